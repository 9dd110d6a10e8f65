/*
 * Stands in for the GIF drawable so screens that show or play GIFs run under Robolectric. The
 * resource constructor decodes one still bitmap, and the size, drawing and frame getters all
 * answer from it. The running flag and the listener list carry the only playback state: start sets
 * the flag and posts a completion on the main looper, while stop, pause and recycle clear it so
 * that pending completion does nothing. A test must advance the main looper by at least DURATION
 * for listeners to hear the end.
 */
package com.telritra.android.maker.devtools;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

/**
 * The GIF library's drawable without its native decoder (its class load throws on the JVM host):
 * it shows the GIF's first frame, decoded as a still image; started, it plays once, for its
 * duration, and then tells its animation listeners its loop completed. Its other members (all
 * of which read the native decoder) do nothing. Registered in robolectric.properties; ShadowGifViewUtils hands it GIF resources.
 */
@Implements(className = "pl.droidsonroids.gif.GifDrawable", isInAndroidSdk = false)
public class ShadowGifDrawable {
    /** How long a GIF plays, in ms. */
    static final int DURATION = 100;

    @RealObject
    private GifDrawable real;
    /**
     * Only the resource constructor sets this; after the other constructors it stays null, so the
     * drawable reports a 0x0 size, draws nothing, and its frame getters return null.
     */
    private Bitmap frame;
    private final List<AnimationListener> listeners = new ArrayList<>();
    /**
     * Answers both isRunning and isPlaying, and is also checked by the completion that start posts
     * to decide whether it still fires.
     */
    private boolean running;

    /**
     * Left empty so that loading the class runs none of the library's own static setup.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(Resources res, int id) {
        frame = BitmapFactory.decodeResource(res, id);
    }

    @Implementation
    protected void __constructor__(android.content.res.AssetFileDescriptor afd) {
    }

    @Implementation
    protected void __constructor__(@ClassName("pl.droidsonroids.gif.GifInfoHandle") Object handle, GifDrawable oldDrawable,
            java.util.concurrent.ScheduledThreadPoolExecutor executor, boolean renderingTriggeredOnDraw) {
    }

    @Implementation
    protected void setLoopCount(int count) {
    }

    @Implementation
    protected int getLoopCount() {
        // One loop, which matches the single play that start simulates.
        return 1;
    }

    @Implementation
    protected void seekTo(int position) {
    }

    @Implementation
    protected void seekToBlocking(int position) {
    }

    @Implementation
    protected void seekToFrame(int frame) {
    }

    @Implementation
    protected Bitmap seekToFrameAndGet(int index) {
        return frame;
    }

    @Implementation
    protected Bitmap getCurrentFrame() {
        return frame;
    }

    @Implementation
    protected void reset() {
    }

    @Implementation
    protected void recycle() {
        running = false;
    }

    @Implementation
    protected boolean isRecycled() {
        return false;
    }

    @Implementation
    protected void setSpeed(float factor) {
    }

    @Implementation
    protected void setCornerRadius(float radius) {
    }

    @Implementation
    protected int getCurrentPosition() {
        return 0;
    }

    @Implementation
    protected int getCurrentFrameIndex() {
        return 0;
    }

    @Implementation
    protected boolean isAnimationCompleted() {
        // Also true before start has ever been called, because running starts out false.
        return !running;
    }

    @Implementation
    protected void setAlpha(int alpha) {
    }

    @Implementation
    protected int getAlpha() {
        return 255;
    }

    @Implementation
    protected void setColorFilter(android.graphics.ColorFilter filter) {
    }

    @Implementation
    protected android.graphics.ColorFilter getColorFilter() {
        return null;
    }

    @Implementation
    protected void setTintList(android.content.res.ColorStateList tint) {
    }

    @Implementation
    protected void setTintMode(android.graphics.PorterDuff.Mode mode) {
    }

    @Implementation
    protected void setFilterBitmap(boolean filter) {
    }

    @Implementation
    protected void setDither(boolean dither) {
    }

    @Implementation
    protected int getOpacity() {
        return android.graphics.PixelFormat.TRANSLUCENT;
    }

    @Implementation
    protected void onBoundsChange(android.graphics.Rect bounds) {
    }

    @Implementation
    protected boolean isStateful() {
        return false;
    }

    @Implementation
    protected boolean onStateChange(int[] state) {
        return false;
    }

    @Implementation
    protected boolean setVisible(boolean visible, boolean restart) {
        return false;
    }

    /**
     * Passes the request on to the drawable's callback, when one is attached, so the view hosting
     * it redraws.
     */
    @Implementation
    protected void invalidateSelf() {
        if (real.getCallback() != null) {
            real.getCallback().invalidateDrawable(real);
        }
    }

    @Override
    @Implementation
    public String toString() {
        return "GifDrawable (stand-in)";
    }

    @Implementation
    protected int getIntrinsicWidth() {
        return frame == null ? 0 : frame.getWidth();
    }

    @Implementation
    protected int getIntrinsicHeight() {
        return frame == null ? 0 : frame.getHeight();
    }

    @Implementation
    protected void draw(Canvas canvas) {
        if (frame != null) {
            // A null source rectangle takes the whole frame and scales it to the bounds; for
            // example, a 50x50 frame drawn into 100x100 bounds appears at twice its size.
            canvas.drawBitmap(frame, null, real.getBounds(), null);
        }
    }

    @Implementation
    protected int getDuration() {
        return DURATION;
    }

    @Implementation
    protected int getNumberOfFrames() {
        return 1;
    }

    @Implementation
    protected void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Implementation
    protected boolean removeAnimationListener(AnimationListener listener) {
        return listeners.remove(listener);
    }

    @Implementation
    protected boolean isRunning() {
        return running;
    }

    @Implementation
    protected boolean isPlaying() {
        return running;
    }

    @Implementation
    protected void stop() {
        running = false;
    }

    @Implementation
    protected void pause() {
        running = false;
    }

    @Implementation
    protected void start() {
        // Example: if start is called at main-looper time T, listeners hear the completion at
        // T+100 ms, but only if stop, pause or recycle has not cleared the flag by then.
        running = true;
        // Each call posts its own completion, so calling start a second time at T+50 lets the
        // first post end play at T+100; the second post then finds running false and stays silent.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (running) {
                running = false;
                // Iterating a copy lets a listener add or remove listeners during its callback
                // without a ConcurrentModificationException, and each listener is told only once.
                for (AnimationListener l : new ArrayList<>(listeners)) {
                    // The loop number passed is always 0, since the drawable plays only one loop.
                    l.onAnimationCompleted(0);
                }
            }
        }, DURATION);
    }
}
