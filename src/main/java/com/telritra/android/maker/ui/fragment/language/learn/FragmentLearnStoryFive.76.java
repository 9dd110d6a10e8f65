package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.ReplacementType;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.MediaUtils2;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MyJzvdStd;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.VideoSpeedDialog;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.zhy.android.percent.support.PercentRelativeLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Learning-story page for click scenes. It overlays embedded media views for icons on
 * dragIconShower and drives the commit button or the four corner buttons from the remaining try
 * count.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements LearnElementGroupAdapter.OnIconGroupClickListener, SpeechManager.ResultListener, SceneEditView,
        SpeechManager.ProgressListener, InputTimeProgressBarView.OnTimeListener, OutTimeProgressBarView.OnTimeListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.OnClickHandledListener,
        ParentTimeProgress.OnProgressListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Static fields, so every instance of this fragment shares the same scale and background size;
     * the last value written wins.
     */
    static float iconScale;
    private static int backgroundWidth;
    private static int backgroundHeight;
    Story story;
    ClickChildScene clickChildScene;
    AudioPlayer audioPlayer;
    @BindView(8497)
    Button btnClickCommit;
    @BindView(9527)
    ClickSceneView clickBoard;
    @BindView(9851)
    FrameLayout dragIconShower;
    @BindView(10697)
    LottieAnimationView lavPositionFour;
    @BindView(10698)
    LottieAnimationView lavPositionOne;
    @BindView(10699)
    LottieAnimationView lavPositionThree;
    @BindView(10700)
    LottieAnimationView lavPositionTwo;
    ChildScene childScene;
    @BindView(12110)
    View vClickPositionFour;
    @BindView(12111)
    View vClickPositionOne;
    @BindView(12112)
    View vClickPositionThree;
    @BindView(12113)
    View vClickPositionTwo;
    /**
     * -1 means nothing is selected yet.
     */
    int selectedIndex = -1;
    int previousIndex = -1;
    int currentCount = 0;
    int totalCount = 0;
    /**
     * Embedded views added while useChildScene is true; removal paths take views out of this list
     * and out of dragIconShower together.
     */
    List<View> dragIconViews4 = new ArrayList<>();
    /**
     * Embedded views added while useChildScene is false, kept the same way as dragIconViews4.
     */
    List<View> backIconViews = new ArrayList<>();
    boolean useChildScene = false;
    private boolean isFirstLoad = true;
    /**
     * One-shot flag: when set, the next onClickHandled skips the button update and then clears it.
     */
    private boolean clickToSeeCommitted = false;
    private int topOffset = 0;
    IconGroup currentIconGroup = null;
    /**
     * -1 means not computed yet, so the next onClickHandled computes it even when doEval is false.
     */
    int remainingTries = -1;

    /**
     * Builds one embedded media view for an icon, tags it with a JSON ReplacementType, and adds it
     * to dragIconShower. embeddedModeVideoType decides the end of playback: 0/3 leave a still
     * frame with a replay button, 1/4 leave the end frame, 2 removes the view, 5 loops. Types 3 to
     * 5 also get a replacement click.
     */
    public void addEmbeddedIcon(final Icon icon, boolean initReplayBool, Voice voice, IconGroup iconGroup) {
        View iv_item_embedded_iv = View.inflate(getActivity(),
                R.layout.item_embedded_static_view, null);
        ImageView player_im_id = iv_item_embedded_iv.findViewById(R.id.player_im_id);
        ImageView to_replay_id = iv_item_embedded_iv.findViewById(R.id.to_replay_id);
        final LearnStoryVideoPlayer video_id = iv_item_embedded_iv.findViewById(R.id.video_id);
        final MyJzvdStd player_video_id = iv_item_embedded_iv.findViewById(R.id.player_video_id);
        View spot = iv_item_embedded_iv.findViewById(R.id.bg_spot);
        TextView tvOrder = iv_item_embedded_iv.findViewById(R.id.tv_order);
        PercentRelativeLayout rl = iv_item_embedded_iv.findViewById(R.id.rl);
        TextView tv_num = iv_item_embedded_iv.findViewById(R.id.tv_num);
        View bgRect = iv_item_embedded_iv.findViewById(R.id.bg_rect);

        //获取音频时长
        int audioDuration=1000;
        // The passed voice wins when its path is non-empty; otherwise the icon's own voice is
        // used. With neither, audioDuration stays at 1000.
        if (voice!=null&&voice.getSrcPath().length()>0){
            if (voice!=null){
                audioDuration=AudioUtils.getFileDuration(voice.getSrcPath());
            }
        }else {
            if (icon.getVoice()!=null){
                audioDuration=AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
            }
        }
        //获取视频时长
        int videoDuration=AudioUtils.getFileDuration(icon.getReplacementImage().getSrcPath());

        // isProgressBar 0 uses the auto-playing LearnStoryVideoPlayer. Any other value uses
        // MyJzvdStd, which has a start button and a fullscreen button.
        if (icon.getIsProgressBar() == 0) {
            player_im_id.setVisibility(View.GONE);
            video_id.setVisibility(View.VISIBLE);
            player_video_id.setVisibility(View.GONE);
            video_id.setBackGround(MediaUtils2.extractFrame(icon.getReplacementImage().getSrcPath()));
            video_id.setImageSrc(icon.getReplacementImage().getSrcPath());
            video_id.playVideo(PlayVideoType.RIGHT_NOW);
            video_id.setUp(icon.getReplacementImage().getSrcPath(), "");
            if (icon.getEmbeddedModeVideoType()==0||icon.getEmbeddedModeVideoType()==3){//播放完定格截图  展示图片
                video_id.setOnCompleteFrameImage(true);
            }else if (icon.getEmbeddedModeVideoType()==1||icon.getEmbeddedModeVideoType()==4){//播放完清除
                video_id.setOnCompleteFrameImage(false);
            }else if (icon.getEmbeddedModeVideoType()==5){//视频循环
                video_id.jzDataSource.looping=true;
            }

            video_id.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {
                @Override
                public void onFinish() {
                    // useChildScene is read when playback ends, not when the view was added, so it
                    // picks which list the view is removed from at that moment.
                    if (icon.getEmbeddedModeVideoType()==2){
                        try {
                            if (useChildScene){
                                dragIconViews4.remove(iv_item_embedded_iv);
                                dragIconShower.removeView(iv_item_embedded_iv);
                            }else {
                                backIconViews.remove(iv_item_embedded_iv);
                                dragIconShower.removeView(iv_item_embedded_iv);
                            }
                        }catch (Exception e){ }

                    } else if(icon.getEmbeddedModeVideoType()==0||icon.getEmbeddedModeVideoType()==3){
                        // Types 0/3 show the frame at position 1, near the start. Types 1/4 below
                        // show the frame at the video's full duration, its last frame.
                        Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), 1);
                        player_im_id.setImageBitmap(bitmap);
                        player_im_id.setVisibility(View.VISIBLE);
                        // The still image has no action of its own; restarting goes only through
                        // to_replay_id.
                        player_im_id.setOnClickListener(null);
                        video_id.setVisibility(View.GONE);
                        player_video_id.setVisibility(View.GONE);
                        to_replay_id.setVisibility(View.VISIBLE);
                    }else if(icon.getEmbeddedModeVideoType()==1||icon.getEmbeddedModeVideoType()==4){
                        Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), RawResourceUtils.getVideoDuration(icon.getReplacementImage().getSrcPath()));
                        player_im_id.setImageBitmap(bitmap);
                        player_im_id.setVisibility(View.VISIBLE);
                        player_im_id.setOnClickListener(null);
                        video_id.setVisibility(View.GONE);
                        player_video_id.setVisibility(View.GONE);
                        to_replay_id.setVisibility(View.VISIBLE);
                    }
                }
            });
            to_replay_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    player_im_id.setVisibility(View.GONE);
                    video_id.setVisibility(View.VISIBLE);
                    player_video_id.setVisibility(View.GONE);
                    to_replay_id.setVisibility(View.GONE);
                    // reset comes before setUp and playVideo so the replay starts from the
                    // beginning, not from where the last run ended.
                    video_id.reset();
                    video_id.setImageSrc(icon.getReplacementImage().getSrcPath());
                    video_id.playVideo(PlayVideoType.RIGHT_NOW);
                    video_id.setUp(icon.getReplacementImage().getSrcPath(), "");
                }
            });
        } else {
            //显示类型   1 充满版面显示
            if (icon.getIsDisplayType()==1){
                player_video_id.getLayoutParams().width=backgroundWidth;
                player_video_id.getLayoutParams().height=backgroundHeight;
            }else {
                ClickSceneView.Area clickRegion = buildClickRegion(icon, createIconBounds(), iconScale, false);
                player_video_id.getLayoutParams().width=clickRegion.getWidth();
                player_video_id.getLayoutParams().height=clickRegion.getHeight();
            }

            player_im_id.setVisibility(View.GONE);
            video_id.setVisibility(View.GONE);
            player_video_id.setVisibility(View.VISIBLE);
            player_video_id.setUp(icon.getReplacementImage().getSrcPath(), "");
            if (icon.getEmbeddedModeVideoType()==5){//播放完后循环
                player_video_id.jzDataSource.looping=true;
            }else {
                if (icon.getEmbeddedModeVideoType()==0||icon.getEmbeddedModeVideoType()==3){//播放完定格截图  展示图片
                    Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), 1);
                    player_video_id.posterImageView.setImageBitmap(bitmap);
                }else if (icon.getEmbeddedModeVideoType()==1||icon.getEmbeddedModeVideoType()==4){//播放完清除
                    Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), RawResourceUtils.getVideoDuration(icon.getReplacementImage().getSrcPath()));
                    player_video_id.posterImageView.setImageBitmap(bitmap);
                }
            }
            Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), 1);
            player_video_id.posterImageView.setImageBitmap(bitmap);
            player_video_id.reset();
            // Playback starts at position 1 through a simulated tap on the start button, the same
            // path a user tap takes.
            player_video_id.seekToInAdvance=1;
            player_video_id.startButton.performClick();
            // Final copies are needed because the anonymous listeners below capture them, and
            // audioDuration is reassigned above.
            MyJzvdStd finalPlayer_video_id = player_video_id;
            int finalAudioDuration = audioDuration;
            int finalVideoDuration = videoDuration;
            player_video_id.setFinishListener(new MyJzvdStd.FinishListener() {
                @Override
                public void onFinish() {
                    if (icon.getEmbeddedModeVideoType()==2){
                        // Audio longer than video keeps the last frame on screen; the delayed
                        // removal below takes the view away once the audio ends. Otherwise the
                        // view goes as soon as the video ends.
                        if (finalAudioDuration> finalVideoDuration){
                            Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), RawResourceUtils.getVideoDuration(icon.getReplacementImage().getSrcPath()));
                            player_im_id.setImageBitmap(bitmap);
                            player_im_id.setVisibility(View.VISIBLE);
                            video_id.setVisibility(View.GONE);
                            player_video_id.setVisibility(View.GONE);
                        }else {
                            try {
                                if (useChildScene){
                                    dragIconViews4.remove(iv_item_embedded_iv);
                                    dragIconShower.removeView(iv_item_embedded_iv);
                                }else {
                                    backIconViews.remove(iv_item_embedded_iv);
                                    dragIconShower.removeView(iv_item_embedded_iv);
                                }
                            }catch (Exception e){
                            }
                        }
                    } else if(icon.getEmbeddedModeVideoType()==0||icon.getEmbeddedModeVideoType()==3) {
                        Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), 1);
                        player_im_id.setImageBitmap(bitmap);
                        player_im_id.setVisibility(View.VISIBLE);
                        video_id.setVisibility(View.GONE);
                        player_video_id.setVisibility(View.GONE);
                        to_replay_id.setVisibility(View.VISIBLE);
                    }else if(icon.getEmbeddedModeVideoType()==1||icon.getEmbeddedModeVideoType()==4) {
                            Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), RawResourceUtils.getVideoDuration(icon.getReplacementImage().getSrcPath()));
                            player_im_id.setImageBitmap(bitmap);
                            player_im_id.setVisibility(View.VISIBLE);
                            video_id.setVisibility(View.GONE);
                            player_video_id.setVisibility(View.GONE);
                            to_replay_id.setVisibility(View.VISIBLE);

                    }
                }
            });
            to_replay_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    player_im_id.setVisibility(View.GONE);
                    video_id.setVisibility(View.GONE);
                    finalPlayer_video_id.setVisibility(View.VISIBLE);
                    to_replay_id.setVisibility(View.GONE);
                    // Same restart order as the other player: reset, then start through the start
                    // button.
                    finalPlayer_video_id.reset();
                    finalPlayer_video_id.startButton.performClick();
                }
            });
        }

        // 音频比视频长时，等音频播完再移除
        if ( audioDuration>videoDuration&& icon.getEmbeddedModeVideoType() ==2){
            try {
                // The delay is audioDuration in milliseconds. For example, audio 3000 and video
                // 2000 remove the view 3000 ms after this call, not after the video ends. The
                // Handler posts to the looper of the thread that runs this method.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (useChildScene){
                                dragIconViews4.remove(iv_item_embedded_iv);
                                dragIconShower.removeView(iv_item_embedded_iv);
                            }else {
                                backIconViews.remove(iv_item_embedded_iv);
                                dragIconShower.removeView(iv_item_embedded_iv);
                            }
                        }catch (Exception e){
                        }

                    }
                }, audioDuration);
            }catch (Exception e){ }
        }

        // Plays the icon's own voice, not the passed voice, and only when the path is non-empty. A
        // failure to play is swallowed so the view still gets built.
        if (initReplayBool && icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
            try {
                audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
            } catch (Exception e) {
            }
        }

        // FRAME shows a square outline. A colour or alpha of 0 keeps the drawable's own value
        // instead of applying the style.
        if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)) {
            rl.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
            bgRect.setVisibility(View.VISIBLE);
            bgRect.setBackgroundResource(R.drawable.circular_box_green_05);

            // The cast depends on circular_box_green_05 inflating to a GradientDrawable.
            GradientDrawable my_bg_rect = (GradientDrawable) bgRect.getBackground();
            IconStyle iconStyle = icon.getIconStyle();
            if (iconStyle.getColor() != 0)
                my_bg_rect.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
            if (iconStyle.getAlpha() != 0)
                my_bg_rect.setAlpha(iconStyle.getAlpha());
            my_bg_rect.setCornerRadius(0);

        } else if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
            spot.setVisibility(View.VISIBLE);
            tvOrder.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            bgRect.setVisibility(View.GONE);
        } else {
            spot.setVisibility(View.GONE);
            tvOrder.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            bgRect.setVisibility(View.GONE);
        }

        // The tag is a JSON ReplacementType with type 2 and a state equal to
        // embeddedModeVideoType. Values outside 0 to 5 leave the view without a tag.
        if (icon.getEmbeddedModeVideoType()==0){
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(2);
            replacementType.setState(0);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            iv_item_embedded_iv.setTag(new Gson().toJson(replacementType));
        }else if (icon.getEmbeddedModeVideoType()==1){
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(2);
            replacementType.setState(1);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            iv_item_embedded_iv.setTag(new Gson().toJson(replacementType));
        }else if (icon.getEmbeddedModeVideoType()==2){
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(2);
            replacementType.setState(2);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            iv_item_embedded_iv.setTag(new Gson().toJson(replacementType));
            if ( audioDuration>videoDuration){
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (useChildScene){
                                    dragIconViews4.remove(iv_item_embedded_iv);
                                    dragIconShower.removeView(iv_item_embedded_iv);
                                }else {
                                    backIconViews.remove(iv_item_embedded_iv);
                                    dragIconShower.removeView(iv_item_embedded_iv);
                                }
                            }catch (Exception e){
                            }
                        }
                    }, audioDuration);
                }catch (Exception e){ }
            }
        }else if (icon.getEmbeddedModeVideoType()==3){
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(2);
            replacementType.setState(3);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            iv_item_embedded_iv.setTag(new Gson().toJson(replacementType));
            // Types 3 to 5 show de_item_view_id and get a replacement click. The binder used
            // depends on the mode at build time.
            iv_item_embedded_iv.findViewById(R.id.de_item_view_id).setVisibility(View.VISIBLE);
            if (useChildScene){
                bindReplacementClick(iv_item_embedded_iv);
            }else {
                bindBackReplacementClick(iv_item_embedded_iv);
            }
        }else if (icon.getEmbeddedModeVideoType()==4){
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(2);
            replacementType.setState(4);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            iv_item_embedded_iv.setTag(new Gson().toJson(replacementType));
            iv_item_embedded_iv.findViewById(R.id.de_item_view_id).setVisibility(View.VISIBLE);
            if (useChildScene){
                bindReplacementClick(iv_item_embedded_iv);
            }else {
                bindBackReplacementClick(iv_item_embedded_iv);
            }
        }else if (icon.getEmbeddedModeVideoType()==5){
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(2);
            replacementType.setState(5);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            iv_item_embedded_iv.setTag(new Gson().toJson(replacementType));
            iv_item_embedded_iv.findViewById(R.id.de_item_view_id).setVisibility(View.VISIBLE);
            if (useChildScene){
                bindReplacementClick(iv_item_embedded_iv);
            }else {
                bindBackReplacementClick(iv_item_embedded_iv);
            }
        }

        buildClickRegion(icon, createIconBounds(), iconScale, false);

        //显示类型   1 充满版面显示
        if (icon.getIsDisplayType()==1){
            //全屏按钮弹出 speedDialog
            MyJzvdStd finalPlayer_video_id2 = player_video_id;
            // The fullscreen button opens a non-cancelable VideoSpeedDialog instead of going
            // fullscreen. The position it reports becomes seekToInAdvance, so the next start
            // resumes there.
            player_video_id.fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalPlayer_video_id2.reset();
                    VideoSpeedDialog speedDialog = new VideoSpeedDialog(getActivity(), finalPlayer_video_id2.getCurrentPositionWhenPlaying(), icon.getReplacementImage().getSrcPath());
                    speedDialog.setCancelable(false);
                    speedDialog.show();
                    speedDialog.setOnPositionReportListener(new VideoSpeedDialog.OnPositionReportListener() {
                        @Override
                        public void onPositionReported(long position) {
                            finalPlayer_video_id2.seekToInAdvance = position;
                        }
                    });
                }
            });
            // A full-background view sits at (0, 0) and has its click listener cleared.
            ClickSceneView.IconArea clickRegion1 = new ClickSceneView.IconArea(0, 0, backgroundWidth, backgroundHeight);
            RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(clickRegion1.getWidth(), clickRegion1.getHeight());
            iv_item_embedded_iv.setLayoutParams(lp);
            iv_item_embedded_iv.setOnClickListener(null);
            if (useChildScene){
                dragIconShower.addView(iv_item_embedded_iv);
                applyLayoutBounds(iv_item_embedded_iv, clickRegion1);
                dragIconViews4.add(iv_item_embedded_iv);
            }else {
                dragIconShower.addView(iv_item_embedded_iv);
                // Only back-mode views are raised above the existing children of dragIconShower.
                iv_item_embedded_iv.bringToFront();
                applyLayoutBounds(iv_item_embedded_iv, clickRegion1);
                backIconViews.add(iv_item_embedded_iv);
            }
        }else {
            //全屏按钮弹出 speedDialog
            MyJzvdStd finalPlayer_video_id3 = player_video_id;
            player_video_id.fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalPlayer_video_id3.reset();
                    VideoSpeedDialog speedDialog = new VideoSpeedDialog(getActivity(), finalPlayer_video_id3.getCurrentPositionWhenPlaying(), icon.getReplacementImage().getSrcPath());
                    speedDialog.setCancelable(false);
                    speedDialog.show();
                    speedDialog.setOnPositionReportListener(new VideoSpeedDialog.OnPositionReportListener() {
                        @Override
                        public void onPositionReported(long position) {
                            finalPlayer_video_id3.seekToInAdvance = position;
                        }
                    });
                }
            });
            ClickSceneView.IconArea clickRegion1 = buildClickRegion(icon, createIconBounds(), iconScale, false);
            // A positive topOffset moves the view up by that many pixels; for example, top 300
            // with offset 40 gives 260. Zero or a negative value leaves the region as computed.
            if (this.topOffset > 0) {
                clickRegion1.setTop(clickRegion1.getTop() - this.topOffset);
            }
            RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(clickRegion1.getWidth(), clickRegion1.getHeight());
            iv_item_embedded_iv.setLayoutParams(lp);
            if (useChildScene){
                dragIconShower.addView(iv_item_embedded_iv);
                applyLayoutBounds(iv_item_embedded_iv, clickRegion1);
                dragIconViews4.add(iv_item_embedded_iv);
            }else {
                dragIconShower.addView(iv_item_embedded_iv);
                iv_item_embedded_iv.bringToFront();
                applyLayoutBounds(iv_item_embedded_iv, clickRegion1);
                backIconViews.add(iv_item_embedded_iv);
            }
        }


    }

    @Override
    public void onClickHandled(boolean doEval) {
        if (childScene instanceof ClickChildScene) {
            // With no icons shown, and outside free compose mode, there is nothing to commit, so
            // the button is disabled.
            if (clickBoard.getShowIcons().size() == 0 && !isFreeComposeMode()) {
                btnClickCommit.setEnabled(false);
                updateCommitAnimation(btnClickCommit);
            } else if (!clickToSeeCommitted) {
                // Recomputed on the first call or when doEval asks for it. Otherwise the earlier
                // count is kept, so plain clicks don't reset it.
                if (remainingTries == -1 || doEval) {
                    if (useChildScene) {
                        if (clickChildScene.isQuestionRespond()) {
                            // For example, a max of 5 and a current try count of 2 give 3 tries
                            // left.
                            remainingTries = childScene.getMaxTryTimes() - childScene.getCurrentTryTimes();
                        } else {
                            // A child scene that is not question-respond always gets 6.
                            remainingTries = 6;
                        }
                    } else {
                        remainingTries = story.getMaxTryTimes();
                    }
                    // Only the low end is clamped, because remainingTries is used as an index into
                    // MakerAssetIds.clickCommitButtons.
                    if (remainingTries <= 0) {
                        remainingTries = 0;
                    }
                }
                if (clickChildScene != null) {
                    // With a four-corners position the corner view shows the state and the commit
                    // button stays disabled. Only the default case re-enables it.
                    btnClickCommit.setEnabled(false);
                    switch (clickChildScene.getFourCornersType()) {
                        case POSITION_ONE:
                            // The last argument is true for positions one and two and false for
                            // three and four.
                            updateIconButton(remainingTries, vClickPositionOne, lavPositionOne, true);
                            break;
                        case POSITION_TWO:
                            updateIconButton(remainingTries, vClickPositionTwo, lavPositionTwo, true);
                            break;
                        case POSITION_THREE:
                            updateIconButton(remainingTries, vClickPositionThree, lavPositionThree, false);
                            break;
                        case POSITION_FOUR:
                            updateIconButton(remainingTries, vClickPositionFour, lavPositionFour, false);
                            break;
                        default:
                            btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[remainingTries]);
                            btnClickCommit.setEnabled(true);
                            break;
                    }
                } else {
                    btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[remainingTries]);
                    btnClickCommit.setEnabled(true);
                }
                updateCommitAnimation(btnClickCommit);
            }
        }
        // Cleared on every path, so a set flag suppresses exactly one update.
        clickToSeeCommitted = false;
    }
}
