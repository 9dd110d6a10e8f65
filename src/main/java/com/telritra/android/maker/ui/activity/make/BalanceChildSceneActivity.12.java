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

import cn.jzvd.Jzvd;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor for a balance child scene. Picker and crop results land in onActivityResult and are
 * routed by requestCode, then by mode or elementType, which must be set before the picker is
 * opened.
 */
public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceSceneView>
        implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, BalanceScenePresenter,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener, View.OnLongClickListener {

    AudioPlayer loadingDialog;

    /**
     * Index of the icon group that results apply to. Mode 4 treats index 0 as the scene itself.
     */
    private int groupIndex = 0;
    private File tempFile = null;

    /**
     * Decides what an image or crop result is used for. It is set before the picker or crop
     * starts.
     */
    private int mode;

    private int editLayoutHeight;
    private int editLayoutWidth;

    /**
     * True while a picked video is staged in the video selector.
     */
    private boolean hasChanged = false;
    private File selectedVideoFile = null;

    @BindView(11630)
    View staticModeSelector;
    @BindView(10311)
    View gifModeSelector;
    @BindView(12194)
    View videoModeSelector;

    private PicturePickUtils picturePickUtils;

    private String backgroundImagePath;
    //插入视频前的元素类型
    private int elementType;

    @BindView(11824)
    TextView tvAfaterPlayDismiss;


    Story story;
    BalanceChildScene balanceChildScene;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is read here. An empty result list would throw before
                // any check.
                String filePath = selectList.get(0).getRealPath();
                File file = new File(filePath);
                if (file.exists()) {
                    // Rejects non-image files before the MIME lookup. A null MIME type falls
                    // through to the "获取相册图片失败" toast.
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    String mimeType = picturePickUtils.getImageMimeType(file.getPath());
                    if (mimeType != null) {
                        // Modes 1 and 7 replace the current element. Any pending video choice is
                        // cleared so a picked image and a picked video never both stay pending.
                        if (1 == mode || 7 == mode) {
                            videoModeSelector.setVisibility(View.GONE);
                            hasChanged = false;
                            selectedVideoFile = null;
                            // Kept for onClickGifSelector and onClickStaticSelector, which run
                            // after the user picks a playback option.
                            tempFile = file;
                            // Only image/gif and image/jpg, image/jpeg or image/png are accepted.
                            // Any other MIME type shows a toast and opens no selector.
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg")
                                    || mimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (2 == mode || 3 == mode) {
                            //插入icon
                            tempFile = file;
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg")
                                    || mimeType.equals("image/png")) {
                                // Mode 3 asks how a static image should play. Mode 2 adds it
                                // directly with -1, the same value the "stay" option gives.
                                if (3 == mode) {
                                    staticModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    addIconElement(getIconGroup(groupIndex), tempFile.getAbsolutePath(),
                                            ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (12 == mode) {
                            // Mode 12 uses every picked image in picker order, not just the first
                            // one.
                            ArrayList<String> newPaths = new ArrayList<String>();
                            if (selectList != null && selectList.size() > 0) {
                                for (int i = 0; i < selectList.size(); i++) {
                                    //新的选中的图片
                                    File file1 = new File(selectList.get(i).getRealPath());
                                    newPaths.add(file1.getAbsolutePath());
                                }
                            }
                            presenter.showChildSceneOptions(story, balanceChildScene, newPaths);
                            // Runs after the presenter call so the selection rectangles match the
                            // updated options.
                            updateSelectRects();
                        } else if (mode == 13) {
                            //插入文字类型
                            File file1 = new File(selectList.get(0).getRealPath());
                            IconGroup iconGroup = getIconGroup(groupIndex);
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.showIconText(story, balanceChildScene, iconGroup, icon, file1.getAbsolutePath());


                        } else if (14 == mode) {
                            //插入tips
                            File file1 = new File(selectList.get(0).getRealPath());
                            IconGroup iconGroup = getIconGroup(groupIndex);
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.showIconTip(story, balanceChildScene, iconGroup, icon,
                                    file1.getAbsolutePath());
                        }
                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }
            } else if (requestCode == 103) {
                // Returns the cropped file, or null when cropping fails. That leads to the
                // "裁剪图片失败" toast.
                File resultFile = picturePickUtils.handleCropResult(this, null, requestCode, data);
                if (resultFile != null && resultFile.exists()) {
                    if (!FileTypeUtils.isImageFile(resultFile.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }

                    String filePath = resultFile.getPath();
                    // Shown for every crop result, before the mode branches.
                    showLoading("请稍等", null);
                    // For mode 4, a group index above 0 labels the first icon of that group. Index
                    // 0 adds a note to the child scene itself.
                    if (4 == mode) {
                        if (groupIndex > 0) {
                            IconGroup iconGroup = getIconGroup(groupIndex);
                            presenter.showIconLabel(story, balanceChildScene, getFirstIcon(iconGroup),
                                    filePath);
                        } else {
                            presenter.showChildSceneNote(story, balanceChildScene, filePath);
                        }
                    } else if (5 == mode) {
                        LoadingDialog.show(this, false, null);
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

                        // Scales to exactly 2080x1000 whatever the source ratio. A 4000x3000 photo
                        // becomes 2080x1000, so the aspect ratio is not kept.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                        // The PNG is written off the main thread. The file name comes from
                        // DateUtils.getCreateFileName() plus "BackgroundImage.png" under the
                        // session save dir.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //这里是耗时的逻辑
                                backgroundImagePath = SessionManager.getInstance().getSaveDir() + DateUtils.getCreateFileName()
                                        + "BackgroundImage" + ".png";
                                LogUtils.log("上传路径----" + backgroundImagePath);
                                File targetFile = new File(backgroundImagePath);
                                if (!targetFile.exists()) {
                                    // Creates the save directory when it is missing, so saveBitmap
                                    // has a parent folder to write into.
                                    targetFile.getParentFile().mkdirs();
                                }
                                FileUtils.saveBitmap(scaledBitmap, backgroundImagePath);
                            }
                        }).start();
                        // Runs on the main thread 2000 ms later. It reads backgroundImagePath as
                        // the worker thread left it, then dismisses the LoadingDialog shown before
                        // decoding.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                presenter.showSceneTag(AppContextHolder.getContext(), story, balanceChildScene, backgroundImagePath);
                                LoadingDialog.dismiss(false);
                            }
                        }, 2000);
                    }
                } else {
                    ToastUtils.show(this, "裁剪图片失败");
                }
            } else if (requestCode == 104) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = localMedias.get(0);

                File file = new File(localMedia.getRealPath());
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }

                // elementType is set before the video picker opens. 1 adds a scene hint and 2
                // inserts a video into the current icon group. 6, 8, 9 and 10 only stage the video
                // in the selector. Any other value drops the pick silently.
                if(elementType == 1){
                    presenter.showChildSceneHint(story, balanceChildScene, file.getPath());
                }else if(elementType == 2) {
                    insertIconElement(getIconGroup(groupIndex), file.getPath(), ElementType.VIDEO);
                }else if(elementType == 6 || elementType == 8
                        || elementType == 9 || elementType == 10) {
                    if(10 == elementType){
                        // Only type 10 hides the after-play-dismiss option.
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    // Marks a staged video. An image result in mode 1 or 7 resets this and
                    // selectedVideoFile.
                    hasChanged = true;
                }
            } else if (requestCode == 108) {
                //文件管理
                List<String> strings = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
                File file = new File(strings.get(0));
                if (file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    String mimeType = picturePickUtils.getImageMimeType(file.getPath());
                    if (mimeType != null) {
                        if (1 == mode || 7 == mode) {
                            videoModeSelector.setVisibility(View.GONE);
                            hasChanged = false;
                            selectedVideoFile = null;
                            tempFile = file;
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg")
                                    || mimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (2 == mode || 3 == mode) {
                            //插入icon
                            tempFile = file;
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg")
                                    || mimeType.equals("image/png")) {
                                if (3 == mode) {
                                    staticModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    addIconElement(getIconGroup(groupIndex), tempFile.getAbsolutePath(),
                                            ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (4 == mode) {
                            // Unlike the crop result path, group index 0 does nothing here.
                            if (groupIndex > 0) {
                                IconGroup iconGroup = getIconGroup(groupIndex);
                                presenter.showIconLabel(story, balanceChildScene, getFirstIcon(iconGroup),
                                        file.getAbsolutePath());
                            }
                        } else if (5 == mode) {
                            // A GIF cannot be a background. Only jpg, jpeg and png are scaled and
                            // saved.
                            if (mimeType.equals("image/gif")) {
                                ToastUtils.show(this, "底图不能选择动图");
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg")
                                    || mimeType.equals("image/png")) {
                                LoadingDialog.show(this, false, null);
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //这里是耗时的逻辑
                                        backgroundImagePath = SessionManager.getInstance().getSaveDir()
                                                + DateUtils.getCreateFileName() + "BackgroundImage" + ".png";
                                        LogUtils.log("上传路径----" + backgroundImagePath);
                                        File targetFile = new File(backgroundImagePath);
                                        if (!targetFile.exists()) {
                                            targetFile.getParentFile().mkdirs();
                                        }
                                        FileUtils.saveBitmap(scaledBitmap, backgroundImagePath);
                                    }

                                }).start();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        presenter.showSceneTag(AppContextHolder.getContext(), story, balanceChildScene, backgroundImagePath);
                                        LoadingDialog.dismiss(false);
                                    }
                                }, 2000);
                            }

                        }
                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }
            } else if (requestCode == 109) {
                //文件管理
                List<String> strings = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);

                File file = new File(strings.get(0));

                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }

                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (elementType == 1) {
                    presenter.showChildSceneHint(story, balanceChildScene, file.getPath());
                }else if(elementType == 2) {
                    ToastUtils.show(this, "添加图馈视频");
                    insertIconElement(getIconGroup(groupIndex), file.getPath(), ElementType.VIDEO);
                }else if(elementType == 6 || elementType == 8
                        || elementType == 9 || elementType == 10) {
                    if(10 == elementType){
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                }
            }
            else if (requestCode == 111) {
                // Results 111 and 112 use the cropped output path, not the original file.
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if (5 == mode) {
                    LoadingDialog.show(this, false, null);
                    Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getCutPath());
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //这里是耗时的逻辑
                            backgroundImagePath = SessionManager.getInstance().getSaveDir() + DateUtils.getCreateFileName()
                                    + "BackgroundImage" + ".png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File targetFile = new File(backgroundImagePath);
                            if (!targetFile.exists()) {
                                targetFile.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(scaledBitmap, backgroundImagePath);
                        }

                    }).start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.showSceneTag(AppContextHolder.getContext(), story, balanceChildScene, backgroundImagePath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);

                }

                // Result 111 also serves mode 4 labels. Result 112 handles only mode 5.
                if (4 == mode) {
                    if (groupIndex > 0) {
                        IconGroup iconGroup = getIconGroup(groupIndex);
                        presenter.showIconLabel(story, balanceChildScene, getFirstIcon(iconGroup),
                                localMedia.getCutPath());
                    }
                }
            }
            else if (requestCode == 112) {
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if (5 == mode) {
                    LoadingDialog.show(this, false, null);
                    Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getCutPath());
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //这里是耗时的逻辑
                            backgroundImagePath = SessionManager.getInstance().getSaveDir() + DateUtils.getCreateFileName()
                                    + "BackgroundImage" + ".png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File targetFile = new File(backgroundImagePath);
                            if (!targetFile.exists()) {
                                targetFile.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(scaledBitmap, backgroundImagePath);
                        }

                    }).start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.showSceneTag(AppContextHolder.getContext(), story, balanceChildScene, backgroundImagePath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);
                }
            }
        }
        // Called for every result, including cancelled ones, so the base class still receives
        // them.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Video playback is released before other resources. The activity is then finished
        // directly instead of through the default back handling.
        Jzvd.releaseAllVideos();
        releaseResources();
        finish();
    }

    @OnClick(R2.id.img_add_tips_icon)
    public void onAddTipsIcon(View view) {
        // Ignored while a brush tool is active. Only one tips icon may exist.
        if (isBrushToolSelected()) return;
        if (hasTipsIcon()) return;

        // Playback is stopped before the crop view opens over the background.
        loadingDialog.stopPlayback();
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                // The crop source is the full background image of the child scene.
                Bitmap sourceBitmap = BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath());
                showCropWithCallback(sourceBitmap, new CropCallback() {
                    @Override
                    public void onCropped(Point topLeft, Point size, String iconPath) {
                        // The presenter receives two points in this order: the top-left corner
                        // first, then the width and height.
                        ArrayList<Point> pointList = new ArrayList<>();
                        pointList.add(topLeft);
                        pointList.add(size);
                        LogUtils.logWithScene("开始保存裁剪图准备创建提示语句Icon" + iconPath, balanceChildScene);
                        presenter.showCheckArea(story, balanceChildScene, iconPath, pointList);
                    }
                });
            }
        });
    }

    @OnClick(R2.id.img_add_inlay_image_icon)
    public void onAddInlayImageIcon(View view) {
        if (isBrushToolSelected()) return;
        // Ignored while another operation is in progress, in addition to the brush tool check.
        if (isOperating()) return;
        loadingDialog.stopPlayback();
        LogUtils.log("点击编辑裁剪");
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                Bitmap sourceBitmap = BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath());
                showCropWithCallback(sourceBitmap, new CropCallback() {
                    @Override
                    public void onCropped(Point topLeft, Point size, String iconPath) {
                        ArrayList<Point> pointList = new ArrayList<>();
                        pointList.add(topLeft);
                        pointList.add(size);
                        LogUtils.logWithScene("开始保存裁剪图准备创建元素" + iconPath, balanceChildScene);
                        presenter.showTouchArea(story, balanceChildScene, iconPath, pointList);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views registered with this listener go to the draw-tool handler with false as the second
        // argument.
        onDrawToolClicked(v, false);
    }

    @OnClick({R2.id.img_eraser_icon,
            R2.id.img_brush_icon,
            R2.id.img_rect_icon,
            R2.id.img_round_icon,
            R2.id.img_triangle_icon,
            R2.id.img_draw_circle,
            R2.id.img_draw_ellipse})
    public void onClickBrush(View view) {
        // Eraser, brush and shape tools share one toggle handler.
        toggleDrawTool(view);
    }


    @OnClick({R2.id.tv_gif_infinite,
            R2.id.tv_gif_finite,
            R2.id.tv_gif_first_frame,
            R2.id.tv_gif_dismiss,
            R2.id.iv_gif_dismiss})
    public void onClickGifSelector(View view) {
        // Needs the GIF picked earlier in tempFile and a single recordable icon in the current
        // group.
        if (isOperating()) return;
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }
        IconGroup iconGroup = getIconGroup(groupIndex);
        if (!isRecordableSingleIcon(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        //播放模式：无限循环、有限循环、第一帧停留、完成消失
        int elementType;
        // GIF play codes: infinite 0, finite 3, first frame 1, dismiss 2. The iv_gif_dismiss image
        // falls to the else branch and gets 1, not 2. This local variable hides the field of the
        // same name.
        if (view.getId() == R.id.tv_gif_infinite) {
            elementType = 0;
        } else if (view.getId() == R.id.tv_gif_finite) {
            elementType = 3;
        } else if (view.getId() == R.id.tv_gif_first_frame) {
            elementType = 1;
        } else if (view.getId() == R.id.tv_gif_dismiss) {
            elementType = 2;
        } else {
            elementType = 1;
        }
        // Modes 1 and 7 replace, and modes 2 and 3 add. In any other mode nothing is added, yet
        // the selector is still hidden.
        if (1 == mode || 7 == mode) {
            replaceIconElement(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, elementType);
        } else if (2 == mode || 3 == mode) {
            addIconElement(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, elementType);
        }
        gifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R2.id.tv_static_dismiss,
            R2.id.tv_static_stay})
    public void onClickStaticSelector(View view) {
        if (isBrushToolSelected()) return;
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }
        IconGroup iconGroup = getIconGroup(groupIndex);
        if (!isRecordableSingleIcon(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        // Static play codes: stay -1, dismiss 1. Any other view keeps -1.
        int elementType = -1;
        if (view.getId() == R.id.tv_static_stay) {
            elementType = -1;
        } else if (view.getId() == R.id.tv_static_dismiss) {
            elementType = 1;
        }
        // Unlike the GIF selector, every mode other than 1 and 7 adds an element here.
        if (1 == mode || 7 == mode) {
            replaceIconElement(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, elementType);
        } else {
            addIconElement(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, elementType);
        }
        staticModeSelector.setVisibility(View.GONE);
    }

    /**
     * Delivers the crop as the top-left point, the size, and the saved icon file path.
     */
    private interface CropCallback {
        void onCropped(Point topLeft, Point size, String iconPath);
    }

    /**
     * Runs once confirmThen allows the action to go on.
     */
    public interface ReadyCallback {
        void onReady();
    }
}
