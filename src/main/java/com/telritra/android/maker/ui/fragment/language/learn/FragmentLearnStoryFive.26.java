package com.telritra.android.maker.ui.fragment.language.learn;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.AnswerRouletteViewDatas;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.MediaUtils2;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    // scale of this scene
    static float iconScale;
    /**
     * This is static, so it is shared by every instance. The click-to-see close paths set it back
     * to true.
     */
    public static boolean sceneReady = true;
    PicturePickUtils picturePickUtils;
    LearnElementGroupAdapter elementGroupAdapter;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int counterQ = 0;
    int tapCount = 0;
    int retryCount = 0;
    int turntableResetStatus1 = 1;
    int endState = 1;
    int displayMode = 1;
    int currentGroupIndex = -1;
    boolean useChildScene = false;
    /**
     * time progress bar
     */
    @BindView(R2.id.input_progress)
    InputTimeProgressBarView inputProgress;
    @BindView(R2.id.output_progress)
    OutTimeProgressBarView outputProgress;
    @BindView(R2.id.parent_time_progress)
    ParentTimeProgress parentTimeProgress;
    @BindView(R2.id.drag_icon_shower)
    FrameLayout dragIconShower;
    /**
     * icon holder list
     */
    private List<IconViewPair> iconHolderListB;
    @BindView(R2.id.icon_child_curtain_mask)
    ImageView iconChildCurtainMask;
    @BindView(R2.id.icon_curtain_mask)
    ImageView iconCurtainMask;
    @BindView(R2.id.icon_shower)
    FrameLayout iconShower;
    @BindView(R2.id.iv_background)
    RoundedImageView ivBackground;
    /**
     * audio player
     */
    AudioPlayer audioPlayer;
    @BindView(R2.id.btn_next)
    View btnNext;
    @BindView(R2.id.guide_bar)
    GuideBar guideBar;
    @BindView(R2.id.icon_click_to_see_shower)
    FrameLayout iconClickToSeeShower;
    @BindView(R2.id.v_mask)
    View vMask;
    @BindView(R2.id.story_scene_container)
    RelativeLayout sceneContainer;
    private SceneResultsGroup sceneResults;
    Story story;
    ChildScene childScene;
    private int topOffset = 0;
    int completedCount = 0;
    boolean group2Slot1Busy = false;
    boolean group2Slot2Busy = false;
    int errorIconIndex = 0;
    List<String> answeredKeys2 = new ArrayList<>();
    private List<View> dragViews2 = new ArrayList<>();
    List<AnswerRouletteViewDatas> rouletteDatas1 = new ArrayList<>();
    List<AnswerRouletteViewDatas> rouletteDatas2 = new ArrayList<>();
    private SparseBooleanArray answeredFlags;

    /**
     * Hide element
     *
     * @param element      Element to hide
     * @param showAnim     Whether to show animation
     * @param callBackView Called once the element is hidden
     */
    private void hideElement(final View element, boolean showAnim, final CompletionCallback callBackView) {
        // The callback runs exactly once on every path, including when the element is already
        // INVISIBLE or GONE, so callers can chain on it whatever the current state.
        if (element.getVisibility() == View.VISIBLE) {
            if (showAnim) {
                AlphaAnimation fadeoutAnim = new AlphaAnimation(1.0f, 0.0f);
                fadeoutAnim.setDuration(500);
                fadeoutAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        LogUtils.log("hideBackgroundElement--------+onAnimationStart");
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        LogUtils.log("hideBackgroundElement--------+onAnimationEnd");
                        // The element becomes INVISIBLE only after the 500 ms fade ends, so it
                        // stays clickable while fading.
                        element.setVisibility(View.INVISIBLE);
                        if (callBackView != null) {
                            callBackView.onComplete();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        LogUtils.log("hideBackgroundElement--------+onAnimationRepeat");
                    }
                });
                element.startAnimation(fadeoutAnim);
            } else {
                element.setVisibility(View.INVISIBLE);
                if (callBackView != null) {
                    callBackView.onComplete();
                }
            }
        } else {
            if (callBackView != null) {
                callBackView.onComplete();
            }
        }
    }

    /**
     * Display the first group of icons this scene
     */
    private void showFirstGroup() {
        // With no first group the scene shows nothing and returns.
        IconGroup firstGroup = getGroupAt(0);
        if (firstGroup == null) {
            return;
        }
        // For a child-scene group, Next is disabled, the background turns white and the image is
        // hidden, then group 0 is selected after 200 ms.
        if (firstGroup.isChildScene()) {
            btnNext.setEnabled(false);
            updateProcessIndicator(btnNext);
            sceneContainer.setBackgroundColor(getResources().getColor(R.color.white));
            ivBackground.setVisibility(View.INVISIBLE);
            runDelayed(new Runnable() {
                @Override
                public void run() {
                    // select the first group
                    selectGroup(0, false);
                }
            }, 200);
        } else {
            applyItemTypeLayout(ItemType.IconGroup);
        }
    }


    private void showErrorIcons2(List<IconGroup> errorGroups) {
        // Per-call state is reset so that repeated calls don't carry over answered keys, drag
        // views or the error index.
        answeredKeys2.clear();
        dragViews2.clear();
        errorIconIndex = 0;
        if (errorGroups != null && errorGroups.size() > 0) {
            for (int i = 0; i < errorGroups.size(); i++) {
                // Each error group contributes only its first icon. Precondition: every group
                // holds at least one icon.
                final Icon icon = errorGroups.get(i).getIcons().get(0);
                final IconGroup iconGroup = errorGroups.get(i);
                // Add view
                final View element = View.inflate(getContext(), R.layout.item_right_error_icon, null);
                View incMask = element.findViewById(R.id.bg_spot);
                final TextView numView = (TextView) element.findViewById(R.id.tv_order);
                final PercentRelativeLayout inc = (PercentRelativeLayout) element.findViewById(R.id.rl);
                final TextView textView = (TextView) element.findViewById(R.id.tv_num);
                final View textBgView = element.findViewById(R.id.bg_rect);
                final ImageView answerMark = (ImageView) element.findViewById(R.id.answer_status_id);
                textView.setTextSize(7);
                incMask.setVisibility(View.GONE);
                numView.setVisibility(View.GONE);
                inc.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                textView.setTag(iconGroup.getId());
                textBgView.setVisibility(View.GONE);
                final View container = element.findViewById(R.id.container);
                final ImageView player = (ImageView) element.findViewById(R.id.player);
                //图片区域
                final ClickSceneView.ClickRect nRectangle = buildClickRegion(icon, createIconBounds(), iconScale, false);
                // The region is shifted only when topOffset is positive.
                if (topOffset > 0) {
                    int top = nRectangle.getX() - topOffset;
                    nRectangle.setX(top);
                }
                // The element is 30 dp wider than the icon region. At a density of 2, a 100 px
                // region becomes 160 px.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(nRectangle.getWidth() + dpToPx(getActivity(), 30), nRectangle.getHeight());
                element.setLayoutParams(layoutParams);
                //声音时长
                int duration = 650;
                if (iconGroup.getIcons().size() > 1) {
                    if (iconGroup.getVoice() != null) {
                        duration = AudioUtils.getFileDuration(iconGroup.getVoice().getSrcPath());
                    }
                } else {
                    if (icon.getVoice() != null) {
                        duration = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                    }
                }
                // This is true only when the replacement image's element type is DYNAMIC.
                boolean hasAnimStop = false;
                if (icon.getReplacementImage() != null) {
                    if (icon.getReplacementImage().getElementType() != null) {
                        if (icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)) {
                            hasAnimStop = true;
                        }
                    }
                }
                // There is one handler per element, created on the calling thread's looper.
                // Message 4661 clears the overlay texts and marks, and 4662 clears the player
                // image and text background. Exceptions are swallowed so a late message can't
                // crash.
                final Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == 4661) {
                            try {
                                inc.setVisibility(View.GONE);
                                textView.setVisibility(View.GONE);
                                textView.setText("");
                                incMask.setVisibility(View.GONE);
                                numView.setVisibility(View.GONE);
                                numView.setText("");
                            } catch (Exception e) {
                            }
                        } else if (msg.what == 4662) {
                            try {
                                player.setImageResource(0);
                                textBgView.setVisibility(View.GONE);
                            } catch (Exception e) {
                            }
                        }
                    }
                };

                element.setOnClickListener(new IconClickListener2(FragmentLearnStoryFive.this,
                        iconGroup,
                        icon,
                        handler,
                        inc, textView,
                        textBgView, incMask, numView, hasAnimStop, duration, player, duration));
                dragIconShower.addView(element);
                dragViews2.add(element);
                container.setVisibility(View.VISIBLE);
                // The same 30 dp widening is applied to the region, so the bounds match the layout
                // params set above.
                nRectangle.setWidth(nRectangle.getWidth() + dpToPx(getActivity(), 30));
                applyLayoutBounds(element, nRectangle);

            }
        }
    }

    /**
     * Fade out
     */
    final void fadeOutView(final View clickView, final CompletionCallback callback) {
        // This is a short 100 ms fade. With a null clickView no animation is started.
        final AlphaAnimation fade = new AlphaAnimation(1, 0);
        fade.setDuration(100);
        fade.setAnimationListener(new PlaybackAnimationListener(this, clickView, callback));
        if (clickView != null) {
            clickView.startAnimation(fade);
        }
    }

    /**
     * start timers
     */
    private void startTimers() {
        // The child-scene input timer is set up only once. If it is already running, the method
        // returns here and skips the story-level bars and the parent progress too.
        if (useChildScene) {
            childScene.setStartTimer(true);
            int inputTimeType = childScene.getInputTimeType();
            int inputTime = childScene.getInputTime();
            if (inputProgress.isRunning()) {
                return;
            }
            inputProgress.start(inputTimeType, inputTime);
            inputProgress.setShow(true);
            // For input time type 1 the countdown is not started here.
            if (inputTimeType != 1) {
                inputProgress.startTimer();
            }
        }
        // When no group is a child scene, both bars start with type -1. Under manual timing they
        // are restarted with type 1.
        if (hasNoChildSceneGroups()) {
            inputProgress.start(-1, 0);
            inputProgress.setShow(true);
            outputProgress.start(-1, 0);
            outputProgress.setShow(true);
            if (isManualTiming()) {
                inputProgress.start(1, 0);
                outputProgress.start(1, 0);
            }
        }
        inputProgress.setVisibility(View.VISIBLE);
        outputProgress.setVisibility(View.VISIBLE);
        int inputTime = story.getInputTime();
        int inputTimeType = story.getInputTimeType();
        // The parent progress is started with type 1 below, so a repeat call returns here. The
        // parent timer and the title change therefore happen once.
        if (parentTimeProgress.getType() == 1) {
            return;
        }
        parentTimeProgress.start(1, inputTimeType, inputTime);
        if (inputTimeType != 1) {
            parentTimeProgress.startTimer();
        }
        guideBar.setTitleVisible(false);
    }

    final void resetXPickers() {
        // The reset is skipped while turntableResetStatus1 is 0 or slot 1 is busy. Only pickers
        // whose block view is GONE go back to 1.
        if (turntableResetStatus1 == 0) return;
        if (group2Slot1Busy) {
            return;
        }
        if (rouletteDatas1 != null && rouletteDatas1.size() > 0) {
            for (int i = 0; i < rouletteDatas1.size(); i++) {
                if (rouletteDatas1.get(i).getBlockView().getVisibility() == View.GONE) {
                    rouletteDatas1.get(i).getNumberPicker().setValue(1);
                }
            }
        }
    }

    /**
     * Create animation that scales a view in while moving it towards another view
     *
     * @param animView Animation View
     * @param keySell  View the animation moves towards
     * @return  Animation to move the view
     */
    private AnimationSet createMoveAnimation(View animView, View keySell) {
        Rect viewRect = new Rect();
        animView.getGlobalVisibleRect(viewRect);
        Rect endRect = new Rect();
        keySell.getGlobalVisibleRect(endRect);
        // The set does not share an interpolator, so X decelerates while Y accelerates, giving a
        // curved path. The 1000 ms duration applies to every child.
        AnimationSet set = new AnimationSet(false);
        // The view scales from 0 to full size around its own centre.
        set.addAnimation(new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        // The shift is the distance between the two views' centres. A centre at x 100 moving to x
        // 400 shifts by 300 px. Both views must be laid out for the rects to be meaningful.
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, endRect.centerX() - viewRect.centerX(), 0, 0);
        translateAnimationX.setInterpolator(new DecelerateInterpolator());
        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endRect.centerY() - viewRect.centerY());
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        set.addAnimation(translateAnimationX);
        set.addAnimation(translateAnimationY);
        set.setDuration(1000);
        return set;
    }

    /**
     * Hide the mask view
     */
    final void hideMask() {
        vMask.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows (animated) or hides the curtain mask of the scene or child scene.
     */
    private void showCurtainMask(final CompletionCallback callback, Boolean isShowMask) {
        // A null isShowMask is treated as false and hides the mask.
        boolean show = false;
        if (isShowMask != null) show = isShowMask.booleanValue();
        final ImageView showForMasking;
        if (useChildScene) {
            showForMasking = iconChildCurtainMask;
        } else {
            showForMasking = iconCurtainMask;
        }
        // Input progress is paused before showing, and the hide branch does not unpause it.
        if (show) {
            inputProgress.setPause(true);
            // The mask fades in only when it was INVISIBLE. An already visible or GONE mask is
            // left as it is and the callback fires at once.
            if (showForMasking.getVisibility() == View.INVISIBLE) {
                showForMasking.setVisibility(View.VISIBLE);
            } else {
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            showForMasking.startAnimation(createFadeAnimation(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            }, true, 1000L));
        } else {
            // Hiding has no animation and completes synchronously.
            showForMasking.setVisibility(View.INVISIBLE);
            if (callback != null) {
                callback.onComplete();
            }
        }

    }

    /**
     * Shows the click-to-see feedback of the group's first icon: a video when type is 1, an image otherwise.
     *
     * @param iconGroup clicked group
     * @param type      feedback type
     */
    private void showClickToSee(final IconGroup iconGroup, int type) {

        // Precondition: the group has at least one icon.
        final Icon icon = iconGroup.getIcons().get(0);
        iconClickToSeeShower.setVisibility(View.VISIBLE);
        // Type 1 shows a video feedback. Every other value shows an image.
        if (type == 1) {
            if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 0) {
                if (iconGroup.getIcons().get(0).getClickTips() != null) {
                    if (iconGroup.getIcons().get(0).getClickTips().getScenePlayType() == ScenePlayType.NoInterruption) {
                        // NoInterruption feedback is raised above its sibling views.
                        iconClickToSeeShower.bringToFront();
                    }
                }
            }
            int isFileDuration = 0;
            if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                isFileDuration = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
            }
            final int finalIsFileDuration = isFileDuration;
            final int videoDuration = RawResourceUtils.getVideoDuration(icon.getClickToSeePointFeedVideo().getSrcPath());
            final View element = View.inflate(getContext(), R.layout.item_video_icon, null);
            final View container = element.findViewById(R.id.container);
            final LearnStoryVideoPlayer player = (LearnStoryVideoPlayer) element.findViewById(R.id.player);
            final FrameLayout videoId = (JzvdStd) element.findViewById(R.id.video_id);
            final ImageView closeId = (ImageView) element.findViewById(R.id.close_id);
            videoId.setVisibility(View.GONE);
            closeId.setVisibility(View.GONE);
            try {
                player.setBackGround(MediaUtils2.extractFrame(icon.getClickToSeePointFeedVideo().getSrcPath()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            player.setImageSrc(icon.getClickToSeePointFeedVideo().getSrcPath());
            player.playVideo(PlayVideoType.RIGHT_NOW);
            player.setUp(icon.getClickToSeePointFeedVideo().getSrcPath(), "");
            player.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {

                @Override
                public void onFinish() {
                    // Whichever of video and voice is longer closes the view. For example, with a
                    // 3000 ms video and a 2000 ms voice, the video's finish closes it. With no
                    // voice the voice duration stays 0, so the video's finish closes it.
                    if (videoDuration > finalIsFileDuration) {
                        iconClickToSeeShower.removeAllViews();
                        iconClickToSeeShower.setVisibility(View.GONE);
                        sceneReady = true;
                        openClickToSeeGroup(iconGroup);
                    }
                }
            });
            player.setListener(new LearnStoryVideoPlayer.CompleteListener() {
                @Override
                public void onComplete() {
                    container.setVisibility(View.VISIBLE);
                }
            });
            if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                audioPlayer.play(icon.getVoice().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                    @Override
                    public void onPlayComplete(long playBackDuration) {
                        // The voice's completion closes the view only when the voice is longer
                        // than the video.
                        if (videoDuration < finalIsFileDuration) {
                            iconClickToSeeShower.removeAllViews();
                            iconClickToSeeShower.setVisibility(View.GONE);
                            sceneReady = true;
                            openClickToSeeGroup(iconGroup);
                        }
                    }
                }, true);
            }
            //图片区域
            final ClickSceneView.ClickRect nRectangle = buildClickRegion(icon, createIconBounds(), iconScale, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(nRectangle.getWidth(), nRectangle.getHeight());
            element.setLayoutParams(layoutParams);
            iconClickToSeeShower.addView(element);
            applyLayoutBounds(element, nRectangle);
        } else {
            int soundResult = 0;
            if (icon.getVoice() != null) {
                soundResult = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
            }
            if (icon != null && icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
            }
            if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 0) {
                if (iconGroup.getIcons().get(0).getClickTips() != null) {
                    if (iconGroup.getIcons().get(0).getClickTips().getScenePlayType() == ScenePlayType.NoInterruption) {
                        iconClickToSeeShower.bringToFront();
                    }
                }
            }
            final View element = View.inflate(getContext(), R.layout.item_im_icon, null);
            final View container = element.findViewById(R.id.container);
            final ImageView player = (ImageView) element.findViewById(R.id.player);
            if (icon.getClickToSeePointFeedIm() != null && icon.getClickToSeePointFeedIm().getSrcPath().length() > 0) {
                File file = new File(icon.getClickToSeePointFeedIm().getSrcPath());
                String imageMimeType = picturePickUtils.getImageMimeType(file.getPath());
                if (imageMimeType.equals("image/gif")) {
                    RequestBuilder builder = Glide.with(getActivity())
                            .m();
                    builder.load(icon.getClickToSeePointFeedIm().getSrcPath());
                    // For a GIF, closing the view and resetting sceneReady are left to
                    // GifLoadListener rather than a fixed delay.
                    builder.w0(new GifLoadListener(this, soundResult, player, iconGroup));
                    ((RequestBuilder) builder.c0(true)).into(player);
                } else {
                    ((RequestBuilder) Glide.with(getActivity())
                            .load(icon.getClickToSeePointFeedIm().getSrcPath())
                            .c0(true)).into(player);

                    // The image stays for at least 1000 ms, or for the voice duration if that is
                    // longer. A 2500 ms voice gives 2500 and an 800 ms voice gives 1000.
                    int delayTime = 1000;
                    if (soundResult > 1000) {
                        delayTime = soundResult;
                    }
                    player.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                iconClickToSeeShower.removeAllViews();
                                iconClickToSeeShower.setVisibility(View.GONE);
                                sceneReady = true;
                                openClickToSeeGroup(iconGroup);
                            } catch (Exception e) {

                            }
                        }
                    }, delayTime);
                }
            }
            //图片区域
            final ClickSceneView.ClickRect nRectangle = buildClickRegion(icon, createIconBounds(), iconScale, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(nRectangle.getWidth(), nRectangle.getHeight());
            element.setLayoutParams(layoutParams);
            iconClickToSeeShower.addView(element);
            container.setVisibility(View.VISIBLE);
            applyLayoutBounds(element, nRectangle);
        }

    }

    final void removeIcons() {
        LogUtils.log("\u83b7\u53d6\u5230ICON------\u79fb\u9664--" + iconShower.getChildCount());
        // A null list is a no-op. Views are removed from iconShower, but the list itself is kept.
        if (iconHolderListB != null) {
            for (IconViewPair view : iconHolderListB) {
                iconShower.removeView(view.view);
            }
        }
    }

    /**
     * Play the group; the follow-up runs once both the display and the voice have completed.
     */
    final void playGroup(final IconGroup iconGroup, final int index, final boolean executed) {
        // Resets the shared counter so both completions of this play count from zero. The counter
        // goes up before the destroyed check, so a report that arrives after the view is gone is
        // still counted.
        completedCount = 0;
        final CompletionCallback groupDone = new CompletionCallback() {
            @Override
            public void onComplete() {
                completedCount++;
                if (isViewDestroyed()) {
                    return;
                }
                // The follow-up runs only on the second completion, one from the element display
                // and one from the voice. A third report does nothing. With executed true the
                // group is replayed without marking the index answered, flagging the adapter or
                // moving currentGroupIndex.
                if (completedCount == 2) {
                    if (executed == false){
                        FragmentLearnStoryFive.this.answeredFlags.put(index, true);
                        FragmentLearnStoryFive.this.elementGroupAdapter.setGroupPlayed(true);
                        FragmentLearnStoryFive.this.currentGroupIndex = index;
                    }
                    FragmentLearnStoryFive.this.onGroupPlayed(index);
                    FragmentLearnStoryFive.this.refreshNavigationButtons(true);
                }
            }
        };
        iconShower.setVisibility(View.VISIBLE);
        // Handling the timing of the display of group elements
        if (childScene == null || (childScene.getOutputTimeType() != 3 || childScene.getOutputTime() <= 0)) {
            restartGroupTimer(iconGroup);
        }
        // Display backdrop
        if (shouldShowBackground(iconGroup)) {
            runMaskAnimation(new CompletionCallback() {
                @Override
                public void onComplete() {
                    if (isViewDestroyed()) {
                        return;
                    }
                    showGroupElements(iconGroup, groupDone);
                    LogUtils.log("\u64ad\u653e\u97f3\u9891");
                    playGroupVoice(iconGroup, groupDone);
                }
            });
        } else {
            runDelayed(new IconGroupPlayRunnable(this, iconGroup, groupDone), 500);
        }
    }

    final void resetYPickers() {
        // This mirrors resetXPickers for the second roulette, gated by endState and slot 2.
        if (endState == 0) return;
        if (group2Slot2Busy) {
            return;
        }
        if (rouletteDatas2 != null && rouletteDatas2.size() > 0) {
            for (int i = 0; i < rouletteDatas2.size(); i++) {
                if (rouletteDatas2.get(i).getBlockView().getVisibility() == View.GONE) {
                    rouletteDatas2.get(i).getNumberPicker().setValue(1);
                }
            }
        }
    }

    /**
     * 获取音频储存路径
     */
    private String newRecordPath() {
        // The file name has one-second resolution, so two calls within the same second give the
        // same path. For example, 12345678 ms gives 12345.wav.
        return SessionManager.getInstance().getTempCacheDirs().getUserCache() + "/" + System.currentTimeMillis() / 1000 + ".wav";
    }

    private static class IconViewPair {
        private View view;
        private Icon icon;
    }

    interface CompletionCallback {
        void onComplete();
    }

}
