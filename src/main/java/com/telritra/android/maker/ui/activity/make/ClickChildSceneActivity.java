/*
 * Edits one click child scene: a background picture plus icon groups listed horizontally, where
 * adapter position 0 stands for the background and position k for group k-1. Story and scene
 * arrive through the sticky CLICK_CHILD_SCENE event during EventBus registration in initData, and
 * initViews then builds the labels, list and picture. Handlers change the scene in three ways:
 * directly, through the session's temp data source, or through ElementEditorPresenter, whose
 * callbacks hand back a scene that onSceneChanged adopts. groupIndex, the pending pick mode,
 * tempFile, selectedVideoFile and the crop and draw state are shared between handlers, so the row
 * selected at the time of a call decides what it edits.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.ClickChildSceneCallback;
import com.telritra.android.maker.childscene.ClickChildScenePresenter;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.presenter.scene.ElementEditorPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.common.base.util.DialogHelper;

/**
 * Editor for a click child scene. EditStoryActivity posts the story and the scene as a sticky
 * CLICK_CHILD_SCENE event before starting this screen; every edit goes to the scene through the
 * presenter or the session's temp data source, and leaving the screen saves the scene there and
 * posts CLICK_CHILD_SCENE_UPDATED back to the story editor.
 */
public class ClickChildSceneActivity extends BasePresenterActivity<ClickChildSceneCallback> implements ChildStoryGroupAdapter.OnGroupClickListener, ClickChildScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener {

    RelativeLayout addAbstractIconForBackground;
    RelativeLayout addInlayIconForBackground;
    RelativeLayout addQuestionRespondForBackground;
    RelativeLayout addShotIconForBackground;
    RelativeLayout addTipsIconForBackground;
    /**
     * Shown over the picture in blur mode by onDimButtonStatusChanged; its blurred bitmap is what
     * gets saved.
     */
    MosaicView blurImageView;
    CheckBox btnAbandonQuestionForBackground;
    View btnAddAbstractForBackground;
    View btnAddAssistantForAbstractIcon;
    View btnAddAssistantForBackgroundClick;
    View btnAddAssistantForInlayImage;
    View btnAddAssistantForShotImage;
    View btnAddAssistantForVideo;
    View btnAddCheckIconForBackgroundClick;
    View btnAddInlayIconForBackground;
    CheckBox btnAddQuestionRespondForBackground;
    View btnAddRightShotImageForBackground;
    View btnAddShotIconForBackground;
    View btnAddTipsForAbstractIcon;
    View btnAddTipsForBackground;
    View btnAddTipsForErrorIcon;
    View btnAddTipsForIconGroup;
    View btnAddTipsForImageRespond;
    View btnAddTipsForInlayImage;
    View btnAddTipsForRightIcon;
    View btnAddTipsForShotImage;
    View btnAddTipsForVideo;
    View btnAddVideoForBackground;
    View btnBrushToolForBackground;
    View btnBrushToolForCheckIcon;
    View btnBrushToolForErrorIcon;
    View btnBrushToolForImageResponse;
    View btnBrushToolForImageResponseError;
    View btnBrushToolForInlayImage;
    View btnBrushToolForRightIcon;
    View btnChangeBackground;
    View btnChangeCheckIconTypeForBackground;
    View btnChangeClickTimesForBackground;
    View btnChangeClickViewTipTypeForBackgroundClick;
    View btnChangeClickViewTypeForBackground;
    View btnChangeNextQuestionTypeForBackground;
    View btnChangeOrderStatusForBackground;
    View btnChangeOrderStatusForBackgroundY;
    CheckBox btnDimImageForShotImage;
    CheckBox btnDimImgForBackground;
    View btnDownloadImageForImageResponse;
    View btnDownloadImageForImageResponseError;
    View btnDownloadImageForInlayImage;
    View btnDownloadImageForTipsIcon;
    View btnEditImageResponseForBackground;
    View btnEditReplacedImageForImageResponseError;
    View btnEditReplacedImageForInlayImage;
    View btnEditReplacedImageForTipsIcon;
    View btnEditReplacedVideoForTipsIcon;
    View btnEditTextForAbstractIcon;
    View btnEditTextForIconGroup;
    View btnEditTextForImageResponse;
    View btnEditTextForImageResponseError;
    View btnEditTextForInlayImage;
    View btnEditTextForShotImage;
    View btnEditTextForTipsIcon;
    View btnEditVoiceForAbstractIcon;
    View btnEditVoiceForBackground;
    View btnEditVoiceForIconGroup;
    View btnEditVoiceForImageResponse;
    View btnEditVoiceForImageResponseError;
    View btnEditVoiceForInlayImage;
    View btnEditVoiceForShotImage;
    View btnEditVoiceForTipsIcon;
    View btnFrameOrNoForInlayImage;
    View btnFrameOrNoForTipsIcon;
    View btnGridViewForBackground;
    View btnIconMaskForShotImage;
    View btnMakeQuestionsColour;
    View btnMakeQuestionsJurisdictionIcon;
    ImageView btnMis;
    View btnMustClickOrderForBackground;
    View btnPlayPianoTypeForBackgroundClick;
    View btnReplacedImageForImageResponse;
    ImageView btnRight;
    CheckBox btnSetAllMaskBeforeForInlayImage;
    CheckBox btnSetAllMaskBeforeForVideo;
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    View btnSetClickTimesLimitForAbstractIcon;
    View btnSetClickTimesLimitForBackground;
    View btnSetClickTimesLimitForInlayImage;
    View btnSetClickTimesLimitForShotImage;
    View btnSetClickTimesLimitForTipsIcon;
    View btnSetClickTimesLimitForVideo;
    View btnSetCornerRadiusForInlayImage;
    View btnSetCornerRadiusForTipsIcon;
    View btnSetFrameTypeForVideo;
    View btnSetInputTimeoutForBackground;
    View btnSetMaxTryTimesForBackground;
    View btnSetOutputTimeoutForBackground;
    View btnSetPlayTypeForVideo;
    View btnSetStarsMultipleForBackground;
    CheckBox btnSetTimerForAbstractIcon;
    CheckBox btnSetTimerForErrorIcon;
    CheckBox btnSetTimerForIconGroup;
    CheckBox btnSetTimerForImageRespond;
    CheckBox btnSetTimerForInlayImage;
    CheckBox btnSetTimerForRightIcon;
    CheckBox btnSetTimerForShotImage;
    CheckBox btnSetTimerForVideo;
    ImageView btnToolClean;
    ImageView btnToolCommitDraw;
    ImageView btnToolCrayon;
    ImageView btnToolExitDraw;
    ImageView btnToolFluorescentPen;
    ImageView btnToolPen;
    ImageView btnToolPencil;
    ImageView btnToolRoundEraser;
    ImageView btnToolSquaredEraser;
    ImageView btnToolVisible;
    RelativeLayout changeClickTimesForBackground;
    RelativeLayout changeClickViewTipTypeForBackground;
    RelativeLayout changeNextQuestionTypeForBackgroundClick;
    RelativeLayout changeOrderStatus;
    RelativeLayout changeOrderStatusY;
    ConstraintLayout clDrawTools;
    /**
     * Crop overlay opened by editCut and hidden by hideCropAndGrid; it also draws grid lines when
     * the grid is on.
     */
    CropImageView cropImageView;
    DragView dragView;
    /**
     * Drawing layer for the brush tools; its strokes are merged onto drawSource when committed.
     */
    DrawViewPage drawViewPage;
    RelativeLayout editImageResponseForBackground;
    RelativeLayout editLayout;
    RelativeLayout editVoiceForBackground;
    View functionContainForTipsIcon;
    RelativeLayout functionContainer;
    View functionContainerForAbstractIcon;
    View functionContainerForBackground;
    View functionContainerForCheckIcon;
    View functionContainerForErrorIcon;
    View functionContainerForIconGroup;
    View functionContainerForImageResponse;
    View functionContainerForImageResponseError;
    View functionContainerForInlayImage;
    View functionContainerForRightIcon;
    View functionContainerForShotImage;
    View functionContainerForVideo;
    View functionLeftContainerForAbstractIconImage;
    View functionLeftContainerForBackground;
    View functionLeftContainerForErrorIcon;
    View functionLeftContainerForIconGroup;
    View functionLeftContainerForImageResponse;
    View functionLeftContainerForInlayImage;
    View functionLeftContainerForRightIcon;
    View functionLeftContainerForShotImage;
    View functionLeftContainerForTipsIcon;
    View functionLeftContainerForVideo;
    GifImageView gifImageView;
    View gifModeSelector;
    /**
     * Grid overlay shown together with the crop and switched by setGridViewForBackground.
     */
    GridView gridView;
    RelativeLayout gridViewForBackground;
    GuideBar guideBar;
    View iconGroupFunContainer;
    LinearLayout iconsShower;
    /**
     * Shows the background picture, or drawSource while the brush tools are open.
     */
    ImageView imageView;
    JzvdStd jzPlayer;
    RecyclerView mRecycleView;
    ShadowLayout mShadowLayout;
    ViewGroup parenContainer;
    RelativeLayout pasteIcon;
    View rlBackground;
    RelativeLayout rlBrushToolForBackground;
    RelativeLayout rlImageResponseError;
    RelativeLayout rlMustClickOrderForBackground;
    RelativeLayout rlPlayPianoTypeForBackground;
    RelativeLayout rlTakePhotoForChangeBackground;
    /**
     * Receives the scaled answer rectangles built by refreshAnswerRects.
     */
    SelectRectangleImg selectRectangleImage;
    RelativeLayout setInputTimeoutForBackground;
    RelativeLayout setMaxTryTimesForBackground;
    RelativeLayout setOutputTimeoutForBackground;
    View staticModeSelector;
    TextView text;
    View textContainer;
    TextView tvAfaterPlayDismiss;
    RelativeLayout typeForBackground;
    View videoModeSelector;

