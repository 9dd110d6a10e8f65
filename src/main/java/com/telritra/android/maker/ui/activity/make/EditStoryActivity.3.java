package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;

import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.config.AppContextHolder;
import com.telritra.android.data.AppExecutorProvider;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CusVideoPlayer;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import com.telritra.android.maker.widget.AmountPayPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements ElementsGroupAdapter.PositionClickListener, StoryActionView, FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener, ElementsGroupAdapter.GroupClickListener, View.OnClickListener, View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {

    @BindView(R.id.jz_player)
    CusVideoPlayer jzPlayer;
    @BindView(R.id.icons_shower)
    LinearLayout iconsShower;
    @BindView(R.id.iv_img)
    ImageView imageView;
    @BindView(R.id.gif_img)
    GifImageView gifImageView;
    @BindView(R.id.gv_icons)
    GridView gridView;

    @BindView(R.id.crop_image)
    CropImageView cropImageView;

    @BindView(R.id.blur_image)
    MosaicView blurImageView;
    // draw mode
    @BindView(R.id.cl_draw_tools)
    ConstraintLayout clDrawTools;
    @BindView(R.id.btn_tool_pen)
    ImageView btnToolPen;
    @BindView(R.id.btn_tool_pencil)
    ImageView btnToolPencil;
    @BindView(R.id.btn_tool_crayon)
    ImageView btnToolCrayon;
    @BindView(R.id.btn_tool_fluorescent_pen)
    ImageView btnToolFluorescentPen;
    @BindView(R.id.btn_tool_squared_eraser)
    ImageView btnToolSquaredEraser;
    @BindView(R.id.btn_tool_round_eraser)
    ImageView btnToolRoundEraser;
    @BindView(R.id.btn_tool_clean)
    ImageView btnToolClean;
    @BindView(R.id.btn_tool_commit_draw)
    ImageView btnToolCommitDraw;
    @BindView(R.id.btn_tool_exit_draw)
    ImageView btnToolExitDraw;
    @BindView(R.id.btn_tool_visible)
    ImageView btnToolVisible;

    @BindView(R.id.rl_brush_tool)
    RelativeLayout rlBrushToolForBackground;
    @BindView(R.id.btn_brush_tool)
    View btnBrushToolForBackgroundEmbedded;
    private boolean drawModeEnabled;
    @BindView(R.id.draw_view_page)
    DrawViewPage drawViewPage;

    @BindView(R.id.embedded_img_mode_selector)
    View embeddedImModeSelector;
    private StarsColourPopup colorPopup2;
    ItemTouchHelper itemTouchHelper;
    private int selectedIndex;

    private AmountPayPopupWindow amountPayDialog;

    ElementsGroupAdapter elementsAdapter;
    Story story;
    SceneGroup sceneGroup;
    DialogSceneClickTips sceneClickTipsDialog;
    private List<String> clickTipLabels;
    private Map<IconGroup, String> groupAnswers;
    private File cameraFile;
    private ArrayList<String> pendingIds;
    AudioPlayer audioPlayer;


    private boolean isImageTypeIcon(IconGroup iconGroup) {
        // The image-group check comes first, so getFirstIcon is only reached for image groups.
        if (!isImageGroup(iconGroup)) {
            return false;
        }
        Icon icon = getFirstIcon(iconGroup);
        return icon.getIconType().equals(IconType.InlayImageIcon)
                || icon.getIconType().equals(IconType.ImageResponseIcon)
                || icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                || icon.getIconType().equals(IconType.ReplacedShotIcon)
                || icon.getIconType().equals(IconType.CheckIcon)
                || icon.getIconType().equals(IconType.Mp3Icon)
                || icon.getIconType().equals(IconType.ClickToSeeAnswer)
                || icon.getIconType().equals(IconType.TipsIcon)
                || icon.getIconType().equals(IconType.ClickToSee)
                || icon.getIconType().equals(IconType.AsrContentIcon);
    }

    private void syncTimerSwitch(CompoundButton switch1) {
        // Once the group's timer is on, the switch is locked checked. It cannot be turned off from
        // here.
        switch1.setChecked(getIconGroupAt(selectedIndex).getTimer());
        if (getIconGroupAt(selectedIndex).getTimer()) {
            switch1.setEnabled(false);
        } else {
            switch1.setEnabled(true);
        }
    }

    // Adds the path to the tip labels when not selecting, removes it when selecting
    private void toggleSelectedId(IconGroup iconGroup, String contentPath, boolean toSelect) {
        List<String> allPaths = new ArrayList<>();

        if (story.getShareAnswersId() != null && story.getShareAnswersId().size() > 0) {
            allPaths = story.getShareAnswersId();
        }
        if (clickTipLabels == null || clickTipLabels.size() <= 0) {
            if (toSelect) {
            } else {
                clickTipLabels.add(contentPath);
            }
        } else {
            // containsId matches by substring, so a label that only contains contentPath counts as
            // present. Such a path is never added a second time.
            if (containsId(clickTipLabels, contentPath)) {
                if (toSelect) {
                    removeContaining(clickTipLabels, contentPath);
                }
            } else {
                if (toSelect) {
                } else {
                    clickTipLabels.add(contentPath);
                }
            }
        }
    }

    /**
     * Returns true if any element contains target as a substring. It scans the whole list even
     * after a hit. A null or empty list gives false.
     */
    private boolean containsId(List<String> paths, String target) {
        boolean have = false;
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                if (paths.get(i).contains(target)) {
                    have = true;
                }
            }
        }
        return have;
    }

    /**
     * An empty list gives true.
     */
    private boolean allChildScenes(List<IconGroup> paths) {
        for (IconGroup iconGroup : paths) {
            if (!iconGroup.isChildScene()) {
                return false;
            }
        }
        return true;
    }

    private boolean isDrawModeEnabled() {
        return drawModeEnabled;
    }

    private void setTipsBackground(View view, Voice mp3) {
        if (mp3 == null) {
            view.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            view.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    private void setInlayStyleBackground(View view, int radius) {
        // Only radius_0 gets the right-angle style. Every other radius gets the fillet style.
        if (radius == CornerRadius.radius_0) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    private void saveInlayIcon(IconGroup iconGroup, String path, ElementType uploadType, int position) {
        Icon icon = getFirstIcon(iconGroup);
        // These save helpers take the resource format version from sceneGroup. setIconSpeed and
        // showPageLink use AppContextHolder's version instead.
        storyEditView.showInlayElementDetail(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, path, uploadType, position);
    }

    private void saveIconMode(IconGroup iconGroup, String path, ElementType uploadType) {
        Icon icon = getFirstIcon(iconGroup);
        storyEditView.showIconElement(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, path, uploadType);
    }

    private void requestClickChildScene(String name, String path, String idHomework, String imgId, String idPage) {
        SessionManager.getInstance().getTempDataSource().getClickChildScene(name, path, idHomework, imgId, idPage, new AppExecutorProvider.ClickCallback() {
            @Override
            public void onSuccess(ClickChildScene clickChildScene) {
                clickChildScene.setTopicType(sceneGroup.getTopicType());
                EventBus.getDefault().post(new BaseEvent(EventCodes.CLICK_CHILD_SCENE, story, clickChildScene));
                // Any exception from release is swallowed, so the event and the navigation still
                // happen.
                try {
                    audioPlayer.release();
                } catch (Exception e) {

                }

                Intent intent = new Intent(EditStoryActivity.this, ClickChildSceneActivity.class);
                // The index is put in the intent as a string before selectedIndex is reset to 0
                // below. Reordering these lines would send 0.
                intent.putExtra("sceneGroupIndex", "" + selectedIndex);
                startActivity(intent);
                // After the child scene opens, the selection goes back to row 0 and that row is
                // redrawn.
                selectedIndex = 0;
                elementsAdapter.setSelectedPosition(selectedIndex);
                elementsAdapter.notifyItemChanged(selectedIndex);
                refreshItemAt(selectedIndex);

            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void hideEditViews() {
        // Each view is null-checked. The blur view is the one that becomes visible while the rest
        // are hidden.
        if (imageView != null) imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null) cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null) blurImageView.setVisibility(View.VISIBLE);
        if (gridView != null) gridView.setVisibility(View.INVISIBLE);
    }

    private void saveIconOutcome(IconGroup iconGroup, String path, ElementType uploadType, int position) {
        Icon icon = getFirstIcon(iconGroup);
        storyEditView.showElementDetail(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, path, uploadType, position);
    }

    private void requestAsrChildScene(String idPage, String idHomework, String idPaper, String idQuestion, String templateCategory) {
        SessionManager.getInstance().getTempDataSource().getAsrChildScene(idPage, idHomework, idPaper, idQuestion, templateCategory, new AppExecutorProvider.AsrCallback() {
            @Override
            public void onFailure() {
                ToastUtils.show(EditStoryActivity.this, "获取子题数据失败");
            }

            @Override
            public void onSuccess(ASRChildScene ASRChildScene) {
                ASRChildScene.setTopicType(sceneGroup.getTopicType());
                try {
                    audioPlayer.release();
                } catch (Exception e) {

                }
                // Here the player is released before the event is posted. In the click path the
                // event is posted first.
                EventBus.getDefault().post(new BaseEvent(EventCodes.ASR_CHILD_SCENE, story, ASRChildScene));

                // The event is posted before the activity is started.
                AsrChildSceneActivity.start(EditStoryActivity.this);
                selectedIndex = 0;
                elementsAdapter.setSelectedPosition(selectedIndex);
                elementsAdapter.notifyItemChanged(selectedIndex);
                refreshItemAt(selectedIndex);

            }

        });
    }

    private void saveIconWithMode(IconGroup iconGroup, String path, ElementType uploadType, int position) {
        Icon icon = getFirstIcon(iconGroup);
        storyEditView.showElementPosition(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon, path, uploadType, position);
    }

    private void updateGroupPaths(IconGroup iconGroup, String contentPath, boolean toSelect) {
        if (groupAnswers == null || groupAnswers.size() <= 0) {
            if (toSelect) {
            } else {
                // put keys by group, so a new path replaces any earlier one stored for the same
                // group.
                groupAnswers.put(iconGroup, contentPath);
            }
        } else {
            if (hasValueContaining(groupAnswers, contentPath)) {
                if (toSelect) {
                    // The map is replaced with a filtered result, not changed in place. Code
                    // holding the old map keeps the old entries.
                    groupAnswers = filterOutValueContaining(groupAnswers, contentPath);
                }
            } else {
                if (toSelect) {
                } else {
                    groupAnswers.put(iconGroup, contentPath);
                }
            }
        }
    }

    /**
     * An empty list gives true, so an empty list passes both this check and allChildScenes.
     */
    private boolean noChildScenes(List<IconGroup> paths) {
        for (IconGroup iconGroup : paths) {
            if (iconGroup.isChildScene()) {
                return false;
            }
        }
        return true;
    }

    private void showConfirmDialog(String text, final View btn) {
        ConfirmPopupWindow dialog = new ConfirmPopupWindow(this);
        dialog.setContent(text);
        dialog.showCancelButton();
        // Not focusable and not outside-touchable, so only the confirm or cancel button closes the
        // dialog.
        dialog.setFocusable(false);
        dialog.setOutsideTouchable(false);
        dialog.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (btn == btnToolClean) {
                    drawViewPage.clear();
                } else if (btn == btnToolExitDraw || btn == rlBrushToolForBackground) {
                    if (!isBlurApplied(selectedIndex)) {
                        IconGroup iconGroup = getIconGroupAt(selectedIndex);
                        Icon icon = getFirstIcon(iconGroup);
                        Bitmap originalBitMap = BitmapFactory.decodeFile(icon.getSrcPath());
                        showBitmap(originalBitMap, 0);
                    }
                    hideDrawToolsAnimated(clDrawTools);

                }
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.showDimmed();
    }

    /**
     * 绘画
     *
     */
    private void selectDrawTool(final View btn, boolean showAdvancedOptions) {
        if (btn == btnToolPen) {
            // Pen, pencil, crayon and fluorescent pen are draw types 0 to 3, and the square and
            // round erasers are 4 and 5. The first argument to selectOnly is the tool just picked.
            drawViewPage.setDrawType(0);
            selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
            if (showAdvancedOptions) showDrawViewDialog(drawViewPage, true);
        } else if (btn == btnToolPencil) {
            drawViewPage.setDrawType(1);
            selectOnly(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
            if (showAdvancedOptions) showDrawViewDialog(drawViewPage, true);
        } else if (btn == btnToolCrayon) {
            drawViewPage.setDrawType(2);
            selectOnly(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
            if (showAdvancedOptions) showDrawViewDialog(drawViewPage, true);
        } else if (btn == btnToolFluorescentPen) {
            drawViewPage.setDrawType(3);
            selectOnly(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
            if (showAdvancedOptions) showDrawViewDialog(drawViewPage, true);
        } else if (btn == btnToolSquaredEraser) {
            drawViewPage.setDrawType(4);
            selectOnly(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
            // The erasers pass false to showDrawViewDialog, while the drawing tools pass true.
            if (showAdvancedOptions) showDrawViewDialog(drawViewPage, false);
        } else if (btn == btnToolRoundEraser) {
            drawViewPage.setDrawType(5);
            selectOnly(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);
            if (showAdvancedOptions) showDrawViewDialog(drawViewPage, false);
        } else if (btn == btnToolVisible) {
            toggleSelected(btnToolVisible);
            // In the draw tools the adapter list is read at selectedIndex - 1, so selectedIndex
            // must be at least 1 here. Index 0 has no group in this lookup.
            Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
            // A selected visibility button maps to 1 and an unselected one to -1. This method
            // passes no other value.
            int mode = btnToolVisible.isSelected() ? 1 : -1;
            storyEditView.setIconSpeed(AppContextHolder.getResourceFormatVersion(), story, icon, mode);
        } else if (btn == btnToolClean) {
            // The confirmation is only asked for when there are strokes to lose. An empty page is
            // cleared at once.
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clear();
            }

        } else if (btn == btnToolExitDraw) {
            // If strokes exist, the confirm dialog takes over and this branch returns. The restore
            // and hide below then run only from the dialog's confirm handler.
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
                return;
            }
            if (!isBlurApplied(selectedIndex)) {
                Bitmap originalBitMap = BitmapFactory.decodeFile(getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1)).getSrcPath());
                showBitmap(originalBitMap, 0);

            }
            hideDrawToolsAnimated(clDrawTools);
            selectOnly(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean, btnBrushToolForBackgroundEmbedded);

        } else if (btn == btnToolCommitDraw) {
            // With no strokes, nothing is written and the tools stay open.
            if (drawViewPage.getSavePath().size() == 0) {
                ToastUtils.show(this, "暂无保存内容");
                return;
            }
            SimpleDateFormat format;
            String dateStr;
            String fileName;
            format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
            dateStr = format.format(new Date(System.currentTimeMillis()));
            // The name joins ASRChildScene.name, the selected index and a yyyyMMdd_HHmmss stamp.
            // The stamp has one-second resolution, so two commits for the same index within one
            // second give the same name. Locale.CHINA keeps the digits the same whatever the
            // device locale is.
            fileName = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(selectedIndex), dateStr);
            // The temp dir is joined to the name with no separator added, so getTempDir() must
            // already end with one.
            String path = SessionManager.getInstance().getTempDir() + fileName;
            if (isBlurApplied(selectedIndex)) {
                Bitmap bitmap = decodeBitmapFile(story.getBackground().getSrcPath());
                // The background is always scaled to a fixed 2080x1000, whatever its size. The
                // aspect ratio is not kept.
                bitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                FileUtils.saveBitmap(bitmap, path);
                storyEditView.showPageLink(AppContextHolder.getResourceFormatVersion(), story, path);
                // The PNG at path is deleted 300 ms after showPageLink has been given that path.
                // The tools are hidden in the same delayed step.
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.deleteFile(path);
                        // hide tools
                        hideDrawToolsAnimated(clDrawTools);
                    }
                }, 300);
            } else {
                IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                Icon icon = getFirstIcon(iconGroup);
                if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                    // The size comes from the icon's bounds, rounded. For example, x = 10.4 and x1
                    // = 110.9 give round(100.5) = 101. Bitmap.createBitmap throws if either side
                    // comes out at 0 or less.
                    int cropWidth = Math.round(icon.getX1() - icon.getX());
                    int cropHeight = Math.round(icon.getY1() - icon.getY());
                    Bitmap bitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
                    bitmap = renderBitmapWithDrawView(bitmap);
                    FileUtils.saveBitmap(bitmap, path);
                } else {
                    // A replacement image takes precedence over the icon's own source.
                    String filePath = icon.getReplacementImage() != null ? icon.getReplacementImage().getSrcPath() : icon.getSrcPath();
                    Bitmap bitmap = decodeBitmapFile(filePath);
                    FileUtils.saveBitmap(bitmap, path);
                }
                int mode = btnToolVisible.isSelected() ? 1 : -1;
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    saveInlayIcon(iconGroup, path, ElementType.STATIC, mode);
                } else if (icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.CheckIcon)
                        || icon.getIconType().equals(IconType.RightIcon)
                        || icon.getIconType().equals(IconType.DragClickErrorIcon)
                        || icon.getIconType().equals(IconType.DragClickRightIcon)
                        || icon.getIconType().equals(IconType.ErrorIcon)) {
                    saveIconOutcome(iconGroup, path, ElementType.STATIC, mode);
                } else {
                    // DragEmbeddedIcon does not save here. The file is kept in cameraFile and the
                    // mode selector is shown, so the save waits for a mode choice. DragPianoIcon
                    // saves at once with position 1. Any other type not listed above is not saved.
                    if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                        cameraFile = new File(path);
                        embeddedImModeSelector.setVisibility(View.VISIBLE);
                    } else if (icon.getIconType().equals(IconType.DragPianoIcon)) {
                        cameraFile = new File(path);
                        saveIconOutcome(iconGroup, cameraFile.getAbsolutePath(), ElementType.STATIC, 1);
                    }
                }
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The group is looked up again when the task runs. If the selection
                        // changes within the 300 ms, the bitmap shown comes from the new
                        // selection.
                        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                        Icon icon = getFirstIcon(iconGroup);
                        // Check, right and error icons show the story background with mode 1.
                        // Drag-click icons show the file just written. Drag-embedded and piano
                        // icons show nothing.
                        if (icon.getIconType() == IconType.CheckIcon
                                || icon.getIconType() == IconType.RightIcon
                                || icon.getIconType() == IconType.ErrorIcon) {
                            Bitmap BitMap = BitmapFactory.decodeFile(story.getBackground().getSrcPath());
                            showBitmap(BitMap, 1);
                        } else if (icon.getIconType() != IconType.DragEmbeddedIcon && icon.getIconType() != IconType.DragPianoIcon) {
                            if (icon.getIconType() == IconType.DragClickRightIcon
                                    || icon.getIconType() == IconType.DragClickErrorIcon) {
                                String filePath = new File(path).getPath();
                                Bitmap theBitMap = BitmapFactory.decodeFile(filePath);
                                showBitmap(theBitMap, 0);
                            } else {
                                Bitmap theBitMap = BitmapFactory.decodeFile(icon.getSrcPath());
                                showBitmap(theBitMap, 0);
                            }
                        }

                        // hide tools
                        hideDrawToolsAnimated(clDrawTools);
                    }
                }, 300);
            }
            // delete file
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    FileUtils.deleteFile(fileName);
                }
            }, 500);
        }
    }

    private void requestBalanceChildScene(String name, String path, String idPage, String idQuestion, String templateCategory) {
        SessionManager.getInstance().getTempDataSource().getBalanceChildScene(name, path, idPage, idQuestion, templateCategory, new AppExecutorProvider.BalanceCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(BalanceChildScene balanceChildScene) {
                balanceChildScene.setTopicType(sceneGroup.getTopicType());
                EventBus.getDefault().post(new BaseEvent(EventCodes.BALANCE_CHILD_SCENE, story, balanceChildScene));
                Intent intent = new Intent(EditStoryActivity.this, BalanceChildSceneActivity.class);
                intent.putExtra("sceneGroupIndex", "" + selectedIndex);
                startActivity(intent);
                selectedIndex = 0;
                elementsAdapter.setSelectedPosition(selectedIndex);
                elementsAdapter.notifyItemChanged(selectedIndex);
                refreshItemAt(selectedIndex);

            }

        });
    }

    private void saveBackgroundBlur(Background background) {
        // The video, icon strip and gif views are hidden before the background bitmap is shown
        // with mode 0.
        jzPlayer.setVisibility(View.GONE);
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        {
            Bitmap bitmap = BitmapFactory.decodeFile(background.getSrcPath());
            showBitmap(bitmap, 0);
        }
    }

    private interface EditStoryMarker {
    }
}
