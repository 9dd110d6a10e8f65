package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.EmbeddedIconBDataDB;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.utils.MediaUtils2;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.TypingAnswerImg;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.zhy.android.percent.support.PercentRelativeLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that lays out the tappable icons of a learn-story scene over the background and
 * switches between the main scene and child scenes.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.ResultListener, SceneEditView,SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener,View.OnClickListener,View.OnLongClickListener {


    private boolean stateFlag0 = false;
    private boolean stateFlag1 = false;
    private boolean stateFlag2 = false;
    private boolean stateFlag3 = false;
    private boolean stateFlag4 = false;
    private boolean stateFlag15 = false;
    private boolean stateFlag16 = false;
    private boolean stateFlag17 = false;
    private boolean stateFlag18 = false;
    private boolean stateFlag19 = false;


    boolean useChildScene = false;

    int  selectedIndex = -1;
    int  lastIndex = -1;
    int stepIndex = 0;

    ChildScene childScene;


    /**
     * Plays the group's voice first; the callback receives the same flags array, so the caller
     * sees any changes it makes after playback ends.
     */
    private void showGroupAndMark(final IconGroup iconGroup, final boolean[] animationFlag) {
        playGroupVoice(iconGroup, new IconGroupCompleteCallback(this, animationFlag, iconGroup));
    }


    int wrongCount2 = 0;
    int retryCount2 = 0;
    int tapCount =0;
    int displayMode = 1;


    /**
     * Builds one overlay view per icon group from the group's first icon only, and adds it to
     * dragIconShower. A null or empty list leaves embeddedDataList cleared and adds nothing.
     */
    private void populateDragIcons(List<IconGroup> iconGroups) {

        // embeddedDataList must be assigned before this runs, because it is cleared
        // unconditionally.
        embeddedDataList.clear();

        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                // Each group has its own try, so a group with no icons or bad media is skipped and
                // the rest are still built.
                try {
                    buildEmbeddedIconGroup(iconGroups.get(i));

                    final Icon currentIconC = iconGroups.get(i).getIcons().get(0);
                    final IconGroup currentIconGroupC = iconGroups.get(i);

                    final View viewContainer = View.inflate(getContext(), R.layout.item_drag_animation_icon, null);//动画初始化部分
                    View containerView = (View) viewContainer.findViewById(R.id.container);
                    final ImageView playerImage = (ImageView) viewContainer.findViewById(R.id.player);
                    final ImageView gifImage = (ImageView) viewContainer.findViewById(R.id.gif_image_view);
                    final LinearLayout clickSceneShowTipLin2 = (LinearLayout) viewContainer.findViewById(R.id.click_scene_show_lin);
                    final LottieAnimationView clickSceneShowTip2 = (LottieAnimationView) viewContainer.findViewById(R.id.click_scene_show_tip_id);
                    final LearnStoryVideoPlayer videoView = (LearnStoryVideoPlayer) viewContainer.findViewById(R.id.video_id);
                    final FrameLayout videoViewLin = (FrameLayout) viewContainer.findViewById(R.id.video_lin_id);
                    final View videoViewHide = (View) viewContainer.findViewById(R.id.video_view_id);

                    final View bgSpot = (View) viewContainer.findViewById(R.id.bg_spot);
                    final TextView tv_order = (TextView) viewContainer.findViewById(R.id.tv_order);
                    final PercentRelativeLayout rl = (PercentRelativeLayout) viewContainer.findViewById(R.id.rl);
                    final TextView tv_num = (TextView) viewContainer.findViewById(R.id.tv_num);
                    final View bg_rect = (View) viewContainer.findViewById(R.id.bg_rect);


                    tv_order.setVisibility(View.GONE);
                    rl.setVisibility(View.GONE);
                    tv_num.setVisibility(View.GONE);
                    bgSpot.setVisibility(View.GONE);
                    bg_rect.setVisibility(View.GONE);

                    final ClickSceneView.ClickRect clickRectC = buildClickRegion(
                            currentIconC,
                            createIconBounds(),
                            scaleFactor, false);

                    // Only a positive offset shifts the region left; zero or negative offsets
                    // leave X as computed.
                    if (topOffset > 0) {
                        clickRectC.setX(clickRectC.getX() - topOffset);
                    }

                    // The overlay is sized to the click region, so the tip, image and video
                    // children fill exactly the tappable area.
                    viewContainer.setLayoutParams(new RelativeLayout.LayoutParams(clickRectC.getWidth(), clickRectC.getHeight()));

                    if (currentIconC.getReplacementImage() != null && currentIconC.getReplacementImage().getSrcPath().length() > 0) {
                        Glide.with(getContext())
                                .load(currentIconC.getReplacementImage().getSrcPath())
                                .into(playerImage);
                    }
                    if (currentIconC.getClickToSeeImAnswer() != null && currentIconC.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                        Glide.with(getContext())
                                .load(currentIconC.getClickToSeeImAnswer().getSrcPath())
                                .into(gifImage);
                    }

                    // Three display modes follow. A named tip of any type but 999 shows a looping
                    // Lottie tip. Type 999 shows an empty image. Anything else shows the answer
                    // media as video or image.
                    if (currentIconC.getClickTips() != null && currentIconC.getClickTips().getTipsBean() != null &&
                            currentIconC.getClickTips().getTipsBean().getName() != null && currentIconC.getClickTips().getTipsBean().getType() != 999) {
                        ClickTips clickTips = currentIconC.getClickTips();
                        String resAnim = "";
                        // This one tip file name is mapped to a different bundled asset. Every
                        // other name is looked up under click_tips/.
                        if (clickTips.getTipsBean().getResAnimal().equals("icon_question_black.zip")) {
                            resAnim = "click_tips/must_point_doubt_grey.zip";
                        } else resAnim = "click_tips/" + clickTips.getTipsBean().getResAnimal();
                        final String resAnim2 = resAnim;
                        final int delay = clickTips.getTimeInterValEnum().getTime();
                        clickSceneShowTip2.setAnimation(resAnim2);
                        clickSceneShowTip2.e(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Each time the tip animation ends, it is restarted after the
                                // tip's interval. This loops it with a pause of that many
                                // milliseconds between plays.
                                runDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        clickSceneShowTip2.r();
                                    }
                                }, delay);

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                        // The first play starts 100 ms after setup rather than immediately.
                        runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clickSceneShowTip2.r();
                            }
                        }, 100);

                        gifImage.setVisibility(View.GONE);
                        playerImage.setVisibility(View.GONE);
                        videoViewLin.setVisibility(View.GONE);

                        clickSceneShowTip2.setVisibility(View.VISIBLE);
                        clickSceneShowTipLin2.setVisibility(View.VISIBLE);

                        System.out.println("--------clickSceneShowTip---------1--" +new Gson().toJson(currentIconC.getClickTips()));

                    } else if (currentIconC.getClickTips() != null && currentIconC.getClickTips().getTipsBean() != null &&
                            currentIconC.getClickTips().getTipsBean().getName() != null && currentIconC.getClickTips().getTipsBean().getType() == 999) {

                        gifImage.setVisibility(View.VISIBLE);
                        clickSceneShowTip2.setVisibility(View.GONE);
                        clickSceneShowTipLin2.setVisibility(View.GONE);
                        videoViewLin.setVisibility(View.GONE);
                        playerImage.setVisibility(View.GONE);
                        try {
                            // A resource id of 0 leaves the image view with no drawable, so the
                            // icon area stays blank. Any failure is ignored.
                            gifImage.setImageResource(0);
                        } catch (Exception e) {
                        }
                        System.out.println("--------clickSceneShowTip---------2--" +new Gson().toJson(currentIconC.getClickTips()));
                    } else {
                        System.out.println("--------clickSceneShowTip---------3");
                        if (currentIconC.getClickToSeeImAnswer() != null && currentIconC.getClickToSeeImAnswer().getElementType() != null
                                && currentIconC.getClickToSeeImAnswer().getElementType().equals(ElementType.VIDEO)) {
                            gifImage.setVisibility(View.GONE);
                            clickSceneShowTip2.setVisibility(View.GONE);
                            clickSceneShowTipLin2.setVisibility(View.GONE);
                            videoViewLin.setVisibility(View.VISIBLE);
                            playerImage.setVisibility(View.GONE);
                            // A loop count of 0 takes a different setUp path from other loop
                            // counts. The first frame is drawn as the background in both cases.
                            if (currentIconC.getClickToSeeImAnswer().getLoopCount() == 0) {
                                Bitmap bitmap = MediaUtils2.extractFrame(currentIconC.getClickToSeeImAnswer().getSrcPath());
                                videoView.setBackGround(bitmap);
                                videoView.setImageSrc(currentIconC.getClickToSeeImAnswer().getSrcPath());
                                videoView.playVideo(PlayVideoType.RIGHT_NOW);
                                videoView.setUp(currentIconC.getClickToSeeImAnswer().getSrcPath(), "");
                                videoView.jzDataSource.e = true;
                            } else {
                                Bitmap bitmap = MediaUtils2.extractFrame(currentIconC.getClickToSeeImAnswer().getSrcPath());
                                videoView.setBackGround(bitmap);
                                videoView.setImageSrc(currentIconC.getClickToSeeImAnswer().getSrcPath());
                                videoView.playVideo(PlayVideoType.RIGHT_NOW);
                                videoView.setUp("", "");
                            }

                        } else {
                            // getClickToSeeImAnswer() can be null on this path. The resulting
                            // exception is swallowed, and the gif view is still made visible
                            // below, empty.
                            try {
                                Glide.with(getContext())
                                        .load(currentIconC.getClickToSeeImAnswer().getSrcPath())
                                        .into(gifImage);
                            } catch (Exception e) {

                            }

                            gifImage.setVisibility(View.VISIBLE);
                            clickSceneShowTip2.setVisibility(View.GONE);
                            clickSceneShowTipLin2.setVisibility(View.GONE);
                            videoViewLin.setVisibility(View.GONE);
                            playerImage.setVisibility(View.GONE);

                        }
                    }


                    // 1557 removes the icon view, 1571 restores what the icon shows
                    final Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            switch (msg.what) {
                                case 1557:
                                    try {
                                        dragIconShower.removeView(viewContainer);
                                    } catch (Exception e) {
                                    }
                                    break;
                                case 1571:
                                    try {
                                        if ((currentIconC.getClickTips() != null && currentIconC.getClickTips().getTipsBean() != null &&
                                                currentIconC.getClickTips().getTipsBean().getName() != null) && currentIconC.getClickTips().getTipsBean().getType() != 999) {


                                            // A view tag of "0" hides every part of the icon. Any
                                            // other tag shows the same part that the initial setup
                                            // chose for this tip mode.
                                            if (playerImage.getTag() != null && playerImage.getTag().toString().equals("0")) {
                                                gifImage.setVisibility(View.GONE);
                                                playerImage.setVisibility(View.GONE);
                                                bgSpot.setVisibility(View.GONE);
                                                bg_rect.setVisibility(View.GONE);
                                                clickSceneShowTip2.setVisibility(View.GONE);
                                                clickSceneShowTipLin2.setVisibility(View.GONE);
                                                videoViewLin.setVisibility(View.GONE);

                                            } else {
                                                gifImage.setVisibility(View.GONE);
                                                playerImage.setVisibility(View.GONE);
                                                bgSpot.setVisibility(View.GONE);
                                                bg_rect.setVisibility(View.GONE);
                                                clickSceneShowTip2.setVisibility(View.VISIBLE);
                                                clickSceneShowTipLin2.setVisibility(View.VISIBLE);
                                                videoViewLin.setVisibility(View.GONE);

                                            }
                                        } else if (currentIconC.getClickTips() != null && currentIconC.getClickTips().getTipsBean() != null &&
                                                currentIconC.getClickTips().getTipsBean().getName() != null && currentIconC.getClickTips().getTipsBean().getType() == 999) {

                                            if (playerImage.getTag() != null && playerImage.getTag().toString().equals("0")) {
                                                gifImage.setVisibility(View.GONE);
                                                playerImage.setVisibility(View.GONE);
                                                bgSpot.setVisibility(View.GONE);
                                                bg_rect.setVisibility(View.GONE);
                                                clickSceneShowTip2.setVisibility(View.GONE);
                                                clickSceneShowTipLin2.setVisibility(View.GONE);
                                                videoViewLin.setVisibility(View.GONE);

                                            } else {
                                                gifImage.setVisibility(View.VISIBLE);
                                                playerImage.setVisibility(View.GONE);
                                                bgSpot.setVisibility(View.GONE);
                                                bg_rect.setVisibility(View.GONE);
                                                clickSceneShowTip2.setVisibility(View.GONE);
                                                clickSceneShowTipLin2.setVisibility(View.GONE);
                                                videoViewLin.setVisibility(View.GONE);
                                            }
                                        } else {
                                            if (playerImage.getTag() != null && playerImage.getTag().toString().equals("0")) {
                                                gifImage.setVisibility(View.GONE);
                                                clickSceneShowTip2.setVisibility(View.GONE);
                                                clickSceneShowTipLin2.setVisibility(View.GONE);
                                                playerImage.setVisibility(View.GONE);
                                                bgSpot.setVisibility(View.GONE);
                                                bg_rect.setVisibility(View.GONE);
                                                videoView.setVisibility(View.GONE);
                                            } else {
                                                // This repeats the initial video or image setup, so
                                                // a restored icon restarts its answer media from the
                                                // beginning.
                                                if (currentIconC.getClickToSeeImAnswer() != null && currentIconC.getClickToSeeImAnswer().getElementType() != null && currentIconC.getClickToSeeImAnswer().getElementType().equals(ElementType.VIDEO)) {
                                                    if (currentIconC.getClickToSeeImAnswer().getLoopCount() == 0) {
                                                        Bitmap bitmap = MediaUtils2.extractFrame(currentIconC.getClickToSeeImAnswer().getSrcPath());
                                                        videoView.setBackGround(bitmap);
                                                        videoView.setImageSrc(currentIconC.getClickToSeeImAnswer().getSrcPath());
                                                        videoView.playVideo(PlayVideoType.RIGHT_NOW);
                                                        videoView.setUp(currentIconC.getClickToSeeImAnswer().getSrcPath(), "");
                                                        videoView.jzDataSource.e = true;
                                                    } else {
                                                        Bitmap bitmap = MediaUtils2.extractFrame(currentIconC.getClickToSeeImAnswer().getSrcPath());
                                                        videoView.setBackGround(bitmap);
                                                        videoView.setImageSrc(currentIconC.getClickToSeeImAnswer().getSrcPath());
                                                        videoView.playVideo(PlayVideoType.RIGHT_NOW);
                                                        videoView.setUp("", "");
                                                    }

                                                } else {
                                                    Glide.with(getContext())
                                                            .load(currentIconC.getClickToSeeImAnswer().getSrcPath())
                                                            .into(gifImage);
                                                    gifImage.setVisibility(View.VISIBLE);
                                                    clickSceneShowTip2.setVisibility(View.GONE);
                                                    clickSceneShowTipLin2.setVisibility(View.GONE);
                                                    playerImage.setVisibility(View.GONE);
                                                    bgSpot.setVisibility(View.GONE);
                                                    bg_rect.setVisibility(View.GONE);
                                                    videoViewLin.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                    break;
                            }
                        }
                    };

                    //icon 点击
                    final IconClickListener7 iconClickListenerC = new IconClickListener7(FragmentLearnStoryFive.this,
                            currentIconC,
                            videoView,
                            videoViewLin,
                            playerImage,
                            gifImage,
                            clickSceneShowTip2,
                            currentIconGroupC, handler,
                            videoViewHide,
                            bg_rect,
                            bgSpot
                    );


                    // Every child gets the same tag, built from getGoldenFlash() as a string. The
                    // handler checks playerImage's tag against "0".
                    playerImage.setTag(currentIconC.getGoldenFlash() + "");
                    gifImage.setTag(currentIconC.getGoldenFlash() + "");
                    clickSceneShowTip2.setTag(currentIconC.getGoldenFlash() + "");
                    videoView.setTag(currentIconC.getGoldenFlash() + "");
                    videoViewLin.setTag(currentIconC.getGoldenFlash() + "");
                    videoViewHide.setTag(currentIconC.getGoldenFlash() + "");

                    playerImage.setOnClickListener(iconClickListenerC);
                    gifImage.setOnClickListener(iconClickListenerC);
                    clickSceneShowTip2.setOnClickListener(iconClickListenerC);
                    videoView.setOnClickListener(iconClickListenerC);
                    videoViewLin.setOnClickListener(iconClickListenerC);
                    videoViewHide.setOnClickListener(iconClickListenerC);

                    viewContainer.bringToFront();
                    // Both branches add to the same container.
                    if (useChildScene) dragIconShower.addView(viewContainer);
                    else dragIconShower.addView(viewContainer);


                    // The layout bounds are applied after the view is attached to the container.
                    containerView.setVisibility(View.VISIBLE);
                    applyLayoutBounds(viewContainer, clickRectC);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }



    private int topOffset = 0;
    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    static float scaleFactor;
    List<EmbeddedIconBDataDB> embeddedDataList;


    @BindView(10378)
    ImageView iconChildCurtainMask;

    @BindView(10516)
    TypingAnswerImg ivChildBackground;

    @BindView(10517)
    TypingAnswerImg ivChildBackground1;

    @BindView(9851)
    FrameLayout dragIconShower;

    @BindView(10514)
    RoundedImageView ivBackground;


    /**
     * Called once a scene switch or hide animation has finished.
     */
    interface CompletionCallback {
        void onComplete();
    }


    /**
     * Only indices 0 to 4 and 15 to 19 have a flag. Indices 5 to 14 and any other value are
     * ignored without error.
     */
    final void setStateFlag(int flagIndex, boolean value) {
        if (flagIndex == 0) {
            stateFlag0 = value;
        } else if (flagIndex == 1) {
            stateFlag1 = value;
        } else if (flagIndex == 2) {
            stateFlag2 = value;
        } else if (flagIndex == 3) {
            stateFlag3 = value;
        } else if (flagIndex == 4) {
            stateFlag4 = value;
        } else if (flagIndex == 5) {
        } else if (flagIndex == 6) {
        } else if (flagIndex == 7) {
        } else if (flagIndex == 8) {
        } else if (flagIndex == 9) {
        } else if (flagIndex == 10) {
        } else if (flagIndex == 11) {
        } else if (flagIndex == 12) {
        } else if (flagIndex == 13) {
        } else if (flagIndex == 14) {
        } else if (flagIndex == 15) {
            stateFlag15 = value;
        } else if (flagIndex == 16) {
            stateFlag16 = value;
        } else if (flagIndex == 17) {
            stateFlag17 = value;
        } else if (flagIndex == 18) {
            stateFlag18 = value;
        } else if (flagIndex == 19) {
            stateFlag19 = value;
        }


    }


    private List<TypingAnswerImg> typingAnswerImages = new ArrayList<>();
    TypingChildScene typingChildScene;

    /**
     * Shows a child scene. When shouldShowCurtain(group) is true, a curtain image of the first
     * icon is drawn over the new background. Otherwise the background is swapped and any visible
     * curtain is hidden first.
     */
    private void switchChildScene(final IconGroup group, boolean isVoice, final boolean isShowButton, CompletionCallback callback) {
        final DelayedHideTask hideTask = new DelayedHideTask(this, isVoice);
        String sceneImg = null;

        if (shouldShowCurtain(group)) {
            List<IconGroup> iconGroupFilter = new ArrayList<>();


            // Without its own child scene the group reuses the previously stored childScene, which
            // must already be set.
            if (group.getChildScene() != null) {
                iconGroupFilter = filterIconGroups(group.getChildScene().getIconGroups());
                sceneImg = group.getChildScene().getBackground().getSrcPath();
            } else {
                iconGroupFilter = childScene.getIconGroups();
                sceneImg = childScene.getBackground().getSrcPath();
            }
            // Throws if the filtered groups, or the first group's icons, are empty.
            final Icon iconC = iconGroupFilter.get(0).getIcons().get(0);

            iconChildCurtainMask.setVisibility(View.VISIBLE);

            String replacementImage = null;
            // Only inlay-image and video icons give a curtain image. Other types leave it null,
            // and Glide is then given a null model.
            if (iconC.getIconType().equals(IconType.InlayImageIcon)) {
                replacementImage = iconC.getReplacementImage().getSrcPath();
            } else if (iconC.getIconType().equals(IconType.VideoIcon)) {
                replacementImage = iconC.getSrcPath();
            }
            // The element type is read from the replacement image even for a video icon, so
            // getReplacementImage() must be non-null whenever replacementImage is set.
            if (replacementImage != null && iconC.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                // A video source is shown as a single extracted frame, because the curtain is a
                // still image.
                Bitmap bitmap = MediaUtils2.extractFrame(replacementImage);
                Glide.with(getContext())
                        .load(bitmap)
                        .g()
                        .into(iconChildCurtainMask);
            } else {
                Glide.with(getContext())
                        .load(replacementImage)
                        .g()
                        .into(iconChildCurtainMask);
            }

            Glide.with(getContext())
                    .load(sceneImg)
                    .g()
                    .into(ivChildBackground);
            ivChildBackground.setVisibility(View.VISIBLE);

            // Here the callback runs before hideTask and without a null check, so callers that
            // reach the curtain path must pass one.
            callback.onComplete();
            hideTask.run();
        } else {

            // Only a group with its own child scene replaces the stored childScene and
            // typingChildScene. Otherwise the stored scene's background is reused.
            if (group.getChildScene() != null) {
                typingChildScene = group.getTypingChildScene();
                childScene = group.getChildScene();
                sceneImg = group.getChildScene().getBackground().getSrcPath();
            } else {
                sceneImg = childScene.getBackground().getSrcPath();
            }

            TypingAnswerImg current_childMaskBg = ivChildBackground;
            ImageView flipBackNew = ivChildBackground1;

            typingAnswerImages.add(current_childMaskBg);
            // If the second background layer is showing, its image is copied to the first. This
            // keeps the previous picture visible until the new one is set below.
            if (flipBackNew.getVisibility() == View.VISIBLE) {
                current_childMaskBg.setImageDrawable(flipBackNew.getDrawable());
                current_childMaskBg.setVisibility(View.VISIBLE);
            }
            // The background is refreshed only when the stored scene is a typing child scene.
            if (childScene instanceof TypingChildScene) {
                refreshChildBackground();
            }

            // When a curtain is up, the new background is set under it first. The curtain is then
            // hidden, and hideTask and the callback run only after that hide completes.
            if (iconChildCurtainMask.getVisibility() == View.VISIBLE) {
                // Drawable.createFromPath returns null for a file it cannot decode, and that
                // leaves the view without a drawable.
                current_childMaskBg.setImageDrawable(Drawable.createFromPath(sceneImg));
                current_childMaskBg.setVisibility(View.VISIBLE);
                hideElement(iconChildCurtainMask, false, new CompletionCallback() {
                    @Override
                    public void onComplete() {
                        hideTask.run();

                        if (callback != null)
                            callback.onComplete();

                    }
                });
            } else {


                current_childMaskBg.setImageDrawable(Drawable.createFromPath(sceneImg));
                current_childMaskBg.setVisibility(View.VISIBLE);
                // Without a curtain, hideTask runs only when the main background is visible. The
                // callback is called at once in either case.
                if (ivBackground.getVisibility() == View.VISIBLE) {
                    hideTask.run();
                }

                if (callback != null)
                    callback.onComplete();

            }

        }

    }


}
