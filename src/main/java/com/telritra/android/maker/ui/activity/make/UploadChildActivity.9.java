package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.UploadChildSceneView;
import com.telritra.android.maker.childscene.UploadSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Editor screen for an upload child scene. It lists the scene's icon groups, merges selected
 * groups, and routes picked images, videos and crop results to the presenter according to
 * currentIndex and pictureSource.
 */
public class UploadChildActivity extends BasePresenterActivity<UploadSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, UploadChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    Story story;
    @BindView(9494)
    CropImageView cropImageView;
    @BindView(10324)
    GridView gridView;
    @BindView(12194)
    View videoModeSelector;
    @BindView(11630)
    View staticModeSelector;
    @BindView(10311)
    View gifModeSelector;

    private int sceneIndex;
    private int selectedIndex = 0;
    private float scale;

    /**
     * Image picked for indices 1, 2, 3 or 7, held here until it is saved with a chosen mode.
     */
    private File cameraFile = null;
    private PicturePickUtils picturePicker;
    private ArrayList<String> imagePaths = new ArrayList<>();

    private List<RectIcon> rectIcons2 = new ArrayList<>();
    private int currentIndex;
    private int pictureSource;
    /**
     * Set together with outputFile when a video is picked for sources 6, 8 or 9, and cleared when
     * an image is picked for index 1 or 7.
     */
    private boolean hasPendingVideo = false;
    private File outputFile = null;
    private String currentKey;
    private int cropMode;
    ChildStoryGroupAdapter groupAdapter;
    UploadChildScene scene;

    @OnClick(9069)
    public void mergeIconGroup() {
        Boolean no = Boolean.FALSE;
        Boolean yes = Boolean.TRUE;
        if (isBrushToolSelected()) {
            return;
        }
        // A merge needs between 2 and 8 selected positions. The empty and single-item cases get
        // separate messages.
        List<Integer> positions = groupAdapter.getSelectedPositions();
        if (positions.size() == 0) {
            ToastUtils.showShort(this, "请选择需要合并的项");
            return;
        }
        int size = positions.size();
        int index = 1;
        if (size == 1) {
            ToastUtils.showShort(this, "合并的项数必须大于1");
            return;
        }
        if (positions.size() > 8) {
            ToastUtils.showShort(this, "合并的项数最多为8");
            return;
        }
        // Groups are read from the adapter only after the positions are known to be contiguous.
        if (isContinuousSelection(positions)) {
            List<IconGroup> groups = groupAdapter.getSelectedGroups();
            // The selection is validated under one of two rule sets, and the first group's first
            // icon must be a check icon in the click-inlay case.
            if (isClickInlayMerge(groups)) {
                // the first selected item must be a check icon, the others are checked one by one
                if (!groups.get(0).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    ToastUtils.showShort(this, "合并点嵌时，需选中项中第一个为查看型Icon");
                    return;
                }
                Boolean allInlay = yes;
                // Starts at 1, so the leading check icon skips these checks, and only the first
                // icon of each later group is examined. Once a non-inlay item is seen, any later
                // inlay item is rejected. Inlay items must therefore come straight after the check
                // icon: [Check, Inlay, Inlay, Shot] passes, but [Check, Shot, Inlay] fails.
                for (; index < groups.size(); index++) {
                    IconGroup group = groups.get(index);
                    // Upload and draw child scenes are not rejected here, only click and ASR ones.
                    if (group.getItemType().equals(ItemType.ClickChildScene)
                            || group.getItemType().equals(ItemType.ASRChildScene)) {
                        ToastUtils.showShort(this, "合并的项中，不能包含子题");
                        return;
                    }
                    Icon icon = group.getIcons().get(0);
                    if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                        ToastUtils.showShort(this, "合并的项中，不能包含图馈");
                        return;
                    }
                    if (icon.getIconType().equals(IconType.VideoIcon)) {
                        ToastUtils.showShort(this, "合并的项中，不能包含视频");
                        return;
                    }
                    if (icon.getIconType().equals(IconType.TipsIcon)) {
                        ToastUtils.showShort(this, "合并的项中，不能包含提示语句");
                        return;
                    }
                    if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                        if (!allInlay) {
                            ToastUtils.showShort(this, "合并的项中，必须所有都是嵌入式元素");
                            return;
                        }
                        if (icon.getReplacementImage() == null
                                || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                            ToastUtils.showShort(this, "合并的项中，嵌入式元素尚未完成替换");
                            return;
                        }
                        allInlay = yes;
                    } else {
                        allInlay = no;
                    }
                }
            } else {
                Iterator<IconGroup> iterator = groups.iterator();
                // Unlike the click-inlay branch, this branch checks every icon of every group. The
                // flag starts true and is cleared by any shot icon. After that, an inlay or
                // replaced-shot icon is rejected, so those must be reached before any shot icon in
                // group-then-icon order.
                Boolean allInlay = yes;
                while (iterator.hasNext()) {
                    IconGroup group = iterator.next();
                    // This branch rejects all four child-scene kinds. The click-inlay branch
                    // rejects only click and ASR child scenes.
                    if (group.getItemType().equals(ItemType.ClickChildScene)
                            || group.getItemType().equals(ItemType.ASRChildScene)
                            || group.getItemType().equals(ItemType.UploadChildScene)
                            || group.getItemType().equals(ItemType.DrawChildScene)) {
                        ToastUtils.showShort(this, "合并的项中，不能包含子题");
                        return;
                    }
                    for (Icon icon : group.getIcons()) {
                        if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                            ToastUtils.showShort(this, "合并的项中，不能包含图馈");
                            return;
                        }
                        if (icon.getIconType().equals(IconType.VideoIcon)) {
                            ToastUtils.showShort(this, "合并的项中，不能包含视频");
                            return;
                        }
                        if (icon.getIconType().equals(IconType.CheckIcon)) {
                            ToastUtils.showShort(this, "合并的项中，不能查看型Icon");
                            return;
                        }
                        IconType iconType = icon.getIconType();
                        IconType type = IconType.ShotIcon;
                        // Icons other than shot, inlay and replaced-shot pass without touching the
                        // flag, so they may sit anywhere in the selection.
                        if (!iconType.equals(type) && !icon.getIconType().equals(IconType.InlayImageIcon)
                                && !icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            continue;
                        }
                        if (icon.getIconType().equals(type)) {
                            if (!isShotIconComplete(icon)) {
                                ToastUtils.showShort(this, "合并的项中，截图元素必须设置录音和文字");
                                return;
                            }
                            allInlay = no;
                        }
                        // Only a complete shot icon reaches this point. It clears the flag and
                        // moves on, so no replacement image is required for it.
                        if (!icon.getIconType().equals(IconType.InlayImageIcon)
                                && !icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            allInlay = no;
                            continue;
                        }
                        if (!allInlay) {
                            ToastUtils.showShort(this, "合并的项中，必须所有都是嵌入式元素");
                            return;
                        }
                        if (icon.getReplacementImage() != null
                                && !TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                            allInlay = yes;
                            continue;
                        }
                        ToastUtils.showShort(this, "合并的项中，嵌入式元素尚未完成替换");
                        return;
                    }
                }
            }
            // Reached only if every selected item passed the checks above; any failure has already
            // returned after a toast.
            mergeIconGroups(scene, groups);
        } else {
            ToastUtils.showShort(this, "请选择连续的Icon进行合并");
        }
    }

    /**
     * Rebuilds both overlay lists from the scene. Child-scene groups are left out, and both lists
     * keep the same order and count.
     */
    public void updateRectList() {
        // Cleared first so that repeated calls replace the rectangles rather than append to them.
        rectIcons2.clear();
        List<Rect> rects = new ArrayList<>();
        for (IconGroup group : scene.getIconGroups()) {
            if (!group.isChildScene()) {
                Icon icon = getFirstIcon(group);
                // Icon coordinates are multiplied by scale and truncated to whole pixels. For
                // example, x 301 with scale 0.5 gives 150.
                int left = (int) (icon.getX() * scale);
                int top = (int) (icon.getY() * scale);
                int right = (int) (icon.getX1() * scale);
                int bottom = (int) (icon.getY1() * scale);
                RectIcon rectIcon = new RectIcon(left, top, right, bottom);
                rectIcons2.add(rectIcon);
                rects.add(new Rect(left, top, right, bottom));
            }
        }
        cropImageView.setRectList(rects);
        gridView.setRectList(rectIcons2);
    }

    @OnCheckedChanged(8295)
    public void onAbandonButtonStatusChanged(CompoundButton button, boolean checked) {
        // While the brush tool is active, the toggle is not passed to the presenter.
        if (isBrushToolSelected()) {
            return;
        }
        presenter.setUploadVisible(story, scene, checked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful results are handled. Cancelled or failed ones fall through to super
        // unchanged.
        if (resultCode == RESULT_OK) {
            // 相册
            if (requestCode == 102) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used. The result list is assumed to be
                // non-empty.
                String path = selectList.get(0).getRealPath();
                File file = new File(path);
                if (file.exists()) {
                    if (FileTypeUtils.isVideo(file.getAbsolutePath())) {
                        ToastUtils.showShort(UploadChildActivity.this, "替换失败，不能选择视频");
                        return;
                    }
                    // A null MIME type means the file was not recognised as an image, which is
                    // reported as a failed fetch.
                    String imageMimeType = picturePicker.getImageMimeType(file.getPath());
                    if (imageMimeType != null) {
                        // For indices 1 and 7, choosing an image discards any pending video, so
                        // the image and the video stay mutually exclusive. The file is then held
                        // in cameraFile until a mode is picked.
                        if (1 == currentIndex || 7 == currentIndex) {
                            videoModeSelector.setVisibility(View.GONE);
                            hasPendingVideo = false;
                            outputFile = null;
                            cameraFile = file;
                            if (imageMimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageMimeType.equals("image/jpg") || imageMimeType.equals("image/jpeg") || imageMimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.showShort(UploadChildActivity.this, "不支持该图片格式");
                            }
                        } else if (2 == currentIndex || 3 == currentIndex) {
                            // Indices 2 and 3 keep any pending video. Only a GIF opens the GIF
                            // mode selector here.
                            cameraFile = file;
                            if (imageMimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageMimeType.equals("image/jpg") || imageMimeType.equals("image/jpeg") || imageMimeType.equals("image/png")) {
                                // For index 3, a static image needs a mode choice. For index 2, it
                                // is saved directly as a STATIC element of the selected group.
                                if (3 == currentIndex) {
                                    staticModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    saveElementForGroup(getIconGroup(selectedIndex), cameraFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.showShort(UploadChildActivity.this, "不支持该图片格式");
                            }
                        }
                    } else {
                        ToastUtils.showShort(UploadChildActivity.this, "获取相册图片失败");
                    }
                } else {
                    ToastUtils.showShort(UploadChildActivity.this, "获取相册图片失败");
                }
            } else if (requestCode == 103) {
                File resultFile = picturePicker.handleCropResult(this, null, requestCode, data);
                if (resultFile != null && resultFile.exists()) {
                    if (resultFile != null && resultFile.exists()) {
                        String path = resultFile.getPath();
                        // The loading indicator is shown for every crop result, whatever
                        // currentIndex is.
                        showLoading("请稍等", null);
                        // selectedIndex 0 sets the scene name, and a positive index sets the tip
                        // of that group's first icon.
                        if (4 == currentIndex) {
                            if (selectedIndex > 0) {
                                IconGroup iconGroup = getIconGroup(selectedIndex);
                                presenter.setUploadIconTip(story, scene, getFirstIcon(iconGroup), path);
                            } else {
                                presenter.setUploadName(story, scene, path);
                            }
                        } else if (5 == currentIndex) {
                            LoadingDialog.show(this, false, null);
                            // The background is always scaled to exactly 2080x1000, whatever the
                            // source aspect ratio. For example, a 4000x3000 photo is stretched
                            // horizontally to 2080x1000.
                            Bitmap credential = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(path), 2080, 1000, true);
                            // save the scaled background image off the main thread, then upload it
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // currentKey is assigned on the save thread and read later by
                                    // the delayed upload on the main thread.
                                    currentKey = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                    LogUtils.log("上传路径----" + currentKey);
                                    File file = new File(currentKey);
                                    // Parent directories are created before saving so that a fresh
                                    // path can be written.
                                    if (!file.exists()) {
                                        file.getParentFile().mkdirs();
                                    }
                                    FileUtils.saveBitmap(credential, currentKey);
                                }
                            }).start();
                            // The upload is posted 2 s later on the main thread, and the loading
                            // dialog stays shown until it runs.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.setUploadLabel(AppContextHolder.getContext(), story, scene, currentKey, false);
                                    LoadingDialog.dismiss(false);
                                }
                            }, 2 * 1000);
                        }
                    } else {
                        ToastUtils.showShort(UploadChildActivity.this, "裁剪图片失败");
                    }
                } else {
                    ToastUtils.showShort(UploadChildActivity.this, "裁剪图片失败");
                }
            } else if (requestCode == 104) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                File file = new File(selectList.get(0).getRealPath());
                if (!FileTypeUtils.isVideo(file.getAbsolutePath())) {
                    ToastUtils.showShort(UploadChildActivity.this, "添加失败，请选择视频文件~");
                    return;
                }

                // pictureSource 1 sends the video as the title. Sources 6, 8 and 9 hold it as a
                // pending video and clear the way for the video mode selector. Other sources
                // ignore it.
                if (pictureSource == 1) {
                    presenter.setUploadTitle(story, scene, file.getPath());
                } else if (pictureSource == 6 || 8 == pictureSource || 9 == pictureSource) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    outputFile = file;
                    hasPendingVideo = true;
                }
            } else if (requestCode == 108) {
                // The file picker returns paths in a string list extra; only the first path is
                // used.
                List<String> paths_name = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File file = new File(paths_name.get(0));
                if (file.exists()) {
                    if (FileTypeUtils.isVideo(file.getAbsolutePath())) {
                        ToastUtils.showShort(UploadChildActivity.this, "替换失败，不能选择视频");
                        return;
                    }
                    String imageMimeType = picturePicker.getImageMimeType(file.getPath());
                    if (imageMimeType != null) {
                        if (1 == currentIndex || 7 == currentIndex) {
                            videoModeSelector.setVisibility(View.GONE);
                            hasPendingVideo = false;
                            outputFile = null;
                            cameraFile = file;
                            if (imageMimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageMimeType.equals("image/jpg") || imageMimeType.equals("image/jpeg") || imageMimeType.equals("image/png")) {
                                staticModeSelector.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.showShort(UploadChildActivity.this, "不支持该图片格式");
                            }
                        } else if (2 == currentIndex || 3 == currentIndex) {
                            cameraFile = file;
                            if (imageMimeType.equals("image/gif")) {
                                gifModeSelector.setVisibility(View.VISIBLE);
                            } else if (imageMimeType.equals("image/jpg") || imageMimeType.equals("image/jpeg") || imageMimeType.equals("image/png")) {
                                if (3 == currentIndex) {
                                    staticModeSelector.setVisibility(View.VISIBLE);
                                } else {
                                    saveElementForGroup(getIconGroup(selectedIndex), cameraFile.getAbsolutePath(), ElementType.STATIC, -1);
                                }
                            } else {
                                ToastUtils.showShort(UploadChildActivity.this, "不支持该图片格式");
                            }
                        } else if (4 == currentIndex) {
                            if (selectedIndex > 0) {
                                IconGroup iconGroup = getIconGroup(selectedIndex);
                                presenter.setUploadIconTip(story, scene, getFirstIcon(iconGroup), file.getAbsolutePath());
                            }
                        } else if (5 == currentIndex) {
                            // The background takes only JPG, JPEG or PNG. A GIF gets a toast, and
                            // any other type is silently ignored.
                            if (imageMimeType.equals("image/gif")) {
                                ToastUtils.showShort(UploadChildActivity.this, "底图不能选择动图");
                            } else if (imageMimeType.equals("image/jpg") || imageMimeType.equals("image/jpeg") || imageMimeType.equals("image/png")) {
                                LoadingDialog.show(this, false, null);
                                Bitmap credential = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()), 2080, 1000, true);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        currentKey = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                                        LogUtils.log("上传路径----" + currentKey);
                                        File file = new File(currentKey);
                                        if (!file.exists()) {
                                            file.getParentFile().mkdirs();
                                        }
                                        FileUtils.saveBitmap(credential, currentKey);
                                    }
                                }).start();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        presenter.setUploadLabel(AppContextHolder.getContext(), story, scene, currentKey, false);
                                        LoadingDialog.dismiss(false);
                                    }
                                }, 2 * 1000);
                            }
                        }

                    } else {
                        ToastUtils.showShort(UploadChildActivity.this, "获取相册图片失败");
                    }

                } else {
                    ToastUtils.showShort(UploadChildActivity.this, "获取相册图片失败");
                }
            } else if (requestCode == 109) {
                List<String> paths_name = data.getStringArrayListExtra(Constant.RESULT_INFO);
                File file = new File(paths_name.get(0));
                if (!FileTypeUtils.isVideo(file.getAbsolutePath())) {
                    ToastUtils.showShort(UploadChildActivity.this, "添加失败，请选择视频文件~");
                    return;
                }
                if (pictureSource == 1) {
                    presenter.setUploadTitle(story, scene, file.getPath());
                } else if (pictureSource == 2) {
                    ToastUtils.showShort(UploadChildActivity.this, "添加图馈视频");
                    replaceIcon(getIconGroup(selectedIndex), file.getPath(), ElementType.VIDEO);
                } else if (pictureSource == 6 || 8 == pictureSource || 9 == pictureSource) {
                    videoModeSelector.setVisibility(View.VISIBLE);
                    outputFile = file;
                    hasPendingVideo = true;
                }
            } else if (requestCode == 111) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                if (5 == currentIndex) {
                    LoadingDialog.show(this, false, null);
                    // The cropped output path is used rather than the original file.
                    Bitmap credential = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(media.getCutPath()), 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            currentKey = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + currentKey);
                            File file = new File(currentKey);
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(credential, currentKey);
                        }
                    }).start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.setUploadLabel(AppContextHolder.getContext(), story, scene, currentKey, false);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2 * 1000);
                }

                // Index 4 uses the crop path as the tip of the selected group's first icon.
                // selectedIndex 0 does nothing.
                if (4 == currentIndex) {
                    if (selectedIndex > 0) {
                        IconGroup iconGroup = getIconGroup(selectedIndex);
                        presenter.setUploadIconTip(story, scene, getFirstIcon(iconGroup), media.getCutPath());
                    }
                }
            } else if (requestCode == 112) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                // This request code handles only the background case.
                if (5 == currentIndex) {
                    LoadingDialog.show(this, false, null);
                    Bitmap credential = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(media.getCutPath()), 2080, 1000, true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            currentKey = SessionManager.getInstance().onDestroy2() + DateUtils.getCreateFileName() + "BackgroundImage.png";
                            LogUtils.log("上传路径----" + currentKey);
                            File file = new File(currentKey);
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                            }
                            FileUtils.saveBitmap(credential, currentKey);
                        }
                    }).start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.setUploadLabel(AppContextHolder.getContext(), story, scene, currentKey, false);
                            LoadingDialog.dismiss(false);
                        }
                    }, 2 * 1000);
                }

            }
        }
        // Runs for every request code, handled or not, after the branches above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
