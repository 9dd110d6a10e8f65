package com.telritra.android.maker.ui.activity.make;
import cn.jzvd.JZMediaSystem;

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
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.jzvd.Jzvd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.caesar.musicspectrumbarlibrary.MusicSpectrumBar;
import com.google.gson.Gson;
import com.telritra.android.bean.Icon;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.IconItemTouchCallback;
import com.telritra.android.maker.utils.DurationUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.CompoundButton;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Voice;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.data.StarDrawables;
import java.util.Iterator;
import java.util.LinkedHashMap;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.bean.ReplacementImage;
import android.view.ViewTreeObserver;
import com.telritra.android.bean.Resource;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.InlayStyleEnum;


import android.view.WindowManager;
import androidx.annotation.Nullable;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.tencent.bugly.crashreport.CrashReport;
import com.telritra.android.maker.adpater.AdapterDefaults;
import android.graphics.Matrix;
import android.widget.Toast;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.PlayVideoType;

import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.RoundingUtils;
import butterknife.OnClick;
import app.common.json.util.DialogHelper;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import com.telritra.android.util.IdUtils;
import com.telritra.android.maker.widget.language.DialogFontSize;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.enums.TimeInterValEnum;
import com.telritra.android.maker.widget.language.DialogFontColor;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import android.os.Bundle;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.maker.data.bean.local.CopyChildScene;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.StoryCompletionPopup;
import android.Manifest;
import android.os.Environment;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.utils.DrawableUtils;
import butterknife.OnCheckedChanged;
import com.telritra.android.enums.ItemType;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.manager.TopicTypeManager;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.widget.language.DialogTurnToMp3;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogScoreType;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.presenter.StoryEditPresenterImpl;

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
    private PopupWindow colorPopup;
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

    private List<IconGroup> icons2;

    private void addRectIcon(Icon icon) {
        if (rectIcons2 == null) {
            rectIcons2 = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();

        // Icon coordinates are in source units and are scaled to view pixels, truncated toward
        // zero. Example: scale 0.5 turns x = 201 into 100.
        int x = (int) (icon.getX() * scale);
        int y = (int) (icon.getY() * scale);
        int x1 = (int) (icon.getX1() * scale);
        int y1 = (int) (icon.getY1() * scale);

        // The icon must carry a RectIcon. Its answer type and order are copied onto the scaled
        // rectangle.
        RectIcon rectIcon2 = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
        rectIcons2.add(rectIcon2);
        // The same scaled rectangle goes into both lists, so rectIcons2 and the view's rect list
        // stay in step.
        selectRectangleImage.getRectList().add(rectIcon2);
    }

    private boolean isImageGroup(IconGroup group) {
        // Only a group with exactly one icon counts as an image group. A null group is never one.
        return group != null && 1 == group.getIcons().size();
    }

    private void showImageOnly() {
        if (imageView != null) imageView.setVisibility(View.VISIBLE);
        if (cropImageView != null) cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null) blurImageView.setVisibility(View.INVISIBLE);
        if (gridView != null) gridView.setVisibility(View.INVISIBLE);
    }

    final void addElement(final int type, String voicePath) {
        // When isZero(type) holds, the voice becomes the story-level tip. Otherwise it is
        // attached to the icon group at type.
        if (isZero(type)) {
            LogUtils.logDebug("开始添加图景提示", voicePath);
            SessionManager.getInstance().getTempDataSource().setStoryTips(story, voicePath);
            refreshAdapter();
        } else {
            LogUtils.logDebug("开始添加Icon组提示", voicePath);
            IconGroup group = getIconGroupAt(type);
            SessionManager.getInstance().getTempDataSource().setIconGroupTips(group, voicePath);
            refreshAdapter();
        }
        // The tip background is refreshed after the adapter, and only when a target view is set.
        if (currentTargetView != null) setTipsBackground(currentTargetView, getTipsVoiceAt(type));
    }

    private boolean hasMultipleIcons(IconGroup groups) {
        // 判断当前的IconGroup是否有多个Icon
        return 1 < groups.getIcons().size();
    }

    private void showSentence(Story story) {
        text.setText(story.getSentenceText());
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    private void addMp3Icon(Icon icon) {


        // Only one mp3 view is kept. Each call replaces the previous one.
        mp3FrameLayout.removeAllViews();
        int x = (int) (icon.getX() * scale);
        int y = (int) (icon.getY() * scale);
        int x1 = (int) (icon.getX1() * scale);
        int y1 = (int) (icon.getY1() * scale);
        final View layout = android.view.View.inflate(EditStoryActivity.this, R.layout.item_mp3_icon_problem_making, null);

        View contain = layout.findViewById(R.id.container);

        ImageView player = layout.findViewById(R.id.player);
        TextView time_id = layout.findViewById(R.id.time_id);
        LinearLayout lin_id = layout.findViewById(R.id.lin_id);
        ImageView color_mp3_id = layout.findViewById(R.id.color_mp3_id);
        ImageView playback_status_id = layout.findViewById(R.id.playback_status_id);
        // 不让Item响应条目
        MusicSpectrumBar bar = layout.findViewById(R.id.bar_id);
        bar.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("ACETEST","监听");
                // Returning true consumes every touch on the spectrum bar, so it never reaches the
                // bar or its parent.
                return true;
            }
        });


        /**
         * 获取布局属性的高度和宽度，动态设置
         */
        ViewGroup.LayoutParams linearParams = playback_status_id.getLayoutParams(); //取控件当前的布局参数
        ViewGroup.LayoutParams lineparams2= bar.getLayoutParams();;
        // The status icon is a square of 60% of the rectangle height, and the bar takes 40%.
        // Example: a 100 px tall rectangle gives a 60 x 60 icon and a 40 px bar.
        double height = y1 - y;
        linearParams.height = (int) (height * 0.60);
        linearParams.width = (int) (height * 0.60);

        lineparams2.height = (int) (height * 0.40);

        contain.setVisibility(View.VISIBLE);
        // For type 1 the colour string must be one Color.parseColor accepts, such as "#RRGGBB". A
        // parse failure is not caught here.
        if (icon.getMp3Type() == 1) {
            lin_id.setVisibility(View.VISIBLE);
            player.setVisibility(View.GONE);
            String colorStr = icon.getMp3Colour();
            /**
             * 解析传过来的色值
             */
            color_mp3_id.setBackgroundColor(Color.parseColor(colorStr));
        } else {

            // A replacement image is shown only when its path is non-empty. Otherwise the spectrum
            // layout is used.
            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                lin_id.setVisibility(View.GONE);
                player.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(icon.getReplacementImage().getSrcPath())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20))).into(player);
            }
            else {
                lin_id.setVisibility(View.VISIBLE);
                player.setVisibility(View.GONE);
            }


        }

        // 获取到累计时间总数进行设值
        String length = "";
        long time = 0;
        // Any failure reading the duration is swallowed, leaving length empty and time at 0.
        try {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(icon.getVoice().getSrcPath());
            length = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retr.release();

            if (!TextUtils.isEmpty(length)) { //避免出现空指针异常
                long musicmillis = Long.parseLong(length);
            }

        } catch (Exception e) {
        }


        if (!TextUtils.isEmpty(length)) { //避免出现空指针异常
            // The duration comes back in milliseconds and is cut to whole seconds. Example:
            // "125000" becomes 125.
            time = (int) (Long.parseLong(length) / 1000);
        }
        try {

            String str = "";
            int acf10000 = 0;
            // The minutes part is added only when it is not "0". acf10000 becomes 1 for two or
            // more minute digits, 2 for one, and stays 0 when minutes are skipped.
            if (!com.telritra.android.maker.utils.DurationUtils.getMinutesPart(time).equals("0")) {
                str += com.telritra.android.maker.utils.DurationUtils.getMinutesPart(time) + "' ";
                if (com.telritra.android.maker.utils.DurationUtils.getMinutesPart(time).length() >= 2) {
                    acf10000 = 1;
                } else {
                    acf10000 = 2;
                }


            }

            if (!com.telritra.android.maker.utils.DurationUtils.getSecondsPart(time).equals("0")) {
                str += com.telritra.android.maker.utils.DurationUtils.getSecondsPart(time) + "''";
                if (acf10000 != 1 && acf10000 != 2) {
                    if (com.telritra.android.maker.utils.DurationUtils.getSecondsPart(time).length() >= 2) {

                    } else {

                    }
                }
            }


            // Parts equal to "0" are left out. With "2" minutes and "5" seconds the label reads 2'
            // 5''. When both are "0" the label is empty.
            time_id.setText(str);
        } catch (Exception e) {

        }

        // The view takes the scaled rectangle's size, x1 - x by y1 - y.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(x1 - x, y1 - y);
        layout.setLayoutParams(layoutParams);
        // Setting a null click listener still makes a View clickable, so taps on this view are
        // consumed and do nothing.
        layout.setOnClickListener(null);
        mp3FrameLayout.addView(layout);

        contain.setOnClickListener(null);
        // Placed with the same scaled rectangle used for its size.
        applyLayoutParams(layout, new ClickSceneView.ClickRect(x, y, x1 - x, y1 - y));
    }

    /**
     * 初始化要素列表
     */

    private void initElementsList() {
        // Runs once. Later calls do nothing while the adapter exists.
        if (elementsAdapter == null) {
            List<IconGroup> groups = filterGroups(story.getIconGroups());
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            elementsAdapter = new ElementsGroupAdapter(this, story, groups, selectedIndex, EditStoryActivity.this, EditStoryActivity.this, EditStoryActivity.this, EditStoryActivity.this);
            elementsAdapter.setItemLongClickListener(new ElementsGroupAdapter.ItemLongClickListener() {
                @Override
                public void onItemLongClicked(int position, IconGroup edit, RecyclerView.ViewHolder holder) {

                    if (elementsAdapter != null) {
                        // Entering edit mode by long press hides the function panels, changes the
                        // right button text and stops any playing video.
                        if (elementsAdapter.isEditMode()) {
                            hideAllFunctionContainers();
                            guideBar.setOnRightText("退出编辑");
                            Jzvd.releaseAllVideos();
                        }
                    }


                    // Dragging starts only for a contiguous selection. iconGroups is captured
                    // here, before startDrag, because onItemMoved reads it when the move ends.
                    if (isSelectionNotContiguous()) {
                        System.out.println("---------移动的Icon不是连续的----------");

                    } else {
                        System.out.println("---------移动的Icon是连续的----------");
                        iconGroups = elementsAdapter.getSelectedGroups();
                        //当长点击该Item时就开始拖拽

                        itemTouchHelper.startDrag(holder);

                    }


                }
            });
            mRecycleView.setItemAnimator(new DefaultItemAnimator());
            // The order counter is reset before the adapter is attached, so the first bind starts
            // numbering from a clean state.
            elementsAdapter.resetOrderCounter();
            mRecycleView.setAdapter(elementsAdapter);
            com.telritra.android.maker.adpater.make.IconItemTouchCallback itemTouchCallback = new IconItemTouchCallback(elementsAdapter, new com.telritra.android.maker.adpater.make.IconItemTouchCallback.MoveListener() {
                @Override
                public void onItemMoved(int temp, int temp2, int startIndexs, int endIndexs) {

                    System.out.println(startIndexs + "---" + endIndexs + "---" + temp + "----------开始移动完成----------" + temp2+"----------"+new Gson().toJson(elementsAdapter.getSelectedPositions()));
                    boolean isok = true;
                    // A drop onto a position that is itself selected makes isok false. That path
                    // skips the reorder and writes back the unchanged copy.
                    for (int i1 = 0; i1 < elementsAdapter.getSelectedPositions().size(); i1++) {
                        if (elementsAdapter.getSelectedPositions().get(i1) == endIndexs) {
                            isok = false;
                        }
                        System.out.println("-----------开始选中的下标-----------" + elementsAdapter.getSelectedPositions().get(i1));
                    }
                    // recordDatas is a fresh list holding the same group objects as
                    // copiedIconGroups. Removing or inserting here leaves copiedIconGroups as the
                    // reference order. copiedIconGroups must already be non-null when a move ends.
                    List<IconGroup> recordDatas = new ArrayList<>();
                    new Gson();
                    for (int i1 = 0; i1 < copiedIconGroups.size(); i1++) {
                        recordDatas.add(copiedIconGroups.get(i1));
                    }

                    System.out.println("-----------是否可以拖拽-----------" + isok);

                    if (isok) {
                        List<Integer> temps= new ArrayList<>();

                        if (elementsAdapter.getSelectedPositions() != null && elementsAdapter.getSelectedPositions().size() > 0) {

                            if (!hasIconGroups(story.getIconGroups())) {
                                int mindex3=1;
                                for (int i1 = 0; i1 < elementsAdapter.getSelectedPositions().size(); i1++) {
                                    // Selected positions read as 1-based here, and mindex3 grows
                                    // by one per removal because each removal shifts later items
                                    // left. Example: selected [3, 4] removes index 2, then 4 - 2 =
                                    // 2 again. The Integer minus int is an int, so this is
                                    // remove(int index), not remove(Object).
                                    recordDatas.remove(elementsAdapter.getSelectedPositions().get(i1)-mindex3);
                                    mindex3+=1;
                                }

                            }
                            int mindex = 1;
                            int adapterindex=0;

                            int typeIndex=0;
                            for (int i1 = 0; i1 < elementsAdapter.getSelectedPositions().size(); i1++) {
                                System.out.println("---------插在--------" + (endIndexs > temp));
                                // endIndexs greater than temp means the block was dragged forward,
                                // past where it started.
                                if (endIndexs > temp) {

                                    if (!hasIconGroups(story.getIconGroups())) {
                                        if (  adapterindex==0){
                                            // Once the drop point minus the selection size reaches
                                            // the end of the list, the block is appended instead
                                            // of inserted. While adapterindex is 0 this is checked
                                            // again on each pass.
                                            if (endIndexs-elementsAdapter.getSelectedPositions().size()>=recordDatas.size()) {
                                                adapterindex=1;
                                            }else {
                                                adapterindex=0;
                                            }
                                        }
                                        if (adapterindex>0) {
                                            System.out.println(recordDatas.size() + "--------endIndexs>temp-tr--------" + (endIndexs - temp - 1));
                                            // Takes the item at last selected position minus
                                            // mindex. Example: selected [3, 4] reads
                                            // copiedIconGroups index 3, then index 2.
                                            recordDatas.add(copiedIconGroups.get(elementsAdapter.getSelectedPositions().get(elementsAdapter.getSelectedPositions().size()-1)-mindex) );
                                            mindex+=1;
                                            temps.add(recordDatas.size()-0);
                                        }else {
                                                if (endIndexs>elementsAdapter.getSelectedPositions().size()) {
                                                    System.out.println(recordDatas.size() + "--------endIndexs>temp-fo--------" + (endIndexs - temp - 1));
                                                    // Every item goes in at the same index, endIndexs
                                                    // minus the selection count, taking the last
                                                    // selected item first. Each later insert pushes the
                                                    // earlier one right, so the block keeps its original
                                                    // order.
                                                    recordDatas.add(endIndexs-elementsAdapter.getSelectedPositions().size(), copiedIconGroups.get(elementsAdapter.getSelectedPositions().get(elementsAdapter.getSelectedPositions().size()-1)-mindex) );
                                                    temps.add(endIndexs-elementsAdapter.getSelectedPositions().size()+mindex);
                                                    mindex+=1;
                                                }

                                        }
                                        typeIndex = 1;
                                    } else {
                                        if (  adapterindex==0){
                                            if (endIndexs-elementsAdapter.getSelectedPositions().size()>=recordDatas.size()) {
                                                adapterindex=1;
                                            }else {
                                                adapterindex=0;
                                            }
                                        }
                                        if (adapterindex>0) {
                                            // For stories that keep icon groups, an append selects
                                            // from the end of the adapter data, minus the dragged
                                            // group count, plus mindex.
                                            temps.add(elementsAdapter.getData().size()-iconGroups.size()+mindex);
                                            mindex+=1;
                                            typeIndex = 2;
                                        } else {
                                            temps.add(endIndexs-elementsAdapter.getSelectedPositions().size()+mindex);
                                            mindex+=1;
                                            typeIndex = 1;
                                        }

                                    }
                                } else {
                                    System.out.println(recordDatas.size() + "--------endIndexs>temp-qm--------" + (endIndexs - temp - 1));
                                    if (!hasIconGroups(story.getIconGroups())) {
                                        // A backward move inserts at temp - 1 on each pass, last
                                        // selected item first, so the moved block keeps its order.
                                        // Selections then cover temp, temp + 1, and so on.
                                        recordDatas.add(temp -1, copiedIconGroups.get(elementsAdapter.getSelectedPositions().get(elementsAdapter.getSelectedPositions().size()-1)-mindex) );
                                        temps.add(temp+i1);
                                        mindex+=1;
                                    } else {
                                        for (int i3 = 0; i3 < iconGroups.size(); i3++) {
                                            mindex+=1;
                                            temps.add(temp + i3);
                                        }
                                    }
                                    typeIndex = 0;
                                }

                            }
                            if (hasIconGroups(story.getIconGroups())) {
                                System.out.println(elementsAdapter.getSelectedPositions() + "---" + recordDatas.size() + "---" + "2---------------是否可以拖拽------------------" + temp);;
                                List<IconGroup> iconGroupList;
                                // With more than one selected position, the dragged groups are
                                // taken out and put back at temp before expanding. A single
                                // selection keeps the adapter data as it is.
                                if (elementsAdapter.getSelectedPositions() != null && elementsAdapter.getSelectedPositions().size() > 1) {

                                    List<IconGroup> iconGroupList1 = excludeIconGroups(elementsAdapter.getData(), iconGroups);
                                    iconGroupList = insertIconGroups(iconGroupList1, temp, iconGroups, typeIndex, endIndexs);

                                    iconGroupList = expandIconGroups(iconGroupList);
                                } else {
                                    iconGroupList = elementsAdapter.getData();
                                    iconGroupList = expandIconGroups(iconGroupList);
                                }
                                // Selections are cleared before new data is set and rebuilt from
                                // temps afterwards, so the highlight follows the moved items and
                                // not their old indices.
                                elementsAdapter.clearSelections();
                                elementsAdapter.setHighlightSelected(true);
                                elementsAdapter.setData(iconGroupList);

                                elementsAdapter.setSelections(temps);
                                elementsAdapter.resetOrderCounter();
                                elementsAdapter.notifyDataSetChanged();
                                presenter.showGroupItems(sceneGroup.getResourceFormatVersion(), story, iconGroupList);

                                //重新复制最新的数据
                                copiedIconGroups.clear();
                                if (iconGroupList != null && iconGroupList.size() > 0) {
                                    for (int i1 = 0; i1 < iconGroupList.size(); i1++) {
                                        copiedIconGroups.add(iconGroupList.get(i1));
                                    }
                                }
                            } else {
                                // The same list becomes both the story's groups and the adapter
                                // data. copiedIconGroups gets its own element-wise copy.
                                story.setIconGroups(recordDatas);
                                elementsAdapter.clearSelections();
                                elementsAdapter.setHighlightSelected(true);
                                elementsAdapter.setData(recordDatas);

                                elementsAdapter.setSelections(temps);
                                elementsAdapter.resetOrderCounter();
                                elementsAdapter.notifyDataSetChanged();
                                presenter.showGroupItems(sceneGroup.getResourceFormatVersion(), story, recordDatas);

                                //重新复制最新的数据
                                copiedIconGroups.clear();
                                if (recordDatas.size() > 0) {
                                    for (int i1 = 0; i1 < recordDatas.size(); i1++) {
                                        copiedIconGroups.add(recordDatas.get(i1));
                                    }
                                }
                            }

                        } else {
                            System.out.println("1---------------是否可以拖拽------------------");

                            elementsAdapter.setData(story.getIconGroups());
                            elementsAdapter.resetOrderCounter();
                            elementsAdapter.notifyDataSetChanged();
                            presenter.showGroupItems(sceneGroup.getResourceFormatVersion(), story, story.getIconGroups());

                        }


                    } else {

                        if (elementsAdapter.getSelectedPositions() != null && elementsAdapter.getSelectedPositions().size() > 0) {
                            System.out.println("------------可以移动------------endIndexs:" + endIndexs + "---temp:" + temp + "----:endIndexs-adapter.getEditSelectedItemsIndex().size():" + elementsAdapter.getSelectedPositions().size() + "---recordDatas.size():" + recordDatas.size());
                            // Here recordDatas is still an untouched copy of copiedIconGroups, so
                            // the story goes back to the order from the last completed move.
                            story.setIconGroups(recordDatas);
                            elementsAdapter.setData(recordDatas);
                            elementsAdapter.resetOrderCounter();
                            elementsAdapter.notifyDataSetChanged();
                            presenter.showGroupItems(sceneGroup.getResourceFormatVersion(), story, recordDatas);


                        } else {
                            System.out.println("------------不可以移动------------endIndexs:" + endIndexs + "---temp:" + temp + "----:endIndexs-adapter.getEditSelectedItemsIndex().size():" + elementsAdapter.getSelectedPositions().size() + "---recordDatas.size():" + recordDatas.size());

                            // With no selection, nothing was dragged as a block, and the list is
                            // reloaded from the story.
                            elementsAdapter.setData(story.getIconGroups());
                            elementsAdapter.resetOrderCounter();
                            elementsAdapter.notifyDataSetChanged();
                            presenter.showGroupItems(sceneGroup.getResourceFormatVersion(), story, story.getIconGroups());
                        }
                    }

                }
            });
            // itemTouchHelper is only assigned here, after the adapter. The long-press listener
            // above uses it only when a drag begins.
            itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
            //将RecyclerView和ItemTouchHelper相关联
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }

    }

    private boolean drawModeEnabled;
    private StarsColourPopup colorPopup2;

    private boolean isImageTypeIcon(IconGroup iconGroup) {
        // The image-group check comes first, so getFirstIcon is only reached for image groups.
        if (!isImageGroup(iconGroup)) {
            return false;
        }
        Icon icon = getFirstIcon(iconGroup);
        return icon.getIconType().equals(IconType.InlayImageIcon)
                || icon.getIconType().equals(IconType.ImageResponseIcon)
                || icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                || icon.getIconType().equals(IconType.ReplacedShotIcon)
                || icon.getIconType().equals(IconType.CheckIcon)
                || icon.getIconType().equals(IconType.Mp3Icon)
                || icon.getIconType().equals(IconType.ClickToSeeAnswer)
                || icon.getIconType().equals(IconType.TipsIcon)
                || icon.getIconType().equals(IconType.ClickToSee)
                || icon.getIconType().equals(IconType.AsrContentIcon);
    }

    private void syncTimerSwitch(CompoundButton switch1) {
        // Once the group's timer is on, the switch is locked checked. It cannot be turned off from
        // here.
        switch1.setChecked(getIconGroupAt(selectedIndex).getTimer());
        if (getIconGroupAt(selectedIndex).getTimer()) {
            switch1.setEnabled(false);
        } else {
            switch1.setEnabled(true);
        }
    }

    // Adds the path to the tip labels when not selecting, removes it when selecting
    private void toggleSelectedId(IconGroup iconGroup, String contentPath, boolean toSelect) {
        List<String> allPaths = new ArrayList<>();

        if (story.getShareAnswersId() != null && story.getShareAnswersId().size() > 0) {
            allPaths = story.getShareAnswersId();
        }
        if (clickTipLabels == null || clickTipLabels.size() <= 0) {
            if (toSelect) {
            } else {
                clickTipLabels.add(contentPath);
            }
        } else {
            // containsId matches by substring, so a label that only contains contentPath counts as
            // present. Such a path is never added a second time.
            if (containsId(clickTipLabels, contentPath)) {
                if (toSelect) {
                    removeContaining(clickTipLabels, contentPath);
                }
            } else {
                if (toSelect) {
                } else {
                    clickTipLabels.add(contentPath);
                }
            }
        }
    }

    /**
     * Returns true if any element contains target as a substring. It scans the whole list even
     * after a hit. A null or empty list gives false.
     */
    private boolean containsId(List<String> paths, String target) {
        boolean have = false;
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                if (paths.get(i).contains(target)) {
                    have = true;
                }
            }
        }
        return have;
    }

    /**
     * An empty list gives true.
     */
    private boolean allChildScenes(List<IconGroup> paths) {
        for (IconGroup iconGroup : paths) {
            if (!iconGroup.isChildScene()) {
                return false;
            }
        }
        return true;
    }

    private boolean isDrawModeEnabled() {
        return drawModeEnabled;
    }

    private void setTipsBackground(View view, Voice mp3) {
        if (mp3 == null) {
            view.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            view.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    private void setInlayStyleBackground(View view, int radius) {
        // Only radius_0 gets the right-angle style. Every other radius gets the fillet style.
        if (radius == CornerRadius.radius_0) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    private void saveInlayIcon(IconGroup iconGroup, String path, ElementType uploadType, int position) {
        Icon icon = getFirstIcon(iconGroup);
        // These save helpers take the resource format version from sceneGroup. setIconSpeed and
        // showPageLink use AppContextHolder's version instead.
        presenter.setTimerButtonForIconGroup(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, path, uploadType, position);
    }

    private void saveIconMode(IconGroup iconGroup, String path, ElementType uploadType) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.showIconElement(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, path, uploadType);
    }

    private void requestClickChildScene(String name, String path, String idHomework, String imgId, String idPage) {
        SessionManager.getInstance().getTempDataSource().getClickChildScene(name, path, idHomework, imgId, idPage, new AppExecutorProvider.ClickCallback() {
            @Override
            public void onSceneLoaded(ClickChildScene clickChildScene) {
                clickChildScene.setTopicType(sceneGroup.getTopicType());
                EventBus.getDefault().postSticky(new BaseEvent(EventCodes.CLICK_CHILD_SCENE, story, clickChildScene));
                // Any exception from release is swallowed, so the event and the navigation still
                // happen.
                try {
                    audioPlayer.stop();
                } catch (Exception e) {

                }

                Intent intent = new Intent(EditStoryActivity.this, ClickChildSceneActivity.class);
                // The index is put in the intent as a string before selectedIndex is reset to 0
                // below. Reordering these lines would send 0.
                intent.putExtra("sceneGroupIndex", "" + selectedIndex);
                startActivity(intent);
                // After the child scene opens, the selection goes back to row 0 and that row is
                // redrawn.
                selectedIndex = 0;
                elementsAdapter.setSelectedPosition(selectedIndex);
                elementsAdapter.notifyItemChanged(selectedIndex);
                refreshItemAt(selectedIndex);

            }

            @Override
            public void onSceneNotAvailable() {
            }
        });
    }

    private void hideEditViews() {
        // Each view is null-checked. The blur view is the one that becomes visible while the rest
        // are hidden.
        if (imageView != null) imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null) cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null) blurImageView.setVisibility(View.VISIBLE);
        if (gridView != null) gridView.setVisibility(View.INVISIBLE);
    }

    private void saveIconOutcome(IconGroup iconGroup, String path, ElementType uploadType, int position) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.showElementDetail(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, path, uploadType, position);
    }

    private void requestAsrChildScene(String idPage, String idHomework, String idPaper, String idQuestion, String templateCategory) {
        SessionManager.getInstance().getTempDataSource().getAsrChildScene(idPage, idHomework, idPaper, idQuestion, templateCategory, new AppExecutorProvider.AsrCallback() {
            @Override
            public void onSceneNotAvailable() {
                ToastUtils.show(EditStoryActivity.this, "获取子题数据失败");
            }

            @Override
            public void onSceneLoaded(ASRChildScene ASRChildScene) {
                ASRChildScene.setTopicType(sceneGroup.getTopicType());
                try {
                    audioPlayer.stop();
                } catch (Exception e) {

                }
                // Here the player is released before the event is posted. In the click path the
                // event is posted first.
                EventBus.getDefault().postSticky(new BaseEvent(EventCodes.ASR_CHILD_SCENE, story, ASRChildScene));

                // The event is posted before the activity is started.
                AsrChildSceneActivity.start(EditStoryActivity.this);
                selectedIndex = 0;
                elementsAdapter.setSelectedPosition(selectedIndex);
                elementsAdapter.notifyItemChanged(selectedIndex);
                refreshItemAt(selectedIndex);

            }

        });
    }

    private void saveIconWithMode(IconGroup iconGroup, String path, ElementType uploadType, int position) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.showElementPosition(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, path, uploadType, position);
    }

    private void updateGroupPaths(IconGroup iconGroup, String contentPath, boolean toSelect) {
        if (groupAnswers == null || groupAnswers.size() <= 0) {
            if (toSelect) {
            } else {
                // put keys by group, so a new path replaces any earlier one stored for the same
                // group.
                groupAnswers.put(iconGroup, contentPath);
            }
        } else {
            if (hasValueContaining(groupAnswers, contentPath)) {
                if (toSelect) {
                    // The map is replaced with a filtered result, not changed in place. Code
                    // holding the old map keeps the old entries.
                    groupAnswers = filterOutValueContaining(groupAnswers, contentPath);
                }
            } else {
                if (toSelect) {
                } else {
                    groupAnswers.put(iconGroup, contentPath);
                }
            }
        }
    }

    /**
     * An empty list gives true, so an empty list passes both this check and allChildScenes.
     */
    private boolean noChildScenes(List<IconGroup> paths) {
        for (IconGroup iconGroup : paths) {
            if (iconGroup.isChildScene()) {
                return false;
            }
        }
        return true;
    }

    private void showConfirmDialog(String text, final View btn) {
        ConfirmPopupWindow dialog = new ConfirmPopupWindow(this);
        dialog.setContent(text);
        dialog.showCancelButton();
        // Not focusable and not outside-touchable, so only the confirm or cancel button closes the
        // dialog.
        dialog.setFocusable(false);
        dialog.setOutsideTouchable(false);
        dialog.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (btn == btnToolClean) {
                    drawViewPage.clearDrawing();
                } else if (btn == btnToolExitDraw || btn == rlBrushToolForBackground) {
                    if (!isZero(selectedIndex)) {
                        IconGroup iconGroup = getIconGroupAt(selectedIndex);
                        Icon icon = getFirstIcon(iconGroup);
                        Bitmap originalBitMap = BitmapFactory.decodeFile(icon.getSrcPath());
                        showBitmap(originalBitMap, 0);
                    }
                    hideDrawToolsAnimated(clDrawTools);

                }
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.showDimmed();
    }

    /**
     * 绘画
     *
     */
    private void selectDrawTool(final View btn, boolean showAdvancedOptions) {
        if (btn == btnToolPen) {
            // Pen, pencil, crayon and fluorescent pen are draw types 0 to 3, and the square and
            // round erasers are 4 and 5. The first argument to selectOnly is the tool just picked.
            drawViewPage.setDrawType(0);
            selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
            if (showAdvancedOptions) showDrawViewDialog(drawViewPage, true);
        } else if (btn == btnToolPencil) {
            drawViewPage.setDrawType(1);
            selectOnly(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
            if (showAdvancedOptions) showDrawViewDialog(drawViewPage, true);
        } else if (btn == btnToolCrayon) {
            drawViewPage.setDrawType(2);
            selectOnly(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
            if (showAdvancedOptions) showDrawViewDialog(drawViewPage, true);
        } else if (btn == btnToolFluorescentPen) {
            drawViewPage.setDrawType(3);
            selectOnly(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
            if (showAdvancedOptions) showDrawViewDialog(drawViewPage, true);
        } else if (btn == btnToolSquaredEraser) {
            drawViewPage.setDrawType(4);
            selectOnly(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
            // The erasers pass false to showDrawViewDialog, while the drawing tools pass true.
            if (showAdvancedOptions) showDrawViewDialog(drawViewPage, false);
        } else if (btn == btnToolRoundEraser) {
            drawViewPage.setDrawType(5);
            selectOnly(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
            if (showAdvancedOptions) showDrawViewDialog(drawViewPage, false);
        } else if (btn == btnToolVisible) {
            toggleSelected(btnToolVisible);
            // In the draw tools the adapter list is read at selectedIndex - 1, so selectedIndex
            // must be at least 1 here. Index 0 has no group in this lookup.
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            // A selected visibility button maps to 1 and an unselected one to -1. This method
            // passes no other value.
            int mode = btnToolVisible.isSelected() ? 1 : -1;
            presenter.setIconSpeed(AppContextHolder.getResFormatVersion(), story, icon, mode);
        } else if (btn == btnToolClean) {
            // The confirmation is only asked for when there are strokes to lose. An empty page is
            // cleared at once.
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clearDrawing();
            }

        } else if (btn == btnToolExitDraw) {
            // If strokes exist, the confirm dialog takes over and this branch returns. The restore
            // and hide below then run only from the dialog's confirm handler.
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
                return;
            }
            if (!isZero(selectedIndex)) {
                Bitmap originalBitMap = BitmapFactory.decodeFile(getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1)).getSrcPath());
                showBitmap(originalBitMap, 0);

            }
            hideDrawToolsAnimated(clDrawTools);
            selectOnly(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);

        } else if (btn == btnToolCommitDraw) {
            // With no strokes, nothing is written and the tools stay open.
            if (drawViewPage.getSavePath().size() == 0) {
                ToastUtils.show(this, "暂无保存内容");
                return;
            }
            SimpleDateFormat format;
            String dateStr;
            String fileName;
            format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
            dateStr = format.format(new Date(System.currentTimeMillis()));
            // The name joins ASRChildScene.name, the selected index and a yyyyMMdd_HHmmss stamp.
            // The stamp has one-second resolution, so two commits for the same index within one
            // second give the same name. Locale.CHINA keeps the digits the same whatever the
            // device locale is.
            fileName = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(selectedIndex), dateStr);
            // The temp dir is joined to the name with no separator added, so getTempDir() must
            // already end with one.
            String path = SessionManager.getInstance().onDestroy2() + fileName;
            if (isZero(selectedIndex)) {
                Bitmap bitmap = decodeFileWithDrawView(story.getBackground().getSrcPath());
                // The background is always scaled to a fixed 2080x1000, whatever its size. The
                // aspect ratio is not kept.
                bitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                FileUtils.saveBitmap(bitmap, path);
                presenter.showPageLink(AppContextHolder.getResFormatVersion(), story, path);
                // The PNG at path is deleted 300 ms after showPageLink has been given that path.
                // The tools are hidden in the same delayed step.
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.deleteFile(path);
                        // hide tools
                        hideDrawToolsAnimated(clDrawTools);
                    }
                }, 300);
            } else {
                IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                Icon icon = getFirstIcon(iconGroup);
                if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                    // The size comes from the icon's bounds, rounded. For example, x = 10.4 and x1
                    // = 110.9 give round(100.5) = 101. Bitmap.createBitmap throws if either side
                    // comes out at 0 or less.
                    int cropWidth = Math.round(icon.getX1() - icon.getX());
                    int cropHeight = Math.round(icon.getY1() - icon.getY());
                    Bitmap bitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
                    bitmap = renderBitmapWithDrawView(bitmap);
                    FileUtils.saveBitmap(bitmap, path);
                } else {
                    // A replacement image takes precedence over the icon's own source.
                    String filePath = icon.getReplacementImage() != null ? icon.getReplacementImage().getSrcPath() : icon.getSrcPath();
                    Bitmap bitmap = decodeFileWithDrawView(filePath);
                    FileUtils.saveBitmap(bitmap, path);
                }
                int mode = btnToolVisible.isSelected() ? 1 : -1;
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    saveInlayIcon(iconGroup, path, ElementType.STATIC, mode);
                } else if (icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.CheckIcon)
                        || icon.getIconType().equals(IconType.RightIcon)
                        || icon.getIconType().equals(IconType.DragClickErrorIcon)
                        || icon.getIconType().equals(IconType.DragClickRightIcon)
                        || icon.getIconType().equals(IconType.ErrorIcon)) {
                    saveIconOutcome(iconGroup, path, ElementType.STATIC, mode);
                } else {
                    // DragEmbeddedIcon does not save here. The file is kept in cameraFile and the
                    // mode selector is shown, so the save waits for a mode choice. DragPianoIcon
                    // saves at once with position 1. Any other type not listed above is not saved.
                    if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                        cameraFile = new File(path);
                        embeddedImModeSelector.setVisibility(View.VISIBLE);
                    } else if (icon.getIconType().equals(IconType.DragPianoIcon)) {
                        cameraFile = new File(path);
                        saveIconOutcome(iconGroup, cameraFile.getAbsolutePath(), ElementType.STATIC, 1);
                    }
                }
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The group is looked up again when the task runs. If the selection
                        // changes within the 300 ms, the bitmap shown comes from the new
                        // selection.
                        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                        Icon icon = getFirstIcon(iconGroup);
                        // Check, right and error icons show the story background with mode 1.
                        // Drag-click icons show the file just written. Drag-embedded and piano
                        // icons show nothing.
                        if (icon.getIconType() == IconType.CheckIcon
                                || icon.getIconType() == IconType.RightIcon
                                || icon.getIconType() == IconType.ErrorIcon) {
                            Bitmap BitMap = BitmapFactory.decodeFile(story.getBackground().getSrcPath());
                            showBitmap(BitMap, 1);
                        } else if (icon.getIconType() != IconType.DragEmbeddedIcon && icon.getIconType() != IconType.DragPianoIcon) {
                            if (icon.getIconType() == IconType.DragClickRightIcon
                                    || icon.getIconType() == IconType.DragClickErrorIcon) {
                                String filePath = new File(path).getPath();
                                Bitmap theBitMap = BitmapFactory.decodeFile(filePath);
                                showBitmap(theBitMap, 0);
                            } else {
                                Bitmap theBitMap = BitmapFactory.decodeFile(icon.getSrcPath());
                                showBitmap(theBitMap, 0);
                            }
                        }

                        // hide tools
                        hideDrawToolsAnimated(clDrawTools);
                    }
                }, 300);
            }
            // delete file
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    FileUtils.deleteFile(fileName);
                }
            }, 500);
        }
    }

    private void requestBalanceChildScene(String name, String path, String idPage, String idQuestion, String templateCategory) {
        SessionManager.getInstance().getTempDataSource().getBalanceChildScene(name, path, idPage, idQuestion, templateCategory, new AppExecutorProvider.BalanceCallback() {
            @Override
            public void onSceneNotAvailable() {
            }

            @Override
            public void onSceneLoaded(BalanceChildScene balanceChildScene) {
                balanceChildScene.setTopicType(sceneGroup.getTopicType());
                // Posted sticky: the balance editor registers after it starts.
                EventBus.getDefault().postSticky(new BaseEvent(EventCodes.BALANCE_CHILD_SCENE, story, balanceChildScene));
                Intent intent = new Intent(EditStoryActivity.this, BalanceChildSceneActivity.class);
                intent.putExtra("sceneGroupIndex", "" + selectedIndex);
                startActivity(intent);
                selectedIndex = 0;
                elementsAdapter.setSelectedPosition(selectedIndex);
                elementsAdapter.notifyItemChanged(selectedIndex);
                refreshItemAt(selectedIndex);

            }

        });
    }

    private void saveBackgroundBlur(Background background) {
        // The video, icon strip and gif views are hidden before the background bitmap is shown
        // with mode 0.
        jzPlayer.setVisibility(View.GONE);
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        {
            Bitmap bitmap = BitmapFactory.decodeFile(background.getSrcPath());
            showBitmap(bitmap, 0);
        }
    }

    private interface EditStoryMarker {
    }

    private String pendingText;

    /**
     * Substring match on values, not equality. A null or empty map gives false.
     */
    private boolean hasValueContaining(Map<IconGroup, String> map, String keyword) {
        if (map == null || map.size() <= 0) return false;
        for (Map.Entry<IconGroup, String> entry : map.entrySet()) {
            String value = entry.getValue();
            if (value.contains(keyword))
                return true;
        }
        return false;
    }

    /**
     * Grid rectangles are refreshed before the grid becomes visible. Each view is null-checked, so
     * this is a no-op before views are bound.
     */
    private void showCropView() {
        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null)
            cropImageView.setVisibility(View.VISIBLE);
        if (gridView != null) {
            refreshRectIcons();
            gridView.setVisibility(View.VISIBLE);
        }
        if (blurImageView != null)
            blurImageView.setVisibility(View.INVISIBLE);
    }

    private void createDragChildScene(String acceptAns, String totalTime, String moveableTime, String showSettlement, String resourceFormatVersion) {
        SessionManager.getInstance().getTempDataSource().createDragChildScene(acceptAns, totalTime, moveableTime, showSettlement, resourceFormatVersion,
                new AppExecutorProvider.DragCallback() {
                    @Override
                    public void onSceneLoaded(DragChildScene dragChildScene) {
                        dragChildScene.setTopicType(sceneGroup.getTopicType());
                        // The child scene is posted sticky together with the story before the editor
                        // activity starts, which takes it when it registers.
                        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.SCENE_DATA, story, dragChildScene));
                        // Any exception from stopping the player is ignored, so navigation goes
                        // ahead.
                        try {
                            audioPlayer.stop();
                        } catch (Exception e) {

                        }
                        // The index is put into the intent before selectedIndex is reset to 0
                        // below. Keep that order or the child screen gets 0.
                        Intent intent = new Intent(EditStoryActivity.this, DragChildSceneActivity.class);
                        intent.putExtra("sceneGroupIndex", selectedIndex + "");
                        startActivity(intent);
                        // After creating a child scene, the selection always goes back to the
                        // first row, which is redrawn.
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.notifyItemChanged(selectedIndex);
                        refreshItemAt(selectedIndex);
                    }

                    @Override
                    public void onSceneNotAvailable() {
                    }
                });
    }

    /**
     * Counts groups that are not child scenes and whose first icon is a CheckIcon. Returns true
     * only for exactly one such group. Every such group must hold at least one icon, or get(0)
     * throws.
     */
    private boolean hasSingleCheckIcon(List<IconGroup> iconGroups) {
        int n = 0;
        for (IconGroup iconGroup : iconGroups) {
            if (!iconGroup.isChildScene()) {
                Icon singleIcon = iconGroup.getIcons().get(0);
                if (singleIcon.getIconType().equals(IconType.CheckIcon))
                    n++;
            }
        }
        return n == 1;
    }

    /**
     * True when the map has an entry with exactly this key and value. A map holds one value per
     * key, so at most one entry can match.
     */
    private boolean containsEntry(Map<String, String> map, String key, String value) {
        if (map == null || map.size() <= 0)
            return false;
        boolean result = false;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String k = entry.getKey(), v = entry.getValue();
            if (key.equals(k) && value.equals(v))
                result = true;
        }
        return result;
    }

    /**
     * Curtain values are 1-based: value 1 selects curtainBackgrounds[0]. A value outside 1..length
     * throws ArrayIndexOutOfBoundsException.
     */
    private void applyCurtainType(CurtainType curtainType) {
        int index = curtainType.getValue() - 1;
        btnEditMaskForBackground.setBackgroundResource(StarDrawables.curtainBackgrounds[index]);
    }

    private void createDrawChildScene(String acceptTime, String maxLevel, String initLevel, String showSettlement, String resourceFormatVersion) {
        SessionManager.getInstance().getTempDataSource().createDrawChildScene(acceptTime, maxLevel, initLevel, showSettlement, resourceFormatVersion,
                new AppExecutorProvider.DrawCallback() {
                    // Only draw and typing creation report failure to the user.
                    @Override
                    public void onSceneNotAvailable() {
                        ToastUtils.show(EditStoryActivity.this, "获取子题数据失败");
                    }

                    @Override
                    public void onSceneLoaded(DrawChildScene drawChildScene) {
                        try {
                            audioPlayer.stop();
                        } catch (Exception e) {

                        }
                        drawChildScene.setTopicType(sceneGroup.getTopicType());
                        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.DRAW_SCENE_EVENT, story, drawChildScene));
                        DrawChildActivity.launch(EditStoryActivity.this);
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.notifyItemChanged(selectedIndex);
                        refreshItemAt(selectedIndex);
                    }
                });
    }

    /**
     * True when at least one group that is not a child scene has a ClickToSee icon first. The same
     * rule about at least one icon applies.
     */
    final boolean hasIconGroups(List<IconGroup> iconGroups) {
        int n = 0;
        for (IconGroup iconGroup : iconGroups) {
            if (!iconGroup.isChildScene()) {
                Icon singleIcon = iconGroup.getIcons().get(0);
                if (singleIcon.getIconType().equals(IconType.ClickToSee))
                    n++;
            }
        }
        return n > 0;
    }

    private boolean isStoryEditable() {
        boolean editable = SessionManager.getInstance().getTempDataSource().checkStoryEditable(story);
        return editable;
    }

    /**
     * Mirrors the selected group's curtain flag in the video checkbox. The selected index must
     * point at an existing group.
     */
    private void updateVideoCurtain() {
        IconGroup iconGroup = getIconGroupAt(selectedIndex);
        btnSetAllMaskBeforeForVideo.setChecked(iconGroup.getCurtain());
    }

    private void createFlyGophersChildScene(String acceptAns, String totalTime, String tryCount, String showSettlement, String resourceFormatVersion) {
        SessionManager.getInstance().getTempDataSource().createFlyGophersChildScene(acceptAns, totalTime, tryCount, showSettlement, resourceFormatVersion,
                new AppExecutorProvider.FlyGophersCallback() {
                    @Override
                    public void onSceneLoaded(FlyGophersChildScene flyGophersChildScene) {
                        flyGophersChildScene.setTopicType(sceneGroup.getTopicType());
                        // Posted sticky: the editor takes it when it registers, after it starts.
                        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.CHILD_SCENE_DATA, story, flyGophersChildScene));
                        Intent intent = new Intent(EditStoryActivity.this, FlyGophersChildSceneActivity.class);
                        intent.putExtra("sceneGroupIndex", selectedIndex + "");
                        startActivity(intent);
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.notifyItemChanged(selectedIndex);
                        refreshItemAt(selectedIndex);
                    }

                    @Override
                    public void onSceneNotAvailable() {

                    }
                });
    }

    /**
     * Assumes the selected positions are in ascending order. [2,3,4] gives false, [2,4] gives
     * true, and [4,3] also gives true. A null or empty list gives false, so this is the negation
     * of isConsecutive apart from null.
     */
    private boolean isSelectionNotContiguous() {
        boolean notContiguous = false;
        if (elementsAdapter.getSelectedPositions() != null) {
            int temp = 0;
            for (int i = 0; i < elementsAdapter.getSelectedPositions().size(); i++) {
                if (i == 0)
                    temp = elementsAdapter.getSelectedPositions().get(i);
                else {
                    temp = temp + 1;
                    int e = elementsAdapter.getSelectedPositions().get(i);
                    if (temp == e)
                        continue;
                    else {
                        notContiguous = true;
                        break;
                    }
                }
            }
        }
        return notContiguous;
    }

    /**
     * Same as the video checkbox, for the inlay-image checkbox.
     */
    private void updateInlayCurtain() {
        IconGroup iconGroup = getIconGroupAt(selectedIndex);
        btnSetAllMaskBeforeForInlayImage.setChecked(iconGroup.getCurtain());
    }

    private void createHamsterChildScene(String acceptAns, String totalTime, String tryCount, String showSettlement, String resourceFormatVersion) {
        SessionManager.getInstance().getTempDataSource().createHamsterChildScene(acceptAns, totalTime, tryCount, showSettlement, resourceFormatVersion,
                new AppExecutorProvider.HamsterCallback() {
                    @Override
                    public void onSceneLoaded(HamsterChildScene hamsterChildScene) {
                        hamsterChildScene.setTopicType(sceneGroup.getTopicType());
                        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.CHILD_SCENE_LOADED, story, hamsterChildScene));
                        Intent intent = new Intent(EditStoryActivity.this, HamsterChildSceneActivity.class);
                        intent.putExtra("sceneGroupIndex", selectedIndex + "");
                        startActivity(intent);
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.notifyItemChanged(selectedIndex);
                        refreshItemAt(selectedIndex);
                    }

                    @Override
                    public void onSceneNotAvailable() {

                    }
                });
    }

    /**
     * Edits the given list in place and returns that same list. With key "a", ["a1","a2","b"]
     * becomes ["b"].
     */
    private List<String> removeContaining(List<String> list, String key) {
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i);
            if (id.contains(key)) {
                list.remove(i);
                // step back so the element shifted into this slot is checked too
                i--;
            }
        }
        return list;
    }

    /**
     * True when text contains the id of any of the groups.
     */
    private boolean containsAnyGroupId(String text, List<IconGroup> groups) {
        for (IconGroup group : groups) {
            if (text.contains(group.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * While any brush tool is selected, other operations are treated as locked.
     */
    private boolean isOperationLocked() {
        return btnBrushToolForBackground.isSelected() || btnBrushToolForInlayImage.isSelected() ||
                btnBrushToolForImageResponse.isSelected() || btnBrushToolForCheckIcon.isSelected();
    }

    /**
     * Deletes the given groups only after the user confirms; "否" or cancelling leaves everything
     * unchanged. The subject id is copied onto the passed story before the dialog appears, so that
     * happens even if the user declines.
     */
    private void confirmDeleteIconGroups(Story story, List<IconGroup> iconGroups) {
        story.setSubjectId(sceneGroup.getSubjectId());
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        List<String> oldShareAnswersIds = new ArrayList<String>();
                        List<String> newShareAnswersIds = new ArrayList<String>();
                        Map<String, String> oldAnswersDatas = new LinkedHashMap<String, String>();
                        Map<String, String> newAnswersDatas = new LinkedHashMap<String, String>();

                        if (EditStoryActivity.this.story.getShareAnswersId() != null && EditStoryActivity.this.story.getShareAnswersId().size() > 0) {
                            oldShareAnswersIds = EditStoryActivity.this.story.getShareAnswersId();
                        }

                        if (EditStoryActivity.this.story.getShareAnswersDatas() != null && EditStoryActivity.this.story.getShareAnswersDatas().size() > 0) {
                            oldAnswersDatas = EditStoryActivity.this.story.getShareAnswersDatas();
                        }


                        // Rebuilds the shared multi-answer ids from the activity's own story, not
                        // the passed one. An id is kept when it contains none of the deleted
                        // groups' ids. The substring check against the ids joined so far stops
                        // the same id from being added twice.
                        try {
                            if (oldShareAnswersIds != null && oldShareAnswersIds.size() > 0) {
                                for (int n = 0; n < iconGroups.size(); n++) {
                                    for (int i1 = 0; i1 < oldShareAnswersIds.size(); i1++) {
                                        if (!containsAnyGroupId(oldShareAnswersIds.get(i1), iconGroups)) {
                                            if (newShareAnswersIds.size() > 0) {
                                                String shareAns = "";
                                                for (int i4 = 0; i4 < newShareAnswersIds.size(); i4++) {
                                                    shareAns = shareAns + newShareAnswersIds.get(i4);
                                                }
                                                if (shareAns != null && shareAns.contains(oldShareAnswersIds.get(i1))) {

                                                } else {
                                                    //收集共享多选未删除的id
                                                    newShareAnswersIds.add(oldShareAnswersIds.get(i1));
                                                }
                                            } else {

                                                //收集共享多选未删除的id
                                                newShareAnswersIds.add(oldShareAnswersIds.get(i1));
                                            }

                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {

                        }

                        // Same filter for the shared answer data. An entry is kept when its value
                        // contains none of the deleted groups' ids and no value kept so far already
                        // contains it. Kept entries keep their original keys and order.
                        try {
                            if (oldAnswersDatas != null && oldAnswersDatas.size() > 0) {
                                for (int n = 0; n < iconGroups.size(); n++) {
                                    Iterator<Map.Entry<String, String>> shareData = oldAnswersDatas.entrySet().iterator();
                                    while (shareData.hasNext()) {
                                        Map.Entry<String, String> entry = shareData.next();
                                        String kk = entry.getKey(), vv = entry.getValue();
                                        if (!containsAnyGroupId(vv, iconGroups)) {
                                            boolean hasData = false;
                                            if (newAnswersDatas.size() > 0) {
                                                Iterator<Map.Entry<String, String>> shareData1 = newAnswersDatas.entrySet().iterator();
                                                while (shareData1.hasNext()) {
                                                    Map.Entry<String, String> en = shareData1.next();
                                                    String vvv = en.getValue();
                                                    if (vvv.contains(vv)) {
                                                        hasData = true;
                                                    }
                                                }
                                                if (!hasData) {
                                                    newAnswersDatas.put(kk, vv);
                                                }
                                            } else
                                                newAnswersDatas.put(kk, vv);
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {

                        }

                        LogUtils.logDebug("删除分组 - 原数据", story.getIconGroups());
                        LogUtils.logDebug("删除分组", iconGroups);
                        // Removal runs after both filters, so the filters still see the groups
                        // being deleted.
                        for (IconGroup iconGroup : iconGroups) {
                            SessionManager.getInstance().getTempDataSource().removeIconGroup(story, iconGroup);
                        }
                        LogUtils.logDebug("删除结果", story.getIconGroups());


                        refreshAdapter();
                        try {
                            // The data map alone decides the outcome. If no shared answer data
                            // survives, the ids and both data maps are all set to null, even when
                            // some shared ids were kept.
                            if(newAnswersDatas.size() > 0) {
                                EditStoryActivity.this.story.setShareAnswersId(newShareAnswersIds);
                                EditStoryActivity.this.story.setShareAnswersDatas(newAnswersDatas);
                                EditStoryActivity.this.story.setIsTestShareAnswersDatas(newAnswersDatas);
                            } else {
                                EditStoryActivity.this.story.setShareAnswersId(null);
                                EditStoryActivity.this.story.setShareAnswersDatas(null);
                                EditStoryActivity.this.story.setIsTestShareAnswersDatas(null);
                            }
                        } catch (Exception e) {

                        }
                        // Reloads the adapter 200 ms later from the current story. Groups are
                        // collected, then filtered, and any multi-selection is cleared, so stale
                        // checked positions do not point at removed rows.
                        postTaskDelayed(new Runnable() {
                            @Override
                            public void run() {
                                elementsAdapter.setStory(EditStoryActivity.this.story);
                                List<IconGroup> iconGroups = collectGroups(EditStoryActivity.this.story.getIconGroups());
                                List<IconGroup> filterGroups = filterGroups(iconGroups);
                                elementsAdapter.setData(filterGroups);
                                elementsAdapter.clearSelections();
                                elementsAdapter.notifyDataSetChanged();
                            }
                        }, 200);
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Passed to confirmBlurSave. The work that needs the background bitmap runs inside run2.
     */
    public interface BlurFinishCallback {
        void run2();
    }

    private void createTypingChildScene(String acceptAns, String totalTime, String tryCount, String showSettlement, String resourceFormatVersion) {
        SessionManager.getInstance().getTempDataSource().createTypingChildScene(acceptAns, totalTime, tryCount, showSettlement, resourceFormatVersion,
                new AppExecutorProvider.TypingCallback() {
                    @Override
                    public void onSceneNotAvailable() {
                        ToastUtils.show(EditStoryActivity.this, "读取资源失败");
                    }

                    @Override
                    public void onSceneLoaded(TypingChildScene typingChildScene) {
                        LogUtils.logDebug("打字型子题----" + new Gson().toJson(typingChildScene));
                        try {
                            audioPlayer.stop();
                        } catch (Exception e) {

                        }
                        typingChildScene.setTopicType(sceneGroup.getTopicType());
                        // Unlike the other child-scene types, the selection is reset before the
                        // event is posted and no index is passed to the typing screen.
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.notifyItemChanged(selectedIndex);
                        refreshItemAt(selectedIndex);
                        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.TYPING_SCENE_EVENT, story, typingChildScene));
                        TypingChildSceneActivity.launch(EditStoryActivity.this);
                    }
                });
    }

    /**
     * Drops entries whose value contains the text. The result is keyed by reference identity, so
     * distinct IconGroup objects that compare equal stay separate. The input map must not be null.
     */
    private Map<IconGroup, String> filterOutValueContaining(Map<IconGroup, String> map, String value) {
        Map<IconGroup, String> newMap = new IdentityHashMap<>();
        for (Map.Entry<IconGroup, String> entry : map.entrySet()) {
            String k = entry.getValue();
            if (k.contains(value))
                continue;
            newMap.put(entry.getKey(), entry.getValue());
        }
        return newMap;
    }

    /**
     * Each element must be exactly one more than the previous one: [3,4,5] is true and [3,5] is
     * false. Empty and single-element lists are true.
     */
    private boolean isConsecutive(List<Integer> selectedList) {
        boolean isConsecutive = true;
        for (int i = 1; i < selectedList.size(); i++) {
            if (selectedList.get(i) - selectedList.get(i - 1) != 1) {
                isConsecutive = false;
                break;
            }
        }
        return isConsecutive;
    }

    /**
     * A display type of 1 shows the max drawable. Every other value shows the min drawable.
     */
    private void setDisplayTypeBackground(View view, Icon orgIcon) {
        if (orgIcon.getIsDisplayType() == 1) {
            view.setBackgroundResource(R.drawable.display_type_max_im);
        } else {
            view.setBackgroundResource(R.drawable.display_type_min_im);
        }
    }

    private void createUploadChildScene(String acceptTime, String acceptNum, String uploadType, String words, String resourceFormatVersion) {
        SessionManager.getInstance().getTempDataSource().createUploadChildScene(acceptTime, acceptNum, uploadType, words, resourceFormatVersion,
                new AppExecutorProvider.UploadCallback() {
                    @Override
                    public void onSceneLoaded(UploadChildScene uploadChildScene) {
                        try {
                            audioPlayer.stop();
                        } catch (Exception e) {

                        }
                        uploadChildScene.setTopicType(sceneGroup.getTopicType());
                        // The upload screen receives the index before it is reset below. The event
                        // is sticky, so the screen started next reads it when it registers.
                        UploadChildActivity.start(EditStoryActivity.this, selectedIndex);
                        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.UPLOAD_SCENE_EVENT, story, uploadChildScene));
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.notifyItemChanged(selectedIndex);
                        refreshItemAt(selectedIndex);
                    }

                    @Override
                    public void onSceneNotAvailable() {

                    }
                });
    }

    /**
     * Always marks the checkbox for the current step before anything else. The save prompt appears
     * only when c() is true and a blur bitmap exists. Otherwise the buttons are reset, the item is
     * optionally refreshed, and the callback runs at once.
     */
    private void confirmBlurSave(boolean refreshAfter, BlurFinishCallback callback) {
        setCheckBoxChecked(currentStep, true);
        if (blurImageView != null && blurImageView.c() && blurImageView.getBlurBitmap() != null) {
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                    .setMessage("是否要保存模糊操作？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            LogUtils.logDebug("点击保存编辑模糊");
                            Bitmap blurBitmap = blurImageView.getBlurBitmap();
                            // The file name is unique only to the second, for example
                            // "JPEG_yyyyMMdd_HHmmss_dim.png". Two saves within the same second
                            // produce the same path.
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                            String imageFileName = "JPEG_" + timeStamp + "_" + "dim.png";
                            String filePath = SessionManager.getInstance().getTempCacheDirs().getPickDir() + File.separator + imageFileName;
                            FileUtils.saveBitmap(blurBitmap, filePath);
                            // The saved path is handed on 100 ms later, and the blur view is
                            // hidden 200 ms after that. On this path refreshAfter is not used; the
                            // callback runs last.
                            postTaskDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onBlurSaved(filePath);
                                    postTaskDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (blurImageView != null) {
                                                blurImageView.setVisibility(View.GONE);
                                                resetDimButtons();
                                            }
                                            callback.run2();
                                        }
                                    }, 200);
                                }
                            }, 100);
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        // Declining leaves blur mode, hides the view and then calls the callback.
                        // Cancelling the dialog by back or outside touch calls neither branch.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            LogUtils.logDebug("点击退出模糊");
                            resetDimButtons();
                            blurImageView.setBlurMode(false);
                            blurImageView.setVisibility(View.GONE);
                            if (refreshAfter)
                                refreshItemAt(selectedIndex);
                            callback.run2();
                        }
                    })
                    .setCancelable(true)
                    .create()
                    .show();
        } else {
            resetDimButtons();
            if (refreshAfter)
                refreshItemAt(selectedIndex);
            callback.run2();
        }
    }

    /**
     * The rule is applied according to the scene group's resource format version.
     */
    private void applyNextQuestionType(NextQuestionType nextQuestionType) {
        presenter.setNextQuestionType(sceneGroup.getResourceFormatVersion(), story, nextQuestionType);
    }

    private void showDrawToolbar(View drawToolbar) {

        if (!isZero(selectedIndex)) {
            btnToolVisible.setVisibility(View.VISIBLE);
            // The adapter's list is offset by one from selectedIndex, so selectedIndex must be at
            // least 1 whenever blur is not applied, or this lookup goes out of range.
            final Icon firstIcon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            btnToolVisible.setSelected(firstIcon.getLoopCount() == 1);// 1为可见
        }
        // The slide-in only runs when the toolbar is hidden, so calling this again while it is
        // open keeps the current drawing instead of resetting it.
        if (drawToolbar.getVisibility() != View.VISIBLE) {
            int id = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation showAnim = AnimationUtils.loadAnimation(this, id);
            // This 300 ms overrides whatever duration the animation resource sets.
            showAnim.setDuration(300);
            showAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The canvas is reset and shown when the slide starts, so the user sees an
                    // empty page with the toolbar as it moves in.
                    drawViewPage.clearDrawing();
                    drawToolbar.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                            btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The element list is hidden only once the slide ends, so it stays on screen
                    // under the toolbar while the animation plays.
                    mRecycleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            drawToolbar.startAnimation(showAnim);
        }
    }

    /**
     * 隐藏所有功能切换界面
     */
    private void hideAllFunctionContainers() {
        // Resets the guide bar label and hides every function panel except iconGroupFunContainer,
        // which is left visible.
        guideBar.setOnRightText("退出编辑");
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerForBackgroundScroll.setVisibility(View.GONE);
        functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);

        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.VISIBLE);
        functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);

        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainerForMp3Icon.setVisibility(View.GONE);
        functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
        mp3FrameLayout.setVisibility(View.GONE);
        functionContainerForClickToSee.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);

    }

    /**
     * Does not notify the adapter. It clears pending state and then writes the story to the temp
     * data source using the scene group's resource format version.
     */
    final void refreshAdapter() {
        clearPendingState();
        SessionManager.getInstance().getTempDataSource().saveStory(sceneGroup.getResourceFormatVersion(), story);
    }

    /**
     * 为item设置布局参数
     */
    private void applyLayoutParams(View item, ClickSceneView.ClickRect rect) {
        // The cast needs the item to be a child of a FrameLayout. If it has no layout params yet,
        // nothing is changed and only a log line is written.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) item.getLayoutParams();
        if (params != null) {
            Log.d("FragmentLearnStoryFive", "layoutParams up!up!");
            params.leftMargin = rect.getX();
            params.topMargin = rect.getY();
            // Width comes from getWidth().
            params.width = rect.getWidth();
            params.height = rect.getHeight();
            item.setLayoutParams(params);
        } else {
            Log.d("FragmentLearnStoryFive", "layoutParams is null");
        }
    }

    /**
     * 显示文字编辑弹窗
     */
    private void showTextEditDialog(final int position) {
        LogUtils.logDebug("编辑文字弹窗");
        LogUtils.logDebug("编辑文字框", "编辑内容" +
                "---pistion" + position);
        TextInputDialog dialog = new TextInputDialog(this);
        String s = getItemText(position);
        dialog.setPresetText(s);
        // Confirmed text goes back to the same position through addOrEditText.
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String inputText) {
                addOrEditText(position, inputText);
            }
        }, false);
    }

    final void postEvent() {
        // The event carries no payload, so subscribers only get the edit code.
        EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_EDIT_EVENT, null));
    }

    /**
     * A new dialog is built on each call and replaces the one held in iconVoiceDialog. If there is
     * no voice, a null path is passed.
     */
    private void showVoiceDialog(int position, Voice voice) {
        iconVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String path = null;
        if (voice != null) {
            path = voice.getSrcPath();
        }
        iconVoiceDialog.setVoicePath(path);
        // The listener gets the same position and voice, so the result is written back to the
        // element that opened the dialog.
        iconVoiceDialog.showDialog(getSupportFragmentManager(), new VoiceDialogListener2(this, position, voice), false);
    }

    /**
     * This changes whether the box is enabled, not whether it is checked. Only the two dim-image
     * boxes are handled; any other id is ignored.
     */
    private void setCheckBoxChecked(int id, boolean isChecked) {
        if (id == R.id.btn_dim_image_for_shot_image) {
            btnDimImageForShotImage.setEnabled(isChecked);
        } else if (id == R.id.btn_dim_image_for_background) {
            btnDimImgForBackground.setEnabled(isChecked);
        }
    }

    private void refreshAdapter2() {
        elementsAdapter.notifyDataSetChanged();
    }

    private void setViewEnabled(View v, boolean enabled) {
        v.setEnabled(enabled);
    }

    /**
     * Resets the adapter's order counter before the full rebind, so the order shown is rebuilt
     * from the start.
     */
    private void resetElementsAdapter(int position, int resIconList_Count) {
        elementsAdapter.resetOrderCounter();
        elementsAdapter.notifyDataSetChanged();
    }

    /**
     * 扩展图标组
     */
    private List<IconGroup> expandIconGroups(List<IconGroup> iconGroups) {
        List<IconGroup> iconGroupList = new ArrayList<>();
        for (int i = 0; i < iconGroups.size(); i++) {
            // Groups with null icons or a single icon are copied as they are and are never
            // expanded.
            if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 1) {
                // The first icon's type must not be null, because equals is called on it.
                if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickToSee)) {
                    iconGroupList.add(iconGroups.get(i));
                    for (int k = 0; k < story.getIconGroups().size(); k++) {
                        if (iconGroups.get(i).getIcons().get(1).getIconIconGroupId() != null && iconGroups.get(i).getIcons().get(1).getIconIconGroupId().equals(story.getIconGroups().get(k).getId())) {
                            iconGroupList.add(story.getIconGroups().get(k));
                        }
                    }
                } else {
                    iconGroupList.add(iconGroups.get(i));
                }
            } else {
                iconGroupList.add(iconGroups.get(i));
            }
        }
        return iconGroupList;
    }

    /**
     * The question index goes under "KEY_INT"; the receiving side must read that same key.
     */
    public static void launch(Context context, int questionIndex) {
        Intent intent = new Intent(context, EditStoryActivity.class);
        intent.putExtra("KEY_INT", questionIndex);
        context.startActivity(intent);
    }

    private void applyFrameType(FrameType curFrameType) {
        // FrameType values start at 1, so value 1 picks index 0 of FRAME_TYPE_BACKGROUNDS; a value
        // of 0, or one past the array length, throws.
        btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.frameTypeBackgrounds[curFrameType.getValue() - 1]);
    }

    /**
     * editStatus is set before the gallery opens, so the result can be matched to the request. The
     * pick utility is created once, with the session's temp cache dirs.
     */
    private void pickPicture(int status, int width2, int height) {
        editStatus = status;
        if (picturePickUtils == null) {
            picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
        }

        PicturePickUtils.openGalleryWithAspectRatio(this, width2, height);

    }

    /**
     * Shows only the background panels and hides every other one. Unlike
     * hideAllFunctionContainers, this also hides iconGroupFunContainer.
     */
    private void showBackgroundFunctions(Background background) {
        functionContainerForBackgroundScroll.setVisibility(View.VISIBLE);
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainerForMp3Icon.setVisibility(View.GONE);
        functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
        mp3FrameLayout.setVisibility(View.GONE);
        functionContainerForClickToSee.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.VISIBLE);
        functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        // The tips voice is looked up by selectedIndex. The score type must not be null, since
        // getValue is called on it.
        setTipsBackground(btnAddTipsForBackground, getTipsVoiceAt(selectedIndex));
        setTimesImageBackground(btnSetClickTimesLimitForBackground, story.getMaxIconClickTimes());
        updateInputTimeoutButton();
        refreshOutputTimeoutButton();
        setStarsMultipleBackground(story.getStarMultiple());
        btnAbandonQuestionForBackground.setChecked(story.isAbandon());
        setAsrTimesBackground(story.getMaxTryTimes());
        applyCurtainType(story.getCurtainType());
        setScoreTypeBackground(story.getScoreType().getValue());
        setPageTypeBackground(story.getPageType());
        setNextQuestionTypeBackground(story.getNextQuestionType());
        updateMustClickOrderState();

    }

    /**
     * True if any one of the seven feed, colour, font-size or replace selectors is selected.
     */
    private boolean isAnySelectorSelected() {
        return selectorSorrectMapFeed.isSelected()
                || selectorTakeColor.isSelected()
                || selectorFontSizeControl.isSelected()
                || selectorCorrectPictureFeed.isSelected()
                || selectorCorrectImageFeedVideo.isSelected()
                || btnEditReplacedImage.isSelected()
                || btnEditReplacedVideo.isSelected();
    }

    /**
     * Drops child-scene groups whose id is in the subtheme id list; a group that is not a child
     * scene is kept even if its id is listed. With no groups, or a null or empty id list, the same
     * list instance is returned rather than a copy.
     */
    final List<IconGroup> filterGroups(List<IconGroup> iconGroups) {
        if (hasIconGroups(iconGroups)) {
            List<String> idList = getSubthemeGroupIds(iconGroups);
            if (idList != null && idList.size() > 0) {
                List<IconGroup> newIconGroupsList = new ArrayList<>();
                for (int i = 0; i < iconGroups.size(); i++) {
                    boolean isExists = false;
                    for (int j = 0; j < idList.size(); j++) {
                        // For example, groups [A, B(child, id "b"), C(id "c")] with ids ["b", "c"]
                        // give [A, C]: C stays because it is not a child scene.
                        if (iconGroups.get(i).isChildScene()) {
                            if (idList.get(j).equals(iconGroups.get(i).getId())) {
                                System.out.println("--------" + "已经合并了" + "---------" + i);
                                isExists = true;
                            }
                        }
                    }
                    if (!isExists) {
                        newIconGroupsList.add(iconGroups.get(i));
                    }
                }
                return newIconGroupsList;
            }
        }
        return iconGroups;
    }

    /**
     * 开启相册和相机选择
     */
    private void openPicker(int status) {
        // editStatus is stored before the dialog opens, because the pick callback and the later
        // result handling both read it.
        editStatus = status;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    // Status 3 crops the gallery pick to 2080 x 1000 and status 4 to 350 x 350.
                    // Any other status opens the gallery with no aspect ratio.
                    if (editStatus == 3) {
                        PicturePickUtils.openGalleryWithAspectRatio(EditStoryActivity.this, 2080, 1000);
                    } else if (editStatus == 4) {
                        PicturePickUtils.openGalleryWithAspectRatio(EditStoryActivity.this, 350, 350);
                    } else {
                        PicturePickUtils.openSingleImageGallery(EditStoryActivity.this);
                    }
                } else {
                    // Any choice other than GALLERY opens the file picker, whatever the status.
                    PicturePickUtils.openFilePickerForImages(EditStoryActivity.this);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling refreshes the story info, so the screen goes back to the stored story
                // state.
                refreshStoryInfo();
            }
        });

    }

    /**
     * Shows the function panels that fit the type of the group's first icon and hides all others.
     */
    private void refreshIconPanels(IconGroup group) {
        // A group that fails isImageGroup changes nothing. Panels, preview and player all stay as
        // the previous call set them.
        if (this.isImageGroup(group)) {
            // Only the first icon decides which panels appear. It is used without a null check, so
            // any group that passes isImageGroup must yield a non-null first icon.
            Icon icon = this.getFirstIcon(group);
            // Abstract and ex-abstract icons are tested before the icon type. They always get the
            // abstract panel, whatever getIconType returns.
            if (!icon.isAbsIcon() && !icon.isExAbsIcon()) {
                // Inlay and replaced-shot icons share the inlay panel in the outer else below.
                // equals is called on the value getIconType returns, so it must not be null for
                // any icon that reaches this point.
                if (!icon.getIconType().equals(IconType.InlayImageIcon) && !icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                    // This chain has no final else. An icon type that matches none of the branches
                    // changes no view, so the panels of the previously selected group stay on
                    // screen.
                    if (icon.getIconType().equals(IconType.AsrContentIcon)) {
                        // No container is reset before these branches. Each branch sets its
                        // containers one by one, and any container a branch does not name keeps
                        // whatever the previous call left it as. A newly added container therefore
                        // needs its own line in every branch.
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        // With no replacement image, neither the preview nor the player is
                        // touched, and both keep their previous visibility. A video replacement is
                        // played, and the preview is made INVISIBLE rather than GONE, so it keeps
                        // its layout space under the player.
                        ReplacementImage replacementImage = icon.getReplacementImage();
                        if (replacementImage != null) {
                            if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                                this.playVideo(replacementImage.getSrcPath());
                                mShadowLayout.setVisibility(View.INVISIBLE);
                                this.jzPlayer.setVisibility(View.VISIBLE);
                            } else {
                                mShadowLayout.setVisibility(View.VISIBLE);
                                this.jzPlayer.setVisibility(View.INVISIBLE);
                            }
                        }
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.VISIBLE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                        // The tips state is looked up through selectedIndex, while the click-times
                        // limit comes from the group argument. selectedIndex must be set before
                        // this runs if both are to describe the same group.
                        this.setTipsBackground(this.btnAddTipsForInlayImage, this.getTipsVoiceAt(this.selectedIndex));
                        this.syncTimerSwitch(this.btnSetTimerForInlayImage);
                        this.setTimesImageBackground(this.btnSetClickTimesLimitForInlayImage, group.getMaxReadTimes());

                        this.updateInlayCurtain();
                        // In draw mode the T1 to T3 checkbox mirrors isUseInPalace. Outside it,
                        // the box is only made INVISIBLE, which keeps its space, and its checked
                        // state stays as the last draw-mode refresh set it.
                        if (this.isDrawModeEnabled()) {
                            this.btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                            this.btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                        } else {
                            this.btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                        }

                    } else if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        ReplacementImage replacementImage = icon.getReplacementImage();
                        if (replacementImage != null) {
                            if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                                this.playVideo(replacementImage.getSrcPath());
                                mShadowLayout.setVisibility(View.INVISIBLE);
                                this.jzPlayer.setVisibility(View.VISIBLE);
                            } else {
                                mShadowLayout.setVisibility(View.VISIBLE);
                                this.jzPlayer.setVisibility(View.INVISIBLE);
                            }
                        }

                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        // The image-response type shows both its right panel and its left panel.
                        this.functionContainerForImageResponse.setVisibility(View.VISIBLE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.VISIBLE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        // This branch sets the tips and timer controls only; no click-times limit
                        // is applied for image-response icons.
                        this.setTipsBackground(this.btnAddTipsForImageRespond, this.getTipsVoiceAt(this.selectedIndex));
                        this.syncTimerSwitch(this.btnSetTimerForImageRespond);
                    } else if (icon.getIconType().equals(IconType.ShotIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.VISIBLE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.VISIBLE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        // A shot icon hides the player but does not set the preview's visibility.
                        // The preview keeps the state left by the previous selection.
                        this.jzPlayer.setVisibility(View.GONE);
                        this.setTipsBackground(this.btnAddTipsForShotImage, this.getTipsVoiceAt(this.selectedIndex));
                        this.syncTimerSwitch(this.btnSetTimerForShotImage);
                        this.setTimesImageBackground(this.btnSetClickTimesLimitForShotImage, group.getMaxReadTimes());
                        // The shot-image mask control follows the icon's background mask flag on
                        // every refresh.
                        this.setShotImageIconMask(icon.isBackgroundMask());
                        if (this.isDrawModeEnabled()) {
                            this.btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                            this.btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                        } else {
                            this.btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                        }
                    } else if (icon.getIconType().equals(IconType.VideoIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.VISIBLE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        // A video icon removes the preview entirely with GONE. Replacement videos
                        // in the other branches only make it INVISIBLE.
                        mShadowLayout.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.VISIBLE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.VISIBLE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.setTipsBackground(this.btnAddTipsForVideo, this.getTipsVoiceAt(this.selectedIndex));
                        this.syncTimerSwitch(this.btnSetTimerForVideo);
                        // When getVideoIcon returns null, the play-type and frame-type buttons
                        // keep the backgrounds set for the previously shown video icon.
                        if (icon.getVideoIcon() != null) {
                            this.setPlayTypeBackground(icon.getVideoIcon().getPlayVideoType());
                            this.applyFrameType(icon.getVideoIcon().getFrameType());
                        }
                        this.setTimesImageBackground(this.btnSetClickTimesLimitForVideo, group.getMaxReadTimes());
                        this.updateVideoCurtain();
                        // The icon's own source is played even when getVideoIcon is null, since
                        // this call is outside the check above.
                        this.playVideo(icon.getSrcPath());
                        if (this.isDrawModeEnabled()) {
                            this.btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                            this.btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                        } else {
                            this.btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                        }
                    } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.VISIBLE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.Mp3Icon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        // addMp3Icon runs on every refresh of an Mp3 group, before the mp3
                        // container and its frame are made visible.
                        this.addMp3Icon(icon);
                        this.functionContainerForMp3Icon.setVisibility(View.VISIBLE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.VISIBLE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.ClickToSeeAnswer)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.VISIBLE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.ClickToSee)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.VISIBLE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.AlipayPaymentIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.VISIBLE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                        // The display type, progress bar, corner style, click view type and
                        // third-party switch are refreshed from the icon before the drag-embedded
                        // panel is shown.
                        this.setDisplayTypeBackground(this.displayTypeEmbeddedIcon, icon);
                        this.setProgressBarBackground(this.btnProgressBarEmbeddedIcon, icon);
                        this.setInlayStyleBackground(this.styleRightAngleEmbeddedIcon, icon.getCornerRadius());
                        this.setClickViewTypeBackground(this.stylenoForEmbeddedIcon, icon);
                        this.dragEmbeddedIconEnableThirdPartyApi.setSelected(icon.isEnableThirdPartyApi());
                        // The Boolean is auto-unboxed for setSelected(boolean), so a null inline
                        // animation state throws a NullPointerException here, after the four
                        // controls above are already updated but before any panel is shown.
                        Boolean inlineAnimationState = icon.getInlineAnimationState();
                        this.btnInlineAnimationState.setSelected(inlineAnimationState);
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.VISIBLE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.DragAnimationIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.VISIBLE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.TipsIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);

                        ReplacementImage replacementImage = icon.getReplacementImage();
                        if (replacementImage != null) {
                            if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                                this.playVideo(replacementImage.getSrcPath());
                                mShadowLayout.setVisibility(View.INVISIBLE);
                                this.jzPlayer.setVisibility(View.VISIBLE);
                            } else {
                                mShadowLayout.setVisibility(View.VISIBLE);
                                this.jzPlayer.setVisibility(View.INVISIBLE);
                            }
                        }
                        // The corner style goes to the tips icon's own corner button, using the
                        // icon's radius.
                        this.setInlayStyleBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                        // getIconStyle is dereferenced directly, so every tips icon must carry an
                        // icon style.
                        this.setInlayStyleBackground(this.btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());

                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.VISIBLE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.VISIBLE);
                        // The click-times limit comes from the group, not from the individual
                        // icon.
                        this.setTimesImageBackground(this.btnSetClickTimesLimitForTipsIcon, group.getMaxReadTimes());
                    } else if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        ReplacementImage replacementImage = icon.getReplacementImage();
                        if (replacementImage != null) {
                            if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                                this.playVideo(replacementImage.getSrcPath());
                                mShadowLayout.setVisibility(View.INVISIBLE);
                                this.jzPlayer.setVisibility(View.VISIBLE);
                            } else {
                                mShadowLayout.setVisibility(View.VISIBLE);
                                this.jzPlayer.setVisibility(View.INVISIBLE);
                            }
                        }

                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.VISIBLE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);

                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.setTimesImageBackground(this.btnSetClickTimesLimitForTipsIcon, group.getMaxReadTimes());
                    }
                } else {
                    // This branch is reached only by InlayImageIcon and ReplacedShotIcon icons
                    // that are neither abstract nor ex-abstract.
                    this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                    this.functionContainerForDragIcon.setVisibility(View.GONE);
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null) {
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                            this.playVideo(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            this.jzPlayer.setVisibility(View.VISIBLE);
                        } else {
                            mShadowLayout.setVisibility(View.VISIBLE);
                            this.jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                    this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                    this.functionContainerForBackground.setVisibility(View.GONE);
                    this.functionContainerForShotImage.setVisibility(View.GONE);
                    this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                    this.functionContainerForInlayImage.setVisibility(View.VISIBLE);
                    this.functionContainerForVideo.setVisibility(View.GONE);
                    this.functionContainerForImageResponse.setVisibility(View.GONE);
                    this.functionContainerForIconGroup.setVisibility(View.GONE);
                    this.functionContainForTipsIcon.setVisibility(View.GONE);
                    this.iconGroupFunContainer.setVisibility(View.GONE);
                    this.functionContainerForAsrContent.setVisibility(View.GONE);
                    this.functionContainerForImageResponseError.setVisibility(View.GONE);
                    this.functionLeftContainerForBackground.setVisibility(View.GONE);
                    this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                    this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                    this.functionLeftContainerForVideo.setVisibility(View.GONE);
                    this.functionLeftContainerForInlayImage.setVisibility(View.VISIBLE);
                    this.functionContainerForCheckIcon.setVisibility(View.GONE);
                    this.functionContainerForMp3Icon.setVisibility(View.GONE);
                    this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                    this.mp3FrameLayout.setVisibility(View.GONE);
                    this.functionContainerForClickToSee.setVisibility(View.GONE);
                    this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    this.setTipsBackground(this.btnAddTipsForInlayImage, this.getTipsVoiceAt(this.selectedIndex));
                    this.syncTimerSwitch(this.btnSetTimerForInlayImage);
                    this.setTimesImageBackground(this.btnSetClickTimesLimitForInlayImage, group.getMaxReadTimes());
                    this.updateInlayCurtain();
                    this.setInlayStyleBackground(this.btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                    // getIconStyle is dereferenced directly here as well, so inlay and
                    // replaced-shot icons must carry an icon style.
                    this.setInlayStyleBackground(this.btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                    if (this.isDrawModeEnabled()) {
                        this.btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                        this.btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                    } else {
                        this.btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                    }
                }

            } else {
                // An abstract icon hides the player but leaves the preview's visibility unchanged.
                // The click-times limit is taken from the group, not the icon.
                this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                this.functionContainerForDragIcon.setVisibility(View.GONE);
                this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                this.functionContainerForBackground.setVisibility(View.GONE);
                this.functionContainerForShotImage.setVisibility(View.GONE);
                this.functionContainerForAbstractIcon.setVisibility(View.VISIBLE);
                this.functionContainerForInlayImage.setVisibility(View.GONE);
                this.functionContainerForVideo.setVisibility(View.GONE);
                this.functionContainerForImageResponse.setVisibility(View.GONE);
                this.functionContainerForIconGroup.setVisibility(View.GONE);
                this.functionContainForTipsIcon.setVisibility(View.GONE);
                this.iconGroupFunContainer.setVisibility(View.GONE);
                this.functionContainerForAsrContent.setVisibility(View.GONE);
                this.functionContainerForImageResponseError.setVisibility(View.GONE);

                this.functionLeftContainerForBackground.setVisibility(View.GONE);
                this.functionLeftContainerForAbstractIcon.setVisibility(View.VISIBLE);
                this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                this.functionLeftContainerForVideo.setVisibility(View.GONE);
                this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                this.functionContainerForCheckIcon.setVisibility(View.GONE);
                this.functionContainerForMp3Icon.setVisibility(View.GONE);
                this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                this.mp3FrameLayout.setVisibility(View.GONE);
                this.functionContainerForClickToSee.setVisibility(View.GONE);
                this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                this.jzPlayer.setVisibility(View.GONE);
                this.setTipsBackground(this.btnAddTipsForAbstractIcon, this.getTipsVoiceAt(this.selectedIndex));
                this.syncTimerSwitch(this.btnSetTimerForAbstractIcon);
                this.setTimesImageBackground(this.btnSetClickTimesLimitForAbstractIcon, group.getMaxReadTimes());
                // The inlay curtain is refreshed for abstract icons too, just as in the inlay and
                // ASR branches.
                this.updateInlayCurtain();
                if (this.isDrawModeEnabled()) {
                    this.btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
                    this.btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
                } else {
                    this.btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
                }

            }
        }

    }

    /**
     * 收集点击查看子主题Icon所指向的图片组id
     */
    private List<String> getSubthemeGroupIds(List<IconGroup> iconGroups) {
        // This returns an empty list when no group qualifies.
        List<String> subGroupIds = new ArrayList<>();

        for (IconGroup iconGroup : iconGroups) {
            // Child-scene groups are skipped even when their second icon is a subtheme.
            if (iconGroup.isChildScene()) {
                continue;
            }

            List<Icon> icons = iconGroup.getIcons();
            // Only the second icon (index 1) is checked, so groups with fewer than two icons can't
            // hold a subtheme link.
            if (icons == null || icons.size() <= 1) {
                continue;
            }

            Icon icon = icons.get(1);
            if (icon.getIconType().equals(IconType.ClickToSeeTypeSubtheme)) {
                subGroupIds.add(icon.getIconIconGroupId());
            }
        }

        return subGroupIds;
    }

    private void openVideoPicker(int position) {
        // The position is stored before the dialog opens because the chosen video arrives later
        // and needs to know its target.
        this.clickPosition = position;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType selectType) {
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (selectType == PictureSelectType.GALLERY) {
                    PicturePickUtils.openVideoGallery(EditStoryActivity.this);
                } else {
                    PicturePickUtils.openFilePickerForVideos(EditStoryActivity.this);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling still refreshes, so the screen matches the story even when no video
                // was picked.
                refreshStoryInfo();
            }
        });
    }

    //    图片组功能的方法开始
    private void showFunButtonForIconGroup(IconGroup iconGroup) {
        // Image groups take precedence over multi-icon groups. A group that is neither leaves the
        // panels as they were.
        if (isImageGroup(iconGroup)) {
            tvAfterPlayingDismiss.setText("播放后消失");
            // An AsrContentIcon group relabels the same switch as looping, overriding the default
            // label set above.
            if (getFirstIcon(iconGroup).getIconType().equals(IconType.AsrContentIcon)) {
                tvAfterPlayingDismiss.setText("循环");
            }
            System.out.println("----------showFunButtonForIconGroup----------1");
            refreshIconPanels(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            System.out.println("----------showFunButtonForIconGroup----------2");
            showIconGroupFunctions(iconGroup);
        }
    }

    private Bitmap decodeFileWithDrawView(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding as ARGB_8888 keeps full color and alpha for the drawing overlay.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return drawViewPage.mergeDrawing(BitmapFactory.decodeFile(imagePath, options));
    }

    private void playStorySentence(Story story) {
        // A story without a sentence plays nothing.
        if (story.getSentence() != null) {
            playSentenceAudio(story.getSentence().getSrcPath(), null);
        }
    }

    private void showIconGroupFunctions(IconGroup iconGroup) {
        if (hasMultipleIcons(iconGroup)) {
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);

            functionContainerForBackgroundScroll.setVisibility(View.GONE);
            functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForClickToSee.setVisibility(View.GONE);
            functionContainerForAsrContent.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);

            functionContainerForImageResponseError.setVisibility(View.GONE);
            iconGroupFunContainer.setVisibility(View.GONE);
            functionLeftContainerForBackground.setVisibility(View.GONE);

            functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.GONE);
            functionLeftContainerForImageResponse.setVisibility(View.GONE);
            functionLeftContainerForShotImage.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionLeftContainerForVideo.setVisibility(View.GONE);
            functionLeftContainerForInlayImage.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);

            functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
            // A group whose first icon is ClickToSee gets no icon-group panel, left or right, and
            // the shadow layout is hidden too.
            if (!iconGroup.getIcons().get(0).getIconType().equals(IconType.ClickToSee)) {
                functionContainerForIconGroup.setVisibility(View.VISIBLE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);

                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
            } else {
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                mShadowLayout.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);

                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);

                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            }

            // The tips button reflects the tip at the current selectedIndex field, not a
            // parameter.
            setTipsBackground(btnAddTipsForIconGroup, getTipsVoiceAt(selectedIndex));
            syncTimerSwitch(btnSetTimerForIconGroup);
        }
    }

    private Bitmap renderBitmapWithDrawView(Bitmap resource) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return drawViewPage.mergeDrawing(resource);
    }

    final Icon getFirstIcon(IconGroup iconGroup) {
        // This assumes the group has at least one icon.
        return iconGroup.getIcons().get(0);
    }

    // 位置0为图景，其余位置对应图片组
    private void playItemAt(int selectedIndex) {
        // Position 0 is the scene, which plays the story sentence. Any other position plays
        // adapter item selectedIndex - 1; for example, 3 plays data item 2.
        if (isZero(selectedIndex)) {
            playStorySentence(story);
        } else {
            editVideoGroup(elementsAdapter.getData().get(selectedIndex - 1));
        }
    }

    private void setShotImageIconMask(boolean isBackground) {
        // true shows the icon without its background, false shows it with its background.
        if (isBackground) {//如果是去掉背景
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    private void initFunctionContainerLayout() {

        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // Height is 0 until the first layout pass, so the cached height and
                    // resizeAllViews wait for a positive value. Any exception here is ignored.
                    if (functionContainer.getHeight() > 0) {
                        functionContainerHeight = functionContainer.getHeight();
                        functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        resizeAllViews();
                    }
                } catch (Exception e) {

                }

            }
        });

    }

    private void setClickViewTypeBackground(View btnChangeClickViewTypeForBackground, Icon iconAbstract) {
        // Any click view type other than FRAME or SPOT shows the "no style" image.
        if (iconAbstract.getClickViewType().equals(ClickViewType.FRAME)) {
            btnChangeClickViewTypeForBackground.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        } else if (iconAbstract.getClickViewType().equals(ClickViewType.SPOT)) {
            btnChangeClickViewTypeForBackground.setBackgroundResource(R.drawable.btn_change_click_view_type_for_background_normal);
        } else {
            btnChangeClickViewTypeForBackground.setBackgroundResource(R.drawable.btn_inlay_style_no);
        }
    }

    // 含有勾选/正确/错误Icon时，为这些图片组依次编号，其余编号为0
    final List<IconGroup> collectGroups(List<IconGroup> iconGroups) {
        boolean isHitGroup = false;
        for (int i = 0; i < iconGroups.size(); i++) {
            if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)
                    || iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)
                    || iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                isHitGroup = true;
                break;
            }
        }

        List<IconGroup> iconGroupList = new ArrayList<>();
        if (isHitGroup) {
            int count = 0;
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    count++;
                    IconGroup iconGroup = iconGroups.get(i);
                    iconGroup.setIndex(count);
                    iconGroupList.add(iconGroup);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    count++;
                    IconGroup iconGroup = iconGroups.get(i);
                    iconGroup.setIndex(count);
                    iconGroupList.add(iconGroup);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    count++;
                    IconGroup iconGroup = iconGroups.get(i);
                    iconGroup.setIndex(count);
                    iconGroupList.add(iconGroup);
                } else {
                    IconGroup iconGroup = iconGroups.get(i);
                    iconGroup.setIndex(0);
                    iconGroupList.add(iconGroup);
                }
            }
            return iconGroupList;
        } else {
            return iconGroups;
        }
    }

    private void setInlayStyleBackground(View btnInlayStyleForBackground, InlayStyleEnum inlayStyle) {
        // Every style other than NO shows the frame image.
        if (inlayStyle == InlayStyleEnum.NO) {
            btnInlayStyleForBackground.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            btnInlayStyleForBackground.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    final IconGroup getIconGroupAt(int selectedIndex) {
        IconGroup iconGroup;
        int index = selectedIndex - 1;
        // The bound is checked against the adapter data the item is read from. An out-of-range
        // index (-1 for the background row) shows a toast and returns null, and callers must
        // handle that null.
        if (index >= 0 && index < elementsAdapter.getData().size()) {
            iconGroup = elementsAdapter.getData().get(index);
        } else {
            ToastUtils.show(this, "数据有误,请重新选择Icon");
            iconGroup = null;
        }
        return iconGroup;
    }

    private void playVideo(String videoPath) {
        if (!FileUtils.fileExists(videoPath)) {
            ToastUtils.show(this, "视频文件丢失，请重新添加");
        }
        // setUp still runs when the file is missing, after the toast.
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
        jzPlayer.setUp(videoPath, "", 0, JZMediaSystem.class);
    }

    private void showFunctionAt(int selectedIndex) {
        // In edit mode every function panel stays hidden whatever the selection.
        if (elementsAdapter.isEditMode()) {
            hideAllFunctionContainers();
        } else {
            if (isZero(selectedIndex)) {
                showBackgroundFunctions(story.getBackground());
            } else {
                if (hasIconGroups(story.getIconGroups())) {
                    IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
                    showFunButtonForIconGroup(group);
                } else {
                    showFunButtonForIconGroup(getIconGroupAt(selectedIndex));
                }
            }
        }
    }

    private Voice getGroupVoice(IconGroup iconGroup) {
        Voice voice;
        if (isImageGroup(iconGroup)) {
            // An image group keeps its voice on the first icon. Other groups keep it on the group
            // itself.
            voice = getFirstIcon(iconGroup).getVoice();
        } else {
            voice = iconGroup.getVoice();
        }
        return voice;
    }

    private void playSentenceAudio(String audioPath, AudioPlayer.PlayCompleteListener playCompleteListener) {
        audioPlayer.playFile(audioPath, playCompleteListener, true);
    }

    private void refreshItemAt(int selectedIndex) {
        // Playing videos are released before the panels for the new selection are built.
        Jzvd.releaseAllVideos();
        refreshItemText(selectedIndex);
        refreshBackgroundButtons(selectedIndex);
        showFunctionAt(selectedIndex);
    }

    private String getGroupDisplayText(IconGroup group) {
        String text;
        if (isImageGroup(group)) {
            // Display text follows the same split as the voice: the first icon for image groups,
            // the group for others.
            Icon icon = getFirstIcon(group);
            text = SessionManager.getInstance().getTempDataSource().getIconDisplayText(icon);
        } else {
            text = SessionManager.getInstance().getTempDataSource().getIconGroupDisplayText(group);
        }
        return text;
    }

    final void addTipsVoice(int selectedIndex, Voice tipVoice) {
        if (isZero(selectedIndex)) {
            LogUtils.logDebug("开始删除图景提示", tipVoice);
            SessionManager.getInstance().getTempDataSource().updateStoryTip(story, tipVoice);
            refreshAdapter();
        } else {
            LogUtils.logDebug("开始添加Icon组提示", tipVoice);
            IconGroup group = getIconGroupAt(selectedIndex);
            SessionManager.getInstance().getTempDataSource().updateIconGroupTip(group, tipVoice);
            refreshAdapter();
        }
        // The button is redrawn only when a target view was recorded.
        if (currentTargetView != null) {
            setTipsBackground(currentTargetView, getTipsVoiceAt(selectedIndex));
        }
    }

    private void refreshBackgroundButtons(int selectedIndex) {
        if (hasIconGroups(story.getIconGroups())) {
            if (isZero(selectedIndex)) {
                saveBackgroundBlur(story.getBackground());
            } else {
                IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                // When icon groups exist, a group with exactly one icon takes the image path and
                // everything else takes the video path. Without icon groups, isImageGroup decides
                // instead.
                if (iconGroup.getIcons() != null && iconGroup.getIcons().size() == 1) {
                    refreshImageGroup(iconGroup);
                } else {
                    showIconGroupIcons(iconGroup);
                }

            }

        } else {
            if (isZero(selectedIndex)) {
                saveBackgroundBlur(story.getBackground());
            } else {
                IconGroup iconGroup = getIconGroupAt(selectedIndex);
                if (isImageGroup(iconGroup)) {
                    refreshImageGroup(iconGroup);
                } else {
                    showIconGroupIcons(iconGroup);
                }
            }
        }

    }

    private String getItemText(int selectedIndex) {
        String name;
        if (isZero(selectedIndex)) {
            name = story.getSentenceText();
        } else {
            IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
            String groupName;
            if (isImageGroup(group)) {
                // The name follows the same split: the first icon's name for image groups, the
                // group's name for others.
                groupName = getFirstIcon(group).getName();
            } else {
                groupName = group.getName();
            }
            name = groupName;
        }
        return name;
    }

    final void deleteVoiceAt(int selectedIndex) {
        LogUtils.log("开始删除语音");
        // Both branches delete the file first and then clear the reference. They differ only in
        // how the group is found: directly from the adapter data here, or through getIconGroupAt
        // with its bounds check below.
        if (hasIconGroups(story.getIconGroups())) {
            Resource getResource = getResourceVoiceAt(selectedIndex);
            // A voice with no path has no file to delete, but its reference is still cleared.
            if (getResource != null && !TextUtils.isEmpty(getResource.getSrcPath())) {
                LogUtils.log("开始删除语音文件：" + getResource.getSrcPath());
                FileUtils.deleteFile(getResource.getSrcPath());
            }
            if (isZero(selectedIndex)) {
                LogUtils.logDebug("删除图景语音引用", story);
                story.setSentence(null);
            } else {
                IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                if (isImageGroup(iconGroup)) {
                    Icon firstIcon = getFirstIcon(iconGroup);
                    LogUtils.logDebug("删除Icon语音引用", firstIcon);
                    firstIcon.setVoice(null);
                } else {
                    LogUtils.logDebug("删除IconGroup语音引用", iconGroup);
                    iconGroup.setVoice(null);
                }
            }
        } else {
            Resource getResource = getVoiceAt(selectedIndex);
            if (getResource != null && !TextUtils.isEmpty(getResource.getSrcPath())) {
                LogUtils.log("开始删除语音文件：" + getResource.getSrcPath());
                FileUtils.deleteFile(getResource.getSrcPath());
            }
            if (isZero(selectedIndex)) {
                LogUtils.logDebug("删除图景语音引用", story);
                story.setSentence(null);
            } else {
                IconGroup iconGroup = getIconGroupAt(selectedIndex);
                if (isImageGroup(iconGroup)) {
                    Icon firstIcon = getFirstIcon(iconGroup);
                    LogUtils.logDebug("删除Icon语音引用", firstIcon);
                    firstIcon.setVoice(null);
                } else {
                    LogUtils.logDebug("删除IconGroup语音引用", iconGroup);
                    iconGroup.setVoice(null);
                }
            }
        }
        // This notifies with selectedIndex itself, not selectedIndex - 1, following the numbering
        // where position 0 is the scene.
        elementsAdapter.notifyItemChanged(selectedIndex);
    }

    private void refreshItemText(int selectedIndex) {
        // Any failure while building the text leaves the label unchanged.
        try {
            text.setText(getItemText(selectedIndex));
        } catch (Exception e) {

        }

    }

    private Voice getTipsVoiceAt(int selectedIndex) {
        Voice voice = null;
        if (isZero(selectedIndex)) {
            // With no tips this returns null. checkedIconIndex picks among the tips and must be
            // below their count.
            if (story.getTips().size() != 0) {
                voice = story.getTips().get(checkedIconIndex);
            }
        } else {
            IconGroup group = getIconGroupAt(selectedIndex);
            // getIconGroupAt can return null here when the index is out of range.
            if (group.getTips().size() != 0) {
                voice = group.getTips().get(checkedIconIndex);
            }
        }

        return voice;
    }

    private List<IconGroup> excludeIconGroups(List<IconGroup> iconGroups, List<IconGroup> setIds) {
        List<IconGroup> iconGroupList = new ArrayList<>();

        for (int i = 0; i < iconGroups.size(); i++) {
            boolean isExist = false;
            // A null or empty exclusion list returns every group. Matching is by getId(), order is
            // kept, and every group sharing an excluded id is dropped.
            if (setIds != null && setIds.size() > 0) {
                for (int j = 0; j < setIds.size(); j++) {
                    if (iconGroups.get(i).getId().equals(setIds.get(j).getId())) {
                        isExist = true;
                    }
                }

            }

            if (!isExist) {
                iconGroupList.add(iconGroups.get(i));
            }
        }

        return iconGroupList;

    }

    private void setAsrTimesBackground(int speakTimes) {
        // speakTimes is 1-based, so 1 maps to speakTimesImages[0]. It must be between 1 and the
        // array length.
        btnSetAsrTimesForBackground.setBackgroundResource(StarDrawables.asrTimesDrawables[speakTimes - 1]);
    }

    private Voice getVoiceAt(int selectedIndex) {
        Voice voice;
        if (isZero(selectedIndex)) {
            voice = story.getSentence();
        } else {
            // This path goes through getIconGroupAt and may get null. getResourceVoiceAt reads the
            // adapter data directly.
            IconGroup iconGroup = getIconGroupAt(selectedIndex);
            voice = getGroupVoice(iconGroup);
        }
        return voice;
    }

    private void resetDimButtons() {
        // Both dim switches are cleared together.
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    private void setTimesImageBackground(View btnSetTimesForBackground, int showTimes) {
        // -1 and 0 show the same image. A value at or past the array length only shows a toast and
        // leaves the current background unchanged.
        if (showTimes == -1) {
            btnSetTimesForBackground.setBackgroundResource(StarDrawables.clickTimesBackgrounds[0]);
        } else if (showTimes < StarDrawables.clickTimesBackgrounds.length) {
            btnSetTimesForBackground.setBackgroundResource(StarDrawables.clickTimesBackgrounds[showTimes]);
        } else {
            ToastUtils.show(this, "选取的次数匹配图片识别");
        }
    }

    private Voice getResourceVoiceAt(int selectedIndex) {
        Voice voice;
        if (isZero(selectedIndex)) {
            voice = story.getSentence();
        } else {
            // This reads the adapter data without the bounds check that getVoiceAt gets from
            // getIconGroupAt.
            IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
            voice = getGroupVoice(iconGroup);
        }
        return voice;
    }

    /**
     * Offers the values in asrPaths and passes the chosen one to setPageBackground as an int, so
     * every entry must parse as an integer.
     */
    private void showIntervalPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                presenter.setPageBackground(sceneGroup.getResourceFormatVersion(), story, Integer.parseInt(asrPaths.get(options1)));
            }
        });
        // Attaching the picker to the content view keeps it inside the activity layout instead of
        // the whole decor view.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        // The back key does not dismiss the picker, so a choice or the picker's own cancel is
        // needed to close it.
        pickerView.setKeyBackCancelable(false);
        pickerView.setPicker(asrPaths, null, null);
        pickerView.show();
    }

    /**
     * requestCode 1 merges through the flow variant, which also needs the scene group and story
     * ids; any other code uses the plain merge.
     */
    private void confirmMergeIconGroups(Story mergedStory, List<IconGroup> iconGroups, int requestCode) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("\u5408\u5e76\u64cd\u4f5c\u4f1a\u5bfc\u81f4\u63d0\u793a\u706f\u6ce1\u6570\u636e\u88ab\u5220\u9664\uff0c\u662f\u5426\u8981\u5408\u5e76\u4e3a\u4e00\u7ec4\uff1f")
                .setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (requestCode == 1) {
                            SessionManager.getInstance().getTempDataSource().mergeIconGroupsInFlow(mergedStory, iconGroups, sceneGroup.getResourceFormatVersion(), sceneGroup.getSubjectId(), story.getSceneGroupId(), story.getUUID());
                        } else {
                            SessionManager.getInstance().getTempDataSource().mergeIconGroups(mergedStory, iconGroups);
                        }
                        LogUtils.logDebug("\u5408\u5e76\u7ed3\u679c", mergedStory.getIconGroups());
                        // After the merge the adapter is refreshed, then its data is rebuilt from
                        // the merged story's groups, filtered, so the list shows the merged
                        // result.
                        refreshAdapter();
                        elementsAdapter.reload();
                        List<IconGroup> groups = collectGroups(mergedStory.getIconGroups());
                        List<IconGroup> groupsWithoutAudio = filterGroups(groups);
                        elementsAdapter.setData(groupsWithoutAudio);
                        elementsAdapter.notifyDataSetChanged();
                        // and edit mode is left on the page row, as 退出编辑 does
                        selectedIndex = 0;
                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.setEditMode(false);
                        elementsAdapter.setHighlightSelected(false);
                        guideBar.setOnRightText("");
                        showBackgroundFunctionPanel();
                        showFunctionAt(selectedIndex);
                    }
                })
                .setNegativeButton("\u5426", null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * When the blur is applied, the story's voice path is returned and no group is looked up.
     */
    private String getGroupTitle(int position) {
        if (isZero(position)) {
            return SessionManager.getInstance().getTempDataSource().getStoryVoicePath(story);
        }
        IconGroup group;
        // With icon groups present, adapter rows sit one below position, so position 0 must be
        // handled before this (for example by the blur branch).
        if (hasIconGroups(story.getIconGroups())) {
            group = elementsAdapter.getData().get(position - 1);
        } else {
            group = getIconGroupAt(position);
        }
        System.out.println("---------getItemVoicePath---------" + new Gson().toJson(group));
        return getGroupDisplayText(group);
    }

    /**
     * Choice 0 always means no limit (-1); any other choice is parsed from the same list that was
     * shown.
     */
    private void showClickTimesLimitPicker(View selectedView) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                int limit = -1;
                if (options1 == 0) {
                    limit = -1;
                } else {
                    // The tips-icon button uses pendingIds and every other button uses imagePaths,
                    // matching the list handed to the picker below, so options1 indexes the list
                    // the user saw.
                    if (selectedView.getId() == R.id.btn_set_click_times_limit_for_tips_icon) {
                        limit = Integer.parseInt(pendingIds.get(options1));
                    } else {
                        limit = Integer.parseInt(imagePaths.get(options1));
                    }
                }

                // The background button stores the limit as the page number; any other button
                // applies it to the selected group.
                if (selectedView.getId() == R.id.btn_set_click_times_limit_for_background) {
                    presenter.showPageNumber(sceneGroup.getResourceFormatVersion(), story, limit);
                } else {
                    if (hasIconGroups(story.getIconGroups())) {
                        // selectedIndex is offset by one here for the same reason as in
                        // getGroupTitle.
                        presenter.showGroupCount(sceneGroup.getResourceFormatVersion(), story, elementsAdapter.getData().get(selectedIndex - 1), limit);
                    } else {
                        presenter.showGroupCount(sceneGroup.getResourceFormatVersion(), story, getIconGroupAt(selectedIndex), limit);
                    }
                }
                setTimesImageBackground(selectedView, limit);
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.setKeyBackCancelable(false);
        if (selectedView.getId() == R.id.btn_set_click_times_limit_for_tips_icon) {
            pickerView.setPicker(pendingIds, null, null);
        } else {
            pickerView.setPicker(imagePaths, null, null);
        }
        pickerView.show();
    }

    // Fits an image of the given size into the container minus the shadow margin;
    // returns the fitted width, the fitted height and the shadow margin.
    private int[] computeFitSize(int iw, int ih) {
        // Shadow margin is taken from both sides of each axis. Example: container 1000x800, margin
        // 10, image 1920x1080: available 980x780, ratios 1.256 <= 1.778, so width is fitted, scale
        // = 980/1920 ≈ 0.5104 and height = (int)(0.5104*1080) = 551, giving {980, 551, 10}.
        int sl = 0;
        if (mShadowLayout != null) {
            sl = (int) mShadowLayout.getmShadowLimit();
        }
        int fitW = containerWidth - sl * 2;
        int fitH = containerHeight - sl * 2;
        float cr = fitW / (float) fitH;
        float ir = iw / (float) ih;
        // When the image is relatively wider than the space it fills the width; otherwise it fills
        // the height. scale is kept in a field as a side effect.
        if (cr <= ir) {
            scale = fitW / (float) iw;
            fitH = (int) (scale * ih);
        } else {
            scale = fitH / (float) ih;
            fitW = (int) (scale * iw);
        }
        return new int[]{fitW, fitH, sl};
    }

    private void showDelayPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen entry of asrPaths is parsed as the page index count, so it must be
                // numeric.
                int ic = Integer.parseInt(asrPaths.get(options1));
                presenter.showPageIndexCount(sceneGroup.getResourceFormatVersion(), story, ic);
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.setKeyBackCancelable(false);
        pickerView.setPicker(asrPaths, null, null);
        pickerView.show();

    }

    private void updateMustClickOrderState() {
        // While icon sorting is selected, the must-click-order button always shows deselected,
        // whatever the story holds.
        if (!btnSortControlIcon.isSelected()) {
            btnMustClickOrderForBackground.setSelected(story.isMustClickOrder());
        } else {
            btnMustClickOrderForBackground.setSelected(false);
        }
    }

    /**
     * Only groups whose id occurs inside contentTips are used; this is a substring match, so id
     * "1" also matches text holding "12".
     */
    private Map<String, String> buildAnswerMap(String contentTips) {
        Map<String, String> answerMap = new LinkedHashMap<>();
        if (story.getIconGroups() != null && story.getIconGroups().size() > 0) {
            for (int j = 0; j < story.getIconGroups().size(); j++) {
                if (contentTips.contains(story.getIconGroups().get(j).getId())) {
                    if (story.getIconGroups().get(j).getClickChildScene().getDataAnswers() != null &&
                            story.getIconGroups().get(j).getClickChildScene().getDataAnswers().size() > 0) {
                        for (int i = 0; i < story.getIconGroups().get(j).getClickChildScene().getDataAnswers().size(); i++) {
                            String answerKey = "";
                            // The key joins an answer's parts with no separator. Example: parts
                            // [a, b] give "ab", as would parts [ab].
                            for (int k = 0; k < story.getIconGroups().get(j).getClickChildScene().getDataAnswers().get(i).size(); k++) {
                                answerKey = answerKey + story.getIconGroups().get(j).getClickChildScene().getDataAnswers().get(i).get(k).toString();
                            }
                            // The first contentTips stored for a key is kept, and LinkedHashMap
                            // keeps the order in which answers were found.
                            if (!containsEntry(answerMap, answerKey, contentTips)) {
                                answerMap.put(answerKey, contentTips);
                            }

                        }


                    }
                }
            }
        }

        return answerMap;
    }

    private void showBitmap(Bitmap bitmap, int currentMode) {
        try {
            showImageOnly();
            int[] fitSize = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
            int fitW = fitSize[0];
            int fitH = fitSize[1];
            int sl = fitSize[2];
            int bitMapWidth = bitmap.getWidth();
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            // The shadow layout is the fitted image plus the shadow margin on both sides;
            // drawViewPage below gets the same size, centred, so it overlays the image exactly.
            rl.width = fitW + sl * 2;
            rl.height = fitH + sl * 2;
            // Mode 0 shows the plain image view; mode 1 marks clickable rectangles and mode 2 the
            // selected rectangle, both on the rectangle-selection view.
            switch (currentMode) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                    break;
                case 1:
                    showClickableRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bitmap);
                    break;
                case 2:
                    showSelectedRect();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bitmap);
                    break;
            }
            jzPlayer.setVisibility(View.INVISIBLE);
            mShadowLayout.setLayoutParams(rl);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rl.width, rl.height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(layoutParams);
            mShadowLayout.setVisibility(View.VISIBLE);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    private void setNextQuestionTypeBackground(NextQuestionType nextQuestionType) {

        // The enum value is used as an array index, so every NextQuestionType value needs an entry
        // in nextQuestionTypeIcons.
        btnChangeNextQuestionTypeForBackground.setBackgroundResource(StarDrawables.nextQuestionTypeIcons[nextQuestionType.getValue()]);

    }

    // Mode 0 inserts the new groups before the given index, mode 1 after the
    // position derived from the total count, mode 2 at the end.
    private List<IconGroup> insertIconGroups(List<IconGroup> iconGroups, int index, List<IconGroup> iconGroups1, int pageIndex, int totalPage) {
        // The inserted groups are also kept in the iconGroups field.
        this.iconGroups = iconGroups1;
        List<IconGroup> iconGroupList = new ArrayList<>();
        for (int i = 0; i < iconGroups.size(); i++) {
            if (pageIndex == 0) {
                // Mode 0 inserts before the element at index - 1, so index 1 puts them first; an
                // index below 1 or past the list inserts nothing.
                if (i == index - 1) {
                    for (int j = 0; j < iconGroups1.size(); j++) {
                        iconGroupList.add(iconGroups1.get(j));
                    }
                }
                iconGroupList.add(iconGroups.get(i));
            } else if (pageIndex == 1) {
                iconGroupList.add(iconGroups.get(i));
                // Example for mode 1: totalPage 5 and 2 new groups insert after element 2; if that
                // position is outside the list nothing is inserted.
                if (i == totalPage - iconGroups1.size() - 1) {
                    for (int j = 0; j < iconGroups1.size(); j++) {
                        iconGroupList.add(iconGroups1.get(j));
                    }
                }
            } else if (pageIndex == 2) {
                iconGroupList.add(iconGroups.get(i));
                // An empty source list yields an empty result in every mode, and any mode other
                // than 0, 1 or 2 yields an empty list.
                if (i == iconGroups.size() - 1) {
                    for (int j = 0; j < iconGroups1.size(); j++) {
                        iconGroupList.add(iconGroups1.get(j));
                    }
                }
            }

        }
        return iconGroupList;

    }

    private void showBitmapWithEmbedding(Bitmap bg, Bitmap embed) {
        showImageOnly();
        try {
            int[] fitSize = computeFitSize(bg.getWidth(), bg.getHeight());
            int fitW = fitSize[0];
            int fitH = fitSize[1];
            int sl = fitSize[2];
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            rl.width = fitW + sl * 2;
            rl.height = fitH + sl * 2;
            selectRectangleImage.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bg);
            imageViewEmbedding.setVisibility(View.VISIBLE);
            imageViewEmbedding.setImageBitmap(embed);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rl.width, rl.height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(layoutParams);
            jzPlayer.setVisibility(View.GONE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(rl);

        } catch (Exception e) {
        }
    }

    private void loadGifIcon(GifImageView imageView, Icon icon, EditStoryMarker marker) {
        String srcPath;
        // Built-in icons resolve their path from element type and key; others use their own source
        // path.
        if (icon.isAbsIcon()) {
            srcPath = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            srcPath = icon.getSrcPath();
        }
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(this).asGif();
        requestBuilder.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Show-first-frame-only icons get a still bitmap; others play with the icon's loop
                // count.
                if (icon.isShowFirstFrameOnly()) {
                    imageView.setImageBitmap(resource.getFirstFrame());
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    imageView.setImageDrawable(resource);
                }
                // Returning true tells Glide the listener has set the image, so Glide does not set
                // the drawable on the target itself.
                return true;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure on the target as usual.
                return false;
            }
        });
        requestBuilder.load(srcPath);
        requestBuilder.into(imageView);

    }

    private boolean hasAsrContentIcon() {
        for (IconGroup group : story.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.AsrContentIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void selectOnly(View selected, View... views) {
        for (View view : views) {
            // Every given view ends deselected except selected, which ends selected even if it is
            // among views.
            if (view.isSelected()) {
                view.setSelected(false);
            }
        }
        selected.setSelected(true);
    }

    private void refreshImageGroup(IconGroup iconGroup) {
        // Selection is cleared and the icons panel hidden before the checks below, so an early
        // return still leaves them cleared.
        clearSelection();
        if (iconsShower != null) {
            iconsShower.setVisibility(View.INVISIBLE);
        }
        if (isImageGroup(iconGroup)) {
            iconsShower.setVisibility(View.GONE);
            Icon icon = getFirstIcon(iconGroup);
            if (icon.isGif()) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                gifImageView.setVisibility(View.VISIBLE);
                loadGifIcon(gifImageView, icon, new EditStoryMarker() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);
                String srcPath;
                if (icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.InlayImageIcon) ||
                        icon.getIconType().equals(IconType.TipsIcon) || icon.getIconType().equals(IconType.AsrContentIcon) ||
                        icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                    // An icon whose replacement is a video, or a video icon, returns here without
                    // drawing any bitmap.
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                        return;
                    }
                } else if (icon.getIconType().equals(IconType.VideoIcon)) {
                    return;
                }

                // These interactive types draw the story background, not the icon's own image.
                if (icon.isAbsIcon()) {
                    srcPath = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
                } else if (icon.getIconType().equals(IconType.Mp3Icon) || icon.getIconType().equals(IconType.CheckIcon) ||
                        icon.getIconType().equals(IconType.ClickToSee) || icon.getIconType().equals(IconType.ClickToSeeAnswer) ||
                        icon.getIconType().equals(IconType.AlipayPaymentIcon) || icon.getIconType().equals(IconType.DragAnimationIcon) || icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                    srcPath = story.getBackground().getSrcPath();
                } else {
                    srcPath = icon.getSrcPath();
                }
                Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
                // Check and click-to-see icons use mode 1; click-to-see-answer, payment and drag
                // icons use mode 2; all others mode 0.
                if (icon.getIconType().equals(IconType.CheckIcon)) {
                    showBitmap(bitmap, 1);
                } else if (icon.getIconType().equals(IconType.ClickToSee)) {
                    showBitmap(bitmap, 1);
                } else if (icon.getIconType().equals(IconType.ClickToSeeAnswer) || icon.getIconType().equals(IconType.AlipayPaymentIcon) || icon.getIconType().equals(IconType.DragAnimationIcon) || icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                    showBitmap(bitmap, 2);
                } else {
                    showBitmap(bitmap, 0);
                }


            }
        }
    }

    private boolean hasErrorImageResponseIcon() {

        for (IconGroup group : story.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void toggleSelected(View btn) {
        if (btn.isSelected()) {
            btn.setSelected(false);
        } else {
            btn.setSelected(true);
        }
    }

    private void loadIconImage(ImageView imageView, Icon icon) {
        String srcPath;
        if (icon.isAbsIcon()) {
            srcPath = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            srcPath = icon.getSrcPath();
        }
        // blurSavePath is part of the cache key, so changing it makes Glide load the image again
        // instead of reusing a cached one for the same path.
        Glide.with(this).load(srcPath).signature(new ObjectKey(blurSavePath)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Receives the crop corners in source-bitmap pixels and the path of the temp file that holds
     * the cropped image.
     */
    private interface CropCallback {
        void onCropConfirmed(Point startPoint, Point endPoint, String savePath);
    }

    /**
     * Toggles drawing mode for the pressed brush button. Leaving it with unsaved strokes only asks
     * for confirmation and keeps the drawing. Leaving it without strokes hides the toolbar and
     * puts back the undrawn image.
     */
    private void onBrushToolClicked(View v) {
        if (v.isSelected()) {
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
                // The embedded background button is deselected even though the confirm dialog is
                // still open. The other buttons stay selected until the user answers.
                if (v.getId() == R.id.btn_brush_tool_for_background_embedded) {
                    v.setSelected(false);
                }
                return;
            }
            hideDrawToolsAnimated(clDrawTools);

            if (v == btnBrushToolForInlayImage || v.getId() == R.id.btn_brush_tool_for_background_embedded) {
                Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
                // A check icon is edited over the story background, so that background is shown
                // again with mode 1 instead of the icon's own image.
                if (icon.getIconType() == IconType.CheckIcon) {
                    showBitmap(BitmapFactory.decodeFile(story.getBackground().getSrcPath()), 1);
                } else if (icon.getIconType() == IconType.DragEmbeddedIcon) {
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                        showBitmap(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
                    } else {
                        showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                    }
                } else {
                    showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                }
            }
            v.setSelected(false);
        } else {
            // Icon brush buttons edit the icon's image. Any other button falls through to the
            // story background.
            if (v == btnBrushToolForInlayImage || v == btnBrushToolForImageResponse || v == btnBrushToolForCheckIcon || v == btnBrushToolForImageResponseError
                    || v.getId() == R.id.btn_brush_tool_for_background_embedded) {
                Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
                // With no replacement image, the icon's own source is drawn on. With a replacement
                // image, drawing is allowed only when it is STATIC. Otherwise a toast is shown and
                // the button stays unselected.
                if (icon.getReplacementImage() == null) {
                    if (icon.getIconType() == IconType.DragEmbeddedIcon) {
                        // The blank transparent layer matches the icon's rectangle, e.g. x = 10,
                        // x1 = 110.4 gives width round(100.4) = 100. Bitmap.createBitmap throws if
                        // either size rounds to 0 or less.
                        showBitmapWithEmbedding(Bitmap.createBitmap(Math.round(icon.getX1() - icon.getX()),
                                Math.round(icon.getY1() - icon.getY()), Bitmap.Config.ARGB_8888), BitmapFactory.decodeFile(icon.getSrcPath()));
                    } else {
                        showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                    }
                    showDrawToolbar(clDrawTools);
                    v.setSelected(true);
                } else {
                    if (icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                        if (icon.getIconType() == IconType.DragEmbeddedIcon) {
                            showBitmapWithEmbedding(Bitmap.createBitmap(Math.round(icon.getX1() - icon.getX()),
                                    Math.round(icon.getY1() - icon.getY()), Bitmap.Config.ARGB_8888), BitmapFactory.decodeFile(icon.getSrcPath()));
                        } else {
                            showBitmap(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
                        }
                        showDrawToolbar(clDrawTools);
                        v.setSelected(true);
                    } else {
                        ToastUtils.show(this, "只能对静图使用画笔工具！");
                    }
                }
            } else {
                showBitmap(BitmapFactory.decodeFile(story.getBackground().getSrcPath()), 0);
                showDrawToolbar(clDrawTools);
                v.setSelected(true);
            }
        }
    }

    /**
     * Scans every group, child scenes included, and stops at the first match.
     */
    private boolean hasImageResponseIcon() {
        for (IconGroup iconGroup : story.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void refreshStoryInfo() {
        selectorSorrectMapFeed.setSelected(false);
        selectorTakeColor.setSelected(false);
        selectorFontSizeControl.setSelected(false);

        selectorCorrectPictureFeed.setSelected(false);
        selectorCorrectImageFeedVideo.setSelected(false);

        btnEditReplacedImage.setSelected(false);
        btnEditReplacedVideo.setSelected(false);

        btnEditErrorImage.setSelected(false);
        btnEditErrorVideo.setSelected(false);
    }

    private void setPageTypeBackground(PageType pageType) {
        // Indexed by the raw value, so page type values start at 0. The other two button tables
        // below subtract 1.
        btnChangePageTypeForBackground.setBackgroundResource(StarDrawables.pageTypeDrawables[pageType.getValue()]);
    }

    /**
     * Null-safe. It needs a ShotIcon with a non-empty name and a voice.
     */
    private boolean isShotIconWithVoice(Icon icon) {
        return icon != null && icon.getIconType().equals(IconType.ShotIcon) && !TextUtils.isEmpty(icon.getName()) && icon.getVoice() != null;
    }

    /**
     * Same layout as showCropEditor, but the confirm click goes to CropSaveClickListener for the
     * given icon index.
     */
    private void showIconCropView(Bitmap bitmap, int iconIndex) {
        isCropping = false;
        showCropView();
        // Entries are width, height and margin. For example, a 2000 px wide bitmap fitted to 1000
        // px gives scale 0.5, and the shadow frame becomes 1000 + 2 * margin wide. The same margin
        // is added to the height.
        int[] imageSize = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int imageWidth = imageSize[0];
        int imageHeight = imageSize[1];
        int horizontalMargin = imageSize[2];
        float scale = (float) imageWidth / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        layoutParams.width = imageWidth + horizontalMargin * 2;
        layoutParams.height = imageHeight + horizontalMargin * 2;
        cropImageView.g(bitmap, scale, imageWidth, imageHeight);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            // Cancelling here still saves the background blur, even though an icon is being
            // cropped.
            @Override
            public void onClick(View v) {
                saveBackgroundBlur(story.getBackground());
                hideGridViews();
            }
        });
        cropImageView.setConfirmListener(new CropSaveClickListener(this, iconIndex));
    }

    private void setPlayTypeBackground(PlayVideoType playVideoType) {
        // Play type values start at 1. A value of 0 or one past the table throws
        // ArrayIndexOutOfBoundsException.
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeDrawables[playVideoType.getValue() - 1]);
    }

    /**
     * Looks only at top-level groups, not child scenes. When it returns true it has already shown
     * the "only one tips icon" toast, so callers need not show one.
     */
    private boolean hasTipsIcon() {
        for (IconGroup group : story.getIconGroups()) {
            if (!group.isChildScene()) {
                for (Icon icon : group.getIcons()) {
                    if (icon.getIconType().equals(IconType.TipsIcon)) {
                        ToastUtils.show(this, "只能创建一个提示灯泡Icon");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null bitmap closes the whole activity rather than just the crop view.
     */
    private void showCropEditor(Bitmap bitmap, CropCallback callback) {
        if (bitmap == null) {
            ToastUtils.show(this, "获取图片资源异常");
            finish();
            return;
        }
        showCropView();
        // Reset each time the editor opens. This is the only place the confirm guard is cleared.
        isCropping = false;
        int[] imageSize = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int imageWidth = imageSize[0];
        int imageHeight = imageSize[1];
        int horizontalMargin = imageSize[2];
        float scale = (float) imageWidth / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        layoutParams.width = imageWidth + horizontalMargin * 2;
        layoutParams.height = imageHeight + horizontalMargin * 2;
        cropImageView.g(bitmap, scale, imageWidth, imageHeight);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBackgroundBlur(story.getBackground());
                hideGridViews();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Once set, the flag stays true after success, after the null-crop return and
                // after an exception. Later taps are ignored until the crop editor is shown again.
                if (isCropping) {
                    return;
                }
                try {
                    isCropping = true;
                    final CropImageView.a_2 cropImage = cropImageView.getCropImage();
                    if (cropImage == null || cropImage.f == null) {
                        return;
                    }
                    // The timestamp has one-second resolution, so two crops in the same second
                    // write to the same file.
                    String tempFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_crop.png";
                    final String tempSavePath = SessionManager.getInstance().getTempCacheDirs().getPickDir() + File.separator + tempFileName;
                    FileUtils.saveBitmap(cropImage.f, tempSavePath);
                    // The file is already written when this runs 100 ms later. The callback gets
                    // the path only after the grid views are hidden.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each corner value is divided by e and rounded, e.g. a = 150 with e =
                            // 0.5 gives x = 300. The start point comes from a and b, the end point
                            // from c and d.
                            Point startPoint = new Point(RoundingUtils.toRoundedInt(cropImage.a / cropImage.e),
                                    RoundingUtils.toRoundedInt(cropImage.b / cropImage.e));
                            Point endPoint = new Point(RoundingUtils.toRoundedInt(cropImage.c / cropImage.e),
                                    RoundingUtils.toRoundedInt(cropImage.d / cropImage.e));
                            hideGridViews();
                            if (callback != null) {
                                callback.onCropConfirmed(startPoint, endPoint, tempSavePath);
                            }
                        }
                    }, 100);
                } catch (Exception e) {
                    hideGridViews();
                    Toast.makeText(EditStoryActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Does nothing if the toolbar is not visible. All cleanup runs only when the 300 ms slide-out
     * ends, so code right after this call still sees the drawing and the selected buttons.
     */
    private void hideDrawToolsAnimated(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            Animation slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            slideOutAnimation.setDuration(300);
            slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    drawViewPage.clearDrawing();
                    view.setVisibility(View.INVISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    drawViewPage.setVisibility(View.INVISIBLE);
                    drawViewPage.destroyDrawingCache();
                    btnBrushToolForBackground.setSelected(false);
                    btnBrushToolForInlayImage.setSelected(false);
                    btnBrushToolForImageResponse.setSelected(false);
                    btnBrushToolForCheckIcon.setSelected(false);
                    btnBrushToolForImageResponseError.setSelected(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(slideOutAnimation);
        }
    }

    /**
     * Unlike the crop view, which takes the scale as an argument, MosaicView receives a bitmap
     * already scaled to display size.
     */
    private void openBlurEditor(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.show(this, "获取图片资源异常");
            finish();
            return;
        }
        hideEditViews();
        int[] imageSize = computeFitSize(bitmap.getWidth(), bitmap.getHeight());

        int imageWidth = imageSize[0];
        int imageHeight = imageSize[1];
        int horizontalMargin = imageSize[2];
        float scale = (float) imageWidth / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        layoutParams.width = imageWidth + horizontalMargin * 2;
        layoutParams.height = imageHeight + horizontalMargin * 2;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        blurImageView.setImageBitmap(bitmap);
        blurImageView.setBlurMode(true);

        mShadowLayout.setLayoutParams(layoutParams);
    }

    /**
     * Exactly one function panel, the background one, is left visible, along with its scroll
     * container.
     */
    private void showBackgroundFunctionPanel() {
        functionContainerForBackgroundScroll.setVisibility(View.VISIBLE);
        functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
    }

    private void updateInputTimeoutButton() {
        // Input time types 2 and 3 show the pressed look. Every other value shows the normal look.
        if (story.getInputTimeType() == 2 || story.getInputTimeType() == 3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    private void setProgressBarBackground(View v, Icon icon) {
        // Only the value 1 counts as on. Any other value shows the "no progress bar" image.
        if (icon.getIsProgressBar() == 1) {
            v.setBackgroundResource(R.drawable.progress_bar_y_im);
        } else {
            v.setBackgroundResource(R.drawable.progress_bar_n_im);
        }
    }

    /**
     * Each view is null-checked, so this can run even if view binding has not happened.
     */
    private void clearSelection() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The text goes to one of three targets: the page note for the background, the icon reference
     * for a single-image group, or the group title for any other group.
     */
    private void addOrEditText(int position, String voiceLabel) {
        if (isZero(position)) {
            LogUtils.logDebug("开始添加或修改Background文字，内容为", voiceLabel);
            presenter.showPageNote(sceneGroup.getResourceFormatVersion(), story, voiceLabel);
        } else {
            IconGroup group = elementsAdapter.getData().get(position - 1);
            if (isImageGroup(group)) {
                LogUtils.logDebug("开始添加或修改Icon文字，内容为", voiceLabel);
                Icon icon = getFirstIcon(group);
                presenter.showIconRef(sceneGroup.getResourceFormatVersion(), story, icon, voiceLabel);
            } else {
                LogUtils.logDebug("开始添加或修改IconGroup文字，内容为", voiceLabel);
                presenter.showGroupTitle(sceneGroup.getResourceFormatVersion(), story, group, voiceLabel);
            }
        }
    }

    private void setScoreTypeBackground(int scoreType) {
        btnSetScoreTypeForBackground.setBackgroundResource(StarDrawables.scoreTypeBackgrounds[scoreType - 1]);
    }

    /**
     * With icon groups present, the group comes from adapter data at position - 1. Otherwise
     * getIconGroupAt resolves the position.
     */
    final void addVoiceToElement(int position, String puPath) {

        if (isZero(position)) {
            LogUtils.logDebug("开始添加图景语音", puPath);
            presenter.showPageMessage(sceneGroup.getResourceFormatVersion(), story, puPath);
            return;
        }
        if (hasIconGroups(story.getIconGroups())) {
            IconGroup iconGroup = elementsAdapter.getData().get(position - 1);
            if (isImageGroup(iconGroup)) {
                LogUtils.logDebug("开始添加Icon语音", puPath);
                Icon icon = getFirstIcon(iconGroup);
                presenter.showIconLabel(sceneGroup.getResourceFormatVersion(), story, icon, puPath);
            } else {
                LogUtils.logDebug("开始添加IconGroup语音", puPath);
                presenter.showGroupName(sceneGroup.getResourceFormatVersion(), story, iconGroup, puPath);
            }
        } else {
            IconGroup iconGroup = getIconGroupAt(position);
            if (isImageGroup(iconGroup)) {
                LogUtils.logDebug("开始添加Icon语音", puPath);
                Icon icon = getFirstIcon(iconGroup);
                presenter.showIconLabel(sceneGroup.getResourceFormatVersion(), story, icon, puPath);
            } else {
                LogUtils.logDebug("开始添加IconGroup语音", puPath);
                presenter.showGroupName(sceneGroup.getResourceFormatVersion(), story, iconGroup, puPath);
            }
        }
    }

    /**
     * Position 1 sets the page size and any other position sets the page span. The dialog state is
     * set after showDialog.
     */
    private void showTimeOutSelector(String path, int x, int y, final int position) {
        timeOutDialog = new DialogSelectTimeOut(EditStoryActivity.this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int timeOut, int runAction) {
                if (position == 1) {
                    presenter.setPageSize(sceneGroup.getResourceFormatVersion(), story, timeOut, runAction);
                } else {
                    presenter.setPageSpan(sceneGroup.getResourceFormatVersion(), story, timeOut, runAction);
                }
            }
        });
        timeOutDialog.setState(x, path, y);
    }

  private int gridNum;
  private ArrayList<String> pickerItems;

  @Override
  public void onGroupsLoaded(List<IconGroup> iconGroups, Story story) {
    this.story = story;
    // Copy the scene group's subject id onto the new story before the adapter sees it.
    clearPendingState();
    List<IconGroup> filtered = filterGroups(collectGroups(iconGroups));
    elementsAdapter.setData(filtered);
  }

  @Override
  public void onStoryLoaded(Story story) {
    this.story = story;
    // Deselect the abandonment feed button once the presenter confirms the change.
    selectorAbandonmentGraphFeed.setSelected(false);
    Toast.makeText(this, "弃题图馈设置成功", Toast.LENGTH_LONG).show();

  }

  @Override
  public void onStorySaved(Story story) {
    this.story = story;
    // The retry-count button background follows the saved story's maximum try count.
    setAsrTimesBackground(story.getMaxTryTimes());
  }

  @Override
  public void onStoryValidated(Story story) {
    this.story = story;
    // Deselect the return feed button once the presenter confirms the change.
    selectorReturnGraphFeed.setSelected(false);

    Toast.makeText(this, "返回图馈设置成功", Toast.LENGTH_LONG).show();
  }

  @Override
  public void onStoryCleared(Story story) {
    this.story = story;
  }

  @Override
  public void onIconChanged(Story story, Icon icon) {
    this.story = story;
  }

  @Override
  public void onIconSelected(Story story, Icon icon) {
    this.story = story;
    applyFrameType(icon.getVideoIcon().getFrameType());
  }

  @Override
  public void onIconRemoved(Story story, Icon removedIcon) {
    this.story = story;
    List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
    List<IconGroup> filtered = filterGroups(iconGroups);
    elementsAdapter.setData(filtered);
    // Select the last group after removal. If filtering leaves no groups, the get below runs with
    // index -1 and throws.
    selectedIndex = filtered.size();
    elementsAdapter.setStory(this.story);
    elementsAdapter.setSelectedPosition(selectedIndex);
    onPositionClicked(filtered.get(selectedIndex - 1), selectedIndex);
    // 添加矩形框
    addRectIcon(removedIcon);
  }

  @Override
  public void onGroupAdded(Story story, IconGroup group) {
    // This callback keeps the current story field and reuses the current selectedIndex.
    onPositionClicked(group, selectedIndex);
    //更新按钮状态
    refreshStoryInfo();
    refreshAdapter2();
  }

  @Override
  public void onIconAdded(Story story, Icon icon) {
    this.story = story;
    ToastUtils.show(EditStoryActivity.this, "设置成功");
    refreshStoryInfo();

    List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
    List<IconGroup> filtered = filterGroups(iconGroups);
    elementsAdapter.setData(filtered);
    // 刷新当前已经添加的图片源布局
    elementsAdapter.notifyDataSetChanged();
  }

  @Override
  public void onIconAttached(Story story, Icon icon) {
    this.story = story;
    ToastUtils.show(EditStoryActivity.this, "设置错误视频图馈成功");
    //更新按钮状态
    refreshStoryInfo();

    List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
    List<IconGroup> filtered = filterGroups(iconGroups);
    elementsAdapter.setData(filtered);
    // 刷新当前已经添加的图片源布局
    elementsAdapter.notifyDataSetChanged();
  }

  @Override
  public void onStoryExported(Story story) {
    this.story = story;
    // In Java string concatenation a null currentAudioPath shows as "null" in the title.
    guideBar.setOnCenterTitle(currentAudioPath
            + ": "
            + this.story.getName());
  }

  @Override
  public void onStoryPublished(Story story) {
    ToastUtils.show(EditStoryActivity.this, "添加视频成功!");
    this.story = story;
    clearPendingState();

    elementsAdapter.setStory(this.story);
    List<IconGroup> iconGroups = collectGroups(this.story.getIconGroups());
    List<IconGroup> filtered = filterGroups(iconGroups);
    elementsAdapter.setData(filtered);
    refreshAdapter2();

  }

  @Override
  public void onIconMoved(Story story, Icon removedIcon) {
    this.story = story;
    List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
    List<IconGroup> filtered = filterGroups(iconGroups);
    // Select the last group. The selected position is set before the data so the adapter
    // highlights it on refresh.
    selectedIndex = filtered.size();

    elementsAdapter.setStory(this.story);
    elementsAdapter.setSelectedPosition(selectedIndex);
    elementsAdapter.setData(filtered);
    // With icon groups present, read from the freshly set adapter data; the group must hold at
    // least one icon for get(0).
    IconGroup iconGroup = hasIconGroups(this.story.getIconGroups()) ?
            elementsAdapter.getData().get(selectedIndex - 1)
            : getIconGroupAt(selectedIndex);
    addMp3Icon(iconGroup.getIcons().get(0));

    onPositionClicked(iconGroup, selectedIndex);
    // Show the mp3 frame only after the moved group is selected and its icon added.
    mp3FrameLayout.setVisibility(View.VISIBLE);

  }

  // 按多星倍率设置按钮背景
  private void setStarsMultipleBackground(int mStarsMultiple) {
    // mStarsMultiple is one-based: 1 maps to starDrawableIds[0]. A value of 0, or one past the
    // array length, throws.
    btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starDrawableIds[mStarsMultiple - 1]);
  }

  // 按输出时间类型设置输出时间上限按钮的背景
  private void refreshOutputTimeoutButton() {
    // Output time types 2 and 3 show the pressed drawable; every other value shows the normal one.
    // A null type throws on intValue().
    if (story.getOutputTimeType().intValue() != 2 && story.getOutputTimeType().intValue() != 3) {
      btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
    } else {
      btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
    }
  }

  // 拆分组前的确认弹窗
  private void showSplitGroupDialog(Story story, IconGroup group) {
    // Splitting deletes the hint bulb data, so ask first. Only "是" runs SplitGroupClickListener;
    // "否" and cancel leave the group unchanged.
    new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
            .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
            .setPositiveButton("是", new SplitGroupClickListener(this, story, group))
            .setNegativeButton("否", null)
            .setCancelable(true)
            .create()
            .show();
  }

  @Override
  public void onGroupChanged(Story story, IconGroup iconGroup) {
    this.story = story;
  }

  // 编辑遮罩类型
  @OnClick(R.id.editMaskForBackground)
  public void EditMaskForBackground() {
    // Ignore the tap while operations are locked.
    if(isOperationLocked())return;
    OptionsPickerView pickerView = new OptionsPickerBuilder(this,
            new OnOptionsSelectListener() {
              @Override
              public void onOptionsSelect(int options1,
                                          int options2, int options3, View v) {
                // options1 indexes curtainTypeNames, so the picker must be fed that same list. The
                // chosen name is turned back into a CurtainType.
                presenter.setCurtainType(sceneGroup.getResourceFormatVersion(),
                        story,
                        CurtainType.getType(curtainTypeNames.get(options1)));
              }
            })
            .setDecorView(
                    (ViewGroup) getWindow()
                            .getDecorView()
                            .findViewById(android.R.id.content))
            .build();
    pickerView.setKeyBackCancelable(false);
    pickerView.setPicker(curtainTypeNames, null, null);
    pickerView.show();
  }

  /**
   * Builds three lists in step: entry i of tipTitles, tipIndexes and tipBeans all describe the
   * same tip category. CLICK yields 6 entries; any other type yields 7 "must" entries.
   */
  private void loadClickTips(SceneClickType type) {
    String json = RawResourceUtils.readRawText(this, R.raw.click_tips);
    Gson gson = DialogHelper.getGson();
    // The raw JSON is parsed only on the first call and reused after that.
    if (clickTips == null) {
      clickTips = gson.fromJson(json, SceneClickTips.class);
    }
    // Clear the lists so repeated calls replace entries instead of adding to them.
    tipTitles.clear();
    tipIndexes.clear();
    tipBeans.clear();
    if (type == SceneClickType.CLICK) {
      tipTitles.add(clickTips.getColor().getName());
      tipTitles.add(clickTips.getNumber().getName());
      tipTitles.add(clickTips.getLetter().getName());
      tipTitles.add(clickTips.getBasics().getName());
      tipTitles.add(clickTips.getIcon().getName());
      tipTitles.add(clickTips.getFlickerColor().getName());

      tipIndexes.add(clickTips.getColor().getRow());
      tipIndexes.add(clickTips.getNumber().getRow());
      tipIndexes.add(clickTips.getLetter().getRow());
      tipIndexes.add(clickTips.getBasics().getRow());
      tipIndexes.add(clickTips.getIcon().getRow());
      tipIndexes.add(clickTips.getFlickerColor().getRow());

      tipBeans.add(clickTips.getColor().getTips());
      tipBeans.add(clickTips.getNumber().getTips());
      tipBeans.add(clickTips.getLetter().getTips());
      tipBeans.add(clickTips.getBasics().getTips());
      tipBeans.add(clickTips.getIcon().getTips());
      tipBeans.add(clickTips.getFlickerColor().getTips());

    } else {
      // Beans are added before titles here, but each list keeps the same category order, so
      // indexes still line up.
      tipBeans.add(clickTips.getMustColor().getTips());
      tipBeans.add(clickTips.getMustNumber().getTips());
      tipBeans.add(clickTips.getMustLetter().getTips());
      tipBeans.add(clickTips.getMustBasics().getTips());
      tipBeans.add(clickTips.getMustIcon().getTips());
      tipBeans.add(clickTips.getMustDialogue().getTips());
      tipBeans.add(clickTips.getMustOrder().getTips());

      tipTitles.add(clickTips.getMustColor().getName());
      tipTitles.add(clickTips.getMustNumber().getName());
      tipTitles.add(clickTips.getMustLetter().getName());
      tipTitles.add(clickTips.getMustBasics().getName());
      tipTitles.add(clickTips.getMustIcon().getName());
      tipTitles.add(clickTips.getMustDialogue().getName());
      tipTitles.add(clickTips.getMustOrder().getName());

      tipIndexes.add(clickTips.getMustColor().getRow());
      tipIndexes.add(clickTips.getMustNumber().getRow());
      tipIndexes.add(clickTips.getMustLetter().getRow());
      tipIndexes.add(clickTips.getMustBasics().getRow());
      tipIndexes.add(clickTips.getMustIcon().getRow());
      tipIndexes.add(clickTips.getMustDialogue().getRow());
      tipIndexes.add(clickTips.getMustOrder().getRow());
    }
  }

  /**
   * Copies the scene group's subject id onto the current story when both exist. The story must
   * already be set.
   */
  private void clearPendingState() {
    if (sceneGroup != null && sceneGroup.getSubjectId() != null) {
      this.story.setSubjectId(sceneGroup.getSubjectId());
    }
  }

  @Override
  public void onStoryReset(Story story) {
    this.story = story;
  }

  @Override
  public void onBalanceSceneReady(BalanceChildScene balanceChildScene, Story story) {
    this.story = story;
    clearPendingState();
    elementsAdapter.setStory(this.story);
    List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
    elementsAdapter.setData(groups);
    // Needs sceneGroup to be set, since its version and subject id are read directly.
    requestBalanceChildScene(
            sceneGroup.getResourceFormatVersion(),
            sceneGroup.getSubjectId(),
            this.story.getSceneGroupId(),
            this.story.getUUID(),
            balanceChildScene.getUUID());
    // The story and adapter data are refreshed before the child scene is requested.
    refreshAdapter();

  }

  /**
   * Shows one rectangle for the selected group's first icon, in screen coordinates. For example, x
   * = 100 at scale 0.5 gives 50; the int cast drops fractions.
   */
  public void showSelectedRect() {
    // Reuse the list: clearing it leaves only this group's rectangle.
    rectIcons2.clear();
    List<IconGroup> dataList = elementsAdapter.getData();
    IconGroup iconGroup = dataList.get(selectedIndex - 1);
    Icon icon = getFirstIcon(iconGroup);
    RectIcon rectIcon3 = icon.getRectIcon();

    int x = (int) (icon.getX() * scale);
    int y = (int) (icon.getY() * scale);
    int x1 = (int) (icon.getX1() * scale);
    int y1 = (int) (icon.getY1() * scale);
    AnswerType answerType = rectIcon3.getAnswerType();
    int order = rectIcon3.getOrder();

    RectIcon rectIcon2 = new RectIcon(x, y, x1, y1, answerType, order);
    rectIcons2.add(rectIcon2);

    selectRectangleImage.setRectList(rectIcons2);
  }

  // 显示可以被点击的图源状态的方框
  public void showClickableRects() {
    rectIcons2.clear();
    List<IconGroup> iconGroups = story.getIconGroups();
    // Only top-level groups whose first icon is CheckIcon or ClickToSee get a box; child scene
    // groups are skipped.
    for (IconGroup iconGroup : iconGroups) {
      // 只处理非子场景的组
      if (!iconGroup.isChildScene()) {
        Icon icon = getFirstIcon(iconGroup);
        if (icon.getIconType().equals(IconType.CheckIcon)
                || icon.getIconType().equals(IconType.ClickToSee)) {
          RectIcon rectIcon3 = icon.getRectIcon();

          int x = (int) (icon.getX() * scale);
          int y = (int) (icon.getY() * scale);
          int x1 = (int) (icon.getX1() * scale);
          int y1 = (int) (icon.getY1() * scale);

          //将查看答案的文字、字号和颜色携带到框中。
          RectIcon rectIcon2 = new RectIcon(x,
                  y,
                  x1,
                  y1,
                  rectIcon3.getAnswerType(),
                  rectIcon3.getOrder(),
                  icon.getClickToSeeTextAnswerSize(),
                  icon.getClickToSeeTextAnswerColour(),
                  icon.getClickToSeeTextAnswer());

          rectIcons2.add(rectIcon2);
        }
      }
    }
    selectRectangleImage.setRectList(rectIcons2);
  }

  public void hideGridViews() {
    cropImageView.setVisibility(View.GONE);
    gridView.setVisibility(View.GONE);
  }

  public void showDrawViewDialog(DrawViewPage page, boolean fromAddChildButton) {
    ColorPickerDialog2 colorPickerDialog2 = new ColorPickerDialog2(this,
            page,
            fromAddChildButton) {
      @Override
      public void onColorSelected(boolean fromAddChildButton) {
      }
    };
    colorPickerDialog2.show();
  }

  @Override
  public void onAsrSceneReady(ASRChildScene childScene, Story story) {
    this.story = story;
    clearPendingState();
    elementsAdapter.setStory(this.story);
    List<IconGroup> tempGroups = filterGroups(collectGroups(this.story.getIconGroups()));
    elementsAdapter.setData(tempGroups);
    // Needs sceneGroup to be set, since its version and subject id are read directly.
    requestAsrChildScene(
            sceneGroup.getResourceFormatVersion(),
            sceneGroup.getSubjectId(),
            this.story.getSceneGroupId(),
            this.story.getUUID(),
            childScene.getUUID());
    refreshAdapter();

  }

  @Override
  public void onStoryClosed(Story story) {
    this.story = story;
    applyCurtainType(story.getCurtainType());
  }

  //设置分组名
  @Override
  public void onGroupNamed(Story story, IconGroup iconGroup, String groupName) {
    // The label is updated before the story, so it shows the new name even before the adapter is
    // refilled.
    text.setText(groupName);
    this.story = story;
    clearPendingState();
    elementsAdapter.setStory(this.story);
    List<IconGroup> iconGroups = filterGroups(collectGroups(this.story.getIconGroups()));
    elementsAdapter.setData(iconGroups);
  }

  // 面板按钮高度设为容器高度的六分之一
  private void resizeAllViews() {
    setButtonHeight(editVoiceForBackground);
    setButtonHeight(addAbstractIconForBackground);
    setButtonHeight(addShotIconForBackground);
    setButtonHeight(addInlayIconForBackground);
    setButtonHeight(setAsrTimesForBackground);
    setButtonHeight(setInputTimeoutForBackground);
    setButtonHeight(changeClickViewTipTypeForBackground);
    setButtonHeight(editTextForBackground);
    setButtonHeight(editImageResponseForBackground);
    setButtonHeight(addAsrChildSceneForBackground);
    setButtonHeight(addSelectionChildSceneForBackground);
    setButtonHeight(addDragSceneForBackground);
    setButtonHeight(editMaskForBackground);
    setButtonHeight(setOutputTimeoutForBackground);
    setButtonHeight(gridViewForBackground);
    setButtonHeight(changeClickTimesForBackground);
    setButtonHeight(addTipsIconForBackground);
    setButtonHeight(addDrawChildSceneForBackground);

    setButtonHeight(addBalanceChildSceneForBackground);
    setButtonHeight(addHamsterChildSceneForBackground);
    setButtonHeight(rlTakePhotoForChangeBackground);

    setButtonHeight(rlChangeBackground);
    setButtonHeight(rlPasteChildSceneForBackground);
    setButtonHeight(addAsrShowContent);
    setButtonHeight(rlBrushToolForBackground);

    setButtonHeight(rlChangeNextQuestionTypeForBackground);
    setButtonHeight(rlChangPageTypeForBackground);
    setButtonHeight(rlImageResponseError);
    setButtonHeight(rlMustClickOrderForBackground);
    setButtonHeight(rlPromptControlBackground);

    setButtonHeight(rlShareAnswersBackground);
    setButtonHeight(rlScreenshotMp3Background);
    setButtonHeight(rlScreenshotClickToSeeAnswerBackground);
    setButtonHeight(rlScreenshotAlipayPayBackground);
    setButtonHeight(rlScreenshotControIcon);
    setButtonHeight(rlSortControlIcon);

    setButtonHeight(addTypingChild);
    setButtonHeight(pasteIcon);
  }

  /**
   * Sets the height to one sixth of the container, e.g. 1200 gives 200, with integer division. The
   * new params are LinearLayout params, so each button must sit inside a LinearLayout.
   */
  private void setButtonHeight(View mLL) {
    if (functionContainerHeight > 0) {
      mLL.setLayoutParams(new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              functionContainerHeight / 6));
    }
  }

  //设置出题颜色按钮的背景
  private void setColourButtonBackground(int index) {
    // Index to drawable is not in numeric order: 3→im4, 4→im5, 5→im2, 6→im6, 7→im3. Both 1 and any
    // unlisted value show im0.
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

  // 选择网格数并刷新网格线
  private void showGridNumDialog() {
    DialogSelectGridNum dialog = new DialogSelectGridNum(this);
    dialog.showDialog(new DialogSelectGridNum.GridNumListener() {
      @Override
      public void onSelected(int gridNum) {
        // Store the choice before applying it, so the value read back below and on later opens
        // matches.
        SharePreferenceUtils.getInstance().setGridNum(gridNum);
        // A count of 1 hides the lines on both views and leaves the grid button's selected state
        // as it was.
        if (gridNum == 1) {
          gridView.setShowLine(false);
          cropImageView.setShowLine(false);
        } else {
          btnGridViewForBackground.setSelected(true);
          gridView.setShowLine(true);
          cropImageView.setShowLine(true);
          int defaultGridNum = gridNum;
          // Odd counts are doubled, then one is taken away and the result halved for the other
          // axis. For example, 3 gives 6, then 5 lines on X and 2 on Y; 4 gives 3 on X and 1 on Y.
          if (gridNum % 2 != 0) {
            defaultGridNum = gridNum * 2;
          }
          defaultGridNum = defaultGridNum - 1;
          int defaultGridNum2 = defaultGridNum / 2;
          // 设置选择框的默认初始行列
          gridView.setLinesX(defaultGridNum);
          gridView.setLinesY(defaultGridNum2);
          // The crop view gets the same line counts as the grid, so the selection cells match the
          // drawn grid.
          cropImageView.setSignalWidth(defaultGridNum);
          cropImageView.setSignalHeight(defaultGridNum2);
        }
        // Redraw only when the grid is visible; a hidden grid picks up the new lines when shown.
        if (gridView.getVisibility() == View.VISIBLE) {
          gridView.invalidate();
        }
      }
    });
    // Preselect the stored grid count in the dialog.
    dialog.setGridNum(SharePreferenceUtils.getInstance().getGridNum());
  }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_story;
    }

    @Override
    public void onIconHidden(Story story, Icon icon) {
        this.story = story;
        List<IconGroup> data = collectGroups(story.getIconGroups());
        data = filterGroups(data);
        // Selecting data.size() makes the last group current. For example, with four groups this
        // is position 4, which is data index 3.
        selectedIndex = data.size();
        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(selectedIndex);
        elementsAdapter.setData(data);
        // When the story has icon groups, the group is read from the adapter list at selectedIndex
        // - 1. Otherwise it is looked up by position.
        IconGroup iconGroup = hasIconGroups(this.story.getIconGroups()) ? elementsAdapter.getData().get(selectedIndex - 1) : getIconGroupAt(selectedIndex);
        onPositionClicked(iconGroup, selectedIndex);

        addRectIcon(icon);
    }

    @Override
    public void onIconShown(Story story, Icon icon) {
        this.story = story;
        List<IconGroup> data = collectGroups(story.getIconGroups());
        data = filterGroups(data);
        selectedIndex = data.size();
        elementsAdapter.setStory(story);
        elementsAdapter.setSelectedPosition(selectedIndex);
        elementsAdapter.setData(data);
        IconGroup iconGroup = hasIconGroups(story.getIconGroups()) ? elementsAdapter.getData().get(selectedIndex - 1) : getIconGroupAt(selectedIndex);
        // Only the group's first icon is passed on. The group must therefore contain at least one
        // icon.
        addMp3Icon(iconGroup.getIcons().get(0));
        onPositionClicked(iconGroup, selectedIndex);
    }

    public void onBlurSaved(String path) {
        // Background and element blurs are both saved here. The branch depends only on the current
        // selectedIndex.
        if (isZero(selectedIndex)) { // background blur
            LogUtils.log("模糊完毕，开始保存背景模糊图");
            story.getBackground().setSrcPath(path);
            elementsAdapter.setStory(story);
            elementsAdapter.reload();
            elementsAdapter.notifyDataSetChanged();
            blurSavePath = IdUtils.newId();
            saveBackgroundBlur(story.getBackground());
            refreshAdapter();
        } else { // Icon blur
            // The logged element number is the zero-based data index, which is one less than
            // selectedIndex.
            LogUtils.log("模糊完毕，开始保存元素" + (selectedIndex - 1) + "模糊图");
            IconGroup group = getIconGroupAt(selectedIndex);
            Icon icon = getFirstIcon(group);
            icon.setSrcPath(path);
            elementsAdapter.setStory(story);
            elementsAdapter.reload();
            List<IconGroup> data = collectGroups(story.getIconGroups());
            elementsAdapter.setData(data);
            blurSavePath = IdUtils.newId();
            refreshGroup(group);
            refreshAdapter();
        }

        // Once either kind of blur is saved, the blur view is reset and blur mode is turned off
        // before both checkboxes are set again.
        blurImageView.b();
        blurImageView.setBlurMode(false);
        setCheckBoxChecked(btnDimImageForShotImage.getId(), true);
        setCheckBoxChecked(btnDimImgForBackground.getId(), true);

    }

    @Override
    public void onIconLocked(Story story, Icon icon) {
        this.story = story;
        List<IconGroup> data = collectGroups(story.getIconGroups());
        data = filterGroups(data);
        elementsAdapter.setData(data);
        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(selectedIndex);
        refreshAdapter2();
    }

    @Override
    public void onStoryUnlocked(Story story) {
        this.story = story;
        elementsAdapter.setClickOnlyMode(false);
        elementsAdapter.clearSelections();

        List<IconGroup> data = collectGroups(this.story.getIconGroups());
        data = filterGroups(data);
        elementsAdapter.setData(data);
        refreshAdapter2();
    }

    @Override
    public void onStoryRefreshed(Story story) {
        this.story = story;
        clearPendingState();
        refreshAdapter2();
        // Pops the framework fragment manager, not the support manager used for the voice dialogs.
        getFragmentManager().popBackStack();
    }

    @Override
    public void onGroupRemoved(Story story, IconGroup group) {
        // The removed group is passed to onPositionClicked before the adapter receives the new
        // list.
        onPositionClicked(group, selectedIndex);
        elementsAdapter.setStory(this.story);
        List<IconGroup> data = collectGroups(story.getIconGroups());
        data = filterGroups(data);
        elementsAdapter.setData(data);
    }

    public void onBlurModeChanged(boolean visible, int id) {
        // Nothing changes, and audio keeps playing, while an operation is locked.
        if (isOperationLocked()) return;
        audioPlayer.stop();
        if (visible) {
            // The shot-image checkbox blurs the selected group's first icon. Any other id blurs
            // the story background.
            if (id == btnDimImageForShotImage.getId()) {
                LogUtils.log("点击编辑模糊");
                hideGridViews();
                // BitmapFactory.decodeFile gives null when the path cannot be read or decoded as
                // an image.
                Bitmap bitmap = BitmapFactory.decodeFile(getIconGroupAt(selectedIndex).getIcons().get(0).getSrcPath().toString());
                openBlurEditor(bitmap);
            } else {
                LogUtils.log("点击编辑模糊");
                hideGridViews();
                Bitmap bitmap = BitmapFactory.decodeFile(story.getBackground().getSrcPath());
                openBlurEditor(bitmap);
            }
        } else {
            // Turning blur off resets the blur view and then redraws only the selected item.
            if (blurImageView != null) {
                blurImageView.b();
            }
            refreshItemAt(selectedIndex);
        }
    }

    @Override
    public void onStoryShared(Story story) {
        this.story = story;
    }

    public void showVoiceDialog(int position) {
        backgroundVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String groupTitle = getGroupTitle(position);
        try {
            // Any failure while reading the first icon's type leaves the dialog in its default,
            // non-MP3 mode. This covers position 0, an empty group or a missing type, since the
            // catch is empty.
            boolean isMp3Icon = elementsAdapter.getData().get(position - 1).getIcons().get(0).getIconType().equals(IconType.Mp3Icon);
            if (isMp3Icon) {
                backgroundVoiceDialog.setMp3Mode(true);
            }
        } catch (Exception e) {
        }
        backgroundVoiceDialog.setTitle(groupTitle);
        // Uses the support fragment manager, while onStoryRefreshed pops the framework fragment
        // manager's back stack.
        backgroundVoiceDialog.showDialog(getSupportFragmentManager(), new PositionVoiceListener(this, position), false);
    }

    @Override
    public void onStoryTitled(Story story) {
        this.story = story;
        ToastUtils.show(this, "修改成功");
        setScoreTypeBackground(this.story.getScoreType().getValue());
    }

    public void showImportDialog(int position, String groupTitle, int type) {
        childSceneVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        childSceneVoiceDialog.setTitle(groupTitle);
        childSceneVoiceDialog.showDialog(getSupportFragmentManager(), new ElementVoiceListener(this, position, type), false);
    }

    @Override
    public void onFlyGophersSceneReady(FlyGophersChildScene page, Story story) {
        this.story = story;
        clearPendingState();
        elementsAdapter.setStory(this.story);

        List<IconGroup> data = collectGroups(story.getIconGroups());
        data = filterGroups(data);
        elementsAdapter.setData(data);

        // Arguments go to createFlyGophersChildScene in this order: format version, subject id,
        // scene group id, story UUID, page UUID.
        String version = sceneGroup.getResourceFormatVersion();
        String name = sceneGroup.getSubjectId();
        String title = this.story.getSceneGroupId();
        String storyId = this.story.getUUID();
        String pageId = page.getUUID();

        createFlyGophersChildScene(version, name, title, storyId, pageId);
        refreshAdapter();
    }

    @Override
    public void onGroupReordered(Story story, IconGroup iconGroup) {
        ToastUtils.show(this,"添加嵌入视频");
        playVideo(getFirstIcon(iconGroup).getReplacementImage().getSrcPath());
        // INVISIBLE hides the cover but keeps its layout space, so the player takes the same
        // place.
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshAdapter2();
    }

    @Override
    public void onStoryDeleted(Story story) {
        this.story = story;
        // The button background is updated from the new story before the dialog is dismissed.
        setNextQuestionTypeBackground(story.getNextQuestionType());
        nextQuestionTypeDialog.dismiss();
    }

    @Override
    public void onGroupMoved(Story story, IconGroup iconGroup) {
        ToastUtils.show(this,"添加视频成功");
         // The video path comes from the first icon's replacement image. The group must therefore
         // have at least one icon with a replacement image set.
         playVideo(getFirstIcon(iconGroup).getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshAdapter2();
    }

    @Override
    public void onStoryRenamed(Story story, String title) {
        text.setText(title);
        this.story = story;

        clearPendingState();
        elementsAdapter.setStory(this.story);
        List<IconGroup> iconGroups = collectGroups(this.story.getIconGroups());
        iconGroups = filterGroups(iconGroups);
        elementsAdapter.setData(iconGroups);
    }

    @Override
    public void onStoryOpened(Story story) {
        this.story = story;
    }

    @Override
    public void onStoryCopied(Story story) {
        this.story = story;
        clearPendingState();
        elementsAdapter.setStory(this.story);

        List<IconGroup> iconGroups = collectGroups(this.story.getIconGroups());
        iconGroups = filterGroups(iconGroups);
        elementsAdapter.setData(iconGroups);
    }

    public void selectGroup(IconGroup group) {
        if (isImageGroup(group)) {
            refreshImageGroup(group);
        } else if (hasMultipleIcons(group)) {
            showIconGroupIcons(group);
        }
    }

    public void refreshGroup(IconGroup group) {
        hideAllFunctionContainers();
        if (isImageGroup(group)) {
            refreshIconPanels(group);
        } else if (hasMultipleIcons(group)) {
            showIconGroupFunctions(group);
        }
    }

    @Override
    public void onIconTapped(Icon icon) {
        LogUtils.log("修改样式成功----"+new Gson().toJson(icon.getIconStyle()));
        switch (icon.getIconType()) {
            // Only tips icons and inlay image icons have a frame button to update. Every other
            // icon type leaves the buttons unchanged.
            case TipsIcon:
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
            case InlayImageIcon:
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                break;
            default:
                break;
        }
    }

    public void onAbstractElementCreated(File file, boolean isGif, int position) {
        audioPlayer.stop();
        LogUtils.logDebug("开始创建外部抽象元素" + (isGif ? "gif" : "png"), file.getPath());
        presenter.setPageLocked(sceneGroup.getResourceFormatVersion(), story, file.getPath(), isGif, position);
    }

    @Override
    public void onGroupSelected(Story story, IconGroup group) {
        this.story = story;
        Icon icon = group.getIcons().get(0);
        setDisplayTypeBackground(displayTypeEmbeddedIcon, icon);
    }

    @OnClick(R.id.addASR)
    public void addASRChildScene(View v) {
        if (isOperationLocked()) return;
        // The background path is read before clearPendingState(), and the new child scene is built
        // from it.
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageText(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
    }

    @OnClick(R.id.select_abandonment_graph_feed)
    public void addAbandonmentGraphFeed(View view) {
        // Returns early while isAnySelectorSelected() reports a selector. Each handler of this
        // kind then marks its own view selected before opening its picker or menu.
        if (isAnySelectorSelected()) return;
        selectorAbandonmentGraphFeed.setSelected(true);
        openPicker(19);
    }

    @OnClick(R.id.emdedReplaceImageCurrent)
    public void addAsrContentReplaceImage() {
        if (isOperationLocked()) return;
        // Clears any file left from an earlier camera pick before a new picker opens.
        cameraFile = null;
        openPicker(1001);
    }

    @OnClick(R.id.emdedReplaceVideoCurrent)
    public void  addAsrContentReplaceVideo() {
        if (isOperationLocked()) return;
        cameraFile = null;
        openVideoPicker(1002);
    }

    @OnClick(R.id.addAsrShowImage)
    public void addAsrShowContent(View v) {
        if (isOperationLocked()) return;
        // A story may hold only one ASR screenshot, so the old one has to be deleted before
        // another is added.
        if (hasAsrContentIcon()) {
            ToastUtils.show(this, "已经存在ASR截图，请先删除旧的ASR截图操作");
        } else {
            audioPlayer.stop();
            LogUtils.log("点击编辑裁剪");
            // Cropping starts from the callback, so the background is decoded only after
            // confirmBlurSave has run with true.
            confirmBlurSave(true, new BlurFinishCallback() {
                        @Override
                        public void run2() {

                            Bitmap bitmap = BitmapFactory.decodeFile(story.getBackground().getSrcPath());
                            showCropEditor(bitmap, new CropCallback() {

                                @Override
                                public void onCropConfirmed(Point point1, Point point2, String cropPath) {
                                    // The crop view's two points are passed in the order received,
                                    // as a two-element list.
                                    ArrayList<Point> points = new ArrayList<>();
                                    points.add(point1);
                                    points.add(point2);
                                    LogUtils.logDebug("开始保存裁剪图准备创建元素" + cropPath,story);
                                    presenter.showMarkPoints(sceneGroup.getResourceFormatVersion(), story, cropPath, points);
                                }
                            });
                        }
                    }

            );
        }


    }

    @OnClick(R.id.addBalance)
    public void addBalanceScene(View v) {
        if (isOperationLocked()) return;
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageHeader(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
        Toast.makeText(this, "添加平衡型型子题", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.addChildScene)
    public void addChildScene(View v) {
        if (isOperationLocked()) return;
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageFooter(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
    }

    @OnClick({R.id.btn_edit_replaced_image_for_click_response,R.id.btn_edit_replaced_image_for_mp3_icon})
    public void addClickResponse(View view) {
        if (isOperationLocked()) return;
        cameraFile = null;
        // Only the MP3 icon button sets the flag. The click-response button clears it, so the flag
        // never carries over from an earlier pick.
        if (view.getId() == R.id.btn_edit_replaced_image_for_mp3_icon){
            isDirty = true;
        }else {
            isDirty = false;
        }
       openPicker(5);
    }

    @OnClick(R.id.select_correct_image_feed_video)
    public void addCorrectImageFeedVideo(View view) {
        if (isAnySelectorSelected()) return;
        selectorCorrectImageFeedVideo.setSelected(true);
        openVideoPicker(12);
    }

    @OnClick(R.id.select_correct_map_feed)
    public void addCorrectMapFeed(View view) {
        if (isAnySelectorSelected()) return;
        selectorSorrectMapFeed.setSelected(true);
        // Uses the first icon of the selected group, at data index selectedIndex - 1.
        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(iconGroup);
        System.out.println("----------addCorrectMapFeed--------"+new Gson().toJson(icon));
        showMapFeedMenu(view, icon);
    }

    @OnClick(R.id.select_correct_picture_feed)
    public void addCorrectPictureFeed(View view) {
        if (isAnySelectorSelected()) return;
        selectorCorrectPictureFeed.setSelected(true);
        openPicker(14);
    }

    @OnClick(R.id.addDrag)
    public void addDragScene(View v) {
        if (isOperationLocked()) return;
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageCaption(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
        Toast.makeText(this, "添加拖拽型型子题", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.addDrawFroup)
    public void addDrawChildScene(View v) {
        if (isOperationLocked()) return;
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageName(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
    }

    @OnClick(R.id.error_image_for_embedded)
    public void addEditErrorImage(View view) {
        if (isAnySelectorSelected()) return;
        btnEditErrorImage.setSelected(true);
        openPicker(15);
    }

    @OnClick(R.id.error_video_for_embedded)
    public void addEditErrordVideo(View view) {
        if (isAnySelectorSelected()) return;
        btnEditErrorVideo.setSelected(true);
        openVideoPicker(16);
    }

    @OnClick(R.id.btn_edit_replaced_image_for_embedded)
    public void addEditReplacedImage(View view) {
        if (isAnySelectorSelected()) return;
        btnEditReplacedImage.setSelected(true);
        openPicker(13);
    }

    @OnClick(R.id.btn_edit_replaced_video)
    public void addEditReplacedVideo(View view) {
        if (isAnySelectorSelected()) return;
        btnEditReplacedVideo.setSelected(true);
        openVideoPicker(11);
    }

    @OnClick(R.id.addGophersFroup)
    public void addFlyGophersChildScene(View v) {
        if (isOperationLocked()) return;
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageTitle(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
    }

    @OnClick({R.id.select_font_size_control,R.id.btn_image_size_for_embedded})
    public void addFontSizeControl(View view) {
        if (isAnySelectorSelected()) return;
        selectorFontSizeControl.setSelected(true);
        new DialogFontSize(this).showWithCallback(new DialogFontSize.FontSizeCallback() {
            @Override
            public void onSizeSelected(int size) {
                System.out.println("----字体大小----"+size);
                // selectedIndex is read when a size is chosen, not when the dialog opens. The
                // group changed is whichever one is selected at that moment.
                IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                Icon icon = getFirstIcon(iconGroup);
                presenter.setIconSize(sceneGroup.getResourceFormatVersion(),story, icon,size,0);
            }
        });
    }

    @OnClick(R.id.addHaster)
    public void addHamsterScene(View v) {
        if (isOperationLocked()) return;
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageSubtitle(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
        Toast.makeText(this, "添加打地鼠型子题", Toast.LENGTH_LONG).show();
    }

    @OnClick({R.id.amend_picture_id_for_embedded, R.id.btn_edit_replaced_image_for_embedded_gif})
    public void addImageResponseImage() {
        if (isOperationLocked()) return;
        cameraFile = null;
        // Request 2 is also used by addImageResponseVideo, which opens the video picker instead of
        // the image picker.
        openPicker(2);
    }

    @OnClick({R.id.btn_edit_replaced_video_for_embedded, R.id.btn_edit_replaced_video_for_embedded_gif,R.id.btn_image_size_for_embedded_gif})
    public void addImageResponseVideo(View view) {
        if (isOperationLocked()) return;
        cameraFile = null;
        // The embedded video button and the two GIF buttons share video request 2. copyIndex 6
        // marks the embedded video button, and 0 marks the others.
        if (view.getId() == R.id.btn_edit_replaced_video_for_embedded){
            copyIndex = 6;
        }else {
            copyIndex = 0;
        }
        openVideoPicker(2);
    }

    @OnClick({R.id.edit_replaced_image_pay_id,R.id.pop_picture_pay_id,R.id.payment_diagram_feed_pay_id,R.id.yuan_payment0_pay_id,
            R.id.btn_edit_replaced_image_for_embedded_icon,R.id.btn_edit_replaced_image_for_drag_icon,R.id.btn_edit_replaced_image_gif_for_drag_icon})
    public void addPayIconIm(View view) {
        if (isAnySelectorSelected()) return;
        // Seven buttons share picker request 17. The value in copyIndex is the only record of
        // which button was pressed.
        if (view.getId() == R.id.edit_replaced_image_pay_id){
            copyIndex = 1;
        }else if(view.getId()==R.id.pop_picture_pay_id){
            copyIndex = 2;
        }else if(view.getId()==R.id.payment_diagram_feed_pay_id){
            copyIndex = 3;
        }else if(view.getId()==R.id.yuan_payment0_pay_id){
            copyIndex = 4;
        }else if(view.getId()==R.id.btn_edit_replaced_image_for_embedded_icon){
            copyIndex = 5;
        }else if(view.getId()==R.id.btn_edit_replaced_image_for_drag_icon){
            copyIndex = 7;
        }else if(view.getId()==R.id.btn_edit_replaced_image_gif_for_drag_icon){
            copyIndex = 8;
        }else {
            copyIndex = 0;
        }
        // btnEditReplacedImage is marked selected for all seven buttons, not just the one pressed.
        btnEditReplacedImage.setSelected(true);
        openPicker(17);

    }

    @OnClick({R.id.btn_add_picture_for_tips_icon})
    public void addPictureToTipsIcon() {
        if (isOperationLocked()) return;
        cameraFile = null;
        openPicker(7);
    }

    /**
     * Matches adapter data at index selectedGroupIndex - 1.
     */
    private int selectedGroupIndex;

    @OnClick(R.id.selector_return_graph_feed)
    public void addReturnGraphFeed(View view) {
        // The selector is only marked and the picker opened when no selector is already selected.
        if (isAnySelectorSelected()) {
            return;
        }
        selectorReturnGraphFeed.setSelected(true);
        openPicker(18);
    }

    @OnClick(R.id.btn_replace_image)
    public void addReplaceImage() {
        if (isOperationLocked()) {
            return;
        }
        // Clears a file left from an earlier capture before the image picker opens.
        cameraFile = null;
        openPicker(1);
    }

    @OnClick({R.id.btn_edit_replaced_video_for_inlay_image, R.id.btn_edit_replaced_video_for_check_icon})
    public void addReplaceVideo(View view) {
        if (isOperationLocked()) {
            return;
        }
        // Clears a file left from an earlier capture before a new pick. Each button opens the
        // picker with its own code.
        cameraFile = null;
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image) {
            openVideoPicker(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            openVideoPicker(9);
        }
    }

    @OnClick(R.id.btn_take_mp3_color)
    public void addTakeMp3Color(View view) {
        if (isAnySelectorSelected()) {
            return;
        }
        selectorTakeColor.setSelected(true);
        //调用颜色选择对话框
        DialogFontColor dialogFontColor = new DialogFontColor(this);

        dialogFontColor.showWithCallback(new DialogFontColor.ColorCallback() {
            @Override
            public void onColorSelected(int selectedColor) {
                System.out.println(String.format("#%06X", 0xFFFFFF & selectedColor) + "---字体颜色----LL" + selectedColor);
                //获取当前选择的对象
                IconGroup currentSmartGroup = elementsAdapter.getData().get(selectedGroupIndex - 1);

                Icon cutIcon = getFirstIcon(currentSmartGroup);
                presenter.updateIconAudio(sceneGroup.getResourceFormatVersion(), story, cutIcon, String.format("#%06X", 0xFFFFFF & selectedColor), 1);


            }
        });


    }

    /**
     * Masking with 0xFFFFFF drops the alpha byte, so only RGB reaches the presenter: 0xFF336699
     * (-13408615) becomes "#336699".
     */
    @OnClick({R.id.selector_take_color, 11549})
    public void addTakeColor(View view) {
        if (isAnySelectorSelected()) {
            return;
        }
        selectorTakeColor.setSelected(true);
        //调用颜色选择对话框
        DialogFontColor dialogFontColor = new DialogFontColor(this);
        dialogFontColor.showWithCallback(new DialogFontColor.ColorCallback() {
            @Override
            public void onColorSelected(int selectedColor) {
                System.out.println(String.format("#%06X", 0xFFFFFF & selectedColor) + "---字体颜色----LL" + selectedColor);
                //获取当前选择的对象
                IconGroup currentSmartGroup = elementsAdapter.getData().get(selectedGroupIndex - 1);

                Icon cutIcon = getFirstIcon(currentSmartGroup);
                presenter.showIconMedia(sceneGroup.getResourceFormatVersion(), story, cutIcon, String.format("#%06X", 0xFFFFFF & selectedColor), 0);


            }
        });
    }

    @OnClick({R.id.btn_shot_image_screenshot_control_scene, R.id.btn_shot_image_screenshot_control_icon})
    public void addScreenshotControScene(View view) {
        if (isOperationLocked()) {
            return;
        }
        // Audio is stopped before the blur is saved and the crop view opens.
        audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {

                String srcPath = story.getBackground().getSrcPath();
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded, and the else branch handles that case.
                Bitmap hBackground = BitmapFactory.decodeFile(srcPath);
                // This records which of the two buttons started the crop, because both share this
                // handler.
                cutIconId = view.getId();
                if (hBackground != null) {
                    showIconCropView(hBackground, view.getId());
                } else {
                    ToastUtils.show(EditStoryActivity.this, "获取图片资源异常");
                }
            }
        });
    }

    @OnClick({R.id.btn_shot_image_finger_scene, R.id.btn_shot_image_finger_icon})
    public void addScreenshotMp3Scene(View view) {
        if (isOperationLocked()) {
            return;
        }
        audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                String srcPath = story.getBackground().getSrcPath();
                Bitmap hBackground = BitmapFactory.decodeFile(srcPath);
                cutIconId = view.getId();

                if (hBackground != null) {
                    showIconCropView(hBackground, view.getId());
                } else {
                    ToastUtils.show(EditStoryActivity.this, "获取图片资源异常");
                }

            }
        });
    }

    @OnClick(R.id.btn_sort_control_icon)
    public void addSortControlScene(View view) {
        if (isOperationLocked()) {
            return;
        }
        // Both the button state and the presenter call use the value read before toggling, so they
        // agree on the new order flag.
        btnSortControlIcon.setSelected(!story.isMustClickOrder());
        presenter.setPageEnabled(AppContextHolder.getResFormatVersion(), story, !story.isMustClickOrder());
    }

    @OnClick(R.id.btn_prompt_control_background)
    public void addPromptControlScene(View view) {
        if (isOperationLocked()) {
            return;
        }
        // This is a two-tap toggle. The first tap enters click-only mode so icons can be picked,
        // and the second tap, with the button already selected, opens the click-type dialog.
        if (btnPromptControlBackground.isSelected()) {
            // With nothing picked, this returns before any dialog opens and also skips the toast
            // at the end.
            if (elementsAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            List<Integer> selectedPositions = elementsAdapter.getSelectedPositions();
            // This is true if any picked group holds an ErrorIcon or RightIcon. The break only
            // leaves the inner loop, so the remaining groups are still checked, which cannot
            // change a true result.
            boolean errorIconOr = false;
            for (int i = 0; i < selectedPositions.size(); i++) {
                IconGroup iconGroup = getIconGroupAt(selectedPositions.get(i));
                for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                    if (iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                        errorIconOr = true;
                        break;
                    }
                }
            }
            DialogSceneClickType dialogSceneClickType = new DialogSceneClickType(this, errorIconOr);
            dialogSceneClickType.showDialog(new DialogSceneClickType.SceneClickListener() {

                @Override
                public void onDelete() {
                    List<Integer> selectedPositions = elementsAdapter.getSelectedPositions();
                    for (int i = 0; i < selectedPositions.size(); i++) {
                        // Here a position maps to data index position - 1, the same offset used
                        // for selectedGroupIndex.
                        IconGroup iconGroup = elementsAdapter.getData().get(selectedPositions.get(i) - 1);
                        for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                            // Only these five icon types are changed. Icons of other types in the
                            // same group are left as they are.
                            if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.AlipayPaymentIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.ClickToSee)) {
                                presenter.selectIconInGroup(sceneGroup.getResourceFormatVersion(), story, iconGroup, iconGroup.getIcons().get(j));
                            }
                        }
                    }
                    elementsAdapter.setClickOnlyMode(false);
                    btnPromptControlBackground.setSelected(false);
                    elementsAdapter.resetOrderCounter();
                    elementsAdapter.notifyDataSetChanged();
                    dialogSceneClickType.dismiss();
                    elementsAdapter.getSelectedPositions().clear();
                    elementsAdapter.getSelectedPositions().clear();
                    ToastUtils.show(EditStoryActivity.this, "清除成功");
                }

                @Override
                public void onConfirm(SceneClickType clickType, ScenePlayType playModelType, ScenePlayModeType playModes, TimeInterValEnum time) {

                    //这个时候才开始添加弹出框来修改提示方式
                    //传递类型，根据这个获取数据
                    loadClickTips(clickType);
                    dialogSceneClickType.dismiss();
                    sceneClickTipsDialog = new DialogSceneClickTips(EditStoryActivity.this, clickType, playModelType, playModes, time);
                    sceneClickTipsDialog.showTips(tipTitles, tipIndexes, tipBeans, new DialogSceneClickTips.TipClickListener() {
                        @Override
                        public void onTipClick(ClickTips ct) {

                            // The tips are applied to every matching icon before the selection is
                            // cleared at the end of this callback.
                            for (int i = 0; i < selectedPositions.size(); i++) {
                                IconGroup iconGroup = elementsAdapter.getData().get(selectedPositions.get(i) - 1);
                                for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                                    if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.AlipayPaymentIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.ClickToSee)) {
                                        presenter.showClickTips(sceneGroup.getResourceFormatVersion(), story, iconGroup, iconGroup.getIcons().get(j), ct);
                                    }
                                }
                            }

                            elementsAdapter.setClickOnlyMode(false);
                            btnPromptControlBackground.setSelected(false);
                            elementsAdapter.resetOrderCounter();
                            elementsAdapter.notifyDataSetChanged();
                            sceneClickTipsDialog.dismiss();
                            elementsAdapter.getSelectedPositions().clear();
                        }
                    });
                }

                @Override
                public void onCancel() {
                    btnPromptControlBackground.setSelected(false);
                    elementsAdapter.setClickOnlyMode(false);
                    elementsAdapter.resetOrderCounter();
                    elementsAdapter.notifyDataSetChanged();
                    // Cancelling clears both the selected groups and the selected positions, so
                    // the next toggle starts with nothing picked.
                    elementsAdapter.getSelectedGroups().clear();
                    elementsAdapter.getSelectedPositions().clear();
                }
            });
        } else if (elementsAdapter != null) {
            // Playing videos are stopped before the grid switches into click-only mode.
            Jzvd.releaseAllVideos();
            //点看
            elementsAdapter.setClickOnlyMode(true);
            elementsAdapter.clearSelections();
            elementsAdapter.resetOrderCounter();
            elementsAdapter.notifyDataSetChanged();
            btnPromptControlBackground.setSelected(true);
        }
        // This is shown whenever the method gets past the lock check and the empty-selection
        // return, including when elementsAdapter is null.
        Toast.makeText(this, "点看型图景提示控件-黄金闪光", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.btn_replace_URL)
    public void addReplaceURl() {
        if (isOperationLocked()) {
            return;
        }
        String inlayImageIconURL = "";
        String inlayImageIconTime = "0";
        int inlayImageIconState = 0;
        // The group is found in one of two ways depending on whether the story has icon groups.
        // Only the first icon of the group is read, so an empty icon list throws.
        if (hasIconGroups(story.getIconGroups())) {
            IconGroup iconGroup = elementsAdapter.getData().get(selectedGroupIndex - 1);
            // The popup is prefilled only when the first icon already has a non-empty URL.
            // Otherwise it opens with "", "0" and state 0.
            if (iconGroup.getIcons().get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length() > 0) {
                inlayImageIconURL = iconGroup.getIcons().get(0).getInlayImageIconURL();
                inlayImageIconTime = iconGroup.getIcons().get(0).getInlayImageIconTime();
                inlayImageIconState = iconGroup.getIcons().get(0).getInlayImageIconState();

            }

        } else {
            IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
            if (iconGroup.getIcons().get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length() > 0) {
                inlayImageIconURL = iconGroup.getIcons().get(0).getInlayImageIconURL();
                inlayImageIconTime = iconGroup.getIcons().get(0).getInlayImageIconTime();
                inlayImageIconState = iconGroup.getIcons().get(0).getInlayImageIconState();
            }

        }

        final UrlInputPopupWindow urlInputPopupWindow = new UrlInputPopupWindow(this, inlayImageIconURL, inlayImageIconState, inlayImageIconTime);
        urlInputPopupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int mode) {

                // The group is looked up again on confirm, so the edit goes to whichever group is
                // selected at that moment, not the one used to prefill.
                if (hasIconGroups(story.getIconGroups())) {
                    IconGroup iconGroup = elementsAdapter.getData().get(selectedGroupIndex - 1);
                    Icon cutIcon = iconGroup.getIcons().get(0);
                    presenter.showIconGroupDetail(sceneGroup.getResourceFormatVersion(), story, iconGroup, cutIcon, url, state, time, mode);
                } else {

                    IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
                    Icon cutIcon = iconGroup.getIcons().get(0);
                    presenter.showIconGroupDetail(sceneGroup.getResourceFormatVersion(), story, iconGroup, cutIcon, url, state, time, mode);

                }
                urlInputPopupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                urlInputPopupWindow.dismiss();
            }
        });
        urlInputPopupWindow.show();
    }

    @OnClick({8358, 8388, 8353, 8378, 8373, 8393, 8368})
    public void addTips(View view) {
        // Keeps the tapped tip button, since all seven ids share this handler.
        currentTargetView = view;
        int index = selectedGroupIndex;
        showVoiceDialog(index, getTipsVoiceAt(index));
    }

    @OnClick(8404)
    public void addTypingChildScene(View view) {
        if (isOperationLocked()) {
            return;
        }
        String srcPath = story.getBackground().getSrcPath();
        // Pending state is cleared before the child scene is created.
        clearPendingState();
        presenter.showPageLabel(sceneGroup.getResourceFormatVersion(), story, srcPath);
    }

    @OnClick(8406)
    public void addUploadChildScene(View view) {
        if (isOperationLocked()) {
            return;
        }
        String srcPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageTag(sceneGroup.getResourceFormatVersion(), story, srcPath);
    }

    @OnClick(8407)
    public void addVideo() {
        if (isOperationLocked()) {
            return;
        }
        // Any exception from opening the picker is printed and swallowed, so the screen stays
        // open.
        try {
            System.out.println("----------添加视频Edit---------------");
            openVideoPicker(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8788)
    public void addVideoToTipsIcon() {
        if (isOperationLocked()) {
            return;
        }
        cameraFile = null;
        openVideoPicker(8);
    }

    @OnClick(8764)
    public void addWebReplaceURl() {
        if (isOperationLocked()) {
            return;
        }
        IconGroup iconGroup = elementsAdapter.getData().get(selectedGroupIndex - 1);
        List<Icon> icons = iconGroup.getIcons();
        int inlayImageIconState = 0;
        String inlayImageIconURL;
        String inlayImageIconTime;
        if (icons.get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            inlayImageIconURL = iconGroup.getIcons().get(0).getInlayImageIconURL();
            inlayImageIconTime = iconGroup.getIcons().get(0).getInlayImageIconTime();
            inlayImageIconState = iconGroup.getIcons().get(0).getInlayImageIconState();
        } else {
            // These defaults match the empty prefill used by addReplaceURl.
            inlayImageIconURL = "";
            inlayImageIconTime = "0";
        }
        final UrlInputPopupWindow urlInputPopupWindow = new UrlInputPopupWindow(this, inlayImageIconURL, inlayImageIconState, inlayImageIconTime);
        urlInputPopupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int mode) {
                // The group is read again from the current selectedGroupIndex. If the selection
                // changed while the popup was open, the new group is the one updated.
                IconGroup group = elementsAdapter.getData().get(selectedGroupIndex - 1);
                Icon cutIcon = group.getIcons().get(0);
                presenter.showIconGroupDetail(sceneGroup.getResourceFormatVersion(), story, group, cutIcon, url, state, time, mode);
                urlInputPopupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                urlInputPopupWindow.dismiss();
            }
        });
        urlInputPopupWindow.show();
    }

    @Override
    public void onIconDoubleTapped(Icon shotImageIcon) {
        // Passes the icon's current mask flag on unchanged.
        boolean backgroundMask = shotImageIcon.isBackgroundMask();
        setShotImageIconMask(backgroundMask);
    }

    @Override
    public void onIconResized(Story story, Icon shotImageIcon) {
        // The story returned with the callback replaces the held one before the info and the grid
        // are rebuilt from it.
        this.story = story;
        ToastUtils.show(this, "错误图馈设置成功");
        refreshStoryInfo();
        List<IconGroup> groups = collectGroups(this.story.getIconGroups());
        List<IconGroup> leftGroups = filterGroups(groups);

        // The adapter gets the filtered groups, not every group collected from the story.
        elementsAdapter.setData(leftGroups);
        elementsAdapter.notifyDataSetChanged();

    }

    @Override
    public void onIconDragged(Icon shotImageIcon) {
        LogUtils.logDebug("设置圆角-----" + shotImageIcon.getCornerRadius());
        // Only TipsIcon and InlayImageIcon have a corner button to update. Other types are
        // ignored.
        switch (shotImageIcon.getIconType()) {
            case TipsIcon:
                setInlayStyleBackground(btnSetCornerRadiusForTipsIcon, shotImageIcon.getCornerRadius());
                break;
            case InlayImageIcon:
                setInlayStyleBackground(btnSetCornerRadiusForInlayImage, shotImageIcon.getCornerRadius());
                break;
            default:
                break;
        }
    }

    @Override
    public void onStoryScrolled(Story story) {
        this.story = story;
        // The blur is saved from the new story's background before the grid data is replaced.
        saveBackgroundBlur(story.getBackground());
        List<IconGroup> groups = collectGroups(this.story.getIconGroups());
        List<IconGroup> leftGroups = filterGroups(groups);
        elementsAdapter.setData(leftGroups);
        // The data is replaced, but only position 0 is rebound here.
        elementsAdapter.notifyItemChanged(0);
    }

    public void editVideoGroup(IconGroup iconGroup) {
        final String text = getGroupDisplayText(iconGroup);
        // TextUtils.isEmpty covers both null and "", so a group without text plays nothing.
        if (!TextUtils.isEmpty(text)) {
            playSentenceAudio(text, null);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These lists are used without null checks, so they must already exist. Apart from
        // backupPaths, animationNames and the clickTip lists, they are not cleared first, so each
        // run of this block appends another full set.
        if (story != null) {
            clickTipLabels.clear();
            clickTipValues.clear();

            selectedIndex = 0;

            // imagePaths ends as "∞", "1" to "5" (6 entries), while clickViewTipTypeNames gets the
            // names for 0 to 4 (5 entries), so imagePaths entry i lines up with
            // clickViewTipTypeNames entry i - 1.
            for (int index = 0; index <= 5; index++) {
                if (index == 0) {
                    imagePaths.add("∞");
                } else {
                    clickViewTipTypeNames.add(ClickViewTipType.getClickViewTypeName(index - 1));
                    imagePaths.add("" + index);
                }
            }

            // Worked counts: audioPaths gets 10 entries ("点击查看∞", then 1 to 9), and pendingIds
            // gets 10 entries ("∞", then 1 to 9). audioPaths2 gets 11 entries: "图景提示∞", then
            // "图景提示0" to "图景提示9", because its suffix is index - 1 and index 10 also adds one.
            for (int index = 0; index <= 10; index++) {
                if (index == 0) {
                    audioPaths.add("点击查看∞");
                    audioPaths2.add("图景提示∞");
                    pendingIds.add("∞");
                } else if (index == 10) {
                    audioPaths2.add("图景提示" + (index - 1));
                } else {
                    audioPaths.add("点击查看" + index);
                    audioPaths2.add("图景提示" + (index - 1));
                    pendingIds.add("" + index);
                }
            }

            // The picker in changeClickViewType reads clickViewTypeNames by option index, so
            // picker rows follow the order added here: types 0, 1, 2.
            for (int index = 1; index <= 3; index++) {
                curtainTypeNames.add(CurtainType.getCurtainTypeName(index));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(index - 1));
            }

            for (int index = 1; index <= 2; index++) {
                checkedIds.add(PlayVideoType.getPlayVideoTypeName(index));
                frameTypeNames.add(FrameType.getFrameTypeName(index));
            }

            for (int index = 1; index <= 20; index++) {
                asrPaths.add("" + index);
            }

            // Worked list: "0" to "9" followed by "∞", 11 entries.
            backupPaths.clear();
            backupPaths.add("0");
            backupPaths.add("1");
            backupPaths.add("2");
            backupPaths.add("3");
            backupPaths.add("4");
            backupPaths.add("5");
            backupPaths.add("6");
            backupPaths.add("7");
            backupPaths.add("8");
            backupPaths.add("9");
            backupPaths.add("∞");

            animationNames.clear();
            animationNames.add("无动画");
            animationNames.add("动画一");
            animationNames.add("动画二");
            animationNames.add("动画三");

            // elementsAdapter is used right after this call, so it must be set by the time
            // initElementsList returns.
            initElementsList();
            refreshItemAt(selectedIndex);
            elementsAdapter.setSelectedPosition(selectedIndex);

            System.out.println("3克隆成功-----" + new Gson().toJson(story.getIconGroups()));

            // When the story has no stars colour of its own, the scene group's colour is shown and
            // also passed to the presenter. Otherwise only the story's colour is shown.
            if (!story.isStarsColour()) {
                setColourButtonBackground(sceneGroup.getStarsColour());

                sceneGroup.getStarsColour();

                presenter.showPageIndex(sceneGroup.getResourceFormatVersion(), story, sceneGroup.getStarsColour());
            } else {
                setColourButtonBackground(story.getStarsColour());
            }

            // A group value of exactly 1 maps to the "y" icon and page count 1. Any other value, 0
            // or negative included, maps to the "n" icon and page count 2.
            if (!story.isStarsJurisdiction()) {
                if (sceneGroup.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);

                    presenter.showPageCount(sceneGroup.getResourceFormatVersion(), story, 1);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);

                    presenter.showPageCount(sceneGroup.getResourceFormatVersion(), story, 2);
                }
            } else {
                if (story.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }
            }

            guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoryCompletionPopup popup = new StoryCompletionPopup(EditStoryActivity.this, story);
                    popup.showAtCenter();
                }
            });

            guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EditStoryActivity.this, MyWebViewActivity.class);
                    intent.putExtra("webUrl", "https://docs.example/doc/story-guide");

                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onGroupVoiceChanged(Story story, IconGroup iconGroup, Voice voice) {
        // The incoming story replaces the held one, and pending state is cleared before the
        // adapter is given the filtered groups.
        this.story = story;

        clearPendingState();

        elementsAdapter.setStory(story);

        List<IconGroup> iconGroups = collectGroups(this.story.getIconGroups());
        List<IconGroup> filteredGroups = filterGroups(iconGroups);

        elementsAdapter.setData(filteredGroups);
    }

    @Override
    public void onStoryPaused(Story story) {
        this.story = story;
    }

    @Override
    public void onIconTextChanged(Story story, Icon icon, String text) {
        // Shows the new text, then rebuilds the list the same way as onGroupVoiceChanged.
        this.text.setText(text);

        this.story = story;

        clearPendingState();

        elementsAdapter.setStory(this.story);

        List<IconGroup> iconGroups = collectGroups(this.story.getIconGroups());
        List<IconGroup> filteredGroups = filterGroups(iconGroups);

        elementsAdapter.setData(filteredGroups);
    }

    @OnClick(R.id.id_button_change_background)
    public void changBackground() {
        // Ignores the tap while isOperationLocked() is true.
        if (this.isOperationLocked()) {
            return;
        }

        openPicker(3);
    }

    @OnClick(R.id.id_button_change_must_click_order_status)
    public void changMustClickOrderStatus() {
        LogUtils.log("修改必点顺序状态-----" + story.isMustClickOrder());

        // Passes the inverse of the current must-click-order flag. The story itself is not changed
        // here.
        presenter.setPageEnabled(AppContextHolder.getResFormatVersion(), story, !story.isMustClickOrder());
    }

    @OnClick(R.id.id_button_change_click_view_tip_type_for_background)
    public void changeClickViewTipType() {
        if (this.isOperationLocked()) {
            return;
        }

        // Two-tap flow: the first tap (else branch) enters selection mode and marks the button
        // selected. A second tap with a selection opens the dialogs. With an empty selection it
        // stays in selection mode.
        if (btnChangeClickViewTipTypeForBackground.isSelected()) {
            if (elementsAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }

            List<Integer> selectedPositions = elementsAdapter.getSelectedPositions();

            System.out.println(story.getIconGroups().size() + "--" + elementsAdapter.getData().size() + "----------indexes------------" + selectedPositions);

            // True when any selected group holds an ErrorIcon or RightIcon. The break ends only
            // the icon loop, so the remaining groups are still scanned even though the flag can no
            // longer change.
            boolean isAnswerQuestion = false;

            for (int index1 = 0; index1 < selectedPositions.size(); index1++) {
                // Adapter positions run one higher than indices in getData(), so position 1 is the
                // first group and the -1 converts between them.
                IconGroup iconGroup = elementsAdapter.getData().get(selectedPositions.get(index1) - 1);

                for (int index2 = 0; index2 < iconGroup.getIcons().size(); index2++) {
                    if (iconGroup.getIcons().get(index2).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.RightIcon)) {
                        isAnswerQuestion = true;
                        break;
                    }
                }
            }

            DialogSceneClickType dialogSceneClickType = new DialogSceneClickType(this, isAnswerQuestion);
            dialogSceneClickType.showDialog(new DialogSceneClickType.SceneClickListener() {
                @Override
                public void onConfirm(SceneClickType type, ScenePlayType playType, ScenePlayModeType playModeType, TimeInterValEnum timeIntervalType) {
                    // The tip lists handed to the dialog below are read only after
                    // loadClickTips(type) has run for this type.
                    loadClickTips(type);

                    dialogSceneClickType.dismiss();

                    sceneClickTipsDialog = new DialogSceneClickTips(EditStoryActivity.this, type, playType, playModeType, timeIntervalType);
                    sceneClickTipsDialog.showTips(tipTitles, tipIndexes, tipBeans, new DialogSceneClickTips.TipClickListener() {
                        @Override
                        public void onTipClick(ClickTips clickTips) {
                            // Only CheckIcon, ErrorIcon, DragAnimationIcon and RightIcon icons
                            // receive the tip. Other icon types in a selected group are left as
                            // they are.
                            for (int index1 = 0; index1 < selectedPositions.size(); index1++) {
                                IconGroup iconGroup = elementsAdapter.getData().get(selectedPositions.get(index1) - 1);

                                for (int index2 = 0; index2 < iconGroup.getIcons().size(); index2++) {
                                    if (iconGroup.getIcons().get(index2).getIconType().equals(IconType.CheckIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.DragAnimationIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.RightIcon)) {
                                        presenter.showClickTips(sceneGroup.getResourceFormatVersion(), story, iconGroup, iconGroup.getIcons().get(index2), clickTips);
                                    }
                                }
                            }

                            // Selection mode is left only after every selected icon has been sent
                            // to the presenter. Positions are cleared last, because the loop above
                            // still reads them.
                            elementsAdapter.setClickOnlyMode(false);
                            btnChangeClickViewTipTypeForBackground.setSelected(false);
                            elementsAdapter.resetOrderCounter();
                            elementsAdapter.notifyDataSetChanged();
                            sceneClickTipsDialog.dismiss();
                            elementsAdapter.getSelectedPositions().clear();
                            elementsAdapter.getSelectedPositions().clear();
                        }
                    });
                }

                // Cancel leaves selection mode and drops both selection lists without changing any
                // icon.
                @Override
                public void onCancel() {
                    btnChangeClickViewTipTypeForBackground.setSelected(false);
                    elementsAdapter.setClickOnlyMode(false);
                    elementsAdapter.resetOrderCounter();
                    elementsAdapter.notifyDataSetChanged();
                    elementsAdapter.getSelectedGroups().clear();
                    elementsAdapter.getSelectedPositions().clear();
                }

                // Uses the same four icon types as onTipClick, but hands each one to
                // selectIconInGroup instead of applying a tip.
                @Override
                public void onDelete() {
                    List<Integer> selectedPositions = elementsAdapter.getSelectedPositions();

                    for (int index1 = 0; index1 < selectedPositions.size(); index1++) {
                        IconGroup iconGroup = getIconGroupAt(selectedPositions.get(index1));

                        for (int index2 = 0; index2 < iconGroup.getIcons().size(); index2++) {
                            if (iconGroup.getIcons().get(index2).getIconType().equals(IconType.CheckIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.DragAnimationIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.RightIcon)) {
                                presenter.selectIconInGroup(sceneGroup.getResourceFormatVersion(), story, iconGroup, iconGroup.getIcons().get(index2));
                            }
                        }
                    }

                    elementsAdapter.setClickOnlyMode(false);
                    btnChangeClickViewTipTypeForBackground.setSelected(false);
                    elementsAdapter.resetOrderCounter();
                    elementsAdapter.notifyDataSetChanged();
                    dialogSceneClickType.dismiss();
                    elementsAdapter.getSelectedPositions().clear();

                    ToastUtils.show(EditStoryActivity.this, "清除成功");
                }
            });
        } else {
            if (elementsAdapter != null) {
                // Stops any playing video before the list switches into selection mode.
                Jzvd.releaseAllVideos();

                elementsAdapter.setClickOnlyMode(true);
                elementsAdapter.clearSelections();
                elementsAdapter.resetOrderCounter();
                elementsAdapter.notifyDataSetChanged();

                btnChangeClickViewTipTypeForBackground.setSelected(true);
            }
        }
    }

    @OnClick(R.id.id_button_change_click_view_type_for_background)
    public void changeClickViewType() {
        if (this.isOperationLocked()) {
            return;
        }

        // Unlike the tip type button, an empty selection here also leaves selection mode and
        // deselects the button.
        if (btnChangeClickViewTypeForBackground.isSelected()) {
            if (elementsAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");

                elementsAdapter.setClickOnlyMode(false);
                elementsAdapter.clearSelections();
                elementsAdapter.resetOrderCounter();
                elementsAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(false);
                return;
            }

            // 条件选择器
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    // FRAME opens the colour picker, and the colour is applied to each group's
                    // first icon only when confirmed. showClickGroups below runs at once either
                    // way, without waiting for the colour.
                    if (ClickViewType.getType(clickViewTypeNames.get(options1)) == ClickViewType.FRAME) {
                        // The groups are captured now, so the colour goes to the groups selected
                        // when the option was picked.
                        List<IconGroup> selectedGroups = elementsAdapter.getSelectedGroups();
                        DialogInlayStyleColorPicker colorPicker = new DialogInlayStyleColorPicker(EditStoryActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK);
                        colorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                            @Override
                            public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                                for (IconGroup iconGroup : selectedGroups) {
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.applyInlayStyle(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                                }
                            }
                        });
                    }
                    presenter.showClickGroups(sceneGroup.getResourceFormatVersion(), story, elementsAdapter.getSelectedGroups(), ClickViewType.getType(clickViewTypeNames.get(options1)));
                }
            });

            // Attaches the picker to the activity's content view rather than the window root.
            optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

            OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
            optionsPickerView.setKeyBackCancelable(false);
            // The null second and third lists give a single-column picker.
            optionsPickerView.setPicker(clickViewTypeNames, null, null);
            optionsPickerView.show();
        } else {
            if (elementsAdapter != null) {
                Jzvd.releaseAllVideos();

                elementsAdapter.setClickOnlyMode(true);
                elementsAdapter.clearSelections();
                elementsAdapter.resetOrderCounter();
                elementsAdapter.notifyDataSetChanged();

                btnChangeClickViewTypeForBackground.setSelected(true);
            }
        }
    }

    /**
     * Plays the group's text through playSentenceAudio. Does nothing for non-image groups or when
     * the text is empty.
     */
    public void editIconGroupText(IconGroup iconGroup) {
        if (isImageGroup(iconGroup)) {
            String groupText = getGroupDisplayText(iconGroup);
            if (!TextUtils.isEmpty(groupText)) {
                playSentenceAudio(groupText, null);
            }
        }
    }

    @OnClick(R.id.id_button_copy_icon)
    public void copyIcon() {
        if (this.isOperationLocked()) {
            return;
        }

        if (elementsAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
        } else {
            List<IconGroup> selectedGroups = elementsAdapter.getSelectedGroups();

            // Copying is allowed only when none of the selected items is a child scene. The copy
            // is stored in shared preferences so a paste screen can read it later.
            if (noChildScenes(selectedGroups)) {
                CopyIcon copyIconSource = new CopyIcon(selectedGroups);

                LogUtils.log("复制的Icon数据-----" + new Gson().toJson(copyIconSource));

                SharePreferenceUtils.getInstance().setCopyIcon(copyIconSource);

                ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");

                // After copying in edit mode, both selections are dropped and the screen returns
                // to the item at index 0 with the background panel shown.
                if (elementsAdapter != null) {
                    if (elementsAdapter.isEditMode()) {
                        elementsAdapter.getSelectedGroups().clear();
                        elementsAdapter.getSelectedPositions().clear();

                        selectedIndex = 0;

                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.setEditMode(false);
                        elementsAdapter.setHighlightSelected(false);

                        guideBar.setOnRightText("");

                        showBackgroundFunctionPanel();
                        showFunctionAt(selectedIndex);
                    }
                }
            } else {
                ToastUtils.show(this, "请检查选中项是否全部为Icon");
            }
        }
    }

    @OnClick(R.id.id_button_copy_icon_group)
    public void copyIconGroup() {
        if (this.isOperationLocked()) {
            return;
        }

        if (elementsAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的子题");
        } else {
            List<IconGroup> selectedGroups = elementsAdapter.getSelectedGroups();

            // Every selected item must be a child scene. The subject id, scene group id and story
            // UUID are stored with the groups, so the paste side knows where they came from.
            if (allChildScenes(selectedGroups)) {
                CopyChildScene copyChildSceneSource = new CopyChildScene(sceneGroup.getSubjectId(), sceneGroup.getId(), story.getUUID(), selectedGroups);

                SharePreferenceUtils.getInstance().setCopyChildScene(copyChildSceneSource);

                ToastUtils.show(this, "子题已克隆完成，请前往粘贴题目");

                if (elementsAdapter != null) {
                    if (elementsAdapter.isEditMode()) {
                        elementsAdapter.getSelectedGroups().clear();
                        elementsAdapter.getSelectedPositions().clear();

                        selectedIndex = 0;

                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.setEditMode(false);
                        elementsAdapter.setHighlightSelected(false);

                        guideBar.setOnRightText("");

                        showBackgroundFunctionPanel();
                        showFunctionAt(selectedIndex);
                    }
                }
            } else {
                ToastUtils.show(this, "请检查选中项是否全部为子题");
            }
        }
    }

    @Override
    public void onStoryResumed(Story story) {
        // Only the page type and next question type buttons are refreshed. The element list is not
        // rebuilt.
        this.story = story;

        setPageTypeBackground(story.getPageType());
        setNextQuestionTypeBackground(story.getNextQuestionType());
    }

    @OnClick(R.id.id_button_delete_icon_group)
    public void deleteIconGroup() {
        if (this.isOperationLocked()) {
            return;
        }

        List<IconGroup> selectedGroups = elementsAdapter.getSelectedGroups();

        if (selectedGroups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
        } else {
            // Deletion goes through a confirmation step, and the selection is not cleared here.
            confirmDeleteIconGroups(this.story, selectedGroups);
        }
    }

    @OnClick({R.id.btn_download_image,
            R.id.btn_download_image_for_full_screen_image,
            R.id.btn_download_image_for_bg_pattern,
            R.id.btn_download_image_for_bg_pattern2,
            R.id.btn_download_image_for_bg_cover,
            R.id.btn_download_image_for_overlay_edge,
            R.id.btn_download_image_for_inlay_image,
            R.id.btn_download_image_for_image_response,
            R.id.btn_download_image_for_tips_icon,
            R.id.btn_download_image_for_keep_trace_cross_part,
            R.id.btn_download_image_for_image_response_error,})
    public void downloadImage(View view) {
        if (isOperationLocked()) return;
        // When permission is missing, this only starts the request and returns. Nothing resumes
        // the save, so the user has to tap again after granting.
        if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }
        String id = getIconGroupAt(selectedIndex).getId();
        // The file name is the prefix field plus the group id. For example, prefix "abc" and id
        // "12" give "abc_12.png", written into the public DCIM directory.
        String name = String.format("%s_%s.png", this.currentAudioPath, id);
        String storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + name;
        try {
            // With icon groups present, the icon comes from the adapter list at selectedIndex - 1;
            // otherwise it comes through getIconGroupAt. Only the first icon's box sets the output
            // size.
            Icon icon = getFirstIcon(hasIconGroups(story.getIconGroups()) ? elementsAdapter.getData().get(selectedIndex - 1) : getIconGroupAt(selectedIndex));
            // The inlay, image-response, tips-icon and response-error buttons save what
            // iv_task_body currently shows. All other buttons decode the icon's own source file.
            Bitmap bmp =
                    view.getId() == R.id.btn_download_image_for_inlay_image
                            || view.getId() == R.id.btn_download_image_for_image_response
                            || view.getId() == R.id.btn_download_image_for_tips_icon
                            || view.getId() == R.id.btn_download_image_for_image_response_error ?
                            DrawableUtils.toBitmap(this.imageView.getDrawable())
                            :
                            FileUtils2.decodeFile(icon.getSrcPath());
            // The target size is the icon's box times the display scale. For example, x = 100, x1
            // = 300 and scale = 1.5 give a width of 300 px. A box that rounds to 0 px, or a null
            // bitmap from either source, throws here and ends in the failure toast below.
            Bitmap tempBitmap = Bitmap.createScaledBitmap(
                    bmp,
                    Math.round(((icon.getX1() - icon.getX()) * this.scale)),
                    Math.round(((icon.getY1() - icon.getY()) * this.scale)),
                    true);
            FileUtils.saveBitmap(tempBitmap, storePath);
            // Tells the media scanner about the new file so the gallery lists it.
            FileUtils2.scanMediaFile(this, storePath);
            ToastUtils.show(this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(this, "图片保存失败!");
            e.printStackTrace();
        }

    }

    @Override
    public void onStoryStarted(Story story) {
        this.story = story;
        // Refreshes the timeout button from the new story before closing the dialog. timeOutDialog
        // must be non-null here.
        refreshOutputTimeoutButton();
        this.timeOutDialog.dismiss();
    }

    /**
     * 编辑抽象元素
     */
    @OnClick(R.id.btn_edit_abstract_icon)
    public void editAbstractIcon() {
        // Every editor button follows the same order: check the lock, stop playback, then do the
        // real work only inside the callback given to confirmBlurSave.
        if (isOperationLocked()) return;//拦截
        this.audioPlayer.stop();
        LogUtils.log("点击编辑抽象元素");
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                EditStoryActivity.this.hideGridViews();
                FragmentDialogSelectIcon instance = FragmentDialogSelectIcon.newInstance();
                instance.setup("抽象元素", com.telritra.android.maker.adpater.AdapterDefaults.getAbstractIcons(), EditStoryActivity.this);
                instance.show(EditStoryActivity.this.getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    /**
     * 编辑辅助元素
     */
    @OnClick({R.id.btn_edit_inlay_image,
            R.id.btn_edit_image_response,
            R.id.btn_edit_tips_icon,
            R.id.btn_edit_keep_trace_cross_part})
    public void editAuxIcon() {
        if (isOperationLocked()) return;//拦截
        this.audioPlayer.stop();
        LogUtils.log("点击编辑辅助元素");
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                EditStoryActivity.this.hideGridViews();
                FragmentDialogSelectAssistantIcon instance = FragmentDialogSelectAssistantIcon.newInstance();
                instance.setup(com.telritra.android.maker.adpater.AdapterDefaults.getAssistantIcons(), EditStoryActivity.this);
                instance.show(EditStoryActivity.this.getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    /**
     * 导入正确语音
     */
    @OnClick({R.id.btn_edit_correct_voice})
    public void editCorrectVoice() {
        // This toast comes before the lock check, so it appears even when the action is then
        // blocked.
        Toast.makeText(this, "编辑正确语音", Toast.LENGTH_LONG).show();
        if (isOperationLocked()) return;
        this.audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                EditStoryActivity.this.hideGridViews();
                // Without blur applied, a group made of a single icon that is not ClickToSee is
                // refused. Groups with several icons, and ClickToSee icons, go on.
                if (!EditStoryActivity.this.isZero(EditStoryActivity.this.selectedIndex)) {
                    IconGroup iconGroup = EditStoryActivity.this.getIconGroupAt(EditStoryActivity.this.selectedIndex);
                    if (iconGroup.getIcons().size() == 1 && !EditStoryActivity.this.getFirstIcon(iconGroup).getIconType().equals(IconType.ClickToSee)) {
                        ToastUtils.show(EditStoryActivity.this, "尚未完成替换");
                        return;
                    }
                }
                if (PermissionUtils.hasPermissions(EditStoryActivity.this)) {
                    IconGroup iconGroup = EditStoryActivity.this.getIconGroupAt(EditStoryActivity.this.selectedIndex);
                    // Falls back to "" when the first icon has no correct voice or its path is
                    // empty. get(0) needs the group to hold at least one icon.
                    String srcPath = (iconGroup.getIcons().get(0).getClickToSeeCorrectVoice() != null
                            && iconGroup.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath().length() > 0)
                            ? iconGroup.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath() : "";
                    // The last argument selects the voice kind: 1 here for the correct voice, 0 in
                    // editErrorVoice for the error voice.
                    EditStoryActivity.this.showImportDialog(EditStoryActivity.this.selectedIndex, srcPath, 1);
                } else {
                    // The correct-voice, error-voice and voice-dialog paths all record
                    // pendingAction 1 before asking for permission.
                    EditStoryActivity.this.pendingAction = 1;
                    PermissionUtils.requestPermissions(EditStoryActivity.this);
                }
            }
        });
    }

    @OnClick({R.id.btn_edit_cut_keep_trace_cross_part,
            R.id.btn_edit_cut_tips_icon,
            R.id.btn_edit_cut_image_response,
            R.id.btn_edit_cut_correct_voice})
    public void editCut(View view) {
        if (isOperationLocked()) return;
        this.audioPlayer.stop();
        LogUtils.log("点击编辑裁剪");
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                // A null result means the background file could not be read, and the crop view is
                // not opened.
                Bitmap decodeFile = BitmapFactory.decodeFile(EditStoryActivity.this.story.getBackground().getSrcPath());
                // The button id is recorded even when decoding fails, so cutIconId always holds
                // the last crop button pressed.
                EditStoryActivity.this.cutIconId = view.getId();
                if (decodeFile != null) {
                    EditStoryActivity.this.showIconCropView(decodeFile, view.getId());
                } else {
                    ToastUtils.show(EditStoryActivity.this, "获取图片资源异常");
                }
            }
        });
    }

    /**
     * 导入错误语音
     */
    @OnClick({R.id.btn_edit_error_voice})
    public void editErrorVoice() {
        Toast.makeText(this, "编辑错误语音", Toast.LENGTH_LONG).show();
        if (isOperationLocked()) return;
        this.audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                EditStoryActivity.this.hideGridViews();
                if (!EditStoryActivity.this.isZero(EditStoryActivity.this.selectedIndex)) {
                    IconGroup iconGroup = EditStoryActivity.this.getIconGroupAt(EditStoryActivity.this.selectedIndex);
                    if (iconGroup.getIcons().size() == 1 && !EditStoryActivity.this.getFirstIcon(iconGroup).getIconType().equals(IconType.ClickToSee)) {
                        ToastUtils.show(EditStoryActivity.this, "尚未完成替换");
                        return;
                    }
                }
                if (PermissionUtils.hasPermissions(EditStoryActivity.this)) {
                    IconGroup iconGroup = EditStoryActivity.this.getIconGroupAt(EditStoryActivity.this.selectedIndex);
                    String srcPath = (iconGroup.getIcons().get(0).getClickToSeeErrorVoice() != null
                            && iconGroup.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath().length() > 0)
                            ? iconGroup.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath() : "";
                    EditStoryActivity.this.showImportDialog(EditStoryActivity.this.selectedIndex, srcPath, 0);
                } else {
                    EditStoryActivity.this.pendingAction = 1;
                    PermissionUtils.requestPermissions(EditStoryActivity.this);
                }
            }
        });
    }

    //文字编辑
    @OnClick({R.id.btn_edit_text_bg_lowlight,
            R.id.btn_edit_text_bg_highlight,
            R.id.btn_edit_text_solid_lowlight,
            R.id.btn_edit_text_solid_highlight,
            R.id.btn_edit_text_keep_trace_cross_part,
            R.id.btn_edit_text_image,
            R.id.btn_edit_text_tips,
            R.id.btn_edit_text_correct,
            R.id.btn_edit_text_error,
            R.id.btn_edit_text_maybe})
    public void editText(View view) {
        if (isOperationLocked()) return;
        this.audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                EditStoryActivity.this.hideGridViews();
                if (!EditStoryActivity.this.isZero(EditStoryActivity.this.selectedIndex)) {
                    // These icon types need a replacement image with a non-empty path before text
                    // can be edited. The same rule guards editVoice.
                    IconGroup iconGroup = EditStoryActivity.this.elementsAdapter.getData().get(EditStoryActivity.this.selectedIndex - 1);
                    if (iconGroup.getIcons().size() == 1) {
                        Icon icon = EditStoryActivity.this.getFirstIcon(iconGroup);
                        if ((icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon) || icon.getIconType().equals(IconType.AsrContentIcon))) {
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(EditStoryActivity.this, "尚未完成替换");
                                return;
                            }
                        }
                    }
                }
                // Text editing needs no storage permission, unlike the voice paths.
                EditStoryActivity.this.showTextEditDialog(EditStoryActivity.this.selectedIndex);
            }
        });
    }

    /**
     * 启用第三方api
     */
    @OnClick({R.id.btn_enable_third_party_api, R.id.btn_disable_third_party_api})
    public void enableThirdPartyApi(View view) {
        // Reads the group at selectedIndex - 1, so a group must be selected. Both buttons flip the
        // first icon's current flag; which button was pressed makes no difference.
        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
        presenter.setGroupEnabled(
                sceneGroup.getResourceFormatVersion(),
                story, iconGroup,
                !iconGroup.getIcons().get(0).isEnableThirdPartyApi()
        );
    }

    //语音编辑
    @OnClick({R.id.btn_edit_voice_bg_lowlight,
            R.id.btn_edit_voice_bg_highlight,
            R.id.btn_edit_voice_solid_lowlight,
            R.id.btn_edit_voice_solid_highlight,
            R.id.btn_edit_voice_replaced_shot,
            R.id.btn_edit_voice_inlay_image,
            R.id.btn_edit_voice_tips,
            R.id.btn_edit_voice_correct,
            R.id.btn_edit_voice_error,
            R.id.btn_show_3d_hand,
            R.id.btn_edit_asr,
            R.id.btn_edit_role_voice,
            R.id.btn_edit_sound_effect,
            R.id.btn_edit_voice_maybe,
            R.id.btn_edit_voice_click_to_see})
    public void editVoice() {
        if (isOperationLocked()) return;
        this.audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                EditStoryActivity.this.hideGridViews();
                if (!EditStoryActivity.this.isZero(EditStoryActivity.this.selectedIndex)) {
                    IconGroup iconGroup = EditStoryActivity.this.getIconGroupAt(EditStoryActivity.this.selectedIndex);
                    if (iconGroup.getIcons().size() == 1) {
                        Icon icon = EditStoryActivity.this.getFirstIcon(iconGroup);
                        if ((icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon) || icon.getIconType().equals(IconType.AsrContentIcon))) {
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(EditStoryActivity.this, "尚未完成替换");
                                return;
                            }
                        }

                    }
                }
                if (PermissionUtils.hasPermissions(EditStoryActivity.this)) {
                    EditStoryActivity.this.showVoiceDialog(EditStoryActivity.this.selectedIndex);
                } else {
                    EditStoryActivity.this.pendingAction = 1;
                    PermissionUtils.requestPermissions(EditStoryActivity.this);
                }
            }
        });
    }

    @Override
    public void onIconDeleted(Icon icon) {
        setInlayStyleBackground(this.styleRightAngleEmbeddedIcon, icon.getCornerRadius());
    }

    public void onDrawPanelReset() {
        pickPicture(4, 350, 350);
    }

    @Override
    public void onClickSceneReady(ClickChildScene clickChildScene, Story body) {
        this.story = body;
        // Order: replace the story, clear pending state, give the adapter the story, then the
        // group list rebuilt from that same story. The child-scene request and the refresh come
        // last. The three handlers below follow the same order.
        clearPendingState();
        this.elementsAdapter.setStory(story);
        List<IconGroup> groups = collectGroups(this.story.getIconGroups());
        groups = filterGroups(groups);
        this.elementsAdapter.setData(groups);
        requestClickChildScene(this.sceneGroup.getResourceFormatVersion(),
                this.sceneGroup.getSubjectId(),
                this.story.getSceneGroupId(),
                this.story.getUUID(),
                clickChildScene.getUUID()
        );
        refreshAdapter();
    }

    @Override
    public void onTypingSceneReady(TypingChildScene sc, Story body) {
        this.story = body;
        LogUtils.log("添加写画型子题成功-----" + new Gson().toJson(body));
        clearPendingState();
        this.elementsAdapter.setStory(story);
        List<IconGroup> groups = collectGroups(this.story.getIconGroups());
        groups = filterGroups(groups);
        this.elementsAdapter.setData(groups);
        createTypingChildScene(this.sceneGroup.getResourceFormatVersion(),
                this.sceneGroup.getSubjectId(),
                this.story.getSceneGroupId(),
                this.story.getUUID(),
                sc.getUUID()
        );
        refreshAdapter();
    }

    @Override
    public void onDrawSceneReady(DrawChildScene sc, Story body) {
        this.story = body;
        LogUtils.log("添加写画型子题成功-----" + new Gson().toJson(body));
        clearPendingState();
        this.elementsAdapter.setStory(story);
        List<IconGroup> groups = collectGroups(this.story.getIconGroups());
        groups = filterGroups(groups);
        this.elementsAdapter.setData(groups);
        createDrawChildScene(this.sceneGroup.getResourceFormatVersion(),
                this.sceneGroup.getSubjectId(),
                this.story.getSceneGroupId(),
                this.story.getUUID(),
                sc.getUUID()
        );
        refreshAdapter();
    }

    @Override
    public void onUploadSceneReady(UploadChildScene sc, Story body) {
        this.story = body;
        LogUtils.log("添加上传型子题成功-----" + new Gson().toJson(body));
        clearPendingState();
        this.elementsAdapter.setStory(story);
        List<IconGroup> groups = collectGroups(this.story.getIconGroups());
        groups = filterGroups(groups);
        this.elementsAdapter.setData(groups);
        createUploadChildScene(this.sceneGroup.getResourceFormatVersion(),
                this.sceneGroup.getSubjectId(),
                this.story.getSceneGroupId(),
                this.story.getUUID(),
                sc.getUUID()
        );
        refreshAdapter();
    }

    @Override
    protected void initEvents() {
        this.guideBar.setOnRightClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ///编辑模式下点击则退出编辑
                if (EditStoryActivity.this.elementsAdapter == null || !EditStoryActivity.this.elementsAdapter.isEditMode()) {

                } else {
                    EditStoryActivity.this.selectedIndex = 0;
                    EditStoryActivity.this.elementsAdapter.setSelectedPosition(EditStoryActivity.this.selectedIndex);
                    EditStoryActivity.this.elementsAdapter.setEditMode(false);
                    EditStoryActivity.this.elementsAdapter.setHighlightSelected(false);
                    EditStoryActivity.this.guideBar.setOnRightText("");
                    showBackgroundFunctionPanel();
                    EditStoryActivity.this.showFunctionAt(EditStoryActivity.this.selectedIndex);
                }

            }
        });
        this.guideBar.setOnLeftClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Outside edit mode, a story that fails isStoryEditable asks for confirmation
                // first. "Yes" pops the framework fragment back stack and calls finish().
                if (EditStoryActivity.this.elementsAdapter == null || !EditStoryActivity.this.elementsAdapter.isEditMode()) {
                    if (!EditStoryActivity.this.isStoryEditable()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(EditStoryActivity.this, AlertDialog.THEME_HOLO_LIGHT);
                        builder.setMessage("幕布排序不合理,是否退出制题页面？");
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialogInterface, int i) {
                                EditStoryActivity.this.getFragmentManager().popBackStack();
                                EditStoryActivity.this.finish();
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setCancelable(true).create().show();
                        return;
                    }
                    // Videos are released before the activity finishes.
                    Jzvd.releaseAllVideos();
                    EditStoryActivity.this.refreshAdapter();
                    EditStoryActivity.this.finish();
                    return;
                }
                // In edit mode, the back button only leaves edit mode and returns to the
                // background (position 0), the same as the right button.
                EditStoryActivity.this.selectedIndex = 0;
                EditStoryActivity.this.elementsAdapter.setSelectedPosition(EditStoryActivity.this.selectedIndex);
                EditStoryActivity.this.elementsAdapter.setEditMode(false);
                EditStoryActivity.this.elementsAdapter.setHighlightSelected(false);
                EditStoryActivity.this.guideBar.setOnRightText("");
                EditStoryActivity.this.showBackgroundFunctionPanel();
                EditStoryActivity.this.showFunctionAt(EditStoryActivity.this.selectedIndex);
                EditStoryActivity.this.refreshAdapter();
            }
        });
        this.guideBar.setOnCenterClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new TextInputDialog(EditStoryActivity.this)
                        .showWithListener(new TextInputDialog.TextInputListener() {
                            @Override
                            public void onTextConfirmed(String content) {
                                EditStoryActivity.this.presenter.showPageDescription(AppContextHolder.getResFormatVersion(), EditStoryActivity.this.story, content);
                            }
                        }, false);
            }
        });
        this.btnToolPen.setOnClickListener(this);
        this.btnToolPencil.setOnClickListener(this);
        this.btnToolCrayon.setOnClickListener(this);
        this.btnToolFluorescentPen.setOnClickListener(this);
        this.btnToolSquaredEraser.setOnClickListener(this);
        this.btnToolRoundEraser.setOnClickListener(this);
        this.btnToolClean.setOnClickListener(this);
        this.btnToolExitDraw.setOnClickListener(this);
        this.btnToolCommitDraw.setOnClickListener(this);
        // Only the drawing and eraser tools get long-click handling. Clean, exit, commit and
        // visible respond to plain clicks only.
        this.btnToolPen.setOnLongClickListener(this);
        this.btnToolPencil.setOnLongClickListener(this);
        this.btnToolCrayon.setOnLongClickListener(this);
        this.btnToolFluorescentPen.setOnLongClickListener(this);
        this.btnToolSquaredEraser.setOnLongClickListener(this);
        this.btnToolRoundEraser.setOnLongClickListener(this);
        this.btnToolVisible.setOnClickListener(this);
    }

    @Override
    public void onPositionClicked(final IconGroup iconGroup, final int position) {
        this.audioPlayer.stop();
        // Item clicks pass false to confirmBlurSave, while the editor buttons pass true. All the
        // selection work happens inside the callback, not at the time of the click.
        confirmBlurSave(false, new BlurFinishCallback() {
            @Override
            public void run2() {
                Jzvd.releaseAllVideos();
                EditStoryActivity.this.hideGridViews();
                // The old index is kept before it is overwritten, so resetElementsAdapter receives
                // both the previous and the new position.
                int oldSelectedIndex = EditStoryActivity.this.selectedIndex;
                EditStoryActivity.this.selectedIndex = position;
                EditStoryActivity.this.refreshItemAt(EditStoryActivity.this.selectedIndex);
                EditStoryActivity.this.showFunctionAt(EditStoryActivity.this.selectedIndex);
                EditStoryActivity.this.elementsAdapter.setSelectedPosition(position);
                EditStoryActivity.this.resetElementsAdapter(oldSelectedIndex, EditStoryActivity.this.selectedIndex);
            }
        });
    }

    @Override
    public void onGroupClicked(IconGroup iconGroup, int position) {
        selectedIndex = position;
        elementsAdapter.setSelectedPosition(position);
        resetElementsAdapter(position, selectedIndex);
        if (iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String SceneGroupId = story.getSceneGroupId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            requestAsrChildScene(formatVersion, subjectId, SceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            requestClickChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            createUploadChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            createDrawChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.TypingChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            createTypingChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.DragChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            createDragChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.BalanceChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            requestBalanceChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.HamsterChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            createHamsterChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            createFlyGophersChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else {
            ToastUtils.show(this, "跳转异常");
        }

    }

    @Override
    public void onGroupLongPressed(IconGroup iconGroup, int position) {
        // A long press saves the background blur, shows the sentence and hides the function
        // panels, then snapshots the group list.
        saveBackgroundBlur(this.story.getBackground());
        showSentence(this.story);
        hideAllFunctionContainers();
        // The field must already be non-null. Only IconGroup references are added, so the snapshot
        // shares objects with the story.
        this.copiedIconGroups.clear();
        for (int i = 0; i < this.story.getIconGroups().size(); i++) {
            this.copiedIconGroups.add(this.story.getIconGroups().get(i));
        }
    }

    @Override
    public void onIconRotated(Story story, Icon icon) {
        this.story = story;
        List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
        this.elementsAdapter.setData(groups);
        this.selectedIndex = groups.size();
        this.elementsAdapter.setStory(this.story);
        this.elementsAdapter.setSelectedPosition(this.selectedIndex);
        // groups.get(selectedIndex - 1) is the last group, since selectedIndex was just set to
        // groups.size(); with 3 groups that is position 3 and index 2. An empty list gives index
        // -1 and throws. onPositionClicked sets selectedIndex again inside its callback.
        onPositionClicked(groups.get(selectedIndex - 1), this.selectedIndex);//重置selectedIndex
        addRectIcon(icon);
    }

    @Override
    public void onIconVoiceChanged(Story story, Icon icon, Voice voice) {
        this.story = story;
        // Only the data is rebuilt; the selection is left unchanged.
        clearPendingState();
        this.elementsAdapter.setStory(this.story);
        List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
        this.elementsAdapter.setData(groups);
    }

    @Override
    public void onGroupColored(Story story, IconGroup iconGroup) {
        this.story = story;
        List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
        this.elementsAdapter.setData(groups);
        this.selectedIndex = groups.size();
        this.elementsAdapter.setStory(this.story);
        this.elementsAdapter.setSelectedPosition(this.selectedIndex);
        // Selects the last group the same way as in onIconRotated: position groups.size(), list
        // index size - 1. It throws if the filtered list is empty.
        onPositionClicked(groups.get(selectedIndex - 1), this.selectedIndex);//重置selectedIndex
    }

    @Override
    public void onIconStyled(Story story, Icon icon) {
        this.story = story;
        // Groups are collected before they are filtered. The current selectedIndex is kept, so the
        // same slot stays highlighted after restyling.
        List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
        iconGroups = filterGroups(iconGroups);
        elementsAdapter.setData(iconGroups);
        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(this.selectedIndex);
        refreshAdapter2();
    }

    public void showIconGroupIcons(IconGroup group) {
        try {
            clearSelection();
            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            jzPlayer.setVisibility(View.INVISIBLE);
            // Child views are reused across calls and only ever added. Every child must be a
            // GifImageView because of the cast in the fill loop.
            int size = group.getIcons().size();
            // add icon views until there is one for each icon of the group
            for (int childCount = iconsShower.getChildCount(); childCount < size; childCount++) {
                // New views start hidden. Only the fill loop below shows the ones the current
                // group needs.
                ImageView view = new GifImageView(this);
                view.setVisibility(View.GONE);
                iconsShower.addView(view);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each tile is a square sized from the M200 dimension, with a 20-pixel margin on
                // every side.
                params.height = params.width = getResources().getDimensionPixelSize(R.dimen.M200);
                params.setMargins(20, 20, 20, 20);
                view.setLayoutParams(params);
            }
            for (int index = 0; index < size; index++) {
                Icon icon = group.getIcons().get(index);
                GifImageView iconView = (GifImageView) iconsShower.getChildAt(index);
                iconView.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadGifIcon(iconView, icon, null);
                } else {
                    loadIconImage(iconView, icon);
                }
            }
            // hide views left over from a larger group
            for (int index = size; index < iconsShower.getChildCount(); index++) {
                iconsShower.getChildAt(index).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStoryBackgroundChanged(Story story) {
        this.story = story;
        // The background change drops click-only mode and all selections, and turns its button
        // off. Selected positions from the old list are not carried onto the new data.
        elementsAdapter.setClickOnlyMode(false);
        elementsAdapter.clearSelections();
        btnChangeClickViewTypeForBackground.setSelected(false);

        List<IconGroup> iconGroups = collectGroups(this.story.getIconGroups());
        iconGroups = filterGroups(iconGroups);
        elementsAdapter.setData(iconGroups);
    }

    @Override
    public void onIconFlipped(Story story, Icon icon) {
        this.story = story;
        List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
        iconGroups = filterGroups(iconGroups);
        // Selecting one past the last index marks the newest group. With 5 filtered groups,
        // selectedIndex becomes 5 and the group read below is the one at index 4.
        selectedIndex = iconGroups.size();

        elementsAdapter.setStory(story);
        elementsAdapter.setSelectedPosition(this.selectedIndex);
        elementsAdapter.setData(iconGroups);

        IconGroup iconGroup;
        // The group is read back through the adapter only when the story already holds icon
        // groups. Its first icon is read next, so the group must hold at least one icon.
        if (!hasIconGroups(story.getIconGroups())) {
            iconGroup = getIconGroupAt(this.selectedIndex);
        } else {
            iconGroup = elementsAdapter.getData().get(this.selectedIndex - 1);
        }
        Icon itemIcon = iconGroup.getIcons().get(0);
        addMp3Icon(itemIcon);

        // Runs last, so the click handler sees the refreshed adapter data and the new selection.
        onPositionClicked(iconGroup, this.selectedIndex);
    }

    @Override
    public void onStoryEdited(Story story) {
        this.story = story;
        setStarsMultipleBackground(story.getStarMultiple());
    }

    @Override
    public void onIconScaled(Story story, Icon icon) {
        this.story = story;
        List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
        iconGroups = filterGroups(iconGroups);
        // Same rule as after a flip: select past the end, then read the last group at
        // selectedIndex - 1.
        selectedIndex = iconGroups.size();

        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(this.selectedIndex);
        elementsAdapter.setData(iconGroups);

        IconGroup iconGroup;
        if (!hasIconGroups(this.story.getIconGroups())) {
            iconGroup = getIconGroupAt(this.selectedIndex);
        } else {
            iconGroup = elementsAdapter.getData().get(this.selectedIndex - 1);
        }
        // The group must hold at least one icon, since only its first icon is read.
        addMp3Icon(iconGroup.getIcons().get(0));

        onPositionClicked(iconGroup, this.selectedIndex);
    }

    @Override
    public void onGroupScaled(Story story, IconGroup group) {
        this.story = story;

        // Only the first icon decides which switch shows the third-party API flag. Every type
        // other than DragEmbeddedIcon goes to the inlay switch.
        if(group.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)){
            dragEmbeddedIconEnableThirdPartyApi.setSelected(group.getIcons().get(0).isEnableThirdPartyApi());
        }else{
            inlayImEnableThirdPartyApi.setSelected(group.getIcons().get(0).isEnableThirdPartyApi());
        }
    }

    @OnClick(R2.id.btn_merge)
    public void mergeIconGroup(){
        if (isOperationLocked()) {
            return;
        }
        // A merge needs 2 to 8 selected items, and they must be consecutive.
        List<Integer> selectedPosition = elementsAdapter.getSelectedPositions();
        if (selectedPosition.size() == 0) {
            ToastUtils.show(this, "请选择需要合并的项");
            return;
        }
        if (selectedPosition.size() == 1) {
            ToastUtils.show(this, "合并的项数必须大于1");
            return;
        }
        if (selectedPosition.size() > 8) {
            ToastUtils.show(this, "合并的项数最多为8");
            return;
        }
        // 0: no conflict, 1: drag animation icon mixed with other types, 2: drag embedded icon mixed with other types
        int dragConflict = 0;
        if(elementsAdapter.getSelectedGroups().size() > 1 ){
            for (int i = 0; i < elementsAdapter.getSelectedGroups().size(); i++) {
                // If the first is a DragAnimationIcon, every other item must be a DragEmbeddedIcon
                // or an Mp3Icon.
                if(elementsAdapter.getSelectedGroups().get(0).getItemType().equals(ItemType.IconGroup)
                        && elementsAdapter.getSelectedGroups().get(0).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)
                        && i != 0 && !elementsAdapter.getSelectedGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)
                        && !elementsAdapter.getSelectedGroups().get(i).getIcons().get(0).getIconType().equals(IconType.Mp3Icon)){
                    dragConflict = 1;
                }else if(elementsAdapter.getSelectedGroups().get(0).getItemType().equals(ItemType.IconGroup)
                        && elementsAdapter.getSelectedGroups().get(0).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)
                        && i != 0 && !elementsAdapter.getSelectedGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)){
                    dragConflict = 2;
                }
            }
            // An Mp3Icon in first position is rejected whenever more than one group is selected,
            // whatever follows it.
            if(elementsAdapter.getSelectedGroups().get(0).getItemType().equals(ItemType.IconGroup)
                    && elementsAdapter.getSelectedGroups().get(0).getIcons().get(0).getIconType().equals(IconType.Mp3Icon)){
                ToastUtils.show(this, "MP3只能和指示图标合并");
                return;
            }
        }
        if(dragConflict == 1){
            ToastUtils.show(this, "指示图标只能和点嵌或Mp3合并");
            return;
        }
        if(dragConflict == 2){
            ToastUtils.show(this, "点嵌只能和点嵌合并");
            return;
        }
        if (isConsecutive(selectedPosition)) {
            List<IconGroup> iconGroups = elementsAdapter.getSelectedGroups();
            if(hasIconGroups(iconGroups)){
                // A missing first icon also throws here, and it gets the same rejection as a wrong
                // type.
                try {
                    if (!iconGroups.get(0).getIcons().get(0).getIconType().equals(IconType.ClickToSee)) {
                        ToastUtils.show(this, "需选中项中第一个为点看型Icon");
                        return;
                    }
                }catch (Exception e){
                    ToastUtils.show(this, "需选中项中第一个为点看型Icon");
                    return;
                }
                // Position rules apply only at these exact sizes. With 2 items the second must be
                // a child scene. With 3 items the third must have a ClickToSeeAnswer first icon.
                // Larger selections skip both checks.
                if (iconGroups != null && iconGroups.size() == 2 && !iconGroups.get(1).isChildScene()) {
                    ToastUtils.show(this, "第二个只能是子题");
                    return;
                }
                if (iconGroups != null && iconGroups.size() == 3 && (iconGroups.get(2).getIcons() == null || iconGroups.get(2).getIcons().size() <= 0 || !iconGroups.get(2).getIcons().get(0).getIconType().equals(IconType.ClickToSeeAnswer))) {
                    ToastUtils.show(this, "第三个只能是答案icon");
                    return;
                }
                // Mode 1 is used only for merges led by ClickToSee. Every other accepted merge
                // uses mode 0.
                confirmMergeIconGroups(this.story, iconGroups, 1);
            }else{
                if(hasSingleCheckIcon(iconGroups)){
                    if (!iconGroups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                        ToastUtils.show(this, "合并点嵌时，需选中项中第一个为查看型Icon");
                        return;
                    }
                    boolean isAllEmbededIcons = true;
                    // Starts at 1 because the first item was checked above as the CheckIcon. Only
                    // the first icon of each later group is examined.
                    for (int i = 1;  i < iconGroups.size(); i++) {
                        if(iconGroups.get(i).getItemType().equals(ItemType.ClickChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.ASRChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.UploadChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.DrawChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.DragChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.BalanceChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.HamsterChildScene)
                                || iconGroups.get(i).getItemType().equals(ItemType.FlyGophersChildScene)){
                            ToastUtils.show(this, "合并的项中，不能包含子题");
                            return;
                        }else {
                            Icon icon = iconGroups.get(i).getIcons().get(0);
                            if(icon.getIconType().equals(IconType.ImageResponseIcon)){
                                ToastUtils.show(this, "合并的项中，不能包含图馈");
                                return;
                            }else if(icon.getIconType().equals(IconType.VideoIcon)){
                                ToastUtils.show(this, "合并的项中，不能包含视频");
                                return;
                            }else if(icon.getIconType().equals(IconType.TipsIcon)){
                                ToastUtils.show(this, "合并的项中，不能包含提示语句");
                                return;
                            }else if(icon.getIconType().equals(IconType.AsrContentIcon)){
                                ToastUtils.show(this, "合并的项中，不能包含Asr截图");
                                return;
                            }else if(icon.getIconType().equals(IconType.InlayImageIcon)){
                                // Once any icon of a kind not listed above has been seen, a later
                                // InlayImageIcon is rejected. Inlay icons placed before other
                                // kinds pass.
                                if (!isAllEmbededIcons) {
                                    ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                                    return;
                                } else {
                                    // An embedded icon counts as finished only when its
                                    // replacement image has a non-empty source path.
                                    if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                        ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                                        return;
                                    }
                                    isAllEmbededIcons = true;
                                }
                            }else{
                                isAllEmbededIcons = false;
                            }
                        }
                    }
                } else {
                    // Unlike the CheckIcon branch, every icon of every group is checked here, not
                    // only the first.
                    Iterator<IconGroup> iterator = iconGroups.iterator();
                    boolean isAllEmbededIcons = true;
                    while (iterator.hasNext()) {
                        IconGroup iconGroup = iterator.next();
                        if(iconGroup.getItemType().equals(ItemType.ClickChildScene)
                                || iconGroup.getItemType().equals(ItemType.ASRChildScene)
                                || iconGroup.getItemType().equals(ItemType.DragChildScene)
                                || iconGroup.getItemType().equals(ItemType.DrawChildScene)
                                || iconGroup.getItemType().equals(ItemType.UploadChildScene)
                                || iconGroup.getItemType().equals(ItemType.BalanceChildScene)
                                || iconGroup.getItemType().equals(ItemType.HamsterChildScene)
                                || iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)){
                            ToastUtils.show(this, "合并的项中，不能包含子题");
                            return;
                        }else{
                            for (Icon icon : iconGroup.getIcons()) {
                                if(icon.getIconType().equals(IconType.ImageResponseIcon)){
                                    ToastUtils.show(this, "合并的项中，不能包含图馈");
                                    return;
                                }else if(icon.getIconType().equals(IconType.VideoIcon)){
                                    ToastUtils.show(this, "合并的项中，不能包含视频");
                                    return;
                                }else if(icon.getIconType().equals(IconType.CheckIcon)){
                                    ToastUtils.show(this, "合并的项中，不能查看型Icon");
                                    return;
                                }else if(icon.getIconType().equals(IconType.AsrContentIcon)){
                                    ToastUtils.show(this, "合并的项中，不能包含Asr截图");
                                    return;
                                }else if (icon.getIconType().equals(IconType.ShotIcon) || (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon))) {
                                    if (icon.getIconType().equals(IconType.ShotIcon)) {
                                        // A ShotIcon needs voice for the merge. Once one passes,
                                        // any later InlayImageIcon or ReplacedShotIcon is
                                        // rejected. Icons of other kinds do not clear the flag in
                                        // this branch.
                                        if (!isShotIconWithVoice(icon)) {
                                            ToastUtils.show(this, "合并的项中，截图元素必须设置录音和文字");
                                            return;
                                        }else{
                                            isAllEmbededIcons = false;
                                        }
                                    }
                                    if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                                        if (!isAllEmbededIcons) {
                                            ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                                            return;
                                        } else {
                                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                                ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                                                return;
                                            }
                                            isAllEmbededIcons = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                confirmMergeIconGroups(story, iconGroups, 0);
            }
        } else {
            // Reached when the positions have gaps, for example 2, 3 and 5.
            ToastUtils.show(this, "合并项必须是连续的Icon");
        }
    }

    @Override
    public void onIconAligned(Story story, Icon icon) {
        this.story = story;
        setPlayTypeBackground(icon.getVideoIcon().getPlayVideoType());
    }

    @OnCheckedChanged(R2.id.btn_disable_story_condition)
    public void onAbandonButtonStatusChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // If this call throws, the switch keeps its new checked state even though the
            // visibility was not stored.
            presenter.setPageVisible(sceneGroup.getResourceFormatVersion(), this.story, isChecked);
        } catch (Exception e) {
            // failures are ignored
        }
    }

    /**
     * Assigned on the worker thread that writes the scaled background, and read later on the main
     * thread.
     */
    private String backgroundImagePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Each request code below reads only the first
        // returned item, so an empty result list throws.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {//选图选择关联图片
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                String realPath;
                // A compressed GIF still uses its original path, so the picked GIF file itself is
                // used and not the compressed copy. Other compressed images use the compressed
                // path.
                if (localMedia.get(0).isCompressed()) {
                    if (localMedia.get(0).getMimeType().equals("image/gif")) {//如果是gif则用原图路径
                        realPath = localMedia.get(0).getRealPath();
                    } else {
                        realPath = localMedia.get(0).getCompressPath();
                    }
                } else {
                    realPath = localMedia.get(0).getRealPath();
                }
                final File file = new File(realPath);
                // A missing file and a file whose type getImageType cannot read both end in the
                // same failure toast. Only GIF, JPG, JPEG and PNG are routed further.
                if (file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    String imageType = picturePickUtils.getImageMimeType(file.getPath());
                    if (imageType != null) {
                        // Statuses 1, 7 and 1001 only stage the file in cameraFile and show a mode
                        // selector; nothing is saved here. Status 1001 labels the mode buttons
                        // "loop" and "last frame" and shows the stop-on-first-frame button. The
                        // other two statuses use "continuous" and "not continuous" and show the
                        // dismiss button instead.
                        if ((1 == editStatus) || (7 == editStatus) || (1001 == editStatus)) {
                            videoModeSelector.setVisibility(View.GONE);
                            if (1001 == editStatus) {
                                btnImageDismiss.setVisibility(View.GONE);
                                btnImageStopFirstFrame.setVisibility(View.VISIBLE);
                                btnImageInfinite.setText("循环");
                                btnImageFinite.setText("尾帧");
                            } else {
                                btnImageDismiss.setVisibility(View.VISIBLE);
                                btnImageStopFirstFrame.setVisibility(View.GONE);
                                btnImageInfinite.setText("连续播放");
                                btnImageFinite.setText("不连续");
                            }
                            // Picking an image here drops any staged video: hasChanged goes false
                            // and selectedVideoFile goes null. An image and a video are never
                            // staged together. The video branches below set these the other way.
                            hasChanged = false;
                            selectedVideoFile = null;
                            cameraFile = file;
                            if (imageType.equals("image/gif")) {//动态图片
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if ((2 == editStatus) || (5 == editStatus) || (13 == editStatus) || (14 == editStatus) || (15 == editStatus)) {
                            cameraFile = file;
                            if (isDirty) {
                                // When isDirty is set, the pick is saved at once as STATIC, even
                                // for a GIF, into adapter item selectedIndex - 1. This needs
                                // selectedIndex >= 1. Clearing the flag afterwards sends the next
                                // pick through the type checks below.
                                saveIconOutcome(elementsAdapter.getData().get(selectedIndex - 1), cameraFile.getAbsolutePath(), ElementType.STATIC, -1);
                                isDirty = false;
                            } else {
                                if (imageType.equals("image/gif")) {//动态图片
                                    if (1001 == editStatus) {
                                        btnImageDismiss.setVisibility(View.GONE);
                                        btnImageStopFirstFrame.setVisibility(View.VISIBLE);
                                        btnImageInfinite.setText("循环");
                                        btnImageFinite.setText("尾帧");
                                    } else {
                                        btnImageDismiss.setVisibility(View.VISIBLE);
                                        btnImageStopFirstFrame.setVisibility(View.GONE);
                                        btnImageInfinite.setText("连续播放");
                                        btnImageFinite.setText("不连续");
                                    }
                                    gifModeSelector.setVisibility(View.VISIBLE);
                                } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                                    System.out.println("--------点看型图片-----------11");
                                    // A static image in statuses 5, 13, 14 and 15 waits for a mode
                                    // choice. In status 2 it is saved straight away as STATIC.
                                    if ((5 == editStatus) || (13 == editStatus)
                                            || (14 == editStatus) || (15 == editStatus)) {
                                        staticModeSelector.setVisibility(View.VISIBLE);
                                    } else {
                                        saveIconOutcome(getIconGroupAt(selectedIndex), cameraFile.getAbsolutePath(), ElementType.STATIC, -1);
                                    }

                                } else {
                                    ToastUtils.show(this, "不支持该图片格式");
                                }
                            }
                        } else if (17 == editStatus) {
                            cameraFile = file;
                            IconGroup iconGroup = null;
                            // A positive selectedIndex is treated as one past the adapter
                            // position, so the group is read at selectedIndex - 1. Index 0 goes
                            // through getIconGroupAt instead. The same lookup is repeated in the
                            // branches for statuses 18 and 19.
                            if (selectedIndex > 0) {
                                iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                            } else {
                                iconGroup = getIconGroupAt(selectedIndex);
                            }
                            // In status 17, copyIndex picks which image of the selected icon the
                            // file fills. Values 1 and 7 save through saveIconOutcome or
                            // saveInlayIcon. Values 2, 3, 4 and 8 go to the presenter with the
                            // first icon of the group. Value 5 only shows the embedded mode
                            // selector. Any other value, including 6, leaves only cameraFile set.
                            if (copyIndex == 1) {
                                saveInlayIcon(iconGroup, cameraFile.getAbsolutePath(), ElementType.DYNAMIC, 0);
                            } else if (copyIndex == 2) {
                                Icon icon = getFirstIcon(iconGroup);
                                presenter.showIconUrl(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 0);
                            } else if (copyIndex == 3) {
                                Icon icon = getFirstIcon(iconGroup);
                                presenter.showIconSound(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 0);
                            } else if (copyIndex == 4) {
                                Icon icon = getFirstIcon(iconGroup);
                                presenter.showIconAnimation(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 0);
                            } else if (copyIndex == 5) {
                                if (imageType.equals("image/gif")) {//动态图片
                                    embeddedGifModeSelector.setVisibility(View.VISIBLE);
                                } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                                    embeddedImModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtils.show(this, "不支持该图片格式");
                                }
                            } else if (copyIndex == 7) {
                                // Copy targets 7 and 8 pass 1 as the last argument, where 1 to 4
                                // pass 0. They also clear the selected state of
                                // btnEditReplacedImage, which ends that selection once the image
                                // is chosen.
                                btnEditReplacedImage.setSelected(false);
                                saveIconOutcome(iconGroup, cameraFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                            } else if (copyIndex == 8) {
                                btnEditReplacedImage.setSelected(false);
                                Icon icon = getFirstIcon(iconGroup);
                                presenter.showIconSound(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 1);
                            }
                        } else if (18 == editStatus) {
                            cameraFile = file;
                            IconGroup iconGroup = null;
                            if (selectedIndex > 0) {
                                iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                            } else {
                                iconGroup = getIconGroupAt(selectedIndex);
                            }
                            presenter.showIconCaption(sceneGroup.getResourceFormatVersion(), story, getFirstIcon(iconGroup), cameraFile.getAbsolutePath());
                        } else if (19 == editStatus) {
                            cameraFile = file;
                            IconGroup iconGroup = null;
                            if (selectedIndex > 0) {
                                iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                            } else {
                                iconGroup = getIconGroupAt(selectedIndex);
                            }
                            presenter.showIconHint(sceneGroup.getResourceFormatVersion(), story, getFirstIcon(iconGroup), cameraFile.getAbsolutePath());
                            selectorAbandonmentGraphFeed.setSelected(false);
                        }
                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }
            } else if (requestCode == 1231) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                String realPath;
                if (localMedia.get(0).isCompressed()) {
                    if (localMedia.get(0).getMimeType().equals("image/gif")) {//如果是gif则用原图路径
                        realPath = localMedia.get(0).getRealPath();
                    } else {
                        realPath = localMedia.get(0).getCompressPath();
                    }
                } else {
                    realPath = localMedia.get(0).getRealPath();
                }
                final File file = new File(realPath);
                Message message = new Message();
                // 4657 tells the pay popup that the path came from the picture selector. The
                // file-picker result, request 1232, sends 4658 instead. The path string travels in
                // obj. If no popup is open, the result is dropped.
                message.what = 4657;
                message.obj = "" + file.getAbsolutePath();
                if (amountPayDialog != null) {
                    amountPayDialog.handlePickedPath(message);
                }
            } else if (requestCode == 104) {
                System.out.println("-------点看型-----222--");
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                final File file = new File(localMedia.get(0).getRealPath());
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                // The file passed the video check by this point; a non-video pick returns before
                // clickPosition is read. clickPosition then decides where the video goes.
                clearPendingState();
                if (clickPosition == 1) {
                    presenter.showPageImage(sceneGroup.getResourceFormatVersion(), story, file.getPath());
                } else if (clickPosition == 2) {
                    // copyIndex 6 stages the video for the embedded-video mode choice. Any other
                    // copyIndex saves it to the selected group straight away as VIDEO.
                    if (copyIndex == 6) {//嵌入式视频
                        cameraFile = file;
                        embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(this, "添加图馈视频");
                        saveIconMode(getIconGroupAt(selectedIndex), file.getPath(), ElementType.VIDEO);
                    }
                } else if ((clickPosition == 6) || (clickPosition == 1002) || (clickPosition == 9)) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                } else if (clickPosition == 8) {
                    saveIconWithMode(getIconGroupAt(selectedIndex), file.getPath(), ElementType.VIDEO, 1);
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                } else if (clickPosition == 16 || clickPosition == 12 || clickPosition == 11) {
                    saveIconWithMode(elementsAdapter.getData().get(selectedIndex - 1), file.getPath(), ElementType.VIDEO, 1);
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                }
            } else if (requestCode == 108) {
                System.out.println("-------点看型-----33333--");
                // Request 108 is the file-picker counterpart of 102. It takes the first path from
                // the returned string list and skips the exists and image-file checks done there.
                List<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
                final File file = new File(list.get(0));
                String imageType = picturePickUtils.getImageMimeType(file.getPath());
                if (imageType != null) {
                    if ((1 == editStatus) || (7 == editStatus) || (1001 == editStatus)) {
                        videoModeSelector.setVisibility(View.GONE);
                        if (1001 == editStatus) {
                            btnImageDismiss.setVisibility(View.GONE);
                            // INVISIBLE keeps the button's layout space, where the album path uses
                            // GONE or VISIBLE.
                            btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                            btnImageInfinite.setText("循环");
                            btnImageFinite.setText("尾帧");
                        } else {
                            btnImageDismiss.setVisibility(View.VISIBLE);
                            btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                            btnImageInfinite.setText("连续播放");
                            btnImageFinite.setText("不连续");
                        }
                        hasChanged = false;
                        selectedVideoFile = null;
                        cameraFile = file;
                        if (imageType.equals("image/gif")) {//动态图片
                            gifModeSelector.setVisibility(View.VISIBLE);
                        } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                            staticModeSelector.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.show(this, "不支持该图片格式");
                        }
                    } else if ((2 == editStatus) || (5 == editStatus)) {
                        cameraFile = file;
                        if (isDirty) {
                            saveIconOutcome(elementsAdapter.getData().get(selectedIndex - 1), cameraFile.getAbsolutePath(), ElementType.STATIC, -1);
                            isDirty = false;
                        } else {
                            if (imageType.equals("image/gif")) {//动态图片
                                btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                                saveIconOutcome(getIconGroupAt(selectedIndex), cameraFile.getAbsolutePath(), ElementType.STATIC, -1);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        }
                    } else if (4 == editStatus) {
                        int index = selectedIndex;
                        if (selectedIndex > 0) {
                            IconGroup iconGroup = getIconGroupAt(index);
                            presenter.showIconLink(sceneGroup.getResourceFormatVersion(), story, getFirstIcon(iconGroup), file.getAbsolutePath());
                        }
                    } else if (3 == editStatus) {
                        // GIFs are refused as a background; only static formats are scaled and
                        // saved.
                        if (imageType.equals("image/gif")) {//动态图片
                            ToastUtils.show(this, "底图不能选择动图");
                        } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                            LoadingDialog.show(this, false, null);//加载框
                            Bitmap bm1 = BitmapFactory.decodeFile(file.getAbsolutePath());
                            // Scales to exactly 2080x1000 whatever the source aspect ratio, so a
                            // 4000x3000 photo becomes 2080x1000 and is stretched.
                            // BitmapFactory.decodeFile returns null for a file it cannot decode,
                            // and createScaledBitmap then throws, so the picked file must be a
                            // decodable image.
                            Bitmap bm2 = Bitmap.createScaledBitmap(bm1, 2080, 1000, true);
                            Thread saver = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The name is the work directory, then
                                    // DateUtils.getCreateFileName(), then "BackgroundImage.png".
                                    // Each pick therefore writes a new file instead of overwriting
                                    // the previous background.
                                    backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                    LogUtils.log("上传路径----" + backgroundImagePath);
                                    File file = new File(backgroundImagePath);
                                    if (!file.exists()) {
                                        file.getParentFile().mkdirs();
                                    }
                                    FileUtils.saveBitmap(bm2, backgroundImagePath);
                                }
                            });
                            saver.start();
                            // The 2000 ms delay, then the isAlive check, order this task after the
                            // worker thread. That thread assigns backgroundImagePath and writes
                            // the PNG, and showPageLink reads that field, so the wait must cover
                            // the file write. The loading dialog stays up for the same wait.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                    presenter.showPageLink(AppContextHolder.getResFormatVersion(), story, backgroundImagePath);
                                    LoadingDialog.dismiss();
                                }
                            }, 2000);
                        }
                    } else if (17 == editStatus) {
                        cameraFile = file;
                        IconGroup iconGroup = null;
                        if (selectedIndex > 0) {
                            iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                        } else {
                            iconGroup = getIconGroupAt(selectedIndex);
                        }
                        if (copyIndex == 1) {
                            saveInlayIcon(iconGroup, cameraFile.getAbsolutePath(), ElementType.DYNAMIC, 0);
                        } else if (copyIndex == 2) {
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.showIconUrl(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 0);
                        } else if (copyIndex == 3) {
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.showIconSound(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 0);
                        } else if (copyIndex == 4) {
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.showIconAnimation(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 0);
                        } else if (copyIndex == 5) {
                            if (imageType.equals("image/gif")) {//动态图片
                                embeddedGifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                                embeddedImModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (copyIndex == 7) {
                            btnEditReplacedImage.setSelected(false);
                            saveIconOutcome(iconGroup, cameraFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                        } else if (copyIndex == 8) {
                            btnEditReplacedImage.setSelected(false);
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.showIconSound(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 1);
                        }
                    } else if (18 == editStatus) {
                        cameraFile = file;
                        IconGroup iconGroup = null;
                        if (selectedIndex > 0) {
                            iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                        } else {
                            iconGroup = getIconGroupAt(selectedIndex);
                        }
                        presenter.showIconCaption(sceneGroup.getResourceFormatVersion(), story, getFirstIcon(iconGroup), cameraFile.getAbsolutePath());
                        selectorReturnGraphFeed.setSelected(false);
                    } else if (19 == editStatus) {
                        cameraFile = file;
                        IconGroup iconGroup = null;
                        if (selectedIndex > 0) {
                            iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                        } else {
                            iconGroup = getIconGroupAt(selectedIndex);
                        }
                        presenter.showIconHint(sceneGroup.getResourceFormatVersion(), story, getFirstIcon(iconGroup), cameraFile.getAbsolutePath());
                        selectorAbandonmentGraphFeed.setSelected(false);
                    }
                }
            } else if (requestCode == 1232) {
                List<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
                final File file = new File(list.get(0));
                Message message = new Message();
                message.what = 4658;
                message.obj = "" + file.getAbsolutePath();
                if (amountPayDialog != null) {
                    amountPayDialog.handlePickedPath(message);
                }

            } else if (requestCode == 109) {
                // Request 109 is the file-picker counterpart of 104 and routes by clickPosition
                // the same way.
                List<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
                final File file = new File(list.get(0));
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                clearPendingState();
                if (clickPosition == 1) {
                    presenter.showPageImage(sceneGroup.getResourceFormatVersion(), story, file.getPath());
                } else if (clickPosition == 2) {
                    if (copyIndex == 6) {//嵌入式视频
                        cameraFile = file;
                        embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(this, "添加图馈视频");
                        saveIconMode(getIconGroupAt(selectedIndex), file.getPath(), ElementType.VIDEO);
                    }
                } else if ((clickPosition == 6) || (clickPosition == 1002) || (clickPosition == 9)) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                } else if (clickPosition == 8) {
                    saveIconWithMode(getIconGroupAt(selectedIndex), file.getPath(), ElementType.VIDEO, 1);
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                } else if (clickPosition == 16 || clickPosition == 12 || clickPosition == 11) {
                    saveIconWithMode(elementsAdapter.getData().get(selectedIndex - 1), file.getPath(), ElementType.VIDEO, 1);
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                }
            } else if (requestCode == 111) {
                System.out.println("-------点看型-----555555--");
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (3 == editStatus) {
                    LoadingDialog.show(this, false, null);//加载框
                    // Requests 111 and 112 read the cropped output from getCutPath, not the
                    // original. Request 111 serves both background (status 3) and link (status 4).
                    // Request 112 serves background only.
                    Bitmap bm1 = BitmapFactory.decodeFile(localMedia.get(0).getCutPath());
                    Bitmap bm2 = Bitmap.createScaledBitmap(bm1, 2080, 1000, true);
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File file = new File(backgroundImagePath);
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(bm2, backgroundImagePath);
                        }
                    });
                    saver.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.showPageLink(AppContextHolder.getResFormatVersion(), story, backgroundImagePath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);
                }
                // This is a separate if, not else-if, but editStatus holds one value, so at most
                // one of the two blocks runs.
                if (4 == editStatus) {
                    int index = selectedIndex;
                    if (selectedIndex > 0) {
                        IconGroup iconGroup = getIconGroupAt(index);
                        presenter.showIconLink(sceneGroup.getResourceFormatVersion(), story, getFirstIcon(iconGroup), localMedia.get(0).getCutPath());
                    }
                }
            } else if (requestCode == 112) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (3 == editStatus) {
                    LoadingDialog.show(this, false, null);//加载框
                    Bitmap bm1 = BitmapFactory.decodeFile(localMedia.get(0).getCutPath());
                    Bitmap bm2 = Bitmap.createScaledBitmap(bm1, 2080, 1000, true);
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File file = new File(backgroundImagePath);
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(bm2, backgroundImagePath);
                        }
                    });
                    saver.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.showPageLink(AppContextHolder.getResFormatVersion(), story, backgroundImagePath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);
                }
            }
        }
    }

    @OnClick(R2.id.iv_add_inlay_image_icon)
    public void onAddInlayImageIcon(View view) {
        if (isOperationLocked()) {
            return;
        }
        audioPlayer.stop();
        LogUtils.logDebug("点击编辑裁剪");
        System.out.println("---------添加嵌入式截图--------");
        // The crop view is opened only inside this callback, not directly after the click.
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                final Bitmap backgroundBitmap = BitmapFactory.decodeFile(story.getBackground().getSrcPath());
                showCropEditor(backgroundBitmap, new CropCallback() {
                    @Override
                    public void onCropConfirmed(Point size, Point imagePosition, String path) {
                        // Order matters here: index 0 holds the crop size and index 1 holds its
                        // position.
                        ArrayList<Point> images = new ArrayList<>();
                        images.add(size);
                        images.add(imagePosition);
                        LogUtils.logDebug("开始保存裁剪图准备创建元素" + path, story);
                        presenter.showHotPoints(sceneGroup.getResourceFormatVersion(), story, path, images);
                    }
                });
            }
        });
    }

    @OnClick(R2.id.iv_add_tips_icon)
    public void onAddTipsIcon(View view) {
        if (isOperationLocked()) {
            return;
        }
        // A story can have at most one tips icon, so a second click does nothing.
        if (hasTipsIcon()) {
            return;
        }
        audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                final Bitmap backgroundBitmap = BitmapFactory.decodeFile(story.getBackground().getSrcPath());
                showCropEditor(backgroundBitmap, new CropCallback() {
                    @Override
                    public void onCropConfirmed(Point size, Point imagePosition, String path) {
                        ArrayList<Point> images = new ArrayList<>();
                        images.add(size);
                        images.add(imagePosition);
                        LogUtils.logDebug("开始保存裁剪图准备创建提示语句Icon" + path, story);
                        presenter.showDrawPoints(sceneGroup.getResourceFormatVersion(), story, path, images);
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish() is called before the default back handling.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        selectDrawTool(v, false);
    }

    @OnClick({R2.id.btn_brush_tool_emptyIcon, R2.id.btn_brush_tool_for_shot_screenshot, R2
            .id.btn_brush_tool_for_blur_image, R2.id.btn_brush_tool_for_shot_image, R2.id
            .btn_brush_tool_for_background_embedded, R2.id.btn_brush_tool_for_blur_img_for_shot_image})
    public void onClickBrush(View view) {
        // The background-embedded brush tells the draw page first, then falls through to the
        // handler shared by all brushes.
        if (view.getId() == R.id.btn_brush_tool_for_background_embedded) {
            drawViewPage.clearDrawing();
        }
        onBrushToolClicked(view);
    }

    @OnClick({R2.id.embedded_gif_mode_1_id, R2.id.embedded_gif_mode_2_id, R2.id.embedded_gif_mode_3_id, R2.id.embedded_gif_mode_4_id, R2.id.embedded_gif_mode_5_id})
    public void onClickEmbeddedGifSelector(View view) {
        // cameraFile must already be set when this runs; unlike the plain pickers, this handler
        // does not check it for null. Buttons 1 to 5 map to play modes 0 to 4.
        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(iconGroup);
        int playMode = 0;
        if (view.getId() == R.id.embedded_gif_mode_1_id) {
            playMode = 0;
        } else if (view.getId() == R.id.embedded_gif_mode_2_id){
            playMode = 1;
        } else if (view.getId() == R.id.embedded_gif_mode_3_id) {
            playMode = 2;
        } else if (view.getId() == R.id.embedded_gif_mode_4_id) {
            playMode = 3;
        } else if (view.getId() == R.id.embedded_gif_mode_5_id){
            playMode = 4;
        }
        btnEditReplacedImage.setSelected(false);
        presenter.showIconGroupStyle(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, cameraFile.getAbsolutePath(), playMode);
        embeddedGifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.embedded_mi_mode_1_id, R2.id.embedded_mi_mode_2_id, R2.id.embedded_mi_mode_3_id})
    public void onClickEmbeddedImSelector(View view) {
        // Buttons 1 to 3 map to play modes 0 to 2. Both the replaced-image button and the
        // background-embedded brush are deselected once the save is sent.
        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(iconGroup);
        int playMode = 0;
        if (view.getId() == R.id.embedded_mi_mode_1_id) {
            playMode = 0;
        } else if (view.getId() == R.id.embedded_mi_mode_2_id) {
            playMode = 1;
        } else if (view.getId() == R.id.embedded_mi_mode_3_id) {
            playMode = 2;
        }
        btnEditReplacedImage.setSelected(false);
        presenter.showIconGroupText(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, cameraFile.getAbsolutePath(), playMode);
        btnBrushToolForBackgroundEmbedded.setSelected(false);
        embeddedImModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.embedded_video_mode_1_id, R2.id.embedded_video_mode_2_id, R2.id.embedded_video_mode_3_id, R2.id.embedded_video_mode_4_id, R2.id.embedded_video_mode_5_id, R2.id.embedded_video_mode_6_id})
    public void onClickEmbeddedVideoSelector(View view) {
        // Buttons 1 to 6 map to play modes 0 to 5.
        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(iconGroup);
        int playMode = 0;
        if (view.getId() == R.id.embedded_video_mode_1_id) {
            playMode = 0;
        } else if (view.getId() == R.id.embedded_video_mode_2_id){
            playMode = 1;
        } else if (view.getId() == R.id.embedded_video_mode_3_id) {
            playMode = 2;
        } else if (view.getId() == R.id.embedded_video_mode_4_id) {
            playMode = 3;
        } else if (view.getId() == R.id.embedded_video_mode_5_id){
            playMode = 4;
        } else if (view.getId() == R.id.embedded_video_mode_6_id) {
            playMode = 5;
        }
        presenter.showIconGroupValue(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, cameraFile.getAbsolutePath(), playMode);
        embeddedVideoModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.tv_gif_infinite, R2.id.tv_gif_first_frame, R2.id.tv_gif_dismiss, R2.id.tv_gif_last_frame, R2.id.tv_gif_finite})
    public void onClickGifSelector(View view) {
        if (isOperationLocked()) {
            return;
        }
        if (cameraFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }
        IconGroup iconGroup;
        if (hasIconGroups(story.getIconGroups())) {
            IconGroup composite = elementsAdapter.getData().get(selectedIndex - 1);
            iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
            if (!isImageTypeIcon(composite)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
        } else {
            // hasIconGroups is false on this branch, so the group is always looked up with
            // getIconGroupAt using the unshifted selectedIndex.
            iconGroup = hasIconGroups(story.getIconGroups()) ? elementsAdapter.getData().get(selectedIndex - 1) : getIconGroupAt(selectedIndex);
            if (!isImageTypeIcon(iconGroup)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
        }
        int playMode;
        // Infinite maps to 0, first frame to 1, dismiss to 2 and finite to 3. Any other view falls
        // back to 1.
        if (view.getId() == R.id.tv_gif_infinite) {
            playMode = 0;
        } else if (view.getId() == R.id.tv_gif_finite) {
            playMode = 3;
        } else if (view.getId() == R.id.tv_gif_first_frame) {
            playMode = 1;
        } else if (view.getId() == R.id.tv_gif_dismiss) {
            playMode = 2;
        } else {
            playMode = 1;
        }

        // For an editStatus outside the listed values nothing is saved, but the picker still
        // closes.
        if (1 == editStatus || 7 == editStatus || 1001 == editStatus) {
            saveInlayIcon(iconGroup, this.cameraFile.getAbsolutePath(), ElementType.DYNAMIC, playMode);
        } else if (2 == editStatus || 5 == editStatus) {
            saveIconOutcome(iconGroup, this.cameraFile.getAbsolutePath(), ElementType.DYNAMIC, playMode);
        } else if (13 == editStatus) {
            System.out.println("--11-----点看型-----333--" + playMode);
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.showIconUrl(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), playMode);
        } else if (14 == editStatus) {
            System.out.println("--11-----点看型-----444--" + playMode);
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.showIconTiming(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), playMode);
        } else if (15 == editStatus) {
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.showIconSound(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), playMode);
        }
        this.gifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.tv_static_stay, R2.id.tv_static_dismiss})
    public void onClickStaticSelector(View view) {
        if (isOperationLocked()) {
            return;
        }
        if (this.cameraFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }
        IconGroup iconGroup;
        if (hasIconGroups(story.getIconGroups())) {
            IconGroup composite = elementsAdapter.getData().get(selectedIndex - 1);
            iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
            if (!isImageTypeIcon(composite)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
        } else {
            iconGroup = hasIconGroups(story.getIconGroups()) ? elementsAdapter.getData().get(selectedIndex - 1) : getIconGroupAt(selectedIndex);
            if (!isImageTypeIcon(iconGroup)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
        }
        // Stay keeps -1 and dismiss sets 1. -1 is also the default when neither button matched.
        int playMode = -1;
        if (view.getId() == R.id.tv_static_dismiss) {
            playMode = 1;
        } else if (view.getId() == R.id.tv_static_stay) {
            playMode = -1;
        }

        // Unlike the GIF picker, every editStatus other than 13, 14 and 15 saves an inlay icon.
        if (13 == editStatus) {
            System.out.println("--22-----点看型-----333--" + playMode);
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.showIconUrl(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), playMode);
        } else if (14 == editStatus) {
            System.out.println("--22-----点看型-----444--" + playMode);
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.showIconTiming(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), playMode);
        } else if (15 == editStatus) {
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.showIconSound(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), playMode);
        } else {
            saveInlayIcon(iconGroup, this.cameraFile.getAbsolutePath(), ElementType.STATIC, playMode);
        }
        this.staticModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.tv_video_tail_frame, R2.id.tv_video_first_frame, R2.id.tv_after_playing_dismiss})
    public void onClickVideoSelector(View view) {
        if (isOperationLocked()) {
            return;
        }
        if (!hasChanged || selectedVideoFile == null) {
            ToastUtils.show(this, "错误：读取选中的视频失败");
            return;
        }
        IconGroup iconGroup;
        if (hasIconGroups(story.getIconGroups())) {
            IconGroup composite = elementsAdapter.getData().get(selectedIndex - 1);
            iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
            if (!isImageTypeIcon(composite)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
        } else {
            iconGroup = hasIconGroups(story.getIconGroups()) ? elementsAdapter.getData().get(selectedIndex - 1) : getIconGroupAt(selectedIndex);
            if (!isImageTypeIcon(iconGroup)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
        }
        // First frame maps to 1 and tail frame to 2. The dismiss button gives 4 when its label
        // reads 循环 and 3 otherwise, so the same button stands for two modes depending on its
        // current text.
        int playMode = 1;
        if (view.getId() == R.id.tv_video_tail_frame) {
            playMode = 2;
        } else if (view.getId() == R.id.tv_video_first_frame) {
            playMode = 1;
        } else if (view.getId() == R.id.tv_after_playing_dismiss) {
            if (tvAfterPlayingDismiss.getText().toString().equals("循环")) {
                playMode = 4;
            } else {
                playMode = 3;
            }
        }

        // For a clickPosition outside the listed values nothing is saved, but the picker still
        // closes.
        if (6 == clickPosition || 8 == clickPosition || 1002 == clickPosition || 9 == clickPosition) {
            saveIconWithMode(iconGroup, this.selectedVideoFile.getAbsolutePath(), ElementType.VIDEO, playMode);
        } else if (12 == clickPosition) {
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            // The two replace calls pass getPath() and a fixed 2, while the other video saves pass
            // getAbsolutePath().
            presenter.showIconDuration(sceneGroup.getResourceFormatVersion(), story, icon, selectedVideoFile.getPath(), 2, playMode);
        } else if (16 == clickPosition) {
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.showIconFrame(sceneGroup.getResourceFormatVersion(), story, icon, selectedVideoFile.getPath(), 2, playMode);
        } else if (11 == clickPosition) {
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.showIconVoice(sceneGroup.getResourceFormatVersion(), story, icon, this.selectedVideoFile.getAbsolutePath(), playMode);
        }
        this.videoModeSelector.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Playback and audio are stopped and the adapter released before the story is handed out
        // in the STORY_UPDATED event.
        Jzvd.releaseAllVideos();
        audioPlayer.stop();
        elementsAdapter.clearSelections();
        refreshAdapter();
        EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_UPDATED, story));
        EventBus.getDefault().unregister(this);

        // The session temp cache directory is deleted on every destroy, so nothing may rely on it
        // outliving this screen.
        FileUtils.deleteDirectory(SessionManager.getInstance().getTempCacheDirs().getPickDir());
        super.onDestroy();
    }

    @OnCheckedChanged({R2.id.btn_dim_image_for_background, R2.id.btn_dim_image_for_shot_image})
    public void onDimButtonStatusChanged(CompoundButton button, boolean checked) {
        // The button's id is stored as the current step before setCheckBoxChecked is called with
        // it.
        currentStep = button.getId();
        setCheckBoxChecked(currentStep, false);
        if (button.getId() == R.id.btn_dim_image_for_shot_image) {
            onBlurModeChanged(checked, R.id.btn_dim_image_for_shot_image);
        } else if (button.getId() == R.id.btn_dim_image_for_background) {
            onBlurModeChanged(checked, R.id.btn_dim_image_for_background);
        }
    }

    @OnClick({R2.id.btn_edit_image_response_for_background, R2.id.btn_image_response_error})
    public void onEditImageResponseIcon(final View target) {
        if (isOperationLocked()) {
            ToastUtils.show(this, "处于画笔状态，不可添加");
            return;
        }

        // At most one correct and one error image response may exist at a time; adding another is
        // refused until the old one is removed.
        if (target.getId() == R.id.btn_edit_image_response_for_background) {
            if (hasImageResponseIcon()) {
                ToastUtils.show(this, "已经存在正确图馈，请先删除旧的图馈在操作");
                return;
            }
        } else if (target.getId() == R.id.btn_image_response_error) {
            if (hasErrorImageResponseIcon()) {
                ToastUtils.show(this, "已经存在错误图馈，请先删除旧的图馈在操作");
                return;
            }
        }
        audioPlayer.stop();
        LogUtils.logDebug("点击编辑裁剪");
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                // Exceptions thrown while opening the crop view are only logged, so a failed open
                // leaves the response uncreated without telling the user.
                final Bitmap backgroundBitmap = FileUtils2.decodeFile(story.getBackground().getSrcPath());
                try {
                    showCropEditor(backgroundBitmap, new CropCallback() {
                        @Override
                        public void onCropConfirmed(Point size, Point imagePosition, String path) {
                            ArrayList<Point> images = new ArrayList<>();
                            images.add(size);
                            images.add(imagePosition);
                            LogUtils.logDebug("开始保存裁剪图准备创建元素" + path, story);
                            // The button captured at click time decides between a correct and an
                            // error image response.
                            if (target.getId() == R.id.btn_edit_image_response_for_background) {
                                presenter.showSelectPoints(sceneGroup.getResourceFormatVersion(), story, path, images);
                            } else {
                                presenter.showPageRegions(sceneGroup.getResourceFormatVersion(), story, path, images);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtils.logDebug("图馈异常---" + e.toString());
                    e.printStackTrace();
                }
            }
        });
    }

    private static final int REQUEST_PERMISSION_RECORD_AUDIO           = 0x87;
    private static final int PERMISSION_ACTION_CREATE_VOICE            = 1;
    private static final int PERMISSION_ACTION_ICON_VOICE_THEN_DRAW    = 2;
    private ArrayList<String> pendingPaths;
    private ArrayList<String> optionLabels;
    private ArrayList<String> subOptionLabels;
    private int savedPosition;
    private PopupWindow optionsPopupWindow;

    /**
     * The button stays disabled until the popup is dismissed, so a second popup cannot open over
     * the first. Both save and cancel dismiss, which re-enables the button through the dismiss
     * listener.
     */
    @OnClick(R.id.btn_amount_pay_data)
    public void setAmountPayData(View view) {
        view.setEnabled(false);
        List<Icon> icons = new ArrayList<>();
        // Adapter data is read at selectedIndex - 1, so selectedIndex must be at least 1 when this
        // runs.
        IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
        if (group.getIconPays() != null && group.getIconPays().size() > 0) {
            icons = group.getIconPays();
        } else {
            // With no saved pay icons, four are seeded with item counts 0 to 3, all sharing the
            // first icon's image. The group needs at least one icon.
            for (int i = 0; i < 4; i++) {
                Icon icon = new Icon();
                icon.setBackgroundMask(false);
                icon.setNumberOfItems(i);
                icon.setDragFlopAnswer(false);
                icon.setSrcPath(group.getIcons().get(0).getSrcPath());
                icons.add(icon);
            }
        }

        // The popup is created once and reused; its data and listener are replaced on every open.
        if (amountPayDialog == null) {
            amountPayDialog = new AmountPayPopupWindow(this);
        }
        System.out.println(icons.size()+"--2--------older.im------------"+new Gson().toJson(group.getIconPays()));
        amountPayDialog.setData(icons,getSupportFragmentManager(),this,audioPlayer);
        amountPayDialog.setListener(new AmountPayPopupWindow.PayItemListener() {
            @Override
            public void onItemsSaved(List<Icon> iconPays) {
                amountPayDialog.dismiss();
                System.out.println("-------------getIconPays--------"+new Gson().toJson(iconPays));
                presenter.showIconList(sceneGroup.getResourceFormatVersion(), story,iconPays,group);
                ToastUtils.show(EditStoryActivity.this, "保存");
            }

            @Override
            public void onCancel() {
                amountPayDialog.dismiss();
                ToastUtils.show(EditStoryActivity.this, "取消");
            }
        });
        amountPayDialog.showAtCenter();
        amountPayDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setEnabled(true);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the record-audio request is handled here; other request codes go to super.
        // grantResults is empty when the request was interrupted, which counts as denied.
        if (requestCode == REQUEST_PERMISSION_RECORD_AUDIO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // pendingAction selects what resumes after the grant.
                if (pendingAction == PERMISSION_ACTION_CREATE_VOICE) {
                    showVoiceDialog(selectedIndex);
                } else if (pendingAction == PERMISSION_ACTION_ICON_VOICE_THEN_DRAW) {
                    // The icon-voice path resumes only when no icon is checked (checkedIconIndex
                    // == -1). Otherwise a grant does nothing further.
                    if (checkedIconIndex == -1) {
                        showVoiceDialog(selectedIndex, null);
                    }
                }
            } else {
                ToastUtils.show(this, "请允许该权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnCheckedChanged({R.id.switch_one, R.id.switch_two, R.id.switch_three})
    public void onUseInPalaceStatusChanged(CompoundButton buttonView, boolean isChecked) {
        if (isOperationLocked()) {
            return;
        }
        // While blur is applied or the topic is not draw mode, the switch keeps its new checked
        // state but the icon is left unchanged.
        if (isZero(selectedIndex) || !isDrawModeEnabled()) {
            return;
        }
        // All three switches write the same flag on the first icon of the selected group; which
        // switch fired is not consulted.
        Icon icon = getFirstIcon(getIconGroupAt(selectedIndex));
        icon.setUseInPalace(isChecked);
        refreshAdapter();
    }

    @Override
    public void createAbstractElement(Image image, boolean useGifFile, int position) {
        audioPlayer.stop();
        LogUtils.logDebug("开始创建抽象元素" + (useGifFile ? "gif" : "png"), image);
        presenter.showImageOptions(sceneGroup.getResourceFormatVersion(), story, image, useGifFile, position);
    }

    @OnClick(R.id.btn_paste_child_for_background)
    public void pasteChildSceneForBackground() {
        if (isOperationLocked()) {
            return;
        }
        // The copied child scene is read from SharePreferenceUtils, not from this screen's state.
        // Null means nothing has been copied.
        CopyChildScene childScene = SharePreferenceUtils.getInstance().getCopyChildScene();
        if(childScene == null){
            ToastUtils.show(this, "请先复制子题");
            return;
        }
        String subjectId = childScene.getSubjectId();
        String sceneGroupId = childScene.getSceneGroupId();
        String storyId = childScene.getStoryId();
        List<IconGroup> iconGroups = childScene.getIconGroups();
        // The clone completes asynchronously. On success the screen updates only through the
        // STORY_CHANGED event it also receives; a failure is only logged.
        SessionManager.getInstance().getTempRepository().copyChildScenes(subjectId, sceneGroupId, storyId, iconGroups, sceneGroup, story, new ResultCallback<Story>() {
            @Override public void onError(int code, String message) {
                LogUtils.log("克隆失败-----"+code+"--message--"+message);
            }

            @Override public void onSuccess(Story story) {
                LogUtils.log("克隆成功-----"+story.getIconGroups().size());
                EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_CHANGED, story));
            }
        });
    }

    @OnClick(R.id.btn_paste_for_background)
    public void pasteIconForBackground() {
        if (isOperationLocked()) {
            return;
        }
        CopyIcon icon = SharePreferenceUtils.getInstance().getCopyIcon();
        if(icon == null){
            ToastUtils.show(this, "请先复制Icon");
            return;
        }
        List<IconGroup> iconGroups = icon.getIconGroups();
        // The copied groups are appended to the story, then the adapter list is rebuilt.
        // Selections and the order counter are reset because item positions shift.
        story.addIconGroups(iconGroups);
        refreshAdapter();

        List<IconGroup> tempStoryList = filterGroups(collectGroups(story.getIconGroups()));
        elementsAdapter.setData(tempStoryList);
        elementsAdapter.clearSelections();
        elementsAdapter.resetOrderCounter();
        elementsAdapter.notifyDataSetChanged();
        ToastUtils.show(this, "粘贴完成");
    }

    @Override
    public void onImageSelected(Image image) {
        audioPlayer.stop();
        // Only a positive selectedIndex counts as a selection; otherwise the picked image is
        // dropped after the audio stops.
        if (selectedIndex > 0) {
            IconGroup iconGroup = getIconGroupAt(selectedIndex);
            Icon icon = getFirstIcon(iconGroup);
            presenter.setIconImage(sceneGroup.getResourceFormatVersion(), story, icon, image);
        }
    }

    @Override
    public void onGroupCollapsed(Story story, IconGroup group) {
        ToastUtils.show(this, "支付数据设置成功");

    }

    public void onGroupIconSlotRequested() {
        // Same selection rule as for picked icon images: nothing is requested without a positive
        // selectedIndex.
        if (selectedIndex > 0) {
            IconGroup iconGroup = getIconGroupAt(selectedIndex);
            Icon icon = getFirstIcon(iconGroup);
            presenter.showGroupIconSlot(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon);
        }
    }

    @Override
    public void onGroupSaved(IconGroup group) {
        Icon icon = group.getIcons().get(0);
        setClickViewTypeBackground(stylenoForEmbeddedIcon, icon);
        elementsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStoryCommitted(Story story) {
        // The story is replaced before the button refresh so that the refresh reads the new
        // timeout. timeOutDialog must already exist.
        this.story = story;
        updateInputTimeoutButton();
        timeOutDialog.dismiss();
    }

    @OnClick(R.id.btn_asr_time)
    public void setAsrTime() {
        if (isOperationLocked()) {
            return;
        }
        // The interval picker opens only when question response is on or the try count is not
        // exactly 1.
        if (story.isQuestionRespond() || story.getMaxTryTimes() != 1) {
            showIntervalPicker();
        } else {
            ToastUtils.show(this, "请先修改题馈状态！");
        }
    }

    @OnClick({
            R.id.btn_click_top_left,  R.id.btn_click_top_right,
            R.id.btn_click_mid_left,  R.id.btn_click_mid_right,
            R.id.btn_click_bot_left,  R.id.btn_click_bot_right
    })
    public void setButtonClickLimitTimes(View view) {
        if (isOperationLocked()) {
            return;
        }
        showClickTimesLimitPicker(view);
    }

    /**
     * Two-step toggle. The first press (button not selected) enters look-only multi-select mode.
     * The second press, with at least one selection, opens the click-times picker. Both picker
     * callbacks below return to normal mode and unselect the button.
     */
    @OnClick(R.id.btn_change_click_times_for_background)
    public void setClickTimesForBackground(View view) {
        if (isOperationLocked()) {
            return;
        } else if (btnChangeClickTimesForBackground.isSelected()) {
            // With no icon selected, the button stays selected and the list stays in look-only
            // mode.
            if (elementsAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    // Selections are read when the picker is confirmed, not when it opened.
                    List<Integer> selectedPositions = elementsAdapter.getSelectedPositions();
                    for (int i = 0;i<selectedPositions.size();i++) {
                        IconGroup iconGroup = getIconGroupAt(selectedPositions.get(i));
                        for (int j = 0;j<iconGroup.getIcons().size();j++){
                            // Only CheckIcon icons in each selected group get the new limits;
                            // groups without one are left unchanged.
                            if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon)) {
                                presenter.setClickCheck(sceneGroup.getResourceFormatVersion(),
                                        story,
                                        iconGroup,
                                        iconGroup.getIcons().get(j),
                                        ClickCheckTimes.getType(audioPaths.get(options1)),
                                        IconTipsTimes.getType(audioPaths2.get(options2)),
                                        true);
                            }
                        }
                    }
                    elementsAdapter.setLookOnlyMode(false);
                    elementsAdapter.resetOrderCounter();
                    elementsAdapter.notifyDataSetChanged();
                    btnChangeClickTimesForBackground.setSelected(false);
                }
            });
            // The picker is attached to the window's content view.
            builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = builder.build();
            pickerView.setOnCancelListener(new OptionsPickerView.OnCancelListener() {
                @Override public void onCancel() {
                    elementsAdapter.setLookOnlyMode(false);
                    elementsAdapter.resetOrderCounter();
                    elementsAdapter.notifyDataSetChanged();
                    btnChangeClickTimesForBackground.setSelected(false);
                }
            });
            pickerView.setKeyBackCancelable(false);
            pickerView.setNPicker(audioPaths, audioPaths2, null);
            pickerView.show();
        } else {
            if (elementsAdapter != null) {
                // Stops any video playing in item views before the list switches to selection
                // mode.
                Jzvd.releaseAllVideos();
                elementsAdapter.setLookOnlyMode(true);
                elementsAdapter.clearSelections();
                elementsAdapter.resetOrderCounter();
                elementsAdapter.notifyDataSetChanged();
                btnChangeClickTimesForBackground.setSelected(true);
            }
        }
    }

    @Override
    public void onGroupHighlighted(Story story, IconGroup iconGroup) {
        this.story = story;
        Icon icon = iconGroup.getIcons().get(0);
        setProgressBarBackground(btnProgressBarEmbeddedIcon, icon);
    }

    @Override
    public void onDragSceneReady(DragChildScene dragChildScene, Story story) {
        this.story = story;
        // Pending state is cleared before the adapter is rebound to the new story.
        clearPendingState();
        elementsAdapter.setStory(this.story);

        List<IconGroup> tempStoryList = filterGroups(collectGroups(this.story.getIconGroups()));
        elementsAdapter.setData(tempStoryList);

        // The new drag child scene is opened using ids from the scene group, the updated story and
        // the created scene.
        createDragChildScene(sceneGroup.getResourceFormatVersion(),
                sceneGroup.getSubjectId(),
                this.story.getSceneGroupId(),
                this.story.getUUID(),
                dragChildScene.getUUID());
        refreshAdapter();
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so no click is delivered after it.
        selectDrawTool(view, true);
        return true;
    }

    /**
     * Sticky subscription: EventBus replays the latest sticky BaseEvent on register, so an
     * OPEN_STORY_EDITOR posted before this screen starts still reaches it. EventBus keeps one
     * sticky event per event class.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // REFRESH_EDITOR is checked on its own, outside the else-if chain below, so it is matched
        // independently of that chain.
        if (EventCodes.REFRESH_EDITOR == event.eId) {
            refreshItemAt(selectedIndex);
            refreshAdapter();
        }
        if (EventCodes.CHILD_SCENE_ADDED == event.eId || EventCodes.CHILD_SCENE_REMOVED == event.eId
                || EventCodes.CHILD_SCENE_CHANGED == event.eId) {
            refreshItemAt(selectedIndex);
            refreshAdapter();
        } else if (EventCodes.ASR_CHILD_SCENE_UPDATED == event.eId) {
            ASRChildScene asrChildScene = (ASRChildScene) event.data;
            LogUtils.logDebug("截图Icon", "ASR型子题更新-----" + asrChildScene.getCompleteStatus());
            int index = -1;
            // Each update event finds the group whose id equals the child scene's UUID and
            // replaces only the first match. With no match the story is left as is, but the views
            // are still refreshed.
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(asrChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setAsrChildScene(asrChildScene);
            }
            refreshItemAt(selectedIndex);
            refreshAdapter();
        } else if (EventCodes.CLICK_CHILD_SCENE_UPDATED == event.eId) {
            ClickChildScene clickChildScene = (ClickChildScene) event.data;
            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(clickChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setClickChildScene(clickChildScene);
            }
            refreshItemAt(selectedIndex);
            refreshAdapter();
            System.out.println();

        } else if (EventCodes.DRAG_CHILD_SCENE_UPDATED == event.eId) {
            DragChildScene dragChildScene = (DragChildScene) event.data;
            LogUtils.log("更新拖拽型子题----------" + dragChildScene.getCompleteStatus());

            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(dragChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setDragChildScene(dragChildScene);
            }
            refreshItemAt(selectedIndex);
            refreshAdapter();
        } else if (EventCodes.FLY_GOPHERS_CHILD_SCENE_UPDATED == event.eId) {
            FlyGophersChildScene flyGophersChildScene = (FlyGophersChildScene) event.data;
            LogUtils.log("更新飞地鼠子题----------" + flyGophersChildScene.getCompleteStatus());

            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(flyGophersChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setFlyGophersChildScene(flyGophersChildScene);
            }
            refreshItemAt(selectedIndex);
            refreshAdapter();
        } else if (EventCodes.HAMSTER_CHILD_SCENE_UPDATED == event.eId) {
            HamsterChildScene hamsterChildScene = (HamsterChildScene) event.data;
            LogUtils.log("更新打地鼠子题----------" + hamsterChildScene.getCompleteStatus());
            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(hamsterChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setHamsterChildScene(hamsterChildScene);
            }
            refreshItemAt(selectedIndex);
            refreshAdapter();
        } else if (EventCodes.BALANCE_CHILD_SCENE_UPDATED == event.eId) {
            BalanceChildScene balanceChildScene = (BalanceChildScene) event.data;
            LogUtils.log("更平衡型子题----------" + balanceChildScene.getCompleteStatus());
            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(balanceChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setBalanceChildScene(balanceChildScene);
            }
            refreshItemAt(selectedIndex);
            refreshAdapter();
        } else if (EventCodes.UPLOAD_CHILD_SCENE_UPDATED == event.eId) {
            UploadChildScene uploadChildScene = (UploadChildScene) event.data;
            LogUtils.log("更新上传型子题----------" + uploadChildScene.getCompleteStatus());

            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(uploadChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setUploadChildScene(uploadChildScene);
            }
            refreshItemAt(selectedIndex);
            refreshAdapter();
        } else if (EventCodes.DRAW_CHILD_SCENE_UPDATED == event.eId) {
            DrawChildScene drawChildScene = (DrawChildScene) event.data;
            LogUtils.log("更新写画型子题----------" + drawChildScene.getCompleteStatus());
            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(drawChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setDrawChildScene(drawChildScene);
            }
            refreshItemAt(selectedIndex);
            refreshAdapter();
        } else if (EventCodes.TYPING_CHILD_SCENE_UPDATED == event.eId) {
            TypingChildScene typingChildScene = (TypingChildScene) event.data;
            LogUtils.log("更新打字型子题----------" + typingChildScene.getCompleteStatus());
            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(typingChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setTypingChildScene(typingChildScene);
            }
            refreshItemAt(selectedIndex);
            refreshAdapter();
        } else if (EventCodes.OPEN_STORY_EDITOR == event.eId) {
            sceneGroup = (SceneGroup) event.data;
            story = (Story) event.data2;
            currentAudioPath = (String) event.data3;
            // Pending state from a previously opened story is dropped before the new one is set
            // up.
            clearPendingState();
            // The topic type must be a numeric string; Integer.parseInt throws
            // NumberFormatException otherwise.
            drawModeEnabled = TopicTypeManager.getInstance().isToolTopic(Integer.parseInt(sceneGroup.getTopicType()));
            // Width and height stay zero until the first layout pass. The listener removes itself,
            // so measuring and saving the blur run once per OPEN_STORY_EDITOR event.
            editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    // Before Jelly Bean only the older removal method exists on ViewTreeObserver.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else if (editLayout.getViewTreeObserver() != null) {
                        editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    containerWidth = editLayout.getWidth();
                    containerHeight = editLayout.getHeight();
                    // The background blur is saved only once the container size is known.
                    saveBackgroundBlur(story.getBackground());
                }
            });
            // The center title is the passed string, ": " and the story name, e.g. "A: B".
            guideBar.setOnCenterTitle(currentAudioPath + ": " + story.getName());
        } else if (event.eId == EventCodes.STORY_CHANGED) {
            // The story is replaced even when the adapter is not built yet. The adapter list is
            // rebuilt only if the adapter exists, and refreshAdapter is not called here.
            story = (Story) event.data;
            if (elementsAdapter != null) {
                List<IconGroup> tempStoryList = filterGroups(collectGroups(story.getIconGroups()));
                elementsAdapter.setData(tempStoryList);
            }
        } else if (event.eId == EventCodes.VOICE_LIST_CHANGED) {
            // Each voice dialog is created on demand, so only the ones already opened are
            // refreshed.
            if (iconVoiceDialog != null) {
                iconVoiceDialog.refresh();
            }
            if (backgroundVoiceDialog != null) {
                backgroundVoiceDialog.refresh();
            }
            if (childSceneVoiceDialog != null) {
                childSceneVoiceDialog.refresh();
            }
        }
    }

    private String backConfigPath;

    @OnClick({R2.id.btn_corner_radius_for_inlay, R2.id.btn_corner_radius_for_video})
    public void setCornerRadiusForInlay() {
        IconGroup group = getIconGroupAt(selectedIndex);
        Icon icon = getFirstIcon(group);
        // Toggles between radius_0 and radius_20. Any non-zero radius returns to radius_0.
        if (icon.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setIconOrder(icon, CornerRadius.radius_20);
        } else {
            presenter.setIconOrder(icon, CornerRadius.radius_0);
        }
    }

    @OnCheckedChanged(R2.id.swInlayCurtain)
    public void setCurtainForInlayImage(CompoundButton button, boolean isChecked) {
        // Both curtain switches make the same call. The state comes from the switch, not from the
        // group's current flag.
        presenter.setGroupFlag(sceneGroup.getResourceFormatVersion(), story, getIconGroupAt(selectedIndex), isChecked);
    }

    @OnCheckedChanged(R2.id.swVideoCurtain)
    public void setCurtainForVideo(CompoundButton button, boolean isChecked) {
        presenter.setGroupFlag(sceneGroup.getResourceFormatVersion(), story, getIconGroupAt(selectedIndex), isChecked);
    }

    @OnClick(R2.id.btn_display_type_embedded_icon_style)
    public void setDisplayTypeEmbeddedIconStyle(View button) {
        // The adapter list is offset by one from selectedIndex here, so selectedIndex 1 reads data
        // index 0; a selectedIndex of 0 would throw IndexOutOfBoundsException.
        IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(group);
        // 1 switches to 0, and any other value switches to 1.
        if (icon.getIsDisplayType()==1) {
            presenter.showGroupIcon(sceneGroup.getResourceFormatVersion(), story, group, icon, 0);
        } else {
            presenter.showGroupIcon(sceneGroup.getResourceFormatVersion(), story, group, icon, 1);
        }
    }

    @OnClick(R2.id.btn_embedded_duration_of_occurrence)
    public void setEmbeddedDurationOfOccurrence() {
        IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
        // The selected state blocks a second popup while one is open. It is set before showing, so
        // a repeated click returns early.
        if(btnEmbeddedDurationOfOccurrence.isSelected()){
            return;
        }else{
            btnEmbeddedDurationOfOccurrence.setSelected(true);
            showDurationPopup(EditStoryActivity.this, btnEmbeddedDurationOfOccurrence,group
                    ,group.getIcons().get(0).getVanishAnimation(),group.getIcons().get(0).getEndAnimation());
        }

    }

    @OnClick(R2.id.btn_frame_type_for_video)
    public void setFrameTypeForVideo() {
        if (isOperationLocked()) return;

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The group is resolved when an option is picked, not when the picker opens, so it
                // follows whatever selectedIndex is at that moment.
                IconGroup group = getIconGroupAt(selectedIndex);
                Icon icon = getFirstIcon(group);

                presenter.setIconFrame(sceneGroup.getResourceFormatVersion(), story, icon, FrameType.getType(frameTypeNames.get(options1)));
            }
        });
        // The picker is attached to the content view of this activity's window.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.build();
        pvOptions.setKeyBackCancelable(false);
        pvOptions.setPicker(frameTypeNames, null, null);
        pvOptions.show();

    }

    @OnClick(R2.id.btn_golden_flash)
    public void setGoldenFlash(View v) {
        if (btnGoldenFlash.isSelected()) {
            // An empty selection gets a toast and resets to the unselected state, the same way as
            // a failed check and a dismissed picker, so the button never stays lit.
            if (elementsAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                elementsAdapter.setClickOnlyMode(false);
                elementsAdapter.clearSelections();
                elementsAdapter.notifyDataSetChanged();
                btnGoldenFlash.setSelected(false);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                return;
            }
            List<IconGroup> list = elementsAdapter.getSelectedGroups();
            int count = 0;
            // Every selected group must have a DragAnimationIcon as its first icon, so the count
            // must equal the selection size. For example, 3 selected with 2 matching is rejected.
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                    count = count + 1;
                }
            }
            if (count != list.size()) {
                ToastUtils.show(this, "第一个必须是提示黄金闪光icon");
                elementsAdapter.setClickOnlyMode(false);
                elementsAdapter.clearSelections();
                elementsAdapter.notifyDataSetChanged();
                btnGoldenFlash.setSelected(false);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                return;
            }

            btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The selected groups are read again at selection time, and the chosen option
                    // index is passed on as is.
                    presenter.showGroupList(sceneGroup.getResourceFormatVersion(), story, elementsAdapter.getSelectedGroups(), options1);
                }
            });
            builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pvOptions = builder.build();
            pvOptions.setKeyBackCancelable(false);
            pvOptions.setPicker(backupPaths, null, null);
            pvOptions.show();
            pvOptions.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    elementsAdapter.setClickOnlyMode(false);
                    elementsAdapter.clearSelections();
                    elementsAdapter.notifyDataSetChanged();
                    btnGoldenFlash.setSelected(false);
                    btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                }
            });

        } else {
            if (elementsAdapter != null) {
                // Stops any playing video before the list switches to click-only selection.
                Jzvd.releaseAllVideos();
                elementsAdapter.setClickOnlyMode(true);
                elementsAdapter.clearSelections();
                elementsAdapter.notifyDataSetChanged();
                btnGoldenFlash.setSelected(true);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
            }

        }

    }

    @OnClick(R2.id.btn_grid_view_for_background)
    public void setGridViewForBackground() {
        if (isOperationLocked()) return;
        // Turning the grid off clears the lines on both the grid and the crop view, and redraws
        // only if the grid is visible. Turning it on goes through the grid-count dialog.
        if(btnGridViewForBackground.isSelected()){
            btnGridViewForBackground.setSelected(false);
            gridView.setShowLine(false);
            cropImageView.setShowLine(false);

            if (gridView.getVisibility()==View.VISIBLE){
                gridView.invalidate();;
            }
        }else{
            showGridNumDialog();
        }
    }

    @OnClick(R2.id.btn_icon_mask_for_show_image)
    public void setIconMaskForShowImage() {
        Icon icon = getFirstIcon(getIconGroupAt(selectedIndex));
        // Flips the icon's current background mask state.
        presenter.setIconEnabled(icon, !icon.isBackgroundMask());
    }

    @OnClick({R2.id.btn_inlay_style, R2.id.btn_full_screen_embedded_icon_style})
    public void setInlayStyle() {
        final Icon icon = getFirstIcon(getIconGroupAt(selectedIndex));
        DialogInlayStyle dialogInlayStyle = new DialogInlayStyle(this);
        dialogInlayStyle.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum inlayStyle) {
                if (inlayStyle == InlayStyleEnum.FRAME) {
                    new DialogInlayStyleColorPicker(EditStoryActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY)
                            .showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                                @Override
                                public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                                    presenter.applyInlayStyle(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                                }
                            });
                } else {
                    presenter.applyInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });
        // Preselects the icon's current style. FRAME asks for a colour first, while NO is applied
        // at once with zero RGB.
        dialogInlayStyle.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    @OnClick(R2.id.btn_inline_animation_state)
    public void setInlineAnimationState() {
        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
        // A null state would throw NullPointerException when unboxed by the negation below.
        Boolean isBoolean = iconGroup.getIcons().get(0).getInlineAnimationState();
        presenter.setGroupMode(sceneGroup.getResourceFormatVersion(), story, iconGroup, !isBoolean);
    }

    @OnClick(R2.id.btnMakeQuestionsColour)
    public void setMakeQuestionsColour(View v) {
        if (isOperationLocked()) return;

        if (colorPopup2 == null) {
            colorPopup2 = new StarsColourPopup(this);
        }
        // The button stays disabled until the popup is dismissed, which keeps repeated taps from
        // stacking popups.
        v.setEnabled(false);
        colorPopup2.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int color) {
                // Colour codes 1 to 7 map to drawables that are not in numeric order. Any other
                // code leaves the background unchanged, but it is still passed to showPageIndex.
                if (color == 1) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (color == 2) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (color == 3) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (color == 4) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (color == 5) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (color == 6) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (color == 7) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                presenter.showPageIndex(sceneGroup.getResourceFormatVersion(), story, color);
            }
        });
        colorPopup2.show();
        colorPopup2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setEnabled(true);
            }
        });
    }

    @OnClick(R2.id.btnMakeQuestionsJurisdictionIcon)
    public void setMakeQuestionsJurisdiction(View v) {
        if (isOperationLocked()) return;

        // Toggles between 1 and 2. Any value other than 1 switches to 1.
        if (story.getStarsJurisdiction() == 1) {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            presenter.showPageCount(sceneGroup.getResourceFormatVersion(), story, 2);
        } else {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            presenter.showPageCount(sceneGroup.getResourceFormatVersion(), story, 1);
        }
    }

    @OnClick(R2.id.btnNextQuestionType)
    public void setNextQuestionType() {
        if (isOperationLocked()) return;

        // Transitions cannot be chosen with manual page turning (PAGE_DOWN), so no dialog opens.
        if (story.getPageType() == PageType.PAGE_DOWN) {
            ToastUtils.show(this, "手动翻页不可选择过场方式！");
            return;
        }
        nextQuestionTypeDialog = new DialogNextQuestionType(this);
        nextQuestionTypeDialog.showWithCallback(nextQuestionType -> applyNextQuestionType(nextQuestionType));
        // Preselects the story's current type after the callback is attached.
        nextQuestionTypeDialog.selectByText(story.getNextQuestionType().getText());

    }

    @OnClick(R2.id.btn_no_embedded_icon_style)
    public void setNoEmbeddedIconStyle(View v) {
        IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(group);

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The click view type is applied below for every choice, FRAME included, right
                // after picking; the frame colour only reaches the icon later, through
                // applyInlayStyle, once the colour dialog is confirmed.
                if(ClickViewType.getType(clickViewTypeNames.get(options1)) == ClickViewType.FRAME){//框选
                    new DialogInlayStyleColorPicker(EditStoryActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK)
                            .showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                                @Override
                                public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                                    presenter.applyInlayStyle(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);

                                }
                            });
                }
                presenter.showClickViewType(sceneGroup.getResourceFormatVersion(), story, group,ClickViewType.getType(clickViewTypeNames.get(options1)));

            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.build();
        pvOptions.setKeyBackCancelable(false);
        pvOptions.setPicker(clickViewTypeNames, null, null);
        pvOptions.show();

    }

    @OnClick(R2.id.btn_page_type_for_background)
    public void setPageTypeForBackground() {
        if (isOperationLocked()) return;
        // PAGE_NO switches to PAGE_DOWN, and any other page type switches to PAGE_NO.
        if (story.getPageType() == PageType.PAGE_NO) {
            presenter.setPageType(sceneGroup.getResourceFormatVersion(), story, PageType.PAGE_DOWN);
        } else {
            presenter.setPageType(sceneGroup.getResourceFormatVersion(), story, PageType.PAGE_NO);
        }
    }

    @OnClick(R2.id.btn_parent_cutthroug_anim)
    public void setParentCutthrougAnim(View view) {

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                presenter.setPageTransition(sceneGroup.getResourceFormatVersion(),story,options1);
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.build();
        pvOptions.setKeyBackCancelable(false);
        // Blank title.
        pvOptions.setTitleText("");
        pvOptions.setPicker(animationNames, null, null);
        // Preselects the story's current animation, so option indices must match the animation
        // type values. The view stays selected until the picker is dismissed.
        pvOptions.setSelectOptions(story.getParentCutthrougAnimType());
        pvOptions.show();

        view.setSelected(true);
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                view.setSelected(false);
            }
        });
    }

    @OnClick(R2.id.btn_progress_bar_embedded_icon_style)
    public void setProgressBarEmbeddedIconStyle(View button) {
        IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(group);
        // 1 switches to 0, and any other value switches to 1.
        if (icon.getIsProgressBar()==1) {
            presenter.setIconGroupLevel(sceneGroup.getResourceFormatVersion(), story, group, icon, 0);
        } else {
            presenter.setIconGroupLevel(sceneGroup.getResourceFormatVersion(), story, group, icon, 1);
        }
    }

    @OnClick(R2.id.btn_right_angle_embedded_icon_style)
    public void setRightAngleEmbeddedIconStyle(View button) {
        IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(group);
        // Same radius toggle as the inlay handler, but it goes through setIconIndex instead of
        // setIconOrder.
        if (icon.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setIconIndex(icon, CornerRadius.radius_20);
        } else {
            presenter.setIconIndex(icon, CornerRadius.radius_0);
        }
    }

    @OnClick(R2.id.btnScoreType)
    public void setScoreType() {
        if (isOperationLocked()) return;
        DialogScoreType dialogScoreType = new DialogScoreType(this);
        dialogScoreType.showDialog(new DialogScoreType.ScoreTypeListener() {
            @Override
            public void onScoreTypeSelected(ScoreType type, String language) {
                presenter.setScoreType(sceneGroup.getResourceFormatVersion(), story, type, language);
            }
        });
        dialogScoreType.selectItems(story.getScoreType().getText(), story.getLanguage());
    }

    @OnClick(R2.id.btnSeStarsMultiple)
    public void setStarsMultiple() {
        if (isOperationLocked()) return;

        showDelayPicker();

    }

    @OnClick({R2.id.btn_set_input_timeout_for_background, R2.id.btn_set_output_timeout_for_background})
    public void setTimeOutForBackground(View v) {
        if (isOperationLocked()) return;
        if (v.getId() == R.id.btn_set_input_timeout_for_background) {

            // The trailing 1 marks the input timeout and 2 the output timeout.
            showTimeOutSelector("信息输入时间", story.getInputTimeType(), story.getInputTime(), 1);
        } else {

            showTimeOutSelector("信息输出时间", story.getOutputTimeType(), story.getOutputTime(), 2);
        }

    }

    @OnClick({R2.id.btn_timer_for_icon_group_0, R2.id.btn_timer_for_icon_group_1, R2.id.btn_timer_for_icon_group_2, R2.id.btn_timer_for_icon_group_3, R2.id.btn_timer_for_icon_group_4, R2.id.btn_timer_for_icon_group_5})
    public void setTimerForIconGroup(View v) {
        if (isOperationLocked()) return;
        // Turning the timer on disables the clicked button, and turning it off leaves the button
        // as it is. All six group buttons share this handler and act on selectedIndex.
        if (getIconGroupAt(selectedIndex).getTimer()) {
            presenter.setGroupVisible(sceneGroup.getResourceFormatVersion(), story, getIconGroupAt(selectedIndex), false);
        } else {
            setViewEnabled(v, false);
            presenter.setGroupVisible(sceneGroup.getResourceFormatVersion(), story, getIconGroupAt(selectedIndex), true);
        }
    }

    @OnClick(R2.id.btnEditReplaceTurnToMp3)
    public void setTurnToMp3(View v) {
        // Playback stops before the dialog opens. The button stays selected while the dialog is
        // open.
        audioPlayer.stop();
        btnEditReplacedTurnToMp3.setSelected(true);
        DialogTurnToMp3 turnToMp3Dialog = new DialogTurnToMp3(this);

        turnToMp3Dialog.showTurnDialog(new DialogTurnToMp3.SaveCallback() {
            @Override
            public void onSaved(String audioFilePath) {
                // The voice is attached before the button is cleared.
                addVoiceToElement(selectedIndex, audioFilePath);
                btnEditReplacedTurnToMp3.setSelected(false);

                // Both save and cancel refresh the mp3 icon of the first icon in the group. Any
                // exception, such as no group or no icons at that index, is swallowed so the
                // dialog callback completes.
                try {
                    IconGroup group = getIconGroupAt(selectedIndex);
                    Icon icon=group.getIcons().get(0);
                    addMp3Icon(icon);
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancelled() {
                btnEditReplacedTurnToMp3.setSelected(false);

                try {
                    IconGroup group = getIconGroupAt(selectedIndex);
                    Icon icon=group.getIcons().get(0);
                    addMp3Icon(icon);
                } catch (Exception e) {

                }
            }
        });
    }

    @OnClick(R2.id.btn_video_play_type)
    public void setVideoPlayType() {
        if (isOperationLocked()) return;

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The target is resolved at pick time. The same checkedIds list serves as the
                // shown options and as the input to PlayVideoType.getType, so both must stay in
                // the same order.
                IconGroup group = getIconGroupAt(selectedIndex);
                Icon icon = getFirstIcon(group);

                presenter.playIconVideo(sceneGroup.getResourceFormatVersion(), story, icon, PlayVideoType.getType(checkedIds.get(options1)));
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.build();
        pvOptions.setKeyBackCancelable(false);
        pvOptions.setPicker(checkedIds, null, null);
        pvOptions.show();

    }

    private String generatedId;

    /**
     * Toggles the share-answers drawing mode. Turning it off tries to merge the selected
     * sub-question labels into one shared answer and record it on the story.
     */
    @OnClick(R.id.btn_share_answers_background)
    public void showShareAnswersBackground() {
        isDrawing = !isDrawing;
        btnShareAnswersBackground.setSelected(isDrawing);
        if (isDrawing) {
            elementsAdapter.setEditMode(true);
        } else {
            elementsAdapter.setEditMode(false);
            elementsAdapter.setHighlightSelected(false);
            // Leftover clickTipValues block the whole link step. The toast fires and the method
            // drops straight to the clearing below.
            if (clickTipValues != null && clickTipValues.size() > 0) {
                Toast.makeText(EditStoryActivity.this, "子题关联失败", Toast.LENGTH_LONG).show();
            } else {
                //合成一个答案
                String checkAnswer = "";
                List<String> sharesAnswers = new ArrayList<>();
                Map<String, String> sharesData = new LinkedHashMap<>();

                if (story.getShareAnswersId() != null && story.getShareAnswersId().size() > 0) {
                    sharesAnswers = story.getShareAnswersId();
                }
                if (story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
                    sharesData = story.getShareAnswersDatas();
                }
                //检查子题是否已经和其他子题关联
                if (sharesAnswers != null && sharesAnswers.size() > 0) {
                    conflictFlag = 0;
                    for (int i = 0; i < sharesAnswers.size(); i++) {
                        if (clickTipLabels != null && clickTipLabels.size() > 0) {
                            for (int j = 0; j < clickTipLabels.size(); j++) {
                                // Matching is by substring, not equality: with an existing shared
                                // id "AB", a selected label "B" counts as already linked and sets
                                // conflictFlag to 1.
                                if (sharesAnswers.get(i).contains(clickTipLabels.get(j))) {
                                    conflictFlag = 1;
                                }
                            }
                        } else {
                            Toast.makeText(EditStoryActivity.this, "您没有选中需要共享的子题", Toast.LENGTH_LONG).show();
                        }
                    }

                } else {
                    if (clickTipLabels != null && clickTipLabels.size() > 0) {
                        conflictFlag = 0;
                    } else {
                        Toast.makeText(EditStoryActivity.this, "您没有选中需要共享的子题", Toast.LENGTH_LONG).show();
                    }
                }

                if (conflictFlag == 1) {
                    Toast.makeText(EditStoryActivity.this, "您选中的子题已经和其他子题关联", Toast.LENGTH_LONG).show();
                } else {
                    // Labels are joined in the order they sit in clickTipLabels with no separator,
                    // e.g. "A" then "C" gives "AC". That string is both the new shared id and the
                    // key source for buildAnswerMap.
                    for (int i = 0; i < clickTipLabels.size(); i++) {
                        checkAnswer += clickTipLabels.get(i);
                    }

                    //增加数据到sharesData中
                    if (buildAnswerMap(checkAnswer) != null && buildAnswerMap(checkAnswer).size() > 0) {
                        for (Map.Entry<String, String> entry : buildAnswerMap(checkAnswer).entrySet()) {
                            // Entries from buildAnswerMap overwrite any existing entry with the
                            // same key in sharesData.
                            sharesData.put(entry.getKey(), entry.getValue());
                        }
                    }
                    //根据分组groupAnswers，检查多个分组选中的选项是否一样
                    int flag = 1;
                    List<String> ansList = new ArrayList<>();
                    Gson gson = new Gson();

                    String ans;

                    if (groupAnswers.size() > 0) {
                        for (Map.Entry<IconGroup, String> entry : groupAnswers.entrySet()) {
                            ans = "";
                            if (entry.getKey().getClickChildScene().getDataAnswers() != null && entry.getKey().getClickChildScene().getDataAnswers().size() > 0) {
                                for (int i = 0; i < entry.getKey().getClickChildScene().getDataAnswers().size(); i++) {
                                    if (entry.getKey().getClickChildScene().getDataAnswers().get(i) != null && entry.getKey().getClickChildScene().getDataAnswers().get(i).size() > 0) {
                                        for (int j = 0; j < entry.getKey().getClickChildScene().getDataAnswers().get(i).size(); j++) {
                                            // Each pass overwrites ans, so only the last item of
                                            // the last non-empty answer list survives. With
                                            // checkAnswer "AC" and that item "2", ans becomes
                                            // "AC2".
                                            ans = checkAnswer + entry.getKey().getClickChildScene().getDataAnswers().get(i).get(j).toString();
                                        }
                                    }
                                }
                            }
                            // A group without data answers still adds an entry, the empty string,
                            // so it fails the comparison below against any group that has answers.
                            ansList.add(ans);
                        }
                    }

                    // The comparison is against the first entry only. An empty list leaves flag at
                    // 1 and counts as consistent.
                    if (ansList.size() > 0) {
                        for (int i = 0; i < ansList.size(); i++) {
                            if (!ansList.get(0).equals(ansList.get(i))) {
                                flag = 0;
                            }
                        }
                    }

                    if (flag == 0) {
                        Toast.makeText(EditStoryActivity.this, "子题关联失败，答案不一致", Toast.LENGTH_LONG).show();
                    } else {
                        if (clickTipLabels != null && clickTipLabels.size() > 0) {
                            // Nothing is written to the story unless at least one label was
                            // selected. The same map goes to both the share data and the test
                            // share data.
                            sharesAnswers.add(checkAnswer);
                            story.setShareAnswersId(sharesAnswers);
                            story.setShareAnswersDatas(sharesData);
                            story.setIsTestShareAnswersDatas(sharesData);
                            Toast.makeText(EditStoryActivity.this, "子题关联成功", Toast.LENGTH_LONG).show();
                        }
                    }

                    System.out.println(gson.toJson(ansList) + "---------------------" + gson.toJson(clickTipLabels)
                            + "-------------选择的共享答案------------" + gson.toJson(buildAnswerMap(checkAnswer)));
                    elementsAdapter.notifyDataSetChanged();
                }
            }
            // The selections are cleared on every exit from drawing mode, whether the link
            // succeeded, conflicted or failed.
            clickTipValues.clear();
            clickTipLabels.clear();
            groupAnswers.clear();
        }
    }

    /**
     * Full-screen popup for the text password that unlocks an icon's answer. It is shown again
     * filled in when one already exists.
     */
    public void showMapFeedMenu(final View view, final Icon icon) {
        final View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_text_password_feed, null);

        final EditText editText = contentView.findViewById(R.id.my_edit_text_id);
        //先回显当前密码
        if (icon != null && icon.getClickToSeeTextAnswer() != null && icon.getClickToSeeTextAnswer().length() > 0) {
            editText.setText(icon.getClickToSeeTextAnswer());
        }
        //取消按钮
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectorSorrectMapFeed.setSelected(false);
                colorPopup.dismiss();
            }
        });
        //确定按钮单击
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty password is rejected and the popup stays open.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    Toast.makeText(EditStoryActivity.this, "请先填写正确密码", Toast.LENGTH_LONG).show();
                } else {
                    presenter.showIconHelp(sceneGroup.getResourceFormatVersion(), story, icon, editText.getText().toString(), 0);
                    selectorSorrectMapFeed.setSelected(false);
                    colorPopup.dismiss();
                }
            }
        });
        colorPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        colorPopup.setAnimationStyle(android.R.style.Animation_InputMethod);
        colorPopup.setClippingEnabled(false);//弹框不遮挡状态栏
        colorPopup.setFocusable(true);// 设置PopupWindow可获得焦点
        colorPopup.setOutsideTouchable(true);// 设置PopupWindow外部可触摸
        colorPopup.setBackgroundDrawable(new BitmapDrawable());// 必须设置，否则无法响应外部点击事件
        colorPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // colorPopup was just created, so this is always true here.
        if (!colorPopup.isShowing()) {

            colorPopup.showAtLocation(view,
                    Gravity.CENTER, 0, 0);
        }
    }

    @OnClick(R.id.btn_split_icon_group)
    public void splitIconGroup() {
        if (isOperationLocked()) {
            return;
        }
        List<IconGroup> selectedGroups = elementsAdapter.getSelectedGroups();
        int size = selectedGroups.size();
        if (size == 0) {
            ToastUtils.show(this, "请选择需要拆分的项");
        } else if (size > 1) {
            ToastUtils.show(this, "只能选择一个项进行拆分");
        } else {
            IconGroup iconGroup = selectedGroups.get(0);
            if (iconGroup.getIcons().size() == 1) {
                ToastUtils.show(this, "该项已经不能再拆分了");
            } else {
                showSplitGroupDialog(story, iconGroup);
            }
        }
    }

    @OnClick(R.id.btn_take_photo_for_chang_background)
    public void takePhotoForChangBackground() {
        if (isOperationLocked()) {
            return;
        }
        try {
            // Set before the camera opens. It stays 3 even if takePhoto throws, since the catch
            // does not reset it.
            editStatus = 3;
            PicturePickUtils.openCameraWithCrop(this, 2080, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Edit popup for a group's appear and disappear animation values, passed to the presenter as
     * integers.
     */
    public void showDurationPopup(Context context, final View view, final IconGroup iconGroup,
                                  final int appearTime, final int disappearTime) {
        // 一个自定义的布局，作为显示的内容
        final View contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_wait_for_layout, null);

        final EditText editTextLeft = contentView.findViewById(R.id.edit1_id);
        final EditText editTextRight = contentView.findViewById(R.id.edit2_id);

        // Both fields fall back to 100 only when neither value is positive. If just one is
        // positive, both are shown as given.
        if (appearTime <= 0 && disappearTime <= 0) {
            editTextLeft.setText("" + 100);
            editTextRight.setText("" + 100);
        } else {
            editTextLeft.setText("" + appearTime);
            editTextRight.setText("" + disappearTime);
        }

        //确定按钮单击
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(editTextLeft.getText().toString())) {
                    Toast.makeText(EditStoryActivity.this, "出现动画不可以为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(editTextRight.getText().toString())) {
                    Toast.makeText(EditStoryActivity.this, "消失动画不可以为空", Toast.LENGTH_LONG).show();
                    return;
                }

                // Only emptiness is checked above. The text must also be a decimal integer for
                // Integer.valueOf.
                presenter.setGroupRange(sceneGroup.getResourceFormatVersion(), story, iconGroup, Integer.valueOf(editTextLeft.getText().toString()), Integer.valueOf(editTextRight.getText().toString()));
                popupWindow.dismiss();
                btnEmbeddedDurationOfOccurrence.setSelected(false);
            }
        });

        //取消：
        contentView.findViewById(R.id.de_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                btnEmbeddedDurationOfOccurrence.setSelected(false);
            }
        });
        popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setClippingEnabled(false);//弹框不遮挡状态栏
        popupWindow.setFocusable(true);// 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);// 设置PopupWindow外部可触摸
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 必须设置，否则无法响应外部点击事件
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Lets the soft keyboard come up for the two number fields.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.showAtLocation(view,
                Gravity.CENTER, 0, 0);
    }

    @Override
    public void onIconPositioned(Story story, Icon icon) {
        this.story = story;
        clearPendingState();
        List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
        // The index is one past the last filtered group, so with 4 groups the selection moves to
        // position 4.
        selectedIndex = groups.size();
        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(selectedIndex);

        elementsAdapter.setData(groups);
        IconGroup iconGroup = getIconGroupAt(selectedIndex);
        selectGroup(iconGroup);
    }

    @Override
    public void onStoryVoiceChanged(Story story, Voice voice) {
        this.story = story;
        clearPendingState();
        elementsAdapter.setStory(this.story);
        List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
        elementsAdapter.setData(groups);
    }

    @Override
    public void onIconAudioReplaced(Story story, Icon icon, Voice voice) {
        LogUtils.logDebug("updateElementVoice---" + new Gson().toJson(icon));
        this.story = story;
        clearPendingState();
        elementsAdapter.setStory(this.story);
        List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
        elementsAdapter.setData(groups);
    }

    @Override
    public void onHamsterSceneReady(HamsterChildScene hamsterChildScene, Story updatedStory) {
        this.story = updatedStory;
        clearPendingState();
        elementsAdapter.setStory(this.story);
        elementsAdapter.setData(filterGroups(collectGroups(this.story.getIconGroups())));
        String subjectId = sceneGroup.getSubjectId();
        String SceneGroupId = this.story.getSceneGroupId();
        String formatVersion = sceneGroup.getResourceFormatVersion();
        String storyId = this.story.getUUID();
        String id = hamsterChildScene.getUUID();
        createHamsterChildScene(formatVersion, subjectId, SceneGroupId, storyId, id);
        refreshAdapter();
    }

    @Override
    public void onGroupDeleted(Story story, IconGroup deletedGroup) {
        this.story = story;
        clearPendingState();
        List<IconGroup> groups = filterGroups(collectGroups(story.getIconGroups()));
        elementsAdapter.setData(groups);
        // As after positioning, the selection moves to one past the last group. The adapter gets
        // the new data before the position is set.
        selectedIndex = groups.size();

        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(selectedIndex);
        // The deleted group itself is passed on as the selection target, not the group now at that
        // index.
        selectGroup(deletedGroup);
    }

    @Override
    public void onIconBorderChanged(Story story, Icon icon) {
        this.story = story;
        // Unlike the other refresh callbacks, pending selections are kept and selectedIndex is
        // left as it was.
        List<IconGroup> groups = filterGroups(collectGroups(story.getIconGroups()));
        elementsAdapter.setData(groups);
        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(selectedIndex);
        refreshItemAt(selectedIndex);
    }

    @Override
    public void onGroupExpanded(Story story, IconGroup iconGroup) {
        this.story = story;
        // The group must hold at least one icon, and the state must be non-null, since setSelected
        // takes a primitive boolean.
        Boolean inlineAnimation = iconGroup.getIcons().get(0).getInlineAnimationState();
        btnInlineAnimationState.setSelected(inlineAnimation);
    }

    @Override
    public void onIconLinked(Story story, Icon icon) {
        this.story = story;
    }

    @Override
    public void onIconUnlinked(Story story, Icon icon) {
        this.story = story;
        refreshItemAt(selectedIndex);
        refreshStoryInfo();
        // Rects are not redrawn after unlinking a ClickToSeeAnswer icon.
        if (!icon.getIconType().equals(IconType.ClickToSeeAnswer)) {
            showClickableRects();
        }
    }

    @Override
    public void onStoryHistoryChanged(Story story) {
        this.story = story;
    }

    @Override
    public void onStoryFinished(Story story) {
        this.story = story;
    }

    @Override
    public void onStoryReloaded(Story story) {
        this.story = story;
        updateMustClickOrderState();
    }

    @Override
    public void onIconAnimated(Story story, Icon icon) {
        refreshItemAt(selectedIndex);
        addMp3Icon(icon);
        mp3FrameLayout.setVisibility(View.VISIBLE);
        refreshStoryInfo();
        showClickableRects();
    }

    @Override
    public void onGroupCheckChanged(IconGroup iconGroup, String groupCheck, boolean checked) {
        // Only click child scenes take part in answer linking. Check changes on other item types
        // are ignored.
        if (iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
            if (clickTipValues != null && clickTipValues.size() > 0) {
                // Ordered scenes keep their selection in ids and paths instead of clickTipValues,
                // so order can be kept.
                if (iconGroup.getClickChildScene().isOrder()) {
                    toggleSelectedId(iconGroup, groupCheck, checked);
                    updateGroupPaths(iconGroup, groupCheck, checked);

                } else {
                    // For unordered scenes clickTipValues holds the unchecked options. Checking
                    // removes every stored value that contains groupCheck as a substring, and
                    // unchecking adds it.
                    if (checked) {
                        for (int k = 0; k < clickTipValues.size(); k++) {
                            if (clickTipValues.get(k).contains(groupCheck)) {
                                //移除所有包含groupCheck的子串
                                List<String> values = clickTipValues;
                                removeContaining(values, groupCheck);
                                clickTipValues = values;
                            }
                        }
                    } else {
                        clickTipValues.add(groupCheck);
                    }

                }
            } else {
                if (iconGroup.getClickChildScene().isOrder()) {
                    toggleSelectedId(iconGroup, groupCheck, checked);
                    updateGroupPaths(iconGroup, groupCheck, checked);
                } else {
                    if (!checked) {
                        clickTipValues.add(groupCheck);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the clickable areas of all non child-scene groups in story order. Both views get
     * lists with matching indexes.
     */
    public void refreshRectIcons() {
        rectIcons.clear();
        List<Rect> rectList = new ArrayList<>();
        for (IconGroup iconGroup : story.getIconGroups()) {

            if (!iconGroup.isChildScene()) {
                // Each non child-scene group must yield a first icon, or the coordinate reads
                // below fail.
                Icon icon = getFirstIcon(iconGroup);
                // Story coordinates are scaled to view pixels, and the int cast drops the
                // fraction. With scale 0.5, x 301 becomes 150.
                int left = (int) (icon.getX() * scale);
                int top = (int) (icon.getY() * scale);
                int right = (int) (icon.getX1() * scale);
                int bottom = (int) (icon.getY1() * scale);
                RectIcon rectIcon = new RectIcon(left, top, right, bottom);
                rectIcons.add(rectIcon);
                rectList.add(new Rect(left, top, right, bottom));
            }
        }

        cropImageView.setRectList(rectList);
        gridView.setRectList(rectIcons);
    }

    @Override
    protected void initData(Bundle bundle) {
        presenter = new StoryEditPresenterImpl(this, this);
        // EventBus throws if the same subscriber registers twice. The check keeps a re-run of
        // initialize from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The mouse style is only applied on API 24 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        // Any exception silently skips every later step in this block, including the sort button
        // state that reads story.
        try {
            audioPlayer = new AudioPlayer(this);
            initFunctionContainerLayout();
            blurSavePath = IdUtils.newId();
            getIntent().getIntExtra("KEY_INT", 1);
            SessionManager.getInstance().getTempUserCache().refresh();
            ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
            btnSortControlIcon.setSelected(story.isMustClickOrder());
        } catch (Exception e) {}
    }

    private boolean isZero(int value) {
        return value == 0;
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog.show(this, false, null);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }
}
