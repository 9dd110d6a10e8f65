/*
 * A JzvdStd video view that plays one story clip with most of the standard controls hidden. It
 * shows a poster frame from an image source and reports poster-ready, error, reset and finish
 * events to optional listeners. Playback starts at once through playVideo(), 300 ms later through
 * playVideo(type), or from a start-button tap when the type is CLICK. Completion replaces the base
 * handling: it releases the player, zeroes the saved progress, notifies the finish listener and
 * reapplies the stored background bitmap. Control visibility is settled in updateStartImage, which
 * runs after data-source setup and after each screen-mode change.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.RawResourceUtils;

public class LearnStoryVideoPlayer extends JzvdStd {
    private static final String TAG = "LearnStoryVideoPlayer";
    private FinishListener finishListener;
    private ResetListener resetListener;
    private ErrorListener errorListener;
    /**
     * Stays null until a playVideo method runs; onClick and updateStartImage branch on it.
     */
    private PlayVideoType playVideoType;
    private int backgroundColor;
    /**
     * Source passed to BitmapUtils2.getVideoFrame for the poster and to RawResourceUtils for the
     * end frame.
     */
    private String imgSrc = "";
    /**
     * When false, onCompletion swaps the poster for a bitmap loaded from imgSrc before releasing
     * the player.
     */
    private boolean isShowFirst = true;
    /**
     * Poster bitmap kept by initPosterImg so setVideoFirst can restore it.
     */
    private Bitmap firstBit;
    private String url;
    private int imageWidth;
    /**
     * Set by setBackGround(Bitmap) and reapplied at the end of onCompletion; it stays null until
     * then, which makes that call a no-op.
     */
    private Bitmap bgBitmap = null;
    private RelativeLayout rlBackground;
    private Context context;

    public LearnStoryVideoPlayer(Context context) {
        super(context);
        this.context = context;
        // These are static Jzvd fields, so the setting affects every player instance; only this
        // constructor turns progress saving off.
        LearnStoryVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        LearnStoryVideoPlayer.SAVE_PROGRESS = false;
    }

    public LearnStoryVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LearnStoryVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // The XML constructor changes the start icon but leaves SAVE_PROGRESS at whatever value it
        // already has.
        startButton.setImageResource(R.mipmap.btn_video_play);
    }


    /**
     * Width in physical pixels of the default display, read through the WindowManager system
     * service.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public void setOnVideoErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public ResetListener getResetListener() {
        return resetListener;
    }

    public void setResetListener(ResetListener resetListener) {
        this.resetListener = resetListener;
    }

    public void setOnCompleteFrameImage(boolean isFirst) {
        isShowFirst = isFirst;
    }

    public void setFinishListener(FinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * Only enables or disables the start button; the other controls are untouched.
     */
    public void setEnable(boolean enable) {
        startButton.setEnabled(enable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_learn_story_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Runs after super.init inflates getLayoutId(); both setBackGround methods need this view
        // to be non-null.
        rlBackground = findViewById(R.id.rl_video_background);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
        // The bottom container is made visible first, and updateStartImage then hides the
        // individual progress and time widgets inside it.
        bottomContainer.setVisibility(VISIBLE);
        updateStartImage();
    }

    @Override
    public void setUp(String url, String title, int screen) {
        // Releases any previous media interface before reconfiguring; a release failure is printed
        // and setup continues. The screen argument is not passed on.
        try {
            if (mediaInterface != null) {
                mediaInterface.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.setUp(url, title);
        this.url = url;
    }


    private void initPosterImg(Bitmap bitmap) {
        // This is a static display type, so it applies to all Jzvd players.
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int screenWidth = getScreenWidth(getContext());
        firstBit = bitmap;
        // Posted so that it runs after layout, when getWidth and getHeight return real sizes; the
        // poster is then stretched to the full player size.
        LearnStoryVideoPlayer.this.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) posterImageView.getLayoutParams();
                params.width = LearnStoryVideoPlayer.this.getWidth();
                params.height = LearnStoryVideoPlayer.this.getHeight();
                posterImageView.setBackgroundColor(getResources().getColor(R.color.C0));
                posterImageView.setLayoutParams(params);
                posterImageView.setVisibility(VISIBLE);
                loadingProgressBar.setVisibility(GONE);
                posterImageView.setImageBitmap(bitmap);
                // The CompleteListener fires on the UI thread only after the poster is visible.
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
    }

    private void loadImage() {

        // Evaluating this log line already extracts the frame once, so each load runs
        // getVideoFrame twice.
        System.out.println("----MyImageUtils.voidToFirstBitmap(imgSrc)---" + com.telritra.android.maker.utils.BitmapUtils2.getVideoFrame(imgSrc));

        // Any exception is printed and swallowed, including one from a null frame reaching
        // getWidth; in that case the poster stays unchanged.
        try {
            initPosterImg(com.telritra.android.maker.utils.BitmapUtils2.getVideoFrame(imgSrc));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the base click handling entirely, because super.onClick is never called.
     */
    @Override
    public void onClick(View v) {

        // A fullscreen tap in STATE_AUTO_COMPLETE only sets preloading, so the next onPrepared
        // prepares the media without starting it.
        if (v.getId() == R.id.fullscreen && screen == SCREEN_NORMAL && state == STATE_AUTO_COMPLETE) {
            preloading = true;
            return;
        }
        if (v.getId() == R.id.start) {
            LogUtils.log("点击了播放");
            // Only the CLICK play type starts the video here. A null type, set before any
            // playVideo method runs, does nothing.
            if (PlayVideoType.CLICK.equals(playVideoType)) {
                startVideo();
            }
        }
        // With RIGHT_NOW the retry tap returns at once; for other types it falls through with no
        // action.
        if (v.getId() == R.id.retry_btn) {
            LogUtils.log("点击了重试");
            if (playVideoType.equals(PlayVideoType.RIGHT_NOW)) {
                return;
            }
        }
        if (v.getId() == R.id.fullscreen && screen == SCREEN_FULLSCREEN) {
        }
    }

    /**
     * Forces the static fill-parent display type without loading any poster.
     */
    public void setImageSrcType() {
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
    }

    /**
     * Loads the poster synchronously on the calling thread, so frame extraction blocks that
     * thread.
     */
    public void setImageSrc(String src) {
        imgSrc = src;
        loadImage();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setRound(float radius) {
        // With clipToOutline set, the view is clipped to the rounded rectangle; a radius of 0
        // gives square corners.
        setOutlineProvider(new RoundOutlineProvider(radius));

        setClipToOutline(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public class RoundOutlineProvider extends ViewOutlineProvider {

        private float radius;

        public RoundOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            // As a side effect, each outline query also paints the view background with colour C0.
            view.setBackgroundColor(getResources().getColor(R.color.C0));
            view.getGlobalVisibleRect(rect);
            // The outline uses the view's own bounds from (0,0), so it does not depend on where
            // the view sits on screen; alpha 0 makes the outline shadow transparent.
            Rect selfRect = new Rect(0, 0, view.getWidth(), view.getHeight());
            outline.setAlpha(0.0f);
            outline.setRoundRect(selfRect, radius);

        }
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Fullscreen drops any rounding by setting a radius of 0.
            setRound(0);
        }
        loadingProgressBar.setVisibility(View.INVISIBLE);
        fullscreenButton.setImageResource(R.mipmap.video_full);
        startButton.setVisibility(View.VISIBLE);
        // Leaves only the second control group visible; updateStartImage then reapplies this
        // class's visibility rules on top.
        setAllControlsVisiblity(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        fullscreenButton.setImageResource(R.mipmap.video_full);
        startButton.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        setAllControlsVisiblity(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    @Override
    public void onStateError() {
        // The listener runs before the base error handling. Since both onStateError and onError
        // notify it, one failure can call it more than once.
        if (errorListener != null) {
            errorListener.onErrorOccurred();
        }
        super.onStateError();
    }


    @Override
    public void onError(int what, int extra) {
        if (errorListener != null) {
            errorListener.onErrorOccurred();
        }
        super.onError(what, extra);
    }

    /**
     * Package-private field, set through setListener and fired by initPosterImg.
     */
    CompleteListener listener;

    public void playVideo() {
        playVideoType = PlayVideoType.RIGHT_NOW;
        // The type was just set to RIGHT_NOW, so both of these buttons always end up GONE here.
        startButton.setVisibility(playVideoType.equals(PlayVideoType.RIGHT_NOW) ? GONE : VISIBLE);
        fullscreenButton.setVisibility(playVideoType.equals(PlayVideoType.RIGHT_NOW) ? GONE : VISIBLE);
        startVideo();
    }

    public void playVideo(PlayVideoType type) {
        playVideoType = type;

        startButton.setVisibility(PlayVideoType.RIGHT_NOW.equals(playVideoType) ? GONE : VISIBLE);
        fullscreenButton.setVisibility(PlayVideoType.RIGHT_NOW.equals(playVideoType) ? GONE : VISIBLE);
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a looper thread. For example, CLICK keeps both buttons visible but still starts playback
        // itself after 300 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startVideo();
            }
        }, 300);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Hides the thin bottom progress bar whenever playback enters the playing state.
        bottomProgressBar.setVisibility(GONE);
    }

    private void setVideoFirst() {
        posterImageView.setImageBitmap(firstBit);

        if (state == STATE_PLAYING) {
            // This click reaches onClick, which starts the video only for the CLICK type; the seek
            // back to 0 follows.
            startButton.performClick();
            if (mediaInterface != null) {
                mediaInterface.seekTo(0);
            }
        }
    }

    /**
     * Tears playback down without notifying the finish listener. An exception at any step, such as
     * a null mediaInterface, silently skips every step after it.
     */
    public void resetting() {
        try {
            cancelDismissControlViewTimer();
            releaseAllVideos();
            mediaInterface.release();
            JZUtils.scanForActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), 0);
            cancelDismissControlViewTimer();
        } catch (Exception e) {

        }
    }

    @Override
    public void reset() {
        // resetListener runs after the base reset has finished.
        super.reset();
        if (resetListener != null) {
            resetListener.onReset();
        }
    }


    @Override
    public void onCompletion() {
        // Replaces the base completion handling. Saving progress as 0 makes the next play begin at
        // the start, and the float screen is cleared only in fullscreen when no containers remain.
        Runtime.getRuntime().gc();

        cancelProgressTimer();
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
        if (!isShowFirst) {
            // The end frame is read from a raw resource named after imgSrc and set before the
            // player is released.
            Bitmap bitmap = RawResourceUtils.loadBitmap(imgSrc, RawResourceUtils.getResourceName(imgSrc));
            posterImageView.setImageBitmap(bitmap);

            releaseAllVideos();
            mediaInterface.release();

        }else {
            releaseAllVideos();
            mediaInterface.release();
        }


        JZUtils.scanForActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), 0);

        if (screen == SCREEN_FULLSCREEN && CONTAINER_LIST.size() == 0) {
            clearFloatScreen();
        }
        cancelDismissControlViewTimer();

        if (finishListener != null) {
            finishListener.onFinish();
        }
        // Runs after finishListener, so a background set inside that callback is the one reapplied
        // here.
        setBackGround(bgBitmap);
    }

    public void setBackGround(Bitmap bitmap) {
        // A null bitmap is ignored, and the previous background and bgBitmap are kept.
        if (bitmap == null) {
            return;
        }
        // One drawable instance is shared by the background layout and the poster.
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        rlBackground.setBackground(drawable);
        posterImageView.setBackground(drawable);
        bgBitmap = bitmap;
    }

    public void setBackGround(int color) {
        // The colour is applied to both views; it does not clear bgBitmap, so onCompletion can
        // still restore a bitmap over it.
        rlBackground.setBackgroundColor(color);
        posterImageView.setBackgroundColor(color);
        backgroundColor = color;
    }

    public void setWidth(int width) {
        imageWidth = width;
    }

    @Override
    public void updateStartImage() {

        if (state == STATE_PLAYING) {

            startButton.setImageResource(R.mipmap.btn_video_play);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_ERROR) {

            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_AUTO_COMPLETE) {

            startButton.setImageResource(R.mipmap.btn_video_play);
            replayTextView.setVisibility(View.VISIBLE);
        } else {

            startButton.setImageResource(R.mipmap.btn_video_play);
            replayTextView.setVisibility(View.GONE);
        }
        backButton.setVisibility(View.GONE);
        batteryTimeLayout.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        currentTimeTextView.setVisibility(View.INVISIBLE);
        totalTimeTextView.setVisibility(View.INVISIBLE);

        // The start button's visibility depends only on the play type, and the fullscreen button
        // is always hidden afterwards.
        startButton.setVisibility(PlayVideoType.RIGHT_NOW.equals(playVideoType) ? GONE : VISIBLE);
        replayTextView.setVisibility(View.GONE);


        fullscreenButton.setVisibility(View.GONE);
    }


    /**
     * Replaces the base handling. The media starts only when preloading is false, which covers the
     * fullscreen tap in completion state. onStatePlaying runs either way, so the UI enters the
     * playing state even for a preload.
     */
    @Override
    public void onPrepared() {

        state = STATE_PREPARED;

        if (!preloading) {
            mediaInterface.start();
            preloading = false;
        }

        onStatePlaying();
    }

    public void setListener(CompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Called after every reset of this player.
     */
    public interface ResetListener {
        void onReset();
    }


    /**
     * Called when the player reports an error, before the base error handling.
     */
    public interface ErrorListener {
        void onErrorOccurred();
    }

    /**
     * Called once per completion, after the player has been released.
     */
    public interface FinishListener {
        void onFinish();
    }

    /**
     * Called after the poster bitmap has been shown.
     */
    public interface CompleteListener {
        void onComplete();
    }

}
