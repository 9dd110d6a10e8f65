package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.mvp.contract.make.HamsterScenePresenter;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.PointFeedPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Make screen for a hamster child scene: brush and draw tools, committing a drawing,
// confirming group deletion and restoring check box state.
public class HamsterChildSceneActivity extends
		BasePresenterActivity<HamsterScenePresenter> implements
		ChildStoryGroupAdapter.OnGroupClickListener, HamsterSceneView,
		FragmentDialogSelectIcon.IconSelectListener,
		ChildStoryGroupAdapter.OnEditModeListener,
		View.OnClickListener, View.OnLongClickListener {


	Story story;
	HamsterChildScene scene;
	@BindView(8439)
	View btnBrushToolForErrorIcon;
	@BindView(8507)
	ImageView btnToolCommitDraw;
	@BindView(8434)
	View btnBrushToolForBackgroundEmbedded;

	@BindView(8268)
	MosaicView blurImageView;
	@BindView(10997)
	RecyclerView mRecycleView;
	@BindView(11278)
	RelativeLayout rlBrushToolForBackground;
	@BindView(8432)
	View btnBrushToolForBackground;   // 场景背景画笔
	@BindView(8443)
	View btnBrushToolForImageResponseError;  // 点击错误画笔
	@BindView(8442)
	View btnBrushToolForImageResponse;   // 点击正确画笔
	@BindView(8437)
	View btnBrushToolForCheckIcon;
	@BindView(8446)
	View btnBrushToolForInlayImage;    // 图片画笔
	@BindView(9382)
	ImageView btnToolClean;
	@BindView(9383)
	ImageView btnToolCrayon;
	@BindView(9384)
	ImageView btnToolExitDraw;
	@BindView(9385)
	ImageView btnToolFluorescentPen;
	@BindView(9386)
	ImageView btnToolPen;
	@BindView(9387)
	ImageView btnToolPencil;
	@BindView(9388)
	ImageView btnToolRoundEraser;
	@BindView(9389)
	ImageView btnToolSquaredEraser;
	@BindView(9392)
	ImageView btnToolVisible;
	@BindView(9220)
	CheckBox btnSetAllMaskBeforeForVideo;
	@BindView(9215)
	CheckBox btnSetAllMaskBeforeForInlayImage;
	@BindView(9978)
	DrawViewPage drawViewPage;
	@BindView(9492)
	CropImageView cropImageView;
	@BindView(9513)
	ConstraintLayout clDrawTools;
	@BindView(10324)
	GridView gridView;
	@BindView(10548)
	ImageView imageView;
	@BindView(10063)
	View embeddedImModeSelector;
	@BindView(8449)
	View btnBrushToolForRightIcon;
	@BindView(9306)
	View btnSetStarsMultipleForBackground;
	ChildStoryGroupAdapter groupAdapter;
	private boolean embeddedAllowed;
	private int editStep;
	private int selectedGroupIndex = 0;
	private int pageIndex;
	private int pendingIndex;
	private File tempFile = null;
	PointFeedPopup balanceImageDialog = null;
	private IconGroupPopup ballZoomPopup = null;

	private void toggleBrushTool(View brushTool) {
		if (brushTool.isSelected()) { // brush tool selected, so cancel.
			if (drawViewPage.getSavePath().size() > 0) {
				showConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);

				// Unsaved strokes exist, so exit waits for confirmation, but the embedded, piano
				// and embedded-icon tools are deselected right away whatever the dialog answer is.
				if (brushTool.getId() == R.id.btn_edit_brush_tool_make_embedded_icon
						|| brushTool.getId() == R.id.btn_brush_tool_for_background_embedded
						|| brushTool.getId() == R.id.btn_brush_tool_for_background_piano) {
					brushTool.setSelected(false);
				}
			} else {
				hideWithSlideOut(clDrawTools);

				if (brushTool == btnBrushToolForInlayImage || brushTool == btnBrushToolForImageResponse
						|| brushTool == btnBrushToolForCheckIcon || brushTool == btnBrushToolForImageResponseError
						|| brushTool.getId() == R.id.btn_brush_tool_for_background_embedded
						|| brushTool.getId() == R.id.btn_brush_tool_for_background_piano
						|| brushTool.getId() == R.id.btn_edit_brush_tool_make_embedded_icon
				) {
					Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
					// Check, error and right icons are drawn over the scene, so the scene
					// background is restored with mode 1; every other icon type shows its own
					// image with mode 0.
					if (icon.getIconType() == IconType.CheckIcon || icon.getIconType() == IconType.ErrorIcon || icon.getIconType() == IconType.RightIcon) {
						showBitmapByMode(BitmapFactory.decodeFile(scene.getBackground().getSrcPath()), 1);
					} else {
						if (icon.getIconType() == IconType.DragEmbeddedIcon ||
								icon.getIconType() == IconType.DragPianoIcon ||
								icon.getIconType() == IconType.ArouseDrawAreaIcon
								|| icon.getIconType() == IconType.DrawAreaIcon
								|| icon.getIconType() == IconType.DragClickRightIcon
								|| icon.getIconType() == IconType.DragClickErrorIcon
						) {

							// A replacement image counts only when its path is non-empty; a
							// replacement with an empty path falls back to the icon's own source.
							if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
								showBitmapByMode(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
							} else {
								showBitmapByMode(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
							}

						} else {
							showBitmapByMode(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
						}
					}
				}

				// The tool is deselected only after the original image has been shown again.
				brushTool.setSelected(false);
			}
		} else {  // needs to select a brush tool

			// Tools not in this list edit the scene background; the listed ones edit the first
			// icon of the selected group.
			if (brushTool != btnBrushToolForInlayImage
					&& brushTool != btnBrushToolForImageResponse
					&& brushTool != btnBrushToolForCheckIcon
					&& brushTool != btnBrushToolForRightIcon
					&& brushTool != btnBrushToolForErrorIcon
					&& brushTool != btnBrushToolForImageResponseError
					&& brushTool.getId() != R.id.btn_edit_brush_tool_make_embedded_icon
					&& brushTool.getId() != R.id.btn_brush_tool_for_background_piano
					&& brushTool.getId() != R.id.btn_brush_tool_for_background_embedded
			) {
				showBitmapByMode(BitmapFactory.decodeFile(scene.getBackground().getSrcPath()), 0);
				showDrawTools(clDrawTools);
				brushTool.setSelected(true);
			} else {
				Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
				if (icon.getReplacementImage() != null) {

					// The brush works only on a STATIC replacement; otherwise the toast is shown
					// and the tool stays unselected.
					if (!icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
						ToastUtils.show(this, "只能对静图使用画笔工具！");
						return;
					}

					if (icon.getIconType() == IconType.DragEmbeddedIcon) {
						// The mask is sized to the icon rectangle, e.g. x=10 and x1=110.4 give a
						// width of 100. A side that rounds to 0 makes Bitmap.createBitmap throw,
						// so the rectangle must be at least one pixel each way.
						float rw = icon.getX1() - icon.getX();
						float rh = icon.getY1() - icon.getY();
						// DragEmbeddedIcon is drawn on a blank transparent ARGB mask, with the
						// icon image passed alongside it.
						Bitmap mask = Bitmap.createBitmap(Math.round(rw), Math.round(rh), Bitmap.Config.ARGB_8888);
						showEmbeddedBitmaps(mask, BitmapFactory.decodeFile(icon.getSrcPath()));
					} else {
						showBitmapByMode(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
					}
					showDrawTools(clDrawTools);
					brushTool.setSelected(true);
				} else {
					if (icon.getIconType() == IconType.DragEmbeddedIcon) {
						float rw = icon.getX1() - icon.getX();
						float rh = icon.getY1() - icon.getY();
						Bitmap mask = Bitmap.createBitmap(Math.round(rw), Math.round(rh), Bitmap.Config.ARGB_8888);
						showEmbeddedBitmaps(mask, BitmapFactory.decodeFile(icon.getSrcPath()));
					} else {
						showBitmapByMode(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
					}
					showDrawTools(clDrawTools);
					brushTool.setSelected(true);
				}
			}
		}
	}

	private boolean refreshEmbeddedFlag() {
		// The result is cached in embeddedAllowed as well as returned.
		embeddedAllowed = SessionManager.getInstance().getTempDataSource().isEmbeddedAllowed(scene);
		return embeddedAllowed;
	}

	// Restores the mask (curtain) checkbox state for the selected group.
	private void syncVideoCurtainState() {
		IconGroup iconGroup = getIconGroup(selectedGroupIndex);
		btnSetAllMaskBeforeForVideo.setChecked(iconGroup.getCurtain());
	}

	private void setStarsBackgroundRes(int hotTimes) {
		// hotTimes is 1-based: 1 maps to element 0. It must be between 1 and the array length.
		btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starDrawableIds[hotTimes - 1]);
	}

	private boolean isSceneMenuShowing() {
		// The popup is created lazily, so null means it was never shown.
		if(null==balanceImageDialog){
			return false;
		}
		return balanceImageDialog.isShowing();
	}

	// Restores the mask (curtain) checkbox state for the selected group.
	private void syncInlayCurtainState() {
		IconGroup iconGroup = getIconGroup(selectedGroupIndex);
		btnSetAllMaskBeforeForInlayImage.setChecked(iconGroup.getCurtain());
	}

	// Swap the view stack: show only ImageView; hide the drawing overlay views.
	private void showImageViewOnly() {
		// Each view is null-checked before use.
		if (imageView != null) imageView.setVisibility(View.VISIBLE);
		if (cropImageView != null) cropImageView.setVisibility(View.INVISIBLE);
		if (blurImageView != null) blurImageView.setVisibility(View.INVISIBLE);
		if (gridView != null) gridView.setVisibility(View.INVISIBLE);
	}
	private boolean isIconPopupShowing() {
		if (null == ballZoomPopup) {
			return false;
		}
		return ballZoomPopup.isShowing();
	}

	private void confirmDeleteGroups(final HamsterChildScene scene, final List<IconGroup> groups) {
		new AlertDialog.Builder(this, 3)
				.setMessage("是否要删除选中项？")
				.setPositiveButton("是", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						LogUtils.debug("删除分组 - 原数据",scene.getIconGroups());
						LogUtils.debug("删除分组",groups);

						// Each selected group is passed to setIconTag before the scene is saved.
						for (IconGroup group : groups) {
							SessionManager.getInstance().getTempDataSource().setIconTag(scene, group);
						}

						LogUtils.debug("删除结果",scene.getIconGroups());

						// Save first, then rebuild the list from the renumbered groups. The
						// selection is cleared because the old positions no longer match.
						saveScene();
						refreshRectIcons();
						List<IconGroup> iconGroupList=numberJudgedGroups(scene.getIconGroups());
						groupAdapter.setData(iconGroupList);
						groupAdapter.clearSelection();
						groupAdapter.notifyDataSetChanged();
					}
				})
				.setNegativeButton("否", null)
				.setCancelable(true)
				.create()
				.show();
	}

	// Restores the timer checkbox state and disables editing while the timer runs.
	private void syncTimerState(CompoundButton timerBox) {
		IconGroup iconGroup = getIconGroup(selectedGroupIndex);
		timerBox.setChecked(iconGroup.getTimer());
		// Once the timer is on the box is disabled, so it cannot be unchecked here.
		if (iconGroup.getTimer()) {
			timerBox.setEnabled(false);
		} else {
			timerBox.setEnabled(true);
		}
	}

	// Returns true when the selected icon groups are not contiguous (gap check).
	private boolean hasGapInSelection() {
		// Selected positions must be in ascending order. For example, [2,3,5] has a gap at 5 and
		// [4,3] is also reported as a gap. A null, empty or single-item selection returns false.
		boolean hasGap = false;
		if (groupAdapter.getSelectedPositions() != null) {
			int previousIndex = 0;
			for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
				if (i == 0) {
					previousIndex = groupAdapter.getSelectedPositions().get(i);
				} else {
					previousIndex++;
					if (previousIndex != groupAdapter.getSelectedPositions().get(i)) {
						hasGap = true;
					}
				}
			}
		}
		return hasGap;
	}

	private void setDisplayTypeBackground(View view, Icon icon) {
		// Only display type 1 gets the max drawable; any other value gets the min one.
		if (icon.getIsDisplayType() == 1) {
			view.setBackgroundResource(R.drawable.display_type_max_im);
		} else {
			view.setBackgroundResource(R.drawable.display_type_min_im);
		}
	}

	private void setVoiceTipsBackground(View view, Voice tips) {
		if (tips == null) {
			view.setBackgroundResource(R.drawable.btn_make_scene_tips);
		} else {
			view.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
		}
	}

	private boolean isAnyBrushToolSelected() {
		return btnBrushToolForBackground.isSelected()
				|| btnBrushToolForInlayImage.isSelected()
				|| btnBrushToolForImageResponse.isSelected()
				|| btnBrushToolForCheckIcon.isSelected()
				|| btnBrushToolForErrorIcon.isSelected()
				|| btnBrushToolForRightIcon.isSelected()
				|| btnBrushToolForImageResponseError.isSelected();
	}

	private void showDrawTools(final View view) {
		// The visibility toggle exists only for icon groups, and it is selected when the first
		// icon's loopCount is 1.
		if (!isBackgroundGroup(selectedGroupIndex)) {
			btnToolVisible.setVisibility(View.VISIBLE);
			Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
			btnToolVisible.setSelected(icon.getLoopCount() == 1);
		}
		// The slide-in runs only when the tools are hidden, so calling this again does not clear
		// an ongoing drawing.
		if (view.getVisibility() != View.VISIBLE) {
			int id = R.anim.slide_in_bottom;
			btnToolCommitDraw.setVisibility(View.VISIBLE);
			Animation animation = AnimationUtils.loadAnimation(this, id);
			animation.setDuration(300);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					// Each time the tools slide in, the page is cleared and reset to the pen (type
					// 0).
					drawViewPage.clear();
					view.setVisibility(View.VISIBLE);
					drawViewPage.setDrawType(0);
					drawViewPage.setVisibility(View.VISIBLE);
					selectOnlyView(btnToolPen,
							btnToolPencil,
							btnToolCrayon,
							btnToolFluorescentPen,
							btnToolSquaredEraser,
							btnToolRoundEraser,
							btnToolClean);
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The group list is hidden only after the animation ends, so it stays visible
					// during the slide.
					mRecycleView.setVisibility(View.INVISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			view.startAnimation(animation);
		}
	}

	/**
	 * Draw types: 0 pen, 1 pencil, 2 crayon, 3 fluorescent pen, 4 square eraser, 5 round eraser. A
	 * double click opens the size popup with true for pens and false for erasers.
	 */
	private void onDrawToolClick(View view, boolean isDoubleClickEvent) {
		if (view == btnToolPen) {
			drawViewPage.setDrawType(0);
			selectOnlyView(btnToolPen,
					btnToolPencil,
					btnToolCrayon,
					btnToolFluorescentPen,
					btnToolSquaredEraser,
					btnToolRoundEraser,
					btnToolClean,
					btnBrushToolForBackgroundEmbedded);

			if (isDoubleClickEvent) {
				showDrawPagePopup(drawViewPage, true);
			}
		} else if (view == btnToolPencil) {
			drawViewPage.setDrawType(1);
			selectOnlyView(btnToolPencil,
					btnToolPen,
					btnToolCrayon,
					btnToolFluorescentPen,
					btnToolSquaredEraser,
					btnToolRoundEraser,
					btnToolClean,
					btnBrushToolForBackgroundEmbedded);

			if (isDoubleClickEvent) {
				showDrawPagePopup(drawViewPage, true);
			}
		} else if (view == btnToolCrayon) {
			drawViewPage.setDrawType(2);
			selectOnlyView(btnToolCrayon,
					btnToolPen,
					btnToolPencil,
					btnToolFluorescentPen,
					btnToolSquaredEraser,
					btnToolRoundEraser,
					btnToolClean,
					btnBrushToolForBackgroundEmbedded);

			if (isDoubleClickEvent) {
				showDrawPagePopup(drawViewPage, true);
			}
		} else if (view == btnToolFluorescentPen) {
			drawViewPage.setDrawType(3);
			selectOnlyView(btnToolFluorescentPen,
					btnToolPen,
					btnToolPencil,
					btnToolCrayon,
					btnToolSquaredEraser,
					btnToolRoundEraser,
					btnToolClean,
					btnBrushToolForBackgroundEmbedded);

			if (isDoubleClickEvent) {
				showDrawPagePopup(drawViewPage, true);
			}
		} else if (view == btnToolSquaredEraser) {
			drawViewPage.setDrawType(4);
			selectOnlyView(btnToolSquaredEraser,
					btnToolPen,
					btnToolPencil,
					btnToolCrayon,
					btnToolFluorescentPen,
					btnToolRoundEraser,
					btnToolClean,
					btnBrushToolForBackgroundEmbedded);

			if (isDoubleClickEvent) {
				showDrawPagePopup(drawViewPage, false);
			}
		} else if (view == btnToolRoundEraser) {
			drawViewPage.setDrawType(5);
			selectOnlyView(btnToolRoundEraser,
					btnToolPen,
					btnToolPencil,
					btnToolCrayon,
					btnToolFluorescentPen,
					btnToolSquaredEraser,
					btnToolClean,
					btnBrushToolForBackgroundEmbedded);

			if (isDoubleClickEvent) {
				showDrawPagePopup(drawViewPage, false);
			}
		} else if (view == btnToolVisible) {
			toggleSelected(btnToolVisible);
			Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
			// Visible means loopCount 1; otherwise it is -1. The same rule is used at commit.
			int loopCount=btnToolVisible.isSelected() ? 1 :-1;
			presenter.setIconLoopCount(story,scene,icon,loopCount);
		} else if (view == btnToolClean) {
			//brush clean but without exit drawing mode.
			if (drawViewPage.getSavePath().size() > 0) {
				// With strokes present, clearing waits for confirmation; the tools stay open
				// either way.
				showConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
			} else {
				drawViewPage.clear();
			}
		} else if(view== btnToolExitDraw) {
			//exit drawing mode.
			if (drawViewPage.getSavePath().size() > 0) {
				showConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
			} else {
				// The background group has no icon image to restore, so only the tools are hidden.
				if (!isBackgroundGroup(selectedGroupIndex)) {
					Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
					showBitmapByMode(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
				}
				hideWithSlideOut(clDrawTools);

				selectOnlyView(btnToolRoundEraser,
						btnToolPen,
						btnToolPencil,
						btnToolCrayon,
						btnToolFluorescentPen,
						btnToolSquaredEraser,
						btnToolClean,
						btnBrushToolForBackgroundEmbedded);
			}
		} else if (view == btnToolCommitDraw) {

			// Committing with no strokes writes nothing and keeps draw mode open.
			if (drawViewPage.getSavePath().size() == 0) {
				ToastUtils.show(this, "暂无保存内容");
				return;
			}

			// Locale.CHINA keeps the digits fixed. Names are unique only to the second, so two
			// commits for the same group within one second write to the same file.
			final String curTimeStr = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
			final String tempImgName = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(selectedGroupIndex), curTimeStr);
			final String savedFilePath = SessionManager.getInstance().getCacheRoot() + tempImgName;

			//分支 0、如果是背景画笔-整屏替换
			if (isBackgroundGroup(selectedGroupIndex)) {
				Bitmap sceneCanvas = loadBitmapFromFile(scene.getBackground().getSrcPath());
				// The background is always scaled to 2080x1000 whatever its source aspect ratio.
				FileUtils.saveBitmap(Bitmap.createScaledBitmap(sceneCanvas, 2080, 1000, true), savedFilePath);
				presenter.replaceBackground(AppContextHolder.getContext(), story, scene, savedFilePath);

				// The saved file is deleted 300 ms after replaceBackground is called, so that call
				// must be finished with the path by then.
				postTaskDelayed(new Runnable() {
					@Override
					public void run() {
						FileUtils.deleteFile(savedFilePath);
						hideWithSlideOut(clDrawTools);
					}
				},300);

			} else {  //分支 1、否则-局部替换

				IconGroup curGroup = getIconGroup(selectedGroupIndex);
				Icon refIcon = getFirstIcon(curGroup);

				if (refIcon.getIconType().equals(IconType.DragEmbeddedIcon)) {
					float rw = refIcon.getX1() - refIcon.getX();
					// This uses the same icon-rectangle mask as when the tool was opened;
					// prepareBitmap merges the strokes into it.
					float rh = refIcon.getY1() - refIcon.getY();
					Bitmap mask = Bitmap.createBitmap(Math.round(rw), Math.round(rh), Bitmap.Config.ARGB_8888);
					Bitmap sceneCanvasModified = prepareBitmap(mask);
					FileUtils.saveBitmap(sceneCanvasModified, savedFilePath);
				} else {
					Bitmap canvasBitmap = loadBitmapFromFile(refIcon.getReplacementImage() != null
							? refIcon.getReplacementImage().getSrcPath()
							: refIcon.getSrcPath());
					FileUtils.saveBitmap(canvasBitmap, savedFilePath);
				}

				int loopCount = btnToolVisible.isSelected() ? 1 : -1;

				// Only inlay, response, check, right and error icons apply the file here. For
				// DragEmbeddedIcon the file is kept in tempFile and the mode selector decides; any
				// other type writes the file and applies nothing.
				if (refIcon.getIconType().equals(IconType.InlayImageIcon)) {
					applyIconEffect(curGroup, savedFilePath, ElementType.STATIC, loopCount);
				} else if (refIcon.getIconType().equals(IconType.ImageResponseIcon)
						|| refIcon.getIconType().equals(IconType.CheckIcon)
						|| refIcon.getIconType().equals(IconType.RightIcon)
						|| refIcon.getIconType().equals(IconType.ErrorIcon)
						) {
					applyIconElement(curGroup, savedFilePath, ElementType.STATIC, loopCount);
				}
				else if (refIcon.getIconType().equals(IconType.DragEmbeddedIcon)) {   // 弹出模式框
					// tempFile keeps the committed drawing until a mode is chosen in the selector.
					tempFile = new File(savedFilePath);
					embeddedImModeSelector.setVisibility(View.VISIBLE);

				}


				postTaskDelayed(new Runnable() {
					@Override
					public void run() {

						IconGroup iconGroup =getIconGroup(selectedGroupIndex);
						Icon icon =getFirstIcon(iconGroup);
						// 正确、错误、检查图标恢复原来背景
						if (icon.getIconType()== IconType.CheckIcon ||icon.getIconType()==IconType.RightIcon || icon.getIconType()==IconType.ErrorIcon) {
							showBitmapByMode(BitmapFactory.decodeFile(scene.getBackground().getSrcPath()), 1);
						}else if (icon.getIconType() == IconType.DragEmbeddedIcon || icon.getIconType() == IconType.DragPianoIcon){
						} else {
							showBitmapByMode(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
						}
						
						hideWithSlideOut(clDrawTools);
					}
				}, 300);

			}

			postTaskDelayed(new Runnable() {
				@Override
				public void run() {
					FileUtils.deleteFile(tempImgName);
				}
			},500);

		}
	}
}
