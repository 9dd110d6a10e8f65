package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.logic.TopicTypeManager;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceScenePresenter> implements ChildStoryGroupAdapter.GroupClickListener,
								BalanceSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.GroupSelectListener,
								View.OnClickListener, View.OnLongClickListener {
    private PopupWindow popupWindow;
    private PopupWindow ballZoomPopup;
    private int blurLevel;
    @BindView(R.id.btn_change_click_Times_for_background)
    View btnChangeClickTimesForBackground;
    @BindView(R.id.btn_grid_view_for_background)
    View btnGridViewForBackground;
    @BindView(R.id.btn_play_piano_type_for_background_click)
    View btnPlayPianoTypeForBackgroundClick;
    @BindView(9492)
    CropImageView cropImageView;
    @BindView(10324)
    GridView gridView;
    @BindView(10335)
    GuideBar guideBar;
    CreateElementVoiceDialogWithImport voiceDialog;
    BalanceChildScene balanceChildScene;
    private CreateElementVoiceDialogWithImport voiceDialog2;
    Story story;
    AudioPlayer loadingDialog;
    ChildStoryGroupAdapter groupAdapter;
    private int editLayoutWidth;
    private int editLayoutHeight;
    private int mode;
    private int elementType;
    @BindView(9970)
    FrameLayout thingIconImageFrame;
    private boolean drawEnabled;
    @BindView(R.id.video_mode_levelSelector)
    View videoModeSelector;
    private int groupIndex = 0;
    private File tempFile = null;
    int clickCount = 0;
    private ArrayList<String> clickViewTipNames = new ArrayList<>();
    private ArrayList<String> choiceLabels = new ArrayList<>();
    private ArrayList<String> basicsTipNames = new ArrayList<>();

    // 点击触发次数
    private ArrayList<String> clickCheckLabels = new ArrayList<>();

    // 图标提示次数
    private ArrayList<String> backgroundTipLabels = new ArrayList<>();
    private boolean hasChanged = false;
    private File selectedVideoFile = null;
    private boolean isBusy = false;
    private boolean dirtyFlag = false;
    private IconGroupPopup iconDialog = null;

    private interface CropCallback {
        void onCropped(Point leftTop, Point rightBottom, String path);
    }

    public interface ReadyCallback {
        void onReady();
    }

	@OnClick({R.id.tv_video_first_frame, R.id.tv_video_tail_frame, R.id.tv_after_playing_dismiss})
	public void onClickVideoSelector(final View view) {
		if (isOperating()) {
			return;
		}
		// Both conditions must hold: a video was chosen (selectedVideoFile set) and marked as
		// changed. Otherwise only the error toast is shown.
		if (hasChanged && null != selectedVideoFile) {
			final IconGroup group = getIconGroup(groupIndex);
			if (!isRecordableSingleIcon(group)) {
				ToastUtils.show(BalanceChildSceneActivity.this, "错误：当前选中元素并非独立的icon元素");
				return;
			}
			// The frame mode follows the pressed view: 1 = first frame, 2 = tail frame, 3 =
			// dismiss after playing. It stays 1 if no id matches.
			int frameType = 1;
			if(view.getId()==R.id.tv_video_first_frame){
				frameType = 1;
			}else if(view.getId()==R.id.tv_video_tail_frame){
				frameType = 2;
			}else if(view.getId()==R.id.tv_after_playing_dismiss){
				frameType = 3;
			}
			// Only element types 6, 8, 9 and 10 get a video element. For any other type the
			// selector is still hidden, and nothing is added.
			if (6 == elementType || 8 == elementType || 9 == elementType|| 10 == elementType) {
				addElementWithFlag(group, selectedVideoFile.getAbsolutePath(), ElementType.VIDEO, frameType);
			}
			videoModeSelector.setVisibility(View.GONE);
		} else {
			ToastUtils.show(BalanceChildSceneActivity.this, "错误：读取选中的视频失败");
		}
	}

	@OnClick(9638)
	public void onDeleteBallClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "删除球");
		IconGroup iconGroup = getIconGroup(groupIndex);
		presenter.showIconGroup(story, balanceChildScene, iconGroup);
	}

	@Override
	protected void onDestroy() {
		if(iconDialog!=null){
			iconDialog.dismiss();
		}
		groupAdapter.setAnswerMode(false);
		// Order matters here: the popup and the adapter's answer mode are torn down before the
		// adapter is released. The saved event still carries the scene as it was edited.
		loadingDialog.c();
		groupAdapter.release();
		Jzvd.releaseAllVideos();
		releaseResources();
		// This is posted while this activity is still registered, and before super.onDestroy(), so
		// listeners get the final scene state even when leaving without an explicit save.
		EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCENE_SAVED, balanceChildScene));
		LogUtils.logData("退出编辑界面自动保存状态",balanceChildScene);
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@OnCheckedChanged({R.id.btn_dim_image_for_shot_image_click, R.id.btn_dim_image_for_background_click})
	public void onDimButtonStatusChanged(CompoundButton button, boolean isChecked) {
		if (isBrushToolSelected()) {
			return;
		}
		// A toggle made while an operation is running is reverted, so the button keeps showing the
		// state it had.
		if (isOperating()) {
			button.setChecked(!isChecked);
			return;
		}
		// blurLevel holds the id of the toggled button, not a numeric level.
		blurLevel = button.getId();
		setDimButtonEnabled(button.getId(), false);
		if (button.getId() == R.id.btn_dim_image_for_shot_image_click) {
			onBlurEditToggled(isChecked, R.id.btn_dim_image_for_shot_image_click);
		} else if (button.getId() == R.id.btn_dim_image_for_background_click) {
			onBlurEditToggled(isChecked, R.id.btn_dim_image_for_background_click);
		}
	}

	@OnClick({R.id.btn_edit_image_response_for_background_click, R.id.btn_image_response_error})
	public void onEditImageResponseIcon(final View v) {
		if (isBrushToolSelected()) {
			return;
		}
		if (isOperating()) {
			return;
		}
		// Each scene allows one correct and one error image response. Creating a second one is
		// refused until the old one is deleted.
		if (v.getId() == R.id.btn_edit_image_response_for_background_click) {
			if (hasImageResponseIcon()) {
				ToastUtils.show(BalanceChildSceneActivity.this, "已经存在正确图馈，请先删除旧的图馈在操作");
				return;
			}
		} else if (v.getId() == R.id.btn_image_response_error) {
			if (hasErrorImageResponseIcon()) {
				ToastUtils.show(BalanceChildSceneActivity.this, "已经错误存在图馈，请先删除旧的图馈在操作");
				return;
			}
		}
		loadingDialog.c();
		LogUtils.log("点击编辑裁剪");
		confirmThen(true, new ReadyCallback() {
			@Override
			public void onReady() {
				Bitmap bitmap = FileUtils2.loadBitmap(balanceChildScene.getBackground().getSrcPath());
				try {
					showCropWithCallback(bitmap, new CropCallback() {
						@Override
						public void onCropped(Point leftTop, Point rightBottom, String path) {
							// The presenter reads the crop area as a two-point list: index 0 is
							// the top-left corner, index 1 the bottom-right.
							ArrayList<Point> points = new ArrayList<>();
							points.add(leftTop);
							points.add(rightBottom);
							LogUtils.logData("开始保存裁剪图准备创建元素"+path,balanceChildScene);
							// The captured view is checked again here, so the crop result goes to
							// the response type whose button started it.
							if (v.getId() == R.id.btn_edit_image_response_for_background_click) {
								presenter.createImageResponse(story, balanceChildScene, path, points);
							} else if (v.getId() == R.id.btn_image_response_error) {
								presenter.createErrorImageResponse(story, balanceChildScene, path, points);
							}
						}
					});
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sticky: on registration this receives the last CHILD_SCENE_LOADED event already posted, so
	 * story and balanceChildScene can be set before any button is used.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEventMainThread(BaseEvent baseEvent) {
		if (EventCodes.DELETE_RECORD == baseEvent.eId) {
			refreshAdapter();
			releaseResources();
			LogUtils.logData("收到消息", "删除录音");
		} else if (EventCodes.CHILD_SCENE_LOADED == baseEvent.eId) {
			this.story = ((Story) baseEvent.data);
			this.balanceChildScene = ((BalanceChildScene) baseEvent.data2);
			// The topic type is stored as a string. A value that is not an integer throws
			// NumberFormatException here.
			drawEnabled = TopicTypeManager.getInstance().isDrawEnabled(Integer.parseInt(balanceChildScene.getTopicType()));
			guideBar.setOnCenterTitle(BalanceChildScene.name+": " + balanceChildScene.getChildSceneName());
		} else if (baseEvent.eId == EventCodes.REFRESH_VOICE_DIALOG) {
			if (voiceDialog2 != null) {
				voiceDialog2.refresh();
			}
			if (voiceDialog != null) {
				voiceDialog.refresh();
			}
		}
	}

	@OnClick(R.id.btn_import_ball)
	public void onImportBallClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "导入物体球");
		// tempFile is cleared before picking, so a stale file from an earlier pick is never
		// reused. Import and replace use the same request code, 14.
		tempFile = null;
		pickPicture(14);
	}

	/**
	 * Returning false leaves the long click unconsumed, so the normal click handling can still run
	 * on release.
	 */
	@Override
	public boolean onLongClick(View view) {
		onDrawToolClicked(view, true);
		return false;
	}

	@OnClick(11241)
	public void onReplaceBallClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "更换物体球");
		tempFile = null;
		pickPicture(14);
	}

	@OnClick(8618)
	public void onReplacedBallActivtyClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "更换活动区域背景");
		tempFile = null;
		pickPicture(13);
	}
	/**
	 * 背景截图
	 */
	@OnClick({8426, 8427})
	public void onScreenshotPitPositionClick(final View view) {
		ToastUtils.show(BalanceChildSceneActivity.this, "活动区域截图");
		// Ignored while dirtyFlag or isBusy is set, so a second crop cannot start over a running
		// one.
		if (dirtyFlag) {
			return;
		}

		if (isBusy) {
			return;
		}
		// The icon frame is hidden before the crop view is shown over the background.
		thingIconImageFrame.setVisibility(View.GONE);
		loadingDialog.c();
		LogUtils.log("点击编辑裁剪");
		confirmThen(true, new ReadyCallback() {
			@Override
			public void onReady() {
				Bitmap bitmap = BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath());
				showCropView(bitmap,view.getId());
			}
		});
	}

	@OnClick(8251)
	public void onSetBallZoomClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "设置球缩放");
		showPopBallZoom(v);
	}

	@OnClick(8519)
	public void onSetCountDownBackground(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "设置倒计时");
		showCountDownPopup(v, balanceChildScene.getCountDown());
	}

	@OnClick(9403)
	public void onSetTotalScoreClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "设置总评分");
		showScorePopup(v,balanceChildScene.getFullMark());
	}
	/**
	 * 设置物体球重力速度
	 */
	@OnClick(11556)
	public void onsetGravityBallClick(View v) {
		ToastUtils.show(BalanceChildSceneActivity.this, "设置球重力");
		IconGroup iconGroup = getIconGroup(groupIndex);
		// The gravity is read from the group's first icon. An empty group throws here.
		Icon icon = iconGroup.getIcons().get(0);
		showWeightSpeedPopup(v,icon.getBallGravity());
	}

	@Override
	public void onAbstractImageSelected(Image image, boolean isGif, int index) {
		loadingDialog.c();
		LogUtils.logData("开始创建抽象元素" + (isGif ? "gif" : "png"), image);
		presenter.showImageOption(story, balanceChildScene, image, isGif, index);
	}

	@OnClick(R.id.btn_paste_images_for_background_click)
	public void pasteIconForBackground() {
		if (isBrushToolSelected()) {
			return;
		}
		// Pasting needs an icon copied beforehand. The copied groups are appended to the scene,
		// not merged.
		CopyIcon copyIcon = SharePreferenceUtils.getInstance().getCopyIcon();
		if (copyIcon == null) {
			ToastUtils.show(this, "请先复制Icon");
			return;
		}
		List<IconGroup> iconGroups = copyIcon.getIconGroups();
		balanceChildScene.addIconGroups(iconGroups);
		releaseResources();
		updateSelectRects();

		// The adapter gets a copy of the scene's groups. The selection and right-order state are
		// reset because positions have shifted after the append.
		List<IconGroup> temp = copyIconGroups(balanceChildScene.getIconGroups());
		groupAdapter.setData(temp);
		groupAdapter.clearSelection();
		groupAdapter.resetRightOrder();
		groupAdapter.notifyDataSetChanged();
		ToastUtils.show(this, "粘贴完成");
	}

	/**
	 * Groups with a single icon apply their source. Groups with several icons open text editing.
	 * Groups matching neither do nothing.
	 */
	public void onGroupClicked(IconGroup iconGroup) {
		if (hasSingleIcon(iconGroup)) {
			applyGroupSource(iconGroup);
		} else if (hasMultipleIcons(iconGroup)) {
			editIconText(iconGroup);
		}
	}

	@Override
	public void onImageSelected(final Image image) {
		loadingDialog.c();
		// groupIndex 0 targets the child scene itself. A higher index targets the first icon of
		// that group.
		if (groupIndex > 0) {
			IconGroup iconGroup = getIconGroup(groupIndex);
			presenter.showIconImage(story, balanceChildScene, getFirstIcon(iconGroup), image);
		} else {
			presenter.showChildSceneImage(story, balanceChildScene, image);
		}
	}

	public void showDrawPageDialog(final DrawViewPage drawViewPage, final boolean e) {
		new ColorPickerDialog2(this,drawViewPage,e){
			@Override
			public void onColorSelected(boolean canClear) {
			}
		}.show();
	}

	public void editIconText(final IconGroup iconGroup) {
		String key = getGroupKey(iconGroup);
		if (!TextUtils.isEmpty(key)) {
			openGroupSource(key, null);
		}
	}

	@Override
	public void onNoImageSelected() {
		if (groupIndex > 0) {
			IconGroup iconGroup = getIconGroup(groupIndex);
			Icon firstIcon = getFirstIcon(iconGroup);
			presenter.moveIconToGroup(story, balanceChildScene, iconGroup, firstIcon);
		} else {
			presenter.refreshChildScene(story, balanceChildScene);
		}
	}

	@Override
	public void onChildSceneScaled(BalanceChildScene childScene) {
		// The presenter's scene replaces the current reference before the order buttons and the
		// adapter are refreshed from its order flag.
		this.balanceChildScene = childScene;
		updateOrderButtons();
		groupAdapter.refreshAll(childScene.isOrder());
	}

	@OnClick({9247, 9257, 9242, 9252, 9267, 9262})
	public void setButtonClickLimitTimes(View v) {
		if (isBrushToolSelected()) {
			return;
		}
		if (isOperating()) {
			return;
		}
		showClickTimesPicker(v);
	}

	@OnClick(R.id.btn_change_click_Times_for_background)
	public void setClickTimesForBackground(View v) {
		if (isBrushToolSelected()) {
			return;
		}
		// A two-step toggle. The first press enters selection mode. The second press opens the
		// picker for the selected groups, and needs at least one selection.
		if (btnChangeClickTimesForBackground.isSelected()) {
			if (groupAdapter.getSelectedPositions().size() <= 0) {
				ToastUtils.show(this, "至少选择一个Icon");
			} else {
				OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(BalanceChildSceneActivity.this, new OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int option1, int option2, int option3, View view) {
						// option1 indexes clickCheckLabels and option2 indexes
						// backgroundTipLabels. Each label is mapped back to its enum by text.
						LogUtils.log("选中了----------" + new Gson().toJson(ClickCheckTimes.getType(clickCheckLabels.get(option1))) + "  -------  " + new Gson().toJson(IconTipsTimes.getType(backgroundTipLabels.get(option2))));
						List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
						for (int i = 0; i < selectedPositions.size(); i++) {
							Integer index = selectedPositions.get(i);
							IconGroup iconGroup = getIconGroup(index);
							for (int j = 0; j < iconGroup.getIcons().size(); j++) {
								// Only icons of type CheckIcon in the selected groups get the new
								// click and tip counts. Other icons keep theirs.
								if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon)){
									presenter.setClickCheckTimes(story, balanceChildScene, iconGroup, iconGroup.getIcons().get(j),
											ClickCheckTimes.getType(clickCheckLabels.get(option1)),
											IconTipsTimes.getType(backgroundTipLabels.get(option2)),true);
								}
							}
						}
						groupAdapter.setShowMode(false);
						groupAdapter.notifyDataSetChanged();
						btnChangeClickTimesForBackground.setSelected(false);
					}
				});
				pickerBuilder.setDecorView((ViewGroup)BalanceChildSceneActivity.this.getWindow().getDecorView().findViewById(android.R.id.content));
				final OptionsPickerView pickerView = pickerBuilder.build();
				// This listener ends selection mode the same way a confirmed choice does.
				pickerView.C(new OptionsPickerView.a_2() {
					@Override
					public void a() {
						groupAdapter.setShowMode(false);
						groupAdapter.notifyDataSetChanged();
						btnChangeClickTimesForBackground.setSelected(false);
					}
				});
				pickerView.s(false);
				pickerView.B(clickCheckLabels,backgroundTipLabels, null);
				pickerView.v();
			}
		} else {
			if (groupAdapter != null) {
				Jzvd.releaseAllVideos();
				groupAdapter.setShowMode(true);
				groupAdapter.clearSelection();
				groupAdapter.notifyDataSetChanged();
				btnChangeClickTimesForBackground.setSelected(true);
			}
		}
	}

	@OnClick(R.id.btn_play_piano_type_for_background_click)
	public void setClickType() {
		boolean selected = btnPlayPianoTypeForBackgroundClick.isSelected();
		if(!selected){
			// The popup is built once with the groups and ids of that moment. Later opens reuse it
			// and only replace the save listener.
			if(iconDialog==null){
				iconDialog = new IconGroupPopup(this,groupAdapter.getData(), balanceChildScene.getFreeModeRightItemIdList());
			}
			iconDialog.setSaveListener(new IconGroupPopup.IconsSavedListener() {
				@Override
				public void onIconsSaved(List<IconGroup> list) {
					if(iconDialog!=null)iconDialog.dismiss();
					groupAdapter.setAnswerMode(false);
					btnPlayPianoTypeForBackgroundClick.setSelected(false);
					List<String> selectedIds =new ArrayList<>();
					// An empty selection clears the id list and turns free compose mode off.
					// Otherwise the chosen group ids become the right items and the mode is turned
					// on.
					if(list.size()>0){
						for(IconGroup group:list){
							selectedIds.add(group.getId());
						}
						balanceChildScene.setFreeModeRightItemIdList(selectedIds);
						balanceChildScene.setRightIconFreeComposeMode(true);
						presenter.setFreeComposeMode(story,balanceChildScene,Boolean.TRUE,selectedIds);
					}else{
						balanceChildScene.setFreeModeRightItemIdList(selectedIds);
						balanceChildScene.setRightIconFreeComposeMode(false);
						presenter.setFreeComposeMode(story,balanceChildScene,Boolean.FALSE,selectedIds);
					}
				}
			});
			iconDialog.show();
			groupAdapter.setAnswerMode(true);
		}else{
			if(iconDialog!=null){
				iconDialog.dismiss();
			}
			groupAdapter.setAnswerMode(false);
		}

		// The button state flips on every press, whether the popup was opened or closed.
		btnPlayPianoTypeForBackgroundClick.setSelected(!selected);
	}

	@OnClick({9273, 9278})
	public void setCornerRadiusForInlay() {
		Icon icon = getFirstIcon(getIconGroup(groupIndex));
		// Toggles between radius_0 and radius_20. Any other radius is reset to radius_0.
		if (icon.getCornerRadius() == CornerRadius.radius_0) {
			presenter.setCornerRadius(icon, CornerRadius.radius_20);
		} else {
			presenter.setCornerRadius(icon, CornerRadius.radius_0);
		}
	}

	@OnCheckedChanged(9215)
	public void setCurtainForInlayImage(CompoundButton button, boolean isChecked) {
		if (isBrushToolSelected()) {
			return;
		}
		if (isOperating()) {
			button.setChecked(!isChecked);
			return;
		}
		presenter.setGroupEnabled(story, balanceChildScene, getIconGroup(groupIndex), isChecked);
	}

	@OnCheckedChanged(9220)
	public void setCurtainForVideo(CompoundButton button, boolean isChecked) {
		if (isBrushToolSelected()) {
			return;
		}
		if (isOperating()) {
			button.setChecked(!isChecked);
			return;
		}
		presenter.setGroupEnabled(story, balanceChildScene, getIconGroup(groupIndex), isChecked);
	}

	@OnClick(9284)
	public void setFrameTypeForVideo() {
		if (isBrushToolSelected()) {
			return;
		}
		if (isOperating()) {
			return;
		}
		OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(BalanceChildSceneActivity.this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int option1, int option2, int option3, View view) {
				IconGroup iconGroup = getIconGroup(groupIndex);
				Icon icon = getFirstIcon(iconGroup);
				// option1 indexes basicsTipNames, and the label text is mapped to a FrameType.
				presenter.setFrameType(story, balanceChildScene, icon, FrameType.getType(basicsTipNames.get(option1)));
			}
		});
		pickerBuilder.setDecorView((ViewGroup)BalanceChildSceneActivity.this.getWindow().getDecorView().findViewById(android.R.id.content));
		OptionsPickerView pickerView = pickerBuilder.build();
		pickerView.s(false);
		pickerView.D(basicsTipNames, null, null);
		pickerView.v();
	}

	@OnClick(R.id.btn_grid_view_for_background)
	public void setGridViewForBackground() {
		if (isBrushToolSelected()) {
			return;
		}
		if (isOperating()) {
			return;
		}
		// Turning the grid off hides its lines on both the grid and the crop view. Turning it on
		// goes through the grid dialog instead.
		if (btnGridViewForBackground.isSelected()) {
			btnGridViewForBackground.setSelected(false);
			gridView.setShowLine(false);
			cropImageView.setShowLine(false);
			// A redraw is only needed while the grid is visible.
			if (gridView.getVisibility() == View.VISIBLE) {
				gridView.invalidate();
			}
		}else {
			showGridDialog();
		}
	}

	@OnClick(9040)
	public void setIconMaskForShowImage() {
		Icon icon = getFirstIcon(getIconGroup(groupIndex));
		// Flips the background mask of the group's first icon.
		presenter.setBackgroundMask(icon, !icon.isBackgroundMask());
	}
}
