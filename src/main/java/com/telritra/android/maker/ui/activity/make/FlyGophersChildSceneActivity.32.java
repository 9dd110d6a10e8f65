package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.AnswerPopupWindow2;
import com.telritra.android.maker.widget.WaveTrajectoryDialog;
import com.telritra.android.maker.widget.ObjectPitTypeDialog;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Scene editor screen. Every edit is handed to the presenter together with the current story and
 * scene, and most edits act on the group at selectedGroupIndex.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

	FlyGophersChildScene scene;

	Story story;

	@BindView(9117)
	View btnPianoChange;

	@BindView(9115)
	View btnPianoAnswers;

	@BindView(9061)
	View btnMakeQuestionsJurisdictionIcon;

	@BindView(9060)
	View btnMakeQuestionsColour;

	@BindView(8994)
	View btnEmbeddedPopFrequency;

	ChildStoryGroupAdapter groupAdapter;
	private int selectedGroupIndex = 0;

	private boolean busy;

	AnswerPopupWindow2 iconDialog;
	private int pendingIndex2 = 0;
	private int pendingIndex;
	private String currentPath;
	private PopupWindow iconPopup;
	private MyDragImageView dragImageView2;
	private PopupWindow dragPopup;
	private StarsColourPopup colourPicker;
	private int editHeight;

	private ArrayList<String> groupNames = new ArrayList<String>();
	private ArrayList<String> clickTypeOptions = new ArrayList<>();
	private ArrayList<String> optionList = new ArrayList<>();
	private PopupWindow numberPickerWindow;
	PopupWindow popupWindow;

	@OnClick(9023)
	public void setInlayStyle(View view) {
		Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
		DialogInlayStyle dialogInlayStyle = new DialogInlayStyle(this);
		dialogInlayStyle.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
			@Override
			public void onStyleSelected(InlayStyleEnum inlayStyleEnum) {
				if (inlayStyleEnum == InlayStyleEnum.FRAME) {
					DialogInlayStyleColorPicker dialogInlayStyleColorPicker;
					// This handler serves more than one button. The typing button reads the TYPING
					// colour config and every other button reads INLAY.
					if (view.getId() == R.id.btn_frame_or_no_for_typing_icon) {
						dialogInlayStyleColorPicker = new DialogInlayStyleColorPicker(FlyGophersChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.TYPING);
					} else {
						dialogInlayStyleColorPicker = new DialogInlayStyleColorPicker(FlyGophersChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
					}
					dialogInlayStyleColorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
						@Override
						public void onColorConfirmed(int inColor, int borderColor, int borderWidth) {
							presenter.applyIconInlay(icon, InlayStyleEnum.FRAME, inColor, borderColor, borderWidth);
						}
					});
				} else {
					// Removing the frame stores zero colours and zero border width.
					presenter.applyIconInlay(icon, InlayStyleEnum.NO, 0, 0, 0);
				}
			}
		});
		// The current style is preselected after the dialog is shown.
		dialogInlayStyle.selectStyle(icon.getIconStyle().getInlayStyleEnum());
	}

	@OnClick(9053)
	public void setInlineAnimationState() {
		IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
		Boolean inlineAnimationState = iconGroup.getIcons().get(0).getInlineAnimationState();
		// The whole group is set to the inverse of its first icon's state.
		presenter.setGroupActive(story, scene, iconGroup, !inlineAnimationState);
	}

	@OnClick(11546)
	public void setKeyboardControl() {
		Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
		// Toggles 1 to 0. Any other value, not just 0, becomes 1.
		if (icon.getIsKeyboardControl() == 1) {
			presenter.setIconHeight(story, scene, icon, 0);
		} else {
			presenter.setIconHeight(story, scene, icon, 1);
		}
	}

	@OnClick(9060)
	public void setMakeQuestionsColour(final View view) {
		if (isBrushToolSelected()) {
			return;
		}
		if (colourPicker == null) {
			colourPicker = new StarsColourPopup(this);
		}
		// Disabling the button stops a second tap while the popup is open. It is enabled again
		// only on dismiss.
		view.setEnabled(false);
		// The popup instance is reused, so the listener is set again on each open to capture this
		// view.
		colourPicker.setListener(new StarsColourPopup.ColourSelectListener() {
			@Override
			public void onColourSelected(int colour) {
				// Colour codes 1 to 7 map to drawables out of numeric order. Any other code leaves
				// the button unchanged but is still sent to the presenter.
				if (colour == 1) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
				} else if (colour == 2) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
				} else if (colour == 3) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
				} else if (colour == 4) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
				} else if (colour == 5) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
				} else if (colour == 6) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
				} else if (colour == 7) {
					btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
				}
				presenter.setSceneBorder(story, scene, colour);
			}
		});
		colourPicker.show();
		colourPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				view.setEnabled(true);
			}
		});
	}

	@OnClick(9061)
	public void setMakeQuestionsJurisdiction(View view) {
		if (isBrushToolSelected()) {
			return;
		}
		// A jurisdiction of 1 is switched to 2, and any other value to 1. The icon shows the new
		// state.
		if (scene.getStarsJurisdiction() == 1) {
			btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
			presenter.setSceneCount(story, scene, 2);
		} else {
			btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
			presenter.setSceneCount(story, scene, 1);
		}
	}

	@OnClick(8589)
	public void setMaskClickStatus(View view) {
		if (scene.getMaskClickStatus()) {
			presenter.setSceneInteractive(story, scene, false);
		} else {
			presenter.setSceneInteractive(story, scene, true);
		}
	}

	@OnClick(9064)
	public void setMaskingVerticalControls(View view) {
		// 0 is switched to 1, and any other value to 0.
		if (scene.getDragVerticalStatus() == 0) {
			presenter.setSceneAngle(story, scene, 1);
		} else {
			presenter.setSceneAngle(story, scene, 0);
		}
	}

	@OnClick(9292)
	public void setMaxTryTime() {
		if (isBrushToolSelected()) {
			return;
		}
		if (isIconPopupShowing()) {
			return;
		}
		// While question respond is off and max tries is already 1, the try count cannot be
		// changed.
		if (!scene.isQuestionRespond() && scene.getMaxTryTimes() == 1) {
			ToastUtils.show(this, "请先修改题馈状态！");
			return;
		}
		showAnswerPicker();
	}

	private DialogNextQuestionType nextQuestionTypeDialog;

	@OnClick(8475)
	public void setNextQuestionType() {
		if (isIconPopupShowing()) {
			return;
		}
		nextQuestionTypeDialog = new DialogNextQuestionType(this);
		nextQuestionTypeDialog.showWithCallback(type -> saveNextQuestionType(type));
		nextQuestionTypeDialog.selectByText(scene.getNextQuestionType().getText());
	}

	@OnClick(9083)
	public void setNoAnswerTyping() {
		Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
		// Same toggle rule: 1 becomes 0, anything else becomes 1.
		if (icon.getIsNoAnswerTyping() == 1) {
			presenter.setIconScale(story, scene, icon, 0);
		} else {
			presenter.setIconScale(story, scene, icon, 1);
		}
	}

	@OnClick(9011)
	public void setNoEmbeddedIconStyle(View view) {
		final IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
		final Icon icon = firstIconOf(iconGroup);
		final OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				// Choosing FRAME applies the frame only after the colour is confirmed. The group
				// view type is still set right away, whether or not a colour is ever confirmed.
				if (ClickViewType.getType(clickTypeOptions.get(options1)) == ClickViewType.FRAME) {
					DialogInlayStyleColorPicker dialogInlayStyleColorPicker = new DialogInlayStyleColorPicker(FlyGophersChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK);
					dialogInlayStyleColorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
						@Override
						public void onColorConfirmed(int inColor, int borderColor, int borderWidth) {
							presenter.applyIconInlay(icon, InlayStyleEnum.FRAME, inColor, borderColor, borderWidth);
						}
					});
				}
				// options1 is an index into clickTypeOptions.
				presenter.setGroupView(story, scene, iconGroup, ClickViewType.getType(clickTypeOptions.get(options1)));
			}
		});
		builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
		final OptionsPickerView pickerView = builder.build();
		pickerView.s(false);
		pickerView.D(clickTypeOptions, null, null);
		pickerView.v();
	}

	private int selectedGroupIndex2;

	@OnClick(11042)
	public void setObjectMotionTrajectory(View view) {
		// The selected state guards against opening a second dialog and is cleared on dismiss.
		if (view.isSelected()) {
			return;
		}
		view.setSelected(true);

		final IconGroup group = iconGroupAt(selectedGroupIndex);
		WaveTrajectoryDialog waveTrajectoryDialog = new WaveTrajectoryDialog(this, group);
		waveTrajectoryDialog.present(new WaveTrajectoryDialog.TrajectoryListener() {
			@Override
			public void onTrajectorySelected(List<Integer> path, float genHzWeight, int playbackWeight) {
				presenter.setGroupWeights(story, scene, group, path, genHzWeight, playbackWeight);
			}
		});

		waveTrajectoryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				view.setSelected(false);
			}
		});
	}

	@OnClick(11044)
	public void setObjectPitType(View view) {
		// Same open-once guard as the trajectory dialog.
		if (view.isSelected()) {
			return;
		}
		view.setSelected(true);

		final IconGroup group = iconGroupAt(selectedGroupIndex);
		ObjectPitTypeDialog dialog = new ObjectPitTypeDialog(this, group);
		dialog.showDialog(new ObjectPitTypeDialog.OnObjectPitConfirmListener() {
			@Override
			public void onConfirm(int nRow, int nRowGap, int nColumn, int nColGap, int nGroup, int nGroupGap) {
				presenter.setGroupGeometry(story, scene, group, nRow, nRowGap, nColumn, nColGap, nGroup, nGroupGap);
			}
		});

		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				view.setSelected(false);
			}
		});
	}

	private PopupWindow countDownPopup;

	@OnClick(9098)
	public void setPhotoSizeForDrag(View view) {
		// Only one crop-size popup may be open at a time.
		if (countDownPopup != null && countDownPopup.isShowing()) {
			return;
		}
		Icon icon = iconGroupAt(selectedGroupIndex).getIcons().get(0);
		showCropScalePopup(view, icon.getCropScaleW(), icon.getCropScaleH());
	}

	private ArrayList<String> captureTypeNames = new ArrayList<>();

	@OnClick(9099)
	public void setPhotoTypeForDrag(View view) {
		if (view.isSelected()) {
			return;
		}

		final IconGroup group = iconGroupAt(selectedGroupIndex);
		final Icon icon = group.getIcons().get(0);

		// The button shows the active look while the picker is open. On dismiss it is recomputed
		// from whichever group is selected at that moment.
		btnEmbeddedPopFrequency.setBackgroundResource(R.drawable.embedded_position_true_im);
		final OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				// options1 is an index into captureTypeNames.
				presenter.setGroupIconOrder(story, scene, group, icon, options1);
			}
		});
		builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
		final OptionsPickerView pickerView = builder.build();
		pickerView.s(false);
		pickerView.D(captureTypeNames, null, null);
		pickerView.v();
		pickerView.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
			@Override
			public void onDismiss(Object data) {
				IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
				updatePhotoTypeButton(iconGroup);
			}
		});
	}

	private PopupWindow iconPopup2;

	@OnClick(9115)
	public void setPianoAnswers(View view) {
		if (iconDialog != null && iconDialog.isShowing()) {
			return;
		}

		final ArrayList<String> answers = new ArrayList<>();
		if (scene.getHamsterDataAnswers() != null && scene.getHamsterDataAnswers().size() > 0) {
			for (int i = 0; i < scene.getHamsterDataAnswers().size(); i++) {
				String result = "";
				for (int j = 0; j < scene.getHamsterDataAnswers().get(i).size(); j++) {
					result += scene.getHamsterDataAnswers().get(i).get(j);
				}
				answers.add(result);
			}
		}

		boolean result = true;
		// currentPath holds a 1-based group number as text, so "3" looks up
		// story.getIconGroups().get(2). The result is false when any test share-answer entry
		// contains that group's id.
		if (currentPath != null && currentPath.length() > 0 && story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
			Integer currentPathNum = Integer.valueOf(currentPath);
			result = true;
			for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
				IconGroup iconGroup = story.getIconGroups().get(currentPathNum - 1);
				if (entry.getValue().contains(iconGroup.getId())) {
					result = false;
				}
			}
		}

		// The flag computed above decides what the answer popup allows. The answers list built
		// above is not passed to it.
		iconDialog = new AnswerPopupWindow2(this, scene.getIconGroups(), scene.getHamsterDataAnswers(), result);
		iconDialog.setConfirmListener(new AnswerPopupWindow2.ConfirmListener() {
			@Override
			public void onConfirm(List<ArrayList> answersTag, Boolean messageQuestionRespond) {
				// Answers are saved only when the popup reports question respond as on and at
				// least one answer tag exists. Otherwise confirm just closes the popup.
				if (messageQuestionRespond && answersTag.size() > 0) {
					presenter.showPointLists(story, scene, answersTag);
				}
				if (iconDialog != null) {
					iconDialog.dismiss();
				}
			}
		});
		iconDialog.setClearListener(new AnswerPopupWindow2.ClearListener() {
			@Override
			public void onClear() {
				// Clearing sends null rather than an empty list.
				presenter.showPointLists(story, scene, null);
				if (iconDialog != null) {
					iconDialog.dismiss();
				}
			}
		});
		iconDialog.showAtCenter();
		// Leaving the popup by any path turns answer mode off again, matching the
		// setAnswerMode(true) below.
		iconDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				view.setSelected(false);
				groupAdapter.setAnswerMode(false);
			}
		});
		groupAdapter.setAnswerMode(true);
		btnPianoAnswers.setSelected(true);
	}

	@OnClick(9117)
	public void setPianoChange() {
		// The first press enters point-select mode and drops any earlier selection. The second
		// press checks the selection and opens the picker.
		if (!btnPianoChange.isSelected()) {
			btnPianoChange.setSelected(true);
			groupAdapter.setEditMode(true);
			groupAdapter.setPointSelectMode(true);
			groupAdapter.getSelectedGroups().clear();
		} else {
			List<IconGroup> selected = groupAdapter.getSelectedGroups();
			// An empty selection leaves select mode completely instead of opening the picker.
			if (selected.size() == 0) {
				groupAdapter.setEditMode(false);
				groupAdapter.setHighlightAll(false);
				groupAdapter.setPointSelectMode(false);
				btnPianoChange.setSelected(false);
				ToastUtils.show(this, "至少选择一个Icon");
				return;
			}
			if (selected != null && selected.size() > 0) {
				for (int i = 0; i < selected.size(); i++) {
					// Each group is judged by its first icon only. On a mismatch, select mode
					// stays on so the selection can be corrected.
					if (!selected.get(i).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon)) {
						ToastUtils.show(this, "只能设置钢琴Icon");
						return;
					}
				}
			}
			final OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
				@Override
				public void onOptionsSelect(int options1, int option2, int options3, View v) {
					// Only the selected flag is reset after a pick. The adapter's edit and
					// point-select modes are left as they are.
					btnPianoChange.setSelected(false);
					// options1 is an index into groupNames.
					presenter.setGroupDensity(story, scene, selected, options1);
				}
			});
			builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
			final OptionsPickerView pickerView = builder.build();
			pickerView.s(false);
			pickerView.D(groupNames, null, null);
			pickerView.v();
		}
	}

	@OnClick(9125)
	public void setPianoSerialNumber(View view) {
		// Flips the serial number flag. The value 1 is passed unchanged on every call.
		presenter.setSceneStepped(story, scene, 1, !scene.isPianoSerialNumber());
	}
}
