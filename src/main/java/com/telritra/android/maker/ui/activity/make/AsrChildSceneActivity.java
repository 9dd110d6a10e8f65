/*
 * Activity that edits one ASRChildScene belonging to a Story. The screen has a horizontal list of
 * icon groups, a central preview and one function panel for each kind of selected item. List
 * position 0 stands for the scene background, and position n stands for icon group n-1. story and
 * asrChildScene arrive through a sticky EventBus event, and initViews does nothing unless
 * asrChildScene is already set when it runs. Edits go to a SceneEditPresenter created in initData,
 * and the activity implements the ASRChildScenePresenter callbacks, many of which store the scene
 * they receive and reload the adapter through assignScoreIndexes. The image, video, crop, mosaic
 * and drawing flows share currentIconIndex, elementType, elementType2, pendingImageFile, imageFile
 * and the scale fields written by calculateDisplaySize, and autoSaveScene writes the scene to the
 * session's temp data source.
 */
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

import base.common.util.json.DialogHelper;
import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import cn.jzvd.Jzvd;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.widget.TextInputDialog;
import org.greenrobot.eventbus.EventBus;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.enums.ElementType;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Resource;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.ViewTreeObserver;
import android.widget.Toast;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import android.widget.CompoundButton;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.util.ToastUtils;
import butterknife.OnClick;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.IdUtils;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.CompleteConditionPopup2;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import android.os.Build;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import android.os.Handler;
import butterknife.OnCheckedChanged;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.graphics.Rect;
import android.widget.PopupWindow;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.presenter.scene.SceneEditPresenter;
import com.telritra.android.maker.widget.make.DialogScoreType;

