package com.telritra.android.maker.ui.fragment.language.learn;
import android.annotation.SuppressLint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.AnimEmbeddedCacheData;
import com.telritra.android.maker.data.bean.AnswerRouletteViewDatas;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.EmbeddedIconBDataDB;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import com.telritra.android.maker.data.bean.MediaPlayerHanderClass;
import com.telritra.android.maker.data.bean.MediaPlayerStatrClass;
import com.telritra.android.maker.data.bean.MediaPlayersClass;
import com.telritra.android.maker.data.bean.SingleChoiceViewDatas;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.ui.fragment.base.IconDrawState;
import com.telritra.android.maker.ui.fragment.base.IconHolder;
import com.telritra.android.maker.ui.fragment.base.IconSection;
import com.telritra.android.maker.ui.fragment.base.IconViewHolder;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.PaymentIconPopup;
import com.telritra.android.maker.widget.PaymentPopup;
import com.telritra.android.maker.widget.TypingAnswerImg;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Screen for one learning story. The fragment serves as its own listener for element groups,
 * speech recognition and evaluation, both timer progress bars, video completion, scene clicks, the
 * parent timer, and view clicks and long clicks. It works with a SceneEditPresenter through
 * BasePresenterFragment.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter>
        implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditView, SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    PicturePickUtils picturePickUtils;
    /**
     * -1 lies outside every list index, so it marks that no position has been stored yet.
     * lastPosition starts the same way.
     */
    int selectedPosition = -1;
    int lastPosition = -1;
    int rowIndex = 0;
    int columnIndex = 0;

    // Pairs an icon with the view that shows it.
    private static class IconViewEntry {
        private View view;
        private Icon icon;
    }
    /**
     * Both timestamps start at 0, which means nothing has been timed yet.
     */
    private long startTimeMillis = 0L;
    private long endTimeMillis = 0L;
    private String currentText = "";
    private double scoreRatio = 0.0;
    private List<Integer> indexList = new ArrayList<>();
    List<MakeDragImageView> dragImageViews = new ArrayList<>();
    List<IconDrawState> iconDrawStates = new ArrayList<>();
    private List<DragIconImageData> dragIconImages = new ArrayList<>();
    private List<DragIconImageData> placedDragIconImages = new ArrayList<>();
    List<DragPitDatas> dragPits = new ArrayList<>();
    List<String> answerKeys = new ArrayList<>();
    List<String> selectedKeys = new ArrayList<>();
    private String dragResultText = "";
    boolean dragStarted = false;
    private boolean dragFinished = false;
    private boolean dragLocked = false;
    boolean dragChecked = false;
    private boolean dragPlaying = false;
    boolean dragEnabled = true;
    boolean dragAnswered = false;
    private String lastAudioPath = "";
    String audioPath = "";
    private boolean firstPlay = true;
    private boolean replaying = false;
    private List<DragIconImageData> dragIconCache = new ArrayList<>();
    private boolean recording = false;
    private boolean paused = false;
    private boolean touching = false;
    private boolean moving = false;
    boolean completed = false;
    String completedText = "";
    private boolean submitted = false;
    int submitCount = 0;
    boolean hasSubmitted = false;
    int retryCount = 0;
    private int playCount = 0;
    /**
     * Pages count from 1, not 0. The round numbers and try numbers below follow the same rule.
     */
    int currentPage = 1;
    int positionX = 0;
    int positionY = 0;
    int viewWidth = 0;
    int viewHeight = 0;
    int startX = 0;
    int startY = 0;
    int endX = 0;
    int endY = 0;
    boolean tiltStarted = false;
    SensorManager sensorManager = null;
    Sensor accelerometer = null;
    boolean sensorActive = false;
    int ballX = 0;
    int ballY = 0;
    private int ballMaxX = 0;
    private int ballMaxY = 0;
    float ballOffsetX = 0.0F;
    float ballOffsetY = 0.0F;
    boolean tiltAlternateMode = false;
    /**
     * Multiplier applied to the raw x and y readings in onSensorChanged. Larger values pass larger
     * numbers on to the tilt handlers. Zero would turn every reading into 0.0.
     */
    private int tiltSensitivity = 8;
    private int tiltStep = 0;
    int levelIndex = 1;
    int levelScore = 0;
    int levelRight = 0;
    int levelWrong = 0;
    private List<MediaPlayersClass> mediaPlayers = new ArrayList<>();
    private List<MediaPlayerStatrClass> mediaPlayerStarts = new ArrayList<>();
    private List<MediaPlayerHanderClass> mediaPlayerHandlers = new ArrayList<>();
    List<String> mediaPaths = new ArrayList<>();
    private int mediaIndex = 0;
    private int mediaRound = 1;
    private int mediaCount = 0;
    private float mediaVolume = 0.0F;
    private PaymentPopup paymentPopup = null;
    PaymentIconPopup paymentIconPopup = null;
    private boolean paying = false;
    private int payType = 0;
    boolean taskShown1 = false;
    boolean taskShown2 = false;
    boolean taskShown3 = false;
    boolean taskShown4 = false;
    boolean taskShown5 = false;
    boolean taskShown6 = false;
    boolean taskShown7 = false;
    boolean taskShown8 = false;
    boolean taskShown9 = false;
    boolean taskShown10 = false;
    boolean taskShown11 = false;
    boolean taskShown12 = false;
    boolean taskShown13 = false;
    boolean taskShown14 = false;
    boolean taskShown15 = false;
    boolean taskShown16 = false;
    boolean taskShown17 = false;
    boolean taskShown18 = false;
    boolean taskShown19 = false;
    boolean taskShown20 = false;
    boolean taskShown21 = false;
    boolean taskShown22 = false;
    boolean taskShown23 = false;
    boolean taskShown24 = false;
    int taskState = 0;
    int taskStep = 0;
    boolean taskRunning = false;
    boolean taskPaused = false;
    /**
     * Mode codes 0 to 7, one per stage. Keep the values distinct so that currentMode identifies a
     * single stage.
     */
    private int modeIdle = 0;
    private int modePrepare = 1;
    private int modeShow = 2;
    private int modePlay = 3;
    private int modeAnswer = 4;
    private int modeCheck = 5;
    private int modeResult = 6;
    private int modeFinish = 7;
    /**
     * Starts at 0, the same value as modeIdle.
     */
    private int currentMode = 0;
    String modeText = "";
    private String embeddedPath = "";
    private List<AnimEmbeddedCacheData> animEmbeddedCache = new ArrayList<>();
    private boolean embeddedLoaded = false;
    private boolean embeddedPlaying = false;
    private boolean embeddedFinished = false;
    List<String> embeddedPaths = new ArrayList<>();
    private int embeddedIndex = 0;
    private List<Icon> clickedIcons = new ArrayList<>();
    /**
     * Keys compare with Icon's equals and hashCode. Putting an icon equal to one already present
     * replaces its view instead of adding a second entry.
     */
    private Map<Icon, View> iconViewMap = new HashMap<>();
    private boolean iconsClickable = false;
    private List<IconViewEntry> iconViewEntries = new ArrayList<>();
    boolean gifShowing = false;
    boolean gifFinished = false;
    GifImageView gifImageView = null;
    private List<ImageView> starImageViews = new ArrayList<>();
    boolean starShown = false;
    boolean starAnimating = false;
    boolean starFinished = false;
    int starCount = 0;
    List<FlyGophersSelectedDatas> selectedFlyGophers = new ArrayList<>();
    /**
     * Gopher rounds and levels count from 1. The scale starts at 1.0, meaning unscaled.
     */
    int gopherRound = 1;
    int gopherLevel = 1;
    boolean gopherSoundOn = true;
    float gopherScale = 1.0F;
    boolean gopherHit = false;
    int photoIndex = 0;
    List<DragPhtotDatas> dragPhotos = new ArrayList<>();
    private int dragPhotoCount = 0;
    private boolean dragPhotoDone = false;
    private List<View> dragPhotoViews = new ArrayList<>();
    private List<View> dragPhotoTargets = new ArrayList<>();
    boolean answerShown1 = false;
    boolean answerShown2 = false;
    boolean answerShown3 = false;
    boolean answerShown4 = false;
    boolean answerShown5 = false;
    boolean answerShown6 = false;
    boolean answerShown7 = false;
    boolean answerShown8 = false;
    boolean answerShown9 = false;
    boolean answerShown10 = false;
    boolean answerShown11 = false;
    boolean answerShown12 = false;
    boolean answerShown13 = false;
    boolean answerShown14 = false;
    boolean answerShown15 = false;
    boolean answerShown16 = false;
    boolean answerShown17 = false;
    boolean answerShown18 = false;
    boolean answerShown19 = false;
    boolean answerShown20 = false;
    boolean answerShown21 = false;
    boolean answerShown22 = false;
    boolean answerShown23 = false;
    boolean answerShown24 = false;
    boolean answerShown25 = false;
    boolean introPlayed = false;
    boolean outroPlayed = false;
    /**
     * Each round number starts at 1 and its score at 0. A number and a score with the same suffix
     * belong together.
     */
    int roundNumber1 = 1;
    int roundScore1 = 0;
    int roundNumber2 = 1;
    int roundScore2 = 0;
    int roundNumber3 = 1;
    int roundScore3 = 0;
    int roundNumber4 = 1;
    int roundScore4 = 0;
    int roundNumber5 = 1;
    int roundScore5 = 0;
    int roundNumber6 = 1;
    int roundScore6 = 0;
    int roundNumber7 = 1;
    int roundScore7 = 0;
    int roundNumber8 = 1;
    int roundScore8 = 0;
    int roundNumber9 = 1;
    int roundScore9 = 0;
    int roundNumber10 = 1;
    int roundScore10 = 0;
    int roundNumber11 = 1;
    int roundScore11 = 0;
    int roundNumber12 = 1;
    int roundScore12 = 0;
    int roundNumber13 = 1;
    int roundScore13 = 0;
    int roundNumber14 = 1;
    int roundScore14 = 0;
    int roundNumber15 = 1;
    int roundScore15 = 0;
    int roundNumber16 = 1;
    int roundScore16 = 0;
    int roundNumber17 = 1;
    int roundScore17 = 0;
    int roundNumber18 = 1;
    int roundScore18 = 0;
    int roundNumber19 = 1;
    int roundScore19 = 0;
    int roundNumber20 = 1;
    int roundScore20 = 0;
    int roundNumber21 = 1;
    int roundScore21 = 0;
    int roundNumber22 = 1;
    int roundScore22 = 0;
    int roundNumber23 = 1;
    int roundScore23 = 0;
    int roundNumber24 = 1;
    int roundScore24 = 0;
    int roundNumber25 = 1;
    int roundScore25 = 0;
    int roundNumber26 = 1;
    int roundScore26 = 0;
    int roundNumber27 = 1;
    int roundScore27 = 0;
    int roundNumber28 = 1;
    int roundScore28 = 0;
    int roundNumber29 = 1;
    int roundScore29 = 0;
    int roundNumber30 = 1;
    int roundScore30 = 0;
    int roundNumber31 = 1;
    int roundScore31 = 0;
    int roundNumber32 = 1;
    int roundScore32 = 0;
    int roundNumber33 = 1;
    int roundScore33 = 0;
    int roundNumber34 = 1;
    int roundScore34 = 0;
    int roundNumber35 = 1;
    int roundScore35 = 0;
    List<DragDrawAreaDataDB> dragDrawAreas = new ArrayList<>();
    /**
     * Each try group starts on try 1 with no wrong answers, and maxTries is 3. Counters with the
     * same suffix belong to the same group.
     */
    private int tryNumber1 = 1;
    private int wrongCount1 = 0;
    private boolean triesUsedUp1 = false;
    int maxTries1 = 3;
    private int tryNumber2 = 1;
    private int wrongCount2 = 0;
    private boolean triesUsedUp2 = false;
    int maxTries2 = 3;
    private int tryNumber3 = 1;
    private int wrongCount3 = 0;
    private boolean triesUsedUp3 = false;
    int maxTries3 = 3;
    private int tryNumber4 = 1;
    private int wrongCount4 = 0;
    private boolean triesUsedUp4 = false;
    int maxTries4 = 3;
    private int tryNumber5 = 1;
    private int wrongCount5 = 0;
    private boolean triesUsedUp5 = false;
    int maxTries5 = 3;
    private int tryNumber6 = 1;
    private int wrongCount6 = 0;
    int maxTries6 = 3;
    private int tryNumber7 = 1;
    private int wrongCount7 = 0;
    int maxTries7 = 3;
    private int tryNumber8 = 1;
    private int wrongCount8 = 0;
    int maxTries8 = 3;
    private int tryNumber9 = 1;
    private int wrongCount9 = 0;
    int maxTries9 = 3;
    private int tryNumber10 = 1;
    private int wrongCount10 = 0;
    int maxTries10 = 3;
    private int tryNumber11 = 1;
    private int wrongCount11 = 0;
    int maxTries11 = 3;
    private int tryNumber12 = 1;
    private int wrongCount12 = 0;
    int maxTries12 = 3;
    private int tryNumber13 = 1;
    private int wrongCount13 = 0;
    int maxTries13 = 3;
    private int tryNumber14 = 1;
    private int wrongCount14 = 0;
    int maxTries14 = 3;
    private int tryNumber15 = 1;
    private int wrongCount15 = 0;
    int maxTries15 = 3;
    private int tryNumber16 = 1;
    private int wrongCount16 = 0;
    private boolean triesUsedUp16 = false;
    int maxTries16 = 3;
    private int tryNumber17 = 1;
    private int wrongCount17 = 0;
    private boolean triesUsedUp17 = false;
    int maxTries17 = 3;
    private int tryNumber18 = 1;
    private int wrongCount18 = 0;
    private boolean triesUsedUp18 = false;
    int maxTries18 = 3;
    private int tryNumber19 = 1;
    private int wrongCount19 = 0;
    private boolean triesUsedUp19 = false;
    int maxTries19 = 3;
    private int tryNumber20 = 1;
    private int wrongCount20 = 0;
    private boolean triesUsedUp20 = false;
    int maxTries20 = 3;
    private boolean fillStarted = false;
    /**
     * Each fill group keeps a right-answer count and an index, both starting at 0, plus lists of
     * words and views. Fields with the same suffix belong to the same group.
     */
    int fillRightCount1 = 0;
    int fillIndex1 = 0;
    List<String> fillWords1 = new ArrayList<>();
    List<View> fillViews1 = new ArrayList<>();
    private boolean fillDone1 = false;
    int fillRightCount2 = 0;
    int fillIndex2 = 0;
    List<String> fillWords2 = new ArrayList<>();
    List<View> fillViews2 = new ArrayList<>();
    private boolean fillDone2 = false;
    int fillRightCount3 = 0;
    int fillIndex3 = 0;
    List<String> fillWords3 = new ArrayList<>();
    List<View> fillViews3 = new ArrayList<>();
    private boolean fillDone3 = false;
    int fillRightCount4 = 0;
    int fillIndex4 = 0;
    List<String> fillWords4 = new ArrayList<>();
    List<View> fillViews4 = new ArrayList<>();
    private boolean fillDone4 = false;
    int fillRightCount5 = 0;
    int fillIndex5 = 0;
    int blankIndex1 = 0;
    int blankIndex2 = 0;
    int blankIndex3 = 0;
    int blankIndex4 = 0;
    int blankIndex5 = 0;
    int blankIndex6 = 0;
    int blankIndex7 = 0;
    int blankIndex8 = 0;
    int blankIndex9 = 0;
    List<String> fillWords5 = new ArrayList<>();
    List<View> fillViews5 = new ArrayList<>();
    private boolean fillDone5 = false;
    int fillRightCount6 = 0;
    int fillIndex6 = 0;
    List<String> fillWords6 = new ArrayList<>();
    List<View> fillViews6 = new ArrayList<>();
    boolean gopherFlag1 = false;
    boolean gopherFlag2 = false;
    boolean gopherFlag3 = false;
    boolean gopherFlag4 = false;
    boolean gopherFlag5 = false;
    boolean gopherFlag6 = false;
    List<FlyGopherPitDatas> flyGopherPitDatas = new ArrayList<>();
    List<Object> flyGopherExtras = new ArrayList<>();
    private boolean gopherLoaded = false;
    int gopherIndex = 0;
    List<String> gopherWords = new ArrayList<>();
    private List<View> gopherViews = new ArrayList<>();
    boolean gopherAnswered = false;
    /**
     * Starts at -1, unlike the other indexes here, which start at 0.
     */
    int typingIndex = -1;
    private List<TypingAnswerImg> typingAnswerImgs = new ArrayList<>();
    boolean typingStarted = false;
    boolean typingFinished = false;
    private boolean typingLocked = false;
    int typingCount = 0;
    private IconGroup currentIconGroup = null;
    private boolean iconGroupLoaded = false;
    private int iconGroupIndex = 0;
    private int iconGroupCount = 0;
    int iconGroupPage = 0;
    boolean canClick = true;
    boolean clickHandled = false;
    boolean longClickHandled = false;
    private boolean clicking = false;
    int clickCount = 0;
    private boolean playingVoice = false;
    private int voiceIndex = 0;
    boolean voiceFinished = false;
    private List<View> sceneViews = new ArrayList<>();
    List<Icon> sceneIcons = new ArrayList<>();
    private List<ImageView> rightMarkViews = new ArrayList<>();
    private List<ImageView> wrongMarkViews = new ArrayList<>();
    int sceneIndex = 0;
    boolean sceneFirstShow = true;
    List<View> groupViews = new ArrayList<>();
    List<IconGroup> iconGroups = new ArrayList<>();
    List<View> groupItemViews = new ArrayList<>();
    private List<TextView> choiceTitleViews1 = new ArrayList<>();
    private List<TextView> choiceOptionViews1 = new ArrayList<>();
    /**
     * Each choice group pairs title, option and container views with its data list and an answered
     * flag. Fields sharing a suffix belong to the same group.
     */
    List<SingleChoiceViewDatas> choiceDatas1 = new ArrayList<>();
    private List<View> choiceViews1 = new ArrayList<>();
    boolean choiceAnswered1 = false;
    private List<TextView> choiceTitleViews2 = new ArrayList<>();
    private List<TextView> choiceOptionViews2 = new ArrayList<>();
    List<SingleChoiceViewDatas> choiceDatas2 = new ArrayList<>();
    private List<View> choiceViews2 = new ArrayList<>();
    boolean choiceAnswered2 = false;
    private List<TextView> choiceTitleViews3 = new ArrayList<>();
    private List<TextView> choiceOptionViews3 = new ArrayList<>();
    List<SingleChoiceViewDatas> choiceDatas3 = new ArrayList<>();
    private List<View> choiceViews3 = new ArrayList<>();
    boolean choiceAnswered3 = false;
    private List<TextView> choiceTitleViews4 = new ArrayList<>();
    private List<TextView> choiceOptionViews4 = new ArrayList<>();
    List<SingleChoiceViewDatas> choiceDatas4 = new ArrayList<>();
    private List<View> choiceViews4 = new ArrayList<>();
    boolean choiceAnswered4 = false;
    private List<TextView> choiceTitleViews5 = new ArrayList<>();
    private List<TextView> choiceOptionViews5 = new ArrayList<>();
    List<SingleChoiceViewDatas> choiceDatas5 = new ArrayList<>();
    private List<View> choiceViews5 = new ArrayList<>();
    boolean choiceAnswered5 = false;
    private List<TextView> choiceTitleViews6 = new ArrayList<>();
    private List<TextView> choiceOptionViews6 = new ArrayList<>();
    List<SingleChoiceViewDatas> choiceDatas6 = new ArrayList<>();
    private List<View> choiceViews6 = new ArrayList<>();
    boolean choiceAnswered6 = false;
    boolean rouletteShown = false;
    boolean rouletteSpinning = false;
    boolean rouletteStopped = false;
    boolean rouletteAnswered = false;
    List<AnswerRouletteViewDatas> rouletteDatas1 = new ArrayList<>();
    List<AnswerRouletteViewDatas> rouletteDatas2 = new ArrayList<>();
    List<AnswerRouletteViewDatas> rouletteDatas3 = new ArrayList<>();
    List<AnswerRouletteViewDatas> rouletteDatas4 = new ArrayList<>();
    List<AnswerRouletteViewDatas> rouletteDatas5 = new ArrayList<>();
    List<AnswerRouletteViewDatas> rouletteDatas6 = new ArrayList<>();
    List<IconHolder> iconHolders = new ArrayList<>();
    public int answerScore = 0;
    List<String> iconNames = new ArrayList<>();
    List<ImageView> iconImageViews = new ArrayList<>();
    List<View> iconItemViews = new ArrayList<>();
    List<View> iconMaskViews = new ArrayList<>();
    List<IconSection> iconSections = new ArrayList<>();
    IconGroup selectedIconGroup = null;
    IconViewHolder selectedIconHolder = null;
    int selectedIconIndex = -1;
    boolean iconSelected = false;
    boolean iconConfirmed = false;
    private int confirmCount = 0;
    /**
     * Lint's HandlerLeak check is turned off for this field. StoryMessageHandler is handed this
     * fragment, and as a field initializer it is created before the constructor body runs, so
     * before uiHandler and callbackHandler exist.
     */
    @SuppressLint("HandlerLeak")
    Handler storyHandler = new StoryMessageHandler(this);
    private Handler delayHandler = new Handler();
    private Handler uiHandler;
    private int tickCount;
    private boolean timerRunning;
    /**
     * Elapsed and total time are held as seconds in doubles and both start at 0.0.
     */
    double elapsedSeconds;
    double totalSeconds;
    int timerIndex;
    SensorEventListener sensorEventListener;
    private Handler callbackHandler;
    private boolean stateFlag1;
    private boolean stateFlag2;
    private boolean stateFlag3;
    private boolean stateFlag4;
    private boolean stateFlag5;
    private boolean stateFlag6;
    private boolean stateFlag7;
    List<EmbeddedIconBDataDB> embeddedIconDatas;

    /**
     * Sets up the timer counters, the tilt listener and the callback handler. The handlers created
     * here and in the field initializers all take the current thread's Looper, which normally
     * means constructing on the main thread.
     */
    public FragmentLearnStoryFive() {
        new Handler();
        uiHandler = new Handler();
        tickCount = 0;
        timerRunning = false;
        elapsedSeconds = 0.0;
        totalSeconds = 0.0;
        timerIndex = 0;
        // Tilt input: scales the accelerometer's x and y and moves by the selected tilt mode.
        sensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Events are dropped while sensorActive is false, so the listener can stay
                // attached without moving anything. Set the flag before expecting tilt readings to
                // have any effect.
                if (!FragmentLearnStoryFive.this.sensorActive) {
                    return;
                }
                // Only the first two axes are used, each scaled by tiltSensitivity. With the
                // default of 8, a reading of 1.5 on x becomes 12.0 and -0.5 on y becomes -4.0.
                float x = event.values[0] * FragmentLearnStoryFive.this.tiltSensitivity;
                float y = event.values[1] * FragmentLearnStoryFive.this.tiltSensitivity;
                float z = event.values[2];
                // Exactly one of the two tilt handlers runs per event. The flag is read as each
                // event arrives, so switching it takes effect on the next reading.
                if (FragmentLearnStoryFive.this.tiltAlternateMode) {
                    FragmentLearnStoryFive.this.applyTiltAlternate(x, y);
                } else {
                    FragmentLearnStoryFive.this.applyTiltDefault(x, y);
                }
            }

            // Accuracy changes are ignored. The method exists only because SensorEventListener
            // requires it.
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {}
        };
        // Messages go first to handleCallbackMessage, whose boolean result tells the Handler
        // whether the message was consumed; true means Handler.handleMessage is skipped. Like
        // every no-argument Handler in this class, it binds to the Looper of the thread running
        // the constructor, so the fragment must be built on a thread that has one or construction
        // throws.
        callbackHandler = new Handler(message -> handleCallbackMessage(message));
        stateFlag1 = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        // Created here rather than at the declaration. Either way the list exists, empty, before
        // any other method of the fragment can run.
        embeddedIconDatas = new ArrayList<>();
    }
}
