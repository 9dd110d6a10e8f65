package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Language;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.MediaPlayerStatrClass;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.RouletteDialog;
import com.telritra.android.maker.widget.recylerview.LearnStoryIconLayoutManager;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Learning-mode screen for a story. It plays the icon groups one after another, tracks which
 * groups are answered, and drives a side panel of remake buttons that respond to both taps and
 * mouse presses.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener,
        View.OnClickListener, View.OnLongClickListener {


    Story story;
    ASRChildScene asrChildScene;
    ChildScene childScene;
    DragChildScene dragScene;
    ScoreType scoreType;
    TypingScoreType typingScoreType;
    @BindView(R.id.fl_p_5_icon_shower)
    FrameLayout iconShower;
    @BindView(R.id.fl_p_5_drag_icon_shower)
    FrameLayout dragIconShower;
    @BindView(R.id.iv_p_5_background)
    RoundedImageView ivBackground;
    @BindView(R.id.iv_p_5_icon_mask)
    ImageView iconCurtainMask;
    @BindView(R.id.iv_p_5_curtain)
    View curtainMask;
    @BindView(R.id.lav_p_5_next_out_animal)
    LottieAnimationView lavNextOutAnimal;
    @BindView(R.id.lav_p_5_next_in_animal)
    LottieAnimationView lavNextInAnimal;
    @BindView(R.id.btn_p_5_next)
    View btnNext;
    @BindView(R.id.opt_p_5)
    OutTimeProgressBarView outputProgress;
    @BindView(R.id.content_p_5)
    RelativeLayout sceneContainer;
    @BindView(R.id.lav_p_5_child_next_out_animal)
    LottieAnimationView lavChildNextOutAnimal;
    @BindView(R.id.lav_p_5_child_next_in_animal)
    LottieAnimationView lavChildNextInAnimal;
    @BindView(R.id.btn_p_5_child_next)
    View btnChildNext;
    @BindView(R.id.remake_set_view)
    View remakeSetView;
    @BindView(R.id.remake_return_view)
    View remakeReturnView;
    @BindView(R.id.rotate_burden_view)
    View rotateBurdenView;
    @BindView(R.id.remake_rotate_view)
    View remakeRotateView;
    @BindView(R.id.remake_forward_view)
    View remakeForwardView;
    @BindView(R.id.remake_arouse_keyboard_view)
    View remakeArouseKeyboardView;
    @BindView(R.id.remake_lin_info)
    LinearLayout remakeLinInfo;
    @BindView(R.id.rotate_straight_view)
    View rotateStraightView;
    @BindView(R.id.roulette_grouping_T5)
    View rouletteGroupingT5;
    @BindView(R.id.inputP5)
    InputTimeProgressBarView inputProgress;
    View selectedView;
    IconGroup currentIconGroup3;
    IconGroup tipsGroup;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int pianoResetStatus5 = 1;
    int currentGroupIndex = -1;
    AudioPlayer audioPlayer;
    LearnElementGroupAdapter elementGroupAdapter;
    private IconGroup iconGroup;
    private SparseBooleanArray answeredFlags;
    private LearnStoryIconLayoutManager iconLayoutManager;
    private boolean hasIconGroups;

    private boolean iconsLocked = false;
    private boolean clearIconsOnReset;
    private boolean answerPending;
    private boolean childSceneActive = false;

    private List<MediaPlayerStatrClass> mediaPlayerStates = new ArrayList<>();

    boolean singleSlot5Busy = false;
    List<String> errorTexts = new ArrayList<>();
    List<View> errorViews = new ArrayList<>();
    private boolean iconPlaying = false;
    private int pendingScoreCount = 0;

    /**
     * Each skip flag is set when a primary mouse button press has already run the action through
     * the generic-motion listener. The click that the same press produces next is then swallowed,
     * so the action does not run a second time.
     */
    private boolean skipReturnClick = false;
    private boolean skipForwardClick = false;
    private boolean skipRotateClick = false;
    private boolean skipBurdenClick = false;
    private boolean skipStraightClick = false;
    private boolean skipKeyboardClick = false;
    private boolean clickTimingDisabled = false;


    /**
     * Shows the set button with its panel closed and wires each panel button, so a primary mouse
     * press and a normal tap both run the action exactly once.
     */
    private void setupRemakeButtons() {

        remakeSetView.setVisibility(View.VISIBLE);
        remakeLinInfo.setVisibility(View.GONE);
        clickTimingDisabled=false;

        remakeSetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the panel is open, this slides it out and hides it when the animation ends;
                // otherwise it slides the panel in. The set button stays disabled while either
                // animation runs, so a second tap cannot start another one. clickTimingDisabled is
                // true only while the panel is open.
                if (remakeLinInfo.getVisibility() == View.VISIBLE) {
                    Animation inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_from_left);
                    // 创建动画
                    inAnim.setDuration(500);
                    inAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            remakeSetView.setEnabled(false);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            remakeSetView.setEnabled(true);
                            remakeLinInfo.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    remakeLinInfo.setVisibility(View.VISIBLE);
                    // 开始动画
                    remakeLinInfo.startAnimation(inAnim);
                    remakeSetView.setEnabled(false);
                    clickTimingDisabled=false;
                } else {
                    Animation inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_left);
                    // 创建动画
                    inAnim.setDuration(500);
                    inAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            remakeSetView.setEnabled(false);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            remakeSetView.setEnabled(true);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    remakeLinInfo.setVisibility(View.VISIBLE);
                    // 开始动画
                    remakeLinInfo.startAnimation(inAnim);
                    remakeSetView.setEnabled(false);
                    clickTimingDisabled=true;
                }

            }
        });
        // 回退按钮
        remakeReturnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已在 onGenericMotion 中处理过，跳过这次点击
                if (skipReturnClick) {
                    skipReturnClick = false;
                    return;
                }
                animateDragIcon();
            }
        });

        remakeReturnView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                // getActionButton and ACTION_BUTTON_PRESS exist only from API 23. Below that,
                // nothing is done here and the plain click listener alone runs the action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (event.getActionButton() == MotionEvent.BUTTON_PRIMARY) {
                        if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                            skipReturnClick = true;
                            animateDragIcon();
                        }
                    }
                }
                // Returning true consumes every generic motion event on this view, not only the
                // primary button press.
                return true;
            }
        });
        rouletteGroupingT5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedView == null) {

                    Toast.makeText(getActivity(), "请先选择需要操作的物件", Toast.LENGTH_LONG).show();
                } else {
                    // selectedView must be a MakeDragImageView here, otherwise the cast throws.
                    MakeDragImageView dragImage = ((MakeDragImageView) selectedView);
                    RouletteDialog rouletteDialog = new RouletteDialog(getActivity(), dragImage.getIconDatas(), dragImage.getIndexIcon(), 0.0, audioPlayer, 0);
                    rouletteDialog.setListener(new RouletteDialog.OnSelectListener() {
                        @Override
                        public void onValueChanged(int selectedValue, double replayTime) {

                            runDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The index is read again after the 1000 ms delay. A higher
                                    // value plays the forward animation, a lower value the
                                    // backward one, and the same value does nothing.
                                    if (selectedValue != dragImage.getIndexIcon()) {
                                        if (selectedValue > dragImage.getIndexIcon()) {
                                            playDragAnimation(selectedValue);
                                        } else {
                                            playDragAnimation2(selectedValue);
                                        }

                                    }
                                }
                            }, 1000);


                        }
                    });
                    rouletteDialog.show();
                }

            }
        });
        remakeForwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已在 onGenericMotion 中处理过，跳过这次点击
                if (skipForwardClick) {
                    skipForwardClick = false;
                    return;
                }
                showNextDragIcon();
            }
        });

        remakeForwardView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (event.getActionButton() == MotionEvent.BUTTON_PRIMARY) {
                        if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                            skipForwardClick = true;
                            showNextDragIcon();
                        }
                    }
                }
                return true;
            }
        });
        remakeRotateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已在 onGenericMotion 中处理过，跳过这次点击
                if (skipRotateClick) {
                    skipRotateClick = false;
                    return;
                }
                editSelectedIcon();
            }
        });

        remakeRotateView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (event.getActionButton() == MotionEvent.BUTTON_PRIMARY) {
                        if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                            skipRotateClick = true;
                            editSelectedIcon();
                        }
                    }
                }
                return true;
            }
        });
        rotateBurdenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (skipBurdenClick) {
                    skipBurdenClick = false;
                    return;
                }
                rotateSelectedView();
            }
        });

        rotateBurdenView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (event.getActionButton() == MotionEvent.BUTTON_PRIMARY) {
                        if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                            skipBurdenClick = true;
                            rotateSelectedView();
                        }
                    }
                }
                return true;
            }
        });
        rotateStraightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (skipStraightClick) {
                    skipStraightClick = false;
                    return;
                }
                rotateSelectedView2();
            }
        });

        rotateStraightView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (event.getActionButton() == MotionEvent.BUTTON_PRIMARY) {
                        if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                            skipStraightClick = true;
                            rotateSelectedView2();
                        }
                    }
                }
                return true;
            }
        });
        // 键盘唤醒按钮
        remakeArouseKeyboardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已在 onGenericMotion 中处理过，跳过这次点击
                if (skipKeyboardClick) {
                    skipKeyboardClick = false;
                    return;
                }
                showIndexInputDialog();
            }
        });

        remakeArouseKeyboardView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (event.getActionButton() == MotionEvent.BUTTON_PRIMARY) {
                        if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                            skipKeyboardClick = true;
                            showIndexInputDialog();
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Receives the icons once playIconGroup has loaded them.
     */
    private interface IconsCallback {
        void onIconsLoaded(List<Icon> icons);
    }

    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Loads the group's icons and decides from the first icon whether to play the group or only
     * refresh navigation.
     */
    final void playGroupWithCallback(final IconGroup group, final CompletionCallback callback) {
        playIconGroup(group, new IconsCallback() {
            @Override
            public void onIconsLoaded(List<Icon> icons) {

                // Stops once the host is finishing, so a late load does not touch the views of a
                // closing screen.
                if (isFinishing()) {
                    return;
                }
                // icons must hold at least one element, because only the first icon's type is
                // inspected. A video group plays through playGifIcons unless icons are locked;
                // when locked, it only refreshes navigation after 300 ms. Inlay images refresh
                // navigation at once. callback is passed on only to playGifIcons, so on the
                // locked-video and inlay paths it is never invoked here.
                if (iconsLocked || !icons.get(0).getIconType().equals(IconType.VideoIcon)) {
                    if (IconType.VideoIcon.equals(icons.get(0).getIconType())) {


                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                refreshNavigationButtons(true);
                            }
                        };
                        runDelayed(runnable, 300);
                    } else if (IconType.InlayImageIcon.equals(icons.get(0).getIconType())) {

                        refreshNavigationButtons(true);
                    } else {

                        playGifIcons(group, callback);
                    }
                    return;
                }
                playGifIcons(group, callback);

            }
        });
    }

    final boolean isEnglishLanguage() {
        // The child scene's language takes precedence over the story's. story must be set when
        // asrChildScene is null, and getLanguage() must not return null because equals is called
        // on its result.
        if (asrChildScene != null) {
            if (asrChildScene.getLanguage().equals(Language.ENGLISH.getCode())) {
                return true;
            } else {
                return false;
            }

        } else {
            if (story.getLanguage().equals(Language.ENGLISH.getCode())) {
                return true;
            } else {
                return false;
            }
        }
    }

    final void refreshErrorViews() {
        // A status of 0 or a busy single slot leaves the current error views as they are.
        if (pianoResetStatus5 == 0) {
            return;
        }
        if (singleSlot5Busy) {
            return;
        }
        // A redraw happens only when there is at least one error text. The old error views and the
        // views of the groups from getDragPianoGroups for 5 are removed first and then shown
        // again, so repeated calls do not stack duplicates. Each removal swallows its own
        // exception, so one failure does not stop the rest.
        if (errorTexts != null && errorTexts.size() > 0) {
            if (errorViews != null && errorViews.size() > 0) {
                for (int m = 0; m < errorViews.size(); m++) {
                    try {
                        dragIconShower.removeView(errorViews.get(m));
                    } catch (Exception e) {
                    }
                }
            }
            try {
                List<IconGroup> errorGroups = DragAnimPaths.getDragPianoGroups(dragScene.getIconGroups(), 5);
                for (int n = 0; n < errorGroups.size(); n++) {
                    removeIconGroupViews(errorGroups.get(n).getId());
                }
            } catch (Exception e) {
            }

            showErrorIcons(DragAnimPaths.getDragPianoGroups(dragScene.getIconGroups(), 5));
        }
    }

    /**
     * Runs after a group finishes. It clears score state and tips, then either completes the story
     * at the last group or advances to the next group.
     */
    private void updateStatus(ItemStatus itemStatus) {
        btnNext.setVisibility(View.INVISIBLE);
        lavNextInAnimal.setVisibility(View.INVISIBLE);
        lavNextOutAnimal.setVisibility(View.INVISIBLE);
        lavChildNextOutAnimal.setVisibility(View.GONE);
        lavChildNextInAnimal.setVisibility(View.GONE);
        btnChildNext.setVisibility(View.GONE);
        typingScoreType = null;
        scoreType = null;
        pendingScoreCount = 0;
        clearCurrentGroup();
        hideSceneTips();
        hideTipsIcon();
        // If an answer is still pending outside a drag scene, the answers are submitted and the
        // method returns. In that case the current group is not marked answered and the next group
        // is not selected.
        if (this.answerPending && !(childScene instanceof DragChildScene)) {
            submitAnswers(0);
            return;
        }
        resetSceneState();
        // The current group is marked answered before the last-group check, so allItemsCompleted
        // below already counts it.
        answeredFlags.put(this.currentGroupIndex, true);
        iconShower.removeAllViews();

        // 如果是最后一组互动组，处理完成状态
        if (this.currentGroupIndex == elementGroupAdapter.getItemCount() - 1) {
            // After the completed state is set, the story is marked not enabled and the background
            // is turned white. With icon groups the answers are submitted; without them the next
            // animation and navigation are shown.
            elementGroupAdapter.setCompleted(allItemsCompleted());
            elementGroupAdapter.setSelectedIndex(currentGroupIndex);
            resetIconViews();
            story.setNotEnable(Boolean.TRUE);
            tipsGroup = findTipsGroup(story.getIconGroups());

            sceneContainer.setBackgroundColor(getResources().getColor(R.color.white));
            if (hasIconGroups) {
                submitAnswers(0);
                return;
            } else {
                setButtonsLocked(false);
                lavNextInAnimal.setVisibility(View.VISIBLE);
                lavNextInAnimal.playAnimation();
                refreshNavigationButtons(true);

            }
        } else {
            if (!iconPlaying && clearIconsOnReset) {
                iconShower.removeAllViews();
            }
            // The next group decides how both progress bars reset. A child scene gets the full
            // reset; any other group gets the output-mode reset.
            if (getGroupAt(nextGroupIndex(currentGroupIndex)).isChildScene()) {

                outputProgress.reset();
                inputProgress.resetToNormal();
            } else {
                outputProgress.resetOutput();
                inputProgress.resetForOutput();
            }
            resetIconViews();
            // A fresh ASR child-scene group replaces the working group, so nothing from the
            // finished group carries into the next one.
            iconGroup = new IconGroup(ItemType.ASRChildScene);
            currentIconGroup3 = null;
            childSceneActive = false;
            selectGroup(nextGroupIndex(currentGroupIndex), false);

        }
    }

    final void hideCurtainView(final View view) {
        // A view that is not visible is left untouched.
        if (view.getVisibility() == View.VISIBLE) {
            view.bringToFront();
            // Zero duration makes the fade finish at once. The listener then removes the view from
            // layout, while the curtain mask only becomes invisible and keeps its space.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f).setDuration(0);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    curtainMask.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        }
    }

    private void loadBackgroundImage(Bitmap bitmap) {
        Log.e("resetLastStatus", "judgeIsCurtain");
        List<IconGroup> iconGroups = filterIconGroups(story.getIconGroups());
        // The curtain is considered only when the current index is -1; any other index loads the
        // story background directly. The filtered group list must not be empty, because its first
        // element is read.
        if (story.getCurrentIndex() == -1) {
            IconGroup group = iconGroups.get(0);
            // A null curtain flag counts as enabled for this branch, but the mask image below is
            // loaded only when the flag is explicitly true.
            if ((group.getCurtain() == null || group.getCurtain() == true) && !group.isChildScene()) {
                if (group.getIcons() != null && group.getIcons().size() != 0) {
                    if (group.getCurtain() != null && group.getCurtain() == true) {
                        Icon icon = group.getIcons().get(0);
                        // If the first icon is neither an inlay image nor a video, the mask is
                        // still made visible with no new image loaded into it.
                        if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                            //底层图片 图片铺
                            String imgUrl = icon.getReplacementImage().getSrcPath();
                            // Both the disk and memory caches are skipped, so the file at this
                            // path is always read again rather than served from cache.
                            Glide.with(getContext()).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iconCurtainMask);
                        }
                        if (icon.getIconType().equals(IconType.VideoIcon)) {
                            String videoURl = icon.getSrcPath();
                            Glide.with(getContext()).load(videoURl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iconCurtainMask);
                        }
                        iconCurtainMask.setVisibility(View.VISIBLE);
                    }
                    Glide.with(getContext()).load(story.getBackground().getSrcPath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivBackground);

                } else {
                    // When the first group has no icons, the passed bitmap becomes the background,
                    // cached on disk as a resource.
                    Glide.with(getContext()).load(bitmap).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBackground);
                }

            } else {
                Glide.with(getContext()).load(bitmap).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBackground);

            }

        } else {
            Glide.with(getContext()).load(story.getBackground().getSrcPath()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBackground);
        }


    }
}
