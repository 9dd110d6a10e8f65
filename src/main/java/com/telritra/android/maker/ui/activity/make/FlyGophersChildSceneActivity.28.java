package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter.ChildStoryGroupClickListener;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter.ChildStoryGroupSelectListener;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon.IconSelectListener;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * This activity edits one FlyGophers child scene. It handles clicks, long clicks, touches, group
 * selection and icon selection, and passes changes to the presenter.
 */
public class FlyGophersChildSceneActivity extends
        BasePresenterActivity<FlyGophersChildSceneView> implements
        android.view.View.OnTouchListener, ChildStoryGroupClickListener,
        FlyGophersSceneView, IconSelectListener, ChildStoryGroupSelectListener,
        android.view.View.OnClickListener, android.view.View.OnLongClickListener {
    private int answerSceneType;
    private int bottomGap;
    @BindView(9978)
    DrawViewPage drawViewPage;
    @BindView(R.id.drag_thing_iconImageFrame)
    FrameLayout dragThingIconImageFrame;
    @BindView(R.id.select_rectangleImage)
    SelectRectangleImg selectRectangleImage;
    @BindView(R.id.gif_mode_selector)
    View gifModeSelector;
    @BindView(R.id.thing_set_view_lin)
    LinearLayout thingSetViewLin;
    @BindView(R.id.angle_set_view_lin)
    LinearLayout angleSetViewLin;
    @BindView(R.id.thing_zoom_view_lin)
    LinearLayout thingZoomViewLin;
    @BindView(R.id.btn_brush_tool_for_background_embedded)
    View btnBrushToolForBackgroundEmbedded;
    @BindView(10062)
    View embeddedGifModeSelector;
    @BindView(10063)
    View embeddedImModeSelector;
    @BindView(10073)
    View embeddedVideoModeSelector;
    @BindView(10196)
    View flyImModeSelector;
    @BindView(11630)
    View staticModeSelector;
    @BindView(12194)
    View videoModeSelector;
    // Toggles between starting and confirming the final pit position
    private boolean captureLocked;
    private File cacheFile;
    private boolean videoSelected;
    private int currentPosition;
    private DragPitDatas dragPitData;
    private List<DragIconImageData> dragIconDatas;
    private boolean editingLocked;
    private IconGroupPopup dialogTemplate;
    /**
     * Only the values 6, 8, 9 and 10 let the video selector update a group.
     */
    private int iconCount;
    private boolean isEditing;
    private int frameBottomBase;
    private int frameRightBase;
    AudioPlayer loadingHelper;
    private int maxSetHeight;
    private int maxSetWidth;
    /**
     * This selects which presenter setter the fly mode selector calls. It uses values 8 to 13.
     */
    private int pendingIndex2 = 0;
    /**
     * A value of 1 or 7 means the picked file adds to a group. In the GIF handler, 2 or 3 means it
     * changes one.
     */
    private int pickRequestType;
    private int selectedGroupIndex = 0;
    private File tempFile = null;

    ChildStoryGroupAdapter groupAdapter;
    FlyGophersChildScene scene;
    Story story;

    /**
     * This receives the two corner points of a crop and the path of the saved crop image.
     */
    private interface CropCallback {
        void onCropped(Point startPoint, Point endPoint, String path);
    }

    /**
     * This is passed to finishBlurEdit. The follow-up crop step runs in onReady.
     */
    public interface Callback2 {
        void onReady();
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
                        LogUtils.logWithData("开始保存裁剪图准备创建元素" + path, scene);
                        presenter.showDragPoints(story, (FlyGophersChildScene) scene,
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
                        LogUtils.logWithData("开始保存裁剪图准备创建提示语句Icon" + path, scene);
                        presenter.showBoundPoints(story, (FlyGophersChildScene) scene,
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
                    .getCacheDirPath()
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
            final String savedPath = FileUtils.saveBitmap(bitmap,
                    cropPath);
            // The presenter call and the dialog dismissal run 1000 ms later. The dialog is
            // dismissed only when the save returned a non-empty path.
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    if (savedPath != null && savedPath.length() > 0) {
                        presenter.setGroupIconText(story, (FlyGophersChildScene) scene,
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
            drawViewPage.clear();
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
        presenter.setIconGroupLabel(story, (FlyGophersChildScene) scene, group, icon,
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
        presenter.setIconGroupText(story, (FlyGophersChildScene) scene, group, icon,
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
        presenter.setGroupIconText(story, (FlyGophersChildScene) scene, group, icon,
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
            presenter.setIconCount(story, (FlyGophersChildScene) scene, icon,
                    tempFile.getAbsolutePath(), mode);
        } else if (pendingIndex2 == 9) {
            presenter.setIconCaption(story, (FlyGophersChildScene) scene, icon,
                    tempFile.getAbsolutePath(), mode);
        } else if (pendingIndex2 == 10) {
            presenter.setIconDescription(story, (FlyGophersChildScene) scene, icon,
                    tempFile.getAbsolutePath(), mode);
        } else if (pendingIndex2 == 11) {
            presenter.setIconSound(story, (FlyGophersChildScene) scene, icon,
                    tempFile.getAbsolutePath(), mode);
        } else if (pendingIndex2 == 12) {
            presenter.setIconFont(story, (FlyGophersChildScene) scene, icon,
                    tempFile.getAbsolutePath(), mode);
        } else if (pendingIndex2 == 13) {
            presenter.setIconAnimation(story, (FlyGophersChildScene) scene, icon,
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
        EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCENE_SAVED, scene));
        LogUtils.logWithData("退出编辑界面自动保存状态", scene);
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
                        .loadBitmap(scene.getBackground().getSrcPath());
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

                            LogUtils.logWithData("开始保存裁剪图准备创建元素" + path, scene);

                            // view is final so the callback can read its id. The id picks between
                            // the correct-area and error-route presenter calls.
                            if (view.getId() == R.id.btn_edit_image_response_for_background_click) {
                                presenter.showAreaPoints(story, (FlyGophersChildScene) scene,
                                        path, dragPoint);
                            } else if (view.getId() == R.id.btn_image_response_error) {
                                presenter.showRoutePoints(story, (FlyGophersChildScene) scene,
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
}
