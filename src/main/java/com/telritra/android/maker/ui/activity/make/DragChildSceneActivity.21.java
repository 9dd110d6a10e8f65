package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SortStatusDialog;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    private PopupWindow popupWindow2;

    private PopupWindow drawPopup;

    @BindView(8429)
    View btnBounsPointsScore;
    @BindView(8461)
    View btnChangeCheckIconTypeForBackground;
    @BindView(8465)
    View btnChangeClickViewTipTypeForBackgroundClick;
    @BindView(8470)
    View btnChangeClickViewTypeForBackground;
    @BindView(8482)
    View btnChangeOrderStatusForBackgroundY;
    @BindView(9082)
    View btnNoAnswerDrawIcon;
    @BindView(10335)
    GuideBar guideBar;

    DragChildScene dragChildScene;


    Story story;


    ChildStoryGroupAdapter groupAdapter;

    private int functionType;
    private boolean isModified;
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    private int selectState = 0;
    private ArrayList<String> pickerOptions = new ArrayList<>();
    private ArrayList<String> typeOptions = new ArrayList<>();
    /**
     * Rows of the check-icon-type picker. The chosen row index is sent as the type.
     */
    private ArrayList<String> cachedPaths = new ArrayList<>();
    private ArrayList<String> groupOptions = new ArrayList<>();

    private SortStatusDialog pianoDialog;

    /**
     * True between the first and second tap of the check-icon-type button.
     */
    boolean isRefreshing;

    @Override
    public void onNoAnswerTypeChanged(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;

        // The buttons show the state of the first icon in the selected group. Other icon types
        // fall back to refreshNoAnswerTypingState.
        Icon firstIcon = getFirstIcon(getIconGroup(selectedGroupIndex));
        if (firstIcon.getIconType().equals(IconType.DrawAreaIcon)) {
            // For a draw-area icon, 0 shows the button as selected and any other value shows it as
            // unselected.
            if (firstIcon.getIsNoAnswerTyping() == 0) {
                btnNoAnswerDrawIcon.setSelected(true);
            } else {
                btnNoAnswerDrawIcon.setSelected(false);
            }
        } else if (firstIcon.getIconType().equals(IconType.BonusPointsIcon)) {
            // For a bonus-points icon, 0 and 1 have their own backgrounds and every other value
            // uses the third one.
            switch (firstIcon.getIsNoAnswerTyping()) {
                case 0:
                    btnBounsPointsScore.setBackgroundResource(R.drawable.bouns_score_type_list1);
                    break;
                case 1:
                    btnBounsPointsScore.setBackgroundResource(R.drawable.bouns_score_type_list2);
                    break;
                default:
                    btnBounsPointsScore.setBackgroundResource(R.drawable.bouns_score_type_list3);
            }
        } else {
            refreshNoAnswerTypingState();
        }

    }

    @OnClick(8457)
    public void changBackground() {
        // Ignored while a popup is open or a brush tool is selected, like the other edit buttons.
        if (isPopupShowing()) {
            return;
        }

        if (isAnyBrushToolSelected()) {
            return;
        }

        showFunctionPanel(5);
    }

    @OnClick(11346)
    public void changMustClickOrderStatus() {
        LogUtils.log("修改必点顺序状态-----" + dragChildScene.isMustClickOrder());
        // Toggles the flag by sending its negation. The log shows the value before the change.
        presenter.changeMustClickOrder(story, dragChildScene, !dragChildScene.isMustClickOrder());
    }

    @OnClick(R2.id.btn_change_order_status)
    public void changOrderStatus() {
        if (isAnyBrushToolSelected()) {
            return;
        }

        if (isPopupShowing()) {
            return;
        }

        presenter.changeOrderStatus(story, dragChildScene, false);
    }

    @OnClick(R2.id.btn_change_order_status_for_background_y)
    public void changOrderStatusY() {
        // The button stays selected while the dialog is open, and the dismiss listener clears it.
        btnChangeOrderStatusForBackgroundY.setSelected(true);
        // The dialog is built once and reused. updateSelection loads the current scene each time
        // because the one given to the constructor may have been replaced since.
        if (pianoDialog == null) {
            pianoDialog = new SortStatusDialog(DragChildSceneActivity.this, dragChildScene);
        }
        pianoDialog.updateSelection(dragChildScene);
        pianoDialog.setListener(new SortStatusDialog.OrderListener() {
            @Override
            public void onOrderSelected(int type, boolean useVideoSelector) {
                // With the video selector, the dialog closes first and the popup opens for the
                // type. Otherwise the type is applied directly with no path. Types outside 1 to 5
                // do nothing.
                if (useVideoSelector) {
                    pianoDialog.dismiss();
                    if (type == 1) {
                        showAnswerPopup(1);
                    } else if (type == 2) {
                        showAnswerPopup(2);
                    } else if (type == 3) {
                        showAnswerPopup(3);
                    } else if (type == 4) {
                        showAnswerPopup(4);
                    } else if (type == 5) {
                        showAnswerPopup(5);
                    }
                } else {
                    if (type == 1) {
                        presenter.changeOrderType(story, dragChildScene, false, null, 1);
                    } else if (type == 2) {
                        presenter.changeOrderType(story, dragChildScene, false, null, 2);
                    } else if (type == 3) {
                        presenter.changeOrderType(story, dragChildScene, false, null, 3);
                    } else if (type == 4) {
                        presenter.changeOrderType(story, dragChildScene, false, null, 4);
                    } else if (type == 5) {
                        presenter.changeOrderType(story, dragChildScene, false, null, 5);
                    }
                }
            }
        });


        pianoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnChangeOrderStatusForBackgroundY.setSelected(false);
            }
        });
        pianoDialog.show();

    }

    @OnClick(8461)
    public void changeCheckIconType(View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }

        if (isPopupShowing()) {
            return;
        }

        // Two-tap flow. The first tap enters point-select mode with an empty selection, and
        // isRefreshing stays true until the picker is dismissed. The second tap opens the picker
        // for the groups selected since then.
        if (!isRefreshing) {
            btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type_pressed);

            isRefreshing = true;
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            groupAdapter.getSelectedGroups().clear();
            setButtonsClickable(false);
        } else {
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();

            // With nothing selected, the toast shows and point-select mode stays on, so the user
            // can still pick.
            if (selectedGroups.size() == 0) {
                ToastUtils.show(DragChildSceneActivity.this, "至少选择一个Icon");
                return;
            }

            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type);
                    // options1 is the row index in cachedPaths and is passed through as the new
                    // check type.
                    presenter.changeCheckIconType(story, dragChildScene, selectedGroups, options1);
                }
            });
            OptionsPickerView build = optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            build.s(false);
            // Dismissing the picker, whether or not a row was chosen, leaves edit, highlight and
            // point-select modes and ends the two-tap flow.
            build.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type);
                    isRefreshing = false;
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    groupAdapter.setPointSelectMode(false);
                }
            });

            build.D(cachedPaths, null, null);
            build.v();
        }
    }

    @OnCheckedChanged(8345)
    public void changeRespondImage(CompoundButton view, boolean isChecked) {
        if (isAnyBrushToolSelected()) {
            return;
        }

        if (isPopupShowing()) {
            // Undoes the toggle so the box keeps matching the scene while a popup is showing.
            view.setChecked(!isChecked);
            return;
        }

        // Unchecking changes the answer count to 1 (see the dialog text). If it is already 1, the
        // change goes through without asking.
        if (!isChecked) {
            if (dragChildScene.getMaxTryTimes() == 1) {
                presenter.setRespondImage(story, dragChildScene, false);
            } else {
                new AlertDialog.Builder(this, 3).setMessage("不馈题目答题次数将设为1，是否确定？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.setRespondImage(story, dragChildScene, false);
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "No" sends true, so the scene keeps its checked state.
                        presenter.setRespondImage(story, dragChildScene, true);
                        dialog.dismiss();
                    }
                }).setCancelable(true).create().show();
            }
        } else {
            presenter.setRespondImage(story, dragChildScene, true);
        }
    }

    /**
     * Rows of the click-submit group picker. Row i stands for group number i + 1.
     */
    private ArrayList<String> submitRouletteOptions = new ArrayList<>();
    /**
     * Rows of the click-view-type picker, turned back into types with ClickViewType.getType.
     */
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    @OnClick(R2.id.btn_change_click_view_type_for_background)
    public void changeClickViewType() {
        if (isAnyBrushToolSelected()) {
            return;
        }

        if (isPopupShowing()) {
            return;
        }

        // The button's selected state is the mode flag. The first tap enters click-select mode,
        // and the second tap applies a type to the selection. An empty selection leaves the mode
        // and clears the button.
        if (btnChangeClickViewTypeForBackground.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(DragChildSceneActivity.this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(false);
                return;
            }
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // For FRAME, the color dialog opens but the type change below runs at once
                    // without waiting for it. The chosen color is applied later, only if the
                    // dialog is confirmed.
                    if (ClickViewType.getType(clickViewTypeNames.get(options1)) == ClickViewType.FRAME) {
                        // The selection is captured here so the color callback styles the first
                        // icon of the same groups the type change used, even if the adapter
                        // selection changes while the dialog is open.
                        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
                        new DialogInlayStyleColorPicker(DragChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK).showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                            @Override
                            public void onColorConfirmed(int newColor, int red, int green) {
                                for (IconGroup group : selectedGroups) {
                                    Icon icon = getFirstIcon(group);
                                    presenter.setInlayStyle(icon, InlayStyleEnum.FRAME, newColor, red, green);
                                }
                            }
                        });
                    }
                    presenter.changeClickViewType(story, dragChildScene, groupAdapter.getSelectedGroups(), ClickViewType.getType(clickViewTypeNames.get(options1)));
                }
            }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

            OptionsPickerView build = optionsPickerBuilder.build();

            build.s(false);

            build.D(clickViewTypeNames, null, null);
            build.v();


        } else {
            if (groupAdapter != null) {
                // Videos are stopped before entering selection mode so no video keeps playing
                // while items are tapped.
                Jzvd.releaseAllVideos();
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(true);
            }
        }
    }

    @OnClick(8465)
    public void changeClickViewTipType() {
        if (isAnyBrushToolSelected()) {
            return;
        }

        if (isPopupShowing()) {
            return;
        }

        if (btnChangeClickViewTipTypeForBackgroundClick.isSelected()) {

            if (groupAdapter.getSelectedPositions().size() > 0) {
                // The break only leaves the inner loop. The flag stays true once any icon in any
                // selected group is an ErrorIcon or RightIcon.
                boolean isAnyChecked = false;
                List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
                for (int i = 0; i < selectedPositions.size(); i++) {
                    IconGroup iconGroup = getIconGroup(selectedPositions.get(i));
                    for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                        if (((Icon) iconGroup.getIcons().get(j)).getIconType().equals(IconType.ErrorIcon) || ((Icon) iconGroup.getIcons().get(j)).getIconType().equals(IconType.RightIcon)) {
                            isAnyChecked = true;
                            break;
                        }
                    }
                }
                final DialogSceneClickType clickTypeDialog = new DialogSceneClickType(this, isAnyChecked);
                clickTypeDialog.showDialog(new ClickTypeListener(this, clickTypeDialog, selectedPositions));
            } else {
                ToastUtils.show(DragChildSceneActivity.this, "至少选择一个Icon");
            }
        } else {
            if (groupAdapter != null) {

                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);


                groupAdapter.clearSelection();
                // This mode also resets the right-answer order, which the click-view-type mode
                // does not.
                groupAdapter.resetRightOrder();

                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTipTypeForBackgroundClick.setSelected(true);

            }
        }
    }

    private List<DragIconImageData> dragIconImageDataList;
    private List<IconGroup> dragIconGroups = new ArrayList<>();
    @Override
    public void onDragPositionChanged(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
        // Cleared first so only groups from the scene just received are kept.
        dragIconGroups.clear();
        for (IconGroup iconGroup : this.dragChildScene.getIconGroups()) {
            if (getFirstIcon(iconGroup).getIconType().equals(IconType.DragThingIcon)) {
                dragIconGroups.add(iconGroup);
            }
        }

        if (dragIconGroups.size() > 0) {

            for (int i = 0; i < dragIconGroups.size(); i++) {
                if (dragIconImageDataList != null && dragIconImageDataList.size() > 0) {
                    for (int j = 0; j < dragIconImageDataList.size(); j++) {
                        if (((Icon) dragIconGroups.get(i).getIcons().get(0)).getSrcPath().equals(dragIconImageDataList.get(j).getSrcFilePath())) {
                            dragIconImageDataList.get(j).setPointX(((Icon) dragIconGroups.get(i).getIcons().get(0)).getDragPositionX());
                            dragIconImageDataList.get(j).setPointY(((Icon) dragIconGroups.get(i).getIcons().get(0)).getDragPositionY());
                        }
                    }
                }
            }
        }

        // The list is stored even when it is null or no entry matched.
        this.dragChildScene.setDragIconImageData(dragIconImageDataList);

    }

    /**
     * 点提交按钮
     */
    @BindView(R2.id.btn_click_submit_selector)
    View btnClickSubmitSelector;
    @OnClick(R2.id.btn_click_submit_selector)
    public void clickSubmitSelector(View view) {
        // Same two-tap pattern as the click-view-type button. Exactly one group may be selected,
        // and its first icon must be a ClickSubmitIcon.
        if (btnClickSubmitSelector.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(DragChildSceneActivity.this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnClickSubmitSelector.setSelected(false);
                return;
            }

            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
            if (selectedGroups != null && selectedGroups.size() == 1) {
                Icon icon = (Icon) selectedGroups.get(0).getIcons().get(0);
                if (!icon.getIconType().equals(IconType.ClickSubmitIcon)) {
                    ToastUtils.show(DragChildSceneActivity.this, "只能修改点提提交按钮");
                    return;
                }
            } else {
                ToastUtils.show(DragChildSceneActivity.this, "只能修改单个点提提交按钮");
                return;
            }

            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Picker rows are 0-based and click-submit group numbers are 1-based, so row 0
                    // means group 1 and row 3 means group 4.
                    int k = options1 + 1;
                    boolean isContainGroupNum = false;
                    // A group number already held by any click-submit icon is rejected. The
                    // selected icon counts too, so picking the number it already has shows the
                    // "already exists" toast.
                    if (DragAnimPaths.filterClickSubmitGroups(dragChildScene.getIconGroups()) != null && DragAnimPaths.filterClickSubmitGroups(dragChildScene.getIconGroups()).size() > 0) {
                        for (int i = 0; i < DragAnimPaths.filterClickSubmitGroups(dragChildScene.getIconGroups()).size(); i++) {
                            if (k == ((Icon) DragAnimPaths.filterClickSubmitGroups(dragChildScene.getIconGroups()).get(i).getIcons().get(0)).getDragClickIconGroup()) {
                                isContainGroupNum = true;
                            }
                        }
                    }

                    if (!isContainGroupNum) {
                        presenter.setClickSubmitGroup(story, dragChildScene, groupAdapter.getSelectedGroups(), k);
                    } else {
                        ToastUtils.show(DragChildSceneActivity.this, "设置失败，设置的分组已存在");
                    }
                }
            }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

            OptionsPickerView build = optionsPickerBuilder.build();
            build.s(false);
            build.D(submitRouletteOptions, null, null);
            build.v();
            // Dismissing the picker clears the button's selected state, so the next tap starts
            // selection again.
            build.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    btnClickSubmitSelector.setSelected(false);
                }
            });
        } else {
            if (groupAdapter != null) {

                Jzvd.releaseAllVideos();
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setClickSelectMode(true);


                groupAdapter.clearSelection();


                groupAdapter.notifyDataSetChanged();
                btnClickSubmitSelector.setSelected(true);
            }
        }
    }


    @OnClick(R2.id.btn_copy_icon)
    public void copyIcon() {
        if (isAnyBrushToolSelected()) {
            return;
        }

        // Copying needs at least one selected group. The selected groups must also pass
        // allNotChildScene, or nothing is stored.
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(DragChildSceneActivity.this, "请选择需要复制的Icon");
            return;
        }

        List<IconGroup> groups = groupAdapter.getSelectedGroups();

        if (allNotChildScene(groups)) {
            // The copy is kept in shared preferences so it can be pasted into another question.
            CopyIcon copyIcon = new CopyIcon(groups);
            SharePreferenceUtils.getInstance().setCopyIcon(copyIcon);
            ToastUtils.show(DragChildSceneActivity.this, "Icon已克隆完成，请前往粘贴题目");

            // Copying from edit mode leaves it: selections are cleared, group 0 is selected, the
            // right label is emptied and only the background functions are shown.
            if (groupAdapter != null && groupAdapter.isEditMode()) {
                groupAdapter.getSelectedGroups().clear();
                groupAdapter.getSelectedPositions().clear();
                selectedGroupIndex = 0;
                groupAdapter.setSelectedPosition(selectedGroupIndex);
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                guideBar.setOnRightText("");
                showBackgroundFunctionOnly();
                refreshSceneTarget(selectedGroupIndex);
            }
        } else {
            ToastUtils.show(DragChildSceneActivity.this, "请检查选中项是否全部为Icon");
        }
    }

    @Override
    public void onIconAdded(DragChildScene dragChildScene, Icon dragIcon) {
        this.dragChildScene = dragChildScene;

        // The index is set to the group count after the change, so 4 groups give index 4. The
        // adapter highlight is reset to 0 before the filtered list is loaded, and then the group
        // at that index is opened as if clicked.
        selectedGroupIndex = this.dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(this.dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> allowedGroups = getAllowedGroups(this.dragChildScene.getIconGroups());
        groupAdapter.setData(allowedGroups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);

    }

    @Override
    public void onIconImported(DragChildScene dragChildScene, Icon dragIcon) {
        this.dragChildScene = dragChildScene;

        selectedGroupIndex = this.dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(this.dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> allowedGroups = getAllowedGroups(this.dragChildScene.getIconGroups());
        groupAdapter.setData(allowedGroups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void onIconCreated(DragChildScene dragChildScene, Icon dragIcon) {
        this.dragChildScene = dragChildScene;

        selectedGroupIndex = this.dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(this.dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> allowedGroups = getAllowedGroups(this.dragChildScene.getIconGroups());
        groupAdapter.setData(allowedGroups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);

    }
}
