package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.language.DialogFontColor;
import com.telritra.android.maker.widget.language.DialogFontIntervalSize;
import com.telritra.android.maker.widget.make.DialogDragAsrScoreType;
import com.telritra.android.maker.widget.make.DialogDragAsrScoreType2;
import com.telritra.android.maker.widget.DragAnimationPopup;
import com.telritra.android.maker.widget.TimerSettingDialog;
import com.telritra.android.maker.widget.LightBulbTimeDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor for a drag child scene. Many buttons use their own selected state as the mode flag, so a
 * first press enters a mode and a second press applies or leaves it.
 */
@RequiresApi(api = 21)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {


    private PopupWindow popupWindow;
    private PopupWindow popupWindow2;

    private PopupWindow drawPopup;
    @BindView(R2.id.btn_change_click_limit_times)
    View btnChangeClickTimesForBackground;
    @BindView(R2.id.btn_child_animation)
    View btnChildAnimation;
    @BindView(R2.id.btn_drag_feedback_pieces_change)
    View btnClickGraphFeedbackChange;
    @BindView(R2.id.btn_closing_time)
    View btnClosingTime;
    @BindView(R2.id.btn_drag_free_trial)
    View btnPlayPianoTypeForBackgroundClick;

    DragChildScene dragChildScene;

    Story story;
    ChildStoryGroupAdapter groupAdapter;

    private MyDragImageView dragImageView;
    private boolean dragEnabled;
    private DragAnimationPopup animationPopup;
    /**
     * Current group index; most handlers pass it to getIconGroup, while the font spacing handler
     * reads the adapter data at this value minus one.
     */
    private int selectedGroupIndex = 0;

    private File tempFile = null;

    private int counter = 0;
    private ArrayList<String> choiceIds = new ArrayList<>();
    private ArrayList<String> backgroundClickLimitOptions = new ArrayList<>();

    private ArrayList<String> pendingPaths = new ArrayList<>();
    private ArrayList<String> backupPaths = new ArrayList<>();
    private ArrayList<String> animationOptions = new ArrayList<>();
    private ArrayList<String> feedbackOptions = new ArrayList<>();
    private ArrayList<String> ratingOptions = new ArrayList<>();
    private ArrayList<String> fractionOptions = new ArrayList<>();
    private ArrayList<String> clickTimesOptions = new ArrayList<>();
    private ArrayList<String> embeddedTexts = new ArrayList<>();
    private ArrayList<String> scoreDisplayOptions = new ArrayList<>();
    private List<IconGroup> iconGroups;
    private boolean busy;
    private IconGroupPopup freeComposePopup;


    /**
     * 设置背景字体颜色
     */

    @OnClick(R2.id.btn_background_click_font_color_change)
    public void setBackgroundTextColour(View view) {
        DialogFontColor colorPickerDialog = new DialogFontColor(this);
        colorPickerDialog.showWithCallback(new DialogFontColor.ColorCallback() {
            @Override
            public void onColorSelected(int color) {

                IconGroup iconGroup = getIconGroup(selectedGroupIndex);

                Icon icon = getFirstIcon(iconGroup);
                // Masking with 0xFFFFFF drops the alpha byte so only RGB reaches the presenter,
                // e.g. color 0xFF336699 becomes "#336699"; %06X keeps leading zeros, so 0x0000FF
                // gives "#0000FF".
                presenter.setBackgroundTextColor(story, dragChildScene, icon, String.format("#%06X", 0xFFFFFF & color),0);

            }
        });
    }


    @OnClick(R2.id.btn_grimace_bouns_points_fraction_settings)
    public void setBounsPointsFraction() {

        // The icon is captured before the picker opens, so the callback updates that icon even if
        // the selection changes in the meantime.
        Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                // The presenter receives the row index of fractionOptions, not the row text.
                presenter.setBounsPointsFraction(story, dragChildScene, icon, options1);
            }
        });
        // The picker is attached to this window's content view.
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
        optionsPickerView.s(false);
        optionsPickerView.D(fractionOptions, null, null);
        optionsPickerView.setTitleText("加分Icon的分数设置");
        optionsPickerView.setSelectOptions(icon.getBounsPointsFraction());
        optionsPickerView.v();


    }


    @OnClick(R2.id.btn_grimace_bouns_points_score_settings)
    public void setBounsPointsScore(View view) {
        // The icon is captured before the picker opens, so the callback updates that icon even if
        // the selection changes in the meantime.
        Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));

        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {


            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                presenter.setBounsPointsScore(story, dragChildScene,icon, options1);

            }
        });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
        optionsPickerView.s(false);
        optionsPickerView.D(scoreDisplayOptions, null, null);
        optionsPickerView.setSelectOptions(icon.getIsNoAnswerTyping());
        optionsPickerView.setTitleText("分数显示状态");
        optionsPickerView.v();


    }

    /**
     * Six buttons share this handler; the press is ignored while a brush tool is selected or a
     * popup is showing.
     */
    @OnClick({R2.id.btn_grimace_change_click_limit, R2.id.btn_grimace_change_click_prompt_limit, R2.id.btn_whole_screen_change_click_limit,
            R2.id.btn_whole_screen_change_click_prompt_limit, R2.id.btn_drag_items_change_click_limit, R2.id.btn_drag_items_change_click_limit_prompt})
    public void setButtonClickLimitTimes(View view) {
        if (isAnyBrushToolSelected()) {

            return;

        }
        if (isPopupShowing()) {
            return;
        }
        showClickLimitPicker(view);
    }

    @OnClick(R2.id.btn_child_animation)
    public void setChildAnimation() {
        if (isAnyBrushToolSelected()) {

            return;

        }
        // When the button is already selected, the chosen animation is applied to every selected
        // group; otherwise the list enters click-select mode.
        if (btnChildAnimation.isSelected()) {
            if (animationPopup == null) {
                animationPopup = new DragAnimationPopup(this);
            }

            animationPopup.setSelectionListener(new DragAnimationPopup.SelectionListener() {
                @Override
                public void onSelected(int position) {
                    List<Integer> selected = groupAdapter.getSelectedPositions();
                    // The toast repeats the selected positions as JSON and the chosen animation
                    // index.
                    ToastUtils.show(DragChildSceneActivity.this, new Gson().toJson(selected)+"---"+position);
                    for (int i = 0; i < selected.size(); i++) {
                        IconGroup iconGroup = getIconGroup(selected.get(i));

                        presenter.setChildAnimation(story, dragChildScene, iconGroup, position);
                    }

                }
            });

            animationPopup.show();
            // Dismissing the popup in any way clears the selection, restores the right order and
            // unselects the button.
            animationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();
                    btnChildAnimation.setSelected(false);


                }
            });
        } else {
            if (groupAdapter != null) {
                // Any playing video is released before the list switches into selection mode.
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChildAnimation.setSelected(true);
            }

        }
    }


    @OnClick(R2.id.btn_drag_clear_answer)
    public void setClearDragAnswer(View view) {
        // The button stays highlighted while the confirmation is shown; both answers clear the
        // highlight.
        view.setSelected(true);
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("确定删除拖拽答案？（组1至组5、组11至组55）")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        view.setSelected(false);
                        // The loading dialog is shown before the presenter starts the reset.
                        LoadingDialog.show(DragChildSceneActivity.this, "答案重置中", false, null);
                        presenter.clearDragAnswer(story, dragChildScene);
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        view.setSelected(false);
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }


    @OnClick(R2.id.btn_drag_feedback_pieces_change)
    public void setClickGraphFeedbackChange() {
        // Two-press flow: the first press enters point-select edit mode with an empty selection,
        // and the second press validates the selection and opens the group picker.
        if (btnClickGraphFeedbackChange.isSelected()) {
            List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();
            // With no selection, the edit modes are switched off and the button resets, so the
            // next press starts the flow again.
            if (iconGroups == null || iconGroups.size() <= 0) {
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                groupAdapter.setPointSelectMode(false);
                btnClickGraphFeedbackChange.setSelected(false);
                ToastUtils.show(this, "至少选择一个Icon");
            } else {
                // Exactly one group may be changed at a time.
                if (iconGroups == null || iconGroups.size() != 1) {
                    ToastUtils.show(this, "只能修改单个点击提交图馈");
                } else {
                    // Only the first icon of the selected group decides whether the group counts
                    // as a click graph feedback icon.
                    Icon icon = iconGroups.get(0).getIcons().get(0);
                    if (icon.getIconType().equals(IconType.ClickGraphFeedbackIcon)) {
                        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int option1, int option2, int option3,View v) {
                                // Picker rows are 0-based while click groups are 1-based, so row 0
                                // means group 1; the duplicate check below compares against this
                                // shifted value, while the presenter still receives option1.
                                int changeGroup = option1 + 1;
                                boolean isHaveClickGraphFeedbackIcon = false;


                                // the chosen group must not already be used by another click graph feedback icon
                                if (DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(),IconType.ClickGraphFeedbackIcon)!=null&&DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(),IconType.ClickGraphFeedbackIcon).size()>0) {


                                    for (int i = 0; i < DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(),IconType.ClickGraphFeedbackIcon).size(); i++) {


                                        // The chosen group is rejected if any existing click graph
                                        // feedback group already has this number as the drag click
                                        // group of its first icon.
                                        if (changeGroup == DragAnimPaths.filterGroupsByIconType(dragChildScene.getIconGroups(),IconType.ClickGraphFeedbackIcon).get(i).getIcons().get(0).getDragClickIconGroup()) {
                                            isHaveClickGraphFeedbackIcon = true;
                                        }
                                    }
                                }


                                if (!isHaveClickGraphFeedbackIcon) {
                                    btnClickGraphFeedbackChange.setSelected(false);

                                    presenter.changeClickGraphFeedbackGroup(story, dragChildScene, iconGroups, option1);
                                } else {
                                    ToastUtils.show(DragChildSceneActivity.this, "设置失败，设置的分组已存在");

                                }

                            }
                        });
                        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                        OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
                        optionsPickerView.s(false);
                        optionsPickerView.D(feedbackOptions, null, null);
                        optionsPickerView.v();
                    } else {
                        ToastUtils.show(this, "只能点击提交图馈");


                    }


                }
            }
        } else {
            btnClickGraphFeedbackChange.setSelected(true);
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            groupAdapter.getSelectedGroups().clear();

        }
    }


    @OnClick(R2.id.btn_change_click_limit_times)
    public void setClickTimesForBackground(View view) {
        if (isAnyBrushToolSelected()) {

            return;
        }

        // Same two-press pattern: the first press enters show mode, and the second press needs at
        // least one selected group before the picker opens.
        if (btnChangeClickTimesForBackground.isSelected()) {
            List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
            if (selectedPositions.size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
            } else {
                OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        // The selection is read again at confirm time, so it matches what is
                        // selected when the user confirms.
                        List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
                        for (int j = 0; j < selectedPositions.size(); j++) {
                            IconGroup iconGroup = getIconGroup(selectedPositions.get(j));
                            for (int i = 0; i < iconGroup.getIcons().size(); i++) {
                                // Only CheckIcon entries in each selected group get the new
                                // limits; other icons in the group are not touched.
                                if (iconGroup.getIcons().get(i).getIconType().equals(IconType.CheckIcon)) {

                                    // option1 indexes clickTimesOptions and option2 indexes
                                    // embeddedTexts, matching the two columns given to the picker
                                    // below.
                                    presenter.setClickTimes(story, dragChildScene, iconGroup, iconGroup.getIcons().get(i), ClickCheckTimes.getType(clickTimesOptions.get(option1)), IconTipsTimes.getType(embeddedTexts.get(option2)), true);
                                }
                            }

                        }
                        // Both this confirm path and the callback below leave show mode and
                        // unselect the button, so the list returns to normal either way.
                        groupAdapter.setShowMode(false);
                        groupAdapter.notifyDataSetChanged();
                        btnChangeClickTimesForBackground.setSelected(false);
                    }
                });
                optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
                optionsPickerView.C(new OptionsPickerView.a_2() {
                    @Override
                    public void a() {
                        groupAdapter.setShowMode(false);
                        groupAdapter.notifyDataSetChanged();
                        btnChangeClickTimesForBackground.setSelected(false);
                    }
                });
                optionsPickerView.s(false);
                optionsPickerView.B(clickTimesOptions, embeddedTexts, null);
                optionsPickerView.v();
            }
        } else {

            if (groupAdapter != null) {
                // Any playing video is released before the list switches into show mode.
                Jzvd.releaseAllVideos();
                groupAdapter.setShowMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();

                btnChangeClickTimesForBackground.setSelected(true);
            }
        }
    }


    @OnClick(R2.id.btn_drag_free_trial)
    public void setClickType() {

        boolean isSelected = btnPlayPianoTypeForBackgroundClick.isSelected();
        if (isSelected) {


            if (freeComposePopup != null) {
                freeComposePopup.dismiss();
            }
            groupAdapter.setAnswerMode(false);


        } else {
            // The popup is built once with the right item ids known at that moment and then
            // reused; only the save listener is registered again on each open.
            if (freeComposePopup == null) {

                freeComposePopup = new IconGroupPopup(this, groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList());

            }
            freeComposePopup.setSaveListener(new IconGroupPopup.IconsSavedListener() {
                @Override
                public void onIconsSaved(List<IconGroup> Icons) {
                    if (freeComposePopup != null) {
                        freeComposePopup.dismiss();
                    }

                    groupAdapter.setAnswerMode(false);

                    btnPlayPianoTypeForBackgroundClick.setSelected(false);

                    List<String> rightIconAnswers = new ArrayList<>();
                    // A non-empty save turns free compose mode on and stores the group ids in the
                    // order returned; an empty save stores an empty list and turns the mode off.
                    if (Icons.size() > 0) {
                        for (IconGroup iconGroup : Icons) {
                            rightIconAnswers.add(iconGroup.getId());
                        }
                        dragChildScene.setFreeModeRightItemIdList(rightIconAnswers);
                        dragChildScene.setRightIconFreeComposeMode(true);
                        presenter.setRightIconFreeComposeMode(story, dragChildScene, true, rightIconAnswers);


                    } else {
                        dragChildScene.setFreeModeRightItemIdList(rightIconAnswers);
                        dragChildScene.setRightIconFreeComposeMode(false);
                        presenter.setRightIconFreeComposeMode(story, dragChildScene, false, rightIconAnswers);

                    }


                }
            });
            freeComposePopup.show();
            groupAdapter.setAnswerMode(true);


        }
        // One flip at the end serves both branches: closing the popup unselects the button, and
        // opening it selects it.
        btnPlayPianoTypeForBackgroundClick.setSelected(!isSelected);


    }


    @OnClick({R2.id.btn_change_inlay_corner, R2.id.btn_change_corner})
    public void setCornerRadiusForInlay() {

        Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
        // Toggles between radius_0 and radius_20; any value other than radius_0 goes back to
        // radius_0.
        if (icon.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setCornerRadius(icon, CornerRadius.radius_20);
        } else {
            presenter.setCornerRadius(icon, CornerRadius.radius_0);
        }

    }

    @OnCheckedChanged(R2.id.btn_curtain_for_inlay_image)
    public void setCurtainForInlayImage(CompoundButton compoundButton, boolean isChecked) {
        if (isAnyBrushToolSelected()) {

            return;
        }
        if (isPopupShowing()) {
            // XOR with true is the same as !isChecked; it puts the toggle back so it keeps
            // matching the curtain setting, which is left unchanged while a popup is open.
            compoundButton.setChecked(isChecked ^ true);
            return;
        }

        presenter.setCurtain(story, dragChildScene, getIconGroup(selectedGroupIndex), isChecked);
    }


    @OnCheckedChanged(R2.id.btn_curtain_for_video)
    public void setCurtainForVideo(CompoundButton compoundButton, boolean isChecked) {
        if (isAnyBrushToolSelected()) {

            return;
        }
        if (isPopupShowing()) {
            compoundButton.setChecked(isChecked ^ true);
            return;
        }

        presenter.setCurtain(story, dragChildScene, getIconGroup(selectedGroupIndex), isChecked);

    }


    @OnClick(R2.id.btn_drag_rating_settings)
    public void setDefaultRating(View view) {


        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int option1, int option2, int option3,View v) {


                presenter.setDefaultRating(story, dragChildScene,option1);

            }
        });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
        optionsPickerView.s(false);
        optionsPickerView.D(ratingOptions, null, null);
        optionsPickerView.setTitleText("评分方式");
        optionsPickerView.v();
    }

    @OnClick({R2.id.btn_init_show_option})
    public void setDisplayTypeEmbeddedIconStyle(View view) {

        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        // Toggles the display type: 1 becomes 0, and any other value becomes 1.
        if (icon.getIsDisplayType() == 1) {
            presenter.setDisplayType(story, dragChildScene, iconGroup, icon, 0);
        } else {
            presenter.setDisplayType(story, dragChildScene, iconGroup, icon, 1);
        }


    }

    @OnClick({R2.id.btn_edit_replaced_for_asr_score_type, R2.id.btn_edit_replaced_for_asr_icon_type})
    public void setDragAsrScoreType(View view) {
        if (isAnyBrushToolSelected()) {

            return;
        }

        // The icon-type button opens the second dialog in mode 1, seeded with the group's current
        // score type, and passes an image path; the other button uses mode 0 and passes the
        // waterfall text. The last presenter argument matches that mode.
        if (view.getId() == R.id.btn_edit_replaced_for_asr_icon_type) {
            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
            DialogDragAsrScoreType2 dialogDrawASR = new DialogDragAsrScoreType2(this, 1, iconGroup.getDragASRScoreType());
            dialogDrawASR.showWithListener(new DialogDragAsrScoreType2.ScoreType2Listener() {
                @Override
                public void onScoreTypeSelected(int type, String imagePath) {

                    presenter.setDragAsrScoreType(story, dragChildScene, selectedGroupIndex, type, imagePath, 1);

                }
            });


        } else {

            DialogDragAsrScoreType dialogDrawASR = new DialogDragAsrScoreType(this, 0);
            dialogDrawASR.showWithListener(new DialogDragAsrScoreType.ScoreTypeListener() {
                @Override
                public void onScoreTypeSelected(int type, String waterfallText) {

                    presenter.setDragAsrScoreType(story, dragChildScene, selectedGroupIndex, type, waterfallText, 0);
                }
            });
        }
    }

    @OnClick(R2.id.btn_closing_time)
    public void setDragClosingTimeView(View view) {
        // The selected state guards against opening a second dialog; it clears when the light bulb
        // dialog is dismissed.
        if (btnClosingTime.isSelected()) {
            return;
        }
        btnClosingTime.setSelected(true);
        LightBulbTimeDialog lightBulbTimeDialog = new LightBulbTimeDialog(DragChildSceneActivity.this, dragChildScene);
        lightBulbTimeDialog.setListener(new LightBulbTimeDialog.TimeSelectListener() {
            @Override
            public void onTimeSelected(int seconds) {

                // Dismissing this dialog unselects the button before the timer dialog opens,
                // seeded with the chosen seconds.
                lightBulbTimeDialog.dismiss();
                TimerSettingDialog timerDialog = new TimerSettingDialog(DragChildSceneActivity.this, seconds, dragChildScene, 0);
                timerDialog.setListener(new TimerSettingDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(int seconds, int index) {
                        presenter.setClosingTime(story, dragChildScene, seconds, index);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the timer dialog returns to the light bulb dialog.
                        lightBulbTimeDialog.show();
                    }
                });
                timerDialog.show();
            }
        });
        lightBulbTimeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnClosingTime.setSelected(false);
            }
        });
        lightBulbTimeDialog.show();


    }

    @OnClick({R2.id.btn_drag_change_font_spacing_for_widget, R2.id.btn_drag_change_font_spacing})
    public void setDragFontSpacing(View view) {
        // The selected state blocks a second dialog until this one is dismissed.
        if (view.isSelected()) return;

        view.setSelected(true);

        DialogFontIntervalSize dialogFontInterval = new DialogFontIntervalSize(DragChildSceneActivity.this);
        dialogFontInterval.showWithCallback(new DialogFontIntervalSize.IntervalSizeCallback() {
            @Override
            public void onSizeSelected(int size) {
                // This handler reads the adapter data at selectedGroupIndex - 1, unlike the other
                // handlers that pass selectedGroupIndex to getIconGroup, so selectedGroupIndex
                // must be at least 1 here.
                IconGroup iconGroup = groupAdapter.getData().get(selectedGroupIndex - 1);
                Icon icon = getFirstIcon(iconGroup);
                presenter.setDragFontSpacing(story, dragChildScene, icon, size, 0);

            }
        });

        IconGroup iconGroup = groupAdapter.getData().get(selectedGroupIndex - 1);
        Icon icon = getFirstIcon(iconGroup);
        // A stored spacing must be a decimal integer string for Integer.valueOf; null or empty
        // starts the dialog at 0.
        if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0) {
            dialogFontInterval.setSizeValue(Integer.valueOf(icon.getDragFontSpacing()));
        } else {
            dialogFontInterval.setSizeValue(0);
        }

        dialogFontInterval.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                view.setSelected(false);
            }
        });


    }




}
