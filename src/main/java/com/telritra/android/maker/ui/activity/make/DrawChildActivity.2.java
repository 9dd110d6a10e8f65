package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import cn.jzvd.JzvdStd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.DrawChildScenePresenter;
import com.telritra.android.maker.childscene.DrawChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.RoundingUtils;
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

public class DrawChildActivity extends BasePresenterActivity<DrawChildScenePresenter> implements ChildStoryGroupAdapter.OnGroupClickListener, DrawChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {


    /** 图片裁切结果回调 */
    private interface CropResultListener {
        /**
         * Receives the crop's start and end points and the path of the saved crop image.
         */
        void onCropped(Point startPoint, Point endPoint, String bitmapPath);
    }

    @BindView(R.id.shadow_layout)
    ShadowLayout mShadowLayout;
    @BindView(R.id.blur_image_view)
    MosaicView blurImageView;
    @BindView(R.id.btn_set_play_type_for_video)
    View btnSetPlayTypeForVideo;
    @BindView(R.id.btn_set_star_multiple_for_background)
    View btnSetStarsMultipleForBackground;
    @BindView(R.id.btn_grid_view_for_background)
    View btnGridViewForBackground;
    @BindView(R.id.selectRectImg)
    SelectRectangleImg selectRectangleImage;
    @BindView(R.id.btn_dim_image_for_bg_draw)
    CheckBox btnDimImgForBackground;
    @BindView(R.id.img_view_for_draw)
    ImageView imageView;
    @BindView(R.id.btn_dim_image_for_next)
    CheckBox btnDimImageForShotImage;
    @BindView(R.id.crop_image_view)
    CropImageView cropImageView;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.jzvd_player)
    JzvdStd jzPlayer;

    private View lastClickedView;
    private int lastClickIndex;
    private int iconPickType;
    private String cacheSignature;
    DialogSelectTimeOut timeOutDialog;
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    private int bgIndex;
    private int groupIndex;

    int currentMode = 0;
    private ArrayList<String> otherOptions = new ArrayList<>();

    private ArrayList<String> audioPaths = new ArrayList<>();

    private ArrayList<String> maskPaths = new ArrayList<>();

    ChildStoryGroupAdapter groupAdapter;

    Story story;
    DrawChildScene childScene;

    private List<RectIcon> rectIcons2 = new ArrayList<>();
    boolean cropInProgress = false;// 图片截图按钮防抖动

    /**
     * This and the other apply helpers below pass the group's first icon to the presenter along
     * with the new image.
     */
    private void applyElementUpdate(IconGroup targetGroup, String imagePath, ElementType elementType, int colorIndex) {
        Icon icon = getFirstIcon(targetGroup);
        presenter.updateElementInGroup(story, childScene, targetGroup, icon, imagePath, elementType, colorIndex);
    }

    /**
     * 更新提示语音
     *
     * @param groupIndex 组序号
     */
    final void updateTipsVoice(int groupIndex, Voice voice) {
        // For the first index the scene tip is removed, not added; all other indices add the voice
        // to their icon group. Both branches save the scene.
        if (isFirstIndex(groupIndex)) {
            LogUtils.printValue("开始删除图景提示", voice);
            SessionManager.getInstance().getTempDataSource().removeSceneTips(childScene, voice);
            saveScene();
        } else {
            LogUtils.printValue("开始添加Icon组提示", voice);
            IconGroup iconGroup = getIconGroup(groupIndex);
            SessionManager.getInstance().getTempDataSource().addGroupTips(iconGroup, voice);
            saveScene();
        }
        // The button background is refreshed from the stored tip, and a null tip restores the
        // default drawable.
        if (lastClickedView != null) {
            updateTipsBackground(lastClickedView, getTipVoice(groupIndex));
        }
    }

    private void loadIconImage(ImageView imageView, Icon icon) {
        // Abs icons resolve their image from element type and key; all others use their own source
        // path.
        String imagePath = icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();
        // The cacheSignature is part of the cache key, so changing it forces a reload even though
        // every result is cached on disk.
        Glide.with(this).load(imagePath).signature(new ObjectKey(cacheSignature)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    private void applyGroupElement(IconGroup targetGroup, String imagePath, ElementType elementType, int colorIndex) {
        Icon icon = getFirstIcon(targetGroup);
        presenter.addGroupElement(story, childScene, targetGroup, icon, imagePath, elementType, colorIndex);
    }

    /**
     * 删除语音
     *
     * @param groupIndex 组序号
     */
    final void deleteVoice(int groupIndex) {
        LogUtils.printLog("开始删除语音");
        Resource iconVoice = getVoice2(groupIndex);
        // The file is deleted only when the voice has a non-empty path; the reference below is
        // cleared either way.
        if (iconVoice != null && !TextUtils.isEmpty(iconVoice.getSrcPath())) {
            LogUtils.printLog("开始删除语音文件：" + iconVoice.getSrcPath());
            FileUtils.deleteFile(iconVoice.getSrcPath());
        }

        if (isFirstIndex(groupIndex)) {
            LogUtils.printValue("删除图景语音引用", childScene);
            childScene.setSentence(null);
        } else {
            IconGroup iconGroup = getIconGroup(groupIndex);
            // A group with a single icon keeps its voice on that icon, while other groups keep it
            // on the group itself.
            if (hasSingleIcon(iconGroup)) {
                Icon icon = getFirstIcon(iconGroup);
                LogUtils.printValue("删除Icon语音引用", icon);
                icon.setVoice(null);
            } else {
                LogUtils.printValue("删除IconGroup语音引用", iconGroup);
                iconGroup.setVoice(null);
            }
        }
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }


    private void setPlayTypeBackground(PlayVideoType playVideoType) {
        // getValue() is shifted down by one to index the array, so a value of 1 picks the first
        // drawable; values below 1 or past the array length throw.
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeDrawableIds[playVideoType.getValue() - 1]);
    }

    private void applyIconAdd(IconGroup targetGroup, String imagePath, ElementType elementType) {
        Icon icon = getFirstIcon(targetGroup);
        presenter.addIconToGroup(story, childScene, targetGroup, icon, imagePath, elementType);
    }

    /**
     * 重置图片特效状态
     */
    private void resetDimChecks() {
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    private void showTimeOutDialog(String title, int from, int defaultValue, final int mode) {
        timeOutDialog = new DialogSelectTimeOut(this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int width, int height) {
                // mode 1 sets the scene size; any other value moves the scene, and both receive
                // the dialog's width and height.
                if (mode == 1) {
                    presenter.setSceneSize(story, childScene, width, height);
                } else {
                    presenter.moveScenePosition(story, childScene, width, height);
                }
            }
        });
        timeOutDialog.setState(from, title, defaultValue);
    }

    private void applyElementAdd(IconGroup targetGroup, String imagePath, ElementType elementType, int colorIndex) {
        Icon icon = getFirstIcon(targetGroup);
        presenter.addElementToGroup(story, childScene, targetGroup, icon, imagePath, elementType, colorIndex);
    }

    private void saveScene() {
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), childScene);
    }

    private void showGridNumDialog() {
        DialogSelectGridNum dialog = new DialogSelectGridNum(this);
        dialog.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int gridNum) {
                SharePreferenceUtils.getInstance().setGridNum(gridNum);
                if (gridNum == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {
                    // This only ever sets the grid button as selected; choosing 1 leaves its
                    // selected state as it was.
                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    // gridNum 1 is handled above, so only 2 and up reach here. An odd count is
                    // doubled and one is taken off, so 4 gives 3 vertical and 1 horizontal lines,
                    // and 3 gives 6, so 5 vertical and 2 horizontal.
                    int t = gridNum % 2 == 0 ? gridNum : gridNum * 2;
                    int c = t - 1;
                    gridView.setLinesX(c);
                    // Horizontal lines are half the vertical ones, rounded down by integer
                    // division, and the crop view gets the same pair so both grids match.
                    gridView.setLinesY(c / 2);
                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(c);
                    cropImageView.setSignalHeight(c / 2);
                }
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.invalidate();
                }
            }
        });
        dialog.setGridNum(SharePreferenceUtils.getInstance().getGridNum());
    }

    /**
     * 显示点击次数限制选择
     */
    private void showClickTimesPicker(final View clickView) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // Option index 0 is never parsed, so it always passes -1 on. Every other entry in
                // the shown list must parse as an integer or parseInt throws.
                int times = -1;
                if (option1 != 0) {
                    // Only the tips-icon button reads from audioPaths; every other button uses
                    // otherOptions, both for parsing here and for filling the picker below.
                    if (clickView.getId() == R.id.btn_set_click_times_limit_for_tips_icon_draw) {
                        times = Integer.parseInt(audioPaths.get(option1));
                    } else {
                        times = Integer.parseInt(otherOptions.get(option1));
                    }
                }
                // The background button sets the scene duration; any other button applies the
                // value to the currently selected group.
                if (clickView.getId() == R.id.btn_set_click_times_limit_for_background_draw) {
                    presenter.setSceneDuration(story, childScene, times);
                } else {
                    presenter.setGroupIndex(story, childScene, getIconGroup(selectedGroupIndex), times);
                }
                setViewBackgroundColor(clickView, times);
            }
        });

        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.build();
        // The picker is attached to the content view rather than a separate window.
        pvOptions.s(false);
        if (clickView.getId() == R.id.btn_set_click_times_limit_for_tips_icon_draw) {
            pvOptions.D(audioPaths, null, null);
        } else {
            pvOptions.D(otherOptions, null, null);
        }
        pvOptions.v();
    }

    /**
     * 拆分分组
     *
     * @param childScene
     * @param iconGroup
     */
    private void showSplitGroupDialog(DrawChildScene childScene, IconGroup iconGroup) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.printValue("拆分分组 - 原数据", childScene.getIconGroups());
                LogUtils.printValue("拆分分组", iconGroup);
                SessionManager.getInstance().getTempDataSource().splitIconGroup(childScene, iconGroup);
                LogUtils.printValue("拆分结果", childScene.getIconGroups());
                saveScene();

                // The groups are re-indexed and the selection cleared, since the split changes the
                // group count and positions.
                List<IconGroup> temp = indexIconGroups(childScene.getIconGroups());
                groupAdapter.setData(temp);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
            }
        }).setNegativeButton("否", null).setCancelable(true).create().show();
    }

    /**
     * 判断是否只有一个IconType为CheckIcon的组
     *
     * @return
     */
    private boolean hasSingleCheckIcon(List<IconGroup> iconGroups) {
        int count = 0;
        for (IconGroup iconGroup : iconGroups) {
            // Only the first icon of each group is checked, so every group needs at least one
            // icon. The result is true for exactly one match; none, two or more, or an empty list
            // give false.
            if (iconGroup.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                count++;
            }
        }
        return count == 1;
    }

    private void showBitmap(Bitmap bm, int sceneType) {
        // This resets to the plain display first: imageView is shown and the crop, blur and grid
        // views are hidden.
        hideImageViews();
        try {
            int[] fitSize = computeFitSize(bm.getWidth(), bm.getHeight());
            int dw = fitSize[0];
            int dh = fitSize[1];
            int offsetX = fitSize[2];
            bm.getWidth();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            // The container is sized to the fitted image plus offsetX on each side, so dw 800 with
            // offsetX 12 gives 824.
            params.width = dw + offsetX * 2;
            params.height = dh + offsetX * 2;

            // Only types 0 and 1 change which image view is visible; any other value leaves both
            // as they were.
            switch (sceneType) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bm);
                    break;
                case 1:
                    // The select rectangles are updated before that view is shown with the new
                    // bitmap.
                    updateSelectRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bm);
                    break;
            }
            jzPlayer.setVisibility(View.INVISIBLE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(params);
        } catch (Exception exception) {

        }
    }

    private void setStarsBackground(int times) {
        // times must be at least 1; 1 maps to index 0 of starDrawableIds.
        btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starDrawableIds[times - 1]);
    }

    /**
     * Peers are cleared before the view is selected, so the view ends selected even if it is among
     * the peers.
     */
    private void selectExclusive(View view, View... peers) {
        for (View peer : peers) {
            if (peer.isSelected()) {
                peer.setSelected(false);
            }
        }
        view.setSelected(true);
    }

    private void hideImageViews() {
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        if (cropImageView != null) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    public interface DismissCallback {
        void onFinish();
    }

    /**
     * 退出模糊模式，有新模糊图片时询问是否保存。
     */
    private void exitBlurMode(final boolean showScene, final DismissCallback callback) {
        // Dimming is re-enabled for the background before either branch, whether or not the user
        // saves.
        setDimEnabledById(bgIndex, true);
        // The user is asked only when blurImageView reports c() and holds a blur bitmap; otherwise
        // the method finishes at once.
        if (blurImageView != null && blurImageView.c() && blurImageView.getBlurBitmap() != null) {
            // 有新模糊图片
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要保存模糊操作？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Bitmap blurBitmap = blurImageView.getBlurBitmap();
                    // The timestamp is only accurate to the second, so two saves within one second
                    // write to the same path.
                    String bitmapName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_dim.png";
                    final String bitmapPath = SessionManager.getInstance().getTempCacheDirs().getDirPath() + File.separator + bitmapName;
                    FileUtils.saveBitmap(blurBitmap, bitmapPath);
                    LogUtils.printValue("保存了模糊图片", "保存的对象为---" + blurImageView.c() + "你好--" + blurImageView.getBlurBitmap());
                    // onBlurSaved runs 100 ms after the file is written, and blur mode is closed
                    // 200 ms after that, so the blur view stays visible until the new image has
                    // been handled.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onBlurSaved(bitmapPath);
                            postTaskDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // This task runs later, so the view is checked again before
                                    // use.
                                    if (blurImageView != null) {
                                        // 关闭模糊
                                        blurImageView.setBlurMode(false);
                                        blurImageView.setVisibility(View.GONE);
                                        resetDimChecks();
                                    }
                                }
                            }, 200);
                        }
                    }, 100);
                }
            }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    LogUtils.printLog("点击退出模糊");
                    resetDimChecks();
                    blurImageView.setVisibility(View.GONE);
                    blurImageView.setBlurMode(false);
                    if (showScene) {
                        showScene(selectedGroupIndex);
                    }
                    callback.onFinish();
                }
            }).setCancelable(true).create().show();
        } else {
            resetDimChecks();
            if (showScene) {
                showScene(selectedGroupIndex);
            }
            callback.onFinish();
        }
    }

    /**
     * 翻转选中状态
     *
     * @param view
     */
    private void toggleSelected(View view) {
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            view.setSelected(true);
        }
    }

    /**
     * Once a group has a timer, the box is shown checked and disabled, so it cannot be unchecked
     * here.
     */
    private void updateTimerCheck(CompoundButton btnIsTimer) {
        btnIsTimer.setChecked(getIconGroup(selectedGroupIndex).getTimer());
        if (getIconGroup(selectedGroupIndex).getTimer()) {
            btnIsTimer.setEnabled(false);
        } else {
            btnIsTimer.setEnabled(true);
        }
    }

    private void startBackgroundCrop(Bitmap backgroundBitmap, int cropType) {
        // Each new crop session clears the double-tap guard left set by the previous confirm.
        cropInProgress = false;
        showCropView();
        int[] fitSize = computeFitSize(backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
        int w = fitSize[0];
        int h = fitSize[1];
        int o = fitSize[2];
        // Scale from bitmap to display; a 2000 px wide bitmap fitted to 1000 px gives 0.5.
        float ratio = (float) w / backgroundBitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        // The shadow layout is the fitted size plus the offset on each side, so w 800 with o 10
        // gives 820.
        params.width = w + o * 2;
        params.height = h + o * 2;

        int k = Math.min(h, w) / 4;
        cropImageView.g(backgroundBitmap, ratio, w, h);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(params);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 放弃截图操作
                showBackground(childScene.getBackground());
                hideEditViews();
            }
        });
        cropImageView.setConfirmListener(new CropSaveClickListener(this, cropType));
    }

    private void updateTipsBackground(View view, Voice tipVoice) {
        if (tipVoice == null) {
            view.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            view.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    private void startIconCrop(Bitmap iconBitmap, final CropResultListener listener) {
        showCropView();
        cropInProgress = false;
        int[] fitSize = computeFitSize(iconBitmap.getWidth(), iconBitmap.getHeight());
        int w = fitSize[0];
        int h = fitSize[1];
        int o = fitSize[2];
        float ratio = (float) w / iconBitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        params.width = w + o * 2;
        params.height = h + o * 2;
        cropImageView.g(iconBitmap, ratio, w, h);

        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(params);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 放弃截图操作
                showBackground(childScene.getBackground());
                hideEditViews();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores repeated confirm taps while a crop is already being saved.
                if (cropInProgress) return;
                try {
                    cropInProgress = true;
                    CropImageView.a_2 crop = cropImageView.getCropImage();
                    if (crop == null || crop.f == null) return;

                    // The name has one-second resolution, so two crops saved in the same second
                    // share a path and the later one overwrites the earlier.
                    String bitmapName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_crop.png";
                    final String bitmapPath = SessionManager.getInstance().getTempCacheDirs().getDirPath() + File.separator + bitmapName;
                    FileUtils.saveBitmap(crop.f, bitmapPath);
                    // The points are worked out 100 ms after the bitmap has been written, and the
                    // listener receives them together with the saved path.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int startX = RoundingUtils.toRoundedInt(crop.a / crop.e);
                            int startY = RoundingUtils.toRoundedInt(crop.b / crop.e);
                            int endX = RoundingUtils.toRoundedInt(crop.c / crop.e);
                            int endY = RoundingUtils.toRoundedInt(crop.d / crop.e);
                            Point spt = new Point(startX, startY);
                            Point ept = new Point(endX, endY);
                            hideEditViews();
                            if (listener != null) {
                                listener.onCropped(spt, ept, bitmapPath);
                            }
                        }
                    }, 100);

                } catch (Exception e) {
                    hideEditViews();
                    Toast.makeText(DrawChildActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
