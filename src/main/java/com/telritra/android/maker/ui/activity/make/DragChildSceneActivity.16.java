package com.telritra.android.maker.ui.activity.make;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.mvp.make.childscene.DragChildScenePresenter;
import com.telritra.android.maker.mvp.make.childscene.DragChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.DragGroupResetDialog;
import com.telritra.android.maker.widget.DragThingEditDialog;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.AnswerPopupWindow3;
import com.telritra.android.maker.widget.DragClickAnswerDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Editor screen for a drag child scene. It drives the drawing toolbar and the group list, and
 * receives presenter callbacks through DragChildSceneView. Each callback replaces dragChildScene,
 * so later actions always read the latest scene the presenter handed back. The annotation limits
 * the class to API 21 and up.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildScenePresenter>
    implements View.OnTouchListener, ChildStoryGroupAdapter.OnGroupClickListener, DragChildSceneView,
    FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener,
    View.OnLongClickListener {

  @BindView(R2.id.show_tools)
  CheckBox btnAddQuestionRespondForBackground;
  @BindView(R2.id.embedded_im_pen)
  View btnBrushToolForBackgroundEmbedded;
  @BindView(R2.id.pian_im_pen)
  View btnBrushToolForBackgroundPiano;
  @BindView(R2.id.default_rating)
  View btnDefaultRating;
  @BindView(R2.id.btn_drag_mask)
  View btnDragMask;
  @BindView(R2.id.btn_edit_brush_tool_make_embedded_icon)
  View btnEditBrushToolMakeEmbeddedIcon;
  @BindView(R2.id.icn_inline_animation_state)
  View btnInlineAnimationState;
  @BindView(R2.id.btn_shade_for_draw_area)
  View btnShadeForDrawArea;
  @BindView(R2.id.btn_submit_lock_status)
  View btnSubmitLockStatus;
  @BindView(R2.id.btn_tool_clean)
  ImageView btnToolClean;
  @BindView(R2.id.btn_tool_commit_draw)
  ImageView btnToolCommitDraw;
  @BindView(R2.id.btn_tool_crayon)
  ImageView btnToolCrayon;
  @BindView(R2.id.btn_tool_exit_draw)
  ImageView btnToolExitDraw;
  @BindView(R2.id.btn_tool_fluorescent_pen)
  ImageView btnToolFluorescentPen;
  @BindView(R2.id.btn_tool_pen)
  ImageView btnToolPen;
  @BindView(R2.id.btn_tool_pencil)
  ImageView btnToolPencil;
  @BindView(R2.id.btn_tool_round_eraser)
  ImageView btnToolRoundEraser;
  @BindView(R2.id.btn_tool_squared_eraser)
  ImageView btnToolSquaredEraser;
  @BindView(R2.id.btn_tool_visible)
  ImageView btnToolVisible;
  @BindView(R2.id.btn_video_bulb_reset)
  View btnVideoBulbReset;
  @BindView(R2.id.btn_voice_bulb_reset)
  View btnVoiceBulbReset;
  @BindView(R2.id.cl_draw_tools)
  ConstraintLayout clDrawTools;
  @BindView(R2.id.click_submit_scoring_method)
  View clickSubmitScoringMethod;
  @BindView(R2.id.drag_submit_scoring_method)
  View dragSubmitScoringMethod;
  @BindView(R2.id.draw_view_page)
  DrawViewPage drawViewPage;
  @BindView(R2.id.embedded_im_mode_selector)
  View embeddedImModeSelector;
  DragChildScene dragChildScene;
  Story story;
  ChildStoryGroupAdapter groupAdapter;
  @BindView(R2.id.piano_submit_scoring_method)
  View pianoSubmitScoringMethod;
  private int currentIndex;
  private DragPitDatas dragPitDatas2;
  @BindView(R2.id.typing_scoring_method)
  View typingScoringMethod;
  private DragThingEditDialog dragThingDialog;
  private int selectedGroupIndex = 0;
  private File drawnFile;
  private DragGroupResetDialog animationSelector;
  private DialogNextQuestionType nextQuestionDialog;
  private ArrayList<String> copiedPaths = new ArrayList<>();
  private ArrayList<String> iconPaths = new ArrayList<>();
  private ArrayList<String> backupPaths = new ArrayList<>();
  private AnswerPopupWindow3 answerPopup;
  DragClickAnswerDialog drawPopup2;

  // Handles a tap on one of the drawing toolbar buttons.
  private void onToolSelected(View toolView, boolean isAnimating) {
    // Draw types 0 to 3 are the four brushes, and 4 and 5 are the two erasers. Each branch passes
    // its own button first to selectOnlyView, followed by the other tool buttons.
    if (toolView == btnToolPen) {
      drawViewPage.setDrawType(0);
      this.selectOnlyView(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
          btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded);
      if (isAnimating) {
        showPageDialog(drawViewPage, true);
      }
    } else if (toolView == btnToolPencil) {
      drawViewPage.setDrawType(1);
      this.selectOnlyView(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen,
          btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded);
      if (isAnimating) {
        showPageDialog(drawViewPage, true);
      }
    } else if (toolView == btnToolCrayon) {
      drawViewPage.setDrawType(2);
      this.selectOnlyView(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen,
          btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded);
      if (isAnimating) {
        showPageDialog(drawViewPage, true);
      }
    } else if (toolView == btnToolFluorescentPen) {
      drawViewPage.setDrawType(3);
      this.selectOnlyView(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon,
          btnToolSquaredEraser, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded);
      if (isAnimating) {
        showPageDialog(drawViewPage, true);
      }
    } else if (toolView == btnToolSquaredEraser) {
      drawViewPage.setDrawType(4);
      this.selectOnlyView(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon,
          btnToolFluorescentPen, btnToolRoundEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded);
      if (isAnimating) {
        // The erasers pass false to showPageDialog, while the brushes pass true.
        showPageDialog(drawViewPage, false);
      }
    } else if (toolView == btnToolRoundEraser) {
      drawViewPage.setDrawType(5);
      this.selectOnlyView(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon,
          btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded);
      if (isAnimating) {
        showPageDialog(drawViewPage, false);
      }
    } else if (toolView == btnToolVisible) {
      this.toggleSelected(btnToolVisible);
      Icon icon = getFirstIcon(getGroupAt(selectedGroupIndex));
      // The flag is 1 when the visible button is selected and -1 otherwise; it is never 0.
      int visibleFlag = btnToolVisible.isSelected() ? 1 : -1;
      presenter.updateIconVisibility(story, dragChildScene, icon, visibleFlag);
    } else if (toolView == btnToolClean) {
      // When strokes are already saved, clearing waits for confirmation in the tip dialog. The
      // direct clear only runs on an empty page.
      if (drawViewPage.getSavePath().size() > 0) {
        String message = getString(R.string.draw_redo_tips);
        showTipDialog(message, btnToolClean);
        return;
      }
      drawViewPage.clearDrawing();
    } else if (toolView == btnToolExitDraw) {
      // Exiting with saved strokes also goes through a confirmation first. Without strokes, a
      // group's first icon is shown again before the tools are hidden.
      if (drawViewPage.getSavePath().size() > 0) {
        String message = getString(R.string.exit_draw_tips);
        showTipDialog(message, btnToolExitDraw);
        return;
      } else if (!isZero(selectedGroupIndex)) {
        IconGroup currentGroup = getGroupAt(selectedGroupIndex);
        Icon currentIcon = getFirstIcon(currentGroup);
        Bitmap bmp = BitmapFactory.decodeFile(currentIcon.getSrcPath());
        applyFrameType(bmp, 0);
      }
      slideOutAndHideDrawTools(clDrawTools);
      // Exiting leaves the round eraser as the first (selected) tool in selectOnlyView, the same
      // state as tapping that eraser.
      this.selectOnlyView(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon,
          btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean, btnBrushToolForBackgroundPiano, btnBrushToolForBackgroundEmbedded);
    } else if (toolView == btnToolCommitDraw) {
      // With nothing drawn, no file is written and no delayed task is posted.
      if (drawViewPage.getSavePath().size() == 0) {
        ToastUtils.show(this, "暂无保存内容");
        return;
      }
      // A fixed locale keeps the timestamp digits independent of the device locale.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
      String timestamp = dateFormat.format(new Date(System.currentTimeMillis()));
      // For group index 3 the name is "<name>_3_<timestamp>.png". The timestamp has one-second
      // resolution, so two commits for the same group within one second write to the same path.
      String fileName = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(selectedGroupIndex), timestamp);
      // The image path is joined to the file name by plain concatenation, so it must already end
      // with a separator.
      String filePath = SessionManager.getInstance().getImagePath() + fileName;
      if (isZero(selectedGroupIndex)) {
        Bitmap originalBitmap = loadBitmapFromPath(dragChildScene.getBackground().getSrcPath());
        // The background is always scaled to exactly 2080 by 1000, whatever the source aspect
        // ratio.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, 2080, 1000, true);
        FileUtils.saveBitmap(scaledBitmap, filePath);
        // The temporary file is deleted 300 ms later. Anything saveBackgroundDrawing keeps must
        // not rely on this path after that delay.
        presenter.saveBackgroundDrawing(AppContextHolder.getContext(), story, dragChildScene, filePath);
        postTaskDelayed(new Runnable() {
          @Override
          public void run() {
            FileUtils.deleteFile(filePath);
            slideOutAndHideDrawTools(clDrawTools);
          }
        }, 300);
      } else {
        IconGroup currentGroup = getGroupAt(selectedGroupIndex);
        Icon currentIcon = getFirstIcon(currentGroup);
        if (currentIcon.getIconType().equals(IconType.DragEmbeddedIcon)) {
          // The bitmap size comes from the icon bounds, rounded. For example x = 10.4 and x1 =
          // 110.6 give a width of 100. Bitmap.createBitmap throws if either side rounds to 0 or
          // below, so x1 must exceed x and y1 must exceed y by at least 0.5.
          int width = Math.round(currentIcon.getX1() - currentIcon.getX());
          int height = Math.round(currentIcon.getY1() - currentIcon.getY());
          Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
          FileUtils.saveBitmap(processBitmap(bmp), filePath);
        } else {
          // A replacement image, when present, is copied in place of the icon's own source.
          Bitmap bmp = loadBitmapFromPath((currentIcon.getReplacementImage() != null) ? currentIcon.getReplacementImage().getSrcPath() : currentIcon.getSrcPath());
          FileUtils.saveBitmap(bmp, filePath);
        }
        int visibleFlag = btnToolVisible.isSelected() ? 1 : -1;
        // Inlay image icons are added as group elements. The listed answer and feedback types are
        // added to the scene with the toolbar's visibility flag. Types not matched by any branch
        // still get the file written, but nothing is added.
        if (currentIcon.getIconType().equals(IconType.InlayImageIcon)) {
          addIconGroupElement(currentGroup, filePath, ElementType.STATIC, visibleFlag);
        } else {
          if (currentIcon.getIconType().equals(IconType.ImageResponseIcon) || currentIcon
              .getIconType().equals(IconType.CheckIcon) || currentIcon.getIconType()
              .equals(IconType.RightIcon)
              || currentIcon.getIconType().equals(IconType.DragClickErrorIcon) || currentIcon
              .getIconType().equals(IconType.DragClickRightIcon)
              || currentIcon.getIconType().equals(IconType.ErrorIcon)) {
            addIconToScene(currentGroup, filePath, ElementType.STATIC, visibleFlag);
            btnEditBrushToolMakeEmbeddedIcon.setSelected(false);
          } else if (currentIcon.getIconType().equals(IconType.DragEmbeddedIcon)) {
            // Embedded icons are not added here. The drawn file is only remembered, and the mode
            // selector is shown for the next step.
            drawnFile = new File(filePath);
            embeddedImModeSelector.setVisibility(View.VISIBLE);
          } else if (currentIcon.getIconType().equals(IconType.DragPianoIcon)) {
            drawnFile = new File(filePath);
            // Piano icons are always added with flag 1, whatever the visibility toggle shows.
            addIconToScene(currentGroup, drawnFile.getAbsolutePath(), ElementType.STATIC, 1);
            btnBrushToolForBackgroundPiano.setSelected(false);
          }
        }
        // The delayed preview re-reads the group from selectedGroupIndex when it runs, not when it
        // was posted. If the selection changes within 300 ms, the newly selected group is the one
        // redrawn.
        postTaskDelayed(new Runnable() {
          @Override
          public void run() {
            IconGroup currentGroup = getGroupAt(selectedGroupIndex);
            Icon currentIcon = getFirstIcon(currentGroup);
            // Check, right and error icons redraw the background with frame type 1. Embedded and
            // piano icons get no redraw, only the tools are hidden. Drag-click right and error
            // icons show the file just drawn. Every other type shows the icon's own source.
            if (currentIcon.getIconType() != IconType.CheckIcon && currentIcon.getIconType() != IconType.RightIcon && currentIcon.getIconType() != IconType.ErrorIcon) {
              if (currentIcon.getIconType() != IconType.DragEmbeddedIcon && currentIcon.getIconType() != IconType.DragPianoIcon) {
                if (currentIcon.getIconType() != IconType.DragClickRightIcon && currentIcon.getIconType() != IconType.DragClickErrorIcon) {
                  Bitmap displayBmp = BitmapFactory.decodeFile(currentIcon.getSrcPath());
                  applyFrameType(displayBmp, 0);
                } else {
                  btnEditBrushToolMakeEmbeddedIcon.setSelected(false);
                  Bitmap displayBmp = BitmapFactory.decodeFile(new File(filePath).getPath());
                  applyFrameType(displayBmp, 0);
                }
              }
            } else {
              Bitmap displayBmp = BitmapFactory.decodeFile(dragChildScene.getBackground().getSrcPath());
              applyFrameType(displayBmp, 1);
            }
            slideOutAndHideDrawTools(clDrawTools);
          }
        }, 300);
      }
      postTaskDelayed(new Runnable() {
        @Override
        public void run() {
          FileUtils.deleteFile(fileName);
        }
      }, 500);
    }
  }

  @Override
  public void onFirstGroupSelected(DragChildScene scene, Icon selectedIcon) {
    dragChildScene = scene;
    // The index kept here is the group count (5 groups give 5). It is tracked apart from the
    // adapter, whose selected position is reset to 0. The same reset is repeated in
    // onSceneGroupsReset, onGroupsReloaded, onSceneIconsReloaded and onGroupsReloadedWithIcon.
    selectedGroupIndex = scene.getIconGroups().size();
    groupAdapter.setChildScene(dragChildScene);
    groupAdapter.setSelectedPosition(0);
    List<IconGroup> group = filterGroups(dragChildScene.getIconGroups());
    groupAdapter.setData(group);
    refreshGroup(this.getGroupAt(selectedGroupIndex), selectedGroupIndex);
  }

  @Override
  public void onSceneRefreshed(DragChildScene updatedScene) {
    // Edit, highlight-all and point-select modes are all switched off before the new data is
    // loaded. This keeps stale mode flags from applying to the reloaded groups.
    groupAdapter.setEditMode(false);
    groupAdapter.setHighlightAll(false);
    groupAdapter.setPointSelectMode(false);
    dragChildScene = updatedScene;
    List<IconGroup> group = filterGroups(updatedScene.getIconGroups());
    groupAdapter.setData(group);
    refreshStoryGroups();
  }

  @Override
  public void onSceneGroupChanged(DragChildScene scene, IconGroup changedGroup) {
    dragChildScene = scene;
  }

  public void playGroupAudio(IconGroup iconGroup) {
    // Audio plays only for a single-icon group with a non-empty path. TextUtils.isEmpty also skips
    // a null path.
    if (isSingleIconGroup(iconGroup)) {
      String pa = getGroupAudioPath(iconGroup);
      if (!TextUtils.isEmpty(pa)) {
        playAudioPath(pa, null);
      }
    }
  }

  @Override
  public void onSceneBasicChanged(DragChildScene scene) {
    dragChildScene = scene;
  }

  @Override
  public void onSceneUpdated(DragChildScene scene) {
    dragChildScene = scene;
  }

  @Override
  public void onPanelSceneUpdated(DragChildScene scene) {
    dragChildScene = scene;
    // The popup exists only after it has been opened, so the refresh is skipped while it is null.
    if (drawPopup2 != null) {
      drawPopup2.refreshScene(scene);
    }
  }

  @Override
  public void onSceneGroupsReset(DragChildScene scene, Icon newIcon) {
    dragChildScene = scene;
    selectedGroupIndex = scene.getIconGroups().size();
    groupAdapter.setChildScene(dragChildScene);
    groupAdapter.setSelectedPosition(0);
    List<IconGroup> group = filterGroups(dragChildScene.getIconGroups());
    groupAdapter.setData(group);
    refreshGroup(this.getGroupAt(selectedGroupIndex), selectedGroupIndex);
  }

  @Override
  public void onGroupUpdated(DragChildScene scene, IconGroup group) {
    dragChildScene = scene;
    refreshGroup(group, selectedGroupIndex);
    refreshStoryGroups();
  }

  @Override
  public void onOrderChanged(DragChildScene scene) {
    dragChildScene = scene;
    updateOrderState();
    groupAdapter.setRightOrderFlag(scene.isOrder());
  }

  @Override
  public void onVideoFrameChanged(DragChildScene scene, Icon updatedIcon) {
    dragChildScene = scene;
    setFrameTypeBackground(updatedIcon.getVideoIcon().getFrameType());
  }

  @Override
  public void onShadeChanged(DragChildScene scene, IconGroup group) {
    dragChildScene = scene;
    // The first icon is read without a check, so the group must hold at least one icon. An empty
    // list throws IndexOutOfBoundsException. A shade value of 0 deselects the button, and any
    // other value selects it.
    Icon icon = group.getIcons().get(0);
    if (icon.getShadeDrawArea() == 0) {
      btnShadeForDrawArea.setSelected(false);
    } else {
      btnShadeForDrawArea.setSelected(true);
    }
  }

  @Override
  public void onSceneGroupEdited(DragChildScene scene, IconGroup group) {
    dragChildScene = scene;
  }

  @Override
  public void onVoiceBulbChanged(DragChildScene scene) {
    dragChildScene = scene;
    btnVoiceBulbReset.setSelected(scene.getVoiceBulbReset());
  }

  @Override
  public void onGroupRefreshed(DragChildScene scene, IconGroup group) {
    dragChildScene = scene;
    refreshGroup(group, selectedGroupIndex);
    refreshStoryGroups();
  }

  @Override
  public void onVoiceChanged(DragChildScene scene, IconGroup group, Voice voice) {
    dragChildScene = scene;
    groupAdapter.setChildScene(scene);
    List<IconGroup> group2 = filterGroups(scene.getIconGroups());
    groupAdapter.setData(group2);
  }

  @Override
  public void onSubmitLockChanged(DragChildScene scene) {
    dragChildScene = scene;
    // Status 0 shows the unlocked drawable, and any other value shows the locked one.
    if (scene.getDragSubmitStatus() == 0) {
      btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_n_im);
    } else {
      btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_y_im);
    }
  }

  @Override
  public void onGroupsReloaded(DragChildScene scene, Icon newIcon) {
    dragChildScene = scene;
    selectedGroupIndex = scene.getIconGroups().size();
    groupAdapter.setChildScene(dragChildScene);
    groupAdapter.setSelectedPosition(0);
    List<IconGroup> group = filterGroups(dragChildScene.getIconGroups());
    groupAdapter.setData(group);
    refreshGroup(this.getGroupAt(selectedGroupIndex), selectedGroupIndex);
  }

  @Override
  public void onThingGroupChanged(DragChildScene scene, IconGroup group) {
    dragChildScene = scene;
    Icon icon = group.getIcons().get(0);
    // Only drag-thing groups refresh the dialog, and only if the dialog has already been created.
    if (icon.getIconType().equals(IconType.DragThingIcon)) {
      if (dragThingDialog != null) {
        dragThingDialog.setIconGroup(group);
        dragThingDialog.refresh();
      }
    }
  }

  @Override
  public void onSceneIconsReloaded(DragChildScene scene, Icon newIcon) {
    dragChildScene = scene;
    selectedGroupIndex = scene.getIconGroups().size();
    groupAdapter.setChildScene(dragChildScene);
    groupAdapter.setSelectedPosition(0);
    List<IconGroup> group = filterGroups(dragChildScene.getIconGroups());
    groupAdapter.setData(group);
    refreshGroup(this.getGroupAt(selectedGroupIndex), selectedGroupIndex);
  }

  @Override
  public void onMaskClickChanged(DragChildScene scene) {
    dragChildScene = scene;
    btnDragMask.setSelected(scene.getMaskClickStatus());
  }

  @Override
  public void onNextQuestionChanged(DragChildScene scene) {
    dragChildScene = scene;
    updateNextQuestionTypeButton(scene.getNextQuestionType());
    // The dialog is dismissed without a null check, so it must have been created before this
    // callback arrives.
    nextQuestionDialog.dismiss();
  }

  @Override
  public void onGroupIconChanged(DragChildScene scene, IconGroup changedGroup) {
    dragChildScene = scene;
    List<IconGroup> group = filterGroups(this.dragChildScene.getIconGroups());
    groupAdapter.setData(group);
    refreshGroup(this.getGroupAt(selectedGroupIndex), selectedGroupIndex);
  }

  @Override
  public void onStarMultipleChanged(DragChildScene scene) {
    dragChildScene = scene;
    // The star multiple is passed on unchanged as the value for the background.
    int backgroundResId = scene.getStarMultiple();
    setStarsBackground(backgroundResId);
  }

  @Override
  public void onInlineAnimationChanged(DragChildScene scene) {
    dragChildScene = scene;
    IconGroup group = getGroupAt(selectedGroupIndex);
    Icon selectedIcon = group.getIcons().get(0);
    // The Boolean is unboxed for setSelected, so a null state throws NullPointerException.
    Boolean inline = selectedIcon.getInlineAnimationState();
    btnInlineAnimationState.setSelected(inline);
  }

  @Override
  public void onQuestionRespondChanged(DragChildScene scene) {
    dragChildScene = scene;
    btnAddQuestionRespondForBackground.setChecked(scene.isQuestionRespond());
    int backgroundResId = scene.getMaxTryTimes();
    setMaxTryTimesBackground(backgroundResId);
  }

  @Override
  public void onMouseScoringChanged(DragChildScene scene) {
    dragChildScene = scene;
    int method = scene.getMouseScoringMethod();
    // Method 0 shows the "n" drawable, and every other value shows the "y" drawable.
    if (method == 0) {
      btnDefaultRating.setBackgroundResource(R.drawable.default_rating_n_im);
    } else {
      btnDefaultRating.setBackgroundResource(R.drawable.default_rating_y_im);
    }
  }

  @Override
  public void showSettingDialog(DragChildScene scene) {
    dragChildScene = scene;
    // The dialog is built once and reused. Later calls only push the new scene into it before
    // showing it.
    if (animationSelector != null) {
      animationSelector.updateSelection(scene);
      animationSelector.show();
    } else {
      animationSelector = new DragGroupResetDialog(this, dragChildScene);
      animationSelector.show();
    }
  }

  @Override
  public void onSceneGroupBound(DragChildScene scene, IconGroup targetGroup) {
    dragChildScene = scene;
  }

  @Override
  public void onIconSettingSaved(DragChildScene scene, IconGroup targetGroup) {
    dragChildScene = scene;
    List<IconGroup> group = filterGroups(scene.getIconGroups());
    groupAdapter.setData(group);
    refreshGroup(this.getGroupAt(selectedGroupIndex), selectedGroupIndex);
    Toast.makeText(this, "设置成功", Toast.LENGTH_LONG).show();
  }

  @Override
  public void onSceneOrderRefreshed(DragChildScene scene) {
    dragChildScene = scene;
    groupAdapter.setClickSelectMode(false);
    groupAdapter.clearSelection();
    List<IconGroup> group = filterGroups(dragChildScene.getIconGroups());
    groupAdapter.setData(group);
    groupAdapter.notifyDataSetChanged();
  }

  @Override
  public void onVideoBulbChanged(DragChildScene scene) {
    dragChildScene = scene;
    btnVideoBulbReset.setSelected(scene.getVideoBulbReset());
  }

  @Override
  public void onGroupsReloadedWithIcon(DragChildScene scene, Icon targetIcon) {
    dragChildScene = scene;
    selectedGroupIndex = scene.getIconGroups().size();
    groupAdapter.setChildScene(dragChildScene);
    groupAdapter.setSelectedPosition(0);
    List<IconGroup> group = filterGroups(dragChildScene.getIconGroups());
    groupAdapter.setData(group);
    refreshGroup(this.getGroupAt(selectedGroupIndex), selectedGroupIndex);
  }

  @Override
  public void onErrorFeedbackSaved(DragChildScene scene, Icon errorFeedbackIcon) {
    dragChildScene = scene;
    Toast.makeText(this, "错误图馈设置成功", Toast.LENGTH_LONG).show();
  }

  @Override
  public void onSubmitScoringChanged(DragChildScene scene) {
    dragChildScene = scene;
    IconGroup group = this.getGroupAt(selectedGroupIndex);
    Icon selectedIcon = group.getIcons().get(0);
    // For every submit type, scoring method 0 and 1 pick the two machine drawables and any other
    // value picks manual scoring. Drag submit and roulette submit share one button. Icon types not
    // listed leave all buttons unchanged.
    if (selectedIcon.getIconType().equals(IconType.PianoSubmitIcon)) {
      if (selectedIcon.getScoringMethod() == 0) {
        pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
      } else if (selectedIcon.getScoringMethod() == 1) {
        pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
      } else {
        pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
      }
    } else if (!selectedIcon.getIconType().equals(IconType.DragSubmitIcon)
        && !selectedIcon.getIconType().equals(IconType.SubmitRouletteIcon)) {
      if (selectedIcon.getIconType().equals(IconType.ClickSubmitIcon)) {
        if (selectedIcon.getScoringMethod() == 0) {
          clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
        } else if (selectedIcon.getScoringMethod() == 1) {
          clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
        } else {
          clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
        }
      } else if (selectedIcon.getIconType().equals(IconType.DragTypingIcon)) {
        if (selectedIcon.getScoringMethod() == 0) {
          typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
        } else if (selectedIcon.getScoringMethod() == 1) {
          typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
        } else {
          typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
        }
      }
    } else if (selectedIcon.getScoringMethod() == 0) {
      dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
    } else if (selectedIcon.getScoringMethod() == 1) {
      dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
    } else {
      dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
    }
  }
}
