package com.telritra.android.maker.ui.activity.make;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.module.contract.make.IFlyGophersChildScenePresenter;
import com.telritra.android.maker.module.contract.make.IFlyGophersChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Editor for a fly-gophers child scene. onActivityResult routes the media returned by the
// picture, video and file pickers and the crop screens to the presenter.
public class FlyGophersChildSceneActivity
        extends BasePresenterActivity<IFlyGophersChildScenePresenter>
        implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        IFlyGophersChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener,
        View.OnLongClickListener {
    FlyGophersChildScene scene;
    Story story;
    @BindView(R.id.staticModeSelector)
    View staticModeSelector;
    @BindView(R.id.gifModeSelector)
    View gifModeSelector;
    @BindView(R.id.video_mode_selector)
    View videoModeSelector;
    @BindView(R.id.embedded_image_mode_selector)
    View embeddedImModeSelector;
    @BindView(R.id.fly_image_mode_selector)
    View flyImModeSelector;
    @BindView(R.id.embedded_gif_mode_selector)
    View embeddedGifModeSelector;
    @BindView(R.id.embedded_video_mode_selector)
    View embeddedVideoModeSelector;
    private PopupWindow countDownPopup;
    @BindView(11824)
    TextView tvAfaterPlayDismiss;
    private String backgroundImagePath;
    private int touchDownX;
    private int touchDownY;
    /**
     * Chooses what onActivityResult does with returned media: 1 and 7 arm a mode selector, 2 and 3
     * go to the selected icon group, 4 to a hint or label, 5 to the scaled background, 6 to an
     * icon border, 12 to the option list, and 15 to the caption size. Other values leave the
     * result unused.
     */
    private int pickRequestType;
    /**
     * In onActivityResult this picks the target of a returned video: 1 the scene label, 2 the
     * selected icon group, 22 the embedded-video selector, and 6, 8, 9 and 10 the video mode
     * selector. Any other value drops the video.
     */
    private int iconCount;
    private PicturePickUtils picturePickUtils;
    private int selectedGroupIndex = 0;
    /**
     * Holds the picked image, or the embedded video for iconCount 22, until a mode selector or
     * presenter call uses it.
     */
    private File tempFile = null;
    /**
     * Only read when pickRequestType is 2 or 3. It picks the icon action or mode selector for the
     * returned image, and the same value can mean different things for GIF and static images.
     */
    private int pendingIndex2 = 0;
    /**
     * True only while cacheFile holds a video chosen through requests 104 or 109.
     */
    private boolean videoSelected;
    /**
     * Holds the picked video while videoModeSelector is shown. It is cleared whenever an image is
     * picked for pickRequestType 1 or 7, so at most one of tempFile and cacheFile is the pending
     * media there.
     */
    private File cacheFile;
    private int currentPage;
    private int groupCount;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed picks skip all handling but still reach super.onActivityResult at
        // the end. Early returns below skip that call.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                // Results from the picture selector. Every branch expects at least one entry,
                // because get(0) throws on an empty list.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                String path = result.get(0).getRealPath();
                File file = new File(path);
                if (file.exists()) {
                    // A non-image returns silently here, while request 108 shows a toast for the
                    // same case.
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        return;
                    }
                    String mimeType = picturePickUtils.getImageMimeType(file.getPath());
                    if (mimeType != null) {
                        // Picking an image for 1 or 7 hides the video selector and clears the
                        // pending video, so a later mode choice cannot apply to stale video state.
                        if ((pickRequestType == 1 ||
                                pickRequestType == 7)
                        ) {
                            videoModeSelector.setVisibility(View.GONE);
                            videoSelected = false;
                            cacheFile = null;
                            tempFile = file;
                            // jpg, jpeg and png count as static, gif as animated. Any other mime
                            // type only raises a toast and leaves tempFile set.
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if ((pickRequestType == 2 ||
                                pickRequestType == 3)
                        ) {
                            // For 2 and 3, a GIF is handled the same way for both types. Only
                            // static images split on pickRequestType, and only type 3 consults
                            // pendingIndex2.
                            tempFile = file;
                            if (mimeType.equals("image/gif")) {
                                // In this request, pendingIndex2 1 applies a GIF directly to the
                                // group, while request 108 uses 6 for that.
                                if (pendingIndex2 == 4) {
                                    Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
                                    presenter.setIconCount(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if (pendingIndex2 == 5) {
                                    embeddedGifModeSelector.setVisibility(View.VISIBLE);
                                } else if (pendingIndex2 == 1) {
                                    notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                                } else if (pendingIndex2 == 7) {
                                    IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                                    Icon icon = firstIconOf(iconGroup);
                                    presenter.addIconToScene(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                                } else if (pendingIndex2 == 8 || pendingIndex2 == 9 || pendingIndex2 == 10 || pendingIndex2 == 11 || pendingIndex2 == 12 || pendingIndex2 == 13) {
                                    // Values 8 through 13 share the fly-image mode selector for
                                    // both GIF and static images.
                                    flyImModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    //其他动画模式
                                    gifModeSelector.setVisibility(View.VISIBLE);
                                }
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                if (pickRequestType == 3) {
                                    if (pendingIndex2 == 1) {
                                        notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, 1);
                                    } else if (pendingIndex2 == 2) {
                                        Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
                                        presenter.setIconCount(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (pendingIndex2 == 3) {
                                        Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
                                        presenter.setIconCaption(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (pendingIndex2 == 4) {
                                        Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
                                        presenter.setIconCount(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                    } else if (pendingIndex2 == 5) {
                                        embeddedImModeSelector.setVisibility(View.VISIBLE);
                                    } else if (pendingIndex2 == 7) {
                                        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                                        Icon icon = firstIconOf(iconGroup);
                                        presenter.addIconToScene(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), ElementType.STATIC, 1);
                                    } else if (pendingIndex2 == 8 || pendingIndex2 == 9
                                            || pendingIndex2 == 10 || pendingIndex2 == 11 || pendingIndex2 == 12 || pendingIndex2 == 13) {
                                        flyImModeSelector.setVisibility(View.VISIBLE);
                                    } else {
                                        //其他模式
                                        staticModeSelector.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Type 2 static images are always applied to the group with
                                    // the last argument -1, whatever pendingIndex2 holds.
                                    notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (pickRequestType == 12) {
                            // Only type 12 uses every selected item. All other branches read just
                            // the first. It is reached only when that first item is an existing
                            // image with a known mime type.
                            ArrayList<String> paths = new ArrayList<>();
                            if (result != null && result.size() > 0) {
                                for (int i = 0; i < result.size(); i++) {
                                    paths.add(new File(result.get(i).getRealPath()).getAbsolutePath());
                                }
                            }
                            presenter.showOptionList(story, scene, paths);
                            // Runs after the presenter has received the new option list.
                            updateAnswerRects();
                        } else if (pickRequestType == 6) {
                            // Type 6 passes the page and group index so the presenter can locate
                            // the icon's border.
                            File file1 = new File(result.get(0).getRealPath());
                            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                            Icon icon = firstIconOf(iconGroup);
                            presenter.setIconBorder(story, scene, icon, file1.getAbsolutePath(), null, selectedGroupIndex, currentPage, 1);
                        }

                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }

            } else if (requestCode == 103) {
                //裁剪
                File file = picturePickUtils.handleCropResult(this, null, requestCode, data);
                // Crop output from picturePickUtils. A null or missing file falls through to the
                // crop failure toast.
                if (file != null && file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    final String filePath = file.getPath();
                    // The loading indicator is shown before branching, so it is shown even for
                    // pickRequestType values that match no branch.
                    showLoading("请稍等", null);
                    if (pickRequestType == 4) {
                        // Group index 0 targets the scene label, and higher indexes target the
                        // first icon of that group. Request 108 has no index-0 case and ignores
                        // it.
                        if (selectedGroupIndex > 0) {
                            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                            presenter.setIconHint(story, scene, firstIconOf(iconGroup), filePath);
                        } else {
                            presenter.setSceneLabel(story, scene, filePath);
                        }
                    } else if (pickRequestType == 5) {
                        LoadingDialog.show(this, false, null);
                        Bitmap originalBmp = BitmapFactory.decodeFile(filePath);
                        // Scaling is forced to exactly 2080x1000 without keeping the aspect ratio.
                        // For example, a 1040x1000 crop is stretched 2x horizontally. Decoding and
                        // scaling both run on the main thread.
                        Bitmap bitmap = Bitmap.createScaledBitmap(originalBmp, 2080, 1000, true);
                        // Only the PNG write runs off the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The file name is built from DateUtils.getCreateFileName plus a
                                // fixed suffix under the directory returned by onDestroy2.
                                backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                LogUtils.info("上传路径----" + backgroundImagePath);
                                File file1 = new File(backgroundImagePath);
                                // Only the parent directory is created. An existing file at the
                                // same path is overwritten by saveBitmap.
                                if (!file1.exists()) {
                                    file1.getParentFile().mkdirs();
                                }
                                FileUtils.saveBitmap(bitmap, backgroundImagePath);
                            }
                        }).start();
                        // The presenter runs on the main thread 2000 ms after the save thread
                        // starts and reads backgroundImagePath, which that thread assigns. Nothing
                        // else orders the two.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                presenter.showSceneNotice(AppContextHolder.getContext(), story, scene, backgroundImagePath);
                                // This dismisses the LoadingDialog shown for the background. The
                                // earlier showLoading call is not dismissed here.
                                LoadingDialog.dismiss(false);
                            }
                        }, 2000);
                    } else if (pickRequestType == 15) {
                        presenter.setSceneCaptionSize(story, scene, filePath, groupCount);
                    }
                } else {
                    ToastUtils.show(this, "裁剪图片失败");
                }
            } else if (requestCode == 104) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Video results from the picture selector, which expects at least one entry.
                LocalMedia temp = result.get(0);
                File file = new File(temp.getRealPath());
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (iconCount == 1) {
                    presenter.showSceneLabel(story, scene, file.getPath());
                } else if (iconCount == 2) {
                    IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                    notifyIconGroupRemoved(iconGroup, file.getPath(), ElementType.VIDEO);
                } else if (iconCount == 22) {
                    tempFile = file;
                    embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                } else if (iconCount == 6 || iconCount == 8 || iconCount == 9 || iconCount == 10) {
                    // For 10 the after-play-dismiss text is hidden before the video mode selector
                    // appears. The other values in this group leave it as it is.
                    if (10 == iconCount) {
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    cacheFile = file;
                    videoSelected = true;
                }
            } else if (requestCode == 108) {
                // File-picker results arrive as a string list under the library's extra key. Both
                // data and a non-empty list are required.
                List<String> list = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
                File file = new File(list.get(0));
                if (file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    String mimeType = picturePickUtils.getImageMimeType(file.getPath());
                    if (mimeType != null) {
                        if (pickRequestType == 1 || pickRequestType == 7) {
                            videoModeSelector.setVisibility(View.GONE);
                            videoSelected = false;
                            cacheFile = null;
                            tempFile = file;
                            if (mimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (pickRequestType == 2 || pickRequestType == 3) {
                            tempFile = file;
                            if (mimeType.equals("image/gif")) {
                                if (pendingIndex2 == 4) {
                                    Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
                                    presenter.setIconCount(story, scene, icon, tempFile.getAbsolutePath(), 1);
                                } else if (pendingIndex2 == 5) {
                                    embeddedGifModeSelector.setVisibility(View.VISIBLE);
                                } else if (pendingIndex2 == 6) {
                                    // In this request, pendingIndex2 6, not 1, applies a GIF
                                    // directly to the group, and 8 through 13 fall to
                                    // gifModeSelector.
                                    notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                                } else if (pendingIndex2 == 7) {
                                    IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                                    Icon icon = firstIconOf(iconGroup);
                                    presenter.addIconToScene(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                                }else {
                                    gifModeSelector.setVisibility(View.VISIBLE);
                                }
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                if (pickRequestType == 3) {
                                    if (pendingIndex2 == 1) {
                                        notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, 1);
                                    } else if (pendingIndex2 == 4) {
                                        // For type 3 here, pendingIndex2 4 applies a static image
                                        // as DYNAMIC to the group rather than calling
                                        // setIconCount.
                                        notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                                    } else if (pendingIndex2 == 5) {
                                        embeddedImModeSelector.setVisibility(View.VISIBLE);
                                    } else if (pendingIndex2 == 7) {
                                        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                                        Icon icon = firstIconOf(iconGroup);
                                        presenter.addIconToScene(story, scene, iconGroup, icon, tempFile.getAbsolutePath(), ElementType.STATIC, 1);
                                    }else if (pendingIndex2 == 8 || pendingIndex2 == 9
                                            ||pendingIndex2 == 10||pendingIndex2 == 11|| pendingIndex2 == 12||pendingIndex2 == 13 ) {
                                        flyImModeSelector.setVisibility(View.VISIBLE);
                                    }else {
                                        staticModeSelector.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    notifyIconGroupChanged(iconGroupAt(selectedGroupIndex), tempFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (pickRequestType == 4) {
                            // Unlike the crop path, group index 0 does nothing here.
                            if (selectedGroupIndex > 0) {
                                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                                presenter.setIconHint(story, scene, firstIconOf(iconGroup), file.getAbsolutePath());
                            }
                        } else if (pickRequestType == 5) {
                            // A GIF is refused as a background, and only jpg, jpeg or png are
                            // scaled and saved. Other types do nothing without a toast.
                            if (mimeType.equals("image/gif")) {
                                ToastUtils.show(this, "底图不能选择动图");
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                LoadingDialog.show(this, false, null);
                                Bitmap originalBmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                                Bitmap bitmap = Bitmap.createScaledBitmap(originalBmp, 2080, 1000, true);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                        LogUtils.info("上传路径----" + backgroundImagePath);
                                        File file1 = new File(backgroundImagePath);
                                        if (!file1.exists()) {
                                            file1.getParentFile().mkdirs();
                                        }
                                        FileUtils.saveBitmap(bitmap, backgroundImagePath);
                                    }
                                }).start();
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        presenter.showSceneNotice(AppContextHolder.getContext(), story, scene, backgroundImagePath);
                                        LoadingDialog.dismiss(false);
                                    }
                                }, 2000);
                            }
                        }else if (pickRequestType == 15) {
                            // Caption size takes only static images, and GIFs are refused with the
                            // same message as backgrounds.
                            if (mimeType.equals("image/gif")) {
                                ToastUtils.show(this, "底图不能选择动图");
                            } else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg") || mimeType.equals("image/png")) {
                                presenter.setSceneCaptionSize(story, scene, file.getAbsolutePath(), groupCount);
                            }
                        }
                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }
            } else if (requestCode == 109) {
                List<String> list = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
                File file = new File(list.get(0));
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                if (iconCount == 1) {
                    presenter.showSceneLabel(story, scene, file.getPath());
                } else if (iconCount == 2) {
                    ToastUtils.show(this, "添加图馈视频");
                    IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                    notifyIconGroupRemoved(iconGroup, file.getPath(), ElementType.VIDEO);
                }else if (iconCount == 22){
                    tempFile = file;
                    embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                }else if (iconCount == 6 || iconCount == 8 || iconCount == 9 || iconCount==10){
                    if (10 == iconCount){
                        tvAfaterPlayDismiss.setVisibility(View.INVISIBLE);
                    }
                    videoModeSelector.setVisibility(View.VISIBLE);
                    cacheFile = file;
                    videoSelected = true;
                }
            } else if (requestCode == 111) {
                // Request 111 uses the selector's cropped output path (getCutPath) rather than the
                // real path, and expects at least one entry.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                if (pickRequestType == 5) {
                    LoadingDialog.show(this, false, null);
                    Bitmap originalBmp = BitmapFactory.decodeFile(localMedia.getCutPath());
                    Bitmap bitmap = Bitmap.createScaledBitmap(originalBmp, 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.info("上传路径----" + backgroundImagePath);
                            File file1 = new File(backgroundImagePath);
                            if (!file1.exists()) {
                                file1.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(bitmap, backgroundImagePath);
                        }
                    }).start();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.showSceneNotice(AppContextHolder.getContext(), story, scene, backgroundImagePath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);
                } else if (pickRequestType == 15) {
                    presenter.setSceneCaptionSize(story, scene, localMedia.getCutPath(), groupCount);
                }if (pickRequestType == 4) {
                    // This is a separate if, not an else branch. Because pickRequestType holds one
                    // value, at most one of the three branches runs.
                    if (selectedGroupIndex > 0) {
                        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                        presenter.setIconHint(story, scene, firstIconOf(iconGroup), localMedia.getCutPath());
                    }
                }
            } else if (requestCode == 112) {
                // Same handling as request 111 for backgrounds and caption size. This request has
                // no case for type 4.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                if (pickRequestType == 5) {
                    LoadingDialog.show(this, false, null);
                    Bitmap originalBmp = BitmapFactory.decodeFile(localMedia.getCutPath());
                    Bitmap bitmap = Bitmap.createScaledBitmap(originalBmp, 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.info("上传路径----" + backgroundImagePath);
                            File file1 = new File(backgroundImagePath);
                            if (!file1.exists()) {
                                file1.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(bitmap, backgroundImagePath);
                        }
                    }).start();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.showSceneNotice(AppContextHolder.getContext(), story, scene, backgroundImagePath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);
                } else if (pickRequestType == 15) {
                    presenter.setSceneCaptionSize(story, scene, localMedia.getCutPath(), groupCount);
                }
            }
        }
        // Reached for every request code and result, except the early returns on wrong file types.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