    /**
     * Set from the sticky event; passed as the first argument of presenter calls and used as the
     * key in saveScene.
     */
    Story story;
    /**
     * Replaced by onSceneChanged whenever the presenter reports a scene, so every read must go
     * through this field.
     */
    ClickChildScene clickChildScene;
    /**
     * Row 0 is the background and row k is icon group k-1, matching getGroupAt.
     */
    ChildStoryGroupAdapter groupAdapter;
    /** Adapter position of the row being edited; 0 is the background row. */
    private int groupIndex = 0;
    /** Display size over picture size, for drawing icon areas over the picture. */
    private float scale = 1f;
    /** Set while a crop is being saved, so ClickCropClickListener does not submit it twice. */
    boolean cropBusy = false;
    DialogSceneClickTips dialogSceneClickTips;
    /**
     * Parallel lists filled by loadTips: entry i of each list belongs to the same tip category.
     */
    List<String> tipNames = new ArrayList<>();
    List<Integer> tipRows = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipTexts = new ArrayList<>();
    /**
     * Parsed once from R.raw.click_tips on the first loadTips call and reused afterwards.
     */
    private SceneClickTips clickTips;
    /**
     * Kept so REFRESH_VOICE_DIALOG and refreshVoiceViews can refresh whichever voice or tip dialog
     * was opened last.
     */
    private CreateElementVoiceDialogWithImport voiceDialog;
    /**
     * Created on first use and reused for later opens.
     */
    private StarsColourPopup colourPopup;
    /**
     * Held so a second press of the free-compose button can dismiss the open popup.
     */
    private IconGroupPopup iconGroupPopup;
    /** The brush button in use and the picture being drawn on. */
    private View brushTool;
    private Bitmap drawSource;
    /** Which pick is pending, read in onActivityResult and the play-mode selectors. */
    private int mode;
    /**
     * Image picked in onActivityResult, waiting for the gif or static selector to apply it.
     */
    private File tempFile = null;
    /**
     * Video picked in onActivityResult, waiting for the video selector to apply it.
     */
    private File selectedVideoFile = null;
    /**
     * Picker labels filled in initViews; a picked label is mapped back to its enum by name.
     */
    private final ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private final ArrayList<String> answerTypeNames = new ArrayList<>();
    private final ArrayList<String> playVideoTypeNames = new ArrayList<>();
    private final ArrayList<String> frameTypeNames = new ArrayList<>();
    private final ArrayList<String> starsMultipleNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_click_child_scene;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registering delivers any sticky CLICK_CHILD_SCENE event EventBus still holds, which is
        // how story and clickChildScene get set. The isRegistered check avoids the exception
        // EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new ElementEditorPresenter(this, this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without a scene nothing is built: no labels, adapter or picture.
        if (clickChildScene == null) {
            return;
        }
        groupIndex = 0;
        // Labels "1" to "20", read by setStarsMultiple.
        for (int i = 1; i <= 20; i++) {
            starsMultipleNames.add(i + "");
        }
        // Click view and answer type names come from indexes 0 to 2, while the video play and
        // frame type names below come from 1 and 2.
        for (int i = 1; i <= 3; i++) {
            clickViewTypeNames.add(ClickViewType.getClickViewTypeName(i - 1));
            answerTypeNames.add(AnswerType.getAnswerTypeName(i - 1));
        }
        for (int i = 1; i <= 2; i++) {
            playVideoTypeNames.add(PlayVideoType.getPlayVideoTypeName(i));
            frameTypeNames.add(FrameType.getFrameTypeName(i));
        }
        // The adapter starts with row 0, the background, selected, and reports group clicks and
        // edit-mode requests back to this activity.
        groupAdapter = new ChildStoryGroupAdapter(this, clickChildScene, clickChildScene.getIconGroups(), groupIndex, this, this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRecycleView.setAdapter(groupAdapter);
        guideBar.setOnCenterTitle(ClickChildScene.name + ": " + clickChildScene.getChildSceneName());
        // This first pass runs before layout, when editLayout has width 0 and scale stays at 1.
        showBackground();
        refreshAnswerRects();
        // The edit area has no width until it is laid out; then the picture's scale is known.
        editLayout.post(new Runnable() {
            @Override
            public void run() {
                showBackground();
                refreshAnswerRects();
            }
        });
    }

