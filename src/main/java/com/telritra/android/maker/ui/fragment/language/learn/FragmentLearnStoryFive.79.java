package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.LearnStoryPresenter;
import com.telritra.android.maker.module.contract.main.LearnStoryView;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.ScoreHandleDialog;
import com.telritra.android.maker.widget.ScoreHandleDialog2;
import com.telritra.android.maker.widget.SceneScoreDialog;
import com.telritra.android.ui.fragment.BasePresenterFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Commit screen for a learning story. One click handler serves the click, drag and balance child
 * scenes, and answerEnabled chooses between a scoring dialog and answer feedback.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<LearnStoryPresenter> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, LearnStoryView, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    Story story;
    ClickChildScene clickChildScene;
    AudioPlayer audioPlayer;
    private BalanceChildScene balanceChildScene;
    DragChildScene dragScene;
    @BindView(8497)
    Button btnClickCommit;
    @BindView(9165)
    View btnSceneTips;
    @BindView(9527)
    ClickSceneView clickBoard;
    private int scoreType1;
    @BindView(10315)
    GifImageView givClickCommitComplete;
    @BindView(10333)
    GuideBar guideBar;
    private int scoreType2;
    private int scoreType3;
    private int scoreType4;
    private int scoreType5;
    private int scoreType6;
    @BindView(8216)
    LottieAnimationView lavAsrAnimation;
    @BindView(10689)
    LottieAnimationView lavCommitWithoutResponse;
    ChildScene childScene;
    @BindView(11171)
    OutTimeProgressBarView outputProgress;
    @BindView(11469)
    RelativeLayout sceneContainer;
    private String cropImagePath;
    int selectedIndex = -1;
    int lastSelectedIndex = -1;
    int rightCount = 0;
    int wrongCount = 0;
    int clickCount = 0;
    int dragCount = 0;
    int recordCount = 0;
    int playCount = 0;
    int stepIndex = 0;
    int stepCount = 0;
    int retryCount = 0;
    int totalScore = 0;
    int earnedStars = 0;
    int timerCount = 0;
    int currentGroupIndex = -1;
    private List<String> recognizedResults = new ArrayList<>();
    boolean useChildScene = false;
    private int stageType = 0;
    List<String> selectedAnswers = new ArrayList<>();
    private String answerText = "";
    String answerMode = "";
    boolean answerEnabled = false;
    int resultOne = 0;
    int resultTwo = 0;
    int resultThree = 0;
    int resultFour = 0;
    int resultFive = 0;
    int resultSix = 0;
    int resultSeven = 0;
    boolean balanceFinished = false;
    int balanceLeftValue = 0;
    int balanceRightValue = 0;
    private int scoreType7 = 0;
    /**
     * The score type codes 1 to 7. Every element's type is compared against these codes. Inside
     * onClickViewClick, locals with the same names shadow them once the totals are computed.
     */
    private int typeOne = 1;
    private int typeTwo = 2;
    private int typeThree = 3;
    private int typeFour = 4;
    private int typeFive = 5;
    private int typeSix = 6;
    private int typeSeven = 7;
    List<String> cropImagePaths = new ArrayList<>();
    List<DragPhtotDatas> dragPhotoDatas = new ArrayList<>();
    private List<View> pendingScoreViews = new ArrayList<>();
    private List<View> dragViews3 = new ArrayList<>();
    int bonusType = 1;
    int bonusScore = 0;
    int dragScoreType = 1;
    int dragScore = 0;
    List<DragDrawAreaDataDB> dragDrawAreas = new ArrayList<>();
    private int extraType = 1;
    private int extraScore2 = 0;
    private int tryTimes = 0;
    private List<ImageView> asrImageViews = new ArrayList<>();
    List<View> iconViews2 = new ArrayList<>();
    /**
     * Stays -1 until a scoring dialog is dismissed without a submit, which sets it to the number
     * of tries left.
     */
    int remainingTries = -1;
    boolean submitted = false;
    @SuppressLint("HandlerLeak")
    Handler handler = new SceneHandler(this);

    // Called when a feedback animation has finished playing
    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Shared by the commit button and the four drag commit buttons. Comparing v with
     * btnClickCommit further down tells the commit button apart from the others.
     */
    @OnClick({R.id.btn_click_commit, R.id.btn_drag_clear_commit, R.id.btn_drag_forward_commit, R.id.btn_drag_rebuild_commit, R.id.btn_drag_back_commit})
    public void onClickViewClick(View v) {
        // Reset on every press. Only a method picked in a score dialog sets it again.
        stageType = 0;
        // When true, a score dialog collects a score. When false, the answer is judged and
        // feedback animations run before submitAnswer.
        if (answerEnabled) {
            hideClickLottie(v);
            refreshNavigationButtons(false);

            if (childScene instanceof DragChildScene) {
                int starsMultiple = childScene.getStarMultiple();
                v.setEnabled(false);
                updateCommitAnimation(btnClickCommit);
                btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                // A one-element array so the anonymous listeners can flag a submit. The dismiss
                // listener restores the commit button only while this stays false.
                final boolean[] hasSubmit = {false};
                // Add every scoring element's score to its score type
                scoreType1 = 0;
                scoreType2 = 0;
                scoreType3 = 0;
                scoreType4 = 0;
                scoreType5 = 0;
                scoreType6 = 0;
                scoreType7 = 0;
                // The seven totals are fields, so they are zeroed first. Without that, a second
                // press after a dismissed dialog would add the same scores again. A type outside 1
                // to 7 matches no branch, and its score is dropped.
                if (dragScoreType == typeOne) {
                    scoreType1 += dragScore;
                } else if (dragScoreType == typeTwo) {
                    scoreType2 += dragScore;
                } else if (dragScoreType == typeThree) {
                    scoreType3 += dragScore;
                } else if (dragScoreType == typeFour) {
                    scoreType4 += dragScore;
                } else if (dragScoreType == typeFive) {
                    scoreType5 += dragScore;
                } else if (dragScoreType == typeSix) {
                    scoreType6 += dragScore;
                }else if (dragScoreType == typeSeven) {
                    scoreType7 += dragScore;
                }
                // Each area adds its score to the total of its own type. For example, two areas of
                // type 2 scoring 3 and 4 add 7 to scoreType2.
                if (dragDrawAreas != null && dragDrawAreas.size() > 0) {
                    for (int s = 0; s < dragDrawAreas.size(); s++) {
                        if (dragDrawAreas.get(s).getDragDrawAreaScoreType() == typeOne) {
                            scoreType1 += dragDrawAreas.get(s).getDragDrawAreaScore();
                        } else if (dragDrawAreas.get(s).getDragDrawAreaScoreType() == typeTwo) {
                            scoreType2 += dragDrawAreas.get(s).getDragDrawAreaScore();
                        } else if (dragDrawAreas.get(s).getDragDrawAreaScoreType() == typeThree) {
                            scoreType3 += dragDrawAreas.get(s).getDragDrawAreaScore();
                        } else if (dragDrawAreas.get(s).getDragDrawAreaScoreType() == typeFour) {
                            scoreType4 += dragDrawAreas.get(s).getDragDrawAreaScore();
                        } else if (dragDrawAreas.get(s).getDragDrawAreaScoreType() == typeFive) {
                            scoreType5 += dragDrawAreas.get(s).getDragDrawAreaScore();
                        } else if (dragDrawAreas.get(s).getDragDrawAreaScoreType() == typeSix) {
                            scoreType6 += dragDrawAreas.get(s).getDragDrawAreaScore();
                        } else if (dragDrawAreas.get(s).getDragDrawAreaScoreType() == typeSeven) {
                            scoreType7 += dragDrawAreas.get(s).getDragDrawAreaScore();
                        }
                    }
                }
                if (bonusType == typeOne) {
                    scoreType1 += bonusScore;
                } else if (bonusType == typeTwo) {
                    scoreType2 += bonusScore;
                } else if (bonusType == typeThree) {
                    scoreType3 += bonusScore;
                } else if (bonusType == typeFour) {
                    scoreType4 += bonusScore;
                }else if (bonusType == typeFive) {
                    scoreType5 += bonusScore;
                } else if (bonusType == typeSix) {
                    scoreType6 += bonusScore;
                }else if (bonusType == typeSeven) {
                    scoreType7 += bonusScore;
                }
                if (extraType == typeOne) {
                    scoreType1 += extraScore2;
                } else if (extraType == typeTwo) {
                    scoreType2 += extraScore2;
                } else if (extraType == typeThree) {
                    scoreType3 += extraScore2;
                } else if (extraType == typeFour) {
                    scoreType4 += extraScore2;
                }else if (extraType == typeFive) {
                    scoreType5 += extraScore2;
                } else if (extraType == typeSix) {
                    scoreType6 += extraScore2;
                }else if (extraType == typeSeven) {
                    scoreType7 += extraScore2;
                }
                if (dragPhotoDatas != null && dragPhotoDatas.size() > 0) {
                    for (int a = 0; a < dragPhotoDatas.size(); a++) {
                        if (typeOne == dragPhotoDatas.get(a).getDragPhotoTotalType()) {
                            scoreType1 += dragPhotoDatas.get(a).getDragPhotoTotalScore();
                        } else if (typeTwo == dragPhotoDatas.get(a).getDragPhotoTotalType()) {
                            scoreType2 += dragPhotoDatas.get(a).getDragPhotoTotalScore();
                        } else if (typeThree == dragPhotoDatas.get(a).getDragPhotoTotalType()) {
                            scoreType3 += dragPhotoDatas.get(a).getDragPhotoTotalScore();
                        } else if (typeFour == dragPhotoDatas.get(a).getDragPhotoTotalType()) {
                            scoreType4 += dragPhotoDatas.get(a).getDragPhotoTotalScore();
                        } else if (typeFive == dragPhotoDatas.get(a).getDragPhotoTotalType()) {
                            scoreType5 += dragPhotoDatas.get(a).getDragPhotoTotalScore();
                        } else if (typeSix == dragPhotoDatas.get(a).getDragPhotoTotalType()) {
                            scoreType6 += dragPhotoDatas.get(a).getDragPhotoTotalScore();
                        }else if (typeSeven == dragPhotoDatas.get(a).getDragPhotoTotalType()) {
                            scoreType7 += dragPhotoDatas.get(a).getDragPhotoTotalScore();
                        }
                    }
                }
                // Each view's tag is read as JSON for ScoresAndTypeDatas. These three view loops
                // have no guard, so every view in them must carry such a tag.
                if (iconViews2 != null && iconViews2.size() > 0) {
                    for (int a = 0; a < iconViews2.size(); a++) {
                        String tag = iconViews2.get(a).getTag().toString();
                        Gson gson = new Gson();
                        ScoresAndTypeDatas scoresAndTypeDatas = gson.fromJson(tag, ScoresAndTypeDatas.class);
                        if (typeOne == scoresAndTypeDatas.getType()) {
                            scoreType1 += scoresAndTypeDatas.getScores();
                        } else if (typeTwo == scoresAndTypeDatas.getType()) {
                            scoreType2 += scoresAndTypeDatas.getScores();
                        } else if (typeThree == scoresAndTypeDatas.getType()) {
                            scoreType3 += scoresAndTypeDatas.getScores();
                        } else if (typeFour == scoresAndTypeDatas.getType()) {
                            scoreType4 += scoresAndTypeDatas.getScores();
                        } else if (typeFive == scoresAndTypeDatas.getType()) {
                            scoreType5 += scoresAndTypeDatas.getScores();
                        } else if (typeSix == scoresAndTypeDatas.getType()) {
                            scoreType6 += scoresAndTypeDatas.getScores();
                        }else if (typeSeven == scoresAndTypeDatas.getType()) {
                            scoreType7 += scoresAndTypeDatas.getScores();
                        }
                    }
                }
                if (pendingScoreViews != null && pendingScoreViews.size() > 0) {
                    for (int a = 0; a < pendingScoreViews.size(); a++) {
                        String tag = pendingScoreViews.get(a).getTag().toString();
                        Gson gson = new Gson();
                        ScoresAndTypeDatas scoresAndTypeDatas = gson.fromJson(tag, ScoresAndTypeDatas.class);
                        if (typeOne == scoresAndTypeDatas.getType()) {
                            scoreType1 += scoresAndTypeDatas.getScores();
                        } else if (typeTwo == scoresAndTypeDatas.getType()) {
                            scoreType2 += scoresAndTypeDatas.getScores();
                        } else if (typeThree == scoresAndTypeDatas.getType()) {
                            scoreType3 += scoresAndTypeDatas.getScores();
                        } else if (typeFour == scoresAndTypeDatas.getType()) {
                            scoreType4 += scoresAndTypeDatas.getScores();
                        } else if (typeFive == scoresAndTypeDatas.getType()) {
                            scoreType5 += scoresAndTypeDatas.getScores();
                        } else if (typeSix == scoresAndTypeDatas.getType()) {
                            scoreType6 += scoresAndTypeDatas.getScores();
                        }else if (typeSeven == scoresAndTypeDatas.getType()) {
                            scoreType7 += scoresAndTypeDatas.getScores();
                        }
                    }
                }
                if (dragViews3 != null && dragViews3.size() > 0) {
                    for (int a = 0; a < dragViews3.size(); a++) {
                        String tag = dragViews3.get(a).getTag().toString();
                        Gson gson = new Gson();
                        ScoresAndTypeDatas scoresAndTypeDatas = gson.fromJson(tag, ScoresAndTypeDatas.class);
                        if (typeOne == scoresAndTypeDatas.getType()) {
                            scoreType1 += scoresAndTypeDatas.getScores();
                        } else if (typeTwo == scoresAndTypeDatas.getType()) {
                            scoreType2 += scoresAndTypeDatas.getScores();
                        } else if (typeThree == scoresAndTypeDatas.getType()) {
                            scoreType3 += scoresAndTypeDatas.getScores();
                        } else if (typeFour == scoresAndTypeDatas.getType()) {
                            scoreType4 += scoresAndTypeDatas.getScores();
                        } else if (typeFive == scoresAndTypeDatas.getType()) {
                            scoreType5 += scoresAndTypeDatas.getScores();
                        } else if (typeSix == scoresAndTypeDatas.getType()) {
                            scoreType6 += scoresAndTypeDatas.getScores();
                        }else if (typeSeven == scoresAndTypeDatas.getType()) {
                            scoreType7 += scoresAndTypeDatas.getScores();
                        }
                    }
                }
                // Unlike the loops above, a view with a missing tag keeps tag as "" and is
                // skipped, so it adds nothing.
                if (asrImageViews != null && asrImageViews.size() > 0) {
                    for (int a1 = 0; a1 < asrImageViews.size(); a1++) {
                        String tag = "";
                        try {
                            tag = asrImageViews.get(a1).getTag().toString();
                        } catch (Exception e) {
                            // views without a tag carry no score
                        }
                        if (tag != null && tag.length() > 0) {
                            Gson gson = new Gson();
                            XfyunAudioDatas xfyunAudioDatas = gson.fromJson(tag, XfyunAudioDatas.class);
                            if (typeOne == xfyunAudioDatas.getDragAsrTotalType()) {
                                scoreType1 += xfyunAudioDatas.getDragAsrTotalScore();
                            } else if (typeTwo == xfyunAudioDatas.getDragAsrTotalType()) {
                                scoreType2 += xfyunAudioDatas.getDragAsrTotalScore();
                            } else if (typeThree == xfyunAudioDatas.getDragAsrTotalType()) {
                                scoreType3 += xfyunAudioDatas.getDragAsrTotalScore();
                            } else if (typeFour == xfyunAudioDatas.getDragAsrTotalType()) {
                                scoreType4 += xfyunAudioDatas.getDragAsrTotalScore();
                            } else if (typeFive == xfyunAudioDatas.getDragAsrTotalType()) {
                                scoreType5 += xfyunAudioDatas.getDragAsrTotalScore();
                            } else if (typeSix == xfyunAudioDatas.getDragAsrTotalType()) {
                                scoreType6 += xfyunAudioDatas.getDragAsrTotalScore();
                            }else if (typeSeven == xfyunAudioDatas.getDragAsrTotalType()) {
                                scoreType7 += xfyunAudioDatas.getDragAsrTotalScore();
                            }
                        }
                    }
                }
                // These locals shadow the type code fields. From here on, typeOne is the total for
                // type 1, not the code 1.
                int typeOne = scoreType1;
                int typeTwo = scoreType2;
                int typeThree = scoreType3;
                int typeFour = scoreType4;
                int typeFive = scoreType5;
                int typeSix = scoreType6;
                int typeSeven = scoreType7;

                // Vertical status 0 uses ScoreHandleDialog and any other value uses
                // ScoreHandleDialog2. Both receive the same seven totals and handle their
                // callbacks the same way.
                if (dragScene.getDragVerticalStatus() == 0) {
                    ScoreHandleDialog loadingDialog = new ScoreHandleDialog(getActivity(), typeOne, typeTwo, typeThree, typeFour,typeFive,typeSix,typeSeven);

                    loadingDialog.setScoreListener(new ScoreHandleDialog.ScoreListener() {
                        @Override
                        public void onMethodSelected(int selectedMethod) {
                            stageType = selectedMethod;
                            if (selectedMethod == 1) {
                                hasSubmit[0] = true;
                                showLoading("上传中", null);
                                // The loading view is shown before message 10007 is posted to the
                                // handler.
                                handler.sendEmptyMessage(10007);
                            } else if (selectedMethod == 2) {
                                hasSubmit[0] = true;
                                answerMode = "1";
                                accumulateScores();
                                showLoading("上传中", null);
                                handler.sendEmptyMessage(10007);
                            }
                        }

                        @Override
                        public void onScoresConfirmed(int scoreType1, int scoreType2, int scoreType3, int scoreType4,int scoreType5,int scoreType6,int scoreType7) {
                            hasSubmit[0] = true;
                            answerMode = "1";
                            resultOne = scoreType1;
                            resultTwo = scoreType2;
                            resultThree = scoreType3;
                            resultFour = scoreType4;
                            resultFive = scoreType5;
                            resultSix = scoreType6;
                            resultSeven = scoreType7;

                            // Needs currentGroupIndex to point at a real group. Its starting value
                            // is -1.
                            getGroupAt(currentGroupIndex).setStatus(ItemStatus.OK);

                            showLoading("上传中", null);
                            handler.sendEmptyMessage(10007);
                        }

                    });

                    // The dismiss listener is attached after show(). It still runs, because
                    // dismissal only happens later.
                    loadingDialog.show();
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // With no submit, the button returns to its enabled image, index 6,
                            // when the guide bar's drag submit status is selected. Otherwise it
                            // returns to the disabled image, index 0.
                            if (!hasSubmit[0]) {
                                if (guideBar.getDragSubmitStatus().isSelected()) {
                                    btnClickCommit.setEnabled(true);
                                    btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[6]);
                                    updateCommitAnimation(btnClickCommit);
                                } else {
                                    btnClickCommit.setEnabled(false);
                                    btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                                    updateCommitAnimation(btnClickCommit);
                                }
                            }
                        }
                    });
                }else{
                    ScoreHandleDialog2 loadingDialog = new ScoreHandleDialog2(getActivity(), typeOne, typeTwo, typeThree, typeFour,typeFive,typeSix,typeSeven);
                    loadingDialog.setScoreListener(new ScoreHandleDialog2.ScoreListener() {
                        @Override
                        public void onMethodSelected(int selectedMethod) {
                            // Same rules as the ScoreHandleDialog listener above.
                            stageType = selectedMethod;
                            if (selectedMethod == 1) {
                                hasSubmit[0] = true;
                                showLoading("上传中", null);
                                handler.sendEmptyMessage(10007);
                            } else if (selectedMethod == 2) {
                                hasSubmit[0] = true;
                                answerMode = "1";
                                accumulateScores();
                                showLoading("上传中", null);
                                handler.sendEmptyMessage(10007);
                            }
                        }

                        @Override
                        public void onScoresConfirmed(int scoreType1, int scoreType2, int scoreType3, int scoreType4,int scoreType5,int scoreType6,int scoreType7) {
                            hasSubmit[0] = true;
                            answerMode = "1";
                            resultOne = scoreType1;
                            resultTwo = scoreType2;
                            resultThree = scoreType3;
                            resultFour = scoreType4;
                            resultFive = scoreType5;
                            resultSix = scoreType6;
                            resultSeven = scoreType7;
                            getGroupAt(currentGroupIndex).setStatus(ItemStatus.OK);
                            showLoading("上传中", null);
                            handler.sendEmptyMessage(10007);
                        }

                    });

                    loadingDialog.show();
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (!hasSubmit[0]) {
                                if (guideBar.getDragSubmitStatus().isSelected()) {
                                    btnClickCommit.setEnabled(true);
                                    btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[6]);
                                    updateCommitAnimation(btnClickCommit);
                                } else {
                                    btnClickCommit.setEnabled(false);
                                    btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                                    updateCommitAnimation(btnClickCommit);
                                }
                            }
                        }
                    });
                }
            } else {
                // For a balance scene, pending handler messages are cancelled and balanceFinished
                // is cleared before the score dialog opens.
                if (childScene instanceof BalanceChildScene) {
                    cancelHandlerMessages();
                    balanceFinished = false;
                }
                // Star count comes from the child scene when useChildScene is set, otherwise from
                // the story.
                int totalStars = -1;
                if (useChildScene) {
                    totalStars = childScene.getStarMultiple();
                } else {
                    totalStars = story.getStarMultiple();
                }

                final boolean[] hasSubmit = {false};

                v.setEnabled(false);
                updateCommitAnimation(btnClickCommit);
                btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);

                // Colour and jurisdiction always come from childScene, so childScene must be
                // non-null here even when useChildScene is false.
                SceneScoreDialog scoreDialog = new SceneScoreDialog(getContext(), totalStars, childScene.getStarsColour(), childScene.getStarsJurisdiction());
                scoreDialog.showWithListener(new StarsDialogListener(this, hasSubmit, scoreDialog, v));
                scoreDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!hasSubmit[0]) {
                            // Tries left selects the button image. For example, max 3 and current
                            // 1 give clickCommitButtons[2]. The difference must stay within that
                            // array's bounds.
                            remainingTries = childScene.getMaxTryTimes() - childScene.getCurrentTryTimes();
                            btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[remainingTries]);
                            v.setEnabled(true);
                            updateCommitAnimation(btnClickCommit);
                        }
                    }
                });
            }
        } else {
            // Judging path. The drag scene only plays the no-response animation. A vertical drag
            // layout uses its own animation asset.
            if (childScene instanceof DragChildScene) {
                if (dragScene.getDragVerticalStatus() == 0) {
                    lavCommitWithoutResponse.setAnimation(MakerAssetIds.dataJsonNames[5]);
                } else {
                    lavCommitWithoutResponse.setAnimation("data_5to4_v.json");
                }
                lavCommitWithoutResponse.setVisibility(View.VISIBLE);
                lavCommitWithoutResponse.r();
                refreshNavigationButtons(false);
                // The board, the tips button and the output progress are held while the animation
                // plays.
                clickBoard.setPlayingVoice(true);
                this.btnSceneTips.setEnabled(false);
                this.outputProgress.setPause(true);
            } else if (childScene instanceof BalanceChildScene) {
                btnClickCommit.setEnabled(false);
                // 1 when left plus right is positive, else 0. For example, 0 and 2 give 1, while 0
                // and 0, or any negative sum, give 0.
                int answerRight = balanceLeftValue + balanceRightValue > 0 ? 1 : 0;
                // The file name comes from DateUtils.getCreateFileName, so each press writes a new
                // snapshot file.
                cropImagePath = SessionManager.getInstance().getFileDir() + DateUtils.getCreateFileName() + "CropDragViewImage.png";
                if (childScene instanceof BalanceChildScene) {
                    cancelHandlerMessages();
                    balanceFinished = false;
                    clickBoard.setVisibility(View.GONE);
                }
                // Save a snapshot of the scene
                sceneContainer.setDrawingCacheEnabled(true);
                sceneContainer.buildDrawingCache(true);
                Bitmap drawingCache = sceneContainer.getDrawingCache();
                File file = new File(cropImagePath);
                // The parent directories are created first so saveBitmap has a folder to write
                // into.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                }
                FileUtils.saveBitmap(drawingCache, cropImagePath);
                // The list holds only the latest snapshot.
                cropImagePaths.clear();
                cropImagePaths.add(cropImagePath);
                // Released after saving, so the bitmap is only read while the cache is built.
                sceneContainer.destroyDrawingCache();

                // For a question without response, the no-response audio plays after 1000 ms
                // whichever button was pressed.
                if (!balanceChildScene.isQuestionRespond()) {
                    runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            audioPlayer.play(R.raw.audio_commit_no_response, 1.0F, null, false);
                        }
                    },1000);
                    // The commit button only shows the no-response animation. Any other commit
                    // button plays the OK GIF and submits when it completes.
                    if (v == btnClickCommit) {
                        lavCommitWithoutResponse.setAnimation(MakerAssetIds.dataJsonNames[5]);
                        lavCommitWithoutResponse.setVisibility(View.VISIBLE);
                        lavCommitWithoutResponse.r();
                    } else {
                        playGifFeedback(8, givClickCommitComplete, MakerAssetIds.commitOkAudio, MakerAssetIds.okGifId, new CompletionCallback() {
                            @Override
                            public void onComplete() {
                                btnClickCommit.setVisibility(View.VISIBLE);
                                updateCommitAnimation(btnClickCommit);
                                submitAnswer();
                            }
                        });
                        this.btnSceneTips.setEnabled(true);
                    }
                } else {
                    if (v == btnClickCommit) {
                        // The animation is chosen by tries left. For example, max 3 and tryTimes 1
                        // give index 2, which selects dataJsonNames[1]. tryTimes must stay below
                        // the maximum or the index goes negative.
                        int index = balanceChildScene.getMaxTryTimes() - tryTimes;
                        lavCommitWithoutResponse.setAnimation(MakerAssetIds.dataJsonNames[index - 1]);
                        lavCommitWithoutResponse.setVisibility(View.VISIBLE);
                        lavCommitWithoutResponse.r();
                    } else {
                        // A right answer disables the commit button during the animation and
                        // enables it again just before submitAnswer. A wrong answer leaves the
                        // button as it is.
                        if (answerRight != 0) {
                            btnClickCommit.setEnabled(false);
                            updateCommitAnimation(btnClickCommit);
                            playLottieResult(4, lavAsrAnimation, MakerAssetIds.commitRightAudio, MakerAssetIds.asrScoreAnimationNames[1], new CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    btnClickCommit.setEnabled(true);
                                    updateCommitAnimation(btnClickCommit);
                                    submitAnswer();
                                }
                            });
                        } else {
                            playLottieResult(4, lavAsrAnimation, MakerAssetIds.commitErrorAudio, MakerAssetIds.asrScoreAnimationNames[4], new CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    submitAnswer();
                                }
                            });
                        }
                        this.btnSceneTips.setEnabled(true);
                    }
                }
                this.btnSceneTips.setEnabled(true);
            } else {
                // An empty selection blocks the commit only outside free compose mode. The early
                // return comes before any UI is changed.
                if (clickBoard.getShowIcons().size() == 0) {
                    if (isFreeComposeMode() == false) {
                        ToastUtils.show(getContext(), "你还没选择答案哦~");
                        return;
                    }
                }
                hideClickLottie(v);
                refreshNavigationButtons(false);

                // The board, the tips button and the output progress are held while feedback
                // plays. The tips button is only re-enabled on the non-commit-button branches
                // below.
                clickBoard.setPlayingVoice(true);
                this.btnSceneTips.setEnabled(false);
                this.outputProgress.setPause(true);

                // Takes the list returned by getShowIcons at commit time.
                recognizedResults = clickBoard.getShowIcons();

                if (!clickChildScene.isQuestionRespond()) {
                    runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            audioPlayer.play(R.raw.audio_commit_no_response, 1.0F, null, false);
                        }
                    },1000);
                    if (v == btnClickCommit) {
                        // REPLY_WITHOUT submits at once and skips the no-response animation.
                        if (clickChildScene.getNextQuestionType().equals(NextQuestionType.REPLY_WITHOUT)) {
                            submitAnswer();
                        } else {
                            lavCommitWithoutResponse.setAnimation(MakerAssetIds.dataJsonNames[5]);
                            lavCommitWithoutResponse.setVisibility(View.VISIBLE);
                            lavCommitWithoutResponse.r();
                        }
                    } else {
                        playGifFeedback(8, givClickCommitComplete, MakerAssetIds.commitOkAudio, MakerAssetIds.okGifId, new CompletionCallback() {
                            @Override
                            public void onComplete() {
                                btnClickCommit.setVisibility(View.VISIBLE);
                                updateCommitAnimation(btnClickCommit);
                                submitAnswer();
                            }
                        });
                        this.btnSceneTips.setEnabled(true);
                    }

                } else {
                    if (v == btnClickCommit) {

                        if (clickChildScene.getNextQuestionType().equals(NextQuestionType.REPLY_WITHOUT)) {
                            submitAnswer();
                        } else {
                            // Same index rule as the balance branch. tryTimes must stay below
                            // getMaxTryTimes().
                            int index = clickChildScene.getMaxTryTimes() - tryTimes;
                            lavCommitWithoutResponse.setAnimation(MakerAssetIds.dataJsonNames[index - 1]);
                            lavCommitWithoutResponse.setVisibility(View.VISIBLE);
                            lavCommitWithoutResponse.r();
                        }
                    } else {
                        boolean answerCorrect = false;
                        // Free compose mode checks the order of the shown icons. Otherwise the
                        // board is checked against the icon group at currentGroupIndex. The cast
                        // requires that list entry to be an IconGroup.
                        if (isFreeComposeMode()) {
                            answerCorrect = clickBoard.checkRightOrder();
                        } else {
                            IconGroup currentGroup = (IconGroup) story.getIconGroups().get(currentGroupIndex);
                            // Per-question match callbacks are ignored. Only the boolean result is
                            // used.
                            answerCorrect = clickBoard.checkAnswer(currentGroup, story, new ClickSceneView.AnswerListener() {
                                @Override
                                public void onAnswerMatched(String questionId, String matchedIdentity) {
                                }
                            });
                        }

                        if (answerCorrect) {
                            // The commit button stays disabled while the right-answer animation
                            // plays and is enabled again just before submitAnswer.
                            btnClickCommit.setEnabled(false);
                            updateCommitAnimation(btnClickCommit);
                            playLottieResult(4, lavAsrAnimation, MakerAssetIds.commitRightAudio, MakerAssetIds.asrScoreAnimationNames[1], new CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    btnClickCommit.setEnabled(true);
                                    updateCommitAnimation(btnClickCommit);
                                    submitAnswer();
                                }
                            });
                        } else {
                            playLottieResult(4, lavAsrAnimation, MakerAssetIds.commitErrorAudio, MakerAssetIds.asrScoreAnimationNames[4], new CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    submitAnswer();
                                }
                            });
                        }

                        this.btnSceneTips.setEnabled(true);
                    }
                }
            }
        }
    }
}
