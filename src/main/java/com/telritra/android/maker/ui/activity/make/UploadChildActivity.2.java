package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.module.contract.make.UploadChildPresenter;
import com.telritra.android.maker.childscene.UploadChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

public class UploadChildActivity extends BasePresenterActivity<UploadChildPresenter> implements ChildStoryGroupAdapter.OnGroupClickListener, UploadChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    //region private fields
    private View lastClickedView;
    private float scale;
    private int dimButtonId;
    DialogSelectTimeOut timeOutDialog;

    @BindView(8270)
    MosaicView blurImageView;
    @BindView(8538)
    CheckBox btnDimImageForShotImage;
    @BindView(8533)
    CheckBox btnDimImgForBackground;
    @BindView(9032)
    View btnGridViewForBackground;
    @BindView(9302)
    View btnSetPlayTypeForVideo;
    @BindView(9308)
    View btnSetStarsMultipleForBackground;
    @BindView(9494)
    CropImageView cropImageView;
    @BindView(9981)
    DrawViewPage drawViewPage;
    @BindView(10310)
    GifImageView gifImageView;
    @BindView(10324)
    GridView gridView;
    @BindView(10393)
    LinearLayout iconsShower;
    @BindView(10552)
    ImageView imageView;
    @BindView(10681)
    JzvdStd jzPlayer;
    @BindView(11579)
    ShadowLayout mShadowLayout;
    @BindView(11524)
    SelectRectangleImg selectRectangleImage;

    //edit
    Story story;
    UploadChildScene scene;
    AudioPlayer editHelper;
    private int groupIndex;
    ChildStoryGroupAdapter groupAdapter;
    private int sceneIndex;
    private int currentIndex;
    private String cacheKey;
    private int selectedIndex = 0;
    private File cameraFile = null;

    int currentMode = 0;
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private ArrayList<String> clickCountOptions = new ArrayList<String>();
    private ArrayList<String> videoPaths = new ArrayList<String>();
    private ArrayList<String> extraOptions = new ArrayList<>();

    boolean confirming = false;
    //endregion

    private interface GifLoadCallback {
    }

    public interface ActionCallback {
        void onAction();
    }

    //region 添加Icon
    private void addIcon(IconGroup iconGroup, String path, ElementType elementType, int position) {
        // New, replaced and repositioned elements all attach to the first icon of the group.
        Icon icon = getFirstIcon(iconGroup);
        presenter.updateUploadElement(story, scene, iconGroup, icon, path, elementType, position);
    }

    private void uploadFile(String path, AudioPlayer.PlayCompleteListener listener) {
        editHelper.play(path, listener, true);
    }
    //endregion 添加Icon


    //region 显示 Group 中的 Icon

    /**
     * 根据 IconGroup 中元素的类型展示 Icon
     *
     * @param iconGroup Icon 组，只有单元素组才有预览效果
     */
    private void showGroupIcon(IconGroup iconGroup) {
        // Every call first clears the previous preview. A group with more than one icon gets no
        // preview and leaves the icon strip invisible.
        resetIconViews();
        if (iconsShower != null) iconsShower.setVisibility(View.INVISIBLE);
        if (isSingleIcon(iconGroup)) {
            iconsShower.setVisibility(View.GONE);
            Icon icon = getFirstIcon(iconGroup);
            if (icon.isGif()) {
                if (imageView != null) imageView.setVisibility(View.GONE);
                gifImageView.setVisibility(View.VISIBLE);
                loadGifIcon(gifImageView, icon, new GifLoadCallback() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);

                // 视频元素不在此处预览
                if ((icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.InlayImageIcon))
                        && icon.getReplacementImage() != null
                        && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    return;
                }

                //region 设置本地 Icon
                Bitmap bitmap;
                String path;
                // A CheckIcon has no image of its own. It is drawn over the scene background, and
                // showBitmap is given type 1 so that the rectangle selector is used instead of the
                // plain image view.
                if (icon.isAbsIcon()) {
                    path = AdapterDefaults.getIconPath(icon.getElementType(), icon.getIconKey());
                } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                    path = scene.getBackground().getSrcPath();
                } else {
                    path = icon.getSrcPath();
                }
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded. showBitmap then throws on getWidth, and its catch block swallows the
                // error, so the preview stays in its reset state.
                bitmap = BitmapFactory.decodeFile(path);

                if (icon.getIconType().equals(IconType.CheckIcon)) {
                    showBitmap(bitmap, 1);
                } else {
                    showBitmap(bitmap, 0);
                }
                //endregion
            }
        }
    }
    //endregion 显示 Group 中的 Icon


    //region 更新 Group 中的 Icon
    private void replaceIcon(IconGroup iconGroup, String path, ElementType elementType) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.setUploadElement(story, scene, iconGroup, icon, path, elementType);
    }

    final void updateVoice(int index, Voice voice) {

        // Index 0 stands for the scene itself. Any other index is an icon group. The scene is
        // saved right after either change.
        if (isFirstIndex(index)) {
            LogUtils.logObject("开始删除图景提示", voice);
            SessionManager.getInstance().getTempDataSource().setSceneTipVoice(scene, voice);
            saveScene();
        } else {
            LogUtils.logObject("开始添加Icon组提示", voice);
            IconGroup iconGroup = getIconGroup(index);
            SessionManager.getInstance().getTempDataSource().setGroupTipVoice(iconGroup, voice);
            saveScene();
        }

        // The button that opened the voice editor is redrawn to show whether a tip voice now
        // exists.
        if (lastClickedView != null) {
            setVoiceBackground(lastClickedView, getTipVoice(index));
        }
    }

    private void loadIconImage(ImageView view, Icon icon) {
        String path = icon.isAbsIcon() ? AdapterDefaults.getIconPath(icon.getElementType(), icon.getIconKey())
                : icon.getSrcPath();
        // The cacheKey signature makes Glide treat the same path as a new entry whenever cacheKey
        // changes.
        Glide.with(this).load(path)
                .signature(new ObjectKey(cacheKey))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    private void setIconPosition(IconGroup iconGroup, String path, ElementType elementType, int position) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.addUploadElement(story, scene, iconGroup, icon, path, elementType, position);
    }

    final void deleteVoice(int index) {
        LogUtils.log("开始删除语音");
        Resource sentence = getSentenceVoice(index);
        // The audio file is deleted before the reference to it is cleared. A null sentence or an
        // empty path skips the file step.
        if (null != sentence && !TextUtils.isEmpty(sentence.getSrcPath())) {
            LogUtils.log("开始删除语音文件：" + sentence.getSrcPath());
            FileUtils.deleteFile(sentence.getSrcPath());
        }

        if (isFirstIndex(index)) {
            LogUtils.logObject("删除图景语音引用", scene);
            scene.setSentence(null);
        } else {
            IconGroup iconGroup = getIconGroup(index);
            // A group holding a single icon keeps its voice on that icon. A group with several
            // icons keeps it on the group.
            if (isSingleIcon(iconGroup)) {
                Icon icon = getFirstIcon(iconGroup);
                LogUtils.logObject("删除Icon语音引用", icon);
                icon.setVoice(null);
            } else {
                LogUtils.logObject("删除IconGroup语音引用", iconGroup);
                iconGroup.setVoice(null);
            }
        }
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }
    //endregion 更新 Group 中的 Icon


    //region 视频功能
    private void setVideoPlayType2(PlayVideoType currCurlType2) {
        PlayVideoType temp = currCurlType2;
        // Play-type values start at 1 and map onto index value − 1 in the drawable array.
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeDrawables[temp.getValue() - 1]);
    }
    //endregion


    //region 业务逻辑
    private void resetDimChecks() {
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    //region 时间选择器
    private void showTimeOutPicker(final String sceneId, final int currUploadIndex, int radius, final int type) {
        timeOutDialog = new DialogSelectTimeOut(this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int width, int height) {
                // Type 1 sets the upload bounds, and any other type sets the upload size.
                if (type == 1) {
                    presenter.setUploadBounds(story, scene, width, height);
                } else {
                    presenter.setUploadSize(story, scene, width, height);
                }
            }
        });
        // The dialog's state is set after showDialog has been called.
        timeOutDialog.setState(currUploadIndex, sceneId, radius);
    }
    //endregion 时间选择器


    private boolean hasExactlyOneCheckIcon(List<IconGroup> iconGroups) {
        int count = 0;

        for (IconGroup iconGroup : iconGroups) {
            // Only the first icon of each group is checked, and a group with no icons would throw
            // here. An empty list returns false.
            Icon icon = iconGroup.getIcons().get(0);
            if (icon.getIconType().equals(IconType.CheckIcon)) {
                count = count + 1;
            }
        }

        return count == 1;
    }

    private void saveScene() {
        SessionManager.getInstance().getTempDataSource().saveUploadScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
    }

    //region 九宫格处理
    private void showGridNumDialog() {
        DialogSelectGridNum dialogSelectGridNum = new DialogSelectGridNum(this);
        dialogSelectGridNum.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int widthStep) {
                SharePreferenceUtils.getInstance().setGridNum(widthStep);
                // A choice of 1 means no grid lines at all. The background grid button is only set
                // to selected on the other branch.
                if (widthStep == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {
                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    // Odd choices are doubled before one is subtracted, so the line count across
                    // is always odd and the count down is half of it, rounded down. For example, 3
                    // becomes 6, giving 5 lines across and 2 down, while 4 gives 3 across and 1
                    // down.
                    if (widthStep % 2 != 0) {
                        widthStep = widthStep * 2;
                    }
                    widthStep = widthStep - 1;
                    int heightStep = widthStep / 2;
                    gridView.setLinesX(widthStep);
                    gridView.setLinesY(heightStep);

                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(widthStep);
                    cropImageView.setSignalHeight(heightStep);
                }

                // A hidden grid is not redrawn here. The new line counts only show once it becomes
                // visible again.
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.invalidate();
                }
            }
        });

        int widthStep = SharePreferenceUtils.getInstance().getGridNum();
        dialogSelectGridNum.setGridNum(widthStep);
    }
    //endregion

    private void showClickTimesPicker(final View v) {
        ArrayList<String> options;
        if (v.getId() == R.id.btn_set_click_times_limit_for_tips_icon_upload) {
            options = clickCountOptions;
        } else {
            options = imagePaths;
        }

        com.bigkoo.pickerview.b.a_2 builder = new com.bigkoo.pickerview.b.a_2(this, new com.bigkoo.pickerview.d.f() {

            @Override
            public void a(int options1, int options2, int options3, View v1) {
                int num;
                // Row 0 always means no limit (-1), whatever text that row holds. Every other row
                // must parse as an integer, or parseInt throws.
                if (options1 == 0) {
                    num = -1;
                } else if (v.getId() == R.id.btn_set_click_times_limit_for_tips_icon_upload) {
                    num = Integer.parseInt(clickCountOptions.get(options1));
                } else {
                    num = Integer.parseInt(imagePaths.get(options1));
                }
                // The background button sets a limit for the whole scene. Every other button
                // applies to the currently selected icon group.
                if (v.getId() == R.id.btn_set_click_times_limit_for_background_upload) {
                    presenter.selectUploadAt(story, scene, num);
                } else {
                    presenter.setUploadGroupIndex(story, scene, getIconGroup(selectedIndex), num);
                }
                setBackgroundByIndex(v, num);
            }
        });
        builder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        com.bigkoo.pickerview.g.b_2 optionsPickerView = builder.a();

        optionsPickerView.s(false);
        optionsPickerView.D(options, null, null);
        optionsPickerView.v();
    }

    private void showSplitGroupDialog(final UploadChildScene childScene, final IconGroup group) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logObject("拆分分组 - 原数据", childScene.getIconGroups());
                        LogUtils.logObject("拆分分组", group);
                        // Splitting changes the group list, so the scene is saved and the adapter
                        // gets a freshly indexed list. Selection is cleared because old positions
                        // no longer match.
                        SessionManager.getInstance().getTempDataSource().splitIconGroup(childScene, group);
                        LogUtils.logObject("拆分结果", childScene.getIconGroups());
                        saveScene();
                        List<IconGroup> iconGroups = indexIconGroups(childScene.getIconGroups());
                        groupAdapter.setData(iconGroups);
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null).setCancelable(true).create().show();
    }

    private void setViewEnabled(View v, boolean isEnabled) {
        v.setEnabled(isEnabled);
    }

    private void setVoiceBackground(View v, Voice voice) {
        if (voice == null) {
            v.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            v.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    private void setStarsBackground(int starsMultiple) {
        // starsMultiple starts at 1. A value of 0 or one past the array length throws
        // ArrayIndexOutOfBoundsException.
        btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starsMultipleDrawables[starsMultiple - 1]);
    }

    private void exitBlurMode(final boolean isSwitchPosition, final ActionCallback actionCallback) {
        // The dim button is enabled again before any dialog appears, whichever way the user
        // answers.
        setDimButtonEnabled(dimButtonId, true);
        // The save prompt only appears when a blurred bitmap exists. Otherwise the checks are
        // reset and the callback runs right away.
        if (blurImageView != null && blurImageView.c() && blurImageView.getBlurBitmap() != null) {
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                    .setMessage("是否要保存模糊操作？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Bitmap bit = blurImageView.getBlurBitmap(); // 获得模糊处理后的位图
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                                    Locale.getDefault()).format(new Date());
                            // The timestamp only goes down to the second, so two saves within the
                            // same second get the same file name.
                            String filename = "JPEG_" + timeStamp + "_dim.png";
                            final String path = SessionManager.getInstance().getTempCacheDirs().getDirPath() + File.separator + filename;
                            FileUtils.saveBitmap(bit, path);
                            LogUtils.logObject("保存了模糊图片", "保存的对象为---" + blurImageView.c() + "你好--" + blurImageView.getBlurBitmap());
                            // The path is stored 100 ms after the file is written, and the blur
                            // view is hidden a further 200 ms after that. On this branch,
                            // switchToPosition and actionCallback are not called.
                            postTaskDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    saveBlurImagePath(path);
                                    postTaskDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (null != blurImageView) {
                                                blurImageView.setBlurMode(false);
                                                blurImageView.setVisibility(View.GONE);
                                                resetDimChecks();
                                            }
                                        }
                                    }, 200);
                                }
                            }, 100);
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogUtils.log("点击退出模糊");
                            resetDimChecks();
                            blurImageView.setVisibility(View.GONE);
                            blurImageView.setBlurMode(false);
                            if (isSwitchPosition) {
                                switchToPosition(selectedIndex);
                            }
                            // actionCallback is called without a null check on the "no" path and
                            // on the no-blur path, so callers must pass one.
                            actionCallback.onAction();
                        }
                    }).setCancelable(true).create().show();
        } else {
            resetDimChecks();
            if (isSwitchPosition) {
                switchToPosition(selectedIndex);
            }
            actionCallback.onAction();
        }
    }
    //endregion 业务逻辑

    //region UI 显示处理
    private void showBitmap(Bitmap bitmap, int type) {
        try {
            resetPreviewViews();
            // computeDisplaySize returns width, height and margin, in that order. The shadow box
            // is the image plus the margin on each side, so 600×400 with a margin of 10 gives
            // 620×420.
            int[] viewDim = computeDisplaySize(bitmap.getWidth(), bitmap.getHeight());
            int viewWidth = viewDim[0];
            int viewHeight = viewDim[1];
            int margin = viewDim[2];
            bitmap.getWidth();
            RelativeLayout.LayoutParams shadowLayoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            shadowLayoutParams.width = viewWidth + margin * 2;
            shadowLayoutParams.height = viewHeight + margin * 2;
            if (type == 0) {
                selectRectangleImage.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(bitmap);
            } else if (type == 1) {
                // The rectangle list is refreshed before the selector becomes visible, so it never
                // shows rectangles from an earlier state.
                updateRectList();
                selectRectangleImage.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                selectRectangleImage.setImageBitmap(bitmap);
            }
            // The drawing page is given the same size as the shadow box and centred, so that it
            // lines up with the preview beneath it.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    shadowLayoutParams.width,
                    shadowLayoutParams.height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(layoutParams);
            jzPlayer.setVisibility(View.INVISIBLE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(shadowLayoutParams);
        } catch (Exception e) {
            System.out.println("------------setBitmap------------" + e.getMessage());
        }
    }

    /**
     * 只让 view 处于选中状态，取消其余 views 的选中
     */
    private void selectSingle(View view, View... views) {
        // The view passed first ends up selected even if it also appears in the list, because it
        // is set after the loop.
        for (View other : views) {
            if (other.isSelected()) {
                other.setSelected(false);
            }
        }
        view.setSelected(true);
    }

    private void resetPreviewViews() {
        // INVISIBLE rather than GONE keeps these views' layout space, so the overlays stay
        // positioned while they are hidden.
        if (imageView != null) imageView.setVisibility(View.VISIBLE);
        if (cropImageView != null) cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null) blurImageView.setVisibility(View.INVISIBLE);
        if (gridView != null) gridView.setVisibility(View.INVISIBLE);
    }

    /**
     * 复选框的选中状态实现
     */
    private void toggleSelected(View v) {
        if (v.isSelected()) {
            v.setSelected(false);
        } else {
            v.setSelected(true);
        }
    }

    private void syncTimerCheckbox(CompoundButton btnTimer) {
        // Once the group's timer is on, the checkbox is disabled, so it cannot be switched off
        // from here.
        btnTimer.setChecked(getIconGroup(selectedIndex).getTimer());
        if (getIconGroup(selectedIndex).getTimer()) {
            btnTimer.setEnabled(false);
        } else {
            btnTimer.setEnabled(true);
        }
    }

    private void setDimButtonEnabled(int dimButtonId, boolean isEnabled) {
        // An id that matches neither dim button is ignored.
        if (dimButtonId == R.id.btn_dim_image_for_shot_image_upload) {
            btnDimImageForShotImage.setEnabled(isEnabled);
        } else if (dimButtonId == R.id.btn_dim_image_for_background_upload) {
            btnDimImgForBackground.setEnabled(isEnabled);
        }
    }

    private void showCropImage(Bitmap bitmap, int currentGroupIndex) {
        confirming = false;
        resetCropViews();
        int[] viewDim = computeDisplaySize(bitmap.getWidth(), bitmap.getHeight());
        int cropViewWidth = viewDim[0];
        int cropViewHeight = viewDim[1];
        int margin = viewDim[2];
        // The scale maps bitmap pixels to on-screen pixels. For example, a 1600-pixel-wide bitmap
        // shown 800 pixels wide gives a scale of 0.5.
        float scale = cropViewWidth / ((float) bitmap.getWidth());

        RelativeLayout.LayoutParams shadowLayoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        shadowLayoutParams.width = cropViewWidth + margin * 2;
        shadowLayoutParams.height = cropViewHeight + margin * 2;

        int gridViewSpaceWidth = Math.min(cropViewHeight, cropViewWidth) / 4;

        cropImageView.g(bitmap, scale, cropViewWidth, cropViewHeight);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(shadowLayoutParams);

        cropImageView.setOnCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancelling the crop puts the scene background back before the edit views are
                // hidden.
                restoreBackground(scene.getBackground());
                hideEditViews();
            }

        });
        cropImageView.setConfirmListener(new CropButtonListener(this, currentGroupIndex));
    }
    //endregion UI 显示处理
}