    @Override
    protected void initEvents() {
        // The guide bar's back arrow goes through onBackPressed, so it also saves the scene.
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Sticky, so a CLICK_CHILD_SCENE posted before this screen existed is still delivered at
     * registration; other event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(BaseEvent baseEvent) {
        // The event carries the story in data and the scene in data2.
        if (EventCodes.CLICK_CHILD_SCENE == baseEvent.eId) {
            this.story = (Story) baseEvent.data;
            this.clickChildScene = (ClickChildScene) baseEvent.data2;
        } else if (EventCodes.REFRESH_VOICE_DIALOG == baseEvent.eId) {
            if (voiceDialog != null) {
                voiceDialog.refresh();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Videos are released before saving; saveScene does nothing without a scene, but the
        // screen still finishes.
        Jzvd.releaseAllVideos();
        saveScene();
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Writes the scene to the temp data source and hands it back to the story editor. */
    private void saveScene() {
        if (clickChildScene == null) {
            return;
        }
        // The scene is written under the story's subject id, scene group id and UUID.
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), clickChildScene);
        // Posted after the write, with this scene object as the event data.
        EventBus.getDefault().post(new BaseEvent(EventCodes.CLICK_CHILD_SCENE_UPDATED, clickChildScene));
    }

    // ---------------------------------------------------------------- rows and panels

    /** Group at an adapter position; position 0 is the background row and has no group. */
    final IconGroup getGroupAt(int position) {
        // Example: with 3 groups, positions 1 to 3 map to list indexes 0 to 2, while 0, negatives
        // and 4 give null. Callers treat null as the background row.
        if (position <= 0 || position > clickChildScene.getIconGroups().size()) {
            return null;
        }
        return clickChildScene.getIconGroups().get(position - 1);
    }

    private Icon getFirstIcon(IconGroup group) {
        // A null group, or a group with no icons, has no first icon.
        if (group == null || group.getIcons() == null || group.getIcons().isEmpty()) {
            return null;
        }
        return group.getIcons().get(0);
    }

    private Icon currentIcon() {
        // Null on the background row or on an empty group; callers use that null to choose between
        // background and icon handling.
        return getFirstIcon(getGroupAt(groupIndex));
    }

    private void showBackground() {
        // scale comes from the edit area's width: a 2080-pixel-wide picture in a 1040-pixel area
        // gives 0.5, and before layout it is 1. A missing or unreadable file leaves both scale and
        // the shown picture unchanged.
        if (clickChildScene.getBackground() != null && !TextUtils.isEmpty(clickChildScene.getBackground().getSrcPath())) {
            Bitmap bitmap = BitmapFactory.decodeFile(clickChildScene.getBackground().getSrcPath());
            if (bitmap != null) {
                scale = editLayout.getWidth() > 0 ? (float) editLayout.getWidth() / bitmap.getWidth() : 1f;
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    /** Shows the function panel for the row at position: background, a single icon by type, or a group. */
    private void showPanel(int position) {
        // Every panel is hidden first, so only the pair chosen below stays visible.
        View[] panels = {functionContainerForBackground, functionContainerForShotImage, functionContainerForAbstractIcon,
                functionContainerForInlayImage, functionContainerForVideo, functionContainerForImageResponse,
                functionContainerForImageResponseError, functionContainerForRightIcon, functionContainerForErrorIcon,
                functionContainerForCheckIcon, functionContainForTipsIcon, functionContainerForIconGroup,
                functionLeftContainerForBackground, functionLeftContainerForShotImage, functionLeftContainerForAbstractIconImage,
                functionLeftContainerForInlayImage, functionLeftContainerForVideo, functionLeftContainerForImageResponse,
                functionLeftContainerForRightIcon, functionLeftContainerForErrorIcon, functionLeftContainerForTipsIcon,
                functionLeftContainerForIconGroup};
        for (View panel : panels) {
            panel.setVisibility(View.GONE);
        }
        IconGroup group = getGroupAt(position);
        if (group == null) {
            functionContainerForBackground.setVisibility(View.VISIBLE);
            functionLeftContainerForBackground.setVisibility(View.VISIBLE);
            // The background controls are synced to the scene's flags each time its row is shown.
            btnDimImgForBackground.setChecked(clickChildScene.getMaskClickStatus());
            btnAbandonQuestionForBackground.setChecked(clickChildScene.isAbandon());
            btnAddQuestionRespondForBackground.setChecked(clickChildScene.isQuestionRespond());
            btnMustClickOrderForBackground.setSelected(clickChildScene.isMustClickOrder());
            return;
        }
        // Groups with zero or several icons use the group panels; only a one-icon group picks
        // panels by its icon type.
        if (group.getIcons().size() != 1) {
            functionContainerForIconGroup.setVisibility(View.VISIBLE);
            functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
            return;
        }
        IconType type = getFirstIcon(group).getIconType();
        if (type == IconType.ShotIcon || type == IconType.ReplacedShotIcon) {
            functionContainerForShotImage.setVisibility(View.VISIBLE);
            functionLeftContainerForShotImage.setVisibility(View.VISIBLE);
        } else if (type == IconType.AbstractIcon || type == IconType.GifAbstractIcon || type == IconType.ExAbstractIcon || type == IconType.ExGifAbstractIcon) {
            functionContainerForAbstractIcon.setVisibility(View.VISIBLE);
            functionLeftContainerForAbstractIconImage.setVisibility(View.VISIBLE);
        } else if (type == IconType.InlayImageIcon) {
            functionContainerForInlayImage.setVisibility(View.VISIBLE);
            functionLeftContainerForInlayImage.setVisibility(View.VISIBLE);
        } else if (type == IconType.VideoIcon) {
            functionContainerForVideo.setVisibility(View.VISIBLE);
            functionLeftContainerForVideo.setVisibility(View.VISIBLE);
        } else if (type == IconType.ImageResponseIcon) {
            functionContainerForImageResponse.setVisibility(View.VISIBLE);
            functionLeftContainerForImageResponse.setVisibility(View.VISIBLE);
        } else if (type == IconType.ErrorImageResponseIcon) {
            // The error image response shares the left panel of the correct image response.
            functionContainerForImageResponseError.setVisibility(View.VISIBLE);
            functionLeftContainerForImageResponse.setVisibility(View.VISIBLE);
        } else if (type == IconType.RightIcon) {
            functionContainerForRightIcon.setVisibility(View.VISIBLE);
            functionLeftContainerForRightIcon.setVisibility(View.VISIBLE);
        } else if (type == IconType.ErrorIcon) {
            functionContainerForErrorIcon.setVisibility(View.VISIBLE);
            functionLeftContainerForErrorIcon.setVisibility(View.VISIBLE);
        } else if (type == IconType.CheckIcon) {
            // Check icons get no left panel.
            functionContainerForCheckIcon.setVisibility(View.VISIBLE);
        } else if (type == IconType.TipsIcon) {
            functionContainForTipsIcon.setVisibility(View.VISIBLE);
            functionLeftContainerForTipsIcon.setVisibility(View.VISIBLE);
        } else {
            // Any other icon type falls back to the group panels.
            functionContainerForIconGroup.setVisibility(View.VISIBLE);
            functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
        }
    }

    /** Rebinds the list from the scene and redraws the current panel. */
    private void refreshList() {
        // The adapter is handed the current scene and its groups again, since presenter callbacks
        // can replace clickChildScene with another object.
        groupAdapter.setChildScene(clickChildScene);
        groupAdapter.setData(clickChildScene.getIconGroups());
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
        // If the selected row is gone, for example groupIndex 3 after a deletion left 2 groups,
        // the editor falls back to the background row.
        if (getGroupAt(groupIndex) == null) {
            groupIndex = 0;
        }
        showPanel(groupIndex);
    }

    /** Takes the scene the presenter reports and redraws the list and the answer areas. */
    private void onSceneChanged(ClickChildScene scene) {
        // The presenter's scene must be adopted because saveScene and all later edits read this
        // field; refreshAnswerRects then also rebinds the list.
        this.clickChildScene = scene;
        refreshAnswerRects();
    }

    /** Ends multi-select and clears the selection. */
    private void leaveSelectMode() {
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupClick(IconGroup iconGroup, int position) {
        // The clicked position becomes the row that every later edit applies to.
        groupIndex = position;
        groupAdapter.setSelectedPosition(position);
        groupAdapter.notifyDataSetChanged();
        showPanel(position);
    }

    @Override
    public void onEditModeRequested(IconGroup iconGroup, int position) {
        // Any edit-mode request moves the editor back to the background row and its panels; the
        // requesting group and position are not used.
        groupIndex = 0;
        groupAdapter.setSelectedPosition(0);
        showPanel(0);
    }

    /** Picks from a list of labels and hands the chosen index to the listener. */
    private void showPicker(List<String> options, OnOptionsSelectListener listener) {
        // The picker is attached to the activity's content view and has one column, so the
        // listener's first index is the position in options.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, listener);
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView<String> pickerView = builder.build();
        pickerView.setPicker(options, null, null);
        pickerView.show();
    }

    // ---------------------------------------------------------------- crop

    /**
     * Crops a region of the background. The shot-icon and check-icon buttons save it through
     * ClickCropClickListener; the others turn the region into a new icon of their kind.
     */
    public void editCut(final View v) {
        // Nothing happens when the scene has no background or its file cannot be decoded.
        if (clickChildScene.getBackground() == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(clickChildScene.getBackground().getSrcPath());
        if (bitmap == null) {
            return;
        }
        // Reset so this new crop can be confirmed once.
        cropBusy = false;
        // The crop fits the edit area's width; before layout the bitmap is shown at its own size.
        int width = editLayout.getWidth() > 0 ? editLayout.getWidth() : bitmap.getWidth();
        // Example: a 2080 by 1000 picture in a 1040-wide area gives scale 0.5 and a 1040 by 500
        // crop view. This local scale leaves the field used for answer rectangles untouched.
        float scale = (float) width / bitmap.getWidth();
        cropImageView.setBitmap(bitmap, scale, width, Math.round(bitmap.getHeight() * scale));
        cropImageView.setSquareMode(false);
        cropImageView.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.VISIBLE);
        // Cancel hides both overlays and clears cropBusy.
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCropAndGrid();
            }
        });
        // Shot-icon and check-icon buttons hand their id to ClickCropClickListener; every other
        // button goes to saveRegionCrop.
        if (v.getId() == R.id.btn_add_shot_icon_for_background_click || v.getId() == R.id.btn_add_check_icon_for_background_click) {
            cropImageView.setConfirmListener(new ClickCropClickListener(this, v.getId()));
        } else {
            cropImageView.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // v is the button that opened the crop, so its id picks the icon kind on
                    // confirm.
                    saveRegionCrop(v.getId());
                }
            });
        }
    }

