package com.telritra.android.maker.ui.activity.make;


import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * One instance receives the group adapter's click and select events, icon selections, and plain
 * and long clicks. A single onClick or onLongClick therefore gets events from every view that is
 * given this activity as its listener.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView>
        implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, HamsterSceneView2
        , FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * These popups and dialogs start null and are not built here, so each exists only after it is
     * created elsewhere in the class.
     */
    private PopupWindow filterPopup;
    private PopupWindow imagePopup;
    private DialogSelectTimeOut selectTimeOutDialog;
    private PopupWindow animationPopup;
    private PopupWindow countPopup;
    private PopupWindow asrVoicePopup;
    private PopupWindow countDownPopup;
    private SceneClickTips sceneClickTips;
    private PopupWindow durationPopup;
    /**
     * Package-private, unlike most of the surrounding fields, so classes in the same package can
     * read or replace it directly.
     */
    CreateElementVoiceDialogWithImport elementVoiceDialog;
    private PopupWindow dwellTimePopup;
    private PopupWindow clickPopup;
    private PopupWindow answerSettingPopup;
    PopupWindow colorPopup;
    private PopupWindow confirmPopup;
    private int clickTimes;
    /**
     * Starts false, as does toolOptionSelected, and clickTimes starts at 0.
     */
    private boolean drawing;
    private View anchorViewA;
    @BindView(8127)
    View activityGopherIconLayout;
    @BindView(8130)
    View activityScrollLayout;
    @BindView(11263)
    RelativeLayout addAbstractIconForBackground;
    @BindView(11266)
    RelativeLayout addInlayIconForBackground;
    @BindView(11267)
    RelativeLayout addQuestionRespondForBackground;
    @BindView(11271)
    RelativeLayout addShotIconForBackground;
    @BindView(8171)
    RelativeLayout addTipsIconForBackground;
    @BindView(8217)
    View asrErrPictureState;
    @BindView(8222)
    View asrYesPictureState;
    @BindView(8268)
    MosaicView blurImageView;
    /**
     * The binder casts each view it finds to the declared field type. A CheckBox, ImageView or
     * RelativeLayout field must match the class of the view that carries its id, while fields
     * declared as plain View accept any view.
     */
    @BindView(8293)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(8299)
    View btnAddAbstractForBackground;
    @BindView(8306)
    View btnAddAssistantForAbstractIcon;
    @BindView(8311)
    View btnAddAssistantForBackgroundClick;
    @BindView(8316)
    View btnAddAssistantForInlayImage;
    @BindView(8321)
    View btnAddAssistantForShotImage;
    @BindView(8326)
    View btnAddAssistantForVideo;
    @BindView(8333)
    View btnAddCheckIconForBackgroundClick;
    @BindView(8341)
    View btnAddInlayIconForBackground;
    @BindView(8345)
    CheckBox btnAddQuestionRespondForBackground;
    @BindView(8346)
    View btnAddRightShotImageForBackground;
    @BindView(8350)
    View btnAddShotIconForBackground;
    @BindView(8355)
    View btnAddTipsForAbstractIcon;
    @BindView(8360)
    View btnAddTipsForBackground;
    @BindView(8365)
    View btnAddTipsForErrorIcon;
    @BindView(8370)
    View btnAddTipsForIconGroup;
    @BindView(8375)
    View btnAddTipsForImageRespond;
    @BindView(8380)
    View btnAddTipsForInlayImage;
    @BindView(8385)
    View btnAddTipsForRightIcon;
    @BindView(8390)
    View btnAddTipsForShotImage;
    @BindView(8395)
    View btnAddTipsForVideo;
    @BindView(8409)
    View btnAddVideoForBackground;
    @BindView(8421)
    View btnAsrVoiceSeconds;
    @BindView(8423)
    View btnAttributeSoundEffectsIcon;
    @BindView(8426)
    View btnBalanceFullScreen;
    @BindView(8427)
    View btnBalanceHorizontaBackground;
    @BindView(8432)
    View btnBrushToolForBackground;
    @BindView(8434)
    View btnBrushToolForBackgroundEmbedded;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8439)
    View btnBrushToolForErrorIcon;
    @BindView(8442)
    View btnBrushToolForImageResponse;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(8446)
    View btnBrushToolForInlayImage;
    @BindView(8449)
    View btnBrushToolForRightIcon;
    @BindView(8457)
    View btnChangeBackground;
    @BindView(8461)
    View btnChangeCheckIconTypeForBackground;
    @BindView(8462)
    View btnChangeClickTimesForBackground;
    @BindView(8465)
    View btnChangeClickViewTipTypeForBackgroundClick;
    @BindView(8470)
    View btnChangeClickViewTypeForBackground;
    @BindView(8475)
    View btnChangeNextQuestionTypeForBackground;
    @BindView(8481)
    View btnChangeOrderStatusForBackground;
    @BindView(8482)
    View btnChangeOrderStatusForBackgroundY;
    @BindView(8536)
    CheckBox btnDimImageForShotImage;
    @BindView(8531)
    CheckBox btnDimImgForBackground;
    @BindView(8556)
    View btnDownloadImageForImageResponse;
    @BindView(8558)
    View btnDownloadImageForImageResponseError;
    @BindView(8561)
    View btnDownloadImageForInlayImage;
    @BindView(8573)
    View btnDownloadImageForTipsIcon;
    @BindView(8608)
    View btnEditDragChangeIcon;
    @BindView(8614)
    View btnEditImageResponseForBackground;
    @BindView(8718)
    View btnEditReplacedForAsrIconType;
    @BindView(8739)
    View btnEditReplacedImageForImageResponseError;
    @BindView(8742)
    View btnEditReplacedImageForInlayImage;
    @BindView(8753)
    View btnEditReplacedImageForTipsIcon;
    @BindView(11317)
    RelativeLayout btnEditReplacedImageGifForDragIcon;
    @BindView(8790)
    View btnEditReplacedVideoForTipsIcon;
    @BindView(8796)
    View btnEditTextForAbstractIcon;
    @BindView(8807)
    View btnEditTextForIconGroup;
    @BindView(8812)
    View btnEditTextForImageResponse;
    @BindView(8814)
    View btnEditTextForImageResponseError;
    @BindView(8817)
    View btnEditTextForInlayImage;
    @BindView(8823)
    View btnEditTextForShotImage;
    @BindView(8828)
    View btnEditTextForTipsIcon;
    @BindView(8833)
    View btnEditVoiceForAbstractIcon;
    @BindView(8842)
    View btnEditVoiceForBackground;
    @BindView(8856)
    View btnEditVoiceForIconGroup;
    @BindView(8861)
    View btnEditVoiceForImageResponse;
    @BindView(8863)
    View btnEditVoiceForImageResponseError;
    @BindView(8866)
    View btnEditVoiceForInlayImage;
    @BindView(8876)
    View btnEditVoiceForShotImage;
    @BindView(8982)
    View btnEditVoiceForTipsIcon;
    @BindView(8992)
    View btnEmbeddedDurationOfOccurrence;
    @BindView(9014)
    View btnFrameOrNoForInlayImage;
    @BindView(9019)
    View btnFrameOrNoForTipsIcon;
    @BindView(9028)
    View btnGoldenFlash;
    @BindView(9032)
    View btnGridViewForBackground;
    @BindView(9040)
    View btnIconMaskForShotImage;
    @BindView(9053)
    View btnInlineAnimationState;
    @BindView(9060)
    View btnMakeQuestionsColour;
    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(9070)
    ImageView btnMis;
    @BindView(9074)
    View btnMustAnchorPositionBackgroundClick;
    @BindView(9077)
    View btnMustClickOrderForBackground;
    @BindView(9115)
    View btnPianoAnswers;
    @BindView(9125)
    View btnPianoSerialNumber;
    @BindView(9129)
    View btnPlayPianoTypeForBackgroundClick;
    @BindView(9135)
    View btnProgressBarEmbeddedIcon;
    @BindView(9137)
    View btnQuestionMakingType;
    @BindView(8737)
    View btnReplacedImageForImageResponse;
    @BindView(9157)
    ImageView btnRight;
    @BindView(9167)
    View btnScoresIndicationStatus;
    @BindView(9174)
    View btnScreenshotOfPiano;
    @BindView(9198)
    View btnSelectorAttributeScreenshotA;
    @BindView(9199)
    View btnSelectorAttributeScreenshotB;
    @BindView(9200)
    View btnSelectorAttributeScreenshotC;
    @BindView(9201)
    View btnSelectorAttributeScreenshotD;
    @BindView(9202)
    View btnSelectorAttributeScreenshotE;
    @BindView(9203)
    View btnSelectorAttributeScreenshotF;
    @BindView(9204)
    View btnSelectorAttributeScreenshotG;
    @BindView(9205)
    View btnSelectorAttributeScreenshotH;
    @BindView(9206)
    View btnSelectorAttributeScreenshotI;
    @BindView(9207)
    View btnSelectorAttributeScreenshotJ;
    @BindView(9211)
    View btnSelectorScreenshotObject;
    @BindView(9215)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9220)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9226)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9231)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9236)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9242)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(9247)
    View btnSetClickTimesLimitForBackground;
    @BindView(9252)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(9257)
    View btnSetClickTimesLimitForShotImage;
    @BindView(9262)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(9267)
    View btnSetClickTimesLimitForVideo;
    @BindView(9273)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9278)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(9284)
    View btnSetFrameTypeForVideo;
    @BindView(9289)
    View btnSetInputTimeoutForBackground;
    @BindView(9292)
    View btnSetMaxTryTimesForBackground;
    @BindView(9295)
    View btnSetOutputTimeoutForBackground;
    @BindView(9300)
    View btnSetPlayTypeForVideo;
    @BindView(9406)
    View btnSetScoreTypeForBackground;
    @BindView(9306)
    View btnSetStarsMultipleForBackground;
    @BindView(9311)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(9316)
    CheckBox btnSetTimerForErrorIcon;
    @BindView(9321)
    CheckBox btnSetTimerForIconGroup;
    @BindView(9326)
    CheckBox btnSetTimerForImageRespond;
    @BindView(9331)
    CheckBox btnSetTimerForInlayImage;
    @BindView(9336)
    CheckBox btnSetTimerForRightIcon;
    @BindView(9341)
    CheckBox btnSetTimerForShotImage;
    @BindView(9346)
    CheckBox btnSetTimerForVideo;
    @BindView(9362)
    View btnSubmitLockStatus;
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
    @BindView(11289)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(9453)
    RelativeLayout changeNextQuestionTypeForBackgroundClick;
    @BindView(11290)
    RelativeLayout changeOrderStatus;
    @BindView(11291)
    RelativeLayout changeOrderStatusY;
    @BindView(9513)
    ConstraintLayout clDrawTools;
    @BindView(9529)
    View clickOnTheImageFeedState;
    @BindView(9492)
    CropImageView cropImageView;
    @BindView(9828)
    View displayTypeEmbeddedIcon;
    @BindView(9848)
    View dragEmbeddedIconEnableThirdPartyApi;
    @BindView(9973)
    DragView dragView;
    @BindView(9978)
    DrawViewPage drawViewPage;
    /**
     * Starts at 0f. Because this is a float, dividing by it before it is assigned gives Infinity
     * or NaN instead of throwing.
     */
    private float scale;
    @BindView(11315)
    RelativeLayout editImageResponseForBackground;
    @BindView(10033)
    RelativeLayout editLayout;
    @BindView(11324)
    RelativeLayout editVoiceForBackground;
    @BindView(10062)
    View embeddedGifModeSelector;
    @BindView(10063)
    View embeddedImModeSelector;
    @BindView(10073)
    View embeddedVideoModeSelector;
    @BindView(10190)
    View flyAsrErrPictureState;
    @BindView(10193)
    View flyAsrYesPictureState;
    @BindView(10194)
    View flyErrPictureState;
    @BindView(10196)
    View flyImModeSelector;
    @BindView(10199)
    View flyYesPictureState;
    @BindView(10279)
    View functionContainForTipsIcon;
    @BindView(10219)
    RelativeLayout functionContainer;
    @BindView(10223)
    View functionContainerDragEmbeddedIcon;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    @BindView(10239)
    View functionContainerForAsrIcon;
    @BindView(10240)
    View functionContainerForAttributeIcon;
    @BindView(10243)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10250)
    View functionContainerForDragIcon;
    @BindView(10253)
    View functionContainerForErrorIcon;
    @BindView(10256)
    View functionContainerForIconGroup;
    @BindView(10261)
    View functionContainerForImageResponse;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10266)
    View functionContainerForInlayImage;
    @BindView(10270)
    View functionContainerForRightIcon;
    @BindView(10273)
    View functionContainerForShotImage;
    @BindView(10276)
    View functionContainerForThpingIcon;
    @BindView(10285)
    View functionContainerForVideo;
    @BindView(10722)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10727)
    View functionLeftContainerForBackground;
    @BindView(10732)
    View functionLeftContainerForErrorIcon;
    @BindView(10737)
    View functionLeftContainerForIconGroup;
    @BindView(10742)
    View functionLeftContainerForImageResponse;
    @BindView(10747)
    View functionLeftContainerForInlayImage;
    @BindView(10752)
    View functionLeftContainerForRightIcon;
    @BindView(10757)
    View functionLeftContainerForShotImage;
    @BindView(10762)
    View functionLeftContainerForTipsIcon;
    @BindView(10767)
    View functionLeftContainerForVideo;
    @BindView(10305)
    GifImageView gifImageView;
    @BindView(10311)
    View gifModeSelector;
    @BindView(10324)
    GridView gridView;
    @BindView(10325)
    RelativeLayout gridViewForBackground;
    @BindView(10335)
    GuideBar guideBar;
    private int functionContainerHeight;
    /**
     * Null until assigned, as is any reference field without an initializer. It is package-private
     * like story, audioPlayer and the adapter.
     */
    HamsterChildScene scene;
    @BindView(10384)
    View iconGroupFunContainer;
    @BindView(10391)
    LinearLayout iconsShower;
    @BindView(10548)
    ImageView imageView;
    @BindView(10551)
    ImageView imageViewEmbedding;
    @BindView(11334)
    RelativeLayout importObjectForBackgroundDrag;
    Story story;
    @BindView(10679)
    JzvdStd jzPlayer;
    AudioPlayer audioPlayer;
    ItemTouchHelper itemTouchHelper;
    private String iconName;
    @BindView(10997)
    RecyclerView mRecycleView;
    @BindView(11577)
    ShadowLayout mShadowLayout;
    /**
     * Starts at 0 with no separate unset value, like iconIndex and groupIndex.
     */
    private int pageIndex;
    ChildStoryGroupAdapter childStoryGroupAdapter;
    /**
     * Starts at 0, which is also the first valid position. The default cannot be told apart from
     * an actual selection of the first item.
     */
    private int selectedPosition;
    @BindView(10888)
    ViewGroup parenContainer;
    @BindView(11078)
    RelativeLayout pasteIcon;
    private int editType;
    private StarsColourPopup colourPicker;
    @BindView(11274)
    RelativeLayout rlAttributeSoundEffectsIcon;
    @BindView(11294)
    View rlBackground;
    @BindView(11275)
    RelativeLayout rlBalanceFullScreen;
    @BindView(11278)
    RelativeLayout rlBrushToolForBackground;
    @BindView(11284)
    RelativeLayout rlBtnBalanceHorizonta;
    @BindView(11302)
    RelativeLayout rlCountDownBackground;
    @BindView(11306)
    RelativeLayout rlDownloadImageFortAttributeIcon;
    @BindView(11311)
    RelativeLayout rlEditAttributeChangeIcon;
    @BindView(10445)
    RelativeLayout rlImageResponseError;
    @BindView(11343)
    RelativeLayout rlMustAnchorPositionBackgroundClick;
    @BindView(11346)
    RelativeLayout rlMustClickOrderForBackground;
    @BindView(11122)
    RelativeLayout rlPlayPianoTypeForBackground;
    @BindView(11370)
    RelativeLayout rlSelectorAttributeScreenshotA;
    @BindView(11371)
    RelativeLayout rlSelectorAttributeScreenshotB;
    @BindView(11372)
    RelativeLayout rlSelectorAttributeScreenshotC;
    @BindView(11373)
    RelativeLayout rlSelectorAttributeScreenshotD;
    @BindView(11374)
    RelativeLayout rlSelectorAttributeScreenshotE;
    @BindView(11375)
    RelativeLayout rlSelectorAttributeScreenshotF;
    @BindView(11376)
    RelativeLayout rlSelectorAttributeScreenshotG;
    @BindView(11377)
    RelativeLayout rlSelectorAttributeScreenshotH;
    @BindView(11378)
    RelativeLayout rlSelectorAttributeScreenshotI;
    @BindView(11379)
    RelativeLayout rlSelectorAttributeScreenshotJ;
    @BindView(11380)
    RelativeLayout rlSelectorCancel;
    @BindView(11382)
    RelativeLayout rlSelectorOk;
    @BindView(11383)
    RelativeLayout rlSelectorScreenshotObject;
    @BindView(11678)
    RelativeLayout rlTakePhotoForChangeBackground;
    private int iconIndex;
    /**
     * Null until a scene id is assigned.
     */
    private String currentSceneId;
    @BindView(11369)
    RelativeLayout screenshotPitPositionForBackgroundDrag;
    @BindView(11522)
    SelectBalanceImg selectRectangleImage;
    @BindView(11387)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11388)
    RelativeLayout setMaxTryTimesForBackground;
    @BindView(11391)
    RelativeLayout setOutputTimeoutForBackground;
    @BindView(11630)
    View staticModeSelector;
    @BindView(11642)
    View styleRightAngleEmbeddedIcon;
    @BindView(9011)
    View stylenoForEmbeddedIcon;
    private int groupIndex;
    @BindView(12046)
    TextView text;
    @BindView(11729)
    View textContainer;
    @BindView(9970)
    FrameLayout thingIconImageFrame;
    @BindView(11824)
    TextView tvAfaterPlayDismiss;
    @BindView(11286)
    RelativeLayout typeForBackground;
    @BindView(11399)
    RelativeLayout typeForBackground1;
    private boolean toolOptionSelected;
    DialogSceneClickTips dialogSceneClickTips;
    @BindView(12194)
    View videoModeSelector;
    private String selectedPath;
    CreateElementVoiceDialogWithImport ballVoiceDialog;
    private PicturePickUtils picturePickUtils;
    private CreateElementVoiceDialogWithImport elementVoiceDialogC;
    private PopupWindow sceneMenuPopupM;
    private PopupWindow gravityPopup;
    private DialogNextQuestionType nextQuestionTypeDialog;
    /**
     * The explicit 0 is the same value an int field gets by default.
     */
    private int index = 0;
    /**
     * Stays null until a file is assigned, so code that reads it must handle null.
     */
    private File tempFile = null;
    /**
     * Package-private and starts at 0.
     */
    int currentMode = 0;
    /**
     * These lists are created together with the activity object. They start empty rather than
     * null, so items can be added before any other setup runs.
     */
    private ArrayList<String> itemCountOptions = new ArrayList<>();
    private ArrayList<String> answerOptions = new ArrayList<>();
    private ArrayList<String> cachedNames = new ArrayList<>();
    private ArrayList<String> doodlePaths = new ArrayList<>();
    private ArrayList<String> selectedNames = new ArrayList<>();
}
