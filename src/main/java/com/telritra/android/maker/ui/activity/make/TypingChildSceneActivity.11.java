package com.telritra.android.maker.ui.activity.make;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.ElementType;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Scene editor for a typing child scene. Album, file-picker and crop results all come back through
 * onActivityResult and are routed by iconIndex for images or by currentIndex for videos.
 */
public class TypingChildSceneActivity extends BasePresenterActivity<TypingSceneView>
        implements ChildStoryGroupAdapter.OnGroupClickListener, TypingChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener
{
    TypingChildScene childScene;

    Story story;

    AudioPlayer audioPlayer;
    /**
     * Selected group index. For iconIndex 4 crop results, 0 sends the image to the typing note
     * instead of a group icon.
     */
    int selectedIndex2 = 0;
    private int editWidth;
    private String backgroundPath;
    private int iconIndex;
    private int currentIndex;
    private PicturePickUtils picturePicker;

    /**
     * Image waiting for a playback mode to be chosen in the gif or static selector, or the image
     * just applied directly.
     */
    private File tempFile = null;

    @BindView(R2.id.video_mode_selector)
    View videoModeSelector;

    @BindView(R2.id.static_mode_selector)
    View staticModeSelector;

    @BindView(R2.id.gif_mode_selector)
    View gifModeSelector;

    @BindView(R2.id.btn_image_infinite)
    TextView btnImageInfinite;

    @BindView(R2.id.btn_image_finite)
    TextView btnImageFinite;

    @BindView(R2.id.btn_image_dismiss)
    TextView btnImageDismiss;

    @BindView(R2.id.btn_image_stop_first_frame)
    TextView btnImageStopFirstFrame;

    /**
     * isCropping and outputFile are set together when a video for currentIndex 6, 8 or 9 waits in
     * the video mode selector. Picking an image for iconIndex 1 or 7 clears both.
     */
    private boolean isCropping = false;
    private File outputFile = null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK results are handled. super.onActivityResult still runs below for every
        // result, including cancelled ones.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {    //相册图片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used.
                String cutPath = selectList.get(0).getRealPath();
                final File file = new File(cutPath);
                if (file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.showToast(this, "添加失败，请选择图片文件~");
                        return;
                    }
                } else {
                    ToastUtils.showToast(this, "获取相册图片失败");
                    return;
                }
                // A null MIME type ends in the failure toast, and none of the iconIndex branches
                // run.
                String mimeType = picturePicker.getImageMimeType(file.getPath());
                if (mimeType != null) {
                    // For iconIndex 1 or 7, any pending video choice is dropped so only the image
                    // is pending. GIFs open the gif selector, and jpg, jpeg or png open the static
                    // selector.
                    if (1 == iconIndex || 7 == iconIndex) {
                        videoModeSelector.setVisibility(View.GONE);
                        isCropping = false;
                        outputFile = null;
                        tempFile = file;
                        btnImageDismiss.setVisibility(View.VISIBLE);
                        btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                        btnImageInfinite.setText("连续播放");
                        btnImageFinite.setText("不连续");
                        if (mimeType.equals("image/gif")) {
                            btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                            gifModeSelector.setVisibility(View.VISIBLE);
                        } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                            staticModeSelector.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showToast(this, "不支持该图片格式");
                        }
                    } else if (2 == iconIndex || 3 == iconIndex) {
                        btnImageDismiss.setVisibility(View.VISIBLE);
                        btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                        btnImageInfinite.setText("连续播放");
                        btnImageFinite.setText("不连续");
                        tempFile = file;
                        if (mimeType.equals("image/gif")) {
                            gifModeSelector.setVisibility(View.VISIBLE);
                        } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                            // Only iconIndex 3 asks for a mode for still images. iconIndex 2
                            // applies them at once as STATIC with -1.
                            if (3 == iconIndex) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                setGroupImage(this.getIconGroup(selectedIndex2), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                            }
                        } else {
                            ToastUtils.showToast(this, "不支持该图片格式");
                        }


                    } else if (10 == iconIndex) {
                        // iconIndex 10 accepts only still images and applies them directly. A GIF
                        // ends with a toast and nothing changes.
                        if (mimeType.equals("image/gif")) {
                            ToastUtils.showToast(this, "不能替换动图");
                            return;
                        }
                        tempFile = file;

                        setGroupImage(this.getIconGroup(selectedIndex2), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                    }

                } else {
                    ToastUtils.showToast(this, "获取相册图片失败");
                }
            } else if (requestCode == 103) {    //裁剪结果
                // Crop result. Only iconIndex 4 and 5 act on it.
                File file = picturePicker.handleCropResult(this, null, requestCode, data);
                if (file != null && file.exists()) {
                    if (file != null && file.exists()) {
                        if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                            ToastUtils.showToast(this, "添加失败，请选择图片文件~");
                            return;
                        }
                    } else {
                        ToastUtils.showToast(this, "裁剪图片失败");
                        return;
                    }
                    String path = file.getPath();
                    // Shown before the iconIndex branches, so it is also shown when iconIndex is
                    // neither 4 nor 5.
                    showLoading("请稍等", null);
                    if (4 == iconIndex) {
                        // Group 0 writes the typing note. Any other group sets the text image on
                        // the group's first icon.
                        if (selectedIndex2 > 0) {
                            IconGroup iconGroup = this.getIconGroup(selectedIndex2);
                            presenter.setIconText(story, childScene, getFirstIcon(iconGroup), path);
                        } else {

                            presenter.setTypingNote(story, childScene, path);
                        }

                    } else if (5 == iconIndex) {
                        LoadingDialog.show(TypingChildSceneActivity.this, false, null);
                        Bitmap background = BitmapFactory.decodeFile(path);
                        // Always scaled to exactly 2080x1000, whatever the source aspect ratio. A
                        // 1040x500 image is doubled on each side, and a 1000x1000 image is
                        // stretched 2.08 times horizontally.
                        final Bitmap saveBitmap = Bitmap.createScaledBitmap(background, 2080, 1000, true);
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the worker thread. The name is a generated file name
                                // plus the BackgroundImage.png suffix in the session save
                                // directory, and the parent directories are created first so
                                // saveBitmap has somewhere to write.
                                backgroundPath = SessionManager.getInstance().getSaveDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                LogUtils.log("上传路径----" + backgroundPath);
                                File file1 = new File(backgroundPath);
                                if (!file1.exists()) file1.getParentFile().mkdirs();

                                FileUtils.saveBitmap(saveBitmap, backgroundPath);
                            }
                        });

                        thread.start();
                        // 延时等待底图保存后再上传
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                presenter.setTypingLabel(AppContextHolder.getContext(), story, childScene, backgroundPath);
                                LoadingDialog.dismiss(false);
                            }
                        }, 2000);

                    }

                } else {
                    ToastUtils.showToast(this, "裁剪图片失败");
                }

            } else if (requestCode == 104) {    //相册视频
                // Video results are routed by currentIndex, not iconIndex. 1 sets the title, 2
                // sets the selected group's video, and 6, 8 or 9 defer to the video mode selector.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                LogUtils.log("选择的视频-----" + new Gson().toJson(selectList) + iconIndex);
                File file = new File(localMedia.getRealPath());
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.showToast(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (currentIndex == 1) {
                    presenter.setTypingTitle(story, childScene, file.getPath());
                } else if (currentIndex == 2) {
                    ToastUtils.showToast(this, "添加图馈视频");
                    setGroupVideo(this.getIconGroup(selectedIndex2), file.getPath(), ElementType.VIDEO);
                } else if (currentIndex == 6 || currentIndex == 8 || 9 == currentIndex) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    outputFile = file;
                    isCropping = true;
                }

            } else if (requestCode == 108) {    //文件选择器图片
                // The file picker returns a list of paths under the library's extra key. Only the
                // first path is used.
                List<String> list = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
                File file = new File(list.get(0));
                if (file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.showToast(this, "添加失败，请选择图片文件~");
                        return;
                    }
                } else {
                    ToastUtils.showToast(this, "获取相册图片失败");
                    return;
                }
                String mimeType = picturePicker.getImageMimeType(file.getPath());
                if (mimeType != null) {
                    if (1 == iconIndex || 7 == iconIndex) {
                        // Hidden with INVISIBLE here, so it keeps its layout space, unlike the
                        // album branch, which uses GONE.
                        videoModeSelector.setVisibility(View.INVISIBLE);
                        isCropping = false;
                        outputFile = null;
                        tempFile = file;
                        btnImageDismiss.setVisibility(View.VISIBLE);
                        btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                        btnImageInfinite.setText("连续播放");
                        btnImageFinite.setText("不连续");
                        if (mimeType.equals("image/gif")) {
                            gifModeSelector.setVisibility(View.VISIBLE);
                        } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                            staticModeSelector.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showToast(this, "不支持该图片格式");
                        }
                    } else if (2 == iconIndex || 3 == iconIndex) {
                        btnImageDismiss.setVisibility(View.VISIBLE);
                        btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                        btnImageInfinite.setText("连续播放");
                        btnImageFinite.setText("不连续");
                        tempFile = file;
                        if (mimeType.equals("image/gif")) {
                            gifModeSelector.setVisibility(View.VISIBLE);
                        } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                            if (3 == iconIndex) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                setGroupImage(this.getIconGroup(selectedIndex2), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                            }
                        } else {
                            ToastUtils.showToast(this, "不支持该图片格式");
                        }


                    } else if (4 == iconIndex) {
                        if (selectedIndex2 > 0) {
                            IconGroup iconGroup = this.getIconGroup(selectedIndex2);
                            presenter.setIconText(story, childScene, getFirstIcon(iconGroup), file.getAbsolutePath());
                        }

                    } else if (5 == iconIndex) {    //背景
                        //处理背景图
                        if (mimeType.equals("image/gif")) {
                            ToastUtils.showToast(this, "底图不能选择动图");
                        } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                            LoadingDialog.show(TypingChildSceneActivity.this, false, null);
                            Bitmap background = BitmapFactory.decodeFile(file.getAbsolutePath());
                            final Bitmap saveBitmap = Bitmap.createScaledBitmap(background, 2080, 1000, true);
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    backgroundPath = SessionManager.getInstance().getSaveDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                    LogUtils.log("上传路径----" + backgroundPath);
                                    File file1 = new File(backgroundPath);
                                    if (!file1.exists()) file1.getParentFile().mkdirs();

                                    FileUtils.saveBitmap(saveBitmap, backgroundPath);
                                }
                            });

                            thread.start();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.setTypingLabel(AppContextHolder.getContext(), story, childScene, backgroundPath);
                                    LoadingDialog.dismiss(false);
                                }
                            }, 2000);

                        }
                    } else if (10 == iconIndex) {
                        if (mimeType.equals("image/gif")) {
                            ToastUtils.showToast(this, "不能替换动图");
                            return;
                        }
                        tempFile = file;

                        setGroupImage(this.getIconGroup(selectedIndex2), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                    }

                } else {
                    ToastUtils.showToast(this, "获取相册图片失败");
                }
            } else if (requestCode == 109) {    //文件选择器视频
                List<String> list = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);

                File file = new File(list.get(0));
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.showToast(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (currentIndex == 1) {
                    presenter.setTypingTitle(story, childScene, file.getPath());
                } else if (currentIndex == 2) {
                    ToastUtils.showToast(this, "添加图馈视频");
                    setGroupVideo(this.getIconGroup(selectedIndex2), file.getPath(), ElementType.VIDEO);
                } else if (currentIndex == 6 || currentIndex == 8 || 9 == currentIndex) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    outputFile = file;
                    isCropping = true;
                }

            } else if (requestCode == 111) {    //裁剪后的底图
                // Uses the cropped output path, not the original. iconIndex 5 saves it as the
                // background and iconIndex 4 applies it as group icon text.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                String cutPath = localMedia.getCutPath();
                if (5 == iconIndex) {
                    LoadingDialog.show(TypingChildSceneActivity.this, false, null);
                    Bitmap background = BitmapFactory.decodeFile(cutPath);
                    final Bitmap saveBitmap = Bitmap.createScaledBitmap(background, 2080, 1000, true);
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundPath = SessionManager.getInstance().getSaveDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundPath);
                            File file = new File(backgroundPath);
                            if (!file.exists()) file.getParentFile().mkdirs();

                            FileUtils.saveBitmap(saveBitmap, backgroundPath);
                        }
                    });

                    thread.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.setTypingLabel(AppContextHolder.getContext(), story, childScene, backgroundPath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);
                }
                if (4 == iconIndex) {
                    if (selectedIndex2 > 0) {
                        IconGroup iconGroup = this.getIconGroup(selectedIndex2);
                        presenter.setIconText(story, childScene, getFirstIcon(iconGroup), cutPath);
                    }
                }

            } else if (requestCode == 112) {
                // Like 111, but only the background case, iconIndex 5, is handled.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                String cutPath = localMedia.getCutPath();
                if (5 == iconIndex) {
                    LoadingDialog.show(TypingChildSceneActivity.this, false, null);
                    Bitmap background = BitmapFactory.decodeFile(cutPath);
                    final Bitmap saveBitmap = Bitmap.createScaledBitmap(background, 2080, 1000, true);
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundPath = SessionManager.getInstance().getSaveDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundPath);
                            File file = new File(backgroundPath);
                            if (!file.exists()) file.getParentFile().mkdirs();

                            FileUtils.saveBitmap(saveBitmap, backgroundPath);
                        }
                    });

                    thread.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.setTypingLabel(AppContextHolder.getContext(), story, childScene, backgroundPath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Gets the two corner points of the cropped region and the path of the saved crop image.
     */
    private interface CropCallback {
        void onCropped(Point start, Point end, String path);
    }

    @OnClick(R2.id.btn_shapeEdit)
    public void onAddInlayImageIcon(View v) {
        // Does nothing while the brush tool is active. Audio is stopped before editing starts.
        if (isBrushToolSelected()) return;

        audioPlayer.stop();
        LogUtils.log("点击编辑裁剪");
        // Cropping starts only after the blur step reports completion.
        finishBlur(true, new BlurCallback() {
            @Override
            public void onComplete() {
                // Crops from the scene's current background source file.
                Bitmap background = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                showCropImage(background, new CropCallback() {
                    @Override
                    public void onCropped(Point s, Point e, String path) {
                        // The list holds the start point first and the end point second.
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(s);
                        points.add(e);

                        LogUtils.logWithObject("开始保存裁剪图准备创建元素" + path, childScene);
                        presenter.setTypingShape(story, childScene, path, points);
                    }
                });
            }
        });
    }

    /**
     * Called once the blur step has finished.
     */
    public interface BlurCallback {
        void onComplete();
    }

}
