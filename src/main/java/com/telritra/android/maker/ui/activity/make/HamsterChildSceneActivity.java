package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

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
import com.telritra.android.bean.Background;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.widget.AnswerPopup;
import com.telritra.android.maker.widget.AnswerPopupWindow;
import com.telritra.android.maker.widget.AnswerPopupWindow2;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.maker.widget.PointFeedPopup;
import java.util.List;
import com.telritra.android.bean.ReplacementImage;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import cn.jzvd.Jzvd;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Resource;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.R2;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.enums.NextQuestionType;
import java.io.FileInputStream;
import java.util.Map;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.widget.Toast;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.MyBalanceImageView;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import app.common.json.gson.GsonProvider;
import com.google.gson.Gson;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import android.widget.CompoundButton;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.ASRChildScene;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.telritra.android.util.IdUtils;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.OptionPopupWindow;
import com.telritra.android.maker.widget.TextInputDialog;
import org.greenrobot.eventbus.EventBus;
import android.view.Gravity;
import android.widget.EditText;
import butterknife.OnClick;
import android.content.Intent;
import android.os.Bundle;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.widget.ConditionCheckPopup;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import butterknife.OnCheckedChanged;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.BackgroundMusicPopupWindow;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;
import com.telritra.android.enums.ItemType;
import android.os.Handler;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.data.bean.Image;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.maker.widget.DragVoiceDurationDialog;
import com.telritra.android.maker.widget.make.DialogDragAsrScoreType3;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import android.widget.SeekBar;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.presenter.scene.HamsterScenePresenter;
import com.telritra.android.maker.widget.SnailBar;

