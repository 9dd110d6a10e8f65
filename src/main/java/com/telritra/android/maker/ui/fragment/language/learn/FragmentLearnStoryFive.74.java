package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.enums.SentenceEnum;
import com.telritra.android.util.AudioPlayer2;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioRecorder;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.ExaminationType;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.AnimEmbeddedCacheData;
import com.telritra.android.maker.data.bean.AnswerDetailListData;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.local.ToNextFragmentBean;
import com.telritra.android.maker.data.bean.recharge.MemberRechargeRule;
import com.telritra.android.maker.data.bean.recharge.Payment;
import com.telritra.android.maker.data.bean.recharge.Recharge;
import com.telritra.android.maker.classroom.SubmitPresenter;
import com.telritra.android.maker.module.TopicTypeManager;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.utils.AppConfig;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.PrefsUtil;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.VoiceBulbPopup;
import com.telritra.android.maker.widget.BlockClickBoxesDialog;
import com.telritra.android.maker.widget.recylerview.LearnStoryIconLayoutManager;
import com.telritra.android.maker.widget.RechargeDialog2;
import com.telritra.android.maker.widget.AbandonStoryDialog;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Learning page for a sentence-building story ("语句组建" in the title). Its setup reads launch data
 * saved in preferences, either restores answered progress or replays saved scores, and wires the
 * buttons for text color, size and alignment.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback
        , SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener
        , OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener
        , ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * These flags are static and shared by every instance of this class. initView sets both to
     * true each time it runs.
     */
    public static boolean sceneReady = true;
    public static boolean fromLearnPage;

    BlockClickBoxesDialog subtaskDialog;

    @BindView(R.id.drawViewPage)
    DrawViewPage drawViewPage;

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    @BindView(R.id.btnRecord)
    Button btnRecord;

    @BindView(R.id.btnClickCommit)
    Button btnClickCommit;

    @BindView(R.id.clickBoard)
    ClickSceneView clickBoard;

    @BindView(10203)
    LinearLayout fontColorLin;
    @BindView(10202)
    ImageView fontColorT5Im;
    @BindView(10205)
    LinearLayout fontSizeLin;
    @BindView(10204)
    ImageView fontSizeT5Im;
    @BindView(10333)
    GuideBar guideBar;
    @BindView(11724)
    TextView im11;
    @BindView(10931)
    LinearLayout marginsLin;
    @BindView(10930)
    ImageView marginsT5Im;

    EditText inputEditText;
    TextView displayTextView;
    private TextView secondaryTextView;

    private LearnStoryIconLayoutManager iconLayoutManager;
    private boolean iconGroupOperateLimit;
    /**
     * End positions in pixels of the first one to eight icons, filled in initView.
     */
    private int[] iconOffsets;

    ChildScene childScene;

    private IWXAPI wxApi;
    Story story;
    String languageCode;
    int selectedIndex = -1;
    private AbandonStoryDialog hintPopup;
    private RechargeDialog2 answerListAdapter;
    private String lastAnswerText;
    private int currentIndex;
    private String currentAnswerText;
    private int storyChildId;
    int currentGroupIndex = -1;
    private int extraScore;
    private String answerIdText;
    int lastIndex = -1;
    private List<Score.Detail> scoreDetails;
    private int currentChildIndex;
    private int currentSceneIndex;
    String recordFilePath;
    private SceneResultsGroup sceneResults;
    boolean debugMode;
    int correctCount;
    int wrongCount;
    private ArrayList<Integer> answerIds;
    private int initialScore;
    private int sceneProgress;
    AudioRecorder audioRecorder;
    int scrollOffsetY = 0;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int wrongCount3 = 0;
    int counterQ = 0;
    int retryCount2 = 0;
    int hintCount = 0;
    int clickCount3 = 0;
    int defaultSizeIndex = 0;
    int colorIndex = 0;
    int alignIndex = 0;
    int clickResetStatus4 = 1;
    String cacheKey = "";
    private boolean completeFlag = false;
    private int resetCount = 0;
    private List<AnswerDetailListData> answerDetails = new ArrayList<>();
    boolean answerEnabled = false;
    SensorManager sensorManager = null;
    Sensor sensor = null;
    private float accelerationValue = 0.0f;
    private int answeredCount = 0;
    AudioPlayer audioPlayer;
    AudioPlayer2 playHelper;

    private String progressKey = "";
    private int currentDragIndex = 0;

    private List<AnimEmbeddedCacheData> animCacheList = new ArrayList<>();
    private boolean hasCachedAnim = false;
    private VoiceBulbPopup progressTipView;
    ScoreType scoreType;
    private IconGroup currentGroup2;
    @BindView(R.id.vIconGroupScrollLimitMask)
    View vIconGroupScrollLimitMask;
    @BindView(R.id.subtaskAnimLottieLin)
    LinearLayout subtaskAnimLottieLin;

    @BindView(R.id.btnRetracementDraw)
    ImageView btnRetracementDraw;

    List<DragDrawAreaDataDB> dragDrawAreas = new ArrayList<>();

    boolean clickEnabled2 = true;

    /**
     * Builds the page from the launch data. Bean fields are read first, then the story, the cache
     * keys and the resume index, because the later steps use them.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Launch data arrives as JSON stored in shared preferences under this key, not in the
        // fragment's Bundle. The caller must write it first: Gson returns null for a null string,
        // and the reads below would then throw.
        String args = SharePreferenceUtils.getInstance().getString2("KEY_FIVE_LEARN_FRAGMENT");
        final Gson gson = new Gson();
        ToNextFragmentBean bean = gson.fromJson(args, ToNextFragmentBean.class);
        // Setting these static flags here changes them for every other reader as well.
        fromLearnPage = true;
        sceneReady = true;
        answerDetails.clear();
        wxApi = WXAPIFactory.createWXAPI(getActivity(), AppConfig.wechatAppId, false);

        currentIndex = bean.userType;
        storyChildId = bean.topicType;
        answerIdText = bean.topicId;
        lastAnswerText = bean.topicTitle;
        currentSceneIndex = bean.groupIndex;
        currentChildIndex = bean.storyIndex;
        currentAnswerText = bean.sceneKey;
        extraScore = bean.pavilionId;
        scoreDetails = bean.details;
        correctCount = bean.year;
        wrongCount = bean.week;
        String scoreId = bean.scoreId;
        answerIds = bean.elementSequence;
        int sceneCount = bean.score3;
        completeFlag = bean.isLastScene;
        debugMode = bean.test;
        initialScore = bean.score5;
        sceneProgress = bean.sceneProgress;
        TopicTypeManager.getInstance().setTopicType(extraScore, 5);

        // 场景结果组
        sceneResults = bean.sceneResultsGroup;
        // sceneResultsGroup must be set, and currentChildIndex must be a valid index into its
        // sceneResults, or these lines throw.
        resetCount = sceneResults.resetCount;
        story = sceneResults.sceneResults.get(currentChildIndex).getData();

        // 本地缓存的键
        final String accountId = SessionManager.getInstance().getTempUserCache().getUser().id;
        // The key scopes cached data to the results group, account, reset count, group index and
        // story index, joined without separators. A new reset count gives a new key, so data saved
        // before a reset is not found under it. progressKey is the same string with a "treasure"
        // prefix.
        cacheKey = sceneResults.id + accountId + resetCount + currentSceneIndex + currentChildIndex;
        progressKey = "treasure" + sceneResults.id + accountId + resetCount + currentSceneIndex + currentChildIndex;

        animCacheList.clear();
        hasCachedAnim = false;

        if (debugMode) {
            // In test mode the cached entry for this key is overwritten every time the page opens.
            SharePreferenceUtils.saveValue(getActivity(), cacheKey, "");
        }

        if (story.getType().intValue() == SentenceEnum.WORDS.value()) {
            ExaminationType type = ExaminationType.WORD;
        } else {
            ExaminationType type = ExaminationType.VOICE;
        }
        story.getType().intValue();
        SentenceEnum.VOICE.value();

        // 设置顶部名称
        String classStr = (sceneResults.sceneResults.size() + "-" + (currentChildIndex + 1) + " " + lastAnswerText);
        guideBar.setOnCenterTitle(classStr + ": 语句组建");

        if (TextUtils.isEmpty(languageCode)) {
            languageCode = story.getLanguage();
        }

        scoreType = story.getScoreType();
        // This runs after languageCode and scoreType have been taken from the story.
        fallbackToChinese();

        // A stored current index of -1 means none was saved, so the page resumes at the number of
        // answered details. With three details, the group index becomes 3. A null detail list
        // counts as zero.
        currentGroupIndex = story.getCurrentIndex();
        int tempIndex = sceneResults.sceneResults.get(currentChildIndex).getDetail() == null ? 0 : sceneResults.sceneResults.get(currentChildIndex).getDetail().size();
        if (story.getCurrentIndex() == -1 && tempIndex > 0) {
            currentGroupIndex = tempIndex;
        }

        // Replay rebuilds the answered list from saved scores instead of resuming, so the group
        // index goes back to -1. Only the first entry of each score's answer detail is read, so
        // every score needs at least one.
        if (isReplayMode()) {
            currentGroupIndex = -1;
            List<String> add3Data = new ArrayList<>();
            if (scoreDetails != null && scoreDetails.size() > 0) {
                answeredCount = scoreDetails.size();
                for (int i = 0; i < scoreDetails.size(); i++) {
                    AnswerDetailListData data = new AnswerDetailListData();
                    data.setGroup_id(scoreDetails.get(i).answer_detail.detail.get(0).getGroup_id() + "");
                    data.setStatus(scoreDetails.get(i).answer_detail.detail.get(0).getStatus() + "");
                    answerDetails.add(data);
                    add3Data.add(scoreDetails.get(i).answer_detail.detail.get(0).getGroup_id() + "");
                }
                // The collected group ids pass through toHidingTipIds before the click board uses
                // them to hide tips.
                List<String> data = toHidingTipIds(add3Data);
                clickBoard.setHidingClickTipDatas(data);
            } else {
                answeredCount = 0;
            }
        }

        // The operate limit defaults to on, both on first start and when the saved state lacks the
        // key.
        if (savedInstanceState != null) {
            iconGroupOperateLimit = savedInstanceState.getBoolean("ICON_GROUP_OPERATE_LIMIT_FLAG", true);
        } else {
            iconGroupOperateLimit = true;
        }
        int w = getResources().getDimensionPixelSize(R.dimen.item_learn_icon_size);
        int margin = getResources().getDimensionPixelOffset(R.dimen.item_learn_icon_gap);
        int screenMargin = getResources().getDimensionPixelOffset(R.dimen.item_learn_icons_container_gap);
        // 前 i + 1 个图标所占的宽度
        iconOffsets = new int[8];
        for (int i = 0; i < iconOffsets.length; i++) {
            // Pixel x at which icon i ends: i + 1 icon widths and i gaps, plus the container gap.
            // With w = 60, margin = 10 and screenMargin = 20, slot 2 is 70 * 3 - 10 + 20 = 220.
            // The array has eight slots, so only the first eight icons have an entry.
            iconOffsets[i] = (w + margin) * (i + 1) - margin + screenMargin;
        }
        audioPlayer = new AudioPlayer(getActivity());
        playHelper = new AudioPlayer2(getActivity());
        audioRecorder = new AudioRecorder(getContext());

        recordFilePath = newRecordPath();
        if (!PermissionUtils.isGranted(getActivity())) {
            PermissionUtils.requestPermission(this);
        }
        // Manual scoring is turned on only when the stored value equals "manualScoring" exactly
        // and the page is not in test mode.
        String ss = SharePreferenceUtils.getStringFromContext(getContext(), "manualScoring");
        if (null != ss && ss.length() > 0) {
            if (ss.equals("manualScoring") && !debugMode) {
                answerEnabled = true;
            }
        }
        // Record and commit start disabled, and the animation update runs with both in that state.
        btnRecord.setEnabled(false);
        btnClickCommit.setEnabled(false);
        updateCommitAnimation(btnClickCommit, btnRecord);
        mRecycleView.setNestedScrollingEnabled(false);
        iconLayoutManager = new LearnStoryIconLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        // Scrolling starts off. It is turned back on only after a scroll comes to rest while the
        // operate limit is off.
        iconLayoutManager.setScrollEnabled(false);
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling stops, the mask is hidden and manual scrolling follows the
                // operate limit flag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    iconLayoutManager.setScrollEnabled(!iconGroupOperateLimit);
                    vIconGroupScrollLimitMask.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        hintPopup = new AbandonStoryDialog(getContext());
        this.presenter = new SubmitPresenter(getContext(), this);
        // getDefaultSensor returns null on devices without an accelerometer, so sensor can be null
        // from here on.
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        answerListAdapter = new RechargeDialog2(getContext());
        answerListAdapter.setCallback(new RechargeDialog2.PaymentCallback() {
            @Override
            public void onRechargePay(@NonNull Recharge recharge, @NonNull Payment payment) {

            }

            @Override
            public void onMemberRechargePay(@NonNull MemberRechargeRule.MemberRechargeRuleListDTO memberRechargeRule, @NonNull Payment payment) {

            }
        });

        fontColorLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickEnabled2) {
                    if (inputEditText == null) {
                        return;
                    }
                    String id = "color" + inputEditText.getTransitionName();
                    int cIndex = 100;
                    try {
                        // The color index is stored per text view, keyed by "color" plus the
                        // view's transition name. A stored 7 becomes 99 so the next click wraps
                        // back to color 0. A missing or non-numeric value lands in the catch as
                        // 100 and also starts at 0.
                        cIndex = Integer.valueOf(PrefsUtil.getString3(getActivity(), id));
                        if (cIndex == 7) {
                            cIndex = 99;
                        }
                    } catch (Exception e) {
                        cIndex = 100;
                    }

                    // The cycle is 0, 1, ..., 7, then 0 again, so a stored 3 shows entry 4.
                    // fontColorIds and fontColorHexes each need at least eight entries. Any stored
                    // value above 7 resets to 0 in the last branch.
                    if (cIndex == 100 || cIndex == 99) {
                        fontColorT5Im.setImageResource(MakerAssetIds.fontColorIds[0]);
                        int colorIndex = Color.parseColor(MakerAssetIds.fontColorHexes[0]);
                        inputEditText.setTextColor(colorIndex);
                        PrefsUtil.putValue(getActivity(), id, "" + 0);
                    } else if (cIndex < 7) {
                        cIndex = cIndex + 1;
                        fontColorT5Im.setImageResource(MakerAssetIds.fontColorIds[cIndex]);
                        int colorIndex = Color.parseColor(MakerAssetIds.fontColorHexes[cIndex]);
                        // 文字颜色
                        inputEditText.setTextColor(colorIndex);
                        PrefsUtil.putValue(getActivity(), id, "" + cIndex);
                    } else {
                        fontColorT5Im.setImageResource(MakerAssetIds.fontColorIds[0]);
                        int colorIndex = Color.parseColor(MakerAssetIds.fontColorHexes[0]);
                        inputEditText.setTextColor(colorIndex);
                        PrefsUtil.putValue(getActivity(), id, "" + 0);
                    }
                } else {
                    if (displayTextView == null) {
                        return;
                    }
                    String id = "color" + displayTextView.getTransitionName();
                    int cIndex = 100;
                    try {
                        // This is the same cycle as the input branch, but the key uses the display
                        // view's transition name. The secondary view, when present, copies the
                        // display view's color and has no stored entry of its own.
                        cIndex = Integer.valueOf(PrefsUtil.getString3(getActivity(), id));
                        if (cIndex == 7) {
                            cIndex = 99;
                        }
                    } catch (Exception e) {
                        cIndex = 100;
                    }

                    if (cIndex == 100 || cIndex == 99) {
                        fontColorT5Im.setImageResource(MakerAssetIds.fontColorIds[0]);
                        int colorIndex = Color.parseColor(MakerAssetIds.fontColorHexes[0]);
                        displayTextView.setTextColor(colorIndex);
                        PrefsUtil.putValue(getActivity(), id, "" + 0);
                        if (secondaryTextView != null) {
                            secondaryTextView.setTextColor(colorIndex);
                        }
                    } else if (cIndex < 7) {
                        cIndex = cIndex + 1;
                        fontColorT5Im.setImageResource(MakerAssetIds.fontColorIds[cIndex]);
                        int colorIndex = Color.parseColor(MakerAssetIds.fontColorHexes[cIndex]);
                        // 文字颜色
                        displayTextView.setTextColor(colorIndex);
                        PrefsUtil.putValue(getActivity(), id, "" + cIndex);
                        if (secondaryTextView != null) {
                            secondaryTextView.setTextColor(colorIndex);
                        }
                    } else {
                        fontColorT5Im.setImageResource(MakerAssetIds.fontColorIds[0]);
                        int colorIndex = Color.parseColor(MakerAssetIds.fontColorHexes[0]);
                        displayTextView.setTextColor(colorIndex);
                        PrefsUtil.putValue(getActivity(), id, "" + 0);
                        if (secondaryTextView != null) {
                            secondaryTextView.setTextColor(colorIndex);
                        }
                    }
                }
            }
        });

        fontSizeLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickEnabled2) {
                    if (inputEditText == null) {
                        return;
                    }
                    int fIndex = 100;
                    try {
                        // The size index lives in the view's tag, not in preferences. A null tag
                        // throws here and is caught, which resets the size to entry 0. A tag of 10
                        // wraps to 0 on this click.
                        fIndex = Integer.valueOf(inputEditText.getTag().toString());
                        if (fIndex == 10) {
                            fIndex = 99;
                        }
                    } catch (Exception e) {
                        fIndex = 100;
                    }
                    if (fIndex == 100 || fIndex == 99) {
                        fontSizeT5Im.setImageResource(MakerAssetIds.fontSizeIds[0]);
                        inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(MakerAssetIds.fontSizeValues[0]));
                        inputEditText.setTag("" + 0);
                        // The size index is written as the view id as well as the tag, so code
                        // that reads this view's id afterwards gets the index.
                        inputEditText.setId(0);
                    } else if (fIndex < 10) {
                        // Sizes cycle from 0 to 10, so fontSizeIds and fontSizeValues need eleven
                        // entries. Text size is applied in dp units.
                        fIndex = fIndex + 1;
                        fontSizeT5Im.setImageResource(MakerAssetIds.fontSizeIds[fIndex]);
                        // 文字大小
                        inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(MakerAssetIds.fontSizeValues[fIndex]));
                        inputEditText.setTag("" + fIndex);
                        inputEditText.setId(fIndex);
                    } else {
                        fontSizeT5Im.setImageResource(MakerAssetIds.fontSizeIds[0]);
                        inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(MakerAssetIds.fontSizeValues[0]));
                        inputEditText.setTag("" + 0);
                        inputEditText.setId(0);
                    }
                } else {
                    if (displayTextView == null) {
                        return;
                    }
                    int fIndex = 100;
                    try {
                        fIndex = Integer.valueOf(displayTextView.getTag().toString());
                        if (fIndex == 10) {
                            fIndex = 99;
                        }
                    } catch (Exception e) {
                        fIndex = 100;
                    }
                    if (fIndex == 100 || fIndex == 99) {
                        fontSizeT5Im.setImageResource(MakerAssetIds.fontSizeIds[0]);
                        displayTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(MakerAssetIds.fontSizeValues[0]));
                        displayTextView.setTag("" + 0);
                        displayTextView.setId(0);
                        if (secondaryTextView != null) {
                            secondaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(MakerAssetIds.fontSizeValues[0]));
                            // The secondary view gets the size and the id but no tag, so only the
                            // display view's tag drives the cycle.
                            secondaryTextView.setId(0);
                        }
                    } else if (fIndex < 10) {
                        fIndex = fIndex + 1;
                        fontSizeT5Im.setImageResource(MakerAssetIds.fontSizeIds[fIndex]);
                        // 文字大小
                        displayTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(MakerAssetIds.fontSizeValues[fIndex]));
                        displayTextView.setTag("" + fIndex);
                        displayTextView.setId(fIndex);
                        if (secondaryTextView != null) {
                            secondaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(MakerAssetIds.fontSizeValues[fIndex]));
                            secondaryTextView.setId(fIndex);
                        }
                    } else {
                        fontSizeT5Im.setImageResource(MakerAssetIds.fontSizeIds[0]);
                        displayTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(MakerAssetIds.fontSizeValues[0]));
                        displayTextView.setTag("" + 0);
                        displayTextView.setId(0);
                        if (secondaryTextView != null) {
                            secondaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(MakerAssetIds.fontSizeValues[0]));
                            secondaryTextView.setId(0);
                        }
                    }
                }
            }
        });

        marginsLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickEnabled2) {
                    if (inputEditText == null) {
                        return;
                    }
                    String id = "margins" + inputEditText.getTransitionName();

                    // The alignment index is stored under "margins" plus the transition name and
                    // runs from 0 to 8. Each click writes the next value and applies its gravity,
                    // and 8 wraps to 0 (top left). A missing or non-numeric value counts as 0, so
                    // the first click on a fresh view moves to top center. Stored values outside 0
                    // to 8 match no branch and change nothing.
                    String value = PrefsUtil.getString3(getActivity(), id);
                    int mIndex = 0;
                    try {
                        mIndex = Integer.valueOf(value);
                    } catch (Exception e) {
                        mIndex = 0;
                    }

                    if (mIndex == 8) {
                        PrefsUtil.putValue(getActivity(), id, "0");
                        marginsT5Im.setImageResource(R.drawable.margins_lin_im1);
                        inputEditText.setGravity(Gravity.TOP | Gravity.LEFT); // 靠上和靠左
                    } else {
                        if (mIndex == 0) {
                            PrefsUtil.putValue(getActivity(), id, "1");
                            marginsT5Im.setImageResource(R.drawable.margins_lin_im4);
                            inputEditText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP); // 上对齐且水平方向的中间
                        } else if (mIndex == 1) {
                            PrefsUtil.putValue(getActivity(), id, "2");
                            marginsT5Im.setImageResource(R.drawable.margins_lin_im2);
                            inputEditText.setGravity(Gravity.RIGHT | Gravity.TOP); // 靠上和靠右
                        } else if (mIndex == 2) {
                            PrefsUtil.putValue(getActivity(), id, "3");
                            marginsT5Im.setImageResource(R.drawable.margins_lin_im5);
                            inputEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT); //靠左且垂直方向的中间
                        } else if (mIndex == 3) {
                            PrefsUtil.putValue(getActivity(), id, "4");
                            marginsT5Im.setImageResource(R.drawable.margins_lin_im3);
                            inputEditText.setGravity(Gravity.CENTER); // 垂直方向和水平方向都居中
                        } else if (mIndex == 4) {
                            PrefsUtil.putValue(getActivity(), id, "5");
                            marginsT5Im.setImageResource(R.drawable.margins_lin_im6);
                            inputEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT); //靠右且垂直方向的中间
                        } else if (mIndex == 5) {
                            PrefsUtil.putValue(getActivity(), id, "6");
                            marginsT5Im.setImageResource(R.drawable.margins_lin_im7);
                            inputEditText.setGravity(Gravity.LEFT | Gravity.BOTTOM); //靠下和靠左
                        } else if (mIndex == 6) {
                            PrefsUtil.putValue(getActivity(), id, "7");
                            marginsT5Im.setImageResource(R.drawable.margins_lin_im8);
                            inputEditText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM); // 下对齐且水平方向的中间
                        } else if (mIndex == 7) {
                            PrefsUtil.putValue(getActivity(), id, "8");
                            marginsT5Im.setImageResource(R.drawable.margins_lin_im9);
                            inputEditText.setGravity(Gravity.RIGHT | Gravity.BOTTOM); //靠下和靠右
                        }
                    }
                } else {
                    if (displayTextView == null) {
                        return;
                    }
                    String id = "margins" + displayTextView.getTransitionName();
                    String value = PrefsUtil.getString3(getActivity(), id);
                    int mIndex = 0;
                    try {
                        mIndex = Integer.valueOf(value);
                    } catch (Exception e) {
                        mIndex = 0;
                    }

                    if (mIndex == 8) {
                        PrefsUtil.putValue(getActivity(), id, "0");

                        marginsT5Im.setImageResource(R.drawable.margins_lin_im1);
                        displayTextView.setGravity(Gravity.TOP | Gravity.LEFT); // 靠上和靠左
                        // When secondaryTextView is null the exception is caught, so the display
                        // view keeps the alignment it was just given.
                        try {
                            secondaryTextView.setGravity(Gravity.TOP | Gravity.LEFT); // 靠上和靠左
                        } catch (Exception e) {

                        }
                    } else {
                        if (mIndex == 0) {
                            PrefsUtil.putValue(getActivity(), id, "1");

                            marginsT5Im.setImageResource(R.drawable.margins_lin_im4);
                            displayTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP); // 上对齐且水平方向的中间
                            try {
                                secondaryTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP); // 上对齐且水平方向的中间
                            } catch (Exception e) {

                            }
                        } else if (mIndex == 1) {
                            PrefsUtil.putValue(getActivity(), id, "2");

                            marginsT5Im.setImageResource(R.drawable.margins_lin_im2);
                            displayTextView.setGravity(Gravity.RIGHT | Gravity.TOP); // 靠上和靠右
                            try {
                                secondaryTextView.setGravity(Gravity.RIGHT | Gravity.TOP); // 靠上和靠右
                            } catch (Exception e) {
                            }
                        } else if (mIndex == 2) {
                            PrefsUtil.putValue(getActivity(), id, "3");

                            marginsT5Im.setImageResource(R.drawable.margins_lin_im5);
                            displayTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT); //靠左且垂直方向的中间
                            try {
                                secondaryTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT); //靠左且垂直方向的中间
                            } catch (Exception e) {
                            }
                        } else if (mIndex == 3) {
                            PrefsUtil.putValue(getActivity(), id, "4");

                            marginsT5Im.setImageResource(R.drawable.margins_lin_im3);
                            displayTextView.setGravity(Gravity.CENTER); // 垂直方向和水平方向都居中
                            try {
                                secondaryTextView.setGravity(Gravity.CENTER); // 垂直方向和水平方向都居中
                            } catch (Exception e) {

                            }
                        } else if (mIndex == 4) {
                            PrefsUtil.putValue(getActivity(), id, "5");

                            marginsT5Im.setImageResource(R.drawable.margins_lin_im6);
                            displayTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT); //靠右且垂直方向的中间
                            try {
                                secondaryTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT); //靠右且垂直方向的中间
                            } catch (Exception e) {
                            }
                        } else if (mIndex == 5) {
                            PrefsUtil.putValue(getActivity(), id, "6");

                            marginsT5Im.setImageResource(R.drawable.margins_lin_im7);
                            displayTextView.setGravity(Gravity.LEFT | Gravity.BOTTOM); //靠下和靠左
                            try {
                                secondaryTextView.setGravity(Gravity.LEFT | Gravity.BOTTOM); //靠下和靠左
                            } catch (Exception e) {
                            }
                        } else if (mIndex == 6) {
                            PrefsUtil.putValue(getActivity(), id, "7");

                            marginsT5Im.setImageResource(R.drawable.margins_lin_im8);
                            displayTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM); // 下对齐且水平方向的中间
                            try {
                                secondaryTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM); // 下对齐且水平方向的中间
                            } catch (Exception e) {

                            }
                        } else if (mIndex == 7) {
                            PrefsUtil.putValue(getActivity(), id, "8");

                            marginsT5Im.setImageResource(R.drawable.margins_lin_im9);
                            displayTextView.setGravity(Gravity.RIGHT | Gravity.BOTTOM); //靠下和靠右
                            try {
                                secondaryTextView.setGravity(Gravity.RIGHT | Gravity.BOTTOM); //靠下和靠右
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }
        });

        im11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "", Toast.LENGTH_LONG).show();
            }
        });

        btnRetracementDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo goes to the drag area at currentDragIndex for drag scenes and to the shared
                // draw page for draw scenes. An index out of range is caught and ignored.
                if (childScene != null && childScene instanceof DragChildScene) {
                    try {
                        dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().undo();
                        dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().postInvalidate();
                    } catch (Exception e) {

                    }
                } else if (childScene != null && childScene instanceof DrawChildScene) {
                    try {
                        drawViewPage.undo();
                        drawViewPage.postInvalidate();
                    } catch (Exception e) {

                    }
                }
            }
        });

        progressTipView = new VoiceBulbPopup(getActivity());

        // On Android, passing null still marks the view clickable. This panel takes taps without
        // doing anything, and they do not reach the views under it.
        subtaskAnimLottieLin.setOnClickListener(null);
        subtaskDialog = new BlockClickBoxesDialog(getActivity());
    }
}
