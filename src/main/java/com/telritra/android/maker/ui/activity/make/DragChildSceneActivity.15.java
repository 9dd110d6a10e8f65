package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.telritra.android.bean.Background;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editor screen for a drag child scene. The class is limited to API 21 (Lollipop) and up, so
 * nothing here needs a fallback for older devices.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.cropImageView)
    CropImageView cropImageView;

    @BindView(R.id.blurImageView)
    MosaicView blurImageView;

    @BindView(R.id.gridView)
    GridView gridView;

    ChildStoryGroupAdapter groupAdapter;

    /**
     * Index 0 is the sentence entry rather than a real icon group. Both onItemSelected and the
     * exit-draw path treat 0 as "no group selected".
     */
    private int selectedGroupIndex = 0;

    @BindView(R.id.drawViewPage)
    DrawViewPage drawViewPage;

    @BindView(R.id.gifImageView)
    GifImageView gifImageView;

    @BindView(R.id.btnToolCleanForBackground)
    ImageView btnToolClean;

    @BindView(R.id.btnToolForBackgroundExitDraw)
    ImageView btnToolExitDraw;

    @BindView(R.id.clDrawToolsForBackground)
    ConstraintLayout clDrawTools;

    @BindView(R.id.rlBrushToolForBackground)
    RelativeLayout rlBrushToolForBackground;

    @BindView(R.id.functionContainer)
    RelativeLayout functionContainer;

    @BindView(R.id.functionContainerForBackground)
    View functionContainerForBackground;

    @BindView(R.id.iconsShower)
    LinearLayout iconsShower;

    @BindView(R.id.btnSetStarsMultipleForBackground)
    View btnSetStarsMultipleForBackground;

    DragChildScene dragChildScene;

    private int elementMode;

    private File tempFile = null;

    private List<DragIconImageData> dragIconImageDataList;

    private PicturePickUtils picturePickUtils;

    private List<MyDragImageView> dragImageViews = new ArrayList<>();

    private int drawOffsetX;

    private boolean dragEnabled;

    /**
     * These are written into every matched DragIconImageData as maxSetW/maxSetH, so they must hold
     * the current frame size before syncIconData runs.
     */
    private int adjustedWidth;
    private int adjustedHeight;
    private List<IconGroup> iconGroups;

    private void showSplitGroupDialog(DragChildScene dragChildScene, IconGroup iconGroup) {
        // The user confirms first because splitting deletes the group's hint-bulb data. Cancelling
        // leaves the scene untouched.
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", (dialog, which) -> {
                    LogUtils.log("拆分分组 - 原数据", dragChildScene.getIconGroups());
                    LogUtils.log("拆分分组", iconGroup);
                    SessionManager.getInstance().getTempDataSource().splitIconGroup(dragChildScene, iconGroup);
                    LogUtils.log("拆分结果", dragChildScene.getIconGroups());
                    // The scene is saved before the UI is rebuilt, so the stored scene and the
                    // adapter both reflect the split.
                    saveScene();

                    List<IconGroup> filteredGroups = filterIconGroups(dragChildScene.getIconGroups());
                    // The adapter shows only the filtered groups. The iconGroups field below keeps
                    // every group.
                    groupAdapter.setData(filteredGroups);
                    groupAdapter.clearSelection();
                    // iconGroups is refilled in place rather than reassigned, so any other holder
                    // of the same list instance sees the new groups.
                    iconGroups.clear();
                    for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                        iconGroups.add(dragChildScene.getIconGroups().get(i));
                    }
                    groupAdapter.notifyDataSetChanged();
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * ARGB_8888 keeps the alpha channel. decodeFile returns null when the path cannot be decoded,
     * and that null is what reaches prepareBitmap.
     */
    private Bitmap loadBitmapFromPath(String srcPath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);
        return drawViewPage.prepareBitmap(bitmap);
    }

    private void showPictureSourceDialog(int type) {
        // The mode is kept on the activity because the picker's result arrives later, outside this
        // dialog.
        this.elementMode = type;
        new DialogSelectPictureType(this)
                .showDialog(new DialogSelectPictureType.PictureTypeListener() {
                    @Override
                    public void onSelected(PictureSelectType pictureSelectType) {
                        if (picturePickUtils == null) {
                            // The helper is created once, on the first selection, and reused after
                            // that.
                            picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                        }

                        if (pictureSelectType == PictureSelectType.GALLERY) {
                            PicturePickUtils.openVideoGallery(DragChildSceneActivity.this);
                        } else {
                            PicturePickUtils.openFilePickerForVideos(DragChildSceneActivity.this);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private boolean isImageIconGroup(IconGroup iconGroup) {
        boolean isImage = false;
        // Only a group holding a single icon can count as an image group. Any other group always
        // returns false.
        if (isSingleIconGroup(iconGroup)) {
            Icon icon = getFirstIcon(iconGroup);
            if (icon.getIconType().equals(IconType.InlayImageIcon) ||
                    icon.getIconType().equals(IconType.ImageResponseIcon) ||
                    icon.getIconType().equals(IconType.ErrorImageResponseIcon) ||
                    icon.getIconType().equals(IconType.ReplacedShotIcon) ||
                    icon.getIconType().equals(IconType.RightIcon) ||
                    icon.getIconType().equals(IconType.WebViewImageIcon) ||
                    icon.getIconType().equals(IconType.DragEmbeddedIconB) ||
                    icon.getIconType().equals(IconType.DragAnimationIcon) ||
                    icon.getIconType().equals(IconType.DragMp3LinkageMapIcon) ||
                    icon.getIconType().equals(IconType.ErrorIcon) ||
                    icon.getIconType().equals(IconType.DragIcon) ||
                    icon.getIconType().equals(IconType.CheckIcon) ||
                    icon.getIconType().equals(IconType.TipsIcon)) {
                isImage = true;
            }
        }
        return isImage;
    }

    private void setStarsBackground(int count) {
        // Counts are 1-based: count 1 uses index 0. A count of 0 or one past the table's length
        // throws.
        btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starDrawableIds[count - 1]);
    }

    private Bitmap processBitmap(Bitmap originalBitmap) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return drawViewPage.prepareBitmap(originalBitmap);
    }

    private void playSentence(DragChildScene dragChildScene) {
        if (dragChildScene.getSentence() != null) {
            playAudio(dragChildScene.getSentence().getSrcPath(), null);
        }
    }

    private boolean isEditing() {
        // Editing is the same state as dragging being enabled.
        return this.dragEnabled;
    }

    private void showImageViews() {
        // Each bound view is null-checked, so these helpers tolerate views that are not bound.
        // INVISIBLE is used rather than GONE, so the layout does not shift when views are swapped.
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

    // Copies the drag views' positions into the matching data; i == 1 updates the initial state,
    // otherwise the final state, and re-centres the other state with the view's size.
    private List<DragIconImageData> syncIconData(int i) {
        for (int j = 0; j < dragIconImageDataList.size(); j++) {
            for (int k = 0; k < dragImageViews.size(); k++) {
                if (dragIconImageDataList.get(j).getSrcFilePath() != null && dragImageViews.get(k).getSrcPath() != null) {
                    if (dragIconImageDataList.get(j).getSrcFilePath().equals(dragImageViews.get(k).getSrcPath())) {
                        if (i == 1) {
                            dragIconImageDataList.get(j).setInitRotationAngle(dragImageViews.get(k).getRotationAngle());
                            dragIconImageDataList.get(j).setInitPitRectLeft(dragImageViews.get(k).getPit().left);
                            dragIconImageDataList.get(j).setInitPitRectTop(dragImageViews.get(k).getPit().top);
                            dragIconImageDataList.get(j).setInitPitRectRight(dragImageViews.get(k).getPit().right);
                            dragIconImageDataList.get(j).setInitPitRectBottom(dragImageViews.get(k).getPit().bottom);
                            dragIconImageDataList.get(j).setInitScale(dragImageViews.get(k).gethScale());
                            dragIconImageDataList.get(j).setInitRotationAngle(dragImageViews.get(k).getRotationAngle());
                            dragIconImageDataList.get(j).setInitTagId(dragImageViews.get(k).getPitId());
                            dragIconImageDataList.get(j).setMaxSetH(adjustedHeight);
                            dragIconImageDataList.get(j).setMaxSetW(adjustedWidth);
                            dragIconImageDataList.get(j).setInitWhichStationPicture(dragImageViews.get(k).getWhichStationPicture());
                            // This recentres the other state's rect on its old centre while taking
                            // the view's size. Example: final left 100, right 300 gives centerX
                            // 200. A pit 81 wide gives halfWidth 40, so newLeft is 160 and
                            // newRight is 241. Integer halving shifts the rect, but the width is
                            // kept.
                            int centerX = (dragIconImageDataList.get(j).getFinalPitRectRight() - dragIconImageDataList.get(j).getFinalPitRectLeft()) / 2 + dragIconImageDataList.get(j).getFinalPitRectLeft();
                            int centerY = (dragIconImageDataList.get(j).getFinalPitRectBottom() - dragIconImageDataList.get(j).getFinalPitRectTop()) / 2 + dragIconImageDataList.get(j).getFinalPitRectTop();
                            int halfWidth = (dragImageViews.get(k).getPit().right - dragImageViews.get(k).getPit().left) / 2;
                            int halfHeight = (dragImageViews.get(k).getPit().bottom - dragImageViews.get(k).getPit().top) / 2;
                            int newLeft = centerX - halfWidth;
                            int newTop = centerY - halfHeight;
                            int newRight = dragImageViews.get(k).getPit().right - dragImageViews.get(k).getPit().left + newLeft;
                            int newBottom = dragImageViews.get(k).getPit().bottom - dragImageViews.get(k).getPit().top + newTop;
                            dragIconImageDataList.get(j).setFinalScale(dragImageViews.get(k).gethScale());
                            dragIconImageDataList.get(j).setFinalPitRectLeft(newLeft);
                            dragIconImageDataList.get(j).setFinalPitRectTop(newTop);
                            dragIconImageDataList.get(j).setFinalPitRectRight(newRight);
                            dragIconImageDataList.get(j).setFinalPitRectBottom(newBottom);
                        } else {
                            dragIconImageDataList.get(j).setFinalRotationAngle(dragImageViews.get(k).getRotationAngle());
                            dragIconImageDataList.get(j).setFinalPitRectLeft(dragImageViews.get(k).getPit().left);
                            dragIconImageDataList.get(j).setFinalPitRectTop(dragImageViews.get(k).getPit().top);
                            dragIconImageDataList.get(j).setFinalPitRectRight(dragImageViews.get(k).getPit().right);
                            dragIconImageDataList.get(j).setFinalPitRectBottom(dragImageViews.get(k).getPit().bottom);
                            dragIconImageDataList.get(j).setFinalScale(dragImageViews.get(k).gethScale());
                            dragIconImageDataList.get(j).setIdFinal(dragImageViews.get(k).getPitId());
                            dragIconImageDataList.get(j).setFinalTagId(dragImageViews.get(k).getPitId());
                            dragIconImageDataList.get(j).setFinalRotationAngle(dragImageViews.get(k).getRotationAngle());
                            dragIconImageDataList.get(j).setMaxSetH(adjustedHeight);
                            dragIconImageDataList.get(j).setMaxSetW(adjustedWidth);
                            dragIconImageDataList.get(j).setWhichStationPicture(dragImageViews.get(k).getWhichStationPicture());
                            // This is the mirror of the branch above. The init rect keeps its
                            // centre but takes the new pit's width and height.
                            int centerX = (dragIconImageDataList.get(j).getInitPitRectRight() - dragIconImageDataList.get(j).getInitPitRectLeft()) / 2 + dragIconImageDataList.get(j).getInitPitRectLeft();
                            int centerY = (dragIconImageDataList.get(j).getInitPitRectBottom() - dragIconImageDataList.get(j).getInitPitRectTop()) / 2 + dragIconImageDataList.get(j).getInitPitRectTop();
                            int halfWidth = (dragImageViews.get(k).getPit().right - dragImageViews.get(k).getPit().left) / 2;
                            int halfHeight = (dragImageViews.get(k).getPit().bottom - dragImageViews.get(k).getPit().top) / 2;
                            int newLeft = centerX - halfWidth;
                            int newTop = centerY - halfHeight;
                            int newRight = dragImageViews.get(k).getPit().right - dragImageViews.get(k).getPit().left + newLeft;
                            int newBottom = dragImageViews.get(k).getPit().bottom - dragImageViews.get(k).getPit().top + newTop;

                            dragIconImageDataList.get(j).setInitScale(dragImageViews.get(k).gethScale());
                            dragIconImageDataList.get(j).setInitPitRectLeft(newLeft);
                            dragIconImageDataList.get(j).setInitPitRectTop(newTop);
                            dragIconImageDataList.get(j).setInitPitRectRight(newRight);
                            dragIconImageDataList.get(j).setInitPitRectBottom(newBottom);
                        }
                    }
                }
            }
        }


        return dragIconImageDataList;
    }

    private void showTipDialog(String message, View v) {
        ConfirmPopupWindow confirmPopupWindow = new ConfirmPopupWindow(this);
        confirmPopupWindow.setContent(message);
        confirmPopupWindow.showCancelButton();
        // The popup is not focusable and ignores outside touches, so only its buttons close it.
        confirmPopupWindow.setFocusable(false);
        confirmPopupWindow.setOutsideTouchable(false);
        confirmPopupWindow.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmPopupWindow.dismiss();
            }

            @Override
            public void onConfirm() {
                if (v == btnToolClean) {
                    drawViewPage.clearDrawing();
                } else if (v == btnToolExitDraw || v == rlBrushToolForBackground) {
                    //退出走这里
                    if (!isZero(selectedGroupIndex)) {
                        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                        Icon icon = getFirstIcon(iconGroup);
                        // Embedded and piano drag icons show their replacement image when it has a
                        // non-empty path. Otherwise they, like every other type, fall back to the
                        // icon's own source.
                        if (icon.getIconType().equals(IconType.DragEmbeddedIcon) || icon.getIconType().equals(IconType.DragPianoIcon)) {
                            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                Bitmap originalBitmap = BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath());
                                applyFrameType(originalBitmap, 0);
                            } else {
                                Bitmap originalBitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                                applyFrameType(originalBitmap, 0);
                            }
                        } else {
                            Bitmap originalBitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                            applyFrameType(originalBitmap, 0);
                        }
                    }
                    slideOutAndHideDrawTools(clDrawTools);
                }
                // The popup is dismissed after either action, including when the view matches
                // neither tool.
                confirmPopupWindow.dismiss();
            }
        });
        confirmPopupWindow.showDimmed();
    }

    private void updateTimerButton(CompoundButton compoundButton) {
        // Once a group's timer is on, the switch is shown checked and disabled, so it cannot be
        // turned off here.
        compoundButton.setChecked(getIconGroup(selectedGroupIndex).getTimer());
        if (getIconGroup(selectedGroupIndex).getTimer()) {
            compoundButton.setEnabled(false);
        } else {
            compoundButton.setEnabled(true);
        }

    }


    final Icon getFirstIcon(IconGroup group) {
        // This throws if the group has no icons. Callers rely on every group holding at least one.
        return group.getIcons().get(0);
    }

    private void onItemSelected(int position) {
        // Position 0 plays the scene sentence instead of selecting a group.
        if (isZero(position)) {
            playSentence(dragChildScene);
        } else {
            onIconGroupClicked(getIconGroup(position));
        }

    }

    private void showBackground(Background background) {
        // The icon strip and the GIF are hidden so only the background frame is shown.
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        Bitmap originalBitmap = BitmapFactory.decodeFile(background.getSrcPath());
        applyFrameType(originalBitmap, 0);
        measureFrame(originalBitmap);
    }

    private void updateTipsButton(View btnTips, Voice voice) {
        // A null voice means no tip is recorded. A non-null one switches to the "has tips"
        // drawable.
        if (voice == null) {
            btnTips.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            btnTips.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    private void setupFunctionContainerLayout() {
        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height stays 0 until the first layout pass, so the offset is taken only once
                // a positive height is seen.
                if (functionContainer.getHeight() > 0) {
                    drawOffsetX = functionContainer.getHeight();
                    functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * This is the counterpart of showImageViews: the mosaic view is the only one of the four left
     * visible.
     */
    private void showBlurImage() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.VISIBLE);  // Ensure blurImageView is visible
        }
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }
}
