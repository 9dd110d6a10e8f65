package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DragAnimationPopup;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import pl.droidsonroids.gif.GifImageView;

/**
 * 飞出去的金花鼠场景 编辑场景界面
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    //拖动图片
    private MyDragImageView dragImageView;
    /**
     * A second drag image held next to dragImageView. It has no binding, so it stays null until
     * code in this class assigns it.
     */
    private MyDragImageView dragImageView2;
    private float centerX;
    private float centerY;
    private int downRawX;
    private int downRawY;
    /**
     * Java field defaults apply until code sets these: false for the flag, 0 for the ints
     * (currentPosition starts at 0), and null for the strings.
     */
    private boolean isAnswerEnabled;
    private int frameBottom, frameRight;
    private int frameBottomBase, frameRightBase;
    private int maxSetWidth, maxSetHeight;
    private int bottomGap;
    private String dragGroupTag;
    private String backgroundImagePath;
    private int currentPosition;
    /**
     * Every popup and dialog field starts null and is filled only when code creates it, so any use
     * must check for null or create it first.
     */
    private PopupWindow drawPopup;
    private PopupWindow backgroundPop;
    private PopupWindow voicePop;
    private PopupWindow iconPopup;
    private PopupWindow dragPopup;
    /**
     * colorPopup, sceneClickTipsDialog, childScene and createElementVoiceDialog are
     * package-private, unlike the private fields around them, so other classes in this package can
     * read and replace them directly.
     */
    PopupWindow colorPopup;
    private PopupWindow iconPopup2;
    private PopupWindow numberPickerWindow;
    private StarsColourPopup colourPicker;
    DialogSceneClickTips sceneClickTipsDialog;
    private int answerSceneType;
    private DragPitDatas dragPitData;
    private PopupWindow countDownPopup;
    private View currentTargetView;
    private DragAnimationPopup childAnimationPopup;
    FlyGophersChildScene childScene;
    CreateElementVoiceDialogWithImport createElementVoiceDialog;

    @BindView(8126)
    View activityFlyGopherIconLayout;

    @BindView(10295)
    View dragFlyGophersIconLayout;

    @BindView(10033)
    RelativeLayout editLayout;

    @BindView(10219)
    RelativeLayout functionContainer;

    @BindView(10218)
    View functionContainerForArouseDrawArea;

    @BindView(10231)
    View functionContainerForDrawArea;

    @BindView(10225)
    View functionContainerForManualScoring;

    @BindView(10227)
    View functionContainerDragPianoIcon;

    @BindView(10228)
    View functionContainerDragSubmitInfo;

    @BindView(10220)
    View functionContainerClickSubmitInfo;

    @BindView(10291)
    View functionContainerPianoSubmitInfo;

    @BindView(10223)
    View functionContainerDragEmbeddedIcon;

    @BindView(10305)
    GifImageView gifImageView;

    @BindView(10311)
    View gifModeSelector;

    @BindView(9453)
    RelativeLayout changeNextQuestionTypeForBackgroundClick;

    @BindView(8589)
    View btnDragMask;

    @BindView(8311)
    View btnAddAssistantForBackgroundClick;

    @BindView(8608)
    View btnEditDragChangeIcon;

    @BindView(9098)
    View btnPhotoSizeForDragIcon;

    @BindView(9099)
    View btnPhotoTypeForDragIcon;

    @BindView(8434)
    View btnBrushToolForBackgroundEmbedded;

    @BindView(8607)
    View btnEditBrushToolMakeEmbeddedIcon;

    @BindView(8597)
    View btnDragSort;

    @BindView(8333)
    View btnAddCheckIconForBackgroundClick;

    @BindView(10073)
    View embeddedVideoModeSelector;

    @BindView(9040)
    View btnIconMaskForShotImage;

    @BindView(9072)
    View btnMultigroupClickReset;

    @BindView(9073)
    View btnMultigroupPianoReset;

    @BindView(9002)
    View btnFinalPitPositionForBackgroundDrag;

    @BindView(9051)
    View btnInitPitPositionForBackgroundDrag;

    @BindView(8421)
    View btnAsrVoiceSeconds;

    @BindView(11290)
    RelativeLayout changeOrderStatus;

    @BindView(10391)
    LinearLayout iconsShower;

    @BindView(9303)
    View btnChildAnimation;

    @BindView(9125)
    View btnPianoSerialNumber;

    @BindView(8995)
    View btnEmbeddedPosition;

    @BindView(8994)
    View btnEmbeddedPopFrequency;

    @BindView(8992)
    View btnEmbeddedDurationOfOccurrence;

    @BindView(9848)
    View dragEmbeddedIconEnableThirdPartyApi;

    @BindView(9828)
    View displayTypeEmbeddedIcon;

    @BindView(9536)
    View clickSubmitQuestionsJurisdiction;
    @BindView(9537)
    View clickSubmitScoringMethod;
    @BindView(9115)
    View btnPianoAnswers;
    @BindView(8522)
    View btnDefaultRating;
    @BindView(9535)
    View clickSubmitQuestionsColour;
    @BindView(9967)
    View dragSubmitQuestionsJurisdiction;

    @BindView(9968)
    View dragSubmitScoringMethod;

    @BindView(9966)
    View dragSubmitQuestionsColour;

    @BindView(8450)
    View answerSettingControlBackground;

    @BindView(8588)
    View btnDragIconType;

    @BindView(9405)
    View btnTypeAsr;

    @BindView(9126)
    View btnPianoSubmitChange;

    @BindView(11272)
    RelativeLayout addVoiceFeedbackrBackground;

    @BindView(11324)
    RelativeLayout editVoiceForBackground;

    @BindView(9127)
    View btnPianoSubmit;

    @BindView(11312)
    View RlEditBrushToolMakeEmbeddedIcon;

    @BindView(11266)
    RelativeLayout addInlayIconForBackground;

    @BindView(11263)
    RelativeLayout addAbstractIconForBackground;

    @BindView(8432)
    View btnBrushToolForBackground;


    @BindView(11289)
    RelativeLayout changeClickViewTipTypeForBackground;

    @BindView(9446)
    RelativeLayout changeClickTimesForBackground;

    @BindView(11271)
    RelativeLayout addShotIconForBackground;

    @BindView(8171)
    RelativeLayout addTipsIconForBackground;

    @BindView(8409)
    View btnAddVideoForBackground;

    @BindView(11267)
    RelativeLayout addQuestionRespondForBackground;

    @BindView(11315)
    RelativeLayout editImageResponseForBackground;

    @BindView(9133)
    View btnPointFeedback;
    @BindView(9028)
    View btnGoldenFlash;

    @BindView(8796)
    View btnEditTextForAbstractIcon;

    @BindView(8457)
    View btnChangeBackground;

    @BindView(8375)
    View btnAddTipsForImageRespond;

    @BindView(8812)
    View btnEditTextForImageResponse;

    @BindView(8739)
    View btnEditReplacedImageForImageResponseError;

    @BindView(8614)
    View btnEditImageResponseForBackground;

    @BindView(11291)
    RelativeLayout changeOrderStatusY;
    /**
     * Fields declared as CheckBox, ImageView or a specific layout class are cast on binding. If
     * the view under that id is of another class, binding fails, so the declared type must match
     * the layout. Fields declared as plain View accept any view.
     */
    @BindView(8293)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(8461)
    View btnChangeCheckIconTypeForBackground;


    @BindView(8842)
    View btnEditVoiceForBackground;

    @BindView(9060)
    View btnMakeQuestionsColour;

    @BindView(8481)
    View btnChangeOrderStatusForBackground;

    @BindView(8482)
    View btnChangeOrderStatusForBackgroundY;

    @BindView(8823)
    View btnEditTextForShotImage;

    @BindView(9417)
    View btnVideoBulbReset;

    @BindView(8807)
    View btnEditTextForIconGroup;

    @BindView(9134)
    View btnPopBackground;

    @BindView(8360)
    View btnAddTipsForBackground;

    @BindView(8435)
    View btnBrushToolForBackgroundPiano;

    @BindView(9160)
    View btnRightListen;

    @BindView(9026)
    View btnGifScreenshotBackground;


    @BindView(9292)
    View btnSetMaxTryTimesForBackground;
    @BindView(8507)
    ImageView btnToolCommitDraw;

    @BindView(9289)
    View btnSetInputTimeoutForBackground;

    @BindView(8442)
    View btnBrushToolForImageResponse;

    @BindView(9025)
    View btnFrozenState;

    @BindView(9053)
    View btnInlineAnimationState;

    @BindView(9392)
    ImageView btnToolVisible;
    @BindView(9070)
    ImageView btnMis;
    @BindView(9384)
    ImageView btnToolExitDraw;
    @BindView(9385)
    ImageView btnToolFluorescentPen;
    @BindView(9386)
    ImageView btnToolPen;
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

    @BindView(9083)
    View btnNoAnswerTypingIcon;

    @BindView(8718)
    View btnEditReplacedForAsrIconType;

    @BindView(9167)
    View btnScoresIndicationStatus;

    @BindView(9362)
    View btnSubmitLockStatus;

    @BindView(8737)
    View btnReplacedImageForImageResponse;

    /**
     * GuideBar is this project's own widget, so the view under this id must be that class.
     */
    @BindView(10335)
    GuideBar guideBar;

    @BindView(8236)
    View backOff;
    @BindView(9970)
    FrameLayout dragThingIconImageFrame;
    @BindView(9157)
    ImageView btnRight;
    @BindView(10208)
    View forward;
    @BindView(9295)
    View btnSetOutputTimeoutForBackground;
    @BindView(8217)
    View asrErrPictureState;
    @BindView(10927)
    View asrMakeQuestionsColour;
    @BindView(10194)
    View flyErrPictureState;
    @BindView(10199)
    View flyYesPictureState;
    @BindView(10190)
    View flyAsrErrPictureState;
    @BindView(8190)
    LinearLayout angleSetViewLin;
    @BindView(9306)
    View btnSetStarsMultipleForBackground;
    @BindView(8222)
    View asrYesPictureState;
    @BindView(10193)
    View flyAsrYesPictureState;
    @BindView(9247)
    View btnSetClickTimesLimitForBackground;
    @BindView(9220)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9215)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(8790)
    View btnEditReplacedVideoForTipsIcon;
    @BindView(8763)
    View btnEditReplacedTurnToMp3;
    @BindView(8531)
    CheckBox btnDimImgForBackground;
    @BindView(9406)
    View btnSetScoreTypeForBackground;
    @BindView(8753)
    View btnEditReplacedImageForTipsIcon;
    @BindView(8742)
    View btnEditReplacedImageForInlayImage;
    @BindView(9154)
    View btnResetPopup;
    @BindView(8500)
    View btnClickSubmit;
    @BindView(8209)
    View arouseDrawAreaQuestionsColour;
    @BindView(8601)
    View btnDrawArea;
    @BindView(8501)
    View btnClickSubmitSelector;
    @BindView(8210)
    View arouseDrawAreaQuestionsJurisdiction;
    @BindView(9349)
    View btnShadeForDrawArea;
    @BindView(8503)
    View btnClosingTime;
    /**
     * This GridView is the maker.widget class, not android.widget.GridView. The import decides
     * which class the bound view is cast to, so switching imports breaks the binding.
     */
    @BindView(10324)
    GridView gridView;
    @BindView(10325)
    RelativeLayout gridViewForBackground;

    /**
     * DrawViewPage is this project's own widget type. The bound view must be that class for the
     * cast to succeed.
     */
    @BindView(9978)
    DrawViewPage drawViewPage;

    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(9137)
    View btnQuestionMakingType;

    @BindView(9174)
    View btnScreenshotOfPiano;

    @BindView(8423)
    View btnAttributeSoundEffectsIcon;

    @BindView(8422)
    View btnAttributeSoundEffectsIcon1;

    @BindView(9064)
    View btnMaskingVerticalControls;

    @BindView(9377)
    View btnThingRotationAngle;

    @BindView(8462)
    View btnChangeClickTimesForBackground;

    @BindView(9513)
    ConstraintLayout clDrawTools;

    @BindView(9023)
    View btnFrameOrNoForTypingImage;
    @BindView(9014)
    View btnFrameOrNoForInlayImage;

    @BindView(9019)
    View btnFrameOrNoForTipsIcon;

    @BindView(9972)
    View dragThingScrollLayout;

    @BindView(8188)
    EditText angleEditText;
    /**
     * The field's class is MosaicView from the cropimageview library, even though it is named as a
     * blur view. The layout entry must be a MosaicView.
     */
    @BindView(8268)
    MosaicView blurImageView;
    @BindView(8299)
    View btnAddAbstractForBackground;
    @BindView(8306)
    View btnAddAssistantForAbstractIcon;
    @BindView(8316)
    View btnAddAssistantForInlayImage;
    @BindView(8321)
    View btnAddAssistantForShotImage;
    @BindView(8326)
    View btnAddAssistantForVideo;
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
    @BindView(8365)
    View btnAddTipsForErrorIcon;
    @BindView(8370)
    View btnAddTipsForIconGroup;
    @BindView(8380)
    View btnAddTipsForInlayImage;
    @BindView(8385)
    View btnAddTipsForRightIcon;
    @BindView(8390)
    View btnAddTipsForShotImage;
    @BindView(8395)
    View btnAddTipsForVideo;
    @BindView(8413)
    View btnAddVoiceFeedbackBackground;
    @BindView(8420)
    View btnArouseDrawArea;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8439)
    View btnBrushToolForErrorIcon;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(8446)
    View btnBrushToolForInlayImage;
    @BindView(8449)
    View btnBrushToolForRightIcon;
    @BindView(8465)
    View btnChangeClickViewTipTypeForBackgroundClick;
    @BindView(8470)
    View btnChangeClickViewTypeForBackground;
    @BindView(8475)
    View btnChangeNextQuestionTypeForBackground;
    @BindView(8536)
    CheckBox btnDimImageForShotImage;
    @BindView(8556)
    View btnDownloadImageForImageResponse;
    @BindView(8558)
    View btnDownloadImageForImageResponseError;
    @BindView(8561)
    View btnDownloadImageForInlayImage;
    @BindView(8573)
    View btnDownloadImageForTipsIcon;
    @BindView(11317)
    RelativeLayout btnEditReplacedImageGifForDragIcon;
    @BindView(8814)
    View btnEditTextForImageResponseError;
    @BindView(8817)
    View btnEditTextForInlayImage;
    @BindView(8828)
    View btnEditTextForTipsIcon;
    @BindView(8833)
    View btnEditVoiceForAbstractIcon;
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
    /**
     * There are ten separate fields, one for each icon number. The bound ids do not follow the
     * number order (the field for 10 sits right after the one for 1), so pair fields with views by
     * id, not by their position in this list.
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
    @BindView(9032)
    View btnGridViewForBackground;
    @BindView(9074)
    View btnMustAnchorPositionBackgroundClick;
    @BindView(9077)
    View btnMustClickOrderForBackground;
    @BindView(9117)
    View btnPianoChange;
    @BindView(9129)
    View btnPlayPianoTypeForBackgroundClick;
    @BindView(9135)
    View btnProgressBarEmbeddedIcon;
    @BindView(9226)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9231)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9236)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9242)
    View btnSetClickTimesLimitForAbstractIcon;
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
    @BindView(9300)
    View btnSetPlayTypeForVideo;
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
    /**
     * The field's class is CropImageView from the cropimageview library, so the layout entry under
     * this id must be that class.
     */
    @BindView(9492)
    CropImageView cropImageView;
    /**
     * DragView is this project's own widget. It is separate from dragImageView and dragImageView2,
     * which have no binding.
     */
    @BindView(9973)
    DragView dragView;
    @BindView(10062)
    View embeddedGifModeSelector;
    @BindView(10063)
    View embeddedImModeSelector;
    @BindView(11327)
    RelativeLayout finalPitPositionForBackgroundDrag;
    @BindView(10196)
    View flyImModeSelector;
    @BindView(10279)
    View functionContainForTipsIcon;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    @BindView(10239)
    View functionContainerForAsrIcon;
    @BindView(10240)
    View functionContainerForAttribute;
    @BindView(10243)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10250)
    View functionContainerForDragIcon;
    @BindView(10251)
    View functionContainerForDragThingIcon;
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
    @BindView(10269)
    View functionContainerForMp3Icon;
    @BindView(10270)
    View functionContainerForRightIcon;
    @BindView(10273)
    View functionContainerForShotImage;
    @BindView(10276)
    View functionContainerForThpingIcon;
    @BindView(10282)
    View functionContainerForTypingIcon;
    @BindView(10285)
    View functionContainerForVideo;
    @BindView(10288)
    View functionContainerForWebIcon;
    @BindView(10289)
    View functionContainerPhotoDragIcon;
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
    @BindView(10384)
    View iconGroupFunContainer;
}