/**
 * One instance receives the group adapter's click and select events, icon selections, and plain
 * and long clicks. A single onClick or onLongClick therefore gets events from every view that is
 * given this activity as its listener.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView>
        implements ChildStoryGroupAdapter.OnGroupClickListener, HamsterSceneView2
        , FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {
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
    int currentPosition = 0;
    private StarsColourPopup starsColourPopup;
    private int selectedGroupIndex = 0;
    private ArrayList<String> frameTypeNames = new ArrayList<>();
    private ArrayList<String> answerTypeNames = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> scoreTypeNames = new ArrayList<>();
    private ArrayList<String> tryTimesNames = new ArrayList<>();
    private ArrayList<String> nextQuestionTypeNames = new ArrayList<>();
    private ArrayList<String> starMultipleNames = new ArrayList<>();
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> tempRectIcons = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    private boolean edited = false;
    private AnswerPopup answerPopup = null;
    private AnswerPopupWindow answerPopupWindow = null;
    PointFeedPopup pointFeedPopup = null;
    private List<IconGroup> iconGroups = new ArrayList<>();
    private boolean iconGroupsChanged = false;
    private boolean sceneChanged = false;
    private int maxPickCount = 9;
    private int pickedCount = 0;
    AnswerPopupWindow2 answerPopupWindow2 = null;
    boolean isEditMode = false;
    boolean isPreview = false;
    private IconGroupPopup iconGroupPopup = null;
    List<String> tipsNames = new ArrayList<>();
    List<Integer> tipsIndexes = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipsBeans = new ArrayList<>();
    int tipsPosition = 0;
    private int tipsCount = 0;
    ChildStoryGroupAdapter groupAdapter;

    private void refreshGroupAdapter() {
        // The order is reset before notifying, so rows rebound by notifyDataSetChanged read the
        // reset order.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private void refreshGroupAdapterAt(int groupIndex, int itemIndex) {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * A null voice opens the dialog with no source path; the listener receives the group index and
     * the voice as passed, which may be null.
     */
    private void showVoiceImportDialog(int groupIndex, Voice voice) {
        // 创建声音对话框对象
        elementVoiceDialogC = new CreateElementVoiceDialogWithImport(this, false, null);
        // 获取当前音频的路径（如果有的话）
        String voicePath = voice != null ? voice.getSrcPath() : null;
        // 设置当前的音频路径到对话框中
        elementVoiceDialogC.setVoicePath(voicePath);
        // 显示对话框
        elementVoiceDialogC.showDialog(getSupportFragmentManager(), new VoiceItemDialogListener(this, groupIndex, voice), false);
    }

    private int addType;
    private int backgroundPictureType;

    private void showPicturePicker(int type) {
        // The type is kept in a field because the dialog callback reads it later; opening the
        // picker again before a choice overwrites it.
        addType = type;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                // The picker helper is created on first use and shared by the image and video
                // pickers.
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    if (addType == 5) {
                        // The 2080 by 1000 pair sets a crop aspect ratio of 2.08 to 1; type 4
                        // below uses 350 by 350, a square.
                        picturePickUtils.openGalleryWithAspectRatio(HamsterChildSceneActivity.this, 2080, 1000);
                    } else if (addType == 4) {
                        picturePickUtils.openGalleryWithAspectRatio(HamsterChildSceneActivity.this, 350, 350);
                    } else {
                        if (addType == 12) {
                            // Type 12 allows picking several images, capped by maxPickCount, 9
                            // unless changed.
                            picturePickUtils.openImageGalleryWithMaxCount(HamsterChildSceneActivity.this, maxPickCount);
                        } else if (addType == 13 || addType == 14) {
                            // Types 13 and 14 use the multi-pick gallery with a cap of 1, so only
                            // one image comes back.
                            picturePickUtils.openImageGalleryWithMaxCount(HamsterChildSceneActivity.this, 1);
                        } else {
                            picturePickUtils.openSingleImageGallery(HamsterChildSceneActivity.this);
                        }
                    }

                } else {
                    // The file picker ignores addType, so no aspect ratio or count limit applies
                    // on this path.
                    picturePickUtils.openFilePickerForImages(HamsterChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void showBackgroundPicturePicker(int type) {
        backgroundPictureType = type;
        backgroundPictureComponentType = type;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                // Both choices open video pickers, never image pickers.
                if (type == PictureSelectType.GALLERY) {
                    picturePickUtils.openVideoGallery(HamsterChildSceneActivity.this);
                } else {
                    picturePickUtils.openFilePickerForVideos(HamsterChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * These helpers apply the change to the icon returned by getFirstIcon for the group and pass
     * the current story and scene to the presenter.
     */
    private void applyIconElement(IconGroup group, String value, ElementType type, int index) {
        Icon icon = getFirstIcon(group);
        presenter.setIconElement(story, scene, group, icon, value, type, index);
    }

    private void applyIconEffect(IconGroup group, String value, ElementType type, int index) {
        Icon icon = getFirstIcon(group);
        presenter.setIconEffect(story, scene, group, icon, value, type, index);
    }

    private void applyIconText(IconGroup group, String value, ElementType type) {
        Icon icon = getFirstIcon(group);
        presenter.setElementO8(story, scene, group, icon, value, type);
    }

    private void applyIconImage(IconGroup group, String value, ElementType type, int index) {
        Icon icon = getFirstIcon(group);
        presenter.setIconImage(story, scene, group, icon, value, type, index);
    }

    private void playSentenceAudio(HamsterChildScene scene) {
        // A scene without a sentence plays nothing.
        if (scene.getSentence() != null) {
            loadResourceAsync(scene.getSentence().getSrcPath(), null);
        }
    }

    private void setFrameTypeBackground(FrameType type) {
        // FrameType values are treated as 1-based, so value 1 picks index 0 of frameBackgroundRes;
        // any value below 1 or past the array length throws ArrayIndexOutOfBoundsException.
        btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.frameTypeBackgrounds[type.getValue() - 1]);
    }

    // 判断列表中是否恰好有一个对错/勾选图标
    private boolean hasSingleAnswerIcon(List<IconGroup> list) {
        int count = 0;
        for (IconGroup group : list) {
            // Only the first icon of each group is checked, so every group must hold at least one
            // icon; an empty icon list throws here, and a null icon type fails on equals.
            Icon icon = group.getIcons().get(0);
            if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.RightIcon)) {
                count++;
            }
        }
        // Zero matches and two or more matches both return false, so an empty list also gives
        // false.
        return count == 1;
    }

    /**
     * Shows only the background panels, hides every other right and left panel, then syncs the
     * background buttons with the scene state.
     */
    private void showBackgroundLayout(Background background) {

        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerForAsrIcon.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForThpingIcon.setVisibility(View.GONE);
        functionContainerForAttributeIcon.setVisibility(View.GONE);
        activityGopherIconLayout.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        activityScrollLayout.setVisibility(View.GONE);


        functionLeftContainerForBackground.setVisibility(View.VISIBLE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForRightIcon.setVisibility(View.GONE);
        functionLeftContainerForErrorIcon.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);


        // From here on the scene must be non-null, and getBalanceScoreType must not return null,
        // or these calls throw.
        btnAbandonQuestionForBackground.setChecked(scene.isAbandon());
        setScoreTypeBackground(scene.getBalanceScoreType().getValue());
        // The tip voice comes from selectedGroupIndex, which starts at 0.
        setVoiceTipsBackground(btnAddTipsForBackground,getTipVoice(selectedGroupIndex));
        LogUtils.logDebug("背景提示","提示录音文件-----"+getTipVoice(selectedGroupIndex));

        updateInputTimeoutButton();
        updateOutputTimeoutBackground();
        refreshOrderStatus();
        setStarsBackgroundRes(scene.getStarMultiple());
        btnAddQuestionRespondForBackground.setChecked(scene.isQuestionRespond());

        // A null max try count leaves the button background as it was.
        if (scene.getMaxTryTimes()!=null){
            setMaxTryTimesBackground(scene.getMaxTryTimes());
        }

        setNextQuestionTypeBackground(scene.getNextQuestionType());


        refreshMustClickOrder();
    }

    /**
     * A sentence position plays the sentence audio; any other position opens editing for the icon
     * group at that position.
     */
    private void showSentenceOrGroup(int position) {
        if (isZero(position)) {
            playSentenceAudio(scene);
        } else {
            handleIconGroupEdit(getIconGroup(position));
        }
    }

    private int selectedScene;

    /**
     * Shows the function panels that fit the type of the group's single icon.
     */
    private void showIconGroupLayout(IconGroup iconGroup) {
        // Only when hasSingleIcon reports true does anything change; for any other group every
        // panel keeps the visibility the previous selection gave it. The branches are tried in
        // order and the first match wins, so an icon type with no branch also leaves the panels
        // untouched.
        if (hasSingleIcon(iconGroup)) {
            Icon selectedIcon = getFirstIcon(iconGroup);
            // The abstract check runs before every IconType test, so an abstract or
            // extended-abstract icon always gets the abstract panel, whatever its type. That is
            // why the InlayImageIcon test below can still match inside this branch.
            if (selectedIcon.isAbsIcon() || selectedIcon.isExAbsIcon()) {
                // No panel is reset before the branches run, so each branch sets the panels it
                // cares about explicitly. A view that a branch does not mention keeps whatever
                // visibility the last selection left on it. When adding a type, set every
                // container here, and keep the right-hand container and its left-hand partner in
                // step.
                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(VISIBLE);
                functionContainerForInlayImage.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(VISIBLE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                // The tip voice is looked up through selectedGroupIndex, not through iconGroup, so
                // the caller must point that index at this group before calling.
                setVoiceTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForAbstractIcon);
                // The click-times limit comes from the group's max read times. It and the curtain
                // state are synced only when the abstract icon is also an InlayImageIcon.
                if (selectedIcon.getIconType().equals(IconType.InlayImageIcon)) {
                    setBackgroundByIndex(btnSetClickTimesLimitForAbstractIcon, iconGroup.getMaxReadTimes());
                    syncInlayCurtainState();
                }
                // In drawing mode the T1–T3 checkbox shows the icon's use-in-palace flag.
                // Otherwise it is INVISIBLE rather than GONE, so it keeps its slot and the
                // neighbouring buttons do not shift. The same rule applies in the inlay, shot and
                // video branches.
                if (isDrawing()) {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(selectedIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
                }
            } else if (selectedIcon.getIconType().equals(IconType.InlayImageIcon) || selectedIcon.getIconType().equals(IconType.ReplacedShotIcon)) {
                // A null replacement image leaves the player and the shadow layout as they were. A
                // VIDEO replacement loads its source into the player and hides the shadow layout.
                // Any other element type shows the shadow layout and hides the player.
                ReplacementImage image = selectedIcon.getReplacementImage();
                if (image != null) {
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        // 4 is View.INVISIBLE, so the shadow layout keeps its space in the layout
                        // but is not drawn while the video shows.
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        // 4 is View.INVISIBLE here too, so the player keeps its size while the
                        // image is shown.
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(VISIBLE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(VISIBLE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                setVoiceTipsBackground(btnAddTipsForInlayImage, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForInlayImage);
                // ReplacedShotIcon shares this panel with InlayImageIcon, but only InlayImageIcon
                // gets the click-times limit and the curtain state synced.
                if (selectedIcon.getIconType().equals(IconType.InlayImageIcon)) {
                    setBackgroundByIndex(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());
                    syncInlayCurtainState();
                }

                setCornerRadiusBackground(btnSetCornerRadiusForInlayImage, selectedIcon.getCornerRadius());
                setInlayStyleBackground(this.btnFrameOrNoForInlayImage, selectedIcon.getIconStyle().getInlayStyleEnum());

                if (isDrawing()) {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(selectedIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                }
            } else if (selectedIcon.getIconType().equals(IconType.ShotIcon)) {
                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(VISIBLE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(VISIBLE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                setVoiceTipsBackground(btnAddTipsForShotImage, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForShotImage);
                // The mask style follows the icon's background-mask flag each time the shot panel
                // is shown.
                setIconMaskStyle(selectedIcon.isBackgroundMask());
                setBackgroundByIndex(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());
                if (isDrawing()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(selectedIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                }
            } else if (selectedIcon.getIconType().equals(IconType.VideoIcon)) {
                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(VISIBLE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                mShadowLayout.setVisibility(GONE);
                jzPlayer.setVisibility(VISIBLE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(VISIBLE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                setVoiceTipsBackground(btnAddTipsForVideo, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForVideo);
                // Play type and frame type come from the video sub-object. When that object is
                // null, those two buttons keep their previous backgrounds.
                if (selectedIcon.getVideoIcon() != null) {
                    updatePlayTypeBackground(selectedIcon.getVideoIcon().getPlayVideoType());
                    setFrameTypeBackground(selectedIcon.getVideoIcon().getFrameType());
                }
                setBackgroundByIndex(btnSetClickTimesLimitForVideo, iconGroup.getMaxReadTimes());
                syncVideoCurtainState();
                // The player is given the icon's own source path, not a replacement image's path.
                setVideoPath(selectedIcon.getSrcPath());
                setBackgroundByIndex(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());
                if (isDrawing()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(selectedIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                }
            } else if (selectedIcon.getIconType().equals(IconType.ImageResponseIcon)) {
                // This uses the same replacement-image handling as the inlay branch: null leaves
                // the player and the shadow layout unchanged.
                ReplacementImage image = selectedIcon.getReplacementImage();
                if (image != null) {
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(VISIBLE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(VISIBLE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                setVoiceTipsBackground(btnAddTipsForImageRespond, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForImageRespond);
            } else if (selectedIcon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                ReplacementImage image = selectedIcon.getReplacementImage();
                if (image != null) {
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }
                // This type shows only the error image-response panel and syncs only the
                // click-times limit; it has no tip-voice or timer sync.
                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(VISIBLE);
                iconGroupFunContainer.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
                setBackgroundByIndex(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());
            } else if (selectedIcon.getIconType().equals(IconType.RightIcon)) {
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(VISIBLE);
                functionContainerForBackground.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                // The player is GONE for right, error, check, attribute, gopher and drag types, so
                // it takes no space while their panels are shown.
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(VISIBLE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                setVoiceTipsBackground(btnAddTipsForRightIcon, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForRightIcon);
            } else if (selectedIcon.getIconType().equals(IconType.ErrorIcon)) {
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForBackground.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(VISIBLE);
                functionContainerForCheckIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(VISIBLE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
                setVoiceTipsBackground(btnAddTipsForErrorIcon, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForErrorIcon);
            } else if (selectedIcon.getIconType().equals(IconType.CheckIcon)) {
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForBackground.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(VISIBLE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

            } else if (selectedIcon.getIconType().equals(IconType.AttributeScreenshotA) || selectedIcon.getIconType().equals(IconType.AttributeScreenshotB)
                    || selectedIcon.getIconType().equals(IconType.AttributeScreenshotC) || selectedIcon.getIconType().equals(IconType.AttributeScreenshotD)
                    || selectedIcon.getIconType().equals(IconType.AttributeScreenshotE) || selectedIcon.getIconType().equals(IconType.AttributeScreenshotF)
                    || selectedIcon.getIconType().equals(IconType.AttributeScreenshotG) || selectedIcon.getIconType().equals(IconType.AttributeScreenshotH)
                    || selectedIcon.getIconType().equals(IconType.AttributeScreenshotI) || selectedIcon.getIconType().equals(IconType.AttributeScreenshotJ)
                    || selectedIcon.getIconType().equals(IconType.HamsterPianoIcon) || selectedIcon.getIconType().equals(IconType.HamsterCancelPianoIcon)
                    || selectedIcon.getIconType().equals(IconType.HamsterSubmitPianoIcon) || selectedIcon.getIconType().equals(IconType.GopherPit) || selectedIcon.getIconType().equals(IconType.OkIcon) || selectedIcon.getIconType().equals(IconType.CancelIcon)) {
                // GopherPit shows only the sound-effects row. OkIcon hides sound effects and shows
                // edit and download. CancelIcon and every other attribute or piano type show all
                // three rows.
                if (selectedIcon.getIconType().equals(IconType.GopherPit)) {
                    rlAttributeSoundEffectsIcon.setVisibility(View.VISIBLE);
                    rlEditAttributeChangeIcon.setVisibility(View.GONE);
                    rlDownloadImageFortAttributeIcon.setVisibility(View.GONE);
                } else if (selectedIcon.getIconType().equals(IconType.OkIcon)) {
                    rlAttributeSoundEffectsIcon.setVisibility(View.GONE);
                    rlEditAttributeChangeIcon.setVisibility(View.VISIBLE);
                    rlDownloadImageFortAttributeIcon.setVisibility(View.VISIBLE);
                } else if (selectedIcon.getIconType().equals(IconType.CancelIcon)) {
                    rlAttributeSoundEffectsIcon.setVisibility(View.VISIBLE);
                    rlEditAttributeChangeIcon.setVisibility(View.VISIBLE);
                    rlDownloadImageFortAttributeIcon.setVisibility(View.VISIBLE);
                } else {
                    rlAttributeSoundEffectsIcon.setVisibility(View.VISIBLE);
                    rlEditAttributeChangeIcon.setVisibility(View.VISIBLE);
                    rlDownloadImageFortAttributeIcon.setVisibility(View.VISIBLE);
                }
                // The sound-effects button reflects the group's flag, not the icon's, so every
                // icon in the group shares one setting.
                btnAttributeSoundEffectsIcon.setSelected(iconGroup.isSoundEffects());
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForBackground.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(VISIBLE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            } else if (selectedIcon.getIconType().equals(IconType.Gopher)) {
                // Each state indicator is shown only when its replacement object exists and has a
                // non-empty source path; a missing object or an empty path hides it.
                // GraphicFeedReplacement1 drives asrYesPictureState and GraphicFeedReplacement2
                // drives asrErrPictureState.
                if (selectedIcon.getGraphicFeedReplacement1() != null && selectedIcon.getGraphicFeedReplacement1().getSrcPath().length() > 0) {
                    asrYesPictureState.setVisibility(View.VISIBLE);
                } else {
                    asrYesPictureState.setVisibility(View.GONE);
                }
                if (selectedIcon.getGraphicFeedReplacement2() != null && selectedIcon.getGraphicFeedReplacement2().getSrcPath().length() > 0) {
                    asrErrPictureState.setVisibility(View.VISIBLE);
                } else {
                    asrErrPictureState.setVisibility(View.GONE);
                }
                // The point-feed video drives flyAsrYesPictureState and the point-feed image
                // drives flyAsrErrPictureState. Keep these pairings if either indicator is renamed
                // or moved.
                if (selectedIcon.getClickToSeePointFeedVideo() != null && selectedIcon.getClickToSeePointFeedVideo().getSrcPath().length() > 0) {
                    flyAsrYesPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyAsrYesPictureState.setVisibility(View.GONE);
                }
                if (selectedIcon.getClickToSeePointFeedIm() != null && selectedIcon.getClickToSeePointFeedIm().getSrcPath().length() > 0) {
                    flyAsrErrPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyAsrErrPictureState.setVisibility(View.GONE);
                }
                // The answer image drives flyYesPictureState and the error image below drives
                // flyErrPictureState.
                if (selectedIcon.getClickToSeeImAnswer() != null && selectedIcon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                    flyYesPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyYesPictureState.setVisibility(View.GONE);
                }
                // GraphicFeedReplacement3 is tested here, apart from 1 and 2 above, and it drives
                // clickOnTheImageFeedState rather than an asr indicator.
                if (selectedIcon.getGraphicFeedReplacement3() != null && selectedIcon.getGraphicFeedReplacement3().getSrcPath().length() > 0) {
                    clickOnTheImageFeedState.setVisibility(View.VISIBLE);
                } else {
                    clickOnTheImageFeedState.setVisibility(View.GONE);
                }
                if (selectedIcon.getClickToSeeImError() != null && selectedIcon.getClickToSeeImError().getSrcPath().length() > 0) {
                    flyErrPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyErrPictureState.setVisibility(View.GONE);
                }

                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForBackground.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(VISIBLE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            } else if (selectedIcon.getIconType().equals(IconType.TipsIcon)) {
                ReplacementImage image = selectedIcon.getReplacementImage();
                if (image != null) {
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }

                // Corner radius and frame style are synced before the panels switch. TipsIcon and
                // the inlay branch keep separate buttons for these two properties.
                setCornerRadiusBackground(btnSetCornerRadiusForTipsIcon, selectedIcon.getCornerRadius());
                setInlayStyleBackground(this.btnFrameOrNoForTipsIcon, selectedIcon.getIconStyle().getInlayStyleEnum());

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(VISIBLE);
                functionContainerForImageResponseError.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(VISIBLE);
                // TipsIcon gets the group's click-times limit but no tip-voice or timer sync.
                setBackgroundByIndex(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());
            } else if (selectedIcon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                // Every drag-embedded button is refreshed from the icon before its panel becomes
                // visible, so the panel never shows the previous icon's state.
                setCornerRadiusBackground(styleRightAngleEmbeddedIcon, selectedIcon.getCornerRadius());
                setClickViewBackground(stylenoForEmbeddedIcon, selectedIcon);
                setDisplayTypeBackground(displayTypeEmbeddedIcon, selectedIcon);
                setProgressBarBackground(btnProgressBarEmbeddedIcon, selectedIcon);
                dragEmbeddedIconEnableThirdPartyApi.setSelected(selectedIcon.isEnableThirdPartyApi());
                Boolean state = selectedIcon.getInlineAnimationState();
                btnInlineAnimationState.setSelected(state);
                // Drag-type branches hide the three attribute rows, because the attribute branch
                // may have left some of them visible.
                rlAttributeSoundEffectsIcon.setVisibility(View.GONE);
                rlEditAttributeChangeIcon.setVisibility(View.GONE);
                rlDownloadImageFortAttributeIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(VISIBLE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                // btnEditDragChangeIcon is set GONE by every drag and line type, and no branch in
                // this method shows it.
                btnEditDragChangeIcon.setVisibility(View.GONE);
                thingIconImageFrame.setVisibility(GONE);

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            } else if (selectedIcon.getIconType().equals(IconType.DragAnimationIcon)) {
                rlAttributeSoundEffectsIcon.setVisibility(View.GONE);
                rlEditAttributeChangeIcon.setVisibility(View.GONE);
                rlDownloadImageFortAttributeIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(VISIBLE);
                // Only this branch touches the replaced-GIF edit button.
                btnEditReplacedImageGifForDragIcon.setVisibility(View.VISIBLE);

                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                btnEditDragChangeIcon.setVisibility(View.GONE);
                thingIconImageFrame.setVisibility(GONE);

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            } else if (selectedIcon.getIconType().equals(IconType.DragASRIcon)) {
                rlAttributeSoundEffectsIcon.setVisibility(View.GONE);
                rlEditAttributeChangeIcon.setVisibility(View.GONE);
                rlDownloadImageFortAttributeIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(VISIBLE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                btnEditDragChangeIcon.setVisibility(View.GONE);
                thingIconImageFrame.setVisibility(GONE);

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            } else if (selectedIcon.getIconType().equals(IconType.LineTypeIcon) || selectedIcon.getIconType().equals(IconType.OverallSituationIcon)) {
                // LineTypeIcon and OverallSituationIcon are the only types here that show the
                // rectangle selector, the scroll layout and the thing-icon frame.
                selectRectangleImage.setVisibility(VISIBLE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(VISIBLE);
                btnEditDragChangeIcon.setVisibility(View.GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                thingIconImageFrame.setVisibility(VISIBLE);

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            } else if (selectedIcon.getIconType().equals(IconType.DragIcon)) {
                // DragIcon reuses the background panel on both sides and syncs no button state.
                functionContainerForBackground.setVisibility(VISIBLE);
                functionContainerForShotImage.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(VISIBLE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            }
        }
    }

    private int pendingIndex = 0;
    AudioPlayer loadingDialog;
    private int lastDimButtonId;
    private int editStep;

    public interface PrepareCallback{
        void onDone();
    }

    /**
     * Restores the dim button before anything else, so it is re-enabled on every exit path,
     * including a cancelled dialog. callback.onDone() runs on the "否" path, when there is no blur
     * result to save, and on "是" once blur mode is off. Cancelling the dialog never calls it, and
     * "是" never rebuilds the panel.
     */
    private void exitImageEditMode(final boolean running, final PrepareCallback callback){
        setDimButtonEnabled(lastDimButtonId, true);

        if (blurImageView != null && blurImageView.isBlurMode() &&
                blurImageView.getBlurBitmap() != null){
                new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage("是否要保存模糊操作？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LogUtils.log("点击保存编辑模糊");
                                    Bitmap bitmap = blurImageView.getBlurBitmap();
                                    // The timestamp has one-second resolution, so two blur saves
                                    // within the same second produce the same file name and the
                                    // second overwrites the first.
                                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                                    final String imageFileName = "JPEG_" + timeStamp + "_dim.png";
                                    final String file = SessionManager.getInstance().getTempCacheDirs().getImagesDir() +
                                            File.separator + imageFileName;
                                    // The bitmap is written to the temp image dir before
                                    // saveBlurImage is scheduled, so saveBlurImage receives a path
                                    // whose file already exists.
                                    FileUtils.saveBitmap(bitmap, file);
                                    // Steps are staggered: saveBlurImage runs about 100 ms after
                                    // the tap, and blur mode is switched off about 200 ms after
                                    // that. The blur view stays visible until the whole sequence
                                    // finishes.
                                    postTaskDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            saveBlurImage(file);

                                            // 延迟关闭模糊模式
                                            postTaskDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // These runnables fire later, so the view reference
                                                    // is checked again before use.
                                                    if (blurImageView != null){
                                                        blurImageView.setBlurMode(false);
                                                        blurImageView.setVisibility(View.GONE);
                                                        uncheckDimButtons();
                                                    }

                                                    callback.onDone();
                                                }
                                            }, 200);
                                        }
                                    }, 100);

                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LogUtils.log("点击退出模糊");
                                uncheckDimButtons();
                                LogUtils.logDebug("模糊", "点击了否-----");
                                blurImageView.setVisibility(View.GONE);
                                blurImageView.setBlurMode(false);

                                // Rebuilds the panel for the selected item only when the caller
                                // passes running = true. Otherwise the panel is left as it is.
                                if (running){
                                    showPanelForPosition(selectedGroupIndex);
                                }
                                callback.onDone();
                            }
                        })
                        .setCancelable(true)
                        .create()
                        .show();
        }else {
            uncheckDimButtons();
            if (running){
                showPanelForPosition(selectedGroupIndex);
            }
            callback.onDone();
        }
    }

    /**
     * 单个Icon与多个Icon的组显示不同的面板
     */
    private void updateGroupPanel(IconGroup iconGroup) {
        if (hasSingleIcon(iconGroup)) {
            showIconGroupLayout(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            showIconGroupPanel(iconGroup);
        }
    }

    private void showIconGroupPanel(IconGroup group){
        if (hasMultipleIcons(group)){
           // hasMultipleIcons guarantees the list is not empty, so index 0 exists. Only the type
           // of the first icon decides the layout for the whole group.
           if (getFirstIcon(group).getIconType().equals(IconType.DragThingIcon)){
            // Drag-thing groups show only the scroll layout. Every other container, including both
            // icon-group panels, is hidden.
            selectRectangleImage.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForRightIcon.setVisibility(View.GONE);
            functionContainerForThpingIcon.setVisibility(View.GONE);
            functionContainerForAttributeIcon.setVisibility(View.GONE);
            activityGopherIconLayout.setVisibility(View.GONE);
            activityScrollLayout.setVisibility(View.VISIBLE);
            thingIconImageFrame.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility( View.GONE);
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.GONE);
            functionContainerForErrorIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainForTipsIcon.setVisibility(View.GONE);
            functionContainerForImageResponseError.setVisibility(View.GONE);
            iconGroupFunContainer.setVisibility(View.GONE);
            jzPlayer.setVisibility(View.GONE);
            //IconGroup左边工具
            functionLeftContainerForBackground.setVisibility(View.GONE);
            functionLeftContainerForShotImage.setVisibility(View.GONE);
            functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
            functionLeftContainerForImageResponse.setVisibility(View.GONE);
            functionLeftContainerForInlayImage.setVisibility(View.GONE);
            functionLeftContainerForVideo.setVisibility(View.GONE);
            functionLeftContainerForRightIcon.setVisibility(View.GONE);
            functionLeftContainerForErrorIcon.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.GONE);
            functionLeftContainerForTipsIcon.setVisibility(View.GONE);

           }else {
            //IconGroup共同功能
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);
            functionContainerForThpingIcon.setVisibility( View.GONE);
            functionContainerForAttributeIcon.setVisibility( View.GONE);
            activityGopherIconLayout.setVisibility( View.GONE);
            activityScrollLayout.setVisibility( View.GONE);
            functionContainerForAbstractIcon.setVisibility( View.GONE);
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.VISIBLE);
            iconGroupFunContainer.setVisibility(View.GONE);
            //IconGroup左边工具
            functionLeftContainerForBackground.setVisibility(View.GONE);
            functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.GONE);
            functionLeftContainerForImageResponse.setVisibility(View.GONE);
            functionLeftContainerForShotImage.setVisibility(View.GONE);
            functionLeftContainerForVideo.setVisibility(View.GONE);
            functionLeftContainerForInlayImage.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility( View.VISIBLE );
            functionLeftContainerForRightIcon.setVisibility( View.GONE );
            functionLeftContainerForErrorIcon.setVisibility( View.GONE );
            jzPlayer.setVisibility( View.GONE );
            // Tip state is read from selectedGroupIndex, not from the group argument, so callers
            // must pass the currently selected group.
            setVoiceTipsBackground(btnAddTipsForIconGroup, getTipVoice(selectedGroupIndex));
            syncTimerState(btnSetTimerForIconGroup);
        }
        }
    }

    private void setVideoPath(final String videoPath) {
        jzPlayer.setUp(videoPath, "");
    }

    // 设置背景功能按钮的可点击状态
    private void setBackgroundButtonsClickable(boolean clickable) {
        btnEditVoiceForBackground.setClickable(clickable);
        btnAddAbstractForBackground.setClickable(clickable);
        btnAddShotIconForBackground.setClickable(clickable);
        btnAddInlayIconForBackground.setClickable(clickable);
        btnSetMaxTryTimesForBackground.setClickable(clickable);
        btnSetInputTimeoutForBackground.setClickable(clickable);
        btnEditImageResponseForBackground.setClickable(clickable);
        btnSetOutputTimeoutForBackground.setClickable(clickable);
        btnChangeBackground.setClickable(clickable);
        btnDimImgForBackground.setClickable(clickable);
        btnAbandonQuestionForBackground.setClickable(clickable);
        btnSetClickTimesLimitForBackground.setClickable(clickable);
        btnSetStarsMultipleForBackground.setClickable(clickable);
        btnAddVideoForBackground.setClickable(clickable);
        btnAddRightShotImageForBackground.setClickable(clickable);
        btnAddQuestionRespondForBackground.setClickable(clickable);
        btnAddTipsForBackground.setClickable(clickable);
        btnChangeOrderStatusForBackground.setClickable(clickable);
        btnChangeClickViewTypeForBackground.setClickable(clickable);
        btnChangeCheckIconTypeForBackground.setClickable(true);
        btnAddCheckIconForBackgroundClick.setClickable(clickable);
        btnAddAssistantForBackgroundClick.setClickable(clickable);
        textContainer.setClickable(clickable);
    }

    private void loadResourceAsync(String srcPath, final AudioPlayer.PlayCompleteListener listener){
        loadingDialog.playFile(srcPath, listener, true);
    }

    /**
     * Compares against the *_click ids, not the ids of the bound views. Any other id changes
     * nothing.
     */
    private void setDimButtonEnabled(int btnId, boolean enabled){
        if (btnId == R.id.btn_dim_image_for_shot_image_click){
            btnDimImageForShotImage.setEnabled(enabled);
        }else if (btnId == R.id.btn_dim_image_for_background_click){
            btnDimImgForBackground.setEnabled(enabled);
        }
    }

    /**
     * The background index updates the scene tips, and any other index updates that group's tips.
     * Both branches persist the scene before the anchor view is redrawn.
     */
    final void saveVoice(int position, Voice voice) {

        if (isZero(position)) {
            LogUtils.logDebug("开始删除图景提示", voice);
            SessionManager.getInstance().getTempDataSource().updateSceneTips(scene, voice);
            saveScene();
        } else {
            LogUtils.logDebug("开始添加Icon组提示", voice);
            IconGroup iconGroup = getIconGroup(position);
            SessionManager.getInstance().getTempDataSource().updateIconGroupTips(iconGroup, voice);
            saveScene();
        }
        // Reads the field once, so the null check and the call use the same view.
        View anchorViewA = this.anchorViewA;
        if (anchorViewA != null){
            // Redraws using the voice now stored for the position, which reflects the update just
            // made.
            setVoiceTipsBackground(anchorViewA, getTipVoice(position));
        }
        EventBus.getDefault().post(new BaseEvent(EventCodes.UPDATE_HAMSTER_CHILD_SCENE, scene));
    }

    private void setIconMaskStyle(boolean withoutMask){
        if (withoutMask){
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        }else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    private void setViewEnabled(View view, boolean enabled){
        view.setEnabled(enabled);
    }

    /**
     * The audio file is deleted before the reference is cleared, while its path can still be read.
     * This method only changes in-memory objects and does not call saveScene.
     */
    final void deleteVoice(int position) {
        LogUtils.log("开始删除语音");
        Resource voiceResource = getSentenceOrGroupVoice(position);
        // 删除音频文件
        if (voiceResource != null && !TextUtils.isEmpty(voiceResource.getSrcPath())) {
            LogUtils.log("开始删除语音文件：" + voiceResource.getSrcPath());
            FileUtils.deleteFile(voiceResource.getSrcPath());
        }
        // A single-icon group keeps its voice on the icon, and a multi-icon group keeps it on the
        // group. Clearing the wrong holder would leave the reference in place.
        if (isZero(position)) {
            LogUtils.logDebug("删除图景语音引用", scene);
            scene.setSentence(null);
        } else {
            IconGroup iconGroup = getIconGroup(position);
            if (hasSingleIcon(iconGroup)) {
                Icon icon = getFirstIcon(iconGroup);
                LogUtils.logDebug("删除Icon语音引用", icon);
                icon.setVoice(null);
            } else {
                LogUtils.logDebug("删除IconGroup语音引用", iconGroup);
                iconGroup.setVoice(null);
            }
        }

        // The right-answer order is reset before the list is redrawn, so the adapter shows the new
        // order.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private void setClickViewBackground(View view, Icon icon){
        // getClickViewType() must not return null, because equals is called on it. Any type other
        // than FRAME or SPOT falls through to the no-style drawable.
        if (icon.getClickViewType().equals(ClickViewType.FRAME)){
            view.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }else if (icon.getClickViewType().equals(ClickViewType.SPOT)){
            view.setBackgroundResource(R.drawable.btn_change_click_view_type_for_background_normal);
        }else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_no);
        }
    }

    /**
     * decodeFile returns null when the path cannot be decoded, so srcPath must point to a readable
     * image.
     */
    private Bitmap loadBitmapFromFile(String srcPath){
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inPreferredConfig = Bitmap.Config.ARGB_8888;
        final Bitmap bitmap = BitmapFactory.decodeFile(srcPath, option);

        return drawViewPage.mergeDrawing(bitmap);
    }

    /**
     * 复位Dim按钮的选中状态
     */
    private void uncheckDimButtons(){
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    private void setInlayStyleBackground(View view, InlayStyleEnum iconStyle){
        // Only NO gets the plain drawable. Every other style shows the frame drawable.
        if (iconStyle == InlayStyleEnum.NO){
            view.setBackgroundResource(R.drawable.btn_inlay_style_no);
        }else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    private Bitmap prepareBitmap(Bitmap srcBitmap){
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inPreferredConfig = Bitmap.Config.ARGB_8888;

        return drawViewPage.mergeDrawing(srcBitmap);
    }

    private void saveScene() {
        SessionManager.getInstance().getTempDataSource()
                .saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story
                        .getUUID(), scene);
    }

    private void refreshFunctionPanel(int clickItemIndex){
        // Edit mode hides every container, whatever item was clicked.
        if (groupAdapter.isEditMode()){
            hideAllContainers();
        }else if (isZero(clickItemIndex)){
            showBackgroundLayout(scene.getBackground());
        }else {
            IconGroup iconGroup = getIconGroup(clickItemIndex);
            updateGroupPanel(iconGroup);
        }
    }

    /**
     * Requires a non-empty icon list. An empty group throws IndexOutOfBoundsException.
     */
    final Icon getFirstIcon(IconGroup iconGroup) {
        return iconGroup.getIcons().get(0);
    }

    /**
     * Opens a picker for a click-count limit. Index 0 means no limit and is stored as -1. Every
     * other entry must parse as an integer.
     */
    private void showTimesPicker(final View anchorView){
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                int clickTimes;

                //-1表示无限制
                if (options1 == 0){
                    clickTimes = -1;
                }else {
                    // The tips-icon button reads from itemCountOptions and every other anchor
                    // reads from cachedNames. This must match the list loaded into the picker
                    // further down, or the chosen index maps to the wrong label.
                    if (anchorView.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click){
                        clickTimes = Integer.parseInt(itemCountOptions.get(options1));
                    }else {
                        clickTimes = Integer.parseInt(cachedNames.get(options1));
                    }
                }
                // Only the background click-limit button changes the scene limit. Every other
                // anchor, including the tips-icon button, sets the limit on the selected group.
                if (anchorView.getId() == R.id.btn_set_click_times_limit_for_background_click){
                    presenter.setBackgroundClickTimesLimit(story, scene, clickTimes);
                }else {
                    presenter.setIconGroupClickTimesLimit(story, scene, getIconGroup(selectedGroupIndex), clickTimes);
                }
                setBackgroundByIndex(anchorView, clickTimes);
            }
        });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

        OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
        optionsPickerView.setKeyBackCancelable(false);

        // Same list choice as in the selection callback above. Both places must change together.
        if (anchorView.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click){
            optionsPickerView.setPicker(itemCountOptions, null, null);
        }else {
            optionsPickerView.setPicker(cachedNames, null, null);
        }
        optionsPickerView.show();
    }

    /**
     * Releases any video left playing by the previous item before the new one is shown.
     */
    private void showPanelForPosition(int index){
        // 释放正在播放的视频
        Jzvd.releaseAllVideos();

        // Order matters: sentence text first, then the selection highlight, then the function
        // panel for the same index.
        showSentenceText( index );
        // 刷新当前选中项
        refreshSelectedIcon( index );
        // 刷新功能栏
        refreshFunctionPanel( index );
    }

    /**
     * Global layout can fire before the container is measured, so height is recorded only once it
     * is positive. Until then functionContainerHeight stays 0.
     */
    private void recordFunctionContainerHeight(){
        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                if (functionContainer.getHeight() > 0){
                    functionContainerHeight = functionContainer.getHeight();
                    functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private PopupWindow firstPopup;
    private PopupWindow secondPopup;
    private PopupWindow thirdPopup;
    private PopupWindow fourthPopup;
    private int firstIndex;
    private int secondIndex;
    private int thirdIndex;
    private AnswerPopup answerDialog = null;
    private AnswerPopupWindow iconGroupPanel = null;
    boolean cropConfirmed = false;

    private void showAnswerPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new
                OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int s1, int s2, int s3, View v) {
                        // s1 indexes answerOptions, so every option must be a numeric string;
                        // anything else makes Integer.parseInt throw inside the listener. The
                        // parsed number is passed to presenter.setCount.
                        presenter.setCountFa(story, scene, Integer.parseInt(answerOptions.get(s1)));
                    }
                });
        // Attaches the picker to the activity's content root rather than the whole decor view.
        builder.setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions1 = builder.build();
        pvOptions1.setKeyBackCancelable(false);
        pvOptions1.setPicker(answerOptions, null, null);
        pvOptions1.show();

    }

    private void refreshSelectedIcon(int index) {
        if (isZero(index)) {
            this.showBackground(scene.getBackground());
        } else {
            IconGroup iconGroup = this.getIconGroup(index);
            if (this.hasSingleIcon(iconGroup)) {
                this.showIconGroup(iconGroup);
            } else {
                this.showGroupIcons(iconGroup);
            }
        }

    }

    /**
     * Counts groups whose first icon is a GopherPit. A group with an empty icon list throws on
     * get(0) and is skipped by the catch, so it never counts. Returns 0 when scene is null or has
     * no groups.
     */
    private int countGopherPits() {
        int iconGroupsTime = 0;
        if (null != scene && scene.getIconGroups().size() > 0) {
            for (int i = 0; i < scene.getIconGroups().size(); i++) {
                try {
                    if (scene.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.GopherPit)) {
                        iconGroupsTime = iconGroupsTime + 1;
                    }
                } catch (Exception e) {
                }
            }
        }
        return iconGroupsTime;
    }

    private void showShareAnswerPopup(View v) {
        // Each answer row is joined without a separator, e.g. row ["a", "b"] becomes "ab".
        ArrayList<String> listanswers = new ArrayList<>();
        if (scene.getDataAnswers() != null && scene.getDataAnswers().size() > 0) {
            for (int i = 0; i < scene.getDataAnswers().size(); i++) {
                String rasString = "";
                for (int j = 0; j < scene.getDataAnswers().get(i).size(); j++) {
                    rasString = rasString + scene.getDataAnswers().get(i).get(j);
                }
                listanswers.add(rasString);
            }
        }


        // currentSceneId is a 1-based position in story.getIconGroups(), e.g. "3" refers to
        // get(2).
        int currentStory = Integer.valueOf(currentSceneId);
        boolean showCleanBtn = true;
        if (currentSceneId != null && currentSceneId.length() > 0) {
            // The clean button is hidden when any value in the is-test share map contains this
            // group's id. The scan only runs when the share-answer data is non-empty.
            if (story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
                for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                    if (entry.getValue().contains(story.getIconGroups().get(currentStory - 1).getId())) {
                        showCleanBtn = false;
                    }
                }
            }
        }

//答案编辑器
        if (iconGroupPanel == null) {
            iconGroupPanel = new AnswerPopupWindow(HamsterChildSceneActivity.this, scene.getIconGroups(), scene.getDataAnswers(), showCleanBtn);
        }
        iconGroupPanel.setSaveListener(new AnswerPopupWindow.OnSaveListener() {
            @Override
            public void onSave(List<ArrayList> rightIcons, Boolean ifClean) {
                // A save writes only when ifClean is true and at least one answer row exists.
                // Otherwise the stored answers are kept and the panel just closes.
                if (ifClean && rightIcons.size() > 0) {
                    scene.setDataAnswers(rightIcons);
                    presenter.setListsW6(story, scene, true, rightIcons);
                }
                if (iconGroupPanel != null) {
                    iconGroupPanel.dismiss();
                }
            }
        });
        iconGroupPanel.setCleanListener(new AnswerPopupWindow.OnCleanListener() {
            @Override
            public void onCleaned() {
                // Clearing stores null answers, not an empty list, and persists that through
                // setLists.
                scene.setDataAnswers(null);
                presenter.setListsW6(story, scene, true, null);
                if (iconGroupPanel != null) {
                    iconGroupPanel.dismiss();
                }
            }
        });
        iconGroupPanel.show2();
        // Closing the panel deselects the trigger view and leaves answer mode, undoing the
        // setAnswerMode(true) below.
        iconGroupPanel.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setSelected(false);
                groupAdapter.setAnswerMode(false);
            }
        });
        groupAdapter.setAnswerMode(true);
    }

    private void showSentenceText(int index) {
        text.setText(getDisplayText(index));
    }

    /**
     * If any group's first icon is a judge type (Check, Error, Right, LineType or
     * OverallSituation), those groups are numbered 1..n in list order and every other group gets
     * 0. For example, [Check, plain, Right] gets indices 1, 0, 2. setIndex changes the caller's
     * group objects in place. Without a judge type, the input list itself is returned untouched.
     */
    private List<IconGroup> numberJudgedGroups(List<IconGroup> data) {
        boolean isJudged = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)
                    || data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)
                    || data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)
                    || data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.LineTypeIcon)
                    || data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.OverallSituationIcon)) {
                isJudged = true;
                break;
            }
        }
        List<IconGroup> newGroups = new ArrayList<>();
        if (isJudged) {
            int judgedIndex = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    judgedIndex = judgedIndex + 1;
                    IconGroup g = data.get(i);
                    g.setIndex(judgedIndex);
                    newGroups.add(g);
                } else if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    judgedIndex = judgedIndex + 1;
                    IconGroup g = data.get(i);
                    g.setIndex(judgedIndex);
                    newGroups.add(g);
                } else if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    judgedIndex = judgedIndex + 1;
                    IconGroup g = data.get(i);
                    g.setIndex(judgedIndex);
                    newGroups.add(g);
                } else if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.LineTypeIcon)) {
                    judgedIndex = judgedIndex + 1;
                    IconGroup g = data.get(i);
                    g.setIndex(judgedIndex);
                    newGroups.add(g);
                } else if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.OverallSituationIcon)) {
                    judgedIndex = judgedIndex + 1;
                    IconGroup g = data.get(i);
                    g.setIndex(judgedIndex);
                    newGroups.add(g);
                } else {
                    IconGroup g = data.get(i);
                    g.setIndex(0);
                    newGroups.add(g);
                }
            }
        } else {
            newGroups = data;
        }
        return newGroups;
    }

    private void showAnswerDialog() {
        ArrayList<String> listanswers = new ArrayList<>();
        if (scene.getDataAnswers() != null && scene.getDataAnswers().size() > 0) {
            for (int i = 0; i < scene.getDataAnswers().size(); i++) {
                String rasString = "";
                for (int j = 0; j < scene.getDataAnswers().get(i).size(); j++) {
                    rasString = rasString + scene.getDataAnswers().get(i).get(j);
                }
                listanswers.add(rasString);
            }
        }


        int currentStory = Integer.valueOf(currentSceneId);
        boolean showCleanBtn = true;
        if (currentSceneId != null && currentSceneId.length() > 0) {
            if (story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
                for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                    if (entry.getValue().contains(story.getIconGroups().get(currentStory - 1).getId())) {
                        showCleanBtn = false;
                    }
                }
            }
        }


        // Built once and reused, like iconGroupPanel, so its constructor arguments come from the
        // first call.
        if (answerDialog == null) {
            answerDialog = new AnswerPopup(HamsterChildSceneActivity.this, scene.getIconGroups(), scene.getDataAnswers(), showCleanBtn);
        }
        answerDialog.setSaveListener(new AnswerPopup.SaveListener() {
            @Override
            public void onSave(List<ArrayList> rightIcons, Boolean ifClean) {
                // The dialog is dismissed before the answers are checked, so it closes even when
                // nothing is saved.
                if (null != answerDialog) {
                    answerDialog.dismiss();
                }
                if (ifClean && rightIcons.size() > 0) {
                    scene.setDataAnswers(rightIcons);
                    presenter.setListsW6(story, scene, true, rightIcons);
                }
            }
        });
        answerDialog.setClearListener(new AnswerPopup.ClearListener() {
            @Override
            public void onClear() {
                // Unlike save, clear does not dismiss the dialog.
                scene.setDataAnswers(null);
                presenter.setListsW6(story, scene, true, null);
            }
        });
        answerDialog.showAtCenter();
        groupAdapter.setAnswerMode(true);
    }

    /**
     * -1 maps to the first background. An index at or past the array length leaves the view's
     * background unchanged.
     */
    private void setBackgroundByIndex(View view, int index) {
        if (index == -1) {
            view.setBackgroundResource(StarDrawables.clickTimesBackgrounds[0]);
        } else if (index < StarDrawables.clickTimesBackgrounds.length) {
            view.setBackgroundResource(StarDrawables.clickTimesBackgrounds[index]);
        }

    }

    /**
     * index is 1-based: index 1 returns the first group.
     */
    final IconGroup getIconGroup(int index) {
        return this.scene.getIconGroups().get(index - 1);
    }

    /**
     * Sizes the shadow frame to the fitted bitmap plus padding on both sides. For example, a fit
     * of 600x400 with padding 10 gives 620x420. Modes: 0 shows the plain image, 1 shows the
     * rectangle selector with all rect icons, 16 shows it with the current rect only, and 2 sizes
     * the frame to the scene background file instead of the given bitmap. Any other mode only
     * resizes. If anything throws, such as a missing background file, the trace is printed and the
     * remaining layout steps are skipped.
     */
    private void showBitmapByMode(Bitmap bitmap, int mode) {
        this.showImageViewOnly();
        try {
            int[] arr = this.computeFitSize(bitmap.getWidth(), bitmap.getHeight());
            int width = arr[0];
            int heght = arr[1];
            int padding = arr[2];
            RelativeLayout.LayoutParams shadowLP = (RelativeLayout.LayoutParams) this.mShadowLayout.getLayoutParams();
            shadowLP.width = width + padding * 2;
            shadowLP.height = heght + padding * 2;
            switch (mode) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                    break;
                case 1:
                    this.refreshRectIcons();
                    this.selectRectangleImage.setVisibility(View.VISIBLE);
                    this.imageView.setVisibility(View.GONE);
                    this.selectRectangleImage.setImageBitmap(bitmap);
                    break;
                case 2:
                    String backgroundPath = "";
                    if (scene.getBackground() != null && !TextUtils.isEmpty(scene.getBackground().getSrcPath())) {
                        backgroundPath = scene.getBackground().getSrcPath();
                    }
                    Bitmap backgroundTitleBitmap = null;
                    // With no background path set, this opens an empty path; the resulting
                    // exception ends the method in the catch below.
                    backgroundTitleBitmap = BitmapFactory.decodeStream(new FileInputStream(backgroundPath));
                    int[] backgroundTitleSize = this.computeFitSize(backgroundTitleBitmap.getWidth(), backgroundTitleBitmap.getHeight());
                    int backgroundTitleWidth = backgroundTitleSize[0];
                    int backgroundTitleHeght = backgroundTitleSize[1];
                    int backgroundTitlePadding = backgroundTitleSize[2];
                    shadowLP.width = backgroundTitleWidth + backgroundTitlePadding * 2;
                    shadowLP.height = backgroundTitleHeght + backgroundTitlePadding * 2;
                    this.refreshRectIcons();
                    this.selectRectangleImage.setVisibility(View.VISIBLE);
                    this.thingIconImageFrame.setVisibility(View.VISIBLE);
                    break;
                case 16:
                    this.refreshCurrentRect();
                    this.selectRectangleImage.setVisibility(View.VISIBLE);
                    this.imageView.setVisibility(View.GONE);
                    this.selectRectangleImage.setImageBitmap(bitmap);
            }

            // The drawing page gets the same size as the shadow frame and is centred, so strokes
            // line up with the image underneath.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(shadowLP.width, shadowLP.height);
            param.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.drawViewPage.setLayoutParams(param);
            this.jzPlayer.setVisibility(View.GONE);
            this.mShadowLayout.setVisibility(View.VISIBLE);
            this.mShadowLayout.setLayoutParams(shadowLP);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setMaxTryTimesBackground(int maxTryTimes) {
        // maxTryTimes is 1-based: 1 selects the first drawable, and 0 would index -1.
        btnSetMaxTryTimesForBackground.setBackgroundResource(StarDrawables.maxTryTimesBackgrounds[maxTryTimes - 1]);
    }

    /**
     * A single-icon group speaks with its icon's voice. Otherwise the group's own voice is used.
     */
    private Voice getGroupVoice(IconGroup group) {
        if (this.hasSingleIcon(group)) {
            Icon firstIcon = this.getFirstIcon(group);
            return firstIcon.getVoice();
        } else {
            return group.getVoice();
        }
    }

    /**
     * The embedded bitmap is shown over the base image, and sizing comes from the base bitmap
     * only. Exceptions are swallowed, leaving the layout partly updated.
     */
    private void showEmbeddedBitmaps(Bitmap bitmap, Bitmap embedded) {
        this.showImageViewOnly();

        try {
            int[] arr = this.computeFitSize(bitmap.getWidth(), bitmap.getHeight());
            int width = arr[0];
            int heght = arr[1];
            int padding = arr[2];
            RelativeLayout.LayoutParams shadowLP = (RelativeLayout.LayoutParams) this.mShadowLayout.getLayoutParams();
            shadowLP.width = width + padding * 2;
            shadowLP.height = heght + padding * 2;
            this.selectRectangleImage.setVisibility(View.GONE);
            this.imageView.setVisibility(View.VISIBLE);
            this.imageView.setImageBitmap(bitmap);
            this.imageViewEmbedding.setVisibility(View.VISIBLE);
            this.imageViewEmbedding.setImageBitmap(embedded);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(shadowLP.width, shadowLP.height);
            param.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.drawViewPage.setLayoutParams(param);
            this.jzPlayer.setVisibility(View.GONE);
            this.mShadowLayout.setVisibility(View.VISIBLE);
            this.mShadowLayout.setLayoutParams(shadowLP);
        } catch (Exception ignored) {

        }

    }

    /**
     * Asks before merging, since merging deletes the hint-bulb data. On confirm, the order is:
     * merge in the data source, save, clear the selection, renumber the judge groups, then hand
     * the adapter the new list.
     */
    private void showMergeGroupsDialog(final ChildScene childScene, final List<IconGroup> childGroups) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("合并操作会导致提示灯泡数据被删除，是否要合并为一组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logDebug("合并分组 - 原数据", childScene.getIconGroups());
                        LogUtils.logDebug("合并分组", childGroups);
                        SessionManager.getInstance().getTempDataSource().mergeIconGroups(childScene, childGroups);
                        LogUtils.logDebug("合并结果", childScene.getIconGroups());
                        saveScene();
                        groupAdapter.clearSelection();
                        List<IconGroup> data = numberJudgedGroups(childScene.getIconGroups());
                        groupAdapter.setData(data);
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create();
        alertDialog.show();
    }

    /**
     * Single-icon groups are keyed by duplicating their icon. Multi-icon groups use the data
     * source's group key.
     */
    private String getGroupDataKey(IconGroup iconGroup) {
        if (hasSingleIcon(iconGroup)) {
            Icon singleIcon = getFirstIcon(iconGroup);
            return SessionManager.getInstance().getTempDataSource().duplicateIcon(singleIcon);
        } else {
            return SessionManager.getInstance().getTempDataSource().getGroupKey(iconGroup);
        }
    }

    /**
     * Clears every given view first, so selectedView may itself be in allViews and still ends up
     * selected.
     */
    private void selectOnlyView(View selectedView, View... allViews) {
        for (View iconView : allViews) {
            if (iconView.isSelected()) {
                iconView.setSelected(false);
            }
        }
        selectedView.setSelected(true);
    }

    /**
     * Position -1 style sentence slots show the sentence text. Single-icon groups show the icon's
     * name and multi-icon groups their own name.
     */
    private String getDisplayText(int index) {
        if (this.isZero(index)) {
            return this.scene.getSentenceText();
        } else {
            IconGroup iconGroup = this.getIconGroup(index);
            return this.hasSingleIcon(iconGroup) ? this.getFirstIcon(iconGroup).getName() : iconGroup.getName();
        }
    }

    private void toggleSelected(View view) {
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            view.setSelected(true);
        }

    }

    private void refreshMustClickOrder() {
        btnMustClickOrderForBackground.setSelected(scene.isMustClickOrder());
    }

    /**
     * currentMode indexes the tip list, so it must be below the tip count whenever tips exist. An
     * empty tip list gives null.
     */
    private Voice getTipVoice(int index) {
        Voice tipVoice;
        if (this.isZero(index)) {
            if (this.scene.getTips().size() == 0) {
                tipVoice = null;
            } else {
                tipVoice = this.scene.getTips().get(this.currentMode);
            }
        } else {
            IconGroup iconGroup = this.getIconGroup(index);
            if (iconGroup.getTips().size() == 0) {
                tipVoice = null;
            } else {
                tipVoice = iconGroup.getTips().get(this.currentMode);
            }
        }

        return tipVoice;
    }

    /**
     * cropConfirmed is reset so a previous confirmation cannot carry over to this crop.
     */
    private void showCropImage(Bitmap bitmap, int cropType) {
        this.cropConfirmed = false;
        this.showCropBackground();
        int[] arr = this.computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int width = arr[0];
        int heght = arr[1];
        int padding = arr[2];
        // Display-to-source scale, e.g. a 1200 px wide bitmap fitted to 600 gives 0.5.
        float ratio = (float) width / (float) bitmap.getWidth();
        RelativeLayout.LayoutParams shadowLP = (RelativeLayout.LayoutParams) this.mShadowLayout.getLayoutParams();
        shadowLP.width = width + padding * 2;
        shadowLP.height = heght + padding * 2;
        this.cropImageView.g(bitmap, ratio, width, heght);
        this.cropImageView.setSquareMode(false);
        this.mShadowLayout.setLayoutParams(shadowLP);
        // Cancel drops the crop and restores the scene background. Confirm is handled by
        // ScreenshotClickListener with the given cropType.
        this.cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HamsterChildSceneActivity.this.showBackground(HamsterChildSceneActivity.this.scene.getBackground());
                HamsterChildSceneActivity.this.hideEditViews();
            }
        });
        this.cropImageView.setConfirmListener(new ScreenshotClickListener(this, cropType));
    }

    private void setNextQuestionTypeBackground(NextQuestionType type) {
        // The type's getValue() indexes nextQuestionBackgrounds directly, so every value needs a
        // matching drawable.
        btnChangeNextQuestionTypeForBackground.setBackgroundResource(StarDrawables.nextQuestionTypeIcons[type.getValue()]);
    }

    private Voice getSentenceOrGroupVoice(int index) {
        if (this.isZero(index)) {
            return this.scene.getSentence();
        } else {
            IconGroup iconGroup = this.getIconGroup(index);
            return this.getGroupVoice(iconGroup);
        }
    }

    private void showCropper(final Bitmap bitmap, final CropCallback callback) {
        showCropBackground();
        cropConfirmed = false;
        int[] fit = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        final int fitW = fit[0], fitH = fit[1], shadow = fit[2];
        // Ratio between the displayed size and the real bitmap width, passed to the crop view
        // together with the fitted size.
        final float scaleThread = fitW / (float) bitmap.getWidth();

        // 设置阴影层大小
        RelativeLayout.LayoutParams shadowLp = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        // The shadow layout is the fitted size plus the shadow margin on each side, e.g. 1000x500
        // with shadow 20 becomes 1040x540.
        shadowLp.width = fitW + 2 * shadow;
        shadowLp.height = fitH + 2 * shadow;

        cropImageView.g(bitmap, scaleThread, fitW, fitH);
        cropImageView.setSquareMode(false);

        // Layout params are applied only after the crop view has been given the bitmap.
        mShadowLayout.setLayoutParams(shadowLp);

        cropImageView.setOnCancelListener(new View.OnClickListener() {
            // Cancelling restores the scene background and never invokes the callback.
            @Override
            public void onClick(View v) {
                showBackground(scene.getBackground());
                hideEditViews();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against repeated taps saving and reporting the crop twice. The flag is
                // reset when showCropper runs again, and on an empty crop or a failure.
                if (cropConfirmed) return;
                try {
                    cropConfirmed = true;
                    // If no usable crop comes back, the cropper stays open without a callback.
                    final CropImageView.a_2 cropImage = cropImageView.getCropImage();
                    if (cropImage == null || cropImage.f == null) {
                        cropConfirmed = false;
                        return;
                    }
                    // Names have one-second resolution, so two crops saved within the same second
                    // write to the same file.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    String imageFileName = "JPEG_" + timeStamp + "_crop.png";
                    String dir = SessionManager.getInstance().getTempCacheDirs().getPickDir();
                    final String targetPath = dir + File.separator + imageFileName;
                    FileUtils.saveBitmap(cropImage.f, targetPath);
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //将裁剪时Bitmap的坐标还原成原图坐标
                            int bitmapStartX = com.telritra.android.maker.utils.RoundingUtils.toRoundedInt(cropImage.a / cropImage.e);
                            int bitmapStartY = com.telritra.android.maker.utils.RoundingUtils.toRoundedInt(cropImage.b / cropImage.e);
                            int bitmapEndX = com.telritra.android.maker.utils.RoundingUtils.toRoundedInt(cropImage.c / cropImage.e);
                            int bitmapEndY = com.telritra.android.maker.utils.RoundingUtils.toRoundedInt(cropImage.d / cropImage.e);

                            Point bitmapStartPoint = new Point(bitmapStartX, bitmapStartY);
                            Point bitmapEndPoint = new Point(bitmapEndX, bitmapEndY);

                            hideEditViews();
                            if (callback != null) {
                                callback.onCropDone(bitmapStartPoint, bitmapEndPoint, targetPath);
                            }
                        }
                    }, 100);
                } catch (Exception e) {
                    cropConfirmed = false;
                    hideEditViews();
                    Toast.makeText(HamsterChildSceneActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 根据位置获取图景或图标组对应的文字
     */
    private String getTextForPosition(int position) {
        // The background position reads the scene's background text; any other position reads its
        // icon group's key.
        if (isZero(position)) {
            return SessionManager.getInstance().getTempDataSource().getBackgroundText(scene);
        } else {
            return getGroupDataKey(getIconGroup(position));
        }
    }

    private void showBlurredBackground(Bitmap bitmap) {
        showBlurBackground();
        int[] fit = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        final int fitW = fit[0], fitH = fit[1], shadow = fit[2];
        final float scaleThread = fitW / (float) bitmap.getWidth();

        RelativeLayout.LayoutParams shadowLp = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        shadowLp.width = fitW + 2 * shadow;
        shadowLp.height = fitH + 2 * shadow;

        Matrix matrixTest = new Matrix();
        matrixTest.postScale(scaleThread, scaleThread);
        // Builds a scaled copy at the fitted size, with filtering on, instead of reusing the
        // original bitmap.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrixTest, true);
        blurImageView.setImageBitmap(createBitmap);
        blurImageView.setBlurMode(true);

        // Reapplying the params makes the new width and height take effect.
        mShadowLayout.setLayoutParams(shadowLp);
    }

    private int[] computeFitSize(int originalWidth, int originalHeight) {
        final int shadow = (int) mShadowLayout.getmShadowLimit();
        // editStep is used as the available width and pendingIndex as the available height. The
        // shadow is taken off both sides of each before fitting.
        final int editAreaWidth = editStep - (2 * shadow);
        final int editAreaHeight = pendingIndex - (2 * shadow);
        float scale = 1.0f;
        int fitW = (int) ((float) editAreaWidth), fitH = (int) ((float) editAreaHeight);
        // Whichever side runs out of room first fixes the scale. For example, with editStep 1040,
        // pendingIndex 640 and a shadow of 20, the area is 1000x600. A 2000x1000 image has ratio
        // 2.0 ≥ 1.67, so width binds: scale 0.5, giving 1000x500.
        if ((float) editAreaWidth / (float) editAreaHeight <= (float) originalWidth / (float) originalHeight) {
            scale = (float) editAreaWidth / (float) originalWidth;
            fitH = (int) ((float) originalHeight * scale);
        } else {
            scale = (float) editAreaHeight / (float) originalHeight;
            fitW = (int) ((float) originalWidth * scale);
        }
        // Side effect callers rely on: every fit computation overwrites scale, and showIconGroup
        // multiplies stored icon coordinates by it. So it always reflects the most recently
        // measured bitmap.
        this.scale = scale;
        return new int[]{fitW, fitH, shadow};
    }

    private void updateInputTimeoutButton() {
        // Input time types 2 and 3 show the pressed drawable; every other value shows the normal
        // one.
        if (scene.getInputTimeType() == 2 || scene.getInputTimeType() == 3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    private void loadGifIcon(final GifImageView pitIv, final Icon icon, final GifLoadListener listener) {
        String src = icon.isAbsIcon() ?
                AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(this).asGif();
        requestBuilder.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's normal path.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Icons flagged to show the first frame only get a still bitmap, so the animation
                // never starts.
                if (icon.isShowFirstFrameOnly()) {
                    Bitmap bitmap = resource.getFirstFrame();
                    pitIv.setImageBitmap(bitmap);
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    pitIv.setImageDrawable(resource);
                }
                // Returning true stops Glide from setting the drawable itself, because this
                // listener has already set either the first frame or the looping animation.
                return true;
            }
        }).load(src).into(pitIv);
    }

    private void measureBitmap(Bitmap bitmap) {
        // The result is discarded; the only lasting effect of this call is the scale field updated
        // by computeFitSize.
        final int[] fit = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        final int fitW = fit[0], fitH = fit[1], shadow = fit[2];
    }

    /**
     * Only the background position is handled; any other index is ignored.
     */
    final void addBackgroundFourCorners(int index, FourCornersType fourCornersType) {
        if (isZero(index)) {
            LogUtils.logDebug("开始添加图景四角控件");
            presenter.setCornerTypeAa(this.story, this.scene, fourCornersType);
        }
    }

    private void showIconGroup(IconGroup iconGroup) {
        //先隐藏所有view
        hideMainViews();
        // For a group with several icons nothing else is shown, and the icon strip stays
        // invisible.
        if (iconsShower != null) iconsShower.setVisibility(View.INVISIBLE);
        if (!hasSingleIcon(iconGroup)) {
            //多个icon,不显示icon
        } else {
            //单个icon,显示bitmap
            iconsShower.setVisibility(View.GONE);
            final Icon icon = getFirstIcon(iconGroup);

            if (icon.isGif()) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                gifImageView.setVisibility(View.VISIBLE);
                loadGifIcon(gifImageView, icon, new GifLoadListener() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);
                if ((icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.InlayImageIcon))
                        && icon.getReplacementImage() != null &&
                        icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    //替换图为视频时不显示
                    return;
                }
                String srcPath;
                if (icon.isAbsIcon()) {
                    srcPath = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());//默认图
                } else if (icon.getIconType().equals(IconType.DragIcon) ||
                        icon.getIconType().equals(IconType.RightIcon) ||
                        icon.getIconType().equals(IconType.ErrorIcon) ||
                        icon.getIconType().equals(IconType.CheckIcon) ||
                        icon.getIconType().equals(IconType.LineTypeIcon) ||
                        icon.getIconType().equals(IconType.OverallSituationIcon) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotA) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotB) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotC) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotD) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotE) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotF) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotG) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotH) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotI) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotJ) ||
                        icon.getIconType().equals(IconType.GopherPit) ||
                        icon.getIconType().equals(IconType.Gopher) ||
                        icon.getIconType().equals(IconType.OkIcon) ||
                        icon.getIconType().equals(IconType.DragEmbeddedIcon) ||
                        icon.getIconType().equals(IconType.DragAnimationIcon) ||
                        icon.getIconType().equals(IconType.DragASRIcon) ||
                        icon.getIconType().equals(IconType.CancelIcon) ||
                        icon.getIconType().equals(IconType.HamsterPianoIcon) ||
                        icon.getIconType().equals(IconType.HamsterCancelPianoIcon) ||
                        icon.getIconType().equals(IconType.HamsterSubmitPianoIcon)
                ) {
                    srcPath = scene.getBackground().getSrcPath();
                    System.out.println("-------onType.DragIco---------" + srcPath);
                } else {
                    srcPath = icon.getSrcPath();
                }

                // The decoded bitmap is shown with a different mode per icon type: 1 for the first
                // group, 16 for the second, 1 for line or overall icons, and 0 otherwise.
                final Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
                if (icon.getIconType().equals(IconType.DragIcon) ||
                        icon.getIconType().equals(IconType.CheckIcon) ||
                        icon.getIconType().equals(IconType.ErrorIcon) ||
                        icon.getIconType().equals(IconType.RightIcon)) {
                    showBitmapByMode(bitmap, 1);
                } else if (icon.getIconType().equals(IconType.AttributeScreenshotA) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotB) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotC) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotD) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotE) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotF) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotG) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotH) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotI) ||
                        icon.getIconType().equals(IconType.AttributeScreenshotJ) ||
                        icon.getIconType().equals(IconType.GopherPit) ||
                        icon.getIconType().equals(IconType.Gopher) ||
                        icon.getIconType().equals(IconType.OkIcon) ||
                        icon.getIconType().equals(IconType.DragEmbeddedIcon) ||
                        icon.getIconType().equals(IconType.DragAnimationIcon) ||
                        icon.getIconType().equals(IconType.DragASRIcon) ||
                        icon.getIconType().equals(IconType.CancelIcon) ||
                        icon.getIconType().equals(IconType.HamsterPianoIcon) ||
                        icon.getIconType().equals(IconType.HamsterCancelPianoIcon) ||
                        icon.getIconType().equals(IconType.HamsterSubmitPianoIcon)
                ) {
                    showBitmapByMode(bitmap, 16);
                } else if (icon.getIconType().equals(IconType.LineTypeIcon) ||
                        icon.getIconType().equals(IconType.OverallSituationIcon)) {
                    showBitmapByMode(bitmap, 1);
                    float pX0 = 0;
                    float pY0 = 0;
                    float pX1 = 0;
                    float pY1 = 0;
                    // Clears overlays left over from a previously shown icon before adding new
                    // ones.
                    thingIconImageFrame.removeAllViews();
                    thingIconImageFrame.setVisibility(View.VISIBLE);

                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                        pX0 = iconGroup.getIcons().get(0).getX();
                        pY0 = iconGroup.getIcons().get(0).getY();
                        pX1 = iconGroup.getIcons().get(0).getX1();
                        pY1 = iconGroup.getIcons().get(0).getY1();

                        // Stored coordinates are in original-bitmap pixels and are scaled to
                        // display pixels, then truncated. For example, a box of 100,200 to 300,400
                        // at scale 0.5 becomes 50,100 to 150,200, so the view is 100x100.
                        pX0 = (int) (pX0 * scale);
                        pY0 = (int) (pY0 * scale);
                        pX1 = (int) (pX1 * scale);
                        pY1 = (int) (pY1 * scale);

                        final View view = View.inflate(this, R.layout.item_im_icon, null);
                        View container = view.findViewById(R.id.container);
                        ImageView player = view.findViewById(R.id.player);

                        container.setVisibility(View.VISIBLE);
                        Glide.with(this).load(icon.getReplacementImage().getSrcPath()).into(player);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) pX1 - (int) pX0, (int) pY1 - (int) pY0);
                        view.setLayoutParams(layoutParams);
                        // Listeners are cleared so the overlay does not react to taps in the
                        // editor.
                        view.setOnClickListener(null);
                        thingIconImageFrame.addView(view);
                        container.setOnClickListener(null);
                        updateLayoutParams(view, new ClickSceneView.ClickRect((int) pX0, (int) pY0, (int) pX1 - (int) pX0, (int) pY1 - (int) pY0));
                    }

                    //设置小球图片，居中放在图标区域内
                    if (iconGroup.getIcons().get(0).getObjectBallImage() != null && iconGroup.getIcons().get(0).getObjectBallImage().getSrcPath().length() > 0) {
                        MyBalanceImageView myBalanceImageView = new MyBalanceImageView(this);
                        Bitmap objectBallBitmap = BitmapFactory.decodeFile(icon.getObjectBallImage().getSrcPath());
                        myBalanceImageView.setImageBitmap(objectBallBitmap);
                        pX0 = iconGroup.getIcons().get(0).getX();
                        pY0 = iconGroup.getIcons().get(0).getY();
                        pX1 = iconGroup.getIcons().get(0).getX1();
                        pY1 = iconGroup.getIcons().get(0).getY1();
                        pX0 = (int) (pX0 * scale);
                        pY0 = (int) (pY0 * scale);
                        pX1 = (int) (pX1 * scale);
                        pY1 = (int) (pY1 * scale);

                        // The ball defaults to 50 px tall. A positive ballZoom is a percentage of
                        // the scaled box height instead. For example, a box height of 100 at zoom
                        // 40 gives 40 px, so a 300x200 bitmap gets factor 0.2 and draws at 60x40.
                        float scaleW = 50;
                        if (iconGroup.getIcons().get(0).getBallZoom() > 0) {
                            scaleW = Math.round(((pY1 - pY0) * (iconGroup.getIcons().get(0).getBallZoom() / (float) 100)));
                            scaleW = scaleW / (float) objectBallBitmap.getHeight();
                        } else {
                            scaleW = 50;
                            scaleW = scaleW / (float) objectBallBitmap.getHeight();
                        }
                        int dstHeight = (int) (objectBallBitmap.getHeight() * scaleW);
                        int dstWidth = (int) (objectBallBitmap.getWidth() * scaleW);

                        // These offsets center the ball in the box. With a 100x100 box and a 60x40
                        // ball, it is inset 20 from the left and 30 from the top.
                        int left2 = dstHeight / 2;
                        int offsetX = dstWidth / 2;
                        int x = ((int) pX1 - (int) pX0) / 2;
                        int y = ((int) pY1 - (int) pY0) / 2;
                        int left = (int) pX0 + (x - offsetX);
                        int top = (int) pY0 + (y - left2);
                        myBalanceImageView.setRotate(true);
                        Rect rect = new Rect(left, top, left + dstWidth, top + dstHeight);
                        myBalanceImageView.sethScale(scaleW);
                        myBalanceImageView.setPit(rect);
                        myBalanceImageView.invalidate();
                        thingIconImageFrame.addView(myBalanceImageView);
                    }
                } else {
                    showBitmapByMode(bitmap, 0);
                }
            }
        }
    }

    private boolean hasErrorImageResponseIcon() {
        // Scans every icon in every group and returns false when the scene has no groups or icons.
        for (IconGroup iconGroup : scene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据位置添加或修改图景、Icon或IconGroup的文字
     */
    private void editText3(int position, String text) {
        // The background position sets scene-level text rather than touching any icon group.
        if (isZero(position)) {
            LogUtils.logDebug("开始添加或修改Background文字，内容为", text);
            presenter.setBackgroundText(story, scene, text);
        } else {
            final IconGroup iconGroup = getIconGroup(position);
            // A single-icon group stores its text on that icon; otherwise the text goes on the
            // whole group.
            if (hasSingleIcon(iconGroup)) {
                LogUtils.logDebug("开始添加或修改Icon文字，内容为", text);
                Icon icon = getFirstIcon(iconGroup);
                presenter.setIconTextA2(this.story, this.scene, icon, text);
            } else {
                LogUtils.logDebug("开始添加或修改IconGroup文字，内容为", text);
                presenter.setGroupTextY3(this.story, this.scene, iconGroup, text);
            }
        }
    }

    private void loadIconImage(ImageView pit, Icon icon) {
        String src = icon.isAbsIcon() ?
                AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();

        // iconName is part of the cache key, so changing it forces a fresh load even when the path
        // is unchanged.
        Glide.with(HamsterChildSceneActivity.this).load(src)
                .signature(new ObjectKey(iconName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(pit);
    }

    private boolean hasImageResponseIcon() {
        for (IconGroup iconGroup : scene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据位置添加语音控件
     *
     * @param index
     * @param voicePath
     * @param fourCornersType 控件位置
     */
    final void addVoice(int index, String voicePath, FourCornersType fourCornersType) {
        if (isZero(index)) {
            LogUtils.logDebug("开始添加图景语音", voicePath);
            presenter.setSentenceO7(this.story, this.scene, voicePath, fourCornersType);
        } else {
            final IconGroup iconGroup = getIconGroup(index);
            // As with text, a voice goes on the lone icon when there is one, otherwise on the
            // group.
            if (hasSingleIcon(iconGroup)) {
                LogUtils.logDebug("开始添加Icon语音", voicePath);
                Icon icon = getFirstIcon(iconGroup);
                presenter.setIconCornerDf(this.story, this.scene, icon, voicePath, fourCornersType);
            } else {
                LogUtils.logDebug("开始添加IconGroup语音", voicePath);
                presenter.setGroupCornerJ0(this.story, this.scene, iconGroup, voicePath, fourCornersType);
            }
        }
    }

    /**
     * 裁剪完成回调
     */
    private interface CropCallback {
        /**
         * Points are in original-bitmap coordinates, and croppedPath is the saved crop file in the
         * temp cache directory.
         */
        void onCropDone(Point startPoint, Point endPoint, String croppedPath);
    }

    /**
     * Gif加载监听
     */
    private interface GifLoadListener {
    }

    /**
     * These three lists are filled in parallel by loadClickTips. The same position in each refers
     * to the same tip category, so any change must add or remove at that position in all three.
     */
    List<String> tipNames = new ArrayList<>();
    List<Integer> consecutiveIndexes = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipBeanGroups = new ArrayList<>();

    /**
     * The two order buttons work as a pair. Exactly one of them gets its "_w" drawable depending
     * on scene.isOrder(), and selectRectangleImage is kept in step with the same flag.
     */
    private void refreshOrderStatus() {
        if (scene.isOrder()) {
            btnChangeOrderStatusForBackgroundY.setBackgroundResource(R.drawable.btn_has_order_w);
            btnChangeOrderStatusForBackground.setBackgroundResource(R.drawable.btn_no_order);
        } else {
            btnChangeOrderStatusForBackgroundY.setBackgroundResource(R.drawable.btn_has_order);
            btnChangeOrderStatusForBackground.setBackgroundResource(R.drawable.btn_no_order_w);
        }
        selectRectangleImage.setOrder(scene.isOrder());
    }

    /**
     * A null icon counts as not ready. A ShotIcon needs both a non-empty name and a voice before
     * this returns true.
     */
    private boolean isShotIconReady(Icon icon) {
        return icon != null && icon.getIconType().equals(IconType.ShotIcon)
                && !TextUtils.isEmpty(icon.getName()) && icon.getVoice() != null;
    }

    /**
     * The index-to-drawable mapping is not in order. For example, 3 shows im4 and 5 shows im2.
     * Index 1 and any value outside 1..7 both fall back to im0.
     */
    private void updateQuestionsColour(int index) {
        if (index == 1) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (index == 2) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (index == 3) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (index == 4) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (index == 5) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (index == 6) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (index == 7) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }
    }

    /**
     * getValue() is treated as 1-based, so value 1 uses element 0 of the array. A value of 0, or
     * one larger than the array length, throws ArrayIndexOutOfBoundsException.
     */
    private void updatePlayTypeBackground(PlayVideoType type) {
        this.btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeDrawables[type.getValue() - 1]);
    }

    /**
     * Only one TipsIcon is allowed per scene. This stops at the first one found and shows the
     * toast itself, so callers only need to check the result.
     */
    private boolean checkTipsIconExists() {
        for (IconGroup group : scene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.TipsIcon)) {
                    ToastUtils.show(this, "只能创建一个提示灯泡Icon");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Refreshes both timeout buttons after the scene's input or output timeout changed.
     */
    private void updateTimeOutView() {
        updateInputTimeoutButton();
        updateOutputTimeoutBackground();
    }

    /**
     * The type picked in the next-question dialog goes to the scene.
     */
    private void updateNextQuestionType(NextQuestionType type) {
        presenter.setNextQuestionType(story, scene, type);
    }

    /**
     * Only output time types 2 and 3 show the pressed drawable. Every other value, including 0,
     * shows the normal one.
     */
    private void updateOutputTimeoutBackground() {
        if (scene.getOutputTimeType() == 2 || scene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }

    /**
     * This does nothing unless the target is currently VISIBLE. For a hidden target the brush
     * buttons and the draw page are not reset either.
     */
    private void hideWithSlideOut(final View target) {
        if (target.getVisibility() == View.VISIBLE) {
            // The 300 ms set below overrides any duration given in the animation resource.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {

                }

                // The reset runs only when the animation ends, not when it starts. Until then the
                // draw page stays visible and the brush buttons keep their selected state.
                public void onAnimationEnd(Animation animation) {
                    drawViewPage.clearDrawing();
                    target.setVisibility(View.INVISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    drawViewPage.setVisibility(View.INVISIBLE);
                    drawViewPage.destroyDrawingCache();
                    btnBrushToolForBackground.setSelected(false);
                    btnBrushToolForInlayImage.setSelected(false);
                    btnBrushToolForImageResponse.setSelected(false);
                    btnBrushToolForCheckIcon.setSelected(false);
                    btnBrushToolForErrorIcon.setSelected(false);
                    btnBrushToolForRightIcon.setSelected(false);
                    btnBrushToolForImageResponseError.setSelected(false);
                }

                public void onAnimationRepeat(Animation animation) {

                }
            });
            target.startAnimation(animation);
        }
    }

    /**
     * An empty group is neither single nor multiple, so hasSingleIcon and hasMultipleIcons can
     * both be false.
     */
    private boolean hasSingleIcon(IconGroup group) {
        return 1 == group.getIcons().size();
    }

    /**
     * Shows only the background panel. Any new function container must also be hidden here, or it
     * stays on screen next to the background tools.
     */
    private void showBackgroundFunction() {
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        activityScrollLayout.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerForAsrIcon.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
    }

    private boolean hasMultipleIcons(IconGroup group) {
        return 1 < group.getIcons().size();
    }

    /**
     * Each view is null-checked, so this call is harmless before view binding has run.
     */
    private void hideMainViews() {
        if (imageView != null) imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null) cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null) blurImageView.setVisibility(View.INVISIBLE);
        if (gridView != null) gridView.setVisibility(View.INVISIBLE);
    }

    /**
     * The first icon is read only when the group holds exactly one icon. An empty group returns
     * false without touching getFirstIcon.
     */
    private boolean isSingleSpecialIcon(IconGroup group) {
        boolean yes = hasSingleIcon(group);
        if (yes) {
            Icon icon = getFirstIcon(group);
            return icon.getIconType().equals(IconType.InlayImageIcon)
                    || icon.getIconType().equals(IconType.ImageResponseIcon)
                    || icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                    || icon.getIconType().equals(IconType.ReplacedShotIcon)
                    || icon.getIconType().equals(IconType.RightIcon)
                    || icon.getIconType().equals(IconType.ErrorIcon)
                    || icon.getIconType().equals(IconType.CheckIcon)
                    || icon.getIconType().equals(IconType.TipsIcon);
        }
        return false;
    }

    private boolean isDrawing() {
        return drawing;
    }

    /**
     * The parsed tips are cached after the first call and reused for later types. CLICK fills six
     * categories; every other type fills seven of the "must" categories.
     */
    final void loadClickTips(SceneClickType type) {
        String json = RawResourceUtils.readRawText(this, R.raw.click_tips);
        Gson gson = GsonProvider.getGson();

        if (this.sceneClickTips == null) {
            this.sceneClickTips = gson.fromJson(json, SceneClickTips.class);
        }
        // The lists are cleared first so that switching type replaces the entries instead of
        // adding to them.
        this.tipNames.clear();
        this.consecutiveIndexes.clear();
        this.tipBeanGroups.clear();
        if (type == SceneClickType.CLICK) {
            this.tipNames.add(sceneClickTips.getColor().getName());
            this.tipNames.add(sceneClickTips.getNumber().getName());
            this.tipNames.add(sceneClickTips.getLetter().getName());
            this.tipNames.add(sceneClickTips.getBasics().getName());
            this.tipNames.add(sceneClickTips.getIcon().getName());
            this.tipNames.add(sceneClickTips.getFlickerColor().getName());
            this.consecutiveIndexes.add(sceneClickTips.getColor().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getNumber().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getLetter().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getBasics().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getIcon().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getFlickerColor().getRow());
            this.tipBeanGroups.add(sceneClickTips.getColor().getTips());
            this.tipBeanGroups.add(sceneClickTips.getNumber().getTips());
            this.tipBeanGroups.add(sceneClickTips.getLetter().getTips());
            this.tipBeanGroups.add(sceneClickTips.getBasics().getTips());
            this.tipBeanGroups.add(sceneClickTips.getIcon().getTips());
            this.tipBeanGroups.add(sceneClickTips.getFlickerColor().getTips());
        } else {
            // In this branch tipBeanGroups is filled before the other two lists. The category
            // order is still the same across all three.
            this.tipBeanGroups.add(sceneClickTips.getMustColor().getTips());
            this.tipBeanGroups.add(sceneClickTips.getMustNumber().getTips());
            this.tipBeanGroups.add(sceneClickTips.getMustLetter().getTips());
            this.tipBeanGroups.add(sceneClickTips.getMustBasics().getTips());
            this.tipBeanGroups.add(sceneClickTips.getMustIcon().getTips());
            this.tipBeanGroups.add(sceneClickTips.getMustDialogue().getTips());
            this.tipBeanGroups.add(sceneClickTips.getMustOrder().getTips());
            this.tipNames.add(sceneClickTips.getMustColor().getName());
            this.tipNames.add(sceneClickTips.getMustNumber().getName());
            this.tipNames.add(sceneClickTips.getMustLetter().getName());
            this.tipNames.add(sceneClickTips.getMustBasics().getName());
            this.tipNames.add(sceneClickTips.getMustIcon().getName());
            this.tipNames.add(sceneClickTips.getMustDialogue().getName());
            this.tipNames.add(sceneClickTips.getMustOrder().getName());
            this.consecutiveIndexes.add(sceneClickTips.getMustColor().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getMustNumber().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getMustLetter().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getMustBasics().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getMustIcon().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getMustDialogue().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getMustOrder().getRow());
        }
    }

    /**
     * The popup is neither focusable nor closed by outside touches, so it goes away only through
     * one of its two buttons.
     */
    private void showConfirmDialog(String msg, View clickedView) {
        ConfirmPopupWindow popup = new ConfirmPopupWindow(this);
        popup.setContent(msg);
        popup.showCancelButton();
        popup.setFocusable(false);
        popup.setOutsideTouchable(false);
        popup.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                popup.dismiss();
            }

            @Override
            public void onConfirm() {
                // The views are compared by identity. A view that matches none of these branches
                // only dismisses the popup.
                if (clickedView == btnToolClean) {
                    drawViewPage.clearDrawing();
                } else if (clickedView == btnToolExitDraw ||
                        clickedView == rlBrushToolForBackground) {
                    // Leaving draw mode on an icon group reloads that group's first icon image.
                    // The background index reloads nothing here.
                    if (!isZero(selectedGroupIndex)) {
                        IconGroup group = getIconGroup(selectedGroupIndex);
                        Icon icon = getFirstIcon(group);
                        // Drag embedded and drag piano icons show their replacement image when it
                        // has a non-empty path, and fall back to their own source image otherwise.
                        if (icon.getIconType().equals(IconType.DragEmbeddedIcon)
                                || icon.getIconType().equals(IconType.DragPianoIcon)) {
                            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                Bitmap bitmap = BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath());
                                showBitmapByMode(bitmap, 0);
                            } else {
                                Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                                showBitmapByMode(bitmap, 0);
                            }
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                            showBitmapByMode(bitmap, 0);
                        }
                    }
                    // This runs for the background case as well, so the draw tools always slide
                    // out on exit.
                    hideWithSlideOut(clDrawTools);
                }
                // The popup is dismissed after every confirm, whichever branch ran.
                popup.dismiss();
            }
        });
        popup.showDimmed();
    }

    /**
     * Only the value 1 shows the "y" image. Any other value, including 0, shows the "n" image.
     */
    private void setProgressBarBackground(View target, Icon icon) {
        if (icon.getIsProgressBar() == 1) {
            target.setBackgroundResource(R.drawable.progress_bar_y_im);
        } else {
            target.setBackgroundResource(R.drawable.progress_bar_n_im);
        }
    }

    /**
     * The icon overlays and the GIF are hidden before the background image is shown. Otherwise
     * they would remain drawn on top of it.
     */
    private void showBackground(Background background) {
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        thingIconImageFrame.setVisibility(View.GONE);
        // BitmapFactory.decodeFile returns null when the file cannot be decoded. That result goes
        // on to both showBitmapByMode and measureBitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(background.getSrcPath());
        showBitmapByMode(bitmap, 0);
        measureBitmap(bitmap);
    }

    private PopupWindow morePopup;
    private PopupWindow editPopup;
    private PopupWindow settingPopup;
    private PopupWindow optionPopup;
    private PopupWindow actionPopup;
    PopupWindow toolPopup;
    private PopupWindow menuPopup;
    private DialogSelectTimeOut timeOutDialog;

    /**
     * Builds the group list only once. The groupAdapter null check makes later calls no-ops, so
     * the adapter keeps the scene it was given first.
     */
    private void setupGroupList() {
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            groupAdapter = new ChildStoryGroupAdapter(this, scene, scene.getIconGroups(), selectedGroupIndex, this, this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                @Override
                public void onGroupLongClick(int index, IconGroup group, RecyclerView.ViewHolder holder) {
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        hideAllContainers();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }
                    // A drag is started only when hasGapInSelection() returns false.
                    // itemTouchHelper is assigned further down, but this listener only reads it
                    // when a long click happens.
                    if (!hasGapInSelection()) {
                        itemTouchHelper.startDrag(holder);
                    }
                }
            });
            groupAdapter.refreshAll(scene.isOrder());
            groupAdapter.setAnswerSelectListener(new ChildStoryGroupAdapter.OnAnswerSelectListener() {
                @Override
                public void onAnswerSelected(IconGroup group, int answerIndex) {
                    // Each popup is updated only if it exists. The left number is written to the
                    // group here only when ballZoomPopup is open; the draw page path writes it
                    // again for its own icon types.
                    if (ballZoomPopup != null) {
                        group.setLeftNumber(answerIndex);
                        ballZoomPopup.addGroup(group);
                    }
                    if (drawPageDialog != null && drawPageDialog.isShowing()) {
                        // Only the first icon's type decides whether the draw page dialog takes
                        // the new left number: HamsterPianoIcon or Gopher.
                        if ((group != null && group.getIcons() != null && group.getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon)) || (group != null && group.getIcons() != null && group.getIcons().get(0).getIconType().equals(IconType.Gopher))) {
                            group.setLeftNumber(answerIndex);
                            drawPageDialog.addIconGroup(group, answerIndex);
                        }
                    }
                    if (answerDialog != null) {
                        answerDialog.addIconToAnswers(group, answerIndex);
                    }
                    if (iconGroupPanel != null) {
                        iconGroupPanel.addAnswer(group, answerIndex);
                    }
                }
            });
            mRecycleView.setItemAnimator(new DefaultItemAnimator());
            mRecycleView.setAdapter(groupAdapter);

            // Item touch helper for reordering groups
            ChildStoryIconItemTouchCallback callback = new ChildStoryIconItemTouchCallback(
                    groupAdapter, new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                @Override
                public void onIconMoved(int fromIndex, int toIndex, int midIndex, int dropIndex) {
                    LogUtils.log("开始修改元素顺序");
                    // True when the drop lands on a position outside the current selection. That
                    // decides whether the selected groups are moved or the current order is just
                    // saved.
                    boolean isNotSelected = true;
                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                        if (groupAdapter.getSelectedPositions().get(i) == dropIndex) {
                            isNotSelected = false;
                        }
                    }

                    // Work on a copy so iconGroups keeps the pre-move order. The re-add loop below
                    // reads the groups it inserts from that unchanged list.
                    List<IconGroup> tempGroups = new ArrayList<>();
                    new Gson();
                    for (int i = 0; i < iconGroups.size(); i++) {
                        tempGroups.add(iconGroups.get(i));
                    }

                    if (isNotSelected) {
                        if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                            List<Integer> newSelectPositions = new ArrayList<>();
                            int offset = 1;
                            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                // Selected positions are read as 1-based and ascending. Each
                                // earlier removal shifts later items down by one, so the
                                // subtracted offset grows. Example: positions [2, 4] remove index
                                // 1, then index 2, which was index 3 before.
                                tempGroups.remove(groupAdapter.getSelectedPositions().get(i) - offset);
                                offset++;
                            }
                            // Re-add groups at new positions
                            int addOffset = 1;
                            boolean shouldAppendToEnd = false;
                            for (int j = 0; j < groupAdapter.getSelectedPositions().size(); j++) {
                                if (dropIndex > fromIndex) {
                                    if (!shouldAppendToEnd) {
                                        // Once set to true this stays true, so every remaining
                                        // group of the selection is appended at the end.
                                        shouldAppendToEnd = (dropIndex - groupAdapter.getSelectedPositions().size()) >= tempGroups.size();
                                    }
                                    if (shouldAppendToEnd) {
                                        // Append at end
                                        tempGroups.add(iconGroups.get(
                                                groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)
                                                        - addOffset));
                                        addOffset++;
                                        // tempGroups.size() after the add is the 1-based position
                                        // of the appended group.
                                        newSelectPositions.add(tempGroups.size());
                                    } else {
                                        if (dropIndex > groupAdapter.getSelectedPositions().size()) {
                                            tempGroups.add(
                                                    dropIndex - groupAdapter.getSelectedPositions().size(),
                                                    iconGroups.get(
                                                            groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)
                                                                    - addOffset));
                                            newSelectPositions.add(dropIndex - groupAdapter.getSelectedPositions().size() + addOffset);
                                            addOffset++;
                                        }
                                    }
                                } else {
                                    // Every insert at fromIndex - 1 pushes the group inserted
                                    // before it to the right. Because groups are taken from the
                                    // last one backwards, they end up in their original relative
                                    // order.
                                    tempGroups.add(
                                            fromIndex - 1,
                                            iconGroups.get(
                                                    groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)
                                                            - addOffset));
                                    addOffset++;
                                    newSelectPositions.add(fromIndex + j);
                                }
                            }

                            // The selection is cleared before the new positions are set, so the
                            // old positions do not stay highlighted alongside the new ones.
                            groupAdapter.clearSelection();
                            groupAdapter.setHighlightAll(true);
                            groupAdapter.setSelectedPositions(newSelectPositions);
                            groupAdapter.setData(tempGroups);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.setGroupOrderJc(story, scene, tempGroups);
                            // tempGroups is a separate list from iconGroups, so clearing
                            // iconGroups here does not empty the data just handed to the adapter
                            // and presenter.
                            iconGroups.clear();
                            if (tempGroups.size() > 0) {
                                for (int k = 0; k < tempGroups.size(); k++) {
                                    iconGroups.add(tempGroups.get(k));
                                }
                            }
                        } else {
                            groupAdapter.setData(scene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.setGroupOrderJc(story, scene, scene.getIconGroups());
                        }
                    } else if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                        groupAdapter.setData(tempGroups);
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        presenter.setGroupOrderJc(story, scene, tempGroups);
                    } else {
                        // With no selection, the scene's own group order is shown and saved.
                        groupAdapter.setData(scene.getIconGroups());
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        presenter.setGroupOrderJc(story, scene, scene.getIconGroups());
                    }
                }
            });
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }
    }

    private void showBlurBackground() {
        if (imageView != null) {
            // INVISIBLE rather than GONE keeps each view's layout space, so switching between blur
            // and crop does not move the other views. The null checks cover views that are not
            // bound.
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.VISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    private void setScoreTypeBackground(int scoreType) {
        // scoreType is 1-based: 1 picks the first drawable. A value below 1 or above the array
        // length throws ArrayIndexOutOfBoundsException.
        btnSetScoreTypeForBackground.setBackgroundResource(StarDrawables.scoreTypeBackgrounds[scoreType - 1]);
    }

    private void showSentenceText(HamsterChildScene scene) {
        text.setText(scene.getSentenceText());
    }

    private void showTimeOutDialog(String title, int min, int max, int type) {
        timeOutDialog = new DialogSelectTimeOut(this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int start, int end) {
                // type 1 sets a single timeout. Any other value sets a timeout range.
                if (type == 1) {
                    presenter.setTimeOut(story, scene, start, end);
                } else {
                    presenter.setTimeOutRange(story, scene, start, end);
                }
            }
        });
        // The state is applied after showDialog, so the dialog that is already open shows the
        // title and the min/max bounds.
        timeOutDialog.setState(min, title, max);
    }

    /**
     * An empty list counts as having no child scene and returns true.
     */
    private boolean isWithoutChildScene(List<IconGroup> groups) {
        for (IconGroup group : groups) {
            if (group.isChildScene()) {
                return false;
            }
        }
        return true;
    }

    private void setCornerRadiusBackground(View view, int CORNER_RADIUS) {
        // Only radius_0 gets the right-angle style; every other radius gets the rounded one.
        if (CORNER_RADIUS == CornerRadius.radius_0) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    private void showGridNumDialog() {
        DialogSelectGridNum dialog = new DialogSelectGridNum(this);
        dialog.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int gridNum) {
                // The choice is stored before it is applied, and the dialog is preset from this
                // stored value the next time it opens.
                SharePreferenceUtils.getInstance().setGridNum(gridNum);
                // A count of 1 turns the lines off on both the grid overlay and the crop view.
                // Note that the grid button's selected state is not reset in this branch.
                if (gridNum == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {
                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    // Odd counts are doubled before the line counts are derived
                    if (gridNum % 2 != 0) {
                        gridNum *= 2;
                    }
                    // Example: 3 becomes 6, giving 5 vertical lines and 2 horizontal lines. 4
                    // stays 4, giving 3 and 1.
                    int signalWidth = gridNum - 1;
                    int signalHeight = signalWidth / 2;
                    gridView.setLinesX(signalWidth);
                    gridView.setLinesY(signalHeight);

                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(signalWidth);
                    cropImageView.setSignalHeight(signalHeight);
                }
                // Only a visible grid is redrawn. A hidden grid picks up the new line counts when
                // it is next drawn.
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.invalidate();
                }
            }
        });
        dialog.setGridNum(SharePreferenceUtils.getInstance().getGridNum());
    }

    private void showCropBackground() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            // The rect icons are refreshed before the crop view becomes visible.
            updateRectIcons();
            cropImageView.setVisibility(View.VISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    AnswerPopupWindow2 drawPageDialog = null;
    private IconGroupPopup ballZoomPopup = null;

    private void showSplitGroupDialog(HamsterChildScene scene, IconGroup group) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        LogUtils.logDebug("拆分分组 - 原数据", scene.getIconGroups());
                        LogUtils.logDebug("拆分分组", group);
                        // The split runs first and the scene is saved next; only then is the list
                        // rebuilt from the numbered groups. The selection is cleared because the
                        // old positions no longer match the split groups.
                        SessionManager.getInstance().getTempDataSource().splitIconGroup(scene, group);
                        LogUtils.logDebug("拆分结果", scene.getIconGroups());
                        saveScene();
                        List numberSortedGroups = numberJudgedGroups(scene.getIconGroups());
                        groupAdapter.setData(numberSortedGroups);
                        groupAdapter.clearSelection();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create().show();
    }

	private boolean embeddedAllowed;
	PointFeedPopup balanceImageDialog = null;

	private void toggleBrushTool(View brushTool) {
		if (brushTool.isSelected()) { // brush tool selected, so cancel.
			if (drawViewPage.getSavePath().size() > 0) {
				showConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);

				// Unsaved strokes exist, so exit waits for confirmation, but the embedded, piano
				// and embedded-icon tools are deselected right away whatever the dialog answer is.
				if (brushTool.getId() == R.id.btn_edit_brush_tool_make_embedded_icon
						|| brushTool.getId() == R.id.btn_brush_tool_for_background_embedded
						|| brushTool.getId() == R.id.btn_brush_tool_for_background_piano) {
					brushTool.setSelected(false);
				}
			} else {
				hideWithSlideOut(clDrawTools);

				if (brushTool == btnBrushToolForInlayImage || brushTool == btnBrushToolForImageResponse
						|| brushTool == btnBrushToolForCheckIcon || brushTool == btnBrushToolForImageResponseError
						|| brushTool.getId() == R.id.btn_brush_tool_for_background_embedded
						|| brushTool.getId() == R.id.btn_brush_tool_for_background_piano
						|| brushTool.getId() == R.id.btn_edit_brush_tool_make_embedded_icon
				) {
					Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
					// Check, error and right icons are drawn over the scene, so the scene
					// background is restored with mode 1; every other icon type shows its own
					// image with mode 0.
					if (icon.getIconType() == IconType.CheckIcon || icon.getIconType() == IconType.ErrorIcon || icon.getIconType() == IconType.RightIcon) {
						showBitmapByMode(BitmapFactory.decodeFile(scene.getBackground().getSrcPath()), 1);
					} else {
						if (icon.getIconType() == IconType.DragEmbeddedIcon ||
								icon.getIconType() == IconType.DragPianoIcon ||
								icon.getIconType() == IconType.ArouseDrawAreaIcon
								|| icon.getIconType() == IconType.DrawAreaIcon
								|| icon.getIconType() == IconType.DragClickRightIcon
								|| icon.getIconType() == IconType.DragClickErrorIcon
						) {

							// A replacement image counts only when its path is non-empty; a
							// replacement with an empty path falls back to the icon's own source.
							if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
								showBitmapByMode(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
							} else {
								showBitmapByMode(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
							}

						} else {
							showBitmapByMode(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
						}
					}
				}

				// The tool is deselected only after the original image has been shown again.
				brushTool.setSelected(false);
			}
		} else {  // needs to select a brush tool

			// Tools not in this list edit the scene background; the listed ones edit the first
			// icon of the selected group.
			if (brushTool != btnBrushToolForInlayImage
					&& brushTool != btnBrushToolForImageResponse
					&& brushTool != btnBrushToolForCheckIcon
					&& brushTool != btnBrushToolForRightIcon
					&& brushTool != btnBrushToolForErrorIcon
					&& brushTool != btnBrushToolForImageResponseError
					&& brushTool.getId() != R.id.btn_edit_brush_tool_make_embedded_icon
					&& brushTool.getId() != R.id.btn_brush_tool_for_background_piano
					&& brushTool.getId() != R.id.btn_brush_tool_for_background_embedded
			) {
				showBitmapByMode(BitmapFactory.decodeFile(scene.getBackground().getSrcPath()), 0);
				showDrawTools(clDrawTools);
				brushTool.setSelected(true);
			} else {
				Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
				if (icon.getReplacementImage() != null) {

					// The brush works only on a STATIC replacement; otherwise the toast is shown
					// and the tool stays unselected.
					if (!icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
						ToastUtils.show(this, "只能对静图使用画笔工具！");
						return;
					}

					if (icon.getIconType() == IconType.DragEmbeddedIcon) {
						// The mask is sized to the icon rectangle, e.g. x=10 and x1=110.4 give a
						// width of 100. A side that rounds to 0 makes Bitmap.createBitmap throw,
						// so the rectangle must be at least one pixel each way.
						float rw = icon.getX1() - icon.getX();
						float rh = icon.getY1() - icon.getY();
						// DragEmbeddedIcon is drawn on a blank transparent ARGB mask, with the
						// icon image passed alongside it.
						Bitmap mask = Bitmap.createBitmap(Math.round(rw), Math.round(rh), Bitmap.Config.ARGB_8888);
						showEmbeddedBitmaps(mask, BitmapFactory.decodeFile(icon.getSrcPath()));
					} else {
						showBitmapByMode(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
					}
					showDrawTools(clDrawTools);
					brushTool.setSelected(true);
				} else {
					if (icon.getIconType() == IconType.DragEmbeddedIcon) {
						float rw = icon.getX1() - icon.getX();
						float rh = icon.getY1() - icon.getY();
						Bitmap mask = Bitmap.createBitmap(Math.round(rw), Math.round(rh), Bitmap.Config.ARGB_8888);
						showEmbeddedBitmaps(mask, BitmapFactory.decodeFile(icon.getSrcPath()));
					} else {
						showBitmapByMode(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
					}
					showDrawTools(clDrawTools);
					brushTool.setSelected(true);
				}
			}
		}
	}

	private boolean refreshEmbeddedFlag() {
		// The result is cached in embeddedAllowed as well as returned.
		embeddedAllowed = SessionManager.getInstance().getTempDataSource().isEmbeddedAllowed(scene);
		return embeddedAllowed;
	}

	// Restores the mask (curtain) checkbox state for the selected group.
	private void syncVideoCurtainState() {
		IconGroup iconGroup = getIconGroup(selectedGroupIndex);
		btnSetAllMaskBeforeForVideo.setChecked(iconGroup.getCurtain());
	}

	private void setStarsBackgroundRes(int hotTimes) {
		// hotTimes is 1-based: 1 maps to element 0. It must be between 1 and the array length.
		btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starDrawableIds[hotTimes - 1]);
	}

	private boolean isSceneMenuShowing() {
		// The popup is created lazily, so null means it was never shown.
		if(null==balanceImageDialog){
			return false;
		}
		return balanceImageDialog.isShowing();
	}

	// Restores the mask (curtain) checkbox state for the selected group.
	private void syncInlayCurtainState() {
		IconGroup iconGroup = getIconGroup(selectedGroupIndex);
		btnSetAllMaskBeforeForInlayImage.setChecked(iconGroup.getCurtain());
	}

	// Swap the view stack: show only ImageView; hide the drawing overlay views.
	private void showImageViewOnly() {
		// Each view is null-checked before use.
		if (imageView != null) imageView.setVisibility(View.VISIBLE);
		if (cropImageView != null) cropImageView.setVisibility(View.INVISIBLE);
		if (blurImageView != null) blurImageView.setVisibility(View.INVISIBLE);
		if (gridView != null) gridView.setVisibility(View.INVISIBLE);
	}

	private boolean isIconPopupShowing() {
		if (null == ballZoomPopup) {
			return false;
		}
		return ballZoomPopup.isShowing();
	}

	private void confirmDeleteGroups(final HamsterChildScene scene, final List<IconGroup> groups) {
		new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
				.setMessage("是否要删除选中项？")
				.setPositiveButton("是", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						LogUtils.logDebug("删除分组 - 原数据",scene.getIconGroups());
						LogUtils.logDebug("删除分组",groups);

						// Each selected group is passed to setIconTag before the scene is saved.
						for (IconGroup group : groups) {
							SessionManager.getInstance().getTempDataSource().setIconTag(scene, group);
						}

						LogUtils.logDebug("删除结果",scene.getIconGroups());

						// Save first, then rebuild the list from the renumbered groups. The
						// selection is cleared because the old positions no longer match.
						saveScene();
						refreshRectIcons();
						List<IconGroup> iconGroupList=numberJudgedGroups(scene.getIconGroups());
						groupAdapter.setData(iconGroupList);
						groupAdapter.clearSelection();
						groupAdapter.notifyDataSetChanged();
					}
				})
				.setNegativeButton("否", null)
				.setCancelable(true)
				.create()
				.show();
	}

	// Restores the timer checkbox state and disables editing while the timer runs.
	private void syncTimerState(CompoundButton timerBox) {
		IconGroup iconGroup = getIconGroup(selectedGroupIndex);
		timerBox.setChecked(iconGroup.getTimer());
		// Once the timer is on the box is disabled, so it cannot be unchecked here.
		if (iconGroup.getTimer()) {
			timerBox.setEnabled(false);
		} else {
			timerBox.setEnabled(true);
		}
	}

	// Returns true when the selected icon groups are not contiguous (gap check).
	private boolean hasGapInSelection() {
		// Selected positions must be in ascending order. For example, [2,3,5] has a gap at 5 and
		// [4,3] is also reported as a gap. A null, empty or single-item selection returns false.
		boolean hasGap = false;
		if (groupAdapter.getSelectedPositions() != null) {
			int previousIndex = 0;
			for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
				if (i == 0) {
					previousIndex = groupAdapter.getSelectedPositions().get(i);
				} else {
					previousIndex++;
					if (previousIndex != groupAdapter.getSelectedPositions().get(i)) {
						hasGap = true;
					}
				}
			}
		}
		return hasGap;
	}

	private void setDisplayTypeBackground(View view, Icon icon) {
		// Only display type 1 gets the max drawable; any other value gets the min one.
		if (icon.getIsDisplayType() == 1) {
			view.setBackgroundResource(R.drawable.display_type_max_im);
		} else {
			view.setBackgroundResource(R.drawable.display_type_min_im);
		}
	}

	private void setVoiceTipsBackground(View view, Voice tips) {
		if (tips == null) {
			view.setBackgroundResource(R.drawable.btn_make_scene_tips);
		} else {
			view.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
		}
	}

	private boolean isAnyBrushToolSelected() {
		return btnBrushToolForBackground.isSelected()
				|| btnBrushToolForInlayImage.isSelected()
				|| btnBrushToolForImageResponse.isSelected()
				|| btnBrushToolForCheckIcon.isSelected()
				|| btnBrushToolForErrorIcon.isSelected()
				|| btnBrushToolForRightIcon.isSelected()
				|| btnBrushToolForImageResponseError.isSelected();
	}

	private void showDrawTools(final View view) {
		// The visibility toggle exists only for icon groups, and it is selected when the first
		// icon's loopCount is 1.
		if (!isZero(selectedGroupIndex)) {
			btnToolVisible.setVisibility(View.VISIBLE);
			Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
			btnToolVisible.setSelected(icon.getLoopCount() == 1);
		}
		// The slide-in runs only when the tools are hidden, so calling this again does not clear
		// an ongoing drawing.
		if (view.getVisibility() != View.VISIBLE) {
			int id = R.anim.slide_in_bottom;
			btnToolCommitDraw.setVisibility(View.VISIBLE);
			Animation animation = AnimationUtils.loadAnimation(this, id);
			animation.setDuration(300);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					// Each time the tools slide in, the page is cleared and reset to the pen (type
					// 0).
					drawViewPage.clearDrawing();
					view.setVisibility(View.VISIBLE);
					drawViewPage.setDrawType(0);
					drawViewPage.setVisibility(View.VISIBLE);
					selectOnlyView(btnToolPen,
							btnToolPencil,
							btnToolCrayon,
							btnToolFluorescentPen,
							btnToolSquaredEraser,
							btnToolRoundEraser,
							btnToolClean);
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The group list is hidden only after the animation ends, so it stays visible
					// during the slide.
					mRecycleView.setVisibility(View.INVISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			view.startAnimation(animation);
		}
	}

	/**
	 * Draw types: 0 pen, 1 pencil, 2 crayon, 3 fluorescent pen, 4 square eraser, 5 round eraser. A
	 * double click opens the size popup with true for pens and false for erasers.
	 */
	private void onDrawToolClick(View view, boolean isDoubleClickEvent) {
		if (view == btnToolPen) {
			drawViewPage.setDrawType(0);
			selectOnlyView(btnToolPen,
					btnToolPencil,
					btnToolCrayon,
					btnToolFluorescentPen,
					btnToolSquaredEraser,
					btnToolRoundEraser,
					btnToolClean,
					btnBrushToolForBackgroundEmbedded);

			if (isDoubleClickEvent) {
				showDrawPagePopup(drawViewPage, true);
			}
		} else if (view == btnToolPencil) {
			drawViewPage.setDrawType(1);
			selectOnlyView(btnToolPencil,
					btnToolPen,
					btnToolCrayon,
					btnToolFluorescentPen,
					btnToolSquaredEraser,
					btnToolRoundEraser,
					btnToolClean,
					btnBrushToolForBackgroundEmbedded);

			if (isDoubleClickEvent) {
				showDrawPagePopup(drawViewPage, true);
			}
		} else if (view == btnToolCrayon) {
			drawViewPage.setDrawType(2);
			selectOnlyView(btnToolCrayon,
					btnToolPen,
					btnToolPencil,
					btnToolFluorescentPen,
					btnToolSquaredEraser,
					btnToolRoundEraser,
					btnToolClean,
					btnBrushToolForBackgroundEmbedded);

			if (isDoubleClickEvent) {
				showDrawPagePopup(drawViewPage, true);
			}
		} else if (view == btnToolFluorescentPen) {
			drawViewPage.setDrawType(3);
			selectOnlyView(btnToolFluorescentPen,
					btnToolPen,
					btnToolPencil,
					btnToolCrayon,
					btnToolSquaredEraser,
					btnToolRoundEraser,
					btnToolClean,
					btnBrushToolForBackgroundEmbedded);

			if (isDoubleClickEvent) {
				showDrawPagePopup(drawViewPage, true);
			}
		} else if (view == btnToolSquaredEraser) {
			drawViewPage.setDrawType(4);
			selectOnlyView(btnToolSquaredEraser,
					btnToolPen,
					btnToolPencil,
					btnToolCrayon,
					btnToolFluorescentPen,
					btnToolRoundEraser,
					btnToolClean,
					btnBrushToolForBackgroundEmbedded);

			if (isDoubleClickEvent) {
				showDrawPagePopup(drawViewPage, false);
			}
		} else if (view == btnToolRoundEraser) {
			drawViewPage.setDrawType(5);
			selectOnlyView(btnToolRoundEraser,
					btnToolPen,
					btnToolPencil,
					btnToolCrayon,
					btnToolFluorescentPen,
					btnToolSquaredEraser,
					btnToolClean,
					btnBrushToolForBackgroundEmbedded);

			if (isDoubleClickEvent) {
				showDrawPagePopup(drawViewPage, false);
			}
		} else if (view == btnToolVisible) {
			toggleSelected(btnToolVisible);
			Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
			// Visible means loopCount 1; otherwise it is -1. The same rule is used at commit.
			int loopCount=btnToolVisible.isSelected() ? 1 :-1;
			presenter.setIconPositionQc(story,scene,icon,loopCount);
		} else if (view == btnToolClean) {
			//brush clean but without exit drawing mode.
			if (drawViewPage.getSavePath().size() > 0) {
				// With strokes present, clearing waits for confirmation; the tools stay open
				// either way.
				showConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
			} else {
				drawViewPage.clearDrawing();
			}
		} else if(view== btnToolExitDraw) {
			//exit drawing mode.
			if (drawViewPage.getSavePath().size() > 0) {
				showConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
			} else {
				// The background group has no icon image to restore, so only the tools are hidden.
				if (!isZero(selectedGroupIndex)) {
					Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
					showBitmapByMode(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
				}
				hideWithSlideOut(clDrawTools);

				selectOnlyView(btnToolRoundEraser,
						btnToolPen,
						btnToolPencil,
						btnToolCrayon,
						btnToolFluorescentPen,
						btnToolSquaredEraser,
						btnToolClean,
						btnBrushToolForBackgroundEmbedded);
			}
		} else if (view == btnToolCommitDraw) {

			// Committing with no strokes writes nothing and keeps draw mode open.
			if (drawViewPage.getSavePath().size() == 0) {
				ToastUtils.show(this, "暂无保存内容");
				return;
			}

			// Locale.CHINA keeps the digits fixed. Names are unique only to the second, so two
			// commits for the same group within one second write to the same file.
			final String curTimeStr = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
			final String tempImgName = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(selectedGroupIndex), curTimeStr);
			final String savedFilePath = SessionManager.getInstance().getCacheRoot() + tempImgName;

			//分支 0、如果是背景画笔-整屏替换
			if (isZero(selectedGroupIndex)) {
				Bitmap sceneCanvas = loadBitmapFromFile(scene.getBackground().getSrcPath());
				// The background is always scaled to 2080x1000 whatever its source aspect ratio.
				FileUtils.saveBitmap(Bitmap.createScaledBitmap(sceneCanvas, 2080, 1000, true), savedFilePath);
				presenter.replaceBackground(AppContextHolder.getContext(), story, scene, savedFilePath);

				// The saved file is deleted 300 ms after replaceBackground is called, so that call
				// must be finished with the path by then.
				postTaskDelayed(new Runnable() {
					@Override
					public void run() {
						FileUtils.deleteFile(savedFilePath);
						hideWithSlideOut(clDrawTools);
					}
				},300);

			} else {  //分支 1、否则-局部替换

				IconGroup curGroup = getIconGroup(selectedGroupIndex);
				Icon refIcon = getFirstIcon(curGroup);

				if (refIcon.getIconType().equals(IconType.DragEmbeddedIcon)) {
					float rw = refIcon.getX1() - refIcon.getX();
					// This uses the same icon-rectangle mask as when the tool was opened;
					// prepareBitmap merges the strokes into it.
					float rh = refIcon.getY1() - refIcon.getY();
					Bitmap mask = Bitmap.createBitmap(Math.round(rw), Math.round(rh), Bitmap.Config.ARGB_8888);
					Bitmap sceneCanvasModified = prepareBitmap(mask);
					FileUtils.saveBitmap(sceneCanvasModified, savedFilePath);
				} else {
					Bitmap canvasBitmap = loadBitmapFromFile(refIcon.getReplacementImage() != null
							? refIcon.getReplacementImage().getSrcPath()
							: refIcon.getSrcPath());
					FileUtils.saveBitmap(canvasBitmap, savedFilePath);
				}

				int loopCount = btnToolVisible.isSelected() ? 1 : -1;

				// Only inlay, response, check, right and error icons apply the file here. For
				// DragEmbeddedIcon the file is kept in tempFile and the mode selector decides; any
				// other type writes the file and applies nothing.
				if (refIcon.getIconType().equals(IconType.InlayImageIcon)) {
					applyIconEffect(curGroup, savedFilePath, ElementType.STATIC, loopCount);
				} else if (refIcon.getIconType().equals(IconType.ImageResponseIcon)
						|| refIcon.getIconType().equals(IconType.CheckIcon)
						|| refIcon.getIconType().equals(IconType.RightIcon)
						|| refIcon.getIconType().equals(IconType.ErrorIcon)
						) {
					applyIconElement(curGroup, savedFilePath, ElementType.STATIC, loopCount);
				}
				else if (refIcon.getIconType().equals(IconType.DragEmbeddedIcon)) {   // 弹出模式框
					// tempFile keeps the committed drawing until a mode is chosen in the selector.
					tempFile = new File(savedFilePath);
					embeddedImModeSelector.setVisibility(View.VISIBLE);

				}


				postTaskDelayed(new Runnable() {
					@Override
					public void run() {

						IconGroup iconGroup =getIconGroup(selectedGroupIndex);
						Icon icon =getFirstIcon(iconGroup);
						// 正确、错误、检查图标恢复原来背景
						if (icon.getIconType()== IconType.CheckIcon ||icon.getIconType()==IconType.RightIcon || icon.getIconType()==IconType.ErrorIcon) {
							showBitmapByMode(BitmapFactory.decodeFile(scene.getBackground().getSrcPath()), 1);
						}else if (icon.getIconType() == IconType.DragEmbeddedIcon || icon.getIconType() == IconType.DragPianoIcon){
						} else {
							showBitmapByMode(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
						}
						
						hideWithSlideOut(clDrawTools);
					}
				}, 300);

			}

			postTaskDelayed(new Runnable() {
				@Override
				public void run() {
					FileUtils.deleteFile(tempImgName);
				}
			},500);

		}
	}

    boolean changingCheckIconType = false;
    private OptionPopupWindow optionPopupWindow = null;

    /**
     * True when every element is exactly one more than the one before it, e.g. [3, 4, 5]. [3, 5],
     * [5, 4] and [2, 2] all give false. An empty or one-element list gives true, because the loop
     * never runs.
     */
    private boolean isConsecutive(List<Integer> list) {
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i) - list.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes the new scene, rebinds the group adapter, then opens the group at the position equal
     * to the group count, e.g. 3 groups gives position 3.
     */
    private void setScene3(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
        this.selectedGroupIndex = hamsterChildScene.getIconGroups().size();
        this.groupAdapter.setChildScene(this.scene);
        this.groupAdapter.setSelectedPosition(0);
        List<IconGroup> numberJudgedGroups = numberJudgedGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(numberJudgedGroups);
        IconGroup iconGroup = getIconGroup(this.selectedGroupIndex);
        onGroupClick(iconGroup, this.selectedGroupIndex);
    }

    private void applyNextQuestionType(NextQuestionType nextQuestionType) {
        this.presenter.setNextQuestionType(this.story, this.scene, nextQuestionType);
    }

    /**
     * Position i is either the background, where the tip is attached to the scene, or an icon
     * group, where it is attached to that group. Both branches save straight away.
     */
    final void addSceneElement(int position, String voicePath) {
        if (isZero(position)) {
            LogUtils.logDebug("开始添加图景提示", voicePath);
            SessionManager.getInstance().getTempDataSource().addSceneTips(scene, voicePath);
            saveScene();
        } else {
            LogUtils.logDebug("开始添加Icon组提示", voicePath);
            IconGroup iconGroup = getIconGroup(position);
            SessionManager.getInstance().getTempDataSource().addIconGroupTips(iconGroup, voicePath);
            saveScene();
        }
        // The tip button's background is refreshed only if a popup anchor was recorded earlier;
        // otherwise nothing is redrawn.
        View view = this.anchorViewA;
        if (view != null) {
            setVoiceTipsBackground(view, getTipVoice(position));
        }
    }

    /**
     * The cast requires the view to sit in a FrameLayout; any other parent's params throw
     * ClassCastException. The margins act as absolute left/top placement inside that frame.
     */
    private void updateLayoutParams(View view, ClickSceneView.ClickRect clickRect) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        // A view with no layout params yet is left as it is.
        if (layoutParams == null) {
            Log.d("FragmentLearnStoryFive", "layoutParams is null");
            return;
        }
        Log.d("FragmentLearnStoryFive", "layoutParams up!up!");
        layoutParams.leftMargin = clickRect.getX();
        layoutParams.topMargin = clickRect.getY();
        layoutParams.width = clickRect.getWidth();
        layoutParams.height = clickRect.getHeight();
        view.setLayoutParams(layoutParams);
    }

    /**
     * Hides every function panel, left and right, except iconGroupFunContainer, which is forced
     * visible. The literal 8 equals View.GONE.
     */
    private void hideAllContainers() {
        this.guideBar.setOnRightText("退出编辑");
        this.functionContainerForBackground.setVisibility(View.GONE);
        this.functionContainerForAttributeIcon.setVisibility(View.GONE);
        this.functionContainerForShotImage.setVisibility(View.GONE);
        this.activityGopherIconLayout.setVisibility(View.GONE);
        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
        this.functionContainerForInlayImage.setVisibility(View.GONE);
        this.functionContainerForVideo.setVisibility(View.GONE);
        this.functionContainerForImageResponse.setVisibility(View.GONE);
        this.functionContainerForIconGroup.setVisibility(View.GONE);
        this.functionContainerForRightIcon.setVisibility(View.GONE);
        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        this.functionContainerForDragIcon.setVisibility(View.GONE);
        this.functionContainerForAsrIcon.setVisibility(View.GONE);
        this.functionContainerForErrorIcon.setVisibility(View.GONE);
        this.functionContainForTipsIcon.setVisibility(View.GONE);
        this.iconGroupFunContainer.setVisibility(View.VISIBLE);
        this.functionContainerForImageResponseError.setVisibility(View.GONE);
        this.activityScrollLayout.setVisibility(View.GONE);
        this.functionLeftContainerForErrorIcon.setVisibility(View.GONE);
        this.functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        this.functionLeftContainerForBackground.setVisibility(View.GONE);
        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
        this.functionLeftContainerForRightIcon.setVisibility(View.GONE);
        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
        this.functionLeftContainerForVideo.setVisibility(View.GONE);
        this.functionContainerForCheckIcon.setVisibility(View.GONE);
        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
    }

    /**
     * Copies the icon's corners scaled by this.scale. The int cast truncates toward zero, e.g. x
     * 301 at scale 0.5 gives 150. The icon must already carry a RectIcon, whose answer type and
     * order are carried over.
     */
    private void addRectIcon(Icon icon) {
        if (this.rectIcons == null) {
            this.rectIcons = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();
        int x = (int) (icon.getX() * this.scale);
        int y = (int) (icon.getY() * this.scale);
        int x2 = (int) (icon.getX1() * this.scale);
        int y2 = (int) (icon.getY1() * this.scale);
        RectIcon mRectIcon = new RectIcon(x, y, x2, y2, rectIcon.getAnswerType(), rectIcon.getOrder());
        // The same RectIcon instance goes into both lists, so a change made through one list shows
        // in the other.
        this.rectIcons.add(mRectIcon);
        this.selectRectangleImage.getRectList().add(mRectIcon);
    }

    /**
     * Sends a SCENE_UPDATED event with null data to the default EventBus through j.
     */
    final void postSceneEvent() {
        EventBus.getDefault().post(new BaseEvent(EventCodes.SCENE_UPDATED, null));
    }

    /**
     * i is captured so the entered text is applied to the same position the dialog was opened for.
     */
    private void showInputDialog(final int i) {
        TextInputDialog textInputDialog = new TextInputDialog(this);
        textInputDialog.setPresetText(getDisplayText(i));
        textInputDialog.showWithListener(new TextInputDialog.TextInputListener() {

            @Override
            public void onTextConfirmed(String text) {
                HamsterChildSceneActivity.this.editText3(i, text);
            }
        }, false);
    }

    @Override
    public void showSceneOptions(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
        refreshOrderStatus();
        this.groupAdapter.refreshAll(hamsterChildScene.isOrder());
    }

    @Override
    public void renameScene(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
        // The piano serial number button's selected state mirrors the scene flag.
        if (hamsterChildScene.isPianoSerialNumber()) {
            this.btnPianoSerialNumber.setSelected(true);
        } else {
            this.btnPianoSerialNumber.setSelected(false);
        }
    }

    @Override
    public void copyScene(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
        // Only types 0, 1 and 2 have an icon. Any other value keeps the current background.
        if (this.scene.getQuestionMakingType() == 0) {
            this.btnQuestionMakingType.setBackgroundResource(R.drawable.hamster_question_making_type_im);
        } else if (this.scene.getQuestionMakingType() == 1) {
            this.btnQuestionMakingType.setBackgroundResource(R.drawable.asr_question_making_type_im);
        } else if (this.scene.getQuestionMakingType() == 2) {
            this.btnQuestionMakingType.setBackgroundResource(R.drawable.hamster_asr_question_making_type_im);
        }
    }

    @Override
    public void backToScenes(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
        ToastUtils.show(this, "物件显示上限设置成功");
    }

    public void showVoiceDialog(int index, boolean isSentenceAssemblyPUZZLES) {
        // The voice dialog gets the scene's four-corners type. The plain element dialog below
        // passes null instead.
        this.ballVoiceDialog = new CreateElementVoiceDialogWithImport(this, isSentenceAssemblyPUZZLES, this.scene.getFourCornersType());
        String textForPosition = getTextForPosition(index);
        this.ballVoiceDialog.setTitle(textForPosition);
        this.ballVoiceDialog.showDialog(getSupportFragmentManager(), new CreateVoiceDialogListener(this, index, isSentenceAssemblyPUZZLES), false);
    }

    @Override
    public void setGroupVoice(HamsterChildScene hamsterChildScene, IconGroup iconGroup, Voice voice) {
        this.scene = hamsterChildScene;
        this.groupAdapter.setChildScene(hamsterChildScene);
        List<IconGroup> textPrompt = numberJudgedGroups(hamsterChildScene.getIconGroups());
        this.groupAdapter.setData(textPrompt);
    }

    public void showTextVoiceDialog(int index, String title, int i) {
        System.out.println(TextUtils.isEmpty(title) + "-------TextUtils------" + FileUtils.fileExists(title));
        this.elementVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        this.elementVoiceDialog.setTitle(title);
        this.elementVoiceDialog.showDialog(getSupportFragmentManager(), new HamsterIconVoiceDialogListener(this, i, index), false);
    }

    @Override
    public void deleteScene(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
        // Types 1 and 2 have their own icons; 0 and every other value use the default one.
        if (this.scene.getFlyScroeType() == 1) {
            this.btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_y_im);
        } else if (this.scene.getFlyScroeType() == 2) {
            this.btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_n_im);
        } else {
            this.btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_im1);
        }
    }

    @Override
    public void setSceneTitle(HamsterChildScene hamsterChildScene, String title) {
        this.text.setText(title);
        this.scene = hamsterChildScene;
        this.groupAdapter.setChildScene(hamsterChildScene);
        List<IconGroup> numberJudgedGroups = numberJudgedGroups(hamsterChildScene.getIconGroups());
        this.groupAdapter.setData(numberJudgedGroups);
    }

    public void showFlyScorePopup(View view, int flySoreType) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_fly_score_type_pop, null);
        RadioGroup radioGroup = inflate.findViewById(R.id.radio_group_id);
        RadioButton ok1Id = inflate.findViewById(R.id.ra1_id);
        RadioButton ok2Id = inflate.findViewById(R.id.ra2_id);
        RadioButton ok3Id = inflate.findViewById(R.id.ra3_id);
        // A one-element array holds the choice because the anonymous listener can only capture
        // effectively final locals. The value reaches the presenter only when OK is tapped; Cancel
        // drops it.
        final int[] iArr = {flySoreType};
        // A type outside 0 to 2 leaves no button checked. Tapping OK without picking then sends
        // that same type back unchanged.
        if (flySoreType == 0) {
            ok1Id.setChecked(true);
        } else if (flySoreType == 1) {
            ok2Id.setChecked(true);
        } else if (flySoreType == 2) {
            ok3Id.setChecked(true);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.ra1_id) {
                    iArr[0] = 0;
                } else if (i == R.id.ra2_id) {
                    iArr[0] = 1;
                } else if (i == R.id.ra3_id) {
                    iArr[0] = 2;
                }
            }
        });
        inflate.findViewById(R.id.tv_score_type_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                HamsterChildSceneActivity.this.answerSettingPopup.dismiss();
            }
        });
        inflate.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The popup is dismissed before the presenter call, so it is closed even if that
                // call throws.
                HamsterChildSceneActivity.this.answerSettingPopup.dismiss();
                HamsterChildSceneActivity.this.presenter.setFlyScoreType(HamsterChildSceneActivity.this.story, HamsterChildSceneActivity.this.scene, iArr[0]);
            }
        });
        // -1 is MATCH_PARENT for both width and height, so the popup covers the whole screen.
        this.answerSettingPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.answerSettingPopup.setClippingEnabled(false);
        this.answerSettingPopup.setFocusable(true);
        this.answerSettingPopup.setOutsideTouchable(true);
        // A non-null background drawable lets an outside touch dismiss the popup on older Android
        // releases.
        this.answerSettingPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!this.answerSettingPopup.isShowing()) {
            this.answerSettingPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    public void showDrawPagePopup(DrawViewPage drawViewPage, final boolean isActive) {
        new ColorPickerDialog2(this, drawViewPage, isActive) {

            @Override
            public void onColorSelected(boolean isColorChanged) {
            }
        }.show();
    }

    @Override
    public void moveGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup) {
        this.scene = hamsterChildScene;
        // Needs at least one icon in the group: get(0) throws on an empty list. Only a
        // DragEmbeddedIcon updates the third-party API toggle.
        if (iconGroup.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
            this.dragEmbeddedIconEnableThirdPartyApi.setSelected(iconGroup.getIcons().get(0).isEnableThirdPartyApi());
        }
    }

    /**
     * A group with no icons matches neither branch and nothing happens.
     */
    public void handleIconGroupEdit(IconGroup group) {
        if (hasSingleIcon(group)) {
            editIconGroupTextIfNeeded(group);
        } else if (hasMultipleIcons(group)) {
            editIconGroupText(group);
        }
    }

    public void hideEditViews() {
        this.cropImageView.setVisibility(View.GONE);
        this.gridView.setVisibility(View.GONE);
    }

    @Override
    public void showGroupDetail(HamsterChildScene hamsterChildScene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加视频成功");
        setVideoPath(getFirstIcon(iconGroup).getReplacementImage().getSrcPath());
        // INVISIBLE rather than GONE keeps the shadow layout's space while the video player takes
        // its place.
        this.mShadowLayout.setVisibility(View.INVISIBLE);
        this.jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupAdapter();
    }

    @Override
    public void hideGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup) {
        this.scene = hamsterChildScene;
        // Needs at least one icon in the group; the progress bar button follows the first icon.
        Icon firstIcon = iconGroup.getIcons().get(0);
        setProgressBarBackground(this.btnProgressBarEmbeddedIcon, firstIcon);
    }

    /**
     * An empty data key loads nothing.
     */
    public void editIconGroupText(IconGroup group) {
        String dataKey = getGroupDataKey(group);
        if (!TextUtils.isEmpty(dataKey)) {
            loadResourceAsync(dataKey, null);
        }
    }

    @Override
    public void lockGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup) {
        this.scene = hamsterChildScene;
        // Reopens the group at the current selection so the panel reflects the new lock state.
        onGroupClick(iconGroup, this.selectedGroupIndex);
        refreshGroupAdapter();
    }

    @Override
    public void selectIcon(HamsterChildScene hamsterChildScene, Icon icon) {
        this.scene = hamsterChildScene;
        this.groupAdapter.setChildScene(hamsterChildScene);
        List<IconGroup> numberJudgedGroups = numberJudgedGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(numberJudgedGroups);
        this.groupAdapter.notifyDataSetChanged();
        // The feed-state marker shows only when the replacement exists and has a non-empty path. A
        // null path inside a non-null replacement would throw.
        if (icon.getGraphicFeedReplacement3() != null && icon.getGraphicFeedReplacement3().getSrcPath().length() > 0) {
            this.clickOnTheImageFeedState.setVisibility(View.VISIBLE);
        } else {
            this.clickOnTheImageFeedState.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteIcon(HamsterChildScene hamsterChildScene, Icon icon) {
        this.scene = hamsterChildScene;
        this.groupAdapter.setChildScene(hamsterChildScene);
        List<IconGroup> numberJudgedGroups = numberJudgedGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(numberJudgedGroups);
        this.groupAdapter.notifyDataSetChanged();
        // Drag animation and piano submit icons get a generic toast. Other icons also update the
        // correct-image marker from their click-to-see answer path.
        if (icon.getIconType().equals(IconType.DragAnimationIcon) || icon.getIconType().equals(IconType.PianoSubmitIcon)) {
            Toast.makeText(this, "设置成功", Toast.LENGTH_LONG).show();
        } else {
            if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                this.flyYesPictureState.setVisibility(View.VISIBLE);
            } else {
                this.flyYesPictureState.setVisibility(View.GONE);
            }
            Toast.makeText(this, "正确图馈设置成功", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * str is the path of the blurred image. It overwrites the source path of the background or of
     * the selected group's first icon in place, and then the scene is saved.
     */
    public void saveBlurImage(String blurImagePath) {
        if (isZero(this.selectedGroupIndex)) {
            LogUtils.logDebug("模糊完毕，开始保存背景模糊图");
            this.scene.getBackground().setSrcPath(blurImagePath);
            this.groupAdapter.setChildScene(this.scene);
            this.groupAdapter.refreshSessionKey();
            this.groupAdapter.resetRightOrder();
            this.groupAdapter.notifyDataSetChanged();
            // iconName gets a fresh id on every save.
            this.iconName = IdUtils.newId();
            showBackground(this.scene.getBackground());
            saveScene();
        } else {
            LogUtils.logDebug("模糊完毕，开始保存元素" + (this.selectedGroupIndex - 1) + "模糊图");
            IconGroup iconGroup = getIconGroup(this.selectedGroupIndex);
            getFirstIcon(iconGroup).setSrcPath(blurImagePath);
            this.groupAdapter.setChildScene(this.scene);
            this.groupAdapter.refreshSessionKey();
            List<IconGroup> numberJudgedGroups = numberJudgedGroups(this.scene.getIconGroups());
            this.groupAdapter.setData(numberJudgedGroups);
            this.iconName = IdUtils.newId();
            refreshIconGroup(iconGroup);
            saveScene();
        }
        // Both dim buttons are re-enabled whichever branch ran.
        setDimButtonEnabled(this.btnDimImageForShotImage.getId(), true);
        setDimButtonEnabled(this.btnDimImgForBackground.getId(), true);
    }

    /**
     * Repeats the single-icon check so callers can use this without testing first. An empty data
     * key loads nothing.
     */
    public void editIconGroupTextIfNeeded(IconGroup group) {
        if (hasSingleIcon(group)) {
            String dataKey = getGroupDataKey(group);
            if (!TextUtils.isEmpty(dataKey)) {
                loadResourceAsync(dataKey, null);
            }
        }
    }

    /**
     * The loading player is stopped first in both modes.
     */
    public void onBlurModeToggled(boolean isBlurBackground, int clickedViewId) {
        this.loadingDialog.stop();
        if (isBlurBackground) {
            // The shot-image button blurs the first icon of the selected group; any other view id
            // blurs the scene background. BitmapFactory.decodeFile returns null when the file
            // cannot be decoded.
            if (clickedViewId == this.btnDimImageForShotImage.getId()) {
                LogUtils.logDebug("点击编辑模糊");
                hideEditViews();
                showBlurredBackground(BitmapFactory.decodeFile((getIconGroup(this.selectedGroupIndex).getIcons().get(0)).getSrcPath().toString()));
                return;
            }
            LogUtils.logDebug("点击编辑模糊");
            hideEditViews();
            showBlurredBackground(BitmapFactory.decodeFile(this.scene.getBackground().getSrcPath()));
            return;
        }
        // On leaving blur mode the mosaic view is reset before the panel for the current position
        // is shown again.
        MosaicView mosaicView = this.blurImageView;
        if (mosaicView != null) {
            mosaicView.b();
        }
        showPanelForPosition(this.selectedGroupIndex);
    }

    /**
     * Holds 0 or 1. It is set by the radio group in showAnimationPopup and read when OK is tapped.
     */
    private int animationType = 0;

    /**
     * 设置物件动画弹窗
     *
     * @param view      点击按钮
     * @param iconGroup 组
     */
    public void showAnimationPopup(View view, List<IconGroup> iconGroup) {
        // A null list is refused with a hint, but an empty list passes this check.
        if (iconGroup == null) {
            Toast.makeText(this, "请先选择需要设置的icon", Toast.LENGTH_LONG).show();
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_hamster_object_animation_layout, null);
        RadioGroup radio_group_id = contentView.findViewById(R.id.radio_group_id);
        RadioButton ra1_id = contentView.findViewById(R.id.ra1_id);
        // The button is checked before the listener is attached, so the listener does not fire
        // here. animationType is reset by hand so that a choice made in an earlier popup does not
        // carry into this one.
        ra1_id.setChecked(true);
        animationType = 0;
        radio_group_id.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.ra1_id){
                    animationType = 0;
                }else if (i == R.id.ra2_id){
                    animationType = 1;
                }
            }
        });

        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animationPopup.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               presenter.setGroupsAnimation(story, scene, iconGroup, animationType);
               animationPopup.dismiss();
            }
        });
        // -1 is MATCH_PARENT for both width and height, so the popup covers the whole window. The
        // final true makes it focusable.
        animationPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        animationPopup.setClippingEnabled(false);
        animationPopup.setFocusable(true);
        animationPopup.setOutsideTouchable(true);
        // On older Android releases a PopupWindow only reacts to outside touches when it has a
        // background. The empty BitmapDrawable supplies one, so a tap outside dismisses the popup.
        animationPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!animationPopup.isShowing()) {
            animationPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        // Cancel, OK and an outside tap all end up here. Whichever way the popup closes, the
        // click-select mode started by addCirclePointFeed is cleared and its button deselected.
        animationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
            }
        });
    }

    private ArrayList<String> cachedUrls = new ArrayList<>();

    @Override
    public void expandGroup(HamsterChildScene scene, IconGroup ig) {

        this.scene = scene;
        onGroupClick(ig, selectedGroupIndex);
        refreshGroupAdapter();
    }

    @Override
    public void sortGroups(List<IconGroup> iconGroups, HamsterChildScene scene) {
        this.scene = scene;
        List<IconGroup> judgedGroups = numberJudgedGroups(iconGroups);

        groupAdapter.setData(judgedGroups);
    }

    /**
     * When hasSingleIcon and hasMultipleIcons both return false, neither branch runs and the main
     * views stay hidden.
     */
    public void refreshIconGroup(IconGroup iconGroup) {
        hideMainViews();

        if (hasSingleIcon(iconGroup)) {
            showIconGroup(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            showGroupIcons(iconGroup);
        }
    }

    @Override
    public void previewIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;

        // The index becomes the group count, one past the last list position. With 3 groups it is
        // 3, and that value is passed to getIconGroup and onGroupClick.
        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(scene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(judgedGroups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);

        addRectIcon(icon);

    }

    @Override
    public void setIconText(HamsterChildScene scene, Icon icon, String text) {
        this.text.setText(text);
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
    }

    @Override
    public void rotateIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> judgedGroups = numberJudgedGroups(this.scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void saveScene(HamsterChildScene scene) {
        this.scene = scene;
    }

    @Override
    public void undoScene(HamsterChildScene scene) {
        this.scene = scene;
    }

    @Override
    public void redoScene(HamsterChildScene scene) {
        ToastUtils.show(this, "添加视频成功！");
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        refreshGroupAdapter();
    }

    @Override
    public void playScene(HamsterChildScene scene) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void stopScene(HamsterChildScene scene) {
        this.scene = scene;

        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        refreshGroupAdapter();
    }

    @Override
    public void duplicateIcon(HamsterChildScene scene, Icon icon) {
        showHelp(scene);
    }

    @Override
    public void clearScene(HamsterChildScene scene) {
        this.scene = scene;

    }

    @Override
    public void resizeIcon(HamsterChildScene scene, Icon icon) {
        rotateIcon(scene, icon);
    }

    @Override
    public void exportScene(HamsterChildScene scene) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        LogUtils.logDebug("辅助元素", "相册图片---" + scene);
    }

    @Override
    public void importScene(HamsterChildScene scene) {
        this.scene = scene;
        // Importing leaves answer mode, and the piano-answers button is deselected to match.
        groupAdapter.setAnswerMode(false);
        refreshGroupAdapter();
        btnPianoAnswers.setSelected(false);
    }

    @Override
    public void alignIcon(HamsterChildScene scene, Icon icon) {
        showHelp(scene);
    }

    @Override
    public void refreshScene(HamsterChildScene scene) {
        this.scene = scene;
        updateTimeOutView();
        // timeOutDialog must already exist at this point. The view is updated before the dialog is
        // closed.
        timeOutDialog.dismiss();
    }

    @Override
    public void closeScene(HamsterChildScene scene) {
        this.scene = scene;

        // Click-select mode and its selection are cleared before the adapter receives the new
        // groups.
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        List<IconGroup> judgedGroups = numberJudgedGroups(this.scene.getIconGroups());
        groupAdapter.setData(judgedGroups);
        groupAdapter.notifyDataSetChanged();
    }

    public void showGroupIcons(IconGroup iconGroup) {
        // Any exception while filling the row is printed and ignored, so one failing icon can
        // leave the row partly filled.
        try {
            hideMainViews();

            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            thingIconImageFrame.setVisibility(View.GONE);
            jzPlayer.setVisibility(View.INVISIBLE);


            int newSize = iconGroup.getIcons().size();
            int oldSize = iconsShower.getChildCount();

            // add missing image views until there is one per icon
            for (int i = oldSize; i < newSize; i++) {
                // Views are reused across calls and never removed, so the row only grows. Going
                // from 2 icons to 5 adds 3 views, and going back to 2 leaves all 5 in place with
                // the last 3 hidden by the loop below.
                ImageView newImage = new GifImageView(this);
                newImage.setVisibility(View.GONE);

                iconsShower.addView(newImage);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                params.width = getResources().getDimensionPixelSize(R.dimen.M200);
                params.height = getResources().getDimensionPixelSize(R.dimen.M200);
                // These margins are raw pixels, while the 200 size comes from a dimension
                // resource.
                params.setMargins(20, 20, 20, 20);
                newImage.setLayoutParams(params);
            }

            for (int i = 0; i < newSize; i++) {

                Icon iconToShow = iconGroup.getIcons().get(i);
                // Every child of iconsShower must be a GifImageView for this cast to succeed; the
                // growth loop above only ever adds GifImageView instances, though it declares them
                // as ImageView.
                GifImageView viewToShow = (GifImageView) iconsShower.getChildAt(i);

                viewToShow.setVisibility(View.VISIBLE);

                if (iconToShow.isGif()) {
                    loadGifIcon(viewToShow, iconToShow, null);
                } else {
                    loadIconImage(viewToShow, iconToShow);
                }
            }

            // hide the views left over from a bigger group
            for (int i = newSize; i < iconsShower.getChildCount(); i++) {
                iconsShower.getChildAt(i).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openScene(HamsterChildScene scene) {

        // Any failure while reading the current group is swallowed, which leaves the sound-effects
        // button in its previous state.
        try {
            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
            btnAttributeSoundEffectsIcon.setSelected(iconGroup.isSoundEffects());
        } catch (Exception e) {

        }
    }

    @Override
    public void setSceneVoice(HamsterChildScene scene, Voice voice) {
        this.scene = scene;
    }

    @Override
    public void showHelp(HamsterChildScene scene) {
        this.scene = scene;
    }

    @Override
    public void removeVoice(HamsterChildScene scene, Voice voice) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
    }

    @Override
    public void flipIcon(HamsterChildScene scene, Icon icon) {
        rotateIcon(scene, icon);
    }

    @Override
    public void lockScene(HamsterChildScene scene) {
        // All editing and selection modes are switched off before the data is replaced. The
        // background buttons are made clickable again at the end.
        changingCheckIconType = false;
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);
        this.scene = scene;
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(judgedGroups);
        refreshGroupAdapter();
        setBackgroundButtonsClickable(true);
    }

    public void showObjectCountPopup(View view, IconGroup group, int number) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText edit_icon_id = contentView.findViewById(R.id.edit_icon_id);
        TextView tile_id = contentView.findViewById(R.id.tile_id);
        TextView text1_id = contentView.findViewById(R.id.text1_id);
        tile_id.setText("物件出现数量（个）");
        text1_id.setText("数量：");
        // Prefills the field with the current count as text.
        edit_icon_id.setText(number + "");
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countPopup.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edit_icon_id.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "数量还没有设置", Toast.LENGTH_LONG).show();
                    return;
                }else{
                    // Multi-digit input with a leading zero is refused: "0" passes, but "05" and
                    // "00" do not. Before parsing, only emptiness and leading zeros are checked.
                    if (edit_icon_id.getText().toString().length()>1&&edit_icon_id.getText().toString().startsWith("0")){
                        Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                presenter.setGroupAppearCount(story,scene,group,Integer.valueOf(edit_icon_id.getText().toString()));
                countPopup.dismiss();
            }
        });
        countPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        countPopup.setClippingEnabled(false);
        countPopup.setFocusable(true);
        countPopup.setOutsideTouchable(true);
        countPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!countPopup.isShowing()) {
            countPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        countPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hamster_child_scene;
    }

    @Override
    public void moveIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        // The icon must carry a video icon, because its frame type drives the background.
        setFrameTypeBackground(icon.getVideoIcon().getFrameType());
    }

    @Override
    public void mergeGroup(HamsterChildScene scene, IconGroup iconGroup) {

        this.scene = scene;
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(judgedGroups);
        groupAdapter.notifyDataSetChanged();
        // The selected position is applied after the new list is in place.
        groupAdapter.setSelectedPosition(selectedGroupIndex);
    }

    @Override
    public void bringIconFront(HamsterChildScene scene, Icon icon) {
        showHelp(scene);
    }

    @Override
    public void sendIconBack(HamsterChildScene scene, Icon icon) {
        showHelp(scene);
    }

    public void showUpperLimitPopup(View click, int b) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_object_upper_limit_layout, null);
        EditText edit_icon_id = contentView.findViewById(R.id.edit_icon_id);
        TextView tile_id = contentView.findViewById(R.id.tile_id);
        TextView text1_id = contentView.findViewById(R.id.text1_id);


        // Prefills the field with the current upper limit as text.
        edit_icon_id.setText(b + "");
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmPopup.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edit_icon_id.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "数值还没有设置", Toast.LENGTH_LONG).show();
                    return;
                }else{
                    if (edit_icon_id.getText().toString().length()>1&&edit_icon_id.getText().toString().startsWith("0")){
                        Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The limit must be strictly below the pit count. With 4 pits, the largest
                    // value accepted is 3.
                    if (Integer.valueOf(edit_icon_id.getText().toString()) >= countGopherPits()) {

                        Toast.makeText(HamsterChildSceneActivity.this, "数值已经大于坑位或等于坑位了", Toast.LENGTH_LONG).show();
                        return;
                    }
                }


                presenter.setAppearUpperLimit(story, scene, Integer.valueOf(edit_icon_id.getText().toString()));
                confirmPopup.dismiss();
            }
        });
        confirmPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        confirmPopup.setClippingEnabled(false);
        confirmPopup.setFocusable(true);
        confirmPopup.setOutsideTouchable(true);
        confirmPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!confirmPopup.isShowing()) {
            confirmPopup.showAtLocation(click, Gravity.CENTER, 0, 0);
        }
        confirmPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                click.setSelected(false);
            }
        });
    }

    @Override
    public void onIconAdded(Icon icon) {
        // Only inlay-image and tips icons update a frame button; other icon types leave the
        // buttons unchanged.
        switch (icon.getIconType()) {
            case InlayImageIcon: {
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
            }
            break;
            case TipsIcon: {
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
            }
            break;
        }

    }

    @Override
    public void onFileSelected(File file, boolean isGif, int index) {
        // The loading indicator is shown before the presenter call, so it is already visible while
        // the element is created from the file path.
        LoadingDialog.show(HamsterChildSceneActivity.this, false, null);
        LogUtils.logDebug("开始创建外部抽象元素" + (isGif ? "gif" : "png"), file.getPath());
        presenter.setIconEf(story, scene, file.getPath(), isGif, index);
    }

    @Override
    public void splitGroup(HamsterChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        groupAdapter.setData(this.scene.getIconGroups());
        refreshSelectedIcon(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void editIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> judgedGroups = numberJudgedGroups(this.scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        groupAdapter.notifyDataSetChanged();

        // The marker is shown only when a point-feed video exists and its source path has at least
        // one character. A null video or an empty path hides it.
        if (icon.getClickToSeePointFeedVideo() != null && icon.getClickToSeePointFeedVideo().getSrcPath().length() > 0) {
            flyAsrYesPictureState.setVisibility(View.VISIBLE);
        }else{
            flyAsrYesPictureState.setVisibility(View.GONE);
        }
        Toast.makeText(this, "打地鼠Asr正确图馈设置成功", Toast.LENGTH_LONG).show();
    }

    @OnClick(8492)
    public void addCirclePointFeed(View click) {

        if (isSceneMenuShowing()) return;

        // This button works in two steps. The first tap enters click-select mode with a cleared
        // selection. A second tap, while the button is selected, passes the chosen groups to
        // showStyleDialog.
        if (click.isSelected()) {

            showStyleDialog(click,groupAdapter.getSelectedGroups());

        } else {
            click.setSelected(true);
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({8750, 8728, 8760, 8734, 8723, 8518, 8499, 8732, 9031, 9030, 9005, 9003, 8515})
    public void addClickResponseImage(View clickResponseImage) {

        if(isAnyBrushToolSelected()) return;
        if (isIconPopupShowing()) {
            return;
        }
        // Cleared so that a file from an earlier pick does not carry over to the new response
        // type.
        tempFile = null;
        if (clickResponseImage.getId() == R.id.btn_correct_picture_feed_gopher) {
            clickResponseType = 8;
        } else if (clickResponseImage.getId() == R.id.btn_correct_picture_error_gopher) {
            clickResponseType = 9;
        } else if (clickResponseImage.getId() == R.id.btn_click_on_the_image_feed_id) {
            clickResponseType = 14;
        } else if (clickResponseImage.getId() == R.id.btn_edit_replaced_image_for_drag_icon) {
            clickResponseType = 3;
        } else if (clickResponseImage.getId() == R.id.btn_edit_replaced_image_gif_for_drag_icon) {
            clickResponseType = 4;
        } else if (clickResponseImage.getId() == R.id.btn_edit_replaced_image_for_embedded_icon) {
            clickResponseType = 5;
        } else if (clickResponseImage.getId() == R.id.btn_fly_asr_yes_picture_id) {
            clickResponseType = 10;
        } else if (clickResponseImage.getId() == R.id.btn_fly_asr_eroor_picture_id) {
            clickResponseType = 11;
        } else if (clickResponseImage.getId() == R.id.btn_graphic_feed_gopher_yes_id) {
            clickResponseType = 12;
        } else if (clickResponseImage.getId() == R.id.btn_graphic_feed_gopher_no_id) {
            clickResponseType = 13;
        } else {
            // Any button id not listed above falls back to type 0.
            clickResponseType = 0;
        }

        showPicturePicker(3);
    }

    /**
     * 点击反馈的类型
     */
    private int clickResponseType = 0;

    @OnClick(8602)
    public void addDurationOccurenceInterval(View click) {
        // Returns early while filterPopup is showing, so a repeated tap does not stack a second
        // popup.
        if (filterPopup != null && filterPopup.isShowing()) {
            return;
        }
        click.setSelected(true);
        showOccurrenceIntervalPopup(click, scene.getDurationOccurenceInterval());
    }

    @OnClick(8603)
    public void addDurationOfOccurrence(View click) {
        // Same guard for the duration popup.
        if (durationPopup != null && durationPopup.isShowing()) {
            return;
        }
        click.setSelected(true);
        // Reads both the appear duration and the disappear duration of the currently selected
        // group to prefill the popup.
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);

        showDurationPopup(click,
                iconGroup,
                iconGroup.getDurationOfOccurrence(),
                iconGroup.getDurationOfDisappear());
    }

    @OnClick(8604)
    public void addDwellTimeControl(View click) {
        // Same guard for the dwell-time popup.
        if (dwellTimePopup != null && dwellTimePopup.isShowing()) {
            return;
        }
        click.setSelected(true);

        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        showDwellTimePopup(click, iconGroup, iconGroup.getDwellTimeControl());
    }

    private int cachedPosition;
    private int cachedState;
    int editState = 0;
    private ArrayList<String> scoreOptions = new ArrayList<>();
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> playVideoTypeNames = new ArrayList<>();
    private ArrayList<String> audioPaths = new ArrayList<>();
    private ArrayList<String> backgroundTipLabels = new ArrayList<>();
    private ArrayList<String> digitOptions = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Everything in this block needs a non-null scene. The guide bar setup below runs either
        // way, and the condition popup then receives whatever scene is current at click time.
        if (scene != null) {
            // Null when the extra is absent.
            currentSceneId = getIntent().getStringExtra("sceneGroupIndex");
            selectedGroupIndex = 0;
            setupGroupList();
            for (int i = 1; i <= 5; i++) {
                answerOptions.add(i + "");
            }
            // i = 0 is the "∞" entry in every list. i = 10 adds only to backgroundTipLabels. This
            // gives audioPaths and itemCountOptions 10 entries (∞, 1..9) and backgroundTipLabels
            // 11. Label index k ≥ 1 shows k - 1, e.g. index 1 → "图景提示0", index 10 → "图景提示9".
            for (int i = 0; i <= 10; i++) {
                if (i == 0) {
                    audioPaths.add("点击查看∞");
                    backgroundTipLabels.add("图景提示∞");
                    itemCountOptions.add("∞");
                } else if (i == 10) {
                    backgroundTipLabels.add("图景提示" + (i - 1));
                } else {
                    audioPaths.add("点击查看" + i);
                    backgroundTipLabels.add("图景提示" + (i - 1));
                    itemCountOptions.add(i + "");
                }
            }
            // cachedNames holds ∞, 1..5 (6 entries) and cachedUrls holds 5, so cachedNames index i
            // pairs with cachedUrls index i - 1.
            for (int i = 0; i <= 5; i++) {
                if (i == 0) {
                    cachedNames.add("∞");
                } else {
                    cachedNames.add(i + "");
                    cachedUrls.add(ClickViewTipType.getClickViewTypeName(i - 1));
                }
            }
            // CurtainType names are taken from 1..3, while ClickViewType and AnswerType start at
            // 0. Picker position 0 is CurtainType 1 but AnswerType 0.
            for (int i = 1; i <= 3; i++) {
                curtainTypeNames.add(CurtainType.getCurtainTypeName(i));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(i - 1));
                answerTypeNames.add(AnswerType.getAnswerTypeName(i - 1));
            }
            for (int i = 1; i <= 2; i++) {
                playVideoTypeNames.add(PlayVideoType.getPlayVideoTypeName(i));
                frameTypeNames.add(FrameType.getFrameTypeName(i));
            }
            for (int i = 1; i <= 20; i++) {
                scoreOptions.add(i + "");
            }
            // Unlike the other lists, "∞" is the last entry here, at index 10 after the digits
            // 0..9.
            digitOptions.clear();
            digitOptions.add("0");
            digitOptions.add("1");
            digitOptions.add("2");
            digitOptions.add("3");
            digitOptions.add("4");
            digitOptions.add("5");
            digitOptions.add("6");
            digitOptions.add("7");
            digitOptions.add("8");
            digitOptions.add("9");
            digitOptions.add("∞");
            showPanelForPosition(selectedGroupIndex);
            groupAdapter.setSelectedPosition(selectedGroupIndex);
            refreshRectIcons();
            //飞星颜色
            if (!scene.isStarsColour()) {
                updateQuestionsColour(story.getStarsColour());
                presenter.setDelayS2(story, scene, (story.getStarsColour()));
            } else {
                updateQuestionsColour(scene.getStarsColour());
            }
            // Inheriting from the story stores 1 when the story value is 1 and 2 for anything
            // else. A scene's own value shows the "y" icon only for 1.
            if (!scene.isStarsJurisdiction()) {
                if (story.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    presenter.setCountU5(story, scene, 1);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    presenter.setCountU5(story, scene, 2);
                }
            } else {
                if (scene.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }
            }
            if (scene.isPianoSerialNumber()) {
                btnPianoSerialNumber.setSelected(true);
            } else {
                btnPianoSerialNumber.setSelected(false);
            }
            //提交锁定
            if (scene.getDragSubmitStatus() == 0) {
                btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_n_im);
            } else {
                btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_y_im);
            }
            // Only 0, 1 and 2 are handled; any other value leaves the button background as it was.
            if (scene.getQuestionMakingType() == 0) {
                btnQuestionMakingType.setBackgroundResource(R.drawable.hamster_question_making_type_im);
            } else if (scene.getQuestionMakingType() == 1) {
                btnQuestionMakingType.setBackgroundResource(R.drawable.asr_question_making_type_im);
            } else if (scene.getQuestionMakingType() == 2) {
                btnQuestionMakingType.setBackgroundResource(R.drawable.hamster_asr_question_making_type_im);
            }
            //飞星指示状态
            if (scene.getFlyScroeType() == 1) {
                btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_y_im);
            } else if (scene.getFlyScroeType() == 2) {
                btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_n_im);
            } else {
                btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_im1);
            }
        }
        guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
        guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConditionCheckPopup(HamsterChildSceneActivity.this, scene).showPopup();
            }
        });
        guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
        guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HamsterChildSceneActivity.this, MyWebViewActivity.class);
                intent.putExtra("webUrl", "https://docs.example/doc/scene-guide");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onIconRemoved(Icon icon) {
        setIconMaskStyle(icon.isBackgroundMask());
    }

    @Override
    public void copyIconStyle(HamsterChildScene scene1, Icon icon) {
        // Only the scene is passed on; the icon is not used here.
        this.setScene3(scene1);
    }

    @Override
    public void setSceneEnabled(HamsterChildScene scene1, boolean enabled) {
        this.scene = scene1;
        embeddedAllowed = enabled;
    }

    @Override
    public void setIconVoice(HamsterChildScene scene1, Icon theIcon, Voice voice) {
        this.scene = scene1;
        groupAdapter.setChildScene(scene1);
        // The adapter is rebuilt from scene1's groups after filtering by numberJudgedGroups.
        List<IconGroup> dataList = numberJudgedGroups(scene1.getIconGroups());
        groupAdapter.setData(dataList);
    }

    @Override
    public void hideGrid(HamsterChildScene scene1) {
        ToastUtils.show(this, "倒计时设置成功");
    }

    @Override
    public void toggleSound(HamsterChildScene scene1) {
        this.scene = scene1;
        setStarsBackgroundRes(scene1.getStarMultiple());
    }

    @Override
    public void onIconChanged(Icon icon) {
        // Only inlay image and tips icons have a corner-radius button to refresh; other icon types
        // are ignored.
        switch (icon.getIconType()) {
            case InlayImageIcon: //【嵌入图】设置圆角
                setCornerRadiusBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                break;
            case TipsIcon://【提示图标】设置圆角
                setCornerRadiusBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                break;
            default:
                break;
        }
    }

    // ========== 用户动作 ==========

    @OnClick({8360, 8390, 8355, 8380, 8375, 8395, 8385, 8365})
    public void addTips(View view) {
        // Ignored while an icon popup is open. The tapped view is kept in anchorViewA before the
        // voice dialog opens.
        if (isIconPopupShowing()) return;
        anchorViewA = view;
        showVoiceImportDialog(selectedGroupIndex, getTipVoice(selectedGroupIndex));
    }

    @OnClick({8737, 8739})
    public void addImageResponseImage() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        // The number tells the picker which slot the pick fills. The same number means different
        // things for showPicturePicker and showBackgroundPicturePicker.
        tempFile = null;
        showPicturePicker(2);
    }

    @OnClick({8777, 8779})
    public void addImageResponseVideo() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        tempFile = null;
        showBackgroundPicturePicker(2);
    }

    @OnClick(R2.id.btn_edit_inlay_video_for_inlay_image_stop)
    public void addImageResponseVideoEmbedded() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) return;
        tempFile = null;
        showBackgroundPicturePicker(22);
    }

    @OnClick({R2.id.btn_edit_replaced_video_for_inlay_image_click, R2.id.btn_edit_replaced_video_for_check_icon, R2.id.btn_edit_replaced_video_for_right_icon, R2.id.btn_edit_replaced_video_for_error_icon})
    public void addInlayVideo(View view) {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        tempFile = null;
        // Runtime ids are compared against R; the R2 constants serve the annotations. Right and
        // error icons share picker code 10, and an unmatched id opens nothing.
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image_click) {
            showBackgroundPicturePicker(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            showBackgroundPicturePicker(9);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_right_icon
                || view.getId() == R.id.btn_edit_replaced_video_for_error_icon) {
            showBackgroundPicturePicker(10);
        }
    }

    @OnClick(R2.id.btn_add_picture_to_tips_icon)
    public void addPictureToTipsIcon() {
        if (isAnyBrushToolSelected())
            return;
        tempFile = null;
        showPicturePicker(7);
    }

    @OnClick(R2.id.btn_add_video_to_tips_icon)
    public void addVideoToTipsIcon() {
        if (isAnyBrushToolSelected())
            return;
        tempFile = null;
        showBackgroundPicturePicker(8);
    }

    //添加播放视频
    @OnClick(R2.id.btn_edit_video_player)
    public void addVideo() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        // A failure while opening the picker is logged so the click does not crash the screen.
        // Unlike the other pickers, tempFile is not reset here.
        try {
            showBackgroundPicturePicker(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //添加播放视频结束

    @OnClick(8457)
    public void changBackground() {
        if (isIconPopupShowing()) return;
        if (isAnyBrushToolSelected())
            return;
        showPicturePicker(5);
    }

    @OnClick(R2.id.btn_operation_sequence_icon)
    public void changOrderStatus() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        presenter.setSceneStateU2(story, scene, false);
    }

    @OnClick(R2.id.btn_operation_sequence_y_icon)
    public void changOrderStatusY() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        // The answer dialog is opened before the order flag is sent as true.
        showAnswerDialog();
        presenter.setSceneStateU2(story, scene, true);
    }

    @OnClick(R2.id.btn_must_point_sequence_icon)
    public void changMustClickOrderStatus() {
        LogUtils.logDebug("修改必点顺序状态-----" + scene.isMustClickOrder());

        // Sends the negation of the current flag; the scene itself is not changed here.
        presenter.setSceneFlagYd(story, scene, !scene.isMustClickOrder());

    }

    @OnClick(R2.id.btn_input_number_of_keys_selected)
    public void addNumberOfItems(View anchor) {
        // Ignores repeat taps while the count popup is open. The anchor is marked selected before
        // the popup shows.
        if (countPopup != null && countPopup.isShowing())
            return;
        anchor.setSelected(true);
        IconGroup group = getIconGroup(selectedGroupIndex);
        showObjectCountPopup(anchor, group, group.getNumberOfItems());
    }

    @OnClick(R2.id.btn_set_upper_limit_of_key_selected)
    public void addObjectOpperLimit(View anchor) {
        // Same repeat-tap guard, using confirmPopup.
        if (confirmPopup != null && confirmPopup.isShowing())
            return;
        anchor.setSelected(true);
        showUpperLimitPopup(anchor, scene.getObjectUpperLimit());
    }

    @OnClick(R2.id.btn_replace_image)
    public void addReplaceImage() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        tempFile = null;
        showPicturePicker(1);
    }

    @OnClick(R2.id.btn_edit_replaced_image)
    public void btnEditDragChangeIcon() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        btnEditDragChangeIcon.setSelected(true);
        tempFile = null;
        showPicturePicker(6);
    }

    @OnClick(R2.id.btn_replace_url)
    public void addReplaceURl() {
        if (isAnyBrushToolSelected())
            return;

        IconGroup group = getIconGroup(selectedGroupIndex);

        String url = "";
        String time = "0";
        int state = 0;
        // Prefills from the group's first icon only when it has a non-empty URL, otherwise "",
        // state 0 and time "0". The group must hold at least one icon or get(0) throws.
        if (group.getIcons().get(0).getInlayImageIconURL() != null && group.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            url = group.getIcons().get(0).getInlayImageIconURL();
            time = group.getIcons().get(0).getInlayImageIconTime();
            state = group.getIcons().get(0).getInlayImageIconState();
        }
        UrlInputPopupWindow popupWindow = new UrlInputPopupWindow(this, url, state, time);
        popupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int videoTypes) {
                // The group is looked up again on confirm using the index at that moment, so a
                // selection change while the popup is open edits the newly selected group.
                IconGroup group = getIconGroup(selectedGroupIndex);
                Icon icon = group.getIcons().get(0);
                presenter.setIconFullU4(story, scene, group, icon, url, state, time, videoTypes);
                popupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    /**
     * Same prefill and the same presenter call as addReplaceURl; only the button differs.
     */
    @OnClick(R2.id.btn_replace_web_type_2)
    public void addWebReplaceURl() {
        if (isAnyBrushToolSelected())
            return;

        IconGroup group = getIconGroup(selectedGroupIndex);

        String url = "";
        String time = "0";
        int state = 0;
        if (group.getIcons().get(0).getInlayImageIconURL() != null && group.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            url = group.getIcons().get(0).getInlayImageIconURL();
            time = group.getIcons().get(0).getInlayImageIconTime();
            state = group.getIcons().get(0).getInlayImageIconState();
        }

        UrlInputPopupWindow popupWindow = new UrlInputPopupWindow(this, url, state, time);
        popupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int videoTypes) {
                IconGroup group = getIconGroup(selectedGroupIndex);
                Icon icon = group.getIcons().get(0);
                presenter.setIconFullU4(story, scene, group, icon, url, state, time, videoTypes);
                popupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    @OnClick(R2.id.btn_change_check_icon_type_for_background)
    public void changeCheckIconType(View view) {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing())
            return;
        // Two-tap flow. The first tap enters point-select mode with an empty selection and
        // disables the background buttons. The next tap opens the type picker for the groups
        // picked meanwhile.
        if (!changingCheckIconType) {
            btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type_pressed);
            changingCheckIconType = true;
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            groupAdapter.getSelectedGroups().clear();
            setBackgroundButtonsClickable(false);
        } else {
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
            // With nothing selected the screen stays in selection mode and only a toast is shown.
            if (selectedGroups.size() == 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes answerTypeNames, which maps picker position p to AnswerType
                    // name p. The name is then turned back into the enum, so names must stay
                    // unique.
                    LogUtils.logDebug("选择了类型-----" + AnswerType.getType(answerTypeNames.get(options1)));
                    AnswerType type = AnswerType.getType(answerTypeNames.get(options1));
                    btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type);
                    // The new type is sent before the free-mode check, so it is applied even when
                    // that check returns early.
                    presenter.setAnswerTypeAf(story, scene, selectedGroups, type);
                    if (scene.isRightIconFreeComposeMode()) {
                        List<String> freeModeRightItemIdList = scene.getFreeModeRightItemIdList();
                        // Nothing else to undo when no group is recorded as a free-mode right
                        // item.
                        if (freeModeRightItemIdList.size() == 0) return;
                        // A selected group that was a free-mode right item ends the free compose mode
                        for (IconGroup iconGroup : selectedGroups) {
                            for (String id : freeModeRightItemIdList) {
                                if (iconGroup.getId().equals(id)) {
                                    List<String> rightItemIdList = new ArrayList<>();
                                    scene.setFreeModeRightItemIdList(rightItemIdList);
                                    scene.setRightIconFreeComposeMode(false);
                                    presenter.setStringsCc(story, scene, false, rightItemIdList);

                                    return;
                                }
                            }
                        }
                    }

                }
            });
            // Attaches the picker to the activity content view rather than the window root.
            pickerBuilder.setDecorView(getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = pickerBuilder.build();
            pickerView.setKeyBackCancelable(false);
            pickerView.setPicker(answerTypeNames, null, null);
            pickerView.show();


        }
    }

    @OnClick(R.id.btn_change_click_view_tip_type_for_background_click)
    public void changeClickViewTipType(){
        if (isAnyBrushToolSelected()) return;
        if(isIconPopupShowing()) return;
        if (btnChangeClickViewTipTypeForBackgroundClick.isSelected()){
            // The button is a two-tap toggle. The first tap (else branch) enters click-select
            // mode. The second tap applies the change to the groups selected in the meantime.
            if (groupAdapter.getSelectedPositions().size()<=0){
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            List<Integer> posit = groupAdapter.getSelectedPositions();

            // 选中的分组里有答对或答错的Icon
            boolean layout = false;
            // The flag turns true once any icon in any selected group is RightIcon or ErrorIcon.
            // The break only leaves the inner loop, but the flag never turns false again, so the
            // result is the same.
            for(int i =0 ;i< posit.size() ;i ++){
                IconGroup iconGroup = getIconGroup(posit.get(i));
                for(int j = 0 ; j<iconGroup.getIcons().size() ; j ++){
                    if(iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) ||
                            iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon) ){
                        layout = true;
                        break;
                    }
                }
            }

            DialogSceneClickType dialog = new DialogSceneClickType(this,layout);
            dialog.showDialog(new SceneClickTypeListener(this, dialog, posit));
        }else{
            if (groupAdapter != null){
                // Release playing videos before the list is rebound by notifyDataSetChanged.
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTipTypeForBackgroundClick.setSelected(true);
            }
        }
    }

    @OnClick(R.id.btn_change_click_view_type_for_background)
    public void changeClickViewType(){
        if (isAnyBrushToolSelected()) return;
        if(isIconPopupShowing()) return;
        if (btnChangeClickViewTypeForBackground.isSelected()){
            // An empty selection also leaves click-select mode and unselects the button. The
            // tip-type handler above keeps the mode on in the same case.
            if (groupAdapter.getSelectedPositions().size()<=0){
                ToastUtils.show(this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(false);
                return;
            }
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (ClickViewType.getType(clickViewTypeNames.get(options1)) == ClickViewType.FRAME) {
                        // The selected groups are captured now, so the frame colour goes to the
                        // groups picked with this type, whenever the colour is confirmed.
                        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();

                        DialogInlayStyleColorPicker picker = new DialogInlayStyleColorPicker(HamsterChildSceneActivity.this
                                , SharePreferenceUtils.ColorStyleConfigType.CLICK);
                        picker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                            @Override
                            public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                                for (IconGroup group : selectedGroups) {
                                    Icon icon = getFirstIcon(group);
                                    presenter.setInlayStyleA(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                                }
                            }
                        });
                    }
                    // options1 indexes clickViewTypeNames, the same list handed to the picker
                    // below. Both must stay in the same order. This call runs as soon as a type is
                    // picked. For FRAME it does not wait for the colour dialog to be confirmed.
                    presenter.setViewTypePa(story,scene,groupAdapter.getSelectedGroups(), ClickViewType.getType(clickViewTypeNames.get(options1)));
                }

            });
            optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView answerOptionsPickerView = optionsPickerBuilder.build();
            answerOptionsPickerView.setKeyBackCancelable(false);

            answerOptionsPickerView.setPicker(clickViewTypeNames,null,null);
            answerOptionsPickerView.show();
        }else{
            if (groupAdapter != null){
                Jzvd.releaseAllVideos();
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(true);
            }
        }
    }

    @OnCheckedChanged(R.id.sw_respond_image)
    public void changeRespondImage(CompoundButton lu,boolean pos){
        if (isAnyBrushToolSelected()) return;
        if(isIconPopupShowing()){
            // Flip the switch back so it keeps showing the setting, which was not changed while
            // the icon popup is open.
            lu.setChecked(!pos);
            return;
        }
        if (!pos){
            // Turning responses off sets the question's tries to 1, so confirm unless it is
            // already 1. "否" re-applies true. Cancelling with back triggers neither button, so no
            // presenter call is made.
            if(scene.getMaxTryTimes() == 1){
                presenter.setRespondImage(story,scene,false);
            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
                builder.setMessage("不馈题目答题次数将设为1，是否确定？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.setRespondImage(story,scene,false);
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.setRespondImage(story,scene,true);
                        dialog.dismiss();
                    }
                }).setCancelable(true);
                Dialog dialog = builder.create();
                dialog.show();
            }
        }else{
            presenter.setRespondImage(story,scene,true);
        }
    }

    @OnClick(R.id.btn_copy_for_background)
    public void copyIcon(){

        if (isAnyBrushToolSelected()) return;

        if (groupAdapter.getSelectedPositions().size() ==0){
            ToastUtils.show(this,"请选择需要复制的Icon");
            return;
        }
        List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();

        // Only a selection made of plain icons can be copied. It is kept in shared preferences so
        // it can be pasted into another question.
        if(isWithoutChildScene(iconGroups)){
            CopyIcon copyIcon = new CopyIcon(iconGroups);
            LogUtils.log("复制的Icon数据-----"+new Gson().toJson(copyIcon));
            SharePreferenceUtils.getInstance().setCopyIcon(copyIcon);
            ToastUtils.show(this,"Icon已克隆完成，请前往粘贴题目");

            // After a copy, leave edit mode and fall back to the first group, restoring the
            // background panel for it.
            if (groupAdapter != null && groupAdapter.isEditMode()) {
                groupAdapter.getSelectedGroups().clear();
                groupAdapter.getSelectedPositions().clear();

                // 自动选中第一个分组
                selectedGroupIndex = 0;
                groupAdapter.setSelectedPosition(selectedGroupIndex);
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);

                guideBar.setOnRightText("");

                showBackgroundFunction();

                refreshFunctionPanel(selectedGroupIndex);
            }
        }else{
            ToastUtils.show(this,"请检查选中项是否全部为Icon");
        }
    }

    @Override
    public void showProperties(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
    }

    @Override
    public void dragIcon(HamsterChildScene scene, Icon icon) {
        setScene3(scene);
    }

    @Override
    public void ungroupIcons(HamsterChildScene scene, IconGroup iconGroup) {
        this.scene = scene;

        // Expects the group to hold at least one icon. An empty list throws on get(0).
        Icon icon = iconGroup.getIcons().get(0);

        setDisplayTypeBackground(displayTypeEmbeddedIcon, icon);
    }

    @OnClick(R.id.btn_delete_group_for_background)
    public void deleteIconGroup() {

        if (isAnyBrushToolSelected()) return;
        if(isIconPopupShowing()) return;
        List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();
        if (iconGroups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
            return;
        }

        confirmDeleteGroups(scene, iconGroups);
    }

    @OnClick({8561, 8556, 8558, 8569, 8552, 8550, 8543, 8573, 8539, 8579, 8546, 8542, 8553})
    public void downloadImage(View view) {
        if (isAnyBrushToolSelected()) return;
        if(isIconPopupShowing()) return;
        // Without storage permission nothing is saved. The request is sent with code 1 and the
        // user has to tap download again.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String groupId = getIconGroup(selectedGroupIndex).getId();
            // The file name depends only on the scene name and group id, so saving the same group
            // again targets the same path.
            String imageName = String.format("%s_%s.png", HamsterChildScene.name, groupId);
            String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + imageName;
            try {
                Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
                Bitmap bitmap = null;
                // These four buttons save the picture currently shown in imageView. All other
                // download buttons decode the first icon's source file.
                if (view.getId() == R.id.btn_download_image_for_inlay_image_click
                        || view.getId() == R.id.btn_download_image_for_image_response_click
                        || view.getId() == R.id.btn_download_image_for_tips_icon_click
                        || view.getId() == R.id.btn_download_image_for_image_response_error) {
                    bitmap = DrawableUtils.toBitmap(imageView.getDrawable());
                } else {
                    bitmap = FileUtils2.decodeFile(icon.getSrcPath());
                }
                // The saved size is the icon box times scale, rounded. For example, a box from
                // x=40 to x1=140 at scale 1.5 gives 150 px. A zero or negative box makes
                // createScaledBitmap throw, and a null bitmap fails here too. Both land in the
                // catch below and are reported as a save failure.
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round((icon.getX1() - icon.getX()) * scale), Math.round((icon.getY1() - icon.getY()) * scale), true);
                FileUtils.saveBitmap(bitmap, imagePath);
                FileUtils2.scanMediaFile(this, imagePath);
                ToastUtils.show(this, "图片已保存到手机相册!");
            } catch (Exception e) {
                ToastUtils.show(this, "图片保存失败!");
                e.printStackTrace();
            }
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onIconSelected(Icon icon) {
        LogUtils.log("更新次数点击查看------"+icon.getClickCheckTimes());
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void renameGroup(HamsterChildScene result, IconGroup iconGroup) {
        scene = result;

        groupAdapter.setChildScene(scene);

        groupAdapter.setData(scene.getIconGroups());

        refreshSelectedIcon(selectedGroupIndex);

        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeIconImage(HamsterChildScene result,Icon icon) {
        scene = result;

        // Each indicator is visible only when its resource exists and has a non-empty source path.
        if (icon.getGraphicFeedReplacement1()!=null && icon.getGraphicFeedReplacement1().getSrcPath().length() >0 ){
            asrYesPictureState.setVisibility(View.VISIBLE);
        }else{
            asrYesPictureState.setVisibility(View.GONE);
        }

        if (icon.getGraphicFeedReplacement2()!=null && icon.getGraphicFeedReplacement2().getSrcPath().length() >0 ){
            asrErrPictureState.setVisibility(View.VISIBLE);
        }else{
            asrErrPictureState.setVisibility(View.GONE);
        }

        if (icon.getClickToSeePointFeedVideo()!=null && icon.getClickToSeePointFeedVideo().getSrcPath().length() >0 ){
            flyAsrYesPictureState.setVisibility(View.VISIBLE);
        }else{
            flyAsrYesPictureState.setVisibility(View.GONE);
        }

        if (icon.getClickToSeePointFeedIm()!=null && icon.getClickToSeePointFeedIm().getSrcPath().length() >0 ){
            flyAsrErrPictureState.setVisibility(View.VISIBLE);
        }else{
            flyAsrErrPictureState.setVisibility(View.GONE);
        }

        if (icon.getClickToSeeImAnswer()!=null && icon.getClickToSeeImAnswer().getSrcPath().length() >0 ){
            flyYesPictureState.setVisibility(View.VISIBLE);
        }else{
            flyYesPictureState.setVisibility(View.GONE);
        }

        if (icon.getGraphicFeedReplacement3()!=null && icon.getGraphicFeedReplacement3().getSrcPath().length() >0 ){
            clickOnTheImageFeedState.setVisibility(View.VISIBLE);
        }else{
            clickOnTheImageFeedState.setVisibility(View.GONE);
        }

        if (icon.getClickToSeeImError()!=null && icon.getClickToSeeImError().getSrcPath().length() >0 ){
            flyErrPictureState.setVisibility(View.VISIBLE);
        }else{
            flyErrPictureState.setVisibility(View.GONE);
        }

        // Attach the scene before the filtered groups are passed in, then rebind the list.
        groupAdapter.setChildScene(scene);

        List<IconGroup> filterGroup = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(filterGroup);

        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showIconMenu(HamsterChildScene scene, Icon icon) {
        setScene3(scene);
    }

    @Override
    public void groupIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();

        groupAdapter.setChildScene(scene);

        groupAdapter.setSelectedPosition(selectedGroupIndex);

        List<IconGroup> filterGroup = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(filterGroup);

        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void confirmScene(HamsterChildScene result) {

        scene = result;

        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);

        List<IconGroup> filterGroup = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(filterGroup);

        refreshGroupAdapter();
    }

    @OnClick(R.id.btn_edit_abstract_icon)
    public void editAbstractIcon() {
        if(isIconPopupShowing()) return;
        if (isAnyBrushToolSelected()) return;
        // Stop audio before opening the picker. The dialog is shown only from onDone, after the
        // blur edit has finished and the edit views are hidden.
        loadingDialog.stop();
        LogUtils.log("点击编辑抽象元素");
        exitImageEditMode(true, new PrepareCallback() {
            @Override
            public void onDone() {
                hideEditViews();

                FragmentDialogSelectIcon dialogFragment = FragmentDialogSelectIcon.newInstance();
                dialogFragment.setup("抽象元素", AdapterDefaults.getAbstractIcons(), HamsterChildSceneActivity.this);
                dialogFragment.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({8321, 8306, 8316, 8326, 8311})
    public void editAuxIcon() {
        if (isAnyBrushToolSelected()) return;
        if(isIconPopupShowing()) return;
        // Same order as for abstract icons: stop audio, finish the blur edit, then open the
        // assistant-icon picker.
        loadingDialog.stop();
        LogUtils.log("点击编辑辅助元素");
        exitImageEditMode(true, new PrepareCallback() {
            @Override
            public void onDone() {

                hideEditViews();

                FragmentDialogSelectAssistantIcon dialogFragment = FragmentDialogSelectAssistantIcon.newInstance();
                dialogFragment.setup(AdapterDefaults.getAssistantIcons(), HamsterChildSceneActivity.this);
                dialogFragment.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    private PopupWindow balanceScorePopup;
    private int editMode;

    /**
     * Chooses a voice slot from the clicked button and opens the text/voice dialog with that
     * slot's current path and a mode code: 2 fly ASR right voice, 4 icon voice 1, 6 scene tip
     * voice, 7 icon voice 3, and 1 click-to-see correct voice for any other button. Only the first
     * icon of the selected group is read.
     */
    @OnClick({11538, 8846, 9044, 9007, 9047})
    public void editCorrectVoice(View view) {
        System.out.println("-----34-------1");

        if (isAnyBrushToolSelected()) {
            return;
        }
        // Playback is stopped before any editor opens.
        audioPlayer.stop();
        exitImageEditMode(true, new PrepareCallback() {
            @Override
            public void onDone() {
                hideEditViews();
                // A group that is not ready and holds exactly one icon, other than a Gopher, is
                // refused until its replacement is done. Groups with several icons, or a single
                // Gopher, go on.
                if (!isZero(selectedGroupIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    if (1 == iconGroup.getIcons().size() &&
                            !getFirstIcon(iconGroup).getIconType().equals(IconType.Gopher)) {
                        ToastUtils.show(HamsterChildSceneActivity.this, "尚未完成替换");
                        return;
                    }
                }
                // Without permissions, pageIndex is set to 1 before the request and no dialog
                // opens.
                if (PermissionUtils.hasPermissions(HamsterChildSceneActivity.this)) {
                    IconGroup iconGroup = null;
                    try {
                        iconGroup = getIconGroup(selectedGroupIndex);
                    }catch (Exception e) {

                    }
                    String icon_voice_yes_id;
                    if(view.getId() == R.id.btn_fly_asr_yes_voice_id1) {
                        // A missing voice or an empty source path gives "", so the dialog always
                        // gets a non-null path.
                        icon_voice_yes_id = (iconGroup.getIcons().get(0).getFlyAsrRightVoice() != null
                                && iconGroup.getIcons().get(0).getFlyAsrRightVoice().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getFlyAsrRightVoice().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, icon_voice_yes_id, 2);
                    }else if(view.getId() == R.id.btn_icon_voice_yes_id1) {
                        icon_voice_yes_id = (iconGroup.getIcons().get(0).getIconVoice1() != null
                                && iconGroup.getIcons().get(0).getIconVoice1().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getIconVoice1().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, icon_voice_yes_id, 4);
                    }else  if(view.getId() == R.id.btn_edit_voice_for_child_scene){//提示音
                        String tip_voice = (scene.getTipVoice() != null
                                && scene.getTipVoice().getSrcPath().length() > 0) ?
                                scene.getTipVoice().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, tip_voice, 6);
                    }else  if(view.getId() == R.id.btn_icon_voice_for_id){
                        icon_voice_yes_id = (iconGroup.getIcons().get(0).getIconVoice3() != null
                                && iconGroup.getIcons().get(0).getIconVoice3().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getIconVoice3().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, icon_voice_yes_id, 7);
                    }else {
                        String icon_voice_yes_id2 = (iconGroup.getIcons().get(0).getClickToSeeCorrectVoice() != null
                                && iconGroup.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath() : "";

                        showTextVoiceDialog(selectedGroupIndex, icon_voice_yes_id2, 1);
                    }
                } else {
                    pageIndex = 1;
                    PermissionUtils.requestPermissions(HamsterChildSceneActivity.this);
                }
            }
        });
    }

    /**
     * Checks the per-scene limits, then decodes the background and opens the cropper with the
     * clicked view's id.
     */
    @OnClick({8350, 8333, 9198, 9199, 9200, 9201, 9202, 9203, 9204, 9205, 9206, 9207, 9210, 9208, 8997, 8583, 9174,
            9116, 9127, 8418, 9211, 9175})
    public void editCut(View v) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if(isIconPopupShowing()) {
            return;
        }
        audioPlayer.stop();
        LogUtils.log("点击编辑裁剪");
        // Only one piano cancel icon is allowed. If the scene already has one, the add is refused.
        if(v.getId() == R.id.btn_piano_cancel_id &&  DragAnimPaths.filterHamsterCancelPianoIcons(scene.getIconGroups()) != null && DragAnimPaths.filterHamsterCancelPianoIcons(scene.getIconGroups()).size() >=1) {
            ToastUtils.show(HamsterChildSceneActivity.this, "钢琴取消Icon只能添加一个");
            return;
        }
        // Only one piano submit icon is allowed.
        if(v.getId() == R.id.btn_piano_submit_id &&  DragAnimPaths.filterHamsterSubmitPianoIcons(scene.getIconGroups()) != null && DragAnimPaths.filterHamsterSubmitPianoIcons(scene.getIconGroups()).size() >=1) {
            ToastUtils.show(HamsterChildSceneActivity.this, "钢琴确认Icon只能添加一个");
            return;
        }
        // Up to two drag ASR groups are allowed. With two already present, a third add is refused.
        if(v.getId() == R.id.btn_drag_add_asr_show_content &&  FlyGopherUtils.filterDragAsrGroups(scene.getIconGroups()) != null && FlyGopherUtils.filterDragAsrGroups(scene.getIconGroups()).size() >=2) {
            ToastUtils.show(HamsterChildSceneActivity.this, "Asr Icon只能添加两个");
            return;
        }
        exitImageEditMode(true, new PrepareCallback() {
            @Override
            public void onDone() {
                // The full background file is decoded on every click. BitmapFactory.decodeFile
                // returns null when the file cannot be decoded.
                Bitmap srcBitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropImage(srcBitmap, v.getId());
            }
        });
    }

    /**
     * Same flow as editCorrectVoice, for error voices. The mode codes are 3 fly ASR error voice, 5
     * icon voice 2, and 0 click-to-see error voice for any other button.
     */
    @OnClick({8611, 9004, 9045})
    public void editErrorVoice(View view) {
        Toast.makeText(this, "编辑错误语音", Toast.LENGTH_LONG).show();
        if (isAnyBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        exitImageEditMode(true, new PrepareCallback() {
            @Override
            public void onDone() {
                hideEditViews();
                if (!isZero(selectedGroupIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    if (1 == iconGroup.getIcons().size() &&
                            !getFirstIcon(iconGroup).getIconType().equals(IconType.Gopher)) {
                        ToastUtils.show(HamsterChildSceneActivity.this, "尚未完成替换");
                        return;
                    }
                }
                if (PermissionUtils.hasPermissions(HamsterChildSceneActivity.this)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    String icon_voice_no_id;
                    if(view.getId() == R.id.btn_fly_asr_error_voice_id) {
                        icon_voice_no_id = (iconGroup.getIcons().get(0).getFlyAsrErrorVoice() != null
                                && iconGroup.getIcons().get(0).getFlyAsrErrorVoice().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getFlyAsrErrorVoice().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, icon_voice_no_id, 3);
                    }else if(view.getId() == R.id.btn_icon_voice_no_id) {
                        icon_voice_no_id = (iconGroup.getIcons().get(0).getIconVoice2() != null
                                && iconGroup.getIcons().get(0).getIconVoice2().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getIconVoice2().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, icon_voice_no_id, 5);
                    }else {
                        icon_voice_no_id = (iconGroup.getIcons().get(0).getClickToSeeErrorVoice() != null
                                && iconGroup.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, icon_voice_no_id, 0);
                    }
                } else {
                    pageIndex = 1;
                    PermissionUtils.requestPermissions(HamsterChildSceneActivity.this);
                }
            }
        });
    }

    /**
     * The button shows its selected background while the music window is open and is reset in
     * onDismiss.
     */
    @OnClick(9034)
    public void editHamsterMusicBackground(View view) {
        if(isIconPopupShowing()) {
            return;
        }
        if(isAnyBrushToolSelected()) {
            return;
        }
        view.setBackgroundResource(R.drawable.drag_music_background_y_im);
        BackgroundMusicPopupWindow window = new BackgroundMusicPopupWindow(this, this);
        window.setInitialData(scene.getBackgroundMusicRid(), scene.getBackgroundMusic());
        window.showWithListener(getSupportFragmentManager(), new BackgroundMusicPopupWindow.SelectionListener() {
            @Override
            public void onConfirm(List<Integer> rids, List<String> paths) {
                // Resource ids and file paths are passed to the presenter as two separate lists.
                presenter.setListsRa(story, scene, rids, paths);
            }

            @Override
            public void onDismiss() {
                view.setBackgroundResource(R.drawable.drag_music_background_n_im);
            }
        });
    }

    /**
     * Opens the text input dialog for the selected group after the pending blur edit is finished.
     */
    @OnClick({11729, 8823, 8796, 8817, 8812, 8814, 8807, 8820, 8804, 8803, 8828})
    public void editText() {
        if(isIconPopupShowing()) {
            return;
        }
        if(isAnyBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        exitImageEditMode(true, new PrepareCallback() {
            @Override
            public void onDone() {
                hideEditViews();
                if (!isZero(selectedGroupIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    if(1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        if(icon.getIconType().equals(IconType.InlayImageIcon)
                                || icon.getIconType().equals(IconType.ImageResponseIcon) ) {
                        }else if(icon.getIconType().equals(IconType.ReplacedShotIcon)){
                        }
                    }
                }
                showInputDialog(selectedGroupIndex);
            }
        });

    }

    /**
     * Opens the recording dialog. It is the background voice dialog only for the bound
     * background-voice button, and the icon voice dialog for every other bound button.
     */
    @OnClick({8842, 8876, 8833, 8866, 8861, 8863, 8837, 8856, 8852, 8873, 8853, 8845, 8849, 8987, 8982, 8879, 8838,
            8839})
    public void editVoice(View v) {
        System.out.println("----------录音----------1");

        if(isIconPopupShowing()) {
            return;
        }
        if(isAnyBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        System.out.println("----------录音----------0");
        exitImageEditMode(true, new PrepareCallback() {
            @Override
            public void onDone() {
                hideEditViews();
                if (!isZero(selectedGroupIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    if(1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        // For a single inlay, image-response or replaced-shot icon in a group that
                        // is not ready, recording is refused until a replacement image with a
                        // non-empty path exists.
                        if(icon.getIconType().equals(IconType.InlayImageIcon)
                                || icon.getIconType().equals(IconType.ImageResponseIcon)
                                || icon.getIconType().equals(IconType.ReplacedShotIcon) ) {
                            if(icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {//没有替换图
                                ToastUtils.show(HamsterChildSceneActivity.this, "尚未完成替换");
                                return;
                            }
                        }
                    }
                }
                if (PermissionUtils.hasPermissions(HamsterChildSceneActivity.this)) {
                    // Compared by reference against the bound view, not by id.
                    if(v == btnEditVoiceForBackground) {//背景音
                        showVoiceDialog(selectedGroupIndex, true);
                    }else {
                        showVoiceDialog(selectedGroupIndex, false);
                    }
                } else {
                    pageIndex = 1;
                    PermissionUtils.requestPermissions(HamsterChildSceneActivity.this);
                }
            }
        });
    }

    /**
     * Flips the third-party API flag based on the first icon's current value. The whole group is
     * passed to the presenter.
     */
    @OnClick(9848)
    public void enableThirdPartyApi(View view) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        presenter.setThirdPartyApiEnabled(story, scene, iconGroup, !iconGroup.getIcons().get(0).isEnableThirdPartyApi());
    }

    @Override
    public void onIconCornerRadiusChanged(Icon icon) {
        // Keeps the style button's corners in step with the icon's corner radius.
        setCornerRadiusBackground(styleRightAngleEmbeddedIcon, icon.getCornerRadius());
    }

    @Override
    public void onPickImage() {
        showPicturePicker(4);
    }

    @Override
    public void onSceneIconAdded(HamsterChildScene scene, Icon icon) {
        // Added, updated, replaced and removed icons all redraw the whole scene.
        updateScene(scene);
    }

    /**
     * Full-screen popup for editing the balance score, prefilled with the current value.
     */
    public void showBalanceScorePopup(View anchor, int score) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText scoreEdit = contentView.findViewById(R.id.edit_icon_id);
        scoreEdit.setText("" + score);
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balanceScorePopup.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is refused. Input with a leading zero and more than one character,
                // such as "05" or "00", is refused. A plain "0" is accepted.
                if (TextUtils.isEmpty(scoreEdit.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "总分还没有设置", Toast.LENGTH_LONG).show();
                } else if (scoreEdit.getText().toString().startsWith("0") && scoreEdit.getText().toString().length() > 1) {
                    Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(HamsterChildSceneActivity.this, "总分是：" + scoreEdit.getText().toString(),
                            Toast.LENGTH_LONG).show();
                    // Integer.valueOf throws NumberFormatException for text that is not an int,
                    // such as a value above 2147483647.
                    presenter.setBalanceScore(story, scene, Integer.valueOf(scoreEdit.getText().toString()));
                    balanceScorePopup.dismiss();
                }
            }
        });
        (balanceScorePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true)).setClippingEnabled(false);
        balanceScorePopup.setFocusable(true);
        balanceScorePopup.setOutsideTouchable(true);
        // Outside-touch dismissal on a PopupWindow relies on a background drawable being set.
        balanceScorePopup.setBackgroundDrawable(new BitmapDrawable());
        if (!balanceScorePopup.isShowing()) {
            balanceScorePopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    // Updates the ASR icon type button for the given mode and type
    @Override
    public void onAsrIconTypeChanged(HamsterChildScene scene, int mode, int type) {
        // The scene is replaced before the button is updated. A mode or type outside the handled
        // values keeps the current background: mode 1 handles types 0 to 3, and mode 2 handles
        // types 0 to 4.
        this.scene = scene;
        if (mode == 1) {
            if (type == 0) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            } else if (type == 1) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.ic_score_type_evaluate);
            } else if (type == 2) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im3210);
            } else if (type == 3) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
            }
        } else if (mode == 2) {
            if (type == 0) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation1_item_im);
            } else if (type == 1) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation2_item_im);
            } else if (type == 2) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation3_item_im);
            } else if (type == 3) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
            } else if (type == 4) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
        }
    }

    @Override
    public void onSceneIconUpdated(HamsterChildScene scene, Icon icon) {
        updateScene(scene);
    }

    @Override
    public void onSceneIconReplaced(HamsterChildScene scene, Icon icon) {
        updateScene(scene);
    }

    @Override
    public void onSceneIconRemoved(HamsterChildScene scene, Icon icon) {
        updateScene(scene);
    }

    /**
     * Same popup and validation as showBalanceScorePopup, for the answer countdown in seconds.
     */
    public void showCountDownPopup(View anchor, int seconds) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_count_down_layout, null);
        EditText countDownEdit = contentView.findViewById(R.id.edit_icon_id);
        countDownEdit.setText("" + seconds);
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownPopup.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(countDownEdit.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "答题倒计时还没有设置", Toast.LENGTH_LONG).show();
                } else if (countDownEdit.getText().toString().startsWith("0") && countDownEdit.getText().toString().length() > 1) {
                    Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(HamsterChildSceneActivity.this,
                            "答题倒计时是：" + countDownEdit.getText().toString(), Toast.LENGTH_LONG).show();
                    presenter.setCountDown(story, scene, Integer.valueOf(countDownEdit.getText().toString()));
                    countDownPopup.dismiss();
                }
            }
        });
        (countDownPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true)).setClippingEnabled(false);
        countDownPopup.setFocusable(true);
        countDownPopup.setOutsideTouchable(true);
        countDownPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!countDownPopup.isShowing()) {
            countDownPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    private List<RectIcon> rectIcons2 = new ArrayList<>();
    private boolean initializing = false;  //是否正在设置初始坑
    private boolean finishing = false;     //是否正在设置最终坑

    @Override
    public void onGroupChanged(IconGroup group) {
        // The group's first icon decides how the embedded-icon style view looks.
        Icon icon = getFirstIcon(group);
        setClickViewBackground(stylenoForEmbeddedIcon, icon);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGroupTitle(HamsterChildScene scene, IconGroup group) {
        // The scene is replaced before the adapter reads its groups. The selection stays at the
        // current index.
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        groupAdapter.setData(this.scene.getIconGroups());
        refreshSelectedIcon(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvents() {
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while an icon popup is open. Otherwise the right button acts
                // only in edit mode, where it resets the selection to position 0 and turns off
                // highlighting.
                if (isIconPopupShowing()) {
                    return;
                }
                LogUtils.logDebug("点击了右上角", "点击型子题---");
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);//关闭高亮
                    groupAdapter.refreshAll(scene.isOrder());
                    guideBar.setOnRightText("");
                    showBackgroundFunction();
                    refreshFunctionPanel(selectedGroupIndex);
                }
            }
        });

        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isIconPopupShowing()) {
                    return;
                }
                // In edit mode the left button only leaves edit mode, the same reset the right
                // button performs. It never exits the screen from here.
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);//关闭高亮
                    groupAdapter.refreshAll(scene.isOrder());
                    guideBar.setOnRightText("");
                    showBackgroundFunction();
                    refreshFunctionPanel(selectedGroupIndex);
                    return;
                }
                if (!refreshEmbeddedFlag()) {
                    // A confirmation appears only when refreshEmbeddedFlag() reports a bad curtain
                    // order. "是" pops the fragment back stack and closes the screen, and "否" just
                    // closes the dialog.
                    AlertDialog alertDialog = new AlertDialog.Builder(HamsterChildSceneActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                            .setMessage("幕布排序不合理,是否退出制题页面？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getFragmentManager().popBackStack();
                                    finish();
                                }
                            })
                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(true)
                            .create();
                    alertDialog.show();
                    return;
                }
                // With a group selected, leaving takes two presses. The first returns to position
                // 0 and the background panel; only a press at position 0 saves and finishes.
                if (selectedGroupIndex == 0) {
                    // Playing videos are released before the scene is saved and the activity
                    // closes.
                    Jzvd.releaseAllVideos();
                    saveScene();
                    finish();
                } else {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    showBackgroundFunction();
                    refreshFunctionPanel(selectedGroupIndex);
                    showPanelForPosition(selectedGroupIndex);
                }
            }
        });

        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextInputDialog inputDialog = new TextInputDialog(HamsterChildSceneActivity.this);
                inputDialog.showWithListener(new TextInputDialog.TextInputListener() {
                    @Override
                    public void onTextConfirmed(String text) {
                        presenter.setTextPc(story, scene, text);
                    }
                }, false);
            }
        });
        // Width and height are zero until the first layout pass, so the background is drawn from
        // here rather than in setup.
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so this runs once. Before
                // JELLY_BEAN only removeGlobalOnLayoutListener exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // editStep receives the edit area's width and pendingIndex its height, before
                // showBackground uses them.
                editStep = editLayout.getWidth();
                pendingIndex = editLayout.getHeight();
                showBackground(scene.getBackground());
            }
        });

        btnToolPen.setOnClickListener(this);
        btnToolPencil.setOnClickListener(this);
        btnToolCrayon.setOnClickListener(this);
        btnToolFluorescentPen.setOnClickListener(this);
        btnToolSquaredEraser.setOnClickListener(this);
        btnToolRoundEraser.setOnClickListener(this);
        btnToolClean.setOnClickListener(this);
        btnToolExitDraw.setOnClickListener(this);
        btnToolCommitDraw.setOnClickListener(this);
        // Only the six brush and eraser tools get a long-click handler. Clean, exit, commit and
        // visibility react to plain clicks only.
        btnToolPen.setOnLongClickListener(this);
        btnToolPencil.setOnLongClickListener(this);
        btnToolCrayon.setOnLongClickListener(this);
        btnToolFluorescentPen.setOnLongClickListener(this);
        btnToolSquaredEraser.setOnLongClickListener(this);
        btnToolRoundEraser.setOnLongClickListener(this);
        btnToolVisible.setOnClickListener(this);
    }

    @Override
    public void highlightIcon(HamsterChildScene scene, Icon icon) {

        this.scene = scene;
        // The selection moves to the position equal to the current group count, one past the last
        // index of scene.getIconGroups(). The adapter is set to 0 first and then moved by
        // onGroupClick, and it shows the list from numberJudgedGroups.
        this.selectedGroupIndex = this.scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> groups = numberJudgedGroups(this.scene.getIconGroups());
        groupAdapter.setData(groups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    int currentTipIndex = 0;

    /**
     * A null list shows a toast and opens nothing, but an empty list still opens the dialog.
     * currentTipIndex restarts at 0 each time to match the preselected first radio button.
     */
    public void showStyleDialog(final View anchor, List<IconGroup> list) {
        if (list == null) {
            Toast.makeText(this, "请先选择需要设置的icon", Toast.LENGTH_LONG).show();
            return;
        }
        View popDialogView = LayoutInflater.from(this).inflate(R.layout.pop_hamster_selected_style_layout, null);
        RadioGroup radioGroup = popDialogView.findViewById(R.id.radio_group_id);
        RadioButton radioButton = popDialogView.findViewById(R.id.ra1_id);
        radioButton.setChecked(true);
        currentTipIndex = 0;
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // ra1, ra2 and ra3 map to 0, 1 and 2. Any other id keeps the previous value.
                if (checkedId == R.id.ra1_id) {
                    currentTipIndex = 0;
                } else if (checkedId == R.id.ra2_id) {
                    currentTipIndex = 1;
                } else if (checkedId == R.id.ra3_id) {
                    currentTipIndex = 2;
                }
            }
        });
        popDialogView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel and clean both end click-select mode and clear the adapter's selection
                // and order state.
                colorPopup.dismiss();
                anchor.setSelected(false);
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
            }
        });
        popDialogView.findViewById(R.id.ok_id).setOnClickListener(new PickerOpenClickListener(this, list, anchor));
        popDialogView.findViewById(R.id.clean_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.setGroupRangeN3(story, scene, list, -1, 4);
                anchor.setSelected(false);
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                colorPopup.dismiss();
            }
        });
        // A new popup is built on every call and stored in colorPopup, which the button handlers
        // dismiss. The background drawable is set along with outside-touchable so a touch outside
        // the window can close it.
        colorPopup = new PopupWindow(popDialogView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        colorPopup.setClippingEnabled(false);
        colorPopup.setFocusable(true);
        colorPopup.setOutsideTouchable(true);
        colorPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!colorPopup.isShowing()) {
            colorPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        }
    }

    @Override
    public void onGroupClick(final IconGroup zGroup1, final int position) {
        // Audio stops even when the click is then refused. Finishing is checked before
        // initializing, so if both flags are set only the finishing message appears.
        loadingDialog.stop();
        if (finishing) {
            Toast.makeText(this, "物件正在设置最终坑，无法操作Icon列表", Toast.LENGTH_LONG).show();
            return;
        }
        if (initializing) {
            Toast.makeText(this, "物件正在设置初始坑，无法操作Icon列表", Toast.LENGTH_LONG).show();
            return;
        }
        // The switch waits for finishBlurEdit to call back. lastSelectedIndex is read before being
        // overwritten, so both the old and the new row get refreshed.
        exitImageEditMode(false, new PrepareCallback() {
            @Override
            public void onDone() {
                hideEditViews();
                int lastSelectedIndex = selectedGroupIndex;
                selectedGroupIndex = position;
                showPanelForPosition(selectedGroupIndex);
                showSentenceOrGroup(selectedGroupIndex);
                groupAdapter.setSelectedPosition(position);
                refreshGroupAdapterAt(lastSelectedIndex, selectedGroupIndex);
            }
        });


    }

    @Override
    public void finishScene(HamsterChildScene scene) {
        ToastUtils.show(this, "总分设置成功");
    }

    public void showGravityDialog(View anchor, final int i) {
        View popDialogView = LayoutInflater.from(this).inflate(R.layout.pop_set_gravity_layout, null);
        final EditText edit_icon_id = popDialogView.findViewById(R.id.edit_icon_id);  //编辑框
        // Only a positive value is prefilled; 0 or less shows 20.
        if (i > 0) {
            edit_icon_id.setText(i + "");
        } else {
            edit_icon_id.setText("20");
        }
        //取消
        popDialogView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gravityPopup.dismiss();
            }
        });
        //确定
        popDialogView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty text, then a leading "0", then anything above 40. The
                // leading "0" test rejects 0 itself and padded values such as "05". Values from
                // "1" to "40" get stored.
                if (TextUtils.isEmpty(edit_icon_id.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "重力加速度还没有设置", Toast.LENGTH_LONG).show();
                } else if (edit_icon_id.getText().toString().startsWith("0")) {
                    Toast.makeText(HamsterChildSceneActivity.this, "重力加速度必须大于0", Toast.LENGTH_LONG).show();
                } else if (Integer.valueOf(edit_icon_id.getText().toString()) > 40) {
                    Toast.makeText(HamsterChildSceneActivity.this, "重力加速度不能大于40", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(HamsterChildSceneActivity.this, "重力加速度是：" + edit_icon_id.getText().toString(), Toast.LENGTH_LONG).show();
                    // The group is looked up on confirm, so it follows selectedGroupIndex as it is
                    // then, not as it was when the dialog opened.
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    presenter.setGroupGravity(story, scene, iconGroup, Integer.valueOf(edit_icon_id.getText().toString()));
                    gravityPopup.dismiss();
                }

            }
        });
        gravityPopup = new PopupWindow(popDialogView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        gravityPopup.setClippingEnabled(false);
        gravityPopup.setFocusable(true);
        gravityPopup.setOutsideTouchable(true);
        gravityPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!gravityPopup.isShowing()) {
            gravityPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        }

    }

    @Override
    public void onEditModeRequested(IconGroup group, int position) {
        // Ignored while any brush tool is selected.
        if (isAnyBrushToolSelected()) {
            return;
        }
        showBackground(scene.getBackground());
        showSentenceText(scene);
        hideAllContainers();

        // iconGroups is refilled with the same IconGroup objects as the scene, in the same order.
        iconGroups.clear();
        for (int i = 0; i < scene.getIconGroups().size(); i++) {
            iconGroups.add(scene.getIconGroups().get(i));
        }

    }

    /**
     * Brings the background check box and the max-try setting in line with the reloaded scene.
     */
    @Override
    public void reloadScene(HamsterChildScene scene) {
        this.scene = scene;
        btnAddQuestionRespondForBackground.setChecked(scene.isQuestionRespond());
        setMaxTryTimesBackground(scene.getMaxTryTimes());

    }

    /**
     * Rebuilds the hit rectangles from the first icon of every group that is not a child scene.
     * Model coordinates are multiplied by scale and truncated; with scale 0.5, x 101 becomes 50.
     * Both lists are filled in the same order, so entry i of one matches entry i of the other.
     */
    public void updateRectIcons() {
        List<Rect> rectList = new ArrayList<>();
        rectIcons2.clear();
        for (IconGroup group : scene.getIconGroups()) {
            if (group.isChildScene()) {
                continue;
            }
            Icon icon = getFirstIcon(group);
            int x1 = (int) (icon.getX() * scale);
            int y1 = (int) (icon.getY() * scale);
            int x2 = (int) (icon.getX1() * scale);
            int y2 = (int) (icon.getY1() * scale);
            RectIcon rectIcon = new RectIcon(x1, y1, x2, y2);
            rectIcons2.add(rectIcon);
            Rect rect = new Rect(x1, y1, x2, y2);
            rectList.add(rect);
        }
        cropImageView.setRectList(rectList);
        gridView.setRectList(rectIcons2);
    }

    public void showWaitDialog(Context mContext, View anchor, final IconGroup iconGroup, int time_appear, int time_hide) {
        View popDialogView = LayoutInflater.from(mContext).inflate(R.layout.pop_wait_for_layout, null);
        final EditText edit1 = popDialogView.findViewById(R.id.edit1_id);
        final EditText edit2 = popDialogView.findViewById(R.id.edit2_id);
        // The defaults 100 and 400 apply only when both values are 0 or less. If either is
        // positive, both are shown as given.
        if (time_appear <= 0 && time_hide <= 0) {
            edit1.setText("100");
            edit2.setText("400");
        } else {
            edit1.setText("" + time_appear);
            edit2.setText("" + time_hide);
        }

        popDialogView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field must be non-empty. The appear time and the hide time are then parsed
                // as int and sent to the presenter.
                if (TextUtils.isEmpty(edit1.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "出现动画不可以为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(edit2.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "消失动画不可以为空", Toast.LENGTH_LONG).show();
                } else {
                    presenter.setGroupDuration(story, scene, iconGroup, Integer.valueOf(edit1.getText().toString()), Integer.valueOf(edit2.getText().toString()));
                    clickPopup.dismiss();
                    btnEmbeddedDurationOfOccurrence.setSelected(false);
                }
            }
        });

        // Both buttons clear the selected state of btnEmbeddedDurationOfOccurrence when they close
        // the popup.
        popDialogView.findViewById(R.id.de_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPopup.dismiss();
                btnEmbeddedDurationOfOccurrence.setSelected(false);
            }
        });

        // clickPopup is replaced on every call, and both buttons dismiss whatever it holds at that
        // moment.
        clickPopup = new PopupWindow(popDialogView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        clickPopup.setAnimationStyle(android.R.style.Animation_InputMethod);
        clickPopup.setClippingEnabled(false);
        //设置PopupWindow弹出窗体可点击
        clickPopup.setFocusable(true);
        clickPopup.setOutsideTouchable(true);
        clickPopup.setBackgroundDrawable(new BitmapDrawable());
        //防止虚拟软键盘被弹出菜单遮住
        clickPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // INPUT_METHOD_NEEDED lets the keyboard open for the two fields while the popup holds
        // focus, and ADJUST_PAN keeps them visible above it.
        clickPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        clickPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
    }

    @Override
    public void collapseGroup(HamsterChildScene scene, IconGroup group) {
        this.scene = scene;
        // selectedGroupIndex is kept and clicked again after the list is rebuilt, so the same
        // position stays open.
        List<IconGroup> groups = numberJudgedGroups(this.scene.getIconGroups());
        groupAdapter.setData(groups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void deleteGroup(HamsterChildScene scene, IconGroup group) {
        // The message depends only on addType from the last add, not on the group passed in.
        if (addType == 2) {
            ToastUtils.show(this, "添加动图成功");
        } else {
            ToastUtils.show(this, "添加图片成功");
        }
        refreshGroupAdapter();
    }

    public void refreshRectIcons() {
        rectIcons.clear();
        // Only the listed icon types get a selection rectangle. getFirstIcon must return an icon
        // for every group, because its type is read without a null check.
        for (IconGroup icongroup : scene.getIconGroups()) {
            Icon icon = getFirstIcon(icongroup);
            if (icon.getIconType().equals(IconType.DragIcon) || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.LineTypeIcon) || icon.getIconType().equals(IconType.OverallSituationIcon)) {
                RectIcon rect=icon.getRectIcon();
                // Model coordinates are scaled to view pixels, and the int cast truncates. For
                // example, x = 101 with scale 0.5 gives 50.
                int x = (int) (icon.getX() * scale);
                int y = (int) (icon.getY() * scale);
                int x1 = (int) (icon.getX1() * scale);
                int y1 = (int) (icon.getY1() * scale);
                // A new rect is built so the scaled values never overwrite the icon's own
                // RectIcon. Answer type and order are copied from it.
                rect = new RectIcon(x, y, x1, y1, rect.getAnswerType(), rect.getOrder());
                rectIcons.add(rect);
            }
        }
        selectRectangleImage.setRectList(rectIcons);
    }

    public void showQuestionTypeDialog(View parentView, int currentMode) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_question_making_type, null);
        RadioGroup kindRg = contentView.findViewById(R.id.radio_group_id);
        RadioButton rb1 = contentView.findViewById(R.id.ra1_id);
        RadioButton rb2 = contentView.findViewById(R.id.ra2_id);
        RadioButton rb3 = contentView.findViewById(R.id.ra3_id);
        rb1.setText("  打地鼠");
        rb2.setText("  ASR");
        rb3.setText("  打地鼠+ASR");
        // A one-element array lets the anonymous listener change the chosen mode. Modes are 0 for
        // 打地鼠, 1 for ASR and 2 for both.
        final int[] value = {currentMode};
        // A mode outside 0 to 2 leaves no button checked. Pressing OK then sends currentMode back
        // unchanged unless the user picks one.
        if (currentMode == 0) {
            rb1.setChecked(true);
        } else if (currentMode == 1) {
            rb2.setChecked(true);
        } else if (currentMode == 2) {
            rb3.setChecked(true);
        }
        // 单选按钮监听
        kindRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.ra1_id) {
                    value[0] = 0;
                } else if (id == R.id.ra2_id) {
                    value[0] = 1;
                } else if (id == R.id.ra3_id) {
                    value[0] = 2;
                }
            }
        });
        contentView.findViewById(R.id.tv_score_type_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup, so the presenter is never told.
                asrVoicePopup.dismiss();
            }
        });

        // 确定按钮
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers read the asrVoicePopup field when clicked. Each call to this
                // method replaces it with a new popup.
                asrVoicePopup.dismiss();
                presenter.setQuestionMakingType(story, scene, value[0]);
            }
        });

        View layoutView = contentView;
        asrVoicePopup = new PopupWindow(layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        asrVoicePopup.setClippingEnabled(false);
        asrVoicePopup.setFocusable(true);
        asrVoicePopup.setOutsideTouchable(true); // 触摸popupWindow外部，popupWindow消失。这里设置true是点击PopupWindow 外部PopupWindow消失
        // Outside touches only dismiss a PopupWindow when it has a background drawable, so an
        // empty BitmapDrawable is set.
        asrVoicePopup.setBackgroundDrawable(new BitmapDrawable());
        if (!asrVoicePopup.isShowing()) {
            asrVoicePopup.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void setIconLocked(HamsterChildScene newScene, Icon icon) {
        setScene3(newScene);
    }

    @OnClick({9067})
    public void mergeIconGroup() {
        // A selected brush tool or an open icon popup makes the merge button do nothing, with no
        // message.
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing())
            return;
        List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
        if (selectedPositions.size() == 0) {
            ToastUtils.show(this, "请选择需要合并的项");
            return;
        }
        if (selectedPositions.size() == 1) {
            ToastUtils.show(this, "合并的项数必须大于1");
            return;
        }
        if (selectedPositions.size() > 8) {
            ToastUtils.show(this, "合并的项数最多为8");
            return;
        }
        // Size and consecutiveness are checked before the groups are fetched, so the type checks
        // below always see at least two adjacent groups.
        if (!isConsecutive(selectedPositions)) {
            ToastUtils.show(this, "请选择连续的Icon进行合并");
            return;
        }
        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        if (hasSingleAnswerIcon(selectedGroups)) {//判断题
            // The judged branch needs the first selected group to open with a check, right or
            // error icon. Only that group's first icon is looked at here; the loop below starts at
            // index 1.
            if (!selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon) && !selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.RightIcon) && !selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)){
                ToastUtils.show(this, "合并点嵌时，第一项Icon类型有误");
                return;
            }
            boolean isAllInlay=true;
            for (int i = 1; i < selectedGroups.size(); i++) {
                IconGroup iconGroup = selectedGroups.get(i);
                if (iconGroup.getItemType().equals(ItemType.FlyGophersChildScene) || iconGroup.getItemType().equals(ItemType.ASRChildScene)){
                    ToastUtils.show(this, "合并的项中，不能包含子题");
                    return;
                }
                Icon icon = iconGroup.getIcons().get(0);
                if (icon.getIconType().equals(IconType.DragThingIcon)) {
                    ToastUtils.show(this, "物件不可以合并");
                    return;
                }
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    ToastUtils.show(this, "合并的项中，不能包含图馈");
                    return;
                }
                if (icon.getIconType().equals(IconType.VideoIcon)) {
                    ToastUtils.show(this, "合并的项中，不能包含视频");
                    return;
                }
                if (icon.getIconType().equals(IconType.TipsIcon) ) {
                    ToastUtils.show(this, "合并的项中，不能包含提示语句");
                    return;
                }
                // isAllInlay turns false at the first non-inlay group. An inlay group that comes
                // after one is rejected.
                if (icon.getIconType().equals(IconType.InlayImageIcon)){//点嵌
                    if (!isAllInlay){
                        ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                        return;
                    }
                    //点嵌则还需判断替换图片是否设置好
                    if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                        ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                        return;
                    }
                }else {
                    isAllInlay = false;
                }
            }
        }else {//非判断题
            boolean isDragHeight = selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon);
            boolean isDragPiano = selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon);
            boolean isDragClickMark = (selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon) || selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragClickErrorIcon));
            int addCount = 0;
            int embeddedOldCount = 0;
            boolean isAllInlay = true;
            boolean isHas3DInlay = false;
            // addCount is raised once for every group, so after this loop it always equals
            // selectedGroups.size(). Here every icon of every group is checked, not just the
            // first.
            for (IconGroup iconGroup : selectedGroups) {
                if (iconGroup.getItemType().equals(ItemType.FlyGophersChildScene) || iconGroup.getItemType().equals(ItemType.ASRChildScene) || iconGroup.getItemType().equals(ItemType.UploadChildScene) || iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
                    ToastUtils.show(this, "合并的项中，不能包含子题");
                    return;
                }
                addCount++;
                if (iconGroup.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)){
                    embeddedOldCount++;
                    // Any embedded group whose position type is not 0 marks the selection as
                    // holding a 3D inlay. Piano and click-submit merges reject that.
                    if (iconGroup.getIcons().get(0).getEmbeddedPositionType() != 0) isHas3DInlay = true;
                }
                for (Icon icon : iconGroup.getIcons()) {
                    if (icon.getIconType().equals(IconType.ImageResponseIcon)){
                        ToastUtils.show(this, "合并的项中，不能包含图馈");
                        return;
                    }
                    if (icon.getIconType().equals(IconType.DragThingIcon)) {
                        ToastUtils.show(this, "物件不可以合并");
                        return;
                    }
                    if (icon.getIconType().equals(IconType.VideoIcon)) {
                        ToastUtils.show(this, "合并的项中，不能包含视频");
                        return;
                    }
                    if (icon.getIconType().equals(IconType.CheckIcon)) {
                        ToastUtils.show(this, "合并的项中，不能查看型Icon");
                        return;
                    }


                    if (icon.getIconType().equals(IconType.ShotIcon) || icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)){
                        if (icon.getIconType().equals(IconType.ShotIcon)){
                            if (!isShotIconReady(icon)) {
                                ToastUtils.show(this, "合并的项中，截图元素必须设置录音和文字");
                                return;
                            }
                            isAllInlay = false;
                        }

                        if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)){//点嵌判断
                            if (!isAllInlay){
                                ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                                return;
                            }
                            //点嵌则还需判断替换图片是否设置好
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                                ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                                return;
                            }
                        }else {
                            isAllInlay = false;
                        }
                    }
                }
            }
            // These rules only apply when at least one DragEmbeddedIcon group is selected. With
            // none, the merge goes ahead after the icon checks above.
            if (embeddedOldCount > 0){//点嵌判断
                if (isDragHeight){
                    // A first DragAnimationIcon group may only be merged with embedded groups. For
                    // example, 4 groups need 3 embedded ones (3 + 1 == 4).
                    if (selectedGroups.size() != embeddedOldCount+1) {
                        Toast.makeText(this, "点嵌只能和点嵌合并或者黄金闪光", Toast.LENGTH_LONG).show();
                        return;
                    }
                }else if(isDragPiano){
                    if (isHas3DInlay){
                        Toast.makeText(this, "钢琴Icon不可以和灯泡点嵌合并", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The same as above: one piano group plus embedded groups only. Since addCount
                    // equals the group count, 1 piano + 2 embedded passes (2 + 1 == 3).
                    if (embeddedOldCount + 1 != addCount) {
                        Toast.makeText(this, "钢琴Icon只能与点嵌合并", Toast.LENGTH_LONG).show();
                        return;
                    }
                }else if(isDragClickMark){
                    if (isHas3DInlay){
                        Toast.makeText(this, "点击提交不可以和灯泡点嵌合并", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (embeddedOldCount + 1 != addCount) {
                        Toast.makeText(this, "点击提交只能与点嵌合并", Toast.LENGTH_LONG).show();
                        return;
                    }
                }else {
                    // With any other first type, every selected group must be an embedded one.
                    if (embeddedOldCount != addCount) {
                        Toast.makeText(this, "点嵌只能和点嵌合并", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
        }
        showMergeGroupsDialog(this.scene, selectedGroups);
    }

    public void refreshCurrentRect() {
        rectIcons.clear();
        // This replaces the whole list with the one rectangle of the selected group, unlike
        // refreshRectIcons, which shows all qualifying groups.
        Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
        RectIcon rect=icon.getRectIcon();
        int x = (int) (icon.getX() * scale);
        int y = (int) (icon.getY() * scale);
        int x1 = (int) (icon.getX1() * scale);
        int y1 = (int) (icon.getY1() * scale);
        rect = new RectIcon(x, y, x1, y1, rect.getAnswerType(), rect.getOrder());
        rectIcons.add(rect);
        selectRectangleImage.setRectList(rectIcons);
    }

    @Override
    public void backgroundScene(HamsterChildScene newScene) {
        this.scene = newScene;
        // The title is rebuilt from the new scene's name each time the background changes.
        guideBar.setOnCenterTitle(HamsterChildScene.name + ": " + newScene.getChildSceneName());
    }

    @Override
    public void setIconHidden(HamsterChildScene newScene, Icon icon) {
        setScene3(newScene);
    }

    @Override
    public void updateScene(HamsterChildScene newScene) {
        this.scene = newScene;
        // Refreshes the try-count and question-respond controls from the new scene so the UI
        // matches the model.
        setMaxTryTimesBackground(newScene.getMaxTryTimes());
        btnAddQuestionRespondForBackground.setChecked(newScene.isQuestionRespond());
    }

    @Override
    public void setIconSize(HamsterChildScene newScene, Icon icon) {
        this.scene = newScene;
        // The adapter gets the new scene before its data is rebuilt, so the groups it numbers
        // belong to that scene.
        groupAdapter.setChildScene(scene);
        List<IconGroup> relationList = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(relationList);
        groupAdapter.notifyDataSetChanged();
        // The error-feedback marker is shown only when an image is set and its path is not empty.
        if (icon.getClickToSeePointFeedIm() != null && icon.getClickToSeePointFeedIm().getSrcPath().length() > 0){
            flyAsrErrPictureState.setVisibility(View.VISIBLE);
        }else {
            flyAsrErrPictureState.setVisibility(View.GONE);
        }
        Toast.makeText(this, "打地鼠Asr错误图馈设置成功", Toast.LENGTH_LONG).show();
    }

    @OnCheckedChanged(8293)
    public void onAbandonButtonStatusChanged(CompoundButton compoundButton, boolean checked) {
        if (!isAnyBrushToolSelected()) {
            if (isIconPopupShowing()) {
                // The toggle is undone while an icon popup is open, so the box keeps matching the
                // scene and the presenter is not called. CompoundButton does not call the listener
                // again from inside its own callback, so this revert does not loop.
                compoundButton.setChecked(!checked);
                return;
            }
            presenter.setSceneEnabledT5(story, scene, checked);
        }
    }

    /**
     * Decides where a picked video is applied. The values handled are 1, 2, 22, 6, 8, 9 and 10.
     */
    private int backgroundPictureComponentType;//视频组件类型
    /**
     * True only while a picked video is waiting in the video selector.
     */
    private boolean hasChanged = false;
    private File selectedVideoFile = null;//当前选择的视频文件
    private int pendingPosition;

    private interface SceneListener {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println(requestCode+"--------拍照回调---------"+resultCode+"-----"+new Gson().toJson(data));
        // Any result other than RESULT_OK, including a cancel, leaves every field and selector as
        // it was.
        if (resultCode == RESULT_OK) {
            // Result of the camera or album picker. The checks below look only at the first
            // selected item.
            if (requestCode == 102) {
                // 拍照或本地相册获取照片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String compressPath = selectList.get(0).getRealPath();
                File file = new File(compressPath);
                if (file.exists()) {
                    // A non-image file ends handling here before any selector or field is touched.
                    if (FileTypeUtils.isImage(file.getAbsolutePath()) == false) {
                        ToastUtils.show(this,"添加失败，请选择图片文件~");
                        return;
                    }
                    // The MIME type decides between the GIF and static paths. A null type only
                    // shows a toast.
                    final String type = picturePickUtils.getImageMimeType(file.getPath());
                    if (type != null) {
                        // For addType 1 and 7 a picked image replaces any pending video. The video
                        // selector is hidden, and hasChanged and selectedVideoFile are cleared.
                        // The image waits in tempFile until the user chooses a mode in the GIF or
                        // static selector.
                        if( 1 == addType || 7 == addType ) {
                            videoModeSelector.setVisibility(View.GONE);
                            hasChanged = false;
                            selectedVideoFile = null;
                            tempFile = file;
                            if(type.equals("image/gif")){
                                gifModeSelector.setVisibility(View.VISIBLE);
                            }else if(type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")){
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this,"不支持该图片格式");
                            }
                        }else if( 2 == addType || 3 == addType ){
                            tempFile = file;
                            if(type.equals("image/gif")){
                                // The branches below compare this local copy of the field.
                                // Response types 1 and 4 both call setIconTextH4, 2 calls
                                // setIconSizeXe, 14 calls setIconHintT0, and each of these passes
                                // 1 as the last argument. Types 8 to 13 open the fly selector, 3
                                // applies the image directly, and 5 opens the embedded selector.
                                // Any other value, including the initial 0, falls back to the
                                // plain selector.
                                int clickResponseType = this.clickResponseType;
                                if(clickResponseType == 1){
                                    // Acts on the first icon of the group at selectedGroupIndex,
                                    // not on every icon in the group.
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                }else if(clickResponseType == 2){
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconSizeXe(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if (clickResponseType == 8 || clickResponseType == 9 || clickResponseType == 10
                                        || clickResponseType == 11 || clickResponseType == 12 || clickResponseType == 13) {
                                    flyImModeSelector.setVisibility(View.VISIBLE);
                                } else if (clickResponseType == 3) {
                                    applyIconElement(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                } else if (clickResponseType == 4) {
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if (clickResponseType == 14) {
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconHintT0(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if(clickResponseType == 5){
                                    embeddedGifModeSelector.setVisibility(View.VISIBLE);
                                } else{
                                    gifModeSelector.setVisibility(View.VISIBLE);
                                }
                            } else if(type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")){
                                if(3 == addType){
                                    int clickResponseType = this.clickResponseType;
                                    if(this.clickResponseType == 1){
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    }else if(clickResponseType == 2){
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconSizeXe(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (clickResponseType == 8 || clickResponseType == 9 || clickResponseType == 10
                                            || clickResponseType == 11 || clickResponseType == 12 || clickResponseType == 13) {
                                        flyImModeSelector.setVisibility(View.VISIBLE);
                                    } else if (clickResponseType == 3) {
                                        applyIconElement(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                    } else if (clickResponseType == 4) {
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (clickResponseType == 14) {
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconHintT0(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if(clickResponseType == 5){
                                        embeddedImModeSelector.setVisibility(View.VISIBLE);
                                    } else{
                                        staticModeSelector.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    applyIconElement(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            }else{
                                ToastUtils.show(this,"不支持该图片格式");
                            }
                        }else if( 12 == addType ){   //「多边形图片」
                            ArrayList<String> imgs = new ArrayList<String>();
                            if (selectList != null && selectList.size() > 0) {
                                for (int i = 0; i < selectList.size(); i++) {
                                    LocalMedia media = selectList.get(i);
                                    File file_ = new File(media.getRealPath());
                                    imgs.add(file_.getAbsolutePath());
                                }
                            }
                            presenter.setStringsH3(story, scene, imgs);
                            refreshRectIcons();
                        }else if(13 == addType ){   //区域底图选择
                            File file_ = new File(selectList.get(0).getRealPath());
                            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.setAreaBackground(story, scene, iconGroup, icon, file_.getAbsolutePath());
                            System.out.println("----------PICK_ACTIVITY_AREA_BACKGROUND-----------");
                        }else if(14 == addType ){
                            File file_ = new File(selectList.get(0).getRealPath());
                            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.setAreaImage(story, scene, iconGroup, icon, file_.getAbsolutePath());
                        }
                    } else {
                        ToastUtils.show(this,"获取相册图片失败");
                    }
                }else{
                    ToastUtils.show(this,"获取相册图片失败");
                }
            } else if (requestCode == 103) {
                // 裁剪完成
                File file = picturePickUtils.handleCropResult(this, null, requestCode, data);
                // A missing crop file shows the crop failure toast and changes nothing.
                if (file != null && file.exists()) {
                    if (FileTypeUtils.isImage(file.getAbsolutePath()) == false) {
                        ToastUtils.show(this,"添加失败，请选择图片文件~");
                        return;
                    }
                    String compressPath = file.getPath();
                    showLoading("请稍等", null);
                    // With a crop result, selectedGroupIndex 0 is handled differently from the
                    // others. Index 0 sets the scene-level value through setTextSg. Any higher
                    // index binds the path to the first icon of that group.
                    if( 4 == addType ){
                        int selectCarouselIndex = this.selectedGroupIndex;
                        if(selectCarouselIndex > 0) {
                            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.setIconTextA2(story, scene, icon, compressPath);
                        } else{
                            presenter.setTextSg(story, scene, compressPath);
                        }
                    }else if(5 == addType ) {     //底图
                        LoadingDialog.show(this, false, null);
                        Bitmap c = BitmapFactory.decodeFile(compressPath);
                        // Every background is stretched to exactly 2080 x 1000 and the aspect
                        // ratio is not kept. A 1040 x 500 crop doubles on both axes, but a 1000 x
                        // 1000 square ends up 2.08 times wider than tall. Sources cropped near
                        // 2.08:1 keep their shape. The filter flag asks for bilinear smoothing.
                        Bitmap bitmap = Bitmap.createScaledBitmap(c, 2080, 1000, true);

                        /**
                         * 保存png到指定路径
                         */
                        Thread saver = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // selectedPath is a field rather than a local because the delayed
                                // runnable below reads it. The path is built as the session
                                // directory, then a generated file name, then the fixed suffix.
                                selectedPath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                LogUtils.log("上传路径----" + selectedPath);
                                File file1 = new File(selectedPath);
                                // The parent folders are created only when the target file is
                                // missing, so saveBitmap has a directory to write into.
                                if (!file1.exists()) {
                                    file1.getParentFile().mkdirs();
                                }
                                FileUtils.saveBitmap(bitmap, selectedPath);
                            }
                        });
                        saver.start();
                        //设置组件底图
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                presenter.setStoryTextIa(AppContextHolder.getResFormatVersion(), story, scene, selectedPath);
                                LoadingDialog.dismiss();
                            }
                        }, 2000);       // 延迟2秒钟
                    }
                } else {
                    ToastUtils.show(this,"裁剪图片失败");
                }
            } else if (requestCode == 104) {
                // 选取视频
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                final File file = new File(localMedia.getRealPath());
                if (FileTypeUtils.isVideo(file.getAbsolutePath()) == false) {
                    ToastUtils.show(this,"添加失败，请选择视频文件~");
                    return;
                }
                if (FileTypeUtils.isVideo(file.getAbsolutePath()) == false) {
                    ToastUtils.show(this,"添加失败，请选择视频文件~");
                    return;
                }

                // backgroundPictureComponentType decides where a picked video goes. Type 1 sets
                // the scene label video and type 2 applies it to the selected group as VIDEO. Type
                // 22 holds it in tempFile for the embedded selector. Types 6, 8, 9 and 10 wait in
                // the video selector. Any other value ignores the pick.
                if(backgroundPictureComponentType == 1) {
                    presenter.setTextLb(story, scene, file.getPath());

                } else if(backgroundPictureComponentType == 2){
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    applyIconText(iconGroup, file.getPath(), ElementType.VIDEO);

                } else if(backgroundPictureComponentType == 22){
                    tempFile = file;
                    embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                } else if(backgroundPictureComponentType == 6 || backgroundPictureComponentType==8 ||
                        backgroundPictureComponentType==9|| backgroundPictureComponentType == 10){
                    if( 10 == backgroundPictureComponentType ){
                        // Type 10 hides this option with INVISIBLE rather than GONE, so the
                        // selector layout keeps its space.
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    // Setting hasChanged marks a video as pending in the selector. Picking an
                    // image for addType 1 or 7 clears both fields again.
                    selectedVideoFile = file;
                    hasChanged = true;
                }
            } else if (requestCode == 108) {
                // 文件选择器选取图片
                List<String> paths = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File fileImg = new File(paths.get(0));
                if(fileImg.exists()){
                    if (FileTypeUtils.isImage(fileImg.getAbsolutePath()) == false) {
                        ToastUtils.show(this,"添加失败，请选择图片文件~");
                        return;
                    }
                    final String type = picturePickUtils.getImageMimeType(fileImg.getPath());
                    if (type != null) {
                        if(1 == this.addType || 7==this.addType){
                            videoModeSelector.setVisibility(View.GONE);
                            hasChanged = false;
                            selectedVideoFile = null;
                            tempFile = fileImg;
                            if(type.equals("image/gif")){
                                gifModeSelector.setVisibility(View.VISIBLE);
                            }else if(type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")){
                                staticModeSelector.setVisibility(View.VISIBLE);
                            }else{
                                ToastUtils.show(this,"不支持该图片格式");
                            }
                        } else if(2 == this.addType || 3 == this.addType){
                            tempFile = fileImg;
                            if(type.equals("image/gif")){
                                int clickResponseType = this.clickResponseType;
                                if(clickResponseType == 1){
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if(clickResponseType == 2){
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconSizeXe(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if (clickResponseType == 8 || clickResponseType == 9 || clickResponseType == 10
                                        || clickResponseType == 11 || clickResponseType == 12 || clickResponseType == 13) {
                                    flyImModeSelector.setVisibility(View.VISIBLE);
                                } else if (clickResponseType == 3) {
                                    applyIconElement(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                } else if (clickResponseType == 4) {
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if (clickResponseType == 14) {
                                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setIconHintT0(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if(clickResponseType == 5){
                                    embeddedGifModeSelector.setVisibility(View.VISIBLE);
                                }else{
                                    gifModeSelector.setVisibility(View.VISIBLE);
                                }
                            } else if(type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")){
                                if(3 == addType){
                                    int clickResponseType = this.clickResponseType;
                                    if(this.clickResponseType == 1){
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    }else if(clickResponseType == 2){
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconSizeXe(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (clickResponseType == 8 || clickResponseType == 9 || clickResponseType == 10
                                            || clickResponseType == 11 || clickResponseType == 12 || clickResponseType == 13) {
                                        flyImModeSelector.setVisibility(View.VISIBLE);
                                    } else if (clickResponseType == 3) {
                                        applyIconElement(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                    } else if (clickResponseType == 4) {
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (clickResponseType == 14) {
                                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.setIconHintT0(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if(clickResponseType == 5){
                                        embeddedImModeSelector.setVisibility(View.VISIBLE);
                                    } else{
                                        staticModeSelector.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    applyIconElement(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(this,"不支持该图片格式");
                            }
                        }else if( 4 == addType ){
                            // Unlike the crop result, a file-picker image applies nothing when
                            // selectedGroupIndex is 0.
                            int selectCarouselIndex = this.selectedGroupIndex;
                            if(selectCarouselIndex > 0) {
                                IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                                Icon icon = getFirstIcon(iconGroup);
                                presenter.setIconTextA2(story, scene, icon, fileImg.getAbsolutePath());
                            }
                        }else if( 5 == addType ){   //底图
                            // A GIF is refused for the background because it is decoded into one
                            // static bitmap. Types other than GIF, JPEG and PNG get no message
                            // here.
                            if(type.equals("image/gif")){
                                ToastUtils.show(this,"底图不能选择动图");
                            }else if(type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")){
                                LoadingDialog.show(this, false, null);
                                Bitmap c = BitmapFactory.decodeFile(fileImg.getAbsolutePath());
                                Bitmap bitmap = Bitmap.createScaledBitmap(c, 2080, 1000, true);

                                /**
                                 * 保存png到指定路径
                                 */
                                Thread saver = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        selectedPath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                        LogUtils.log("上传路径----" + selectedPath);
                                        File file1 = new File(selectedPath);
                                        if (!file1.exists()) {
                                            file1.getParentFile().mkdirs();
                                        }
                                        FileUtils.saveBitmap(bitmap, selectedPath);
                                    }
                                });
                                saver.start();
                                //设置组件底图
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                        presenter.setStoryTextIa(AppContextHolder.getResFormatVersion(), story, scene, selectedPath);
                                        LoadingDialog.dismiss();
                                    }
                                }, 2000);       // 延迟2秒钟
                            }
                        }
                    } else {
                        ToastUtils.show(this,"获取相册图片失败");
                    }
                }else{
                    ToastUtils.show(this,"获取相册图片失败");
                }
            } else if (requestCode == 109) {
                // 文件选择器选取视频
                List<String> paths = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File astoreVideo = new File(paths.get(0));
                if (FileTypeUtils.isVideo(astoreVideo.getAbsolutePath()) == false) {
                    ToastUtils.show(this,"添加失败，请选择视频文件~");
                    return;
                }
                if (FileTypeUtils.isVideo(astoreVideo.getAbsolutePath()) == false) {
                    ToastUtils.show(this,"添加失败，请选择视频文件~");
                    return;
                }

                if(backgroundPictureComponentType == 1) {
                    presenter.setTextLb(story, scene, astoreVideo.getPath());

                } else if(backgroundPictureComponentType == 2){
                    ToastUtils.show(this,"添加图馈视频");
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    applyIconText(iconGroup, astoreVideo.getPath(), ElementType.VIDEO);

                } else if(backgroundPictureComponentType == 22){
                    tempFile = astoreVideo;
                    embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                } else if(backgroundPictureComponentType == 6 || backgroundPictureComponentType==8 ||
                        backgroundPictureComponentType==9|| backgroundPictureComponentType==10){
                    if( 10 == backgroundPictureComponentType ){
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = astoreVideo;
                    hasChanged = true;
                }
            } else if(requestCode == 111) {        // 裁切后的图片
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if( 5 == this.addType ) {    //底图
                    LoadingDialog.show(this, false, null);
                    Bitmap c = BitmapFactory.decodeFile(localMedia.getCutPath());
                    Bitmap bitmap = Bitmap.createScaledBitmap(c, 2080, 1000, true);

                    /**
                     * 保存png到指定路径
                     */
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            selectedPath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + selectedPath);
                            File file1 = new File(selectedPath);
                            if (!file1.exists()) {
                                file1.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(bitmap, selectedPath);
                        }
                    });
                    saver.start();
                    //设置组件底图
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.setStoryTextIa(AppContextHolder.getResFormatVersion(), story, scene, selectedPath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);       // 延迟2秒钟
                }
                if( 4 == this.addType ){
                    int selectCarouselIndex = this.selectedGroupIndex;
                    if(selectCarouselIndex > 0) {
                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                        Icon icon = getFirstIcon(iconGroup);
                        presenter.setIconTextA2(story, scene, icon, localMedia.getCutPath());
                    }
                }
            } else if(requestCode == 112) {           // 裁切后的底图
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if( 5 == this.addType ) {    //底图
                    LoadingDialog.show(this, false, null);
                    Bitmap c = BitmapFactory.decodeFile(localMedia.getCutPath());
                    Bitmap bitmap = Bitmap.createScaledBitmap(c, 2080, 1000, true);

                    /**
                     * 保存png到指定路径
                     */
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            selectedPath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + selectedPath);
                            File file1 = new File(selectedPath);
                            if (!file1.exists()) {
                                file1.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(bitmap, selectedPath);
                        }
                    });
                    saver.start();
                    //设置组件底图
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.setStoryTextIa(AppContextHolder.getResFormatVersion(), story, scene, selectedPath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);       // 延迟2秒钟
                }
            }
        }
    }

    private int selectedType;
    private ArrayList<String> selectedPaths = new ArrayList<>();

    @OnClick(8341)
    public void onAddInlayImageIcon(View v) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        // Stops playback on loadingDialog before the blur edit and crop begin.
        loadingDialog.stop();
        LogUtils.log("\u70b9\u51fb\u7f16\u8f91\u88c1\u526a");
        // The background is only decoded and cropped inside onDone, after the blur edit has been
        // finished.
        exitImageEditMode(true, new PrepareCallback() {
            @Override
            public void onDone() {

                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded.
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropper(bitmap, new CropCallback() {
                    @Override
                    public void onCropDone(Point cropStartPoint, Point cropEndPoint, String image_path) {
                        // The presenter always receives exactly two points: the crop start first
                        // and the crop end second.
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(cropStartPoint);
                        points.add(cropEndPoint);
                        LogUtils.logDebug("\u5f00\u59cb\u4fdd\u5b58\u88c1\u526a\u56fe\u51c6\u5907\u521b\u5efa\u5143\u7d20" + image_path, scene);
                        presenter.createInlayImageIcon(story, scene, image_path, points);

                    }
                });
            }
        });

    }

    //创建提示语句 Icon
    @OnClick(8402)
    public void onAddTipsIcon(View v) {

        if (isAnyBrushToolSelected()) {
            return;
        }
        // When a tips icon already exists, no second one is created.
        if (checkTipsIconExists()) {
            return;
        }

        loadingDialog.stop();

        exitImageEditMode(true, new PrepareCallback() {
            @Override
            public void onDone() {

                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropper(bitmap, new CropCallback() {
                    @Override
                    public void onCropDone(Point cropStartPoint, Point cropEndPoint, String image_path) {
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(cropStartPoint);
                        points.add(cropEndPoint);
                        LogUtils.logDebug("\u5f00\u59cb\u4fdd\u5b58\u88c1\u526a\u56fe\u51c6\u5907\u521b\u5efa\u63d0\u793a\u8bed\u53e5Icon" + image_path, scene);
                        presenter.createTipsIcon(story, scene, image_path, points);

                    }
                });
            }
        });
    }

    /**
     * onDestroy calls saveScene again, so leaving with back saves the scene twice.
     */
    @Override
    public void onBackPressed() {
        Jzvd.releaseAllVideos();
        saveScene();
        finish();
    }

    @Override
    public void onClick(View v) {
        onDrawToolClick(v, false);
    }

    @OnClick({11278, 8446, 8442, 8443, 8437, 8439, 8449, 8434})
    public void onClickBrush(View v) {
        // The embedded brush clears drawViewPage before toggling, so earlier strokes are dropped.
        if (v.getId() == R.id.btn_brush_tool_for_background_embedded) {
            drawViewPage.clearDrawing();
            System.out.println("----------\u6e05\u9664\u4e86----------");
        }
        toggleBrushTool(v);
    }

    @OnClick({10057,10058,10059,10060,10061
    })
    public void onClickEmbeddedGifSelector(View v) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        // options is the zero-based position of the chosen mode, so mode_1 gives 0 and mode_5
        // gives 4. An unmatched id also gives 0.
        int options = 0;
        if (v.getId() == R.id.embedded_gif_mode_1_id) {
            options = 0;
        } else if (v.getId() == R.id.embedded_gif_mode_2_id) {
            options = 1;
        } else if (v.getId() == R.id.embedded_gif_mode_3_id) {
            options = 2;
        } else if (v.getId() == R.id.embedded_gif_mode_4_id) {
            options = 3;
        } else if (v.getId() == R.id.embedded_gif_mode_5_id) {
            options = 4;
        }

        presenter.createEmbeddedGifIcon(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), options);
        embeddedGifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({10064,10065,10066})
    public void onClickEmbeddedImSelector(View v) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        int options = 0;
        if (v.getId() == R.id.embedded_mi_mode_1_id) {
            options = 0;
        } else if (v.getId() == R.id.embedded_mi_mode_2_id) {
            options = 1;
        } else if (v.getId() == R.id.embedded_mi_mode_3_id) {
            options = 2;
        }
        presenter.createEmbeddedImageIcon(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), options);
        btnBrushToolForBackgroundEmbedded.setSelected(false);
        embeddedImModeSelector.setVisibility(View.GONE);
    }

    @OnClick({10068,10067,10069,10070,10071,10072})
    public void onClickEmbeddedVideoSelector(View v) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        int options = 0;
        if (v.getId() == R.id.embedded_video_mode_1_id) {
            options = 0;
        } else if (v.getId() == R.id.embedded_video_mode_2_id) {
            options = 1;
        } else if (v.getId() == R.id.embedded_video_mode_3_id) {
            options = 2;
        } else if (v.getId() == R.id.embedded_video_mode_4_id) {
            options = 3;
        } else if (v.getId() == R.id.embedded_video_mode_5_id) {
            options = 4;
        } else if (v.getId() == R.id.embedded_video_mode_6_id) {
            options = 5;
        }

        presenter.createEmbeddedVideoIcon(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), options);
        embeddedVideoModeSelector.setVisibility(View.GONE);
    }

    @OnClick({10197, 10198})
    public void onClickFlyImSelector(View v) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        int options = 0;
        if (v.getId() == R.id.fly_mi_mode_1_id) {
            options = 0;
        } else if (v.getId() == R.id.fly_mi_mode_2_id) {
            options = 1;
        }
        // clickResponseType picks which icon property gets set, from 8 (text) to 13 (value). Any
        // other value only hides the selector.
        if (clickResponseType == 8) {
            presenter.setIconTextH4(story, scene, icon, tempFile.getAbsolutePath(), options);
        } else if (clickResponseType == 9) {
            presenter.setIconSizeXe(story, scene, icon, tempFile.getAbsolutePath(), options);
        } else if (clickResponseType == 10) {
            presenter.setIconCodeNe(story, scene, icon, tempFile.getAbsolutePath(), options);
        } else if (clickResponseType == 11) {
            presenter.setIconAnswerIg(story, scene, icon, tempFile.getAbsolutePath(), options);
        } else if (clickResponseType == 12) {
            presenter.setIconDelayDf(story, scene, icon, tempFile.getAbsolutePath(), options);
        } else if (clickResponseType == 13) {
            presenter.setIconValueVf(story, scene, icon, tempFile.getAbsolutePath(), options);
        }
        flyImModeSelector.setVisibility(View.GONE);
    }

    @OnClick({11908, 11906, 11907, 11909,11905})
    public void onClickGifSelector(View v) {
        if (isIconPopupShowing()) {
            return;
        }
        if (tempFile == null) {
            ToastUtils.show(this, "\u9519\u8bef\uff1a\u8bfb\u53d6\u9009\u4e2d\u7684GIF\u56fe\u7247\u5931\u8d25");
            return;
        }
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        if (!isSingleSpecialIcon(iconGroup)) {
            ToastUtils.show(this, "\u9519\u8bef\uff1a\u5f53\u524d\u9009\u4e2d\u5143\u7d20\u5e76\u975e\u72ec\u7acb\u7684icon\u5143\u7d20");
            return;
        }
        // The mode values do not follow the button order: infinite is 0, first frame is 1, dismiss
        // is 2 and finite is 3. An unmatched id keeps the default 1, the same as first frame.
        int extraMode = 1;
        if (v.getId() == R.id.tv_gif_infinite) {
            extraMode = 0;
        } else if (v.getId() == R.id.tv_gif_finite) {
            extraMode = 3;
        } else if (v.getId() == R.id.tv_gif_first_frame) {
            extraMode = 1;
        } else if (v.getId() == R.id.tv_gif_dismiss) {
            extraMode = 2;
        }
        // addType 1 or 7 applies the GIF as an effect, and 2 or 3 as an element. Any other addType
        // creates nothing, but the selector is still hidden.
        if (1 == addType || 7 == addType) {
            applyIconEffect(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, extraMode);
        } else if (2 == addType || 3 == addType) {
            applyIconElement(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, extraMode);
        }
        gifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({12030,12029})
    public void onClickStaticSelector(View v) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (tempFile == null) {
            ToastUtils.show(this, "\u9519\u8bef\uff1a\u8bfb\u53d6\u9009\u4e2d\u56fe\u7247\u5931\u8d25");
            return;
        }
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        if (!isSingleSpecialIcon(iconGroup)) {
            ToastUtils.show(this, "\u9519\u8bef\uff1a\u5f53\u524d\u9009\u4e2d\u5143\u7d20\u5e76\u975e\u72ec\u7acb\u7684icon\u5143\u7d20");
            return;
        }

        // Stay maps to -1 and dismiss maps to 1. An unmatched id keeps -1.
        int extraMode = -1;
        if (v.getId() == R.id.tv_static_stay) {
            extraMode = -1;
        } else if (v.getId() == R.id.tv_static_dismiss) {
            extraMode = 1;
        }
        // Unlike the GIF selector, every addType other than 1 and 7 falls through to
        // applyIconElement here.
        if (addType == 1 || addType == 7) {
            applyIconEffect(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, extraMode);
        } else {
            applyIconElement(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, extraMode);
        }
        staticModeSelector.setVisibility(View.GONE);
    }

    @OnClick({12074, 12075,11824})
    public void onClickVideoSelector(View v) {
        if (isIconPopupShowing()) {
            return;
        }
        // A video mode is only applied when hasChanged is set and a video file was picked.
        // Otherwise the selector stays open and a toast is shown.
        if (!hasChanged || selectedVideoFile == null) {
            ToastUtils.show(this, "\u9519\u8bef\uff1a\u8bfb\u53d6\u9009\u4e2d\u7684\u89c6\u9891\u5931\u8d25");
            return;
        }
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        if (!isSingleSpecialIcon(iconGroup)) {
            ToastUtils.show(this, "\u9519\u8bef\uff1a\u5f53\u524d\u9009\u4e2d\u5143\u7d20\u5e76\u975e\u72ec\u7acb\u7684icon\u5143\u7d20");
            return;
        }

        // First frame is 1, tail frame is 2 and dismiss after playing is 3. An unmatched id keeps
        // 1.
        int extraMode = 1;
        if (v.getId() == R.id.tv_video_first_frame) {
            extraMode = 1;
        } else if (v.getId() == R.id.tv_video_tail_frame) {
            extraMode = 2;
        } else if (v.getId() == R.id.tv_after_playing_dismiss) {
            extraMode = 3;
        }
        // Only background picture types 6, 8, 9 and 10 create a video icon. For any other type the
        // selector is hidden and nothing is created.
        if (6 == backgroundPictureType || 8 == backgroundPictureType || 9 == backgroundPictureType || 10 == backgroundPictureType) {
            applyIconImage(iconGroup, selectedVideoFile.getAbsolutePath(), ElementType.VIDEO, extraMode);
        }
        videoModeSelector.setVisibility(View.GONE);
    }

    @OnClick(9638)
    public void onDeleteBallClick(View view) {
        ToastUtils.show(this, "\u5220\u9664\u7403");
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        presenter.setGroupNc(story, scene, iconGroup);
    }

    /**
     * The popup is dismissed first so it is not left attached to a window that is going away.
     */
    @Override
    protected void onDestroy() {
        if (ballZoomPopup != null) {
            ballZoomPopup.dismiss();
        }
        // Answer mode is switched off before the adapter is released.
        groupAdapter.setAnswerMode(false);
        loadingDialog.stop();
        groupAdapter.release();
        Jzvd.releaseAllVideos();
        saveScene();
        // The exit event is posted after saveScene and carries the scene, so receivers get the
        // saved state. It is also posted before unregister and super.onDestroy.
        EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCENE_EXIT, scene));
        LogUtils.logDebug("\u9000\u51fa\u7f16\u8f91\u754c\u9762\u81ea\u52a8\u4fdd\u5b58\u72b6\u6001", scene);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnCheckedChanged({8536,8531})
    public void onDimButtonStatusChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            // Flips the button back, so its checked state still matches the blur mode that was not
            // toggled.
            compoundButton.setChecked(!isChecked);
            return;
        }
        // lastDimButtonId is recorded before the changed button is disabled.
        lastDimButtonId = compoundButton.getId();
        setDimButtonEnabled(compoundButton.getId(), false);
        if (compoundButton.getId() == R.id.btn_dim_image_for_background_click) {
            onBlurModeToggled(isChecked, R.id.btn_dim_image_for_background_click);
        }
        else if (compoundButton.getId() == R.id.btn_dim_image_for_shot_image_click) {
            onBlurModeToggled(isChecked, R.id.btn_dim_image_for_shot_image_click);
        }

    }

    @OnClick({8614, 9048})
    public void onEditImageResponseIcon(View v) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        //如果当前要编辑的回馈元素为正确回馈元素
        if (v.getId() == R.id.btn_edit_image_response_for_background_click) {
            // Only one correct image response is allowed. While one exists, the button shows a
            // toast and stops before any cropping.
            if (hasImageResponseIcon()) {
                ToastUtils.show(this, "\u5df2\u7ecf\u5b58\u5728\u6b63\u786e\u56fe\u9988\uff0c\u8bf7\u5148\u5220\u9664\u65e7\u7684\u56fe\u9988\u5728\u64cd\u4f5c");
                return;
            }

        }//如果当前要编辑的回馈元素为错误回馈元素
        else if (v.getId() == R.id.btn_image_response_error) {
            // The same limit of one applies to the error image response.
            if (hasErrorImageResponseIcon()) {
                ToastUtils.show(this, "\u5df2\u7ecf\u9519\u8bef\u5b58\u5728\u56fe\u9988\uff0c\u8bf7\u5148\u5220\u9664\u65e7\u7684\u56fe\u9988\u5728\u64cd\u4f5c");
                return;
            }
        }

        loadingDialog.stop();
        LogUtils.log("\u70b9\u51fb\u7f16\u8f91\u88c1\u526a");
        exitImageEditMode(true, new PrepareCallback() {
            @Override
            public void onDone() {

                // This path decodes through FileUtils2 and catches exceptions from showCropper.
                // When one is thrown, it is printed and no response is created.
                Bitmap bitmap = FileUtils2.decodeFile(scene.getBackground().getSrcPath());
                try {
                    showCropper(bitmap, new CropCallback() {
                        @Override
                        public void onCropDone(Point cropStartPoint, Point cropEndPoint, String image_path) {
                            ArrayList<Point> points = new ArrayList<>();
                            points.add(cropStartPoint);
                            points.add(cropEndPoint);
                            LogUtils.logDebug("\u5f00\u59cb\u4fdd\u5b58\u88c1\u526a\u56fe\u51c6\u5907\u521b\u5efa\u5143\u7d20" + image_path, scene);
                            // The captured button id decides whether the cropped image becomes the
                            // correct or the error response.
                            if (v.getId() == R.id.btn_edit_image_response_for_background_click) {
                                presenter.createImageResponse(story, scene, image_path, points);
                            } else if (v.getId() == R.id.btn_image_response_error) {
                                presenter.createErrorImageResponse(story, scene, image_path, points);
                            }

                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * Because this subscriber is sticky, the last posted CHILD_SCENE_LOADED event is delivered as
     * soon as it registers. That is how story and scene get set.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (EventCodes.RECORDING_DELETED == event.eId) {
            refreshGroupAdapter();
            saveScene();
            LogUtils.logDebug("\u6536\u5230\u6d88\u606f", "\u5220\u9664\u5f55\u97f3");
    } else if (EventCodes.CHILD_SCENE_LOADED == event.eId) {
            story = (Story) event.data;
            scene = (HamsterChildScene) event.data2;
            // getTopicType must hold a decimal integer string, or Integer.parseInt throws
            // NumberFormatException.
            drawing = TopicTypeManager.getInstance().isToolTopic(Integer.parseInt(scene.getTopicType()));
            guideBar.setOnCenterTitle(HamsterChildScene.name + ": " + scene.getChildSceneName());

        } else if (event.eId == EventCodes.CLOSE_VOICE_DIALOG) {
            // 关闭所有已打开的添加声音对话框
            if (elementVoiceDialogC != null) {
                elementVoiceDialogC.close();
            }
            if (ballVoiceDialog != null) {
                ballVoiceDialog.close();
            }
            if (elementVoiceDialog != null) {
                elementVoiceDialog.close();
            }

        }
    }

    @OnClick(9049)
    public void onImportBallClick(View view) {
        // tempFile is reset before the picker opens, so a cancelled pick cannot reuse the previous
        // file. The GIF and static selectors check for null.
        tempFile = null;
        // Import and replace both open the picker with 14, while the activity buttons use 13.
        showPicturePicker(14);
    }

    @Override
    public boolean onLongClick(View v) {
        // Long press uses the same draw tool handler as a click, with the flag set to true.
        onDrawToolClick(v, true);
        // Returning false leaves the long press unconsumed, so a click may still follow on release
        // and call onDrawToolClick with false.
        return false;
    }

    @OnClick(11241)
    public void onReplaceBallClick(View view) {
        ToastUtils.show(this, "\u66f4\u6362\u7269\u4f53\u7403");
        tempFile = null;
        showPicturePicker(14);

    }

    @OnClick({8618, 8606, 8719})
    public void onReplacedBallActivtyClick(View view) {

        tempFile = null;
        showPicturePicker(13);
    }

    @OnClick({8426, 8427})
    public void onScreenshotPitPositionClick(final View v) {
        ToastUtils.show(this, "\u6d3b\u52a8\u533a\u57df\u622a\u56fe");
        // The toast shows even when finishing or initializing makes the click return early.
        if (finishing) {
            return;
        }
        if (initializing) {
            return;
        }

        // The thing icon frame is hidden before the blur edit and the crop start.
        thingIconImageFrame.setVisibility(View.GONE);
        loadingDialog.stop();
        LogUtils.log("\u70b9\u51fb\u7f16\u8f91\u88c1\u526a");
        exitImageEditMode(true, new PrepareCallback() {
            @Override
            public void onDone() {

                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropImage(bitmap, v.getId());

            }
        });


    }

    @OnClick(8251)
    public void onSetBallZoomClick(View view) {
        ToastUtils.show(this, "\u8bbe\u7f6e\u7403\u7f29\u653e");
        showPopBallZoom(view);
    }

    @OnClick(8519)
    public void onSetCountDownBackground(View view) {
        ToastUtils.show(this, "\u8bbe\u7f6e\u5012\u8ba1\u65f6");
        showCountDownPopup(view, scene.getCountDown());
    }

    @OnClick(8423)
    public void onSetPointFeedback(View view) {
        IconGroup group = getIconGroup(selectedGroupIndex);
        // Toggles sound effects on the selected group by passing the negation of its current flag.
        presenter.setGroupSoundEffects(story, scene, group, !group.isSoundEffects());
    }

    @OnClick(9403)
    public void onSetTotalScoreClick(View view) {
        ToastUtils.show(this, "\u8bbe\u7f6e\u603b\u8bc4\u5206");
        showBalanceScorePopup(view, scene.getFullMark());
    }

    @OnClick(11556)
    public void onsetGravityBallClick(View view) {
        ToastUtils.show(this, "\u8bbe\u7f6e\u7403\u91cd\u529b");
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        // The gravity shown is the first icon's. The group must hold at least one icon, or get(0)
        // throws.
        showGravityDialog(view, iconGroup.getIcons().get(0).getBallGravity());
    }

    @Override
    public void createAbstractElement(Image image, boolean gif, int options) {
        loadingDialog.stop();
        LogUtils.logDebug("\u5f00\u59cb\u521b\u5efa\u62bd\u8c61\u5143\u7d20" + (gif ? "gif" : "png"), image);
        presenter.setImageFlagK4(story, scene, image, gif, options);
    }

  private PopupWindow publishPopup;
  private PopupWindow cornerPopup;
  private File selectedFile = null;
  int state = 0;

  /**
   * 粘贴icon
   */
  @OnClick({R.id.paste_icon})
  public void pasteIconForBackground() {
    // Pasting is blocked while a brush tool is active.
    if (isAnyBrushToolSelected()) {
      return;
    }
    // The copied groups are read from SharePreferenceUtils. Nothing copied gives a prompt to copy
    // first.
    CopyIcon icon = SharePreferenceUtils.getInstance().getCopyIcon();
    if (icon == null) {
      ToastUtils.show(this, "请先复制Icon");
      return;
    }
    List<IconGroup> iconGroups = icon.getIconGroups();
    if (iconGroups != null && iconGroups.size() > 0) {
      int i = 0;
      // Checks the first icon of every group, and one disallowed group rejects the whole paste
      // before anything is added. Each group must hold at least one icon, since get(0) is read.
      do {
        if (i >= iconGroups.size()) {
          break;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.Gopher)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.FlyGophersPit)) {
          ToastUtils.show(this, "物件不可以复制");
          return;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotA)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotB)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotC)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotD)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotE)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotF)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotG)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotH)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotI)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotJ)) {
          ToastUtils.show(this, "属性坑不可以复制");
          return;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterSubmitPianoIcon)) {
          ToastUtils.show(this, "钢琴提交不可以复制");
          return;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterCancelPianoIcon)) {
          ToastUtils.show(this, "钢琴取消不可以复制");
          return;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CancelIcon)) {
          ToastUtils.show(this, "取消不可以复制");
          return;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.GopherPit)) {
          ToastUtils.show(this, "坑位不可以复制");
          return;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.OkIcon)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon)) {
          ToastUtils.show(this, "提交不可以复制");
          return;
        }
        i++;
      } while (true);
    }
    // A null or empty clipboard list skips the checks above and still reaches addIconGroups.
    scene.addIconGroups(iconGroups);
    // The scene is saved before the views are rebuilt. The selection and right order are cleared
    // because the pasted groups change the adapter positions.
    saveScene();
    refreshRectIcons();
    List<IconGroup> list = numberJudgedGroups(scene.getIconGroups());
    groupAdapter.setData(list);
    groupAdapter.clearSelection();
    groupAdapter.resetRightOrder();
    groupAdapter.notifyDataSetChanged();
    ToastUtils.show(this, "粘贴完成");
  }

  @Override
  public void previewScene(HamsterChildScene newScene) {
    scene = newScene;
  }

  @Override
  public void onImageSelected(Image image) {
    LoadingDialog.show(HamsterChildSceneActivity.this, false, null);
    // Above 0 the image goes to the selected group's first icon. Otherwise it goes to the
    // background.
    if (selectedGroupIndex > 0) {
      IconGroup group = getIconGroup(selectedGroupIndex);
      Icon icon = getFirstIcon(group);
      presenter.setIconImageR9(story, scene, icon, image);
    }
    else {
      presenter.setImagePc(story, scene, image);
    }
  }

  @Override
  public void restoreScene(HamsterChildScene newScene) {
    scene = newScene;
    Toast.makeText(this, "背景音乐设置成功", Toast.LENGTH_LONG).show();
  }

  @Override
  public void setIconRotation(HamsterChildScene newScene, Icon iconSelected) {
    scene = newScene;
    // The selection becomes the group count, the index of the last group, while the adapter
    // position is first reset to 0.
    selectedGroupIndex = newScene.getIconGroups().size();
    groupAdapter.setChildScene(scene);
    groupAdapter.setSelectedPosition(0);
    List<IconGroup> list = numberJudgedGroups(scene.getIconGroups());
    groupAdapter.setData(list);
    onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    addRectIcon(iconSelected);
    thingIconImageFrame.setVisibility(View.VISIBLE);
  }

  @Override
  public void setGroupColor(HamsterChildScene newScene, IconGroup group) {
    scene = newScene;
    onGroupClick(group, selectedGroupIndex);
    refreshGroupAdapter();
  }

  @Override
  public void showScene(HamsterChildScene newScene) {
    scene = newScene;
    // Only a status of 0 shows the n drawable. Any other value shows y.
    if (newScene.getDragSubmitStatus() == 0) {
      btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_n_im);
    }
    else {
      btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_y_im);
    }
  }

  @Override
  public void setGroupOrder(HamsterChildScene newScene, IconGroup group) {
    scene = newScene;
    List<IconGroup> iconGroupList = numberJudgedGroups(newScene.getIconGroups());
    groupAdapter.setData(iconGroupList);
    groupAdapter.notifyDataSetChanged();
    // The selection index is kept after the reorder, so it may now point at a different group.
    groupAdapter.setSelectedPosition(selectedGroupIndex);
  }

  @Override
  public void setIconPosition(HamsterChildScene newScene, Icon icon) {
    setScene3(newScene);
  }

  @Override
  public void validateScene(HamsterChildScene newScene) {
    scene = newScene;
    groupAdapter.setClickSelectMode(false);
    groupAdapter.clearSelection();
    btnChangeClickViewTypeForBackground.setSelected(false);
    List<IconGroup> iconGroupList = numberJudgedGroups(newScene.getIconGroups());
    groupAdapter.setData(iconGroupList);
  }

  @Override
  public void deleteIconGroup2() {
    // Above 0 the selected group's first icon is passed on. Otherwise the scene-level call runs.
    if (selectedGroupIndex > 0) {
      IconGroup group = getIconGroup(selectedGroupIndex);
      Icon icon = getFirstIcon(group);
      presenter.setGroupIconOa(story, scene, group, icon);
    }
    else {
      presenter.deleteElementsNd(story, scene);
    }
  }

  @Override
  public void setIconSound(HamsterChildScene newScene, Icon icon) {
    scene = newScene;
    groupAdapter.setChildScene(newScene);
    List<IconGroup> iconGroupList = numberJudgedGroups(scene.getIconGroups());
    groupAdapter.setData(iconGroupList);
    // The error picture marker shows only when the replacement exists and has a non-empty source
    // path.
    if(icon.getGraphicFeedReplacement2() != null && icon.getGraphicFeedReplacement2().getSrcPath().length()>0) {
      asrErrPictureState.setVisibility(View.VISIBLE);
    }else{
      asrErrPictureState.setVisibility(View.GONE);
    }
    groupAdapter.notifyDataSetChanged();
    Toast.makeText(this, "Asr错误图馈设置成功", Toast.LENGTH_LONG).show();
  }

  @Override
  public void showGroupMenu(HamsterChildScene newScene, IconGroup group) {
    scene = newScene;
    selectedGroupIndex = newScene.getIconGroups().size();
    groupAdapter.setChildScene(newScene);
    groupAdapter.setSelectedPosition(selectedGroupIndex);
    List<IconGroup> iconGroupList = numberJudgedGroups(newScene.getIconGroups());
    groupAdapter.setData(iconGroupList);
    onGroupClick(group, selectedGroupIndex);
  }

  @OnClick({R.id.btn_answer_setting_control})
  public void setAnswerSettingControl(View view) {
    // Ignored while the answer popup is already showing.
    if(answerDialog != null && answerDialog.isShowing()){
      return;
    }
    view.setSelected(true);
    showShareAnswerPopup(view);
  }

  @OnClick(R.id.btn_asr_voice_seconds)
  public void setAsrVoiceSeconds(View view){
    // The selected state marks an open dialog, so a second tap is ignored until the dismiss
    // listener clears it, whether or not a duration was confirmed.
    if(btnAsrVoiceSeconds.isSelected()){
      return;
    }
    btnAsrVoiceSeconds.setSelected(true);
    IconGroup group = getIconGroup(selectedGroupIndex);
    // The dialog starts from the first icon's current duration. The group is fixed when the dialog
    // opens.
    DragVoiceDurationDialog durationDialog = new DragVoiceDurationDialog(HamsterChildSceneActivity.this, group.getIcons().get(0).getAsrVoiceDuration());
    durationDialog.setDurationListener(new DragVoiceDurationDialog.OnDurationConfirmedListener() {
      @Override
      public void onConfirm(int asrVoiceDuration) {
        presenter.setGroupLevelK8(story, scene,group,asrVoiceDuration);
      }
    });
    durationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        btnAsrVoiceSeconds.setSelected(false);
      }
    });
    durationDialog.show();
  }

  @OnClick({R.id.btn_edit_circle_icon_size_icon_for_background, R.id.btn_edit_mark_icon_size_icon_for_background, R.id.btn_edit_play_icon_size_icon_for_background,
          R.id.btn_edit_ok_icon_size_icon_for_background, R.id.btn_edit_sumbit_icon_size_icon_for_background, R.id.btn_edit_again_icon_size_icon_for_background})
  public void setButtonClickLimitTimes(View view) {
    // The six size buttons share this handler. It does nothing while a brush tool or icon popup is
    // active.
    if(isAnyBrushToolSelected()){
      return;
    }
    if(isIconPopupShowing()){
      return;
    }
    showTimesPicker(view);
  }

  @OnClick({R.id.btn_clear_graphic_feed})
  public void setClearGraphicFeed() {
    new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
            .setMessage("清除物件的图馈，是否确定？")
            .setPositiveButton("是", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // The group is looked up when 是 is pressed, not when the dialog is built.
                IconGroup group = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(group);
                presenter.setGroupIconWa(story, scene, group, icon);
                dialog.dismiss();
              }
            })
            .setNegativeButton("否", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
            .setCancelable(true)
            .create()
            .show();
  }

  @OnClick(R.id.btn_change_click_times_for_background)
  public void setClickTimesForBackground(View view) {
    if(isAnyBrushToolSelected()){
      return;
    }
    // Two taps drive this button. The first puts the list into select mode and marks the button
    // selected. The second opens the picker for the groups chosen meanwhile.
    if (btnChangeClickTimesForBackground.isSelected()) {
      // At least one group must be chosen before the picker opens.
      if (groupAdapter.getSelectedPositions().size() <= 0){
        ToastUtils.show(this, "至少选择一个Icon");
        return;
      }
      OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int opt1Select, int opt2Select, int opt3select, View v) {
          // These JSON strings are only logged. The presenter receives the enum values looked up
          // again below.
          String json1 = new Gson().toJson(ClickCheckTimes.getType(audioPaths.get(opt1Select)));
          String json2 = new Gson().toJson(IconTipsTimes.getType(backgroundTipLabels.get(opt2Select)));
          LogUtils.log("选中了----------"+ json1 + "  -------  " + json2);
          List<Integer> list = groupAdapter.getSelectedPositions();
          for(int i = 0; i < list.size(); i++){
            IconGroup group = getIconGroup(list.get(i));
            // Only CheckIcon icons in each chosen group take the new times. A chosen group without
            // one is left unchanged.
            for (int j = 0; j < group.getIcons().size(); j++) {
              //找到对应的勾
              if(group.getIcons().get(j).getIconType().equals(IconType.CheckIcon)){
                presenter.setTipsP4(story, scene,group, group.getIcons().get(j),
                        ClickCheckTimes.getType(audioPaths.get(opt1Select)),
                        IconTipsTimes.getType(backgroundTipLabels.get(opt2Select)),
                        true);
              }
            }
          }
          groupAdapter.setShowMode(false);
          groupAdapter.notifyDataSetChanged();
          btnChangeClickTimesForBackground.setSelected(false);
        }
      });
      pickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
      OptionsPickerView clickTimesPickView = pickerBuilder.build();
      clickTimesPickView.setOnCancelListener(new OptionsPickerView.OnCancelListener() {
        @Override
        public void onCancel() {
          // This callback and the confirm callback both leave select mode and unselect the button,
          // so the next tap starts a new selection.
          groupAdapter.setShowMode(false);
          groupAdapter.notifyDataSetChanged();
          btnChangeClickTimesForBackground.setSelected(false);
        }
      });
      clickTimesPickView.setKeyBackCancelable(false);
      clickTimesPickView.setNPicker(audioPaths, backgroundTipLabels, null);
      clickTimesPickView.show();
    } else {
      if(groupAdapter==null ){
        return;
      }
      // Playing videos are stopped before the list switches into select mode.
      Jzvd.releaseAllVideos();
      groupAdapter.setShowMode(true);
      groupAdapter.clearSelection();
      groupAdapter.notifyDataSetChanged();
      btnChangeClickTimesForBackground.setSelected(true);
    }
  }

  @OnClick(R.id.btn_play_piano_type_for_background_click)
  public void setClickType() {
    boolean isChecked = btnPlayPianoTypeForBackgroundClick.isSelected();
    if (isChecked) {
      if (ballZoomPopup != null){
        ballZoomPopup.dismiss();
      }
      groupAdapter.setAnswerMode(false);
    }else{
      // The popup is built once, from the adapter data and id list present at first open. Later
      // opens reuse it.
      if (ballZoomPopup == null) {
        ballZoomPopup = new IconGroupPopup(this,groupAdapter.getData(),scene.getFreeModeRightItemIdList());
      }
      ballZoomPopup.setSaveListener(new IconGroupPopup.IconsSavedListener() {
        @Override
        public void onIconsSaved(List<IconGroup> saveIconGroups) {
          if (ballZoomPopup != null){
            ballZoomPopup.dismiss();
          }
          groupAdapter.setAnswerMode(false);
          btnPlayPianoTypeForBackgroundClick.setSelected(false);
          List<String> byCheckly = new ArrayList<>();
          // An empty save turns free compose mode off with an empty id list. Otherwise the ids are
          // stored in the order saved.
          if(saveIconGroups.size()>0){
            for(IconGroup iconGroup : saveIconGroups){
              byCheckly.add(iconGroup.getId());
            }
            scene.setFreeModeRightItemIdList(byCheckly);
            scene.setRightIconFreeComposeMode(true);
            presenter.setStringsCc(story, scene, true, byCheckly);
          }else {
            scene.setFreeModeRightItemIdList(byCheckly);
            scene.setRightIconFreeComposeMode(false);
            presenter.setStringsCc(story, scene, false, byCheckly);
          }
        }
      });
      ballZoomPopup.show();
      groupAdapter.setAnswerMode(true);
    }
    // Flipped after either branch, so the selected state tracks whether the answer popup is open.
    btnPlayPianoTypeForBackgroundClick.setSelected(!isChecked);
  }

  @OnClick({9273, 9278})
  public void setCornerRadiusForInlay() {
    Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
    int cornerRadius = icon.getCornerRadius();
    int radius0 = CornerRadius.radius_0;
    // Toggles between radius_0 and radius_20. Any radius other than radius_0 goes back to
    // radius_0.
    if (cornerRadius == radius0) {
      presenter.setCornerRadius(icon, CornerRadius.radius_20);
    }
    else {
      presenter.setCornerRadius(icon, radius0);
    }
  }

  @OnCheckedChanged(R.id.btn_curtain_for_inlay_image)
  public void setCurtainForInlayImage(CompoundButton view, boolean isChecked) {
    if (isAnyBrushToolSelected()) {
      return;
    }
    if(isIconPopupShowing()){
      // CompoundButton does not notify its listener again for a setChecked made inside its own
      // callback, so this revert changes the button back without re-entering this method.
      view.setChecked(!isChecked);
      return;
    }
    presenter.setGroupStatePf(story, scene, getIconGroup(selectedGroupIndex), isChecked);
  }

  @OnCheckedChanged(R.id.btn_curtain_for_video)
  public void setCurtainForVideo(CompoundButton view, boolean isChecked) {
    if (isAnyBrushToolSelected()) {
      return;
    }
    if(isIconPopupShowing()){
      view.setChecked(!isChecked);
      return;
    }
    presenter.setGroupStatePf(story, scene, getIconGroup(selectedGroupIndex), isChecked);
  }

  @OnClick(R.id.btn_set_display_type_embedded_icon_style)
  public void setDisplayTypeEmbeddedIconStyle(View view ) {
    IconGroup group = getIconGroup(selectedGroupIndex);
    Icon icon = getFirstIcon(group);
    // Toggles between 1 and 0. Any value other than 1 becomes 1.
    if(icon.getIsDisplayType() == 1){
      presenter.setIconWeightMd(story, scene, group, icon, 0);
    }else {
      presenter.setIconWeightMd(story, scene, group, icon, 1);
    }
  }

  @OnClick(R.id.btn_edit_replaced_for_asr_icon_type)
  public void setDragAsrScoreType(View view){
    if(isAnyBrushToolSelected()){
      return;
    }
    if(view.getId() == R.id.btn_edit_replaced_for_asr_icon_type){
      IconGroup group = getIconGroup(selectedGroupIndex);
      DialogDragAsrScoreType3 scoreType = new DialogDragAsrScoreType3(this,group.getIcons().get(0).getAsrScoreType());
      scoreType.showWithListener(new DialogDragAsrScoreType3.ScoreType3Listener() {
        @Override
        public void onScoreTypeSelected(int value, String label) {
          presenter.setRegionJ7(story, scene, selectedGroupIndex,value,label,2);
        }
      });
    }
  }

  @OnClick(R.id.btn_embedded_duration_of_occurrence)
  public void setEmbeddedDurationOfOccurrence(){
    IconGroup group = getIconGroup(selectedGroupIndex);
    // The selected state marks an open duration dialog, and taps are ignored while it is set.
    if(btnEmbeddedDurationOfOccurrence.isSelected()){
      return;
    }
    btnEmbeddedDurationOfOccurrence.setSelected(true);
    showWaitDialog(this,btnEmbeddedDurationOfOccurrence, group, group.getIcons().get(0).getVanishAnimation(),group.getIcons().get(0).getEndAnimation());
  }

    private DialogNextQuestionType dialogNextQuestionType;
    private int lastPosition;
    private int lastOffset;

    /**
     * 设置框选类型
     */
    @OnClick(9284)
    public void setFrameTypeForVideo() {
        if (isAnyBrushToolSelected()) {
            return;
        }

        if (isIconPopupShowing()) {
            return;
        }
        OptionsPickerBuilder optionsPV = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The group and its first icon are looked up when an option is picked, so they
                // follow selectedGroupIndex at that moment, not at the time of the click.
                IconGroup group = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(group);
                presenter.setFrameTypeSa(story, scene, icon, FrameType.getType(frameTypeNames.get(options1)));
            }
        });
        // The picker is attached to the activity's content view.
        optionsPV.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = optionsPV.build();
        pvOptions.setKeyBackCancelable(false);
        pvOptions.setPicker(frameTypeNames, null, null);
        pvOptions.show();
    }

    @OnClick(9028)
    public void setGoldenFlash(View view) {
        // The golden flash works in two clicks. The first click enters click-select mode and marks
        // the button selected. The second click checks the chosen groups and opens the index
        // picker.
        if (btnGoldenFlash.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() > 0) {
                List<IconGroup> list = groupAdapter.getSelectedGroups();
                int i = 0;
                for (int k = 0; k < list.size(); k++) {
                    IconGroup group = list.get(k);
                    // Every selected group must have at least one icon, and its first icon must be
                    // a DragAnimationIcon. The counter equals the list size only when all of them
                    // pass.
                    if (group.getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                        i++;
                    }
                }
                if (i == list.size()) {
                    btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
                    OptionsPickerBuilder optionsPV = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // The selected groups are read again when an option is picked, and the
                            // picked row index is passed as the golden flash index.
                            presenter.setGoldenFlashIndex(story, scene, groupAdapter.getSelectedGroups(), options1);
                        }
                    });
                    optionsPV.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                    OptionsPickerView pvOptions = optionsPV.build();
                    pvOptions.setKeyBackCancelable(false);
                    pvOptions.setPicker(digitOptions, null, null);
                    pvOptions.show();
                    pvOptions.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(Object o) {
                            // Closing the picker, failing the icon check, or having nothing
                            // selected all leave click-select mode, clear the selection and
                            // restore the unselected button image.
                            groupAdapter.setClickSelectMode(false);
                            groupAdapter.clearSelection();
                            groupAdapter.notifyDataSetChanged();
                            btnGoldenFlash.setSelected(false);
                            btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                        }
                    });
                } else {
                    ToastUtils.show(this, "\u7b2c\u4e00\u4e2a\u5fc5\u987b\u662f\u63d0\u793a\u9ec4\u91d1\u95ea\u5149icon");
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                    btnGoldenFlash.setSelected(false);
                    btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                }
            } else {
                ToastUtils.show(this, "\u81f3\u5c11\u9009\u62e9\u4e00\u4e2aIcon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnGoldenFlash.setSelected(false);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
            }
        } else {
            if (groupAdapter != null) {
                // All Jzvd videos are released before the adapter switches to click-select mode.
                cn.jzvd.Jzvd.releaseAllVideos();
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();

                btnGoldenFlash.setSelected(true);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
            }
        }
    }

    /**
     * 设置背景网格
     */
    @OnClick(9032)
    public void setGridViewForBackground() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        // Turning the grid off hides the lines on both the grid and the crop view. The grid is
        // redrawn only if it is visible. Turning it on goes through the grid size dialog.
        if (btnGridViewForBackground.isSelected()) {
            btnGridViewForBackground.setSelected(false);
            gridView.setShowLine(false);
            cropImageView.setShowLine(false);
            if (gridView.getVisibility() == View.VISIBLE) {
                gridView.invalidate();
            }
        } else {
            showGridNumDialog();
        }
    }

    /**
     * 设置icon动画
     */
    @OnClick(9035)
    public void setHamsterObjectAnimation(View view) {
        // The first click only starts selection and resets the right order. The animation popup
        // opens on a later click, and only if groups are selected; otherwise selection starts
        // over.
        if (view.isSelected()) {
            if (groupAdapter.getSelectedGroups() != null && groupAdapter.getSelectedGroups().size() > 0) {
                showAnimationPopup(view, groupAdapter.getSelectedGroups());
            } else {
                view.setSelected(true);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
            }
        } else {
            view.setSelected(true);
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 切换图标的背景蒙板
     */
    @OnClick(9040)
    public void setIconMaskForShowImage() {
        IconGroup group = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(group);
        presenter.setIconFlagB(icon, !icon.isBackgroundMask());
    }

    /**
     * 设置嵌入样式
     */
    @OnClick({9014, 9019})
    public void setInlayStyle() {
        IconGroup group = getIconGroup(selectedGroupIndex);
        // The icon is captured when the button is clicked, so changing selectedGroupIndex later
        // does not change which icon the dialog edits.
        Icon icon = getFirstIcon(group);


        DialogInlayStyle dialogInlayStyle = new DialogInlayStyle(this);

        dialogInlayStyle.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum style) {
                // Only FRAME asks for a colour, and nothing changes until a colour is confirmed.
                // Any other style resets to NO with a zero colour.
                if (style == InlayStyleEnum.FRAME) {
                    // 选择颜色
                    DialogInlayStyleColorPicker colorPicker = new DialogInlayStyleColorPicker(HamsterChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
                    colorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                            presenter.setInlayStyleA(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                        }
                    });
                } else {
                    presenter.setInlayStyleA(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });
        // The dialog's current style is preselected after the callback is attached.
        dialogInlayStyle.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    /**
     * 切换组内动画
     */
    @OnClick(9053)
    public void setInlineAnimationState() {
        IconGroup group = getIconGroup(selectedGroupIndex);
        Icon icon = group.getIcons().get(0);
        // The first icon's inline animation state is unboxed for the negation, so it must not be
        // null.
        Boolean state = icon.getInlineAnimationState();
        presenter.setInlineAnimationState(story, scene, group, !state);
    }

    /**
     * 设置题目颜色
     */
    @OnClick(9060)
    public void setMakeQuestionsColour(View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (colourPicker == null) {
            colourPicker = new StarsColourPopup(this);
        }
        // The button stays disabled while the colour popup is open and is enabled again only from
        // its dismiss listener. This stops a second popup from being opened on top.
        view.setEnabled(false);
        colourPicker.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int type) {
                // Colour types 1 to 7 map to drawables out of numeric order; for example, type 3
                // uses im4 and type 5 uses im2. Any other type keeps the current image but is
                // still sent to the presenter.
                if (type == 1) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (type == 2) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (type == 3) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (type == 4) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (type == 5) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (type == 6) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (type == 7) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                presenter.setQuestionsColour(story, scene, type);
            }
        });
        colourPicker.show();
        colourPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setEnabled(true);
            }
        });
    }

    /**
     * 切换星星管辖
     */
    @OnClick(9061)
    public void setMakeQuestionsJurisdiction(View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        // Jurisdiction 1 switches to 2, and any other value switches to 1. The button image is set
        // before the presenter call.
        if (scene.getStarsJurisdiction() == 1) {
            //显示N图
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);

            presenter.setStarsJurisdiction(story, scene, 2);
        } else {
            //显示Y图
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            presenter.setStarsJurisdiction(story, scene, 1);
        }
    }

    /**
     * 设置答案
     */
    @OnClick(9115)
    public void setPianoAnswers(View view) {
        // A second click is ignored while the answer popup is already showing.
        if (drawPageDialog != null && drawPageDialog.isShowing()) {
            return;
        }
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (scene.getHamsterDataAnswers() != null && scene.getHamsterDataAnswers().size() > 0) {
            for (int i = 0; i < scene.getHamsterDataAnswers().size(); i++) {
                String dui = "";
                // Each answer list is joined in order with no separator, so ["1", "3", "2"]
                // becomes "132".
                for (int j = 0; j < scene.getHamsterDataAnswers().get(i).size(); j++) {
                    dui = dui + (scene.getHamsterDataAnswers().get(i).get(j));
                }
                stringArrayList.add(dui);
            }
        }

        // 当前场景的图标组已在共享答案中时不可编辑
        boolean enable = true;
        // currentSceneId is read as a 1-based position, so the icon group checked for shared
        // answers is story.getIconGroups().get(position - 1); for "3" that is the group at index
        // 2.
        int position = Integer.valueOf(currentSceneId);
        if (currentSceneId != null && currentSceneId.length() > 0) {
            if (story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
                enable = true;
                // Editing is disabled when any shared-answer entry value contains that group's id.
                // A single match is enough, and later entries cannot turn it back on.
                for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                    if (entry.getValue().contains(story.getIconGroups().get(position - 1).getId())) {
                        enable = false;
                    }
                }
            } else {
                enable = true;
            }
        }
        // The answer popup is built only once, so the enable flag and the answer list it receives
        // come from the first opening. Later clicks reuse it and only replace the listeners.
        if (drawPageDialog == null) {
            drawPageDialog = new AnswerPopupWindow2(this, scene.getIconGroups(), scene.getHamsterDataAnswers(), enable);
        }
        drawPageDialog.setConfirmListener(new AnswerPopupWindow2.ConfirmListener() {
            @Override
            public void onConfirm(List<ArrayList> answers, Boolean isConfirm) {
                if (isConfirm) {
                    // An empty confirmed list is not saved; clearing is the only path that passes
                    // null answers to the presenter.
                    if (answers.size() > 0) {
                        presenter.setListsA5(story, scene, answers);
                    }
                }
                if (drawPageDialog != null) {
                    drawPageDialog.dismiss();
                }
            }
        });
        drawPageDialog.setClearListener(new AnswerPopupWindow2.ClearListener() {
            @Override
            public void onClear() {
                presenter.setHamsterDataAnswers(story, scene, null);
                if (drawPageDialog != null) {
                    drawPageDialog.dismiss();
                }
            }
        });
        drawPageDialog.showAtCenter();
        //答题窗口消失
        drawPageDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
                groupAdapter.setAnswerMode(false);
            }
        });
        // Answer mode is turned on after the popup is shown and turned off again by its dismiss
        // listener, together with the button's selected state.
        groupAdapter.setAnswerMode(true);
        btnPianoAnswers.setSelected(true);
    }

    /**
     * 切换钢琴序号显示
     */
    @OnClick(9125)
    public void setPianoSerialNumber(View view) {
        presenter.setIndexFlagN(story, scene, 1, !scene.isPianoSerialNumber());
    }

    /**
     * 设置题型
     */
    @OnClick(9137)
    public void setQuestionMakingType(View view) {
        // The question type dialog is not opened while the ASR voice popup is showing.
        if (asrVoicePopup != null && asrVoicePopup.isShowing()) {
            return;
        }
        showQuestionTypeDialog(view, scene.getQuestionMakingType());
    }

    /**
     * 设置最大作答次数
     */
    @OnClick(9292)
    public void setMaxTryTime() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }

        // When the respond feature is off and the maximum is already 1, the picker is blocked and
        // a toast is shown instead.
        if (!scene.isQuestionRespond()) {
            if (scene.getMaxTryTimes() == 1) {
                ToastUtils.show(this, "\u8bf7\u5148\u4fee\u6539\u9898\u9988\u72b6\u6001\uff01");
                return;
            }
        }
        showAnswerPicker();
    }

    /**
     * 设置下一题类型
     */
    @OnClick(8475)
    public void setNextQuestionType() {
        if (isIconPopupShowing()) {
            return;
        }
        // A new next-question dialog is created on every click, preselected with the scene's
        // current type text.
        dialogNextQuestionType = new DialogNextQuestionType(this);
        dialogNextQuestionType.selectByText(scene.getNextQuestionType().getText());
        dialogNextQuestionType.showWithCallback(type -> updateNextQuestionType(type));
    }

    /**
     * 星星倍率
     */
    @OnClick(9306)
    public void setStarsMultiple() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        OptionsPickerBuilder optionsPV = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Every score option must be an integer string, because parseInt throws on
                // anything else.
                int xx = Integer.parseInt(scoreOptions.get(options1));
                presenter.setStarsMultiple(story, scene, xx);
            }
        });
        optionsPV.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = optionsPV.build();
        pvOptions.setKeyBackCancelable(false);
        pvOptions.setPicker(scoreOptions, null, null);
        pvOptions.show();
    }

    /**
     * 切换拖拽提交状态
     */
    @OnClick(9362)
    public void setSubmitStatus(View view) {
        // Drag submit status 0 becomes 1, and any other value becomes 0.
        if (scene.getDragSubmitStatus() == 0) {
            presenter.setDragSubmitStatus(story, scene, 1);
        } else {
            presenter.setDragSubmitStatus(story, scene, 0);
        }
    }

    /**
     * 设置信息输入/输出时间
     */
    @OnClick({9295, 9289})
    public void setTimeOutForBackground(View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        //判断是否已经显示了弹窗
        if (isIconPopupShowing()) {
            return;
        }
        // The two time buttons share this handler. The input button passes type 1, and every other
        // id is treated as output with type 2.
        if (view.getId() == R.id.btn_set_input_timeout_for_background_click) {
            showTimeOutDialog("\u4fe1\u606f\u8f93\u5165\u65f6\u95f4", scene.getInputTimeType(), scene.getInputTime(), 1);
        } else {
            showTimeOutDialog("\u4fe1\u606f\u8f93\u51fa\u65f6\u95f4", scene.getOutputTimeType(), scene.getOutputTime(), 2);
        }
    }

    /**
     * 切换图标组倒计时
     */
    @OnClick({9341, 9311, 9331, 9326, 9346, 9321, 9336, 9316})
    public void setTimerForIconGroup(View view) {
        if (isIconPopupShowing()) {
            return;
        }
        // Turning the timer on disables the clicked button before the presenter call. Turning it
        // off does not enable the button here.
        if (getIconGroup(selectedGroupIndex).getTimer()) {
            presenter.setGroupTimer(story, scene, getIconGroup(selectedGroupIndex), false);
        } else {
            setViewEnabled(view, false);
            presenter.setGroupTimer(story, scene, getIconGroup(selectedGroupIndex), true);
        }
    }

    /**
     * 分数设置
     */
    @OnClick(9167)
    public void setScoresIndicationStatus(View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        showFlyScorePopup(view, scene.getFlyScroeType());
    }

    /**
     * 设置视频播放方式
     */
    @OnClick(9300)
    public void setVideoPlayType() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        OptionsPickerBuilder optionsPV = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The target icon is resolved when an option is picked, not when the button is
                // clicked.
                IconGroup group = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(group);
                presenter.setPlayVideoTypeH(story, scene, icon, PlayVideoType.getType(playVideoTypeNames.get(options1)));
            }
        });
        optionsPV.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = optionsPV.build();
        pvOptions.setKeyBackCancelable(false);
        pvOptions.setPicker(playVideoTypeNames, null, null);
        pvOptions.show();
    }

    /*
     * 设置点击视图类型
     */
    @OnClick(9011)
    public void setNoEmbeddedIconStyle(View btn) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        OptionsPickerBuilder optionsPV = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For FRAME, the inlay colour is applied only after it is confirmed. The click
                // view type is saved at once, whether or not a colour is confirmed.
                if (ClickViewType.getType(clickViewTypeNames.get(options1)) == ClickViewType.FRAME) {
                    // 设置边框
                    DialogInlayStyleColorPicker colorPicker = new DialogInlayStyleColorPicker(HamsterChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK);
                    colorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                            presenter.setInlayStyleA(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                        }
                    });
                }
                presenter.setGroupViewQe(story, scene, iconGroup, ClickViewType.getType(clickViewTypeNames.get(options1)));
            }
        });
        optionsPV.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = optionsPV.build();
        pvOptions.setKeyBackCancelable(false);
        pvOptions.setPicker(clickViewTypeNames, null, null);
        pvOptions.show();
    }

    /*
     * 切换图标进度条
     */
    @OnClick(9135)
    public void setProgressBarEmbeddedIconStyle(View view) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        final Icon icon = getFirstIcon(iconGroup);
        // Progress bar 1 becomes 0, and any other value becomes 1.
        if (icon.getIsProgressBar() == 1) {
            presenter.setProgressBar(story, scene, iconGroup, icon, 0);
        } else {
            presenter.setProgressBar(story, scene, iconGroup, icon, 1);
        }
    }

    /**
     * 切换图标圆角
     */
    @OnClick(11642)
    public void setRightAngleEmbeddedIconStyle(View view) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        // Only radius_0 switches to radius_20; every other radius switches back to radius_0.
        if (icon.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setCornerRadius(icon, CornerRadius.radius_20);
        } else {
            presenter.setCornerRadius(icon, CornerRadius.radius_0);
        }
    }

    private int sceneWidth;
    private int sceneHeight;

    /**
     * Shows a popup for editing the zoom ratio of the selected group. The value from the bar or
     * the text field goes to the presenter only after validation.
     */
    public void showPopBallZoom(View view) {
        /* 初始化缩放比例*/
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_ball_zoom_layout, null);
        SeekBar dialogSeekBar = (SnailBar) contentView.findViewById(R.id.dialog_seek_bar);
        EditText editIcon = contentView.findViewById(R.id.edit_icon_id);
        IconGroup group = getIconGroup(selectedGroupIndex);
        // The popup is built and shown only when the selected group has icons. With an empty or
        // null icon list, nothing is shown.
        if (group.getIcons() != null && group.getIcons().size() > 0) {
            // A ballZoom above 0 counts as already set and is shown as is. Zero or a negative
            // value falls through to the value derived from the icon height.
            if (group.getIcons().get(0).getBallZoom() > 0) {
                Icon icon = group.getIcons().get(0);
                int y1 = (int) (icon.getY() * scale);
                int y2 = (int) (icon.getY1() * scale);
                int height = Math.round((y2 - y1) * (group.getIcons().get(0).getBallZoom()/ 100.0f));
                editIcon.setText("" + group.getIcons().get(0).getBallZoom());
                dialogSeekBar.setProgress(group.getIcons().get(0).getBallZoom());
            } else {
                Icon icon = group.getIcons().get(0);
                int y1 = (int) (icon.getY() * scale);
                int y2 = (int) (icon.getY1() * scale);
                int height = Math.round(y2 - y1);
                // No zoom has been stored yet, so a starting value is derived from the scaled icon
                // height using integer division by 50. For example, y 100, y1 350 and scale 1.0
                // give a height of 250 and a value of 5, while a height of 249 gives 4.
                editIcon.setText("" + Math.round(height / 50));
            }
            contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sceneMenuPopupM is assigned further down, before the popup is shown, so by
                    // the time a button can be pressed it refers to this popup.
                    sceneMenuPopupM.dismiss();
                }
            });
            contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(editIcon.getText().toString())) {
                        Toast.makeText(HamsterChildSceneActivity.this, "缩放比例还没有设置", Toast.LENGTH_LONG).show();
                    } else if (editIcon.getText().toString().startsWith("0")) {
                        Toast.makeText(HamsterChildSceneActivity.this, "缩放比例必须大于0", Toast.LENGTH_LONG).show();
                    } else if (Integer.valueOf(editIcon.getText().toString()) > 100) {
                        Toast.makeText(HamsterChildSceneActivity.this, "缩放比例不能大于100", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(HamsterChildSceneActivity.this, "缩放比例是：" + editIcon.getText().toString(), Toast.LENGTH_LONG).show();
                        IconGroup group = getIconGroup(selectedGroupIndex);
                        presenter.setGroupWidthWg(story, scene, group, Integer.valueOf(editIcon.getText().toString()));
                        sceneMenuPopupM.dismiss();
                    }
                }
            });

            dialogSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Each move of the bar is written into the text field, because the OK handler
                    // reads only the text field and never the bar.
                    editIcon.setText("" + progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // The popup is full screen and focusable so the EditText can take keyboard input. A
            // background drawable is set so that touches outside the content dismiss it.
            sceneMenuPopupM = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            sceneMenuPopupM.setClippingEnabled(false);
            sceneMenuPopupM.setFocusable(true);
            sceneMenuPopupM.setOutsideTouchable(true);
            sceneMenuPopupM.setBackgroundDrawable(new BitmapDrawable());
            if (!sceneMenuPopupM.isShowing()) {
                sceneMenuPopupM.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        }
    }

    @OnClick(R.id.split)
    public void splitIconGroup() {
        // Splitting is ignored while a brush tool is active or the icon popup is open. It then
        // needs exactly one selected group that holds more than one icon.
        if (isAnyBrushToolSelected()) return;
        if (isIconPopupShowing()) return;
        List<IconGroup> groups = groupAdapter.getSelectedGroups();
        int size = groups.size();
        if (size == 0) {
            ToastUtils.show(this, "请选择需要拆分的项");
            return;
        }
        if (size > 1) {
            ToastUtils.show(this, "只能选择一个项进行拆分");
            return;
        }
        IconGroup group = groups.get(0);
        if (group.getIcons().size() == 1) {
            ToastUtils.show(this, "该项已经不能再拆分了");
            return;
        }
        showSplitGroupDialog(scene, group);
    }

    @Override
    public void cancelScene(HamsterChildScene childScene) {
        scene = childScene;
        // The index is set to the group count, one past the last group. For example, three groups
        // give an index of 3.
        selectedGroupIndex = childScene.getIconGroups().size();
        List<IconGroup> hamsterSceneViewIconGroups = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(hamsterSceneViewIconGroups);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);
    }

    @Override
    public void loadScene(HamsterChildScene scene) {
        this.scene = scene;
        // 刷新下一题类型显示
        setNextQuestionTypeBackground(scene.getNextQuestionType());
        // dialogNextQuestionType must already exist when this callback arrives, because it is
        // dismissed without a null check.
        dialogNextQuestionType.dismiss();
    }

    @OnClick({R.id.modify_background})
    public void takePhotoForChangBackground() {
        if(isAnyBrushToolSelected())return;
        try {
            // addType is set before the camera opens. If opening fails, the exception is only
            // printed and addType stays at 5.
            addType = 5;
            PicturePickUtils.openCameraWithCrop(this, 2080, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setIconTag(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        updatePlayTypeBackground(icon.getVideoIcon().getPlayVideoType());
    }

    @Override
    public void setIconAnimation(HamsterChildScene scene, Icon icon) {

        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> hamsterSceneViewIconGroups = numberJudgedGroups(this.scene.getIconGroups());
        groupAdapter.setData(hamsterSceneViewIconGroups);
        groupAdapter.notifyDataSetChanged();
        // When an error image is present, its source path must be non-null, because its length is
        // read directly.
        if (icon.getClickToSeeImError() != null && icon.getClickToSeeImError().getSrcPath().length() > 0) {
            flyErrPictureState.setVisibility(View.VISIBLE);
        } else {
            flyErrPictureState.setVisibility(View.GONE);
        }
        Toast.makeText(this, "错误图馈设置成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void resetScene(HamsterChildScene scene) {
        this.scene = scene;
        refreshMustClickOrder();
    }

    @Override
    public void showTips(HamsterChildScene scene) {
        this.scene = scene;
        updateInputTimeoutButton();
        // timeOutDialog must already exist here, because it is dismissed without a null check.
        timeOutDialog.dismiss();
    }

    @Override
    public void setGroupName(HamsterChildScene scene, IconGroup group, String name) {
        text.setText(name);
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> hamsterSceneViewIconGroups = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(hamsterSceneViewIconGroups);
    }

    /**
     * Shows a popup for the interval between object appearances, prefilled with intervalTime. A
     * valid value is passed to presenter.setRank.
     */
    public void showOccurrenceIntervalPopup(View view, int intervalTime) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText editScore = contentView.findViewById(R.id.edit_icon_id);
        TextView tileId = contentView.findViewById(R.id.tile_id);
        TextView text1Id = contentView.findViewById(R.id.text1_id);
        tileId.setText("物件出现间隔时长（s）");
        text1Id.setText("时间：");
        editScore.setText("" + intervalTime);
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });

        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editScore.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "时间还没有设置", Toast.LENGTH_LONG).show();
                } else if (editScore.getText().toString().length() > 1 && editScore.getText().toString().startsWith("0")) {
                    Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                } else {
                    presenter.setRankA9(story, scene, Integer.valueOf(editScore.getText().toString()));
                    filterPopup.dismiss();
                }
            }
        });

        filterPopup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        filterPopup.setClippingEnabled(false);
        filterPopup.setFocusable(true);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!filterPopup.isShowing()) {
            filterPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        // This runs on every dismissal, whether from OK, cancel or an outside touch, so the
        // triggering view is always deselected.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    @Override
    public void addIcons(HamsterChildScene scene, List<Icon> newIcons) {

    }

    @Override
    public void setIconLabel(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> hamsterSceneViewIconGroups = numberJudgedGroups(this.scene.getIconGroups());
        groupAdapter.setData(hamsterSceneViewIconGroups);
        if (icon.getGraphicFeedReplacement1() != null && icon.getGraphicFeedReplacement1().getSrcPath().length() > 0) {
            asrYesPictureState.setVisibility(View.VISIBLE);
        } else {
            asrYesPictureState.setVisibility(View.GONE);
        }
        groupAdapter.notifyDataSetChanged();
        Toast.makeText(this, "Asr正确图馈设置成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void setIconLink(HamsterChildScene scene, Icon icon) {
        setScene3(scene);
    }

    @Override
    public void setIconAlpha(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
    }

    @Override
    public void setIconBorder(HamsterChildScene scene, Icon icon) {
        setScene3(scene);
    }

    @Override
    public void setCornerType(HamsterChildScene childScene, FourCornersType fourCornersType) {
    }

    @Override
    public void setGroupIcon(HamsterChildScene newChildScene, IconGroup group) {
        this.scene = newChildScene;
        groupAdapter.setChildScene(newChildScene);
        // The scene's groups are passed as they are here, while setGroupName and pauseScene first
        // pass them through numberJudgedGroups.
        groupAdapter.setData(scene.getIconGroups());
        refreshSelectedIcon(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGroupLayout(HamsterChildScene scene, IconGroup group) {
        this.scene = scene;
        onGroupClick(group, selectedGroupIndex); //先选中当前版块
        refreshGroupAdapter();
    }

    /**
     * Shows a popup for the disappear and appear times of one group, prefilled with the current
     * values.
     */
    public void showDurationPopup(View view, IconGroup group, int beforeTime, int afterTime) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layouts, null);
        EditText editText = contentView.findViewById(R.id.edit_icon_id);
        EditText editScore2 = contentView.findViewById(R.id.edit_icon2_id);
        TextView tileId = contentView.findViewById(R.id.tile_id);
        tileId.setText("物件消失/出现时间（s）");
        editText.setText("" + beforeTime);
        editScore2.setText("" + afterTime);
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                durationPopup.dismiss();
            }
        });

        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "出现时间还没有设置", Toast.LENGTH_LONG).show();
                } else if (editText.getText().toString().length() > 1 && editText.getText().toString().startsWith("0")) {
                    Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的出现时间数值", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(editScore2.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "消失时间还没有设置", Toast.LENGTH_LONG).show();
                } else if (editScore2.getText().toString().length() > 1 && editScore2.getText().toString().startsWith("0")) {
                    Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的消失时间数值", Toast.LENGTH_LONG).show();
                } else {
                    presenter.setGroupRangeO7(story, scene, group, Integer.valueOf(editText.getText().toString()), Integer.valueOf(editScore2.getText().toString()));
                    durationPopup.dismiss();
                }
            }
        });

        durationPopup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        durationPopup.setClippingEnabled(false);
        durationPopup.setFocusable(true);
        durationPopup.setOutsideTouchable(true);
        durationPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!durationPopup.isShowing()) {
            durationPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }

        durationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    @Override
    public void addScene(HamsterChildScene newSceneIndex) {
        this.scene = newSceneIndex;
        // This reads the first icon of the selected group, so that group must hold at least one
        // icon. The Boolean is unboxed for setSelected, so it must not be null.
        Boolean inlineState = getIconGroup(selectedGroupIndex).getIcons().get(0).getInlineAnimationState();
        btnInlineAnimationState.setSelected(inlineState);
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener listener) {

    }

    @Override
    public void onSceneChanged(HamsterChildScene scene) {

    }

    @Override
    public void showGroupOptions(HamsterChildScene scene, IconGroup group) {
        splitGroup(scene, group);
    }

    /**
     * Shows a popup for how long a group's objects stay, prefilled with oldCd. A valid value is
     * passed to presenter.setGroupCount.
     */
    public void showDwellTimePopup(View view, IconGroup group, int oldCd) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText editScore = contentView.findViewById(R.id.edit_icon_id);
        TextView tileId = contentView.findViewById(R.id.tile_id);
        TextView text1Id = contentView.findViewById(R.id.text1_id);
        tileId.setText("物件停留时间（s）");
        text1Id.setText("时间：");
        editScore.setText("" + oldCd);
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dwellTimePopup.dismiss();
            }
        });

        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editScore.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "时间还没有设置", Toast.LENGTH_LONG).show();
                } else if (editScore.getText().toString().length() > 1 && editScore.getText().toString().startsWith("0")) {
                    Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                } else {
                    presenter.setGroupCountCd(story, scene, group, Integer.valueOf(editScore.getText().toString()));
                    dwellTimePopup.dismiss();

                }
            }
        });

        dwellTimePopup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        dwellTimePopup.setClippingEnabled(false);
        dwellTimePopup.setFocusable(true);
        dwellTimePopup.setOutsideTouchable(true);
        dwellTimePopup.setBackgroundDrawable(new BitmapDrawable());
        if (!dwellTimePopup.isShowing()) {
            dwellTimePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }

        dwellTimePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    @Override
    public void editScene(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
    }

    @Override
    public void setIconSpeed(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration is guarded because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // setMouseStyle is called only on API level 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        presenter = new HamsterScenePresenter(this, this);
        iconName = IdUtils.newId();
        // One player, read under both names.
        audioPlayer = loadingDialog = new AudioPlayer(this);
        recordFunctionContainerHeight();
        // The item animator is cast to SimpleItemAnimator, which holds for the default animator.
        // Change animations are turned off so the frequent setData and notifyDataSetChanged calls
        // rebind rows without a cross-fade.
        rlBackground.setBackgroundColor(getResources().getColor(R.color.hamster_bg));
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void pauseScene(HamsterChildScene scene) {
        this.scene = scene;
        showBackground(scene.getBackground());
        groupAdapter.setChildScene(this.scene);
        List<IconGroup> hamsterSceneViewIconGroups = numberJudgedGroups(this.scene.getIconGroups());
        groupAdapter.setData(hamsterSceneViewIconGroups);
        // The event is posted only after the local background and the list have been updated, so
        // listeners see the new background value.
        EventBus.getDefault().post(new BaseEvent(EventCodes.BACKGROUND_CHANGED, this.scene.getBackground()));
    }

    /**
     * The video path comes from the first icon's replacement image, so the group must have a first
     * icon that has one. The shadow layout becomes INVISIBLE rather than GONE, so it keeps its
     * space while the player shows.
     */
    @Override
    public void setGroupSpeed(HamsterChildScene scene, IconGroup group) {
        ToastUtils.show(this, "添加视频成功");
        Icon icon = getFirstIcon(group);
        setVideoPath(icon.getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupAdapter();
    }

    private boolean isZero(int position) {
        if (position == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void showGrid(HamsterChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconMoved(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void setIconFrame(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectIconTip(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void cutIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void pasteIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTipIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconHintUpdated(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSceneListsSaved(HamsterChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVideoPlayTypeChanged(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSortedGroups(List<IconGroup> listIconGroup, HamsterChildScene scene) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSceneTextUpdated(HamsterChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDrawnIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSceneIndexUpdated(HamsterChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSceneLabelsSet(HamsterChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupValueSet(HamsterChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPlacedIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVideoFrameTypeChanged(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupsValueSet(HamsterChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTrackedIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTracedIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInlayStyleChanged(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconFlagChanged(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconCaptionUpdated(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNextQuestionTypeChanged(HamsterChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMarkedIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPinnedIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSceneTextApplied(HamsterChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOutlinedIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconInfoUpdated(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAttachedIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSceneSentence(HamsterChildScene scene, Voice voice) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSceneTextStored(HamsterChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCollectedIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSceneSettingUpdated(HamsterChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRecordedIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSavedIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void resizeScene(HamsterChildScene scene, int width, int height) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }
    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

}
