package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.make.DialogDragAsrScoreType;
import com.telritra.android.maker.widget.make.DialogDragAsrScoreType3;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for one child scene. Most toolbar actions work on the group at selectedGroupIndex.
 * The position, frozen-state and golden-flash buttons are two-press toggles: the first press
 * starts selecting groups in the adapter, and the second press checks that selection and opens a
 * picker.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    private PopupWindow popupWindow;
    private PopupWindow iconPopupWindow;
    private PopupWindow stylePopupWindow;
    PopupWindow waitForPopupWindow;

    @BindView(R2.id.btn_embedded_duration_of_occurrence)
    View btnEmbeddedDurationOfOccurrence;
    @BindView(R2.id.btn_embedded_position)
    View btnEmbeddedPosition;
    @BindView(R2.id.btn_frozen_state)
    View btnFrozenState;
    @BindView(R2.id.btn_golden_flash)
    View btnGoldenFlash;
    @BindView(R2.id.btn_grid_view_for_background)
    View btnGridViewForBackground;
    @BindView(9129)
    View btnPlayPianoTypeForBackgroundClick;
    @BindView(9492)
    CropImageView cropImageView;
    @BindView(10324)
    GridView gridView;

    private ArrayList<String> pickerOptions = new ArrayList<>();
    private ArrayList<String> frameTypeNames = new ArrayList<>();
    private ArrayList<String> clickTypeOptions = new ArrayList<>();
    private ArrayList<String> ratingOptions = new ArrayList<>();
    private ArrayList<String> embeddedPositionOptions = new ArrayList<>();
    private ArrayList<String> freezeStatusNames = new ArrayList<>();
    private ArrayList<String> digits = new ArrayList<>();
    private IconGroupPopup dialogTemplate;

    private boolean busy;
    Story story;
    FlyGophersChildScene scene;
    ChildStoryGroupAdapter groupAdapter;

    private int pageIndex;
    private int selectedGroupIndex = 0;
    private File cropFile = null;
    private int requestMode = 0;
    private long lastClickTime;

    @OnClick(9129)
    public void setClickType() {
        // The state is read before anything changes, and the last line of the method flips it.
        // This value therefore decides whether the current press closes the group popup or opens
        // it.
        boolean selected = btnPlayPianoTypeForBackgroundClick.isSelected();
        if (selected) {
            PopupWindow popup = dialogTemplate;
            if (popup != null) {
                popup.dismiss();
            }
            groupAdapter.setFreeSelectMode(false);
        } else {
            // The popup is built only once, from the adapter data and the scene's free-mode ids at
            // that moment, and is reused on later presses. The listener is set again on every
            // press.
            if (dialogTemplate == null) {
                dialogTemplate = new IconGroupPopup(this, groupAdapter.getData(), scene.getFreeModeRightItemIdList());
            }
            dialogTemplate.setOnGroupsSelectedListener(new IconGroupPopup.OnGroupsSelectedListener() {
                @Override
                public void onGroupsSelected(List<IconGroup> groups) {
                    if (dialogTemplate != null) {
                        dialogTemplate.dismiss();
                    }
                    // Picking groups ends free-select mode and unselects the button here, because
                    // the outer toggle already ran when the popup was opened.
                    groupAdapter.setFreeSelectMode(false);
                    btnPlayPianoTypeForBackgroundClick.setSelected(false);
                    List<String> groupIds = new ArrayList<>();
                    // An empty pick still stores an empty id list and turns free compose mode off,
                    // so clearing every group is how the mode gets disabled. For example, picking
                    // 2 groups stores their 2 ids and passes TRUE.
                    if (groups.size() > 0) {
                        for (IconGroup group : groups) {
                            groupIds.add(group.getId());
                        }
                        scene.setFreeModeRightItemIdList(groupIds);
                        scene.setRightIconFreeComposeMode(true);
                        presenter.updateFreeComposeMode(story, scene, Boolean.TRUE, groupIds);
                    } else {
                        scene.setFreeModeRightItemIdList(groupIds);
                        scene.setRightIconFreeComposeMode(false);
                        presenter.updateFreeComposeMode(story, scene, Boolean.FALSE, groupIds);
                    }
                }
            });
            dialogTemplate.showPopup();
            groupAdapter.setFreeSelectMode(true);
        }
        // This runs on both branches: closing the popup leaves the button unselected and opening
        // it leaves it selected.
        btnPlayPianoTypeForBackgroundClick.setSelected(!selected);
    }

    @OnClick({R2.id.btn_full_screen_img, R2.id.btn_full_screen_video})
    public void setCornerRadiusForInlay() {
        Icon bInlay = firstIconOf(iconGroupAt(selectedGroupIndex));
        // Toggles between radius_0 and radius_20. Any radius other than radius_0 goes back to
        // radius_0.
        if(bInlay.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setIconLayer(bInlay, CornerRadius.radius_20);
        }else{
            presenter.setIconLayer(bInlay, CornerRadius.radius_0);
        }
    }

    @OnCheckedChanged(R2.id.toggle_curtain_img)
    public void setCurtainForInlayImage(CompoundButton button, boolean on) {
        // While the brush tool is selected, the change is ignored and the button keeps its new
        // checked state.
        if (isBrushToolSelected()) {
            return;
        }
        // The presenter is not called while the icon popup is showing.
        if (isIconPopupShowing()) {
            button.setChecked(!on);
            return;
        }
        presenter.setGroupVisible(story, scene, iconGroupAt(selectedGroupIndex), on);
    }

    @OnCheckedChanged(R2.id.toggle_curtain_video)
    public void setCurtainForVideo(CompoundButton button, boolean on) {
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            button.setChecked(!on);
            return;
        }
        presenter.setGroupVisible(story, scene, iconGroupAt(selectedGroupIndex), on);
    }

    @OnClick({R2.id.btn_evaluation_type})
    public void setDefaultRating(View view) {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is an index into ratingOptions and is passed to setSceneIndex
                // unchanged.
                presenter.setSceneIndex(story, scene, options1);
            }
        });
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        pickerBuilder.setDecorView(contentView);
        OptionsPickerView picker = pickerBuilder.build();
        picker.s(false);
        picker.D(ratingOptions, null, null);
        picker.setTitleText("评分方式");
        picker.v();
    }

    @OnClick(R2.id.btn_display_type_For_embedded_icon_style)
    public void setDisplayTypeEmbeddedIconStyle(View view) {
        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
        Icon icon = firstIconOf(iconGroup);
        // The display type is treated as a 1/0 flag: 1 becomes 0, and any other value becomes 1.
        if(icon.getIsDisplayType() == 1){
            presenter.setGroupIconIndex(story, scene, iconGroup, icon, 0);
        }else{
            presenter.setGroupIconIndex(story, scene, iconGroup, icon, 1);
        }
    }

    @OnClick({R2.id.btn_setting_point, R2.id.btn_edit_replaced_for_asr_icon_type})
    public void setDragAsrScoreType(View view) {
        if(isBrushToolSelected()) {
            return;
        }
        // Both buttons share this handler. The view id decides which score dialog is built and
        // which presenter call its listener makes.
        if(view.getId() == R.id.btn_edit_replaced_for_asr_icon_type) {
            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);

            // The score type comes from the first icon of the selected group, so that group must
            // have at least one icon.
            DialogDragAsrScoreType3 dialogDragAsrScoreType3 = new DialogDragAsrScoreType3(this, iconGroup.getIcons().get(0).getAsrScoreType());
            dialogDragAsrScoreType3.setListener(new DialogDragAsrScoreType3.ScoreType3Listener() {
                @Override
                public void onScoreTypeSelected(int originSpacingType, String originSpacingSpeed) {
                    //评分方式
                    presenter.setSceneSpacing(story, scene, selectedGroupIndex, originSpacingType, originSpacingSpeed, 2);
                }
            });
        }else{
            DialogDragAsrScoreType dialogDragAsrScoreType = new DialogDragAsrScoreType(this, 0);
            dialogDragAsrScoreType.setListener(new DialogDragAsrScoreType.ScoreTypeListener() {
                @Override
                public void onScoreTypeSelected(int noTimingType, String expirationDate) {
                    //评分方式
                    presenter.setSceneTimer(story, scene, selectedGroupIndex, noTimingType, expirationDate, 0);
                }
            });
        }
    }

    @OnClick(R2.id.btn_click_effect)
    public void setDragIconStyle(View clickView) {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The text of the chosen option is mapped to a ClickViewType. For FRAME, a colour
                // picker opens and its confirmed RGB is applied as a FRAME inlay later on.
                if (ClickViewType.getType(clickTypeOptions.get(options1)) == ClickViewType.FRAME) {
                    new DialogInlayStyleColorPicker(FlyGophersChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK).setOnColorConfirmedListener(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int red, int green, int blue) {
                            presenter.applyInlay(story, scene, InlayStyleEnum.FRAME, red, green, blue);
                        }
                    });
                }
                // This runs for every choice right away, before any colour from the picker above
                // has been confirmed.
                presenter.setSceneRetry(story, scene, options1);
            }
        });
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        pickerBuilder.setDecorView(contentView);
        OptionsPickerView picker = pickerBuilder.build();
        picker.s(false);
        picker.D(clickTypeOptions, null, null);
        picker.v();
    }

    @OnClick(R2.id.btn_embedded_duration_of_occurrence)
    public void setEmbeddedDurationOfOccurrence() {
        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);

        // While the button is selected, further presses do nothing. The button is selected before
        // the popup is shown.
        if(btnEmbeddedDurationOfOccurrence.isSelected()) {
            return;
        }
        btnEmbeddedDurationOfOccurrence.setSelected(true);
        // The popup starts from the first icon's vanish and end animations.
        showWaitForPopup(this, btnEmbeddedDurationOfOccurrence, iconGroup, iconGroup.getIcons().get(0).getVanishAnimation(), iconGroup.getIcons().get(0).getEndAnimation());
    }

    @OnClick(R2.id.btn_embedded_position)
    public void setEmbeddedPositionView(View view) {

        if(btnEmbeddedPosition.isSelected()) {
            // An empty selection does not open the picker. It leaves click-select mode, clears the
            // adapter and unselects the button.
            if(groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(FlyGophersChildSceneActivity.this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnEmbeddedPosition.setSelected(false);
                return;
            }
            int more = 0;
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();

            // The first icon of the first selected group sets the rule. If it is a
            // DragAnimationIcon, every group must start with one; otherwise every group must start
            // with a DragEmbeddedIcon. For example, 3 selected groups with 2 matches gives more =
            // 2, not 3, so the whole selection is rejected.
            if(selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)){
                for (int i = 0; i < selectedGroups.size(); i++) {
                    if(selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                        more++;
                    }
                }
                if(more != selectedGroups.size()) {
                    ToastUtils.show(FlyGophersChildSceneActivity.this, "点嵌只能和点嵌合并或者黄金闪光");
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                    btnEmbeddedPosition.setSelected(false);
                    return;
                }
            }else {
                for (int i = 0; i < selectedGroups.size(); i++) {
                    if(selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)) {
                        more++;
                    }
                }
                if(more != selectedGroups.size()) {
                    ToastUtils.show(FlyGophersChildSceneActivity.this, "点嵌只能和点嵌合并");
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                    btnEmbeddedPosition.setSelected(false);
                    return;
                }
            }

            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(FlyGophersChildSceneActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The selected groups are read again when an option is picked, rather than
                    // kept from when the picker opened.
                    presenter.setGroupRows(story, scene, groupAdapter.getSelectedGroups(), options1);
                }
            });
            ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            pickerBuilder.setDecorView(contentView);
            OptionsPickerView picker = pickerBuilder.build();
            picker.s(false);
            picker.D(embeddedPositionOptions, null, null);
            picker.v();
            // Only the button state is reset when this picker closes; the adapter's selection mode
            // and selection are left as they are.
            picker.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    btnEmbeddedPosition.setSelected(false);
                }
            });
        } else {
            // Entering selection mode releases any playing videos, turns point-select off before
            // click-select on, and clears the previous selection.
            if(groupAdapter == null) return;
            Jzvd.releaseAllVideos();
            groupAdapter.setPointSelectMode(false);
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnEmbeddedPosition.setSelected(true);
        }
    }

    @OnClick({R2.id.btn_full_screen_to_set_the_video_frame_type})
    public void setFrameTypeForVideo() {
        if(isBrushToolSelected()) {
            return;
        }
        if(isIconPopupShowing()) {
            return;
        }

        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(FlyGophersChildSceneActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // The group and icon are looked up when an option is picked, so they follow
                // selectedGroupIndex at that moment.
                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                Icon icon = firstIconOf(iconGroup);
                presenter.setIconFrame(story, scene, icon, FrameType.getType(frameTypeNames.get(options1)));
            }
        });
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        pickerBuilder.setDecorView(contentView);
        OptionsPickerView picker = pickerBuilder.build();
        picker.s(false);
        picker.D(frameTypeNames, null, null);
        picker.v();
    }

    @OnClick(R2.id.btn_frozen_state)
    public void setFrozenStateView(View view) {

        if(btnFrozenState.isSelected()) {
            // Same empty-selection rule as the position button.
            if(groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(FlyGophersChildSceneActivity.this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnFrozenState.setSelected(false);
                return;
            }

            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
            int more = 0;
            if (selectedGroups != null && selectedGroups.size() > 0) {
                for (int i = 0; i < selectedGroups.size(); i++) {
                    if(selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon)) {
                        more++;
                    }
                }
            }
            // Every selected group must start with a DragThingIcon, otherwise the selection is
            // rejected and reset.
            if(more != selectedGroups.size()) {
                ToastUtils.show(FlyGophersChildSceneActivity.this, "只能设置物件的冻结状态");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnFrozenState.setSelected(false);
                return;
            }
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(FlyGophersChildSceneActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //冻结状态
                    presenter.setGroupRepeat(story, scene, groupAdapter.getSelectedGroups(), options1);
                }
            });
            ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            pickerBuilder.setDecorView(contentView);
            OptionsPickerView pickerView = pickerBuilder.build();
            pickerView.s(false);
            pickerView.D(freezeStatusNames, null, null);
            pickerView.v();
            pickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    btnFrozenState.setSelected(false);
                }
            });
        } else {
            if(groupAdapter == null) return;
            Jzvd.releaseAllVideos();
            groupAdapter.setPointSelectMode(false);
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnFrozenState.setSelected(true);
        }
    }

    @OnClick(R2.id.btn_golden_flash)
    public void setGoldenFlash(View view) {

        if(btnGoldenFlash.isSelected()) {
            if(groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(FlyGophersChildSceneActivity.this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnGoldenFlash.setSelected(false);
                // On every exit path the background drawable matches the selected state:
                // golden_flash_n_im when off and golden_flash_y_im when on.
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                return;
            }

            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
            int more = 0;
            for (int i = 0; i < selectedGroups.size(); i++) {
                if(selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)){
                    more++;
                }
            }

            // Every selected group must start with a DragAnimationIcon.
            if(more != selectedGroups.size()) {
                ToastUtils.show(FlyGophersChildSceneActivity.this, "第一个必须是提示黄金闪光icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnGoldenFlash.setSelected(false);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                return;
            }

            btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(FlyGophersChildSceneActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    presenter.setGroupWidth(story, scene, groupAdapter.getSelectedGroups(), options1);
                }
            });
            ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            pickerBuilder.setDecorView(contentView);
            OptionsPickerView pickerView = pickerBuilder.build();
            pickerView.s(false);
            pickerView.D(digits, null, null);
            pickerView.v();
            // Unlike the position and frozen-state pickers, closing this one also leaves
            // click-select mode and clears the selection.
            pickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                    btnGoldenFlash.setSelected(false);
                    btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                }
            });
        } else {
            if(groupAdapter == null) return;
            Jzvd.releaseAllVideos();
            groupAdapter.setPointSelectMode(false);
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnGoldenFlash.setSelected(true);
            btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
        }
    }

    @OnClick(R2.id.btn_grid_view_for_background)
    public void setGridViewForBackground() {
        if(isBrushToolSelected()) {
            return;
        }
        if(isIconPopupShowing()) {
            return;
        }

        // Turning the grid off hides the lines on both gridView and cropImageView, and redraws
        // only when the grid is visible. Turning it on goes through showGridNumDialog, which this
        // method does not follow with any change to the button.
        if(btnGridViewForBackground.isSelected()) {
            btnGridViewForBackground.setSelected(false);
            gridView.setShowLine(false);
            cropImageView.setShowLine(false);
            if(gridView.getVisibility() == View.VISIBLE){
                gridView.invalidate();
            }
        } else {
            showGridNumDialog();
        }
    }

    @OnClick(R2.id.btn_is_a_mask)
    public void setIconMaskForShowImage() {
        Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
        // Flips the first icon's background-mask flag.
        presenter.setIconEnabled(icon, !icon.isBackgroundMask());
    }

}
