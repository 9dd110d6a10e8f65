package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.BitmapUtils;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

/**
 * Screen for editing one story in a scene group. Element clicks, mode pickers and crop flows all
 * route their saves through the presenter, always passing the scene group's resource format
 * version.
 */
public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements ElementsGroupAdapter.PositionClickListener, StoryActionView, FragmentDialogSelectIcon.IconSelectListener
        , ElementsGroupAdapter.GroupLongPressListener, ElementsGroupAdapter.GroupClickListener, View.OnClickListener, View.OnLongClickListener
        , ElementsGroupAdapter.GroupCheckListener{
    AudioPlayer audioPlayer;

    /**
     * Picks the save path in the GIF and static mode pickers. 1, 7 and 1001 save an inlay icon, 2
     * and 5 save an icon outcome, and 13, 14 and 15 set the invalid, wrong and tips response
     * images.
     */
    private int editStatus;

    private int currentStep;

    @BindView(R2.id.btn_edit_replaced_image)
    View btnEditReplacedImage;

    @BindView(R2.id.btn_brush_tool_for_background_embedded)
    View btnBrushToolForBackgroundEmbedded;

    @BindView(R2.id.tv_after_playing_dismiss) TextView tvAfterPlayingDismiss;

    @BindView(R2.id.draw_view_page)
    DrawViewPage drawViewPage;

    @BindView(R2.id.embedded_gif_mode_selector)
    View embeddedGifModeSelector;

    @BindView(R2.id.embedded_im_mode_selector)
    View embeddedImModeSelector;

    @BindView(R2.id.embedded_video_mode_selector)
    View embeddedVideoModeSelector;

    @BindView(R2.id.video_mode_selector)
    View videoModeSelector;

    @BindView(R2.id.gif_mode_selector)
    View gifModeSelector;

    @BindView(R2.id.static_mode_selector)
    View staticModeSelector;

    ElementsGroupAdapter elementsAdapter;

    /**
     * Adapter positions are offset by one from this value, so selectedIndex 1 reads adapter
     * element 0. Code that indexes the adapter needs it to be at least 1.
     */
    private int selectedIndex;

    private File cameraFile;
    /**
     * Picks the save path in the video mode picker instead of editStatus. 6, 8, 9 and 1002 save
     * with a mode, 12 replaces the icon video, 16 replaces the response video and 11 saves the
     * icon video.
     */
    private int clickPosition;
    Story story;

    /**
     * Hands back a confirmed crop: its size, its position on the background, and the path of the
     * cropped image.
     */
    private interface CropCallback {
        void onCropConfirmed(Point size, Point imagePosition, String path);
    }
    SceneGroup sceneGroup;
    private File selectedVideoFile;
    /**
     * The video picker refuses to save unless this is true and selectedVideoFile is set.
     */
    private boolean hasChanged;

    public interface BlurFinishCallback {
        void run();
    }

    @OnClick(R2.id.iv_add_inlay_image_icon)
    public void onAddInlayImageIcon(View view) {
        if (isOperationLocked()) {
            return;
        }
        audioPlayer.stop();
        LogUtils.debug("点击编辑裁剪");
        System.out.println("---------添加嵌入式截图--------");
        // The crop view is opened only inside this callback, not directly after the click.
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run() {
                final Bitmap backgroundBitmap = BitmapFactory.decodeFile(story.getBackground().getSrcPath());
                showCropView(backgroundBitmap, new CropCallback() {
                    @Override
                    public void onCropConfirmed(Point size, Point imagePosition, String path) {
                        // Order matters here: index 0 holds the crop size and index 1 holds its
                        // position.
                        ArrayList<Point> images = new ArrayList<>();
                        images.add(size);
                        images.add(imagePosition);
                        LogUtils.info("开始保存裁剪图准备创建元素" + path, story);
                        presenter.createInlayImageIcon(sceneGroup.getResourceFormatVersion(), story, path, images);
                    }
                });
            }
        });
    }

    @OnClick(R2.id.iv_add_tips_icon)
    public void onAddTipsIcon(View view) {
        if (isOperationLocked()) {
            return;
        }
        // A story can have at most one tips icon, so a second click does nothing.
        if (hasTipsIcon()) {
            return;
        }
        audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run() {
                final Bitmap backgroundBitmap = BitmapFactory.decodeFile(story.getBackground().getSrcPath());
                showCropView(backgroundBitmap, new CropCallback() {
                    @Override
                    public void onCropConfirmed(Point size, Point imagePosition, String path) {
                        ArrayList<Point> images = new ArrayList<>();
                        images.add(size);
                        images.add(imagePosition);
                        LogUtils.info("开始保存裁剪图准备创建提示语句Icon" + path, story);
                        presenter.createTipsIcon(sceneGroup.getResourceFormatVersion(), story, path, images);
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish() is called before the default back handling.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        selectDrawTool(v, false);
    }

    @OnClick({R2.id.btn_brush_tool_emptyIcon, R2.id.btn_brush_tool_for_shot_screenshot, R2
            .id.btn_brush_tool_for_blur_image, R2.id.btn_brush_tool_for_shot_image, R2.id
            .btn_brush_tool_for_background_embedded, R2.id.btn_brush_tool_for_blur_img_for_shot_image})
    public void onClickBrush(View view) {
        // The background-embedded brush tells the draw page first, then falls through to the
        // handler shared by all brushes.
        if (view.getId() == R.id.btn_brush_tool_for_background_embedded) {
            drawViewPage.onBackgroundEmbeddedSelected();
        }
        onBrushToolClicked(view);
    }

    @OnClick({R2.id.embedded_gif_mode_1_id, R2.id.embedded_gif_mode_2_id, R2.id.embedded_gif_mode_3_id, R2.id.embedded_gif_mode_4_id, R2.id.embedded_gif_mode_5_id})
    public void onClickEmbeddedGifSelector(View view) {
        // cameraFile must already be set when this runs; unlike the plain pickers, this handler
        // does not check it for null. Buttons 1 to 5 map to play modes 0 to 4.
        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(iconGroup);
        int playMode = 0;
        if (view.getId() == R.id.embedded_gif_mode_1_id) {
            playMode = 0;
        } else if (view.getId() == R.id.embedded_gif_mode_2_id){
            playMode = 1;
        } else if (view.getId() == R.id.embedded_gif_mode_3_id) {
            playMode = 2;
        } else if (view.getId() == R.id.embedded_gif_mode_4_id) {
            playMode = 3;
        } else if (view.getId() == R.id.embedded_gif_mode_5_id){
            playMode = 4;
        }
        btnEditReplacedImage.setSelected(false);
        presenter.saveEmbeddedGif(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, cameraFile.getAbsolutePath(), playMode);
        embeddedGifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.embedded_mi_mode_1_id, R2.id.embedded_mi_mode_2_id, R2.id.embedded_mi_mode_3_id})
    public void onClickEmbeddedImSelector(View view) {
        // Buttons 1 to 3 map to play modes 0 to 2. Both the replaced-image button and the
        // background-embedded brush are deselected once the save is sent.
        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(iconGroup);
        int playMode = 0;
        if (view.getId() == R.id.embedded_mi_mode_1_id) {
            playMode = 0;
        } else if (view.getId() == R.id.embedded_mi_mode_2_id) {
            playMode = 1;
        } else if (view.getId() == R.id.embedded_mi_mode_3_id) {
            playMode = 2;
        }
        btnEditReplacedImage.setSelected(false);
        presenter.saveEmbeddedImage(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, cameraFile.getAbsolutePath(), playMode);
        btnBrushToolForBackgroundEmbedded.setSelected(false);
        embeddedImModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.embedded_video_mode_1_id, R2.id.embedded_video_mode_2_id, R2.id.embedded_video_mode_3_id, R2.id.embedded_video_mode_4_id, R2.id.embedded_video_mode_5_id, R2.id.embedded_video_mode_6_id})
    public void onClickEmbeddedVideoSelector(View view) {
        // Buttons 1 to 6 map to play modes 0 to 5.
        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(iconGroup);
        int playMode = 0;
        if (view.getId() == R.id.embedded_video_mode_1_id) {
            playMode = 0;
        } else if (view.getId() == R.id.embedded_video_mode_2_id){
            playMode = 1;
        } else if (view.getId() == R.id.embedded_video_mode_3_id) {
            playMode = 2;
        } else if (view.getId() == R.id.embedded_video_mode_4_id) {
            playMode = 3;
        } else if (view.getId() == R.id.embedded_video_mode_5_id){
            playMode = 4;
        } else if (view.getId() == R.id.embedded_video_mode_6_id) {
            playMode = 5;
        }
        presenter.saveEmbeddedVideo(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, cameraFile.getAbsolutePath(), playMode);
        embeddedVideoModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.tv_gif_infinite, R2.id.tv_gif_first_frame, R2.id.tv_gif_dismiss, R2.id.tv_gif_last_frame, R2.id.tv_gif_finite})
    public void onClickGifSelector(View view) {
        if (isOperationLocked()) {
            return;
        }
        if (cameraFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }
        IconGroup iconGroup;
        if (hasIconGroups(story.getIconGroups())) {
            IconGroup composite = elementsAdapter.getData().get(selectedIndex - 1);
            iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
            if (!isImageTypeIcon(composite)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
        } else {
            // hasIconGroups is false on this branch, so the group is always looked up with
            // getIconGroupAt using the unshifted selectedIndex.
            iconGroup = hasIconGroups(story.getIconGroups()) ? elementsAdapter.getData().get(selectedIndex - 1) : getIconGroupAt(selectedIndex);
            if (!isImageTypeIcon(iconGroup)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
        }
        int playMode;
        // Infinite maps to 0, first frame to 1, dismiss to 2 and finite to 3. Any other view falls
        // back to 1.
        if (view.getId() == R.id.tv_gif_infinite) {
            playMode = 0;
        } else if (view.getId() == R.id.tv_gif_finite) {
            playMode = 3;
        } else if (view.getId() == R.id.tv_gif_first_frame) {
            playMode = 1;
        } else if (view.getId() == R.id.tv_gif_dismiss) {
            playMode = 2;
        } else {
            playMode = 1;
        }

        // For an editStatus outside the listed values nothing is saved, but the picker still
        // closes.
        if (1 == editStatus || 7 == editStatus || 1001 == editStatus) {
            saveInlayIcon(iconGroup, this.cameraFile.getAbsolutePath(), ElementType.DYNAMIC, playMode);
        } else if (2 == editStatus || 5 == editStatus) {
            saveIconOutcome(iconGroup, this.cameraFile.getAbsolutePath(), ElementType.DYNAMIC, playMode);
        } else if (13 == editStatus) {
            System.out.println("--11-----点看型-----333--" + playMode);
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.setInvalidResponseImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), playMode);
        } else if (14 == editStatus) {
            System.out.println("--11-----点看型-----444--" + playMode);
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.setWrongResponseImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), playMode);
        } else if (15 == editStatus) {
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.setTipsResponseImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), playMode);
        }
        this.gifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.tv_static_stay, R2.id.tv_static_dismiss})
    public void onClickStaticSelector(View view) {
        if (isOperationLocked()) {
            return;
        }
        if (this.cameraFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }
        IconGroup iconGroup;
        if (hasIconGroups(story.getIconGroups())) {
            IconGroup composite = elementsAdapter.getData().get(selectedIndex - 1);
            iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
            if (!isImageTypeIcon(composite)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
        } else {
            iconGroup = hasIconGroups(story.getIconGroups()) ? elementsAdapter.getData().get(selectedIndex - 1) : getIconGroupAt(selectedIndex);
            if (!isImageTypeIcon(iconGroup)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
        }
        // Stay keeps -1 and dismiss sets 1. -1 is also the default when neither button matched.
        int playMode = -1;
        if (view.getId() == R.id.tv_static_dismiss) {
            playMode = 1;
        } else if (view.getId() == R.id.tv_static_stay) {
            playMode = -1;
        }

        // Unlike the GIF picker, every editStatus other than 13, 14 and 15 saves an inlay icon.
        if (13 == editStatus) {
            System.out.println("--22-----点看型-----333--" + playMode);
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.setInvalidResponseImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), playMode);
        } else if (14 == editStatus) {
            System.out.println("--22-----点看型-----444--" + playMode);
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.setWrongResponseImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), playMode);
        } else if (15 == editStatus) {
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.setTipsResponseImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), playMode);
        } else {
            saveInlayIcon(iconGroup, this.cameraFile.getAbsolutePath(), ElementType.STATIC, playMode);
        }
        this.staticModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.tv_video_tail_frame, R2.id.tv_video_first_frame, R2.id.tv_after_playing_dismiss})
    public void onClickVideoSelector(View view) {
        if (isOperationLocked()) {
            return;
        }
        if (!hasChanged || selectedVideoFile == null) {
            ToastUtils.show(this, "错误：读取选中的视频失败");
            return;
        }
        IconGroup iconGroup;
        if (hasIconGroups(story.getIconGroups())) {
            IconGroup composite = elementsAdapter.getData().get(selectedIndex - 1);
            iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
            if (!isImageTypeIcon(composite)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
        } else {
            iconGroup = hasIconGroups(story.getIconGroups()) ? elementsAdapter.getData().get(selectedIndex - 1) : getIconGroupAt(selectedIndex);
            if (!isImageTypeIcon(iconGroup)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
        }
        // First frame maps to 1 and tail frame to 2. The dismiss button gives 4 when its label
        // reads 循环 and 3 otherwise, so the same button stands for two modes depending on its
        // current text.
        int playMode = 1;
        if (view.getId() == R.id.tv_video_tail_frame) {
            playMode = 2;
        } else if (view.getId() == R.id.tv_video_first_frame) {
            playMode = 1;
        } else if (view.getId() == R.id.tv_after_playing_dismiss) {
            if (tvAfterPlayingDismiss.getText().toString().equals("循环")) {
                playMode = 4;
            } else {
                playMode = 3;
            }
        }

        // For a clickPosition outside the listed values nothing is saved, but the picker still
        // closes.
        if (6 == clickPosition || 8 == clickPosition || 1002 == clickPosition || 9 == clickPosition) {
            saveIconWithMode(iconGroup, this.selectedVideoFile.getAbsolutePath(), ElementType.VIDEO, playMode);
        } else if (12 == clickPosition) {
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            // The two replace calls pass getPath() and a fixed 2, while the other video saves pass
            // getAbsolutePath().
            presenter.replaceIconVideo(sceneGroup.getResourceFormatVersion(), story, icon, selectedVideoFile.getPath(), 2, playMode);
        } else if (16 == clickPosition) {
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.replaceResponseVideo(sceneGroup.getResourceFormatVersion(), story, icon, selectedVideoFile.getPath(), 2, playMode);
        } else if (11 == clickPosition) {
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            presenter.saveIconVideo(sceneGroup.getResourceFormatVersion(), story, icon, this.selectedVideoFile.getAbsolutePath(), playMode);
        }
        this.videoModeSelector.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Playback and audio are stopped and the adapter released before the story is handed out
        // in the STORY_UPDATED event.
        Jzvd.releaseAllVideos();
        audioPlayer.stop();
        elementsAdapter.release();
        refreshAdapter();
        EventBus.c().j(new BaseEvent(EventCodes.STORY_UPDATED, story));
        EventBus.c().q(this);

        // The session temp cache directory is deleted on every destroy, so nothing may rely on it
        // outliving this screen.
        FileUtils.delete(SessionManager.getInstance().getTempCacheDirs().getPath());
        super.onDestroy();
    }

    @OnCheckedChanged({R2.id.btn_dim_image_for_background, R2.id.btn_dim_image_for_shot_image})
    public void onDimButtonStatusChanged(CompoundButton button, boolean checked) {
        // The button's id is stored as the current step before setCheckBoxChecked is called with
        // it.
        currentStep = button.getId();
        setCheckBoxChecked(currentStep, false);
        if (button.getId() == R.id.btn_dim_image_for_shot_image) {
            onBlurModeChanged(checked, R.id.btn_dim_image_for_shot_image);
        } else if (button.getId() == R.id.btn_dim_image_for_background) {
            onBlurModeChanged(checked, R.id.btn_dim_image_for_background);
        }
    }

    @OnClick({R2.id.btn_edit_image_response_for_background, R2.id.btn_image_response_error})
    public void onEditImageResponseIcon(final View target) {
        if (isOperationLocked()) {
            ToastUtils.show(this, "处于画笔状态，不可添加");
            return;
        }

        // At most one correct and one error image response may exist at a time; adding another is
        // refused until the old one is removed.
        if (target.getId() == R.id.btn_edit_image_response_for_background) {
            if (hasImageResponseIcon()) {
                ToastUtils.show(this, "已经存在正确图馈，请先删除旧的图馈在操作");
                return;
            }
        } else if (target.getId() == R.id.btn_image_response_error) {
            if (hasErrorImageResponseIcon()) {
                ToastUtils.show(this, "已经存在错误图馈，请先删除旧的图馈在操作");
                return;
            }
        }
        audioPlayer.stop();
        LogUtils.debug("点击编辑裁剪");
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run() {
                // Exceptions thrown while opening the crop view are only logged, so a failed open
                // leaves the response uncreated without telling the user.
                final Bitmap backgroundBitmap = BitmapUtils.decodeFile(story.getBackground().getSrcPath());
                try {
                    showCropView(backgroundBitmap, new CropCallback() {
                        @Override
                        public void onCropConfirmed(Point size, Point imagePosition, String path) {
                            ArrayList<Point> images = new ArrayList<>();
                            images.add(size);
                            images.add(imagePosition);
                            LogUtils.info("开始保存裁剪图准备创建元素" + path, story);
                            // The button captured at click time decides between a correct and an
                            // error image response.
                            if (target.getId() == R.id.btn_edit_image_response_for_background) {
                                presenter.createCorrectImageResponse(sceneGroup.getResourceFormatVersion(), story, path, images);
                            } else {
                                presenter.createErrorImageResponse(sceneGroup.getResourceFormatVersion(), story, path, images);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtils.info("图馈异常---" + e.toString());
                    e.printStackTrace();
                }
            }
        });
    }
}
