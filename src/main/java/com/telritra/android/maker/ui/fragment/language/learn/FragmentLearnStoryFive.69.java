package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Language;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.AnswerRouletteViewDatas;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.SceneScoreUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 学习页面
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter>
        implements
        LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback,

        SceneEditView,
        SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener,
        View.OnClickListener,
        View.OnLongClickListener {

    //每组答案标记中的正确答案索引
    int selectedIndex = -1;
    int lastIndex = -1;

    //当前步骤 0答案点击选中，并提交；1语音评测
    int stepIndex = 0;
    //第二次答错
    int wrongCount2 = 0;   //提交按钮点击次数
    int counterQ = 0;   //一共答错的次数
    int retryCount2 = 0;//重试的次数  剩余次数

    //当前答案索引
    int answerIndex = 0;
    //当前正在学习的元素
    int currentGroupIndex = -1;

    //用户获得的分数
    int currentScore = 0;
    //初始化会话ID，提交成绩的时候使用
    private final int sessionId = EventCodes.nextId();

    //是否使用子场景
    boolean useChildScene = false;
    //子场景的ASR答案标记
    int answerIndex3 = -1;
    //当前正在游戏的子场景
    ChildScene childScene;
    ClickChildScene clickChildScene;
    ASRChildScene asrChildScene;
    List<IconGroup> iconGroups;

    @BindView(R.id.progress_output)
    OutTimeProgressBarView outputProgress;

    @BindView(R.id.btn_next)
    View btnNext;

    /*
    * 答错总次数显示区域
    * */
    @BindView(R.id.v_click_position_one)
    View vClickPositionOne;
    @BindView(R.id.v_click_position_two)
    View vClickPositionTwo;
    @BindView(R.id.v_click_position_three)
    View vClickPositionThree;
    @BindView(R.id.v_click_position_four)
    View vClickPositionFour;

    //第一次进入动画，以及第一次答错的提示手
    @BindView(R.id.lav_position_one)
    LottieAnimationView lavPositionOne;
    @BindView(R.id.lav_position_two)
    LottieAnimationView lavPositionTwo;
    @BindView(R.id.lav_position_three)
    LottieAnimationView lavPositionThree;
    @BindView(R.id.lav_position_four)
    LottieAnimationView lavPositionFour;

    //子场景下一步 动画
    @BindView(R.id.lav_child_next_in_animal)
    LottieAnimationView lavChildNextInAnimal;
    //场景下一步 动画
    @BindView(R.id.lav_next_in_animal)
    LottieAnimationView lavNextInAnimal;

    //组件播放
    LearnElementGroupAdapter elementGroupAdapter;
    AudioPlayer audioPlayer;

    GifImageView gifView;

    @BindView(R.id.click_board)
    ClickSceneView clickBoard;

    @BindView(R.id.btn_record)
    Button btnRecord;
    @BindView(R.id.btn_play_record)
    ImageView btnPlayRecord;
    @BindView(R.id.btn_click_commit)
    Button btnClickCommit;

    @BindView(R.id.lav_asr_animation)
    LottieAnimationView lavAsrAnimation;
    @BindView(R.id.lav_record)
    LottieAnimationView lavRecord;

    String languageCode;
    Story story;

    //子场景下一步
    @BindView(R.id.btn_child_next)
    View btnChildNext;

    //当前答题次数
    private int currentTryTimes;

    //重试提交时使用的索引
    private int childRetryIndex;
    int defaultIndex = 0;
    //是否正在提交分数
    private boolean submitting = false;

    List<AnswerRouletteViewDatas> answerRouletteViewDatas = new ArrayList<>();

    interface CompletionCallback {
        void onComplete();
    }

    @Override
    public void onSceneNameChanged(int sessionId, String errorMsg) {
        LogUtils.log("提交分数失败----" + errorMsg);
        // A detached fragment has no activity to build the dialog on, so it returns before
        // touching the submitting flag.
        if (isDetached()) {
            return;
        }
        // Failure callbacks carry the session id of the submission. A mismatch means the callback
        // belongs to another session, so it is ignored and no dialog is shown.
        if (this.sessionId != sessionId) {
            return;
        }
        // The flag is cleared before the dialog so that a retry from it can submit again.
        submitting = false;

        new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT)
                .setMessage(errorMsg)
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        LogUtils.logMarker("重试" + currentScore + "分");

                        // Retry resubmits from the child-scene retry index while a child scene is
                        // in play. Otherwise it uses defaultIndex, which stays 0 unless
                        // reassigned.
                        int retryIndex = 0;

                        if (useChildScene) {
                            retryIndex = childRetryIndex;
                        } else {
                            retryIndex = defaultIndex;
                        }

                        //默认这种重试方式
                        submitAnswers(retryIndex);
                    }
                })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitLearn();
                    }
                })
                .setCancelable(false)
                .create().show();
    }

    @Override
    public void onTipsFinished(boolean isTeacher) {

        LogUtils.log("点击提示初始化结束------" + isTeacher);

        if (isViewDestroyed()) {
            return;
        }

        if (useChildScene) {

            // This local list shadows the iconGroups field. The next-step animation runs only when
            // the filtered list is not empty, and the last-answer check below reads the field, not
            // this list.
            List<IconGroup> iconGroups = filterIconGroups(childScene.getIconGroups());

            if (isTeacher && iconGroups.size() > 0) {
                LogUtils.log("子题进程按钮----全部点击---" + iconGroups.size());
                lavChildNextInAnimal.setVisibility(View.VISIBLE);
                lavChildNextInAnimal.r();
            }

            // Tips load only for a teacher on the last ASR answer of the child scene (answerIndex3
            // equal to the field's size minus one).
            if (isTeacher && this.iconGroups != null && this.answerIndex3 == this.iconGroups.size() - 1) {
                loadTips();
                refreshTipsButton();
            }

        } else {

            if (isTeacher) {

                if (!isLastScene() || useChildScene) {
                    lavNextInAnimal.setVisibility(View.VISIBLE);
                    lavNextInAnimal.r();
                }

                // In the main scene, tips load only once the last element group is current.
                if (currentGroupIndex == elementGroupAdapter.getItemCount() - 1) {
                    loadTips();
                    refreshTipsButton();
                }
            }
        }

        // While the replay button is visible, the submit state is left unchanged.
        if (btnPlayRecord.getVisibility() != View.VISIBLE) {
            updateSubmitState(isTeacher);
        }

        //更新进度指示器
        updateProcessIndicator(btnNext, btnChildNext);
    }

    @Override
    public void onScore(float ret) {
        clickBoard.setEnd(false);

        if (isViewDestroyed()) {
            return;
        }

        // English scores are multiplied by 20 before leveling, so 4.5 becomes 90. Other languages
        // are leveled as received.
        if (languageCode.equals(Language.ENGLISH.getCode())) {
            ret = ret * 20;
        }

        LogUtils.log("【评测结果】：" + ret);

        lavRecord.setVisibility(View.GONE);
        lavRecord.g();
        updateCommitAnimation(btnRecord);

        refreshNavigationButtons(false);
        final int maxTry;
        final int score;
        int evaluateRet;

        if (useChildScene) {
            maxTry = asrChildScene.getMaxTryTimes();
            score = asrChildScene.getStarMultiple();
            currentTryTimes = asrChildScene.getCurrentTryTimes();
        } else {
            maxTry = story.getMaxTryTimes();
            score = story.getStarMultiple();
            currentTryTimes = story.getCurrentTryTimes();
        }
        //第二步 :转换为正确、错误、较好。 更新star
        evaluateRet = SceneScoreUtils.getScoreLevel(ret);
        // Stars scale with the level. A star multiple of 2 at level 3 gives 6.
        final int starCount = score * evaluateRet;

        // Level 3 pauses the output timer and plays the response-icon sound. Icons refresh only
        // after that sound completes and only if the view still exists.
        if (3 == evaluateRet) {
            outputProgress.setPause(true);

            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    scheduleIconRefresh(evaluateRet, starCount);
                }
            };

            playIconTypeSound(IconType.ImageResponseIcon, new CompletionCallback() {
                @Override
                public void onComplete() {
                    if (!isViewDestroyed()) {
                        runnable.run();
                    }
                }
            });

        } else {

            //达到最大尝试次数
            if ((currentTryTimes + 1) >= maxTry) {
                outputProgress.setPause(true);
                playAsrAnimation(evaluateRet, starCount);
            } else {
                // The count is written back to whichever of the child scene or story supplied it,
                // so the next score reads the incremented value.
                currentTryTimes++;//单独其中的一个答案回答错误，答题次数+1
                if (this.useChildScene) {
                    asrChildScene.setCurrentTryTimes(currentTryTimes);
                } else {
                    story.setCurrentTryTimes(currentTryTimes);
                }

                // Levels above 1 use audio and animation entries indexed by the level itself.
                // Level 1 and below share audio entry 0 and animation entry 1, so each asset array
                // needs an entry up to the highest level.
                if (1 < evaluateRet) {
                    // Rating audio plays in the main scene, and in a child scene only when its
                    // four-corners type is POSITION_DEFAULT. The animation plays in every case.
                    if (!useChildScene || childScene.getFourCornersType() == FourCornersType.POSITION_DEFAULT) {
                        //播放其他的评语
                        if (isEnglish()) {
                            audioPlayer.play(MakerAssetIds.enRatingAudioIds[evaluateRet], 0.6f, null, false);
                        } else {
                            audioPlayer.play(MakerAssetIds.cnRatingAudioIds[evaluateRet], 0.6f, null, false);
                        }
                    }
                    lavAsrAnimation.setAnimation(MakerAssetIds.ratingAnimationNames[evaluateRet]);
                    lavAsrAnimation.e(new AsrAnimationListener2(this, evaluateRet, starCount));
                    lavAsrAnimation.setVisibility(View.VISIBLE);
                    // The animation view is raised above its siblings, then the parent is relaid
                    // out and the view redrawn, so it shows on top.
                    lavAsrAnimation.bringToFront();
                    lavAsrAnimation.getParent().requestLayout();
                    lavAsrAnimation.invalidate();
                    lavAsrAnimation.r();
                } else {

                    if (!useChildScene || childScene.getFourCornersType() == FourCornersType.POSITION_DEFAULT) {

                        //播放不太好
                        if (isEnglish()) {
                            audioPlayer.play(MakerAssetIds.enRatingAudioIds[0], 0.6f, null, false);
                        } else {
                            audioPlayer.play(MakerAssetIds.cnRatingAudioIds[0], 0.6f, null, false);
                        }
                    }

                    lavAsrAnimation.setAnimation(MakerAssetIds.ratingAnimationNames[1]);
                    //播放语音测评的动画
                    lavAsrAnimation.e(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            lavAsrAnimation.s();
                            lavAsrAnimation.q();
                            lavAsrAnimation.setVisibility(View.INVISIBLE);

                            // The replay button and the retry setup appear only after the
                            // poor-rating animation ends.
                            fadeInView(btnPlayRecord, true, true);
                            prepareRetry();
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    });
                    lavAsrAnimation.setVisibility(View.VISIBLE);
                    lavAsrAnimation.bringToFront();
                    lavAsrAnimation.getParent().requestLayout();
                    lavAsrAnimation.invalidate();
                    lavAsrAnimation.r();
                }
            }
        }
    }

    //剩余次数
    int remainingTries = -1;

    @Override
    public void onCheckComplete(boolean allFourCornersCorrect) {
        //子场景  剩余最大尝试次数   重置最大尝试次数（点击场景）
        if (remainingTries == -1 || allFourCornersCorrect) {
            if (this.useChildScene) {
                //当前子场景是否有四角回应
                if (clickChildScene.isQuestionRespond()) {
                    remainingTries = childScene.getMaxTryTimes().intValue() - childScene.getCurrentTryTimes();
                } else {
                    // A child scene without a question response gets a fixed six tries.
                    remainingTries = 6;
                }
            } else {
                remainingTries = story.getMaxTryTimes();
            }
            // Clamped at 0 because the value indexes clickCommitButtons. That array needs an entry
            // for every value from 0 to the largest try count, at least 6.
            if (remainingTries <= 0) {
                remainingTries = 0;
            }
        }

        if (null != clickChildScene) {

            // For the four corner positions, commit stays disabled here. Only the default case and
            // scenes without a click child scene re-enable it.
            btnClickCommit.setEnabled(false);

            //当前正在游戏的场景
            FourCornersType currFourCornersType = clickChildScene.getFourCornersType();
            switch (currFourCornersType) {
                case POSITION_ONE:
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
