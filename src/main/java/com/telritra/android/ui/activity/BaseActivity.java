/*
 * Base for full-screen activities. Before super.onCreate it drops the title bar, goes full screen
 * and lets content extend into a display cutout. It then sets the subclass layout, binds views
 * with ButterKnife and calls initData, initViews and initEvents in that order. Afterwards it lays
 * a full-size tinted overlay over the content for an eye-care mode, which is read from shared
 * preferences and reapplied on every resume. Runnables posted on a main-looper handler are tracked
 * so onDestroy can cancel any that have not run yet.
 */
package com.telritra.android.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telritra.android.common.DelayedTask;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    private View maskView;
    private ViewGroup contentView;

    /**
     * Holds wrappers that are posted but not yet run; each removes itself after running, so
     * onDestroy cancels exactly what is left.
     */
    private List<DelayedTask> pendingTasks = new ArrayList<>();
    private Handler handler;

    /**
     * Stays false until setupMaskView finishes, so onResume never touches a maskView that has not
     * been created yet.
     */
    private boolean maskReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            // requestWindowFeature has to run before any content is set, hence before
            // super.onCreate and setContentView; a failure is ignored so creation carries on.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {

        }

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // Cutout mode exists only from API 28; short-edges lets the layout draw into the cutout
        // area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            } catch (Exception e) {

            }
        }

        // let content extend behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );

        super.onCreate(savedInstanceState);
        LogUtils.logDebug("Activity start : " + getActivityName());
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        handler = new Handler(Looper.getMainLooper());
        // The hooks run after the layout is set and bound, so bound views are available in all
        // three; note that initData runs before initViews.
        initData(savedInstanceState);
        initViews(savedInstanceState);
        initEvents();

        // Set up last, so the overlay is appended after the subclass has filled the content view
        // and draws above what is there by then.
        setupMaskView();
    }

    /**
     * A subclass that overrides this without calling super leaves maskReady false, so onResume
     * skips the eye-care refresh.
     */
    protected void setupMaskView() {
        // 获取当前Activity的根视图
        contentView = findViewById(android.R.id.content);

        // 创建遮罩View
        maskView = new FrameLayout(this);

        maskView.setBackgroundColor(Color.TRANSPARENT); // 默认透明

        // 设置覆盖整个屏幕
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // 添加遮罩View
        contentView.addView(maskView, layoutParams);

        // 加载护眼模式状态
        Boolean open = SharePreferenceUtils.getInstance().isEyeCareEnabled();
        LogUtils.logDebug("护眼模式----" + open);
        // The mask view is always added; the preference only decides whether it gets the tint or
        // stays transparent.
        if (open) {
            applyEyeProtection();
        } else {
            clearEyeProtection();
        }

        maskReady = true;
    }

    public void applyEyeProtection() {
        // Fixed level 30 gives a ratio of 0.375, which yields alpha 67, red 128, green 116 and
        // blue 37 after truncation to int.
        maskView.setBackgroundColor(calculateMaskColor(30)); // 动态颜色
    }

    public void clearEyeProtection() {
        maskView.setBackgroundColor(Color.TRANSPARENT);
    }

    // 动态计算护眼遮罩颜色
    public int calculateMaskColor(int level) {
        int alpha;
        int color;

        // 确保level在合理范围内
        if (level < 10) {
            // Out-of-range levels are clamped, so 5 becomes 10 and 100 becomes 80.
            level = 10;
        } else if (level > 80) {
            level = 80;
        }

        // 计算alpha透明度（10-80映射到22-180）
        alpha = (int) (((float) level / 80) * 180);

        // 计算RGB值
        int red = (int) (200 - ((float) level / 80) * 190);   // R: 176 → 10
        int green = (int) (180 - ((float) level / 80) * 170); // G: 158 → 10
        int blue = (int) (60 - ((float) level / 80) * 60);    // B: 52 → 0

        // The clamping keeps every channel within 0..255; at level 80 the result is alpha 180 with
        // colour 10, 10, 0.
        color = Color.argb(alpha, red, green, blue);

        return color;
    }

    @Override
    protected void onResume() {

        // Re-reading the preference on each resume picks up a change made while another screen was
        // in front.
        if (maskReady) {
            // 加载护眼模式状态
            Boolean open = SharePreferenceUtils.getInstance().isEyeCareEnabled();
            if (open) {
                applyEyeProtection();
            } else {
                clearEyeProtection();
            }
        }

        super.onResume();

    }

    /**
     * Each call wraps the Runnable in a new DelayedTask, so posting the same Runnable twice tracks
     * two entries; the wrapper drops itself from pendingTasks once super.run() returns.
     */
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

    /**
     * duration is in milliseconds, as Handler.postDelayed takes it.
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
        // Removing by wrapper identity takes out only what this activity posted; the list is then
        // emptied.
        for (Runnable task: pendingTasks) {
            handler.removeCallbacks(task);
        }
        pendingTasks.clear();
    }

    public String getActivityName() {
        return getClass().getName();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before unbinding keeps queued tasks from running against views that are no
        // longer bound.
        cancelPendingTasks();
        unbinder.unbind();
        unbinder = null;
        super.onDestroy();
        LogUtils.logDebug("Activity destroy : " + getActivityName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.logDebug("Activity pause : " + getActivityName());
    }

    /**
     * Called once in onCreate before binding; it must return a layout resource id.
     */
    protected abstract int getLayoutId();

    protected abstract void initViews(@Nullable Bundle savedInstanceState);

    protected abstract void initEvents();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

}
