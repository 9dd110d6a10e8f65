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
import com.telritra.android.maker.mvp.contract.childscene.UploadChildScenePresenter;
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

//用户场景的上传 + 编辑！
public class UploadChildActivity extends BasePresenterActivity<UploadChildScenePresenter>
        implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, UploadChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener,
        View.OnLongClickListener {

    private interface GifLoadCallback {
    }

    /**
     * The view whose voice button addTipsForPosition redraws after a tip is set. It may be null.
     */
    private View lastClickedView;
    /**
     * Factor from stored icon coordinates to on-screen coordinates, used by addRectIcon.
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
    Story story;
    @BindView(10386)
    View iconGroupFunContainer;
    @BindView(10393)
    LinearLayout iconsShower;
    @BindView(10552)
    ImageView imageView;
    UploadChildScene scene;
    @BindView(10681)
    JzvdStd jzPlayer;
    AudioPlayer audioPlayer;
    ItemTouchHelper itemTouchHelper;
    @BindView(10999)
    RecyclerView mRecycleView;
    @BindView(11579)
    ShadowLayout mShadowLayout;
    /**
     * Index passed in when the activity is started.
     */
    private int sceneIndex;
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
     * Written by pickPictureBySize and read inside the picker dialog callback.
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
     * Written by pickPictureBySource before its dialog opens.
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
    private int selectedIndex = 0;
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
     * Rectangles shown on selectRectangleImage. Each entry is the same object held in the
     * selector's own list.
     */
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> selectedRectIcons = new ArrayList<>();
    private boolean isDrawMode = false;
    private File cropFile = null;
    private int drawToolType = 0;
    private List<IconGroup> selectedGroups = new ArrayList<>();
    boolean tipsChanged = false;
    List<String> tipTexts = new ArrayList<>();
    List<Integer> tipTypes = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipsBeans = new ArrayList<>();

    /**
     * Posts REFRESH_CHILD_SCENE with no payload on the default EventBus, so subscribers reload the
     * child scene.
     */
    final void postBaseEvent() {
        EventBus.getDefault().post(new BaseEvent(EventCodes.REFRESH_CHILD_SCENE, null));
    }

    // 重置分组顺序并刷新列表
    private void resetGroupOrder() {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * true selects the drawable without a background, false the one with a background.
     */
    private void setShotIconMaskBackground(boolean withoutBackground) {
        if (withoutBackground) {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    /**
     * Ignores the moved range and rebuilds the order of the whole list, then redraws all rows.
     */
    private void refreshAfterMove(int from, int to) {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Only InlayStyleEnum.NO gets the "no" drawable. Every other style shows the frame drawable.
     */
    private void setInlayStyleBackground(View view, InlayStyleEnum inlayStyle) {
        if (inlayStyle == InlayStyleEnum.NO) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    /**
     * The index travels in the intent under the key "KEY_INT". Readers must use the same key.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, UploadChildActivity.class);
        intent.putExtra("KEY_INT", index);
        context.startActivity(intent);
    }

    /**
     * In edit mode the dim state is cleared and nothing else is refreshed. Otherwise the first
     * index shows the background panel and enables the background dim button, while any other
     * index shows that group's panel and enables the shot-image dim button.
     */
    private void refreshDimState(int index) {
        if (groupAdapter.isEditMode()){
            //编辑模式下不显示置灰
            clearDimState();
            return;
        }
        if (this.isFirstIndex(index)) {
            showBackgroundFunctions(scene.getBackground());
            setDimButtonEnabled(R.id.btn_dim_image_for_background_upload, true);
        }else{
            IconGroup iconGroup = getIconGroup(index);
            updateFunctionPanel(iconGroup);
            setDimButtonEnabled(R.id.btn_dim_image_for_shot_image_upload, true);
        }
    }

    /**
     * The chosen index is stored in a field because the dialog callback runs later and reads
     * currentIndex, not the argument.
     */
    private void pickPictureBySize(int index) {
        this.currentIndex = index;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                // The picker is built once on first use and reused for later picks.
                if (picturePicker == null) {
                    picturePicker = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    // Index 5 opens the gallery with a 2080:1000 crop ratio and index 4 with a
                    // square 350:350 one. Every other index picks a single image with no forced
                    // ratio.
                    if (currentIndex == 5){
                        picturePicker.openGalleryWithAspectRatio(UploadChildActivity.this,2080,1000);
                    }else if(currentIndex == 4){
                        picturePicker.openGalleryWithAspectRatio(UploadChildActivity.this, 350, 350);
                    }else {
                        picturePicker.openSingleImageGallery(UploadChildActivity.this);
                    }
                } else {
                    picturePicker.openFilePickerForImages(UploadChildActivity.this);
                }
            }

            @Override
            public void onCancel() {
                // 用户取消了选择
            }
        });
    }

    /**
     * Releases every video player first, so a clip from the previously shown item does not keep
     * playing behind the new panel. After that it updates the title and the function panel, and
     * refreshes the dim state last.
     */
    private void switchToPosition(int position) {
        // 释放所有视频
        Jzvd.releaseAllVideos();
        setPositionText(position);
        showIconGroupFunctions(position);
        refreshDimState(position);
    }

    /**
     * Stores the source for later use. Both choices open video pickers: the gallery choice opens
     * the video gallery, and any other choice records with the camera.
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
                    picturePicker.openFragmentVideoGallery(UploadChildActivity.this);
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
     * The first index always shows the background panel. Other positions show a single-icon panel
     * when the group holds one icon, and the multi-icon panel otherwise.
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
     * Nothing is uploaded when the scene has no sentence. Only its source path is passed on, with
     * null as the second argument.
     */
    private void loadSentenceImage(UploadChildScene scene) {
        if(scene.getSentence() != null){
            uploadFile(scene.getSentence().getSrcPath(), null);
        }
    }

    private void setPositionText(int position) {
        text.setText(getItemName(position));
    }

    /**
     * An index of -1 means the default background, which is entry 0. An index at or past the array
     * length leaves the view's current background unchanged.
     */
    private void setBackgroundByIndex(View view, int backgroundIndex) {
        if (backgroundIndex == -1) {
            // 使用默认背景
            view.setBackgroundResource(StarDrawables.backgroundResIds[0]);
        } else if (backgroundIndex < StarDrawables.backgroundResIds.length) {
            view.setBackgroundResource(StarDrawables.backgroundResIds[backgroundIndex]);
        }
    }

    /**
     * The first index loads the sentence image, and any other index applies the text of that
     * position's group.
     */
    private void loadPreviewAt(int position) {
        if (this.isFirstIndex(position)) {
            this.loadSentenceImage(scene);
        } else {
            applyGroupText(getIconGroup(position));
        }
    }

    /**
     * The confirmation warns that merging deletes the tip-bulb data. Choosing "no" only dismisses
     * the dialog.
     */
    private void showMergeGroupsDialog(ChildScene childScene, List<IconGroup> groups) {
        new AlertDialog.Builder(this, 3)
                .setMessage("合并操作会导致提示灯泡数据被删除，是否要合并为一组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.log("合并分组 - 原数据",childScene.getIconGroups());
                        LogUtils.log("合并分组",groups);
                        // The merge changes childScene in place, so the scene is saved right after
                        // it, before the UI is rebuilt.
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
     * Maps the icon's stored corners into view coordinates by multiplying by scale and truncating
     * to int. For example, x=101 with scale 0.5 gives left=50. The answer type and order are
     * copied from the icon's own RectIcon.
     */
    private void addRectIcon(Icon icon) {
        // Lazily recreates the list if it was cleared to null, so the add below cannot fail on it.
        if (rectIcons == null) {
            rectIcons = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();
        int left = (int) (icon.getX() * scale);
        int top = (int) (icon.getY() * scale);
        int right = (int) (icon.getX1() * scale);
        int bottom = (int) (icon.getY1() * scale);
        RectIcon rect = new RectIcon(left, top, right, bottom, rectIcon.getAnswerType(), rectIcon.getOrder());
        // The same RectIcon instance goes into both rectIcons and the selector's list, so a later
        // change to one entry shows up in both.
        rectIcons.add(rect);
        selectRectangleImage.getRectList().add(rect);
    }

    /**
     * The first index sets the tip audio on the scene background, and every other index sets it on
     * that position's icon group. Both branches save the scene straight away.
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
        // The voice button is redrawn only when a view was clicked before, using the tip now
        // stored for the position.
        if (lastClickedView != null) {
            setVoiceBackground(lastClickedView, getTipVoice(position));
        }
    }

    private void refreshMustClickOrder() {
        btnMustClickOrderForBackground.setSelected(scene.isMustClickOrder());
    }

    /**
     * The element always replaces the group's first icon. Other icons in the group are not passed
     * to the presenter.
     */
    private void saveElementForGroup(IconGroup group, String path, ElementType elementType, int scaleMode) {
        Icon firstIcon = getFirstIcon(group);
        presenter.replaceUploadElement(story, scene, group, firstIcon, path, elementType, scaleMode);
    }

    private void setVideoPath(String path) {
        // The video is set up with an empty title.
        jzPlayer.setUp(path, "");
    }

    /**
     * Picks the source by icon kind: abstract icons resolve through AdapterDefaults from element
     * type and icon key, all others load their own source path. The callback argument is not used
     * here.
     */
    private void loadGif(GifImageView iconGell, Icon icon, GifLoadCallback ll) {
        String path;
        if (icon.isAbsIcon()) {
            path = AdapterDefaults.getIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            path = icon.getSrcPath();
        }
        RequestBuilder<GifDrawable> rb = Glide.with(this).asGif();
        rb.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                if (icon.isShowFirstFrameOnly()) {
                    iconGell.setImageBitmap(resource.getFirstFrame());
                } else {
                    // The loop count is applied before start(), so the first run already honours
                    // the icon's setting.
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    iconGell.setImageDrawable(resource);
                }
                return true;
            }
        });
        rb.load(path);
        rb.into(iconGell);
    }
}
