package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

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
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.AnswerPopupWindow;
import com.telritra.android.maker.widget.AnswerPopupWindow2;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.IconGroupPopup2;
import com.telritra.android.maker.widget.AssociatedObjectPopup;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.AnswerPopupWindow3;
import com.telritra.android.maker.widget.PointFeedPopup;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.ToastUtils;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Resource;
import com.telritra.android.enums.FrameType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.maker.widget.TextInputDialog;
import org.greenrobot.eventbus.EventBus;
import com.telritra.android.bean.Background;
import java.util.Map;
import com.telritra.android.bean.ReplacementImage;
import java.io.FileInputStream;
import base.common.util.json.DialogHelper;
import android.graphics.Matrix;
import android.widget.Toast;
import com.google.gson.Gson;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.MotionEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.jzvd.Jzvd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.caesar.musicspectrumbarlibrary.MusicSpectrumBar;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.utils.DurationUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import androidx.annotation.Nullable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import butterknife.OnClick;
import com.telritra.android.maker.widget.language.DialogFontColor;
import com.telritra.android.maker.widget.language.DialogFontSize;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import android.content.Intent;
import android.os.Bundle;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.CompleteConditionPopup5;
import butterknife.OnCheckedChanged;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import android.os.Environment;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.maker.widget.ScenePopup;
import com.telritra.android.maker.widget.BackgroundMusicPopupWindow;
import android.os.Build;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.enums.ItemType;
import java.util.Iterator;
import android.app.Activity;
import android.os.Handler;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon.IconSelectListener;
import android.graphics.PointF;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.data.bean.Image;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.Context;
import android.view.WindowManager;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.maker.utils.AngleSnapper;
import com.telritra.android.maker.widget.DragVoiceDurationDialog;
import com.telritra.android.util.IdUtils;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.telritra.android.maker.widget.make.DialogDragAsrScoreType;
import com.telritra.android.maker.widget.make.DialogDragAsrScoreType3;
import com.telritra.android.maker.widget.WaveTrajectoryDialog;
import com.telritra.android.maker.widget.ObjectPitTypeDialog;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.maker.widget.make.DialogDragScoreType;
import com.telritra.android.maker.widget.language.DialogTurnToMp3;
import com.telritra.android.maker.widget.SubscriptSettingsPopup;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.presenter.scene.ChildScenePresenterImpl;

/**
 * 飞出去的金花鼠场景 编辑场景界面
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener,
        ChildStoryGroupAdapter.OnGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {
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
    private int frameBottom;
    private int frameRight;
    private int frameBottomBase;
    private int frameRightBase;
    private int maxSetWidth;
    private int maxSetHeight;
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
    Story story;
    FlyGophersChildScene scene;
    ChildStoryGroupAdapter groupAdapter;
    private int selectedGroupIndex = 0;
    AudioPlayer loadingHelper;
    private File tempFile = null;
    private int pendingIndex2 = 0;
    int editIndex = 0;
    ItemTouchHelper itemTouchHelper;
    PointFeedPopup dialog = null;
    private ArrayList<String> pickerOptions = new ArrayList<>();
    private ArrayList<String> backgroundTimesOptions = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();
    private ArrayList<String> countOptions = new ArrayList<>();
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> playTypeNames = new ArrayList<>();
    private ArrayList<String> frameTypeNames = new ArrayList<>();
    private ArrayList<String> groupSlotNames = new ArrayList<>();
    private ArrayList<String> groupNames = new ArrayList<>();
    private ArrayList<String> clickTypeOptions = new ArrayList<>();
    private ArrayList<String> ratingOptions = new ArrayList<>();
    private ArrayList<String> scoreModesWithAll = new ArrayList<>();
    private ArrayList<String> machineScoreModes = new ArrayList<>();
    private ArrayList<String> embeddedPositionOptions = new ArrayList<>();
    private ArrayList<String> freezeStatusNames = new ArrayList<>();
    private ArrayList<String> digits = new ArrayList<>();
    private ArrayList<String> digitsWithInfinity = new ArrayList<>();
    private ArrayList<String> captureTypeNames = new ArrayList<>();
    private ArrayList<String> choiceLabels = new ArrayList<>();
    private ArrayList<String> checkTimesOptions = new ArrayList<>();
    private ArrayList<String> answerTexts = new ArrayList<>();
    private ArrayList<String> rotationAngles = new ArrayList<>();
    private List<RectIcon> answerRects = new ArrayList<>();
    private List<RectIcon> rectIconListB = new ArrayList<>();
    private List<IconGroup> dragThingGroups = new ArrayList<>();
    private List<MyDragImageView> dragImageViews = new ArrayList<>();
    private List<DragIconImageData> dragIconDataCache = new ArrayList<>();
    private List<DragPitDatas> pitDatas = new ArrayList<>();
    private List<DragIconImageData> dragIconDatas = new ArrayList<>();
    private boolean videoSelected = false;
    private File cacheFile = null;
    private int currentPage = 0;
    private AnswerPopupWindow3 pitSelector = null;
    private int startIndex = 1;
    private int endIndex = 1;
    private int pendingIndex;
    private int pickRequestType;
    private int editHeight;
    private List<IconGroup> iconGroups = new ArrayList<>();
    private int touchMode = 1;
    private boolean angleInitialized = false;
    private double initialAngle = 0.0;
    private double lastRotation;
    private float fitScale;
    private String currentPath;
    int tipIndex = 0;  // 需要播放的提示索引
    private int clickCount = 0;
    private long lastClickTime = 0;
    private long endTime = 0;
    private String lastClickTag = "";
    private double gestureAccumA = 0;
    private double dragDeltaX = 0;
    private double dragDeltaY = 0;
    private double gestureAccumB = 0;
    private boolean editingLocked = false;
    private boolean captureLocked = false;
    private boolean isEditing = false;
    private int pageIndex;
    private int maxIconCount = 9;
    private SceneClickTips clickTips;
    private PicturePickUtils picturePickUtils;
    private int groupCount = 0;
    boolean checkIconMode = false;
    IconGroupPopup2 dragDialog = null;
    AnswerPopupWindow2 iconDialog = null;
    CreateElementVoiceDialogWithImport voiceDialog2;
    CreateElementVoiceDialogWithImport voiceDialog;
    private boolean busy;
    private AnswerPopupWindow answerDialog = null;
    AssociatedObjectPopup associateObjectPopup = null;
    boolean isAnchorMode = false;
    private String generatedId;
    private IconGroupPopup dialogTemplate = null;
    private DialogNextQuestionType nextQuestionTypeDialog;
    private DialogSelectTimeOut timeOutDialog;
    private int functionContainerHeight;
    @BindView(12046)
    TextView text;
    List<String> namesList = new ArrayList<>();
    List<Integer> indexList = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipContents = new ArrayList<>();
    int selectedStyleIndex = 0;
    @BindView(10548)
    ImageView imageView;
    @BindView(10551)
    ImageView imageViewEmbedding;
    @BindView(10679)
    JzvdStd jzPlayer;
    @BindView(10959)
    FrameLayout mp3FrameLayout;
    @BindView(10888)
    ViewGroup parenContainer;
    @BindView(10997)
    RecyclerView mRecycleView;
    @BindView(11577)
    ShadowLayout mShadowLayout;
    @BindView(12082)
    View typingQuestionsColour;
    @BindView(12083)
    View typingQuestionsJurisdiction;
    @BindView(12085)
    View typingScoringMethod;
    @BindView(11824)
    TextView tvAfaterPlayDismiss;
    @BindView(9011)
    View stylenoForEmbeddedIcon;
    @BindView(11642)
    View styleRightAngleEmbeddedIcon;
    @BindView(11522)
    SelectRectangleImg selectRectangleImage;
    @BindView(11729)
    View textContainer;
    @BindView(11630)
    View staticModeSelector;
    @BindView(12194)
    View videoModeSelector;
    @BindView(9859)
    View manualScoringQuestionsColour;
    @BindView(9860)
    View manualScoringQuestionsJurisdiction;
    @BindView(10445)
    RelativeLayout rlImageResponseError;
    @BindView(8220)
    View questionsJurisdiction;
    @BindView(11078)
    RelativeLayout pasteIcon;
    @BindView(11122)
    RelativeLayout rlPlayPianoTypeForBackground;
    @BindView(11096)
    View pianoSubmitQuestionsColour;
    @BindView(11097)
    View pianoSubmitQuestionsJurisdiction;
    @BindView(11098)
    View pianoSubmitScoringMethod;
    @BindView(11762)
    LinearLayout thingSetViewLin;
    @BindView(11764)
    LinearLayout thingZoomViewLin;
    @BindView(11761)
    TextView thingOk;
    @BindView(11759)
    EditText thingEditIcon;
    @BindView(11760)
    EditText thingEditZoomIcon;
    @BindView(11092)
    View photoQuestionsColour;
    @BindView(11093)
    View photoQuestionsJurisdiction;
    @BindView(11734)
    TextView textRead;
    @BindView(12322)
    View webViewImageIconEnableThirdPartyApi;
    @BindView(11343)
    RelativeLayout rlMustAnchorPositionBackgroundClick;
    @BindView(11346)
    RelativeLayout rlMustClickOrderForBackground;
    @BindView(11319)
    RelativeLayout rlEditReplacedUrlForScreenshot;
    @BindView(11369)
    RelativeLayout screenshotPitPositionForBackgroundDrag;
    @BindView(11546)
    View selectorKeyboardControl;
    @BindView(11335)
    RelativeLayout initPitPositionForBackgroundDrag;
    @BindView(11334)
    RelativeLayout importObjectForBackgroundDrag;
    @BindView(11399)
    RelativeLayout typeForBackground1;
    @BindView(11294)
    View rlBackground;
    @BindView(11278)
    RelativeLayout rlBrushToolForBackground;
    @BindView(11388)
    RelativeLayout setMaxTryTimesForBackground;
    @BindView(11387)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11391)
    RelativeLayout setOutputTimeoutForBackground;

    private Bitmap convertBitmapForPage(Bitmap source) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return drawViewPage.mergeDrawing(source);
    }

    private void showIconGroupAt(int idx) {
        // For index zero the scene's own sentence plays instead of a group, and no group is looked
        // up.
        if (isIndexZero(idx)) {
            playSentence(scene);
            return;
        }
        IconGroup group = iconGroupAt(idx);
        handleGroupClick(group);
    }

    private void setStyleBackground(View styleView, int style) {
        // Only radius_0 gets the right-angle drawable; any other radius value shows the fillet
        // one.
        if (style == CornerRadius.radius_0) {
            styleView.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            styleView.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    private void confirmSplitGroup(FlyGophersChildScene scene, IconGroup group) {
        // The message warns that splitting deletes the hint-bulb data and asks whether to split
        // the group. Choosing "否" or cancelling dismisses the dialog without changing anything.
        new AlertDialog.Builder(FlyGophersChildSceneActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        LogUtils.logDebug("拆分分组 - 原数据", scene.getIconGroups());
                        LogUtils.logDebug("拆分分组", group);
                        // The split runs before the save, so the saved scene already holds the new
                        // groups.
                        SessionManager.getInstance().getTempDataSource().splitGroup(scene, group);
                        LogUtils.logDebug("拆分结果", scene.getIconGroups());
                        saveScene();
                        // The adapter is rebuilt from the numbered groups after the split. Its
                        // selection is cleared because a previously selected position may no
                        // longer refer to the same group.
                        List<IconGroup> array = numberAnswerGroups(scene.getIconGroups());
                        groupAdapter.setData(array);
                        groupAdapter.clearSelection();
                        // iconGroups is refilled with the scene's group objects themselves,
                        // keeping it in step with the split result.
                        iconGroups.clear();
                        for (int i = 0; i < scene.getIconGroups().size(); i++) {
                            iconGroups.add(scene.getIconGroups().get(i));
                        }

                        groupAdapter.notifyDataSetChanged();


                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }

    // Copies the dragged views' pit rectangles, scale and angle into the matching drag data,
    // mode 1 for the initial position, else for the final one; the other position is re-centred.
    private List<DragIconImageData> syncDragIconData(int md) {

        // The loop updates the entries of dragIconDatas in place and returns that same list, not a
        // copy.
        for (int i = 0; i < dragIconDatas.size(); i++) {


            for (int j = 0; j < dragImageViews.size(); j++) {

                // Entries are matched only by non-null, equal source paths, so an entry or view
                // with a null path is never updated. If several views share one path, each match
                // overwrites the last, and the last view in dragImageViews wins.
                if (dragIconDatas.get(i).getSrcFilePath() != null && dragImageViews.get(j).getSrcPath() != null && (dragIconDatas.get(i).getSrcFilePath().equals(dragImageViews.get(j).getSrcPath()))) {


                    if (md == 1) {
                        dragIconDatas.get(i).setInitRotationAngle(dragImageViews.get(j).getRotationAngle());
                        dragIconDatas.get(i).setInitPitRectLeft(dragImageViews.get(j).getPit().left);
                        dragIconDatas.get(i).setInitPitRectTop(dragImageViews.get(j).getPit().top);
                        dragIconDatas.get(i).setInitPitRectRight(dragImageViews.get(j).getPit().right);
                        dragIconDatas.get(i).setInitPitRectBottom(dragImageViews.get(j).getPit().bottom);
                        dragIconDatas.get(i).setInitScale(dragImageViews.get(j).gethScale());
                        dragIconDatas.get(i).setInitRotationAngle(dragImageViews.get(j).getRotationAngle());
                        dragIconDatas.get(i).setInitTagId(dragImageViews.get(j).getPitId());

                        // These fields stay 0 until assigned, and every matched entry receives the
                        // same values whichever position is edited.
                        dragIconDatas.get(i).setMaxSetH(maxSetHeight);
                        dragIconDatas.get(i).setMaxSetW(maxSetWidth);
                        dragIconDatas.get(i).setInitWhichStationPicture(dragImageViews.get(j).getWhichStationPicture());

                        // Worked example: a final rect of 100..200 by 50..150 has centre (150,
                        // 100). A view pit 60 wide and 40 high gives halves 30 and 20, so the
                        // final rect becomes 120..180 by 80..120. It keeps its centre but takes
                        // the view's size.
                        int x1 = (dragIconDatas.get(i).getFinalPitRectRight() - dragIconDatas.get(i).getFinalPitRectLeft()) / 2 + dragIconDatas.get(i).getFinalPitRectLeft();
                        int x2 = (dragIconDatas.get(i).getFinalPitRectBottom() - dragIconDatas.get(i).getFinalPitRectTop()) / 2 + dragIconDatas.get(i).getFinalPitRectTop();
                        int x3 = (dragImageViews.get(j).getPit().right - dragImageViews.get(j).getPit().left) / 2;
                        int x4 = (dragImageViews.get(j).getPit().bottom - dragImageViews.get(j).getPit().top) / 2;
                        // Integer division truncates, so an odd pit width or height can shift the
                        // re-centred rect by one pixel toward the top-left.
                        int fs1 = x1 - x3;
                        int fs3 = x2 - x4;
                        int fs2 = (dragImageViews.get(j).getPit().right - dragImageViews.get(j).getPit().left) + fs1;
                        int fs4 = (dragImageViews.get(j).getPit().bottom - dragImageViews.get(j).getPit().top) + fs3;
                        // The final scale is overwritten with the view's scale, because the
                        // re-centred final rect now has the view's size.
                        dragIconDatas.get(i).setFinalScale(dragImageViews.get(j).gethScale());
                        dragIconDatas.get(i).setFinalPitRectLeft(fs1);
                        dragIconDatas.get(i).setFinalPitRectTop(fs3);
                        dragIconDatas.get(i).setFinalPitRectRight(fs2);
                        dragIconDatas.get(i).setFinalPitRectBottom(fs4);
                    } else {

                        // The final position takes the view's pit as drawn. The pit id is stored
                        // both as the final id and as the final tag.
                        dragIconDatas.get(i).setFinalRotationAngle(dragImageViews.get(j).getRotationAngle());
                        dragIconDatas.get(i).setFinalPitRectLeft(dragImageViews.get(j).getPit().left);
                        dragIconDatas.get(i).setFinalPitRectTop(dragImageViews.get(j).getPit().top);
                        dragIconDatas.get(i).setFinalPitRectRight(dragImageViews.get(j).getPit().right);
                        dragIconDatas.get(i).setFinalPitRectBottom(dragImageViews.get(j).getPit().bottom);
                        dragIconDatas.get(i).setFinalScale(dragImageViews.get(j).gethScale());
                        dragIconDatas.get(i).setIdFinal(dragImageViews.get(j).getPitId());
                        dragIconDatas.get(i).setFinalTagId(dragImageViews.get(j).getPitId());
                        dragIconDatas.get(i).setFinalRotationAngle(dragImageViews.get(j).getRotationAngle());

                        dragIconDatas.get(i).setMaxSetH(maxSetHeight);
                        dragIconDatas.get(i).setMaxSetW(maxSetWidth);
                        dragIconDatas.get(i).setWhichStationPicture(dragImageViews.get(j).getWhichStationPicture());


                        // This mirrors the mode-1 branch with the roles swapped. The initial rect
                        // keeps its own centre and is resized to the view's pit, and the initial
                        // scale is replaced by the view's scale.
                        int x1 = (dragIconDatas.get(i).getInitPitRectRight() - dragIconDatas.get(i).getInitPitRectLeft()) / 2 + dragIconDatas.get(i).getInitPitRectLeft();
                        int x2 = (dragIconDatas.get(i).getInitPitRectBottom() - dragIconDatas.get(i).getInitPitRectTop()) / 2 + dragIconDatas.get(i).getInitPitRectTop();
                        int x3 = (dragImageViews.get(j).getPit().right - dragImageViews.get(j).getPit().left) / 2;
                        int x4 = (dragImageViews.get(j).getPit().bottom - dragImageViews.get(j).getPit().top) / 2;
                        int fs1 = x1 - x3;
                        int fs3 = x2 - x4;
                        int fs2 = (dragImageViews.get(j).getPit().right - dragImageViews.get(j).getPit().left) + fs1;
                        int fs4 = (dragImageViews.get(j).getPit().bottom - dragImageViews.get(j).getPit().top) + fs3;

                        dragIconDatas.get(i).setInitScale(dragImageViews.get(j).gethScale());
                        dragIconDatas.get(i).setInitPitRectLeft(fs1);
                        dragIconDatas.get(i).setInitPitRectTop(fs3);
                        dragIconDatas.get(i).setInitPitRectRight(fs2);
                        dragIconDatas.get(i).setInitPitRectBottom(fs4);
                    }

                }
            }

        }
        return dragIconDatas;


    }

    private void showCropView() {
        // The null checks cover views that are not bound. Hidden views use INVISIBLE, so they keep
        // their layout space and switching modes does not reflow the screen.
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            // The icon rects are built before the crop view becomes visible, so it never shows
            // without them.
            refreshIconRects();
            cropImageView.setVisibility(View.VISIBLE);
        }
        // The crop view and grid are shown together, while the plain image and mosaic views stay
        // hidden.
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    private void setStarsMultipleBackground(int point) {
        // The point value is 1-based, so point 3 uses starDrawableIds[2]. A point of 0 or one
        // above the array length throws ArrayIndexOutOfBoundsException.
        btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starDrawableIds[point - 1]);
    }

    /**
     * Calling this on a group with no icons throws IndexOutOfBoundsException.
     */
    final Icon firstIconOf(IconGroup group) {
        return group.getIcons().get(0);
    }

    private void syncVideoMaskCheck() {
        // The checkbox mirrors the curtain flag of the selected group. setChecked notifies any
        // attached OnCheckedChangeListener when the state changes.
        IconGroup group = iconGroupAt(selectedGroupIndex);
        btnSetAllMaskBeforeForVideo.setChecked(group.getCurtain());
    }

    private void showImageView() {
        // This is the reverse of showCropView: only the plain image view stays visible.
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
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

    private void listenFunctionContainerHeight() {
        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A height of 0 means the container has not been measured yet, so such layout
                // passes are ignored and the listener keeps waiting for a positive height.
                if (functionContainer.getHeight() > 0) {
                    functionContainerHeight = functionContainer.getHeight();
                    functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void setupVideoPlayer(String path) {
        // The video is set up with an empty title.
        jzPlayer.setUp(path, "");
    }

    private void syncInlayMaskCheck() {
        // Like syncVideoMaskCheck, but for the inlay-image checkbox, read from the same curtain
        // flag.
        IconGroup group = iconGroupAt(selectedGroupIndex);
        btnSetAllMaskBeforeForInlayImage.setChecked(group.getCurtain());
    }

    private void syncTimerCheck(CompoundButton timerButton) {
        // Once the group's timer is on, the button is disabled, so it cannot be switched off from
        // here. It stays enabled only while the timer is off.
        timerButton.setChecked(iconGroupAt(selectedGroupIndex).getTimer());
        if (iconGroupAt(selectedGroupIndex).getTimer())
            timerButton.setEnabled(false);
        else
            timerButton.setEnabled(true);
    }

    /**
     * 数字答案初始化，当分组中含有带对错的标签时，显示数字
     */
    private List<IconGroup> numberAnswerGroups(List<IconGroup> iconGroups) {
        // Numbering only happens if at least one group starts with a CheckIcon,
        // DragClickRightIcon, ErrorIcon or RightIcon. Only the first icon of each group decides
        // its type, and groups with a null or empty icon list never count.
        boolean isIcon = false;
        for (int i = 0; i < iconGroups.size(); i++) {
            if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon) ||
                    iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)
                    || iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon) ||
                    iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                isIcon = true;
                break;
            }
        }
        // Answer groups get 1, 2, 3 in list order, and every other group gets 0. For example,
        // first icons of [CheckIcon, other, RightIcon, ErrorIcon] give indexes 1, 0, 2, 3.
        // setIndex changes the same IconGroup objects the caller holds. The returned list is new
        // but holds those objects in the same order.
        List<IconGroup> answerGroups = new ArrayList<>();
        if (isIcon) {
            int i2 = 0;
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    ++i2;
                    IconGroup icrecyclerView = iconGroups.get(i);
                    icrecyclerView.setIndex(i2);
                    answerGroups.add(icrecyclerView);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)) {
                    ++i2;
                    IconGroup icrecyclerView = iconGroups.get(i);
                    icrecyclerView.setIndex(i2);
                    answerGroups.add(icrecyclerView);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    ++i2;
                    IconGroup icrecyclerView = iconGroups.get(i);
                    icrecyclerView.setIndex(i2);
                    answerGroups.add(icrecyclerView);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    ++i2;
                    IconGroup icrecyclerView = iconGroups.get(i);
                    icrecyclerView.setIndex(i2);
                    answerGroups.add(icrecyclerView);
                } else {
                    IconGroup icrecyclerView = iconGroups.get(i);
                    icrecyclerView.setIndex(0);
                    answerGroups.add(icrecyclerView);
                }
            }
            return answerGroups;
        } else {
            // With no answer groups, the input list itself is returned and the existing indexes
            // are left as they are.
            return iconGroups;
        }
    }

    private void requestPitData(String tag, AudioPlayer.PlayCompleteListener listener) {
        loadingHelper.playFile(tag, listener, true);
    }

    private void confirmDeleteIconGroups(FlyGophersChildScene scene, List<IconGroup> delGroups) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除选中项？")
                .setPositiveButton("是", (dialog, which) -> {
                    LogUtils.logDebug("删除分组 - 原数据", scene.getIconGroups());
                    LogUtils.logDebug("删除分组", delGroups);
                    // Each group is removed from the temp data source first. The answer data tied
                    // to the type of its first icon is then cleared as well, read from the removed
                    // group object.
                    for (IconGroup iconGroup : delGroups) {
                        SessionManager.getInstance().getTempDataSource().removeIconGroup(scene, iconGroup);
                        Icon icon = firstIconOf(iconGroup);
                        if (icon.getIconType().equals(IconType.DragThingIcon)) {
                            dragIconDatas = filterOutBySrcPath(icon.getSrcPath());
                            scene.setDragIconImageData(dragIconDatas);
                        } else if (icon.getIconType().equals(IconType.DragIcon)) {
                            dragIconDatas = findDragIconImageData(icon.getId());
                            scene.setDragIconImageData(dragIconDatas);
                        } else if (icon.getIconType().equals(IconType.DragClickRightIcon)) {
                            // Removing any DragClickRightIcon drops all five answer sets and their
                            // order flags, not only those that used this group.
                            scene.setDataAnswers(null);
                            scene.setOrder(false);
                            scene.setDataAnswers2(null);
                            scene.setOrder2(false);
                            scene.setDataAnswers3(null);
                            scene.setOrder3(false);
                            scene.setDataAnswers4(null);
                            scene.setOrder4(false);
                            scene.setDataAnswers5(null);
                            scene.setOrder5(false);
                            applyImageOrder();
                        } else if (icon.getIconType().equals(IconType.DragPianoIcon)) {
                            // Removing a piano icon resets free compose mode and all five
                            // right-item lists, and deselects the answers button.
                            scene.setRightIconFreeComposeMode(false);
                            scene.setFreeModeRightItemIdList(null);
                            scene.setFreeModeRightItemIdList2(null);
                            scene.setFreeModeRightItemIdList3(null);
                            scene.setFreeModeRightItemIdList4(null);
                            scene.setFreeModeRightItemIdList5(null);
                            btnPianoAnswers.setSelected(false);
                        } else if (icon.getIconType().equals(IconType.Gopher)) {
                            // Removing a gopher clears both the fly-gopher and hamster answers,
                            // and unlinks every FlyGophersPit group from its gopher.
                            scene.setDataFlyGophersAnswers(null);
                            scene.setHamsterDataAnswers(null);
                            if (scene.getIconGroups() != null && scene.getIconGroups().size() > 0) {
                                for (int index = 0; index < scene.getIconGroups().size(); index++) {
                                    if (scene.getIconGroups().get(index).getIcons() != null && scene.getIconGroups().get(index).getIcons().size() > 0
                                            && scene.getIconGroups().get(index).getIcons().get(0).getIconType().equals(IconType.FlyGophersPit)) {
                                        scene.getIconGroups().get(index).setAssociatedFlyGophersPit(null);
                                    }
                                }
                            }
                        } else if (icon.getIconType().equals(IconType.HamsterPianoIcon)) {
                            scene.setHamsterDataAnswers(null);
                        } else if (icon.getIconType().equals(IconType.AttributeScreenshotA) || icon.getIconType().equals(IconType.AttributeScreenshotB) || icon.getIconType().equals(IconType.AttributeScreenshotC)
                                || icon.getIconType().equals(IconType.AttributeScreenshotD) || icon.getIconType().equals(IconType.AttributeScreenshotE) || icon.getIconType().equals(IconType.AttributeScreenshotF)
                                || icon.getIconType().equals(IconType.AttributeScreenshotG) || icon.getIconType().equals(IconType.AttributeScreenshotH)
                                || icon.getIconType().equals(IconType.AttributeScreenshotI) || icon.getIconType().equals(IconType.AttributeScreenshotJ)) {
                            scene.setDataFlyGophersAnswers(null);
                        }
                    }
                    // The activity's list is refilled in place rather than replaced, so it stays
                    // the same object while matching scene.getIconGroups().
                    iconGroups.clear();
                    for (int index = 0; index < scene.getIconGroups().size(); index++) {
                        iconGroups.add(scene.getIconGroups().get(index));
                    }
                    LogUtils.logDebug("删除结果", scene.getIconGroups());
                    // After saving, answer rects and drag pits are rebuilt from the shorter list.
                    // The groups are then renumbered, and the selection is cleared because
                    // positions have shifted.
                    saveScene();
                    updateAnswerRects();
                    collectDragPits();
                    List<IconGroup> answerGroups = numberAnswerGroups(scene.getIconGroups());
                    groupAdapter.setData(answerGroups);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                })
                .setNegativeButton("否", null)
                .setCancelable(true).create().show();
    }

    private void updateTipsBackground(View tipsButton, Voice voice) {
        // A null voice shows the plain tips button, and any voice shows the has-tips one.
        if (voice == null) {
            tipsButton.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            tipsButton.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    /* package */ final IconGroup iconGroupAt(int index) {
        // Group positions here are 1-based: position 1 reads list index 0. Position 0 is the scene
        // background, which the commit code below handles through scene.getBackground() after
        // isIndexZero. Passing 0 here throws IndexOutOfBoundsException.
        return scene.getIconGroups().get(index - 1);
    }

    private void selectPitEntry(String iconGroupId) {
        // Reset first so that a group without a pit leaves the tag empty. If several pits share
        // the id, the last match wins.
        dragGroupTag = "";
        if (pitDatas != null && pitDatas.size() > 0) {
            for (int index = 0; index < pitDatas.size(); index++) {
                if (pitDatas.get(index).getPitEntryId() != null && pitDatas.get(index).getPitEntryId().equals(iconGroupId)) {
                    dragGroupTag = pitDatas.get(index).getPitEntryId();
                }
            }
        }
    }

    private void updateDisplayTypeBackground(View displayTypeButton, Icon icon) {
        // Only 1 shows the max icon. Any other value, including 0, shows the min icon.
        if (icon.getIsDisplayType() == 1) {
            displayTypeButton.setBackgroundResource(R.drawable.display_type_max_im);
        } else {
            displayTypeButton.setBackgroundResource(R.drawable.display_type_min_im);
        }
    }

    private void selectDrawTool(View selectedToolView, boolean isShowDrawColorDialog) {
        //画笔
        if (selectedToolView == btnToolPen) {
            // Draw types 0 to 5 are pen, pencil, crayon, fluorescent pen, square eraser and round
            // eraser. The chosen tool is passed first to selectExclusively, followed by every
            // other tool button.
            drawViewPage.setDrawType(0);
            selectExclusively(
                    btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
            );
            if (isShowDrawColorDialog) {
                showDrawDialog(drawViewPage, true);
            }
        } else if (selectedToolView == btnToolPencil) {
            //铅笔
            drawViewPage.setDrawType(1);
            selectExclusively(
                    btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
            );
            if (isShowDrawColorDialog) {
                showDrawDialog(drawViewPage, true);
            }
        } else if (selectedToolView == btnToolCrayon) {
            //蜡笔
            drawViewPage.setDrawType(2);
            selectExclusively(
                    btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
            );
            if (isShowDrawColorDialog) {
                showDrawDialog(drawViewPage, true);
            }
        } else if (selectedToolView == btnToolFluorescentPen) {
            //荧光笔
            drawViewPage.setDrawType(3);
            selectExclusively(
                    btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
            );
            if (isShowDrawColorDialog) {
                showDrawDialog(drawViewPage, true);
            }
        } else if (selectedToolView == btnToolSquaredEraser) {
            //方形橡皮檫
            drawViewPage.setDrawType(4);
            selectExclusively(
                    btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
            );
            if (isShowDrawColorDialog) {
                // The erasers open the dialog with false, while the pens pass true.
                showDrawDialog(drawViewPage, false);
            }
        } else if (selectedToolView == btnToolRoundEraser) {
            //圆形橡皮檫
            drawViewPage.setDrawType(5);
            selectExclusively(
                    btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
            );
            if (isShowDrawColorDialog) {
                showDrawDialog(drawViewPage, false);
            }
        } else if (selectedToolView == btnToolVisible) {
            toggleSelected(btnToolVisible);
            Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
            // Visibility is sent as 1 when selected and -1 otherwise, never 0.
            int isVisible = btnToolVisible.isSelected() ? 1 : -1;
            presenter.setIconRotation(story, scene, icon, isVisible);
        } else if (selectedToolView == btnToolClean) {
            //清空
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clearDrawing();
            }
        } else if (selectedToolView == btnToolExitDraw) {
            //退出画布编辑并选中圆形橡皮檫
            if (drawViewPage.getSavePath().size() > 0) {
                // The same rule applies to leaving: with no strokes, the tools exit directly.
                showConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
            } else {
                if (!isIndexZero(selectedGroupIndex)) {
                    Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
                    // For an icon, its unedited source image is redrawn in mode 0 before the tools
                    // slide away. The background position skips this.
                    Bitmap oriBitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                    showBitmapForMode(oriBitmap, 0);
                }
                slideOutDrawView(clDrawTools);
                selectExclusively(
                        btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
                );
            }
        } else if (selectedToolView == btnToolCommitDraw) {
            //保存资源并退出
            if (drawViewPage.getSavePath().size() == 0) {
                // Committing with no strokes saves nothing and leaves the tools open.
                ToastUtils.show(this, "暂无保存内容");
                return;
            }
            // The locale is fixed so the timestamp does not follow the device locale. Group 3
            // gives a name like "<name>_3_<yyyyMMdd_HHmmss>.png". Two commits for the same group
            // within one second get the same name, and the later one overwrites the file.
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
            String fileNameFixed = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(selectedGroupIndex), format);
            String savedFilePath = SessionManager.getInstance().onDestroy2() + fileNameFixed;
            if (isIndexZero(selectedGroupIndex)) {
                Bitmap sourceBm = decodeSceneBitmap(scene.getBackground().getSrcPath());
                // The background is always stretched to 2080x1000, whatever its aspect ratio.
                Bitmap savedBm = Bitmap.createScaledBitmap(sourceBm, 2080, 1000, true);
                FileUtils.saveBitmap(savedBm, savedFilePath);
                presenter.showSceneNotice(AppContextHolder.getResFormatVersion(), story, scene, savedFilePath);
                // The saved background file is deleted after 300 ms, so showSceneNotice must have
                // read it by then.
                postTaskDelayed(new Runnable() {
                    @Override//删除临时文件
                    public void run() {
                        FileUtils.deleteFile(savedFilePath);
                        slideOutDrawView(clDrawTools);
                    }
                }, 300);
            } else {
                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                Icon icon = firstIconOf(iconGroup);
                if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                    //物品嵌入编辑
                    int deltaX = Math.round(icon.getX1() - icon.getX());
                    int deltaY = Math.round(icon.getY1() - icon.getY());
                    Bitmap savedBm = Bitmap.createBitmap(deltaX, deltaY, Bitmap.Config.ARGB_8888);
                    savedBm = convertBitmapForPage(savedBm);
                    FileUtils.saveBitmap(savedBm, savedFilePath);
                } else {
                    //获取当前索引编辑的ICON原始图像
                    Bitmap sourceBm = decodeSceneBitmap((icon.getReplacementImage() != null) ? icon.getReplacementImage().getSrcPath() : icon.getSrcPath());
                    FileUtils.saveBitmap(sourceBm, savedFilePath);
                }

                int isVisible = btnToolVisible.isSelected() ? 1 : -1;

                //按物品类型更新分组
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    // Inlay icons are reported as added, while the response and answer types are
                    // reported as changed.
                    notifyIconGroupAdded(iconGroup, savedFilePath, ElementType.STATIC, isVisible);
                } else if (icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.RightIcon)
                        || icon.getIconType().equals(IconType.DragClickErrorIcon) || icon.getIconType().equals(IconType.DragClickRightIcon) || icon.getIconType().equals(IconType.ErrorIcon)) {
                    notifyIconGroupChanged(iconGroup, savedFilePath, ElementType.STATIC, isVisible);
                    btnEditBrushToolMakeEmbeddedIcon.setSelected(false);
                } else if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                    // Embedded icons keep the file in tempFile and show the mode selector instead
                    // of updating the group here.
                    tempFile = new File(savedFilePath);
                    embeddedImModeSelector.setVisibility(View.VISIBLE);
                } else if (icon.getIconType().equals(IconType.DragPianoIcon)) {
                    tempFile = new File(savedFilePath);
                    // Piano icons are always committed with visibility 1, whatever the visible
                    // button shows.
                    notifyIconGroupChanged(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, 1);
                    btnBrushToolForBackgroundPiano.setSelected(false);
                }

                postTaskDelayed(new Runnable() {//将保存好的图片解码显示在画布中
                    @Override
                    public void run() {
                        // selectedGroupIndex is read again when the task runs. A selection change
                        // within 300 ms therefore refreshes the newly selected group.
                        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                        Icon icon = firstIconOf(iconGroup);
                        //判断要刷新的画布的类型
                        if (icon.getIconType() == IconType.CheckIcon || icon.getIconType() == IconType.RightIcon || icon.getIconType() == IconType.ErrorIcon) {
                            Bitmap bg = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                            showBitmapForMode(bg, 1);
                        } else if (icon.getIconType() != IconType.DragEmbeddedIcon && icon.getIconType() != IconType.DragPianoIcon) {
                            if (icon.getIconType().equals(IconType.DragClickRightIcon) || icon.getIconType().equals(IconType.DragClickErrorIcon)) {
                                btnEditBrushToolMakeEmbeddedIcon.setSelected(false);
                                // DragClick icons show the file just saved, while other types
                                // reload their source path.
                                Bitmap bitmap = BitmapFactory.decodeFile(new File(savedFilePath).getPath());
                                //点击物品编辑后直接刷新物品画布
                                showBitmapForMode(bitmap, 0);

                            } else {
                                Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                                //点击物品编辑后直接刷新物品画布
                                showBitmapForMode(bitmap, 0);
                            }
                        }
                        slideOutDrawView(clDrawTools);
                    }
                }, 300);
            }
            postTaskDelayed(new Runnable() {
                @Override
                //删除临时文件
                public void run() {
                    FileUtils.deleteFile(fileNameFixed);
                }
            }, 500);
        }
    }

    private int editWidth;
    private CreateElementVoiceDialogWithImport recordVoiceDialog;
    private int subIndex = 0;
    /**
     * Entry 0 stands for no limit (-1); the later entries are parsed as click counts.
     */
    private ArrayList<String> clickTimesOptions = new ArrayList<>();
    private ArrayList<String> tipsClickTimesOptions = new ArrayList<>();
    private List<DragPitDatas> dragPitDataCache;
    private AnswerPopupWindow3 answerPopupWindow;

    /**
     * A group holding a single icon keeps its voice on that icon rather than on the group.
     */
    private Voice getGroupVoice(IconGroup group) {
        if (hasSingleIcon(group)) {
            return firstIconOf(group).getVoice();
        }
        return group.getVoice();
    }

    /**
     * Updates every cached entry with this id, not just the first, and returns the same cache
     * list. Each cached entry must have a non-null id. A null or empty answerStringId keeps the
     * old answer, and a scale of 0 leaves both scales untouched. editingLocked writes the initial
     * scale and captureLocked writes the final one; when both are on, both are written.
     */
    private List<DragIconImageData> updateDragIconPit(String id, Rect pitRect, String answerStringId, float scale) {
        for (int index = 0; index < dragIconDataCache.size(); index++) {
            if (dragIconDataCache.get(index).getId().equals(id)) {
                dragIconDataCache.get(index).setSetPitRect(pitRect);
                dragIconDataCache.get(index).setEdit(true);
                if (answerStringId != null && answerStringId.length() > 0) {
                    dragIconDataCache.get(index).setAnswerStringId(answerStringId);
                }
                if (scale != 0.0F) {
                    if (editingLocked) {
                        dragIconDataCache.get(index).setInitScale(scale);
                    }
                    if (captureLocked) {
                        dragIconDataCache.get(index).setFinalScale(scale);
                    }
                }
            }
        }
        return dragIconDataCache;
    }

    /**
     * The visibility toggle appears only for a group, and it starts selected when the group's
     * first icon loops exactly once. The slide-in runs only while the panel is hidden, so calling
     * this again does not wipe the drawing in progress.
     */
    private void showDrawToolbar(View panel) {
        if (!isIndexZero(selectedGroupIndex)) {
            btnToolVisible.setVisibility(View.VISIBLE);
            Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
            btnToolVisible.setSelected(icon.getLoopCount() == 1);
        }
        if (panel.getVisibility() != View.VISIBLE) {
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
            // This duration replaces the one from the animation resource.
            animation.setDuration(300L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The list is hidden only after the panel has slid in, so it stays visible
                    // underneath during the animation.
                    mRecycleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    // The page is cleared and set to draw type 0 as the panel appears, so each
                    // opening starts from a blank page.
                    drawViewPage.clearDrawing();
                    panel.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                            btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            panel.startAnimation(animation);
        }
    }

    /**
     * The adapter gets only the filtered groups, while selectedGroupIndex is taken from the size
     * of the unfiltered list. The click is replayed so the panels match the new scene.
     */
    public void bindScene(FlyGophersChildScene newScene) {
        scene = newScene;
        selectedGroupIndex = newScene.getIconGroups().size();
        groupAdapter.setChildScene(scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> list = filterIconGroups(scene.getIconGroups());
        groupAdapter.setData(list);
        onIconGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    /**
     * The path follows the same rule as getGroupVoice: a single-icon group's path comes from its
     * icon.
     */
    private String getGroupVoicePath(IconGroup group) {
        if (hasSingleIcon(group)) {
            Icon icon = firstIconOf(group);
            return SessionManager.getInstance().getTempDataSource().getIconVoicePath(icon);
        }
        return SessionManager.getInstance().getTempDataSource().getGroupVoicePath(group);
    }

    /**
     * Unlike the pit update, the edit flag is set only when one of the locks is on. With both
     * locks off, a rotation changes nothing.
     */
    private List<DragIconImageData> updateDragIconRotation(String id, float angle) {
        for (int index = 0; index < dragIconDataCache.size(); index++) {
            if (dragIconDataCache.get(index).getId().equals(id)) {
                if (editingLocked) {
                    dragIconDataCache.get(index).setInitRotationAngle(angle);
                    dragIconDataCache.get(index).setEdit(true);
                }
                if (captureLocked) {
                    dragIconDataCache.get(index).setFinalRotationAngle(angle);
                    dragIconDataCache.get(index).setEdit(true);
                }
            }
        }
        return dragIconDataCache;
    }

    // Hides every function panel and shows only the icon group container
    private void showIconGroupEditPanel() {
        guideBar.setOnRightText("\u9000\u51fa\u7f16\u8f91");
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAttribute.setVisibility(View.GONE);
        activityFlyGopherIconLayout.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerDragPianoIcon.setVisibility(View.GONE);
        functionContainerPianoSubmitInfo.setVisibility(View.GONE);
        functionContainerDragSubmitInfo.setVisibility(View.GONE);
        functionContainerClickSubmitInfo.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerPhotoDragIcon.setVisibility(View.GONE);
        functionContainerForWebIcon.setVisibility(View.GONE);
        functionContainerForWebIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.VISIBLE);
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        functionContainerForDragThingIcon.setVisibility(View.GONE);
        dragFlyGophersIconLayout.setVisibility(View.GONE);
        dragThingScrollLayout.setVisibility(View.GONE);
        functionLeftContainerForErrorIcon.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForRightIcon.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainerForMp3Icon.setVisibility(View.GONE);
        functionContainerForTypingIcon.setVisibility(View.GONE);
        functionContainerForAsrIcon.setVisibility(View.GONE);
        functionContainerForManualScoring.setVisibility(View.GONE);
        functionContainerForArouseDrawArea.setVisibility(View.GONE);
        functionContainerForDrawArea.setVisibility(View.GONE);
        mp3FrameLayout.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
    }

    /**
     * The scene-level index shows the scene's sentence text; a single-icon group shows its icon's
     * name.
     */
    private String getNameAt(int index) {
        if (isIndexZero(index)) {
            return scene.getSentenceText();
        }
        IconGroup group = iconGroupAt(index);
        if (hasSingleIcon(group)) {
            return firstIconOf(group).getName();
        }
        return group.getName();
    }

    /**
     * The index must be within pitDatas. The same list is returned.
     */
    private List<DragPitDatas> setPitEntryId(int index, String entryId) {
        pitDatas.get(index).setPitEntryId(entryId);
        return pitDatas;
    }

    private void showRenameDialog(int index) {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setPresetText(getNameAt(index));
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                setItemText(index, text);
            }
        }, false);
    }

    /**
     * Returns null when the target has no tips. tipIndex is shared by the scene and all groups, so
     * it must be within the tip list of whichever target is asked.
     */
    private Voice getTipVoice(int index) {
        boolean isScene = isIndexZero(index);
        Voice voice = null;
        if (isScene) {
            if (scene.getTips().size() != 0) {
                voice = scene.getTips().get(tipIndex);
            }
        } else {
            IconGroup group = iconGroupAt(index);
            if (group.getTips().size() != 0) {
                voice = group.getTips().get(tipIndex);
            }
        }
        return voice;
    }

    // Frees the pit that holds the given entry
    private List<DragPitDatas> clearPitEntry(String entryId) {
        // "-" marks a pit as empty. Only the first pit holding the entry is freed. Pits with a
        // null entry id are skipped, and a null entryId never matches.
        for (int index = 0; index < pitDatas.size(); index++) {
            if (pitDatas.get(index).getPitEntryId() != null && pitDatas.get(index).getPitEntryId().equals(entryId)) {
                pitDatas.get(index).setPitEntryId("-");
                break;
            }
        }
        return pitDatas;
    }

    /**
     * With no voice, a null path is passed to the dialog. The dialog is kept in a field so it can
     * be reached after showDialog returns.
     */
    private void showRecordVoiceDialog(int index, Voice voice) {
        recordVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String srcPath = voice != null ? voice.getSrcPath() : null;
        recordVoiceDialog.setVoicePath(srcPath);
        recordVoiceDialog.showDialog(getSupportFragmentManager(), new VoiceRecordDialogCallback(this, index, voice), false);
    }

    /**
     * The scene-level index gives the scene sentence; every other index gives the group voice at
     * that index.
     */
    private Voice getVoiceAt(int index) {
        if (isIndexZero(index)) {
            return scene.getSentence();
        }
        return getGroupVoice(iconGroupAt(index));
    }

    /**
     * The scene is saved before the tip view is refreshed and SCENE_UPDATED is posted, so
     * listeners see the stored state. The refreshed view shows the tip at tipIndex, which need not
     * be the tip just added.
     */
    final void addTip(int index, Voice voice) {
        if (isIndexZero(index)) {
            LogUtils.logDebug("\u5f00\u59cb\u5220\u9664\u56fe\u666f\u63d0\u793a", voice);
            SessionManager.getInstance().getTempDataSource().addSceneTip(scene, voice);
            saveScene();
        } else {
            LogUtils.logDebug("\u5f00\u59cb\u6dfb\u52a0Icon\u7ec4\u63d0\u793a", voice);
            IconGroup group = iconGroupAt(index);
            SessionManager.getInstance().getTempDataSource().addGroupTip(group, voice);
            saveScene();
        }
        View targetView = currentTargetView;
        if (targetView != null) {
            updateTipsBackground(targetView, getTipVoice(index));
        }
        EventBus.getDefault().post(new BaseEvent(EventCodes.SCENE_UPDATED, scene));
    }

    /**
     * Counterpart of addTip: removes the recorded tip voice from the scene (index zero) or from the
     * group at index, saves, and refreshes the tip background.
     */
    final void deleteTipVoice(int index, Voice voice) {
        if (isIndexZero(index)) {
            scene.removeTips(voice);
        } else {
            SessionManager.getInstance().getTempDataSource().deleteGroupTips(iconGroupAt(index), voice);
        }
        saveScene();
        if (currentTargetView != null) {
            updateTipsBackground(currentTargetView, getTipVoice(index));
        }
    }

    private String getVoicePathAt(int index) {
        if (isIndexZero(index)) {
            return SessionManager.getInstance().getTempDataSource().getSceneVoicePath(scene);
        }
        return getGroupVoicePath(iconGroupAt(index));
    }

    /**
     * The file is deleted only when a non-empty source path exists, but the voice reference is
     * cleared in every case. A single-icon group keeps its voice on the icon, so that is where the
     * reference is cleared.
     */
    final void deleteVoice(int index) {
        LogUtils.logDebug("\u5f00\u59cb\u5220\u9664\u8bed\u97f3");
        Resource resource = getVoiceAt(index);
        if (resource != null && !TextUtils.isEmpty(resource.getSrcPath())) {
            LogUtils.logDebug("\u5f00\u59cb\u5220\u9664\u8bed\u97f3\u6587\u4ef6\uff1a" + resource.getSrcPath());
            FileUtils.deleteFile(resource.getSrcPath());
        }
        if (isIndexZero(index)) {
            LogUtils.logDebug("\u5220\u9664\u56fe\u666f\u8bed\u97f3\u5f15\u7528", scene);
            scene.setSentence(null);
        } else {
            IconGroup group = iconGroupAt(index);
            if (hasSingleIcon(group)) {
                Icon icon = firstIconOf(group);
                LogUtils.logDebug("\u5220\u9664Icon\u8bed\u97f3\u5f15\u7528", icon);
                icon.setVoice(null);
            } else {
                LogUtils.logDebug("\u5220\u9664IconGroup\u8bed\u97f3\u5f15\u7528", group);
                group.setVoice(null);
            }
        }
        // The adapter state is reset and redrawn so rows no longer show the removed voice.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    // Fits an image of the given size into the edit area inside the shadow;
    // returns the fitted width, height and the shadow limit
    private int[] calculateFitSize(int width, int height) {
        // Fits the image inside the edit area minus the shadow on both sides, keeping its aspect
        // ratio, and records the scale in fitScale. editWidth and editHeight must already be
        // measured. For example, with a 1000x600 area and a shadow limit of 10, the usable area is
        // 980x580 (ratio about 1.69). A 1960x1000 image (ratio 1.96) is width-bound: the scale is
        // 0.5 and the result is {980, 500, 10}. A 500x500 image is height-bound: the scale is 1.16
        // and the result is {580, 580, 10}.
        int shadowLimit = (int) mShadowLayout.getmShadowLimit();
        int areaWidthTotal = editWidth;
        int shadowSize = shadowLimit * 2;
        int fittedWidth = areaWidthTotal - shadowSize;
        int fittedHeight = editHeight - shadowSize;
        float areaWidth = fittedWidth;
        float areaHeight = fittedHeight;
        float imageWidth = width;
        float imageHeight = height;
        float scale;
        if (areaWidth / areaHeight <= imageWidth / imageHeight) {
            scale = areaWidth / imageWidth;
            fittedHeight = (int) (imageHeight * scale);
        } else {
            scale = areaHeight / imageHeight;
            fittedWidth = (int) (imageWidth * scale);
        }
        fitScale = scale;
        return new int[]{fittedWidth, fittedHeight, shadowLimit};
    }

    /**
     * 清空所有复选框
     */
    private void resetDimCheckBoxes() {
        btnDimImageForShotImage.setChecked(false);
        // 画面变暗
        btnDimImgForBackground.setChecked(false);
    }

    // Returns a small rectangle around the drag point inside the icon's pit
    private Rect getPointRect(MyDragImageView view) {
        // The result is always a 6-pixel-wide box around the chosen point. A coordinate of 1 hugs
        // the pit's left or top edge and 9 hugs the right or bottom edge. Other values place the
        // box at span / DragAnimPaths.getIntervalRatio(value) from the pit's left or top edge. If either
        // coordinate is 0, the box is centred on the pit. For a pit of (100, 200, 160, 260), that
        // gives (127, 227, 133, 233).
        Rect rect = new Rect();
        int pointX = view.getPointX();
        int pointY = view.getPointY();
        int left;
        int right;
        int top;
        int bottom;
        if (pointX != 0 && pointY != 0) {
            if (pointX == 1) {
                left = view.getPit().left;
                right = view.getPit().left + 6;
            } else if (pointX == 9) {
                left = view.getPit().right - 6;
                right = view.getPit().right;
            } else {
                left = (int) ((view.getPit().right - view.getPit().left) / DragAnimPaths.getIntervalRatio(pointX)) - 3 + view.getPit().left;
                right = (int) ((view.getPit().right - view.getPit().left) / DragAnimPaths.getIntervalRatio(pointX)) + 3 + view.getPit().left;
            }
            if (pointY == 1) {
                top = view.getPit().top;
                bottom = view.getPit().top + 6;
            } else if (pointY == 9) {
                top = view.getPit().bottom - 6;
                bottom = view.getPit().bottom;
            } else {
                top = (int) ((view.getPit().bottom - view.getPit().top) / DragAnimPaths.getIntervalRatio(pointY)) - 3 + view.getPit().top;
                int offset = (int) ((view.getPit().bottom - view.getPit().top) / DragAnimPaths.getIntervalRatio(pointY)) + 3;
                bottom = view.getPit().top + offset;
            }
        } else {
            left = view.getPit().left + (view.getPit().right - view.getPit().left) / 2 - 3;
            top = view.getPit().top + (view.getPit().bottom - view.getPit().top) / 2 - 3;
            right = view.getPit().left + (view.getPit().right - view.getPit().left) / 2 + 3;
            bottom = view.getPit().top + (view.getPit().bottom - view.getPit().top) / 2 + 3;
        }
        rect.set(left, top, right, bottom);
        return rect;
    }

    /**
     * Stored under the story's subject, scene group and UUID, so story must be set before any
     * save.
     */
    private void saveScene() {
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
    }

    /**
     * The tips button reads clickCountOptions, and every other button reads backgroundTimesOptions.
     * Every entry after the first must parse as an int. The background button sets the background
     * limit; any other button, the tips button included, sets the limit on the group at
     * selectedGroupIndex.
     */
    private void showClickTimesPicker(View button) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                int limit;
                // the first option means no limit
                if (options1 == 0) {
                    limit = -1;
                } else if (button.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click) {
                    limit = Integer.parseInt(clickCountOptions.get(options1));
                } else {
                    limit = Integer.parseInt(backgroundTimesOptions.get(options1));
                }
                if (button.getId() == R.id.btn_set_click_times_limit_for_background_click) {
                    presenter.setBackgroundClickLimit(story, scene, limit);
                } else {
                    presenter.setIconGroupClickLimit(story, scene, iconGroupAt(selectedGroupIndex), limit);
                }
                setStarBackground(button, limit);
            }
        });
        // The picker is attached to the activity's content view, so it is drawn inside this
        // window.
        builder.setDecorView(getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView<String> picker = builder.build();
        picker.setKeyBackCancelable(false);
        if (button.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click) {
            picker.setPicker(clickCountOptions, null, null);
        } else {
            picker.setPicker(backgroundTimesOptions, null, null);
        }
        picker.show();
    }

    /**
     * Frame type values start at 1, so value 1 maps to entry 0. The value must lie between 1 and
     * the array length.
     */
    private void updateFrameTypeBackground(FrameType frameType) {
        btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.frameTypeBackgrounds[frameType.getValue() - 1]);
    }

    private PopupWindow menuPopupWindow;
    private PopupWindow optionPopupWindow;
    private int maxSetH;
    private PopupWindow selectPopupWindow;
    private int maxSetW;
    private PopupWindow listPopupWindow;
    private int bgFrameWidth;
    private int bgFrameHeight;
    private boolean isMoving;
    private String path;
    private int currentGroupIndex = 0;
    private int isChoiceSelected = 0;
    private ArrayList<String> optionsItem = new ArrayList<>();
    private ArrayList<String> choice3ImageNames = new ArrayList<>();
    private List<IconGroup> addDragThingGroups = new ArrayList<>();
    private List<DragIconImageData> dragIconImageDatas;
    private AnswerPopupWindow answerDialog2;

    /**
     * Appends a drag entry to dragIconImageDatas for each group in addDragThingGroups that has
     * none yet, and returns that same list, so its caller sees every change. A group is matched to
     * existing data by its first icon's source path only, so every group needs at least one icon.
     */
    private List<DragIconImageData> getDragIconImageDatas() {

        // Removals go into this copy so the loops below can keep indexing addDragThingGroups
        // without their indices shifting.
        List<IconGroup> addDragThingGroups2 = new ArrayList<>();

        for (int i = 0; i < addDragThingGroups.size(); i++) {
            addDragThingGroups2.add(addDragThingGroups.get(i));
        }

        if (dragIconImageDatas != null && dragIconImageDatas.size() > 0) {
            // drop the groups whose image already has drag data
            for (int i = 0; i < addDragThingGroups.size(); i++) {
                for (int j = 0; j < dragIconImageDatas.size(); j++) {
                    // Both paths are null-checked first, so an icon or an entry with no source
                    // path never counts as a match.
                    if (addDragThingGroups.get(i).getIcons().get(0).getSrcPath() != null
                            && dragIconImageDatas.get(j).getSrcFilePath() != null
                            && addDragThingGroups.get(i).getIcons().get(0).getSrcPath().equals(dragIconImageDatas.get(j).getSrcFilePath())) {
                        // A group whose path matches an existing entry keeps that entry as it is;
                        // only the remaining groups get new defaults.
                        addDragThingGroups2 = removeGroupsBySrcPath(addDragThingGroups2, dragIconImageDatas.get(j).getSrcFilePath());
                    }

                }
            }


            if (addDragThingGroups2 != null && addDragThingGroups2.size() > 0) {

                for (int i = 0; i < addDragThingGroups2.size(); i++) {

                    DragIconImageData mData = new DragIconImageData();

                    mData.setMaxSetH(maxSetH);

                    mData.setMaxSetW(maxSetW);

                    Resource resource = firstIconOf(addDragThingGroups2.get(i));
                    // The first icon's source file has to decode into a bitmap, since its width
                    // and height set the sizes below.
                    Bitmap bitmap = BitmapFactory.decodeFile(resource.getSrcPath());

                    mData.setSrcFilePath(resource.getSrcPath());

                    // Scales the image so it is 180 px tall. For a 360 x 240 bitmap the scale is
                    // 0.75, which gives a 270 x 180 rect.
                    float scaleValue = 180F / (float) bitmap.getHeight();

                    // Smallest allowed scale, which keeps the image 85 px tall. For a height of
                    // 240 that is about 0.354.
                    float minScaleValue = 85F / (float) bitmap.getHeight();

                    // The initial and final pits start identical, at the origin, at the same
                    // scale, with no rotation and an empty id.
                    mData.setInitPitRectLeft(0);

                    mData.setInitPitRectTop(0);

                    mData.setInitPitRectRight((int) (scaleValue * bitmap.getWidth()));

                    mData.setInitPitRectBottom((int) (scaleValue * bitmap.getHeight()));

                    mData.setInitScale(scaleValue);

                    mData.setInitPitEntry(true);

                    mData.setIdInit("");

                    mData.setMinInitScale(minScaleValue);

                    mData.setInitRotationAngle(0.0);

                    mData.setFinalPitRectLeft(0);

                    mData.setFinalPitRectTop(0);

                    mData.setFinalPitRectRight((int) (scaleValue * bitmap.getWidth()));

                    mData.setFinalPitRectBottom((int) (scaleValue * bitmap.getHeight()));

                    mData.setFinalScale(scaleValue);

                    mData.setFinalPitEntry(true);

                    mData.setIdFinal("");

                    mData.setMinFinalScale(minScaleValue);

                    mData.setFinalRotationAngle(0.0);

                    mData.setSrcFilePath(resource.getSrcPath());

                    // The first icon's id ties this entry back to its group.
                    mData.setTagId(addDragThingGroups2.get(i).getIcons().get(0).getId());

                    dragIconImageDatas.add(mData);
                }
            }

        } else {
            // With no existing drag data, every group gets a fresh default entry, built exactly as
            // above.
            for (int i = 0; i < addDragThingGroups.size(); i++) {

                DragIconImageData mData = new DragIconImageData();

                mData.setMaxSetH(maxSetH);

                mData.setMaxSetW(maxSetW);

                Resource resource = firstIconOf(addDragThingGroups.get(i));
                Bitmap bitmap = BitmapFactory.decodeFile(resource.getSrcPath());

                mData.setSrcFilePath(resource.getSrcPath());

                float scaleValue = 180F / (float) bitmap.getHeight();

                float minScaleValue = 85F / (float) bitmap.getHeight();

                mData.setInitPitRectLeft(0);

                mData.setInitPitRectTop(0);

                mData.setInitPitRectRight((int) (scaleValue * bitmap.getWidth()));

                mData.setInitPitRectBottom((int) (scaleValue * bitmap.getHeight()));

                mData.setInitScale(scaleValue);

                mData.setInitPitEntry(true);

                mData.setIdInit("");

                mData.setMinInitScale(minScaleValue);

                mData.setInitRotationAngle(0.0);

                mData.setFinalPitRectLeft(0);

                mData.setFinalPitRectTop(0);

                mData.setFinalPitRectRight((int) (scaleValue * bitmap.getWidth()));

                mData.setFinalPitRectBottom((int) (scaleValue * bitmap.getHeight()));

                mData.setFinalScale(scaleValue);

                mData.setFinalPitEntry(true);

                mData.setIdFinal("");

                mData.setMinFinalScale(minScaleValue);

                mData.setFinalRotationAngle(0.0);

                mData.setSrcFilePath(resource.getSrcPath());

                mData.setTagId(addDragThingGroups.get(i).getIcons().get(0).getId());

                dragIconImageDatas.add(mData);
            }
        }


        return dragIconImageDatas;
    }

    private void showOptionsPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // options1 is an index into pickerOptions, and its entry is parsed as an int, so
                // every item must be a numeric string.
                presenter.saveSelectedOption(story, scene, Integer.parseInt(pickerOptions.get(options1)));
            }
        });
        // The picker is attached to the activity's content view rather than a dialog window.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.setKeyBackCancelable(false);
        pickerView.setPicker(pickerOptions, null, null);
        pickerView.show();
    }

    /**
     * Shows only the background panels, hides every other function container, then sets the
     * background controls from scene.
     */
    private void showBackgroundPanel(Background bg) {
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAttribute.setVisibility(View.GONE);
        activityFlyGopherIconLayout.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerDragPianoIcon.setVisibility(View.GONE);
        functionContainerPianoSubmitInfo.setVisibility(View.GONE);
        functionContainerDragSubmitInfo.setVisibility(View.GONE);
        functionContainerClickSubmitInfo.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerPhotoDragIcon.setVisibility(View.GONE);
        functionContainerForWebIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainerForMp3Icon.setVisibility(View.GONE);
        functionContainerForTypingIcon.setVisibility(View.GONE);
        functionContainerForAsrIcon.setVisibility(View.GONE);
        functionContainerForManualScoring.setVisibility(View.GONE);
        functionContainerForArouseDrawArea.setVisibility(View.GONE);
        functionContainerForDrawArea.setVisibility(View.GONE);
        mp3FrameLayout.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForThpingIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        functionContainerForDragThingIcon.setVisibility(View.GONE);
        dragFlyGophersIconLayout.setVisibility(View.GONE);
        dragThingScrollLayout.setVisibility(View.GONE);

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
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);

        btnAbandonQuestionForBackground.setChecked(scene.isAbandon());

        int scoreType = scene.getDragScoreType().getValue();

        setScoreTypeBackground(scoreType);


        // The tip voice is the one for the group at currentGroupIndex.
        updateTipsBackground(btnAddTipsForBackground, getTipVoice(currentGroupIndex));

        LogUtils.logDebug("背景提示", "提示录音文件-----" + getTipVoice(currentGroupIndex));

        updateInputTimeoutButton();
        updateOutputTimeoutButton();

        applyImageOrder();

        setStarsMultipleBackground(scene.getStarMultiple());

        btnAddQuestionRespondForBackground.setChecked(scene.isQuestionRespond());

        // When no max try count is set, the button is left as it was.
        if (scene.getMaxTryTimes() != null) {
           updateMaxTryTimesButton(scene.getMaxTryTimes());
        }

        updateNextQuestionTypeButton(scene.getNextQuestionType());

        updateMustClickOrderButton();
    }

    /**
     * calculateFitSize returns {width, height, padding}. Padding applies to both sides, so it is
     * doubled: {800, 450, 10} gives an 820 x 470 frame.
     */
    private void measureBitmapSize(Bitmap bitmap) {

        int[] sizes = calculateFitSize(bitmap.getWidth(), bitmap.getHeight());

        int bgW = sizes[0];
        int bgH = sizes[1];
        int padding = sizes[2] * 2;

        bgFrameWidth = bgW + padding;
        bgFrameHeight = bgH + padding;

    }

    /**
     * Opens the answer editor for the scene's groups and keeps the adapter in answer mode until
     * the dialog is dismissed.
     */
    private void showAnswerSelectDialog(View view) {

        ArrayList<String> answerLists = new ArrayList<>();

        if (scene.getDataFlyGophersAnswers() != null && scene.getDataFlyGophersAnswers().size() > 0) {
            for (int i = 0; i < scene.getDataFlyGophersAnswers().size(); i++) {
                // Each answer's parts are joined with no separator, so {"1", "2"} is shown as
                // "12".
                String currentA = "";
                for (int j = 0; j < scene.getDataFlyGophersAnswers().get(i).size(); j++) {
                    currentA += scene.getDataFlyGophersAnswers().get(i).get(j);
                }
                answerLists.add(currentA);
            }
        }

        boolean canEdit = true;


        // answers can't be edited once this group is part of a shared test answer
        if (currentPath != null && currentPath.length() > 0) {
            // currentPath holds a 1-based group position, so the group is looked up at
            // currentId - 1; currentPath must parse as an integer.
            int currentId = Integer.valueOf(currentPath);
            if (story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {

                for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                    String ans = entry.getValue();

                    // This is a substring test on the stored answer value, so editing is locked
                    // whenever the group id appears anywhere in it.
                    if (ans.contains(story.getIconGroups().get(currentId - 1).getId())) {
                        canEdit = false;
                    }

                }
            }
        }

        answerDialog2 = new AnswerPopupWindow(this, scene.getIconGroups(), scene.getDataFlyGophersAnswers(), canEdit);


        answerDialog2.setSaveListener(new AnswerPopupWindow.OnSaveListener() {
            @Override
            public void onSave(List<ArrayList> answerList, Boolean selectMulti) {

                // An empty answer list is saved as null, the same as clearing. A locked editor
                // hands null and false, and its answers stay as they are.
                if (selectMulti && answerList.size() > 0) {
                    presenter.showPathSets(story, scene, answerList);
                } else if (selectMulti) {
                    presenter.showPathSets(story, scene, null);
                }

                if (answerDialog2 != null) {
                    // Dismissing here triggers the dismiss listener, which ends answer mode.
                    answerDialog2.dismiss();
                }
            }
        });

        answerDialog2.setCleanListener(new AnswerPopupWindow.OnCleanListener() {

            @Override
            public void onCleaned() {
                presenter.showPathSets(story, scene, null);
                if (answerDialog2 != null) {
                    answerDialog2.dismiss();
                }
            }
        });
        answerDialog2.show2();
        // Runs on every kind of dismissal: save, clean or an outside touch. Each one deselects the
        // view and ends answer mode.
        answerDialog2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
                groupAdapter.setAnswerMode(false);
            }
        });
        groupAdapter.setAnswerMode(true);

    }

    /**
     * 此方法，是点选单组件，在编辑界面上代码中填充功能content UI的总流程方法
     * 填充方法 包含 填充数据 + 设置切换背景
     */
    private void updateIconLayout(final IconGroup iconGroup) {
        //只处理单图标组件
        if (hasSingleIcon(iconGroup)) {
            // Each branch sets visibility only for the views it lists. Every other view keeps
            // whatever state the previously selected icon left, so a new branch has to name every
            // container it must hide. An icon type that matches no branch changes nothing on
            // screen, and a group that fails hasSingleIcon skips the whole body.
            Icon icon = firstIconOf(iconGroup);
            // The abstract test runs before any icon-type test, so an abstract or
            // extended-abstract icon always lands in this branch whatever its type, InlayImageIcon
            // included. Moving a type branch above this one would send those icons to that branch
            // instead of the abstract panel.
            if (icon.isAbsIcon() || icon.isExAbsIcon()) {
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.VISIBLE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                // On the left column, the abstract icon image panel pairs with the abstract
                // function container. Branches with no left panel of their own, such as the web,
                // drag and submit icons, hide every left container.
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.VISIBLE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                //提示语
                updateTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(selectedGroupIndex));
                //定时
                syncTimerCheck(btnSetTimerForAbstractIcon);

                //插入图设置点击次数
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    // Inside the abstract branch, only abstract icons typed InlayImageIcon get the
                    // click limit and the inlay mask sync. For other abstract icons the click
                    // limit button and mask keep their previous state.
                    setStarBackground(btnSetClickTimesLimitForAbstractIcon, iconGroup.getMaxReadTimes());
                    syncInlayMaskCheck();
                }

                //T1-T3
                if (isBusy()) {
                    // The T1-T3 checkbox appears only when isBusy() is true, and it then mirrors
                    // icon.isUseInPalace(). When hidden it uses INVISIBLE rather than GONE, so it
                    // keeps its space and the neighbouring buttons do not shift.
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
                }
            } else if (icon.getIconType().equals(IconType.WebViewImageIcon)) {
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.VISIBLE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                //插入图
                ReplacementImage replacementImage = icon.getReplacementImage();
                // With no replacement image, the player and the shadow layout keep whatever
                // visibility the previous selection gave them. A VIDEO element loads its own
                // source path into the player. The shadow layout is hidden with INVISIBLE so it
                // keeps its size, and any other element type shows the shadow layout instead.
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setupVideoPlayer(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(View.VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(View.VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.VISIBLE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.VISIBLE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                //提示语
                updateTipsBackground(btnAddTipsForInlayImage, getTipVoice(selectedGroupIndex));
                //定时
                syncTimerCheck(btnSetTimerForInlayImage);
                //插入图设置点击次数
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    // Only InlayImageIcon gets a click limit and a mask sync. ReplacedShotIcon
                    // shares this panel but leaves those two controls as the last icon set them.
                    setStarBackground(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());
                    syncInlayMaskCheck();
                }
                setStyleBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                //T1-T3
                if (isBusy()) {
                    // Same T1-T3 rule as the abstract branch: visible and mirroring isUseInPalace
                    // only while isBusy() is true, otherwise INVISIBLE.
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                }
            } else if (icon.getIconType().equals(IconType.ShotIcon)) {
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.VISIBLE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.VISIBLE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                updateTipsBackground(btnAddTipsForShotImage, getTipVoice(selectedGroupIndex));
                syncTimerCheck(btnSetTimerForShotImage);
                setShotIconMaskBackground(icon.isBackgroundMask());//遮罩
                setStarBackground(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());

                if (isBusy()) {
                    // Same T1-T3 rule as the abstract branch, using the shot image checkbox.
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                }
            } else if (icon.getIconType().equals(IconType.VideoIcon)) {
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.VISIBLE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                // The video panel always shows the player. It removes the shadow layout with GONE,
                // unlike the replacement-image branches, which use INVISIBLE and keep the layout's
                // space.
                mShadowLayout.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.VISIBLE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.VISIBLE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                //提示语
                updateTipsBackground(btnAddTipsForVideo, getTipVoice(selectedGroupIndex));
                //定时
                syncTimerCheck(btnSetTimerForVideo);
                // The play-type and frame-type buttons are refreshed only when the icon has a
                // VideoIcon. Otherwise they keep the previous icon's state.
                if (icon.getVideoIcon() != null) {
                    setPlayVideoBackground(icon.getVideoIcon().getPlayVideoType());
                    updateFrameTypeBackground(icon.getVideoIcon().getFrameType());

                }
                //设置点击次数
                setStarBackground(btnSetClickTimesLimitForVideo, iconGroup.getMaxReadTimes());
                //遮罩
                syncVideoMaskCheck();
                //视频获取
                String path = icon.getSrcPath();
                // The player is loaded from the icon's own source path, not from a replacement
                // image as in the inlay, image-response, tips and error-response branches.
                setupVideoPlayer(path);
                setStarBackground(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());//点击次数
                if (isBusy()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                }
            }
            else if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                ReplacementImage replacementImage = icon.getReplacementImage();
                // Same replacement rule as the inlay branch: with no replacement image, the player
                // and the shadow layout keep their previous visibility.
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setupVideoPlayer(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(View.VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(View.VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.VISIBLE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.VISIBLE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                //提示语
                updateTipsBackground(btnAddTipsForImageRespond, getTipVoice(selectedGroupIndex));
                //定时
                syncTimerCheck(btnSetTimerForImageRespond);
            } else if (icon.getIconType().equals(IconType.RightIcon)) {
                //正确图标提示词--右侧
                functionContainerForRightIcon.setVisibility(View.VISIBLE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.VISIBLE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                //提示语
                updateTipsBackground(btnAddTipsForRightIcon, getTipVoice(selectedGroupIndex));
                //定时
                syncTimerCheck(btnSetTimerForRightIcon);
            } else if (icon.getIconType().equals(IconType.DragAnimationIcon)) {
                //自定义拖拽图标--动画功能操作
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                // DragAnimationIcon is the only branch that shows the GIF replacement editor. It
                // shares functionContainerForDragIcon with the plain drag icons, which hide this
                // editor again.
                btnEditReplacedImageGifForDragIcon.setVisibility(View.VISIBLE);
                functionContainerForDragIcon.setVisibility(View.VISIBLE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.DragThingIcon)) {
                // The drag-thing branch hides the rectangle selector and the change-icon button
                // and shows the scroll layout next to its container. Its selection state is
                // refreshed only after every visibility below has been set.
                selectRectangleImage.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.VISIBLE);
                dragThingScrollLayout.setVisibility(View.VISIBLE);
                btnEditDragChangeIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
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
                //选中态
                refreshIconSelection(iconGroup);
            } else if (icon.getIconType().equals(IconType.DragIcon) || icon.getIconType().equals(IconType.DragClickRightIcon) || icon.getIconType().equals(IconType.DragClickErrorIcon)) {
                //拖拽图标内容
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.VISIBLE);
                // Only the click-right and click-error drag variants show the brush tool. Plain
                // DragIcon hides both brush views, so they cannot carry over from a click variant
                // selected earlier.
                if (icon.getIconType().equals(IconType.DragClickRightIcon) || icon.getIconType().equals(IconType.DragClickErrorIcon)) {
                    RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.VISIBLE);
                    btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.VISIBLE);
                } else {
                    RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                    btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                }
                // Plain drag icons share the container with DragAnimationIcon but never show its
                // GIF editor.
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.OkIcon)
                    || icon.getIconType().equals(IconType.CancelIcon)
                    || icon.getIconType().equals(IconType.HamsterPianoIcon)
                    || icon.getIconType().equals(IconType.HamsterSubmitPianoIcon)
                    || icon.getIconType().equals(IconType.HamsterCancelPianoIcon)
                    || icon.getIconType().equals(IconType.AttributeScreenshotA)
                    || icon.getIconType().equals(IconType.AttributeScreenshotB)
                    || icon.getIconType().equals(IconType.AttributeScreenshotC)
                    || icon.getIconType().equals(IconType.AttributeScreenshotD)
                    || icon.getIconType().equals(IconType.AttributeScreenshotE)
                    || icon.getIconType().equals(IconType.AttributeScreenshotF)
                    || icon.getIconType().equals(IconType.AttributeScreenshotG)
                    || icon.getIconType().equals(IconType.AttributeScreenshotH)
                    || icon.getIconType().equals(IconType.AttributeScreenshotI)
                    || icon.getIconType().equals(IconType.AttributeScreenshotJ)
            ) {
                // A failure while reading or applying the sound-effects flag is swallowed, so the
                // panel switch below still runs. The button then keeps its old selected state.
                try {
                    btnAttributeSoundEffectsIcon.setSelected(iconGroup.isSoundEffects());
                } catch (Exception e) {

                }
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.VISIBLE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);//拖拽图标
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.Gopher)) {
                // The gopher panel has its own drag sound switch, btnAttributeSoundEffectsIcon1,
                // while the attribute branch uses btnAttributeSoundEffectsIcon. Both read the same
                // group-level isSoundEffects flag. Failures are swallowed here as well.
                try {
                    btnAttributeSoundEffectsIcon1.setSelected(iconGroup.isSoundEffects());
                } catch (Exception e) {

                }
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.VISIBLE);
                // Each of the six state markers below shows only when its replacement object
                // exists and has a non-empty source path. A null replacement or an empty path
                // hides the marker, so markers never carry over from a previously selected gopher.
                if (icon.getGraphicFeedReplacement1() != null && icon.getGraphicFeedReplacement1().getSrcPath().length() > 0) {
                    asrYesPictureState.setVisibility(View.VISIBLE);
                } else {
                    asrYesPictureState.setVisibility(View.GONE);
                }
                if (icon.getGraphicFeedReplacement2() != null && icon.getGraphicFeedReplacement2().getSrcPath().length() > 0) {
                    asrErrPictureState.setVisibility(View.VISIBLE);
                } else {
                    asrErrPictureState.setVisibility(View.GONE);
                }
                if (icon.getClickToSeePointFeedVideo() != null && icon.getClickToSeePointFeedVideo().getSrcPath().length() > 0) {
                    flyAsrYesPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyAsrYesPictureState.setVisibility(View.GONE);
                }
                if (icon.getClickToSeePointFeedIm() != null && icon.getClickToSeePointFeedIm().getSrcPath().length() > 0) {
                    flyAsrErrPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyAsrErrPictureState.setVisibility(View.GONE);
                }
                if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                    flyYesPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyYesPictureState.setVisibility(View.GONE);
                }
                if (icon.getClickToSeeImError() != null && icon.getClickToSeeImError().getSrcPath().length() > 0) {
                    flyErrPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyErrPictureState.setVisibility(View.GONE);
                }
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);//拖拽图标
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.FlyGophersPit)) {
                // FlyGophersPit is the only branch that shows dragFlyGophersIconLayout. Every
                // other branch hides it.
                dragFlyGophersIconLayout.setVisibility(View.VISIBLE);
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);//拖拽图标
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                //自定义拖拽图标
                //设置圆角背景显示
                setStyleBackground(styleRightAngleEmbeddedIcon, icon.getCornerRadius());
                //设置点击范围是否在边框内背景
                setClickViewBackground(stylenoForEmbeddedIcon, icon);
                //根据显示方式改变背景
                updateDisplayTypeBackground(displayTypeEmbeddedIcon, icon);
                //设置进度条背景
                setProgressBarBackground(btnProgressBarEmbeddedIcon, icon);
                // getInlineAnimationState returns a Boolean that is unboxed for setSelected. A
                // null state throws NullPointerException on the next line, before any of the
                // visibility changes below run.
                dragEmbeddedIconEnableThirdPartyApi.setSelected(icon.isEnableThirdPartyApi());
                Boolean inlineAnimationState = icon.getInlineAnimationState();
                btnInlineAnimationState.setSelected(inlineAnimationState);
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.VISIBLE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.ArouseDrawAreaIcon)) {
                // The colour comes from the group's first icon through getIcons().get(0), while
                // the jurisdiction comes from icon. The piano, drag, manual scoring, click and
                // photo submit branches read them the same way.
                updateColourBackground(arouseDrawAreaQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
                setJurisdictionBackground(arouseDrawAreaQuestionsJurisdiction, icon.getStarsJurisdiction());
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);//插入背景的功能容器
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.VISIBLE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.DrawAreaIcon)) {

                // Only a shade value of exactly 0 clears the button. Any other value, negative
                // included, shows it as selected.
                if (icon.getShadeDrawArea() == 0) {
                    btnShadeForDrawArea.setSelected(false);
                } else {
                    btnShadeForDrawArea.setSelected(true);
                }
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);//插入背景的功能容器
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.VISIBLE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);

            } else if (icon.getIconType().equals(IconType.DragPianoIcon)) {
                //自定义拖拽图标---钢琴
                //设置圆角背景显示
                setStyleBackground(styleRightAngleEmbeddedIcon, icon.getCornerRadius());
                //设置点击范围是否在边框内背景
                setClickViewBackground(stylenoForEmbeddedIcon, icon);
                //根据显示方式改变背景
                updateDisplayTypeBackground(displayTypeEmbeddedIcon, icon);
                //设置进度条背景
                setProgressBarBackground(btnProgressBarEmbeddedIcon, icon);

                // The piano variant fills the same embedded-icon style buttons as DragEmbeddedIcon
                // but shows functionContainerDragPianoIcon instead. The third-party API and
                // inline-animation switches are not touched here, so they keep their previous
                // state.
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.VISIBLE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.PianoSubmitIcon)) {
                updateColourBackground(pianoSubmitQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
                setJurisdictionBackground(pianoSubmitQuestionsJurisdiction, icon.getStarsJurisdiction());
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                // Only this branch shows the piano submit panel. The drag and click submit
                // branches each show their own panel and hide this one.
                functionContainerPianoSubmitInfo.setVisibility(View.VISIBLE);
                // Scoring method 0 and 1 pick the two machine-scoring drawables. Every other
                // value, negatives included, falls through to the manual-scoring drawable. The
                // same mapping is repeated for the drag submit, click submit and typing buttons,
                // so a new method value has to be added in all four places.
                if (icon.getScoringMethod() == 0) {
                    pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
                } else if (icon.getScoringMethod() == 1) {
                    pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
                } else {
                    pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
                }

                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);//插入背景的功能容器
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.DragSubmitIcon)) {
                updateColourBackground(dragSubmitQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
                setJurisdictionBackground(dragSubmitQuestionsJurisdiction, icon.getStarsJurisdiction());
                // Same scoring-method mapping as the piano submit branch: 0 and 1 are machine
                // scoring, anything else is manual.
                if (icon.getScoringMethod() == 0) {
                    dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
                } else if (icon.getScoringMethod() == 1) {
                    dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
                } else {
                    dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
                }
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.VISIBLE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);//插入背景的功能容器
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.DragManualScoringIcon)) {
                updateColourBackground(manualScoringQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
                setJurisdictionBackground(manualScoringQuestionsJurisdiction, icon.getStarsJurisdiction());
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                // The manual scoring panel has colour and jurisdiction buttons but no
                // scoring-method drawable.
                functionContainerForManualScoring.setVisibility(View.VISIBLE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);//插入背景的功能容器
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.ClickSubmitIcon)) {
                updateColourBackground(clickSubmitQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
                setJurisdictionBackground(clickSubmitQuestionsJurisdiction, icon.getStarsJurisdiction());
                // Same scoring-method mapping as the piano submit branch: 0 and 1 are machine
                // scoring, anything else is manual.
                if (icon.getScoringMethod() == 0) {
                    clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
                } else if (icon.getScoringMethod() == 1) {
                    clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
                } else {
                    clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
                }

                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.VISIBLE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);//插入背景的功能容器
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.ErrorIcon)) {
                //错误图标提示语  ---右侧
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.VISIBLE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.VISIBLE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                //提示语
                updateTipsBackground(btnAddTipsForErrorIcon, getTipVoice(selectedGroupIndex));
                //定时
                syncTimerCheck(btnSetTimerForErrorIcon);
            } else if (icon.getIconType().equals(IconType.PhotoIcon)) {
                //拍照提交图标
                updateColourBackground(photoQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
                setJurisdictionBackground(photoQuestionsJurisdiction, icon.getStarsJurisdiction());
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);//拖拽图标
                functionContainerPhotoDragIcon.setVisibility(View.VISIBLE);
                // The photo type button is filled from the whole group, not from this icon.
                updatePhotoTypeButton(iconGroup);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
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
            } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.VISIBLE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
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
            } else if (icon.getIconType().equals(IconType.Mp3Icon)) {
                //播放mp3图标
                showMp3Icon(icon);
                // prepareMp3Icon runs before the panel appears. This is the only branch that makes
                // mp3FrameLayout visible.
                functionContainerForMp3Icon.setVisibility(View.VISIBLE);
                mp3FrameLayout.setVisibility(View.VISIBLE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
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
            } else if (icon.getIconType().equals(IconType.DragTypingIcon)) {
                // 手写演算
                updateNoAnswerTyping();
                resetTypingState();
                // The typing branch reads its colour from this icon directly, not from
                // getIcons().get(0) as the submit branches do.
                updateColourBackground(typingQuestionsColour, icon.getStarsColour());
                setJurisdictionBackground(typingQuestionsJurisdiction, icon.getStarsJurisdiction());
                // The typing panel uses the same inlay-style setter as the inlay image panel, with
                // its own frame button.
                setInlayStyleBackground(btnFrameOrNoForTypingImage, icon.getIconStyle().getInlayStyleEnum());
                // Same scoring-method mapping as the piano submit branch: 0 and 1 are machine
                // scoring, anything else is manual.
                if (icon.getScoringMethod() == 0) {
                    typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
                } else if (icon.getScoringMethod() == 1) {
                    typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
                } else {
                    typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
                }

                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.VISIBLE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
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
            } else if (icon.getIconType().equals(IconType.DragASRIcon)) {
                //问答的手写题
                updateAsrScoreIcon(2, iconGroup);
                updateColourBackground(asrMakeQuestionsColour, icon.getStarsColour());
                setJurisdictionBackground(questionsJurisdiction, icon.getStarsJurisdiction());
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.VISIBLE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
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
            } else if (icon.getIconType().equals(IconType.TipsIcon)) {
                ReplacementImage replacementImage = icon.getReplacementImage();
                // Same replacement rule as the inlay branch. The tips box can hold a video, which
                // then takes over from the shadow layout.
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setupVideoPlayer(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(View.VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(View.VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }
                //提示框
                setStyleBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                // The tips box corner radius and frame style are set from the icon before the
                // panel switch. The click limit is set last.
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.VISIBLE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.VISIBLE);
                // The click limit is group-level and comes from getMaxReadTimes of the group, not
                // from the icon.
                setStarBackground(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());//点击次数
            } else if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                ReplacementImage replacementImage = icon.getReplacementImage();
                // Same replacement rule as the inlay branch: with no replacement image, the player
                // and the shadow layout keep their previous visibility.
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setupVideoPlayer(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(View.VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(View.VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.VISIBLE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                setStarBackground(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());//点击次数
            }
        }
    }

    /**
     * Scans every icon of every group and stops at the first ErrorImageResponseIcon. With no
     * groups or no icons it returns false.
     */
    private boolean hasErrorImageResponseIcon() {
        for (IconGroup group : scene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showBitmapForMode(Bitmap bitmap, int mode) {
        showImageView();
        try {
            int[] size = calculateFitSize(bitmap.getWidth(), bitmap.getHeight());
            int targetWidth = size[0];
            int targetHeight = size[1];
            int padding = size[2];
            // This cast holds only while mShadowLayout sits directly in a RelativeLayout. The
            // width and height written below go into that same object.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            layoutParams.width = targetWidth + (padding * 2);
            layoutParams.height = targetHeight + (padding * 2);
            switch (mode) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                    break;
                case 1:
                    // Mode 1 refreshes the answer rectangles before showing selectRectangleImage.
                    // Modes 3 and 4 call refreshRectIcons instead. All three show the bitmap in
                    // selectRectangleImage and hide imageView, while mode 0 does the reverse.
                    updateAnswerRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bitmap);
                    break;
                case 2:
                    // size the frame by the scene background instead of the given bitmap
                    String path = scene.getBackground() != null && !TextUtils.isEmpty(scene.getBackground().getSrcPath()) ? scene.getBackground().getSrcPath() : "";
                    FileInputStream fileInputStream = new FileInputStream(path);
                    Bitmap bitmap2 = BitmapFactory.decodeStream(fileInputStream);
                    int[] resizeSize = calculateFitSize(bitmap2.getWidth(), bitmap2.getHeight());
                    // The frame size from the given bitmap is replaced here by the background's
                    // fit, so the bitmap argument only decides the size when this step fails.
                    targetWidth = resizeSize[0];
                    targetHeight = resizeSize[1];
                    int resizePadding = resizeSize[2];
                    layoutParams.width = targetWidth + (resizePadding * 2);
                    layoutParams.height = targetHeight + (resizePadding * 2);
                    updateAnswerRects();
                    collectDragPits();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    dragThingIconImageFrame.setVisibility(View.VISIBLE);
                    break;
                case 3:
                case 4:
                    refreshIconRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bitmap);
                    break;
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(params);
            jzPlayer.setVisibility(View.GONE);
            mShadowLayout.setVisibility(View.VISIBLE);
            // The params were changed in place. Setting them back makes the new size take effect.
            // drawViewPage gets its own copy of the same size and is centred, so the drawing layer
            // covers exactly the shadow frame.
            mShadowLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }
    }

    private void refreshGroupPanel(IconGroup group) {
        // When neither check holds, no panel is changed.
        if (hasSingleIcon(group)) {
            updateIconLayout(group);
        } else if (hasMultipleIcons(group)) {
            showMultiIconGroupPanel(group);
        }
    }

    /**
     * Same scan as above, for ImageResponseIcon.
     */
    private boolean hasImageResponseIcon() {
        for (IconGroup group : scene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sizes the frame from the main bitmap only. The embedding bitmap is drawn in its own view on
     * top and does not affect the size.
     */
    private void showBitmapWithEmbedding(Bitmap bitmap, Bitmap embeddingBitmap) {
        showImageView();
        try {
            int[] size = calculateFitSize(bitmap.getWidth(), bitmap.getHeight());
            int targetWidth = size[0];
            int targetHeight = size[1];
            int padding = size[2];
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            layoutParams.width = targetWidth + (padding * 2);
            layoutParams.height = targetHeight + (padding * 2);
            selectRectangleImage.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
            // imageViewEmbedding is made visible here. Nothing in this method hides it again for
            // later plain images.
            imageViewEmbedding.setVisibility(View.VISIBLE);
            imageViewEmbedding.setImageBitmap(embeddingBitmap);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(params);
            jzPlayer.setVisibility(View.GONE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }
    }

    private void showMultiIconGroupPanel(IconGroup group) {
        // This check is repeated here so a direct call with a group that does not have several
        // icons changes nothing.
        if (hasMultipleIcons(group)) {
            // The type of the first icon decides the panel for the whole group. A group led by a
            // DragThingIcon gets the drag-thing picker, and every other multi-icon group gets the
            // icon-group panels.
            if (group.getIcons().get(0).getIconType().equals(IconType.DragThingIcon)) {
                selectRectangleImage.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.VISIBLE);
                dragThingScrollLayout.setVisibility(View.VISIBLE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                refreshIconSelection(group);
            } else {
                // Unlike the drag-thing branch, this one leaves mp3FrameLayout, the tips and error
                // containers and several left containers untouched. They keep whatever visibility
                // they had.
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.VISIBLE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                // This view was set GONE a few lines above. This later call wins, so the left
                // icon-group panel ends up visible. Keep this line after the GONE call if the list
                // is reordered.
                functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
                // The tips background follows the voice of selectedGroupIndex, not of the group
                // passed in, so the two must refer to the same group.
                updateTipsBackground(btnAddTipsForIconGroup, getTipVoice(selectedGroupIndex));
                syncTimerCheck(btnSetTimerForIconGroup);
            }
        }
    }

    /**
     * A null icon gives false. A shot icon counts as complete only with a non-empty name and a
     * voice.
     */
    private boolean isShotIconComplete(Icon icon) {
        return icon != null && icon.getIconType().equals(IconType.ShotIcon) && !TextUtils.isEmpty(icon.getName())
                && icon.getVoice() != null;
    }

    /**
     * The others are cleared first and toSelect is set last. Even if toSelect is also passed among
     * others, it ends up selected.
     */
    private void selectExclusively(View toSelect, View... others) {
        for (View other : others) {
            if (other.isSelected()) {
                other.setSelected(false);
            }
        }
        toSelect.setSelected(true);
    }

    /**
     * Returns true and shows a toast as soon as any TipsIcon exists, which enforces one tips icon
     * per scene. Calling it only to test has the side effect of the toast.
     */
    private boolean hasTipsIconWithWarning() {
        for (IconGroup group : scene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.TipsIcon)) {
                    ToastUtils.show(FlyGophersChildSceneActivity.this, "只能创建一个提示灯泡Icon");
                    return true;
                }
            }
        }
        return false;
    }

    private void toggleSelected(View v) {
        if (v.isSelected()) {
            v.setSelected(false);
        } else {
            v.setSelected(true);
        }
    }

    /**
     * true selects the "without background" drawable and false the "with background" one.
     */
    private void setShotIconMaskBackground(boolean hasMask) {
        if (hasMask) {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    private void slideOutDrawView(final View v) {
        // Nothing happens when the view is not visible, including none of the reset steps below.
        if (v.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(FlyGophersChildSceneActivity.this, R.anim.slide_out_bottom);
            // 300 ms overrides whatever duration the animation resource declares.
            animation.setDuration(300L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The cleanup runs when the slide ends, so the drawing stays on screen while
                    // it moves out. The animation itself does not change visibility, so the view
                    // is hidden here. All brush tool buttons are deselected so none stays marked
                    // active once the tools are gone.
                    drawViewPage.clearDrawing();
                    v.setVisibility(View.INVISIBLE);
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

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animation);
        }
    }

    private void updateGifScreenshotBackground() {
        try {
            // The _y drawable marks a scene with isCorrectAnimation set, and the _n drawable marks
            // one without it.
            if (scene.isCorrectAnimation()) {
                btnGifScreenshotBackground.setBackgroundResource(R.drawable.gif_screenshot_y_im);
            } else {
                btnGifScreenshotBackground.setBackgroundResource(R.drawable.gif_screenshot_n_im);
            }
        } catch (Exception e) {
        }
    }

    private void setDragIconBackground(View dragIcon, FlyGophersChildScene scene) {
        // 0 is frame and 1 is spot. Any other value, including negatives, falls back to the
        // no-drag drawable.
        if (scene.getDragIconType() == 0) {
            dragIcon.setBackgroundResource(R.drawable.drag_icon_frame_im);
        } else if (scene.getDragIconType() == 1) {
            dragIcon.setBackgroundResource(R.drawable.drag_icon_spot_im);
        } else {
            dragIcon.setBackgroundResource(R.drawable.drag_icon_no_im);
        }
    }

    /**
     * Shows only the right-hand background panel and hides every other right-hand function
     * container. The left containers keep their current visibility.
     */
    private void showBackgroundPanel() {
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForDragThingIcon.setVisibility(View.GONE);
        dragFlyGophersIconLayout.setVisibility(View.GONE);
        dragThingScrollLayout.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAttribute.setVisibility(View.GONE);
        activityFlyGopherIconLayout.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerDragPianoIcon.setVisibility(View.GONE);
        functionContainerPianoSubmitInfo.setVisibility(View.GONE);
        functionContainerDragSubmitInfo.setVisibility(View.GONE);
        functionContainerClickSubmitInfo.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerPhotoDragIcon.setVisibility(View.GONE);
        functionContainerForWebIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainerForMp3Icon.setVisibility(View.GONE);
        functionContainerForTypingIcon.setVisibility(View.GONE);
        functionContainerForAsrIcon.setVisibility(View.GONE);
        functionContainerForManualScoring.setVisibility(View.GONE);
        functionContainerForArouseDrawArea.setVisibility(View.GONE);
        functionContainerForDrawArea.setVisibility(View.GONE);
        mp3FrameLayout.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        // drawViewPage is GONE right away, then becomes INVISIBLE when the slide-out ends, so
        // during the slide it takes no layout space.
        drawViewPage.setVisibility(View.GONE);
        // This runs last, after the background panel is already shown, so the tools slide out over
        // the new panel.
        slideOutDrawView(clDrawTools);
    }

    /**
     * p1 is the crop origin and p2 is the crop width and height, not a second corner; both are in
     * the source bitmap's pixels.
     */
    private interface CropCallback {
        void onCropped(Point p1, Point p2, String imagePath);
    }

    /**
     * Clearing isAnchorMode lets a new crop session accept a confirm. The confirm is handed to
     * CropScreenshotClickListener with the index.
     */
    private void showCropView(Bitmap croppedBmp, int index) {
        isAnchorMode = false;
        enterCropMode();
        // calculateFitSize returns {fit width, fit height, padding}. The scale follows the width,
        // e.g. a 2000 px wide bitmap fitted to 1000 px gives 0.5.
        int[] wh = calculateFitSize(croppedBmp.getWidth(),
                croppedBmp.getHeight());
        final int mDSize = wh[0];
        final int mDSize2 = wh[1];
        final int padding = wh[2];
        float scaled = (float) mDSize / croppedBmp.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout
                .getLayoutParams();
        // Padding is added on both sides, e.g. a fit of 1000 with padding 20 gives 1040.
        layoutParams.width = mDSize + 2 * padding;
        layoutParams.height = mDSize2 + 2 * padding;
        cropImageView.g(croppedBmp, scaled, mDSize, mDSize2);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        // Cancel restores the scene background before hiding the crop and grid views.
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackground(scene.getBackground());
                hideCropAndGrid();
            }
        });
        cropImageView.setConfirmListener(new CropScreenshotClickListener(this,
                index));
    }

    /**
     * FRAME uses the same drawable as the framed inlay style. Any type other than FRAME or SPOT
     * gets the no-inlay drawable. A null click view type throws at the first equals call.
     */
    private void setClickViewBackground(View viewById, Icon iconInfo) {
        if (iconInfo.getClickViewType().equals(ClickViewType.FRAME)) {
            viewById.setBackgroundResource(R.drawable.btn_inlay_style_frame);
            return;
        }
        if (iconInfo.getClickViewType().equals(ClickViewType.SPOT)) {
            viewById
                    .setBackgroundResource(R.drawable.btn_change_click_view_type_for_background_normal);
        } else {
            viewById.setBackgroundResource(R.drawable.btn_inlay_style_no);
        }
    }

    /**
     * Each view is checked for null, so a missing view is skipped rather than throwing.
     */
    private void hideImageViews() {
        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null)
            cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null)
            blurImageView.setVisibility(View.INVISIBLE);
        if (gridView != null)
            gridView.setVisibility(View.INVISIBLE);
    }

    /**
     * This works like showCropView, but on confirm it saves the crop itself and reports through
     * the callback.
     */
    private void showCropImage(Bitmap croppedBmp, CropCallback callback) {
        enterCropMode();
        isAnchorMode = false;
        int[] wh = calculateFitSize(croppedBmp.getWidth(),
                croppedBmp.getHeight());
        final int mDSize = wh[0];
        final int mDSize2 = wh[1];
        final int padding = wh[2];
        float scaled = (float) mDSize / croppedBmp.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout
                .getLayoutParams();
        layoutParams.width = mDSize + 2 * padding;
        layoutParams.height = mDSize2 + 2 * padding;
        cropImageView.g(croppedBmp, scaled, mDSize, mDSize2);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackground(scene.getBackground());
                hideCropAndGrid();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated confirm taps once a crop has been accepted
                if (isAnchorMode)
                    return;
                try {
                    // The flag is set before any work so a second tap during the save or the 100
                    // ms delay returns early. It stays set on a null crop result and on an
                    // exception, so later confirms are ignored until showCropImage or showCropView
                    // clears it.
                    isAnchorMode = true;
                    final CropImageView.a_2 cropImage = cropImageView.getCropImage();
                    // A null crop result returns without saving or hiding the crop view, and
                    // isAnchorMode stays true.
                    if (null == cropImage || null == cropImage.f) {
                        return;
                    }
                    // The name is only unique to the second, so two crops confirmed in the same
                    // second get the same path.
                    String fileName = "JPEG_"
                            + new SimpleDateFormat("yyyyMMdd_HHmmss",
                            Locale.getDefault()).format(new Date())
                            + "_crop.png";
                    final String pathImage = SessionManager.getInstance()
                            .getTempCacheDirs().getImagesDir()
                            + File.separator + fileName;
                    FileUtils.saveBitmap(cropImage.f, pathImage);
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // map the crop rectangle back to the original bitmap's scale
                            int x = RoundingUtils
                                    .toRoundedInt(cropImage.a
                                            / cropImage.e);
                            int y = RoundingUtils
                                    .toRoundedInt(cropImage.b
                                            / cropImage.e);
                            int width = RoundingUtils
                                    .toRoundedInt(cropImage.c
                                            / cropImage.e);
                            int height = RoundingUtils
                                    .toRoundedInt(cropImage.d
                                            / cropImage.e);
                            // For example, with a crop left of 150 at scale 0.5, x becomes 300.
                            // point2 carries the size, not the bottom-right corner.
                            Point point = new Point(x, y);
                            Point point2 = new Point(width, height);
                            hideCropAndGrid();
                            if (callback != null)
                                callback.onCropped(point, point2, pathImage);
                        }
                    }, 100);
                } catch (Exception e) {
                    hideCropAndGrid();
                    Toast.makeText(FlyGophersChildSceneActivity.this,
                            "截图区域太小，截图失败", 1).show();
                }
            }
        });
    }

    /**
     * Any style other than NO, including null, gets the frame drawable.
     */
    private void setInlayStyleBackground(View viewById, InlayStyleEnum style) {
        if (style == InlayStyleEnum.NO) {
            viewById.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            viewById.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    /**
     * The bitmap is scaled by the width factor on both axes, so the aspect ratio is kept, e.g.
     * 2000x1500 at 0.5 becomes 1000x750.
     */
    private void showBlurBitmap(Bitmap bitmap) {
        hideDrawViews();
        int[] wh = calculateFitSize(bitmap.getWidth(), bitmap.getHeight());
        final int mDSize = wh[0];
        final int mDSize2 = wh[1];
        final int padding = wh[2];
        float scaled = (float) mDSize / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout
                .getLayoutParams();
        layoutParams.width = mDSize + 2 * padding;
        layoutParams.height = mDSize2 + 2 * padding;
        Matrix matrix = new Matrix();
        matrix.postScale(scaled, scaled);
        // The scaled copy replaces the local reference; the caller's bitmap object is not passed
        // to the view.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        blurImageView.setImageBitmap(bitmap);
        blurImageView.setBlurMode(true);
        mShadowLayout.setLayoutParams(layoutParams);
    }

    /**
     * The raw resource is read on every call but parsed only the first time. The three lists are
     * cleared and refilled together so that entry i of names, rows and tips always describes the
     * same category. CLICK yields 6 entries and any other type yields 7. All three lists must be
     * non-null before this is called.
     */
    final void loadClickTips(SceneClickType sceneClickType) {
        String clickTipsString = RawResourceUtils.readRawText(this,
                R.raw.click_tips);
        Gson gson = DialogHelper.getGson();
        if (clickTips == null)
            clickTips = gson
                    .fromJson(clickTipsString, SceneClickTips.class);

        namesList.clear();
        indexList.clear();
        tipContents.clear();

        if (sceneClickType == SceneClickType.CLICK) {
            namesList.add(clickTips.getColor().getName());
            namesList.add(clickTips.getNumber().getName());
            namesList.add(clickTips.getLetter().getName());
            namesList.add(clickTips.getBasics().getName());
            namesList.add(clickTips.getIcon().getName());
            namesList.add(clickTips.getFlickerColor().getName());

            indexList.add(clickTips.getColor().getRow());
            indexList.add(clickTips.getNumber().getRow());
            indexList.add(clickTips.getLetter().getRow());
            indexList.add(clickTips.getBasics().getRow());
            indexList.add(clickTips.getIcon().getRow());
            indexList.add(clickTips.getFlickerColor().getRow());

            tipContents.add(clickTips.getColor().getTips());
            tipContents.add(clickTips.getNumber().getTips());
            tipContents.add(clickTips.getLetter().getTips());
            tipContents.add(clickTips.getBasics().getTips());
            tipContents.add(clickTips.getIcon().getTips());
            tipContents.add(clickTips.getFlickerColor().getTips());

        } else {
            // Tips are added before names here, but every list follows the same category order, so
            // they stay aligned.
            tipContents.add(clickTips.getMustColor().getTips());
            tipContents.add(clickTips.getMustNumber().getTips());
            tipContents.add(clickTips.getMustLetter().getTips());
            tipContents.add(clickTips.getMustBasics().getTips());
            tipContents.add(clickTips.getMustIcon().getTips());
            tipContents.add(clickTips.getMustDialogue().getTips());
            tipContents.add(clickTips.getMustOrder().getTips());

            namesList.add(clickTips.getMustColor().getName());
            namesList.add(clickTips.getMustNumber().getName());
            namesList.add(clickTips.getMustLetter().getName());
            namesList.add(clickTips.getMustBasics().getName());
            namesList.add(clickTips.getMustIcon().getName());
            namesList.add(clickTips.getMustDialogue().getName());
            namesList.add(clickTips.getMustOrder().getName());

            indexList.add(clickTips.getMustColor().getRow());
            indexList.add(clickTips.getMustNumber().getRow());
            indexList.add(clickTips.getMustLetter().getRow());
            indexList.add(clickTips.getMustBasics().getRow());
            indexList.add(clickTips.getMustIcon().getRow());
            indexList.add(clickTips.getMustDialogue().getRow());
            indexList.add(clickTips.getMustOrder().getRow());
        }
    }

    /**
     * The button is selected only when the drag-sort index list is non-null and non-empty.
     */
    private void updateDragSortButton() {
        if (scene.getDragSortIndex() != null
                && scene.getDragSortIndex().size() > 0)
            btnDragSort.setSelected(true);
        else
            btnDragSort.setSelected(false);
    }

    private void updateInputTimeoutButton() {
        // Only input time types 2 and 3 show the pressed drawable.
        if (scene.getInputTimeType() == 2 || scene.getInputTimeType() == 3) {
            btnSetInputTimeoutForBackground
                    .setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground
                    .setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    /**
     * Edit mode takes precedence over the position. Position zero shows the background panel, and
     * any other position shows its icon group.
     */
    private void refreshSceneBackground(int position) {
        if (groupAdapter.isEditMode()) {
            showIconGroupEditPanel();
        } else if (isIndexZero(position)) {
            showBackgroundPanel(scene.getBackground());
        } else {
            showIconGroup(iconGroupAt(position));
        }
    }

	/**
	 * 刷新选中选择项
	 */
	private void refreshIconSelection(IconGroup iconGroup) {
		// Sets the selected state of the delete-all button, the per-icon delete markers and the
		// per-icon drag answer markers to match one icon group. Precondition: the group's icon
		// list is non-null and holds at least one entry. The second branch reads icon 0, and the
		// loop below reads the list with no further checks. Every id used here must exist in the
		// current content view, because each lookup result is used straight away.
		List<Icon> icons = iconGroup.getIcons();
		// Delete-all is selected as soon as there is a second icon, whatever the audio state. With
		// exactly one icon, it is selected only when that icon carries a recorded voice. Example:
		// 3 icons give selected; 1 icon with no voice gives not selected.
		if (icons != null && iconGroup.getIcons().size() > 1) {//有多于1个图标时：选中删除全部
			// Multi-icon case. The audio check below is skipped, so icon 0's voice plays no part
			// here.
			findViewById(R.id.delete_all_id).setSelected(true);
		} else if (iconGroup.getIcons().get(0).getVoice() != null && iconGroup.getIcons().get(0).getVoice().getSrcPath() != null && iconGroup.getIcons().get(0).getVoice().getSrcPath().length() > 0) {//有已存在的音频时
			// Single-icon case. A voice object alone is not enough: its source path must be
			// non-null and non-empty. A voice whose path is empty leaves delete-all unselected.
			findViewById(R.id.delete_all_id).setSelected(true);
		} else {
			// Reached with exactly one icon and no usable voice, so delete-all has nothing to
			// remove.
			findViewById(R.id.delete_all_id).setSelected(false);
		}
		// Clear every per-icon delete marker before the loop turns on the ones in use. The order
		// matters because the same views serve every group. Without this reset, a previous group
		// with more icons would leave its extra markers selected. Example: a 5-icon group followed
		// by a 3-icon group clears markers 1 to 99, then selects only 1 and 2, so 3 and 4 end up
		// cleared. There is no marker 0, because the first icon has no individual delete marker.
		findViewById(R.id.delete_object_id1).setSelected(false);
		findViewById(R.id.delete_object_id2).setSelected(false);
		findViewById(R.id.delete_object_id3).setSelected(false);
		findViewById(R.id.delete_object_id4).setSelected(false);
		findViewById(R.id.delete_object_id5).setSelected(false);
		findViewById(R.id.delete_object_id6).setSelected(false);
		findViewById(R.id.delete_object_id7).setSelected(false);
		findViewById(R.id.delete_object_id8).setSelected(false);
		findViewById(R.id.delete_object_id9).setSelected(false);
		findViewById(R.id.delete_object_id10).setSelected(false);
		findViewById(R.id.delete_object_id11).setSelected(false);
		findViewById(R.id.delete_object_id12).setSelected(false);
		findViewById(R.id.delete_object_id13).setSelected(false);
		findViewById(R.id.delete_object_id14).setSelected(false);
		findViewById(R.id.delete_object_id15).setSelected(false);
		findViewById(R.id.delete_object_id16).setSelected(false);
		findViewById(R.id.delete_object_id17).setSelected(false);
		findViewById(R.id.delete_object_id18).setSelected(false);
		findViewById(R.id.delete_object_id19).setSelected(false);
		findViewById(R.id.delete_object_id20).setSelected(false);
		findViewById(R.id.delete_object_id21).setSelected(false);
		findViewById(R.id.delete_object_id22).setSelected(false);
		findViewById(R.id.delete_object_id23).setSelected(false);
		findViewById(R.id.delete_object_id24).setSelected(false);
		findViewById(R.id.delete_object_id25).setSelected(false);
		findViewById(R.id.delete_object_id26).setSelected(false);
		findViewById(R.id.delete_object_id27).setSelected(false);
		findViewById(R.id.delete_object_id28).setSelected(false);
		findViewById(R.id.delete_object_id29).setSelected(false);
		findViewById(R.id.delete_object_id30).setSelected(false);
		findViewById(R.id.delete_object_id31).setSelected(false);
		findViewById(R.id.delete_object_id32).setSelected(false);
		findViewById(R.id.delete_object_id33).setSelected(false);
		findViewById(R.id.delete_object_id34).setSelected(false);
		findViewById(R.id.delete_object_id35).setSelected(false);
		findViewById(R.id.delete_object_id36).setSelected(false);
		findViewById(R.id.delete_object_id37).setSelected(false);
		findViewById(R.id.delete_object_id38).setSelected(false);
		findViewById(R.id.delete_object_id39).setSelected(false);
		findViewById(R.id.delete_object_id40).setSelected(false);
		findViewById(R.id.delete_object_id41).setSelected(false);
		findViewById(R.id.delete_object_id42).setSelected(false);
		findViewById(R.id.delete_object_id43).setSelected(false);
		findViewById(R.id.delete_object_id44).setSelected(false);
		findViewById(R.id.delete_object_id45).setSelected(false);
		findViewById(R.id.delete_object_id46).setSelected(false);
		findViewById(R.id.delete_object_id47).setSelected(false);
		findViewById(R.id.delete_object_id48).setSelected(false);
		findViewById(R.id.delete_object_id49).setSelected(false);
		findViewById(R.id.delete_object_id50).setSelected(false);
		findViewById(R.id.delete_object_id51).setSelected(false);
		findViewById(R.id.delete_object_id52).setSelected(false);
		findViewById(R.id.delete_object_id53).setSelected(false);
		findViewById(R.id.delete_object_id54).setSelected(false);
		findViewById(R.id.delete_object_id55).setSelected(false);
		findViewById(R.id.delete_object_id56).setSelected(false);
		findViewById(R.id.delete_object_id57).setSelected(false);
		findViewById(R.id.delete_object_id58).setSelected(false);
		findViewById(R.id.delete_object_id59).setSelected(false);
		findViewById(R.id.delete_object_id60).setSelected(false);
		findViewById(R.id.delete_object_id61).setSelected(false);
		findViewById(R.id.delete_object_id62).setSelected(false);
		findViewById(R.id.delete_object_id63).setSelected(false);
		findViewById(R.id.delete_object_id64).setSelected(false);
		findViewById(R.id.delete_object_id65).setSelected(false);
		findViewById(R.id.delete_object_id66).setSelected(false);
		findViewById(R.id.delete_object_id67).setSelected(false);
		findViewById(R.id.delete_object_id68).setSelected(false);
		findViewById(R.id.delete_object_id69).setSelected(false);
		findViewById(R.id.delete_object_id70).setSelected(false);
		findViewById(R.id.delete_object_id71).setSelected(false);
		findViewById(R.id.delete_object_id72).setSelected(false);
		findViewById(R.id.delete_object_id73).setSelected(false);
		findViewById(R.id.delete_object_id74).setSelected(false);
		findViewById(R.id.delete_object_id75).setSelected(false);
		findViewById(R.id.delete_object_id76).setSelected(false);
		findViewById(R.id.delete_object_id77).setSelected(false);
		findViewById(R.id.delete_object_id78).setSelected(false);
		findViewById(R.id.delete_object_id79).setSelected(false);
		findViewById(R.id.delete_object_id80).setSelected(false);
		findViewById(R.id.delete_object_id81).setSelected(false);
		findViewById(R.id.delete_object_id82).setSelected(false);
		findViewById(R.id.delete_object_id83).setSelected(false);
		findViewById(R.id.delete_object_id84).setSelected(false);
		findViewById(R.id.delete_object_id85).setSelected(false);
		findViewById(R.id.delete_object_id86).setSelected(false);
		findViewById(R.id.delete_object_id87).setSelected(false);
		findViewById(R.id.delete_object_id88).setSelected(false);
		findViewById(R.id.delete_object_id89).setSelected(false);
		findViewById(R.id.delete_object_id90).setSelected(false);
		findViewById(R.id.delete_object_id91).setSelected(false);
		findViewById(R.id.delete_object_id92).setSelected(false);
		findViewById(R.id.delete_object_id93).setSelected(false);
		findViewById(R.id.delete_object_id94).setSelected(false);
		findViewById(R.id.delete_object_id95).setSelected(false);
		findViewById(R.id.delete_object_id96).setSelected(false);
		findViewById(R.id.delete_object_id97).setSelected(false);
		findViewById(R.id.delete_object_id98).setSelected(false);
		findViewById(R.id.delete_object_id99).setSelected(false);
		// The same reset for the drag answer markers 1 to 99. Marker 0 is left out because the
		// loop always assigns it from icon 0, which the precondition guarantees exists. Unlike the
		// delete markers, drag markers take the icon's value rather than simply being turned on.
		findViewById(R.id.drag_right_key1).setSelected(false);
		findViewById(R.id.drag_right_key2).setSelected(false);
		findViewById(R.id.drag_right_key3).setSelected(false);
		findViewById(R.id.drag_right_key4).setSelected(false);
		findViewById(R.id.drag_right_key5).setSelected(false);
		findViewById(R.id.drag_right_key6).setSelected(false);
		findViewById(R.id.drag_right_key7).setSelected(false);
		findViewById(R.id.drag_right_key8).setSelected(false);
		findViewById(R.id.drag_right_key9).setSelected(false);
		findViewById(R.id.drag_right_key10).setSelected(false);
		findViewById(R.id.drag_right_key11).setSelected(false);
		findViewById(R.id.drag_right_key12).setSelected(false);
		findViewById(R.id.drag_right_key13).setSelected(false);
		findViewById(R.id.drag_right_key14).setSelected(false);
		findViewById(R.id.drag_right_key15).setSelected(false);
		findViewById(R.id.drag_right_key16).setSelected(false);
		findViewById(R.id.drag_right_key17).setSelected(false);
		findViewById(R.id.drag_right_key18).setSelected(false);
		findViewById(R.id.drag_right_key19).setSelected(false);
		findViewById(R.id.drag_right_key20).setSelected(false);
		findViewById(R.id.drag_right_key21).setSelected(false);
		findViewById(R.id.drag_right_key22).setSelected(false);
		findViewById(R.id.drag_right_key23).setSelected(false);
		findViewById(R.id.drag_right_key24).setSelected(false);
		findViewById(R.id.drag_right_key25).setSelected(false);
		findViewById(R.id.drag_right_key26).setSelected(false);
		findViewById(R.id.drag_right_key27).setSelected(false);
		findViewById(R.id.drag_right_key28).setSelected(false);
		findViewById(R.id.drag_right_key29).setSelected(false);
		findViewById(R.id.drag_right_key30).setSelected(false);
		findViewById(R.id.drag_right_key31).setSelected(false);
		findViewById(R.id.drag_right_key32).setSelected(false);
		findViewById(R.id.drag_right_key33).setSelected(false);
		findViewById(R.id.drag_right_key34).setSelected(false);
		findViewById(R.id.drag_right_key35).setSelected(false);
		findViewById(R.id.drag_right_key36).setSelected(false);
		findViewById(R.id.drag_right_key37).setSelected(false);
		findViewById(R.id.drag_right_key38).setSelected(false);
		findViewById(R.id.drag_right_key39).setSelected(false);
		findViewById(R.id.drag_right_key40).setSelected(false);
		findViewById(R.id.drag_right_key41).setSelected(false);
		findViewById(R.id.drag_right_key42).setSelected(false);
		findViewById(R.id.drag_right_key43).setSelected(false);
		findViewById(R.id.drag_right_key44).setSelected(false);
		findViewById(R.id.drag_right_key45).setSelected(false);
		findViewById(R.id.drag_right_key46).setSelected(false);
		findViewById(R.id.drag_right_key47).setSelected(false);
		findViewById(R.id.drag_right_key48).setSelected(false);
		findViewById(R.id.drag_right_key49).setSelected(false);
		findViewById(R.id.drag_right_key50).setSelected(false);
		findViewById(R.id.drag_right_key51).setSelected(false);
		findViewById(R.id.drag_right_key52).setSelected(false);
		findViewById(R.id.drag_right_key53).setSelected(false);
		findViewById(R.id.drag_right_key54).setSelected(false);
		findViewById(R.id.drag_right_key55).setSelected(false);
		findViewById(R.id.drag_right_key56).setSelected(false);
		findViewById(R.id.drag_right_key57).setSelected(false);
		findViewById(R.id.drag_right_key58).setSelected(false);
		findViewById(R.id.drag_right_key59).setSelected(false);
		findViewById(R.id.drag_right_key60).setSelected(false);
		findViewById(R.id.drag_right_key61).setSelected(false);
		findViewById(R.id.drag_right_key62).setSelected(false);
		findViewById(R.id.drag_right_key63).setSelected(false);
		findViewById(R.id.drag_right_key64).setSelected(false);
		findViewById(R.id.drag_right_key65).setSelected(false);
		findViewById(R.id.drag_right_key66).setSelected(false);
		findViewById(R.id.drag_right_key67).setSelected(false);
		findViewById(R.id.drag_right_key68).setSelected(false);
		findViewById(R.id.drag_right_key69).setSelected(false);
		findViewById(R.id.drag_right_key70).setSelected(false);
		findViewById(R.id.drag_right_key71).setSelected(false);
		findViewById(R.id.drag_right_key72).setSelected(false);
		findViewById(R.id.drag_right_key73).setSelected(false);
		findViewById(R.id.drag_right_key74).setSelected(false);
		findViewById(R.id.drag_right_key75).setSelected(false);
		findViewById(R.id.drag_right_key76).setSelected(false);
		findViewById(R.id.drag_right_key77).setSelected(false);
		findViewById(R.id.drag_right_key78).setSelected(false);
		findViewById(R.id.drag_right_key79).setSelected(false);
		findViewById(R.id.drag_right_key80).setSelected(false);
		findViewById(R.id.drag_right_key81).setSelected(false);
		findViewById(R.id.drag_right_key82).setSelected(false);
		findViewById(R.id.drag_right_key83).setSelected(false);
		findViewById(R.id.drag_right_key84).setSelected(false);
		findViewById(R.id.drag_right_key85).setSelected(false);
		findViewById(R.id.drag_right_key86).setSelected(false);
		findViewById(R.id.drag_right_key87).setSelected(false);
		findViewById(R.id.drag_right_key88).setSelected(false);
		findViewById(R.id.drag_right_key89).setSelected(false);
		findViewById(R.id.drag_right_key90).setSelected(false);
		findViewById(R.id.drag_right_key91).setSelected(false);
		findViewById(R.id.drag_right_key92).setSelected(false);
		findViewById(R.id.drag_right_key93).setSelected(false);
		findViewById(R.id.drag_right_key94).setSelected(false);
		findViewById(R.id.drag_right_key95).setSelected(false);
		findViewById(R.id.drag_right_key96).setSelected(false);
		findViewById(R.id.drag_right_key97).setSelected(false);
		findViewById(R.id.drag_right_key98).setSelected(false);
		findViewById(R.id.drag_right_key99).setSelected(false);
		// Maps icon index i to view suffix i. Only indices 0 to 99 have views. Icons at index 100
		// or above fall through every branch and are not shown, with no error. Example: 4 icons
		// select delete markers 1, 2 and 3 and set drag markers 0 to 3 from each icon's
		// getDragFlopAnswer. Supporting a higher index needs both a reset line above and a branch
		// here.
		for (int i = 0; i < iconGroup.getIcons().size(); i++) {
			if (i == 0) {
				// Index 0 gets only a drag marker. Its value may be true or false, and it
				// overwrites whatever the marker held from the previous group, so this line does
				// the work that the reset block does for the other markers.
				findViewById(R.id.drag_right_key0).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 1) {
				// Every icon after the first gets its delete marker turned on. The number of
				// selected delete markers is therefore always one less than the icon count, capped
				// at 99.
				findViewById(R.id.delete_object_id1).setSelected(true);
				// The drag marker mirrors the icon's own flag rather than being forced on. A
				// cleared drag marker can therefore mean either that the flag is false or that no
				// icon sits at this index.
				findViewById(R.id.drag_right_key1).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 2) {
				findViewById(R.id.delete_object_id2).setSelected(true);
				findViewById(R.id.drag_right_key2).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 3) {
				findViewById(R.id.delete_object_id3).setSelected(true);
				findViewById(R.id.drag_right_key3).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 4) {
				findViewById(R.id.delete_object_id4).setSelected(true);
				findViewById(R.id.drag_right_key4).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 5) {
				findViewById(R.id.delete_object_id5).setSelected(true);
				findViewById(R.id.drag_right_key5).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 6) {
				findViewById(R.id.delete_object_id6).setSelected(true);
				findViewById(R.id.drag_right_key6).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 7) {
				findViewById(R.id.delete_object_id7).setSelected(true);
				findViewById(R.id.drag_right_key7).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 8) {
				findViewById(R.id.delete_object_id8).setSelected(true);
				findViewById(R.id.drag_right_key8).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 9) {
				findViewById(R.id.delete_object_id9).setSelected(true);
				findViewById(R.id.drag_right_key9).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 10) {
				findViewById(R.id.delete_object_id10).setSelected(true);
				findViewById(R.id.drag_right_key10).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 11) {
				findViewById(R.id.delete_object_id11).setSelected(true);
				findViewById(R.id.drag_right_key11).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 12) {
				findViewById(R.id.delete_object_id12).setSelected(true);
				findViewById(R.id.drag_right_key12).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 13) {
				findViewById(R.id.delete_object_id13).setSelected(true);
				findViewById(R.id.drag_right_key13).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 14) {
				findViewById(R.id.delete_object_id14).setSelected(true);
				findViewById(R.id.drag_right_key14).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 15) {
				findViewById(R.id.delete_object_id15).setSelected(true);
				findViewById(R.id.drag_right_key15).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 16) {
				findViewById(R.id.delete_object_id16).setSelected(true);
				findViewById(R.id.drag_right_key16).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 17) {
				findViewById(R.id.delete_object_id17).setSelected(true);
				findViewById(R.id.drag_right_key17).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 18) {
				findViewById(R.id.delete_object_id18).setSelected(true);
				findViewById(R.id.drag_right_key18).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 19) {
				findViewById(R.id.delete_object_id19).setSelected(true);
				findViewById(R.id.drag_right_key19).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 20) {
				findViewById(R.id.delete_object_id20).setSelected(true);
				findViewById(R.id.drag_right_key20).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 21) {
				findViewById(R.id.delete_object_id21).setSelected(true);
				findViewById(R.id.drag_right_key21).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 22) {
				findViewById(R.id.delete_object_id22).setSelected(true);
				findViewById(R.id.drag_right_key22).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 23) {
				findViewById(R.id.delete_object_id23).setSelected(true);
				findViewById(R.id.drag_right_key23).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 24) {
				findViewById(R.id.delete_object_id24).setSelected(true);
				findViewById(R.id.drag_right_key24).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 25) {
				findViewById(R.id.delete_object_id25).setSelected(true);
				findViewById(R.id.drag_right_key25).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 26) {
				findViewById(R.id.delete_object_id26).setSelected(true);
				findViewById(R.id.drag_right_key26).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 27) {
				findViewById(R.id.delete_object_id27).setSelected(true);
				findViewById(R.id.drag_right_key27).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 28) {
				findViewById(R.id.delete_object_id28).setSelected(true);
				findViewById(R.id.drag_right_key28).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 29) {
				findViewById(R.id.delete_object_id29).setSelected(true);
				findViewById(R.id.drag_right_key29).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 30) {
				findViewById(R.id.delete_object_id30).setSelected(true);
				findViewById(R.id.drag_right_key30).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 31) {
				findViewById(R.id.delete_object_id31).setSelected(true);
				findViewById(R.id.drag_right_key31).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 32) {
				findViewById(R.id.delete_object_id32).setSelected(true);
				findViewById(R.id.drag_right_key32).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 33) {
				findViewById(R.id.delete_object_id33).setSelected(true);
				findViewById(R.id.drag_right_key33).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 34) {
				findViewById(R.id.delete_object_id34).setSelected(true);
				findViewById(R.id.drag_right_key34).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 35) {
				findViewById(R.id.delete_object_id35).setSelected(true);
				findViewById(R.id.drag_right_key35).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 36) {
				findViewById(R.id.delete_object_id36).setSelected(true);
				findViewById(R.id.drag_right_key36).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 37) {
				findViewById(R.id.delete_object_id37).setSelected(true);
				findViewById(R.id.drag_right_key37).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 38) {
				findViewById(R.id.delete_object_id38).setSelected(true);
				findViewById(R.id.drag_right_key38).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 39) {
				findViewById(R.id.delete_object_id39).setSelected(true);
				findViewById(R.id.drag_right_key39).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 40) {
				findViewById(R.id.delete_object_id40).setSelected(true);
				findViewById(R.id.drag_right_key40).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 41) {
				findViewById(R.id.delete_object_id41).setSelected(true);
				findViewById(R.id.drag_right_key41).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 42) {
				findViewById(R.id.delete_object_id42).setSelected(true);
				findViewById(R.id.drag_right_key42).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 43) {
				findViewById(R.id.delete_object_id43).setSelected(true);
				findViewById(R.id.drag_right_key43).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 44) {
				findViewById(R.id.delete_object_id44).setSelected(true);
				findViewById(R.id.drag_right_key44).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 45) {
				findViewById(R.id.delete_object_id45).setSelected(true);
				findViewById(R.id.drag_right_key45).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 46) {
				findViewById(R.id.delete_object_id46).setSelected(true);
				findViewById(R.id.drag_right_key46).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 47) {
				findViewById(R.id.delete_object_id47).setSelected(true);
				findViewById(R.id.drag_right_key47).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 48) {
				findViewById(R.id.delete_object_id48).setSelected(true);
				findViewById(R.id.drag_right_key48).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 49) {
				findViewById(R.id.delete_object_id49).setSelected(true);
				findViewById(R.id.drag_right_key49).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 50) {
				findViewById(R.id.delete_object_id50).setSelected(true);
				findViewById(R.id.drag_right_key50).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 51) {
				findViewById(R.id.delete_object_id51).setSelected(true);
				findViewById(R.id.drag_right_key51).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 52) {
				findViewById(R.id.delete_object_id52).setSelected(true);
				findViewById(R.id.drag_right_key52).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 53) {
				findViewById(R.id.delete_object_id53).setSelected(true);
				findViewById(R.id.drag_right_key53).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 54) {
				findViewById(R.id.delete_object_id54).setSelected(true);
				findViewById(R.id.drag_right_key54).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 55) {
				findViewById(R.id.delete_object_id55).setSelected(true);
				findViewById(R.id.drag_right_key55).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 56) {
				findViewById(R.id.delete_object_id56).setSelected(true);
				findViewById(R.id.drag_right_key56).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 57) {
				findViewById(R.id.delete_object_id57).setSelected(true);
				findViewById(R.id.drag_right_key57).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 58) {
				findViewById(R.id.delete_object_id58).setSelected(true);
				findViewById(R.id.drag_right_key58).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 59) {
				findViewById(R.id.delete_object_id59).setSelected(true);
				findViewById(R.id.drag_right_key59).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 60) {
				findViewById(R.id.delete_object_id60).setSelected(true);
				findViewById(R.id.drag_right_key60).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 61) {
				findViewById(R.id.delete_object_id61).setSelected(true);
				findViewById(R.id.drag_right_key61).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 62) {
				findViewById(R.id.delete_object_id62).setSelected(true);
				findViewById(R.id.drag_right_key62).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 63) {
				findViewById(R.id.delete_object_id63).setSelected(true);
				findViewById(R.id.drag_right_key63).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 64) {
				findViewById(R.id.delete_object_id64).setSelected(true);
				findViewById(R.id.drag_right_key64).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 65) {
				findViewById(R.id.delete_object_id65).setSelected(true);
				findViewById(R.id.drag_right_key65).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 66) {
				findViewById(R.id.delete_object_id66).setSelected(true);
				findViewById(R.id.drag_right_key66).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 67) {
				findViewById(R.id.delete_object_id67).setSelected(true);
				findViewById(R.id.drag_right_key67).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 68) {
				findViewById(R.id.delete_object_id68).setSelected(true);
				findViewById(R.id.drag_right_key68).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 69) {
				findViewById(R.id.delete_object_id69).setSelected(true);
				findViewById(R.id.drag_right_key69).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 70) {
				findViewById(R.id.delete_object_id70).setSelected(true);
				findViewById(R.id.drag_right_key70).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 71) {
				findViewById(R.id.delete_object_id71).setSelected(true);
				findViewById(R.id.drag_right_key71).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 72) {
				findViewById(R.id.delete_object_id72).setSelected(true);
				findViewById(R.id.drag_right_key72).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 73) {
				findViewById(R.id.delete_object_id73).setSelected(true);
				findViewById(R.id.drag_right_key73).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 74) {
				findViewById(R.id.delete_object_id74).setSelected(true);
				findViewById(R.id.drag_right_key74).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 75) {
				findViewById(R.id.delete_object_id75).setSelected(true);
				findViewById(R.id.drag_right_key75).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 76) {
				findViewById(R.id.delete_object_id76).setSelected(true);
				findViewById(R.id.drag_right_key76).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 77) {
				findViewById(R.id.delete_object_id77).setSelected(true);
				findViewById(R.id.drag_right_key77).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 78) {
				findViewById(R.id.delete_object_id78).setSelected(true);
				findViewById(R.id.drag_right_key78).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 79) {
				findViewById(R.id.delete_object_id79).setSelected(true);
				findViewById(R.id.drag_right_key79).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 80) {
				findViewById(R.id.delete_object_id80).setSelected(true);
				findViewById(R.id.drag_right_key80).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 81) {
				findViewById(R.id.delete_object_id81).setSelected(true);
				findViewById(R.id.drag_right_key81).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 82) {
				findViewById(R.id.delete_object_id82).setSelected(true);
				findViewById(R.id.drag_right_key82).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 83) {
				findViewById(R.id.delete_object_id83).setSelected(true);
				findViewById(R.id.drag_right_key83).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 84) {
				findViewById(R.id.delete_object_id84).setSelected(true);
				findViewById(R.id.drag_right_key84).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 85) {
				findViewById(R.id.delete_object_id85).setSelected(true);
				findViewById(R.id.drag_right_key85).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 86) {
				findViewById(R.id.delete_object_id86).setSelected(true);
				findViewById(R.id.drag_right_key86).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 87) {
				findViewById(R.id.delete_object_id87).setSelected(true);
				findViewById(R.id.drag_right_key87).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 88) {
				findViewById(R.id.delete_object_id88).setSelected(true);
				findViewById(R.id.drag_right_key88).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 89) {
				findViewById(R.id.delete_object_id89).setSelected(true);
				findViewById(R.id.drag_right_key89).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 90) {
				findViewById(R.id.delete_object_id90).setSelected(true);
				findViewById(R.id.drag_right_key90).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 91) {
				findViewById(R.id.delete_object_id91).setSelected(true);
				findViewById(R.id.drag_right_key91).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 92) {
				findViewById(R.id.delete_object_id92).setSelected(true);
				findViewById(R.id.drag_right_key92).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 93) {
				findViewById(R.id.delete_object_id93).setSelected(true);
				findViewById(R.id.drag_right_key93).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 94) {
				findViewById(R.id.delete_object_id94).setSelected(true);
				findViewById(R.id.drag_right_key94).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 95) {
				findViewById(R.id.delete_object_id95).setSelected(true);
				findViewById(R.id.drag_right_key95).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 96) {
				findViewById(R.id.delete_object_id96).setSelected(true);
				findViewById(R.id.drag_right_key96).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 97) {
				findViewById(R.id.delete_object_id97).setSelected(true);
				findViewById(R.id.drag_right_key97).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 98) {
				findViewById(R.id.delete_object_id98).setSelected(true);
				findViewById(R.id.drag_right_key98).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 99) {
				// Last mapped index. The two reset blocks above stop at the same number, so the
				// reset range and the branch range stay aligned. Extending one without the other
				// would leave markers either never cleared or never set.
				findViewById(R.id.delete_object_id99).setSelected(true);
				findViewById(R.id.drag_right_key99).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			}
		}
	}

    PopupWindow popupWindow;
    private PopupWindow intervalDurationPopup;

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    private void showMp3Icon(final Icon icon) {
        // Clearing first means only one mp3 view is ever shown. Calling again replaces it.
        mp3FrameLayout.removeAllViews();

        // Scene coordinates are scaled to view pixels and truncated. For example, x 200 with
        // fitScale 0.5 gives 100.
        int x = (int) (icon.getX() * fitScale);
        int y = (int) (icon.getY() * fitScale);
        int x1 = (int) (icon.getX1() * fitScale);
        int y1 = (int) (icon.getY1() * fitScale);

        View inflate = View.inflate(this, R.layout.item_mp3_icon_problem_making, null);
        View container = inflate.findViewById(R.id.container);
        ImageView ivPlayer = inflate.findViewById(R.id.player);
        TextView mp3TimeId = inflate.findViewById(R.id.time_id);
        final LinearLayout linearLayout = inflate.findViewById(R.id.lin_id);
        ImageView colorMp3Id = inflate.findViewById(R.id.color_mp3_id);
        ImageView playbackStatusId = inflate.findViewById(R.id.playback_status_id);
        MusicSpectrumBar spectrumBar = inflate.findViewById(R.id.bar_id);
        // Returning true consumes every touch, so the bar's own touch handling never runs.
        spectrumBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("ACETEST", "监听");
                return true;
            }
        });

        ViewGroup.LayoutParams layoutParams = playbackStatusId.getLayoutParams();
        ViewGroup.LayoutParams layoutParams1 = spectrumBar.getLayoutParams();

        // Height 100 gives a 60 by 60 status icon and a spectrum 40 high.
        int heightall = y1 - y;
        layoutParams.width = (int) ((double) heightall * 0.6);
        layoutParams.height = (int) ((double) heightall * 0.6);
        layoutParams1.height = (int) (0.4 * (double) heightall);//计算频谱高度占总高的0.4

        container.setVisibility(View.VISIBLE);
        // mp3Type 1 shows the coloured spectrum. getMp3Colour must be a string Color.parseColor
        // accepts, such as "#FF0000", or it throws.
        if (icon.getMp3Type() == 1) {
            linearLayout.setVisibility(View.VISIBLE);
            ivPlayer.setVisibility(View.GONE);
            colorMp3Id.setBackgroundColor(Color.parseColor(icon.getMp3Colour()));
        } else {
            // Other types show the replacement image when its path is non-empty, and otherwise
            // fall back to the spectrum layout.
            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                linearLayout.setVisibility(View.GONE);
                ivPlayer.setVisibility(View.VISIBLE);
                Glide.with(this).load(icon.getReplacementImage().getSrcPath()).apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(42)))
                        .into(ivPlayer);

            } else {
                linearLayout.setVisibility(View.VISIBLE);
                ivPlayer.setVisibility(View.GONE);
            }
        }

        String duration = "";
        // Any failure reading the duration is swallowed. duration then stays "" and the time shown
        // is 0.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(icon.getVoice().getSrcPath());
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();

            // 先检查 duration 是否为空或无效
            if (!TextUtils.isEmpty(duration)) {
                long durationInMillis = Long.parseLong(duration); // 转换为长整型
            }
        } catch (Exception e) {

        }
        // The metadata duration is in milliseconds and the remainder is dropped. For example,
        // "83500" gives 83 seconds.
        int time = 0;
        if (!TextUtils.isEmpty(duration)) {
            time = (int) (Long.parseLong(duration) / 1000);
        }
        String mp3Time = "";
        // The minute and second parts are each omitted when their string is "0". Minutes take a
        // single prime and a space, and seconds a double prime.
        if (!DurationUtils.getMinutesPart(time).equals("0")) {
            mp3Time = DurationUtils.getMinutesPart(time) + "' ";
        }

        if (!DurationUtils.getSecondsPart(time).equals("0")) {
            mp3Time = mp3Time + DurationUtils.getSecondsPart(time) + "''";
        }
        mp3TimeId.setText(mp3Time);
        // The size matches the icon's scaled rectangle. applyLayoutParams then places it at (x,
        // y).
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(x1 - x, heightall);
        inflate.setLayoutParams(layoutParams2);

        // A null listener still marks the view clickable, so taps land here instead of reaching
        // views beneath.
        inflate.setOnClickListener(null);
        mp3FrameLayout.addView(inflate);
        container.setOnClickListener(null);

        applyLayoutParams(inflate, new ClickSceneView.ClickRect(x, y, x1 - x, heightall));
    }

    /**
     * The adapter, layout manager and touch helper are built only once. Later calls do nothing.
     */
    private void initGroupAdapter() {
        if (groupAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mRecycleView.setLayoutManager(linearLayoutManager);
            groupAdapter = new ChildStoryGroupAdapter(this, scene, scene.getIconGroups(), selectedGroupIndex, this, this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                @Override
                public void onGroupLongClick(int position, IconGroup group, RecyclerView.ViewHolder holder) {
                    // A long press in edit mode hides the function panels, relabels the right
                    // button and stops any playing video.
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        showIconGroupEditPanel();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }
                    if (!hasNonContiguousSelection()) {
                        // 纯连续选择 或 单选，允许整体拖动
                        itemTouchHelper.startDrag(holder);
                    }


                }
            });
            // Rows are refreshed according to whether the scene is ordered.
            groupAdapter.refreshAll(scene.isOrder());
            groupAdapter.setAnswerSelectListener(new ChildStoryGroupAdapter.OnAnswerSelectListener() {

                @Override
                public void onAnswerSelected(IconGroup iconGroup, int y) {
                    // A DragPianoIcon group is only accepted when its drag-click group equals
                    // endIndex. A DragClickRightIcon group below must equal startIndex.
                    if (dragDialog != null && dragDialog.isShowing() && iconGroup != null && iconGroup.getIcons() != null && iconGroup.getIcons().get(0).getIconType().equals(IconType.DragPianoIcon)&&endIndex==iconGroup.getIcons().get(0).getDragClickIconGroup()) {
                        iconGroup.setLeftNumber(y);
                        dragDialog.addGroup(iconGroup);
                    }
                    if (pitSelector != null && pitSelector.isShowing() && iconGroup != null && iconGroup.getIcons() != null && iconGroup.getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)&&startIndex==iconGroup.getIcons().get(0).getDragClickIconGroup()) {
                        pitSelector.onIconSelected(iconGroup, y);
                    }
                    if (iconDialog != null && iconDialog.isShowing() && (iconGroup != null && iconGroup.getIcons() != null && iconGroup.getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon) || iconGroup != null && iconGroup.getIcons() != null && iconGroup.getIcons().get(0).getIconType().equals(IconType.Gopher))) {
                        iconGroup.setLeftNumber(y);
                        iconDialog.addIconGroup(iconGroup, y);
                    }
                    if (associateObjectPopup != null && associateObjectPopup.isShowing() && iconGroup != null && iconGroup.getIcons() != null && iconGroup.getIcons().get(0).getIconType().equals(IconType.Gopher)) {
                        iconGroup.setLeftNumber(y);
                        associateObjectPopup.addGroup(iconGroup);
                    }
                    if (answerDialog != null && answerDialog.isShowing()) {
                        answerDialog.addAnswer(iconGroup, y);
                    }
                }
            });
            mRecycleView.setItemAnimator(new DefaultItemAnimator());
            mRecycleView.setAdapter(groupAdapter);
            ChildStoryIconItemTouchCallback callback = new ChildStoryIconItemTouchCallback(groupAdapter,
                    new ChildStoryIconItemTouchCallback.OnIconMoveListener() {

                        @Override
                        public void onIconMoved(int fromPosition, int fromX, int fromY, int adapterPosition) {
                            LogUtils.log("开始修改元素顺序");
                            // single is true when the dragged row is not one of the selected rows.
                            boolean single = true;
                            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                if (groupAdapter.getSelectedPositions().get(i) == adapterPosition) {
                                    single = false;
                                }
                            }
                            // This is a copy of iconGroups, so it can be rebuilt before the
                            // adapter and presenter get the new order.
                            List<IconGroup> adapterData = new ArrayList<>();
                            for (int i = 0; i < iconGroups.size(); i++) {
                                adapterData.add(iconGroups.get(i));
                            }
                            if (single) {
                                if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                                    int tt = 1;

                                    List<Integer> selectedPositions = new ArrayList<>();
                                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                        // Selected positions are one above their index in
                                        // iconGroups, and each removal shifts later items down by
                                        // one, so tt grows per step. This needs the positions in
                                        // ascending order. For example, [2,3,5] removes indexes 1,
                                        // 1 and 2 of the copy, which are the original 1, 2 and 4.
                                        adapterData.remove(groupAdapter.getSelectedPositions().get(i) - tt);
                                        tt = tt + 1;
                                    }
                                    tt = 1;

                                    boolean end = false;
                                    // In the non-end branches the block is walked from its last
                                    // group back to its first, and each group is inserted at the
                                    // same index. For the contiguous block that dragging requires,
                                    // this keeps the original order.
                                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                        if (adapterPosition > fromPosition) {
                                            if (!end) {
                                                // Once the target lies past what remains of the
                                                // list, end stays true and the rest of the block is
                                                // appended instead of inserted.
                                                if (adapterPosition - groupAdapter.getSelectedPositions().size() >= adapterData.size()) {
                                                    end = true;
                                                }
                                            }

                                            if (end) {
                                                adapterData.add(iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - tt));
                                                tt = tt + 1;
                                                selectedPositions.add(adapterData.size());
                                            } else {
                                                if (adapterPosition > groupAdapter.getSelectedPositions().size()) {
                                                    adapterData.add(adapterPosition - groupAdapter.getSelectedPositions().size(), iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - tt));
                                                    selectedPositions.add(adapterPosition - groupAdapter.getSelectedPositions().size() + tt);
                                                    tt = tt + 1;
                                                }
                                            }
                                        } else {
                                            adapterData.add(fromPosition - 1, iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - tt));
                                            tt = tt + 1;
                                            selectedPositions.add(fromPosition + i);
                                        }
                                    }

                                    // The old selection is cleared first, then replaced by the
                                    // block's new positions.
                                    groupAdapter.clearSelection();
                                    groupAdapter.setHighlightAll(true);
                                    groupAdapter.setSelectedPositions(selectedPositions);
                                    groupAdapter.setData(adapterData);
                                    groupAdapter.resetRightOrder();
                                    groupAdapter.notifyDataSetChanged();
                                    presenter.setGroupList(story, scene, adapterData);
                                    // iconGroups is refilled in place rather than reassigned, so
                                    // it stays the same list object.
                                    iconGroups.clear();
                                    if (adapterData.size() > 0) {
                                        for (int i = 0; i < adapterData.size(); i++) {
                                            iconGroups.add(adapterData.get(i));
                                        }
                                    }
                                } else {
                                    // With no selection, the scene's own list is taken as the
                                    // order to show and save.
                                    groupAdapter.setData(scene.getIconGroups());
                                    groupAdapter.resetRightOrder();
                                    groupAdapter.notifyDataSetChanged();
                                    presenter.setGroupList(story, scene, scene.getIconGroups());
                                }
                            } else {
                                // If the dragged row was part of the selection, the unmodified
                                // copy is shown and saved.
                                if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                                    groupAdapter.setData(adapterData);
                                    groupAdapter.resetRightOrder();
                                    groupAdapter.notifyDataSetChanged();
                                    presenter.setGroupList(story, scene, adapterData);
                                } else {
                                    groupAdapter.setData(scene.getIconGroups());
                                    groupAdapter.resetRightOrder();
                                    groupAdapter.notifyDataSetChanged();
                                    presenter.setGroupList(story, scene, scene.getIconGroups());
                                }

                            }
                        }
                    }
            );
            // Dragging only works after the helper is attached. onGroupLongClick relies on
            // itemTouchHelper being set here.
            itemTouchHelper = new ItemTouchHelper(callback);

            itemTouchHelper.attachToRecyclerView(mRecycleView);

        }
    }

    private void updateKeyboardControlBackground() {
        // The flag is read from the first icon of the currently selected group.
        Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
        if (icon.getIsKeyboardControl() == 0) {
            selectorKeyboardControl.setBackgroundResource(R.drawable.keyboard_type1_im);
        } else {
            selectorKeyboardControl.setBackgroundResource(R.drawable.keyboard_type0_im);
        }
    }

    /**
     * -1 shows the same drawable as 0. Other values must lie from 0 to drawableIds.length - 1, and
     * counts at or past the length leave the background unchanged.
     */
    private void setStarBackground(View view, int lightCount) {
        if (lightCount == -1) {
            view.setBackgroundResource(StarDrawables.clickTimesBackgrounds[0]);
        } else {
            if (lightCount < StarDrawables.clickTimesBackgrounds.length)
                view.setBackgroundResource(StarDrawables.clickTimesBackgrounds[lightCount]);
        }
    }

    /**
     * A scaled copy goes into both answerRects and the rectangle view's list, and the icon's own
     * RectIcon is not changed. The icon must carry a RectIcon.
     */
    private void addRectIcon(Icon icon) {
        if (answerRects == null) {
            answerRects = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();

        int x = (int) (icon.getX() * fitScale);
        int y = (int) (icon.getY() * fitScale);
        int x1 = (int) (icon.getX1() * fitScale);
        int y1 = (int) (icon.getY1() * fitScale);
        RectIcon newRectIcon = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
        answerRects.add(newRectIcon);
        selectRectangleImage.getRectList().add(newRectIcon);
    }

    /**
     * Only index 0, the scene itself, takes a corner style. Other indexes are ignored.
     */
    final void setFourCornersType(int y, FourCornersType fourCornersType) {
        if (isIndexZero(y)) {
            LogUtils.logDebug("开始添加图景四角控件");
            presenter.setSceneCornerStyle(story, scene, fourCornersType);
        }
    }

    /**
     * Index 0 targets the scene. A group with a single icon targets that icon, and any other group
     * targets the group.
     */
    final void setItemVoice(int y, String name, FourCornersType tips) {
        if (isIndexZero(y)) {
            LogUtils.logDebug("开始添加图景语音", name);
            presenter.setSceneCorner(story, scene, name, tips);
        } else {
            IconGroup iconGroup = iconGroupAt(y);
            if (hasSingleIcon(iconGroup)) {
                LogUtils.logDebug("开始添加Icon语音", name);
                Icon icon = firstIconOf(iconGroup);
                presenter.setIconCorner(story, scene, icon, name, tips);
            } else {
                LogUtils.logDebug("开始添加IconGroup语音", name);
                presenter.setGroupCorner(story, scene, iconGroup, name, tips);
            }
        }

    }

    /**
     * Tips are written through the session's temp data source and then saved. The last clicked
     * view's tip background is refreshed to match.
     */
    final void setItemTip(int y, String name) {
        if (isIndexZero(y)) {
            LogUtils.logDebug("开始添加图景提示", name);
            SessionManager.getInstance().getTempDataSource().setSceneTip(scene, name);
            saveScene();
        } else {
            LogUtils.logDebug("开始添加Icon组提示", name);
            IconGroup iconGroup = iconGroupAt(y);
            SessionManager.getInstance().getTempDataSource().setGroupTip(iconGroup, name);
            saveScene();
        }
        if (currentTargetView != null) {
            updateTipsBackground(currentTargetView, getTipVoice(y));
        }
    }

    /**
     * This follows the same scene, icon or group split as setItemVoice.
     */
    private void setItemText(int y, String name) {
        if (isIndexZero(y)) {
            LogUtils.logDebug("开始添加或修改Background文字，内容为", name);
            presenter.showSceneTip(story, scene, name);
        } else {
            IconGroup iconGroup = iconGroupAt(y);
            if (hasSingleIcon(iconGroup)) {
                LogUtils.logDebug("开始添加或修改Icon文字，内容为", name);
                Icon icon = firstIconOf(iconGroup);
                presenter.setIconName(story, scene, icon, name);
            } else {
                LogUtils.logDebug("开始添加或修改IconGroup文字，内容为", name);
                presenter.renameGroup(story, scene, iconGroup, name);
            }
        }

    }

    private void showItemName(int y) {
        String fileName = getNameAt(y);
        text.setText(fileName);

    }

    private void showItemContent(int y) {

        if (isIndexZero(y)) {
            showBackground(scene.getBackground());
        } else {
            IconGroup iconGroup = iconGroupAt(y);
            if (hasSingleIcon(iconGroup)) {
                showIconGroup3(iconGroup);
            } else {
                showIconGroup2(iconGroup);
            }
        }
    }

    /**
     * Playing video is released first so it stops before the next item's content loads.
     */
    private void showItem(int y) {
        Jzvd.releaseAllVideos();

        showItemName(y);
        showItemContent(y);
        refreshSceneBackground(y);
    }

    /**
     * These helpers pass the group's first icon, with the current story and scene, to the
     * presenter.
     */
    private void notifyIconGroupAdded(IconGroup iconGroup, String position, ElementType elementtype, int colour) {
        Icon icon = firstIconOf(iconGroup);
        presenter.addElementToScene(story, scene, iconGroup, icon, position, elementtype, colour);
    }

    private void notifyIconGroupUpdated(IconGroup iconGroup, String position, ElementType elementtype, int colour) {
        Icon icon = firstIconOf(iconGroup);
        presenter.updateElementInScene(story, scene, iconGroup, icon, position, elementtype, colour);
    }

    private void notifyIconGroupRemoved(IconGroup iconGroup, String position, ElementType elementtype) {
        Icon icon = firstIconOf(iconGroup);
        presenter.replaceElementImage(story, scene, iconGroup, icon, position, elementtype);
    }

    private void notifyIconGroupChanged(IconGroup iconGroup, String input, ElementType elementtype, int colour) {
        Icon icon = firstIconOf(iconGroup);
        presenter.addIconToScene(story, scene, iconGroup, icon, input, elementtype, colour);
    }

    /**
     * 画笔工具
     */
    private void toggleBrushTool(View source) {
        if (source.isSelected()) {
            // Unsaved strokes block closing. The confirm dialog decides, and the method returns
            // with the panel still open.
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
                // Only these three id-matched buttons are deselected while the dialog is pending;
                // the others stay selected.
                if (source.getId() == R.id.btn_edit_brush_tool_make_embedded_icon || source.getId() == R.id.btn_brush_tool_for_background_embedded || source.getId() == R.id.btn_brush_tool_for_background_piano) {
                    source.setSelected(false);
                }
                return;
            }
            slideOutDrawView(clDrawTools);
            if (source == btnBrushToolForInlayImage || source == btnBrushToolForImageResponse || source == btnBrushToolForCheckIcon || source == btnBrushToolForImageResponseError || source.getId() == R.id.btn_brush_tool_for_background_embedded || source.getId() == R.id.btn_brush_tool_for_background_piano || source.getId() == R.id.btn_edit_brush_tool_make_embedded_icon) {
                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                Icon icon = firstIconOf(iconGroup);
                // Check, error and right icons reload the scene background in mode 1. All other
                // icon types reload their own image in mode 0.
                if (icon.getIconType() == IconType.CheckIcon || icon.getIconType() == IconType.ErrorIcon || icon.getIconType() == IconType.RightIcon) {
                    Bitmap bitmap;
                    bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                    showBitmapForMode(bitmap, 1);
                } else if (icon.getIconType() == IconType.DragEmbeddedIcon || icon.getIconType() == IconType.DragPianoIcon || icon.getIconType() == IconType.ArouseDrawAreaIcon || icon.getIconType() == IconType.DrawAreaIcon
                        || icon.getIconType() == IconType.DragClickRightIcon || icon.getIconType() == IconType.DragClickErrorIcon) {
                    Bitmap bitmap;
                    // A replacement image is used only when it exists and its path is non-empty;
                    // otherwise the icon's own source is decoded.
                    if (icon.getReplacementImage() == null || icon.getReplacementImage().getSrcPath().length() <= 0) {
                        bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                    } else {
                        bitmap = BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath());
                    }
                    showBitmapForMode(bitmap, 0);
                } else {
                    Bitmap bitmap;
                    bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                    showBitmapForMode(bitmap, 0);
                }
            }
            source.setSelected(false);
        } else {
            if (source == btnBrushToolForInlayImage || source == btnBrushToolForImageResponse || source == btnBrushToolForCheckIcon || source == btnBrushToolForRightIcon || source == btnBrushToolForErrorIcon || source == btnBrushToolForImageResponseError || source.getId() == R.id.btn_edit_brush_tool_make_embedded_icon || source.getId() == R.id.btn_brush_tool_for_background_piano || source.getId() == R.id.btn_brush_tool_for_background_embedded) {
                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                Icon icon = firstIconOf(iconGroup);
                if (icon.getReplacementImage() == null) {
                    if (icon.getIconType() == IconType.DragEmbeddedIcon) {
                        // The blank ARGB_8888 layer is sized to the icon's bounds, so x1 must
                        // exceed x and y1 must exceed y. createBitmap throws for a width or height
                        // of 0 or less. Example: x 10.4 and x1 110.6 round to a width of 100.
                        Bitmap foreground = Bitmap.createBitmap(Math.round(icon.getX1() - icon.getX()), Math.round(icon.getY1() - icon.getY()), Bitmap.Config.ARGB_8888);
                        Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                        showBitmapWithEmbedding(foreground, bitmap);
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                        showBitmapForMode(bitmap, 0);
                    }
                    showDrawToolbar(clDrawTools);
                    source.setSelected(true);
                } else {
                    // A non-static replacement blocks drawing: only a toast is shown, and the
                    // button stays unselected with the toolbar hidden.
                    if (!icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                        ToastUtils.show(this, "只能对静图使用画笔工具！");
                    } else {
                        if (icon.getIconType() == IconType.DragEmbeddedIcon) {
                            Bitmap foreground = Bitmap.createBitmap(Math.round(icon.getX1() - icon.getX()), Math.round(icon.getY1() - icon.getY()), Bitmap.Config.ARGB_8888);
                            Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                            showBitmapWithEmbedding(foreground, bitmap);
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath());
                            showBitmapForMode(bitmap, 0);
                        }
                        showDrawToolbar(clDrawTools);
                        source.setSelected(true);
                    }
                }
            } else {
                //点击工具栏的背景按钮后 执行的代码 // 点击了场景背景后 将背景加载到绘图工具中
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showBitmapForMode(bitmap, 0);
                showDrawToolbar(clDrawTools);
                source.setSelected(true);
            }

        }
    }

    private void updatePointFeedbackButton() {
        // Any exception, such as a null scene, is swallowed, and the button keeps its previous
        // background.
        try {
            if (scene.isPointFeedback()) {
                btnPointFeedback.setBackgroundResource(R.drawable.point_feedback_y_im);
            } else {
                btnPointFeedback.setBackgroundResource(R.drawable.point_feedback_n_im);
            }
        } catch (Exception e) {

        }
    }

    private void updateNextQuestionTypeButton(NextQuestionType nextQuestionType) {
        // The array is indexed by the enum's getValue(), so every value must lie within its
        // length.
        btnChangeNextQuestionTypeForBackground.setBackgroundResource(StarDrawables.nextQuestionTypeIcons[nextQuestionType.getValue()]);
    }

    private void updateMaxTryTimesButton(int maxtrytimes) {
        // The array index is maxtrytimes - 1, so the count starts at 1. A value of 0 or less
        // throws ArrayIndexOutOfBoundsException.
        btnSetMaxTryTimesForBackground.setBackgroundResource(StarDrawables.maxTryTimesBackgrounds[maxtrytimes - 1]);
    }

    private void updateOutputTimeoutButton() {
        // Output time types 2 and 3 both show the pressed state; every other type shows the normal
        // state.
        if (scene.getOutputTimeType() == 2 || scene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }

    private void updateMustClickOrderButton() {
        btnMustClickOrderForBackground.setSelected(scene.isMustClickOrder());
    }

    private void updatePhotoTypeButton(IconGroup iconGroup) {
        Icon icon = iconGroup.getIcons().get(0);
        int photoType = icon.getPhotoType();
        // Type 1 shows the image icon, type 2 the video icon, and any other value the combined
        // one. A group with no icons throws here.
        if (photoType == 1) {
            btnPhotoTypeForDragIcon.setBackgroundResource(R.drawable.photo_type_image_im);
        } else if (photoType == 2) {
            btnPhotoTypeForDragIcon.setBackgroundResource(R.drawable.photo_type_video_im);
        } else {
            btnPhotoTypeForDragIcon.setBackgroundResource(R.drawable.photo_video_and_im);
        }
    }

    private void updateColourButton(int colourType) {
        // Type 1 and any unknown type both fall back to the first colour drawable.
        if (colourType == 1) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (colourType == 2) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (colourType == 3) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (colourType == 4) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (colourType == 5) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (colourType == 6) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (colourType == 7) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }
    }

    private void updateColourBackground(View view,int colourType){
        // Uses the same type-to-drawable mapping as updateColourButton, applied to any view.
        if (colourType == 1) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (colourType == 2) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (colourType == 3) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (colourType == 4) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (colourType == 5) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (colourType == 6) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (colourType == 7) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            view.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }
    }

    private void loadErrorDragGif(GifImageView gifIv, Icon icon, GifLoadCallback callback) {
        // Built-in icons resolve their path from their element type and key; the others use their
        // own source path.
        String path = icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey())
                : icon.getSrcPath();
        RequestBuilder<GifDrawable> builder = Glide.with(this).asGif();
        // Returning true from onResourceReady stops Glide from setting the drawable itself. The
        // listener instead shows either the static first frame or the looping animation. Returning
        // false on failure leaves failure handling to Glide.
        builder.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (icon.isShowFirstFrameOnly()) {
                            gifIv.setImageBitmap(resource.getFirstFrame());
                        } else {
                            resource.setLoopCount(icon.getLoopCount());
                            resource.start();
                            gifIv.setImageDrawable(resource);
                        }
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                });
        builder.load(path);
        builder.into(gifIv);
    }

    /**
     * 修改路径
     */
    private List<DragIconImageData> updateDragIconPaths(int groupIndex, String path, int index, List<IconGroup> iconGroup) {
        // The second icon is optional. A missing index or null path is swallowed and srcFilePath2
        // keeps its old value, but srcFilePath is still always set. dragIconDatas must already
        // hold an entry at groupIndex.
        try {
            Icon iconResponsive = iconGroup.get(index).getIcons().get(1);
            if (iconResponsive.getSrcPath() != null) {
                dragIconDatas.get(groupIndex).setSrcFilePath2(iconGroup.get(index).getIcons().get(1).getSrcPath());
            }
        } catch (Exception e) {

        }
        dragIconDatas.get(groupIndex).setSrcFilePath(path);
        // Returns the field's own list, not a copy.
        return dragIconDatas;
    }

    private boolean isIconPopupShowing() {
        // A popup that was never created counts as not showing.
        if (dialogTemplate == null) {
            return false;
        }

        return dialogTemplate.isShowing();
    }

    private boolean isPopupShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    private interface GifLoadCallback {

    }

    private boolean validateChildScene() {
        // The check result is cached in isAnswerEnabled as well as returned.
        isAnswerEnabled = SessionManager.getInstance().getTempDataSource().checkChildScene(scene);
        return isAnswerEnabled;
    }

    private boolean allDragThingIcons(List<IconGroup> iconGroups) {
        // An empty list returns true. Any exception, such as a group without icons, yields false.
        try {
            boolean isVideo = true;
            for (IconGroup group : iconGroups) {
                Icon icon = firstIconOf(group);
                if (!icon.getIconType().equals(IconType.DragThingIcon)) {
                    isVideo = false;
                }
            }
            return isVideo;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Counts only each group's first icon. Zero or two or more judge icons return false.
     */
    private boolean hasExactlyOneJudgeIcon(List<IconGroup> iconGroups) {
        int count = 0;
        for (IconGroup group : iconGroups) {
            Icon icon = group.getIcons().get(0);
            if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.RightIcon)) {
                count++;
            }
        }

        return count == 1;
    }

    /**
     * An empty list returns true.
     */
    private boolean hasNoChildScene(List<IconGroup> iconGroups) {
        for (IconGroup group : iconGroups) {
            if (group.isChildScene()) {
                return false;
            }
        }

        return true;
    }

    private void confirmMergeIconGroups(ChildScene historyScene, List<IconGroup> iconGroup) {
        // Merging deletes the hint-bulb data, hence the confirmation. Choosing "no" or cancelling
        // leaves the groups untouched.
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("合并操作会导致提示灯泡数据被删除，是否要合并为一组？").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.logDebug("合并分组 - 原数据", historyScene.getIconGroups());
                LogUtils.logDebug("合并分组", iconGroup);
                // The merge writes into historyScene, and it is saved before the adapter is
                // refreshed so the display matches stored data.
                SessionManager.getInstance().getTempDataSource().mergeIconGroups(historyScene, iconGroup);
                LogUtils.logDebug("合并结果", historyScene.getIconGroups());
                saveScene();
                // The selection is cleared before new data is set, so no stale index points into
                // the merged list.
                groupAdapter.clearSelection();
                List<IconGroup> groups = numberAnswerGroups(historyScene.getIconGroups());
                groupAdapter.setData(groups);
                // The list is refilled in place rather than replaced, so any holder of the same
                // iconGroups instance sees the merged groups.
                iconGroups.clear();
                for (int i = 0; i < historyScene.getIconGroups().size(); i++) {
                    iconGroups.add(historyScene.getIconGroups().get(i));
                }
                groupAdapter.notifyDataSetChanged();
            }
        }).setNegativeButton("否", null).setCancelable(true).create().show();
    }

    /**
     * 移动拖拽图片，并限制在边界内
     */
    private void moveDragImage(int x, int y, View target) {
        int dragImageOriginLeft = target.getLeft();
        int dragImageOriginRight = target.getRight();
        int dragImageOriginTop = target.getTop();
        int dragImageOriginBottom = target.getBottom();
        int moveX = x - downRawX;
        int moveY = y - downRawY;

        int newLeft = dragImageOriginLeft + moveX;
        int newRight = dragImageOriginRight + moveX;
        int newTop = dragImageOriginTop + moveY;
        int newBottom = dragImageOriginBottom + moveY;

        // Clamping shifts the whole rect so its size is kept. Example: left 10 moved by -30 gives
        // -20, so the rect is pushed right by 20 to start at 0.
        if (newLeft < 0) {
            int offset = -newLeft;
            newLeft = 0;
            newRight += offset;
        }
        if (newTop < 0) {
            int offset = -newTop;
            newTop = 0;
            newBottom += offset;
        }
        // The right and bottom clamps run after left and top. If the view is larger than the frame
        // they win, and left or top ends up negative.
        if (newRight > frameRight) {
            int offset = newRight - frameRight;
            newRight = frameRight;
            newLeft -= offset;
        }
        if (newBottom > frameBottom) {
            int offset = newBottom - frameBottom;
            newBottom = frameBottom;
            newTop -= offset;
        }
        target.layout(newLeft, newTop, newRight, newBottom);
        // The target must be a MyDragImageView, otherwise this cast throws ClassCastException.
        MyDragImageView dragImageView = (MyDragImageView) target;
        Rect newPit = new Rect();
        newPit.set(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        dragImageView.setPit(newPit);
        dragImageView.bringToFront();
        // Storing the current point here makes the next call apply only the new increment.
        downRawX = x;
        downRawY = y;
    }

    /**
     * 判断矩形是否与另一矩形缩小一半后的中心区域重叠
     */
    public static boolean rectsOverlap(Rect beginRect, Rect otherRect) {
        Rect newRectB = new Rect();
        int padingXB = (otherRect.right - otherRect.left) / 2;
        int padingYB = (otherRect.bottom - otherRect.top) / 2;

        padingXB /= 2;
        padingYB /= 2;
        newRectB.set(otherRect.left + padingXB, otherRect.top + padingYB, otherRect.right - padingXB, otherRect.bottom - padingYB);


        int minleft = beginRect.left > newRectB.left ? newRectB.left : beginRect.left;
        int maxright = beginRect.right < newRectB.right ? newRectB.right : beginRect.right;
        int mintop = beginRect.top > newRectB.top ? newRectB.top : beginRect.top;
        int maxbottom = beginRect.bottom < newRectB.bottom ? newRectB.bottom : beginRect.bottom;

        // Two spans overlap when their combined extent is less than the sum of their sizes. The
        // test is strict, so rects that only touch edges do not count. Example: beginRect 70..90
        // against inner 25..75 gives an extent of 65, which is below 20 + 50, so they overlap on
        // x.
        if ((maxright - minleft) < (beginRect.width() + newRectB.width()) && (maxbottom - mintop) < (beginRect.height() + newRectB.height()))
            return true;
        else
            return false;
    }

    /**
     * finishBlurEdit calls onReady once the blur edit ends without a save.
     */
    public interface Callback2 {
        void onReady();
    }

    private void applyImageOrder() {
        selectRectangleImage.setOrder(scene.isOrder());
    }

    /**
     * Only n == 1 gets the "y" drawable; every other value gets the "n" drawable.
     */
    private void setJurisdictionBackground(View btn, int n) {
        if (n == 1)
            btn.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
        else
            btn.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
    }

    /**
     * Mutates the entry at i and returns the whole shared list, not a copy. An index out of range
     * throws.
     */
    private List<DragIconImageData> setDragIdInit(int i, String photoIcon) {
        this.dragIconDatas.get(i).setIdInit(photoIcon);
        return dragIconDatas;
    }

    /**
     * Only a group with exactly one icon is drawn. For any other group the views stay hidden and
     * iconsShower is left INVISIBLE.
     */
    private void showIconGroup3(IconGroup group) {
        hideImageViews();
        if (iconsShower != null) iconsShower.setVisibility(View.INVISIBLE);
        if (this.hasSingleIcon(group)) {
            iconsShower.setVisibility(View.GONE);
            final Icon icon = this.firstIconOf(group);
            if (icon.isGif()) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                gifImageView.setVisibility(View.VISIBLE);
                loadErrorDragGif(gifImageView, icon, new GifLoadCallback() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);
                String path = null;
                // An image-response or inlay icon whose replacement is a video returns here, with
                // every view still hidden.
                if (icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.InlayImageIcon)) {

                    //判断当前  InlayImageIcon图片  视频
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                        return;
                    }
                }

                // 判断path
                if (icon.isAbsIcon())
                    path = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
                else if (!icon.getIconType().equals(IconType.DragAnimationIcon) &&
                        !icon.getIconType().equals(IconType.DragASRIcon) &&
                        !icon.getIconType().equals(IconType.DragTypingIcon) &&
                        !icon.getIconType().equals(IconType.Mp3Icon)) {
                    if (icon.getIconType().equals(IconType.WebViewImageIcon) ||
                            icon.getIconType().equals(IconType.DragIcon)) {
                        path = this.scene.getBackground().getSrcPath();
                    } else if (icon.getIconType().equals(IconType.RightIcon) ||
                            icon.getIconType().equals(IconType.ErrorIcon) ||
                            icon.getIconType().equals(IconType.CheckIcon)) {
                        path = this.scene.getBackground().getSrcPath();
                    } else if (icon.getIconType().equals(IconType.PhotoIcon)) {
                        path = this.scene.getBackground().getSrcPath();
                    } else if (icon.getIconType().equals(IconType.DragClickErrorIcon) ||
                            icon.getIconType().equals(IconType.DragClickRightIcon) ||
                            icon.getIconType().equals(IconType.DragEmbeddedIcon) ||
                            icon.getIconType().equals(IconType.DragPianoIcon) ||
                            icon.getIconType().equals(IconType.ArouseDrawAreaIcon) ||
                            icon.getIconType().equals(IconType.PianoSubmitIcon) ||
                            icon.getIconType().equals(IconType.DragManualScoringIcon) ||
                            icon.getIconType().equals(IconType.ClickSubmitIcon) ||
                            icon.getIconType().equals(IconType.DragSubmitIcon) ||
                            icon.getIconType().equals(IconType.DrawAreaIcon) ||
                            icon.getIconType().equals(IconType.OkIcon) ||
                            icon.getIconType().equals(IconType.CancelIcon) ||
                            icon.getIconType().equals(IconType.HamsterCancelPianoIcon) ||
                            icon.getIconType().equals(IconType.HamsterSubmitPianoIcon) ||
                            icon.getIconType().equals(IconType.HamsterPianoIcon) ||
                            icon.getIconType().equals(IconType.Gopher) ||
                            icon.getIconType().equals(IconType.FlyGophersPit) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotA) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotB) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotC) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotD) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotE) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotF) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotG) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotH) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotI) ||
                            icon.getIconType().equals(IconType.AttributeScreenshotJ)
                    ) {
                        path = this.scene.getBackground().getSrcPath();
                    } else {
                        path = icon.getSrcPath();
                    }

                } else {
                    path = scene.getBackground().getSrcPath();
                }
                // 设置图片显示
                Bitmap srcBmp = BitmapFactory.decodeFile(path);
                // Mode choice: check, error and right icons use 1. Drag and web-view icons use 3.
                // Photo and the drag, gopher, piano and screenshot types use 4. Everything else
                // uses 0, including Mp3Icon, even though it takes the background path.
                if (!icon.getIconType().equals(IconType.CheckIcon) && !icon.getIconType().equals(IconType.ErrorIcon)
                        && !icon.getIconType().equals(IconType.RightIcon)) {
                    if (!icon.getIconType().equals(IconType.DragIcon) && !icon.getIconType().equals(IconType.WebViewImageIcon)) {
                        if (!icon.getIconType().equals(IconType.PhotoIcon) && !icon.getIconType().equals(IconType.DragTypingIcon)
                                && !icon.getIconType().equals(IconType.DragASRIcon) && !icon.getIconType().equals(IconType.DragAnimationIcon)
                                && !icon.getIconType().equals(IconType.DragClickErrorIcon) && !icon.getIconType().equals(IconType.DragClickRightIcon)
                                && !icon.getIconType().equals(IconType.DragEmbeddedIcon) && !icon.getIconType().equals(IconType.DragPianoIcon)
                                && !icon.getIconType().equals(IconType.PianoSubmitIcon) && !icon.getIconType().equals(IconType.ClickSubmitIcon)
                                && !icon.getIconType().equals(IconType.DragSubmitIcon) && !icon.getIconType().equals(IconType.DragManualScoringIcon)
                                && !icon.getIconType().equals(IconType.DrawAreaIcon) && !icon.getIconType().equals(IconType.ArouseDrawAreaIcon)
                                && !icon.getIconType().equals(IconType.Gopher) && !icon.getIconType().equals(IconType.FlyGophersPit)
                                && !icon.getIconType().equals(IconType.OkIcon) && !icon.getIconType().equals(IconType.CancelIcon)
                                && !icon.getIconType().equals(IconType.HamsterCancelPianoIcon) && !icon.getIconType().equals(IconType.HamsterSubmitPianoIcon)
                                && !icon.getIconType().equals(IconType.HamsterPianoIcon) && !icon.getIconType().equals(IconType.AttributeScreenshotA)
                                && !icon.getIconType().equals(IconType.AttributeScreenshotB) && !icon.getIconType().equals(IconType.AttributeScreenshotC)
                                && !icon.getIconType().equals(IconType.AttributeScreenshotD) && !icon.getIconType().equals(IconType.AttributeScreenshotE)
                                && !icon.getIconType().equals(IconType.AttributeScreenshotF) && !icon.getIconType().equals(IconType.AttributeScreenshotG)
                                && !icon.getIconType().equals(IconType.AttributeScreenshotH) && !icon.getIconType().equals(IconType.AttributeScreenshotI)
                                && !icon.getIconType().equals(IconType.AttributeScreenshotJ)) {
                            showBitmapForMode(srcBmp, 0);
                        } else {
                            showBitmapForMode(srcBmp, 4);
                        }
                    } else {
                        showBitmapForMode(srcBmp, 3);
                    }
                } else {
                    showBitmapForMode(srcBmp, 1);
                }
            }
        }

    }

    /**
     * Keeps a group when its first icon has no src path or a path different from
     * backgroundSrcPath. Only the first icon is checked, and an empty group throws. The input list
     * is not changed; a new list is returned.
     */
    private List<IconGroup> removeGroupsBySrcPath(List<IconGroup> list, String backgroundSrcPath) {
        List<IconGroup> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIcons().get(0).getSrcPath() == null) {
                result.add(list.get(i));
            } else if (!list.get(i).getIcons().get(0).getSrcPath().equals(backgroundSrcPath)) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    /**
     * Order matters: [4,5,6] is true, but [6,5,4] and [4,6] are false. An empty or one-element
     * list is true.
     */
    private boolean isContiguous(List<Integer> numbers) {
        for (int i = 1; i < numbers.size(); i++) {
            // 如果当前数字和前一个数字的差不为1，说明不是连续的
            if (numbers.get(i) - numbers.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when any selected position is not one more than the end of the run so far. For
     * [2,3,5] the result is true; for [2,3,4] it is false. A null or empty selection gives false.
     * The local name holds the inverse of its meaning.
     */
    private boolean hasNonContiguousSelection() {
        boolean isContiguous = false;
        if (groupAdapter.getSelectedPositions() != null) {
            int checkedIndex = 0;
            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                if (i == 0) {
                    checkedIndex = groupAdapter.getSelectedPositions().get(i);
                } else {
                    // After a gap checkedIndex stops advancing, so later values are compared
                    // against the value before the gap. The result is already true by then.
                    if (checkedIndex + 1 == groupAdapter.getSelectedPositions().get(i)) {
                        checkedIndex++;
                    } else {
                        isContiguous = true;
                    }
                }
            }
        } else {
            isContiguous = false;
        }
        return isContiguous;
    }

    /**
     * PlayVideoType values start at 1. Value 1 maps to index 0. A value of 0 or above the array
     * length throws.
     */
    private void setPlayVideoBackground(PlayVideoType playVideoType) {
        // 显示播放视频背景
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeDrawables[playVideoType.getValue() - 1]);
    }

    /**
     * 点击处于编辑状态时在水平放大的区域放大，否则可以拖动
     */
    private int hitTestResizeEdge(float eventX, float eventY, View v) {
        // The view must be a MyDragImageView, or the cast throws. eventX and eventY are relative
        // to the view, so v.getLeft() and v.getTop() cancel out. Each test reduces to a distance
        // under 70 px from the right edge and from the top or bottom edge.
        MyDragImageView myDragImageView = (MyDragImageView) v;
        if (myDragImageView.getEditState()) {
            // 右上角区域
            if (v.getRight() > v.getLeft() + eventX
                    && v.getRight() - (v.getLeft() + eventX) < 70
                    && v.getTop() + eventY > v.getTop()
                    && v.getTop() + eventY - v.getTop() < 70) {
                return 2;
            }
            // 右下角区域
            if (v.getRight() > v.getLeft() + eventX
                    && (v.getRight() - (v.getLeft() + eventX)) < 70
                    && (v.getBottom() > v.getTop() + eventY)
                    && (v.getBottom() - (v.getTop() + eventY) < 70)) {
                return 3;
            }
        }
        // 拖动
        return 1;
    }

    /**
     * Same contract as setDragIdInit: entry i is changed in place and the shared list is returned.
     */
    private List<DragIconImageData> setDragInitTagId(int i, String arouseDrawAreaIcon) {
        this.dragIconDatas.get(i).setInitTagId(arouseDrawAreaIcon);
        return dragIconDatas;
    }

    /**
     * True when any of the seven brush buttons is selected.
     */
    private boolean isBrushToolSelected() {
        return btnBrushToolForBackground.isSelected()
                || btnBrushToolForInlayImage.isSelected()
                || btnBrushToolForImageResponse.isSelected()
                || btnBrushToolForCheckIcon.isSelected()
                || btnBrushToolForErrorIcon.isSelected()
                || btnBrushToolForRightIcon.isSelected()
                || btnBrushToolForImageResponseError.isSelected();
    }

    /**
     * Same contract as setDragIdInit: entry i is changed in place and the shared list is returned.
     */
    private List<DragIconImageData> setDragIdFinal(int i, String arouseDrawAreaIcon) {
        this.dragIconDatas.get(i).setIdFinal(arouseDrawAreaIcon);
        return dragIconDatas;
    }

    private void finishBlurEdit(boolean selectGroup, Callback2 callback2) {

        // The dim button is re-enabled before any branch runs, including the dialog path.
        setDimButtonEnabled(currentPosition, true);
        if (blurImageView != null) {
            if (blurImageView.c()) {

                if (blurImageView.getBlurBitmap() != null) {

                    AlertDialog alertDialog2 = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                            .setMessage("是否要保存模糊操作？")
                            .setPositiveButton("是", (dialog, which) -> {
                                LogUtils.log("点击保存编辑模糊");
                                Bitmap blurBitmap = blurImageView.getBlurBitmap();

                                // File name follows JPEG_<yyyyMMdd_HHmmss>_dim.png. Two saves in
                                // the same second get the same name, and the second overwrites the
                                // first.
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                                final String imgName = "JPEG_" + timeStamp + "_" + "dim" + ".png";
                                String tempCacheDir = SessionManager.getInstance().getTempCacheDirs().getPickDir(); // 获取临时缓存路径
                                String path = tempCacheDir + File.separator + imgName; // 使用正确的路径分隔符

                                FileUtils.saveBitmap(blurBitmap, path);

                                // The saved path is handed over after 100 ms. The blur view is
                                // closed 200 ms after that, about 300 ms after the click. The save
                                // branch does not switch group; it calls callback2 last.
                                this.postTaskDelayed(() -> {
                                    onBlurImageSelected(path);
                                    this.postTaskDelayed(() -> {
                                        if (blurImageView != null) {  // BlurImageView 是用于模糊效果显示的控件
                                            blurImageView.setBlurMode(false);  // 关闭模糊模式
                                            blurImageView.setVisibility(View.GONE);  // 隐藏模糊视图
                                            resetDimCheckBoxes();
                                        }
                                        callback2.onReady();
                                    }, 200);  // 步骤 2：延时
                                }, 100);  // 步骤 1：延时
                            })
                            .setNegativeButton("否", (dialog, which) -> {
                                LogUtils.log("点击退出模糊");
                                resetDimCheckBoxes();
                                LogUtils.logDebug("模糊", "点击了否-----");
                                blurImageView.setVisibility(View.GONE);
                                blurImageView.setBlurMode(false);
                                if (selectGroup) {
                                    refreshSceneBackground(selectedGroupIndex);
                                }
                                callback2.onReady();
                            })
                            .setCancelable(true)
                            .create();
                    alertDialog2.show();

                } else {

                    resetDimCheckBoxes();
                    // Every non-dialog path does the same three steps: reset the dim boxes,
                    // optionally reselect selectedGroupIndex, then call onReady.
                    if (selectGroup) {
                        refreshSceneBackground(selectedGroupIndex);
                    }
                    callback2.onReady();
                }
            } else {
                resetDimCheckBoxes();
                if (selectGroup) {
                    refreshSceneBackground(selectedGroupIndex);
                }
                callback2.onReady();

            }
        } else {
            resetDimCheckBoxes();
            if (selectGroup) {
                refreshSceneBackground(selectedGroupIndex);
            }
            callback2.onReady();
        }
    }

    private void saveNextQuestionType(NextQuestionType nextQuestionType) {
        // Uses the story and scene held at call time; both must be set before this is called.
        presenter.setNextQuestionType(story, scene, nextQuestionType);
    }

    /**
     * 加载icon图按图片适配
     */
    private void loadIconImage(ImageView icon, Icon icon1) {
        // Built-in icons resolve through AdapterDefaults; others load their own src path.
        String path = icon1.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon1.getElementType(), icon1.getIconKey()) : icon1.getSrcPath();
        Glide.with(this).load(path)
                .signature(new ObjectKey(this.generatedId))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);
    }

    private DragPitDatas currentPitData;
    private MyDragImageView editingDragView;
    /**
     * A value of 0 means the scale baseline for this gesture has not been captured.
     */
    private double accumA;
    /**
     * A value of 0 means the scale has not yet hit the frame edge in this gesture.
     */
    private double accumB;

    /**
     * A keySwitcher of 1 reads the group's drag score type. A value of 2 reads the first icon's
     * type, so the group must have at least one icon. Any other value reads the scene and sets
     * btnTypeAsr instead. The same number maps to different drawables per mode, and unmatched
     * values leave the background unchanged.
     */
    private void updateAsrScoreIcon(int keySwitcher, IconGroup group) {
        if(keySwitcher == 1) {
            int asrScoreType = group.getDragASRScoreType();
            if (asrScoreType == 0) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            } else if (asrScoreType == 1) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.ic_score_type_evaluate);
            } else if (asrScoreType == 2) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im3210);
            } else if (asrScoreType == 3) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
            }
        } else if(keySwitcher == 2) {
            int asrScoreType = group.getIcons().get(0).getAsrScoreType();
            if (asrScoreType == 0) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation1_item_im);
            } else if (asrScoreType == 1) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation2_item_im);
            } else if (asrScoreType == 2) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation3_item_im);
            } else if (asrScoreType == 3) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
            } else if (asrScoreType == 4) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
        } else {
            int asrScoreType = scene.getDragASRScoreType();
            if (asrScoreType == 0) {
                btnTypeAsr.setBackgroundResource(R.drawable.btn_inlay_style_no);
            } else if (asrScoreType == 1) {
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_asr);
            } else if (asrScoreType == 2) {
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_evaluate);
            } else if (asrScoreType == 3) {
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_no);
            }
        }

    }

    /**
     * 设置窗口的坐标及大小
     **/
    private void applyLayoutParams(View v, ClickSceneView.ClickRect clickRect) {
        // The cast requires the view to sit in a FrameLayout. The rect's x and y become margins
        // relative to that parent. When there are no layout params, nothing changes.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();

        if (null == params) {
            Log.d("FragmentLearnStoryFive", "layoutParams is null");
            return;
        }

        Log.d("FragmentLearnStoryFive", "layoutParams up!up!");

        params.leftMargin = clickRect.getX();
        params.topMargin = clickRect.getY();
        params.width = clickRect.getWidth();
        params.height = clickRect.getHeight();

        v.setLayoutParams(params);
    }

    private boolean hasSingleIcon(IconGroup group) {
        return 1 == group.getIcons().size();
    }

    /**
     * 多张图片时显示左右切换按钮，并按当前位置设置按钮状态
     */
    private void updateThingNavigation(List<Icon> icons, int index) {
        // Null or single-icon lists hide the left/right buttons entirely.
        if (icons != null && icons.size() > 1) {
            thingSetViewLin.setVisibility(View.VISIBLE);
            if (index != 0 && icons.size() > index) {
                backOff.setSelected(true);
            } else {
                backOff.setSelected(false);
            }
            if (index != 0 && icons.size() == index + 1) {
                forward.setSelected(false);
            } else {
                forward.setSelected(true);
            }
        } else {
            thingSetViewLin.setVisibility(View.GONE);
        }
    }

    private boolean hasMultipleIcons(IconGroup group) {
        return 1 < group.getIcons().size();
    }

    /**
     * Only single-icon groups can qualify. getIconType() must be non-null, because equals is
     * called on it.
     */
    private boolean isImageIconGroup(IconGroup group) {
        if (!hasSingleIcon(group)) return false;

        Icon icon = firstIconOf(group);

        return icon.getIconType().equals(IconType.InlayImageIcon)
                || icon.getIconType().equals(IconType.ImageResponseIcon)
                || icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                || icon.getIconType().equals(IconType.ReplacedShotIcon)
                || icon.getIconType().equals(IconType.RightIcon)
                || icon.getIconType().equals(IconType.WebViewImageIcon)
                || icon.getIconType().equals(IconType.ErrorIcon)
                || icon.getIconType().equals(IconType.DragIcon)
                || icon.getIconType().equals(IconType.CheckIcon)
                || icon.getIconType().equals(IconType.TipsIcon);
    }

    /**
     * The order is reset before notifying so the rebind sees the new order.
     */
    private void refreshGroupAdapter() {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private void handleDragTouch(View v, MotionEvent event) {
        // Raw screen coordinates are used, so parent scrolling or offsets do not affect drag
        // distance.
        int X = (int) event.getRawX();
        int Y = (int) event.getRawY();
        // Masking drops the pointer index bits. Secondary-pointer events match none of these cases
        // and are ignored.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The returned mode picks the move handling: 1 drags, 2 rotates in steps, 3
                // scales, and any other value only resets the gesture state.
                touchMode = hitTestResizeEdge(event.getX(), event.getY(), v);
                dragImageView = (MyDragImageView) v;
                dragImageView2 = dragImageView;
                thingZoomViewLin.setVisibility(View.VISIBLE);
                thingEditZoomIcon.setText(dragImageView2.gethScale() + "");
                thingEditZoomIcon.setSelection(thingEditZoomIcon.getText().toString().length());
                try {
                    textRead.setText("" + Math.round(dragImageView.getRotationAngle()));
                } catch (Exception e) {

                }
                // The limits are computed once, on the first down, as frame right minus
                // answerSceneType and frame bottom minus bottomGap. They serve as the scale limits
                // in scale mode.
                if (frameRight == 0) {
                    frameRight = dragThingIconImageFrame.getRight() - answerSceneType;
                    frameBottom = dragThingIconImageFrame.getBottom() - bottomGap;
                }
                selectPitEntry((String) v.getTag());
                downRawX = X;
                downRawY = Y;
                accumA = 0;
                dragDeltaY = 0;
                dragDeltaX = 0;
                angleInitialized = true;
                event.getRawX();
                event.getRawY();
                /**当手指按下的时候**/
                dragImageView.getRotationAngle();
                centerX = v.getX() + v.getWidth() / 2;
                centerY = v.getY() + v.getHeight() / 2;
                clickCount++;
                // A second down on the same tag within 800 ms puts that view in edit state and
                // takes edit state away from all others. A slower second tap counts as a new first
                // tap. A different tag restarts the count.
                if (lastClickTag.equals(v.getTag())) {
                    if (1 == clickCount) {
                        lastClickTime = System.currentTimeMillis();
                    } else if (2 == clickCount) {
                        endTime = System.currentTimeMillis();
                        if (endTime - lastClickTime < 800L) {//有效的双击时间（单位：毫秒）

                            for (int k = 0; k < dragImageViews.size(); k++) {

                                if (dragImageViews.get(k).getTag().equals(v.getTag())) {
                                    dragImageView = dragImageViews.get(k);
                                    editingDragView = dragImageView;
                                    dragImageView.setEditState(true);
                                    Rect rect = new Rect();
                                    rect.set(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());

                                    dragImageView.setPit(rect);
                                    dragImageView.bringToFront();//重新绘制
                                    dragImageView.invalidate();
                                    angleSetViewLin.setVisibility(View.VISIBLE);
                                    updateThingNavigation(dragImageView.getIconDatas(), dragImageView.getWhichStationPicture());
                                } else {
                                    dragImageView = dragImageViews.get(k);
                                    dragImageView.setEditState(false);
                                    dragImageView.postInvalidate();
                                }
                            }
                            clickCount = 0;
                            lastClickTime = 0;
                        } else {
                            lastClickTime = endTime;
                            clickCount = 1;
                        }
                        endTime = 0;
                    }
                } else {
                    clickCount = 1;
                    lastClickTime = System.currentTimeMillis();
                }
                lastClickTag = "" + v.getTag();
                break;
            case MotionEvent.ACTION_UP:
                accumA = 0;
                dragDeltaY = 0;
                dragDeltaX = 0;
                accumB = 0;
                dragImageView = (MyDragImageView) v;
                /**当手指抬起的时候**/
                Rect dragrect = computeDragPitRect(dragImageView);
                int k = 0;
                int pitIndex = 0;
                boolean isPit = false;
                for (int i = 0; i < pitDatas.size(); i++) {


                    if (rectsOverlap(pitDatas.get(i).getRect(), dragrect)) {
                        k++;
                        pitIndex = i;
                        isPit = true;
                    }
                }
                // Only the last overlapping pit is kept in pitIndex. Overlapping two or more pits
                // releases the pits held under dragGroupTag rather than this view's tag.
                // Overlapping none releases this view's pit.
                if (isPit) {
                    if (k > 1) {
                        if (dragGroupTag != null && dragGroupTag.length() > 0) {
                            pitDatas = clearPitEntry(dragGroupTag);//清空  已经占用此图片的格子信息（同一pic中）
                            dragImageView.setPitId("");
                        }
                    } else if ((pitDatas.get(pitIndex).getPitEntryId() == null || pitDatas.get(pitIndex).getPitEntryId().length() <= 1)) {
                        pitDatas = clearPitEntry((String) dragImageView.getTag());//清空  已经占用此图片的格子信息（同一pic中）
                        Rect rect = pitDatas.get(pitIndex).getRect();
                        int x = (rect.right - rect.left) / 2 + rect.left;
                        int y = (rect.bottom - rect.top) / 2 + rect.top;
                        computeDragPitRect(dragImageView);
                        int mxgenzong = (dragImageView.getPit().right - dragImageView.getPit().left);
                        int myveter = (dragImageView.getPit().bottom - dragImageView.getPit().top);


                        int pointX = dragImageView.getPointX();
                        int pointY = dragImageView.getPointY();

                        //居左 居右 居中 四角
                        if ((pointX != 0) && (pointY != 0)) {
                            if (pointX == 9) {
                                x = x - (dragImageView.getPit().right - dragImageView.getPit().left);

                            } else if (pointX == 5) {
                                x = x - (dragImageView.getPit().right - dragImageView.getPit().left) / 2;


                            } else if (pointX != 1) {
                                x = x - ((int) ((dragImageView.getPit().right - dragImageView.getPit().left) / getRatioForCount(pointX)) - 1);
                            }

                            if (pointY == 9) {
                                y = y - (dragImageView.getPit().bottom - dragImageView.getPit().top);
                            } else if (pointY == 5) {
                                y = y - (dragImageView.getPit().bottom - dragImageView.getPit().top) / 2;
                            } else if (pointY != 1) {
                                y = y - ((int) ((dragImageView.getPit().bottom - dragImageView.getPit().top) / getRatioForCount(pointY)) - 1);
                            }
                        } else {
                            x = x - (dragImageView.getPit().right - dragImageView.getPit().left) / 2;
                            y = y - (dragImageView.getPit().bottom - dragImageView.getPit().top) / 2;

                        }

                        Rect rect1 = new Rect();
                        rect1.left = x;
                        rect1.top = y;
                        rect1.right = x + mxgenzong;
                        rect1.bottom = rect1.top + myveter;


                        Rect bePulledRect = new Rect();
                        bePulledRect.set(rect1);
                        dragImageView.setPit(bePulledRect);
                        pitDatas = setPitEntryId(pitIndex, (String) dragImageView.getTag());//设置占用此图片的格子信息
                        dragImageView.setPitId(pitDatas.get(pitIndex).getId());


                        PermissionUtils.vibrate(FlyGophersChildSceneActivity.this);
                        dragImageView.postInvalidate();

                    } else if (pitDatas.get(pitIndex).getPitEntryId().length() > 1) {
                        if (pitDatas.get(pitIndex).getPitEntryId().equals((String) dragImageView.getTag())) {
                            pitDatas = clearPitEntry((String) dragImageView.getTag());
                            Rect rect = pitDatas.get(pitIndex).getRect();
                            int x = (rect.right - rect.left) / 2 + rect.left;
                            int y = (rect.bottom - rect.top) / 2 + rect.top;
                            Rect rect1 = new Rect();
                            computeDragPitRect(dragImageView);

                            int mxgenzong = (dragImageView.getPit().right - dragImageView.getPit().left);
                            int myveter = (dragImageView.getPit().bottom - dragImageView.getPit().top);
                            int pointX = dragImageView.getPointX();
                            int pointY = dragImageView.getPointY();
                            //居左 居右 居中 四角
                            if ((pointX != 0) && (pointY != 0)) {
                                if (pointX == 9) {
                                    x = x - (dragImageView.getPit().right - dragImageView.getPit().left);
                                } else if (pointX == 5) {
                                    x = x - (dragImageView.getPit().right - dragImageView.getPit().left) / 2;


                                } else if (pointX != 1) {
                                    x = x - ((int) ((dragImageView.getPit().right - dragImageView.getPit().left) / getRatioForCount(pointX)) - 1);
                                }

                                if (pointY == 9) {
                                    y = y - (dragImageView.getPit().bottom - dragImageView.getPit().top);
                                } else if (pointY == 5) {
                                    y = y - (dragImageView.getPit().bottom - dragImageView.getPit().top) / 2;
                                } else if (pointY != 1) {
                                    y = y - ((int) ((dragImageView.getPit().bottom - dragImageView.getPit().top) / getRatioForCount(pointY)) - 1);
                                }
                            } else {
                                x = x - (dragImageView.getPit().right - dragImageView.getPit().left) / 2;
                                y = y - (dragImageView.getPit().bottom - dragImageView.getPit().top) / 2;
                            }
                            rect1.left = x;
                            rect1.top = y;
                            rect1.right = x + mxgenzong;
                            rect1.bottom = rect1.top + myveter;

                            Rect bePulledRect = new Rect();
                            bePulledRect.set(rect1);
                            pitDatas = setPitEntryId(pitIndex, (String) dragImageView.getTag());//设置占用此图片的格子信息
                            dragImageView.setPit(bePulledRect);
                            dragImageView.setPitId(pitDatas.get(pitIndex).getId());
                            PermissionUtils.vibrate(FlyGophersChildSceneActivity.this);
                            dragImageView.postInvalidate();
                        } else {
                            dragImageView.setPitId("");
                            pitDatas = clearPitEntry((String) dragImageView.getTag());
                        }
                    }
                } else {
                    pitDatas = clearPitEntry((String) dragImageView.getTag());//清空  已经占用此图片的格子信息（同一pic中）
                    dragImageView.setPitId("");
                }

                dragImageView2 = dragImageView;
                thingEditZoomIcon.setText(dragImageView2.gethScale() + "");
                thingEditZoomIcon.setSelection(thingEditZoomIcon.getText().toString().length());
                // The cast truncates, so 37.9° shows as 37. The field keeps 0 if reading the
                // rotation throws.
                int rotation = 0;
                try {
                    rotation = (int) dragImageView2.getRotation();
                } catch (Exception e) {
                }
                angleEditText.setText("" + rotation);
                break;
            case MotionEvent.ACTION_MOVE:

                if (touchMode == 1) {
                    /**当手指移动的时候**/
                    accumA = 0;
                    dragDeltaY = 0;
                    dragDeltaX = 0;
                    moveDragImage(X, Y, v);
                } else if (touchMode == 2) {
                    /**当手指旋转的时候**/
                    accumA = 0;
                    accumB = 0;
                    MyDragImageView fu = (MyDragImageView) v;

                    if (fu.getEditState() == true) {
                        // Both deltas at 0 mean the finger's offset from the view centre has not
                        // been captured yet. They are reset on down, up and in the other modes.
                        // The first rotate move only records the offset, and later moves subtract
                        // it before taking the angle.
                        if (dragDeltaX == 0 && dragDeltaY == 0) {
                            dragDeltaY = event.getRawY() - centerY;
                            dragDeltaX = event.getRawX() - centerX;
                        } else {
                            double angle = Math.atan2(event.getRawY() - dragDeltaY - centerY, event.getRawX() - dragDeltaX - centerX) * 180 / Math.PI;
                            //一进来的初始角度
                            if (angleInitialized) {
                                initialAngle = angle;
                                angleInitialized = false;
                            }
                            int jiansuzhi = (int) initialAngle - (int) angle;

                            if (scene.getThingRotationAngle() == 1) {
                                //5度步长；
                                if (jiansuzhi > 5 || jiansuzhi < 0 && jiansuzhi < -5) {
                                    angle = (int) Math.round(angle / 5) * 5;
                                    initialAngle = angle;
                                    angleInitialized = true;
                                    //检查角度是否发生变化了
                                    if (lastRotation != angle) {
                                        lastRotation = angle;
                                        //震动一次
                                        PermissionUtils.vibrate(FlyGophersChildSceneActivity.this);
                                    }
                                    v.setRotation((float) angle);
                                    fu.setRotationAngle((float) angle);
                                    textRead.setText(Math.round((float) angle) + "");
                                }
                            } else {
                                //15度步长
                                if (jiansuzhi > 15 || jiansuzhi < 0 && jiansuzhi < -15) {
                                    angle = (int) Math.round(angle / 15) * 15;
                                    initialAngle = angle;
                                    angleInitialized = true;
                                    //检查角度是否发生变化了
                                    if (lastRotation != angle) {
                                        lastRotation = angle;
                                        //震动一次
                                        PermissionUtils.vibrate(FlyGophersChildSceneActivity.this);
                                    }
                                    v.setRotation((float) angle);
                                    fu.setRotationAngle((float) angle);
                                    textRead.setText(Math.round((float) angle) + "");
                                }

                            }
                            // This runs on every rotate move. When no step was crossed, angle is
                            // still the unsnapped value, so that raw angle is what gets stored.
                            // dragPitData is set on entering pit setting, which shows the things.
                            dragPitData.setId((String) fu.getTag());
                            dragPitData.setRotationAngle((float) angle);
                            dragIconDataCache = updateDragIconRotation((String) fu.getTag(), (float) angle);
                            event.getRawX();
                            event.getRawY();
                        }
                    }
                } else if (touchMode == 3) {
                    dragDeltaY = 0;
                    dragDeltaX = 0;
                    dragImageView = (MyDragImageView) v;
                    if (dragImageView.getEditState() == true) {
                        for (int i = 0; i < dragImageViews.size(); i++) {
                            if (dragImageViews.get(i).getTag().equals(v.getTag())) {
                                MyDragImageView fu = (MyDragImageView) v;
                                /**当手指缩放的时候**/

                                float newScale;
                                // The first move in scale mode stores the offset between the
                                // finger's raw x+y and the view's right+bottom, then leaves the
                                // loop without scaling. Later moves scale by (x+y −
                                // offset)/(right+bottom). For example, raw sum 900 with
                                // right+bottom 800 gives offset 100; a later raw sum of 980 gives
                                // a factor of 880/800 = 1.1. The break exits only the for loop,
                                // not the switch.
                                int xy = (int) (event.getRawX() + event.getRawY());
                                int wh = v.getRight() + v.getBottom();
                                if (accumA == 0) {
                                    accumA = xy - wh;

                                    break;
                                } else {
                                    //缩放因子
                                    double ff = xy - accumA;
                                    float iii = (float) ff / wh;
                                    // The factor multiplies the current hScale on every move, so
                                    // the scale compounds. Any result at or below getMinScale() is
                                    // clamped to the minimum.
                                    if (iii * fu.gethScale() > fu.getMinScale()) {
                                        // accumB stays 0 until the scaled bitmap would reach
                                        // frameRight or frameBottom. After that, the scale is
                                        // frozen at that value for the rest of the gesture. It is
                                        // cleared on ACTION_UP and when a rotate move starts.
                                        if (accumB == 0) {
                                            //左边 +（新图片新的宽度）>= 容器右边界
                                            if ((fu.getLeft() + iii * fu.gethScale() * fu.getmBitmap().getWidth()) >= frameRight) {
                                                accumB = (iii * fu.gethScale());
                                            }
                                            //顶边 +（新图片新的高度）>= 容器底边界
                                            if ((fu.getTop() + iii * fu.gethScale() * fu.getmBitmap().getHeight()) >= frameBottom) {
                                                accumB = (iii * fu.gethScale());
                                            }


                                            if (accumB == 0) {
                                                newScale = iii * fu.gethScale();
                                            } else {
                                                newScale = (float) accumB;
                                            }
                                        } else {
                                            newScale = (float) accumB;
                                        }

                                    } else {
                                        newScale = fu.getMinScale();
                                    }
                                    fu.sethScale(newScale);


                                    Rect rect = new Rect();
                                    rect.set(v.getLeft(), v.getTop(), (int) (fu.getmBitmap().getWidth() * newScale) + v.getLeft(), (int) (fu.getmBitmap().getHeight() * newScale) + v.getTop());
                                    fu.setPit(rect);
                                    dragIconDataCache = updateDragIconPit((String) v.getTag(), rect, "", newScale);
                                    fu.invalidate();
                                }

                            }

                        }
                    }
                } else {
                    accumA = 0;
                    dragDeltaY = 0;
                    dragDeltaX = 0;
                }
                break;
        }
    }

    final void postBaseEvent() {
        EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCENE_EVENT, null));
    }

    private int iconCount;

    /**
     * Locks or unlocks the background editing buttons together, so none of them can be tapped on
     * their own while the rest are disabled.
     */
    private void setBackgroundButtonsClickable(boolean clickable) {
        btnEditVoiceForBackground.setClickable(clickable);
        btnAddAbstractForBackground.setClickable(clickable);
        btnAddShotIconForBackground.setClickable(clickable);
        btnAddInlayIconForBackground.setClickable(clickable);
        btnAddVoiceFeedbackBackground.setClickable(clickable);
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

    private void refreshGroupAdapter(int position, int newIndex) {

        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private boolean isBusy() {
        return busy;
    }

    private void setProgressBarBackground(View view, Icon icon) {
        if (icon.getIsProgressBar() == 1) {
            view.setBackgroundResource(R.drawable.progress_bar_y_im);

        } else {
            view.setBackgroundResource(R.drawable.progress_bar_n_im);

        }
    }

    /**
     * The flag is a view id. Only the two dim checkboxes respond; any other id is ignored.
     */
    private void setDimButtonEnabled(int flag, boolean enable) {
        if (flag == R.id.btn_dim_image_for_shot_image_click) {
            btnDimImageForShotImage.setEnabled(enable);
        } else if (flag == R.id.btn_dim_image_for_background_click) {
            btnDimImgForBackground.setEnabled(enable);
        }
    }

    private void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Request types pick the gallery mode. Types 5 and 15 crop to 2080:1000, type 4 crops square
     * 350:350, type 12 allows up to maxIconCount images, and type 6 allows exactly one. The
     * file-picker branch ignores the request type.
     */
    private void showPictureTypeDialog(int requestCode) {
        pickRequestType = requestCode;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager
                            .getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    if (pickRequestType == 5 || 15 == pickRequestType) {
                        picturePickUtils.openGalleryWithAspectRatio(FlyGophersChildSceneActivity.this, 2080, 1000);
                    } else if (pickRequestType == 4) {
                        picturePickUtils.openGalleryWithAspectRatio(FlyGophersChildSceneActivity.this, 350, 350);
                    } else if (pickRequestType == 12) {
                        picturePickUtils.openImageGalleryWithMaxCount(FlyGophersChildSceneActivity.this, maxIconCount);
                    } else if (pickRequestType == 6) {
                        picturePickUtils.openImageGalleryWithMaxCount(FlyGophersChildSceneActivity.this, 1);
                    } else {
                        picturePickUtils.openSingleImageGallery(FlyGophersChildSceneActivity.this);
                    }
                } else {
                    picturePickUtils.openFilePickerForImages(FlyGophersChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling clears the highlighted state of the background popup button.
                btnPopBackground.setSelected(false);
            }
        });
    }

    /**
     * The popup is neither focusable nor dismissed by an outside tap, so only its two buttons
     * close it.
     */
    private void showConfirmDialog(String title, View view) {
        ConfirmPopupWindow confirmPopup = new ConfirmPopupWindow(this);
        confirmPopup.setContent(title);
        confirmPopup.showCancelButton();
        confirmPopup.setFocusable(false);
        confirmPopup.setOutsideTouchable(false);
        confirmPopup.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {

                confirmPopup.dismiss();
            }

            @Override
            public void onConfirm() {

                // The clean tool only wipes the canvas. Leaving draw mode, from either button,
                // also restores the group's picture before the tools slide out.
                if (view == btnToolClean) {
                    drawViewPage.clearDrawing();
                } else if (view == btnToolExitDraw || view == rlBrushToolForBackground) {

                    // At index zero no picture is restored, but the draw tools still slide out.
                    if (!isIndexZero(selectedGroupIndex)) {
                        IconGroup group = iconGroupAt(selectedGroupIndex);
                        Icon background = firstIconOf(group);
                        if (background.getIconType().equals(IconType.DragEmbeddedIcon) || background.getIconType().equals(IconType.DragPianoIcon)) {

                            // Drag embedded and drag piano icons show their replacement image when
                            // it has a non-empty path, and fall back to the icon's own source
                            // otherwise.
                            if (background.getReplacementImage() != null && background.getReplacementImage().getSrcPath().length() > 0) {
                                Bitmap bitmap = BitmapFactory.decodeFile(background.getReplacementImage().getSrcPath());
                                showBitmapForMode(bitmap, 0);
                            } else {
                                Bitmap bitmap = BitmapFactory.decodeFile(background.getSrcPath());
                                showBitmapForMode(bitmap, 0);
                            }
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeFile(background.getSrcPath());
                            showBitmapForMode(bitmap, 0);
                        }
                    }
                    slideOutDrawView(clDrawTools);

                }

                confirmPopup.dismiss();
            }
        });
        confirmPopup.showDimmed();
    }

    /**
     * The group index is stored in iconCount. Cancelling the source dialog does nothing here.
     */
    private void showPictureSourceDialog(int iconGroupIndex) {
        iconCount = iconGroupIndex;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager
                            .getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    picturePickUtils.openVideoGallery(FlyGophersChildSceneActivity.this);
                } else {
                    picturePickUtils.openFilePickerForVideos(FlyGophersChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Icons and the GIF are hidden first so the static background is the only thing shown. The
     * size is measured from the same decoded bitmap.
     */
    private void showBackground(Background background) {
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        Bitmap bitmap = BitmapFactory.decodeFile(background.getSrcPath());
        showBitmapForMode(bitmap, 0);
        measureBitmapSize(bitmap);
    }

    /**
     * scoreType is 1-based: type 1 uses drawable index 0. A type of 0, or one above the array
     * length, throws ArrayIndexOutOfBoundsException.
     */
    private void setScoreTypeBackground(int scoreType) {
        btnSetScoreTypeForBackground.setBackgroundResource(StarDrawables.scoreTypeBackgrounds[scoreType - 1]);
    }

    /**
     * Returns the view's own drawing-cache bitmap, not a copy, and leaves caching enabled. A later
     * cache rebuild can change what the caller holds.
     */
    private Bitmap captureShadowLayout() {
        mShadowLayout.setDrawingCacheEnabled(true);
        mShadowLayout.buildDrawingCache(true);
        return mShadowLayout.getDrawingCache();
    }

    /**
     * Nothing plays when the scene has no sentence. Otherwise the sentence's file path is passed
     * on.
     */
    private void playSentence(FlyGophersChildScene scene) {
        if (scene.getSentence() != null) {
            requestPitData(scene.getSentence().getSrcPath(), null);
        }
    }

    /**
     * The mosaic view is made visible while the other picture layers and the grid are hidden, so
     * only the mosaic shows.
     */
    private void hideDrawViews() {
        if (imageView != null) imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null) cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null) blurImageView.setVisibility(View.VISIBLE);
        if (gridView != null) gridView.setVisibility(View.INVISIBLE);
    }

    /**
     * Mode 1 stores the chosen pair as scene bounds, and any other mode stores it as a range. The
     * min and max inside the listener are the user's choice. The outer min only seeds the dialog's
     * initial state.
     */
    private void showTimeOutDialog(String message, int timeout, int min, int mode) {
        timeOutDialog = new DialogSelectTimeOut(this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int min, int max) {
                if (mode == 1) {
                    presenter.setSceneBounds(story, scene, min, max);
                } else {
                    presenter.setSceneRange(story, scene, min, max);
                }
            }
        });
        timeOutDialog.setState(timeout, message, min);
    }

    /**
     * Decodes at full ARGB_8888 quality, then scales the bitmap to fit the drawing page.
     */
    private Bitmap decodeSceneBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return drawViewPage.mergeDrawing(bitmap);
    }

    private void showSentenceText(FlyGophersChildScene scene) {
        text.setText(scene.getSentenceText());
    }

    /**
     * The chosen count is saved before the views update, and it is saved even when it is 1.
     */
    private void showGridNumDialog() {
        DialogSelectGridNum gridDialog = new DialogSelectGridNum(this);
        gridDialog.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int num) {
                SharePreferenceUtils.getInstance().setGridNum(num);
                if (num == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {

                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    // Odd counts are doubled first. For example, 3 becomes 6, giving 5 vertical
                    // dividers and 5 / 2 = 2 horizontal lines. A count of 4 gives 3 and 1.
                    if (num % 2 != 0) {
                        num = num * 2;
                    }
                    int dividers = num - 1;
                    int line = dividers / 2;
                    gridView.setLinesX(dividers);
                    gridView.setLinesY(line);
                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(dividers);
                    cropImageView.setSignalHeight(line);
                }
                // Redrawn only when the grid is on screen.
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.invalidate();
                }
            }
        });

        // The dialog preselects the stored count after it is shown.
        int currentGridNum = SharePreferenceUtils.getInstance().getGridNum();

        // 设置当前选中的网格数
        gridDialog.setGridNum(currentGridNum);
    }

    @Override
    public void bindIconVoice(FlyGophersChildScene scene, Icon icon, Voice voice) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        // The adapter gets the scene first, then the numbered groups built from it.
        List<IconGroup> groupOne = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groupOne);
    }

    @Override
    public void onDragIconPositionsChanged(FlyGophersChildScene scene) {

        this.scene = scene;
        // Rebuilt on every call, so groups that are no longer drag-thing icons drop out.
        dragThingGroups.clear();
        for (IconGroup group : this.scene.getIconGroups()) {

            if (firstIconOf(group).getIconType().equals(IconType.DragThingIcon)) {
                dragThingGroups.add(group);

            }
        }

        // Matching is by source path. Every drag data entry with the same path receives the group
        // icon's position. With null or empty drag data nothing is updated, and the scene is given
        // the list as it stands.
        for (int i = 0; i < dragThingGroups.size(); i++) {
            if (dragIconDatas != null && dragIconDatas.size() > 0) {
                for (int j = 0; j < dragIconDatas.size(); j++) {
                    if (dragThingGroups.get(i).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(j).getSrcFilePath())) {
                        dragIconDatas.get(j).setPointX(dragThingGroups.get(i).getIcons().get(0).getDragPositionX());
                        dragIconDatas.get(j).setPointY(dragThingGroups.get(i).getIcons().get(0).getDragPositionY());

                    }
                }
            }
        }
        this.scene.setDragIconImageData(dragIconDatas);

    }

    @Override
    public void resetScene(FlyGophersChildScene scene) {
        // Edit, highlight-all and point-select modes are switched off before the new data arrives,
        // so the list redraws in its plain state.
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);
        this.scene = scene;
        List<IconGroup> groupOne = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groupOne);
        refreshGroupAdapter();
    }

    @Override
    public void refreshScene(FlyGophersChildScene scene) {

        this.scene = scene;
        List<IconGroup> list = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(list);
        // Forces a full list redraw after the new data is set.
        groupAdapter.notifyDataSetChanged();

    }

    @Override
    public void showScene(FlyGophersChildScene scene) {
        this.scene = scene;
    }

    @Override
    public void showPianoSerialNumber(FlyGophersChildScene scene) {
        this.scene = scene;
        if (scene.isPianoSerialNumber()) {
            btnPianoSerialNumber.setSelected(true);
        } else {
            btnPianoSerialNumber.setSelected(false);
        }
    }

    /**
     * Only a non-empty group text is requested for playback.
     */
    public void playGroupSentence(IconGroup iconGroup) {
        String sentence = getIconGroupText(iconGroup);
        if (!TextUtils.isEmpty(sentence)) {
            requestPitData(sentence, null);
        }
    }

    @Override
    public void addIconGroup(FlyGophersChildScene scene, IconGroup iconGroups) {
        this.scene = scene;
        onGroupClick(iconGroups, selectedGroupIndex);
        refreshGroupAdapter();
    }

    @Override
    public void removeIconGroup(FlyGophersChildScene scene, IconGroup iconGroups) {
        this.scene = scene;
        onGroupClick(iconGroups, selectedGroupIndex);
        refreshGroupAdapter();
    }

    @Override
    public void moveIconGroup(FlyGophersChildScene scene, IconGroup iconGroup) {
        // Needs the group's first icon to have a replacement image, because its path feeds the
        // player. The player then takes the place of the shadow layout.
        ToastUtils.show(this, "添加视频成功");
        setupVideoPlayer(firstIconOf(iconGroup).getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupAdapter();
    }

    @Override
    public void selectIcon(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    @Override
    public void showSubmitLockStatus(FlyGophersChildScene scene) {

        this.scene = scene;
        // 0 shows the unlocked drawable. Any other value shows the locked one.
        if (scene.getDragSubmitStatus() == 0) {
            btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_n_im);
        } else {
            btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_y_im);
        }
    }

    @Override
    public void updateIcon(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        // The selected index is set to the number of groups, while the adapter's highlighted
        // position is reset to 0.
        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> numGroups = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(numGroups);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);

    }

    /**
     * Text is only requested for groups holding a single icon, and only when it is non-empty.
     */
    public void playGroupSentenceIfVisible(IconGroup group) {
        if (hasSingleIcon(group)) {
            String sentence = getIconGroupText(group);
            if (!TextUtils.isEmpty(sentence)) {
                requestPitData(sentence, null);
            }
        }
    }

    @Override
    public void deleteIcon(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        // Same refresh sequence as updateIcon: the index becomes the group count and the adapter
        // selection returns to 0.
        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> list = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(list);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    private int touchPosition;

    @Override
    public void groupIconsHc(FlyGophersChildScene scene, IconGroup groupData) {
        // A pickRequestType of 2 selects the animated-image message; every other value selects the
        // still-image one.
        if(pickRequestType==2){
            ToastUtils.show(this, "添加动图成功");
        }else{
            ToastUtils.show(this, "添加图片成功");
        }
        // Only the first icon's type decides the branch, so the group must hold at least one icon
        // or get(0) throws.
        if (groupData.getIcons().get(0).getIconType() == IconType.Mp3Icon) {
            this.scene = scene;

            // Setting the index to the group count selects the newly added group. With 3 groups
            // the index becomes 3, and the adapter and onGroupClick both get 3.
            selectedGroupIndex = scene.getIconGroups().size();
            groupAdapter.setChildScene(scene);
            groupAdapter.setSelectedPosition(selectedGroupIndex);

            List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
            groupAdapter.setData(groups);
            onGroupClick(groupData, selectedGroupIndex);
            showMp3Icon(groupData.getIcons().get(0));
            mp3FrameLayout.setVisibility(View.VISIBLE);
        }
        else if( groupData.getIcons().get(0).getIconType()==IconType.DragPianoIcon||groupData.getIcons().get(0).getIconType()==IconType.PianoSubmitIcon||groupData.getIcons().get(0).getIconType()==IconType.ClickSubmitIcon||groupData.getIcons().get(0).getIconType()==IconType.DragSubmitIcon||groupData.getIcons().get(0).getIconType()==IconType.DragManualScoringIcon){
            this.scene = scene;
            onGroupClick(groupData, selectedGroupIndex);
            refreshGroupAdapter();
        }
        // This refresh runs for every icon type, including types that match neither branch above.
        refreshGroupAdapter();
    }

    @Override
    public void duplicateIconDc(FlyGophersChildScene scene, Icon icon) {
        // Each indicator is visible only when its resource exists and has a non-empty source path.
        // A null resource or an empty path hides it.
        if(icon.getGraphicFeedReplacement1()!=null&& icon.getGraphicFeedReplacement1().getSrcPath().length()>0){
            asrYesPictureState.setVisibility(View.VISIBLE);
        }else{
            asrYesPictureState.setVisibility(View.GONE);
        }
        if(icon.getGraphicFeedReplacement2()!=null&& icon.getGraphicFeedReplacement2().getSrcPath().length()>0){
            asrErrPictureState.setVisibility(View.VISIBLE);
        }else{
            asrErrPictureState.setVisibility(View.GONE);
        }

        if(icon.getClickToSeePointFeedVideo()!=null&& icon.getClickToSeePointFeedVideo().getSrcPath().length()>0){
            flyAsrYesPictureState.setVisibility(View.VISIBLE);
        }else{
            flyAsrYesPictureState.setVisibility(View.GONE);
        }
        if(icon.getClickToSeePointFeedIm()!=null&& icon.getClickToSeePointFeedIm().getSrcPath().length()>0){
            flyAsrErrPictureState.setVisibility(View.VISIBLE);
        }else{
            flyAsrErrPictureState.setVisibility(View.GONE);
        }

        if(icon.getClickToSeeImAnswer()!=null&& icon.getClickToSeeImAnswer().getSrcPath().length()>0){
            flyYesPictureState.setVisibility(View.VISIBLE);
        }else{
            flyYesPictureState.setVisibility(View.GONE);
        }
        if(icon.getClickToSeeImError()!=null&& icon.getClickToSeeImError().getSrcPath().length()>0){
            flyErrPictureState.setVisibility(View.VISIBLE);
        }else{
            flyErrPictureState.setVisibility(View.GONE);
        }

        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void deselectGroupN6(FlyGophersChildScene scene, IconGroup group) {
        this.scene = scene;
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
        // The selection index stays where it was, so the same position is re-clicked on the
        // rebuilt list.
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void enableIconEb(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    @Override
    public void disableIconEc(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        // The icon must carry a video icon, since its frame type is read directly.
        updateFrameTypeBackground(icon.getVideoIcon().getFrameType());
    }

    @Override
    public void attachIconNc(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    @Override
    public void focusSceneFe(FlyGophersChildScene flyGophersChildScene) {
        this.scene = flyGophersChildScene;
    }

    @Override
    public void closeSceneNb(FlyGophersChildScene scene) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        // Here the adapter gets the raw group list, while the other callbacks pass it through
        // numberAnswerGroups first.
        groupAdapter.setData(this.scene.getIconGroups());
        updateSelectedGroup(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();
        // The list lookup subtracts one from selectedGroupIndex. With selectedGroupIndex 3 it
        // reads list element 2, and with selectedGroupIndex 0 the index is -1 and get throws.
        refreshIconSelection(scene.getIconGroups().get(selectedGroupIndex - 1));
    }

    @Override
    public void clearSelectionNa(FlyGophersChildScene scene) {
        this.scene = scene;
        // A fly score type of 1 shows the "y" image and 2 shows the "n" image; any other value,
        // including 0, shows the default image.
        System.out.println("--------scores_indication_status_im--------:"+this.scene.getFlyScroeType());
        if(this.scene.getFlyScroeType()==1){
            btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_y_im);
        }else if(this.scene.getFlyScroeType()==2){
            btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_n_im);
        }else{
            btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_im1);
        }
    }

    @Override
    public void loadSceneG1(FlyGophersChildScene scene) {
        this.scene = scene;
        btnVideoBulbReset.setSelected(scene.getVideoBulbReset());
    }

    @Override
    public void saveSceneG5(FlyGophersChildScene scene) {
        this.scene = scene;
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
        groupAdapter.notifyDataSetChanged();

    }

    @Override
    public void renameIconG2(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        // The adapter highlight goes to position 0, while selectedGroupIndex, and the index handed
        // to onGroupClick, become the group count.
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);

        IconGroup groupSelected = iconGroupAt(selectedGroupIndex);

        // The shown MP3 icon is the first icon of the group at the new index, so that group needs
        // at least one icon.
        showMp3Icon(groupSelected.getIcons().get(0));
        onGroupClick(groupSelected, selectedGroupIndex);
        mp3FrameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void lockIconGa(FlyGophersChildScene scene, Icon icon) {

        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);

        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void unlockIconGc(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups=numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(groups);
        if(icon.getGraphicFeedReplacement2()!=null&& icon.getGraphicFeedReplacement2().getSrcPath().length()>0){
            asrErrPictureState.setVisibility(View.VISIBLE);
        }else{
            asrErrPictureState.setVisibility(View.GONE);
        }
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void scaleIconGe(FlyGophersChildScene scene, Icon icon) {
        lockIconGa(scene, icon);
    }

    @Override
    public void selectGroupN4(FlyGophersChildScene scene, IconGroup group) {
        this.scene = scene;
        // Only the group's first icon sets the display-type background, so the group must not be
        // empty.
        Icon icon=group.getIcons().get(0);
        updateDisplayTypeBackground(displayTypeEmbeddedIcon,icon);
    }

    @Override
    public void undoSceneH0(FlyGophersChildScene scene) {
        this.scene = scene;
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);

        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void redoSceneHe(FlyGophersChildScene scene) {
        // A null or empty right-answer list leaves the button unselected; one or more ids selects
        // it.
        if(scene.getFreeModeRightItemIdList()!=null && scene.getFreeModeRightItemIdList().size()>0){
            btnPianoAnswers.setSelected(true);
        }else{
            btnPianoAnswers.setSelected(false);
        }
    }

    @Override
    public void copyIconL1(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups= numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(groups);
        if(icon.getGraphicFeedReplacement1()!=null&& icon.getGraphicFeedReplacement1().getSrcPath().length()>0){
            asrYesPictureState.setVisibility(View.VISIBLE);
        }else{
            asrYesPictureState.setVisibility(View.GONE);
        }
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void cropIconL0(FlyGophersChildScene scene, Icon icon) {
        lockIconGa(scene, icon);
    }

    @Override
    public void flipIconI4(FlyGophersChildScene scene, Icon icon) {
        lockIconGa(scene, icon);
    }

    @Override
    public void rotateIconHa(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(scene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void alignIconJc(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        // As above, the icon must carry a video icon for its play type to be read.
        setPlayVideoBackground(icon.getVideoIcon().getPlayVideoType());
    }

    @Override
    public void onIconChanged(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
    }

    @Override
    public void bindGroupVoice(FlyGophersChildScene scene, IconGroup group, Voice voice) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
    }

    @Override
    public void pauseSceneM2(FlyGophersChildScene scene) {
        this.scene = scene;
        selectedGroupIndex = scene.getIconGroups().size();
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void setFlyAsrErrorImage(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups=numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(groups);
        groupAdapter.notifyDataSetChanged();
        if(icon.getClickToSeePointFeedIm()!=null&& icon.getClickToSeePointFeedIm().getSrcPath().length()>0){
            flyAsrErrPictureState.setVisibility(View.VISIBLE);
        }else{
            flyAsrErrPictureState.setVisibility(View.GONE);
        }
        Toast.makeText(this,"飞地鼠Asr错误图馈设置成功",Toast.LENGTH_LONG).show();
    }

    @Override
    public void startSceneO1(FlyGophersChildScene scene) {
        this.scene = scene;
    }

    @Override
    public void finishSceneOe(FlyGophersChildScene scene) {

        this.scene = scene;
    }

    @Override
    public void stopSceneO5(FlyGophersChildScene scene) {
        this.scene = scene;
        updateFeedbackViews();
    }

    @Override
    public void openSceneO0(FlyGophersChildScene scene) {
        this.scene = scene;
        updatePointFeedbackButton();
    }

    @Override
    public void updateThingRotationAngle(FlyGophersChildScene scene) {
        this.scene = scene;
        // Only an angle value of exactly 1 selects the button; every other value clears it.
        if(scene.getThingRotationAngle()==1){
            btnThingRotationAngle.setSelected(true);
        }else{
            btnThingRotationAngle.setSelected(false);
        }
    }

    @Override
    public void hideIconI8(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    @Override
    public void splitGroupP3(FlyGophersChildScene scene, IconGroup group) {
        this.scene = scene;
        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(scene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> groups=numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
        onGroupClick(group, selectedGroupIndex);
    }

    @Override
    public void playSceneJ2(FlyGophersChildScene scene) {
        this.scene = scene;
        // Only a voice feedback type of exactly 1 selects the button; every other value clears it.
        if(scene.getVoiceFeedbackType()==1){
            btnAddVoiceFeedbackBackground.setSelected(true);
        }else{
            btnAddVoiceFeedbackBackground.setSelected(false);
        }
        Toast.makeText(this,"设置成功",Toast.LENGTH_LONG).show();
    }

    @Override
    public void exportSceneMd(FlyGophersChildScene scene) {

        this.scene = scene;
        // The first icon of the selected group picks which of the four scoring buttons to update.
        // Any other icon type leaves all four unchanged.
        Icon icon = iconGroupAt(selectedGroupIndex).getIcons().get(0);
        if(icon.getIconType().equals(IconType.PianoSubmitIcon)){
            // Scoring method 0 and 1 pick the two machine images; every other value picks the
            // manual-scoring image. The same mapping repeats in each branch below.
            if(icon.getScoringMethod()==0){
                pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
            }else if(icon.getScoringMethod()==1){
                pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
            }else{
                pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
        }else if(icon.getIconType().equals(IconType.DragSubmitIcon)){
            if(icon.getScoringMethod()==0){
                dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
            }else if(icon.getScoringMethod()==1){
                dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
            }else{
                dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
        }else if (icon.getIconType().equals(IconType.ClickSubmitIcon)){
            if(icon.getScoringMethod()==0){
                clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
            }else if(icon.getScoringMethod()==1){
                clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
            }else{
                clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
        }else if (icon.getIconType().equals(IconType.DragTypingIcon)){
            if(icon.getScoringMethod()==0){
                typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
            }else if(icon.getScoringMethod()==1){
                typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
            }else{
                typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
        }
    }

    @Override
    public void setIconGroups(List<IconGroup> groups, FlyGophersChildScene scene) {
        this.scene = scene;
        List<IconGroup> groupsShow=numberAnswerGroups(groups);
        groupAdapter.setData(groupsShow);
    }

    public void showIconTextDialog(final int groupIndex, final int iconIndex) {
        IconGroup group = iconGroupAt(groupIndex);

        // The dialog opens only when the group has an icon at iconIndex. Otherwise a toast shows
        // how many icons the group holds.
        if (group.getIcons() != null && group.getIcons().size() > iconIndex) {
            voiceDialog2=new CreateElementVoiceDialogWithImport(this, false, scene.getFourCornersType());
            String answer="";
            try{
                Icon icon=group.getIcons().get(iconIndex);
                answer= SessionManager.getInstance().getTempDataSource().getIconAnswerText(icon);
            }catch (Exception e){}
            voiceDialog2.setTitle(answer);
            voiceDialog2.showDialog(getSupportFragmentManager(), new IconRecordDialogCallback(this, groupIndex, iconIndex), false);
        } else {
            Toast.makeText(this, "请先设置" + group.getIcons().size() + "选项的翻牌图片", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the voice dialog for a whole group; showImportButton is passed to both the dialog and
     * its listener.
     */
    public void showIconImageDialog(final int groupIndex,boolean showImportButton) {
        voiceDialog2= new CreateElementVoiceDialogWithImport(this,showImportButton,scene.getFourCornersType());
        try{
            if((iconGroupAt(groupIndex).getIcons().get(0).getIconType()).equals(IconType.Mp3Icon)){
                voiceDialog2.setMp3Mode(true);
            }
        }catch (Exception e){}
        String tipText=getNameAt(groupIndex);
        voiceDialog2.setTitle(tipText);
        voiceDialog2.showDialog(getSupportFragmentManager(), new RecordDialogCallback(this, groupIndex, showImportButton), false);
    }

    public void showVoiceImportDialog(final int groupIndex,String voice, final int iconIndex) {
        // Import dialogs never show their own import button and get no four-corners type.
        voiceDialog = new CreateElementVoiceDialogWithImport(this,
                false,
                null);
        voiceDialog.setTitle(voice);
        voiceDialog.showDialog(getSupportFragmentManager(), new FlyGophersElementVoiceListener(this, groupIndex, iconIndex), false);
    }

    public void showScoreTypePopup(View v,int scoreType) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_fly_score_type_pop, null);
        RadioGroup radioGroup = contentView.findViewById(R.id.radio_group_id);
        RadioButton ra1 = contentView.findViewById(R.id.ra1_id);
        RadioButton ra2 = contentView.findViewById(R.id.ra2_id);
        RadioButton ra3 = contentView.findViewById(R.id.ra3_id);
        // The one-element array lets the anonymous listener update the choice, since a captured
        // local must be effectively final. It starts at the incoming scoreType, so pressing OK
        // without touching the radios sends the current type back unchanged. Only 0, 1 and 2 map
        // to a radio button; any other value checks none, but OK still sends that value unless the
        // user picks one.
        final int[] checked = {scoreType};
        if (scoreType == 0)
            ra1.setChecked(true);
        else if (scoreType == 1)
            ra2.setChecked(true);
        else if (scoreType == 2)
            ra3.setChecked(true);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.ra1_id) {
                    checked[0] = 0;
                } else if (checkedId == R.id.ra2_id) {
                    checked[0] = 1;
                } else if (checkedId == R.id.ra3_id) {
                    checked[0] = 2;
                }
            }

        });

        contentView.findViewById(R.id.tv_score_type_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses, so any radio change made in this popup is dropped and the
                // presenter is not called.
                iconPopup.dismiss();
            }
        });

        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iconPopup.dismiss();
                // The popup is dismissed first, then the chosen value (0, 1 or 2) goes to the
                // presenter with the current story and scene. The visible buttons change only when
                // the presenter reports back through a view callback.
                presenter.setSceneDepth(story, scene, checked[0]);
            }
        });

        //宽高铺满屏幕，最后一个参数为true表示弹窗可获取焦点
        iconPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // With clipping off, the full-screen popup may extend past the screen bounds, for example
        // over the status bar.
        iconPopup.setClippingEnabled(false);
        iconPopup.setFocusable(true);
        iconPopup.setOutsideTouchable(true);
        // PopupWindow on older Android versions only dismisses on outside touches when a
        // background drawable is set. An empty BitmapDrawable meets that without drawing anything.
        iconPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!iconPopup.isShowing()) {
            iconPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    private boolean sceneFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fly_gophers_child_scene;
    }

    @Override
    public void pinIcon(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        // selectedGroupIndex becomes the group count, one past the last zero-based index. With 3
        // groups it is 3, and a one-based read with get(2) reaches the last group.
        selectedGroupIndex = scene.getIconGroups().size();
        this.groupAdapter.setChildScene(this.scene);
        this.groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(iconGroups);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void shrinkIcon(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        selectedGroupIndex = scene.getIconGroups().size();
        this.groupAdapter.setChildScene(this.scene);
        this.groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(iconGroups);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void reloadScene(FlyGophersChildScene scene) {
        this.scene = scene;
        btnRightListen.setSelected(this.scene.getRightListenStatus());
    }

    @Override
    public void moveIcon(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    @Override
    public void collapseGroup(FlyGophersChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        // Keeps the current selectedGroupIndex instead of resetting it to the group count as
        // pinIcon does.
        onGroupClick(iconGroup, selectedGroupIndex);
        refreshGroupAdapter();
    }

    @Override
    public void replaceIcon(FlyGophersChildScene scene, Icon icon) {
        shrinkIcon(scene, icon);
    }

    @Override
    public void resetView(FlyGophersChildScene scene) {
        this.scene = scene;
        // Leaves order selection mode and drops any picked groups before the data is reloaded.
        this.groupAdapter.setClickSelectMode(false);
        this.groupAdapter.clearSelection();
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(iconGroups);
        this.groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void reverseScene(FlyGophersChildScene scene) {
        this.scene = scene;
        applyImageOrder();
        groupAdapter.refreshAll(scene.isOrder());
    }

    @Override
    public void onQuestionMakingTypeChanged(FlyGophersChildScene scene) {
        this.scene = scene;
        // Types 0, 1 and 2 each have their own background. Any other value leaves the current
        // background in place.
        if (scene.getQuestionMakingType() == 0) {
            btnQuestionMakingType.setBackgroundResource(R.drawable.fly_question_making_type_im);
        } else if (this.scene.getQuestionMakingType() == 1) {
            btnQuestionMakingType.setBackgroundResource(R.drawable.asr_question_making_type_im);
        } else if (this.scene.getQuestionMakingType() == 2) {
            btnQuestionMakingType.setBackgroundResource(R.drawable.fly_asr_question_making_type_im);
        }
    }

    @Override
    public void onNoAnswerTypingChanged(FlyGophersChildScene scene) {
        this.scene = scene;
        updateNoAnswerTyping();
    }

    @Override
    public void sortGroup(FlyGophersChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        // Only the first icon's type and flag are read, so the group must not be empty.
        if (iconGroup.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
            dragEmbeddedIconEnableThirdPartyApi.setSelected(iconGroup.getIcons().get(0).isEnableThirdPartyApi());
        } else {
            webViewImageIconEnableThirdPartyApi.setSelected(iconGroup.getIcons().get(0).isEnableThirdPartyApi());
        }

    }

    @Override
    public void verifyScene(FlyGophersChildScene scene) {
        // Any exception in this lookup, such as an empty group or a missing index, is swallowed.
        // Both sound-effect buttons are then left unchanged.
        try {
            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
            // Gopher groups show their sound-effect flag on a separate button from all other icon
            // types.
            if (iconGroup.getIcons().get(0).getIconType().equals(IconType.Gopher)) {
                btnAttributeSoundEffectsIcon1.setSelected(iconGroup.isSoundEffects());
            } else {
                btnAttributeSoundEffectsIcon.setSelected(iconGroup.isSoundEffects());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void hoverIcon(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        selectedGroupIndex = scene.getIconGroups().size();
        this.groupAdapter.setChildScene(this.scene);
        // pinIcon, shrinkIcon and replaceIcon reset the adapter selection to 0. This one instead
        // selects the position equal to the group count.
        this.groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        this.groupAdapter.setData(iconGroups);

        // Subtracting one turns the count into the last list index. This needs at least one group,
        // because with none get(-1) throws IndexOutOfBoundsException.
        onGroupClick(groupAdapter.getData().get(selectedGroupIndex - 1), selectedGroupIndex);
        applyIconSelection(icon);
        mp3FrameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void tidyScene(FlyGophersChildScene scene) {
        this.scene = scene;
        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        this.groupAdapter.setData(iconGroups);
        this.groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupsChanged(FlyGophersChildScene scene) {
        tidyScene(scene);
    }

    /**
     * Images are hidden first, so when neither check holds the view shows nothing.
     */
    public void onIconGroupClick(IconGroup iconGroup) {
        hideImageViews();

        if (hasSingleIcon(iconGroup)) {
            showIconGroup3(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            showIconGroup2(iconGroup);
        }
    }

    /**
     * Recomputes the scaled rectangles of all groups that are not child scenes.
     */
    public void refreshIconRects() {
        // Both lists receive the same scaled bounds in the same group order, skipping child
        // scenes. Rect values go to cropImageView and RectIcon values go to gridView. The RectIcon
        // list is cleared first so repeated calls replace its contents instead of appending.
        List<Rect> rects = new ArrayList<>();
        rectIconListB.clear();
        for (IconGroup group : scene.getIconGroups()) {
            if (!group.isChildScene()) {
                Icon icon = firstIconOf(group);
                // The int cast truncates toward zero. Example: x 101 at fitScale 0.75 gives 75.75,
                // stored as 75.
                int left = (int) (icon.getX() * fitScale);
                int top = (int) (icon.getY() * fitScale);
                int right = (int) (icon.getX1() * fitScale);
                int bottom = (int) (icon.getY1() * fitScale);
                RectIcon rectIcon = new RectIcon(left, top, right, bottom);
                rectIconListB.add(rectIcon);
                rects.add(new Rect(left, top, right, bottom));
            }
        }
        cropImageView.setRectList(rects);
        gridView.setRectList(rectIconListB);
    }

    @Override
    public void loadSceneForIcon(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    @Override
    public void reloadSceneForIcon(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    @Override
    public void exitScene(FlyGophersChildScene scene) {
        this.scene = scene;
        updateMustClickOrderButton();
    }

    @Override
    public void toggleScene(FlyGophersChildScene scene) {
        this.scene = scene;
        updateOutputTimeoutButton();
        // The timeout dialog must already exist; it closes after the button shows the new value.
        timeOutDialog.dismiss();
    }

    @Override
    public void onInputTimeoutChanged(FlyGophersChildScene scene) {
        this.scene = scene;
        updateInputTimeoutButton();
        timeOutDialog.dismiss();
    }

    @Override
    public void selectAllIcons(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);
        groupAdapter.notifyDataSetChanged();

        // The error picture marker shows only for a non-null error image whose path is not empty.
        if (icon.getClickToSeeImError() != null && icon.getClickToSeeImError().getSrcPath().length() > 0) {
            flyErrPictureState.setVisibility(View.VISIBLE);
        } else {
            flyErrPictureState.setVisibility(View.GONE);
        }

        Toast.makeText(this, "错误图馈设置成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onIconTextChanged(FlyGophersChildScene scene, Icon icon, String content) {
        text.setText(content);
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void onSceneTextChanged(FlyGophersChildScene scene, String content) {
        text.setText(content);
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void onPianoAnswersCleared(FlyGophersChildScene scene) {
        this.scene = scene;
        groupAdapter.setAnswerMode(false);
        refreshGroupAdapter();
        btnPianoAnswers.setSelected(false);
    }

    @Override
    public void mergeGroup(FlyGophersChildScene scene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加视频成功");
        // The first icon's replacement image path is the video source. This callback does not
        // update the cached scene.
        setupVideoPlayer(firstIconOf(iconGroup).getReplacementImage().getSrcPath());
        // INVISIBLE, unlike GONE, keeps the shadow layout's space in the layout.
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupAdapter();
    }

    @Override
    public void setSceneFlag(FlyGophersChildScene flyGophersChildScene, boolean closed) {
        this.scene = flyGophersChildScene;
        this.sceneFlag = closed;
    }

    @Override
    public void expandGroup(FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup) {
        this.scene = flyGophersChildScene;
        Icon icon = iconGroup.getIcons().get(0);
        setProgressBarBackground(btnProgressBarEmbeddedIcon, icon);
    }

    @Override
    public void setVoice(FlyGophersChildScene scene, Voice voice) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void zoomScene(FlyGophersChildScene scene) {
        this.scene = scene;
        // Only status 0 deselects the button; every other value selects it.
        if (scene.getDragVerticalStatus() == 0) {
            btnMaskingVerticalControls.setSelected(false);
        } else {
            btnMaskingVerticalControls.setSelected(true);
        }
    }

    @Override
    public void widenGroup(FlyGophersChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        // Here the adapter gets the scene's group list as is, not the list from numberAnswerGroups
        // that the other callbacks pass.
        groupAdapter.setData(this.scene.getIconGroups());
        updateSelectedGroup(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();


        // Requires selectedGroupIndex of at least 1, since the position is read one-based.
        refreshIconSelection(this.scene.getIconGroups().get(selectedGroupIndex - 1));
    }

    @Override
    public void onIcon(Icon icon) {
        // Icon types other than these three leave all frame buttons unchanged.
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                break;
            case TipsIcon:
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
            case DragTypingIcon:
                setInlayStyleBackground(btnFrameOrNoForTypingImage, icon.getIconStyle().getInlayStyleEnum());
                break;
        }
    }

    @Override
    public void stopEdit(FlyGophersChildScene scene) {
        this.scene = scene;
        updateMaxTryTimesButton(scene.getMaxTryTimes());
        btnAddQuestionRespondForBackground.setChecked(scene.isQuestionRespond());
    }

    @Override
    public void initScene(FlyGophersChildScene scene) {
        this.scene = scene;
    }

    public void showSameGroupIntervalPopup(View view, IconGroup iconGroup, int numberOfPlays) {
        final View popupView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText edit_icon = popupView.findViewById(R.id.edit_icon_id);
        TextView tile = popupView.findViewById(R.id.tile_id);
        TextView text1 = popupView.findViewById(R.id.text1_id);
        tile.setText("同组内物件出现间隔时长（s）");
        text1.setText("时间：");

        edit_icon.setText(numberOfPlays + "");
        popupView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the field, which each call to this method replaces with the
                // newest popup.
                drawPopup.dismiss();
            }
        });
        popupView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text and negatives such as "-5" are rejected with a toast, and the popup
                // stays open. Any other text goes to Integer.valueOf, which throws
                // NumberFormatException when it is not an int.
                if (TextUtils.isEmpty(edit_icon.getText().toString())) {
                    Toast.makeText(FlyGophersChildSceneActivity.this, "时间还没有设置", Toast.LENGTH_LONG).show();
                    return;
                }
                else {
                    if(edit_icon.getText().toString().length()>1&&edit_icon.getText().toString().startsWith("-")){
                        Toast.makeText(FlyGophersChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                presenter.setSceneFlagged(story, scene, iconGroup, Integer.valueOf(edit_icon.getText().toString()));
                drawPopup.dismiss();
            }
        });
        // -1 is MATCH_PARENT, so the popup covers the whole window. The last argument makes it
        // focusable so the EditText can take input.
        drawPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        drawPopup.setClippingEnabled(false);
        drawPopup.setFocusable(true);
        drawPopup.setOutsideTouchable(true);
        // Outside-touch dismissal of a PopupWindow relies on a background drawable being set.
        drawPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!drawPopup.isShowing()) {
            drawPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        // Runs on every dismissal, whether by cancel, ok or an outside touch, so the trigger view
        // is always deselected.
        drawPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    public void showGroupIntervalPopup(View view, IconGroup iconGroup, int numberOfPlays) {
        final View popupView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText edit_icon = popupView.findViewById(R.id.edit_icon_id);
        TextView tile = popupView.findViewById(R.id.tile_id);
        TextView text1 = popupView.findViewById(R.id.text1_id);
        tile.setText("物件组出现间隔时长（s）");
        text1.setText("时间：");

        edit_icon.setText(numberOfPlays + "");
        popupView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intervalDurationPopup.dismiss();
            }
        });
        popupView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same validation as the same-group interval popup. Only the presenter call and
                // the popup field differ.
                if (TextUtils.isEmpty(edit_icon.getText().toString())) {
                    Toast.makeText(FlyGophersChildSceneActivity.this, "时间还没有设置", Toast.LENGTH_LONG).show();
                    return;
                }
                else {
                    if(edit_icon.getText().toString().length()>1&&edit_icon.getText().toString().startsWith("-")){
                        Toast.makeText(FlyGophersChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                presenter.setGroupCount(story, scene, iconGroup, Integer.valueOf(edit_icon.getText().toString()));
                intervalDurationPopup.dismiss();
            }
        });
        intervalDurationPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        intervalDurationPopup.setClippingEnabled(false);
        intervalDurationPopup.setFocusable(true);
        intervalDurationPopup.setOutsideTouchable(true);
        intervalDurationPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!intervalDurationPopup.isShowing()) {
            intervalDurationPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        intervalDurationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    @OnClick(8492)
    public void addCirclePointFeed(View view) {
        // The click is ignored while isPopupShowing() reports true.
        if (isPopupShowing()) return;
        // The button works in two steps. The first click selects it and starts order selection
        // with cleared selection and right order. A click while it is selected opens the style
        // popup with the groups picked so far.
        if (view.isSelected()) {
            showStyleSelectPopup(view, groupAdapter.getSelectedGroups());
        } else {
            view.setSelected(true);
            // 进入顺序选择模式
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onExternalImageCreated(File file, boolean isGif, int iconGroupIndex) {
        // The loading player is stopped before the file is handed to the presenter.
        loadingHelper.stop();
        LogUtils.logDebug("开始创建外部抽象元素" + (isGif ? "gif" : "png"), file.getPath());
        presenter.createExternalImage(story, scene, file.getPath(), isGif, iconGroupIndex);
    }

    @Override
    public void setIcons(FlyGophersChildScene flyGophersChildScene, List<Icon> icons) {
        // The gaps are measured only once the frame has been laid out and a base edge was
        // recorded. Before that, both bounds keep their previous values. Example: frameBottomBase
        // 1000 and a frame bottom of 900 give bottomGap 100 and maxSetHeight 800.
        if (frameBottomBase > 0 && dragThingIconImageFrame.getBottom() > 0) {
            bottomGap = frameBottomBase - dragThingIconImageFrame.getBottom();
            // answerSceneType holds the right-edge gap here and is computed like bottomGap.
            // Example: frameRightBase 1200 and a frame right of 1100 give 100, so maxSetWidth
            // becomes 1000.
            answerSceneType = frameRightBase - dragThingIconImageFrame.getRight();
            maxSetHeight = dragThingIconImageFrame.getBottom() - bottomGap;
            maxSetWidth = dragThingIconImageFrame.getRight() - answerSceneType;
        }

        scene = flyGophersChildScene;
        groupAdapter.setClickSelectMode(false);
        updateAnswerRects();
        collectDragPits();
        dragIconDatas = buildDragIconData();
        // The same list is kept in dragIconDatas and stored on the scene.
        scene.setDragIconImageData(dragIconDatas);
        groupAdapter.clearSelection();

        // The background click-type button starts deselected after icons are reloaded.
        btnChangeClickViewTypeForBackground.setSelected(false);

        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void viewScene(FlyGophersChildScene scene) {
        this.scene = scene;
    }

    /**
     * Each button group maps to one pendingIndex2 code, and all of them then open the same picture
     * dialog type 3.
     */
    @OnClick({8750, 8734, 8728, 8727, 8729, 8760, 8757, 8745, 8516, 8517, 8513, 8514, 8512, 8756, 8723, 8748, 8749,
            8725, 8730, 8606, 8724, 8720, 8731, 8719, 8518, 8515, 9031, 9030, 9005, 9003, 8732})
    public void addClickResponseImage(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        // Cleared before every picker opens, so a file left over from an earlier pick cannot be
        // attached to this request.
        tempFile = null;
        if (view.getId() == R.id.btn_edit_replaced_image_for_typing_icon||
                view.getId() == R.id.btn_edit_replaced_image_for_mp3_icon||view.getId() == R.id.btn_edit_replaced_image_for_drag_icon
                ||view.getId() == R.id.btn_edit_replaced_image_for_web_icon||view.getId() == R.id.btn_edit_replaced_image_for_piano_icon
                ||view.getId() == R.id.btn_edit_replaced_image_for_piano_submit_icon
                ||view.getId() == R.id.btn_edit_replaced_image_for_click_submit_icon
                ||view.getId() == R.id.btn_edit_replaced_image_for_drag_submit_icon
                ||view.getId() == R.id.btn_edit_replaced_image_for_drag_manual_scoring
                ||view.getId() == R.id.btn_edit_replaced_image_for_arouse_draw_area
                ||view.getId() == R.id.btn_edit_replaced_image_for_draw_area
                ||view.getId() == R.id.btn_edit_attribute_change_icon
                ||view.getId() == R.id.btn_edit_replaced_gopher_image) {
            pendingIndex2 = 1;
        } else if (view.getId() == R.id.btn_correct_picture_feed ||view.getId() == R.id.btn_correct_picture_feed_asr) {
            pendingIndex2 = 2;
        } else if (view.getId() == R.id.btn_correct_picture_error||view.getId() == R.id.btn_correct_picture_error_asr) {
            pendingIndex2 = 3;
        } else if (view.getId() == R.id.btn_edit_replaced_image_gif_for_drag_icon ||view.getId() == R.id.btn_edit_replaced_image_for_clean
                ||view.getId() == R.id.btn_edit_replaced_image_for_drag) {
            pendingIndex2 = 4;
        } else if (view.getId() == R.id.btn_edit_replaced_image_for_embedded_icon ) {
            pendingIndex2 = 5;
        }else if(view.getId() == R.id.btn_correct_picture_artificial_asr){
            pendingIndex2 = 7;
        }else if(view.getId() == R.id.btn_correct_picture_feed_gopher){
            pendingIndex2 = 8;
        }else if(view.getId() == R.id.btn_correct_picture_error_gopher){
            pendingIndex2 = 9;
        }else if(view.getId() == R.id.btn_fly_asr_yes_picture_id){
            pendingIndex2 = 10;
        }else if(view.getId() == R.id.btn_fly_asr_eroor_picture_id){
            pendingIndex2 = 11;
        }else if(view.getId() == R.id.btn_graphic_feed_gopher_yes_id){
            pendingIndex2 = 12;
        }else if(view.getId() == R.id.btn_graphic_feed_gopher_no_id){
            pendingIndex2 = 13;
        }else{
            // Resetting to 0 keeps a code from a previous click from carrying over to a button
            // that has no mapping.
            pendingIndex2 = 0;
        }
        showPictureTypeDialog(3);
    }

    @OnClick(11542)
    public void addFontSizeControl(View view) {

        new DialogFontSize(this).showWithCallback(new DialogFontSize.FontSizeCallback() {
            @Override
            public void onSizeSelected(int size) {
                System.out.println("----字体大小----" + size);
                // Assumes a group is selected. With selectedGroupIndex at 0 this index becomes -1
                // and throws.
                IconGroup group = groupAdapter.getData().get(selectedGroupIndex - 1);
                Icon icon = firstIconOf(group);
                presenter.setIconSize(story, scene, icon, size, 0);
            }
        });
    }

    @OnClick({8737, 8739})
    public void addImageResponseImage() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        tempFile = null;
        showPictureTypeDialog(2);
    }

    @OnClick({8777, 8779})
    public void addImageResponseVideo() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        tempFile = null;
        showPictureSourceDialog(2);
    }

    @OnClick(8772)
    public void addImageResponseVideoEmbedded() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        tempFile = null;
        showPictureSourceDialog(22);
    }

    @OnClick({8782, 8770, 8787, 8774})
    public void addInlayVideo(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        tempFile = null;
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image_click) {
            showPictureSourceDialog(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            showPictureSourceDialog(9);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_right_icon ||
                view.getId() == R.id.btn_edit_replaced_video_for_error_icon) {
            showPictureSourceDialog(10);
        }
    }

    @OnClick(11041)
    public void addIntervalDurationl(View view) {
        // Returns while the popup is already open, so repeated taps do not stack a second window
        // on the anchor.
        if (intervalDurationPopup != null && intervalDurationPopup.isShowing()) {
            return;
        }
        view.setSelected(true);
        IconGroup group = iconGroupAt(selectedGroupIndex);
        showGroupIntervalPopup(view, group, group.getIntervalDuration());
    }

    /**
     * 组内时间轴 弹框
     */
    @OnClick(11043)
    public void addIntragroupTimeInterval(View view) {
        if (drawPopup != null && drawPopup.isShowing()) {
            return;
        }
        view.setSelected(true);
        IconGroup group = iconGroupAt(selectedGroupIndex);
        showSameGroupIntervalPopup(view, group, group.getIntragroupTimeInterval());
    }

    // 组内题目数目
    @OnClick(9084)
    public void addNumberOfItems(View view) {
        if (colorPopup != null && colorPopup.isShowing()) {
            return;
        }
        view.setSelected(true);
        IconGroup group = iconGroupAt(selectedGroupIndex);
        showCountPopup(view, group, group.getNumberOfItems());
    }

    @OnClick(8753)
    public void addPictureToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        // Only the brush check guards this picker. An open icon popup does not block it.
        showPictureTypeDialog(7);
    }

    @OnClick(8742)
    public void addReplaceImage() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        tempFile = null;
        showPictureTypeDialog(1);
    }

    @OnClick(8765)
    public void addReplaceURl() {
        if (isBrushToolSelected()) {
            return;
        }
        IconGroup group = iconGroupAt(selectedGroupIndex);
        String inlayImageIconURL = "";
        String inlayImageIconTime = "0";
        int inlayImageIconState = 0;
        // Existing values are loaded only when the first icon has a non-empty URL. Otherwise the
        // popup opens with the defaults "", "0" and 0. The group must hold at least one icon or
        // get(0) throws.
        if (group.getIcons().get(0).getInlayImageIconURL() != null &&
                group.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            inlayImageIconURL = group.getIcons().get(0).getInlayImageIconURL();
            inlayImageIconTime = group.getIcons().get(0).getInlayImageIconTime();
            inlayImageIconState = group.getIcons().get(0).getInlayImageIconState();
        }
        final UrlInputPopupWindow popupWindow = new UrlInputPopupWindow(this, inlayImageIconURL, inlayImageIconState, inlayImageIconTime);
        popupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int visible) {
                // Looks up the group again when the user confirms, so the rule goes to whichever
                // group is selected at that moment, not the one selected when the popup opened.
                IconGroup group = iconGroupAt(selectedGroupIndex);
                Icon icon = group.getIcons().get(0);
                presenter.setIconTipsRule(story, scene, group, icon, url, state, time, visible);
                popupWindow.dismiss();
            }
            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    @OnClick(8767)
    public void addReplaceURlScreenshot(final View view) {
        // Either lock alone blocks the screenshot crop. backOffIm returns only when both are set.
        if (captureLocked) {
            return;
        }
        if (editingLocked) {
            return;
        }
        // Playback is stopped before editing ends. The background is decoded only in onReady,
        // after finishBlurEdit signals it is done.
        loadingHelper.stop();
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropView(bitmap, view.getId());
            }
        });
    }

    @OnClick(11550)
    public void addTakeColor(View view) {
        new DialogFontColor(this).showWithCallback(new DialogFontColor.ColorCallback() {
            @Override
            public void onColorSelected(int color) {
                // The mask drops the alpha byte, leaving six hex digits. For example, color
                // 0xFF336699 (-13408615) becomes "#336699".
                System.out.println(String.format("#%06X", 0xFFFFFF & color) + "---字体颜色----LL" + color);
                IconGroup group = groupAdapter.getData().get(selectedGroupIndex - 1);
                Icon icon = firstIconOf(group);
                presenter.setIconTextSize(story, scene, icon, String.format("#%06X", 0xFFFFFF & color), 0);
            }
        });
    }

    @OnClick(8766)
    public void addTakeMp3Color(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        new DialogFontColor(this).showWithCallback(new DialogFontColor.ColorCallback() {
            @Override
            public void onColorSelected(int color) {
                System.out.println(String.format("#%06X", 0xFFFFFF & color) + "---字体颜色----LL" + color);
                IconGroup group = groupAdapter.getData().get(selectedGroupIndex - 1);
                Icon icon = firstIconOf(group);
                presenter.setIconTag(story, scene, icon, String.format("#%06X", 0xFFFFFF & color), 1);
            }
        });
    }

    @OnClick({8360, 8390, 8355, 8380, 8375, 8395, 8385, 8365})
    public void addTips(View view) {
        if (isIconPopupShowing()) {
            return;
        }
        // Kept so the voice dialog result can be tied back to the tip button that opened it.
        currentTargetView = view;
        showRecordVoiceDialog(selectedGroupIndex, getTipVoice(selectedGroupIndex));
    }

    @OnClick(8409)
    public void addVideo() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        // A failure while opening the source dialog is printed and swallowed, so the click never
        // crashes the screen.
        try {
            showPictureSourceDialog(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8790)
    public void addVideoToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        showPictureSourceDialog(8);
    }

    @OnClick({8768, 8764})
    public void addWebReplaceURl() {
        if (isBrushToolSelected()) {
            return;
        }
        String inlayImageIconURL = "";
        String inlayImageIconTime = "0";
        int inlayImageIconState = 0;
        IconGroup group = iconGroupAt(selectedGroupIndex);
        if (group.getIcons().get(0).getInlayImageIconURL() != null &&
                group.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            inlayImageIconURL = group.getIcons().get(0).getInlayImageIconURL();
            inlayImageIconTime = group.getIcons().get(0).getInlayImageIconTime();
            inlayImageIconState = group.getIcons().get(0).getInlayImageIconState();
        }
        final UrlInputPopupWindow popupWindow = new UrlInputPopupWindow(this, inlayImageIconURL, inlayImageIconState, inlayImageIconTime);
        popupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int visible) {
                IconGroup group = iconGroupAt(selectedGroupIndex);
                Icon icon = group.getIcons().get(0);
                presenter.setIconTipsRule(story, scene, group, icon, url, state, time, visible);
                popupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    // 按缩放比例显示选中图标的答题框
    public void showSelectedIconRect() {
        // Cleared first, so the view always gets exactly one rectangle, the one for the current
        // group's first icon.
        answerRects.clear();
        Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
        RectIcon rectIcon = icon.getRectIcon();
        // Icon coordinates are stored unscaled and multiplied by fitScale for display. The int
        // cast truncates, so x=201 with fitScale 0.5 gives 100.
        int left = (int) (icon.getX() * fitScale);
        int top = (int) (icon.getY() * fitScale);
        int right = (int) (icon.getX1() * fitScale);
        int bottom = (int) (icon.getY1() * fitScale);
        // Answer type and order are copied unchanged. Only the bounds are scaled.
        RectIcon scaledRect = new RectIcon(left, top, right, bottom, rectIcon.getAnswerType(), rectIcon.getOrder());
        answerRects.add(scaledRect);
        selectRectangleImage.setRectList(answerRects);
    }

    @Override
    public void onBackgroundMaskChanged(Icon icon) {
        setShotIconMaskBackground(icon.isBackgroundMask());
    }

    @Override
    public void onIconGroupAdded(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        // Index 0 stands for the background (see onImageSelected), so the group count addresses
        // the last group.
        this.selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> groups = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(groups);
        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
        onGroupClick(iconGroup, selectedGroupIndex);
    }

    @Override
    public void onSceneUpdated(FlyGophersChildScene childScene) {
        scene = childScene;
    }

    @Override
    public void onSceneChanged(FlyGophersChildScene childScene) {
        scene = childScene;
    }

    @OnClick(8236)
    public void backOffIm() {
        // Stepping back is refused only when both locks are set.
        if (editingLocked && captureLocked) {
            return;
        }
        if (dragImageView != null) {
            // Needs at least two images and a current position above 0. Position 0 is the first
            // image and has nothing before it.
            if (dragImageView.getIconDatas() == null ||
                    dragImageView.getIconDatas().size() <= 1 ||
                    dragImageView.getWhichStationPicture() == 0) {
                return;
            }
            // A position outside the list is treated as invalid and left untouched, so the get
            // below stays in range.
            if (dragImageView.getIconDatas().size() <= dragImageView.getWhichStationPicture()) {
                return;
            }
            // Steps back one image. With 3 images at position 2, it moves to 1, shows that image's
            // bitmap and updates the navigation to match.
            int wtp = dragImageView.getWhichStationPicture() - 1;
            dragImageView.setWhichStationPicture(wtp);
            Icon back = dragImageView.getIconDatas().get(wtp);
            Bitmap bitmap = BitmapFactory.decodeFile(back.getSrcPath());
            dragImageView.setImageBitmap(bitmap);
            dragImageView.invalidate();
            updateThingNavigation(dragImageView.getIconDatas(), wtp);
        }
    }

    @OnClick(8608)
    public void btnEditDragChangeIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        btnEditDragChangeIcon.setSelected(true);
        tempFile = null;
        showPictureTypeDialog(6);
    }

    @Override
    public void onCornerRadiusChanged(Icon icon) {
        // Only inlay-image and tips icons have a corner-radius button. For every other icon type
        // the change is not reflected in the UI.
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setStyleBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                break;
            case TipsIcon:
                setStyleBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSceneRefreshed(FlyGophersChildScene childScene) {
        scene = childScene;
    }

    /**
     * Unlike the other scene callbacks, which only swap the field, this rebuilds the screen
     * through loadScene. The icon argument is not used.
     */
    @Override
    public void onSceneReloaded(FlyGophersChildScene childScene, Icon icon) {
        loadSceneG1(childScene);
    }

    @Override
    protected void initViews(Bundle bundle) {
        // All scene-dependent setup is skipped when scene is null; the guide bar listeners below
        // are still wired.
        if(this.scene != null) {
            // The value stored here comes from the "sceneGroupIndex" intent extra.
            this.currentPath = this.getIntent().getStringExtra("sceneGroupIndex");
            this.selectedGroupIndex = 0;
            // dragIconDatas is replaced only by a non-empty list from the scene; an empty or null
            // list leaves it as it was.
            if(this.scene.getDragIconImageData() != null && this.scene.getDragIconImageData().size() > 0) {
                this.dragIconDatas = this.scene.getDragIconImageData();
            }

            this.prepareScene();
            int index;
            for(index = 1; index <= 5; ++index) {
                this.pickerOptions.add(index + "");
            }

            // checkTimesOptions and clickCountOptions get 10 entries (∞, then 1 to 9), but
            // answerTexts gets 11 because index 10 adds only to it. answerTexts is also shifted by
            // one: index 5 gives "点击查看5" and "5", but "图景提示4". So a picker position cannot be
            // reused across these three lists.
            for(index = 0; index <= 10; ++index) {
                if(index == 0) {
                    this.checkTimesOptions.add("点击查看∞");
                    this.answerTexts.add("图景提示∞");
                    this.clickCountOptions.add("∞");
                } else if(index == 10) {
                    this.answerTexts.add("图景提示" + (index - 1));
                } else {
                    this.checkTimesOptions.add("点击查看" + index);
                    this.answerTexts.add("图景提示" + (index - 1));
                    this.clickCountOptions.add(index + "");
                }
            }

            // backgroundTimesOptions gets 6 entries (∞, 1 to 5). choiceLabels gets only 5, one per
            // ClickViewTipType name 0 to 4. Choice position p therefore maps to type p, while the
            // times list has its ∞ at position 0.
            for(index = 0; index <= 5; ++index) {
                if(index == 0) {
                    this.backgroundTimesOptions.add("∞");
                } else {
                    this.backgroundTimesOptions.add(index + "");
                    this.choiceLabels.add(ClickViewTipType.getClickViewTypeName(index - 1));
                }
            }

            // Curtain names come from types 1 to 3, but click-type names come from types 0 to 2.
            // clickTypeOptions is mapped back by name through ClickViewType.getType, not by
            // position.
            for(index = 1; index <= 3; ++index) {
                this.curtainTypeNames.add(CurtainType.getCurtainTypeName(index));
                this.clickTypeOptions.add(ClickViewType.getClickViewTypeName(index - 1));
            }

            this.ratingOptions.clear();
            this.ratingOptions.add("人工评分");
            this.ratingOptions.add("机器评分");
            this.scoreModesWithAll.clear();
            this.scoreModesWithAll.add("机器评分3210");
            this.scoreModesWithAll.add("机器评分30");
            this.scoreModesWithAll.add("人工评分");
            this.machineScoreModes.clear();
            this.machineScoreModes.add("机器评分3210");
            this.machineScoreModes.add("机器评分30");
            this.embeddedPositionOptions.clear();
            this.embeddedPositionOptions.add("底图");
            this.embeddedPositionOptions.add("弹窗左上");
            this.embeddedPositionOptions.add("弹窗中上");
            this.embeddedPositionOptions.add("弹窗左中");
            this.embeddedPositionOptions.add("弹窗右中");
            this.embeddedPositionOptions.add("弹窗左下");
            this.embeddedPositionOptions.add("弹窗中下");
            this.embeddedPositionOptions.add("弹窗右下");
            this.freezeStatusNames.clear();
            this.freezeStatusNames.add("非冻结");
            this.freezeStatusNames.add("冻结");
            // digitsWithInfinity puts ∞ first (position 0), while digits puts it last (position
            // 10). A selected position means different values in the two lists.
            this.digitsWithInfinity.clear();
            this.digitsWithInfinity.add("∞");
            this.digitsWithInfinity.add("1");
            this.digitsWithInfinity.add("2");
            this.digitsWithInfinity.add("3");
            this.digitsWithInfinity.add("4");
            this.digitsWithInfinity.add("5");
            this.digitsWithInfinity.add("6");
            this.digitsWithInfinity.add("7");
            this.digitsWithInfinity.add("8");
            this.digitsWithInfinity.add("9");
            this.digits.clear();
            this.digits.add("0");
            this.digits.add("1");
            this.digits.add("2");
            this.digits.add("3");
            this.digits.add("4");
            this.digits.add("5");
            this.digits.add("6");
            this.digits.add("7");
            this.digits.add("8");
            this.digits.add("9");
            this.digits.add("∞");
            this.captureTypeNames.clear();
            this.captureTypeNames.add("拍照&拍视频");
            this.captureTypeNames.add("仅拍照");
            this.captureTypeNames.add("仅拍摄视频");
            this.rotationAngles.clear();
            this.rotationAngles.add("15°");
            this.rotationAngles.add("5°");
            // The list holds pairs, two per group, V then X. Position p is group p/2, with even
            // positions V and odd positions X; for example, position 3 is "组二 X". That raw
            // position is what setGroupColumns receives, so the order must stay fixed.
            this.groupSlotNames.clear();
            this.groupSlotNames.add("组一 V");
            this.groupSlotNames.add("组一 X");
            this.groupSlotNames.add("组二 V");
            this.groupSlotNames.add("组二 X");
            this.groupSlotNames.add("组三 V");
            this.groupSlotNames.add("组三 X");
            this.groupSlotNames.add("组四 V");
            this.groupSlotNames.add("组四 X");
            this.groupSlotNames.add("组五 V");
            this.groupSlotNames.add("组五 X");
            this.groupNames.clear();
            this.groupNames.add("组一");
            this.groupNames.add("组二");
            this.groupNames.add("组三");
            this.groupNames.add("组四");
            this.groupNames.add("组五");

            for(index = 1; index <= 2; ++index) {
                this.playTypeNames.add(PlayVideoType.getPlayVideoTypeName(index));
                this.frameTypeNames.add(FrameType.getFrameTypeName(index));
            }

            for(index = 1; index <= 20; ++index) {
                this.countOptions.add(index + "");
            }

            // This relies on groupAdapter already being set by this point. The group is selected
            // before the adapter is told the position, and both use the same index, 0.
            this.selectGroup(this.selectedGroupIndex);
            this.groupAdapter.setSelectedPosition(this.selectedGroupIndex);
            this.updateAnswerRects();
            this.collectDragPits();
            if(this.scene.getVoiceFeedbackType() == 1) {
                this.btnAddVoiceFeedbackBackground.setSelected(true);
            } else {
                this.btnAddVoiceFeedbackBackground.setSelected(false);
            }

            if(this.scene.isPianoSerialNumber()) {
                this.btnPianoSerialNumber.setSelected(true);
            } else {
                this.btnPianoSerialNumber.setSelected(false);
            }

            // Type 1 and type 2 each have their own icon; any other value shows the neutral icon.
            if(this.scene.getFlyScroeType() == 1) {
                this.btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_y_im);
            } else if(this.scene.getFlyScroeType() == 2) {
                this.btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_n_im);
            } else {
                this.btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_im1);
            }

            this.updateAsrScoreIcon(0, (IconGroup)null);
            this.updateGifScreenshotBackground();
            this.updatePointFeedbackButton();
            // If the scene has no star colour of its own, it takes the story's colour and writes
            // it into the scene through the presenter. Otherwise it shows the scene's own colour
            // and changes nothing.
            if(!this.scene.isStarsColour()) {
                this.updateColourButton(this.story.getStarsColour());
                this.presenter.setSceneBorder(this.story, this.scene, this.story.getStarsColour());
            } else {
                this.updateColourButton(this.scene.getStarsColour());
            }

            // Same inheritance as the colour. A story jurisdiction of 1 gives the scene count 1,
            // and any other story value gives 2.
            if(!this.scene.isStarsJurisdiction()) {
                if(this.story.getStarsJurisdiction() == 1) {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    this.presenter.setSceneCount(this.story, this.scene, 1);
                } else {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    this.presenter.setSceneCount(this.story, this.scene, 2);
                }
            } else if(this.scene.getStarsJurisdiction() == 1) {
                this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            } else {
                this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            }

            // Drag-related buttons reflect the scene's flags. For the numeric ones, 0 means off
            // and any other value means on.
            this.setDragIconBackground(this.btnDragIconType, this.scene);
            this.updateDragSortButton();
            if(this.scene.getMouseScoringMethod() == 0) {
                this.btnDefaultRating.setBackgroundResource(R.drawable.default_rating_n_im);
            } else {
                this.btnDefaultRating.setBackgroundResource(R.drawable.default_rating_y_im);
            }

            if(this.scene.getDragSubmitStatus() == 0) {
                this.btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_n_im);
            } else {
                this.btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_y_im);
            }

            if(this.scene.getThingRotationAngle() == 1) {
                this.btnThingRotationAngle.setSelected(true);
            } else {
                this.btnThingRotationAngle.setSelected(false);
            }

            if(this.scene.getDragVerticalStatus() == 0) {
                this.btnMaskingVerticalControls.setSelected(false);
            } else {
                this.btnMaskingVerticalControls.setSelected(true);
            }

            this.btnRightListen.setSelected(this.scene.getRightListenStatus());
            this.btnDragMask.setSelected(this.scene.getMaskClickStatus());
            this.btnVideoBulbReset.setSelected(this.scene.getVideoBulbReset());
            // Only types 0, 1 and 2 set a background. Any other value leaves the layout's default.
            if(this.scene.getQuestionMakingType() == 0) {
                this.btnQuestionMakingType.setBackgroundResource(R.drawable.fly_question_making_type_im);
            } else if(this.scene.getQuestionMakingType() == 1) {
                this.btnQuestionMakingType.setBackgroundResource(R.drawable.asr_question_making_type_im);
            } else if(this.scene.getQuestionMakingType() == 2) {
                this.btnQuestionMakingType.setBackgroundResource(R.drawable.fly_asr_question_making_type_im);
            }
        }
        this.guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
        this.guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap, so it shows the scene as it is at that moment.
                CompleteConditionPopup5 popup = new CompleteConditionPopup5(FlyGophersChildSceneActivity.this,scene);
                popup.show();
            }
        });
        this.guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
        this.guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address goes to the web view through the "webUrl" extra.
                Intent intent = new Intent(FlyGophersChildSceneActivity.this, MyWebViewActivity.class);
                intent.putExtra("webUrl","https://docs.example/doc/scene-guide");
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btn_change_background_for_background)
    public void changBackground() {
        // The empty branches ignore the tap while an icon popup is open or the brush tool is
        // active.
        if(this.isIconPopupShowing()) {
        } else if(this.isBrushToolSelected()) {
        } else {
            this.showPictureTypeDialog(5);
        }
    }

    @OnClick(11346)
    public void changMustClickOrderStatus() {
        // This is logged before the change, so it shows the old value. The presenter receives the
        // opposite of the current order flag, so each tap toggles it.
        LogUtils.log("修改必点顺序状态-----" + this.scene.isMustClickOrder());
        this.presenter.setSceneAutoplay(this.story, this.scene, !this.scene.isMustClickOrder());
    }

    @OnClick(R.id.btn_change_order_status_for_background)
    public void changOrderStatus() {
        if(this.isBrushToolSelected()) {
        } else if(this.isIconPopupShowing()) {
        } else {
            // This always passes false; it never toggles.
            this.presenter.setSceneFocus(this.story, this.scene, Boolean.valueOf(false));
        }
    }

    @OnClick(R.id.btn_change_check_icon_type_for_background)
    public void changeCheckIconType(View view) {
        if(this.isBrushToolSelected()) {
        } else if(this.isIconPopupShowing()) {
        } else {
            // Two-tap flow. The first tap clears any earlier group selection and disables the
            // other background buttons. The second tap needs at least one selected group before
            // the V/X slot picker opens.
            if(!checkIconMode) {
                // 进入勾叉选择模式
                btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type_pressed);
                checkIconMode = true;
                groupAdapter.setEditMode(true);
                groupAdapter.setPointSelectMode(true);
                groupAdapter.getSelectedGroups().clear();
                setBackgroundButtonsClickable(false);
            } else {
                List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
                if(selectedGroups.size() == 0) {
                    ToastUtils.show(this, "至少选择一个Icon");
                    return;
                }
                // 显示分组选择对话框用于改变勾叉等级
                OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The normal button background comes back only once an option is chosen.
                        btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type);
                        presenter.setGroupColumns(story, scene, selectedGroups, options1);
                    }
                });
                builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                OptionsPickerView pickerView = builder.build();
                pickerView.setKeyBackCancelable(false);
                pickerView.setPicker(groupSlotNames, null, null);
                pickerView.show();
            }
        }
    }

    @OnClick(R.id.btn_change_click_view_tip_type_for_background)
    public void changeClickViewTipType() {
        if(this.isBrushToolSelected()) {
        } else if(this.isIconPopupShowing()) {
        } else {
            // The button's selected state is the mode flag. The first tap enters click-select
            // mode; the next tap applies the change to the selection. With an empty selection,
            // this handler stays in the mode and only toasts, unlike changeClickViewType, which
            // leaves it.
            if(btnChangeClickViewTipTypeForBackgroundClick.isSelected()) {
                if(groupAdapter.getSelectedPositions().size() <= 0) {
                    ToastUtils.show(this, "至少选择一个Icon");
                    return;
                }

                List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
                boolean hasCheckIcon = false;
                // The break exits only the inner loop, so the rest of the groups are still
                // scanned. Once hasCheckIcon is true, it stays true. A single RightIcon or
                // ErrorIcon in any selected group is enough to set it.
                for (int i = 0; i < selectedPositions.size(); i++) {
                    IconGroup selectedGroup = iconGroupAt(selectedPositions.get(i));
                    for (int j = 0; j < selectedGroup.getIcons().size(); j++) {
                        if(selectedGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon)
                                || selectedGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                            hasCheckIcon = true;
                            break;
                        }
                    }
                }
                // 显示点咭提示类型弹框
                DialogSceneClickType dialogSceneClickType = new DialogSceneClickType(this,hasCheckIcon);
                dialogSceneClickType.showDialog(new SceneClickConfirmListener(this,dialogSceneClickType,selectedPositions));

            }else {
                if(groupAdapter != null) {
                    // Video playback is released before the list redraws in select mode. The
                    // right-order state is reset along with the selection.
                    Jzvd.releaseAllVideos();
                    groupAdapter.setClickSelectMode(true);
                    groupAdapter.clearSelection();
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickViewTipTypeForBackgroundClick.setSelected(true);
                }

            }
        }
    }

    @OnClick(R.id.btn_change_click_view_type_for_background)
    public void changeClickViewType() {
        if(this.isBrushToolSelected()) {
        } else if(this.isIconPopupShowing()) {
        } else {
            // Second tap: with no selection, the mode is exited and the button deselected, so the
            // next tap starts over.
            if(btnChangeClickViewTypeForBackground.isSelected()) {
                if(groupAdapter.getSelectedPositions().size() <= 0) {
                    ToastUtils.show(this, "至少选择一个Icon");
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickViewTypeForBackground.setSelected(false);
                    return;
                }
                OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The chosen type is found by looking up the displayed name, so each name
                        // in clickTypeOptions must be unique. The colour dialog only queues the
                        // frame inlay. setGroupClickMode below runs straight away without waiting
                        // for a colour.
                        if(ClickViewType.getType(clickTypeOptions.get(options1)) == ClickViewType.FRAME) {
                            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
                            DialogInlayStyleColorPicker dialog = new DialogInlayStyleColorPicker(
                                    FlyGophersChildSceneActivity.this,
                                    SharePreferenceUtils.ColorStyleConfigType.CLICK);
                            dialog.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                                @Override
                                public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                                    // This runs when the colour is confirmed, using the groups
                                    // selected at pick time. The inlay goes on the first icon of
                                    // each group only.
                                    for (IconGroup group : selectedGroups) {
                                        Icon icon = firstIconOf(group);
                                        presenter.applyIconInlay(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                                    }
                                }
                            });
                        }

                        presenter.setGroupsView(story, scene,groupAdapter.getSelectedGroups(), ClickViewType.getType(clickTypeOptions.get(options1)));
                    }
                });
                builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                OptionsPickerView pickerView = builder.build();
                pickerView.setKeyBackCancelable(false);
                pickerView.setPicker(clickTypeOptions, null, null);
                pickerView.show();
            } else {
                if(groupAdapter != null) {
                    Jzvd.releaseAllVideos();
                    // Entering click-select turns point-select off, because the two modes share
                    // the adapter.
                    groupAdapter.setPointSelectMode(false);
                    groupAdapter.setClickSelectMode(true);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickViewTypeForBackground.setSelected(true);
                }

            }
        }
    }

    private int currentIndex = 0;

    @OnCheckedChanged({8345})
    public void changeRespondImage(CompoundButton buttonView, boolean isChecked){
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            // While the icon popup is open, the toggle is reverted instead of being applied.
            buttonView.setChecked(!isChecked);
            return;
        }
        if(!isChecked){
            // Turning feedback off with a try limit of 1 needs no confirmation. Any other limit
            // asks first, because turning it off sets the limit to 1.
            if(scene.getMaxTryTimes()==1){
                presenter.setQuestionRespond(story,scene,false);
            }else {
                AlertDialog dialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT).setMessage("不馈题目答题次数将设为1，是否确定？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                presenter.setQuestionRespond(story,scene,false);
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Answering "no" sends true so that feedback stays on.
                                presenter.setQuestionRespond(story,scene,true);
                                dialogInterface.dismiss();
                            }
                        })
                        .setCancelable(true)
                        .create();
                dialog.show();
            }

        }else{
            presenter.setQuestionRespond(story,scene,true);
        }
    }

    /**
     * 收集可拖动物体的分组及可拖放区域的点记录信息
     */
    public void collectDragPits(){
        // All three lists are cleared first, so repeated calls rebuild the pits from scratch.
        // pitDatas must already be non-null.
        dragThingGroups.clear();
        dragImageViews.clear();
        pitDatas.clear();
        try {
            dragThingIconImageFrame.removeAllViews();
        }catch (Exception e){

        }

        for (IconGroup group : scene.getIconGroups()) {
            Icon icon=firstIconOf(group);
            if(icon.getIconType().equals(IconType.DragThingIcon)){
                dragThingGroups.add(group);
            }
            // 根据srcFilePath匹配可拖动物体，更新其图片路径
            if (dragIconDatas!=null && dragIconDatas.size()>0){
                if (dragThingGroups!=null && dragThingGroups.size()>0){
                    // This runs once per scene group, against the drag-thing groups collected so
                    // far, so earlier matches are repeated on later passes.
                    for (int i = 0; i < dragIconDatas.size(); i++) {
                        for (int j = 0; j < dragThingGroups.size(); j++) {
                            if (dragIconDatas.get(i).getSrcFilePath()!=null
                                    && dragThingGroups.get(j).getIcons().get(0).getFileName()!=null
                                    && dragIconDatas.get(i).getSrcFilePath().contains(dragThingGroups.get(j).getIcons().get(0).getFileName())){
                                // The index j counts within dragThingGroups, not within the
                                // scene's groups. A match only needs the source path to contain
                                // the group's first icon file name.
                                dragIconDatas = updateDragIconPaths(i,
                                        dragThingGroups.get(j).getIcons().get(0).getSrcPath(),
                                        j,
                                        dragThingGroups);
                            }
                        }
                    }
                }
            }
            //收集可拖动区域的点的情况
            if(icon.getIconType().equals(IconType.DragIcon)){
                icon.getRectIcon();
                // Pit bounds are scaled from scene coordinates to view coordinates and truncated.
                // For example, x = 101 at fitScale 0.5 gives 50.
                int x = (int) (icon.getX() * fitScale);
                int y = (int) (icon.getY() * fitScale);
                int x1 = (int) (icon.getX1() * fitScale);
                int y1 = (int) (icon.getY1() * fitScale);
                DragPitDatas pitData = new DragPitDatas();
                Rect rect = new Rect();
                // Rect.set does not reorder its edges, so x1 and y1 must not be less than x and y,
                // or the rect is empty.
                rect.set(x, y, x1, y1);
                pitData.setId(icon.getId());
                pitData.setRect(rect);
                pitDatas.add(pitData);
            }

        }
    }

    @OnClick({8501})
    public void clickSubmitSelector(View view){
        // The button works as a two-press toggle. The first press enters click-select mode; the
        // second press applies the choice to the selection.
        if (btnClickSubmitSelector.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() > 0) {
                List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
                // Only one group may be edited at a time, and its first icon must be a
                // ClickSubmitIcon.
                if (selectedGroups != null && selectedGroups.size() == 1) {
                    Icon firstIcon = selectedGroups.get(0).getIcons().get(0);
                    if (!firstIcon.getIconType().equals(IconType.ClickSubmitIcon)) {
                        ToastUtils.show(FlyGophersChildSceneActivity.this, "只能修改点提提交按钮");
                        return;
                    }
                } else {
                    ToastUtils.show(FlyGophersChildSceneActivity.this, "只能修改单个点提提交按钮");
                    return;
                }

                OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(FlyGophersChildSceneActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        boolean flag = false;
                        // The picker gives a zero-based index, but group steps are one-based: the
                        // first entry becomes step 1.
                        options1 += 1;
                        if (FlyGopherUtils.filterClickSubmitGroups(scene.getIconGroups()) != null
                                && FlyGopherUtils.filterClickSubmitGroups(scene.getIconGroups()).size() > 0) {
                            // The step is rejected if any click-submit group already uses it, and
                            // that includes the group being edited, so picking its current step
                            // also fails.
                            for (int i = 0; i < FlyGopherUtils.filterClickSubmitGroups(scene.getIconGroups()).size(); ++i) {
                                int step = FlyGopherUtils.filterClickSubmitGroups(scene.getIconGroups()).get(i).getIcons().get(0).getDragClickIconGroup();
                                if (options1 == step) {
                                    flag = true;
                                }
                            }
                        }
                        if (flag == false) {
                            presenter.setGroupStep(story, scene, groupAdapter.getSelectedGroups(), options1);
                        } else {
                            ToastUtils.show(FlyGophersChildSceneActivity.this, "设置失败，设置的分组已存在");
                        }
                    }

                });
                optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                OptionsPickerView pvOptions = optionsPickerBuilder.build();
                pvOptions.setKeyBackCancelable(false);
                pvOptions.setPicker(groupNames, null, null);

                pvOptions.show();
                // On dismiss, with or without a choice, the button goes back to unselected, so the
                // next press starts click-select mode again.
                pvOptions.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        btnClickSubmitSelector.setSelected(false);
                    }
                });

            } else {
                // An empty selection leaves click-select mode and resets the adapter instead of
                // opening the picker.
                ToastUtils.show(FlyGophersChildSceneActivity.this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnClickSubmitSelector.setSelected(false);
            }
        } else {
            if(groupAdapter != null) {
                // Any playing video is stopped before the list switches into click-select mode.
                Jzvd.releaseAllVideos();
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnClickSubmitSelector.setSelected(true);
            }
        }
    }

    @OnClick({8511})
    public void copyIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        }
        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        // Only selections that contain no child scene can be copied.
        if (hasNoChildScene(selectedGroups)){
            // The copy is saved to shared preferences before the selection lists are cleared
            // below.
            CopyIcon copyIcon = new CopyIcon(selectedGroups);
            LogUtils.log("复制的Icon数据-----" + new Gson().toJson(copyIcon));
            SharePreferenceUtils.getInstance().setCopyIcon(copyIcon);
            ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");
            // After a copy in edit mode, the editor returns to the background panel with the first
            // group selected.
            if (groupAdapter != null && groupAdapter.isEditMode()) {
                groupAdapter.getSelectedGroups().clear();
                groupAdapter.getSelectedPositions().clear();
                selectedGroupIndex = 0;
                groupAdapter.setSelectedPosition(0);
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                guideBar.setOnRightText("");
                showBackgroundPanel();
                refreshSceneBackground(selectedGroupIndex);
            }
        }else{
            ToastUtils.show(this, "请检查选中项是否全部为Icon");
        }
    }

    //=================================================子场景的回调==================================================
    @Override
    public void onQuestionRespondUpdated(FlyGophersChildScene scene) {
        this.scene = scene;
        // setChecked fires changeRespondImage when the state actually changes.
        btnAddQuestionRespondForBackground.setChecked(scene.isQuestionRespond());
        updateMaxTryTimesButton(scene.getMaxTryTimes());
    }

    @Override
    public void onIconGroupsUpdated(FlyGophersChildScene scene) {
        // The modes are reset before the new data is set, so the list is rebuilt in normal mode.
        this.checkIconMode=false;
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);

        this.scene = scene;
        groupAdapter.setData(numberAnswerGroups(scene.getIconGroups()));
        refreshGroupAdapter();
        // The background buttons are made clickable again once the group list has been refreshed.
        setBackgroundButtonsClickable(true);
    }

    @Override
    public void onBackgroundUpdated(FlyGophersChildScene scene) {
        this.scene = scene;
        updateGifScreenshotBackground();
    }

    @Override
    public void onBackgroundMusicUpdated(FlyGophersChildScene scene) {
        this.scene = scene;
        Toast.makeText(FlyGophersChildSceneActivity.this, "背景音乐设置成功", Toast.LENGTH_LONG).show();
    }

    private int permissionRequestType;
    /**
     * Stopped before any editor dialog opens, so a playing voice does not overlap the editing
     * step.
     */
    AudioPlayer audioPlayer;

    // Maps the clicked delete button to the index of the icon to remove from the selected group
    @OnClick(value = {
            R.id.delete_object_id1, R.id.delete_object_id2, R.id.delete_object_id3, R.id.delete_object_id4, R.id.delete_object_id5, R.id.delete_object_id6, R.id.delete_object_id7, R.id.delete_object_id8, R.id.delete_object_id9,
            R.id.delete_object_id10, R.id.delete_object_id11, R.id.delete_object_id12, R.id.delete_object_id13, R.id.delete_object_id14, R.id.delete_object_id15, R.id.delete_object_id16, R.id.delete_object_id17, R.id.delete_object_id18, R.id.delete_object_id19,
            R.id.delete_object_id20, R.id.delete_object_id21, R.id.delete_object_id22, R.id.delete_object_id23, R.id.delete_object_id24, R.id.delete_object_id25, R.id.delete_object_id26, R.id.delete_object_id27, R.id.delete_object_id28, R.id.delete_object_id29,
            R.id.delete_object_id30, R.id.delete_object_id31, R.id.delete_object_id32, R.id.delete_object_id33, R.id.delete_object_id34, R.id.delete_object_id35, R.id.delete_object_id36, R.id.delete_object_id37, R.id.delete_object_id38, R.id.delete_object_id39,
            R.id.delete_object_id40, R.id.delete_object_id41, R.id.delete_object_id42, R.id.delete_object_id43, R.id.delete_object_id44, R.id.delete_object_id45, R.id.delete_object_id46, R.id.delete_object_id47, R.id.delete_object_id48, R.id.delete_object_id49,
            R.id.delete_object_id50, R.id.delete_object_id51, R.id.delete_object_id52, R.id.delete_object_id53, R.id.delete_object_id54, R.id.delete_object_id55, R.id.delete_object_id56, R.id.delete_object_id57, R.id.delete_object_id58, R.id.delete_object_id59,
            R.id.delete_object_id60, R.id.delete_object_id61, R.id.delete_object_id62, R.id.delete_object_id63, R.id.delete_object_id64, R.id.delete_object_id65, R.id.delete_object_id66, R.id.delete_object_id67, R.id.delete_object_id68, R.id.delete_object_id69,
            R.id.delete_object_id70, R.id.delete_object_id71, R.id.delete_object_id72, R.id.delete_object_id73, R.id.delete_object_id74, R.id.delete_object_id75, R.id.delete_object_id76, R.id.delete_object_id77, R.id.delete_object_id78, R.id.delete_object_id79,
            R.id.delete_object_id80, R.id.delete_object_id81, R.id.delete_object_id82, R.id.delete_object_id83, R.id.delete_object_id84, R.id.delete_object_id85, R.id.delete_object_id86, R.id.delete_object_id87, R.id.delete_object_id88, R.id.delete_object_id89,
            R.id.delete_object_id90, R.id.delete_object_id91, R.id.delete_object_id92, R.id.delete_object_id93, R.id.delete_object_id94, R.id.delete_object_id95, R.id.delete_object_id96, R.id.delete_object_id97, R.id.delete_object_id98, R.id.delete_object_id99})
    public void delRemakeAnswerAndIm(View view) {
        // Button N maps to list index N, for N from 1 to 99. Any id outside the chain maps to
        // index 0.
        int i;
        if (view.getId() == R.id.delete_object_id1) {
            i = 1;
        } else if (view.getId() == R.id.delete_object_id2) {
            i = 2;
        } else if (view.getId() == R.id.delete_object_id3) {
            i = 3;
        } else if (view.getId() == R.id.delete_object_id4) {
            i = 4;
        } else if (view.getId() == R.id.delete_object_id5) {
            i = 5;
        } else if (view.getId() == R.id.delete_object_id6) {
            i = 6;
        } else if (view.getId() == R.id.delete_object_id7) {
            i = 7;
        } else if (view.getId() == R.id.delete_object_id8) {
            i = 8;
        } else if (view.getId() == R.id.delete_object_id9) {
            i = 9;
        } else if (view.getId() == R.id.delete_object_id10) {
            i = 10;
        } else if (view.getId() == R.id.delete_object_id11) {
            i = 11;
        } else if (view.getId() == R.id.delete_object_id12) {
            i = 12;
        } else if (view.getId() == R.id.delete_object_id13) {
            i = 13;
        } else if (view.getId() == R.id.delete_object_id14) {
            i = 14;
        } else if (view.getId() == R.id.delete_object_id15) {
            i = 15;
        } else if (view.getId() == R.id.delete_object_id16) {
            i = 16;
        } else if (view.getId() == R.id.delete_object_id17) {
            i = 17;
        } else if (view.getId() == R.id.delete_object_id18) {
            i = 18;
        } else if (view.getId() == R.id.delete_object_id19) {
            i = 19;
        } else if (view.getId() == R.id.delete_object_id20) {
            i = 20;
        } else if (view.getId() == R.id.delete_object_id21) {
            i = 21;
        } else if (view.getId() == R.id.delete_object_id22) {
            i = 22;
        } else if (view.getId() == R.id.delete_object_id23) {
            i = 23;
        } else if (view.getId() == R.id.delete_object_id24) {
            i = 24;
        } else if (view.getId() == R.id.delete_object_id25) {
            i = 25;
        } else if (view.getId() == R.id.delete_object_id26) {
            i = 26;
        } else if (view.getId() == R.id.delete_object_id27) {
            i = 27;
        } else if (view.getId() == R.id.delete_object_id28) {
            i = 28;
        } else if (view.getId() == R.id.delete_object_id29) {
            i = 29;
        } else if (view.getId() == R.id.delete_object_id30) {
            i = 30;
        } else if (view.getId() == R.id.delete_object_id31) {
            i = 31;
        } else if (view.getId() == R.id.delete_object_id32) {
            i = 32;
        } else if (view.getId() == R.id.delete_object_id33) {
            i = 33;
        } else if (view.getId() == R.id.delete_object_id34) {
            i = 34;
        } else if (view.getId() == R.id.delete_object_id35) {
            i = 35;
        } else if (view.getId() == R.id.delete_object_id36) {
            i = 36;
        } else if (view.getId() == R.id.delete_object_id37) {
            i = 37;
        } else if (view.getId() == R.id.delete_object_id38) {
            i = 38;
        } else if (view.getId() == R.id.delete_object_id39) {
            i = 39;
        } else if (view.getId() == R.id.delete_object_id40) {
            i = 40;
        } else if (view.getId() == R.id.delete_object_id41) {
            i = 41;
        } else if (view.getId() == R.id.delete_object_id42) {
            i = 42;
        } else if (view.getId() == R.id.delete_object_id43) {
            i = 43;
        } else if (view.getId() == R.id.delete_object_id44) {
            i = 44;
        } else if (view.getId() == R.id.delete_object_id45) {
            i = 45;
        } else if (view.getId() == R.id.delete_object_id46) {
            i = 46;
        } else if (view.getId() == R.id.delete_object_id47) {
            i = 47;
        } else if (view.getId() == R.id.delete_object_id48) {
            i = 48;
        } else if (view.getId() == R.id.delete_object_id49) {
            i = 49;
        } else if (view.getId() == R.id.delete_object_id50) {
            i = 50;
        } else if (view.getId() == R.id.delete_object_id51) {
            i = 51;
        } else if (view.getId() == R.id.delete_object_id52) {
            i = 52;
        } else if (view.getId() == R.id.delete_object_id53) {
            i = 53;
        } else if (view.getId() == R.id.delete_object_id54) {
            i = 54;
        } else if (view.getId() == R.id.delete_object_id55) {
            i = 55;
        } else if (view.getId() == R.id.delete_object_id56) {
            i = 56;
        } else if (view.getId() == R.id.delete_object_id57) {
            i = 57;
        } else if (view.getId() == R.id.delete_object_id58) {
            i = 58;
        } else if (view.getId() == R.id.delete_object_id59) {
            i = 59;
        } else if (view.getId() == R.id.delete_object_id60) {
            i = 60;
        } else if (view.getId() == R.id.delete_object_id61) {
            i = 61;
        } else if (view.getId() == R.id.delete_object_id62) {
            i = 62;
        } else if (view.getId() == R.id.delete_object_id63) {
            i = 63;
        } else if (view.getId() == R.id.delete_object_id64) {
            i = 64;
        } else if (view.getId() == R.id.delete_object_id65) {
            i = 65;
        } else if (view.getId() == R.id.delete_object_id66) {
            i = 66;
        } else if (view.getId() == R.id.delete_object_id67) {
            i = 67;
        } else if (view.getId() == R.id.delete_object_id68) {
            i = 68;
        } else if (view.getId() == R.id.delete_object_id69) {
            i = 69;
        } else if (view.getId() == R.id.delete_object_id70) {
            i = 70;
        } else if (view.getId() == R.id.delete_object_id71) {
            i = 71;
        } else if (view.getId() == R.id.delete_object_id72) {
            i = 72;
        } else if (view.getId() == R.id.delete_object_id73) {
            i = 73;
        } else if (view.getId() == R.id.delete_object_id74) {
            i = 74;
        } else if (view.getId() == R.id.delete_object_id75) {
            i = 75;
        } else if (view.getId() == R.id.delete_object_id76) {
            i = 76;
        } else if (view.getId() == R.id.delete_object_id77) {
            i = 77;
        } else if (view.getId() == R.id.delete_object_id78) {
            i = 78;
        } else if (view.getId() == R.id.delete_object_id79) {
            i = 79;
        } else if (view.getId() == R.id.delete_object_id80) {
            i = 80;
        } else if (view.getId() == R.id.delete_object_id81) {
            i = 81;
        } else if (view.getId() == R.id.delete_object_id82) {
            i = 82;
        } else if (view.getId() == R.id.delete_object_id83) {
            i = 83;
        } else if (view.getId() == R.id.delete_object_id84) {
            i = 84;
        } else if (view.getId() == R.id.delete_object_id85) {
            i = 85;
        } else if (view.getId() == R.id.delete_object_id86) {
            i = 86;
        } else if (view.getId() == R.id.delete_object_id87) {
            i = 87;
        } else if (view.getId() == R.id.delete_object_id88) {
            i = 88;
        } else if (view.getId() == R.id.delete_object_id89) {
            i = 89;
        } else if (view.getId() == R.id.delete_object_id90) {
            i = 90;
        } else if (view.getId() == R.id.delete_object_id91) {
            i = 91;
        } else if (view.getId() == R.id.delete_object_id92) {
            i = 92;
        } else if (view.getId() == R.id.delete_object_id93) {
            i = 93;
        } else if (view.getId() == R.id.delete_object_id94) {
            i = 94;
        } else if (view.getId() == R.id.delete_object_id95) {
            i = 95;
        } else if (view.getId() == R.id.delete_object_id96) {
            i = 96;
        } else if (view.getId() == R.id.delete_object_id97) {
            i = 97;
        } else if (view.getId() == R.id.delete_object_id98) {
            i = 98;
        } else if (view.getId() == R.id.delete_object_id99) {
            i = 99;
        } else {
            i = 0;
        }

        IconGroup group = iconGroupAt(selectedGroupIndex);
        // A null icon list, or an index at or past its size, only shows a toast. This keeps get(i)
        // from throwing. For example, button 3 on a group of 3 icons (indices 0 to 2) deletes
        // nothing.
        if (group.getIcons() == null || group.getIcons().size() <= i) {
            Toast.makeText(this, "没有数据可删", Toast.LENGTH_LONG).show();
            return;
        }
        Icon iconSrc = group.getIcons().get(i);
        // The presenter gets both the group index and the icon index along with the objects
        // themselves.
        presenter.deleteIcon(story, scene, iconSrc, group, selectedGroupIndex, i);
    }

    @OnClick(R.id.btn_delete_icon_group)
    public void deleteIconGroup() {
        // Both group actions and downloads do nothing while the brush tool is active or the icon
        // popup is open.
        if (isBrushToolSelected()) return;
        if (isIconPopupShowing()) return;

        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        // An empty selection stops here with a toast, so the confirmation is only asked for at
        // least one group.
        if (selectedGroups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
            return;
        }
        confirmDeleteIconGroups(scene, selectedGroups);
    }

    /**
     * Rebuilds the answer areas from the current scene and hands them to selectRectangleImage.
     * Call it again after the scene or fitScale changes.
     */
    public void updateAnswerRects() {
        // The same list object is cleared and refilled rather than replaced.
        answerRects.clear();
        for (IconGroup group : scene.getIconGroups()) {
            Icon icon = firstIconOf(group);
            // Only groups whose first icon is a Drag, Right, Error or Check icon become answer
            // areas. Every other type is left out.
            if (icon.getIconType().equals(IconType.DragIcon)
                    || icon.getIconType().equals(IconType.RightIcon)
                    || icon.getIconType().equals(IconType.ErrorIcon)
                    || icon.getIconType().equals(IconType.CheckIcon)) {
                RectIcon rectIcon = icon.getRectIcon();
                // Each corner is scaled, then cut toward zero by the int cast. For example, x =
                // 101 with fitScale 0.5 gives 50.5, which becomes 50.
                int x = (int) (icon.getX() * fitScale);
                int y = (int) (icon.getY() * fitScale);
                int x1 = (int) (icon.getX1() * fitScale);
                int y1 = (int) (icon.getY1() * fitScale);
                // Answer type and order come from the icon's own RectIcon; only the position is
                // rescaled.
                RectIcon rect = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
                answerRects.add(rect);
            }
        }
        LogUtils.log("答案列表-----" + answerRects.size());
        selectRectangleImage.setRectList(answerRects);
    }

    @OnClick(value = {R.id.btn_download_image_for_correct_icon, R.id.btn_download_image_for_drag_icon, R.id.btn_download_image_for_error_icon, R.id.btn_download_image_for_check_icon, R.id.btn_download_image_for_image_response_right, R.id.btn_download_image_for_image_response_error, R.id.btn_download_image_for_tips_icon, R.id.btn_download_image_for_hello_icon, R.id.btn_download_image_for_tips_icon_click, R.id.btn_download_image_for_inlay_image_click, R.id.btn_download_image_for_abstract_icon, R.id.btn_download_image_for_help_icon5, R.id.btn_download_image_for_help_icon1, R.id.btn_download_image_for_help_icon2, R.id.btn_download_image_for_help_icon3, R.id.btn_download_image_for_help_icon4, R.id.btn_download_image_for_help_icon6, R.id.btn_download_image_for_help_icon7, R.id.btn_download_image_for_help_icon8, R.id.btn_download_image_for_help_icon9, R.id.btn_download_image_for_help_icon10, R.id.btn_download_image_for_help_icon11})
    public void downloadImage(View view) {
        if (isBrushToolSelected()) return;
        if (isIconPopupShowing()) return;

        // Without storage permission, the request is sent (request code 1) and the method returns.
        // The toast appears before the user answers, and saving happens only on a later tap.
        if (!PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionChecker.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }
        IconGroup group = iconGroupAt(selectedGroupIndex);
        String icon3 = group.getId();
        // The file name is built from the static scene name and the group id. Saving the same
        // group twice writes to the same path. For example, a name of "fly" and group id "g7" give
        // "fly_g7.png".
        String name = String.format("%s_%s.png", FlyGophersChildScene.name, icon3);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + name;
        try {
            //首先获取iconGroup中的icon
            Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
            Bitmap bitmap;
            // These ids save whatever imageView currently displays. All other ids load the bitmap
            // from the first icon's source path.
            if (view.getId() == R.id.btn_download_image_for_inlay_image_click ||
                    view.getId() == R.id.btn_download_image_for_image_response_click ||
                    view.getId() == R.id.btn_download_image_for_tips_icon_click ||
                    view.getId() == R.id.btn_download_image_for_image_response_error) {
                bitmap = DrawableUtils.toBitmap(imageView.getDrawable());
            } else {
                bitmap = FileUtils2.decodeFile(icon.getSrcPath());
            }
            int width, height;
            // The drag-icon size uses the stored coordinates as they are; every other type is
            // scaled by fitScale. For example, x = 10 and x1 = 210 give width 200 for a drag icon,
            // and 100 when fitScale is 0.5.
            if (view.getId() == R.id.btn_download_image_for_drag_icon) {
                width = Math.round(icon.getX1() - icon.getX());
                height = Math.round(icon.getY1() - icon.getY());
            } else {
                width = Math.round((icon.getX1() - icon.getX()) * fitScale);
                height = Math.round((icon.getY1() - icon.getY()) * fitScale);
            }
            // Bitmap.createScaledBitmap throws when width or height is 0 or less. A zero-size icon
            // therefore ends in the failure toast below.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            FileUtils.saveBitmap(bitmap, path);
            FileUtils2.scanMediaFile(this, path);
            ToastUtils.show(this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(this, "图片保存失败!");
            e.printStackTrace();
        }
    }

    @Override
    public void onIconUpdated(Icon icon) {
        LogUtils.log("更新次数点击查看------" + icon.getClickCheckTimes());
        // The right-answer order is reset before the refresh, so the redrawn list already shows
        // the new order.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSceneUpdated(FlyGophersChildScene childScene, Icon icon) {
        // Only the scene reference is replaced here. The adapter list and answerRects are not
        // touched.
        this.scene = childScene;
    }

    //组件按钮
    @OnClick(R.id.btn_fly_abstract_edit)
    public void editAbstractIcon() {
        // The guards return before the audio is stopped, so a blocked tap leaves playback running.
        if (isIconPopupShowing()) return;
        if (isBrushToolSelected()) return;
        audioPlayer.stop();
        LogUtils.log("点击编辑抽象元素");
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                FragmentDialogSelectIcon selectIcon = FragmentDialogSelectIcon.newInstance();
                selectIcon.setup("抽象元素", AdapterDefaults.getAbstractIcons(), FlyGophersChildSceneActivity.this);
                selectIcon.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    //组件按钮
    @OnClick({R.id.btn_fly_aux_edit, R.id.btn_fly_aux_select_one, R.id.btn_fly_aux_select_two, R.id.btn_fly_aux_select_three,
            R.id.btn_fly_aux_select_four})
    public void editAuxIcon() {
        if (isBrushToolSelected()) return;
        if (isIconPopupShowing()) return;
        audioPlayer.stop();
        LogUtils.log("点击编辑辅助元素");
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                FragmentDialogSelectAssistantIcon selectIcon = FragmentDialogSelectAssistantIcon.newInstance();
                selectIcon.setup(AdapterDefaults.getAssistantIcons(), FlyGophersChildSceneActivity.this);
                selectIcon.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    //组件按钮
    @OnClick(value = {R.id.btn_fly_again_voice, R.id.btn_icon_voice_yes_id, R.id.btn_fly_asr_yes_voice_id})
    public void editCorrectVoice(View view) {
        if (isBrushToolSelected()) return;
        audioPlayer.stop();
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                // Voice editing is refused for a selected group that holds exactly one icon whose
                // type is not Gopher. Groups with more icons skip this check, and so do groups for
                // which isIndexZero is true.
                if (!isIndexZero(selectedGroupIndex)) {
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    if (1 == group.getIcons().size()) {
                        Icon icon = firstIconOf(group);
                        if (!icon.getIconType().equals(IconType.Gopher)) {
                            ToastUtils.show(FlyGophersChildSceneActivity.this, "尚未完成替换");
                            return;
                        }
                    }
                }

                // Without permissions no dialog opens. permissionRequestType is set to 1 before
                // the request is sent.
                if (PermissionUtils.hasPermissions(FlyGophersChildSceneActivity.this)) {
                    IconGroup group = iconGroupAt(selectedGroupIndex);

                    // Each button prefills the dialog from a different voice of the group's first
                    // icon and passes its own mode: ASR right voice gives 2, icon voice 1 gives 4,
                    // and any other button (click-to-see correct voice) gives 1.
                    if (view.getId() == R.id.btn_fly_asr_yes_voice_id) {
                        // Stays empty when that voice is missing or its path is empty, so the
                        // dialog opens without a preset file.
                        String path = "";
                        if (group.getIcons().get(0).getFlyAsrRightVoice() != null &&
                                group.getIcons().get(0).getFlyAsrRightVoice().getSrcPath().length() > 0) {
                            path = group.getIcons().get(0).getFlyAsrRightVoice().getSrcPath();
                        }
                        showVoiceImportDialog(selectedGroupIndex, path, 2);
                    } else if (view.getId() == R.id.btn_icon_voice_yes_id) {
                        String path = "";
                        if (group.getIcons().get(0).getIconVoice1() != null &&
                                group.getIcons().get(0).getIconVoice1().getSrcPath().length() > 0)
                            path = group.getIcons().get(0).getIconVoice1().getSrcPath();
                        showVoiceImportDialog(selectedGroupIndex, path, 4);
                    } else {
                        String path = "";
                        if (group.getIcons().get(0).getClickToSeeCorrectVoice() != null &&
                                group.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath().length() > 0)
                            path = group.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath();
                        showVoiceImportDialog(selectedGroupIndex, path, 1);
                    }
                } else {
                    permissionRequestType = 1;
                    PermissionUtils.requestPermissions(FlyGophersChildSceneActivity.this);
                }
            }
        });
    }

	ScenePopup scenePopup = null;
	private ArrayList<String> textItems = new ArrayList<>();
	private double ratioX;
	private double ratioY;
	private boolean editing;

	/**
	 * Shared handler for every add-icon and crop button. Before cropping starts, each per-type
	 * limit is checked against the icon groups already in the scene.
	 */
	@OnClick({8350, 8333, 9171, 9097, 8584, 8583, 8418, 8997, 9174, 8500, 9127, 8596, 8347, 9063, 8420, 8601, 9210,
			9208, 9116, 9211, 9212, 9198, 9199, 9200, 9201, 9202, 9203, 9204, 9205, 9206, 9207})
	public void editCut(final View view) {
		// Both early returns come before loadingHelper.stop(), so a tap ignored here leaves any
		// current audio playing.
		if (isBrushToolSelected()){
			return;
		}
		if (isIconPopupShowing()){
			return;
		}
		// Playback is stopped only once the tap is accepted, and before any limit toast or crop
		// view appears.
		loadingHelper.stop();
		// At most five click-submit groups. With five present, a sixth tap shows the toast. A null
		// list from the filter counts as none.
		if (view.getId() == R.id.btn_click_submit_id && (FlyGopherUtils.filterClickSubmitGroups(scene.getIconGroups())!= null && FlyGopherUtils.filterClickSubmitGroups(scene.getIconGroups()).size() >= 5)){
			ToastUtils.show(this,"点击型确认Icon只能添加五个");
			return;
		}
		// At most five piano-submit groups. Another check on this same button follows below.
		if (view.getId() == R.id.btn_piano_submit_id && (DragAnimPaths.getPianoSubmitGroups(scene.getIconGroups())!= null && DragAnimPaths.getPianoSubmitGroups(scene.getIconGroups()).size() >= 5)){
			ToastUtils.show(this,"钢琴确认Icon只能添加五个");
			return;
		}
		// Only one arouse-draw-area group may exist. Any group found blocks the add.
		if (view.getId() == R.id.btn_arouse_draw_area_id && DragAnimPaths.findArouseDrawAreaGroup(scene.getIconGroups()) != null){
			ToastUtils.show(this,"唤起写画区域Icon只能添加一个");
			return;
		}
		// At most two drag ASR groups. A third tap is rejected.
		if (view.getId() == R.id.btn_drag_add_asr_show_content && (FlyGopherUtils.filterDragAsrGroups(scene.getIconGroups())!= null &&FlyGopherUtils.filterDragAsrGroups(scene.getIconGroups()).size() >= 2)){
			ToastUtils.show(this,"Asr Icon只能添加两个");
			return;
		}
		// Only one draw-area group may exist.
		if (view.getId() == R.id.btn_draw_area_id && DragAnimPaths.findDrawAreaGroup(scene.getIconGroups()) != null){
			ToastUtils.show(this,"写画区域Icon只能添加一个");
			return;
		}
		// Only one OK button. A size above zero, meaning one already exists, blocks the add.
		if (view.getId() == R.id.btn_selector_ok && (FlyGopherUtils.filterOkGroups(scene.getIconGroups())!= null &&
				FlyGopherUtils.filterOkGroups(scene.getIconGroups()).size() > 0)){
			ToastUtils.show(this,"确定按钮只能添加一个");
			return;
		}
		// Only one cancel button.
		if (view.getId() == R.id.btn_selector_cancel_id && (DragAnimPaths.filterCancelIcons(scene.getIconGroups())!= null &&
				DragAnimPaths.filterCancelIcons(scene.getIconGroups()).size() > 0)){
			ToastUtils.show(this,"取消按钮只能添加一个");
			return;
		}
		// Second gate on the piano-submit button. Even with fewer than five piano-submit groups,
		// one existing hamster piano submit icon is enough to reject it.
		if (view.getId() == R.id.btn_piano_submit_id && (DragAnimPaths.filterHamsterSubmitPianoIcons(scene.getIconGroups())!= null &&
				DragAnimPaths.filterHamsterSubmitPianoIcons(scene.getIconGroups()).size() > 0)){
			ToastUtils.show(this,"钢琴确认按钮只能添加一个");
			return;
		}
		// Only one hamster piano cancel icon.
		if (view.getId() == R.id.btn_piano_cancel_id && (DragAnimPaths.filterHamsterCancelPianoIcons(scene.getIconGroups())!= null &&
				DragAnimPaths.filterHamsterCancelPianoIcons(scene.getIconGroups()).size() > 0)){
			ToastUtils.show(this,"钢琴取消按钮只能添加一个");
			return;
		}
		LogUtils.log("点击编辑裁剪");
			// The crop view opens inside the callback, so it runs only when finishBlurEdit calls
			// onReady, not straight after this call.
			finishBlurEdit(true, new Callback2() {
				@Override
				public void onReady() {
					// The crop source is decoded fresh from the background's file path each time.
					// BitmapFactory.decodeFile gives null when the file cannot be decoded, and
					// that value is passed on to showCropView unchanged.
					Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
					showCropView(bitmap, view.getId());
				}
			});
	}

	/**
	 * Handles the 99 replace-image buttons. Each one selects the option of the same number in the
	 * selected icon group before the picture dialog opens.
	 */
	@OnClick({R.id.btn_edit_replaced_dragthing_image1,R.id.btn_edit_replaced_dragthing_image2,R.id.btn_edit_replaced_dragthing_image3,R.id.btn_edit_replaced_dragthing_image4,
			R.id.btn_edit_replaced_dragthing_image5,R.id.btn_edit_replaced_dragthing_image6,R.id.btn_edit_replaced_dragthing_image7,R.id.btn_edit_replaced_dragthing_image8,
			R.id.btn_edit_replaced_dragthing_image9,R.id.btn_edit_replaced_dragthing_image10,R.id.btn_edit_replaced_dragthing_image11,R.id.btn_edit_replaced_dragthing_image12,
			R.id.btn_edit_replaced_dragthing_image13,R.id.btn_edit_replaced_dragthing_image14,R.id.btn_edit_replaced_dragthing_image15,R.id.btn_edit_replaced_dragthing_image16,
			R.id.btn_edit_replaced_dragthing_image17,R.id.btn_edit_replaced_dragthing_image18,R.id.btn_edit_replaced_dragthing_image19,R.id.btn_edit_replaced_dragthing_image20,
			R.id.btn_edit_replaced_dragthing_image21,R.id.btn_edit_replaced_dragthing_image22,R.id.btn_edit_replaced_dragthing_image23,R.id.btn_edit_replaced_dragthing_image24,
			R.id.btn_edit_replaced_dragthing_image25,R.id.btn_edit_replaced_dragthing_image26,R.id.btn_edit_replaced_dragthing_image27,R.id.btn_edit_replaced_dragthing_image28,
			R.id.btn_edit_replaced_dragthing_image29,R.id.btn_edit_replaced_dragthing_image30,R.id.btn_edit_replaced_dragthing_image31,R.id.btn_edit_replaced_dragthing_image32,
			R.id.btn_edit_replaced_dragthing_image33,R.id.btn_edit_replaced_dragthing_image34,R.id.btn_edit_replaced_dragthing_image35,R.id.btn_edit_replaced_dragthing_image36,
			R.id.btn_edit_replaced_dragthing_image37,R.id.btn_edit_replaced_dragthing_image38,R.id.btn_edit_replaced_dragthing_image39,R.id.btn_edit_replaced_dragthing_image40,
			R.id.btn_edit_replaced_dragthing_image41,R.id.btn_edit_replaced_dragthing_image42,R.id.btn_edit_replaced_dragthing_image43,R.id.btn_edit_replaced_dragthing_image44,
			R.id.btn_edit_replaced_dragthing_image45,R.id.btn_edit_replaced_dragthing_image46,R.id.btn_edit_replaced_dragthing_image47,R.id.btn_edit_replaced_dragthing_image48,
			R.id.btn_edit_replaced_dragthing_image49,R.id.btn_edit_replaced_dragthing_image50,R.id.btn_edit_replaced_dragthing_image51,R.id.btn_edit_replaced_dragthing_image52,
			R.id.btn_edit_replaced_dragthing_image53,R.id.btn_edit_replaced_dragthing_image54,R.id.btn_edit_replaced_dragthing_image55,R.id.btn_edit_replaced_dragthing_image56,
			R.id.btn_edit_replaced_dragthing_image57,R.id.btn_edit_replaced_dragthing_image58,R.id.btn_edit_replaced_dragthing_image59,R.id.btn_edit_replaced_dragthing_image60,
			R.id.btn_edit_replaced_dragthing_image61,R.id.btn_edit_replaced_dragthing_image62,R.id.btn_edit_replaced_dragthing_image63,R.id.btn_edit_replaced_dragthing_image64,
			R.id.btn_edit_replaced_dragthing_image65,R.id.btn_edit_replaced_dragthing_image66,R.id.btn_edit_replaced_dragthing_image67,R.id.btn_edit_replaced_dragthing_image68,
			R.id.btn_edit_replaced_dragthing_image69,R.id.btn_edit_replaced_dragthing_image70,R.id.btn_edit_replaced_dragthing_image71,R.id.btn_edit_replaced_dragthing_image72,
			R.id.btn_edit_replaced_dragthing_image73,R.id.btn_edit_replaced_dragthing_image74,R.id.btn_edit_replaced_dragthing_image75,R.id.btn_edit_replaced_dragthing_image76,
			R.id.btn_edit_replaced_dragthing_image77,R.id.btn_edit_replaced_dragthing_image78,R.id.btn_edit_replaced_dragthing_image79,R.id.btn_edit_replaced_dragthing_image80,
			R.id.btn_edit_replaced_dragthing_image81,R.id.btn_edit_replaced_dragthing_image82,R.id.btn_edit_replaced_dragthing_image83,R.id.btn_edit_replaced_dragthing_image84,
			R.id.btn_edit_replaced_dragthing_image85,R.id.btn_edit_replaced_dragthing_image86,R.id.btn_edit_replaced_dragthing_image87,R.id.btn_edit_replaced_dragthing_image88,
			R.id.btn_edit_replaced_dragthing_image89,R.id.btn_edit_replaced_dragthing_image90,R.id.btn_edit_replaced_dragthing_image91,R.id.btn_edit_replaced_dragthing_image92,
			R.id.btn_edit_replaced_dragthing_image93,R.id.btn_edit_replaced_dragthing_image94,R.id.btn_edit_replaced_dragthing_image95,R.id.btn_edit_replaced_dragthing_image96,
			R.id.btn_edit_replaced_dragthing_image97,R.id.btn_edit_replaced_dragthing_image98,R.id.btn_edit_replaced_dragthing_image99})
	public void editDragThingIconIm(final View view) {
		// The same two guards as in editCut, in the reverse order. Both return before playback is
		// stopped.
		if (isIconPopupShowing()){
			return;
		}
		if (isBrushToolSelected()){
			return;
		}
		// Audio stops before the option check, so a tap rejected by the icon-count toast still
		// silences playback.
		loadingHelper.stop();
		// Clears any file held from an earlier pick before a new picture choice begins.
		tempFile = null;
		// 1-based index of the option whose image is being replaced
		currentPage = 0;
		// Each button maps to its own number, 1 to 99. A new button needs an entry both in the
		// annotation and in this chain. Otherwise currentPage stays 0.
		if (view.getId() == R.id.btn_edit_replaced_dragthing_image1) {
			currentPage = 1;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image2){
			currentPage = 2;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image3){
			currentPage = 3;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image4){
			currentPage = 4;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image5){
			currentPage = 5;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image6){
			currentPage = 6;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image7){
			currentPage = 7;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image8){
			currentPage = 8;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image9){
			currentPage = 9;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image10){
			currentPage = 10;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image11){
			currentPage = 11;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image12){
			currentPage = 12;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image13){
			currentPage = 13;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image14){
			currentPage = 14;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image15){
			currentPage = 15;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image16){
			currentPage = 16;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image17){
			currentPage = 17;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image18){
			currentPage = 18;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image19){
			currentPage = 19;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image20){
			currentPage = 20;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image21){
			currentPage = 21;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image22){
			currentPage = 22;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image23){
			currentPage = 23;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image24){
			currentPage = 24;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image25){
			currentPage = 25;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image26){
			currentPage = 26;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image27){
			currentPage = 27;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image28){
			currentPage = 28;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image29){
			currentPage = 29;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image30){
			currentPage = 30;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image31){
			currentPage = 31;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image32){
			currentPage = 32;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image33){
			currentPage = 33;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image34){
			currentPage = 34;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image35){
			currentPage = 35;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image36){
			currentPage = 36;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image37){
			currentPage = 37;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image38){
			currentPage = 38;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image39){
			currentPage = 39;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image40){
			currentPage = 40;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image41){
			currentPage = 41;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image42){
			currentPage = 42;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image43){
			currentPage = 43;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image44){
			currentPage = 44;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image45){
			currentPage = 45;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image46){
			currentPage = 46;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image47){
			currentPage = 47;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image48){
			currentPage = 48;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image49){
			currentPage = 49;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image50){
			currentPage = 50;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image51){
			currentPage = 51;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image52){
			currentPage = 52;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image53){
			currentPage = 53;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image54){
			currentPage = 54;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image55){
			currentPage = 55;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image56){
			currentPage = 56;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image57){
			currentPage = 57;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image58){
			currentPage = 58;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image59){
			currentPage = 59;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image60){
			currentPage = 60;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image61){
			currentPage = 61;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image62){
			currentPage = 62;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image63){
			currentPage = 63;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image64){
			currentPage = 64;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image65){
			currentPage = 65;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image66){
			currentPage = 66;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image67){
			currentPage = 67;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image68){
			currentPage = 68;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image69){
			currentPage = 69;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image70){
			currentPage = 70;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image71){
			currentPage = 71;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image72){
			currentPage = 72;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image73){
			currentPage = 73;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image74){
			currentPage = 74;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image75){
			currentPage = 75;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image76){
			currentPage = 76;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image77){
			currentPage = 77;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image78){
			currentPage = 78;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image79){
			currentPage = 79;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image80){
			currentPage = 80;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image81){
			currentPage = 81;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image82){
			currentPage = 82;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image83){
			currentPage = 83;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image84){
			currentPage = 84;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image85){
			currentPage = 85;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image86){
			currentPage = 86;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image87){
			currentPage = 87;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image88){
			currentPage = 88;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image89){
			currentPage = 89;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image90){
			currentPage = 90;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image91){
			currentPage = 91;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image92){
			currentPage = 92;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image93){
			currentPage = 93;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image94){
			currentPage = 94;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image95){
			currentPage = 95;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image96){
			currentPage = 96;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image97){
			currentPage = 97;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image98){
			currentPage = 98;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image99){
			currentPage = 99;
		}
		// selectedGroupIndex starts at 0, so the first group is used until another group is
		// selected.
		IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
		// currentPage is 1-based, so the group must hold at least that many icons. With 3 icons,
		// buttons 1 to 3 go on and button 4 shows the toast naming 3. With currentPage at 0, any
		// non-null list passes.
		if (iconGroup.getIcons() == null || iconGroup.getIcons().size() < currentPage){
			Toast.makeText(this,"请先设置" + iconGroup.getIcons().size() + "选项的翻牌图片",Toast.LENGTH_LONG).show();
			return;
		}
		// currentPage and selectedGroupIndex stay in fields, so both are still set after this
		// dialog is shown.
		showPictureTypeDialog(6);
	}

    /**
     * Binds the 100 voice-edit buttons. The annotation uses R2 ids because annotation values must
     * be compile-time constants, which R ids in a library module are not. The body compares
     * against R ids instead. This list and the if-else chain below must stay in step: an id bound
     * here but missing below is a click with no effect, and an id listed below but not bound here
     * is never reached.
     */
    @OnClick({
            R2.id.btn_edit_voice_for_thping_icon0,
            R2.id.btn_edit_voice_for_thping_icon1,
            R2.id.btn_edit_voice_for_thping_icon2,
            R2.id.btn_edit_voice_for_thping_icon3,
            R2.id.btn_edit_voice_for_thping_icon4,
            R2.id.btn_edit_voice_for_thping_icon5,
            R2.id.btn_edit_voice_for_thping_icon6,
            R2.id.btn_edit_voice_for_thping_icon7,
            R2.id.btn_edit_voice_for_thping_icon8,
            R2.id.btn_edit_voice_for_thping_icon9,

            R2.id.btn_edit_voice_for_thping_icon10,
            R2.id.btn_edit_voice_for_thping_icon11,
            R2.id.btn_edit_voice_for_thping_icon12,
            R2.id.btn_edit_voice_for_thping_icon13,
            R2.id.btn_edit_voice_for_thping_icon14,
            R2.id.btn_edit_voice_for_thping_icon15,
            R2.id.btn_edit_voice_for_thping_icon16,
            R2.id.btn_edit_voice_for_thping_icon17,
            R2.id.btn_edit_voice_for_thping_icon18,
            R2.id.btn_edit_voice_for_thping_icon19,

            R2.id.btn_edit_voice_for_thping_icon20,
            R2.id.btn_edit_voice_for_thping_icon21,
            R2.id.btn_edit_voice_for_thping_icon22,
            R2.id.btn_edit_voice_for_thping_icon23,
            R2.id.btn_edit_voice_for_thping_icon24,
            R2.id.btn_edit_voice_for_thping_icon25,
            R2.id.btn_edit_voice_for_thping_icon26,
            R2.id.btn_edit_voice_for_thping_icon27,
            R2.id.btn_edit_voice_for_thping_icon28,
            R2.id.btn_edit_voice_for_thping_icon29,

            R2.id.btn_edit_voice_for_thping_icon30,
            R2.id.btn_edit_voice_for_thping_icon31,
            R2.id.btn_edit_voice_for_thping_icon32,
            R2.id.btn_edit_voice_for_thping_icon33,
            R2.id.btn_edit_voice_for_thping_icon34,
            R2.id.btn_edit_voice_for_thping_icon35,
            R2.id.btn_edit_voice_for_thping_icon36,
            R2.id.btn_edit_voice_for_thping_icon37,
            R2.id.btn_edit_voice_for_thping_icon38,
            R2.id.btn_edit_voice_for_thping_icon39,

            R2.id.btn_edit_voice_for_thping_icon40,
            R2.id.btn_edit_voice_for_thping_icon41,
            R2.id.btn_edit_voice_for_thping_icon42,
            R2.id.btn_edit_voice_for_thping_icon43,
            R2.id.btn_edit_voice_for_thping_icon44,
            R2.id.btn_edit_voice_for_thping_icon45,
            R2.id.btn_edit_voice_for_thping_icon46,
            R2.id.btn_edit_voice_for_thping_icon47,
            R2.id.btn_edit_voice_for_thping_icon48,
            R2.id.btn_edit_voice_for_thping_icon49,

            R2.id.btn_edit_voice_for_thping_icon50,
            R2.id.btn_edit_voice_for_thping_icon51,
            R2.id.btn_edit_voice_for_thping_icon52,
            R2.id.btn_edit_voice_for_thping_icon53,
            R2.id.btn_edit_voice_for_thping_icon54,
            R2.id.btn_edit_voice_for_thping_icon55,
            R2.id.btn_edit_voice_for_thping_icon56,
            R2.id.btn_edit_voice_for_thping_icon57,
            R2.id.btn_edit_voice_for_thping_icon58,
            R2.id.btn_edit_voice_for_thping_icon59,

            R2.id.btn_edit_voice_for_thping_icon60,
            R2.id.btn_edit_voice_for_thping_icon61,
            R2.id.btn_edit_voice_for_thping_icon62,
            R2.id.btn_edit_voice_for_thping_icon63,
            R2.id.btn_edit_voice_for_thping_icon64,
            R2.id.btn_edit_voice_for_thping_icon65,
            R2.id.btn_edit_voice_for_thping_icon66,
            R2.id.btn_edit_voice_for_thping_icon67,
            R2.id.btn_edit_voice_for_thping_icon68,
            R2.id.btn_edit_voice_for_thping_icon69,

            R2.id.btn_edit_voice_for_thping_icon70,
            R2.id.btn_edit_voice_for_thping_icon71,
            R2.id.btn_edit_voice_for_thping_icon72,
            R2.id.btn_edit_voice_for_thping_icon73,
            R2.id.btn_edit_voice_for_thping_icon74,
            R2.id.btn_edit_voice_for_thping_icon75,
            R2.id.btn_edit_voice_for_thping_icon76,
            R2.id.btn_edit_voice_for_thping_icon77,
            R2.id.btn_edit_voice_for_thping_icon78,
            R2.id.btn_edit_voice_for_thping_icon79,

            R2.id.btn_edit_voice_for_thping_icon80,
            R2.id.btn_edit_voice_for_thping_icon81,
            R2.id.btn_edit_voice_for_thping_icon82,
            R2.id.btn_edit_voice_for_thping_icon83,
            R2.id.btn_edit_voice_for_thping_icon84,
            R2.id.btn_edit_voice_for_thping_icon85,
            R2.id.btn_edit_voice_for_thping_icon86,
            R2.id.btn_edit_voice_for_thping_icon87,
            R2.id.btn_edit_voice_for_thping_icon88,
            R2.id.btn_edit_voice_for_thping_icon89,

            R2.id.btn_edit_voice_for_thping_icon90,
            R2.id.btn_edit_voice_for_thping_icon91,
            R2.id.btn_edit_voice_for_thping_icon92,
            R2.id.btn_edit_voice_for_thping_icon93,
            R2.id.btn_edit_voice_for_thping_icon94,
            R2.id.btn_edit_voice_for_thping_icon95,
            R2.id.btn_edit_voice_for_thping_icon96,
            R2.id.btn_edit_voice_for_thping_icon97,
            R2.id.btn_edit_voice_for_thping_icon98,
            R2.id.btn_edit_voice_for_thping_icon99,
    })
    public void editDragThingIconVoice(final View view) {
        // determine whether icon popup is showing
        if (isIconPopupShowing()) {
            // Both early returns drop the click without any message, so a tap while the popup is
            // showing or the brush tool is selected leaves nothing behind.
            return;
        }
        // determine whether the blur edit tool is on
        if (isBrushToolSelected()) {
            return;
        }

        // Playback is stopped at click time, before any later check, so it stops even when no
        // dialog ends up opening.
        loadingHelper.stop();
        // Nothing else runs in this method after this call; all remaining work happens in onReady.
        // Fields such as selectedGroupIndex are therefore read when onReady fires, not when the
        // button was tapped.
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                // The crop and grid overlays are hidden before any check, so they are gone even
                // when the replacement check below stops the edit.
                hideCropAndGrid();

                // When isIndexZero is true for the selected group, the replacement check is
                // skipped and the flow goes straight to the permission check.
                if (!isIndexZero(selectedGroupIndex)) {
                    IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                    // a single image icon must have its replacement image set before editing
                    if (1 == iconGroup.getIcons().size()) {
                        Icon icon = firstIconOf(iconGroup);
                        // Only these three icon types need a replacement image; icons of any other
                        // type pass.
                        if (icon.getIconType().equals(IconType.InlayImageIcon) ||
                                icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType()
                                .equals(IconType.ReplacedShotIcon)) {
                            // A missing replacement image and one whose source path is null or
                            // empty both count as not replaced.
                            if (icon.getReplacementImage() == null ||
                                    TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                // After the toast, this return leaves onReady only. No dialog
                                // opens and no permission request is made.
                                ToastUtils.show(FlyGophersChildSceneActivity.this, "\u5c1a\u672a\u5b8c\u6210\u66ff\u6362");
                                return;
                            }
                        }
                    }
                }

                // The dialog opens only when permissions are already granted.
                if (PermissionUtils.hasPermissions(FlyGophersChildSceneActivity.this)) {
                    // Each button maps to the icon position equal to its number, 0 to 99, within
                    // the selected group. The position is not checked against the group's icon
                    // count here. A view id that matches none of the branches does nothing.
                    if (view.getId() == R.id.btn_edit_voice_for_thping_icon0) {
                        showIconTextDialog(selectedGroupIndex, 0);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon1) {
                        showIconTextDialog(selectedGroupIndex, 1);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon2) {
                        showIconTextDialog(selectedGroupIndex, 2);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon3) {
                        showIconTextDialog(selectedGroupIndex, 3);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon4) {
                        showIconTextDialog(selectedGroupIndex, 4);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon5) {
                        showIconTextDialog(selectedGroupIndex, 5);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon6) {
                        showIconTextDialog(selectedGroupIndex, 6);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon7) {
                        showIconTextDialog(selectedGroupIndex, 7);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon8) {
                        showIconTextDialog(selectedGroupIndex, 8);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon9) {
                        showIconTextDialog(selectedGroupIndex, 9);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon10) {
                        showIconTextDialog(selectedGroupIndex, 10);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon11) {
                        showIconTextDialog(selectedGroupIndex, 11);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon12) {
                        showIconTextDialog(selectedGroupIndex, 12);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon13) {
                        showIconTextDialog(selectedGroupIndex, 13);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon14) {
                        showIconTextDialog(selectedGroupIndex, 14);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon15) {
                        showIconTextDialog(selectedGroupIndex, 15);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon16) {
                        showIconTextDialog(selectedGroupIndex, 16);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon17) {
                        showIconTextDialog(selectedGroupIndex, 17);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon18) {
                        showIconTextDialog(selectedGroupIndex, 18);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon19) {
                        showIconTextDialog(selectedGroupIndex, 19);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon20) {
                        showIconTextDialog(selectedGroupIndex, 20);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon21) {
                        showIconTextDialog(selectedGroupIndex, 21);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon22) {
                        showIconTextDialog(selectedGroupIndex, 22);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon23) {
                        showIconTextDialog(selectedGroupIndex, 23);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon24) {
                        showIconTextDialog(selectedGroupIndex, 24);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon25) {
                        showIconTextDialog(selectedGroupIndex, 25);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon26) {
                        showIconTextDialog(selectedGroupIndex, 26);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon27) {
                        showIconTextDialog(selectedGroupIndex, 27);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon28) {
                        showIconTextDialog(selectedGroupIndex, 28);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon29) {
                        showIconTextDialog(selectedGroupIndex, 29);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon30) {
                        showIconTextDialog(selectedGroupIndex, 30);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon31) {
                        showIconTextDialog(selectedGroupIndex, 31);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon32) {
                        showIconTextDialog(selectedGroupIndex, 32);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon33) {
                        showIconTextDialog(selectedGroupIndex, 33);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon34) {
                        showIconTextDialog(selectedGroupIndex, 34);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon35) {
                        showIconTextDialog(selectedGroupIndex, 35);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon36) {
                        showIconTextDialog(selectedGroupIndex, 36);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon37) {
                        showIconTextDialog(selectedGroupIndex, 37);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon38) {
                        showIconTextDialog(selectedGroupIndex, 38);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon39) {
                        showIconTextDialog(selectedGroupIndex, 39);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon40) {
                        showIconTextDialog(selectedGroupIndex, 40);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon41) {
                        showIconTextDialog(selectedGroupIndex, 41);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon42) {
                        showIconTextDialog(selectedGroupIndex, 42);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon43) {
                        showIconTextDialog(selectedGroupIndex, 43);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon44) {
                        showIconTextDialog(selectedGroupIndex, 44);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon45) {
                        showIconTextDialog(selectedGroupIndex, 45);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon46) {
                        showIconTextDialog(selectedGroupIndex, 46);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon47) {
                        showIconTextDialog(selectedGroupIndex, 47);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon48) {
                        showIconTextDialog(selectedGroupIndex, 48);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon49) {
                        showIconTextDialog(selectedGroupIndex, 49);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon50) {
                        showIconTextDialog(selectedGroupIndex, 50);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon51) {
                        showIconTextDialog(selectedGroupIndex, 51);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon52) {
                        showIconTextDialog(selectedGroupIndex, 52);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon53) {
                        showIconTextDialog(selectedGroupIndex, 53);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon54) {
                        showIconTextDialog(selectedGroupIndex, 54);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon55) {
                        showIconTextDialog(selectedGroupIndex, 55);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon56) {
                        showIconTextDialog(selectedGroupIndex, 56);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon57) {
                        showIconTextDialog(selectedGroupIndex, 57);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon58) {
                        showIconTextDialog(selectedGroupIndex, 58);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon59) {
                        showIconTextDialog(selectedGroupIndex, 59);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon60) {
                        showIconTextDialog(selectedGroupIndex, 60);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon61) {
                        showIconTextDialog(selectedGroupIndex, 61);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon62) {
                        showIconTextDialog(selectedGroupIndex, 62);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon63) {
                        showIconTextDialog(selectedGroupIndex, 63);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon64) {
                        showIconTextDialog(selectedGroupIndex, 64);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon65) {
                        showIconTextDialog(selectedGroupIndex, 65);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon66) {
                        showIconTextDialog(selectedGroupIndex, 66);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon67) {
                        showIconTextDialog(selectedGroupIndex, 67);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon68) {
                        showIconTextDialog(selectedGroupIndex, 68);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon69) {
                        showIconTextDialog(selectedGroupIndex, 69);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon70) {
                        showIconTextDialog(selectedGroupIndex, 70);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon71) {
                        showIconTextDialog(selectedGroupIndex, 71);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon72) {
                        showIconTextDialog(selectedGroupIndex, 72);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon73) {
                        showIconTextDialog(selectedGroupIndex, 73);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon74) {
                        showIconTextDialog(selectedGroupIndex, 74);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon75) {
                        showIconTextDialog(selectedGroupIndex, 75);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon76) {
                        showIconTextDialog(selectedGroupIndex, 76);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon77) {
                        showIconTextDialog(selectedGroupIndex, 77);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon78) {
                        showIconTextDialog(selectedGroupIndex, 78);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon79) {
                        showIconTextDialog(selectedGroupIndex, 79);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon80) {
                        showIconTextDialog(selectedGroupIndex, 80);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon81) {
                        showIconTextDialog(selectedGroupIndex, 81);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon82) {
                        showIconTextDialog(selectedGroupIndex, 82);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon83) {
                        showIconTextDialog(selectedGroupIndex, 83);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon84) {
                        showIconTextDialog(selectedGroupIndex, 84);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon85) {
                        showIconTextDialog(selectedGroupIndex, 85);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon86) {
                        showIconTextDialog(selectedGroupIndex, 86);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon87) {
                        showIconTextDialog(selectedGroupIndex, 87);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon88) {
                        showIconTextDialog(selectedGroupIndex, 88);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon89) {
                        showIconTextDialog(selectedGroupIndex, 89);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon90) {
                        showIconTextDialog(selectedGroupIndex, 90);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon91) {
                        showIconTextDialog(selectedGroupIndex, 91);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon92) {
                        showIconTextDialog(selectedGroupIndex, 92);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon93) {
                        showIconTextDialog(selectedGroupIndex, 93);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon94) {
                        showIconTextDialog(selectedGroupIndex, 94);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon95) {
                        showIconTextDialog(selectedGroupIndex, 95);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon96) {
                        showIconTextDialog(selectedGroupIndex, 96);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon97) {
                        showIconTextDialog(selectedGroupIndex, 97);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon98) {
                        showIconTextDialog(selectedGroupIndex, 98);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon99) {
                        showIconTextDialog(selectedGroupIndex, 99);
                    }
                } else {
                    // pageIndex is set to 1 just before the request. This pass opens no dialog,
                    // whatever the user answers.
                    pageIndex = 1;
                    PermissionUtils.requestPermissions(FlyGophersChildSceneActivity.this);
                }
            }
        });

    }

    /** 点击编辑错误语音 */
    @OnClick({8611, 9004, 9045})
    public void editErrorVoice(final View view) {
        //打开编辑错误音频界面
        Toast.makeText(this, "编辑错误语音", Toast.LENGTH_LONG).show();
        if (isBrushToolSelected()) return;
        // Stop current playback before leaving blur mode and opening the voice dialog.
        loadingHelper.stop();

        // Leave blur mode before showing any dialog
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                hideCropAndGrid();

                // 单个图标且不是地鼠时，提示尚未完成替换
                if (!isIndexZero(selectedGroupIndex)) {
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    if (group.getIcons().size() == 1) {
                        Icon icon = firstIconOf(group);
                        if (!icon.getIconType().equals(IconType.Gopher)) {
                            ToastUtils.show(FlyGophersChildSceneActivity.this, "尚未完成替换");
                            return;
                        }
                    }
                }
                // Without permissions no dialog opens; the request is made instead and the user
                // must tap again.
                if (PermissionUtils.hasPermissions(FlyGophersChildSceneActivity.this)) {
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    String filePath = "";
                    // The tapped button picks the voice and the dialog kind: ASR error voice is 3,
                    // the "no" icon voice is 5, and every other button uses the click-to-see error
                    // voice with 0.
                    if (view.getId() == R.id.btn_fly_asr_error_voice_id) {
                        // An empty path is passed when the voice is missing or its source path is
                        // empty.
                        filePath = group.getIcons().get(0).getFlyAsrErrorVoice() != null && group.getIcons().get(0).getFlyAsrErrorVoice().getSrcPath().length() > 0
                                ? group.getIcons().get(0).getFlyAsrErrorVoice().getSrcPath()
                                : "";
                        showVoiceImportDialog(selectedGroupIndex, filePath, 3);
                    } else if (view.getId() == R.id.btn_icon_voice_no_id) {
                        filePath = group.getIcons().get(0).getIconVoice2() != null && group.getIcons().get(0).getIconVoice2().getSrcPath().length() > 0
                                ? group.getIcons().get(0).getIconVoice2().getSrcPath()
                                : "";
                        showVoiceImportDialog(selectedGroupIndex, filePath, 5);
                    } else {
                        filePath = group.getIcons().get(0).getClickToSeeErrorVoice() != null && group.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath().length() > 0
                                ? group.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath()
                                : "";
                        showVoiceImportDialog(selectedGroupIndex, filePath, 0);
                    }
                } else {
                    pageIndex = 1;
                    PermissionUtils.requestPermissions(FlyGophersChildSceneActivity.this);
                }

            }
        });
    }

    /** 点击设置背景音  */
    @OnClick(8592)
    public void editMusicBackground(final View v) {
        // Taps are ignored while the icon popup is open or the brush tool is active.
        if (isIconPopupShowing()) return;
        if (isBrushToolSelected()) return;
        // The button stays in its selected look until the popup is dismissed, which restores the
        // normal drawable.
        v.setBackgroundResource(R.drawable.drag_music_background_y_im);

        BackgroundMusicPopupWindow popupWindow = new BackgroundMusicPopupWindow(this, this);
        popupWindow.setInitialData(scene.getBackgroundMusicRid(),scene.getBackgroundMusic());
        popupWindow.showWithListener(getSupportFragmentManager(), new BackgroundMusicPopupWindow.SelectionListener() {
            @Override
            public void onConfirm(List<Integer> sequenceOrder, List<String> selectedIds) {
                // The presenter stores the new order and selection; views update through its
                // callbacks.
                presenter.setSequenceOrder(story, scene, sequenceOrder, selectedIds);
            }
            @Override
            public void onDismiss() {
                v.setBackgroundResource(R.drawable.drag_music_background_n_im);
            }
        });
    }

    /** 点击编辑文字 */
    @OnClick({11729, 8823, 8796, 8817, 8812, 8814, 8807, 8820, 8804, 8803, 8828})
    public void editText() {
        if (isIconPopupShowing()) return;
        if (isBrushToolSelected()) return;
        loadingHelper.stop();
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                hideCropAndGrid();

                if (!isIndexZero(selectedGroupIndex)){
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    if (group.getIcons().size() == 1) {
                        Icon icon = firstIconOf(group);
                        if (!icon.getIconType().equals(IconType.InlayImageIcon)
                                && !icon.getIconType().equals(IconType.ImageResponseIcon)) {
                            icon.getIconType().equals(IconType.ReplacedShotIcon);
                        }
                    }
                }
                // The rename dialog opens for the selected group once blur mode has been left.
                showRenameDialog(selectedGroupIndex);
            }
        });
    }

    @Override
    public void onCornerRadiusUpdated(Icon icon) {
        setStyleBackground(styleRightAngleEmbeddedIcon, icon.getCornerRadius());
    }

    /** 点击编辑语音 */
    @OnClick({8842, 8876, 8833, 8866, 8861, 8863, 8856, 8873, 8853, 8845, 8987, 8839, 8982, 8879, 8990, 8869, 8837,
            8849, 8850, 8872, 8847, 8852, 8838, 8870, 8836, 8851})
    public void editVoice(final View v) {
        if (isIconPopupShowing()) return;
        if (isBrushToolSelected()) return;

        loadingHelper.stop();

        // Leave blur mode before showing any dialog
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                hideCropAndGrid();

                if (!isIndexZero(selectedGroupIndex)){
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    if (group.getIcons().size() == 1) {
                        Icon icon = firstIconOf(group);
                        // Replacement-type icons need a replacement image with a non-empty source
                        // path before their voice can be edited.
                        if (icon.getIconType().equals(IconType.InlayImageIcon)
                                || icon.getIconType().equals(IconType.ImageResponseIcon) ||icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            //替换类图标尚未设置替换图片时不可编辑语音
                            if (icon.getReplacementImage()==null||TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                                ToastUtils.show(FlyGophersChildSceneActivity.this, "尚未完成替换");
                                return;
                            }
                        }
                    }
                }

                if (PermissionUtils.hasPermissions(FlyGophersChildSceneActivity.this)) {
                    // Compared by reference: only the background voice button opens the dialog in
                    // background mode.
                    if (v==btnEditVoiceForBackground){
                        showIconImageDialog(selectedGroupIndex,true);
                    }else showIconImageDialog(selectedGroupIndex,false);
                } else {
                    pageIndex = 1;
                    PermissionUtils.requestPermissions(FlyGophersChildSceneActivity.this);
                }
            }
        });
    }

    /**
     *  切换是否启用第三方接口
     */
    @OnClick({9848, 12322})
    public void enableThirdPartyApi(View v) {
        IconGroup group = iconGroupAt(selectedGroupIndex);
        // The new value is the inverse of the first icon's current flag, so the group must hold at
        // least one icon.
        presenter.setGroupMuted(story, scene, group, !group.getIcons().get(0).isEnableThirdPartyApi());
    }

    @Override
    public void clearSelection() {
        showPictureTypeDialog(4);
    }

    @Override
    public void onMouseScoringMethodUpdated(FlyGophersChildScene scene) {
        this.scene = scene;
        // Method 0 shows the "off" drawable; any other value shows the "on" one.
        if (scene.getMouseScoringMethod() == 0){
            btnDefaultRating.setBackgroundResource(R.drawable.default_rating_n_im);
        }else {
            btnDefaultRating.setBackgroundResource(R.drawable.default_rating_y_im);
        }
    }

    @Override
    public void onIconUpdated(FlyGophersChildScene scene, Icon icon) {
        // Only the cached scene is replaced; nothing is redrawn here.
        this.scene = scene;
    }

    /**
     * The icon argument is not read here; the whole scene is reloaded.
     */
    @Override
    public void glowIcon(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    /**
     * Same as glowIcon: the icon argument is ignored and the scene is reloaded.
     */
    @Override
    public void grayIcon(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    /**
     * Shows the group's first icon as the background of the embedded-icon view, then refreshes the
     * group list so the selection is redrawn.
     */
    @Override
    public void onGroupSelected(IconGroup group) {
        Icon icon = firstIconOf(group);
        setClickViewBackground(stylenoForEmbeddedIcon, icon);
        groupAdapter.notifyDataSetChanged();
    }

public void addDragViews(int imagePosition, int titlePosition) {

        // imagePosition 1 restores the initial layout from the Init fields. Any other value
        // restores the final layout from the Final fields. Each item then takes one of three
        // paths: it was saved at the current canvas width, titlePosition is 1, or it is rescaled
        // to the current canvas.
        if (imagePosition != 1) {
            for (int i = 0; i < dragIconDatas.size(); i++) {
                // 9999 means no pit matched. Only tag ids longer than two characters are looked
                // up, and the first pit with an equal id wins.
                int x = 9999;
                if (dragIconDatas.get(i).getFinalTagId() != null && dragIconDatas.get(i).getFinalTagId().length() > 2) {
                    //对应那个标记点
                    for (int j = 0; j < pitDatas.size(); j++) {
                        if (pitDatas.get(j).getId().equals(dragIconDatas.get(i).getFinalTagId())) {
                            x = j;
                            break;
                        }
                    }
                }
                // The item was saved at the current canvas width, so the stored pit rect and scale
                // are used unchanged.
                if (dragIconDatas.get(i).getMaxSetW() == maxSetWidth) {
                    MyDragImageView m = new MyDragImageView(FlyGophersChildSceneActivity.this);
                    // 999 means no group was found. The loop has no break, so when several groups
                    // share the same first source path, the last one is used. Every group needs at
                    // least one icon, because get(0) is read for each of them.
                    int q = 999;
                    for (int j = 0; j < dragThingGroups.size(); j++) {
                        if (dragThingGroups.get(j).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(i).getSrcFilePath())) {
                            q = j;
                        }
                    }
                    m.setIconDatas(dragThingGroups.get(q).getIcons());
                    Bitmap b;

                    // Falls back to the base source image and station 0 in three cases: the saved
                    // station is 0, the group has no icon list, or the index is past the end of
                    // the list. Example: with 3 icons, station 3 falls back and station 2 uses the
                    // third icon.
                    if (dragIconDatas.get(i).getWhichStationPicture() == 0 || dragThingGroups.get(q).getIcons() == null || dragThingGroups.get(q).getIcons().size() <= dragIconDatas.get(i).getWhichStationPicture()) {
                        b = BitmapFactory.decodeFile(dragIconDatas.get(i).getSrcFilePath());
                        m.setWhichStationPicture(0);
                    } else {
                        b = BitmapFactory.decodeFile(dragThingGroups.get(q).getIcons().get(dragIconDatas.get(i).getWhichStationPicture()).getSrcPath());
                        m.setWhichStationPicture(dragIconDatas.get(i).getWhichStationPicture());
                    }
                    m.setImageBitmap(b);
                    m.setSrcPath(dragIconDatas.get(i).getSrcFilePath());
                    m.setPointX(dragIconDatas.get(i).getPointX());
                    m.setPointY(dragIconDatas.get(i).getPointY());
                    if (x != 9999) {
                        // The returned list replaces pitDatas, so later items in this loop search
                        // the updated list.
                        pitDatas = setPitEntryId(x, dragIconDatas.get(i).getTagId());
                    }
                    m.setImType(1);
                    m.setRotate(true);
                    m.sethScale(dragIconDatas.get(i).getFinalScale());
                    m.setMinScale(dragIconDatas.get(i).getMinFinalScale());
                    Rect rect = new Rect();
                    rect.set(dragIconDatas.get(i).getFinalPitRectLeft(), dragIconDatas.get(i).getFinalPitRectTop(), dragIconDatas.get(i).getFinalPitRectRight(), dragIconDatas.get(i).getFinalPitRectBottom());
                    m.setPit(rect);
                    // The pit id is set again below from the final tag id, and that later call is
                    // the last one made.
                    m.setPitId(dragIconDatas.get(i).getIdFinal());
                    m.setFinalId(dragIconDatas.get(i).getIdFinal());
                    m.setRotationAngle(dragIconDatas.get(i).getFinalRotationAngle());
                    // setRotation is the View property, in degrees, and turns the drawn view.
                    // setRotationAngle keeps the same value on the drag view.
                    m.setRotation((float) dragIconDatas.get(i).getFinalRotationAngle());
                    m.invalidate();
                    m.setTag(dragIconDatas.get(i).getTagId());
                    m.setPitId(dragIconDatas.get(i).getFinalTagId());
                    // Returning true consumes ACTION_DOWN, so the view keeps receiving the move
                    // and up events of the same gesture.
                    m.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handleDragTouch(v, event);
                            return true;
                        }

                    });
                    // Every view added to the frame is also kept in dragImageViews, in the same
                    // order.
                    dragImageViews.add(m);
                    dragThingIconImageFrame.addView(m);

                } else if (titlePosition == 1) {
                    // With titlePosition 1 the stored values are also used unchanged, even though
                    // the saved canvas width differs.
                    MyDragImageView m = new MyDragImageView(FlyGophersChildSceneActivity.this);
                    int q = 999;
                    for (int j = 0; j < dragThingGroups.size(); j++) {
                        if (dragThingGroups.get(j).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(i).getSrcFilePath())) {
                            q = j;
                        }
                    }
                    m.setIconDatas(dragThingGroups.get(q).getIcons());
                    Bitmap b;
                    if (dragIconDatas.get(i).getWhichStationPicture() == 0 || dragThingGroups.get(q).getIcons() == null || dragThingGroups.get(q).getIcons().size() <= dragIconDatas.get(i).getWhichStationPicture()) {
                        b = BitmapFactory.decodeFile(dragIconDatas.get(i).getSrcFilePath());
                        m.setWhichStationPicture(0);
                    } else {
                        b = BitmapFactory.decodeFile(dragThingGroups.get(q).getIcons().get(dragIconDatas.get(i).getWhichStationPicture()).getSrcPath());
                        m.setWhichStationPicture(dragIconDatas.get(i).getWhichStationPicture());
                    }
                    m.setImageBitmap(b);
                    m.setSrcPath(dragIconDatas.get(i).getSrcFilePath());
                    m.setImType(1);
                    m.setRotate(true);
                    m.setPointX(dragIconDatas.get(i).getPointX());
                    m.setPointY(dragIconDatas.get(i).getPointY());
                    m.sethScale(dragIconDatas.get(i).getFinalScale());
                    m.setMinScale(dragIconDatas.get(i).getMinFinalScale());
                    if (x != 9999) {
                        pitDatas = setPitEntryId(x, dragIconDatas.get(i).getTagId());
                    }
                    Rect rect = new Rect();
                    rect.set(dragIconDatas.get(i).getFinalPitRectLeft(), dragIconDatas.get(i).getFinalPitRectTop(), dragIconDatas.get(i).getFinalPitRectRight(), dragIconDatas.get(i).getFinalPitRectBottom());
                    m.setPit(rect);
                    m.setPitId(dragIconDatas.get(i).getIdFinal());
                    m.setFinalId(dragIconDatas.get(i).getIdFinal());
                    m.setRotationAngle(dragIconDatas.get(i).getFinalRotationAngle());
                    m.setRotation((float) dragIconDatas.get(i).getFinalRotationAngle());
                    m.invalidate();
                    m.setTag(dragIconDatas.get(i).getTagId());
                    m.setPitId(dragIconDatas.get(i).getFinalTagId());
                    m.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handleDragTouch(v, event);
                            return true;
                        }

                    });

                    dragImageViews.add(m);
                    dragThingIconImageFrame.addView(m);

                } else {
                    // Every other case rescales the saved pit rect and derives the scale from the
                    // current canvas.
                    MyDragImageView m = new MyDragImageView(FlyGophersChildSceneActivity.this);
                    int q = 999;
                    for (int j = 0; j < dragThingGroups.size(); j++) {
                        if (dragThingGroups.get(j).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(i).getSrcFilePath())) {
                            q = j;
                        }
                    }
                    m.setIconDatas(dragThingGroups.get(q).getIcons());
                    Bitmap originalBitmap;
                    if (dragIconDatas.get(i).getWhichStationPicture() == 0 || dragThingGroups.get(q).getIcons() == null || dragThingGroups.get(q).getIcons().size() <= dragIconDatas.get(i).getWhichStationPicture()) {
                        originalBitmap = BitmapFactory.decodeFile(dragIconDatas.get(i).getSrcFilePath());
                        m.setWhichStationPicture(0);
                    } else {
                        originalBitmap = BitmapFactory.decodeFile(dragThingGroups.get(q).getIcons().get(dragIconDatas.get(i).getWhichStationPicture()).getSrcPath());
                        m.setWhichStationPicture(dragIconDatas.get(i).getWhichStationPicture());
                    }
                    int oldSetWidth = dragIconDatas.get(i).getMaxSetW();
                    int oldSetHeight = dragIconDatas.get(i).getMaxSetH();
                    // Ratio of the current canvas size to the size the item was saved with.
                    // Example: saved at 1000 x 600 and now 1500 x 900, so both rates are 1.5. This
                    // is float division, so a saved size of zero gives Infinity or NaN, not an
                    // exception.
                    float setWidthRate = (float) maxSetWidth / oldSetWidth;
                    float setHeightRate = (float) maxSetHeight / oldSetHeight;
                    int rectLeft = dragIconDatas.get(i).getFinalPitRectLeft();
                    int rectTop = dragIconDatas.get(i).getFinalPitRectTop();
                    int rectRight = dragIconDatas.get(i).getFinalPitRectRight();
                    int rectBottom = dragIconDatas.get(i).getFinalPitRectBottom();
                    Rect originalRect = new Rect();
                    // scale the stored pit rect to the current canvas size
                    float newLeft = rectLeft * setWidthRate;
                    float newTop = rectTop * setHeightRate;
                    // The right edge is built from the scaled width added to the scaled left.
                    // Example: left 100 and right 300 at rate 1.5 give 150 and 450.
                    float newRight = newLeft + (rectRight - rectLeft) * setWidthRate;
                    float newHeight = rectBottom - rectTop;
                    float newHeightV = newTop + newHeight * setHeightRate;
                    float newHeightNew = setHeightRate * newHeight;
                    // The scale is the scaled pit height divided by the decoded bitmap height, so
                    // the image spans the pit vertically. Example: a pit 80 tall at rate 1.5
                    // becomes 120, and a 240-pixel bitmap gives 0.5.
                    float hSc = newHeightNew / originalBitmap.getHeight();
                    if (x != 9999) {
                        pitDatas = setPitEntryId(x, dragIconDatas.get(i).getTagId());
                    }
                    m.setImageBitmap(originalBitmap);
                    m.setPointX(dragIconDatas.get(i).getPointX());
                    m.setPointY(dragIconDatas.get(i).getPointY());
                    m.setSrcPath(dragIconDatas.get(i).getSrcFilePath());
                    m.setImType(1);
                    m.setRotate(true);
                    m.sethScale(hSc);
                    m.setMinScale(dragIconDatas.get(i).getMinFinalScale());
                    Rect rect = new Rect();
                    // The int casts truncate toward zero, so a scaled edge can lose up to one
                    // pixel.
                    rect.set((int) newLeft, (int) newTop, (int) newRight, (int) newHeightV);
                    m.setPit(rect);
                    m.setPitId(dragIconDatas.get(i).getIdFinal());
                    m.setFinalId(dragIconDatas.get(i).getIdFinal());
                    m.setRotationAngle(dragIconDatas.get(i).getFinalRotationAngle());
                    m.setRotation((float) dragIconDatas.get(i).getFinalRotationAngle());
                    m.invalidate();
                    m.setTag(dragIconDatas.get(i).getTagId());
                    m.setPitId(dragIconDatas.get(i).getFinalTagId());
                    m.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handleDragTouch(v, event);
                            return true;
                        }

                    });

                    dragImageViews.add(m);
                    dragThingIconImageFrame.addView(m);
                }
            }
        } else {
            for (int i = 0; i < dragIconDatas.size(); i++) {
                int x = 9999;
                // Same pit lookup as above, done against the initial tag id.
                if (dragIconDatas.get(i).getInitTagId() != null && dragIconDatas.get(i).getInitTagId().length() > 2) {
                    //对应那个标记点
                    for (int j = 0; j < pitDatas.size(); j++) {
                        if (pitDatas.get(j).getId().equals(dragIconDatas.get(i).getInitTagId())) {
                            x = j;
                            break;
                        }
                    }
                }

                if (dragIconDatas.get(i).getMaxSetW() == maxSetWidth) {
                    MyDragImageView m = new MyDragImageView(FlyGophersChildSceneActivity.this);
                    int q = 999;
                    for (int j = 0; j < dragThingGroups.size(); j++) {
                        if (dragThingGroups.get(j).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(i).getSrcFilePath())) {
                            q = j;
                        }
                    }
                    m.setIconDatas(dragThingGroups.get(q).getIcons());
                    Bitmap b;
                    if (dragIconDatas.get(i).getInitWhichStationPicture() == 0 || dragThingGroups.get(q).getIcons() == null || dragThingGroups.get(q).getIcons().size() <= dragIconDatas.get(i).getInitWhichStationPicture()) {
                        b = BitmapFactory.decodeFile(dragIconDatas.get(i).getSrcFilePath());
                        m.setWhichStationPicture(0);
                    } else {
                        b = BitmapFactory.decodeFile(dragThingGroups.get(q).getIcons().get(dragIconDatas.get(i).getInitWhichStationPicture()).getSrcPath());
                        m.setWhichStationPicture(dragIconDatas.get(i).getInitWhichStationPicture());
                    }
                    m.setImageBitmap(b);
                    m.setSrcPath(dragIconDatas.get(i).getSrcFilePath());
                    m.setPointX(dragIconDatas.get(i).getPointX());
                    m.setPointY(dragIconDatas.get(i).getPointY());
                    m.setImType(1);
                    m.setRotate(true);
                    if (x != 9999) {
                        pitDatas = setPitEntryId(x, dragIconDatas.get(i).getTagId());
                    }
                    m.sethScale(dragIconDatas.get(i).getInitScale());
                    m.setMinScale(dragIconDatas.get(i).getMinInitScale());
                    m.setMinScale(dragIconDatas.get(i).getMinInitScale());
                    m.setMinScale(dragIconDatas.get(i).getMinInitScale());
                    Rect rect = new Rect();
                    rect.set(dragIconDatas.get(i).getInitPitRectLeft(), dragIconDatas.get(i).getInitPitRectTop(), dragIconDatas.get(i).getInitPitRectRight(), dragIconDatas.get(i).getInitPitRectBottom());
                    m.setPit(rect);
                    m.setRotationAngle(dragIconDatas.get(i).getInitRotationAngle());
                    m.setRotation((float) dragIconDatas.get(i).getInitRotationAngle());
                    m.setInitId(dragIconDatas.get(i).getIdInit());
                    m.setPitId(dragIconDatas.get(i).getInitTagId());
                    m.invalidate();
                    m.setTag(dragIconDatas.get(i).getTagId());
                    m.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handleDragTouch(v, event);
                            return true;
                        }

                    });
                    dragImageViews.add(m);
                    dragThingIconImageFrame.addView(m);

                } else if (titlePosition == 1) {
                    MyDragImageView m = new MyDragImageView(FlyGophersChildSceneActivity.this);
                    int q = 999;
                    for (int j = 0; j < dragThingGroups.size(); j++) {
                        if (dragThingGroups.get(j).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(i).getSrcFilePath())) {
                            q = j;
                        }
                    }
                    m.setIconDatas(dragThingGroups.get(q).getIcons());
                    Bitmap b;
                    if (dragIconDatas.get(i).getInitWhichStationPicture() == 0 || dragThingGroups.get(q).getIcons() == null || dragThingGroups.get(q).getIcons().size() <= dragIconDatas.get(i).getInitWhichStationPicture()) {
                        b = BitmapFactory.decodeFile(dragIconDatas.get(i).getSrcFilePath());
                        m.setWhichStationPicture(0);
                    } else {
                        b = BitmapFactory.decodeFile(dragThingGroups.get(q).getIcons().get(dragIconDatas.get(i).getInitWhichStationPicture()).getSrcPath());
                        m.setWhichStationPicture(dragIconDatas.get(i).getInitWhichStationPicture());
                    }
                    m.setImageBitmap(b);
                    m.setSrcPath(dragIconDatas.get(i).getSrcFilePath());
                    m.setImType(1);
                    m.setRotate(true);
                    m.setPointX(dragIconDatas.get(i).getPointX());
                    m.setPointY(dragIconDatas.get(i).getPointY());
                    m.sethScale(dragIconDatas.get(i).getInitScale());
                    m.setMinScale(dragIconDatas.get(i).getMinInitScale());
                    if (x != 9999) {
                        pitDatas = setPitEntryId(x, dragIconDatas.get(i).getTagId());
                    }
                    Rect rect = new Rect();
                    rect.set(dragIconDatas.get(i).getInitPitRectLeft(), dragIconDatas.get(i).getInitPitRectTop(), dragIconDatas.get(i).getInitPitRectRight(), dragIconDatas.get(i).getInitPitRectBottom());
                    m.setPit(rect);
                    m.setRotationAngle(dragIconDatas.get(i).getInitRotationAngle());
                    m.setRotation((float) dragIconDatas.get(i).getInitRotationAngle());
                    m.setInitId(dragIconDatas.get(i).getIdInit());
                    m.setPitId(dragIconDatas.get(i).getInitTagId());
                    m.invalidate();
                    m.setTag(dragIconDatas.get(i).getTagId());
                    m.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handleDragTouch(v, event);
                            return true;
                        }

                    });

                    dragImageViews.add(m);
                    dragThingIconImageFrame.addView(m);

                } else {
                    // Unlike the other paths, this one always decodes the base source image. The
                    // saved initial station index is assigned further down exactly as stored.
                    String path = dragIconDatas.get(i).getSrcFilePath();
                    Bitmap originalBitmap = BitmapFactory.decodeFile(path);

                    int oldSetWidth = dragIconDatas.get(i).getMaxSetW();
                    int oldSetHeight = dragIconDatas.get(i).getMaxSetH();

                    float setWidthRate = (float) maxSetWidth / oldSetWidth;
                    float setHeightRate = (float) maxSetHeight / oldSetHeight;
                    int rectLeft = dragIconDatas.get(i).getInitPitRectLeft();
                    int rectTop = dragIconDatas.get(i).getInitPitRectTop();
                    int rectRight = dragIconDatas.get(i).getInitPitRectRight();
                    int rectBottom = dragIconDatas.get(i).getInitPitRectBottom();
                    Rect originalRect = new Rect();
                    // scale the stored pit rect to the current canvas size
                    float newLeft = rectLeft * setWidthRate;
                    float newTop = rectTop * setHeightRate;
                    float newRight = newLeft + (rectRight - rectLeft) * setWidthRate;
                    float newHeight = rectBottom - rectTop;
                    float newHeightV = newTop + newHeight * setHeightRate;
                    float newHeightNew = setHeightRate * newHeight;
                    float hSc = newHeightNew / originalBitmap.getHeight();

                    MyDragImageView m = new MyDragImageView(FlyGophersChildSceneActivity.this);
                    m.setImageBitmap(originalBitmap);
                    m.setPointX(dragIconDatas.get(i).getPointX());
                    m.setPointY(dragIconDatas.get(i).getPointY());
                    m.setSrcPath(dragIconDatas.get(i).getSrcFilePath());
                    m.setImType(1);
                    if (x != 9999) {
                        pitDatas = setPitEntryId(x, dragIconDatas.get(i).getTagId());
                    }

                    m.setRotate(true);
                    m.sethScale(hSc);
                    m.setMinScale(dragIconDatas.get(i).getMinInitScale());
                    Rect rect = new Rect();
                    rect.set((int) newLeft, (int) newTop, (int) newRight, (int) newHeightV);
                    m.setPit(rect);
                    m.setRotationAngle(dragIconDatas.get(i).getInitRotationAngle());
                    m.setRotation((float) dragIconDatas.get(i).getInitRotationAngle());
                    m.setInitId(dragIconDatas.get(i).getIdInit());
                    m.setPitId(dragIconDatas.get(i).getInitTagId());
                    // Here the group lookup comes after the view is configured, and the same
                    // last-match rule applies.
                    int q = 999;
                    for (int j = 0; j < dragThingGroups.size(); j++) {
                        if (dragThingGroups.get(j).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(i).getSrcFilePath())) {
                            q = j;
                        }
                    }

                    m.setIconDatas(dragThingGroups.get(q).getIcons());
                    m.invalidate();
                    m.setTag(dragIconDatas.get(i).getTagId());
                    m.setWhichStationPicture(dragIconDatas.get(i).getInitWhichStationPicture());
                    m.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handleDragTouch(v, event);
                            return true;
                        }

                    });

                    dragImageViews.add(m);
                    dragThingIconImageFrame.addView(m);
                }
            }
        }
    }

    /**
     * Advances the selected drag view to its next station picture. It is ignored only when both
     * locks are set. It needs a selected view with more than one icon.
     */
    @OnClick({R.id.forwardmp4VImace})
    public void forwardIm() {
        if (editingLocked && captureLocked) {
            return;
        }
        if (dragImageView != null && dragImageView.getIconDatas() != null && dragImageView.getIconDatas().size() > 1) {
            // This is made visible before the end check, so the panel shows even when the view is
            // already on its last picture.
            thingSetViewLin.setVisibility(View.VISIBLE);
            if (dragImageView.getWhichStationPicture() != 0) {
                // Stops at the last icon. Example: with 3 icons, station 2 returns and station 1
                // moves to 2. Station 0 skips this check, which holds because size > 1 means index
                // 1 exists.
                if (dragImageView.getIconDatas().size() == dragImageView.getWhichStationPicture() + 1) {
                    return;
                }
            }

            int t = dragImageView.getWhichStationPicture();
            dragImageView.setWhichStationPicture(t + 1);
            Bitmap b = BitmapFactory.decodeFile(dragImageView.getIconDatas().get(t + 1).getSrcPath());
            dragImageView.setImageBitmap(b);
            dragImageView.invalidate();
            updateThingNavigation(dragImageView.getIconDatas(), t + 1);
        }
    }

    PopupWindow menuPopup;
    private PopupWindow settingPopup;
    private ArrayList<String> stringList = new ArrayList<>();

    @Override
    public void hideViewH5(FlyGophersChildScene scene) {
        // Each presenter callback replaces the held scene reference before the views are refreshed
        // from it.
        this.scene = scene;
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        // The adapter is given the list returned by numberAnswerGroups, not the scene's list
        // directly.
        List<IconGroup> data = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(data);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvents() {
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while the icon popup is showing.
                if (isIconPopupShowing()) return;
                LogUtils.logDebug("点击了右上角", "点击型子题---");
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    // Leaving edit mode always returns to group 0 and restores the scene's order
                    // flag on the adapter.
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    groupAdapter.resetRightOrder();
                    guideBar.setOnRightText("");
                    resetGroupEditing();
                    refreshSceneBackground(selectedGroupIndex);
                }
            }
        });
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isIconPopupShowing()) return;
                // 编辑模式下先退出编辑
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    groupAdapter.resetRightOrder();
                    guideBar.setOnRightText("");
                    resetGroupEditing();
                    refreshSceneBackground(selectedGroupIndex);
                    return;
                }
                // An invalid order asks for confirmation; a valid one exits only from group 0 and
                // otherwise first returns to group 0.
                if (!validateChildScene()) {
                    new AlertDialog.Builder(FlyGophersChildSceneActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                            .setMessage("幕布排序不合理,是否退出制题页面？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getFragmentManager().popBackStack();
                                    finish();
                                }
                            }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(true).create().show();
                } else if (selectedGroupIndex == 0) {
                    // Videos are released before finishing so the player does not keep playing
                    // after the activity closes.
                    Jzvd.releaseAllVideos();
                    beforeExit();
                    finish();
                } else {
                    // 回到第一组
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    resetGroupEditing();
                    refreshSceneBackground(selectedGroupIndex);
                    updateGroupViews(selectedGroupIndex);
                }
            }
        });
        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TextInputDialog(FlyGophersChildSceneActivity.this).showWithListener(new TextInputDialog.TextInputListener() {
                    @Override
                    public void onTextConfirmed(String text) {
                        presenter.setChildSceneName(story, scene, text);
                    }
                }, false);
            }
        });
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so the size is captured once, after the first
                // layout has given editLayout real dimensions. Below API 16 only the older method
                // name exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // The background is drawn only after the size is known; calling showBackground
                // earlier would work with zero width and height.
                editWidth = editLayout.getWidth();
                editHeight = editLayout.getHeight();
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
        btnToolPen.setOnLongClickListener(this);
        btnToolPencil.setOnLongClickListener(this);
        btnToolCrayon.setOnLongClickListener(this);
        btnToolFluorescentPen.setOnLongClickListener(this);
        btnToolSquaredEraser.setOnLongClickListener(this);
        btnToolRoundEraser.setOnLongClickListener(this);
        btnToolVisible.setOnClickListener(this);
    }

    public void updateNoAnswerTyping() {
        // A value of 0 selects the button; any other value deselects it.
        if (firstIconOf(iconGroupAt(selectedGroupIndex)).getIsNoAnswerTyping() == 0) {
            btnNoAnswerTypingIcon.setSelected(true);
        } else {
            btnNoAnswerTypingIcon.setSelected(false);
        }
    }

    /**
     * 显示物件组内所有的icon
     */
    public void showIconGroup2(IconGroup iconGroup) {

        try {
            hideImageViews();
            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            jzPlayer.setVisibility(View.INVISIBLE);
            ImageView preIcon;
            int iconCount = iconGroup.getIcons().size();
            int frameCount = iconsShower.getChildCount();
            // Only grows the pool of child views; existing children are reused, so views are never
            // removed here, only hidden by the last loop.
            for (int i = frameCount; i < iconCount; i++) {
                preIcon = new GifImageView(this);
                preIcon.setVisibility(View.GONE);
                iconsShower.addView(preIcon);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each preview is a square of R.dimen.M200 pixels with a fixed 20 px margin on
                // every side.
                params.height = params.width = getResources().getDimensionPixelSize(R.dimen.M200);
                params.setMargins(20, 20, 20, 20);
                preIcon.setLayoutParams(params);
            }
            Icon icon;
            GifImageView iconView;
            for (int i = 0; i < iconCount; i++) {
                icon = iconGroup.getIcons().get(i);
                // The cast holds because every child of iconsShower is created as a GifImageView
                // in the loop above.
                iconView = (GifImageView) iconsShower.getChildAt(i);
                iconView.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadErrorDragGif(iconView, icon, null);
                } else {
                    loadIconImage(iconView, icon);
                }
            }
            // Hides leftover children from a previous, larger group, e.g. 5 pooled views for a
            // 3-icon group leaves indices 3 and 4 hidden.
            for (int i = iconCount; i < iconsShower.getChildCount(); i++) {
                iconsShower.getChildAt(i).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGroupClick(final IconGroup group, final int index) {
        // Audio is stopped before the lock checks, so it stops even when the click is refused.
        loadingHelper.stop();
        // The final-pit lock is checked before the initial-pit lock; when both are set, only the
        // final-pit message is shown.
        if (captureLocked) {
            Toast.makeText(FlyGophersChildSceneActivity.this, "物件正在设置最终坑，无法操作Icon列表", Toast.LENGTH_LONG).show();
            return;
        }
        if (editingLocked) {
            Toast.makeText(FlyGophersChildSceneActivity.this, "物件正在设置初始坑，无法操作Icon列表", Toast.LENGTH_LONG).show();
            return;
        }
        // The group switch runs in the callback, only after the blur edit has finished.
        finishBlurEdit(false, new Callback2() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                // The old index is kept before it is overwritten so refreshGroupSelection can
                // update both the previous and the new row.
                int beforeSelectedGroupIndex = selectedGroupIndex;
                selectedGroupIndex = index;
                updateGroupViews(selectedGroupIndex);

                showIconGroupAt(selectedGroupIndex);
                groupAdapter.setSelectedPosition(index);
                refreshGroupSelection(beforeSelectedGroupIndex, selectedGroupIndex);
            }
        });
    }

    @Override
    public void indexSceneI7(FlyGophersChildScene scene) {
        this.scene = scene;
        // Unlike the other refreshes, this one hands the scene's groups to the adapter without
        // numbering them.
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void installSceneI9(FlyGophersChildScene scene) {
        this.scene = scene;
        setScoreTypeBackground(scene.getDragScoreType().getValue());
    }

    @Override
    public void onEditModeRequested(IconGroup group, int groupIndex) {
        // Ignored while a brush tool is selected.
        if (isBrushToolSelected()) return;

        showBackground(scene.getBackground());
        showSentenceText(scene);
        showIconGroupEditPanel();
        // The existing list object is kept and its contents are replaced with the scene's groups,
        // so other holders of iconGroups see the new contents.
        iconGroups.clear();
        for (int i = 0; i < scene.getIconGroups().size(); i++) {
            iconGroups.add(scene.getIconGroups().get(i));
        }
    }

    @Override
    public void joinIconJ1(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    @Override
    public void jumpSceneJ6(FlyGophersChildScene scene) {
        this.scene = scene;
        // The title is the scene type name followed by this child scene's name.
        guideBar.setOnCenterTitle(FlyGophersChildScene.name + ": " + scene.getChildSceneName());
    }

    @Override
    public void justifyIconJ7(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    @Override
    public void jitterIconJa(FlyGophersChildScene scene, Icon icon) {

        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> data = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(data);
        groupAdapter.notifyDataSetChanged();
        // The indicator is shown only when the icon has a feedback video with a non-empty source
        // path.
        if (icon.getClickToSeePointFeedVideo() != null && icon.getClickToSeePointFeedVideo().getSrcPath().length() > 0) {
            flyAsrYesPictureState.setVisibility(View.VISIBLE);
        } else {
            flyAsrYesPictureState.setVisibility(View.GONE);
        }
        Toast.makeText(this, "飞地鼠Asr正确图馈设置成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void jumpViewJd(FlyGophersChildScene scene) {
        this.scene = scene;
        // Only the star multiple changes here; the rest of the view keeps its state.
        setStarsMultipleBackground(scene.getStarMultiple());
    }

    /**
     * 按输入的序号切换拖拽图显示的页面
     */
    @OnClick(11761)
    public void jumpIm() {

        // Returns early only when both locks are set; with just one set the jump still runs.
        if (editingLocked && captureLocked) return;
        if (TextUtils.isEmpty(thingEditIcon.getText().toString())) {
            ToastUtils.show(FlyGophersChildSceneActivity.this, "请输入需要显示的页面");
        } else {
            try {
                // A non-numeric or out-of-int-range entry makes Integer.valueOf throw, which the
                // catch below turns into the "enter a valid number" toast.
                int p = Integer.valueOf(thingEditIcon.getText().toString());
                // A negative number passes the size check, but get(p) then throws and lands in the
                // same catch.
                if (dragImageView != null && dragImageView.getIconDatas() != null && dragImageView.getIconDatas().size() > 0 && dragImageView.getIconDatas().size() > p) {
                    dragImageView.setWhichStationPicture(p);
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded, so
                    // the view is then given a null bitmap.
                    Bitmap bitmap = BitmapFactory.decodeFile(dragImageView.getIconDatas().get(p).getSrcPath());
                    dragImageView.setImageBitmap(bitmap);
                    dragImageView.invalidate();

                    // Keeps the navigation state in step with the page just shown.
                    updateThingNavigation(dragImageView.getIconDatas(), p);

                } else {
                    ToastUtils.show(FlyGophersChildSceneActivity.this, "需要显示页面不存在");
                }
            } catch (Exception e) {
                ToastUtils.show(FlyGophersChildSceneActivity.this, "请输入有效的数字");
            }

        }
    }

    @Override
    public void keepSceneK4(FlyGophersChildScene scene) {
        this.scene = scene;
    }

    public void showDrawDialog(DrawViewPage page, boolean isExit) {
        new ColorPickerDialog2(this, page, isExit) {
            @Override
            public void onColorSelected(boolean exit) {
            }
        }.show();
    }

    /**
     * Shows a full-screen popup for editing a group's maximum count, pre-filled with count; v
     * stays selected until the popup is dismissed.
     */
    public void showCountPopup(final View v, final IconGroup iconGroup, int count) {

        View view = LayoutInflater.from(FlyGophersChildSceneActivity.this).inflate(R.layout.pop_balance_score_layout, null);
        final EditText edit_icon_id = view.findViewById(R.id.edit_icon_id);
        TextView tile_id = view.findViewById(R.id.tile_id);
        TextView text1_id = view.findViewById(R.id.text1_id);
        tile_id.setText("物件出现数量（个）");
        text1_id.setText("数量：");
        edit_icon_id.setText(count + "");
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() { //取消
            @Override
            public void onClick(View v) {
                colorPopup.dismiss();
            }
        });
        view.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() { //确定
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edit_icon_id.getText().toString()))
                    Toast.makeText(FlyGophersChildSceneActivity.this, "数量还没有设置", Toast.LENGTH_LONG).show();
                else {

                    // Rejects multi-digit input with a leading zero, e.g. "05"; a single "0" is
                    // accepted.
                    if (edit_icon_id.getText().toString().length() > 1 && edit_icon_id.getText().toString().startsWith("0")) {
                        Toast.makeText(FlyGophersChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                    } else {
                        presenter.setGroupMax(story, scene, iconGroup, Integer.valueOf(edit_icon_id.getText().toString()));
                        colorPopup.dismiss();
                    }
                }
            }
        });
        // The colorPopup field is replaced on every call, and the cancel and OK buttons dismiss
        // whatever popup the field holds when they are tapped.
        colorPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        colorPopup.setClippingEnabled(false);
        colorPopup.setFocusable(true);
        colorPopup.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup dismiss it.
        colorPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!colorPopup.isShowing()) colorPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        // The dismiss listener clears the selected state of the view that opened the popup.
        colorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setSelected(false);
            }
        });
    }

    @Override
    public void lineGroupL1(FlyGophersChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        // Re-runs the group click on the current index to redraw it; this is refused while either
        // pit lock is set.
        onGroupClick(iconGroup, selectedGroupIndex);
        refreshGroupAdapter();
    }

    @Override
    public void labelIconL5(FlyGophersChildScene Scene, Icon icon) {
        scene = Scene;
        // The selected index is set to the group count before the adapter is refreshed and the
        // group click is replayed at that index.
        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> data = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(data);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
        selectNewIcon(icon);
        dragThingIconImageFrame.setVisibility(View.VISIBLE);
        // Clears the editing flag once the new icon is selected and its frame is shown.
        isEditing = false;

    }

    @Override
    public void loopIconL8(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    @Override
    public void levelIconLe(FlyGophersChildScene scene, Icon icon) {
        loadSceneG1(scene);
    }

    @Override
    public void markSceneM4(FlyGophersChildScene scene) {
        this.scene = scene;
        // Leaves edit, highlight-all and point-select modes together before the adapter is
        // refreshed.
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);
        List<IconGroup> data = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(data);
        refreshGroupAdapter();
    }

    @Override
    public void measureSceneM8(FlyGophersChildScene scene) {
        this.scene = scene;
        setDragIconBackground(btnDragIconType, scene);
    }

    /**
     * Checks run in order: tool and popup guards first, then selection count, then contiguity,
     * then per-type rules. Any failing check shows a toast and leaves the scene unchanged.
     */
    @OnClick(R.id.merge_icon_group_button)
    public void mergeIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }

        if (isIconPopupShowing()){
            return;
        }

        List<Integer> mergePositions = groupAdapter.getSelectedPositions();
        if (mergePositions.size() == 0) {
            ToastUtils.show(this, "请选择需要合并的项");
            return;
        }

        // Zero or one selected items cannot form a merge, so at least two are required.
        if (mergePositions.size() == 1) {
            ToastUtils.show(this, "合并的项数必须大于1");
            return;
        }

        if (mergePositions.size() > 8) {
            ToastUtils.show(this, "合并的项数最多为8");
            return;
        }

        // Only contiguous selected positions may merge, so non-adjacent items never become one
        // group.
        boolean isContiguous = isContiguous(mergePositions);
        if (!isContiguous) {
            ToastUtils.show(this, "请选择连续的Icon进行合并");
            return;
        }else {
            List<IconGroup> mergeGroups = groupAdapter.getSelectedGroups();
            // In this path only the first icon of each group is inspected, so every selected group
            // needs at least one icon.
            if (hasExactlyOneJudgeIcon(mergeGroups)){
                boolean isRightOver = true;
                // The first item must be a check, right or error icon. The loop below then starts
                // at index 1 and validates only the items after it.
                if (!mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon)
                        &&
                    !mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.RightIcon)
                        && !mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)){
                    ToastUtils.show(this, "合并点嵌时，第一项Icon类型有误");
                    return;
                }else {
                    for (int i = 1; i < mergeGroups.size(); i++) {
                        IconGroup group = mergeGroups.get(i);

                        if (group.getItemType().equals(ItemType.FlyGophersChildScene)
                                || group.getItemType().equals(ItemType.ASRChildScene)) {
                            ToastUtils.show(this, "合并的项中，不能包含子题");
                            return;
                        }

                        Icon icon = group.getIcons().get(0);
                        if (icon.getIconType().equals(IconType.DragThingIcon)){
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
                        if (icon.getIconType().equals(IconType.TipsIcon)) {
                            ToastUtils.show(this, "合并的项中，不能包含提示语句");
                            return;
                        }
                        // Inlay icons are accepted only while no other kind of item has appeared
                        // since the first. Once a non-inlay item sets isRightOver to false, any
                        // later inlay item is rejected.
                        if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                            if (!isRightOver){
                                ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                                return;
                            }else{
                                if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                                    ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                                    return;
                                }else {
                                    isRightOver = true;
                                }
                            }
                        }else{
                            isRightOver = false;
                        }
                    }
                }
            }else {

                // The first item's type picks which companion rule applies to embedded icons after
                // the loop.
                boolean isDragAnimationIcon =
                        mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon);

                boolean isDragPianoIcon =
                        mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon);

                boolean isDragClickIcon =
                        mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)
                              ||
                        mergeGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragClickErrorIcon);

                int embeddedCount = 0; // 嵌入icon的项的数量
                int groupCount = 0; // 总共有多少项

                boolean isRightOver = true;
                boolean isDragEmbeddedIconPosition=false;
                Iterator<IconGroup> iterator = mergeGroups.iterator();
                while (iterator.hasNext()) {
                    IconGroup group = iterator.next();
                    // This path also rejects upload and draw sub-scenes, and it checks every icon
                    // in each group, not just the first.
                    if (group.getItemType().equals(ItemType.FlyGophersChildScene)
                            || group.getItemType().equals(ItemType.ASRChildScene)
                            || group.getItemType().equals(ItemType.UploadChildScene)
                            || group.getItemType().equals(ItemType.DrawChildScene)) {
                        ToastUtils.show(this, "合并的项中，不能包含子题");
                        return;
                    }
                    // groupCount ends equal to mergeGroups.size(), because every group is counted
                    // unless the method has already returned.
                    groupCount++;
                    if (group.getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)){
                        embeddedCount++;
                        // A non-zero embedded position type marks the embedded icon as one that
                        // piano and click-submit items may not merge with.
                        if (group.getIcons().get(0).getEmbeddedPositionType() !=0){
                            isDragEmbeddedIconPosition=true;
                        }
                    }

                    for (Icon icon : group.getIcons()) {
                        if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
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

                        // Shot icons set isRightOver to false, so an inlay or replaced-shot icon
                        // is accepted only if no shot icon came before it in selection order.
                        if (icon.getIconType().equals(IconType.ShotIcon)
                                || icon.getIconType().equals(IconType.InlayImageIcon)
                                || icon.getIconType().equals(IconType.ReplacedShotIcon)) {

                            if (icon.getIconType().equals(IconType.ShotIcon)){
                                if (!isShotIconComplete(icon)){
                                    ToastUtils.show(this, "合并的项中，截图元素必须设置录音和文字");
                                    return;
                                }else {
                                    isRightOver = false;
                                }
                            }

                            if (icon.getIconType().equals(IconType.InlayImageIcon)
                                    || icon.getIconType().equals(IconType.ReplacedShotIcon)){
                                if (!isRightOver){
                                    ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                                    return;
                                }else {
                                    if (icon.getReplacementImage() == null ||
                                            (TextUtils.isEmpty(icon.getReplacementImage().getSrcPath()))){
                                        ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                                        return;
                                    }else {
                                        isRightOver = true;
                                    }
                                }
                            }
                        }

                    }

                }

                // These rules apply only when at least one embedded icon is selected. Example:
                // four groups with a piano icon first and three embedded icons give 3 + 1 == 4,
                // which passes.
                if (embeddedCount>0){
                    if (isDragAnimationIcon){
                        // With an animation icon first, every other selected item must be an
                        // embedded icon.
                        if (mergeGroups.size() != embeddedCount+1){
                            Toast.makeText(FlyGophersChildSceneActivity.this,"点嵌只能和点嵌合并或者黄金闪光",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }else if (isDragPianoIcon){
                        if (isDragEmbeddedIconPosition){
                            Toast.makeText(FlyGophersChildSceneActivity.this,"钢琴Icon不可以和灯泡点嵌合并",Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (embeddedCount+1 != groupCount){
                            Toast.makeText(FlyGophersChildSceneActivity.this,"钢琴Icon只能与点嵌合并",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }else if (isDragClickIcon){
                        if (isDragEmbeddedIconPosition){
                            Toast.makeText(FlyGophersChildSceneActivity.this,"点击提交不可以和灯泡点嵌合并",Toast.LENGTH_LONG).show();
                            return;
                        }

                        if (embeddedCount+1 != groupCount){
                            Toast.makeText(FlyGophersChildSceneActivity.this,"点击提交只能与点嵌合并",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }else if (embeddedCount != groupCount){
                        Toast.makeText(FlyGophersChildSceneActivity.this,"点嵌只能和点嵌合并",Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
            // This point is reached only when every check above has passed.
            confirmMergeIconGroups(scene, mergeGroups);
        }
    }

    /**
     * GONE also removes the views from layout, not just from sight.
     */
    public void hideCropAndGrid() {
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }

    /**
     * The adapter is refreshed with renumbered groups before the feedback indicator and toast are
     * updated.
     */
    @Override
    public void nudgeIconN5(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> iconGroups = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);
        groupAdapter.notifyDataSetChanged();

        // Animation and piano-submit icons skip the correct-feedback indicator and get the generic
        // success toast.
        if (!icon.getIconType().equals(IconType.DragAnimationIcon)
                &&
                !icon.getIconType().equals(IconType.PianoSubmitIcon)
        ){
            // 正确图馈显示
            if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                // The indicator shows only when a feedback image exists and its source path is
                // non-empty.
                flyYesPictureState.setVisibility(View.VISIBLE);
            }else {
                flyYesPictureState.setVisibility(View.GONE); //正确图馈隐藏
            }

            Toast.makeText(FlyGophersChildSceneActivity.this,"正确图馈设置成功",Toast.LENGTH_LONG).show();

        }else {
            Toast.makeText(FlyGophersChildSceneActivity.this,"设置成功",Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void openViewO4(FlyGophersChildScene scene) {
        // The scene must be stored before reading the group at selectedGroupIndex.
        this.scene = scene;

        IconGroup group = iconGroupAt(selectedGroupIndex);
        Icon icon = firstIconOf(group);


        // Each answer-type icon has its own permission view. For any other type, none of the
        // indicators change.
        if (group.getIcons().get(0).getIconType().equals(IconType.DragASRIcon)){
            setJurisdictionBackground(questionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon)){
            setJurisdictionBackground(dragSubmitQuestionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)){
            setJurisdictionBackground(clickSubmitQuestionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon)){
            setJurisdictionBackground(pianoSubmitQuestionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.PhotoIcon)){
            setJurisdictionBackground(photoQuestionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.DragTypingIcon)){
            setJurisdictionBackground(typingQuestionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.DragManualScoringIcon)){
            setJurisdictionBackground(manualScoringQuestionsJurisdiction,icon.getStarsJurisdiction());
        }else if (group.getIcons().get(0).getIconType().equals(IconType.ArouseDrawAreaIcon)){
            setJurisdictionBackground(arouseDrawAreaQuestionsJurisdiction,icon.getStarsJurisdiction());
        }
    }

    /**
     * Clears the id field that matches in each entry, checking the init id before the final id, so
     * at most one field per entry is cleared. Returns the list field itself, which is null if it
     * was never set.
     */
    public List<DragIconImageData> findDragIconImageData(String id){
        if (dragIconDatas != null && dragIconDatas.size() > 0){
            for (int i=0;i<dragIconDatas.size();i++){
                DragIconImageData dragIconImageData = dragIconDatas.get(i);
                if (dragIconImageData.getIdInit() != null && dragIconImageData.getIdInit().equals(id)){
                    // The list is replaced by the setter's result on each match, so later
                    // iterations read the updated list.
                    dragIconDatas = setDragIdInit(i,"");
                }else if (dragIconImageData.getIdFinal() != null && dragIconImageData.getIdFinal().equals(id)) {
                    dragIconDatas = setDragIdFinal(i,"");
                }else if (dragIconImageData.getIdFinal() != null && dragIconImageData.getIdFinal().equals(id)) {
                    dragIconDatas = setDragInitTagId(i,"");
                }
            }
        }

        return dragIconDatas;
    }

    @OnCheckedChanged(R.id.abandon_button_status)
    public void onAbandonButtonStatusChanged(CompoundButton button,boolean isChecked) {
        // When a brush tool is selected the change is ignored and the toggle keeps its new state.
        if (isBrushToolSelected()) {
            return;
        }

        if (isIconPopupShowing()){
            // The toggle is reverted while a popup is open. CompoundButton does not re-notify
            // listeners from inside a listener call, so this does not loop.
            button.setChecked(!isChecked);
            return;
        }

        presenter.setSceneHighlight(story, scene, isChecked);
    }

    private int touchDownX;
    private int touchDownY;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed picks skip all handling but still reach super.onActivityResult at
        // the end. Early returns below skip that call.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                // Results from the picture selector. Every branch expects at least one entry,
                // because get(0) throws on an empty list.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                String path = result.get(0).getRealPath();
                File file = new File(path);
                if (file.exists()) {
                    // A non-image returns silently here, while request 108 shows a toast for the
                    // same case.
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        return;
                    }
                    String mimeType = picturePickUtils.getImageMimeType(file.getPath());
                    if (mimeType != null) {
                        // Picking an image for 1 or 7 hides the video selector and clears the
                        // pending video, so a later mode choice cannot apply to stale video state.
                        if ((pickRequestType == 1 ||
                                pickRequestType == 7)
                        ) {
                            videoModeSelector.setVisibility(View.GONE);
                            videoSelected = false;
                            cacheFile = null;
                            tempFile = file;
                            // jpg, jpeg and png count as static, gif as animated. Any other mime
                            // type only raises a toast and leaves tempFile set.
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if ((pickRequestType == 2 ||
                                pickRequestType == 3)
                        ) {
                            // For 2 and 3, a GIF is handled the same way for both types. Only
                            // static images split on pickRequestType, and only type 3 consults
                            // pendingIndex2.
                            tempFile = file;
                            if (mimeType.equals("image/gif")) {
                                // In this request, pendingIndex2 1 applies a GIF directly to the
                                // group, while request 108 uses 6 for that.
                                if (pendingIndex2 == 4) {
                                    Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
                                    presenter.setIconCount(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if (pendingIndex2 == 5) {
                                    embeddedGifModeSelector.setVisibility(View.VISIBLE);
                                } else if (pendingIndex2 == 1) {
                                    notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                                } else if (pendingIndex2 == 7) {
                                    IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                                    Icon icon = firstIconOf(iconGroup);
                                    presenter.addIconToScene(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                                } else if (pendingIndex2 == 8 || pendingIndex2 == 9 || pendingIndex2 == 10 || pendingIndex2 == 11 || pendingIndex2 == 12 || pendingIndex2 == 13) {
                                    // Values 8 through 13 share the fly-image mode selector for
                                    // both GIF and static images.
                                    flyImModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    //其他动画模式
                                    gifModeSelector.setVisibility(View.VISIBLE);
                                }
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                if (pickRequestType == 3) {
                                    if (pendingIndex2 == 1) {
                                        notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, 1);
                                    } else if (pendingIndex2 == 2) {
                                        Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
                                        presenter.setIconCount(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (pendingIndex2 == 3) {
                                        Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
                                        presenter.setIconCaption(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (pendingIndex2 == 4) {
                                        Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
                                        presenter.setIconCount(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (pendingIndex2 == 5) {
                                        embeddedImModeSelector.setVisibility(View.VISIBLE);
                                    } else if (pendingIndex2 == 7) {
                                        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                                        Icon icon = firstIconOf(iconGroup);
                                        presenter.addIconToScene(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), ElementType.STATIC, 1);
                                    } else if (pendingIndex2 == 8 || pendingIndex2 == 9
                                            || pendingIndex2 == 10 || pendingIndex2 == 11 || pendingIndex2 == 12 || pendingIndex2 == 13) {
                                        flyImModeSelector.setVisibility(View.VISIBLE);
                                    } else {
                                        //其他模式
                                        staticModeSelector.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Type 2 static images are always applied to the group with
                                    // the last argument -1, whatever pendingIndex2 holds.
                                    notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (pickRequestType == 12) {
                            // Only type 12 uses every selected item. All other branches read just
                            // the first. It is reached only when that first item is an existing
                            // image with a known mime type.
                            ArrayList<String> paths = new ArrayList<>();
                            if (result != null && result.size() > 0) {
                                for (int i = 0; i < result.size(); i++) {
                                    paths.add(new File(result.get(i).getRealPath()).getAbsolutePath());
                                }
                            }
                            presenter.showOptionList(story, scene, paths);
                            // Runs after the presenter has received the new option list.
                            updateAnswerRects();
                        } else if (pickRequestType == 6) {
                            // Type 6 passes the page and group index so the presenter can locate
                            // the icon's border.
                            File file1 = new File(result.get(0).getRealPath());
                            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                            Icon icon = firstIconOf(iconGroup);
                            presenter.setIconBorder(story, scene, icon, file1.getAbsolutePath(), null, selectedGroupIndex, currentPage, 1);
                        }

                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }

            } else if (requestCode == 103) {
                //裁剪
                File file = picturePickUtils.handleCropResult(this, null, requestCode, data);
                // Crop output from picturePickUtils. A null or missing file falls through to the
                // crop failure toast.
                if (file != null && file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    final String filePath = file.getPath();
                    // The loading indicator is shown before branching, so it is shown even for
                    // pickRequestType values that match no branch.
                    showLoading("请稍等", null);
                    if (pickRequestType == 4) {
                        // Group index 0 targets the scene label, and higher indexes target the
                        // first icon of that group. Request 108 has no index-0 case and ignores
                        // it.
                        if (selectedGroupIndex > 0) {
                            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                            presenter.setIconHint(story, scene, firstIconOf(iconGroup), filePath);
                        } else {
                            presenter.setSceneLabel(story, scene, filePath);
                        }
                    } else if (pickRequestType == 5) {
                        LoadingDialog.show(this, false, null);
                        Bitmap originalBmp = BitmapFactory.decodeFile(filePath);
                        // Scaling is forced to exactly 2080x1000 without keeping the aspect ratio.
                        // For example, a 1040x1000 crop is stretched 2x horizontally. Decoding and
                        // scaling both run on the main thread.
                        Bitmap bitmap = Bitmap.createScaledBitmap(originalBmp, 2080, 1000, true);
                        // Only the PNG write runs off the main thread.
                        Thread saver = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The file name is built from DateUtils.getCreateFileName plus a
                                // fixed suffix under the directory returned by onDestroy2.
                                backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                LogUtils.logDebug("上传路径----" + backgroundImagePath);
                                File file1 = new File(backgroundImagePath);
                                // Only the parent directory is created. An existing file at the
                                // same path is overwritten by saveBitmap.
                                if (!file1.exists()) {
                                    file1.getParentFile().mkdirs();
                                }
                                FileUtils.saveBitmap(bitmap, backgroundImagePath);
                            }
                        });
                        saver.start();
                        // The presenter runs on the main thread 2000 ms after the save thread
                        // starts, or later once the save ends, and reads backgroundImagePath,
                        // which that thread assigns.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                presenter.showSceneNotice(AppContextHolder.getResFormatVersion(), story, scene, backgroundImagePath);
                                // This dismisses the LoadingDialog shown for the background. The
                                // earlier showLoading call is not dismissed here.
                                LoadingDialog.dismiss();
                            }
                        }, 2000);
                    } else if (pickRequestType == 15) {
                        presenter.setSceneCaptionSize(story, scene, filePath, groupCount);
                    }
                } else {
                    ToastUtils.show(this, "裁剪图片失败");
                }
            } else if (requestCode == 104) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Video results from the picture selector, which expects at least one entry.
                LocalMedia temp = result.get(0);
                File file = new File(temp.getRealPath());
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (iconCount == 1) {
                    presenter.showSceneLabel(story, scene, file.getPath());
                } else if (iconCount == 2) {
                    IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                    notifyIconGroupRemoved(iconGroup, file.getPath(), ElementType.VIDEO);
                } else if (iconCount == 22) {
                    tempFile = file;
                    embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                } else if (iconCount == 6 || iconCount == 8 || iconCount == 9 || iconCount == 10) {
                    // For 10 the after-play-dismiss text is hidden before the video mode selector
                    // appears. The other values in this group leave it as it is.
                    if (10 == iconCount) {
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    cacheFile = file;
                    videoSelected = true;
                }
            } else if (requestCode == 108) {
                // File-picker results arrive as a string list under the library's extra key. Both
                // data and a non-empty list are required.
                List<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File file = new File(list.get(0));
                if (file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    String mimeType = picturePickUtils.getImageMimeType(file.getPath());
                    if (mimeType != null) {
                        if (pickRequestType == 1 || pickRequestType == 7) {
                            videoModeSelector.setVisibility(View.GONE);
                            videoSelected = false;
                            cacheFile = null;
                            tempFile = file;
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (pickRequestType == 2 || pickRequestType == 3) {
                            tempFile = file;
                            if (mimeType.equals("image/gif")) {
                                if (pendingIndex2 == 4) {
                                    Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
                                    presenter.setIconCount(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if (pendingIndex2 == 5) {
                                    embeddedGifModeSelector.setVisibility(View.VISIBLE);
                                } else if (pendingIndex2 == 6) {
                                    // In this request, pendingIndex2 6, not 1, applies a GIF
                                    // directly to the group, and 8 through 13 fall to
                                    // gifModeSelector.
                                    notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                                } else if (pendingIndex2 == 7) {
                                    IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                                    Icon icon = firstIconOf(iconGroup);
                                    presenter.addIconToScene(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                                }else {
                                    gifModeSelector.setVisibility(View.VISIBLE);
                                }
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                if (pickRequestType == 3) {
                                    if (pendingIndex2 == 1) {
                                        notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, 1);
                                    } else if (pendingIndex2 == 4) {
                                        // For type 3 here, pendingIndex2 4 applies a static image
                                        // as DYNAMIC to the group rather than calling
                                        // setIconCount.
                                        notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                                    } else if (pendingIndex2 == 5) {
                                        embeddedImModeSelector.setVisibility(View.VISIBLE);
                                    } else if (pendingIndex2 == 7) {
                                        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                                        Icon icon = firstIconOf(iconGroup);
                                        presenter.addIconToScene(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), ElementType.STATIC, 1);
                                    }else if (pendingIndex2 == 8 || pendingIndex2 == 9
                                            ||pendingIndex2 == 10||pendingIndex2 == 11|| pendingIndex2 == 12||pendingIndex2 == 13 ) {
                                        flyImModeSelector.setVisibility(View.VISIBLE);
                                    }else {
                                        staticModeSelector.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (pickRequestType == 4) {
                            // Unlike the crop path, group index 0 does nothing here.
                            if (selectedGroupIndex > 0) {
                                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                                presenter.setIconHint(story, scene, firstIconOf(iconGroup), file.getAbsolutePath());
                            }
                        } else if (pickRequestType == 5) {
                            // A GIF is refused as a background, and only jpg, jpeg or png are
                            // scaled and saved. Other types do nothing without a toast.
                            if (mimeType.equals("image/gif")) {
                                ToastUtils.show(this, "底图不能选择动图");
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                LoadingDialog.show(this, false, null);
                                Bitmap originalBmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                                Bitmap bitmap = Bitmap.createScaledBitmap(originalBmp, 2080, 1000, true);
                                Thread saver = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                        LogUtils.logDebug("上传路径----" + backgroundImagePath);
                                        File file1 = new File(backgroundImagePath);
                                        if (!file1.exists()) {
                                            file1.getParentFile().mkdirs();
                                        }
                                        FileUtils.saveBitmap(bitmap, backgroundImagePath);
                                    }
                                });
                                saver.start();
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                        presenter.showSceneNotice(AppContextHolder.getResFormatVersion(), story, scene, backgroundImagePath);
                                        LoadingDialog.dismiss();
                                    }
                                }, 2000);
                            }
                        }else if (pickRequestType == 15) {
                            // Caption size takes only static images, and GIFs are refused with the
                            // same message as backgrounds.
                            if (mimeType.equals("image/gif")) {
                                ToastUtils.show(this, "底图不能选择动图");
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                presenter.setSceneCaptionSize(story, scene, file.getAbsolutePath(), groupCount);
                            }
                        }
                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }
            } else if (requestCode == 109) {
                List<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File file = new File(list.get(0));
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (iconCount == 1) {
                    presenter.showSceneLabel(story, scene, file.getPath());
                } else if (iconCount == 2) {
                    ToastUtils.show(this, "添加图馈视频");
                    IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                    notifyIconGroupRemoved(iconGroup, file.getPath(), ElementType.VIDEO);
                }else if (iconCount == 22){
                    tempFile = file;
                    embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                }else if (iconCount == 6 || iconCount == 8 || iconCount == 9 || iconCount==10){
                    if (10 == iconCount){
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    cacheFile = file;
                    videoSelected = true;
                }
            } else if (requestCode == 111) {
                // Request 111 uses the selector's cropped output path (getCutPath) rather than the
                // real path, and expects at least one entry.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                if (pickRequestType == 5) {
                    LoadingDialog.show(this, false, null);
                    Bitmap originalBmp = BitmapFactory.decodeFile(localMedia.getCutPath());
                    Bitmap bitmap = Bitmap.createScaledBitmap(originalBmp, 2080, 1000, true);
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.logDebug("上传路径----" + backgroundImagePath);
                            File file1 = new File(backgroundImagePath);
                            if (!file1.exists()) {
                                file1.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(bitmap, backgroundImagePath);
                        }
                    });
                    saver.start();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.showSceneNotice(AppContextHolder.getResFormatVersion(), story, scene, backgroundImagePath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);
                } else if (pickRequestType == 15) {
                    presenter.setSceneCaptionSize(story, scene, localMedia.getCutPath(), groupCount);
                }if (pickRequestType == 4) {
                    // This is a separate if, not an else branch. Because pickRequestType holds one
                    // value, at most one of the three branches runs.
                    if (selectedGroupIndex > 0) {
                        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                        presenter.setIconHint(story, scene, firstIconOf(iconGroup), localMedia.getCutPath());
                    }
                }
            } else if (requestCode == 112) {
                // Same handling as request 111 for backgrounds and caption size. This request has
                // no case for type 4.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                if (pickRequestType == 5) {
                    LoadingDialog.show(this, false, null);
                    Bitmap originalBmp = BitmapFactory.decodeFile(localMedia.getCutPath());
                    Bitmap bitmap = Bitmap.createScaledBitmap(originalBmp, 2080, 1000, true);
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.logDebug("上传路径----" + backgroundImagePath);
                            File file1 = new File(backgroundImagePath);
                            if (!file1.exists()) {
                                file1.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(bitmap, backgroundImagePath);
                        }
                    });
                    saver.start();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.showSceneNotice(AppContextHolder.getResFormatVersion(), story, scene, backgroundImagePath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);
                } else if (pickRequestType == 15) {
                    presenter.setSceneCaptionSize(story, scene, localMedia.getCutPath(), groupCount);
                }
            }
        }
        // Reached for every request code and result, except the early returns on wrong file types.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btnAddInlayImageIconId)
    public void onAddInlayImageIcon(android.view.View view) {
        // Clicks are ignored while a brush tool is selected or the icon popup is showing.
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        loadingHelper.stop();
        LogUtils.log("点击编辑裁剪");
        // Blur editing is finished first. The background image is cropped only inside onReady.
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                Bitmap bitmap = BitmapFactory
                        .decodeFile(scene.getBackground().getSrcPath());
                showCropImage(bitmap, new CropCallback() {

                    @Override
                    public void onCropped(Point startPoint, Point endPoint,
                                           String path) {
                        // The list holds two points, always in the order start then end.
                        ArrayList<Point> dragPoint = new ArrayList<Point>();
                        dragPoint.add(startPoint);
                        dragPoint.add(endPoint);
                        LogUtils.logDebug("开始保存裁剪图准备创建元素" + path, scene);
                        presenter.showDragPoints(story, scene,
                                path, dragPoint);
                    }
                });
            }
        });
    }

    @OnClick(R.id.btn_add_tips_icon)
    public void onAddTipsIcon(android.view.View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (hasTipsIconWithWarning()) {
            return;
        }
        loadingHelper.stop();
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                Bitmap bitmap = BitmapFactory
                        .decodeFile(scene.getBackground().getSrcPath());
                showCropImage(bitmap, new CropCallback() {

                    @Override
                    public void onCropped(Point startPoint, Point endPoint,
                                           String path) {
                        ArrayList<Point> dragPoint = new ArrayList<Point>();
                        dragPoint.add(startPoint);
                        dragPoint.add(endPoint);
                        LogUtils.logDebug("开始保存裁剪图准备创建提示语句Icon" + path, scene);
                        presenter.showBoundPoints(story, scene,
                                path, dragPoint);
                    }
                });
            }
        });
    }

    /**
     * Videos are released before the scene is saved and the activity closes.
     */
    @Override
    public void onBackPressed() {
        Jzvd.releaseAllVideos();
        saveScene();
        finish();
    }

    @OnClick(9002)
    public void onBtnFinalPitPositionClick(android.view.View view) {
        if (isEditing) {
            return;
        }
        if (editingLocked) {
            return;
        }
        // Bounds are recomputed only after layout, when both the base and the frame's bottom are
        // positive. Otherwise the earlier values stay. answerSceneType holds the right-edge gap
        // here. Example: frameBottomBase 1000 and frame bottom 900 give bottomGap 100 and
        // maxSetHeight 800.
        if (frameBottomBase > 0 && dragThingIconImageFrame.getBottom() > 0) {
            bottomGap = frameBottomBase - dragThingIconImageFrame.getBottom();
            answerSceneType = frameRightBase - dragThingIconImageFrame.getRight();
            maxSetHeight = dragThingIconImageFrame.getBottom() - bottomGap;
            maxSetWidth = dragThingIconImageFrame.getRight() - answerSceneType;
        }
        dragThingIconImageFrame.setVisibility(android.view.View.VISIBLE);
        // captureLocked false means this is the first press: start a fresh DragPitDatas and show
        // the selection rectangle. True means the second press: capture the result and commit it.
        if (captureLocked) {
            captureLocked = !captureLocked;
            ToastUtils.show(FlyGophersChildSceneActivity.this, "设置最终坑位");
            // The capture runs while the frame was just made visible at the top of this method.
            // The frame is hidden only at the end of this branch, so moving the hide earlier
            // changes what is captured.
            Bitmap bitmap = captureShadowLayout();
            final String cropPath = SessionManager.getInstance()
                    .onDestroy2()
                    + "RightKeyCropDragViewImage.png";
            // The file name is fixed, so each confirm writes to the same cache file. The parent
            // directory is created only when that file is not there yet.
            File f = new File(cropPath);
            if (!f.exists()) {
                File dir = f.getParentFile();
                dir.mkdirs();
            }
            LoadingDialog.show(FlyGophersChildSceneActivity.this, "加载中", false,
                    null);
            final String savedPath = FileUtils.saveBitmapAndGetPath(bitmap,
                    cropPath);
            // The presenter call and the dialog dismissal run 1000 ms later. The dialog is
            // dismissed only when the save returned a non-empty path.
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    if (savedPath != null && savedPath.length() > 0) {
                        presenter.setGroupIconText(story, scene,
                                savedPath);
                        LoadingDialog.dismiss();
                    }
                }

            }, 1000);

            // These steps run right away and do not wait for the delayed task above. The drag data
            // is stored on the scene before the panels are hidden.
            dragIconDatas = syncDragIconData(2);
            updateAnswerRects();
            collectDragPits();
            addDragViews(2, 1);
            scene.setDragIconImageData(dragIconDatas);
            view.setBackgroundResource(R.drawable.final_pit_position_no);
            dragThingIconImageFrame.setVisibility(android.view.View.GONE);
            thingSetViewLin.setVisibility(android.view.View.GONE);
            angleSetViewLin.setVisibility(android.view.View.GONE);
            thingZoomViewLin.setVisibility(android.view.View.GONE);
        } else {
            captureLocked = !captureLocked;
            dragPitData = new DragPitDatas();
            updateAnswerRects();
            collectDragPits();
            addDragViews(2, 0);
            selectRectangleImage.setVisibility(android.view.View.VISIBLE);
            ToastUtils.show(FlyGophersChildSceneActivity.this, "初始最终坑位");
            view.setBackgroundResource(R.drawable.final_pit_position_yes);
        }
    }

    @Override
    public void onClick(android.view.View view) {
        selectDrawTool(view, false);
    }

    @OnClick({11278, 8446, 8442, 8443, 8437, 8439, 8607, 8449, 8435,
            R.id.btn_brush_tool_for_background_embedded})
    public void onClickBrush(android.view.View position) {
        // Only the embedded-background brush clears the drawing page before toggling. The other
        // ids only toggle.
        if (position.getId() == R.id.btn_brush_tool_for_background_embedded) {
            drawViewPage.clearDrawing();
        }
        toggleBrushTool(position);
    }

    @OnClick({R.id.embedded_gif_mode_1_id, R.id.embedded_gif_mode_2_id,
            R.id.embedded_gif_mode_3_id, R.id.embedded_gif_mode_4_id,
            R.id.embedded_gif_mode_5_id})
    public void onClickEmbeddedGifSelector(android.view.View position) {
        // The five buttons map in order to modes 0 to 4. An unmatched id keeps 0.
        IconGroup group = iconGroupAt(selectedGroupIndex);
        Icon icon = firstIconOf(group);
        int mode = 0;
        if (position.getId() == R.id.embedded_gif_mode_1_id) {
            mode = 0;
        } else if (position.getId() == R.id.embedded_gif_mode_2_id) {
            mode = 1;
        } else if (position.getId() == R.id.embedded_gif_mode_3_id) {
            mode = 2;
        } else if (position.getId() == R.id.embedded_gif_mode_4_id) {
            mode = 3;
        } else if (position.getId() == R.id.embedded_gif_mode_5_id) {
            mode = 4;
        }
        presenter.setIconGroupLabel(story, scene, group, icon,
                tempFile.getAbsolutePath(), mode);
        embeddedGifModeSelector
                .setVisibility(android.view.View.GONE);
    }

    @OnClick({R.id.embedded_mi_mode_1_id, R.id.embedded_mi_mode_2_id,
            R.id.embedded_mi_mode_3_id})
    public void onClickEmbeddedImSelector(android.view.View position) {
        // The three buttons map in order to modes 0 to 2.
        IconGroup group = iconGroupAt(selectedGroupIndex);
        Icon icon = firstIconOf(group);
        int mode = 0;
        if (position.getId() == R.id.embedded_mi_mode_1_id) {
            mode = 0;
        } else if (position.getId() == R.id.embedded_mi_mode_2_id) {
            mode = 1;
        } else if (position.getId() == R.id.embedded_mi_mode_3_id) {
            mode = 2;
        }
        presenter.setIconGroupText(story, scene, group, icon,
                tempFile.getAbsolutePath(), mode);
        btnBrushToolForBackgroundEmbedded.setSelected(false);
        embeddedImModeSelector
                .setVisibility(android.view.View.GONE);
    }

    @OnClick({R.id.embedded_video_mode_1_id, R.id.embedded_video_mode_2_id,
            R.id.embedded_video_mode_3_id, R.id.embedded_video_mode_4_id,
            R.id.embedded_video_mode_5_id, R.id.embedded_video_mode_6_id,})
    public void onClickEmbeddedVideoSelector(android.view.View position) {
        // The six buttons map in order to modes 0 to 5.
        IconGroup group = iconGroupAt(selectedGroupIndex);
        Icon icon = firstIconOf(group);
        int mode = 0;
        if (position.getId() == R.id.embedded_video_mode_1_id) {
            mode = 0;
        } else if (position.getId() == R.id.embedded_video_mode_2_id) {
            mode = 1;
        } else if (position.getId() == R.id.embedded_video_mode_3_id) {
            mode = 2;
        } else if (position.getId() == R.id.embedded_video_mode_4_id) {
            mode = 3;
        } else if (position.getId() == R.id.embedded_video_mode_5_id) {
            mode = 4;
        } else if (position.getId() == R.id.embedded_video_mode_6_id) {
            mode = 5;
        }
        presenter.setGroupIconText(story, scene, group, icon,
                tempFile.getAbsolutePath(), mode);
        embeddedVideoModeSelector
                .setVisibility(android.view.View.GONE);
    }

    @OnClick({R.id.fly_mi_mode_1_id, R.id.fly_mi_mode_2_id})
    public void onClickFlyImSelector(android.view.View position) {
        IconGroup group = iconGroupAt(selectedGroupIndex);
        Icon icon = firstIconOf(group);
        int mode = 0;
        if (position.getId() == R.id.fly_mi_mode_1_id) {
            mode = 0;
        } else if (position.getId() == R.id.fly_mi_mode_2_id) {
            mode = 1;
        }
        // pendingIndex2 values 8 to 13 each pick one presenter setter. Any other value only hides
        // the selector.
        if (pendingIndex2 == 8) {
            presenter.setIconCount(story, scene, icon,
                    tempFile.getAbsolutePath(), mode);
        } else if (pendingIndex2 == 9) {
            presenter.setIconCaption(story, scene, icon,
                    tempFile.getAbsolutePath(), mode);
        } else if (pendingIndex2 == 10) {
            presenter.setIconDescription(story, scene, icon,
                    tempFile.getAbsolutePath(), mode);
        } else if (pendingIndex2 == 11) {
            presenter.setIconSound(story, scene, icon,
                    tempFile.getAbsolutePath(), mode);
        } else if (pendingIndex2 == 12) {
            presenter.setIconFont(story, scene, icon,
                    tempFile.getAbsolutePath(), mode);
        } else if (pendingIndex2 == 13) {
            presenter.setIconAnimation(story, scene, icon,
                    tempFile.getAbsolutePath(), mode);
        }
        flyImModeSelector.setVisibility(android.view.View.GONE);
    }

    @OnClick({R.id.tv_gif_infinite, R.id.tv_gif_finite, R.id.tv_gif_first_frame,
            R.id.tv_gif_dismiss, R.id.tv_gif_dismiss_first})
    public void onClickGifSelector(android.view.View position) {
        if (isIconPopupShowing()) {
            return;
        }
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }
        IconGroup currentGroup = iconGroupAt(selectedGroupIndex);
        if (!isImageIconGroup(currentGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        // The default is 1, so tv_gif_dismiss_first, which matches no branch, gets the same mode
        // as first frame. The mapping is infinite 0, first frame 1, dismiss 2, finite 3.
        int mode = 1;
        if (position.getId() == R.id.tv_gif_infinite) {
            mode = 0;
        } else if (position.getId() == R.id.tv_gif_finite) {
            mode = 3;
        } else if (position.getId() == R.id.tv_gif_first_frame) {
            mode = 1;
        } else if (position.getId() == R.id.tv_gif_dismiss) {
            mode = 2;
        }
        // pickRequestType 1 or 7 adds and 2 or 3 changes. Any other value skips the presenter, but
        // the selector is still hidden.
        if (1 == pickRequestType || 7 == pickRequestType) {
            notifyIconGroupAdded(currentGroup, tempFile.getAbsolutePath(),
                    ElementType.DYNAMIC, mode);
        } else if (2 == pickRequestType || 3 == pickRequestType) {
            notifyIconGroupChanged(currentGroup, tempFile.getAbsolutePath(),
                    ElementType.DYNAMIC, mode);
        }
        gifModeSelector.setVisibility(android.view.View.GONE);
    }

    @OnClick({R.id.tv_static_stay, R.id.tv_static_dismiss})
    public void onClickStaticSelector(android.view.View position) {
        if (isBrushToolSelected()) {
            return;
        }
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }
        IconGroup group = iconGroupAt(selectedGroupIndex);
        if (!isImageIconGroup(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        // Mode stays -1 for tv_static_stay and becomes 1 only for tv_static_dismiss.
        int mode = -1;
        if (position.getId() != R.id.tv_static_stay && position.getId() == R.id.tv_static_dismiss) {
            mode = 1;
        }
        // Unlike the GIF handler, every pickRequestType other than 1 or 7 falls through to a
        // change.
        if (pickRequestType == 1 || pickRequestType == 7) {
            notifyIconGroupAdded(group, tempFile.getAbsolutePath(),
                    ElementType.STATIC, mode);
        } else {
            notifyIconGroupChanged(group, tempFile.getAbsolutePath(),
                    ElementType.STATIC, mode);
        }
        staticModeSelector
                .setVisibility(android.view.View.GONE);
    }

    @OnClick({R.id.tv_video_first_frame, R.id.tv_video_tail_frame,
            R.id.tv_after_playing_dismiss})
    public void onClickVideoSelector(android.view.View position) {
        if (isIconPopupShowing()) {
            return;
        }
        // Both the flag and the cached video file must be set. Otherwise an error toast is shown
        // and the selector stays open.
        if (!videoSelected || cacheFile == null) {
            ToastUtils.show(this, "错误：读取选中的视频失败");
            return;
        } else {
            IconGroup group = iconGroupAt(selectedGroupIndex);
            if (!isImageIconGroup(group)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
            int mode = 1;
            if (position.getId() == R.id.tv_video_first_frame) {
                mode = 1;
            } else if (position.getId() == R.id.tv_video_tail_frame) {
                mode = 2;
            } else if (position.getId() == R.id.tv_after_playing_dismiss) {
                mode = 3;
            }
            // Only iconCount 6, 8, 9 or 10 updates the group. For any other count the selector
            // just closes.
            if (6 == iconCount || 8 == iconCount || 9 == iconCount || 10 == iconCount) {
                notifyIconGroupUpdated(group, cacheFile.getAbsolutePath(),
                        ElementType.VIDEO, mode);
            }
        }
        videoModeSelector.setVisibility(android.view.View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Order matters here. Audio, adapter and videos are released before saving. The saved
        // event is posted after saveScene, so receivers get the saved scene. Unregistering comes
        // last, before super.
        if (dialogTemplate != null) {
            dialogTemplate.dismiss();
        }
        groupAdapter.setAnswerMode(false);
        loadingHelper.stop();
        groupAdapter.release();
        Jzvd.releaseAllVideos();
        saveScene();
        EventBus.getDefault().post(new BaseEvent(EventCodes.FLY_GOPHERS_CHILD_SCENE_UPDATED, scene));
        LogUtils.logDebug("退出编辑界面自动保存状态", scene);
        EventBus.getDefault().unregister(FlyGophersChildSceneActivity.this);
        super.onDestroy();
    }

    @OnCheckedChanged({R.id.btn_dim_image_for_background_click,
            R.id.btn_dim_image_for_shot_image_click})
    public void onDimButtonStatusChanged(CompoundButton compoundButton, boolean checked) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            // The user's toggle is undone while the icon popup is open, so the button keeps its
            // old state.
            compoundButton.setChecked(!checked);
            return;
        }
        // The id is recorded and the button is disabled before the blur mode toggles.
        currentPosition = compoundButton.getId();
        setDimButtonEnabled(compoundButton.getId(), false);
        if (compoundButton.getId() == R.id.btn_dim_image_for_background_click) {
            toggleBlurMode(checked, R.id.btn_dim_image_for_background_click);
        } else if (compoundButton.getId() == R.id.btn_dim_image_for_shot_image_click) {
            toggleBlurMode(checked, R.id.btn_dim_image_for_shot_image_click);
        }
    }

    @OnClick({R.id.btn_edit_image_response_for_background_click, R.id.btn_image_response_error})
    public void onEditImageResponseIcon(final android.view.View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        // Only one correct and one error image response may exist. The matching check stops here
        // if one already does.
        if (view.getId() == R.id.btn_edit_image_response_for_background_click) {
            if (hasImageResponseIcon()) {
                ToastUtils
                        .show(this, "已经存在正确图馈，请先删除旧的图馈在操作");
                return;
            }
        } else if (view.getId() == R.id.btn_image_response_error) {
            if (hasErrorImageResponseIcon()) {
                ToastUtils.show(this,
                        "已经错误存在图馈，请先删除旧的图馈在操作");
                return;
            }
        }
        loadingHelper.stop();
        LogUtils.log("点击编辑裁剪");
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                Bitmap bitmap = FileUtils2
                        .decodeFile(scene.getBackground().getSrcPath());
                // An exception from the crop step is only printed, and the click then has no
                // effect.
                try {
                    showCropImage(bitmap, new CropCallback() {

                        @Override
                        public void onCropped(Point startPoint, Point endPoint,
                                               String path) {
                            ArrayList<Point> dragPoint = new ArrayList<Point>();
                            dragPoint.add(startPoint);
                            dragPoint.add(endPoint);

                            LogUtils.logDebug("开始保存裁剪图准备创建元素" + path, scene);

                            // view is final so the callback can read its id. The id picks between
                            // the correct-area and error-route presenter calls.
                            if (view.getId() == R.id.btn_edit_image_response_for_background_click) {
                                presenter.showAreaPoints(story, scene,
                                        path, dragPoint);
                            } else if (view.getId() == R.id.btn_image_response_error) {
                                presenter.showRoutePoints(story, scene,
                                        path, dragPoint);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private double midValue;
    private double midValue2;
    private double midValue3;
    // 图片缩放到触及编辑框边缘时的比例
    private double maxScale;
    private int rightGap;

    /**
     * EventBus消息接收
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(BaseEvent event) {
        // Sticky MAIN-thread subscription: EventBus also delivers the last posted event of this
        // type when the activity registers, and always on the UI thread.
        if (EventCodes.DELETE_RECORD == event.eId) {
            refreshGroupAdapter();
            saveScene();
            LogUtils.logDebug("收到消息", "删除录音");
        } else if (EventCodes.CHILD_SCENE_DATA == event.eId) {
            story = (Story) event.data;
            scene = (FlyGophersChildScene) event.data2;
            // The topic type is kept as a string. A non-numeric value throws NumberFormatException
            // here.
            int topicType = Integer.parseInt(scene.getTopicType());
            busy = TopicTypeManager.getInstance().isToolTopic(topicType);
            guideBar.setOnCenterTitle(FlyGophersChildScene.name + ": " + scene.getChildSceneName());
        } else if (EventCodes.REFRESH_VOICE_DIALOG == event.eId) {
            if (recordVoiceDialog != null)
                recordVoiceDialog.refresh();
            if (voiceDialog2 != null) {
                voiceDialog2.refresh();
            }
        }

    }

    @OnClick(R2.id.pasteIconForBackground)
    public void pasteIconForBackground() {
        if (isBrushToolSelected()) {
            return;
        }
        CopyIcon copyIcon = SharePreferenceUtils.getInstance().getCopyIcon();
        if (copyIcon == null) {
            ToastUtils.show(this, "请先复制Icon");
            return;
        }
        List<IconGroup> iconGroups = copyIcon.getIconGroups();
        // Only the first icon of each copied group is checked. Any forbidden type aborts the whole
        // paste before anything is added. An empty or null list skips the checks. get(0) requires
        // every group to hold at least one icon.
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.Gopher) ||
                        iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.FlyGophersPit)) {
                    ToastUtils.show(this, "物件不可以复制");
                    return;
                } else if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotA)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotB)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotC)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotD)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotE)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotF)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotG)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotH)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotI)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotJ)
                ) {
                    ToastUtils.show(this, "属性坑不可以复制");
                    return;

                } else if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterSubmitPianoIcon)
                ) {
                    ToastUtils.show(this, "钢琴提交不可以复制");
                    return;

                } else if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.OkIcon)
                ) {
                    ToastUtils.show(this, "提交不可以复制");
                    return;

                } else if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CancelIcon)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterCancelPianoIcon)
                ) {
                    ToastUtils.show(this, "钢琴取消不可以复制");
                    return;

                } else if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.FlyGophersPit)
                ) {
                    ToastUtils.show(this, "坑位不可以复制");
                    return;

                } else if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon)
                ) {
                    ToastUtils.show(this, "提交不可以复制");
                    return;
                }
            }
        }
        // Groups are added and saved first, then the answer rects are updated. After that, the
        // list is rebuilt with selection and order reset.
        scene.addIconGroups(iconGroups);
        saveScene();
        updateAnswerRects();

        List<IconGroup> groups1 = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups1);
        groupAdapter.clearSelection();
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
        ToastUtils.show(this, "粘贴完成");
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        // UP, CANCEL and pointer actions fall through untouched, and the method still returns true,
        // so this listener consumes the whole gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = hitTestResizeEdge(event.getX(), event.getY(), view);
                // Frame bounds are read once, on the first touch after they are zero. Later layout
                // changes to the frame are not picked up.
                if (frameRight == 0) {
                    frameRight = dragThingIconImageFrame.getRight();
                    frameBottom = dragThingIconImageFrame.getBottom();
                }
                downRawX = rawX;
                downRawY = rawY;
                // Clears the per-gesture baselines for move, rotate and resize, so each new touch
                // captures fresh offsets.
                midValue = 0;
                midValue3 = 0;
                midValue2 = 0;
                maxScale = 0;
                event.getRawX();
                event.getRawY();
                // Centre of the view in parent coordinates. Rotation angles are measured around
                // this point.
                centerX = view.getX() + view.getWidth() / 2;
                centerY = view.getY() + view.getHeight() / 2;
                // Double tap means two downs on the same tag within 800 ms. With the first at
                // t=1000, a second at t=1500 (500 < 800) enables editing. A second at t=2000 (1000
                // ≥ 800) becomes the new first tap.
                clickCount += 1;
                if (lastClickTag.equals(view.getTag())) {
                    if (1 == clickCount) {
                        lastClickTime = System.currentTimeMillis();
                    } else if (2 == clickCount) {
                        endTime = System.currentTimeMillis();
                        long times = endTime - lastClickTime;
                        if (times < 800) {
                            //双击
                            Toast.makeText(this, "双击启用", Toast.LENGTH_LONG).show();
                            MyDragImageView myDragImageView1 = null;
                            MyDragImageView myDragImageView2 = null;
                            // Only the tapped view enters edit state and every other view leaves
                            // it. Rotate and resize act only on a view in edit state.
                            for (int i = 0; i < dragImageViews.size(); i++) {
                                if (dragImageViews.get(i).getTag().equals(view.getTag())) {
                                    myDragImageView1 = dragImageViews.get(i);
                                    myDragImageView1.setEditState(true);
                                    Rect rect = new Rect();
                                    rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                                    myDragImageView1.setPit(rect);
                                    myDragImageView1.invalidate();
                                } else
                                {
                                    myDragImageView2 = dragImageViews.get(i);
                                    myDragImageView2.setEditState(false);
                                    myDragImageView2.postInvalidate();
                                }

                            }
                            clickCount = 0;
                            lastClickTime = 0;
                        } else {
                            clickCount = 1;
                            lastClickTime = endTime;
                        }
                        endTime = 0;

                    }
                } else {
                    clickCount = 1;
                    lastClickTime = System.currentTimeMillis();
                }
                // Stored as a string. The equals check above only matches when the view's tag is
                // an equal String.
                lastClickTag = "" + view.getTag();
                break;
            case MotionEvent.ACTION_MOVE:
                //移动
                if (touchMode == 1) {
                    midValue = 0;
                    midValue3 = 0;
                    midValue2 = 0;
                    maxScale = 0;
                    moveDragImage(rawX, rawY, view);
                } else if (touchMode == 2) {
                    //旋转
                    midValue = 0;
                    maxScale = 0;
                    MyDragImageView myDragImageView = (MyDragImageView) view;
                    if (myDragImageView.getEditState()) {
                        //旋转的计算公式
                        if (midValue2 == 0 && midValue3 == 0) {
                            //旋转准备数据
                            midValue3 = event.getRawY() - centerY;
                            midValue2 = event.getRawX() - centerX;
                        } else {
                            // atan2 gives radians, converted here to degrees, and then 15° is
                            // added. A corrected point directly right of the centre yields 0°, so
                            // the view is set to 15°.
                            double angle = Math.atan2(event.getRawY() - midValue3 - centerY, event.getRawX() - midValue2 - centerX) * 180 / Math.PI;
                            float angle2 = (float) angle + 15;
                            view.setRotation(angle2);
                            myDragImageView.setRotationAngle(angle2);
                            rawX = (int) event.getRawX();
                            rawY = (int) event.getRawY();
                        }
                    }
                } else if (touchMode == 3) {
                    //改变大小
                    midValue3 = 0;
                    midValue2 = 0;
                    MyDragImageView myDragImageView = (MyDragImageView) view;
                    if (myDragImageView.getEditState()) {
                        for (int i = 0; i < dragImageViews.size(); i++) {
                            if (dragImageViews.get(i).getTag().equals(view.getTag())) {
                                //控件中心点
                                int ow = (view.getRight() - view.getLeft()) / 2 + view.getLeft();
                                int oh = view.getBottom() - view.getTop() / 2 + view.getTop();
                                double od = Math.sqrt(ow * ow + oh * oh);
                                PointF bp = new PointF();
                                bp.x = rawX;
                                bp.y = rawY;
                                PointF center = new PointF();
                                center.x = view.getRight() / 2;
                                center.y = view.getBottom() / 2;
                                // Resize compares the finger's rawX + rawY with the view's right +
                                // bottom. The first move only stores the difference and returns,
                                // so the view does not jump.
                                int moveLenth = (int) (event.getRawX() + event.getRawY());
                                int oldLeng = view.getRight() + view.getBottom();
                                if (midValue == 0) {
                                    midValue = moveLenth - oldLeng;
                                    return true;
                                }
                                // Example: right + bottom = 600 and the first finger sum is 900,
                                // so midValue = 300. A later sum of 960 gives (960 − 300) / 600 =
                                // 1.1, so the scale becomes hScale × 1.1.
                                float beishu = (float) (moveLenth - midValue) / oldLeng;
                                float scale;
                                // The scale is never below getMinScale. Once the scaled bitmap
                                // reaches frameRight or frameBottom, maxScale is latched. The
                                // scale then stays there for the rest of the gesture, even if the
                                // finger moves back, until the next down resets it.
                                if ((myDragImageView.gethScale() * beishu) > myDragImageView.getMinScale()) {
                                    if (maxScale == 0) {
                                        if (((myDragImageView.gethScale() * beishu) * myDragImageView.getmBitmap().getWidth()) + view.getLeft() >= frameRight) {
                                            maxScale = myDragImageView.gethScale() * beishu;
                                        }
                                        if (((myDragImageView.gethScale() * beishu) * myDragImageView.getmBitmap().getHeight()) + view.getTop() >= frameBottom) {
                                            maxScale = myDragImageView.gethScale() * beishu;
                                        }

                                        if (maxScale == 0) {
                                            scale = beishu * myDragImageView.gethScale();
                                        } else {
                                            scale = (float) maxScale;
                                        }

                                    } else {

                                        scale = (float) maxScale;
                                    }
                                } else {
                                    scale = myDragImageView.getMinScale();
                                }

                                myDragImageView.sethScale(scale);
                                Rect rect = new Rect();
                                // Left and top stay fixed and the size is the bitmap size times
                                // the scale. A 200×100 bitmap at (10,20) with scale 1.5 gives
                                // (10,20,310,170).
                                rect.set(view.getLeft(), view.getTop(), (int) (myDragImageView.getmBitmap().getWidth() * scale) + view.getLeft(), (int) (myDragImageView.getmBitmap().getHeight() * scale) + view.getTop());
                                myDragImageView.setPit(rect);
                                myDragImageView.invalidate();
                            }
                        }
                    }
                } else {
                    midValue = 0;
                    midValue3 = 0;
                    midValue2 = 0;
                    maxScale = 0;
                }
                break;
        }

        return true;
    }

    @OnClick(R2.id.importObject)
    public void onImportObjectClick(View view) {
        ToastUtils.show(this, "导入物件");
        tempFile = null;
        // Cleared so a result from an earlier picker is not reused for this import.
        showPictureTypeDialog(12);
    }

    @OnClick(R2.id.initPitPosition)
    public void onInitPitPositionClick(View view) {
        // Ignored while a screenshot crop is in progress.
        if(isEditing){
            return;
        }
        if (captureLocked) {
            return;
        }
        // Gaps are computed only after the base values are recorded and the frame has been laid
        // out (bottom > 0). Otherwise the previous limits stay in use.
        if (frameBottomBase > 0 && dragThingIconImageFrame.getBottom() > 0) {
            bottomGap = frameBottomBase - dragThingIconImageFrame.getBottom();
            rightGap = frameRightBase - dragThingIconImageFrame.getRight();
            maxSetHeight = dragThingIconImageFrame.getBottom() - bottomGap ;//子场景图片编辑框高度
            maxSetWidth = dragThingIconImageFrame.getRight() - rightGap;//子场景图片编辑框宽度
        }
        dragThingIconImageFrame.setVisibility(View.VISIBLE);
        // Toggle. The first click enters pit setting. The second click leaves it, syncs the drag
        // data, writes it back to the scene and hides the set panels.
        if (editingLocked) {
            //锁住的状况下，再点击就是取消初始坑位
            editingLocked = false;
            view.setBackgroundResource(R.drawable.init_pit_position_no);
            dragIconDatas = syncDragIconData(1);
            updateAnswerRects();
            collectDragPits();
            //再次设置到sceneDragIconData中
            addDragViews(1, 1);
            scene.setDragIconImageData(dragIconDatas);
            dragThingIconImageFrame.setVisibility(View.GONE);
            thingSetViewLin.setVisibility(View.GONE);
            angleSetViewLin.setVisibility(View.GONE);
            thingZoomViewLin.setVisibility(View.GONE);
        } else {
            //设置坑位
            editingLocked = true;
            // Each entry into pit setting starts with an empty DragPitDatas.
            dragPitData = new DragPitDatas();
            updateAnswerRects();
            collectDragPits();
            addDragViews(1, 0);
            selectRectangleImage.setVisibility(View.VISIBLE);
            ToastUtils.show(this, "初始坑位");
            view.setBackgroundResource(R.drawable.init_pit_position_yes);

        }


    }

    @Override
    public boolean onLongClick(View view) {
        selectDrawTool(view, true);
        return false;
    }

    @OnClick(R2.id.screenShotPitPosition)
    public void onScreenshotPitPositionClick(View view) {
        ToastUtils.show(this, "截图坑位");
        if (captureLocked) {
            return;
        }
        // Screenshot capture and pit setting cannot run at the same time.
        if (editingLocked) {
            return;
        }
        // Blocks pit setting until the crop flow clears this flag.
        isEditing = true;
        dragThingIconImageFrame.setVisibility(View.GONE);
        loadingHelper.stop();
        LogUtils.logDebug("点击编辑裁剪");
        // The background is decoded inside the callback passed to finishBlurEdit, so it happens
        // only when that callback runs.
        finishBlurEdit(true, () -> {
            Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
            showCropView(bitmap, view.getId());
        });

    }

    @OnClick(R2.id.setCorrectAnimation)
    public void onSetCorrectAnimation(View view) {
        // Passes the inverse of the current flag, so each click toggles it.
        presenter.setSceneVisibleFlag(story, scene, !scene.isCorrectAnimation());
    }

    @OnClick(R2.id.setCountDownBackground)
    public void onSetCountDownBackground(View view) {
        //设置倒计时
        ToastUtils.show(this, "设置倒计时");
        showCountDownPopup(view, scene.getCountDown());

    }

    @OnClick(R2.id.setPointFeedback)
    public void onSetPointFeedback(View view) {
        presenter.setSceneMuted(story, scene, !scene.isPointFeedback());
    }

    @OnClick({R2.id.onShowTopicAnswer, R2.id.onShowCorrectWrongIcon})
    public void onSetSoundEffects(View view) {
        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
        // Toggles sound effects on the currently selected group.
        presenter.setGroupHighlight(story, scene, iconGroup, !iconGroup.isSoundEffects());

    }

    @Override
    public void createAbstractElement(Image image, boolean isGif, int type) {
        loadingHelper.stop();
        LogUtils.logDebug("开始创建抽象元素" + (isGif ? "gif" : "png"), image);
        presenter.addImageElement(story, scene, image, isGif, type);
    }

    @Override
    public void onGroupRenamed(FlyGophersChildScene scene, IconGroup iconGroup, String name) {
        text.setText(name);
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);

    }

    @Override
    public void onSceneReset(FlyGophersChildScene scene) {
        this.scene = scene;
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        btnChangeClickViewTypeForBackground.setSelected(false);
        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(iconGroups);
        btnEmbeddedPosition.setSelected(false);
        updateDragSortButton();
    }

    /**
     * Returns a new list without the entries whose source path equals srcFilePath. Entries with a
     * null path are always kept, and the result is empty when there is no drag data.
     */
    public List<DragIconImageData> filterOutBySrcPath(String srcFilePath) {
        List<DragIconImageData> tempList = new ArrayList<>();
        if (dragIconDatas != null && dragIconDatas.size() > 0) {
            for (int i = 0; i < dragIconDatas.size(); i++) {
                if (dragIconDatas.get(i).getSrcFilePath() != null) {
                    if (!dragIconDatas.get(i).getSrcFilePath().equals(srcFilePath)) {
                        tempList.add(dragIconDatas.get(i));
                    }
                } else {
                    tempList.add(dragIconDatas.get(i));
                }
            }
        }
        return tempList;
    }

    @Override
    public void onImageSelected(Image resultImage) {
        loadingHelper.stop();
        // Index 0 sets the scene background. Any other index sets the picture of the selected
        // group's first icon.
        if (selectedGroupIndex > 0) {
            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
            presenter.setIconPicture(story, scene, firstIconOf(iconGroup), resultImage);
        } else {
            presenter.setSceneBackground(story, scene, resultImage);
        }
    }

    private ArrayList<String> optionTexts = new ArrayList<>();

    @Override
    public void onIconAdded(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        // Index 0 is the background, so the group count is also the position of the last group.
        // For example, with three groups the selection becomes 3.
        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(scene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> data = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(data);
        // Runs the normal click path so the selected group's state and detail view match the new
        // selection.
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
        showIconDetail(icon);
    }

    /**
     * Both coordinates must be non-empty. The same X and Y text goes unparsed to the presenter for
     * every selected group.
     */
    public void showAnchorPositionPopup(Context context, View view, List<IconGroup> groups) {
        View root = LayoutInflater.from(context).inflate(R.layout.pop_anchor_position_layout, null);
        EditText editX = root.findViewById(R.id.edit_x_id);
        EditText editY = root.findViewById(R.id.edit_y_id);
        root.findViewById(R.id.de_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnMustAnchorPositionBackgroundClick.setSelected(false);
                dragPopup.dismiss();
                groupAdapter.setEditMode(false);
            }
        });
        root.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(editX.getText())) {
                    Toast.makeText(context, "X坐标还没有填", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(editY.getText())) {
                    Toast.makeText(context, "Y坐标还没有填", Toast.LENGTH_LONG).show();
                    return;
                }


                dragPopup.dismiss();
                btnMustAnchorPositionBackgroundClick.setSelected(false);
                groupAdapter.setEditMode(false);


                for (IconGroup group : groups) {
                    presenter.saveAnchorPosition(story, scene, group, editX.getText().toString(), editY.getText().toString());
                }

                Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();

            }
        });


        dragPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        dragPopup.setAnimationStyle(android.R.style.Animation_InputMethod);
        dragPopup.setClippingEnabled(false);
        dragPopup.setFocusable(true);
        dragPopup.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // platform versions.
        dragPopup.setBackgroundDrawable(new BitmapDrawable());
        // The soft keyboard pans the popup instead of resizing it, and it may show for the
        // coordinate fields.
        dragPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dragPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        dragPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onIconGroupUpdated(FlyGophersChildScene scene, IconGroup changedGroup) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        groupAdapter.setData(this.scene.getIconGroups());
        // The selected index is kept, so the same position stays highlighted after the group data
        // changes.
        updateGroupSelection(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();
        refreshIconSelection(changedGroup);
    }

    /**
     * Clears the group when it has more than one icon, or when its single icon has a non-empty
     * voice source. Otherwise it only deselects the button. The group is expected to hold at least
     * one icon.
     */
    @OnClick(9637)
    public void remakdeleteAll(View v) {
        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
        if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 1) {
            presenter.saveGroup(story, scene, iconGroup);
        } else {
            if (iconGroup.getIcons().get(0).getVoice() != null && iconGroup.getIcons().get(0).getVoice().getSrcPath() != null && iconGroup.getIcons().get(0).getVoice().getSrcPath().length() > 0) {
                presenter.saveGroup(story, scene, iconGroup);
            } else {

                v.setSelected(false);

            }
        }
    }

    public void onBlurImageSelected(String path) {
        if (isIndexZero(selectedGroupIndex)) {
            LogUtils.log("模糊完毕，开始保存背景模糊图");

            scene.getBackground().setSrcPath(path);

            groupAdapter.setChildScene(scene);
            groupAdapter.refreshSessionKey();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();

            // Every saved blur gets a fresh id, for the background and for an icon alike.
            generatedId = IdUtils.newId();

            showBackground(scene.getBackground());

            saveScene();


        } else {
            // The element number in this log is zero-based with the background left out. Selection
            // 3 logs element 2.
            LogUtils.log("模糊完毕，开始保存元素" + (selectedGroupIndex - 1) + "模糊图");

            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
            Icon icon = firstIconOf(iconGroup);
            icon.setSrcPath(path);

            groupAdapter.setChildScene(scene);
            groupAdapter.refreshSessionKey();
            List<IconGroup> groups = numberAnswerGroups(scene.getIconGroups());
            groupAdapter.setData(groups);

            generatedId = IdUtils.newId();
            showGroupIcons(iconGroup);

            saveScene();

        }
        // Both dim checkboxes are turned back on whichever target was blurred.
        setDimButtonEnabled(btnDimImageForShotImage.getId(), true);
        setDimButtonEnabled(btnDimImgForBackground.getId(), true);
    }

    /**
     * An empty value is rejected. So is a multi-digit value with a leading zero: "05" is refused,
     * while "0" and "5" are accepted.
     */
    public void showCountDownPopup(View viewById, int time) {
        View root = LayoutInflater.from(this).inflate(R.layout.pop_count_down_layout, null);
        EditText editCount = root.findViewById(R.id.edit_icon_id);
        editCount.setText(time + "");
        root.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownPopup.dismiss();
            }
        });
        root.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(TextUtils.isEmpty(editCount.getText().toString())){
                    Toast.makeText(FlyGophersChildSceneActivity.this, "答题倒计时还没有设置", Toast.LENGTH_LONG).show();
                }else if(editCount.getText().toString().startsWith("0") && editCount.getText().toString().length() > 1){
                    Toast.makeText(FlyGophersChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(FlyGophersChildSceneActivity.this, "答题倒计时是：" + editCount.getText().toString(), Toast.LENGTH_LONG).show();
                    presenter.setAnswerCountDown(story, scene, Integer.valueOf(editCount.getText().toString()));
                    countDownPopup.dismiss();
                }
            }
        });
        countDownPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        countDownPopup.setClippingEnabled(false);
        countDownPopup.setFocusable(true);
        countDownPopup.setOutsideTouchable(true);
        countDownPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!countDownPopup.isShowing()) {
            countDownPopup.showAtLocation(viewById, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * At a group position, only the first icon of the selected group is removed. At the background
     * position, the whole scene is reset.
     */
    @Override
    public void onDeleteIcon() {

        if (selectedGroupIndex > 0) {

            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
            Icon icon = firstIconOf(iconGroup);

            presenter.removeGroupIconAt(story, scene, iconGroup, icon);

        } else {
            presenter.deleteSceneContent(story, scene);
        }


    }

    /**
     * Returns silently while an icon popup is showing or while capture or editing is locked.
     */
    @OnClick(9074)
    public void setAnchorPosition() {
        if (isIconPopupShowing()) return;

        if (captureLocked) {
            return;
        }

        if (editingLocked) {

            return;
        }


        // Edit mode and the selected button are set before the selection is checked. On both toast
        // paths they stay on, and only the popup's OK or cancel buttons turn them off.
        groupAdapter.setEditMode(true);
        btnMustAnchorPositionBackgroundClick.setSelected(true);
        List<IconGroup> groups = groupAdapter.getSelectedGroups();

        if (groups != null && groups.size() > 0) {
            // Only drag-thing icons can take an anchor position.
            if (allDragThingIcons(groups)) {
                showAnchorPositionPopup(this, btnMustAnchorPositionBackgroundClick, groups);
            } else {
                Toast.makeText(this, "只有物件才可以设置锚点", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "请选择需要修改的Iocn", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * If the text does not parse, the value stays 0 and the snap starts from 0. A
     * thingRotationAngle of 1 selects 5-degree steps; any other value selects 15-degree steps.
     */
    @OnClick(8189)
    public void setAngleSave(View view){
        if(TextUtils.isEmpty(angleEditText.getText().toString())){
            ToastUtils.show(this,"旋转角度还没有设置");
        }else{
            double value = 0;
            try {
                value = Double.valueOf(angleEditText.getText().toString());
            }catch (Exception e){
            }

            double angle = 0;
            if(scene.getThingRotationAngle() == 1){
                angle = AngleSnapper.snapTo5Degrees(value);
            }else{
                angle = AngleSnapper.snapTo15Degrees(value);
            }

            // The field shows the integer part of the snapped angle, and the view receives it as a
            // float.
            angleEditText.setText((int)angle + "");
            dragImageView.setRotation((float)angle);
            dragImageView.setRotationAngle((float)angle);
            dragImageView.invalidate();

        }
    }

    @OnClick(8450)
    public void setAnswerSettingControlData(View view) {
        // Ignores the click while the answer dialog is already open.
        if (answerDialog != null && answerDialog.isShowing()) return;

        view.setSelected(true);
        showAnswerSelectDialog(view);
    }

    @OnClick(8421)
    public void setAsrVoiceSeconds(View view) {


        // The button's selected state works as a re-entry guard. It is cleared in the dismiss
        // listener, so it is released however the dialog closes.
        if (btnAsrVoiceSeconds.isSelected()) return;

        btnAsrVoiceSeconds.setSelected(true);

        final IconGroup iconGroup = iconGroupAt(selectedGroupIndex);

        // The dialog opens with the current duration from the group's first icon.
        DragVoiceDurationDialog dialog = new DragVoiceDurationDialog(this, iconGroup.getIcons().get(0).getAsrVoiceDuration());

        dialog.setDurationListener(new DragVoiceDurationDialog.OnDurationConfirmedListener() {
            @Override
            public void onConfirm(int seconds) {

                presenter.setAsrVoiceDuration(story, scene, iconGroup, seconds);

            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnAsrVoiceSeconds.setSelected(false);
            }
        });
        dialog.show();

    }

    /**
     * The popup receives every group in the list plus the groups already linked to the selected
     * one.
     */
    @OnClick(8223)
    public void setAssociateObjectControl(final View view) {
        final IconGroup iconGroup = iconGroupAt(selectedGroupIndex);



        associateObjectPopup = new AssociatedObjectPopup(this, groupAdapter.getData(),iconGroup.getAssociatedFlyGophersPit());
        associateObjectPopup.setListener(new AssociatedObjectPopup.SaveListener() {
            @Override
            public void onSave(List<IconGroup> data) {

                // Every chosen group's id is collected in order. An empty choice saves an empty
                // list.
                List<String> s = new ArrayList<>();
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        s.add(data.get(i).getId());
                    }
                }
                presenter.setGroupOptions(story, scene, iconGroup, s);
                associateObjectPopup.dismiss();
            }
        });
        associateObjectPopup.showAtCenter();
        // Dismissing leaves answer mode and deselects the button, whether or not anything was
        // saved.
        associateObjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
                groupAdapter.setAnswerMode(false);
            }
        });
        view.setSelected(true);
        groupAdapter.setAnswerMode(true);



    }

    /**
     * Six buttons share this handler, and the picker is tied to the view that was clicked.
     */
    @OnClick({9247, 9257, 9242, 9252, 9267, 9262})
    public void setButtonClickLimitTimes(final View view) {

        if (isIconPopupShowing()) return;

        if (isBrushToolSelected()) return;

        showClickTimesPicker(view);


    }

    /**
     * Works in two presses like the click-times button. The first press enters animation-select
     * mode. The second opens the animation popup, and the chosen animation is applied to every
     * selected group.
     */
    @OnClick(9303)
    public void setChildAnimation() {

        if (isIconPopupShowing()) return;

        if (!btnChildAnimation.isSelected()) {
            if (groupAdapter != null) {


                Jzvd.releaseAllVideos();


                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();

                btnChildAnimation.setSelected(true);


            }
        } else {
            // The popup is created once and reused. Its listeners are set again on every open.
            if (childAnimationPopup == null) {
                childAnimationPopup = new DragAnimationPopup(this);
            }
            childAnimationPopup.setSelectionListener(new DragAnimationPopup.SelectionListener() {
                @Override
                public void onSelected(int selectedPosition) {
                    List<Integer> selectedPositions = groupAdapter.getSelectedPositions();


                    ToastUtils.show(FlyGophersChildSceneActivity.this, new Gson().toJson(selectedPositions) + "---" + selectedPosition);


                    for (int i = 0; i < selectedPositions.size(); i++) {
                        IconGroup iconGroup = iconGroupAt(selectedPositions.get(i));
                        presenter.setChildAnimation(story, scene, iconGroup, selectedPosition);
                    }


                }
            });
            childAnimationPopup.show();
            // Closing the popup always leaves select mode, clears the selection and deselects the
            // button, whether or not an animation was picked.
            childAnimationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();

                    btnChildAnimation.setSelected(false);
                }
            });
        }


    }

    @OnClick(8495)
    public void setClearGraphicFeed() {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("清除物件的图馈，是否确定？").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The selected group is read when the user confirms, not when the dialog opens.
                // The graphic feed is cleared from its first icon only.
                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);

                Icon icon = firstIconOf(iconGroup);
                presenter.clearGraphicFeed(story, scene, iconGroup, icon);
                dialog.dismiss();

            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        }).setCancelable(true).create().show();
    }

    /**
     * Works in two presses. The first press enters click-select mode with an empty selection. The
     * second press, if at least one group is chosen, opens a two-column picker: click-check times
     * first, then tip times.
     */
    @OnClick(8462)
    public void setClickTimesForBackground(View view) {

        if (isIconPopupShowing()) return;


        if (btnChangeClickTimesForBackground.isSelected()) {



            if (groupAdapter.getSelectedPositions().size() > 0) {

                OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {


                        LogUtils.log("选中了----------" + new Gson().toJson(ClickCheckTimes.getType(checkTimesOptions.get(options1))) + "  -------  " + new Gson().toJson(IconTipsTimes.getType(answerTexts.get(options2))));

                        List<Integer> selectedPositions = groupAdapter.getSelectedPositions();

                        for (int i = 0; i < selectedPositions.size(); i++) {
                            IconGroup iconGroup = iconGroupAt(selectedPositions.get(i));
                            // The rule goes only to CheckIcon icons. Other icons in the same
                            // selected group keep their settings.
                            for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                                //判断是根据Icon类型来设置的
                                if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon)) {
                                    presenter.setIconClickRule(story, scene, iconGroup, iconGroup.getIcons().get(j), ClickCheckTimes.getType(checkTimesOptions.get(options1)), IconTipsTimes.getType(answerTexts.get(options2)), true);
                                }
                            }
                        }

                        // The selection callback and the callback registered on the picker below
                        // both leave click-select mode and deselect the button, so the mode ends
                        // on either path.
                        groupAdapter.setClickSelectMode(false);
                        groupAdapter.notifyDataSetChanged();

                        btnChangeClickTimesForBackground.setSelected(false);
                    }
                });
                ViewGroup app_content_container = getWindow().getDecorView().findViewById(android.R.id.content);
                optionsPickerBuilder.setDecorView(app_content_container);

                OptionsPickerView pvOptions = optionsPickerBuilder.build();
                pvOptions.setOnCancelListener(new OptionsPickerView.OnCancelListener() {
                    @Override
                    public void onCancel() {

                        groupAdapter.setClickSelectMode(false);
                        groupAdapter.notifyDataSetChanged();

                        btnChangeClickTimesForBackground.setSelected(false);
                    }
                });

                pvOptions.setKeyBackCancelable(false);
                pvOptions.setNPicker(checkTimesOptions, answerTexts, null);
                pvOptions.show();

            } else {
                ToastUtils.show(this, "至少选择一个Icon");
            }

        } else {
            if (groupAdapter != null) {


                // Playing videos are released before the list switches into selection mode.
                Jzvd.releaseAllVideos();


                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickTimesForBackground.setSelected(true);
            }
        }

    }

    private PopupWindow iconPopupWindow;
    private PopupWindow stylePopupWindow;
    PopupWindow waitForPopupWindow;
    private File cropFile = null;
    private int requestMode = 0;

    @OnClick(9129)
    public void setClickType() {
        // The state is read before anything changes, and the last line of the method flips it.
        // This value therefore decides whether the current press closes the group popup or opens
        // it.
        boolean selected = btnPlayPianoTypeForBackgroundClick.isSelected();
        if (selected) {
            PopupWindow popup = dialogTemplate;
            if (popup != null) {
                popup.dismiss();
            }
            groupAdapter.setClickSelectMode(false);
        } else {
            // The popup is built only once, from the adapter data and the scene's free-mode ids at
            // that moment, and is reused on later presses. The listener is set again on every
            // press.
            if (dialogTemplate == null) {
                dialogTemplate = new IconGroupPopup(this, groupAdapter.getData(), scene.getFreeModeRightItemIdList());
            }
            dialogTemplate.setSaveListener(new IconGroupPopup.IconsSavedListener() {
                @Override
                public void onIconsSaved(List<IconGroup> groups) {
                    if (dialogTemplate != null) {
                        dialogTemplate.dismiss();
                    }
                    // Picking groups ends free-select mode and unselects the button here, because
                    // the outer toggle already ran when the popup was opened.
                    groupAdapter.setClickSelectMode(false);
                    btnPlayPianoTypeForBackgroundClick.setSelected(false);
                    List<String> groupIds = new ArrayList<>();
                    // An empty pick still stores an empty id list and turns free compose mode off,
                    // so clearing every group is how the mode gets disabled. For example, picking
                    // 2 groups stores their 2 ids and passes TRUE.
                    if (groups.size() > 0) {
                        for (IconGroup group : groups) {
                            groupIds.add(group.getId());
                        }
                        scene.setFreeModeRightItemIdList(groupIds);
                        scene.setRightIconFreeComposeMode(true);
                        presenter.setSceneOptions(story, scene, Boolean.TRUE, groupIds);
                    } else {
                        scene.setFreeModeRightItemIdList(groupIds);
                        scene.setRightIconFreeComposeMode(false);
                        presenter.setSceneOptions(story, scene, Boolean.FALSE, groupIds);
                    }
                }
            });
            dialogTemplate.show();
            groupAdapter.setClickSelectMode(true);
        }
        // This runs on both branches: closing the popup leaves the button unselected and opening
        // it leaves it selected.
        btnPlayPianoTypeForBackgroundClick.setSelected(!selected);
    }

    @OnClick({R2.id.btn_full_screen_img, R2.id.btn_full_screen_video})
    public void setCornerRadiusForInlay() {
        Icon bInlay = firstIconOf(iconGroupAt(selectedGroupIndex));
        // Toggles between radius_0 and radius_20. Any radius other than radius_0 goes back to
        // radius_0.
        if(bInlay.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setIconLayer(bInlay, CornerRadius.radius_20);
        }else{
            presenter.setIconLayer(bInlay, CornerRadius.radius_0);
        }
    }

    @OnCheckedChanged(R2.id.toggle_curtain_img)
    public void setCurtainForInlayImage(CompoundButton button, boolean on) {
        // While the brush tool is selected, the change is ignored and the button keeps its new
        // checked state.
        if (isBrushToolSelected()) {
            return;
        }
        // The presenter is not called while the icon popup is showing.
        if (isIconPopupShowing()) {
            button.setChecked(!on);
            return;
        }
        presenter.setGroupVisible(story, scene, iconGroupAt(selectedGroupIndex), on);
    }

    @OnCheckedChanged(R2.id.toggle_curtain_video)
    public void setCurtainForVideo(CompoundButton button, boolean on) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            button.setChecked(!on);
            return;
        }
        presenter.setGroupVisible(story, scene, iconGroupAt(selectedGroupIndex), on);
    }

    @OnClick({R2.id.btn_evaluation_type})
    public void setDefaultRating(View view) {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is an index into ratingOptions and is passed to setSceneIndex
                // unchanged.
                presenter.setSceneIndex(story, scene, options1);
            }
        });
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        pickerBuilder.setDecorView(contentView);
        OptionsPickerView picker = pickerBuilder.build();
        picker.setKeyBackCancelable(false);
        picker.setPicker(ratingOptions, null, null);
        picker.setTitleText("评分方式");
        picker.show();
    }

    @OnClick(R2.id.btn_display_type_For_embedded_icon_style)
    public void setDisplayTypeEmbeddedIconStyle(View view) {
        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
        Icon icon = firstIconOf(iconGroup);
        // The display type is treated as a 1/0 flag: 1 becomes 0, and any other value becomes 1.
        if(icon.getIsDisplayType() == 1){
            presenter.setGroupIconIndex(story, scene, iconGroup, icon, 0);
        }else{
            presenter.setGroupIconIndex(story, scene, iconGroup, icon, 1);
        }
    }

    @OnClick({R2.id.btn_setting_point, R2.id.btn_edit_replaced_for_asr_icon_type})
    public void setDragAsrScoreType(View view) {
        if(isBrushToolSelected()) {
            return;
        }
        // Both buttons share this handler. The view id decides which score dialog is built and
        // which presenter call its listener makes.
        if(view.getId() == R.id.btn_edit_replaced_for_asr_icon_type) {
            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);

            // The score type comes from the first icon of the selected group, so that group must
            // have at least one icon.
            DialogDragAsrScoreType3 dialogDragAsrScoreType3 = new DialogDragAsrScoreType3(this, iconGroup.getIcons().get(0).getAsrScoreType());
            dialogDragAsrScoreType3.showWithListener(new DialogDragAsrScoreType3.ScoreType3Listener() {
                @Override
                public void onScoreTypeSelected(int originSpacingType, String originSpacingSpeed) {
                    //评分方式
                    presenter.setSceneSpacing(story, scene, selectedGroupIndex, originSpacingType, originSpacingSpeed, 2);
                }
            });
        }else{
            DialogDragAsrScoreType dialogDragAsrScoreType = new DialogDragAsrScoreType(this, 0);
            dialogDragAsrScoreType.showWithListener(new DialogDragAsrScoreType.ScoreTypeListener() {
                @Override
                public void onScoreTypeSelected(int noTimingType, String expirationDate) {
                    //评分方式
                    presenter.setSceneTimer(story, scene, selectedGroupIndex, noTimingType, expirationDate, 0);
                }
            });
        }
    }

    @OnClick(R2.id.btn_click_effect)
    public void setDragIconStyle(View clickView) {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The text of the chosen option is mapped to a ClickViewType. For FRAME, a colour
                // picker opens and its confirmed RGB is applied as a FRAME inlay later on.
                if (ClickViewType.getType(clickTypeOptions.get(options1)) == ClickViewType.FRAME) {
                    new DialogInlayStyleColorPicker(FlyGophersChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK).showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                            presenter.applyInlay(story, scene, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                        }
                    });
                }
                // This runs for every choice right away, before any colour from the picker above
                // has been confirmed.
                presenter.setSceneRetry(story, scene, options1);
            }
        });
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        pickerBuilder.setDecorView(contentView);
        OptionsPickerView picker = pickerBuilder.build();
        picker.setKeyBackCancelable(false);
        picker.setPicker(clickTypeOptions, null, null);
        picker.show();
    }

    @OnClick(R2.id.btn_embedded_duration_of_occurrence)
    public void setEmbeddedDurationOfOccurrence() {
        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);

        // While the button is selected, further presses do nothing. The button is selected before
        // the popup is shown.
        if(btnEmbeddedDurationOfOccurrence.isSelected()) {
            return;
        }
        btnEmbeddedDurationOfOccurrence.setSelected(true);
        // The popup starts from the first icon's vanish and end animations.
        showWaitForPopup(this, btnEmbeddedDurationOfOccurrence, iconGroup, iconGroup.getIcons().get(0).getVanishAnimation(), iconGroup.getIcons().get(0).getEndAnimation());
    }

    @OnClick(R2.id.btn_embedded_position)
    public void setEmbeddedPositionView(View view) {

        if(btnEmbeddedPosition.isSelected()) {
            // An empty selection does not open the picker. It leaves click-select mode, clears the
            // adapter and unselects the button.
            if(groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(FlyGophersChildSceneActivity.this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnEmbeddedPosition.setSelected(false);
                return;
            }
            int more = 0;
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();

            // The first icon of the first selected group sets the rule. If it is a
            // DragAnimationIcon, every group must start with one; otherwise every group must start
            // with a DragEmbeddedIcon. For example, 3 selected groups with 2 matches gives more =
            // 2, not 3, so the whole selection is rejected.
            if(selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)){
                for (int i = 0; i < selectedGroups.size(); i++) {
                    if(selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                        more++;
                    }
                }
                if(more != selectedGroups.size()) {
                    ToastUtils.show(FlyGophersChildSceneActivity.this, "点嵌只能和点嵌合并或者黄金闪光");
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                    btnEmbeddedPosition.setSelected(false);
                    return;
                }
            }else {
                for (int i = 0; i < selectedGroups.size(); i++) {
                    if(selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
                        more++;
                    }
                }
                if(more != selectedGroups.size()) {
                    ToastUtils.show(FlyGophersChildSceneActivity.this, "点嵌只能和点嵌合并");
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                    btnEmbeddedPosition.setSelected(false);
                    return;
                }
            }

            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(FlyGophersChildSceneActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The selected groups are read again when an option is picked, rather than
                    // kept from when the picker opened.
                    presenter.setGroupRows(story, scene, groupAdapter.getSelectedGroups(), options1);
                }
            });
            ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            pickerBuilder.setDecorView(contentView);
            OptionsPickerView picker = pickerBuilder.build();
            picker.setKeyBackCancelable(false);
            picker.setPicker(embeddedPositionOptions, null, null);
            picker.show();
            // Only the button state is reset when this picker closes; the adapter's selection mode
            // and selection are left as they are.
            picker.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    btnEmbeddedPosition.setSelected(false);
                }
            });
        } else {
            // Entering selection mode releases any playing videos, turns point-select off before
            // click-select on, and clears the previous selection.
            if(groupAdapter == null) return;
            Jzvd.releaseAllVideos();
            groupAdapter.setPointSelectMode(false);
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnEmbeddedPosition.setSelected(true);
        }
    }

    @OnClick({R2.id.btn_full_screen_to_set_the_video_frame_type})
    public void setFrameTypeForVideo() {
        if(isBrushToolSelected()) {
            return;
        }
        if(isIconPopupShowing()) {
            return;
        }

        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(FlyGophersChildSceneActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // The group and icon are looked up when an option is picked, so they follow
                // selectedGroupIndex at that moment.
                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                Icon icon = firstIconOf(iconGroup);
                presenter.setIconFrame(story, scene, icon, FrameType.getType(frameTypeNames.get(options1)));
            }
        });
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        pickerBuilder.setDecorView(contentView);
        OptionsPickerView picker = pickerBuilder.build();
        picker.setKeyBackCancelable(false);
        picker.setPicker(frameTypeNames, null, null);
        picker.show();
    }

    @OnClick(R2.id.btn_frozen_state)
    public void setFrozenStateView(View view) {

        if(btnFrozenState.isSelected()) {
            // Same empty-selection rule as the position button.
            if(groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(FlyGophersChildSceneActivity.this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnFrozenState.setSelected(false);
                return;
            }

            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
            int more = 0;
            if (selectedGroups != null && selectedGroups.size() > 0) {
                for (int i = 0; i < selectedGroups.size(); i++) {
                    if(selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon)) {
                        more++;
                    }
                }
            }
            // Every selected group must start with a DragThingIcon, otherwise the selection is
            // rejected and reset.
            if(more != selectedGroups.size()) {
                ToastUtils.show(FlyGophersChildSceneActivity.this, "只能设置物件的冻结状态");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnFrozenState.setSelected(false);
                return;
            }
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(FlyGophersChildSceneActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //冻结状态
                    presenter.setGroupRepeat(story, scene, groupAdapter.getSelectedGroups(), options1);
                }
            });
            ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            pickerBuilder.setDecorView(contentView);
            OptionsPickerView pickerView = pickerBuilder.build();
            pickerView.setKeyBackCancelable(false);
            pickerView.setPicker(freezeStatusNames, null, null);
            pickerView.show();
            pickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    btnFrozenState.setSelected(false);
                }
            });
        } else {
            if(groupAdapter == null) return;
            Jzvd.releaseAllVideos();
            groupAdapter.setPointSelectMode(false);
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnFrozenState.setSelected(true);
        }
    }

    @OnClick(R2.id.btn_golden_flash)
    public void setGoldenFlash(View view) {

        if(btnGoldenFlash.isSelected()) {
            if(groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(FlyGophersChildSceneActivity.this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnGoldenFlash.setSelected(false);
                // On every exit path the background drawable matches the selected state:
                // golden_flash_n_im when off and golden_flash_y_im when on.
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                return;
            }

            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
            int more = 0;
            for (int i = 0; i < selectedGroups.size(); i++) {
                if(selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)){
                    more++;
                }
            }

            // Every selected group must start with a DragAnimationIcon.
            if(more != selectedGroups.size()) {
                ToastUtils.show(FlyGophersChildSceneActivity.this, "第一个必须是提示黄金闪光icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnGoldenFlash.setSelected(false);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                return;
            }

            btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(FlyGophersChildSceneActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    presenter.setGroupWidth(story, scene, groupAdapter.getSelectedGroups(), options1);
                }
            });
            ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            pickerBuilder.setDecorView(contentView);
            OptionsPickerView pickerView = pickerBuilder.build();
            pickerView.setKeyBackCancelable(false);
            pickerView.setPicker(digits, null, null);
            pickerView.show();
            // Unlike the position and frozen-state pickers, closing this one also leaves
            // click-select mode and clears the selection.
            pickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                    btnGoldenFlash.setSelected(false);
                    btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                }
            });
        } else {
            if(groupAdapter == null) return;
            Jzvd.releaseAllVideos();
            groupAdapter.setPointSelectMode(false);
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnGoldenFlash.setSelected(true);
            btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
        }
    }

    @OnClick(R2.id.btn_grid_view_for_background)
    public void setGridViewForBackground() {
        if(isBrushToolSelected()) {
            return;
        }
        if(isIconPopupShowing()) {
            return;
        }

        // Turning the grid off hides the lines on both gridView and cropImageView, and redraws
        // only when the grid is visible. Turning it on goes through showGridNumDialog, which this
        // method does not follow with any change to the button.
        if(btnGridViewForBackground.isSelected()) {
            btnGridViewForBackground.setSelected(false);
            gridView.setShowLine(false);
            cropImageView.setShowLine(false);
            if(gridView.getVisibility() == View.VISIBLE){
                gridView.invalidate();
            }
        } else {
            showGridNumDialog();
        }
    }

    @OnClick(R2.id.btn_is_a_mask)
    public void setIconMaskForShowImage() {
        Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
        // Flips the first icon's background-mask flag.
        presenter.setIconEnabled(icon, !icon.isBackgroundMask());
    }

	private ArrayList<String> optionList = new ArrayList<>();

	@OnClick(9023)
	public void setInlayStyle(View view) {
		Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
		DialogInlayStyle dialogInlayStyle = new DialogInlayStyle(this);
		dialogInlayStyle.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
			@Override
			public void onStyleSelected(InlayStyleEnum inlayStyleEnum) {
				if (inlayStyleEnum == InlayStyleEnum.FRAME) {
					DialogInlayStyleColorPicker dialogInlayStyleColorPicker;
					// This handler serves more than one button. The typing button reads the TYPING
					// colour config and every other button reads INLAY.
					if (view.getId() == R.id.btn_frame_or_no_for_typing_icon) {
						dialogInlayStyleColorPicker = new DialogInlayStyleColorPicker(FlyGophersChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.TYPING);
					} else {
						dialogInlayStyleColorPicker = new DialogInlayStyleColorPicker(FlyGophersChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
					}
					dialogInlayStyleColorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
						@Override
						public void onColorConfirmed(int color, int alpha, int strokeWidth) {
							presenter.applyIconInlay(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
						}
					});
				} else {
					// Removing the frame stores zero colours and zero border width.
					presenter.applyIconInlay(icon, InlayStyleEnum.NO, 0, 0, 0);
				}
			}
		});
		// The current style is preselected after the dialog is shown.
		dialogInlayStyle.selectStyle(icon.getIconStyle().getInlayStyleEnum());
	}

	@OnClick(9053)
	public void setInlineAnimationState() {
		IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
		Boolean inlineAnimationState = iconGroup.getIcons().get(0).getInlineAnimationState();
		// The whole group is set to the inverse of its first icon's state.
		presenter.setGroupActive(story, scene, iconGroup, !inlineAnimationState);
	}

	@OnClick(11546)
	public void setKeyboardControl() {
		Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
		// Toggles 1 to 0. Any other value, not just 0, becomes 1.
		if (icon.getIsKeyboardControl() == 1) {
			presenter.setIconHeight(story, scene, icon, 0);
		} else {
			presenter.setIconHeight(story, scene, icon, 1);
		}
	}

	@OnClick(9060)
	public void setMakeQuestionsColour(final View view) {
		if (isBrushToolSelected()) {
			return;
		}
		if (colourPicker == null) {
			colourPicker = new StarsColourPopup(this);
		}
		// Disabling the button stops a second tap while the popup is open. It is enabled again
		// only on dismiss.
		view.setEnabled(false);
		// The popup instance is reused, so the listener is set again on each open to capture this
		// view.
		colourPicker.setListener(new StarsColourPopup.ColourSelectListener() {
			@Override
			public void onColourSelected(int colour) {
				// Colour codes 1 to 7 map to drawables out of numeric order. Any other code leaves
				// the button unchanged but is still sent to the presenter.
				if (colour == 1) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
				} else if (colour == 2) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
				} else if (colour == 3) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
				} else if (colour == 4) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
				} else if (colour == 5) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
				} else if (colour == 6) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
				} else if (colour == 7) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
				}
				presenter.setSceneBorder(story, scene, colour);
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

	@OnClick(9061)
	public void setMakeQuestionsJurisdiction(View view) {
		if (isBrushToolSelected()) {
			return;
		}
		// A jurisdiction of 1 is switched to 2, and any other value to 1. The icon shows the new
		// state.
		if (scene.getStarsJurisdiction() == 1) {
			btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
			presenter.setSceneCount(story, scene, 2);
		} else {
			btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
			presenter.setSceneCount(story, scene, 1);
		}
	}

	@OnClick(8589)
	public void setMaskClickStatus(View view) {
		if (scene.getMaskClickStatus()) {
			presenter.setSceneInteractive(story, scene, false);
		} else {
			presenter.setSceneInteractive(story, scene, true);
		}
	}

	@OnClick(9064)
	public void setMaskingVerticalControls(View view) {
		// 0 is switched to 1, and any other value to 0.
		if (scene.getDragVerticalStatus() == 0) {
			presenter.setSceneAngle(story, scene, 1);
		} else {
			presenter.setSceneAngle(story, scene, 0);
		}
	}

	@OnClick(9292)
	public void setMaxTryTime() {
		if (isBrushToolSelected()) {
			return;
		}
		if (isIconPopupShowing()) {
			return;
		}
		// While question respond is off and max tries is already 1, the try count cannot be
		// changed.
		if (!scene.isQuestionRespond() && scene.getMaxTryTimes() == 1) {
			ToastUtils.show(this, "请先修改题馈状态！");
			return;
		}
		showOptionsPicker();
	}

	@OnClick(8475)
	public void setNextQuestionType() {
		if (isIconPopupShowing()) {
			return;
		}
		nextQuestionTypeDialog = new DialogNextQuestionType(this);
		nextQuestionTypeDialog.showWithCallback(type -> saveNextQuestionType(type));
		nextQuestionTypeDialog.selectByText(scene.getNextQuestionType().getText());
	}

	@OnClick(9083)
	public void setNoAnswerTyping() {
		Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
		// Same toggle rule: 1 becomes 0, anything else becomes 1.
		if (icon.getIsNoAnswerTyping() == 1) {
			presenter.setIconScale(story, scene, icon, 0);
		} else {
			presenter.setIconScale(story, scene, icon, 1);
		}
	}

	@OnClick(9011)
	public void setNoEmbeddedIconStyle(View view) {
		final IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
		final Icon icon = firstIconOf(iconGroup);
		final OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				// Choosing FRAME applies the frame only after the colour is confirmed. The group
				// view type is still set right away, whether or not a colour is ever confirmed.
				if (ClickViewType.getType(clickTypeOptions.get(options1)) == ClickViewType.FRAME) {
					DialogInlayStyleColorPicker dialogInlayStyleColorPicker = new DialogInlayStyleColorPicker(FlyGophersChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK);
					dialogInlayStyleColorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
						@Override
						public void onColorConfirmed(int color, int alpha, int strokeWidth) {
							presenter.applyIconInlay(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
						}
					});
				}
				// options1 is an index into clickTypeOptions.
				presenter.setGroupView(story, scene, iconGroup, ClickViewType.getType(clickTypeOptions.get(options1)));
			}
		});
		builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
		final OptionsPickerView pickerView = builder.build();
		pickerView.setKeyBackCancelable(false);
		pickerView.setPicker(clickTypeOptions, null, null);
		pickerView.show();
	}

	private int selectedGroupIndex2;

	@OnClick(11042)
	public void setObjectMotionTrajectory(View view) {
		// The selected state guards against opening a second dialog and is cleared on dismiss.
		if (view.isSelected()) {
			return;
		}
		view.setSelected(true);

		final IconGroup group = iconGroupAt(selectedGroupIndex);
		WaveTrajectoryDialog waveTrajectoryDialog = new WaveTrajectoryDialog(this, group);
		waveTrajectoryDialog.present(new WaveTrajectoryDialog.TrajectoryListener() {
			@Override
			public void onTrajectorySelected(List<Integer> path, float genHzWeight, int playbackWeight) {
				presenter.setGroupWeights(story, scene, group, path, genHzWeight, playbackWeight);
			}
		});

		waveTrajectoryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				view.setSelected(false);
			}
		});
	}

	@OnClick(11044)
	public void setObjectPitType(View view) {
		// Same open-once guard as the trajectory dialog.
		if (view.isSelected()) {
			return;
		}
		view.setSelected(true);

		final IconGroup group = iconGroupAt(selectedGroupIndex);
		ObjectPitTypeDialog dialog = new ObjectPitTypeDialog(this, group);
		dialog.showDialog(new ObjectPitTypeDialog.OnObjectPitConfirmListener() {
			@Override
			public void onConfirm(int nRow, int nRowGap, int nColumn, int nColGap, int nGroup, int nGroupGap) {
				presenter.setGroupGeometry(story, scene, group, nRow, nRowGap, nColumn, nColGap, nGroup, nGroupGap);
			}
		});

		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				view.setSelected(false);
			}
		});
	}

	@OnClick(9098)
	public void setPhotoSizeForDrag(View view) {
		// Only one crop-size popup may be open at a time.
		if (countDownPopup != null && countDownPopup.isShowing()) {
			return;
		}
		Icon icon = iconGroupAt(selectedGroupIndex).getIcons().get(0);
		showCropScalePopup(view, icon.getCropScaleW(), icon.getCropScaleH());
	}

	@OnClick(9099)
	public void setPhotoTypeForDrag(View view) {
		if (view.isSelected()) {
			return;
		}

		final IconGroup group = iconGroupAt(selectedGroupIndex);
		final Icon icon = group.getIcons().get(0);

		// The button shows the active look while the picker is open. On dismiss it is recomputed
		// from whichever group is selected at that moment.
		btnEmbeddedPopFrequency.setBackgroundResource(R.drawable.embedded_position_true_im);
		final OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				// options1 is an index into captureTypeNames.
				presenter.setGroupIconOrder(story, scene, group, icon, options1);
			}
		});
		builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
		final OptionsPickerView pickerView = builder.build();
		pickerView.setKeyBackCancelable(false);
		pickerView.setPicker(captureTypeNames, null, null);
		pickerView.show();
		pickerView.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
			@Override
			public void onDismiss(Object data) {
				IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
				updatePhotoTypeButton(iconGroup);
			}
		});
	}

	@OnClick(9115)
	public void setPianoAnswers(View view) {
		if (iconDialog != null && iconDialog.isShowing()) {
			return;
		}

		final ArrayList<String> answers = new ArrayList<>();
		if (scene.getHamsterDataAnswers() != null && scene.getHamsterDataAnswers().size() > 0) {
			for (int i = 0; i < scene.getHamsterDataAnswers().size(); i++) {
				String result = "";
				for (int j = 0; j < scene.getHamsterDataAnswers().get(i).size(); j++) {
					result += scene.getHamsterDataAnswers().get(i).get(j);
				}
				answers.add(result);
			}
		}

		boolean result = true;
		// currentPath holds a 1-based group number as text, so "3" looks up
		// story.getIconGroups().get(2). The result is false when any test share-answer entry
		// contains that group's id.
		if (currentPath != null && currentPath.length() > 0 && story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
			Integer currentPathNum = Integer.valueOf(currentPath);
			result = true;
			for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
				IconGroup iconGroup = story.getIconGroups().get(currentPathNum - 1);
				if (entry.getValue().contains(iconGroup.getId())) {
					result = false;
				}
			}
		}

		// The flag computed above decides what the answer popup allows. The answers list built
		// above is not passed to it.
		iconDialog = new AnswerPopupWindow2(this, scene.getIconGroups(), scene.getHamsterDataAnswers(), result);
		iconDialog.setConfirmListener(new AnswerPopupWindow2.ConfirmListener() {
			@Override
			public void onConfirm(List<ArrayList> answersTag, Boolean messageQuestionRespond) {
				// Answers are saved only when the popup reports question respond as on and at
				// least one answer tag exists. Otherwise confirm just closes the popup.
				if (messageQuestionRespond && answersTag.size() > 0) {
					presenter.showPointLists(story, scene, answersTag);
				}
				if (iconDialog != null) {
					iconDialog.dismiss();
				}
			}
		});
		iconDialog.setClearListener(new AnswerPopupWindow2.ClearListener() {
			@Override
			public void onClear() {
				// Clearing sends null rather than an empty list.
				presenter.showPointLists(story, scene, null);
				if (iconDialog != null) {
					iconDialog.dismiss();
				}
			}
		});
		iconDialog.showAtCenter();
		// Leaving the popup by any path turns answer mode off again, matching the
		// setAnswerMode(true) below.
		iconDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				view.setSelected(false);
				groupAdapter.setAnswerMode(false);
			}
		});
		groupAdapter.setAnswerMode(true);
		btnPianoAnswers.setSelected(true);
	}

	@OnClick(9117)
	public void setPianoChange() {
		// The first press enters point-select mode and drops any earlier selection. The second
		// press checks the selection and opens the picker.
		if (!btnPianoChange.isSelected()) {
			btnPianoChange.setSelected(true);
			groupAdapter.setEditMode(true);
			groupAdapter.setPointSelectMode(true);
			groupAdapter.getSelectedGroups().clear();
		} else {
			List<IconGroup> selected = groupAdapter.getSelectedGroups();
			// An empty selection leaves select mode completely instead of opening the picker.
			if (selected.size() == 0) {
				groupAdapter.setEditMode(false);
				groupAdapter.setHighlightAll(false);
				groupAdapter.setPointSelectMode(false);
				btnPianoChange.setSelected(false);
				ToastUtils.show(this, "至少选择一个Icon");
				return;
			}
			if (selected != null && selected.size() > 0) {
				for (int i = 0; i < selected.size(); i++) {
					// Each group is judged by its first icon only. On a mismatch, select mode
					// stays on so the selection can be corrected.
					if (!selected.get(i).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon)) {
						ToastUtils.show(this, "只能设置钢琴Icon");
						return;
					}
				}
			}
			final OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
				@Override
				public void onOptionsSelect(int options1, int option2, int options3, View v) {
					// Only the selected flag is reset after a pick. The adapter's edit and
					// point-select modes are left as they are.
					btnPianoChange.setSelected(false);
					// options1 is an index into groupNames.
					presenter.setGroupDensity(story, scene, selected, options1);
				}
			});
			builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
			final OptionsPickerView pickerView = builder.build();
			pickerView.setKeyBackCancelable(false);
			pickerView.setPicker(groupNames, null, null);
			pickerView.show();
		}
	}

	@OnClick(9125)
	public void setPianoSerialNumber(View view) {
		// Flips the serial number flag. The value 1 is passed unchanged on every call.
		presenter.setSceneLayoutMode(story, scene, 1, !scene.isPianoSerialNumber());
	}

    private long lastEventTime;
    private boolean eventConsumed;

    @OnClick(R.id.btn_piano_submit_change)
    public void setPianoSubmitChange() {
        // This button toggles. The first press enters point-select edit mode and clears any
        // earlier selection. The second press checks what was picked. Exactly one group whose
        // first icon is a PianoSubmitIcon opens the group-number picker. One non-piano group or
        // several groups only show a toast and stay in edit mode. An empty selection leaves edit
        // mode completely.
        if (!this.btnPianoSubmitChange.isSelected()) {
            this.btnPianoSubmitChange.setSelected(true);
            this.groupAdapter.setEditMode(true);
            this.groupAdapter.setPointSelectMode(true);
            this.groupAdapter.getSelectedGroups().clear();
        } else {
            List<IconGroup> selectedGroups = this.groupAdapter.getSelectedGroups();
            if (null != selectedGroups && selectedGroups.size() > 0) {
                if (null != selectedGroups && selectedGroups.size() == 1) {
                    if (selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon)) {
                        OptionsPickerBuilder opBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // options1 is the zero-based picker row, so the first row means
                                // group 1. The duplicate check below compares this 1-based number
                                // against each piano submit icon's getDragClickIconGroup(), but
                                // setGroupSpeed still receives the raw options1.
                                int group = options1 + 1;
                                boolean isHavePiano = false;
                                // the chosen group number must not already belong to another piano submit button
                                if (DragAnimPaths.getPianoSubmitGroups(FlyGophersChildSceneActivity.this.scene.getIconGroups()) != null && DragAnimPaths.getPianoSubmitGroups(FlyGophersChildSceneActivity.this.scene.getIconGroups()).size() > 0) {
                                    // There is no early exit: any one existing piano submit group
                                    // carrying the same number marks the choice as taken.
                                    for (int i = 0; i < DragAnimPaths.getPianoSubmitGroups(FlyGophersChildSceneActivity.this.scene.getIconGroups()).size(); i++) {
                                        if (group == DragAnimPaths.getPianoSubmitGroups(FlyGophersChildSceneActivity.this.scene.getIconGroups()).get(i).getIcons().get(0).getDragClickIconGroup()) {
                                            isHavePiano = true;
                                        }
                                    }
                                }
                                // The button is deselected only when the number is free. On a
                                // clash the toast is shown and the button stays selected, so the
                                // user can open the picker again without redoing the selection.
                                if (!isHavePiano) {
                                    FlyGophersChildSceneActivity.this.btnPianoSubmitChange.setSelected(false);
                                    FlyGophersChildSceneActivity.this.presenter.setGroupSpeed(FlyGophersChildSceneActivity.this.story, FlyGophersChildSceneActivity.this.scene, selectedGroups, options1);
                                    return;
                                }
                                ToastUtils.show(FlyGophersChildSceneActivity.this, "设置失败，设置的分组已存在");
                            }
                        });
                        // The picker is attached to the activity's content view rather than its
                        // own window. The same is done for the other pickers here.
                        opBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                        OptionsPickerView picker = opBuilder.build();
                        picker.setKeyBackCancelable(false);
                        // A single column is used, so options2 and options3 in the callback carry
                        // no meaning.
                        picker.setPicker(FlyGophersChildSceneActivity.this.groupNames, null, null);
                        picker.show();
                    } else {
                        // A single selected group whose first icon is not a piano submit button is
                        // rejected, and edit mode is kept.
                        ToastUtils.show(this, "只能修改钢琴提交按钮");
                    }
                } else {
                    // Several groups are selected. Only one piano submit button can be renumbered
                    // at a time.
                    ToastUtils.show(this, "只能修改单个钢琴提交按钮");
                }
            } else {
                // With nothing selected, the second press also turns off highlighting and resets
                // the button, so the next press starts a fresh selection.
                this.groupAdapter.setEditMode(false);
                this.groupAdapter.setHighlightAll(false);
                this.groupAdapter.setPointSelectMode(false);
                this.btnPianoSubmitChange.setSelected(false);
                ToastUtils.show(this, "至少选择一个Icon");
            }
        }
    }

    @OnClick({R.id.drag_right_key0, R.id.drag_right_key1, R.id.drag_right_key2, R.id.drag_right_key3, R.id.drag_right_key4, R.id.drag_right_key5, R.id.drag_right_key6, R.id.drag_right_key7, R.id.drag_right_key8, R.id.drag_right_key9, R.id.drag_right_key10, R.id.drag_right_key11, R.id.drag_right_key12, R.id.drag_right_key13, R.id.drag_right_key14, R.id.drag_right_key15, R.id.drag_right_key16, R.id.drag_right_key17, R.id.drag_right_key18, R.id.drag_right_key19, R.id.drag_right_key20, R.id.drag_right_key21, R.id.drag_right_key22, R.id.drag_right_key23, R.id.drag_right_key24, R.id.drag_right_key25, R.id.drag_right_key26, R.id.drag_right_key27, R.id.drag_right_key28, R.id.drag_right_key29, R.id.drag_right_key30, R.id.drag_right_key31, R.id.drag_right_key32, R.id.drag_right_key33, R.id.drag_right_key34, R.id.drag_right_key35, R.id.drag_right_key36, R.id.drag_right_key37, R.id.drag_right_key38, R.id.drag_right_key39, R.id.drag_right_key40, R.id.drag_right_key41, R.id.drag_right_key42, R.id.drag_right_key43, R.id.drag_right_key44, R.id.drag_right_key45, R.id.drag_right_key46, R.id.drag_right_key47, R.id.drag_right_key48, R.id.drag_right_key49, R.id.drag_right_key50, R.id.drag_right_key51, R.id.drag_right_key52, R.id.drag_right_key53, R.id.drag_right_key54, R.id.drag_right_key55, R.id.drag_right_key56, R.id.drag_right_key57, R.id.drag_right_key58, R.id.drag_right_key59, R.id.drag_right_key60, R.id.drag_right_key61, R.id.drag_right_key62, R.id.drag_right_key63, R.id.drag_right_key64, R.id.drag_right_key65, R.id.drag_right_key66, R.id.drag_right_key67, R.id.drag_right_key68, R.id.drag_right_key69, R.id.drag_right_key70, R.id.drag_right_key71, R.id.drag_right_key72, R.id.drag_right_key73, R.id.drag_right_key74, R.id.drag_right_key75, R.id.drag_right_key76, R.id.drag_right_key77, R.id.drag_right_key78, R.id.drag_right_key79, R.id.drag_right_key80, R.id.drag_right_key81, R.id.drag_right_key82, R.id.drag_right_key83, R.id.drag_right_key84, R.id.drag_right_key85, R.id.drag_right_key86, R.id.drag_right_key87, R.id.drag_right_key88, R.id.drag_right_key89, R.id.drag_right_key90, R.id.drag_right_key91, R.id.drag_right_key92, R.id.drag_right_key93, R.id.drag_right_key94, R.id.drag_right_key95, R.id.drag_right_key96, R.id.drag_right_key97, R.id.drag_right_key98, R.id.drag_right_key99})
    public void setRemakeAnswer(View v) {
        // Maps drag_right_keyN to N, for N from 0 to 99. An id outside this list leaves rightIndex
        // at 0.
        int rightIndex = 0;
        if (v.getId() == R.id.drag_right_key0) {
            rightIndex = 0;
        } else if (v.getId() == R.id.drag_right_key1) {
            rightIndex = 1;
        } else if (v.getId() == R.id.drag_right_key2) {
            rightIndex = 2;
        } else if (v.getId() == R.id.drag_right_key3) {
            rightIndex = 3;
        } else if (v.getId() == R.id.drag_right_key4) {
            rightIndex = 4;
        } else if (v.getId() == R.id.drag_right_key5) {
            rightIndex = 5;
        } else if (v.getId() == R.id.drag_right_key6) {
            rightIndex = 6;
        } else if (v.getId() == R.id.drag_right_key7) {
            rightIndex = 7;
        } else if (v.getId() == R.id.drag_right_key8) {
            rightIndex = 8;
        } else if (v.getId() == R.id.drag_right_key9) {
            rightIndex = 9;
        } else if (v.getId() == R.id.drag_right_key10) {
            rightIndex = 10;
        } else if (v.getId() == R.id.drag_right_key11) {
            rightIndex = 11;
        } else if (v.getId() == R.id.drag_right_key12) {
            rightIndex = 12;
        } else if (v.getId() == R.id.drag_right_key13) {
            rightIndex = 13;
        } else if (v.getId() == R.id.drag_right_key14) {
            rightIndex = 14;
        } else if (v.getId() == R.id.drag_right_key15) {
            rightIndex = 15;
        } else if (v.getId() == R.id.drag_right_key16) {
            rightIndex = 16;
        } else if (v.getId() == R.id.drag_right_key17) {
            rightIndex = 17;
        } else if (v.getId() == R.id.drag_right_key18) {
            rightIndex = 18;
        } else if (v.getId() == R.id.drag_right_key19) {
            rightIndex = 19;
        } else if (v.getId() == R.id.drag_right_key20) {
            rightIndex = 20;
        } else if (v.getId() == R.id.drag_right_key21) {
            rightIndex = 21;
        } else if (v.getId() == R.id.drag_right_key22) {
            rightIndex = 22;
        } else if (v.getId() == R.id.drag_right_key23) {
            rightIndex = 23;
        } else if (v.getId() == R.id.drag_right_key24) {
            rightIndex = 24;
        } else if (v.getId() == R.id.drag_right_key25) {
            rightIndex = 25;
        } else if (v.getId() == R.id.drag_right_key26) {
            rightIndex = 26;
        } else if (v.getId() == R.id.drag_right_key27) {
            rightIndex = 27;
        } else if (v.getId() == R.id.drag_right_key28) {
            rightIndex = 28;
        } else if (v.getId() == R.id.drag_right_key29) {
            rightIndex = 29;
        } else if (v.getId() == R.id.drag_right_key30) {
            rightIndex = 30;
        } else if (v.getId() == R.id.drag_right_key31) {
            rightIndex = 31;
        } else if (v.getId() == R.id.drag_right_key32) {
            rightIndex = 32;
        } else if (v.getId() == R.id.drag_right_key33) {
            rightIndex = 33;
        } else if (v.getId() == R.id.drag_right_key34) {
            rightIndex = 34;
        } else if (v.getId() == R.id.drag_right_key35) {
            rightIndex = 35;
        } else if (v.getId() == R.id.drag_right_key36) {
            rightIndex = 36;
        } else if (v.getId() == R.id.drag_right_key37) {
            rightIndex = 37;
        } else if (v.getId() == R.id.drag_right_key38) {
            rightIndex = 38;
        } else if (v.getId() == R.id.drag_right_key39) {
            rightIndex = 39;
        } else if (v.getId() == R.id.drag_right_key40) {
            rightIndex = 40;
        } else if (v.getId() == R.id.drag_right_key41) {
            rightIndex = 41;
        } else if (v.getId() == R.id.drag_right_key42) {
            rightIndex = 42;
        } else if (v.getId() == R.id.drag_right_key43) {
            rightIndex = 43;
        } else if (v.getId() == R.id.drag_right_key44) {
            rightIndex = 44;
        } else if (v.getId() == R.id.drag_right_key45) {
            rightIndex = 45;
        } else if (v.getId() == R.id.drag_right_key46) {
            rightIndex = 46;
        } else if (v.getId() == R.id.drag_right_key47) {
            rightIndex = 47;
        } else if (v.getId() == R.id.drag_right_key48) {
            rightIndex = 48;
        } else if (v.getId() == R.id.drag_right_key49) {
            rightIndex = 49;
        } else if (v.getId() == R.id.drag_right_key50) {
            rightIndex = 50;
        } else if (v.getId() == R.id.drag_right_key51) {
            rightIndex = 51;
        } else if (v.getId() == R.id.drag_right_key52) {
            rightIndex = 52;
        } else if (v.getId() == R.id.drag_right_key53) {
            rightIndex = 53;
        } else if (v.getId() == R.id.drag_right_key54) {
            rightIndex = 54;
        } else if (v.getId() == R.id.drag_right_key55) {
            rightIndex = 55;
        } else if (v.getId() == R.id.drag_right_key56) {
            rightIndex = 56;
        } else if (v.getId() == R.id.drag_right_key57) {
            rightIndex = 57;
        } else if (v.getId() == R.id.drag_right_key58) {
            rightIndex = 58;
        } else if (v.getId() == R.id.drag_right_key59) {
            rightIndex = 59;
        } else if (v.getId() == R.id.drag_right_key60) {
            rightIndex = 60;
        } else if (v.getId() == R.id.drag_right_key61) {
            rightIndex = 61;
        } else if (v.getId() == R.id.drag_right_key62) {
            rightIndex = 62;
        } else if (v.getId() == R.id.drag_right_key63) {
            rightIndex = 63;
        } else if (v.getId() == R.id.drag_right_key64) {
            rightIndex = 64;
        } else if (v.getId() == R.id.drag_right_key65) {
            rightIndex = 65;
        } else if (v.getId() == R.id.drag_right_key66) {
            rightIndex = 66;
        } else if (v.getId() == R.id.drag_right_key67) {
            rightIndex = 67;
        } else if (v.getId() == R.id.drag_right_key68) {
            rightIndex = 68;
        } else if (v.getId() == R.id.drag_right_key69) {
            rightIndex = 69;
        } else if (v.getId() == R.id.drag_right_key70) {
            rightIndex = 70;
        } else if (v.getId() == R.id.drag_right_key71) {
            rightIndex = 71;
        } else if (v.getId() == R.id.drag_right_key72) {
            rightIndex = 72;
        } else if (v.getId() == R.id.drag_right_key73) {
            rightIndex = 73;
        } else if (v.getId() == R.id.drag_right_key74) {
            rightIndex = 74;
        } else if (v.getId() == R.id.drag_right_key75) {
            rightIndex = 75;
        } else if (v.getId() == R.id.drag_right_key76) {
            rightIndex = 76;
        } else if (v.getId() == R.id.drag_right_key77) {
            rightIndex = 77;
        } else if (v.getId() == R.id.drag_right_key78) {
            rightIndex = 78;
        } else if (v.getId() == R.id.drag_right_key79) {
            rightIndex = 79;
        } else if (v.getId() == R.id.drag_right_key80) {
            rightIndex = 80;
        } else if (v.getId() == R.id.drag_right_key81) {
            rightIndex = 81;
        } else if (v.getId() == R.id.drag_right_key82) {
            rightIndex = 82;
        } else if (v.getId() == R.id.drag_right_key83) {
            rightIndex = 83;
        } else if (v.getId() == R.id.drag_right_key84) {
            rightIndex = 84;
        } else if (v.getId() == R.id.drag_right_key85) {
            rightIndex = 85;
        } else if (v.getId() == R.id.drag_right_key86) {
            rightIndex = 86;
        } else if (v.getId() == R.id.drag_right_key87) {
            rightIndex = 87;
        } else if (v.getId() == R.id.drag_right_key88) {
            rightIndex = 88;
        } else if (v.getId() == R.id.drag_right_key89) {
            rightIndex = 89;
        } else if (v.getId() == R.id.drag_right_key90) {
            rightIndex = 90;
        } else if (v.getId() == R.id.drag_right_key91) {
            rightIndex = 91;
        } else if (v.getId() == R.id.drag_right_key92) {
            rightIndex = 92;
        } else if (v.getId() == R.id.drag_right_key93) {
            rightIndex = 93;
        } else if (v.getId() == R.id.drag_right_key94) {
            rightIndex = 94;
        } else if (v.getId() == R.id.drag_right_key95) {
            rightIndex = 95;
        } else if (v.getId() == R.id.drag_right_key96) {
            rightIndex = 96;
        } else if (v.getId() == R.id.drag_right_key97) {
            rightIndex = 97;
        } else if (v.getId() == R.id.drag_right_key98) {
            rightIndex = 98;
        } else if (v.getId() == R.id.drag_right_key99) {
            rightIndex = 99;
        }
        // Every per-group handler in this class acts on the group at selectedGroupIndex.
        IconGroup group = iconGroupAt(this.selectedGroupIndex);
        // The key index must address an existing icon in the selected group. For example, key 5 on
        // a group with 3 icons falls through to the toast, which reports the current count of 3.
        if (group.getIcons() != null && group.getIcons().size() > rightIndex) {
            Icon bean = group.getIcons().get(rightIndex);
            this.presenter.moveIconToGroup(this.story, this.scene, bean, group, this.selectedGroupIndex, rightIndex);
        } else {
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(this, "请先设置" + group.getIcons().size() + "选项的翻牌图片", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(9135)
    public void setProgressBarEmbeddedIconStyle(View view) {
        IconGroup iconGroup = iconGroupAt(this.selectedGroupIndex);
        Icon icon = firstIconOf(iconGroup);
        // A stored 1 is switched to 0, and any other value is switched to 1.
        if (icon.getIsProgressBar() == 1) {
            this.presenter.setGroupIconSlot(this.story, this.scene, iconGroup, icon, 0);
        } else {
            this.presenter.setGroupIconSlot(this.story, this.scene, iconGroup, icon, 1);
        }
    }

    @OnClick(11642)
    public void setRightAngleEmbeddedIconStyle(View view) {
        IconGroup iconGroup = iconGroupAt(this.selectedGroupIndex);
        Icon icon = firstIconOf(iconGroup);
        // Toggles between square and rounded corners. radius_0 becomes radius_20, and every other
        // radius returns to radius_0.
        if (icon.getCornerRadius() == CornerRadius.radius_0) {
            this.presenter.setIconWeight(icon, CornerRadius.radius_20);
        } else {
            this.presenter.setIconWeight(icon, CornerRadius.radius_0);
        }
    }

    @OnClick(9160)
    public void setRightListenStatus(View view) {
        // The presenter receives the inverse of the scene's current right-listen flag.
        if (this.scene.getRightListenStatus()) {
            this.presenter.setSceneSolid(this.story, this.scene, false);
        } else {
            this.presenter.setSceneSolid(this.story, this.scene, true);
        }
    }

    @OnClick(9167)
    public void setScoresIndicationStatus(View view) {
        // Ignored while the brush tool is selected, so a tap while drawing does not open the
        // popup.
        if (isBrushToolSelected()) {
            return;
        }
        showScoreTypePopup(view, this.scene.getFlyScroeType());
    }

    @OnClick(9406)
    public void setScoreType() {
        if (isBrushToolSelected()) {
            return;
        }
        DialogDragScoreType dialogDragScoreType = new DialogDragScoreType(this);
        dialogDragScoreType.showWithCallback(new DialogDragScoreType.OnScoreTypeSelectedListener() {
            @Override
            public void onScoreTypeSelected(DragScoreType type) {
                FlyGophersChildSceneActivity.this.presenter.setDragScoreType(FlyGophersChildSceneActivity.this.story, FlyGophersChildSceneActivity.this.scene, type);
            }
        });
        // Runs after the dialog is shown, to highlight the scene's current score type by its text.
        dialogDragScoreType.selectScoreType(this.scene.getDragScoreType().getText());
    }

    @OnClick(9349)
    public void setShadeDrawArea(View view) {
        IconGroup iconGroup = iconGroupAt(this.selectedGroupIndex);
        // Only the first icon's value is read, and the new value is applied to the whole group. 0
        // becomes 1, and anything else becomes 0.
        if (iconGroup.getIcons().get(0).getShadeDrawArea() == 0) {
            this.presenter.setGroupShadeDrawArea(this.story, this.scene, iconGroup, 1);
        } else {
            this.presenter.setGroupShadeDrawArea(this.story, this.scene, iconGroup, 0);
        }
    }

    @OnClick(9362)
    public void setSubmitStatus(View view) {
        // 0 becomes 1, and any other status becomes 0.
        if (this.scene.getDragSubmitStatus() == 0) {
            this.presenter.setSceneBackgroundIndex(this.story, this.scene, 1);
        } else {
            this.presenter.setSceneBackgroundIndex(this.story, this.scene, 0);
        }
    }

    /**
     * Four different buttons share this handler. They all edit the selected group's first icon.
     */
    @OnClick({11098, 9968, 12085, 9537})
    public void setSubmitScoringMethod(View view) {
        final IconGroup iconGroup = iconGroupAt(this.selectedGroupIndex);
        final Icon icon = iconGroup.getIcons().get(0);
        // iconGroup and icon are captured when the picker opens. If selectedGroupIndex changes
        // while the picker is up, the choice still goes to the group that was current at open
        // time.
        OptionsPickerBuilder opBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                FlyGophersChildSceneActivity.this.presenter.setGroupSelection(FlyGophersChildSceneActivity.this.story, FlyGophersChildSceneActivity.this.scene, iconGroup, options1);
            }
        });
        opBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView picker = opBuilder.build();
        picker.setKeyBackCancelable(false);
        // Piano submit icons are offered machineScoreModes and all other icons scoreModesWithAll.
        // setSelectOptions below uses getScoringMethod() as a row index into whichever list is
        // shown, so that value must stay in range for both lists.
        if (icon.getIconType().equals(IconType.PianoSubmitIcon)) {
            picker.setPicker(this.machineScoreModes, null, null);
        } else {
            picker.setPicker(this.scoreModesWithAll, null, null);
        }
        picker.setTitleText("评分方式");
        picker.setSelectOptions(icon.getScoringMethod());
        picker.show();
    }

    @OnClick(9306)
    public void setStarsMultiple() {
        if (isBrushToolSelected()) {
            return;
        }
        // Not opened while the icon popup is showing, so two pickers never stack.
        if (isIconPopupShowing()) {
            return;
        }
        OptionsPickerBuilder opBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker returns a row index, and the level is that row's text parsed as an
                // integer. Every countOptions entry must therefore be a decimal number, or
                // parseInt throws.
                int number = Integer.parseInt(FlyGophersChildSceneActivity.this.countOptions.get(options1));
                FlyGophersChildSceneActivity.this.presenter.setSceneLevel(FlyGophersChildSceneActivity.this.story, FlyGophersChildSceneActivity.this.scene, number);
            }
        });
        opBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView picker = opBuilder.build();
        picker.setKeyBackCancelable(false);
        picker.setPicker(this.countOptions, null, null);
        picker.show();
    }

    @OnClick({10927, 9966, 9535, 11096, 9859, 8209, 11092, 12082})
    public void setQuestionsColour(final View v) {
        // The colour popup is created once and reused. Its listeners are replaced on every open,
        // so callbacks always refer to the view that opened it this time.
        if (this.colourPicker == null) {
            this.colourPicker = new StarsColourPopup(this);
        }
        // The trigger stays disabled while the popup is open, so it cannot be opened twice. Only
        // the dismiss listener below re-enables it.
        v.setEnabled(false);
        this.colourPicker.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(final int colour) {
                // Unlike the scoring picker, the target group is looked up when a colour is
                // chosen. This uses selectedGroupIndex at that moment, not when the popup opened.
                IconGroup iconGroup = FlyGophersChildSceneActivity.this.iconGroupAt(FlyGophersChildSceneActivity.this.selectedGroupIndex);
                FlyGophersChildSceneActivity.this.presenter.setGroupPriority(FlyGophersChildSceneActivity.this.story, FlyGophersChildSceneActivity.this.scene, iconGroup, colour);
            }
        });
        this.colourPicker.show();
        // This is set on every open, replacing the previous listener, so the view that opened the
        // popup this time is the one re-enabled.
        this.colourPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setEnabled(true);
            }
        });
    }

    @OnClick({8220, 9967, 9536, 11093, 11097, 9860, 8210, 12083})
    public void setQuestionsJurisdiction(View v) {
        IconGroup iconGroup = iconGroupAt(this.selectedGroupIndex);
        Icon icon = firstIconOf(iconGroup);
        // A value of 1 becomes 2, and any other value becomes 1.
        if (icon.getStarsJurisdiction() == 1) {
            this.presenter.setGroupAlign(this.story, this.scene, iconGroup, 2);
        } else {
            this.presenter.setGroupAlign(this.story, this.scene, iconGroup, 1);
        }
    }

    @OnClick(9137)
    public void setQuestionMakingType(View v) {
        PopupWindow popupWindow2 = this.iconPopup2;
        // Not opened while the second icon popup is showing, so two popups do not stack.
        if (popupWindow2 != null && popupWindow2.isShowing()) {
            return;
        }
        showQuestionTypePopup(v, this.scene.getQuestionMakingType());
    }

    @OnClick(R.id.btn_subscript_settings)
    public void setSubscriptSettings(final View view) {

        // The button stays selected while the popup is open and is cleared on dismiss.
        view.setSelected(true);
        final IconGroup group = iconGroupAt(selectedGroupIndex);
        final Icon icon = firstIconOf(group);
        // This uses the first icon of the selected group, and its subscript settings fill the
        // popup.
        final SubscriptSettingsPopup popup = new SubscriptSettingsPopup(FlyGophersChildSceneActivity.this,icon.getSubscriptSettingsDatas());
        popup.setOnConfirmListener(new SubscriptSettingsPopup.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> datas) {
                presenter.setIconLink(story,scene,group,icon, datas);
            }
        });
        popup.show();
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });

    }

    @OnClick(R.id.btn_set_thing_rotation_angle)
    public void setThingRotationAngle(final View view) {

        final OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picked row's index into rotationAngles is passed, not the text of the row.
                presenter.setSceneTimeout(story,scene, options1);
            }
        });
        // The picker attaches to the activity's content view rather than the whole decor view.
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        final OptionsPickerView<String> pvCustomOptions = optionsPickerBuilder.build();
        pvCustomOptions.setKeyBackCancelable(false);
        pvCustomOptions.setPicker(rotationAngles, null, null);
        pvCustomOptions.setTitleText("选择旋转度数");
        pvCustomOptions.show();
    }

    @OnClick({R.id.btn_set_input_timeout_for_background_click, R.id.btn_set_output_timeout_for_background})
    public void setTimeOutForBackground(final View view) {

        // Ignored while the brush tool is selected or an icon popup is showing.
        if (isBrushToolSelected()) return;
        if(isIconPopupShowing())return;

        if (view.getId() == R.id.btn_set_input_timeout_for_background_click) {
            // The last argument tells the two dialogs apart: 1 for input time, 2 for output time.
            showTimeOutDialog("信息输入时间", scene.getInputTimeType(), scene.getInputTime(), 1);
        } else {
            showTimeOutDialog("信息输出时间", scene.getOutputTimeType(), scene.getOutputTime(), 2);
        }


    }

    @OnClick({R.id.btn_edit_input_timeout_for_group,
            R.id.btn_edit_click_action_for_group,
            R.id.btn_edit_output_timeout_for_group,
            R.id.btn_edit_voice_feed_background_for_group,
            R.id.btn_edit_background_transparent_for_group,
            R.id.btn_edit_hit_effect_for_group,
            R.id.btn_edit_index_for_group,
            R.id.btn_edit_answer_for_group})
    public void setTimerForIconGroup(final View view) {

        if(isIconPopupShowing())return;

        final IconGroup group = iconGroupAt(selectedGroupIndex);
        // This toggles the group's timer flag. The clicked button is disabled only when the flag
        // is switched on, and nothing in this method enables it again.
        if(group.getTimer()){
            presenter.setGroupMarker(story,scene,iconGroupAt(selectedGroupIndex),false);
        }else{
            setViewEnabled(view,false);
            presenter.setGroupMarker(story,scene,iconGroupAt(selectedGroupIndex),true);
        }
    }

    @OnClick(R.id.btn_edit_replaced_turn_to_mp3)
    public void setTurnToMp3(final View view) {

        // Playback stops before the dialog opens, so audio does not overlap recording or preview.
        loadingHelper.stop();
        btnEditReplacedTurnToMp3.setSelected(true);
        final DialogTurnToMp3 dialog = new DialogTurnToMp3(FlyGophersChildSceneActivity.this);


        dialog.showTurnDialog(new DialogTurnToMp3.SaveCallback() {
            @Override
            public void onSaved(String path) {
                // The group index is read when the dialog saves, not when it opened. Changing the
                // selection in between redirects the voice.
                setItemVoice(selectedGroupIndex, path, FourCornersType.POSITION_DEFAULT);
                btnEditReplacedTurnToMp3.setSelected(false);

                // If the group has no icons, or the index has no group, the exception is swallowed
                // and the refresh is skipped.
                try {
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    Icon icon = group.getIcons().get(0);
                    refreshIconState(icon);
                } catch (Exception ignored) {
                }

            }

            @Override
            public void onCancelled() {

                btnEditReplacedTurnToMp3.setSelected(false);

                try {
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    Icon icon = group.getIcons().get(0);
                    refreshIconState(icon);
                } catch (Exception ignored) {
                }
            }

        });
    }

    @OnClick(R.id.btn_video_bulb_reset)
    public void setVideoBulbReset() {
        if(scene.getVideoBulbReset()){
            presenter.setSceneLocked(story,scene,false);
        }else{
            presenter.setSceneLocked(story,scene,true);
        }
    }

    @OnClick(R.id.btn_set_video_play_type)
    public void setVideoPlayType() {

        if (isBrushToolSelected()) return;
        if(isIconPopupShowing())return;


        final OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                final IconGroup group = iconGroupAt(selectedGroupIndex);
                final Icon icon = firstIconOf(group);
                // options1 indexes playTypeNames, and the chosen name is mapped back to a
                // PlayVideoType.
                final String name = playTypeNames.get(options1);
                presenter.setIconVideo(story,scene,icon,PlayVideoType.getType(name));
            }
        });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        final OptionsPickerView<String> pvCustomOptions = optionsPickerBuilder.build();
        pvCustomOptions.setKeyBackCancelable(false);
        pvCustomOptions.setPicker(playTypeNames, null, null);
        pvCustomOptions.show();
    }

    @OnClick(R.id.btn_voice_feedback)
    public void setVoiceFeedback() {
        // Only type 1 switches to 0. Any other value, 0 or not, switches to 1.
        if(scene.getVoiceFeedbackType() == 1){
            presenter.setSceneRotation(story,scene,0);
        }else{
            presenter.setSceneRotation(story,scene,1);
        }
    }

    public void showCropScalePopup(View v, String value1, String value2) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_crop_scale_layout, null);

        final EditText editIconId = view.findViewById(R.id.edit_icon_id);
        final EditText editIcon2Id = view.findViewById(R.id.edit_icon2_id);

        editIconId.setText(value1);
        editIcon2Id.setText(value2);

        view.findViewById(R.id.cancel_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        countDownPopup.dismiss();
                    }
                }
        );

        view.findViewById(R.id.no_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IconGroup group=iconGroupAt(selectedGroupIndex);
                        presenter.setGroupSubtitle(story,scene,group,"","");
                        countDownPopup.dismiss();
                    }
                }
        );

        view.findViewById(R.id.ok_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both ratio fields must be filled. The "no" button instead sends two
                        // empty strings.
                        if (TextUtils.isEmpty(editIconId.getText().toString())
                                || TextUtils.isEmpty(editIcon2Id.getText().toString())) {
                            // Duration 1 equals Toast.LENGTH_LONG.
                            Toast.makeText(FlyGophersChildSceneActivity.this, "去设置比例",1).show();
                        } else {
                            IconGroup group=iconGroupAt(selectedGroupIndex);
                            presenter.setGroupSubtitle(story,scene,group,editIconId.getText().toString(),editIcon2Id.getText().toString());
                            countDownPopup.dismiss();
                        }
                    }
                }
        );

        countDownPopup = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        countDownPopup.setClippingEnabled(false);
        countDownPopup.setFocusable(true);
        countDownPopup.setOutsideTouchable(true);
        // On older platform versions, a PopupWindow needs a background drawable to be dismissed by
        // outside touches or the back key.
        countDownPopup.setBackgroundDrawable(new BitmapDrawable());


        if (!countDownPopup.isShowing()) {

            countDownPopup.showAtLocation(v,
                    Gravity.CENTER, 0, 0);
        }

    }

    @OnClick(R.id.btn_split_icon_group)
    public void splitIconGroup() {


        if (isBrushToolSelected()) return;
        if(isIconPopupShowing())return;

        // A split needs exactly one selected group that holds more than one icon, and whose first
        // icon is not a DragThingIcon. Selecting several groups only shows a message.
        final List<IconGroup> mGroups = groupAdapter.getSelectedGroups();
        final int size = mGroups.size();
        if (size == 0) {
            ToastUtils.show(this,"请选择需要拆分的项");
            return;
        } else if (size > 1) {
            ToastUtils.show(this,"只能选择一个项进行拆分");
        } else {
            final IconGroup group = mGroups.get(0);
            final List<Icon> icons = group.getIcons();
            if (icons.size() == 1) {
                ToastUtils.show(this,"该项已经不能再拆分了");
            } else if (icons.get(0).getIconType().equals(IconType.DragThingIcon)) {
                ToastUtils.show(this,"物件不可以拆分");
            } else {
                confirmSplitGroup(scene,group);
            }
        }


    }

    @OnClick(R.id.btn_take_photo_for_chang_background)
    public void takePhotoForChangBackground() {

        if (isBrushToolSelected()) return;

        try {

            pickRequestType = 5;
            // The request type is stored before the camera opens. 5 marks this background photo
            // request.
            PicturePickUtils.openCameraWithCrop(FlyGophersChildSceneActivity.this, 2080, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void traceSceneTb(FlyGophersChildScene scene) {
        this.scene = scene;
        btnDragMask.setSelected(scene.getMaskClickStatus());
    }

    @Override
    public void trimSceneTc(FlyGophersChildScene scene) {

        this.scene = scene;
        showBackground(this.scene.getBackground());
        groupAdapter.setChildScene(this.scene);
        List<IconGroup> iconGroups=numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);

        // Other listeners learn of the new background through an UPDATE_BACKGROUND event, posted
        // after the adapter is refreshed.
        EventBus.getDefault().post(new BaseEvent(EventCodes.UPDATE_BACKGROUND,this.scene.getBackground()));
    }

    @Override
    public void testVoiceTe(FlyGophersChildScene scene, Voice currentVoice) {

        this.scene = scene;
    }

    @OnClick(R.id.thing_zoom_ok)
    public void thingZoomOk(View view) {
        dragImageView2.sethScale(Float.valueOf(thingEditZoomIcon.getText().toString()));

        // Float.valueOf throws NumberFormatException on empty or non-numeric text, and nothing
        // here catches it. The cast truncates each scaled size: a 200×100 bitmap at scale 1.5 with
        // left 10 and top 20 gives the rect (10, 20, 310, 170).
        float scale = Float.valueOf(thingEditZoomIcon.getText().toString());
        Rect rect1 = new Rect();
        rect1.set(dragImageView2.getLeft(),
                dragImageView2.getTop(),
                (int) (dragImageView2.getmBitmap().getWidth() * scale) + dragImageView2.getLeft(),
                (int) (dragImageView2.getmBitmap().getHeight() * scale) + dragImageView2.getTop());
        dragImageView2.setPit(rect1);
        // The cache is replaced with the result, keyed by the view's tag string. The empty string
        // goes in the third argument.
        dragIconDataCache = updateDragIconPit((String) dragImageView2.getTag(), rect1, "", scale);
        dragImageView2.invalidate();
    }

    /**
     * A null list shows a toast and returns. An empty list is passed on to the popup.
     */
    public void showStyleSelectPopup(final View v, final List<IconGroup> data) {

        if (data == null) {
            Toast.makeText(this,"请先选择需要设置的icon", Toast.LENGTH_LONG).show();
            return;
        }


        View view = LayoutInflater.from(this).inflate(R.layout.pop_hamster_selected_style_layout, null);
        RadioGroup radioGroup = view.findViewById(R.id.radio_group_id);
        RadioButton ra1 = view.findViewById(R.id.ra1_id);
        ra1.setChecked(true);
        // The first radio button starts checked, so the index is reset to match it. A checked id
        // other than the three known ones leaves the index unchanged.
        selectedStyleIndex = 0;

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.ra1_id) {
                    selectedStyleIndex = 0;
                } else if (checkedId == R.id.ra2_id) {
                    selectedStyleIndex = 1;
                } else if (checkedId == R.id.ra3_id) {
                    selectedStyleIndex = 2;
                }
            }
        });

        view.findViewById(R.id.cancel_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel undoes the selection state set up for this popup: selection mode
                        // off, selection cleared, order reset.
                        popupWindow.dismiss();
                        v.setSelected(false);
                        groupAdapter.setClickSelectMode(false);
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                    }
                }
        );

        view.findViewById(R.id.ok_id).setOnClickListener(
               new StyleOptionClickListener(this,data,v)
        );


        view.findViewById(R.id.clean_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The clean action passes -1 and 4 in place of a chosen style index.
                        presenter.setGroupLayout(story,scene,data,-1,4);
                        v.setSelected(false);
                        groupAdapter.setClickSelectMode(false);
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                        popupWindow.dismiss();
                    }
                }
        );


        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());


        if (!popupWindow.isShowing()) {

            popupWindow.showAtLocation(v,
                    Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void updateSceneU1(FlyGophersChildScene scene) {

        this.scene = scene;
    }

    @Override
    public void uploadIconU6(FlyGophersChildScene scene, Icon icon) {

        loadSceneG1(scene);
    }

    @Override
    public void unloadSceneU9(FlyGophersChildScene scene) {
        this.scene = scene;
        IconGroup group = iconGroupAt(selectedGroupIndex);
        updatePhotoTypeButton(group);
    }

    @Override
    public void underlineIconUa(FlyGophersChildScene scene, Icon icon) {

        this.scene = scene;
        // selectedGroupIndex is set to the group count, while the adapter highlights position 0.
        // The following onGroupClick receives that same index.
        selectedGroupIndex = this.scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups=numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    public void toggleBlurMode(boolean show,int viewId) {

        // Audio stops in both branches, before either entering or leaving blur mode.
        loadingHelper.stop();
        if (show) {
            if(viewId == btnDimImageForShotImage.getId()){
                LogUtils.log("点击编辑模糊");
                hideCropAndGrid();

                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                Icon icon = iconGroup.getIcons().get(0);
                String path = icon.getSrcPath().toString();
                // decodeFile returns null when the file is missing or cannot be decoded, and that
                // null is passed on unchanged.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                showBlurBitmap(bitmap);
            }else{
                LogUtils.log("点击编辑模糊");
                hideCropAndGrid();
                String path = scene.getBackground().getSrcPath();
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                showBlurBitmap(bitmap);
            }

        } else {
            // The blur view is null-checked before leaving blur mode, then the selected group's
            // view is refreshed.
            if (blurImageView != null) blurImageView.b();
            refreshGroupView(selectedGroupIndex);
        }

    }

    public void showWaitForPopup(final Context context, final View v, final IconGroup group, int time1, int time2) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_wait_for_layout, null);

        final EditText editShowTime = view.findViewById(R.id.edit1_id);
        final EditText editHideTime = view.findViewById(R.id.edit2_id);

        // Defaults of 100 and 400 apply only when both values are zero or below. If just one is
        // positive, both are shown as given, including a zero or negative one.
        if (time1 <= 0 && time2 <= 0) {
            editShowTime.setText("100");
            editHideTime.setText("400");
        } else {

            editShowTime.setText("" + time1);
            editHideTime.setText("" + time2);
        }


        view.findViewById(R.id.ok_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (TextUtils.isEmpty(editShowTime.getText().toString())) {
                            Toast.makeText(FlyGophersChildSceneActivity.this, "出现动画不可以为空", Toast.LENGTH_LONG).show();
                        } else if (TextUtils.isEmpty(editHideTime.getText().toString())) {
                            Toast.makeText(FlyGophersChildSceneActivity.this, "消失动画不可以为空", Toast.LENGTH_LONG).show();
                        } else {

                            // Both fields are checked for emptiness first. Integer.valueOf can
                            // still throw on text that is not a whole number, such as "1.5" or one
                            // out of int range.
                            presenter.setGroupBounds(story,scene,group,Integer.valueOf(editShowTime.getText().toString()),Integer.valueOf(editHideTime.getText().toString()));
                            numberPickerWindow.dismiss();
                            btnEmbeddedDurationOfOccurrence.setSelected(false);
                        }
                    }
                }
        );

        view.findViewById(R.id.de_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        numberPickerWindow.dismiss();
                        btnEmbeddedDurationOfOccurrence.setSelected(false);
                    }
                }
        );

        numberPickerWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        numberPickerWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        numberPickerWindow.setClippingEnabled(false);
        numberPickerWindow.setFocusable(true);
        numberPickerWindow.setOutsideTouchable(true);
        numberPickerWindow.setBackgroundDrawable(new BitmapDrawable());
        // Panning keeps the focused edit field visible above the soft keyboard.
        // INPUT_METHOD_NEEDED lets the popup take keyboard input.
        numberPickerWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        numberPickerWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        numberPickerWindow.showAtLocation(v,
                Gravity.CENTER, 0, 0);
    }

    private int currentType;

    @Override
    public void validateViewV7(FlyGophersChildScene newScene) {
        this.scene=newScene;
        IconGroup group = iconGroupAt(selectedGroupIndex);
        // Only the first icon of the selected group decides which colour swatch is refreshed, so
        // the group must hold at least one icon. An icon type outside this chain leaves every
        // swatch as it was.
        if(group.getIcons().get(0).getIconType().equals(IconType.DragASRIcon)){
            updateColourBackground(asrMakeQuestionsColour,group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon)){
            updateColourBackground(dragSubmitQuestionsColour, group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)){
            updateColourBackground(clickSubmitQuestionsColour, group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon)){
            updateColourBackground(pianoSubmitQuestionsColour, group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.PhotoIcon)){
            updateColourBackground(photoQuestionsColour, group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.DragTypingIcon)){
            updateColourBackground(typingQuestionsColour, group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.DragManualScoringIcon)){
            updateColourBackground(manualScoringQuestionsColour, group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.ArouseDrawAreaIcon)){
            updateColourBackground(arouseDrawAreaQuestionsColour, group.getIcons().get(0).getStarsColour());
        }
    }

    @Override
    public void wrapGroupW2(FlyGophersChildScene newScene, IconGroup group) {
        this.scene = newScene;
        // A shade value of 0 means off. Any other value, including negative ones, shows the shade
        // button as selected.
        if (group.getIcons().get(0).getShadeDrawArea() == 0) {
            btnShadeForDrawArea.setSelected(false);
        } else {
            btnShadeForDrawArea.setSelected(true);
        }
    }

    @Override
    public void wipeSceneW4(FlyGophersChildScene newScene) {
        // The toast is shown before the new scene is stored and the list is rebuilt.
        ToastUtils.show(this, "添加视频成功！");

        this.scene = newScene;
        groupAdapter.setChildScene(newScene);
        // The adapter gets the new scene before its data, so rows bind against the current scene.
        List<IconGroup> list = numberAnswerGroups(newScene.getIconGroups());
        groupAdapter.setData(list);
        refreshGroupAdapter();
    }

    /**
     *
     * @param parent  用于定位的view
     */
    public void showQuestionTypePopup(View parent, int type) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_question_making_type, null);
        RadioGroup radioGroup = contentView.findViewById(R.id.radio_group_id);
        RadioButton ra1 = contentView.findViewById(R.id.ra1_id);
        RadioButton ra2 = contentView.findViewById(R.id.ra2_id);
        RadioButton ra3 = contentView.findViewById(R.id.ra3_id);

        // One-element array so the anonymous listener can change the chosen type. If the incoming
        // type is not 0, 1 or 2, no button starts checked, and that value is sent unchanged unless
        // the user picks one.
        final int[] typePo = {type};
        if(type == 0){
            ra1.setChecked(true);
        }else if(type == 1){
            ra2.setChecked(true);
        }else if(type == 2){
            ra3.setChecked(true);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               if(checkedId== R.id.ra1_id){
                   typePo[0] = 0;
               }else if(checkedId == R.id.ra2_id){
                   typePo[0] = 1;
               }else if(checkedId == R.id.ra3_id){
                   typePo[0] = 2;
               }
            }
        });

        contentView.findViewById(R.id.tv_score_type_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup. The presenter is not called, so the scene stage
                // stays as it was.
                iconPopup2.dismiss();
            }
        });

        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iconPopup2.dismiss();
                // The popup is closed before the stage is applied. The presenter receives the last
                // checked option.
                presenter.setSceneStage(story, scene, typePo[0]);
            }
        });
        // A new popup replaces the field on every call. Both button listeners read the field, so
        // they always close the most recent popup.
        iconPopup2 = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        iconPopup2.setClippingEnabled(false);
        iconPopup2.setFocusable(true);
        //设置点击popWindow外让其消失
        iconPopup2.setOutsideTouchable(true);
        // On older platform versions, outside touches close a PopupWindow only when a background
        // drawable is set, so this line is needed for the outside-touch setting above.
        iconPopup2.setBackgroundDrawable(new BitmapDrawable());
        if (!iconPopup2.isShowing()) {
            iconPopup2.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void yieldIconY0(FlyGophersChildScene newScene, Icon icon) {
        this.scene=newScene;
    }

    @Override
    public void zeroSceneZ8(FlyGophersChildScene newScene) {
        // Edit, highlight and point-select modes are cleared before new data arrives, so every row
        // rebinds in plain mode.
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);

        this.scene=newScene;
        List<IconGroup> list = numberAnswerGroups(newScene.getIconGroups());
        groupAdapter.setData(list);
        refreshGroupAdapter();
    }

    @Override
    public void yankGroupY7(FlyGophersChildScene scene, IconGroup group) {

        refreshIconSelection(group);
    }

    @Override
    public void onIconSceneUpdated(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    protected void initData(Bundle state) {
        // Subscribes only when not already registered, because registering the same subscriber
        // twice throws in EventBus.
        if ((!EventBus.getDefault().isRegistered(this))&&(!EventBus.getDefault().isRegistered(this))){
            EventBus.getDefault().register(this);
        }

        // The mouse style is applied only on API 24 (N) and above.
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N){
            Constants.setMouseStyle(FlyGophersChildSceneActivity.this);
        }

        // The presenter must exist before any view callback or click handler runs, since they all
        // use it.
        presenter=new ChildScenePresenterImpl(this,this);
        generatedId = IdUtils.newId();
        loadingHelper=new AudioPlayer(this);

        listenFunctionContainerHeight();

        rlBackground.setBackgroundColor(getResources().getColor(R.color.fly_gophers_bg));

        // The cast assumes the RecyclerView keeps a SimpleItemAnimator, as the default animator
        // is. Turning off change animations stops rebound items from cross-fading when a group is
        // refreshed.
        SimpleItemAnimator animator = (SimpleItemAnimator) mRecycleView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
    }

    /**
     * A group with one icon plays its sentence only when visible. A group with several icons
     * always plays it, and a group with none does nothing.
     */
    public void handleGroupClick(IconGroup group) {
        if (hasSingleIcon(group)) {
            playGroupSentenceIfVisible(group);
        } else if (hasMultipleIcons(group)) {
            playGroupSentence(group);
        }
    }

    @OnClick({R2.id.data_inlay_style, R2.id.btn_edit_inlay_style})
    public void setInlayStyle() {
        IconGroup group = iconGroupAt(selectedGroupIndex);
        // The icon is read once, before the dialog opens. Later callbacks apply the style to this
        // icon even if the selection changes meanwhile.
        Icon icon = firstIconOf(group);

        DialogInlayStyle dialog = new DialogInlayStyle(this);
        dialog.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum result) {
              // A frame is applied only after a colour is confirmed in the picker, so dismissing
              // the picker changes nothing. Any other choice clears the inlay, with all colour
              // values set to 0.
              if (result == InlayStyleEnum.FRAME) {
                      DialogInlayStyleColorPicker dialogPicker = new DialogInlayStyleColorPicker(FlyGophersChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
                     dialogPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                            @Override
                            public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                                presenter.applyIconInlay(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                            }
                        });
                    }else{
                    presenter.applyIconInlay(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }

        });
        // Called after the callback is attached, to preselect the icon's current inlay style.
        dialog.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    private boolean isIndexZero(int category) {
        return category == 0;
    }

    /**
     * Returns a size ratio for an icon count. Counts 1 to 9 use fixed values; larger counts use 10
     * divided by the count, so 10 gives 1.0 and 20 gives 0.5. Zero or negative counts give 2.0.
     */
    private float getRatioForCount(int count) {
        if (count > 0) {
            if (count == 1) {
                return 11f;
            } else if (count == 9) {
                return 12f;
            } else if (count == 2) {
                return 8f;
            } else if (count == 3) {
                return 4f;
            } else if (count == 4) {
                return 2.66f;
            } else if (count == 5) {
                return 2.0f;
            } else if (count == 6) {
                return 1.6f;
            } else if (count == 7) {
                return 1.33f;
            } else if (count == 8) {
                return 1.14f;
            }
            return 10f/count;
        }
        return 2.0f;
    }

    @Override
    public void setCornerType(FlyGophersChildScene childScene, FourCornersType scleraType) {

    }

    @Override
    public void setSceneSize(FlyGophersChildScene newScene, int arg2, int arg3) {
        // The scene is stored whatever arg2 and arg3 are. Values with no matching branch leave
        // both buttons unchanged.
        this.scene=newScene;
        // When arg2 is 1 or 2, arg3 picks the background of the answer button. Any other arg2
        // means arg3 picks the stage button background instead.
        if(arg2==1){
        //回答赋值
            if(arg3==0){
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
        }else if(arg3==1){
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.ic_score_type_evaluate);
        }else if(arg3==2){
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im3210);
        }else if(arg3==3){
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
        }
    }else if(arg2==2){
        if(arg3==0){
            btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation1_item_im);
        }else if(arg3==1){
            btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation2_item_im);
        }else if(arg3==2){
            btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation3_item_im);
        }else if(arg3==3){
            btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
        }else if(arg3==4){
            btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
        }
    }else{
        //阶段赋值
            if(arg3==0){
                btnTypeAsr.setBackgroundResource(R.drawable.btn_inlay_style_no);
        }else if(arg3==1){
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_asr);
        }else if(arg3==2){
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_evaluate);
        }else if(arg3==3){
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_no);
        }
    }
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener listener) {
    }

    @OnClick(R2.id.ri_btn_sort)
    public void changOrderStatusY(){
    }

    @OnClick(8597)
    public void setDragSortView(View v){
    }

    @OnClick(R2.id.btn_inlay_style_pop_frequency)
    public void setEmbeddedPopFrequency(View v){
    }

    @OnClick(R2.id.ri_btn_multi_click_once_to_reset2)
    public void setPopBackgroundView(View v){
    }

    @OnClick(R2.id.ri_btn_multi_piano_once_to_reset1)
    public void setMultigroupPianoReset(View v){

    }

    @OnClick(R2.id.ri_btn_multi_click_once_to_reset)
    public void setMultigroupClickReset(View v){
    }

    @OnClick(R2.id.btn_clean_data)
    public void resetPopupView(){
    }

    @OnClick(R2.id.btn_drag_closing_time)
    public void setDragClosingTimeView(View v){
    }

    @Override
    public void clearSceneA(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void hideSceneC5(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void updateIconC8(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void onIconB(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindSceneA2(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void bindSceneB2(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void layerIconJe(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void previewIconM8(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void showSceneB9(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void setSceneTitleZ7(FlyGophersChildScene scene, String text) {
        refreshScene(scene);
    }

    @Override
    public void removeIcon(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void refreshSceneR1(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void startEditS(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void showGridS5(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void setIconTextU0(FlyGophersChildScene scene, Icon icon, String text) {
        refreshScene(scene);
    }

    @Override
    public void undoEditU2(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void validateSceneV2(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void updateIconGroup(FlyGophersChildScene scene, IconGroup iconGroup) {
        refreshScene(scene);
    }

    @Override
    public void notifySceneChanged(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void addIcon(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void applyScene(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void onIconChanged(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconSelected(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconRemoved(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconGroupChanged(IconGroup iconGroup) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void expandIconX1(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void yawIconYa(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void backSceneBa(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void resizeIconB1(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void closeViewC2(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void tintIconC3(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void beginSceneD0(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void endSceneD1(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void toggleGridD7(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void toggleSnapD8(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void editIconE1(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void flushSceneF0(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void formatSceneF8(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void fadeIconFb(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void fillIconFc(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void renameGroupP4(FlyGophersChildScene scene, IconGroup iconGroup, String text) {
        refreshScene(scene);
    }

    @Override
    public void pressIconP8(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void queueSceneQ3(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void quietIconQ5(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void rotateGroupR1(FlyGophersChildScene scene, IconGroup iconGroup) {
        refreshScene(scene);
    }

    @Override
    public void renderSceneR4(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void rebuildSceneRe(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void resumeSceneOb(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void onIconInlayChanged(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSceneMode(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void onGroupViewChanged(IconGroup iconGroup) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconWeightChanged(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconLayerChanged(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconEnabledChanged(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconClickRuleChanged(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetGeometry(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void lockScene(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void showCornerIcon(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void onAnchorIconAdded(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void onSceneOptionsSet(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void onGroupsViewSet(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void onGroupIconRangeSet(FlyGophersChildScene scene, IconGroup iconGroup) {
        refreshScene(scene);
    }

    @Override
    public void onGroupIconPositionSet(FlyGophersChildScene scene, IconGroup iconGroup) {
        refreshScene(scene);
    }

    @Override
    public void onNextQuestionTypeSet(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void onGroupIconLabelSet(FlyGophersChildScene scene, IconGroup iconGroup) {
        refreshScene(scene);
    }

    @Override
    public void onBoundIconAdded(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void onGroupIconSet(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void onGroupIconSoundSet(FlyGophersChildScene scene, IconGroup iconGroup) {
        refreshScene(scene);
    }

    @Override
    public void onElementImageReplaced(FlyGophersChildScene scene, IconGroup iconGroup) {
        refreshScene(scene);
    }

    @Override
    public void onElementImageSet(FlyGophersChildScene scene, IconGroup iconGroup) {
        refreshScene(scene);
    }

    @Override
    public void onSceneStyleSet(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void onTipIconAdded(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void onLevelIconAdded(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void onGroupSaved(FlyGophersChildScene scene, IconGroup iconGroup) {
        refreshScene(scene);
    }

    @Override
    public void onFrameIconAdded(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    public void onDragScoreTypeSet(FlyGophersChildScene scene) {
        refreshScene(scene);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    private Rect computeDragPitRect(MyDragImageView view) { return getPointRect(view); }

    private List<DragIconImageData> buildDragIconData() { return getDragIconImageDatas(); }

    private List<IconGroup> filterIconGroups(List<IconGroup> groups) { return numberAnswerGroups(groups); }

    public void onIconGroupClick(IconGroup iconGroup, int position) { onGroupClick(iconGroup, position); }

    private String getIconGroupText(IconGroup group) { return getGroupVoicePath(group); }

    private void enterCropMode() { showCropView(); }

    private void prepareScene() { initGroupAdapter(); }

    private void updateFeedbackViews() { updatePointFeedbackButton(); }

    private void resetTypingState() { updateKeyboardControlBackground(); }

    private void beforeExit() { postBaseEvent(); }

    private void resetGroupEditing() { groupAdapter.clearSelection(); }

    private void showIconGroup(IconGroup group) { refreshGroupPanel(group); }

    private void showGroupIcons(IconGroup group) { refreshGroupPanel(group); }

    private void selectGroup(int index) { showItem(index); }

    private void updateGroupViews(int index) { showItem(index); }

    private void refreshGroupView(int index) { showItem(index); }

    private void updateSelectedGroup(int index) { groupAdapter.setSelectedPosition(index); }

    private void updateGroupSelection(int index) { updateSelectedGroup(index); }

    /**
     * Redraws the rows of the previously and the newly selected group.
     */
    private void refreshGroupSelection(int beforeIndex, int index) {
        groupAdapter.notifyItemChanged(beforeIndex);
        groupAdapter.notifyItemChanged(index);
    }

    private void selectNewIcon(Icon icon) { onIcon(icon); }

    private void showIconDetail(Icon icon) { onIcon(icon); }

    private void applyIconSelection(Icon icon) { onIcon(icon); }

    private void refreshIconState(Icon icon) { onIcon(icon); }

    /**
     * Marks the first tool as selected and clears the others.
     */
    private void selectOnly(ImageView selected, ImageView... others) {
        selected.setSelected(true);
        for (ImageView other : others) {
            other.setSelected(false);
        }
    }
}
