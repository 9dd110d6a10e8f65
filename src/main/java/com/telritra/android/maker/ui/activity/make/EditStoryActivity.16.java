package com.telritra.android.maker.ui.activity.make;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.AmountPayPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing a story's scenes and icon groups. Picker results are routed first by request
 * code, then by editStatus, clickPosition or copyIndex, which the click handlers set before the
 * picker opens.
 */
public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements ElementsGroupAdapter.PositionClickListener, StoryActionView,
        FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener, ElementsGroupAdapter.GroupClickListener, View.OnClickListener, View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {

    Story story;
    SceneGroup sceneGroup;
    private int clickPosition;

    ElementsGroupAdapter elementsAdapter;
    DialogSceneClickTips sceneClickTipsDialog;
    private int editStatus;

    private PicturePickUtils picturePickUtils;
    private AmountPayPopupWindow amountPayDialog;

    @BindView(11547)
    View selectorReturnGraphFeed;
    @BindView(11536)
    View selectorAbandonmentGraphFeed;
    @BindView(10063)
    View embeddedImModeSelector;
    @BindView(10062)
    View embeddedGifModeSelector;
    @BindView(10073)
    View embeddedVideoModeSelector;
    @BindView(11905)
    TextView btnImageDismiss;
    @BindView(11909)
    TextView btnImageStopFirstFrame;
    @BindView(11908)
    TextView btnImageInfinite;
    @BindView(11906)
    TextView btnImageFinite;
    @BindView(10311)
    View gifModeSelector;
    @BindView(11630)
    View staticModeSelector;
    @BindView(12194)
    View videoModeSelector;

    /**
     * The last picked image or video. It stays held until a mode is chosen.
     */
    private File cameraFile;
    private int copyIndex;
    private int selectedIndex;
    /**
     * When set, the next picked image is saved at once as a static outcome for adapter item
     * selectedIndex - 1.
     */
    private boolean isDirty;
    private File selectedVideoFile;
    private String currentAudioPath;
    private ArrayList<String> imagePaths;
    /**
     * Assigned on the worker thread that writes the scaled background, and read later on the main
     * thread.
     */
    private String backgroundImagePath;
    /**
     * True while a video sits staged in selectedVideoFile. Image picks reset it to false.
     */
    private boolean hasChanged;
    private List<RectIcon> rectIcons2;
    private ArrayList<String> pendingIds;
    @BindView(8761)
    View btnEditReplacedImage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Each request code below reads only the first
        // returned item, so an empty result list throws.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {//选图选择关联图片
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                String realPath;
                // A compressed GIF still uses its original path, so the picked GIF file itself is
                // used and not the compressed copy. Other compressed images use the compressed
                // path.
                if (localMedia.get(0).isCompressed()) {
                    if (localMedia.get(0).getMimeType().equals("image/gif")) {//如果是gif则用原图路径
                        realPath = localMedia.get(0).getRealPath();
                    } else {
                        realPath = localMedia.get(0).getCompressPath();
                    }
                } else {
                    realPath = localMedia.get(0).getRealPath();
                }
                final File file = new File(realPath);
                // A missing file and a file whose type getImageType cannot read both end in the
                // same failure toast. Only GIF, JPG, JPEG and PNG are routed further.
                if (file.exists()) {
                    if (!FileTypeUtils.isImageFile(file.getAbsolutePath())) {
                        ToastUtils.show(this, "添加失败，请选择图片文件~");
                        return;
                    }
                    String imageType = picturePickUtils.getImageType(file.getPath());
                    if (imageType != null) {
                        // Statuses 1, 7 and 1001 only stage the file in cameraFile and show a mode
                        // selector; nothing is saved here. Status 1001 labels the mode buttons
                        // "loop" and "last frame" and shows the stop-on-first-frame button. The
                        // other two statuses use "continuous" and "not continuous" and show the
                        // dismiss button instead.
                        if ((1 == editStatus) || (7 == editStatus) || (1001 == editStatus)) {
                            videoModeSelector.setVisibility(View.GONE);
                            if (1001 == editStatus) {
                                btnImageDismiss.setVisibility(View.GONE);
                                btnImageStopFirstFrame.setVisibility(View.VISIBLE);
                                btnImageInfinite.setText("循环");
                                btnImageFinite.setText("尾帧");
                            } else {
                                btnImageDismiss.setVisibility(View.VISIBLE);
                                btnImageStopFirstFrame.setVisibility(View.GONE);
                                btnImageInfinite.setText("连续播放");
                                btnImageFinite.setText("不连续");
                            }
                            // Picking an image here drops any staged video: hasChanged goes false
                            // and selectedVideoFile goes null. An image and a video are never
                            // staged together. The video branches below set these the other way.
                            hasChanged = false;
                            selectedVideoFile = null;
                            cameraFile = file;
                            if (imageType.equals("image/gif")) {//动态图片
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if ((2 == editStatus) || (5 == editStatus) || (13 == editStatus) || (14 == editStatus) || (15 == editStatus)) {
                            cameraFile = file;
                            if (isDirty) {
                                // When isDirty is set, the pick is saved at once as STATIC, even
                                // for a GIF, into adapter item selectedIndex - 1. This needs
                                // selectedIndex >= 1. Clearing the flag afterwards sends the next
                                // pick through the type checks below.
                                saveIconOutcome((IconGroup) elementsAdapter.getData().get(selectedIndex - 1), cameraFile.getAbsolutePath(), ElementType.STATIC, -1);
                                isDirty = false;
                            } else {
                                if (imageType.equals("image/gif")) {//动态图片
                                    if (1001 == editStatus) {
                                        btnImageDismiss.setVisibility(View.GONE);
                                        btnImageStopFirstFrame.setVisibility(View.VISIBLE);
                                        btnImageInfinite.setText("循环");
                                        btnImageFinite.setText("尾帧");
                                    } else {
                                        btnImageDismiss.setVisibility(View.VISIBLE);
                                        btnImageStopFirstFrame.setVisibility(View.GONE);
                                        btnImageInfinite.setText("连续播放");
                                        btnImageFinite.setText("不连续");
                                    }
                                    gifModeSelector.setVisibility(View.VISIBLE);
                                } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                                    System.out.println("--------点看型图片-----------11");
                                    // A static image in statuses 5, 13, 14 and 15 waits for a mode
                                    // choice. In status 2 it is saved straight away as STATIC.
                                    if ((5 == editStatus) || (13 == editStatus)
                                            || (14 == editStatus) || (15 == editStatus)) {
                                        staticModeSelector.setVisibility(View.VISIBLE);
                                    } else {
                                        saveIconOutcome(getIconGroupAt(selectedIndex), cameraFile.getAbsolutePath(), ElementType.STATIC, -1);
                                    }

                                } else {
                                    ToastUtils.show(this, "不支持该图片格式");
                                }
                            }
                        } else if (17 == editStatus) {
                            cameraFile = file;
                            IconGroup iconGroup = null;
                            // A positive selectedIndex is treated as one past the adapter
                            // position, so the group is read at selectedIndex - 1. Index 0 goes
                            // through getIconGroupAt instead. The same lookup is repeated in the
                            // branches for statuses 18 and 19.
                            if (selectedIndex > 0) {
                                iconGroup = (IconGroup) elementsAdapter.getData().get(selectedIndex - 1);
                            } else {
                                iconGroup = getIconGroupAt(selectedIndex);
                            }
                            // In status 17, copyIndex picks which image of the selected icon the
                            // file fills. Values 1 and 7 save through saveIconOutcome or
                            // saveInlayIcon. Values 2, 3, 4 and 8 go to the presenter with the
                            // first icon of the group. Value 5 only shows the embedded mode
                            // selector. Any other value, including 6, leaves only cameraFile set.
                            if (copyIndex == 1) {
                                saveInlayIcon(iconGroup, cameraFile.getAbsolutePath(), ElementType.DYNAMIC, 0);
                            } else if (copyIndex == 2) {
                                Icon icon = getFirstIcon(iconGroup);
                                presenter.showIconFeedImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 0);
                            } else if (copyIndex == 3) {
                                Icon icon = getFirstIcon(iconGroup);
                                presenter.showIconReplacedImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 0);
                            } else if (copyIndex == 4) {
                                Icon icon = getFirstIcon(iconGroup);
                                presenter.showIconCoverImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 0);
                            } else if (copyIndex == 5) {
                                if (imageType.equals("image/gif")) {//动态图片
                                    embeddedGifModeSelector.setVisibility(View.VISIBLE);
                                } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                                    embeddedImModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtils.show(this, "不支持该图片格式");
                                }
                            } else if (copyIndex == 7) {
                                // Copy targets 7 and 8 pass 1 as the last argument, where 1 to 4
                                // pass 0. They also clear the selected state of
                                // btnEditReplacedImage, which ends that selection once the image
                                // is chosen.
                                btnEditReplacedImage.setSelected(false);
                                saveIconOutcome(iconGroup, cameraFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                            } else if (copyIndex == 8) {
                                btnEditReplacedImage.setSelected(false);
                                Icon icon = getFirstIcon(iconGroup);
                                presenter.showIconReplacedImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 1);
                            }
                        } else if (18 == editStatus) {
                            cameraFile = file;
                            IconGroup iconGroup = null;
                            if (selectedIndex > 0) {
                                iconGroup = (IconGroup) elementsAdapter.getData().get(selectedIndex - 1);
                            } else {
                                iconGroup = getIconGroupAt(selectedIndex);
                            }
                            presenter.showIconCaption(sceneGroup.getResourceFormatVersion(), story, getFirstIcon(iconGroup), cameraFile.getAbsolutePath());
                        } else if (19 == editStatus) {
                            cameraFile = file;
                            IconGroup iconGroup = null;
                            if (selectedIndex > 0) {
                                iconGroup = (IconGroup) elementsAdapter.getData().get(selectedIndex - 1);
                            } else {
                                iconGroup = getIconGroupAt(selectedIndex);
                            }
                            presenter.showIconHint(sceneGroup.getResourceFormatVersion(), story, getFirstIcon(iconGroup), cameraFile.getAbsolutePath());
                            selectorAbandonmentGraphFeed.setSelected(false);
                        }
                    } else {
                        ToastUtils.show(this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.show(this, "获取相册图片失败");
                }
            } else if (requestCode == 1231) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                String realPath;
                if (localMedia.get(0).isCompressed()) {
                    if (localMedia.get(0).getMimeType().equals("image/gif")) {//如果是gif则用原图路径
                        realPath = localMedia.get(0).getRealPath();
                    } else {
                        realPath = localMedia.get(0).getCompressPath();
                    }
                } else {
                    realPath = localMedia.get(0).getRealPath();
                }
                final File file = new File(realPath);
                Message message = new Message();
                // 4657 tells the pay popup that the path came from the picture selector. The
                // file-picker result, request 1232, sends 4658 instead. The path string travels in
                // obj. If no popup is open, the result is dropped.
                message.what = 4657;
                message.obj = "" + file.getAbsolutePath();
                if (amountPayDialog != null) {
                    amountPayDialog.handleMessage(message);
                }
            } else if (requestCode == 104) {
                System.out.println("-------点看型-----222--");
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                final File file = new File(localMedia.get(0).getRealPath());
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                // The file passed the video check by this point; a non-video pick returns before
                // clickPosition is read. clickPosition then decides where the video goes.
                clearPendingState();
                if (clickPosition == 1) {
                    presenter.showPageImage(sceneGroup.getResourceFormatVersion(), story, file.getPath());
                } else if (clickPosition == 2) {
                    // copyIndex 6 stages the video for the embedded-video mode choice. Any other
                    // copyIndex saves it to the selected group straight away as VIDEO.
                    if (copyIndex == 6) {//嵌入式视频
                        cameraFile = file;
                        embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(this, "添加图馈视频");
                        saveIconMode(getIconGroupAt(selectedIndex), file.getPath(), ElementType.VIDEO);
                    }
                } else if ((clickPosition == 6) || (clickPosition == 1002) || (clickPosition == 9)) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                } else if (clickPosition == 8) {
                    saveIconWithMode(getIconGroupAt(selectedIndex), file.getPath(), ElementType.VIDEO, 1);
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                } else if (clickPosition == 16 || clickPosition == 12 || clickPosition == 11) {
                    saveIconWithMode((IconGroup) elementsAdapter.getData().get(selectedIndex - 1), file.getPath(), ElementType.VIDEO, 1);
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                }
            } else if (requestCode == 108) {
                System.out.println("-------点看型-----33333--");
                // Request 108 is the file-picker counterpart of 102. It takes the first path from
                // the returned string list and skips the exists and image-file checks done there.
                List<String> list = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
                final File file = new File(list.get(0));
                String imageType = picturePickUtils.getImageType(file.getPath());
                if (imageType != null) {
                    if ((1 == editStatus) || (7 == editStatus) || (1001 == editStatus)) {
                        videoModeSelector.setVisibility(View.GONE);
                        if (1001 == editStatus) {
                            btnImageDismiss.setVisibility(View.GONE);
                            // INVISIBLE keeps the button's layout space, where the album path uses
                            // GONE or VISIBLE.
                            btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                            btnImageInfinite.setText("循环");
                            btnImageFinite.setText("尾帧");
                        } else {
                            btnImageDismiss.setVisibility(View.VISIBLE);
                            btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                            btnImageInfinite.setText("连续播放");
                            btnImageFinite.setText("不连续");
                        }
                        hasChanged = false;
                        selectedVideoFile = null;
                        cameraFile = file;
                        if (imageType.equals("image/gif")) {//动态图片
                            gifModeSelector.setVisibility(View.VISIBLE);
                        } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                            staticModeSelector.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.show(this, "不支持该图片格式");
                        }
                    } else if ((2 == editStatus) || (5 == editStatus)) {
                        cameraFile = file;
                        if (isDirty) {
                            saveIconOutcome((IconGroup) elementsAdapter.getData().get(selectedIndex - 1), cameraFile.getAbsolutePath(), ElementType.STATIC, -1);
                            isDirty = false;
                        } else {
                            if (imageType.equals("image/gif")) {//动态图片
                                btnImageStopFirstFrame.setVisibility(View.INVISIBLE);
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                                saveIconOutcome(getIconGroupAt(selectedIndex), cameraFile.getAbsolutePath(), ElementType.STATIC, -1);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        }
                    } else if (4 == editStatus) {
                        int index = selectedIndex;
                        if (selectedIndex > 0) {
                            IconGroup iconGroup = getIconGroupAt(index);
                            presenter.showIconLink(sceneGroup.getResourceFormatVersion(), story, getFirstIcon(iconGroup), file.getAbsolutePath());
                        }
                    } else if (3 == editStatus) {
                        // GIFs are refused as a background; only static formats are scaled and
                        // saved.
                        if (imageType.equals("image/gif")) {//动态图片
                            ToastUtils.show(this, "底图不能选择动图");
                        } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                            LoadingDialog.show(this, false, null);//加载框
                            Bitmap bm1 = BitmapFactory.decodeFile(file.getAbsolutePath());
                            // Scales to exactly 2080x1000 whatever the source aspect ratio, so a
                            // 4000x3000 photo becomes 2080x1000 and is stretched.
                            // BitmapFactory.decodeFile returns null for a file it cannot decode,
                            // and createScaledBitmap then throws, so the picked file must be a
                            // decodable image.
                            Bitmap bm2 = Bitmap.createScaledBitmap(bm1, 2080, 1000, true);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The name is the work directory, then
                                    // DateUtils.getCreateFileName(), then "BackgroundImage.png".
                                    // Each pick therefore writes a new file instead of overwriting
                                    // the previous background.
                                    backgroundImagePath = SessionManager.getInstance().getWorkDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                    LogUtils.log("上传路径----" + backgroundImagePath);
                                    File file = new File(backgroundImagePath);
                                    if (!file.exists()) {
                                        file.getParentFile().mkdirs();
                                    }
                                    FileUtils.saveBitmap(bm2, backgroundImagePath);
                                }
                            }).start();
                            // The 2000 ms delay is the only thing ordering this task after the
                            // worker thread. That thread assigns backgroundImagePath and writes
                            // the PNG, and showPageLink reads that field, so the delay must cover
                            // the file write. The loading dialog stays up for the same 2000 ms.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.showPageLink(AppContextHolder.get(), story, backgroundImagePath);
                                    LoadingDialog.dismiss(false);
                                }
                            }, 2000);
                        }
                    } else if (17 == editStatus) {
                        cameraFile = file;
                        IconGroup iconGroup = null;
                        if (selectedIndex > 0) {
                            iconGroup = (IconGroup) elementsAdapter.getData().get(selectedIndex - 1);
                        } else {
                            iconGroup = getIconGroupAt(selectedIndex);
                        }
                        if (copyIndex == 1) {
                            saveInlayIcon(iconGroup, cameraFile.getAbsolutePath(), ElementType.DYNAMIC, 0);
                        } else if (copyIndex == 2) {
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.showIconFeedImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 0);
                        } else if (copyIndex == 3) {
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.showIconReplacedImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 0);
                        } else if (copyIndex == 4) {
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.showIconCoverImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 0);
                        } else if (copyIndex == 5) {
                            if (imageType.equals("image/gif")) {//动态图片
                                embeddedGifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageType.equals("image/jpg") || imageType.equals("image/jpeg") || imageType.equals("image/png")) {//静态图片
                                embeddedImModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "不支持该图片格式");
                            }
                        } else if (copyIndex == 7) {
                            btnEditReplacedImage.setSelected(false);
                            saveIconOutcome(iconGroup, cameraFile.getAbsolutePath(), ElementType.DYNAMIC, 1);
                        } else if (copyIndex == 8) {
                            btnEditReplacedImage.setSelected(false);
                            Icon icon = getFirstIcon(iconGroup);
                            presenter.showIconReplacedImage(sceneGroup.getResourceFormatVersion(), story, icon, cameraFile.getAbsolutePath(), 1);
                        }
                    } else if (18 == editStatus) {
                        cameraFile = file;
                        IconGroup iconGroup = null;
                        if (selectedIndex > 0) {
                            iconGroup = (IconGroup) elementsAdapter.getData().get(selectedIndex - 1);
                        } else {
                            iconGroup = getIconGroupAt(selectedIndex);
                        }
                        presenter.showIconCaption(sceneGroup.getResourceFormatVersion(), story, getFirstIcon(iconGroup), cameraFile.getAbsolutePath());
                        selectorReturnGraphFeed.setSelected(false);
                    } else if (19 == editStatus) {
                        cameraFile = file;
                        IconGroup iconGroup = null;
                        if (selectedIndex > 0) {
                            iconGroup = (IconGroup) elementsAdapter.getData().get(selectedIndex - 1);
                        } else {
                            iconGroup = getIconGroupAt(selectedIndex);
                        }
                        presenter.showIconHint(sceneGroup.getResourceFormatVersion(), story, getFirstIcon(iconGroup), cameraFile.getAbsolutePath());
                        selectorAbandonmentGraphFeed.setSelected(false);
                    }
                }
            } else if (requestCode == 1232) {
                List<String> list = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
                final File file = new File(list.get(0));
                Message message = new Message();
                message.what = 4658;
                message.obj = "" + file.getAbsolutePath();
                if (amountPayDialog != null) {
                    amountPayDialog.handleMessage(message);
                }

            } else if (requestCode == 109) {
                // Request 109 is the file-picker counterpart of 104 and routes by clickPosition
                // the same way.
                List<String> list = data.getStringArrayListExtra(com.leon.lfilepickerlibrary.c.a_2.a);
                final File file = new File(list.get(0));
                if (!FileTypeUtils.isVideoFile(file.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择视频文件~");
                    return;
                }
                clearPendingState();
                if (clickPosition == 1) {
                    presenter.showPageImage(sceneGroup.getResourceFormatVersion(), story, file.getPath());
                } else if (clickPosition == 2) {
                    if (copyIndex == 6) {//嵌入式视频
                        cameraFile = file;
                        embeddedVideoModeSelector.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(this, "添加图馈视频");
                        saveIconMode(getIconGroupAt(selectedIndex), file.getPath(), ElementType.VIDEO);
                    }
                } else if ((clickPosition == 6) || (clickPosition == 1002) || (clickPosition == 9)) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                } else if (clickPosition == 8) {
                    saveIconWithMode(getIconGroupAt(selectedIndex), file.getPath(), ElementType.VIDEO, 1);
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                } else if (clickPosition == 16 || clickPosition == 12 || clickPosition == 11) {
                    saveIconWithMode((IconGroup) elementsAdapter.getData().get(selectedIndex - 1), file.getPath(), ElementType.VIDEO, 1);
                    videoModeSelector.setVisibility(View.VISIBLE);
                    selectedVideoFile = file;
                    hasChanged = true;
                }
            } else if (requestCode == 111) {
                System.out.println("-------点看型-----555555--");
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (3 == editStatus) {
                    LoadingDialog.show(this, false, null);//加载框
                    // Requests 111 and 112 read the cropped output from getCutPath, not the
                    // original. Request 111 serves both background (status 3) and link (status 4).
                    // Request 112 serves background only.
                    Bitmap bm1 = BitmapFactory.decodeFile(localMedia.get(0).getCutPath());
                    Bitmap bm2 = Bitmap.createScaledBitmap(bm1, 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().getWorkDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File file = new File(backgroundImagePath);
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(bm2, backgroundImagePath);
                        }
                    }).start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.showPageLink(AppContextHolder.get(), story, backgroundImagePath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);
                }
                // This is a separate if, not else-if, but editStatus holds one value, so at most
                // one of the two blocks runs.
                if (4 == editStatus) {
                    int index = selectedIndex;
                    if (selectedIndex > 0) {
                        IconGroup iconGroup = getIconGroupAt(index);
                        presenter.showIconLink(sceneGroup.getResourceFormatVersion(), story, getFirstIcon(iconGroup), localMedia.get(0).getCutPath());
                    }
                }
            } else if (requestCode == 112) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (3 == editStatus) {
                    LoadingDialog.show(this, false, null);//加载框
                    Bitmap bm1 = BitmapFactory.decodeFile(localMedia.get(0).getCutPath());
                    Bitmap bm2 = Bitmap.createScaledBitmap(bm1, 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            backgroundImagePath = SessionManager.getInstance().getWorkDir() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + backgroundImagePath);
                            File file = new File(backgroundImagePath);
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(bm2, backgroundImagePath);
                        }
                    }).start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.showPageLink(AppContextHolder.get(), story, backgroundImagePath);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2000);
                }
            }
        }
    }

}
