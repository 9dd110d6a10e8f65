package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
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
import com.telritra.android.maker.widget.TypingAnswerImg;
import com.telritra.android.maker.widget.PaymentIconPopup;
import com.telritra.android.maker.widget.PaymentPopup;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener,
        View.OnClickListener, View.OnLongClickListener {

    /**
     * Static, so these are shared by every instance of this fragment.
     */
    private static int backgroundWidth;
    private static int backgroundHeight;
    private int topOffset = 0;

    @BindView(R.id.lav_next_in_animal)
    LottieAnimationView lavNextInAnimal;
    @BindView(R.id.lav_next_out_animal)
    LottieAnimationView lavNextOutAnimal;
    @BindView(R.id.lav_child_next_in_animal)
    LottieAnimationView lavChildNextInAnimal;
    @BindView(R.id.lav_child_next_out_animal)
    LottieAnimationView lavChildNextOutAnimal;

    @BindView(R.id.curtain_mask)
    View curtainMask;
    @BindView(R.id.icon_child_curtain_mask)
    ImageView iconChildCurtainMask;
    @BindView(R.id.iv_child_background)
    TypingAnswerImg ivChildBackground;
    @BindView(R.id.iv_child_background1)
    TypingAnswerImg ivChildBackground1;

    @BindView(R.id.icon_shower)
    FrameLayout iconShower;

    /**
     * 点击看看显示
     */
    @BindView(R.id.click_to_see_icon_shower)
    FrameLayout clickToSeeIconShower;
    /**
     * 输入的进度条的控件
     */
    @BindView(R.id.inputProgress)
    InputTimeProgressBarView inputProgress;

    /**
     * 输出的进度条
     */
    @BindView(R.id.outputProgress)
    OutTimeProgressBarView outputProgress;

    @BindView(R.id.animation_icon_shower)
    FrameLayout animationIconShower;
    /**
     * 引导
     */
    @BindView(R.id.guideBar)
    GuideBar guideBar;

    @BindView(R.id.iv_background)
    RoundedImageView ivBackground;

    @BindView(R.id.btn_next)
    View btnNext;

    @BindView(R.id.btn_child_next)
    View btnChildNext;

    @BindView(R.id.v_click_position_one)
    View vClickPositionOne;
    @BindView(R.id.v_click_position_two)
    View vClickPositionTwo;
    @BindView(R.id.v_click_position_three)
    View vClickPositionThree;
    @BindView(R.id.v_click_position_four)
    View vClickPositionFour;

    static float iconScale;
    /**
     * Static flag shared across instances. It is set back to true whenever a score popup ends,
     * whether or not an amount was chosen.
     */
    public static boolean sceneReady = true;

    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;

    int wrongCount2 = 0;
    int wrongCount3 = 0;

    int counterQ = 0;

    int retryCount2 = 0;

    int tapCount = 0;
    int answerCount2 = 0;

    int displayMode = 1;

    private int answerIndex4 = 0;

    IconGroup currentIconGroup2;
    IconGroup currentIconGroup3;

    Story story;
    String recordFilePath;
    ClickChildScene clickChildScene;
    /**
     * 音频播放
     */
    AudioPlayer audioPlayer;

    private IconGroup iconGroup;
    TypingScoreType typingScoreType;
    ScoreType scoreType;

    private boolean childSceneActive = false;
    private float accelerationValue = 0.0f;
    PicturePickUtils picturePickUtils;

    /**
     * 选项不多于4个时的选择弹窗
     */
    private PaymentPopup picturePickTarget = null;

    /**
     * 多个选项的弹窗
     */
    PaymentIconPopup multiScorePopup = null;

    private IconGroup alipayGroup;
    private String answerIdText;

    /**
     * 点击看看上的icon
     */
    private View clickToSeeView;

    //某个组件完成时的回调接口
    interface CompletionCallback {
        void onComplete();
    }

    private int pendingScoreCount = 0;

    /**
     * 隐藏当前显示的遮罩或背景，完成后回调
     */
    final void hideGroupCurtain(IconGroup group, boolean animate, CompletionCallback callback) {
        // Apart from that wrapper, callback is called directly, so callers must pass a non-null
        // one. The branches below are checked in priority order, and only the first visible layer
        // is handled.
        if (isGroupFinished(group)) {
            callback.onComplete();
            return;
        }

        // Both child backgrounds are cleared at once without animation. Only the child curtain
        // mask animates out before the callback.
        if (iconChildCurtainMask.getVisibility() == View.VISIBLE) {
            iconChildCurtainMask.setBackgroundColor(getResources().getColor(R.color.transparent));
            curtainMask.setVisibility(View.INVISIBLE);

            ivChildBackground.setImageDrawable(null);
            ivChildBackground.setVisibility(View.INVISIBLE);
            ivChildBackground1.setImageDrawable(null);
            ivChildBackground1.setVisibility(View.INVISIBLE);

            hideElement(iconChildCurtainMask, false, callback);
        } else if (ivChildBackground.getVisibility() == View.VISIBLE || ivChildBackground1.getVisibility() == View.VISIBLE) {
            curtainMask.setVisibility(View.INVISIBLE);
            // 两个背景都隐藏时只回调一次
            CompletionCallback done = new CompletionCallback() {
                boolean called = false;

                @Override
                public void onComplete() {
                    if (callback != null && !called) {
                        called = true;
                        callback.onComplete();
                    }
                }
            };

            if (ivChildBackground.getVisibility() == View.VISIBLE) {
                hideElement(ivChildBackground, false, new CompletionCallback() {

                    @Override
                    public void onComplete() {
                        ivChildBackground.setImageDrawable(null);
                        ivChildBackground.setVisibility(View.INVISIBLE);
                        done.onComplete();
                    }
                });
            }

            if (ivChildBackground1.getVisibility() == View.VISIBLE) {
                hideElement(ivChildBackground1, false, new CompletionCallback() {

                    @Override
                    public void onComplete() {
                        ivChildBackground1.setImageDrawable(null);
                        ivChildBackground1.setVisibility(View.INVISIBLE);
                        done.onComplete();
                    }
                });
            }

            // The main background is shown at once, underneath the child backgrounds, while they
            // fade out.
            ivBackground.setVisibility(View.VISIBLE);
        } else if (curtainMask.getVisibility() == View.VISIBLE) {
            curtainMask.setBackgroundColor(getResources().getColor(R.color.transparent));
            hideElement(curtainMask, false, callback);
        } else if (ivBackground.getVisibility() == View.VISIBLE) {
            // The background is already showing, so the callback completes synchronously.
            callback.onComplete();
        } else {
            // The animate flag only matters here. Every hide above always passes false.
            fadeInView(ivBackground, animate, callback);
        }
    }
    /**
     * 显示点击看看的error
     *
     * @param icon
     */
    private void showClickToSeeError(Icon icon) {

        RelativeLayout.LayoutParams lp = null;

        // The feed type must match the resource that is present. For example, feed type 1 with no
        // image falls back to the default error drawable. getSrcPath() must be non-null, since
        // length() is called on it.
        if (icon.getClickToSeeImError() != null && icon.getClickToSeeImError().getSrcPath().length() > 0 && icon.getClickToSeeErrorFeedType() == 1) {
            View view = View.inflate(getContext(), R.layout.item_im_icon, null);
            View container = (View) view.findViewById(R.id.container);
            ImageView imageView = (ImageView) view.findViewById(R.id.player);
            if (icon.getClickToSeeImError() != null && icon.getClickToSeeImError().getSrcPath().length() > 0) {
                Glide.with(getContext())
                        .load(icon.getClickToSeeImError().getSrcPath())
                        .into(imageView);
            }

            ClickSceneView.ScreenPoint screenPoint = createIconBounds();
            float scale = iconScale;
            ClickSceneView.ClickRect rect = buildClickRegion(icon, screenPoint, scale, false);

            lp = new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight());
            view.setLayoutParams(lp);
            view.setOnClickListener(null);
            clickToSeeIconShower.addView(view);

            container.setVisibility(View.VISIBLE);

            container.setOnClickListener(null);
            applyLayoutBounds(view, rect);

            // After 1500 ms the image is hidden only when its loop count is 1. Any other count
            // leaves it on screen.
            runDelayed(new Runnable() {
                @Override
                public void run() {
                    //显示多少次error
                    if (icon.getClickToSeeImError().getLoopCount() == 1) {
                        container.setVisibility(View.GONE);
                    }

                }
            }, 1500);
        } else if (icon.getClickToSeeVideoError() != null && icon.getClickToSeeVideoError().getSrcPath().length() > 0 && icon.getClickToSeeErrorFeedType() == 2) {
            View view = View.inflate(getContext(), R.layout.item_video_an_im_icon, null);
            View container = (View) view.findViewById(R.id.container);
            LearnStoryVideoPlayer videoPlayer = (LearnStoryVideoPlayer) view.findViewById(R.id.player);
            ImageView frameView = (ImageView) view.findViewById(R.id.im_id);
            if (icon.getClickToSeeVideoError() != null && icon.getClickToSeeVideoError().getSrcPath().length() > 0) {
                try {
                    // A failed frame extraction is only logged, and the video is still set up and
                    // played.
                    videoPlayer.setBackGround(MediaUtils2.extractFrame(icon.getClickToSeeVideoError().getSrcPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                videoPlayer.setImageSrc(icon.getClickToSeeVideoError().getSrcPath());
                videoPlayer.playVideo(PlayVideoType.RIGHT_NOW);
                videoPlayer.setUp(icon.getClickToSeeVideoError().getSrcPath(), "");

                container.setVisibility(View.VISIBLE);

                //循环次数 为1
                if (icon.getClickToSeeVideoError().getLoopCount() == 1) {
                    videoPlayer.setOnCompleteFrameImage(true);
                } else if (icon.getClickToSeeVideoError().getLoopCount() == 2) {
                    videoPlayer.setOnCompleteFrameImage(false);
                } else if (icon.getClickToSeeVideoError().getLoopCount() == 4) {
                    videoPlayer.jzDataSource.e = true;
                }

                // The finish and reset handlers do the same thing, so the end state is the same
                // whichever event fires. Count 3 hides the container, count 1 shows frame 1, and
                // count 2 shows a frame sized to the video.
                videoPlayer.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {
                    @Override
                    public void onFinish() {
                        if (icon.getClickToSeeVideoError().getLoopCount() == 3) {
                            container.setVisibility(View.GONE);
                        } else if (icon.getClickToSeeVideoError().getLoopCount() == 1) {
                            Bitmap bitmap = null;
                            bitmap = RawResourceUtils.loadFrame(icon.getClickToSeeVideoError().getSrcPath(), 1);
                            videoPlayer.setVisibility(View.GONE);
                            frameView.setVisibility(View.VISIBLE);
                            frameView.setImageBitmap(bitmap);
                        } else if (icon.getClickToSeeVideoError().getLoopCount() == 2) {
                            Bitmap bitmap = null;
                            bitmap = RawResourceUtils.loadFrameWithSize(icon.getClickToSeeVideoError().getSrcPath(), RawResourceUtils.getVideoDimension(icon.getClickToSeeVideoError().getSrcPath()));
                            videoPlayer.setVisibility(View.GONE);
                            frameView.setVisibility(View.VISIBLE);
                            frameView.setImageBitmap(bitmap);
                        }
                    }
                });

                videoPlayer.setResetListener(new LearnStoryVideoPlayer.ResetListener() {
                    @Override
                    public void onReset() {
                        if (icon.getClickToSeeVideoError().getLoopCount() == 3) {
                            container.setVisibility(View.GONE);
                        } else if (icon.getClickToSeeVideoError().getLoopCount() == 1) {
                            Bitmap bitmap = null;
                            bitmap = RawResourceUtils.loadFrame(icon.getClickToSeeVideoError().getSrcPath(), 1);
                            videoPlayer.setVisibility(View.GONE);
                            frameView.setVisibility(View.VISIBLE);
                            frameView.setImageBitmap(bitmap);
                        } else if (icon.getClickToSeeVideoError().getLoopCount() == 2) {
                            Bitmap bitmap = null;
                            bitmap = RawResourceUtils.loadFrameWithSize(icon.getClickToSeeVideoError().getSrcPath(), RawResourceUtils.getVideoDimension(icon.getClickToSeeVideoError().getSrcPath()));
                            videoPlayer.setVisibility(View.GONE);
                            frameView.setVisibility(View.VISIBLE);
                            frameView.setImageBitmap(bitmap);
                        }

                    }
                });

            }

            container.setOnClickListener(null);
            // Every overlay uses the icon's own click region scaled by iconScale, so the error
            // covers exactly the tapped icon.
            ClickSceneView.ScreenPoint screenPoint = createIconBounds();
            float scale = iconScale;
            ClickSceneView.ClickRect rect = buildClickRegion(icon, screenPoint, scale, false);
            lp = new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight());
            view.setLayoutParams(lp);
            view.setOnClickListener(null);
            clickToSeeIconShower.addView(view);
            applyLayoutBounds(view, rect);
        } else {
            View view = View.inflate(getContext(), R.layout.item_im_icon, null);
            View container = (View) view.findViewById(R.id.container);
            ImageView imageView = (ImageView) view.findViewById(R.id.player);

            Glide.with(getContext())
                    .load(R.drawable.click_to_see_err)
                    .into(imageView);

            ClickSceneView.ScreenPoint screenPoint = createIconBounds();
            float scale = iconScale;
            ClickSceneView.ClickRect rect = buildClickRegion(icon, screenPoint, scale, false);

            lp = new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight());
            view.setLayoutParams(lp);
            view.setOnClickListener(null);
            clickToSeeIconShower.addView(view);

            container.setVisibility(View.VISIBLE);

            container.setOnClickListener(null);
            applyLayoutBounds(view, rect);
        }
    }


    /**
     * Returns null when the story has no sentence resource.
     */
    private String getSentencePath() {
        Resource soundResource = story.getSentence();
        return soundResource != null ? soundResource.getSrcPath() : null;
    }

    /**
     * 禁用四个点击位置并隐藏其动画
     */
    private void disableClickPositions2() {
        // The positions are only touched when a child scene is set. The first two slide out with
        // true and the last two with false.
        if (clickChildScene != null) {
            vClickPositionOne.setEnabled(false);
            vClickPositionTwo.setEnabled(false);
            vClickPositionThree.setEnabled(false);
            vClickPositionFour.setEnabled(false);
            slideOutIcon(vClickPositionOne, true);
            slideOutIcon(vClickPositionTwo, true);
            slideOutIcon(vClickPositionThree, false);
            slideOutIcon(vClickPositionFour, false);
            hideAllPositionAnimations();
        }
    }
    /**
     * 过场动画
     */
    private void playTransitionAnimation() {
        View transitionView = View.inflate(getContext(), R.layout.item_json_anim_icon, null);
        LottieAnimationView animView = (LottieAnimationView) transitionView.findViewById(R.id.lottie_anim_id);
        Display disp = getActivity().getWindowManager().getDefaultDisplay();
        int dw = disp.getWidth();
        int dh = disp.getHeight();

        // Only types 1 to 3 pick an animation. For any other type the view is still added and then
        // removed after the delay.
        if (story != null && story.getParentCutthrougAnimType() == 1) {
            animView.setAnimation("parent_transition_animation1.json");
        } else if (story != null && story.getParentCutthrougAnimType() == 2) {
            animView.setAnimation("parent_transition_animation2.json");
        }

        if (story != null && story.getParentCutthrougAnimType() == 3) {
            animView.setAnimation("parent_transition_animation3.json");
        }

        animView.r();

        // The overlay starts at topOffset horizontally, sits below the guide bar plus the M20
        // margin, and takes the shared background size.
        ClickSceneView.ClickRect rect = new ClickSceneView.ClickRect(
                topOffset,
                +guideBar.getHeight() + getContext().getResources().getDimensionPixelSize(R.dimen.M20),
                backgroundWidth,
                backgroundHeight);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight());
        transitionView.setLayoutParams(lp);
        transitionView.setOnClickListener(null);
        animationIconShower.addView(transitionView);
        applyLayoutBounds(transitionView, rect);
        // 动画播放一段时间后移除
        runDelayed(new Runnable() {
            @Override
            public void run() {
                // Errors are ignored in case the view or container has already gone by the time
                // the delay runs.
                try {
                    animationIconShower.removeView(transitionView);
                    animationIconShower.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        }, 1234);
        animationIconShower.setVisibility(View.VISIBLE);
        // Keeps the transition above the other layers while it plays.
        animationIconShower.bringToFront();
    }

    final void switchToGroup(IconGroup group) {
        IconGroup group1 = null;
        int groupIndex = 0;
        for (int i = 0; i < story.getIconGroups().size(); i++) {
            // Matching uses the icon at index 1, so the group needs at least two icons. If several
            // groups share the id, the last one wins.
            if (group.getIcons().get(1).getIconIconGroupId().equals(story.getIconGroups().get(i).getId())) {
                group1 = story.getIconGroups().get(i);
                groupIndex = i;
            }
        }
        // If no group matches, nothing is reset and the current scene stays as it is.
        if (group1 == null) {
            return;
        }

        btnNext.setVisibility(View.INVISIBLE);
        lavNextInAnimal.setVisibility(View.INVISIBLE);
        lavNextOutAnimal.setVisibility(View.INVISIBLE);
        lavChildNextOutAnimal.setVisibility(View.GONE);
        lavChildNextInAnimal.setVisibility(View.GONE);
        btnChildNext.setVisibility(View.GONE);
        // Scoring state is cleared before the scene views are rebuilt and the next group is
        // selected.
        typingScoreType = null;
        scoreType = null;
        pendingScoreCount = 0;

        clearSceneViews();
        hideSceneTips();
        hideTipsIcon();
        resetSceneState();

        iconShower.removeAllViews();

        // Child scenes and normal scenes reset their progress bars differently, based on the
        // target group.
        if (group1.isChildScene()) {
            outputProgress.resetChildScene();
            inputProgress.resetChildScene();
        } else {
            outputProgress.resetScene();
            inputProgress.resetScene();
        }
        prepareNextGroup();

        // A fresh empty group replaces the current one before selectGroup runs.
        iconGroup = new IconGroup(ItemType.ASRChildScene);
        currentIconGroup3 = null;
        childSceneActive = false;
        selectGroup(groupIndex, false);

    }

    /**
     * 多个选项显示
     *
     * @param group
     * @param imageView
     */
    final void showScorePopup(final IconGroup group, final ImageView imageView) {
        // Voice playback failures, such as a group with no icons or an icon with no voice, are
        // ignored so the popup still opens.
        try {
            Icon iconPay = group.getIcons().get(0);
            final Resource voice = iconPay.getVoice();

            audioPlayer.stop();
            audioPlayer.play(voice.getSrcPath(), null, true);
        } catch (Exception e) {

        }

        List<Icon> answerIcons = DragAnimPaths.filterFlopAnswerIcons(group.getIconPays());

        // More than 4 answer icons use the list popup; 4 or fewer use the smaller popup. Each
        // popup is created once and then reused.
        if (answerIcons.size() > 4) {
            //选项多于4个时弹出多选项弹窗
            if (multiScorePopup == null) {
                multiScorePopup = new PaymentIconPopup(getActivity());
            }

            // A one-element array so the anonymous listeners can set the flag. Each call gets a
            // fresh flag, while the popup itself is reused, so listeners are replaced on every
            // call.
            final boolean[] listenerCalled = {false};
            multiScorePopup.setData(answerIcons, group, picturePickUtils, audioPlayer);

            multiScorePopup.setAmountListener(new PaymentIconPopup.AmountListener() {
                @Override
                public void onAmountSelected(String amount) {
                    listenerCalled[0] = true;

                    // Only the exact strings "0", "0.0" and "0.00" count as zero here; "0.000"
                    // goes to the other branch and is stored as 0.0f. Setting the flag first stops
                    // the dismiss listener from also restoring the icon image.
                    if (amount.equals("0") || amount.equals("0.0") || amount.equals("0.00")) {
                        multiScorePopup.dismiss();

                        DragAnimPaths.loadFeedbackImage(accelerationValue, alipayGroup, imageView, picturePickUtils, getActivity());
                        sceneReady = true;
                        imageView.setOnClickListener(null);
                    } else {
                        // A null or non-numeric answerIdText leaves id null, and null is still
                        // passed on to the presenter.
                        Integer id = null;
                        try {
                            id = Integer.valueOf(answerIdText);
                        } catch (Exception e) {
                        }
                        // The amount must parse as a float, or Float.valueOf throws here. The
                        // stored value is what the zero branch later passes to loadFeedbackImage.
                        accelerationValue = Float.valueOf(amount);
                        presenter.showElementScale(id, accelerationValue, answerIndex4);
                    }
                }
            });

            multiScorePopup.show4();

            multiScorePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Runs only when the popup closes without an amount being chosen. The icon
                    // goes back to its first image, the click-to-see overlay is removed and the
                    // scene is released.
                    if (!listenerCalled[0]) {
                        sceneReady = true;
                        clickToSeeIconShower.removeView(clickToSeeView);
                        Glide.with(getActivity())
                                .load(group.getIcons().get(0).getSrcPath())
                                .into(imageView);
                        imageView.setOnClickListener(null);
                    }
                }
            });
        } else {
            //选项不多于4个时的弹窗
            if (picturePickTarget == null) {
                picturePickTarget = new PaymentPopup(getActivity());
            }
            final boolean[] listenerCalled = {false};
            picturePickTarget.setOnAmountConfirmListener(new PaymentPopup.OnAmountConfirmListener() {
                @Override
                public void onAmountConfirmed(String amount) {
                    listenerCalled[0] = true;

                    // Same zero rule as the larger popup: only "0", "0.0" or "0.00" dismiss the
                    // popup and show the feedback image.
                    if (amount.equals("0") || amount.equals("0.0") || amount.equals("0.00")) {
                        picturePickTarget.dismiss();

                        DragAnimPaths.loadFeedbackImage(accelerationValue, alipayGroup, imageView, picturePickUtils, getActivity());
                        sceneReady = true;
                        imageView.setOnClickListener(null);
                    } else {
                        Integer id = null;
                        try {
                            id = Integer.valueOf(answerIdText);
                        } catch (Exception e) {
                        }
                        accelerationValue = Float.valueOf(amount);
                        presenter.showElementScale(id, accelerationValue, answerIndex4);
                    }
                }
            });
            picturePickTarget.setData(answerIcons, audioPlayer, group, picturePickUtils);
            picturePickTarget.show5();

            picturePickTarget.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (!listenerCalled[0]) {
                        sceneReady = true;
                        clickToSeeIconShower.removeView(clickToSeeView);
                        Glide.with(getActivity())
                                .load(group.getIcons().get(0).getSrcPath())
                                .into(imageView);
                        imageView.setOnClickListener(null);
                    }
                }
            });
        }
    }
}
