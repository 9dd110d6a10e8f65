package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.CusVideoPlayer;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.AmountPayPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * One instance is the listener for adapter position clicks, group clicks, long presses and check
 * changes, for icon selection, and for plain view clicks and long clicks. Since onClick and
 * onLongClick are each implemented once for every view, they have to tell their sources apart by
 * the View they receive.
 */
public class EditStoryActivity extends BasePresenterActivity<StoryEditView>
        implements ElementsGroupAdapter.PositionClickListener, StoryActionView,
        FragmentDialogSelectIcon.IconSelectListener,
        ElementsGroupAdapter.GroupLongPressListener, ElementsGroupAdapter.GroupClickListener,
        View.OnClickListener, View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {
    /**
     * Both start at 0, the int default, because the constructor does not set them. Integer
     * division by either one before it is assigned throws ArithmeticException.
     */
    private int containerWidth;
    private int containerHeight;
    private String blurSavePath;
    ItemTouchHelper itemTouchHelper;
    private PopupWindow popupWindow;
    private PopupWindow secondaryPopupWindow;
    AudioPlayer audioPlayer;
    private PicturePickUtils picturePickUtils;
    private int cutIconId;
    private int pendingAction;
    private String currentAudioPath;
    private View currentTargetView;
    private int clickPosition;
    /**
     * Starts at 0.0f, because nothing in the constructor sets it. Float division by it does not
     * throw: 100f / scale gives Infinity and 0f / scale gives NaN. Both flow on silently into any
     * size or position computed from them.
     */
    private float scale;
    private int currentStep;
    @BindView(8132)
    RelativeLayout addAbstractIconForBackground;
    @BindView(8135)
    RelativeLayout addAsrChildSceneForBackground;
    @BindView(8136)
    RelativeLayout addAsrShowContent;
    @BindView(8137)
    RelativeLayout addBalanceChildSceneForBackground;
    @BindView(8138)
    RelativeLayout addDragSceneForBackground;
    @BindView(8139)
    RelativeLayout addDrawChildSceneForBackground;
    @BindView(8140)
    RelativeLayout addHamsterChildSceneForBackground;
    @BindView(8141)
    RelativeLayout addInlayIconForBackground;
    @BindView(8144)
    RelativeLayout addSelectionChildSceneForBackground;
    @BindView(8145)
    RelativeLayout addShotIconForBackground;
    @BindView(8169)
    RelativeLayout addTipsIconForBackground;
    @BindView(8174)
    RelativeLayout addTypingChild;
    @BindView(8266)
    MosaicView blurImageView;
    @BindView(8291)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(8297)
    View btnAddAbstractForBackground;
    @BindView(8302)
    View btnAddAsrChildSceneForBackground;
    @BindView(8303)
    View btnAddAsrShowContent;
    @BindView(8304)
    View btnAddAssistantForAbstractIcon;
    @BindView(8314)
    View btnAddAssistantForInlayImage;
    @BindView(8319)
    View btnAddAssistantForShotImage;
    @BindView(8324)
    View btnAddAssistantForVideo;
    @BindView(8329)
    View btnAddBalanceChildSceneForBackground;
    @BindView(8336)
    View btnAddDrawChildSceneForBackground;
    @BindView(8339)
    View btnAddInlayIconForBackground;
    @BindView(8347)
    View btnAddSelectionChildSceneForBackground;
    @BindView(8348)
    View btnAddShotIconForBackground;
    @BindView(8353)
    View btnAddTipsForAbstractIcon;
    @BindView(8358)
    View btnAddTipsForBackground;
    @BindView(8368)
    View btnAddTipsForIconGroup;
    @BindView(8373)
    View btnAddTipsForImageRespond;
    @BindView(8378)
    View btnAddTipsForInlayImage;
    @BindView(8388)
    View btnAddTipsForShotImage;
    @BindView(8393)
    View btnAddTipsForVideo;
    @BindView(8406)
    View btnAddUplaodChildSceneForBackground;
    @BindView(8407)
    View btnAddVideoForBackground;
    @BindView(8430)
    View btnBrushToolForBackground;
    @BindView(8434)
    View btnBrushToolForBackgroundEmbedded;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8440)
    View btnBrushToolForImageResponse;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(8444)
    View btnBrushToolForInlayImage;
    @BindView(8462)
    View btnChangeClickTimesForBackground;
    @BindView(8463)
    View btnChangeClickViewTipTypeForBackground;
    @BindView(8468)
    View btnChangeClickViewTypeForBackground;
    @BindView(8473)
    View btnChangeNextQuestionTypeForBackground;
    @BindView(8488)
    View btnChangePageTypeForBackground;
    @BindView(8534)
    CheckBox btnDimImageForShotImage;
    @BindView(8529)
    CheckBox btnDimImgForBackground;
    @BindView(8580)
    View btnDownloadImage;
    @BindView(8541)
    View btnDownloadImageForArsContent;
    @BindView(8554)
    View btnDownloadImageForImageResponse;
    @BindView(8558)
    View btnDownloadImageForImageResponseError;
    @BindView(8559)
    View btnDownloadImageForInlayImage;
    @BindView(8571)
    View btnDownloadImageForTipsIcon;
    @BindView(8609)
    View btnEditErrorImage;
    @BindView(8610)
    View btnEditErrorVideo;
    @BindView(8612)
    View btnEditImageResponseForBackground;
    @BindView(8616)
    View btnEditMaskForBackground;
    @BindView(8761)
    View btnEditReplacedImage;
    @BindView(8721)
    View btnEditReplacedImageForAsrContent;
    @BindView(8735)
    View btnEditReplacedImageForImageResponse;
    @BindView(8739)
    View btnEditReplacedImageForImageResponseError;
    @BindView(8740)
    View btnEditReplacedImageForInlayImage;
    @BindView(8751)
    View btnEditReplacedImageForTipsIcon;
    @BindView(8763)
    View btnEditReplacedTurnToMp3;
    @BindView(8765)
    View btnEditReplacedUrlForInlayImage;
    @BindView(8793)
    View btnEditReplacedVideo;
    @BindView(8769)
    View btnEditReplacedVideoForAsrContent;
    @BindView(8780)
    View btnEditReplacedVideoForInlayImage;
    @BindView(8788)
    View btnEditReplacedVideoForTipsIcon;
    @BindView(8794)
    View btnEditTextForAbstractIcon;
    @BindView(8799)
    View btnEditTextForBackground;
    @BindView(8805)
    View btnEditTextForIconGroup;
    @BindView(8810)
    View btnEditTextForImageResponse;
    @BindView(8814)
    View btnEditTextForImageResponseError;
    @BindView(8815)
    View btnEditTextForInlayImage;
    @BindView(8821)
    View btnEditTextForShotImage;
    @BindView(8826)
    View btnEditTextForTipsIcon;
    @BindView(8991)
    View btnEditVoice;
    @BindView(8831)
    View btnEditVoiceForAbstractIcon;
    @BindView(8840)
    View btnEditVoiceForBackground;
    @BindView(8854)
    View btnEditVoiceForIconGroup;
    @BindView(8859)
    View btnEditVoiceForImageResponse;
    @BindView(8863)
    View btnEditVoiceForImageResponseError;
    @BindView(8864)
    View btnEditVoiceForInlayImage;
    @BindView(8874)
    View btnEditVoiceForShotImage;
    @BindView(8980)
    View btnEditVoiceForTipsIcon;
    @BindView(8992)
    View btnEmbeddedDurationOfOccurrence;
    @BindView(9012)
    View btnFrameOrNoForInlayImage;
    @BindView(9017)
    View btnFrameOrNoForTipsIcon;
    @BindView(9028)
    View btnGoldenFlash;
    @BindView(9032)
    View btnGridViewForBackground;
    @BindView(9038)
    View btnIconMaskForShotImage;
    @BindView(11905)
    TextView btnImageDismiss;
    @BindView(11906)
    TextView btnImageFinite;
    @BindView(11908)
    TextView btnImageInfinite;
    @BindView(11909)
    TextView btnImageStopFirstFrame;
    @BindView(9053)
    View btnInlineAnimationState;
    @BindView(9060)
    View btnMakeQuestionsColour;
    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(9070)
    ImageView btnMis;
    @BindView(9075)
    View btnMustClickOrderForBackground;
    @BindView(9091)
    View btnParentCutthroughAnim;
    @BindView(9135)
    View btnProgressBarEmbeddedIcon;
    @BindView(9136)
    View btnPromptControlBackground;
    @BindView(9157)
    ImageView btnRight;
    @BindView(9213)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9218)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9223)
    View btnSetAsrTimesForBackground;
    @BindView(9224)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9229)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9234)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9240)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(9245)
    View btnSetClickTimesLimitForBackground;
    @BindView(9250)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(9255)
    View btnSetClickTimesLimitForShotImage;
    @BindView(9260)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(9265)
    View btnSetClickTimesLimitForVideo;
    @BindView(9271)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9276)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(9282)
    View btnSetFrameTypeForVideo;
    @BindView(9287)
    View btnSetInputTimeoutForBackground;
    @BindView(9293)
    View btnSetOutputTimeoutForBackground;
    @BindView(9298)
    View btnSetPlayTypeForVideo;
    @BindView(9406)
    View btnSetScoreTypeForBackground;
    @BindView(9304)
    View btnSetStarsMultipleForBackground;
    @BindView(9309)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(9319)
    CheckBox btnSetTimerForIconGroup;
    @BindView(9324)
    CheckBox btnSetTimerForImageRespond;
    @BindView(9329)
    CheckBox btnSetTimerForInlayImage;
    @BindView(9339)
    CheckBox btnSetTimerForShotImage;
    @BindView(9344)
    CheckBox btnSetTimerForVideo;
    @BindView(9350)
    View btnShareAnswersBackground;
    @BindView(9351)
    View btnSortControlIcon;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(8507)
    ImageView btnToolCommitDraw;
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
    @BindView(9392)
    ImageView btnToolVisible;
    @BindView(9446)
    RelativeLayout changeClickTimesForBackground;
    @BindView(9448)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(9511)
    ConstraintLayout clDrawTools;
    @BindView(9490)
    CropImageView cropImageView;
    @BindView(9828)
    View displayTypeEmbeddedIcon;
    @BindView(9848)
    View dragEmbeddedIconEnableThirdPartyApi;
    @BindView(9973)
    DragView dragView;
    @BindView(9976)
    DrawViewPage drawViewPage;
    @BindView(10041)
    RelativeLayout editImageResponseForBackground;
    @BindView(10031)
    RelativeLayout editLayout;
    @BindView(10044)
    RelativeLayout editMaskForBackground;
    @BindView(10047)
    RelativeLayout editTextForBackground;
    @BindView(10051)
    RelativeLayout editVoiceForBackground;
    @BindView(10062)
    View embeddedGifModeSelector;
    @BindView(10063)
    View embeddedImModeSelector;
    @BindView(10073)
    View embeddedVideoModeSelector;
    private StarsColourPopup colorPopup;
    @BindView(10277)
    View functionContainForTipsIcon;
    @BindView(10217)
    RelativeLayout functionContainer;
    @BindView(10221)
    View functionContainerClickToSeeAnswerIcon;
    @BindView(10223)
    View functionContainerDragEmbeddedIcon;
    @BindView(10232)
    View functionContainerForAbstractIcon;
    @BindView(10237)
    View functionContainerForAlipayPaymentIcon;
    @BindView(10238)
    View functionContainerForAsrContent;
    @BindView(10241)
    View functionContainerForBackground;
    @BindView(10245)
    ScrollView functionContainerForBackgroundScroll;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10248)
    View functionContainerForClickToSee;
    @BindView(10250)
    View functionContainerForDragIcon;
    @BindView(10254)
    View functionContainerForIconGroup;
    @BindView(10259)
    View functionContainerForImageResponse;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10264)
    View functionContainerForInlayImage;
    @BindView(10269)
    View functionContainerForMp3Icon;
    @BindView(10271)
    View functionContainerForShotImage;
    @BindView(10283)
    View functionContainerForVideo;
    @BindView(10720)
    View functionLeftContainerForAbstractIcon;
    @BindView(10725)
    View functionLeftContainerForBackground;
    @BindView(10735)
    View functionLeftContainerForIconGroup;
    @BindView(10740)
    View functionLeftContainerForImageResponse;
    @BindView(10745)
    View functionLeftContainerForInlayImage;
    @BindView(10755)
    View functionLeftContainerForShotImage;
    @BindView(10760)
    View functionLeftContainerForTipsIcon;
    @BindView(10765)
    View functionLeftContainerForVideo;
    private String selectedFilePath;
    @BindView(10303)
    GifImageView gifImageView;
    @BindView(10311)
    View gifModeSelector;
    @BindView(10324)
    GridView gridView;
    @BindView(10325)
    RelativeLayout gridViewForBackground;
    @BindView(10337)
    GuideBar guideBar;
    Story story;
    private CreateElementVoiceDialogWithImport iconVoiceDialog;
    @BindView(10382)
    View iconGroupFunContainer;
    @BindView(10389)
    LinearLayout iconsShower;
    @BindView(10546)
    ImageView imageView;
    @BindView(10551)
    ImageView imageViewEmbedding;
    @BindView(10473)
    View inlayImEnableThirdPartyApi;
    SceneGroup sceneGroup;
    CreateElementVoiceDialogWithImport childSceneVoiceDialog;
    @BindView(10677)
    CusVideoPlayer jzPlayer;
    private boolean isDrawing;
    private CreateElementVoiceDialogWithImport backgroundVoiceDialog;
    ElementsGroupAdapter elementsAdapter;
    DialogNextQuestionType nextQuestionTypeDialog;
    @BindView(10886)
    ConstraintLayout llEditContainer;
    @BindView(10770)
    LinearLayout llLeftLayout;
    @BindView(10994)
    RecyclerView mRecycleView;
    @BindView(11575)
    ShadowLayout mShadowLayout;
    @BindView(10959)
    FrameLayout mp3FrameLayout;
    DialogSelectTimeOut timeOutDialog;
    private int editStatus;
    DialogSceneClickTips sceneClickTipsDialog;
    @BindView(11078)
    RelativeLayout pasteIcon;
    @BindView(11276)
    RelativeLayout rlBrushToolForBackground;
    @BindView(9454)
    RelativeLayout rlChangPageTypeForBackground;
    @BindView(9445)
    RelativeLayout rlChangeBackground;
    @BindView(9451)
    RelativeLayout rlChangeNextQuestionTypeForBackground;
    @BindView(10445)
    RelativeLayout rlImageResponseError;
    @BindView(11344)
    RelativeLayout rlMustClickOrderForBackground;
    @BindView(11077)
    RelativeLayout rlPasteChildSceneForBackground;
    @BindView(11356)
    RelativeLayout rlPromptControlBackground;
    @BindView(11364)
    RelativeLayout rlScreenshotAlipayPayBackground;
    @BindView(11365)
    RelativeLayout rlScreenshotClickToSeeAnswerBackground;
    @BindView(11366)
    RelativeLayout rlScreenshotControIcon;
    @BindView(11367)
    RelativeLayout rlScreenshotMp3Background;
    @BindView(11393)
    RelativeLayout rlShareAnswersBackground;
    @BindView(11394)
    RelativeLayout rlSortControlIcon;
    @BindView(11676)
    RelativeLayout rlTakePhotoForChangeBackground;
    private SceneClickTips clickTips;
    @BindView(11520)
    SelectRectangleImg selectRectangleImage;
    @BindView(11536)
    View selectorAbandonmentGraphFeed;
    @BindView(11537)
    View selectorCorrectImageFeedVideo;
    @BindView(11540)
    View selectorCorrectPictureFeed;
    @BindView(11542)
    View selectorFontSizeControl;
    @BindView(11547)
    View selectorReturnGraphFeed;
    @BindView(11539)
    View selectorSorrectMapFeed;
    @BindView(11550)
    View selectorTakeColor;
    @BindView(11554)
    RelativeLayout setAsrTimesForBackground;
    @BindView(11557)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11560)
    RelativeLayout setOutputTimeoutForBackground;
    @BindView(11630)
    View staticModeSelector;
    @BindView(11642)
    View styleRightAngleEmbeddedIcon;
    @BindView(9011)
    View stylenoForEmbeddedIcon;
    @BindView(12044)
    TextView text;
    @BindView(11727)
    View textContainer;
    @BindView(11824)
    TextView tvAfterPlayingDismiss;
    @BindView(12194)
    View videoModeSelector;
    /**
     * selectedIndex is only usable while it lies in 0..iconGroups.size() - 1. Removing groups can
     * leave it out of range. With 3 groups and selectedIndex 2, removing one group leaves only 0
     * and 1 valid.
     */
    private List<IconGroup> iconGroups;
    private int selectedIndex;
    private ArrayList<String> imagePaths;
    private ArrayList<String> pendingIds;
    private ArrayList<String> audioPaths;
    private ArrayList<String> audioPaths2;
    private ArrayList<String> asrPaths;
    private ArrayList<String> curtainTypeNames;
    private ArrayList<String> checkedIds;
    private ArrayList<String> frameTypeNames;
    private ArrayList<String> clickViewTypeNames;
    private ArrayList<String> clickViewTipTypeNames;
    private List<RectIcon> rectIcons;
    private List<RectIcon> rectIcons2;
    int checkedIconIndex;
    private File cameraFile;
    private ArrayList<String> backupPaths;
    private ArrayList<String> animationNames;
    private boolean hasChanged;
    private File selectedVideoFile;
    private int functionContainerHeight;
    private boolean isDirty;
    private List<String> clickTipLabels;
    private List<String> clickTipValues;
    /**
     * Lookups must use the very IconGroup instance that was stored. A different object, even one
     * equal to it by equals(), finds no entry and returns null.
     */
    private Map<IconGroup, String> groupAnswers;
    private int conflictFlag;
    private List<IconGroup> copiedIconGroups;
    private int copyIndex;
    private AmountPayPopupWindow amountPayDialog;
    boolean isCropping;
    private boolean autoPlay;
    private List<String> tipTitles;
    private List<Integer> tipIndexes;
    /**
     * Only the outer list is created. Each inner list has to be added before its TipsBean entries
     * can be stored, and getting an index that has not been added throws.
     */
    private List<List<SceneClickTips.TipsBean>> tipBeans;

    /**
     * Every list is created empty here, so code that adds to them or iterates over them never
     * meets null. Bound views, story, sceneGroup, dialogs, popups and players stay null until they
     * are assigned.
     */
    public EditStoryActivity() {
        getClass().getSimpleName();
        iconGroups = new ArrayList<>();
        // Index 0 names the first group, but iconGroups is still empty here. Until at least one
        // group is added, get(selectedIndex) throws IndexOutOfBoundsException.
        selectedIndex = 0;
        imagePaths = new ArrayList<>();
        pendingIds = new ArrayList<>();
        audioPaths = new ArrayList<>();
        audioPaths2 = new ArrayList<>();
        asrPaths = new ArrayList<>();
        curtainTypeNames = new ArrayList<>();
        checkedIds = new ArrayList<>();
        frameTypeNames = new ArrayList<>();
        clickViewTypeNames = new ArrayList<>();
        clickViewTipTypeNames = new ArrayList<>();
        rectIcons = new ArrayList<>();
        rectIcons2 = new ArrayList<>();
        // The same rule as selectedIndex applies: 0 is only valid once rectIcons holds an element.
        checkedIconIndex = 0;
        // A null cameraFile means no file is held yet. These explicit nulls, zeros and false
        // values equal the Java defaults and only make the starting state plain.
        cameraFile = null;
        backupPaths = new ArrayList<>();
        animationNames = new ArrayList<>();
        hasChanged = false;
        selectedVideoFile = null;
        functionContainerHeight = 0;
        isDirty = false;
        clickTipLabels = new ArrayList<>();
        clickTipValues = new ArrayList<>();
        // Keyed by identity so that equal-looking groups keep separate entries
        groupAnswers = new IdentityHashMap<>();
        conflictFlag = 0;
        copiedIconGroups = new ArrayList<>();
        // Index 0 points at the first entry of copiedIconGroups, but that list is empty here. It
        // is out of range until something is added.
        copyIndex = 0;
        amountPayDialog = null;
        isCropping = false;
        autoPlay = false;
        tipTitles = new ArrayList<>();
        tipIndexes = new ArrayList<>();
        tipBeans = new ArrayList<>();
    }
}
