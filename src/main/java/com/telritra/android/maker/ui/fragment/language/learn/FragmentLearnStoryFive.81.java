package com.telritra.android.maker.ui.fragment.language.learn;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.RechargeDialog2;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(R2.id.btn_play_record)
    ImageView btnPlayRecord;
    @BindView(R2.id.btn_go_next)
    View btnGoNext;
    @BindView(R2.id.psbv_output)
    OutTimeProgressBarView outputProgress;
    @BindView(R2.id.cs_click_board)
    ClickSceneView clickBoard;
    @BindView(R2.id.giv_get_scores)
    GifImageView givGetScores;
    @BindView(R2.id.btn_tips_icon)
    View btnTipsIcon;
    @BindView(R2.id.icon_shower)
    FrameLayout iconShower;
    @BindView(R2.id.lav_next_in_animal)
    LottieAnimationView lavNextInAnimal;
    @BindView(R2.id.lav_child_next_in_animal)
    LottieAnimationView lavChildNextInAnimal;
    @BindView(R2.id.video_bulb_anim)
    LottieAnimationView videoBulbAnim;
    @BindView(R2.id.drag_scoring_method_view)
    View dragScoringMethodView;
    Story story;
    IconGroup tipsGroup;
    LearnElementGroupAdapter elementGroupAdapter;
    int questionIndexA;
    int questionIndexB;
    int elementIndexA;
    int elementIndexB;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;

    int counterQ = 0;
    /**
     * The twenty ints from loopCount through colorIndex hold the scoring method for group icon
     * types 0 to 19, in that order. applyScoringMethod fills them.
     */
    int loopCount = 0;
    int answerCount = 0;
    int paintIndex = 0;
    int clickCount = 0;

    int scoringMethodOfType4 = 0;
    int scoringMethodOfType5 = 0;

    int answerCount2 = 0;
    int errorCount = 0;
    int countB = 0;
    int countC = 0;
    int scoringMethodOfType10 = 0;
    int scoringMethodOfType11 = 0;
    int scoringMethodOfType12 = 0;
    int dragIndex = 0;
    int maxRetries = 0;
    int scoringMethodOfType15 = 0;
    int offsetA = 0;
    int clickCount3 = 0;
    int defaultSizeIndex = 0;
    int colorIndex = 0;

    private RechargeDialog2 answerListAdapter;


    int currentGroupIndex = -1;
    IconGroup currentGroup;
    int currentScore = 0;


    boolean useChildScene = false;
    AudioPlayer audioPlayer;

    ChildScene childScene;
    private boolean childSceneActive = false;
    boolean voiceEnabled = true;
    private boolean isAnswering = false;
    boolean canGoNext = true;
    ScoreType scoreType;
    boolean answerPending = false;

    @OnClick(R2.id.btn_tips_icon)
    public void playTipsIcon() {
        btnTipsIcon.setEnabled(false);
        videoBulbAnim.setVisibility(View.VISIBLE);
        String fileName;
        if (tipsGroup.getMaxReadTimes() != -1) {
            if (tipsGroup.getClickTimes() != -1) {
                // Index is the reads left: with maxReadTimes 3 and clickTimes 1 this picks
                // tipsBulbAnimationNames[2]. The count is raised only after the name is chosen.
                fileName = MakerAssetIds.tipsBulbAnimationNames[tipsGroup.getMaxReadTimes() - tipsGroup.getClickTimes()];
            } else {
                // clickTimes of -1 means the bulb was never tapped, so the full maxReadTimes picks
                // the name. The block below then sets clickTimes to 1.
                fileName = MakerAssetIds.tipsBulbAnimationNames[tipsGroup.getMaxReadTimes()];
            }
        } else {
            // maxReadTimes of -1 always uses the first animation and leaves clickTimes untouched.
            fileName = MakerAssetIds.tipsBulbAnimationNames[0];
        }

        if (tipsGroup != null && tipsGroup.getMaxReadTimes() != -1) {
            int clickTimes = 1;
            if (tipsGroup.getClickTimes() != -1) {
                clickTimes = tipsGroup.getClickTimes() + 1;
            }
            tipsGroup.setClickTimes(clickTimes);
        }
        videoBulbAnim.setAnimation(fileName);
        videoBulbAnim.setRepeatMode(LottieDrawable.RESTART);
        // A repeat count of 0 plays the animation once. The button stays disabled after this
        // method returns.
        videoBulbAnim.setRepeatCount(0);
        videoBulbAnim.r();
    }


    // type -1 takes each group type's own scoring method from the scene; any other value applies to all types
    public void applyScoringMethod(int type) {
        int status = 0;
        try {
            // A null dragScene or a failing read leaves status at 0, which selects the *_him
            // backgrounds. Any other status selects *_vim.
            status = dragScene != null ? dragScene.getDragVerticalStatus() : 0;
        } catch (Exception ignored) {
        }
        if (status == 0) {
            // Types 0, 1 and 2 each have their own background. Every other value, -1 included,
            // gets the default one.
            if (type == 0) {
                dragScoringMethodView.setBackgroundResource(R.drawable.drag_machine_him3210);
            } else if (type == 1) {
                dragScoringMethodView.setBackgroundResource(R.drawable.drag_machine_him30);
            } else if (type == 2) {
                dragScoringMethodView.setBackgroundResource(R.drawable.drag_artificial_him);
            } else {
                dragScoringMethodView.setBackgroundResource(R.drawable.drag_default_machine_him);
            }
        } else {
            if (type == 0) {
                dragScoringMethodView.setBackgroundResource(R.drawable.drag_machine_vim3210);
            } else if (type == 1) {
                dragScoringMethodView.setBackgroundResource(R.drawable.drag_machine_vim30);
            } else if (type == 2) {
                dragScoringMethodView.setBackgroundResource(R.drawable.drag_artificial_vim);
            } else {
                dragScoringMethodView.setBackgroundResource(R.drawable.drag_default_machine_vim);
            }
        }
        if (type == -1) {
            try {
                List<IconGroup> filterIconGroups = DragAnimPaths.filterDragSubmitGroups(childScene.getIconGroups());
                if (filterIconGroups != null && filterIconGroups.size() > 0) {
                    for (int i = 0; i < filterIconGroups.size(); i++) {
                        // Only the first icon of each group sets the type and the value. When two
                        // groups share a type, the later group wins. Types outside 0 to 19 are
                        // ignored.
                        int ct = filterIconGroups.get(i).getIcons().get(0).getGroupIconType();
                        if (ct == 0) {
                            this.loopCount = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 1) {
                            this.answerCount = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 2) {
                            this.paintIndex = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 3) {
                            this.clickCount = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 4) {
                            this.scoringMethodOfType4 = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 5) {
                            this.scoringMethodOfType5 = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 6) {
                            this.answerCount2 = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 7) {
                            this.errorCount = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 8) {
                            this.countB = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 9) {
                            this.countC = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 10) {
                            this.scoringMethodOfType10 = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 11) {
                            this.scoringMethodOfType11 = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 12) {
                            this.scoringMethodOfType12 = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 13) {
                            this.dragIndex = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 14) {
                            this.maxRetries = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 15) {
                            this.scoringMethodOfType15 = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 16) {
                            this.offsetA = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 17) {
                            this.clickCount3 = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 18) {
                            this.defaultSizeIndex = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        } else if (ct == 19) {
                            this.colorIndex = filterIconGroups.get(i).getIcons().get(0).getScoringMethod();
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        } else {
            this.loopCount = type;
            this.answerCount = type;
            this.paintIndex = type;
            this.clickCount = type;
            this.scoringMethodOfType4 = type;
            this.scoringMethodOfType5 = type;
            this.answerCount2 = type;
            this.errorCount = type;
            this.countB = type;
            this.countC = type;
            this.scoringMethodOfType10 = type;
            this.scoringMethodOfType11 = type;
            this.scoringMethodOfType12 = type;
            this.dragIndex = type;
            this.maxRetries = type;
            this.scoringMethodOfType15 = type;
            this.offsetA = type;
            this.clickCount3 = type;
            this.defaultSizeIndex = type;
            this.colorIndex = type;
        }
    }

    /**
     * Only read for its vertical status in applyScoringMethod. Null is allowed there.
     */
    DragChildScene dragScene;

    @Override
    public void onMustClickDone() {
        // Set before the playback check, so the flag is raised even when nothing else runs here.
        answerPending = true;
        // Outside a child scene nothing happens while playback is pending. A child scene always
        // continues.
        if (!hasPendingPlayback() || useChildScene) {
            int delay = 0;
            if (currentGroup != null) {
                // The group voice only counts when the group has more than one icon. Otherwise the
                // first icon's voice sets the delay, and 0 is used when neither applies.
                if (currentGroup.getIcons().size() > 1 && currentGroup.getVoice() != null) {
                    delay = AudioUtils.getFileDuration(currentGroup.getVoice().getSrcPath());
                } else {
                    Icon icon = currentGroup.getIcons().get(0);
                    if (icon.getVoice() != null) {
                        delay = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                    }
                }
            }
            if (useChildScene) {
                List<IconGroup> dragGroups = filterIconGroups(childScene.getIconGroups());
                if (childScene instanceof ClickChildScene) {
                    // A click scene schedules completion only when the board shows icons and drag
                    // groups exist. Otherwise nothing is scheduled.
                    if (clickBoard.getShowIcons().size() > 0 && dragGroups.size() > 0) {
                        scheduleDragDone(delay);
                    }
                } else if (childScene instanceof TypingChildScene) {
                    // For typing, draw, ASR and upload scenes, voice input enables submission
                    // instead of scheduling completion.
                    if (voiceEnabled) updateSubmitState(true);
                    else scheduleDragDone(delay);
                } else if (childScene instanceof DrawChildScene) {
                    if (voiceEnabled) updateSubmitState(true);
                    else scheduleDragDone(delay);
                } else if (childScene instanceof ASRChildScene) {
                    if (voiceEnabled) updateSubmitState(true);
                    else scheduleDragDone(delay);
                } else if (childScene instanceof UploadChildScene) {
                    if (voiceEnabled) updateSubmitState(true);
                    else scheduleDragDone(delay);
                } else {
                    scheduleDragDone(delay);
                }
                // The next-in animation needs drag groups and no video replacement for the current
                // group.
                if (dragGroups.size() > 0 && !hasVideoReplacement(currentGroup)) {
                    lavChildNextInAnimal.setVisibility(View.VISIBLE);
                    lavChildNextInAnimal.r();
                }

                if (childSceneActive) {
                    loadTips();
                    refreshTipsButton();
                }
                // With voice on and no drag groups, the tips button is refreshed again.
                if (voiceEnabled && useChildScene && filterIconGroups(childScene.getIconGroups()).size() == 0 && answerPending) {
                    refreshTipsButton();
                }
            } else {
                lavNextInAnimal.setVisibility(View.VISIBLE);
                lavNextInAnimal.r();
                scheduleDragDone(delay);
                // Only after the last group of the adapter are tips loaded.
                if (currentGroupIndex == elementGroupAdapter.getItemCount() - 1) {
                    loadTips();
                    refreshTipsButton();
                }
            }
        }
    }

    @OnClick(R2.id.btn_go_next)
    public void showGoToNext() {
        // Does nothing while audioPlayer.target is set, so the reset below is skipped too.
        if (audioPlayer.target) {
            return;
        }
        canGoNext = true;
        isAnswering = false;
        resetRecordButton(btnPlayRecord);
        hideRecordPositions();
        // The button stays disabled until the result is applied, either in the completion callback
        // or at the end of this method.
        btnGoNext.setEnabled(false);
        outputProgress.setPause(true);
        // Applies the result only after the spoken cue finishes. Same branches as the immediate
        // path below.
        AudioPlayer.PlayCompleteListener playCompleteListener = new AudioPlayer.PlayCompleteListener() {
            @Override
            public void onPlayComplete(long playTime) {
                if (ScoreType.NO_SCORE_RED.equals(scoreType) || ScoreType.NO_SCORE_VIOLET.equals(scoreType) || ScoreType.ASR_OR_MANUAL.equals(scoreType) || ScoreType.EVALUATION_OR_MANUAL.equals(scoreType)) {
                    getGroupAt(currentGroupIndex).setStatus(ItemStatus.OK);
                    submitAnswers(0);
                    disableRecordPositions(true);
                } else if (useChildScene) {
                    if (childScene.isQuestionRespond()) {
                        showResult(questionIndexA, questionIndexB, null, true);
                    } else {
                        recordResult(questionIndexA, questionIndexB);
                    }
                } else {
                    if (story.isQuestionRespond()) {
                        // In respond mode outside a child scene, elementIndexB is added to the
                        // running score before advancing.
                        currentScore += elementIndexB;
                        advanceElement(elementIndexA, true, null);
                    } else {
                        recordResult(elementIndexA, elementIndexB);
                    }
                }
                btnGoNext.setEnabled(true);
                resetButtons();
            }
        };
        // These score types apply the result at once with no cue. Every other type plays the
        // language cue and returns, leaving the result to the callback.
        boolean noNeedRecord = ScoreType.ASR_OR_MANUAL.equals(scoreType) || ScoreType.NO_SCORE_RED.equals(scoreType) ||
                (ScoreType.NO_SCORE_VIOLET.equals(scoreType) && (childScene instanceof ASRChildScene) && childScene.getFourCornersType() != FourCornersType.POSITION_DEFAULT);
        if (noNeedRecord) {
            if (ScoreType.NO_SCORE_RED.equals(scoreType) || ScoreType.NO_SCORE_VIOLET.equals(scoreType) || ScoreType.ASR_OR_MANUAL.equals(scoreType) || ScoreType.EVALUATION_OR_MANUAL.equals(scoreType)) {
                getGroupAt(currentGroupIndex).setStatus(ItemStatus.OK);
                submitAnswers(0);
                disableRecordPositions(true);
            } else if (useChildScene) {
                if (childScene.isQuestionRespond()) {
                    showResult(questionIndexA, questionIndexB, null, true);

                } else {
                    recordResult(questionIndexA, questionIndexB);
                }
            } else {
                if (story.isQuestionRespond()) {
                    currentScore += elementIndexB;
                    advanceElement(elementIndexA, true, null);
                } else {
                    recordResult(elementIndexA, elementIndexB);
                }
            }
        } else {
            if (isEnglishLanguage()) {
                audioPlayer.setInputTimeoutButtonForBackground(R.raw.en_audio_go_pass_for_t5, 0.6F, playCompleteListener, false);

            } else {
                audioPlayer.setInputTimeoutButtonForBackground(R.raw.cn_audio_go_pass_for_t5, 0.6F, playCompleteListener, false);
            }
            return;
        }
        // With playback still pending, the next button stays disabled.
        if (!hasPendingPlayback()) {
            btnGoNext.setEnabled(true);
            resetButtons();
        }
    }

    @OnClick(R2.id.btn_try_again)
    public void tryAgain() {
        isAnswering = false;
        clickBoard.setEnd(true);
        // Same condition as noNeedRecord in showGoToNext. The types that skip the pass cue also
        // skip the try-again cue.
        boolean noTryAgainSound = ScoreType.ASR_OR_MANUAL.equals(scoreType) || ScoreType.NO_SCORE_RED.equals(scoreType) || (ScoreType.NO_SCORE_VIOLET.equals(scoreType) && (childScene instanceof ASRChildScene) && childScene.getFourCornersType() != FourCornersType.POSITION_DEFAULT);
        if (!noTryAgainSound) {
            if (isEnglishLanguage()) {
                audioPlayer.setInputTimeoutButtonForBackground(R.raw.en_audio_go_better_for_t5, 0.6F, null, false);

            } else {
                audioPlayer.setInputTimeoutButtonForBackground(R.raw.cn_audio_go_better_for_t5, 0.6F, null, false);
            }
        }
        resetStateAfterRetry();
        resetRecordButton(btnPlayRecord);
        hideRecordPositions();
        givGetScores.setVisibility(View.GONE);
        resetButtons();
        hideResultMask();
        outputProgress.setPause(false);
        // Only click child scenes clear the board's picks and the shown icons. Other scenes keep
        // them.
        if (useChildScene && childScene instanceof ClickChildScene) {
            clickBoard.resetAll();
            iconShower.removeAllViews();
        }
    }


    public ClickSceneView.ClickRect centerRect(ClickSceneView.Size canvasSize, ClickSceneView.ClickRect rect) {
        // Integer division rounds down. A canvas width of 1080 and a rect width of 401 give left
        // 339. A rect larger than the canvas gets a negative offset.
        int newLeft = (canvasSize.getWidth2() - rect.getWidth()) / 2;
        int newTop = (canvasSize.getHeight() - rect.getHeight()) / 2;
        return new ClickSceneView.ClickRect(newLeft, newTop, rect.getWidth(), rect.getHeight());
    }
}
