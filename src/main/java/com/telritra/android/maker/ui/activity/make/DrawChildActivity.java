/*
 * Edits one drawing-type child scene: a background image plus a list of icon groups shown in a
 * horizontal list, where list position 0 stands for the background and position n for icon group
 * n-1. Selecting a position picks the preview (image, GIF, video or icon row) and the function
 * panel, and the edit buttons send changes to the presenter built in initData. The presenter
 * answers through the handle* callbacks with an updated scene, which the activity adopts and
 * re-indexes into the adapter. Shared state is childScene, story, selectedGroupIndex and fitScale.
 * Story and scene come from a sticky event, the edit area's size is recorded by a layout listener
 * before images are fitted, and an open brush tool blocks most other buttons.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.DrawChildScenePresenter;
import com.telritra.android.maker.childscene.DrawChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.Toast;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.graphics.Matrix;
import android.view.ViewTreeObserver;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.common.json.util.DialogHelper;
import com.google.gson.Gson;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.enums.FrameType;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import butterknife.OnClick;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.IdUtils;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.widget.CompleteConditionPopup4;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.os.Build;
import android.os.Environment;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.PermissionUtils;
import android.graphics.Rect;
import butterknife.OnCheckedChanged;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.R2;
import android.os.Handler;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import android.widget.PopupWindow;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.presenter.scene.SceneEditPresenter3;

/**
 * Screen controller that acts as the scene view for the presenter and as the listener for the
 * group adapter, the icon picker dialog and the drawing tool buttons. Click handlers bound by
 * annotation read the selection in selectedGroupIndex and pass it to the presenter, and most of
 * them return early while a brush tool is selected.
 */
