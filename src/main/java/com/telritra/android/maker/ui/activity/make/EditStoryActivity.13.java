package com.telritra.android.maker.ui.activity.make;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.enums.TimeInterValEnum;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.data.bean.local.CopyChildScene;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.StoryCompletionPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.common.AppContextHolder;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing one story's icon groups. It serves as the adapter's click and selection
 * listener and as the presenter's view for story changes.
 */
public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements ElementsGroupAdapter.PositionClickListener, StoryActionView, FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener, ElementsGroupAdapter.GroupClickListener, View.OnClickListener, View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {

    @BindView(R.id.id_button_change_click_view_tip_type_for_background)
    View btnChangeClickViewTipTypeForBackground;

    @BindView(R.id.id_button_change_click_view_type_for_background)
    View btnChangeClickViewTypeForBackground;

    @BindView(R.id.id_button_make_questions_jurisdiction_icon)
    View btnMakeQuestionsJurisdictionIcon;

    @BindView(R.id.id_guide_bar)
    GuideBar guideBar;

    @BindView(R.id.text)
    TextView text;

    ItemTouchHelper itemTouchHelper;
    Story story;

    SceneGroup sceneGroup;
    ElementsGroupAdapter elementsAdapter;
    AudioPlayer audioPlayer;
    private PopupWindow popupWindow;
    DialogSceneClickTips sceneClickTipsDialog;

    /**
     * Adapter position of the highlighted item. It is reset to 0 after a copy in edit mode.
     */
    private int selectedIndex;
    private String blurSavePath;

    private ArrayList<String> imagePaths;
    private ArrayList<String> audioPaths;
    private ArrayList<String> audioPaths2;
    private ArrayList<String> asrPaths;
    private ArrayList<String> animationNames;
    private ArrayList<String> curtainTypeNames;
    private ArrayList<String> frameTypeNames;
    private ArrayList<String> clickViewTypeNames;
    private ArrayList<String> clickViewTipTypeNames;
    private ArrayList<String> backupPaths;
    private ArrayList<String> checkedIds;
    private ArrayList<String> pendingIds;

    private List<String> tipTitles;
    private List<Integer> tipIndexes;
    private List<List<SceneClickTips.TipsBean>> tipBeans;

    private List<String> clickTipLabels;
    private List<String> clickTipValues;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These lists are used without null checks, so they must already exist. Apart from
        // backupPaths, animationNames and the clickTip lists, they are not cleared first, so each
        // run of this block appends another full set.
        if (story != null) {
            clickTipLabels.clear();
            clickTipValues.clear();

            selectedIndex = 0;

            // imagePaths ends as "∞", "1" to "5" (6 entries), while clickViewTipTypeNames gets the
            // names for 0 to 4 (5 entries), so imagePaths entry i lines up with
            // clickViewTipTypeNames entry i - 1.
            for (int index = 0; index <= 5; index++) {
                if (index == 0) {
                    imagePaths.add("∞");
                } else {
                    clickViewTipTypeNames.add(ClickViewTipType.getClickViewTypeName(index - 1));
                    imagePaths.add("" + index);
                }
            }

            // Worked counts: audioPaths gets 10 entries ("点击查看∞", then 1 to 9), and pendingIds
            // gets 10 entries ("∞", then 1 to 9). audioPaths2 gets 11 entries: "图景提示∞", then
            // "图景提示0" to "图景提示9", because its suffix is index - 1 and index 10 also adds one.
            for (int index = 0; index <= 10; index++) {
                if (index == 0) {
                    audioPaths.add("点击查看∞");
                    audioPaths2.add("图景提示∞");
                    pendingIds.add("∞");
                } else if (index == 10) {
                    audioPaths2.add("图景提示" + (index - 1));
                } else {
                    audioPaths.add("点击查看" + index);
                    audioPaths2.add("图景提示" + (index - 1));
                    pendingIds.add("" + index);
                }
            }

            // The picker in changeClickViewType reads clickViewTypeNames by option index, so
            // picker rows follow the order added here: types 0, 1, 2.
            for (int index = 1; index <= 3; index++) {
                curtainTypeNames.add(CurtainType.getCurtainTypeName(index));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(index - 1));
            }

            for (int index = 1; index <= 2; index++) {
                checkedIds.add(PlayVideoType.getPlayVideoTypeName(index));
                frameTypeNames.add(FrameType.getFrameTypeName(index));
            }

            for (int index = 1; index <= 20; index++) {
                asrPaths.add("" + index);
            }

            // Worked list: "0" to "9" followed by "∞", 11 entries.
            backupPaths.clear();
            backupPaths.add("0");
            backupPaths.add("1");
            backupPaths.add("2");
            backupPaths.add("3");
            backupPaths.add("4");
            backupPaths.add("5");
            backupPaths.add("6");
            backupPaths.add("7");
            backupPaths.add("8");
            backupPaths.add("9");
            backupPaths.add("∞");

            animationNames.clear();
            animationNames.add("无动画");
            animationNames.add("动画一");
            animationNames.add("动画二");
            animationNames.add("动画三");

            // elementsAdapter is used right after this call, so it must be set by the time
            // initElementsList returns.
            initElementsList();
            refreshItemAt(selectedIndex);
            elementsAdapter.setSelectedPosition(selectedIndex);

            System.out.println("3克隆成功-----" + new Gson().toJson(story.getIconGroups()));

            // When the story has no stars colour of its own, the scene group's colour is shown and
            // also passed to the presenter. Otherwise only the story's colour is shown.
            if (!story.isStarsColour()) {
                setColourButtonBackground(sceneGroup.getStarsColour());

                sceneGroup.getStarsColour();

                presenter.showPageIndex(sceneGroup.getResourceFormatVersion(), story, sceneGroup.getStarsColour());
            } else {
                setColourButtonBackground(story.getStarsColour());
            }

            // A group value of exactly 1 maps to the "y" icon and page count 1. Any other value, 0
            // or negative included, maps to the "n" icon and page count 2.
            if (!story.isStarsJurisdiction()) {
                if (sceneGroup.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);

                    presenter.showPageCount(sceneGroup.getResourceFormatVersion(), story, 1);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);

                    presenter.showPageCount(sceneGroup.getResourceFormatVersion(), story, 2);
                }
            } else {
                if (story.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }
            }

            guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoryCompletionPopup popup = new StoryCompletionPopup(EditStoryActivity.this, story);
                    popup.showAtCenter();
                }
            });

            guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
            guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EditStoryActivity.this, MyWebViewActivity.class);
                    intent.putExtra("webUrl", "https://docs.example/doc/story-guide");

                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onGroupVoiceChanged(Story story, IconGroup iconGroup, Voice voice) {
        // The incoming story replaces the held one, and pending state is cleared before the
        // adapter is given the filtered groups.
        this.story = story;

        clearPendingState();

        elementsAdapter.setStory(story);

        List<IconGroup> iconGroups = collectGroups(this.story.getIconGroups());
        List<IconGroup> filteredGroups = filterGroups(iconGroups);

        elementsAdapter.setData(filteredGroups);
    }

    @Override
    public void onStoryPaused(Story story) {
        this.story = story;
    }

    @Override
    public void onIconTextChanged(Story story, Icon icon, String text) {
        // Shows the new text, then rebuilds the list the same way as onGroupVoiceChanged.
        this.text.setText(text);

        this.story = story;

        clearPendingState();

        elementsAdapter.setStory(this.story);

        List<IconGroup> iconGroups = collectGroups(this.story.getIconGroups());
        List<IconGroup> filteredGroups = filterGroups(iconGroups);

        elementsAdapter.setData(filteredGroups);
    }

    @OnClick(R.id.id_button_change_background)
    public void changBackground() {
        // Ignores the tap while isOperationLocked() is true.
        if (this.isOperationLocked()) {
            return;
        }

        openPicker(3);
    }

    @OnClick(R.id.id_button_change_must_click_order_status)
    public void changMustClickOrderStatus() {
        LogUtils.log("修改必点顺序状态-----" + story.isMustClickOrder());

        // Passes the inverse of the current must-click-order flag. The story itself is not changed
        // here.
        presenter.setPageEnabled(AppContextHolder.getAppContext(), story, !story.isMustClickOrder());
    }

    @OnClick(R.id.id_button_change_click_view_tip_type_for_background)
    public void changeClickViewTipType() {
        if (this.isOperationLocked()) {
            return;
        }

        // Two-tap flow: the first tap (else branch) enters selection mode and marks the button
        // selected. A second tap with a selection opens the dialogs. With an empty selection it
        // stays in selection mode.
        if (btnChangeClickViewTipTypeForBackground.isSelected()) {
            if (elementsAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }

            List<Integer> selectedPositions = elementsAdapter.getSelectedPositions();

            System.out.println(story.getIconGroups().size() + "--" + elementsAdapter.getData().size() + "----------indexes------------" + selectedPositions);

            // True when any selected group holds an ErrorIcon or RightIcon. The break ends only
            // the icon loop, so the remaining groups are still scanned even though the flag can no
            // longer change.
            boolean isAnswerQuestion = false;

            for (int index1 = 0; index1 < selectedPositions.size(); index1++) {
                // Adapter positions run one higher than indices in getData(), so position 1 is the
                // first group and the -1 converts between them.
                IconGroup iconGroup = elementsAdapter.getData().get(selectedPositions.get(index1) - 1);

                for (int index2 = 0; index2 < iconGroup.getIcons().size(); index2++) {
                    if (iconGroup.getIcons().get(index2).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.RightIcon)) {
                        isAnswerQuestion = true;
                        break;
                    }
                }
            }

            DialogSceneClickType dialogSceneClickType = new DialogSceneClickType(this, isAnswerQuestion);
            dialogSceneClickType.setOnSceneClickListener(new DialogSceneClickType.SceneClickListener() {
                @Override
                public void onConfirm(SceneClickType type, ScenePlayType playType, ScenePlayModeType playModeType, TimeInterValEnum timeIntervalType) {
                    // The tip lists handed to the dialog below are read only after
                    // loadClickTips(type) has run for this type.
                    loadClickTips(type);

                    dialogSceneClickType.dismiss();

                    sceneClickTipsDialog = new DialogSceneClickTips(EditStoryActivity.this, type, playType, playModeType, timeIntervalType);
                    sceneClickTipsDialog.showWithTips(tipTitles, tipIndexes, tipBeans, new DialogSceneClickTips.TipClickListener() {
                        @Override
                        public void onTipClick(ClickTips clickTips) {
                            // Only CheckIcon, ErrorIcon, DragAnimationIcon and RightIcon icons
                            // receive the tip. Other icon types in a selected group are left as
                            // they are.
                            for (int index1 = 0; index1 < selectedPositions.size(); index1++) {
                                IconGroup iconGroup = elementsAdapter.getData().get(selectedPositions.get(index1) - 1);

                                for (int index2 = 0; index2 < iconGroup.getIcons().size(); index2++) {
                                    if (iconGroup.getIcons().get(index2).getIconType().equals(IconType.CheckIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.DragAnimationIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.RightIcon)) {
                                        presenter.showClickTips(sceneGroup.getResourceFormatVersion(), story, iconGroup, iconGroup.getIcons().get(index2), clickTips);
                                    }
                                }
                            }

                            // Selection mode is left only after every selected icon has been sent
                            // to the presenter. Positions are cleared last, because the loop above
                            // still reads them.
                            elementsAdapter.setClickOnlyMode(false);
                            btnChangeClickViewTipTypeForBackground.setSelected(false);
                            elementsAdapter.resetOrderCounter();
                            elementsAdapter.notifyDataSetChanged();
                            sceneClickTipsDialog.dismiss();
                            elementsAdapter.getSelectedPositions().clear();
                            elementsAdapter.getSelectedPositions().clear();
                        }
                    });
                }

                // Cancel leaves selection mode and drops both selection lists without changing any
                // icon.
                @Override
                public void onCancel() {
                    btnChangeClickViewTipTypeForBackground.setSelected(false);
                    elementsAdapter.setClickOnlyMode(false);
                    elementsAdapter.resetOrderCounter();
                    elementsAdapter.notifyDataSetChanged();
                    elementsAdapter.getSelectedGroups().clear();
                    elementsAdapter.getSelectedPositions().clear();
                }

                // Uses the same four icon types as onTipClick, but hands each one to
                // selectIconInGroup instead of applying a tip.
                @Override
                public void onDelete() {
                    List<Integer> selectedPositions = elementsAdapter.getSelectedPositions();

                    for (int index1 = 0; index1 < selectedPositions.size(); index1++) {
                        IconGroup iconGroup = getIconGroupAt(selectedPositions.get(index1));

                        for (int index2 = 0; index2 < iconGroup.getIcons().size(); index2++) {
                            if (iconGroup.getIcons().get(index2).getIconType().equals(IconType.CheckIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.DragAnimationIcon) || iconGroup.getIcons().get(index2).getIconType().equals(IconType.RightIcon)) {
                                presenter.selectIconInGroup(sceneGroup.getResourceFormatVersion(), story, iconGroup, iconGroup.getIcons().get(index2));
                            }
                        }
                    }

                    elementsAdapter.setClickOnlyMode(false);
                    btnChangeClickViewTipTypeForBackground.setSelected(false);
                    elementsAdapter.resetOrderCounter();
                    elementsAdapter.notifyDataSetChanged();
                    dialogSceneClickType.dismiss();
                    elementsAdapter.getSelectedPositions().clear();

                    ToastUtils.show(EditStoryActivity.this, "清除成功");
                }
            });
        } else {
            if (elementsAdapter != null) {
                // Stops any playing video before the list switches into selection mode.
                Jzvd.releaseAllVideos();

                elementsAdapter.setClickOnlyMode(true);
                elementsAdapter.clearSelections();
                elementsAdapter.resetOrderCounter();
                elementsAdapter.notifyDataSetChanged();

                btnChangeClickViewTipTypeForBackground.setSelected(true);
            }
        }
    }

    @OnClick(R.id.id_button_change_click_view_type_for_background)
    public void changeClickViewType() {
        if (this.isOperationLocked()) {
            return;
        }

        // Unlike the tip type button, an empty selection here also leaves selection mode and
        // deselects the button.
        if (btnChangeClickViewTypeForBackground.isSelected()) {
            if (elementsAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");

                elementsAdapter.setClickOnlyMode(false);
                elementsAdapter.clearSelections();
                elementsAdapter.resetOrderCounter();
                elementsAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(false);
                return;
            }

            // 条件选择器
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    // FRAME opens the colour picker, and the colour is applied to each group's
                    // first icon only when confirmed. showClickGroups below runs at once either
                    // way, without waiting for the colour.
                    if (ClickViewType.getType(clickViewTypeNames.get(options1)) == ClickViewType.FRAME) {
                        // The groups are captured now, so the colour goes to the groups selected
                        // when the option was picked.
                        List<IconGroup> selectedGroups = elementsAdapter.getSelectedGroups();
                        DialogInlayStyleColorPicker colorPicker = new DialogInlayStyleColorPicker(EditStoryActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK);
                        colorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                            @Override
                            public void onColorConfirmed(int r, int g, int b) {
                                for (IconGroup iconGroup : selectedGroups) {
                                    Icon icon = getFirstIcon(iconGroup);
                                    presenter.applyInlayStyle(icon, InlayStyleEnum.FRAME, r, g, b);
                                }
                            }
                        });
                    }
                    presenter.showClickGroups(sceneGroup.getResourceFormatVersion(), story, elementsAdapter.getSelectedGroups(), ClickViewType.getType(clickViewTypeNames.get(options1)));
                }
            });

            // Attaches the picker to the activity's content view rather than the window root.
            optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

            OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
            optionsPickerView.s(false);
            // The null second and third lists give a single-column picker.
            optionsPickerView.setPicker(clickViewTypeNames, null, null);
            optionsPickerView.show();
        } else {
            if (elementsAdapter != null) {
                Jzvd.releaseAllVideos();

                elementsAdapter.setClickOnlyMode(true);
                elementsAdapter.clearSelections();
                elementsAdapter.resetOrderCounter();
                elementsAdapter.notifyDataSetChanged();

                btnChangeClickViewTypeForBackground.setSelected(true);
            }
        }
    }

    /**
     * Plays the group's text through playSentenceAudio. Does nothing for non-image groups or when
     * the text is empty.
     */
    public void editIconGroupText(IconGroup iconGroup) {
        if (isImageGroup(iconGroup)) {
            String groupText = getGroupDisplayText(iconGroup);
            if (!TextUtils.isEmpty(groupText)) {
                playSentenceAudio(groupText, null);
            }
        }
    }

    @OnClick(R.id.id_button_copy_icon)
    public void copyIcon() {
        if (this.isOperationLocked()) {
            return;
        }

        if (elementsAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
        } else {
            List<IconGroup> selectedGroups = elementsAdapter.getSelectedGroups();

            // Copying is allowed only when none of the selected items is a child scene. The copy
            // is stored in shared preferences so a paste screen can read it later.
            if (noChildScenes(selectedGroups)) {
                CopyIcon copyIconSource = new CopyIcon(selectedGroups);

                LogUtils.log("复制的Icon数据-----" + new Gson().toJson(copyIconSource));

                SharePreferenceUtils.getInstance().setCopyIcon(copyIconSource);

                ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");

                // After copying in edit mode, both selections are dropped and the screen returns
                // to the item at index 0 with the background panel shown.
                if (elementsAdapter != null) {
                    if (elementsAdapter.isEditMode()) {
                        elementsAdapter.getSelectedGroups().clear();
                        elementsAdapter.getSelectedPositions().clear();

                        selectedIndex = 0;

                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.setEditMode(false);
                        elementsAdapter.setHighlightSelected(false);

                        guideBar.setOnRightText("");

                        showBackgroundFunctionPanel();
                        showFunctionAt(selectedIndex);
                    }
                }
            } else {
                ToastUtils.show(this, "请检查选中项是否全部为Icon");
            }
        }
    }

    @OnClick(R.id.id_button_copy_icon_group)
    public void copyIconGroup() {
        if (this.isOperationLocked()) {
            return;
        }

        if (elementsAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的子题");
        } else {
            List<IconGroup> selectedGroups = elementsAdapter.getSelectedGroups();

            // Every selected item must be a child scene. The subject id, scene group id and story
            // UUID are stored with the groups, so the paste side knows where they came from.
            if (allChildScenes(selectedGroups)) {
                CopyChildScene copyChildSceneSource = new CopyChildScene(sceneGroup.getSubjectId(), sceneGroup.getId(), story.getUUID(), selectedGroups);

                SharePreferenceUtils.getInstance().setCopyChildScene(copyChildSceneSource);

                ToastUtils.show(this, "子题已克隆完成，请前往粘贴题目");

                if (elementsAdapter != null) {
                    if (elementsAdapter.isEditMode()) {
                        elementsAdapter.getSelectedGroups().clear();
                        elementsAdapter.getSelectedPositions().clear();

                        selectedIndex = 0;

                        elementsAdapter.setSelectedPosition(selectedIndex);
                        elementsAdapter.setEditMode(false);
                        elementsAdapter.setHighlightSelected(false);

                        guideBar.setOnRightText("");

                        showBackgroundFunctionPanel();
                        showFunctionAt(selectedIndex);
                    }
                }
            } else {
                ToastUtils.show(this, "请检查选中项是否全部为子题");
            }
        }
    }

    @Override
    public void onStoryResumed(Story story) {
        // Only the page type and next question type buttons are refreshed. The element list is not
        // rebuilt.
        this.story = story;

        setPageTypeBackground(story.getPageType());
        setNextQuestionTypeBackground(story.getNextQuestionType());
    }

    @OnClick(R.id.id_button_delete_icon_group)
    public void deleteIconGroup() {
        if (this.isOperationLocked()) {
            return;
        }

        List<IconGroup> selectedGroups = elementsAdapter.getSelectedGroups();

        if (selectedGroups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
        } else {
            // Deletion goes through a confirmation step, and the selection is not cleared here.
            confirmDeleteIconGroups(this.story, selectedGroups);
        }
    }

}
