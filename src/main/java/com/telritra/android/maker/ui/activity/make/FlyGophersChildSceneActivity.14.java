package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import cn.jzvd.JzvdStd;

import com.lihang.ShadowLayout;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editing screen for a fly-gophers child scene. The presenter reports changes through the
 * FlyGophersSceneView callbacks below, and most of them replace the held scene before touching the
 * views, so later reads see the latest copy.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    CreateElementVoiceDialogWithImport voiceDialog;
    private int selectedGroupIndex = 0;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.crop_image_view)
    CropImageView cropImageView;
    @BindView(R.id.icons_shower)
    LinearLayout iconsShower;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text_container)
    View textContainer;
    @BindView(R.id.gif_image_view)
    GifImageView gifImageView;
    @BindView(R.id.btn_pop_background)
    View btnPopBackground;
    @BindView(R.id.btn_edit_voice_for_background_click)
    View btnEditVoiceForBackground;
    @BindView(R.id.btn_add_abstract_for_background_click)
    View btnAddAbstractForBackground;
    @BindView(R.id.btn_add_shot_icon_for_background_click)
    View btnAddShotIconForBackground;
    @BindView(R.id.btn_add_inlay_icon_for_background_click)
    View btnAddInlayIconForBackground;
    @BindView(R.id.btn_add_voice_feedback_for_background_click)
    View btnAddVoiceFeedbackBackground;
    @BindView(R.id.btn_set_max_try_times_for_background_click)
    View btnSetMaxTryTimesForBackground;
    @BindView(R.id.btn_set_input_timeout_for_background_click)
    View btnSetInputTimeoutForBackground;
    @BindView(R.id.btn_edit_image_response_for_background_click)
    View btnEditImageResponseForBackground;
    @BindView(R.id.btn_set_output_timeout_for_background_click)
    View btnSetOutputTimeoutForBackground;
    @BindView(R.id.btn_change_background_for_background_click)
    View btnChangeBackground;
    @BindView(R.id.btn_dim_image_for_background_click)
    CheckBox btnDimImgForBackground;
    @BindView(R.id.btn_dim_image_for_shot_image_click)
    CheckBox btnDimImageForShotImage;
    @BindView(R.id.btn_set_pretiered_for_background_click)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(R.id.button_set_click_times_limit_for_background_click)
    View btnSetClickTimesLimitForBackground;
    @BindView(R.id.btn_set_stars_multiple_for_background_click)
    View btnSetStarsMultipleForBackground;
    @BindView(R.id.btn_set_score_type_for_background_click)
    View btnSetScoreTypeForBackground;
    @BindView(R.id.btn_brush_tool_for_background_click)
    RelativeLayout rlBrushToolForBackground;

    @BindView(R.id.btn_add_video_for_background_click)
    View btnAddVideoForBackground;
    @BindView(R.id.btn_add_right_shot_image_for_background_click)
    View btnAddRightShotImageForBackground;
    @BindView(R.id.btn_add_question_respond_for_background_click)
    CheckBox btnAddQuestionRespondForBackground;
    @BindView(R.id.btn_add_tips_for_background_click)
    View btnAddTipsForBackground;
    @BindView(R.id.btn_change_order_status_for_background_click)
    View btnChangeOrderStatusForBackground;
    @BindView(R.id.btn_change_click_view_type_for_background_click)
    View btnChangeClickViewTypeForBackground;
    @BindView(R.id.btn_change_check_icon_type_for_background_click)
    View btnChangeCheckIconTypeForBackground;
    @BindView(R.id.btn_add_check_icon_for_background_click)
    View btnAddCheckIconForBackgroundClick;
    @BindView(R.id.btn_add_assistant_for_background_click)
    View btnAddAssistantForBackgroundClick;
    @BindView(R.id.btn_submit_lock_status_for_background_click)
    View btnSubmitLockStatus;
    @BindView(R.id.btn_grid_view_for_background_click)
    View btnGridViewForBackground;

    @BindView(R.id.jz_player)
    JzvdStd jzPlayer;
    @BindView(R.id.layout_shadow)
    ShadowLayout mShadowLayout;
    @BindView(R.id.grid_view)
    GridView gridView;
    private DialogSelectTimeOut timeOutDialog;
    @BindView(R.id.blur_image_view)
    MosaicView blurImageView;
    @BindView(R.id.drawViewPage)
    DrawViewPage drawViewPage;
    private PopupWindow iconPopup;
    @BindView(R.id.ll_draw_tools)
    ConstraintLayout clDrawTools;
    @BindView(R.id.btn_tool_clean)
    ImageView btnToolClean;
    @BindView(R.id.btn_tool_exit_draw)
    ImageView btnToolExitDraw;
    @BindView(R.id.btn_piano_serial_number)
    View btnPianoSerialNumber;
    private PopupWindow iconPopup2;

    private boolean busy;
    /**
     * Created lazily the first time a picture or video source is chosen, using the session's temp
     * cache directories.
     */
    private PicturePickUtils picturePickUtils;
    /**
     * Kept in a field because the picker listener reads it later, when the user has picked a
     * source, not when the dialog opens.
     */
    private int pickRequestType;
    FlyGophersChildScene scene;
    Story story;
    ChildStoryGroupAdapter groupAdapter;
    private int maxSetHeight;
    private int pendingIndex2 = 0;
    private List<IconGroup> dragThingGroups = new ArrayList<>();
    /**
     * May be null. The drag-position sync checks for null and empty before using it.
     */
    private List<DragIconImageData> dragIconDatas;
    private int iconCount;
    /**
     * Upper bound on how many images the multi-select gallery allows for request type 12.
     */
    private int maxIconCount;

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
                    drawViewPage.clearCanvas();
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
        btnSetScoreTypeForBackground.setBackgroundResource(StarDrawables.SCORE_TYPE_DRAWABLES[scoreType - 1]);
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
        return drawViewPage.scaleBitmap(bitmap);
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
                    if (((Icon) dragThingGroups.get(i).getIcons().get(0)).getSrcPath().equals(dragIconDatas.get(j).getSrcFilePath())) {
                        dragIconDatas.get(j).setPointX(((Icon) dragThingGroups.get(i).getIcons().get(0)).getDragPositionX());
                        dragIconDatas.get(j).setPointY(((Icon) dragThingGroups.get(i).getIcons().get(0)).getDragPositionY());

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
        updateSceneViews();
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
        updateSceneViews();
    }

    @Override
    public void removeIconGroup(FlyGophersChildScene scene, IconGroup iconGroups) {
        this.scene = scene;
        onGroupClick(iconGroups, selectedGroupIndex);
        updateSceneViews();
    }

    @Override
    public void moveIconGroup(FlyGophersChildScene scene, IconGroup iconGroup) {
        // Needs the group's first icon to have a replacement image, because its path feeds the
        // player. The player then takes the place of the shadow layout.
        ToastUtils.show(this, "添加视频成功");
        setupVideoPlayer(firstIconOf(iconGroup).getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        updateSceneViews();
    }


    @Override
    public void selectIcon(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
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

}
