/*
 * Runs the editor for one upload-type child scene: a background image plus an ordered list of icon
 * groups in a horizontal RecyclerView, where list position 0 stands for the background and
 * position n for group n - 1. The story and scene arrive through a sticky EventBus event. Edits go
 * to an ElementEditPresenterImpl, whose UploadChildSceneView callbacks hand back the updated
 * scene; that replaces the scene field and is rebound to the group adapter. Selecting a position
 * picks both the preview (bitmap, GIF strip, video, crop, blur or drawing canvas) and the matching
 * function panel. Direct data-source edits are persisted by saveScene, which onDestroy runs again.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.UploadChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.CompoundButton;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.graphics.Matrix;
import android.view.ViewTreeObserver;
import android.widget.Toast;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.UploadSceneView;
import com.telritra.android.maker.utils.RoundingUtils;
import android.app.Dialog;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import app.common.json.util.DialogHelper;
import com.google.gson.Gson;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import com.telritra.android.maker.widget.TextInputDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telritra.android.enums.FrameType;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import android.os.Bundle;
import butterknife.OnClick;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.util.IdUtils;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.widget.CompleteConditionPopup;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import android.Manifest;
import android.os.Build;
import android.os.Environment;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.enums.HideGradeIconType;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.make.DialogSelectHIdeGradeIconType;
import android.graphics.Rect;
import android.os.Handler;
import butterknife.OnCheckedChanged;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import java.util.Iterator;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.widget.PopupWindow;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.presenter.scene.ElementEditPresenterImpl;

//用户场景的上传 + 编辑！
public class UploadChildActivity extends BasePresenterActivity<UploadSceneView>
        implements ChildStoryGroupAdapter.OnGroupClickListener, UploadChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Declares no methods. loadGif takes an instance as its last argument, and showGroupIcon
     * passes an empty anonymous one.
     */
    private interface GifLoadCallback {
    }

    /**
     * The tip button pressed last in addTips. addTipsForPosition and updateVoice redraw its
     * background from getTipVoice, so the button shows whether a tip voice now exists for the
     * position.
     */
    private View lastClickedView;
    /**
     * Display factor from the last computeImageLayout call: display width over image width, or
     * display height over image height, whichever side limited the fit. addRectIcon,
     * updateRectList, updateCropRectList and downloadImage multiply stored icon coordinates by it,
     * so it must come from laying out the image those coordinates belong to.
     */
    private float scale;
    private int editMode;
    private boolean isEditing;
    private StarsColourPopup starsColourPopup;
    private String currentPath;
    DialogSceneClickTips sceneClickTipsDialog;
    private CreateElementVoiceDialogWithImport voiceDialog;
    DialogSelectTimeOut selectTimeOutDialog;
    private CreateElementVoiceDialogWithImport tipsVoiceDialog;
    /**
     * ButterKnife fills these fields from the inflated layout by the given resource ids, so none
     * of them can be used before binding has run.
     */
    @BindView(8134)
    RelativeLayout addAbstractIconForBackground;
    @BindView(8143)
    RelativeLayout addInlayIconForBackground;
    @BindView(8147)
    RelativeLayout addShotIconForBackground;
    @BindView(8173)
    RelativeLayout addTipsIconForBackground;
    @BindView(8270)
    MosaicView blurImageView;
    @BindView(8295)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(8301)
    View btnAddAbstractForBackground;
    @BindView(8308)
    View btnAddAssistantForAbstractIcon;
    @BindView(8318)
    View btnAddAssistantForInlayImage;
    @BindView(8323)
    View btnAddAssistantForShotImage;
    @BindView(8328)
    View btnAddAssistantForVideo;
    @BindView(8335)
    View btnAddCheckIconForBackgroundClick;
    @BindView(8343)
    View btnAddInlayIconForBackground;
    @BindView(8352)
    View btnAddShotIconForBackground;
    @BindView(8357)
    View btnAddTipsForAbstractIcon;
    @BindView(8362)
    View btnAddTipsForBackground;
    @BindView(8372)
    View btnAddTipsForIconGroup;
    @BindView(8382)
    View btnAddTipsForInlayImage;
    @BindView(8392)
    View btnAddTipsForShotImage;
    @BindView(8397)
    View btnAddTipsForVideo;
    @BindView(8411)
    View btnAddVideoForBackground;
    @BindView(8436)
    View btnBrushToolForBackground;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8448)
    View btnBrushToolForInlayImage;
    @BindView(8459)
    View btnChangeBackground;
    @BindView(8462)
    View btnChangeClickTimesForBackground;
    @BindView(8467)
    View btnChangeClickViewTipTypeForBackgroundUpload;
    @BindView(8472)
    View btnChangeClickViewTypeForBackground;
    @BindView(8538)
    CheckBox btnDimImageForShotImage;
    @BindView(8533)
    CheckBox btnDimImgForBackground;
    @BindView(8563)
    View btnDownloadImageForInlayImage;
    @BindView(8575)
    View btnDownloadImageForTipsIcon;
    @BindView(8744)
    View btnEditReplacedImageForInlayImage;
    @BindView(8755)
    View btnEditReplacedImageForTipsIcon;
    @BindView(8792)
    View btnEditReplacedVideoForTipsIcon;
    @BindView(8798)
    View btnEditTextForAbstractIcon;
    @BindView(8802)
    View btnEditTextForBackground;
    @BindView(8809)
    View btnEditTextForIconGroup;
    @BindView(8819)
    View btnEditTextForInlayImage;
    @BindView(8825)
    View btnEditTextForShotImage;
    @BindView(8830)
    View btnEditTextForTipsIcon;
    @BindView(8835)
    View btnEditVoiceForAbstractIcon;
    @BindView(8844)
    View btnEditVoiceForBackground;
    @BindView(8858)
    View btnEditVoiceForIconGroup;
    @BindView(8868)
    View btnEditVoiceForInlayImage;
    @BindView(8878)
    View btnEditVoiceForShotImage;
    @BindView(8984)
    View btnEditVoiceForTipsIcon;
    @BindView(9016)
    View btnFrameOrNoForInlayImage;
    @BindView(9021)
    View btnFrameOrNoForTipsIcon;
    @BindView(9032)
    View btnGridViewForBackground;
    @BindView(9042)
    View btnIconMaskForShotImage;
    @BindView(9060)
    View btnMakeQuestionsColour;
    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(9070)
    ImageView btnMis;
    @BindView(9079)
    View btnMustClickOrderForBackground;
    @BindView(9157)
    ImageView btnRight;
    @BindView(9217)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9222)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9228)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9233)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9238)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9249)
    View btnSetClickTimeLimitForBackground;
    @BindView(9244)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(9254)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(9259)
    View btnSetClickTimesLimitForShotImage;
    @BindView(9264)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(9269)
    View btnSetClickTimesLimitForVideo;
    @BindView(9275)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9280)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(9286)
    View btnSetFrameTypeForVideo;
    @BindView(9291)
    View btnSetInputTimeoutForBackground;
    @BindView(9297)
    View btnSetOutputTimeoutForBackground;
    @BindView(9302)
    View btnSetPlayTypeForVideo;
    @BindView(9308)
    View btnSetStarsMultipleForBackground;
    @BindView(9313)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(9323)
    CheckBox btnSetTimerForIconGroup;
    @BindView(9333)
    CheckBox btnSetTimerForInlayImage;
    @BindView(9343)
    CheckBox btnSetTimerForShotImage;
    @BindView(9348)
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
    /**
     * Parsed from the click_tips raw resource the first time loadClickTips runs, and reused on
     * later calls.
     */
    private SceneClickTips sceneClickTips;
    @BindView(9446)
    RelativeLayout changeClickTimesTypeForBackground;
    @BindView(9450)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(9515)
    ConstraintLayout clDrawTools;
    @BindView(9494)
    CropImageView cropImageView;
    @BindView(9973)
    DragView dragView;
    @BindView(9981)
    DrawViewPage drawViewPage;
    @BindView(10035)
    RelativeLayout editLayout;
    @BindView(10049)
    RelativeLayout editTexForBackground;
    @BindView(10053)
    RelativeLayout editVoiceForBackground;
    @BindView(10281)
    View functionContainForTipsIcon;
    @BindView(10294)
    RelativeLayout functionContainer;
    @BindView(10236)
    View functionContainerForAbstractIcon;
    @BindView(10246)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10258)
    View functionContainerForIconGroup;
    @BindView(10268)
    View functionContainerForInlayImage;
    @BindView(10275)
    View functionContainerForShotImage;
    @BindView(10287)
    View functionContainerForVideo;
    @BindView(10724)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10729)
    View functionLeftContainerForBackground;
    @BindView(10739)
    View functionLeftContainerForIconGroup;
    @BindView(10749)
    View functionLeftContainerForInlayImage;
    @BindView(10759)
    View functionLeftContainerForShotImage;
    @BindView(10764)
    View functionLeftContainerForTipsIcon;
    @BindView(10769)
    View functionLeftContainerForVideo;
    @BindView(10310)
    GifImageView gifImageView;
    @BindView(10311)
    View gifModeSelector;
    @BindView(10324)
    GridView gridView;
    @BindView(10325)
    RelativeLayout gridViewForBackground;
    @BindView(10338)
    GuideBar guideBar;
    @BindView(10347)
    RelativeLayout hideGradeIconForBackground;
    /**
     * Set from the EDIT_UPLOAD_CHILD_SCENE event together with scene. It is passed to most
     * presenter calls, and saveScene reads its subject id, scene group id and UUID as the storage
     * keys.
     */
    Story story;
    @BindView(10386)
    View iconGroupFunContainer;
    @BindView(10393)
    LinearLayout iconsShower;
    @BindView(10552)
    ImageView imageView;
    /**
     * The scene being edited. Presenter callbacks overwrite this reference with the scene they
     * pass in, so read the field again after a presenter call instead of keeping an older
     * reference.
     */
    UploadChildScene scene;
    @BindView(10681)
    JzvdStd jzPlayer;
    AudioPlayer audioPlayer;
    /**
     * Created once in initGroupRecyclerView. The adapter's long-click listener starts drags
     * through it.
     */
    ItemTouchHelper itemTouchHelper;
    @BindView(10999)
    RecyclerView mRecycleView;
    @BindView(11579)
    ShadowLayout mShadowLayout;
    private int sceneIndex;
    /**
     * Created once by initGroupRecyclerView and used for selection, edit mode and click-select
     * mode. Most list refreshes go through setData, resetRightOrder and notifyDataSetChanged on
     * it.
     */
    ChildStoryGroupAdapter groupAdapter;
    private int groupIndex;
    @BindView(10890)
    ViewGroup parenContainer;
    @BindView(11078)
    RelativeLayout pasteIcon;
    private int cropMode;
    @BindView(11293)
    View rlBackground;
    @BindView(11282)
    RelativeLayout rlBrushToolForBackground;
    @BindView(11348)
    RelativeLayout rlMustClickOrderForBackground;
    /**
     * Purpose code for a picked image. pickPictureBySize sets it, and so does
     * takePhotoForChangBackground with 5. The shown callers pass 1, 3, 5 and 7, and the result
     * handlers and selectors also test 2 and 4.
     */
    private int currentIndex;
    @BindView(11524)
    SelectRectangleImg selectRectangleImage;
    @BindView(11559)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11562)
    RelativeLayout setOutputTimeoutForBackground;
    @BindView(11630)
    View staticModeSelector;
    /**
     * Purpose code for a picked video, set by pickPictureBySource. The shown callers pass 1, 6, 8
     * and 9, and the file-picker video result also tests 2.
     */
    private int pictureSource;
    @BindView(11680)
    RelativeLayout takePhotoForBackground;
    @BindView(12048)
    TextView text;
    @BindView(11731)
    View textContainer;
    private boolean isChanged;
    @BindView(12194)
    View videoModeSelector;
    private String userSubDir;
    private PicturePickUtils picturePicker;
    /**
     * Selected list position. 0 is the background, and n ≥ 1 maps through getIconGroup to
     * scene.getIconGroups().get(n - 1). Presenter callbacks that add an element set it to the
     * group count, which selects the last group.
     */
    private int selectedIndex = 0;
    /**
     * Video chosen for a pending replacement. The video result branches set it together with
     * hasPendingVideo, and onClickVideoSelector reads it. Image results for purposes 1 and 7 clear
     * it.
     */
    private File outputFile = null;
    int currentPosition = 0;
    private ArrayList<String> selectedImagePaths = new ArrayList<>();
    private ArrayList<String> selectedVideoPaths = new ArrayList<>();
    private ArrayList<String> selectedAudioPaths = new ArrayList<>();
    private ArrayList<String> tipImagePaths = new ArrayList<>();
    private ArrayList<String> tipVideoPaths = new ArrayList<>();
    private ArrayList<String> tipAudioPaths = new ArrayList<>();
    private ArrayList<String> inlayImagePaths = new ArrayList<>();
    private ArrayList<String> shotImagePaths = new ArrayList<>();
    private ArrayList<String> abstractIconPaths = new ArrayList<>();
    private ArrayList<String> backgroundPaths = new ArrayList<>();
    /**
     * Scaled rectangles of the CheckIcon groups. updateRectList rebuilds the list and passes it to
     * selectRectangleImage, and addRectIcon appends one entry to it and to the list that view
     * returns.
     */
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> selectedRectIcons = new ArrayList<>();
    private boolean isDrawMode = false;
    private File cropFile = null;
    private int drawToolType = 0;
    private List<IconGroup> selectedGroups = new ArrayList<>();
    boolean tipsChanged = false;
    /**
     * Names of the click-tip rows built by loadClickTips. Entry i matches entry i of positionList
     * and of tipsBeanLists.
     */
    List<String> tipTexts = new ArrayList<>();
    List<Integer> tipTypes = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipsBeans = new ArrayList<>();

    /**
     * Posts REFRESH_CHILD_SCENE with no data on the default EventBus, so subscribers only learn
     * that a refresh is wanted.
     */
    final void postBaseEvent() {
        EventBus.getDefault().post(new BaseEvent(EventCodes.REFRESH_CHILD_SCENE, null));
    }

    // 重置分组顺序并刷新列表
    private void resetGroupOrder() {
        // Used by resetSelectionState after a copy leaves edit mode. The right-answer order is
        // reset before the full redraw so the redrawn items read the new order.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * true shows the drawable for a shot icon without background, false the one with background.
     * The shot panel setup and onUploadIconRemoved call it with the icon's isBackgroundMask().
     */
    private void setShotIconMaskBackground(boolean withoutBackground) {
        if (withoutBackground) {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    /**
     * Redraws the whole list rather than the two positions: it resets the adapter's right-answer
     * order and then notifies a full data change. onGroupClick reaches it through refreshGroupsAt.
     */
    private void refreshAfterMove(int from, int to) {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * NO shows the plain style icon. Any other InlayStyleEnum value, FRAME included, shows the
     * frame icon.
     */
    private void setInlayStyleBackground(View view, InlayStyleEnum inlayStyle) {
        if (inlayStyle == InlayStyleEnum.NO) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    /**
     * Starts this activity with index under the "KEY_INT" extra. The scene is not passed here; it
     * comes from the sticky EDIT_UPLOAD_CHILD_SCENE event handled in onEventMainThread.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, UploadChildActivity.class);
        intent.putExtra("KEY_INT", index);
        context.startActivity(intent);
    }

    /**
     * Chooses the function panel for a position and re-enables the matching blur checkbox. In edit
     * mode it only unchecks both blur boxes and leaves the panels as showEditModeLayout set them.
     */
    private void refreshDimState(int index) {
        if (groupAdapter.isEditMode()){
            //编辑模式下不显示置灰
            resetDimChecks();
            return;
        }
        if (this.isFirstIndex(index)) {
            // Position 0 gets the background panels, and then the background blur box is enabled.
            showBackgroundFunctions(scene.getBackground());
            setDimButtonEnabled(R.id.btn_dim_image_for_background_upload, true);
        }else{
            IconGroup iconGroup = getIconGroup(index);
            // Other positions get a panel chosen from the group's icon count and first icon type;
            // the shot-image blur box is enabled afterwards.
            updateFunctionPanel(iconGroup);
            setDimButtonEnabled(R.id.btn_dim_image_for_shot_image_upload, true);
        }
    }

    /**
     * Stores index in currentIndex so onActivityResult knows what the image is for, then offers
     * gallery or file picker. In the gallery, 5 uses a 2080×1000 aspect ratio and 4 a 350×350 one;
     * other values open a plain single-image gallery.
     */
    private void pickPictureBySize(int index) {
        this.currentIndex = index;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                // The picker is created on first use with the session's temp cache directories and
                // reused afterwards; the video picker below shares the same instance.
                if (picturePicker == null) {
                    picturePicker = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    if (currentIndex == 5){
                        picturePicker.openGalleryWithAspectRatio(UploadChildActivity.this,2080,1000);
                    }else if(currentIndex == 4){
                        picturePicker.openGalleryWithAspectRatio(UploadChildActivity.this, 350, 350);
                    }else {
                        picturePicker.openSingleImageGallery(UploadChildActivity.this);
                    }
                } else {
                    // The file-picker path applies no aspect ratio. Its result arrives with a
                    // different request code, where currentIndex is read again.
                    picturePicker.openFilePickerForImages(UploadChildActivity.this);
                }
            }

            @Override
            public void onCancel() {
                // 用户取消了选择
            }
        });
    }

    private void switchToPosition(int position) {
        // 释放所有视频
        Jzvd.releaseAllVideos();
        setPositionText(position);
        showIconGroupFunctions(position);
        refreshDimState(position);
    }

    /**
     * Stores source in pictureSource for the video result branches, then opens either the video
     * gallery or the video camera. No aspect ratio is applied, unlike pickPictureBySize.
     */
    private void pickPictureBySource(int source) {
        this.pictureSource = source;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (picturePicker == null) {
                    picturePicker = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    picturePicker.openVideoGallery(UploadChildActivity.this);
                } else {
                    picturePicker.openVideoCamera(UploadChildActivity.this);
                }
            }

            @Override
            public void onCancel() {
                // 用户取消了选择
            }
        });
    }

    /**
     * Updates what is shown for a list position. Position 0 goes to showBackgroundGroup, which
     * switches to the background panels; a one-icon group goes to showGroupIcon; any other group
     * goes to the icon strip. refreshDimState sets the panel separately.
     */
    private void showIconGroupFunctions(int position) {
        if (isFirstIndex(position)) {
            // 显示背景图片的功能面板
            showBackgroundGroup(scene.getBackground());
        } else {
            IconGroup group = getIconGroup(position);
            if (isSingleIcon(group)){
                showGroupIcon(group);
            }else {
                showIconGroupIcons(group);
            }
        }
    }

    /**
     * Passes the scene's sentence path to uploadFile, which forwards it to editHelper.playFile
     * with no completion listener. Nothing happens when the scene has no sentence.
     */
    private void loadSentenceImage(UploadChildScene scene) {
        if(scene.getSentence() != null){
            uploadFile(scene.getSentence().getSrcPath(), null);
        }
    }

    /**
     * The header text is the name returned by getItemName, so position 0 shows the scene sentence
     * text.
     */
    private void setPositionText(int position) {
        text.setText(getItemName(position));
    }

    /**
     * Maps a click-count limit to a drawable. -1, the '∞' option, uses entry 0; a value below the
     * array length uses that entry; anything larger leaves the current background. For example, 3
     * shows clickTimesBackgrounds[3].
     */
    private void setBackgroundByIndex(View view, int backgroundIndex) {
        if (backgroundIndex == -1) {
            // 使用默认背景
            view.setBackgroundResource(StarDrawables.clickTimesBackgrounds[0]);
        } else if (backgroundIndex < StarDrawables.clickTimesBackgrounds.length) {
            view.setBackgroundResource(StarDrawables.clickTimesBackgrounds[backgroundIndex]);
        }
    }

    /**
     * Called after switchToPosition in onGroupClick. Position 0 passes the scene sentence to
     * uploadFile, and other positions pass the single icon's or group's path through
     * applyGroupText.
     */
    private void loadPreviewAt(int position) {
        if (this.isFirstIndex(position)) {
            this.loadSentenceImage(scene);
        } else {
            applyGroupText(getIconGroup(position));
        }
    }

    private void showMergeGroupsDialog(ChildScene childScene, List<IconGroup> groups) {
        // On confirm, the temp data source merges the groups inside childScene, the scene is saved
        // and the adapter receives a freshly indexed list. The selection is cleared before the new
        // data is set, so old selected positions do not point into the merged list. The dialog
        // text warns that merging removes tip-bulb data.
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("合并操作会导致提示灯泡数据被删除，是否要合并为一组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.log("合并分组 - 原数据",childScene.getIconGroups());
                        LogUtils.log("合并分组",groups);
                        SessionManager.getInstance().getTempDataSource().mergeGroups(childScene,groups);
                        LogUtils.log("合并结果",childScene.getIconGroups());
                        saveScene();
                        // 清除选中状态
                        groupAdapter.clearSelection();
                        // 刷新Group列表数据
                        List<IconGroup> childSceneGroups = indexIconGroups(childScene.getIconGroups());
                        groupAdapter.setData(childSceneGroups);
                        groupAdapter.resetRightOrder();
                        // 刷新ui
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Uses the icon's stored corners, scaled by scale and truncated by the int casts, with its
     * answer type and order copied. Example: scale 0.49 with x 100 and x1 300 gives left 49 and
     * right 147. moveUploadIcon calls it after the presenter adds an element.
     */
    private void addRectIcon(Icon icon) {
        if (rectIcons == null) {
            rectIcons = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();
        int left = (int) (icon.getX() * scale);
        int top = (int) (icon.getY() * scale);
        int right = (int) (icon.getX1() * scale);
        int bottom = (int) (icon.getY1() * scale);
        RectIcon rect = new RectIcon(left, top, right, bottom, rectIcon.getAnswerType(), rectIcon.getOrder());
        rectIcons.add(rect);
        selectRectangleImage.getRectList().add(rect);
    }

    /**
     * Position 0 stores path as a scene tip through setSceneTips; other positions store it on the
     * group through setGroupTips. Both save at once, and the remembered tip button is then redrawn
     * from the new state.
     */
    final void addTipsForPosition(int position, String path) {
        if (this.isFirstIndex(position)) {
            //  设置背景图片提示语音
            LogUtils.log("开始添加图景提示", path);
            SessionManager.getInstance().getTempDataSource().setSceneTips(scene, path);
            saveScene();
        } else {
            //  设置IconGroup提示语音
            LogUtils.log("开始添加Icon组提示", path);
            IconGroup group = getIconGroup(position);
            SessionManager.getInstance().getTempDataSource().setGroupTips(group, path);
            saveScene();
        }
        if (lastClickedView != null) {
            setVoiceBackground(lastClickedView, getTipVoice(position));
        }
    }

    private void refreshMustClickOrder() {
        // The button's selected state mirrors scene.isMustClickOrder(). changMustClickOrderStatus
        // sends the inverted value to the presenter.
        btnMustClickOrderForBackground.setSelected(scene.isMustClickOrder());
    }

    /**
     * Replaces the first icon's element with the file at path through
     * presenter.replaceUploadElement. scaleMode carries the caller's mode value: -1 or 1 from the
     * static selector, 0 to 3 from the GIF selector, 1 or -1 from a committed drawing.
     */
    private void saveElementForGroup(IconGroup group, String path, ElementType elementType, int scaleMode) {
        Icon firstIcon = getFirstIcon(group);
        presenter.replaceUploadElement(story, scene, group, firstIcon, path, elementType, scaleMode);
    }

    /**
     * Points the Jzvd player at path with an empty title. Visibility is not changed here, so
     * callers switch mShadowLayout and jzPlayer themselves.
     */
    private void setVideoPath(String path) {
        jzPlayer.setUp(path, "");
    }

    /**
     * Resolves the source as loadIconImage does, using the built-in path for abstract icons and
     * the icon's own file otherwise, and loads it with Glide as a GifDrawable.
     */
    private void loadGif(GifImageView iconGell, Icon icon, GifLoadCallback ll) {
        String path;
        if (icon.isAbsIcon()) {
            path = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            path = icon.getSrcPath();
        }
        RequestBuilder<GifDrawable> rb = Glide.with(this).asGif();
        rb.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false on failure leaves error handling to Glide.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Icons marked first-frame-only show a still bitmap; other GIFs play
                // icon.getLoopCount() times once started.
                if (icon.isShowFirstFrameOnly()) {
                    iconGell.setImageBitmap(resource.getFirstFrame());
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    iconGell.setImageDrawable(resource);
                }
                // Returning true tells Glide the listener has handled the resource, so Glide does
                // not set it on the view; the branches above set the image themselves.
                return true;
            }
        });
        rb.load(path);
        rb.into(iconGell);
    }
    /**
     * Id of the blur checkbox that started the current blur edit; exitBlurMode re-enables that box
     * before anything else.
     */
    private int dimButtonId;
    /**
     * Kept so pauseUpload and showUploadGrid can dismiss it after the presenter has applied a
     * time-out change.
     */
    DialogSelectTimeOut timeOutDialog;
    /**
     * AudioPlayer created in initData. Many actions call stop() on it first so a playing clip ends
     * before the screen changes, and uploadFile plays through it.
     */
    AudioPlayer editHelper;
    /**
     * Glide signature for icon images. saveBlurImagePath replaces it after changing a file path,
     * so images cached under the old key are not reused.
     */
    private String cacheKey = IdUtils.newId();
    /**
     * Image picked for a pending element change, set in the image result branches and read by the
     * static and GIF selectors. Pickers that begin a new choice reset it to null first.
     */
    private File cameraFile = null;

    /**
     * Index into a tip list, read by getTipVoice.
     */
    int currentMode = 0;
    /**
     * Holds the labels '∞' and '1' to '5', filled in initViews. showClickTimesPicker uses them for
     * the limit buttons other than the tips-icon one.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * Holds '∞' and '1' to '9', filled in initViews, for the tips-icon click limit picker.
     */
    private ArrayList<String> clickCountOptions = new ArrayList<String>();
    private ArrayList<String> videoPaths = new ArrayList<String>();
    /**
     * Frame type names for types 1 and 2, filled in initViews and offered by setFrameTypeForVideo.
     */
    private ArrayList<String> extraOptions = new ArrayList<>();

    /**
     * Guards the crop confirm listener against a second tap while a crop is being saved. Each
     * showCropImage call resets it to false.
     */
    boolean confirming = false;

    /**
     * Continuation run by exitBlurMode after the blur question is answered, or at once when there
     * is no blur to keep.
     */
    public interface ActionCallback {
        void onAction();
    }

    //region 添加Icon
    private void addIcon(IconGroup iconGroup, String path, ElementType elementType, int position) {
        // Adds a new element from path through presenter.insertUploadElement, with the group's
        // first icon as reference. The int named position carries the mode value from the caller:
        // -1 or 1 for static images, 0 to 3 for GIFs, 1 or -1 for committed drawings.
        Icon icon = getFirstIcon(iconGroup);
        presenter.insertUploadElement(story, scene, iconGroup, icon, path, elementType, position);
    }

    private void uploadFile(String path, AudioPlayer.PlayCompleteListener listener) {
        // Forwards path and listener to editHelper.playFile with true. Callers here pass a null
        // listener.
        editHelper.playFile(path, listener, true);
    }
    //endregion 添加Icon


    //region 显示 Group 中的 Icon

    /**
     * 根据 IconGroup 中元素的类型展示 Icon
     *
     * @param iconGroup Icon 组，只有单元素组才有预览效果
     */
    private void showGroupIcon(IconGroup iconGroup) {
        // Crop, blur and grid overlays are hidden first so only the icon preview stays.
        resetIconViews();
        if (iconsShower != null) iconsShower.setVisibility(View.INVISIBLE);
        // For a group that is not single-icon nothing else happens, and the strip stays INVISIBLE
        // from the line above.
        if (isSingleIcon(iconGroup)) {
            iconsShower.setVisibility(View.GONE);
            Icon icon = getFirstIcon(iconGroup);
            if (icon.isGif()) {
                if (imageView != null) imageView.setVisibility(View.GONE);
                gifImageView.setVisibility(View.VISIBLE);
                loadGif(gifImageView, icon, new GifLoadCallback() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);

                // 视频元素不在此处预览
                if ((icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.InlayImageIcon))
                        && icon.getReplacementImage() != null
                        && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    // Replacement videos are shown by the Jzvd player that setupIconFunctionPanel
                    // prepares, so the bitmap path is skipped.
                    return;
                }

                //region 设置本地 Icon
                Bitmap bitmap;
                String path;
                // Abstract icons come from the built-in asset path. A CheckIcon previews the whole
                // background, and showBitmap type 1 draws its rectangles over it.
                if (icon.isAbsIcon()) {
                    path = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
                } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                    path = scene.getBackground().getSrcPath();
                } else {
                    path = icon.getSrcPath();
                }
                // decodeFile returns null for a missing or unreadable file. showBitmap then fails
                // inside its try block after resetting the overlays, and the exception is printed.
                bitmap = BitmapFactory.decodeFile(path);

                if (icon.getIconType().equals(IconType.CheckIcon)) {
                    showBitmap(bitmap, 1);
                } else {
                    showBitmap(bitmap, 0);
                }
                //endregion
            }
        }
    }
    //endregion 显示 Group 中的 Icon


    //region 更新 Group 中的 Icon
    private void replaceIcon(IconGroup iconGroup, String path, ElementType elementType) {
        // Hands path and element type to presenter.addUploadElement for the group's first icon.
        // The file-picker video result uses it when pictureSource is 2.
        Icon icon = getFirstIcon(iconGroup);
        presenter.addUploadElement(story, scene, iconGroup, icon, path, elementType);
    }

    /**
     * Stores voice as the tip voice of the scene at position 0, or of the group otherwise, and
     * saves. The remembered tip button is then redrawn from getTipVoice.
     */
    final void updateVoice(int index, Voice voice) {

        if (isFirstIndex(index)) {
            LogUtils.logDebug("开始删除图景提示", voice);
            SessionManager.getInstance().getTempDataSource().setSceneTipVoice(scene, voice);
            saveScene();
        } else {
            LogUtils.logDebug("开始添加Icon组提示", voice);
            IconGroup iconGroup = getIconGroup(index);
            SessionManager.getInstance().getTempDataSource().setGroupTipVoice(iconGroup, voice);
            saveScene();
        }

        if (lastClickedView != null) {
            setVoiceBackground(lastClickedView, getTipVoice(index));
        }
    }

    /**
     * Loads with a signature built from cacheKey and full disk caching, so an image is served from
     * cache until cacheKey changes.
     */
    private void loadIconImage(ImageView view, Icon icon) {
        String path = icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey())
                : icon.getSrcPath();
        Glide.with(this).load(path)
                .signature(new ObjectKey(cacheKey))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * Used by onClickVideoSelector for video replacements. position carries the video mode: 1
     * first frame, 2 tail frame, 3 dismiss after playing.
     */
    private void setIconPosition(IconGroup iconGroup, String path, ElementType elementType, int position) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.addUploadElementAt(story, scene, iconGroup, icon, path, elementType, position);
    }

    /**
     * Deletes the recorded file from disk when it has a path, then clears the reference where
     * getSentenceVoice found it: the scene sentence, a single icon's voice, or the group voice.
     * The list is redrawn so item badges follow.
     */
    final void deleteVoice(int index) {
        LogUtils.log("开始删除语音");
        Resource sentence = getSentenceVoice(index);
        if (null != sentence && !TextUtils.isEmpty(sentence.getSrcPath())) {
            LogUtils.log("开始删除语音文件：" + sentence.getSrcPath());
            FileUtils.deleteFile(sentence.getSrcPath());
        }

        if (isFirstIndex(index)) {
            LogUtils.logDebug("删除图景语音引用", scene);
            scene.setSentence(null);
        } else {
            IconGroup iconGroup = getIconGroup(index);
            if (isSingleIcon(iconGroup)) {
                Icon icon = getFirstIcon(iconGroup);
                LogUtils.logDebug("删除Icon语音引用", icon);
                icon.setVoice(null);
            } else {
                LogUtils.logDebug("删除IconGroup语音引用", iconGroup);
                iconGroup.setVoice(null);
            }
        }
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }
    //endregion 更新 Group 中的 Icon


    //region 视频功能
    private void setVideoPlayType2(PlayVideoType currCurlType2) {
        // PlayVideoType values start at 1, so value - 1 indexes playTypeDrawables; value 1 uses
        // entry 0.
        PlayVideoType temp = currCurlType2;
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeDrawables[temp.getValue() - 1]);
    }
    //endregion


    //region 业务逻辑
    private void resetDimChecks() {
        // setChecked(false) on a checked box fires onDimButtonStatusChanged with false through the
        // bound listener. Unless a brush is active, that resets the blur view and redraws the
        // selected position.
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    /**
     * Redraws the group list after a change, with the right-answer order reset first.
     */
    private void refreshGroupAdapter() {
        // Does not reindex the groups. Callers that changed group types call indexIconGroups and
        // setData first.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    //region 时间选择器
    private void showTimeOutPicker(final String sceneId, final int currUploadIndex, int radius, final int type) {
        // The dialog reports two ints named width and height; type 1 passes them to
        // presenter.setUploadPosition and any other type to setUploadSize. setState runs after
        // showDialog with the caller's title string, current time type and time value.
        timeOutDialog = new DialogSelectTimeOut(this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int width, int height) {
                if (type == 1) {
                    presenter.setUploadPosition(story, scene, width, height);
                } else {
                    presenter.setUploadSize(story, scene, width, height);
                }
            }
        });
        timeOutDialog.setState(currUploadIndex, sceneId, radius);
    }
    //endregion 时间选择器


    private boolean hasExactlyOneCheckIcon(List<IconGroup> iconGroups) {
        // Counts groups whose first icon is a CheckIcon; later icons in a group are not inspected,
        // and an empty group throws from get(0). First icons [Check, Shot, Inlay] give a count of
        // 1 and so true.
        int count = 0;

        for (IconGroup iconGroup : iconGroups) {
            Icon icon = iconGroup.getIcons().get(0);
            if (icon.getIconType().equals(IconType.CheckIcon)) {
                count = count + 1;
            }
        }

        return count == 1;
    }

    private void saveScene() {
        // Persists scene through the temp data source, keyed by the story's subject id, scene
        // group id and UUID. The direct data-source edits in this screen call it right after
        // changing the scene.
        SessionManager.getInstance().getTempDataSource().saveUploadScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
    }

    //region 九宫格处理
    private void showGridNumDialog() {
        // Stores the chosen count in preferences and applies it to both gridView and
        // cropImageView, so the preview grid and the crop overlay show the same lines.
        DialogSelectGridNum dialogSelectGridNum = new DialogSelectGridNum(this);
        dialogSelectGridNum.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int widthStep) {
                SharePreferenceUtils.getInstance().setGridNum(widthStep);
                // A count of 1 turns the lines off but does not change btnGridViewForBackground's
                // selected state.
                if (widthStep == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {
                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    // Odd counts are doubled, one is subtracted to get the vertical line count,
                    // and half of that gives the horizontal count. Example: 3 becomes 6, then 5
                    // vertical and 2 horizontal; 4 gives 3 vertical and 1 horizontal.
                    if (widthStep % 2 != 0) {
                        widthStep = widthStep * 2;
                    }
                    widthStep = widthStep - 1;
                    int heightStep = widthStep / 2;
                    gridView.setLinesX(widthStep);
                    gridView.setLinesY(heightStep);

                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(widthStep);
                    cropImageView.setSignalHeight(heightStep);
                }

                // Only a visible grid is redrawn now; a hidden one shows the new lines when it is
                // next drawn.
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.invalidate();
                }
            }
        });

        // The stored count is preselected after the dialog has been shown.
        int widthStep = SharePreferenceUtils.getInstance().getGridNum();
        dialogSelectGridNum.setGridNum(widthStep);
    }
    //endregion

    private void showClickTimesPicker(final View v) {
        ArrayList<String> options;
        // The tips-icon button offers '∞' and 1 to 9; the other limit buttons offer '∞' and 1 to
        // 5.
        if (v.getId() == R.id.btn_set_click_times_limit_for_tips_icon_upload) {
            options = clickCountOptions;
        } else {
            options = imagePaths;
        }

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v1) {
                int num;
                // Row 0 is the '∞' label and maps to -1; other rows are parsed back from the label
                // text, so the row labelled '3' yields 3.
                if (options1 == 0) {
                    num = -1;
                } else if (v.getId() == R.id.btn_set_click_times_limit_for_tips_icon_upload) {
                    num = Integer.parseInt(clickCountOptions.get(options1));
                } else {
                    num = Integer.parseInt(imagePaths.get(options1));
                }
                // The background button sets the scene-wide limit through selectUploadAt; the
                // other buttons set the selected group's attempts. The tapped button's background
                // changes at once through setBackgroundByIndex.
                if (v.getId() == R.id.btn_set_click_times_limit_for_background_upload) {
                    presenter.selectUploadAt(story, scene, num);
                } else {
                    presenter.setUploadGroupAttempts(story, scene, getIconGroup(selectedIndex), num);
                }
                setBackgroundByIndex(v, num);
            }
        });
        // The picker is attached to this activity's content view so it appears inside the window.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView optionsPickerView = builder.build();

        // The back key does not dismiss the picker; the user confirms or cancels in the picker
        // itself.
        optionsPickerView.setKeyBackCancelable(false);
        optionsPickerView.setPicker(options, null, null);
        optionsPickerView.show();
    }

    private void showSplitGroupDialog(final UploadChildScene childScene, final IconGroup group) {
        // On confirm, the temp data source splits group inside childScene, the scene is saved, and
        // the adapter receives a freshly indexed list with the selection cleared. The dialog text
        // warns that splitting removes tip-bulb data.
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logDebug("拆分分组 - 原数据", childScene.getIconGroups());
                        LogUtils.logDebug("拆分分组", group);
                        SessionManager.getInstance().getTempDataSource().splitIconGroup(childScene, group);
                        LogUtils.logDebug("拆分结果", childScene.getIconGroups());
                        saveScene();
                        List<IconGroup> iconGroups = indexIconGroups(childScene.getIconGroups());
                        groupAdapter.setData(iconGroups);
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null).setCancelable(true).create().show();
    }

    private void setViewEnabled(View v, boolean isEnabled) {
        v.setEnabled(isEnabled);
    }

    /**
     * null means no tip voice and shows the plain tips icon; any voice shows the icon for an
     * existing tip.
     */
    private void setVoiceBackground(View v, Voice voice) {
        if (voice == null) {
            v.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            v.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    /**
     * starsMultiple is 1-based: 1 uses starDrawableIds[0]. setStarsMultiple offers 1 to 5.
     */
    private void setStarsBackground(int starsMultiple) {
        btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starDrawableIds[starsMultiple - 1]);
    }

    private void exitBlurMode(final boolean isSwitchPosition, final ActionCallback actionCallback) {
        // The blur checkbox that started editing is re-enabled first. The keep-or-discard question
        // appears only when the c() check passes and a blur bitmap exists; otherwise the code
        // continues at once.
        setDimButtonEnabled(dimButtonId, true);
        if (blurImageView != null && blurImageView.c() && blurImageView.getBlurBitmap() != null) {
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                    .setMessage("是否要保存模糊操作？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Bitmap bit = blurImageView.getBlurBitmap(); // 获得模糊处理后的位图
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                                    Locale.getDefault()).format(new Date());
                            // The blurred bitmap is written to the pick directory under a name
                            // built from the current time to the second, ending in _dim.png.
                            String filename = "JPEG_" + timeStamp + "_dim.png";
                            final String path = SessionManager.getInstance().getTempCacheDirs().getPickDir() + File.separator + filename;
                            FileUtils.saveBitmap(bit, path);
                            LogUtils.logDebug("保存了模糊图片", "保存的对象为---" + blurImageView.c() + "你好--" + blurImageView.getBlurBitmap());
                            // The path is stored 100 ms after the file is written, and the blur
                            // view is hidden a further 200 ms after that. On this branch,
                            // switchToPosition is not called; actionCallback runs last.
                            postTaskDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    saveBlurImagePath(path);
                                    postTaskDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The view may have gone during the 300 ms wait; when
                                            // it is null the cleanup is skipped but the callback
                                            // still runs.
                                            if (null != blurImageView) {
                                                blurImageView.setBlurMode(false);
                                                blurImageView.setVisibility(View.GONE);
                                                resetDimChecks();
                                            }
                                            actionCallback.onAction();
                                        }
                                    }, 200);
                                }
                            }, 100);
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Discarding unchecks the blur boxes, hides the view and leaves blur
                            // mode; when isSwitchPosition is true the preview for selectedIndex is
                            // redrawn before the callback runs.
                            LogUtils.log("点击退出模糊");
                            resetDimChecks();
                            blurImageView.setVisibility(View.GONE);
                            blurImageView.setBlurMode(false);
                            if (isSwitchPosition) {
                                switchToPosition(selectedIndex);
                            }
                            actionCallback.onAction();
                        }
                    }).setCancelable(true).create().show();
        } else {
            // With no blur to keep, it behaves like discarding: boxes unchecked, optional redraw,
            // then the callback.
            resetDimChecks();
            if (isSwitchPosition) {
                switchToPosition(selectedIndex);
            }
            actionCallback.onAction();
        }
    }
    //endregion 业务逻辑

    //region UI 显示处理
    private void showBitmap(Bitmap bitmap, int type) {
        // type 0 shows a plain image, and type 1 shows the rectangle-selection view after
        // refreshing the CheckIcon rectangles; other values only resize the frame.
        try {
            resetPreviewViews();
            int[] viewDim = computeImageLayout(bitmap.getWidth(), bitmap.getHeight());
            int viewWidth = viewDim[0];
            int viewHeight = viewDim[1];
            int margin = viewDim[2];
            bitmap.getWidth();
            // The shadow frame is sized to the display area plus its shadow margin on each side.
            // Example: a 980×490 display with margin 10 gives 1000×510.
            RelativeLayout.LayoutParams shadowLayoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            shadowLayoutParams.width = viewWidth + margin * 2;
            shadowLayoutParams.height = viewHeight + margin * 2;
            if (type == 0) {
                selectRectangleImage.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(bitmap);
            } else if (type == 1) {
                updateRectList();
                selectRectangleImage.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                selectRectangleImage.setImageBitmap(bitmap);
            }
            // drawViewPage gets the same size, centred, so strokes line up with the image beneath.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    shadowLayoutParams.width,
                    shadowLayoutParams.height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(layoutParams);
            // The video player is hidden so it does not cover the bitmap.
            jzPlayer.setVisibility(View.INVISIBLE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(shadowLayoutParams);
        } catch (Exception e) {
            // Exceptions, such as a null bitmap from a failed decode, are printed and go no
            // further.
            System.out.println("------------setBitmap------------" + e.getMessage());
        }
    }

    /**
     * 只让 view 处于选中状态，取消其余 views 的选中
     */
    private void selectSingle(View view, View... views) {
        for (View other : views) {
            if (other.isSelected()) {
                other.setSelected(false);
            }
        }
        view.setSelected(true);
    }

    private void resetPreviewViews() {
        // Shows the plain image view and hides the crop, blur and grid views; the null checks let
        // it run before binding has filled the fields.
        if (imageView != null) imageView.setVisibility(View.VISIBLE);
        if (cropImageView != null) cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null) blurImageView.setVisibility(View.INVISIBLE);
        if (gridView != null) gridView.setVisibility(View.INVISIBLE);
    }

    /**
     * 复选框的选中状态实现
     */
    private void toggleSelected(View v) {
        // Flips the selected state; used by the drawing visibility toggle, whose state then
        // decides the 1 or -1 mode.
        if (v.isSelected()) {
            v.setSelected(false);
        } else {
            v.setSelected(true);
        }
    }

    private void syncTimerCheckbox(CompoundButton btnTimer) {
        // Mirrors the selected group's timer flag into btnTimer and disables it while the flag is
        // true.
        btnTimer.setChecked(getIconGroup(selectedIndex).getTimer());
        if (getIconGroup(selectedIndex).getTimer()) {
            btnTimer.setEnabled(false);
        } else {
            btnTimer.setEnabled(true);
        }
    }

    private void setDimButtonEnabled(int dimButtonId, boolean isEnabled) {
        // Ids other than the two blur checkboxes are ignored.
        if (dimButtonId == R.id.btn_dim_image_for_shot_image_upload) {
            btnDimImageForShotImage.setEnabled(isEnabled);
        } else if (dimButtonId == R.id.btn_dim_image_for_background_upload) {
            btnDimImgForBackground.setEnabled(isEnabled);
        }
    }

    private void showCropImage(Bitmap bitmap, int currentGroupIndex) {
        // Prepares cropImageView for the whole background at display size and sends confirm taps
        // to a CropButtonListener built with currentGroupIndex; editCut passes the tapped view's
        // id there. Cancel restores the background preview and hides the crop and grid views.
        confirming = false;
        resetCropViews();
        int[] viewDim = computeImageLayout(bitmap.getWidth(), bitmap.getHeight());
        int cropViewWidth = viewDim[0];
        int cropViewHeight = viewDim[1];
        int margin = viewDim[2];
        // Local ratio of display width to bitmap width. It matches the scale field up to the int
        // truncation of the display width.
        float scale = cropViewWidth / ((float) bitmap.getWidth());

        RelativeLayout.LayoutParams shadowLayoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        shadowLayoutParams.width = cropViewWidth + margin * 2;
        shadowLayoutParams.height = cropViewHeight + margin * 2;

        int gridViewSpaceWidth = Math.min(cropViewHeight, cropViewWidth) / 4;

        cropImageView.g(bitmap, scale, cropViewWidth, cropViewHeight);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(shadowLayoutParams);

        cropImageView.setOnCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                restoreBackground(scene.getBackground());
                hideEditViews();
            }

        });
        cropImageView.setConfirmListener(new CropButtonListener(this, currentGroupIndex));
    }

    /**
     * Receives the two crop corner points and the path of the saved crop file.
     */
    private interface OnCropListener {
        void onCropped(Point leftTop, Point rightBottom, String path);
    }
    /**
     * Set from TopicTypeManager.isToolTopic in the EDIT_UPLOAD_CHILD_SCENE handler. It decides
     * whether the T1–T3 usage checkboxes are shown and whether onUseInPalaceStatusChanged writes
     * anything.
     */
    private boolean editing;
    /**
     * Height of functionContainer once laid out. It is 0 until then, and applyItemHeight changes
     * nothing while it is 0.
     */
    private int containerHeight = 0;


    private void showCropImage(Bitmap bitmap, final OnCropListener callback) {
        // Lays the crop view out like the other overload, but cancel returns to the background
        // image and confirm saves the crop here. The crop file goes to the images directory; 100
        // ms later the corner points are built and callback receives them with the path.
        this.showCropImageView();
        this.confirming = false;
        int[] result = this.computeImageLayout(bitmap.getWidth(), bitmap.getHeight());
        int resultWidth = result[0];
        int resultHeight = result[1];
        int margin = result[2];
        float radio = (float) resultWidth / (float) bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mShadowLayout.getLayoutParams();
        layoutParams.width = resultWidth + margin * 2;
        layoutParams.height = resultHeight + margin * 2;
        this.cropImageView.g(bitmap, radio, resultWidth, resultHeight);
        this.cropImageView.setSquareMode(false);
        this.mShadowLayout.setLayoutParams(layoutParams);
        this.cropImageView.setOnCancelListener(new View.OnClickListener() {
            public void onClick(View view) {
                UploadChildActivity.this.showBackgroundImage(UploadChildActivity.this.scene.getBackground());
                UploadChildActivity.this.hideEditViews();
            }
        });
        this.cropImageView.setConfirmListener(new View.OnClickListener() {
            public void onClick(View view) {
                // confirming blocks further confirm taps until the next showCropImage call resets
                // it.
                if (!UploadChildActivity.this.confirming) {
                    try {
                        UploadChildActivity.this.confirming = true;
                        final CropImageView.a_2 cropImage = UploadChildActivity.this.cropImageView.getCropImage();
                        // When getCropImage returns null, or its f field is null, nothing is saved
                        // and confirming stays true, so more taps do nothing until the crop view
                        // is shown again.
                        if (cropImage != null && cropImage.f != null) {
                            String fileName = "JPEG_" + (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date()) + "_crop.png";
                            final String fileSavePath = SessionManager.getInstance().getTempCacheDirs().getImagesDir() + File.separator + fileName;
                            FileUtils.saveBitmap(cropImage.f, fileSavePath);
                            UploadChildActivity.this.postTaskDelayed(new Runnable() {
                                public void run() {
                                    // 按缩放比例把截图区域换算回原图坐标
                                    Point leftTop = new Point(RoundingUtils.toRoundedInt(cropImage.a / cropImage.e), RoundingUtils.toRoundedInt(cropImage.b / cropImage.e));
                                    Point rightBottom = new Point(RoundingUtils.toRoundedInt(cropImage.c / cropImage.e), RoundingUtils.toRoundedInt(cropImage.d / cropImage.e));
                                    UploadChildActivity.this.hideEditViews();
                                    if (null != callback) {
                                        callback.onCropped(leftTop, rightBottom, fileSavePath);
                                    }

                                }
                            }, 100);
                        }
                    } catch (Exception e) {
                        // Any exception hides the crop views and shows the 'crop area too small'
                        // toast; confirming stays true.
                        UploadChildActivity.this.hideEditViews();
                        Toast.makeText(UploadChildActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
    }


    /**
     * 绘画工具
     */
    private void onDrawToolSelected(View view, boolean showDialog) {
        // Draw types map as pen 0, pencil 1, crayon 2, fluorescent pen 3, square eraser 4 and
        // round eraser 5. showDialog is true on long-press and opens the colour dialog, whose
        // second argument is true for pens and false for erasers.
        if (view == this.btnToolPen) {
            this.drawViewPage.setDrawType(0);
            this.selectSingle(this.btnToolPen, new View[]{this.btnToolPencil, this.btnToolCrayon, this.btnToolFluorescentPen, this.btnToolSquaredEraser, this.btnToolRoundEraser, this.btnToolClean});
            if (showDialog) {
                this.showPageDialog(this.drawViewPage, true);
            }
        } else if (view == this.btnToolPencil) {
            this.drawViewPage.setDrawType(1);
            this.selectSingle(this.btnToolPencil, new View[]{this.btnToolPen, this.btnToolCrayon, this.btnToolFluorescentPen, this.btnToolSquaredEraser, this.btnToolRoundEraser, this.btnToolClean});
            if (showDialog) {
                this.showPageDialog(this.drawViewPage, true);
            }
        } else if (view == this.btnToolCrayon) {
            this.drawViewPage.setDrawType(2);
            this.selectSingle(this.btnToolCrayon, new View[]{this.btnToolPen, this.btnToolPencil, this.btnToolFluorescentPen, this.btnToolSquaredEraser, this.btnToolRoundEraser, this.btnToolClean});
            if (showDialog) {
                this.showPageDialog(this.drawViewPage, true);
            }
        } else if (view == this.btnToolFluorescentPen) {
            this.drawViewPage.setDrawType(3);
            this.selectSingle(this.btnToolFluorescentPen, new View[]{this.btnToolPen, this.btnToolPencil, this.btnToolCrayon, this.btnToolSquaredEraser, this.btnToolRoundEraser, this.btnToolClean});
            if (showDialog) {
                this.showPageDialog(this.drawViewPage, true);
            }
        } else if (view == this.btnToolSquaredEraser) {
            this.drawViewPage.setDrawType(4);
            this.selectSingle(this.btnToolSquaredEraser, new View[]{this.btnToolPen, this.btnToolPencil, this.btnToolCrayon, this.btnToolFluorescentPen, this.btnToolRoundEraser, this.btnToolClean});
            if (showDialog) {
                this.showPageDialog(this.drawViewPage, false);
            }
        } else if (view == this.btnToolRoundEraser) {
            this.drawViewPage.setDrawType(5);
            this.selectSingle(this.btnToolRoundEraser, new View[]{this.btnToolPen, this.btnToolPencil, this.btnToolCrayon, this.btnToolFluorescentPen, this.btnToolSquaredEraser, this.btnToolClean});
            if (showDialog) {
                this.showPageDialog(this.drawViewPage, false);
            }
        } else if (view == this.btnToolVisible) {
            // Toggles the visibility mode on the selected group's first icon: selected sends 1,
            // unselected -1, through setUploadIconRepeat.
            this.toggleSelected(this.btnToolVisible);
            Icon icon = this.getFirstIcon(this.getIconGroup(this.selectedIndex));
            int visibility = 1;
            if (!this.btnToolVisible.isSelected()) {
                visibility = -1;
            }

            this.presenter.setUploadIconRepeat(this.story, this.scene, icon, visibility);
        } else if (view == this.btnToolClean) {
            // With strokes recorded, clearing asks first; otherwise the canvas is cleared at once.
            if (this.drawViewPage.getSavePath().size() > 0) {
                this.showConfirmTips(this.getString(R.string.draw_redo_tips), this.btnToolClean);
            } else {
                this.drawViewPage.clearDrawing();
            }
        } else if (view == this.btnToolExitDraw) {
            // With strokes recorded, exiting asks first and showConfirmDialog does the restore.
            // Without strokes, a group's preview is redrawn from its first icon file and the tool
            // panel slides out.
            if (this.drawViewPage.getSavePath().size() > 0) {
                this.showConfirmTips(this.getString(R.string.exit_draw_tips), this.btnToolExitDraw);
                return;
            }

            if (!this.isFirstIndex(this.selectedIndex)) {
                Bitmap bitmap = BitmapFactory.decodeFile(this.getFirstIcon(this.getIconGroup(this.selectedIndex)).getSrcPath());
                this.showBitmap(bitmap, 0);
            }

            this.hideToolPanel(this.clDrawTools);
        } else if (view == this.btnToolCommitDraw) {
            // Nothing is committed when no strokes were recorded.
            if (this.drawViewPage.getSavePath().size() == 0) {
                ToastUtils.show(this, "暂无保存内容");
                return;
            }

            // The file name follows <ASRChildScene.name>_<selectedIndex>_<yyyyMMdd_HHmmss>.png and
            // is prefixed with the string from onDestroy2(). Example: selectedIndex 2 gives a name
            // with _2_ before the timestamp.
            String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)).format(new Date(System.currentTimeMillis()));
            String saveName = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(this.selectedIndex), timeStamp);
            final String savePath = SessionManager.getInstance().onDestroy2() + saveName;
            final IconGroup group;
            if (this.isFirstIndex(this.selectedIndex)) {
                // For the background, strokes are merged onto the decoded background, the result
                // is scaled to 2080×1000 and passed to setUploadImagePath with true. The temporary
                // file is deleted 300 ms later as the panel hides.
                Bitmap bitmap = this.decodeBitmap(this.scene.getBackground().getSrcPath());
                bitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                FileUtils.saveBitmap(bitmap, savePath);
                this.presenter.setUploadImagePath(AppContextHolder.getResFormatVersion(), this.story, this.scene, savePath, true);
                this.postTaskDelayed(new Runnable() {
                    public void run() {
                        FileUtils.deleteFile(savePath);
                        UploadChildActivity.this.hideToolPanel(UploadChildActivity.this.clDrawTools);
                    }
                }, 300);
            } else {
                group = this.getIconGroup(this.selectedIndex);
                Icon icon = this.getFirstIcon(group);
                String srcPath;
                // A replaced icon is drawn on over its replacement image, an unreplaced one over
                // its own file.
                if (icon.getReplacementImage() != null) {
                    srcPath = icon.getReplacementImage().getSrcPath();
                } else {
                    srcPath = icon.getSrcPath();
                }

                Bitmap bitmap = this.decodeBitmap(srcPath);
                FileUtils.saveBitmap(bitmap, savePath);
                // The mode from btnToolVisible is 1 when selected and -1 otherwise; it goes to the
                // presenter as the int argument.
                int visibility = 1;
                if (!this.btnToolVisible.isSelected()) {
                    visibility = -1;
                }

                // Inlay icons get a new element through addIcon; image-response and check icons
                // have theirs replaced. For other icon types the merged file is written but no
                // presenter call follows.
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    this.addIcon(group, savePath, ElementType.STATIC, visibility);
                } else if (icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.CheckIcon)) {
                    this.saveElementForGroup(group, savePath, ElementType.STATIC, visibility);
                }

                // 300 ms later the preview is redrawn from the group's current state: a CheckIcon
                // shows the background with rectangles, other icons their own file.
                this.postTaskDelayed(new Runnable() {
                    public void run() {
                        IconGroup currentGroup = UploadChildActivity.this.getIconGroup(UploadChildActivity.this.selectedIndex);
                        Icon currentIcon = UploadChildActivity.this.getFirstIcon(currentGroup);
                        if (currentIcon.getIconType() == IconType.CheckIcon) {
                            Bitmap bitmap = BitmapFactory.decodeFile(UploadChildActivity.this.scene.getBackground().getSrcPath());
                            UploadChildActivity.this.showBitmap(bitmap, 1);
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeFile(currentIcon.getSrcPath());
                            UploadChildActivity.this.showBitmap(bitmap, 0);
                        }

                        UploadChildActivity.this.hideToolPanel(UploadChildActivity.this.clDrawTools);
                    }
                }, 300);
            }
        }

    }


    private Bitmap decodeBitmap(String path) {
        // Decodes as ARGB_8888 and returns what drawViewPage.mergeDrawing makes of it; the commit
        // flow saves that result.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return this.drawViewPage.mergeDrawing(bitmap);
    }

    private void showBlurBackground(Bitmap bitmap) {
        // The bitmap is scaled by the same factor as computeImageLayout before blur mode starts,
        // so blurring works at display size. Example: 2000×1000 at 0.49 becomes 980×490.
        this.showBlurImageOnly();
        int[] result = this.computeImageLayout(bitmap.getWidth(), bitmap.getHeight());
        int resultWidth = result[0];
        int resultHeight = result[1];
        int margin = result[2];
        float scale = (float) resultWidth / (float) bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mShadowLayout.getLayoutParams();
        layoutParams.width = resultWidth + margin * 2;
        layoutParams.height = resultHeight + margin * 2;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        this.blurImageView.setImageBitmap(scaledBitmap);
        this.blurImageView.setBlurMode(true);
        this.mShadowLayout.setLayoutParams(layoutParams);
    }


    private Icon getFirstIcon(IconGroup group) {
        // Throws IndexOutOfBoundsException for an empty group, so callers rely on groups holding
        // at least one icon.
        return group.getIcons().get(0);
    }

    private void updateInputTimeoutButton() {
        // Input time types 2 and 3 show the pressed icon and other values the normal one.
        // intValue() means getInputTimeType() must not return null.
        if (this.scene.getInputTimeType().intValue() != 2 && this.scene.getInputTimeType().intValue() != 3) {
            this.btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        } else {
            this.btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        }

    }


    private void listenContainerHeight() {
        // Waits for the first layout pass that gives functionContainer a non-zero height, stores
        // that height in containerHeight and then sizes the background panel rows from it.
        this.functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (UploadChildActivity.this.functionContainer.getHeight() > 0) {
                    UploadChildActivity.this.containerHeight = UploadChildActivity.this.functionContainer.getHeight();
                    UploadChildActivity.this.functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    UploadChildActivity.this.layoutFunctionViews();
                }

            }
        });
    }


    /**
     * 添加或修改文字
     */
    private void editItemText(int index, String text) {
        // Position 0 sets the scene caption, a single-icon group the icon's caption, and a larger
        // group the group label, each through its own presenter call.
        if (this.isFirstIndex(index)) {
            LogUtils.log("开始添加或修改Background文字，内容为", text);
            this.presenter.setUploadCaption(this.story, this.scene, text);
        } else {
            IconGroup group = this.getIconGroup(index);
            if (this.isSingleIcon(group)) {
                LogUtils.log("开始添加或修改Icon文字，内容为", text);
                Icon icon = this.getFirstIcon(group);
                this.presenter.setUploadIconCaption(this.story, this.scene, icon, text);
            } else {
                LogUtils.log("开始添加或修改IconGroup文字，内容为", text);
                this.presenter.setUploadGroupLabel(this.story, this.scene, group, text);
            }
        }

    }

    /**
     * 为题目选项编号，其余分组编号为0
     */
    private List<IconGroup> indexIconGroups(List<IconGroup> list) {
        // Example: first icons [Shot, Check, Right, Inlay, Error] get indexes 0, 1, 2, 0, 3. The
        // IconGroup objects are changed in place and returned in a new list; with no option groups
        // the input list itself is returned and its indexes stay as they were.
        boolean hasOptions = false;

        for (int i = 0; i < list.size(); ++i) {
            // A group counts as an option when it has icons and its first icon is a CheckIcon,
            // ErrorIcon or RightIcon; one such group is enough to start numbering.
            if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon) || list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon) || list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                hasOptions = true;
                break;
            }
        }

        List<IconGroup> result = new ArrayList<>();
        if (hasOptions) {
            int optionIndex = 0;

            for (int i = 0; i < list.size(); ++i) {
                IconGroup group;
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    group = list.get(i);
                    group.setIndex(optionIndex + 1);
                    result.add(group);
                    optionIndex = optionIndex + 1;
                } else if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    group = list.get(i);
                    group.setIndex(optionIndex + 1);
                    result.add(group);
                    optionIndex = optionIndex + 1;
                } else if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    group = list.get(i);
                    group.setIndex(optionIndex + 1);
                    result.add(group);
                    optionIndex = optionIndex + 1;
                } else {
                    group = list.get(i);
                    group.setIndex(0);
                    result.add(group);
                }
            }

            return result;
        } else {
            return list;
        }
    }


    /**
     * 文字添加语音相关功能
     */
    final void addVoice(int index, String path) {
        // Position 0 sends the file to setUploadNote, a single icon to setUploadIconText, and a
        // larger group to setUploadGroupText.
        if (this.isFirstIndex(index)) {

            LogUtils.log("开始添加图景语音", path);
            this.presenter.setUploadNote(this.story, this.scene, path);
        } else {
            IconGroup group = this.getIconGroup(index);
            if (this.isSingleIcon(group)) {

                LogUtils.log("开始添加Icon语音", path);
                Icon icon = this.getFirstIcon(group);
                this.presenter.setUploadIconText(this.story, this.scene, icon, path);
            } else {

                LogUtils.log("开始添加IconGroup语音", path);
                this.presenter.setUploadGroupText(this.story, this.scene, group, path);
            }
        }

    }


    final IconGroup getIconGroup(int index) {
        // List position n maps to group n - 1 because position 0 is the background. Example:
        // position 1 returns the first group, while position 0 would ask for index -1 and throw.
        return this.scene.getIconGroups().get(index - 1);
    }


    private void updateQuestionColour(int colour) {
        // The colour ids do not follow the drawable suffixes in order: 3 uses im4, 4 uses im5, 5
        // uses im2, 6 uses im6 and 7 uses im3. setMakeQuestionsColour repeats this table, so
        // change both together. Unknown ids fall back to im0.
        if (colour == 1) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (colour == 2) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (colour == 3) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (colour == 4) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (colour == 5) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (colour == 6) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (colour == 7) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }

    }


    private Voice getGroupVoice(IconGroup group) {
        // A single icon keeps its own voice; a larger group keeps one voice on the group.
        return this.isSingleIcon(group) ? this.getFirstIcon(group).getVoice() : group.getVoice();
    }


    private void updateOutputTimeoutButton() {
        // Output time types 2 and 3 show the pressed icon and other values the normal one, as for
        // the input button.
        if (this.scene.getOutputTimeType().intValue() != 2 && this.scene.getOutputTimeType().intValue() != 3) {
            this.btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        } else {
            this.btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        }

    }

    private String getGroupPath(IconGroup group) {
        // Single icons resolve their path through getIconPath, larger groups through getGroupPath;
        // onGroupClick passes the result on to uploadFile.
        if (this.isSingleIcon(group)) {
            Icon icon = this.getFirstIcon(group);
            return SessionManager.getInstance().getTempDataSource().getIconPath(icon);
        } else {
            return SessionManager.getInstance().getTempDataSource().getGroupPath(group);
        }
    }

    private boolean isSingleIcon(IconGroup group) {
        // Exactly one icon. An empty group is neither single nor multiple, since hasMultipleIcons
        // needs two or more.
        return 1 == group.getIcons().size();
    }

    private String getItemName(int index) {
        // Position 0 uses the scene sentence text, a single-icon group the icon name, and a larger
        // group the group name; shown in the header and preset in the text dialog.
        if (this.isFirstIndex(index)) {
            return this.scene.getSentenceText();
        } else {
            IconGroup group = this.getIconGroup(index);
            return this.isSingleIcon(group) ? this.getFirstIcon(group).getName() : group.getName();
        }
    }

    private boolean hasMultipleIcons(IconGroup group) {
        return 1 < group.getIcons().size();
    }

    private Voice getTipVoice(int index) {
        // Picks the tip at index currentMode from the scene's or the group's tip list, or null
        // when the list is shorter. With currentMode 0 and an empty list the result is null.
        boolean isFirst = this.isFirstIndex(index);
        Voice voice = null;
        if (isFirst) {
            if (this.scene.getTips().size() != 0 && this.scene.getTips().size() > this.currentMode) {
                voice = this.scene.getTips().get(this.currentMode);
            }
        } else {
            IconGroup group = this.getIconGroup(index);
            if (group.getTips().size() != 0 && group.getTips().size() > this.currentMode) {
                voice = group.getTips().get(this.currentMode);
            }
        }

        return voice;
    }

    private boolean isImageIcon(IconGroup group) {
        // True only for one-icon groups whose icon is an inlay, image-response, replaced-shot,
        // check or tips icon. The static, GIF and video selectors refuse other groups.
        if (this.isSingleIcon(group)) {
            Icon icon = this.getFirstIcon(group);
            if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon) || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.TipsIcon)) {
                return true;
            }
        }

        return false;
    }

    private Voice getSentenceVoice(int index) {
        // Position 0 returns the scene sentence; other positions return the single icon's or
        // group's voice.
        return this.isFirstIndex(index) ? this.scene.getSentence() : this.getGroupVoice(this.getIconGroup(index));
    }

    private boolean isEditing() {
        return this.editing;
    }

    private String getItemPath(int index) {
        // Position 0 asks the data source for the scene path; other positions use getGroupPath.
        // showVoiceDialog uses the result as the dialog title.
        return this.isFirstIndex(index) ? SessionManager.getInstance().getTempDataSource().getScenePath(this.scene) : this.getGroupPath(this.getIconGroup(index));
    }
    /**
     * Row values of the click-tip entries, filled by loadClickTips in the same order as tipTexts.
     */
    List<Integer> positionList = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipsBeanLists = new ArrayList<>();

    private void showConfirmDialog(String hint, View clickView) {
        // The popup is neither focusable nor closed by outside touches. Confirm either clears the
        // strokes for the clean button or, for the exit button and the background brush row,
        // restores a group's first-icon preview and slides the tools out.
        ConfirmPopupWindow popupWindow = new ConfirmPopupWindow(this);
        popupWindow.setContent(hint);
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

                if (clickView == btnToolClean) {
                    drawViewPage.clearDrawing();
                } else if (clickView == btnToolExitDraw || clickView == rlBrushToolForBackground) {
                    if (!isFirstIndex(selectedIndex)) {
                        IconGroup iconGroup = getIconGroup(selectedIndex);
                        Icon firstIcon = getFirstIcon(iconGroup);
                        showBitmap(BitmapFactory.decodeFile(firstIcon.getSrcPath()), 0);
                    }
                    hideDrawTools(clDrawTools);

                }

                popupWindow.dismiss();
            }
        });
        popupWindow.showDimmed();
    }

    /**
     * 图片按比例居中显示
     */
    private int[] computeImageLayout(int imgWidth, int imgHeight) {
        // The shadow limit is used as padding on each side and is returned as the third element,
        // so callers can add it back around the display area.
        int paddingOffset = (int) mShadowLayout.getmShadowLimit();
        int maxWidth = layoutWidth - 2 * paddingOffset;
        int maxHeight = layoutHeight - 2 * paddingOffset;
        int displayWidth, displayHeight;
        // Scales by whichever side is tighter, and stores the factor in scale as a side effect.
        // Example: layoutWidth 1000, layoutHeight 600, padding 10 gives a 980x580 box. A 2000x1000
        // image compares 980/580 ≈ 1.69 with 2.0, so scale = 0.49 and the result is 980x490.
        // maxHeight must be non-zero or the ratio divides by zero.
        if ((float) maxWidth / maxHeight <= (float) imgWidth / imgHeight) {
            scale = (float) maxWidth / imgWidth;
            displayWidth = maxWidth;
            displayHeight = (int) (scale * imgHeight);
        } else {
            scale = (float) maxHeight / imgHeight;
            displayWidth = (int) (scale * imgWidth);
            displayHeight = maxHeight;
        }
        return new int[]{displayWidth, displayHeight, paddingOffset};
    }


    private void showBackgroundImage(Background background) {
        // The multi-icon strip and the GIF view are hidden, and the background file goes through
        // showBitmap type 0, which also sizes the frame.
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        String srcPath = background.getSrcPath();
        showBitmap(BitmapFactory.decodeFile(srcPath), 0);
    }

    private boolean isShotIconWithVoice(Icon icon) {
        // Merge rule for shot icons: a ShotIcon qualifies only with a non-empty name and a
        // recorded voice; null returns false.
        return icon != null &&
                icon.getIconType().equals(IconType.ShotIcon) &&
                !TextUtils.isEmpty(icon.getName()) &&
                icon.getVoice() != null;
    }

    private void showBlurImageOnly() {
        // Only the blur view stays visible; the image, crop and grid views are hidden but keep
        // their layout space.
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

    private boolean hasTipsIcon() {
        // Looks through the icons of groups that are not child scenes and stops at the first
        // TipsIcon, showing the 'only one tip bulb' toast before returning true. Child-scene
        // groups are skipped.
        for (IconGroup group : scene.getIconGroups()) {
            if (!group.isChildScene()) {
                for (Icon icon : group.getIcons()) {
                    if (icon.getIconType().equals(IconType.TipsIcon)) {
                        ToastUtils.show(UploadChildActivity.this, "只能创建一个提示灯泡Icon");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 设置语句
     */
    private void setSentenceText(ChildScene scene) {
        // Writes the scene sentence text to the header, as getItemName does for position 0.
        text.setText(scene.getSentenceText());
    }

    private void hideDrawTools(View view) {
        // Only a visible panel is animated. When the slide ends, strokes are cleared, the panel
        // and canvas are hidden, the group list is shown again and the three brush buttons are
        // deselected.
        if (view.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(UploadChildActivity.this, R.anim.slide_out_bottom);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    drawViewPage.clearDrawing();
                    view.setVisibility(View.INVISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    // 隐藏画布
                    drawViewPage.setVisibility(View.INVISIBLE);
                    btnBrushToolForBackground.setSelected(false);
                    btnBrushToolForInlayImage.setSelected(false);
                    btnBrushToolForCheckIcon.setSelected(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // 执行动画
            view.startAnimation(animation);
        }
    }

    /**
     * 设置镶嵌图片的样式
     */
    private void setInlayStyleBackground(View btn, int cornerRadius) {
        // 圆角
        if (cornerRadius == CornerRadius.radius_0) {
            // CornerRadius.radius_0 shows the right-angle icon; any other radius shows the rounded
            // one.
            btn.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            btn.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    private void showBackgroundFunctions() {
        // Unlike the Background overload, this leaves the left containers and the tips panel
        // untouched.
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
    }

    private void showCropImageView() {
        // Shows the crop view with the grid over it. updateRectList runs first with the current
        // scale, so CheckIcon rectangles match the layout.
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            updateRectList();
            cropImageView.setVisibility(View.VISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    private void hideAllImageViews() {
        // Hides the image, crop, blur and grid views together.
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

    private void syncVideoMaskCheckbox() {
        // setChecked fires the bound OnCheckedChanged handler when the value changes, which sends
        // the same curtain value back through setUploadGroupVisible.
        boolean mask = getIconGroup(selectedIndex).getCurtain();
        btnSetAllMaskBeforeForVideo.setChecked(mask);
    }

    private void syncInlayMaskCheckbox() {
        // Same as for the video box: a changed value makes setCurtainForInlayImage send it to the
        // presenter.
        boolean mask = getIconGroup(selectedIndex).getCurtain();
        btnSetAllMaskBeforeForInlayImage.setChecked(mask);
    }

    private void applyItemHeightToBackground() {
        // Sixteen background rows each get one sixth of the container height once it is known.
        applyItemHeight(editVoiceForBackground);
        applyItemHeight(addAbstractIconForBackground);
        applyItemHeight(addShotIconForBackground);
        applyItemHeight(addInlayIconForBackground);
        applyItemHeight(setInputTimeoutForBackground);
        applyItemHeight(changeClickViewTipTypeForBackground);
        applyItemHeight(setOutputTimeoutForBackground);
        applyItemHeight(gridViewForBackground);
        applyItemHeight(changeClickTimesTypeForBackground);
        applyItemHeight(editTexForBackground);
        applyItemHeight(takePhotoForBackground);
        applyItemHeight(hideGradeIconForBackground);
        applyItemHeight(addTipsIconForBackground);
        applyItemHeight(rlBrushToolForBackground);
        applyItemHeight(rlMustClickOrderForBackground);
        applyItemHeight(pasteIcon);
    }

    private void confirmDeleteGroups(UploadChildScene childScene, List<IconGroup> delGroups) {
        // On confirm, each selected group is passed with the scene to the temp data source's
        // setUploadGroupIndex, the scene is saved, and the adapter receives a freshly indexed list
        // with the selection cleared.
        Dialog dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        LogUtils.logDebug("删除分组 - 原数据", childScene.getIconGroups());
                        LogUtils.logDebug("删除分组", delGroups);
                        for (IconGroup iconGroup : delGroups) {
                            SessionManager.getInstance().getTempDataSource().setUploadGroupIndex(childScene, iconGroup);
                        }
                        LogUtils.logDebug("删除结果", childScene.getIconGroups());
                        saveScene();
                        List<IconGroup> iconGroups = indexIconGroups(childScene.getIconGroups());
                        groupAdapter.setData(iconGroups);
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                    }
                }).setNegativeButton("否", null).setCancelable(true).create();
        dialog.show();
    }

    private void onBrushToolClicked(View clickBtn) {
        // A selected button asks before leaving when strokes exist, and otherwise slides the tools
        // out and redraws the group preview. An unselected button previews the image to draw on
        // and slides the tools in.
        if (clickBtn.isSelected()) {
            // 已有绘制内容时先确认是否退出画笔
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
            } else {
                hideDrawTools(clDrawTools);
                if (clickBtn == btnBrushToolForInlayImage || clickBtn == btnBrushToolForCheckIcon) {
                    IconGroup iconGroup = getIconGroup(selectedIndex);
                    Icon icon = getFirstIcon(iconGroup);
                    if (icon.getIconType() == IconType.CheckIcon) {
                        showBitmap(BitmapFactory.decodeFile(scene.getBackground().getSrcPath()), 1);
                    } else {
                        showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                    }
                }

                clickBtn.setSelected(false);
            }
        } else {
            if (clickBtn == btnBrushToolForInlayImage || clickBtn == btnBrushToolForCheckIcon) {
                IconGroup group = getIconGroup(selectedIndex);
                Icon icon = getFirstIcon(group);
                // The inlay and check buttons draw on the icon's own file; with a replacement
                // present, only a STATIC replacement can be drawn on.
                if (icon.getReplacementImage() == null) {
                    Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                    showBitmap(bitmap, 0);
                    showDrawTools(clDrawTools);
                    clickBtn.setSelected(true);
                } else {
                    if (!icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                        ToastUtils.show(this, "只能对静图使用画笔工具！");
                        return;
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath());
                    showBitmap(bitmap, 0);
                    showDrawTools(clDrawTools);
                    clickBtn.setSelected(true);
                }
            } else {
                // The background brush draws on the background file.
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showBitmap(bitmap, 0);
                showDrawTools(clDrawTools);
                clickBtn.setSelected(true);
            }
        }
    }

    /**
     * 条目高度为容器高度的六分之一
     */
    private void applyItemHeight(View view) {
        // Example: a 600 px container gives 100 px rows. Nothing changes before containerHeight is
        // known.
        if (containerHeight > 0) {
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    containerHeight / 6));
        }
    }

    private void showDrawTools(View view) {
        // For a group, the visibility toggle is shown and marked selected when the first icon's
        // loop count is 1.
        if (!isFirstIndex(selectedIndex)) {
            btnToolVisible.setVisibility(View.VISIBLE);
            IconGroup iconGroup = getIconGroup(selectedIndex);
            Icon drawIcon = getFirstIcon(iconGroup);
            btnToolVisible.setSelected(drawIcon.getLoopCount() == 1);
        }
        // The panel slides in only when not already visible; the animation start clears the canvas
        // and selects the pen, and the group list is hidden when it ends.
        if (view.getVisibility() != View.VISIBLE) {
            int animRes = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, animRes);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    drawViewPage.clearDrawing();
                    view.setVisibility(View.VISIBLE);
                    // 设置画布
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    // 选中画笔
                    selectSingle(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                            btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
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
     * 按点选方式加载对应的点选提示
     */
    final void loadClickTips(SceneClickType sceneClickType) {
        // The raw JSON is read on each call but parsed only the first time. The three parallel
        // lists are rebuilt from scratch: CLICK fills six rows (colour, number, letter, basics,
        // icon, flicker colour), any other type seven 'must' rows ending with dialogue and order.
        String tipsJson = RawResourceUtils.readRawText(this, R.raw.click_tips);
        Gson gson = DialogHelper.getGson();
        if (sceneClickTips == null) {
            sceneClickTips = gson.fromJson(tipsJson, SceneClickTips.class);
        }
        tipTexts.clear();
        positionList.clear();
        tipsBeanLists.clear();
        if (sceneClickType == SceneClickType.CLICK) {
            tipTexts.add(sceneClickTips.getColor().getName());
            tipTexts.add(sceneClickTips.getNumber().getName());
            tipTexts.add(sceneClickTips.getLetter().getName());
            tipTexts.add(sceneClickTips.getBasics().getName());
            tipTexts.add(sceneClickTips.getIcon().getName());
            tipTexts.add(sceneClickTips.getFlickerColor().getName());
            positionList.add(sceneClickTips.getColor().getRow());
            positionList.add(sceneClickTips.getNumber().getRow());
            positionList.add(sceneClickTips.getLetter().getRow());
            positionList.add(sceneClickTips.getBasics().getRow());
            positionList.add(sceneClickTips.getIcon().getRow());
            positionList.add(sceneClickTips.getFlickerColor().getRow());
            tipsBeanLists.add(sceneClickTips.getColor().getTips());
            tipsBeanLists.add(sceneClickTips.getNumber().getTips());
            tipsBeanLists.add(sceneClickTips.getLetter().getTips());
            tipsBeanLists.add(sceneClickTips.getBasics().getTips());
            tipsBeanLists.add(sceneClickTips.getIcon().getTips());
            tipsBeanLists.add(sceneClickTips.getFlickerColor().getTips());
        } else {
            tipsBeanLists.add(sceneClickTips.getMustColor().getTips());
            tipsBeanLists.add(sceneClickTips.getMustNumber().getTips());
            tipsBeanLists.add(sceneClickTips.getMustLetter().getTips());
            tipsBeanLists.add(sceneClickTips.getMustBasics().getTips());
            tipsBeanLists.add(sceneClickTips.getMustIcon().getTips());
            tipsBeanLists.add(sceneClickTips.getMustDialogue().getTips());
            tipsBeanLists.add(sceneClickTips.getMustOrder().getTips());
            tipTexts.add(sceneClickTips.getMustColor().getName());
            tipTexts.add(sceneClickTips.getMustNumber().getName());
            tipTexts.add(sceneClickTips.getMustLetter().getName());
            tipTexts.add(sceneClickTips.getMustBasics().getName());
            tipTexts.add(sceneClickTips.getMustIcon().getName());
            tipTexts.add(sceneClickTips.getMustDialogue().getName());
            tipTexts.add(sceneClickTips.getMustOrder().getName());
            positionList.add(sceneClickTips.getMustColor().getRow());
            positionList.add(sceneClickTips.getMustNumber().getRow());
            positionList.add(sceneClickTips.getMustLetter().getRow());
            positionList.add(sceneClickTips.getMustBasics().getRow());
            positionList.add(sceneClickTips.getMustIcon().getRow());
            positionList.add(sceneClickTips.getMustDialogue().getRow());
            positionList.add(sceneClickTips.getMustOrder().getRow());
        }
    }

    /**
     * 显示编辑模式的布局
     */
    private void showEditModeLayout() {
        // Hides every per-type panel on both sides and shows iconGroupFunContainer, whose buttons
        // work on the adapter selection.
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

    private void showTextInput(int index) {
        // The dialog opens with the current name, and confirmed text goes to editItemText for the
        // same position.
        TextInputDialog popupWindow = new TextInputDialog(this);
        popupWindow.setPresetText(getItemName(index));
        popupWindow.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                editItemText(index, text);
            }
        }, false);
    }

    /**
     * The tip voice dialog, kept so the REFRESH_VOICE_DIALOG event can refresh it.
     */
    private CreateElementVoiceDialogWithImport importVoiceDialog;
    private boolean editable;

    private ArrayList<String> pathList = new ArrayList<>();
    private ArrayList<String> nameList = new ArrayList<>();
    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * Snapshot of the scene's group order, taken in onEditModeRequested. The drag handler builds
     * new orders from it and then replaces its contents with the result.
     */
    private List<IconGroup> iconGroups = new ArrayList<>();

    private void initGroupRecyclerView() {
        // Runs once: the adapter guard makes later calls do nothing. The adapter starts with
        // selectedIndex and the scene's groups as they are, before any reindexing.
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            groupAdapter = new ChildStoryGroupAdapter(this, scene, scene.getIconGroups(), selectedIndex, this, this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                @Override
                public void onGroupLongClick(int pos, IconGroup group, RecyclerView.ViewHolder viewHolder) {
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        showEditModeLayout();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }

                    // A drag starts only when the selected positions are consecutive; otherwise
                    // the long press just logs.
                    if (hasDiscontinuousSelection()) {
                        System.out.println("---------移动的Icon不是连续的----------");
                    } else {
                        itemTouchHelper.startDrag(viewHolder);
                    }
                }
            });
            mRecycleView.setItemAnimator(new DefaultItemAnimator());
            mRecycleView.setAdapter(groupAdapter);

            ChildStoryIconItemTouchCallback callback = new ChildStoryIconItemTouchCallback(groupAdapter, new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                @Override
                public void onIconMoved(int temp, int recyleTemp, int adapterTemp, int endIndex) {

                    // A drop onto one of the selected positions cancels the move.
                    boolean canMove = true;
                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                        if (groupAdapter.getSelectedPositions().get(i) == endIndex) {
                            canMove = false;
                        }
                    }

                    List<IconGroup> recordDatas = new ArrayList<>();
                    Gson gson = new Gson();
                    for (int i = 0; i < iconGroups.size(); i++) {
                        recordDatas.add(iconGroups.get(i));
                    }

                    if (canMove) {
                        if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                            List<Integer> mIntegers = new ArrayList<>();
                            // Selected positions are list positions, 1 for the first group, so the
                            // first removal uses position - 1 and each later one subtracts one
                            // more for the earlier removals. Example: groups A to E with [3, 4]
                            // selected remove index 2 (C), then index 4 - 2 = 2 (D), leaving A, B,
                            // E.
                            int index3 = 1;
                            for (int i1 = 0; i1 < groupAdapter.getSelectedPositions().size(); i1++) {
                                recordDatas.remove(groupAdapter.getSelectedPositions().get(i1) - index3);
                                index3 += 1;
                            }
                            int index22 = 1;
                            int exception = 0;

                            // Moved groups are added back from the last selected one backwards at
                            // the same index, which restores their order. Example continuing A, B,
                            // E with endIndex 5: D goes in at 3, then C at 3, giving A, B, E, C,
                            // D, and positions 4 and 5 are recorded.
                            for (int i1 = 0; i1 < groupAdapter.getSelectedPositions().size(); i1++) {
                                if (endIndex > temp) {
                                    /**
                                     * 防止角标越界
                                     */
                                    if (exception == 0) {
                                        // When endIndex minus the selection count reaches the list
                                        // size, the moved groups are appended instead of inserted.
                                        if ((endIndex - groupAdapter.getSelectedPositions().size()) >= recordDatas.size()) {
                                            exception = 1;
                                        } else {
                                            exception = 0;
                                        }
                                    }
                                    if (exception == 1) {
                                        System.out.println(recordDatas.size() + "--------endIndexs>temp-tr--------" + (endIndex - temp - 1));
                                        recordDatas.add(iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - index22));
                                        index22 += 1;
                                        mIntegers.add(recordDatas.size());
                                    } else {
                                        if (endIndex > groupAdapter.getSelectedPositions().size()) {
                                            System.out.println(recordDatas.size() + "--------endIndexs>temp-fo--------" + (endIndex - temp - 1));
                                            recordDatas.add(endIndex - groupAdapter.getSelectedPositions().size(), iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - index22));
                                            mIntegers.add(endIndex - groupAdapter.getSelectedPositions().size() + index22);
                                            index22 += 1;
                                        }
                                    }

                                } else {
                                    // When endIndex is not greater than temp, each group is
                                    // inserted at temp - 1 and its new position is recorded as
                                    // temp + i1.
                                    recordDatas.add(temp - 1, iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - index22));
                                    index22 += 1;
                                    mIntegers.add(temp + i1);
                                }
                            }

                            // The adapter is reloaded with the new order and the moved positions
                            // stay highlighted. The order goes to setUploadOrder, and iconGroups
                            // is replaced so the next drag starts from it.
                            groupAdapter.clearSelection();
                            groupAdapter.setHighlightAll(true);
                            groupAdapter.setSelectedPositions(mIntegers);
                            groupAdapter.setData(recordDatas);
                            groupAdapter.resetRightOrder();
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();

                            presenter.setUploadOrder(story, scene, recordDatas);

                            iconGroups.clear();
                            if (recordDatas.size() > 0) {
                                for (int i1 = 0; i1 < recordDatas.size(); i1++) {
                                    iconGroups.add(recordDatas.get(i1));
                                }
                            }
                        } else {
                            // With no selection, the scene's current group list is rebound and
                            // sent to setUploadOrder.
                            groupAdapter.setData(scene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.setUploadOrder(story, scene, scene.getIconGroups());
                        }

                    } else {
                        // A refused move rebinds the unchanged snapshot, or the scene list when
                        // nothing is selected, so the adapter shows the earlier order again.
                        if (groupAdapter.getSelectedPositions() != null
                                && groupAdapter.getSelectedPositions().size() > 0) {
                            System.out.println("------------不可以移动------------endIndexs:" + endIndex + "---temp:" + temp + "----:" +
                                    "endIndexs-adapter.getEditSelectedItemsIndex().size():" + groupAdapter.getSelectedPositions().size() + "---recordDatas.size():" + recordDatas.size());
                            groupAdapter.setData(recordDatas);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.setUploadOrder(story, scene, recordDatas);
                        } else {
                            System.out.println("------------不可以移动------------endIndexs:" + endIndex + "---temp:" + temp + "----:endIndexs-" +
                                    "adapter.getEditSelectedItemsIndex().size():" + groupAdapter.getSelectedPositions().size() + "---recordDatas.size():" + recordDatas.size());
                            groupAdapter.setData(scene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.setUploadOrder(story, scene, scene.getIconGroups());
                        }
                    }
                }
            });

            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }


    }

    private void showVoiceDialog(int position, Voice voice) {
        // Preloads the existing tip file, or null when there is none, and hands the results to a
        // TipsVoiceDialogListener for position.
        importVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String path = null;
        if (voice != null) {
            path = voice.getSrcPath();
        }
        importVoiceDialog.setVoicePath(path);
        importVoiceDialog.showDialog(getSupportFragmentManager(), new TipsVoiceDialogListener(this, position, voice), false);
    }

    private boolean hasNoChildScene(List<IconGroup> seledIconGroups) {
        // True for an empty list as well; copyIcon checks the selection is not empty before
        // calling it.
        boolean hasNoChildScene = true;
        for (IconGroup iconGroup : seledIconGroups) {
            if (iconGroup.isChildScene()) {
                hasNoChildScene = false;
                break;
            }
        }

        return hasNoChildScene;
    }

    private void setFrameTypeBackground(FrameType frameType) {
        // FrameType values start at 1, so value - 1 indexes frameTypeBackgrounds.
        btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.frameTypeBackgrounds[frameType.getValue() - 1]);
    }

    private boolean refreshEditable() {
        // Reads whether the data source allows editing the scene and stores it in editable.
        editable = SessionManager.getInstance().getTempDataSource().isSceneEditable(scene);
        return editable;
    }

    private void showBackgroundFunctions(Background background) {

        // Shows the background panels on both sides and hides the others.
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

        // setChecked fires onAbandonButtonStatusChanged when the value changes, which sends it to
        // presenter.setUploadVisible.
        btnAbandonQuestionForBackground.setChecked(scene.isAbandon());

        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);

        // The tip, click limit, time-out, stars and click-order buttons are redrawn from scene so
        // they match the background being shown.
        setVoiceBackground(btnAddTipsForBackground, getTipVoice(selectedIndex));
        setBackgroundByIndex(btnSetClickTimeLimitForBackground, scene.getMaxIconClickTimes());
        updateInputTimeoutButton();
        updateOutputTimeoutButton();
        setStarsBackground(scene.getStarMultiple());
        refreshMustClickOrder();

        selectRectangleImage.setVisibility(View.GONE);
        jzPlayer.setVisibility(View.GONE);
    }

    private boolean hasDiscontinuousSelection() {
        // Example: [2, 3, 5] returns true and [4, 5, 6] false; an empty or null list returns
        // false. It scans the whole list rather than stopping at the first gap.
        boolean ret = false;
        if (groupAdapter.getSelectedPositions() != null) {
            int value = 0;
            for (int temp = 0; temp < groupAdapter.getSelectedPositions().size(); temp++) {
                if (temp == 0) {
                    value = groupAdapter.getSelectedPositions().get(temp);
                } else {
                    ++value;
                    if ((value) != groupAdapter.getSelectedPositions().get(temp)) {
                        ret = true;
                    }
                }
            }
        }

        return ret;
    }

    private void setupIconFunctionPanel(IconGroup group) {
        // Single-icon groups only. The panel follows the first icon type, tested in this order:
        // abstract (abs or ex-abs), inlay or replaced shot, shot, video, check, tips, error image
        // response. Larger groups are handled by showIconGroupFunctions.
        if (isSingleIcon(group)) {
            Icon icon = getFirstIcon(group);
            if (icon.isAbsIcon() || icon.isExAbsIcon()) {

                //抽象图片添加声音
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

                setVoiceBackground(btnAddTipsForAbstractIcon, getTipVoice(selectedIndex));
                syncTimerCheckbox(btnSetTimerForAbstractIcon);
                setBackgroundByIndex(btnSetClickTimesLimitForAbstractIcon, group.getMaxReadTimes());
                showImageControls();
                // The T1–T3 checkbox shows only for tool topics; setChecked may fire
                // onUseInPalaceStatusChanged, which writes the same value and saves.
                if (isEditing()) {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
                }


            } else if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {//替换图，设置功能面板

                // A replacement video is shown in the Jzvd player instead of the image frame; with
                // no replacement the visibility is left as it was.
                ReplacementImage image = icon.getReplacementImage();
                if (image != null) {
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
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

                setVoiceBackground(btnAddTipsForInlayImage, getTipVoice(selectedIndex));
                syncTimerCheckbox(btnSetTimerForInlayImage);
                setBackgroundByIndex(btnSetClickTimesLimitForInlayImage, group.getMaxReadTimes());
                showImageControls();
                //角度的设置
                setInlayStyleBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());




                if (isEditing()) {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                }
            } else if (icon.getIconType().equals(IconType.ShotIcon)) { //画，设置功能面板
                //画，添加声音

                functionContainerForBackground.setVisibility(View.GONE);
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

                setVoiceBackground(btnAddTipsForShotImage, getTipVoice(selectedIndex));
                syncTimerCheckbox(btnSetTimerForShotImage);
                setBackgroundByIndex(btnSetClickTimesLimitForShotImage, group.getMaxReadTimes());
                setShotIconMaskBackground(icon.isBackgroundMask());
                if (isEditing()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                }


            } else if (icon.getIconType().equals(IconType.VideoIcon)) { //视频播放，设置功能面板

                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.VISIBLE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                mShadowLayout.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.VISIBLE);

                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.VISIBLE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);


                // The play-type and frame-type buttons refresh only when the icon carries video
                // data.
                if (icon.getVideoIcon() != null) {
                    setVideoPlayType2(icon.getVideoIcon().getPlayVideoType());
                    setFrameTypeBackground(icon.getVideoIcon().getFrameType());
                }

                setVoiceBackground(btnAddTipsForVideo, getTipVoice(selectedIndex));
                syncTimerCheckbox(btnSetTimerForVideo);
                setBackgroundByIndex(btnSetClickTimesLimitForVideo, group.getMaxReadTimes());
                showVideoControls();
                //加载视频
                setVideoPath(icon.getSrcPath());
                if (isEditing()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                }
            } else if (icon.getIconType().equals(IconType.CheckIcon)) { //验证控件，设置功能面板
                //验证控件没有声音

                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.VISIBLE);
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

            } else if (icon.getIconType().equals(IconType.TipsIcon)) {

                ReplacementImage image = icon.getReplacementImage();
                if (image!=null){
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(View.VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(View.VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }

                setInlayStyleBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());

                //设置ErrorTips功能面板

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

                // Tips icons use the click-limit button whose picker offers up to 9 clicks.
                setBackgroundByIndex(btnSetClickTimesLimitForTipsIcon, group.getMaxReadTimes());
            } else if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {


                //图片校验错误
                ReplacementImage image = icon.getReplacementImage();
                if (image!=null){
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(View.VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(View.VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }

                //设置ErrorTips功能面板
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);

                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);


                setBackgroundByIndex(btnSetClickTimesLimitForTipsIcon, group.getMaxReadTimes());
            }
        }
    }

    private boolean isBrushToolSelected() {
        // True while any of the three brush buttons is selected; many panel actions return early
        // then, so the drawing session is not disturbed.
        return btnBrushToolForBackground.isSelected() || btnBrushToolForInlayImage.isSelected() || btnBrushToolForCheckIcon.isSelected();
    }

    private void updateFunctionPanel(IconGroup group) {
        // One icon selects a type panel, two or more the group panel; an empty group changes
        // nothing.
        if (isSingleIcon(group)) {
            setupIconFunctionPanel(group);
        } else if (hasMultipleIcons(group)) {
            showIconGroupFunctions(group);
        }
    }

    private boolean isConsecutive(List<Integer> indices) {
        // Each step must be exactly +1: [2, 3, 4] passes, [2, 4] and [3, 2] fail, and empty and
        // one-element lists pass. mergeIconGroup uses it.
        for (int i = 1; i < indices.size(); i++) {
            if (indices.get(i) - indices.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }

    private void showIconGroupFunctions(IconGroup group) {
        // Groups with fewer than two icons change nothing. Otherwise the group panels are shown,
        // with the tip and timer buttons refreshed from the selected group.
        if (hasMultipleIcons(group)) {



            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.VISIBLE);
            iconGroupFunContainer.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainForTipsIcon.setVisibility(View.GONE);


            functionLeftContainerForBackground.setVisibility(View.GONE);
            functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
            functionLeftContainerForShotImage.setVisibility(View.GONE);
            functionLeftContainerForVideo.setVisibility(View.GONE);
            functionLeftContainerForInlayImage.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
            functionLeftContainerForTipsIcon.setVisibility(View.GONE);


            setVoiceBackground(btnAddTipsForAbstractIcon, getTipVoice(selectedIndex));
            syncTimerCheckbox(btnSetTimerForIconGroup);
        }
    }

    public void showIconGroupContent(IconGroup data) {
        // Clears overlays first, then shows one icon through showGroupIcon or several through the
        // strip; an empty group shows nothing more.
        resetPreviewViews();


        // 根据图标组的内容类型判断如何显示
        // 1. 单张图片/视频
        // 2. 多个图片/视频
        if (isSingleIcon(data)) {
            showGroupIcon(data);
        } else if (hasMultipleIcons(data)) {
            showIconGroupIcons(data);
        }
    }

    @Override
    public void setUploadHeader(UploadChildScene content, String headMessage) {
        text.setText(headMessage);
        this.scene = content;
        groupAdapter.setChildScene(content);
        List<IconGroup> groups = indexIconGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
    }

    @Override
    public void startUpload(UploadChildScene scene) {
        this.scene = scene;
        setStarsBackground(scene.getStarMultiple());
    }

    @Override
    public void removeUploadIcon(UploadChildScene scene, Icon iconGroup) {
        this.scene = scene;
    }

    @Override
    public void selectUploadIcon(UploadChildScene scene, Icon iconGroup) {
        this.scene = scene;
        setFrameTypeBackground(iconGroup.getVideoIcon().getFrameType());
    }


    @Override
    public void finishUpload(UploadChildScene uploadChildScene) {
        this.scene = uploadChildScene;
    }

    @Override
    public void addUploadGroup(UploadChildScene uploadChildScene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加嵌入式动图成功");
        setVideoPath(getFirstIcon(iconGroup).getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupAdapter();
    }

    @Override
    public void showUploadPreview(UploadChildScene uploadChildScene) {
        this.scene = uploadChildScene;
        guideBar.setOnCenterTitle(UploadChildScene.name + ": " + scene.getChildSceneName());
    }

    @Override
    public void hideUploadPreview(UploadChildScene uploadChildScene) {
        this.scene = uploadChildScene;
    }

    public void applyGroupText(IconGroup data) {
        // 根据图标组的内容类型判断如何显示
        // 1. 单张图片/视频
        // 2. 多个图片/视频
        if (isSingleIcon(data)) {
            showIconText(data);
        } else if (hasMultipleIcons(data)) {
            showGroupText(data);
        }
    }

    @Override
    public void saveUpload(UploadChildScene scene) {
        this.scene = scene;
    }

    public void showGroupText(IconGroup data) {
        // Empty or null paths are skipped.
        String text = getGroupPath(data);
        if (!TextUtils.isEmpty(text)) {
            uploadFile(text, null);
        }
    }

    public void showIconGroupIcons(IconGroup data) {
        // Shows up to the group's icon count in the strip, reusing child views from earlier calls.
        try {
            resetPreviewViews();
            gifImageView.setVisibility(View.GONE);


            iconsShower.setVisibility(View.VISIBLE);
            jzPlayer.setVisibility(View.INVISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            int count = data.getIcons().size(); // 获取图片数量
            int total = iconsShower.getChildCount();
            for (int i = total; i < count; i++) { // 循环增加
                // Only missing views are created. Each is a GifImageView sized by the M200
                // dimension with 20 px margins, so both loadGif and loadIconImage can target it.
                ImageView img = new GifImageView(this);
                img.setVisibility(View.GONE);
                iconsShower.addView(img);
                LinearLayout.LayoutParams layparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layparams.height = layparams.width = getResources().getDimensionPixelSize(R.dimen.M200);
                layparams.setMargins(20, 20, 20, 20);//4个参数按顺序分别是左上右下
                img.setLayoutParams(layparams);
            }
            for (int i = 0; i < count; i++) { // 循环修改
                Icon icon = data.getIcons().get(i);
                // The cast relies on the strip's children having been created by the loop above.
                GifImageView img = (GifImageView) iconsShower.getChildAt(i);
                img.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadGif(img, icon, null);
                } else {
                    loadIconImage(img, icon);
                }
            }
            // Views left over from a larger earlier group are hidden, not removed. Example: 5
            // children and 2 icons hide children 2 to 4.
            for (int i = count; i < iconsShower.getChildCount(); i++) {
                iconsShower.getChildAt(i).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while building the strip is printed and the strip is left as far as it
            // got.
            e.printStackTrace();
        }
    }

    @Override
    public void clearUpload(UploadChildScene scene) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups = indexIconGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
    }

    public void showIconText(IconGroup data) {
        // Only single-icon groups pass a path; empty or null paths are skipped.
        if (isSingleIcon(data)) {
            String text = getGroupPath(data);
            if (!TextUtils.isEmpty(text)) {
                uploadFile(text, null);
            }
        }
    }

    @Override
    public void setUploadIconVoice(UploadChildScene scene, Icon group, Voice voice) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups = indexIconGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
    }

    @Override
    public void removeUploadGroup(UploadChildScene scene, IconGroup group) {
        ToastUtils.show(this, "添加动图成功");
        onGroupClick(group, selectedIndex);
        refreshGroupAdapter();
    }

    public void showPageDialog(DrawViewPage page, boolean icon) {
        // icon is forwarded to ColorPickerDialog2, true for drawing tools and false for erasers.
        // The onColorSelected override does nothing.
        ColorPickerDialog2 dialog = new ColorPickerDialog2(UploadChildActivity.this, page, icon) {
            @Override
            public void onColorSelected(boolean page) {
            }
        };
        dialog.show();
    }
    private int pendingIndex;
    DialogSceneClickTips dialogSceneClickTips;
    private ArrayList<String> multipleOptions = new ArrayList<>();
    private ArrayList<String> playTypeNames = new ArrayList<>();

    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> audioList = new ArrayList<>();
    private ArrayList<String> backupPaths = new ArrayList<>();
    private ArrayList<String> backgroundTipOptions = new ArrayList<>();

    @Override
    public void sortUploadGroups(List<IconGroup> childSceneOptions, UploadChildScene scene) {
        this.scene = scene;
        List<IconGroup> iconGroups = indexIconGroups(childSceneOptions);
        groupAdapter.setData(iconGroups);
        //重新更新图标分组的数据
    }

    @Override
    public void moveUploadIcon(UploadChildScene scene, Icon icon) {
        this.scene = scene;
        selectedIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(scene);
        groupAdapter.setSelectedPosition(selectedIndex);
        List<IconGroup> iconGroups = indexIconGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);

        IconGroup newGroup = getIconGroup(selectedIndex);
        onGroupClick(newGroup, selectedIndex);

        addRectIcon(icon);
    }

    @Override
    public void renameUploadGroup(UploadChildScene childSceneText, IconGroup group, String title) {
        text.setText(title);
        this.scene = childSceneText;
        groupAdapter.setChildScene(childSceneText);
        List<IconGroup> iconGroups = indexIconGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    public void hideEditViews() {
        // GONE removes the crop and grid views from layout, unlike the INVISIBLE used by the
        // preview helpers.
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }

    @Override
    public void selectUploadGroup(UploadChildScene childSceneText, IconGroup iconGroup) {
        this.scene = childSceneText;
        selectedIndex = this.scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(selectedIndex);
        List<IconGroup> iconGroups = indexIconGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);
        //取到选择的iconGroup跳转之后，需要对适配器中重新设置

        onGroupClick(iconGroup, selectedIndex);
    }
    @Override
    public void setUploadEnabled(UploadChildScene scene, boolean useable) {
        this.scene = scene;
        editable = useable;
    }

    @Override
    public void editUploadIcon(UploadChildScene data, Icon icon) {
        this.scene = data;
        selectedIndex = data.getIconGroups().size();
        groupAdapter.setChildScene(data);
        groupAdapter.setSelectedPosition(selectedIndex);
        List<IconGroup> iconGroups = indexIconGroups(data.getIconGroups());
        groupAdapter.setData(iconGroups);
        onGroupClick(getIconGroup(selectedIndex), selectedIndex);
    }
    public void saveBlurImagePath(String path) {
        // For the background: new source path, adapter refresh with a new session key, a new Glide
        // key and a redrawn background. For a group: the first icon's path changes and the group
        // preview is redrawn. Both save, then re-enable both blur boxes.
        if (isFirstIndex(selectedIndex)) {
            LogUtils.log("模糊完毕，开始保存背景模糊图");
            scene.getBackground().setSrcPath(path);
            groupAdapter.setChildScene(scene);

            groupAdapter.refreshSessionKey();

            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
            cacheKey = IdUtils.newId();
            applyBackground(scene.getBackground());
            saveScene();
        } else {
            LogUtils.log("模糊完毕，开始保存元素" + (selectedIndex - 1) + "模糊图");
            IconGroup currentGroup = getIconGroup(selectedIndex);
            Icon firstIcon = getFirstIcon(currentGroup);
            firstIcon.setSrcPath(path);
            groupAdapter.setChildScene(scene);

            groupAdapter.refreshSessionKey();
            List<IconGroup> iconGroups = indexIconGroups(scene.getIconGroups());
            groupAdapter.setData(iconGroups);
            cacheKey = IdUtils.newId();
            showIconGroupContent(currentGroup);
            saveScene();
        }
        setDimButtonEnabled(btnDimImageForShotImage.getId(), true);
        setDimButtonEnabled(btnDimImgForBackground.getId(), true);
    }

    @Override
    public void showUploadGroup(UploadChildScene data, IconGroup group) {
        ToastUtils.show(this, "添加动图成功");
        onGroupClick(group, selectedIndex);
        refreshGroupAdapter();
    }

    public void toggleBlurEdit(boolean makeBroken, int id) {
        // Checked opens the blur view on the shot icon's first file or on the background,
        // depending on id. Unchecked resets the blur view and redraws the position.
        editHelper.stop();
        if (makeBroken) {
            if (id == btnDimImageForShotImage.getId()) {
                LogUtils.log("点击编辑模糊");
                hideEditViews();
                Bitmap bitmap = BitmapFactory.decodeFile(getIconGroup(selectedIndex).getIcons().get(0).getSrcPath().toString());
                showBlurBackground(bitmap);
            } else {
                LogUtils.log("点击编辑模糊");
                hideEditViews();
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showBlurBackground(bitmap);
            }
        } else {
            if (blurImageView != null) {
                blurImageView.reset();
            }
            switchToPosition(selectedIndex);
        }
    }

    @Override
    public void pauseUpload(UploadChildScene scene) {
        this.scene = scene;
        updateOutputTimeoutButton();
        timeOutDialog.dismiss();
    }

    @Override
    public void resizeUploadIcon(UploadChildScene scene, Icon icon) {
        this.scene = scene;
        setVideoPlayType2(icon.getVideoIcon().getPlayVideoType());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_child;
    }

    @Override
    public void confirmUpload(UploadChildScene scene) {
        this.scene = scene;

        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        btnChangeClickViewTypeForBackground.setSelected(false);

        List<IconGroup> iconGroups = indexIconGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void onUploadIconAdded(Icon icon) {
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                break;
            case TipsIcon:
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
            default:
                break;
        }
    }

    @Override
    public void onExternalImageCreated(File file, boolean suffix, int position) {
        editHelper.stop();
        LogUtils.logDebug("开始创建外部抽象元素" + (suffix ? "gif" : "png"), file.getPath());
        presenter.setUploadOption(story, scene, file.getPath(), suffix, position);
    }

    @Override
    public void showUploadGrid(UploadChildScene scene) {
        this.scene = scene;
        updateInputTimeoutButton();
        timeOutDialog.dismiss();
    }

    @OnClick(8723)
    public void addClickResponseImage() { // 控件点击反馈
        if (isBrushToolSelected()) {
            return;
        }
        cameraFile = null;
        pickPictureBySize(3);
    }

    @OnClick({R.id.btn_edit_replaced_video_for_inlay_image_upload, R.id.btn_edit_replaced_video_for_check_icon})
    public void addInlayVideo(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        cameraFile = null;
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image_upload) {
            pickPictureBySource(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            pickPictureBySource(9);
        }
    }

    @OnClick(8755)
    public void addPictureToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        cameraFile = null;
        pickPictureBySize(7);
    }

    @OnClick(8744)
    public void addReplaceImage() {//抽象元素
        if (isBrushToolSelected()) {
            return;
        }
        cameraFile = null;
        pickPictureBySize(1);
    }

    @OnClick(8765)
    public void addReplaceURl() {
        if (isBrushToolSelected()) {
            return;
        }
        IconGroup iconGroup = getIconGroup(selectedIndex);
        List<Icon> icons = iconGroup.getIcons();
        String path;
        String seconds;
        int type = 0;
        if (icons.get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            path = iconGroup.getIcons().get(0).getInlayImageIconURL();
            seconds = iconGroup.getIcons().get(0).getInlayImageIconTime();
            type = iconGroup.getIcons().get(0).getInlayImageIconState();
        } else {
            path = "";
            seconds = "0";
        }
        UrlInputPopupWindow popwindow = new UrlInputPopupWindow(
                UploadChildActivity.this,
                path,
                type,
                seconds);
        popwindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int type, String seconds, int isAutoClose) {
                // 实现替换网址的逻辑
                IconGroup iconGroup = getIconGroup(selectedIndex);
                Icon icon = iconGroup.getIcons().get(0);
                presenter.addUploadAnswer(story, scene, iconGroup, icon, url, type, seconds, isAutoClose);
                popwindow.dismiss();
            }

            @Override
            public void onCancel() {
                popwindow.dismiss();
            }
        });
        popwindow.show();
    }

    @OnClick({8362, 8392, 8357, 8382, 8377, 8397, 8372})
    public void addTips(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        lastClickedView = view;
        int index = selectedIndex;
        showVoiceDialog(index, getTipVoice(index));
    }

    @OnClick(R.id.btn_add_replaced_video)
    public void addVideo() {
        if (isBrushToolSelected()) {
            return;
        }
        try {
            System.out.println("----------添加视频Draw---------------");
            pickPictureBySource(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8792)
    public void addVideoToTipsIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        cameraFile = null;
        pickPictureBySource(8);
    }

    @Override
    public void onUploadIconRemoved(Icon icon) {
        setShotIconMaskBackground(icon.isBackgroundMask());
    }

    @Override
    public void onUploadIconChanged(Icon icon) {
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setInlayStyleBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                break;
            case TipsIcon:
                setInlayStyleBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (scene != null) {
            selectedIndex = 0;
            setupIconList();
            // multipleOptions gets '1' to '5' for the stars picker.
            for (int i = 1; i <= 5; i++) {
                multipleOptions.add(i + "");
            }
            // backupPaths gets ∞ and 1 to 9, backgroundTipOptions ∞ and 0 to 9 (eleven labels, row
            // 10 adding 9), and clickCountOptions ∞ and 1 to 9.
            for (int i = 0; i <= 10; i++) {
                if (i == 0) {
                    backupPaths.add("点击查看∞");
                    backgroundTipOptions.add("图景提示∞");
                    clickCountOptions.add("∞");
                } else if (i == 10) {
                    backgroundTipOptions.add("图景提示" + (i -1));
                } else {
                    backupPaths.add("点击查看" + i);
                    backgroundTipOptions.add("图景提示" + (i -1));
                    clickCountOptions.add(i + "");
                }
            }
            // imagePaths gets ∞ and 1 to 5, and audioList gets five tip type names for types 0 to
            // 4.
            for (int i = 0; i <= 5; i++) {
                if (i == 0) {
                    imagePaths.add("∞");
                } else {
                    imagePaths.add(i + "");
                    audioList.add(ClickViewTipType.getClickViewTypeName(i - 1));
                }
            }
            // Three curtain names for types 1 to 3 and three click-view names for types 0 to 2.
            for (int i = 1; i <= 3; i++) {
                videoPaths.add(CurtainType.getCurtainTypeName(i));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(i - 1));
            }
            // Two play-type names and two frame-type names, for types 1 and 2.
            for (int i = 1; i <= 2; i++) {
                playTypeNames.add(PlayVideoType.getPlayVideoTypeName(i));
                extraOptions.add(FrameType.getFrameTypeName(i));
            }
            // Opens on the background position and marks it selected in the adapter.
            switchToPosition(selectedIndex);
            groupAdapter.setSelectedPosition(selectedIndex);
            // 场景未单独设置时沿用故事的星星颜色
            if (!scene.isStarsColour()) {
                updateQuestionColour(story.getStarsColour());
                // The story's colour is also written to the scene through setUploadIndex.
                presenter.setUploadIndex(story, scene, story.getStarsColour());

            } else {
                updateQuestionColour(scene.getStarsColour());

            }
            // 场景未单独设置时沿用故事的星星权限
            if (!scene.isStarsJurisdiction()) {
                if (story.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    // Jurisdiction is written as 1 or 2 through the int form of setUploadOrder.
                    presenter.setUploadOrder(story, scene, 1);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);

                    presenter.setUploadOrder(story, scene, 2);
                }
            } else {
                if (scene.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }
            }

            // Shows the completion-condition entry in the title bar; tapping it opens a centred
            // popup for the scene.
            guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompleteConditionPopup completeConditionPopup = new CompleteConditionPopup(UploadChildActivity.this, scene);
                    completeConditionPopup.showCentered();

                }
            });
            // Shows the guide entry, which opens a fixed web page in MyWebViewActivity.
            guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(UploadChildActivity.this, MyWebViewActivity.class);
                    String webUrl = "https://docs.example/guide";
                    intent.putExtra("webUrl", webUrl);
                    startActivity(intent);
                }
            });
        }
    }

    @OnClick(R.id.btn_change_background)
    public void changBackground() {//修改背景
        if (isBrushToolSelected()) {
            return;
        }
        pickPictureBySize(5);
    }

    @OnClick(11348)
    public void changMustClickOrderStatus() {
        LogUtils.log("修改必点顺序状态-----" + scene.isMustClickOrder());
        presenter.setUploadEnable(story, scene, !scene.isMustClickOrder());
    }

    @OnClick(R.id.btn_change_click_view_tip_type_for_background_upload)
    public void changeClickViewTipType() {
        if (isBrushToolSelected()) {
            return;
        }
        if (btnChangeClickViewTipTypeForBackgroundUpload.isSelected()) {
            List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
            if (selectedPositions.size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            // 选中项中含有对错图标时，对话框需要区别处理
            boolean endPointDisabled = false;
            for (int i = 0; i < selectedPositions.size(); i++) {
                IconGroup group = getIconGroup(selectedPositions.get(i));
                for (int j = 0; j < group.getIcons().size(); j++) {
                    if (group.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || group.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                        endPointDisabled = true;
                        // break leaves only the inner loop; the outer loop still visits the
                        // remaining selected groups.
                        break;
                    }
                }
            }

            DialogSceneClickType dialogSceneClickType = new DialogSceneClickType(this, endPointDisabled);
            // The dialog and the selected positions go to a SceneClickTypeHandler.
            dialogSceneClickType.showDialog(new SceneClickTypeHandler(this, dialogSceneClickType, selectedPositions));
        } else {
            if (groupAdapter != null) {
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTipTypeForBackgroundUpload.setSelected(true);
            }
        }
    }

    @OnClick(R.id.btn_change_click_view_type_for_background)
    public void changeClickViewType() {
        if (isBrushToolSelected()) {
            return;
        }
        if (btnChangeClickViewTypeForBackground.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(false);
                return;
            }
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int wheelOptions1, int wheelOptions2, int wheelOptions3, View v) {
                    // FRAME opens a colour picker and applies the frame style to the first icon of
                    // each selected group once colours are confirmed; confirmUpload is sent right
                    // away, before that choice is made.
                    if (ClickViewType.getType(clickViewTypeNames.get(wheelOptions1)) == ClickViewType.FRAME) {
                        // 边框类型：选颜色后应用到所有选中项
                        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
                        DialogInlayStyleColorPicker colorPicker = new DialogInlayStyleColorPicker(
                                UploadChildActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK);
                        colorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                            @Override
                            public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                                for (IconGroup iconGroup : selectedGroups) {
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.setUploadInlay(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                                }
                            }
                        });
                    }
                    presenter.confirmUpload(story, scene, groupAdapter.getSelectedGroups(),
                            ClickViewType.getType(clickViewTypeNames.get(wheelOptions1)));
                }
            });
            pickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = pickerBuilder.build();
            pickerView.setKeyBackCancelable(false);
            pickerView.setPicker(clickViewTypeNames, null, null);
            pickerView.show();
        } else {
            if (groupAdapter != null) {
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(true);
            }
        }
    }

    @OnClick(R.id.btn_copy_icon)
    public void copyIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        }
        List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();
        if (hasNoChildScene(iconGroups)) {
            CopyIcon copyIconBean = new CopyIcon(iconGroups);
            LogUtils.log("复制的Icon数据-----" + new Gson().toJson(copyIconBean));
            SharePreferenceUtils.getInstance().setCopyIcon(copyIconBean);
            ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");

            //恢复初始化编辑状态
            if (groupAdapter != null && groupAdapter.isEditMode()) {
                //清空数据
                groupAdapter.getSelectedGroups().clear();
                // After copying in edit mode, the selection is emptied and the screen returns to
                // the background position outside edit mode.
                groupAdapter.getSelectedPositions().clear();
                selectedIndex = 0;
                groupAdapter.setSelectedPosition(0);
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                guideBar.setOnRightText("");
                resetSelectionState();
                refreshDimState(selectedIndex);
            }
        } else {
            ToastUtils.show(this, "请检查选中项是否全部为Icon");
        }
    }

    @OnClick(R.id.btn_delete_icon_group)
    public void deleteIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }
        List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();
        if (iconGroups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
            return;
        }
        confirmDeleteGroups(scene, iconGroups);
    }

    // Set to 1 when the permission request was made for the voice editor
    private int permissionRequestType;

    @Override
    public void onSceneLoaded(UploadChildScene scene) {
        this.scene = scene;
    }

    @Override
    protected void initEvents() {
        // 设置标题栏控件事件
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exits edit mode and returns to the background position; outside edit mode the
                // button does nothing.
                if (groupAdapter != null) {
                    if (groupAdapter.isEditMode()) {
                        selectedIndex = 0;
                        groupAdapter.setSelectedPosition(selectedIndex);
                        groupAdapter.setEditMode(false);
                        groupAdapter.setHighlightAll(false);
                        guideBar.setOnRightText("");
                        refreshMustClickOrder();
                        refreshDimState(selectedIndex);
                    }
                }
            }
        });

        // Measured once on the first layout pass, since computeImageLayout needs layoutWidth and
        // layoutHeight before any image can be fitted.
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Before JELLY_BEAN the removal method has its older name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                layoutWidth = editLayout.getWidth();
                layoutHeight = editLayout.getHeight();

                // Shows the background as soon as the size is known.
                showBackgroundImage(scene.getBackground());
            }
        });

        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the back button only leaves edit mode.
                if (groupAdapter != null && groupAdapter.isEditMode()) { // 处于编辑状态下
                    selectedIndex = 0;
                    groupAdapter.setSelectedPosition(selectedIndex);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    refreshMustClickOrder();
                    refreshDimState(selectedIndex);
                } else {
                    // Leaving needs a consecutive selection. At the background it releases video,
                    // saves and finishes; at another position it first returns to the background.
                    if (isOrderValid()) {
                        if (selectedIndex == 0) {
                            Jzvd.releaseAllVideos();
                            saveScene();
                            finish();
                        } else {
                            selectedIndex = 0;
                            groupAdapter.setSelectedPosition(selectedIndex);
                            groupAdapter.setEditMode(false);
                            groupAdapter.setHighlightAll(false);
                            guideBar.setOnRightText("");
                            refreshMustClickOrder();
                            refreshDimState(selectedIndex);
                            switchToPosition(selectedIndex);
                        }
                    } else {
                        // With a non-consecutive selection the user is asked whether to leave
                        // anyway; leaving this way pops the back stack and finishes, and onDestroy
                        // still saves.
                        new AlertDialog.Builder(UploadChildActivity.this, AlertDialog.THEME_HOLO_LIGHT)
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
                                .create().show();
                    }
                }
            }
        });

        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmed title goes to presenter.updateSceneName.
                new TextInputDialog(UploadChildActivity.this).showWithListener(new TextInputDialog.TextInputListener() {
                    @Override
                    public void onTextConfirmed(String title) {
                        presenter.updateSceneName(story, scene, title);
                    }
                }, false);
            }
        });

        // 设置画笔、橡皮控件事件
        btnToolPen.setOnClickListener(this);
        // A tap on a tool runs onDrawToolSelected with false, so it only selects the tool.
        btnToolPencil.setOnClickListener(this);
        btnToolCrayon.setOnClickListener(this);
        btnToolFluorescentPen.setOnClickListener(this);
        btnToolSquaredEraser.setOnClickListener(this);
        btnToolRoundEraser.setOnClickListener(this);
        btnToolClean.setOnClickListener(this);
        btnToolExitDraw.setOnClickListener(this);
        btnToolCommitDraw.setOnClickListener(this);

        // onLongClick returns false, so Android still delivers the click on release after the
        // colour dialog opens.
        btnToolPen.setOnLongClickListener(this);
        btnToolPencil.setOnLongClickListener(this);
        btnToolCrayon.setOnLongClickListener(this);
        btnToolFluorescentPen.setOnLongClickListener(this);
        btnToolSquaredEraser.setOnLongClickListener(this);
        btnToolRoundEraser.setOnLongClickListener(this);

        // The visibility toggle reacts to taps only.
        btnToolVisible.setOnClickListener(this);
    }
    /**
     * Size of editLayout from the first layout pass, used by computeImageLayout; both stay 0 until
     * then.
     */
    private int layoutHeight;
    private int layoutWidth;

    @OnClick(R.id.btn_abstract)
    public void editAbstractIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        editHelper.stop();
        LogUtils.log("点击编辑抽象元素");
        exitBlurMode(true, new ActionCallback() {
            @Override
            public void onAction() {
                hideEditViews();

                FragmentDialogSelectIcon dialog = FragmentDialogSelectIcon.newInstance();
                dialog.setup("抽象元素", AdapterDefaults.getAbstractIcons(), UploadChildActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({R.id.btn_edit_reaction, R.id.btn_reaction_icon_upload, R.id.btn_tips, R.id.btn_tips_upload,
            R.id.btn_tips_icon_upload})
    public void editAuxIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        editHelper.stop();
        LogUtils.log("点击编辑辅助元素");
        exitBlurMode(true, new ActionCallback() {
            @Override
            public void onAction() {
                hideEditViews();

                FragmentDialogSelectAssistantIcon dialog = FragmentDialogSelectAssistantIcon.newInstance();
                dialog.setup(AdapterDefaults.getAssistantIcons(), UploadChildActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({R.id.btn_background, R.id.btn_edit_background})
    public void editCut(final View view) {
        if (isBrushToolSelected()) {
            return;
        }
        editHelper.stop();
        LogUtils.log("点击编辑裁剪");
        exitBlurMode(true, new ActionCallback() {
            @Override
            public void onAction() {
                Bitmap bitmap = BitmapFactory. decodeFile( scene.getBackground().getSrcPath() );
                showCropImage(bitmap, view.getId());
            }
        });
    }

    @OnClick({R.id.btn_cap_text_upload, R.id.btn_just_cap_text_upload, R.id.btn_explanatory,
            R.id.btn_explanatory_upload, R.id.btn_caption_text, R.id.btn_caption_text_upload,
            R.id.btn_just_text_upload, R.id.btn_embedded_upload})
    public void editText() {
        if (isBrushToolSelected()) {
            return;
        }
        editHelper.stop();
        exitBlurMode(true, new ActionCallback() {
            @Override
            public void onAction() {
                hideEditViews();
                if (!isFirstIndex(selectedIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedIndex);
                    if (1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                        } else if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                        } else if (icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                        }
                    }
                }
                // Opens the text dialog for the selected position, prefilled with its current
                // name.
                showTextDialog(selectedIndex);
            }
        });
    }

    @OnClick({R.id.btn_embedded_voices_upload, R.id.btn_cap_text_audio, R.id.btn_tips_text_upload,
            R.id.btn_explanatory_audio, R.id.btn_explanatory_upload_voice, R.id.btn_library_upload,
            R.id.btn_tips_audio, R.id.btn_tips_voices_upload})
    public void editVoice() {
        if (isBrushToolSelected()) {
            return;
        }
        editHelper.stop();
        exitBlurMode(true, new ActionCallback() {
            @Override
            public void onAction() {
                hideEditViews();
                if (!isFirstIndex(selectedIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedIndex);
                    if (1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                            // Replaced-image icon types need a finished replacement before a voice
                            // can be recorded.
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(UploadChildActivity.this, "尚未完成替换");
                                return;
                            }
                        } else if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(UploadChildActivity.this, "尚未完成替换");
                                return;
                            }
                        } else if (icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                ToastUtils.show(UploadChildActivity.this, "尚未完成替换");
                                return;
                            }
                        }
                    }
                }
                // Without permissions nothing opens now; the request is made instead.
                if (PermissionUtils.hasPermissions(UploadChildActivity.this)) {
                    showVoiceDialog(selectedIndex);
                } else {
                    permissionRequestType = 1;
                    PermissionUtils.requestPermissions(UploadChildActivity.this);
                }

            }
        });
    }

    @OnClick({R.id.btn_download_image_for_inlay_image_upload, R.id.btn_download_image_for_tips_icon_upload,
            R.id.btn_download_image_for_just_tips_icon_upload})
    public void downloadImage(View view) {
        if (isBrushToolSelected()) {
            return;
        }

        // When storage permission is missing it is requested and the method returns, so the user
        // taps again afterwards.
        if (!PermissionChecker.checkSelfPermission(UploadChildActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(UploadChildActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Toast.makeText(UploadChildActivity.this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }

        String id = getIconGroup(selectedIndex).getId();
        // Saved as <UploadChildScene.name>_<group id>.png in the public DCIM folder.
        String targetFileName = String.format("%s_%s.png", UploadChildScene.name, id);
        String dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + targetFileName;

        try {
            Icon icon = getFirstIcon(getIconGroup(selectedIndex));
            // The inlay and tips buttons save what imageView currently shows; the third button
            // decodes the icon's own file.
            Bitmap bitmap = view.getId() == R.id.btn_download_image_for_inlay_image_upload ||
                    view.getId() == R.id.btn_download_image_for_tips_icon_upload ?
                    DrawableUtils.toBitmap(imageView.getDrawable()) : FileUtils2.decodeFile(icon.getSrcPath());
            // The image is resized to the icon's rectangle in display pixels. Example: x 100, x1
            // 300 and scale 0.49 give width Math.round(98.0) = 98.
            Bitmap resizeBitmap = Bitmap.createScaledBitmap(bitmap, Math.round((icon.getX1() - icon.getX()) * scale),
                    Math.round((icon.getY1() - icon.getY()) * scale), true);
            FileUtils.saveBitmap(resizeBitmap, dcimPath);
            // The media scan makes the file visible to gallery apps.
            FileUtils2.scanMediaFile(this, dcimPath);
            ToastUtils.show(UploadChildActivity.this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(UploadChildActivity.this, "图片保存失败!");
            e.printStackTrace();
        }
    }

    @OnClick(9037)
    public void hideGradeIconForChangBackground() {
        // The dialog is preselected with the scene's current type, and the choice goes to
        // setUploadGrade.
        new DialogSelectHIdeGradeIconType(this, scene.getHideGradeIconType()).showDialog(new DialogSelectHIdeGradeIconType.IconTypeListener() {
            @Override
            public void onSelected(HideGradeIconType type) {
                presenter.setUploadGrade(story, scene, type);
            }
        });
    }

    @Override
    public void onGroupClick(IconGroup iconGroup, final int position) {
        // The steps run after exitBlurMode resolves, since a pending blur may be saved first: hide
        // crop views, select, redraw, pass the item's path to uploadFile, mark it in the adapter
        // and refresh.
        editHelper.stop();
        // false means exitBlurMode does not redraw the position itself; the callback below does.
        exitBlurMode(false, new ActionCallback() {
            @Override
            public void onAction() {
                hideEditViews();
                int lastIndex = selectedIndex;
                selectedIndex = position;
                switchToPosition(selectedIndex);
                loadPreviewAt(selectedIndex);
                if (position != 0) {
                    LogUtils.log("数据为-----" + new Gson().toJson(getFirstIcon(iconGroup)));
                }
                groupAdapter.setSelectedPosition(position);
                refreshGroupsAt(lastIndex, selectedIndex);
            }
        });
    }

    @Override
    public void onEditModeRequested(IconGroup iconGroup, int position) {
        // Shows the background and header, switches to the edit panels, then snapshots the group
        // order that the drag handler works from.
        showBackgroundImage(scene.getBackground());
        showChildScene(scene);
        refreshIconViews();

        iconGroups.clear();
        for (int i = 0; i < scene.getIconGroups().size(); i++) {
            iconGroups.add(scene.getIconGroups().get(i));
        }
    }

    @Override
    public void onSceneRefreshed(UploadChildScene scene) {
        this.scene = scene;
        refreshSceneViews();
    }

    @Override
    public void onSceneUpdated(UploadChildScene scene) {
        this.scene = scene;
    }


    @Override
    public void onSceneChanged(UploadChildScene scene) {
        this.scene = scene;

        List<IconGroup> groups = scene.getIconGroups();
        groups = indexIconGroups(groups);
        groupAdapter.setData(groups);
        refreshGroupAdapter();
    }

    @Override
    public void onIconUpdated(UploadChildScene scene, Icon icon) {
        this.scene = scene;
    }

    @Override
    public void onRefreshRequested() {
        refreshDimState(selectedIndex);
    }

    @Override
    public void updateUploadGroup(UploadChildScene scene, IconGroup group) {
        ToastUtils.show(this, "添加视频成功");
        Icon icon = getFirstIcon(group);
        String path = icon.getReplacementImage().getSrcPath();
        setVideoPath(path);
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupAdapter();
    }

    /**
     * Scaled rectangles of the non-child-scene groups, built by updateCropRectList for gridView.
     */
    private List<RectIcon> rectIcons2 = new ArrayList<>();
    /**
     * True while a picked video waits for the video mode selector.
     */
    private boolean hasPendingVideo = false;
    /**
     * Path of the scaled background written by the worker thread. The main thread reads it only
     * after isAlive() returns false, and detecting a finished thread that way makes the thread's
     * writes visible under the Java memory model.
     */
    private String currentKey;

    @OnClick(9069)
    public void mergeIconGroup() {
        Boolean no = Boolean.FALSE;
        Boolean yes = Boolean.TRUE;
        if (isBrushToolSelected()) {
            return;
        }
        List<Integer> positions = groupAdapter.getSelectedPositions();
        if (positions.size() == 0) {
            ToastUtils.show(this, "请选择需要合并的项");
            return;
        }
        int size = positions.size();
        int index = 1;
        if (size == 1) {
            ToastUtils.show(this, "合并的项数必须大于1");
            return;
        }
        if (positions.size() > 8) {
            ToastUtils.show(this, "合并的项数最多为8");
            return;
        }
        if (isConsecutive(positions)) {
            List<IconGroup> groups = groupAdapter.getSelectedGroups();
            // Exactly one CheckIcon among the groups' first icons makes this a click-inlay merge.
            if (isClickInlayMerge(groups)) {
                // the first selected item must be a check icon, the others are checked one by one
                if (!groups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    ToastUtils.show(this, "合并点嵌时，需选中项中第一个为查看型Icon");
                    return;
                }
                Boolean allInlay = yes;
                // The loop starts at 1 because index 0 was just checked. allInlay turns false at
                // the first non-inlay icon, and a later inlay is then refused. Example: [Check,
                // Inlay, Shot] passes, [Check, Shot, Inlay] is refused.
                for (; index < groups.size(); index++) {
                    IconGroup group = groups.get(index);
                    if (group.getItemType().equals(ItemType.ClickChildScene)
                            || group.getItemType().equals(ItemType.ASRChildScene)) {
                        ToastUtils.show(this, "合并的项中，不能包含子题");
                        return;
                    }
                    Icon icon = group.getIcons().get(0);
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
                    if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                        if (!allInlay) {
                            ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                            return;
                        }
                        if (icon.getReplacementImage() == null
                                || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                            ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                            return;
                        }
                        allInlay = yes;
                    } else {
                        allInlay = no;
                    }
                }
            } else {
                // Plain merge: every icon of every group is checked. Icons other than shot, inlay
                // and replaced shot are skipped. Example: [Inlay, Shot] passes, while [Shot,
                // Inlay] is refused because the shot turns allInlay false first.
                Iterator<IconGroup> iterator = groups.iterator();
                Boolean allInlay = yes;
                while (iterator.hasNext()) {
                    IconGroup group = iterator.next();
                    if (group.getItemType().equals(ItemType.ClickChildScene)
                            || group.getItemType().equals(ItemType.ASRChildScene)
                            || group.getItemType().equals(ItemType.UploadChildScene)
                            || group.getItemType().equals(ItemType.DrawChildScene)) {
                        ToastUtils.show(this, "合并的项中，不能包含子题");
                        return;
                    }
                    for (Icon icon : group.getIcons()) {
                        if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                            ToastUtils.show(this, "合并的项中，不能包含图馈");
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
                        IconType iconType = icon.getIconType();
                        IconType type = IconType.ShotIcon;
                        // Shot, inlay and replaced-shot icons go through the rules below; other
                        // types do not affect allInlay.
                        if (!iconType.equals(type) && !icon.getIconType().equals(IconType.InlayImageIcon)
                                && !icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            continue;
                        }
                        if (icon.getIconType().equals(type)) {
                            if (!isShotIconWithVoice(icon)) {
                                ToastUtils.show(this, "合并的项中，截图元素必须设置录音和文字");
                                return;
                            }
                            allInlay = no;
                        }
                        if (!icon.getIconType().equals(IconType.InlayImageIcon)
                                && !icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            allInlay = no;
                            continue;
                        }
                        if (!allInlay) {
                            ToastUtils.show(this, "合并的项中，必须所有都是嵌入式元素");
                            return;
                        }
                        if (icon.getReplacementImage() != null
                                && !TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                            allInlay = yes;
                            continue;
                        }
                        ToastUtils.show(this, "合并的项中，嵌入式元素尚未完成替换");
                        return;
                    }
                }
            }
            // The merge itself waits for the confirm dialog.
            mergeIconGroups(scene, groups);
        } else {
            ToastUtils.show(this, "请选择连续的Icon进行合并");
        }
    }

public void updateRectList() {
        // Rebuilds rectIcons from the CheckIcon groups in scene order using the current scale,
        // then hands the same list to selectRectangleImage.
        rectIcons.clear();
        for(IconGroup iconGroup : scene.getIconGroups()){
        Icon icon = getFirstIcon(iconGroup);
        if(icon.getIconType().equals(IconType.CheckIcon)) {
        RectIcon rectIcon = icon.getRectIcon();
        int x = (int) (icon.getX() * scale);
        int y = (int) (icon.getY() * scale);
        int x1 = (int) (icon.getX1() * scale);
        int y1 = (int) (icon.getY1() * scale);
        RectIcon temp = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
        rectIcons.add(temp);
        }
        }
        selectRectangleImage.setRectList(rectIcons);
        }

    public void updateCropRectList() {
        // Collects the scaled first-icon rectangle of each group that is not a child scene, into
        // rectIcons2 for gridView and as Rect objects for cropImageView.
        rectIcons2.clear();
        List<Rect> rects = new ArrayList<>();
        for (IconGroup group : scene.getIconGroups()) {
            if (!group.isChildScene()) {
                Icon icon = getFirstIcon(group);
                int left = (int) (icon.getX() * scale);
                int top = (int) (icon.getY() * scale);
                int right = (int) (icon.getX1() * scale);
                int bottom = (int) (icon.getY1() * scale);
                RectIcon rectIcon = new RectIcon(left, top, right, bottom);
                rectIcons2.add(rectIcon);
                rects.add(new Rect(left, top, right, bottom));
            }
        }
        cropImageView.setRectList(rects);
        gridView.setRectList(rectIcons2);
    }

    @OnCheckedChanged(8295)
    public void onAbandonButtonStatusChanged(CompoundButton button, boolean checked) {
        if (isBrushToolSelected()) {
            return;
        }
        presenter.setUploadVisible(story, scene, checked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results other than RESULT_OK are ignored. super runs at the end, except where a branch
        // returns early after a toast.
        if (resultCode == RESULT_OK) {
            // 相册
            if (requestCode == 102) {
                // Reads the first PictureSelector result. The image waits in cameraFile, and the
                // static or GIF selector decides how it is applied.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String path = selectList.get(0).getRealPath();
                File file = new File(path);
                if (file.exists()) {
                    if (FileTypeUtils.isVideo(file.getAbsolutePath())) {
                        ToastUtils.show(UploadChildActivity.this, "替换失败，不能选择视频");
                        return;
                    }
                    String imageMimeType = picturePicker.getImageMimeType(file.getPath());
                    if (imageMimeType != null) {
                        // Purposes 1 and 7 clear any pending video first, so the video selector
                        // cannot apply an older file.
                        if (1 == currentIndex || 7 == currentIndex) {
                            videoModeSelector.setVisibility(View.GONE);
                            hasPendingVideo = false;
                            outputFile = null;
                            cameraFile = file;
                            if (imageMimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageMimeType.equals("image/jpg") || imageMimeType.equals("image/jpeg") || imageMimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(UploadChildActivity.this, "不支持该图片格式");
                            }
                        } else if (2 == currentIndex || 3 == currentIndex) {
                            // Purposes 2 and 3: GIFs go to the GIF selector, and static images
                            // show the selector for 3 but are applied at once for 2 with mode -1.
                            cameraFile = file;
                            if (imageMimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageMimeType.equals("image/jpg") || imageMimeType.equals("image/jpeg") || imageMimeType.equals("image/png")) {
                                if (3 == currentIndex) {
                                    staticModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    saveElementForGroup(getIconGroup(selectedIndex), cameraFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(UploadChildActivity.this, "不支持该图片格式");
                            }
                        }
                    } else {
                        ToastUtils.show(UploadChildActivity.this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(UploadChildActivity.this, "获取相册图片失败");
                }
            } else if (requestCode == 103) {
                // Crop result: purpose 4 sets an icon tip image, or calls setUploadName at the
                // background; purpose 5 scales the crop to 2080×1000 and uploads it as the
                // background.
                File resultFile = picturePicker.handleCropResult(this, null, requestCode, data);
                if (resultFile != null && resultFile.exists()) {
                    if (resultFile != null && resultFile.exists()) {
                        String path = resultFile.getPath();
                        showLoading("请稍等", null);
                        if (4 == currentIndex) {
                            if (selectedIndex > 0) {
                                IconGroup iconGroup = getIconGroup(selectedIndex);
                                presenter.setUploadIconTip(story, scene, getFirstIcon(iconGroup), path);
                            } else {
                                presenter.setUploadName(story, scene, path);
                            }
                        } else if (5 == currentIndex) {
                            LoadingDialog.show(this, false, null);
                            // Scaling runs on the main thread before the worker starts; the worker
                            // only writes the file.
                            Bitmap credential = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(path), 2080, 1000, true);
                            // save the scaled background image off the main thread, then upload it
                            Thread saver = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The name is DateUtils.getCreateFileName() plus
                                    // BackgroundImage.png; missing parent folders are created
                                    // first.
                                    currentKey = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                    LogUtils.log("上传路径----" + currentKey);
                                    File file = new File(currentKey);
                                    if (!file.exists()) {
                                        file.getParentFile().mkdirs();
                                    }
                                    FileUtils.saveBitmap(credential, currentKey);
                                }
                            });
                            saver.start();
                            // The upload is posted 2 s later (or once the save ends) on the main thread, and the loading
                            // dialog stays shown until it runs.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                    presenter.setUploadImagePath(AppContextHolder.getResFormatVersion(), story, scene, currentKey, false);
                                    LoadingDialog.dismiss();
                                }
                            }, 2 * 1000);
                        }
                    } else {
                        ToastUtils.show(UploadChildActivity.this, "裁剪图片失败");
                    }
                } else {
                    ToastUtils.show(UploadChildActivity.this, "裁剪图片失败");
                }
            } else if (requestCode == 104) {
                // Video gallery result: non-video files are refused. Source 1 goes to
                // setUploadTitle, and sources 6, 8 and 9 wait in outputFile for the video mode
                // selector.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                File file = new File(selectList.get(0).getRealPath());
                if (!FileTypeUtils.isVideo(file.getAbsolutePath())) {
                    ToastUtils.show(UploadChildActivity.this, "添加失败，请选择视频文件~");
                    return;
                }

                if (pictureSource == 1) {
                    presenter.setUploadTitle(story, scene, file.getPath());
                } else if (pictureSource == 6 || 8 == pictureSource || 9 == pictureSource) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    outputFile = file;
                    hasPendingVideo = true;
                }
            } else if (requestCode == 108) {
                // File-picker result: paths come in Constant.RESULT_INFO. Handling matches the
                // gallery branch and adds purposes 4 and 5.
                List<String> paths_name = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File file = new File(paths_name.get(0));
                if (file.exists()) {
                    if (FileTypeUtils.isVideo(file.getAbsolutePath())) {
                        ToastUtils.show(UploadChildActivity.this, "替换失败，不能选择视频");
                        return;
                    }
                    String imageMimeType = picturePicker.getImageMimeType(file.getPath());
                    if (imageMimeType != null) {
                        if (1 == currentIndex || 7 == currentIndex) {
                            videoModeSelector.setVisibility(View.GONE);
                            hasPendingVideo = false;
                            outputFile = null;
                            cameraFile = file;
                            if (imageMimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageMimeType.equals("image/jpg") || imageMimeType.equals("image/jpeg") || imageMimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(UploadChildActivity.this, "不支持该图片格式");
                            }
                        } else if (2 == currentIndex || 3 == currentIndex) {
                            cameraFile = file;
                            if (imageMimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageMimeType.equals("image/jpg") || imageMimeType.equals("image/jpeg") || imageMimeType.equals("image/png")) {
                                if (3 == currentIndex) {
                                    staticModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    saveElementForGroup(getIconGroup(selectedIndex), cameraFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(UploadChildActivity.this, "不支持该图片格式");
                            }
                        } else if (4 == currentIndex) {
                            if (selectedIndex > 0) {
                                IconGroup iconGroup = getIconGroup(selectedIndex);
                                presenter.setUploadIconTip(story, scene, getFirstIcon(iconGroup), file.getAbsolutePath());
                            }
                        } else if (5 == currentIndex) {
                            // Background images from the file picker must be static; GIFs are
                            // refused with a toast.
                            if (imageMimeType.equals("image/gif")) {
                                ToastUtils.show(UploadChildActivity.this, "底图不能选择动图");
                            } else if (imageMimeType.equals("image/jpg") || imageMimeType.equals("image/jpeg") || imageMimeType.equals("image/png")) {
                                LoadingDialog.show(this, false, null);
                                Bitmap credential = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()), 2080, 1000, true);
                                Thread saver = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        currentKey = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                        LogUtils.log("上传路径----" + currentKey);
                                        File file = new File(currentKey);
                                        if (!file.exists()) {
                                            file.getParentFile().mkdirs();
                                        }
                                        FileUtils.saveBitmap(credential, currentKey);
                                    }
                                });
                                saver.start();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                                        presenter.setUploadImagePath(AppContextHolder.getResFormatVersion(), story, scene, currentKey, false);
                                        LoadingDialog.dismiss();
                                    }
                                }, 2 * 1000);
                            }
                        }

                    } else {
                        ToastUtils.show(UploadChildActivity.this, "获取相册图片失败");
                    }

                } else {
                    ToastUtils.show(UploadChildActivity.this, "获取相册图片失败");
                }
            } else if (requestCode == 109) {
                // File-picker video: like the gallery video branch, plus source 2, which replaces
                // the element directly through replaceIcon.
                List<String> paths_name = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File file = new File(paths_name.get(0));
                if (!FileTypeUtils.isVideo(file.getAbsolutePath())) {
                    ToastUtils.show(UploadChildActivity.this, "添加失败，请选择视频文件~");
                    return;
                }
                if (pictureSource == 1) {
                    presenter.setUploadTitle(story, scene, file.getPath());
                } else if (pictureSource == 2) {
                    ToastUtils.show(UploadChildActivity.this, "添加图馈视频");
                    replaceIcon(getIconGroup(selectedIndex), file.getPath(), ElementType.VIDEO);
                } else if (pictureSource == 6 || 8 == pictureSource || 9 == pictureSource) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    outputFile = file;
                    hasPendingVideo = true;
                }
            } else if (requestCode == 111) {
                // Uses the cropped path from getCutPath(): purpose 5 uploads it as the background,
                // and purpose 4 sets the icon tip when a group is selected.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                if (5 == currentIndex) {
                    LoadingDialog.show(this, false, null);
                    Bitmap credential = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(media.getCutPath()), 2080, 1000, true);
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            currentKey = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + currentKey);
                            File file = new File(currentKey);
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(credential, currentKey);
                        }
                    });
                    saver.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.setUploadImagePath(AppContextHolder.getResFormatVersion(), story, scene, currentKey, false);
                            LoadingDialog.dismiss();
                        }
                    }, 2 * 1000);
                }

                if (4 == currentIndex) {
                    if (selectedIndex > 0) {
                        IconGroup iconGroup = getIconGroup(selectedIndex);
                        presenter.setUploadIconTip(story, scene, getFirstIcon(iconGroup), media.getCutPath());
                    }
                }
            } else if (requestCode == 112) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                if (5 == currentIndex) {
                    LoadingDialog.show(this, false, null);
                    Bitmap credential = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(media.getCutPath()), 2080, 1000, true);
                    Thread saver = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            currentKey = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + currentKey);
                            File file = new File(currentKey);
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(credential, currentKey);
                        }
                    });
                    saver.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (saver.isAlive()) { new Handler().postDelayed(this, 200); return; }    // still saving: look again shortly
                            presenter.setUploadImagePath(AppContextHolder.getResFormatVersion(), story, scene, currentKey, false);
                            LoadingDialog.dismiss();
                        }
                    }, 2 * 1000);
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same shape as OnCropListener; the last showCropImage overload adapts one to the other.
     */
    private interface CropCallback {
        void onCrop(Point leftTop, Point rightBottom, String path);
    }


    @OnClick(R.id.btn_add_inlay_for_image)
    public void onAddInlayImageIcon(View view) {
        // Crops from the background and creates an inlay element from the crop through
        // setUploadPoints with [leftTop, rightBottom].
        if (isBrushToolSelected()) return;
        editHelper.stop();
        LogUtils.logDebug("点击编辑裁剪");
        exitBlurMode(true, new ActionCallback() {
            @Override
            public void onAction() {
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropImage(bitmap, new CropCallback() {
                    @Override
                    public void onCrop(Point leftTop, Point rightBootom, String path) {
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(leftTop);
                        points.add(rightBootom);
                        LogUtils.logDebug("开始保存裁剪图准备创建元素" + path, scene);
                        presenter.setUploadPoints(story, scene, path, points);
                    }
                });
            }
        });
    }

    /**
     * 新增提示语句Icon
     */
    @OnClick(R.id.btn_add_tips_for_image)
    public void onAddTipsIcon(View view) {
        if (isBrushToolSelected()) return;
        // A second tip icon is refused, with hasTipsIcon showing the toast; otherwise the crop
        // result goes to setUploadArea.
        if (cannotAddTipsIcon()) return;
        editHelper.stop();
        exitBlurMode(true, new ActionCallback() {
            @Override
            public void onAction() {
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropImage(bitmap, new CropCallback() {
                    @Override
                    public void onCrop(Point leftTop, Point rightBootom, String path) {
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(leftTop);
                        points.add(rightBootom);
                        LogUtils.logDebug("开始保存裁剪图准备创建提示语句Icon" + path, scene);
                        presenter.setUploadArea(story, scene, path, points);
                    }
                });
            }
        });
    }

    @OnClick(R.id.btn_paste_icon_for_background)
    public void pasteIconForBackground() {
        if (isBrushToolSelected()) return;
        // Nothing here clears the stored copy, so it can be pasted again. The pasted groups are
        // saved and the list is reindexed.
        CopyIcon copyIcon = SharePreferenceUtils.getInstance().getCopyIcon();
        if (copyIcon != null) {
            List<IconGroup> iconGroups = copyIcon.getIconGroups();
            scene.addIconGroups(iconGroups);
            saveScene();

            List<IconGroup> groups = scene.getIconGroups();
            groups = indexIconGroups(groups);
            groupAdapter.setData(groups);
            groupAdapter.clearSelection();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
            ToastUtils.show(this, "粘贴完成");
        } else {
            ToastUtils.show(this, "请先复制Icon");
        }
    }

    @OnClick({9249, 9259, 9244, 9254, 9269, 9264})
    public void setButtonClickLimitTimes(View view) {
        if (isBrushToolSelected()) return;
        // The tapped button's id decides which options the picker shows and which presenter call
        // receives the choice.
        showClickTimesPicker(view);
    }

    @OnClick(R.id.btn_change_click_times_for_background)
    public void setClickTimesForBackground(View view) {
        if (isBrushToolSelected()) return;
        // Works in two taps with the adapter's show mode, like the click-type buttons.
        if (btnChangeClickTimesForBackground.isSelected()) {
            List<Integer> selectedItems = groupAdapter.getSelectedPositions();
            if (selectedItems.size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    LogUtils.logDebug("选中了----------" + new Gson().toJson(ClickCheckTimes.getType(backupPaths.get(options1))) + "  -------  " + new Gson().toJson(IconTipsTimes.getType(backgroundTipOptions.get(options2))));
                    List<Integer> selectedItems = groupAdapter.getSelectedPositions();
                    IconGroup optionGroup;
                    // The two chosen labels are converted with ClickCheckTimes.getType and
                    // IconTipsTimes.getType and applied to each CheckIcon of the selected groups;
                    // other icons are skipped.
                    for (int i = 0; i < selectedItems.size(); i++) {
                        optionGroup = getIconGroup(selectedItems.get(i));
                        for (int j = 0; j < optionGroup.getIcons().size(); j++) {
                            if (optionGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon)) {
                                presenter.setUploadTipsRule(story, scene, optionGroup, optionGroup.getIcons().get(j),
                                        ClickCheckTimes.getType(backupPaths.get(options1)),
                                        IconTipsTimes.getType(backgroundTipOptions.get(options2)), true);
                            }
                        }
                    }

                    // Show mode ends on confirm as well as on cancel.
                    groupAdapter.setShowMode(false);
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickTimesForBackground.setSelected(false);
                }
            });
            optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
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
            // Two independent wheels: backupPaths with ten labels and backgroundTipOptions with
            // eleven.
            optionsPickerView.setNPicker(backupPaths, backgroundTipOptions, null);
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

    @OnClick({R.id.btn_grid_view_for_background})
    public void setGridViewForBackground() {
        if (isBrushToolSelected()) return;
        // Selected: lines off on both views. Not selected: ask for a count, and the dialog selects
        // the button when the count is above 1.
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

    @OnCheckedChanged({R.id.btn_dim_image_for_background_upload, R.id.btn_dim_image_for_shot_image_upload})
    public void onDimButtonStatusChanged(CompoundButton button, boolean checked) {
        if (isBrushToolSelected()) return;
        // The box stays disabled while blur editing runs; exitBlurMode and saveBlurImagePath
        // re-enable it.
        dimButtonId = button.getId();
        setDimButtonEnabled(button.getId(), false);
        if (button.getId() == R.id.btn_dim_image_for_background_upload) {
            toggleBlurEdit(checked, R.id.btn_dim_image_for_background_upload);
        } else if (button.getId() == R.id.btn_dim_image_for_shot_image_upload) {
            toggleBlurEdit(checked, R.id.btn_dim_image_for_shot_image_upload);
        }
    }

    @OnCheckedChanged({9238, 9228, 9233})
    public void onUseInPalaceStatusChanged(CompoundButton button, boolean checked) {
        if (isBrushToolSelected()) return;
        // Writes only for a group in a tool topic, setting the flag on the icon and saving
        // directly rather than through the presenter.
        if (!isFirstIndex(selectedIndex) && isEditing()) {
            IconGroup group = getIconGroup(selectedIndex);
            Icon icon = getFirstIcon(group);
            icon.setUseInPalace(checked);
            saveScene();
        }
    }

    @Override
    public void onBackPressed() {
        // Saves and finishes; onDestroy saves once more.
        saveScene();
        finish();
        super.onBackPressed();
    }


    @Override
    public void createAbstractElement(Image image, boolean isGif, int mode) {
        // Stops playback and hands the chosen image, GIF flag and mode to setUploadImageOption.
        editHelper.stop();
        LogUtils.logDebug("开始创建抽象元素" + (isGif ? "gif" : "png"), image);
        presenter.setUploadImageOption(story, scene, image, isGif, mode);
    }

    @Override
    public void onImageSelected(Image image) {
        editHelper.stop();
        // At position 0 the image is added to the scene; otherwise it changes the selected group's
        // first icon.
        if (selectedIndex > 0) {
            IconGroup iconGroup = getIconGroup(selectedIndex);
            presenter.setUploadIconImage(story, scene, getFirstIcon(iconGroup), image);
        } else {
            presenter.addUploadImage(story, scene, image);
        }
    }


    @Override
    public void onResetElement() {
        // A group resets through bindUploadIcon on its first icon; the background through
        // resetUpload.
        if (selectedIndex > 0) {
            IconGroup icon = getIconGroup(selectedIndex);
            Icon bindIcon = getFirstIcon(icon);
            presenter.bindUploadIcon(story, scene, icon, bindIcon);
        } else {
            presenter.resetUpload(story, scene);
        }
    }

    @Override
    public void onVoiceChanged(UploadChildScene scene, IconGroup iconGroup, Voice voice) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups = scene.getIconGroups();
        groups = indexIconGroups(groups);
        groupAdapter.setData(groups);
    }

    @OnClick({11282, 8448, 8437})
    public void onClickBrush(View view) {
        // Returns early while any brush is already selected.
        if (isBrushToolSelected()) return;
        onBrushToolClicked(view);

    }

    @OnClick({12030, 12029})
    public void onClickStaticSelector(View view) {
        if (isBrushToolSelected()) return;
        // mode is -1 for 'stay' and 1 for 'dismiss'. Purposes 1 and 7 insert a new element; other
        // purposes replace the existing one.
        if (cameraFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }
        IconGroup group = getIconGroup(selectedIndex);
        if (!isImageIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        int mode = -1;
        if (view.getId() == R.id.tv_static_stay) {
        } else if (view.getId() == R.id.tv_static_dismiss) {
            mode = 1;
        }
        if (1 == currentIndex || 7 == currentIndex) {
            addIcon(group, cameraFile.getAbsolutePath(), ElementType.STATIC, mode);
        } else {
            saveElementForGroup(group, cameraFile.getAbsolutePath(), ElementType.STATIC, mode);
        }
        staticModeSelector.setVisibility(View.GONE);
    }

    /**
     * 点击gif选择模式
     */
    @OnClick({11908, 11906, 11907, 11909, 11905})
    public void onClickGifSelector(View view) {
        // mode defaults to 1 (first frame); infinite is 0, finite 3 and dismiss 2. Purposes 1 and
        // 7 insert, 2 and 3 replace, and other purposes apply nothing but still close the
        // selector.
        if (isBrushToolSelected()) return;
        if (cameraFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }
        IconGroup group = getIconGroup(selectedIndex);
        if (!isImageIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        int mode = 1;
        if (view.getId() == R.id.tv_gif_infinite) {
            mode = 0;
        } else if (view.getId() == R.id.tv_gif_finite) {
            mode = 3;
        } else if (view.getId() == R.id.tv_gif_first_frame) {

        } else if (view.getId() == R.id.tv_gif_dismiss) {
            mode = 2;
        }
        if (1 == currentIndex || 7 == currentIndex) {
            addIcon(group, cameraFile.getAbsolutePath(), ElementType.DYNAMIC, mode);
        } else if (2 == currentIndex || 3 == currentIndex) {
            saveElementForGroup(group, cameraFile.getAbsolutePath(), ElementType.DYNAMIC, mode);
        }
        gifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({12074, 12075, 11824})
    public void onClickVideoSelector(View view) {
        // mode is 1 for first frame, 2 for tail frame and 3 for dismiss after playing; it is
        // applied for sources 6, 8 and 9.
        if (isBrushToolSelected()) return;
        if (!hasPendingVideo || outputFile == null) {
            ToastUtils.show(this, "错误：读取选中的视频失败");
            return;
        }
        IconGroup group = getIconGroup(selectedIndex);
        if (!isImageIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        int mode = 1;
        if (view.getId() == R.id.tv_video_first_frame) {
        } else if (view.getId() == R.id.tv_video_tail_frame) {
            mode = 2;
        } else if (view.getId() == R.id.tv_after_playing_dismiss) {
            mode = 3;
        }

        if (pictureSource == 6 || pictureSource == 8 || pictureSource == 9) {
            setIconPosition(group, outputFile.getAbsolutePath(), ElementType.VIDEO, mode);
        }
        videoModeSelector.setVisibility(View.GONE);
    }


    @OnClick(9042)
    public void setIconMaskForShowImage() {
        // Flips the first icon's background mask; onUploadIconRemoved redraws the button from the
        // result.
        IconGroup group = getIconGroup(selectedIndex);
        Icon icon = getFirstIcon(group);
        boolean isMask = !icon.isBackgroundMask();
        presenter.setUploadIconEnabled(icon, isMask);
    }

    @OnCheckedChanged(9217)
    public void setCurtainForInlayImage(CompoundButton button, boolean isChecked) {
        if (isBrushToolSelected()) return;
        presenter.setUploadGroupVisible(story, scene, getIconGroup(selectedIndex), isChecked);
    }

    @OnCheckedChanged(9222)
    public void setCurtainForVideo(CompoundButton button, boolean isChecked) {
        if (isBrushToolSelected()) return;
        presenter.setUploadGroupVisible(story, scene, getIconGroup(selectedIndex), isChecked);
    }

    @OnClick(9286)
    public void setFrameTypeForVideo() {
        if (isBrushToolSelected()) return;
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                IconGroup group = getIconGroup(selectedIndex);
                Icon icon = getFirstIcon(group);
                presenter.setUploadFrame(story, scene, icon, FrameType.getType(extraOptions.get(options1)));
            }
        });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
        optionsPickerView.setKeyBackCancelable(false);
        optionsPickerView.setPicker(extraOptions, null, null);
        optionsPickerView.show();
    }

    @OnClick({9016, 9021})
    public void setInlayStyle() {
        IconGroup group = getIconGroup(selectedIndex);
        Icon icon = getFirstIcon(group);
        DialogInlayStyle dialog = new DialogInlayStyle(this);
        dialog.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum option) {
                if (option == InlayStyleEnum.FRAME) {
                    DialogInlayStyleColorPicker colorDialog = new DialogInlayStyleColorPicker(UploadChildActivity.this,
                            SharePreferenceUtils.ColorStyleConfigType.INLAY);
                    colorDialog.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                            presenter.setUploadInlay(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                        }
                    });
                } else {
                    presenter.setUploadInlay(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });
        dialog.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    @OnClick({9275, 9280})
    public void setCornerRadiusForInlay() {
        IconGroup group = getIconGroup(selectedIndex);
        Icon icon = getFirstIcon(group);
        int currentRadius = icon.getCornerRadius();
        if (currentRadius == CornerRadius.radius_0) {
            presenter.setUploadLevel(icon, CornerRadius.radius_20);
        } else {
            presenter.setUploadLevel(icon, CornerRadius.radius_0);
        }
    }

    @Override
    protected void onDestroy() {
        editHelper.stop();
        groupAdapter.release();
        Jzvd.releaseAllVideos();
        drawViewPage.destroyDrawingCache();
        LogUtils.logDebug("退出编辑界面自动保存状态", scene);
        saveScene();
        EventBus.getDefault().post(new BaseEvent(EventCodes.UPLOAD_CHILD_SCENE_CHANGED, scene));
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {
        onDrawToolSelected(view, false);
    }

    @Override
    public boolean onLongClick(View view) {
        onDrawToolSelected(view, true);
        return false;
    }

    /**
     * Sticky, so a scene event posted before this activity registered is still delivered when it
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (EventCodes.DELETE_VOICE == event.eId) {
            refreshGroupAdapter();
            saveScene();
            LogUtils.logDebug("收到消息", "删除录音");
        } else if (EventCodes.EDIT_UPLOAD_CHILD_SCENE == event.eId) {
            this.story = (Story) event.data;
            this.scene = (UploadChildScene) event.data2;
            // getTopicType() must hold a decimal integer; Integer.parseInt throws
            // NumberFormatException otherwise.
            this.editing = TopicTypeManager.getInstance().isToolTopic(Integer.parseInt(this.scene.getTopicType()));
            guideBar.setOnCenterTitle(UploadChildScene.name + ": " + this.scene.getChildSceneName());
        } else if (event.eId == EventCodes.REFRESH_VOICE_DIALOG) {
            // Refreshes whichever voice dialogs have been created.
            if (importVoiceDialog != null) {
                importVoiceDialog.refresh();
            }
            if (voiceDialog != null) {
                voiceDialog.refresh();
            }
        }
    }

    private int viewWidth;
    private int viewHeight;

    private String instanceId;
    int mode = 0;
    private ArrayList<String> timeOptions = new ArrayList<>();
    private ArrayList<String> typeOptions = new ArrayList<>();

    /**
     * Created on first use and reused.
     */
    private StarsColourPopup colourPopup;

    @OnClick(R2.id.btn_make_questions_colour)
    public void setMakeQuestionsColour(final View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (colourPopup == null) {
            colourPopup = new StarsColourPopup(this);
        }
        view.setEnabled(false);
        colourPopup.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int id) {
                if (id == 1) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (id == 2) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (id == 3) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (id == 4) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (id == 5) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (id == 6) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (id == 7) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                presenter.setUploadIndex(story, scene, id);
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

@OnClick(R2.id.btn_make_questions_jurisdiction_icon)
public void setMakeQuestionsJurisdiction(View view) {
        if (isBrushToolSelected()) {
        return;
        }
        if (scene.getStarsJurisdiction() == 1){
        btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
        presenter.setUploadOrder(story, scene, 2);
        } else {
        btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
        presenter.setUploadOrder(story, scene, 1);
        }
        }

@OnClick(R2.id.tv_set_starts_multiple)
public void setStarsMultiple() {
        if (isBrushToolSelected()) {
        return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this,
        new OnOptionsSelectListener() {
@Override
public void onOptionsSelect(
        int optionsOption1,
        int optionsOption2,
        int optionsOption3,
        View v) {
        int index = Integer.parseInt(multipleOptions.get(optionsOption1));
        presenter.removeUploadAt(story, scene, index);
        }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pickerView.setKeyBackCancelable(false);
        pickerView.setPicker(multipleOptions, null, null);
        pickerView.show();
        }

@OnClick({R2.id.btn_set_input_timeout_for_background_upload, R2.id.btn_set_output_timeout_for_background_upload})
public void setTimeOutForBackground(View view) {
        if (isBrushToolSelected()) {
        return;
        }
        if (view.getId() == R.id.btn_set_input_timeout_for_background_upload) {
        showTimeOutPicker("信息输入时间", scene.getInputTimeType(), scene.getInputTime(), 1);
        } else {
        showTimeOutPicker("信息输出时间", scene.getOutputTimeType(), scene.getOutputTime(), 2);
        }
        }

@OnClick({R2.id.tv_set_timer, R2.id.tv_set_timer_3,
        R2.id.tv_set_timer_4, R2.id.tv_set_timer_5, R2.id.tv_set_timer_6, R2.id.tv_set_timer_2})
public void setTimerForIconGroup(View view) {
        if (isBrushToolSelected()) {
        return;
        }
        IconGroup iconGroup = getIconGroup(selectedIndex);
        if (iconGroup.getTimer()) {
        presenter.setUploadGroupEnabled(story, scene, getIconGroup(selectedIndex), false);
        } else {
        setViewEnabled(view, false);
        presenter.setUploadGroupEnabled(story, scene, getIconGroup(selectedIndex), true);
        }
        }

@OnClick(R2.id.tv_video_play_type)
public void setVideoPlayType() {
        if (isBrushToolSelected()) {
        return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this,
        new OnOptionsSelectListener() {
@Override
public void onOptionsSelect(
        int optionsOption1,
        int optionsOption2,
        int optionsOption3,
        View v) {
        IconGroup iconGroup = getIconGroup(selectedIndex);
        Icon icon = getFirstIcon(iconGroup);
        PlayVideoType playType =
        PlayVideoType.getType(playTypeNames.get(optionsOption1));
        presenter.setUploadIconSpeech(
        story, scene, icon,
        playType);
        }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pickerView.setKeyBackCancelable(false);
        pickerView.setPicker(playTypeNames, null, null);
        pickerView.show();
        }

@Override
public void setUploadVoice(UploadChildScene newScene, Voice newVoice) {
        scene = newScene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> list = indexIconGroups(scene.getIconGroups());
        groupAdapter.setData(list);
        }

/**
 * 执行录音操作
 */
public void showVoiceDialog(final int index) {
        // Recording dialog for the position's own voice. Its title is the path from getItemPath,
        // and results go to an UploadRecordDialogListener.
        voiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String title = getItemPath(index);
        voiceDialog.setTitle(title);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        voiceDialog.showDialog(supportFragmentManager, new UploadRecordDialogListener(this, index), false);
        }

@Override
public void hideUploadGrid(UploadChildScene newScene) {
        scene = newScene;
        showBackgroundImage(scene.getBackground());
        groupAdapter.setChildScene(scene);
        List<IconGroup> list = indexIconGroups(scene.getIconGroups());
        groupAdapter.setData(list);
        EventBus.getDefault().post(new BaseEvent(EventCodes.CHANGE_BACKGROUND, scene.getBackground()));
        }

@Override
public void setUploadIconText(UploadChildScene newScene, Icon icon, String text) {
        this.text.setText(text);
        scene = newScene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> list = indexIconGroups(scene.getIconGroups());
        groupAdapter.setData(list);
        }

/**
 * Registers for EventBus once, and the sticky scene event arrives during registration. It then
 * sets the N+ pointer style, creates the audio player and presenter, waits for the function
 * container's height and turns off change animations, so notifyDataSetChanged does not cross-fade
 * items.
 */
@Override
protected void initData(Bundle bundle) {
        if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Constants.setMouseStyle(this);
        }
        instanceId = IdUtils.newId();
        editHelper = new AudioPlayer(this);
        listenContainerHeight();
        presenter = new ElementEditPresenterImpl(this, this);
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

/**
 * Position 0 is the background; other positions are groups.
 */
private boolean isFirstIndex(int index) {
        return index == 0;
        }

// This screen shows no loading indicator.
@Override
public void showLoading(String message, DialogInterface.OnCancelListener listener) {}

@OnClick(R2.id.btn_make_questions_splicing)
public void splitIconGroup() {
        if (isBrushToolSelected()) {
        return;
        }
        List<IconGroup> list = groupAdapter.getSelectedGroups();
        int selectedSize = list.size();
        if (selectedSize == 0) {
        ToastUtils.show(this, "请选择需要拆分的项");
        } else if (selectedSize > 1) {
        ToastUtils.show(this, "只能选择一个项进行拆分");
        } else {
        IconGroup iconGroup = list.get(0);
        if (iconGroup.getIcons().size() == 1) {
        ToastUtils.show(this, "该项已经不能再拆分了");
        } else {
        showSplitGroupDialog(scene, iconGroup);
        }
        }
        }

@OnClick(R2.id.btn_make_questions_background)
public void takePhotoForChangBackground() {
        if (isBrushToolSelected()) {
        return;
        }
        try{
        System.out.println("---------更换背景Upload----------");
        currentIndex = 5;
        PicturePickUtils.openGalleryWithAspectRatio(this, 2080, 1000);
        }catch (Exception e){
        e.printStackTrace();
        }
        }

    @Override
    public void cancelUpload(UploadChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadUpload(UploadChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void openUpload(UploadChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void closeUpload(UploadChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshUpload(UploadChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateGroupEnabled(UploadChildScene scene, boolean enabled) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadIndexChanged(UploadChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadTransitionChanged(UploadChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadSizeChanged(UploadChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUploadImage(UploadChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadPositionChanged(UploadChildScene scene) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void addUploadTipIcon(UploadChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void insertUploadGroup(UploadChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void replaceUploadGroup(UploadChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUploadRegion(UploadChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    private void showBackgroundGroup(Background background) {
        // Switches to the background panels only; the image is shown by showBackgroundImage.
        showBackgroundFunctions(background);
    }

    private void resetIconViews() {
        resetPreviewViews();
    }

    private void resetCropViews() {
        // Shows the crop view and grid and hides the image and blur views.
        showCropImageView();
    }

    private void restoreBackground(Background background) {
        showBackgroundImage(background);
    }

    private void applyBackground(Background background) {
        showBackgroundImage(background);
    }

    private void showConfirmTips(String hint, ImageView clickView) {
        showConfirmDialog(hint, clickView);
    }

    private void hideToolPanel(ConstraintLayout panel) {
        hideDrawTools(panel);
    }

    private void layoutFunctionViews() {
        applyItemHeightToBackground();
    }

    private void showImageControls() {
        syncInlayMaskCheckbox();
    }

    private void showVideoControls() {
        syncVideoMaskCheckbox();
    }

    private void setupIconList() {
        initGroupRecyclerView();
    }

    private void resetSelectionState() {
        resetGroupOrder();
    }

    private boolean isOrderValid() {
        // Used by the back button: a selection of [3, 5] is not valid, and [3, 4] or an empty
        // selection is.
        return !hasDiscontinuousSelection();
    }

    private void showTextDialog(int index) {
        showTextInput(index);
    }

    private void refreshGroupsAt(int from, int to) {
        refreshAfterMove(from, to);
    }

    private void showChildScene(UploadChildScene childScene) {
        setSentenceText(childScene);
    }

    private void refreshIconViews() {
        showEditModeLayout();
    }

    private void refreshSceneViews() {
        groupAdapter.setData(indexIconGroups(scene.getIconGroups()));
        refreshGroupAdapter();
    }

    private boolean isClickInlayMerge(List<IconGroup> groups) {
        // A click-inlay merge is one with exactly one CheckIcon among the first icons.
        return hasExactlyOneCheckIcon(groups);
    }

    private void mergeIconGroups(UploadChildScene childScene, List<IconGroup> groups) {
        showMergeGroupsDialog(childScene, groups);
    }

    private boolean cannotAddTipsIcon() {
        // Shows a toast as a side effect when it returns true.
        return hasTipsIcon();
    }

    private void showCropImage(Bitmap bitmap, final CropCallback callback) {
        // Wraps a CropCallback in an OnCropListener, so both callback types can use the same crop
        // flow.
        showCropImage(bitmap, new OnCropListener() {
            @Override
            public void onCropped(Point leftTop, Point rightBottom, String path) {
                callback.onCrop(leftTop, rightBottom, path);
            }
        });
    }

}
