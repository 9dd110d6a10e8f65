package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.l.d;
import com.bumptech.glide.load.engine.h;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.TypingAnswerImg;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editor screen for a typing child scene: lists the scene's icon groups, previews the selected
 * group or background, and sends each setting change to the presenter with the current story and
 * scene.
 */
public class TypingChildSceneActivity extends BasePresenterActivity<TypingSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, TypingChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(10241) View functionContainerForBackground;

    @BindView(12081) TypingAnswerImg typingAnswerImg;

    @BindView(9976) DrawViewPage drawViewPage;

    @BindView(10217) RelativeLayout functionContainer;
    @BindView(10677) JzvdStd jzPlayer;


    @BindView(10324) GridView gridView;
    @BindView(9490) CropImageView cropImageView;
    @BindView(9032) View btnGridViewForBackground;

    @BindView(9298) View btnSetPlayTypeForVideo;

    @BindView(9406) View btnSetScoreTypeForBackground;
    @BindView(8488) View btnChangePageTypeForBackground;
    @BindView(8529) CheckBox btnDimImgForBackground;
    @BindView(8534) CheckBox btnDimImageForShotImage;

    @BindView(11520) SelectRectangleImg selectRectangleImage;
    @BindView(10389) LinearLayout iconsShower;
    @BindView(10303) GifImageView gifImageView;
    @BindView(10546) ImageView imageView;
    @BindView(11575) ShadowLayout mShadowLayout;

    /**
     * Index of the icon group that the per-group click limit picker applies to.
     */
    int currentIndex2 = 0;
    private DialogSelectTimeOut timeOutDialog;
    Story story;
    TypingChildScene childScene;
    ChildStoryGroupAdapter groupAdapter;
    private int currentIndex;
    private int iconIndex;

    private ArrayList<String> audioPaths = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();

    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> backgroundPaths = new ArrayList<>();

    private int contentWidth = 0;
    private PicturePickUtils picturePicker;
    private String cacheSignature;

    private interface GifLoadListener {}

    /**
     * Clears one sentence voice. The audio file is removed first, then the reference, so the
     * holder never keeps a path to a deleted file. The background position clears the scene
     * sentence, a one-icon group clears its icon's voice, and any other group clears the group
     * voice.
     */
    final void deleteVoice(int index) {
        LogUtils.log("开始删除语音");
        Resource oldVoive = getSentenceVoice(index);
        if (oldVoive != null && !TextUtils.isEmpty(oldVoive.getSrcPath())) {
            LogUtils.log("开始删除语音文件：" + oldVoive.getSrcPath());
            FileUtils.deleteFile(oldVoive.getSrcPath());
        }
        if (isBackgroundPosition(index)) {
            LogUtils.logObject("删除图景语音引用", childScene);
            childScene.setSentence(null);
        } else {
            IconGroup group = getIconGroup(index);
            if (isSingleIcon(group)) {
                Icon icon = getFirstIcon(group);
                LogUtils.logObject("删除Icon语音引用", icon);
                icon.setVoice(null);
            } else {
                LogUtils.logObject("删除IconGroup语音引用", group);
                group.setVoice(null);
            }
        }
        // Refresh only this row so its voice indicator updates.
        groupAdapter.notifyItemChanged(index);
    }

    /**
     * Previews a group. Only one-icon groups are drawn; larger groups end with every preview
     * hidden and the icon strip left invisible.
     */
    private void showIconGroup(IconGroup group) {
        hideAllImageViews();
        if (iconsShower != null) {
            iconsShower.setVisibility(View.INVISIBLE);
        }
        // Hide all other previews before a one-icon group takes the preview area.
        if (isSingleIcon(group)) {
            iconsShower.setVisibility(View.GONE);
            Icon icon = getFirstIcon(group);
            if (icon.isGif()) {
                if (imageView != null) imageView.setVisibility(View.GONE);
                gifImageView.setVisibility(View.VISIBLE);
                loadGif(gifImageView, icon, new GifLoadListener() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);
                // Icons whose replacement is a video are not shown as a bitmap
                if ((icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.InlayImageIcon)
                        || icon.getIconType().equals(IconType.TipsIcon)
                        || icon.getIconType().equals(IconType.AsrContentIcon))
                        && icon.getReplacementImage() != null
                        && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    return;
                }
                String absPath = null;
                // Check and typing icons draw the scene background rather than an image of their
                // own.
                if (icon.isAbsIcon()) {
                    absPath = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
                } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                    absPath = childScene.getBackground().getSrcPath();
                } else if (icon.getIconType().equals(IconType.TypingIcon)) {
                    absPath = childScene.getBackground().getSrcPath();
                } else {
                    absPath = icon.getSrcPath();
                }

                // decodeFile returns null when the path cannot be decoded; showIconBitmap then
                // returns without changing the preview.
                Bitmap bitmap = BitmapFactory.decodeFile(absPath);
                // The mode code picks the widget in showIconBitmap: 1 is the rectangle selector, 2
                // is the typing answer view, 0 is the plain image.
                if (icon.getIconType().equals(IconType.CheckIcon)) {
                    showIconBitmap(bitmap, 1);
                } else if (icon.getIconType().equals(IconType.TypingIcon)) {
                    showIconBitmap(bitmap, 2);
                } else {
                    showIconBitmap(bitmap, 0);
                }
            }
        }
    }

    private void resetDimCheckBoxes() {
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }



    private void loadIconImage(ImageView target, Icon icon) {
        String absPath = null;
        if (icon.isAbsIcon()) {
            absPath = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            absPath = icon.getSrcPath();
        }
        com.bumptech.glide.b_2.w(this)
                .u(absPath).a0(new d(cacheSignature)).f(h.a).u0(target);
    }



    private void saveSceneState() {
        SessionManager.getInstance().getTempDataSource()
                .saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), childScene);
        LogUtils.log("退出编辑界面自动保存状态--成功");
    }

    private void setPageTypeBackground(PageType type) {
        btnChangePageTypeForBackground.setBackgroundResource(StarDrawables.pageTypeIcons[type.getValue()]);
    }

    private void setDimImageEnabled(int btnId, boolean enabled) {
        if (btnId == R.id.btn_dim_image_for_shot_image) {
            this.btnDimImageForShotImage.setEnabled(enabled);
        } else if (btnId == R.id.btn_dim_image_for_background) {
            this.btnDimImgForBackground.setEnabled(enabled);
        }
    }

    /**
     * Picker for click count limits. The first option always means -1. Every other entry must
     * parse as an integer, or parseInt throws.
     */
    private void showClickTimesPicker(final View target) {
        com.bigkoo.pickerview.b.a_2 builder =
                new com.bigkoo.pickerview.b.a_2(this, new com.bigkoo.pickerview.d.f() {
                    @Override
                    public void a(int options1, int options2, int options3, View v) {
                        int clickTimes = -1;
                        if (options1 == 0) {
                            clickTimes = -1;
                        } else {
                            if (target.getId() == R.id.btn_set_click_times_limit_for_tips_icon) {
                                clickTimes = Integer.parseInt(clickCountOptions.get(options1));
                            } else {
                                clickTimes = Integer.parseInt(audioPaths.get(options1));
                            }
                        }
                        // The background button sets the scene-wide limit. Every other button sets
                        // the limit for the group at currentIndex2.
                        if (target.getId() == R.id.btn_set_click_times_limit_for_background) {
                            presenter.setClickTimesLimitForScene(story, childScene,
                                    clickTimes);
                        } else {
                            presenter.setClickTimesLimitForIconGroup(story, childScene,
                                    getIconGroup(currentIndex2),
                                    clickTimes);
                        }
                        setBackgroundFromArray(target, clickTimes);
                    }
                });

        // Attach the picker to the activity's content view.
        builder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        com.bigkoo.pickerview.g.b_2 pvOptions = builder.a();
        pvOptions.s(false);
        if (target.getId() == R.id.btn_set_click_times_limit_for_tips_icon) {
            pvOptions.D(clickCountOptions, null, null);
        } else {
            pvOptions.D(audioPaths, null, null);
        }
        pvOptions.v();
    }

    private void setPlayTypeBackground(PlayVideoType playType) {
        // Play types start at 1, so value 1 maps to array slot 0.
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeIcons[playType.getValue() - 1]);

    }

    private void setViewEnabled(View target, boolean enabled) {
        target.setEnabled(enabled);
    }

    /**
     * Sizes the shadow frame and the draw page to the fitted bitmap plus padding on each side. A
     * fit of 800x600 with padding 10 gives a 820x620 frame. Mode values outside 0 to 2 still
     * resize but change no visibility.
     */
    private void showIconBitmap(Bitmap icon, int position) {
        if (icon == null) {
            return;
        }
        try {
            showOnlyImageView();
            int[] layout = computeFitSize(icon.getWidth(), icon.getHeight());
            int fitWidth = layout[0];
            int fitHeight = layout[1];
            int canvasPadding = layout[2];

            float scale = (float) fitWidth / icon.getWidth();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            layoutParams.width = fitWidth + canvasPadding * 2;
            layoutParams.height = fitHeight + canvasPadding * 2;
            switch (position) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    typingAnswerImg.setVisibility(View.GONE);
                    imageView.setImageBitmap(icon);
                    break;
                case 1:
                    // Check rectangles are refreshed before the selector is shown, so stale
                    // rectangles are never drawn.
                    updateCheckRectIcons();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    typingAnswerImg.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(icon);
                    break;
                case 2:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    typingAnswerImg.setVisibility(View.VISIBLE);
                    typingAnswerImg.setImageBitmap(icon);
                    break;
            }

            // The draw page gets the same size as the frame and is centered, so strokes line up
            // with the image.
            RelativeLayout.LayoutParams li = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);
            li.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(li);

            jzPlayer.setVisibility(android.view.View.INVISIBLE);
            mShadowLayout.setVisibility(android.view.View.VISIBLE);

            mShadowLayout.setLayoutParams(layoutParams);

        } catch (Exception e) {

        }

    }

    private void setScoreTypeBackground(int scoreType) {
        // Score types are 1-based, like play types. Page types are indexed from 0.
        btnSetScoreTypeForBackground.setBackgroundResource(StarDrawables.scoreTypeIcons[scoreType - 1]);

    }

    private Bitmap decodeBitmap(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // ARGB_8888 keeps the alpha channel for convertBitmap.
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap alphaBitmap = BitmapFactory.decodeFile(path, opts);
        Bitmap bitmap = drawViewPage.convertBitmap(alphaBitmap);
        return bitmap;
    }


    /**
     * Radio-style selection: clears the others, then marks the chosen view.
     */
    private void selectExclusively(View selected, View... others) {
        for (View view : others) {
            if (view.isSelected()) {
                view.setSelected(false);
            }
        }
        selected.setSelected(true);
    }

    private void showTimeOutDialog(String typingTitle, int mode, int typingTimeOut, int type) {
        timeOutDialog = new DialogSelectTimeOut(this);
        // The callback uses the mode and timeout chosen in the dialog, not the arguments. Type 1
        // and all other types go to different presenter calls.
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int mode, int timeOut) {
                if (type == 1) {
                    presenter.setTimeOutForTypeOne(story, childScene, mode, timeOut);
                } else {
                    presenter.setTimeOutForOtherType(story, childScene, mode, timeOut);
                }
            }
        });
        timeOutDialog.setState(mode, typingTitle, typingTimeOut);
    }

    /**
     * Precondition: the group has at least one icon. An empty list throws
     * IndexOutOfBoundsException.
     */
    final Icon getFirstIcon(IconGroup group) {
        return group.getIcons().get(0);
    }

    private void toggleSelected(final View view) {
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            view.setSelected(true);
        }
    }

    /**
     * The grid choice is stored in preferences before the views change, so it persists even if no
     * grid is visible.
     */
    private void showGridNumDialog() {
        DialogSelectGridNum selectGridNum = new DialogSelectGridNum(this);
        selectGridNum.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int gridNum) {
                SharePreferenceUtils.getInstance().setGridNum(gridNum);
                if (gridNum == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {
                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    // Odd counts are doubled; the vertical line count is half the horizontal one
                    if (gridNum % 2 != 0) {
                        // Worked numbers: 3 becomes 6, giving 5 lines across and 2 down. 4 gives 3
                        // across and 1 down, because integer division rounds down.
                        gridNum = gridNum * 2;
                    }
                    gridNum = gridNum - 1;
                    int y = gridNum / 2;
                    gridView.setLinesX(gridNum);
                    gridView.setLinesY(y);
                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(gridNum);
                    cropImageView.setSignalHeight(y);
                }
                // Redraw only when the grid is on screen.
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.invalidate();
                }
            }
        });

        selectGridNum.setGridNum(SharePreferenceUtils.getInstance().getGridNum());
    }

    /**
     * Global layout can fire before the container is measured. The handler waits for a nonzero
     * height, stores it as contentWidth, then lays out the buttons.
     */
    private void listenFunctionContainerLayout() {
        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    if (functionContainer.getHeight() > 0) {
                        contentWidth = functionContainer.getHeight();
                        functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        applyButtonLayouts();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Reset at the start of every crop, so each crop begins unconfirmed.
     */
    boolean cropConfirmed = false;

    /**
     * The crop view gets the same fitted size as the previews. scale maps the fitted width back to
     * the bitmap's pixels.
     */
    private void showCropImage(Bitmap bitmap, final int flag) {
        cropConfirmed = false;
        showCropImageView();
        int[] ints = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int fitWidth = ints[0];
        int fitHeight = ints[1];
        int canvasPadding = ints[2];

        float scale = (float) fitWidth / (float) bitmap.getWidth();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        layoutParams.width = fitWidth + canvasPadding * 2;
        layoutParams.height = fitHeight + canvasPadding * 2;

        int gridSizeX = Math.min(fitHeight,fitWidth)/4;

        cropImageView.g(bitmap, scale, fitWidth, fitHeight);
        cropImageView.setSquareMode(false);

        mShadowLayout.setLayoutParams(layoutParams);
        // Cancelling restores the background preview and hides the mosaic views.
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackgroundImage(childScene.getBackground());
                hideMosaicViews();

            }
        });
        // flag goes to the save listener, which decides what the confirmed crop is applied to.
        cropImageView.setConfirmListener(new CropSaveClickListener(this, flag));
    }


    private void showSplitGroupDialog(final TypingChildScene childScene, final IconGroup group) {
        // The prompt warns that splitting deletes the tip bulb data. Nothing changes unless the
        // user confirms.
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logObject("拆分分组 - 原数据", childScene.getIconGroups());
                        LogUtils.logObject("拆分分组", group);
                        // Split, save, then rebuild the list in this order, so the adapter shows
                        // the saved group layout.
                        SessionManager.getInstance().getTempDataSource().splitIconGroup(childScene, group);
                        LogUtils.logObject("拆分结果", childScene.getIconGroups());
                        saveSceneState();
                        //刷新列表
                        List<IconGroup> reindexIconGroups = reindexIconGroups(childScene.getIconGroups());
                        groupAdapter.setData(reindexIconGroups);
                        // Clear the selection, because its position may not exist after the split.
                        groupAdapter.clearSelection();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create().show();
    }

    // If any group starts with a check, right or error icon, those groups are numbered from 1
    // in list order and all other groups get index 0; otherwise the list is returned as is.
    private List<IconGroup> reindexIconGroups(List<IconGroup> iconGroups) {
        // A null or empty icon list never marks the list as typing groups. The guards on size run
        // before get(0).
        boolean isTypingIconGroup = false;
        for (int j = 0; j < iconGroups.size(); j++) {
            if (iconGroups.get(j).getIcons() != null && iconGroups.get(j).getIcons().size() > 0 && iconGroups.get(j).getIcons().get(0).getIconType().equals(IconType.CheckIcon) ||
                    iconGroups.get(j).getIcons() != null && iconGroups.get(j).getIcons().size() > 0 && iconGroups.get(j).getIcons().get(0).getIconType().equals(IconType.ErrorIcon) ||
                    iconGroups.get(j).getIcons() != null && iconGroups.get(j).getIcons().size() > 0 && iconGroups.get(j).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                isTypingIconGroup = true;
                break;
            }
        }

        List<IconGroup> newIconGroup = new ArrayList<>();
        if (isTypingIconGroup) {
            // One counter is shared by check, right and error groups in list order. [Check, Other,
            // Right] gets indexes 1, 0, 2.
            int index = 0;
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    index++;
                    IconGroup iconGroup1 = iconGroups.get(i);
                    // setIndex changes the original group objects, so the passed list sees the new
                    // indexes too.
                    iconGroup1.setIndex(index);
                    newIconGroup.add(iconGroup1);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    index++;
                    IconGroup iconGroup2 = iconGroups.get(i);
                    iconGroup2.setIndex(index);
                    newIconGroup.add(iconGroup2);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    index++;
                    IconGroup iconGroup3 = iconGroups.get(i);
                    iconGroup3.setIndex(index);
                    newIconGroup.add(iconGroup3);
                } else {
                    IconGroup iconGroup4 = iconGroups.get(i);
                    iconGroup4.setIndex(0);
                    newIconGroup.add(iconGroup4);
                }
            }
            return newIconGroup;
        } else {
            return iconGroups;
        }
    }
}
