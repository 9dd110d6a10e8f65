package com.telritra.android.maker.ui.activity.make;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.ui.activity.make.ChildSceneEditor;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.app.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AsrChildSceneActivity extends BasePresenterActivity<ASRChildSceneCallback>
        implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, ASRChildScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(R.id.video_mode_selector)
    View videoModeSelector;
    @BindView(R.id.static_mode_selector)
    View staticModeSelector;
    @BindView(R.id.gif_mode_selector)
    View gifModeSelector;

    @BindView(R.id.btn_image_dismiss)
    TextView btnImageDismiss;
    @BindView(R.id.btn_image_infinite)
    TextView btnImageInfinite;
    @BindView(R.id.btn_image_stop_first_frame)
    TextView btnImageStopFirstFrame;
    @BindView(R.id.btn_image_finite)
    TextView btnImageFinite;

    /**
     * Declared here and not used in the code shown.
     */
    private int editWidth;
    /**
     * Group index that picked media is applied to. 0 also selects the scene caption instead of an
     * icon label in the crop flow.
     */
    int currentIconIndex = 0;
    private PicturePickUtils picturePicker;
    Story story;
    ASRChildScene asrChildScene;
    ChildSceneEditor editor;
    /**
     * Image picked for an element, held until a play mode is chosen. Each image branch sets it.
     */
    private File pendingImageFile = null;
    /**
     * Video picked for a play-mode choice. The image branches reset it to null.
     */
    private File imageFile = null;

    private String backgroundImagePath;
    /**
     * True only while a picked video waits in imageFile for its mode.
     */
    private boolean drawing = false;
    /**
     * Type of element an image or crop result is for (1–5, 7, 1001).
     */
    private int elementType;
    /**
     * Type of element a video result is for (1, 2, 6, 8, 9, 1002).
     */
    private int elementType2;

    // 裁剪区域的起止点及裁剪图路径
    private interface CropResultCallback {
        void onCropped(Point startPoint, Point endPoint, String imagePath);
    }

    /**
     * Passed to showSaveBlurDialog. The crop flow starts only from onReady.
     */
    public interface ActionCallback {
        void onReady();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful results are handled. Cancelled or failed picks fall straight to the
        // super call.
        if (resultCode == RESULT_OK) {
            if (requestCode == 104) {//从相册选择视频
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, so the list must not be empty.
                LocalMedia cropMedia = selectList.get(0);
                LogUtils.log("选择的视频-----" + new Gson().toJson(selectList) + elementType);

                File imageFile = new File(cropMedia.getRealPath());
                if (!FileTypeUtils.isVideoFile(imageFile.getAbsolutePath())) {
                    ToastUtils.showToast(this, "添加失败，请选择视频文件~");
                    return;
                }
                // elementType2 decides where a picked video goes. 1 sets the scene title, 2 adds a
                // feedback video to the current group, and 6, 8, 9 or 1002 hold the file for a
                // play-mode choice. Any other value drops the video.
                if (elementType2 == 1) {
                    presenter.setSceneTitle(story, asrChildScene, imageFile.getPath());
                } else if (elementType2 == 2) {//添加图馈视频
                    ToastUtils.showToast(this, "添加图馈视频");
                    IconGroup childStoryGroup = getGroupAt(currentIconIndex);
                    applyElementToGroup(childStoryGroup, imageFile.getPath(), ElementType.VIDEO);
                } else if (elementType2 == 6 || elementType2 == 8 || 1002 == elementType2 || 9 == elementType2) {
                    // Nothing is applied here. The video waits in this.imageFile with drawing set
                    // until a mode is picked in the video selector.
                    videoModeSelector.setVisibility(View.VISIBLE);
                    this.imageFile = imageFile;
                    drawing = true;
                }

            } else if (requestCode == 102) {//从相册选择图片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia cropMedia = selectList.get(0);
                String tempPath = cropMedia.getRealPath();
                File imageFile = new File(tempPath);
                // The path from the gallery may point to a missing file, so existence is checked
                // before the type and mime checks.
                if (imageFile.exists()) {
                    if (!FileTypeUtils.isImageFile(imageFile.getAbsolutePath())) {
                        ToastUtils.showToast(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    // A null mime type means the image could not be read, and nothing is applied.
                    String mimeType = picturePicker.getImageMimeType(imageFile.getPath());
                    if (mimeType != null) {
                        // For 1, 7 and 1001 any held video choice is cleared, so a pending image
                        // and a pending video never stand together. Only 1001 relabels the buttons
                        // to "循环"/"尾帧" and offers stop-on-first-frame.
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
                            if (mimeType.equals("image/gif")) {
                                // A GIF hides the stop-on-first-frame option even when 1001 has
                                // just shown it.
                                btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.showToast(this, "不支持该图片格式");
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
                                ToastUtils.showToast(this, "不支持该图片格式");
                            }
                        }


                    } else {
                        ToastUtils.showToast(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.showToast(this, "获取相册图片失败");
                }

            } else if (requestCode == 103) {//从相册选择图片-裁剪
                // 获取裁剪后的图片
                File imageFile = picturePicker.handleCropResult(this, null, requestCode, data);
                // The cropped file must exist and be an image before any caption, label or
                // background step runs.
                if (imageFile != null && imageFile.exists()) {
                    if (imageFile != null && imageFile.exists()) {
                        if (!FileTypeUtils.isImageFile(imageFile.getAbsolutePath())) {
                            ToastUtils.showToast(this, "添加失败，请选择图片文件~");
                            return;
                        }
                        String tempPath = imageFile.getPath();
                        showLoading("请稍等", null);
                        // A label goes on the first icon of the current group when
                        // currentIconIndex is above 0. Index 0 sets the scene caption instead.
                        if (4 == elementType) {
                            if (currentIconIndex > 0) {
                                IconGroup group = getGroupAt(currentIconIndex);
                                presenter.setIconLabel(story, asrChildScene, firstIcon(group), tempPath);
                            } else {
                                presenter.setSceneCaption(story, asrChildScene, tempPath);
                            }
                        } else if (5 == elementType) {//添加背景
                            LoadingDialog.show(this, false, null);
                            Bitmap temp = BitmapFactory.decodeFile(tempPath);
                            // The crop is stretched to a fixed 2080x1000 whatever its aspect
                            // ratio. For example, a 4000x3000 crop is scaled by 0.52 horizontally
                            // and about 0.33 vertically.
                            Bitmap create = Bitmap.createScaledBitmap(temp, 2080, 1000, true);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The background is saved under the session directory with a
                                    // generated name ending in "BackgroundImage.png". Missing
                                    // parent folders are created first so saveBitmap has a place
                                    // to write.
                                    backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                    LogUtils.log("上传路径----" + backgroundImagePath);
                                    File file = new File(backgroundImagePath);
                                    if (!file.exists()) file.getParentFile().mkdirs();
                                    FileUtils.saveBitmap(create, backgroundImagePath);
                                }
                            }).start();
                            // Posted 2000 ms after the save thread starts. It hands the presenter
                            // backgroundImagePath, which that thread assigns, and closes the
                            // loading dialog opened above.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((ASRChildSceneCallback) presenter).setSceneKey(AppContextHolder.getContext(), story, asrChildScene, backgroundImagePath);
                                    LoadingDialog.dismiss(false);
                                }
                            }, 2000);
                        }
                    } else {
                        ToastUtils.showToast(this, "裁剪图片失败");
                    }
                } else {
                    ToastUtils.showToast(this, "裁剪图片失败");
                }

            } else if (requestCode == 108) {//从相册选择图片
                // The file picker returns plain path strings rather than LocalMedia. Only the
                // first path is used.
                List<String> selectList = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
                File imageFile = new File(selectList.get(0));
                if (imageFile.exists()) {
                    if (!FileTypeUtils.isImageFile(imageFile.getAbsolutePath())) {
                        ToastUtils.showToast(this, "添加失败，请选择图片文件~");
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
                                ToastUtils.showToast(this, "不支持该图片格式");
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
                                ToastUtils.showToast(this, "不支持该图片格式");
                            }
                        } else if (4 == elementType) {
                            // Unlike the crop result, index 0 here does nothing.
                            if (currentIconIndex > 0) {
                                IconGroup group = getGroupAt(currentIconIndex);
                                presenter.setIconLabel(story, asrChildScene, firstIcon(group), imageFile.getAbsolutePath());
                            }
                        } else if (5 == elementType) {//添加背景
                            // Backgrounds reject GIFs. Only jpg, jpeg and png are scaled and
                            // saved.
                            if (mimeType.equals("image/gif")) {
                                ToastUtils.showToast(this, "底图不能选择动图");
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                LoadingDialog.show(this, false, null);
                                Bitmap temp = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                                Bitmap create = Bitmap.createScaledBitmap(temp, 2080, 1000, true);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                        LogUtils.log("上传路径----" + backgroundImagePath);
                                        File file = new File(backgroundImagePath);
                                        if (!file.exists()) file.getParentFile().mkdirs();
                                        FileUtils.saveBitmap(create, backgroundImagePath);
                                    }
                                }).start();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((ASRChildSceneCallback) presenter).setSceneKey(AppContextHolder.getContext(), story, asrChildScene, backgroundImagePath);
                                        LoadingDialog.dismiss(false);
                                    }
                                }, 2000);
                            }
                        }

                    } else {
                        ToastUtils.showToast(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.showToast(this, "获取相册图片失败");
                }

            } else if (requestCode == 109) {//从相册选择视频
                List<String> selectList = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
                File imageFile = new File(selectList.get(0));
                if (!FileTypeUtils.isVideoFile(imageFile.getAbsolutePath())) {
                    ToastUtils.showToast(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (elementType2 == 1) {
                    presenter.setSceneTitle(story, asrChildScene, imageFile.getPath());
                } else if (elementType2 == 2) {//添加图馈视频
                    ToastUtils.showToast(this, "添加图馈视频");
                    IconGroup childStoryGroup = getGroupAt(currentIconIndex);
                    applyElementToGroup(childStoryGroup, imageFile.getPath(), ElementType.VIDEO);
                } else if (elementType2 == 6 || elementType2 == 8 || 1002 == elementType2 || 9 == elementType2) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    this.imageFile = imageFile;
                    drawing = true;
                }
            } else if (requestCode == 111) {//从相册选择图片-裁剪
                // This crop result serves both backgrounds (5) and icon labels (4). Request 112
                // below handles backgrounds only.
                LocalMedia cropResult = PictureSelector.obtainMultipleResult(data).get(0);
                if (5 == elementType) {//添加背景
                    LoadingDialog.show(this, false, null);
                    Bitmap temp = BitmapFactory.decodeFile(cropResult.getCutPath());
                    Bitmap create = Bitmap.createScaledBitmap(temp, 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File file = new File(backgroundImagePath);
                            if (!file.exists()) file.getParentFile().mkdirs();
                            FileUtils.saveBitmap(create, backgroundImagePath);
                        }
                    }).start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((ASRChildSceneCallback) presenter).setSceneKey(AppContextHolder.getContext(), story, asrChildScene, backgroundImagePath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);
                }
                // As with request 108, a label crop at index 0 is ignored.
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
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File file = new File(backgroundImagePath);
                            if (!file.exists()) file.getParentFile().mkdirs();
                            FileUtils.saveBitmap(create, backgroundImagePath);
                        }
                    }).start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((ASRChildSceneCallback) presenter).setSceneKey(AppContextHolder.getContext(), story, asrChildScene, backgroundImagePath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);
                }
            }
        }
        // Called for every request code and result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnCheckedChanged(R.id.abandon_button)
    public void onAbandonButtonStatusChanged(CompoundButton button, boolean checked) {

        // While a brush tool is selected, toggling visibility is ignored so drawing is not mixed
        // with scene edits.
        if (isBrushToolSelected()) {
            return;
        }
        // The checked state is passed straight through as the scene's visibility.
        presenter.setSceneVisible(story, asrChildScene, checked);
    }

    @OnClick(R.id.add_inlay_image_icon)
    public void onAddInlayImageIcon(View button) {
        // Blocked while a brush tool is active, like the other edit actions.
        if (isBrushToolSelected()) {
            return;
        }
        // The editor is reset before cropping so earlier editor state does not carry into the new
        // crop.
        editor.reset();
        LogUtils.log("点击编辑裁剪");
        showSaveBlurDialog(true, new ActionCallback() {
            @Override
            public void onReady() {
                // The crop is taken from the background's source file, not from the on-screen
                // view.
                Bitmap bitmap = BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath());
                cropImage(bitmap, new CropResultCallback() {
                    @Override
                    public void onCropped(Point startPoint, Point endPoint, String imagePath) {
                        // The presenter gets the region as a two-point list in start, end order.
                        ArrayList<Point> pointList = new ArrayList<>();
                        pointList.add(startPoint);
                        pointList.add(endPoint);
                        LogUtils.log("开始保存裁剪图准备创建元素" + imagePath, asrChildScene);
                        ((ASRChildSceneCallback) presenter).bindPointList(story, asrChildScene, imagePath, pointList);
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
        // Only one tips icon per scene. A second press returns here without changes.
        if (checkTipsIconExists()) {
            return;
        }
        editor.reset();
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
                        ((ASRChildSceneCallback) presenter).setPointsHint(story, asrChildScene, imagePath, pointList);
                    }
                });
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Playback is released before saving and closing so no player outlives the screen.
        Jzvd.releaseAllVideos();
        // The scene is saved before finish so edits survive leaving with back.
        autoSaveScene();
        finish();
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        // Clicks routed to this listener go to the draw-tool handler with the flag false.
        this.handleDrawToolClick(v, false);
    }

    @OnClick({R.id.release_auto_align_button, R.id.paint_brush_selector, R.id.atomization_brush_selector, R.id.eraser_brush_selector, R.id.auto_brush_selector})
    public void onClickBrush(View button) {
        this.toggleBrushTool(button);
    }


}
