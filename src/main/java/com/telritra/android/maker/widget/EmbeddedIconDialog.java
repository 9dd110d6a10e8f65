/*
 * Shows a full-screen, transparent, undimmed Dialog with a box of maxWidth by maxHeight pixels
 * placed at (leftMargin, y). The constructor fills the box with one trigger view per icon group.
 * Tapping a plain group's trigger calls removeReplacementViews and then addIconByType for every
 * icon in that group. addIconByType sends each icon to the web, audio, image, GIF or video
 * builder. Each added view is tracked in a shared list: embeddedViews and mp3Views carry a Gson
 * JSON ReplacementType tag (type, state, group id), and the removal paths read that tag. The audio
 * lists mediaPlayers, mediaPlayerStarts and mediaPlayerHandlers are parallel lists, so index i in
 * each refers to the same audio row. The close buttons, the back key and the optional countdown
 * all end in releaseAll, which stops video and audio and frees the players and web views.
 */
package com.telritra.android.maker.widget;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jzvd.JzvdStd;

import com.airbnb.lottie.LottieAnimationView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.caesar.musicspectrumbarlibrary.MusicSpectrumBar;
import com.google.gson.Gson;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.EmbeddedIconBDataDB;
import com.telritra.android.maker.data.bean.EmbeddedIconBItemData;
import com.telritra.android.maker.data.bean.MediaPlayerHanderClass;
import com.telritra.android.maker.data.bean.MediaPlayerStatrClass;
import com.telritra.android.maker.data.bean.MediaPlayersClass;
import com.telritra.android.maker.data.bean.ReplacementType;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.MediaUtils2;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.utils.RoundedCornerBitmapTransform;
import com.telritra.android.maker.utils.DurationUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing OnDismissListener supplies onDismiss(Object), which runs the same stop steps as the
 * first part of releaseAll.
 */
public class EmbeddedIconDialog extends Dialog implements OnDismissListener {
    private Context context;
    private int windowWidth;
    private int windowHeight;
    private int maxWidth;
    private int maxHeight;
    /**
     * Close-button style from 1 to 7; the constructor shows only the matching de_view button.
     */
    private int style;
    /**
     * Pixel offset added to every scaled icon position in computeIconBounds.
     */
    private ClickSceneView.ScreenPoint sceneOffset;
    /**
     * Factor that converts icon coordinates and sizes into pixels in computeIconBounds.
     */
    private float scale;
    /**
     * FrameLayout that every icon view is added to; its layout params are set to the same box as
     * linLayout.
     */
    private FrameLayout container;
    /**
     * Timer from the latest startCountdown call; each call overwrites the previous reference.
     */
    private CountDownTimer countDownTimer;
    private RelativeLayout linLayout;
    /**
     * Created only when the countdown is above zero; it drives the once-per-second auto-close
     * tick.
     */
    private Handler countdownHandler;
    private List<IconGroup> iconGroups;
    private List<IconGroup> dragIconGroups;
    /**
     * Image, GIF and video views added by the builders. Every entry must carry a ReplacementType
     * JSON tag, because the removal methods parse it with Gson.
     */
    private List<View> embeddedViews = new ArrayList<>();
    private RelativeLayout countdownLayout;
    /**
     * Audio rows built by addMp3Icon, tagged the same way. removeGroup matches them by group id;
     * removeReplacementViews does not touch them.
     */
    private List<View> mp3Views = new ArrayList<>();
    /**
     * Every WebView created by addWebIcon, so that releaseAll can destroy them all.
     */
    private List<WebView> webViews = new ArrayList<>();
    /**
     * Shared narration player; the builders play the voice through it, and the removal paths stop
     * it.
     */
    AudioPlayer soundPlayer;
    /**
     * Kept index-aligned with mediaPlayerStarts and mediaPlayerHandlers; addMp3Icon appends one
     * entry to each, in the same order.
     */
    private List<MediaPlayersClass> mediaPlayers = new ArrayList<>();
    private List<MediaPlayerStatrClass> mediaPlayerStarts = new ArrayList<>();
    private List<MediaPlayerHanderClass> mediaPlayerHandlers = new ArrayList<>();

    /**
     * Seconds before the dialog closes by itself, copied from defaultCountdown; zero or less hides
     * the countdown ring.
     */
    private int countdown;
    /**
     * Left offset of the box in the window; the builders subtract it from scaled x positions so
     * that views are placed relative to the container.
     */
    private int leftMargin;
    /**
     * Sets up the window and the box, starts the optional countdown, loads the mp4 path into the
     * background ImageView with Glide, and shows one close button chosen by style. It then builds
     * a trigger for each icon group and, on API 24 and later, applies the mouse pointer saved in
     * preferences.
     */
    @SuppressLint("ResourceType")
    public EmbeddedIconDialog(@NonNull Context context, List<IconGroup> iconGroups,
                              List<IconGroup> dragIconGroups,
                              String mp4,int maxWidth,
                              int maxHeight, int y, final ClickSceneView.ScreenPoint sceneOffset,
                              final float scale, AudioPlayer soundPlayer, int windowWidth, int windowHeight, int leftMargin, int countdown, int style, int defaultCountdown) {
        super(context);
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.leftMargin = leftMargin;
        this.embeddedViews.clear();
        // Full-screen flag hides the status bar; clearing the dim flag keeps the scene behind the
        // transparent window fully visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.sceneOffset = sceneOffset;
        this.scale = scale;
        this.countdown = defaultCountdown;
        this.iconGroups = iconGroups;
        this.dragIconGroups = dragIconGroups;
        this.soundPlayer = soundPlayer;
        this.style = style;
        Window window = getWindow();
        // Inflated with no parent, so the window content comes only from this view; the sizes of
        // container and linLayout are set in code below.
        View view = LayoutInflater.from(context).inflate(R.layout.embedded_pop_layout, null);
        window.setContentView(view);
        System.out.println("-2----------EmbeddedPop----------"+leftMargin);
        RelativeLayout framLayout = view.findViewById(R.id.pop_frame_id);
        container= view.findViewById(R.id.fragment_id);
        linLayout = view.findViewById(R.id.lin_id);

        // container and linLayout get identical margins and size, so the icon layer lies exactly
        // over the layer beneath it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        params.topMargin = y;
        params.height = maxHeight;
        params.width = maxWidth;
        params.leftMargin = leftMargin;
        container.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)linLayout.getLayoutParams();
        params2.topMargin = y;
        params2.height = maxHeight;
        params2.width = maxWidth;
        params2.leftMargin = leftMargin;
        linLayout.setLayoutParams(params2);

        //设置窗口位置为全屏
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Makes the window cover the whole screen, so the box margins are measured from the screen
        // edges.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        countdownLayout = view.findViewById(R.id.re_layout_id);
        MyCircleProgressView circleProgressView = view.findViewById(R.id.circle_progress_view_id);
        TextView textView = view.findViewById(R.id.text_seconds_id);
        circleProgressView.setBackColor(R.color.CF2);
        circleProgressView.setProgColor(R.color.C73);
        circleProgressView.setBackWidth(15);
        circleProgressView.setProgWidth(15);
        // Starts the ring at 100 percent; each countdown tick lowers it in proportion to the
        // seconds left.
        circleProgressView.setProgress(100);

        // Countdown branch: the handler below posts itself again every second until the count runs
        // out.
        if(this.countdown > 0){
            countdownLayout.setVisibility(View.VISIBLE);
            // A one-element array lets the anonymous handler change the remaining seconds.
            final int[] time = new int[1];
            // SECONDS keeps the starting value, so the ring percentage is always relative to the
            // full count.
            final int SECONDS = time[0] = this.countdown;
            textView.setText(time[0]+"");
            // The no-argument Handler binds to the looper of the thread that builds the dialog, so
            // ticks run on that thread and may touch the views.
            countdownHandler = new Handler(){

                @Override
                public void handleMessage(Message msg) {
                    // Reacts only to message code 24869, the same code used when each tick is
                    // scheduled.
                    if (msg.what == 24869) {
                        try {
                            // The check runs before the decrement. With countdown 10, ticks at 1
                            // to 10 seconds show 9 down to 0, and the tick at about 11 seconds
                            // dismisses and calls releaseAll.
                            if(time[0] <= 0){
                                EmbeddedIconDialog.this.dismiss();
                                EmbeddedIconDialog.this.releaseAll();
                                return;
                            }else{
                                time[0] = time[0] - 1;
                            }
                            textView.setText(time[0]+"");
                            // Percent of the time left, truncated. With SECONDS 10 and time 7,
                            // this gives (int)(0.7 × 100) = 70.
                            int showProg = (int) (time[0] / (double)SECONDS * 100);
                            try {
                                circleProgressView.setProgress(showProg);
                                countdownHandler.sendEmptyMessageDelayed(24869, 1000);
                            } catch (Exception e) {

                            }

                        } catch (Exception e) {

                        }

                    }
                }
            };

            // First tick one second after construction; every later tick is posted by
            // handleMessage.
            countdownHandler.sendEmptyMessageDelayed(24869, 1000);
        }else{
            countdownLayout.setVisibility(View.GONE);
        }

        ImageView imageView = view.findViewById(R.id.im_id);

        // The mp4 argument goes straight to Glide as the background image source.
        Glide.with(this.context).load(mp4).into(imageView);
        // Setting even a null listener marks the frame clickable, so taps on empty parts of it are
        // consumed by the frame.
        framLayout.setOnClickListener(null);

        ImageView deView = view.findViewById(R.id.de_view_id);
        ImageView deView2 = view.findViewById(R.id.de_view2_id);
        ImageView deView3 = view.findViewById(R.id.de_view3_id);
        ImageView deView4 = view.findViewById(R.id.de_view4_id);
        ImageView deView5 = view.findViewById(R.id.de_view5_id);
        ImageView deView6 = view.findViewById(R.id.de_view6_id);
        ImageView deView7 = view.findViewById(R.id.de_view7_id);

        // Exactly one of the seven close buttons is made visible; a style outside 1 to 7 leaves
        // every button at its layout visibility.
        if(style == 1){
            deView.setVisibility(View.VISIBLE);
            deView2.setVisibility(View.GONE);
            deView3.setVisibility(View.GONE);
            deView4.setVisibility(View.GONE);
            deView5.setVisibility(View.GONE);
            deView6.setVisibility(View.GONE);
            deView7.setVisibility(View.GONE);
        }else if(style == 2){
            deView.setVisibility(View.GONE);
            deView2.setVisibility(View.VISIBLE);
            deView3.setVisibility(View.GONE);
            deView4.setVisibility(View.GONE);
            deView5.setVisibility(View.GONE);
            deView6.setVisibility(View.GONE);
            deView7.setVisibility(View.GONE);
        }else if(style == 3){
            deView.setVisibility(View.GONE);
            deView2.setVisibility(View.GONE);
            deView3.setVisibility(View.VISIBLE);
            deView4.setVisibility(View.GONE);
            deView5.setVisibility(View.GONE);
            deView6.setVisibility(View.GONE);
            deView7.setVisibility(View.GONE);
        }else if(style == 4){
            deView.setVisibility(View.GONE);
            deView2.setVisibility(View.GONE);
            deView3.setVisibility(View.GONE);
            deView4.setVisibility(View.VISIBLE);
            deView5.setVisibility(View.GONE);
            deView6.setVisibility(View.GONE);
            deView7.setVisibility(View.GONE);
        }else if(style == 5){
            deView.setVisibility(View.GONE);
            deView2.setVisibility(View.GONE);
            deView3.setVisibility(View.GONE);
            deView4.setVisibility(View.GONE);
            deView5.setVisibility(View.VISIBLE);
            deView6.setVisibility(View.GONE);
            deView7.setVisibility(View.GONE);
        }else if(style == 6){
            deView.setVisibility(View.GONE);
            deView2.setVisibility(View.GONE);
            deView3.setVisibility(View.GONE);
            deView4.setVisibility(View.GONE);
            deView5.setVisibility(View.GONE);
            deView6.setVisibility(View.VISIBLE);
            deView7.setVisibility(View.GONE);
        }else if(style == 7){
            deView.setVisibility(View.GONE);
            deView2.setVisibility(View.GONE);
            deView3.setVisibility(View.GONE);
            deView4.setVisibility(View.GONE);
            deView5.setVisibility(View.GONE);
            deView6.setVisibility(View.GONE);
            deView7.setVisibility(View.VISIBLE);
        }

