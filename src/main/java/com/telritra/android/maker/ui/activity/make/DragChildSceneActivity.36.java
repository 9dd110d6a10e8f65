package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.DragClickAnswerDialog;
import com.telritra.android.maker.widget.GraphFeedbackDialog;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.IconGroupPopup2;
import com.telritra.android.maker.widget.InlayStyleAngleDialog;
import com.telritra.android.maker.widget.ResetDialog;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements
          View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildPresenter,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener,
        View.OnLongClickListener {
    @BindView(R2.id.gv_icons)
    GridView gridView;
    @BindView(R2.id.crop_image_view)
    CropImageView cropImageView;

    @BindView(R2.id.ll_mp3_linkage_gif_mode_view_1)
    View mp3LinkageGifModeView1;
    @BindView(R2.id.btn_multigroup_click_reset)
    View btnMultigroupClickReset;
    @BindView(R2.id.btn_multigroup_piano_reset)
    View btnMultigroupPianoReset;
    @BindView(R2.id.btn_embedded_pop_frequency)
    View btnEmbeddedPopFrequency;
    @BindView(R2.id.btn_make_questions_colour)
    View btnMakeQuestionsColour;
    @BindView(R2.id.btn_make_questions_jurisdiction_icon)
    View btnMakeQuestionsJurisdictionIcon;

    
    
    
    @OnClick(R2.id.btn_grid_view_for_background_image)
    public void setGridViewForBackground() {
        // Ignored while a brush tool is active or another popup is open.
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isPopupShowing()) {
            return;
        }
        // A selected button means the grid is showing. Clicking it again hides the lines on both
        // the grid and the crop view. Otherwise the grid-size dialog decides how the grid is
        // shown.
        if (btnGridViewForBackground.isSelected()) {
            btnGridViewForBackground.setSelected(false);
            gridView.setShowLine(false);
            cropImageView.setShowLine(false);
            // The grid is redrawn only when it is visible.
            if (gridView.getVisibility()== View.VISIBLE)
            gridView.invalidate();
        } else {
            showGridNumDialog();
        }
    }


    @OnClick(R2.id.btn_not_show_answer)
    public void setIconMaskForShowImage() {
        IconGroup group = getSelectedGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(group);
        // Flips the first icon's background mask.
        presenter.setIconBackgroundMask(icon, !icon.isBackgroundMask());
    }

    @OnClick(R2.id.btn_frame_or_no_for_typing_icon)
    public void setInlayStyle(final View view) {
        IconGroup group = getSelectedGroup(selectedGroupIndex);
        final Icon icon = getFirstIcon(group);
        DialogInlayStyle dialogInlayStyle = new DialogInlayStyle(this);
        dialogInlayStyle.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
                    @Override
                    public void onStyleSelected(InlayStyleEnum selectedStyle) {
                        if (selectedStyle == InlayStyleEnum.FRAME) {
                            DialogInlayStyleColorPicker colorPicker;
                            // The colour config depends on which view fired. The typing-icon
                            // button uses TYPING colours, and any other view uses INLAY colours.
                            if (view.getId() == R.id.btn_frame_or_no_for_typing_icon) {
                                colorPicker = new DialogInlayStyleColorPicker(
                                        DragChildSceneActivity.this,
                                        SharePreferenceUtils.ColorStyleConfigType.TYPING);
                            } else {
                                colorPicker = new DialogInlayStyleColorPicker(
                                        DragChildSceneActivity.this,
                                        SharePreferenceUtils.ColorStyleConfigType.INLAY);
                            }
                            colorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                                @Override
                                public void onColorConfirmed(int R, int G, int B) {
                                    // The frame style is saved only after a colour is confirmed.
                                    // Closing the picker without confirming saves nothing.
                                    presenter.updateInlayStyle(icon, InlayStyleEnum.FRAME, R, G, B);
                                }
                            });
                        } else {
                            // The no-frame style sends zero colour components.
                            presenter.updateInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
                        }
                    }
                }
        );
        // Preselects the icon's current style after the dialog has been given its callback.
        dialogInlayStyle.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }
    @OnClick(R2.id.btn_inlay_style_angle)
    public void setInlayStyleAngle( View view) {
        final IconGroup group = getSelectedGroup(selectedGroupIndex);
       // The dialog and the live preview both work on the first icon of the selected group.
       final InlayStyleAngleDialog w = new InlayStyleAngleDialog(this, group.getIcons().get(0));
        w.setListener(new InlayStyleAngleDialog.OnAngleChangeListener() {
            @Override
            public void onAngleChanged(int result) {
                // Each change redraws the preview at once. Nothing is saved until confirm.
                showWriteItem(group.getIcons().get(0), result);
            }

            @Override
            public void onAngleConfirmed(int U) {
                // The group is looked up again at confirm time, and the angle is saved after the
                // dialog closes.
                w.dismiss();
                IconGroup group = getSelectedGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(group);
                presenter.updateInlayStyleAngle(icon, U);
            }

            @Override
            public void onCancel() {
                // Cancelling redraws the preview at angle 0.
                showWriteItem(group.getIcons().get(0), 0);
            }
        });

        w.showDialog();

    }



    @OnClick(R2.id.btn_keyboard_control)
    public void setKeyboardControl() {
        IconGroup group = getSelectedGroup(selectedGroupIndex);
        final Icon icon = getFirstIcon(group);

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picked row index is saved as the keyboard control value.
                presenter.updateKeyboardControl(story, dragChildScene, icon, options1);
            }
        });

        // The picker is attached to the activity's content view.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        builder.setDecorView(rootView);

        OptionsPickerView pvOptions = builder.build();
        pvOptions.s(false);
        pvOptions.D(keyboardTypeNames, null, null);
        pvOptions.setTitleText("键盘类型");
        pvOptions.E(icon.getIsKeyboardControl());
        pvOptions.v();
    }

    //类型TypeForDrag
    @OnClick(R2.id.btn_type_for_drag)
    public void setPhotoTypeForDrag(final View view) {
        // A selected button means the picker is already in use, so the click is ignored.
        if (view.isSelected()) {
            return;
        }
        final IconGroup group = getSelectedGroup(selectedGroupIndex);
        final Icon icon = group.getIcons().get(0);
        btnEmbeddedPopFrequency.setBackgroundResource(R.drawable.embedded_position_true_im);
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picked row index is saved as the photo type.
                presenter.updatePhotoTypeForDrag(story, dragChildScene, group, icon, options1);
            }
        });
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        builder.setDecorView(rootView);

        OptionsPickerView pvOptions = builder.build();
        pvOptions.s(false);
        pvOptions.D(photoTypeNames, null, null);

        pvOptions.v();
        // On any dismiss, the button background is rebuilt from whichever group is selected at
        // that moment.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                IconGroup group = getSelectedGroup(selectedGroupIndex);
                updatePhotoTypeBackground(group);
            }
        });
    }

    @OnClick(R2.id.btn_mp3_and_asr_reorientation)
    public void setInlineAnimationState() {
        IconGroup group = getSelectedGroup(selectedGroupIndex);
        Icon icon = group.getIcons().get(0);
        // This is a boxed Boolean. Negating it unboxes it, so a null state throws
        // NullPointerException.
        Boolean reorientation = icon.getInlineAnimationState();

        presenter.updateInlineAnimationState(story, dragChildScene, group, !reorientation);
    }

    //CropScale
    @OnClick(R2.id.btn_crop_scale)
    public void setPhotoSizeForDrag(View view) {
        // The crop-scale popup is not reopened while it is showing.
        if (cropScalePopup != null && cropScalePopup.isShowing()) {
            return;
        }
        IconGroup group = getSelectedGroup(selectedGroupIndex);
        Icon icon = group.getIcons().get(0);

        showCropScalePopup(view, icon.getCropScaleW(), icon.getCropScaleH());
    }

    private int mapOffsetX;
    private int mapOffsetY;

    @OnClick(R2.id.iv_solid_gesture_make)
    public void setLocalityMp3AnAsrIm(View view) {
        // The view's selected state blocks a second dialog. It is cleared when the dialog is
        // dismissed.
        if (view.isSelected()) {
            return;
        }
        view.setSelected(true);
        IconGroup group = getSelectedGroup(selectedGroupIndex);

        GraphFeedbackDialog dialog = new GraphFeedbackDialog(this, group);
        dialog.setItemListener(new GraphFeedbackDialog.ItemSelectedListener() {
            @Override
            public void onItemSelected(int offsetX, int offsetY) {
                // The offsets are kept in fields so a later step can reuse the last choice.
                mapOffsetX = offsetX;
                mapOffsetY = offsetY;
                // An offsetX of 1 only shows the linkage panel and saves nothing here. Any other
                // value is saved at once, with 0 as the last argument.
                if (offsetX == 1) {
                    mp3LinkageGifModeView1.setVisibility(View.VISIBLE);
                } else {
                    presenter.updateLocalityMp3AnAsrIm(story, dragChildScene, group, mapOffsetX, mapOffsetY, 0);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                view.setSelected(false);
            }
        });
        dialog.show();
    }

    @OnClick(R2.id.btn_multigroup_click_reset)
    public void setMultigroupClickReset(View view) {
        // The third argument separates this click reset (1) from the piano reset (0).
        ResetDialog dialog = new ResetDialog(this, dragChildScene, 1);
        dialog.setConfirmListener(new ResetDialog.OnResetConfirmListener() {
            @Override
            public void onResetConfirmed(int offsetX, int offsetY, int fatX, int fatY, int blur, int transparency) {
                presenter.updateMultigroupClickReset(story, dragChildScene, offsetX, offsetY, fatX, fatY, blur, transparency);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnMultigroupClickReset.setSelected(false);
            }
        });
        dialog.show();
        // The button stays selected while the dialog is open, and the dismiss listener clears it.
        btnMultigroupClickReset.setSelected(true);
    }

    @OnClick(R2.id.btn_multigroup_piano_reset)
    public void setMultigroupPianoReset(View view) {
        // Same as the click reset, but with 0 as the third argument and the piano update on
        // confirm.
        ResetDialog dialog = new ResetDialog(this, dragChildScene, 0);
        dialog.setConfirmListener(new ResetDialog.OnResetConfirmListener() {
            @Override
            public void onResetConfirmed(int offsetX, int offsetY, int fatX, int fatY, int blur, int transparency) {
                presenter.updateMultigroupPianoReset(story, dragChildScene, offsetX, offsetY, fatX, fatY, blur, transparency);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnMultigroupPianoReset.setSelected(false);
            }
        });
        dialog.show();
        btnMultigroupPianoReset.setSelected(true);
    }
    @OnClick(R2.id.btn_is_mask_click_status)
    public void setMaskClickStatus(View view) {
        // Sends the opposite of the current mask-click status.
        if (dragChildScene.getMaskClickStatus()) {
            presenter.updateMaskClickStatus(story, dragChildScene, false);
        } else {
            presenter.updateMaskClickStatus(story, dragChildScene, true);
        }
    }

    @OnClick(R2.id.btn_masking_vertical_controls)
    public void setMaskingVerticalControls(View view) {
        // 0 becomes 1, and any other value becomes 0.
        if (dragChildScene.getDragVerticalStatus() == 0) {
            presenter.updateDragVerticalStatus(story, dragChildScene, 1);
        } else {
            presenter.updateDragVerticalStatus(story, dragChildScene, 0);
        }
    }

    @OnClick(R2.id.btn_max_try_time)
    public void setMaxTryTime() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isPopupShowing()) {
            return;
        }
        // 未开启题馈时，最大尝试次数为1则不允许修改
        if (!dragChildScene.isQuestionRespond() && dragChildScene.getMaxTryTimes().intValue() == 1) {
            ToastUtils.show(this, "请先修改题馈状态！");
        } else {
            // The picker opens whenever the guard above does not block it, including when question
            // feedback is on.
            showRepeatCountPicker();
        }
    }

    @OnClick(R2.id.btn_make_photo_start)
    public void setMakePhotoStart(View view) {
        IconGroup group = getSelectedGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(group);
        // Only exactly 1 counts as on. Any other value is switched to 1.
        if (icon.getDragPhotoStart() == 1) {
            presenter.updateDragPhotoStart(story, dragChildScene, group, 0);
        } else {
            presenter.updateDragPhotoStart(story, dragChildScene, group, 1);
        }
    }
