/*
 * Shows a per-second counter for an input or output timer, counting down in LIMIT status and up in
 * SUSPEND status. A java.util.Timer posts the pause state every second to TickHandler. Its tick
 * updates the text, copies recordTime into the input or output total chosen by type, and either
 * advances or, at the end of a countdown, stops and notifies the listener. start(type, status,
 * time) prepares the display and startTimer begins ticking; detach and reattach stop and restart a
 * running timer.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritra.android.maker.R;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class ParentTimeProgress extends RelativeLayout {

    /**
     * One tick is one second, so recordTime counts seconds.
     */
    private static final int ONE_TICK = 1000;

    private interface NormalStatus {
        int INIT = -1;
        int UNLIMIT = 1;
        int SUSPEND = 2;
        int LIMIT = 3;
    }

    private int parentInputTime;
    private int parentOutputTime;
    @BindView(R.id.tv_parent_time)
    TextView tvParentTime;
    @BindView(R.id.rl_background)
    RelativeLayout rlBackground;
    private View rootView;

    private int status = NormalStatus.INIT;
    private int type;

    private TickHandler handler;
    /**
     * 1 lets the handler tick; 2, set by pause, by stop and during start, makes it ignore
     * messages.
     */
    private int state = 1;
    private TimerTask timerTask;
    private Timer timer;
    private TimeListener listener;
    private boolean resumeOnAttach;
    private int totalTime;
    /**
     * Seconds counted so far; start resets it to 1.
     */
    int recordTime = 1;

    public interface TimeListener {

        /**
         * Called when a limited countdown reaches its end.
         */
        void onTimeUp(int type, int status, int time);
    }

    public void setListener(TimeListener listener) {
        this.listener = listener;
    }

    public ParentTimeProgress(Context context) {
        super(context);
        init(context);
    }

    public ParentTimeProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        rootView = LayoutInflater.from(context).inflate(R.layout.progress_parent_time_limit, this);
        ButterKnife.bind(this, rootView);
        handler = new TickHandler(this);
    }

    private static class TickHandler extends Handler {

        private WeakReference<ParentTimeProgress> viewRef;

        public TickHandler(ParentTimeProgress view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (viewRef.get() == null) {
                return;
            }
            ParentTimeProgress view = viewRef.get();
            // Only state 1 ticks; messages carrying 2 are dropped.
            if (msg.what == 1) {
                view.tick();
            }
        }
    }

    private void tick() {
        // Example with totalTime 60 in LIMIT: the first tick shows 59, and the tick with
        // recordTime 60 shows 0, stops and reports 60.
        if (status == NormalStatus.LIMIT) {//倒计时

            tvParentTime.setText(totalTime - recordTime + "");

        } else if (status == NormalStatus.SUSPEND) {//正计时

            tvParentTime.setText(recordTime + "");

        }
        // Type 1 is input; any other value updates the output total, even in UNLIMIT where no text
        // is shown.
        if(type==1){
            parentInputTime = recordTime;
        }else{
            parentOutputTime = recordTime;
        }

        // The end of a countdown calls the listener with no null check, so one must be set first;
        // other statuses keep counting with no end.
        if(recordTime>=totalTime&&status == NormalStatus.LIMIT){

            stop();
            listener.onTimeUp(type,status,totalTime);

        }else{
            recordTime++;
        }




    }

    public void setTime(int time) {
        totalTime = time;
    }

    public void setPause(boolean pause) {
        state = pause? 2:1;
    }

    private void setStatus(int status) {
        this.status = status;
        switch (status) {
            case NormalStatus.INIT:
                break;
            // UNLIMIT replaces the type background with its own and hides the count.
            case NormalStatus.UNLIMIT:
                if (type == 1) {
                    rlBackground.setBackgroundResource(R.drawable.progress_parent_input_unlimit);
                } else {
                    rlBackground.setBackgroundResource(R.drawable.progress_parent_output_unlimit);
                }
                tvParentTime.setVisibility(INVISIBLE);
                setVisibility(VISIBLE);
                break;

            // LIMIT first shows the full time, so totalTime must already be set.
            case NormalStatus.LIMIT:
                tvParentTime.setVisibility(VISIBLE);
                tvParentTime.setText(totalTime+"");
                setVisibility(VISIBLE);
                break;
            case NormalStatus.SUSPEND:
                tvParentTime.setText(recordTime+"");
                tvParentTime.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                break;
        }

    }

    /**
     * Types other than 1 and 2 leave the background unchanged.
     */
    private void setType(int type) {
        this.type = type;
        switch (type) {
            case 1:
                rlBackground.setBackgroundResource(R.drawable.progress_parent_intput_background);
                break;
            case 2:
                rlBackground.setBackgroundResource(R.drawable.progress_parent_ouput_background);
                break;

        }
    }


    public void stop() {
        state = 2;
        resumeOnAttach = false;
        if(timer!=null){
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }

    }

    public void start(int type, int status, int time) {
        // Order matters: time before status because LIMIT shows totalTime, type before status
        // because UNLIMIT picks its background by type, and recordTime reset before status because
        // SUSPEND shows it. State 2 covers ticks arriving meanwhile, and the timer itself is not
        // started here.
        state = 2;
        setTime(time);
        setType(type);
        recordTime = 1;
        setStatus(status);
        state = 1;
    }

    public int getParentInputTime(){
        return parentInputTime;
    }

    public int getParentOutputTime(){
        return parentOutputTime;
    }

    public int getRecordTime(){
        return recordTime;
    }

    public int getType(){
        return type;
    }

    public void startTimer() {
        // Creates a timer only when none is scheduled; the first tick comes after one second.
        if (timer == null || (timerTask == null && status != NormalStatus.UNLIMIT)) {
            timer = new Timer();
            // Posts the current pause state to the handler every second
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(state);
                }
            };
            timer.schedule(timerTask, ONE_TICK, ONE_TICK);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Records whether a timer was live before cancelling it, so attach can restart it.
        resumeOnAttach = timer != null;
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            startTimer();
        }
    }
}