        // Shared by all close buttons: dismiss the dialog, then stop and free every player and web
        // view.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                EmbeddedIconDialog.this.releaseAll();
            }
        };

        deView.setOnClickListener(clickListener);
        deView2.setOnClickListener(clickListener);
        deView3.setOnClickListener(clickListener);
        deView4.setOnClickListener(clickListener);
        deView5.setOnClickListener(clickListener);
        deView6.setOnClickListener(clickListener);
        deView7.setOnClickListener(clickListener);

        // A further close view outside the styled set, with the same effect.
        view.findViewById(R.id.de_im_id).setOnClickListener(clickListener);

        // Builds the initial triggers; this must follow the container setup above, because views
        // are added to that container.
        addIconGroups(iconGroups,dragIconGroups);
        int index = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            try {
                // The preference stores the index as a string; a missing or non-numeric value
                // leaves index at 0.
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context,"mouseStyleIndex"));
            } catch (Exception e) {

            }
            // Index 0 clears any custom pointer; any other index picks a drawable from
            // Constants.getMouseStyleIndex() and uses it with its hotspot at (10, 10).
            if(index ==0){
                System.out.println("-2-------setMouseStyle-------");

                try {
                    window.getDecorView().setPointerIcon(null);
                }catch (Exception e){

                }

            }else {
                PointerIcon mouseEnter= PointerIcon.create(BitmapFactory.decodeResource(this.context.getResources(),Constants.getMouseStyleIndex().get(index)),10,10);
                window.getDecorView().setPointerIcon(mouseEnter);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets both window dimensions to fill parent; the two arguments are not applied.
        setFullWindow(windowWidth,windowHeight);

        hideSystemUi();

        // Must run after hideSystemUi, because enableCutoutMode adds its flags to the ones already
        // set there rather than replacing them.
        enableCutoutMode(getWindow());
    }

    /**
     * Does nothing for a null window or below API 28. Otherwise it lets content extend into
     * short-edge cutouts and adds stable, full-screen layout flags to the current ones.
     */
    public static void enableCutoutMode(Window window) {
        if (window == null) {
            return;
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
            // Adds to the existing flags, so immersive and hide-navigation flags set earlier stay
            // in place.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
    /**
     * Stops video, clears the box, stops narration and cancels the countdown in one try, so an
     * exception there skips only the remaining steps of that block. Each audio player and WebView
     * is then freed in its own try, so one failure does not stop the others.
     */
    private void releaseAll() {

        try {
            JzvdStd.releaseAllVideos();
            container.removeAllViews();
            soundPlayer.stop();
            countdownHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {

        }
        // Releases each registered MediaPlayer and then empties the list.
        for (MediaPlayersClass item : mediaPlayers) {
            try {
                item.getMediaPlayer().release();
            } catch (Exception e) {

            }
        }
        mediaPlayers.clear();
        for (WebView item : webViews) {
            try {
                item.destroy();
            } catch (Exception e) {

            }
        }
        webViews.clear();
    }

    /**
     * Rounds half up. At density 2.0, 25 dp gives 25 × 2 + 0.5 = 50.5, which becomes 50 px.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5F);
    }

    /**
     * Scales the icon's corners (x, y) and (x1, y1) by scale and caps width and height at the box
     * size, but not x or y. It adds sceneOffset to y always and to x unless isList is true, and
     * isList also forces x to 0. Example: x 100, x1 300, y 50, y1 150, scale 1.5, offset (20, 10)
     * gives width 300, height 150, x 170, y 85. With maxWidth 250 the width becomes 250.
     */
    private ClickSceneView.ClickRect computeIconBounds(final Icon iconB, ClickSceneView.ScreenPoint sceneOffset, float scale, boolean isList) {
        int width = Math.round((iconB.getX1() - iconB.getX()) * scale);
        int height = Math.round((iconB.getY1() - iconB.getY()) * scale);
        int x = Math.round(iconB.getX() * scale);
        int y = Math.round(iconB.getY() * scale);

        // Only the size is clamped, so a view can still extend past the right or bottom edge when
        // its position is large.
        if (width > maxWidth) {
            width = maxWidth;
        }

        if (height > maxHeight) {
            height = maxHeight;
        }

        if (!isList) x += sceneOffset.getX();
        y += sceneOffset.getY();

        // Every caller in this class passes isList false and then subtracts leftMargin from x
        // itself.
        return new ClickSceneView.ClickRect(isList ? 0 : x, y, width, height);
    }

    /**
     * FILL_PARENT is the older name for MATCH_PARENT, so the window covers the screen on both
     * axes.
     */
    private void setFullWindow(int width, int height) {
        Window window =  getWindow();
        WindowManager.LayoutParams wl =  window.getAttributes();
        wl.width = WindowManager.LayoutParams.FILL_PARENT;//设置宽
        wl.height = WindowManager.LayoutParams.FILL_PARENT;//设置高
        window.setAttributes(wl);
    }

    /**
     * Hides the navigation and status bars. The non-sticky IMMERSIVE flag means an edge swipe
     * brings the bars back and clears these flags.
     */
    private void hideSystemUi() {
        Window window =  getWindow();
        View decorView = window.getDecorView();
        // LAYOUT flags keep content laid out as if the bars were hidden, so the box does not shift
        // when they reappear.
        int options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_FULLSCREEN
                |View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(options);
    }

    /**
     * Copies the rect into the view's FrameLayout margins and size. Call it only after
     * container.addView: that converts the RelativeLayout params set earlier into FrameLayout
     * params, which this cast needs.
     */
    private void applyLayout(View view, ClickSceneView.ClickRect clickRect) {
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) view.getLayoutParams();
        // A view that has no params yet is logged and left unplaced.
        if (layoutParams1 == null) {
            Log.d("FragmentLearnStoryFive", "layoutParams is null");
            return;
        }
        Log.d("FragmentLearnStoryFive", "layoutParams up!up!");
        // The rect's x and y become left and top margins inside the container.
        layoutParams1.leftMargin = clickRect.getX();
        layoutParams1.topMargin = clickRect.getY();
        layoutParams1.width = clickRect.getWidth();
        layoutParams1.height = clickRect.getHeight();
        view.setLayoutParams(layoutParams1);
    }
    /*删除互斥组(mp3)*/
    private void removeGroup(IconGroup iconGroup){
        /*播放器*/
        if(mediaPlayers != null && mediaPlayers.size()>0){
            // Frees the group's audio: releases and drops its players, status buttons and handlers
            // by group id. It then removes its rows from the container and from mp3Views by
            // parsing each row's JSON tag. addMp3Icon calls it first, so a new row replaces the
            // group's earlier one.
            for(int i = 0;i<mediaPlayers.size();i++){
                String groupid = iconGroup.getId();
                if(mediaPlayers.get(i).getIconGroupId().equals(groupid)){
                    mediaPlayers.get(i).getMediaPlayer().release();
                    mediaPlayers.remove(i);
                }
            }
        }
        /*播放器按钮*/
        if(mediaPlayerStarts != null && mediaPlayerStarts.size()>0){
            // Same group-id match for the play/pause buttons, which are kept index-aligned with
            // mediaPlayers.
            for(int i = 0;i<mediaPlayerStarts.size();i++){
                String groupid = iconGroup.getId();
                if(mediaPlayerStarts.get(i).getIconGroupId().equals(groupid)){
                    mediaPlayerStarts.remove(i);
                }
            }
        }
        /*播放器handler*/
        if(mediaPlayerHandlers != null && mediaPlayerHandlers.size()>0){
            for(int i = 0;i<mediaPlayerHandlers.size();i++){
                String groupid = iconGroup.getId();
                if(mediaPlayerHandlers.get(i).getIconGroupId().equals(groupid)){
                    mediaPlayerHandlers.remove(i);
                }
            }
        }
        /*播放器view*/
        for(int j  = 0;j<mp3Views.size();j++){
            // Every mp3 row needs a non-null JSON tag; addMp3Icon sets one before adding the row.
            String tag = mp3Views.get(j).getTag().toString();
            Gson gson = new Gson();
            ReplacementType replacementType = gson.fromJson(tag, ReplacementType.class);
            // Compares the tag's group id with the group being cleared; rows of other groups stay.
            if(replacementType.getIconGroupid().equals(iconGroup.getId())){

                try {
                    container.removeView(mp3Views.get(j));
                    mp3Views.remove(mp3Views.get(j));
                } catch (Exception e) {

                }
            }
        }

    }
    /*删除所有点击出现的多媒体*/
    final void removeReplacementViews(){

        // Collects embedded views whose (type, state) is (0,0), (1,0), (1,1), (2,0) or (2,1), then
        // clears their players and removes them. Every other pair stays on screen. For example, an
        // image tagged (0,2), which has its own delete button, survives when another group's
        // trigger is tapped.
        List<View> replVs = new ArrayList<>();
       /*嵌入图标*/
        if(embeddedViews != null && embeddedViews.size()>0){
            for(int k = 0;k<embeddedViews.size();k++){
                String tag = embeddedViews.get(k).getTag().toString();
                Gson gson = new Gson();
                ReplacementType replacementType = gson.fromJson(tag, ReplacementType.class);
                // type 0 is set by addImageIcon, type 1 by addGifIcon and type 2 by addVideoIcon;
                // state is the icon's display mode within that builder.
                if(replacementType.getType() == 0 && replacementType.getState() == 0){
                    replVs.add(embeddedViews.get(k));
                }else if(replacementType.getType() == 1 && replacementType.getState() == 0){
                    replVs.add(embeddedViews.get(k));
                }else if(replacementType.getType() == 1 && replacementType.getState() == 1){
                    replVs.add(embeddedViews.get(k));
                }else if(replacementType.getType() == 2 && replacementType.getState() == 0){
                    replVs.add(embeddedViews.get(k));
                }else if(replacementType.getType() == 2 && replacementType.getState() == 1){
                    replVs.add(embeddedViews.get(k));
                }

            }
        }

        // Removal happens after the scan, so the embeddedViews loop above is never changed while
        // it runs.
        if(replVs.size()>0){
            for(int m = 0;m<replVs.size();m++){
                View v = replVs.get(m);
                // All three builders inflate item_embedded_static_view, which contains both
                // players, so both lookups find a view.
                LearnStoryVideoPlayer learnStoryVideo = v.findViewById(R.id.video_id);
                JzvdStd jzvdStd = v.findViewById(R.id.player_video_id);
                learnStoryVideo.setUp("","");
                jzvdStd.setUp("", "");
                try {
                    embeddedViews.remove(v);
                    container.removeView(v);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * One entry per drag group, built by addDragGroup; it holds the longest play time and one
     * record per placed icon.
     */
    List<EmbeddedIconBDataDB> embeddedDataList = new ArrayList<>();
    /**
     * Binds the item's delete view (de_item_view_id). A tap removes every embedded view whose tag
     * has the same group id as this one, including this view, after clearing each view's two
     * players; narration stops only if at least one view was removed.
     */
    private void bindRemoveGroupClick(final View v){

        v.findViewById(R.id.de_item_view_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                 /*嵌入图标*/
                List<View> replVs = new ArrayList<>();

                String tag = v.getTag().toString();
                Gson gson = new Gson();
                ReplacementType replacementType = gson.fromJson(tag, ReplacementType.class);
                // The clicked view's own tag is parsed once; each tracked view's tag is then
                // compared with it by group id.
                for(int k = 0;k<embeddedViews.size();k++){
                    String tag1 = embeddedViews.get(k).getTag().toString();
                    Gson gson1 = new Gson();
                    ReplacementType replacementType1 = gson1.fromJson(tag1, ReplacementType.class);
                    if(replacementType1.getIconGroupid().equals(replacementType.getIconGroupid())){
                        replVs.add(embeddedViews.get(k));
                    }
                }

                // Removal happens after the scan, so the list is not shortened while it is read.
                if(replVs.size()>0){
                    for(int m = 0;m<replVs.size();m++){
                        View vv = replVs.get(m);
                        LearnStoryVideoPlayer learnStoryVideo = vv.findViewById(R.id.video_id);
                        JzvdStd jzvdStd = vv.findViewById(R.id.player_video_id);
                        learnStoryVideo.setUp("","");
                        jzvdStd.setUp("", "");

                        embeddedViews.remove(vv);
                        container.removeView(vv);
                    }

                    // Narration is stopped because the group whose voice may be playing has just
                    // been cleared.
                    soundPlayer.stop();
                }
            }
        });
    }

    /*添加互斥组控件*/
    private void addGroupIcon(Icon icon,boolean isPlayVoice,IconGroup iconGroup) {
        // Builds the trigger for one group's first icon. Drag groups (isPlayVoice true) first
        // place their drag items through addDragGroup, then show a Lottie tip, a looping or
        // one-shot video, or a Glide image. Their IconClickListener and animPostDelayed handler
        // change those views later. Plain groups get an item_im_icon view whose tap shows the
        // whole group.
        if (isPlayVoice) {

            /*****************内嵌图标拖拽嵌入图标B*************************/
            addDragGroup(iconGroup);

            // Drag-group layout, holding an image, a GIF view, a Lottie tip, a video player and
            // the unused click decorations.
            final View v = View.inflate(getContext(), R.layout.item_drag_animation_icon, null);

            // This local container shadows the dialog field. The new view is therefore added with
            // this.container, while the later setVisibility call applies to this inner view.
            View container = v.findViewById(R.id.container);
            final ImageView im = v.findViewById(R.id.player);
            ImageView imageView = v.findViewById(R.id.gif_image_view);

            LinearLayout linearLayout = v.findViewById(R.id.click_scene_show_lin);
            LottieAnimationView animationView = v.findViewById(R.id.click_scene_show_tip_id);//线条动画
            final LearnStoryVideoPlayer video = v.findViewById(R.id.video_id);
            FrameLayout videolayout = v.findViewById(R.id.video_lin_id);
            View videoView = v.findViewById(R.id.video_view_id);


            /*点击互斥组*/
            View view = v.findViewById(R.id.bg_spot);
            TextView tv_order = v.findViewById(R.id.tv_order);
            RelativeLayout rl = (PercentRelativeLayout) v.findViewById(R.id.rl);
            TextView tv_num = v.findViewById(R.id.tv_num);
            View view_one = v.findViewById(R.id.bg_rect);

            // Order number, percent layout, count, spot and frame decorations are not used for
            // drag triggers.
            tv_order.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);

            // Scaled bounds of the icon in screen pixels, including sceneOffset.
            ClickSceneView.ClickRect clickRect = computeIconBounds(icon,sceneOffset,scale,false);

            // Moves x into container coordinates, since the container starts leftMargin pixels
            // from the left. Example: x 170 with leftMargin 40 becomes 130.
            if(leftMargin > 0){

                clickRect.setX(clickRect.getX()- leftMargin);
            }

            // These RelativeLayout params only carry the size until addView converts them;
            // applyLayout then sets the position.
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth(),clickRect.getHeight());
            v.setLayoutParams(layoutParams);

            // Only a non-empty replacement path is loaded into im; a null replacement image leaves
            // im empty.
            if(icon.getReplacementImage() != null){
                /*有替换图*/
                if(icon.getReplacementImage().getSrcPath().length() > 0){
                    Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath()).into(im);
                }

            }

            // A tip is shown when the tips bean has a name and a type other than 999; then only
            // the Lottie view and its row stay visible.
            if(icon.getClickTips() != null && icon.getClickTips().getTipsBean() != null
                    && icon.getClickTips().getTipsBean().getName() != null
                    && icon.getClickTips().getTipsBean().getType() != 999){
                String name = "";
                ClickTips clickTips = icon.getClickTips();
                // One specific resource name is mapped to a fixed asset path; any other name is
                // loaded from the click_tips asset folder as given.
                if(clickTips.getTipsBean().getResAnimal().equals("icon_question_black.zip")){
                    name = "click_tips/must_point_doubt_grey.zip";
                }else{
                    name = "click_tips/"+clickTips.getTipsBean().getResAnimal();
                }
                // The interval time from the tips is passed to AnimationEndListener along with the
                // Lottie view.
                int time =  clickTips.getTimeInterValEnum().getTime();
                animationView.setAnimation(name);
                animationView.addAnimatorListener(new AnimationEndListener(this,animationView,time));
                // The animation starts 100 ms later on the constructing thread's looper, after the
                // view has been added and laid out.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        animationView.playAnimation();

                    }
                }, 100);

                imageView.setVisibility(View.GONE);
                im.setVisibility(View.GONE);
                animationView.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
                videolayout.setVisibility(View.GONE);
            }else {
                // A video answer shows only the video frame. The first frame extracted from the
                // file becomes the player background before playback is set up.
                if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getElementType() != null
                        && icon.getClickToSeeImAnswer().getElementType().equals(ElementType.VIDEO)){
                    imageView.setVisibility(View.GONE);
                    animationView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    videolayout.setVisibility(View.VISIBLE);
                    im.setVisibility(View.GONE);

                    System.out.println("-1-------animPostDelayed-------------");

                    // A loop count of 0 hands the path to setUp and sets looping. Any other count
                    // calls setUp with empty strings and leaves looping unset.
                    if(icon.getClickToSeeImAnswer().getLoopCount() == 0){
                        System.out.println("-2-------animPostDelayed-------------");
                        Bitmap bitmap = MediaUtils2.extractFrame(icon.getClickToSeeImAnswer().getSrcPath());
                        video.setBackGround(bitmap);
                        video.setImageSrc(icon.getClickToSeeImAnswer().getSrcPath());
                        video.playVideo(PlayVideoType.RIGHT_NOW);
                        video.setUp(icon.getClickToSeeImAnswer().getSrcPath(), "");
                        video.jzDataSource.looping = true;
                    }else{
                        System.out.println("-3-------animPostDelayed-------------");

                        Bitmap bitmap = MediaUtils2.extractFrame(icon.getClickToSeeImAnswer().getSrcPath());
                        video.setBackGround(bitmap);
                        video.setImageSrc(icon.getClickToSeeImAnswer().getSrcPath());
                        video.playVideo(PlayVideoType.RIGHT_NOW);
                        video.setUp("",  "");
                    }

                }else{
                    /*播放动画*/
                    try {
                        // Glide loads the answer into the image view; the try also catches a null
                        // answer object.
                        Glide.with(getContext()).load(icon.getClickToSeeImAnswer().getSrcPath()).into(imageView);
                    } catch (Exception e) {

                    }
                    imageView.setVisibility(View.VISIBLE);
                    animationView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    im.setVisibility(View.GONE);
                    videolayout.setVisibility(View.GONE);
                }
            }

            // Passed to IconClickListener. Message 1571 re-applies the visibility rules used at
            // creation, and message 1557 removes this trigger from the container.
            Handler animPostDelayed = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what){
                        // The tip check is the same as at creation. An im tag of "0" (golden flash
                        // 0) hides every part instead of showing it again.
                        case 1571:
                            if(icon.getClickTips() != null && icon.getClickTips().getTipsBean() != null
                                    && icon.getClickTips().getTipsBean().getName() != null
                                    && icon.getClickTips().getTipsBean().getType() != 999){
                                if(im.getTag() != null && im.getTag().toString().equals("0")){
                                    imageView.setVisibility(View.GONE);
                                    im.setVisibility(View.GONE);
                                    view.setVisibility(View.GONE);
                                    view_one.setVisibility(View.GONE);
                                    animationView.setVisibility(View.GONE);
                                    linearLayout.setVisibility(View.GONE);
                                    videolayout.setVisibility(View.GONE);
                                }else {
                                    imageView.setVisibility(View.GONE);
                                    im.setVisibility(View.GONE);
                                    view.setVisibility(View.GONE);
                                    view_one.setVisibility(View.GONE);
                                    animationView.setVisibility(View.VISIBLE);
                                    linearLayout.setVisibility(View.VISIBLE);
                                    videolayout.setVisibility(View.GONE);
                                }
                            }else{
                                // No-tip branch: with tag "0" everything is hidden; otherwise the
                                // video or the image answer is set up again exactly as it was at
                                // creation.
                                if(im.getTag() != null && im.getTag().toString().equals("0")){
                                    imageView.setVisibility(View.GONE);
                                    animationView.setVisibility(View.GONE);
                                    linearLayout.setVisibility(View.GONE);
                                    im.setVisibility(View.GONE);
                                    view.setVisibility(View.GONE);
                                    view_one.setVisibility(View.GONE);
                                    video.setVisibility(View.GONE);
                                }else {
                                    if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getElementType() != null
                                            && icon.getClickToSeeImAnswer().getElementType().equals(ElementType.VIDEO)){

                                        if(icon.getClickToSeeImAnswer().getLoopCount() == 0){
                                            Bitmap bitmap = MediaUtils2.extractFrame(icon.getClickToSeeImAnswer().getSrcPath());
                                            video.setBackGround(bitmap);
                                            video.setImageSrc(icon.getClickToSeeImAnswer().getSrcPath());
                                            video.playVideo(PlayVideoType.RIGHT_NOW);
                                            video.setUp(icon.getClickToSeeImAnswer().getSrcPath(), "");
                                            video.jzDataSource.looping = true;
                                        }else{
                                            Bitmap bitmap = MediaUtils2.extractFrame(icon.getClickToSeeImAnswer().getSrcPath());
                                            video.setBackGround(bitmap);
                                            video.setImageSrc(icon.getClickToSeeImAnswer().getSrcPath());
                                            video.playVideo(PlayVideoType.RIGHT_NOW);
                                            video.setUp("",  "");
                                        }

                                    }else {
                                        /*播放动画*/
                                        try {
                                            Glide.with(getContext()).load(icon.getClickToSeeImAnswer().getSrcPath()).into(imageView);
                                        } catch (Exception e) {

                                        }
                                        imageView.setVisibility(View.VISIBLE);
                                        animationView.setVisibility(View.GONE);
                                        linearLayout.setVisibility(View.GONE);
                                        im.setVisibility(View.GONE);
                                        view.setVisibility(View.GONE);
                                        view_one.setVisibility(View.GONE);
                                        videolayout.setVisibility(View.GONE);

                                    }
                                }
                            }
                            break;
                        // Removes the whole drag item; a failure here is ignored.
                        case 1557:
                            try {
                                    EmbeddedIconDialog.this.container.removeView(v);
                                } catch (Exception e) {

                                }

                            break;
                        default:
                            break;

                    }

                }

            };

            // One listener receives the icon, every display view, the group and the handler, so it
            // can toggle whichever part is visible.
            IconClickListener iconClickListener = new IconClickListener(this,icon,video,videolayout,
                    im,imageView,animationView,iconGroup,animPostDelayed,view_one,view);

            // Every part gets the golden flash value as a string tag; animPostDelayed compares
            // im's tag with "0".
            im.setTag(""+icon.getGoldenFlash());
            imageView.setTag(""+icon.getGoldenFlash());
            animationView.setTag(""+icon.getGoldenFlash());
            video.setTag(""+icon.getGoldenFlash());
            videoView.setTag(""+icon.getGoldenFlash());
            videolayout.setTag(""+icon.getGoldenFlash());
            // The same listener is set on all six parts, so a tap reaches it whichever part is
            // showing.
            im.setOnClickListener(iconClickListener);
            imageView.setOnClickListener(iconClickListener);
            animationView.setOnClickListener(iconClickListener);
            video.setOnClickListener(iconClickListener);
            videolayout.setOnClickListener(iconClickListener);
            videoView.setOnClickListener(iconClickListener);
            // Adds the view to the dialog's container, not to the shadowing local one.
            this.container.addView(v);
            // Makes the inner layout view visible, not the dialog's container.
            container.setVisibility(View.VISIBLE);

            // Runs after addView, so the params are already FrameLayout params and can be
            // positioned.
            applyLayout(v,clickRect);
        } else {
            // Plain group trigger: a clickable item_im_icon view placed at the first icon's scaled
            // bounds.
            final View v = View.inflate(getContext(), R.layout.item_im_icon, null);
            View container = v.findViewById(R.id.container);
            ClickSceneView.ClickRect clickRect = computeIconBounds(icon,sceneOffset,scale,false);

            if(leftMargin > 0){

                clickRect.setX(clickRect.getX()- leftMargin);
            }

            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth(),clickRect.getHeight());

            v.setLayoutParams(layoutParams);

            container.setVisibility(View.VISIBLE);
            // The tap clears the removable views of earlier groups, then adds every icon of this
            // group in list order.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View mv) {

                    // The group voice is passed to every icon; the builders prefer it over the
                    // icon's own voice whenever its path is non-empty.
                    Voice voice = iconGroup.getVoice();

                    removeReplacementViews();
                    // Only index 0 gets isPlayVoice true, so one voice plays per tap. In a group
                    // of three icons, the first plays and the other two stay silent.
                    for (int i = 0; i < iconGroup.getIcons().size(); i++) {
                        if(i == 0){
                            addIconByType(iconGroup.getIcons().get(i), true, voice,iconGroup);
                        }else{
                            addIconByType(iconGroup.getIcons().get(i), false, voice,iconGroup);
                        }
                    }

                }
            });

            // Added to the dialog's container; the trigger stays until a close or release clears
            // the container.
            this.container.addView(v);

            applyLayout(v,clickRect);
        }
    }

    /**
     * Places the drag items of one group, then records their longest play time and their views in
     * embeddedDataList. For DragEmbeddedIconB icons the replacement image must be non-null,
     * because its element type is read without a check.
     */
    private void addDragGroup(final IconGroup iconGroup){
        /*嵌入图标拖拽*/
        final List<Icon> iconList = FlyGopherUtils.filterDragEmbeddedBIcons(iconGroup);
        // A null or empty result from the filter adds nothing to the container or the list.
        if(iconList != null && iconList.size() > 0){
            final EmbeddedIconBDataDB embeddedIconBDataDB = new EmbeddedIconBDataDB();
            // mTime is the largest play time in ms over all returned icons.
            int mTime = 0;
            for(int i = 0;i<iconList.size();i++){
                int imT = 0;
                int vT = 0;
                // A video with loop count 0 counts its length plus its interval; any other icon
                // counts only its interval. Example: an image with interval 3 gives 3000, and a
                // video of 5200 ms with interval 2 gives 7200, so mTime is 7200.
                if(iconList.get(i).getIconType().equals(IconType.DragEmbeddedIconB) && iconList.get(i).getReplacementImage().getElementType().equals(ElementType.VIDEO)){
                    if(iconList.get(i).getLoopCount() == 0){
                        vT = RawResourceUtils.getVideoDuration(iconList.get(i).getReplacementImage().getSrcPath());
                        if(vT + iconList.get(i).getIntervalDuration() *1000 > mTime){
                            mTime = vT + iconList.get(i).getIntervalDuration() *1000;
                        }
                    }else{
                        imT = iconList.get(i).getIntervalDuration() *1000;
                        if(imT > mTime){
                            mTime = imT;
                        }
                    }
                }else{
                    imT = iconList.get(i).getIntervalDuration() *1000;
                    if(imT > mTime){
                        mTime = imT;
                    }
                }

            }

            // The duration and the group id are set before the items are built, so the record is
            // complete when it is added.
            List<EmbeddedIconBItemData> embeddedIconBItemDataList = new ArrayList<>();
            embeddedIconBDataDB.setDuration(mTime);
            embeddedIconBDataDB.setIconGroupId(iconGroup.getId());
            for(int m = 0;m<iconList.size();m++){
                EmbeddedIconBItemData embeddedIconBItemData = new EmbeddedIconBItemData();
                // Each drag item gets its own item_embedded_b_view, holding an image and a video
                // player.
                final View mView = View.inflate(context, R.layout.item_embedded_b_view, null);
                final ImageView player = mView.findViewById(R.id.player_im_id);
                final LearnStoryVideoPlayer video = mView.findViewById(R.id.video_id);
                embeddedIconBItemData.setIcon(iconList.get(m));
                // Video status codes stored per item: 1 for loop count 0 (setUp with empty
                // strings, both views hidden on finish), 2 for a looping video, 0 for an image.
                if(iconList.get(m).getIconType().equals(IconType.DragEmbeddedIconB) && iconList.get(m).getReplacementImage().getElementType().equals(ElementType.VIDEO)){
                    player.setVisibility(View.GONE);
                    video.setVisibility(View.VISIBLE);
                    if(iconList.get(m).getLoopCount() == 0){
                        Bitmap bitmap = MediaUtils2.extractFrame(iconList.get(m).getReplacementImage().getSrcPath());
                        video.setBackGround(bitmap);
                        video.setImageSrc(iconList.get(m).getReplacementImage().getSrcPath());
                        video.playVideo(PlayVideoType.RIGHT_NOW);
                        video.setUp("",  "");
                        video.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {
                            @Override
                            public void onFinish() {
                                player.setVisibility(View.GONE);
                                video.setVisibility(View.GONE);
                            }
                        });
                        embeddedIconBItemData.setVideoPlayStatus(1);
                    }else{
                        Bitmap bitmap = MediaUtils2.extractFrame(iconList.get(m).getReplacementImage().getSrcPath());
                        video.setBackGround(bitmap);
                        video.setImageSrc(iconList.get(m).getReplacementImage().getSrcPath());
                        video.playVideo(PlayVideoType.RIGHT_NOW);
                        video.setUp(iconList.get(m).getReplacementImage().getSrcPath(),  "");
                        video.jzDataSource.looping = true;
                        embeddedIconBItemData.setVideoPlayStatus(2);
                    }
                }else {
                    // Non-video items show the replacement image through Glide; the replacement
                    // image must be non-null here too.
                    embeddedIconBItemData.setVideoPlayStatus(0);
                    player.setVisibility(View.VISIBLE);
                    video.setVisibility(View.GONE);
                    Glide.with(getContext()).load(iconList.get(m).getReplacementImage().getSrcPath()).into(player);
                }

                // Placed at the icon's scaled bounds.
                ClickSceneView.ClickRect clickRect = computeIconBounds(iconList.get(m),sceneOffset,scale,false);

                ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth(),clickRect.getHeight());

                mView.setLayoutParams(layoutParams);

                // Added before applyLayout so that the params become FrameLayout params.
                container.addView(mView);

                applyLayout(mView,clickRect);
                // Keeps the image view, the video player and the root view so that the record's
                // holder can reach them later.
                embeddedIconBItemData.setPlayer(player);
                embeddedIconBItemData.setVideoPlayer(video);
                embeddedIconBItemData.setContentView(mView);
                embeddedIconBItemDataList.add(embeddedIconBItemData);

            }
            embeddedIconBDataDB.setDatas(embeddedIconBItemDataList);
            embeddedDataList.add(embeddedIconBDataDB);
        }
    }
    /**
     * Builds one trigger per group from its first icon, so every group must hold at least one
     * icon. Plain groups are added first and drag groups after them, so drag triggers draw above
     * plain ones.
     */
    private void addIconGroups(List<IconGroup> iconGroups,List<IconGroup> dragIconGroups){
        for(int i = 0;i<iconGroups.size();i++){
            addGroupIcon(iconGroups.get(i).getIcons().get(0),false,iconGroups.get(i));
        }
        for(int i = 0;i<dragIconGroups.size();i++){
            addGroupIcon(dragIconGroups.get(i).getIcons().get(0),true,dragIconGroups.get(i));
        }
    }
    /*删除互斥组元素*/
    final void removeGroupViews(String groupId){

        // Removes every embedded view whose tag carries groupId, clearing both players of each
        // view first. It stops narration only when a view was removed, and it leaves mp3 rows and
        // web views alone.
        List<View> replVs = new ArrayList<>();
        /*嵌入图标*/
        if(embeddedViews != null && embeddedViews.size()>0){
            for(int k = 0;k<embeddedViews.size();k++){
                String tag = embeddedViews.get(k).getTag().toString();
                Gson gson = new Gson();
                ReplacementType replacementType = gson.fromJson(tag, ReplacementType.class);
                if(replacementType.getIconGroupid().equals(groupId)){
                    replVs.add(embeddedViews.get(k));
                }
            }
        }

        // Removal happens after the scan, so the embeddedViews loop is never changed while it
        // runs.
        if(replVs.size()>0){
            for(int m = 0;m<replVs.size();m++){
                View v = replVs.get(m);
                LearnStoryVideoPlayer learnStoryVideo = v.findViewById(R.id.video_id);
                JzvdStd jzvdStd = v.findViewById(R.id.player_video_id);
                learnStoryVideo.setUp("","");
                jzvdStd.setUp("", "");
                embeddedViews.remove(v);
                container.removeView(v);
            }

            soundPlayer.stop();
        }

    }

    /**
     * Sends one icon to its builder. DragEmbeddedIconB icons are skipped, since addDragGroup
     * places them. An inlay image type of 1 wins over every type check, so even an Mp3Icon with
     * that value becomes a web view. After that, Mp3Icon goes to the audio row, and the
     * replacement element type picks image, GIF or video; anything else is shown with
     * addImageIcon.
     */
    public void addIconByType(final Icon icon, final boolean isPlayVoice, final Voice voice, final IconGroup iconGroup) {


        if(icon.getIconType().equals(IconType.DragEmbeddedIconB)){
            /*嵌入图标拖拽*/

        }else{
            // The order of the checks matters: a web inlay is tested before the icon type and
            // before the replacement image.
            if(icon.getInlayImageType() == 1){
               /*嵌入图标嵌入网页*/
                addWebIcon(icon,isPlayVoice,iconGroup);
            }else if(icon.getIconType().equals(IconType.Mp3Icon)){
                /*嵌入图标mp3*/
                addMp3Icon(icon,isPlayVoice,voice,iconGroup);
            }else if(icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.STATIC)){
                /*嵌入图标有替换图的静态图*/
                addImageIcon(icon,isPlayVoice,voice,iconGroup);
            }else if(icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)){
                /*嵌入图标有替换图的动画图*/
                addGifIcon(icon,isPlayVoice,voice,iconGroup);
            }else if(icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)){
                /*嵌入图标有替换图的视频/进度条视频*/
                addVideoIcon( icon, isPlayVoice,voice, iconGroup);
            }else{
                /**没有替换图的图标显示原图*/
                addImageIcon( icon, isPlayVoice,voice, iconGroup);
            }
        }

    }

    /**addGifIcon*/
    public void addGifIcon( final Icon icon, final boolean isPlayVoice, final Voice voice, final IconGroup iconGroup) {
        // GIF builder: it shows only the image view of the shared static layout, plays the voice
        // if asked, draws the frame or spot decoration, and tags and schedules the view according
        // to the GIF mode.
        final View v = View.inflate(this.context, R.layout.item_embedded_static_view, null);
        final ImageView imageView = v.findViewById(R.id.player_im_id);
        LearnStoryVideoPlayer video = v.findViewById(R.id.video_id);
        JzvdStd jzvdStd = v.findViewById(R.id.player_video_id);

        /*点击互斥组*/
        View view = v.findViewById(R.id.bg_spot);
        TextView tv_order = v.findViewById(R.id.tv_order);
        RelativeLayout rl = (PercentRelativeLayout) v.findViewById(R.id.rl);
        TextView tv_num = v.findViewById(R.id.tv_num);
        View view_one = v.findViewById(R.id.bg_rect);

        // The two players stay hidden; the removal paths still find them by id.
        imageView.setVisibility(View.VISIBLE);
        video.setVisibility(View.GONE);
        jzvdStd.setVisibility(View.GONE);


        // Default minimum display time in ms. It becomes the group voice's length when that path
        // is non-empty, otherwise the icon voice's length; only mode 2 uses it.
        int visibilityTime = 1000;//显示时间
        if(voice != null && voice.getSrcPath().length() > 0){
            if (voice != null) {
                visibilityTime = AudioUtils.getFileDuration(voice.getSrcPath());
            }
        }else{
            if (icon.getVoice() != null) {
                visibilityTime = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
            }
        }

        // The group voice wins when its path is non-empty, otherwise the icon voice is used; any
        // playback failure is ignored.
        if (isPlayVoice) {
            try {
                if(voice != null && voice.getSrcPath().length() > 0){
                    soundPlayer.playFile(voice.getSrcPath(), null, true);
                }else{
                    if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                        soundPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
                    }
                }
            } catch (Exception e) {

            }
        }
        // FRAME reuses the green box drawable, restyled by the icon style. A color or alpha of 0
        // keeps the drawable's own value, and corners are always square.
        if(icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)){

            rl.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
            view_one.setVisibility(View.VISIBLE);
            view_one.setBackgroundResource(R.drawable.circular_box_green_05);
            // getBackground returns the drawable just set, so the cast holds as long as
            // circular_box_green_05 is a shape drawable.
            GradientDrawable gradientDrawable = (GradientDrawable) view_one.getBackground();
            IconStyle iconStyle = icon.getIconStyle();

            if(iconStyle.getColor() != 0){
                gradientDrawable.setStroke(iconStyle.getStrokeWidth(),iconStyle.getColor());
            }

            if(iconStyle.getAlpha() != 0){
                gradientDrawable.setAlpha(iconStyle.getAlpha());
            }

            gradientDrawable.setCornerRadius(0);
        }else if(icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)){
            /*点*/
            view.setVisibility(View.VISIBLE);
            tv_order.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.GONE);
            tv_order.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
        }

        // GIF modes and their tags: 0 plain load (1,0); 1 play once (1,1); 2 play once, then
        // remove (1,2); 3 play once with a delete button (1,3); 4 plain load with a delete button
        // (1,4).
        if(icon.getEmbeddedModeGifType() == 0){
            /***************一直显示*******************/
            if(icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0){
                Glide.with(this.context).load(icon.getReplacementImage().getSrcPath().toString()).into(imageView);

            }
            // This tag marks the view for removal on the next group tap, since
            // removeReplacementViews takes (1,0).
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(1);
            replacementType.setState(0);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            v.setTag(gson.toJson(replacementType));
        }else if(icon.getEmbeddedModeGifType() == 1){
            /***************一直显示播放完一遍停在最后一帧*******************/
            RequestBuilder<GifDrawable> requestBuilder = Glide.with(getContext()).asGif();
            // Loading asGif lets the listener reach the GifDrawable and set its loop count before
            // it is shown.
            requestBuilder.load(icon.getReplacementImage().getSrcPath().toString());
            requestBuilder.listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    // Returning false lets Glide handle the failure itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(final GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    try {
                        // A loop count of 1 makes the GIF play once and stop.
                        resource.setLoopCount(1);
                        Drawable.ConstantState constantState = resource.getConstantState();
                        if(constantState != null){
                            Object frameLoader = ReflectUtils.getFieldValue(constantState, "frameLoader");
                            if(frameLoader != null){
                                Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                                if(gifDecoder != null && gifDecoder instanceof StandardGifDecoder){
                                    StandardGifDecoder decoder = (StandardGifDecoder)gifDecoder;
                                    for (int i = 0; i < resource.getFrameCount(); i++){
                                        decoder.getDelay(i);
                                    }
                                }
                            }
                        }
                        // Returning false afterwards lets Glide put the drawable into imageView.
                        resource.setLoopCount(1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });
            // Memory and disk caches are skipped, so every load decodes the file again from its
            // source.
            requestBuilder.skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(1);
            replacementType.setState(1);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            v.setTag(gson.toJson(replacementType));
        }else if(icon.getEmbeddedModeGifType() == 2){
            /***************动画结束后移除*******************/
            RequestBuilder<GifDrawable> requestBuilder = Glide.with(getContext()).asGif();
            requestBuilder.load(icon.getReplacementImage().getSrcPath().toString());
            // The voice-based minimum is copied into a final local so the listener can use it.
            final int minDuration = visibilityTime;
            requestBuilder.listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(final GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    try {
                        // Play once, then add up the frame delays to find the GIF's running time.
                        resource.setLoopCount(1);
                        Drawable.ConstantState constantState = resource.getConstantState();
                        int totalDuration = 0;
                        if(constantState != null){
                            // The decoder is read through the named private fields of Glide's
                            // GifDrawable state. If a field is null, totalDuration stays 0 and the
                            // minimum applies; if the read throws, no removal is scheduled.
                            Object frameLoader = ReflectUtils.getFieldValue(constantState, "frameLoader");
                            if(frameLoader != null){
                                Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                                if(gifDecoder != null && gifDecoder instanceof StandardGifDecoder){
                                    StandardGifDecoder decoder = (StandardGifDecoder)gifDecoder;
                                    // Adds up the per-frame delays in ms. Twelve frames of 100 ms
                                    // give 1200.
                                    for (int i = 0; i < resource.getFrameCount(); i++){
                                        int duration = decoder.getDelay(i);
                                        totalDuration += duration;
                                    }
                                }
                            }
                        }
                        resource.setLoopCount(1);
                        // The view stays for at least the voice length. A 1200 ms GIF with a 3000
                        // ms voice is removed after 3000 ms.
                        if(totalDuration <= minDuration){
                            totalDuration = minDuration;
                        }

                        // Removes the view from the list and from the container after that time;
                        // it is posted on imageView's queue.
                        imageView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    embeddedViews.remove(v);
                                    container.removeView(v);
                                } catch (Exception e) {

                                }
                            }
                        },totalDuration);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // false lets Glide display the drawable as usual.
                    return false;
                }
            });

            requestBuilder.skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);

            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(1);
            replacementType.setState(2);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            v.setTag(gson.toJson(replacementType));
        }else if(icon.getEmbeddedModeGifType() == 3){
            /***************一直显示*******************/
            RequestBuilder<GifDrawable> requestBuilder = Glide.with(getContext()).asGif();
            // Same single-play load as mode 1; the difference is the delete button bound below.
            requestBuilder.load(icon.getReplacementImage().getSrcPath().toString());
            requestBuilder.listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(final GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    try {
                        resource.setLoopCount(1);
                        Drawable.ConstantState constantState = resource.getConstantState();
                        if(constantState != null){
                            Object frameLoader = ReflectUtils.getFieldValue(constantState, "frameLoader");
                            if(frameLoader != null){
                                Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                                if(gifDecoder != null && gifDecoder instanceof StandardGifDecoder){
                                    StandardGifDecoder decoder = (StandardGifDecoder)gifDecoder;
                                    for (int i = 0; i < resource.getFrameCount(); i++){
                                        decoder.getDelay(i);
                                    }
                                }
                            }
                        }
                        resource.setLoopCount(1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });
            requestBuilder.skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(1);
            replacementType.setState(3);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            v.setTag(gson.toJson(replacementType));
            // The delete view removes this view together with the rest of its group.
            bindRemoveGroupClick(v);
        }else if(icon.getEmbeddedModeGifType() == 4){
            // Plain Glide load, as in mode 0, but with a delete button and a tag that
            // removeReplacementViews keeps.
            Glide.with(this.context).load(icon.getReplacementImage().getSrcPath().toString()).into(imageView);

            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(1);
            replacementType.setState(4);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            v.setTag(gson.toJson(replacementType));
            bindRemoveGroupClick(v);
        }


        // Display type 1 fills the whole box and ignores the icon's coordinates; any other value
        // uses the scaled bounds shifted by leftMargin.
        if(icon.getIsDisplayType() == 1){

            // The rect starts at (0,0) in container coordinates, so no leftMargin shift is needed.
            ClickSceneView.ClickRect clickRect = new ClickSceneView.ClickRect(0, 0, maxWidth, maxHeight);
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth(),clickRect.getHeight());
            v.setLayoutParams(layoutParams);
            container.addView(v);

            applyLayout(v,clickRect);
            embeddedViews.add(v);
        }else{
            // Scaled bounds, moved into container coordinates below.
            ClickSceneView.ClickRect clickRect = computeIconBounds(icon,sceneOffset,scale,false);

            if(leftMargin > 0){

                clickRect.setX(clickRect.getX()- leftMargin);
            }

            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth(),clickRect.getHeight());
            v.setLayoutParams(layoutParams);
            // addView comes before applyLayout so the params become FrameLayout params.
            container.addView(v);

            applyLayout(v,clickRect);
            embeddedViews.add(v);
        }
    }

    /**initMP3Icon ;add互斥组MP3*/
    public void addMp3Icon( final Icon icon, final boolean isPlayVoice, final Voice voice, final IconGroup iconGroup){
        // Audio row builder. isPlaying is an array so the listeners and the runnable share one
        // flag.
        final boolean[] isPlaying = {false};
        // The row's bounds, shifted by leftMargin; the width is widened by 30 dp further down.
        final ClickSceneView.ClickRect clickRect = computeIconBounds(icon,sceneOffset,scale,false);

        if(leftMargin > 0){

            clickRect.setX(clickRect.getX()- leftMargin);
        }

        /**删除之前的MP3*/
        removeGroup(iconGroup);

        // These locals share names with the dialog's list fields, which is why the lists are
        // reached through EmbeddedIconDialog.this.
        final MediaPlayersClass mediaPlayers = new MediaPlayersClass();

        final MediaPlayerStatrClass mediaPlayerStarts = new MediaPlayerStatrClass();

        final MediaPlayerHanderClass mediaPlayerHandlers = new MediaPlayerHanderClass();

        // One MediaPlayer per row; it is prepared synchronously below from the icon's voice path.
        final MediaPlayer mp = new MediaPlayer();
        // Fresh row view; its parts are looked up by id below.
        View v = View.inflate(this.getContext(), R.layout.item_mp3_icon_layout, null);
        v.findViewById(R.id.container);
        ImageView voice_multiple_id = v.findViewById(R.id.voice_multiple_id);//倍速
        final ImageView player = v.findViewById(R.id.player);//播放器
        ImageView arrow_Id = v.findViewById(R.id.arrow_Id);//箭头
        TextView time_id = v.findViewById(R.id.time_id);//时间
        LinearLayout lin_id = v.findViewById(R.id.lin_id);//线条展示
        ImageView color_mp3_id = v.findViewById(R.id.color_mp3_id);//线条背景
        final ImageView playback_status_id = v.findViewById(R.id.playback_status_id);//状态
        final MusicSpectrumBar bar_id = v.findViewById(R.id.bar_id);//动画线条
        ViewGroup.LayoutParams layoutParams = playback_status_id.getLayoutParams();
        ViewGroup.LayoutParams layoutParams1 = bar_id.getLayoutParams();
        // speedPlayer and mp refer to the same player; both names are used below.
        final MediaPlayer speedPlayer = mp;

        // a seeks to a fraction of the track. With a 60000 ms track and progress 25, it seeks to
        // 15000 ms and sets the bar to 25.
        bar_id.setOnSeekBarChangeListener(new MusicSpectrumBar.a_2() {
            @Override
            public void a(int progress) {

                int mPosition = (int)((progress / 100.0f) * mp.getDuration());
                speedPlayer.seekTo(mPosition);
                bar_id.setProgress(progress);
            }

            @Override
            public void b() {

            }

            @Override
            public void c(int progress, boolean fromUser) {

                // c at 100 marks the track finished and shows the play icon; below 100 it moves
                // the arrow along the bar.
                if(progress == 100){
                    isPlaying[0] = false;
                    playback_status_id.setImageResource(R.drawable.mp3_play_im);

                }else{
                    // For user moves the arrow follows the new progress. With a 400 px bar and
                    // progress 25, the margin is ceil(400 × 0.25) = 100 px.
                    if(fromUser){
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) arrow_Id.getLayoutParams();
                        int mPosition = (int)((progress / 100.0f) * mp.getDuration());
                        float widthCurrentProgressPercent = (float) mPosition / mp.getDuration();//取百分比
                        mlp.leftMargin = (int) Math.ceil(bar_id.getWidth() * widthCurrentProgressPercent);
                        arrow_Id.setLayoutParams(mlp);
                        if (arrow_Id.getVisibility() != View.VISIBLE) {
                            arrow_Id.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // Otherwise the arrow follows the player's real position instead of the
                        // reported progress.
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) arrow_Id.getLayoutParams();
                        float widthCurrentProgressPercent = (float) mp.getCurrentPosition() / mp.getDuration();//取百分比
                        mlp.leftMargin = (int) Math.ceil(bar_id.getWidth() * widthCurrentProgressPercent);
                        arrow_Id.setLayoutParams(mlp);
                        if (arrow_Id.getVisibility() != View.VISIBLE) {
                            arrow_Id.setVisibility(View.VISIBLE);
                        }

                    }

                }

            }
        });

        // Polls every 50 ms while the bar is below 100, setting it to position ÷ duration × 100,
        // truncated. For example, 30000 of 60000 ms gives 50.
        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    int position = mp.getCurrentPosition();
                    int duration = mp.getDuration();
                } catch (Exception e) {

                }
                // Polling stops once the bar shows 100; the flag and the icon are then reset to
                // the paused state.
                if(bar_id.getProgress() != 100){
                    try {
                        float percent = mp.getCurrentPosition()*1.0f/mp.getDuration()*100;
                        int prog = (int) percent;
                        bar_id.setCurrent(prog);
                        handler.postDelayed(this, 50);
                    } catch (Exception e) {

                    }

                }else{

                    isPlaying[0] = false;
                    playback_status_id.setImageResource(R.drawable.mp3_play_im);

                }
            }
        };

        // Prepares the player with the icon's voice path; a failure is ignored, and the player
        // stays unprepared.
        try {
            String path = icon.getVoice().getSrcPath();
            mp.setDataSource(path);
            mp.prepare();
        } catch (Exception e) {

        }

        // Pauses every other registered player and gives its button the play icon and a "true"
        // tag, relying on the index alignment of the lists. It then starts or pauses this player.
        View.OnClickListener playClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Players are compared by reference, so only this row's player keeps running.
                for(int i = 0;i<EmbeddedIconDialog.this.mediaPlayers.size();i++){
                    if(!EmbeddedIconDialog.this.mediaPlayers.get(i).getMediaPlayer().equals(mp)){
                        try {
                            EmbeddedIconDialog.this.mediaPlayers.get(i).getMediaPlayer().pause();
                            EmbeddedIconDialog.this.mediaPlayerStarts.get(i).getImageView().setImageResource(R.drawable.mp3_play_im);
                            EmbeddedIconDialog.this.mediaPlayerStarts.get(i).getImageView().setTag("true");
                        } catch (Exception e) {

                        }
                    }
                }

                // A "true" tag means another row paused this one. The code then tries
                // setDataSource and prepare again, ignoring failures, before starting, and clears
                // the tag.
                if(playback_status_id.getTag() != null && playback_status_id.getTag().equals("true")){
                    try {
                        mp.setDataSource(icon.getVoice().getSrcPath());
                        mp.prepare();
                    } catch (Exception e) {

                    }
                    try {
                        mp.start();
                        handler.postDelayed(runnable, 1);
                        isPlaying[0] = true;
                        playback_status_id.setImageResource(R.drawable.mp3_suspend_im);
                        playback_status_id.setTag("");
                    } catch (Exception e) {

                    }

                }else{
                    // Otherwise the button toggles: a start also restarts the 50 ms progress
                    // polling, and a pause just stops the player.
                    if(!isPlaying[0]){
                        try {
                            mp.start();
                            handler.postDelayed(runnable, 1);
                            isPlaying[0] = true;
                            playback_status_id.setImageResource(R.drawable.mp3_suspend_im);
                        } catch (Exception e) {

                        }
                    }else{
                        try {
                            mp.pause();
                            isPlaying[0] = false;
                            playback_status_id.setImageResource(R.drawable.mp3_play_im);
                        } catch (Exception e) {

                        }
                    }
                }


            }
        };
        // Only the status icon toggles playback; the row body has no click action.
        playback_status_id.setOnClickListener(playClickListener);

        /*************控件大小*******************/
        int height = 0;
        // The buttons take 60% of the row height and the bar 40%. A 100 px row gives 60 px buttons
        // and a 40 px bar.
        int hinght = 0;
        try {
            height =  (int) (clickRect.getHeight() * 0.6);
        } catch (Exception e) {

        }
        try {
            hinght =  (int) (clickRect.getHeight() * 0.4);
        } catch (Exception e) {

        }

        // Reads the duration of the prepared track; the next block turns it into seconds.
        int duration = mp.getDuration();
        int timeSize = 40;
        String time = "";
        try {
            // The label is built from DurationUtils' minute and second parts; a part equal to "0"
            // is left out.
            duration = duration / 1000;
            int size = 0;
            // The time label width in dp: 40 when the minutes part has two or more characters, 35
            // with one. With no minutes it is 25 for a one-character seconds part and 30
            // otherwise. A seconds part of "0" sets 30 regardless.
            if(!DurationUtils.getMinutesPart(duration).equals("0")){
                time = time + DurationUtils.getMinutesPart(duration)+"' ";
                if(DurationUtils.getMinutesPart(duration).length() >= 2){
                    size = 1;
                }else{
                    size = 2;
                }
            }
            // If the minutes part is "1" and the seconds part "15", the text is 1' 15'' and the
            // width 35 dp.
            if(!DurationUtils.getSecondsPart(duration).equals("0")){
                time = time + DurationUtils.getSecondsPart(duration)+"''";
                if(size == 1){
                    timeSize = 40;
                }else if(size == 2){
                    timeSize = 35;
                }else{
                    if(DurationUtils.getSecondsPart(duration).length() < 2){
                        timeSize = 25;
                    }else{
                        timeSize = 30;
                    }
                }
            }else{
                timeSize = 30;
            }
            time_id.setText(time);
        } catch (Exception e) {

        }

        // The status button is square at 60% of the row height; the speed button matches it.
        layoutParams.width = height;
        layoutParams.height= height;
        ViewGroup.LayoutParams params = time_id.getLayoutParams();
        params.width = dpToPx(this.context,timeSize);
        voice_multiple_id.getLayoutParams().width = height;
        voice_multiple_id.getLayoutParams().height = height;
        layoutParams1.height = hinght;
        // The bar gets what is left after two buttons, 25 dp of spacing and the label. Example:
        // width 500, buttons 60, density 2, label 35 dp: 500 − 120 − 50 − 70 = 260 px.
        int xgweight = clickRect.getWidth()-height*2-dpToPx(this.context,25)-dpToPx(this.context,timeSize);
        layoutParams1.width = xgweight;

        // One spectrum bar per 20 px of width, so 260 px gives 13 bars.
        int mLength = xgweight / 20;
        final String str[] = new String[mLength];
        final int floats[] = new int[mLength];
        // Each bar is white with a random height value of 1 to 5; a draw of 0 is replaced by 3.
        for (int i = 0; i < mLength; i++) {
            str[i] = "#ffffff";
            int x = (int) (Math.random() * 6);//产生一个从0到5的随机数
            if(x==0){
                x = 3;
            }
            floats[i] = x;
        }
        bar_id.b(floats,str);


        // mp3Type 1 shows the coloured bar; icon.getMp3Colour() must be a string Color.parseColor
        // accepts.
        if(icon.getMp3Type() == 1){
            /*背景颜色*/
            lin_id.setVisibility(View.VISIBLE);
            player.setVisibility(View.GONE);
            color_mp3_id.setBackgroundColor(Color.parseColor(icon.getMp3Colour()));
        }else{
            // Otherwise a non-empty replacement image is shown instead of the bar, centre-cropped
            // with 42 px rounded corners.
            if(icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0){
                lin_id.setVisibility(View.GONE);
                player.setVisibility(View.VISIBLE);
                RequestOptions myOptions = new RequestOptions().transform(
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(42)
                );

                Glide.with(this.context).load(icon.getReplacementImage().getSrcPath()).apply(myOptions).into(player);
            }else{
                /*背景颜色*/
                lin_id.setVisibility(View.VISIBLE);
                player.setVisibility(View.GONE);
            }
        }

        // The three entries are appended in the same order, which keeps the lists index-aligned
        // for playClickListener and removeGroup.
        mediaPlayers.setIconGroupId(iconGroup.getId());
        mediaPlayers.setMediaPlayer(speedPlayer);
        EmbeddedIconDialog.this.mediaPlayers.add(mediaPlayers);

        mediaPlayerStarts.setIconGroupId(iconGroup.getId());
        mediaPlayerStarts.setImageView(playback_status_id);
        EmbeddedIconDialog.this.mediaPlayerStarts.add(mediaPlayerStarts);

        mediaPlayerHandlers.setIconGroupId(iconGroup.getId());
        mediaPlayerHandlers.setHandler(handler);
        EmbeddedIconDialog.this.mediaPlayerHandlers.add(mediaPlayerHandlers);

        // The speed tag starts at "3"; each tap moves it one step through 3, 4, 5, 6, 1, 2, 3, and
        // so on.
        voice_multiple_id.setTag("3");
        final ImageView finalVoice_multiple_id = voice_multiple_id;
        voice_multiple_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speed changes only while the track is playing; taps while paused do nothing.
                if(!speedPlayer.isPlaying()){
                    return;
                }
                // PlaybackParams exists only from API 23.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    int speed = 0;
                    try {
                        if(v.getTag() != null){
                            speed = Integer.valueOf(v.getTag().toString());
                        }
                    } catch (Exception e) {
                        speed = 0;
                    }

                    // A tag that cannot be parsed counts as 0, which moves to 3. Any value below 6
                    // goes up by one, and 6 or more wraps to 1.
                    if(speed < 6){
                        if(speed == 0){
                            speed = 3;
                        }else{
                            speed = speed + 1;
                        }

                    }else{
                        speed = 1;
                    }


                    // The step is turned into a playback rate by MediaUtils2, and its icon is
                    // updated to match.
                    float setSpeed = MediaUtils2.getSpeedRate(speed);
                    PlaybackParams params = speedPlayer.getPlaybackParams();

                    params.setSpeed(setSpeed);

                    speedPlayer.setPlaybackParams(params);

                    MediaUtils2.setSpeedIcon(finalVoice_multiple_id,speed);
                    v.setTag(""+speed);

                }

            }
        });
        final View finalView = v;
        // The close view frees this group's audio entries and row, then releases the player and
        // removes the row.
        finalView.findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeGroup(iconGroup);
                speedPlayer.release();
                container.removeView(finalView);
            }
        });

        // The row is 30 dp wider than the icon. At density 2, a 500 px rect becomes 560 px.
        ViewGroup.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(clickRect.getWidth()+dpToPx(this.context,30),clickRect.getHeight());
        v.setLayoutParams(layoutParams2);
        // The rect's width is updated as well, so that applyLayout uses the wider size.
        clickRect.setWidth(clickRect.getWidth()+dpToPx(this.context,30));

        // Audio rows are tagged (0,2) and are kept in mp3Views, not embeddedViews, so a group tap
        // does not remove them.
        ReplacementType replacementType = new ReplacementType();
        replacementType.setType(0);
        replacementType.setState(2);
        replacementType.setIcon(icon);
        replacementType.setIconGroupid(iconGroup.getId());
        Gson gson = new Gson();
        v.setTag(gson.toJson(replacementType));


        // addView comes before applyLayout so the params are converted.
        container.addView(v);

        applyLayout(v,clickRect);

        // Registered so that removeGroup can find this row by its tag.
        mp3Views.add(v);

    }

    /**initImageIcon*/
    public void addImageIcon( final Icon icon, final boolean isPlayVoice, final Voice voice, final IconGroup iconGroup) {
        // Static image builder: it fades the image in, plays the voice if asked, applies the frame
        // or spot styling with rounded corners, then tags the view by image mode and places it.
        final View v = View.inflate(this.context, R.layout.item_embedded_static_view, null);
        final ImageView player = v.findViewById(R.id.player_im_id);
        LearnStoryVideoPlayer video = v.findViewById(R.id.video_id);
        JzvdStd jzvdStd = v.findViewById(R.id.player_video_id);

        /*点击互斥组*/
        View view = v.findViewById(R.id.bg_spot);
        TextView tv_order = v.findViewById(R.id.tv_order);
        RelativeLayout rl = (PercentRelativeLayout) v.findViewById(R.id.rl);
        TextView tv_num = v.findViewById(R.id.tv_num);
        View view_one = v.findViewById(R.id.bg_rect);

        // Only the image view is shown; the two players stay hidden but can still be found by the
        // removal paths.
        player.setVisibility(View.VISIBLE);
        video.setVisibility(View.GONE);
        jzvdStd.setVisibility(View.GONE);

        // The fade-in time is 10 ms unless a positive vanish animation time is set; it is always
        // above 0, so the fade always runs.
        int visibilityTime = 10;//淡入时长
        int time = 1000;//显示时间
        // A positive vanishAnimation replaces the default fade time.
        if(icon.getVanishAnimation() > 0){
            visibilityTime = icon.getVanishAnimation();
        }

        int endAnimation = icon.getEndAnimation();

        // time is the display time before fade-out: 1000 ms, or the group voice's length when that
        // path is non-empty, otherwise the icon voice's length.
        if(voice != null && voice.getSrcPath().length() > 0){
            if (voice != null) {
                time = AudioUtils.getFileDuration(voice.getSrcPath());
            }
        }else{
            if (icon.getVoice() != null) {
                time = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
            }
        }

        // The fade time is added once here and again in the FRAME or SPOT branch. A 4000 ms voice
        // with a 500 ms fade and a FRAME gives 5000 ms.
        if(visibilityTime > 0){
            time = time + visibilityTime;
            Animation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(visibilityTime);
            player.startAnimation(alphaAnimation);
        }

        // The group voice is preferred over the icon voice; any playback failure is ignored.
        if (isPlayVoice) {
            try {
                if(voice != null && voice.getSrcPath().length() > 0){
                    soundPlayer.playFile(voice.getSrcPath(), null, true);
                }else{
                    if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                        soundPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
                    }
                }
            } catch (Exception e) {

            }
        }
        // FRAME: the green box is restyled by the icon style, its corners are 2 px tighter than
        // the image's, and the image is loaded with rounded corners and no Glide fade.
        if(icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)){

            rl.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
            view_one.setVisibility(View.VISIBLE);
            view_one.setBackgroundResource(R.drawable.circular_box_green_05);
            // The frame fades in along with the image, which adds the fade time to time again.
            if(visibilityTime > 0){
                time = time + visibilityTime;
                Animation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(visibilityTime);
                view_one.startAnimation(alphaAnimation);
            }
            GradientDrawable gradientDrawable = (GradientDrawable) view_one.getBackground();
            IconStyle iconStyle = icon.getIconStyle();

            if(iconStyle.getColor() != 0){
                gradientDrawable.setStroke(iconStyle.getStrokeWidth(),iconStyle.getColor());
            }

            if(iconStyle.getAlpha() != 0){
                gradientDrawable.setAlpha(iconStyle.getAlpha());
            }

            // Example: a corner radius of 10 gives the frame 8 px; a radius of 2 or less gives
            // square corners.
            int s = 0;
            if(iconStyle.getCornerRadius() > 2){
                s = iconStyle.getCornerRadius() - 2;
            }else{
                s = 0;
            }
            gradientDrawable.setCornerRadius(s);

            // The image corners use the full style radius on all four corners.
            RoundedCornerBitmapTransform transformation = new RoundedCornerBitmapTransform(this.context,iconStyle.getCornerRadius());
            transformation.setRoundedCorners(true, true, true, true);// 设置四个角的状态
            // The replacement image is used when its path is non-empty; otherwise the icon's own
            // source is shown.
            if(icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length()>0) {
                //有替换图
                Glide.with(this.context).load(icon.getReplacementImage().getSrcPath().toString()).dontAnimate().transform(transformation).into(player);
            }else{
                Glide.with(this.context).load(icon.getSrcPath().toString()).dontAnimate().transform(transformation).into(player);
            }

        }else if(icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)){
            /*点*/
            view.setVisibility(View.VISIBLE);
            tv_order.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
            if(visibilityTime > 0){
                time = time + visibilityTime;
                Animation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(visibilityTime);
                view.startAnimation(alphaAnimation);
            }

            // SPOT: corners use icon.getCornerRadius() when positive, otherwise they are square,
            // and the replacement image is preferred over the icon source.
            if(icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length()>0){

                int radius = 0;
                if(icon.getCornerRadius() > 0){
                    radius =  icon.getCornerRadius();
                }
                RoundedCornerBitmapTransform transformation = new RoundedCornerBitmapTransform(this.context,radius);
                transformation.setRoundedCorners(true, true, true, true);// 设置四个角的状态
                if(icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length()>0) {
                    //有替换图
                    Glide.with(this.context).load(icon.getReplacementImage().getSrcPath().toString()).dontAnimate().transform(transformation).into(player);
                }
            }else{
                int radius = 0;
                if(icon.getCornerRadius() > 0){
                    radius =  icon.getCornerRadius();
                }
                RoundedCornerBitmapTransform transformation = new RoundedCornerBitmapTransform(this.context,radius);
                transformation.setRoundedCorners(true, true, true, true);// 设置四个角的状态
                Glide.with(this.context).load(icon.getSrcPath().toString()).dontAnimate().transform(transformation).into(player);
            }

        }else{
            view.setVisibility(View.GONE);
            tv_order.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
            // No decoration: a plain Glide load, with the replacement image preferred.
            if(icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length()>0) {
                //有替换图
                Glide.with(this.context).load(icon.getReplacementImage().getSrcPath().toString()).into(player);
            }else{
                Glide.with(this.context).load(icon.getSrcPath().toString()).into(player);
            }

        }

        // Image modes and their tags: 0 stays (0,0) and is removed on the next group tap; 1 fades
        // out after time (0,1); 2 waits for its delete button (0,2).
        if(icon.getEmbeddedModeImType() == 0){
            /***************一直显示*******************/
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(0);
            replacementType.setState(0);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            v.setTag(gson.toJson(replacementType));
        }else if(icon.getEmbeddedModeImType() == 1){
            /***************播放完消失*******************/
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(0);
            replacementType.setState(1);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            v.setTag(gson.toJson(replacementType));
            // After time ms, one alpha animation running endAnimation ms fades the image and any
            // visible decoration; when it ends, the view is removed.
            try {
                final View finalV = v;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Animation alphaAnimation = new AlphaAnimation(1, 0);
                        // An endAnimation of 0 makes the fade finish at once.
                        alphaAnimation.setDuration(endAnimation);
                        player.startAnimation(alphaAnimation);
                        if(view.getVisibility() == View.VISIBLE){
                            view.startAnimation(alphaAnimation);
                        }
                        if(view_one.getVisibility() == View.VISIBLE){
                            view_one.startAnimation(alphaAnimation);
                        }
                        // The listener is attached right after the animation starts; its end
                        // callback still fires, because the animation only begins on the next
                        // frame.
                        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Removal is wrapped in a try, so a view already taken out by a
                                // group tap or a close causes no error.
                                try {
                                    embeddedViews.remove(finalV);
                                    container.removeView(finalV);
                                } catch (Exception e) {

                                }
                            }
                        });
                    }
                }, time);
            } catch (Exception e) {

            }

        }else if(icon.getEmbeddedModeImType() == 2){
            /***************点击消失*******************/
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(0);
            replacementType.setState(2);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            v.setTag(gson.toJson(replacementType));

            // The delete view removes this image with the rest of its group.
            bindRemoveGroupClick(v);
        }

        // Display type 1 fills the box from (0,0); other values use the scaled bounds shifted by
        // leftMargin.
        if(icon.getIsDisplayType() == 1){

            ClickSceneView.ClickRect clickRect = new ClickSceneView.ClickRect(0, 0, maxWidth, maxHeight);
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth(),clickRect.getHeight());
            v.setLayoutParams(layoutParams);
            container.addView(v);
            applyLayout(v,clickRect);
            embeddedViews.add(v);
        }else{
            // Scaled bounds, moved into container coordinates below.
            ClickSceneView.ClickRect clickRect = computeIconBounds(icon,sceneOffset,scale,false);
            if(leftMargin > 0){

                clickRect.setX(clickRect.getX()- leftMargin);
            }

            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth(),clickRect.getHeight());
            v.setLayoutParams(layoutParams);
            container.addView(v);

            applyLayout(v,clickRect);
            embeddedViews.add(v);
        }
    }

    /**
     * Counts down l seconds with a label ending in "S", then hides the view and removes it from
     * the container. Each call replaces countDownTimer.
     */
    public void startCountdown(final int l, final TextView textView, final View view) {
        final int[] time = new int[1];
        time[0] = l;
        // Total time is l × 1000 ms with one tick per second. With l = 120 the timer runs about
        // 120 s.
        countDownTimer = new CountDownTimer(time[0] * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // The label counts the onTick calls rather than using millisUntilFinished, so it
                // shows l − 1 right after the timer starts.
                time[0] = time[0] - 1;
                textView.setText(time[0]+"S");

            }

            @Override
            public void onFinish() {
                // On finish the whole given view is hidden and removed; for web items this is the
                // web root.
                view.setVisibility(View.GONE);
                if(view != null){
                    container.removeView(view);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Runs the same stop steps as the first part of releaseAll, without freeing the audio players
     * or web views.
     */
    @Override
    public void onDismiss(Object o) {
        JzvdStd.releaseAllVideos();
        container.removeAllViews();
        soundPlayer.stop();
        countdownHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The back key frees everything before super handles the key, so playback has stopped before
     * the dialog closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            releaseAll();
        }
        // The key is always passed on, so the dialog's usual back handling still applies.
        return super.onKeyDown(keyCode, event);
    }

    /**addVideoIcon*/
    public void addVideoIcon( final Icon icon, final boolean isPlayVoice, final Voice voice, final IconGroup iconGroup) {
        // isProgressBar 0 plays in LearnStoryVideoPlayer; any other value plays in MyJzvdStdVideoPlayer with
        // its controls. After playback, modes 0 and 3 show the frame read at 1 and modes 1 and 4
        // the frame at the video duration, both with a replay button. Mode 2 removes the item, and
        // mode 5 leaves it. Modes 3, 4 and 5 get a delete button.
        final View root = View.inflate(this.context, R.layout.item_embedded_static_view, null);
        // root is the shared static layout. A JSON tag of type 2 records the video mode, and the
        // view goes into embeddedViews like the other builders' views.
        final ImageView imageView = root.findViewById(R.id.player_im_id);
        // The to_replay_id view is shown after playback ends and restarts the video when tapped.
        final ImageView close = root.findViewById(R.id.to_replay_id);
        final LearnStoryVideoPlayer learnStoryVideo = root.findViewById(R.id.video_id);
        final MyJzvdStdVideoPlayer jzvdStd = root.findViewById(R.id.player_video_id);


        /*点击互斥组*/
        View view = root.findViewById(R.id.bg_spot);
        TextView tv_order = root.findViewById(R.id.tv_order);
        RelativeLayout rl = (PercentRelativeLayout) root.findViewById(R.id.rl);
        TextView tv_num = root.findViewById(R.id.tv_num);
        View view_one = root.findViewById(R.id.bg_rect);


        // time is 1000 ms, or the length of the group voice when its path is non-empty, otherwise
        // that of the icon voice. Mode 2 compares it with the video's length.
        int time = 1000;//显示时间

        if(voice != null && voice.getSrcPath().length() > 0){
            if (voice != null) {
                time = AudioUtils.getFileDuration(voice.getSrcPath());
            }
        }else{
            if (icon.getVoice() != null) {
                time = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
            }
        }

        // The video's length in ms, taken from its file through the same duration helper used for
        // audio.
        int videoDuration = AudioUtils.getFileDuration(icon.getReplacementImage().getSrcPath());
        // isProgressBar 0 uses LearnStoryVideoPlayer. The first frame becomes its background, and
        // setOnCompleteFrameImage gets true for modes 0 and 3 and false for 1 and 4.
        if(icon.getIsProgressBar() == 0){
            /*播放视频*/
            imageView.setVisibility(View.GONE);
            learnStoryVideo.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.GONE);
            Bitmap bitmap = MediaUtils2.extractFrame(icon.getReplacementImage().getSrcPath());
            learnStoryVideo.setBackGround(bitmap);
            learnStoryVideo.setImageSrc(icon.getReplacementImage().getSrcPath());
            learnStoryVideo.playVideo(PlayVideoType.RIGHT_NOW);
            learnStoryVideo.setUp(icon.getReplacementImage().getSrcPath(), "");
            // Mode 5 sets looping instead, so this player never reaches the finish handling below.
            if(icon.getEmbeddedModeVideoType() == 0){
                /***************播放完最后一帧显示*******************/
                learnStoryVideo.setOnCompleteFrameImage(true);
            }else if(icon.getEmbeddedModeVideoType() == 1){
                /***************播放完最后一帧不显示*******************/
                learnStoryVideo.setOnCompleteFrameImage(false);
            }else if(icon.getEmbeddedModeVideoType() == 2){
                /***************播放完不显示的视频*******************/

            }else if(icon.getEmbeddedModeVideoType() == 3){
                /***************播放完最后一帧显示不消失*******************/
                learnStoryVideo.setOnCompleteFrameImage(true);
            }else if(icon.getEmbeddedModeVideoType() == 4){
                /***************播放完最后一帧不显示不消失*******************/
                learnStoryVideo.setOnCompleteFrameImage(false);
            }else if(icon.getEmbeddedModeVideoType() == 5){
                /***************点击消失*******************/
                learnStoryVideo.jzDataSource.looping = true;
            }
            // On finish the image view shows the frame read at position 1 (modes 0 and 3) or at
            // the video's length (modes 1 and 4); mode 2 removes the item.
            learnStoryVideo.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {
            @Override
            public void onFinish() {
                // The frame image view gets a null click listener, so it is clickable but does
                // nothing.
                if(icon.getEmbeddedModeVideoType() == 0){
                    /***************播放完最后一帧显示*******************/
                    Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), 1);
                    imageView.setImageBitmap(bitmap);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(null);
                    learnStoryVideo.setVisibility(View.GONE);
                    jzvdStd.setVisibility(View.GONE);
                    close.setVisibility(View.VISIBLE);
                }else if(icon.getEmbeddedModeVideoType() == 1){
                    /***************播放完最后一帧不显示*******************/
                    Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), RawResourceUtils.getVideoDuration(icon.getReplacementImage().getSrcPath()));
                    imageView.setImageBitmap(bitmap);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(null);
                    learnStoryVideo.setVisibility(View.GONE);
                    jzvdStd.setVisibility(View.GONE);
                    close.setVisibility(View.VISIBLE);
                }else if(icon.getEmbeddedModeVideoType() == 2){
                    /***************播放完不显示的视频*******************/
                    try {
                        embeddedViews.remove(root);
                        container.removeView(root);
                    } catch (Exception e) {

                    }

                }else if(icon.getEmbeddedModeVideoType() == 3){
                    /***************播放完最后一帧显示不消失*******************/
                    Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), 1);
                    imageView.setImageBitmap(bitmap);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(null);
                    learnStoryVideo.setVisibility(View.GONE);
                    jzvdStd.setVisibility(View.GONE);
                    close.setVisibility(View.VISIBLE);
                }else if(icon.getEmbeddedModeVideoType() == 4){
                    /***************播放完最后一帧不显示不消失*******************/
                    Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), RawResourceUtils.getVideoDuration(icon.getReplacementImage().getSrcPath()));
                    imageView.setImageBitmap(bitmap);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(null);
                    learnStoryVideo.setVisibility(View.GONE);
                    jzvdStd.setVisibility(View.GONE);
                    close.setVisibility(View.VISIBLE);
                }else if(icon.getEmbeddedModeVideoType() == 5){
                    /***************点击消失*******************/


                }
            }
        });

            // Replay resets the player and plays the same file again from the start.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageView.setVisibility(View.GONE);
                    learnStoryVideo.setVisibility(View.VISIBLE);
                    jzvdStd.setVisibility(View.GONE);
                    close.setVisibility(View.GONE);
                    // reset is called before the source is set again, so playback starts fresh.
                    learnStoryVideo.reset();
                    learnStoryVideo.setImageSrc(icon.getReplacementImage().getSrcPath());
                    learnStoryVideo.playVideo(PlayVideoType.RIGHT_NOW);
                    learnStoryVideo.setUp(icon.getReplacementImage().getSrcPath(), "");
                }
            });

        }else{
            /*播放进度条视频*/
            imageView.setVisibility(View.GONE);
            // Any other isProgressBar value uses the player with visible controls and sets it up
            // with the file.
            learnStoryVideo.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            jzvdStd.setUp(icon.getReplacementImage().getSrcPath(), "");

            // Mode 5 loops, so the finish handler below has nothing to do for it.
            if(icon.getEmbeddedModeVideoType() == 5){
                /***************点击消失*******************/
                jzvdStd.jzDataSource.looping = true;
            }

            // The player's own size follows the item's size: the full box for display type 1,
            // otherwise the scaled icon size.
            if(icon.getIsDisplayType() == 1){
                jzvdStd.getLayoutParams().width = maxWidth;
                jzvdStd.getLayoutParams().height = maxHeight;
            }else{
                ClickSceneView.ClickRect clickRect = computeIconBounds(icon,sceneOffset,scale,false);

                if(leftMargin > 0){

                    clickRect.setX(clickRect.getX()- leftMargin);
                }

                jzvdStd.getLayoutParams().width = clickRect.getWidth();
                jzvdStd.getLayoutParams().height = clickRect.getHeight();
            }
            // The frame at position 1 is used as the poster until playback starts.
            Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), 1);
            jzvdStd.posterImageView.setImageBitmap(bitmap);
            jzvdStd.reset();
            // The player is told to start at position 1 before the start button is clicked in
            // code.
            jzvdStd.seekToInAdvance = 1;
            // Clicking the start button in code starts playback without a tap.
            jzvdStd.startButton.performClick();
            // Finals so the finish listener can compare the voice length with the video length.
            final int duration = time;
            final int finalVideoDuration = videoDuration;
            // The finish handling matches the other player, except for mode 2 as described below.
            jzvdStd.setFinishListener(new MyJzvdStdVideoPlayer.FinishListener() {
                @Override
                public void onFinish() {
                    if(icon.getEmbeddedModeVideoType() == 2){
                        // In mode 2, when the voice is longer than the video, the last frame stays
                        // until the delayed removal. Example: a voice of 8000 ms and a video of
                        // 5000 ms show the last frame from 5000 to 8000 ms; with a 3000 ms voice
                        // the item goes when the video ends.
                        if(duration>finalVideoDuration){
                            Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), RawResourceUtils.getVideoDuration(icon.getReplacementImage().getSrcPath()));
                            imageView.setImageBitmap(bitmap);
                            imageView.setVisibility(View.VISIBLE);
                            learnStoryVideo.setVisibility(View.GONE);
                            jzvdStd.setVisibility(View.GONE);
                        }else{
                            try {
                                embeddedViews.remove(root);
                                container.removeView(root);
                            } catch (Exception e) {

                            }
                        }

                    }else if(icon.getEmbeddedModeVideoType() == 0){
                        /***************播放完最后一帧显示*******************/
                        Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), 1);
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                        learnStoryVideo.setVisibility(View.GONE);
                        jzvdStd.setVisibility(View.GONE);
                        close.setVisibility(View.VISIBLE);
                    }else if(icon.getEmbeddedModeVideoType() == 1){
                        /***************播放完最后一帧不显示*******************/
                        Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), RawResourceUtils.getVideoDuration(icon.getReplacementImage().getSrcPath()));
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                        learnStoryVideo.setVisibility(View.GONE);
                        jzvdStd.setVisibility(View.GONE);
                        close.setVisibility(View.VISIBLE);
                    }else if(icon.getEmbeddedModeVideoType() == 3){
                        /***************播放完最后一帧显示不消失*******************/
                        Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), 1);
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                        learnStoryVideo.setVisibility(View.GONE);
                        jzvdStd.setVisibility(View.GONE);
                        close.setVisibility(View.VISIBLE);
                    }else if(icon.getEmbeddedModeVideoType() == 4){
                        /***************播放完最后一帧不显示不消失*******************/
                        Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), RawResourceUtils.getVideoDuration(icon.getReplacementImage().getSrcPath()));
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                        learnStoryVideo.setVisibility(View.GONE);
                        jzvdStd.setVisibility(View.GONE);
                        close.setVisibility(View.VISIBLE);
                    }else if(icon.getEmbeddedModeVideoType() == 5){
                        /***************点击消失*******************/


                    }
                }
            });

            // Replay hides the frame and restarts the controls player from the beginning.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageView.setVisibility(View.GONE);
                    learnStoryVideo.setVisibility(View.GONE);
                    jzvdStd.setVisibility(View.VISIBLE);
                    close.setVisibility(View.GONE);
                    jzvdStd.reset();
                    jzvdStd.startButton.performClick();
                }
            });
        }

        // Mode 2 with a voice longer than the video: the item is removed time ms after it is
        // built.
        if(time > videoDuration){
            if(icon.getEmbeddedModeVideoType() == 2){
                try {
                    final View finalV = root;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                embeddedViews.remove(finalV);
                                container.removeView(finalV);
                            } catch (Exception e) {

                            }

                        }
                    }, time);
                } catch (Exception e) {

                }

            }
        }

        // Plays the icon's own voice here; the group voice is only used for time.
        if (isPlayVoice) {
            try {
                soundPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
            } catch (Exception e) {

            }
        }
        // The decorations follow the same FRAME, SPOT or none rules as in addGifIcon, with square
        // frame corners.
        if(icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)){

            rl.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
            view_one.setVisibility(View.VISIBLE);
            view_one.setBackgroundResource(R.drawable.circular_box_green_05);
            GradientDrawable gradientDrawable = (GradientDrawable) view_one.getBackground();
            IconStyle iconStyle = icon.getIconStyle();

            if(iconStyle.getColor() != 0){
                gradientDrawable.setStroke(iconStyle.getStrokeWidth(),iconStyle.getColor());
            }

            if(iconStyle.getAlpha() != 0){
                gradientDrawable.setAlpha(iconStyle.getAlpha());
            }

            gradientDrawable.setCornerRadius(0);
        }else if(icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)){
            /*点*/
            view.setVisibility(View.VISIBLE);
            tv_order.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.GONE);
            tv_order.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
        }

        // Each mode is tagged (2, mode). removeReplacementViews takes modes 0 and 1; modes 3 to 5
        // show the delete view and are removed only by it or by their group's removal.
        if(icon.getEmbeddedModeVideoType() == 0){
            /***************播放完最后一帧显示*******************/
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(2);
            replacementType.setState(0);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            root.setTag(gson.toJson(replacementType));
        }else if(icon.getEmbeddedModeVideoType() == 1){
            /***************播放完最后一帧不显示*******************/
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(2);
            replacementType.setState(1);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            root.setTag(gson.toJson(replacementType));

        }else if(icon.getEmbeddedModeVideoType() == 2){
            /***************播放完不显示的视频*******************/
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(2);
            replacementType.setState(2);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            root.setTag(gson.toJson(replacementType));
            // Same delayed removal as above, keyed to the voice length; a second removal of a view
            // already gone has no effect.
            if(time > videoDuration){

                try {

                    final View finalRoot = root;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                embeddedViews.remove(finalRoot);
                                container.removeView(finalRoot);
                            } catch (Exception e) {

                            }

                        }
                    }, time);
                } catch (Exception e) {

                }
            }

        }else if(icon.getEmbeddedModeVideoType() == 3){
            /***************播放完最后一帧显示不消失*******************/
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(2);
            replacementType.setState(3);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            root.setTag(gson.toJson(replacementType));
            // The delete view is shown and bound, so a tap removes this video with the rest of its
            // group.
            root.findViewById(R.id.de_item_view_id).setVisibility(View.VISIBLE);
            bindRemoveGroupClick(root);
        }else if(icon.getEmbeddedModeVideoType() == 4){
            /***************播放完最后一帧不显示不消失*******************/
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(2);
            replacementType.setState(4);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            root.setTag(gson.toJson(replacementType));
            root.findViewById(R.id.de_item_view_id).setVisibility(View.VISIBLE);
            bindRemoveGroupClick(root);
        }else if(icon.getEmbeddedModeVideoType() == 5){
            /***************点击消失*******************/
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(2);
            replacementType.setState(5);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            Gson gson = new Gson();
            root.setTag(gson.toJson(replacementType));
            root.findViewById(R.id.de_item_view_id).setVisibility(View.VISIBLE);
            bindRemoveGroupClick(root);
        }

        // Both branches give the fullscreen button the same handler. It resets the player, opens
        // VideoSpeedDialog at the current position, and stores the position that dialog reports in
        // seekToInAdvance.
        if(icon.getIsDisplayType() == 1){
            /*全屏*/
            final MyJzvdStdVideoPlayer finalJzvdStd1 = jzvdStd;
            // The handler is set on the controls player even when the other player is in use.
            jzvdStd.fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalJzvdStd1.reset();
                    /**时间*/
                    long seekToInAdvance = finalJzvdStd1.getCurrentPositionWhenPlaying();
                    VideoSpeedDialog videoSpeedDialog = new VideoSpeedDialog(context,seekToInAdvance,icon.getReplacementImage().getSrcPath());
                    // A non-cancelable dialog can only be closed by its own controls, not by a tap
                    // outside.
                    videoSpeedDialog.setCancelable(false);//设置点击屏幕Dialog不消失
                    videoSpeedDialog.show();
                    // The reported position is stored so that the next start resumes there.
                    videoSpeedDialog.setOnPositionReportListener(new VideoSpeedDialog.OnPositionReportListener() {
                        @Override
                        public void onPositionReported(long seekToInAdvance) {
                            finalJzvdStd1.seekToInAdvance = seekToInAdvance;
                        }
                    });
                }
            });
            // Display type 1 places the item over the whole box from (0,0).
            ClickSceneView.ClickRect clickRect = new ClickSceneView.ClickRect(0, 0, maxWidth, maxHeight);
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth(),clickRect.getHeight());
            root.setLayoutParams(layoutParams);
            container.addView(root);
            applyLayout(root,clickRect);
            embeddedViews.add(root);
        }else{
            /*全屏*/
            final MyJzvdStdVideoPlayer finalJzvdStd1 = jzvdStd;
            jzvdStd.fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    finalJzvdStd1.reset();
                    /**时间*/
                    long seekToInAdvance = finalJzvdStd1.getCurrentPositionWhenPlaying();
                    VideoSpeedDialog videoSpeedDialog = new VideoSpeedDialog(context,seekToInAdvance,icon.getReplacementImage().getSrcPath());
                    videoSpeedDialog.setCancelable(false);//设置点击屏幕Dialog不消失
                    videoSpeedDialog.show();
                    videoSpeedDialog.setOnPositionReportListener(new VideoSpeedDialog.OnPositionReportListener() {
                        @Override
                        public void onPositionReported(long seekToInAdvance) {
                            finalJzvdStd1.seekToInAdvance = seekToInAdvance;
                        }
                    });
                }
            });
            // Otherwise the item uses the scaled bounds shifted by leftMargin.
            final ClickSceneView.ClickRect clickRect = computeIconBounds(icon,sceneOffset,scale,false);

            if(leftMargin > 0){

                clickRect.setX(clickRect.getX()- leftMargin);
            }

            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth(),clickRect.getHeight());
            root.setLayoutParams(layoutParams);
            container.addView(root);
            applyLayout(root,clickRect);
            embeddedViews.add(root);



        }

    }

    /**initInlayWebIcon*/
    public void addWebIcon( final Icon icon, final boolean isPlayVoice,final IconGroup iconGroup) {
        // Web builder: it places a WebView with close, back, retry and loading views, and an
        // optional countdown in minutes. It is not added to embeddedViews, so group taps never
        // remove it; only its close button, its countdown or a container clear do.
        final View root = View.inflate(this.context, R.layout.item_web_url_icon, null);
        WebView webView = root.findViewById(R.id.webview_id);
        // Registered at once, so that releaseAll can destroy it even if it is never shown.
        webViews.add(webView);
        RelativeLayout relativeLayout = root.findViewById(R.id.webview_lin_id);
        View loadingLayout =root.findViewById(R.id.loadinglayout_id);
        View no_network_layout =root.findViewById(R.id.no_network_layout_id);
        ImageView no_network_id = no_network_layout.findViewById(R.id.no_network_id);
        TextView time = root.findViewById(R.id.time_id);

        LottieAnimationView lav_loading = loadingLayout.findViewById(R.id.lav_loading);


        // isCloseStateWebView 1 hides the close button; any other value shows it.
        if (icon.getIsCloseStateWebView() == 1) {
            root.findViewById(R.id.close_id).setVisibility(View.GONE);
        }else{
            root.findViewById(R.id.close_id).setVisibility(View.VISIBLE);
        }
        // Close removes the root, drops the WebView from the list and destroys it, in that order.
        root.findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    container.removeView(root);
                    webViews.remove(webView);
                    webView.destroy();
                } catch (Exception e) {

                }
            }
        });

        // The close view inside the no-network layout only prints a log line.
        no_network_layout.findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("-------关闭WebView---------");
            }
        });

        // Retry shows the loading view and reloads the page; onPageFinished or onReceivedError
        // then sets which view shows.
        no_network_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayout.setVisibility(View.GONE);
                no_network_layout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                webView.reload();
            }
        });

        // The back button moves back in the page history only when there is a previous page.
        root.findViewById(R.id.go_back_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(webView.canGoBack()){
                    webView.goBack();
                }
            }
        });

        // The loading animation is read from assets and plays once, since its repeat count is 0.
        lav_loading.setImageAssetsFolder("images_loading");
        lav_loading.setAnimation("data_loading.json");
        lav_loading.setRepeatMode(ValueAnimator.RESTART);
        lav_loading.setRepeatCount(0);
        lav_loading.playAnimation();

        // Shared flag that lets only the first finished page start the countdown, so redirects and
        // reloads do not start another timer.
        final boolean[] countdownStarted = {false};
        // The client sends two custom URL schemes out as ACTION_VIEW intents. Below API 26 it
        // loads every other URL in this view; from API 26 it returns false, so the WebView loads
        // the URL itself.
        webView.setWebViewClient(new WebViewClient() {
            /*覆盖网页点击跳转*/
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    System.out.println("-------shouldOverrideUrlLoading-----"+url);
                    // A failed launch, such as no app for the scheme, is caught, and a short toast
                    // is shown.
                    if(url.startsWith("youku://")){
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        context.startActivity(intent);
                        return true;
                    }else if(url.startsWith("bdnetdisk://")){
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        context.startActivity(intent);
                        return true;
                    }else{
                        // The API 26 branch is empty, so control falls through to return false.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)  //26  【8.0】
                        {
                        }else{
                            view.loadUrl(url);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "您所打开的第三方App未安装！", Toast.LENGTH_SHORT).show();
                }
                // Reached after a caught failure or from API 26; false lets the WebView handle the
                // URL.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {


            }

            // Any finished load shows the page and hides the loading and error views.
            @Override
            public void onPageFinished(WebView view, String url) {
                relativeLayout.setVisibility(View.VISIBLE);
                no_network_layout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                // A null or "0" time hides the countdown label; any other value is a count of
                // minutes.
                if(icon.getInlayImageIconTime() == null || icon.getInlayImageIconTime().equals("0")){
                    time.setVisibility(View.GONE);
                }else{
                    time.setVisibility(View.VISIBLE);
                    // Later page finishes return here, so only one timer runs per web item.
                    if(countdownStarted[0]){
                        return;
                    }
                    countdownStarted[0] = true;
                    // The value must be a whole number of minutes. For example, "2" gives 120
                    // seconds.
                    int MINT = Integer.valueOf(icon.getInlayImageIconTime());
                    int SECOND = MINT * 60;
                    if(icon.getInlayImageIconState() == 1){
                        if(icon.getInlayImageIconTime() != null && icon.getInlayImageIconTime().equals("0")){

                        }else{
                            startCountdown(SECOND,time,root);
                        }
                    }else{
                        if(icon.getInlayImageIconTime() != null && icon.getInlayImageIconTime().equals("0")){

                        }else{
                            startCountdown(SECOND,time,root);
                        }

                    }

                }

            }

            // This older error callback shows the no-network view in place of the page.
            @Override
            public void onReceivedError(WebView view,  int errorCode,String description, String failingUrl) {
                no_network_layout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
            }

            // Re-sends the form data when a page asks to be submitted again.
            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                resend.sendToTarget();
            }
        });
        //设置是否显示水平滚动条
        webView.setHorizontalScrollBarEnabled(false);

        WebSettings settings = webView.getSettings();
        // JavaScript, zoom with built-in controls, and no-cache loading are set before loadUrl, so
        // the first load uses them.
        settings.setJavaScriptEnabled(true);//打开webView js脚本
        settings.setSupportZoom(true);//设置webview是否支持缩放
        settings.setBuiltInZoomControls(true);//设置webview是否展示控制按钮
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Wide viewport with overview mode fits the page's width into the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setDatabaseEnabled(true);//数据库

        settings.setDomStorageEnabled(true);//本地储存

        // Multiple windows are off, so links that open a new window are not given one.
        webView.getSettings().setSupportMultipleWindows(false);//关闭多窗口

        // Mixed-content mode exists from API 21; here it lets the page load HTTP content inside an
        // HTTPS page.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.getSettings().setBlockNetworkImage(false);//不阻止加载网络图片

        // The load is started only after the client and settings are in place.
        webView.loadUrl(icon.getInlayImageIconURL());//网址

        // Display type 1 fills the box from (0,0); otherwise the scaled bounds shifted by
        // leftMargin are used, as in the other builders.
        if(icon.getIsDisplayType() == 1){

            ClickSceneView.RectSize cs = new ClickSceneView.ClickRect(0, 0, maxWidth, maxHeight);
            root.setLayoutParams(new RelativeLayout.LayoutParams(maxWidth,maxHeight));

            ClickSceneView.ClickRect clickRect = new ClickSceneView.ClickRect(0, 0, cs.getWidth(), cs.getHeight());
            container.addView(root);

            applyLayout(root,clickRect);
        }else{
            // final keeps the rect fixed once it is computed; only its x is shifted below.
            final ClickSceneView.ClickRect clickRect = computeIconBounds(icon,sceneOffset,scale,false);

            if(leftMargin > 0){

                clickRect.setX(clickRect.getX()- leftMargin);
            }

            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth(),clickRect.getHeight());
            root.setLayoutParams(layoutParams);
            container.addView(root);
            applyLayout(root,clickRect);
        }
    }

}