    /** Saves the cropped region as a PNG and adds it to the scene as the icon its button names. */
    private void saveRegionCrop(int viewId) {
        // A second confirm is ignored while this one runs; hideCropAndGrid clears the flag again.
        if (cropBusy) {
            return;
        }
        cropBusy = true;
        CropImageView.a_2 crop = cropImageView.getCropImage();
        // A null crop, or one whose f is null, is treated as too small: the overlays close and a
        // toast explains.
        if (crop == null || crop.f == null) {
            hideCropAndGrid();
            Toast.makeText(this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
            return;
        }
        // The name carries the time to the second, so two crops in the same second share a path.
        String dateStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String path = SessionManager.getInstance().getTempCacheDirs().getImagesDir() + File.separator + "JPEG_" + dateStamp + "_crop.png";
        FileUtils.saveBitmap(crop.f, path);
        // Each of the four values is divided by crop.e and rounded; for example, 300 divided by
        // 1.5 gives 200. They are passed on in the order x, y, x1, y1.
        int x = RoundingUtils.toRoundedInt(crop.a / crop.e);
        int y = RoundingUtils.toRoundedInt(crop.b / crop.e);
        int x1 = RoundingUtils.toRoundedInt(crop.c / crop.e);
        int y1 = RoundingUtils.toRoundedInt(crop.d / crop.e);
        // The button id picks the icon kind. Any id other than the three tested, such as the inlay
        // button, creates an inlay image icon with 0 as its last argument.
        if (viewId == R.id.btn_edit_image_response_for_background_click) {
            SessionManager.getInstance().getTempDataSource().createImageResponseIcon(clickChildScene, path, x, y, x1, y1);
        } else if (viewId == R.id.btn_image_response_error) {
            SessionManager.getInstance().getTempDataSource().createErrorImageResponseIcon(clickChildScene, path, x, y, x1, y1);
        } else if (viewId == R.id.btn_add_tips_icon_type_for_background_click) {
            SessionManager.getInstance().getTempDataSource().createTipsIcon(clickChildScene, path, x, y, x1, y1);
        } else {
            SessionManager.getInstance().getTempDataSource().createInlayImageIcon(clickChildScene, path, x, y, x1, y1, 0);
        }
        // The temp data source changed clickChildScene in place, so refreshList redraws from the
        // same object.
        hideCropAndGrid();
        refreshList();
    }

    private boolean hasIconOfType(IconType type) {
        // Every icon of every group is checked, not only first icons, and the scan stops at the
        // first match.
        for (IconGroup group : clickChildScene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType() == type) {
                    return true;
                }
            }
        }
        return false;
    }

    final void hideCropAndGrid() {
        cropBusy = false;
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }

    /** Outlines the answer areas (right, error and check icons) over the picture, at display scale. */
    final void refreshAnswerRects() {
        // Only the first icon of each group is considered; groups with no icons or whose icon has
        // no rect are skipped.
        List<RectIcon> rects = new ArrayList<>();
        for (IconGroup group : clickChildScene.getIconGroups()) {
            Icon icon = getFirstIcon(group);
            if (icon == null || icon.getRectIcon() == null) {
                continue;
            }
            if (icon.getIconType() == IconType.RightIcon || icon.getIconType() == IconType.ErrorIcon || icon.getIconType() == IconType.CheckIcon) {
                // Coordinates are scaled and truncated, so x 201 at scale 0.5 gives 100; the
                // answer type and order come from the icon's rect.
                rects.add(new RectIcon((int) (icon.getX() * scale), (int) (icon.getY() * scale), (int) (icon.getX1() * scale),
                        (int) (icon.getY1() * scale), icon.getRectIcon().getAnswerType(), icon.getRectIcon().getOrder()));
            }
        }
        selectRectangleImage.setRectList(rects);
        // Also rebinds the list, so every caller refreshes both the overlay and the list.
        refreshList();
    }

    /** Each scene has at most one correct and one error image response. */
    public void onEditImageResponseIcon(View v) {
        // Which icon type is checked depends on the button: the correct-response button looks for
        // an ImageResponseIcon, the error button for an ErrorImageResponseIcon.
        if (v.getId() == R.id.btn_edit_image_response_for_background_click && hasIconOfType(IconType.ImageResponseIcon)) {
            ToastUtils.show(this, "已经存在正确图馈，请先删除旧的图馈在操作");
            return;
        }
        if (v.getId() == R.id.btn_image_response_error && hasIconOfType(IconType.ErrorImageResponseIcon)) {
            ToastUtils.show(this, "已经错误存在图馈，请先删除旧的图馈在操作");
            return;
        }
        editCut(v);
    }

    /** Only one tips icon may exist. */
    public void onAddTipsIcon(View view) {
        // When a tips icon already exists, the press does nothing and shows no message.
        if (hasIconOfType(IconType.TipsIcon)) {
            return;
        }
        editCut(view);
    }

    public void onAddInlayImageIcon(View view) {
        editCut(view);
    }

    // ---------------------------------------------------------------- text and voice

    public void editText() {
        // The row is read once here, and the callback writes to that same group even if another
        // row is selected meanwhile.
        final IconGroup group = getGroupAt(groupIndex);
        TextInputDialog dialog = new TextInputDialog(this);
        // Preset text follows the same three cases as the confirm callback.
        if (group == null) {
            dialog.setPresetText(clickChildScene.getSentenceText());
        } else if (group.getIcons().size() == 1) {
            dialog.setPresetText(getFirstIcon(group).getName());
        } else {
            dialog.setPresetText(group.getName());
        }
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                // The background text is the scene's title; a single-icon group names its icon.
                if (group == null) {
                    presenter.setClickTitle(story, clickChildScene, text);
                } else if (group.getIcons().size() == 1) {
                    presenter.setClickIconName(story, clickChildScene, getFirstIcon(group), text);
                } else {
                    presenter.setClickGroupText(story, clickChildScene, group, text);
                }
            }
        }, false);
    }

    /** Voice of the background (scene sentence), a single icon, or a group. */
    private Voice getVoiceAt(int position) {
        IconGroup group = getGroupAt(position);
        if (group == null) {
            return clickChildScene.getSentence();
        }
        if (group.getIcons().size() == 1) {
            return getFirstIcon(group).getVoice();
        }
        return group.getVoice();
    }

    public void editVoice(View view) {
        // Without permissions this call only requests them and returns, so the user has to press
        // again after granting.
        if (!PermissionUtils.hasPermissions(this)) {
            PermissionUtils.requestPermissions(this);
            return;
        }
        // Only the background voice has the four-corner control.
        boolean background = view == btnEditVoiceForBackground;
        // Only the background voice button gets the four-corner control, with the scene's current
        // corner type.
        voiceDialog = new CreateElementVoiceDialogWithImport(this, background, clickChildScene.getFourCornersType());
        Voice voice = getVoiceAt(groupIndex);
        // A row without a voice opens the dialog with a null path.
        voiceDialog.setVoicePath(voice == null ? null : voice.getSrcPath());
        // The listener receives groupIndex as it is now, so the result lands on the row selected
        // when the dialog opened.
        voiceDialog.showDialog(getSupportFragmentManager(), new FourCornersVoiceListener(this, groupIndex, background), false);
    }

    /** The background voice goes to the scene, a single-icon group's to its icon, others to the group. */
    final void saveVoice(int index, String path, FourCornersType exportBorder) {
        // Takes the row index instead of reading groupIndex; the three targets match those of
        // getVoiceAt.
        IconGroup group = getGroupAt(index);
        if (group == null) {
            presenter.setClickTextCorners(story, clickChildScene, path, exportBorder);
        } else if (group.getIcons().size() == 1) {
            presenter.setClickIconCorners(story, clickChildScene, getFirstIcon(group), path, exportBorder);
        } else {
            presenter.setClickGroupCorners(story, clickChildScene, group, path, exportBorder);
        }
    }

    /** Corner controls belong to the background only. */
    final void updateFourCorners(int index, FourCornersType exportBorder) {
        if (getGroupAt(index) == null) {
            presenter.setClickCorners(story, clickChildScene, exportBorder);
        }
    }

    final void removeVoice(int index) {
        // The file is deleted before the reference is cleared; an empty path skips the file step,
        // but the voice is still cleared.
        Voice voice = getVoiceAt(index);
        if (voice != null && !TextUtils.isEmpty(voice.getSrcPath())) {
            FileUtils.deleteFile(voice.getSrcPath());
        }
        IconGroup group = getGroupAt(index);
        // Writes to the scene directly, not through the presenter, and refreshes no view.
        if (group == null) {
            clickChildScene.setSentence(null);
        } else if (group.getIcons().size() == 1) {
            getFirstIcon(group).setVoice(null);
        } else {
            group.setVoice(null);
        }
    }

    final void refreshVoiceViews() {
        if (voiceDialog != null) {
            voiceDialog.refresh();
        }
        refreshList();
    }

    // ---------------------------------------------------------------- tips

    public void addTips(View view) {
        // Tips come from the scene on the background row and from the group otherwise; only the
        // first tip is loaded into the dialog.
        List<Voice> tips = getGroupAt(groupIndex) == null ? clickChildScene.getTips() : getGroupAt(groupIndex).getTips();
        Voice voice = tips == null || tips.isEmpty() ? null : tips.get(0);
        // Tip dialogs never show the four-corner control.
        voiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        voiceDialog.setVoicePath(voice == null ? null : voice.getSrcPath());
        // The listener keeps the row index and the voice shown, so a later delete targets that
        // voice.
        voiceDialog.showDialog(getSupportFragmentManager(), new VoiceEditListener(this, groupIndex, voice), false);
    }

    final void addTip(int index, String path) {
        // Each call appends a new Voice; it does not replace the first tip.
        Voice voice = new Voice();
        voice.setSrcPath(path);
        IconGroup group = getGroupAt(index);
        // Background tips go straight to the scene, group tips through the temp data source.
        if (group == null) {
            clickChildScene.addTips(voice);
        } else {
            SessionManager.getInstance().getTempDataSource().addGroupTips(group, voice);
        }
        refreshList();
    }

    final void deleteVoiceAt(int index, Voice voice) {
        // A null voice is ignored entirely: no file or list entry is touched.
        if (voice == null) {
            return;
        }
        if (!TextUtils.isEmpty(voice.getSrcPath())) {
            FileUtils.deleteFile(voice.getSrcPath());
        }
        IconGroup group = getGroupAt(index);
        if (group == null) {
            clickChildScene.removeTips(voice);
        } else {
            SessionManager.getInstance().getTempDataSource().deleteGroupTips(group, voice);
        }
    }

    /** Loads the tip categories for the click type into tipNames, tipRows and tipTexts. */
    final void loadTips(SceneClickType clickType) {
        // Parsed on first use and kept for the life of the activity.
        if (clickTips == null) {
            Gson gson = DialogHelper.getGson();
            clickTips = gson.fromJson(RawResourceUtils.readRawText(this, R.raw.click_tips), SceneClickTips.class);
        }
        // Cleared first, so repeated calls replace the lists instead of growing them.
        tipNames.clear();
        tipRows.clear();
        tipTexts.clear();
        List<SceneClickTips.TipsCategory> categories = new ArrayList<>();
        // SceneClickType.CLICK yields six categories; every other type yields the seven must
        // categories.
        if (clickType == SceneClickType.CLICK) {
            categories.add(clickTips.getColor());
            categories.add(clickTips.getNumber());
            categories.add(clickTips.getLetter());
            categories.add(clickTips.getBasics());
            categories.add(clickTips.getIcon());
            categories.add(clickTips.getFlickerColor());
        } else {
            categories.add(clickTips.getMustColor());
            categories.add(clickTips.getMustNumber());
            categories.add(clickTips.getMustLetter());
            categories.add(clickTips.getMustBasics());
            categories.add(clickTips.getMustIcon());
            categories.add(clickTips.getMustDialogue());
            categories.add(clickTips.getMustOrder());
        }
        // For example, with CLICK, index 0 of all three lists describes the colour category.
        for (SceneClickTips.TipsCategory category : categories) {
            tipNames.add(category.getName());
            tipRows.add(category.getRow());
            tipTexts.add(category.getTips());
        }
    }

    /** First press enters multi-select; the second opens the click-type dialog for the selection. */
    public void changeClickViewTipType() {
        // The button's selected state records whether this is the first or the second press.
        if (btnChangeClickViewTipTypeForBackgroundClick.isSelected()) {
            List<Integer> positions = groupAdapter.getSelectedPositions();
            // With nothing selected the toast shows and the editor stays in select mode.
            if (positions.size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            boolean hasErrorOrRight = false;
            // hasErrorOrRight becomes true if any icon of any selected group is an error or right
            // icon; the value is passed to the dialog.
            for (int position : positions) {
                for (Icon icon : getGroupAt(position).getIcons()) {
                    if (icon.getIconType() == IconType.ErrorIcon || icon.getIconType() == IconType.RightIcon) {
                        hasErrorOrRight = true;
                    }
                }
            }
            DialogSceneClickType dialog = new DialogSceneClickType(this, hasErrorOrRight);
            // The listener gets the adapter's own selection list; this branch leaves the button
            // selected and the adapter in select mode.
            dialog.showDialog(new ClickSceneClickTypeListener(this, dialog, positions));
        } else {
            // Entering select mode stops playing videos, clears old picks and resets the
            // right-answer order.
            Jzvd.releaseAllVideos();
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
            btnChangeClickViewTipTypeForBackgroundClick.setSelected(true);
        }
    }

    // ---------------------------------------------------------------- group edits

    public void changeClickViewType() {
        if (btnChangeClickViewTypeForBackground.isSelected()) {
            // The second press always unselects the button, even when nothing was picked.
            final List<IconGroup> groups = groupAdapter.getSelectedGroups();
            btnChangeClickViewTypeForBackground.setSelected(false);
            if (groups.isEmpty()) {
                ToastUtils.show(this, "至少选择一个Icon");
                leaveSelectMode();
                return;
            }
            showPicker(clickViewTypeNames, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3, View v) {
                    // The picked label is turned back into a type by name; the presenter receives
                    // groups before leaveSelectMode clears the adapter's selection.
                    presenter.setClickViewType(story, clickChildScene, groups, ClickViewType.getType(clickViewTypeNames.get(option1)));
                    leaveSelectMode();
                }
            });
        } else {
            Jzvd.releaseAllVideos();
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnChangeClickViewTypeForBackground.setSelected(true);
        }
    }

    /** First press starts picking answer icons; the second sets the answer type of the picked groups. */
    public void changeCheckIconType(View view) {
        // The first press only switches the adapter into edit and point-select mode.
        if (!view.isSelected()) {
            view.setSelected(true);
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            return;
        }
        final List<IconGroup> groups = groupAdapter.getSelectedGroups();
        // With nothing picked the button stays selected, so the user can keep picking.
        if (groups.isEmpty()) {
            ToastUtils.show(this, "至少选择一个Icon");
            return;
        }
        view.setSelected(false);
        showPicker(answerTypeNames, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                presenter.setClickAnswerType(story, clickChildScene, groups, AnswerType.getType(answerTypeNames.get(option1)));
                // Point-select and edit mode end only once a type has been picked.
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setEditMode(false);
            }
        });
    }

    public void deleteIconGroup() {
        final List<IconGroup> groups = groupAdapter.getSelectedGroups();
        if (groups.isEmpty()) {
            ToastUtils.show(this, "请选择要删除的项");
            return;
        }
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Groups are removed from the scene directly; the selection is cleared
                        // only after the loop has read it.
                        for (IconGroup group : groups) {
                            clickChildScene.removeIconGroup(group);
                        }
                        groupAdapter.clearSelection();
                        // refreshList also moves groupIndex back to the background row if the
                        // selected row no longer exists.
                        refreshList();
                    }
                }).setNegativeButton("否", null).setCancelable(true).create().show();
    }

    public void mergeIconGroup() {
        final List<IconGroup> groups = groupAdapter.getSelectedGroups();
        // Merging needs at least two selected groups and an accepted confirmation.
        if (groups.size() < 2) {
            ToastUtils.show(this, "请选择至少两项进行合并");
            return;
        }
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("合并操作会导致提示灯泡数据被删除，是否要合并为一组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SessionManager.getInstance().getTempDataSource().mergeIconGroups(clickChildScene, groups);
                        groupAdapter.clearSelection();
                        refreshList();
                    }
                }).setNegativeButton("否", null).setCancelable(true).create().show();
    }

    public void splitIconGroup() {
        List<IconGroup> groups = groupAdapter.getSelectedGroups();
        // Exactly one group must be selected; zero and several get different toasts.
        if (groups.size() != 1) {
            ToastUtils.show(this, groups.isEmpty() ? "请选择需要拆分的项" : "只能选择一个项进行拆分");
            return;
        }
        final IconGroup group = groups.get(0);
        // A one-icon group cannot be split further.
        if (group.getIcons().size() == 1) {
            ToastUtils.show(this, "该项已经不能再拆分了");
            return;
        }
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SessionManager.getInstance().getTempDataSource().splitIconGroup(clickChildScene, group);
                        groupAdapter.clearSelection();
                        refreshList();
                    }
                }).setNegativeButton("否", null).setCancelable(true).create().show();
    }

    /** Keeps the selected groups in shared preferences, so another scene can paste them. */
    public void copyIcon() {
        List<IconGroup> groups = groupAdapter.getSelectedGroups();
        if (groups.isEmpty()) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        }
        // The copy lives in shared preferences, so it can be pasted into another scene; only edit
        // mode ends, and the selection is left as it is.
        SharePreferenceUtils.getInstance().setCopyIcon(new CopyIcon(groups));
        ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");
        groupAdapter.setEditMode(false);
    }

    public void pasteIconForBackground() {
        CopyIcon copyIcon = SharePreferenceUtils.getInstance().getCopyIcon();
        // Nothing stored, or a stored copy with no groups, gives a toast and changes nothing.
        if (copyIcon == null || copyIcon.getIconGroups() == null || copyIcon.getIconGroups().isEmpty()) {
            ToastUtils.show(this, "没有可粘贴的Icon");
            return;
        }
        for (IconGroup group : copyIcon.getIconGroups()) {
            // Groups are added to the scene as they come out of the stored copy, and the list is
            // rebound once afterwards.
            clickChildScene.addIconGroup(group);
        }
        refreshList();
    }

    // ---------------------------------------------------------------- background settings

    public void changBackground() {
        // Mode 5 makes pickPicture call the gallery variant that takes the 2080 and 1000
        // arguments.
        pickPicture(5);
    }

    public void takePhotoForChangBackground() {
        // The mode is set before the camera opens; the result is read in onActivityResult.
        mode = 5;
        PicturePickUtils.openCameraWithCrop(this, 2080, 1000);
    }

    public void changMustClickOrderStatus() {
        // The flag is flipped and the button synced to the new value.
        clickChildScene.setMustClickOrder(!clickChildScene.isMustClickOrder());
        btnMustClickOrderForBackground.setSelected(clickChildScene.isMustClickOrder());
    }

    public void changOrderStatus() {
        // The order flag is set to a fixed value: false here, true in changOrderStatusY.
        clickChildScene.setOrder(false);
        refreshList();
    }

    public void changOrderStatusY() {
        clickChildScene.setOrder(true);
        refreshList();
    }

    /** Without feedback a question gets a single try, so turning it off asks first. */
    public void changeRespondImage(final CompoundButton compoundButton, boolean checked) {
        // Turning feedback on needs no confirmation.
        if (checked) {
            clickChildScene.setQuestionRespond(true);
            return;
        }
        // A null or non-1 try count asks first; when it is already 1, feedback turns off at once.
        if (clickChildScene.getMaxTryTimes() == null || clickChildScene.getMaxTryTimes() != 1) {
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("不馈题目答题次数将设为1，是否确定？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            clickChildScene.setQuestionRespond(false);
                            // setMaxTryTimes also shows the first entry of
                            // StarDrawables.maxTryTimesBackgrounds on the try-count button.
                            setMaxTryTimes(1);
                        }
                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining puts the checkbox back on, and feedback stays on.
                            compoundButton.setChecked(true);
                        }
                    }).setCancelable(true).create().show();
        } else {
            clickChildScene.setQuestionRespond(false);
        }
    }

    public void onAbandonButtonStatusChanged(CompoundButton button, boolean checked) {
        clickChildScene.setAbandon(checked);
    }

    /**
     * Checking a dim button opens the background (or the current icon's picture) for blurring;
     * unchecking offers to keep the blurred picture in its place.
     */
    public void onDimButtonStatusChanged(CompoundButton button, boolean checked) {
        // Only the background dim button works on the background; any other id works on the
        // current icon and does nothing on the background row.
        final boolean background = button.getId() == R.id.btn_dim_image_for_background_click;
        final Icon icon = currentIcon();
        if (!background && icon == null) {
            return;
        }
        if (checked) {
            // An unreadable file leaves the blur view hidden.
            Bitmap bitmap = BitmapFactory.decodeFile(background ? clickChildScene.getBackground().getSrcPath() : icon.getSrcPath());
            if (bitmap == null) {
                return;
            }
            blurImageView.setImageBitmap(bitmap);
            blurImageView.setBlurMode(true);
            blurImageView.setVisibility(View.VISIBLE);
            return;
        }
        // With no blur in progress or nothing blurred there is nothing to keep, so the view just
        // closes.
        if (!blurImageView.isBlurMode() || blurImageView.getBlurBitmap() == null) {
            hideBlur();
            return;
        }
        // Not cancelable, so the blur view stays until yes or no is chosen.
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要保存模糊操作？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        // Saved in the pick dir under a _dim.png name carrying the time to the
                        // second.
                        String path = SessionManager.getInstance().getTempCacheDirs().getPickDir() + File.separator + "JPEG_" + timeStamp + "_dim.png";
                        FileUtils.saveBitmap(blurImageView.getBlurBitmap(), path);
                        if (background) {
                            clickChildScene.getBackground().setSrcPath(path);
                            showBackground();
                        } else {
                            icon.setSrcPath(path);
                        }
                        // The adapter's refreshSessionKey runs after the path change and before
                        // the list is redrawn.
                        groupAdapter.refreshSessionKey();
                        hideBlur();
                        refreshList();
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        hideBlur();
                    }
                }).setCancelable(false).create().show();
    }

    private void hideBlur() {
        blurImageView.setBlurMode(false);
        blurImageView.setVisibility(View.GONE);
    }

    public void setMaxTryTime() {
        // With feedback off and one try, the try count stays locked until feedback is turned back
        // on.
        if (!clickChildScene.isQuestionRespond() && clickChildScene.getMaxTryTimes() == 1) {
            ToastUtils.show(this, "请先修改题馈状态！");
            return;
        }
        final ArrayList<String> labels = new ArrayList<>();
        // One label per entry of maxTryTimesBackgrounds, from 1 up to the array's length.
        for (int i = 1; i <= StarDrawables.maxTryTimesBackgrounds.length; i++) {
            labels.add(i + "");
        }
        showPicker(labels, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                setMaxTryTimes(Integer.parseInt(labels.get(option1)));
            }
        });
    }

    private void setMaxTryTimes(int maxTryTimes) {
        clickChildScene.setMaxTryTimes(maxTryTimes);
        // Label value n shows drawable n - 1, so 3 tries use index 2; maxTryTimes must lie between
        // 1 and the array's length.
        btnSetMaxTryTimesForBackground.setBackgroundResource(StarDrawables.maxTryTimesBackgrounds[maxTryTimes - 1]);
    }

    public void setTimeOutForBackground(final View view) {
        DialogSelectTimeOut dialog = new DialogSelectTimeOut(this);
        // The button id decides whether the input or the output time, with its type, is edited.
        final boolean input = view.getId() == R.id.btn_set_input_timeout_for_background_click;
        dialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int timeOut, int pointType) {
                if (input) {
                    clickChildScene.setInputTime(timeOut);
                    clickChildScene.setInputTimeType(pointType);
                } else {
                    clickChildScene.setOutputTime(timeOut);
                    clickChildScene.setOutputTimeType(pointType);
                }
            }
        });
        // The dialog is primed with the current values after its listener is set.
        if (input) {
            dialog.setState(clickChildScene.getInputTimeType(), "信息输入时间", clickChildScene.getInputTime());
        } else {
            dialog.setState(clickChildScene.getOutputTimeType(), "信息输出时间", clickChildScene.getOutputTime());
        }
    }

    public void setStarsMultiple() {
        showPicker(starsMultipleNames, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // Labels run from "1" to "20", so the multiple stored is option1 + 1.
                clickChildScene.setStarMultiple(Integer.parseInt(starsMultipleNames.get(option1)));
            }
        });
    }

    public void setNextQuestionType() {
        DialogNextQuestionType dialog = new DialogNextQuestionType(this);
        dialog.showWithCallback(new DialogNextQuestionType.OnNextQuestionTypeSelectedListener() {
            @Override
            public void onTypeSelected(NextQuestionType questionType) {
                presenter.setClickNextQuestion(story, clickChildScene, questionType);
            }
        });
        // The current type, if any, is preselected by its text.
        if (clickChildScene.getNextQuestionType() != null) {
            dialog.selectByText(clickChildScene.getNextQuestionType().getText());
        }
    }

    public void setMakeQuestionsColour(final View v) {
        // One popup is created and reused, and its listener is replaced on each open.
        if (colourPopup == null) {
            colourPopup = new StarsColourPopup(this);
        }
        // The button stays disabled while the popup is open, so it cannot open twice; dismissal
        // enables it again.
        v.setEnabled(false);
        colourPopup.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int selectedColour) {
                clickChildScene.setStarsColour(selectedColour);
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

    /** Toggles whether the question may be used by others: 1 allowed, 2 not. */
    public void setMakeQuestionsJurisdiction(View v) {
        // Any value other than 1, including 0, becomes 1, and 1 becomes 2; the button picture
        // follows the new value.
        int value = clickChildScene.getStarsJurisdiction() == 1 ? 2 : 1;
        clickChildScene.setStarsJurisdiction(value);
        v.setBackgroundResource(value == 1 ? R.drawable.make_questions_jurisdiction_y_im : R.drawable.make_questions_jurisdiction_n_im);
    }

    /**
     * First press selects groups; the second sets how often their check icons may be viewed and
     * how often their tips play.
     */
    public void setClickTimesForBackground(View view) {
        // First press: show mode on, selection cleared, videos stopped.
        if (!btnChangeClickTimesForBackground.isSelected()) {
            Jzvd.releaseAllVideos();
            groupAdapter.setShowMode(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnChangeClickTimesForBackground.setSelected(true);
            return;
        }
        final List<Integer> positions = groupAdapter.getSelectedPositions();
        // With nothing picked the toast shows and show mode stays on.
        if (positions.isEmpty()) {
            ToastUtils.show(this, "至少选择一个Icon");
            return;
        }
        final List<String> checkLabels = new ArrayList<>();
        final List<String> tipLabels = new ArrayList<>();
        // The check column holds "∞" and "1" to "9" (10 entries); the tip column holds "∞" and "0"
        // to "9" (11 entries). So index 3 reads "3" in the first column but "2" in the second.
        checkLabels.add("∞");
        tipLabels.add("∞");
        for (int i = 0; i <= 9; i++) {
            if (i > 0) {
                checkLabels.add(i + "");
            }
            tipLabels.add(i + "");
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                for (int position : positions) {
                    IconGroup group = getGroupAt(position);
                    for (Icon icon : group.getIcons()) {
                        // Only check icons of the selected groups get the new counts; other icon
                        // types are skipped.
                        if (icon.getIconType() == IconType.CheckIcon) {
                            presenter.setClickCheckTimes(story, clickChildScene, group, icon,
                                    ClickCheckTimes.getType(checkLabels.get(option1)), IconTipsTimes.getType(tipLabels.get(option2)), true);
                        }
                    }
                }
                groupAdapter.setShowMode(false);
                groupAdapter.notifyDataSetChanged();
                btnChangeClickTimesForBackground.setSelected(false);
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView<String> pickerView = builder.build();
        // The two columns are independent: option1 indexes checkLabels and option2 indexes
        // tipLabels.
        pickerView.setNPicker(checkLabels, tipLabels, null);
        pickerView.show();
    }

    /** Turns the grid off, or asks for a grid size and shows it over the picture and the crop. */
    public void setGridViewForBackground() {
        // A selected button means the grid is on; pressing it turns lines off on both the grid and
        // the crop view.
        if (btnGridViewForBackground.isSelected()) {
            btnGridViewForBackground.setSelected(false);
            gridView.setShowLine(false);
            cropImageView.setShowLine(false);
            gridView.invalidate();
            return;
        }
        DialogSelectGridNum dialog = new DialogSelectGridNum(this);
        dialog.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int gridNum) {
                // The chosen size is kept in preferences and preselected next time.
                SharePreferenceUtils.getInstance().setGridNum(gridNum);
                // A size of 1 hides the lines but leaves the button unselected.
                if (gridNum == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {
                    btnGridViewForBackground.setSelected(true);
                    // An odd size is doubled first: 3 gives linesX 5 and linesY 2, 4 gives 3 and
                    // 1, and 2 gives 1 and 0.
                    int linesX = (gridNum % 2 != 0 ? gridNum * 2 : gridNum) - 1;
                    int linesY = linesX / 2;
                    gridView.setShowLine(true);
                    gridView.setLinesX(linesX);
                    gridView.setLinesY(linesY);
                    // The crop view gets the same counts, so its lines match the grid.
                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(linesX);
                    cropImageView.setSignalHeight(linesY);
                }
                gridView.invalidate();
            }
        });
        // The stored size is preselected after the listener is in place.
        dialog.setGridNum(SharePreferenceUtils.getInstance().getGridNum());
    }

    /**
     * Picks the groups that are right answers in free-compose mode; picking none turns the mode
     * off.
     */
    public void setClickType() {
        // The button's selected state tells whether the popup is open.
        boolean selected = btnPlayPianoTypeForBackgroundClick.isSelected();
        if (!selected) {
            // The popup lists all adapter groups and starts from the scene's saved right-item ids.
            iconGroupPopup = new IconGroupPopup(this, groupAdapter.getData(), clickChildScene.getFreeModeRightItemIdList());
            iconGroupPopup.setSaveListener(new IconGroupPopup.IconsSavedListener() {
                @Override
                public void onIconsSaved(List<IconGroup> list) {
                    iconGroupPopup.dismiss();
                    groupAdapter.setAnswerMode(false);
                    btnPlayPianoTypeForBackgroundClick.setSelected(false);
                    List<String> ids = new ArrayList<>();
                    for (IconGroup group : list) {
                        ids.add(group.getId());
                    }
                    clickChildScene.setFreeModeRightItemIdList(ids);
                    // Free-compose mode is on exactly when at least one group was saved as right.
                    clickChildScene.setRightIconFreeComposeMode(!ids.isEmpty());
                    presenter.setClickOptions(story, clickChildScene, !ids.isEmpty(), ids);
                }
            });
            iconGroupPopup.show();
            groupAdapter.setAnswerMode(true);
        } else {
            // Pressing again closes the popup without saving.
            if (iconGroupPopup != null) {
                iconGroupPopup.dismiss();
            }
            groupAdapter.setAnswerMode(false);
        }
        // Runs in both branches: it marks the button when the popup opens and clears it when the
        // popup is closed this way.
        btnPlayPianoTypeForBackgroundClick.setSelected(!selected);
    }

    public void addVideo() {
        // Mode 1 makes the picked video the scene's hint in onActivityResult.
        mode = 1;
        PicturePickUtils.openVideoGallery(this);
    }

    // ---------------------------------------------------------------- icon settings

    /** Click limit of the scene (background button) or of the current group; ∞ is sent as -1. */
    public void setButtonClickLimitTimes(final View view) {
        // The tips icon button offers ∞ plus 1 to 9; the others offer ∞ plus 1 to 5.
        final boolean tipsIcon = view.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click;
        final ArrayList<String> labels = new ArrayList<>();
        labels.add("∞");
        for (int i = 1; i <= (tipsIcon ? 9 : 5); i++) {
            labels.add(i + "");
        }
        showPicker(labels, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // Index 0 is ∞ and is stored as -1; index 2 gives 2.
                int times = option1 == 0 ? -1 : Integer.parseInt(labels.get(option1));
                // groupIndex is read when the value is picked, not when the picker opened.
                IconGroup group = getGroupAt(groupIndex);
                // The background button, or any button while the background row is selected, sets
                // the scene's limit.
                if (view.getId() == R.id.btn_set_click_times_limit_for_background_click || group == null) {
                    clickChildScene.setMaxIconClickTimes(times);
                } else {
                    presenter.setClickGroupCount(story, clickChildScene, group, times);
                }
            }
        });
    }

    public void setTimerForIconGroup(View v) {
        IconGroup group = getGroupAt(groupIndex);
        if (group == null) {
            return;
        }
        // A null timer counts as off, so the first press turns it on.
        boolean on = group.getTimer() == null || !group.getTimer();
        group.setTimer(on);
        // If the view is a checkbox or another compound button, it is set to match.
        if (v instanceof CompoundButton) {
            ((CompoundButton) v).setChecked(on);
        }
    }

    public void setCurtainForInlayImage(CompoundButton button, boolean checked) {
        IconGroup group = getGroupAt(groupIndex);
        // The curtain flag goes on the selected group; on the background row nothing changes.
        if (group != null) {
            group.setCurtain(checked);
        }
    }

    public void setCurtainForVideo(CompoundButton button, boolean checked) {
        // Videos share the inlay image's handler.
        setCurtainForInlayImage(button, checked);
    }

    public void setIconMaskForShowImage() {
        Icon icon = currentIcon();
        if (icon != null) {
            // Toggles the current icon's mask flag; on the background row nothing happens.
            icon.setBackgroundMask(!icon.isBackgroundMask());
            refreshList();
        }
    }

    public void setInlayStyle() {
        final Icon icon = currentIcon();
        if (icon == null) {
            return;
        }
        DialogInlayStyle dialog = new DialogInlayStyle(this);
        dialog.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum inlayStyleEnum) {
                // FRAME asks for a colour, alpha and stroke width first; any other style is saved
                // as NO with zeros.
                if (inlayStyleEnum == InlayStyleEnum.FRAME) {
                    new DialogInlayStyleColorPicker(ClickChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY).showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int color, int alpha, int strokeWidth) {
                            presenter.setClickInlayStyle(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
                        }
                    });
                } else {
                    presenter.setClickInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });
        // The icon's current style is preselected after the callback is registered.
        dialog.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    /** Toggles the icon's corners between square and rounded. */
    public void setCornerRadiusForInlay() {
        Icon icon = currentIcon();
        if (icon == null) {
            return;
        }
        // radius_0 becomes radius_20, and any other radius becomes radius_0.
        icon.setCornerRadius(icon.getCornerRadius() == CornerRadius.radius_0 ? CornerRadius.radius_20 : CornerRadius.radius_0);
        refreshList();
    }

    public void setVideoPlayType() {
        // The icon is captured when the picker opens, so the pick applies to it even if the row
        // changes; setFrameTypeForVideo works the same way.
        final Icon icon = currentIcon();
        if (icon == null) {
            return;
        }
        showPicker(playVideoTypeNames, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                presenter.setClickVideoType(story, clickChildScene, icon, PlayVideoType.getType(playVideoTypeNames.get(option1)));
            }
        });
    }

    public void setFrameTypeForVideo() {
        final Icon icon = currentIcon();
        if (icon == null) {
            return;
        }
        showPicker(frameTypeNames, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                presenter.setClickFrameType(story, clickChildScene, icon, FrameType.getType(frameTypeNames.get(option1)));
            }
        });
    }

    /** Opens or closes the drawing tools over the current icon's picture, or over the background. */
    public void onClickBrush(View view) {
        // A second press on the selected brush button closes the tools without saving.
        if (view.isSelected()) {
            view.setSelected(false);
            hideDrawTools();
            return;
        }
        Icon icon = currentIcon();
        // On the background row the background is drawn on; on an icon row the icon's own picture
        // is used unless it has a replacement.
        String source = icon == null ? clickChildScene.getBackground().getSrcPath() : icon.getSrcPath();
        if (icon != null && icon.getReplacementImage() != null) {
            // Only a still replacement can be drawn on.
            if (icon.getReplacementImage().getElementType() != ElementType.STATIC) {
                ToastUtils.show(this, "只能对静图使用画笔工具！");
                return;
            }
            source = icon.getReplacementImage().getSrcPath();
        }
        drawSource = BitmapFactory.decodeFile(source);
        // An unreadable picture leaves the tools closed and the button unselected.
        if (drawSource == null) {
            return;
        }
        // Remembered so exit and commit can unselect whichever brush button opened the tools.
        brushTool = view;
        view.setSelected(true);
        // The picture being drawn on replaces the background in imageView until hideDrawTools
        // restores it.
        imageView.setImageBitmap(drawSource);
        drawViewPage.clearDrawing();
        drawViewPage.setDrawType(0);
        drawViewPage.setVisibility(View.VISIBLE);
        clDrawTools.setVisibility(View.VISIBLE);
        // Tool listeners are set on every open, and the pen is chosen to start.
        View.OnClickListener toolListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDrawTool(v);
            }
        };
        for (View tool : new View[]{btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser,
                btnToolRoundEraser, btnToolClean, btnToolExitDraw, btnToolCommitDraw}) {
            tool.setOnClickListener(toolListener);
        }
        onDrawTool(btnToolPen);
    }

    /** Pens and erasers set the draw type (0 to 5); clean, exit and commit act on the drawing. */
    private void onDrawTool(View v) {
        View[] kinds = {btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser};
        // A tool's index in kinds is its draw type: pen 0, pencil 1, crayon 2, fluorescent pen 3,
        // squared eraser 4, round eraser 5. Only the chosen tool stays selected.
        for (int type = 0; type < kinds.length; type++) {
            if (v == kinds[type]) {
                drawViewPage.setDrawType(type);
                for (View kind : kinds) {
                    kind.setSelected(kind == v);
                }
                return;
            }
        }
        if (v == btnToolClean) {
            drawViewPage.clearDrawing();
        } else if (v == btnToolExitDraw) {
            brushTool.setSelected(false);
            hideDrawTools();
        } else if (v == btnToolCommitDraw) {
            // With no strokes the toast shows and the tools stay open.
            if (drawViewPage.getSavePath().size() == 0) {
                ToastUtils.show(this, "暂无保存内容");
                return;
            }
            // The file name joins the scene name, groupIndex and the time to the second, formatted
            // with the China locale.
            String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            String path = SessionManager.getInstance().getTempCacheDirs().getImagesDir() + File.separator
                    + String.format("%s_%s_%s.png", ClickChildScene.name, groupIndex, name);
            FileUtils.saveBitmap(drawViewPage.mergeDrawing(drawSource), path);
            // The icon is read before hideDrawTools, which puts the background back into
            // imageView.
            Icon icon = currentIcon();
            brushTool.setSelected(false);
            hideDrawTools();
            if (icon == null) {
                clickChildScene.getBackground().setSrcPath(path);
                showBackground();
                refreshList();
            } else {
                // An icon's drawing becomes a static replacement with play code -1.
                setReplacement(icon, path, ElementType.STATIC, -1);
            }
        }
    }

    private void hideDrawTools() {
        // Discards the strokes and shows the background again; a committed drawing has already
        // been saved by then.
        drawViewPage.clearDrawing();
        drawViewPage.setVisibility(View.GONE);
        clDrawTools.setVisibility(View.GONE);
        showBackground();
    }

    /** Saves the current icon's picture to the public DCIM folder. */
    public void downloadImage(View v) {
        Icon icon = currentIcon();
        if (icon == null) {
            return;
        }
        // The file name uses the group id, so downloading the same row again writes to the same
        // path.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + String.format("%s_%s.png", ClickChildScene.name, getGroupAt(groupIndex).getId());
        try {
            Bitmap bitmap;
            // For these four buttons the replacement picture is saved when there is one.
            if (v.getId() == R.id.btn_download_image_for_inlay_image_click || v.getId() == R.id.btn_download_image_for_image_response_click
                    || v.getId() == R.id.btn_download_image_for_tips_icon_click || v.getId() == R.id.btn_download_image_for_image_response_error) {
                // These icons show their replacement picture, or their crop while they have none.
                ReplacementImage replacement = icon.getReplacementImage();
                bitmap = FileUtils2.decodeFile(replacement != null ? replacement.getSrcPath() : icon.getSrcPath());
            } else {
                bitmap = FileUtils2.decodeFile(icon.getSrcPath());
            }
            FileUtils.saveBitmap(bitmap, path);
            // After saving, the file is passed to scanMediaFile before the success toast.
            FileUtils2.scanMediaFile(this, path);
            ToastUtils.show(this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(this, "图片保存失败!");
        }
    }

    // ---------------------------------------------------------------- icon pictures and videos

    public void editAbstractIcon() {
        FragmentDialogSelectIcon dialog = FragmentDialogSelectIcon.newInstance();
        // The chooser gets the default abstract icons and reports back to this activity.
        dialog.setup("抽象元素", AdapterDefaults.getAbstractIcons(), this);
        dialog.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
    }

    public void editAuxIcon() {
        FragmentDialogSelectAssistantIcon dialog = FragmentDialogSelectAssistantIcon.newInstance();
        dialog.setup(AdapterDefaults.getAssistantIcons(), this);
        dialog.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
    }

    @Override
    public void createAbstractElement(Image image, boolean gif, int tagIndex) {
        // A choice from the chooser goes to the presenter with its gif flag and tag index.
        presenter.setClickImageOptions(story, clickChildScene, image, gif, tagIndex);
    }

    @Override
    public void onImageSelected(Image image) {
        // The background row sends the image for the scene; an icon row sends it for that icon.
        Icon icon = currentIcon();
        if (icon == null) {
            presenter.setClickImage(story, clickChildScene, image);
        } else {
            presenter.setClickIconImage(story, clickChildScene, icon, image);
        }
    }

    public void addReplaceImage() {
        // Each picture action stores its own mode, but onActivityResult routes every picked image,
        // apart from request codes 111 and 112, to the gif or static selector, which applies it to
        // the current icon.
        pickPicture(1);
    }

    public void addPictureToTipsIcon() {
        pickPicture(7);
    }

    public void addClickResponseImage() {
        pickPicture(3);
    }

    public void addImageResponseImage() {
        pickPicture(2);
    }

    public void addImageResponseVideo() {
        // A video picked with any mode other than 1 waits for the video selector, which applies it
        // to the current icon.
        mode = 2;
        PicturePickUtils.openVideoGallery(this);
    }

    public void addInlayVideo(View view) {
        mode = 6;
        // The dismiss-after-playing option is shown only for the inlay replaced-video button;
        // INVISIBLE keeps its space in the layout.
        tvAfaterPlayDismiss.setVisibility(view.getId() == R.id.btn_edit_replaced_video_for_inlay_image_click ? View.VISIBLE : View.INVISIBLE);
        PicturePickUtils.openVideoGallery(this);
    }

    public void addVideoToTipsIcon() {
        mode = 7;
        PicturePickUtils.openVideoGallery(this);
    }

    /** Asks for a web address and keeps it on the inlay icon. */
    public void addReplaceURl() {
        // The text is stored on the icon directly, with no refresh.
        final Icon icon = currentIcon();
        if (icon == null) {
            return;
        }
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setPresetText(icon.getInlayImageIconURL());
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                icon.setInlayImageIconURL(text);
            }
        }, false);
    }

    private void pickPicture(final int pickMode) {
        // The mode is set before the dialog opens, so it stays set even when the dialog is
        // cancelled.
        this.mode = pickMode;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType selectType) {
                if (selectType == PictureSelectType.GALLERY) {
                    // Gallery with mode 5 uses the variant that takes the 2080 and 1000 arguments,
                    // and any other mode opens the single-image gallery; the other choice opens
                    // the file picker.
                    if (mode == 5) {
                        PicturePickUtils.openGalleryWithAspectRatio(ClickChildSceneActivity.this, 2080, 1000);
                    } else {
                        PicturePickUtils.openSingleImageGallery(ClickChildSceneActivity.this);
                    }
                } else {
                    PicturePickUtils.openFilePickerForImages(ClickChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results other than RESULT_OK are ignored, apart from the super call at the end.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            // Request codes 111 and 112 take the first item's cut path as the background and
            // redraw it.
            if (requestCode == 111 || requestCode == 112) {
                // Background pictures come back cropped.
                clickChildScene.getBackground().setSrcPath(media.get(0).getCutPath());
                showBackground();
            } else if (requestCode == 104) {
                // Request code 104: a non-video file is refused, mode 1 sets the hint through the
                // presenter, and any other mode keeps the file for the video selector.
                File file = new File(media.get(0).getRealPath());
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                } else if (mode == 1) {
                    presenter.setClickHint(story, clickChildScene, file.getPath());
                } else {
                    selectedVideoFile = file;
                    videoModeSelector.setVisibility(View.VISIBLE);
                }
            } else if (!media.isEmpty()) {
                // Any other code with at least one item is handled as an image pick.
                File file = new File(media.get(0).getRealPath());
                if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择图片文件~");
                } else {
                    tempFile = file;
                    // The .gif check ignores case, so IMG.GIF also opens the gif selector.
                    if (file.getName().toLowerCase().endsWith(".gif")) {
                        gifModeSelector.setVisibility(View.VISIBLE);
                    } else {
                        staticModeSelector.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // super is called for every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Gif play codes: infinite 0, first frame 1, dismiss 2, finite 3, stop on first frame 4. */
    public void onClickGifSelector(View view) {
        int playMode;
        // Any view other than the four named ones, including the first-frame option, gives 1.
        if (view.getId() == R.id.tv_gif_infinite) {
            playMode = 0;
        } else if (view.getId() == R.id.tv_gif_finite) {
            playMode = 3;
        } else if (view.getId() == R.id.tv_gif_dismiss) {
            playMode = 2;
        } else if (view.getId() == R.id.tv_gif_stop_first_frame) {
            playMode = 4;
        } else {
            playMode = 1;
        }
        applyPickedFile(ElementType.DYNAMIC, playMode);
        gifModeSelector.setVisibility(View.GONE);
    }

    /** Static play codes: stay -1, dismiss 1. */
    public void onClickStaticSelector(View view) {
        // Any view other than the dismiss option gives -1.
        applyPickedFile(ElementType.STATIC, view.getId() == R.id.tv_static_dismiss ? 1 : -1);
        staticModeSelector.setVisibility(View.GONE);
    }

    /** Video frame codes: first frame 1, tail frame 2, dismiss after playing 3. */
    public void onClickVideoSelector(View view) {
        // Any view other than tail frame and dismiss gives 1.
        int frame = 1;
        if (view.getId() == R.id.tv_video_tail_frame) {
            frame = 2;
        } else if (view.getId() == R.id.tv_after_playing_dismiss) {
            frame = 3;
        }
        Icon icon = currentIcon();
        // Needs a picked video and an icon row; otherwise a toast shows, and the selector still
        // closes.
        if (selectedVideoFile != null && icon != null) {
            setReplacement(icon, selectedVideoFile.getAbsolutePath(), ElementType.VIDEO, frame);
        } else {
            ToastUtils.show(this, "错误：读取选中的视频失败");
        }
        videoModeSelector.setVisibility(View.GONE);
    }

    /** Puts the picked picture on the current icon. */
    private void applyPickedFile(ElementType type, int playMode) {
        Icon icon = currentIcon();
        // Fails on the background row, or when no picture has been picked yet.
        if (tempFile == null || icon == null) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        setReplacement(icon, tempFile.getAbsolutePath(), type, playMode);
    }

    /** The picture, gif or video an icon shows in place of its cropped image, with its play mode. */
    private void setReplacement(Icon icon, String path, ElementType type, int playMode) {
        // A new ReplacementImage replaces any earlier one, and the play mode is stored as its loop
        // count.
        ReplacementImage replacement = new ReplacementImage();
        replacement.setSrcPath(path);
        replacement.setElementType(type);
        replacement.setLoopCount(playMode);
        icon.setReplacementImage(replacement);
        refreshList();
    }

    // ---------------------------------------------------------------- presenter results

    @Override
    public void stopClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    /**
     * Presenter results: those that report a scene make it the activity's scene through
     * onSceneChanged, so saveScene and later edits use it; those that report only an icon just
     * rebind the list from the current scene.
     */
    @Override
    public void sortClickGroups(List<IconGroup> list, ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void undoClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void bindClickGroupText(ClickChildScene scene, IconGroup group, String text) { onSceneChanged(scene); }

    @Override
    public void changeClickIconText(ClickChildScene scene, Icon icon, String value) { onSceneChanged(scene); }

    @Override
    public void previewClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void saveClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void lockClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void collapseClickGroup(ClickChildScene scene, IconGroup group) { onSceneChanged(scene); }

    @Override
    public void loadClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void renameClickScene(ClickChildScene scene, String name) { onSceneChanged(scene); }

    @Override
    public void attachClickVoice(ClickChildScene scene, Voice voice) { onSceneChanged(scene); }

    @Override
    public void closeClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void selectClickGroup(ClickChildScene scene, IconGroup group) { onSceneChanged(scene); }

    @Override
    public void focusClickIcon(ClickChildScene scene, Icon icon) { onSceneChanged(scene); }

    @Override
    public void playClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void validateClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void bindClickIconVoice(ClickChildScene scene, Icon icon, Voice voice) { onSceneChanged(scene); }

    @Override
    public void changeClickCorners(ClickChildScene scene, FourCornersType corners) { onSceneChanged(scene); }

    @Override
    public void removeClickIcon(ClickChildScene scene, Icon icon) { onSceneChanged(scene); }

    @Override
    public void toggleClickScene(ClickChildScene scene, boolean active) { onSceneChanged(scene); }

    @Override
    public void rotateClickIcon(Icon icon) { refreshList(); }

    @Override
    public void resizeClickIcon(ClickChildScene scene, Icon icon) { onSceneChanged(scene); }

    @Override
    public void onClickSceneExited(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void scaleClickIcon(ClickChildScene scene, Icon icon) { onSceneChanged(scene); }

    @Override
    public void openClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void startClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void resetClickSceneState(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void deleteClickIcon(Icon icon) { refreshList(); }

    @Override
    public void addClickIcon(ClickChildScene scene, Icon icon) { onSceneChanged(scene); }

    @Override
    public void expandClickGroup(ClickChildScene scene, IconGroup group) { onSceneChanged(scene); }

    @Override
    public void duplicateClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void copyClickIcon(Icon icon) { refreshList(); }

    @Override
    public void setClickIconVisible(ClickChildScene scene, Icon icon) { onSceneChanged(scene); }

    @Override
    public void pauseClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void attachClickGroupVoice(ClickChildScene scene, IconGroup group, Voice voice) { onSceneChanged(scene); }

    @Override
    public void moveClickIcon(Icon icon) { refreshList(); }

    @Override
    public void removeClickGroup(ClickChildScene scene, IconGroup group) { onSceneChanged(scene); }

    @Override
    public void releaseClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void clearClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void addClickGroup(ClickChildScene scene, IconGroup group) { onSceneChanged(scene); }

    @Override
    public void refreshClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void unlockClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    @Override
    public void reloadClickScene(ClickChildScene scene) { onSceneChanged(scene); }

    // Called by ElementEditorPresenter; not yet declared in ClickChildScenePresenter.
    public void renameClickIcon(ClickChildScene scene, Icon icon, String name) { onSceneChanged(scene); }

    public void updateClickGroupType(ClickChildScene scene, IconGroup group) { onSceneChanged(scene); }

    public void applyClickViewType(ClickChildScene scene) { onSceneChanged(scene); }

    public void refreshClickCaption(ClickChildScene scene) { onSceneChanged(scene); }

    public void attachClickIconVoice(ClickChildScene scene, Icon icon, Voice voice) { onSceneChanged(scene); }

    @Override
    public void showLoading(String message, DialogInterface.OnCancelListener cancelListener) {
    }
}
