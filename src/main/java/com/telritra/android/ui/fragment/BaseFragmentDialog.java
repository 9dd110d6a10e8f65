/*
 * Base for full-screen dialog fragments. onCreateView inflates the subclass layout, sets
 * fullscreen, cutout and layout flags on the dialog window, removes its title, binds views and
 * calls initViews, initData and initEvents in that order. Once the activity is created, the window
 * gets a transparent background and is stretched to match its parent. Delayed tasks are tracked in
 * pendingTasks and cancelled, before unbinding, when the view is destroyed.
 */
package com.telritra.android.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telritra.android.common.DelayedTask;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentDialog extends DialogFragment {


    private List<DelayedTask> pendingTasks = new ArrayList<>();

    private Unbinder unbinder;
    private Handler handler;

    public BaseFragmentDialog() {
        // The no-argument Handler binds to the looper of the thread constructing the dialog, which
        // must have one; posted tasks run on that thread.
        handler = new Handler();
    }

    /**
     * Each wrapper removes itself from pendingTasks after running, so the list holds only tasks
     * still waiting; duration is in milliseconds.
     */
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so these window settings are applied after the flags set there;
        // with the transparent window background only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initEvents();

    protected abstract void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);

        getDialog().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getDialog().getWindow().setAttributes(lp);
            } catch (Exception e2) {

            }
        }

        // let content extend behind the status bar
        getDialog().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );

        try {
            // The title feature must be removed before the dialog's content is set; any exception
            // is swallowed so view creation continues.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ex) {
        }
        unbinder = ButterKnife.bind(this, rootView);
        initViews(inflater, rootView, savedInstanceState);
        initData(savedInstanceState);
        initEvents();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Tasks are cancelled before unbinding so none runs against unbound views.
        cancelPendingTasks();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
