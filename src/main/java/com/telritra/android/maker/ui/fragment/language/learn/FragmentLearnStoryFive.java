package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Rect;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.lottie.LottieAnimationView;
import com.iflytek.cloud.SpeechSynthesizer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.AudioPlayer2;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioRecorder;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.AnswerDetailListData;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.presenter.RechargePresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.BallView;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.TypingAnswerImg;
import com.telritra.android.maker.widget.VoiceBulbPopup;
import com.telritra.android.maker.widget.BlockClickBoxesDialog;
import com.telritra.android.maker.widget.recylerview.LearnStoryIconLayoutManager;
import com.telritra.android.maker.widget.RechargeDialog2;
import com.telritra.android.maker.widget.AbandonStoryDialog;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * A single fragment instance is the callback for speech recognition and evaluation, both time
 * progress bars, the parent timer, video completion, the click scene board, and plain clicks and
 * long clicks. Any state these callbacks share lives in the fields below, so changing one mode's
 * fields can affect the other callbacks.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
		implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
					SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener,
					OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
					ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
	private float xAccelerateSpeed = 0.0F;
	int stepCount = 0;

	// Pairs the view shown on screen with the icon it displays.
	private static class IconViewPair {
		private View view;
		private Icon icon;
	}

	// Runnable that does nothing once cancel() has been called.
	abstract static class CancelableTask implements Runnable {
		private boolean active = true;

		/**
		 * A private constructor means subclasses can only be declared inside this file. Every task
		 * is an anonymous subclass created here.
		 */
		private CancelableTask() {}

		/**
		 * This only stops later runs. It does not remove the task from any queue it was posted to,
		 * and an execute() call already in progress runs to the end.
		 */
		public void cancel() {
			active = false;
		}

		@Override
		public void run() {
			// The flag is checked on every run, so a cancelled task stays harmless even if it is
			// posted again.
			if (active) {
				execute();
			}
		}

		/**
		 * Subclasses put their work here instead of overriding run(), so the cancel check cannot
		 * be skipped.
		 */
		public abstract void execute();
	}
	/**
	 * These statics are shared by every instance of this fragment and outlive a single one. A
	 * value set by one scene is still there when the next instance starts.
	 */
	static float scaleFactor;
	private static int sceneWidth;
	private static int sceneHeight;
	/**
	 * Starts true and is static, so it keeps whatever value the last instance left.
	 */
	public static boolean sceneReady = true;
	public static boolean fromLearnPage;
	private String lastAnswerText;
	private IconGroup currentIconGroup;
	IconGroup tipsGroup;
	boolean hintShown;
	private boolean answerPending;
	int rightCount;
	private SceneResultsGroup sceneResultsGroup;
	IconGroup selectedIconGroup;
	private TextView displayTextView;
	int wrongCount;
	private int currentSceneIndex;
	private IconGroup previousIconGroup;
	BlockClickBoxesDialog blockClickBoxesDialog;
	int correctCount;
	private int currentChildIndex;
	/**
	 * Both maps are keyed by IconGroup objects, so lookups depend on IconGroup's equals and
	 * hashCode.
	 */
	private Map<IconGroup, List<IconGroup>> iconGroupMap;
	private String currentValue;
	private Map<IconGroup, List<IconGroup>> iconGroupChildMap;
	private boolean answerSubmitted;
	String currentPitId;
	private int currentIndex;
	Story story;
	private List<Score.Detail> detailList;
	private int dragIndex;
	private LearnStoryIconLayoutManager iconLayoutManager;
	private ItemStatus itemStatus;
	LearnElementGroupAdapter elementGroupAdapter;
	View selectedView;
	private CountDownTimer iconCountdownTimer;
	private boolean answered;
	IconGroup dragGroup;
	private List<String> answerList;
	private boolean recording;
	int clickCount;
	int tapCount;
	private int answeredCount;
	int retryCount;
	private int sceneScore;
	int hintCount;
	private CountDownTimer countDownTimer;
	boolean soundEnabled;
	private float downX;
	AudioRecorder audioRecorder;
	private float downY;
	private int currentScore;
	private int backgroundX;
	int pendingScore;
	private int backgroundY;
	int sessionScore;
	boolean typingCommitted;
	boolean dragCommitted;
	private ArrayList<Integer> scoreList;
	boolean clickCommitted;
	private int fontSizeIndex;
	private boolean videoLooping;
	boolean asrCommitted;
	private int fontColorIndex;
	String languageCode;
	private int originX;
	ASRChildScene asrChildScene;
	boolean drawCommitted;
	private int alignIndex;
	String recordFilePath;
	private int originY;
	ClickChildScene clickChildScene;
	boolean uploadCommitted;
	IconGroup dragTargetGroup;
	AudioPlayer audioPlayer;
	private BalanceChildScene balanceScene;
	boolean balanceCommitted;
	AudioPlayer2 playHelper;
	DragChildScene dragChildScene;
	boolean hamsterCommitted;
	int questionId;
	int sceneFinished;
	boolean gophersCommitted;
	int dragCount;
	boolean dragFinished;
	@BindView(8196)
	FrameLayout animationIconShower;
	@BindView(8213)
	View articleIntervalDuration;
	@BindView(8218)
	ImageView asrExpression;
	@BindView(8221)
	View asrScoringMethodView;
	private int position;
	boolean showTopicPopup;
	int scoreColor;
	@BindView(8240)
	RelativeLayout backgroundContainer;
	@BindView(8243)
	TextView balanceBuckleScoreText;
	@BindView(8244)
	FrameLayout balanceIconShower;
	@BindView(8245)
	LinearLayout balanceLin;
	@BindView(8246)
	LinearLayout balanceScoreLin;
	@BindView(8247)
	ImageView balanceTotalScoreIm;
	@BindView(8248)
	TextView balanceTotalScoreText;
	private View dragView;
	@BindView(11555)
	LinearLayout bottomColorSizeLin;
	@BindView(8491)
	View btnChildNext;
	@BindView(8497)
	Button btnClickCommit;
	@BindView(8600)
	Button btnDraw;
	@BindView(9027)
	View btnGoNext;
	@BindView(9043)
	View btnIconTips;
	@BindView(9081)
	View btnNext;
	@BindView(9090)
	Button btnPageDown;
	@BindView(9130)
	ImageView btnPlayRecord;
	@BindView(9139)
	Button btnRecord;
	@BindView(9156)
	ImageView btnRetracementDraw;
	@BindView(9165)
	View btnSceneTips;
	@BindView(9381)
	View btnTipsIcon;
	@BindView(9382)
	ImageView btnToolClean;
	@BindView(9383)
	ImageView btnToolCrayon;
	@BindView(9384)
	ImageView btnToolExitDraw;
	@BindView(9385)
	ImageView btnToolFluorescentPen;
	@BindView(9386)
	ImageView btnToolPen;
	@BindView(9387)
	ImageView btnToolPencil;
	@BindView(9388)
	ImageView btnToolRoundEraser;
	@BindView(9389)
	ImageView btnToolSquaredEraser;
	@BindView(9393)
	View btnTopicPopFrequency;
	@BindView(9394)
	View btnTopicPopFrequency2;
	@BindView(9395)
	View btnTopicPopFrequency3;
	@BindView(9396)
	View btnTopicPopFrequency4;
	@BindView(9397)
	View btnTopicPopFrequency5;
	@BindView(9398)
	View btnTopicPopFrequency6;
	@BindView(9399)
	View btnTopicPopFrequency7;
	@BindView(9404)
	View btnTryAgain;
	@BindView(9409)
	ImageView btnTypingAsr;
	@BindView(9390)
	ImageView btnTypingClean;
	@BindView(9408)
	Button btnTypingCommit;
	@BindView(9391)
	ImageView btnTypingExit;
	@BindView(9410)
	ImageView btnTypingFontColor;
	@BindView(9411)
	ImageView btnTypingFontSize;
	@BindView(9412)
	ImageView btnTypingKeyBoard;
	@BindView(9415)
	Button btnUpload;
	@BindView(9416)
	Button btnUploadCommit;
	private List<IconViewPair> iconViewPairs;
	private BallView ballView;
	FlyGophersChildScene flyGophersChildScene;
	int pageIndex;
	GifImageView gifView;
	@BindView(9442)
	RelativeLayout centerContainer;
	@BindView(9501)
	LinearLayout clDrawTools;
	@BindView(9519)
	LinearLayout clTypingTools;
	@BindView(9527)
	ClickSceneView clickBoard;
	@BindView(9530)
	View clickResetScoringMethodBar;
	@BindView(9534)
	View clickScoringMethodView;
	@BindView(9538)
	FrameLayout clickToSeeIconShower;
	@BindView(9560)
	ImageView colorScore0;
	@BindView(9561)
	ImageView colorScoreB;
	@BindView(9562)
	ImageView colorScoreN;
	@BindView(9563)
	TextView colorScoreText;
	@BindView(9564)
	ImageView colorScoreType;
	@BindView(9593)
	View curtainMask;
	private List<IconViewPair> backIconViewPairs;
	List<IconGroup> iconGroups;
	boolean debugMode;
	int errorIndex;
	@BindView(9609)
	FrameLayout dargImSetLin;
	@BindView(9850)
	LinearLayout dragIconLin;
	@BindView(9851)
	FrameLayout dragIconShower;
	@BindView(9852)
	LottieAnimationView dragLampBottomLeft;
	@BindView(9853)
	LottieAnimationView dragLampBottomRight;
	@BindView(9854)
	LottieAnimationView dragLampScrollBottom;
	@BindView(9855)
	LottieAnimationView dragLampScrollLeft;
	@BindView(9856)
	LottieAnimationView dragLampScrollRight;
	@BindView(9857)
	LottieAnimationView dragLampScrollTop;
	@BindView(9858)
	LottieAnimationView dragLampTopLeft;
	@BindView(9962)
	LinearLayout dragRotateLin;
	@BindView(9963)
	TextView dragRotateText;
	@BindView(9964)
	View dragScoringMethodView;
	@BindView(9975)
	View drawSetInfo;
	@BindView(9976)
	DrawViewPage drawViewPage;
	/**
	 * A key that was never put reads as false, so unanswered entries need no explicit
	 * initialisation.
	 */
	private SparseBooleanArray answeredFlags;
	HamsterChildScene hamsterChildScene;
	boolean zoomLocked;
	int extraScore;
	boolean scoreCommitted;
	@BindView(10203)
	LinearLayout fontColorLin;
	@BindView(10202)
	ImageView fontColorT5Im;
	@BindView(10205)
	LinearLayout fontSizeLin;
	@BindView(10204)
	ImageView fontSizeT5Im;
	private int inputSeconds;
	boolean canSubmit;
	@BindView(10314)
	GifImageView givAsrCommitComplete;
	@BindView(10315)
	GifImageView givClickCommitComplete;
	@BindView(10316)
	GifImageView givGetScores;
	@BindView(10317)
	GifImageView givJumpTips;
	@BindView(10332)
	View groupIntervalDuration;
	@BindView(10333)
	GuideBar guideBar;
	private int outputSeconds;
	boolean tipsShown;
	@BindView(10341)
	View hamsterThingSpeed;
	private int parentSeconds;
	boolean retryAvailable;
	String storyTitle;
	@BindView(10378)
	ImageView iconChildCurtainMask;
	@BindView(10379)
	FrameLayout iconClickToSeeShower;
	@BindView(10380)
	ImageView iconCurtainMask;
	@BindView(10388)
	FrameLayout iconShower;
	@BindView(10410)
	ImageView im;
	@BindView(11724)
	TextView im11;
	@BindView(11688)
	TextView im22;
	@BindView(11169)
	InputTimeProgressBarView inputProgress;
	@BindView(10514)
	RoundedImageView ivBackground;
	@BindView(10516)
	TypingAnswerImg ivChildBackground;
	@BindView(10517)
	TypingAnswerImg ivChildBackground1;
	@BindView(10538)
	View ivGainStar;
	@BindView(10556)
	ImageView ivLeftArrow;
	@BindView(10568)
	ImageView ivNoResponse;
	@BindView(10589)
	ImageView ivRightArrow;
	@BindView(10616)
	View ivStarFlashBackground;
	private int lastOutputSeconds;
	boolean dragCorrect;
	EditText answerEditText;
	@BindView(11338)
	View jumpTipsContainer;
	private int lastParentSeconds;
	private UploadChildScene uploadChildScene;
	boolean zoomEnabled;
	TextView showText;
	/**
	 * This array is null until it is allocated, unlike the lists further down that start out
	 * empty.
	 */
	private int[] iconLocation;
	private int elapsedSeconds;
	private DrawChildScene drawChildScene;
	boolean recordReady;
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
	@BindView(10703)
	LottieAnimationView lavTypingAsr;
	@BindView(10704)
	LottieAnimationView lavTypingCommit;
	@BindView(10705)
	LottieAnimationView lavUpload;
	@BindView(10706)
	LottieAnimationView lavUploadB;
	@BindView(10802)
	View lightBulbCountDown1;
	@BindView(10803)
	View lightBulbCountDown2;
	@BindView(10804)
	View lightBulbCountDown3;
	@BindView(10805)
	View lightBulbCountDown4;
	@BindView(10806)
	View lightBulbCountDown5;
	@BindView(10807)
	View lightBulbCountDown6;
	@BindView(10808)
	View lightBulbCountDown7;
	@BindView(10809)
	View lightBulbVideoDraw;
	@BindView(10810)
	View lightBulbVoiceDraw;
	@BindView(10812)
	RelativeLayout lin1123;
	ChildScene childScene;
	TypingChildScene typingChildScene;
	boolean playing;
	@BindView(10994)
	RecyclerView mRecycleView;
	@BindView(10931)
	LinearLayout marginsLin;
	@BindView(10930)
	ImageView marginsT5Im;
	@BindView(10933)
	ImageView maskDragListenIm;
	@BindView(10934)
	LinearLayout maskDragListenView;
	@BindView(10958)
	FrameLayout mp3DragIconShower;
	@BindView(10960)
	FrameLayout mp3IconShower;
	String audioPath;
	boolean paused;
	@BindView(11020)
	TextView numberOfGophers;
	@BindView(11021)
	LinearLayout numberOfGophersLin;
	boolean videoPlaying;
	@BindView(11171)
	OutTimeProgressBarView outputProgress;
	private IWXAPI wxApi;
	boolean audioPlaying;
	@BindView(11172)
	ParentTimeProgress parentTimeProgress;
	private EditText typingInput;
	@BindView(11094)
	View pianoResetScoringMethodBar;
	@BindView(11095)
	View pianoScoringMethodView;
	@BindView(11164)
	ProgressBar progressBar;
	@BindView(11166)
	View progressContainer;
	private boolean childSceneActive;
	boolean keyboardShown;
	TypingScoreType typingScoreType;
	List<IconGroup> iconGroupList;
	@BindView(11231)
	ImageView reduceScore;
	@BindView(8211)
	View remakeArouseKeyboardView;
	@BindView(11235)
	View remakeForwardView;
	@BindView(11236)
	LinearLayout remakeLinInfo;
	@BindView(11237)
	View remakeReturnView;
	@BindView(11238)
	View remakeRotateView;
	@BindView(11239)
	View remakeSetView;
	@BindView(11359)
	View retryConfirmContainer;
	@BindView(11250)
	View rightAndErrorIm;
	@BindView(11258)
	RelativeLayout rlStarContain;
	@BindView(11414)
	View rotateBurdenView;
	@BindView(11416)
	View rotateStraightView;
	@BindView(11424)
	View rouletteGroupingT5;
	@BindView(11425)
	View rouletteResetScoringMethodBar;
	@BindView(11426)
	View rouletteScoringMethodView;
	@BindView(11427)
	View rouletteVoiceScoringMethodBar;
	private AbandonStoryDialog hintPopup;
	private RechargeDialog2 rechargeDialog;
	boolean drawMode;
	@BindView(11469)
	RelativeLayout sceneContainer;
	@BindView(11496)
	LinearLayout scoringMethodSettingInfo;
	@BindView(11563)
	LinearLayout setSizeAndColorLin;
	@BindView(11647)
	LottieAnimationView subtaskAnimLottie;
	@BindView(11646)
	LinearLayout subtaskAnimLottieLin;
	ScoreType scoreType;
	private RechargePresenter rechargePresenter;
	boolean typingMode;
	@BindView(11720)
	TextView textBalance;
	@BindView(12012)
	TextView tvStarNumber;
	@BindView(12084)
	View typingScoringMethodView;
	private boolean iconsLocked;
	private VoiceBulbPopup progressTipView;
	boolean uploadMode;
	boolean tipsEnabled;
	@BindView(12095)
	FrameLayout urlIconShower;
	@BindView(12096)
	FrameLayout urlIconShowerLocal;
	private boolean useChildScene;
	private String cropImagePath;
	SpeechSynthesizer speechSynthesizer;
	boolean clickMode;
	@BindView(12110)
	View vClickPositionFour;
	@BindView(12111)
	View vClickPositionOne;
	@BindView(12112)
	View vClickPositionThree;
	@BindView(12113)
	View vClickPositionTwo;
	@BindView(12115)
	View vCloud;
	/**
	 * The array is filled in the order the ids are listed, so vFlyingStars[0] is the view for the
	 * first id.
	 */
	@BindViews({12159, 12160, 12161})
	View[] vFlyingStars;
	@BindView(12140)
	View vIconGroupScrollLimitMask;
	@BindView(12139)
	View vMask;
	@BindView(12145)
	View vRecordPositionFour;
	@BindView(12146)
	View vRecordPositionOne;
	@BindView(12147)
	View vRecordPositionThree;
	@BindView(12148)
	View vRecordPositionTwo;
	@BindView(12152)
	View vResult;
	@BindView(12153)
	View vResultMask;
	boolean tipsReady;
	@BindView(12184)
	LottieAnimationView videoBulbAnim;
	@BindView(12200)
	View view1Draw;
	@BindView(12203)
	View view2Draw;
	@BindView(12205)
	View view3Draw;
	@BindView(12207)
	View view4Draw;
	@BindView(12297)
	LottieAnimationView voiceBulbAnim;
	private String answerText;
	PicturePickUtils picturePickUtils;
	private TextToSpeech textToSpeech;
	boolean asrMode;
	View maskView;
	private int paintIndex;
	boolean balanceMode;
	private IconGroup currentDragGroup;
	boolean hamsterMode;
	private String storyId;
	private IconGroup iconGroup;
	private IconGroup lastIconGroup;
	private ImageView dragImageView;
	boolean gophersMode;
	/**
	 * The selection fields start at -1, a value no list position can have, so they can be told
	 * apart from a real first position 0.
	 */
	int firstSelectedIndex = -1;
	int secondSelectedIndex = -1;
	/**
	 * The per-mode right, wrong and score counters are set to zero explicitly. Each mode adds to
	 * its own trio, and the child, story and bonus fields keep separate totals.
	 */
	int typingRightCount = 0;
	int typingWrongCount = 0;
	int typingScore = 0;
	int dragRightCount = 0;
	int dragWrongCount = 0;
	int dragScore = 0;
	int clickRightCount = 0;
	int clickWrongCount = 0;
	int clickScore = 0;
	int asrRightCount = 0;
	int asrWrongCount = 0;
	int asrScore = 0;
	int drawRightCount = 0;
	int drawWrongCount = 0;
	int drawScore = 0;
	int uploadRightCount = 0;
	int uploadWrongCount = 0;
	int uploadScore = 0;
	int balanceRightCount = 0;
	int balanceWrongCount = 0;
	int balanceScore = 0;
	int hamsterRightCount = 0;
	int hamsterWrongCount = 0;
	int hamsterScore = 0;
	int gophersRightCount = 0;
	int gophersWrongCount = 0;
	int gophersScore = 0;
	int pianoRightCount = 0;
	int pianoWrongCount = 0;
	int pianoScore = 0;
	int rouletteRightCount = 0;
	int rouletteWrongCount = 0;
	int rouletteScore = 0;
	int rotateRightCount = 0;
	int rotateWrongCount = 0;
	int rotateScore = 0;
	int iconRightCount = 0;
	int iconWrongCount = 0;
	int iconScore = 0;
	int sceneRightCount = 0;
	int sceneWrongCount = 0;
	int sceneTotalScore = 0;
	int childRightCount = 0;
	int childWrongCount = 0;
	int childScore = 0;
	int storyRightCount = 0;
	int storyWrongCount = 0;
	int storyScore = 0;
	int bonusScore = 0;
	/**
	 * Every mode's scoring method starts at 1, while selectedScoringMethod starts at -1 until a
	 * choice is made.
	 */
	int typingScoringMethod = 1;
	int dragScoringMethod = 1;
	int clickScoringMethod = 1;
	int asrScoringMethod = 1;
	int drawScoringMethod = 1;
	int uploadScoringMethod = 1;
	int selectedScoringMethod = -1;
	private boolean scoringMethodChanged = false;
	int balanceScoringMethod = 1;
	int hamsterScoringMethod = 1;
	int gophersScoringMethod = 1;
	int pianoScoringMethod = 1;
	int rouletteScoringMethod = 1;
	int rotateScoringMethod = 1;
	/**
	 * The typing, drawing and drag-rotation levels all start at 1, not 0.
	 */
	int typingFontSizeLevel = 1;
	int typingFontColorLevel = 1;
	int typingMarginLevel = 1;
	int drawToolSize = 1;
	int eraserSize = 1;
	int dragRotateLevel = 1;
	int lastSelectedPosition = -1;
	/**
	 * Starts at -1 rather than 0 so an unset duration is distinct from a zero-length one.
	 */
	int durationMs = -1;
	private int scrollOffset = 0;
	private boolean commitPending = false;
	int scrollOffsetY = 0;
	/**
	 * Taken once when the instance is constructed and final afterwards. Fragment recreation
	 * creates a new instance and so takes a new code.
	 */
	private final int sessionId = EventCodes.nextCode();
	private int lastClickedIndex = -1;
	private boolean skipAnimation = false;
	/**
	 * This stays null until a countdown is scheduled. Code that cancels it must handle the null
	 * case.
	 */
	CancelableTask countdownTask = null;
	/**
	 * These collections start out empty rather than null, so they can be added to or iterated
	 * before any scene is loaded.
	 */
	private List<String> recognizedResults = new ArrayList<>();
	List<View> dragIconViews = new ArrayList<>();
	List<View> backIconViews = new ArrayList<>();
	boolean bulbOn = false;
	private boolean closeAfterPlay = false;
	boolean firstEnter = true;
	private int attempts = 0;
	private boolean starsAwarded = false;
	private List<AnswerDetailListData> answerDetails = new ArrayList<>();
	private List<Rect> rectList = new ArrayList<>();
	private int wrongAttempts = 0;
	private int dragMode = 1;
	/**
	 * Public and boxed. If it is ever set to null, using it as a condition throws on unboxing.
	 */
	public Boolean touchActive = Boolean.TRUE;
	private int animationStep = 0;
}
