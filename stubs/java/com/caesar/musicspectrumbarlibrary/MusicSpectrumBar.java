// Stand-in for com.caesar.musicspectrumbarlibrary.MusicSpectrumBar: a seek bar drawn as spectrum
// bars. b(heights, colours) sets one bar per entry (relative height, colour string); the part up
// to the progress (0-100) is drawn solid, the rest faded. Dragging calls the listener a_2: b() on
// touch down, c(progress, true) while moving, a(progress) on release; setProgress and setCurrent
// call c(progress, false).
package com.caesar.musicspectrumbarlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MusicSpectrumBar extends View {

    /** Seek listener: a seek to a progress, b touch start, c progress changed (from the user or not). */
    public interface a_2 {
        void a(int progress);

        void b();

        void c(int progress, boolean fromUser);
    }

    private int[] heights = new int[0];
    private int[] colors = new int[0];
    private int progress;
    private a_2 listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MusicSpectrumBar(Context context) {
        super(context);
    }

    public MusicSpectrumBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicSpectrumBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void b(int[] heights, String[] colors) {
        this.heights = heights;
        this.colors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            this.colors[i] = Color.parseColor(colors[i]);
        }
        invalidate();
    }

    public void setOnSeekBarChangeListener(a_2 listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        update(progress, false);
    }

    public void setCurrent(int progress) {
        update(progress, false);
    }

    private void update(int value, boolean fromUser) {
        progress = Math.max(0, Math.min(100, value));
        invalidate();
        if (listener != null) {
            listener.c(progress, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = getWidth() == 0 ? 0 : (int) (event.getX() * 100 / getWidth());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.b();
                }
                update(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(value, true);
                return true;
            case MotionEvent.ACTION_UP:
                update(value, true);
                if (listener != null) {
                    listener.a(progress);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = heights.length;
        if (count == 0) {
            return;
        }
        int max = 1;
        for (int h : heights) {
            max = Math.max(max, h);
        }
        float slot = (float) getWidth() / count;
        float barWidth = slot * 0.6f;
        float done = getWidth() * progress / 100f;
        for (int i = 0; i < count; i++) {
            float left = i * slot + (slot - barWidth) / 2;
            float barHeight = getHeight() * heights[i] / (float) max;
            float top = (getHeight() - barHeight) / 2;
            int color = i < colors.length ? colors[i] : Color.WHITE;
            paint.setColor(left + barWidth / 2 <= done ? color : (color & 0x00ffffff) | 0x66000000);
            canvas.drawRoundRect(left, top, left + barWidth, top + barHeight, barWidth / 2, barWidth / 2, paint);
        }
    }
}
