package com.telritra.android.maker.ui.activity.make;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 添加/编辑飞Gopher关卡的子场景
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(10063)
    View embeddedImModeSelector;
    @BindView(8607)
    View btnEditBrushToolMakeEmbeddedIcon;
    @BindView(9513)
    ConstraintLayout clDrawTools;
    @BindView(9387)
    ImageView btnToolPencil;
    @BindView(9978)
    DrawViewPage drawViewPage;
    @BindView(9384)
    ImageView btnToolExitDraw;
    @BindView(9385)
    ImageView btnToolFluorescentPen;
    @BindView(9383)
    ImageView btnToolCrayon;
    @BindView(9386)
    ImageView btnToolPen;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(9389)
    ImageView btnToolSquaredEraser;
    @BindView(9388)
    ImageView btnToolRoundEraser;
    @BindView(8507)
    ImageView btnToolCommitDraw;
    @BindView(9392)
    ImageView btnToolVisible;
    @BindView(8434)
    View btnBrushToolForBackgroundEmbedded;
    @BindView(8435)
    View btnBrushToolForBackgroundPiano;
    @BindView(9115)
    /* package */ View btnPianoAnswers;

    /* package */ FlyGophersChildScene scene;
    /* package */ ChildStoryGroupAdapter groupAdapter;
    /* package */ Story story;
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    private int pendingIndex;
    /* package */ AudioPlayer loadingHelper;
    private List<DragPitDatas> pitDatas;
    private List<IconGroup> iconGroups;
    private List<DragIconImageData> dragIconDatas;
    private String dragGroupTag;

    /**
     * 数字答案初始化，当分组中含有带对错的标签时，显示数字
     */
    private List<IconGroup> numberAnswerGroups(List<IconGroup> iconGroups) {
        // Numbering only happens if at least one group starts with a CheckIcon,
        // DragClickRightIcon, ErrorIcon or RightIcon. Only the first icon of each group decides
        // its type, and groups with a null or empty icon list never count.
        boolean isIcon = false;
        for (int i = 0; i < iconGroups.size(); i++) {
            if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon) ||
                    iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)
                    || iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon) ||
                    iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                isIcon = true;
                break;
            }
        }
        // Answer groups get 1, 2, 3 in list order, and every other group gets 0. For example,
        // first icons of [CheckIcon, other, RightIcon, ErrorIcon] give indexes 1, 0, 2, 3.
        // setIndex changes the same IconGroup objects the caller holds. The returned list is new
        // but holds those objects in the same order.
        List<IconGroup> answerGroups = new ArrayList<>();
        if (isIcon) {
            int i2 = 0;
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    ++i2;
                    IconGroup icrecyclerView = iconGroups.get(i);
                    icrecyclerView.setIndex(i2);
                    answerGroups.add(icrecyclerView);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)) {
                    ++i2;
                    IconGroup icrecyclerView = iconGroups.get(i);
                    icrecyclerView.setIndex(i2);
                    answerGroups.add(icrecyclerView);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    ++i2;
                    IconGroup icrecyclerView = iconGroups.get(i);
                    icrecyclerView.setIndex(i2);
                    answerGroups.add(icrecyclerView);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    ++i2;
                    IconGroup icrecyclerView = iconGroups.get(i);
                    icrecyclerView.setIndex(i2);
                    answerGroups.add(icrecyclerView);
                } else {
                    IconGroup icrecyclerView = iconGroups.get(i);
                    icrecyclerView.setIndex(0);
                    answerGroups.add(icrecyclerView);
                }
            }
            return answerGroups;
        } else {
            // With no answer groups, the input list itself is returned and the existing indexes
            // are left as they are.
            return iconGroups;
        }
    }

    private void requestPitData(String tag, AudioPlayer.PlayCompleteListener listener) {
        loadingHelper.play(tag, listener, true);
    }

    private void confirmDeleteIconGroups(FlyGophersChildScene scene, List<IconGroup> delGroups) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除选中项？")
                .setPositiveButton("是", (dialog, which) -> {
                    LogUtils.debug("删除分组 - 原数据", scene.getIconGroups());
                    LogUtils.debug("删除分组", delGroups);
                    // Each group is removed from the temp data source first. The answer data tied
                    // to the type of its first icon is then cleared as well, read from the removed
                    // group object.
                    for (IconGroup iconGroup : delGroups) {
                        SessionManager.getInstance().getTempDataSource().removeIconGroup(scene, iconGroup);
                        Icon icon = firstIconOf(iconGroup);
                        if (icon.getIconType().equals(IconType.DragThingIcon)) {
                            dragIconDatas = filterOutBySrcPath(icon.getSrcPath());
                            scene.setDragIconImageData(dragIconDatas);
                        } else if (icon.getIconType().equals(IconType.DragIcon)) {
                            dragIconDatas = findDragIconImageData(icon.getId());
                            scene.setDragIconImageData(dragIconDatas);
                        } else if (icon.getIconType().equals(IconType.DragClickRightIcon)) {
                            // Removing any DragClickRightIcon drops all five answer sets and their
                            // order flags, not only those that used this group.
                            scene.setDataAnswers(null);
                            scene.setOrder(false);
                            scene.setDataAnswers2(null);
                            scene.setOrder2(false);
                            scene.setDataAnswers3(null);
                            scene.setOrder3(false);
                            scene.setDataAnswers4(null);
                            scene.setOrder4(false);
                            scene.setDataAnswers5(null);
                            scene.setOrder5(false);
                            applyImageOrder();
                        } else if (icon.getIconType().equals(IconType.DragPianoIcon)) {
                            // Removing a piano icon resets free compose mode and all five
                            // right-item lists, and deselects the answers button.
                            scene.setRightIconFreeComposeMode(false);
                            scene.setFreeModeRightItemIdList(null);
                            scene.setFreeModeRightItemIdList2(null);
                            scene.setFreeModeRightItemIdList3(null);
                            scene.setFreeModeRightItemIdList4(null);
                            scene.setFreeModeRightItemIdList5(null);
                            btnPianoAnswers.setSelected(false);
                        } else if (icon.getIconType().equals(IconType.Gopher)) {
                            // Removing a gopher clears both the fly-gopher and hamster answers,
                            // and unlinks every FlyGophersPit group from its gopher.
                            scene.setDataFlyGophersAnswers(null);
                            scene.setHamsterDataAnswers(null);
                            if (scene.getIconGroups() != null && scene.getIconGroups().size() > 0) {
                                for (int index = 0; index < scene.getIconGroups().size(); index++) {
                                    if (scene.getIconGroups().get(index).getIcons() != null && scene.getIconGroups().get(index).getIcons().size() > 0
                                            && scene.getIconGroups().get(index).getIcons().get(0).getIconType().equals(IconType.FlyGophersPit)) {
                                        scene.getIconGroups().get(index).setAssociatedFlyGophersPit(null);
                                    }
                                }
                            }
                        } else if (icon.getIconType().equals(IconType.HamsterPianoIcon)) {
                            scene.setHamsterDataAnswers(null);
                        } else if (icon.getIconType().equals(IconType.AttributeScreenshotA) || icon.getIconType().equals(IconType.AttributeScreenshotB) || icon.getIconType().equals(IconType.AttributeScreenshotC)
                                || icon.getIconType().equals(IconType.AttributeScreenshotD) || icon.getIconType().equals(IconType.AttributeScreenshotE) || icon.getIconType().equals(IconType.AttributeScreenshotF)
                                || icon.getIconType().equals(IconType.AttributeScreenshotG) || icon.getIconType().equals(IconType.AttributeScreenshotH)
                                || icon.getIconType().equals(IconType.AttributeScreenshotI) || icon.getIconType().equals(IconType.AttributeScreenshotJ)) {
                            scene.setDataFlyGophersAnswers(null);
                        }
                    }
                    // The activity's list is refilled in place rather than replaced, so it stays
                    // the same object while matching scene.getIconGroups().
                    iconGroups.clear();
                    for (int index = 0; index < scene.getIconGroups().size(); index++) {
                        iconGroups.add(scene.getIconGroups().get(index));
                    }
                    LogUtils.debug("删除结果", scene.getIconGroups());
                    // After saving, answer rects and drag pits are rebuilt from the shorter list.
                    // The groups are then renumbered, and the selection is cleared because
                    // positions have shifted.
                    saveScene();
                    updateAnswerRects();
                    collectDragPits();
                    List<IconGroup> answerGroups = numberAnswerGroups(scene.getIconGroups());
                    groupAdapter.setData(answerGroups);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                })
                .setNegativeButton("否", null)
                .setCancelable(true).create().show();
    }

    private void updateTipsBackground(View tipsButton, Voice voice) {
        // A null voice shows the plain tips button, and any voice shows the has-tips one.
        if (voice == null) {
            tipsButton.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            tipsButton.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    /* package */ final IconGroup iconGroupAt(int index) {
        // Group positions here are 1-based: position 1 reads list index 0. Position 0 is the scene
        // background, which the commit code below handles through scene.getBackground() after
        // isIndexZero. Passing 0 here throws IndexOutOfBoundsException.
        return scene.getIconGroups().get(index - 1);
    }

    private void selectPitEntry(String iconGroupId) {
        // Reset first so that a group without a pit leaves the tag empty. If several pits share
        // the id, the last match wins.
        dragGroupTag = "";
        if (pitDatas != null && pitDatas.size() > 0) {
            for (int index = 0; index < pitDatas.size(); index++) {
                if (pitDatas.get(index).getPitEntryId() != null && pitDatas.get(index).getPitEntryId().equals(iconGroupId)) {
                    dragGroupTag = pitDatas.get(index).getPitEntryId();
                }
            }
        }
    }

    private void updateDisplayTypeBackground(View displayTypeButton, Icon icon) {
        // Only 1 shows the max icon. Any other value, including 0, shows the min icon.
        if (icon.getIsDisplayType() == 1) {
            displayTypeButton.setBackgroundResource(R.drawable.display_type_max_im);
        } else {
            displayTypeButton.setBackgroundResource(R.drawable.display_type_min_im);
        }
    }

    private void selectDrawTool(View selectedToolView, boolean isShowDrawColorDialog) {
        //画笔
        if (selectedToolView == btnToolPen) {
            // Draw types 0 to 5 are pen, pencil, crayon, fluorescent pen, square eraser and round
            // eraser. The chosen tool is passed first to selectExclusively, followed by every
            // other tool button.
            drawViewPage.setDrawType(0);
            selectExclusively(
                    btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
            );
            if (isShowDrawColorDialog) {
                showDrawDialog(drawViewPage, true);
            }
        } else if (selectedToolView == btnToolPencil) {
            //铅笔
            drawViewPage.setDrawType(1);
            selectExclusively(
                    btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
            );
            if (isShowDrawColorDialog) {
                showDrawDialog(drawViewPage, true);
            }
        } else if (selectedToolView == btnToolCrayon) {
            //蜡笔
            drawViewPage.setDrawType(2);
            selectExclusively(
                    btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
            );
            if (isShowDrawColorDialog) {
                showDrawDialog(drawViewPage, true);
            }
        } else if (selectedToolView == btnToolFluorescentPen) {
            //荧光笔
            drawViewPage.setDrawType(3);
            selectExclusively(
                    btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
            );
            if (isShowDrawColorDialog) {
                showDrawDialog(drawViewPage, true);
            }
        } else if (selectedToolView == btnToolSquaredEraser) {
            //方形橡皮檫
            drawViewPage.setDrawType(4);
            selectExclusively(
                    btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
            );
            if (isShowDrawColorDialog) {
                // The erasers open the dialog with false, while the pens pass true.
                showDrawDialog(drawViewPage, false);
            }
        } else if (selectedToolView == btnToolRoundEraser) {
            //圆形橡皮檫
            drawViewPage.setDrawType(5);
            selectExclusively(
                    btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
            );
            if (isShowDrawColorDialog) {
                showDrawDialog(drawViewPage, false);
            }
        } else if (selectedToolView == btnToolVisible) {
            toggleSelected(btnToolVisible);
            Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
            // Visibility is sent as 1 when selected and -1 otherwise, never 0.
            int isVisible = btnToolVisible.isSelected() ? 1 : -1;
            presenter.setIconRotation(story, scene, icon, isVisible);
        } else if (selectedToolView == btnToolClean) {
            //清空
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clear();
            }
        } else if (selectedToolView == btnToolExitDraw) {
            //退出画布编辑并选中圆形橡皮檫
            if (drawViewPage.getSavePath().size() > 0) {
                // The same rule applies to leaving: with no strokes, the tools exit directly.
                showConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
            } else {
                if (!isIndexZero(selectedGroupIndex)) {
                    Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
                    // For an icon, its unedited source image is redrawn in mode 0 before the tools
                    // slide away. The background position skips this.
                    Bitmap oriBitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                    showBitmapForMode(oriBitmap, 0);
                }
                slideOutDrawView(clDrawTools);
                selectExclusively(
                        btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded
                );
            }
        } else if (selectedToolView == btnToolCommitDraw) {
            //保存资源并退出
            if (drawViewPage.getSavePath().size() == 0) {
                // Committing with no strokes saves nothing and leaves the tools open.
                ToastUtils.show(this, "暂无保存内容");
                return;
            }
            // The locale is fixed so the timestamp does not follow the device locale. Group 3
            // gives a name like "<name>_3_<yyyyMMdd_HHmmss>.png". Two commits for the same group
            // within one second get the same name, and the later one overwrites the file.
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
            String fileNameFixed = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(selectedGroupIndex), format);
            String savedFilePath = SessionManager.getInstance().onDestroy2() + fileNameFixed;
            if (isIndexZero(selectedGroupIndex)) {
                Bitmap sourceBm = decodeSceneBitmap(scene.getBackground().getSrcPath());
                // The background is always stretched to 2080x1000, whatever its aspect ratio.
                Bitmap savedBm = Bitmap.createScaledBitmap(sourceBm, 2080, 1000, true);
                FileUtils.saveBitmap(savedBm, savedFilePath);
                presenter.showSceneNotice(AppContextHolder.getContext(), story, scene, savedFilePath);
                // The saved background file is deleted after 300 ms, so showSceneNotice must have
                // read it by then.
                postTaskDelayed(new Runnable() {
                    @Override//删除临时文件
                    public void run() {
                        FileUtils.deleteFile(savedFilePath);
                        slideOutDrawView(clDrawTools);
                    }
                }, 300);
            } else {
                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                Icon icon = firstIconOf(iconGroup);
                if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                    //物品嵌入编辑
                    int deltaX = Math.round(icon.getX1() - icon.getX());
                    int deltaY = Math.round(icon.getY1() - icon.getY());
                    Bitmap savedBm = Bitmap.createBitmap(deltaX, deltaY, Bitmap.Config.ARGB_8888);
                    savedBm = convertBitmapForPage(savedBm);
                    FileUtils.saveBitmap(savedBm, savedFilePath);
                } else {
                    //获取当前索引编辑的ICON原始图像
                    Bitmap sourceBm = decodeSceneBitmap((icon.getReplacementImage() != null) ? icon.getReplacementImage().getSrcPath() : icon.getSrcPath());
                    FileUtils.saveBitmap(sourceBm, savedFilePath);
                }

                int isVisible = btnToolVisible.isSelected() ? 1 : -1;

                //按物品类型更新分组
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    // Inlay icons are reported as added, while the response and answer types are
                    // reported as changed.
                    notifyIconGroupAdded(iconGroup, savedFilePath, ElementType.STATIC, isVisible);
                } else if (icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.RightIcon)
                        || icon.getIconType().equals(IconType.DragClickErrorIcon) || icon.getIconType().equals(IconType.DragClickRightIcon) || icon.getIconType().equals(IconType.ErrorIcon)) {
                    notifyIconGroupChanged(iconGroup, savedFilePath, ElementType.STATIC, isVisible);
                    btnEditBrushToolMakeEmbeddedIcon.setSelected(false);
                } else if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                    // Embedded icons keep the file in tempFile and show the mode selector instead
                    // of updating the group here.
                    tempFile = new File(savedFilePath);
                    embeddedImModeSelector.setVisibility(View.VISIBLE);
                } else if (icon.getIconType().equals(IconType.DragPianoIcon)) {
                    tempFile = new File(savedFilePath);
                    // Piano icons are always committed with visibility 1, whatever the visible
                    // button shows.
                    notifyIconGroupChanged(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, 1);
                    btnBrushToolForBackgroundPiano.setSelected(false);
                }

                postTaskDelayed(new Runnable() {//将保存好的图片解码显示在画布中
                    @Override
                    public void run() {
                        // selectedGroupIndex is read again when the task runs. A selection change
                        // within 300 ms therefore refreshes the newly selected group.
                        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                        Icon icon = firstIconOf(iconGroup);
                        //判断要刷新的画布的类型
                        if (icon.getIconType() == IconType.CheckIcon || icon.getIconType() == IconType.RightIcon || icon.getIconType() == IconType.ErrorIcon) {
                            Bitmap bg = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                            showBitmapForMode(bg, 1);
                        } else if (icon.getIconType() != IconType.DragEmbeddedIcon && icon.getIconType() != IconType.DragPianoIcon) {
                            if (icon.getIconType().equals(IconType.DragClickRightIcon) || icon.getIconType().equals(IconType.DragClickErrorIcon)) {
                                btnEditBrushToolMakeEmbeddedIcon.setSelected(false);
                                // DragClick icons show the file just saved, while other types
                                // reload their source path.
                                Bitmap bitmap = BitmapFactory.decodeFile(new File(savedFilePath).getPath());
                                //点击物品编辑后直接刷新物品画布
                                showBitmapForMode(bitmap, 0);

                            } else {
                                Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                                //点击物品编辑后直接刷新物品画布
                                showBitmapForMode(bitmap, 0);
                            }
                        }
                        slideOutDrawView(clDrawTools);
                    }
                }, 300);
            }
            postTaskDelayed(new Runnable() {
                @Override
                //删除临时文件
                public void run() {
                    FileUtils.deleteFile(fileNameFixed);
                }
            }, 500);
        }
    }

}
