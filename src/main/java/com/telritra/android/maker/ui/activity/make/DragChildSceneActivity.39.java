package com.telritra.android.maker.ui.activity.make;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.language.DialogTurnToMp3;
import com.telritra.android.maker.widget.SubscriptSettingsDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for one DragChildScene of a Story. Each handler reads its settings from
 * dragChildScene and sends every change to the presenter together with story and dragChildScene.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView>
        implements View.OnTouchListener, ChildStoryGroupAdapter.OnGroupClickListener, DragChildPresenter,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener,
        View.OnClickListener, View.OnLongClickListener {

    Story story;
    DragChildScene dragChildScene;
    AudioPlayer loadingDialog;
    ChildStoryGroupAdapter groupAdapter;

    @BindView(R2.id.btn_edit_replaced_turn_to_mp3)
    View btnEditReplacedTurnToMp3;

    // timeout
    @OnClick({R2.id.btn_set_input_timeout_for_background_click, R2.id.btn_set_output_timeout_for_background_click})
    public void setTimeOutForBackground(View view) {
        // A click is ignored while a brush tool is active or a popup is open, so two editors never
        // overlap.
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isPopupShowing()) {
            return;
        }
        if (view.getId() == R.id.btn_set_input_timeout_for_background_click) {
            // The trailing 1 or 2 tells showTimeOutDialog whether the input or the output time is
            // being edited.
            showTimeOutDialog("信息输入时间", dragChildScene.getInputTimeType(), dragChildScene.getInputTime(), 1);
        } else {
            showTimeOutDialog("信息输出时间", dragChildScene.getOutputTimeType(), dragChildScene.getOutputTime(), 2);
        }
    }

    private ArrayList<String> choiceIds = new ArrayList<>();

    private ArrayList<String> backgroundClickLimitOptions = new ArrayList<>();

    @BindView(R2.id.btn_switch_manual_roulette_screenshot)
    View btnSwitchManualRouletteScreenshot;
    @BindView(R2.id.btn_switch_submit_roulette_screenshot)
    View btnSwitchSubmitRouletteScreenshot;
    @BindView(R2.id.btn_switch_graph_feedback_roulette_screenshot)
    View btnSwitchGraphFeedbackRouletteScreenshot;

    /**
     * Two-tap flow, with the button's selected state as the mode flag. The first tap enters
     * point-select mode and clears any earlier selection. The second tap validates the selection
     * and opens the picker.
     */
    @OnClick(R2.id.btn_switch_submit_roulette_screenshot)
    public void setSwitchSubmitRouletteScreenshot() {

        if (!btnSwitchSubmitRouletteScreenshot.isSelected()) {
            btnSwitchSubmitRouletteScreenshot.setSelected(true);
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            groupAdapter.getSelectedGroups().clear();
        } else {
            List<IconGroup> selectedIconGroups = groupAdapter.getSelectedGroups();
            // If nothing is selected on the second tap, the whole mode is left: all three adapter
            // flags are cleared and the button is deselected. The user has to tap again to
            // restart.
            if (selectedIconGroups == null || selectedIconGroups.size() <= 0) {
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                groupAdapter.setPointSelectMode(false);
                btnSwitchSubmitRouletteScreenshot.setSelected(false);
                ToastUtils.show(DragChildSceneActivity.this, "至少选择一个Icon");
                return;
            }
            // With more than one group selected the mode stays on, so the selection can be changed
            // before tapping again.
            if (selectedIconGroups == null || selectedIconGroups.size() != 1) {
                ToastUtils.show(DragChildSceneActivity.this, "只能修改单个转盘提交Icon");
                return;
            }
            // Only the first icon of the first group decides the type. A group with no icons makes
            // get(0) throw here.
            Icon icon = selectedIconGroups.get(0).getIcons().get(0);
            if (!icon.getIconType().equals(IconType.SubmitRouletteIcon)) {
                ToastUtils.show(DragChildSceneActivity.this, "只能修改转盘提交Icon");
                return;
            }
            OptionsPickerBuilder pvBuilder = new OptionsPickerBuilder(DragChildSceneActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // //返回的分别是三个级别的选中位置
                    boolean isRepeat = false;
                    // The duplicate check compares the chosen value against every
                    // SubmitRouletteIcon group in the scene. A value already held by any such
                    // group is refused.
                    if (DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(), IconType.SubmitRouletteIcon) != null &&
                            DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(), IconType.SubmitRouletteIcon).size() > 0) {
                        for (int i = 0; i < DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(), IconType.SubmitRouletteIcon).size(); i++) {
                            Icon iconTemp = DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(), IconType.SubmitRouletteIcon).get(i).getIcons().get(0);
                            // Submit roulette stores the raw picker index as the group type
                            // (option 0 gives 0). The graph feedback and manual roulette handlers
                            // add 1 (option 0 gives 1). Keep this difference in mind when changing
                            // either side.
                            if (options1 == iconTemp.getGroupIconType()) {
                                isRepeat = true;
                            }
                        }
                    }
                    // On success only the button is deselected here. The adapter's edit and
                    // point-select flags are not reset in this method.
                    if (!isRepeat) {
                        btnSwitchSubmitRouletteScreenshot.setSelected(false);
                        // The selected list holds exactly one group at this point.
                        presenter.onIconVoiceUpdated(story, dragChildScene, selectedIconGroups, options1);
                    } else {
                        ToastUtils.show(DragChildSceneActivity.this, "设置失败，设置的分组已存在");
                    }
                }
            });
            // The picker is attached to this window's content view.
            pvBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pvOptions = pvBuilder.build();
            pvOptions.s(false);
            pvOptions.D(submitRouletteOptions, null, null);
            pvOptions.v();
        }
    }

    @OnClick(R2.id.btn_switch_graph_feedback_roulette_screenshot)
    public void setSwitchGraphFeedbackRouletteScreenshot() {

        if (!btnSwitchGraphFeedbackRouletteScreenshot.isSelected()) {
            btnSwitchGraphFeedbackRouletteScreenshot.setSelected(true);
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            groupAdapter.getSelectedGroups().clear();
        } else {
            List<IconGroup> selectedIconGroups = groupAdapter.getSelectedGroups();
            if (selectedIconGroups == null || selectedIconGroups.size() <= 0) {
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                groupAdapter.setPointSelectMode(false);
                btnSwitchGraphFeedbackRouletteScreenshot.setSelected(false);
                ToastUtils.show(DragChildSceneActivity.this, "至少选择一个Icon");
                return;
            }
            if (selectedIconGroups == null || selectedIconGroups.size() != 1) {
                ToastUtils.show(DragChildSceneActivity.this, "只能修改单个转盘图馈");
                return;
            }
            Icon icon = selectedIconGroups.get(0).getIcons().get(0);
            if (!icon.getIconType().equals(IconType.GraphFeedbackRouletteIcon)) {
                ToastUtils.show(DragChildSceneActivity.this, "只能修改转盘图馈");
                return;
            }
            OptionsPickerBuilder pvBuilder = new OptionsPickerBuilder(DragChildSceneActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // //返回的分别是三个级别的选中位置
                    boolean isRepeat = false;
                    // The picker index is shifted by one. For example, option index 2 becomes
                    // group type 3, and that shifted value is what gets compared and saved.
                    int iconGroupType = options1  + 1;
                    if (DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(), IconType.GraphFeedbackRouletteIcon) != null &&
                            DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(), IconType.GraphFeedbackRouletteIcon).size() > 0) {
                        for (int i = 0; i < DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(), IconType.GraphFeedbackRouletteIcon).size(); i++) {
                            Icon iconTemp = DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(), IconType.GraphFeedbackRouletteIcon).get(i).getIcons().get(0);
                            if ((iconGroupType) == iconTemp.getGroupIconType()) {
                                isRepeat = true;
                            }
                        }
                    }
                    if (!isRepeat) {
                        btnSwitchGraphFeedbackRouletteScreenshot.setSelected(false);
                        presenter.onIconVoiceUpdated(story, dragChildScene, selectedIconGroups, iconGroupType);
                    } else {
                        ToastUtils.show(DragChildSceneActivity.this, "设置失败，设置的分组已存在");
                    }
                }
            });
            pvBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pvOptions = pvBuilder.build();
            pvOptions.s(false);
            pvOptions.D(graphFeedbackRouletteOptions, null, null);
            pvOptions.v();
        }
    }

    @OnClick(R2.id.btn_switch_manual_roulette_screenshot)
    public void setsWitchManualRouletteScreenshot() {

        if (!btnSwitchManualRouletteScreenshot.isSelected()) {
            btnSwitchManualRouletteScreenshot.setSelected(true);
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            groupAdapter.getSelectedGroups().clear();
        } else {
            List<IconGroup> selectedIconGroups = groupAdapter.getSelectedGroups();
            if (selectedIconGroups == null || selectedIconGroups.size() <= 0) {
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                groupAdapter.setPointSelectMode(false);
                btnSwitchManualRouletteScreenshot.setSelected(false);
                ToastUtils.show(DragChildSceneActivity.this, "至少选择一个Icon");
                return;
            }
            // This path has no single-selection check. Only the first icon of the first selected
            // group is type-checked, and every selected group is passed to the presenter with the
            // same iconGroupType.
            Icon icon = selectedIconGroups.get(0).getIcons().get(0);
            if (!icon.getIconType().equals(IconType.RouletteIcon)) {
                ToastUtils.show(DragChildSceneActivity.this, "只能修改转盘Icon");
                return;
            }
            OptionsPickerBuilder pvBuilder = new OptionsPickerBuilder(DragChildSceneActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // //返回的分别是三个级别的选中位置
                    boolean isRepeat = false;
                    int iconGroupType = options1 + 1;
                    if (DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(),IconType.RouletteIcon) != null &&
                            DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(),IconType.RouletteIcon).size() > 0) {
                        for (int i = 0; i < DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(),IconType.RouletteIcon).size(); i++) {
                            Icon iconTemp = DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(),IconType.RouletteIcon).get(i).getIcons().get(0);
                            if ((iconGroupType) == iconTemp.getGroupIconType()) {
                                isRepeat = true;
                            }
                        }
                    }
                    if (!isRepeat) {
                        btnSwitchManualRouletteScreenshot.setSelected(false);
                        presenter.onIconVoiceUpdated(story, dragChildScene, selectedIconGroups, iconGroupType);
                    } else {
                        ToastUtils.show(DragChildSceneActivity.this, "设置失败，设置的分组已存在");
                    }
                }
            });
            pvBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pvOptions = pvBuilder.build();
            pvOptions.s(false);
            pvOptions.D(manualRouletteOptions, null, null);
            pvOptions.v();
        }
    }

    @OnClick(9377)
    public void setThingRotationAngle(View view) {
        OptionsPickerBuilder pvBuilder = new OptionsPickerBuilder(DragChildSceneActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index into rotationAngleOptions, not the label text, and it is
                // passed on as is.
                presenter.updateThingRotationAngle(story, dragChildScene, options1);
            }
        });
        pvBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = pvBuilder.build();
        pvOptions.s(false);
        pvOptions.D(rotationAngleOptions, null, null);
        pvOptions.F("选择旋转度数");
        pvOptions.v();
    }

    @OnClick({R2.id.btn_set_normal_animation_for_icon_group,
            R2.id.btn_set_drag_animation_for_icon_group,
            R2.id.btn_set_drop_animation_for_icon_group,
            R2.id.btn_replace_media_resource,
            R2.id.btn_set_choose_target_for_icon_group,
            R2.id.btn_set_choose_click_root_for_icon_group,
            R2.id.btn_set_choose_drop_root_for_icon_group,
            R2.id.btn_set_background_click_for_icon_group})
    public void setTimerForIconGroup(View view) {
        if (isPopupShowing()) {
            return;
        }
        // Timer toggle on the group at selectedGroupIndex, not on the adapter's multi-selection.
        // All eight buttons share this handler and flip the same timer flag. Turning the timer on
        // disables the tapped button; turning it off leaves enabled state unchanged here.
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        if (iconGroup.getTimer()) {
            presenter.updateIconGroupTimer(story, dragChildScene, getIconGroup(selectedGroupIndex), false);
        } else {
            setViewEnabled(view, false);
            presenter.updateIconGroupTimer(story, dragChildScene, getIconGroup(selectedGroupIndex), true);
        }
    }

    @OnClick(R2.id.btn_edit_replaced_turn_to_mp3)
    public void setTurnToMp3(View view) {
        // Playback is stopped before the conversion dialog opens, and the button stays selected
        // until save or cancel.
        loadingDialog.stop();
        btnEditReplacedTurnToMp3.setSelected(true);
        DialogTurnToMp3 dialogTurnToMp3 = new DialogTurnToMp3(DragChildSceneActivity.this);
        dialogTurnToMp3.showTurnDialog(new DialogTurnToMp3.SaveCallback() {
            @Override
            public void onSaved(String fileName) {
                // selectedGroupIndex is read when the callback runs, not when the dialog opened.
                // Any exception, such as a group with no icons, is swallowed, so the saved voice
                // is kept even if addMp3Icon fails.
                addVoice(selectedGroupIndex, fileName, FourCornersType.POSITION_DEFAULT);
                btnEditReplacedTurnToMp3.setSelected(false);
                try {
                    IconGroup widgetGroup = getIconGroup(selectedGroupIndex);
                    Icon icon = widgetGroup.getIcons().get(0);
                    addMp3Icon(icon);
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancelled() {
                // addMp3Icon runs on cancel as well as on save.
                btnEditReplacedTurnToMp3.setSelected(false);
                try {
                    IconGroup widgetGroup = getIconGroup(selectedGroupIndex);
                    Icon icon = widgetGroup.getIcons().get(0);
                    addMp3Icon(icon);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Index of the current group used by the single-group handlers. It starts at 0 and is separate
     * from the adapter's multi-selection.
     */
    private int selectedGroupIndex = 0;

    private ArrayList<String> pendingPaths = new ArrayList<>();
    private ArrayList<String> iconPaths = new ArrayList<>();

    private ArrayList<String> animationOptions = new ArrayList<>();
    private ArrayList<String> extraOptions = new ArrayList<>();
    private ArrayList<String> submitRouletteOptions = new ArrayList<>();
    private ArrayList<String> graphFeedbackRouletteOptions = new ArrayList<>();
    private ArrayList<String> manualRouletteOptions = new ArrayList<>();
    private ArrayList<String> typingAlignmentOptions = new ArrayList<>();
    private ArrayList<String> rotationAngleOptions = new ArrayList<>();

    private int downRawY;
    private int counter = 0;

    private List<IconGroup> iconGroups;

    private boolean dragEnabled;

    private PopupWindow popupWindow;

    private PopupWindow popupWindow2;

    @OnClick(R2.id.btn_subscript_settings)
    public void setSubscriptSettings(final View view) {
        // The button stays selected until the dialog is dismissed. Group and icon are captured
        // now, so the callback updates them even if the selection changes while the dialog is
        // open.
        view.setSelected(true);
        IconGroup group = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(group);
        SubscriptSettingsDialog mSubscriptSettingsDialog = new SubscriptSettingsDialog(DragChildSceneActivity.this, icon.getSubscriptSettingsDatas());
        mSubscriptSettingsDialog.setCallback(new SubscriptSettingsDialog.SubscriptSettingsCallback() {
            @Override
            public void onSettingsSelected(List<String> selected) {
                DragChildSceneActivity.this.presenter
                        .updateSubscriptSettings(story, dragChildScene, group, icon, selected);
            }
        });
        mSubscriptSettingsDialog.show();
        mSubscriptSettingsDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    @OnClick(R2.id.btn_edit_typing_alignment_state)
    public void setTypingAlignmentState(View view) {
        IconGroup group = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(group);
        OptionsPickerBuilder pvBuilder = new OptionsPickerBuilder(DragChildSceneActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                presenter.updateTypingAlignmentState(story, dragChildScene,
                        group, options1);
            }
        });
        pvBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = pvBuilder.build();
        pvOptions.s(false);
        pvOptions.F("文本对齐方式设置");
        pvOptions.D(typingAlignmentOptions, null, null);
        pvOptions.E(icon.getAlignmentState());
        pvOptions.v();
        // Nothing in this method clears the selected state it sets here.
        view.setSelected(true);
    }

    @OnClick(R2.id.btn_video_play_type)
    public void setVideoPlayType() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isPopupShowing()) {
            return;
        }
        OptionsPickerBuilder pvBuilder = new OptionsPickerBuilder(DragChildSceneActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The group is looked up when the user confirms, not when the picker opened. The
                // chosen label from iconPaths is converted back through PlayVideoType.getType, so
                // the entries in iconPaths must be labels that getType accepts.
                final IconGroup widgetGroup = getIconGroup(selectedGroupIndex);
                final Icon icon = getFirstIcon(widgetGroup);
                presenter.updateVideoPlayType(story, dragChildScene, icon, PlayVideoType.getType(iconPaths.get(options1)));
            }
        });
        pvBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = pvBuilder.build();
        pvOptions.s(false);
        pvOptions.D(iconPaths, null, null);
        pvOptions.v();
    }

    @OnClick(R2.id.btn_edit_voice_feedback)
    public void setVoiceFeedback() {
        // Type 1 switches to 0; any other value, including unexpected ones, switches to 1.
        if (dragChildScene.getVoiceFeedbackType() == 1) {
            presenter.updateVoiceFeedbackType(story, dragChildScene, 0);
        } else {
            presenter.updateVoiceFeedbackType(story, dragChildScene, 1);
        }
    }

    @OnClick(R2.id.btn_voice_bulb_reset)
    public void setVoiceBulbReset() {
        // Flips the stored flag, so repeated taps alternate between true and false.
        if (dragChildScene.getVoiceBulbReset()) {
            presenter.updateVoiceBulbReset(story, dragChildScene, false);
        } else {
            presenter.updateVoiceBulbReset(story, dragChildScene, true);
        }
    }


    @OnClick(R2.id.btn_video_bulb_reset)
    public void setVideoBulbReset() {
        if (dragChildScene.getVideoBulbReset()) {
            presenter.updateVideoBulbReset(story, dragChildScene, false);
        } else {
            presenter.updateVideoBulbReset(story, dragChildScene, true);
        }
    }

    @OnClick(R2.id.btn_submit_status)
    public void setSubmitStatus(View view) {

        // Status 0 switches to 1; any other value switches to 0.
        if (dragChildScene.getDragSubmitStatus() == 0) {
            presenter.setDragSubmitStatus(story, dragChildScene, 1);
        } else {
            presenter.setDragSubmitStatus(story, dragChildScene, 0);
        }
    }

    @OnClick(R2.id.btn_split_icon_group)
    public void splitIconGroup() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isPopupShowing()) {
            return;
        }
        List<IconGroup> selectedIconGroups = groupAdapter.getSelectedGroups();
        // Splitting needs exactly one selected group with more than one icon. A group whose first
        // icon is a DragThingIcon is refused, and only the first icon is checked.
        int selectedCount = selectedIconGroups.size();
        if (selectedCount == 0) {
            ToastUtils.show(this, "请选择需要拆分的项");
            return;
        }
        if (selectedCount > 1) {
            ToastUtils.show(this, "只能选择一个项进行拆分");
            return;
        }
        IconGroup iconGroup = selectedIconGroups.get(0);
        List<Icon> icons = iconGroup.getIcons();
        if (icons.size() == 1) {
            ToastUtils.show(this, "该项已经不能再拆分了");
            return;
        }
        if (icons.get(0).getIconType().equals(IconType.DragThingIcon)) {
            ToastUtils.show(this, "物件不可以拆分");
            return;
        }
        showSplitGroupDialog(dragChildScene, iconGroup);
    }

}