//题目颜色
    @OnClick(R2.id.btn_make_questions_colour)
    public void setMakeQuestionsColour(final View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        // The popup is created once and reused on later clicks.
        if (colourDialog == null) {
            colourDialog = new StarsColourPopup(this);
        }
        // The button stays disabled until the popup is dismissed, so a second popup cannot open.
        view.setEnabled(false);
        colourDialog.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int colorType) {
                // Colour types do not map to drawables in number order. For example, 3 maps to
                // im4, 5 to im2 and 7 to im3. A type outside 1..7 leaves the background as it is
                // but is still saved.
                if (colorType == 1) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (colorType == 2) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (colorType == 3) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (colorType == 4) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (colorType == 5) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (colorType == 6) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (colorType == 7) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                presenter.updateQuestionsColour(story, dragChildScene, colorType);
            }
        });
        colourDialog.show();
        // The dismiss listener is set again on every click. It re-enables the view that opened the
        // popup.
        colourDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setEnabled(true);
            }
        });
    }

    @OnClick(R2.id.btn_make_questions_jurisdiction_icon)
    public void setMakeQuestionsJurisdiction(View v) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        // 1 becomes 2, and any other value becomes 1. The icon is changed before the presenter
        // call.
        if (dragChildScene.getStarsJurisdiction() == 1) {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            presenter.updateStarsJurisdiction(story, dragChildScene, 2);
        } else {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            presenter.updateStarsJurisdiction(story, dragChildScene, 1);
        }
    }
    
    
    @BindView(R2.id.btn_gold_flash)
    View btnGoldenFlash;
    @BindView(R2.id.btn_grid_view_for_background_image)
    View btnGridViewForBackground;
    @BindView(R2.id.btn_click_v_i_answers)
    View btnClickViAnswers;//点击答案
    
     private DragPitDatas dragPitDatas2;
     IconGroupPopup2 dragPianoPopup;
      //点击答案
     DragClickAnswerDialog drawPopup2;
    //题目颜色的弹窗
    private StarsColourPopup colourDialog;

    // 第一次点击进入多选模式；再次点击时校验所选组并弹出闪光类型选择
    @OnClick(R2.id.btn_gold_flash)
    public void setGoldenFlash(View v) {
        // The button's selected state is the phase flag. The first click enters click-select mode,
        // and the second click checks the chosen groups and opens the flash picker.
        if (btnGoldenFlash.isSelected()) {
            // An empty selection leaves multi-select mode and restores the button to its
            // unselected look without opening a picker.
            if (groupAdapter.getSelectedPositions().size()<=0){
                ToastUtils.show(this,"至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);

                groupAdapter.clearSelection();

                groupAdapter.notifyDataSetChanged();

                btnGoldenFlash.setSelected(false);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                return;
            }
            List<IconGroup> dragIconGroups = groupAdapter.getSelectedGroups();
            int dragAnimationIconNum = 0;
            //所选组的第一个icon都必须是拖拽动画icon
            for (int i = 0; i < dragIconGroups.size(); i++) {
                Icon firstIcon = dragIconGroups.get(i).getIcons().get(0);
                if (firstIcon.getIconType().equals(IconType.DragAnimationIcon)) {
                    dragAnimationIconNum++;
                }
            }

            // All selected groups must pass. For example, three selected with two drag-animation
            // first icons gives 2 != 3, and the whole selection is rejected.
            if (dragAnimationIconNum != dragIconGroups.size()) {
                ToastUtils.show(this, "第一个必须是提示黄金闪光icon");
                groupAdapter.setClickSelectMode(false);

                groupAdapter.clearSelection();

                groupAdapter.notifyDataSetChanged();

                btnGoldenFlash.setSelected(false);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
            } else {
                // The button stays highlighted while the picker is open. The dismiss listener
                // below returns it to the unselected state.
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);

                OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The selection is read again when an option is picked. It is still intact
                        // here because it is cleared only on dismiss.
                        presenter.updateGoldenFlash(story, dragChildScene, groupAdapter.getSelectedGroups(), options1);

                    }
                });
                ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
                builder.setDecorView(rootView);
                OptionsPickerView pvOptions = builder.build();
                pvOptions.s(false);
                pvOptions.D(goldenFlashNames, null, null);
                pvOptions.v();

                // The reset runs on any dismiss, picked or cancelled, so the next click starts a
                // fresh selection.
                pvOptions.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object object) {
                        groupAdapter.setClickSelectMode(false);

                        groupAdapter.clearSelection();

                        groupAdapter.notifyDataSetChanged();

                        btnGoldenFlash.setSelected(false);
                        btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                    }
                });
            }
        } else {
            if (groupAdapter != null) {

                // Playing videos are released and point-select mode is switched off before
                // click-select mode is switched on.
                Jzvd.releaseAllVideos();
                groupAdapter.setPointSelectMode(false);

                groupAdapter.setClickSelectMode(true);

                groupAdapter.clearSelection();

                groupAdapter.notifyDataSetChanged();

                btnGoldenFlash.setSelected(true);

                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
            }
        }
    }

      
    private DialogNextQuestionType nextQuestionDialog;
    private int pickType;

    @OnClick(R2.id.btn_gesture_overlaps_oh_such_as_gesture)
    public void setNextQuestionType() {
        if (isPopupShowing()) {
            return;
        }
        // A new dialog is built on every click. It is preselected from the scene's current type.
        nextQuestionDialog = new DialogNextQuestionType(this);
          nextQuestionDialog.showWithCallback(this::applyNextQuestionType);
        nextQuestionDialog.selectByText(dragChildScene.getNextQuestionType().getText());
    }

    @OnClick({R2.id.btn_no_answer_typing, R2.id.iv_no_answer_typing})
    public void setNoAnswerTyping() {
        IconGroup group = getSelectedGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(group);
        // Only exactly 1 counts as on. Any other value is switched to 1.
        if (icon.getIsNoAnswerTyping() == 1) {
            presenter.updateNoAnswerTyping(story, dragChildScene, icon, 0);
        } else {
            presenter.updateNoAnswerTyping(story, dragChildScene, icon, 1);
        }
    }

    @OnClick(R2.id.btn_no_embedded_icon_style)
    public void setNoEmbeddedIconStyle(View view) {
        final IconGroup group = getSelectedGroup(selectedGroupIndex);
        final Icon icon = getFirstIcon(group);
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 选择边框样式时还需选择边框颜色
                if (ClickViewType.getType(clickViewTypeNames.get(options1)) == ClickViewType.FRAME) {
                    new DialogInlayStyleColorPicker(DragChildSceneActivity.this,
                            SharePreferenceUtils.ColorStyleConfigType.CLICK)
                            .showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                                @Override
                                public void onColorConfirmed(int red, int green, int blue) {
                                    presenter.updateInlayStyle(icon, InlayStyleEnum.FRAME, red, green, blue);
                                }
                            });
                }
                // The click view type is saved straight away, without waiting for the colour
                // picker. The frame colour is saved later, and only if it is confirmed.
                presenter.updateClickViewType(story, dragChildScene, group,
                        ClickViewType.getType(clickViewTypeNames.get(options1)));
            }
        });
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        builder.setDecorView(rootView);

        OptionsPickerView pvOptions = builder.build();
        pvOptions.s(false);
        pvOptions.D(clickViewTypeNames, null, null);
        pvOptions.v();
    }

    DragChildScene dragChildScene;

    Story story;
    ChildStoryGroupAdapter groupAdapter;

    /**
     * Defaults to the first group, which is the group most handlers here act on.
     */
    private int selectedGroupIndex = 0;
    private File currentFile = null;

    private int counter = 0;
    private ArrayList<String> choiceIds = new ArrayList<>();
    private ArrayList<String> backgroundClickLimitOptions = new ArrayList<>();
    private ArrayList<String> pendingPaths = new ArrayList<>();
    private ArrayList<String> animationOptions = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> keyboardTypeNames = new ArrayList<>();
    private ArrayList<String> frozenStateNames = new ArrayList<>();
    private ArrayList<String> goldenFlashNames = new ArrayList<>();

    private ArrayList<String> photoTypeNames = new ArrayList<>();
    private PopupWindow drawPopup;
    private PopupWindow cropScalePopup;

    private boolean dragEnabled;



    @OnClick(R2.id.btn_click_v_i_answers)
    public void setGroupViAnswer() {
        // The answer dialog is created once, bound to the current scene, and reused on later
        // clicks.
        if (drawPopup2 == null) {
            drawPopup2 = new DragClickAnswerDialog(this, dragChildScene);

        }
        if (drawPopup2 != null && drawPopup2.isShowing()) {
            return;
        }
        // The dialog is reused, so it is refreshed with the current scene before each show.
        drawPopup2.refreshScene(dragChildScene);  // 更新显示内容
        drawPopup2.setListener(new DragClickAnswerDialog.OnAnswerSelectedListener() {
            @Override
            public void onAnswerSelected(int seqNo) {
                // This dialog is closed before the right-answer popup opens.
                drawPopup2.dismiss();
                showClickRightPopup(seqNo);
            }

            @Override
            public void onTypeChanged(int type) {
                presenter.updateClickAnswerType(story, dragChildScene, type);

            }
        });
        drawPopup2.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The button stays selected while the piano popup is still showing.
                if (dragPianoPopup == null || !dragPianoPopup.isShowing()) {
                    btnClickViAnswers.setSelected(false);
                }
            }
        });

        drawPopup2.show();
        // Marked selected after show. The dismiss listener above clears it.
        btnClickViAnswers.setSelected(true);
    }

}