public class DrawChildActivity extends BasePresenterActivity<DrawChildSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, DrawChildScenePresenter,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Interface with no methods; loadGif takes one as a parameter and also accepts null, as
     * showGroupIcons passes.
     */
    private interface GifCallback {}

    /**
     * Tips button last tapped through addTips(View); addTips(int, String) and updateTipsVoice
     * repaint it once the tip list changes, and skip this when it is still null.
     */
    private View lastClickedView;
    /**
     * Ratio from stored image coordinates to on-screen pixels, written by every computeFitSize
     * call. addRectIcon, updateCropRects, updateSelectRects and downloadImage read it, so it holds
     * whatever the most recently fitted bitmap gave.
     */
    private float fitScale;
    /**
     * Height of functionContainer, recorded by listenFunctionContainerHeight once layout gives it
     * a height above zero.
     */
    private int functionContainerHeight;
    /**
     * True when the scene's topic type counts as a tool topic (set from the sticky edit event). It
     * decides whether the use-in-palace checkboxes are visible and whether
     * onUseInPalaceStatusChanged writes anything.
     */
    private boolean isDrawing;
    private int curGroupIndex;
    private StarsColourPopup colourPopup;
    /**
     * Glide signature added to every icon load. onBlurSaved and initData replace it with a new id,
     * so later loads get new cache keys instead of reusing cached images.
     */
    private String cacheSignature;
    DialogSceneClickTips clickTipsDialog;
    private CreateElementVoiceDialogWithImport voiceDialog;
    DialogSelectTimeOut timeOutDialog;
    private CreateElementVoiceDialogWithImport inlayVoiceDialog;
    @BindView(8133)
    RelativeLayout addAbstractIconForBackground;
    @BindView(8142)
    RelativeLayout addInlayIconForBackground;
    @BindView(8146)
    RelativeLayout addShotIconForBackground;
    @BindView(9447)
    RelativeLayout addTipsIconForBackground;
    @BindView(8172)
    RelativeLayout addTipsIconForBackgroundDraw;
    @BindView(8269)
    MosaicView blurImageView;
    @BindView(8294)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(8300)
    View btnAddAbstractForBackground;
    @BindView(8307)
    View btnAddAssistantForAbstractIcon;
    @BindView(8317)
    View btnAddAssistantForInlayImage;
    @BindView(8322)
    View btnAddAssistantForShotImage;
    @BindView(8327)
    View btnAddAssistantForVideo;
    @BindView(8334)
    View btnAddCheckIconForBackgroundClick;
    @BindView(8342)
    View btnAddInlayIconForBackground;
    @BindView(8351)
    View btnAddShotIconForBackground;
    @BindView(8356)
    View btnAddTipsForAbstractIcon;
    @BindView(8361)
    View btnAddTipsForBackground;
    @BindView(8371)
    View btnAddTipsForIconGroup;
    @BindView(8381)
    View btnAddTipsForInlayImage;
    @BindView(8391)
    View btnAddTipsForShotImage;
    @BindView(8396)
    View btnAddTipsForVideo;
    @BindView(8410)
    View btnAddVideoForBackground;
    @BindView(8433)
    View btnBrushToolForBackground;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8447)
    View btnBrushToolForInlayImage;
    @BindView(8458)
    View btnChangeBackground;
    @BindView(8462)
    View btnChangeClickTimesForBackground;
    @BindView(8466)
    View btnChangeClickViewTipTypeForBackgroundDraw;
    @BindView(8471)
    View btnChangeClickViewTypeForBackground;
    @BindView(8537)
    CheckBox btnDimImageForShotImage;
    @BindView(8532)
    CheckBox btnDimImgForBackground;
    @BindView(8562)
    View btnDownloadImageForInlayImage;
    @BindView(8574)
    View btnDownloadImageForTipsIcon;
    @BindView(8743)
    View btnEditReplacedImageForInlayImage;
    @BindView(8754)
    View btnEditReplacedImageForTipsIcon;
    @BindView(8791)
    View btnEditReplacedVideoForTipsIcon;
    @BindView(8797)
    View btnEditTextForAbstractIcon;
    @BindView(8801)
    View btnEditTextForBackground;
    @BindView(8808)
    View btnEditTextForIconGroup;
    @BindView(8818)
    View btnEditTextForInlayImage;
    @BindView(8824)
    View btnEditTextForShotImage;
    @BindView(8829)
    View btnEditTextForTipsIcon;
    @BindView(8834)
    View btnEditVoiceForAbstractIcon;
    @BindView(8843)
    View btnEditVoiceForBackground;
    @BindView(8857)
    View btnEditVoiceForIconGroup;
    @BindView(8867)
    View btnEditVoiceForInlayImage;
    @BindView(8877)
    View btnEditVoiceForShotImage;
    @BindView(8983)
    View btnEditVoiceForTipsIcon;
    @BindView(9015)
    View btnFrameOrNoForInlayImage;
    @BindView(9020)
    View btnFrameOrNoForTipsIcon;
    @BindView(9032)
    View btnGridViewForBackground;
    @BindView(9041)
    View btnIconMaskForShotImage;
    @BindView(9060)
    View btnMakeQuestionsColour;
    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(9070)
    ImageView btnMis;
    @BindView(9078)
    View btnMustClickOrderForBackground;
    @BindView(9157)
    ImageView btnRight;
    @BindView(9216)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9221)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9227)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9232)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9237)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9248)
    View btnSetClickTimeLimitForBackground;
    @BindView(9243)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(9253)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(9258)
    View btnSetClickTimesLimitForShotImage;
    @BindView(9263)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(9268)
    View btnSetClickTimesLimitForVideo;
    @BindView(9274)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9279)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(9285)
    View btnSetFrameTypeForVideo;
    @BindView(9290)
    View btnSetInputTimeoutForBackground;
    @BindView(9296)
    View btnSetOutputTimeoutForBackground;
    @BindView(9301)
    View btnSetPlayTypeForVideo;
    @BindView(9307)
    View btnSetStarsMultipleForBackground;
    @BindView(9312)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(9322)
    CheckBox btnSetTimerForIconGroup;
    @BindView(9332)
    CheckBox btnSetTimerForInlayImage;
    @BindView(9342)
    CheckBox btnSetTimerForShotImage;
    @BindView(9347)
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
    @BindView(9417)
    View btnVideoBulbReset;
    @BindView(9421)
    View btnVoiceBulbReset;
    @BindView(10326)
    RelativeLayout changeClickTimesTypeForBackground;
    @BindView(9449)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(9514)
    ConstraintLayout clDrawTools;
    @BindView(9493)
    CropImageView cropImageView;
    /**
     * Parsed from the raw click-tips JSON on the first loadClickTips call and kept for later
     * calls.
     */
    private SceneClickTips clickTips;
    @BindView(9973)
    DragView dragView;
    @BindView(9979)
    DrawViewPage drawViewPage;
    @BindView(10034)
    RelativeLayout editLayout;
    @BindView(10048)
    RelativeLayout editTexForBackground;
    @BindView(11234)
    RelativeLayout editVideoForBackground;
    @BindView(10052)
    RelativeLayout editVoiceForBackground;
    @BindView(10280)
    View functionContainForTipsIcon;
    @BindView(10230)
    RelativeLayout functionContainer;
    @BindView(10235)
    View functionContainerForAbstractIcon;
    @BindView(10244)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10257)
    View functionContainerForIconGroup;
    @BindView(10267)
    View functionContainerForInlayImage;
    @BindView(10274)
    View functionContainerForShotImage;
    @BindView(10286)
    View functionContainerForVideo;
    @BindView(10723)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10728)
    View functionLeftContainerForBackground;
    @BindView(10738)
    View functionLeftContainerForIconGroup;
    @BindView(10748)
    View functionLeftContainerForInlayImage;
    @BindView(10758)
    View functionLeftContainerForShotImage;
    @BindView(10763)
    View functionLeftContainerForTipsIcon;
    @BindView(10768)
    View functionLeftContainerForVideo;
    @BindView(10306)
    GifImageView gifImageView;
    @BindView(10311)
    View gifModeSelector;
    @BindView(10324)
    GridView gridView;
    @BindView(11679)
    RelativeLayout gridViewForBackground;
    @BindView(10336)
    GuideBar guideBar;
    /**
     * Story that owns the scene; assigned from the sticky EDIT_CHILD_SCENE event and passed to
     * nearly every presenter call.
     */
    Story story;
    @BindView(10385)
    View iconGroupFunContainer;
    @BindView(10392)
    LinearLayout iconsShower;
    @BindView(10550)
    ImageView imageView;
    /**
     * Scene being edited. Presenter callbacks replace it with the instance they hand back, so code
     * that reads it after a presenter call sees the updated object.
     */
    DrawChildScene childScene;
    @BindView(10680)
    JzvdStd jzPlayer;
    /**
     * Same AudioPlayer instance as dialogHelper; initData assigns both in one statement, so
     * stopping either one stops playback started through playAudio.
     */
    AudioPlayer audioPlayer;
    /**
     * Created in initRecycleView and used by the long-press listener to start dragging a list
     * item.
     */
    ItemTouchHelper itemTouchHelper;
    @BindView(10998)
    RecyclerView mRecycleView;
    @BindView(11578)
    ShadowLayout mShadowLayout;
    /**
     * Height of editLayout, saved by the one-shot layout listener in initEvents; computeFitSize
     * uses it as the available height.
     */
    private int iconIndex;
    ChildStoryGroupAdapter groupAdapter;
    /**
     * Width of editLayout, saved by the one-shot layout listener in initEvents; computeFitSize
     * uses it as the available width.
     */
    private int lastClickIndex;
    @BindView(9502)
    ViewGroup parenContainer;
    @BindView(11078)
    RelativeLayout pasteIcon;
    /**
     * Set to 1 in editVoice just before the record permission is requested.
     */
    private int groupIndex;
    @BindView(11293)
    View rlBackground;
    @BindView(11280)
    RelativeLayout rlBrushToolForBackground;
    @BindView(11347)
    RelativeLayout rlMustClickOrderForBackground;
    /**
     * Which picture flow is running, set before the picker opens and read in onActivityResult and
     * the mode selectors: 1 replacement image, 3 click-response image, 4 icon picture, 5
     * background (also set by takePhotoForChangBackground), 7 tips-icon picture; 2 is handled
     * alongside 3.
     */
    private int iconPickType;
    @BindView(11523)
    SelectRectangleImg selectRectangleImage;
    @BindView(11558)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11561)
    RelativeLayout setOutputTimeoutForBackground;
    @BindView(11630)
    View staticModeSelector;
    /**
     * Which video flow is running, set by selectTipsPicture: 1 scene video, 6 and 9
     * inlay/check-icon replacement videos, 8 tips-icon video; 2 adds a video to the group
     * directly.
     */
    private int textPickType;
    @BindView(12047)
    TextView text;
    @BindView(11730)
    View textContainer;
    private boolean winIsLeftIcon;
    @BindView(12194)
    View videoModeSelector;
    private String currentPath;
    private PicturePickUtils picturePickUtils;
    /**
     * Selected list position: 0 is the background, n is icon group n-1 (see getIconGroup). Many
     * handlers read it, so it must be kept in step with groupAdapter.setSelectedPosition.
     */
    private int selectedGroupIndex = 0;
    /**
     * Image file chosen in onActivityResult and held until the user picks a GIF or static mode;
     * callers of selectPicture reset it to null first so an old file is not reused.
     */
    private File tempFile = null;
    /**
     * Index into the scene's or group's tip list read by getTipVoice; it starts at 0.
     */
    int currentMode = 0;
    /**
     * Picker rows "1" to "5" filled in initViews.
     */
    private ArrayList<String> starMultipleOptions = new ArrayList<>();
    /**
     * Picker rows "1" to "20" filled in initViews; setStarsMultiple parses the chosen row back to
     * a number.
     */
    private ArrayList<String> countOptions = new ArrayList<>();
    /**
     * Click-limit picker rows: position 0 is the infinity sign and positions 1 to 5 hold "1" to
     * "5", so the chosen position equals the number and 0 means no limit.
     */
    private ArrayList<String> otherOptions = new ArrayList<>();
    /**
     * Tips-icon click-limit picker rows: infinity sign at 0, then "1" to "9", used by
     * showClickTimesPicker for the tips-icon button.
     */
    private ArrayList<String> audioPaths = new ArrayList<>();
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> maskPaths = new ArrayList<>();
    private ArrayList<String> framePaths = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> cachedPaths = new ArrayList<>();
    /**
     * First column of the two-column click-times picker (ten rows); ClickCheckTimes.getType maps
     * the chosen text back to a value.
     */
    private ArrayList<String> abstractPaths = new ArrayList<>();
    /**
     * Second column of the two-column click-times picker (eleven rows); IconTipsTimes.getType maps
     * the chosen text back to a value.
     */
    private ArrayList<String> backgroundHintTexts = new ArrayList<>();
    /**
     * Scaled rectangles of check-icon groups, shared with selectRectangleImage; updateSelectRects
     * rebuilds it and addRectIcon appends to it.
     */
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> otherRectIcons = new ArrayList<>();
    /**
     * Blocks a second tap on the crop confirm button; startIconCrop and startBackgroundCrop clear
     * it when a new crop session begins.
     */
    boolean cropInProgress = false;
    /**
     * Video file chosen in onActivityResult, waiting for a choice in the video mode selector;
     * cleared whenever an image is chosen instead.
     */
    private File outputFile = null;
    /**
     * Snapshot of the group order taken in onEditModeRequested; the drag handler in
     * initRecycleView builds the new order from it and then stores the result back.
     */
    private List<IconGroup> iconGroupList = new ArrayList<>();
    boolean hasChanged = false;
    /**
     * Three parallel lists filled by loadClickTips: index i in each list belongs to the same tip
     * category.
     */
    List<String> tipNames = new ArrayList<>();
    List<Integer> tipRows = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipsBeanLists = new ArrayList<>();

    /**
     * Remembers pickType in iconPickType, since the picker result comes back later through
     * onActivityResult, then asks whether to use the gallery or the camera.
     */
    private void selectPicture(int pickType) {
        iconPickType = pickType;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                // Created lazily because onActivityResult uses it for getImageMimeType and
                // handleCropResult; the first pick creates it before any result can arrive.
                if (DrawChildActivity.this.picturePickUtils == null) {
                    DrawChildActivity.this.picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    // Background picks are cropped to the 2080:1000 shape that the background is
                    // later scaled to, icon pictures to a square, and every other pick is taken
                    // uncropped.
                    if (DrawChildActivity.this.iconPickType == 5) {
                        PicturePickUtils.openGalleryWithAspectRatio(DrawChildActivity.this, 2080, 1000);
                    } else if (DrawChildActivity.this.iconPickType == 4) {
                        PicturePickUtils.openGalleryWithAspectRatio(DrawChildActivity.this, 350, 350);
                    } else {
                        PicturePickUtils.openSingleImageGallery(DrawChildActivity.this);
                    }
                } else {
                    PicturePickUtils.takePhoto(DrawChildActivity.this);
                }
            }

            @Override
            public void onCancel() {}
        });
    }

    /**
     * Changes the selection in a fixed order: stop any playing video, then the title, the preview
     * and the function panel, all for the same index.
     */
    private void selectItem(int index) {
        Jzvd.releaseAllVideos();
        updateTitle(index);
        showItem(index);
        updateFunctionContainer(index);
    }

    /**
     * Same gallery or camera choice as selectPicture, but stores the flow in textPickType, which
     * the video branches of onActivityResult read.
     */
    private void selectTipsPicture(int pickType) {
        textPickType = pickType;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (DrawChildActivity.this.picturePickUtils == null) {
                    DrawChildActivity.this.picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    PicturePickUtils.openSingleImageGallery(DrawChildActivity.this);
                } else {
                    PicturePickUtils.takePhoto(DrawChildActivity.this);
                }
            }

            @Override
            public void onCancel() {}
        });
    }

    /**
     * Index 0 shows the background; otherwise a group with exactly one icon gets the single-icon
     * preview and a group with several icons is shown as a row.
     */
    private void showItem(int index) {
        if (isFirstIndex(index)) {
            showBackground(childScene.getBackground());
        } else {
            IconGroup group = getIconGroup(index);
            if (hasSingleIcon(group)) {
                showSingleIcon(group);
            } else {
                showGroupIcons(group);
            }
        }
    }

    private void playSceneSentence(DrawChildScene scene) {
        if (scene.getSentence() != null) {
            playAudio(scene.getSentence().getSrcPath(), null);
        }
    }

    private void updateTitle(int index) {
        text.setText(getDisplayName(index));
    }

    /**
     * Picks a click-times drawable by index: -1 (no limit) uses entry 0, a value inside the array
     * uses that entry, and a value past its end leaves the background unchanged. For example, 3
     * shows clickTimesBackgrounds[3].
     */
    private void setStarBackground(View view, int index) {
        // -1 falls back to the first drawable
        if (index == -1) {
            view.setBackgroundResource(StarDrawables.clickTimesBackgrounds[0]);
        } else {
            int[] drawableIds = StarDrawables.clickTimesBackgrounds;
            if (index < drawableIds.length) {
                view.setBackgroundResource(drawableIds[index]);
            }
        }
    }

    /**
     * Index 0 plays the scene sentence; any other index plays the audio of icon group index-1.
     */
    private void playItemSentence(int index) {
        if (isFirstIndex(index)) {
            playSceneSentence(childScene);
        } else {
            playGroupAudio(getIconGroup(index));
        }
    }

    /**
     * Asks for confirmation, then merges the given groups through the temp data source and saves
     * the scene.
     */
    private void showMergeDialog(ChildScene scene, List<IconGroup> groups) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("\u5408\u5e76\u64cd\u4f5c\u4f1a\u5bfc\u81f4\u63d0\u793a\u706f\u6ce1\u6570\u636e\u88ab\u5220\u9664\uff0c\u662f\u5426\u8981\u5408\u5e76\u4e3a\u4e00\u7ec4\uff1f")
                .setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.logDebug("\u5408\u5e76\u5206\u7ec4 - \u539f\u6570\u636e", scene.getIconGroups());
                LogUtils.logDebug("\u5408\u5e76\u5206\u7ec4", groups);
                SessionManager.getInstance().getTempDataSource().mergeIconGroups(scene, groups);
                LogUtils.logDebug("\u5408\u5e76\u7ed3\u679c", scene.getIconGroups());
                DrawChildActivity.this.saveScene();
                // The adapter is emptied first and refilled from the merged, re-indexed list, and
                // the selection is cleared so it cannot point at positions that changed.
                DrawChildActivity.this.groupAdapter.setData(new java.util.ArrayList<IconGroup>());
                List<IconGroup> list = DrawChildActivity.this.indexIconGroups(scene.getIconGroups());
                DrawChildActivity.this.groupAdapter.addData(list);
                DrawChildActivity.this.groupAdapter.clearSelection();
                DrawChildActivity.this.groupAdapter.notifyDataSetChanged();
            }
        }).setNegativeButton("\u5426", null).setCancelable(true).create().show();
    }

    private void updateMustClickOrder() {
        btnMustClickOrderForBackground.setSelected(childScene.isMustClickOrder());
    }

    /**
     * Converts an icon's stored coordinates to screen pixels with the current fitScale and adds
     * the rectangle to both rectIcons and the selection view's own list, keeping the two lists
     * alike.
     */
    private void addRectIcon(Icon icon) {
        if (rectIcons == null) {
            rectIcons = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();
        // scale the stored coordinates to the displayed image
        int left = (int) (icon.getX() * fitScale);
        int top = (int) (icon.getY() * fitScale);
        int right = (int) (icon.getX1() * fitScale);
        int bottom = (int) (icon.getY1() * fitScale);
        // Casting to int truncates: with fitScale 0.48 an icon at x 401 gives left 192. Answer
        // type and order are copied from the icon's own RectIcon.
        RectIcon scaledRect = new RectIcon(left, top, right, bottom, rectIcon.getAnswerType(), rectIcon.getOrder());
        rectIcons.add(scaledRect);
        selectRectangleImage.getRectList().add(scaledRect);
    }

    private void setUpVideo(String path) {
        jzPlayer.setUp(path, "");
    }

    /**
     * Loads an icon's GIF with Glide; abstract icons come from the default icon path for their
     * element type and key, and other icons from their own source path.
     */
    private void loadGif(GifImageView view, Icon icon, GifCallback callback) {
        String path = icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();
        RequestBuilder<GifDrawable> builder = Glide.with(this).asGif();
        builder.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                // Icons marked to show only the first frame get a still bitmap; the others play
                // with the icon's loop count.
                if (icon.isShowFirstFrameOnly()) {
                    view.setImageBitmap(resource.getFirstFrame());
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    view.setImageDrawable(resource);
                }
                // Returning true tells Glide this listener has set the view itself, so Glide does
                // not also apply the resource to the target.
                return true;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target,
                    boolean isFirstResource) {
                // Returning false leaves failure handling to Glide as usual.
                return false;
            }
        });
        builder.load(path);
        builder.into(view);
    }

    /**
     * Adds a tip file to the scene (index 0) or to icon group index-1 through the temp data
     * source, saves the scene, and then repaints the tips button.
     */
    final void addTips(int index, String path) {
        if (isFirstIndex(index)) {
            LogUtils.logDebug("\u5f00\u59cb\u6dfb\u52a0\u56fe\u666f\u63d0\u793a", path);
            SessionManager.getInstance().getTempDataSource().addSceneTips(childScene, path);
            saveScene();
        } else {
            LogUtils.logDebug("\u5f00\u59cb\u6dfb\u52a0Icon\u7ec4\u63d0\u793a", path);
            IconGroup group = getIconGroup(index);
            SessionManager.getInstance().getTempDataSource().addIconGroupTips(group, path);
            saveScene();
        }
        // Only the button that opened the tip dialog, if any, gets its has-tips look updated.
        View view = lastClickedView;
        if (view != null) {
            updateTipsBackground(view, getElementVoice(index));
        }
    }

    /**
     * All audio goes through the one AudioPlayer, so dialogHelper.stop() elsewhere cuts off
     * whatever this started.
     */
    private void playAudio(String path, AudioPlayer.PlayCompleteListener listener) {
        audioPlayer.playFile(path, listener, true);
    }

    /**
     * Previews a group that holds one icon: a GIF goes to gifImageView, other icons are decoded to
     * a bitmap and fitted with showBitmap.
     */
    private void showSingleIcon(IconGroup group) {
        hideAllPreviews();
        LinearLayout iconsShower = this.iconsShower;
        if (iconsShower != null) {
            iconsShower.setVisibility(View.INVISIBLE);
        }
        if (hasSingleIcon(group)) {
            this.iconsShower.setVisibility(View.GONE);
            Icon icon = getFirstIcon(group);
            if (icon.isGif()) {
                ImageView imageView = this.imageView;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                gifImageView.setVisibility(View.VISIBLE);
                loadGif(gifImageView, icon, new GifCallback() {});
            } else {
                gifImageView.setVisibility(View.GONE);
                // icons replaced by a video are not shown as a bitmap
                if ((icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.InlayImageIcon)) && icon.getReplacementImage() != null
                        && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    // Leaves the preview hidden, since the replacement video is shown by the video
                    // player set up in showSingleIconFunctions.
                    return;
                }
                // The decode source depends on the icon: an abstract icon uses its default path, a
                // check icon uses the scene background (its area is drawn over it), and anything
                // else uses its own file.
                Bitmap bitmap = BitmapFactory.decodeFile(icon.isAbsIcon()
                        ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey())
                        : icon.getIconType().equals(IconType.CheckIcon) ? childScene.getBackground().getSrcPath()
                        : icon.getSrcPath());
                // Check icons use display mode 1 so their rectangles appear over the background;
                // all other icons use plain mode 0.
                if (icon.getIconType().equals(IconType.CheckIcon)) {
                    showBitmap(bitmap, 1);
                } else {
                    showBitmap(bitmap, 0);
                }
            }
        }
    }


    /** 图片裁切结果回调 */
    private interface CropResultListener {
        /**
         * Receives the crop corners in the original bitmap's pixel coordinates and the path of the
         * saved cropped PNG.
         */
        void onCropped(Point startPoint, Point endPoint, String bitmapPath);
    }
    /**
     * Id of the dim checkbox last toggled; exitBlurMode enables that checkbox again when blur
     * editing ends.
     */
    private int bgIndex;

    /**
     * Scaled rectangles of all non-child-scene icons, rebuilt by updateCropRects and shown by the
     * grid view during cropping.
     */
    private List<RectIcon> rectIcons2 = new ArrayList<>();// 图片截图按钮防抖动

    /**
     * Sends a new image, GIF or video for the group's first icon to
     * presenter.updateElementInGroup; colorIndex carries the mode chosen in a mode selector (for
     * example -1 or 1 for static images).
     */
    private void applyElementUpdate(IconGroup targetGroup, String imagePath, ElementType elementType, int colorIndex) {
        Icon icon = getFirstIcon(targetGroup);
        presenter.updateElementInGroup(story, childScene, targetGroup, icon, imagePath, elementType, colorIndex);
    }

    /**
     * 更新提示语音
     *
     * @param groupIndex 组序号
     */
    final void updateTipsVoice(int groupIndex, Voice voice) {
        // Index 0 removes the voice from the scene tips and any other index adds it to icon group
        // index-1, then the scene is saved and the tips button repainted.
        if (isFirstIndex(groupIndex)) {
            LogUtils.logDebug("开始删除图景提示", voice);
            SessionManager.getInstance().getTempDataSource().removeSceneTips(childScene, voice);
            saveScene();
        } else {
            LogUtils.logDebug("开始添加Icon组提示", voice);
            IconGroup iconGroup = getIconGroup(groupIndex);
            SessionManager.getInstance().getTempDataSource().addGroupTips(iconGroup, voice);
            saveScene();
        }
        if (lastClickedView != null) {
            updateTipsBackground(lastClickedView, getTipVoice(groupIndex));
        }
    }

    /**
     * The signature from cacheSignature is added to the request, so changing that field forces
     * these images to load again even if the path is unchanged.
     */
    private void loadIconImage(ImageView imageView, Icon icon) {
        String imagePath = icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();
        Glide.with(this).load(imagePath).signature(new ObjectKey(cacheSignature)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Hands the group's first icon, the file and its mode to presenter.addGroupElement.
     */
    private void applyGroupElement(IconGroup targetGroup, String imagePath, ElementType elementType, int colorIndex) {
        Icon icon = getFirstIcon(targetGroup);
        presenter.addGroupElement(story, childScene, targetGroup, icon, imagePath, elementType, colorIndex);
    }

    /**
     * 删除语音
     *
     * @param groupIndex 组序号
     */
    final void deleteVoice(int groupIndex) {
        // Deletes the voice file from disk when it has a non-empty path, then clears the
        // reference: on the scene for index 0, on the single icon for a one-icon group, or on the
        // group itself otherwise.
        LogUtils.logDebug("开始删除语音");
        Resource iconVoice = getElementVoice(groupIndex);
        if (iconVoice != null && !TextUtils.isEmpty(iconVoice.getSrcPath())) {
            LogUtils.logDebug("开始删除语音文件：" + iconVoice.getSrcPath());
            FileUtils.deleteFile(iconVoice.getSrcPath());
        }

        if (isFirstIndex(groupIndex)) {
            LogUtils.logDebug("删除图景语音引用", childScene);
            childScene.setSentence(null);
        } else {
            IconGroup iconGroup = getIconGroup(groupIndex);
            if (hasSingleIcon(iconGroup)) {
                Icon icon = getFirstIcon(iconGroup);
                LogUtils.logDebug("删除Icon语音引用", icon);
                icon.setVoice(null);
            } else {
                LogUtils.logDebug("删除IconGroup语音引用", iconGroup);
                iconGroup.setVoice(null);
            }
        }
        // The adapter is reset and redrawn so the list shows that the voice is gone.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }


    private void setPlayTypeBackground(PlayVideoType playVideoType) {
        // PlayVideoType values start at 1 and the drawable array starts at 0, so value 1 maps to
        // entry 0.
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeDrawables[playVideoType.getValue() - 1]);
    }

    /**
     * Hands the group's first icon and a file to presenter.addIconToGroup, used when a video is
     * added to a group.
     */
    private void applyIconAdd(IconGroup targetGroup, String imagePath, ElementType elementType) {
        Icon icon = getFirstIcon(targetGroup);
        presenter.addIconToGroup(story, childScene, targetGroup, icon, imagePath, elementType);
    }

    /**
     * 重置图片特效状态
     */
    private void resetDimChecks() {
        // Unchecks both dim checkboxes so the blur mode and its buttons return to their off state
        // together.
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    /**
     * Opens the time dialog; mode 1 sends the confirmed pair to presenter.setSceneSize and any
     * other mode to presenter.moveScenePosition.
     */
    private void showTimeOutDialog(String title, int from, int defaultValue, final int mode) {
        // The dialog is kept in a field because handleSceneCopy and handleSceneRefresh close it
        // once the presenter answers.
        timeOutDialog = new DialogSelectTimeOut(this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int width, int height) {
                if (mode == 1) {
                    presenter.setSceneSize(story, childScene, width, height);
                } else {
                    presenter.moveScenePosition(story, childScene, width, height);
                }
            }
        });
        // Fills the dialog with the current type, title and value after it is shown.
        timeOutDialog.setState(from, title, defaultValue);
    }

    private void applyElementAdd(IconGroup targetGroup, String imagePath, ElementType elementType, int colorIndex) {
        Icon icon = getFirstIcon(targetGroup);
        presenter.addElementToGroup(story, childScene, targetGroup, icon, imagePath, elementType, colorIndex);
    }

    /**
     * Writes the whole scene to the temp data source, keyed by the story's subject, scene group
     * and UUID.
     */
    private void saveScene() {
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), childScene);
    }

    /**
     * Stores the chosen grid number and configures the grid overlay and the crop view's lines from
     * it; 1 turns the lines off.
     */
    private void showGridNumDialog() {
        DialogSelectGridNum dialog = new DialogSelectGridNum(this);
        dialog.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int gridNum) {
                SharePreferenceUtils.getInstance().setGridNum(gridNum);
                if (gridNum == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {
                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    // Odd numbers are doubled so the line count comes out odd. For example, 3
                    // gives t 6, c 5, so 5 vertical and 2 horizontal lines; 4 gives c 3, so 3
                    // vertical and 1 horizontal.
                    int t = gridNum % 2 == 0 ? gridNum : gridNum * 2;
                    int c = t - 1;
                    gridView.setLinesX(c);
                    gridView.setLinesY(c / 2);
                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(c);
                    cropImageView.setSignalHeight(c / 2);
                }
                // Only a visible grid is redrawn now; a hidden one picks up the new settings when
                // it is next shown.
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.invalidate();
                }
            }
        });
        // The dialog opens on the grid number saved last time.
        dialog.setGridNum(SharePreferenceUtils.getInstance().getGridNum());
    }

    /**
     * 显示点击次数限制选择
     */
    private void showClickTimesPicker(final View clickView) {
        // Opens a one-column picker and applies the chosen click limit to either the scene or the
        // selected group, depending on which button opened it.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // Row 0 is the infinity sign and stays -1; other rows are parsed back to their
                // number, so row 4 of otherOptions gives 4.
                int times = -1;
                if (option1 != 0) {
                    if (clickView.getId() == R.id.btn_set_click_times_limit_for_tips_icon_draw) {
                        times = Integer.parseInt(audioPaths.get(option1));
                    } else {
                        times = Integer.parseInt(otherOptions.get(option1));
                    }
                }
                // The background button sets the scene value through presenter.setSceneDuration;
                // every other button applies the limit to the selected group through
                // presenter.setGroupIndex.
                if (clickView.getId() == R.id.btn_set_click_times_limit_for_background_draw) {
                    presenter.setSceneDuration(story, childScene, times);
                } else {
                    presenter.setGroupIndex(story, childScene, getIconGroup(selectedGroupIndex), times);
                }
                // The tapped button is repainted with the star drawable for the new value, -1
                // included.
                setStarBackground(clickView, times);
            }
        });

        // The picker is attached to the activity's content view so it appears over the whole
        // screen.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.build();
        pvOptions.setKeyBackCancelable(false);
        if (clickView.getId() == R.id.btn_set_click_times_limit_for_tips_icon_draw) {
            pvOptions.setPicker(audioPaths, null, null);
        } else {
            pvOptions.setPicker(otherOptions, null, null);
        }
        pvOptions.show();
    }

    /**
     * 拆分分组
     *
     * @param childScene
     * @param iconGroup
     */
    private void showSplitGroupDialog(DrawChildScene childScene, IconGroup iconGroup) {
        // After confirmation, splits the group through the temp data source, saves the scene and
        // rebuilds the list with a cleared selection.
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.logDebug("拆分分组 - 原数据", childScene.getIconGroups());
                LogUtils.logDebug("拆分分组", iconGroup);
                SessionManager.getInstance().getTempDataSource().splitIconGroup(childScene, iconGroup);
                LogUtils.logDebug("拆分结果", childScene.getIconGroups());
                saveScene();

                List<IconGroup> temp = indexIconGroups(childScene.getIconGroups());
                groupAdapter.setData(temp);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
            }
        }).setNegativeButton("否", null).setCancelable(true).create().show();
    }

    /**
     * 判断是否只有一个IconType为CheckIcon的组
     *
     * @return
     */
    private boolean hasSingleCheckIcon(List<IconGroup> iconGroups) {
        // Counts groups whose first icon is a check icon; true only for exactly one, so zero or
        // two both give false. Each group must hold at least one icon.
        int count = 0;
        for (IconGroup iconGroup : iconGroups) {
            if (iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                count++;
            }
        }
        return count == 1;
    }

    /**
     * Fits the bitmap into the edit area, resizes the shadow frame around it and shows it either
     * in the plain image view (mode 0) or in the rectangle selection view (mode 1).
     */
    private void showBitmap(Bitmap bm, int sceneType) {
        hideImageViews();
        try {
            // A bitmap that failed to decode is null here, so the call throws and the catch below
            // leaves every view unchanged.
            int[] fitSize = computeFitSize(bm.getWidth(), bm.getHeight());
            int dw = fitSize[0];
            int dh = fitSize[1];
            int offsetX = fitSize[2];
            bm.getWidth();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            // The frame is the fitted size plus the shadow margin on each side; with a 1000x480
            // fit and a margin of 10 it becomes 1020x500.
            params.width = dw + offsetX * 2;
            params.height = dh + offsetX * 2;

            // Mode 1 rebuilds the check-icon rectangles first, since they are scaled with the
            // fitScale just computed.
            switch (sceneType) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bm);
                    break;
                case 1:
                    updateSelectRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bm);
                    break;
            }
            jzPlayer.setVisibility(View.INVISIBLE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(params);
        } catch (Exception exception) {

        }
    }

    /**
     * Star multiples start at 1 and the drawable array at 0, so a multiple of 2 shows
     * starDrawableIds[1].
     */
    private void setStarsBackground(int times) {
        btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starDrawableIds[times - 1]);
    }

    /**
     * Turns off every peer that is selected and then selects the given view, so only one tool in
     * the group shows as active.
     */
    private void selectExclusive(View view, View... peers) {
        for (View peer : peers) {
            if (peer.isSelected()) {
                peer.setSelected(false);
            }
        }
        view.setSelected(true);
    }

    /**
     * Makes the plain image view visible and hides the crop, blur and grid views.
     */
    private void hideImageViews() {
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
     * Run by exitBlurMode once any pending blur result has been handled, so the caller's next step
     * starts only after that.
     */
    public interface DismissCallback {
        void onFinish();
    }

    /**
     * 退出模糊模式，有新模糊图片时询问是否保存。
     */
    private void exitBlurMode(final boolean showScene, final DismissCallback callback) {
        // Enables again the dim checkbox that started blur editing, then saves or drops any
        // blurred image before calling the callback.
        setDimEnabledById(bgIndex, true);
        // c() and getBlurBitmap() decide whether there is a blurred result; if not, the else
        // branch finishes at once without a dialog.
        if (blurImageView != null && blurImageView.c() && blurImageView.getBlurBitmap() != null) {
            // 有新模糊图片
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要保存模糊操作？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Bitmap blurBitmap = blurImageView.getBlurBitmap();
                    // The name holds a timestamp down to the second, so two saves within the same
                    // second produce the same name.
                    String bitmapName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_dim.png";
                    final String bitmapPath = SessionManager.getInstance().getTempCacheDirs().getPickDir() + File.separator + bitmapName;
                    FileUtils.saveBitmap(blurBitmap, bitmapPath);
                    LogUtils.logDebug("保存了模糊图片", "保存的对象为---" + blurImageView.c() + "你好--" + blurImageView.getBlurBitmap());
                    // The delays space the steps: the new path is applied after 100 ms, and the
                    // blur view is turned off and the callback run 200 ms later.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onBlurSaved(bitmapPath);
                            postTaskDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (blurImageView != null) {
                                        // 关闭模糊
                                        blurImageView.setBlurMode(false);
                                        blurImageView.setVisibility(View.GONE);
                                        resetDimChecks();
                                    }
                                    callback.onFinish();
                                }
                            }, 200);
                        }
                    }, 100);
                }
            }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Dropping the blur keeps the old image; when showScene is true the current
                    // position is shown again so the original picture returns.
                    LogUtils.logDebug("点击退出模糊");
                    resetDimChecks();
                    blurImageView.setVisibility(View.GONE);
                    blurImageView.setBlurMode(false);
                    if (showScene) {
                        selectItem(selectedGroupIndex);
                    }
                    callback.onFinish();
                }
            }).setCancelable(true).create().show();
        } else {
            // With no blur result the checkboxes are reset and the callback runs at once.
            resetDimChecks();
            if (showScene) {
                selectItem(selectedGroupIndex);
            }
            callback.onFinish();
        }
    }

    /**
     * 翻转选中状态
     *
     * @param view
     */
    private void toggleSelected(View view) {
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            view.setSelected(true);
        }
    }

    /**
     * Shows the selected group's timer state and disables the checkbox while the timer is on, so
     * it can only be switched on here.
     */
    private void updateTimerCheck(CompoundButton btnIsTimer) {
        btnIsTimer.setChecked(getIconGroup(selectedGroupIndex).getTimer());
        if (getIconGroup(selectedGroupIndex).getTimer()) {
            btnIsTimer.setEnabled(false);
        } else {
            btnIsTimer.setEnabled(true);
        }
    }

    /**
     * Opens the crop view over the background fitted to the edit area; the confirm button goes to
     * DrawCropSaveClickListener with cropType, which editCut passes as the tapped button's id.
     */
    private void startBackgroundCrop(Bitmap backgroundBitmap, int cropType) {
        cropInProgress = false;
        showCropView();
        int[] fitSize = computeFitSize(backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
        int w = fitSize[0];
        int h = fitSize[1];
        int o = fitSize[2];
        // The ratio from the original bitmap to screen pixels; for a 2080-wide bitmap shown 1000
        // wide it is about 0.48.
        float ratio = (float) w / backgroundBitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        params.width = w + o * 2;
        params.height = h + o * 2;

        int k = Math.min(h, w) / 4;
        cropImageView.g(backgroundBitmap, ratio, w, h);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(params);
        // Cancelling the crop shows the background again and hides the crop and grid views.
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 放弃截图操作
                showBackground(childScene.getBackground());
                hideEditViews();
            }
        });
        cropImageView.setConfirmListener(new DrawCropSaveClickListener(this, cropType));
    }

    /**
     * A tips button shows its has-tips look only when a tip voice exists.
     */
    private void updateTipsBackground(View view, Voice tipVoice) {
        if (tipVoice == null) {
            view.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            view.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    /**
     * Opens the crop view over the bitmap and reports the chosen area through listener. On confirm
     * the cropped image is saved as a PNG and its corners are converted back to original pixel
     * coordinates.
     */
    private void startIconCrop(Bitmap iconBitmap, final CropResultListener listener) {
        showCropView();
        cropInProgress = false;
        int[] fitSize = computeFitSize(iconBitmap.getWidth(), iconBitmap.getHeight());
        int w = fitSize[0];
        int h = fitSize[1];
        int o = fitSize[2];
        float ratio = (float) w / iconBitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        params.width = w + o * 2;
        params.height = h + o * 2;
        cropImageView.g(iconBitmap, ratio, w, h);

        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(params);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 放弃截图操作
                showBackground(childScene.getBackground());
                hideEditViews();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cropInProgress stays true after a successful confirm, so more taps are ignored
                // until the next crop session clears it.
                if (cropInProgress) return;
                try {
                    cropInProgress = true;
                    CropImageView.a_2 crop = cropImageView.getCropImage();
                    // No crop result or no bitmap in it: the flag is cleared so the user can
                    // adjust and confirm again.
                    if (crop == null || crop.f == null) {
                        cropInProgress = false;
                        return;
                    }

                    // The file goes to the temp pick directory under a name holding the time to
                    // the second.
                    String bitmapName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_crop.png";
                    final String bitmapPath = SessionManager.getInstance().getTempCacheDirs().getPickDir() + File.separator + bitmapName;
                    FileUtils.saveBitmap(crop.f, bitmapPath);
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each corner value is divided by e and rounded. For example, with e
                            // 0.48 a value of 96 becomes 200.
                            int startX = RoundingUtils.toRoundedInt(crop.a / crop.e);
                            int startY = RoundingUtils.toRoundedInt(crop.b / crop.e);
                            int endX = RoundingUtils.toRoundedInt(crop.c / crop.e);
                            int endY = RoundingUtils.toRoundedInt(crop.d / crop.e);
                            Point spt = new Point(startX, startY);
                            Point ept = new Point(endX, endY);
                            hideEditViews();
                            if (listener != null) {
                                listener.onCropped(spt, ept, bitmapPath);
                            }
                        }
                    }, 100);

                } catch (Exception e) {
                    // A failure such as an area too small to crop ends the session, hides the crop
                    // views and shows a long toast.
                    cropInProgress = false;
                    hideEditViews();
                    Toast.makeText(DrawChildActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Handles every drawing tool button. isForBackground is true only from onLongClick and then
     * also opens the colour picker for the chosen pen or eraser.
     */
    private void onDrawToolClick(View button, boolean isForBackground) {
        if (button == btnToolPen) {
            // Draw types 0 to 5 are pen, pencil, crayon, fluorescent pen, square eraser and round
            // eraser, in that order.
            drawViewPage.setDrawType(0);

            selectExclusive(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser,
                    btnToolRoundEraser, btnToolClean);
            if (isForBackground) {
                showPageDialog(drawViewPage, true);
            }
        } else if (button == btnToolPencil) {
            drawViewPage.setDrawType(1);

            selectExclusive(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser,
                    btnToolRoundEraser, btnToolClean);
            if (isForBackground) {
                showPageDialog(drawViewPage, true);
            }
        } else if (button == btnToolCrayon) {
            drawViewPage.setDrawType(2);

            selectExclusive(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen, btnToolSquaredEraser,
                    btnToolRoundEraser, btnToolClean);
            if (isForBackground) {
                showPageDialog(drawViewPage, true);
            }
        } else if (button == btnToolFluorescentPen) {
            drawViewPage.setDrawType(3);

            selectExclusive(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon, btnToolSquaredEraser,
                    btnToolRoundEraser, btnToolClean);
            if (isForBackground) {
                showPageDialog(drawViewPage, true);
            }
        } else if (button == btnToolSquaredEraser) {
            drawViewPage.setDrawType(4);

            selectExclusive(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                    btnToolRoundEraser, btnToolClean);
            if (isForBackground) {
                // Eraser colour dialogs pass false as the second flag, pens pass true.
                showPageDialog(drawViewPage, false);
            }
        } else if (button == btnToolRoundEraser) {
            drawViewPage.setDrawType(5);

            selectExclusive(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                    btnToolSquaredEraser, btnToolClean);
            if (isForBackground) {
                showPageDialog(drawViewPage, false);
            }
        } else if (button == btnToolVisible) {
            // The visibility toggle flips and sends 1 or -1 to presenter.setIconOrder for the
            // selected group's first icon, the same values the commit step later passes.
            toggleSelected(btnToolVisible);
            final Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
            boolean show = btnToolVisible.isSelected();
            presenter.setIconOrder(story, childScene, icon, show ? 1 : -1);
        } else if (button == btnToolClean) {
            // Clearing asks for confirmation only when strokes exist; an empty drawing is cleared
            // at once.
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clearDrawing();
            }
        } else if (button == btnToolExitDraw) {
            // Leaving with strokes asks first; otherwise the selected icon's image is shown again
            // (for an icon position) and the panel slides away.
            if (drawViewPage.getSavePath().size()>0) {
                showConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
            } else {
                if (!isFirstIndex(selectedGroupIndex)) {
                    IconGroup group = getIconGroup(selectedGroupIndex);
                    Icon icon = getFirstIcon(group);
                    Bitmap showBitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                    showBitmap(showBitmap, 0);
                }
                hideToolPanel(clDrawTools);
            }
        } else if (button == btnToolCommitDraw) {
            // Committing with no strokes does nothing except show a toast.
            if (drawViewPage.getSavePath().size() == 0) {
                ToastUtils.show(this, "暂无保存内容");
                return;
            }

            final String nowTime = new SimpleDateFormat("yyyyMMdd_HHmmss",
                    Locale.CHINA).format(new Date(System.currentTimeMillis()));
            // The file name joins the scene name constant, the selected position and a timestamp,
            // so each commit writes a new file under the directory string from onDestroy2().
            String filename = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(selectedGroupIndex), nowTime);
            final String savePath = SessionManager.getInstance().onDestroy2() + filename;

            if (isFirstIndex(selectedGroupIndex)) {
                Bitmap drawBitmap = decodeDrawBitmap(childScene.getBackground().getSrcPath());
                // Background drawings are merged onto the background, scaled to 2080x1000 and sent
                // to presenter.showSceneNote; the temporary file is deleted 300 ms later.
                FileUtils.saveBitmap(Bitmap.createScaledBitmap(drawBitmap, 2080, 1000, true), savePath);
                presenter.showSceneNote(AppContextHolder.getResFormatVersion(), story, childScene, savePath);
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.deleteFile(savePath);
                        hideToolPanel(clDrawTools);
                    }
                }, 300);
            } else {
                IconGroup group = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(group);
                // Icon drawings are merged onto the replacement image when there is one, else onto
                // the icon's own file.
                FileUtils.saveBitmap(decodeDrawBitmap(icon.getReplacementImage() != null ? icon.getReplacementImage().getSrcPath() : icon.getSrcPath()), savePath);
                boolean show = btnToolVisible.isSelected();
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    applyElementUpdate(group, savePath, ElementType.STATIC, show ? 1 : -1);
                } else if (icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.CheckIcon)
                ) {
                    applyElementUpdate(group, savePath, ElementType.STATIC, show ? 1 : -1);
                }
                // After 300 ms the selected item is shown again: check icons over the background
                // in mode 1, other icons from their own file in mode 0.
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final IconGroup group = getIconGroup(selectedGroupIndex);
                        final Icon icon = getFirstIcon(group);
                        if (icon.getIconType()==IconType.CheckIcon) {
                            Bitmap bitmap = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                            showBitmap(bitmap, 1);
                        } else{
                            Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                            showBitmap(bitmap, 0);
                        }
                    }
                }, 300);
            }
        }
    }

    /**
     * Only the two dim checkbox ids are recognised; any other id changes nothing.
     */
    private void setDimEnabledById(int viewId, boolean enabled) {
        if (viewId == R.id.btn_dim_image_for_shot_image_draw) {

            btnDimImageForShotImage.setEnabled(enabled);
        } else if (viewId == R.id.btn_dim_image_for_background_draw) {
            btnDimImgForBackground.setEnabled(enabled);
        }
    }

    /**
     * Fits the bitmap to the edit area, scales a copy by the same ratio and gives it to the blur
     * view, so blur strokes line up with what the user sees.
     */
    private void showBlurBackground(Bitmap bitmap) {
        hideDrawViews();
        int[] result = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int newWidth = result[0];
        int newHeight = result[1];
        int shadowLimit = result[2];
        // For a 2080x1000 bitmap fitted to 1000 wide the ratio is about 0.48, giving a copy of
        // about 1000x480 pixels.
        float scaleRatio = newWidth / (float) bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        layoutParams.width = newWidth + shadowLimit * 2;
        layoutParams.height = newHeight + shadowLimit * 2;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleRatio, scaleRatio);
        Bitmap zoomedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        blurImageView.setImageBitmap(zoomedBitmap);
        blurImageView.setBlurMode(true);
        mShadowLayout.setLayoutParams(layoutParams);
    }

    private void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Input time types 2 and 3 show the pressed drawable; every other type shows the normal one.
     */
    private void updateInputTimeoutButton() {
        if (childScene.getInputTimeType() == 2
                || childScene.getInputTimeType() == 3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    // Decodes the image and lets the draw view paint the current strokes onto it.
    private Bitmap decodeDrawBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Asks for ARGB_8888 so the bitmap given to mergeDrawing uses full colour and alpha.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decodeBitmap = BitmapFactory.decodeFile(path, options);
        return drawViewPage.mergeDrawing(decodeBitmap);
    }

    /**
     * Routes a text change by target: index 0 goes to the scene title, a one-icon group to that
     * icon's label and a larger group to the group title, each through its own presenter call.
     */
    private void addOrEditText(int groupIndex, String input) {
        if (isFirstIndex(groupIndex)) {
            LogUtils.log("开始添加或修改Background文字，内容为", input);
            presenter.showSceneTitle(story, childScene, input);
        } else {
            final IconGroup group = getIconGroup(groupIndex);
            if (hasSingleIcon(group)) {
                LogUtils.log("开始添加或修改Icon文字，内容为", input);
                Icon icon = getFirstIcon(group);
                presenter.setIconLabel(story, childScene, icon, input);
            } else {
                LogUtils.log("开始添加或修改IconGroup文字，内容为", input);
                presenter.setGroupTitle(story, childScene, group, input);
            }
        }
    }

    /**
     * Every group is expected to hold at least one icon; an empty group would throw here.
     */
    private Icon getFirstIcon(IconGroup group) {
        return group.getIcons().get(0);
    }

    /**
     * Same routing as addOrEditText, but the text is sent through the presenter's voice calls for
     * the scene, the single icon or the group.
     */
    final void addVoiceText(int groupIndex, String input) {
        if (isFirstIndex(groupIndex)) {
            LogUtils.log("开始添加图景语音", input);
            presenter.showSceneMessage(story, childScene, input);
        } else {
            final IconGroup group = getIconGroup(groupIndex);
            if (hasSingleIcon(group)) {
                LogUtils.log("开始添加Icon语音", input);
                Icon icon = getFirstIcon(group);
                presenter.setIconAudio(story, childScene, icon, input);
            } else {
                LogUtils.log("开始添加IconGroup语音", input);
                presenter.setGroupName(story, childScene, group, input);
            }
        }

    }

    /**
     * Records functionContainer's height once layout gives it one above zero; earlier layout
     * passes with height 0 are ignored.
     */
    private void listenFunctionContainerHeight() {
        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (functionContainer.getHeight() > 0) {
                    functionContainerHeight = functionContainer.getHeight();
                    functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Maps colour ids 1 to 7 to their drawables in this fixed order; any other id shows the first
     * colour.
     */
    private void updateQuestionColourButton(int questionsColorId) {
        if (questionsColorId == 1) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (questionsColorId == 2) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (questionsColorId == 3) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (questionsColorId == 4) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (questionsColorId == 5) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (questionsColorId == 6) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (questionsColorId == 7) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }
    }

    // Numbers the check, right and error groups in order; other groups keep their index.
    private List<IconGroup> indexIconGroups(List<IconGroup> iconGroups1) {
        List<IconGroup> iconGroups2 = new ArrayList<>();
        // Check, right and error groups get a running number starting at 1, skipping other groups.
        // For [check, shot, right, error] the indexes set are 1, unchanged, 2, 3. The same group
        // objects are returned in a new list.
        int j = 0;
        for (int i = 0; i < iconGroups1.size(); i++) {
            if (iconGroups1.get(i).getIcons() != null && iconGroups1.get(i).getIcons().size() > 0 && iconGroups1.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                j++;
                IconGroup iconGroup = iconGroups1.get(i);
                iconGroup.setIndex(j);
                iconGroups2.add(iconGroup);
            } else if (iconGroups1.get(i).getIcons() != null && iconGroups1.get(i).getIcons().size() > 0 && iconGroups1.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                j++;
                IconGroup iconGroup = iconGroups1.get(i);
                iconGroup.setIndex(j);
                iconGroups2.add(iconGroup);
            }else if (iconGroups1.get(i).getIcons() != null && iconGroups1.get(i).getIcons().size() > 0 && iconGroups1.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                j++;
                IconGroup iconGroup = iconGroups1.get(i);
                iconGroup.setIndex(j);
                iconGroups2.add(iconGroup);
            }else {
                iconGroups2.add(iconGroups1.get(i));
            }
        }
        return iconGroups2;
    }

    /**
     * Output time types 2 and 3 show the pressed drawable; every other type shows the normal one.
     */
    private void updateOutputTimeoutButton() {
        if (childScene.getOutputTimeType() == 2
                || childScene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }

    /**
     * Converts a list position to a group: position 1 is group 0, so position 0 (the background)
     * must never be passed here.
     */
    final IconGroup getIconGroup(int groupIndex) {
        return childScene.getIconGroups().get(groupIndex-1);
    }

    /**
     * True only when the group holds exactly one icon; hasMultipleIcons below needs two or more,
     * so an empty group is neither.
     */
    private boolean hasSingleIcon(IconGroup group) {
        return 1 == group.getIcons().size();
    }

    /**
     * A one-icon group keeps its voice on the icon, a larger group on the group itself.
     */
    private Voice getGroupVoice(IconGroup group) {
        if (hasSingleIcon(group)) {
            Icon icon = getFirstIcon(group);
            return icon.getVoice();
        }
        return group.getVoice()
                ;
    }

    private boolean hasMultipleIcons(IconGroup group) {
        return 1 < group.getIcons().size();
    }

    /**
     * Asks the temp data source for the audio path of the single icon or of the whole group, using
     * the same one-icon rule as getGroupVoice.
     */
    private String getGroupPath(IconGroup group) {
        if (hasSingleIcon(group)) {
            Icon icon = getFirstIcon(group);
            return SessionManager.getInstance().getTempDataSource().getIconPath(icon);
        }
        return SessionManager.getInstance().getTempDataSource().getGroupPath(group);
    }

    /**
     * True only for a one-icon group whose icon is inlay, image-response, replaced-shot, check or
     * tips type; the mode selectors refuse to apply a file to anything else.
     */
    private boolean isImageIcon(IconGroup group) {
        boolean isImageIcon = hasSingleIcon(group);
        if (isImageIcon) {
            Icon icon = getFirstIcon(group);
            return icon.getIconType().equals(IconType.InlayImageIcon)
                    || icon.getIconType().equals(IconType.ImageResponseIcon)
                    || icon.getIconType().equals(IconType.ReplacedShotIcon)
                    || icon.getIconType().equals(IconType.CheckIcon)
                    || icon.getIconType().equals(IconType.TipsIcon)
                    ;
        }
        return false;
    }

    /**
     * Title text for a position: the scene sentence for 0, otherwise the single icon's name or the
     * group's name.
     */
    private String getDisplayName(int groupIndex) {
        String name;
        if (isFirstIndex(groupIndex)) {
            name = childScene.getSentenceText();
        } else {
            final IconGroup group = getIconGroup(groupIndex);
            if (hasSingleIcon(group)) {
                name = getFirstIcon(group).getName();
            } else {
                name = group.getName();
            }
        }
        return name;
    }

    private boolean isEditingFlag() {
        return isDrawing;
    }

    /**
     * Returns the tip at position currentMode of the scene's or group's tip list, or null when the
     * list has no entry there, including when it is empty.
     */
    private Voice getTipVoice(int groupIndex) {
        Voice voice = null;
        if (isFirstIndex(groupIndex)) {
            if (childScene.getTips().size() != 0) {
                if (childScene.getTips().size() > currentMode) {
                    voice = childScene.getTips().get(currentMode);
                }
            }
        } else {
            IconGroup group = getIconGroup(groupIndex);
            if (group.getTips().size() != 0) {
                if (group.getTips().size() > currentMode) {
                    voice = group.getTips().get(currentMode);
                }
            }
        }
        return voice;
    }

    /**
     * Opens a yes/no popup; on confirm, the clean button clears strokes and the exit or
     * background-brush button restores the icon image and hides the tool panel.
     */
    private void showConfirmDialog(String content, final View v) {
        final ConfirmPopupWindow pw = new ConfirmPopupWindow(DrawChildActivity.this);
        pw.setContent(content);
        pw.showCancelButton();
        // Not focusable and not closable by an outside touch, so the user must choose a button.
        pw.setFocusable(false);
        pw.setOutsideTouchable(false);
        pw.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                pw.dismiss();
            }

            @Override
            public void onConfirm() {
                if (v == btnToolClean) {
                    drawViewPage.clearDrawing();
                } else if (v == btnToolExitDraw || v == rlBrushToolForBackground) {
                    if (!isFirstIndex(selectedGroupIndex)) {
                        IconGroup group = getIconGroup(selectedGroupIndex);
                        Icon icon = getFirstIcon(group);
                            Bitmap showBitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                            showBitmap(showBitmap, 0);
                    }
                    hideToolPanel(clDrawTools);
                }
                pw.dismiss();
            }
        });
        pw.showDimmed();
    }

    /**
     * Voice of a position: the scene sentence for 0, otherwise the group's voice as chosen by
     * getGroupVoice.
     */
    private Voice getElementVoice(int groupIndex) {
        if (isFirstIndex(groupIndex)) {
            return childScene.getSentence();
        }
        return getGroupVoice(getIconGroup(groupIndex));
    }

    /**
     * Hides the icon row and GIF view, decodes the background file and fits it in plain mode.
     */
    private void showBackground(Background background) {
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        Bitmap showBitmap = BitmapFactory.decodeFile(background.getSrcPath());
        showBitmap(showBitmap, 0);
    }

    /**
     * Audio path of a position from the temp data source: the scene path for 0, otherwise the path
     * from getGroupPath.
     */
    private String getResourcePath(int groupIndex) {
        if (isFirstIndex(groupIndex)) {
            return SessionManager.getInstance().getTempDataSource().getScenePath(childScene);
        }
        return getGroupPath(getIconGroup(groupIndex));
    }

    /**
     * Puts the blur view in front by hiding the image, crop and grid views.
     */
    private void hideDrawViews() {
        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null)
            cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null)
            blurImageView.setVisibility(View.VISIBLE);
        if (gridView != null)
            gridView.setVisibility(View.INVISIBLE);
    }

    // Fits the image into the available area minus the shadow; returns width, height and shadow size.
    private int[] computeFitSize(int imageWidth, int imageHeight) {
        int shadowLimit = (int) mShadowLayout.getmShadowLimit();
        int availableWidth = lastClickIndex - shadowLimit * 2;
        int availableHeight = iconIndex - shadowLimit * 2;
        float widthRatio = availableWidth / (float) availableHeight;
        float imageRatio = imageWidth / (float) imageHeight;
        int fitWidth;
        int fitHeight;
        float calculatedOrScaleRatio;
        // Fits by width when the image is at least as wide, relative to its height, as the area;
        // otherwise by height. Example: edit area 1020x520 with shadow 10 leaves 1000x500 (ratio
        // 2.0); a 2080x1000 image (ratio 2.08) gives scale 1000/2080 ≈ 0.48, fitWidth 1000,
        // fitHeight 480.
        if (widthRatio <= imageRatio) {
            calculatedOrScaleRatio = availableWidth / (float) imageWidth;
            fitWidth = availableWidth;
            fitHeight = (int) (imageHeight * calculatedOrScaleRatio);
        } else {
            calculatedOrScaleRatio = availableHeight / (float) imageHeight;
            fitWidth = (int) (imageWidth * calculatedOrScaleRatio);
            fitHeight = availableHeight;
        }
        // Stored as a side effect, so every caller changes the fitScale that the rectangle code
        // reads afterwards.
        fitScale = calculatedOrScaleRatio;
        return new int[]{fitWidth, fitHeight, shadowLimit};
    }

    private void showSentence(ChildScene childScene) {
        text.setText(childScene.getSentenceText());
    }

    /**
     * A shot icon can be merged only when it has a non-empty name and a voice.
     */
    private boolean isNamedShotIcon(Icon icon) {
        return icon != null
                && icon.getIconType().equals(IconType.ShotIcon)
                && !TextUtils.isEmpty(icon.getName())
                && icon.getVoice() != null;
    }

    /**
     * A radius of radius_0 shows the right-angle drawable; any other radius shows the rounded one.
     */
    private void setCornerStyle(View component, int cornerRadius) {
        if (cornerRadius == CornerRadius.radius_0) {
            component.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            component.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    /**
     * Shows a toast and returns true when any group already holds a tips icon, which keeps a scene
     * at one tips icon.
     */
    private boolean checkTipsIconExists() {
        for (IconGroup group : childScene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.TipsIcon)) {
                    ToastUtils.show(DrawChildActivity.this, "只能创建一个提示灯泡Icon");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the crop view and the grid, with the icon rectangles rebuilt first so existing icons
     * are marked over the image.
     */
    private void showCropView() {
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
     * Slides the panel out over 300 ms; only a visible panel is animated, so a repeat call does
     * nothing.
     */
    private void hideToolPanel(final View drawToolPanel) {
        if (drawToolPanel.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            anim.setDuration(300);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation anim) {
                }

                // At the end of the slide the strokes are cleared and all three brush buttons are
                // deselected, which also ends the isBrushToolSelected block on other buttons.
                @Override
                public void onAnimationEnd(Animation anim) {
                    drawViewPage.clearDrawing();
                    drawToolPanel.setVisibility(View.INVISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    drawViewPage.setVisibility(View.INVISIBLE);
                    btnBrushToolForBackground.setSelected(false);
                    btnBrushToolForInlayImage.setSelected(false);
                    btnBrushToolForCheckIcon.setSelected(false);
                }

                @Override
                public void onAnimationRepeat(Animation anim) {
                }
            });
            drawToolPanel.startAnimation(anim);
        }
    }

    /**
     * 同步视频遮罩状态
     */
    private void syncVideoCurtain() {
        // Sets the video curtain checkbox from the selected group's curtain flag.
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        btnSetAllMaskBeforeForVideo.setChecked(iconGroup.getCurtain());
    }

    /**
     * 显示背景的功能列表
     */
    private void showBackgroundFunctions() {
        // Shows only the background panel on the right and hides the others; selectEditTarget then
        // fills in the rest after the edit mode ends.
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
    }

    /**
     * 同步嵌入图片遮罩状态
     */
    private void syncInlayCurtain() {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        btnSetAllMaskBeforeForInlayImage.setChecked(iconGroup.getCurtain());
    }

    /**
     * Hides the image, crop, blur and grid views before another preview is shown.
     */
    private void hideAllPreviews() {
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
     * 确认删除所在分组
     */
    private void confirmDeleteIconGroups(final DrawChildScene scene, final List<IconGroup> groups) {
        // After confirmation, deletes each selected group through the temp data source, saves once
        // and rebuilds the list with a cleared selection.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        LogUtils.logDebug("删除分组 - 原数据", scene.getIconGroups());
                        LogUtils.logDebug("删除分组", groups);
                        for (IconGroup childGroup : groups) {
                            SessionManager.getInstance().getTempDataSource().deleteIconGroup(scene, childGroup);
                        }
                        LogUtils.logDebug("删除结果", scene.getIconGroups());
                        saveScene();
                        List<IconGroup> indexed = indexIconGroups(scene.getIconGroups());
                        groupAdapter.setData(indexed);
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 显示画图工具
     *
     * @param drawToolPanel 工具面板
     */
    private void showToolPanel(final View drawToolPanel) {
        // For an icon position the visibility toggle is shown and starts selected when the first
        // icon's loop count is 1.
        if (!isFirstIndex(selectedGroupIndex)) {
            btnToolVisible.setVisibility(View.VISIBLE);
            Icon firstIcon = getFirstIcon(getIconGroup(selectedGroupIndex));
            btnToolVisible.setSelected(firstIcon.getLoopCount() == 1);
        }
        if (drawToolPanel.getVisibility() != View.VISIBLE) {
            int resId = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(this, resId);
            anim.setDuration(300);
            anim.setAnimationListener(new Animation.AnimationListener() {
                // The panel is set up when the slide starts: strokes cleared, pen selected,
                // drawing surface shown.
                @Override
                public void onAnimationStart(Animation animation) {
                    drawViewPage.clearDrawing();
                    drawToolPanel.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectExclusive(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The group list is hidden only after the slide ends.
                    mRecycleView.setVisibility(View.INVISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            drawToolPanel.startAnimation(anim);
        }
    }

    /**
     * Fills tipNames, tipRows and tipsBeanLists for the given click type from the raw JSON.
     */
    final void loadClickTips(SceneClickType type) {
        String clickTipStr = RawResourceUtils.readRawText(DrawChildActivity.this, R.raw.click_tips);
        Gson gson = DialogHelper.getGson();
        // The raw JSON is read on every call but parsed only the first time.
        if (clickTips == null) {
            clickTips = gson.fromJson(clickTipStr, SceneClickTips.class);
        }
        // The lists are cleared first, so a second call replaces the entries rather than adding to
        // them.
        tipNames.clear();
        tipRows.clear();
        tipsBeanLists.clear();
        // CLICK gives six categories; every other type gives seven, with the same category order
        // used in all three lists.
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

            tipsBeanLists.add(clickTips.getColor().getTips());
            tipsBeanLists.add(clickTips.getNumber().getTips());
            tipsBeanLists.add(clickTips.getLetter().getTips());
            tipsBeanLists.add(clickTips.getBasics().getTips());
            tipsBeanLists.add(clickTips.getIcon().getTips());
            tipsBeanLists.add(clickTips.getFlickerColor().getTips());


        } else {
            tipsBeanLists.add(clickTips.getMustColor().getTips());
            tipsBeanLists.add(clickTips.getMustNumber().getTips());
            tipsBeanLists.add(clickTips.getMustLetter().getTips());
            tipsBeanLists.add(clickTips.getMustBasics().getTips());
            tipsBeanLists.add(clickTips.getMustIcon().getTips());
            tipsBeanLists.add(clickTips.getMustDialogue().getTips());
            tipsBeanLists.add(clickTips.getMustOrder().getTips());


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
     * 显示分组编辑模式
     */
    private void showIconGroupEditMode() {
        // Shows only the group-edit panel and hides every other panel, with the right title button
        // offering to leave edit mode.
        guideBar.setOnRightText("退出编辑");
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.VISIBLE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
    }


    /**
     * 显示文本输入对话框
     */
    private void showEditTextDialog(final int index) {
        // Opens a text dialog prefilled with the current title of the position and sends the
        // result to addOrEditText.
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setPresetText(getDisplayName(index));
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                addOrEditText(index, text);
            }
        }, false);
    }

    /**
     * 初始化图片分组列表
     */
    private void initRecycleView() {
        // Builds the horizontal group list, its long-press and its drag handling only once; later
        // calls do nothing while the adapter exists.
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            groupAdapter = new ChildStoryGroupAdapter(this, childScene, childScene.getIconGroups(), selectedGroupIndex, this, this);
            // A long press in edit mode shows the edit panel and stops any video; a drag starts
            // only when the selected positions have no gap.
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                @Override
                public void onGroupLongClick(int position, IconGroup iconGroup, RecyclerView.ViewHolder holder) {
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        showIconGroupEditMode();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }
                    if (!hasGapInIndexes()) {
                        itemTouchHelper.startDrag(holder);
                    }
                }
            });
            mRecycleView.setItemAnimator(new DefaultItemAnimator());
            mRecycleView.setAdapter(groupAdapter);
            // Called when a drag ends with from, the drop position finalTo and the state; it
            // rebuilds the group order from the iconGroupList snapshot and sends it to
            // presenter.showGroupList.
            ChildStoryIconItemTouchCallback callback = new ChildStoryIconItemTouchCallback(groupAdapter, new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                @Override
                public void onIconMoved(int from, int to, int state, int finalTo) {
                    // 放下位置是否在已选中项中
                    boolean m = false;
                    // m becomes true when the drop position is one of the selected positions.
                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                        if (groupAdapter.getSelectedPositions().get(i) == finalTo) {
                            m = true;
                        }
                    }
                    List<IconGroup> list = new ArrayList<>();
                    Gson gson = new Gson();
                    // A working copy, so iconGroupList stays as it was while the new order is
                    // built.
                    for (int i = 0; i < iconGroupList.size(); i++) {
                        list.add(iconGroupList.get(i));
                    }
                    if (!m) {
                        if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                            List<Integer> newSk = new ArrayList<>();
                            int i2 = 1;
                            //循环移除
                            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                // Positions are 1-based and each earlier removal shifts the rest
                                // left by one more. For selected [3, 4]: the first pass removes
                                // index 3-1 = 2, the second removes 4-2 = 2, taking out both
                                // groups.
                                list.remove(groupAdapter.getSelectedPositions().get(i) - i2);
                                i2++;
                            }
                            int i3 = 1;

                            boolean isOver = false;
                            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                //拖拽方式：从左至右
                                if (finalTo > from) {
                                    //尾部越界
                                    if (!isOver) {
                                        // Checked until it becomes true: when finalTo minus the
                                        // selection count reaches past the shortened list, the
                                        // moved groups are appended at the end.
                                        isOver = finalTo - groupAdapter.getSelectedPositions().size() >= list.size();
                                    }
                                    //尾部越界解决
                                    if (isOver) {
                                        // Each pass takes the selected groups from the last one
                                        // back to the first (lastSelected-1, then lastSelected-2,
                                        // and so on) and appends it, recording its new position in
                                        // newSk.
                                        list.add(iconGroupList.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - i3));
                                        i3++;
                                        newSk.add(list.size());
                                        continue;
                                    }
                                    // 没有尾部越界
                                    if (finalTo > groupAdapter.getSelectedPositions().size()) {
                                        // Inserting every group at the same index puts each
                                        // earlier group in front of the later one, so the
                                        // selection keeps its order at finalTo minus the count.
                                        list.add(finalTo - groupAdapter.getSelectedPositions().size(), iconGroupList.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - i3));
                                        newSk.add(finalTo - groupAdapter.getSelectedPositions().size() + i3);
                                        i3++;
                                    }
                                } else {
                                    // A right-to-left drag inserts the groups at from-1, from the
                                    // last selected back to the first, and records positions
                                    // from+i.
                                    list.add(from - 1, iconGroupList.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - i3));
                                    i3++;
                                    newSk.add(from + i);
                                }
                            }
                            // The moved groups stay selected under their new positions, with every
                            // item highlighted.
                            groupAdapter.clearSelection();
                            groupAdapter.setHighlightAll(true);
                            groupAdapter.setSelectedPositions(newSk);
                            groupAdapter.setData(list);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.showGroupList(story, childScene, list);
                            // The snapshot takes the new order so the next drag starts from it.
                            iconGroupList.clear();
                            if (list.size() > 0) {
                                for (int j = 0; j < list.size(); j++) {
                                    iconGroupList.add(list.get(j));
                                }
                            }

                        } else {
                            // With no selection the scene's own list is shown and saved through
                            // the presenter unchanged.
                            groupAdapter.setData(childScene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.showGroupList(story, childScene, childScene.getIconGroups());
                        }
                    } else if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                        // Dropped onto a selected item: the unchanged snapshot is shown and sent
                        // to the presenter.
                        groupAdapter.setData(list);
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        presenter.showGroupList(story, childScene, list);
                    } else {
                        groupAdapter.setData(childScene.getIconGroups());
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        presenter.showGroupList(story, childScene, childScene.getIconGroups());
                    }
                }
            });
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }
    }

    /**
     * 显示语音对话框
     */
    private void showVoiceDialog(int index, Voice voice) {
        // Opens the record/import dialog for a tip, prefilled with the tip's file when there is
        // one; DrawVoiceEditListener gets the position and the old voice.
        String voiceSrcPath = null;
        voiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        if (voice != null) {
            voiceSrcPath = voice.getSrcPath();
        }
        voiceDialog.setVoicePath(voiceSrcPath);
        voiceDialog.showDialog(getSupportFragmentManager(), new DrawVoiceEditListener(this, index, voice), false);
    }

    /**
     * Result of the palace check, stored by refreshCanUseInPalace and handleSceneToggle.
     */
    private boolean canUseInPalace;

  	/** 画笔工具 */
		private void toggleBrushTool(View view) {
			// When the tool is on: with strokes it asks before leaving; without them it hides the
			// panel, restores the icon image for inlay or check buttons and deselects the button.
			if (view.isSelected()) {
        if(drawViewPage.getSavePath().size() > 0) {
					showConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
        } else {
          hideToolPanel(clDrawTools);
          if(view == btnBrushToolForInlayImage || view == btnBrushToolForCheckIcon) {
              IconGroup iconGroup = this.getIconGroup(selectedGroupIndex);
				  		Icon icon = getFirstIcon(iconGroup);
						  if(icon.getIconType() == IconType.CheckIcon) {
						  	showBitmap(BitmapFactory.decodeFile(childScene.getBackground().getSrcPath()), 1);
						  } else {
						  	showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
						  }
          }
        	view.setSelected(false);
        }
			} else {
				// Turning the tool on for an inlay or check icon draws on its own file when there
				// is no replacement, on a static replacement, and refuses GIF or video
				// replacements.
				if(view == btnBrushToolForInlayImage || view == btnBrushToolForCheckIcon) {
						Icon inlayIcon = getFirstIcon(this.getIconGroup(selectedGroupIndex));
						if(inlayIcon.getReplacementImage() == null) {
							showBitmap(BitmapFactory.decodeFile(inlayIcon.getSrcPath()), 0);
							showToolPanel(clDrawTools);
							view.setSelected(true);
						} else if (!inlayIcon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
							ToastUtils.show(this, "只能对静图使用画笔工具！");
						} else {
							showBitmap(BitmapFactory.decodeFile(inlayIcon.getReplacementImage().getSrcPath()), 0);
							showToolPanel(clDrawTools);
							view.setSelected(true);
						}
				} else {
						// The background brush always draws on the background file.
						showBitmap(BitmapFactory.decodeFile(childScene.getBackground().getSrcPath()), 0);
						showToolPanel(clDrawTools);
						view.setSelected(true);
				}
			}
		}

    /** 列表中没有子场景时返回 true */
    private boolean areAllNonChildScene(List<IconGroup> groups) {
      // True when no group is a child scene, including for an empty list.
      for(IconGroup group: groups) {
        if(group.isChildScene()) return false;
      }
      return true;
    }

    /**
     * FrameType values start at 1, so value 1 uses drawable entry 0.
     */
    private void setFrameTypeBackground(FrameType type) {
      btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.frameTypeBackgrounds[type.getValue()-1]);
    }

		/**
		 * Asks the temp data source whether the scene passes the palace check, keeps the answer in
		 * canUseInPalace and returns it.
		 */
		private boolean refreshCanUseInPalace() {
			if(SessionManager.getInstance().getTempDataSource().canUseInPalace(childScene)) {
				 return (canUseInPalace = true);
			}
			else {
				return (canUseInPalace = false);
			}
		}


  	/** 背景图 */
		private void showBackgroundFunctions(Background background) {
			// Shows the background's right and left panels, hides all the others and loads the
			// buttons from the scene: abandon state, tips bulb, click limit, timeouts, star
			// multiple and must-click order.
			functionContainerForBackground.setVisibility(View.VISIBLE);
			functionContainerForShotImage.setVisibility(View.GONE);
			functionContainerForAbstractIcon.setVisibility(View.GONE);
			functionContainerForInlayImage.setVisibility(View.GONE);
      functionContainerForVideo.setVisibility(View.GONE);
			functionContainerForIconGroup.setVisibility(View.GONE);
			iconGroupFunContainer.setVisibility(View.GONE);
			functionContainerForCheckIcon.setVisibility(View.GONE);
			functionContainForTipsIcon.setVisibility(View.GONE);

			functionLeftContainerForBackground.setVisibility(View.VISIBLE);
			functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
			functionLeftContainerForShotImage.setVisibility(View.GONE);
			functionLeftContainerForVideo.setVisibility(View.GONE);
			functionLeftContainerForInlayImage.setVisibility(View.GONE);
      btnAbandonQuestionForBackground.setChecked(childScene.isAbandon());
			functionLeftContainerForIconGroup.setVisibility(View.GONE);
			functionLeftContainerForTipsIcon.setVisibility(View.GONE);

			// selectedGroupIndex is 0 here, so this reads the scene's tip list.
			updateTipsBackground(btnAddTipsForBackground, getTipVoice(selectedGroupIndex));
      setStarBackground(btnSetClickTimeLimitForBackground, childScene.getMaxIconClickTimes());
			updateInputTimeoutButton();
			updateOutputTimeoutButton();
			setStarsBackground(childScene.getStarMultiple());
			/** 选区工具不显示； */
			selectRectangleImage.setVisibility(View.GONE);
      jzPlayer.setVisibility(View.GONE);
			updateMustClickOrder();
		}

    /** 选中位置不连续时返回 true */
    private boolean hasGapInIndexes() {
      // True when the selected positions are not a run of numbers each one above the last. For [2,
      // 3, 5] the third entry breaks the run; a null or empty list gives false.
      List<Integer> indexes = groupAdapter.getSelectedPositions();
      if(indexes == null) return false;
      boolean hasGap = false;
      int previous = 0;
      for(int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
        if(i == 0) {
          previous = groupAdapter.getSelectedPositions().get(i);
        } else if(previous + 1 != groupAdapter.getSelectedPositions().get(i)) {
          hasGap = true;
          break;
        } else {
          previous = previous + 1;
        }
      }

      return hasGap;
    }

    //单个图标的功能面板
		private void showSingleIconFunctions(IconGroup iconGroup) {
      // Picks the panel from the single icon's type; groups with more than one icon are left
      // alone.
      if(!hasSingleIcon(iconGroup)) return;

      Icon icon = getFirstIcon(iconGroup);
      // Abstract icons get the abstract panel; the use-in-palace checkbox shows only when
      // isDrawing is true.
      if(icon.isAbsIcon() || icon.isExAbsIcon() ) {
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.VISIBLE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.VISIBLE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);

        updateTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(selectedGroupIndex));
        updateTimerCheck(btnSetTimerForAbstractIcon);
        setStarBackground(btnSetClickTimesLimitForAbstractIcon, iconGroup.getMaxReadTimes());
				syncInlayCurtain();
				
				//是否可以使用到宫中设置
				if(!this.isEditingFlag()) {
					btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
				} else {
					btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
          btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
        }
  
      } else if(icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
        // For inlay and replaced-shot icons a video replacement is set up in the player in place
        // of the image frame; a static replacement keeps the frame.
        ReplacementImage replacementImage = icon.getReplacementImage();
        if(replacementImage != null) {
          if(replacementImage.getElementType().equals(ElementType.VIDEO)) {
            setUpVideo(replacementImage.getSrcPath());
            this.mShadowLayout.setVisibility(View.INVISIBLE);
            jzPlayer.setVisibility(View.VISIBLE);
          } else {
            this.mShadowLayout.setVisibility(View.VISIBLE);
            jzPlayer.setVisibility(View.INVISIBLE);
          }
        }

        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.VISIBLE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);


        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
				functionLeftContainerForInlayImage.setVisibility(View.VISIBLE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        updateTipsBackground(btnAddTipsForInlayImage, getTipVoice(selectedGroupIndex));
        updateTimerCheck(btnSetTimerForInlayImage);
        setStarBackground(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());
        //圆角和镶嵌框样式
        setCornerStyle(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
        setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
        syncInlayCurtain();
        if(!this.isEditingFlag()) {
          btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
        } else {
          btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
          btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
        }
      } else if(icon.getIconType().equals(IconType.ImageResponseIcon)) {
        // Image-response icons switch between player and frame the same way but show neither
        // panel.
        ReplacementImage replacementImage = icon.getReplacementImage();
        if(replacementImage != null) {
          if(replacementImage.getElementType().equals(ElementType.VIDEO)) {
            setUpVideo(replacementImage.getSrcPath());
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
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
      } else if(icon.getIconType().equals(IconType.ShotIcon)) {
        //拍照图
        functionContainerForBackground.setVisibility(View.GONE);
        // Shot icons get the shot panel, including the background-mask button state.
        functionContainerForShotImage.setVisibility(View.VISIBLE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.VISIBLE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
				functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);

        updateTipsBackground(btnAddTipsForShotImage, getTipVoice(selectedGroupIndex));
        updateTimerCheck(btnSetTimerForShotImage);
        setMaskBackground(icon.isBackgroundMask());
        setStarBackground(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());
        if(!this.isEditingFlag()) {
          btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
        } else {
          btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
          btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
        }
      } else if(icon.getIconType().equals(IconType.VideoIcon)){
				// Video icons always use the player and hide the image frame; play and frame type
				// buttons are set only when the icon has video data.
				functionContainerForBackground.setVisibility(View.GONE);
				functionContainerForShotImage.setVisibility(View.GONE);
				functionContainerForAbstractIcon.setVisibility(View.GONE);
				functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.VISIBLE);
				functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
				iconGroupFunContainer.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        mShadowLayout.setVisibility(View.GONE);
        jzPlayer.setVisibility(View.VISIBLE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.VISIBLE);
				functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
												
				if(icon.getVideoIcon() != null) {
				  setPlayTypeBackground(icon.getVideoIcon().getPlayVideoType());
				  setFrameTypeBackground(icon.getVideoIcon().getFrameType());
				}
        updateTipsBackground(btnAddTipsForVideo, getTipVoice(selectedGroupIndex));
        updateTimerCheck(btnSetTimerForVideo);
        setStarBackground(btnSetClickTimesLimitForVideo, iconGroup.getMaxReadTimes());
				syncVideoCurtain();
				
				// The player is loaded with the icon's own file after the panel buttons are set.
				setUpVideo(icon.getSrcPath());
  
        if(!this.isEditingFlag()) {
          btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
        } else {
          btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
          btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
        }
			} else if(icon.getIconType().equals(IconType.CheckIcon)) {
        //正确按钮
        functionContainerForBackground.setVisibility(View.GONE);
        // Check icons keep the image frame visible and hide the player.
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
				functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.VISIBLE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
                
        mShadowLayout.setVisibility(View.VISIBLE);
        jzPlayer.setVisibility(View.GONE);
           
        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
				functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
      } else if(icon.getIconType().equals(IconType.TipsIcon)) {
        // Tips icons switch between player and frame like inlay icons and show their corner, frame
        // and click-limit buttons.
        ReplacementImage replacementImage = icon.getReplacementImage();
        if(replacementImage != null) {
          if(replacementImage.getElementType().equals(ElementType.VIDEO)) {
            setUpVideo(replacementImage.getSrcPath());
            mShadowLayout.setVisibility(View.INVISIBLE);
            jzPlayer.setVisibility(View.VISIBLE);
          } else {
            mShadowLayout.setVisibility(View.VISIBLE);
            jzPlayer.setVisibility(View.INVISIBLE);
          }
        }
        setCornerStyle(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
        setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());

        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.VISIBLE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
				functionLeftContainerForTipsIcon.setVisibility(View.VISIBLE);
        setStarBackground(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());
      }
    }

    private boolean isBrushToolSelected() {
      // True while any of the three brush buttons is selected; most click handlers return early on
      // it.
      return btnBrushToolForBackground.isSelected() || btnBrushToolForInlayImage.isSelected() || btnBrushToolForCheckIcon.isSelected();
    }
    

  	/** 组 */
		private void showGroupFunctions(IconGroup group) {
			// A one-icon group gets the icon panel and a group of two or more gets the group
			// panel; an empty group gets neither.
			if(hasSingleIcon(group)) {
        showSingleIconFunctions(group);
  		} else if(hasMultipleIcons(group)){
        showIconGroupFunctions(group);
      }
		}
   


		private boolean isConsecutive(List<Integer> indexes) {
			// True when each position is exactly one above the previous; lists of zero or one
			// entries count as consecutive. [2, 3, 4] passes, [2, 4] fails.
			for(int i = 1; i < indexes.size(); i++) {
				if(indexes.get(i)-indexes.get(i-1) != 1) return false;	
			}
			return true;	
		}



  	/** 图标组 */
		private void showIconGroupFunctions(IconGroup iconGroup) {
			// Shows the group panel with its tips and timer states.
			if(hasMultipleIcons(iconGroup)) {
  			functionContainerForBackground.setVisibility(View.GONE);
  			functionContainerForShotImage.setVisibility(View.GONE);
  			functionContainerForAbstractIcon.setVisibility(View.GONE);
  			functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
  			functionContainerForIconGroup.setVisibility(View.VISIBLE);
  			iconGroupFunContainer.setVisibility(View.GONE);
				functionContainForTipsIcon.setVisibility(View.GONE);

  			functionLeftContainerForBackground.setVisibility(View.GONE);
  			functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
  			functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
				functionLeftContainerForInlayImage.setVisibility(View.GONE);
  			functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
				functionLeftContainerForTipsIcon.setVisibility(View.GONE);

        //语音
        updateTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(selectedGroupIndex));
        updateTimerCheck(btnSetTimerForIconGroup);
			}
		}

    /**
     * The same AudioPlayer as audioPlayer; handlers call stop() on it before starting other work.
     */
    AudioPlayer dialogHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_child;
    }


    /**
     * In edit mode shows the group-edit panel; otherwise shows the background or group panel and
     * enables the matching dim checkbox.
     */
    private void selectEditTarget(int groupIndex) {
        if (groupAdapter.isEditMode()) {
            showIconGroupEditMode();
        } else {
            if (isFirstIndex(groupIndex)) {
                showBackgroundFunctions(childScene.getBackground());
                setDimEnabledById(R.id.btn_dim_image_for_background_draw, true);
            } else {
                showGroupFunctions(getIconGroup(groupIndex));
                setDimEnabledById(R.id.btn_dim_image_for_shot_image_draw, true);
            }
        }
    }

    /**
     * Posts a refresh event on the default bus for other listeners.
     */
    final void postRefreshEvent() {
        EventBus.getDefault().post(new BaseEvent(EventCodes.REFRESH, null));
    }

    private void refreshStoryGroups() {
        // Refreshes the adapter's session key before redrawing the list.
        groupAdapter.refreshSessionKey();
        groupAdapter.notifyDataSetChanged();
    }

    private void refreshStoryGroupRange(int start, int end) {
        groupAdapter.refreshSessionKey();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * A masked icon shows the without-background drawable, an unmasked one the with-background
     * drawable.
     */
    private void setMaskBackground(boolean isMask) {
        if (isMask) {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    private void setInlayStyleBackground(View btnInlayStyle, InlayStyleEnum inlayStyleEnum) {
        if(inlayStyleEnum == InlayStyleEnum.NO) {
            btnInlayStyle.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            btnInlayStyle.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }



    /**
     * Starts the screen with no extras; the scene to edit comes from the sticky event.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, DrawChildActivity.class));
    }


    @Override
    public void handleGroupList(List<IconGroup> groups, DrawChildScene childScene) {
        // Presenter callback: adopts the returned scene and shows the re-indexed groups.
        this.childScene = childScene;
        groupAdapter.setData(indexIconGroups(groups));
    }

    @Override
    public void handleSceneOpen(DrawChildScene childScene) {
        this.childScene = childScene;
    }

    @Override
    public void handleSceneDelete(DrawChildScene childScene) {
        this.childScene = childScene;
        btnVideoBulbReset.setSelected(childScene.getVideoBulbReset());
    }

    @Override
    public void handleSceneExport(DrawChildScene childScene) {
        // Adopts the scene, shows its background, reloads the list and posts the new background on
        // the bus.
        this.childScene = childScene;
        showBackground(childScene.getBackground());
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setData(indexIconGroups(this.childScene.getIconGroups()));
        EventBus.getDefault().post(new BaseEvent(EventCodes.BACKGROUND_CHANGED, this.childScene.getBackground()));
    }

    @Override
    public void handleSceneLoad(DrawChildScene childScene) {
        this.childScene = childScene;
        setStarsBackground(childScene.getStarMultiple());
    }

    @Override
    public void handleSceneUndo(DrawChildScene childScene) {
        this.childScene = childScene;
        groupAdapter.setData(indexIconGroups(childScene.getIconGroups()));
        refreshStoryGroups();
    }

    @Override
    public void handleSceneCopy(DrawChildScene childScene) {
        this.childScene = childScene;
        updateOutputTimeoutButton();
        // Expects timeOutDialog to exist, created by showTimeOutDialog before the presenter
        // answers.
        timeOutDialog.dismiss();
    }

    @Override
    public void handleSceneClose(DrawChildScene childScene) {
        this.childScene = childScene;
    }

    @Override
    public void handleSceneRefresh(DrawChildScene childScene) {
        this.childScene = childScene;
        updateInputTimeoutButton();
        // Like handleSceneCopy, this closes the time dialog after updating the input button.
        timeOutDialog.dismiss();
    }

    @Override
    public void handleSceneSave(DrawChildScene childScene) {
        this.childScene = childScene;
    }


    @Override
    public void handleSceneReset(DrawChildScene childScene) {
        this.childScene = childScene;
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setData(indexIconGroups(childScene.getIconGroups()));
    }

    @Override
    public void handleSceneVoice(DrawChildScene childScene, Voice voice) {
        this.childScene = childScene;
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setData(indexIconGroups(this.childScene.getIconGroups()));
    }


    @Override
    public void handleSceneRename(DrawChildScene childScene, String name) {
        text.setText(name);
        this.childScene = childScene;
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setData(indexIconGroups(childScene.getIconGroups()));
    }


    @Override
    public void handleGroupVoice(DrawChildScene childScene, IconGroup group, Voice voice) {
        this.childScene = childScene;
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setData(indexIconGroups(this.childScene.getIconGroups()));
    }


    @Override
    public void handleGroupAdd(DrawChildScene childScene, IconGroup group) {
        // Selects the new group at the current position and redraws the list.
        onGroupClick(group, selectedGroupIndex);
        refreshStoryGroups();
    }

    @Override
    public void handleIconAdd(DrawChildScene childScene, Icon icon) {
        this.childScene = childScene;
        setFrameTypeBackground(icon.getVideoIcon().getFrameType());
    }

    @Override
    public void handleIconRemove(DrawChildScene childScene, Icon icon) {
        this.childScene = childScene;

    }


    @Override
    public void handleIconSelect(DrawChildScene childScene, Icon icon) {
        this.childScene = childScene;
        // The new icon's group is last, and with 1-based positions the list size is its position:
        // four groups give position 4, group 3.
        selectedGroupIndex = childScene.getIconGroups().size();
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        groupAdapter.setData(indexIconGroups(this.childScene.getIconGroups()));
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
        // The new icon's rectangle is added after the preview, using the fitScale that preview
        // set.
        addRectIcon(icon);

    }

    @Override
    public void handleIconClick(Icon icon) {
        // Repaints the frame/no-frame button of the panel that matches the icon's type; other
        // types change nothing.
        switch (icon.getIconType()) {
            case InlayImageIcon: {
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
            } break;
            case TipsIcon: {
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
            } break;
        }
    }



    @Override
    public void handleIconDrop(Icon icon) {
        // Repaints the corner button for inlay or tips icons only.
        switch (icon.getIconType()) {
            case InlayImageIcon: {
                setCornerStyle(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());

            } break;
            case TipsIcon: {
                setCornerStyle(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
            } break;
        }
    }

    @Override
    public void handleIconDrag(Icon icon) {
        setMaskBackground(icon.isBackgroundMask());
    }

    @Override
    public void handleIconMove(DrawChildScene scene, Icon icon) {
        childScene = scene;
    }

    @Override
    public void handleIconUpdate(DrawChildScene scene, Icon icon) {
        this.childScene = scene;
        setPlayTypeBackground(icon.getVideoIcon().getPlayVideoType());
    }


    @Override
    public void handleSceneToggle(DrawChildScene childScene, boolean canUseInPalace) {
        this.childScene = childScene;
        this.canUseInPalace = canUseInPalace;
    }

    @Override
    public void handleGroupRename(DrawChildScene childScene, IconGroup group, String string) {
        text.setText(string);
        this.childScene = childScene;
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setData(indexIconGroups(childScene.getIconGroups()));
    }

    @Override
    public void handleScenePreview(DrawChildScene childScene) {
        this.childScene = childScene;
        guideBar.setOnCenterTitle(DrawChildScene.name + ": " + this.childScene.getChildSceneName());
    }

    /**
     * One-icon and multi-icon groups both play the path from getGroupPath; an empty group plays
     * nothing.
     */
    public void playGroupAudio(IconGroup group) {
        if (hasSingleIcon(group)) {
            playSingleIconGroupAudio(group);
        } else if (hasMultipleIcons(group)) {
            playMultipleIconGroupAudio(group);
        }
    }

    public void playMultipleIconGroupAudio(IconGroup group) {
        String path = getGroupPath(group);
        if (!TextUtils.isEmpty(path)) {
            playAudio(path, null);
        }
    }

    public void playSingleIconGroupAudio(IconGroup group) {
        if (hasSingleIcon(group)) {
            String path = getGroupPath(group);
            if (!TextUtils.isEmpty(path)) {
                playAudio(path, null);
            }
        }
    }

    public void showGroupIcons(IconGroup group) {
        // Shows every icon of a larger group side by side in iconsShower, reusing its child views.
        try {
            hideAllPreviews();
            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            jzPlayer.setVisibility(View.INVISIBLE);
            int size = group.getIcons().size();
            // create the missing image views for the icons of this group
            for (int childCount = iconsShower.getChildCount(); childCount < size; childCount++) {
                ImageView view = new GifImageView(this);
                view.setVisibility(View.GONE);
                iconsShower.addView(view);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // New views are M200 square with 20 pixel margins.
                params.height = params.width = getResources().getDimensionPixelSize(R.dimen.M200);
                params.setMargins(20, 20, 20, 20);
                view.setLayoutParams(params);
            }
            for (int index = 0; index < size; index++) {
                Icon icon = group.getIcons().get(index);
                // GIF icons go through loadGif, others through Glide with the cache signature.
                GifImageView childAt = (GifImageView) iconsShower.getChildAt(index);
                childAt.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadGif(childAt, icon, null);
                } else {
                    loadIconImage(childAt, icon);
                }
            }
            // hide the views left over from a larger group
            for (; size < iconsShower.getChildCount(); size++) {
                iconsShower.getChildAt(size).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8723)
    public void addClickResponseImage() {
        // Starts the click-response image pick (flow 3) with no file carried over.
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        selectPicture(3);
    }


    @OnClick(8765)
    public void addReplaceURl() {
        if (isBrushToolSelected()) {
            return;
        }

        // Prefills the URL popup from the first icon when it already has a non-empty URL;
        // otherwise the fields start empty with state 0 and time "0".
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        String iconUrl = "";
        int state = 0;
        String time = "0";
        if(iconGroup.getIcons().get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length()>0){
            iconUrl = iconGroup.getIcons().get(0).getInlayImageIconURL();
            time = iconGroup.getIcons().get(0).getInlayImageIconTime();
            state = iconGroup.getIcons().get(0).getInlayImageIconState();
        }


        final UrlInputPopupWindow popup = new UrlInputPopupWindow(this, iconUrl, state, time);
        popup.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onCancel() {
                popup.dismiss();
            }

            @Override
            public void onConfirm(String url, int state, String time, int sceneindex) {

                IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                Icon icon = iconGroup.getIcons().get(0);


                // The group and icon are read again on confirm, from the position selected at that
                // moment.
                presenter.setIconTipsRule(story, childScene, iconGroup, icon, url, state, time, sceneindex);

                popup.dismiss();
            }
        });
        popup.show();
    }

    @Override
    public void onIconFileSelected(File path, boolean hasAnim, int sceneSum) {
        // Stops audio and passes the external icon file to presenter.setSceneFlag.
        dialogHelper.stop();
        LogUtils.logDebug("开始创建外部抽象元素" + (hasAnim ? "gif" : "png"), path.getPath());
        presenter.setSceneFlag(story, this.childScene, path.getPath(), hasAnim, sceneSum);
    }

    @OnClick({8743})
    public void addReplaceImage()

    {
        // Starts the replacement image pick (flow 1).
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        selectPicture(1);
    }

    @OnClick(8754)
    public void addPictureToTipsIcon() {
        // Starts the tips-icon picture pick (flow 7).
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        selectPicture(7);
    }

    @OnClick({8783, 8770})
    public void addInlayVideo(View v) {
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        // The inlay video button uses flow 6 and the check-icon video button flow 9; other ids
        // change nothing.
        if(v.getId() == R.id.btn_edit_replaced_video_for_inlay_image_draw) {
            selectTipsPicture(6);
        } else if(v.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            selectTipsPicture(9);
        }
    }


    @OnClick(8410)
    public void addVideo() {
        // Starts the scene video pick (flow 1 of textPickType).
        if (isBrushToolSelected()) {
            return;
        }
        try {
            selectTipsPicture(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8791)
    public void addVideoToTipsIcon() {
        // Starts the tips-icon video pick (flow 8).
        if (isBrushToolSelected()) {
            return;
        }
        tempFile = null;
        selectTipsPicture(8);
    }

    @OnClick(8458)
    public void changBackground() {
        // Starts the background pick (flow 5), cropped to 2080:1000.
        if (isBrushToolSelected()) {
            return;
        }
        selectPicture(5);
    }

    @OnClick({8361, 8391, 8356, 8381, 8396, 8371})
    public void addTips(View view) {
        // Records which tips button was tapped so it can be repainted, then opens the tip dialog
        // for the current position.
        if (isBrushToolSelected()) {
            return;
        }
        lastClickedView = view;
        int iconGroupIndex = selectedGroupIndex;
        showVoiceDialog(iconGroupIndex, getTipVoice(iconGroupIndex));

    }

    @OnClick(11347)
    public void changMustClickOrderStatus() {
        // Sends the opposite of the current must-click-order flag to presenter.setSceneLoop.
        LogUtils.logDebug("修改必点顺序状态-----" + childScene.isMustClickOrder());
        presenter.setSceneLoop(story, childScene, !childScene.isMustClickOrder());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Everything here needs the scene from the sticky edit event; without it the screen stays
        // empty.
        if (childScene != null) {
            selectedGroupIndex = 0;
            initRecycleView();

            // Star multiples 1 to 5.
            for (int b = 1; b <= 5; b++) {
                starMultipleOptions.add("" + b);
            }

            // Builds three picker columns at once: abstractPaths has the infinity row and 1 to 9
            // (ten rows), backgroundHintTexts the infinity row and 0 to 9 (eleven rows), and
            // audioPaths the infinity sign and 1 to 9.
            for (int b = 0; b <= 10; b++) {
                if (b == 0) {
                    abstractPaths.add("点击查看∞");
                    backgroundHintTexts.add("图景提示∞");
                    audioPaths.add("∞");
                } else {
                    if(b != 10){
                        abstractPaths.add("点击查看" + b);
                        backgroundHintTexts.add("图景提示" + (b-1));
                        audioPaths.add(b + "");
                    }
                    else {
                        backgroundHintTexts.add("图景提示" + (b-1));
                    }

                }
            }

            // otherOptions gets the infinity sign and 1 to 5; cachedPaths gets the five tip-type
            // names for values 0 to 4.
            for (int b = 0; b <= 5; b++) {
                if (b == 0) {
                    otherOptions.add("∞");
                } else {
                    otherOptions.add(b + "");
                    cachedPaths.add(ClickViewTipType.getClickViewTypeName(b - 1));
                }
            }

            // Three curtain names and three click-view type names.
            for (int b = 1; b <= 3; b++) {
                curtainTypeNames.add(CurtainType.getCurtainTypeName(b));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(b - 1));
            }

            // Two play type names and two frame type names.
            for (int b = 1; b <= 2; b++) {
                maskPaths.add(PlayVideoType.getPlayVideoTypeName(b));
                framePaths.add(FrameType.getFrameTypeName(b));
            }

            // Star counts 1 to 20.
            for (int b = 1; b <= 20; b++) {
                countOptions.add(b + "");
            }
            // Starts on the background.
            selectItem(selectedGroupIndex);
            groupAdapter.setSelectedPosition(selectedGroupIndex);
            // A scene without its own star colour takes the story's and stores it through the
            // presenter.
            if(!childScene.isStarsColour()){

                updateQuestionColourButton(story.getStarsColour());
                presenter.showSceneOrder(story, childScene, story.getStarsColour());
            }else {
                updateQuestionColourButton(childScene.getStarsColour());
            }

            // The same fallback for the star permission: 1 shows the yes drawable, anything else
            // the no drawable, and the chosen value is stored.
            if(!childScene.isStarsJurisdiction()){
                if(story.getStarsJurisdiction() == 1){
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    presenter.setSceneProgress(story, childScene, 1);
                }else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    presenter.setSceneProgress(story, childScene, 2);
                }

            }else {
                if(childScene.getStarsJurisdiction() == 1){
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                }else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }
            }


            // Bulb reset buttons show the scene's stored flags.
            btnVoiceBulbReset.setSelected(childScene.getVoiceBulbReset());
            btnVideoBulbReset.setSelected(childScene.getVideoBulbReset());

            guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
            // Opens the completion-condition popup for the current scene.
            guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CompleteConditionPopup4 conditionPopup = new CompleteConditionPopup4(DrawChildActivity.this, childScene);
                    conditionPopup.show();
                }
            });
            guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
            // Opens a fixed help page in the in-app web view, passed under the "webUrl" extra.
            guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DrawChildActivity.this, MyWebViewActivity.class);
                    intent.putExtra("webUrl", "https://docs.example/doc/child-scene-guide");
                    startActivity(intent);
                }
            });

        }
    }

    public void hideEditViews() {
        // Hides the crop and grid views fully, so they take no layout space.
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }


    public void showPageDialog(DrawViewPage v, boolean fillAto) {

        // Opens the colour dialog for the drawing view; fillAto is true for pens and false for
        // erasers.
        new ColorPickerDialog2(this, v, fillAto) {
            @Override
            public void onColorSelected(boolean changed) {

            }
        }.show();

    }

    public void onBlurSaved(String path) {
        // Stores the blurred file as the background or as the selected icon's source, renews the
        // cache signature so the new file is loaded, shows it and saves the scene.
        if (isFirstIndex(selectedGroupIndex)) {
            LogUtils.logDebug("模糊完毕，开始保存背景模糊图");

            childScene.getBackground().setSrcPath(path);
            groupAdapter.setChildScene(childScene);
            groupAdapter.refreshSessionKey();
            groupAdapter.refreshSessionKey();
            groupAdapter.notifyDataSetChanged();
            cacheSignature = IdUtils.newId();
            showBackground(childScene.getBackground());
            saveScene();
        } else {
            LogUtils.logDebug("模糊完毕，开始保存元素" + (selectedGroupIndex - 1) + "模糊图");
            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
            getFirstIcon(iconGroup).setSrcPath(path);
            groupAdapter.setChildScene(childScene);
            groupAdapter.refreshSessionKey();
            groupAdapter.setData(indexIconGroups(childScene.getIconGroups()));
            cacheSignature = IdUtils.newId();
            showIconGroupEditor(iconGroup);
            saveScene();
        }
        // Both dim checkboxes are enabled again whichever one was used.
        setDimEnabledById(btnDimImageForShotImage.getId(), true);
        setDimEnabledById(btnDimImgForBackground.getId(), true);
    }

    public void toggleBlurEdit(boolean checked, int id) {

        // Checked: decodes the shot icon's or the background's file and opens blur editing on it.
        // Unchecked: calls b() on the blur view and shows the current position again.
        dialogHelper.stop();

        if (checked) {
            Bitmap b;
            if (id == btnDimImageForShotImage.getId()) {
                LogUtils.logDebug("点击编辑模糊");
                hideEditViews();
                b = BitmapFactory.decodeFile(getIconGroup(selectedGroupIndex).getIcons().get(0).getSrcPath().toString());
                showBlurBackground(b);
            } else {
                LogUtils.logDebug("点击编辑模糊");
                hideEditViews();
                b = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                showBlurBackground(b);
            }

        } else {
            if (blurImageView != null) {
                blurImageView.b();
            }
            selectItem(selectedGroupIndex);
        }
    }

    /**
     * 更改题目类型
     */
    @OnClick(8466)
    public void changeClickViewTipType() {
        // Two-step button: the first tap enters click-select mode in the list; the second tap
        // needs at least one selected item and opens the click type dialog.
        if (isBrushToolSelected()) {
            return;
        }

        if (!btnChangeClickViewTipTypeForBackgroundDraw.isSelected()) {
            if (groupAdapter != null) {
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTipTypeForBackgroundDraw.setSelected(true);
            }
        } else {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }

            List<Integer> positions = groupAdapter.getSelectedPositions();

            //判断选中的是否包含对错图标
            boolean haveRightOrError = false;
            // Looks through every icon of every selected group for a right or error icon, which
            // the dialog is told about.
            for (int i = 0; i < positions.size(); i++) {
                IconGroup iconGroup = getIconGroup(positions.get(i));

                for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                    if (iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) ||
                            iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                        haveRightOrError = true;
                        break;
                    }
                }
            }
            //更改题目点击类型
            DialogSceneClickType dialogSceneClickType = new DialogSceneClickType(this, haveRightOrError);
            // DrawSceneClickTypeListener gets the dialog and the selected positions.
            dialogSceneClickType.showDialog(new DrawSceneClickTypeListener(this, dialogSceneClickType, positions));
        }
    }


    /**
     * 更改题目类型
     */
    @OnClick(8471)
    public void changeClickViewType() {
        // Same two steps as changeClickViewTipType, but an empty selection on the second tap also
        // leaves click-select mode.
        if (isBrushToolSelected()) {
            return;
        }
        {
            if (!btnChangeClickViewTypeForBackground.isSelected()) {
                if (groupAdapter != null) {
                    Jzvd.releaseAllVideos();
                    groupAdapter.setClickSelectMode(true);
                    groupAdapter.clearSelection();
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickViewTypeForBackground.setSelected(true);
                }
            } else {
                if (groupAdapter.getSelectedPositions().size() <= 0) {
                    ToastUtils.show(this, "至少选择一个Icon");
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickViewTypeForBackground.setSelected(false);
                    return;
                }
                OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //点击选项框类型
                        ClickViewType type = ClickViewType.getType(clickViewTypeNames.get(options1));
                        // The frame type first opens a colour dialog and applies a frame style to
                        // the first icon of each selected group.
                        if (type == ClickViewType.FRAME) {
                            final List<IconGroup> iconGroupList = groupAdapter.getSelectedGroups();
                            //打开颜色选择框
                            DialogInlayStyleColorPicker inlayStyleColorPicker = new DialogInlayStyleColorPicker(DrawChildActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK);
                            inlayStyleColorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                                @Override
                                public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                                    for (IconGroup iconGroup : iconGroupList) {
                                        Icon icon = getFirstIcon(iconGroup);
                                        presenter.applyIconInlayStyle(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                                    }
                                }
                            });
                        }
                        // The chosen type is sent for all selected groups in every case, frame
                        // included.
                        presenter.setGroupClickView(story, childScene, groupAdapter.getSelectedGroups(), ClickViewType.getType(clickViewTypeNames.get(options1)));
                    }
                });
                ViewGroup viewGroup = getWindow().getDecorView().findViewById(android.R.id.content);
                optionsPickerBuilder.setDecorView(viewGroup);
                OptionsPickerView pickerView = optionsPickerBuilder.build();
                pickerView.setKeyBackCancelable(false);
                pickerView.setPicker(clickViewTypeNames, null, null);
                pickerView.show();
            }
        }
    }

    //复制icon
    @OnClick(8511)
    public void copyIcon() {
        // Copies the selected groups to shared preferences for pasting; an empty selection or any
        // child-scene group is refused.
        if (isBrushToolSelected()) {
            return;
        }
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        } else {

            List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();
            if (areAllNonChildScene(iconGroups)) {
                CopyIcon copyIcon = new CopyIcon(iconGroups);
                LogUtils.log("复制的Icon数据-----" + new Gson().toJson(copyIcon));

                SharePreferenceUtils.getInstance().setCopyIcon(copyIcon);
                ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");

                /*退出编辑状态*/
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    // After a copy in edit mode, the selection is cleared and the screen returns
                    // to the background with edit mode off.
                    groupAdapter.getSelectedGroups().clear();
                    groupAdapter.getSelectedPositions().clear();
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(0);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");

                    //显示换绘等功能
                    showBackgroundFunctions();
                    selectEditTarget(selectedGroupIndex);
                }
            } else {
                ToastUtils.show(this, "请检查选中项是否全部为Icon");
            }
            return;
        }
    }

    //删除图标
    @OnClick(8527)
    public void deleteIconGroup() {
        // Asks before deleting the selected groups; an empty selection shows a toast only.
        if (isBrushToolSelected()) {
            return;
        }
        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        if (selectedGroups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
            return;
        } else {
            confirmDeleteIconGroups(childScene, selectedGroups);
        }
    }

    @OnClick({8562, 8543, 8574})
    public void downloadImage(View view) {
        // Saves the selected icon's image into the public DCIM folder as a PNG named from the
        // scene name and the group id.
        if (isBrushToolSelected()) {
            return;
        }
        // Without storage permission it asks for it and stops; the user has to tap again after
        // granting.
        if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }

        String iconGroupId = getIconGroup(selectedGroupIndex).getId();
        String fileName = String.format("%s_%s.png", DrawChildScene.name, iconGroupId);
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + fileName;

        try {
            Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
            Bitmap bitmap;
            // Inlay and tips buttons save what the image view shows, so a replacement is included;
            // other buttons decode the icon's own file.
            if (view.getId() == R.id.btn_download_image_for_inlay_image_draw || view.getId() == R.id.btn_download_image_for_tips_icon_draw) {
                bitmap = DrawableUtils.toBitmap(imageView.getDrawable());
            } else {
                bitmap = FileUtils2.decodeFile(icon.getSrcPath());
            }
            // Scaled to the icon box in screen pixels: x 100 to 300 with fitScale 0.5 gives 100
            // pixels. A box that rounds to 0 makes createScaledBitmap throw, ending in the failure
            // toast.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round((icon.getX1() - icon.getX()) * (fitScale)), Math.round((icon.getY1() - icon.getY()) * (fitScale)), true);
            FileUtils.saveBitmap(bitmap, filePath);
            FileUtils2.scanMediaFile(this, filePath);
            ToastUtils.show(this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(this, "图片保存失败!");
            e.printStackTrace();
        }
    }

    @OnClick(8300)
    public void editAbstractIcon() {
        // Ends any blur editing first, then opens the abstract icon picker with this activity as
        // the listener.
        if (isBrushToolSelected()) {
            return;
        }
        dialogHelper.stop();
        LogUtils.log("点击编辑抽象元素");
        exitBlurMode(true, new DismissCallback() {
            @Override
            public void onFinish() {
                hideEditViews();
                FragmentDialogSelectIcon fragmentDialogSelectAbstractIcon = FragmentDialogSelectIcon.newInstance();
                fragmentDialogSelectAbstractIcon.setup("抽象元素", AdapterDefaults.getAbstractIcons(), DrawChildActivity.this);
                fragmentDialogSelectAbstractIcon.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({8322, 8307, 8317, 8327, 8312})
    public void editAuxIcon() {
        // Ends any blur editing first, then opens the assistant icon picker.
        if (isBrushToolSelected()) {
            return;
        }
        dialogHelper.stop();
        LogUtils.log("点击编辑辅助元素");
        exitBlurMode(true, new DismissCallback() {
            @Override
            public void onFinish() {
                hideEditViews();
                FragmentDialogSelectAssistantIcon fragmentDialogSelectAssistantIcon = FragmentDialogSelectAssistantIcon.newInstance();
                fragmentDialogSelectAssistantIcon.setup(AdapterDefaults.getAssistantIcons(), DrawChildActivity.this);
                fragmentDialogSelectAssistantIcon.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({8351, 8334})
    public void editCut(final View view) {
        // Ends any blur editing, then crops from the background; the tapped button's id tells the
        // confirm listener what to create.
        if (isBrushToolSelected()) {
            return;
        }
        dialogHelper.stop();
        LogUtils.log("点击编辑裁剪");
        exitBlurMode(true, new DismissCallback() {
            @Override
            public void onFinish() {
                Bitmap src = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                startBackgroundCrop(src, view.getId());
            }
        });
    }


    @OnClick({11730, 8801, 8824, 8797, 8818, 8808, 8803, 8829})
    public void editText() {
        // Ends any blur editing, then opens the text dialog for the current position.
        if (isBrushToolSelected()) {
            return;
        }
        dialogHelper.stop();
        exitBlurMode(true, new DismissCallback() {
            @Override
            public void onFinish() {
                hideEditViews();
                if (!isFirstIndex(selectedGroupIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);

                    if (1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon)) {
                        } else if (icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                        }
                    }
                }
                showEditTextDialog(selectedGroupIndex);
            }
        });
    }

    @OnClick({8843, 8877, 8834, 8867, 8857, 8845, 8988, 8983})
    public void editVoice() {
        // Ends any blur editing and then opens the voice dialog; replaced-type icons must have a
        // replacement first.
        if (isBrushToolSelected()) {
            return;
        }
        dialogHelper.stop();
        exitBlurMode(true, new DismissCallback() {
            @Override
            public void onFinish() {
                hideEditViews();
                if (!isFirstIndex(selectedGroupIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    if (1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        if (icon.getIconType().equals(IconType.InlayImageIcon) ||
                                icon.getIconType().equals(IconType.ImageResponseIcon)
                                || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            // Inlay, image-response and replaced-shot icons with no replacement
                            // file stop here with a toast.
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(DrawChildActivity.this, "尚未完成替换");
                                return;
                            }
                        }
                    }
                }
                // The dialog opens only with record permission; otherwise permission is requested
                // and the user must tap again.
                if (PermissionUtils.hasRecordPermission(DrawChildActivity.this)) {
                    showVoiceDialog(selectedGroupIndex);
                } else {
                    groupIndex = 1;
                    PermissionUtils.requestRecordPermission(DrawChildActivity.this);
                }
            }
        });
    }

    @Override
    public void onPickPicture() {
        // The icon picture pick uses flow 4, cropped square.
        selectPicture(4);
    }


    @Override
    public void handleSceneStart(DrawChildScene childScene) {
        this.childScene = childScene;
        btnVoiceBulbReset.setSelected(childScene.getVoiceBulbReset());
    }

    @Override
    public void handleSceneStop(DrawChildScene childScene) {
        this.childScene = childScene;
    }


    @Override
    protected void initEvents() {
        // The right title button only leaves edit mode, returning to the background.
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");

                    //显示换绘等功能
                    showBackgroundFunctions();
                    selectEditTarget(selectedGroupIndex);
                }
            }
        });
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The left button leaves edit mode first if it is on; otherwise it checks the
                // palace order before leaving.
                if (groupAdapter != null && groupAdapter.isEditMode()) {
                    selectedGroupIndex = 0;
                    groupAdapter.setSelectedPosition(selectedGroupIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");

                    //显示换绘等功能
                    showBackgroundFunctions();
                    selectEditTarget(selectedGroupIndex);
                } else {
                    // When the screen order check fails, confirming pops the back stack and
                    // closes the screen.
                    if (!refreshCanUseInPalace()) {
                        new AlertDialog.Builder(DrawChildActivity.this, AlertDialog.THEME_HOLO_LIGHT)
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
                    } else {
                        // Leaving from the background saves and finishes; from any other position
                        // it first returns to the background.
                        if (selectedGroupIndex == 0) {
                            Jzvd.releaseAllVideos();
                            saveScene();
                            finish();
                        } else {
                            selectedGroupIndex = 0;
                            groupAdapter.setSelectedPosition(selectedGroupIndex);
                            groupAdapter.setEditMode(false);
                            groupAdapter.setHighlightAll(false);
                            guideBar.setOnRightText("");

                            //显示换绘等功能
                            showBackgroundFunctions();
                            selectEditTarget(selectedGroupIndex);
                            selectItem(selectedGroupIndex);
                        }
                    }
                }
            }
        });
        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The centre title opens a text dialog whose text goes to presenter.showSceneName.
                TextInputDialog dialog = new TextInputDialog(DrawChildActivity.this);
                dialog.showWithListener(new TextInputDialog.TextInputListener() {
                    @Override
                    public void onTextConfirmed(String text) {
                        presenter.showSceneName(story, childScene, text);
                    }
                }, false);
            }
        });
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // One-shot listener: older platforms only have the removeGlobalOnLayoutListener
                // name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // The edit area's size goes into these two fields for computeFitSize, so the
                // background can only be fitted after this runs.
                lastClickIndex = editLayout.getWidth();
                iconIndex = editLayout.getHeight();

                showBackground(childScene.getBackground());
            }
        });

        // Tool buttons route taps to onClick and long presses to onLongClick, both ending in
        // onDrawToolClick.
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
    public void onGroupClick(final IconGroup group, final int index) {
        // Stops audio and ends blur editing without showing the scene, then selects the new
        // position, plays its sentence and redraws the list.
        dialogHelper.stop();
        exitBlurMode(false, new DismissCallback() {
            @Override
            public void onFinish() {
                hideEditViews();
                int lastSelectedGroupIndex = selectedGroupIndex;
                selectedGroupIndex = index;
                selectItem(selectedGroupIndex);
                playItemSentence(selectedGroupIndex);
                groupAdapter.setSelectedPosition(index);
                refreshStoryGroupRange(lastSelectedGroupIndex, selectedGroupIndex);
            }
        });
    }


    @Override
    public void handleGroupRemove(DrawChildScene childScene, IconGroup iconGroup) {
        // After a removal the last group is selected (position equal to the group count) and
        // shown.
        this.childScene = childScene;
        selectedGroupIndex = childScene.getIconGroups().size();
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> iconGroups = indexIconGroups(this.childScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        onGroupClick(iconGroup, selectedGroupIndex);
    }

    @Override
    public void onEditModeRequested(IconGroup group, int index) {
        // Entering edit mode shows the background and the scene sentence, and takes the snapshot
        // the drag handler uses.
        showBackground(childScene.getBackground()); //显示背景
        showSentence(childScene);   //显示题目
        showIconGroupEditMode();    //更新列表状态
        iconGroupList.clear();
        for (int i = 0; i < childScene.getIconGroups().size(); i++) {
            iconGroupList.add(childScene.getIconGroups().get(i));
        }
    }

    @Override
    public void handleGroupSelect(DrawChildScene childScene, IconGroup iconGroup) {
        // Selects the group at the current position and redraws the list.
        ToastUtils.show(this, "添加动图成功");
        onGroupClick(iconGroup, selectedGroupIndex);
        refreshStoryGroups();
    }

    @Override
    public void handleSceneSwitch(DrawChildScene childScene) {
        this.childScene = childScene;
    }

    @OnClick(R2.id.tv_merge_group)
    public void mergeIconGroup(){
        // Checks the selection before a merge: two to eight consecutive positions, and limits on
        // the item and icon types.
        if(isBrushToolSelected()){
            return;
        }

        List<Integer> positions = groupAdapter.getSelectedPositions();
        // Zero, one or more than eight selected items stop here with a toast.
        if(positions.size() == 0) {
            ToastUtils.show(this, "\u8bf7\u9009\u62e9\u9700\u8981\u5408\u5e76\u7684\u9879");
            return;
        }
        if (positions.size() == 1){
            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u6570\u5fc5\u987b\u5927\u4e8e1");
            return;
        }
        if(positions.size() > 8) {
            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u6570\u6700\u591a\u4e3a8");
            return;
        }
        if(isConsecutive(positions)){
            List<IconGroup> groups = groupAdapter.getSelectedGroups();
            // With exactly one check group, it must be first and the rest may not be child scenes,
            // image-response, video or tips icons.
            if(hasSingleCheckIcon(groups)) {
                IconGroup group = groups.get(0);
                Icon mIcon = group.getIcons().get(0);
                if(!mIcon.getIconType().equals(IconType.CheckIcon)) {
                    ToastUtils.show(this, "\u5408\u5e76\u70b9\u5d4c\u65f6\uff0c\u9700\u9009\u4e2d\u9879\u4e2d\u7b2c\u4e00\u4e2a\u4e3a\u67e5\u770b\u578bIcon");
                    return;
                }
                // isAllInlay turns false at the first icon that is not inlay, after which any
                // later inlay icon is refused. Inlay icons must already have a replacement.
                Boolean isAllInlay = true;
                for(int i = 1; i < groups.size(); i++) {
                    group = groups.get(i);
                    if(group.getItemType().equals(ItemType.ClickChildScene) ||
                            group.getItemType().equals(ItemType.ASRChildScene)) {
                        ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u5b50\u9898");
                        return;
                    } else {
                        Icon icon = group.getIcons().get(0);
                        if(icon.getIconType().equals(IconType.ImageResponseIcon)) {
                            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u56fe\u9988");
                            return;
                        }
                        if(icon.getIconType().equals(IconType.VideoIcon)) {
                            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u89c6\u9891");
                            return;
                        }
                        if(icon.getIconType().equals(IconType.TipsIcon)) {
                            ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u63d0\u793a\u8bed\u53e5");
                            return;
                        }
                        if (icon.getIconType().equals(IconType.InlayImageIcon)){
                            if(isAllInlay) {
                                if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                    ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5d4c\u5165\u5f0f\u5143\u7d20\u5c1a\u672a\u5b8c\u6210\u66ff\u6362");
                                    return;
                                }
                            } else {
                                ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5fc5\u987b\u6240\u6709\u90fd\u662f\u5d4c\u5165\u5f0f\u5143\u7d20");
                                return ;
                            }
                        } else {
                            isAllInlay = false;
                        }
                    }
                }
            } else {
                // Without a single check group, no child-scene item types and no image-response,
                // video or check icons are allowed in any group.
                Boolean isAllInlay = true;
                for(IconGroup group: groups) {
                    if (group.getItemType().equals(ItemType.ClickChildScene) ||
                            group.getItemType().equals(ItemType.ASRChildScene) ||
                            group.getItemType().equals(ItemType.UploadChildScene)||
                            group.getItemType().equals(ItemType.DrawChildScene)) {
                        ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u4e0d\u80fd\u5305\u542b\u5b50\u9898");
                        return;
                    }
                    for (Icon icon : group.getIcons()) {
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
                        if (icon.getIconType().equals(IconType.ShotIcon) || icon.getIconType().equals(IconType.InlayImageIcon) ||
                                icon.getIconType().equals(IconType.ReplacedShotIcon)) {

                            if (icon.getIconType().equals(IconType.ShotIcon)) {
                                // A shot icon needs a name and a voice and turns isAllInlay false,
                                // so [inlay, shot] passes but [shot, inlay] is refused at the
                                // inlay icon.
                                if (!isNamedShotIcon(icon)) {
                                    ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u622a\u56fe\u5143\u7d20\u5fc5\u987b\u8bbe\u7f6e\u5f55\u97f3\u548c\u6587\u5b57");
                                    return;
                                }
                                isAllInlay = false;
                            }

                            if(icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                                if(isAllInlay) {
                                    if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                        ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5d4c\u5165\u5f0f\u5143\u7d20\u5c1a\u672a\u5b8c\u6210\u66ff\u6362");
                                        return;
                                    }
                                } else {
                                    ToastUtils.show(this, "\u5408\u5e76\u7684\u9879\u4e2d\uff0c\u5fc5\u987b\u6240\u6709\u90fd\u662f\u5d4c\u5165\u5f0f\u5143\u7d20");
                                    return ;
                                }
                            } else {
                                isAllInlay = false;
                            }
                        }
                    }
                }
            }

            // Every check passed: ask for confirmation and merge.
            confirmMergeGroups(childScene, groups);
        }else{
            ToastUtils.show(this, "\u8bf7\u9009\u62e9\u8fde\u7eed\u7684Icon\u8fdb\u884c\u5408\u5e76");
        }
    }

    /**
     * 更新rects
     */
    public void updateCropRects(){
        // Rebuilds the rectangles of all non-child-scene icons with the current fitScale and gives
        // them to both the crop view and the grid view.
        rectIcons2.clear();
        List<Rect> rects = new ArrayList<Rect>();

        for (IconGroup iconGroup : childScene.getIconGroups()) {
            if(iconGroup.isChildScene()) {
                continue;
            }
            Icon icon = getFirstIcon(iconGroup);

            int x = (int) (icon.getX() * fitScale);
            int y = (int) (icon.getY() * fitScale);
            int x2 = (int) (icon.getX1() * fitScale);
            int y2 = (int) (icon.getY1() * fitScale);
            RectIcon rectIcon = new RectIcon(x, y, x2, y2);
            rectIcons2.add(rectIcon);
            Rect rect = new Rect(x,y,x2,y2);
            rects.add(rect);
        }
        cropImageView.setRectList(rects);
        gridView.setRectList(rectIcons2);
    }

    /**
     * 根据Icons更新
     */
    public void updateSelectRects(){

        // Rebuilds rectIcons from check-icon groups only, keeping each icon's answer type and
        // order, and hands the list to the selection view.
        rectIcons.clear();
        for (IconGroup iconGroup : childScene.getIconGroups()) {

            Icon icon = getFirstIcon(iconGroup);

            if(icon.getIconType().equals(IconType.CheckIcon)){

                RectIcon r = icon.getRectIcon();
                int left = (int) (icon.getX() * fitScale);
                int top = (int) (icon.getY() * fitScale);
                int right = (int) (icon.getX1() * fitScale);
                int bottom = (int) (icon.getY1() * fitScale);
                RectIcon rectIcon = new RectIcon(left, top, right, bottom, r.getAnswerType(), r.getOrder());
                rectIcons.add(rectIcon);
            }
        }
        selectRectangleImage.setRectList(rectIcons);
    }

    @Override
    public void handleIconContent(DrawChildScene childScene, Icon icon, String path) {
        // Shows the returned text as the title, then adopts the scene and reloads the list.
        text.setText(path);

        this.childScene = childScene;
        groupAdapter.setChildScene(childScene);

        List<IconGroup> groups = indexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(groups);
    }

    @OnCheckedChanged(R2.id.switch_abandon_btn)
    public void onAbandonButtonStatusChanged(CompoundButton buttonView,boolean isChecked){

        // Sends the abandon switch's new state to presenter.setSceneVisible.
        if(isBrushToolSelected()){
            return;
        }
        presenter.setSceneVisible(story, childScene, isChecked);

    }
    /**
     * True only while a chosen video waits in the video mode selector.
     */
    private boolean hasVideoSelected = false;
    private int groupPosition;
    private int iconPosition;
    /**
     * Written by the background saver thread and read on the main thread after that thread has
     * ended.
     */
    private String backgroundImagePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            // Dispatches by request code; every branch needs RESULT_OK, and super is called at the
            // end in all cases.
            if (requestCode == 102) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String path = selectList.get(0).getRealPath();
                File file = new File(path);
                if (file.exists()) {
                    // A video is refused for an image pick.
                    if (FileTypeUtils.isVideo(file.getAbsolutePath())) {
                        ToastUtils.show(this, "替换失败，不能选择视频");
                        return;
                    }
                    String type = picturePickUtils.getImageMimeType(file.getPath());
                    if (type != null) {
                        // Replacement flows (1 and 7) drop any waiting video, keep the file and
                        // show the GIF or static mode selector by MIME type.
                        if (1 == iconPickType || 7 == iconPickType) {
                            videoModeSelector.setVisibility(View.GONE);
                            hasVideoSelected = false;
                            outputFile = null;
                            tempFile = file;
                            if (type.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (2 == iconPickType || 3 == iconPickType) {
                            tempFile = file;
                            if (type.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")) {
                                if (3 == iconPickType) {
                                    staticModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    applyElementAdd(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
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
            } else if (requestCode == 103) {
                // 裁剪结果回调
                File file = picturePickUtils.handleCropResult(this, null, requestCode, data);
                if (file != null && file.exists()) {
                    if (file != null && file.exists()) {
                        String path = file.getPath();
                        showLoading("请稍等", null);
                        if (4 == iconPickType) {
                            if (selectedGroupIndex > 0) {
                                IconGroup group = getIconGroup(selectedGroupIndex);
                                presenter.setIconText(story, childScene, getFirstIcon(group), path);
                            } else {
                                presenter.setSceneText(story, childScene, path);
                            }
                        } else if (5 == iconPickType) {
                            LoadingDialog.show(this, false, null);
                            final Bitmap bitmap = BitmapFactory.decodeFile(path);
                            // The background is always scaled to 2080x1000 on the main thread, and
                            // only the file write runs on the worker thread.
                            final Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                            Thread saver = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                    LogUtils.log("上传路径----" + backgroundImagePath);
                                    File f = new File(backgroundImagePath);
                                    if (!f.exists()) {
                                        File parentFile = f.getParentFile();
                                        parentFile.mkdirs();
                                    }
                                    FileUtils.saveBitmap(bitmap1, backgroundImagePath);
                                }
                            });
                            saver.start();
                            // Runs on the thread that created the Handler, 2000 ms later (or once the save ends). It
                            // passes the path held in backgroundImagePath at that moment and
                            // closes the loading dialog opened above.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // isAlive() returning false means the worker has ended, and
                                    // the language guarantees its writes, including
                                    // backgroundImagePath, are visible here.
                                    if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                    presenter.showSceneNote(SessionManager.getInstance().getTempUserCache().getUser().id, story, childScene, backgroundImagePath);
                                    LoadingDialog.dismiss();
                                }
                            }, 2000);  //延迟
                        }
                    } else {
                        ToastUtils.show(this, "裁剪图片失败");
                    }
                } else {
                    ToastUtils.show(this, "裁剪图片失败");
                }
            } else if (requestCode == 104) {
                // 视频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String path = selectList.get(0).getRealPath();
                File file = new File(path);
                if (!FileTypeUtils.isVideo(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                // Video pick: flow 1 sets the scene video, flow 2 adds it to the group at once,
                // flows 6, 8 and 9 wait for a video mode choice.
                if (textPickType == 1) {
                    presenter.showSceneHint(story, childScene, file.getPath());
                } else if (textPickType == 2) {
                    ToastUtils.show(this, "添加图馈视频");
                    applyIconAdd(getIconGroup(selectedGroupIndex), file.getPath(), ElementType.VIDEO);
                } else if (textPickType == 6 || 8 == textPickType || 9 == textPickType) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    outputFile = file;
                    hasVideoSelected = true;
                }
            } else if (requestCode == 108) {
                // File-picker result: same image rules as the gallery branch, plus flow 4 (icon
                // picture) and flow 5 (background).
                ArrayList<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
                String path = list.get(0);
                File file = new File(path);
                if (file.exists()) {
                    if (FileTypeUtils.isVideo(file.getAbsolutePath())) {
                        ToastUtils.show(this, "替换失败，不能选择视频");
                        return;
                    }
                    String type = picturePickUtils.getImageMimeType(file.getPath());
                    if (type != null) {
                        if (1 == iconPickType || 7 == iconPickType) {
                            videoModeSelector.setVisibility(View.GONE);
                            hasVideoSelected = false;
                            outputFile = null;
                            tempFile = file;
                            if (type.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (2 == iconPickType || 3 == iconPickType) {
                            tempFile = file;
                            if (type.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")) {
                                if (3 == iconPickType) {
                                    staticModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    applyElementAdd(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (4 == iconPickType) {
                            if (selectedGroupIndex > 0) {
                                IconGroup group = getIconGroup(selectedGroupIndex);
                                presenter.setIconText(story, childScene, getFirstIcon(group), file.getAbsolutePath());
                            }
                        } else if (5 == iconPickType) {
                            // A GIF cannot become the background.
                            if (type.equals("image/gif")) {
                                ToastUtils.show(this, "底图不能选择动图");
                            } else if (type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")) {
                                LoadingDialog.show(this, false, null);
                                final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                final Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                                Thread saver = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                        LogUtils.log("上传路径----" + backgroundImagePath);
                                        File f = new File(backgroundImagePath);
                                        if (!f.exists()) {
                                            File parentFile = f.getParentFile();
                                            parentFile.mkdirs();
                                        }
                                        FileUtils.saveBitmap(bitmap1, backgroundImagePath);
                                    }
                                });
                                saver.start();
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                        presenter.showSceneNote(SessionManager.getInstance().getTempUserCache().getUser().id, story, childScene, backgroundImagePath);
                                        LoadingDialog.dismiss();
                                    }
                                }, 2000);  //延迟
                            }
                        }
                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }
            } else if (requestCode == 109) {
                ArrayList<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
                String path = list.get(0);
                File file = new File(path);
                if (!FileTypeUtils.isVideo(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (textPickType == 1) {
                    presenter.showSceneHint(story, childScene, file.getPath());
                } else if (textPickType == 2) {
                    ToastUtils.show(this, "添加图馈视频");
                    applyIconAdd(getIconGroup(selectedGroupIndex), file.getPath(), ElementType.VIDEO);
                } else if (textPickType == 6 || 8 == textPickType || 9 == textPickType) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    outputFile = file;
                    hasVideoSelected = true;
                }
            } else if (requestCode == 111) {
                // Results carrying a cut path: flow 5 replaces the background from it, flow 4 sets
                // the selected icon's picture from it.
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if (5 == iconPickType) {
                    LoadingDialog.show(this, false, null);
                    final Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getCutPath());
                    final Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File f = new File(backgroundImagePath);
                            if (!f.exists()) {
                                File parentFile = f.getParentFile();
                                parentFile.mkdirs();
                            }
                            FileUtils.saveBitmap(bitmap1, backgroundImagePath);
                        }
                    });
                    saver.start();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.showSceneNote(SessionManager.getInstance().getTempUserCache().getUser().id, story, childScene, backgroundImagePath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);  //延迟
                }
                // The icon picture is set only for an icon position; at the background position
                // nothing happens here.
                if (4 == iconPickType) {
                    if (selectedGroupIndex > 0) {
                        IconGroup group = getIconGroup(selectedGroupIndex);
                        presenter.setIconText(story, childScene, getFirstIcon(group), localMedia.getCutPath());
                    }
                }
            } else if (requestCode == 112) {
                // Same background handling from the cut path for flow 5.
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if (5 == iconPickType) {
                    LoadingDialog.show(this, false, null);
                    final Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getCutPath());
                    final Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File f = new File(backgroundImagePath);
                            if (!f.exists()) {
                                File parentFile = f.getParentFile();
                                parentFile.mkdirs();
                            }
                            FileUtils.saveBitmap(bitmap1, backgroundImagePath);
                        }
                    });
                    saver.start();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.showSceneNote(SessionManager.getInstance().getTempUserCache().getUser().id, story, childScene, backgroundImagePath);
                            LoadingDialog.dismiss();
                        }
                    }, 2000);  //延迟
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({11280, 8447, 8437})
    public void onClickBrush(View view) {
        // Ignored while a brush tool is selected.
        if(isBrushToolSelected()){
            return;
        }
        toggleBrushTool(view);
    }

    @OnClick({11908, 11906, 11907, 11909, 11905})
    public void onClickGifSelector(View view) {
        if(isBrushToolSelected()){
            return;
        }
        // Applies the waiting GIF to the selected single-icon group with a play mode taken from
        // the tapped option.
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }
        IconGroup group = getIconGroup(selectedGroupIndex);
        if (!isImageIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        int selectGifType;
        // Infinite gives 0, finite 3, dismiss 2, and first frame or any other id 1.
        if (view.getId() == R.id.tv_gif_infinite) {
            selectGifType = 0;
        } else if (view.getId() == R.id.tv_gif_finite) {
            selectGifType = 3;
        } else if (view.getId() == R.id.tv_gif_first_frame || view.getId() != R.id.tv_gif_dismiss) {
            selectGifType = 1;
        } else {
            selectGifType = 2;
        }
        // Replacement flows (1, 7) update the icon; flows 2 and 3 add the GIF.
        if (1 == iconPickType || 7 == iconPickType) {
            applyElementUpdate(group, tempFile.getAbsolutePath(), ElementType.DYNAMIC, selectGifType);
        } else if (2 == iconPickType || 3 == iconPickType) {
            applyElementAdd(group, tempFile.getAbsolutePath(), ElementType.DYNAMIC, selectGifType);
        }
        gifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.tv_static_stay, R2.id.tv_static_dismiss})
    public void onClickStaticSelector(View view) {
        if(isBrushToolSelected()){
            return;
        }
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }
        IconGroup group = getIconGroup(selectedGroupIndex);
        if (!isImageIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        // Stay gives -1 and dismiss gives 1; replacement flows update the icon and every other
        // flow adds the image.
        int selectImageType = -1;
        if (view.getId() == R.id.tv_static_stay) {
            selectImageType = -1;
        } else if (view.getId() == R.id.tv_static_dismiss) {
            selectImageType = 1;
        }
        if (1 == iconPickType || 7 == iconPickType) {
            applyElementUpdate(group, tempFile.getAbsolutePath(), ElementType.STATIC, selectImageType);
        } else {
            applyElementAdd(group, tempFile.getAbsolutePath(), ElementType.STATIC, selectImageType);
        }
        staticModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.tv_video_first_frame, R2.id.tv_video_tail_frame, R2.id.tv_after_playing_dismiss})
    public void onClickVideoSelector(View view) {
        if(isBrushToolSelected()){
            return;
        }
        // Needs both the flag and the file from the video result.
        if (!hasVideoSelected || outputFile == null) {
            ToastUtils.show(this, "错误：读取选中的视频失败");
            return;
        }

        IconGroup group = getIconGroup(selectedGroupIndex);
        if (!isImageIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        // First frame gives 1, last frame 2 and dismiss after playing 3.
        int selectVideoType = 1;
        if (view.getId() == R.id.tv_video_first_frame) {
            selectVideoType = 1;
        } else if (view.getId() == R.id.tv_video_tail_frame) {
            selectVideoType = 2;
        } else if (view.getId() == R.id.tv_after_playing_dismiss) {
            selectVideoType = 3;
        }
        // Only the video replacement flows (6, 8, 9) apply the video.
        if (6 == textPickType || 8 == textPickType || 9 == textPickType) {
            applyElementUpdate(group, outputFile.getAbsolutePath(), ElementType.VIDEO, selectVideoType);
        }

        videoModeSelector.setVisibility(View.GONE);
    }

    @OnClick(R2.id.add_tips_icon)
    public void onAddTipsIcon(View view) {
        // Refused when a tips icon already exists; otherwise any blur editing ends and a crop over
        // the background creates the tips icon through presenter.showPointRange.
        if (checkTipsIconExists()) {
            return;
        }
        dialogHelper.stop();
        exitBlurMode(true, new DismissCallback() {
            @Override
            public void onFinish() {
                final Bitmap bitmap = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                // The two corners are passed as a two-point list, top-left first.
                showCropView(bitmap, new CropResultListener() {
                    @Override
                    public void onCropped(Point left, Point right, String path) {
                        ArrayList<Point> points = new ArrayList();
                        points.add(left);
                        points.add(right);
                        LogUtils.logDebug("开始保存裁剪图准备创建"+ "提示语句Icon"+path, childScene);
                        presenter.showPointRange(story, childScene, path, points);
                    }
                });
            }
        });
    }

    @OnClick(R2.id.add_inlay_image_icon)
    public void onAddInlayImageIcon(View view) {
        // Ends any blur editing and crops from the background; the crop result goes to
        // presenter.showPointPath.
        if(isBrushToolSelected()){
            return;
        }
        dialogHelper.stop();
        LogUtils.log("点击编辑裁剪");
        exitBlurMode(true, new DismissCallback() {
            @Override
            public void onFinish() {
                final Bitmap bitmap = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                showCropView(bitmap, new CropResultListener() {
                    @Override
                    public void onCropped(Point left, Point right, String path) {
                        ArrayList<Point> points = new ArrayList();
                        points.add(left);
                        points.add(right);
                        LogUtils.logDebug("开始保存裁剪图准备创建"+ "元素"+path, childScene);
                        presenter.showPointPath(story, childScene, path, points);
                    }
                });
            }
        });
    }

    @OnCheckedChanged({R2.id.btn_dim_image_for_shot_image_draw,R2.id.btn_dim_image_for_background_draw})
    public void onDimButtonStatusChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isBrushToolSelected()) {
            return;
        }
        // Keeps the checkbox id for exitBlurMode, disables it during blur editing and starts or
        // ends the blur.
        bgIndex = compoundButton.getId();
        setDimEnabledById(compoundButton.getId(), false);
        if(compoundButton.getId() == R.id.btn_dim_image_for_shot_image_draw){
            toggleBlurEdit(isChecked, R.id.btn_dim_image_for_shot_image_draw);
        }else if(compoundButton.getId() == R.id.btn_dim_image_for_background_draw){
            toggleBlurEdit(isChecked, R.id.btn_dim_image_for_background_draw);
        }
    }

    @Override
    public void onClick(View v) {
        // A short tap selects the tool without opening the colour dialog.
        onDrawToolClick(v, false);
    }

    @Override
    public void onBackPressed() {
        // The system back key saves and closes without the palace check the title button runs.
        saveScene();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops audio, releases the list and videos, saves, announces the update on the bus and
        // unregisters before the base teardown.
        dialogHelper.stop();
        groupAdapter.release();
        Jzvd.releaseAllVideos();
        LogUtils.logDebug("退出编辑界面自动保存状态", childScene);
        saveScene();
        EventBus.getDefault().post(new BaseEvent(EventCodes.DRAW_CHILD_SCENE_UPDATED, childScene));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    private StarsColourPopup colorPopup; // 星星颜色选择弹窗

    @Override
    public boolean onLongClick(View view) {
        // A long press also opens the colour dialog for pens and erasers.
        onDrawToolClick(view, true);
        // Returning false leaves the long press unconsumed, so a click may still follow on release
        // and repeat the selection through onClick.
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // Sticky delivery on the main thread, so an edit event posted before this screen
        // registered still arrives.
        if (EventCodes.DELETE_RECORDING == event.eId) {
            // 删除语音
            refreshStoryGroups();
            saveScene();
            LogUtils.logDebug("收到消息", "删除录音");
        } else if (EventCodes.EDIT_CHILD_SCENE == event.eId) {
            story = (Story) event.data;
            childScene = (DrawChildScene) event.data2;
            // The topic type is stored as text and must parse as an integer.
            int topicType = Integer.parseInt(childScene.getTopicType());
            isDrawing = TopicTypeManager.getInstance().isToolTopic(topicType);
            guideBar.setOnCenterTitle(DrawChildScene.name + ": " + childScene.getChildSceneName());
        } else if (EventCodes.REFRESH_VOICE == event.eId) {
            if (voiceDialog != null) {
                voiceDialog.refresh();
            }
            if (inlayVoiceDialog != null) {
                inlayVoiceDialog.refresh();
            }
        }
    }
    @OnCheckedChanged({R.id.checkViewForShowImage, R.id.checkViewForVideo, R.id.checkViewForInlayImage})
    public void onUseInPalaceStatusChanged(CompoundButton compoundButton, boolean b) {
        // Ignored for the background and when isDrawing is false; otherwise the flag is set on the
        // first icon and saved directly, without the presenter.
        if(isBrushToolSelected()) return;
        if (isFirstIndex(selectedGroupIndex) || !isEditingFlag()){
            return;
        }
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        icon.setUseInPalace(b);
        saveScene();

    }



    /**
     * 创建抽象元素
     */
    @Override
    public void createAbstractElement(Image image, boolean isGif, int iconIndex) {
        // Stops audio and passes the picked abstract image to presenter.setImageState.
        dialogHelper.stop();
        LogUtils.logDebug("开始创建抽象元素" + (isGif ? "gif" : "png"), image);
        //创建抽象元素
        presenter.setImageState(story, childScene, image, isGif, iconIndex);
    }

    /**
     * 粘贴复制的icon
     */
    @OnClick(R.id.btn_paste_icon_forBackground)
    public void pasteIconForBackground() {
        if(isBrushToolSelected()) return;
        // Appends the copied groups from shared preferences to the scene, saves and reloads the
        // list.
        CopyIcon iconClip = SharePreferenceUtils.getInstance().getCopyIcon();
        if (iconClip == null) {
            ToastUtils.show(this, "请先复制Icon");
            return;
        }
        List<IconGroup> iconGroups = iconClip.getIconGroups();
        childScene.addIconGroups(iconGroups);
        saveScene();
        List<IconGroup> indexedIconGroups = indexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(indexedIconGroups);
        groupAdapter.clearSelection();
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
        ToastUtils.show(this, "粘贴完成");
    }


    @Override
    public void onImageSelected(Image image) {
        dialogHelper.stop();

        // An icon position gets the image on its first icon; the background position replaces the
        // background image.
        if (selectedGroupIndex > 0) {
            IconGroup iconGroup = getIconGroup(selectedGroupIndex);// 该元素对应的group
            Icon icon = getFirstIcon(iconGroup);            // icon
            presenter.setIconImage(story, childScene, icon, image);
        } else {
            //保存最新的背景
            presenter.showSceneImage(story, childScene, image);
        }

    }

    @Override
    public void handleSceneSubmit(DrawChildScene drawChildScene) {
        this.childScene = drawChildScene;
        // Updates the must-click-order button after the presenter answers.
        updateMustClickOrder();
    }

    public void showVoiceDialog(int index) {
        // Opens the element voice dialog prefilled with the position's audio path;
        // DrawElementVoiceListener gets the position.
        inlayVoiceDialog = new CreateElementVoiceDialogWithImport(this, false,null);
        String path = getResourcePath(index);

        inlayVoiceDialog.setVoicePath(path);
        inlayVoiceDialog.showDialog(getSupportFragmentManager(), new DrawElementVoiceListener(this,index),false);
    }


    @Override
    public void handleIconDelete(DrawChildScene drawChildScene, Icon icon) {

        // Selects the last group after the deletion and shows it; the scene passed in is not
        // stored in childScene here.
        selectedGroupIndex = drawChildScene.getIconGroups().size();
        groupAdapter.setChildScene(drawChildScene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> indexedIconGroups = indexIconGroups(drawChildScene.getIconGroups());
        groupAdapter.setData(indexedIconGroups);
        // 刷新编辑界面
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        onGroupClick(iconGroup, selectedGroupIndex);
    }

    @Override
    public void onIconActionRequested() {
        // An icon position removes its first icon through the presenter; the background position
        // refreshes the scene.
        if (selectedGroupIndex > 0) {
            IconGroup iconGroup = getIconGroup(selectedGroupIndex);// 该元素对应的group
            Icon icon = getFirstIcon(iconGroup);            // icon
            presenter.removeIconFromGroup(story, childScene, iconGroup, icon);
        } else {
            presenter.refreshScene(story, childScene);
        }
    }


    @Override
    public void handleSceneBack(DrawChildScene drawChildScene) {
        this.childScene = drawChildScene;
        // Ends click-select mode, clears the selection and the button state, and reloads the list.
        groupAdapter.setClickSelectMode(false); // 是否开启点击选择
        groupAdapter.clearSelection();
        btnChangeClickViewTypeForBackground.setSelected(false);
        List<IconGroup> indexedIconGroups = indexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(indexedIconGroups);
    }


    @Override
    public void handleGroupClear(DrawChildScene drawChildScene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加视频成功");
        // Plays the new replacement video in place of the image frame.
        Icon icon = getFirstIcon(iconGroup);
        setUpVideo(icon.getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshStoryGroups();
    }

    public void showIconGroupEditor(IconGroup iconGroup) {
        // One-icon groups use the single-icon preview, larger groups the icon row.
        hideAllPreviews();
        if (hasSingleIcon(iconGroup)) {
            showIconGroup(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            showGroupIcons(iconGroup);
        }
    }

    @Override
    public void handleGroupOpen(DrawChildScene drawChildScene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加嵌入式动图成功");
        Icon icon = getFirstIcon(iconGroup);
        setUpVideo(icon.getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshStoryGroups();
    }


    /**
     * 栅格显示开关，未显示时获取栅格数量
     */
    @OnClick(R.id.btn_grid_forBackground_draw)
    public void setGridViewForBackground() {
        if(isBrushToolSelected()) return;
        // A selected grid button turns the lines off; an unselected one opens the grid number
        // dialog, which turns them on.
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
     * 开启多选效果
     */
    @OnClick(R.id.btn_change_clickTimes_forBackground)
    public void setClickTimesForBackground(View view) {
        if(isBrushToolSelected()) return;
        // Two-step button: the first tap enters selection mode; the second tap opens a two-column
        // picker for the selected items.
        if (btnChangeClickTimesForBackground.isSelected()) {
            List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
            if (selectedPositions.size() > 0) {
                OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(DrawChildActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        LogUtils.logDebug("选中了----------" + new Gson().toJson(ClickCheckTimes.getType(abstractPaths.get(options1))) + "  -------  "
                                + new Gson().toJson(IconTipsTimes.getType(backgroundHintTexts.get(option2))));
                        List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
                        for (int i = 0; i < selectedPositions.size(); i++) {
                            Integer integer = selectedPositions.get(i);
                            IconGroup iconGroup = getIconGroup(integer);
                            for (int i1 = 0; i1 < iconGroup.getIcons().size(); i1++) {
                                // The chosen values apply only to check icons inside each selected
                                // group.
                                if (iconGroup.getIcons().get(i1).getIconType().equals(IconType.CheckIcon)) {
                                    presenter.setClickCheckRule(story, childScene, iconGroup, iconGroup.getIcons().get(i1),
                                            ClickCheckTimes.getType(abstractPaths.get(options1)),
                                            IconTipsTimes.getType(backgroundHintTexts.get(option2)), true);
                                }
                            }
                        }
                        // Choosing and cancelling both leave selection mode and deselect the
                        // button.
                        groupAdapter.setShowMode(false);
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        btnChangeClickTimesForBackground.setSelected(false);

                    }
                });
                pickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                OptionsPickerView optionPickerView = pickerBuilder.build();

                optionPickerView.setOnCancelListener(new OptionsPickerView.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        groupAdapter.setShowMode(false);
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        btnChangeClickTimesForBackground.setSelected(false);
                    }
                });
                optionPickerView.setKeyBackCancelable(false);
                // Two independent columns, click times and tip times.
                optionPickerView.setNPicker(abstractPaths, backgroundHintTexts, null);
                optionPickerView.show();
            } else {
                ToastUtils.show(this, "至少选择一个Icon");
            }
        } else {
            if(isBrushToolSelected()) return;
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


    /*
     * 圆角
     * 嵌入式
     * */
    @OnClick({R.id.btnInlayImageCornerRadius, R.id.btnVideoCornerRadius})
    public void setCornerRadiusForInlay() {
        if(isBrushToolSelected()) return;
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        // Toggles between radius_0 and radius_20 through presenter.setIconIndex.
        int cornerRadius = icon.getCornerRadius();
        if (cornerRadius == CornerRadius.radius_0) {
            presenter.setIconIndex(icon, CornerRadius.radius_20);
        } else {
            presenter.setIconIndex(icon, CornerRadius.radius_0);
        }
    }

    /*
    * 帘子效果
    * 嵌入式
    *
    * */
    @OnCheckedChanged({R.id.checkCurtainForInlayImage})
    public void setCurtainForInlayImage(CompoundButton compoundButton, boolean b) {
        if(isBrushToolSelected()) return;

        // Sends the curtain checkbox state for the selected group to presenter.setIconEnabled.
        presenter.setIconEnabled(story, childScene, getIconGroup(selectedGroupIndex), b);
    }

    @OnCheckedChanged({R.id.checkCurtainForVideo})
    public void setCurtainForVideo(CompoundButton compoundButton, boolean b) {
        if(isBrushToolSelected()) return;
        presenter.setIconEnabled(story, childScene, getIconGroup(selectedGroupIndex), b);
    }

    /*
    * 帧率设置
    * */
    @OnClick(R.id.btn_set_frame_type_forVideo)
    public void setFrameTypeForVideo() {
        if(isBrushToolSelected()) return;
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(DrawChildActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(iconGroup);

                // The chosen row's text is mapped back to a FrameType.
                FrameType frameType = FrameType.getType(framePaths.get(options1));
                presenter.setIconFrameType(story, childScene, icon, frameType);
            }
        });
        pickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView optionPickerView = pickerBuilder.build();
        optionPickerView.setKeyBackCancelable(false);
        optionPickerView.setPicker(this.framePaths, null, null);
        optionPickerView.show();
    }

    @OnClick(R.id.btnMaskForShowImage)
    public void setIconMaskForShowImage() {
        if(isBrushToolSelected()) return;
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        // Sends the opposite of the icon's mask flag.
        presenter.setIconHidden(icon, !icon.isBackgroundMask());
    }

    /**
     * 设置嵌入元素的样式
     */
    @OnClick({R.id.btnInlayImageInlayStyle, R.id.btnVideoInlayStyle})
    public void setInlayStyle() {
        if(isBrushToolSelected()) return;
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        final Icon icon = getFirstIcon(iconGroup);

        DialogInlayStyle dialogInlayStyle = new DialogInlayStyle(this);
        dialogInlayStyle.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum inlayStyleEnum) {
                // A frame style first asks for colour, alpha and stroke width; no frame sends
                // zeros.
                if (inlayStyleEnum == InlayStyleEnum.FRAME) {
                    DialogInlayStyleColorPicker dialogInlayStyleColorPicker1 = new DialogInlayStyleColorPicker(DrawChildActivity.this,
                            SharePreferenceUtils.ColorStyleConfigType.INLAY);
                    dialogInlayStyleColorPicker1.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                            presenter.applyIconInlayStyle(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                        }
                    });
                } else {
                    // 选中无框
                    presenter.applyIconInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });

        // The dialog opens on the icon's current style.
        dialogInlayStyle.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    @OnClick({R.id.btnMakeQuestionsColour})
    public void setMakeQuestionsColour(final View v) {  //颜色星星数
        if(isBrushToolSelected()) return;
        if (colorPopup == null) {
            colorPopup = new StarsColourPopup(this);
        }
        // The button stays disabled while the popup is open, so it cannot open twice; the dismiss
        // listener enables it again.
        v.setEnabled(false);
        colorPopup.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int colourIndex) {
                // Same colour-to-drawable order as updateQuestionColourButton.
                if (colourIndex == 1) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (colourIndex == 2) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (colourIndex == 3) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (colourIndex == 4) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (colourIndex == 5) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (colourIndex == 6) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (colourIndex == 7) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                presenter.showSceneOrder(story, childScene, colourIndex);
            }
        });
        colorPopup.show();
        colorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setEnabled(true);
            }
        });
    }

    /**
     * 设置星星是否有权限
     */
    @OnClick({R.id.btnMakeQuestionsJurisdiction_icon})
    public void setMakeQuestionsJurisdiction(View view) {
        if(isBrushToolSelected()) return;
        // A value of 1 switches to 2 and any other value switches to 1, with the matching
        // drawable.
        int starsJurisdiction = childScene.getStarsJurisdiction();
        if (starsJurisdiction == 1) {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            presenter.setSceneProgress(story, childScene, 2);
        } else {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            presenter.setSceneProgress(story, childScene, 1);
        }
    }

    /**
     * 设置选择星星数
     */
    @OnClick({R.id.btn_set_stars_multiple})
    public void setStarsMultiple() {
        if(isBrushToolSelected()) return;
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(DrawChildActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Rows hold "1" to "20", so row 0 gives 1.
                int count = Integer.parseInt(countOptions.get(options1));
                presenter.setSceneDelay(story, childScene, count);
            }
        });
        pickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView optionPickerView = pickerBuilder.build();
        optionPickerView.setKeyBackCancelable(false);
        optionPickerView.setPicker(this.countOptions, null, null);
        optionPickerView.show();
    }

    /**
     * 设置延时
     */
    @OnClick({R.id.btn_set_input_timeout_for_background_draw, R.id.btn_set_output_timeout_for_background_draw})
    public void setTimeOutForBackground(View view) {
        if(isBrushToolSelected()) return;
        // Input time uses mode 1, output time mode 2.
        if (view.getId() == R.id.btn_set_input_timeout_for_background_draw) {
            showTimeOutDialog("信息输入时间", childScene.getInputTimeType(), childScene.getInputTime(), 1);
        } else {
            showTimeOutDialog("信息输出时间", childScene.getOutputTimeType(), childScene.getOutputTime(), 2);
        }
    }

    /**
     * 设置点击限制次数
     */
    @OnClick({R.id.btn_click_limit_forInlayImage, R.id.btn_tips_limit_forImage, R.id.btn_click_limit_forImage,
            R.id.btn_click_limit_forVideo, R.id.btn_tips_limit_forVideo, R.id.btn_tips_limit_forInlayImage})
    public void setButtonClickLimitTimes(View view) {
        if(isBrushToolSelected()) return;
        // Uses the shared click-limit picker for every element button listed above.
        showClickTimesPicker(view);
    }

    /*
    * 延时器
    *
    *
    * */
    @OnClick({R.id.btn_set_input_timeout_forImage, R.id.btn_set_output_timeout_forImage,
            R.id.btn_set_input_timeout_forInlayImage, R.id.btn_set_input_timeout_forVideo,
            R.id.btn_set_output_timeout_forInlayImage})
    public void setTimerForIconGroup(View view) {
        if(isBrushToolSelected()) return;
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        // A running timer is switched off; otherwise the button is disabled and the timer switched
        // on.
        if (iconGroup.getTimer()) {
            // 已经开启
            // 关闭延时
            presenter.setGroupEnabled(story, childScene, getIconGroup(selectedGroupIndex), Boolean.FALSE);
        } else {
            View view1 = view;
            setViewEnabled(view1, false);
            presenter.setGroupEnabled(story, childScene, getIconGroup(selectedGroupIndex), Boolean.TRUE);
        }
    }

    /**
     * 拆分元素组
     */
    @OnClick(R.id.btnSplit)
    public void splitIconGroup() {
        if(isBrushToolSelected()) return;
        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        // Exactly one selected group with more than one icon can be split.
        int size = selectedGroups.size();
        if (size == 0) {
            ToastUtils.show(this, "请选择需要拆分的项");
            return;
        } else if (size > 1) {
            ToastUtils.show(this, "只能选择一个项进行拆分");
            return;
        }
        IconGroup iconGroup = selectedGroups.get(0);
        if (iconGroup.getIcons().size() == 1) {
            ToastUtils.show(this, "该项已经不能再拆分了");
            return;
        } else {
            showSplitGroupDialog(childScene, iconGroup);
        }
    }

    /**
     * 视频灯泡重置
     */
    @OnClick(R.id.btn_set_videoBulbReset_draw)
    public void setVideoBulbReset() {
        // Sends the opposite of the video bulb reset flag.
        if (childScene.getVideoBulbReset()) {
            presenter.setSceneEnabled(story, childScene, false);
        } else {
            presenter.setSceneEnabled(story, childScene, true);
        }
    }

    /**
     * 声音灯泡重置
     */
    @OnClick(R.id.btn_set_voiceBulbReset_draw)
    public void setVoiceBulbReset() {
        if (childScene.getVoiceBulbReset()) {
            presenter.setSceneSound(story, childScene, false);
        } else {
            presenter.setSceneSound(story, childScene, true);
        }
    }

    @OnClick(R.id.btn_video_play_type)
    public void setVideoPlayType() {
        if(isBrushToolSelected()) return;
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(DrawChildActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(iconGroup);
                // The chosen row's text is mapped back to a PlayVideoType.
                PlayVideoType frameType = PlayVideoType.getType(maskPaths.get(options1));
                presenter.setIconVideoType(story, childScene, icon, frameType);
            }
        });
        pickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView optionPickerView = pickerBuilder.build();
        optionPickerView.setKeyBackCancelable(false);
        optionPickerView.setPicker(this.maskPaths, null, null);
        optionPickerView.show();
    }


    /**
     * 调用摄像头拍照,背景
     */
    @OnClick(R.id.btn_take_photo_for_change_background_draw)
    public void takePhotoForChangBackground() {
        if(isBrushToolSelected()) return;
        try {
            System.out.println("---------更换背景Draw----------");
            // Sets flow 5 before opening the camera, since the cropped result comes back through
            // onActivityResult.
            iconPickType = 5;
            PicturePickUtils.openCameraWithCrop(DrawChildActivity.this, 2080, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int currentPosition;

    @Override
    public void handleIconVoice(DrawChildScene drawChildScene, Icon icon, Voice audio) {
        this.childScene = drawChildScene;
        groupAdapter.setChildScene(drawChildScene);
        List<IconGroup> data = indexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(data);
    }

    private interface DrawChildMarker {
    }

    @Override
    protected void initData(Bundle state) {

        // Registering for sticky events makes the pending edit event deliver the story and scene.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }

        cacheSignature = IdUtils.newId();
        listenFunctionContainerHeight();
        // One AudioPlayer serves both fields, so stopping either one stops all playback.
        audioPlayer = dialogHelper = new AudioPlayer(this);
        // The presenter receives this activity as its view, so its answers come back through the
        // handle* methods.
        presenter = new SceneEditPresenter3(this, this);
        ((SimpleItemAnimator) (mRecycleView.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    @Override
    public void showLoading(String title, DialogInterface.OnCancelListener listener) {
    }

    /**
     * Position 0 always means the background.
     */
    private boolean isFirstIndex(int groupIndex) {
        return groupIndex == 0;
    }


    @Override
    public void hideLoading() {
        // Closes the shared loading dialog, the same one the background-saving branches open.
        LoadingDialog.dismiss();
    }

    private void updateFunctionContainer(int index) {
        // Runs selectEditTarget for the position.
        selectEditTarget(index);
    }

    private void confirmMergeGroups(DrawChildScene scene, List<IconGroup> groups) {
        showMergeDialog(scene, groups);
    }

    private void showIconGroup(IconGroup group) {
        showSingleIcon(group);
    }

    private void showCropView(Bitmap bitmap, CropResultListener listener) {
        // Runs startIconCrop with the bitmap and listener.
        startIconCrop(bitmap, listener);
    }

}
