package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.maker.widget.AnswerPopup;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Background;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import app.common.base.util.DialogHelper;
import cn.jzvd.Jzvd;
import com.google.gson.Gson;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.utils.RawResourceUtils;
import android.util.Log;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import org.greenrobot.eventbus.EventBus;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import androidx.annotation.Nullable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.Resource;

import com.telritra.android.maker.widget.MyBalanceImageView;
import android.content.Intent;
import android.os.Bundle;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import butterknife.OnClick;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.widget.CompleteConditionPopup3;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import butterknife.OnCheckedChanged;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import android.os.Build;
import com.telritra.android.enums.ItemType;
import android.os.Handler;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.widget.SeekBar;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.telritra.android.util.IdUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.presenter.scene.SceneEditPresenter2;
import com.telritra.android.maker.widget.SnailBar;
import com.telritra.android.maker.widget.make.DialogInlayStyle;

/**
 * Screen for editing one balance child scene of a story. Edits go to the presenter field, cast to
 * BalanceSceneView, always together with story and balanceChildScene. Both must be set before any
 * picker or popup callback fires.
 */
public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, BalanceScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {
    private PopupWindow thirdPopupWindow;
    private PopupWindow fourthPopupWindow;
    private int selectedPosition;

    /**
     * True while a picked video is staged in the video selector.
     */
    private boolean hasChanged = false;
    private View selectedView;
    private StarsColourPopup starsColourPopup;
    private float scale;
    /**
     * Holds a 1-based group number as text. showAnswerPopup parses it and reads
     * story.getIconGroups() at that value minus one, so "3" selects the third group.
     */
    private String iconGroupIndex;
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
    private String currentKey;
    @BindView(8268)
    MosaicView blurImageView;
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
    @BindView(8426)
    View btnBalanceFullScreen;
    @BindView(8427)
    View btnBalanceHorizontaBackground;
    @BindView(8432)
    View btnBrushToolForBackground;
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
    @BindView(8739)
    View btnEditReplacedImageForImageResponseError;
    @BindView(8742)
    View btnEditReplacedImageForInlayImage;
    @BindView(8753)
    View btnEditReplacedImageForTipsIcon;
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
    @BindView(9014)
    View btnFrameOrNoForInlayImage;
    @BindView(9019)
    View btnFrameOrNoForTipsIcon;
    @BindView(9032)
    View btnGridViewForBackground;
    @BindView(9040)
    View btnIconMaskForShotImage;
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
    @BindView(9129)
    View btnPlayPianoTypeForBackgroundClick;
    @BindView(8737)
    View btnReplacedImageForImageResponse;
    @BindView(9157)
    ImageView btnRight;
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
    @BindView(9492)
    CropImageView cropImageView;
    @BindView(9973)
    DragView dragView;
    @BindView(9978)
    DrawViewPage drawViewPage;
    @BindView(11315)
    RelativeLayout editImageResponseForBackground;
    @BindView(10033)
    RelativeLayout editLayout;
    @BindView(11324)
    RelativeLayout editVoiceForBackground;
    @BindView(10279)
    View functionContainForTipsIcon;
    @BindView(10219)
    RelativeLayout functionContainer;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    @BindView(10243)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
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
    DialogSceneClickTips sceneClickTipsDialog;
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
    CreateElementVoiceDialogWithImport voiceDialog;
    BalanceChildScene balanceChildScene;
    private CreateElementVoiceDialogWithImport voiceDialog2;
    @BindView(10384)
    View iconGroupFunContainer;
    @BindView(10391)
    LinearLayout iconsShower;
    @BindView(10548)
    ImageView imageView;
    @BindView(11334)
    RelativeLayout importObjectForBackgroundDrag;
    Story story;
    @BindView(10679)
    JzvdStd jzPlayer;
    AudioPlayer loadingDialog;
    private DialogNextQuestionType nextQuestionTypeDialog;
    ItemTouchHelper itemTouchHelper;
    private DialogSelectTimeOut selectTimeOutDialog;
    @BindView(10997)
    RecyclerView mRecycleView;
    @BindView(11577)
    ShadowLayout mShadowLayout;
    private int currentPosition;
    ChildStoryGroupAdapter groupAdapter;
    private int storyIndex;
    @BindView(10888)
    ViewGroup parenContainer;
    @BindView(11078)
    RelativeLayout pasteIcon;
    private int sceneIndex;
    private SceneClickTips sceneClickTips;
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
    @BindView(10445)
    RelativeLayout rlImageResponseError;
    @BindView(11343)
    RelativeLayout rlMustAnchorPositionBackgroundClick;
    @BindView(11346)
    RelativeLayout rlMustClickOrderForBackground;
    @BindView(11122)
    RelativeLayout rlPlayPianoTypeForBackground;
    @BindView(11678)
    RelativeLayout rlTakePhotoForChangeBackground;
    private int elementType;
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
    private int iconType;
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
    private boolean needsRefresh;
    @BindView(12194)
    View videoModeSelector;
    /**
     * Used as the Glide cache signature in loadIconImage. Giving it a new value makes the same
     * image path load again instead of coming from cache.
     */
    private String signatureKey;
    private PicturePickUtils picturePickUtils;
    private PopupWindow popupWindow;
    private PopupWindow secondPopupWindow;
    private int groupIndex = 0;
    private File currentFile = null;
    int count = 0;
    /**
     * Every entry must parse with Integer.parseInt, because the click-times picker converts the
     * chosen string straight to an int.
     */
    private ArrayList<String> clickTimesOptions = new ArrayList<>();
    private ArrayList<String> maxTryTimesOptions = new ArrayList<>();
    private ArrayList<String> inputTimeoutOptions = new ArrayList<>();
    private ArrayList<String> outputTimeoutOptions = new ArrayList<>();
    private ArrayList<String> starsMultipleOptions = new ArrayList<>();
    private ArrayList<String> scoreTypeOptions = new ArrayList<>();
    private ArrayList<String> cornerRadiusOptions = new ArrayList<>();
    private ArrayList<String> frameTypeOptions = new ArrayList<>();
    private ArrayList<String> playTypeOptions = new ArrayList<>();
    private ArrayList<String> clickTimesLimitOptions = new ArrayList<>();
    private ArrayList<String> nextQuestionTypeOptions = new ArrayList<>();
    private ArrayList<String> orderStatusOptions = new ArrayList<>();
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> selectedRectIcons = new ArrayList<>();
    private boolean isFullScreen = false;
    private File tempFile = null;
    /**
     * Stays 0 until listenFunctionContainerHeight sees the container laid out with a positive
     * height.
     */
    private int functionContainerHeight = 0;
    private AnswerPopup answerPopup = null;
    private List<IconGroup> iconGroups = new ArrayList<>();
    private boolean drawMode = false;
    private boolean cropMode = false;
    private int maxIconCount = 9;
    boolean tipsShown = false;
    boolean videoPlaying = false;
    private IconGroupPopup iconGroupPopup = null;
    List<String> clickTipsNames = new ArrayList<>();
    List<Integer> clickTipsIndexes = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> clickTipsBeans = new ArrayList<>();

    /**
     * The group must hold at least one icon, or the get throws IndexOutOfBoundsException. The
     * first element must also be an Icon, or the cast fails.
     */
    private Icon getFirstIcon(IconGroup group) {
        return group.getIcons().get(0);
    }

    /**
     * Shows a single-column picker over clickViewTipNames (1 to 5) and saves the chosen value as
     * the scene's max try times.
     */
    private void showClickTimesPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                BalanceChildSceneActivity.this.presenter
                        .setClickTimes(BalanceChildSceneActivity.this.story, BalanceChildSceneActivity.this.balanceChildScene,
                        Integer.parseInt(BalanceChildSceneActivity.this.clickViewTipNames.get(options1)));
            }
        });
        // Attaching to the content view keeps the picker inside this activity's window.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView<String> pickerView = builder.build();
        pickerView.setKeyBackCancelable(false);
        pickerView.setPicker(clickViewTipNames, null, null);
        pickerView.show();
    }

    /**
     * Abstract icons are resolved from their element type and key. Every other icon loads from its
     * own source path.
     */
    private void loadIconImage(ImageView view, Icon icon) {
        String path = icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();
        // The ObjectKey signature ties the cache entry to mediaFileName as well as to the path. An
        // image rewritten at the same path shows up once the key changes.
        Glide.with(this).load(path).signature(new ObjectKey(mediaFileName)).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    /**
     * Records the function container's height once layout gives it a real size, then calls
     * onFunctionContainerMeasured.
     */
    private void listenFunctionContainerHeight() {
        functionContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes before the container is measured report a height of 0. Those are
                // skipped, so functionContainerHeight never stores 0 and the callback waits for a
                // real size.
                if (BalanceChildSceneActivity.this.functionContainer.getHeight() > 0) {
                    BalanceChildSceneActivity activity = BalanceChildSceneActivity.this;
                    activity.functionContainerHeight = activity.functionContainer.getHeight();
                    BalanceChildSceneActivity.this.functionContainerForBackground.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                    BalanceChildSceneActivity.this.applyFullWidthToBackgrounds();
                }
            }
        });
    }

    /**
     * Opens the answer editor for the scene and wires its confirm and clear actions to the
     * presenter.
     */
    private void showAnswerPopup() {
        ArrayList list = new ArrayList<>();
        if (balanceChildScene.getDataAnswers() != null && balanceChildScene.getDataAnswers().size() > 0) {
            for (int i2 = 0; i2 < balanceChildScene.getDataAnswers().size(); i2++) {
                String answerText = "";
                for (int i3 = 0; i3 < balanceChildScene.getDataAnswers().get(i2).size(); i3++) {
                    answerText = answerText + balanceChildScene.getDataAnswers().get(i2).get(i3);
                }
                list.add(answerText);
            }
        }
        int intValue = Integer.valueOf(this.iconGroupIndex);
        String index = this.iconGroupIndex;
        // Answers stay editable unless the selected icon group is part of a test-share entry
        boolean notShared;
        // notShared stays true when there is no group index or no share data. The loop below can
        // only turn it false, and one matching entry is enough.
        if (index != null && index.length() > 0 && story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
            notShared = true;
            for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                // The group's id is searched for inside each entry's value string, so a match
                // anywhere in that text counts.
                if (entry.getValue().contains(story.getIconGroups().get(intValue - 1).getId())) {
                    notShared = false;
                }
            }
        } else {
            notShared = true;
        }
        // The popup is built once. Only this first call passes icon groups, answers and notShared
        // into it; later calls reuse it without passing them again.
        if (answerPopup == null) {
            answerPopup = new AnswerPopup(this, balanceChildScene.getIconGroups(), balanceChildScene.getDataAnswers(), notShared);
        }
        // The callbacks read story and balanceChildScene when they fire, not when they are set.
        answerPopup.setSaveListener(new AnswerPopup.SaveListener() {
            @Override
            public void onSave(List<ArrayList> answers, Boolean confirmed) {
                // The popup is dismissed even when the selection is cancelled or empty.
                if (BalanceChildSceneActivity.this.answerPopup != null) {
                    BalanceChildSceneActivity.this.answerPopup.dismiss();
                }
                // A confirmed but empty selection leaves the saved answers untouched. Removing
                // answers goes only through the cleared listener, which stores null.
                if (confirmed && answers.size() > 0) {
                    BalanceChildSceneActivity.this.balanceChildScene.setDataAnswers(answers);
                    BalanceChildSceneActivity.this.presenter
                            .saveDataAnswers(BalanceChildSceneActivity.this.story, BalanceChildSceneActivity.this.balanceChildScene, Boolean.TRUE, answers);
                }
            }
        });
        answerPopup.setClearListener(new AnswerPopup.ClearListener() {
            @Override
            public void onClear() {
                // The scene's own copy is cleared before saving, so the in-memory state matches
                // what the presenter is told to store.
                BalanceChildSceneActivity.this.balanceChildScene.setDataAnswers(null);
                BalanceChildSceneActivity.this.presenter
                        .saveDataAnswers(BalanceChildSceneActivity.this.story, BalanceChildSceneActivity.this.balanceChildScene, Boolean.TRUE, null);
            }
        });
        answerPopup.showAtCenter();
        // The adapter is marked modified as soon as the popup opens, whether or not anything is
        // later saved.
        groupAdapter.setModified(true);
    }
    int clickCount = 0; //缩放比例

    private int editLayoutWidth;
    private int editLayoutHeight;

    private DialogSelectTimeOut timeOutDialog;
    boolean isCropping = false;

    /**
     * Receives the selected region in source-bitmap pixels and the path of the saved crop.
     */
    private interface CropCallback {
        void onCropped(Point topLeft, Point bottomRight, String path);
    }

    /** 更新顺序按钮状态 */
    private void updateOrderButtons() {
        // Exactly one of the two order buttons shows its "_w" drawable, and the selection view
        // gets the same order flag.
        if (balanceChildScene.isOrder()) {
            btnChangeOrderStatusForBackgroundY.setBackgroundResource(R.drawable.btn_has_order_w);
            btnChangeOrderStatusForBackground.setBackgroundResource(R.drawable.btn_no_order);
        } else {
            btnChangeOrderStatusForBackgroundY.setBackgroundResource(R.drawable.btn_has_order);
            btnChangeOrderStatusForBackground.setBackgroundResource(R.drawable.btn_no_order_w);
        }
        selectRectangleImage.setOrder(balanceChildScene.isOrder());
    }


    /**
     * The returned list holds the same IconGroup objects, not copies, and their index is rewritten
     * in place. Only when some non-empty group's first icon is a Check, Right, Error, LineType or
     * OverallSituation icon do those groups get numbers 1, 2, 3 and so on, in list order. All
     * other groups get 0. If no group qualifies, the input list itself is returned and its indices
     * are left untouched.
     */
    private List<IconGroup> copyIconGroups(List<IconGroup> iconGroups){
        boolean isColorOrShapeType=false;
        for (int i=0;i<iconGroups.size();i++){
            if (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0&&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)
                    ||(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                    &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon))
                    ||(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                    &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon))
                    ||(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                            &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.LineTypeIcon))||
                    (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                            &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.OverallSituationIcon))
            ){
                isColorOrShapeType=true;
                break;
            }
        }

        List<IconGroup> list = new ArrayList<>();
        int an = 0;
        if (isColorOrShapeType){
            for (int i=0;i<iconGroups.size();i++){
                if (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                        &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)){
                    an=an+1;
                    IconGroup cloneIconGroup=iconGroups.get(i);
                    cloneIconGroup.setIndex(an);
                    list.add(cloneIconGroup);
                }
                else if (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                        &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)){
                    an=an+1;
                    IconGroup cloneIconGroup=iconGroups.get(i);
                    cloneIconGroup.setIndex(an);
                    list.add(cloneIconGroup);
                }
                else if (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                        &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)){
                    an=an+1;
                    IconGroup cloneIconGroup=iconGroups.get(i);
                    cloneIconGroup.setIndex(an);
                    list.add(cloneIconGroup);
                }
                else if (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                        &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.LineTypeIcon)){
                    an=an+1;
                    IconGroup cloneIconGroup=iconGroups.get(i);
                    cloneIconGroup.setIndex(an);
                    list.add(cloneIconGroup);

                }else if (iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0
                        &&iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.OverallSituationIcon)){
                    an=an+1;
                    IconGroup cloneIconGroup=iconGroups.get(i);
                    cloneIconGroup.setIndex(an);
                    list.add(cloneIconGroup);

                }else {
                    IconGroup cloneIconGroup=iconGroups.get(i);
                    cloneIconGroup.setIndex(0);
                    list.add(cloneIconGroup);
                }
            }
        }else {
            return iconGroups;
        }
        return list;
    }

    /** 显示背景图，根据 mode 调整 Shadow 尺寸 */
    private void showBackgroundImage(Bitmap bitmap, int mode) {
        showImageViewOnly();
        try {
            int[] s = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
            int fitWidth = s[0], fitHeight = s[1], uniformPadding = s[2];
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            params.width = fitWidth + 2 * uniformPadding;
            params.height = fitHeight + 2 * uniformPadding;

            // Mode 0 shows the plain image, mode 1 shows the selectable rectangles over it, and
            // mode 2 is the video background. Any other value gets only the shared sizing below.
            switch (mode) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                    break;
                case 1:
                    updateSelectRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bitmap);
                    break;
                case 2:
                    // 按背景源图尺寸重新计算 Shadow 尺寸
                    String videoThumbPath = "";
                    if (balanceChildScene.getBackground() != null
                            && !TextUtils.isEmpty(balanceChildScene.getBackground().getSrcPath())) {
                        videoThumbPath = balanceChildScene.getBackground().getSrcPath();
                    }
                    Bitmap thumbBitmap = BitmapFactory.decodeStream(new FileInputStream(videoThumbPath));
                    int[] s2 = computeFitSize(thumbBitmap.getWidth(), thumbBitmap.getHeight());
                    int vw = s2[0], vh = s2[1], vp = s2[2];
                    params.width = vw + 2 * vp;
                    params.height = vh + 2 * vp;

                    updateSelectRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    thingIconImageFrame.setVisibility(View.VISIBLE);
                    break;
            }

            // 调整 DrawViewPage 尺寸
            RelativeLayout.LayoutParams drawParams = new RelativeLayout.LayoutParams(
                    params.width, params.height);
            drawParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(drawParams);
            jzPlayer.setVisibility(View.GONE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 更新视频播放类型按钮图标 */
    private void updatePlayTypeButton(PlayVideoType playType) {
        // Play type values start at 1, and value 1 selects the first drawable.
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeDrawables[playType.getValue() - 1]);
    }


    final IconGroup getIconGroup(int position) {
        // Positions are 1-based for groups: position 1 is the first group, and position 0 would
        // index -1 and throw.
        return balanceChildScene.getIconGroups().get(position - 1);
    }




    /** 仅选中指定视图并取消选中其余视图 */
    private void selectOnly(View target, View... others) {
        // Others are cleared first, so the target ends selected even if it is also passed among
        // the others.
        for (View v : others) { if (v.isSelected()) v.setSelected(false); }
        target.setSelected(true);
    }

    private Voice getGroupVoice(IconGroup group) {
        // A group with a single icon speaks with that icon's voice, and otherwise with the group's
        // own voice.
        if (hasSingleIcon(group)) {
            Icon icon = getFirstIcon(group);
            return icon.getVoice();
        } else {
            return group.getVoice();
        }
    }

    /** 切换视图的选中状态 */
    private void toggleSelected(View view) {
        if (view.isSelected()) view.setSelected(false);
        else view.setSelected(true);
    }

    private String getGroupKey(IconGroup group) {
        // A single-icon group is keyed by its icon rather than by the group.
        if (hasSingleIcon(group)) {
            Icon icon = getFirstIcon(group);
            return  SessionManager.getInstance().getTempDataSource().getIconKey(icon);
        } else {
            return  SessionManager.getInstance().getTempDataSource().getGroupKey(group);
        }
    }

    /** 显示裁剪视图，确认后交由 mode 对应的监听处理 */
    private void showCropView(Bitmap bitmap, int mode) {
        // The double-confirm guard is reset for each new crop session. The confirm itself is
        // handled by CropSaveClickListener with this mode.
        isCropping = false;
        showCropAndGrid();
        int[] s = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int w = s[0], h = s[1], p = s[2];
        float scaleFactor = (float) w / bitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        params.width = w + 2 * p;
        params.height = h + 2 * p;
        cropImageView.setBitmap(bitmap, scaleFactor, w, h);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(params);

        // Cancelling puts the stored background back and ends the edit without saving anything.
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                applyBackground(balanceChildScene.getBackground());
                commitEdit();
            }
        });
        cropImageView.setConfirmListener(new BalanceCropSaveClickListener(this, mode));
    }

    private String getItemText(int position) {
        if (isBackgroundGroup(position)) {
            return balanceChildScene.getSentenceText();
        }
        IconGroup group = getIconGroup(position);
        // As with voices and keys, a single-icon group shows its icon's name.
        if (hasSingleIcon(group)) {
            return getFirstIcon(group).getName();
        }
        return group.getName();
    }

    /** 显示裁剪视图，确认后保存裁剪图片并回调所选区域的坐标和图片路径 */
    private void showRegionCropView(Bitmap bitmap, CropCallback callback) {
        showCropAndGrid();
        isCropping = false;
        int[] s = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int w = s[0], h = s[1], p = s[2];
        float scaleFactor = (float) w / bitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        params.width = w + 2 * p;
        params.height = h + 2 * p;
        cropImageView.setBitmap(bitmap, scaleFactor, w, h);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(params);

        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                applyBackground(balanceChildScene.getBackground());
                commitEdit();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // This blocks a second confirm while a crop is being saved. The flag is cleared
                // only when a crop view is shown again, so after a success, or a null result,
                // further confirms on this view do nothing.
                if (isCropping) {
                    return;
                }
                try {
                    isCropping = true;
                    CropImageView.CropResult cropResult = cropImageView.getCropImage();
                    if (cropResult != null && cropResult.bitmap != null) {
                        // The name has one-second resolution, so two crops saved within the same
                        // second get the same path.
                        String fileName = "JPEG_"
                                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date())
                                + "_crop.png";
                        String path = SessionManager.getInstance().getTempCacheDirs().getImagesDir() + File.separator + fileName;
                        FileUtils.saveBitmap(cropResult.bitmap, path);
                        // The edit is committed and the callback runs 100 ms after the file is
                        // saved, not at once.
                        postDelayed(new Runnable() {
                            @Override public void run() {
                                // 将裁剪坐标换算回原图坐标
                                int left = RoundingUtils.toRoundedInt(cropResult.left / cropResult.scale);
                                int top = RoundingUtils.toRoundedInt(cropResult.top / cropResult.scale);
                                int right = RoundingUtils.toRoundedInt(cropResult.right / cropResult.scale);
                                int bottom = RoundingUtils.toRoundedInt(cropResult.bottom / cropResult.scale);
                                Point topLeft = new Point(left, top);
                                Point bottomRight = new Point(right, bottom);
                                commitEdit();
                                if (callback != null) {
                                    callback.onCropped(topLeft, bottomRight, path);
                                }
                            }
                        }, 100);
                    }
                } catch (Exception e) {
                    commitEdit();
                    Toast.makeText(BalanceChildSceneActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /** 更新评分类型按钮状态 */
    private void updateScoreTypeButton(int scoreType) {
        // Score types start at 1. A value of 0 or beyond the array length throws.
        btnSetScoreTypeForBackground.setBackgroundResource(StarDrawables.scoreTypeBackgrounds[scoreType - 1]);
    }

    private Voice getTipVoice(int position) {

        Voice voice = null;
        if (isBackgroundGroup(position)) {
            if (balanceChildScene.getTips().size() != 0) {
                // clickCount is used directly as the tip index, so it must be below the tip count.
                // An empty tip list returns null.
                voice = balanceChildScene.getTips().get(clickCount);
            }

        } else {
            IconGroup group = getIconGroup(position);
            if (group.getTips().size() != 0) {
                voice = group.getTips().get(clickCount);
            }
        }
        return voice;
    }

    /** 显示背景模糊，调整 Shadow 和 BlurView 尺寸 */
    private void showBlurBackground(Bitmap bitmap) {
        showBlurHideOthers();
        int[] s = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int w = s[0], h = s[1], p = s[2];
        // The bitmap is scaled to the fitted size before blurring. For example, a 1920x1080 source
        // at scale 0.5 is blurred at 960x540.
        float scaleFactor = (float) w / bitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        params.width = w + 2 * p;
        params.height = h + 2 * p;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postScale(scaleFactor, scaleFactor);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        blurImageView.setImageBitmap(scaledBitmap);
        blurImageView.setBlurMode(true);
        mShadowLayout.setLayoutParams(params);
    }

    /**
     * 超时选择弹窗。
     * @param mode 1 与其他值分别调用不同的 presenter 方法
     */
    private void showTimeOutDialog(String title, int state, int showTimeout, int mode) {
        timeOutDialog = new DialogSelectTimeOut(this);
        // A new dialog replaces the field on every call. The listener is attached before setState
        // fills in the title and timeout.
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int timeOut, int pointType) {
                // Mode 1 sends the chosen timeout to the size handler, and any other mode sends it
                // to the grid handler.
                if (mode == 1) {
                    presenter.showChildSceneSize(story, balanceChildScene, timeOut, pointType);
                } else {
                    presenter.showChildSceneGrid(story, balanceChildScene, timeOut, pointType);
                }
            }
        });
        timeOutDialog.setState(state, title, showTimeout);
    }

    private Voice getItemVoice(int position) {
        Voice voice;
        if (isBackgroundGroup(position)) {
            voice = balanceChildScene.getSentence();
        } else {
            IconGroup group = getIconGroup(position);
            voice = getGroupVoice(group);
        }
        return voice;
    }

    /** 更新超时按钮图标 */
    private void updateInputTimeoutButton() {
        // Input time types 2 and 3 both show the pressed icon; every other type shows the normal
        // one.
        if(balanceChildScene.getInputTimeType()==2||balanceChildScene.getInputTimeType()==3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    private void showGridDialog(){
        DialogSelectGridNum dialog = new DialogSelectGridNum(this);
        dialog.showDialog(new  DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int gridNum) {
                SharePreferenceUtils.getInstance().setGridNum(gridNum);
                // A count of 1 hides the lines but leaves the grid button's selected state as it
                // was.
                if(gridNum==1){
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                }else {
                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    int lineX=0;
                    int lineY=0;
                    // An odd count doubles before taking one off; an even count only takes one
                    // off. lineY is half of lineX, rounded down. For example, 3 gives 5 and 2, and
                    // 4 gives 3 and 1.
                    if(gridNum%2!=0){
                        lineX=gridNum*2;
                    }else {
                        lineX=gridNum;
                    }
                    lineX=lineX-1;
                    lineY=lineX/2;
                    gridView.setLinesX(lineX);
                    gridView.setLinesY(lineY);
                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(lineX);
                    cropImageView.setSignalHeight(lineY);
                }
                if (gridView.getVisibility()==View.VISIBLE){
                    gridView.invalidate();
                }

            }
        });
        int gridNum= SharePreferenceUtils.getInstance().getGridNum();
        dialog.setGridNum(gridNum);
    }


    private String getSceneKey(int position) {
        if (isBackgroundGroup(position)) {
            return SessionManager.getInstance().getTempDataSource().getSceneKey(balanceChildScene);
        } else {
            return getGroupKey(getIconGroup(position));
        }
    }

    final void addFourCorners(int position , FourCornersType title) {
        // Corner controls apply only to the background position; other positions are ignored.
        if (isBackgroundGroup(position)) {
            LogUtils.log("开始添加图景四角控件");
            presenter.showCornerType(story, balanceChildScene, title);
        }
    }

    private void confirmSplitGroup(final BalanceChildScene balanceChildScene, final IconGroup group) {

        new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       LogUtils.log("拆分分组 - 原数据",balanceChildScene.getIconGroups());
                       LogUtils.log("拆分分组",group);
                       SessionManager.getInstance().getTempDataSource().splitIconGroup(balanceChildScene,group);
                       LogUtils.log("拆分结果",balanceChildScene.getIconGroups());
                        // This runs only after the user confirms, because splitting deletes the
                        // group's tip data.
                        releaseResources();
                        // The adapter is refilled through copyIconGroups so that group numbering
                        // is redone after the split, and the old selection is dropped.
                        List<IconGroup> iconGroups=copyIconGroups(balanceChildScene.getIconGroups());
                        groupAdapter.setData(iconGroups);
                        groupAdapter.clearSelection();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否",null)
                .setCancelable(true)
                .create().show();


    }



    /** 计算图片适配尺寸，返回 {fitWidth, fitHeight, mShadowLimit}，并更新 scale */
    private int[] computeFitSize(int imgWidth, int imgHeight) {
        int shadowLimit = (int) mShadowLayout.getmShadowLimit();
        int maxW = editLayoutWidth - shadowLimit * 2;
        int maxH = editLayoutHeight - shadowLimit * 2;
        int fitW, fitH;
        float s;
        if ((float) maxW / (float) maxH <= (float) imgWidth / (float) imgHeight) {
            s = (float) maxW / (float) imgWidth;
            fitW = maxW;
            fitH = (int) ((float) imgHeight * s);
        } else {
            s = (float) maxH / (float) imgHeight;
            fitW = (int) ((float) imgWidth * s);
            fitH = maxH;
        }
        scale = s;
        return new int[]{fitW, fitH, shadowLimit};
    }

    /** 为指定位置的背景、图标或分组设置文字 */
    private void setItemText(int position, String text) {
        Icon icon;
        if (isBackgroundGroup(position)) {
            LogUtils.log("开始添加或修改Background文字，内容为",text);
            presenter.showChildSceneTitle(story, balanceChildScene, text);
        } else {
            IconGroup group = getIconGroup(position);
            // The text goes to the icon when the group has only one, and otherwise to the group.
            if (hasSingleIcon(group)) {
                LogUtils.log("开始添加或修改Icon文字，内容为",text);
                icon = getFirstIcon(group);
                presenter.showIconName(story, balanceChildScene, icon, text);
            } else {
                LogUtils.log("开始添加或修改IconGroup文字，内容为",text);
                presenter.showGroupTitle(story, balanceChildScene, group, text);
            }
        }
    }

    /**
     * 是否可以开始绘图
     */
    private boolean drawEnabled;

    /**
     * 本地的Story模型
     */
    Story storyGroup;


    /**
     * value is 1-based: 1 picks starDrawableIds[0]. A value of 0, or one above the array length,
     * throws ArrayIndexOutOfBoundsException.
     */
    private void updateStarsMultipleBackground(int value) {
        btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starDrawableIds[value - 1]);
    }

    /**
     * 计算图片的适配尺寸
     *
     * @param bitmap Bitmap
     */
    private void checkBitmapSize(final Bitmap bitmap) {
        // The array is read as width at 0, height at 1 and sample size at 2, so it must hold at
        // least three entries.
        final int[] ints = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        final int width = ints[0];
        final int height = ints[1];
        final int inSampleSize = ints[2];
    }

    /**
     * 为背景、单个Icon或IconGroup添加语音
     *
     * @param groupIndex
     * @param audioPath
     * @param fourCornersType
     */
    final void addVoiceToElement(final int groupIndex, final String audioPath
            , final FourCornersType fourCornersType) {
        // The background group goes to the corner text. A group with exactly one icon is handled
        // as that icon. Any other group is handled as a group.
        if (isBackgroundGroup(groupIndex)) {
            // 添加背景的语音
            LogUtils.logDebug("开始添加图景语音", audioPath);
            presenter.showCornerText(storyGroup, balanceChildScene, audioPath, fourCornersType);
        } else {
            final IconGroup iconGroup = getIconGroup(groupIndex);
            // A group with zero icons is not single, so it also reaches showGroupCorner.
            if (hasSingleIcon(iconGroup)) {
                // 仅有一个icon
                LogUtils.logDebug("开始添加Icon语音", audioPath);
                final Icon icon = getFirstIcon(iconGroup);

                presenter.showIconCorner(storyGroup, balanceChildScene,
                        icon, audioPath, fourCornersType);
            } else {
                LogUtils.logDebug("开始添加IconGroup语音", audioPath);
                presenter.showGroupCorner(storyGroup, balanceChildScene,
                        iconGroup, audioPath, fourCornersType);
            }
        }
    }


    /**
     * Each view is checked for null, so this can run while the bindings are absent.
     */
    private void showImageViewOnly() {
        if (null != imageView) {
            imageView.setVisibility(View.VISIBLE);
        }
        if (null != cropImageView) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (null != blurImageView) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (null != gridView) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 判断场景中是否含有错误作答图片Icon
     *
     * @return
     */
    private boolean hasErrorImageResponseIcon() {
        // The search stops at the first match. Every icon must have a non-null type, because
        // equals is called on it.
        for (IconGroup iconGroup : balanceChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据题型颜色更新按钮背景
     *
     * @param index
     */
    private void updateMakeQuestionsColour(int index) {
        // The mapping is not in numeric order: 3 gives im4, 5 gives im2 and 7 gives im3. 1 and
        // every value outside 2 to 7, including 0, give im0.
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
     * 更新倒计时选框
     *
     * @param compoundButton
     */
    private void updateTimerCheckBox(CompoundButton compoundButton) {
        // When the group's timer is on, the box is checked and disabled, so it cannot be unchecked
        // here. It is only enabled while the timer is off.
        compoundButton.setChecked(getIconGroup(groupIndex).getTimer());
        if (getIconGroup(groupIndex).getTimer()) {
            compoundButton.setEnabled(false);
        } else {
            compoundButton.setEnabled(true);
        }
    }


    /**
     * 判断场景中是否含有作答图片Icon
     *
     * @return
     */
    private boolean hasImageResponseIcon() {
        for (IconGroup iconGroup : balanceChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 根据输出超时类型更新按钮背景
     */
    private void reloadScene() {
        // Output time types 2 and 3 get the pressed look. Every other value gets the normal look.
        if (balanceChildScene.getOutputTimeType() == 2 || balanceChildScene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }

    /**
     * 根据tips是否存在进行相应icon的变化显示
     *
     * @param tipsIcon tipsIcon
     * @param icon     提示语音
     */
    private void updateTipsBackground(View tipsIcon, Voice icon) {
        // A null voice means no tip has been set, so the plain tips button is shown.
        if (icon == null) {
            tipsIcon.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            tipsIcon.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }


    /**
     * 判断图片内是否有Tips图标
     *
     * @return true-找到, false-没找到
     */
    private boolean hasTipsIcon() {
        // On a match this also shows a toast, so callers can use it as the guard that allows at
        // most one tips icon per scene.
        for (IconGroup iconGroup : balanceChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.TipsIcon)) {
                    ToastUtils.show(this, "只能创建一个提示灯泡Icon");
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * 判断录像数据是否正常
     *
     * @param icon
     * @return
     */
    private boolean hasRecordAndText(Icon icon) {
        // All three must hold: the type is ShotIcon, the name is neither null nor empty, and a
        // voice is set. A null icon returns false instead of throwing.
        return icon != null &&
                icon.getIconType().equals(IconType.ShotIcon) &&
                !TextUtils.isEmpty(icon.getName()) && icon.getVoice() != null;
    }

    /**
     * 当前IconGroup只有一个Icon
     *
     * @param iconGroup
     * @return
     */
    private boolean hasSingleIcon(IconGroup iconGroup) {
        // An empty group counts as neither single nor multiple.
        return 1 == iconGroup.getIcons().size();
    }

    /**
     * 当前IconGroup包含多个Icon
     *
     * @param iconGroup
     * @return
     */
    private boolean hasMultipleIcons(IconGroup iconGroup) {
        return 1 < iconGroup.getIcons().size();
    }


    /**
     * 切换绘图功能
     *
     * @param v v
     */
    private void onDrawToolClicked(View v, boolean isFirst) {
        // Draw types run 0 to 5 in this order: pen, pencil, crayon, fluorescent pen, squared
        // eraser, round eraser. When isFirst is true the draw page dialog opens, with true for the
        // four pens and false for the two erasers.
        if (v == btnToolPen) {
            drawViewPage.setDrawType(0);
            selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                    btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirst) {
                showDrawPageDialog(drawViewPage, true);
            }
        } else if (v == btnToolPencil) {
            drawViewPage.setDrawType(1);
            selectOnly(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen,
                    btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirst) {
                showDrawPageDialog(drawViewPage, true);
            }
        } else if (v == btnToolCrayon) {
            drawViewPage.setDrawType(2);
            selectOnly(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen,
                    btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirst) {
                showDrawPageDialog(drawViewPage, true);
            }
        } else if (v == btnToolFluorescentPen) {
            drawViewPage.setDrawType(3);
            selectOnly(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon,
                    btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirst) {
                showDrawPageDialog(drawViewPage, true);
            }
        } else if (v == btnToolSquaredEraser) {
            drawViewPage.setDrawType(4);
            selectOnly(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon,
                    btnToolFluorescentPen, btnToolRoundEraser, btnToolClean);
            if (isFirst) {
                showDrawPageDialog(drawViewPage, false);
            }
        } else if (v == btnToolRoundEraser) {
            drawViewPage.setDrawType(5);
            selectOnly(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon,
                    btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean);
            if (isFirst) {
                showDrawPageDialog(drawViewPage, false);
            }
        } else if (v == btnToolVisible) {

            toggleSelected(btnToolVisible);
            final Icon icon = getFirstIcon(getIconGroup(groupIndex));

            // Selected means index 1 and unselected means -1. The commit branch below uses the
            // same mapping.
            int index = btnToolVisible.isSelected() ? 1 : -1;
            presenter.setIconLayer(storyGroup, balanceChildScene, icon, index);
        } else if (v == btnToolClean) {
            // If strokes are recorded, the user must confirm before the canvas is cleared. With no
            // strokes it clears at once.
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clearDrawing();
            }

        } else if (v == btnToolExitDraw) {
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
            } else {
                // For an icon group, the first icon's source image is shown again before the tools
                // hide. A background group leaves the display as it is.
                if (!isBackgroundGroup(groupIndex)) {
                    final IconGroup iconGroup = getIconGroup(groupIndex);
                    final Icon firstIcon1 = getFirstIcon(iconGroup);
                    Bitmap bitmap = BitmapFactory.decodeFile(firstIcon1.getSrcPath());
                    showBackgroundImage(bitmap, 0);
                }
                hideDrawToolsAnimated(clDrawTools);
            }


        } else if (v == btnToolCommitDraw) {
            if (drawViewPage.getSavePath().size() == 0) {
                ToastUtils.show(this, "暂无保存内容");
                return;
            }
            // The name is "<ASRChildScene.name>_<groupIndex>_<yyyyMMdd_HHmmss>.png", so group 2
            // gives "..._2_<timestamp>.png". A fixed locale keeps the digits the same on every
            // device. Because the resolution is one second, two commits to the same group within
            // one second produce the same name.
            final String name = new SimpleDateFormat("yyyyMMdd_HHmmss",
                    Locale.CHINA).format(new Date(System.currentTimeMillis()));

            final String filePath = String.format("%s_%s_%s.png",
                    ASRChildScene.name, String.valueOf(groupIndex), name);
            final String path = SessionManager.getInstance().onDestroy2() + filePath;

            if (isBackgroundGroup(groupIndex)) {
                Bitmap bitmapx = decodeScaledBitmap(balanceChildScene.getBackground().getSrcPath());

                // The background is always saved at 2080x1000, whatever the aspect ratio of the
                // source.
                FileUtils.saveBitmap(Bitmap.createScaledBitmap(bitmapx, 2080, 1000, true), path);
                presenter.showSceneTag(AppContextHolder.getResFormatVersion(), storyGroup, balanceChildScene, path);
                // The file at path is deleted after 300 ms, so anything showSceneTag reads from
                // that file has to finish within that delay.
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.deleteFile(path);
                        hideDrawToolsAnimated(clDrawTools);
                    }
                }, 300);
            } else {
                final IconGroup iconGroup = getIconGroup(groupIndex);
                final Icon firstIcon = getFirstIcon(iconGroup);
                // The replacement image is used when the icon has one. Otherwise the icon's own
                // source is used.
                String srcPath = firstIcon.getReplacementImage() != null ? firstIcon.getReplacementImage().getSrcPath() : firstIcon.getSrcPath();
                FileUtils.saveBitmap(decodeScaledBitmap(srcPath), path);

                final int index = btnToolVisible.isSelected() ? 1 : -1;

                // Inlay images replace their element. Image response, check, right and error icons
                // get a new element added. For any other type the bitmap is still saved, but
                // neither call runs.
                if (firstIcon.getIconType().equals(IconType.InlayImageIcon)) {
                    replaceIconElement(iconGroup, path, ElementType.STATIC, index);
                } else if (firstIcon.getIconType().equals(IconType.ImageResponseIcon)
                        || firstIcon.getIconType().equals(IconType.CheckIcon)
                        || firstIcon.getIconType().equals(IconType.RightIcon)
                        || firstIcon.getIconType().equals(IconType.ErrorIcon)) {
                    addIconElement(iconGroup, path, ElementType.STATIC, index);
                }
                postTaskDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The group is read again when the task runs, using groupIndex as it is at
                        // that moment rather than when the commit was clicked.
                        final IconGroup groupTemp = getIconGroup(groupIndex);

                        final Icon iconTemp = getFirstIcon(groupTemp);
                        // Check, right and error icons show the scene background again with mode
                        // 1. Every other type shows the icon's own source image with mode 0.
                        if (iconTemp.getIconType() == IconType.CheckIcon
                                || iconTemp.getIconType() == IconType.RightIcon
                                || iconTemp.getIconType() == IconType.ErrorIcon) {
                            final Bitmap bitmap = BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath());
                            showBackgroundImage(bitmap, 1);

                        } else {
                            final Bitmap bitmap = BitmapFactory.decodeFile(iconTemp.getSrcPath());
                            showBackgroundImage(bitmap, 0);

                        }

                        hideDrawToolsAnimated(clDrawTools);
                    }
                }, 300);
            }
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    FileUtils.deleteFile(filePath);
                }
            }, 500);
        }
    }


    /**
     * 隐藏小黑板绘图功能及重绘
     */
    private void hideDrawToolsAnimated(final View view) {
        // This only acts on a visible view. Otherwise nothing happens: no clearing and no reset of
        // the brush buttons.
        if (view.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            anim.setDuration(300);
            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // All cleanup waits for the animation to end, 300 ms later. Every brush button
                    // is deselected so none stays highlighted after drawing ends.
                    drawViewPage.clearDrawing();
                    view.setVisibility(View.INVISIBLE);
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
            });
            view.startAnimation(anim);
        }
    }

    /**
     * IconGroup是否只有一个下列类型之一的Icon
     *
     * @param iconGroup IconGroup
     */
    private boolean isRecordableSingleIcon(IconGroup iconGroup) {
        // Groups with zero or several icons return false before the first icon is read.
        if (!hasSingleIcon(iconGroup)) {
            return false;
        }
        final Icon firstIcon = getFirstIcon(iconGroup);
        return firstIcon.getIconType().equals(IconType.InlayImageIcon) ||
                firstIcon.getIconType().equals(IconType.ImageResponseIcon) ||
                firstIcon.getIconType().equals(IconType.ErrorImageResponseIcon) ||
                firstIcon.getIconType().equals(IconType.ReplacedShotIcon) ||
                firstIcon.getIconType().equals(IconType.RightIcon) ||
                firstIcon.getIconType().equals(IconType.ErrorIcon) ||
                firstIcon.getIconType().equals(IconType.CheckIcon) ||
                firstIcon.getIconType().equals(IconType.TipsIcon);
    }

    /**
     * This resets the panel so only the background container is visible. Every icon-specific
     * container is GONE, so none of them keeps its space.
     */
    private void clearCurrentSelection() {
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
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
    }

    private boolean isDrawEnabled() {
        return drawEnabled;
    }

    private void hideImageViews() {
        if (null != imageView) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (null != cropImageView) {
            cropImageView.setVisibility(View.INVISIBLE);
        }

        if (null != blurImageView) {
            blurImageView.setVisibility(View.INVISIBLE);
        }

        if (null != gridView) {
            gridView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 显示绘图操作的确认弹窗
     */
    private void showDrawConfirmDialog(final String tipWord, final View target) {
        final ConfirmPopupWindow popup = new ConfirmPopupWindow(this);
        popup.setContent(tipWord);
        popup.showCancelButton();
        // The popup is neither focusable nor closed by outside touches, so only its cancel and
        // confirm buttons dismiss it.
        popup.setFocusable(false);
        popup.setOutsideTouchable(false);

        popup.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                popup.dismiss();
            }

            @Override
            public void onConfirm() {
                if (target == btnToolClean) {
                    drawViewPage.clearDrawing();
                } else if (target == btnToolExitDraw || target == rlBrushToolForBackground) {
                    if (!isBackgroundGroup(groupIndex)) {
                        final IconGroup iconGroup = getIconGroup(groupIndex);
                        final Icon firstIcon = getFirstIcon(iconGroup);
                        Bitmap bitmap = BitmapFactory.decodeFile(firstIcon.getSrcPath());
                        showBackgroundImage(bitmap, 0);
                    }
                    hideDrawToolsAnimated(clDrawTools);
                }
                popup.dismiss();
            }
        });
        popup.showDimmed();
    }

    /**
     * 应用背景
     *
     * @param data Background
     */
    private void applyBackground(Background data) {
        // The icon overlays are hidden before the background is drawn, so only the background
        // image remains visible.
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        thingIconImageFrame.setVisibility(View.GONE);

        final Bitmap bitmap = BitmapFactory.decodeFile(data.getSrcPath());
        showBackgroundImage(bitmap, 0);

        // The background file must decode to a bitmap. BitmapFactory.decodeFile returns null for a
        // file it cannot read, and checkBitmapSize reads that bitmap's width and height.
        checkBitmapSize(bitmap);
    }
    private boolean isEditing;
    private int currentIndex;
    private ArrayList<String> colorTipNames = new ArrayList<>();
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> letterTipNames = new ArrayList<>();
    private ArrayList<String> basicsTipNames = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> clickViewTipTypeNames = new ArrayList<>();
    /**
     * 提示选择
     **/
    private SceneClickTips clickTips;
    private AnswerPopup groupNumberDialog = null;

    /**
     * Working copy of the group order that onIconMoved rebuilds from. It is replaced after each
     * reorder of a selection.
     */
    private List<IconGroup> cachedIconGroups = new ArrayList<>();
    private IconGroupPopup iconDialog = null;

    /**
     * Parallel lists filled by loadClickTips, one entry per tip category.
     */
    List<String> tipNames = new ArrayList<>();
    List<Integer> tipRows = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipBeans = new ArrayList<>();


    /**
     * Gives every function row a height of one sixth of functionContainerHeight, for example 600
     * px gives 100 px rows. Nothing changes until that height has been measured above zero.
     */
    private void applyFullWidthToBackgrounds() {
        // 设置背景宽度的方法
        setItemWidth(editVoiceForBackground);
        setItemWidth(addAbstractIconForBackground);
        setItemWidth(addShotIconForBackground);
        setItemWidth(addInlayIconForBackground);
        setItemWidth(setMaxTryTimesForBackground);
        setItemWidth(setInputTimeoutForBackground);

        setItemWidth(addQuestionRespondForBackground);
        setItemWidth(importObjectForBackgroundDrag);
        setItemWidth(rlCountDownBackground);
        setItemWidth(screenshotPitPositionForBackgroundDrag);

        setItemWidth(rlBtnBalanceHorizonta);
        setItemWidth(rlBalanceFullScreen);
        setItemWidth(editImageResponseForBackground);
        setItemWidth(changeClickViewTipTypeForBackground);

        setItemWidth(typeForBackground);
        setItemWidth(typeForBackground1);

        setItemWidth(rlMustAnchorPositionBackgroundClick);
        setItemWidth(changeOrderStatus);
        setItemWidth(changeOrderStatusY);
        setItemWidth(setOutputTimeoutForBackground);
        setItemWidth(changeNextQuestionTypeForBackgroundClick);
        setItemWidth(changeClickTimesForBackground);
        setItemWidth(gridViewForBackground);

        setItemWidth(addTipsIconForBackground);
        setItemWidth(rlTakePhotoForChangeBackground);
        setItemWidth(rlBrushToolForBackground);
        setItemWidth(rlPlayPianoTypeForBackground);
        setItemWidth(rlImageResponseError);
        setItemWidth(rlMustClickOrderForBackground);
        setItemWidth(pasteIcon);
    }


    /**
     * INVISIBLE rather than GONE keeps the hidden views' space, so the mosaic view is laid out
     * over the same area. Each view is null-checked because any of them may be unbound.
     */
    private void showBlurHideOthers() {
        if (imageView != null) {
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

    /**
     * Skipped while functionContainerHeight is still 0, so early calls keep the layout's own size.
     * The new params are LinearLayout params, so each view passed in must sit directly in a
     * LinearLayout.
     */
    private void setItemWidth(View rlBtnBalanceHorizonta) {
        if (functionContainerHeight > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, functionContainerHeight / 6);
            rlBtnBalanceHorizonta.setLayoutParams(params);
        }
    }

    private void bindScene(BalanceChildScene balanceChildScene) {
        text.setText(balanceChildScene.getSentenceText());
    }

    /**
     * The raw JSON is read on every call but parsed only once, into clickTips. The three lists are
     * parallel: index i of tipNames, tipRows and tipBeans always describes the same category. A
     * CLICK type fills six categories and any other type fills the seven "must" categories, in the
     * same category order in each list.
     */
    final void loadClickTips(SceneClickType clickType) {
        String tips = RawResourceUtils.readRawText(this, R.raw.click_tips);
        Gson gson = DialogHelper.getGson();
        if (clickTips == null) {
            clickTips = gson.fromJson(tips, SceneClickTips.class);
        }

        tipNames.clear();
        tipRows.clear();
        tipBeans.clear();
        if (clickType == SceneClickType.CLICK) {
            tipNames.add(clickTips.getColor().getName());
            tipNames.add(clickTips.getNumber().getName());
            tipNames.add(clickTips.getLetter().getName());
            tipNames.add(clickTips.getBasics().getName());
            tipNames.add(clickTips.getIcon().getName());
            tipNames.add(clickTips.getFlickerColor().getName());

            tipRows.add(clickTips.getColor().getRow());
            tipRows.add(clickTips.getNumber().getRow());
            tipRows.add(clickTips.getLetter().getRow());
            tipRows.add(clickTips.getBasics().getRow());
            tipRows.add(clickTips.getIcon().getRow());
            tipRows.add(clickTips.getFlickerColor().getRow());

            tipBeans.add(clickTips.getColor().getTips());
            tipBeans.add(clickTips.getNumber().getTips());
            tipBeans.add(clickTips.getLetter().getTips());
            tipBeans.add(clickTips.getBasics().getTips());
            tipBeans.add(clickTips.getIcon().getTips());
            tipBeans.add(clickTips.getFlickerColor().getTips());

        } else {
            tipBeans.add(clickTips.getMustColor().getTips());
            tipBeans.add(clickTips.getMustNumber().getTips());
            tipBeans.add(clickTips.getMustLetter().getTips());

            tipBeans.add(clickTips.getMustBasics().getTips());
            tipBeans.add(clickTips.getMustIcon().getTips());
            tipBeans.add(clickTips.getMustDialogue().getTips());
            tipBeans.add(clickTips.getMustOrder().getTips());

            tipNames.add(clickTips.getMustColor().getName());
            tipNames.add(clickTips.getMustNumber().getName());
            tipNames.add(clickTips.getMustLetter().getName());
            tipNames.add(clickTips.getMustBasics().getName());
            tipNames.add(clickTips.getMustIcon().getName());
            tipNames.add(clickTips.getMustDialogue().getName());
            tipNames.add(clickTips.getMustOrder().getName());

            tipRows.add(clickTips.getMustColor().getRow());
            tipRows.add(clickTips.getMustNumber().getRow());
            tipRows.add(clickTips.getMustLetter().getRow());
            tipRows.add(clickTips.getMustBasics().getRow());
            tipRows.add(clickTips.getMustIcon().getRow());
            tipRows.add(clickTips.getMustDialogue().getRow());
            tipRows.add(clickTips.getMustOrder().getRow());
        }
    }

    private void setCornerBackground(View rl_btn_balance_horizontal_inlay_style_right_angle, int cornerRadius) {
        if (cornerRadius == CornerRadius.radius_0) {
            rl_btn_balance_horizontal_inlay_style_right_angle.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            rl_btn_balance_horizontal_inlay_style_right_angle.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }

    }

    /**
     * The crop rects are updated before the crop view becomes visible, so it never shows stale
     * rects.
     */
    private void showCropAndGrid() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            updateCropRects();
            cropImageView.setVisibility(View.VISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs its body only once. Later calls leave the existing adapter, touch helper and listeners
     * as they are.
     */
    private void initGroupAdapter() {
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            groupAdapter = new ChildStoryGroupAdapter(this, balanceChildScene, balanceChildScene.getIconGroups(), groupIndex, this, this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                @Override
                public void onGroupLongClick(int position, IconGroup group, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
                    // In edit mode a long press also hides the function panels, relabels the right
                    // button and stops all videos.
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        hideFunctionContainers();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }
                    // Dragging starts only for a contiguous selection. onIconMoved rebuilds the
                    // moved block from consecutive items that end at the last selected position.
                    if (!hasDiscontinuousSelection()) {
                        itemTouchHelper.startDrag(viewHolder);
                    }
                }
            });
            groupAdapter.refreshAll(balanceChildScene.isOrder());
            groupAdapter.setAnswerSelectListener(new ChildStoryGroupAdapter.OnAnswerSelectListener() {
                @Override
                public void onAnswerSelected(IconGroup selectedGroup, int originalIndex) {
                    if (iconDialog != null) {
                        // The icon dialog receives the group with its left number set to its
                        // original index. Both dialogs can receive the same selection.
                        selectedGroup.setLeftNumber(originalIndex);
                        iconDialog.addGroup(selectedGroup);
                    }
                    if (groupNumberDialog != null) {
                        groupNumberDialog.addIconToAnswers(selectedGroup, originalIndex);
                    }
                }
            });
            mRecycleView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            mRecycleView.setAdapter(groupAdapter);
            // Rebuilds the group order after a drag; the selected groups are moved together.
            ChildStoryIconItemTouchCallback callback = new ChildStoryIconItemTouchCallback(groupAdapter, new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                @Override
                public void onIconMoved(int fromPosition, int prevPosition, int nextPosition, int originalIndex) {
                    LogUtils.log("开始修改元素顺序");


                    // Dropping onto one of the selected positions counts as no move.
                    boolean isModify = true;
                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                        if (groupAdapter.getSelectedPositions().get(i) == originalIndex) {
                            isModify = false;
                        }
                    }
                    List<IconGroup> iconGroupList = new ArrayList<>();
                    Gson gsonNew = new Gson();
                    // This local shadows the clickCount field; the field is not touched here.
                    int clickCount = 0;
                    int j;
                    int k;
                    // A new list holding the same group objects as the cache, so removing and
                    // inserting leaves cachedIconGroups unchanged until it is rebuilt below.
                    for (j = 0; j < cachedIconGroups.size(); ++j) {
                        iconGroupList.add(cachedIconGroups.get(j));
                    }
                    if (isModify) {
                        if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                            List<Integer> newSelectPositions = new ArrayList<>();
                            // The offset starts at 1 and grows by one per removal. This assumes
                            // selected positions are counted from 1 and ascending. For example,
                            // selected [2,4] on [a,b,c,d,e] removes index 1 (b), then index 4-2=2
                            // (d).
                            clickCount = 1;

                            for (k = 0; k < groupAdapter.getSelectedPositions().size(); k++) {
                                iconGroupList.remove(groupAdapter.getSelectedPositions().get(k) - clickCount);
                                clickCount++;
                            }
                            int num = 1;
                            boolean flag = false;
                            for (k = 0; k < groupAdapter.getSelectedPositions().size(); k++) {
                                // A drop at a higher index than fromPosition goes through this
                                // branch.
                                if (originalIndex > fromPosition) {
                                    if (!flag) {
                                        // Once the target lies past the end of the shortened list,
                                        // flag stays true and every remaining item is appended.
                                        flag = originalIndex
                                                - groupAdapter.getSelectedPositions().size() >= iconGroupList.size();
                                    }
                                    if (flag) {
                                        // Takes items backwards from the last selected position:
                                        // num 1 is that item, num 2 the one before it.
                                        // newSelectPositions records the new size, which is the
                                        // 1-based position of the appended item.
                                        iconGroupList.add(cachedIconGroups.get(
                                                groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)
                                                        - num));
                                        num++;
                                        newSelectPositions.add(iconGroupList.size());
                                    } else {
                                        if (originalIndex > groupAdapter.getSelectedPositions().size()) {
                                            // Inserting from the last item down to the first at
                                            // the same index keeps their order. For example,
                                            // inserting d and then c at index i gives c,d.
                                            iconGroupList.add(
                                                    originalIndex
                                                            - groupAdapter.getSelectedPositions().size(),
                                                    cachedIconGroups.get(groupAdapter.getSelectedPositions().get(
                                                            groupAdapter.getSelectedPositions().size() - 1)
                                                            - num));
                                            newSelectPositions.add(originalIndex - groupAdapter.getSelectedPositions().size() + num);
                                            num++;
                                        }
                                    }
                                } else {
                                    // Items are inserted at fromPosition - 1, counted from 0.
                                    // Their new 1-based positions are fromPosition,
                                    // fromPosition+1, and so on.
                                    iconGroupList.add(fromPosition - 1, cachedIconGroups.get(groupAdapter.getSelectedPositions()
                                            .get(groupAdapter.getSelectedPositions().size() - 1) - num));
                                    num++;
                                    newSelectPositions.add(fromPosition + k);
                                }

                            }
                            // The selection is cleared before the new positions are set, so old
                            // positions never mix with the new ones. The data is then replaced and
                            // the right order reset before the redraw.
                            groupAdapter.clearSelection();
                            groupAdapter.setHighlightAll(true);
                            groupAdapter.setSelectedPositions(newSelectPositions);
                            groupAdapter.setData(iconGroupList);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.showGroupList(story, balanceChildScene, iconGroupList);
                            // The cache now follows the new order, so the next drag starts from
                            // it.
                            cachedIconGroups.clear();
                            if (iconGroupList.size() > 0)
                                for (j = 0; j < iconGroupList.size(); ++j) {
                                    cachedIconGroups.add(iconGroupList.get(j));
                                }
                        } else {
                            // With no selection, the adapter goes back to the scene's own group
                            // list.
                            groupAdapter.setData(balanceChildScene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.showGroupList(story, balanceChildScene, balanceChildScene.getIconGroups());
                        }
                    } else {
                        // A drop onto the selection reorders nothing. With a selection, the
                        // adapter gets the unchanged cached copy.
                        if (groupAdapter.getSelectedPositions() == null || groupAdapter.getSelectedPositions().size() == 0) {
                            groupAdapter.setData(balanceChildScene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.showGroupList(story, balanceChildScene, balanceChildScene.getIconGroups());
                        } else {
                            groupAdapter.setData(iconGroupList);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.showGroupList(story, balanceChildScene, iconGroupList);
                        }
                    }
                }
            });

            // The touch helper is created before any long press can call startDrag on it.
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }
    }

    /**
     * Mirrors the current group's curtain flag in the video checkbox.
     */
    private void refreshVideoMaskCheck() {
        btnSetAllMaskBeforeForVideo.setChecked(getIconGroup(groupIndex).getCurtain());
    }

    /**
     * Returns true when no group is a child scene, and also for an empty list.
     */
    private boolean hasNoChildScene(List<IconGroup> selectedIconGroups) {
        for (IconGroup item : selectedIconGroups
        ) {
            if (item.isChildScene()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mirrors the current group's curtain flag in the inlay image checkbox.
     */
    private void refreshInlayMaskCheck() {
        btnSetAllMaskBeforeForInlayImage.setChecked(getIconGroup(groupIndex).getCurtain());
    }

    /**
     * Deletion runs only when the user picks "是". Cancelling or "否" leaves the scene untouched.
     */
    private void confirmDeleteIconGroups(final BalanceChildScene scene, final List<IconGroup> selectedIconGroups) {

        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logDebug("删除分组 - 原数据", scene.getIconGroups());
                        LogUtils.logDebug("删除分组", selectedIconGroups);
                        for (IconGroup item : selectedIconGroups) {
                            // Each group is removed through the session's temp data source, which
                            // changes scene's group list.
                            SessionManager.getInstance().getTempDataSource().removeIconGroup(scene, item);
                        }
                        LogUtils.logDebug("删除结果", scene.getIconGroups());
                        // Resources and select rects are refreshed after all removals, so they
                        // match the remaining groups.
                        releaseResources();
                        updateSelectRects();
                        List<IconGroup> iconGroups = copyIconGroups(scene.getIconGroups());
                        groupAdapter.setData(iconGroups);
                        // Old selected positions no longer match the shortened list, so the
                        // selection is cleared.
                        groupAdapter.clearSelection();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Not a pure check: the result is also stored in isEditing.
     */
    private boolean isLayoutValid() {
        isEditing = SessionManager.getInstance().getTempDataSource().checkLayout(this.balanceChildScene);
        return isEditing;
    }

    /**
     * For a non-background group, the visibility tool is shown and marked selected only when the
     * group's first icon has a loop count of 1.
     */
    private void showDrawToolbar(final View view) {
        if (!isBackgroundGroup(groupIndex)) {
            btnToolVisible.setVisibility(View.VISIBLE);
            Icon orignalIcon = getFirstIcon(this.getIconGroup(groupIndex));
            btnToolVisible.setSelected(orignalIcon.getLoopCount() == 1);
        }

        // The slide-in runs only when the toolbar is not yet visible, so repeated calls do not
        // restart it or clear the drawing.
        if (view.getVisibility() != View.VISIBLE) {
            final int anim_res = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation slideInBottom = AnimationUtils.loadAnimation(this, anim_res);
            // 300 ms replaces whatever duration the animation resource sets.
            slideInBottom.setDuration(300);
            slideInBottom.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The drawing page is reset and set to draw type 0 as the slide starts, so an
                    // earlier drawing never shows.
                    drawViewPage.clearDrawing();
                    view.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                            btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The group list is hidden only after the slide ends. INVISIBLE keeps its
                    // space in the layout.
                    mRecycleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(slideInBottom);
        }
    }

    private boolean isIconGroupPopupShowing() {
        // No popup has been created yet, so nothing can be showing.
        if (iconGroupPopup == null) {
            return false;
        } else {
            return iconGroupPopup.isShowing();
        }
    }


    /**
     * 隐藏各元素的编辑面板，只显示数组功能区
     */
    private void hideFunctionContainers() {
        // Leaves the icon group function area as the only visible panel, and the right-hand guide
        // text switches to the exit-edit label.
        guideBar.setOnRightText("退出编辑");
        //背景元素编辑
        functionContainerForBackground.setVisibility(View.GONE);
        //截图元素编辑
        functionContainerForShotImage.setVisibility(View.GONE);
        //选项图标和文字元素编辑
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        //嵌入图片编辑
        functionContainerForInlayImage.setVisibility(View.GONE);
        //视频元素编辑
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);//图片和占位图元素编辑
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        iconGroupFunContainer.setVisibility(View.VISIBLE);
        functionContainerForImageResponseError.setVisibility(View.GONE);


        activityScrollLayout.setVisibility(View.GONE);
        //左侧
        functionLeftContainerForErrorIcon.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForRightIcon.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);

    }

    /**
     * 是否有点击过不连续的选项
     */
    private boolean hasDiscontinuousSelection() {
        // Walks the selected positions in stored order and reports true as soon as one is not
        // exactly one more than the one before, so [2, 3, 5] gives true at 5 and [3, 2] also gives
        // true. A null list, an empty list or a single position gives false.
        if (groupAdapter.getSelectedPositions() != null) {
            boolean result = false;
            int start = 0;
            // The list is fetched again on every pass, so it must not change while this loop runs.
            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                if (i == 0) {
                    start = groupAdapter.getSelectedPositions().get(i);
                } else {
                    start++;
                    if (start == groupAdapter.getSelectedPositions().get(i)) {

                    } else {
                        result = true;
                        break;
                    }
                }
            }
            return result;
        } else {
            return false;
        }
    }

    /**
     * 设置选项文本
     */
    private void showTextInputDialog(int position) {
        // The dialog opens with the item's current text, and the position is captured for the
        // callback.
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setPresetText(getItemText(position));
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                // The text is written only when the user confirms, so cancelling keeps the old
                // text.
                setItemText(position, text);
            }
        }, false);
    }


    /**
     * 判断毛笔按钮是否有选中的
     */
    private boolean isBrushToolSelected() {
        // True when any of the seven brush buttons is in the selected state.
        return btnBrushToolForBackground.isSelected() ||
               btnBrushToolForInlayImage.isSelected() ||
               btnBrushToolForImageResponse.isSelected() ||
                btnBrushToolForCheckIcon.isSelected() ||
                btnBrushToolForErrorIcon.isSelected() ||
                btnBrushToolForRightIcon.isSelected() ||
                btnBrushToolForImageResponseError.isSelected()
                ;
    }

    /**
     * 弹出录音功能对话框
     */
    private void showVoiceDialog(int position, Voice voice) {
        // A new dialog is built on each call and replaces the previous reference in voiceDialog2.
        voiceDialog2 = new CreateElementVoiceDialogWithImport(BalanceChildSceneActivity.this, false, null);
        String src = null;
        // With no existing voice, the dialog opens with a null source path.
        if (voice != null) {
            src = voice.getSrcPath();
        }
        voiceDialog2.setVoicePath(src);
        voiceDialog2.showDialog(getSupportFragmentManager(), new TipVoiceDialogListener(this, position, voice), false);
    }

    /**
     * 计算是否连续点击
     *
     * @param list 点击数组
     * @return 点击的顺序是否连续
     */
    private boolean isConsecutive(List<Integer> list) {
        // The same rule as hasDiscontinuousSelection with the result inverted: every step must be
        // +1. [4, 5, 6] is true, [4, 6] is false, and [5, 4] is false because the gap is -1. An
        // empty or one-item list is true.
        for (int i = 1; i < list.size(); i++) {
            int current = list.get(i);
            int last = list.get(i - 1);
            int gap = current - last;
            if (gap != 1) {
                return false;
            }
        }
        return true;
    }

    private void saveNextQuestionType(NextQuestionType questionType) {
        // The choice is passed on together with the current story and scene, and the presenter
        // decides how it is stored.
        presenter.showNextQuestionType(story, balanceChildScene, questionType);
    }

    private void applyFrameType(FrameType frameType) {
        // Frame type values start at 1, so value 1 maps to index 0. A value below 1 or above the
        // array length throws ArrayIndexOutOfBoundsException.
        int resId = StarDrawables.frameTypeBackgrounds[frameType.getValue() - 1];
        btnSetFrameTypeForVideo.setBackgroundResource(resId);
    }

    /**
     * Shows only the background editing panels, left and right, and hides the rest. It then syncs
     * every background control with balanceChildScene, which must already be set.
     */
    private void showBackgroundPanel(Background background) {
        //背景元素编辑
        functionContainerForBackground.setVisibility(View.VISIBLE);
        //截图元素编辑
        functionContainerForShotImage.setVisibility(View.GONE);
        //选项图标和文字元素编辑
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        //嵌入图片编辑
        functionContainerForInlayImage.setVisibility(View.GONE);
        //视频元素编辑
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);//图片和占位图元素编辑
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForThpingIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);

        activityScrollLayout.setVisibility(View.GONE);
        //左侧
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
        // Controls are refreshed from the scene every time the panel opens, so they show the
        // stored state, not whatever was last clicked.
        btnAbandonQuestionForBackground.setChecked(balanceChildScene.isAbandon());
        updateScoreTypeButton(balanceChildScene.getBalanceScoreType().getValue());
        //设置添加提示音频
        updateTipsBackground(btnAddTipsForBackground, getTipVoice(groupIndex));

        // The tip voice is looked up again here for the log, using the same groupIndex as the tip
        // button above.
        LogUtils.log("背景提示", "提示录音文件-----" + getTipVoice(groupIndex));
        updateInputTimeoutButton();
        reloadScene();
        updateOrderButtons();
        //设置星级倍数
        updateStarsMultipleBackground(balanceChildScene.getStarMultiple());

        //设置对问题作出响应
        btnAddQuestionRespondForBackground.setChecked(balanceChildScene.isQuestionRespond());
        //设置尝试次数
        if (balanceChildScene.getMaxTryTimes() != null) {
            setMaxTryBackground(balanceChildScene.getMaxTryTimes());
        }
        updateNextQuestionTypeBackground(balanceChildScene.getNextQuestionType());

        updateMustClickOrderState();
    }


    /**
     * 应用布局参数
     */
    private void applyLayoutParams(View view, ClickSceneView.ClickRect size) {
        // The view must carry FrameLayout.LayoutParams or this cast throws. With no params yet,
        // the view is left untouched.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            Log.d("FragmentLearnStoryFive", "layoutParams is null");
            return;
        } else {
            Log.d("FragmentLearnStoryFive", "layoutParams up!up!");
        }
        layoutParams.leftMargin = size.getX();
        layoutParams.topMargin = size.getY();
        layoutParams.width = size.getWidth();
        layoutParams.height = size.getHeight();
        // The changed margins and size only take effect once the params are set back on the view.
        view.setLayoutParams(layoutParams);
    }

    /**
     * 按选中图标的类型切换显示对应的功能面板
     */
    private void showIconLayout(IconGroup iconGroup) {
        // Nothing in this method runs unless the group holds exactly one icon as hasSingleIcon
        // reports it; for any other group every panel keeps the visibility it already had.
        if (hasSingleIcon(iconGroup)) {
            Icon icon = this.getFirstIcon(iconGroup);
            // The abstract test runs before any type test, so an icon flagged abstract always gets
            // the abstract panel whatever its IconType is. This is why an InlayImageIcon can land
            // in this branch and needs its own type check below.
            if (icon.isAbsIcon() || icon.isExAbsIcon()) {//抽象图标
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.VISIBLE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                activityScrollLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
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
                // Tip voice is looked up by groupIndex, not by the icon itself, so the tips button
                // reflects whichever group index is current when the icon is selected.
                updateTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(groupIndex));
                updateTimerCheckBox(btnSetTimerForAbstractIcon);
                // Only the inlay type gets a click limit and mask refresh inside the abstract
                // panel; other abstract icons show tips and timer only.
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    setColorBackground(btnSetClickTimesLimitForAbstractIcon, iconGroup.getMaxReadTimes());
                    refreshInlayMaskCheck();
                }
                // The T1 to T3 checkbox only appears when drawing is enabled. When it is not,
                // INVISIBLE keeps the box's slot so the buttons beside it do not move; its checked
                // state is then left untouched.
                if (this.isDrawEnabled()) {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                // ReplacedShotIcon shares the inlay panel with InlayImageIcon. Only InlayImageIcon
                // gets the click limit and mask refresh further down, while both get corner
                // radius, frame style and the T1 to T3 checkbox.
                if (icon.getIconType().equals(IconType.InlayImageIcon) ||
                        icon.getIconType().equals(IconType.ReplacedShotIcon)) {//嵌入
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    // With no replacement image, neither the player nor the shadow layout is
                    // touched, so both keep whatever visibility the previously selected icon left
                    // them in.
                    if (replacementImage != null) {
                        // The video source is set before the player is made visible. The shadow
                        // layout goes INVISIBLE rather than GONE, so it keeps its space and the
                        // layout does not shift when switching between video and image
                        // replacements.
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        } else {
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Adding a new function panel means hiding it in every branch, because no
                    // branch resets a panel it does not name.
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.VISIBLE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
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
                    updateTipsBackground(btnAddTipsForInlayImage, getTipVoice(groupIndex));
                    updateTimerCheckBox(btnSetTimerForInlayImage);
                    // Same split as in the abstract branch: a ReplacedShotIcon has no click limit
                    // or mask state refreshed here.
                    if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                        setColorBackground(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());
                        refreshInlayMaskCheck();
                    }
                    // Corner radius and frame style come from the icon itself, while the click
                    // limit comes from the group.
                    setCornerBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                    // The icon must carry a style here, because its inlay style is read without a
                    // null check and a missing style throws before any panel visibility below is
                    // applied.
                    setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                    if (this.isDrawEnabled()) {
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                    } else {
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                    }
                } else if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    // Same replacement handling as for inlay icons: a null replacement leaves the
                    // player and shadow layout untouched, and a video replacement loads its path
                    // before the player is shown.
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null) {
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                            setVideoSource(replacementImage.getSrcPath());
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
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.VISIBLE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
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
                    updateTipsBackground(btnAddTipsForImageRespond, getTipVoice(groupIndex));
                    // The image response panel refreshes only tips and timer; it has no click
                    // limit, mask or T1 to T3 control.
                    updateTimerCheckBox(btnSetTimerForImageRespond);
                } else if (icon.getIconType().equals(IconType.ShotIcon)) {
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.VISIBLE);
                    activityScrollLayout.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    // Only the shot image left panel is visible for this type; every other left
                    // container is hidden explicitly.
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
                    updateTipsBackground(btnAddTipsForShotImage, getTipVoice(groupIndex));
                    updateTimerCheckBox(btnSetTimerForShotImage);
                    // The shot panel's background reflects the icon's background mask flag, and
                    // the click limit comes from the group, not the icon.
                    setShotIconBackground(icon.isBackgroundMask());
                    setColorBackground(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());
                    // Drawing mode controls whether the T1 to T3 option is offered; the checked
                    // state mirrors the icon's palace flag.
                    if (isDrawEnabled()) {
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                    } else {
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                    }
                } else if (icon.getIconType().equals(IconType.VideoIcon)) {//视频图标
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.VISIBLE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
                    // The video icon plays its own source path, not a replacement, so the shadow
                    // layout is GONE and the player takes its space for as long as this icon stays
                    // selected.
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
                    updateTipsBackground(btnAddTipsForVideo, getTipVoice(groupIndex));
                    updateTimerCheckBox(btnSetTimerForVideo);
                    // Play type and frame type buttons are updated only when the icon has video
                    // data; without it they keep the state of the previously shown video icon.
                    if (icon.getVideoIcon() != null) {
                        this.updatePlayTypeButton(icon.getVideoIcon().getPlayVideoType());
                        this.applyFrameType(icon.getVideoIcon().getFrameType());
                    }
                    setColorBackground(btnSetClickTimesLimitForVideo, iconGroup.getMaxReadTimes());
                    refreshVideoMaskCheck();
                    // The source is set on every selection of a video icon, so selecting the same
                    // icon again reloads the player with the same path.
                    setVideoSource(icon.getSrcPath());
                    setColorBackground(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());
                    if (isDrawEnabled()) {
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                    } else {
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                    }
                } else if (icon.getIconType().equals(IconType.RightIcon)) {
                    // The right icon panel hides the player with GONE but leaves the shadow layout
                    // as it was.
                    functionContainerForRightIcon.setVisibility(View.VISIBLE);
                    functionContainerForBackground.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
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
                    updateTipsBackground(btnAddTipsForRightIcon, getTipVoice(groupIndex));
                    updateTimerCheckBox(btnSetTimerForRightIcon);
                } else if (icon.getIconType().equals(IconType.ErrorIcon)) {
                    // The error icon panel mirrors the right icon panel, hiding the player and
                    // refreshing only its own tips and timer buttons.
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForBackground.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.VISIBLE);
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
                    functionLeftContainerForErrorIcon.setVisibility(View.VISIBLE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    updateTipsBackground(btnAddTipsForErrorIcon, getTipVoice(groupIndex));
                    updateTimerCheckBox(btnSetTimerForErrorIcon);
                } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForBackground.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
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
                } else if (icon.getIconType().equals(IconType.LineTypeIcon)
                        || icon.getIconType().equals(IconType.OverallSituationIcon)) {//框线类型图标
                    // No branch in this method hides the rectangle selector again, so once shown
                    // it stays visible after another icon is selected.
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.VISIBLE);
                    // Only this branch changes the drag change button, and only to hide it; other
                    // branches leave it as it is.
                    btnEditDragChangeIcon.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.VISIBLE);

                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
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
                } else if (icon.getIconType().equals(IconType.DragIcon)) {//图标组件（拖拽图标）
                    functionContainerForBackground.setVisibility(View.VISIBLE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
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
                } else if (icon.getIconType().equals(IconType.TipsIcon)) {//标签类型图标
                    // Same replacement handling as the other image based types, done before the
                    // corner and style buttons are set.
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null) {
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        } else {
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    setCornerBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                    // As in the inlay branch, the icon must carry a style; a missing one throws
                    // here, and since this runs before the visibility calls, the panels stay as
                    // they were for the previous icon.
                    setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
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
                    // The tips click limit is taken from the group's max read times, like the
                    // other click limit buttons.
                    setColorBackground(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());
                } else if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {//错误反馈图片图标
                    // Same replacement handling as the other image based types: a null replacement
                    // leaves the player and shadow layout untouched.
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null) {
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                            setVideoSource(replacementImage.getSrcPath());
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
                    activityScrollLayout.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    // The error response panel is shown here together with its own container only;
                    // no tips or timer button is refreshed for this type.
                    functionContainerForImageResponseError.setVisibility(View.VISIBLE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    setColorBackground(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());
                }
            }
        }
    }
    private int blurLevel;
    private int selectedIndex;
    private int mode;
    private int maxImageCount = 9;
    private View clickedView;

    final void postBaseEvent() {
        EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCENE_EVENT, null));
    }

    /**
     * A group that is neither single nor multiple leaves the panels unchanged.
     */
    private void dispatchIconGroup(IconGroup iconGroup) {
        if (hasSingleIcon(iconGroup)) {
            showIconLayout(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            showIconGroupLayout(iconGroup);
        }
    }

    /**
     * Background positions store the tips on the scene, other positions on the icon group.
     * Resources are released in both cases. The tapped view's tips image is refreshed only if one
     * was recorded.
     */
    final void addTips3(int position, String tips) {
        if (isBackgroundGroup(position)) {
            LogUtils.logDebug("\u5f00\u59cb\u6dfb\u52a0\u56fe\u666f\u63d0\u793a", tips);
            SessionManager.getInstance().getTempDataSource().addBackgroundTips(balanceChildScene, tips);
            releaseResources();
        } else {
            LogUtils.logDebug("\u5f00\u59cb\u6dfb\u52a0Icon\u7ec4\u63d0\u793a", tips);
            IconGroup iconGroup = getIconGroup(position);
            SessionManager.getInstance().getTempDataSource().addIconGroupTips(iconGroup, tips);
            releaseResources();
        }
        if (clickedView != null) {
            updateTipsBackground(clickedView, getTipVoice(position));
        }
    }

    /**
     * The right-answer order is rebuilt before notifying, so the redrawn list shows the renumbered
     * order.
     */
    private void refreshAdapter() {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private void showIconGroupLayout(IconGroup iconGroup) {
        if (hasMultipleIcons(iconGroup)) {
            // The layout is chosen from the first icon's type only. A drag-thing group hides every
            // function panel and shows only the scroll layout.
            if (iconGroup.getIcons().get(0).getIconType().equals(IconType.DragThingIcon)) {
                selectRectangleImage.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                activityScrollLayout.setVisibility(View.VISIBLE);
                thingIconImageFrame.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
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

            } else {
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                activityScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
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
                functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);

                // Only non-drag groups refresh the tips button and timer checkbox, using
                // groupIndex rather than the group passed in.
                updateTipsBackground(btnAddTipsForIconGroup, getTipVoice(groupIndex));
                updateTimerCheckBox(btnSetTimerForIconGroup);
            }
        }
    }

    /**
     * Stored coordinates are multiplied by scale and truncated toward zero. For example, x = 101
     * with scale 0.5 gives 50. The icon's own RectIcon must be non-null. Its answer type and order
     * are carried over unchanged.
     */
    private void addRectIcon(Icon icon) {
        if (rectIcons == null) {
            rectIcons = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();
        int x = (int) (icon.getX() * scale);
        int y = (int) (icon.getY() * scale);
        int x1 = (int) (icon.getX1() * scale);
        int y1 = (int) (icon.getY1() * scale);
        RectIcon abstractIcon = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
        // The same RectIcon object goes into both rectIcons and the selection view's list, so both
        // hold one shared instance.
        rectIcons.add(abstractIcon);
        selectRectangleImage.getRectList().add(abstractIcon);
    }

    /**
     * Both arguments are ignored. Any selection change rebuilds the whole order.
     */
    private void onSelectionChanged(int position, int order) {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * This helper and the ones like it act only on the group's first icon.
     */
    private void addIconElement(IconGroup iconGroup, String element, ElementType type, int repeat) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.addIconToScene(story, balanceChildScene, iconGroup, icon, element, type, repeat);
    }

    /**
     * 点击了选择图景启动选择界面
     */
    private void pickPicture(final int mode) {
        this.mode = mode;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType selectType) {
                // The picker helper is created on first use and then reused for later picks.
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                // The branch reads the mode field rather than the parameter, so a second
                // pickPicture call before the user chooses changes which picker opens. The mode
                // only matters for the gallery. Any other choice opens the file picker for images.
                if (selectType == PictureSelectType.GALLERY) {
                    if (BalanceChildSceneActivity.this.mode == 5) {
                        // Mode 5 crops to a 2080:1000 ratio and mode 4 to a square.
                        picturePickUtils.openGalleryWithAspectRatio(BalanceChildSceneActivity.this, 2080, 1000);
                    } else if (BalanceChildSceneActivity.this.mode == 4) {
                        picturePickUtils.openGalleryWithAspectRatio(BalanceChildSceneActivity.this, 350, 350);
                    } else if (BalanceChildSceneActivity.this.mode == 12) {
                        // Mode 12 allows up to maxImageCount images (9 unless changed). Modes 13
                        // and 14 use the multi-image picker limited to one.
                        picturePickUtils.openImageGalleryWithMaxCount(BalanceChildSceneActivity.this, maxImageCount);
                    } else if (BalanceChildSceneActivity.this.mode == 13 || BalanceChildSceneActivity.this.mode == 14) {
                        picturePickUtils.openImageGalleryWithMaxCount(BalanceChildSceneActivity.this, 1);
                    } else {
                        picturePickUtils.openSingleImageGallery(BalanceChildSceneActivity.this);
                    }
                } else {
                    picturePickUtils.openFilePickerForImages(BalanceChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    //抠出图是否有底板
    private void setShotIconBackground(boolean hasBgm) {
        if (hasBgm) {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    private void replaceIconElement(IconGroup iconGroup, String element, ElementType type, int repeat) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.updateElement(story, balanceChildScene, iconGroup, icon, element, type, repeat);
    }

    private void pickPictureForTarget(final int elementType) {
        this.elementType = elementType;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType selectType) {
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                // Both choices here open video pickers. The element type is kept on the activity,
                // not passed to the picker.
                if (selectType == PictureSelectType.GALLERY) {
                    picturePickUtils.openVideoGallery(BalanceChildSceneActivity.this);
                } else {
                    picturePickUtils.openFilePickerForVideos(BalanceChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 重置嵌入交互样式
     */
    private void setInlayStyleBackground(View view, InlayStyleEnum style) {
        // Only NO gets the "no" drawable. Every other value, including null, shows the frame
        // drawable.
        if (style == InlayStyleEnum.NO) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    private void insertIconElement(IconGroup iconGroup, String element, ElementType type) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.removeIconFromGroup(story, balanceChildScene, iconGroup, icon, element, type);
    }

    /**
     * A scene without a sentence plays nothing.
     */
    private void playSentence(BalanceChildScene balanceChildScene) {
        if (balanceChildScene.getSentence() != null) {
            playAudio(balanceChildScene.getSentence().getSrcPath(), null);
        }
    }

    /**
     * In edit mode every function panel is hidden, whatever the position.
     */
    private void refreshIconIndex(int position) {
        if (groupAdapter.isEditMode()) {
            hideFunctionContainers();
        } else {
            if (isBackgroundGroup(position)) {
                showBackgroundPanel(balanceChildScene.getBackground());
            } else {
                IconGroup iconGroup = getIconGroup(position);
                dispatchIconGroup(iconGroup);
            }
        }
    }

    private void addElementWithFlag(IconGroup iconGroup, String element, ElementType type, int repeat) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.addElementToGroup(story, balanceChildScene, iconGroup, icon, element, type, repeat);
    }

    /**
     * All playing videos are released before the panels switch, so playback never continues under
     * another group's panel.
     */
    private void refreshAllPanels(int position) {
        Jzvd.releaseAllVideos();
        setTitleForPosition(position);
        refreshGroupIndex(position);

        refreshIconIndex(position);
    }

    /**
     * 画笔工具
     */
    private void toggleDrawTool(View brushTool) {
        // While strokes are unsaved, leaving the brush asks for confirmation and the tool stays
        // selected.
        if (brushTool.isSelected()) {
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
                return;
            }
            hideDrawToolsAnimated(clDrawTools);
            // On leaving these tools, check, error and right icons restore the scene background
            // with flag 1. Other icons restore their own source image with flag 0.
            if (brushTool == btnBrushToolForInlayImage || brushTool == btnBrushToolForImageResponse || brushTool == btnBrushToolForCheckIcon || brushTool
                                                                                                                == btnBrushToolForImageResponseError) {
                Icon icon = getFirstIcon(getIconGroup(groupIndex));
                if (icon.getIconType() == IconType.CheckIcon || icon.getIconType() == IconType.ErrorIcon || icon.getIconType() == IconType.RightIcon) {
                    showBackgroundImage(BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath()), 1);
                } else {
                    showBackgroundImage(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                }
            }
            brushTool.setSelected(false);
        } else {
            if (brushTool == btnBrushToolForInlayImage || brushTool == btnBrushToolForImageResponse || brushTool == btnBrushToolForCheckIcon || brushTool
                                                                                                                == btnBrushToolForRightIcon || brushTool
                                                                                                                == btnBrushToolForErrorIcon || brushTool == btnBrushToolForImageResponseError) {
                Icon icon = getFirstIcon(getIconGroup(groupIndex));
                // A plain icon is drawn on directly. A replacement must be STATIC, otherwise a
                // toast is shown and the tool stays off. A static replacement is drawn on instead
                // of the icon.
                if (icon.getReplacementImage() == null) {
                    showBackgroundImage(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                    showDrawToolbar(clDrawTools);
                    brushTool.setSelected(true);
                } else if (!icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                    ToastUtils.show(this,"\u53ea\u80fd\u5bf9\u9759\u56fe\u4f7f\u7528\u753b\u7b14\u5de5\u5177\uff01");
                    return;
                } else {
                    showBackgroundImage(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
                    showDrawToolbar(clDrawTools);
                    brushTool.setSelected(true);
                }
            } else {
                // Any other brush tool draws on the scene background.
                showBackgroundImage(BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath()), 0);
                showDrawToolbar(clDrawTools);
                brushTool.setSelected(true);
            }
        }
    }

    private void showSentenceOrGroup(int position) {
        if (isBackgroundGroup(position)) {
            playSentence(balanceChildScene);
        } else {
            onGroupClicked(getIconGroup(position));
        }
    }

    /**
     * Only a single-icon group gets the plain group editor. Everything else, including an empty
     * group, shows the group's icons.
     */
    private void refreshGroupIndex(int position) {
        if (isBackgroundGroup(position)) {
            applyBackground(balanceChildScene.getBackground());
        } else {
            IconGroup iconGroup = getIconGroup(position);
            if (hasSingleIcon(iconGroup)) {
                openGroupEditor(iconGroup);
            } else {
                showGroupIcons(iconGroup);
            }
        }
    }

    /**
     * 判断是否是单判断
     */
    private boolean hasSingleCheckGroup(List<IconGroup> list) {
        // Returns true only when exactly one group's first icon is a check, error or right icon.
        // An empty list, or two or more such groups, gives false. Every group must hold at least
        // one icon, or get(0) throws.
        int iconNum = 0;
        for (IconGroup iconGroup : list) {
            Icon icon = iconGroup.getIcons().get(0);
            if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.RightIcon)) {
                iconNum++;
            }
        }
        if (iconNum == 1) {
            return true;
        } else {
            return false;
        }
    }

    private void setTitleForPosition(int position) {
        text.setText(getItemText(position));
    }

    private void setColorBackground(View v, int colorNumber) {
        // -1 shares the first drawable with 0. Values at or past the array length leave the
        // background as it was. Values below -1 throw.
        if (colorNumber == -1)
            v.setBackgroundResource(StarDrawables.clickTimesBackgrounds[0]);
        else if (colorNumber < StarDrawables.clickTimesBackgrounds.length)
            v.setBackgroundResource(StarDrawables.clickTimesBackgrounds[colorNumber]);
    }

    private void confirmThen(boolean isExit, ReadyCallback callback) {
        // The dim buttons are re-enabled first, on every path, including when no dialog is shown.
        setDimButtonEnabled(blurLevel, true);
        if (blurImageView != null && blurImageView.isBlurMode() && blurImageView.getBlurBitmap() != null) {
            // The save prompt appears only when the blur view is in blur mode and already holds a
            // blurred bitmap. Otherwise the dim buttons are reset and the callback runs at once.
            AlertDialog alertDialog = new AlertDialog.Builder(BalanceChildSceneActivity.this, AlertDialog.THEME_HOLO_LIGHT).setMessage("\u662f\u5426\u8981\u4fdd\u5b58\u6a21\u7cca\u64cd\u4f5c\uff1f").setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LogUtils.log("\u70b9\u51fb\u4fdd\u5b58\u7f16\u8f91\u6a21\u7cca");
                    Bitmap bitmap = blurImageView.getBlurBitmap();
                    // The file name has one-second resolution, e.g. "JPEG_" + yyyyMMdd_HHmmss +
                    // "_dim.png". Two saves within the same second get the same path.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    String imageFileName = "JPEG_" + timeStamp + "_dim" + ".png";
                    String dirs = SessionManager.getInstance().getTempCacheDirs().getPickDir();
                    final String saveUrl = dirs + File.separator + imageFileName;
                    // The bitmap is written synchronously before the delayed steps, so
                    // onBlurImageSaved always receives a path that has already been written.
                    FileUtils.saveBitmap(bitmap, saveUrl);
                    // The delays are chained: onBlurImageSaved runs 100 ms after saving, and blur
                    // mode is turned off 200 ms after that, about 300 ms in total. On this "yes"
                    // path the callback is never invoked and the panels are not refreshed.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onBlurImageSaved(saveUrl);
                            postTaskDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The view is checked again because this runs about 300 ms
                                    // after the click.
                                    if (blurImageView != null) {
                                        blurImageView.setBlurMode(false);
                                        blurImageView.setVisibility(View.GONE);
                                        uncheckDimButtons();
                                    }
                                }
                            }, 200);
                        }
                    }, 100);
                }
            }).setNegativeButton("\u5426", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LogUtils.log("\u70b9\u51fb\u9000\u51fa\u6a21\u7cca");
                    uncheckDimButtons();
                    LogUtils.logDebug("\u6a21\u7cca", "\u70b9\u51fb\u4e86\u5426-----");
                    blurImageView.setVisibility(View.GONE);
                    blurImageView.setBlurMode(false);
                    if (isExit) {
                        refreshAllPanels(groupIndex);
                    }
                    // On the "no" path the blur is discarded, and the panels are rebuilt before
                    // the callback only when isExit is true.
                    callback.onReady();
                }
            }).setCancelable(true).create();
            alertDialog.show();
        } else {
            uncheckDimButtons();
            if (isExit) {
                refreshAllPanels(groupIndex);
            }
            callback.onReady();
        }
    }

    private void setVideoSource(String url) {
        jzPlayer.setUp(url, "");
    }

    private void setMaxTryBackground(int value) {
        // value is 1-based: 1 selects maxTryTimesBackgrounds[0]. A value of 0 or below, or one
        // past the array length, throws ArrayIndexOutOfBoundsException.
        btnSetMaxTryTimesForBackground.setBackgroundResource(StarDrawables.maxTryTimesBackgrounds[value - 1]);
    }

    /**
     * Runs the step on the main thread after the given delay, as the other delayed steps here do.
     */
    private void postDelayed(Runnable runnable, int delayMillis) {
        new Handler().postDelayed(runnable, delayMillis);
    }

    private void playAudio(String srcPath, AudioPlayer.PlayCompleteListener listener) {
        loadingDialog.playFile(srcPath, listener, true);
    }

    /**
     * Confirming deletes tips data. The merge runs on the scene, the selection is cleared, and the
     * adapter is given a new list built from the merged groups. The "no" button has no listener,
     * so it only closes the dialog.
     */
    private void confirmMergeGroups(final ChildScene childScene, final List<IconGroup> list) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("\u5408\u5e76\u64cd\u4f5c\u4f1a\u5bfc\u81f4\u63d0\u793a\u706f\u6ce1\u6570\u636e\u88ab\u5220\u9664\uff0c\u662f\u5426\u8981\u5408\u5e76\u4e3a\u4e00\u7ec4\uff1f").setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.logDebug("\u5408\u5e76\u5206\u7ec4 - \u539f\u6570\u636e", childScene.getIconGroups());
                LogUtils.logDebug("\u5408\u5e76\u5206\u7ec4", list);
                SessionManager.getInstance().getTempDataSource().mergeIconGroups(childScene, list);
                LogUtils.logDebug("\u5408\u5e76\u7ed3\u679c", childScene.getIconGroups());
                releaseResources();
                groupAdapter.clearSelection();
                List<IconGroup> datas = copyIconGroups(childScene.getIconGroups());
                groupAdapter.setData(datas);
                groupAdapter.notifyDataSetChanged();
            }
        }).setNegativeButton("\u5426", null).setCancelable(true).create().show();
    }

    /**
     * Callers pass this to confirmThen to continue once the blur state is settled.
     */
    public static interface ReadyCallback {
        void onReady();
    }
    private ArrayList<String> choiceLabels = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();
    private ArrayList<String> otherOptions = new ArrayList<>();
    private PopupWindow ballZoomPopup;
    private interface IconLoadCallback {

    }

    final void updateVoice(int position, Voice voice) {
        // The background position writes the voice on the scene. Every other position writes it on
        // its icon group. Both branches save the child scene right away.
        if (isBackgroundGroup(position)) {
            LogUtils.logDebug("开始删除图景提示", voice);
            //更新临时子场景数据
            SessionManager.getInstance().getTempDataSource().setSceneVoice(balanceChildScene, voice);
           releaseResources();
        } else {
            LogUtils.logDebug("开始添加Icon组提示", voice);
            //更新组
            IconGroup group = getIconGroup(position);
            SessionManager.getInstance().getTempDataSource().setGroupVoice(group, voice);
            releaseResources();
        }

        // The tip button's look is only refreshed when a view was clicked before this call.
        if (clickedView != null)
            updateTipsBackground(clickedView, getTipVoice(position));

        EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCENE_CHANGED, balanceChildScene));
    }

    /**
     * Changes only clickability. The enabled state and checked state of the check boxes are left
     * as they are.
     */
    private void setButtonsClickable(boolean clickable) {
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


    final void deleteVoice(int position) {
        LogUtils.log("开始删除语音");
        //先删除语音文件
        Resource resource = getItemVoice(position);
        if (resource != null) {
            if (!TextUtils.isEmpty(resource.getSrcPath())) {
                LogUtils.log("开始删除语音文件：" + resource.getSrcPath());
                FileUtils.deleteFile(resource.getSrcPath());
            }
        }
        if (isBackgroundGroup(position)) {
            LogUtils.logDebug("删除图景语音引用", balanceChildScene);
            balanceChildScene.setSentence(null);
        } else {
            IconGroup group = getIconGroup(position);
            // A group holding a single icon keeps its voice on the icon, so the reference is
            // cleared there rather than on the group.
            if (hasSingleIcon(group)) {
                Icon icon = getFirstIcon(group);
                LogUtils.logDebug("删除Icon语音引用", icon);
                icon.setVoice(null);
            } else {
                LogUtils.logDebug("删除IconGroup语音引用", group);
                group.setVoice(null);
            }
        }
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private void updateMustClickOrderState() {
        btnMustClickOrderForBackground.setSelected(balanceChildScene.isMustClickOrder());
    }

    /**
     * Ids other than the two dim buttons are ignored.
     */
    private void setDimButtonEnabled(int viewId, boolean enabled) {
        if (viewId == R.id.btn_dim_image_for_shot_image_click) {
            btnDimImageForShotImage.setEnabled(enabled);
        } else if (viewId == R.id.btn_dim_image_for_background_click) {
            btnDimImgForBackground.setEnabled(enabled);
        }
    }

    /**
     * Both dim check boxes are cleared together.
     */
    private void uncheckDimButtons() {
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    private void updateNextQuestionTypeBackground(NextQuestionType type) {
        // type.getValue() indexes the background table directly, so every type value must be a
        // valid index into it.
        btnChangeNextQuestionTypeForBackground.setBackgroundResource(StarDrawables.nextQuestionTypeIcons[type.getValue()]);
    }

    private void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    // 保存当前子场景
    private void releaseResources() {
        // The child scene is saved under the story's subject id, scene group id and UUID.
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), balanceChildScene);
    }

    private void loadGifIcon(GifImageView gifView, Icon icon, IconLoadCallback callback) {
        // Absolute-position icons load a built-in asset found by element type and key. All others
        // load their own file.
        String path = icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();
        RequestBuilder<GifDrawable> builder = Glide.with(this).asGif();
        builder.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // With first-frame-only set, the GIF is shown as a still bitmap and never started.
                // Otherwise it loops getLoopCount() times.
                if (icon.isShowFirstFrameOnly()) {
                    gifView.setImageBitmap(resource.getFirstFrame());
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    gifView.setImageDrawable(resource);
                }
                // Returning true tells Glide this listener has handled the resource, so the
                // drawable or first frame set here is what the view shows.
                return true;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's normal path for the target.
                return false;
            }
        });
        builder.load(path);
        builder.into(gifView);
    }

    @Override
    public void onIconGroupAdded(BalanceChildScene childScene, IconGroup group) {
        balanceChildScene = childScene;
        // groupIndex becomes the group count after the add. That value is both the selected
        // adapter position and the index passed to onGroupClick.
        groupIndex = balanceChildScene.getIconGroups().size();
        groupAdapter.setChildScene(balanceChildScene);
        groupAdapter.setSelectedPosition(groupIndex);
        IconGroup data = group;
        List<IconGroup> d = balanceChildScene.getIconGroups();
        List<IconGroup> tempData = copyIconGroups(d);
        groupAdapter.setData(tempData);
        //重新选中一次
        onGroupClick(data, groupIndex);
    }

    @Override
    public void onChildSceneCopied(BalanceChildScene childScene) {
        balanceChildScene = childScene;
        // After a copy, the max-try button and the question-respond box are synced from the
        // returned scene.
        setMaxTryBackground(balanceChildScene.getMaxTryTimes());
        btnAddQuestionRespondForBackground.setChecked(balanceChildScene.isQuestionRespond());
    }

    @Override
    public void onChildSceneDeleted(BalanceChildScene childScene) {
        ToastUtils.show(BalanceChildSceneActivity.this, "添加视频成功！");
        balanceChildScene = childScene;
        groupAdapter.setChildScene(balanceChildScene);
        List<IconGroup> d = balanceChildScene.getIconGroups();
        List<IconGroup> tempData = copyIconGroups(d);
        groupAdapter.setData(tempData);
        refreshAdapter();
    }

    /**
     * 弹出总分输入框
     */
    public void showScorePopup(View view, int score) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText score_ed = contentView.findViewById(R.id.edit_icon_id);
        score_ed.setText(score + "");
        final View yesBtn = contentView.findViewById(R.id.cancel_id);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popupWindow field, which each call to showScorePopup replaces with
                // the newest window.
                popupWindow.dismiss();

            }
        });

        final View ok_id = contentView.findViewById(R.id.ok_id);
        ok_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects empty text and multi-digit values that start with 0. "0" passes and "05"
                // does not.
                if (TextUtils.isEmpty(score_ed.getText().toString())) {
                    Toast.makeText(BalanceChildSceneActivity.this, "总分还没有设置", Toast.LENGTH_LONG).show();
                } else if (score_ed.getText().toString().startsWith("0") && score_ed.getText().toString().length() > 1) {
                    Toast.makeText(BalanceChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(BalanceChildSceneActivity.this, "总分是：" + score_ed.getText().toString(), Toast.LENGTH_LONG).show();
                    presenter.showSceneRepeat(story, balanceChildScene, Integer.valueOf(score_ed.getText().toString()));
                    popupWindow.dismiss();
                }
            }
        });

        // 创建PopupWindow对象
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        // 点击窗口外边可触摸
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so touches outside the window can dismiss it on platform
        // versions that need one for that.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 场景编辑模式
     */
    @Override
    public void onChildSceneToggled(BalanceChildScene balanceChildScene, boolean isEditing) {
        this.balanceChildScene = balanceChildScene;
        this.isEditing = isEditing;
    }

    public void showCountDownPopup(View view, int number) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_count_down_layout, null);
        EditText ball_zoom_ed = contentView.findViewById(R.id.edit_icon_id);
        ball_zoom_ed.setText(number + "");
        final View yesBtn = contentView.findViewById(R.id.cancel_id);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the ballZoomPopup field, which each call to showCountDownPopup
                // replaces.
                ballZoomPopup.dismiss();

            }
        });

        final View ok_id = contentView.findViewById(R.id.ok_id);
        ok_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks as the score popup: empty text and leading-zero multi-digit values
                // are refused.
                if (TextUtils.isEmpty(ball_zoom_ed.getText().toString())) {
                    Toast.makeText(BalanceChildSceneActivity.this, "答题倒计时还没有设置", Toast.LENGTH_LONG).show();
                } else if (ball_zoom_ed.getText().toString().startsWith("0") && ball_zoom_ed.getText().toString().length() > 1) {
                    Toast.makeText(BalanceChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(BalanceChildSceneActivity.this, "答题倒计时是：" + ball_zoom_ed.getText().toString(), Toast.LENGTH_LONG).show();
                    presenter.showChildSceneDuration(story, balanceChildScene, Integer.valueOf(ball_zoom_ed.getText().toString()));
                    ballZoomPopup.dismiss();
                }
            }
        });

        // 创建PopupWindow对象
        ballZoomPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ballZoomPopup.setClippingEnabled(false);
        ballZoomPopup.setFocusable(true);
        // 点击窗口外边可触摸
        ballZoomPopup.setOutsideTouchable(true);
        ballZoomPopup.setBackgroundDrawable(new BitmapDrawable());

        if (!ballZoomPopup.isShowing()) {
            ballZoomPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onChildSceneFocused(BalanceChildScene balanceChildScene) {
        this.balanceChildScene = balanceChildScene;
        // The stars-multiple button is redrawn from the newly focused scene.
        updateStarsMultipleBackground(balanceChildScene.getStarMultiple());
    }
    
    
    
    private Bitmap decodeScaledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at full 8-bit-per-channel ARGB before drawViewPage scales the result.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return drawViewPage.mergeDrawing(BitmapFactory.decodeFile(path, options));
    }
    private void showClickTimesPicker(View view) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index 0 in the picker means no limit and is sent as -1. Any other index is
                // parsed from the label at that index.
                int times = -1;
                if (options1 != 0) {
                    // The parse list must match the list shown at 458. The tips-icon button uses
                    // clickCountOptions and every other button uses choiceLabels.
                    if (view.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click) {
                        times = Integer.parseInt(clickCountOptions.get(options1));
                    } else {
                        times = Integer.parseInt(choiceLabels.get(options1));
                    }
                }
                // The background button sets the scene-level value. Any other button applies to
                // the group at groupIndex.
                if (view.getId() == R.id.btn_set_click_times_limit_for_background_click) {
                    presenter.showChildSceneIndex(story, balanceChildScene, times);
                } else {
                    presenter.showGroupOrder(story, balanceChildScene, getIconGroup(groupIndex), times);
                }
                setColorBackground(view,times);
            }
        });
        // The picker is attached to the activity's content view.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView opv = builder.build();
        opv.setKeyBackCancelable(false);
        if (view.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click) {
            opv.setPicker(clickCountOptions, null, null);
        } else {
            opv.setPicker(choiceLabels, null, null);
        }
        opv.show();
    }

    private void openGroupEditor(IconGroup data) {
        hideImageViews();
        if (iconsShower != null)
            iconsShower.setVisibility(View.INVISIBLE);

        if (hasSingleIcon(data)) {
            iconsShower.setVisibility(View.GONE);
            final Icon icon = getFirstIcon(data);



            // GIF icons are shown through Glide and return here, so none of the static bitmap
            // handling below runs for them.
            if (icon.isGif()) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                gifImageView.setVisibility(View.VISIBLE);
                loadGifIcon(gifImageView, icon, new IconLoadCallback() {
                });
                return;
            } else {
                gifImageView.setVisibility(View.GONE);
            }
            // Image-response and inlay icons whose replacement is a video return before any bitmap
            // is decoded or shown.
            if((icon.getIconType().equals(IconType.ImageResponseIcon)||icon.getIconType().equals(IconType.InlayImageIcon))
                    &&icon.getReplacementImage() != null &&icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)){
                return ;
            }
            Bitmap bitmap;
            if (icon.isAbsIcon()) {
                // 绝对位置Icon则加载内置资源
                bitmap = BitmapFactory.decodeFile(
                        AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()));
            } else {
                // These icon types show the scene background rather than their own image file.
                if (icon.getIconType().equals(IconType.DragIcon)||
                        icon.getIconType().equals(IconType.RightIcon)||
                        icon.getIconType().equals(IconType.ErrorIcon) ||
                        icon.getIconType().equals(IconType.CheckIcon)||
                        icon.getIconType().equals(IconType.LineTypeIcon)||
                        icon.getIconType().equals(IconType.OverallSituationIcon)) {
                    // 这些类型的Icon加载背景
                    bitmap = BitmapFactory.decodeFile(
                            balanceChildScene.getBackground().getSrcPath());
                } else {
                    // 否则加载Icon
                    bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                }
            }
            // The second argument to showBackgroundImage is 1 for the drag, check, error, right,
            // line-type and overall-situation types, and 0 for every other type.
            if (icon.getIconType().equals(IconType.DragIcon)||icon.getIconType().equals(IconType.CheckIcon)||icon.getIconType().equals(IconType.ErrorIcon)||icon.getIconType().equals(IconType.RightIcon)) {
                showBackgroundImage(bitmap, 1);

            }else  if(icon.getIconType().equals(IconType.LineTypeIcon)||icon.getIconType().equals(IconType.OverallSituationIcon)){
                showBackgroundImage(bitmap, 1);
                // 在X-Y、X1-Y1区域内显示替换图和小球
                thingIconImageFrame.removeAllViews();
                thingIconImageFrame.setVisibility(View.VISIBLE);
                // The replacement image is only shown when its path is non-empty.
                if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0)
                {

                    Icon mIcon = data.getIcons().get(0);
                    // Stored coordinates are multiplied by scale and truncated to int pixels. The
                    // region's width and height are x1 - x and y1 - y, so x1 and y1 are expected
                    // to be the larger corner.
                    int x = (int) (mIcon.getX() * scale);
                    int y = (int) (mIcon.getY() * scale);
                    int x1 = (int) (mIcon.getX1() * scale);
                    int y1 = (int) (mIcon.getY1() * scale);
                    View view =View.inflate(this,R.layout.item_im_icon,null);
                    View container = view.findViewById(R.id.container);
                    ImageView player = view.findViewById(R.id.player);
                    container.setVisibility(View.VISIBLE);
                    Glide.with(this).load(icon.getReplacementImage().getSrcPath()).into(player);
                    view.setLayoutParams(new RelativeLayout.LayoutParams(x1-x,y1-y));
                    view.setOnClickListener(null);
                    thingIconImageFrame.addView(view);
                    container.setOnClickListener(null);
                    // ClickRect takes origin plus width and height, not the second corner.
                    applyLayoutParams(view, new ClickSceneView.ClickRect(x, y, x1 - x, y1 - y));

                }

                // The ball is drawn whether or not a replacement image was added above. It needs
                // only a ball image with a non-empty path.
                if(data.getIcons().get(0).getObjectBallImage()!=null&&data.getIcons().get(0).getObjectBallImage().getSrcPath().length()>0)
                {
                    MyBalanceImageView imageView = new MyBalanceImageView(this);
                    Bitmap bitmap1 = BitmapFactory.decodeFile(icon.getObjectBallImage().getSrcPath());
                    imageView.setImageBitmap(bitmap1);
                    Icon mIcon = data.getIcons().get(0);
                    int x = (int) (mIcon.getX() * scale);
                    int y = (int) (mIcon.getY() * scale);
                    int x1 = (int) (mIcon.getX1() * scale);
                    int y1 = (int) (mIcon.getY1() * scale);
                    int Zoom = 50;
                    if(data.getIcons().get(0).getBallZoom()>0) {
                        // Ball height is ballZoom percent of the region height, rounded, replacing
                        // the 50 px default. A region with y=40 and y1=240 at ballZoom 30 gives
                        // round(200 * 0.30) = 60. A ballZoom of 0 or less keeps 50.
                        float v = Math.round((y1 - y) * ((float) data.getIcons().get(0).getBallZoom() / 100));
                        Zoom = (int)v;
                    }
                    // One factor from the height scales both sides, so the ball keeps its aspect
                    // ratio. A 80x120 bitmap with Zoom 60 gives a factor of 0.5 and a 40x60 ball.
                    float im_h_scale = (float) Zoom / (float) (bitmap1.getHeight());
                    int newHeight = (int) (bitmap1.getHeight() * im_h_scale);
                    int newWidth = (int) (bitmap1.getWidth() * im_h_scale);
                    // Centres the ball in the region. A region 300 wide and 200 tall with a 40x60
                    // ball gives im_x = 150 - 20 = 130 and im_y = 100 - 30 = 70, both relative to
                    // x and y.
                    int v = (newHeight / 2);
                    int v1 = (newWidth / 2);
                    int v2 = ((x1 - x) / 2);
                    int v3 = ((y1 - y) / 2);
                    int im_x = v2 - v1;
                    int im_y = v3 - v;
                    imageView.setRotate(true);
                    // Rect is in frame coordinates, so the region origin is added back. With x=10,
                    // y=40 and the numbers above it spans (140, 110) to (180, 170).
                    Rect rect = new Rect(im_x+ x, im_y+ y, im_x + x+ newWidth, im_y+ y + newHeight);
                    imageView.sethScale(im_h_scale);
                    imageView.setPit(rect);
                    imageView.invalidate();
                    thingIconImageFrame.addView(imageView);
                }
            }else{

                showBackgroundImage(bitmap, 0);
            }
        }
    }

    /**
     * 默认数据
     */
    private ArrayList<String> clickViewTipNames = new ArrayList<>();
    private ArrayList<String> playVideoTypeNames = new ArrayList<>();
    private ArrayList<String> frameTypeNames = new ArrayList<>();
    private ArrayList<String> answerTypeNames = new ArrayList<>();
    private ArrayList<String> clickCheckLabels = new ArrayList<>();
    private ArrayList<String> backgroundTipLabels = new ArrayList<>();
    /**
     * Crop areas for gridView, rebuilt by updateCropRects.
     */
    private List<RectIcon> iconRects = new ArrayList<>();
    private String answerIndexText;
    boolean checkIconMode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_child_scene;
    }

    private PopupWindow optionPopup;

    // Popup for entering the gravitational acceleration (1..40) of the selected group.
    public void showWeightSpeedPopup(View view, int initialSpeed) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_set_gravity_layout, null);
        final EditText speedEdit = contentView.findViewById(R.id.edit_icon_id);

        // An initial speed of zero or below shows 20 instead.
        if (initialSpeed > 0) {
            speedEdit.setText(initialSpeed + "");
        } else {
            speedEdit.setText("20");
        }

        // The listeners read optionPopup only when tapped, and that happens after the field is
        // assigned below.
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                optionPopup.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(speedEdit.getText().toString())) {
                    Toast.makeText(BalanceChildSceneActivity.this, "重力加速度还没有设置", Toast.LENGTH_LONG).show();
                } else {
                    // Checks run in this order: empty, leading zero, then above 40. A leading zero
                    // rejects "0" and also "07", so only 1 to 40 written without leading zeros
                    // reaches the presenter.
                    if (speedEdit.getText().toString().startsWith("0")) {
                        Toast.makeText(BalanceChildSceneActivity.this, "重力加速度必须大于0", Toast.LENGTH_LONG).show();
                    } else {
                        int speedValue = Integer.valueOf(speedEdit.getText().toString());
                        if (speedValue > 40) {
                            Toast.makeText(BalanceChildSceneActivity.this, "重力加速度不能大于40", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(BalanceChildSceneActivity.this, "重力加速度是：" + speedEdit.getText().toString(), Toast.LENGTH_LONG).show();
                            // The group is looked up when OK is pressed, so it follows groupIndex
                            // at that moment, not when the popup opened.
                            IconGroup iconGroup = getIconGroup(groupIndex);
                            presenter.showGroupCount(story, balanceChildScene, iconGroup, Integer.valueOf(speedEdit.getText().toString()));
                            optionPopup.dismiss();
                        }
                    }
                }
            }
        });

        // Full-screen, focusable popup. The inflated layout supplies the visible dialog.
        optionPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        optionPopup.setClippingEnabled(false);
        optionPopup.setFocusable(true);
        optionPopup.setOutsideTouchable(true);

        // Dismissing a PopupWindow on an outside touch relies on a background drawable being set.
        // An empty BitmapDrawable provides one without drawing anything.
        optionPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!optionPopup.isShowing()) {
            optionPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public void onChildSceneSaved(BalanceChildScene scene) {
        balanceChildScene = scene;
    }

    @Override
    public void onIconRenamed(BalanceChildScene scene, Icon icon, String title) {
        text.setText(title);
        balanceChildScene = scene;
        groupAdapter.setChildScene(balanceChildScene);
        // The adapter receives a copy of the groups, not the scene's own list. onGroupSelected is
        // the one callback that hands over the original list.
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);

    }

    @Override
    public void onChildSceneHidden(BalanceChildScene scene) {
        balanceChildScene = scene;
        updateInputTimeoutButton();
        // Assumes timeOutDialog was created before this callback arrives.
        timeOutDialog.dismiss();
    }


    @Override
    public void onChildSceneLoaded(BalanceChildScene scene) {
        ToastUtils.show(this, "总分设置成功");
        balanceChildScene = scene;

    }

    @Override
    public void onGroupsReordered(List<IconGroup> iconGroups, BalanceChildScene scene) {
        balanceChildScene = scene;
        List<IconGroup> iconGroupsCopy = copyIconGroups(iconGroups);
        groupAdapter.setData(iconGroupsCopy);
    }

    @Override
    public void onIconMoved(BalanceChildScene scene, Icon clickedIcon) {
        balanceChildScene = scene;
        // Set to the group count. The moved icon's rectangle is added only after the selection and
        // panels are refreshed.
        this.groupIndex = balanceChildScene.getIconGroups().size();
        groupAdapter.setChildScene(balanceChildScene);
        groupAdapter.setSelectedPosition(groupIndex);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);

        this.onGroupClick(getIconGroup(groupIndex), groupIndex);

        addRectIcon(clickedIcon);
    }

    @Override
    public void onChildSceneCleared(BalanceChildScene scene) {
        balanceChildScene = scene;
        updateNextQuestionTypeBackground(scene.getNextQuestionType());
        // Assumes nextQuestionTypeDialog was created before this callback arrives.
        nextQuestionTypeDialog.dismiss();
    }

    @Override
    public void onIconCopied(BalanceChildScene scene, Icon clickedIcon) {
        balanceChildScene = scene;
        //刷新
        this.groupIndex = balanceChildScene.getIconGroups().size();
        groupAdapter.setChildScene(balanceChildScene);
        // The selection is set to position 0 while groupIndex holds the group count. onGroupClick
        // below uses groupIndex.
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);

        this.onGroupClick(getIconGroup(groupIndex), groupIndex);

        addRectIcon(clickedIcon);
        // Shows the icon image frame, a step onIconMoved does not take.
        thingIconImageFrame.setVisibility(View.VISIBLE);

    }

    @OnClick({R2.id.add_click_response_image, R2.id.add_click_response_text, R2.id.add_click_response_pictures})
    public void addClickResponseImage() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconGroupPopupShowing()) {
            return;
        }
        // Drops the file from any earlier pick before a new pick starts.
        this.tempFile = null;
        pickPicture(3);
    }

    @OnClick({R2.id.btn_add_drag_response_image, R2.id.btn_add_drag_response_text})
    public void addImageResponseImage() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconGroupPopupShowing()) {
            return;
        }
        this.tempFile = null;
        pickPicture(2);
    }

    @OnClick({R2.id.btn_add_image_to_shot_response, R2.id.btn_add_image_to_shot_response_text})
    public void addImageResponseVideo() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconGroupPopupShowing()) {
            return;
        }
        this.tempFile = null;
        pickPictureForTarget(2);
    }

    @OnClick({R2.id.btn_edit_replaced_video_for_inlay_image_click, R2.id.btn_edit_replaced_video_for_check_icon,
            R2.id.btn_edit_replaced_video_for_right_icon, R2.id.btn_edit_replaced_video_for_error_icon})
    public void addInlayVideo(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconGroupPopupShowing()) {
            return;
        }
        this.tempFile = null;
        // Right and error icons share target 10. Any other view id picks nothing.
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image_click) {
            pickPictureForTarget(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            pickPictureForTarget(9);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_right_icon || view.getId() == R.id.btn_edit_replaced_video_for_error_icon) {
            pickPictureForTarget(10);
        }
    }

    @OnClick(R2.id.btn_add_tips_picture_background)
    public void addPictureToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        this.tempFile = null;
        pickPicture(7);
    }

    @OnClick(R2.id.btn_add_replace_image)
    public void addReplaceImage() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconGroupPopupShowing()) {
            return;
        }
        this.tempFile = null;
        pickPicture(1);
    }

    @OnClick(R2.id.btn_add_replace_URL)
    public void addReplaceURl() {
        if (isBrushToolSelected()) {
            return;
        }
        // Reads the existing URL settings from the first icon of the selected group, so that group
        // needs at least one icon. With no URL stored, the popup opens with an empty address, time
        // "0" and state 0.
        IconGroup iconGroup = getIconGroup(groupIndex);
        String replaceURLAddress = "";
        String inlayImageIconTime = "0";
        int state = 0;
        if (iconGroup.getIcons().get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            replaceURLAddress = iconGroup.getIcons().get(0).getInlayImageIconURL();
            inlayImageIconTime = iconGroup.getIcons().get(0).getInlayImageIconTime();
            state = iconGroup.getIcons().get(0).getInlayImageIconState();
        }

        final UrlInputPopupWindow urlInputPopupWindow = new UrlInputPopupWindow(this, replaceURLAddress,  state, inlayImageIconTime);

        urlInputPopupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int replaceStyle,String time , int edit) {
                // Read again on confirm, so the result goes to the group selected at that moment.
                IconGroup iconGroup = getIconGroup(groupIndex);
                Icon icon = iconGroup.getIcons().get(0);
                presenter.showIconGroupDetail(story, balanceChildScene, iconGroup, icon, url, replaceStyle,time, edit);
                urlInputPopupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                urlInputPopupWindow.dismiss();
            }
        });
        urlInputPopupWindow.show();
    }

    @OnClick({R2.id.btn_add_tips_icon, R2.id.btn_add_right_icon, R2.id.btn_add_error_icon, R2.id.btn_add_check_icon,
            R2.id.btn_add_drag_icon, R2.id.add_click_response_icon, R2.id.btn_add_correct_answer, R2.id.btn_add_wrong_answer})
    public void addTips(View view) {
        // Unlike the picture handlers, this one does not check the brush tool.
        if (isIconGroupPopupShowing()) {
            return;
        }

        // Remembers which of the eight buttons opened the voice dialog.
        this.clickedView = view;
        showVoiceDialog(groupIndex, getTipVoice(groupIndex));
    }

    @OnClick(R2.id.btn_add_video)
    public void addVideo() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconGroupPopupShowing()) {
            return;
        }
        try {
            pickPictureForTarget(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R2.id.btn_add_tips_video_background)
    public void addVideoToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        this.tempFile = null;
        pickPictureForTarget(8);
    }

    @Override
    public void onIconDragged(Icon icon) {
        setShotIconBackground(icon.isBackgroundMask());
    }

    @Override
    public void onImageFileCreated(File file, boolean isGif, int type) {
        LoadingDialog.show(BalanceChildSceneActivity.this, false, null);
        LogUtils.logDebug("开始创建外部抽象元素" + (isGif ? "gif" : "png"), file.getPath());
        presenter.showAnswerBlock(story, balanceChildScene, file.getPath(), isGif, type);
    }

    @Override
    public void onChildSceneStarted(BalanceChildScene scene) {
        balanceChildScene = scene;
        applyBackground(balanceChildScene.getBackground());
        groupAdapter.setChildScene(balanceChildScene);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        EventBus.getDefault().post(new BaseEvent(EventCodes.BACKGROUND_UPDATED, balanceChildScene.getBackground()));
    }

    @Override
    public void onIconDeleted(BalanceChildScene scene, Icon icon) {
        balanceChildScene = scene;
    }

    @Override
    public void onGroupDeleted(BalanceChildScene scene, IconGroup iconGroup) {
        balanceChildScene = scene;
        // Runs the group click again with the deleted group and the unchanged groupIndex, before
        // the adapter is refreshed.
        this.onGroupClick(iconGroup, groupIndex);
        refreshAdapter();
    }

    @OnClick(R2.id.btn_edit_drag_change_icon)
    public void btnEditDragChangeIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconGroupPopupShowing()) {
            return;
        }
        btnEditDragChangeIcon.setSelected(true);
        this.tempFile = null;
        pickPicture(6);
    }

    @Override
    public void onIconDropped(Icon icon) {
        switch (icon.getIconType()) {
            case TipsIcon:
                setCornerBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                break;
            case InlayImageIcon:
                setCornerBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                break;
            default:
                break;
        }
    }

    @Override
    public void onIconClicked(Icon icon) {
        switch (icon.getIconType()) {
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

    @Override
    public void onIconSelected(BalanceChildScene scene, Icon icon) {
        balanceChildScene = scene;
        // Assumes the icon has a video icon attached.
        updatePlayTypeButton(icon.getVideoIcon().getPlayVideoType());
    }

    @Override
    public void onChildSceneReset(BalanceChildScene scene) {
        balanceChildScene = scene;
        btnAddQuestionRespondForBackground.setChecked(balanceChildScene.isQuestionRespond());
        setMaxTryBackground(balanceChildScene.getMaxTryTimes());

    }

    @Override
    public void onGroupRenamed(BalanceChildScene scene, IconGroup iconGroup, String title) {
        text.setText(title);
        balanceChildScene = scene;
        groupAdapter.setChildScene(balanceChildScene);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);

    }

    @Override
    public void onChildSceneExported(BalanceChildScene exportedChildScene) {
        balanceChildScene = exportedChildScene;
        updateMustClickOrderState();
    }


    @Override
    public void onChildSceneMarked(BalanceChildScene scene) {
        balanceChildScene = scene;
        groupIndex = balanceChildScene.getIconGroups().size();
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        groupAdapter.setSelectedPosition(groupIndex);
        this.onGroupClick(getIconGroup(groupIndex), groupIndex);
    }

    @Override
    public void onVoiceBound(BalanceChildScene scene, Voice voice) {
        balanceChildScene = scene;
        groupAdapter.setChildScene(balanceChildScene);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    /**
     * Rebuilds the rectangles drawn over the image from the first icon of each group. Drag icons
     * become grab areas. Right, error, check, line-type and overall-situation icons become drop
     * areas. Other types are left out. Answer type and order come from the icon's stored RectIcon,
     * so those icons need one.
     */
    public void updateSelectRects() {
        rectIcons.clear();
        for (IconGroup iconGroup : balanceChildScene.getIconGroups()) {
            Icon icon = getFirstIcon(iconGroup);
            if (icon.getIconType().equals(IconType.DragIcon)) {//拖拽抓取区域
                RectIcon rectIcon1 = icon.getRectIcon();
                // The int cast truncates toward zero. An x of 100.6 at scale 1.5 gives 150.9 and
                // is drawn at 150.
                int x1 = (int) (icon.getX() * scale);
                int y1 = (int) (icon.getY() * scale);
                int x2 = (int) (icon.getX1() * scale);
                int y2 = (int) (icon.getY1() * scale);
                RectIcon rectIcon = new RectIcon(x1, y1, x2, y2, rectIcon1.getAnswerType(), rectIcon1.getOrder());
                rectIcons.add(rectIcon);
            } else if (icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.CheckIcon) ||
                    icon.getIconType().equals(IconType.LineTypeIcon) || icon.getIconType().equals(IconType.OverallSituationIcon)) {//拖放放置区域
                RectIcon rectIcon1 = icon.getRectIcon();
                int x1 = (int) (icon.getX() * scale);
                int y1 = (int) (icon.getY() * scale);
                int x2 = (int) (icon.getX1() * scale);
                int y2 = (int) (icon.getY1() * scale);
                RectIcon rectIcon = new RectIcon(x1, y1, x2, y2, rectIcon1.getAnswerType(), rectIcon1.getOrder());
                rectIcons.add(rectIcon);
            }
        }
        selectRectangleImage.setRectList(rectIcons);
    }

    @Override
    public void onChildSceneUndo(BalanceChildScene scene) {
        // Leaves edit, highlight and point-select modes before reloading, then re-enables the
        // buttons.
        checkIconMode = false;
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);
        balanceChildScene = scene;
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        refreshAdapter();
        setButtonsClickable(true);
    }

    @Override
    public void onChildSceneTitleChanged(BalanceChildScene scene, String title) {
        text.setText(title);
        balanceChildScene = scene;
        groupAdapter.setChildScene(balanceChildScene);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void onGroupSelected(BalanceChildScene scene, IconGroup iconGroup) {
        balanceChildScene = scene;
        groupAdapter.setChildScene(balanceChildScene);
        // The scene's own list is passed here, not a copy.
        groupAdapter.setData(balanceChildScene.getIconGroups());
        refreshGroupIndex(groupIndex);
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the same scaling as updateSelectRects, but covers every group that is not a child
     * scene, whatever its icon type. Both lists get identical coordinates: Rect for the crop view,
     * RectIcon for the grid.
     */
    public void updateCropRects() {
        List<Rect> list = new ArrayList<Rect>();
        // iconRects is cleared and refilled in place, while the Rect list is new on each call.
        this.iconRects.clear();
        for (IconGroup iconGroup : balanceChildScene.getIconGroups()) {
            if (!iconGroup.isChildScene()) {
                Icon icon = getFirstIcon(iconGroup);
                int x1 = (int) (icon.getX() * scale);
                int y1 = (int) (icon.getY() * scale);
                int x2 = (int) (icon.getX1() * scale);
                int y2 = (int) (icon.getY1() * scale);
                RectIcon rectIcon = new RectIcon(x1, y1, x2, y2);
                this.iconRects.add(rectIcon);
                list.add(new Rect(x1, y1, x2, y2));
            }
        }
        cropImageView.setRectList(list);
        this.gridView.setRectList(iconRects);
    }

    @Override
    public void onIconResized(BalanceChildScene scene, Icon icon) {
        balanceChildScene = scene;
        groupIndex = balanceChildScene.getIconGroups().size();
        groupAdapter.setChildScene(balanceChildScene);
        groupAdapter.setSelectedPosition(groupIndex);
        List<IconGroup> iconGroups = copyIconGroups(balanceChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        this.onGroupClick(getIconGroup(groupIndex), groupIndex);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With no scene loaded, none of the panels, option lists or guide bar actions are set up.
        if (balanceChildScene != null) {
            answerIndexText = getIntent().getStringExtra("sceneGroupIndex");
            groupIndex = 0;
            initGroupAdapter();
            // Tip names "1" to "5".
            for (int i = 1; i <= 5; i++) {
                clickViewTipNames.add(i + "");
            }

            // Eleven passes. clickCheckLabels and clickCountOptions get ten entries (∞, 1 to 9)
            // because the last pass skips them. backgroundTipLabels gets eleven (∞, 0 to 9), its
            // numbers lagging the index by one.
            for (int i = 0; i <= 10; i++) {
                if (i == 0) {
                    clickCheckLabels.add("点击查看∞");
                    backgroundTipLabels.add("图景提示∞");
                    clickCountOptions.add("∞");
                } else if (i == 10) {
                    backgroundTipLabels.add("图景提示" + (i - 1));
                } else {
                    clickCheckLabels.add("点击查看" + i);
                    backgroundTipLabels.add("图景提示" + (i - 1));
                    clickCountOptions.add(i + "");
                }
            }

            // choiceLabels gets six entries (∞, 1 to 5). clickViewTipTypeNames gets five, for type
            // indexes 0 to 4, because the ∞ pass adds no name.
            for (int i = 0; i <= 5; i++) {
                if (i == 0) {
                    choiceLabels.add("∞");
                } else {
                    choiceLabels.add(i + "");
                    clickViewTipTypeNames.add(ClickViewTipType.getClickViewTypeName(i - 1));
                }
            }

            // Curtain names are looked up by 1 to 3, while click view and answer names use 0 to 2.
            for (int i = 1; i <= 3; i++) {
                curtainTypeNames.add(CurtainType.getCurtainTypeName(i));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(i - 1));
                answerTypeNames.add(AnswerType.getAnswerTypeName(i - 1));
            }
            // Play video and frame names are looked up by 1 and 2.
            for (int i = 1; i <= 2; i++) {
                playVideoTypeNames.add(PlayVideoType.getPlayVideoTypeName(i));
                frameTypeNames.add(FrameType.getFrameTypeName(i));
            }
            for (int i = 1; i <= 20; i++) {
                colorTipNames.add(i + "");
            }

            refreshAllPanels(groupIndex);

            groupAdapter.setSelectedPosition(groupIndex);
            //添加覆盖层

            updateSelectRects();
            // Without its own star colour, the scene shows the story's colour and the presenter is
            // told to store it. Otherwise the scene's own colour is shown.
            if (balanceChildScene.isStarsColour() == false) {
                updateMakeQuestionsColour(story.getStarsColour());
                presenter.showChildSceneOrder(story, balanceChildScene, story.getStarsColour());
            } else {
                updateMakeQuestionsColour(balanceChildScene.getStarsColour());
            }
            // As with the colour, a missing jurisdiction falls back to the story's value, which is
            // then pushed to the presenter. Any value other than 1 is shown as not allowed.
            if (balanceChildScene.isStarsJurisdiction() == false) {
                //如果是false取story 1可以  2不可以
                if (story.getStarsJurisdiction() == 1){
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    presenter.showChildSceneRepeat(story, balanceChildScene,1);


                }else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    presenter.showChildSceneRepeat(story, balanceChildScene,2);
                }
            } else {
                //如果是true取自己的值1可以  2不可以
                if (balanceChildScene.getStarsJurisdiction() == 1){
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);

                }else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }
            }


            guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
            // The listener reads balanceChildScene when clicked, so the popup reflects the scene
            // as it is at that moment.
            guideBar.getCompleteConditionView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CompleteConditionPopup3(BalanceChildSceneActivity.this, balanceChildScene).showAtCenter();
                }
            });

            guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteDocumentLinView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BalanceChildSceneActivity.this, MyWebViewActivity.class);
                    intent.putExtra("webUrl", "https://docs.example/doc/complete-document");
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Request codes passed to startSelect, or kept in currentPosition, to tell pending selections
     * apart.
     */
    private final static int REQUEST_BACKGROUND=5;
    private final static int REQUEST_VOICE = 1;
    private final static int REQUEST_ORDER=4;

    //切换图片
    @OnClick(8457)
    public void changBackground(){
        if (isIconGroupPopupShowing()) return;
        if (isBrushToolSelected()) return;
        pickPicture(REQUEST_BACKGROUND);
    }
    /**
     * 修改必点顺序状态
     */
    @OnClick(11346)
    public void changMustClickOrderStatus(){
        LogUtils.logDebug("修改必点顺序状态-----" + balanceChildScene.isMustClickOrder());
        presenter.setMustClickOrder(story,balanceChildScene,!balanceChildScene.isMustClickOrder());

    }
    /**
     * 修改题目顺序状态
     */
    @OnClick(8481)
    public void changOrderStatus() {
        if (isBrushToolSelected()) return;
        if (isIconGroupPopupShowing()) return;
        presenter.updateOrderStatus(story,balanceChildScene,false);
    }
    /**
     * 修改题目顺序状态
     */
    @OnClick(8482)
    public void changOrderStatusY() {
        if (isBrushToolSelected()) return;
        if (isIconGroupPopupShowing()) return;
        // The order state is reset only when ordering is switched on.
        refreshAdapter();
        presenter.updateOrderStatus(story,balanceChildScene,true);
    }

    @OnClick(8461)
    public void changeCheckIconType(View view) {
        if (isBrushToolSelected()) return;
        if (isIconGroupPopupShowing()) return;
        if (!checkIconMode) {
            btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type_pressed);
            checkIconMode = true;
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            // Box selection must count icons again from nothing, so earlier selections are dropped
            // on entering check mode.
            groupAdapter.getSelectedGroups().clear(); // 框选要重新计入选中的Icon
            setButtonsClickable(false);
        } else {
            // On the second press the chosen answer type goes to these groups. An empty selection
            // keeps check mode on and only shows a toast.
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();  // 选中的Icon
            if (selectedGroups.size() == 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }

            final OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3, View optionView) {
                    LogUtils.logDebug("选择了类型-----" + AnswerType.getType(answerTypeNames.get(option1)));
                    AnswerType answerType = AnswerType.getType(answerTypeNames.get(option1));
                    btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type);
                    presenter.showAnswerGroups(story,balanceChildScene, selectedGroups, answerType);
                    // 选中项在自由组装的右图片列表中时，清空该列表并关闭自由组装
                    if(balanceChildScene.isRightIconFreeComposeMode()){
                        List<String> freeModeRightItemIdList = balanceChildScene.getFreeModeRightItemIdList();
                        // With free-compose mode on but an empty right list, nothing needs
                        // clearing and the answer-type update above stands.
                        if(freeModeRightItemIdList.size() == 0){
                            return;
                        }
                        for(IconGroup group : selectedGroups){
                            for(String id : freeModeRightItemIdList){
                                if(group.getId().equals(id)){
                                    ArrayList<String> freeModeRightItemIdListNew = new ArrayList<>();
                                    balanceChildScene.setFreeModeRightItemIdList(freeModeRightItemIdListNew);
                                    balanceChildScene.setRightIconFreeComposeMode(false);
                                    presenter.showIconTexts(story, balanceChildScene,
                                            false, freeModeRightItemIdListNew);
                                    return;
                                }
                            }
                        }
                    }
                }
            });
            pickerBuilder.setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = pickerBuilder.build();
            pickerView.setKeyBackCancelable(false);
            pickerView.setPicker(answerTypeNames, null, null);
            pickerView.show();
        }
    }
    @OnClick(8465)
    public void changeClickViewTipType() {
        if (isBrushToolSelected()) return;
        if (isIconGroupPopupShowing()) return;
        // The button's selected state marks the second press. The first press enters click-select
        // mode, and the second press opens the dialog for the chosen positions.
        if (btnChangeClickViewTipTypeForBackgroundClick.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            List<Integer> list = groupAdapter.getSelectedPositions();
            // 是否包含对号或错号
            boolean hasErrorOrRight = false;
            // The break only leaves the inner loop. The flag ends up true if any icon in any
            // selected group is an ErrorIcon or a RightIcon.
            for(int i = 0;i<list.size();i++){
                IconGroup group = getIconGroup(list.get(i));
                for(int j = 0;j<group.getIcons().size();j++){
                    if(group.getIcons().get(j).getIconType().equals(IconType.ErrorIcon)
                            ||group.getIcons().get(j).getIconType().equals(IconType.RightIcon)){
                        hasErrorOrRight = true;
                        break;
                    }
                }
            }

            DialogSceneClickType dialog = new DialogSceneClickType(this, hasErrorOrRight);
            dialog.showDialog(new BalanceSceneClickTypeListener(this, dialog, list));
        } else {
            if (groupAdapter != null) {
                // Playing videos are released before the list switches into selection mode.
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                // Right-order marks are reset whenever a new tip-type selection starts.
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged(); //刷新转态
                btnChangeClickViewTipTypeForBackgroundClick.setSelected(true);
            }
        }
    }
    @OnClick(8470)
    public void changeClickViewType() {
        if (isBrushToolSelected()) return;
        if (isIconGroupPopupShowing()) return;
        if (btnChangeClickViewTypeForBackground.isSelected()) {
            // With no selection, the second press leaves select mode and unselects the button, so
            // the next press starts selecting from scratch.
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged(); //刷新转态
                btnChangeClickViewTypeForBackground.setSelected(false);
                return;
            }
            final OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3, View v) {
                    // For FRAME, the colour is applied per icon only once the picker confirms. The
                    // click-type update below runs right away, without waiting for the colour.
                    if (ClickViewType.getType(clickViewTypeNames.get(option1)) == ClickViewType.FRAME) {
                        // 如果选中的是描边
                        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();  // 选中的Icon
                        new DialogInlayStyleColorPicker(BalanceChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK).showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                            @Override
                            public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                                for (IconGroup ig : selectedGroups) {
                                    Icon icon = getFirstIcon(ig);
                                    presenter.updateInlayStyle(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                                }
                            }
                        });
                    }
                    // This reads the adapter's selection again, after the FRAME branch started the
                    // colour dialog.
                    presenter.showGroupsByClickView(story,balanceChildScene, groupAdapter.getSelectedGroups(), ClickViewType.getType(clickViewTypeNames.get(option1)));
                }
            });
            pickerBuilder.setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = pickerBuilder.build();
            pickerView.setKeyBackCancelable(false);
            pickerView.setPicker(clickViewTypeNames, null, null);
            pickerView.show();
        } else {
            if (groupAdapter != null) {
                Jzvd.releaseAllVideos();
                // Leaves the point selection used by the check-icon button, so only click
                // selection is active.
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged(); //刷新转态
                btnChangeClickViewTypeForBackground.setSelected(true);
            }
        }
    }
    @OnCheckedChanged(8345)
    public void changeRespondImage(CompoundButton compoundButton, boolean b) {
        if (isBrushToolSelected()) return;
        if(isIconGroupPopupShowing()){
            // Restores the previous check state so the switch does not show a change that was
            // never applied.
            compoundButton.setChecked(!b);
            return;
        }
        if (!b) {
            // The confirmation appears only when the try limit is not already 1. "否" sets the
            // response back on. Cancelling the dialog calls neither branch.
            if( balanceChildScene.getMaxTryTimes().intValue() !=1 ) {//本身不是1
                new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("不馈题目答题次数将设为1，是否确定？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                presenter.updateRespondImage(story,balanceChildScene, false);
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.updateRespondImage(story,balanceChildScene, true);
                                    dialog.dismiss();
                                }
                        }).setCancelable(true).create().show();
            }else {
                presenter.updateRespondImage(story,balanceChildScene, false);
            }
        } else {
            presenter.updateRespondImage(story,balanceChildScene, true);
        }
    }
    @OnClick({8561, 8556, 8558, 8569, 8552, 8543, 8573, 8539})
    public void downloadImage(View v) {
        if (isBrushToolSelected()) return;
        if (isIconGroupPopupShowing()) return;
        // Without storage permission this only starts the request and returns. The user has to tap
        // download again.
        if (!PermissionChecker.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }
        // Downloads always use the group at groupIndex, not the selected positions.
        String groupId = getIconGroup(groupIndex).getId();
        // The name comes from the scene name and the group id, so saving the same group again
        // writes to the same DCIM file.
        String fileName = String.format("%s_%s.png", BalanceChildScene.name, groupId);
        String fliePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + fileName;
        try {
            Icon icon = getFirstIcon(getIconGroup(groupIndex));
            Bitmap bitmap3 = null;
            // These four buttons save whatever the image view is showing now. The others decode
            // the icon's source file.
            if (v.getId() == R.id.btn_download_image_for_inlay_image_click
                    || v.getId() == R.id.btn_download_image_for_image_response_click
                    || v.getId() == R.id.btn_download_image_for_tips_icon_click
                    || v.getId() == R.id.btn_download_image_for_image_response_error) {
                Drawable drawable = imageView.getDrawable();
                bitmap3 = DrawableUtils.toBitmap(drawable);
            } else {
                String filePath = icon.getSrcPath();
                Bitmap bitmap = FileUtils2.decodeFile(filePath);
                bitmap3 = bitmap;
            }
            // The saved size is the icon's rectangle times the current scale, e.g. x=100, x1=300
            // and scale 1.5 give 300 px. A zero or negative size makes createScaledBitmap throw,
            // which ends in the failure toast.
            int rectWidth = Math.round((icon.getX1() - icon.getX()) * scale);
            int rectHeight = Math.round((icon.getY1() - icon.getY()) * scale);
            Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap3, rectWidth, rectHeight, true);
            FileUtils.saveBitmap(bitmap2, fliePath);

            FileUtils2.scanMediaFile(this, fliePath);
            ToastUtils.show(this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(this, "图片保存失败!");
            e.printStackTrace();
        }
    }
    /**
     * 复制选中Icon
     */
    @OnClick(8511)
    public void copyIcon() {
        if (isBrushToolSelected()) return;
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        }
        List<IconGroup> selectedIcons = this.groupAdapter.getSelectedGroups();
        // Copying is allowed only when every selected item is an icon. The copy is kept in shared
        // preferences so another question can paste it.
        if (hasNoChildScene(selectedIcons)) {
            CopyIcon copyIcon = new CopyIcon(selectedIcons);
            LogUtils.logDebug("复制的Icon数据-----"+new Gson().toJson(copyIcon));
            SharePreferenceUtils.getInstance().setCopyIcon(copyIcon);
            ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");
            // After a copy in edit mode, the selection is cleared, edit mode ends, and the view
            // returns to group 0.
            if (groupAdapter != null && groupAdapter.isEditMode()) {
                groupAdapter.getSelectedGroups().clear(); // 清空选中的Icon
                groupAdapter.getSelectedPositions().clear(); //清空选中的position
                groupIndex = 0;
                groupAdapter.setSelectedPosition(0);
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                guideBar.setOnRightText("");
                refreshAdapter();
                refreshAllPanels(groupIndex);
            }
        } else {
            ToastUtils.show(this, "请检查选中项是否全部为Icon");
        }
    }
    @Override
    public void onChildSceneUpdated(BalanceChildScene childScene) {
        // Only the scene reference is replaced. The adapter keeps showing its current data.
        this.balanceChildScene = childScene;
    }
    /**
     * 删除选中的Icon
     */
    @OnClick(8526)
    public void deleteIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconGroupPopupShowing()) return;
        List<IconGroup> groups = groupAdapter.getSelectedGroups();
        if (groups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
        } else {
            confirmDeleteIconGroups(balanceChildScene, groups);
        }
    }

    @Override
    public void onClickCheckTimesUpdated(Icon icon) {
        LogUtils.logDebug("更新次数点击查看------"+icon.getClickCheckTimes());
        // The click-check count affects the right-order display, so the order is reset and the
        // list redrawn.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    @OnClick(8299)
    public void editAbstractIcon() {
        if (isIconGroupPopupShowing()) return;
        if (isBrushToolSelected()) return;
        // Stops playback before the editor dialog opens.
        loadingDialog.stop();
        LogUtils.logDebug("点击编辑抽象元素");
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                commitEdit();
                FragmentDialogSelectIcon dialog = FragmentDialogSelectIcon.newInstance();
                dialog.setup("抽象元素", AdapterDefaults.getAbstractIcons(), BalanceChildSceneActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }
    @OnClick({8321, 8306, 8316, 8326, 8311})
    public void editAuxIcon() {
        if (isBrushToolSelected()) return;
        if (isIconGroupPopupShowing()) return;
        loadingDialog.stop();
        LogUtils.logDebug("点击编辑辅助元素");
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                commitEdit();
                FragmentDialogSelectAssistantIcon dialog = FragmentDialogSelectAssistantIcon.newInstance();
                dialog.setup(AdapterDefaults.getAssistantIcons(), BalanceChildSceneActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }
    @Override
    public void onIconGroupUpdated(BalanceChildScene childScene, IconGroup group) {
        this.balanceChildScene = childScene;
        groupAdapter.setChildScene(childScene);
        groupAdapter.setData(balanceChildScene.getIconGroups());
        // The adapter gets the full, unfiltered group list before the current group is redrawn.
        refreshGroupIndex(groupIndex);
        groupAdapter.notifyDataSetChanged();
    }
    @OnClick({8350, 8333})
    public void editCut(View v) {
        if (isBrushToolSelected()) return;
        if (isIconGroupPopupShowing()) return;
        loadingDialog.stop();
        LogUtils.logDebug("点击编辑裁剪");
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                // Decodes the full background file. The result is null if the file cannot be read.
                Bitmap bitmap = BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath());
                showCropView(bitmap,v.getId());
            }
        });

    }
    @OnClick({11729, 8823, 8796, 8817, 8812, 8814, 8807, 8820, 8804, 8803, 8828})
    public void editText() {
        if (isIconGroupPopupShowing()) return;
        if (isBrushToolSelected()) return;
        loadingDialog.stop();
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                commitEdit();
                if (!isBackgroundGroup(groupIndex)) {
                    IconGroup group = getIconGroup(groupIndex);
                    if (group.getIcons().size() == 1) {
                        Icon icon = getFirstIcon(group);
                            if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon)) {

                            } else if (icon.getIconType().equals(IconType.ReplacedShotIcon)) {

                            }
                    }
                }
                showTextInputDialog(groupIndex);

            }
        });
    }
    @OnClick({8842, 8876, 8833, 8866, 8861, 8863, 8856, 8873, 8853, 8845, 8987, 8982, 8879})
    public void editVoice(View view) {
        if (isIconGroupPopupShowing()) return;
        if (isBrushToolSelected()) return;
        loadingDialog.stop();
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                commitEdit();
                if (!isBackgroundGroup(groupIndex)) {
                    IconGroup group = getIconGroup(groupIndex);
                    if (group.getIcons().size() == 1) {
                        Icon icon = getFirstIcon(group);
                            if (icon.getIconType().equals(IconType.InlayImageIcon)
                                    || icon.getIconType().equals(IconType.ImageResponseIcon)
                                    || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                                // A replaceable single icon must already have a replacement image
                                // with a non-empty path before its voice can be edited.
                                if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                    ToastUtils.show(BalanceChildSceneActivity.this, "尚未完成替换");
                                    return;
                                }
                            }

                    }
                }
                if (PermissionUtils.hasPermissions(BalanceChildSceneActivity.this)) {
                    // Only the background voice button opens the background-sound editor. Every
                    // other bound button edits the voice of the group at groupIndex.
                    if(view == btnEditVoiceForBackground){
                        showVoiceDialog(groupIndex,true);// 背景音
                    }else{
                        showVoiceDialog(groupIndex,false); //音频编辑
                    }
                } else {
                    // Records the voice editor as the action waiting on the permission request.
                    currentPosition = REQUEST_VOICE;
                    PermissionUtils.requestPermissions(BalanceChildSceneActivity.this);
                }
            }
        });
    }

    @Override
    public void onIconUpdated(BalanceChildScene childScene, Icon icon) {
        // Only the scene reference is replaced. The adapter is not refreshed here.
        this.balanceChildScene = childScene;
    }
    @Override
    public void onRequestOrder() {
        pickPicture(REQUEST_ORDER);
    }
    @Override
    public void onVoiceUpdated(BalanceChildScene childScene, IconGroup imageResponseGroup, Voice defautlVoice) {
        this.balanceChildScene = childScene;
        groupAdapter.setChildScene(childScene);
        // Unlike onIconGroupUpdated, the adapter receives the filtered group list here.
        List<IconGroup> groupList = copyIconGroups(childScene.getIconGroups());
        groupAdapter.setData(groupList);
    }
	private boolean dirtyFlag = false;
	private boolean isBusy = false;

	public void showVoiceDialog(final int childSceneIndex, final boolean playVideo)
	{
		// A new dialog is built on every call, so audio key, video flag and four-corners type
		// always reflect the current scene and index.
		voiceDialog = new CreateElementVoiceDialogWithImport(this, playVideo , balanceChildScene.getFourCornersType());
		String backGroundAudioKey = getSceneKey(childSceneIndex);

		voiceDialog.setAudioKey(backGroundAudioKey);
		voiceDialog.showDialog(getSupportFragmentManager(), new RecordDialogListener(this , childSceneIndex , playVideo), false);
	}

	@Override
	public void onIconVoiceBound(BalanceChildScene balanceChildScene, Icon currentIcon, Voice newVoice) {
		this.balanceChildScene = balanceChildScene;
		groupAdapter.setChildScene(balanceChildScene);
		// The adapter gets the list from copyIconGroups here, while onGroupCollapsed and
		// onGroupMoved hand it the scene's own list.
		List<IconGroup> temGroups = copyIconGroups(balanceChildScene.getIconGroups());
		groupAdapter.setData(temGroups);
	}

	@Override
	public void onGroupCollapsed(BalanceChildScene balanceChildScene, IconGroup curGroup) {
		this.balanceChildScene = balanceChildScene;
		groupAdapter.setChildScene(balanceChildScene);
		groupAdapter.setData(this.balanceChildScene.getIconGroups());
		refreshGroupIndex(groupIndex);
		groupAdapter.notifyDataSetChanged();
	}

	@Override
	protected void initEvents() {
		/**
		 * 右上角按钮
		 */
		guideBar.setOnRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isIconGroupPopupShowing())
					return;

				LogUtils.log("\u70b9\u51fb\u4e86\u53f3\u4e0a\u89d2" , "\u70b9\u51fb\u578b\u5b50\u9898---");

				// The right button only acts in edit mode. It leaves edit mode and resets
				// selection to the first group.
				if (groupAdapter == null || !groupAdapter.isEditMode()) {
					return;
				}

				groupIndex = 0;
				groupAdapter.setSelectedPosition(groupIndex);
				groupAdapter.setEditMode(false);
				groupAdapter.setHighlightAll(false);
				groupAdapter.refreshAll(balanceChildScene.isOrder());
				guideBar.setOnRightText("");
				clearCurrentSelection();
				refreshIconIndex(groupIndex);
			}
		});
		guideBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isIconGroupPopupShowing())
					return;

				// In edit mode the left button only leaves edit mode, the same way the right
				// button does, and the screen stays open.
				if (groupAdapter != null && groupAdapter.isEditMode()) {
					groupIndex = 0;
					groupAdapter.setSelectedPosition(groupIndex);
					groupAdapter.setEditMode(false);
					groupAdapter.setHighlightAll(false);
					groupAdapter.refreshAll(balanceChildScene.isOrder());
					guideBar.setOnRightText("");
					clearCurrentSelection();
					refreshIconIndex(groupIndex);
					return;
				}

				if (!isLayoutValid()) {
					new AlertDialog.Builder(BalanceChildSceneActivity.this, AlertDialog.THEME_HOLO_LIGHT).setMessage("\u5e55\u5e03\u6392\u5e8f\u4e0d\u5408\u7406,\u662f\u5426\u9000\u51fa\u5236\u9898\u9875\u9762\uff1f").setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							getFragmentManager().popBackStack();
							finish();
						}
					}).setNegativeButton("\u5426", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).setCancelable(true).create().show();
				} else {
					// Group 0 is the top level, so back closes the screen there, releasing videos
					// and resources first. From any other group back returns to group 0.
					if (groupIndex == 0) {
						Jzvd.releaseAllVideos();
						releaseResources();
						finish();
						return;
					}

					groupIndex = 0;
					groupAdapter.setSelectedPosition(groupIndex);
					groupAdapter.setEditMode(false);
					groupAdapter.setHighlightAll(false);
					guideBar.setOnRightText("");
					clearCurrentSelection();
					refreshIconIndex(groupIndex);
					refreshAllPanels(groupIndex);
				}
			}
		});
		/**
		 * 中间标题
		 */
		guideBar.setOnCenterClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new TextInputDialog(BalanceChildSceneActivity.this).showWithListener(new TextInputDialog.TextInputListener() {
					@Override
					public void onTextConfirmed(String text) {
						presenter.showChildSceneBackground(story, balanceChildScene, text);
					}
				}, false);
			}
		});
		/**
		 * 编辑栏监听，用于设置编辑栏背景
		 */
		editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself first, so it runs once. Before the first layout
				// getWidth and getHeight return 0, which is why the sizes are read here before the
				// background is applied.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					// This is the pre-API-16 name of the same removal call.
					editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				} else {
					editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}

				editLayoutWidth = editLayout.getWidth();
				editLayoutHeight = editLayout.getHeight();
				applyBackground(balanceChildScene.getBackground());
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

	@Override
	public void onGroupClick(IconGroup group, final int groupPosition) {
		loadingDialog.stop();
		// Playback stops before these checks, so audio halts even when the switch is refused.
		if (isBusy) {
			Toast.makeText(this, "\u7269\u4ef6\u6b63\u5728\u8bbe\u7f6e\u6700\u7ec8\u5751\uff0c\u65e0\u6cd5\u64cd\u4f5cIcon\u5217\u8868", Toast.LENGTH_LONG).show();
			return;
		}

		if (dirtyFlag) {
			Toast.makeText(this, "\u7269\u4ef6\u6b63\u5728\u8bbe\u7f6e\u521d\u59cb\u5751\uff0c\u65e0\u6cd5\u64cd\u4f5cIcon\u5217\u8868", Toast.LENGTH_LONG).show();
			return;
		}

		// The switch runs only once confirmThen reports ready. commitEdit comes before groupIndex
		// changes so the pending edit lands on the old group. The old index is kept for
		// onSelectionChanged.
		confirmThen(false, new ReadyCallback() {
			@Override
			public void onReady() {
				commitEdit();
				int old = groupIndex;
				groupIndex = groupPosition;
				refreshAllPanels(groupIndex);
				showSentenceOrGroup(groupIndex);
				groupAdapter.setSelectedPosition(groupPosition);
				onSelectionChanged(old, groupIndex);
			}
		});
	}

	@Override
	public void onIconFlipped(BalanceChildScene balanceChildScene, Icon flippedIcon) {
		this.balanceChildScene = balanceChildScene;
		applyFrameType(flippedIcon.getVideoIcon().getFrameType());
	}

	@Override
	public void onChildSceneCompleted(BalanceChildScene balanceChildScene) {
		this.balanceChildScene = balanceChildScene;
	}

	@Override
	public void onChildSceneInit(BalanceChildScene balanceChildScene) {
		this.balanceChildScene = balanceChildScene;
		guideBar.setOnCenterTitle(BalanceChildScene.name + ": " + balanceChildScene.getChildSceneName());
	}

	@Override
	public void onEditModeRequested(IconGroup group, int iconIndex) {
		// Edit mode is not entered while a brush tool is selected.
		if (isBrushToolSelected())
			return;

		applyBackground(balanceChildScene.getBackground());
		bindScene(balanceChildScene);
		hideFunctionContainers();
		this.cachedIconGroups.clear();

		// The cache is a new list holding the same IconGroup objects as the scene, so later edits
		// to those groups show up in it too.
		for (int i = 0; i < balanceChildScene.getIconGroups().size(); i++) {
			cachedIconGroups.add(balanceChildScene.getIconGroups().get(i));
		}
	}

	@Override
	public void onChildSceneRestored(BalanceChildScene balanceChildScene) {
		this.balanceChildScene = balanceChildScene;
		reloadScene();
		timeOutDialog.dismiss();
	}

	@Override
	public void onChildSceneLocked(BalanceChildScene balanceChildScene) {
		this.balanceChildScene = balanceChildScene;
		groupAdapter.setClickSelectMode(false);
		groupAdapter.clearSelection();
		btnChangeClickViewTypeForBackground.setSelected(false);
		List<IconGroup> temGroups = copyIconGroups(balanceChildScene.getIconGroups());
		groupAdapter.setData(temGroups);
	}

	public void onIconGroupClick(IconGroup group) {
		hideImageViews();

		// If neither check holds, the group only gets its image views hidden.
		if (hasSingleIcon(group)) {
			openGroupEditor(group);
		} else if (hasMultipleIcons(group)) {
			showGroupIcons(group);
		}
	}

	@Override
	public void onChildSceneMuted(BalanceChildScene balanceChildScene) {
		ToastUtils.show(BalanceChildSceneActivity.this, "\u5012\u8ba1\u65f6\u8bbe\u7f6e\u6210\u529f");
		this.balanceChildScene = balanceChildScene;
	}

	@Override
	public void onGroupMoved(BalanceChildScene balanceChildScene, IconGroup curGroup) {
		this.balanceChildScene = balanceChildScene;
		groupAdapter.setChildScene(balanceChildScene);
		groupAdapter.setData(this.balanceChildScene.getIconGroups());
		refreshGroupIndex(groupIndex);
		groupAdapter.notifyDataSetChanged();
	}

	/**
	 * 制作内嵌式子Icon
	 */
	@OnClick(R.id.button_merge_icons_in_child_scene)
	public void mergeIconGroup() {
		if(isBrushToolSelected()) {
			return;
		}
		if (isIconGroupPopupShowing())
			return;
		// Merging needs at least two selected positions, and they must be consecutive. The size
		// checks come before the consecutiveness test.
		List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
		if (selectedPositions.size() == 0) {
			ToastUtils.show(this, "\u8bf7\u9009\u62e9\u9700\u8981\u5408\u5e76\u7684\u9879");
			return;
		}
		if (selectedPositions.size() == 1) {
			ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u6570\u5fc5\u987b\u5927\u4e8e1");
			return;
		}
		if (selectedPositions.size() > 8) {
			ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u6570\u6700\u591a\u4e3a8");
			return;
		}
		if (!isConsecutive(selectedPositions)) {
			ToastUtils.show(this, "\u8bf7\u9009\u62e9\u8fde\u7eed\u7684Icon\u8fdb\u884c\u5408\u5e76");
			return;
		}

		final List<IconGroup> removedGroups = groupAdapter.getSelectedGroups();

		// For a check-led merge, only the first icon of each group is examined, and groups from
		// index 1 on are checked against the leader.
		if (hasSingleCheckGroup(removedGroups)) {

			// The leading icon must be a CheckIcon, RightIcon or ErrorIcon.
			if (!removedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon) && !removedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.RightIcon) && !removedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
				ToastUtils.show(this, "\u5408\u5e76\u70b9\u5d4c\u65f6\uff0c\u7b2c\u4e00\u9879Icon\u7c7b\u578b\u6709\u8bef");
				return;
			}

			boolean isAllInlayImageIcon = true;
			Icon icon = null;

			// An InlayImageIcon is accepted only while no other icon type has come before it. Any
			// other type clears the flag. For example, [check, shot, inlay] is rejected, while
			// [check, inlay, shot] passes.
			for (int i = 1; i < removedGroups.size(); i++) {
				IconGroup group = removedGroups.get(i);

				// Only balance and ASR child-scene groups are refused here. The other branch also
				// refuses drag, upload and draw groups.
				if (group.getItemType().equals(ItemType.BalanceChildScene) || group.getItemType().equals(ItemType.ASRChildScene)) {
					ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u5b50\u9898");
					return;
				}

				icon = group.getIcons().get(0);

				if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
					ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u56fe\u9988");
					return;
				}

				if (icon.getIconType().equals(IconType.VideoIcon)) {
					ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u89c6\u9891");
					return;
				}

				if (icon.getIconType().equals(IconType.TipsIcon)) {
					ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u63d0\u793a\u8bed\u53e5");
					return;
				}

				if (icon.getIconType().equals(IconType.InlayImageIcon)) {
					if (!isAllInlayImageIcon) {
						ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5fc5\u987b\u6240\u6709\u90fd\u662f\u5d4c\u5165\u5f0f\u5143\u7d20");
						return;
					}

					if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
						ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5d4c\u5165\u5f0f\u5143\u7d20\u5c1a\u672a\u5b8c\u6210\u66ff\u6362");
						return;
					}

					isAllInlayImageIcon = true;
					continue;
				}
				isAllInlayImageIcon = false;
			}
		} else {

			boolean isAllInlayImageIcon = true;
			Icon icon = null;
			// Every icon of every group is examined in this branch, not just the first icon.
			for (IconGroup group : removedGroups) {
				if (group.getItemType().equals(ItemType.DragChildScene) || group.getItemType().equals(ItemType.BalanceChildScene) || group.getItemType().equals(ItemType.ASRChildScene) ||
						group.getItemType().equals(ItemType.UploadChildScene) || group.getItemType().equals(ItemType.DrawChildScene)) {
					ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u5b50\u9898");
					return;
				}

				List<Icon> icons = group.getIcons();

				for (Icon e : icons) {
					icon = e;
					if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
						ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u56fe\u9988");
						return;
					}

					if (icon.getIconType().equals(IconType.VideoIcon)) {
						ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u89c6\u9891");
						return;
					}

					if (icon.getIconType().equals(IconType.CheckIcon)) {
						ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u67e5\u770b\u578bIcon");
						return;
					}

					// Icons other than shot, inlay and replaced-shot pass without touching the
					// flag.
					if (!icon.getIconType().equals(IconType.ShotIcon) && !icon.getIconType().equals(IconType.InlayImageIcon) && !icon.getIconType().equals(IconType.ReplacedShotIcon))
						continue;

					// A ShotIcon needs both a recording and text, and it clears the flag. Inlay or
					// replaced-shot icons after it are then rejected, while a shot that follows
					// inlays is allowed.
					if (icon.getIconType().equals(IconType.ShotIcon)) {
						if (!hasRecordAndText(icon)) {
							ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u622a\u56fe\u5143\u7d20\u5fc5\u987b\u8bbe\u7f6e\u5f55\u97f3\u548c\u6587\u5b57");
							return;
						}
						isAllInlayImageIcon = false;
					}

					if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
						if (!isAllInlayImageIcon) {
							ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5fc5\u987b\u6240\u6709\u90fd\u662f\u5d4c\u5165\u5f0f\u5143\u7d20");
							return;
						}

						if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
							ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5d4c\u5165\u5f0f\u5143\u7d20\u5c1a\u672a\u5b8c\u6210\u66ff\u6362");
							return;
						}

						isAllInlayImageIcon = true;
					}
				}
			}
		}
		// This point is reached only when every check above has passed.
		confirmMergeGroups(balanceChildScene, removedGroups);
	}

	@Override
	public void onChildSceneNoted(BalanceChildScene balanceChildScene) {
		this.balanceChildScene = balanceChildScene;
		groupAdapter.setChildScene(balanceChildScene);
		List<IconGroup> tempGroups = copyIconGroups(balanceChildScene.getIconGroups());
		groupAdapter.setData(tempGroups);
		LogUtils.log("\u8f85\u52a9\u5143\u7d20" , "\u76f8\u518c\u56fe\u7247---" + balanceChildScene);
	}

	@OnCheckedChanged(R.id.sequential_set)
	public void onAbandonButtonStatusChanged(CompoundButton button, boolean isChecked) {
		if(isBrushToolSelected()) {
			return;
		}
		if (isIconGroupPopupShowing()) {
			// While another operation runs, the toggle is flipped back, so its state does not
			// drift from the scene's.
			button.setChecked(!isChecked);
			return;
		}
		presenter.setChildSceneEnabled(story, balanceChildScene, isChecked);
	}
    private File selectedVideoFile = null;

    private String backgroundImagePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is read here. An empty result list would throw before
                // any check.
                String filePath = selectList.get(0).getRealPath();
                File file = new File(filePath);
                if (file.exists()) {
                    // Rejects non-image files before the MIME lookup. A null MIME type falls
                    // through to the "获取相册图片失败" toast.
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    String mimeType = picturePickUtils.getImageMimeType(file.getPath());
                    if (mimeType != null) {
                        // Modes 1 and 7 replace the current element. Any pending video choice is
                        // cleared so a picked image and a picked video never both stay pending.
                        if (1 == mode || 7 == mode) {
                            videoModeSelector.setVisibility(View.GONE);
                            hasChanged = false;
                            selectedVideoFile = null;
                            // Kept for onClickGifSelector and onClickStaticSelector, which run
                            // after the user picks a playback option.
                            tempFile = file;
                            // Only image/gif and image/jpg, image/jpeg or image/png are accepted.
                            // Any other MIME type shows a toast and opens no selector.
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg")
                                    || mimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (2 == mode || 3 == mode) {
                            //插入icon
                            tempFile = file;
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg")
                                    || mimeType.equals("image/png")) {
                                // Mode 3 asks how a static image should play. Mode 2 adds it
                                // directly with -1, the same value the "stay" option gives.
                                if (3 == mode) {
                                    staticModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    addIconElement(getIconGroup(groupIndex), tempFile.getAbsolutePath(),
                                            ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (12 == mode) {
                            // Mode 12 uses every picked image in picker order, not just the first
                            // one.
                            ArrayList<String> newPaths = new ArrayList<String>();
                            if (selectList != null && selectList.size() > 0) {
                                for (int i = 0; i < selectList.size(); i++) {
                                    //新的选中的图片
                                    File file1 = new File(selectList.get(i).getRealPath());
                                    newPaths.add(file1.getAbsolutePath());
                                }
                            }
                            presenter.showChildSceneOptions(story, balanceChildScene, newPaths);
                            // Runs after the presenter call so the selection rectangles match the
                            // updated options.
                            updateSelectRects();
                        } else if (mode == 13) {
                            //插入文字类型
                            File file1 = new File(selectList.get(0).getRealPath());
                            IconGroup iconGroup = getIconGroup(groupIndex);
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.showIconText(story, balanceChildScene, iconGroup, icon, file1.getAbsolutePath());


                        } else if (14 == mode) {
                            //插入tips
                            File file1 = new File(selectList.get(0).getRealPath());
                            IconGroup iconGroup = getIconGroup(groupIndex);
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.showIconTip(story, balanceChildScene, iconGroup, icon,
                                    file1.getAbsolutePath());
                        }
                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }
            } else if (requestCode == 103) {
                // Returns the cropped file, or null when cropping fails. That leads to the
                // "裁剪图片失败" toast.
                File resultFile = picturePickUtils.handleCropResult(this, null, requestCode, data);
                if (resultFile != null && resultFile.exists()) {
                    if (!FileTypeUtils.isImageFile(resultFile.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }

                    String filePath = resultFile.getPath();
                    // Shown for every crop result, before the mode branches.
                    showLoading("请稍等", null);
                    // For mode 4, a group index above 0 labels the first icon of that group. Index
                    // 0 adds a note to the child scene itself.
                    if (4 == mode) {
                        if (groupIndex > 0) {
                            IconGroup iconGroup = getIconGroup(groupIndex);
                            presenter.showIconLabel(story, balanceChildScene, getFirstIcon(iconGroup),
                                    filePath);
                        } else {
                            presenter.showChildSceneNote(story, balanceChildScene, filePath);
                        }
                    } else if (5 == mode) {
                        LoadingDialog.show(this, false, null);
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

                        // Scales to exactly 2080x1000 whatever the source ratio. A 4000x3000 photo
                        // becomes 2080x1000, so the aspect ratio is not kept.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                        // The PNG is written off the main thread. The file name comes from
                        // DateUtils.getCreateFileName() plus "BackgroundImage.png" under the
                        // session save dir.
                        Thread saver = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //这里是耗时的逻辑
                                backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName()
                                        + "BackgroundImage" + ".png";
                                LogUtils.log("上传路径----" + backgroundImagePath);
                                File targetFile = new File(backgroundImagePath);
                                if (!targetFile.exists()) {
                                    // Creates the save directory when it is missing, so saveBitmap
                                    // has a parent folder to write into.
                                    targetFile.getParentFile().mkdirs();
                                }
                                FileUtils.saveBitmap(scaledBitmap, backgroundImagePath);
                            }
                        });
                        saver.start();
                        // Runs on the main thread 2000 ms later (or once the save ends). It reads backgroundImagePath as
                        // the worker thread left it, then dismisses the LoadingDialog shown before
                        // decoding.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                presenter.showSceneTag(AppContextHolder.getResFormatVersion(), story, balanceChildScene, backgroundImagePath);
                                LoadingDialog.dismiss();
                            }
                        }, 2000);
                    }
                } else {
                    ToastUtils.show(this, "裁剪图片失败");
                }
            } else if (requestCode == 104) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = localMedias.get(0);

                File file = new File(localMedia.getRealPath());
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }

                // elementType is set before the video picker opens. 1 adds a scene hint and 2
                // inserts a video into the current icon group. 6, 8, 9 and 10 only stage the video
                // in the selector. Any other value drops the pick silently.
                if(elementType == 1){
                    presenter.showChildSceneHint(story, balanceChildScene, file.getPath());
                }else if(elementType == 2) {
                    insertIconElement(getIconGroup(groupIndex), file.getPath(), ElementType.VIDEO);
                }else if(elementType == 6 || elementType == 8
                        || elementType == 9 || elementType == 10) {
                    if(10 == elementType){
                        // Only type 10 hides the after-play-dismiss option.
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    // Marks a staged video. An image result in mode 1 or 7 resets this and
                    // selectedVideoFile.
                    hasChanged = true;
                }
            } else if (requestCode == 108) {
                //文件管理
                List<String> strings = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File file = new File(strings.get(0));
                if (file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    String mimeType = picturePickUtils.getImageMimeType(file.getPath());
                    if (mimeType != null) {
                        if (1 == mode || 7 == mode) {
                            videoModeSelector.setVisibility(View.GONE);
                            hasChanged = false;
                            selectedVideoFile = null;
                            tempFile = file;
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg")
                                    || mimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (2 == mode || 3 == mode) {
                            //插入icon
                            tempFile = file;
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg")
                                    || mimeType.equals("image/png")) {
                                if (3 == mode) {
                                    staticModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    addIconElement(getIconGroup(groupIndex), tempFile.getAbsolutePath(),
                                            ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (4 == mode) {
                            // Unlike the crop result path, group index 0 does nothing here.
                            if (groupIndex > 0) {
                                IconGroup iconGroup = getIconGroup(groupIndex);
                                presenter.showIconLabel(story, balanceChildScene, getFirstIcon(iconGroup),
                                        file.getAbsolutePath());
                            }
                        } else if (5 == mode) {
                            // A GIF cannot be a background. Only jpg, jpeg and png are scaled and
                            // saved.
                            if (mimeType.equals("image/gif")) {
                                ToastUtils.show(this, "底图不能选择动图");
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg")
                                    || mimeType.equals("image/png")) {
                                LoadingDialog.show(this, false, null);
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                                Thread saver = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //这里是耗时的逻辑
                                        backgroundImagePath = SessionManager.getInstance().onDestroy2()
                                                + DateUtils.getCreateFileName() + "BackgroundImage" + ".png";
                                        LogUtils.log("上传路径----" + backgroundImagePath);
                                        File targetFile = new File(backgroundImagePath);
                                        if (!targetFile.exists()) {
                                            targetFile.getParentFile().mkdirs();
                                        }
                                        FileUtils.saveBitmap(scaledBitmap, backgroundImagePath);
                                    }

                                });
                                saver.start();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                        presenter.showSceneTag(AppContextHolder.getResFormatVersion(), story, balanceChildScene, backgroundImagePath);
                                        LoadingDialog.dismiss();
                                    }
                                }, 2000);
                            }

                        }
                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }
            } else if (requestCode == 109) {
                //文件管理
                List<String> strings = data.getStringArrayListExtra(Constant.RESULT_INFO);

                File file = new File(strings.get(0));

                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }

                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (elementType == 1) {
                    presenter.showChildSceneHint(story, balanceChildScene, file.getPath());
                }else if(elementType == 2) {
                    ToastUtils.show(this, "添加图馈视频");
                    insertIconElement(getIconGroup(groupIndex), file.getPath(), ElementType.VIDEO);
                }else if(elementType == 6 || elementType == 8
                        || elementType == 9 || elementType == 10) {
                    if(10 == elementType){
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                }
            }
            else if (requestCode == 111) {
                // Results 111 and 112 use the cropped output path, not the original file.
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if (5 == mode) {
                    LoadingDialog.show(this, false, null);
                    Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getCutPath());
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //这里是耗时的逻辑
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName()
                                    + "BackgroundImage" + ".png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File targetFile = new File(backgroundImagePath);
                            if (!targetFile.exists()) {
                                targetFile.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(scaledBitmap, backgroundImagePath);
                        }

                    });
                    saver.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.showSceneTag(AppContextHolder.getResFormatVersion(), story, balanceChildScene, backgroundImagePath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);

                }

                // Result 111 also serves mode 4 labels. Result 112 handles only mode 5.
                if (4 == mode) {
                    if (groupIndex > 0) {
                        IconGroup iconGroup = getIconGroup(groupIndex);
                        presenter.showIconLabel(story, balanceChildScene, getFirstIcon(iconGroup),
                                localMedia.getCutPath());
                    }
                }
            }
            else if (requestCode == 112) {
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if (5 == mode) {
                    LoadingDialog.show(this, false, null);
                    Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getCutPath());
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //这里是耗时的逻辑
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName()
                                    + "BackgroundImage" + ".png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File targetFile = new File(backgroundImagePath);
                            if (!targetFile.exists()) {
                                targetFile.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(scaledBitmap, backgroundImagePath);
                        }

                    });
                    saver.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.showSceneTag(AppContextHolder.getResFormatVersion(), story, balanceChildScene, backgroundImagePath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);
                }
            }
        }
        // Called for every result, including cancelled ones, so the base class still receives
        // them.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Video playback is released before other resources. The activity is then finished
        // directly instead of through the default back handling.
        Jzvd.releaseAllVideos();
        releaseResources();
        finish();
    }

    @OnClick(R2.id.img_add_tips_icon)
    public void onAddTipsIcon(View view) {
        // Ignored while a brush tool is active. Only one tips icon may exist.
        if (isBrushToolSelected()) return;
        if (hasTipsIcon()) return;

        // Playback is stopped before the crop view opens over the background.
        loadingDialog.stop();
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                // The crop source is the full background image of the child scene.
                Bitmap sourceBitmap = BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath());
                showRegionCropView(sourceBitmap, new CropCallback() {
                    @Override
                    public void onCropped(Point topLeft, Point size, String iconPath) {
                        // The presenter receives two points in this order: the top-left corner
                        // first, then the width and height.
                        ArrayList<Point> pointList = new ArrayList<>();
                        pointList.add(topLeft);
                        pointList.add(size);
                        LogUtils.logDebug("开始保存裁剪图准备创建提示语句Icon" + iconPath, balanceChildScene);
                        presenter.showCheckArea(story, balanceChildScene, iconPath, pointList);
                    }
                });
            }
        });
    }

    @OnClick(R2.id.img_add_inlay_image_icon)
    public void onAddInlayImageIcon(View view) {
        if (isBrushToolSelected()) return;
        // Ignored while another operation is in progress, in addition to the brush tool check.
        if (isIconGroupPopupShowing()) return;
        loadingDialog.stop();
        LogUtils.log("点击编辑裁剪");
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                Bitmap sourceBitmap = BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath());
                showRegionCropView(sourceBitmap, new CropCallback() {
                    @Override
                    public void onCropped(Point topLeft, Point size, String iconPath) {
                        ArrayList<Point> pointList = new ArrayList<>();
                        pointList.add(topLeft);
                        pointList.add(size);
                        LogUtils.logDebug("开始保存裁剪图准备创建元素" + iconPath, balanceChildScene);
                        presenter.showTouchArea(story, balanceChildScene, iconPath, pointList);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views registered with this listener go to the draw-tool handler with false as the second
        // argument.
        onDrawToolClicked(v, false);
    }

    @OnClick({R2.id.img_eraser_icon,
            R2.id.img_brush_icon,
            R2.id.img_rect_icon,
            R2.id.img_round_icon,
            R2.id.img_triangle_icon,
            R2.id.img_draw_circle,
            R2.id.img_draw_ellipse})
    public void onClickBrush(View view) {
        // Eraser, brush and shape tools share one toggle handler.
        toggleDrawTool(view);
    }


    @OnClick({R2.id.tv_gif_infinite,
            R2.id.tv_gif_finite,
            R2.id.tv_gif_first_frame,
            R2.id.tv_gif_dismiss,
            R2.id.iv_gif_dismiss})
    public void onClickGifSelector(View view) {
        // Needs the GIF picked earlier in tempFile and a single recordable icon in the current
        // group.
        if (isIconGroupPopupShowing()) return;
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }
        IconGroup iconGroup = getIconGroup(groupIndex);
        if (!isRecordableSingleIcon(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        //播放模式：无限循环、有限循环、第一帧停留、完成消失
        int elementType;
        // GIF play codes: infinite 0, finite 3, first frame 1, dismiss 2. The iv_gif_dismiss image
        // falls to the else branch and gets 1, not 2. This local variable hides the field of the
        // same name.
        if (view.getId() == R.id.tv_gif_infinite) {
            elementType = 0;
        } else if (view.getId() == R.id.tv_gif_finite) {
            elementType = 3;
        } else if (view.getId() == R.id.tv_gif_first_frame) {
            elementType = 1;
        } else if (view.getId() == R.id.tv_gif_dismiss) {
            elementType = 2;
        } else {
            elementType = 1;
        }
        // Modes 1 and 7 replace, and modes 2 and 3 add. In any other mode nothing is added, yet
        // the selector is still hidden.
        if (1 == mode || 7 == mode) {
            replaceIconElement(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, elementType);
        } else if (2 == mode || 3 == mode) {
            addIconElement(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, elementType);
        }
        gifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.tv_static_dismiss,
            R2.id.tv_static_stay})
    public void onClickStaticSelector(View view) {
        if (isBrushToolSelected()) return;
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }
        IconGroup iconGroup = getIconGroup(groupIndex);
        if (!isRecordableSingleIcon(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        // Static play codes: stay -1, dismiss 1. Any other view keeps -1.
        int elementType = -1;
        if (view.getId() == R.id.tv_static_stay) {
            elementType = -1;
        } else if (view.getId() == R.id.tv_static_dismiss) {
            elementType = 1;
        }
        // Unlike the GIF selector, every mode other than 1 and 7 adds an element here.
        if (1 == mode || 7 == mode) {
            replaceIconElement(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, elementType);
        } else {
            addIconElement(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, elementType);
        }
        staticModeSelector.setVisibility(View.GONE);
    }

	@OnClick({R.id.tv_video_first_frame, R.id.tv_video_tail_frame, R.id.tv_after_playing_dismiss})
	public void onClickVideoSelector(final View view) {
		if (isIconGroupPopupShowing()) {
			return;
		}
		// Both conditions must hold: a video was chosen (selectedVideoFile set) and marked as
		// changed. Otherwise only the error toast is shown.
		if (hasChanged && null != selectedVideoFile) {
			final IconGroup group = getIconGroup(groupIndex);
			if (!isRecordableSingleIcon(group)) {
				ToastUtils.show(BalanceChildSceneActivity.this, "错误：当前选中元素并非独立的icon元素");
				return;
			}
			// The frame mode follows the pressed view: 1 = first frame, 2 = tail frame, 3 =
			// dismiss after playing. It stays 1 if no id matches.
			int frameType = 1;
			if(view.getId()==R.id.tv_video_first_frame){
				frameType = 1;
			}else if(view.getId()==R.id.tv_video_tail_frame){
				frameType = 2;
			}else if(view.getId()==R.id.tv_after_playing_dismiss){
				frameType = 3;
			}
			// Only element types 6, 8, 9 and 10 get a video element. For any other type the
			// selector is still hidden, and nothing is added.
			if (6 == elementType || 8 == elementType || 9 == elementType|| 10 == elementType) {
				addElementWithFlag(group, selectedVideoFile.getAbsolutePath(), ElementType.VIDEO, frameType);
			}
			videoModeSelector.setVisibility(View.GONE);
		} else {
			ToastUtils.show(BalanceChildSceneActivity.this, "错误：读取选中的视频失败");
		}
	}

	@OnClick(9638)
	public void onDeleteBallClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "删除球");
		IconGroup iconGroup = getIconGroup(groupIndex);
		presenter.showIconGroup(story, balanceChildScene, iconGroup);
	}

	@Override
	protected void onDestroy() {
		if(iconDialog!=null){
			iconDialog.dismiss();
		}
		groupAdapter.setAnswerMode(false);
		// Order matters here: the popup and the adapter's answer mode are torn down before the
		// adapter is released. The saved event still carries the scene as it was edited.
		loadingDialog.stop();
		groupAdapter.release();
		Jzvd.releaseAllVideos();
		releaseResources();
		// This is posted while this activity is still registered, and before super.onDestroy(), so
		// listeners get the final scene state even when leaving without an explicit save.
		EventBus.getDefault().post(new BaseEvent(EventCodes.BALANCE_CHILD_SCENE_UPDATED, balanceChildScene));
		LogUtils.logDebug("退出编辑界面自动保存状态",balanceChildScene);
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@OnCheckedChanged({R.id.btn_dim_image_for_shot_image_click, R.id.btn_dim_image_for_background_click})
	public void onDimButtonStatusChanged(CompoundButton button, boolean isChecked) {
		if (isBrushToolSelected()) {
			return;
		}
		// A toggle made while an operation is running is reverted, so the button keeps showing the
		// state it had.
		if (isIconGroupPopupShowing()) {
			button.setChecked(!isChecked);
			return;
		}
		// blurLevel holds the id of the toggled button, not a numeric level.
		blurLevel = button.getId();
		setDimButtonEnabled(button.getId(), false);
		if (button.getId() == R.id.btn_dim_image_for_shot_image_click) {
			onDimChoice(isChecked, R.id.btn_dim_image_for_shot_image_click);
		} else if (button.getId() == R.id.btn_dim_image_for_background_click) {
			onDimChoice(isChecked, R.id.btn_dim_image_for_background_click);
		}
	}

	@OnClick({R.id.btn_edit_image_response_for_background_click, R.id.btn_image_response_error})
	public void onEditImageResponseIcon(final View v) {
		if (isBrushToolSelected()) {
			return;
		}
		if (isIconGroupPopupShowing()) {
			return;
		}
		// Each scene allows one correct and one error image response. Creating a second one is
		// refused until the old one is deleted.
		if (v.getId() == R.id.btn_edit_image_response_for_background_click) {
			if (hasImageResponseIcon()) {
				ToastUtils.show(BalanceChildSceneActivity.this, "已经存在正确图馈，请先删除旧的图馈在操作");
				return;
			}
		} else if (v.getId() == R.id.btn_image_response_error) {
			if (hasErrorImageResponseIcon()) {
				ToastUtils.show(BalanceChildSceneActivity.this, "已经错误存在图馈，请先删除旧的图馈在操作");
				return;
			}
		}
		loadingDialog.stop();
		LogUtils.log("点击编辑裁剪");
		confirmThen(true, new ReadyCallback() {
			@Override
			public void onReady() {
				Bitmap bitmap = FileUtils2.decodeFile(balanceChildScene.getBackground().getSrcPath());
				try {
					showRegionCropView(bitmap, new CropCallback() {
						@Override
						public void onCropped(Point leftTop, Point rightBottom, String path) {
							// The presenter reads the crop area as a two-point list: index 0 is
							// the top-left corner, index 1 the bottom-right.
							ArrayList<Point> points = new ArrayList<>();
							points.add(leftTop);
							points.add(rightBottom);
							LogUtils.logDebug("开始保存裁剪图准备创建元素"+path,balanceChildScene);
							// The captured view is checked again here, so the crop result goes to
							// the response type whose button started it.
							if (v.getId() == R.id.btn_edit_image_response_for_background_click) {
								presenter.createImageResponse(story, balanceChildScene, path, points);
							} else if (v.getId() == R.id.btn_image_response_error) {
								presenter.createErrorImageResponse(story, balanceChildScene, path, points);
							}
						}
					});
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sticky: on registration this receives the last CHILD_SCENE_LOADED event already posted, so
	 * story and balanceChildScene can be set before any button is used.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEventMainThread(BaseEvent baseEvent) {
		if (EventCodes.DELETE_RECORD == baseEvent.eId) {
			refreshAdapter();
			releaseResources();
			LogUtils.logDebug("收到消息", "删除录音");
		} else if (EventCodes.CHILD_SCENE_LOADED == baseEvent.eId) {
			this.story = ((Story) baseEvent.data);
			this.storyGroup = this.story;
			this.balanceChildScene = ((BalanceChildScene) baseEvent.data2);
			// The topic type is stored as a string. A value that is not an integer throws
			// NumberFormatException here.
			drawEnabled = TopicTypeManager.getInstance().isToolTopic(Integer.parseInt(balanceChildScene.getTopicType()));
			guideBar.setOnCenterTitle(BalanceChildScene.name+": " + balanceChildScene.getChildSceneName());
		} else if (baseEvent.eId == EventCodes.REFRESH_VOICE_DIALOG) {
			if (voiceDialog2 != null) {
				voiceDialog2.refresh();
			}
			if (voiceDialog != null) {
				voiceDialog.refresh();
			}
		}
	}

	@OnClick(R.id.btn_import_ball)
	public void onImportBallClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "导入物体球");
		// tempFile is cleared before picking, so a stale file from an earlier pick is never
		// reused. Import and replace use the same request code, 14.
		tempFile = null;
		pickPicture(14);
	}

	/**
	 * Returning false leaves the long click unconsumed, so the normal click handling can still run
	 * on release.
	 */
	@Override
	public boolean onLongClick(View view) {
		onDrawToolClicked(view, true);
		return false;
	}

	@OnClick(11241)
	public void onReplaceBallClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "更换物体球");
		tempFile = null;
		pickPicture(14);
	}

	@OnClick(8618)
	public void onReplacedBallActivtyClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "更换活动区域背景");
		tempFile = null;
		pickPicture(13);
	}
	/**
	 * 背景截图
	 */
	@OnClick({8426, 8427})
	public void onScreenshotPitPositionClick(final View view) {
		ToastUtils.show(BalanceChildSceneActivity.this, "活动区域截图");
		// Ignored while dirtyFlag or isBusy is set, so a second crop cannot start over a running
		// one.
		if (dirtyFlag) {
			return;
		}

		if (isBusy) {
			return;
		}
		// The icon frame is hidden before the crop view is shown over the background.
		thingIconImageFrame.setVisibility(View.GONE);
		loadingDialog.stop();
		LogUtils.log("点击编辑裁剪");
		confirmThen(true, new ReadyCallback() {
			@Override
			public void onReady() {
				Bitmap bitmap = BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath());
				showCropView(bitmap,view.getId());
			}
		});
	}

	@OnClick(8251)
	public void onSetBallZoomClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "设置球缩放");
		showPopBallZoom(v);
	}

	@OnClick(8519)
	public void onSetCountDownBackground(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "设置倒计时");
		showCountDownPopup(v, balanceChildScene.getCountDown());
	}

	@OnClick(9403)
	public void onSetTotalScoreClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "设置总评分");
		showScorePopup(v,balanceChildScene.getFullMark());
	}
	/**
	 * 设置物体球重力速度
	 */
	@OnClick(11556)
	public void onsetGravityBallClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "设置球重力");
		IconGroup iconGroup = getIconGroup(groupIndex);
		// The gravity is read from the group's first icon. An empty group throws here.
		Icon icon = iconGroup.getIcons().get(0);
		showWeightSpeedPopup(v,icon.getBallGravity());
	}

	@Override
	public void createAbstractElement(Image image, boolean isGif, int index) {
		LoadingDialog.show(BalanceChildSceneActivity.this, false, null);
		LogUtils.logDebug("开始创建抽象元素" + (isGif ? "gif" : "png"), image);
		presenter.showImageOption(story, balanceChildScene, image, isGif, index);
	}

	@OnClick(R.id.btn_paste_images_for_background_click)
	public void pasteIconForBackground() {
		if (isBrushToolSelected()) {
			return;
		}
		// Pasting needs an icon copied beforehand. The copied groups are appended to the scene,
		// not merged.
		CopyIcon copyIcon = SharePreferenceUtils.getInstance().getCopyIcon();
		if (copyIcon == null) {
			ToastUtils.show(this, "请先复制Icon");
			return;
		}
		List<IconGroup> iconGroups = copyIcon.getIconGroups();
		balanceChildScene.addIconGroups(iconGroups);
		releaseResources();
		updateSelectRects();

		// The adapter gets a copy of the scene's groups. The selection and right-order state are
		// reset because positions have shifted after the append.
		List<IconGroup> temp = copyIconGroups(balanceChildScene.getIconGroups());
		groupAdapter.setData(temp);
		groupAdapter.clearSelection();
		groupAdapter.resetRightOrder();
		groupAdapter.notifyDataSetChanged();
		ToastUtils.show(this, "粘贴完成");
	}

	/**
	 * Groups with a single icon apply their source. Groups with several icons open text editing.
	 * Groups matching neither do nothing.
	 */
	public void onGroupClicked(IconGroup iconGroup) {
		if (hasSingleIcon(iconGroup)) {
			applyGroupSource(iconGroup);
		} else if (hasMultipleIcons(iconGroup)) {
			editIconText(iconGroup);
		}
	}

	@Override
	public void onImageSelected(final Image image) {
		LoadingDialog.show(BalanceChildSceneActivity.this, false, null);
		// groupIndex 0 targets the child scene itself. A higher index targets the first icon of
		// that group.
		if (groupIndex > 0) {
			IconGroup iconGroup = getIconGroup(groupIndex);
			presenter.showIconImage(story, balanceChildScene, getFirstIcon(iconGroup), image);
		} else {
			presenter.showChildSceneImage(story, balanceChildScene, image);
		}
	}

	public void showDrawPageDialog(final DrawViewPage drawViewPage, final boolean e) {
		new ColorPickerDialog2(this,drawViewPage,e){
			@Override
			public void onColorSelected(boolean canClear) {
			}
		}.show();
	}

	public void editIconText(final IconGroup iconGroup) {
		String key = getGroupKey(iconGroup);
		if (!TextUtils.isEmpty(key)) {
			playAudio(key, null);
		}
	}

	@Override
	public void onNoImageSelected() {
		if (groupIndex > 0) {
			IconGroup iconGroup = getIconGroup(groupIndex);
			Icon firstIcon = getFirstIcon(iconGroup);
			presenter.moveIconToGroup(story, balanceChildScene, iconGroup, firstIcon);
		} else {
			presenter.refreshChildScene(story, balanceChildScene);
		}
	}

	@Override
	public void onChildSceneScaled(BalanceChildScene childScene) {
		// The presenter's scene replaces the current reference before the order buttons and the
		// adapter are refreshed from its order flag.
		this.balanceChildScene = childScene;
		updateOrderButtons();
		groupAdapter.refreshAll(childScene.isOrder());
	}

	@OnClick({9247, 9257, 9242, 9252, 9267, 9262})
	public void setButtonClickLimitTimes(View v) {
		if (isBrushToolSelected()) {
			return;
		}
		if (isIconGroupPopupShowing()) {
			return;
		}
		showClickTimesPicker(v);
	}

	@OnClick(R.id.btn_change_click_Times_for_background)
	public void setClickTimesForBackground(View v) {
		if (isBrushToolSelected()) {
			return;
		}
		// A two-step toggle. The first press enters selection mode. The second press opens the
		// picker for the selected groups, and needs at least one selection.
		if (btnChangeClickTimesForBackground.isSelected()) {
			if (groupAdapter.getSelectedPositions().size() <= 0) {
				ToastUtils.show(this, "至少选择一个Icon");
			} else {
				OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(BalanceChildSceneActivity.this, new OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int option1, int option2, int option3, View view) {
						// option1 indexes clickCheckLabels and option2 indexes
						// backgroundTipLabels. Each label is mapped back to its enum by text.
						LogUtils.log("选中了----------" + new Gson().toJson(ClickCheckTimes.getType(clickCheckLabels.get(option1))) + "  -------  " + new Gson().toJson(IconTipsTimes.getType(backgroundTipLabels.get(option2))));
						List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
						for (int i = 0; i < selectedPositions.size(); i++) {
							Integer index = selectedPositions.get(i);
							IconGroup iconGroup = getIconGroup(index);
							for (int j = 0; j < iconGroup.getIcons().size(); j++) {
								// Only icons of type CheckIcon in the selected groups get the new
								// click and tip counts. Other icons keep theirs.
								if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon)){
									presenter.showClickCheckPolicy(story, balanceChildScene, iconGroup, iconGroup.getIcons().get(j),
											ClickCheckTimes.getType(clickCheckLabels.get(option1)),
											IconTipsTimes.getType(backgroundTipLabels.get(option2)),true);
								}
							}
						}
						groupAdapter.setShowMode(false);
						groupAdapter.notifyDataSetChanged();
						btnChangeClickTimesForBackground.setSelected(false);
					}
				});
				pickerBuilder.setDecorView((ViewGroup)BalanceChildSceneActivity.this.getWindow().getDecorView().findViewById(android.R.id.content));
				final OptionsPickerView pickerView = pickerBuilder.build();
				// This listener ends selection mode the same way a confirmed choice does.
				pickerView.setOnCancelListener(new OptionsPickerView.OnCancelListener() {
					@Override
					public void onCancel() {
						groupAdapter.setShowMode(false);
						groupAdapter.notifyDataSetChanged();
						btnChangeClickTimesForBackground.setSelected(false);
					}
				});
				pickerView.setKeyBackCancelable(false);
				pickerView.setNPicker(clickCheckLabels,backgroundTipLabels, null);
				pickerView.show();
			}
		} else {
			if (groupAdapter != null) {
				Jzvd.releaseAllVideos();
				groupAdapter.setShowMode(true);
				groupAdapter.clearSelection();
				groupAdapter.notifyDataSetChanged();
				btnChangeClickTimesForBackground.setSelected(true);
			}
		}
	}

	@OnClick(R.id.btn_play_piano_type_for_background_click)
	public void setClickType() {
		boolean selected = btnPlayPianoTypeForBackgroundClick.isSelected();
		if(!selected){
			// The popup is built once with the groups and ids of that moment. Later opens reuse it
			// and only replace the save listener.
			if(iconDialog==null){
				iconDialog = new IconGroupPopup(this,groupAdapter.getData(), balanceChildScene.getFreeModeRightItemIdList());
			}
			iconDialog.setSaveListener(new IconGroupPopup.IconsSavedListener() {
				@Override
				public void onIconsSaved(List<IconGroup> list) {
					if(iconDialog!=null)iconDialog.dismiss();
					groupAdapter.setAnswerMode(false);
					btnPlayPianoTypeForBackgroundClick.setSelected(false);
					List<String> selectedIds =new ArrayList<>();
					// An empty selection clears the id list and turns free compose mode off.
					// Otherwise the chosen group ids become the right items and the mode is turned
					// on.
					if(list.size()>0){
						for(IconGroup group:list){
							selectedIds.add(group.getId());
						}
						balanceChildScene.setFreeModeRightItemIdList(selectedIds);
						balanceChildScene.setRightIconFreeComposeMode(true);
						presenter.showIconTexts(story,balanceChildScene,Boolean.TRUE,selectedIds);
					}else{
						balanceChildScene.setFreeModeRightItemIdList(selectedIds);
						balanceChildScene.setRightIconFreeComposeMode(false);
						presenter.showIconTexts(story,balanceChildScene,Boolean.FALSE,selectedIds);
					}
				}
			});
			iconDialog.show();
			groupAdapter.setAnswerMode(true);
		}else{
			if(iconDialog!=null){
				iconDialog.dismiss();
			}
			groupAdapter.setAnswerMode(false);
		}

		// The button state flips on every press, whether the popup was opened or closed.
		btnPlayPianoTypeForBackgroundClick.setSelected(!selected);
	}

	@OnClick({9273, 9278})
	public void setCornerRadiusForInlay() {
		Icon icon = getFirstIcon(getIconGroup(groupIndex));
		// Toggles between radius_0 and radius_20. Any other radius is reset to radius_0.
		if (icon.getCornerRadius() == CornerRadius.radius_0) {
			presenter.setIconLayer(icon, CornerRadius.radius_20);
		} else {
			presenter.setIconLayer(icon, CornerRadius.radius_0);
		}
	}

	@OnCheckedChanged(9215)
	public void setCurtainForInlayImage(CompoundButton button, boolean isChecked) {
		if (isBrushToolSelected()) {
			return;
		}
		if (isIconGroupPopupShowing()) {
			button.setChecked(!isChecked);
			return;
		}
		presenter.setGroupEnabled(story, balanceChildScene, getIconGroup(groupIndex), isChecked);
	}

	@OnCheckedChanged(9220)
	public void setCurtainForVideo(CompoundButton button, boolean isChecked) {
		if (isBrushToolSelected()) {
			return;
		}
		if (isIconGroupPopupShowing()) {
			button.setChecked(!isChecked);
			return;
		}
		presenter.setGroupEnabled(story, balanceChildScene, getIconGroup(groupIndex), isChecked);
	}

	@OnClick(9284)
	public void setFrameTypeForVideo() {
		if (isBrushToolSelected()) {
			return;
		}
		if (isIconGroupPopupShowing()) {
			return;
		}
		OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(BalanceChildSceneActivity.this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int option1, int option2, int option3, View view) {
				IconGroup iconGroup = getIconGroup(groupIndex);
				Icon icon = getFirstIcon(iconGroup);
				// option1 indexes frameTypeNames, and the label text is mapped to a FrameType.
				presenter.showIconFrame(story, balanceChildScene, icon, FrameType.getType(frameTypeNames.get(option1)));
			}
		});
		pickerBuilder.setDecorView((ViewGroup)BalanceChildSceneActivity.this.getWindow().getDecorView().findViewById(android.R.id.content));
		OptionsPickerView pickerView = pickerBuilder.build();
		pickerView.setKeyBackCancelable(false);
		pickerView.setPicker(frameTypeNames, null, null);
		pickerView.show();
	}

	@OnClick(R.id.btn_grid_view_for_background)
	public void setGridViewForBackground() {
		if (isBrushToolSelected()) {
			return;
		}
		if (isIconGroupPopupShowing()) {
			return;
		}
		// Turning the grid off hides its lines on both the grid and the crop view. Turning it on
		// goes through the grid dialog instead.
		if (btnGridViewForBackground.isSelected()) {
			btnGridViewForBackground.setSelected(false);
			gridView.setShowLine(false);
			cropImageView.setShowLine(false);
			// A redraw is only needed while the grid is visible.
			if (gridView.getVisibility() == View.VISIBLE) {
				gridView.invalidate();
			}
		}else {
			showGridDialog();
		}
	}

	@OnClick(9040)
	public void setIconMaskForShowImage() {
		Icon icon = getFirstIcon(getIconGroup(groupIndex));
		// Flips the background mask of the group's first icon.
		presenter.setIconVisible(icon, !icon.isBackgroundMask());
	}
    private int childSceneIndex;
    private PopupWindow ballZoomPopup2;
    private StarsColourPopup colourPopup;
    private String mediaFileName;

    @OnClick({R2.id.btn_question_ans_inlay_style, R2.id.btn_normal_iv_inlay_style})
    public void setInlayStyle() {
        // 这一步获取到的，一个一定是组里的第一个
        Icon icon = getFirstIcon(getIconGroup(groupIndex));
        DialogInlayStyle dialogInlayStyle = new DialogInlayStyle(this);
        dialogInlayStyle.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum inlayStyleEnum) {
                if (inlayStyleEnum == InlayStyleEnum.FRAME) {
                    DialogInlayStyleColorPicker dialog2 = new DialogInlayStyleColorPicker(BalanceChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
                    dialog2.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                            presenter.applyIconInlayStyle(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                        }
                    });
                } else {
                    presenter.applyIconInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });
        dialogInlayStyle.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    @OnClick({R2.id.btn_make_questions_colour})
    public void setMakeQuestionsColour(View v) {
        if (isBrushToolSelected()) {
            return;
        }

        if (colourPopup == null) {
            colourPopup = new StarsColourPopup(this);
        }
        // The button stays disabled while the popup is open and is re-enabled only by the dismiss
        // listener, so repeated taps cannot stack popups.
        v.setEnabled(false);

        colourPopup.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int which) {
                if (which == 1) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (which == 2) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (which == 3) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (which == 4) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (which == 5) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (which == 6) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (which == 7) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                presenter.showChildSceneOrder(story, balanceChildScene, which);
            }
        });
        colourPopup.show();

        colourPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setEnabled(true);
            }
        });
    }

    @OnClick({R2.id.btn_make_questions_jurisdiction_icon})
    public void setMakeQuestionsJurisdiction(View v) {
        if (isBrushToolSelected()) {
            return;
        }

        // This toggles the setting. A current value of 1 sends 2 and shows the "n" icon, and any
        // other value sends 1 and shows the "y" icon.
        if (balanceChildScene.getStarsJurisdiction() == 1) {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            presenter.showChildSceneRepeat(story, balanceChildScene, 2);
        } else {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            presenter.showChildSceneRepeat(story, balanceChildScene, 1);
        }
    }

    @OnClick({R2.id.btn_max_try_time})
    public void setMaxTryTime() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconGroupPopupShowing()) return;
        // When question feedback is off and max tries is 1, the picker is refused until the
        // feedback state is changed.
        if (!balanceChildScene.isQuestionRespond() && balanceChildScene.getMaxTryTimes() == 1) {
            ToastUtils.show(this, "请先修改题馈状态！");
            return;
        }
        showClickTimesPicker();
    }

    @OnClick({R2.id.btn_next_question_type})
    public void setNextQuestionType() {
        if (isIconGroupPopupShowing()) return;
        nextQuestionTypeDialog = new DialogNextQuestionType(this);
        nextQuestionTypeDialog.showWithCallback(nextQuestionType -> saveNextQuestionType(nextQuestionType));
        nextQuestionTypeDialog.selectByText(balanceChildScene.getNextQuestionType().getText());
    }


    @OnClick({R2.id.btn_make_questions_stars_multiple})
    public void setStarsMultiple() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconGroupPopupShowing()) return;
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = colorTipNames.get(options1);
                // Every entry in colorTipNames must be an integer string, because the selected
                // text is parsed directly as the volume value.
                int sound = Integer.parseInt(tx);
                presenter.showChildSceneVolume(story, balanceChildScene, sound);
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.setCyclic(false);
        pickerView.setPicker(colorTipNames, null, null);
        pickerView.show();
    }

    @OnClick({R2.id.btn_set_input_timeout_for_background_click, R2.id.btn_set_output_timeout_for_background_click})
    public void setTimeOutForBackground(View view) {
        if (isBrushToolSelected()) {
            return;
        } else if (isIconGroupPopupShowing()) {
            return;
        } else if (view.getId() == R.id.btn_set_input_timeout_for_background_click) {
            showTimeOutDialog("信息输入时间", balanceChildScene.getInputTimeType(), balanceChildScene.getInputTime(), 1);
        } else {
            showTimeOutDialog("信息输出时间", balanceChildScene.getOutputTimeType(), balanceChildScene.getOutputTime(), 2);
        }
    }

    @OnClick({R2.id.btn_base_layout, R2.id.btn_base1_layout, R2.id.btn_base2_layout, R2.id.btn_base3_layout,
            R2.id.btn_base4_layout, R2.id.btn_base5_layout, R2.id.btn_base6_layout, R2.id.btn_base7_layout})
    public void setTimerForIconGroup(View v) {
        if (isIconGroupPopupShowing()) {
            return;
        }

        // 值为true表明 已经打开过
        if (getIconGroup(groupIndex).getTimer()) {
            presenter.setGroupFlag(story, balanceChildScene, getIconGroup(groupIndex), false);
        } else {
            setViewEnabled(v, false);
            presenter.setGroupFlag(story, balanceChildScene, getIconGroup(groupIndex), true);
        }

    }
    /**
     * 设置 图片，视频 的 播放类型
     */
    @OnClick({R2.id.btn_video_play_type})
    public void setVideoPlayType() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconGroupPopupShowing()) return;
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                IconGroup iconGroup = getIconGroup(groupIndex);
                Icon icon = getFirstIcon(iconGroup);

                // The chosen label is mapped through PlayVideoType.getType and applied to the
                // first icon of the current group only.
                presenter.playIconVideo(story, balanceChildScene, icon, PlayVideoType.getType(playVideoTypeNames.get(options1)));
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.setCyclic(false);

        pickerView.setPicker(playVideoTypeNames, null, null);
        pickerView.show();
    }

    /**
     * 隐藏裁剪视图和网格
     */
    public void commitEdit() {
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }

    /**
     * 设置小球缩放比例
     */
    public void showPopBallZoom(View view) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_ball_zoom_layout, null);

        SeekBar seekBar = (SnailBar) contentView.findViewById(R.id.dialog_seek_bar);
        EditText inputBallZoom = contentView.findViewById(R.id.edit_icon_id);
        IconGroup currentIconGroup = getIconGroup(groupIndex);

        // With no icons the method returns before any popup is built, and ballZoomPopup2 keeps its
        // previous value.
        if (currentIconGroup.getIcons() == null) {
            return;
        }

        if (currentIconGroup.getIcons().size() <= 0) {
            return;
        }
        // 1.获取 ballZoom 值
        if (currentIconGroup.getIcons().get(0).getBallZoom() > 0) {
            Icon icon = currentIconGroup.getIcons().get(0);
            int x = icon.getX();
            int y = (int) (icon.getY() * scale);
            int x2 = icon.getX1();
            int y2 = (int) (icon.getY1() * scale);

            int cellSize = y2 - y;

            // ballZoom is a percentage of cellSize. For example, y = 100 and y1 = 300 with scale 1
            // give a cellSize of 200, and a ballZoom of 25 gives 50.
            int process = Math.round(cellSize * ((float) currentIconGroup.getIcons().get(0).getBallZoom() / 100f));
            String processStr = process + "";

            inputBallZoom.setText(currentIconGroup.getIcons().get(0).getBallZoom() + "");
            seekBar.setProgress(currentIconGroup.getIcons().get(0).getBallZoom());
        } else {
            // 没有ballZoom
            Icon icon = currentIconGroup.getIcons().get(0);
            int x = icon.getX();
            int y = (int) (icon.getY() * scale);
            int x2 = icon.getX1();
            int y2 = (int) (icon.getY1() * scale);

            int cellSize = y2 - y;

            // cellSize / 50 is integer division done before Math.round, so a cellSize of 230 gives
            // 4, not a rounded 4.6.
            int process = Math.round(cellSize / 50);
            String processStr = process + "";
            inputBallZoom.setText(processStr);
        }

        // 取消
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ballZoomPopup2.dismiss();
            }
        });
        // 确定
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(inputBallZoom.getText().toString())) {
                    Toast.makeText(BalanceChildSceneActivity.this, "缩放比例还没有设置", Toast.LENGTH_LONG).show();
                } else if (inputBallZoom.getText().toString().startsWith("0")) {
                    Toast.makeText(BalanceChildSceneActivity.this, "缩放比例必须大于0", Toast.LENGTH_LONG).show();
                } else if (Integer.valueOf(inputBallZoom.getText().toString()) > 100) {
                    Toast.makeText(BalanceChildSceneActivity.this, "缩放比例不能大于100", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(BalanceChildSceneActivity.this, "缩放比例是：" + inputBallZoom.getText().toString(), Toast.LENGTH_LONG).show();
                    IconGroup currentIconGroup = getIconGroup(groupIndex);
                    presenter.showGroupSize(story, balanceChildScene, currentIconGroup, Integer.valueOf(inputBallZoom.getText().toString()));
                    ballZoomPopup2.dismiss();
                }
            }
        });
        // 数值改变更新数值显示
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Moving the seek bar overwrites whatever was typed into the field.
                inputBallZoom.setText(i + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 创建PopupWindow：
        ballZoomPopup2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ballZoomPopup2.setClippingEnabled(false);
        ballZoomPopup2.setFocusable(true);
        ballZoomPopup2.setOutsideTouchable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup.
        ballZoomPopup2.setBackgroundDrawable(new BitmapDrawable());

        // The popup is created just above, so it is not showing yet and this branch always runs.
        if (!ballZoomPopup2.isShowing()) {
            ballZoomPopup2.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }


    public void applyGroupSource(IconGroup iconGroup) {
        // The crop image is updated only for single-icon groups that have a non-empty key.
        if (hasSingleIcon(iconGroup)) {
            String imgUrl = getGroupKey(iconGroup);
            if (!TextUtils.isEmpty(imgUrl)) {
                playAudio(imgUrl, null);
            }
        }
    }


    /***
     * 拆分选中的图片组
     */
    @OnClick({R2.id.btn_split_icon_group})
    public void splitIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconGroupPopupShowing()) return;
        List<IconGroup> selectedIconGroups = groupAdapter.getSelectedGroups();
        int length = selectedIconGroups.size();
        // Splitting needs exactly one selected group, and that group must hold more than one icon.
        if (length == 0) {
            ToastUtils.show(this, "请选择需要拆分的项");
        } else if (length > 1) {
            ToastUtils.show(this, "只能选择一个项进行拆分");
        } else {
            IconGroup iconGroup = selectedIconGroups.get(0);
            if (iconGroup.getIcons().size() == 1) {
                ToastUtils.show(this, "该项已经不能再拆分了");
            } else {
                confirmSplitGroup(balanceChildScene, iconGroup);
            }
        }
    }

    @Override
    public void onGroupDuplicated(BalanceChildScene childScene, IconGroup group) {
        this.balanceChildScene = childScene;
        // The adapter receives the new scene and list before refreshGroupIndex runs, so the index
        // is checked against the updated groups.
        groupAdapter.setChildScene(balanceChildScene);
        groupAdapter.setData(balanceChildScene.getIconGroups());
        refreshGroupIndex(groupIndex);
        groupAdapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.btn_change_backgroud_take_photo)
    public void takePhotoForChangBackground() {
        if (isBrushToolSelected()) {
            return;
        }
        try {
            // mode records which pick is in progress; value 5 is set for a background photo taken
            // with the camera. onGroupSorted checks for 2 to choose the GIF message.
            mode = 5;
            PicturePickUtils.openCameraWithCrop(BalanceChildSceneActivity.this,
                    2080,
                    1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onGroupSorted(BalanceChildScene childScene, IconGroup group) {
        if (mode == 2) {
            ToastUtils.show(BalanceChildSceneActivity.this, "添加动图成功");
        } else {
            ToastUtils.show(BalanceChildSceneActivity.this, "添加图片成功");
        }
        // 刷新adapter
        refreshAdapter();
    }

    @Override
    public void onChildSceneUnlocked(BalanceChildScene childScene) {
        balanceChildScene = childScene;
    }

    /***
     * 处理模糊的结果
     */
    public void onBlurImageSaved(String filePath) {
        // The result goes to the background when index 0 is selected, otherwise to the first icon
        // of the current group. Each branch creates a new mediaFileName so the blurred picture is
        // loaded again rather than taken from the cache.
        if (isBackgroundGroup(groupIndex)) {
            LogUtils.logDebug("模糊完毕，开始保存背景模糊图");
            balanceChildScene.getBackground().setSrcPath(filePath);
            groupAdapter.setChildScene(balanceChildScene);
            groupAdapter.refreshSessionKey();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
            mediaFileName = IdUtils.newId();
            applyBackground(balanceChildScene.getBackground());
            releaseResources();
        } else {
            // Group index 0 is the background, so element numbers in the log are groupIndex - 1.
            LogUtils.logDebug("模糊完毕，开始保存元素" + (groupIndex - 1) + "模糊图");
            IconGroup iconGroup = getIconGroup(groupIndex);
            getFirstIcon(iconGroup).setSrcPath(filePath);

            groupAdapter.setChildScene(balanceChildScene);
            groupAdapter.refreshSessionKey();

            // The adapter is given a copy of the group list, not the scene's own list.
            List<IconGroup> list = copyIconGroups(balanceChildScene.getIconGroups());
            groupAdapter.setData(list);
            mediaFileName = IdUtils.newId();
            onIconGroupClick(iconGroup);
            releaseResources();
        }
        // Both dim buttons are enabled again after either branch has finished.
        setDimButtonEnabled(btnDimImageForShotImage.getId(), true);
        setDimButtonEnabled(btnDimImgForBackground.getId(), true);
    }

    @Override
    public void onGroupClicked(BalanceChildScene childScene, IconGroup group) {
        ToastUtils.show(BalanceChildSceneActivity.this, "添加视频成功");
        setVideoSource(getFirstIcon(group).getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshAdapter();
    }

    /**
     * 处理是否编辑模糊的选择
     */
    public void onDimChoice(boolean edit, int viewId) {
        // The dialog is dismissed first, whichever choice was made.
        LoadingDialog.dismiss();
        if (edit) {
            // The view id picks the blur source. The shot-image button uses the first icon of the
            // current group, and any other id uses the scene background.
            if (viewId == btnDimImageForShotImage.getId()) {
                LogUtils.logDebug("点击编辑模糊");
                commitEdit();
                showBlurBackground(BitmapFactory.decodeFile(getIconGroup(groupIndex).getIcons().get(0).getSrcPath().toString()));
            } else {
                LogUtils.logDebug("点击编辑模糊1");
                commitEdit();
                showBlurBackground(BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath()));
            }
        } else {
            MosaicView blurImageView = this.blurImageView;
            if (blurImageView != null) {
                blurImageView.b();
            }
            // When editing is declined, the blur view is reset before the panels are redrawn for
            // the current group.
            refreshAllPanels(groupIndex);
        }
    }

    /**
     * 在图标容器中显示组内的全部图标
     */
    public void showGroupIcons(IconGroup group) {
        try {
            hideImageViews();
            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            thingIconImageFrame.setVisibility(View.GONE);
            jzPlayer.setVisibility(View.INVISIBLE);
            int size = group.getIcons().size();
            // 子视图不够时补足
            for (int childCount = iconsShower.getChildCount(); childCount < size; childCount++) {
                ImageView imageView = new GifImageView(this);
                imageView.setVisibility(View.GONE);
                iconsShower.addView(imageView);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = params.width = getResources().getDimensionPixelSize(R.dimen.M200);
                params.setMargins(20, 20, 20, 20);
                imageView.setLayoutParams(params);
            }
            for (int i = 0; i < size; i++) {
                Icon icon = group.getIcons().get(i);
                // The cast relies on every child of iconsShower being a GifImageView, which holds
                // as long as views are only added by the loop above.
                GifImageView childView = (GifImageView) iconsShower.getChildAt(i);
                childView.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadGifIcon(childView, icon, null);
                } else {
                    loadIconImage(childView, icon);
                }
            }
            // 隐藏多余的子视图
            for (; size < iconsShower.getChildCount(); size++) {
                iconsShower.getChildAt(size).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String message, DialogInterface.OnCancelListener cancelListener) {

    }

    @Override
    public void onIconsChanged(BalanceChildScene childScene, List<Icon> icons) {

    }

    @Override
    public void onGroupVisibilityChanged(BalanceChildScene childScene, IconGroup group) {
        onGroupClicked(childScene, group);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this) && !EventBus.getDefault().isRegistered(this)) {
            // Registers only when not yet registered, because EventBus throws if the same
            // subscriber is registered twice.
            EventBus.getDefault().register(this);
        }
        // Mouse styling runs only on Android 7.0 (API 24) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(BalanceChildSceneActivity.this);
        }
        // The presenter must exist before the steps below, which may trigger presenter calls.
        presenter = new SceneEditPresenter2(BalanceChildSceneActivity.this, this);

        // 初始化名称
        mediaFileName = IdUtils.newId();
        loadingDialog = new AudioPlayer(this);
        listenFunctionContainerHeight();
        // 初始化背景色
        rlBackground.setBackgroundColor(getResources().getColor(R.color.balance_bg));
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private boolean isBackgroundGroup(int position) {
        // Group index 0 always stands for the scene background; every other index is an icon
        // group.
        return position == 0;
    }


    @Override
    public void onCornerChanged(BalanceChildScene currentChildScene, FourCornersType corner) {

    }

    @Override
    public void onChildSceneSwitched(BalanceChildScene childScene) {

    }

    @Override
    public void onChildSceneClosed(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildScenePreview(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneRefresh(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneImageRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneAudioRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneHintRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneNoteRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneRepeatRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneLimitRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneVolumeRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneGridRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneAreaRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneOptionsRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneCornerRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneLockRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNextQuestionTypeRequested(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconGroupDeleted(BalanceChildScene scene, IconGroup iconGroup) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconGroupSelected(BalanceChildScene scene, IconGroup iconGroup) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconGroupCopied(BalanceChildScene scene, IconGroup iconGroup) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconGroupMovedUp(BalanceChildScene scene, IconGroup iconGroup) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconGroupMovedDown(BalanceChildScene scene, IconGroup iconGroup) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconGroupEnabledChanged(BalanceChildScene scene, IconGroup iconGroup) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconGroupFlagChanged(BalanceChildScene scene, IconGroup iconGroup) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconGroupOrderRequested(BalanceChildScene scene, IconGroup iconGroup) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconGroupCornerRequested(BalanceChildScene scene, IconGroup iconGroup) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconAdded(BalanceChildScene scene, Icon icon) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconImageRequested(BalanceChildScene scene, Icon icon) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconFrameRequested(BalanceChildScene scene, Icon icon) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconNameRequested(BalanceChildScene scene, Icon icon) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconLongClicked(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconDragStarted(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconDragEnded(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneOrderReset(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildScenePreviewed(BalanceChildScene scene) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconPlayed(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupVoiceBound(BalanceChildScene scene, IconGroup iconGroup, Voice voice) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIconEdited(BalanceChildScene scene, Icon icon) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupExpanded(BalanceChildScene scene, IconGroup iconGroup) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildSceneHintChanged(BalanceChildScene scene, String hint) {
        this.balanceChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }
    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

}
