/*
 * Drives the scrolling with a runnable that reposts itself. start sets the flag and schedules the
 * runnable. Each run scrolls 2 px on both axes and reposts after 16 ms while the flag holds. stop,
 * and detaching from the window, clear the flag and remove the queued run.
 */
package com.telritra.android.maker.widget.recylerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls by itself, a few pixels a frame, once started.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long FRAME_MS = 16;
    private boolean running;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // A layout manager that scrolls on only one axis ignores the other. At 2 px per 16
                // ms the list moves about 125 px per second.
                scrollBy(2, 2);
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
        // Removing any queued run first keeps at most one loop running, so a second start does not
        // double the speed.
        removeCallbacks(poll);
        postDelayed(poll, FRAME_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
