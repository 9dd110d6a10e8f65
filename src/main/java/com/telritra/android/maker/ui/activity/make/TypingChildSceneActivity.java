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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.google.gson.Gson;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.enums.ElementType;
import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.annotation.Nullable;
import cn.jzvd.Jzvd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter.OnEditModeListener;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter.OnGroupClickListener;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon.IconSelectListener;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telritra.android.bean.Resource;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import android.graphics.Matrix;
import android.widget.CompoundButton;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.RoundingUtils;
import app.common.json.util.GsonHolder;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import butterknife.OnClick;
import com.telritra.android.util.IdUtils;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.CompletionCheckPopup;
import android.os.Build;
import butterknife.OnCheckedChanged;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.widget.LoadingDialog;
import android.os.Handler;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.manager.TopicTypeManager;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.graphics.Rect;
import android.widget.PopupWindow;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.presenter.scene.TypingScenePresenter;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogTypingScoreType;

/**
 * Editor screen for a typing child scene: it holds the view bindings for the
 * scene's buttons, panels and widgets, and the state kept while the user edits them.
 */
public class TypingChildSceneActivity extends BasePresenterActivity<TypingSceneView>
        implements ChildStoryGroupAdapter.OnGroupClickListener, TypingChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener
{
    /**
     * Adapter position of the current selection, read by many handlers: 0 means the scene
     * background and a larger value n means icon group n - 1, as getIconGroup and
     * isBackgroundPosition encode. Code that calls getIconGroup(selectedIndex2) assumes it is
     * above 0, because position 0 would index -1. Several presenter callbacks move it to the last
     * position, which equals the group count.
     */
    int selectedIndex2 = 0;
    /**
     * Image picked in onActivityResult that is still waiting for a GIF or static display mode. The
     * add handlers reset it to null before opening a picker, and onClickGifSelector and
     * onClickStaticSelector refuse to act while it is null.
     */
    private File tempFile = null;
    /**
     * Index into the background's or group's tips list that getTipVoice reads. When the list has
     * no entry at this index, the tip counts as missing and the tips button shows its empty state.
     */
    int tipIndex = 0;
    /**
     * Picker entries "1" to "99", built in initViews. setCommitTimes parses the chosen text back
     * to an int, so option index 0 means one commit.
     */
    private ArrayList<String> commitTimeOptions = new ArrayList<>();
    /**
     * Picker entries "1" to "20", built in initViews and parsed back to an int by setStarsMultiple
     * before the value reaches the presenter.
     */
    private ArrayList<String> countOptions = new ArrayList<>();
    /**
     * Click-limit picker entries for the limit buttons other than the tips icon: "∞" followed by
     * "1" to "5". showClickTimesPicker maps option 0 to -1 and parses the others, so option 3
     * yields a limit of 3.
     */
    private ArrayList<String> audioPaths = new ArrayList<>();
    /**
     * Click-limit entries for the tips icon button: "∞" then "1" to "9", ten entries in all.
     * showClickTimesPicker reads them the same way as audioPaths.
     */
    private ArrayList<String> clickCountOptions = new ArrayList<>();
    /**
     * Names of curtain types 1 to 3, filled in initViews.
     */
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    /**
     * Play-type names for PlayVideoType values 1 and 2. setVideoPlayType shows them and turns the
     * chosen name back into a type with PlayVideoType.getType, so the names must round-trip.
     */
    private ArrayList<String> pathHistory = new ArrayList<>();
    /**
     * Frame-type names for FrameType values 1 and 2, shown by setFrameTypeForVideo and converted
     * back to a FrameType by name.
     */
    private ArrayList<String> backgroundPaths = new ArrayList<>();
    /**
     * Names of ClickViewType values 0 to 2 in that order. changeClickViewType maps the chosen text
     * back with ClickViewType.getType.
     */
    private ArrayList<String> answerPaths = new ArrayList<>();
    /**
     * ClickViewTipType names for values 0 to 4, added in initViews while audioPaths is filled.
     */
    private ArrayList<String> clickViewTipTypeNames = new ArrayList<>();
    /**
     * First column of the check-times picker in setClickTimesForBackground: "点击查看∞", then "点击查看1"
     * to "点击查看9". ClickCheckTimes.getType parses the chosen label back.
     */
    private ArrayList<String> clickCheckTimeOptions = new ArrayList<>();
    /**
     * Second column of that picker: "图景提示∞", then "图景提示0" to "图景提示9", eleven labels parsed by
     * IconTipsTimes.getType. Its numbers start at 0, while the first column's start at 1.
     */
    private ArrayList<String> backgroundHintLabels = new ArrayList<>();
    /**
     * Path of the rescaled background image. It is written on the saving worker thread in
     * onActivityResult and read on the main thread only after a delayed handler has seen that
     * thread finish.
     */
    private String backgroundPath;
    /**
     * Glide signature attached to static icon loads. A fresh id is generated after each mosaic
     * save, so images whose file path did not change are decoded again rather than taken from
     * cache.
     */
    private String cacheSignature;
    /**
     * Receives the view id of the dim checkbox last toggled in onDimButtonStatusChanged.
     */
    int selectedIndex = 0;
    /**
     * Check-icon rectangles in preview pixels, that is model coordinates times scale, kept with
     * their answer type and order. updateCheckRectIcons rebuilds the list and hands it to
     * selectRectangleImage; addRectIcon appends to it.
     */
    private List<RectIcon> rectIcons = new ArrayList<>();
    /**
     * Outlines of the first icon of each non-child-scene group in preview pixels, rebuilt by
     * updateRectIcons for the grid overlay while cropping.
     */
    private List<RectIcon> rectIcons2 = new ArrayList<>();
    /**
     * Tips button that opened the voice dialog. addTipsText and deleteTipsVoice repaint this view,
     * so the update reaches whichever panel's button was pressed.
     */
    private View lastClickedView;
    /**
     * Together with outputFile, marks a picked video that waits for a first-frame, tail-frame or
     * after-playing choice. onClickVideoSelector acts only when both are set, and an image pick
     * for targets 1 or 7 clears them.
     */
    private boolean isCropping = false;
    private File outputFile = null;
    /**
     * Stores the measured height of functionContainer, captured once by
     * listenFunctionContainerLayout. applyContainerHeight gives each background tool row a sixth
     * of it and skips resizing while it is 0.
     */
    private int contentWidth = 0;
    /**
     * Video slot recorded by pickPictureForSlot and read by result codes 104 and 109. Slot 1 goes
     * to setTypingTitle, slot 2 replaces the image-response element, and slots 6, 8 and 9 wait for
     * a frame mode in onClickVideoSelector.
     */
    private int currentIndex;
    /**
     * Factor from model coordinates to preview pixels, overwritten by every computeFitSize call.
     * The rectangle builders and downloadImage multiply icon coordinates by it, so they rely on
     * the last fit having been computed for the image on screen.
     */
    private float scale;
    /**
     * Image target recorded before a picker opens and read when its result returns. The values
     * are: 1 from addReplaceImage, 2 from addImageResponseImage, 3 from addClickResponseImage, 4
     * from onPickIconPicture, 5 for background changes, 7 from addPictureToTipsIcon and 10 from
     * addReplaceImageForTypingIcon. Targets 4 and 5 also fix the gallery crop ratio.
     */
    private int iconIndex;
    /**
     * With editHeight, the size of editLayout, measured once by the global layout listener in
     * initEvents. computeFitSize subtracts the shadow margin from these, so a fit done before that
     * measurement starts from zero.
     */
    private int editWidth;
    private int editHeight;
    /**
     * Snapshot of the scene's group list, taken in onEditModeRequested. The drag callback in
     * initGroupList rebuilds the new order from this copy and writes its result back, so the
     * snapshot has to be current when a drag ends.
     */
    private List<IconGroup> iconGroups = new ArrayList<>();
    /**
     * Holds the last result of checkSceneInUse or the value passed to setTypingEnabled.
     */
    private boolean editable;
    private boolean isEditing;
    /**
     * Colour popup created on first use and then reused. Its selection and dismiss listeners are
     * set again on each show.
     */
    private StarsColourPopup colourPopup;
    DialogSceneClickTips sceneClickTipsDialog;
    private DialogNextQuestionType nextQuestionTypeDialog;
    private SceneClickTips sceneClickTips;

    /**
     * voiceDialog and importVoiceDialog hold the most recent voice dialogs, so the
     * REFRESH_VOICE_DIALOG event can refresh whichever one exists.
     */
    private CreateElementVoiceDialogWithImport voiceDialog;
    private CreateElementVoiceDialogWithImport importVoiceDialog;
    /**
     * Kept so that saveTyping and refreshTyping can dismiss the timeout dialog after the new value
     * is applied. Those callbacks assume showTimeOutDialog has created it.
     */
    private DialogSelectTimeOut timeOutDialog;

    @BindView(11261)
    RelativeLayout addAbstractIconForBackground;
    @BindView(11264)
    RelativeLayout addInlayIconForBackground;
    @BindView(11269)
    RelativeLayout addShotIconForBackground;
    @BindView(8169)
    RelativeLayout addTipsIconForBackground;
    /**
     * Mosaic layer that showBlurImage fills. finishBlur asks whether its changes should be saved
     * before leaving blur mode.
     */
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
    /**
     * Together with the other brush buttons below, feeds isBrushToolSelected. While any of them is
     * selected many edit handlers return at once, and hideDrawToolsAnimated clears all five.
     */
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
    /**
     * These four labels are reset in onActivityResult before a GIF mode choice is shown.
     */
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
    /**
     * Crop surface used by both showCropImage overloads. Its confirm listener produces the cropped
     * file and its rectangle.
     */
    @BindView(9490)
    CropImageView cropImageView;
    @BindView(9973)
    DragView dragView;
    /**
     * Drawing layer placed over the preview at the same size. decodeBitmap merges its strokes into
     * a bitmap when drawing is committed.
     */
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
    /**
     * Shows single GIF icons. loadGif sets either a still first frame or the looping drawable on
     * it.
     */
    @BindView(10303)
    GifImageView gifImageView;
    /**
     * Selector shown after a GIF is picked; its buttons end in onClickGifSelector.
     */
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
    /**
     * Row of GifImageViews for multi-icon groups. showGroupIcons adds children only when needed
     * and hides the surplus ones.
     */
    @BindView(10389)
    LinearLayout iconsShower;
    @BindView(10546)
    ImageView imageView;
    /**
     * Player for video icons and video replacements. refreshIconView and the video callbacks swap
     * it with mShadowLayout.
     */
    @BindView(10677)
    JzvdStd jzPlayer;
    @BindView(10994)
    RecyclerView mRecycleView;
    /**
     * Frame around the preview image. showIconBitmap and the crop and blur paths size it to the
     * fitted image plus the shadow margin on each side.
     */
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
    /**
     * Preview mode for check icons, drawing their rectangles from rectIcons.
     */
    @BindView(11520)
    SelectRectangleImg selectRectangleImage;
    @BindView(11385)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11389)
    RelativeLayout setOutputTimeoutForBackground;
    /**
     * Selector shown after a static image is picked for a target that needs a mode;
     * onClickStaticSelector handles it.
     */
    @BindView(11630)
    View staticModeSelector;
    @BindView(12044)
    TextView text;
    @BindView(11727)
    View textContainer;
    /**
     * Its text is set by showFunctionForGroup and later compared in onClickVideoSelector to choose
     * the stored video mode.
     */
    @BindView(11824)
    TextView tvAfterPlayingDismiss;
    @BindView(11399)
    RelativeLayout typeForBackground;
    /**
     * Preview mode for typing icons. updateTypingAnswers hands it the matching answer icons.
     */
    @BindView(12081)
    TypingAnswerImg typingAnswerImg;
    /**
     * Selector shown after a replacement video is picked; onClickVideoSelector handles it.
     */
    @BindView(12194)
    View videoModeSelector;

    /**
     * Adapter for the group strip, built once in initGroupList. It owns the selection, edit-mode,
     * show-mode and click-select flags that many handlers here read.
     */
    ChildStoryGroupAdapter groupAdapter;
    /**
     * Created lazily by the picture and video dialogs on the session's temp cache dirs.
     */
    private PicturePickUtils picturePicker;
    /**
     * The scene being edited. It is set from the OPEN_CHILD_SCENE event and replaced by many
     * presenter callbacks, so code should read the field each time rather than hold on to an older
     * reference.
     */
    TypingChildScene childScene;
    Story story;
    /**
     * Guards the crop confirm listener against double taps. It is set on the first tap and cleared
     * only when a crop view is shown again.
     */
    boolean cropConfirmed = false;
    /**
     * tipNames and tipRows, with tipContents, are filled by loadClickTips as parallel lists: entry
     * i of each describes the same tip category.
     */
    List<String> tipNames = new ArrayList<>();
    List<Integer> tipRows = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipGroups = new ArrayList<>();
    ItemTouchHelper itemTouchHelper;
    /**
     * Created in initData. It is stopped before many edit actions so that playback does not run on
     * through a dialog or a mode switch.
     */
    AudioPlayer audioPlayer;
    private int currentPosition;

    /**
     * 初始化Group List
     */
    private void initGroupList() {
        // Runs once; later calls keep the existing adapter. The adapter receives the scene, its
        // live group list and the current selection, and this activity serves as both group click
        // and edit-mode listener. The long-click and drag hooks are installed afterwards.
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            groupAdapter = new ChildStoryGroupAdapter(this, childScene, childScene.getIconGroups(), selectedIndex2, this, this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                @Override
                public void onGroupLongClick(int groupPosition, IconGroup group, RecyclerView.ViewHolder holder) {
                    // A long press during edit mode switches the side panel to the group editing
                    // tools and stops any playing video.
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        showIconGroupFunction();
                        guideBar.setOnRightText("退出编辑");
                        JzvdStd.releaseAllVideos();
                    }
                    //如果不是非连续图片长按，则进行拖动
                    if (!isSelectionNonContinuous()) {
                        // A drag starts whether or not edit mode is on, unless the selection has
                        // gaps. itemTouchHelper is assigned later in this method, before any press
                        // can arrive.
                        itemTouchHelper.startDrag(holder);
                    }

                }
            });

            // 禁止 change 动画
            ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
            mRecycleView.setAdapter(groupAdapter);
            ChildStoryIconItemTouchCallback touchCallback = new ChildStoryIconItemTouchCallback(groupAdapter,
                    new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                        @Override
                        public void onIconMoved(int startPos, int startGroupPos, int endIconPos, int endGroupPos) {

                            // Runs when a drag ends. The new order is rebuilt from the iconGroups
                            // snapshot, not from the adapter, and pushed to both presenter and
                            // adapter. Positions here are adapter positions, one above list
                            // indices because position 0 is the background.
                            boolean isSelect = false;
                            //验证目标位置是否在所选序列中
                            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                if (groupAdapter.getSelectedPositions().get(i) == endGroupPos) {
                                    isSelect = true;
                                    break;
                                }
                            }
                            // Working copy of the snapshot. The selected groups are cut out of it
                            // and inserted again at the drop point.
                            List<IconGroup> groups = new ArrayList<>();
                            Gson gson = new Gson();

                            for (int i = 0; i < iconGroups.size(); i++) {
                                groups.add(iconGroups.get(i));
                            }

                            // The drop target lies outside the selection, so the selected block
                            // moves.
                            if (!isSelect) {
                                //选中的List无数据，不处理
                                if (groupAdapter.getSelectedPositions() == null || groupAdapter.getSelectedPositions().size() <= 0) {
                                    // With nothing selected, the adapter is simply reset to the
                                    // scene's own order, and that order is persisted.
                                    groupAdapter.setData(childScene.getIconGroups());
                                    groupAdapter.resetRightOrder();
                                    groupAdapter.notifyDataSetChanged();
                                    presenter.setGroups(story, childScene, childScene.getIconGroups());
                                    return;
                                }

                                // 这里面处理选中的项目是拖动模式
                                List<Integer> selPos = new ArrayList<>();
                                // Removes the selected groups from the copy. Selected position p
                                // sits at index p - 1, and every earlier removal shifts later
                                // items down by one more, hence the growing offset. Example:
                                // positions [2, 3] in five groups remove index 1, then index 1
                                // again, which held the former index 2. This requires ascending
                                // positions.
                                int reduction = 1;
                                for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                    //删除选中的子项
                                    groups.remove(groupAdapter.getSelectedPositions().get(i) - reduction);
                                    reduction++;
                                }
                                // diff walks back from the last selected position, so
                                // iconGroups[last - diff] yields the selected groups from last to
                                // first. That matches the selection because drags only start from
                                // selections without gaps.
                                int diff = 1;
                                boolean flag2 = false;
                                for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                    //反向拖动时，逐个推进
                                    if (endGroupPos > startPos) {
                                        //缺位时，按项目个数加到List中
                                        if(!flag2){
                                            // When the drop position minus the block size reaches
                                            // the end of the shortened list, the block is appended
                                            // at the end. flag2 latches that decision at the first
                                            // group.
                                            if((endGroupPos - groupAdapter.getSelectedPositions().size()) >= groups.size()){
                                                flag2 = true;
                                            }
                                        }
                                        if (flag2) {
                                            //缺位时，位置按选中总数确定
                                            groups.add(iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - diff));
                                            diff++;
                                            // An appended item sits at list index size - 1, which
                                            // is adapter position size, so that value is recorded
                                            // as selected.
                                            selPos.add(groups.size());
                                        } else {
                                            //不缺位时，位置按拖动的目标位置确定
                                            if (endGroupPos > groupAdapter.getSelectedPositions().size()) {
                                                // Every insert uses the same index, so each earlier
                                                // group lands before the later one and the original
                                                // order is kept. Example: dropping at 5 with two
                                                // selected inserts both at index 3 and records
                                                // positions 4 and 5. Nothing is inserted when the
                                                // drop position does not exceed the block size.
                                                groups.add(endGroupPos - groupAdapter.getSelectedPositions().size(), iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - diff));
                                                selPos.add((endGroupPos - groupAdapter.getSelectedPositions().size()) + diff);
                                                diff++;
                                            }
                                        }

                                    } else {
                                        //正向拖动时，按所选的item的最后一个项目确认位置
                                        groups.add(startPos - 1, iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - diff));
                                        diff++;
                                        selPos.add(startPos + i);
                                    }
                                }

                                // The new order is persisted, the moved block stays selected at
                                // its new positions with highlighting on, and the adapter is
                                // refilled. setGroups is sent once more after the refresh.
                                presenter.setGroups(story, childScene, groups);
                                groupAdapter.clearSelection();
                                groupAdapter.setHighlightAll(true);
                                groupAdapter.setSelectedPositions(selPos);
                                groupAdapter.setData(groups);
                                groupAdapter.resetRightOrder();
                                groupAdapter.notifyDataSetChanged();
                                presenter.setGroups(story, childScene, groups);
                                // The snapshot takes the new order, so a following drag starts
                                // from what is on screen.
                                iconGroups.clear();
                                if (groups.size() > 0) {
                                    for (int i = 0; i < groups.size(); i++) {
                                        iconGroups.add(groups.get(i));
                                    }
                                }

                            } else {
                                //选中的List无数据，不处理
                                if (groupAdapter.getSelectedPositions() == null || groupAdapter.getSelectedPositions().size() <= 0) {
                                    // Drop inside the selection: nothing moves. With an empty
                                    // selection the scene's order is restored.
                                    groupAdapter.setData(childScene.getIconGroups());
                                    groupAdapter.resetRightOrder();
                                    groupAdapter.notifyDataSetChanged();
                                    presenter.setGroups(story, childScene, childScene.getIconGroups());
                                    return;
                                }

                                // Otherwise the unchanged snapshot order is shown again and
                                // persisted.
                                groupAdapter.setData(groups);
                                groupAdapter.resetRightOrder();
                                groupAdapter.notifyDataSetChanged();
                                presenter.setGroups(story, childScene, groups);
                            }
                        }
                    });
            // Installed after the adapter exists, so the touch callback can reorder through it.
            itemTouchHelper = new ItemTouchHelper(touchCallback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);

        }
    }

    // 是否有画笔工具被选中
    private boolean isBrushToolSelected() {
        // True while any of the five brush buttons is selected, which marks drawing mode. Many
        // handlers return early on it so no other edit mixes with unsaved strokes;
        // hideDrawToolsAnimated clears all five.
        return btnBrushToolForBackground.isSelected() ||
                btnBrushToolForInlayImage.isSelected() ||
                btnBrushToolForImageResponse.isSelected() ||
                btnBrushToolForCheckIcon.isSelected()||
                btnBrushToolForImageResponseError.isSelected();
    }

    /**
     * Reports gaps in the selection, checked in the order the adapter stores it. Example: [2, 3,
     * 5] gives true because 5 is not 3 + 1; [4, 5, 6] gives false, as do an empty selection and a
     * single one. The long-press handler uses it to refuse dragging a selection with gaps.
     */
    private boolean isSelectionNonContinuous() {
        boolean isSelect = false;
        if (groupAdapter.getSelectedPositions() != null) {
            int previous = 0;
            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                if (i == 0) {
                    previous = groupAdapter.getSelectedPositions().get(i);
                    continue;
                }
                int tmp = previous + 1;
                if (tmp == groupAdapter.getSelectedPositions().get(i)) {
                    previous = tmp;
                } else {
                    isSelect = true;
                }
            }
        }
        return isSelect;
    }

    /**
     * True when no group is a child scene, which includes an empty list. areAllIcons uses it to
     * decide whether a selection may be copied.
     */
    private boolean hasNoChildScene(List<IconGroup> iconGroups2) {
        for (IconGroup ig : iconGroups2) {
            if (ig.isChildScene()) return false;
        }
        return true;
    }


    /**
     * Slides the drawing tools in over the preview. For an icon position it first syncs the
     * visibility toggle with the icon, treating a loop count of 1 as selected. Nothing happens
     * when the panel is already visible, so a second open does not wipe strokes.
     */
    private void showDrawToolPanel(final View show) {
        if (!isBackgroundPosition(selectedIndex2)) {
            Icon icon = getFirstIcon(getIconGroup(selectedIndex2));
            btnToolVisible.setSelected(icon.getLoopCount() == 1);
        }
        if (show.getVisibility() != View.VISIBLE) {
            int animationId = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation enterAnimation = AnimationUtils.loadAnimation(this, animationId);
            enterAnimation.setDuration(300);
            enterAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // At animation start the previous strokes are cleared, and the pen, draw type
                    // 0, becomes the only selected tool.
                    drawViewPage.clearDrawing();
                    show.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectExclusively(btnToolPen, btnToolPencil, btnToolCrayon,
                            btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The group strip is hidden once the panel is in place, so the selection
                    // cannot change while drawing; hideDrawToolsAnimated shows it again.
                    mRecycleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            show.startAnimation(enterAnimation);
        }
    }

    // 切换到图标组功能视图
    private void showIconGroupFunction() {
        // Edit-mode panel. Every type-specific container, right and left, is hidden, and only
        // iconGroupFunContainer is shown; the guide bar's right text offers the way out of edit
        // mode.
        guideBar.setOnRightText("退出编辑");
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.VISIBLE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE) ;
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        functionContainerForTypingIcon.setVisibility(View.GONE);
    }


    /**
     * Prefills the dialog with the current text of the background or group at position. The
     * confirmed text is saved for that same captured position, even if the selection changes while
     * the dialog is open.
     */
    private void showRenameDialog(final int position) {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setPresetText(getElementText(position));
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                saveText(position, text);
            }
        }, false);
    }
    /**
     * Asks the session's temp data source whether this scene is in use and keeps the answer in
     * editable. The back handler in initEvents offers to leave when this returns false.
     */
    private boolean checkSceneInUse() {
        editable = SessionManager.getInstance().getTempDataSource().isChildSceneInUse(childScene);
        return editable;
    }

    /**
     * Opens a fresh voice dialog for the tip at position, starting from the existing voice's file
     * path, or none. The instance is kept in importVoiceDialog so that refresh events reach it.
     */
    private void showVoiceDialog(final int position, final Voice voice) {
        importVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String path = null;
        if (voice != null) {
            path = voice.getSrcPath();
        }
        importVoiceDialog.setVoicePath(path);
        importVoiceDialog.showDialog(getSupportFragmentManager(), new BackgroundVoiceListener(TypingChildSceneActivity.this, position, voice),false);
    }

    // 设置视频边框类型按钮背景
    private void setFrameTypeBackground(FrameType frameType) {
        // FrameType values start at 1, so value 2 uses frameTypeBackgrounds[1]. The array needs
        // one drawable per value.
        btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.frameTypeBackgrounds[frameType.getValue() - 1]);
    }

    /**
     * True when each element is exactly one above the previous one, in list order. [3, 4, 5]
     * passes, while [3, 5] and [4, 3] fail; lists with zero or one element pass. mergeIconGroup
     * relies on this, so the adapter's selection order matters.
     */
    private boolean isConsecutive(List<Integer> pos) {
        for (int i = 1; i < pos.size(); i++) {
            if (pos.get(i) - pos.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Background panel. It shows the background containers and syncs the background buttons from
     * childScene: abandon box, current tip, input and output timeouts, star multiple, page type,
     * score type, next-question type, must-click order and commit times.
     */
    private void showBackgroundFunction(Background background) {
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        functionContainerForTypingIcon.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.VISIBLE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        btnAbandonQuestionForBackground.setChecked(childScene.isAbandon());

        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);

        updateTipsButton(btnAddTipsForBackground, getTipVoice(selectedIndex2));
        updateInputTimeoutButton();// 更新输入超时
        updateOutputTimeoutButton();// 更新输出时长
        updateStarsMultipleBackground((childScene).getStarMultiple());// 更新星星倍数
        setPageTypeBackground((childScene).getPageType());

        // Score type values start at 1 in setScoreTypeBackground, while next-question values index
        // their drawables directly.
        setScoreTypeBackground(childScene.getTypingScoreType().getValue());
        selectRectangleImage.setVisibility(View.GONE);
        jzPlayer.setVisibility(View.GONE);
        setNextQuestionTypeBackground(childScene.getNextQuestionType());
        updateMustClickOrder();
        // Commit times are skipped when getMaxTryTimes is null, because setCommitTimesBackground
        // indexes with the value minus one.
        if(childScene.getMaxTryTimes() != null){
            setCommitTimesBackground(childScene.getMaxTryTimes());
        }
    }

    /**
     * Only forwards the choice to the presenter together with the story and scene; the button
     * image is not touched here.
     */
    private void updateNextQuestionType(NextQuestionType _nextQuestionType) {
        presenter.setNextQuestion(story, childScene, _nextQuestionType);
    }



    // Shows the function panels that match the type of the group's single icon
    private void refreshIconView(IconGroup iconGroup) {
        // Only single-icon groups are handled; a multi-icon or empty group leaves the panels as
        // they are. updateTimerCheckBox and several helpers below read the group at selectedIndex2
        // rather than the argument, so callers must pass the selected group with selectedIndex2
        // above 0.
        if (isSingleIcon(iconGroup)) {

            Icon singleIcon = getFirstIcon(iconGroup);

            updateTimerCheckBox();

            // Abstract icons are recognised by their flags, which are tested before any icon type.
            if (singleIcon.isAbsIcon() || singleIcon.isExAbsIcon()) {

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(VISIBLE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(VISIBLE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                updateTipsButton(btnAddTipsForAbstractIcon, getTipVoice(selectedIndex2));

                updateTimerButton(btnSetTimerForAbstractIcon);

                // The group's read limit repaints the click-limit button; -1 and 0 share the first
                // drawable.
                setBackgroundFromArray(btnSetClickTimesLimitForAbstractIcon, iconGroup.getMaxReadTimes());

                syncInlayCurtainCheckbox();

                // The T1–T3 checkbox is shown only for tool topics, the enabled flag set from the
                // topic type, and then mirrors the icon's use-in-palace flag. Otherwise it is
                // invisible but keeps its layout space.
                if (isEnabled()) {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(singleIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(INVISIBLE);
                }

            } else if (singleIcon.getIconType().equals(IconType.AsrContentIcon)) {

                // The replacement decides the preview: a video replacement is loaded into the
                // player and the image frame hidden, while any other replacement shows the frame.
                // Without a replacement the current preview stays.
                ReplacementImage replacementImage = singleIcon.getReplacementImage();

                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setVideoSource(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(INVISIBLE);
                    }
                }

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(VISIBLE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                // ASR content icons reuse the inlay panel's tips, timer, click-limit and curtain
                // buttons, and its T1–T3 checkbox.
                updateTipsButton(btnAddTipsForInlayImage, getTipVoice(selectedIndex2));
                updateTimerButton(btnSetTimerForInlayImage);

                setBackgroundFromArray(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());

                syncInlayCurtainCheckbox();

                if (isEnabled()) {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(singleIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(INVISIBLE);
                }
            } else if (singleIcon.getIconType().equals(IconType.ImageResponseIcon)) {

                ReplacementImage replacementImage = singleIcon.getReplacementImage();
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setVideoSource(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(INVISIBLE);
                    }
                }
                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(VISIBLE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(VISIBLE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                // Image-response icons only refresh their tips and timer buttons here.
                updateTipsButton(btnAddTipsForImageRespond, getTipVoice(selectedIndex2));
                updateTimerButton(btnSetTimerForImageRespond);

            } else if (singleIcon.getIconType().equals(IconType.ShotIcon)) {

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(VISIBLE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(VISIBLE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                updateTipsButton(btnAddTipsForShotImage, getTipVoice(selectedIndex2));

                updateTimerButton(btnSetTimerForShotImage);

                // Shot icons also mirror their background-mask flag on the mask button.
                setIconMaskBackground(singleIcon.isBackgroundMask());
                setBackgroundFromArray(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());

                if (isEnabled()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(singleIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(INVISIBLE);
                }


            } else if (singleIcon.getIconType().equals(IconType.VideoIcon)) {//视频icon

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(VISIBLE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);

                // Video icons show the player. The play-type and frame-type buttons are repainted
                // only when the icon carries video data, and the icon's own source is loaded
                // afterwards.
                mShadowLayout.setVisibility(GONE);
                jzPlayer.setVisibility(VISIBLE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(VISIBLE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                if (singleIcon.getVideoIcon() != null) {
                    setPlayTypeBackground(singleIcon.getVideoIcon().getPlayVideoType());
                    setFrameTypeBackground(singleIcon.getVideoIcon().getFrameType());
                }

                updateTipsButton(btnAddTipsForVideo, getTipVoice(selectedIndex2));

                updateTimerButton(btnSetTimerForVideo);

                setBackgroundFromArray(btnSetClickTimesLimitForVideo, iconGroup.getMaxReadTimes());

                syncCurtainCheckbox();

                setVideoSource(singleIcon.getSrcPath());

                // Video icons reuse the shot-image T1–T3 checkbox.
                if (isEnabled()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(singleIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(INVISIBLE);
                }


            } else if (singleIcon.getIconType().equals(IconType.CheckIcon)) {//检查答案icon

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(VISIBLE);
                functionContainForTipsIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);

                // Check icons keep the image frame visible for rectangle editing and get no left
                // panel.
                mShadowLayout.setVisibility(VISIBLE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);

            } else if (singleIcon.getIconType().equals(IconType.TipsIcon)) {

                //tips icon
                ReplacementImage replacementImage = singleIcon.getReplacementImage();

                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setVideoSource(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(INVISIBLE);
                    }
                }

                // Tips icons repaint their corner and frame buttons from the icon before the
                // panels switch.
                setInlayStyleBackground(btnSetCornerRadiusForTipsIcon, singleIcon.getCornerRadius());
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, singleIcon.getIconStyle().getInlayStyleEnum());

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(VISIBLE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(VISIBLE);


                setBackgroundFromArray(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());


            } else if (singleIcon.getIconType().equals(IconType.ErrorImageResponseIcon)) {

                ReplacementImage replacementImage = singleIcon.getReplacementImage();
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setVideoSource(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(INVISIBLE);
                    }
                }

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(VISIBLE);
                functionContainerForTypingIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                // Error image responses repaint the tips icon's click-limit button from the group.
                setBackgroundFromArray(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());


            } else if (singleIcon.getIconType().equals(IconType.TypingIcon)) {


                // typing icon
                ReplacementImage replacementImage = singleIcon.getReplacementImage();

                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setVideoSource(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(INVISIBLE);
                    }
                }

                setInlayStyleBackground(btnSetCornerRadiusForTypingIcon, singleIcon.getCornerRadius());
                setInlayStyleBackground(btnFrameOrNoForTypingIcon, singleIcon.getIconStyle().getInlayStyleEnum());

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(VISIBLE);
                functionContainerForImageResponseError.setVisibility(GONE);


                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                // Typing icons light up, in the answer overlay, the answers that share this icon's
                // id.
                updateTypingAnswers(singleIcon);


            }else if(singleIcon.getIconType().equals(IconType.InlayImageIcon)
                    || singleIcon.getIconType().equals(IconType.ReplacedShotIcon)){

                // Inlay images and replaced shot icons share one panel.
                ReplacementImage replacementImage = singleIcon.getReplacementImage();

                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setVideoSource(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(INVISIBLE);
                    }
                }

                setInlayStyleBackground(btnSetCornerRadiusForInlayImage, singleIcon.getCornerRadius());
                setInlayStyleBackground(btnFrameOrNoForInlayImage, singleIcon.getIconStyle().getInlayStyleEnum());

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(VISIBLE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);


                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(VISIBLE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);


                updateTipsButton(btnAddTipsForInlayImage, getTipVoice(selectedIndex2));

                updateTimerButton(btnSetTimerForInlayImage);

                setBackgroundFromArray(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());

                syncInlayCurtainCheckbox();

                if (isEnabled()) {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(singleIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(INVISIBLE);
                }

            }
        }

    }
    /**
     * Id of the dim checkbox that finishBlur re-enables. setDimImageEnabled ignores any id other
     * than the two dim checkboxes.
     */
    private int dimButtonId;

    private interface GifLoadListener {
    }

    /**
     * Continuation run by finishBlur after blur mode is left without saving, or when there was
     * nothing to save.
     */
    public interface Callback2 {
        void onComplete();
    }

    /**
     * Sets the after-playing label before showing the panel. ASR content icons get different text
     * from other single icons, and onClickVideoSelector later reads that text to choose the stored
     * video mode. Groups with several icons get the group panel; empty groups get nothing.
     */
    private void showFunctionForGroup(IconGroup group) {
        if (isSingleIcon(group)) {
            tvAfterPlayingDismiss.setText("\u64ad\u653e\u540e\u6d88\u5931");
            if (getFirstIcon(group).getIconType().equals(IconType.AsrContentIcon)) {
                tvAfterPlayingDismiss.setText("\u5faa\u73af\u64ad\u653e");
            }
            refreshIconView(group);
        } else if (isMultiIcon(group)) {
            showIconGroupFunction(group);
        }
    }

    /**
     * Broadcasts SCENE_CHANGED with no payload on the default EventBus.
     */
    final void postBaseEvent() {
        EventBus.getDefault().post(new BaseEvent(EventCodes.SCENE_CHANGED, null));
    }

    /**
     * Group panel for multi-icon groups. It shows the group containers, then repaints the
     * abstract-icon tips button and the group timer from the selected group.
     */
    private void showIconGroupFunction(IconGroup group) {
        if (isMultiIcon(group)) {
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForAsrContent.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.VISIBLE);
            functionContainForTipsIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            iconGroupFunContainer.setVisibility(View.GONE);
            functionContainerForImageResponseError.setVisibility(View.GONE);

            functionLeftContainerForBackground.setVisibility(View.GONE);
            functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
            functionLeftContainerForImageResponse.setVisibility(View.GONE);
            functionLeftContainerForShotImage.setVisibility(View.GONE);
            functionLeftContainerForVideo.setVisibility(View.GONE);
            functionLeftContainerForInlayImage.setVisibility(View.GONE);
            functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            updateTipsButton(btnAddTipsForAbstractIcon, getTipVoice(selectedIndex2));
            updateTimerButton(btnSetTimerForIconGroup);
        }
    }

    /**
     * Full adapter refresh, used after callbacks have changed data in place.
     */
    private void refreshGroupList() {
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws the old and the new selection; -1 means there was no old selection. resetRightOrder
     * and a full refresh follow, so all rows are rebound anyway.
     */
    private void refreshChangedItems(int previousPosition, int position) {
        if (-1 != previousPosition) {
            groupAdapter.notifyItemChanged(previousPosition);
        }
        groupAdapter.notifyItemChanged(position);
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * true shows the without-background image, false the with-background one.
     */
    private void setIconMaskBackground(boolean flag) {
        if (flag) {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    /**
     * Starts the editor with no extras. The scene itself is expected through the sticky
     * OPEN_CHILD_SCENE event.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, TypingChildSceneActivity.class));
    }

    /**
     * Only InlayStyleEnum.NO shows the no-style image; any other value, null included, shows the
     * frame image.
     */
    private void setInlayStyleBackground(View view, InlayStyleEnum style) {
        if (style == InlayStyleEnum.NO) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    /**
     * Records the target in iconIndex before the dialog opens, so onActivityResult knows where the
     * image goes; cancelling leaves iconIndex changed. From the gallery, target 5 is cropped to
     * 2080 by 1000, the size backgrounds are rescaled to, and target 4 to a 350 by 350 square.
     * Other targets get a single uncropped image, and the file picker applies no ratio.
     */
    private void pickPictureForTarget(int target) {
        iconIndex = target;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (picturePicker == null) {
                    picturePicker = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    if (iconIndex == 5) {
                        picturePicker.openGalleryWithAspectRatio(TypingChildSceneActivity.this, 2080, 1000);
                    } else if (iconIndex == 4) {
                        picturePicker.openGalleryWithAspectRatio(TypingChildSceneActivity.this, 350, 350);
                    } else {
                        picturePicker.openSingleImageGallery(TypingChildSceneActivity.this);
                    }
                } else {
                    picturePicker.openFilePickerForImages(TypingChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Chooses the side panel. Edit mode takes precedence over the selection, then background
     * versus group decides. Each branch re-enables the dim checkbox of its panel, which
     * onDimButtonStatusChanged had disabled.
     */
    private void refreshForPosition(int index) {
        if (groupAdapter.isEditMode()) {
            showEditModeFunction();
        } else if (isBackgroundPosition(index)) {
            showBackgroundFunction(childScene.getBackground());
            setDimImageEnabled(R.id.btn_dim_image_for_background, true);
        } else {
            showFunctionForGroup(getIconGroup(index));
            setDimImageEnabled(R.id.btn_dim_image_for_shot_image, true);
        }
    }

    /**
     * Scales the icon's model rectangle by the current scale and keeps the answer type and order
     * of the icon's existing RectIcon. Example: at scale 0.5, an icon from (200, 100) to (600,
     * 300) becomes (100, 50) to (300, 150). The result goes into rectIcons and into
     * selectRectangleImage's list.
     */
    private void addRectIcon(Icon icon) {
        if (rectIcons == null) {
            rectIcons = new ArrayList<>();
        }
        RectIcon oldRect = icon.getRectIcon();
        RectIcon rectIcon = new RectIcon(
                (int) (icon.getX() * scale),
                (int) (icon.getY() * scale),
                (int) (icon.getX1() * scale),
                (int) (icon.getY1() * scale),
                oldRect.getAnswerType(),
                oldRect.getOrder()
        );
        rectIcons.add(rectIcon);
        selectRectangleImage.getRectList().add(rectIcon);
    }

    /**
     * Video counterpart of pickPictureForTarget. It records the slot in currentIndex, then opens
     * either the video gallery or the video file picker.
     */
    private void pickPictureForSlot(int position) {
        currentIndex = position;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (picturePicker == null) {
                    picturePicker = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    picturePicker.openVideoGallery(TypingChildSceneActivity.this);
                } else {
                    picturePicker.openFilePickerForVideos(TypingChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Full refresh of one position: stop videos, show its text, show its image, then its panel.
     * The panel step has to come last, because showIconBitmap hides the player and refreshIconView
     * shows it again for video content.
     */
    private void refreshPosition(int position) {
        Jzvd.releaseAllVideos();
        showText(position);
        applyBackgroundOrGroup(position);
        refreshForPosition(position);
    }

    /**
     * Adds a tip text to the background or to the group at index, saves the scene, and repaints
     * the pressed tips button from the tip now at tipIndex.
     */
    final void addTipsText(int index, String text) {
        if (isBackgroundPosition(index)) {
            LogUtils.logDebug("\u5f00\u59cb\u6dfb\u52a0\u56fe\u666f\u63d0\u793a", text);
            SessionManager.getInstance().getTempDataSource().addSceneTips(childScene, text);
            saveSceneState();
        } else {
            LogUtils.logDebug("\u5f00\u59cb\u6dfb\u52a0Icon\u7ec4\u63d0\u793a", text);
            IconGroup group = getIconGroup(index);
            SessionManager.getInstance().getTempDataSource().addGroupTips(group, text);
            saveSceneState();
        }
        View view = lastClickedView;
        if (view != null) {
            updateTipsButton(view, getTipVoice(index));
        }
    }

    /**
     * Plays the scene's sentence voice when it has one.
     */
    private void playSentence(TypingChildScene childScene) {
        if (childScene.getSentence() != null) {
            playAudio(childScene.getSentence().getSrcPath(), null);
        }
    }

    /**
     * The background shows its image, single-icon groups go through showIconGroup, and all other
     * groups go through the multi-icon row.
     */
    private void applyBackgroundOrGroup(int index) {
        if (isBackgroundPosition(index)) {
            showBackgroundImage(childScene.getBackground());
        } else {
            IconGroup group = getIconGroup(index);
            if (isSingleIcon(group)) {
                showIconGroup(group);
            } else {
                showGroupIcons(group);
            }
        }
    }

    /**
     * changeElement, addElement, insertElement and replaceElement all target the group's first
     * icon and differ only in the presenter call. The int passed along is a mode chosen by the
     * caller: the GIF and static selectors pass their frame type, a drawing commit passes 1 or -1,
     * and direct adds pass -1.
     */
    private void changeElement(IconGroup group, String path, ElementType type, int index) {
        Icon icon = getFirstIcon(group);
        presenter.changeIconElement(story, childScene, group, icon, path, type, index);
    }

    private void showText(int index) {
        text.setText(getElementText(index));
    }

    private void addElement(IconGroup group, String path, ElementType type, int index) {
        Icon icon = getFirstIcon(group);
        presenter.addIconElement(story, childScene, group, icon, path, type, index);
    }

    /**
     * Tapping a position plays its audio: the scene sentence for the background, otherwise the
     * file at the group's resource path.
     */
    private void playAt(int index) {
        if (isBackgroundPosition(index)) {
            playSentence(childScene);
        } else {
            editGroupContent(getIconGroup(index));
        }
    }

    /**
     * Repaints a click-limit button. -1, meaning unlimited, uses the first drawable; values inside
     * the array use their own entry, so 3 shows clickTimesBackgrounds[3]. Larger values leave the
     * button unchanged.
     */
    private void setBackgroundFromArray(View view, int index) {
        if (index == -1) {
            view.setBackgroundResource(StarDrawables.clickTimesBackgrounds[0]);
        } else if (index < StarDrawables.clickTimesBackgrounds.length) {
            view.setBackgroundResource(StarDrawables.clickTimesBackgrounds[index]);
        }
    }

    private void replaceElement(IconGroup group, String path, ElementType type) {
        Icon icon = getFirstIcon(group);
        presenter.setTypingElement(story, childScene, group, icon, path, type);
    }

    /**
     * After confirmation the data source merges the groups within the scene. The scene is then
     * saved, the selection cleared and the list reindexed before the adapter is refilled.
     * Declining does nothing.
     */
    private void confirmMergeGroups(final ChildScene scene, final List<IconGroup> groups) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("\u5408\u5e76\u64cd\u4f5c\u4f1a\u5bfc\u81f4\u63d0\u793a\u706f\u6ce1\u6570\u636e\u88ab\u5220\u9664\uff0c\u662f\u5426\u8981\u5408\u5e76\u4e3a\u4e00\u7ec4\uff1f")
                .setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.logDebug("\u5408\u5e76\u5206\u7ec4 - \u539f\u6570\u636e", scene.getIconGroups());
                LogUtils.logDebug("\u5408\u5e76\u5206\u7ec4", groups);
                SessionManager.getInstance().getTempDataSource().mergeIconGroups(scene, groups);
                LogUtils.logDebug("\u5408\u5e76\u7ed3\u679c", scene.getIconGroups());
                TypingChildSceneActivity.this.saveSceneState();
                TypingChildSceneActivity.this.groupAdapter.clearSelection();
                List<IconGroup> list = TypingChildSceneActivity.this.reindexIconGroups(scene.getIconGroups());
                TypingChildSceneActivity.this.groupAdapter.setData(list);
                TypingChildSceneActivity.this.groupAdapter.notifyDataSetChanged();
            }
        })
                .setNegativeButton("\u5426", null)
                .setCancelable(true)
                .create()
                .show();
    }

    private void insertElement(IconGroup group, String path, ElementType type, int index) {
        Icon icon = getFirstIcon(group);
        presenter.insertIconElement(story, childScene, group, icon, path, type, index);
    }

    /**
     * Loads a path into the player with an empty title.
     */
    private void setVideoSource(String path) {
        jzPlayer.setUp(path, "");
    }

    private void updateMustClickOrder() {
        btnMustClickOrderForBackground.setSelected(childScene.isMustClickOrder());
    }

    /**
     * Counts the groups whose first icon is a check icon and is true for exactly one.
     * mergeIconGroup uses it to choose the inlay-merge rules. Each group must hold at least one
     * icon.
     */
    private boolean hasSingleCheckIcon(List<IconGroup> groups) {
        int count = 0;
        for (IconGroup group : groups) {
            Icon icon = group.getIcons().get(0);
            if (icon.getIconType().equals(IconType.CheckIcon)) {
                count++;
            }
        }
        return count == 1;
    }

    private void playAudio(String audio, AudioPlayer.PlayCompleteListener listener) {
        audioPlayer.playFile(audio, listener, true);
    }

    /**
     * NextQuestionType values index the drawable array directly, unlike the frame, play and score
     * types, which subtract one.
     */
    private void setNextQuestionTypeBackground(NextQuestionType nextQuestionType) {
        btnChangeNextQuestionTypeForBackground.setBackgroundResource(StarDrawables.nextQuestionTypeIcons[nextQuestionType.getValue()]);
    }

    /**
     * Removes a tip voice from the background or group, saves, and repaints the pressed tips
     * button from the tip now at tipIndex.
     */
    final void deleteTipsVoice(int index, Voice voice) {
        if (isBackgroundPosition(index)) {
            LogUtils.logDebug("\u5f00\u59cb\u5220\u9664\u56fe\u666f\u63d0\u793a", voice);
            SessionManager.getInstance().getTempDataSource().deleteSceneTips(childScene, voice);
            saveSceneState();
        } else {
            LogUtils.logDebug("\u5f00\u59cb\u6dfb\u52a0Icon\u7ec4\u63d0\u793a", voice);
            IconGroup group = getIconGroup(index);
            SessionManager.getInstance().getTempDataSource().deleteGroupTips(group, voice);
            saveSceneState();
        }
        View view = lastClickedView;
        if (view != null) {
            updateTipsButton(view, getTipVoice(index));
        }
    }

    private void loadGif(GifImageView view, Icon icon, GifLoadListener listener) {
        // abstract icons are resolved from their element type and key, others use their own file
        String path = icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey())
                : icon.getSrcPath();
        // Loads a GIF drawable through Glide. On success the listener sets the view itself, either
        // a still first frame or the animation with the icon's loop count, and returns true so
        // Glide does not also set the target. On failure it returns false and leaves the target to
        // Glide.
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(this).asGif();
        requestBuilder.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                if (icon.isShowFirstFrameOnly()) {
                    view.setImageBitmap(resource.getFirstFrame());
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    view.setImageDrawable(resource);
                }
                return true;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }
        });
        requestBuilder.load(path);
        requestBuilder.into(view);
    }

    // Leaves blur mode, asking first whether a changed blur image should be saved.
    private void finishBlur(boolean reload, Callback2 callback) {
        // Leaving blur mode starts by re-enabling the dim checkbox named by dimButtonId. A dialog
        // appears only when the mosaic view has unsaved changes and a bitmap. In that case the
        // callback runs only on the negative button; the positive button saves and ends blur mode
        // without running it. Without changes the boxes are reset, the position is redrawn when
        // reload is set, and the callback runs at once.
        setDimImageEnabled(dimButtonId, true);
        MosaicView blurImageView = this.blurImageView;
        if (blurImageView != null && blurImageView.hasBlurChanges() && this.blurImageView.getBlurBitmap() != null) {
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("\u662f\u5426\u8981\u4fdd\u5b58\u6a21\u7cca\u64cd\u4f5c\uff1f")
                    .setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The blurred bitmap is written as a timestamped PNG into the session's images
                    // directory.
                    Bitmap blurBitmap = TypingChildSceneActivity.this.blurImageView.getBlurBitmap();
                    String fileName = "JPEG_"
                            + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date())
                            + "_dim.png";
                    String filePath = SessionManager.getInstance().getTempCacheDirs().getImagesDir() + File.separator + fileName;
                    FileUtils.saveBitmap(blurBitmap, filePath);
                    LogUtils.logDebug("\u4fdd\u5b58\u4e86\u6a21\u7cca\u56fe\u7247",
                            "\u4fdd\u5b58\u7684\u5bf9\u8c61\u4e3a---" + TypingChildSceneActivity.this.blurImageView.hasBlurChanges()
                            + "\u4f60\u597d--" + TypingChildSceneActivity.this.blurImageView.getBlurBitmap());
                    // After 100 ms, onMosaicFinished makes the file the icon or background source.
                    // 200 ms later, blur mode is switched off, the view hidden and both dim boxes
                    // unchecked.
                    TypingChildSceneActivity.this.postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TypingChildSceneActivity.this.onMosaicFinished(filePath);
                            TypingChildSceneActivity.this.postTaskDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    MosaicView blurImageView = TypingChildSceneActivity.this.blurImageView;
                                    if (blurImageView != null) {
                                        blurImageView.setBlurMode(false);
                                        TypingChildSceneActivity.this.blurImageView.setVisibility(View.GONE);
                                        TypingChildSceneActivity.this.resetDimCheckBoxes();
                                    }
                                }
                            }, 200);
                        }
                    }, 100);
                }
            }).setNegativeButton("\u5426", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LogUtils.logDebug("\u70b9\u51fb\u9000\u51fa\u6a21\u7cca");
                    TypingChildSceneActivity.this.resetDimCheckBoxes();
                    TypingChildSceneActivity.this.blurImageView.setVisibility(View.GONE);
                    TypingChildSceneActivity.this.blurImageView.setBlurMode(false);
                    // With reload set, the current position is redrawn from the model, so the
                    // unsaved mosaic disappears from view.
                    if (reload) {
                        TypingChildSceneActivity activity = TypingChildSceneActivity.this;
                        activity.refreshPosition(activity.selectedIndex2);
                    }
                    callback.onComplete();
                }
            }).setCancelable(true).create().show();
        } else {
            resetDimCheckBoxes();
            if (reload) {
                refreshPosition(selectedIndex2);
            }
            callback.onComplete();
        }
    }

    /**
     * Group position whose read limit showClickTimesPicker updates for buttons other than the
     * background one.
     */
    int currentIndex2 = 0;

    /**
     * Deletes the voice file from disk when its path is not empty, then clears the reference on
     * the background, the single icon or the group, and redraws that row.
     */
    final void deleteVoice(int index) {
        LogUtils.log("开始删除语音");
        Resource oldVoive = getSentenceVoice(index);
        if (oldVoive != null && !TextUtils.isEmpty(oldVoive.getSrcPath())) {
            LogUtils.log("开始删除语音文件：" + oldVoive.getSrcPath());
            FileUtils.deleteFile(oldVoive.getSrcPath());
        }
        if (isBackgroundPosition(index)) {
            LogUtils.logDebug("删除图景语音引用", childScene);
            childScene.setSentence(null);
        } else {
            IconGroup group = getIconGroup(index);
            if (isSingleIcon(group)) {
                Icon icon = getFirstIcon(group);
                LogUtils.logDebug("删除Icon语音引用", icon);
                icon.setVoice(null);
            } else {
                LogUtils.logDebug("删除IconGroup语音引用", group);
                group.setVoice(null);
            }
        }
        groupAdapter.notifyItemChanged(index);
    }

    /**
     * Previews a single-icon group. GIFs go to gifImageView, and icons with a video replacement
     * return early, leaving the view to the player that refreshIconView shows. Check and typing
     * icons draw the background image, in rectangle mode 1 and answer mode 2. Abstract icons use
     * the bundled path and other icons their own file, both in plain mode 0.
     */
    private void showIconGroup(IconGroup group) {
        hideAllImageViews();
        if (iconsShower != null) {
            iconsShower.setVisibility(View.INVISIBLE);
        }
        if (isSingleIcon(group)) {
            iconsShower.setVisibility(View.GONE);
            Icon icon = getFirstIcon(group);
            if (icon.isGif()) {
                if (imageView != null) imageView.setVisibility(View.GONE);
                gifImageView.setVisibility(View.VISIBLE);
                loadGif(gifImageView, icon, new GifLoadListener() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);
                // Icons whose replacement is a video are not shown as a bitmap
                if ((icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.InlayImageIcon)
                        || icon.getIconType().equals(IconType.TipsIcon)
                        || icon.getIconType().equals(IconType.AsrContentIcon))
                        && icon.getReplacementImage() != null
                        && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    return;
                }
                String absPath = null;
                if (icon.isAbsIcon()) {
                    absPath = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
                } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                    absPath = childScene.getBackground().getSrcPath();
                } else if (icon.getIconType().equals(IconType.TypingIcon)) {
                    absPath = childScene.getBackground().getSrcPath();
                } else {
                    absPath = icon.getSrcPath();
                }

                Bitmap bitmap = BitmapFactory.decodeFile(absPath);
                if (icon.getIconType().equals(IconType.CheckIcon)) {
                    showIconBitmap(bitmap, 1);
                } else if (icon.getIconType().equals(IconType.TypingIcon)) {
                    showIconBitmap(bitmap, 2);
                } else {
                    showIconBitmap(bitmap, 0);
                }
            }
        }
    }

    /**
     * Unchecks both dim boxes; done when blur mode ends.
     */
    private void resetDimCheckBoxes() {
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }



    /**
     * Loads a static icon with the current cacheSignature and full disk caching, so a new
     * signature after a mosaic forces a fresh decode of the same path.
     */
    private void loadIconImage(ImageView target, Icon icon) {
        String absPath = null;
        if (icon.isAbsIcon()) {
            absPath = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            absPath = icon.getSrcPath();
        }
        com.bumptech.glide.Glide.with(this)
                .load(absPath).signature(new ObjectKey(cacheSignature)).diskCacheStrategy(DiskCacheStrategy.ALL).into(target);
    }



    /**
     * Persists childScene through the temp data source under the story's subject id, scene group
     * id and UUID. It is called after direct model edits and on leaving.
     */
    private void saveSceneState() {
        SessionManager.getInstance().getTempDataSource()
                .saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), childScene);
        LogUtils.log("退出编辑界面自动保存状态--成功");
    }

    /**
     * PageType values index pageTypeDrawables directly.
     */
    private void setPageTypeBackground(PageType type) {
        btnChangePageTypeForBackground.setBackgroundResource(StarDrawables.pageTypeDrawables[type.getValue()]);
    }

    /**
     * Only the two dim checkbox ids have an effect; any other id is ignored.
     */
    private void setDimImageEnabled(int btnId, boolean enabled) {
        if (btnId == R.id.btn_dim_image_for_shot_image) {
            this.btnDimImageForShotImage.setEnabled(enabled);
        } else if (btnId == R.id.btn_dim_image_for_background) {
            this.btnDimImgForBackground.setEnabled(enabled);
        }
    }

    /**
     * Picker for a click-limit button. Option 0 stores -1, meaning unlimited; other options are
     * parsed from clickCountOptions for the tips icon button and from audioPaths otherwise. The
     * background button sets the scene's limit, and every other button sets the group at
     * currentIndex2. Example: the fourth audioPaths entry stores 3 and shows
     * clickTimesBackgrounds[3].
     */
    private void showClickTimesPicker(final View target) {
        OptionsPickerBuilder builder =
                new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        int clickTimes = -1;
                        if (options1 == 0) {
                            clickTimes = -1;
                        } else {
                            if (target.getId() == R.id.btn_set_click_times_limit_for_tips_icon) {
                                clickTimes = Integer.parseInt(clickCountOptions.get(options1));
                            } else {
                                clickTimes = Integer.parseInt(audioPaths.get(options1));
                            }
                        }
                        if (target.getId() == R.id.btn_set_click_times_limit_for_background) {
                            presenter.setClickTimesLimitForScene(story, childScene,
                                    clickTimes);
                        } else {
                            presenter.setGroupIndex(story, childScene,
                                    getIconGroup(currentIndex2),
                                    clickTimes);
                        }
                        setBackgroundFromArray(target, clickTimes);
                    }
                });

        // The picker is attached to the activity's content view, and the back key does not dismiss
        // it.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.build();
        pvOptions.setKeyBackCancelable(false);
        if (target.getId() == R.id.btn_set_click_times_limit_for_tips_icon) {
            pvOptions.setPicker(clickCountOptions, null, null);
        } else {
            pvOptions.setPicker(audioPaths, null, null);
        }
        pvOptions.show();
    }

    /**
     * PlayVideoType values start at 1, so value 1 uses playTypeDrawables[0].
     */
    private void setPlayTypeBackground(PlayVideoType playType) {
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeDrawables[playType.getValue() - 1]);

    }

    private void setViewEnabled(View target, boolean enabled) {
        target.setEnabled(enabled);
    }

    /**
     * Shows a bitmap in one of three modes: 0 plain image, 1 check-icon rectangles, 2 typing
     * answers. A null bitmap, such as a failed decode, leaves the preview as it was.
     * computeFitSize runs first and updates scale, which updateCheckRectIcons then uses for mode
     * 1.
     */
    private void showIconBitmap(Bitmap icon, int position) {
        if (icon == null) {
            return;
        }
        try {
            showOnlyImageView();
            int[] layout = computeFitSize(icon.getWidth(), icon.getHeight());
            int fitWidth = layout[0];
            int fitHeight = layout[1];
            int canvasPadding = layout[2];

            float scale = (float) fitWidth / icon.getWidth();
            // The frame gets the fitted size plus the shadow margin on each side. The drawing
            // layer gets the same size, centred, so that strokes line up with the image.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            layoutParams.width = fitWidth + canvasPadding * 2;
            layoutParams.height = fitHeight + canvasPadding * 2;
            switch (position) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    typingAnswerImg.setVisibility(View.GONE);
                    imageView.setImageBitmap(icon);
                    break;
                case 1:
                    updateCheckRectIcons();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    typingAnswerImg.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(icon);
                    break;
                case 2:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    typingAnswerImg.setVisibility(View.VISIBLE);
                    typingAnswerImg.setImageBitmap(icon);
                    break;
            }

            RelativeLayout.LayoutParams li = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);
            li.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(li);

            // A bitmap preview hides the player; refreshIconView shows it again for video content.
            jzPlayer.setVisibility(android.view.View.INVISIBLE);
            mShadowLayout.setVisibility(android.view.View.VISIBLE);

            mShadowLayout.setLayoutParams(layoutParams);

        } catch (Exception e) {

        }

    }

    /**
     * TypingScoreType values start at 1, so value 1 uses scoreTypeBackgrounds[0].
     */
    private void setScoreTypeBackground(int scoreType) {
        btnSetScoreTypeForBackground.setBackgroundResource(StarDrawables.scoreTypeBackgrounds[scoreType - 1]);

    }

    /**
     * Decodes the file in ARGB_8888 and returns it with the current strokes of drawViewPage merged
     * in.
     */
    private Bitmap decodeBitmap(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap alphaBitmap = BitmapFactory.decodeFile(path, opts);
        return drawViewPage.mergeDrawing(alphaBitmap);
    }


    /**
     * Radio-style selection among tool buttons: the others are cleared first, then the chosen one
     * is selected.
     */
    private void selectExclusively(View selected, View... others) {
        for (View view : others) {
            if (view.isSelected()) {
                view.setSelected(false);
            }
        }
        selected.setSelected(true);
    }

    /**
     * Opens the timeout dialog preset with the current mode, title and time. type 1 writes the
     * input timeout and any other value the output timeout. The dialog stays in timeOutDialog so
     * that the presenter callbacks can close it.
     */
    private void showTimeOutDialog(String typingTitle, int mode, int typingTimeOut, int type) {
        timeOutDialog = new DialogSelectTimeOut(this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int mode, int timeOut) {
                if (type == 1) {
                    presenter.setTimeOutForTypeOne(story, childScene, mode, timeOut);
                } else {
                    presenter.setTimeOutForOtherType(story, childScene, mode, timeOut);
                }
            }
        });
        timeOutDialog.setState(mode, typingTitle, typingTimeOut);
    }

    /**
     * First icon of a group. It throws for an empty group, so callers must know the group has
     * icons.
     */
    final Icon getFirstIcon(IconGroup group) {
        return group.getIcons().get(0);
    }

    private void toggleSelected(final View view) {
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            view.setSelected(true);
        }
    }

    /**
     * A grid count of 1 turns the lines off. Other counts are doubled when odd, then become count
     * - 1 vertical lines and half of that horizontally, on both the grid and crop views. Example:
     * 3 becomes 6, giving 5 lines across and 2 down; 4 gives 3 and 1. The raw count is saved
     * first, so the dialog reopens on it.
     */
    private void showGridNumDialog() {
        DialogSelectGridNum selectGridNum = new DialogSelectGridNum(this);
        selectGridNum.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int gridNum) {
                SharePreferenceUtils.getInstance().setGridNum(gridNum);
                if (gridNum == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {
                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    // Odd counts are doubled; the vertical line count is half the horizontal one
                    if (gridNum % 2 != 0) {
                        gridNum = gridNum * 2;
                    }
                    gridNum = gridNum - 1;
                    int y = gridNum / 2;
                    gridView.setLinesX(gridNum);
                    gridView.setLinesY(y);
                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(gridNum);
                    cropImageView.setSignalHeight(y);
                }
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.invalidate();
                }
            }
        });

        selectGridNum.setGridNum(SharePreferenceUtils.getInstance().getGridNum());
    }

    /**
     * Waits for the function container to get a height, stores it in contentWidth and resizes the
     * background tool rows once. Exceptions during layout are swallowed.
     */
    private void listenFunctionContainerLayout() {
        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    if (functionContainer.getHeight() > 0) {
                        contentWidth = functionContainer.getHeight();
                        functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        applyButtonLayouts();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Crop variant whose confirm is handled by TypingCropSaveClickListener with flag, the id of
     * the button that started it. The crop area and the frame are sized to the background's fit,
     * and cancel restores the background and hides the crop and grid views.
     */
    private void showCropImage(Bitmap bitmap, final int flag) {
        cropConfirmed = false;
        showCropImageView();
        int[] ints = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int fitWidth = ints[0];
        int fitHeight = ints[1];
        int canvasPadding = ints[2];

        float scale = (float) fitWidth / (float) bitmap.getWidth();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        layoutParams.width = fitWidth + canvasPadding * 2;
        layoutParams.height = fitHeight + canvasPadding * 2;

        int gridSizeX = Math.min(fitHeight,fitWidth)/4;

        cropImageView.g(bitmap, scale, fitWidth, fitHeight);
        cropImageView.setSquareMode(false);

        mShadowLayout.setLayoutParams(layoutParams);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackgroundImage(childScene.getBackground());
                hideMosaicViews();

            }
        });
        cropImageView.setConfirmListener(new TypingCropSaveClickListener(this, flag));
    }


    /**
     * Same pattern as merging: the data source splits the group, the scene is saved, and the list
     * is reindexed and shown with the selection cleared.
     */
    private void showSplitGroupDialog(final TypingChildScene childScene, final IconGroup group) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logDebug("拆分分组 - 原数据", childScene.getIconGroups());
                        LogUtils.logDebug("拆分分组", group);
                        SessionManager.getInstance().getTempDataSource().splitIconGroup(childScene, group);
                        LogUtils.logDebug("拆分结果", childScene.getIconGroups());
                        saveSceneState();
                        //刷新列表
                        List<IconGroup> reindexIconGroups = reindexIconGroups(childScene.getIconGroups());
                        groupAdapter.setData(reindexIconGroups);
                        groupAdapter.clearSelection();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create().show();
    }

    // If any group starts with a check, right or error icon, those groups are numbered from 1
    // in list order and all other groups get index 0; otherwise the list is returned as is.
    private List<IconGroup> reindexIconGroups(List<IconGroup> iconGroups) {
        // Numbering applies only when at least one group starts with a check, error or right icon.
        // Groups with a null or empty icon list never count.
        boolean isTypingIconGroup = false;
        for (int j = 0; j < iconGroups.size(); j++) {
            if (iconGroups.get(j).getIcons() != null && iconGroups.get(j).getIcons().size() > 0 && iconGroups.get(j).getIcons().get(0).getIconType().equals(IconType.CheckIcon) ||
                    iconGroups.get(j).getIcons() != null && iconGroups.get(j).getIcons().size() > 0 && iconGroups.get(j).getIcons().get(0).getIconType().equals(IconType.ErrorIcon) ||
                    iconGroups.get(j).getIcons() != null && iconGroups.get(j).getIcons().size() > 0 && iconGroups.get(j).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                isTypingIconGroup = true;
                break;
            }
        }

        // Example: first icons [Check, Shot, Right, Error] get indices 1, 0, 2 and 3. The
        // IconGroup objects themselves are changed, and the new list holds the same objects in the
        // same order.
        List<IconGroup> newIconGroup = new ArrayList<>();
        if (isTypingIconGroup) {
            int index = 0;
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    index++;
                    IconGroup iconGroup1 = iconGroups.get(i);
                    iconGroup1.setIndex(index);
                    newIconGroup.add(iconGroup1);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    index++;
                    IconGroup iconGroup2 = iconGroups.get(i);
                    iconGroup2.setIndex(index);
                    newIconGroup.add(iconGroup2);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    index++;
                    IconGroup iconGroup3 = iconGroups.get(i);
                    iconGroup3.setIndex(index);
                    newIconGroup.add(iconGroup3);
                } else {
                    IconGroup iconGroup4 = iconGroups.get(i);
                    iconGroup4.setIndex(0);
                    newIconGroup.add(iconGroup4);
                }
            }
            return newIconGroup;
        } else {
            return iconGroups;
        }
    }

    /**
     * Fits the image into the edit area keeping its aspect ratio.
     * Returns the fitted width, the fitted height and the shadow margin.
     */
    private int[] computeFitSize(int imageWidth, int imageHeight) {
        // Example: an editing area of 1000 by 600 with a 20 px margin leaves 960 by 560, ratio
        // 1.71. A 2080 by 1000 image, ratio 2.08, is width-bound: scale 960 / 2080 ≈ 0.46 and
        // height 461, giving [960, 461, 20]. A 500 by 500 image is height-bound: scale 1.12 and
        // width 560. The scale is also stored in the scale field.
        int margin = (int) mShadowLayout.getmShadowLimit();
        int width = editWidth - margin * 2;
        int height = editHeight - margin * 2;
        float viewRatio = width / (float) height;
        float imgRatio = imageWidth / (float) imageHeight;
        float scale;
        if (viewRatio <= imgRatio) {
            scale = (float) width / (float) imageWidth;
            height = (int) (imageHeight * scale);
        } else {
            scale = (float) height / (float) imageHeight;
            width = (int) (imageWidth * scale);
        }
        this.scale = scale;
        return new int[]{width, height, margin};
    }

    /**
     * Receives the crop corners in bitmap pixels and the path of the saved crop image.
     */
    private interface CropCallback {
        void onCropped(Point topLeft, Point bottomRight, String output);
    }

    /**
     * Shows the crop view over the fitted image. Confirm is accepted once per showing: the crop
     * image is saved as a timestamped PNG in the pick directory, and 100 ms later the corners are
     * converted and passed to the callback after the crop views are hidden. Without a crop image
     * nothing happens, and later taps are ignored until a crop view is shown again.
     */
    private void showCropImage(Bitmap mBitmap, CropCallback callback) {
        showCropImageView();
        cropConfirmed = false;

        int[] size = computeFitSize(mBitmap.getWidth(), mBitmap.getHeight());
        int width = size[0];
        int height = size[1];
        int margin = size[2];
        float zoom = (float) width / mBitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        params.width = width + margin * 2;
        params.height = height + margin * 2;

        cropImageView.g(mBitmap, zoom, width, height);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(params);

        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackgroundImage(childScene.getBackground());
                hideMosaicViews();
            }
        });

        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cropConfirmed) return;
                cropConfirmed = true;

                final CropImageView.a_2 cropImage = cropImageView.getCropImage();
                if (cropImage == null || cropImage.f == null) {
                    return;
                }

                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                String fileName = "JPEG_" + timeStamp + "_" + "crop" + ".png";
                final String savePath = SessionManager.getInstance().getTempCacheDirs().getPickDir() + File.separator + fileName;
                FileUtils.saveBitmap(cropImage.f, savePath);

                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each corner is one field of the crop result divided by its e field and
                        // rounded; the results are in the pixels of the bitmap passed in.
                        int l = RoundingUtils.toRoundedInt(cropImage.a / cropImage.e);
                        int t = RoundingUtils.toRoundedInt(cropImage.b / cropImage.e);
                        int r = RoundingUtils.toRoundedInt(cropImage.c / cropImage.e);
                        int b = RoundingUtils.toRoundedInt(cropImage.d / cropImage.e);
                        Point leftTop = new Point(l, t);
                        Point rightBottom = new Point(r, b);

                        hideMosaicViews();

                        if (callback != null) {
                            callback.onCropped(leftTop, rightBottom, savePath);
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * Star multiples start at 1, so multiple 3 uses starDrawableIds[2]. Values not below the array
     * length leave the button unchanged.
     */
    private void updateStarsMultipleBackground(int index) {
        int[] res = StarDrawables.starDrawableIds;

        if (index < res.length) {
            btnSetStarsMultipleForBackground.setBackgroundResource(res[index - 1]);
        }
    }


    /**
     * Routes a recorded voice file through the presenter to the background, to the single icon, or
     * to the group at index.
     */
    final void saveVoice(int index, String filename) {
        if (isBackgroundPosition(index)) {
            LogUtils.log("开始添加图景语音", filename);
            presenter.setSceneVoice(story, childScene, filename);
        } else {
            IconGroup group = getIconGroup(index);
            if (isSingleIcon(group)) {
                LogUtils.log("开始添加Icon语音", filename);
                Icon icon = getFirstIcon(group);
                presenter.setIconVoice(story, childScene, icon, filename);
            } else {
                LogUtils.log("开始添加IconGroup语音", filename);
                presenter.setIconGroupVoice(story, childScene, group, filename);
            }
        }
    }

    /**
     * Same routing for text: the background sentence, the single icon's name, or the group's name.
     */
    private void saveText(int index, String text) {
        if (isBackgroundPosition(index)) {
            LogUtils.log("开始添加或修改Background文字，内容为", text);
            presenter.setSceneText(story, childScene, text);
        } else {
            IconGroup group = getIconGroup(index);
            if (isSingleIcon(group)) {
                LogUtils.log("开始添加或修改Icon文字，内容为", text);
                Icon icon = getFirstIcon(group);
                presenter.setIconText(story, childScene, icon, text);
            } else {
                LogUtils.log("开始添加或修改IconGroup文字，内容为", text);
                presenter.setIconGroupText(story, childScene, group, text);
            }
        }
    }


    /**
     * Enters blur mode. The bitmap is first scaled by the fit factor to the size it is shown at,
     * so mosaic edits are made, and later saved, at preview resolution rather than source
     * resolution.
     */
    private void showBlurImage(Bitmap mBitmap) {
        showBlurView();

        int[] size = computeFitSize(mBitmap.getWidth(), mBitmap.getHeight());
        int width = size[0];
        int height = size[1];
        int margin = size[2];
        float zoom = (float) width / mBitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        params.width = width + margin * 2;
        params.height = height + margin * 2;

        Matrix m = new Matrix();
        m.postScale(zoom, zoom);

        Bitmap dstBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true);
        blurImageView.setImageBitmap(dstBitmap);
        blurImageView.setBlurMode(true);

        mShadowLayout.setLayoutParams(params);
    }

    /**
     * showOnlyImageView, showBlurView, showCropImageView and hideAllImageViews switch between the
     * plain image, crop, blur and grid layers, and each skips views that are not bound.
     */
    private void showOnlyImageView() {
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


    /**
     * Maps adapter position n to group n - 1. Position 0 is the background and must not be passed.
     */
    final IconGroup getIconGroup(int index) {
        return childScene.getIconGroups().get(index - 1);
    }

    /**
     * An empty group is neither single nor multi, so it falls through both kinds of branch.
     */
    private boolean isSingleIcon(IconGroup iconGroup) {
        return 1 == iconGroup.getIcons().size();
    }

    private boolean isMultiIcon(IconGroup iconGroup) {
        return 1 < iconGroup.getIcons().size();
    }


    /**
     * Voice of the background sentence, or of a group through getGroupVoice.
     */
    private Voice getSentenceVoice(int adapterPosition) {
        if (isBackgroundPosition(adapterPosition)) {
            return childScene.getSentence();
        } else {
            return getGroupVoice(getIconGroup(adapterPosition));
        }
    }


    /**
     * A single-icon group keeps its voice on the icon, and a larger group on the group itself.
     */
    private Voice getGroupVoice(IconGroup iconGroup) {
        if (isSingleIcon(iconGroup)) {
            return getFirstIcon(iconGroup).getVoice();
        } else {
            return iconGroup.getVoice();
        }
    }

    /**
     * Returns the tip at tipIndex for the background or the group, or null when there are not that
     * many tips.
     */
    private Voice getTipVoice(int index) {
        Voice voice = null;
        if (isBackgroundPosition(index)) {
            if (childScene.getTips().size() != 0 && childScene.getTips().size() > tipIndex) {
                voice = childScene.getTips().get(tipIndex);
            }
        } else {
            IconGroup group = getIconGroup(index);
            if (group.getTips().size() != 0 && group.getTips().size() > tipIndex) {
                voice = group.getTips().get(tipIndex);
            }
        }
        return voice;
    }

    /**
     * Display text: the sentence for the background, the icon name for single-icon groups, and the
     * group name otherwise.
     */
    private String getElementText(int index) {
        if (isBackgroundPosition(index)) {
            return childScene.getSentenceText();
        }
        IconGroup group = getIconGroup(index);
        if (isSingleIcon(group)) {
            return getFirstIcon(group).getName();
        }
        return group.getName();
    }

    /**
     * Resource path from the temp data source for the background, icon or group, split the same
     * way.
     */
    private String getResourcePath(int index) {
        if (isBackgroundPosition(index)) {
            return SessionManager.getInstance().getTempDataSource().getScenePath(childScene);
        }
        return getGroupResourcePath(getIconGroup(index));
    }

    private String getGroupResourcePath(IconGroup group) {
        if (isSingleIcon(group)) {
            Icon icon = getFirstIcon(group);
            return SessionManager.getInstance().getTempDataSource().getIconPath(icon);
        }
        return SessionManager.getInstance().getTempDataSource().getIconGroupPath(group);
    }


    /**
     * Output timeout types 2 and 3 count as set and show the pressed image; any other type shows
     * the normal one.
     */
    private void updateOutputTimeoutButton() {
        if (childScene.getOutputTimeType() == 2 || childScene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }


    /**
     * Same rule for the input timeout: types 2 and 3 show as set.
     */
    private void updateInputTimeoutButton() {
        if (childScene.getInputTimeType() == 2 || childScene.getInputTimeType() == 3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    /**
     * A group whose timer is on shows the box checked and disabled, so it cannot be switched off
     * from this box; a group whose timer is off keeps the box enabled.
     */
    private void updateTimerCheckBox() {
        btnSetTimerForIconGroup.setChecked(getIconGroup(selectedIndex2).getTimer());
        if (getIconGroup(selectedIndex2).getTimer()) {
            btnSetTimerForIconGroup.setEnabled(false);
        } else {
            btnSetTimerForIconGroup.setEnabled(true);
        }
    }

    /**
     * Same as updateTimerCheckBox, for any panel's timer box.
     */
    private void updateTimerButton(CompoundButton button) {
        button.setChecked(getIconGroup(selectedIndex2).getTimer());
        if (getIconGroup(selectedIndex2).getTimer()) {
            button.setEnabled(false);
        } else {
            button.setEnabled(true);
        }
    }

    /**
     * A present tip voice switches the button to its has-tips image; null shows the plain one.
     */
    private void updateTipsButton(View view, Voice voice) {
        if (voice == null) {
            view.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            view.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    /**
     * Star colours 1 to 7 map to drawables im0, im1, im4, im5, im2, im6 and im3, in that order;
     * other values fall back to im0. setMakeQuestionsColour repeats this table.
     */
    private void updateQuestionsColourButton(int index) {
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
     * Handles the drawing tool row. A short click, with isConfirm false, selects a tool; a long
     * press selects it and opens the colour dialog, in copy mode for the four pens and without it
     * for the two erasers. Draw types are pen 0, pencil 1, crayon 2, fluorescent pen 3, squared
     * eraser 4 and round eraser 5.
     */
    private void onDrawToolSelected(View v, boolean isConfirm) {
        if (v == btnToolPen) {
            drawViewPage.setDrawType(0);
            selectExclusively(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isConfirm)
                showDrawPageDialog(drawViewPage, true);
        } else if (v == btnToolPencil) {
            drawViewPage.setDrawType(1);
            selectExclusively(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isConfirm)
                showDrawPageDialog(drawViewPage, true);
        } else if (v == btnToolCrayon) {
            drawViewPage.setDrawType(2);
            selectExclusively(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isConfirm)
                showDrawPageDialog(drawViewPage, true);
        } else if (v == btnToolFluorescentPen) {
            drawViewPage.setDrawType(3);
            selectExclusively(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isConfirm)
                showDrawPageDialog(drawViewPage, true);
        } else if (v == btnToolSquaredEraser) {
            drawViewPage.setDrawType(4);
            selectExclusively(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolRoundEraser, btnToolClean);
            if (isConfirm)
                showDrawPageDialog(drawViewPage, false);
        } else if (v == btnToolRoundEraser) {
            drawViewPage.setDrawType(5);
            selectExclusively(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean);
            if (isConfirm)
                showDrawPageDialog(drawViewPage, false);
        } else if (v == btnToolVisible) {
            // The visibility toggle writes 1 or -1 to the selected icon through setIconDelay;
            // showDrawToolPanel treats a loop count of 1 as selected.
            toggleSelected(btnToolVisible);
            Icon icon = getFirstIcon(getIconGroup(selectedIndex2));
            int visibility = btnToolVisible.isSelected() ? 1 : -1;
            presenter.setIconDelay(story, childScene, icon, visibility);
        } else if (v == btnToolClean) {
            // Clean and exit ask for confirmation only when strokes exist. Without strokes, exit
            // restores the icon image and closes the tools.
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clearDrawing();
            }

        } else if (v == btnToolExitDraw) {
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
            } else {
                if (!isBackgroundPosition(selectedIndex2)) {
                    Bitmap mBitmap = BitmapFactory.decodeFile(getFirstIcon(getIconGroup(selectedIndex2)).getSrcPath());
                    showIconBitmap(mBitmap, 0);
                }
                hideDrawToolsAnimated(clDrawTools);
            }

        } else if (v == btnToolCommitDraw) {

            // The commit writes a merged PNG, named from the scene name, the selected position and
            // a timestamp, under the path from onDestroy2().
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
            String fileName = String.format("%s_%s_%s.png", TypingChildScene.name, String.valueOf(selectedIndex2), timeStamp);
            final String path = SessionManager.getInstance().onDestroy2() + fileName;

            if (isBackgroundPosition(selectedIndex2)) {

                // Background commits are merged and rescaled to 2080 by 1000 before the presenter
                // takes them; 300 ms later the temp file is deleted and the tools close.
                Bitmap bitmap = decodeBitmap(childScene.getBackground().getSrcPath());
                Bitmap drawBitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                FileUtils.saveBitmap(drawBitmap, path);
                presenter.commitBackgroundDrawing(AppContextHolder.getContext(), story, childScene, path);
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.deleteFile(path);
                        hideDrawToolsAnimated(clDrawTools);
                    }
                }, 300);
            } else {

                IconGroup group = getIconGroup(selectedIndex2);
                Icon icon = getFirstIcon(group);
                // For icons, drawing happens on the replacement image when there is one. Only
                // inlay, image-response and check icons are changed, as static with the visibility
                // flag; for other types the file is written but not applied.
                String sourcePath = icon.getSrcPath();
                if (icon.getReplacementImage() != null) {
                    sourcePath = icon.getReplacementImage().getSrcPath();
                }
                Bitmap bitmap = decodeBitmap(sourcePath);
                FileUtils.saveBitmap(bitmap, path);

                int visibility = btnToolVisible.isSelected() ? 1 : -1;
                if(icon.getIconType().equals(IconType.InlayImageIcon)){
                    changeElement(group, path, ElementType.STATIC, visibility);
                } else if (icon.getIconType().equals(IconType.ImageResponseIcon)||icon.getIconType().equals(IconType.CheckIcon)) {
                    changeElement(group, path, ElementType.STATIC, visibility);
                }
                // After 300 ms the icon's source is read again, so the preview shows the updated
                // file, then the tools close.
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        IconGroup group = getIconGroup(selectedIndex2);
                        Icon icon = getFirstIcon(group);
                        Bitmap mBitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                        showIconBitmap(mBitmap, 0);
                        hideDrawToolsAnimated(clDrawTools);
                    }
                }, 300);

            }
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    FileUtils.deleteFile(fileName);
                }
            }, 500);

        }
    }
    /**
     * Click tips parsed once from the raw JSON and reused by loadClickTips.
     */
    private SceneClickTips clickTips;
    /**
     * Tool-topic flag set from the topic type on OPEN_CHILD_SCENE; it gates the T1–T3 checkboxes.
     */
    private boolean enabled;
    List<List<SceneClickTips.TipsBean>> tipContents = new ArrayList<>();

    /**
     * Whether the group holds a single icon of one of the response, inlay, check, tips or ASR kinds.
     */
    private boolean isSpecialIconGroup(IconGroup iconGroup) {
        // The GIF, static and video mode selectors refuse any group that fails this test. Typing
        // and video icons are not in the list.
        if (isSingleIcon(iconGroup)) {
            Icon icon = getFirstIcon(iconGroup);
            return (icon.getIconType().equals(IconType.InlayImageIcon)
                    || icon.getIconType().equals(IconType.ImageResponseIcon)
                    || icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                    || icon.getIconType().equals(IconType.ReplacedShotIcon)
                    || icon.getIconType().equals(IconType.CheckIcon)
                    || icon.getIconType().equals(IconType.TipsIcon)
                    || icon.getIconType().equals(IconType.AsrContentIcon));

        }
        return false;
    }

    /**
     * 是否包含错误回答响应区
     */
    private boolean hasErrorImageResponseIcon() {
        // Only one error image response is allowed per scene; onEditImageResponseIcon checks this
        // before cropping.
        for (IconGroup iconGroup : childScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ErrorImageResponseIcon))
                    return true;

            }
        }
        return false;
    }

    private boolean isEnabled() {
        return enabled;
    }

    private void toggleBrushTool(View view) {
        // 再次点击画笔取消本次的编辑，恢复原始图
        if (view.isSelected()) {
            // 如果添加过路径提示保存，没有就直接退出
            if (drawViewPage.getSavePath().size() > 0) {
                // The background brush row is passed as anchor whichever brush was tapped, so the
                // confirm in showExitDrawDialog takes its restore-and-close branch.
                showExitDrawDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
                return;
            }
            hideDrawToolsAnimated(clDrawTools);
            // Without strokes, icon brushes restore the icon's plain image before deselecting;
            // check icons get the background in rectangle mode.
            if (view == btnBrushToolForInlayImage
                    || view == btnBrushToolForImageResponse
                    || view == btnBrushToolForCheckIcon
                    || view == btnBrushToolForImageResponseError) {

                Icon icon = getFirstIcon(getIconGroup(selectedIndex2));

                if (icon.getIconType() == (IconType.CheckIcon)) {
                    showIconBitmap(BitmapFactory.decodeFile(childScene.getBackground().getSrcPath()), 1);
                } else {
                    showIconBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                }
            }
            view.setSelected(false);
        } else {

            // 进入画笔页面
            if (view == btnBrushToolForInlayImage
                    || view == btnBrushToolForImageResponse
                    || view == btnBrushToolForCheckIcon
                    || view == btnBrushToolForImageResponseError) {

                // Icon brushes draw on the icon's own image, or on its replacement when that is
                // static. A GIF or video replacement is refused with a toast, and the brush stays
                // off.
                Icon icon = getFirstIcon(getIconGroup(selectedIndex2));
                if (icon.getReplacementImage() == null) {
                    // 内嵌图片
                    showIconBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                    showDrawToolPanel(clDrawTools);
                    view.setSelected(true);
                } else {
                    // 答案的替换的图片，只有静图可以使用画笔
                    if (icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                        showIconBitmap(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
                        showDrawToolPanel(clDrawTools);
                        view.setSelected(true);
                    } else {
                        ToastUtils.show(TypingChildSceneActivity.this, "只能对静图使用画笔工具！");
                    }

                }

            } else {
                // The background brush draws over the background image in plain mode.
                showIconBitmap(BitmapFactory.decodeFile(childScene.getBackground().getSrcPath()), 0);

                showDrawToolPanel(clDrawTools);
                view.setSelected(true);

            }

        }
    }

    /**
     * Only one correct image response is allowed; onEditImageResponseIcon checks this first.
     */
    private boolean hasImageResponseIcon() {
        for (IconGroup group : childScene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.ImageResponseIcon))
                    return true;
            }
        }
        return false;
    }

    private void showExitDrawDialog(String message, View anchor) {

        // The popup is neither focusable nor closed by touches outside it, so only its buttons
        // dismiss it. Confirm with the clean button clears the strokes. With the exit button or
        // the background brush row, it restores the selected icon's image and closes the tools.
        final ConfirmPopupWindow popupWindow = new ConfirmPopupWindow(this);
        popupWindow.setContent(message);
        popupWindow.showCancelButton();
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }

            @Override
            public void onConfirm() {

                if (anchor == btnToolClean) {
                    drawViewPage.clearDrawing();
                } else if (anchor == btnToolExitDraw || anchor == rlBrushToolForBackground) {
                    // 不是背景时恢复当前对象的原图
                    if (!isBackgroundPosition(selectedIndex2)) {

                        IconGroup currentIconGroup = getIconGroup(selectedIndex2);
                        Icon icon = getFirstIcon(currentIconGroup);
                        Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                        showIconBitmap(bitmap, 0);
                    }
                    hideDrawToolsAnimated(clDrawTools);
                }

                popupWindow.dismiss();
            }
        });
        popupWindow.showDimmed();
    }

    // 已命名并带有语音的截图对象
    private boolean isShotIconWithVoice(Icon icon) {
        return icon != null && icon.getIconType().equals(IconType.ShotIcon)
                && !TextUtils.isEmpty(icon.getName())
                && icon.getVoice() != null;
    }

    private void showBackgroundImage(Background background) {
        // Shows the background in plain mode, hiding the multi-icon row and the GIF view first.
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        showIconBitmap(BitmapFactory.decodeFile(background.getSrcPath()), 0);
    }

    /**
     * Slides the drawing tools out and resets the drawing state once the animation ends.
     */
    private void hideDrawToolsAnimated(View toolsView) {
        // Runs only when the tools are visible; while they are closed, brush buttons keep their
        // state.
        if (toolsView.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            animation.setDuration(300L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation endedAnimation) {
                    drawViewPage.clearDrawing();
                    toolsView.setVisibility(View.INVISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    drawViewPage.setVisibility(View.INVISIBLE);
                    drawViewPage.destroyDrawingCache();
                    // Clearing all five brush buttons ends drawing mode as far as
                    // isBrushToolSelected is concerned.
                    btnBrushToolForBackground.setSelected(false);
                    btnBrushToolForInlayImage.setSelected(false);
                    btnBrushToolForImageResponse.setSelected(false);
                    btnBrushToolForCheckIcon.setSelected(false);
                    btnBrushToolForImageResponseError.setSelected(false);
                }

                @Override
                public void onAnimationRepeat(Animation repeatedAnimation) {}

                @Override
                public void onAnimationStart(Animation startedAnimation) {}
            });
            toolsView.startAnimation(animation);
        }
    }

    private void showBlurView() {
        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null)
            cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null)
            blurImageView.setVisibility(View.VISIBLE);
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 背景显示功能菜单
     */
    private void showBackgroundFunction() {
        // Shorter background panel used when leaving edit mode. It hides the right-hand containers
        // but does not touch the left ones or resync buttons, which is why callers follow it with
        // refreshForPosition.
        functionContainerForBackground.setVisibility(View.VISIBLE);

        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        functionContainerForTypingIcon.setVisibility(View.GONE);
    }

    private void showSentenceText(ChildScene childScene) {
        text.setText(childScene.getSentenceText());
    }


    /**
     * Hides the image, crop, blur, grid and rectangle layers. The GIF view, the multi-icon row and
     * the player are left to the callers.
     */
    private void hideAllImageViews() {
        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null)
            cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null)
            blurImageView.setVisibility(View.INVISIBLE);
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
        if (selectRectangleImage != null) {
            selectRectangleImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Commit counts start at 1, so 3 uses commitTimesBackgrounds[2].
     */
    private void setCommitTimesBackground(int star) {
        btnSetCommitTimesForBackground.setBackgroundResource(StarDrawables.commitTimesBackgrounds[star - 1]);
    }

    /**
     * A corner radius of 0 shows the right-angle image; any other radius shows the rounded one.
     */
    private void setInlayStyleBackground(View view, int cornerRadius) {
        if (cornerRadius == CornerRadius.radius_0) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    private void applyButtonLayouts() {
        // Every background tool row listed here is resized. These rows need LinearLayout parents,
        // because applyContainerHeight sets LinearLayout params.
        View[] needsAdaption = new View[]{
                editVoiceForBackground,
                addAbstractIconForBackground,
                addShotIconForBackground,
                addInlayIconForBackground,
                setInputTimeoutForBackground,
                changePageTypeForBackground,
                editTextForBackground,
                editImageResponseForBackground,
                typeForBackground,
                changeClickViewTipTypeForBackground,
                setOutputTimeoutForBackground,
                gridViewForBackground,
                changeClickTimesForBackground,
                addTipsIconForBackground,
                rlBrushToolForBackground,
                rlTakePhotoForChangeBackground,
                rlChangeNextQuestionTypeForBackground,
                rlImageResponseError,rlMustClickOrderForBackground,
                rlTypingIconForBackground,rlCommitTimesForBackground,pasteIcon
        };

        for (View button : needsAdaption) {
            applyContainerHeight(button);
        }
    }

    /**
     * 显示裁切的图片
     */
    private void showCropImageView() {

        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);

        if (cropImageView != null) {
            // Rectangles of existing groups are refreshed before the crop view appears, using the
            // scale of the previous fit. showCropImage computes the new fit only afterwards, and
            // the two agree when the same background is shown.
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

    /**
     * 按钮高度为 contentWidth 的 1/6
     */
    private void applyContainerHeight(View view) {
        // Example: a container 600 px high gives full-width rows 100 px high.
        if (contentWidth > 0) {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, contentWidth / 6));
        }
    }

    /**
     * Mirrors the selected group's curtain flag on the video checkbox.
     */
    private void syncCurtainCheckbox() {
        IconGroup currentIconGroup = getIconGroup(selectedIndex2);
        btnSetAllMaskBeforeForVideo.setChecked(currentIconGroup.getCurtain());
    }


    /**
     * The CLICK type fills six categories, and any other type fills seven must-categories. The
     * three lists stay index-aligned, so entry i of names, rows and contents describes the same
     * category.
     */
    final void loadClickTips(SceneClickType type) {
        // 加载点击提示
        String jsonStr = RawResourceUtils.readRawText(this, R.raw.click_tips);
        Gson gson = GsonHolder.getGson();
        if (clickTips == null) {
            clickTips = gson.fromJson(jsonStr, SceneClickTips.class);
        }

        tipNames.clear();
        tipRows.clear();
        tipContents.clear();


        if (type == SceneClickType.CLICK) {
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

            tipContents.add(clickTips.getColor().getTips());
            tipContents.add(clickTips.getNumber().getTips());
            tipContents.add(clickTips.getLetter().getTips());
            tipContents.add(clickTips.getBasics().getTips());
            tipContents.add(clickTips.getIcon().getTips());
            tipContents.add(clickTips.getFlickerColor().getTips());
        } else {
            tipContents.add(clickTips.getMustColor().getTips());
            tipContents.add(clickTips.getMustNumber().getTips());
            tipContents.add(clickTips.getMustLetter().getTips());
            tipContents.add(clickTips.getMustBasics().getTips());
            tipContents.add(clickTips.getMustIcon().getTips());
            tipContents.add(clickTips.getMustDialogue().getTips());
            tipContents.add(clickTips.getMustOrder().getTips());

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

    /**
     * Same as syncCurtainCheckbox, for the inlay checkbox.
     */
    private void syncInlayCurtainCheckbox() {
        IconGroup currentIconGroup = getIconGroup(selectedIndex2);
        btnSetAllMaskBeforeForInlayImage.setChecked(currentIconGroup.getCurtain());
    }
    private PicturePickUtils picturePickUtils;


    /**
     * Each selected group is removed separately through the data source; then the scene is saved
     * and the list reindexed.
     */
    private void confirmDeleteIconGroups(TypingChildScene scene, List<IconGroup> groups) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logDebug("删除分组 - 原数据", scene.getIconGroups());
                        LogUtils.logDebug("删除分组", groups);
                        for (IconGroup group : groups) {
                            SessionManager.getInstance().getTempDataSource().removeIconGroup(scene, group);
                        }
                        LogUtils.logDebug("删除结果", scene.getIconGroups());
                        saveSceneState();
                        List<IconGroup> data = reindexIconGroups(scene.getIconGroups());
                        groupAdapter.setData(data);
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
     * Many presenter callbacks from here on hand back the updated scene and store it in childScene
     * before touching views, so later reads see the presenter's copy. This one also repaints the
     * must-click-order button.
     */
    @Override
    public void clearTyping(TypingChildScene data) {
        this.childScene = data;
        updateMustClickOrder();
    }

    /**
     * Shows the question text and refills the adapter with the reindexed groups of the returned
     * scene.
     */
    @Override
    public void addTypingIcon(TypingChildScene typingChildScene, Icon trueImage, String question) {
        text.setText(question);
        this.childScene = typingChildScene;
        groupAdapter.setChildScene(childScene);
        List<IconGroup> data = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(data);
    }

    @Override
    public void showTypingHelp(TypingChildScene data) {
        this.childScene = data;
        List<IconGroup> list = reindexIconGroups(data.getIconGroups());
        groupAdapter.setData(list);
        refreshGroupList();
    }

    /**
     * Reselects the current position after a GIF was added. onGroupClick uses only the position,
     * so held merely fills the argument.
     */
    @Override
    public void addTypingGroup(TypingChildScene data, IconGroup held) {
        ToastUtils.show(this,"添加动图成功");
        onGroupClick(held,selectedIndex2);
        refreshGroupList();
        getFirstIcon(held);
    }

    @Override
    public void removeTypingGroup(TypingChildScene data, IconGroup free) {
        onGroupClick(free,selectedIndex2);
        refreshGroupList();
    }

    /**
     * The adapter takes the reindexed given list, not the scene's own list.
     */
    @Override
    public void sortTypingGroups(List<IconGroup> choiceCards, TypingChildScene data) {
        this.childScene = data;
        List<IconGroup> data2 = reindexIconGroups(choiceCards);
        groupAdapter.setData(data2);
    }

    /**
     * Voice dialog titled with the element's text, kept in voiceDialog for refresh events.
     */
    public void showVoiceImportDialog(int index) {
        voiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String description = getElementText(index);
        voiceDialog.setTitle(description);
        voiceDialog.showDialog(getSupportFragmentManager(), new TypingElementVoiceListener(this, index), false);
    }

    @Override
    public void startTyping(TypingChildScene data) {
        this.childScene = data;
    }

    /**
     * The selection jumps to the last group: with n groups, position n is group n - 1. The list is
     * refilled, that group selected and shown, and the rectangle of cell appended through
     * addRectIcon.
     */
    @Override
    public void removeTypingIcon(TypingChildScene data, Icon cell) {
        this.childScene = data;
        selectedIndex2 = data.getIconGroups().size();
        groupAdapter.setChildScene(childScene);
        groupAdapter.setSelectedPosition(selectedIndex2);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
        onGroupClick(getIconGroup(selectedIndex2), selectedIndex2);
        addRectIcon(cell);

    }

    @Override
    public void setTypingIconVoice(TypingChildScene data, Icon icon, Voice voice) {
        this.childScene = data;
        groupAdapter.setChildScene(childScene);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
    }

    @Override
    public void setTypingTitleText(TypingChildScene data, String newTitleText) {
        text.setText(newTitleText);
        this.childScene = data;
        groupAdapter.setChildScene(childScene);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
    }

    @Override
    public void finishTyping(TypingChildScene data) {
        this.childScene = data;

    }

    /**
     * Repaints the play-type button; the icon must carry video data.
     */
    @Override
    public void selectTypingIcon(TypingChildScene data, Icon picture) {
        this.childScene = data;
        setPlayTypeBackground(picture.getVideoIcon().getPlayVideoType());
    }

    /**
     * Shows the first icon's replacement video in the player; that icon must have a replacement.
     */
    @Override
    public void selectTypingGroup(TypingChildScene data, IconGroup held) {
        ToastUtils.show(this,"添加视频成功");
        Icon icon = getFirstIcon(held);
        String gifPath = icon.getReplacementImage().getSrcPath();
        setVideoSource(gifPath);
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupList();
    }

    @Override
    public void setTypingVoice(TypingChildScene typingChildScene, Voice voice) {
        this.childScene = typingChildScene;
        groupAdapter.setChildScene(childScene);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
    }

    @Override
    public void setTypingGroupVoice(TypingChildScene data, IconGroup held, Voice fileName) {
        this.childScene = data;
        groupAdapter.setChildScene(childScene);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
    }

    /**
     * Selects and shows the last group, as removeTypingIcon does, but leaves rectangles alone.
     */
    @Override
    public void moveTypingIcon(TypingChildScene data, Icon cell) {
        this.childScene = data;
        selectedIndex2 = data.getIconGroups().size();
        groupAdapter.setChildScene(childScene);
        groupAdapter.setSelectedPosition(selectedIndex2);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
        onGroupClick(getIconGroup(selectedIndex2), selectedIndex2);
    }

    @Override
    public void pauseTyping(TypingChildScene data) {
        this.childScene = data;
    }


    /**
     * For a single icon, plays the file at the group's resource path when that path is not empty.
     */
    public void editTextGroup(IconGroup item) {
        if (isSingleIcon(item)) {
            String desc = getGroupDescription(item);
            if (!TextUtils.isEmpty(desc)) {
                playAudio(desc, null);
            }
        }
    }

    /**
     * Single icons and multi-icon groups both end up playing the group's resource path.
     */
    public void editGroupContent(IconGroup group) {
        if (isSingleIcon(group)) {
            editTextGroup(group);
        } else if (isMultiIcon(group)) {
            showTextEditDialog(group);
        }
    }

    /**
     * Repaints the output timeout button and closes the timeout dialog, which must have been
     * opened before.
     */
    @Override
    public void saveTyping(TypingChildScene data) {
        this.childScene = data;
        updateOutputTimeoutButton();
        timeOutDialog.dismiss();
    }

    /**
     * Clears the preview layers, then shows the group as a single icon or as the multi-icon row.
     */
    public void refreshGroupPreview(IconGroup group) {
        hideAllImageViews();
        if (isSingleIcon(group)) {
            showIconGroup(group);
        } else if (isMultiIcon(group)) {
            showGroupIcons(group);
        }
    }

    @Override
    public void resetTypingChild(TypingChildScene data) {
        this.childScene = data;
    }

    /**
     * After a background change, the new background is shown, the list refilled, and
     * BACKGROUND_CHANGED posted with the background.
     */
    @Override
    public void deleteTyping(TypingChildScene typingChildScene) {
        this.childScene = typingChildScene;
        showBackgroundImage(typingChildScene.getBackground());
        groupAdapter.setChildScene(childScene);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
        EventBus.getDefault().post(new BaseEvent(EventCodes.BACKGROUND_CHANGED, childScene.getBackground()));
    }

    public void showTextEditDialog(IconGroup group) {
        String desc = getGroupDescription(group);
        if (!TextUtils.isEmpty(desc)) {
            playAudio(desc, null);
        }
    }

    /**
     * Reuses the children of iconsShower. Missing views are added hidden, sized square from the
     * M200 dimension with 20 px margins; each icon then gets GIF or static loading, and surplus
     * children are hidden. Exceptions are printed, and the row may be left partly filled.
     */
    public void showGroupIcons(IconGroup icons) {
        try {
            hideAllImageViews();
            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            jzPlayer.setVisibility(View.INVISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            int actualSize = icons.getIcons().size();
            int existingImageViews = iconsShower.getChildCount();
            for (int i = existingImageViews; i < actualSize; i++) {
                GifImageView imageView = new GifImageView(this);
                imageView.setVisibility(View.GONE);
                iconsShower.addView(imageView);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.height = layoutParams.width = getResources().getDimensionPixelSize(R.dimen.M200);
                layoutParams.setMargins(20, 20, 20, 20);
                imageView.setLayoutParams(layoutParams);

            }
            for (int i = 0; i < actualSize; i++) {
                Icon icon = icons.getIcons().get(i);
                GifImageView imageView = (GifImageView) iconsShower.getChildAt(i);
                imageView.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadGif(imageView, icon, null);
                    continue;
                }
                loadIconImage(imageView, icon);
            }
            for (int i = actualSize; i < iconsShower.getChildCount(); i++) {
                iconsShower.getChildAt(i).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colour dialog for the drawing layer; onDrawToolSelected passes isCopy true for pens and
     * false for erasers.
     */
    public void showDrawPageDialog(DrawViewPage drawViewPage, boolean isCopy) {
        ColorPickerDialog2 dialog = new ColorPickerDialog2(this, drawViewPage, isCopy) {
            @Override
            public void onColorSelected(boolean isCopy) {

            }
        };

        dialog.show();
    }

    /**
     * The score type value goes to setScoreTypeBackground, which subtracts one.
     */
    @Override
    public void showTypingPreview(TypingChildScene data) {
        this.childScene = data;
        int ordinal = data.getTypingScoreType().getValue();
        setScoreTypeBackground(ordinal);
    }

    @Override
    public void hideTypingPreview(TypingChildScene data) {
        this.childScene = data;
        setNextQuestionTypeBackground(data.getNextQuestionType());
    }

    /**
     * Hides crop and grid; the blur layer is left to finishBlur.
     */
    public void hideMosaicViews() {
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }

    @Override
    public void renameTypingGroup(TypingChildScene data, IconGroup group, String name) {
        text.setText(name);
        this.childScene = data;
        groupAdapter.setChildScene(childScene);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
    }

    /**
     * Makes the saved mosaic file the source of the selected icon or of the background. The
     * adapter session key and cacheSignature are renewed so cached images reload, then the view is
     * redrawn and the scene saved. Both dim checkboxes are enabled again.
     */
    public void onMosaicFinished(String s) {
        if (!isBackgroundPosition(selectedIndex2)) {
            LogUtils.log("模糊完毕，开始保存元素" + (selectedIndex2 - 1) + "模糊图");
            IconGroup group = getIconGroup(selectedIndex2);
            Icon icon = getFirstIcon(group);
            icon.setSrcPath(s);
            groupAdapter.setChildScene(childScene);
            groupAdapter.refreshSessionKey();
            List<IconGroup> data = reindexIconGroups(childScene.getIconGroups());
            groupAdapter.setData(data);
            cacheSignature = IdUtils.newId();
            refreshGroupPreview(group);
            saveSceneState();
        } else {
            LogUtils.log("模糊完毕，开始保存背景模糊图");
            childScene.getBackground().setSrcPath(s);
            groupAdapter.setChildScene(childScene);
            groupAdapter.refreshSessionKey();
            groupAdapter.notifyDataSetChanged();
            cacheSignature = IdUtils.newId();
            showBackgroundImage(childScene.getBackground());
            saveSceneState();
        }
        setDimImageEnabled(btnDimImageForShotImage.getId(), true);
        setDimImageEnabled(btnDimImgForBackground.getId(), true);
    }

    @Override
    public void resizeTypingIcon(TypingChildScene data, Icon imgPath) {
        moveTypingIcon(data, imgPath);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typing_child_scene;
    }

    /**
     * Checking a dim box enters blur mode on the selected group's first icon for the shot box, or
     * on the background for the other box, hiding crop and grid first. Unchecking calls the mosaic
     * view's b() and redraws the position.
     */
    public void onMosaicToggled(boolean checked, int viewId) {
        audioPlayer.stop();
        if (checked) {
            if (viewId == btnDimImageForShotImage.getId()) {
                LogUtils.log("点击编辑模糊");
                hideMosaicViews();
                Bitmap bitmap = BitmapFactory.decodeFile(getIconGroup(selectedIndex2).getIcons().get(0).getSrcPath().toString());
                showBlurImage(bitmap);
            } else {
                LogUtils.log("点击编辑模糊");
                hideMosaicViews();
                Bitmap bitmap = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                showBlurImage(bitmap);
            }
        } else {
            if (blurImageView != null) {
                blurImageView.b();
            }
            refreshPosition(selectedIndex2);
        }
    }

    /**
     * Repaints the frame-style button for the added icon's type, and typing icons also refresh the
     * answer overlay. Other types change nothing.
     */
    @Override
    public void onTypingIconAdded(Icon icon) {
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                break;
            case TipsIcon:
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
            case TypingIcon:
                updateTypingAnswers(icon);
                setInlayStyleBackground(btnFrameOrNoForTypingIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
        }
    }

    /**
     * Tips buttons of the panels. The pressed button is remembered for the repaint after
     * recording, and the dialog opens on the current tip of the selection.
     */
    @OnClick({8358, 8388, 8353, 8378, 8373, 8393, 8368})
    public void addTips(View v) {
        if (isBrushToolSelected()) return;
        this.lastClickedView = v;
        int groupPos = this.selectedIndex2;
        Voice ele = getTipVoice(groupPos);
        showVoiceDialog(groupPos, ele);
    }

    /**
     * The add handlers clear tempFile and open a picker under the code their result handler
     * expects; this one uses video slot 2.
     */
    @OnClick({8775, 8779})
    public void addImageResponseVideo() {
        if (isBrushToolSelected()) return;
        tempFile = null;
        pickPictureForSlot(2);
    }

    /**
     * Image target 2: a static pick is added at once, while a GIF waits for the GIF selector.
     */
    @OnClick({8735, 8739})
    public void addImageResponseImage() {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        pickPictureForTarget(2);
    }

    /**
     * Video slot 6 or 9, by button; the video then waits for onClickVideoSelector.
     */
    @OnClick({8780, 8770})
    public void addReplaceVideo(View view) {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image) {
            pickPictureForSlot(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            pickPictureForSlot(9);
        }
    }

    /**
     * Reads the first icon's stored URL, time and state, or uses "", "0" and 0 when no URL is set.
     * The popup's four confirmed values go to presenter.addTypingAnswer.
     */
    @OnClick(8765)
    public void addReplaceURl() {
        if (isBrushToolSelected()) return;
        IconGroup iconGroup = getIconGroup(selectedIndex2);
        String url;
        String time;
        int state;
        if ( iconGroup.getIcons().get(0).getInlayImageIconURL()!=null && iconGroup.getIcons().get(0).getInlayImageIconURL().length()>0){
            url = iconGroup.getIcons().get(0).getInlayImageIconURL();
            time = iconGroup.getIcons().get(0).getInlayImageIconTime();
            state = iconGroup.getIcons().get(0).getInlayImageIconState();
        }else{
            url = "";
            time = "0";
            state = 0;
        }
        UrlInputPopupWindow popup = new UrlInputPopupWindow(this,
                url,
                state,
                time
        );

        popup.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int stateUrl, String time, int stateTime) {
                IconGroup iconGroup = getIconGroup(selectedIndex2);
                Icon icon = iconGroup.getIcons().get(0);
                presenter.addTypingAnswer(story,childScene,iconGroup,icon,
                        url,
                        stateUrl,
                        time,
                        stateTime);
                popup.dismiss();
            }

            @Override
            public void onCancel() {
                popup.dismiss();
            }
        });

        popup.show();  // 显示弹窗
    }


    /**
     * Target 1: the picked image waits for the GIF or static selector.
     */
    @OnClick(8740)
    public void addReplaceImage() {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        pickPictureForTarget(1);
    }

    /**
     * Target 7 follows the same path as target 1.
     */
    @OnClick(8751)
    public void addPictureToTipsIcon() {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        pickPictureForTarget(7);
    }

    /**
     * Video slot 8 for the tips icon.
     */
    @OnClick(8788)
    public void addVideoToTipsIcon() {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        pickPictureForSlot(8);
    }

    /**
     * Target 10: static images are added directly and GIFs are refused.
     */
    @OnClick(9142)
    public void addReplaceImageForTypingIcon() {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        pickPictureForTarget(10);
    }

    /**
     * Target 3: static images wait for the static selector.
     */
    @OnClick(8723)
    public void addClickResponseImage() {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        pickPictureForTarget(3);
    }

    /**
     * Video slot 1; its result goes to presenter.setTypingTitle.
     */
    @OnClick(8407)
    public void addVideo() {
        if (isBrushToolSelected()) return;
        try {
            System.out.println("----------添加视频Typing---------------");
            this.pickPictureForSlot(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards an external abstract image to the presenter after stopping playback.
     */
    @Override
    public void onOuterAbstractCreated(File sourceFile, boolean isGif, int playIndicator) {
        audioPlayer.stop();
        LogUtils.logDebug("开始创建外部抽象元素" + (isGif ? "gif" : "png"), sourceFile.getPath());
        this.presenter.setTypingOption(story,childScene,sourceFile.getPath(), isGif, playIndicator);
    }

    /**
     * Same display steps as selectTypingGroup: the first icon's replacement video goes to the
     * player.
     */
    @Override
    public void replaceTypingGroupVideo(TypingChildScene data, IconGroup held) {
        ToastUtils.show(this,"添加视频成功");
        Icon icon = getFirstIcon(held);
        String videoPath = icon.getReplacementImage().getSrcPath();
        setVideoSource(videoPath);
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupList();
    }

    @Override
    public void onIconMaskChanged(Icon icon) {
        setIconMaskBackground(icon.isBackgroundMask());
    }

    @Override
    public void setTypingVideoFrameType(TypingChildScene data, Icon icon) {
        this.childScene = data;
        setFrameTypeBackground(icon.getVideoIcon().getFrameType());
    }

    /**
     * Repaints the corner button for the icon's type; typing icons also refresh the answer
     * overlay.
     */
    @Override
    public void onIconCornerRadiusChanged(Icon icon) {
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setInlayStyleBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                break;
            case TipsIcon:
                setInlayStyleBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                break;
            case TypingIcon:
                updateTypingAnswers(icon);
                setInlayStyleBackground(btnSetCornerRadiusForTypingIcon, icon.getCornerRadius());
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until OPEN_CHILD_SCENE has set childScene. It builds the adapter, fills the
     * picker option lists, shows the background panel, and takes star colour and permission from
     * the story when the scene has none. The option lists are appended to, so this must run once.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (childScene != null) {
            selectedIndex2 = 0;
            initGroupList();

            for (int i = 1; i <= 99; i++) {
                commitTimeOptions.add("" + i);
            }
            // i from 0 to 10 fills three lists differently: "∞" entries at 0, numbers 1 to 9 for
            // check times and click counts, and hint labels numbered i - 1, so they run 0 to 9
            // after "∞".
            for (int i = 0; i <= 10; i++) {
                if (i == 0) {
                    clickCheckTimeOptions.add("点击查看∞");
                    backgroundHintLabels.add("图景提示∞");
                    clickCountOptions.add("∞");
                } else if (i == 10) {
                    backgroundHintLabels.add("图景提示" + (i - 1));
                } else {
                    clickCheckTimeOptions.add("点击查看" + i);
                    backgroundHintLabels.add("图景提示" + (i - 1));
                    clickCountOptions.add("" + i);
                }
            }
            // audioPaths gets "∞" plus 1 to 5, and clickViewTipTypeNames the names for 0 to 4.
            for (int i = 0; i <= 5; i++) {
                if (i == 0) {
                    audioPaths.add("∞");
                } else {
                    audioPaths.add("" + i);
                    clickViewTipTypeNames.add(ClickViewTipType.getClickViewTypeName(i - 1));
                }
            }
            for (int i = 1; i <= 3; i++) {
                curtainTypeNames.add(CurtainType.getCurtainTypeName(i));
                answerPaths.add(ClickViewType.getClickViewTypeName(i - 1));
            }
            for (int i = 1; i <= 2; i++) {
                pathHistory.add(PlayVideoType.getPlayVideoTypeName(i));
                backgroundPaths.add(FrameType.getFrameTypeName(i));
            }
            for (int i = 1; i <= 20; i++) {
                countOptions.add("" + i);
            }

            refreshForPosition(selectedIndex2);
            groupAdapter.setSelectedPosition(selectedIndex2);

            //是否已设置星星颜色
            if (!childScene.isStarsColour()) {
                // 同步章节的
                updateQuestionsColourButton(story.getStarsColour());
                // 且更新子场景
                presenter.setTypingIndex(story, childScene, story.getStarsColour());
            } else {
                updateQuestionsColourButton(childScene.getStarsColour());
            }

            //是否设置权限
            if (!childScene.isStarsJurisdiction()) {
                // A scene without its own permission copies the story's: story value 1 stores 1,
                // anything else stores 2, and the icon matches what is stored.
                if (story.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    presenter.setTypingOrder(story, childScene, 1);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    presenter.setTypingOrder(story, childScene, 2);
                }
            } else if (childScene.getStarsJurisdiction() == 1) {
                btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            } else {
                btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            }

            // Adds the completion-check popup and a help page opened in a web view.
            guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CompletionCheckPopup(TypingChildSceneActivity.this, childScene).show();
                }
            });
            guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TypingChildSceneActivity.this, MyWebViewActivity.class);
                    intent.putExtra("webUrl", "https://docs.example/doc/typing-guide");
                    TypingChildSceneActivity.this.startActivity(intent);
                }
            });
        }
    }

    /**
     * Target 5 opens the gallery cropped to the background ratio.
     */
    @OnClick(8455)
    public void changBackground() {
        if (isBrushToolSelected()) {
            return;
        }
        pickPictureForTarget(5);
    }

    /**
     * Flips must-click order through the presenter.
     */
    @OnClick(11344)
    public void changMustClickOrderStatus() {
        LogUtils.log("修改必点顺序状态-----" + childScene.isMustClickOrder());
        presenter.setMustClickOrder(story, childScene, !childScene.isMustClickOrder());
    }

    /**
     * Two-step flow. The first tap puts the adapter in click-select mode and marks the button; the
     * second tap, with at least one group chosen, opens the tip type dialog for the chosen
     * positions. An empty selection keeps select mode on.
     */
    @OnClick(8463)
    public void changeClickViewTipType() {
        if (isBrushToolSelected()) {
            return;
        }
        if (btnChangeClickViewTipTypeForBackgroundAsr.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            List<Integer> positions = groupAdapter.getSelectedPositions();
            // 选中项中是否包含正确/错误答案图标
            boolean hasAnswerIcon = false;
            // hasAnswerIcon tells the dialog whether any chosen group contains a right or error
            // icon; the break only leaves the inner loop.
            for (int i = 0; i < positions.size(); i++) {
                IconGroup group = getIconGroup(positions.get(i));
                for (int k = 0; k < group.getIcons().size(); k++) {
                    if (group.getIcons().get(k).getIconType().equals(IconType.ErrorIcon)
                            || group.getIcons().get(k).getIconType().equals(IconType.RightIcon)) {
                        hasAnswerIcon = true;
                        break;
                    }
                }
            }
            DialogSceneClickType dialog = new DialogSceneClickType(this, hasAnswerIcon);
            dialog.showDialog(new ClickTipTypeSelectAction(this, dialog, positions));
        } else if (groupAdapter != null) {
            Jzvd.releaseAllVideos();
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnChangeClickViewTipTypeForBackgroundAsr.setSelected(true);
        }
    }

    /**
     * Same two-step flow for the click view type, except that an empty selection leaves select
     * mode. The chosen name is mapped back to a ClickViewType. FRAME also opens a colour picker
     * that later frames the first icon of each selected group, while setClickView is sent at once.
     * confirmTyping is where select mode is cleared.
     */
    @OnClick(8468)
    public void changeClickViewType() {
        if (isBrushToolSelected()) {
            return;
        }
        if (btnChangeClickViewTypeForBackground.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(false);
                return;
            }
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    ClickViewType type = ClickViewType.getType(answerPaths.get(options1));
                    if (type == ClickViewType.FRAME) {
                        final List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
                        new DialogInlayStyleColorPicker(TypingChildSceneActivity.this,
                                SharePreferenceUtils.ColorStyleConfigType.CLICK).showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                            @Override
                            public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                                for (IconGroup group : selectedGroups) {
                                    Icon icon = getFirstIcon(group);
                                    presenter.setInlayStyle(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                                }
                            }
                        });
                    }
                    presenter.setClickView(story, childScene, groupAdapter.getSelectedGroups(), type);
                }
            });
            builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = builder.build();
            pickerView.setKeyBackCancelable(false);
            pickerView.setPicker(answerPaths, null, null);
            pickerView.show();
        } else if (groupAdapter != null) {
            Jzvd.releaseAllVideos();
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnChangeClickViewTypeForBackground.setSelected(true);
        }
    }

    /**
     * Copies only when something is selected and none of it is a child scene. The groups are
     * stored in preferences for pasteIconForBackground; in edit mode, the selection and edit mode
     * are dropped and the background selected again.
     */
    @OnClick(8511)
    public void copyIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        }
        List<IconGroup> list = groupAdapter.getSelectedGroups();
        if (areAllIcons(list)) {
            CopyIcon copy = new CopyIcon(list);
            LogUtils.log("复制的Icon数据-----" + new Gson().toJson(copy));
            SharePreferenceUtils.getInstance().setCopyIcon(copy);
            ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");
            ChildStoryGroupAdapter adapter = groupAdapter;
            if (adapter != null && adapter.isEditMode()) {
                groupAdapter.getSelectedGroups().clear();
                groupAdapter.getSelectedPositions().clear();
                selectedIndex2 = 0;
                groupAdapter.setSelectedPosition(0);
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                guideBar.setOnRightText("");
                resetEditViews();
                selectGroup(selectedIndex2);
            }
        } else {
            ToastUtils.show(this, "请检查选中项是否全部为Icon");
        }
    }

    /**
     * Closes blur mode, crops the background, and creates an icon from the saved crop and its two
     * corners.
     */
    @OnClick(8405)
    public void createTypingIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                Bitmap bitmap = FileUtils2.decodeFile(childScene.getBackground().getSrcPath());
                try {
                    showCropImage(bitmap, new CropCallback() {
                        @Override
                        public void onCropped(Point start, Point end, String path) {
                            ArrayList<Point> points = new ArrayList<>();
                            points.add(start);
                            points.add(end);
                            LogUtils.logDebug("开始保存裁剪图准备创建元素" + path, childScene);
                            presenter.createCroppedIcon(story, childScene, path, points);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(8524)
    public void deleteIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }
        List<IconGroup> list = groupAdapter.getSelectedGroups();
        if (list.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
        } else {
            confirmDeleteIconGroups(childScene, list);
        }
    }

    /**
     * Saving to the public DCIM directory needs storage permission. Without it the permission is
     * requested and the method returns, so the download is not retried by itself. The file is
     * named from the scene name and group id, so repeated downloads of one group overwrite each
     * other.
     */
    @OnClick({8559, 8554, 8558, 8543, 8571, 8576, 8541})
    public void downloadImage(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (!PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionChecker.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }
        String groupId = getIconGroup(selectedIndex2).getId();
        String mImageName = String.format("%s_%s.png", TypingChildScene.name, groupId);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + mImageName;
        try {
            Icon icon = getFirstIcon(getIconGroup(selectedIndex2));
            Bitmap bitmap;
            // These buttons save what the preview currently shows; the others decode the icon's
            // file.
            if (view.getId() == R.id.btn_download_image_for_inlay_image ||
                    view.getId() == R.id.btn_download_image_for_image_response ||
                    view.getId() == R.id.btn_download_image_for_tips_icon ||
                    view.getId() == R.id.btn_download_image_for_image_response_error ||
                    view.getId() == R.id.btn_download_image_for_typing_icon) {
                // 从界面层取现成的位图
                bitmap = DrawableUtils.toBitmap(imageView.getDrawable());
            } else {
                bitmap = FileUtils2.decodeFile(icon.getSrcPath());
            }
            // Scaled to the icon's rectangle in preview pixels: a 400 by 200 model rectangle at
            // scale 0.5 gives 200 by 100.
            bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    Math.round((icon.getX1() - icon.getX()) * scale),
                    Math.round((icon.getY1() - icon.getY()) * scale), true);

            FileUtils.saveBitmap(bitmap, path);
            FileUtils2.scanMediaFile(this, path);
            ToastUtils.show(this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(this, "图片保存失败!");
            e.printStackTrace();
        }
    }

    /**
     * Closes blur mode, hides crop and grid, then opens the abstract icon chooser with this
     * activity as listener.
     */
    @OnClick(8297)
    public void editAbstractIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        LogUtils.log("点击编辑抽象元素");

        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                hideMosaicViews();
                FragmentDialogSelectIcon dialog = FragmentDialogSelectIcon.newInstance();
                dialog.setup("抽象元素", AdapterDefaults.getAbstractIcons(), TypingChildSceneActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    /**
     * Same flow, with the assistant icon chooser.
     */
    @OnClick({8319, 8304, 8314, 8324, 8309})
    public void editAuxIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        LogUtils.log("点击编辑辅助元素");

        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                hideMosaicViews();
                FragmentDialogSelectAssistantIcon dialog = FragmentDialogSelectAssistantIcon.newInstance();
                dialog.setup(AdapterDefaults.getAssistantIcons(), TypingChildSceneActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    /**
     * Crops the background, passing the pressed button's id as flag to
     * TypingCropSaveClickListener.
     */
    @OnClick({8348, 8331})
    public void editCut(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        LogUtils.log("点击编辑裁剪");

        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                Bitmap bitmap = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                showCropImage(bitmap, view.getId());
            }
        });
    }

    @OnClick({11727, 8799, 8821, 8794, 8815, 8810, 8814, 8805, 8803, 8826})
    public void editText() {
        if (isBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                hideMosaicViews();
                if (!isBackgroundPosition(selectedIndex2)) {
                    IconGroup group = getIconGroup(selectedIndex2);
                    if (1 == group.getIcons().size()) {
                        Icon icon = getFirstIcon(group);
                        if (!icon.getIconType().equals(IconType.InlayImageIcon)
                                && !icon.getIconType().equals(IconType.ImageResponseIcon)
                                && !icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            icon.getIconType().equals(IconType.AsrContentIcon);
                        }
                    }
                }
                // The rename dialog opens for every position, background or group.
                showRenameDialog(selectedIndex2);
            }
        });
    }

    /**
     * Recording starts through RecordAudioAction once blur mode is closed.
     */
    @OnClick({8840, 8874, 8831, 8864, 8859, 8863, 8854, 8845, 8985, 8980})
    public void editVoice(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        finishBlur(true, new RecordAudioAction(this, view));
    }

    /**
     * Icon pictures use target 4, cropped square from the gallery.
     */
    @Override
    public void onPickIconPicture() {
        pickPictureForTarget(4);
    }

    @Override
    public void setTypingEnabled(TypingChildScene childScene, boolean enabled) {
        this.childScene = childScene;
        this.editable = enabled;
    }

    @Override
    public void loadTyping(TypingChildScene childScene) {
        this.childScene = childScene;
    }

    @Override
    public void closeTyping(TypingChildScene childScene) {
        this.childScene = childScene;
        groupAdapter.setChildScene(this.childScene);
        List<IconGroup> icons = reindexIconGroups(this.childScene.getIconGroups());
        groupAdapter.setData(icons);
    }

    /**
     * Wires the guide bar, measures the edit area, and registers the drawing tools for both click
     * and long click.
     */
    @Override
    protected void initEvents() {
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button leaves edit mode and returns to the background.
                if(groupAdapter != null && groupAdapter.isEditMode()) {
                    selectedIndex2 = 0;
                    groupAdapter.setSelectedPosition(selectedIndex2);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    showBackgroundFunction();
                    refreshForPosition(selectedIndex2);
                }
            }
        });
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Left button: in edit mode it closes the tools and leaves edit mode; when the
                // scene is not in use it asks before leaving; at the background it saves and
                // finishes; otherwise it returns to the background.
                if(groupAdapter != null && groupAdapter.isEditMode()) {
                    hideDrawToolsAnimated(clDrawTools);
                    selectedIndex2 = 0;
                    groupAdapter.setSelectedPosition(selectedIndex2);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    showBackgroundFunction();
                    refreshForPosition(selectedIndex2);
                } else if (!checkSceneInUse()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(TypingChildSceneActivity.this,AlertDialog.THEME_HOLO_LIGHT);
                    builder.setMessage("幕布排序不合理,是否退出制题页面？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Choosing "是" pops the fragment back stack and finishes
                                    // the activity.
                                    TypingChildSceneActivity.this.getFragmentManager().popBackStack();
                                    TypingChildSceneActivity.this.finish();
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
                else if (selectedIndex2 == 0) {

                    Jzvd.releaseAllVideos();
                    saveSceneState();
                    finish();
                }
                else {
                    // 退出编辑模式
                    selectedIndex2 = 0;
                    groupAdapter.setSelectedPosition(selectedIndex2);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    showBackgroundFunction();
                    refreshForPosition(selectedIndex2);
                    refreshPosition(selectedIndex2);
                }
            }
        });
        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing the centre title goes to presenter.setTypingText.
                new TextInputDialog(TypingChildSceneActivity.this).showWithListener(new TextInputDialog.TextInputListener() {
                    @Override
                    public void onTextConfirmed(String text) {
                        presenter.setTypingText(story, childScene, text);
                    }
                }, false);
            }
        });
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs once: the listener removes itself, stores editLayout's size for
                // computeFitSize, and shows the background, which is the scene's first preview.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // 获取控件的宽高
                editWidth = editLayout.getWidth();
                editHeight = editLayout.getHeight();
                showBackgroundImage(childScene.getBackground());//加载展示背景图片
            }
        });

        btnToolPen.setOnClickListener(this);
        btnToolPencil.setOnClickListener(this);
        btnToolCrayon.setOnClickListener(this);
        btnToolFluorescentPen.setOnClickListener(this);
        btnToolSquaredEraser.setOnClickListener(this);
        btnToolRoundEraser.setOnClickListener(this);
        btnToolVisible.setOnClickListener(this);
        btnToolClean.setOnClickListener(this);
        btnToolExitDraw.setOnClickListener(this);
        btnToolCommitDraw.setOnClickListener(this);

        btnToolPen.setOnLongClickListener(this);
        btnToolPencil.setOnLongClickListener(this);
        btnToolCrayon.setOnLongClickListener(this);
        btnToolFluorescentPen.setOnLongClickListener(this);
        btnToolSquaredEraser.setOnLongClickListener(this);
        btnToolRoundEraser.setOnLongClickListener(this);
    }

    /**
     * Ignores group and works from position. Audio stops and blur mode closes without reload; then
     * the selection moves, the position is redrawn and its audio played, and the old and new rows
     * are refreshed.
     */
    @Override
    public void onGroupClick(IconGroup group, final int position) {
        audioPlayer.stop();
        finishBlur(false, new Callback2() {
            @Override
            public void onComplete() {
                hideMosaicViews();//切换组的时候隐藏马赛克View
                int oldPosition = selectedIndex2;
                selectedIndex2 = position;
                refreshPosition(selectedIndex2);
                playAt(selectedIndex2);
                groupAdapter.setSelectedPosition(position);
                refreshChangedItems(oldPosition, selectedIndex2);
            }
        });
    }

    /**
     * Repaints the star-multiple button from the returned scene.
     */
    @Override
    public void openTyping(TypingChildScene childScene) {
        this.childScene = childScene;
        updateStarsMultipleBackground(childScene.getStarMultiple());
    }

    @Override
    public void editTypingIcon(TypingChildScene childScene, Icon icon) {
        this.childScene = childScene;
    }

    /**
     * Entering edit mode shows the background with its text and the edit panel, and snapshots the
     * scene's groups into iconGroups for the drag callback.
     */
    @Override
    public void onEditModeRequested(IconGroup group, int index) {
        showBackgroundImage(childScene.getBackground());
        showSentenceText(childScene);
        showIconGroupFunction();
        iconGroups.clear();
        for (int i = 0; i < childScene.getIconGroups().size(); ++i) {
            iconGroups.add(childScene.getIconGroups().get(i));
        }
    }

    /**
     * Selects and shows the given group at the last position.
     */
    @Override
    public void updateTypingGroup(TypingChildScene childScene, IconGroup group) {
        this.childScene = childScene;
        selectedIndex2 = childScene.getIconGroups().size();
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setSelectedPosition(selectedIndex2);
        List<IconGroup> icons = reindexIconGroups(this.childScene.getIconGroups());
        groupAdapter.setData(icons);
        onGroupClick(group, selectedIndex2);
    }

    /**
     * Selects and shows the last group, like updateTypingGroup.
     */
    @Override
    public void showTypingGrid(TypingChildScene childScene) {
        this.childScene = childScene;
        selectedIndex2 = childScene.getIconGroups().size();
        groupAdapter.setChildScene(childScene);
        groupAdapter.setSelectedPosition(selectedIndex2);
        List<IconGroup> icons = reindexIconGroups(this.childScene.getIconGroups());
        groupAdapter.setData(icons);
        onGroupClick(getIconGroup(selectedIndex2), selectedIndex2);
    }


    /**
     * Merging needs 2 to 8 consecutive selected positions. With exactly one check icon among them,
     * the first selected group must be that check and the rest are screened as inlay candidates;
     * otherwise the multi-item rules apply. Any failure shows a toast and stops before the
     * confirmation dialog.
     */
    @OnClick(9065)
    public void mergeIconGroup(){
        if(isBrushToolSelected()) return;
        //获取适配器中已选择的选框列表
        List<Integer> list = groupAdapter.getSelectedPositions();
        //判断是否有多余一个的选择项
        if (list.size() == 0) {
            ToastUtils.show(TypingChildSceneActivity.this,"请选择需要合并的项");
            return;
        } else if (list.size() == 1) {
            ToastUtils.show(TypingChildSceneActivity.this,"合并的项数必须大于1");
            return;
        } else if (list.size() > 8) {
            ToastUtils.show(TypingChildSceneActivity.this,"合并的项数最多为8");
            return;
        } else {
            //判断选择的项是否是连续的
            if (isConsecutive(list)) {
                //获取当前选框列表,包括checkIcon
                List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();

                if(hasSingleCheckIcon(iconGroups)){//单checkIcon合并
                    Icon checkIcon =iconGroups.get(0).getIcons().get(0);//获取第一个IconGroup中的第一个Icon
                    if(!checkIcon.getIconType().equals(IconType.CheckIcon)){
                        ToastUtils.show(TypingChildSceneActivity.this,"合并点嵌时，需选中项中第一个为查看型Icon");
                        return;
                    }
                    // isInlayedGroups turns false at the first non-inlay icon, and an inlay after
                    // that is refused, so inlays must come before other icons. Example: [Check,
                    // Inlay, Shot] passes and [Check, Shot, Inlay] fails.
                    Boolean isInlayedGroups = true;
                    //筛选合并点嵌的限制条件，第一个组为点嵌父组
                    for(int i=1;i<iconGroups.size();i++){
                        // Only the first icon of each following group is checked here.
                        IconGroup iconGroup = iconGroups.get(i);
                        if(iconGroup.getItemType().equals(ItemType.ClickChildScene)||iconGroup.getItemType().equals(ItemType.ASRChildScene)){//点击子题
                            ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含子题");
                            return;
                        }else {
                            Icon icon = iconGroup.getIcons().get(0);
                            if(icon.getIconType().equals(IconType.ImageResponseIcon)){
                                ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含图馈");
                                return;
                            }
                            if(icon.getIconType().equals(IconType.VideoIcon)){
                                ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含视频");
                                return;
                            }
                            if(icon.getIconType().equals(IconType.TipsIcon)){
                                ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含提示语句");
                                return;
                            }
                            if(icon.getIconType().equals(IconType.AsrContentIcon)){
                                ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含ASR截图");
                                return;
                            }
                            if(icon.getIconType().equals(IconType.InlayImageIcon)){
                                if(!isInlayedGroups) {
                                    ToastUtils.show(TypingChildSceneActivity.this, "合并的项中，必须所有都是嵌入式元素");
                                    return;
                                }
                                if(icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                                    ToastUtils.show(TypingChildSceneActivity.this, "合并的项中，嵌入式元素尚未完成替换");
                                    return;
                                }
                            }
                            else {
                                isInlayedGroups = false;
                            }
                        }
                    }
                }else {//多选项合并
                    // Every icon of every group is checked. Shot icons need a name and a voice and
                    // clear the flag; inlay and replaced shot icons need a finished replacement
                    // and are refused once the flag is clear. Example: [Inlay, Shot] passes and
                    // [Shot, Inlay] fails. Other icon types leave the flag alone.
                    Boolean isInlayedGroups = true;
                    //筛选合并点嵌的限制条件
                    for(IconGroup iconGroup : iconGroups){
                        if(iconGroup.getItemType().equals(ItemType.ClickChildScene)||
                                iconGroup.getItemType().equals(ItemType.ASRChildScene)||
                                iconGroup.getItemType().equals(ItemType.DrawChildScene)||
                                iconGroup.getItemType().equals(ItemType.UploadChildScene)){//子题
                            ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含子题");
                            return;
                        }else {
                            for(Icon icon:iconGroup.getIcons()){
                                if(icon.getIconType().equals(IconType.ImageResponseIcon)){
                                    ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含图馈");
                                    return;
                                }
                                if(icon.getIconType().equals(IconType.AsrContentIcon)){
                                    ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含ASR截图");
                                    return;
                                }
                                if(icon.getIconType().equals(IconType.VideoIcon)){
                                    ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含视频");
                                    return;
                                }
                                if(icon.getIconType().equals(IconType.CheckIcon)){
                                    ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能查看型Icon");
                                    return;
                                }
                                //对于普通合并，此时选框中保证不含checkIcon
                                //--嵌入状态判断--
                                if(icon.getIconType().equals(IconType.ShotIcon)||icon.getIconType().equals(IconType.InlayImageIcon)||icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                                    //截图/嵌入图/已替换截图
                                    if(icon.getIconType().equals(IconType.ShotIcon)){
                                        if(!isShotIconWithVoice(icon)){
                                            ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，截图元素必须设置录音和文字");
                                            return;
                                        }
                                        isInlayedGroups = false;
                                    }
                                    if(icon.getIconType().equals(IconType.InlayImageIcon)||icon.getIconType().equals(IconType.ReplacedShotIcon)){
                                        if(!isInlayedGroups) {
                                            ToastUtils.show(TypingChildSceneActivity.this, "合并的项中，必须所有都是嵌入式元素");
                                            return;
                                        }
                                        if(icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                                            ToastUtils.show(TypingChildSceneActivity.this, "合并的项中，嵌入式元素尚未完成替换");
                                            return;
                                        }
                                        isInlayedGroups = true;
                                    }
                                }
                            }

                        }
                    }
                }

                //合并确认对话窗口
                confirmMergeGroups(childScene, iconGroups);
            } else {
                ToastUtils.show(TypingChildSceneActivity.this,"请选择连续的Icon进行合并");
            }
        }
    }

    /**
     * Shows the non-cancellable loading dialog.
     */
    @Override
    public void showLoading(String title, DialogInterface.OnCancelListener cancelable) {
        LoadingDialog.show(TypingChildSceneActivity.this,false,null);
    }


    /**
     * The abandon flag is written through the presenter unless drawing mode is on.
     */
    @OnCheckedChanged(R2.id.check_abandonned)
    public void onAbandonButtonStatusChanged(CompoundButton button, boolean isChecked) {
        if (isBrushToolSelected())
            return;
        presenter.setTypingVisible(story, childScene, isChecked);
    }

    /**
     * Lights up, in the answer overlay and at the current scale, each typing icon of the scene
     * whose id equals the given icon's. Groups are read by their first icon only.
     */
    public void updateTypingAnswers(Icon answerIcon) {
        List<Icon> icons = new ArrayList<>();
        List<Icon> currentIcons = new ArrayList<>();
        for (IconGroup group : childScene.getIconGroups()) {
            Icon icon = getFirstIcon(group);
            if (icon.getIconType().equals(IconType.TypingIcon)) {
                icons.add(icon);
                if (icon.getId() == answerIcon.getId()) {
                    currentIcons.add(icon);
                }
            }
        }
        typingAnswerImg.setIcon(currentIcons, scale, true);//界面点亮选框
        typingAnswerImg.invalidate();
    }
    /**
     * Routes picker results by request code, then by iconIndex for images and currentIndex for
     * videos. Codes 111 and 112 carry picture-selector crop paths. Non-OK results and other codes
     * only reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {    //相册图片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String cutPath = selectList.get(0).getRealPath();
                final File file = new File(cutPath);
                // The file must exist and be an image before its MIME type is read.
                if (file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                    return;
                }
                String mimeType = picturePicker.getImageMimeType(file.getPath());
                if (mimeType != null) {
                    // Targets 1 and 7 drop any pending video choice, keep the file, relabel the
                    // GIF options, and show the GIF or static selector by MIME type; other types
                    // only get a toast.
                    if (1 == iconIndex || 7 == iconIndex) {
                        videoModeSelector.setVisibility(View.GONE);
                        isCropping = false;
                        outputFile = null;
                        tempFile = file;
                        btnImageDismiss.setVisibility(View.VISIBLE);
                        btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                        btnImageInfinite.setText("连续播放");
                        btnImageFinite.setText("不连续");
                        if (mimeType.equals("image/gif")) {
                            btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                            gifModeSelector.setVisibility(View.VISIBLE);
                        } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                            staticModeSelector.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.show(this, "不支持该图片格式");
                        }
                    } else if (2 == iconIndex || 3 == iconIndex) {
                        // Targets 2 and 3 keep the file. A static pick is added at once for target
                        // 2, but waits for the static selector for target 3.
                        btnImageDismiss.setVisibility(View.VISIBLE);
                        btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                        btnImageInfinite.setText("连续播放");
                        btnImageFinite.setText("不连续");
                        tempFile = file;
                        if (mimeType.equals("image/gif")) {
                            gifModeSelector.setVisibility(View.VISIBLE);
                        } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                            if (3 == iconIndex) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                addElement(this.getIconGroup(selectedIndex2), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                            }
                        } else {
                            ToastUtils.show(this, "不支持该图片格式");
                        }


                    } else if (10 == iconIndex) {
                        // Target 10 refuses GIFs and adds static images with mode -1.
                        if (mimeType.equals("image/gif")) {
                            ToastUtils.show(this, "不能替换动图");
                            return;
                        }
                        tempFile = file;

                        addElement(this.getIconGroup(selectedIndex2), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                    }

                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }
            } else if (requestCode == 103) {    //裁剪结果
                // Crop results must be image files. Target 4 sets the selected icon's picture
                // path, or at the background calls setTypingNote; target 5 rebuilds the
                // background.
                File file = picturePicker.handleCropResult(this, null, requestCode, data);
                if (file != null && file.exists()) {
                    if (file != null && file.exists()) {
                        if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                            ToastUtils.show(this, "添加失败，请选择图片文件~");
                            return;
                        }
                    } else {
                        ToastUtils.show(this, "裁剪图片失败");
                        return;
                    }
                    String path = file.getPath();
                    showLoading("请稍等", null);
                    if (4 == iconIndex) {
                        if (selectedIndex2 > 0) {
                            IconGroup iconGroup = this.getIconGroup(selectedIndex2);
                            presenter.setIconText(story, childScene, getFirstIcon(iconGroup), path);
                        } else {

                            presenter.setTypingNote(story, childScene, path);
                        }

                    } else if (5 == iconIndex) {
                        // Background rebuild: scaled to 2080 by 1000 on the main thread, saved on
                        // a worker thread, and applied once the worker is done. The handler waits
                        // 2 s, then polls every 200 ms while the thread is alive, so
                        // backgroundPath is read only after it has been written.
                        LoadingDialog.show(TypingChildSceneActivity.this, false, null);
                        Bitmap background = BitmapFactory.decodeFile(path);
                        final Bitmap saveBitmap = Bitmap.createScaledBitmap(background, 2080, 1000, true);
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                backgroundPath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                LogUtils.log("上传路径----" + backgroundPath);
                                File file1 = new File(backgroundPath);
                                if (!file1.exists()) file1.getParentFile().mkdirs();

                                FileUtils.saveBitmap(saveBitmap, backgroundPath);
                            }
                        });

                        thread.start();
                        // 延时等待底图保存后再上传
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (thread.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                presenter.setTypingLabel(AppContextHolder.getResFormatVersion(), story, childScene, backgroundPath);
                                LoadingDialog.dismiss();
                            }
                        }, 2000);

                    }

                } else {
                    ToastUtils.show(this, "裁剪图片失败");
                }

            } else if (requestCode == 104) {    //相册视频
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                LogUtils.log("选择的视频-----" + new Gson().toJson(selectList) + iconIndex);
                File file = new File(localMedia.getRealPath());
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                // Video slots: 1 goes to setTypingTitle, 2 replaces the image-response element
                // with the video, and 6, 8 and 9 wait for the video selector. Other slots ignore
                // the video.
                if (currentIndex == 1) {
                    presenter.setTypingTitle(story, childScene, file.getPath());
                } else if (currentIndex == 2) {
                    ToastUtils.show(this, "添加图馈视频");
                    replaceElement(this.getIconGroup(selectedIndex2), file.getPath(), ElementType.VIDEO);
                } else if (currentIndex == 6 || currentIndex == 8 || 9 == currentIndex) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    outputFile = file;
                    isCropping = true;
                }

            } else if (requestCode == 108) {    //文件选择器图片
                // The file picker returns paths under Constant.RESULT_INFO, and the first one is
                // used.
                List<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File file = new File(list.get(0));
                if (file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                    return;
                }
                String mimeType = picturePicker.getImageMimeType(file.getPath());
                if (mimeType != null) {
                    if (1 == iconIndex || 7 == iconIndex) {
                        videoModeSelector.setVisibility(View.INVISIBLE);
                        isCropping = false;
                        outputFile = null;
                        tempFile = file;
                        btnImageDismiss.setVisibility(View.VISIBLE);
                        btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                        btnImageInfinite.setText("连续播放");
                        btnImageFinite.setText("不连续");
                        if (mimeType.equals("image/gif")) {
                            gifModeSelector.setVisibility(View.VISIBLE);
                        } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                            staticModeSelector.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.show(this, "不支持该图片格式");
                        }
                    } else if (2 == iconIndex || 3 == iconIndex) {
                        btnImageDismiss.setVisibility(View.VISIBLE);
                        btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                        btnImageInfinite.setText("连续播放");
                        btnImageFinite.setText("不连续");
                        tempFile = file;
                        if (mimeType.equals("image/gif")) {
                            gifModeSelector.setVisibility(View.VISIBLE);
                        } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                            if (3 == iconIndex) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                addElement(this.getIconGroup(selectedIndex2), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                            }
                        } else {
                            ToastUtils.show(this, "不支持该图片格式");
                        }


                    } else if (4 == iconIndex) {
                        // Unlike the gallery path, the file picker also handles target 4, applied
                        // only when a group is selected, and target 5, which refuses GIFs.
                        if (selectedIndex2 > 0) {
                            IconGroup iconGroup = this.getIconGroup(selectedIndex2);
                            presenter.setIconText(story, childScene, getFirstIcon(iconGroup), file.getAbsolutePath());
                        }

                    } else if (5 == iconIndex) {    //背景
                        //处理背景图
                        if (mimeType.equals("image/gif")) {
                            ToastUtils.show(this, "底图不能选择动图");
                        } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                            LoadingDialog.show(TypingChildSceneActivity.this, false, null);
                            Bitmap background = BitmapFactory.decodeFile(file.getAbsolutePath());
                            final Bitmap saveBitmap = Bitmap.createScaledBitmap(background, 2080, 1000, true);
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    backgroundPath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                    LogUtils.log("上传路径----" + backgroundPath);
                                    File file1 = new File(backgroundPath);
                                    if (!file1.exists()) file1.getParentFile().mkdirs();

                                    FileUtils.saveBitmap(saveBitmap, backgroundPath);
                                }
                            });

                            thread.start();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (thread.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                    presenter.setTypingLabel(AppContextHolder.getResFormatVersion(), story, childScene, backgroundPath);
                                    LoadingDialog.dismiss();
                                }
                            }, 2000);

                        }
                    } else if (10 == iconIndex) {
                        if (mimeType.equals("image/gif")) {
                            ToastUtils.show(this, "不能替换动图");
                            return;
                        }
                        tempFile = file;

                        addElement(this.getIconGroup(selectedIndex2), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                    }

                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }
            } else if (requestCode == 109) {    //文件选择器视频
                List<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);

                File file = new File(list.get(0));
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (currentIndex == 1) {
                    presenter.setTypingTitle(story, childScene, file.getPath());
                } else if (currentIndex == 2) {
                    ToastUtils.show(this, "添加图馈视频");
                    replaceElement(this.getIconGroup(selectedIndex2), file.getPath(), ElementType.VIDEO);
                } else if (currentIndex == 6 || currentIndex == 8 || 9 == currentIndex) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    outputFile = file;
                    isCropping = true;
                }

            } else if (requestCode == 111) {    //裁剪后的底图
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                // The selector's cut path feeds the background rebuild for target 5 and, under
                // code 111 only, the icon picture for target 4.
                String cutPath = localMedia.getCutPath();
                if (5 == iconIndex) {
                    LoadingDialog.show(TypingChildSceneActivity.this, false, null);
                    Bitmap background = BitmapFactory.decodeFile(cutPath);
                    final Bitmap saveBitmap = Bitmap.createScaledBitmap(background, 2080, 1000, true);
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundPath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundPath);
                            File file = new File(backgroundPath);
                            if (!file.exists()) file.getParentFile().mkdirs();

                            FileUtils.saveBitmap(saveBitmap, backgroundPath);
                        }
                    });

                    thread.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (thread.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.setTypingLabel(AppContextHolder.getResFormatVersion(), story, childScene, backgroundPath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);
                }
                if (4 == iconIndex) {
                    if (selectedIndex2 > 0) {
                        IconGroup iconGroup = this.getIconGroup(selectedIndex2);
                        presenter.setIconText(story, childScene, getFirstIcon(iconGroup), cutPath);
                    }
                }

            } else if (requestCode == 112) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                String cutPath = localMedia.getCutPath();
                if (5 == iconIndex) {
                    LoadingDialog.show(TypingChildSceneActivity.this, false, null);
                    Bitmap background = BitmapFactory.decodeFile(cutPath);
                    final Bitmap saveBitmap = Bitmap.createScaledBitmap(background, 2080, 1000, true);
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundPath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundPath);
                            File file = new File(backgroundPath);
                            if (!file.exists()) file.getParentFile().mkdirs();

                            FileUtils.saveBitmap(saveBitmap, backgroundPath);
                        }
                    });

                    thread.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (thread.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.setTypingLabel(AppContextHolder.getResFormatVersion(), story, childScene, backgroundPath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);
                }

            }
        }
        // super runs for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Crops the background for a shape icon sent to presenter.setTypingShape, after blur mode
     * closes through the BlurCallback overload.
     */
    @OnClick(R2.id.btn_shapeEdit)
    public void onAddInlayImageIcon(View v) {
        if (isBrushToolSelected()) return;

        audioPlayer.stop();
        LogUtils.log("点击编辑裁剪");
        finishBlur(true, new BlurCallback() {
            @Override
            public void onComplete() {
                Bitmap background = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                showCropImage(background, new CropCallback() {
                    @Override
                    public void onCropped(Point s, Point e, String path) {
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(s);
                        points.add(e);

                        LogUtils.logDebug("开始保存裁剪图准备创建元素" + path, childScene);
                        presenter.setTypingShape(story, childScene, path, points);
                    }
                });
            }
        });
    }

    /**
     * Alternative completion type for finishBlur, adapted to Callback2 by the overload at the end
     * of the class.
     */
    public interface BlurCallback {
        void onComplete();
    }
    private int pickMode;
    private boolean enabled2;
    private String selectedPath;
    private ArrayList<String> clickLimitOptions = new ArrayList<>();
    private ArrayList<String> tipsLimitOptions = new ArrayList<>();
    private ArrayList<String> audioLimitOptions = new ArrayList<>();
    private ArrayList<String> imageLimitOptions = new ArrayList<>();

    /**
     * Crops the background and creates a tips icon from the crop and its corners.
     */
    @OnClick(8398)
    public void onAddTipsIcon(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                Bitmap b = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                showCropImage(b, new CropCallback() {
                    @Override
                    public void onCropped(Point topLeft, Point bottomRight, String output) {
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(topLeft);
                        points.add(bottomRight);
                        LogUtils.logDebug("开始保存裁剪图准备创建提示语句Icon" + output, childScene);
                        presenter.createTipsIcon(story, childScene, output, points);
                    }
                });
            }
        });
    }

    /**
     * Back releases videos and saves before finishing; onDestroy saves again.
     */
    @Override
    public void onBackPressed() {
        Jzvd.releaseAllVideos();
        saveSceneState();
        finish();
        super.onBackPressed();
    }

    /**
     * Short clicks on drawing tools select without opening the colour dialog.
     */
    @Override
    public void onClick(View v) {
        onDrawToolSelected(v, false);
    }

    /**
     * Not gated by isBrushToolSelected, since these buttons are how drawing mode is entered and
     * left.
     */
    @OnClick({11277, 8444, 8440, 8443, 8437})
    public void onClickBrush(View v) {
        toggleBrushTool(v);
    }

    /**
     * Applies the GIF mode for the pending tempFile. Frame types are infinite 0, finite 3, dismiss
     * 2, and 1 for the first frame and any other bound view. Targets 1 and 7 change the existing
     * element and 2 and 3 add one; any other target changes nothing, but the selector still
     * closes.
     */
    @OnClick({11908, 11906, 11907, 11909, 11905})
    public void onClickGifSelector(View v) {
        if (isBrushToolSelected()) {
            return;
        }
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }

        IconGroup iconGroup = getIconGroup(selectedIndex2);

        if (!isSpecialIconGroup(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        int frameType;
        if (v.getId() == R.id.tv_gif_infinite) {
            frameType = 0;
        } else if (v.getId() == R.id.tv_gif_finite) {
            frameType = 3;
        } else {
            // Only the dismiss view yields 2 here; every other id gives 1.
            frameType = (v.getId() == R.id.tv_gif_first_frame || v.getId() != R.id.tv_gif_dismiss) ? 1 : 2;
        }

        switch (iconIndex) {
            case 1:
            case 7:
                changeElement(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, frameType);
                break;
            case 2:
            case 3:
                addElement(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, frameType);
                break;
        }
        gifModeSelector.setVisibility(View.GONE);
    }

    /**
     * Static mode: the stay button gives -1 and dismiss gives 1. Targets 1 and 7 change the
     * element, and every other target adds one.
     */
    @OnClick({R.id.tv_static_stay, R.id.tv_static_dismiss})
    public void onClickStaticSelector(View v) {
        if (isBrushToolSelected()) {
            return;
        }
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }
        final IconGroup iconGroup = getIconGroup(selectedIndex2);

        if (!isSpecialIconGroup(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        int frameType = -1;
        if (v.getId() != R.id.tv_static_stay) {
            frameType = (v.getId() == R.id.tv_static_dismiss) ? 1 : -1;
        }

        switch (iconIndex) {
            case 1:
            case 7:
                changeElement(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, frameType);
                break;
            default:
                addElement(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, frameType);
                break;
        }

        staticModeSelector.setVisibility(View.GONE);
    }

    /**
     * Requires a pending video. Slots 6, 8 and 9 change the selected element to the video with the
     * chosen frame type, and any other slot only shows an error; the selector closes either way.
     */
    @OnClick({R.id.tv_video_first_frame, R.id.tv_video_tail_frame, R.id.tv_after_playing_dismiss})
    public void onClickVideoSelector(View v) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isCropping && outputFile != null) {
            IconGroup iconGroup = getIconGroup(selectedIndex2);

            if (!isSpecialIconGroup(iconGroup)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
            int frameType = 1;

            if (v.getId() != R.id.tv_video_first_frame) {
                // First frame gives 1, tail frame 2; the after-playing button gives 4 when its
                // label currently reads "循环播放" and 3 otherwise, so the label text decides the stored
                // mode.
                frameType = v.getId() == R.id.tv_video_tail_frame ? 2 : v.getId() == R.id.tv_after_playing_dismiss ? tvAfterPlayingDismiss.getText().toString().equals("循环播放") ? 4 : 3: 1;
            }
            switch (currentIndex) {
                case 6 :
                case 8 :
                case 9 :
                    changeElement(iconGroup, outputFile.getAbsolutePath(), ElementType.VIDEO, frameType);
                    break;
                default:
                    ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                    break;
            }
            videoModeSelector.setVisibility(View.GONE);

        } else {
            ToastUtils.show(this, "错误：读取选中的视频失败");
        }
    }

    /**
     * A long press opens the colour dialog for the pen tools. Returning false leaves the event
     * unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        onDrawToolSelected(v, true);
        return false;
    }

    /**
     * Stops audio, releases the adapter and videos, saves, then announces CHILD_SCENE_CLOSED with
     * the scene before unregistering from EventBus.
     */
    @Override
    protected void onDestroy() {

        audioPlayer.stop();
        groupAdapter.release();
        Jzvd.releaseAllVideos();
        LogUtils.logDebug("退出编辑界面自动保存状态", childScene);
        saveSceneState();
        EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCENE_CLOSED, childScene));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Disables the toggled box until blur mode ends, then enters or leaves blur mode for the
     * background or for the selected icon.
     */
    @OnCheckedChanged({R.id.btn_dim_image_for_background, R.id.btn_dim_image_for_shot_image})
    public void onDimButtonStatusChanged(CompoundButton buttonView, boolean isChecked) {
        if (isBrushToolSelected()) {
            return;
        }
        selectedIndex = buttonView.getId();
        setDimImageEnabled(buttonView.getId(), false);
        if (buttonView.getId() == R.id.btn_dim_image_for_background) {
            onMosaicToggled(isChecked, R.id.btn_dim_image_for_background);
        } else if (buttonView.getId() == R.id.btn_dim_image_for_shot_image) {
            onMosaicToggled(isChecked, R.id.btn_dim_image_for_shot_image);
        }
    }

    /**
     * At most one correct and one error image response may exist, so a second one is refused
     * before cropping. The crop then creates the correct response, or goes to setTypingRegion for
     * the error one.
     */
    @OnClick({R.id.btn_edit_image_response_for_background, R.id.btn_image_response_error})
    public void onEditImageResponseIcon(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (view.getId() == R.id.btn_edit_image_response_for_background) {
            if (hasImageResponseIcon()) {
                ToastUtils.show(this, "已经存在正确图馈，请先删除旧的图馈在操作");
                return;
            }
        } else if (view.getId() == R.id.btn_image_response_error) {
            if (hasErrorImageResponseIcon()) {
                ToastUtils.show(this, "已经存在错误图馈，请先删除旧的图馈在操作");
                return;
            }
        }
        audioPlayer.stop();
        LogUtils.log("点击编辑裁剪");

        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                Bitmap b = FileUtils2.decodeFile(childScene.getBackground().getSrcPath());
                try {
                    showCropImage(b, new CropCallback() {
                        @Override
                        public void onCropped(Point topLeft, Point bottomRight, String output) {
                            ArrayList<Point> points = new ArrayList<>();
                            points.add(topLeft);
                            points.add(bottomRight);
                            LogUtils.logDebug("开始保存裁剪图准备创建元素" + output, childScene);
                            if (view.getId() == R.id.btn_edit_image_response_for_background) {
                                presenter.createImageResponse(story, childScene, output, points);

                            } else if (view.getId() == R.id.btn_image_response_error) {
                                presenter.setTypingRegion(story, childScene, output, points);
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
     * Sticky, so an event posted before registration is still delivered. OPEN_CHILD_SCENE supplies
     * the story, the scene and the tool-topic flag parsed from the topic type; DELETE_RECORDING
     * refreshes and saves; REFRESH_VOICE_DIALOG refreshes the voice dialogs that exist.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (EventCodes.DELETE_RECORDING == event.eId) {
            refreshGroupList();
            saveSceneState();
            LogUtils.logDebug("收到消息", "删除录音");
        } else if (EventCodes.OPEN_CHILD_SCENE == event.eId) {
            story = (Story) event.data;
            childScene = (TypingChildScene) event.data2;
            enabled = TopicTypeManager.getInstance().isToolTopic(Integer.parseInt(childScene.getTopicType()));
            guideBar.setOnCenterTitle(TypingChildScene.name + ": " + childScene.getChildSceneName());
        } else if (event.eId == EventCodes.REFRESH_VOICE_DIALOG) {
            if (importVoiceDialog != null) {
                importVoiceDialog.refresh();
            }
            if (voiceDialog != null) {
                voiceDialog.refresh();
            }
        }
    }

    /**
     * Writes the use-in-palace flag straight into the first icon and saves. Ignored at the
     * background and for topics that are not tool topics.
     */
    @OnCheckedChanged({9234, 9224, 9229})
    public void onUseInPalaceStatusChanged(CompoundButton buttonView, boolean isChecked) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isBackgroundPosition(selectedIndex2) || !isEnabled()) {
            return;
        }
        IconGroup iconGroup = getIconGroup(selectedIndex2);

        getFirstIcon(iconGroup).setUseInPalace(isChecked);
        saveSceneState();
    }


    /**
     * Forwards a chosen abstract image to the presenter after stopping playback.
     */
    @Override
    public void createAbstractElement(Image image, boolean isGif, int frameType) {
        audioPlayer.stop();
        LogUtils.logDebug("开始创建抽象元素" + (isGif ? "gif" : "png"), image);
        presenter.setTypingImageOption(story, childScene, image, isGif, frameType);
    }

    /**
     * Appends the copied groups to the scene, saves, and shows the reindexed list. The copy stays
     * in preferences, so it can be pasted again.
     */
    @OnClick(9096)
    public void pasteIconForBackground() {
        if (isBrushToolSelected()) {
            return;
        }
        // 粘贴icon元素
        CopyIcon copyIcon = SharePreferenceUtils.getInstance().getCopyIcon();
        if (copyIcon == null) {
            ToastUtils.show(this, "请先复制Icon");
            return;
        }
        List<IconGroup> iconGroups = copyIcon.getIconGroups();
        childScene.addIconGroups(iconGroups);
        saveSceneState();
        List<IconGroup> iconGroups1 = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(iconGroups1);
        groupAdapter.clearSelection();
        groupAdapter.notifyDataSetChanged();
        ToastUtils.show(this, "粘贴完成");
    }

    /**
     * With a group selected, the image goes to its first icon; at the background it goes to the
     * scene.
     */
    @Override
    public void onImageSelected(Image image) {
        audioPlayer.stop();
        if (selectedIndex2 > 0) {
            IconGroup iconGroup = getIconGroup(selectedIndex2);
            presenter.setIconImage(story, childScene, getFirstIcon(iconGroup), image);
        } else {
            presenter.setTypingImage(story, childScene, image);
        }
    }

    @Override
    public void hideTypingGrid(TypingChildScene data) {
        childScene = data;
        guideBar.setOnCenterTitle(TypingChildScene.name + ": " + childScene.getChildSceneName());
    }

    /**
     * At the background the presenter resets; at a group position it binds the group's first icon.
     */
    @Override
    public void onIconGroupChosen() {
        if (selectedIndex2 > 0) {
            IconGroup iconGroup = getIconGroup(selectedIndex2);
            Icon firstIcon = getFirstIcon(iconGroup);
            presenter.bindTypingIcon(story, childScene, iconGroup, firstIcon);
        } else {
            presenter.resetTyping(story, childScene);
        }
    }

    /**
     * Opens the click-limit picker for the pressed button.
     */
    @OnClick({9245, 9255, 9240, 9250, 9265, 9260})
    public void setButtonClickLimitTimes(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        showClickTimesPicker(view);
    }

    /**
     * Two-step, like the click view type: the first tap enters show mode, and the second tap with
     * a selection opens a two-column picker. Both labels are parsed back from text and applied to
     * each check icon in the chosen groups; choosing or cancelling leaves show mode. Example:
     * columns 2 and 0 pick "点击查看2" and "图景提示∞".
     */
    @OnClick(8462)
    public void setClickTimesForBackground(final View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (btnChangeClickTimesForBackground.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String tx = "选中了----------" + new Gson().toJson(ClickCheckTimes.getType(clickCheckTimeOptions.get(options1))) + "  -------  " + new Gson().toJson(IconTipsTimes.getType(backgroundHintLabels.get(options2)));
                    LogUtils.log(tx);
                    List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
                    for (int i = 0; i < selectedPositions.size(); i++) {

                        IconGroup iconGroup = getIconGroup(selectedPositions.get(i));
                        for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                            if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon)) {
                                presenter.setCheckTimes(story, childScene, iconGroup, iconGroup.getIcons().get(j), ClickCheckTimes.getType(clickCheckTimeOptions.get(options1)), IconTipsTimes.getType(backgroundHintLabels.get(options2)), true);
                            }
                        }
                    }

                    groupAdapter.setShowMode(false);
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickTimesForBackground.setSelected(false);
                }
            });
            builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = builder.build();
            pickerView.setOnCancelListener(new OptionsPickerView.OnCancelListener() {
                @Override
                public void onCancel() {
                    groupAdapter.setShowMode(false);
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickTimesForBackground.setSelected(false);
                }
            });
            pickerView.setKeyBackCancelable(false);
            pickerView.setNPicker(clickCheckTimeOptions, backgroundHintLabels, null);
            pickerView.show();
        } else if (groupAdapter != null) {
            Jzvd.releaseAllVideos();
            groupAdapter.setShowMode(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnChangeClickTimesForBackground.setSelected(true);
        }
    }

    /**
     * Picker index i stores i + 1 commits, so index 0 gives 1.
     */
    @OnClick(9270)
    public void setCommitTimes() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                presenter.setTypingCount(story, childScene, Integer.parseInt(commitTimeOptions.get(options1)));
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.setKeyBackCancelable(false);
        pickerView.setPicker(commitTimeOptions, null, null);
        pickerView.show();
    }

    /**
     * The curtain switches set the selected group's flag through the presenter.
     */
    @OnCheckedChanged(R2.id.switch_curtain_for_inlay_image)
    public void setCurtainForInlayImage(CompoundButton button, boolean on) {
        if (isBrushToolSelected()) return;

        presenter.setGroupEnabled(story, childScene, getIconGroup(selectedIndex2), on);
    }

    @OnCheckedChanged(R2.id.switch_curtain_for_video)
    public void setCurtainForVideo(CompoundButton button, boolean on) {
        if (isBrushToolSelected()) return;

        presenter.setGroupEnabled(story, childScene, getIconGroup(selectedIndex2), on);
    }

    /**
     * Toggles the first icon's corner between radius 0 and radius 20; any non-zero radius goes
     * back to 0. The button is repainted in onIconCornerRadiusChanged.
     */
    @OnClick({R2.id.iv_select_style_for_typing_icon, R2.id.iv_select_style_for_inlay_icon, R2.id.iv_select_style_for_inlay_image})
    public void setCornerRadiusForInlay() {
        Icon firstIcon = getFirstIcon(getIconGroup(selectedIndex2));
        if (firstIcon.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setIconLevel(firstIcon, CornerRadius.radius_20);
        } else {
            presenter.setIconLevel(firstIcon, CornerRadius.radius_0);
        }

    }

    /**
     * The picked name is turned back into a FrameType and set on the first icon.
     */
    @OnClick(9282)
    public void setFrameTypeForVideo() {
        if (isBrushToolSelected()) return;
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                IconGroup iconGroup = getIconGroup(selectedIndex2);
                Icon firstIcon1 = getFirstIcon(iconGroup);
                presenter.setIconFrame(story,childScene,firstIcon1,FrameType.getType(backgroundPaths.get(options1)));
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

        OptionsPickerView pvCustomOptions = pickerBuilder.build();
        pvCustomOptions.setKeyBackCancelable(false);
        pvCustomOptions.setPicker(backgroundPaths, null, null);
        pvCustomOptions.show();
    }

    /**
     * A selected grid button turns the lines off; otherwise the count dialog sets them up.
     */
    @OnClick(R2.id.btn_grid_view_for_background)
    public void setGridViewForBackground() {
        if (isBrushToolSelected()) return;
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
     * Flips the first icon's background mask; onIconMaskChanged repaints the button.
     */
    @OnClick(9038)
    public void setIconMaskForShowImage() {
        Icon firstIcon = getFirstIcon(getIconGroup(selectedIndex2));
        presenter.setIconEnabled(firstIcon, !firstIcon.isBackgroundMask());
    }

    /**
     * The style dialog preselects the icon's style. FRAME asks for colour, alpha and stroke width,
     * using the typing config for the typing button and the inlay config otherwise; NO clears them
     * to 0.
     */
    @OnClick({R2.id.btn_frame_or_no_for_typing_icon, R2.id.btn_frame_or_no_for_inlay_icon, R2.id.btn_frame_or_no_for_inlay_image})
    public void setInlayStyle(View view) {
        Icon icon = getFirstIcon(getIconGroup(selectedIndex2));
        DialogInlayStyle dialog = new DialogInlayStyle(this);
        dialog.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum style) {
                if (style == InlayStyleEnum.FRAME) {
                    DialogInlayStyleColorPicker colorPicker;
                    if (view.getId() == R.id.btn_frame_or_no_for_typing_icon) {
                        colorPicker = new DialogInlayStyleColorPicker(TypingChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.TYPING);
                    } else {
                        colorPicker = new DialogInlayStyleColorPicker(TypingChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
                    }
                    colorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                            presenter.setInlayStyle(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                        }
                    });
                } else {
                    presenter.setInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });
        dialog.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    /**
     * The button stays disabled while the popup is open and is enabled again on dismiss, so the
     * popup cannot open twice. The chosen colour repaints the button with the table of
     * updateQuestionsColourButton, except that unknown values leave it unchanged, and is stored
     * through setTypingIndex.
     */
    @OnClick(R2.id.btn_make_questions_colour)
    public void setMakeQuestionsColour(View view) {
        if (isBrushToolSelected()) return;
        if (colourPopup == null) {
            colourPopup = new StarsColourPopup(this);
        }
        view.setEnabled(false);
        colourPopup.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int position) {
                int index = position;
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
                }
                presenter.setTypingIndex(story, childScene, position);
            }
        });
        colourPopup.show();
        colourPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setEnabled(true);
            }
        });
    }

    /**
     * Flips between 1 and 2: any value other than 1 counts as off and is switched to 1.
     */
    @OnClick(R2.id.btn_make_questions_jurisdiction_icon)
    public void setMakeQuestionsJurisdiction(View view) {
        if (isBrushToolSelected()) return;
        if (childScene.getStarsJurisdiction() == 1) {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            presenter.setTypingOrder(story, childScene, 2);
        } else {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            presenter.setTypingOrder(story, childScene, 1);
        }
    }

    /**
     * Manual page turning has no transition, so the dialog is refused for PAGE_DOWN.
     */
    @OnClick({R2.id.btn_next_question_type})
    public void setNextQuestionType() {
        if (isBrushToolSelected()) return;
        if (childScene.getPageType() == PageType.PAGE_DOWN) {
            ToastUtils.show(this, "手动翻页不可选择过场方式！");
            return;
        }
        nextQuestionTypeDialog = new DialogNextQuestionType(this);
        nextQuestionTypeDialog.showWithCallback(nextQuestionType -> updateNextQuestionType(nextQuestionType));
        nextQuestionTypeDialog.selectByText(childScene.getNextQuestionType().getText());
    }

    @OnClick({R2.id.btn_timer_type_for_set})
    public void setScoreType() {
        if (isBrushToolSelected()) return;
        DialogTypingScoreType dialog = new DialogTypingScoreType(this);
        dialog.showDialog(new DialogTypingScoreType.ScoreTypeListener() {
            @Override
            public void onSelected(TypingScoreType type) {
                presenter.setScoreType(story, childScene, type);
            }
        });
        dialog.selectByName(childScene.getTypingScoreType().getText());

    }

    /**
     * Sends the chosen number, 1 to 20, to presenter.removeTypingAt.
     */
    @OnClick(R2.id.btn_stars_multiple)
    public void setStarsMultiple() {
        if (isBrushToolSelected()) return;

        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                int removeIndex = Integer.parseInt(countOptions.get(options1));
                presenter.removeTypingAt(story, childScene, removeIndex);
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));



        OptionsPickerView pvCustomOptions = pickerBuilder.build();
        pvCustomOptions.setKeyBackCancelable(false);
        pvCustomOptions.setPicker(countOptions, null, null);
        pvCustomOptions.show();
    }

    /**
     * The input timeout uses type 1 and the output timeout type 2 in showTimeOutDialog.
     */
    @OnClick({R2.id.btn_set_input_timeout_for_background, R2.id.btn_set_output_timeout_for_background})
    public void setTimeOutForBackground(View v) {
        if (isBrushToolSelected()) return;
        if (v.getId() == R.id.btn_set_input_timeout_for_background) {
            showTimeOutDialog("信息输入时间", childScene.getInputTimeType(), childScene.getInputTime(), 1);
        } else {
            showTimeOutDialog("信息输出时间", childScene.getOutputTimeType(), childScene.getOutputTime(), 2);
        }
    }

    /**
     * A running timer is switched off. Otherwise the button is disabled before the timer is
     * switched on, matching updateTimerButton.
     */
    @OnClick({R2.id.btn_set_timer_for_inlay_icon, R2.id.btn_set_timer_for_inlay_image, R2.id.btn_set_timer_for_typing_icon, R2.id.btn_set_input_timeout_for_typing_icon, R2.id.btn_set_output_timeout_for_typing_icon, R2.id.btn_set_timer_for_video})
    public void setTimerForIconGroup(View view) {
        if (isBrushToolSelected()) return;
        boolean isShowingTimer = getIconGroup(selectedIndex2).getTimer();
        if (isShowingTimer) {
            presenter.setGroupVisible(story, childScene, getIconGroup(selectedIndex2), false);
        } else {
            setViewEnabled(view, false);
            presenter.setGroupVisible(story, childScene, getIconGroup(selectedIndex2), true);
        }
    }



    /**
     * The picked name is mapped back to a PlayVideoType for the first icon.
     */
    @OnClick(R2.id.btn_transfer_video_type)
    public void setVideoPlayType() {
        if (isBrushToolSelected()) return;
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                IconGroup iconGroup = getIconGroup(selectedIndex2);
                Icon firstIcon1 = getFirstIcon(iconGroup);
                presenter.setIconVideo(story,childScene,firstIcon1,PlayVideoType.getType(pathHistory.get(options1)));
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

        OptionsPickerView pvCustomOptions = pickerBuilder.build();
        pvCustomOptions.setKeyBackCancelable(false);
        pvCustomOptions.setPicker(pathHistory, null, null);
        pvCustomOptions.show();
    }

    /**
     * Only a single selected group holding more than one icon can be split.
     */
    @OnClick(R2.id.btn_split_group)
    public void splitIconGroup() {
        if (isBrushToolSelected()) return;
        List<IconGroup> groupList = groupAdapter.getSelectedGroups();
        int size = groupList.size();
        if (size == 0) {
            ToastUtils.show(this, "请选择需要拆分的项");
        } else if (size > 1) {
            ToastUtils.show(this, "只能选择一个项进行拆分");
        } else {
            IconGroup group = groupList.get(0);
            if (group.getIcons().size() == 1) {
                ToastUtils.show(this, "该项已经不能再拆分了");
            } else {
                showSplitGroupDialog(childScene, group);
            }
        }
    }

    /**
     * Camera capture cropped to the background size, with target 5 recorded first.
     */
    @OnClick({R2.id.btn_take_photo_for_chang_background})
    public void takePhotoForChangBackground() {
        if (isBrushToolSelected()) return;
        try {
            System.out.println("---------更换背景Typing----------");
            iconIndex = 5;
            PicturePickUtils.openCameraWithCrop(this,2080,1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Outlines the first icon of each non-child-scene group at the current scale, as Rect for the
     * crop view and as RectIcon for the grid.
     */
    public void updateRectIcons() {
        List<Rect> rects = new ArrayList<>();

        rectIcons2.clear();
        for (IconGroup group : childScene.getIconGroups()) {
            if (group.isChildScene()){

            }else {
                Icon icon = getFirstIcon(group);
                int x = (int) (icon.getX()*scale);
                int y = (int) (icon.getY() * scale);
                int x1 = (int) (icon.getX1() * scale);
                int y1 = (int) (icon.getY1() * scale);

                Rect rect = new Rect(x,y,x1,y1);
                rects.add(rect);
                RectIcon rectIcon = new RectIcon(x, y, x1, y1);
                rectIcons2.add(rectIcon);
            }
        }

        cropImageView.setRectList(rects);
        gridView.setRectList(rectIcons2);
    }

    /**
     * Repaints the input timeout button and closes the timeout dialog.
     */
    @Override
    public void refreshTyping(TypingChildScene typingChildScene) {
        this.childScene = typingChildScene;
        updateInputTimeoutButton();
        timeOutDialog.dismiss();
    }

    @Override
    public void previewTypingIcon(TypingChildScene scene, Icon icon) {
        this.childScene = scene;
    }


    /**
     * Leaves click-select mode, unmarks the click view type button, and shows the reindexed
     * groups.
     */
    @Override
    public void confirmTyping(TypingChildScene scene) {
        this.childScene = scene;
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        btnChangeClickViewTypeForBackground.setSelected(false);
        List<IconGroup> groupList = childScene.getIconGroups();
        groupList = reindexIconGroups(groupList);
        groupAdapter.setData(groupList);
    }

    /**
     * Repaints commit times; the returned scene must have a max try count.
     */
    @Override
    public void cancelTyping(TypingChildScene scene) {
        this.childScene = scene;
        setCommitTimesBackground(scene.getMaxTryTimes());
    }

    /**
     * Registers for events first, so the sticky scene event can arrive, then prepares the cache
     * signature, audio player, layout watcher and presenter.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        cacheSignature = IdUtils.newId();
        audioPlayer = new AudioPlayer(this);
        listenFunctionContainerLayout();
        rlBackground.setBackgroundColor(getResources().getColor(R.color.typing_bg));
        presenter = new TypingScenePresenter(this, this);
    }
    /**
     * Check icons only, kept with their answer type and order and scaled by the current scale.
     */
    public void updateCheckRectIcons() {
        rectIcons.clear();
        for(IconGroup group : childScene.getIconGroups()){
            Icon icon = getFirstIcon(group);
            if (icon.getIconType().equals(IconType.CheckIcon)){
                RectIcon rectIcon = icon.getRectIcon();
                int x = (int) (icon.getX()*scale);
                int y = (int) (icon.getY() * scale);
                int x1 = (int) (icon.getX1() * scale);
                int y1 = (int) (icon.getY1() * scale);

                RectIcon rectIcon1 = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
                rectIcons.add(rectIcon1);
            } else {

            }
        }

        selectRectangleImage.setRectList(rectIcons);
    }

    // The first position holds the background.
    final boolean isBackgroundPosition(int selectedIndex2) {
        return (selectedIndex2 == 0);
    }

    private interface PointPairListener {
        void onPoints(Point start, Point end, String text);
    }

    private interface Marker {}

    public interface Action {
        void perform();
    }

    @Override
    public void onTypingIconRemoved(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTypingIconChanged(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Takes the scene's list without reindexing it.
     */
    @Override
    public void showTypingGroup(TypingChildScene scene, IconGroup iconGroup) {
        this.childScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }
    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * The small helpers from here on wrap other methods under the names used by the callers above.
     */
    private void showEditModeFunction() {
        showIconGroupFunction();
    }

    private void resetEditViews() {
        showBackgroundFunction();
    }

    private void selectGroup(int index) {
        refreshForPosition(index);
    }

    private boolean areAllIcons(List<IconGroup> groups) {
        return hasNoChildScene(groups);
    }

    private String getGroupDescription(IconGroup group) {
        return getGroupResourcePath(group);
    }

    private void showDrawConfirmDialog(String message, ImageView anchor) {
        showExitDrawDialog(message, anchor);
    }

    /**
     * Adapts a BlurCallback to the Callback2 that finishBlur takes.
     */
    private void finishBlur(boolean reload, final BlurCallback callback) {
        finishBlur(reload, new Callback2() {
            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

}
