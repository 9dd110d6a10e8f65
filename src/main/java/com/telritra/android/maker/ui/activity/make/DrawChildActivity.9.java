package com.telritra.android.maker.ui.activity.make;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.config.AppConfig;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.DrawChildScenePresenter;
import com.telritra.android.maker.childscene.DrawChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Scene editor for one child scene of a story. It routes picked media, crop results and tool
 * clicks to the presenter, and saves the scene on back and on destroy.
 */
public class DrawChildActivity extends BasePresenterActivity<DrawChildScenePresenter> implements
        ChildStoryGroupAdapter.OnGroupClickListener, DrawChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener,
        View.OnClickListener, View.OnLongClickListener{
    /**
     * Gets the two corner points of a cropped region of the background, plus the path of the
     * cropped image.
     */
    private interface CropResultListener {
        void onCropped(Point left, Point right, String path);
    }

    /**
     * Called once prepareCrop has finished, so the crop view can be opened from inside onFinish.
     */
    public interface DismissCallback {
        void onFinish();
    }
    /**
     * Set together with outputFile. onClickVideoSelector acts only when this is true and
     * outputFile is non-null.
     */
    private boolean hasVideoSelected = false;
    private File outputFile = null;

    /**
     * Holds a view id (see onDimButtonStatusChanged), not a list position.
     */
    private int bgIndex;

    /**
     * Routes video results: 1 gives a scene hint, 2 a feedback video, and 6, 8 and 9 wait for a
     * choice in videoModeSelector.
     */
    private int textPickType;
    /**
     * Routes image results: 1 and 7 replace the icon image, 2 and 3 add a feedback image, 4 sets
     * icon or scene text, 5 sets the background.
     */
    private int iconPickType;
    private int groupPosition;
    private int iconPosition;
    private String backgroundImagePath;
    private PicturePickUtils picturePickUtils;
    /**
     * Index 0 is treated as the scene itself. Larger values address an icon group (see the type 4
     * crop branch).
     */
    private int selectedGroupIndex = 0;

    /**
     * The picked image waiting for the user to choose a mode in the gif or static selector.
     */
    private File tempFile = null;

    Story story;
    DrawChildScene childScene;
    AudioPlayer dialogHelper;
    ChildStoryGroupAdapter groupAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results with RESULT_OK are handled. Every result still reaches super at the end.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is used, so the result list must not be empty.
                String path = selectList.get(0).getRealPath();
                File file = new File(path);
                if (file.exists()) {
                    if (FileTypeUtils.isVideo(file.getAbsolutePath())) {
                        ToastUtils.show(this, "替换失败，不能选择视频");
                        return;
                    }
                    String type = picturePickUtils.getImageMimeType(file.getPath());
                    if (type != null) {
                        // Any pending video choice is cleared. Otherwise a later click in the
                        // video selector would apply a stale video to this icon.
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
                                    addFeedbackImage(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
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
                            // A positive index sets the text image on the group's first icon.
                            // Index 0 sets the scene's own text.
                            if (selectedGroupIndex > 0) {
                                IconGroup group = getIconGroup(selectedGroupIndex);
                                presenter.setIconText(story, childScene, getFirstIcon(group), path);
                            } else {
                                presenter.setSceneText(story, childScene, path);
                            }
                        } else if (5 == iconPickType) {
                            LoadingDialog.show(this, false, null);
                            final Bitmap bitmap = BitmapFactory.decodeFile(path);
                            // The bitmap is always forced to 2080x1000 whatever the source aspect
                            // ratio. For example, a 4000x3000 photo is squeezed to 2080x1000.
                            final Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The file name is generated on the worker thread, and the PNG
                                    // encoding and write happen there too, off the UI thread.
                                    backgroundImagePath = SessionManager.getInstance().getFileDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                    LogUtils.log("上传路径----" + backgroundImagePath);
                                    File f = new File(backgroundImagePath);
                                    // Creates the parent folders first so saveBitmap has a
                                    // directory to write into.
                                    if (!f.exists()) {
                                        File parentFile = f.getParentFile();
                                        parentFile.mkdirs();
                                    }
                                    FileUtils.saveBitmap(bitmap1, backgroundImagePath);
                                }
                            }).start();
                            // Runs on the thread that created the Handler, 2000 ms later. It
                            // passes the path held in backgroundImagePath at that moment and
                            // closes the loading dialog opened above.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    presenter.showSceneNote(AppConfig.getUserId(), story, childScene, backgroundImagePath);
                                    LoadingDialog.dismiss(false);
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
                // Non-video files are rejected before any routing, so the textPickType branches
                // only ever see videos.
                if (!FileTypeUtils.isVideo(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (textPickType == 1) {
                    presenter.showSceneHint(story, childScene, file.getPath());
                } else if (textPickType == 2) {
                    ToastUtils.show(this, "添加图馈视频");
                    addFeedbackVideo(getIconGroup(selectedGroupIndex), file.getPath(), ElementType.VIDEO);
                } else if (textPickType == 6 || 8 == textPickType || 9 == textPickType) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    // Video types 6, 8 and 9 only store the file here. The icon is changed later
                    // in onClickVideoSelector.
                    outputFile = file;
                    hasVideoSelected = true;
                }
            } else if (requestCode == 108) {
                // The file picker returns a list of paths, and only the first is used.
                ArrayList<String> list = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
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
                                    addFeedbackImage(getIconGroup(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (4 == iconPickType) {
                            // Unlike the crop branch, index 0 does nothing here, so no scene text
                            // is set from this picker.
                            if (selectedGroupIndex > 0) {
                                IconGroup group = getIconGroup(selectedGroupIndex);
                                presenter.setIconText(story, childScene, getFirstIcon(group), file.getAbsolutePath());
                            }
                        } else if (5 == iconPickType) {
                            // An animated image is refused as a background. Only jpg, jpeg and png
                            // are scaled and saved.
                            if (type.equals("image/gif")) {
                                ToastUtils.show(this, "底图不能选择动图");
                            } else if (type.equals("image/jpg") || type.equals("image/jpeg") || type.equals("image/png")) {
                                LoadingDialog.show(this, false, null);
                                final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                final Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        backgroundImagePath = SessionManager.getInstance().getFileDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                        LogUtils.log("上传路径----" + backgroundImagePath);
                                        File f = new File(backgroundImagePath);
                                        if (!f.exists()) {
                                            File parentFile = f.getParentFile();
                                            parentFile.mkdirs();
                                        }
                                        FileUtils.saveBitmap(bitmap1, backgroundImagePath);
                                    }
                                }).start();
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        presenter.showSceneNote(AppConfig.getUserId(), story, childScene, backgroundImagePath);
                                        LoadingDialog.dismiss(false);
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
                ArrayList<String> list = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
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
                    addFeedbackVideo(getIconGroup(selectedGroupIndex), file.getPath(), ElementType.VIDEO);
                } else if (textPickType == 6 || 8 == textPickType || 9 == textPickType) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    outputFile = file;
                    hasVideoSelected = true;
                }
            } else if (requestCode == 111) {
                // Codes 111 and 112 deliver a cropped image, so the crop output path is read
                // instead of the original path.
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if (5 == iconPickType) {
                    LoadingDialog.show(this, false, null);
                    final Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getCutPath());
                    final Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().getFileDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File f = new File(backgroundImagePath);
                            if (!f.exists()) {
                                File parentFile = f.getParentFile();
                                parentFile.mkdirs();
                            }
                            FileUtils.saveBitmap(bitmap1, backgroundImagePath);
                        }
                    }).start();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            presenter.showSceneNote(AppConfig.getUserId(), story, childScene, backgroundImagePath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);  //延迟
                }
                // Only code 111 also handles icon text. Code 112 handles the background only.
                if (4 == iconPickType) {
                    if (selectedGroupIndex > 0) {
                        IconGroup group = getIconGroup(selectedGroupIndex);
                        presenter.setIconText(story, childScene, getFirstIcon(group), localMedia.getCutPath());
                    }
                }
            } else if (requestCode == 112) {
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if (5 == iconPickType) {
                    LoadingDialog.show(this, false, null);
                    final Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getCutPath());
                    final Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().getFileDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File f = new File(backgroundImagePath);
                            if (!f.exists()) {
                                File parentFile = f.getParentFile();
                                parentFile.mkdirs();
                            }
                            FileUtils.saveBitmap(bitmap1, backgroundImagePath);
                        }
                    }).start();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            presenter.showSceneNote(AppConfig.getUserId(), story, childScene, backgroundImagePath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);  //延迟
                }
            }
        }
        // Called for every request code and result code, including ones not handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({11280, 8447, 8437})
    public void onClickBrush(View view) {
        // Clicks are ignored while the brush tool is active. The other tool handlers apply the
        // same guard.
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
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }
        IconGroup group = getIconGroup(selectedGroupIndex);
        if (!isImageIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        // Mapping: infinite gives 0, finite gives 3, dismiss gives 2. Any other id, including
        // first frame, gives 1.
        int selectGifType;
        if (view.getId() == R.id.tv_gif_infinite) {
            selectGifType = 0;
        } else if (view.getId() == R.id.tv_gif_finite) {
            selectGifType = 3;
        } else if (view.getId() == R.id.tv_gif_first_frame || view.getId() != R.id.tv_gif_dismiss) {
            selectGifType = 1;
        } else {
            selectGifType = 2;
        }
        // Types 1 and 7 replace the icon image, and types 2 and 3 add a feedback image. Any other
        // type applies nothing but still hides the selector.
        if (1 == iconPickType || 7 == iconPickType) {
            replaceIconImage(group, tempFile.getAbsolutePath(), ElementType.DYNAMIC, selectGifType);
        } else if (2 == iconPickType || 3 == iconPickType) {
            addFeedbackImage(group, tempFile.getAbsolutePath(), ElementType.DYNAMIC, selectGifType);
        }
        // The selector stays visible when an early return above fires.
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
        // -1 means stay and 1 means dismiss. Any other view id keeps -1.
        int selectImageType = -1;
        if (view.getId() == R.id.tv_static_stay) {
            selectImageType = -1;
        } else if (view.getId() == R.id.tv_static_dismiss) {
            selectImageType = 1;
        }
        // Unlike the gif handler, every type other than 1 and 7 falls to adding a feedback image.
        if (1 == iconPickType || 7 == iconPickType) {
            replaceIconImage(group, tempFile.getAbsolutePath(), ElementType.STATIC, selectImageType);
        } else {
            addFeedbackImage(group, tempFile.getAbsolutePath(), ElementType.STATIC, selectImageType);
        }
        staticModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.tv_video_first_frame, R2.id.tv_video_tail_frame, R2.id.tv_after_playing_dismiss})
    public void onClickVideoSelector(View view) {
        if(isBrushToolSelected()){
            return;
        }
        if (!hasVideoSelected || outputFile == null) {
            ToastUtils.show(this, "错误：读取选中的视频失败");
            return;
        }

        IconGroup group = getIconGroup(selectedGroupIndex);
        if (!isImageIcon(group)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        // 1 means first frame, 2 tail frame, 3 dismiss after playing. Unknown ids default to 1.
        int selectVideoType = 1;
        if (view.getId() == R.id.tv_video_first_frame) {
            selectVideoType = 1;
        } else if (view.getId() == R.id.tv_video_tail_frame) {
            selectVideoType = 2;
        } else if (view.getId() == R.id.tv_after_playing_dismiss) {
            selectVideoType = 3;
        }
        // Only video types 6, 8 and 9 replace the icon video. For other types the selector just
        // closes.
        if (6 == textPickType || 8 == textPickType || 9 == textPickType) {
            replaceIconVideo(group, outputFile.getAbsolutePath(), ElementType.VIDEO, selectVideoType);
        }

        videoModeSelector.setVisibility(View.GONE);
    }

    @BindView(R2.id.gif_mode_selector)
    View gifModeSelector;
    @BindView(R2.id.static_mode_selector)
    View staticModeSelector;
    @BindView(R2.id.video_mode_selector)
    View videoModeSelector;

    @OnClick(R2.id.add_tips_icon)
    public void onAddTipsIcon(View view) {
        // This handler has no brush tool guard. Only checkTipsIconExists can stop it.
        if (checkTipsIconExists()) {
            return;
        }
        // Audio is stopped before the crop view opens over the scene.
        dialogHelper.stop();
        prepareCrop(true, new DismissCallback() {
            @Override
            public void onFinish() {
                // The crop works on the scene background's source file. It is decoded only after
                // prepareCrop reports it has finished.
                final Bitmap bitmap = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                showCropView(bitmap, new CropResultListener() {
                    @Override
                    public void onCropped(Point left, Point right, String path) {
                        // The order is left then right. The presenter receives the two corners of
                        // the cropped region in that order.
                        ArrayList<Point> points = new ArrayList();
                        points.add(left);
                        points.add(right);
                        LogUtils.logEvent("开始保存裁剪图准备创建"+ "提示语句Icon"+path, childScene);
                        // A tips icon is created through showPointRange, while inlay elements use
                        // showPointPath.
                        presenter.showPointRange(story, childScene, path, points);
                    }
                });
            }
        });
    }

    @OnClick(R2.id.add_inlay_image_icon)
    public void onAddInlayImageIcon(View view) {
        if(isBrushToolSelected()){
            return;
        }
        dialogHelper.stop();
        LogUtils.log("点击编辑裁剪");
        prepareCrop(true, new DismissCallback() {
            @Override
            public void onFinish() {
                final Bitmap bitmap = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                showCropView(bitmap, new CropResultListener() {
                    @Override
                    public void onCropped(Point left, Point right, String path) {
                        ArrayList<Point> points = new ArrayList();
                        points.add(left);
                        points.add(right);
                        LogUtils.logEvent("开始保存裁剪图准备创建"+ "元素"+path, childScene);
                        // Same crop flow as the tips icon, but it creates an ordinary element via
                        // showPointPath.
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
        // Remembers which dim button changed last, stored by its view id.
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
        onDrawToolClick(v, false);
    }

    @Override
    public void onBackPressed() {
        // Saves before finishing. onDestroy saves again, so leaving with back writes the scene
        // twice.
        saveScene();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped and players released before the final save.
        dialogHelper.stop();
        groupAdapter.release();
        Jzvd.releaseAllVideos();
        LogUtils.logEvent("退出编辑界面自动保存状态", childScene);
        saveScene();
        // Posted after saveScene so listeners receive the scene in its saved state.
        EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCENE_SAVED, childScene));
        // Unregistering comes after the post, before the activity is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
