package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.MediaUtils2;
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
 * Editor screen for a DragChildScene inside a Story. The mode selectors read the group at
 * selectedGroupIndex. They turn the clicked option into an int mode passed to the presenter or an
 * add method. The field elementMode is a separate value from the locals of that name.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements
        View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.angle_set_view_lin)
    LinearLayout angleSetViewLin;

    @BindView(R.id.thing_set_view_lin)
    LinearLayout thingSetViewLin;

    @BindView(R.id.thing_zoom_view_lin)
    LinearLayout thingZoomViewLin;
    @BindView(R.id.generate_view)
    View generateView;

    @BindView(R.id.video_mode_selector)
    View videoModeSelector;

    @BindView(R.id.embedded_image_mode_selector)
    View embeddedImModeSelector;

    @BindView(R.id.static_mode_selector)
    View staticModeSelector;
    @BindView(R.id.embedded_gif_mode_selector)
    View embeddedGifModeSelector;
    @BindView(R.id.embedded_video_mode_selector)
    View embeddedVideoModeSelector;

    //嵌入视频
    @BindView(R.id.embedding_video_state_lin)
    View embeddingVideoStateLin;

    //视频选中状态
    @BindView(R.id.animation_video_state_lin)
    View animationVideoStateLin;


    @BindView(R.id.right_setting_view_image)
    SelectRectangleImg selectRectangleImage;
    @BindView(R.id.draw_view)
    DrawViewPage drawViewPage;

    @BindView(R.id.btn_brush_tool_for_background_embedded)
    View btnBrushToolForBackgroundEmbedded;

    @BindView(R.id.gif_mode_selector)
    View gifModeSelector;
    @BindView(R.id.mp3_linkage_map_gif_mode_selector)
    View mp3LinkageGifModeView;

    @BindView(R.id.liang_xian_all_frame)
    View mp3LinkageGifModeView1;

    @BindView(R.id.drag_thing_lin_image_frame)
    FrameLayout dragThingIconImageFrame;


    DragChildScene dragChildScene;
    AudioPlayer loadingDialog;

    Story story;
    ChildStoryGroupAdapter groupAdapter;
    private int selectedGroupIndex = 0;

    private int bottomOffset;
    private int rightOffset;

    private int adjustedHeight;
    private int adjustedWidth;
    private File tempFile = null;
    private int counter = 0;
    private int elementMode;
    private List<DragIconImageData> dragIconImageDataList;
    private DragPitDatas dragPitDatas2;
    private boolean finalPitSet;
    private int pickType;

    private int containerWidth;
    private int containerHeight;
    private boolean isCutting;
    private boolean isBusy;

    private int blurTargetIndex;

    private int mapOffsetX;
    private int mapOffsetY;


    private interface CropResultCallback {
        /** @param point1 裁剪起点
         * @param point2 裁剪终点
         * @param file 裁剪后的图片路径 */
        void onCropResult(Point point1, Point point2, String file);
    }

    @OnClick(R.id.btn_image_class)
    public void onAddInlayImageIcon(View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isPopupShowing()) {
            return;
        }
        loadingDialog.stop();

        LogUtils.log("点击编辑裁剪");

        // Cropping starts only once handleBlurExit reports ready. The background is decoded inside
        // the callback, so it is read after that step.
        handleBlurExit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                Bitmap bitmap = BitmapFactory.decodeFile(dragChildScene.getBackground().getSrcPath());
                showCropView(bitmap, new CropResultCallback() {
                    @Override
                    public void onCropResult(Point point1, Point point2, String file) {
                        // The start point goes first and the end point second, the order that
                        // CropResultCallback delivers.
                        ArrayList<Point> pt = new ArrayList<>();
                        pt.add(point1);
                        pt.add(point2);
                        LogUtils.logData("开始保存裁剪图准备创建元素" + file, dragChildScene);
                        presenter.createInlayImageIcon(story, dragChildScene, file, pt);
                    }

                });
            }
        });
    }

    @OnClick(R.id.btn_tips_icon)
    public void onAddTipsIcon(View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        // Only one tips icon is allowed per scene; the click is ignored without a message when one
        // already exists.
        if (hasTipsIcon()) {
            return;
        }
        loadingDialog.stop();

        handleBlurExit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                Bitmap bitmap = BitmapFactory.decodeFile(dragChildScene.getBackground().getSrcPath());
                showCropView(bitmap, new CropResultCallback() {
                    @Override
                    public void onCropResult(Point point1, Point point2, String file) {
                        ArrayList<Point> pt = new ArrayList<>();
                        pt.add(point1);
                        pt.add(point2);
                        LogUtils.logData("开始保存裁剪图准备创建提示语句Icon" + file, dragChildScene);
                        presenter.createTipsIcon(story, dragChildScene, file, pt);
                    }

                });
            }
        });
    }

    private boolean hasPendingChange;
    private File selectedVideoFile;


    private IconGroupPopup freeComposePopup;


    @Override
    public void onBackPressed() {
        // finish() is followed by onDestroy, which calls saveScene() again, so a back press saves
        // the scene twice.
        Jzvd.releaseAllVideos();
        saveScene();
        finish();
    }

    @OnClick(R.id.btn_final_pit_position)
    public void onBtnFinalPitPositionClick(View v) {

        // 使用 isCutting 变量来限制点击操作
        if (isCutting) {
            return; // 防止裁剪过程中的重复点击
        }

        if (isBusy) {
            return; // 防止繁忙操作中的重复点击
        }
        // The offsets are recomputed only when the container has a height and the frame has been
        // laid out; until then the previous values stay. Example: container height 1000 and frame
        // bottom 900 give bottomOffset 100 and adjustedHeight 800.
        if (containerHeight > 0 && dragThingIconImageFrame.getBottom() > 0) {
            bottomOffset = containerHeight - dragThingIconImageFrame.getBottom();
            rightOffset = containerWidth - dragThingIconImageFrame.getRight();
            adjustedHeight = dragThingIconImageFrame.getBottom() - bottomOffset;
            adjustedWidth = dragThingIconImageFrame.getRight() - rightOffset;
        }
        dragThingIconImageFrame.setVisibility(View.VISIBLE);

        // Every click flips finalPitSet, but the branch follows the value it had before the flip.
        // The first click (false) starts a fresh DragPitDatas and shows the selection rectangle.
        // The next click (true) saves the final pit image and hides the editing panels.
        boolean wasSet = finalPitSet;
        finalPitSet = !wasSet;

        if (wasSet) { // 正在设置最终坑位

            ToastUtils.show(this, "设置最终坑位");
            Bitmap bitmap = getShadowLayoutBitmap();
            // The file name in the cache directory is fixed, so each save replaces the previous
            // final pit image.
            String filePath = SessionManager.getInstance().getCacheDirPath() + "RightKeyCropDragViewImage.png";
            File file = new File(filePath);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            LoadingDialog.show(this, "加载中", false, null);
            String savedPath = FileUtils.saveBitmap(bitmap, filePath);
            // The bitmap is already written by the line above, but the presenter gets the path
            // only after 1000 ms. The icon sync, pit rebuild and panel hiding below run before
            // that. The loading dialog is dismissed only inside this task, and only when a
            // non-empty path came back.
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    if (savedPath != null && savedPath.length() > 0) {
                        presenter.saveFinalPitImage(story, dragChildScene, savedPath);
                        LoadingDialog.dismiss();

                    }
                }
            }, 1000);
            // The synced list is stored on the scene only after the rect icons and pits are
            // rebuilt. setupPitIcons takes 1 as its second argument here and 0 in the start
            // branch.
            dragIconImageDataList = syncIconData(2);
            refreshRectIcons();
            rebuildDragPits();
            setupPitIcons(2, 1);
            dragChildScene.setDragIconImageData(dragIconImageDataList);

            v.setBackgroundResource(R.drawable.final_pit_position_no);
            dragThingIconImageFrame.setVisibility(View.GONE);

            thingSetViewLin.setVisibility(View.GONE);
            angleSetViewLin.setVisibility(View.GONE);
            thingZoomViewLin.setVisibility(View.GONE);
        } else {
            dragPitDatas2 = new DragPitDatas();
            refreshRectIcons();
            rebuildDragPits();
            setupPitIcons(2, 0);
            selectRectangleImage.setVisibility(View.VISIBLE);
            ToastUtils.show(this, "初始最终坑位");
            v.setBackgroundResource(R.drawable.final_pit_position_yes);
        }
    }

    @Override
    public void onClick(View v) {
        onToolSelected(v, false);
    }

    @OnClick({R.id.btn_drawing_map_white, R.id.btn_drawing_map_red, R.id.btn_drawing_map_green,
            R.id.btn_drawing_map_blue, R.id.btn_drawing_map_yellow,
            R.id.btn_drawing_occlusion_map, R.id.btn_drawing_lasso, R.id.btn_drawing_erase_map,
            R.id.btn_drawing_eliminate, R.id.btn_brush_tool_for_background_embedded})
    public void onClickBrush(View v) {
        if (v.getId() == R.id.btn_brush_tool_for_background_embedded) {
            drawViewPage.resetDrawing();
        }
        toggleBrushTool(v);
    }

    @OnClick({R.id.animation_video_state_mode_1_id, R.id.animation_video_state_mode_2_id})
    public void onClickAnimationVideoStateSelector(View v) {

        // 获取当前选中的 IconGroup
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);


        // 验证 IconGroup 是否合法
        if (!isImageIconGroup(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }

        // Option 1 maps to 0 and option 2 to 1. This local elementMode hides the field of the same
        // name.
        int elementMode = 0;
        if (v.getId() == R.id.animation_video_state_mode_1_id) {
            elementMode = 0;
        } else if (v.getId() == R.id.animation_video_state_mode_2_id) {
            elementMode = 1;
        }

        // 获取当前选中的 Icon
        Icon icon = getFirstIcon(iconGroup);
        presenter.setAnimationVideo(story, dragChildScene, iconGroup, icon, tempFile.getAbsolutePath(), ElementType.VIDEO, elementMode);

        // 隐藏动画视频选择器
        animationVideoStateLin.setVisibility(View.GONE);
    }






    @OnClick({R.id.embedded_gif_mode_1_id, R.id.embedded_gif_mode_2_id, R.id.embedded_gif_mode_3_id,
            R.id.embedded_gif_mode_4_id, R.id.embedded_gif_mode_5_id})
    public void onClickEmbeddedGifSelector(View v) {
        // 获取当前选中的 IconGroup 和 Icon
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        // 确定具体的嵌入方式
        int elementMode;

        if (v.getId() == R.id.embedded_gif_mode_1_id) {
            elementMode = 0;
        } else if (v.getId() == R.id.embedded_gif_mode_2_id) {
            elementMode = 1;
        } else if (v.getId() == R.id.embedded_gif_mode_3_id) {
            elementMode = 2;
        } else if (v.getId() == R.id.embedded_gif_mode_4_id) {
            elementMode = 3;
        } else if (v.getId() == R.id.embedded_gif_mode_5_id) {
            elementMode = 4;
        } else {
            elementMode = 0; // 默认值
        }

        presenter.embedGif(story, dragChildScene, iconGroup, icon, tempFile.getAbsolutePath(), elementMode);
        // 隐藏 GIF 的嵌入模式选择器
        embeddedGifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R.id.embedded_mi_mode_1_id, R.id.embedded_mi_mode_2_id, R.id.embedded_mi_mode_3_id})
    public void onClickEmbeddedImSelector(View v) {
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);

        // 获取当前选中的 Icon
        Icon icon = getFirstIcon(iconGroup);

        // 确定具体的嵌入方式
        int elementMode;

        if (v.getId() == R.id.embedded_mi_mode_1_id) {
            elementMode = 0;
        } else if (v.getId() == R.id.embedded_mi_mode_2_id) {
            elementMode = 1;
        } else if (v.getId() == R.id.embedded_mi_mode_3_id) {
            elementMode = 2;
        } else {
            elementMode = 0; // 默认值
        }

        // 调用 Presenter 的方法执行图片处理
        if (icon.getIconType().equals(IconType.DragWriteIcon)) {
            presenter.embedImage(story, dragChildScene, iconGroup, icon, tempFile.getAbsolutePath(), elementMode);
            generateView.setSelected(false);
        } else {
            presenter.embedImage(story, dragChildScene, iconGroup, icon, tempFile.getAbsolutePath(), elementMode);
            btnBrushToolForBackgroundEmbedded.setSelected(false);
        }

        // 隐藏图片的嵌入模式选择器
        embeddedImModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R.id.embedded_video_mode_1_id, R.id.embedded_video_mode_2_id, R.id.embedded_video_mode_3_id, R.id.embedded_video_mode_4_id, R.id.embedded_video_mode_5_id, R.id.embedded_video_mode_6_id})
    public void onClickEmbeddedVideoSelector(View v) {
        // 获取当前选中的 IconGroup
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);


        // 获取当前选中的 Icon
        Icon icon = getFirstIcon(iconGroup);

        // 确定具体的嵌入方式
        int elementMode;

        if (v.getId() == R.id.embedded_video_mode_1_id) {
            elementMode = 0;
        } else if (v.getId() == R.id.embedded_video_mode_2_id) {
            elementMode = 1;
        } else if (v.getId() == R.id.embedded_video_mode_3_id) {
            elementMode = 2;
        } else if (v.getId() == R.id.embedded_video_mode_4_id) {
            elementMode = 3;
        } else if (v.getId() == R.id.embedded_video_mode_5_id) {
            elementMode = 4;
        } else if (v.getId() == R.id.embedded_video_mode_6_id) {
            elementMode = 5;
        } else {
            elementMode = 0;
        }
        // 调用 Presenter 的方法执行视频处理
        presenter.embedVideo(story, dragChildScene, iconGroup, icon, tempFile.getAbsolutePath(), elementMode);
        embeddedVideoModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R.id.embedding_video_state_mode_1_id, R.id.embedding_video_state_mode_2_id})
    public void onClickEmbeddingVideoStateSelector(View v) {
        // 获取当前选中的 IconGroup
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);

        // 验证 IconGroup 是否合法
        if (!isImageIconGroup(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }

        int elementMode = 0;

        // Only option 1 saves a frame from the video as the first frame. Both options then add the
        // video to the scene, and option 1 does so after its first frame is set.
        if (v.getId() == R.id.embedding_video_state_mode_1_id) {
            elementMode = 0;
            // 从视频取一帧并保存为图片
            Bitmap bitmap = MediaUtils2.extractFrame(tempFile.getAbsolutePath());
            String firstPath = saveBitmapToCache(bitmap);

            presenter.setVideoFirstFrame(story, dragChildScene, iconGroup, firstPath, 0);
        } else if (v.getId() == R.id.embedding_video_state_mode_2_id) {
            elementMode = 1;
        }

        addIconToScene(iconGroup, tempFile.getAbsolutePath(), ElementType.VIDEO, elementMode);

        // 隐藏嵌入状态选择器
        embeddingVideoStateLin.setVisibility(View.GONE);

    }


    @OnClick({R.id.tv_video_first_frame, R.id.tv_video_tail_frame, R.id.tv_after_playing_dismiss})
    public void onClickVideoSelector(View v) {
        if (isPopupShowing()) {
            return;
        }
        // 检查是否有未上屏的选择和视频文件是否有效
        if (!hasPendingChange || selectedVideoFile == null) {
            ToastUtils.show(this, "错误：读取选中的视频失败");
            return;
        }

        // 获取当前选中的 IconGroup
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);

        if (!isImageIconGroup(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        // 根据用户点击的选项设置 elementMode

        int elementMode = 1;

        if (v.getId() == R.id.tv_video_first_frame) {
            elementMode = 1;
        } else if (v.getId() == R.id.tv_video_tail_frame) {
            elementMode = 2;
        } else if (v.getId() == R.id.tv_after_playing_dismiss) {
            elementMode = 3;
        }

        // this.elementMode is the field, not the local option value chosen above. Unless the field
        // is 6, 8, 9 or 10, the click only hides the selector and the group is left unchanged.
        if (6 == this.elementMode || 8 == this.elementMode || 9 == this.elementMode || 10 == this.elementMode) {
            updateIconGroupElement(iconGroup, selectedVideoFile.getAbsolutePath(), ElementType.VIDEO, elementMode);
        }

        videoModeSelector.setVisibility(View.GONE);
    }


    @OnClick({R.id.tv_gif_infinite, R.id.tv_gif_finite, R.id.tv_gif_first_frame, 11909, R.id.tv_gif_dismiss})
    public void onClickGifSelector(View v) {
        if (isPopupShowing()) {
            return;
        }

        // 检查文件是否有效
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }

        // 获取当前选中的 IconGroup
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        if (!isImageIconGroup(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }

        // 根据用户点击的选项设置 elementMode
        int elementMode = 1;

        if (v.getId() == R.id.tv_gif_infinite) {
            elementMode = 0;
        } else if (v.getId() == R.id.tv_gif_finite) {
            elementMode = 3;
        } else if (v.getId() == R.id.tv_gif_first_frame) {
            elementMode = 1;
        } else if (v.getId() == R.id.tv_gif_dismiss) {
            elementMode = 2;
        }

        // pickType 1 and 7 add to the group, and 2 and 3 add to the scene. Any other pickType
        // changes nothing, yet the selector is still hidden.
        if (1 == pickType || 7 == pickType) {
            addIconGroupElement(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, elementMode);
        } else if (2 == pickType || 3 == pickType) {
            addIconToScene(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, elementMode);
        }

        gifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R.id.mp3_linkage_map_gif_mode_1_id, R.id.mp3_linkage_map_gif_mode_2_id, R.id.btn_mp3_background})
    public void onClickMp3LinkageMapSelector(View v) {
        // 获取当前选中的 IconGroup
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        if (!isImageIconGroup(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }


        // 根据用户点击的选项设置 elementMode
        int elementMode = 1;
        // The background mp3 button falls to the else branch and gets mode 4.
        if (v.getId() == R.id.mp3_linkage_map_gif_mode_1_id) {
            elementMode = 1;
        } else if (v.getId() == R.id.mp3_linkage_map_gif_mode_2_id) {
            elementMode = 2;
        } else {
            elementMode = 4;
        }

        // A counter of 8 adds the file as DYNAMIC; any other counter value adds it as VIDEO.
        if (counter == 8) {
            addIconToScene(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, elementMode);
        } else {

            addIconToScene(iconGroup, tempFile.getAbsolutePath(), ElementType.VIDEO, elementMode);

        }

        mp3LinkageGifModeView.setVisibility(View.GONE);
    }

    @OnClick({R.id.mp3_linkage_map_gif_mode_22_id, R.id.mp3_linkage_map_gif_mode_23_id, R.id.mp3_linkage_map_gif_mode_24_id})
    public void onClickLocalityMp3LinkageMapSelector(View v) {

        // 获取当前选中的 IconGroup
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        if (!isImageIconGroup(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }

        // 根据用户点击的选项设置 elementMode
        int elementMode = 0;
        // Option 22 gives mode 0; options 23 and 24 both give mode 1. The map position comes from
        // mapOffsetX and mapOffsetY as they stand.
        if (v.getId() == R.id.mp3_linkage_map_gif_mode_22_id) {
            elementMode = 0;
        } else {
            elementMode = 1;
        }

        presenter.linkLocalMp3Map(story, dragChildScene, iconGroup, mapOffsetX, mapOffsetY, elementMode);

        mp3LinkageGifModeView1.setVisibility(View.GONE);

    }

    @OnClick({R.id.tv_static_dismiss, R.id.tv_static_stay})
    public void onClickStaticSelector(View v) {
        if (isAnyBrushToolSelected()) {
            return;
        }

        // 检查文件是否有效
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }

        // 获取当前选中的 IconGroup
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        if (!isImageIconGroup(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }

        // 根据用户点击的选项设置 elementMode
        int elementMode = -1;

        if (v.getId() == R.id.tv_static_stay) {
            elementMode = -1;
        } else if (v.getId() == R.id.tv_static_dismiss) {
            elementMode = 1;

        }

        // Unlike the GIF selector, every pickType other than 1 and 7 goes to the scene here.
        if (pickType == 1 || pickType == 7) {
            addIconGroupElement(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, elementMode);
        } else {
            addIconToScene(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, elementMode);
        }
        staticModeSelector.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        if (freeComposePopup != null) {
            freeComposePopup.dismiss();
        }

        // The popup is dismissed and the adapter released before the videos are released and the
        // scene is saved. The SAVE_DRAG_CHILD_SCENE event carries the scene after saveScene() has
        // run. It is posted before this activity unregisters from EventBus, and super.onDestroy()
        // runs last.
        groupAdapter.setAnswerMode(false);
        loadingDialog.stop();
        groupAdapter.release();
        Jzvd.releaseAllVideos();
        saveScene();
        EventBus.getDefault().post(new BaseEvent(EventCodes.SAVE_DRAG_CHILD_SCENE, dragChildScene));
        LogUtils.logData("退出编辑界面自动保存状态", dragChildScene);
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @OnCheckedChanged({R.id.btn_dim_image_for_shot_image_click, R.id.btn_dim_image_for_background_click})
    public void onDimButtonStatusChanged(CompoundButton button, boolean isChecked) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        // The button is put back to its state before this change, so a toggle made while a popup
        // is open does not stick.
        if (isPopupShowing()) {
            button.setChecked(!isChecked);
            return;
        }
        // blurTargetIndex holds the button's view id, not a position. The button is disabled
        // before the blur toggle runs.
        blurTargetIndex = button.getId();
        setDimButtonEnabled(button.getId(), false);
        if (button.getId() == R.id.btn_dim_image_for_shot_image_click) {
            onBlurToggled(isChecked, R.id.btn_dim_image_for_shot_image_click);
        } else if (button.getId() == R.id.btn_dim_image_for_background_click) {
            onBlurToggled(isChecked, R.id.btn_dim_image_for_background_click);
        }


    }

    @OnClick({R.id.btn_edit_image_response_for_background_click, R.id.btn_image_response_error})
    public void onEditImageResponseIcon(View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isPopupShowing()) {
            return;
        }
        // At most one correct and one error image response may exist at a time. The user is told
        // to delete the old one first.
        if (view.getId() == R.id.btn_edit_image_response_for_background_click) {
            if (hasImageResponseIcon()) {
                ToastUtils.show(this, "已经存在正确图馈，请先删除旧的图馈在操作");
                return;
            }
        } else if (view.getId() == R.id.btn_image_response_error) {
            if (hasErrorImageIcon()) {
                ToastUtils.show(this, "已经错误存在图馈，请先删除旧的图馈在操作");
                return;
            }
        }

        loadingDialog.stop();
        LogUtils.log("点击编辑裁剪");

        handleBlurExit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                Bitmap bitmap = FileUtils2.decodeBitmap(dragChildScene.getBackground().getSrcPath());
                // Only exceptions thrown while opening the crop view are caught and printed.
                // Inside the callback, the captured view decides which response to create.
                try {
                    showCropView(bitmap, new CropResultCallback() {
                        @Override
                        public void onCropResult(Point point1, Point point2, String file) {
                            ArrayList<Point> pt = new ArrayList<>();
                            pt.add(point1);
                            pt.add(point2);
                            LogUtils.logData("开始保存裁剪图准备创建元素" + file, dragChildScene);

                            if (view.getId() == R.id.btn_edit_image_response_for_background_click) {
                                presenter.createCorrectImageResponse(story, dragChildScene, file, pt);
                            } else if (view.getId() == R.id.btn_image_response_error) {
                                presenter.createErrorImageResponse(story, dragChildScene, file, pt);
                            }

                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 准备妥当后的回调
    public interface ReadyCallback {
        void onReady();
    }







}
