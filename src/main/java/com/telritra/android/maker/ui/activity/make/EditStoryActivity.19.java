package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.language.DialogTurnToMp3;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogScoreType;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for one story. Its toolbar handlers read the current element from selectedIndex
 * and send every change through the presenter along with the scene group's resource format
 * version.
 */
public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements ElementsGroupAdapter.PositionClickListener, StoryActionView, FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener, ElementsGroupAdapter.GroupClickListener, View.OnClickListener, View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {
    private String backConfigPath;

    ItemTouchHelper itemTouchHelper;

    private PopupWindow colorPopup;

    AudioPlayer audioPlayer;

    @BindView(R2.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R2.id.btnEditReplaceTurnToMp3)
    View btnEditReplacedTurnToMp3;

    @BindView(R2.id.gridView)
    GridView gridView;

    @BindView(R2.id.btn_golden_flash)
    View btnGoldenFlash;
    @BindView(R2.id.btn_grid_view_for_background)
    View btnGridViewForBackground;

    @BindView(R2.id.btn_embedded_duration_of_occurrence)
    View btnEmbeddedDurationOfOccurrence;

    @BindView(R2.id.btnMakeQuestionsColour)
    View btnMakeQuestionsColour;
    @BindView(R2.id.btnMakeQuestionsJurisdictionIcon)
    View btnMakeQuestionsJurisdictionIcon;
    private StarsColourPopup colorPopup2;

    Story story;

    SceneGroup sceneGroup;

    ElementsGroupAdapter elementsAdapter;

    DialogNextQuestionType nextQuestionTypeDialog;

    private int selectedIndex;

    private ArrayList<String> pendingIds;

    private ArrayList<String> audioPaths2;

    private ArrayList<String> asrPaths;

    private ArrayList<String> checkedIds;

    private ArrayList<String> frameTypeNames;
    private ArrayList<String> clickViewTypeNames;

    private ArrayList<String> backupPaths;

    private ArrayList<String> animationNames;

    @OnClick({R2.id.btn_corner_radius_for_inlay, R2.id.btn_corner_radius_for_video})
    public void setCornerRadiusForInlay() {
        IconGroup group = getIconGroupAt(selectedIndex);
        Icon icon = getFirstIcon(group);
        // Toggles between radius_0 and radius_20. Any non-zero radius returns to radius_0.
        if (icon.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setIconOrder(icon, CornerRadius.radius_20);
        } else {
            presenter.setIconOrder(icon, CornerRadius.radius_0);
        }
    }

    @OnCheckedChanged(R2.id.swInlayCurtain)
    public void setCurtainForInlayImage(CompoundButton button, boolean isChecked) {
        // Both curtain switches make the same call. The state comes from the switch, not from the
        // group's current flag.
        presenter.setGroupFlag(sceneGroup.getResourceFormatVersion(), story, getIconGroupAt(selectedIndex), isChecked);
    }

    @OnCheckedChanged(R2.id.swVideoCurtain)
    public void setCurtainForVideo(CompoundButton button, boolean isChecked) {
        presenter.setGroupFlag(sceneGroup.getResourceFormatVersion(), story, getIconGroupAt(selectedIndex), isChecked);
    }

    @OnClick(R2.id.btn_display_type_embedded_icon_style)
    public void setDisplayTypeEmbeddedIconStyle(View button) {
        // The adapter list is offset by one from selectedIndex here, so selectedIndex 1 reads data
        // index 0; a selectedIndex of 0 would throw IndexOutOfBoundsException.
        IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(group);
        // 1 switches to 0, and any other value switches to 1.
        if (icon.getIsDisplayType()==1) {
            presenter.showGroupIcon(sceneGroup.getResourceFormatVersion(), story, group, icon, 0);
        } else {
            presenter.showGroupIcon(sceneGroup.getResourceFormatVersion(), story, group, icon, 1);
        }
    }

    @OnClick(R2.id.btn_embedded_duration_of_occurrence)
    public void setEmbeddedDurationOfOccurrence() {
        IconGroup group = (IconGroup) elementsAdapter.getData().get(selectedIndex - 1);
        // The selected state blocks a second popup while one is open. It is set before showing, so
        // a repeated click returns early.
        if(btnEmbeddedDurationOfOccurrence.isSelected()){
            return;
        }else{
            btnEmbeddedDurationOfOccurrence.setSelected(true);
            showDurationPopup(EditStoryActivity.this, btnEmbeddedDurationOfOccurrence,group
                    ,group.getIcons().get(0).getVanishAnimation(),group.getIcons().get(0).getEndAnimation());
        }

    }

    @OnClick(R2.id.btn_frame_type_for_video)
    public void setFrameTypeForVideo() {
        if (isOperationLocked()) return;

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The group is resolved when an option is picked, not when the picker opens, so it
                // follows whatever selectedIndex is at that moment.
                IconGroup group = getIconGroupAt(selectedIndex);
                Icon icon = getFirstIcon(group);

                presenter.setIconFrame(sceneGroup.getResourceFormatVersion(), story, icon, FrameType.getType(frameTypeNames.get(options1)));
            }
        });
        // The picker is attached to the content view of this activity's window.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.build();
        pvOptions.s(false);
        pvOptions.D(frameTypeNames, null, null);
        pvOptions.v();

    }

    @OnClick(R2.id.btn_golden_flash)
    public void setGoldenFlash(View v) {
        if (btnGoldenFlash.isSelected()) {
            // An empty selection gets a toast and resets to the unselected state, the same way as
            // a failed check and a dismissed picker, so the button never stays lit.
            if (elementsAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                elementsAdapter.setClickOnlyMode(false);
                elementsAdapter.clearSelections();
                elementsAdapter.notifyDataSetChanged();
                btnGoldenFlash.setSelected(false);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                return;
            }
            List<IconGroup> list = elementsAdapter.getSelectedGroups();
            int count = 0;
            // Every selected group must have a DragAnimationIcon as its first icon, so the count
            // must equal the selection size. For example, 3 selected with 2 matching is rejected.
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                    count = count + 1;
                }
            }
            if (count != list.size()) {
                ToastUtils.show(this, "第一个必须是提示黄金闪光icon");
                elementsAdapter.setClickOnlyMode(false);
                elementsAdapter.clearSelections();
                elementsAdapter.notifyDataSetChanged();
                btnGoldenFlash.setSelected(false);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                return;
            }

            btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The selected groups are read again at selection time, and the chosen option
                    // index is passed on as is.
                    presenter.showGroupList(sceneGroup.getResourceFormatVersion(), story, elementsAdapter.getSelectedGroups(), options1);
                }
            });
            builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pvOptions = builder.build();
            pvOptions.s(false);
            pvOptions.D(backupPaths, null, null);
            pvOptions.v();
            pvOptions.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    elementsAdapter.setClickOnlyMode(false);
                    elementsAdapter.clearSelections();
                    elementsAdapter.notifyDataSetChanged();
                    btnGoldenFlash.setSelected(false);
                    btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                }
            });

        } else {
            if (elementsAdapter != null) {
                // Stops any playing video before the list switches to click-only selection.
                Jzvd.releaseAllVideos();
                elementsAdapter.setClickOnlyMode(true);
                elementsAdapter.clearSelections();
                elementsAdapter.notifyDataSetChanged();
                btnGoldenFlash.setSelected(true);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
            }

        }

    }

    @OnClick(R2.id.btn_grid_view_for_background)
    public void setGridViewForBackground() {
        if (isOperationLocked()) return;
        // Turning the grid off clears the lines on both the grid and the crop view, and redraws
        // only if the grid is visible. Turning it on goes through the grid-count dialog.
        if(btnGridViewForBackground.isSelected()){
            btnGridViewForBackground.setSelected(false);
            gridView.setShowLine(false);
            cropImageView.setShowLine(false);

            if (gridView.getVisibility()==View.VISIBLE){
                gridView.invalidate();;
            }
        }else{
            showGridNumDialog();
        }
    }

    @OnClick(R2.id.btn_icon_mask_for_show_image)
    public void setIconMaskForShowImage() {
        Icon icon = getFirstIcon(getIconGroupAt(selectedIndex));
        // Flips the icon's current background mask state.
        presenter.setIconEnabled(icon, !icon.isBackgroundMask());
    }

    @OnClick({R2.id.btn_inlay_style, R2.id.btn_full_screen_embedded_icon_style})
    public void setInlayStyle() {
        final Icon icon = getFirstIcon(getIconGroupAt(selectedIndex));
        DialogInlayStyle dialogInlayStyle = new DialogInlayStyle(this);
        dialogInlayStyle.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum inlayStyle) {
                if (inlayStyle == InlayStyleEnum.FRAME) {
                    new DialogInlayStyleColorPicker(EditStoryActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY)
                            .showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                                @Override
                                public void onColorConfirmed(int r, int g, int b) {
                                    presenter.applyInlayStyle(icon, InlayStyleEnum.FRAME, r, g, b);
                                }
                            });
                } else {
                    presenter.applyInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });
        // Preselects the icon's current style. FRAME asks for a colour first, while NO is applied
        // at once with zero RGB.
        dialogInlayStyle.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    @OnClick(R2.id.btn_inline_animation_state)
    public void setInlineAnimationState() {
        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
        // A null state would throw NullPointerException when unboxed by the negation below.
        Boolean isBoolean = iconGroup.getIcons().get(0).getInlineAnimationState();
        presenter.setGroupMode(sceneGroup.getResourceFormatVersion(), story, iconGroup, !isBoolean);
    }

    @OnClick(R2.id.btnMakeQuestionsColour)
    public void setMakeQuestionsColour(View v) {
        if (isOperationLocked()) return;

        if (colorPopup2 == null) {
            colorPopup2 = new StarsColourPopup(this);
        }
        // The button stays disabled until the popup is dismissed, which keeps repeated taps from
        // stacking popups.
        v.setEnabled(false);
        colorPopup2.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int color) {
                // Colour codes 1 to 7 map to drawables that are not in numeric order. Any other
                // code leaves the background unchanged, but it is still passed to showPageIndex.
                if (color == 1) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (color == 2) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (color == 3) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (color == 4) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (color == 5) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (color == 6) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (color == 7) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                presenter.showPageIndex(sceneGroup.getResourceFormatVersion(), story, color);
            }
        });
        colorPopup2.show();
        colorPopup2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setEnabled(true);
            }
        });
    }

    @OnClick(R2.id.btnMakeQuestionsJurisdictionIcon)
    public void setMakeQuestionsJurisdiction(View v) {
        if (isOperationLocked()) return;

        // Toggles between 1 and 2. Any value other than 1 switches to 1.
        if (story.getStarsJurisdiction() == 1) {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            presenter.showPageCount(sceneGroup.getResourceFormatVersion(), story, 2);
        } else {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            presenter.showPageCount(sceneGroup.getResourceFormatVersion(), story, 1);
        }
    }

    @OnClick(R2.id.btnNextQuestionType)
    public void setNextQuestionType() {
        if (isOperationLocked()) return;

        // Transitions cannot be chosen with manual page turning (PAGE_DOWN), so no dialog opens.
        if (story.getPageType() == PageType.PAGE_DOWN) {
            ToastUtils.show(this, "手动翻页不可选择过场方式！");
            return;
        }
        nextQuestionTypeDialog = new DialogNextQuestionType(this);
        nextQuestionTypeDialog.showWithCallback(nextQuestionType -> applyNextQuestionType(nextQuestionType));
        // Preselects the story's current type after the callback is attached.
        nextQuestionTypeDialog.selectByText(story.getNextQuestionType().getText());

    }

    @OnClick(R2.id.btn_no_embedded_icon_style)
    public void setNoEmbeddedIconStyle(View v) {
        IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(group);

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The click view type is applied below for every choice, FRAME included, right
                // after picking; the frame colour only reaches the icon later, through
                // applyInlayStyle, once the colour dialog is confirmed.
                if(ClickViewType.getType(clickViewTypeNames.get(options1)) == ClickViewType.FRAME){//框选
                    new DialogInlayStyleColorPicker(EditStoryActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK)
                            .showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                                @Override
                                public void onColorConfirmed(int r, int g, int b) {
                                    presenter.applyInlayStyle(icon, InlayStyleEnum.FRAME, r, g, b);

                                }
                            });
                }
                presenter.showClickViewType(sceneGroup.getResourceFormatVersion(), story, group,ClickViewType.getType(clickViewTypeNames.get(options1)));

            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.build();
        pvOptions.s(false);
        pvOptions.D(clickViewTypeNames, null, null);
        pvOptions.v();

    }

    @OnClick(R2.id.btn_page_type_for_background)
    public void setPageTypeForBackground() {
        if (isOperationLocked()) return;
        // PAGE_NO switches to PAGE_DOWN, and any other page type switches to PAGE_NO.
        if (story.getPageType() == PageType.PAGE_NO) {
            presenter.setPageType(sceneGroup.getResourceFormatVersion(), story, PageType.PAGE_DOWN);
        } else {
            presenter.setPageType(sceneGroup.getResourceFormatVersion(), story, PageType.PAGE_NO);
        }
    }

    @OnClick(R2.id.btn_parent_cutthroug_anim)
    public void setParentCutthrougAnim(View view) {

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                presenter.setPageTransition(sceneGroup.getResourceFormatVersion(),story,options1);
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.build();
        pvOptions.s(false);
        // Blank title.
        pvOptions.setTitleText("");
        pvOptions.D(animationNames, null, null);
        // Preselects the story's current animation, so option indices must match the animation
        // type values. The view stays selected until the picker is dismissed.
        pvOptions.setSelectOptions(story.getParentCutthrougAnimType());
        pvOptions.v();

        view.setSelected(true);
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                view.setSelected(false);
            }
        });
    }

    @OnClick(R2.id.btn_progress_bar_embedded_icon_style)
    public void setProgressBarEmbeddedIconStyle(View button) {
        IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(group);
        // 1 switches to 0, and any other value switches to 1.
        if (icon.getIsProgressBar()==1) {
            presenter.setIconGroupLevel(sceneGroup.getResourceFormatVersion(), story, group, icon, 0);
        } else {
            presenter.setIconGroupLevel(sceneGroup.getResourceFormatVersion(), story, group, icon, 1);
        }
    }

    @OnClick(R2.id.btn_right_angle_embedded_icon_style)
    public void setRightAngleEmbeddedIconStyle(View button) {
        IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(group);
        // Same radius toggle as the inlay handler, but it goes through setIconIndex instead of
        // setIconOrder.
        if (icon.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setIconIndex(icon, CornerRadius.radius_20);
        } else {
            presenter.setIconIndex(icon, CornerRadius.radius_0);
        }
    }

    @OnClick(R2.id.btnScoreType)
    public void setScoreType() {
        if (isOperationLocked()) return;
        DialogScoreType dialogScoreType = new DialogScoreType(this);
        dialogScoreType.showDialog(new DialogScoreType.ScoreTypeListener() {
            @Override
            public void onScoreTypeSelected(ScoreType type, String language) {
                presenter.setScoreType(sceneGroup.getResourceFormatVersion(), story, type, language);
            }
        });
        dialogScoreType.selectItems(story.getScoreType().getText(), story.getLanguage());
    }

    @OnClick(R2.id.btnSeStarsMultiple)
    public void setStarsMultiple() {
        if (isOperationLocked()) return;

        showDelayPicker();

    }

    @OnClick({R2.id.btn_set_input_timeout_for_background, R2.id.btn_set_output_timeout_for_background})
    public void setTimeOutForBackground(View v) {
        if (isOperationLocked()) return;
        if (v.getId() == R.id.btn_set_input_timeout_for_background) {

            // The trailing 1 marks the input timeout and 2 the output timeout.
            showTimeOutSelector("信息输入时间", story.getInputTimeType(), story.getInputTime(), 1);
        } else {

            showTimeOutSelector("信息输出时间", story.getOutputTimeType(), story.getOutputTime(), 2);
        }

    }

    @OnClick({R2.id.btn_timer_for_icon_group_0, R2.id.btn_timer_for_icon_group_1, R2.id.btn_timer_for_icon_group_2, R2.id.btn_timer_for_icon_group_3, R2.id.btn_timer_for_icon_group_4, R2.id.btn_timer_for_icon_group_5})
    public void setTimerForIconGroup(View v) {
        if (isOperationLocked()) return;
        // Turning the timer on disables the clicked button, and turning it off leaves the button
        // as it is. All six group buttons share this handler and act on selectedIndex.
        if (getIconGroupAt(selectedIndex).getTimer()) {
            presenter.setGroupVisible(sceneGroup.getResourceFormatVersion(), story, getIconGroupAt(selectedIndex), false);
        } else {
            setViewEnabled(v, false);
            presenter.setGroupVisible(sceneGroup.getResourceFormatVersion(), story, getIconGroupAt(selectedIndex), true);
        }
    }

    @OnClick(R2.id.btnEditReplaceTurnToMp3)
    public void setTurnToMp3(View v) {
        // Playback stops before the dialog opens. The button stays selected while the dialog is
        // open.
        audioPlayer.stop();
        btnEditReplacedTurnToMp3.setSelected(true);
        DialogTurnToMp3 turnToMp3Dialog = new DialogTurnToMp3(this);

        turnToMp3Dialog.showTurnDialog(new DialogTurnToMp3.SaveCallback() {
            @Override
            public void onSaved(String audioFilePath) {
                // The voice is attached before the button is cleared.
                addVoiceToElement(selectedIndex, audioFilePath);
                btnEditReplacedTurnToMp3.setSelected(false);

                // Both save and cancel refresh the mp3 icon of the first icon in the group. Any
                // exception, such as no group or no icons at that index, is swallowed so the
                // dialog callback completes.
                try {
                    IconGroup group = getIconGroupAt(selectedIndex);
                    Icon icon=group.getIcons().get(0);
                    addMp3Icon(icon);
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancelled() {
                btnEditReplacedTurnToMp3.setSelected(false);

                try {
                    IconGroup group = getIconGroupAt(selectedIndex);
                    Icon icon=group.getIcons().get(0);
                    addMp3Icon(icon);
                } catch (Exception e) {

                }
            }
        });
    }

    @OnClick(R2.id.btn_video_play_type)
    public void setVideoPlayType() {
        if (isOperationLocked()) return;

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The target is resolved at pick time. The same checkedIds list serves as the
                // shown options and as the input to PlayVideoType.getType, so both must stay in
                // the same order.
                IconGroup group = getIconGroupAt(selectedIndex);
                Icon icon = getFirstIcon(group);

                presenter.playIconVideo(sceneGroup.getResourceFormatVersion(), story, icon, PlayVideoType.getType(checkedIds.get(options1)));
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.build();
        pvOptions.s(false);
        pvOptions.D(checkedIds, null, null);
        pvOptions.v();

    }

}