public class AsrChildSceneActivity extends BasePresenterActivity<ASRChildSceneCallback> implements ChildStoryGroupAdapter.OnGroupClickListener, ASRChildScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(10445)
    RelativeLayout rlImageResponseError;
    @BindView(11345)
    RelativeLayout rlMustClickOrderForBackground;
    @BindView(11277)
    RelativeLayout rlBrushToolForBackground;
    /**
     * Holds the texts "1" to "5", filled in initViews, as the choices of the scene-order picker;
     * showSelectTimesPicker parses the chosen text back into an int, so every entry must stay
     * numeric.
     */
    private ArrayList<String> contentPaths=new ArrayList<>();
    /**
     * Holds "1" to "20", filled in initViews, as the choices of the stars-multiple picker;
     * setStarsMultiple parses the chosen row back into an int.
     */
    private ArrayList<String>  contentNames=new ArrayList<>();

    @BindView(11293)
    View rlBackground;
    /**
     * Frame type names for FrameType values 1 and 2, filled in initViews; setFrameTypeForVideo
     * maps the chosen name back with FrameType.getType.
     */
    private ArrayList<String> extraOptions=new ArrayList<>();
    /**
     * Created on the first colour click and reused afterwards, so its listener is replaced on
     * every click rather than added to.
     */
    private StarsColourPopup colourPopup;
    /**
     * Filled in initViews with "∞" followed by "1" to "5"; in showClickTimesPicker row 0 means -1
     * (no limit) and any other row is parsed as the count, e.g. row 3 gives 3.
     */
    private ArrayList<String>  backgroundTimesOptions=new ArrayList<>();
    /**
     * Filled in initViews with "∞" then "1" to "9"; only the tips icon click-limit button uses
     * this list, and its row 0 also means -1.
     */
    private ArrayList<String> clickCountOptions=new ArrayList<>();

    private ArrayList<String> audioPaths=new ArrayList<>();
    /**
     * Play video type names for values 1 and 2, filled in initViews; setVideoPlayType converts the
     * chosen name back with PlayVideoType.getType.
     */
    private ArrayList<String> choiceLabels =new ArrayList<>();
    @BindView(10325)
    RelativeLayout gridViewForBackground;
    @BindView(11288)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(11323)
    RelativeLayout editVoiceForBackground;
    /**
     * Names of ClickViewType 0 to 2, filled in initViews and shown by changeClickViewType; the
     * chosen name is mapped back with ClickViewType.getType.
     */
    private ArrayList<String> clickViewTypeNames =new ArrayList<>();
    /**
     * Names of ClickViewTipType 0 to 4, filled in initViews while the background times options are
     * built.
     */
    private ArrayList<String> clickViewTipTypeNames =new ArrayList<>();
    /**
     * First column of the click-times picker: "点击查看∞" and then "点击查看1" to "点击查看9", ten entries;
     * ClickCheckTimes.getType turns the picked text back into a value.
     */
    private ArrayList<String> clickCheckLabels =new ArrayList<>();
    /**
     * Second column of the click-times picker: "图景提示∞" and then "图景提示0" to "图景提示9", eleven
     * entries; IconTipsTimes.getType turns the picked text back into a value.
     */
    private ArrayList<String> backgroundHintLabels=new ArrayList<>();
    @BindView(11321)
    RelativeLayout editTextForBackground;
    /**
     * On-screen rectangles of the CheckIcon groups, shown by selectRectangleImage;
     * refreshCheckRects rebuilds the list from scratch and addRectIcon appends one entry.
     */
    private List<RectIcon> rectIcons =new ArrayList<>();
    /**
     * On-screen rectangles of every group that is not a child scene, rebuilt by updateRectList
     * with the scale field and handed to the grid overlay.
     */
    private List<RectIcon> rectIcons2 =new ArrayList<>();
    /**
     * True only while a picked video sits in imageFile waiting for a mode from videoModeSelector;
     * onClickVideoSelector refuses to act while it is false.
     */
    private boolean drawing =false;

    @BindView(8292)
    CheckBox btnAbandonQuestionForBackground;

    @BindView(9452)
    RelativeLayout rlChangeNextQuestionTypeForBackground;
    @BindView(11400)
    RelativeLayout typeForBackground;
    @BindView(11677)
    RelativeLayout rlTakePhotoForChangeBackground;
    @BindView(11314)
    RelativeLayout editImageResponseForBackground;
    @BindView(11316)
    RelativeLayout editMaskForBackground;
    /**
     * Video file picked in onActivityResult that waits for the user to choose a video mode; image
     * picks reset it to null.
     */
    private File imageFile=null;
    private File photoFile = null;
    /**
     * Written by the background-saving worker thread and read on the main thread by the delayed
     * runnable, which waits until that thread has finished before reading it.
     */
    private String backgroundImagePath;
    private String selectedPath;
    /**
     * Result of the last checkChildSceneInUse call, also overwritten by toggleSceneVisibility.
     */
    private boolean childSceneInUse;
    private boolean changed;
    /**
     * Factor from source image pixels to on-screen pixels, written by calculateDisplaySize; it
     * stays 0 until an image has been shown, so rectangles scaled before then collapse to the
     * origin.
     */
    private float scaleRatio = 0;
    /**
     * Kept so that loadScene can dismiss the dialog once the presenter reports the new
     * next-question type.
     */
    private DialogNextQuestionType nextQuestionTypeDialog;
    DialogSceneClickTips sceneClickTipsDialog;
    /**
     * Kept so that onTimeOutUpdated and clearScene can dismiss the dialog after the presenter
     * answers; both expect showTimeOutDialog to have run first.
     */
    private DialogSelectTimeOut timeOutDialog;
    /**
     * Parsed once from the raw click_tips resource by loadClickTips and reused on later calls.
     */
    private SceneClickTips sceneClickTips;

    /**
     * Set from TopicTypeManager.isToolTopic when the editAsrChildScene event arrives.
     */
    boolean editing=false;

    /**
     * The tips button clicked last in addTips; addTips2 and deleteVoiceTips repaint it after the
     * tips list changes.
     */
    private View blurTipsView;

    /**
     * Kept so that a setTimerButtonForIconGroup event can refresh the open voice dialog.
     */
    private CreateElementVoiceDialogWithImport voiceDialog;
    /**
     * Tips voice dialog from addVoiceToGroup, also refreshed by the setTimerButtonForIconGroup
     * event.
     */
    private CreateElementVoiceDialogWithImport pendingVoiceDialog;

    /**
     * Measured once from editLayout in initEvents; calculateDisplaySize fits every preview inside
     * editWidth by editHeight, so both are 0 until that layout pass has run.
     */
    private int editHeight;
    private int editWidth;
    /**
     * Target of the last pickImage call, read by onActivityResult and the gif and static
     * selectors: 1, 7 and 1001 wait for a display mode, 2 and 3 are image responses, 4 is an icon
     * or scene label image and 5 is the background.
     */
    private int elementType;
    /**
     * Target of the last video pick: 1 adds a scene video, 2 an image-response video, and 6, 8,
     * 1002 and 9 wait for a choice in videoModeSelector.
     */
    private int elementType2;
    private int currentMode;
    int selectedPosition = 0;
    /**
     * Selected list position: 0 is the background and n is group n-1, because getGroupAt subtracts
     * one.
     */
    int currentIconIndex = 0;
    /**
     * Height of functionContainer once it has been measured; applyItemHeight gives every
     * background row a sixth of it.
     */
    private int functionContainerHeight = 0;
    ChildStoryGroupAdapter groupAdapter;
    ASRChildScene asrChildScene;
    Story story;
    AudioPlayer audioPlayer;
    ItemTouchHelper itemTouchHelper;
    /**
     * Copy of the scene's groups taken when edit mode starts in onEditModeRequested; the drag
     * listener rebuilds the order from this copy and replaces it after a move.
     */
    private List<IconGroup> iconGroups = new ArrayList<>();
    /**
     * Filled by loadClickTips in parallel with selectedIndexes and tipContents, so the same index
     * describes the same tip in all three lists.
     */
    List<String> tipNames = new ArrayList<>();
    List<Integer> selectedIndexes = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipContents = new ArrayList<>();
    @BindView(R2.id.text)
    TextView text;

    @BindView(R2.id.cropImageView)
    CropImageView cropImageView;

    @BindView(R2.id.gifImageView)
    GifImageView gifImageView;
    @BindView(R2.id.editLayout)
    RelativeLayout editLayout;

    @BindView(R2.id.selectRectangleImg)
    SelectRectangleImg selectRectangleImage;
    @BindView(R2.id.textContainer)
    View textContainer;

    @BindView(11262)
    RelativeLayout addAbstractIconForBackground;
    @BindView(8136)
    RelativeLayout addAsrShowContent;
    @BindView(11265)
    RelativeLayout addInlayIconForBackground;
    @BindView(11270)
    RelativeLayout addShotIconForBackground;
    @BindView(8170)
    RelativeLayout addTipsIconForBackground;
    @BindView(8267)
    MosaicView blurImageView;
    @BindView(8298)
    View btnAddAbstractForBackground;
    @BindView(8303)
    View btnAddAsrShowContent;
    @BindView(8305)
    View btnAddAssistantForAbstractIcon;
    @BindView(8736)
    View btnAddAssistantForImageResponse;
    @BindView(8315)
    View btnAddAssistantForInlayImage;
    @BindView(8320)
    View btnAddAssistantForShotImage;
    @BindView(8325)
    View btnAddAssistantForVideo;
    @BindView(8332)
    View btnAddCheckIconForBackgroundClick;
    @BindView(8340)
    View btnAddInlayIconForBackground;
    @BindView(8349)
    View btnAddShotIconForBackground;
    @BindView(8354)
    View btnAddTipsForAbstractIcon;
    @BindView(8359)
    View btnAddTipsForBackground;
    @BindView(8369)
    View btnAddTipsForIconGroup;
    @BindView(8374)
    View btnAddTipsForImageRespond;
    @BindView(8379)
    View btnAddTipsForInlayImage;
    @BindView(8389)
    View btnAddTipsForShotImage;
    @BindView(8394)
    View btnAddTipsForVideo;
    @BindView(8408)
    View btnAddVideoForBackground;
    @BindView(8431)
    View btnBrushToolForBackground;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8441)
    View btnBrushToolForImageResponse;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(8445)
    View btnBrushToolForInlayImage;
    @BindView(8456)
    View btnChangeBackground;
    @BindView(8462)
    View btnChangeClickTimesForBackground;
    @BindView(8464)
    View btnChangeClickViewTipTypeForBackgroundAsr;
    @BindView(8469)
    View btnChangeClickViewTypeForBackground;
    @BindView(8474)
    View btnChangeNextQuestionTypeForBackground;
    @BindView(8489)
    View btnChangePageTypeForBackground;
    @BindView(8535)
    CheckBox btnDimImageForShotImage;
    @BindView(8530)
    CheckBox btnDimImgForBackground;
    @BindView(8541)
    View btnDownloadImageForArsContent;
    @BindView(8555)
    View btnDownloadImageForImageResponse;
    @BindView(8558)
    View btnDownloadImageForImageResponseError;
    @BindView(8560)
    View btnDownloadImageForInlayImage;
    @BindView(8572)
    View btnDownloadImageForTipsIcon;
    @BindView(8613)
    View btnEditImageResponseForBackground;
    @BindView(8617)
    View btnEditMaskForBackground;
    @BindView(8721)
    View btnEditReplacedImageForAsrContent;
    @BindView(8739)
    View btnEditReplacedImageForImageResponseError;
    @BindView(8741)
    View btnEditReplacedImageForInlayImage;
    @BindView(8752)
    View btnEditReplacedImageForTipsIcon;
    @BindView(8769)
    View btnEditReplacedVideoForAsrContent;
    @BindView(8789)
    View btnEditReplacedVideoForTipsIcon;
    @BindView(8795)
    View btnEditTextForAbstractIcon;
    @BindView(8800)
    View btnEditTextForBackground;
    @BindView(8806)
    View btnEditTextForIconGroup;
    @BindView(8811)
    View btnEditTextForImageResponse;
    @BindView(8814)
    View btnEditTextForImageResponseError;
    @BindView(8816)
    View btnEditTextForInlayImage;
    @BindView(8822)
    View btnEditTextForShotImage;
    @BindView(8827)
    View btnEditTextForTipsIcon;
    @BindView(8832)
    View btnEditVoiceForAbstractIcon;
    @BindView(8841)
    View btnEditVoiceForBackground;
    @BindView(8855)
    View btnEditVoiceForIconGroup;
    @BindView(8860)
    View btnEditVoiceForImageResponse;
    @BindView(8863)
    View btnEditVoiceForImageResponseError;
    @BindView(8865)
    View btnEditVoiceForInlayImage;
    @BindView(8875)
    View btnEditVoiceForShotImage;
    @BindView(8981)
    View btnEditVoiceForTipsIcon;
    @BindView(9013)
    View btnFrameOrNoForInlayImage;
    @BindView(9018)
    View btnFrameOrNoForTipsIcon;
    @BindView(9032)
    View btnGridViewForBackground;
    @BindView(9039)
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
    @BindView(9076)
    View btnMustClickOrderForBackground;
    @BindView(9157)
    ImageView btnRight;
    @BindView(9214)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9219)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9239)
    View btnSetAsrTimesForBackground;
    @BindView(9225)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9230)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9235)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9241)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(9251)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(9256)
    View btnSetClickTimesLimitForShotImage;
    @BindView(9261)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(9266)
    View btnSetClickTimesLimitForVideo;
    @BindView(9272)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9277)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(9283)
    View btnSetFrameTypeForVideo;
    @BindView(9288)
    View btnSetInputTimeoutForBackground;
    @BindView(9294)
    View btnSetOutputTimeoutForBackground;
    @BindView(9299)
    View btnSetPlayTypeForVideo;
    @BindView(9407)
    View btnSetScoreTypeForBackground;
    @BindView(9305)
    View btnSetStarsMultipleForBackground;
    @BindView(9310)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(9320)
    CheckBox btnSetTimerForIconGroup;
    @BindView(9325)
    CheckBox btnSetTimerForImageRespond;
    @BindView(9330)
    CheckBox btnSetTimerForInlayImage;
    @BindView(9340)
    CheckBox btnSetTimerForShotImage;
    @BindView(9345)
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
    @BindView(11292)
    RelativeLayout changePageTypeForBackground;
    @BindView(9512)
    ConstraintLayout clDrawTools;
    @BindView(9973)
    DragView dragView;
    @BindView(9977)
    DrawViewPage drawViewPage;
    @BindView(10278)
    View functionContainForTipsIcon;
    @BindView(10217)
    RelativeLayout functionContainer;
    @BindView(10233)
    View functionContainerForAbstractIcon;
    @BindView(10238)
    View functionContainerForAsrContent;
    @BindView(10242)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10255)
    View functionContainerForIconGroup;
    @BindView(10260)
    View functionContainerForImageResponse;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10265)
    View functionContainerForInlayImage;
    @BindView(10272)
    View functionContainerForShotImage;
    @BindView(10284)
    View functionContainerForVideo;
    @BindView(10721)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10726)
    View functionLeftContainerForBackground;
    @BindView(10736)
    View functionLeftContainerForIconGroup;
    @BindView(10741)
    View functionLeftContainerForImageResponse;
    @BindView(10746)
    View functionLeftContainerForInlayImage;
    @BindView(10756)
    View functionLeftContainerForShotImage;
    @BindView(10761)
    View functionLeftContainerForTipsIcon;
    @BindView(10766)
    View functionLeftContainerForVideo;
    @BindView(10324)
    GridView gridView;
    @BindView(10334)
    GuideBar guideBar;
    @BindView(10383)
    View iconGroupFunContainer;
    @BindView(10390)
    LinearLayout iconsShower;
    @BindView(10547)
    ImageView imageView;
    @BindView(10678)
    JzvdStd jzPlayer;
    @BindView(10995)
    RecyclerView mRecycleView;
    /**
     * Its layout params are resized by showBitmap, showCropImage, cropImage and showBlurBitmap to
     * the displayed image plus the shadow border on each side.
     */
    @BindView(11576)
    ShadowLayout mShadowLayout;
    @BindView(10887)
    ViewGroup parenContainer;
    @BindView(11078)
    RelativeLayout pasteIcon;
    @BindView(11384)
    RelativeLayout setAsrTimesForBackground;
    @BindView(11386)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11390)
    RelativeLayout setOutputTimeoutForBackground;

    /**
     * Gives v full width and a sixth of the measured container height, e.g. a 600 px container
     * yields 100 px rows; while the height is still 0 the view keeps its current layout params.
     */
    private void applyItemHeight(View v) {
        if (functionContainerHeight > 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, functionContainerHeight / 6
            );
            v.setLayoutParams(lp);
        }
    }

    /**
     * Shown after a video has been picked for an element that needs a mode, and hidden again by
     * onClickVideoSelector.
     */
    @BindView(R2.id.videoModeSelector)
    View videoModeSelector;
    @BindView(R2.id.staticModeSelector)
    View staticModeSelector;
    @BindView(R2.id.gifModeSelector)
    View gifModeSelector;
    @BindView(R2.id.tvAfterPlayingDismiss)
    TextView tvAfterPlayingDismiss;
    /**
     * Created lazily by pickImage or pickImageForShot; onActivityResult uses it for request codes
     * 102, 103 and 108, so one of those methods must have run earlier.
     */
    private PicturePickUtils picturePicker;

    /**
     * Switches the preview to crop mode: the plain and mosaic views are hidden, and the crop view
     * plus grid are shown. updateRectList runs before the crop view appears so that it already
     * holds the rectangles of the existing groups.
     */
    private void showGridMode() {

        if (imageView != null) imageView.setVisibility(View.INVISIBLE);
        if(cropImageView!=null) {
            updateRectList();
            cropImageView.setVisibility(View.VISIBLE);
       }
        if (blurImageView != null) blurImageView.setVisibility(View.INVISIBLE);
        if (gridView != null) gridView.setVisibility(View.VISIBLE);

    }



    /**
     * Fills the tip names, rows and tip lists for the given click type from the bundled click tips config.
     */
    final void loadClickTips(SceneClickType type){
        // Reads the raw click_tips text on every call, but only the first call parses it into
        // sceneClickTips.
        String tipsConfig = RawResourceUtils.readRawText(
            this,
            com.telritra.android.maker.R.raw.click_tips
    );
        Gson gson=DialogHelper.getGson();
        if (sceneClickTips == null) {
          sceneClickTips = gson.fromJson(tipsConfig, SceneClickTips.class);
        }
        // The three lists are cleared together, so entries from an earlier type never remain at
        // the front.
        tipNames.clear();
        selectedIndexes.clear();
        tipContents.clear();
// CLICK yields six tips (color, number, letter, basics, icon, flicker color); any other type, null
// included, takes the must-click branch below.
if(type == SceneClickType.CLICK) {
    tipNames.add(sceneClickTips.getColor().getName());
    tipNames.add(sceneClickTips.getNumber().getName());
    tipNames.add(sceneClickTips.getLetter().getName());
    tipNames.add(sceneClickTips.getBasics().getName());
    tipNames.add(sceneClickTips.getIcon().getName());
    tipNames.add(sceneClickTips.getFlickerColor().getName());
    selectedIndexes.add(sceneClickTips.getColor().getRow());
    selectedIndexes.add(sceneClickTips.getNumber().getRow());
    selectedIndexes.add(sceneClickTips.getLetter().getRow());
    selectedIndexes.add(sceneClickTips.getBasics().getRow());
    selectedIndexes.add(sceneClickTips.getIcon().getRow());
    selectedIndexes.add(sceneClickTips.getFlickerColor().getRow());
    tipContents.add(sceneClickTips.getColor().getTips());
    tipContents.add(sceneClickTips.getNumber().getTips());
    tipContents.add(sceneClickTips.getLetter().getTips());
    tipContents.add(sceneClickTips.getBasics().getTips());
    tipContents.add(sceneClickTips.getIcon().getTips());
    tipContents.add(sceneClickTips.getFlickerColor().getTips());
}else{
    // The must-click branch yields seven tips and fills tipContents before the names and rows, but
    // all three lists use the same tip order, so their indexes still match.
    tipContents.add(sceneClickTips.getMustColor().getTips());
    tipContents.add(sceneClickTips.getMustNumber().getTips());
    tipContents.add(sceneClickTips.getMustLetter().getTips());
    tipContents.add(sceneClickTips.getMustBasics().getTips());
    tipContents.add(sceneClickTips.getMustIcon().getTips());
    tipContents.add(sceneClickTips.getMustDialogue().getTips());
    tipContents.add(sceneClickTips.getMustOrder().getTips());

    tipNames.add(sceneClickTips.getMustColor().getName());
    tipNames.add(sceneClickTips.getMustNumber().getName());
    tipNames.add(sceneClickTips.getMustLetter().getName());
    tipNames.add(sceneClickTips.getMustBasics().getName());
    tipNames.add(sceneClickTips.getMustIcon().getName());
    tipNames.add(sceneClickTips.getMustDialogue().getName());
    tipNames.add(sceneClickTips.getMustOrder().getName());

    selectedIndexes.add(sceneClickTips.getMustColor().getRow());
    selectedIndexes.add(sceneClickTips.getMustNumber().getRow());
    selectedIndexes.add(sceneClickTips.getMustLetter().getRow());
    selectedIndexes.add(sceneClickTips.getMustBasics().getRow());
    selectedIndexes.add(sceneClickTips.getMustIcon().getRow());
    selectedIndexes.add(sceneClickTips.getMustDialogue().getRow());
    selectedIndexes.add(sceneClickTips.getMustOrder().getRow());
}



    }

    private void setMaskBackground(CurtainType ttype) {
        // Curtain values start at 1, so value v uses curtainBackgrounds[v - 1]; a value of 0 or
        // one past the array length would throw ArrayIndexOutOfBoundsException.
        btnEditMaskForBackground.setBackgroundResource(StarDrawables.curtainBackgrounds[ttype.getValue() - 1]);

    }

    private void refreshCurtainCheck() {
        // Reads the current group's curtain flag into the video panel's checkbox; currentIconIndex
        // must be at least 1 here, since getGroupAt subtracts one.
        IconGroup group = getGroupAt(currentIconIndex);
        btnSetAllMaskBeforeForVideo.setChecked(group.getCurtain());
    }

    /**
     * Used as the Glide signature in loadIconImage; onBlurSaved and initData replace it with a new
     * id, so icon images are reloaded instead of served from the cache.
     */
    private String lastPath;

    private void initGroupAdapter() {
        // Runs only while no adapter exists, so the layout manager, listeners and the
        // ItemTouchHelper are attached to mRecycleView once.
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            // The adapter receives this activity both as its group click listener and as its edit
            // mode listener.
            groupAdapter = new ChildStoryGroupAdapter(this, asrChildScene, asrChildScene.getIconGroups(), currentIconIndex, this,this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                // A long press in edit mode opens the group editor and stops every video. It then
                // starts a drag unless the selection has gaps, and an empty selection counts as
                // having none.
                @Override
                public void onGroupLongClick(int position, IconGroup group, RecyclerView.ViewHolder holder) {
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        showIconGroupEditor();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }
                    if(!isSelectionDiscontinuous())
                       itemTouchHelper.startDrag(holder);
                }
            });
            // The cast assumes the RecyclerView keeps its default animator; with change animations
            // off, notify calls redraw items without a cross-fade.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecycleView.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            mRecycleView.setAdapter(groupAdapter);

            ChildStoryIconItemTouchCallback callback = new ChildStoryIconItemTouchCallback(groupAdapter, new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                // Drop handler. It rebuilds the order from the iconGroups snapshot, pushes it to
                // the adapter and hands it to presenter.setGroupList.
                @Override
                public void onIconMoved(int fromGroupPosition, int fromIconPosition, int toIconPosition, int toGroupPosition) {
                    // select stays true only when the drop target is not one of the selected
                    // positions, meaning the selected block moves as a whole.
                    boolean select=true;
                    for (int q=0;q<groupAdapter.getSelectedPositions().size();q++){
                        if (groupAdapter.getSelectedPositions().get(q)==toGroupPosition){
                            select=false;
                        }
                    }
                    // group is a working copy of the snapshot, so the removals and insertions
                    // below do not touch iconGroups until the end.
                    List<IconGroup> group = new ArrayList<>();
                    Gson gson = new Gson();
                    for (int k = 0; k < iconGroups.size(); k++) {
                        group.add(iconGroups.get(k));
                    }
                    // 拖到未选中的位置时，整体移动选中的分组
                    if (select){   //小组间
                        //判断是否为编辑状态
                        if (groupAdapter.getSelectedPositions()!=null && groupAdapter.getSelectedPositions().size()>0){
                                // Selected positions are list positions with 0 for the background
                                // and must be ascending. Subtracting a, which grows by one per
                                // removal, converts to a 0-based index and accounts for the shift
                                // left after each removal. Example: selection [3, 4] removes index
                                // 2 and then index 4 - 2 = 2 again.
                                int a=1;
                                //把选中的数据删掉
                                for (int j = 0; j < groupAdapter.getSelectedPositions().size() ; j++) {
                                    group.remove(groupAdapter.getSelectedPositions().get(j)-a);
                                    a++;
                                }
                                // num collects the list positions of the moved groups so they can
                                // be selected again after the move.
                                List<Integer> num = new ArrayList<>();
                                int b=1;
                                int q = 0;
                                // Dragging toward the end: q is fixed once on the first pass; if
                                // toGroupPosition minus the selection size reaches past the end of
                                // the shortened list, each picked group is appended, otherwise it
                                // is inserted at toGroupPosition minus the selection size.
                                for (int j = 0; j < groupAdapter.getSelectedPositions().size(); j++) {
                                    if (toGroupPosition>fromGroupPosition){//向后拖动
                                        if (q==0){
                                            if (toGroupPosition - groupAdapter.getSelectedPositions().size() >=group.size()) {
                                                q=1;
                                            }else {
                                                q=0;
                                            }
                                        }
                                        if (q==1){
                                            // lastSelected - b, with b starting at 1, walks back
                                            // from the last selected group's 0-based index; this
                                            // picks exactly the selected groups because the
                                            // long-press guard only starts drags on gap-free
                                            // selections.
                                            group.add(iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)-b));
                                            b++;
                                            num.add(group.size());
                                        }else {
                                            // The insert only happens when toGroupPosition exceeds
                                            // the number of selected groups.
                                            if (toGroupPosition > groupAdapter.getSelectedPositions().size()) {
                                                group.add((toGroupPosition - groupAdapter.getSelectedPositions().size()), iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)-b));
                                                num.add(toGroupPosition - groupAdapter.getSelectedPositions().size() + b);
                                                b++;
                                            }
                                        }
                                    }else {//向前拖动
                                        // Dragging toward the front inserts each picked group at
                                        // fromGroupPosition - 1 and records fromGroupPosition + j
                                        // as its new position.
                                        group.add(fromGroupPosition-1, iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)-b));
                                        b++;
                                        num.add(fromGroupPosition+j);
                                    }
                                }
                                // The selection is cleared and then set to num, with all moved
                                // items highlighted, before the reordered data is shown.
                                groupAdapter.clearSelection();
                                groupAdapter.setHighlightAll(true);
                                groupAdapter.setSelectedPositions(num);//设置选中位置
                                groupAdapter.setData(group);
                                groupAdapter.resetRightOrder();
                                groupAdapter.notifyDataSetChanged();
                            //问答元素页内调序
                            presenter.setGroupList(story, asrChildScene, group);

                            // Replacing the snapshot with the new order lets the next drag in the
                            // same edit session start from what the user now sees.
                            iconGroups.clear();
                            if (group.size() > 0) {
                                for (int j = 0; j < group.size(); j++) {
                                    iconGroups.add(group.get(j));
                                }
                            }
                        }else {
                            // With nothing selected the adapter is reloaded from the scene's own
                            // list, which is then sent back to the presenter.
                            groupAdapter.setData(asrChildScene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            //问答元素页内调序
                            presenter.setGroupList(story, asrChildScene, asrChildScene.getIconGroups());
                        }
                    }else {//小组内部
                        // Dropping onto one of the selected positions with a selection sends the
                        // unchanged working copy to the presenter.
                        if (groupAdapter.getSelectedPositions()!=null && groupAdapter.getSelectedPositions().size()>0){
                            groupAdapter.setData(group);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            //问答元素页内调序
                            presenter.setGroupList(story, asrChildScene, group);
                        }else {
                            groupAdapter.setData(asrChildScene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            //问答元素页内调序
                            presenter.setGroupList(story, asrChildScene, asrChildScene.getIconGroups());
                        }
                    }

                }
            });
            // The ItemTouchHelper is stored in a field so that the long-click listener above can
            // start drags through it.
            itemTouchHelper=new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }
    }

    /**
     * 按当前分组刷新嵌图遮罩勾选状态
     */
    private void refreshInlayMaskCheck() {
        // Mirrors the curtain flag of the current group into the inlay panel's mask checkbox.
        IconGroup group = getGroupAt(currentIconIndex);
        btnSetAllMaskBeforeForInlayImage.setChecked(group.getCurtain());
    }

    /**
     * True when no group in the list is a child scene; an empty list also gives true. copyIcon
     * uses it to allow only plain icon groups into the clipboard.
     */
    private boolean allAreIcons(List<IconGroup> groups){
        for (IconGroup g:groups){
            if (g.isChildScene()) return false;
        }
        return true;
    }
    /**
     * Asks for confirmation, then removes each selected group through the temp data source, saves
     * the scene and renumbers the list; choosing "否" or cancelling changes nothing.
     */
    private void confirmDeleteGroups(ASRChildScene scene, List<IconGroup> needDeletedGroups){
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logDebug("删除分组 - 原数据", scene.getIconGroups());
                        LogUtils.logDebug("删除分组", needDeletedGroups);
                        for (IconGroup group : needDeletedGroups) {
                            SessionManager.getInstance().getTempDataSource().removeIconGroup(scene, group);
                        }
                        LogUtils.logDebug("删除结果",scene.getIconGroups());
                        // The scene is saved before the adapter is refreshed, so the stored copy
                        // already lacks the deleted groups.
                        autoSaveScene();
                        List<IconGroup> iconGroups = assignScoreIndexes(scene.getIconGroups());
                        groupAdapter.setData(iconGroups);
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null).setCancelable(true).create().show();
    }

    /**
     * 显示绘图工具栏
     *
     * @param target 工具栏面板
     */
    private void showDrawTools(View target) {
        // The visibility toggle is only offered for icons. It starts selected when the first
        // icon's loop count is 1, and this selection later picks layer 1 or -1 in
        // handleDrawToolClick.
        if (!isBlurGroup(currentIconIndex)) {
            btnToolVisible.setVisibility(View.VISIBLE);
            IconGroup group = getGroupAt(currentIconIndex);
            Icon inlayIcon = firstIcon(group);
            btnToolVisible.setSelected(inlayIcon.getLoopCount() == 1);
        }
        // An already visible toolbar is left alone, so repeated calls do not restart the slide-in.
        if (target.getVisibility() != View.VISIBLE) {
            int animId = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(this, animId);
            loadAnimation.setDuration(300);
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // At animation start any old strokes are cleared, the draw type is set to 0
                    // (pen) and the pen button becomes the only selected tool.
                    drawViewPage.clearDrawing();
                    target.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectOnly(
                            btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                            btnToolSquaredEraser, btnToolRoundEraser, btnToolClean
                    );
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The group list is hidden only when the slide-in has ended; hideDrawTools
                    // shows it again.
                    mRecycleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            target.startAnimation(loadAnimation);
        }
    }

    /**
     * 判断当前的问答元素是否被使用
     */
    private boolean checkChildSceneInUse() {
        // The answer comes from the temp data source and is cached in childSceneInUse; the back
        // button uses it to decide whether to ask before leaving.
        childSceneInUse = SessionManager.getInstance().getTempDataSource().isChildSceneInUse(asrChildScene);
        return childSceneInUse;
    }

    private void showIconGroupEditor(){
        // Among the right-hand panels only iconGroupFunContainer stays visible, and every left
        // panel is hidden.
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
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
    }

    private boolean isSelectionDiscontinuous(){
        // Returns true when any selected position is not exactly one more than the run before it,
        // e.g. [2, 3, 5] gives true and [2, 3, 4] false. The positions must be ascending, since
        // [3, 2] also counts as a gap. A null or empty list gives false.
        boolean border = false;
        if (groupAdapter.getSelectedPositions() != null) {
            int lastPosition = 0;
            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                if (i == 0) {
                    lastPosition = groupAdapter.getSelectedPositions().get(i);
                } else {
                    if (lastPosition+1 == groupAdapter.getSelectedPositions().get(i)) {
                        lastPosition = lastPosition+1;
                    } else {
                        border = true;
                    }
                }
            }
        }
        return border;
    }

    private void showTextInputDialog(final int optIndex) {
        // The dialog starts with the current name, and optIndex is captured when the dialog opens,
        // so the confirmed text goes to that item even if the selection has changed meanwhile.
        TextInputDialog dialog = new TextInputDialog(AsrChildSceneActivity.this);
        dialog.setPresetText(getItemName(optIndex));
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                AsrChildSceneActivity.this.saveElementText(optIndex, text);
            }
        }, false);
    }

    private boolean isBrushToolSelected() {
        // Guard used by nearly every click handler: it is true while any of the five brush buttons
        // is selected, i.e. drawing mode is on. hideDrawTools clears all five once its slide-out
        // ends.
        return btnBrushToolForBackground.isSelected()
                || btnBrushToolForInlayImage.isSelected()
                || btnBrushToolForImageResponse.isSelected()
                || btnBrushToolForCheckIcon.isSelected()
                || btnBrushToolForImageResponseError.isSelected();
    }

    private void addVoiceToGroup(int iconIndex, @Nullable Voice oldVoice) {
        // Opens the voice import dialog for a tip, preset with the old voice's file path when
        // there is one; VoiceDialogCallback receives both the index and the old voice.
        pendingVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String oldVoicePath = null;
        if (oldVoice != null) {
            oldVoicePath = oldVoice.getSrcPath();
        }
        pendingVoiceDialog.setVoicePath(oldVoicePath);
        pendingVoiceDialog.showDialog(getSupportFragmentManager(),
                new VoiceDialogCallback(this,iconIndex, oldVoice), false);
    }
    /**
     * 判断目标序数是否为连续的序数。
     */
    private boolean isContiguous(final List<Integer> orders) {
        // Each step must be exactly +1, so [2, 3, 4] passes while [2, 4] and [4, 3] fail; lists
        // with zero or one element pass.
        for (int i = 1; i < orders.size(); i++) {
            if (orders.get(i) - orders.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }

    private void setNextQuestionType2(NextQuestionType type) {
        // The presenter answers through loadScene, which updates the button and closes
        // nextQuestionTypeDialog.
        presenter.setNextQuestionType(story, asrChildScene, type);
    }

    private void setFrameTypeBackground(FrameType type) {
        // Frame type values start at 1, so value v uses frameTypeBackgrounds[v - 1].
        this.btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.frameTypeBackgrounds[type.getValue() - 1]);
    }

    private void showBackgroundEditor(Background backg) {
        // Shows the background panels and syncs every background control from asrChildScene:
        // abandon flag, try times, tips, both timeouts, stars, curtain, score type, page type,
        // next question type and must-click order.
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

        functionLeftContainerForBackground.setVisibility(View.VISIBLE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        this.btnAbandonQuestionForBackground.setChecked(this.asrChildScene.isAbandon());
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        // setAsrTimesBackground indexes asrTimesDrawables[pos - 1], so getMaxTryTimes must be at
        // least 1.
        setAsrTimesBackground(this.asrChildScene.getMaxTryTimes());
        updateTipsBackground(this.btnAddTipsForBackground, this.getTipVoice(this.currentIconIndex));
        updateInputTimeoutButton();
        updateOutputTimeoutButton();
        updateStarsMultipleButton(asrChildScene.getStarMultiple());
        this.setMaskBackground(asrChildScene.getCurtainType());
        updateScoreTypeButton(asrChildScene.getScoreType().getValue());
        // The rectangle overlay and the video player belong to icon previews and are hidden while
        // the background is edited.
        selectRectangleImage.setVisibility(View.GONE);
        jzPlayer.setVisibility(View.GONE);
        updatePageTypeButton(asrChildScene.getPageType());
        setNextQuestionTypeBackground(asrChildScene.getNextQuestionType());
        refreshMustClickOrder();
    }

    final void postRefreshEvent() {
        // Posts a REFRESH event with null data on the default EventBus.
        EventBus.getDefault().post(new BaseEvent(EventCodes.REFRESH, null));
    }
    private void refreshAdapter() {
        // The right-order numbering is recomputed before the full redraw, so the list shows
        // up-to-date numbers.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private void showIcon(IconGroup mGroup){
        // Only single-icon groups are handled; groups with several icons or none leave the panels
        // unchanged.
        if (isSingleIcon(mGroup)){
            Icon icon = firstIcon(mGroup);
            // The group-timer checkbox is refreshed for every single icon, before the
            // type-specific panel is chosen.
            refreshTimerCheckBox();
            // The abstract check runs before the icon type is looked at, so an abstract icon
            // always gets the abstract panel.
            if (icon.isAbsIcon() || icon.isExAbsIcon()) {
                //抽象图标
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.VISIBLE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAsrContent.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);

                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.VISIBLE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                updateTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(currentIconIndex));
                refreshTimerState(btnSetTimerForAbstractIcon);
                // The group's read limit picks the limit button drawable; -1 shows the first
                // drawable, the one used for no limit.
                setColorBackground(btnSetClickTimesLimitForAbstractIcon,mGroup.getMaxReadTimes());
                refreshInlayMaskCheck();
                // The T1ToT3 checkbox is visible and synced only while isEditing() is true;
                // otherwise it stays INVISIBLE and keeps its space.
                if (isEditing()){
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
                }else{
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                //嵌图
                if (icon.getIconType().equals(IconType.InlayImageIcon) ||icon.getIconType().equals(IconType.ReplacedShotIcon) ){
                    /**嵌图设置*/
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    // The replacement decides the preview: a video shows the player and hides the
                    // image frame, anything else does the reverse. Without a replacement both keep
                    // their current visibility.
                    if (replacementImage != null){
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)){
                            //视频
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        }else{
                            //图片
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    setCornerRadiusLabel(btnSetCornerRadiusForInlayImage,icon.getCornerRadius());
                    setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());

                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.VISIBLE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.VISIBLE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                    updateTipsBackground(btnAddTipsForInlayImage, getTipVoice(currentIconIndex));
                    refreshTimerState(btnSetTimerForInlayImage);
                    setColorBackground(btnSetClickTimesLimitForInlayImage,mGroup.getMaxReadTimes());
                    refreshInlayMaskCheck();
                    if (isEditing()){
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                    }else{
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                    }
                } else if (icon.getIconType().equals(IconType.AsrContentIcon)) {
                    /**语音内容*/
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null){
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)){
                            //视频
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        }else{
                            //图片
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.VISIBLE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                    updateTipsBackground(btnAddTipsForInlayImage, getTipVoice(currentIconIndex));
                    refreshTimerState(btnSetTimerForInlayImage);
                    setColorBackground(btnSetClickTimesLimitForInlayImage,mGroup.getMaxReadTimes());
                    refreshInlayMaskCheck();
                    if (isEditing()){
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                    }else{
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                    }
                }else if (icon.getIconType().equals(IconType.ImageResponseIcon)){
                    /**关联图*/
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null){
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)){
                            //视频
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        }else{
                            //图片
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }

                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.VISIBLE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.VISIBLE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                    updateTipsBackground(btnAddTipsForImageRespond, getTipVoice(currentIconIndex));
                    refreshTimerState(btnSetTimerForImageRespond);
                } else if (icon.getIconType().equals(IconType.ShotIcon)) {
                    /**抠图*/
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.VISIBLE);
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

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.VISIBLE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                    updateTipsBackground(btnAddTipsForShotImage, getTipVoice(currentIconIndex));
                    refreshTimerState(btnSetTimerForShotImage);

                    // A shot icon's mask flag chooses between the two mask button drawables.
                    setBackgroundMaskState(icon.isBackgroundMask());
                    setColorBackground(btnSetClickTimesLimitForShotImage,mGroup.getMaxReadTimes());
                    if (isEditing()){
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                    }else{
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                    }
                } else if (icon.getIconType().equals(IconType.VideoIcon)) {
                    /**嵌图视频设置*/
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.VISIBLE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    // A video icon hides the image frame with GONE, so it takes no space, and
                    // always shows the player.
                    mShadowLayout.setVisibility(View.GONE);
                    jzPlayer.setVisibility(View.VISIBLE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.VISIBLE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                    // Without video details the play type and frame buttons keep whatever they
                    // showed before.
                    if (icon.getVideoIcon() != null){
                        updatePlayTypeButton(icon.getVideoIcon().getPlayVideoType());
                        setFrameTypeBackground(icon.getVideoIcon().getFrameType());
                    }
                    updateTipsBackground(btnAddTipsForVideo, getTipVoice(currentIconIndex));
                    refreshTimerState(btnSetTimerForVideo);
                    setColorBackground(btnSetClickTimesLimitForVideo,mGroup.getMaxReadTimes());
                    refreshCurtainCheck();
                    // The player is loaded with the icon's own source path, not a replacement.
                    setVideoSource(icon.getSrcPath());
                    // A video icon uses the shot image panel's T1ToT3 checkbox.
                    if (isEditing()){
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                    }else{
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                    }
                } else if (icon.getIconType().equals(IconType.CheckIcon)){
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.VISIBLE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    mShadowLayout.setVisibility(View.VISIBLE);
                    jzPlayer.setVisibility(View.GONE);
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);

                }  else if (icon.getIconType().equals(IconType.TipsIcon)){
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null){
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)){
                            //视频
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        }else{
                            //图片
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    // A tips icon syncs its corner and frame buttons before the panels are
                    // switched.
                    setCornerRadiusLabel(btnSetCornerRadiusForTipsIcon,icon.getCornerRadius());
                    setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.VISIBLE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.VISIBLE);

                    setColorBackground(btnSetClickTimesLimitForTipsIcon,mGroup.getMaxReadTimes());
                }else if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)){
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null){
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)){
                            //视频
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        }else{
                            //图片
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }

                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.VISIBLE);
                    iconGroupFunContainer.setVisibility(View.GONE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    setColorBackground(btnSetClickTimesLimitForTipsIcon,mGroup.getMaxReadTimes());
                }
            }
        }
    }

    // Single icon: label the dismiss option and show its panel; several icons: show the group panel.
    private void showFunctionPanel(IconGroup mGroup) {
        if (isSingleIcon(mGroup)) {
            tvAfterPlayingDismiss.setText("\u64ad\u653e\u540e\u6d88\u5931");
            // For an AsrContentIcon the label set just above is replaced with another one;
            // onClickVideoSelector later reads this label to decide which video mode to store.
            if (firstIcon(mGroup).getIconType().equals(IconType.AsrContentIcon)) {
                tvAfterPlayingDismiss.setText("\u5faa\u73af\u64ad\u653e");
            }
            showIcon(mGroup);
        } else if (hasMultipleIcons(mGroup)) {
            // Multi-icon groups get the group panel instead; empty groups get nothing.
            showIconGroupControls(mGroup);
        }
    }

    private void refreshAdapterForRange(int start, int end) {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Audio player created in initData. loadImage plays files through it, and most edit actions
     * stop it first so no sound overlaps a dialog.
     */
    AudioPlayer editor;
    /**
     * View id of the dim checkbox toggled last; showSaveBlurDialog enables that checkbox again.
     */
    private int dimButtonIndex;
    /**
     * Picked image waiting for the gif or static mode choice; the pick buttons reset it to null
     * first, so a file from an earlier pick cannot be applied to a new target.
     */
    private File pendingImageFile = null;

    public static void start2(Context context) {
        // The intent carries no extras; the scene to edit arrives through the sticky
        // editAsrChildScene event instead.
        Intent intent = new Intent(context, AsrChildSceneActivity.class);

        context.startActivity(intent);
    }

    private void showIconGroupControls(IconGroup iconGroup) {
        // Only groups with more than one icon get the group panel.
        if (hasMultipleIcons(iconGroup)) {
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
            updateTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(currentIconIndex));
            refreshTimerState(btnSetTimerForIconGroup);
        }
    }

    private void addRectIcon(Icon icon) {
        if (rectIcons == null) {
            rectIcons = new ArrayList<>();
        }

        // The icon's RectIcon supplies the answer type and order and must not be null.
        RectIcon rectIcon = icon.getRectIcon();
        // 换算成本地的rectIcon
        int x = (int) (icon.getX() * scaleRatio);
        int y = (int) (icon.getY() * scaleRatio);
        int x1 = (int) (icon.getX1() * scaleRatio);
        int y1 = (int) (icon.getY1() * scaleRatio);

        RectIcon rectIcon1 = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
        rectIcons.add(rectIcon1);

        // The same rectangle object goes into both rectIcons and the selection view's own list.
        selectRectangleImage.getRectList().add(rectIcon1);
    }

    private void pickImage(int childSceneElement) {
        // The target is stored before the dialog opens so that onActivityResult knows where the
        // picked image belongs.
        elementType = childSceneElement;
        DialogSelectPictureType dialog = new DialogSelectPictureType(this);
        dialog.showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType pictureSelectType) {
                if (picturePicker == null)
                    picturePicker = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                if (pictureSelectType == PictureSelectType.GALLERY) {
                    // Background pictures (5) are cropped to 2080 by 1000, label pictures (4) to
                    // 350 by 350, and every other target is picked without cropping.
                    if (elementType == 5) {
                        // 锁定
                        picturePicker.openGalleryWithAspectRatio(AsrChildSceneActivity.this, 2080, 1000);
                    } else if (elementType == 4) {
                        picturePicker.openGalleryWithAspectRatio(AsrChildSceneActivity.this, 350, 350);
                    } else {
                        picturePicker.openSingleImageGallery(AsrChildSceneActivity.this);
                    }
                } else {
                    // Any choice other than the gallery opens the image file picker.
                    picturePicker.openFilePickerForImages(AsrChildSceneActivity.this);
                }
            }

            // Cancelling does nothing, but elementType keeps the new target.
            @Override
            public void onCancel() {

            }
        });
    }

    private void setBackgroundMaskState(boolean shouldBlur) {
        // A set mask flag shows the "without background" drawable and a clear one shows the "with
        // background" drawable.
        if (shouldBlur)
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);

        else
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
    }

    final void addTips2(int iconIndex, String tips) {
        // Position 0 adds the tip to the scene itself; any other position adds it to the group at
        // that position. Both paths save right away.
        if (isBlurGroup(iconIndex)) {
            // 添加到图片上的提示
            LogUtils.logDebug("开始添加图景提示", tips);
            SessionManager.getInstance().getTempDataSource().addSceneTips(asrChildScene, tips);
            autoSaveScene();
        } else {
            // Icon组的提示
            LogUtils.logDebug("开始添加Icon组提示", tips);
            IconGroup iconGroup = getGroupAt(iconIndex);
            SessionManager.getInstance().getTempDataSource().addGroupTips(iconGroup, tips);
            autoSaveScene();
        }

        // The remembered tips button is repainted to match whether a tip now exists.
        if (blurTipsView != null) {
            updateTipsBackground(blurTipsView, getTipVoice(iconIndex));
        }
    }

    private void pickImageForShot(int elementType2) {
        // The target is stored for request codes 104 and 109, which both pick videos: the gallery
        // choice opens the video gallery and the other choice opens the video file picker.
        this.elementType2 = elementType2;
        DialogSelectPictureType dialog = new DialogSelectPictureType(this);
        dialog.showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType pictureSelectType) {
                if (picturePicker == null) {
                    picturePicker = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (pictureSelectType == PictureSelectType.GALLERY) {
                    picturePicker.openVideoGallery(AsrChildSceneActivity.this);
                } else {
                    picturePicker.openFilePickerForVideos(AsrChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void setInlayStyleBackground(View targetView, InlayStyleEnum inlayStyle) {
        // Only NO shows the plain drawable; every other value, null included, shows the frame
        // drawable.
        if (inlayStyle == InlayStyleEnum.NO) {
            targetView.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            targetView.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    private void applyContentToGroup(IconGroup group, String content, ElementType type, int correctState) {
        // Sends the new content for the group's first icon to presenter.setElementIndex;
        // correctState carries the mode chosen by the user, e.g. -1 to stay or 0 to 3 for gif
        // modes.
        Icon icon = firstIcon(group);
        presenter.setElementIndex(story, asrChildScene, group, icon, content, type, correctState);
    }

    private void playSceneSentence(ASRChildScene content) {
        // Plays the scene sentence's audio through loadImage; a scene without a sentence plays
        // nothing.
        if (content.getSentence() != null)
            loadImage(content.getSentence().getSrcPath(), null);
        // 播放
    }

    private void refreshCurrentGroup(int groupIndex) {
        // Edit mode takes priority: the group editor is shown and nothing else is refreshed.
        if (groupAdapter.isEditMode()) {
            // 编辑模式
            showIconGroupEditor();
            return;
        }
        // The background page enables the background dim checkbox; an icon page enables the shot
        // image dim checkbox.
        if (isBlurGroup(groupIndex)) {
            showBackgroundEditor(asrChildScene.getBackground());
            setDimCheckState(R.id.btn_dim_image_for_background_asr, true);
        } else {
            showFunctionPanel(getGroupAt(groupIndex));
            setDimCheckState(R.id.btn_dim_image_for_shot_image_asr, true);
        }
    }

    private void applyContentToGroupOrdered(IconGroup group, String content, ElementType type,
                                            int topMargin) {
        Icon icon = firstIcon(group);
        // Callers pass either a display mode from the gif or static selector or the drawing layer
        // (1 or -1) in this argument; presenter.setElementAt receives it unchanged.
        presenter.setElementAt(story, asrChildScene, group, icon, content, type, topMargin);
    }

    private void refreshPage(int groupIndex) {
        // Videos are released first; then the text, the preview and the panels are refreshed in
        // that order for the given position.
        Jzvd.releaseAllVideos();
        updateText(groupIndex);
        refreshSelection(groupIndex);
        refreshCurrentGroup(groupIndex);
    }

    private void applyElementToGroup(IconGroup group, String content, ElementType type) {
        // Used for image-response videos: the path and ElementType.VIDEO go to
        // presenter.setElementType for the group's first icon.
        Icon icon = firstIcon(group);
        presenter.setElementType(story, asrChildScene, group, icon, content, type);
    }

    private void playOrShowIcon(int groupIndex) {
        // Position 0 plays the scene sentence and stops there; any other position plays the
        // group's own audio.
        if (isBlurGroup(groupIndex)) {
            // 播放图景的语音，显示图景的界面
            playSceneSentence(asrChildScene);
            return;
        }
        dispatchIconGroupClick(getGroupAt(groupIndex));
    }

    private void refreshSelection(int groupIndex) {
        // Position 0 shows the background image. For a single icon only focusIcon runs, which
        // updates the frame button of inlay and tips icons, and multi-icon groups are drawn into
        // iconsShower.
        if (isBlurGroup(groupIndex)) {
            // 聚焦这个
            applyBackgroundBlur(asrChildScene.getBackground());
            return;
        }
        IconGroup clickedGroup = getGroupAt(groupIndex);
        if (isSingleIcon(clickedGroup)) {
            focusIcon(clickedGroup);
        } else {
            showIconsGroup(clickedGroup);
        }
    }

    private void applyElementToGroupSized(IconGroup group, String content, ElementType type,
                                          int referenceIndex) {
        Icon icon = firstIcon(group);
        // The chosen video mode (1 to 4) is passed to presenter.setElementCount with the video
        // path.
        presenter.setElementCount(story, asrChildScene, group, icon, content, type, referenceIndex);
    }

    private void updateText(int groupIndex) {
        text.setText(getItemName(groupIndex));
    }

    private void setAsrTimesBackground(int pos) {
        // Try times start at 1, so pos uses asrTimesDrawables[pos - 1].
        btnSetAsrTimesForBackground.setBackgroundResource(StarDrawables.asrTimesDrawables[pos - 1]);
    }

    /**
     * 是否只有一个 CheckIcon 组
     */
    private boolean hasSingleCheckIcon(List<IconGroup> iconGroups) {
        // Counts groups whose first icon is a CheckIcon and is true only for exactly one; every
        // group needs at least one icon, otherwise get(0) throws.
        int count = 0;
        for (IconGroup group : iconGroups) {
            if (group.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                count++;
            }
        }
        if (count == 1)
            return true;
        return false;
    }

    private void setVideoSource(String videoPath) {
        // The player gets the path with an empty title.
        jzPlayer.setUp(videoPath, "");
    }

    private void setColorBackground(View targetView, int color) {
        // -1 (no limit) shows the first drawable; values from 0 up to the array length pick
        // drawables directly, e.g. 3 shows the fourth; any other value leaves the background
        // unchanged.
        if (color == -1) {
            targetView.setBackgroundResource(StarDrawables.clickTimesBackgrounds[0]);
        } else if (color < StarDrawables.clickTimesBackgrounds.length) {
            targetView.setBackgroundResource(StarDrawables.clickTimesBackgrounds[color]);
        }
    }

    private void loadImage(String imgPath, AudioPlayer.PlayCompleteListener mPlayerCompleteListener) {
        // Plays the file at imgPath through the audio player with the given completion listener;
        // null means no notice on completion.
        editor.playFile(imgPath, mPlayerCompleteListener, true);
    }

    /**
     * Asks for confirmation before merging; merging drops the groups' tip bulbs, as the message
     * says. "是" merges through the temp data source, saves and renumbers the list; "否" or
     * cancelling changes nothing.
     */
    private void showMergeGroupsDialog(ChildScene scene, List<IconGroup> newData) {
        new android.app.AlertDialog.Builder(AsrChildSceneActivity.this,
                android.app.AlertDialog.THEME_HOLO_LIGHT)
                    .setMessage("合并操作会导致提示灯泡数据被删除，是否要合并为一组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logDebug("合并分组 - 原数据", scene.getIconGroups());
                        LogUtils.logDebug("合并分组", newData);

                        SessionManager.getInstance().getTempDataSource().mergeIconGroups(scene, newData);

                        LogUtils.logDebug("合并结果", scene.getIconGroups());
                        autoSaveScene();
                        groupAdapter.clearSelection();
                        List<IconGroup> items = assignScoreIndexes(scene.getIconGroups());
                        groupAdapter.setData(items);
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true).create().show();
    }

    /**
     * 弹出保存模糊操作的 dialog
     * @param refresh 选择完毕是否要刷一下界面
     */
    private void showSaveBlurDialog(boolean refresh, ActionCallback action) {
        // The dim checkbox toggled last is enabled again first, whatever path follows.
        setDimCheckState(dimButtonIndex, true);
        // With nothing to save (no mosaic view, its c() check false, or no blur bitmap) the
        // checkboxes are reset, the page is refreshed when refresh is true, and the action runs at
        // once.
        if (blurImageView == null || !blurImageView.c() || blurImageView.getBlurBitmap() == null) {
            // 如果没有模糊操作，直接退出模糊
            resetDimChecks();
            if (refresh) {
                refreshPage(currentIconIndex);
            }
            action.onReady();
            return;
        }
        // setCancelable(true) with no cancel listener means that dismissing by back or by an
        // outside tap calls neither button, so action.onReady is skipped.
        new android.app.AlertDialog.Builder(AsrChildSceneActivity.this,
                android.app.AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要保存模糊操作？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bitmap bitmap = blurImageView.getBlurBitmap();
                        // The name uses the time to the second, so two saves within one second
                        // write the same file.
                        SimpleDateFormat sdf =
                                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                        String datePrefix = sdf.format(new Date());
                        final String filePath =
                                SessionManager.getInstance().getTempCacheDirs().getImagesDir() + File.separator + "JPEG_"
                                        + datePrefix + "_dim" + ".png";

                        FileUtils.saveBitmap(bitmap, filePath);
                        LogUtils.logDebug("保存了模糊图片", "保存的对象为---" + blurImageView.c() + "你好--" + blurImageView.getBlurBitmap());
                        // The saved path is handed over 100 ms later, and the mosaic view is
                        // closed 200 ms after that, then action.onReady runs. The "yes" path never
                        // calls refreshPage.
                        postTaskDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onBlurSaved(filePath);
                                postTaskDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 关闭图片视图
                                        if (blurImageView != null) {
                                            blurImageView.setBlurMode(false);
                                            blurImageView.setVisibility(View.GONE);
                                            resetDimChecks();
                                        }
                                        action.onReady();
                                    }
                                }, 200);
                            }
                        }, 100);

                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            // Declining drops the mosaic edit, closes the mosaic view and then continues with the
            // action.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.log("点击退出模糊");
                resetDimChecks();
                blurImageView.setVisibility(View.GONE);
                blurImageView.setBlurMode(false);
                if (refresh) {
                    refreshPage(currentIconIndex);
                }
                action.onReady();
            }
        }).setCancelable(true).create().show();
    }

    final void deleteVoiceTips(int iconIndex, Voice voice) {
        // Position 0 removes a scene tip, any other position removes a tip from its group, and
        // both save at once; the remembered tips button is then repainted.
        if (isBlurGroup(iconIndex)) {
            // 删除图片上的提示
            LogUtils.logDebug("开始删除图景提示", voice);
            SessionManager.getInstance().getTempDataSource().deleteSceneTips(asrChildScene, voice);
            autoSaveScene();
            // 清除图景的提示
        } else {
            // Icon组的提示
            LogUtils.logDebug("开始添加Icon组提示", voice);
            IconGroup iconGroup = getGroupAt(iconIndex);
            SessionManager.getInstance().getTempDataSource().deleteGroupTips(iconGroup, voice);
            autoSaveScene();
        }

        if (blurTipsView != null) {
            updateTipsBackground(blurTipsView, getTipVoice(iconIndex));
        }

    }

    final void deleteVoiceAt(int iconIndex) {
        LogUtils.log("开始删除语音");
        // The voice file is deleted from disk before its reference is cleared; a resource with an
        // empty path only loses the reference.
        Resource resource = getSentenceVoice(iconIndex);
        if (resource != null) {
            if (!TextUtils.isEmpty(resource.getSrcPath())) {
                LogUtils.log("开始删除语音文件：" + resource.getSrcPath());
                FileUtils.deleteFile(resource.getSrcPath());
            }
        }


        // Position 0 clears the scene sentence, a single icon clears its own voice and a
        // multi-icon group clears the group voice.
        if (isBlurGroup(iconIndex)) {
            LogUtils.logDebug("删除图景语音引用", asrChildScene);
            asrChildScene.setSentence(null);
            // 删除整个图景的语音引用
        } else {
            IconGroup iconGroup = getGroupAt(iconIndex);
            if (isSingleIcon(iconGroup)) {
                // 图标的语音
                Icon icon = firstIcon(iconGroup);
                LogUtils.logDebug("删除Icon语音引用", icon);
                icon.setVoice(null);
            } else {
                LogUtils.logDebug("删除IconGroup语音引用", iconGroup);
                // 删除语音的引用
                iconGroup.setVoice(null);
            }
        }
        // Adapter positions equal list positions here, including 0 for the background. Nothing is
        // saved at this point.
        groupAdapter.notifyItemChanged(iconIndex);
    }

    private void refreshMustClickOrder() {
        // The button reflects the scene's must-click-order flag; changMustClickOrderStatus flips
        // that flag through the presenter.
        btnMustClickOrderForBackground.setSelected(asrChildScene.isMustClickOrder());
    }

    private void resetDimChecks() {
        // Both dim checkboxes are unchecked together, whichever one started the mosaic edit.
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    private void setNextQuestionTypeBackground(NextQuestionType nextQuestionType) {
        // Next question type values index the icon array directly from 0, unlike the 1-based
        // lookups elsewhere.
        btnChangeNextQuestionTypeForBackground
                .setBackgroundResource(StarDrawables.nextQuestionTypeIcons[nextQuestionType.getValue()]);
    }

    private void setDimCheckState(int groupIndex, boolean state) {
        // The first argument is a checkbox view id; other ids change nothing.
        if (groupIndex == R.id.btn_dim_image_for_shot_image_asr) {
            btnDimImageForShotImage.setEnabled(state);
            return;
        }
        if (groupIndex == R.id.btn_dim_image_for_background_asr) {
            btnDimImgForBackground.setEnabled(state);
        }

    }

    private void autoSaveScene() {
        // The scene is stored under the story's subject id, scene group id and UUID, so story must
        // already be set by the editAsrChildScene event.
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), asrChildScene);
        LogUtils.log("退出编辑界面自动保存状态--成功");
    }

    private void loadGifIcon(GifImageView gifIconImageView, Icon icon, GifLoadCallback gifLoadCallback) {
        // Abstract icons load from the built-in path for their element type and key; other icons
        // load from their own source path.
        String uri;
        if (icon.isAbsIcon()) {
            uri = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            uri = icon.getSrcPath();
        }

        RequestBuilder<GifDrawable> requestBuilder = Glide.with(this).asGif();
        requestBuilder.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // A first-frame-only icon gets just a still bitmap; otherwise the gif gets the
                // icon's loop count and starts playing.
                if (icon.isShowFirstFrameOnly()) {
                    // 仅显示首帧
                    Bitmap first = resource.getFirstFrame();
                    gifIconImageView.setImageBitmap(first);
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    gifIconImageView.setImageDrawable(resource);
                }

                // Returning true tells Glide the resource was handled here, so Glide does not set
                // it on the view itself.
                return true;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false on failure lets Glide handle the error in its normal way.
                return false;
            }
        });

        requestBuilder.load(uri);

        requestBuilder.into(gifIconImageView);

    }

    private void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    private void showSelectTimesPicker() {
        OptionsPickerBuilder builder =
                new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The row index selects a text from contentPaths, which is parsed back
                        // into an int, e.g. row 2 gives 3, and sent to presenter.setSceneOrder.
                        presenter.setSceneOrder(story, asrChildScene,
                                Integer.parseInt(contentPaths.get(options1)));

                    }
                });
        builder.setDecorView(
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView<String> pickerView = builder.build();
        // The back key does not close the picker; it closes only through its own buttons.
        pickerView.setKeyBackCancelable(false);
        pickerView.setPicker(contentPaths, null, null);
        pickerView.show();
    }

    public interface ActionCallback {
        /**
         * Work to run once showSaveBlurDialog has settled any pending mosaic edit.
         */
        void onReady();
    }

    private interface GifLoadCallback {
    }

    private ArrayList<String> findOptions = new ArrayList<>();

    private ArrayList<String> voiceStyleOptions = new ArrayList<>();

    /**
     * Blocks repeated taps on the crop confirm button while a crop is being saved; each new
     * cropImage or showCropImage call resets it to false.
     */
    boolean isCropping = false;

    /**
     * 裁剪图片回调接口
     */
    private interface CropResultCallback {
        /**
         * Receives the crop's corners in source bitmap pixels and the path of the saved crop
         * image.
         */
        void onCropped(Point leftTop, Point rightBottom, String maskPath);
    }

    private void showGroup(IconGroup group) {
        // The preview is cleared first, so a multi-icon group leaves it empty here; showIconsGroup
        // draws those groups.
        hideEditImages();
        if (iconsShower != null)
            iconsShower.setVisibility(View.INVISIBLE);

        if (isSingleIcon(group)) {
            iconsShower.setVisibility(View.GONE);
            final Icon icon = firstIcon(group);

            // Gifs go through Glide into gifImageView; every other image is decoded into a bitmap.
            if (icon.isGif()) {
                if (imageView != null)
                    imageView.setVisibility(View.GONE);
                gifImageView.setVisibility(View.VISIBLE);
                loadGifIcon(gifImageView, icon, new GifLoadCallback() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);

                // The bitmap step is skipped only for an ImageResponse, Inlay, Tips or AsrContent
                // icon whose replacement is a video.
                if (!(icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.TipsIcon) || icon.getIconType().equals(IconType.AsrContentIcon))
                        || icon.getReplacementImage() == null
                        || !icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    // Abstract icons decode their built-in file and CheckIcons decode the scene
                    // background; any other icon decodes its own source path.
                    Bitmap bitmap = BitmapFactory.decodeFile(icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()) : icon.getIconType().equals(IconType.CheckIcon) ? asrChildScene.getBackground().getSrcPath() : icon.getSrcPath());
                    // CheckIcons are shown with type 1, which draws the check rectangles over the
                    // image.
                    if (icon.getIconType().equals(IconType.CheckIcon)) {
                        showBitmap(bitmap, 1);
                    } else {
                        showBitmap(bitmap, 0);
                    }
                }
            }
        }
    }

    private Bitmap loadBitmap(String filePath) {
        // Decodes the file as ARGB_8888 and lets drawViewPage merge the current strokes on top,
        // giving the image that handleDrawToolClick saves.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return drawViewPage.mergeDrawing(BitmapFactory.decodeFile(filePath, opts));
    }

    private void showClickTimesPicker(final View target) {
        OptionsPickerBuilder pvOptions
                = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                int count;
                // Row 0 is the "∞" entry and becomes -1, meaning no limit.
                if (options1 == 0) {
                    count = -1;
                } else {
                    // The value list must be the same one passed to setPicker() below, so the picked
                    // row lines up with what the user saw.
                    if (target.getId() == R.id.btn_set_click_times_limit_for_tips_icon_asr) {
                        count = Integer.parseInt(clickCountOptions.get(options1));
                    } else {
                        count = Integer.parseInt(backgroundTimesOptions.get(options1));
                    }
                }
                // Only the background limit button updates the scene via setSceneLevel; every
                // other button limits the current group.
                if (target.getId() == R.id.btn_set_click_times_limit_for_background_asr) {
                    presenter.setSceneLevel(story, asrChildScene, count);
                } else {
                    presenter.setGroupCount(story, asrChildScene, getGroupAt(currentIconIndex), count);
                }
                // The button is repainted at once from the chosen count, without waiting for the
                // presenter.
                setColorBackground(target, count);
            }
        });
        pvOptions.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOption = pvOptions.build();
        pvOption.setKeyBackCancelable(false);
        // Chooses the same list that the listener above reads from, depending on the clicked
        // button.
        if (target.getId() == R.id.btn_set_click_times_limit_for_tips_icon_asr) {
            pvOption.setPicker(clickCountOptions, null, null);
        } else {
            pvOption.setPicker(backgroundTimesOptions, null, null);
        }
        pvOption.show();
    }

    private void loadIconImage(ImageView imageView, Icon icon) {
        String path;
        if (icon.isAbsIcon()) {
            path = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            path = icon.getSrcPath();
        }
        // The lastPath signature is part of Glide's cache key, so a new lastPath forces this image
        // to reload.
        com.bumptech.glide.Glide.with(AsrChildSceneActivity.this)
                .load(path)
                .signature(new com.bumptech.glide.signature.ObjectKey(lastPath))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    final Icon firstIcon(IconGroup group) {
        // Every group must hold at least one icon; an empty list throws IndexOutOfBoundsException.
        return group.getIcons().get(0);
    }

    private void showBitmap(Bitmap bitmap, int type) {
        // The plain image view is shown before the null check, so a null bitmap still leaves the
        // plain view visible and stops there.
        showPlainImage();
        if (bitmap == null) {
            return;
        }
        try {
            // Example: a 1000 by 600 edit area with a 10 px shadow fits a 2080 by 1000 image into
            // 980 by 471, and the frame gets 1000 by 491 px.
            int[] sizes = calculateDisplaySize(bitmap.getWidth(), bitmap.getHeight());
            int width = sizes[0];
            int height = sizes[1];
            int shadowLayoutSize = sizes[2];

            bitmap.getWidth();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();

            layoutParams.width = width + 2 * shadowLayoutSize;
            layoutParams.height = height + 2 * shadowLayoutSize;
            // Type 0 shows the plain image view and type 1 the rectangle selection view with fresh
            // check rectangles; any other type shows neither.
            switch (type) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                    break;
                case 1:
                    refreshCheckRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bitmap);
                    break;
            }
            // The drawing layer gets the frame's size and is centred, so strokes line up with the
            // displayed image.
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);
            layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(layoutParams2);
            jzPlayer.setVisibility(View.INVISIBLE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }
    }

    private void updatePageTypeButton(PageType currentPageType) {
        // Page type values index the drawable array from 0.
        this.btnChangePageTypeForBackground.setBackgroundResource(StarDrawables.pageTypeDrawables[currentPageType.getValue()]);
    }

    private void listenFunctionContainerLayout() {
        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // Waits for the first layout with a nonzero height, stores that height and
                    // sizes the background rows from it; exceptions are ignored.
                    if (functionContainer.getHeight() > 0) {
                        functionContainerHeight = functionContainer.getHeight();
                        functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        resetBackgroundButtons();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void selectOnly(View target, View... buttons) {
        // The target is selected after the loop, so it may also appear among buttons.
        for (View button : buttons) {
            if (button.isSelected()) {
                button.setSelected(false);
            }
        }
        target.setSelected(true);
    }

    private void updatePlayTypeButton(PlayVideoType playVideoType) {
        // Play video type values start at 1, so value v uses playTypeDrawables[v - 1].
        this.btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeDrawables[playVideoType.getValue() - 1]);
    }

    private List<IconGroup> assignScoreIndexes(final List<IconGroup> data) {
        // Numbering only happens when at least one group starts with a CheckIcon, ErrorIcon or
        // RightIcon; groups with null or empty icon lists never count.
        boolean hasCorrect = false;
        for (int i = 0; i < data.size(); i++) {
            if (((data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)))
                    || (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon))
                    || (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon))) {
                hasCorrect = true;
                break;
            }
        }
        List<IconGroup> list = new ArrayList<>();
        if (hasCorrect) {
            int curIndex = 0;
            // Groups starting with a CheckIcon, RightIcon or ErrorIcon are numbered 1, 2, 3 in
            // list order and all others get 0, e.g. [Check, Shot, Right, Error] gives 1, 0, 2, 3.
            // The group objects are changed in place.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    curIndex += 1;
                    IconGroup group = data.get(i);
                    group.setIndex(curIndex);
                    list.add(group);
                } else if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    curIndex += 1;
                    IconGroup group = data.get(i);
                    group.setIndex(curIndex);
                    list.add(group);
                } else if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    curIndex += 1;
                    IconGroup group = data.get(i);
                    group.setIndex(curIndex);
                    list.add(group);
                } else {
                    IconGroup group = data.get(i);
                    group.setIndex(0);
                    list.add(group);
                }
            }
            return list;
        } else {
            // Without any such group the input list comes back as it is, and no index is reset.
            return data;
        }
    }

    private void toggleSelected(View target) {
        // Flips the view's selected state.
        if (target.isSelected()) {
            target.setSelected(false);
        } else {
            target.setSelected(true);
        }
    }

    private void updateScoreTypeButton(int correctMode) {
        // Score type values start at 1, so value v uses scoreTypeBackgrounds[v - 1].
        this.btnSetScoreTypeForBackground.setBackgroundResource(StarDrawables.scoreTypeBackgrounds[correctMode - 1]);
    }

    final IconGroup getGroupAt(int currentIconIndex) {
        // List positions start at 1 for groups, so position n reads element n - 1; position 0 is
        // the background and would ask for index -1, which is why callers check isBlurGroup first.
        return asrChildScene.getIconGroups().get(currentIconIndex - 1);
    }

    private void showCropImage(Bitmap memoticonBitmap, int expandSize) {
        // Crop mode used by editCut; the clicked button's id is passed on as expandSize to
        // SaveCropClickListener, which handles the confirm tap.
        isCropping = false;
        showGridMode();
        int[] sizes = calculateDisplaySize(memoticonBitmap.getWidth(), memoticonBitmap.getHeight());
        int width = sizes[0];
        int height = sizes[1];
        int shadowLayoutSize = sizes[2];
        float scale = (float) width / memoticonBitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();

        layoutParams.width = width + 2 * shadowLayoutSize;
        layoutParams.height = height + 2 * shadowLayoutSize;

        int col = Math.min(height, width) / 4;
        cropImageView.g(memoticonBitmap, scale, width, height);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        // Cancelling shows the background again and hides the crop view and grid.
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyBackgroundBlur(asrChildScene.getBackground());
                hideCropAndGrid();
            }
        });
        cropImageView.setConfirmListener(new SaveCropClickListener(this, expandSize));
    }


    private void showTimeOutDialog(String title, int max, int min, final int type) {
        // Callers pass the timeout type in max and the stored time in min. type 1 sends the result
        // to presenter.setSceneOffset and any other type to presenter.setSceneSize.
        timeOutDialog = new DialogSelectTimeOut(this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int min, int max) {
                if (type == 1) {
                    presenter.setSceneOffset(story, asrChildScene, min, max);
                } else {
                    presenter.setSceneSize(story, asrChildScene, min, max);
                }
            }
        });
        // The dialog gets its current values after it is shown, and the dialog stays in
        // timeOutDialog until the presenter's callback closes it.
        timeOutDialog.setState(max, title, min);
    }

    private Voice getGroupVoice(IconGroup group) {
        // A single icon returns its own voice; any other group, empty ones included, returns the
        // group voice.
        if (isSingleIcon(group)) {
            return firstIcon(group).getVoice();
        } else {
            return group.getVoice();
        }
    }

    private void cropImage(Bitmap bitmap, CropResultCallback callback) {
        // Works like showCropImage, but the confirm tap is handled here and reports the crop
        // through callback.
        showGridMode();
        isCropping = false;
        int[] sizes = calculateDisplaySize(bitmap.getWidth(), bitmap.getHeight());
        int width = sizes[0];
        int height = sizes[1];
        int shadowLayoutSize = sizes[2];
        float scale = (float) width / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();

        layoutParams.width = width + 2 * shadowLayoutSize;
        layoutParams.height = height + 2 * shadowLayoutSize;
        cropImageView.g(bitmap, scale, width, height);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyBackgroundBlur(asrChildScene.getBackground());
                hideCropAndGrid();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap while a crop is being saved is ignored; isCropping stays true after
                // a successful crop until the next crop starts.
                if (isCropping) return;
                try {
                    isCropping = true;
                    final CropImageView.a_2 cropImage = cropImageView.getCropImage();
                    if (cropImage == null || cropImage.f == null) {
                        return;
                    }

                    // The crop is saved as a png named with the time to the second in the
                    // session's pick directory.
                    String dateStr = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    String filename = "JPEG_" + dateStr + "_crop.png";
                    final String memoticonPath = SessionManager.getInstance().getTempCacheDirs().getPickDir() + File.separator + filename;
                    FileUtils.saveBitmap(cropImage.f, memoticonPath);
                    // The points are computed and the callback runs 100 ms after the save starts.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Map the crop rectangle back to the original bitmap's coordinates
                            Point topLeft = new Point(RoundingUtils.toRoundedInt(cropImage.a / cropImage.e), RoundingUtils.toRoundedInt(cropImage.b / cropImage.e));
                            Point bottomRight = new Point(RoundingUtils.toRoundedInt(cropImage.c / cropImage.e), RoundingUtils.toRoundedInt(cropImage.d / cropImage.e));
                            hideCropAndGrid();
                            if (callback != null) {
                                callback.onCropped(topLeft, bottomRight, memoticonPath);
                            }
                        }
                    }, 100);

                } catch (Exception e) {
                    hideCropAndGrid();
                    Toast.makeText(AsrChildSceneActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void showGridNumDialog() {
        DialogSelectGridNum dialog = new DialogSelectGridNum(this);
        dialog.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int i) {
                // The choice is stored in preferences, and the same stored value preselects the
                // dialog next time.
                SharePreferenceUtils.getInstance().setGridNum(i);
                // A choice of 1 turns the lines off; the grid button is not selected in that case.
                if (i == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {
                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    // Odd counts are doubled before the lines are derived, e.g. 3 becomes 6,
                    // giving 5 vertical and 2 horizontal lines; 4 gives 3 and 1. The crop view
                    // gets the same counts.
                    if (i % 2 != 0) {
                        i *= 2;
                    }
                    int linesX = i - 1;
                    int linesY = linesX / 2;
                    gridView.setLinesX(linesX);
                    gridView.setLinesY(linesY);
                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(linesX);
                    cropImageView.setSignalHeight(linesY);
                }
                // The grid is redrawn only while visible; a hidden grid picks up the change the
                // next time it is shown.
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.invalidate();
                }
            }
        });
        dialog.setGridNum(SharePreferenceUtils.getInstance().getGridNum());
    }

    private String getIconSrcPath(IconGroup group) {
        // The path comes from the temp data source: the icon's for a single icon, the group's
        // otherwise.
        if (isSingleIcon(group)) {
            Icon icon = firstIcon(group);
            return SessionManager.getInstance().getTempDataSource().getIconPath(icon);
        } else {
            return SessionManager.getInstance().getTempDataSource().getGroupPath(group);
        }
    }

    private void showBlurBitmap(Bitmap bitmap) {
        showBlurImage();
        // The mosaic view gets a copy of the bitmap scaled to display size, e.g. 2080 px wide at
        // ratio 0.471 becomes 980 px, so mosaic edits happen in screen pixels. The local
        // scaleRatio holds the same value that calculateDisplaySize just stored in the field.
        int[] sizes = calculateDisplaySize(bitmap.getWidth(), bitmap.getHeight());

        int w = sizes[0];
        int h = sizes[1];
        int marginW = sizes[2];
        float scaleRatio = (float) w / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        layoutParams.width = w + 2 * marginW;
        layoutParams.height = h + 2 * marginW;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleRatio, scaleRatio);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        blurImageView.setImageBitmap(scaledBitmap);
        blurImageView.setBlurMode(true);
        mShadowLayout.setLayoutParams(layoutParams);
    }

    /**
     * Asks for confirmation, since splitting drops the group's tip bulbs. "是" splits through the
     * temp data source, saves and renumbers the list.
     */
    private void confirmSplitGroup(final ASRChildScene childScene, final IconGroup group) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.log("拆分分组 - 原数据", childScene.getIconGroups());
                        LogUtils.log("拆分分组", group);
                        SessionManager.getInstance().getTempDataSource().splitGroup(childScene, group);
                        LogUtils.log("拆分结果", childScene.getIconGroups());
                        autoSaveScene();
                        List<IconGroup> data = assignScoreIndexes(childScene.getIconGroups());
                        groupAdapter.setData(data);
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }

    private String getItemName(int currentIconIndex) {
        // Position 0 shows the scene sentence text, a single icon its own name and a multi-icon
        // group the group name.
        if (isBlurGroup(currentIconIndex)) {
            return asrChildScene.getSentenceText();
        } else {
            IconGroup group = getGroupAt(currentIconIndex);
            if (isSingleIcon(group)) {
                return firstIcon(group).getName();
            }
            return group.getName();
        }
    }
    private float drawScale;
    private boolean isEditing;

    private int containerHeight;
    private int containerWidth;
    private File tempFile = null;
    /**
     * Index into the tips lists read by getTipVoice.
     */
    int currentPageIndex = 0;
    private Voice getSentenceVoice(int position) {
        // Position 0 returns the scene sentence; any other position returns the voice of its group
        // as chosen by getGroupVoice.
        if(isBlurGroup(position)) {
            return asrChildScene.getSentence();
        }
        return getGroupVoice(getGroupAt(position));
    }

    private void updateTipsBackground(View view, Voice tips) {
        // No tip shows the empty tips drawable, any tip the "has tips" drawable.
        if (tips == null) {
            view.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            view.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    private String getTextContent(int index) {
        // The text comes from the temp data source, for the scene at position 0 and for the group
        // otherwise.
        if (isBlurGroup(index)) {
            return SessionManager.getInstance().getTempDataSource().getSceneText(asrChildScene);
        } else {
            return getGroupText(getGroupAt(index));
        }
    }

    private Voice getTipVoice(int position) {
        // Returns the tip at currentPageIndex, or null when the list is empty or too short, e.g.
        // two tips with index 2 gives null. The tips list itself must not be null.
        if(isBlurGroup(position)) {
            return asrChildScene.getTips().size() == 0 ? null : asrChildScene.getTips().size() <= currentPageIndex ? null : asrChildScene.getTips().get(currentPageIndex);
        } else {
            IconGroup iconGroup = getGroupAt(position);
            return iconGroup.getTips().size() == 0 ? null : iconGroup.getTips().size() <= currentPageIndex ? null : iconGroup.getTips().get(currentPageIndex);
        }
    }

    final void addFourCornersControl(int position, FourCornersType type) {
        // Only the background takes four-corner controls; any other position does nothing.
        if (isBlurGroup(position)) {
            LogUtils.logDebug("开始添加图景四角控件");
            presenter.setSceneCorners(story, asrChildScene, type);
        }
    }

    // Shows the plain image and hides the crop, mosaic and grid overlays.
    private void showPlainImage() {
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

    private void saveElementText(int position, String text) {
        // Position 0 changes the scene text, a single icon the icon text and a larger group the
        // group label, each through its own presenter call.
        if (isBlurGroup(position)) {
            LogUtils.logDebug("开始添加或修改Background文字，内容为", text);
            presenter.setSceneText(story, asrChildScene, text);
        } else {
            IconGroup iconGroup = getGroupAt(position);
            if (isSingleIcon(iconGroup)) {
                LogUtils.logDebug("开始添加或修改Icon文字，内容为", text);
                Icon icon = firstIcon(iconGroup);
                presenter.setIconText(story, asrChildScene, icon, text);
            } else {
                LogUtils.logDebug("开始添加或修改IconGroup文字，内容为", text);
                presenter.setGroupLabel(story, asrChildScene, iconGroup, text);
            }
        }
    }

    final void addElementVoice(int position, String voicePath, FourCornersType type) {
        // Position 0 sets the scene voice, a single icon the icon voice and a larger group the
        // group voice, each with the four-corners type.
        if (isBlurGroup(position)) {
            LogUtils.logDebug("开始添加图景语音", voicePath);
            presenter.setTextCorners(story, asrChildScene, voicePath, type);
        } else {
            IconGroup iconGroup = getGroupAt(position);
            if (isSingleIcon(iconGroup)) {
                LogUtils.logDebug("开始添加Icon语音", voicePath);
                Icon icon = firstIcon(iconGroup);
                presenter.setIconCorners(story, asrChildScene, icon, voicePath, type);
            } else {
                LogUtils.logDebug("开始添加IconGroup语音", voicePath);
                presenter.setGroupCorners(story, asrChildScene, iconGroup, voicePath, type);
            }
        }
    }

    // Fits the image into the container minus the shadow border; returns {width, height, shadowLimit}.
    private int[] calculateDisplaySize(int imageWidth, int imageHeight) {
        int shadowLimit = (int) mShadowLayout.getmShadowLimit();
        int padding = shadowLimit * 2;
        int width = editWidth - padding;
        int height = editHeight - padding;
        float ratio;
        // If the box is no wider than the image, relative to height, the width is filled,
        // otherwise the height is filled. Example: a 980 by 580 box and a 2080 by 1000 image give
        // 1.69 <= 2.08, so the ratio is 980 / 2080 = 0.471 and the height becomes 471.
        if ((float) width / height <= (float) imageWidth / imageHeight) {
            ratio = (float) width / imageWidth;
            height = (int) (imageHeight * ratio);
        } else {
            ratio = (float) height / imageHeight;
            width = (int) (imageWidth * ratio);
        }
        // All three scale fields get the ratio, so every later rectangle mapping uses the size of
        // the image displayed last.
        drawScale = ratio;
        scaleRatio = ratio;
        scale = ratio;
        return new int[]{width, height, shadowLimit};
    }

    private void onBrushToolClick(View view) {
        // A selected brush means drawing mode is on. With strokes the user is asked first;
        // otherwise the tools close and icon brushes bring back the icon's own image.
        if (view.isSelected()) {
            if (drawViewPage.getSavePath().size() > 0) {
                // The background row is passed as the dialog target, so confirming closes drawing
                // mode for any brush.
                showDrawConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
                return;
            }
            hideDrawTools(clDrawTools);
            if (view == btnBrushToolForInlayImage || view == btnBrushToolForImageResponse
                    || view == btnBrushToolForCheckIcon || view == btnBrushToolForImageResponseError) {
                Icon icon = firstIcon(getGroupAt(currentIconIndex));
                if (icon.getIconType() == IconType.CheckIcon) {
                    showBitmap(BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath()), 1);
                } else {
                    showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                }
            }
            view.setSelected(false);
        } else if (view != btnBrushToolForInlayImage && view != btnBrushToolForImageResponse
                && view != btnBrushToolForCheckIcon && view != btnBrushToolForImageResponseError) {
            showBitmap(BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath()), 0);
            showDrawTools(clDrawTools);
            view.setSelected(true);
        } else {
            Icon icon = firstIcon(getGroupAt(currentIconIndex));
            // An icon brush draws on the icon's own image when there is no replacement, and on the
            // replacement only when that is a static image.
            if (icon.getReplacementImage() == null) {
                showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                showDrawTools(clDrawTools);
                view.setSelected(true);
            } else {
                if (!icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                    ToastUtils.show(this, "只能对静图使用画笔工具！");
                    return;
                }
                showBitmap(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
                showDrawTools(clDrawTools);
                view.setSelected(true);
            }
        }
    }

    private boolean isSingleIcon(IconGroup iconGroup) {
        // True only for exactly one icon; an empty group is neither single nor multiple.
        return 1 == iconGroup.getIcons().size();
    }

    private boolean hasMultipleIcons(IconGroup iconGroup) {
        return 1 < iconGroup.getIcons().size();
    }

    private boolean isSingleSpecialIcon(IconGroup iconGroup) {
        // True for a single-icon group whose icon is one of the seven replaceable types; the gif,
        // static and video selectors require this before they apply a file.
        if (isSingleIcon(iconGroup)) {
            Icon icon = firstIcon(iconGroup);
            if (icon.getIconType().equals(IconType.InlayImageIcon)
                || icon.getIconType().equals(IconType.ImageResponseIcon)
                || icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                || icon.getIconType().equals(IconType.ReplacedShotIcon)
                || icon.getIconType().equals(IconType.CheckIcon)
                || icon.getIconType().equals(IconType.TipsIcon)
                || icon.getIconType().equals(IconType.AsrContentIcon)) return true;
        }
        return false;
    }

    private boolean isValidShotIcon(Icon icon) {
        // A shot icon may only join a merge when it has a non-empty name and a voice.
        return icon != null && icon.getIconType().equals(IconType.ShotIcon)
            && !TextUtils.isEmpty(icon.getName()) && icon.getVoice() != null;
    }

    private boolean hasAsrContentIcon() {

        // Scans every icon of every group, not only the first; addAsrShowContent uses it to allow
        // one AsrContentIcon per scene.
        for (IconGroup iconGroup : asrChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.AsrContentIcon)) return true;
            }
        }
        return false;
    }

    private boolean hasImageResponseIcon() {
        // Used by onEditImageResponseIcon to allow one correct image response per scene.
        for (IconGroup iconGroup : asrChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) return true;
            }
        }
        return false;
    }

    private boolean hasErrorImageResponseIcon() {
        // Used by onEditImageResponseIcon to allow one error image response per scene.
        for (IconGroup iconGroup : asrChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) return true;
            }
        }
        return false;
    }

    private boolean checkTipsIconExists() {
        // Shows a toast as a side effect when a TipsIcon exists, so callers only need to return.
        for (IconGroup iconGroup : asrChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.TipsIcon)) {
                    ToastUtils.show(this, "只能创建一个提示灯泡Icon");
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isEditing() {
        return isEditing;
    }

    private void refreshTimerState(CompoundButton checkBox) {
        // A group whose timer is set shows a checked, disabled box; an unset timer leaves the box
        // checkable.
        checkBox.setChecked(getGroupAt(currentIconIndex).getTimer());
        if (getGroupAt(currentIconIndex).getTimer()) {
            checkBox.setEnabled(false);
        } else {
            checkBox.setEnabled(true);
        }
    }

    private void refreshTimerCheckBox() {
        // Same rule as refreshTimerState, fixed to the group panel's checkbox.
        btnSetTimerForIconGroup.setChecked(getGroupAt(currentIconIndex).getTimer());
        if (getGroupAt(currentIconIndex).getTimer()) {
            btnSetTimerForIconGroup.setEnabled(false);
        } else {
            btnSetTimerForIconGroup.setEnabled(true);
        }
    }

    private void updateInputTimeoutButton() {
        // Timeout types 2 and 3 show the pressed drawable; any other type shows the normal one.
        if (asrChildScene.getInputTimeType() == 2 || asrChildScene.getInputTimeType() == 3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    private void updateOutputTimeoutButton() {
        if (asrChildScene.getOutputTimeType() == 2 || asrChildScene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }

    private void updateStarsMultipleButton(int starsMultiple) {
        int[] starDrawables = StarDrawables.starDrawableIds;
        // Multiples start at 1, so m uses starDrawables[m - 1]; values at or above the array
        // length leave the button unchanged, and 0 would read index -1 and throw.
        if (starsMultiple < starDrawables.length) {
            btnSetStarsMultipleForBackground.setBackgroundResource(starDrawables[starsMultiple - 1]);
        }
    }

    private void applyStarsColour(int colour) {
            // The drawable suffixes do not follow the colour numbers: 3 maps to im4, 5 to im2 and
            // 7 to im3; any value outside 1 to 7 falls back to im0, the same as 1.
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
            } else {
                btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
            }
    }

    private void handleDrawToolClick(View view, boolean isFirstClick) {

        // Short clicks arrive with isFirstClick false and long clicks with true. Pens are draw
        // types 0 to 3 and erasers 4 and 5, and a long click also opens the colour dialog with
        // drawBack true for pens and false for erasers.
        if (view == btnToolPen) {
            drawViewPage.setDrawType(0);
            selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirstClick)
                showDrawDialog(drawViewPage, true);
        } else if (view == btnToolPencil) {
            drawViewPage.setDrawType(1);
            selectOnly(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirstClick)
                showDrawDialog(drawViewPage, true);
        } else if (view == btnToolCrayon) {
            drawViewPage.setDrawType(2);
            selectOnly(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirstClick)
                showDrawDialog(drawViewPage, true);
        } else if (view == btnToolFluorescentPen) {
            drawViewPage.setDrawType(3);
            selectOnly(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirstClick)
                showDrawDialog(drawViewPage, true);
        } else if (view == btnToolSquaredEraser) {
            drawViewPage.setDrawType(4);
            selectOnly(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolRoundEraser, btnToolClean);
            if (isFirstClick)
                showDrawDialog(drawViewPage, false);
        } else if (view == btnToolRoundEraser) {
            drawViewPage.setDrawType(5);
            selectOnly(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean);
            if (isFirstClick)
                showDrawDialog(drawViewPage, false);
        } else if (view == btnToolVisible) {
            // The toggle's new state becomes layer 1 or -1 for the first icon and goes straight to
            // presenter.setIconLayer.
            toggleSelected(btnToolVisible);
            Icon icon = firstIcon(getGroupAt(currentIconIndex));
            int layer = btnToolVisible.isSelected() ? 1 : -1;
            presenter.setIconLayer(story, asrChildScene, icon, layer);
        } else if (view == btnToolClean) {
            // Clearing asks for confirmation only when strokes exist.
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clearDrawing();
            }
        } else if (view == btnToolExitDraw) {
            // Leaving with strokes asks first; without strokes the tools simply close.
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
            } else {
                if (drawViewPage.getSavePath().size() != 0 && !isBlurGroup(currentIconIndex)) {
                    Icon icon = firstIcon(getGroupAt(currentIconIndex));
                    showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                }
                hideDrawTools(clDrawTools);
            }
        } else if (view == btnToolCommitDraw) {
            // Committing needs at least one stroke.
            if (drawViewPage.getSavePath().size() == 0) {
                ToastUtils.show(this, "暂无保存内容");
            } else {
                String timeText = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
                // The file name combines the scene type name, the current position and the time to
                // the second, e.g. name_3_20240101_120000.png; the string returned by
                // SessionManager.onDestroy2() is used as the directory prefix.
                String fileName = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(currentIconIndex), timeText);
                String saveFile = SessionManager.getInstance().onDestroy2() + fileName;

                // Background: the strokes are merged onto the background, scaled to 2080 by 1000,
                // saved and handed to presenter.updateSceneBackground; the temporary file is
                // deleted 300 ms later.
                if (isBlurGroup(currentIconIndex)) {
                    String srcPath = asrChildScene.getBackground().getSrcPath();
                    Bitmap originBitmap = loadBitmap(srcPath);
                    Bitmap scaleBitmap = Bitmap.createScaledBitmap(originBitmap, 2080, 1000, true);
                    // 保存背景图生成为bitmap
                    FileUtils.saveBitmap(scaleBitmap, saveFile);
                    presenter.updateSceneBackground(AppContextHolder.getContext(), story, asrChildScene, saveFile);

                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FileUtils.deleteFile(saveFile);
                            hideDrawTools(clDrawTools);
                        }
                    }, 300);
                } else {
                    IconGroup iconGroup = getGroupAt(currentIconIndex);
                    Icon firstIcon = firstIcon(iconGroup);

                    // Icon: the strokes are merged onto the replacement image if there is one,
                    // otherwise onto the icon's source image.
                    String srcPath = firstIcon.getReplacementImage() != null ? firstIcon.getReplacementImage().getSrcPath() : firstIcon.getSrcPath();
                    Bitmap originBitmap = loadBitmap(srcPath);
                    // 保存Icon图生成为bitmap
                    FileUtils.saveBitmap(originBitmap, saveFile);
                    int layer = btnToolVisible.isSelected() ? 1 : -1;
                    // Inlay icons store the drawing through applyContentToGroupOrdered and image
                    // responses and check icons through applyContentToGroup, both with the layer
                    // from the visibility toggle; other types save the file but store nothing.
                    if (firstIcon.getIconType().equals(IconType.InlayImageIcon)) {
                        applyContentToGroupOrdered(iconGroup, saveFile, ElementType.STATIC, layer);
                    } else if (firstIcon.getIconType().equals(IconType.ImageResponseIcon) || firstIcon.getIconType().equals(IconType.CheckIcon)) {
                        applyContentToGroup(iconGroup, saveFile, ElementType.STATIC, layer);
                    }
                    // After 300 ms the group at the current position is read again and its image
                    // redisplayed, CheckIcons on the background with rectangles, before the tools
                    // close.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            IconGroup iconGroup = getGroupAt(currentIconIndex);
                            Icon icon = firstIcon(iconGroup);
                            if (icon.getIconType() == IconType.CheckIcon) {
                                Bitmap bitmap = BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath());
                                showBitmap(bitmap, 1);
                            } else {
                                Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                                showBitmap(bitmap, 0);
                            }
                            hideDrawTools(clDrawTools);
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
    }

    // Slides the draw tools out and restores the list and brush buttons when the animation ends.
    private void hideDrawTools(View target) {
        // Only a visible toolbar is animated out, so calling this twice does nothing more.
        if (target.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            animation.setDuration(300L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation endedAnimation) {
                    // The brushes are deselected only when the 300 ms slide-out ends, so
                    // isBrushToolSelected keeps blocking the other handlers until then.
                    drawViewPage.clearDrawing();
                    target.setVisibility(View.INVISIBLE);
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
                public void onAnimationRepeat(Animation repeatedAnimation) {}

                @Override
                public void onAnimationStart(Animation startedAnimation) {}
            });
            target.startAnimation(animation);
        }
    }
    /**
     * CurtainType names for values 1 to 3, filled in initViews and shown by EditMaskForBackground.
     */
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> pickerOptions = new ArrayList<>();
    private boolean isChanged = false;

    private void showDrawConfirmDialog(String content,View targetView){
        // The popup is not focusable and ignores outside taps, so it closes only through its own
        // buttons.
        ConfirmPopupWindow confirmPopupWindow = new ConfirmPopupWindow(this);
        confirmPopupWindow.setContent(content);
        confirmPopupWindow.showCancelButton();
        confirmPopupWindow.setFocusable(false);
        confirmPopupWindow.setOutsideTouchable(false);
        confirmPopupWindow.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmPopupWindow.dismiss();
            }

            @Override
            public void onConfirm() {
                // Clean clears the strokes; exit and the background brush row close drawing, and
                // for icons first redisplay the icon's source image. Any other target only closes
                // the popup.
                if(targetView==btnToolClean){
                    drawViewPage.clearDrawing();
                }else if(targetView==btnToolExitDraw||targetView == rlBrushToolForBackground){
                    if(!isBlurGroup(currentIconIndex)) {
                        IconGroup group = getGroupAt(currentIconIndex);
                        Bitmap bitmap = BitmapFactory.decodeFile(firstIcon(group).getSrcPath());
                        showBitmap(bitmap, 0);
                    }
                    hideDrawTools(clDrawTools);
                }
                confirmPopupWindow.dismiss();
            }
        });
        confirmPopupWindow.showDimmed();
    }

    private void clearSelection() {
        // Only the background's right panel is shown again; the left panels keep their current
        // visibility.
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
    }

    private void applyBackgroundBlur(Background background) {
        // The icon strip and gif view are hidden and the decoded background is shown as a plain
        // image through showBitmap.
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        Bitmap originBitmap = BitmapFactory.decodeFile(background.getSrcPath());
        showBitmap(originBitmap,0);
    }

    /**
     * Hides every preview surface, the rectangle selection view included.
     */
    private void hideEditImages() {
        if(imageView!=null) imageView.setVisibility(View.INVISIBLE);
        if(cropImageView!=null) cropImageView.setVisibility(View.INVISIBLE);
        if(blurImageView!=null) blurImageView.setVisibility(View.INVISIBLE);
        if(gridView!=null) gridView.setVisibility(View.INVISIBLE);
        if(selectRectangleImage!=null) selectRectangleImage.setVisibility(View.INVISIBLE);
    }

    private void showBlurImage(){
        // Shows only the mosaic view among the preview surfaces.
        if(imageView!=null) imageView.setVisibility(View.INVISIBLE);
        if(cropImageView!=null) cropImageView.setVisibility(View.INVISIBLE);
        if(blurImageView!=null) blurImageView.setVisibility(View.VISIBLE);
        if(gridView!=null) gridView.setVisibility(View.INVISIBLE);
    }

    private void setSentenceText(ChildScene childScene) {
        text.setText(childScene.getSentenceText());
    }

    private void resetBackgroundButtons() {
        // Each background row gets a sixth of the measured container height; nothing changes while
        // that height is still 0.
        applyItemHeight(editVoiceForBackground);
        applyItemHeight(addAbstractIconForBackground);
        applyItemHeight(addShotIconForBackground);
        applyItemHeight(addInlayIconForBackground);
        applyItemHeight(setAsrTimesForBackground);
        applyItemHeight(setInputTimeoutForBackground);
        applyItemHeight(changePageTypeForBackground);
        applyItemHeight(editTextForBackground);
        applyItemHeight(editImageResponseForBackground);
        applyItemHeight(typeForBackground);
        applyItemHeight(changeClickViewTipTypeForBackground);
        applyItemHeight(editMaskForBackground);
        applyItemHeight(setOutputTimeoutForBackground);
        applyItemHeight(gridViewForBackground);
        applyItemHeight(changeClickTimesForBackground);
        applyItemHeight(addTipsIconForBackground);
        applyItemHeight(addAsrShowContent);
        applyItemHeight(rlBrushToolForBackground);
        applyItemHeight(rlTakePhotoForChangeBackground);
        applyItemHeight(rlChangeNextQuestionTypeForBackground);
        applyItemHeight(rlImageResponseError);
        applyItemHeight(rlMustClickOrderForBackground);
        applyItemHeight(pasteIcon);
    }

    private void setCornerRadiusLabel(View view, int radiusValue) {
        // Only radius_0 shows the right-angle drawable; every other radius shows the rounded one.
        if (radiusValue == CornerRadius.radius_0) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    @Override
    public void attachVoice(ASRChildScene asrChildScene, Voice voice) {
        this.asrChildScene = asrChildScene;
        groupAdapter.setChildScene(asrChildScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void bindGroupText(ASRChildScene asrChildScene, IconGroup iconGroup, String text) {
        this.text.setText(text);
        this.asrChildScene = asrChildScene;
        groupAdapter.setChildScene(asrChildScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void clearGroup(ASRChildScene asrChildScene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加视频成功");
        Icon icon = firstIcon(iconGroup);
        setVideoSource(icon.getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshAdapter();
    }

    public void refreshCheckRects() {
        rectIcons.clear();
        // Rebuilt from the first icon of every group that starts with a CheckIcon, with the same
        // scaling as addRectIcon; the result replaces the selection view's list.
        for (IconGroup iconGroup : asrChildScene.getIconGroups()) {
            Icon icon = firstIcon(iconGroup);
            if (icon.getIconType().equals(IconType.CheckIcon)) {
                RectIcon rectIcon = icon.getRectIcon();
                // scale the stored coordinates to the on-screen image size
                int left = (int) (icon.getX() * scaleRatio);
                int top = (int) (icon.getY() * scaleRatio);
                int right = (int) (icon.getX1() * scaleRatio);
                int bottom = (int) (icon.getY1() * scaleRatio);
                RectIcon scaledRect = new RectIcon(left, top, right, bottom, rectIcon.getAnswerType(), rectIcon.getOrder());
                rectIcons.add(scaledRect);
            }
        }
        selectRectangleImage.setRectList(rectIcons);
    }

    @Override
    public void onTimeOutUpdated(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        refreshTimeoutViews();
        timeOutDialog.dismiss();
    }

    @OnClick(8617)
    public void EditMaskForBackground() {
        // The chosen curtain name is turned back into a CurtainType and sent to the presenter;
        // unlockScene repaints the button.
        if (isBrushToolSelected()) {
            return;
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View view) {
                presenter.setCurtainType(story, asrChildScene, CurtainType.getType(curtainTypeNames.get(option1)));
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.setKeyBackCancelable(false);
        pickerView.setPicker(curtainTypeNames, null, null);
        pickerView.show();
    }

    @Override
    public void onSceneUpdated(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        refreshSceneViews();
    }

    @Override
    public void onScoreTypeChanged(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        updateScoreTypeButton(asrChildScene.getScoreType().getValue());
        ToastUtils.show(this, "修改成功");
    }

    @Override
    public void validateScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
    }

    @Override
    public void undoScene(ASRChildScene asrChild) {
        this.asrChildScene = asrChild;
        this.currentIconIndex = asrChild.getIconGroups().size();
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        groupAdapter.setSelectedPosition(currentIconIndex);
        onGroupClick(getGroupAt(currentIconIndex), currentIconIndex);
    }

    @Override
    public void addGroup(ASRChildScene asrChildScene, IconGroup iconGroup) {
        try {
            if (iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                ToastUtils.show(this, "添加静图成功");
            } else {
                ToastUtils.show(this, "添加动图成功");
            }
        } catch (Exception e) {
            ToastUtils.show(this, "添加动图成功");
        }
        onGroupClick(iconGroup, currentIconIndex);
        refreshAdapter();
    }

    public void showCreateVoiceDialog(int elementType, boolean showTextView) {
        // elementType here is a list position: it chooses the title text through getTextContent
        // and goes to ImportVoiceCallback.
        voiceDialog = new CreateElementVoiceDialogWithImport(this, showTextView, asrChildScene.getFourCornersType());
        String textContent = getTextContent(elementType);
        voiceDialog.setTitle(textContent);
        voiceDialog.showDialog(getSupportFragmentManager(),
        new ImportVoiceCallback(this, elementType, showTextView), false);
    }

    @Override
    public void onIconGroupCreated(ASRChildScene asrChildScene, IconGroup iconGroup) {
        this.asrChildScene = asrChildScene;
        this.currentIconIndex = asrChildScene.getIconGroups().size();
        groupAdapter.setChildScene(this.asrChildScene);
        groupAdapter.setSelectedPosition(currentIconIndex);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        onGroupClick(iconGroup, currentIconIndex);
    }

    @Override
    public void onGroupsChanged(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        List<IconGroup> iconGroups = assignScoreIndexes(asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        refreshAdapter();
    }

    @Override
    public void reloadScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
    }

    @Override
    public void onSceneRefreshed(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        groupAdapter.setChildScene(asrChildScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    public void refreshIconGroup(IconGroup iconGroup) {
        // Single icons go through showGroup and multi-icon groups through showIconsGroup; empty
        // groups leave the preview cleared.
        this.hideEditImages();
        if (isSingleIcon(iconGroup)) {
            showGroup(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            this.showIconsGroup(iconGroup);
        }
    }

    @Override
    public void pauseScene(ASRChildScene childScene) {
        this.asrChildScene = childScene;
        this.guideBar.setOnCenterTitle(ASRChildScene.name + ": " + this.asrChildScene.getChildSceneName());
    }

    public void dispatchIconGroupClick(IconGroup iconGroup) {
        // A single icon plays its own audio path and a larger group plays the group's path, both
        // taken from the temp data source.
        if (isSingleIcon(iconGroup)) {
            editIconTextIfRect(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            editIconText(iconGroup);
        }
    }

    @Override
    public void onIconUpdated(ASRChildScene asrChildScene, Icon icon) {
        this.asrChildScene = asrChildScene;
    }

    public void editIconText(IconGroup iconGroup) {
        // Plays the group's audio path through the audio player; an empty path plays nothing.
        String path = getIconSrcPath(iconGroup);
        if (!TextUtils.isEmpty(path)) {
            loadImage(path, null);
        }
    }

    @Override
    public void selectGroup(ASRChildScene asrChildScene, IconGroup iconGroup) {
        onGroupClick(iconGroup, currentIconIndex);
        refreshAdapter();
    }

    @Override
    public void resetScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
    }

    public void showDrawDialog(DrawViewPage saveView, boolean drawBack) {
        // Opens the colour and width dialog bound to drawViewPage; drawBack is true for pens and
        // false for erasers.
        ColorPickerDialog2 dialog = new ColorPickerDialog2(this, saveView, drawBack) {
            @Override
            public void onColorSelected(boolean isDrawBack) {

            }
        };
        dialog.show();
    }

    public void editIconTextIfRect(IconGroup iconGroup) {
        // Plays the single icon's audio path; other groups and empty paths play nothing.
        if (isSingleIcon(iconGroup)) {
            String path = getIconSrcPath(iconGroup);
            if (!TextUtils.isEmpty(path)) {
                loadImage(path, null);
            }
        }
    }

    @Override
    public void previewScene(ASRChildScene asrChildScene) {
        // Keeps the scene and repaints the try times button, which must have a value of at least
        // 1.
        this.asrChildScene = asrChildScene;
        setAsrTimesBackground(asrChildScene.getMaxTryTimes());
    }

    @Override
    public void onIconVoiceChanged(ASRChildScene asrChildScene, Icon icon, Voice voice) {
        this.asrChildScene = asrChildScene;
        groupAdapter.setChildScene(asrChildScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    public void hideCropAndGrid() {
        // Uses GONE, so the crop view and grid take no space afterwards.
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_asr_child_scene;
    }

    public void showIconsGroup(IconGroup iconGroup) {
        // Multi-icon preview: the player, gif view and rectangle selection are hidden and
        // iconsShower is shown.
        try {
            this.hideEditImages();
            this.gifImageView.setVisibility(View.GONE);
            this.iconsShower.setVisibility(View.VISIBLE);
            this.selectRectangleImage.setVisibility(View.GONE);
            this.jzPlayer.setVisibility(View.INVISIBLE);
            int numOfIcons = iconGroup.getIcons().size();
            // iconsShower only grows: children are added until there is one per icon, each a
            // square of R.dimen.M200 with 20 px margins, so views are reused from group to group.
            for (int j = iconsShower.getChildCount(); j < numOfIcons; j++) {
                GifImageView imageView = new GifImageView(this);
                imageView.setVisibility(View.GONE);
                iconsShower.addView(imageView);
                LinearLayout.LayoutParams iconParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                int mSize = getResources().getDimensionPixelSize(R.dimen.M200);
                iconParam.height = iconParam.width = mSize;
                iconParam.setMargins(20, 20, 20, 20);
                imageView.setLayoutParams(iconParam);
            }
            for (int i = 0; i < numOfIcons; i++) {
                Icon icon = iconGroup.getIcons().get(i);
                GifImageView imageView = (GifImageView) iconsShower.getChildAt(i);
                imageView.setVisibility(View.VISIBLE);
                // Gifs load through loadGifIcon; other images load through Glide. CheckIcon
                // entries are made visible but get no new image.
                if (icon.isGif()) {
                    loadGifIcon(imageView, icon, null);
                } else {
                    if(!icon.getIconType().equals(IconType.CheckIcon)) {
                        loadIconImage(imageView, icon);
                    }
                }
            }
            // Children beyond this group's icon count are hidden rather than removed.
            for (int j = numOfIcons; j < iconsShower.getChildCount(); j++) {
                View view = iconsShower.getChildAt(j);
                view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void focusIcon(Icon icon) {
        // Only inlay and tips icons have a frame button to sync; other types change nothing.
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                break;
            case TipsIcon:
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
        }
    }

    @Override
    public void onExternalIconSelected(File file, boolean isGif, int iconType) {
        // An external file becomes an abstract element through presenter.setSceneText, with the
        // gif flag and icon type.
        editor.stop();
        LogUtils.logDebug("开始创建外部抽象元素" + (isGif ? "gif" : "png"), file.getPath());
        presenter.setSceneText(story, asrChildScene, file.getPath(), isGif, iconType);
    }

    @OnClick(8721)
    public void addAsrContentReplaceImage() {
        if (isBrushToolSelected()) {
            return;
        }
        // Target 1001 is the AsrContent replacement image; its mode choice uses the relabelled gif
        // and static buttons in onActivityResult.
        pendingImageFile = null;
        System.out.println("----------btn_edit_replaced_image_for_asr_content--------");
        pickImage(1001);
    }

    @OnClick(8769)
    public void addAsrContentReplaceVideo() {
        if (isBrushToolSelected()) {
            return;
        }
        // Target 1002 asks for a video that then waits for a video mode.
        pendingImageFile = null;
        pickVideo(1002);
    }

    @OnClick(8303)
    public void addAsrShowContent(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        // Only one AsrContentIcon is allowed per scene, so a second one is refused before anything
        // opens.
        if (hasAsrContentIcon()) {
            ToastUtils.show(this, "已经存在ASR截图，请先删除旧的ASR截图操作");
            return;
        }
        editor.stop();
        LogUtils.log("点击编辑裁剪");
        // Any pending mosaic edit is settled first; then a crop of the background becomes a new
        // icon through presenter.createCroppedIcon, given the crop's two corners.
        showSaveBlurDialog(true, new ActionCallback() {
            @Override
            public void onReady() {
                Bitmap bitmap = BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath());
                cropImage(bitmap, new CropResultCallback() {
                    @Override
                    public void onCropped(Point start, Point end, String path) {
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(start);
                        points.add(end);
                        LogUtils.logDebug("开始保存裁剪图准备创建元素" + path, asrChildScene);
                        presenter.createCroppedIcon(story, asrChildScene, path, points);
                    }
                });
            }
        });
    }

    @OnClick(8723)
    public void addClickResponseImage() {
        if (isBrushToolSelected()) {
            return;
        }
        // Target 3 is an image response whose mode is chosen after picking.
        pendingImageFile = null;
        pickImage(3);
    }
    List<Integer> indexList = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Nothing is set up unless asrChildScene has already arrived through the sticky event.
        if (this.asrChildScene != null) {
            // The screen opens on the background page.
            this.currentIconIndex = 0;
            initGroupAdapter();
            // contentPaths gets "1" to "5" for the scene order picker.
            for (int icon = 1; icon <= 5; icon++) {
                contentPaths.add(icon + "");
            }
            // Builds the click-times columns and the tips icon options together: 0 is the
            // unlimited entry; 1 to 9 add "点击查看n" and hint n-1; 10 adds only the hint 9. The hint
            // column thus ends with 11 entries and the other two with 10.
            for (int icon = 0; icon <= 10; icon++) {
                if (icon == 0) {
                    // 0 对应无限数量
                    clickCheckLabels.add("点击查看" + '∞');
                    backgroundHintLabels.add("图景提示" + '∞');
                    clickCountOptions.add('∞' + "");

                } else if (icon == 10) {
                    backgroundHintLabels.add("图景提示" + (icon - 1));

                } else {
                    clickCheckLabels.add("点击查看" + (icon));
                    backgroundHintLabels.add("图景提示" + (icon - 1));
                    clickCountOptions.add(icon + "");

                }

            }
            // backgroundTimesOptions gets "∞" and "1" to "5", and each value n from 1 to 5 adds
            // the ClickViewTipType name for n - 1.
            for (int icon = 0; icon <= 5; icon++) {
                if (icon == 0) {
                    backgroundTimesOptions.add("∞");

                } else {
                    backgroundTimesOptions.add(icon + "");
                    clickViewTipTypeNames.add(ClickViewTipType.getClickViewTypeName(icon - 1));
                }
            }
            // curtainTypeNames takes curtain types 1 to 3, while clickViewTypeNames takes click types 0
            // to 2.
            for (int icon = 1; icon <= 3; icon++) {
                curtainTypeNames.add(CurtainType.getCurtainTypeName(icon));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(icon - 1));
            }
            // Values 1 and 2 fill the play type and frame type lists.
            for (int icon = 1; icon <= 2; icon++) {
                choiceLabels.add(PlayVideoType.getPlayVideoTypeName(icon));
                extraOptions.add(FrameType.getFrameTypeName(icon));
            }
            // contentNames gets "1" to "20" for the stars multiple picker.
            for (int icon = 1; icon <= 20; icon++) {
                contentNames.add(icon + "");
            }
            // The page for position 0 is drawn before the adapter's selection is set.
            refreshPage(this.currentIconIndex);
            groupAdapter.setSelectedPosition(currentIconIndex);
            // A scene without its own star colour takes the story's colour and stores it through
            // the presenter.
            if (!this.asrChildScene.isStarsColour()) {
                applyStarsColour(this.story.getStarsColour());
                this.presenter.setSceneRepeat(this.story, this.asrChildScene, this.story.getStarsColour());
            } else {
                applyStarsColour(this.asrChildScene.getStarsColour());
            }
            // Without its own setting, a story value of 1 is stored as 1 and any other value as 2;
            // a scene's own value of 1 shows the "y" icon and every other value the "n" icon.
            if (!this.asrChildScene.isStarsJurisdiction()) {
                if (this.story.getStarsJurisdiction() == 1) {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    this.presenter.setSceneDuration(this.story, this.asrChildScene, 1);
                } else {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    this.presenter.setSceneDuration(this.story, this.asrChildScene, 2);
                }
            } else {
                if (this.asrChildScene.getStarsJurisdiction() == 0) {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                } else if (this.asrChildScene.getStarsJurisdiction() == 1) {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                } else {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }
            }
            // 完成条件
            guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompleteConditionPopup2 mMenu = new CompleteConditionPopup2(AsrChildSceneActivity.this, asrChildScene);
                    mMenu.showAtCenter();
                }
            });
            // 完成文档
            guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
            // Opens the help document in the in-app web view.
            guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AsrChildSceneActivity.this, MyWebViewActivity.class);
                    intent.putExtra("webUrl", "https://docs.example/doc/asr-guide");
                    startActivity(intent);
                }
            });
        }
    }

    @OnClick({8736, 8739})
    public void addImageResponseImage() {
        if (isBrushToolSelected()) return;
        pendingImageFile = null;
        // Both buttons pick image response images with target 2; a static pick is applied straight
        // away in onActivityResult.
        pickImage(2);
    }

    @OnClick({8776, 8779})
    public void addImageResponseVideo() {
        if (isBrushToolSelected()) return;
        pendingImageFile = null;
        // Target 2 asks for an image response video, applied without a mode choice.
        pickImageForShot(2);
    }

    @OnClick(8752)
    public void addPictureToTipsIcon() {
        if (isBrushToolSelected()) return;
        pendingImageFile = null;
        // Target 7 is the tips icon picture, which waits for a mode choice.
        pickImage(7);
    }

    @OnClick(8741)
    public void addReplaceImage() {
        if (isBrushToolSelected()) return;
        pendingImageFile = null;
        // Target 1 is the inlay replacement image, which waits for a mode choice.
        pickImage(1);
    }

    @OnClick(8765)
    public void addReplaceURl() {
        if (isBrushToolSelected()) return;
        // The popup starts with the first icon's stored URL, time and state when a URL exists,
        // otherwise with "", "0" and 0.
        IconGroup photoGroup = getGroupAt(this.currentIconIndex);
        String textPath = "";
        String textTime = "0";
        int route = 0;
        if ((photoGroup.getIcons().get(0).getInlayImageIconURL() != null) && (photoGroup.getIcons().get(0).getInlayImageIconURL().length() > 0)) {
            textPath = photoGroup.getIcons().get(0).getInlayImageIconURL();
            textTime = photoGroup.getIcons().get(0).getInlayImageIconTime();
            route = photoGroup.getIcons().get(0).getInlayImageIconState();
        }
        UrlInputPopupWindow input = new UrlInputPopupWindow(this, textPath, route, textTime);
        input.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String path, int state, String time, int enable) {
                // The group is read again on confirm, so the values go to whatever group is
                // current at that moment.
                IconGroup newPhotoGroup = getGroupAt(currentIconIndex);
                Icon photo = newPhotoGroup.getIcons().get(0);
                presenter.updateIconResources(story, asrChildScene, newPhotoGroup, photo, path, state, time, enable);
                input.dismiss();
            }

            @Override
            public void onCancel() {
                input.dismiss();
            }
        });
        input.show();
    }

    @OnClick({8781, 8770})
    public void addReplaceVideo(View view) {
        if (isBrushToolSelected()) return;
        pendingImageFile = null;
        // The inlay video button uses target 6 and the check icon video button target 9; any other
        // id does nothing.
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image_asr) {
            pickImageForShot(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            pickImageForShot(9);
        }
    }

    @OnClick({8359, 8389, 8354, 8379, 8374, 8394, 8369})
    public void addTips(View view) {
        if (isBrushToolSelected()) return;
        // The clicked button is remembered so that addTips2 or deleteVoiceTips can repaint it
        // afterwards.
        this.blurTipsView = view;
        addVoiceToGroup(this.currentIconIndex, getTipVoice(this.currentIconIndex));
    }

    @OnClick(8408)
    public void addVideo() {
        if (isBrushToolSelected()) return;
        try {
            // Target 1 adds a scene video through presenter.setSceneTitle once a file is chosen.
            pickImageForShot(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8789)
    public void addVideoToTipsIcon() {
        if (isBrushToolSelected()) return;
        pendingImageFile = null;
        // Target 8 is the tips icon video, which waits for a video mode.
        pickImageForShot(8);
    }

    public void onBlurSaved(String resultPath) {
        // The background's source path now points to the saved mosaic image; the adapter gets a
        // new session key and the preview is redrawn.
        if (isBlurGroup(this.currentIconIndex)) {
            LogUtils.log("模糊完毕，开始保存背景模糊图");
            this.asrChildScene.getBackground().setSrcPath(resultPath);
            groupAdapter.setChildScene(asrChildScene);
            groupAdapter.refreshSessionKey();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
            // A new lastPath changes the Glide signature, so icons load fresh images instead of
            // cached ones.
            this.lastPath = IdUtils.newId();
            applyBackgroundBlur(this.asrChildScene.getBackground());
            autoSaveScene();
        } else {
            LogUtils.log("模糊完毕，开始保存元素" + (this.currentIconIndex - 1) + "模糊图");
            // 设置元素为模糊图
            IconGroup blurGroup = getGroupAt(this.currentIconIndex);
            Icon blurIcon = firstIcon(blurGroup);
            blurIcon.setSrcPath(resultPath);
            groupAdapter.setChildScene(asrChildScene);
            groupAdapter.refreshSessionKey();
            List<IconGroup> groups = assignScoreIndexes(this.asrChildScene.getIconGroups());
            groupAdapter.setData(groups);
            this.lastPath = IdUtils.newId();
            refreshIconGroup(blurGroup);
            autoSaveScene();
        }
        // Both dim checkboxes are enabled again, whichever one started the edit.
        setDimCheckState(this.btnDimImageForShotImage.getId(), true);
        setDimCheckState(this.btnDimImgForBackground.getId(), true);
    }

    @Override
    public void deleteIcon(Icon newIcon) {
        // Repaints the mask button from the icon's mask flag.
        setBackgroundMaskState(newIcon.isBackgroundMask());
    }

    @Override
    public void loadScene(ASRChildScene thread) {
        this.asrChildScene = thread;
        // Repaints the next question type button and closes the dialog opened by
        // setNextQuestionType.
        setNextQuestionTypeBackground(thread.getNextQuestionType());
        this.nextQuestionTypeDialog.dismiss();
    }

    public void onBlurToggle(boolean isChecked, int buttonId) {
        // Audio stops before the preview changes.
        this.editor.stop();
        if (isChecked) {
            // The shot image checkbox blurs the current group's first icon source image; the other
            // checkbox blurs the background. Both close crop mode first.
            if (buttonId == this.btnDimImageForShotImage.getId()) {
                LogUtils.log("点击编辑模糊");

                hideCropAndGrid();

                Bitmap sourceBitmap = BitmapFactory.decodeFile(
                        getGroupAt(this.currentIconIndex).getIcons().get(0).getSrcPath().toString()
                );
                showBlurBitmap(sourceBitmap);
            } else {
                LogUtils.log("点击编辑模糊");

                hideCropAndGrid();
                Bitmap sourceBitmap = BitmapFactory.decodeFile(this.asrChildScene.getBackground().getSrcPath());
                showBlurBitmap(sourceBitmap);
            }
        } else {
            // Unchecking calls the mosaic view's b() and redraws the page for the current
            // position.
            if (this.blurImageView != null) {
                this.blurImageView.b();
            }
            refreshPage(this.currentIconIndex);
        }
    }

    @Override
    public void copyIcon2(Icon newIcon) {
        // Repaints the corner button of the copied icon's panel; other types leave the buttons as
        // they are.
        switch (newIcon.getIconType()) {
            case InlayImageIcon:
                setCornerRadiusLabel(this.btnSetCornerRadiusForInlayImage, newIcon.getCornerRadius());
                break;
            case TipsIcon:
                setCornerRadiusLabel(this.btnSetCornerRadiusForTipsIcon, newIcon.getCornerRadius());
                break;
            default:
                break;
        }

    }

    @OnClick(8456)
    public void changBackground() {
        if (isBrushToolSelected()) return;
        // Target 5 is the background, picked and cropped to 2080 by 1000.
        pickImage(5);
    }

    @OnClick(11345)
    public void changMustClickOrderStatus() {
        LogUtils.log("修改必点顺序状态-----" + this.asrChildScene.isMustClickOrder());
        // Sends the inverse of the current must-click-order flag to the presenter.
        this.presenter.setSceneEnabled(this.story, this.asrChildScene, !(this.asrChildScene.isMustClickOrder()));
    }

    @OnClick(8464)
    public void changeClickViewTipType() {
        if (isBrushToolSelected()) return;
        // A first click turns on selection mode and selects the button; the second click acts on
        // the groups chosen in between.
        if (this.btnChangeClickViewTipTypeForBackgroundAsr.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() > 0) {
                List<Integer> selectedList = groupAdapter.getSelectedPositions();
                boolean existError = false;
                // The flag is set when any icon of a selected group is an ErrorIcon or RightIcon;
                // break only leaves the inner loop, but the flag stays set.
                for (int i = 0; i < selectedList.size(); i++) {
                    IconGroup group = getGroupAt(selectedList.get(i));
                    for (int j = 0; j < group.getIcons().size(); j++) {
                        if (group.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || group.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                            existError = true;
                            break;
                        }
                    }
                }
                // The dialog learns whether such icons are selected, and the choice is handled by
                // ClickTypeSelectListener.
                DialogSceneClickType dialogView = new DialogSceneClickType(this, existError);
                dialogView.showDialog(new ClickTypeSelectListener(this, dialogView, selectedList));
            } else {
                // With nothing selected selection mode stays on, so the user can still pick
                // groups.
                ToastUtils.show(this, "至少选择一个Icon");
            }


        } else {
            if (groupAdapter != null) {
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                this.btnChangeClickViewTipTypeForBackgroundAsr.setSelected(true);
            }
        }
    }

    @OnClick(8469)
    public void changeClickViewType() {
        if (isBrushToolSelected()) return;
        // Two-step like the tip type button: the first click enters selection mode, the second
        // opens the type picker.
        if (this.btnChangeClickViewTypeForBackground.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() > 0) {
                OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        ClickViewType type = ClickViewType.getType(clickViewTypeNames.get(options1));
                        /**
                         * 边框类型时弹出颜色选择框，为选中的元素设置边框颜色
                         */
                        if (type == ClickViewType.FRAME) {
                            List<IconGroup> groups = groupAdapter.getSelectedGroups();
                            new DialogInlayStyleColorPicker(AsrChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK).showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                                @Override
                                public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                                    for (IconGroup group : groups) {
                                        Icon firstIcon = firstIcon(group);
                                        presenter.setInlayStyle(firstIcon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                                    }
                                }
                            });
                        }
                        // The type is sent for the selected groups right after the colour dialog
                        // opens, without waiting for its answer.
                        presenter.setGroupListView(story, asrChildScene, groupAdapter.getSelectedGroups(), type);
                    }
                });

                builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                OptionsPickerView pvOptions = builder.build();
                pvOptions.setKeyBackCancelable(false);
                pvOptions.setPicker(this.clickViewTypeNames, null, null);
                pvOptions.show();
            } else {
                // An empty selection shows a toast and leaves selection mode.
                ToastUtils.show(this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                this.btnChangeClickViewTypeForBackground.setSelected(false);

            }

        } else {
            if (groupAdapter != null) {
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                this.btnChangeClickViewTypeForBackground.setSelected(true);
            }
        }
    }

    @OnClick(8511)
    public void copyIcon() {
        if (isBrushToolSelected()) return;
        // Only plain icon groups can be copied; the copy is stored through SharePreferenceUtils,
        // so pasteIconForBackground can use it later, even in another scene.
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        }
        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        if (allAreIcons(selectedGroups)) {
            CopyIcon copyIcon = new CopyIcon(selectedGroups);
            LogUtils.log("复制的Icon数据-----" + new Gson().toJson(copyIcon));
            SharePreferenceUtils.getInstance().setCopyIcon(copyIcon);
            ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");
            // In edit mode, copying also ends edit mode and returns to the background page.
            if (groupAdapter != null && groupAdapter.isEditMode()) {
                groupAdapter.getSelectedGroups().clear();
                groupAdapter.getSelectedPositions().clear();
                this.currentIconIndex = 0;
                groupAdapter.setSelectedPosition(0);
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                guideBar.setOnRightText("");
                clearSelection();
                refreshCurrentGroup(this.currentIconIndex);
            }
        } else {
            ToastUtils.show(this, "请检查选中项是否全部为Icon");
        }
    }

    @Override
    public void moveIcon(ASRChildScene thread, Icon newIcon) {
        this.asrChildScene = thread;
        this.currentIconIndex = this.asrChildScene.getIconGroups().size();
        this.groupAdapter.setChildScene(this.asrChildScene);
        this.groupAdapter.setSelectedPosition(currentIconIndex);
        List<IconGroup> groups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(groups);
        onGroupClick(getGroupAt(this.currentIconIndex), this.currentIconIndex);
        addRectIcon(newIcon);

    }

    @OnClick(8525)
    public void deleteIconGroup() {
        if (isBrushToolSelected()) return;
        // Deleting needs a selection and a confirmation.
        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        if (selectedGroups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
        } else {
            confirmDeleteGroups(this.asrChildScene, selectedGroups);
        }
    }

    @OnClick({8560, 8555, 8558, 8543, 8572, 8541})
    public void downloadImage(View view) {
        if (isBrushToolSelected()) return;
        // Without permission a request is sent and the method returns; the user must tap again.
        boolean hasPermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!hasPermission) {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();

        } else {

            String iconGroupId = getGroupAt(this.currentIconIndex).getId();
            // The file is named after the scene type and the group id and placed in the public
            // DCIM folder, so saving the same group twice writes the same file.
            String fileName = String.format("%s_%s.png", ASRChildScene.name, iconGroupId);
            String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + fileName;
            try {
                Icon targetIcon = firstIcon(getGroupAt(this.currentIconIndex));
                Bitmap sourceBitmap;
                // These four buttons save the bitmap shown in imageView; any other button decodes
                // the first icon's source file.
                if ((view.getId() == R.id.btn_download_image_for_inlay_image_asr) ||
                        (view.getId() == R.id.btn_download_image_for_image_response_asr) ||
                        (view.getId() == R.id.btn_download_image_for_tips_icon_asr) ||
                        (view.getId() == R.id.btn_download_image_for_image_response_error)) {
                    sourceBitmap = DrawableUtils.toBitmap(this.imageView.getDrawable());
                } else {
                    sourceBitmap = FileUtils2.decodeFile(targetIcon.getSrcPath());
                }
                // The bitmap is scaled to the icon's rectangle in screen pixels, e.g. a 400 by 200
                // source rectangle at ratio 0.5 gives 200 by 100.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, Math.round((targetIcon.getX1() - targetIcon.getX()) * this.scaleRatio), Math.round((targetIcon.getY1() - targetIcon.getY()) * this.scaleRatio), true);
                FileUtils.saveBitmap(scaledBitmap, saveDir);
                // Scanning the file makes it appear in the gallery.
                FileUtils2.scanMediaFile(this, saveDir);
                ToastUtils.show(this, "图片已保存到手机相册!");
            } catch (Exception e) {
                ToastUtils.show(this, "图片保存失败!");
                e.printStackTrace();
            }
        }
    }

    @OnClick(8298)
    public void editAbstractIcon() {
        if (isBrushToolSelected()) return;
        this.editor.stop();
        LogUtils.log("点击编辑抽象元素");
        // After any pending mosaic edit is settled, the built-in abstract icons are offered in a
        // dialog; onImageSelected receives the choice.
        showSaveBlurDialog(true, new ActionCallback() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                FragmentDialogSelectIcon dialog = FragmentDialogSelectIcon.newInstance();
                dialog.setup("抽象元素", AdapterDefaults.getAbstractIcons(), AsrChildSceneActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    @Override
    public void onDrawCancel() {
        // Target 4 asks for a label image cropped to 350 by 350.
        pickImage(4);
    }


    @OnClick({R2.id.btn_middle_finger, R2.id.btn_index_finger, R2.id.btn_left_finger, R2.id.btn_right_finger, R2.id.btn_init})
    public void editAuxIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        editor.stop();
        LogUtils.logDebug("点击编辑辅助元素");
        // After any pending mosaic edit is settled, the assistant icons dialog opens with this
        // activity as its listener.
        showSaveBlurDialog(true, new ActionCallback() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                FragmentDialogSelectAssistantIcon dselectassistanticon = FragmentDialogSelectAssistantIcon.newInstance();
                dselectassistanticon.setup(AdapterDefaults.getAssistantIcons(), AsrChildSceneActivity.this);
                dselectassistanticon.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({R2.id.btn_copy, R2.id.btn_crop})
    public void editCut(final View view) {
        if (isBrushToolSelected()) {
            return;
        }
        editor.stop();
        LogUtils.logDebug("点击编辑裁剪");
        // The clicked button's id goes to showCropImage as expandSize.
        showSaveBlurDialog(true, new ActionCallback() {
            @Override
            public void onReady() {
                Bitmap bitmap = BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath());
                showCropImage(bitmap, view.getId());
            }
        });
    }


    @OnClick({R2.id.btn_anchor, R2.id.btn_response_trigger_text, R2.id.btn_remindful_text, R2.id.btn_close_page_text, R2.id.btn_error1_text, R2.id.btn_error2_text, R2.id.btn_close_text, R2.id.btn_asr_text, R2.id.btn_asr_trigger_text, R2.id.btnStatistik})
    public void editText() {
        if (isBrushToolSelected()) {
            return;
        }
        editor.stop();
        // Once any pending mosaic edit is settled and crop mode closed, the text dialog opens for
        // the current position.
        showSaveBlurDialog(true, new ActionCallback() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                if (!isBlurGroup(currentIconIndex)) {
                    IconGroup currentGroup = getGroupAt(currentIconIndex);
                    if (1 == currentGroup.getIcons().size()) {
                        Icon currentIcon = firstIcon(currentGroup);
                        if (!currentIcon.getIconType().equals(IconType.InlayImageIcon) && !currentIcon.getIconType().equals(IconType.ImageResponseIcon) && !currentIcon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            if (currentIcon.getIconType().equals(IconType.AsrContentIcon)) {
                            }
                        }
                    }
                }
                showTextInputDialog(currentIconIndex);
            }
        });
    }


    @OnClick({R2.id.btn_intro_voice, R2.id.btn_voice3, R2.id.btn_voice, R2.id.btn_voice1, R2.id.btn_voice2, R2.id.btn_eliminate, R2.id.btn_dragged, R2.id.btn_pullout, R2.id.btnDragContent, R2.id.btndragVerstummt})
    public void editVoice(View v) {
        if (isBrushToolSelected()) {
            return;
        }
        editor.stop();
        // RecordPermissionAction runs once any pending mosaic edit has been settled.
        showSaveBlurDialog(true, new RecordPermissionAction(this, v));
    }

    @Override
    public void renameScene(ASRChildScene asrChildScene, String newName) {
        text.setText(newName);
        this.asrChildScene = asrChildScene;
        groupAdapter.setChildScene(asrChildScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    protected void initEvents() {
        // The right button only leaves edit mode and returns to the background page; outside edit
        // mode it does nothing.
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    currentIconIndex = 0;
                    groupAdapter.setSelectedPosition(currentIconIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    clearSelection();
                    refreshCurrentGroup(currentIconIndex);
                    return;
                }
            }
        });

        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button leaves edit mode first; outside edit mode it checks whether the
                // child scene is in use before leaving.
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    currentIconIndex = 0;
                    groupAdapter.setSelectedPosition(currentIconIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    clearSelection();
                    refreshCurrentGroup(currentIconIndex);
                    return;
                }
                // When checkChildSceneInUse fails, the user must confirm in a dialog. "Yes" pops
                // the fragment back stack and closes the screen.
                if (!checkChildSceneInUse()) {
                    new AlertDialog.Builder(AsrChildSceneActivity.this, AlertDialog.THEME_HOLO_LIGHT).setMessage("幕布排序不合理,是否退出制题页面？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // "是" pops the platform fragment back stack and closes the
                                    // screen without calling autoSaveScene here; onDestroy still
                                    // saves.
                                    getFragmentManager().popBackStack();
                                    finish();
                                }
                            }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setCancelable(true)
                            .create().show();
                } else {

                    // On the background page the left button saves and closes; on any other page
                    // it returns to the background page instead.
                    if (currentIconIndex == 0) {
                        Jzvd.releaseAllVideos();
                        autoSaveScene();
                        finish();
                        return;
                    }
                    currentIconIndex = 0;
                    groupAdapter.setSelectedPosition(currentIconIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    clearSelection();
                    refreshCurrentGroup(currentIconIndex);
                    refreshPage(currentIconIndex);
                }

            }
        });
        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The center title opens a rename dialog; renameScene or pauseScene shows the
                // result.
                TextInputDialog settingDialog = new TextInputDialog(AsrChildSceneActivity.this);
                settingDialog.showWithListener(new TextInputDialog.TextInputListener() {
                    @Override
                    public void onTextConfirmed(String s) {
                        presenter.setSceneName(story, asrChildScene, s);
                    }
                }, false);
            }
        });

        // Measure the edit area once, then apply the background to it.
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Older API levels only offer the deprecated removal method; either way the
                // listener runs once.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // These sizes bound every preview fit in calculateDisplaySize, and the background
                // is drawn only once they are known.
                editWidth = editLayout.getWidth();
                editHeight = editLayout.getHeight();

                applyBackgroundBlur(asrChildScene.getBackground());
            }
        });

        // Short clicks come back through onClick with isFirstClick false.
        btnToolPen.setOnClickListener(this);
        btnToolPencil.setOnClickListener(this);
        btnToolCrayon.setOnClickListener(this);
        btnToolFluorescentPen.setOnClickListener(this);
        btnToolSquaredEraser.setOnClickListener(this);
        btnToolRoundEraser.setOnClickListener(this);
        btnToolClean.setOnClickListener(this);
        btnToolExitDraw.setOnClickListener(this);
        btnToolCommitDraw.setOnClickListener(this);

        // Long clicks come back through onLongClick with isFirstClick true and open the colour
        // dialog as well; only pens and erasers have one.
        btnToolPen.setOnLongClickListener(this);
        btnToolPencil.setOnLongClickListener(this);
        btnToolCrayon.setOnLongClickListener(this);
        btnToolFluorescentPen.setOnLongClickListener(this);
        btnToolSquaredEraser.setOnLongClickListener(this);
        btnToolRoundEraser.setOnLongClickListener(this);

        btnToolVisible.setOnClickListener(this);
    }

    @Override
    public void expandGroup(ASRChildScene asrChildScene, IconGroup group) {
        ToastUtils.show(this, "添加视频成功");
        Icon currentIcon = firstIcon(group);
        setVideoSource(currentIcon.getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshAdapter();
    }

    @Override
    public void onGroupClick(final IconGroup group, final int position) {
        // Audio stops, and any pending mosaic edit is settled without a page refresh, since the
        // page is redrawn below anyway.
        editor.stop();
        showSaveBlurDialog(false, new ActionCallback() {
            @Override
            public void onReady() {

                hideCropAndGrid();
                // The new position is stored before refreshPage, so every panel reads the clicked
                // group.
                int oldIconNumb = currentIconIndex;
                currentIconIndex = position;
                refreshPage(currentIconIndex);
                playOrShowIcon(currentIconIndex);
                groupAdapter.setSelectedPosition(position);
                refreshAdapterForRange(oldIconNumb, currentIconIndex);
            }
        });
    }

    @Override
    public void onEditModeRequested(IconGroup group, int position) {
        // Edit mode shows the background with the scene sentence and the group editor.
        applyBackgroundBlur(asrChildScene.getBackground());
        setSentenceText(asrChildScene);
        showIconGroupEditor();
        // The snapshot of the scene's groups is taken here, and the drag handler reorders from it.
        iconGroups.clear();
        for (int i = 0; i < asrChildScene.getIconGroups().size(); i++) {
            iconGroups.add(asrChildScene.getIconGroups().get(i));
        }
    }

    @Override
    public void closeScene(ASRChildScene asrChildScene) {
        // Keeps the scene and repaints the stars multiple button.
        this.asrChildScene = asrChildScene;
        updateStarsMultipleButton(asrChildScene.getStarMultiple());
    }

    @Override
    public void openScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
    }

    @Override
    public void lockScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        applyBackgroundBlur(asrChildScene.getBackground());
        groupAdapter.setChildScene(this.asrChildScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        EventBus.getDefault().post(new BaseEvent(EventCodes.BACKGROUND_CHANGED, this.asrChildScene.getBackground()));
    }

    @Override
    public void removeIcon(ASRChildScene asrChildScene, Icon icon) {
        this.asrChildScene = asrChildScene;
        currentIconIndex = asrChildScene.getIconGroups().size();
        groupAdapter.setChildScene(asrChildScene);
        groupAdapter.setSelectedPosition(currentIconIndex);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        onGroupClick(getGroupAt(currentIconIndex), currentIconIndex);
    }

    @Override
    public void resizeIcon(ASRChildScene asrChildScene, Icon icon) {
        // Repaints the play type button; the icon's video details must be present.
        this.asrChildScene = asrChildScene;
        updatePlayTypeButton(icon.getVideoIcon().getPlayVideoType());
    }

    @OnClick(R2.id.rl_stuff_union)
    public void mergeIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }
        List<Integer> integers = groupAdapter.getSelectedPositions();
        // The guards run in order: empty selection, a single item, more than eight items, then
        // contiguity. Each shows a toast and returns without merging.
        if (integers.size() == 0) {
            ToastUtils.show(AsrChildSceneActivity.this, "请选择需要合并的项");
            return;
        }
        if (integers.size() == 1) {
            ToastUtils.show(AsrChildSceneActivity.this, "合并的项数必须大于1");
            return;
        }
        if (integers.size() > 8) {
            ToastUtils.show(AsrChildSceneActivity.this, "合并的项数最多为8");
            return;
        }
        if (!isContiguous(integers)) {
            ToastUtils.show(AsrChildSceneActivity.this, "请选择连续的Icon进行合并");
            return;
        }

        // If exactly one selected group starts with a CheckIcon, the check-icon rules below apply;
        // otherwise the general rules further down apply.
        List<IconGroup> groups = groupAdapter.getSelectedGroups();
        if (hasSingleCheckIcon(groups)) {
            // In a check-icon merge the first selected group must be that CheckIcon.
            if (!groups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                ToastUtils.show(AsrChildSceneActivity.this, "合并点嵌时，需选中项中第一个为查看型Icon");
                return;
            }
            Boolean justInlayIcon = true;
            // The remaining groups may not be click or ASR child scenes, image responses, videos,
            // tips or AsrContent icons; only their first icon is checked.
            for (int i = 1; i < groups.size(); i++) {
                IconGroup iconGroup = groups.get(i);
                if (iconGroup.getItemType().equals(ItemType.ClickChildScene) || iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
                    ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，不能包含子题");
                    return;
                }
                Icon icon = iconGroup.getIcons().get(0);
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，不能包含图馈");
                    return;
                } else {
                    if (icon.getIconType().equals(IconType.VideoIcon)) {
                        ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，不能包含视频");
                        return;
                    } else if (icon.getIconType().equals(IconType.TipsIcon)) {
                        ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，不能包含提示语句");
                        return;
                    } else if (icon.getIconType().equals(IconType.AsrContentIcon)) {
                        ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，不能包含ASR截图");
                        return;
                    } else {
                        // Inlay icons need a finished replacement, and once a non-inlay icon has
                        // appeared any later inlay icon is refused.
                        if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                            if (!justInlayIcon) {
                                ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，必须所有都是嵌入式元素");
                                return;
                            } else {
                                if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                    ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，嵌入式元素尚未完成替换");
                                    return;
                                }
                            }
                        } else {
                            justInlayIcon = false;
                        }
                    }
                }
            }

        } else {
            // General rules: no child scene of the four kinds, and no image response, AsrContent,
            // video or check icon among all icons.
            boolean justInlayIcon = true;
            for (IconGroup iconGroup : groups) {
                if (iconGroup.getItemType().equals(ItemType.ClickChildScene) || iconGroup.getItemType().equals(ItemType.ASRChildScene) || iconGroup.getItemType().equals(ItemType.DrawChildScene) || iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
                    ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，不能包含子题");
                    return;
                }
                for (Icon icon : iconGroup.getIcons()) {
                    if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                        ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，不能包含图馈");
                        return;
                    } else if (icon.getIconType().equals(IconType.AsrContentIcon)) {
                        ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，不能包含ASR截图");
                        return;
                    } else if (icon.getIconType().equals(IconType.VideoIcon)) {
                        ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，不能包含视频");
                        return;
                    } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                        ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，不能查看型Icon");
                        return;
                    } else if (icon.getIconType().equals(IconType.ShotIcon) || icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                        // Shot icons need a name and a voice and end the inlay-only run. Order
                        // matters: [Shot, Inlay] is refused while [Inlay, Shot] passes.
                        if (icon.getIconType().equals(IconType.ShotIcon)) {
                            justInlayIcon = false;
                            if (!isValidShotIcon(icon)) {
                                ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，截图元素必须设置录音和文字");
                                return;
                            }
                        }

                        if (!icon.getIconType().equals(IconType.InlayImageIcon) && !icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            justInlayIcon = false;

                        } else {
                            if (!justInlayIcon) {
                                ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，必须所有都是嵌入式元素");
                                return;
                            }
                            // Inlay and replaced shot icons need a replacement with a non-empty
                            // path.
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(AsrChildSceneActivity.this, "合并的项中，嵌入式元素尚未完成替换");
                                return;
                            }
                        }
                    }
                }
            }

        }
        // The merge itself waits for confirmation in showMergeGroupsDialog.
        showMergeGroupsDialog(asrChildScene, groups);
    }

    @Override
    public void changeIconText(ASRChildScene asrChildScene, Icon icon, String newText) {
        text.setText(newText);
        this.asrChildScene = asrChildScene;
        groupAdapter.setChildScene(asrChildScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void unlockScene(ASRChildScene asrChildScene) {
        // Repaints the curtain button from the scene's new curtain type.
        this.asrChildScene = asrChildScene;
        setMaskBackground(asrChildScene.getCurtainType());
    }

    @Override
    public void duplicateScene(ASRChildScene asrChildScene) {
        // Repaints the page type and next question type buttons.
        this.asrChildScene = asrChildScene;
        updatePageTypeButton(asrChildScene.getPageType());
        setNextQuestionTypeBackground(this.asrChildScene.getNextQuestionType());
    }

    @Override
    public void toggleSceneVisibility(ASRChildScene asrChildScene, boolean visible) {
        // Keeps the scene and stores visible as the in-use flag read by the back button.
        this.asrChildScene = asrChildScene;
        childSceneInUse = visible;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful results are handled; the request code tells which picker answered.
        if (resultCode == RESULT_OK) {
            // 104 is a video from the media picker; its first item is used, so an empty result
            // would throw.
            if (requestCode == 104) {//从相册选择视频
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia cropMedia = selectList.get(0);
                LogUtils.log("选择的视频-----" + new Gson().toJson(selectList) + elementType);

                File imageFile = new File(cropMedia.getRealPath());
                if (!FileTypeUtils.isVideoFile(imageFile.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                // elementType2 routes the video: 1 scene video, 2 image response video, and 6, 8,
                // 1002 or 9 wait for a video mode.
                if (elementType2 == 1) {
                    presenter.setSceneTitle(story, asrChildScene, imageFile.getPath());
                } else if (elementType2 == 2) {//添加图馈视频
                    ToastUtils.show(this, "添加图馈视频");
                    IconGroup childStoryGroup = getGroupAt(currentIconIndex);
                    applyElementToGroup(childStoryGroup, imageFile.getPath(), ElementType.VIDEO);
                } else if (elementType2 == 6 || elementType2 == 8 || 1002 == elementType2 || 9 == elementType2) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    this.imageFile = imageFile;
                    drawing = true;
                }

            } else if (requestCode == 102) {//从相册选择图片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia cropMedia = selectList.get(0);
                String tempPath = cropMedia.getRealPath();
                File imageFile = new File(tempPath);
                if (imageFile.exists()) {
                    if (!FileTypeUtils.isImageFile(imageFile.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    // picturePicker must exist here, which pickImage ensures before the picker
                    // opens.
                    String mimeType = picturePicker.getImageMimeType(imageFile.getPath());
                    if (mimeType != null) {
                        // Targets 1, 7 and 1001 wait for a display mode; 1001 relabels the buttons
                        // for the AsrContent modes.
                        if (1 == elementType || 7 == elementType || 1001 == elementType) {
                            System.out.println("--------btn_edit_replaced_image_for_asr_content-----------4-");
                            videoModeSelector.setVisibility(View.GONE);
                            drawing = false;
                            this.imageFile = null;
                            pendingImageFile = imageFile;
                            if (1001 == elementType) {
                                btnImageDismiss.setVisibility(View.INVISIBLE);
                                btnImageStopFirstFrame.setVisibility(View.VISIBLE);
                                btnImageInfinite.setText("循环");
                                btnImageFinite.setText("尾帧");
                            } else {
                                btnImageDismiss.setVisibility(View.VISIBLE);
                                btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                                btnImageInfinite.setText("连续播放");
                                btnImageFinite.setText("不连续");
                            }
                            // Gifs show the gif selector and static jpg or png images the static
                            // selector; any other type is refused with a toast.
                            if (mimeType.equals("image/gif")) {
                                btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }

                        } else if (2 == elementType || 3 == elementType) {
                            System.out.println("--------btn_edit_replaced_image_for_asr_content-----------5-");
                            if (1001 == elementType) {
                                btnImageDismiss.setVisibility(View.INVISIBLE);
                                btnImageStopFirstFrame.setVisibility(View.VISIBLE);
                                btnImageInfinite.setText("循环");
                                btnImageFinite.setText("尾帧");
                            } else {
                                btnImageDismiss.setVisibility(View.VISIBLE);
                                btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                                btnImageInfinite.setText("连续播放");
                                btnImageFinite.setText("不连续");
                            }
                            pendingImageFile = imageFile;
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                if (3 == elementType) {
                                    staticModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    IconGroup childStoryGroup = getGroupAt(currentIconIndex);
                                    applyContentToGroup(childStoryGroup, pendingImageFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }

                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        }


                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }

            } else if (requestCode == 103) {//从相册选择图片-裁剪
                // 获取裁剪后的图片
                File imageFile = picturePicker.handleCropResult(this, null, requestCode, data);
                if (imageFile != null && imageFile.exists()) {
                    if (imageFile != null && imageFile.exists()) {
                        if (!FileTypeUtils.isImageFile(imageFile.getAbsolutePath())) {
                            ToastUtils.show(this, "添加失败，请选择图片文件~");
                            return;
                        }
                        String tempPath = imageFile.getPath();
                        // showLoading is implemented as empty here, so no dialog appears from this
                        // call.
                        showLoading("请稍等", null);
                        if (4 == elementType) {
                            if (currentIconIndex > 0) {
                                IconGroup group = getGroupAt(currentIconIndex);
                                presenter.setIconLabel(story, asrChildScene, firstIcon(group), tempPath);
                            } else {
                                presenter.setSceneCaption(story, asrChildScene, tempPath);
                            }
                        } else if (5 == elementType) {//添加背景
                            LoadingDialog.show(this, false, null);
                            // Decoding and scaling to 2080 by 1000 run on the main thread; only
                            // the file write runs on the worker thread.
                            Bitmap temp = BitmapFactory.decodeFile(tempPath);
                            Bitmap create = Bitmap.createScaledBitmap(temp, 2080, 1000, true);
                            Thread saver = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The path is built inside the worker, so backgroundImagePath
                                    // is only valid once that thread has finished, which the
                                    // runnable below checks.
                                    backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                    LogUtils.log("上传路径----" + backgroundImagePath);
                                    File file = new File(backgroundImagePath);
                                    if (!file.exists()) file.getParentFile().mkdirs();
                                    FileUtils.saveBitmap(create, backgroundImagePath);
                                }
                            });
                            saver.start();
                            // Posted 2000 ms after the save thread starts (or once the save ends). It hands the presenter
                            // backgroundImagePath, which that thread assigns, and closes the
                            // loading dialog opened above.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                    presenter.setSceneKey(AppContextHolder.getResFormatVersion(), story, asrChildScene, backgroundImagePath);
                                    LoadingDialog.dismiss();
                                }
                            }, 2000);
                        }
                    } else {
                        ToastUtils.show(this, "裁剪图片失败");
                    }
                } else {
                    ToastUtils.show(this, "裁剪图片失败");
                }

            } else if (requestCode == 108) {//从相册选择图片
                List<String> selectList = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File imageFile = new File(selectList.get(0));
                if (imageFile.exists()) {
                    if (!FileTypeUtils.isImageFile(imageFile.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    String mimeType = picturePicker.getImageMimeType(imageFile.getPath());
                    if (mimeType != null) {
                        if (1 == elementType || 7 == elementType || 1001 == elementType) {
                            System.out.println("--------btn_edit_replaced_image_for_asr_content-----------2-");
                            videoModeSelector.setVisibility(View.INVISIBLE);
                            drawing = false;
                            this.imageFile = null;
                            pendingImageFile = imageFile;
                            if (1001 == elementType) {
                                btnImageDismiss.setVisibility(View.INVISIBLE);
                                btnImageStopFirstFrame.setVisibility(View.VISIBLE);
                                btnImageInfinite.setText("循环");
                                btnImageFinite.setText("尾帧");
                            } else {
                                btnImageDismiss.setVisibility(View.VISIBLE);
                                btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                                btnImageInfinite.setText("连续播放");
                                btnImageFinite.setText("不连续");
                            }
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (2 == elementType || 3 == elementType) {
                            System.out.println("--------btn_edit_replaced_image_for_asr_content-----------3-");

                            if (1001 == elementType) {
                                btnImageDismiss.setVisibility(View.INVISIBLE);
                                btnImageStopFirstFrame.setVisibility(View.VISIBLE);
                                btnImageInfinite.setText("循环");
                                btnImageFinite.setText("尾帧");
                            } else {
                                btnImageDismiss.setVisibility(View.VISIBLE);
                                btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                                btnImageInfinite.setText("连续播放");
                                btnImageFinite.setText("不连续");
                            }
                            pendingImageFile = imageFile;
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                if (3 == elementType) {
                                    staticModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    IconGroup childStoryGroup = getGroupAt(currentIconIndex);
                                    applyContentToGroup(childStoryGroup, pendingImageFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }

                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (4 == elementType) {
                            if (currentIconIndex > 0) {
                                IconGroup group = getGroupAt(currentIconIndex);
                                presenter.setIconLabel(story, asrChildScene, firstIcon(group), imageFile.getAbsolutePath());
                            }
                        } else if (5 == elementType) {//添加背景
                            // Animated images cannot become the background; static jpg or png
                            // images go through the same save and wait steps as above.
                            if (mimeType.equals("image/gif")) {
                                ToastUtils.show(this, "底图不能选择动图");
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                LoadingDialog.show(this, false, null);
                                Bitmap temp = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                                Bitmap create = Bitmap.createScaledBitmap(temp, 2080, 1000, true);
                                Thread saver = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                        LogUtils.log("上传路径----" + backgroundImagePath);
                                        File file = new File(backgroundImagePath);
                                        if (!file.exists()) file.getParentFile().mkdirs();
                                        FileUtils.saveBitmap(create, backgroundImagePath);
                                    }
                                });
                                saver.start();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                        presenter.setSceneKey(AppContextHolder.getResFormatVersion(), story, asrChildScene, backgroundImagePath);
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

            } else if (requestCode == 109) {//从相册选择视频
                List<String> selectList = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File imageFile = new File(selectList.get(0));
                if (!FileTypeUtils.isVideoFile(imageFile.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (elementType2 == 1) {
                    presenter.setSceneTitle(story, asrChildScene, imageFile.getPath());
                } else if (elementType2 == 2) {//添加图馈视频
                    ToastUtils.show(this, "添加图馈视频");
                    IconGroup childStoryGroup = getGroupAt(currentIconIndex);
                    applyElementToGroup(childStoryGroup, imageFile.getPath(), ElementType.VIDEO);
                } else if (elementType2 == 6 || elementType2 == 8 || 1002 == elementType2 || 9 == elementType2) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    this.imageFile = imageFile;
                    drawing = true;
                }
            } else if (requestCode == 111) {//从相册选择图片-裁剪
                LocalMedia cropResult = PictureSelector.obtainMultipleResult(data).get(0);
                if (5 == elementType) {//添加背景
                    LoadingDialog.show(this, false, null);
                    Bitmap temp = BitmapFactory.decodeFile(cropResult.getCutPath());
                    Bitmap create = Bitmap.createScaledBitmap(temp, 2080, 1000, true);
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File file = new File(backgroundImagePath);
                            if (!file.exists()) file.getParentFile().mkdirs();
                            FileUtils.saveBitmap(create, backgroundImagePath);
                        }
                    });
                    saver.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.setSceneKey(AppContextHolder.getResFormatVersion(), story, asrChildScene, backgroundImagePath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);
                }
                if (4 == elementType) {
                    if (currentIconIndex > 0) {
                        IconGroup group = getGroupAt(currentIconIndex);
                        presenter.setIconLabel(story, asrChildScene, firstIcon(group), cropResult.getCutPath());
                    }
                }
            } else if (requestCode == 112) {//从相册选择图片-裁剪
                LocalMedia cropResult = PictureSelector.obtainMultipleResult(data).get(0);
                if (5 == elementType) {//添加背景
                    LoadingDialog.show(this, false, null);
                    Bitmap temp = BitmapFactory.decodeFile(cropResult.getCutPath());
                    Bitmap create = Bitmap.createScaledBitmap(temp, 2080, 1000, true);
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File file = new File(backgroundImagePath);
                            if (!file.exists()) file.getParentFile().mkdirs();
                            FileUtils.saveBitmap(create, backgroundImagePath);
                        }
                    });
                    saver.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.setSceneKey(AppContextHolder.getResFormatVersion(), story, asrChildScene, backgroundImagePath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnCheckedChanged(R.id.abandon_button)
    public void onAbandonButtonStatusChanged(CompoundButton button, boolean checked) {

        if (isBrushToolSelected()) {
            return;
        }
        // Sends the abandon checkbox's new state straight to presenter.setSceneVisible.
        presenter.setSceneVisible(story, asrChildScene, checked);
    }

    @OnClick(R.id.add_inlay_image_icon)
    public void onAddInlayImageIcon(View button) {
        if (isBrushToolSelected()) {
            return;
        }
        editor.stop();
        LogUtils.log("点击编辑裁剪");
        // After any pending mosaic edit is settled, a crop of the background becomes an inlay icon
        // through presenter.bindPointList.
        showSaveBlurDialog(true, new ActionCallback() {
            @Override
            public void onReady() {
                Bitmap bitmap = BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath());
                cropImage(bitmap, new CropResultCallback() {
                    @Override
                    public void onCropped(Point startPoint, Point endPoint, String imagePath) {
                        ArrayList<Point> pointList = new ArrayList<>();
                        pointList.add(startPoint);
                        pointList.add(endPoint);
                        LogUtils.log("开始保存裁剪图准备创建元素" + imagePath, asrChildScene);
                        presenter.bindPointList(story, asrChildScene, imagePath, pointList);
                    }
                });
            }
        });

    }

    @OnClick(R.id.add_tips_icon)
    public void onAddTipsIcon(View button) {
        if (isBrushToolSelected()) {
            return;
        }
        // Only one tips icon is allowed; checkTipsIconExists shows the refusal toast itself.
        if (checkTipsIconExists()) {
            return;
        }
        editor.stop();
        // After any pending mosaic edit is settled, a crop of the background becomes the tips icon
        // through presenter.setPointsHint.
        showSaveBlurDialog(true, new ActionCallback() {
            @Override
            public void onReady() {
                Bitmap bitmap = BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath());
                cropImage(bitmap, new CropResultCallback() {
                    @Override
                    public void onCropped(Point startPoint, Point endPoint, String imagePath) {
                        ArrayList<Point> pointList = new ArrayList<>();
                        pointList.add(startPoint);
                        pointList.add(endPoint);
                        LogUtils.log("开始保存裁剪图准备创建提示语句Icon" + imagePath, asrChildScene);
                        presenter.setPointsHint(story, asrChildScene, imagePath, pointList);
                    }
                });
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Videos are released and the scene saved before the screen closes.
        Jzvd.releaseAllVideos();
        autoSaveScene();
        finish();
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        // Short clicks on draw tools never open the colour dialog.
        this.handleDrawToolClick(v, false);
    }

    @OnClick({R.id.release_auto_align_button, R.id.paint_brush_selector, R.id.atomization_brush_selector, R.id.eraser_brush_selector, R.id.auto_brush_selector})
    public void onClickBrush(View button) {
        this.onBrushToolClick(button);
    }

    @OnClick(R.id.btn_grid_view_for_background)
    public void setGridViewForBackground() {
        if (isBrushToolSelected()) return;
        // A selected grid button turns the lines off in both the grid and the crop view; otherwise
        // the grid count dialog opens.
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

    private int selectedIndex;

    private String selectedFilePath;

    @OnClick({R.id.tv_gif_infinite, R.id.tv_gif_finite, R.id.tv_gif_first_frame, R.id.tv_gif_dismiss, R.id.tv_gif_continue})
    public void onClickGifSelector(View view) {
        if (isBrushToolSelected()) return;
        // Needs an image picked for a gif mode; the current group must be a single replaceable
        // icon.
        if (pendingImageFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }

        IconGroup group = getGroupAt(currentIconIndex);
        if (!isSingleSpecialIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }

        int gifFinalFrame;
        // Infinite stores 0, finite 3, first frame 1 and dismiss 2; any other button, such as
        // continue, stores 1.
        if (view.getId() == R.id.tv_gif_infinite) {
            gifFinalFrame = 0;
        } else if (view.getId() == R.id.tv_gif_finite) {
            gifFinalFrame = 3;
        } else if (view.getId() == R.id.tv_gif_first_frame) {
            gifFinalFrame = 1;
        } else if (view.getId() == R.id.tv_gif_dismiss) {
            gifFinalFrame = 2;
        } else {
            gifFinalFrame = 1;
        }

        // Targets 1, 7 and 1001 store the gif through the ordered call and image responses 2 and 3
        // through the plain one; any other target stores nothing, but the selector still closes.
        if (1 == elementType || 7 == elementType || 1001 == elementType) {
            applyContentToGroupOrdered(group, pendingImageFile.getAbsolutePath(), ElementType.DYNAMIC, gifFinalFrame);
        } else if (2 == elementType || 3 == elementType) {
            applyContentToGroup(group, pendingImageFile.getAbsolutePath(), ElementType.DYNAMIC, gifFinalFrame);

        }

        gifModeSelector.setVisibility(View.GONE);

    }

    @OnClick({R.id.tv_static_stay, R.id.tv_static_dismiss})
    public void onClickStaticSelector(View view) {
        if (isBrushToolSelected()) return;
        if (pendingImageFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }
        IconGroup group = getGroupAt(currentIconIndex);
        if (!isSingleSpecialIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }

        int gifFinalFrame;
        // Stay stores -1 and dismiss 1.
        if (view.getId() == R.id.tv_static_stay) {
            gifFinalFrame = -1; // 一直停留
        } else if (view.getId() == R.id.tv_static_dismiss) {
            gifFinalFrame = 1;
        } else {
            gifFinalFrame = -1;
        }

        // Only targets 1 and 7 use the ordered call; every other target, 1001 included, goes
        // through applyContentToGroup.
        if (elementType == 1 || elementType == 7) {
            System.out.println("------btn_edit_replaced_image_for_asr_content-------8-");
            applyContentToGroupOrdered(group, pendingImageFile.getAbsolutePath(), ElementType.STATIC, gifFinalFrame);
        } else {
            System.out.println("------btn_edit_replaced_image_for_asr_content-------9-");
            applyContentToGroup(group, pendingImageFile.getAbsolutePath(), ElementType.STATIC, gifFinalFrame);
        }

        staticModeSelector.setVisibility(View.GONE);

    }


    @OnClick({R.id.tv_video_first_frame, R.id.tv_video_tail_frame, R.id.tv_after_playing_dismiss})
    public void onClickVideoSelector(View view) {
        if (isBrushToolSelected()) return;
        // Needs a picked video waiting in imageFile; drawing stays true afterwards.
        if (!drawing || imageFile == null) {
            ToastUtils.show(this, "错误：读取选中的视频失败");
            return;
        }

        IconGroup group = getGroupAt(currentIconIndex);
        if (!isSingleSpecialIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }

        int videoFinalFrame;
        // First frame stores 1 and tail frame 2; the dismiss button stores 4 or 3 depending on its
        // current label, which showFunctionPanel sets.
        if (view.getId() == R.id.tv_video_first_frame) {
            videoFinalFrame = 1;
        } else if (view.getId() == R.id.tv_video_tail_frame) {
            videoFinalFrame = 2;
        } else if (view.getId() == R.id.tv_after_playing_dismiss) {
            // The mode comes from the button's current label. "循环播放" gives 4 and any other text
            // gives 3, so renaming the label changes the stored value.
            String type = tvAfterPlayingDismiss.getText().toString();
            if (type.equals("循环播放")) {
                videoFinalFrame = 4;
            } else {
                videoFinalFrame = 3;
            }
        } else {
            videoFinalFrame = 1;
        }

        // Only the video targets 6, 8, 1002 and 9 store the video through
        // applyElementToGroupSized.
        if (6 == elementType2 || 8 == elementType2 || 1002 == elementType2 || 9 == elementType2) {
            applyElementToGroupSized(group, imageFile.getAbsolutePath(), ElementType.VIDEO, videoFinalFrame);
        } else {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
        }

        videoModeSelector.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Audio, adapter and videos are released, the scene is saved and an asrChildSceneSaved
        // event carries it out before the bus registration ends.
        editor.stop();
        groupAdapter.release();
        Jzvd.releaseAllVideos();
        LogUtils.logDebug("退出编辑界面自动保存状态", asrChildScene);
        autoSaveScene();
        EventBus.getDefault().post(new BaseEvent(EventCodes.asrChildSceneSaved, asrChildScene));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnCheckedChanged({R.id.btn_dim_image_for_shot_image_asr, R.id.btn_dim_image_for_background_asr})
    public void onDimButtonStatusChanged(CompoundButton view, boolean checked) {
        if (isBrushToolSelected()) return;
        // The checkbox's id is remembered and the checkbox disabled until showSaveBlurDialog or
        // onBlurSaved enables it again.
        dimButtonIndex = view.getId();
        setDimCheckState(view.getId(), false);
        if (view.getId() == R.id.btn_dim_image_for_shot_image_asr) {
            onBlurToggle(checked, R.id.btn_dim_image_for_shot_image_asr);
        } else if (view.getId() == R.id.btn_dim_image_for_background_asr) {
            onBlurToggle(checked, R.id.btn_dim_image_for_background_asr);
        }
    }

    @OnClick({R.id.btn_edit_image_response_for_background_asr, R.id.btn_image_response_error})
    public void onEditImageResponseIcon(View view) {
        if (isBrushToolSelected()) return;
        // Only one correct and one error image response are allowed per scene.
        if (view.getId() == R.id.btn_edit_image_response_for_background_asr) {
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

        editor.stop();

        LogUtils.log("点击编辑裁剪");
        showSaveBlurDialog(true, () -> {
            Bitmap bitmap = FileUtils2.decodeFile(asrChildScene.getBackground().getSrcPath());
            try {
                // The crop's corners and file go to presenter.setPointsOrder for a correct
                // response and to presenter.setPointsLabel for an error response.
                cropImage(bitmap, (leftTop, rightBottom, filePath) -> {
                    ArrayList<Point> pointArrayList = new ArrayList<>();
                    pointArrayList.add(leftTop);
                    pointArrayList.add(rightBottom);
                    LogUtils.logDebug("开始保存裁剪图准备创建元素" + filePath, asrChildScene);
                    if (view.getId() == R.id.btn_edit_image_response_for_background_asr) {
                        presenter.setPointsOrder(story, asrChildScene, filePath, pointArrayList);
                    } else if (view.getId() == R.id.btn_image_response_error) {
                        presenter.setPointsLabel(story, asrChildScene, filePath, pointArrayList);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(BaseEvent baseEvent) {
        if (EventCodes.deleteRecording == baseEvent.eId) {
            refreshAdapter();
            autoSaveScene();
            LogUtils.logDebug("收到消息", "删除录音");
        } else if (EventCodes.editAsrChildScene == baseEvent.eId) {
            // The event carries the story in data and the scene in data2; the scene's topic type
            // must parse as an int.
            story = (Story) baseEvent.data;
            asrChildScene = (ASRChildScene) baseEvent.data2;
            editing = TopicTypeManager.getInstance().isToolTopic(Integer.parseInt(asrChildScene.getTopicType()));
            guideBar.setOnCenterTitle(ASRChildScene.name + ": "
                    + asrChildScene.getChildSceneName());
        } else if (baseEvent.eId == EventCodes.setTimerButtonForIconGroup) {
            // A timer event refreshes whichever voice dialogs exist.
            if (pendingVoiceDialog != null) {
                pendingVoiceDialog.refresh();
            }
            if (voiceDialog != null) {
                voiceDialog.refresh();
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        handleDrawToolClick(v, true);
        return false;
    }


    @OnCheckedChanged({R.id.btn_use_in_palace_for_asr_icon_1, R.id.btn_use_in_palace_for_asr_icon_2, R.id.btn_use_in_palace_for_asr_icon_3})
    public void onUseInPalaceStatusChanged(CompoundButton view, boolean checked) {
        if (isBrushToolSelected()) return;
        // Only an icon page in editing mode writes the flag; it goes straight onto the icon and is
        // saved without the presenter.
        if (!isBlurGroup(currentIconIndex) && isEditing()) {
            IconGroup group = getGroupAt(currentIconIndex);
            Icon icon = firstIcon(group);
            icon.setUseInPalace(checked);
            autoSaveScene();
        }
    }

    @Override
    public void createAbstractElement(Image abstractPhoto, boolean isGif, int abstractType) {
        editor.stop();
        // A built-in abstract image becomes an element through presenter.setImageOptions.
        LogUtils.logDebug("开始创建抽象元素" + (isGif ? "gif" : "png"), abstractPhoto);
        presenter.setImageOptions(story, asrChildScene, abstractPhoto, isGif, abstractType);
    }

    @OnClick(R.id.btn_paste_icon_for_background)
    public void pasteIconForBackground() {
        if (isBrushToolSelected()) return;
        SharePreferenceUtils spUtils = SharePreferenceUtils.getInstance();
        CopyIcon copyIcon = spUtils.getCopyIcon();
        if (null == copyIcon) {
            ToastUtils.show(this, "请先复制Icon");
            return;
        }
        // The copied groups are appended to the scene directly and saved; the copy stays stored,
        // so it can be pasted again.
        List<IconGroup> iconGroups = copyIcon.getIconGroups();
        asrChildScene.addIconGroups(iconGroups);
        autoSaveScene();
        List<IconGroup> groups = assignScoreIndexes(asrChildScene.getIconGroups());
        groupAdapter.setData(groups);
        groupAdapter.clearSelection();
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
        ToastUtils.show(this, "粘贴完成");
    }

    @Override
    public void onImageSelected(final Image image) {
        editor.stop();

        // The chosen image replaces the current icon's image, or the scene's on the background
        // page.
        if (currentIconIndex > 0) {
            IconGroup group = getGroupAt(currentIconIndex);
            Icon icon = firstIcon(group);
            presenter.setIconImage(story, asrChildScene, icon, image);
        } else {
            presenter.setSceneImage(story, asrChildScene, image);
        }
    }

    @Override
    public void rotateIcon(ASRChildScene asrChildScene, Icon icon) {
        this.asrChildScene = asrChildScene;
    }

    @Override
    public void onReplaceRequested() {
        // On an icon page the current icon goes to presenter.setIconInGroup; on the background
        // page the scene's elements go to presenter.deleteSceneElements.
        if (currentIconIndex > 0) {
            IconGroup group = getGroupAt(currentIconIndex);
            Icon icon = firstIcon(group);
            presenter.setIconInGroup(story, asrChildScene, group, icon);
        } else {
            presenter.deleteSceneElements(story, asrChildScene);
        }
    }

    @Override
    public void scaleIcon(ASRChildScene asrChildScene, Icon icon) {
        // Repaints the frame type button; the icon's video details must be present.
        this.asrChildScene = asrChildScene;
        setFrameTypeBackground(icon.getVideoIcon().getFrameType());
    }


    @OnClick(R.id.btn_asr_time)
    public void setAsrTime() {
        if (isBrushToolSelected()) return;
        // The try times picker opens only when question response is on or the try count is not 1.
        if (asrChildScene.isQuestionRespond() || asrChildScene.getMaxTryTimes() != 1) {
            showSelectTimesPicker();
        } else {
            ToastUtils.show(this, "请先修改题馈状态");
        }
    }

    @OnClick({9246, 9256, 9241, 9251, 9266, 9261})
    public void setButtonClickLimitTimes(View view) {
        if (isBrushToolSelected()) return;
        // One picker serves all six limit buttons; the clicked view decides the list and the
        // target.
        showClickTimesPicker(view);
    }

    @OnClick(R.id.btn_change_click_times_for_background)
    public void setClickTimesForBackground(View view) {
        if (isBrushToolSelected()) return;
        // Two-step like the click type buttons: the first click enters show mode, the second opens
        // a two-column picker for the selected groups.
        if (btnChangeClickTimesForBackground.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this,
                    (option1, option2, options3, v) -> {
                        LogUtils.log("选中了----------" + new Gson().toJson(com.telritra.android.enums.ClickCheckTimes.getType(clickCheckLabels.get(option1)))
                                + "  -------  " + new Gson().toJson(com.telritra.android.enums.IconTipsTimes.getType(backgroundHintLabels.get(option2))));

                        List<Integer> position = groupAdapter.getSelectedPositions();
                        // Every CheckIcon in every selected group gets both chosen values, e.g.
                        // rows (0, 1) give "点击查看∞" and "图景提示0".
                        for (int i = 0; i < position.size(); i++) {
                            IconGroup group = getGroupAt(position.get(i));
                            for (int j = 0; j < group.getIcons().size(); j++) {
                                if (group.getIcons().get(j).getIconType().equals(com.telritra.android.bean.IconType.CheckIcon)) {
                                    presenter.setCheckTimes(story, asrChildScene, group, group.getIcons().get(j), com.telritra.android.enums.ClickCheckTimes.getType(clickCheckLabels.get(option1)),
                                            com.telritra.android.enums.IconTipsTimes.getType(backgroundHintLabels.get(option2)), true);
                                }
                            }
                        }
                        groupAdapter.setShowMode(false);
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        btnChangeClickTimesForBackground.setSelected(false);
                    });
            optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
            // On cancel, the same state is reset as on confirm, so cancelling also leaves
            // selection mode and unselects the button.
            optionsPickerView.setOnCancelListener(new OptionsPickerView.OnCancelListener() {
                @Override
                public void onCancel() {
                    groupAdapter.setShowMode(false);
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickTimesForBackground.setSelected(false);
                }
            });
            optionsPickerView.setKeyBackCancelable(false);
            optionsPickerView.setNPicker(clickCheckLabels, backgroundHintLabels, null);
            optionsPickerView.show();
        } else {
            if (groupAdapter != null) {
                Jzvd.releaseAllVideos();
                groupAdapter.setShowMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickTimesForBackground.setSelected(true);
            }
        }
    }


    @OnClick({R.id.btn_corner_radius_for_inlay_image, R.id.btn_corner_radius_for_inlay_image_y})
    public void setCornerRadiusForInlay() {
        IconGroup iconGroup = getGroupAt(currentIconIndex);
        Icon icon = firstIcon(iconGroup);
        // Toggles the first icon's corner radius between radius_0 and radius_20; copyIcon2
        // repaints the button.
        if (icon.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setIconIndex(icon, CornerRadius.radius_20);
        } else {
            presenter.setIconIndex(icon, CornerRadius.radius_0);
        }
    }


    @OnCheckedChanged(R.id.rb_curtain_for_inlay_image)
    public void setCurtainForInlayImage(CompoundButton view, boolean checked) {
        if (isBrushToolSelected()) return;
        IconGroup group = getGroupAt(currentIconIndex);
        // Sends the inlay curtain checkbox's state for the current group to
        // presenter.setGroupFlag.
        presenter.setGroupFlag(story, asrChildScene, group, checked);
    }

    @OnCheckedChanged(R.id.rb_curtain_for_video)
    public void setCurtainForVideo(CompoundButton view, boolean checked) {
        if (isBrushToolSelected()) return;
        IconGroup group = getGroupAt(currentIconIndex);
        // Sends the video curtain checkbox's state through the same presenter call as the inlay
        // checkbox.
        presenter.setGroupFlag(story, asrChildScene, group, checked);
    }

    @OnClick(R.id.btn_frame_type_for_video)
    public void setFrameTypeForVideo() {
        if (isBrushToolSelected()) return;
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this,
                (option1, option2, option3, v) -> {
                    // The chosen frame name is mapped back with FrameType.getType and set on the
                    // current group's first icon; scaleIcon repaints the button.
                    IconGroup group = getGroupAt(currentIconIndex);
                    Icon icon = firstIcon(group);
                    presenter.setIconFrameType(story, asrChildScene, icon, com.telritra.android.enums.FrameType.getType(extraOptions.get(option1)));
                });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
        optionsPickerView.setKeyBackCancelable(false);
        optionsPickerView.setPicker(extraOptions, null, null);
        // 显示选择器
        optionsPickerView.show();
    }

    @OnClick(R.id.btn_set_icon_mask_for_show_image)
    public void setIconMaskForShowImage() {
        IconGroup group = getGroupAt(currentIconIndex);
        Icon icon = firstIcon(group);
        // Sends the inverse of the first icon's mask flag; deleteIcon repaints the button.
        presenter.setIconEnabled(icon, !icon.isBackgroundMask());
    }

    @OnClick({R.id.btn_set_inlay_style_for_inlay_image, R.id.btn_set_inlay_style_for_inlay_image_y})
    public void setInlayStyle() {
        IconGroup iconGroup = getGroupAt(currentIconIndex);
        Icon icon = firstIcon(iconGroup);

        DialogInlayStyle dialog = new DialogInlayStyle(this);
        // The frame style asks for a colour, alpha and stroke width before it is stored; no frame
        // is stored with zeros.
        dialog.showWithCallback(inlayStyle -> {
            if (inlayStyle == InlayStyleEnum.FRAME) {
                DialogInlayStyleColorPicker colorPicker = new DialogInlayStyleColorPicker(this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
                colorPicker.showWithCallback((showAnimation, closeAnimation, colorType) -> {
                    presenter.setInlayStyle(icon, InlayStyleEnum.FRAME, showAnimation, closeAnimation, colorType);
                });
            } else {
                presenter.setInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
            }
        });

        // 默认选中当前样式
        dialog.selectStyle(icon.getIconStyle().getInlayStyleEnum());

    }
    /**
     * Written by calculateDisplaySize and read by updateRectList.
     */
    private float scale;
    private int pickTarget;
    private int pickPosition;

    @OnClick({9060})
    public void setMakeQuestionsColour(final View v) {
        // Every click handler starts with this guard and does nothing while isBrushToolSelected() is
        // true.
        if (isBrushToolSelected()) {
            return;
        }
        if (this.colourPopup == null) {
            // The button stays disabled while the popup is open and is enabled again when it is
            // dismissed.
            this.colourPopup = new StarsColourPopup(this);
        }
        v.setEnabled(false);
        this.colourPopup.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int colorType) {
                // The mapping matches applyStarsColour, except that values outside 1 to 7 leave
                // the drawable as it is; the value is stored through presenter.setSceneRepeat
                // either way.
                if (colorType == 1) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (colorType == 2) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (colorType == 3) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (colorType == 4) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (colorType == 5) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (colorType == 6) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (colorType == 7) {
                    AsrChildSceneActivity.this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                AsrChildSceneActivity.this.presenter.setSceneRepeat(AsrChildSceneActivity.this.story, AsrChildSceneActivity.this.asrChildScene, colorType);
            }
        });
        this.colourPopup.show();
        this.colourPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setEnabled(true);
            }
        });
    }

    @OnClick({9061})
    public void setMakeQuestionsJurisdiction(View v) {
        if (isBrushToolSelected()) {
            return;
        }
        // A stored 1 switches to 2 and any other value to 1, with the icon changed at once.
        if (this.asrChildScene.getStarsJurisdiction() == 1) {
            this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            this.presenter.setSceneDuration(this.story, this.asrChildScene, 2);
        } else {
            this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            this.presenter.setSceneDuration(this.story, this.asrChildScene, 1);
        }
    }

    @OnClick({9452})
    public void setNextQuestionType() {
        if (isBrushToolSelected()) {
            return;
        }
        // Manual page turning has no transition, so the dialog is refused for PAGE_DOWN.
        if (this.asrChildScene.getPageType() == PageType.PAGE_DOWN) {
            ToastUtils.show(this, "手动翻页不可选择过场方式！");
            return;
        }
        this.nextQuestionTypeDialog = new DialogNextQuestionType(this);
        this.nextQuestionTypeDialog.showWithCallback(type -> setNextQuestionType2(type));
        this.nextQuestionTypeDialog.selectByText(this.asrChildScene.getNextQuestionType().getText());
    }

    @OnClick({8489})
    public void setPageTypeForBackground() {
        if (isBrushToolSelected()) {
            return;
        }
        // PAGE_NO switches to PAGE_DOWN and any other page type to PAGE_NO; duplicateScene
        // repaints the buttons.
        if (this.asrChildScene.getPageType() == PageType.PAGE_NO) {
            this.presenter.setPageType(this.story, this.asrChildScene, PageType.PAGE_DOWN);
        } else {
            this.presenter.setPageType(this.story, this.asrChildScene, PageType.PAGE_NO);
        }
    }

    @OnClick({9407})
    public void setScoreType() {
        if (isBrushToolSelected()) {
            return;
        }
        DialogScoreType dialogScoreType = new DialogScoreType(this);
        // The chosen score type and its config file go to presenter.setScoreType; the dialog
        // starts on the scene's current type and language.
        dialogScoreType.showDialog(new DialogScoreType.ScoreTypeListener() {
            @Override
            public void onScoreTypeSelected(ScoreType scoreType, String configFile) {
                AsrChildSceneActivity.this.presenter.setScoreType(AsrChildSceneActivity.this.story, AsrChildSceneActivity.this.asrChildScene, scoreType, configFile);
            }
        });
        dialogScoreType.selectItems(this.asrChildScene.getScoreType().getText(), this.asrChildScene.getLanguage());
    }

    @OnClick({9305})
    public void setStarsMultiple() {
        if (isBrushToolSelected()) {
            return;
        }
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // The chosen row's text is parsed, e.g. row 0 gives 1, and sent as the stars
                // multiple; closeScene repaints the button.
                int multiple = Integer.parseInt(AsrChildSceneActivity.this.contentNames.get(options1));
                AsrChildSceneActivity.this.presenter.setSceneColor(AsrChildSceneActivity.this.story, AsrChildSceneActivity.this.asrChildScene, multiple);
            }
        });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        final OptionsPickerView starsMultiplePicker = optionsPickerBuilder.build();
        starsMultiplePicker.setKeyBackCancelable(false);
        starsMultiplePicker.setPicker(this.contentNames, null, null);
        starsMultiplePicker.show();
    }

    @OnClick({9294, 9288})
    public void setTimeOutForBackground(final View v) {
        if (isBrushToolSelected()) {
            return;
        }
        // The input timeout button opens type 1, every other button type 2 (output).
        if (v.getId() == R.id.btn_set_input_timeout_for_background_asr) {
            showTimeOutDialog("信息输入时间", this.asrChildScene.getInputTimeType(), this.asrChildScene.getInputTime(), 1);
        } else {
            showTimeOutDialog("信息输出时间", this.asrChildScene.getOutputTimeType(), this.asrChildScene.getOutputTime(), 2);
        }
    }

    @OnClick({9340, 9310, 9330, 9325, 9345, 9320})
    public void setTimerForIconGroup(final View v) {
        if (isBrushToolSelected()) {
            return;
        }
        // A running timer is turned off; otherwise the clicked box is disabled and the timer
        // turned on.
        if (getGroupAt(this.currentIconIndex).getTimer()) {
            this.presenter.setGroupVisible(this.story, this.asrChildScene, getGroupAt(this.currentIconIndex), false);
        } else {
            setViewEnabled(v, false);
            this.presenter.setGroupVisible(this.story, this.asrChildScene, getGroupAt(this.currentIconIndex), true);
        }
    }

    @OnClick({9299})
    public void setVideoPlayType() {
        if (isBrushToolSelected()) {
            return;
        }
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // The chosen name becomes a PlayVideoType for the current group's first icon;
                // resizeIcon repaints the button.
                IconGroup group = AsrChildSceneActivity.this.getGroupAt(AsrChildSceneActivity.this.currentIconIndex);
                Icon icon = AsrChildSceneActivity.this.firstIcon(group);
                AsrChildSceneActivity.this.presenter.setIconVideoType(AsrChildSceneActivity.this.story, AsrChildSceneActivity.this.asrChildScene, icon, PlayVideoType.getType(AsrChildSceneActivity.this.choiceLabels.get(options1)));
            }
        });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        final OptionsPickerView videoTypePicker = optionsPickerBuilder.build();
        videoTypePicker.setKeyBackCancelable(false);
        videoTypePicker.setPicker(this.choiceLabels, null, null);
        videoTypePicker.show();
    }

    @OnClick({9353})
    public void splitIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }
        List<IconGroup> list = this.groupAdapter.getSelectedGroups();
        int size = list.size();
        // Splitting needs exactly one selected group with more than one icon.
        if (size == 0) {
            ToastUtils.show(this, "请选择需要拆分的项");
        } else if (size > 1) {
            ToastUtils.show(this, "只能选择一个项进行拆分");
        } else {
            IconGroup group = list.get(0);
            if (group.getIcons().size() == 1) {
                ToastUtils.show(this, "该项已经不能再拆分了");
            } else {
                confirmSplitGroup(this.asrChildScene, group);
            }
        }
    }

    @OnClick({9373})
    public void takePhotoForChangBackground() {
        if (isBrushToolSelected()) {
            return;
        }
        try {
            this.pickTarget = 5;
            // The camera result is cropped to 2080 by 1000.
            PicturePickUtils.openCameraWithCrop(this, 2080, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearScene(ASRChildScene childScene) {
        // Repaints the output timeout button and closes the timeout dialog, which must exist.
        this.asrChildScene = childScene;
        updateOutputTimeoutButton();
        this.timeOutDialog.dismiss();
    }

    @Override
    public void attachGroupVoice(ASRChildScene childScene, IconGroup iconGroup, Voice voice) {
        this.asrChildScene = childScene;
        this.groupAdapter.setChildScene(childScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        this.groupAdapter.setData(iconGroups);
    }

    @Override
    public void sortGroups(List<IconGroup> iconGroups, ASRChildScene childScene) {
        // The list given by the presenter is renumbered and shown as it is.
        this.asrChildScene = childScene;
        List<IconGroup> iconGroups2 = assignScoreIndexes(iconGroups);
        this.groupAdapter.setData(iconGroups2);
    }

    @Override
    public void refreshPreview(ASRChildScene childScene) {
        // Leaves click type selection mode, clears the selection and reloads the renumbered
        // groups.
        this.asrChildScene = childScene;
        this.groupAdapter.setClickSelectMode(false);
        this.groupAdapter.clearSelection();
        this.btnChangeClickViewTypeForBackground.setSelected(false);
        List<IconGroup> assignRatioScoreToGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        this.groupAdapter.setData(assignRatioScoreToGroups);
    }

    public void updateRectList() {
        // Rectangles of every group that is not a child scene, from its first icon, scaled with
        // the scale field; the crop view gets android Rects and the grid gets RectIcons.
        List<Rect> rectList = new ArrayList<>();
        this.rectIcons2.clear();
        for (IconGroup group : this.asrChildScene.getIconGroups()) {
            if (!group.isChildScene()) {
                Icon icon = firstIcon(group);
                int left2 = (int) (icon.getX() * this.scale);
                int top2 = (int) (icon.getY() * this.scale);
                int right2 = (int) (icon.getX1() * this.scale);
                int bottom2 = (int) (icon.getY1() * this.scale);
                //获取单个rect
                RectIcon rectIcon2 = new RectIcon(left2, top2, right2, bottom2);
                Rect rect = new Rect(left2, top2, right2, bottom2);
                rectList.add(rect);
                this.rectIcons2.add(rectIcon2);
            }
        }
        this.cropImageView.setRectList(rectList);
        this.gridView.setRectList(this.rectIcons2);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registering only once keeps sticky events from arriving twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        // A fresh lastPath makes the first Glide loads independent of cached entries.
        this.lastPath = IdUtils.newId();
        this.editor = new AudioPlayer(this);
        listenFunctionContainerLayout();
        this.rlBackground.setBackgroundColor(getResources().getColor(R.color.asr_bg));
        // The presenter is created after the audio player and layout listener, and its callbacks
        // come back to this activity.
        this.presenter = new SceneEditPresenter(this, this);
    }

    final boolean isBlurGroup(int position) {
        // Position 0 is the background, and every position-based branch in this class relies on
        // this check.
        return position == 0;
    }

    @Override
    public void changeCorners(ASRChildScene scene, FourCornersType type) {
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener listener) {
    }



    @Override
    public void playScene(ASRChildScene scene) {
        this.asrChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSceneEntered(ASRChildScene scene) {
        this.asrChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void releaseScene(ASRChildScene scene) {
        this.asrChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveScene(ASRChildScene scene) {
        this.asrChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void copyIcon(Icon icon) {
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSceneExited(ASRChildScene scene) {
        this.asrChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSceneTitleChanged(ASRChildScene scene) {
        this.asrChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshIcon(ASRChildScene scene, Icon icon) {
        this.asrChildScene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    private void focusIcon(IconGroup group) {
        // Delegates to the Icon overload for the group's first icon, which must exist.
        focusIcon(firstIcon(group));
    }

    private String getGroupText(IconGroup group) {
        // The display text comes from the temp data source, per icon for a single icon and per
        // group otherwise.
        if (isSingleIcon(group)) {
            return SessionManager.getInstance().getTempDataSource().getIconDisplayText(firstIcon(group));
        }
        return SessionManager.getInstance().getTempDataSource().getIconGroupDisplayText(group);
    }

    private void refreshTimeoutViews() {
        // Repaints both timeout buttons from the current scene.
        updateInputTimeoutButton();
        updateOutputTimeoutButton();
    }

    private void refreshSceneViews() {
        refreshAdapter();
    }

    private void pickVideo(int elementType) {
        // Videos go through the same picker as pickImageForShot with the given target.
        pickImageForShot(elementType);
    }

    public static void start(Context context) {
        // Same as start2: a plain intent, with the scene arriving through the sticky event.
        start2(context);
    }

}
