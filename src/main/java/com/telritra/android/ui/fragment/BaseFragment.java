/*
 * Base fragment that inflates the subclass layout, binds it with ButterKnife and calls initViews,
 * initData and initEvents in that order. A main-looper handler, created in the constructor, runs
 * posted tasks while pendingTasks tracks those not yet run. onDestroyView marks the view
 * destroyed, cancels those tasks and clears anything else queued on the handler before unbinding.
 */
package com.telritra.android.ui.fragment;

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

import com.telritra.android.common.DelayedTask;
import com.telritra.android.lifecycle.LifecycleListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<P extends LifecycleListener> extends Fragment {

    private Unbinder unbinder;
    private Handler handler;

    /**
     * Lets posted code check whether the view it would touch is gone; it is set back to false for
     * each new view.
     */
    private boolean viewDestroyed = false;

    private List<DelayedTask> pendingTasks = new ArrayList<>();

    public boolean isViewDestroyed() {
        return viewDestroyed;
    }

    public BaseFragment() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void postTask(Runnable task) {
        DelayedTask dt = new DelayedTask(task) {
            @Override
            public void run() {
                super.run();
                pendingTasks.remove(this);
            }
        };
        pendingTasks.add(dt);

        handler.post(dt);
    }

    public void postTaskDelayed(Runnable task, int duration) {
        DelayedTask dt = new DelayedTask(task) {
            @Override
            public void run() {
                super.run();
                pendingTasks.remove(this);
            }
        };
        pendingTasks.add(dt);
        handler.postDelayed(dt, duration);
    }

    public void cancelPendingTasks() {
        for (Runnable task: pendingTasks) {
            handler.removeCallbacks(task);
        }
        pendingTasks.clear();
    }

    /**
     * Matches by the hashCode of the wrapped Runnable and removes every match from the list only;
     * the handler queue is not touched here.
     */
    public void removeTask(Runnable task) {
        if (task == null) {
            return;
        }
        for (int i = 0; i < pendingTasks.size(); i++) {
            if(task.hashCode() == pendingTasks.get(i).getTask().hashCode()) {
                // i-- makes the loop re-check the slot the next element shifted into; with two
                // matching entries at the front, index 0 is removed twice.
                pendingTasks.remove(i--);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view to the
        // container.
        ViewGroup view = (ViewGroup) LayoutInflater.from(inflater.getContext()).inflate(getLayoutId(), null);

        unbinder = ButterKnife.bind(this, view);

        initViews(inflater, view, savedInstanceState);
        // Reset after initViews, so a view recreated after onDestroyView reports as alive again.
        viewDestroyed = false;
        initData(savedInstanceState);
        initEvents();
        return view;
    }

    @Override
    public void onDestroyView() {
        viewDestroyed = true;

        cancelPendingTasks();
        unbinder.unbind();

        if (handler != null) {
            // Passing null removes every callback and message posted to this handler, not only the
            // tracked ones.
            handler.removeCallbacksAndMessages(null);
        }


        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(@NonNull LayoutInflater inflater, @NonNull ViewGroup view, @Nullable Bundle savedInstanceState);

    protected abstract void initEvents();

    protected abstract void initData(@Nullable Bundle savedInstanceState);
}
