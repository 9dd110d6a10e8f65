/*
 * Base fragment that inflates getLayoutId without a parent, binds views with ButterKnife and hands
 * the root to initViews. A Handler on the main looper runs work posted through postDelayed, and
 * each task stays in pendingTasks until it runs; onDestroyView unbinds the views and removes every
 * listed task, so none of that work runs against a destroyed view.
 */
package com.telritra.android.maker.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.common.DelayedTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs initData2 and initListeners once per view, on the first onResume. Delayed posts are tracked so they
 * can be cancelled when the view is destroyed.
 */
public abstract class LazyFragment<P extends LifecycleListener> extends Fragment {
    /**
     * Taken from getActivity in onCreate and used to inflate the layout, so it is null before
     * onCreate runs.
     */
    private Context context;

    private boolean needsInit = true;
    private Handler handler = new Handler(Looper.getMainLooper());
    private List<DelayedTask> pendingTasks = new ArrayList<>();
    private Unbinder unbinder;
    private boolean viewDestroyed = false;

    public boolean isNeedsInit() {
        return needsInit;
    }

    protected abstract int getLayoutId();

    public boolean isViewDestroyed() {
        return viewDestroyed;
    }

    public void postDelayed(Runnable runnable, int delay) {
        DelayedTask delayedTask = new DelayedTask(runnable) {
            @Override
            public void run() {
                super.run();
                // Each task removes itself once it has run, so pendingTasks holds only tasks still
                // queued.
                pendingTasks.remove(this);
            }
        };
        pendingTasks.add(delayedTask);
        handler.postDelayed(delayedTask, delay);
    }

    public void cancelPendingTasks() {
        for (Runnable task : pendingTasks) {
            handler.removeCallbacks(task);
        }
        pendingTasks.clear();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root view's layout params from XML are not applied by this call.
        View rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, rootView);
        viewDestroyed = false;
        needsInit = true;
        initViews(rootView);
        return rootView;
    }

    protected void initViews(View view) {
    }

    @Override
    public void onDestroyView() {
        viewDestroyed = true;
        // Views are unbound and queued tasks removed before super.onDestroyView, so no queued
        // callback runs after the bindings are released.
        unbinder.unbind();
        cancelPendingTasks();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // needsInit is set again when a new view is created, so each view is initialised once.
        if (needsInit) {
            initData2();
            initListeners();
            needsInit = false;
        }
    }

    protected void initListeners() {
    }

    protected void initData2() {
    }
}
