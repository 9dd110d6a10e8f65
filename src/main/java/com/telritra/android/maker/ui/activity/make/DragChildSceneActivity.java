package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.RouletteDataTypeDialog;
import com.telritra.android.maker.widget.DragThingEditDialog;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;

import pl.droidsonroids.gif.GifImageView;

/**
 * Requires API 21 (Lollipop), so lint flags any start of this screen from code that can run on
 * older levels without a version check. The class is its own touch, click and long-click listener.
 * It also receives the story-group adapter's click and select callbacks and the icon-selection
 * result, so every method of those interfaces is implemented here.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements
        View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener, View.OnLongClickListener {


    @BindView(10208)
    View forward;
    @BindView(8236)
    View backOff;
    @BindView(9155)
    View btnResettingRouletteScreenshot;
    @BindView(9366)
    View btnSwitchGraphFeedbackRouletteScreenshot;
    @BindView(9367)
    View btnSwitchManualRouletteScreenshot;
    @BindView(9368)
    View btnSwitchSubmitRouletteScreenshot;


    @BindView(10311)
    View gifModeSelector;

    @BindView(10331)
    View groupDragTypingTypeView;
    @BindView(10329)
    View groupDragPitTypeView;
    @BindView(10330)
    View groupDragSubmitTypeView;

    @BindView(8197)
    View animationVideoStateLin;
    @BindView(10063)
    View embeddedImModeSelector;


    @BindView(9362)
    View btnSubmitLockStatus;

    @BindView(9377)
    View btnThingRotationAngle;

    @BindView(11312)
    View RlEditBrushToolMakeEmbeddedIcon;

    @BindView(9052)
    View btnInlayStyleAngle;

    @BindView(8607)
    View btnEditBrushToolMakeEmbeddedIcon;

    @BindView(9134)
    View btnPopBackground;

    @BindView(9028)
    View btnGoldenFlash;

    @BindView(9303)
    View btnChildAnimation;

    @BindView(9053)
    View btnInlineAnimationState;

    /**
     * The declared type is also a cast target. Binding fails if the view with this id is not a
     * RelativeLayout or a subclass of it, so changing the element in the layout means changing
     * this type too.
     */
    @BindView(11315)
    RelativeLayout editImageResponseForBackground;
    @BindView(11324)
    RelativeLayout editVoiceForBackground;

    @BindView(10073)
    View embeddedVideoModeSelector;
    @BindView(10075)
    View embeddingVideoStateLin;
    @BindView(8994)
    View btnEmbeddedPopFrequency;
    @BindView(8995)
    View btnEmbeddedPosition;
    @BindView(8992)
    View btnEmbeddedDurationOfOccurrence;


    /**
     * Bound by concrete type, so the view with this id must be a DrawViewPage or a subclass. The
     * same holds for the crop, image and GIF views that follow.
     */
    @BindView(9978)
    DrawViewPage drawViewPage;

    @BindView(9492)
    CropImageView cropImageView;

    @BindView(10548)
    ImageView imageView;
    @BindView(10551)
    ImageView imageViewEmbedding;
    /**
     * GifImageView comes from the android-gif-drawable library. The layout element for this id
     * must be that class, not a plain ImageView.
     */
    @BindView(10305)
    GifImageView gifImageView;

    @BindView(8501)
    View btnClickSubmitSelector;
    @BindView(8413)
    View btnAddVoiceFeedbackBackground;
    @BindView(11272)
    RelativeLayout addVoiceFeedbackrBackground;

    @BindView(9417)
    View btnVideoBulbReset;
    @BindView(9421)
    View btnVoiceBulbReset;

    @BindView(9060)
    View btnMakeQuestionsColour;
    @BindView(8209)
    View arouseDrawAreaQuestionsColour;
    @BindView(10927)
    View asrMakeQuestionsColour;

    @BindView(8210)
    View arouseDrawAreaQuestionsJurisdiction;

    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;

    @BindView(9966)
    View dragSubmitQuestionsColour;
    @BindView(9967)
    View dragSubmitQuestionsJurisdiction;

    @BindView(9968)
    View dragSubmitScoringMethod;


    @BindView(9846)
    View btnBounsPointsQuestionsColour;

    @BindView(8429)
    View btnBounsPointsScore;

    @BindView(9535)
    View clickSubmitQuestionsColour;
    @BindView(9536)
    View clickSubmitQuestionsJurisdiction;
    @BindView(9537)
    View clickSubmitScoringMethod;


    @BindView(10324)
    GridView gridView;

    @BindView(10298)
    View generateView;


    @BindView(10219)
    RelativeLayout functionContainer;

    @BindView(10391)
    LinearLayout iconsShower;


    /**
     * Not bound. This dialog stays null until code creates it, so any use has to come after
     * creation. The same applies to voiceDialog2.
     */
    CreateElementVoiceDialogWithImport voiceDialog;
    private CreateElementVoiceDialogWithImport voiceDialog2;

    @BindView(9972)
    View dragThingScrollLayout;
    @BindView(9970)
    FrameLayout dragThingIconImageFrame;

    @BindView(11271)
    RelativeLayout addShotIconForBackground;
    @BindView(8350)
    View btnAddShotIconForBackground;

    @BindView(11334)
    RelativeLayout importObjectForBackgroundDrag;
    @BindView(11327)
    RelativeLayout finalPitPositionForBackgroundDrag;

    @BindView(10279)
    View functionContainForTipsIcon;

    @BindView(9133)
    View btnPointFeedback;
    @BindView(8522)
    View btnDefaultRating;

    @BindView(9973)
    DragView dragView;

    @BindView(8171)
    RelativeLayout addTipsIconForBackground;

    @BindView(8594)
    View btnDragRotateScore;


    @BindView(8457)
    View btnChangeBackground;

    @BindView(9160)
    View btnRightListen;

    @BindView(9033)
    View btnClickViAnswers;
    @BindView(8593)
    View btnDragRotateFunction;


    @BindView(8500)
    View btnClickSubmit;
    @BindView(9173)
    View btnGraphFeedbackPiano;
    @BindView(8498)
    View btnClickGraphFeedbackChange;

    @BindView(9118)
    View btnPianoGraphFeedbackChange;
    @BindView(9115)
    View btnPianoAnswers;
    @BindView(9127)
    View btnPianoSubmit;
    @BindView(9174)
    View btnScreenshotOfPiano;

    @BindView(9405)
    View btnTypeAsr;

    @BindView(9125)
    View btnPianoSerialNumber;

    @BindView(9025)
    View btnFrozenState;
    @BindView(8585)
    View btnDagDrawLayout;
    @BindView(8582)
    View btnDragActivationDraw;
    /**
     * Bound as ImageView rather than View, so callers reach ImageView methods without a cast. The
     * views with these ids must therefore be ImageViews.
     */
    @BindView(9070)
    ImageView btnMis;
    @BindView(9157)
    ImageView btnRight;
    @BindView(9098)
    View btnPhotoSizeForDragIcon;
    @BindView(9154)
    View btnResetPopup;
    @BindView(9099)
    View btnPhotoTypeForDragIcon;

    @BindView(8419)
    View btnAnswerRouletteScreenshot;

    @BindView(9026)
    View btnGifScreenshotBackground;

    @BindView(9032)
    View btnGridViewForBackground;
    @BindView(8421)
    View btnAsrVoiceSeconds;

    @BindView(11263)
    RelativeLayout addAbstractIconForBackground;
    @BindView(8299)
    View btnAddAbstractForBackground;
    @BindView(8601)
    View btnDrawArea;

    @BindView(9349)
    View btnShadeForDrawArea;


    @BindView(10218)
    View functionContainerForArouseDrawArea;
    @BindView(10222)
    View functionContainerForBonusPoints;

    @BindView(10220)
    View functionContainerClickSubmitInfo;
    @BindView(10225)
    View functionContainerForManualScoring;
    @BindView(10226)
    View functionContainerDragMp3LinkageMap;
    @BindView(10228)
    View functionContainerDragSubmitInfo;

    @BindView(10231)
    View functionContainerForDrawArea;
    @BindView(10250)
    View functionContainerForDragIcon;
    @BindView(10251)
    View functionContainerForDragThingIcon;
    @BindView(10229)
    View functionContainerDragWrite;
    @BindView(10256)
    View functionContainerForIconGroup;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    @BindView(10243)
    View functionContainerForBackground;
    @BindView(10239)
    View functionContainerForAsrIcon;
    @BindView(10253)
    View functionContainerForErrorIcon;

    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10261)
    View functionContainerForImageResponse;
    @BindView(10269)
    View functionContainerForMp3Icon;
    @BindView(10247)
    View functionContainerForCheckIcon;

    @BindView(10266)
    View functionContainerForInlayImage;

    @BindView(10288)
    View functionContainerForWebIcon;

    @BindView(10285)
    View functionContainerForVideo;

    @BindView(10292)
    View functionContainerRouletteIcon;
    @BindView(10227)
    View functionContainerDragPianoIcon;
    @BindView(10290)
    View functionContainerDragPianoGraphFeedbackIcon;
    @BindView(10291)
    View functionContainerPianoSubmitInfo;
    @BindView(10289)
    View functionContainerPhotoDragIcon;
    @BindView(10270)
    View functionContainerForRightIcon;

    @BindView(11266)
    RelativeLayout addInlayIconForBackground;
    @BindView(8341)
    View btnAddInlayIconForBackground;

    @BindView(11267)
    RelativeLayout addQuestionRespondForBackground;
    /**
     * Bound as CheckBox, so the view with this id must be a CheckBox or a subclass of it.
     */
    @BindView(8345)
    CheckBox btnAddQuestionRespondForBackground;

    @BindView(8614)
    View btnEditImageResponseForBackground;

    @BindView(8842)
    View btnEditVoiceForBackground;

    @BindView(8415)
    View btnAlignmentStateTyping;

    @BindView(8416)
    View btnAlignmentStateTypingicon;

    @BindView(9023)
    View btnFrameOrNoForTypingImage;


    @BindView(9024)
    View btnFrameOrNoForWriteImage;

    @BindView(9014)
    View btnFrameOrNoForInlayImage;

    @BindView(9019)
    View btnFrameOrNoForTipsIcon;


    @BindView(9072)
    View btnMultigroupClickReset;

    @BindView(9073)
    View btnMultigroupPianoReset;


    /**
     * TextView here and EditText below. A layout change to a plain View for either id makes
     * binding fail.
     */
    @BindView(8280)
    TextView bounsPointsFractionText;

    @BindView(8188)
    EditText angleEditText;


    @BindView(8790)
    View btnEditReplacedVideoForTipsIcon;


    /**
     * The plain fields from here on are not bound. Ints and floats start at 0 and references at
     * null until code assigns them. Dividing by scale before it is set gives Infinity or NaN, and
     * integer division by containerWidth or containerHeight at 0 throws ArithmeticException.
     */
    private SceneClickTips currentClickTips;
    DialogSceneClickTips sceneClickTipsDialog;
    private DialogSelectTimeOut timeOutDialog;
    private int containerWidth;
    private int containerHeight;
    private float scale;
    private int frameRight;
    private int frameBottom;
    @BindView(9295)
    View btnSetOutputTimeoutForBackground;


    @BindView(9077)
    View btnMustClickOrderForBackground;
    @BindView(8293)
    CheckBox btnAbandonQuestionForBackground;


    /**
     * Null until created, like the other dialog fields here.
     */
    private DialogNextQuestionType nextQuestionDialog;

    @BindView(8475)
    View btnChangeNextQuestionTypeForBackground;

    @BindView(8481)
    View btnChangeOrderStatusForBackground;


    @BindView(10722)
    View functionLeftContainerForAbstractIconImage;


    @BindView(9406)
    View btnSetScoreTypeForBackground;

    @BindView(8470)
    View btnChangeClickViewTypeForBackground;

    @BindView(9129)
    View btnPlayPianoTypeForBackgroundClick;
    @BindView(8556)
    View btnDownloadImageForImageResponse;

    /**
     * MosaicView comes from the same package as CropImageView. The view with this id must be that
     * class.
     */
    @BindView(8268)
    MosaicView blurImageView;


    @BindView(8561)
    View btnDownloadImageForInlayImage;

    @BindView(8742)
    View btnEditReplacedImageForInlayImage;


    /**
     * The drawing-tool buttons are all bound as ImageView, so each of their ids must name an
     * ImageView in the layout.
     */
    @BindView(9392)
    ImageView btnToolVisible;
    @BindView(9386)
    ImageView btnToolPen;
    @BindView(9385)
    ImageView btnToolFluorescentPen;
    @BindView(9387)
    ImageView btnToolPencil;
    @BindView(9383)
    ImageView btnToolCrayon;
    @BindView(9388)
    ImageView btnToolRoundEraser;
    @BindView(9389)
    ImageView btnToolSquaredEraser;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(9384)
    ImageView btnToolExitDraw;
    @BindView(8507)
    ImageView btnToolCommitDraw;

    /**
     * Bound as CheckBox, so the layout elements for both ids must be CheckBoxes.
     */
    @BindView(9215)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9220)
    CheckBox btnSetAllMaskBeforeForVideo;

    /**
     * Null until created. Nothing in the declarations constructs either dialog.
     */
    private DragThingEditDialog dragThingDialog;
    private RouletteDataTypeDialog rouletteConfigDialog;

    @BindView(8863)
    View btnEditVoiceForImageResponseError;
    @BindView(8814)
    View btnEditTextForImageResponseError;
    @BindView(8739)
    View btnEditReplacedImageForImageResponseError;

    @BindView(10335)
    GuideBar guideBar;

    /**
     * Pixel offsets held as int. Any float result assigned here needs a cast that drops the
     * fraction toward zero, so 12.9f becomes 12.
     */
    private int mapOffsetX;
    private int mapOffsetY;

    private int drawOffsetX;

    private int rightOffset;

    private int bottomOffset;

    /**
     * Held as float, unlike the int offsets above, so a centre such as 50.5f keeps its fractional
     * part.
     */
    private float centerX;
    private float centerY;
    /**
     * Null until assigned. A check for null, or for an empty string, must run before this path or
     * text is used.
     */
    private String backgroundImagePath;
    private String groupIndexText;
    private int adjustedHeight;
    private int adjustedWidth;

    /**
     * Null until assigned. Nothing in the declarations constructs it.
     */
    DragChildScene dragChildScene;

    /**
     * Null until created. A popup that is still showing when the activity is destroyed leaks its
     * window, so it has to be dismissed before the activity finishes. The same applies to
     * popupWindow and popupWindow2.
     */
    private PopupWindow drawPopup;

    /**
     * Raw touch coordinates stored as int. Casting a float coordinate truncates it, so 123.7f is
     * stored as 123.
     */
    private int downRawX;
    private int downRawY;

    /**
     * Stored as double, unlike the float state above. Math methods such as atan2 and toDegrees
     * return double, so they can be assigned here without a cast.
     */
    private double lastRotation;

    private PopupWindow popupWindow2;
    private PopupWindow popupWindow;

    @BindView(8190)
    LinearLayout angleSetViewLin;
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
    @BindView(8346)
    View btnAddRightShotImageForBackground;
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
    @BindView(8420)
    View btnArouseDrawArea;
    @BindView(8432)
    View btnBrushToolForBackground;
    @BindView(8434)
    View btnBrushToolForBackgroundEmbedded;
    @BindView(8435)
    View btnBrushToolForBackgroundPiano;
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
    @BindView(8461)
    View btnChangeCheckIconTypeForBackground;
    @BindView(8462)
    View btnChangeClickTimesForBackground;
    @BindView(8465)
    View btnChangeClickViewTipTypeForBackgroundClick;
    @BindView(8482)
    View btnChangeOrderStatusForBackgroundY;
    @BindView(8503)
    View btnClosingTime;
    @BindView(8536)
    CheckBox btnDimImageForShotImage;
    @BindView(8531)
    CheckBox btnDimImgForBackground;
    @BindView(8558)
    View btnDownloadImageForImageResponseError;
    @BindView(8573)
    View btnDownloadImageForTipsIcon;
    @BindView(8588)
    View btnDragIconType;
    @BindView(8589)
    View btnDragMask;
    @BindView(8597)
    View btnDragSort;
    @BindView(8608)
    View btnEditDragChangeIcon;
    @BindView(8718)
    View btnEditReplacedForAsrIconType;
    @BindView(8753)
    View btnEditReplacedImageForTipsIcon;
    /**
     * Declared as RelativeLayout, so the view with this id must be a RelativeLayout or a subclass.
     * The next field has the same rule.
     */
    @BindView(11317)
    RelativeLayout btnEditReplacedImageGifForDragIcon;
    @BindView(11318)
    RelativeLayout btnEditReplacedImageVideoForDragIcon;
    @BindView(8763)
    View btnEditReplacedTurnToMp3;
    @BindView(8796)
    View btnEditTextForAbstractIcon;
    @BindView(8807)
    View btnEditTextForIconGroup;
    @BindView(8812)
    View btnEditTextForImageResponse;
    @BindView(8817)
    View btnEditTextForInlayImage;
    @BindView(8823)
    View btnEditTextForShotImage;
    @BindView(8828)
    View btnEditTextForTipsIcon;
    @BindView(8833)
    View btnEditVoiceForAbstractIcon;
    @BindView(8856)
    View btnEditVoiceForIconGroup;
    @BindView(8861)
    View btnEditVoiceForImageResponse;
    @BindView(8866)
    View btnEditVoiceForInlayImage;
    @BindView(8876)
    View btnEditVoiceForShotImage;
    /**
     * Ten separate fields, numbered 1 to 10, rather than one list. The number in the name gives
     * the slot, not the declaration order: 10 is declared directly after 1. Adding a slot takes a
     * new field and a new id.
     */
    @BindView(8881)
    View btnEditVoiceForThpingIcon1;
    @BindView(8882)
    View btnEditVoiceForThpingIcon10;
    @BindView(8892)
    View btnEditVoiceForThpingIcon2;
    @BindView(8903)
    View btnEditVoiceForThpingIcon3;
    @BindView(8914)
    View btnEditVoiceForThpingIcon4;
    @BindView(8925)
    View btnEditVoiceForThpingIcon5;
    @BindView(8936)
    View btnEditVoiceForThpingIcon6;
    @BindView(8947)
    View btnEditVoiceForThpingIcon7;
    @BindView(8958)
    View btnEditVoiceForThpingIcon8;
    @BindView(8969)
    View btnEditVoiceForThpingIcon9;
    @BindView(8982)
    View btnEditVoiceForTipsIcon;
    @BindView(9002)
    View btnFinalPitPositionForBackgroundDrag;
    @BindView(9040)
    View btnIconMaskForShotImage;
    @BindView(9051)
    View btnInitPitPositionForBackgroundDrag;
    @BindView(9064)
    View btnMaskingVerticalControls;
    @BindView(9074)
    View btnMustAnchorPositionBackgroundClick;
    @BindView(9082)
    View btnNoAnswerDrawIcon;
    @BindView(9083)
    View btnNoAnswerTypingIcon;
    @BindView(9117)
    View btnPianoChange;
    @BindView(9126)
    View btnPianoSubmitChange;
    @BindView(9135)
    View btnProgressBarEmbeddedIcon;
    @BindView(8737)
    View btnReplacedImageForImageResponse;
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
    @BindView(9300)
    View btnSetPlayTypeForVideo;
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
    /**
     * ConstraintLayout comes from androidx. The view with this id must be an androidx
     * ConstraintLayout.
     */
    @BindView(9513)
    ConstraintLayout clDrawTools;
    @BindView(9828)
    View displayTypeEmbeddedIcon;
    @BindView(9848)
    View dragEmbeddedIconEnableThirdPartyApi;
    @BindView(10033)
    RelativeLayout editLayout;
    @BindView(10062)
    View embeddedGifModeSelector;
    @BindView(10223)
    View functionContainerDragEmbeddedIcon;
    @BindView(10224)
    View functionContainerDragEmbeddedIconB;
    @BindView(10273)
    View functionContainerForShotImage;
    @BindView(10276)
    View functionContainerForThpingIcon;
    @BindView(10282)
    View functionContainerForTypingIcon;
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
    @BindView(10384)
    View iconGroupFunContainer;
}
