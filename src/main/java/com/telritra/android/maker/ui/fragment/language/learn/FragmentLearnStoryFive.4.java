package com.telritra.android.maker.ui.fragment.language.learn;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R$drawable;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * These are static, so the scene size is shared by every instance of this fragment.
     * buildClickRegion uses them to cap icon sizes and to centre relative regions.
     */
    private static int sceneWidth;
    private static int sceneHeight;
    IconGroup currentChildIconGroup;
    private Map<IconGroup, List<IconGroup>> iconGroupMap;
    private Map<IconGroup, List<IconGroup>> childIconGroupMap;
    LearnElementGroupAdapter elementGroupAdapter;
    private int backgroundX;
    private boolean answerSubmitted;
    ClickChildScene clickChildScene;
    @BindView(8491)
    View btnChildNext;
    @BindView(8600)
    Button btnDraw;
    @BindView(9043)
    View btnIconTips;
    @BindView(9081)
    View btnNext;
    @BindView(9165)
    View btnSceneTips;
    @BindView(9381)
    View btnTipsIcon;
    @BindView(9408)
    Button btnTypingCommit;
    @BindView(9415)
    Button btnUpload;
    @BindView(9416)
    Button btnUploadCommit;
    @BindView(9527)
    ClickSceneView clickBoard;
    @BindView(10378)
    ImageView iconChildCurtainMask;
    @BindView(10380)
    ImageView iconCurtainMask;
    @BindView(10388)
    FrameLayout iconShower;
    @BindView(11169)
    InputTimeProgressBarView inputProgress;
    private int[] iconOffsets;
    @BindView(10687)
    LottieAnimationView lavChildNextInAnimal;
    @BindView(10688)
    LottieAnimationView lavChildNextOutAnimal;
    @BindView(10695)
    LottieAnimationView lavNextInAnimal;
    @BindView(10696)
    LottieAnimationView lavNextOutAnimal;
    ChildScene childScene;
    List<IconGroup> childIconGroups;
    private IconGroup currentIconGroup;
    /**
     * -1 here and in the position fields below means nothing selected or no position yet.
     */
    int selectedIndex = -1;
    int selectedChildIndex = -1;
    int clickCount = 0;
    int childClickCount = 0;
    int retryCount = 0;
    int currentItemPosition = -1;
    boolean isChildScene = false;
    private boolean childSubmitted = false;
    private boolean lockChildBoard = false;
    private boolean skipEndOnce = false;
    private boolean unknownTypeToastShown = false;
    boolean childFinished = false;
    int currentChildPosition = -1;
    private IconGroup lastTipsIconGroup = null;
    List<Icon> dragFlopIcons = new ArrayList<>();
    // 拖拽类型的答案
    List<IconGroup> answerGroups = new ArrayList<>();
    boolean mainAnswerSubmitted = false;

    /**
     * Passed to runAfterDelay. onComplete holds the work to run once the delay ends.
     */
    interface CompleteCallback {
        void onComplete();
    }

    /**
     * Rebuilds buttons, the tips board, masks and timers for the current level, main page or child
     * scene. When enabled is false, tips, finishing and animations are skipped and the controls
     * are disabled. Nothing happens once the page is closed.
     */
    private void refreshControls(boolean enabled) {
        if (isPageClosed()) {
            return;
        }
        btnTipsIcon.setEnabled(enabled);
        boolean answered;
        // The labeled block lets each tips lookup below jump straight to the shared tail when no
        // map entry matches. answered is always assigned before any break, so the tail can read
        // it.
        checkTips: {
            if (!isChildScene) {
                if (mainAnswerSubmitted) {
                    answered = true;
                } else {
                    answered = allItemsCompleted();
                }
                btnNext.setBackground(getResources().getDrawable(R$drawable.btn_next_icon_for_t5));
                btnNext.setVisibility(0);
                btnChildNext.setVisibility(8);
                this.lavChildNextInAnimal.setVisibility(4);
                btnUploadCommit.setVisibility(4);
                btnTypingCommit.setVisibility(4);
                btnUpload.setVisibility(4);
                btnDraw.setVisibility(4);
                this.lavChildNextInAnimal.setVisibility(4);
                lavChildNextOutAnimal.setVisibility(4);
                updateCommitAnimation(btnUpload, btnUploadCommit, btnDraw);
                btnNext.setEnabled(false);
                btnChildNext.setEnabled(false);
                // With no current group, the MainPage entry's list decides what happens. A
                // non-empty list shows its tips on the board. An empty list plays the next
                // animation unless next is blocked.
                if (currentIconGroup == null) {
                    Iterator<Map.Entry<IconGroup, List<IconGroup>>> iterator = iconGroupMap.entrySet().iterator();
                    Map.Entry<IconGroup, List<IconGroup>> entry;
                    do {
                        if (!iterator.hasNext()) {
                            break checkTips;
                        }
                        entry = iterator.next();
                    } while (!entry.getKey().getItemType().equals(ItemType.MainPage) || !enabled);
                    if (entry.getValue().size() > 0) {
                        ClickSceneView clickBoard = this.clickBoard;
                        if (clickBoard != null) {
                            clickBoard.setEnd(true);
                            setupClickBoard(true, entry.getValue());
                            onCheckTipsShown();
                            System.out.println("--------showCheckTips------5-");
                        }
                    } else if (!isNextBlocked()) {
                        LottieAnimationView lavNextInAnimal = this.lavNextInAnimal;
                        if (lavNextInAnimal != null && !lavNextInAnimal.isAnimating() && enabled) {
                            this.lavNextInAnimal.setVisibility(0);
                            this.lavNextInAnimal.playAnimation();
                        }
                    }
                } else {
                    Iterator<Map.Entry<IconGroup, List<IconGroup>>> iterator = iconGroupMap.entrySet().iterator();
                    Map.Entry<IconGroup, List<IconGroup>> entry;
                    do {
                        if (!iterator.hasNext()) {
                            break checkTips;
                        }
                        entry = iterator.next();
                    } while (entry.getKey() != currentIconGroup || !enabled);
                    if (entry.getValue() != null && entry.getValue().size() > 0) {
                        IconGroup group = currentIconGroup;
                        // lastTipsIconGroup makes the check tips show only once per main group, so
                        // repeated refreshes on the same group leave the board as it is. This
                        // method never resets it.
                        if (group != lastTipsIconGroup) {
                            lastTipsIconGroup = group;
                            this.clickBoard.setEnd(true);
                            setupClickBoard(false, entry.getValue());
                            onCheckTipsShown();
                            System.out.println("--------showCheckTips------6-");
                        }
                    } else {
                        // Reaching the last adapter position with no tips left finishes the whole
                        // scene, and only while enabled.
                        if (currentItemPosition == elementGroupAdapter.getItemCount() - 1 && enabled) {
                            finishScene();
                            showFinishState();
                        }
                        this.clickBoard.setEnd(false);
                        if (!isPageClosed() && this.lavNextInAnimal != null
                                && currentIconGroup.getItemType().equals(ItemType.IconGroup)
                                && !this.lavNextInAnimal.isAnimating() && enabled) {
                            this.lavNextInAnimal.setVisibility(0);
                            this.lavNextInAnimal.playAnimation();
                        }
                    }
                }
            } else {
                // The child level counts as answered after either kind of submit or once the child
                // is finished.
                if (answerSubmitted || childSubmitted || childFinished) {
                    answered = true;
                } else {
                    answered = false;
                }
                btnNext.setVisibility(4);
                this.lavNextInAnimal.setVisibility(4);
                lavNextOutAnimal.setVisibility(4);
                btnChildNext.setVisibility(0);
                btnNext.setEnabled(false);
                btnChildNext.setEnabled(false);
                refreshChildButtons(enabled);
                refreshChildMask(enabled);
                if (answered) {
                    prepareChildSubmit();
                    enableChildSubmit(enabled);
                }
                // These are the groups left after filtering. An empty list keeps child next
                // disabled and, in the MainPage path below, suppresses the next animation.
                List<IconGroup> list = filterIconGroups(childScene.getIconGroups());
                if (list.size() == 0) {
                    btnChildNext.setEnabled(false);
                }
                if (currentChildIconGroup != null) {
                    Iterator<Map.Entry<IconGroup, List<IconGroup>>> iterator = childIconGroupMap.entrySet().iterator();
                    Map.Entry<IconGroup, List<IconGroup>> entry;
                    do {
                        if (!iterator.hasNext()) {
                            break checkTips;
                        }
                        entry = iterator.next();
                    } while (entry.getKey() != currentChildIconGroup || !enabled);
                    if (entry.getValue() != null && entry.getValue().size() > 0) {
                        this.clickBoard.setEnd(true);
                        setupClickBoard(false, entry.getValue());
                        System.out.println("--------showCheckTips------4-");
                    } else {
                        // Balance child scenes are never finished here, even on their last child
                        // group.
                        if (!(childScene instanceof BalanceChildScene)
                                && currentChildPosition == childIconGroups.size() - 1) {
                            finishScene();
                            showFinishState();
                        }
                        this.clickBoard.setEnd(false);
                        if (!isPageClosed()) {
                            // A null or -1 max click count means no limit, and the next animation
                            // plays without a count check. Otherwise it plays only while the child
                            // click count is below the max. For example, with a max of 3 it still
                            // plays after 2 clicks but not after 3.
                            if (childScene.getMaxIconClickTimes() != null
                                    && -1 != childScene.getMaxIconClickTimes().intValue()) {
                                if (childScene.getChildIconClickTimes().intValue() < childScene.getMaxIconClickTimes().intValue()) {
                                    LottieAnimationView lavChildNextInAnimal = this.lavChildNextInAnimal;
                                    if (lavChildNextInAnimal != null && !lavChildNextInAnimal.isAnimating() && enabled) {
                                        this.lavChildNextInAnimal.setVisibility(0);
                                        this.lavChildNextInAnimal.playAnimation();
                                        LogUtils.debug("子题进程按钮-----点击次数2--" + list.size());
                                    }
                                }
                            } else {
                                LottieAnimationView lavChildNextInAnimal = this.lavChildNextInAnimal;
                                if (lavChildNextInAnimal != null && !lavChildNextInAnimal.isAnimating() && enabled) {
                                    this.lavChildNextInAnimal.setVisibility(0);
                                    this.lavChildNextInAnimal.playAnimation();
                                    LogUtils.debug("子题进程按钮-----点击次数" + list.size());
                                }
                            }
                        }
                    }
                    // lockChildBoard overrides the setEnd(false) above and keeps the child board
                    // ended.
                    if (lockChildBoard) {
                        this.clickBoard.setEnd(true);
                    }
                } else {
                    Map<IconGroup, List<IconGroup>> map = childIconGroupMap;
                    if (map != null && map.size() > 0) {
                        Iterator<Map.Entry<IconGroup, List<IconGroup>>> iterator = childIconGroupMap.entrySet().iterator();
                        Map.Entry<IconGroup, List<IconGroup>> entry;
                        do {
                            if (!iterator.hasNext()) {
                                break checkTips;
                            }
                            entry = iterator.next();
                        } while (!entry.getKey().getItemType().equals(ItemType.MainPage) || !enabled);
                        if (entry.getValue().size() > 0) {
                            ClickSceneView clickBoard = this.clickBoard;
                            if (clickBoard != null) {
                                clickBoard.setEnd(true);
                                // skipEndOnce is a one-shot flag. It cancels the end state for
                                // this single refresh and is cleared, so the next refresh ends the
                                // board again.
                                if (skipEndOnce) {
                                    skipEndOnce = false;
                                    this.clickBoard.setEnd(false);
                                }
                                setupClickBoard(false, entry.getValue());
                                System.out.println("--------showCheckTips------2-");
                                btnChildNext.setVisibility(0);
                            }
                        } else if (!isPageClosed()) {
                            setupClickBoard(false, entry.getValue());
                            System.out.println("--------showCheckTips------3-");
                            if (this.lavChildNextInAnimal != null && list.size() > 0
                                    && !this.lavChildNextInAnimal.isAnimating() && enabled) {
                                this.lavChildNextInAnimal.setVisibility(0);
                                this.lavChildNextInAnimal.playAnimation();
                            }
                        }
                    }
                }
            }
        }
        refreshCommonButtons(enabled);
        if (isChildScene) {
            // Items stay disabled once the answer for the current level, child or main, has been
            // submitted, even when enabled is true.
            elementGroupAdapter.setItemsEnabled(enabled && !answerSubmitted);
        } else {
            elementGroupAdapter.setItemsEnabled(enabled && !mainAnswerSubmitted);
        }
        btnIconTips.setEnabled(enabled);
        btnSceneTips.setEnabled(enabled);
        // Everything below runs only for an enabled refresh of an answered level: masks are
        // hidden, input timing pauses and the output timer may start.
        if (enabled && answered) {
            if (isChildScene) {
                ChildScene scene = childScene;
                if (scene instanceof ClickChildScene) {
                    List<IconGroup> list = filterIconGroups(scene.getIconGroups());
                    this.clickBoard.setFreeModeRightItemIdList(clickChildScene.getFreeModeRightItemIdList());
                    // With no filtered groups left, the board locks at once. Otherwise it locks
                    // only on the last child group, after the delayed callback, which also clears
                    // iconShower and releases all Jzvd players.
                    if (list.size() == 0) {
                        this.clickBoard.setClickLock(true);
                    } else {
                        List<IconGroup> groups = childIconGroups;
                        if (groups != null && currentChildPosition == groups.size() - 1) {
                            runAfterDelay(true, true, new CompleteCallback() {
                                @Override
                                public void onComplete() {
                                    FragmentLearnStoryFive.this.iconShower.removeAllViews();
                                    Jzvd.releaseAllVideos();
                                    FragmentLearnStoryFive.this.clickBoard.setClickLock(true);
                                }
                            });
                        }
                    }
                }
                iconChildCurtainMask.setVisibility(8);
            } else {
                iconCurtainMask.setVisibility(8);
            }
            inputProgress.setPause(true);
            // Scenes with output time type 3 of these kinds don't start the output timer here
            ChildScene currentScene = childScene;
            if (currentScene == null || currentScene.getOutputTimeType().intValue() != 3
                    || !(childScene instanceof BalanceChildScene)) {
                ChildScene hamsterScene = childScene;
                if (hamsterScene == null || hamsterScene.getOutputTimeType().intValue() != 3
                        || !(childScene instanceof HamsterChildScene)) {
                    ChildScene gophersScene = childScene;
                    if (gophersScene == null || gophersScene.getOutputTimeType().intValue() != 3
                            || !(childScene instanceof FlyGophersChildScene)) {
                        startOutputTimer();
                    }
                }
            }
        }
        if (enabled) {
            this.clickBoard.setPlayingVoice(false);
        }
        updateProcessIndicator(btnNext, btnChildNext);
    }

    /**
     * Maps an icon's rectangle to board coordinates, or returns null for icon types the board does
     * not handle. Example: X 40, X1 140 and scale 1.5 give width 150 and x 60. An anchor x of 10
     * makes that 70. In relative mode, with backgroundX 1280 and sceneWidth 1024, another (1280 -
     * 1024) / 2 = 128 is added, giving 198. y only gets the anchor's y added.
     */
    final ClickSceneView.ClickRect buildClickRegion(Icon icon, ClickSceneView.ScreenPoint anchor, float scale, boolean relative) {
        if (!(icon.getIconType().equals(IconType.ShotIcon)
                || icon.getIconType().equals(IconType.InlayImageIcon)
                || icon.getIconType().equals(IconType.ImageResponseIcon)
                || icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                || icon.getIconType().equals(IconType.DragManualScoringIcon)
                || icon.getIconType().equals(IconType.BonusPointsIcon)
                || icon.getIconType().equals(IconType.ReplacedShotIcon)
                || icon.getIconType().equals(IconType.RightIcon)
                || icon.getIconType().equals(IconType.ErrorIcon)
                || icon.getIconType().equals(IconType.DragClickRightIcon)
                || icon.getIconType().equals(IconType.DragClickErrorIcon)
                || icon.getIconType().equals(IconType.DragMp3LinkageMapIcon)
                || icon.getIconType().equals(IconType.PhotoIcon)
                || icon.getIconType().equals(IconType.CheckIcon)
                || icon.getIconType().equals(IconType.DragWriteIcon)
                || icon.getIconType().equals(IconType.TipsIcon)
                || icon.getIconType().equals(IconType.Mp3Icon)
                || icon.getIconType().equals(IconType.ClickToSeeAnswer)
                || icon.getIconType().equals(IconType.DragASRIcon)
                || icon.getIconType().equals(IconType.DragTypingIcon)
                || icon.getIconType().equals(IconType.ClickGraphFeedbackIcon)
                || icon.getIconType().equals(IconType.DragIcon)
                || icon.getIconType().equals(IconType.WebViewImageIcon)
                || icon.getIconType().equals(IconType.DragAnimationIcon)
                || icon.getIconType().equals(IconType.DragPianoIcon)
                || icon.getIconType().equals(IconType.PianoGraphFeedbackIcon)
                || icon.getIconType().equals(IconType.ClickSubmitIcon)
                || icon.getIconType().equals(IconType.PianoSubmitIcon)
                || icon.getIconType().equals(IconType.DragSubmitIcon)
                || icon.getIconType().equals(IconType.DragMp3LinkageMapIcon)
                || icon.getIconType().equals(IconType.LineTypeIcon)
                || icon.getIconType().equals(IconType.OverallSituationIcon)
                || icon.getIconType().equals(IconType.ClickToSee)
                || icon.getIconType().equals(IconType.AlipayPaymentIcon)
                || icon.getIconType().equals(IconType.AsrContentIcon)
                || icon.getIconType().equals(IconType.TypingIcon)
                || icon.getIconType().equals(IconType.GopherPit)
                || icon.getIconType().equals(IconType.Gopher)
                || icon.getIconType().equals(IconType.CancelIcon)
                || icon.getIconType().equals(IconType.OkIcon)
                || icon.getIconType().equals(IconType.DragEmbeddedIcon)
                || icon.getIconType().equals(IconType.DragEmbeddedIconB)
                || icon.getIconType().equals(IconType.ArouseDrawAreaIcon)
                || icon.getIconType().equals(IconType.DrawAreaIcon)
                || icon.getIconType().equals(IconType.AttributeScreenshotA)
                || icon.getIconType().equals(IconType.AttributeScreenshotB)
                || icon.getIconType().equals(IconType.AttributeScreenshotC)
                || icon.getIconType().equals(IconType.AttributeScreenshotD)
                || icon.getIconType().equals(IconType.AttributeScreenshotE)
                || icon.getIconType().equals(IconType.AttributeScreenshotF)
                || icon.getIconType().equals(IconType.AttributeScreenshotG)
                || icon.getIconType().equals(IconType.AttributeScreenshotH)
                || icon.getIconType().equals(IconType.AttributeScreenshotI)
                || icon.getIconType().equals(IconType.AttributeScreenshotJ)
                || icon.getIconType().equals(IconType.HamsterPianoIcon)
                || icon.getIconType().equals(IconType.FlyGophersPit)
                || icon.getIconType().equals(IconType.RouletteIcon)
                || icon.getIconType().equals(IconType.GraphFeedbackRouletteIcon)
                || icon.getIconType().equals(IconType.SubmitRouletteIcon)
                || icon.getIconType().equals(IconType.HamsterCancelPianoIcon)
                || icon.getIconType().equals(IconType.HamsterSubmitPianoIcon)
                || icon.getIconType().equals(IconType.VideoIcon))) {
            // The toast is skipped once unknownTypeToastShown is set. The null return happens
            // either way, so callers must handle null.
            if (!unknownTypeToastShown) {
                ToastUtils.show(getContext(), "找不到该类型icon");
            }
            return null;
        }
        int width = Math.round((icon.getX1() - icon.getX()) * scale);
        int height = Math.round((icon.getY1() - icon.getY()) * scale);
        int x = Math.round(icon.getX() * scale);
        int y = Math.round(icon.getY() * scale);
        // Sizes are capped only from above, at the shared scene size. Positions are never clamped.
        if (width > sceneWidth) {
            width = sceneWidth;
        }
        if (height > sceneHeight) {
            height = sceneHeight;
        }
        if (relative) {
            x += anchor.getX();
            // This is integer division, so an odd difference truncates: 255 adds 127. A background
            // narrower than the scene gives a negative shift.
            x += (backgroundX - sceneWidth) / 2;
        } else {
            x += anchor.getX();
        }
        return new ClickSceneView.ClickRect(x, y + anchor.getY(), width, height);
    }

    /**
     * Returns true only when every drag flop icon has its flop answer and every answer group has
     * its drag answer. A null or empty list counts as complete, so with both lists empty the
     * result is true.
     */
    private boolean isDragAnswersComplete() {
        boolean flopComplete = true;
        if (dragFlopIcons != null && dragFlopIcons.size() > 0) {
            // The scan does not stop at the first miss, but the result is the same: any single
            // false makes the list incomplete.
            boolean incomplete = false;
            for (int i = 0; i < dragFlopIcons.size(); i++) {
                if (!dragFlopIcons.get(i).getDragFlopAnswer()) {
                    incomplete = true;
                }
            }
            flopComplete = !incomplete;
        }
        boolean groupComplete = true;
        if (answerGroups != null && answerGroups.size() > 0) {
            boolean incomplete = false;
            for (int i = 0; i < answerGroups.size(); i++) {
                if (!answerGroups.get(i).getDragAnswer()) {
                    incomplete = true;
                }
            }
            groupComplete = !incomplete;
        }
        return groupComplete && flopComplete;
    }
}
