/*
 * Shows a timed progress bar with a sliding mask marker, driven by a java.util.Timer that fires
 * every 100 ms after a one-second delay. Each timer tick posts the current pause state to
 * TickHandler, which calls tick only while the state is running. tick advances progress and, in
 * RUNNING status, moves the bar and the mask. Callers configure the view with start(status, time)
 * and then call startTimer separately. stop cancels the timer, and window detach and attach pause
 * and restart it; when progress reaches maxCount the listener receives the elapsed seconds.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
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

public class OutTimeProgressBarView extends RelativeLayout {

    /**
     * Length of one tick in milliseconds; with 100, ticksPerSecond is 10, so one second equals ten
     * progress units.
     */
    private static final int ONE_TICK = 100;
    /**
     * Sent as Message.what on every tick; only PAUSE_STATE_RUNNING makes the handler advance
     * progress.
     */
    private final static int PAUSE_STATE_RUNNING = 1;
    private final static int PAUSE_STATE_STOP = 2;

    private interface NormalState {
        int INIT = 1;
        int SUSPENDED = 2;
        int RUNNING = 3;
    }
    /**
     * Pixels the mask travels per tick, computed in initProgress.
     */
    private float unitWidth;
    @BindView(R.id.mask)
    View mask;
    private View rootView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Mask width, start offset and track width are read from dimension resources in init;
     * maskOffset also sets the mask's parked right margin.
     */
    private float maskWidth;
    private float maskOffset;
    private float trackWidth;
    @BindView(R.id.tv_unlimited)
    TextView mTvUnlimited;
    private ProgressListener listener;
    private TimerTask timerTask;
    private TickHandler handler;
    private Timer timer;
    /**
     * Set only when detach cancelled a live timer, so that attach restarts it; stop clears it.
     */
    private boolean resumeTimerOnAttach = false;
    private int pauseState = 1;
    private boolean show = false;

    private int status = NormalState.INIT;
    private int maxCount;
    private int ticksPerSecond = 1000 / ONE_TICK;
    /**
     * Ticks elapsed; start resets it to 1, not 0.
     */
    int progress = 1;

    /**
     * Restores the idle look: normal drawable, empty bar, hidden mask parked at -maskOffset, then
     * cancels the timer.
     */
    public void reset() {
        show = false;
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_normal));
        progressBar.setProgress(0);
        mask.setVisibility(GONE);
        mTvUnlimited.setVisibility(GONE);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mask.getLayoutParams();
        layoutParams.rightMargin = (int) -maskOffset;
        layoutParams.width = (int) maskWidth;
        mask.setLayoutParams(layoutParams);
        stop();
    }

    /**
     * Same as reset but uses the output drawable and leaves the bar's progress value untouched.
     */
    public void resetOutput() {
        show = false;
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_output));
        mask.setVisibility(GONE);
        mTvUnlimited.setVisibility(GONE);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mask.getLayoutParams();
        layoutParams.rightMargin = (int) -maskOffset;
        layoutParams.width = (int) maskWidth;
        mask.setLayoutParams(layoutParams);
        stop();
    }

    public void start(int statu, int time) {
        // Ticks posted while status and time change carry the stopped state and are ignored.
        // Ticking resumes at the end even for statuses other than RUNNING, but then only progress
        // counts and nothing moves.
        pauseState = PAUSE_STATE_STOP;
        setStatus(statu);
        progress = 1;
        if (statu == NormalState.RUNNING) {
            // Only RUNNING sizes the bar; initProgress would return early for other statuses
            // anyway.
            setTime(time);
        }
        pauseState = PAUSE_STATE_RUNNING;
    }

    public void stop() {
        pauseState = PAUSE_STATE_STOP;
        // Cleared so a later attach does not restart a timer the caller stopped.
        resumeTimerOnAttach = false;
        if(timer!=null){
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }

    }

    public void startTimer() {
        // Creates a timer only when none is scheduled, so repeated calls do not stack timers.
        if (timer == null || (timerTask == null && status != NormalState.INIT)) {
            timer = new Timer();
            // Posts the current pause state to the handler on every tick
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(pauseState);
                }
            };
            // The first tick comes 1000 ms after scheduling, including after a reattach, then
            // every 100 ms.
            timer.schedule(timerTask, ONE_TICK * 10, ONE_TICK);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels only a live timer and remembers to restart it, so a detached view stops posting
        // messages.
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
            resumeTimerOnAttach = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeTimerOnAttach) {
            resumeTimerOnAttach = false;
            startTimer();
        }
    }


    /**
     * Whole elapsed seconds by integer division: progress 25 gives 2.
     */
    public int getRecordTime() {
        return toSeconds(progress);
    }

    /**
     * Whole remaining seconds: maxCount 300 and progress 25 give 275 / 10 = 27.
     */
    public int getRemainingTme() {
        return toSeconds(maxCount - progress);
    }

    /**
     * Flag kept for callers; both reset methods clear it.
     */
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public interface ProgressListener {
        /**
         * Called when the progress reaches its maximum.
         * @param status
         * @param recordTime
         */
        void onProgress(int status, int recordTime);
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the view only weakly, so queued tick messages do not keep a detached view alive. It is
     * created in init on the constructing thread's Looper, so tick runs there rather than on the
     * Timer thread.
     */
    private static class TickHandler extends Handler {

        private WeakReference<OutTimeProgressBarView> viewRef;

        public TickHandler(OutTimeProgressBarView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (viewRef.get() == null) {
                return;
            }
            OutTimeProgressBarView view = viewRef.get();
            if(msg.what == PAUSE_STATE_RUNNING){
                view.tick();
            }
        }
    }

    /**
     * Counts every running tick but redraws only in RUNNING status.
     */
    private void tick() {
        progress++;
        if (status == NormalState.RUNNING) {
            updateProgress();
        }
    }

    private void initProgress(int second) {
        if (status != NormalState.RUNNING) {
            return;
        }
        int seconds = second;
        // Example: 30 seconds gives maxCount 300, and unitWidth spreads trackWidth plus half the
        // mask over those 300 units.
        maxCount = seconds * ticksPerSecond;
        unitWidth = (trackWidth + maskWidth / 2) / maxCount;
        progressBar.setMax(maxCount);
        progressBar.setProgress(0);
    }

    public void setTime(int time) {
        initProgress(time);
    }

    public void setPause(boolean pause) {
        pauseState = pause ? PAUSE_STATE_STOP: PAUSE_STATE_RUNNING;
    }

    private void setStatus(int status) {
        this.status = status;
        // Status -1 selects the asr drawable. SUSPENDED keeps the current progress value, while
        // INIT and RUNNING clear it.
        switch (status) {
            case NormalState.INIT:
                progressBar.setProgress(0);
                mTvUnlimited.setVisibility(GONE);
                mask.setVisibility(GONE);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_normal));
                break;
            case NormalState.RUNNING:
                progressBar.setProgress(0);
                mTvUnlimited.setVisibility(GONE);
                mask.setVisibility(VISIBLE);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_output));
                break;

            case NormalState.SUSPENDED:
                mTvUnlimited.setVisibility(GONE);
                mask.setVisibility(GONE);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_normal));
                break;
            case -1:
                mTvUnlimited.setVisibility(GONE);
                mask.setVisibility(GONE);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_asr));
                break;
        }

    }

    private void updateProgress() {
        progressBar.setProgress(progress);
        // Maps progress to a right margin: the rounded pixel position, less half the mask and
        // maskOffset, capped at trackWidth - maskWidth. With trackWidth 500, maskWidth 20,
        // maskOffset 4 and maxCount 300, unitWidth is 1.7. Progress 150 then gives 255 - 10 - 4 =
        // 241, and progress 300 gives 496, which is capped to 480.
        int rightMargin = (int) (round(progress * unitWidth) - maskWidth / 2 - maskOffset);
        if (rightMargin > trackWidth - maskWidth)
            rightMargin = (int) (trackWidth - maskWidth);
        LayoutParams layoutParams = (LayoutParams) mask.getLayoutParams();
        layoutParams.rightMargin = rightMargin;
        layoutParams.width = (int) maskWidth;
        mask.setLayoutParams(layoutParams);
        // Fires at the end: stop cancels the timer before the listener gets the elapsed seconds,
        // which is 30 for maxCount 300.
        if (progress == maxCount) {
            stop();
            if (listener != null) {
                listener.onProgress(status, toSeconds(progress));
            }
        }
    }

    /**
     * Rounds half away from zero using the first decimal: 2.5 gives 30 / 10 = 3, 2.44 gives 29 /
     * 10 = 2, and -2.5 gives -30 / 10 = -3.
     */
    private int round(float x) {
        if (x > 0) {
            return (int) (10 * x + 5) / 10;
        }
        if (x < 0) {
            return (int) (10 * x - 5) / 10;
        }
        return 0;
    }


    public OutTimeProgressBarView(Context context) {
        super(context);
        init(context);
    }

    public OutTimeProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Integer division truncates, so 19 ticks count as 1 second.
     */
    private int toSeconds(int ticks) {

        return ticks / ticksPerSecond;
    }

    /**
     * Inflates and binds the layout before reading dimensions so the bound views exist for the
     * hidden initial state. The handler is created here for both constructors.
     */
    private void init(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.progress_output_time_limit, this);
        ButterKnife.bind(this, rootView);
        handler = new TickHandler(this);
        trackWidth = getResources().getDimension(R.dimen.M528);
        maskWidth = getResources().getDimension(R.dimen.M24);
        maskOffset = getResources().getDimension(R.dimen.M5);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.icon_progress_normal));
        mask.setVisibility(GONE);
        mTvUnlimited.setVisibility(GONE);
    }

}
