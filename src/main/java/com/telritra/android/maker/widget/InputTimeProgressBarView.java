/*
 * Drives a time-limit progress bar from a java.util.Timer. After a one second delay and then every
 * 100 ms, the timer thread posts a message whose code is the current state, and TickHandler calls
 * onTick only when that code is 1. Callers set up a run with start(status, totalTime) and then
 * call startTimer. setPause flips state between 1 and 2 without stopping the timer, while
 * stopTimer cancels it. In status 3 each tick moves the mask and the progress, and reaching
 * totalCount stops the timer and reports the elapsed whole units to the listener. Detaching from
 * the window stops a running timer, and reattaching restarts it with the saved state.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritra.android.maker.R;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class InputTimeProgressBarView extends RelativeLayout {

    @BindView(R.id.containerProgress)
    RelativeLayout containerProgress;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mask)
    View mask;

    @BindView(R.id.mTvUnlimited)
    TextView mTvUnlimited;

    private int totalCount;             // 总共进度条格子数
    private float stepWidth;            // 每格宽度

    private float trackWidth;           // 进度条默认宽度
    private float maskWidth;            // 遮罩条默认宽度
    private float offset;               //精度偏差
    private TickHandler handler;
    private ProgressListener listener;
    private Timer timer;
    private TimerTask timerTask;
    private int detachedState = 0;      // state of a running timer when detached, 0 if none

    /**
     * Run state sent as the message code on each timer tick: 1 lets onTick run, and 2 makes the
     * handler ignore the tick while the timer keeps going.
     */
    private int state = 1;
    private boolean shown = false;
    /**
     * Mode set by setStatus; only 3 sets up totalCount and moves the mask, while other values
     * still count ticks.
     */
    private int status = -1;
    private int ticksPerUnit = 10;      // 每秒计时次数
    /**
     * Elapsed ticks, starting at 1 and raised by onTick on every handled message whatever the
     * status; getRecordTime divides it by ticksPerUnit.
     */
    int tick = 1;
    private View rootView;

    private static class TickHandler extends Handler {
        /**
         * Weak reference so that pending messages do not keep a removed view alive; a cleared
         * reference makes handleMessage return without work.
         */
        private WeakReference<InputTimeProgressBarView> viewRef;

        public TickHandler(InputTimeProgressBarView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (viewRef.get() == null) {
                return;
            }
            InputTimeProgressBarView view = viewRef.get();
            switch (msg.what) {
                case 1:
                    view.onTick();
                    break;
            }
        }
    }

    public InputTimeProgressBarView(Context context) {
        super(context);
        initView(context);
    }

    public InputTimeProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void updateProgress() {
        // The mask's left edge sits tick steps along the track, shifted left by offset and clamped
        // between -offset and trackWidth - maskWidth + offset. With stepWidth from initTotal, a
        // tick equal to totalCount lands at trackWidth - maskWidth, inside the upper bound.
        float pos = tick * stepWidth - offset;
        if (pos < -offset) {
            pos = -offset;
        } else if (pos > trackWidth - maskWidth + offset) {
            pos = trackWidth - maskWidth + offset;
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mask.getLayoutParams();
        lp.leftMargin = (int) pos;
        lp.width = (int) maskWidth;
        mask.setLayoutParams(lp);
        progressBar.setProgress(tick);

        // Finishing is an exact match on totalCount: the timer stops, and the listener, if any,
        // gets the status and the whole units elapsed.
        if (tick == totalCount) {
            stopTimer();
            if (listener != null) {
                listener.onTimeUpdate(status, toRecordTime(tick));
            }
        }
    }

    private void initTotal(int timeLimit) {
        // Only status 3 sizes the bar; for example, a limit of 30 gives 300 ticks, each moving the
        // mask one 300th of trackWidth + offset - maskWidth.
        if (status == 3) {
            // 设置总进度
            totalCount = timeLimit * ticksPerUnit;
            stepWidth = (trackWidth + offset - maskWidth) / totalCount;
            progressBar.setMax(totalCount);
            progressBar.setProgress(0);
        }
    }

    private int toRecordTime(int time) {
        // Integer division truncates, so 25 ticks gives 2.
        long l = (long) (time / ticksPerUnit);
        return (int) l;
    }

    private void initView(Context context) {
        this.rootView = LayoutInflater.from(context).inflate(R.layout.progress_input_time_limit, this);
        ButterKnife.bind(this, rootView);

        // The handler binds to the looper of the thread building the view, so ticks posted from
        // the Timer thread run there.
        handler = new TickHandler(this);
        Resources res = getResources();
        trackWidth = res.getDimension(R.dimen.M528);
        maskWidth = res.getDimension(R.dimen.M24);
        offset = res.getDimension(R.dimen.M13);
        progressBar.setProgressDrawable(res.getDrawable(R.drawable.icon_progress_normal));
        mask.setVisibility(GONE);
        mTvUnlimited.setVisibility(GONE);
    }

    private void onTick() {
        // tick advances even when status is not 3, so getRecordTime still counts time without
        // drawing.
        if (status == 3) {
            updateProgress();
        }
        tick++;
    }


    /**
     * Statuses 1 and 3 reset the progress to 0 while 2 keeps it. Only 3 shows the mask, -1 swaps
     * in the other drawable, and any other value is stored without touching the views.
     */
    private void setStatus(int status) {
        this.status = status;
        switch (status) {
            case 1:
                progressBar.setProgress(0);
                mTvUnlimited.setVisibility(GONE);
                mask.setVisibility(GONE);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_normal));
                break;
            case 2:
                mTvUnlimited.setVisibility(GONE);
                mask.setVisibility(GONE);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_normal));
                break;
            case 3:
                progressBar.setProgress(0);
                mTvUnlimited.setVisibility(GONE);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_normal));
                mask.setVisibility(VISIBLE);
                break;
            case -1:
                mTvUnlimited.setVisibility(GONE);
                mask.setVisibility(GONE);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_asr));
                break;
            default:
                break;
        }
    }

    public void stopTimer() {
        // Setting state to 2 first turns any message already queued by the timer thread into a
        // no-op.
        state = 2;
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
    }

    /**
     * True while the tick timer is scheduled, from startTimer until stopTimer.
     */
    public boolean isRunning() {
        return timer != null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // The saved state is 1 or 2 from a started run, never 0, so the attach hook can tell a
            // run to resume from none; stopTimer then overwrites state with 2.
            detachedState = state;
            stopTimer();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (detachedState != 0) {
            state = detachedState;
            detachedState = 0;
            // Resuming keeps tick, so the run continues where it left off after the timer's one
            // second start delay.
            startTimer();
        }
    }

    public int getRecordTime() {
        return toRecordTime(tick);
    }

    public boolean isShow() {
        return shown;
    }

    public void resetForOutput() {
        shown = false;
        // Unlike resetToNormal, this keeps the progress value and only changes the drawable; both
        // move the mask back to margin 0 and stop the timer.
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_output));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mask.getLayoutParams();
        lp.leftMargin = 0;
        lp.width = (int) maskWidth;
        mask.setLayoutParams(lp);
        mask.setVisibility(GONE);
        mTvUnlimited.setVisibility(GONE);
        stopTimer();
    }

    public void resetToNormal() {
        shown = false;
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_normal));
        progressBar.setProgress(0);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mask.getLayoutParams();
        lp.leftMargin = 0;
        lp.width = (int) maskWidth;
        mask.setLayoutParams(lp);
        mask.setVisibility(GONE);
        mTvUnlimited.setVisibility(GONE);
        stopTimer();
    }

    public void start(int status, int totalTime) {
        // Ticks are muted with state 2 while status, tick and totals change, and state 1 then lets
        // them count again; the timer itself is started only by startTimer.
        state = 2;
        setStatus(status);
        tick = 1;
        if (status == 3) {
            setTime(totalTime);
        }
        state = 1;
    }

    public void startTimer() {
        // Both fields are set together here and cleared together in stopTimer, so a new timer is
        // made only when none is running, and repeated calls do not stack timers.
        if (timer == null || (timerTask == null && status != 1)) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(state);
                }
            };
            timer.schedule(timerTask, 1000L, 100L);
        }
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setPause(boolean pause) {
        // Pausing only mutes the ticks; the timer keeps firing and tick stays where it is.
        state = pause ? 2 : 1;
    }

    public void setShow(boolean shown) {
        this.shown = shown;
    }

    public void setTime(int timeLimit) {
        initTotal(timeLimit);
    }

    public interface ProgressListener {
        void onTimeUpdate(int status, int recordTime);
    }
}
