package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.MakerDrawableManager;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.IconGroupFilter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.RoundedCornerBitmapTransform;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    // region @BindView
    @BindView(R2.id.question_section)
    RelativeLayout sceneContainer;

    @BindView(R2.id.click_scene)
    ClickSceneView clickBoard;
    @BindView(R2.id.btn_child_next)
    View btnChildNext;
    @BindView(R2.id.lav_child_next_enter_animal)
    LottieAnimationView lavChildNextInAnimal;
    @BindView(R2.id.lav_next_enter_animal)
    LottieAnimationView lavNextInAnimal;
    @BindView(R2.id.layout_icon_shower)
    FrameLayout iconShower;
    @BindView(R2.id.layout_balance_icon_shower)
    FrameLayout balanceIconShower;
    @BindView(R2.id.btn_commit)
    Button btnTypingCommit;
    @BindView(R2.id.btn_tips_icon)
    View btnTipsIcon;
    @BindView(R2.id.drag_icon_shower)
    LinearLayout dragIconLin;

    // endregion of @BindView

    // region Field
    public static boolean sceneReady = true;
    boolean tipsReady, tipsShown;
    boolean useChildScene;
    boolean answerPending2;
    private int animationStep = 0;
    boolean clearIconsOnEnd = false;
    boolean scenePanelPending = false;
    int stepIndex = 0, tapCount = 0;
    private int defaultDelay = 0;
    Story story;
    IconGroup tipsGroup, currentGroup;
    ChildScene childScene;
    boolean collectingIcons = false;
    TypingScoreType typingScoreType;
    int wrongCount2 = 0, retryCount2 = 0;
    int counterW = 0;
    int answerIndex = 0, clickCount3 = 0, maxTapCount = 0, offsetX = 0;
    int selectedIndex = -1, lastIndex = -1, displayMode = 1;
    private int answeredCount = 0;

    /**
     * isEnd gates the end-of-play clean-up in the callback: clearing shown icons, fading out, and
     * advancing to the next step.
     */
    private interface IconEndListener {//Icon播放结束回调
        void onPlayEnd(boolean isEnd, View iconView);
    }

    interface CompletionCallback {
        void onComplete();
    }

    // endregion of field
    private void loadIconView(final IconGroup iconGroup, final Icon icon, final GifImageView view) {
        String filePath;
        if (!icon.isAbsIcon() && !icon.isExAbsIcon()) {
            // Icons of these nine types take their picture from the replacement image, and every
            // other type uses its own srcPath. With no replacement image, filePath stays null.
            if (!icon.getIconType().equals(IconType.InlayImageIcon) && !icon.getIconType().equals(IconType.ImageResponseIcon) && !icon.getIconType().equals(IconType.ErrorImageResponseIcon) && !icon.getIconType().equals(IconType.ReplacedShotIcon) && !icon.getIconType().equals(IconType.RightIcon) && !icon.getIconType().equals(IconType.ErrorIcon) && !icon.getIconType().equals(IconType.TipsIcon) && !icon.getIconType().equals(IconType.AsrContentIcon) && !icon.getIconType().equals(IconType.CheckIcon)) {
                filePath = icon.getSrcPath();
            } else {
                ReplacementImage replacement = icon.getReplacementImage();
                if (replacement != null) {
                    filePath = replacement.getSrcPath();
                } else {
                    filePath = null;
                }
                // 替换图为视频时播放视频
                if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.TipsIcon) || IconType.AsrContentIcon.equals(icon.getIconType()) || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.RightIcon)) {
                    // A video replacement is played instead of being shown as an image, and the
                    // method returns. All follow-up work for this icon then happens in onPlayEnd,
                    // not in the image path below.
                    if (replacement != null && replacement.getElementType() != null && replacement.getElementType().equals(ElementType.VIDEO)) {
                        playIconVideo(iconGroup, icon, filePath, new IconEndListener() {
                            @Override
                            public void onPlayEnd(boolean isEnd, View iconView) {
                                // sceneReady is static, so resetting it here affects every
                                // instance of this fragment.
                                sceneReady = true;
                                // The click-tips mode is read from the first icon of the group, so
                                // the group must hold at least one icon.
                                if (iconGroup.getIcons().get(0).getClickTips() != null && iconGroup.getIcons().get(0).getClickTips().getScenePlayModeType() != null) {
                                    if (iconGroup.getIcons().get(0).getClickTips().getScenePlayModeType().equals(ScenePlayModeType.ClickPlay)) {
                                        playClickTipsIfNeeded(iconGroup);
                                    } else {
                                        clickBoard.replayTips();
                                    }
                                } else {
                                    clickBoard.replayTips();
                                }
                                // When isEnd is false, the shown icons are kept.
                                if (clearIconsOnEnd && isEnd) {
                                    iconShower.removeAllViews();
                                }
                                // 恢复子场景的Clickview
                                if (childScene instanceof DragChildScene && scenePanelPending) {
                                    scenePanelPending = false;
                                    clickBoard.setVisibility(View.GONE);
                                    dragIconLin.setVisibility(View.VISIBLE);
                                    dragIconLin.bringToFront();
                                } else if (childScene instanceof BalanceChildScene && scenePanelPending) {
                                    scenePanelPending = false;
                                    clickBoard.setVisibility(View.GONE);
                                    balanceIconShower.setVisibility(View.VISIBLE);
                                    balanceIconShower.bringToFront();
                                } else if (childScene instanceof HamsterChildScene && scenePanelPending) {
                                    scenePanelPending = false;
                                    dragIconLin.setVisibility(View.VISIBLE);
                                    dragIconLin.bringToFront();
                                }
                                // The next-arrow animation is shown only while an answer is
                                // pending, the current group has a video replacement, the loop
                                // count is not 3, and at least one filtered group remains. The
                                // groups come from the child scene or from the story, depending on
                                // useChildScene.
                                if (answerPending2) {
                                    if (hasVideoReplacement(currentGroup) && icon.getLoopCount() != 3) {
                                        if (useChildScene) {
                                            List<IconGroup> childGroups = filterIconGroups(childScene.getIconGroups());
                                            if (answerPending2) {
                                                if (hasVideoReplacement(currentGroup) && icon.getLoopCount() != 3 && childGroups.size() > 0) {
                                                    lavChildNextInAnimal.setVisibility(View.VISIBLE);
                                                    lavChildNextInAnimal.r();
                                                }
                                            }
                                        } else {
                                            List<IconGroup> iconGroups = filterIconGroups(story.getIconGroups());
                                            if (answerPending2) {
                                                if (hasVideoReplacement(currentGroup) && icon.getLoopCount() != 3 && iconGroups.size() > 0) {
                                                    lavNextInAnimal.setVisibility(View.VISIBLE);
                                                    lavNextInAnimal.r();
                                                }
                                            }
                                        }
                                    }
                                }
                                icon.getVoice();
                                // These flags are set after every video end, before the type
                                // branches, so they also apply to AsrContentIcon, which returns
                                // right after.
                                clickBoard.setClickLock(true);
                                clickBoard.setPlayingVoice(false);
                                clickBoard.setEnd(true);
                                if (icon.getIconType().equals(IconType.AsrContentIcon)) {
                                    // An AsrContentIcon stops here, with no curtain, no fade and
                                    // no next step.
                                    return;
                                } else if (icon.getIconType().equals(IconType.TipsIcon)) {
                                    tipsShown = true;
                                    // tipsShown was set on the line above, so only tipsReady
                                    // decides this branch.
                                    if (tipsShown && tipsReady) {
                                        // The tips button is hidden once the click count reaches
                                        // the maximum, but never when clickTimes is -1.
                                        if (tipsGroup.getMaxReadTimes() == tipsGroup.getClickTimes() && tipsGroup.getClickTimes().intValue() != -1) {
                                            hideTipsIcon();
                                        } else {
                                            btnTipsIcon.setEnabled(true);
                                            // The bulb image index is the number of reads left.
                                            // For example, a maxReadTimes of 3 and a clickTimes of
                                            // 1 pick tipsBulbIcons[2]. A negative maxReadTimes
                                            // always uses index 0.
                                            btnTipsIcon.setBackgroundResource(MakerAssetIds.tipsBulbIcons[tipsGroup.getMaxReadTimes().intValue() >= 0 ? tipsGroup.getMaxReadTimes() - tipsGroup.getClickTimes() : 0]);
                                            btnTipsIcon.setClickable(true);
                                        }
                                        if (useChildScene && childScene instanceof ClickChildScene) {
                                            clearIconViews(true);
                                        } else {
                                            if (isEnd) {
                                                fadeOutView(getIconView(icon.getIconType()), null);
                                            }
                                        }
                                    }
                                } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                                    // The check icon is removed from the board and faded out only
                                    // when playback has ended.
                                    if (isEnd) {
                                        clickBoard.removeIcon(currentGroup);
                                        fadeOutView(getIconView(icon.getIconType()), null);
                                    }
                                } else {
                                    if (useChildScene) {
                                        if (iconGroup != null) {
                                            switchChildScene(iconGroup, false, false, new CompletionCallback() {
                                                @Override
                                                public void onComplete() {
                                                }
                                            });
                                        }
                                    } else {
                                        if (iconGroup != null) {
                                            hideGroupCurtain(iconGroup, false, new CompletionCallback() {
                                                @Override
                                                public void onComplete() {
                                                }
                                            });
                                        }
                                    }
                                    // The navigation buttons are refreshed only when no animation
                                    // step is active and the video did not end. An ended video
                                    // goes to checkNextStep instead.
                                    boolean refreshButtons = (animationStep > 0) ? false : true;
                                    if (isEnd) {
                                        if (!isIconAtTarget(icon)) {
                                            fadeOutView(getIconView(icon.getIconType()), null);
                                        }
                                        // At story level in group mode, the next step is taken
                                        // only if unclassified groups remain. With none left,
                                        // nothing advances here.
                                        if (!useChildScene && isGroupMode()) {
                                            List<IconGroup> groups = IconGroupFilter.filterUnclassifiedIconGroups(story.getIconGroups());
                                            if (groups.size() > 0) {
                                                checkNextStep(true);
                                            }
                                        } else {
                                            checkNextStep(true);
                                        }
                                        refreshButtons = false;
                                    }
                                    if (refreshButtons) {
                                        refreshNavigationButtons(true);
                                    }
                                }
                            }
                        });
                        return;
                    }
                    // A zero radius decodes the file directly, without Glide or a corner
                    // transform.
                    if (icon.getCornerRadius() != CornerRadius.radius_0) {
                        RoundedCornerBitmapTransform transform = new RoundedCornerBitmapTransform(this.getContext(), icon.getCornerRadius());
                        transform.setRoundedCorners(true, true, true, true);
                        Glide.with(this.getContext())
                                .load(filePath)
                                .g()
                                .d0(transform)
                                .into(view);
                    } else {
                        view.setImageDrawable(Drawable.createFromPath(filePath));
                    }
                    if (useChildScene) {
                        if (iconGroup != null) {
                            switchChildScene(iconGroup, true, false, new CompletionCallback() {
                                @Override
                                public void onComplete() {
                                }
                            });
                        }
                    } else {
                        if (iconGroup != null) {
                            hideGroupCurtain(iconGroup, false, new CompletionCallback() {
                                @Override
                                public void onComplete() {
                                }
                            });
                        }
                    }
                    if (icon.getIconType() == IconType.InlayImageIcon) {
                        // inlay自动隐藏
                        if (icon.getLoopCount() == 1) {
                            int delay;
                            if (icon.getVoice() == null) {//默认延时自动延时
                                // With no voice, any non-zero defaultDelay is used as is, even
                                // below 600. A zero defaultDelay falls back to 600.
                                delay = (defaultDelay != 0) ? defaultDelay : 600;
                                runDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fadeOutView(view, new CompletionCallback() {
                                            @Override
                                            public void onComplete() {
                                                if (!collectingIcons) {
                                                    checkNextStep(false);
                                                }
                                            }
                                        });
                                    }
                                }, delay);
                            } else {
                                // The voice length is raised to at least 600. For example, 450
                                // becomes 600 and 1800 stays 1800.
                                delay = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                                delay = delay < 600 ? 600 : delay;
                                // While collecting icons, the voice length is ignored.
                                // defaultDelay is used only if it is at least 600, so a
                                // defaultDelay of 400 gives 600.
                                if (collectingIcons) {
                                    delay = (defaultDelay != 0 && defaultDelay >= 600) ? defaultDelay : 600;
                                }
                                runDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fadeOutView(view, new CompletionCallback() {
                                            @Override
                                            public void onComplete() {
                                                if (!collectingIcons) {
                                                    checkNextStep(false);
                                                }
                                            }
                                        });
                                    }
                                }, delay);
                            }

                        } else {
                            // icon 一直显示
                            view.setTag(icon);
                        }
                    } else if ((icon.getIconType() == IconType.TipsIcon || icon.getIconType() == IconType.CheckIcon || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.RightIcon)) && icon.getLoopCount() == 1) {
                        // Tips, check, error and right icons with loop count 1 fade out after
                        // their voice length, with a minimum of 600, or after 600 when there is no
                        // voice. No next step follows.
                        int delay;
                        if (icon.getVoice() != null) {
                            delay = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                            delay = delay < 600 ? 600 : delay;
                        } else {
                            delay = 600;
                        }
                        runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fadeOutView(view, new CompletionCallback() {
                                    @Override
                                    public void onComplete() {
                                    }
                                });
                            }
                        }, delay);
                    }
                    // Every icon type that reaches this point keeps its Icon as the view tag.
                    view.setTag(icon);
                    return;
                }
            }
        } else {
            // Abs icons are resolved by element type and icon key, while ex-abs icons use their
            // own srcPath.
            filePath = icon.isAbsIcon() ? MakerDrawableManager.getAbsIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();
        }
        // This point is reached by abs and ex-abs icons, by ordinary icons that use srcPath, and
        // by ImageResponseIcon, ErrorImageResponseIcon and ReplacedShotIcon, which never take the
        // video or delay paths. All of them get a fixed corner radius of 20, whatever radius the
        // icon itself carries.
        RoundedCornerBitmapTransform transform = new RoundedCornerBitmapTransform(getContext(), 20.0F);
        transform.setRoundedCorners(true, true, true, true);
        Glide.with(getContext())
                .load(filePath)
                .g()
                .d0(transform)
                .into(view);
    }

    /**
     * Each call starts its own thread, so saves run in parallel and are not queued.
     */
    final void saveSceneBitmap(Bitmap bmp, final int code) {
        new Thread(new TypingImageSaver(this, bmp, code)).start();
    }

    /**
     * The drawing cache is left enabled after this call. The returned bitmap is the view's own
     * cache bitmap.
     */
    final Bitmap getSceneBitmap() {//获取题目截图
        sceneContainer.setDrawingCacheEnabled(true);
        sceneContainer.buildDrawingCache(true);
        return sceneContainer.getDrawingCache();
    }


    /**
     * Only a visible view is animated. An invisible or gone view is left untouched.
     */
    final void slideOutView(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            int inTopicAnimal = R.anim.slide_out_bottom;
            Animation slideOut = AnimationUtils.loadAnimation(this.getContext(), inTopicAnimal);
            slideOut.setDuration(300);
            slideOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Tips resume as soon as the slide starts, not when it ends.
                    clickBoard.resumeTips();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The view becomes INVISIBLE, not GONE, so it keeps its place in the layout.
                    view.setVisibility(View.INVISIBLE);
                    // The child "next" button is enabled only if the child scene still has groups
                    // after filtering.
                    if (childScene != null && childScene.getIconGroups().size() > 0 && filterIconGroups(childScene.getIconGroups()).size() > 0) {
                        btnChildNext.setEnabled(true);
                    }
                    updateCommitAnimation(btnTypingCommit);
                    // With machine scoring and REPLY_WITHOUT, focus is kept, and clearAllFocus is
                    // skipped.
                    if ((typingScoreType != null && typingScoreType.equals(TypingScoreType.MACHINE)) && (childScene != null && childScene.getNextQuestionType().equals(NextQuestionType.REPLY_WITHOUT))) {
                        return;
                    }
                    clearAllFocus();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(slideOut);
        }
    }
}
