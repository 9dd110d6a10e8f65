package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.AnswerDetailListData;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.data.bean.network.TopicFreeOrder;
import com.telritra.android.maker.data.bean.recharge.Account;
import com.telritra.android.maker.data.bean.recharge.Payment;
import com.telritra.android.maker.data.bean.recharge.Recharge;
import com.telritra.android.maker.data.bean.recharge.TopicOrder;
import com.telritra.android.maker.data.bean.recharge.TopicPrice;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.recharge.topic.TopicRechargeView;
import com.telritra.android.maker.presenter.RechargePresenter;
import com.telritra.android.maker.ui.fragment.base.IconGroupUtils;
import com.telritra.android.maker.utils.AppConfig;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.PaymentListView;
import com.telritra.android.maker.widget.PicturePickTarget;
import com.telritra.android.maker.widget.recylerview.LearnStoryIconLayoutManager;
import com.telritra.android.scenecallback.AppExecutors;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    private Map<IconGroup, List<IconGroup>> iconGroupChildMap;
    Story story;
    private LearnStoryIconLayoutManager iconLayoutManager;
    LearnElementGroupAdapter elementGroupAdapter;
    private BalanceChildScene balanceScene;
    DragChildScene dragScene;
    @BindView(8491)
    View btnChildNext;
    @BindView(8497)
    Button btnClickCommit;
    @BindView(9081)
    View btnNext;
    @BindView(9165)
    View btnSceneTips;
    @BindView(9527)
    ClickSceneView clickBoard;
    @BindView(9538)
    FrameLayout clickToSeeIconShower;
    private SparseBooleanArray answeredFlags;
    private int scoreType1;
    @BindView(10333)
    GuideBar guideBar;
    private int scoreType2;
    private int scoreType3;
    @BindView(10556)
    ImageView ivLeftArrow;
    @BindView(10589)
    ImageView ivRightArrow;
    private int scoreType4;
    private int scoreType5;
    private int scoreType6;
    @BindView(8216)
    LottieAnimationView lavAsrAnimation;
    @BindView(10687)
    LottieAnimationView lavChildNextInAnimal;
    @BindView(10688)
    LottieAnimationView lavChildNextOutAnimal;
    @BindView(10689)
    LottieAnimationView lavCommitWithoutResponse;
    @BindView(10691)
    LottieAnimationView lavIconCommit;
    @BindView(10692)
    LottieAnimationView lavIconProcess;
    @BindView(10693)
    LottieAnimationView lavIconTips;
    @BindView(10695)
    LottieAnimationView lavNextInAnimal;
    @BindView(10696)
    LottieAnimationView lavNextOutAnimal;
    @BindView(10697)
    LottieAnimationView lavPositionFour;
    @BindView(10698)
    LottieAnimationView lavPositionOne;
    @BindView(10699)
    LottieAnimationView lavPositionThree;
    @BindView(10700)
    LottieAnimationView lavPositionTwo;
    @BindView(10701)
    LottieAnimationView lavRecord;
    @BindView(10702)
    LottieAnimationView lavSceneTips;
    @BindView(10704)
    LottieAnimationView lavTypingCommit;
    @BindView(10705)
    LottieAnimationView lavUpload;
    @BindView(10706)
    LottieAnimationView lavUploadB;
    ChildScene childScene;
    @BindView(10994)
    RecyclerView mRecycleView;
    private PaymentListView answerListAdapter;
    private RechargePresenter presenterHelper;
    private boolean noIconGroup;
    SpeechSynthesizer speechSynthesizer;
    PicturePickUtils picturePickUtils;
    private TextToSpeech textToSpeech;
    private IconGroup currentGroup2;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int wrongCount3 = 0;
    int counterQ = 0;
    int paintIndex = 0;
    int clickCount = 0;
    int scoringMethodOfType5 = 0;
    int countB = 0;
    int countC = 0;
    int scoringMethodOfType15 = 0;
    int answerIndex = 0;
    int currentGroupIndex = -1;
    private boolean completeFlag = false;
    boolean useChildScene = false;
    private List<AnswerDetailListData> answerDetails = new ArrayList<>();
    private boolean hasLinkedGroup = false;
    String answerMode = "";
    private boolean unknownTypeToastShown = false;
    int resultOne = 0;
    int resultTwo = 0;
    int maxScore = 0;
    int resultFour = 0;
    int resultFive = 0;
    int resultSix = 0;
    int resultSeven = 0;
    int balance = 0;
    int totalScore = 0;
    /**
     * Defaults to 1 when the fragment has no arguments. It is sent as a string when payment
     * options are requested.
     */
    private int fragmentType = 1;
    private int selectedPaymentId = 0;
    private PicturePickTarget picturePickTarget = null;
    private int scoreType7 = 0;
    /**
     * Score bucket numbers 1 to 7, compared against the type of every score source.
     */
    private int typeOne = 1;
    private int typeTwo = 2;
    private int typeThree = 3;
    private int typeFour = 4;
    private int typeFive = 5;
    private int typeSix = 6;
    private int typeSeven = 7;
    private String progressKey = "";
    int completedCount = 0;
    List<DragPhtotDatas> dragPhotoDatas = new ArrayList<>();
    private List<View> pendingScoreViews = new ArrayList<>();
    private List<View> dragViews3 = new ArrayList<>();
    /**
     * Default types of 1 send these scores to the first bucket unless they are changed.
     */
    int bonusType = 1;
    int bonusScore = 0;
    int itemScore9 = 0;
    int dragScoreType = 1;
    int dragScore = 0;
    int itemScore27 = 0;
    List<DragDrawAreaDataDB> dragDrawAreas = new ArrayList<>();
    private int extraType = 1;
    private int extraScore2 = 0;
    private boolean animatedType6 = false;
    List<String> answeredKeys2 = new ArrayList<>();
    private int tryTimes = 0;
    private List<ImageView> asrImageViews = new ArrayList<>();
    List<View> iconViews2 = new ArrayList<>();
    boolean lockFlag = false;
    @SuppressLint("HandlerLeak")
    Handler handler = new StoryMessageHandler(this);

    /**
     * Passed to playLottieResult; onComplete runs the scene's submission once the result animation
     * has finished.
     */
    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Sets up payments, the group list, every Lottie view and its end-state rules, the commit
     * flow, review-mode restore, and speech synthesis. Each listener is registered here, before
     * any of its animations can start.
     */
    @Override
    protected void onFragmentCreated(Bundle args) {
        // An existing flag array is kept, so answers recorded before this callback are not
        // cleared.
        if (answeredFlags == null) {
            answeredFlags = new SparseBooleanArray();
        }
        SpeechManager.startBluetoothSco();
        this.presenterHelper = new RechargePresenter(this.getContext(), new TopicRechargeView() {
            @Override
            public void showAccounts(List<Account> accounts) {
            }

            @Override
            public void showRecharges(List<Recharge> records) {
            }

            @Override
            public void showAccountsWithFlag(boolean isRecharge, List<Account> accounts) {
            }

            @Override
            public void showTopicPrices(List<TopicPrice> prices) {
            }

            @Override
            public void showPaymentList(List<Payment> paymentList) {
                // The first payment becomes the default selection. An empty or null list throws
                // inside the try and is swallowed, leaving selectedPaymentId and the adapter
                // unchanged.
                try {
                    FragmentLearnStoryFive.this.selectedPaymentId = paymentList.get(0).id;
                    if (null != FragmentLearnStoryFive.this.answerListAdapter) {
                        FragmentLearnStoryFive.this.answerListAdapter.setPayments(paymentList);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void showTopicOrders(List<TopicOrder> orders) {
            }

            @Override
            public void showFreeOrder(TopicFreeOrder freeOrder) {
            }

            @Override
            public void showFreeOrderError(String msg) {
            }

            @Override
            public void onFreeOrderEmpty() {
            }
        });
        // Without arguments the type stays 1. With arguments that lack "type", Bundle.getInt
        // returns 0.
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("type");
        }
        // The payment request uses fragmentType, so the type must be read from the arguments
        // before this call.
        this.presenterHelper.requestPaymentList(String.valueOf(fragmentType));
        // story must already be set before creation, since its icon groups are read here and
        // below.
        noIconGroup = hasNoIconGroup(story.getIconGroups());
        this.iconGroupChildMap = buildChildGroupMap(this.story.getIconGroups());
        elementGroupAdapter = new LearnElementGroupAdapter(getActivity(), filterIconGroups(this.story.getIconGroups()), this);
        // currentGroupIndex starts at -1, so no group is selected when the adapter first binds.
        elementGroupAdapter.setSelectedIndex(currentGroupIndex);
        elementGroupAdapter.setAllCompleted(allItemsCompleted());
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecycleView.setLayoutManager(iconLayoutManager);
        mRecycleView.setAdapter(elementGroupAdapter);
        // Saved scene state is restored only after the adapter is attached, so restored selection
        // can reach the list.
        restoreSceneState();
        // computeMaxDuration runs on the background executor, off the main thread.
        AppExecutors.getInstance().executors().backgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                FragmentLearnStoryFive.this.computeMaxDuration();
            }
        });

        textToSpeech = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {

            }

        });

        // A repeat count of 0 plays an animation once, so its end callback fires. INFINITE loops
        // until stopped, and such loops never reach onAnimationEnd on their own. Looping views
        // start hidden.
        lavAsrAnimation.setRepeatMode(ValueAnimator.RESTART);
        lavAsrAnimation.setRepeatCount(0);
        lavAsrAnimation.setVisibility(View.INVISIBLE);
        lavIconProcess.setAnimation("data_tip_gray.json");
        lavIconProcess.setRepeatMode(ValueAnimator.RESTART);
        lavIconProcess.setRepeatCount(ValueAnimator.INFINITE);
        lavIconProcess.setVisibility(View.INVISIBLE);
        lavIconCommit.setAnimation("data_tip_gray.json");
        lavIconCommit.setRepeatMode(ValueAnimator.RESTART);
        lavIconCommit.setRepeatCount(ValueAnimator.INFINITE);
        lavIconCommit.setVisibility(View.INVISIBLE);
        lavPositionOne.setRepeatMode(ValueAnimator.RESTART);
        lavPositionOne.setRepeatCount(ValueAnimator.INFINITE);
        lavPositionOne.setVisibility(View.INVISIBLE);
        lavPositionTwo.setRepeatMode(ValueAnimator.RESTART);
        lavPositionTwo.setRepeatCount(ValueAnimator.INFINITE);
        lavPositionTwo.setVisibility(View.INVISIBLE);
        lavPositionThree.setRepeatMode(ValueAnimator.RESTART);
        lavPositionThree.setRepeatCount(ValueAnimator.INFINITE);
        lavPositionThree.setVisibility(View.INVISIBLE);
        lavPositionFour.setRepeatMode(ValueAnimator.RESTART);
        lavPositionFour.setRepeatCount(ValueAnimator.INFINITE);
        lavPositionFour.setVisibility(View.INVISIBLE);
        // Animations that embed bitmaps resolve them from the "images" asset folder.
        lavSceneTips.setImageAssetsFolder("images");
        lavSceneTips.setAnimation("sceneTips.json");
        lavSceneTips.setRepeatMode(ValueAnimator.RESTART);
        lavSceneTips.setRepeatCount(ValueAnimator.INFINITE);
        lavRecord.setRepeatMode(ValueAnimator.RESTART);
        lavRecord.setRepeatCount(ValueAnimator.INFINITE);
        lavRecord.setVisibility(View.INVISIBLE);
        lavIconTips.setImageAssetsFolder("images");
        lavIconTips.setAnimation("sceneTips.json");
        lavIconTips.setRepeatMode(ValueAnimator.RESTART);
        lavIconTips.setRepeatCount(ValueAnimator.INFINITE);
        lavIconTips.setVisibility(View.INVISIBLE);
        lavNextInAnimal.setImageAssetsFolder("images");
        lavNextInAnimal.setAnimation("data_next_animal_in.json");
        lavNextInAnimal.setRepeatMode(ValueAnimator.RESTART);
        lavNextInAnimal.setRepeatCount(0);

        lavNextOutAnimal.setImageAssetsFolder("images");
        lavNextOutAnimal.setAnimation("data_next_animal_out.json");
        lavNextOutAnimal.setRepeatMode(ValueAnimator.RESTART);
        lavNextOutAnimal.setRepeatCount(0);
        // The two upload views use the first and second entries of UPLOAD_ANIMATIONS.
        lavUpload.setAnimation(MakerAssetIds.UPLOAD_ANIMATIONS[0]);
        lavUpload.setRepeatMode(ValueAnimator.RESTART);
        lavUpload.setRepeatCount(0);

        lavUploadB.setAnimation(MakerAssetIds.UPLOAD_ANIMATIONS[1]);
        lavUploadB.setRepeatMode(ValueAnimator.RESTART);
        lavUploadB.setRepeatCount(0);

        lavTypingCommit.setRepeatMode(ValueAnimator.RESTART);
        lavTypingCommit.setRepeatCount(0);

        // The next button is cleared to transparent while the in-animation plays over it. It gets
        // its icon back and is enabled only when the animation ends. A cancel restores the icon
        // but leaves the enabled state untouched.
        lavNextInAnimal.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Animation callbacks can arrive after the view is torn down, so view work is
                // skipped once isViewDestroyed is true.
                if (!isViewDestroyed())
                    btnNext.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isViewDestroyed()) {
                    lavNextInAnimal.setVisibility(View.INVISIBLE);
                    lavNextInAnimal.q();
                    btnNext.setBackground(getResources().getDrawable(R.drawable.btn_next_icon_for_t5));
                    btnNext.setEnabled(true);
                    updateProcessIndicator(btnNext);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

                if (!isViewDestroyed()) {
                    lavNextInAnimal.setVisibility(View.INVISIBLE);
                    lavNextInAnimal.q();
                    btnNext.setBackground(getResources().getDrawable(R.drawable.btn_next_icon_for_t5));

                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The out-animation mirrors the in-animation, but disables the next button when it ends.
        lavNextOutAnimal.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!isViewDestroyed())
                    btnNext.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isViewDestroyed()) {
                    lavNextOutAnimal.setVisibility(View.INVISIBLE);
                    lavNextOutAnimal.q();
                    btnNext.setBackground(getResources().getDrawable(R.drawable.btn_next_icon_for_t5));
                    btnNext.setEnabled(false);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (!isViewDestroyed()) {
                    lavNextOutAnimal.setVisibility(View.INVISIBLE);
                    lavNextOutAnimal.q();
                    btnNext.setBackground(getResources().getDrawable(R.drawable.btn_next_icon_for_t5));

                }

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        lavChildNextInAnimal.setImageAssetsFolder("images");
        lavChildNextInAnimal.setAnimation("data_child_next_animal_in.json");
        lavChildNextInAnimal.setRepeatMode(ValueAnimator.RESTART);
        lavChildNextInAnimal.setRepeatCount(0);
        lavChildNextOutAnimal.setImageAssetsFolder("images");
        lavChildNextOutAnimal.setAnimation("data_child_next_animal_out.json");
        lavChildNextOutAnimal.setRepeatMode(ValueAnimator.RESTART);
        lavChildNextOutAnimal.setRepeatCount(0);

        // Either child-next animation ending hides both child animation views, so only the
        // button's icon remains.
        lavChildNextInAnimal.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                btnChildNext.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isViewDestroyed()) {
                    lavChildNextInAnimal.setVisibility(View.INVISIBLE);
                    lavChildNextOutAnimal.setVisibility(View.INVISIBLE);
                    lavChildNextInAnimal.q();
                    btnChildNext.setBackground(getResources().getDrawable(R.drawable.btn_child_next_icon_for_t5));
                    btnChildNext.setEnabled(true);
                    updateProcessIndicator(btnChildNext);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (!isViewDestroyed()) {
                    lavChildNextInAnimal.setVisibility(View.INVISIBLE);
                    lavChildNextOutAnimal.setVisibility(View.INVISIBLE);
                    lavChildNextInAnimal.q();
                    btnChildNext.setBackground(getResources().getDrawable(R.drawable.btn_child_next_icon_for_t5));

                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
        lavChildNextOutAnimal.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                btnChildNext.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isViewDestroyed()) {
                    lavChildNextInAnimal.setVisibility(View.INVISIBLE);
                    lavChildNextOutAnimal.setVisibility(View.INVISIBLE);
                    lavChildNextOutAnimal.q();
                    btnChildNext.setBackground(getResources().getDrawable(R.drawable.btn_child_next_icon_for_t5));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (!isViewDestroyed()) {
                    lavChildNextInAnimal.setVisibility(View.INVISIBLE);
                    lavChildNextOutAnimal.setVisibility(View.INVISIBLE);
                    lavChildNextOutAnimal.q();
                    btnChildNext.setBackground(getResources().getDrawable(R.drawable.btn_child_next_icon_for_t5));
                }

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        lavCommitWithoutResponse.setImageAssetsFolder("images");
        lavCommitWithoutResponse.setRepeatMode(ValueAnimator.RESTART);
        lavCommitWithoutResponse.setRepeatCount(0);
        // This listener decides what a commit does once the no-response animation finishes. Drag
        // scenes tally and upload scores, and other scenes check the answer and submit.
        lavCommitWithoutResponse.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The commit button is hidden for the whole animation, so it cannot be pressed
                // again until the animation ends.
                btnClickCommit.setVisibility(View.GONE);
                updateCommitAnimation(btnClickCommit);
                btnClickCommit.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (FragmentLearnStoryFive.this.childScene instanceof DragChildScene) {
                    lavCommitWithoutResponse.setVisibility(View.INVISIBLE);
                    lavCommitWithoutResponse.q();
                    // For drag scenes the button comes back visible but disabled. Its background
                    // depends on whether dragVerticalStatus is 0.
                    btnClickCommit.setVisibility(View.VISIBLE);
                    btnClickCommit.setEnabled(false);
                    updateCommitAnimation(btnClickCommit);
                    if (dragScene.getDragVerticalStatus() == 0) {
                        btnClickCommit.setBackgroundResource(MakerAssetIds.COMMIT_BACKGROUNDS[0]);
                    } else {
                        btnClickCommit.setBackgroundResource(R.drawable.btn_click_commit_vim0);
                    }
                    // Manual drag scoring skips the local tally entirely and goes straight to
                    // upload. Both branches set answerMode to "1" and end with the same loading
                    // dialog and handler message.
                    if (dragScene.getDragScoreType().getValue() == DragScoreType.MANUAL.getValue()) {
                        answerMode = "1";
                        showLoading("上传中", null);
                        handler.sendEmptyMessage(10007);
                    } else {
                        // Each score source is added into one of seven buckets chosen by its type
                        // value, 1 to 7 (typeOne to typeSeven). A type outside that range matches
                        // no branch, and its score is dropped. The same routing repeats for every
                        // source below. For example, dragScoreType 2 with dragScore 5, plus one
                        // draw area of type 2 scoring 3, adds 8 to scoreType2.
                        answerMode = "1";
                        // Sum up every score source into its score type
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
                        } else if (dragScoreType == typeSeven) {
                            scoreType7 += dragScore;
                        }


                        if (dragDrawAreas != null && dragDrawAreas.size() > 0) {
                            for (int i = 0; i < dragDrawAreas.size(); i++) {

                                if (dragDrawAreas.get(i).getDragDrawAreaScoreType() == typeOne) {
                                    scoreType1 += dragDrawAreas.get(i).getDragDrawAreaScore();
                                } else if (dragDrawAreas.get(i).getDragDrawAreaScoreType() == typeTwo) {
                                    scoreType2 += dragDrawAreas.get(i).getDragDrawAreaScore();
                                } else if (dragDrawAreas.get(i).getDragDrawAreaScoreType() == typeThree) {
                                    scoreType3 += dragDrawAreas.get(i).getDragDrawAreaScore();
                                } else if (dragDrawAreas.get(i).getDragDrawAreaScoreType() == typeFour) {
                                    scoreType4 += dragDrawAreas.get(i).getDragDrawAreaScore();
                                } else if (dragDrawAreas.get(i).getDragDrawAreaScoreType() == typeFive) {
                                    scoreType5 += dragDrawAreas.get(i).getDragDrawAreaScore();
                                } else if (dragDrawAreas.get(i).getDragDrawAreaScoreType() == typeSix) {
                                    scoreType6 += dragDrawAreas.get(i).getDragDrawAreaScore();
                                } else if (dragDrawAreas.get(i).getDragDrawAreaScoreType() == typeSeven) {
                                    scoreType7 += dragDrawAreas.get(i).getDragDrawAreaScore();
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
                        } else if (bonusType == typeFive) {
                            scoreType5 += bonusScore;
                        } else if (bonusType == typeSix) {
                            scoreType6 += bonusScore;
                        } else if (bonusType == typeSeven) {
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
                        } else if (extraType == typeFive) {
                            scoreType5 += extraScore2;
                        } else if (extraType == typeSix) {
                            scoreType6 += extraScore2;
                        } else if (extraType == typeSeven) {
                            scoreType7 += extraScore2;
                        }

                        if (dragPhotoDatas != null && dragPhotoDatas.size() > 0) {
                            for (int i = 0; i < dragPhotoDatas.size(); i++) {
                                if (typeOne == dragPhotoDatas.get(i).getDragPhotoTotalType()) {
                                    scoreType1 += dragPhotoDatas.get(i).getDragPhotoTotalScore();
                                } else if (typeTwo == dragPhotoDatas.get(i).getDragPhotoTotalType()) {
                                    scoreType2 += dragPhotoDatas.get(i).getDragPhotoTotalScore();
                                } else if (typeThree == dragPhotoDatas.get(i).getDragPhotoTotalType()) {
                                    scoreType3 += dragPhotoDatas.get(i).getDragPhotoTotalScore();
                                } else if (typeFour == dragPhotoDatas.get(i).getDragPhotoTotalType()) {
                                    scoreType4 += dragPhotoDatas.get(i).getDragPhotoTotalScore();
                                } else if (typeFive == dragPhotoDatas.get(i).getDragPhotoTotalType()) {
                                    scoreType5 += dragPhotoDatas.get(i).getDragPhotoTotalScore();
                                } else if (typeSix == dragPhotoDatas.get(i).getDragPhotoTotalType()) {
                                    scoreType6 += dragPhotoDatas.get(i).getDragPhotoTotalScore();
                                } else if (typeSeven == dragPhotoDatas.get(i).getDragPhotoTotalType()) {
                                    scoreType7 += dragPhotoDatas.get(i).getDragPhotoTotalScore();
                                }
                            }
                        }
                        // Every view in iconViews2, pendingScoreViews and dragViews3 must carry a
                        // tag whose string form is ScoresAndTypeDatas JSON. A null tag throws
                        // before Gson runs.
                        if (iconViews2 != null && iconViews2.size() > 0) {
                            for (int k = 0; k < iconViews2.size(); k++) {
                                String iconViewTag = iconViews2.get(k).getTag().toString();
                                ScoresAndTypeDatas scoresAndTypeDatas = new Gson().fromJson(iconViewTag, ScoresAndTypeDatas.class);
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
                                } else if (typeSeven == scoresAndTypeDatas.getType()) {
                                    scoreType7 += scoresAndTypeDatas.getScores();
                                }
                            }
                        }

                        if (pendingScoreViews != null && pendingScoreViews.size() > 0) {
                            for (int k = 0; k < pendingScoreViews.size(); k++) {
                                String iconViewTag = pendingScoreViews.get(k).getTag().toString();
                                ScoresAndTypeDatas scoresAndTypeDatas = new Gson().fromJson(iconViewTag, ScoresAndTypeDatas.class);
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
                                } else if (typeSeven == scoresAndTypeDatas.getType()) {
                                    scoreType7 += scoresAndTypeDatas.getScores();
                                }
                            }
                        }

                        if (dragViews3 != null && dragViews3.size() > 0) {
                            for (int k = 0; k < dragViews3.size(); k++) {
                                String iconViewTag = dragViews3.get(k).getTag().toString();
                                ScoresAndTypeDatas scoresAndTypeDatas = new Gson().fromJson(iconViewTag, ScoresAndTypeDatas.class);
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
                                } else if (typeSeven == scoresAndTypeDatas.getType()) {
                                    scoreType7 += scoresAndTypeDatas.getScores();
                                }
                            }
                        }

                        // Unlike the icon lists, a missing or unreadable ASR tag is caught and
                        // left empty, so that view is skipped instead of aborting the whole tally.
                        if (asrImageViews != null && asrImageViews.size() > 0) {
                            for (int b = 0; b < asrImageViews.size(); b++) {
                                String asrTag = "";

                                try {
                                    asrTag = asrImageViews.get(b).getTag().toString();

                                } catch (Exception e) {

                                }
                                if (null != asrTag && asrTag.length() > 0) {
                                    XfyunAudioDatas iflytekAudioDatas = new Gson().fromJson(asrTag, XfyunAudioDatas.class);
                                    if (typeOne == iflytekAudioDatas.getDragAsrTotalType()) {
                                        scoreType1 += iflytekAudioDatas.getDragAsrTotalScore();
                                    } else if (typeTwo == iflytekAudioDatas.getDragAsrTotalType()) {
                                        scoreType2 += iflytekAudioDatas.getDragAsrTotalScore();
                                    } else if (typeThree == iflytekAudioDatas.getDragAsrTotalType()) {
                                        scoreType3 += iflytekAudioDatas.getDragAsrTotalScore();
                                    } else if (typeFour == iflytekAudioDatas.getDragAsrTotalType()) {
                                        scoreType4 += iflytekAudioDatas.getDragAsrTotalScore();
                                    } else if (typeFive == iflytekAudioDatas.getDragAsrTotalType()) {
                                        scoreType5 += iflytekAudioDatas.getDragAsrTotalScore();
                                    } else if (typeSix == iflytekAudioDatas.getDragAsrTotalType()) {
                                        scoreType6 += iflytekAudioDatas.getDragAsrTotalScore();
                                    } else if (typeSeven == iflytekAudioDatas.getDragAsrTotalType()) {
                                        scoreType7 += iflytekAudioDatas.getDragAsrTotalScore();
                                    }
                                }
                            }
                        }

                        // The bucket totals are only added to here and never reset first. If this
                        // path runs again on the same fragment, the earlier sums are included
                        // again. maxScore receives the type-3 total.
                        resultOne = scoreType1;
                        resultTwo = scoreType2;
                        maxScore = scoreType3;
                        resultFour = scoreType4;
                        resultFive = scoreType5;
                        resultSix = scoreType6;
                        resultSeven = scoreType7;
                        // The loading dialog is shown before the upload message is queued, so it
                        // is up when the handler processes it.
                        showLoading("上传中", null);
                        handler.sendEmptyMessage(10007);
                    }
                } else {

                    lavCommitWithoutResponse.setVisibility(View.INVISIBLE);
                    lavCommitWithoutResponse.q();
                    btnClickCommit.setVisibility(View.VISIBLE);
                    updateCommitAnimation(btnClickCommit);
                    btnClickCommit.setBackgroundResource(MakerAssetIds.COMMIT_BACKGROUNDS[0]);
                    boolean isAnswer = false;
                    // If isQuestionRespond throws, for example because childScene is null,
                    // isAnswer stays false. The scene is then submitted at once, with no right or
                    // wrong feedback.
                    try {
                        isAnswer = childScene.isQuestionRespond();
                    } catch (Exception e) {

                    }
                    if (!isAnswer) {
                        updateCommitAnimation(btnClickCommit);
                        if (childScene instanceof ClickChildScene) {
                            submitAnswer();
                        } else if (childScene instanceof DragChildScene) {
                            commitAnswer();
                        } else if (childScene instanceof BalanceChildScene) {
                            checkAnswerResult();
                            // tip is the number of tries left, maxTryTimes minus tryTimes. With a
                            // max of 3 and tryTimes 3, tip is 0, so a non-positive balance is
                            // submitted as 0. A positive balance + totalScore is submitted at any
                            // try count.
                            int tip = balanceScene.getMaxTryTimes().intValue() - tryTimes;

                            if (balance + totalScore > 0) {
                                submitAnswers(balance + totalScore);
                            } else {
                                if (tip < 1) {
                                    submitAnswers(0);
                                }
                            }
                        }

                    } else {

                        boolean isRight = false;

                        // The click board is checked in this priority: free-compose order, then
                        // the linked child group, then the group at currentGroupIndex. The last
                        // case needs currentGroupIndex to be a valid index, not its initial -1.
                        if (isFreeComposeMode()) {
                            isRight = clickBoard.checkRightOrder();
                        } else if (hasLinkedGroup && useChildScene)
                            isRight = clickBoard.checkAnswer(currentGroup2, story, new ClickSceneView.AnswerListener() {
                                @Override
                                public void onAnswerMatched(String id, String status) {

                                }
                            });
                        else {
                            isRight = clickBoard.checkAnswer(story.getIconGroups().get(currentGroupIndex), story, new ClickSceneView.AnswerListener() {
                                @Override
                                public void onAnswerMatched(String id, String status) {

                                }
                            });
                        }
                        // For drag and balance scenes, the click-board result above is replaced.
                        // Drag scenes use isAnswerCorrect, and balance scenes count as right only
                        // when balance + totalScore is positive.
                        if (childScene instanceof DragChildScene) {
                            isRight = isAnswerCorrect();
                        } else if (childScene instanceof BalanceChildScene) {
                            if (balance + totalScore > 0) {
                                isRight = true;
                            } else {
                                isRight = false;
                            }
                        }

                        // The answer flag is recorded before any feedback animation plays. It
                        // stays set even if the view goes away before the callback runs.
                        setAnswerFlag(isRight);

                        if (isRight) {
                            // The commit button stays disabled until the right-answer animation
                            // completes. This stops a second commit from starting while feedback
                            // is still playing.
                            btnClickCommit.setEnabled(false);
                            updateCommitAnimation(btnClickCommit);
                            // pickPosition maps the current and maximum try counts to an index
                            // into RESULT_AUDIOS.
                            int soundPosition = pickPosition(childScene.getCurrentTryTimes(), childScene.getMaxTryTimes());
                            playLottieResult(4, lavAsrAnimation, MakerAssetIds.RIGHT_ANIMATION, MakerAssetIds.RESULT_AUDIOS[soundPosition], new CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    // Submission happens only after the feedback animation
                                    // completes.
                                    btnClickCommit.setEnabled(true);
                                    updateCommitAnimation(btnClickCommit);
                                    if (FragmentLearnStoryFive.this.childScene instanceof ClickChildScene) {
                                        submitAnswer();
                                    } else if (FragmentLearnStoryFive.this.childScene instanceof DragChildScene) {
                                        commitAnswer();
                                    } else if (FragmentLearnStoryFive.this.childScene instanceof BalanceChildScene) {
                                        checkAnswerResult();
                                        int tip = balanceScene.getMaxTryTimes().intValue() - tryTimes;

                                        if (balance + totalScore <= 0) {
                                            if (tip < 1) {
                                                submitAnswers(0);
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            int imgIndex = 0;
                            int resId = -1;
                            // On the last allowed try (currentTryTimes == maxTryTimes - 1), the
                            // final-attempt animation plays with audio 0. Otherwise the wrong
                            // animation plays with audio 4. With a max of 3, a current value of 2
                            // counts as the last try.
                            if (childScene.getCurrentTryTimes().equals(childScene.getMaxTryTimes().intValue() - 1)) {
                                imgIndex = 0;
                                resId = MakerAssetIds.RESULT_ANIMATIONS[4];
                            } else {
                                imgIndex = 4;
                                resId = MakerAssetIds.WRONG_ANIMATION;
                            }
                            // With REPLY_WITHOUT, no wrong-answer feedback plays. Only drag scenes
                            // are committed here; click and balance scenes are left as they are.
                            if (childScene.getNextQuestionType().equals(NextQuestionType.REPLY_WITHOUT)) {
                                if (childScene instanceof DragChildScene) {
                                    commitAnswer();
                                }
                            } else {
                                playLottieResult(4, lavAsrAnimation, resId, MakerAssetIds.RESULT_AUDIOS[imgIndex], new CompletionCallback() {
                                    @Override
                                    public void onComplete() {
                                        if (FragmentLearnStoryFive.this.childScene instanceof ClickChildScene) {
                                            submitAnswer();
                                        } else if (FragmentLearnStoryFive.this.childScene instanceof DragChildScene) {
                                            commitAnswer();
                                        } else if (FragmentLearnStoryFive.this.childScene instanceof BalanceChildScene) {
                                            checkAnswerResult();
                                            int tip = balanceScene.getMaxTryTimes().intValue() - tryTimes;
                                            if (balance + totalScore > 0) {
                                                submitAnswers(0);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                    // The scene-tips button is re-enabled after every non-drag commit, whichever
                    // branch ran.
                    btnSceneTips.setEnabled(true);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        if (isReviewMode()) {
            String result = SharePreferenceUtils.getStringFromContext(getActivity(), progressKey);
            if (TextUtils.isEmpty(result)) {
                clickBoard.setCurrentMustClickOrder(0);
            } else {
                // The saved click order must parse as an integer. A non-numeric stored value makes
                // Integer.valueOf throw. An empty value restarts the order at 0.
                clickBoard.setCurrentMustClickOrder(Integer.valueOf(result));
            }
            unknownTypeToastShown = true;
            startTimers();
            guideBar.setOnRightImageViewVisible(View.INVISIBLE);
            guideBar.setAbandonVisible(story.isAbandon());
            // In review mode with grouped children, the horizontal group list and its scroll
            // arrows are hidden.
            if (iconGroupChildMap != null) {
                mRecycleView.setVisibility(View.GONE);
                ivLeftArrow.setVisibility(View.GONE);
                ivRightArrow.setVisibility(View.GONE);

                // Earlier answers are replayed onto the board 200 ms later, only when answer
                // details exist.
                if (null != answerDetails && answerDetails.size() > 0) {
                    clickToSeeIconShower.setVisibility(View.VISIBLE);
                    clickToSeeIconShower.bringToFront();

                    runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            List<IconGroup> groups = filterAnsweredClickGroups();

                            for (int i = 0; i < groups.size(); i++) {

                                for (int j = 0; j < answerDetails.size(); j++) {
                                    // Matching uses the second icon of each group, so every group
                                    // returned here needs at least two icons. When several details
                                    // match, the last one sets answerMode before showClickAnswer
                                    // reads it.
                                    if (answerDetails.get(j).getGroup_id().equals(groups.get(i).getIcons().get(1).getIconIconGroupId())) {
                                        answerMode = answerDetails.get(j).status;
                                    }
                                }
                                showClickAnswer(groups.get(i));
                            }
                        }
                    }, 200);
                }
                // Only page-down is offered when every required click is done and the click scene
                // view is playing. Otherwise the full navigation shows.
                if (clickBoard.allMustClicksDone() && clickBoard.isPlayClickSceneView()) {
                    showPageDownOnly(true);
                } else {
                    showPageDownOnly(false);
                }

                // Both messages are delayed from now, so message 320 at 500 ms is handled before
                // 288 at 2000 ms.
                handler.sendEmptyMessageDelayed(288, 2000);
                handler.sendEmptyMessageDelayed(320, 500);

            }
        }
        runDelayed(new Runnable() {
            @Override
            public void run() {
                // Review mode is read again when the task runs, 510 ms later, not when it is
                // posted.
                if (isReviewMode()) {
                    List<IconGroup> groups2 = IconGroupUtils.getDisplayGroups(story.getIconGroups());
                    showIconGroups(groups2, 0);
                }
            }
        }, 510);
        // The picker is created only once, so a picker that already exists keeps its state.
        if (picturePickUtils == null) {
            picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
        }
        // The speech utility is created with the app id before the synthesizer, and the
        // synthesizer is created through it. When creation returns null, no parameters are set and
        // synthesis is unavailable.
        SpeechUtility.createUtility(getActivity(), AppConfig.getInstance().getXfyunAppId());

        speechSynthesizer = SpeechSynthesizer.createSynthesizer(getActivity(), null);
        if (null != speechSynthesizer) {
            //设置发音人
            speechSynthesizer.setParameter("voice_name", "aisxping");
            //设置合成语速
            speechSynthesizer.setParameter("speed", "50");
            //设置合成音量
            speechSynthesizer.setParameter("volume", "80");
            //语音合成能力引擎类型设置为云端模式
            speechSynthesizer.setParameter("engine_type", "cloud");
        }
    }
}
