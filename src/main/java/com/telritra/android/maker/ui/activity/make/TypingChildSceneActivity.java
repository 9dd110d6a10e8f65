package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.TypingAnswerImg;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.AudioPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editor screen for a typing child scene: it holds the view bindings for the
 * scene's buttons, panels and widgets, and the state kept while the user edits them.
 */
public class TypingChildSceneActivity extends BasePresenterActivity<TypingSceneView>
        implements ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        TypingChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener,
        View.OnLongClickListener {
    int selectedIndex2 = 0;
    private File tempFile = null;
    int tipIndex = 0;
    /**
     * These lists start empty rather than null, so they can be iterated or appended to before
     * anything has filled them.
     */
    private ArrayList<String> commitTimeOptions = new ArrayList<>();
    private ArrayList<String> countOptions = new ArrayList<>();
    private ArrayList<String> audioPaths = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> pathHistory = new ArrayList<>();
    private ArrayList<String> backgroundPaths = new ArrayList<>();
    private ArrayList<String> answerPaths = new ArrayList<>();
    private ArrayList<String> clickViewTipTypeNames = new ArrayList<>();
    private ArrayList<String> clickCheckTimeOptions = new ArrayList<>();
    private ArrayList<String> backgroundHintLabels = new ArrayList<>();
    private String backgroundPath;
    private String cacheSignature;
    private int selectedIndex;
    /**
     * Both icon lists start empty and are separate instances, so changing one never changes the
     * other.
     */
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> rectIcons2 = new ArrayList<>();
    private View lastClickedView;
    private boolean isCropping = false;
    private File outputFile = null;
    private int contentWidth = 0;
    /**
     * Fields with no initializer keep Java defaults until code assigns them: the ints start at 0,
     * scale at 0f, and the booleans at false.
     */
    private int currentIndex;
    private float scale;
    private int iconIndex;
    private int editWidth;
    private int editHeight;
    private List<IconGroup> iconGroups = new ArrayList<>();
    private boolean editable;
    private boolean isEditing;
    private StarsColourPopup colourPopup;
    /**
     * Fields without the private modifier, such as this one, can be read and written by other
     * classes in the same package.
     */
    DialogSceneClickTips sceneClickTipsDialog;
    private DialogNextQuestionType nextQuestionTypeDialog;
    private SceneClickTips sceneClickTips;

    /**
     * The two voice dialog fields are separate references of the same type, and both stay null
     * until assigned.
     */
    private CreateElementVoiceDialogWithImport voiceDialog;
    private CreateElementVoiceDialogWithImport importVoiceDialog;
    private DialogSelectTimeOut timeOutDialog;

    @BindView(11261)
    RelativeLayout addAbstractIconForBackground;
    @BindView(11264)
    RelativeLayout addInlayIconForBackground;
    @BindView(11269)
    RelativeLayout addShotIconForBackground;
    @BindView(8169)
    RelativeLayout addTipsIconForBackground;
    @BindView(8266)
    MosaicView blurImageView;
    @BindView(8291)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(8297)
    View btnAddAbstractForBackground;
    @BindView(8304)
    View btnAddAssistantForAbstractIcon;
    @BindView(8735)
    View btnAddAssistantForImageResponse;
    @BindView(8314)
    View btnAddAssistantForInlayImage;
    @BindView(8319)
    View btnAddAssistantForShotImage;
    @BindView(8324)
    View btnAddAssistantForVideo;
    @BindView(8331)
    View btnAddCheckIconForBackgroundClick;
    @BindView(8339)
    View btnAddInlayIconForBackground;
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
    @BindView(8407)
    View btnAddVideoForBackground;
    @BindView(8431)
    View btnBrushToolForBackground;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8440)
    View btnBrushToolForImageResponse;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(8444)
    View btnBrushToolForInlayImage;
    @BindView(8455)
    View btnChangeBackground;
    @BindView(8462)
    View btnChangeClickTimesForBackground;
    @BindView(8463)
    View btnChangeClickViewTipTypeForBackgroundAsr;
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
    @BindView(8576)
    View btnDownloadImageForTypingIcon;
    @BindView(8612)
    View btnEditImageResponseForBackground;
    @BindView(8726)
    View btnEditReplacedImageForAsrContent;
    @BindView(8739)
    View btnEditReplacedImageForImageResponseError;
    @BindView(8740)
    View btnEditReplacedImageForInlayImage;
    @BindView(8751)
    View btnEditReplacedImageForTipsIcon;
    @BindView(9142)
    View btnEditReplacedImageForTypingIcon;
    @BindView(8771)
    View btnEditReplacedVideoForAsrContent;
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
    @BindView(9012)
    View btnFrameOrNoForInlayImage;
    @BindView(9017)
    View btnFrameOrNoForTipsIcon;
    @BindView(9022)
    View btnFrameOrNoForTypingIcon;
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
    @BindView(9060)
    View btnMakeQuestionsColour;
    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(9070)
    ImageView btnMis;
    @BindView(9075)
    View btnMustClickOrderForBackground;
    @BindView(9157)
    ImageView btnRight;
    @BindView(9213)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9218)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9224)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9229)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9234)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9240)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(9250)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(9255)
    View btnSetClickTimesLimitForShotImage;
    @BindView(9260)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(9265)
    View btnSetClickTimesLimitForVideo;
    @BindView(9270)
    View btnSetCommitTimesForBackground;
    @BindView(9271)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9276)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(9281)
    View btnSetCornerRadiusForTypingIcon;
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
    @BindView(11287)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(11292)
    RelativeLayout changePageTypeForBackground;
    @BindView(9511)
    ConstraintLayout clDrawTools;
    @BindView(9490)
    CropImageView cropImageView;
    @BindView(9973)
    DragView dragView;
    @BindView(9976)
    DrawViewPage drawViewPage;
    @BindView(11313)
    RelativeLayout editImageResponseForBackground;
    @BindView(10031)
    RelativeLayout editLayout;
    @BindView(11320)
    RelativeLayout editTextForBackground;
    @BindView(11322)
    RelativeLayout editVoiceForBackground;
    @BindView(10277)
    View functionContainForTipsIcon;
    @BindView(10217)
    RelativeLayout functionContainer;
    @BindView(10232)
    View functionContainerForAbstractIcon;
    @BindView(10249)
    View functionContainerForAsrContent;
    @BindView(10241)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10254)
    View functionContainerForIconGroup;
    @BindView(10259)
    View functionContainerForImageResponse;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10264)
    View functionContainerForInlayImage;
    @BindView(10271)
    View functionContainerForShotImage;
    @BindView(10293)
    ConstraintLayout functionContainerForTypingIcon;
    @BindView(10283)
    View functionContainerForVideo;
    @BindView(10720)
    View functionLeftContainerForAbstractIconImage;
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
    @BindView(10303)
    GifImageView gifImageView;
    @BindView(10311)
    View gifModeSelector;
    @BindView(10324)
    GridView gridView;
    @BindView(10325)
    RelativeLayout gridViewForBackground;
    @BindView(10333)
    GuideBar guideBar;
    @BindView(10382)
    View iconGroupFunContainer;
    @BindView(10389)
    LinearLayout iconsShower;
    @BindView(10546)
    ImageView imageView;
    @BindView(10677)
    JzvdStd jzPlayer;
    @BindView(10994)
    RecyclerView mRecycleView;
    @BindView(11575)
    ShadowLayout mShadowLayout;
    @BindView(10886)
    ViewGroup parenContainer;
    @BindView(11078)
    RelativeLayout pasteIcon;
    @BindView(11293)
    View rlBackground;
    @BindView(11277)
    RelativeLayout rlBrushToolForBackground;
    @BindView(9451)
    RelativeLayout rlChangeNextQuestionTypeForBackground;
    @BindView(11297)
    RelativeLayout rlCommitTimesForBackground;
    @BindView(10445)
    RelativeLayout rlImageResponseError;
    @BindView(11344)
    RelativeLayout rlMustClickOrderForBackground;
    @BindView(11676)
    RelativeLayout rlTakePhotoForChangeBackground;
    @BindView(11401)
    RelativeLayout rlTypingIconForBackground;
    @BindView(11520)
    SelectRectangleImg selectRectangleImage;
    @BindView(11385)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11389)
    RelativeLayout setOutputTimeoutForBackground;
    @BindView(11630)
    View staticModeSelector;
    @BindView(12044)
    TextView text;
    @BindView(11727)
    View textContainer;
    @BindView(11824)
    TextView tvAfterPlayingDismiss;
    @BindView(11399)
    RelativeLayout typeForBackground;
    @BindView(12081)
    TypingAnswerImg typingAnswerImg;
    @BindView(12194)
    View videoModeSelector;

    /**
     * These fields are package-private. The object references stay null until assigned,
     * cropConfirmed starts false, and the three tip lists start empty.
     */
    ChildStoryGroupAdapter groupAdapter;
    private PicturePickUtils picturePicker;
    TypingChildScene childScene;
    Story story;
    boolean cropConfirmed = false;
    List<String> tipNames = new ArrayList<>();
    List<Integer> tipRows = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipGroups = new ArrayList<>();
    ItemTouchHelper itemTouchHelper;
    AudioPlayer audioPlayer;
}
