package com.telritra.android.maker.ui.activity.make;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.CompleteConditionPopup5;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for a FlyGophersChildScene inside a Story. Edits go through the presenter, and
 * this class keeps the buttons and the group adapter's selection modes in step with the scene.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView>
        implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        View.OnClickListener, View.OnLongClickListener,
        FragmentDialogSelectIcon.IconSelectListener, FlyGophersSceneView, ChildStoryGroupAdapter.ChildStoryGroupSelectListener {

    private PopupWindow iconPopup;
    private PopupWindow iconPopup2;
    private PopupWindow dragPopup;

    @BindView(8413)
    View btnAddVoiceFeedbackBackground;

    @BindView(R.id.btn_change_check_icon_type_for_background)
    View btnChangeCheckIconTypeForBackground;

    @BindView(R.id.btn_change_click_view_tip_type_for_background)
    View btnChangeClickViewTipTypeForBackgroundClick;

    @BindView(R.id.btn_change_click_view_type_for_background)
    View btnChangeClickViewTypeForBackground;

    @BindView(R.id.btn_default_rating)
    View btnDefaultRating;

    @BindView(8588)
    View btnDragIconType;

    @BindView(8589)
    View btnDragMask;

    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;

    @BindView(9064)
    View btnMaskingVerticalControls;

    @BindView(9125)
    View btnPianoSerialNumber;

    @BindView(9137)
    View btnQuestionMakingType;

    @BindView(9160)
    View btnRightListen;

    @BindView(R.id.btn_scores_indication_status)
    View btnScoresIndicationStatus;

    @BindView(R.id.btn_submit_lock_status)
    View btnSubmitLockStatus;

    @BindView(R.id.btn_thing_rotation_angle)
    View btnThingRotationAngle;

    @BindView(9417)
    View btnVideoBulbReset;

    @BindView(10335)
    GuideBar guideBar;

    FlyGophersChildScene scene;
    Story story;
    ChildStoryGroupAdapter groupAdapter;
    private boolean busy;
    private String currentPath;
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    private int pendingIndex2 = 0;

    private ArrayList<String> pickerOptions = new ArrayList<String>();
    private ArrayList<String> backgroundTimesOptions = new ArrayList<String>();
    private ArrayList<String> clickCountOptions = new ArrayList<String>();
    private ArrayList<String> countOptions = new ArrayList<String>();
    private ArrayList<String> curtainTypeNames = new ArrayList<String>();
    private ArrayList<String> playTypeNames = new ArrayList<String>();
    private ArrayList<String> frameTypeNames = new ArrayList<String>();
    private ArrayList<String> groupSlotNames = new ArrayList<String>();
    private ArrayList<String> groupNames = new ArrayList<String>();
    private ArrayList<String> clickTypeOptions = new ArrayList<String>();
    private ArrayList<String> ratingOptions = new ArrayList<String>();
    private ArrayList<String> scoreModesWithAll = new ArrayList<String>();
    private ArrayList<String> machineScoreModes = new ArrayList<String>();
    private ArrayList<String> embeddedPositionOptions = new ArrayList<String>();
    private ArrayList<String> freezeStatusNames = new ArrayList<String>();
    private ArrayList<String> digits = new ArrayList<String>();
    private ArrayList<String> digitsWithInfinity = new ArrayList<String>();
    private ArrayList<String> captureTypeNames = new ArrayList<String>();
    private ArrayList<String> choiceLabels = new ArrayList<String>();
    private ArrayList<String> checkTimesOptions = new ArrayList<String>();
    private ArrayList<String> answerTexts = new ArrayList<String>();
    private ArrayList<String> rotationAngles = new ArrayList<String>();
    private List<DragIconImageData> dragIconDatas;

    @Override
    protected void initViews(Bundle bundle) {
        // All scene-dependent setup is skipped when scene is null; the guide bar listeners below
        // are still wired.
        if(this.scene != null) {
            // The value stored here comes from the "sceneGroupIndex" intent extra.
            this.currentPath = this.getIntent().getStringExtra("sceneGroupIndex");
            this.selectedGroupIndex = 0;
            // dragIconDatas is replaced only by a non-empty list from the scene; an empty or null
            // list leaves it as it was.
            if(this.scene.getDragIconImageData() != null && this.scene.getDragIconImageData().size() > 0) {
                this.dragIconDatas = this.scene.getDragIconImageData();
            }

            this.prepareScene();
            int index;
            for(index = 1; index <= 5; ++index) {
                this.pickerOptions.add(index + "");
            }

            // checkTimesOptions and clickCountOptions get 10 entries (∞, then 1 to 9), but
            // answerTexts gets 11 because index 10 adds only to it. answerTexts is also shifted by
            // one: index 5 gives "点击查看5" and "5", but "图景提示4". So a picker position cannot be
            // reused across these three lists.
            for(index = 0; index <= 10; ++index) {
                if(index == 0) {
                    this.checkTimesOptions.add("点击查看∞");
                    this.answerTexts.add("图景提示∞");
                    this.clickCountOptions.add("∞");
                } else if(index == 10) {
                    this.answerTexts.add("图景提示" + (index - 1));
                } else {
                    this.checkTimesOptions.add("点击查看" + index);
                    this.answerTexts.add("图景提示" + (index - 1));
                    this.clickCountOptions.add(index + "");
                }
            }

            // backgroundTimesOptions gets 6 entries (∞, 1 to 5). choiceLabels gets only 5, one per
            // ClickViewTipType name 0 to 4. Choice position p therefore maps to type p, while the
            // times list has its ∞ at position 0.
            for(index = 0; index <= 5; ++index) {
                if(index == 0) {
                    this.backgroundTimesOptions.add("∞");
                } else {
                    this.backgroundTimesOptions.add(index + "");
                    this.choiceLabels.add(ClickViewTipType.getClickViewTypeName(index - 1));
                }
            }

            // Curtain names come from types 1 to 3, but click-type names come from types 0 to 2.
            // clickTypeOptions is mapped back by name through ClickViewType.getType, not by
            // position.
            for(index = 1; index <= 3; ++index) {
                this.curtainTypeNames.add(CurtainType.getCurtainTypeName(index));
                this.clickTypeOptions.add(ClickViewType.getClickViewTypeName(index - 1));
            }

            this.ratingOptions.clear();
            this.ratingOptions.add("人工评分");
            this.ratingOptions.add("机器评分");
            this.scoreModesWithAll.clear();
            this.scoreModesWithAll.add("机器评分3210");
            this.scoreModesWithAll.add("机器评分30");
            this.scoreModesWithAll.add("人工评分");
            this.machineScoreModes.clear();
            this.machineScoreModes.add("机器评分3210");
            this.machineScoreModes.add("机器评分30");
            this.embeddedPositionOptions.clear();
            this.embeddedPositionOptions.add("底图");
            this.embeddedPositionOptions.add("弹窗左上");
            this.embeddedPositionOptions.add("弹窗中上");
            this.embeddedPositionOptions.add("弹窗左中");
            this.embeddedPositionOptions.add("弹窗右中");
            this.embeddedPositionOptions.add("弹窗左下");
            this.embeddedPositionOptions.add("弹窗中下");
            this.embeddedPositionOptions.add("弹窗右下");
            this.freezeStatusNames.clear();
            this.freezeStatusNames.add("非冻结");
            this.freezeStatusNames.add("冻结");
            // digitsWithInfinity puts ∞ first (position 0), while digits puts it last (position
            // 10). A selected position means different values in the two lists.
            this.digitsWithInfinity.clear();
            this.digitsWithInfinity.add("∞");
            this.digitsWithInfinity.add("1");
            this.digitsWithInfinity.add("2");
            this.digitsWithInfinity.add("3");
            this.digitsWithInfinity.add("4");
            this.digitsWithInfinity.add("5");
            this.digitsWithInfinity.add("6");
            this.digitsWithInfinity.add("7");
            this.digitsWithInfinity.add("8");
            this.digitsWithInfinity.add("9");
            this.digits.clear();
            this.digits.add("0");
            this.digits.add("1");
            this.digits.add("2");
            this.digits.add("3");
            this.digits.add("4");
            this.digits.add("5");
            this.digits.add("6");
            this.digits.add("7");
            this.digits.add("8");
            this.digits.add("9");
            this.digits.add("∞");
            this.captureTypeNames.clear();
            this.captureTypeNames.add("拍照&拍视频");
            this.captureTypeNames.add("仅拍照");
            this.captureTypeNames.add("仅拍摄视频");
            this.rotationAngles.clear();
            this.rotationAngles.add("15°");
            this.rotationAngles.add("5°");
            // The list holds pairs, two per group, V then X. Position p is group p/2, with even
            // positions V and odd positions X; for example, position 3 is "组二 X". That raw
            // position is what setGroupColumns receives, so the order must stay fixed.
            this.groupSlotNames.clear();
            this.groupSlotNames.add("组一 V");
            this.groupSlotNames.add("组一 X");
            this.groupSlotNames.add("组二 V");
            this.groupSlotNames.add("组二 X");
            this.groupSlotNames.add("组三 V");
            this.groupSlotNames.add("组三 X");
            this.groupSlotNames.add("组四 V");
            this.groupSlotNames.add("组四 X");
            this.groupSlotNames.add("组五 V");
            this.groupSlotNames.add("组五 X");
            this.groupNames.clear();
            this.groupNames.add("组一");
            this.groupNames.add("组二");
            this.groupNames.add("组三");
            this.groupNames.add("组四");
            this.groupNames.add("组五");

            for(index = 1; index <= 2; ++index) {
                this.playTypeNames.add(PlayVideoType.getPlayVideoTypeName(index));
                this.frameTypeNames.add(FrameType.getFrameTypeName(index));
            }

            for(index = 1; index <= 20; ++index) {
                this.countOptions.add(index + "");
            }

            // This relies on groupAdapter already being set by this point. The group is selected
            // before the adapter is told the position, and both use the same index, 0.
            this.selectGroup(this.selectedGroupIndex);
            this.groupAdapter.setSelectedPosition(this.selectedGroupIndex);
            this.updateAnswerRects();
            this.collectDragPits();
            if(this.scene.getVoiceFeedbackType() == 1) {
                this.btnAddVoiceFeedbackBackground.setSelected(true);
            } else {
                this.btnAddVoiceFeedbackBackground.setSelected(false);
            }

            if(this.scene.isPianoSerialNumber()) {
                this.btnPianoSerialNumber.setSelected(true);
            } else {
                this.btnPianoSerialNumber.setSelected(false);
            }

            // Type 1 and type 2 each have their own icon; any other value shows the neutral icon.
            if(this.scene.getFlyScroeType() == 1) {
                this.btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_y_im);
            } else if(this.scene.getFlyScroeType() == 2) {
                this.btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_n_im);
            } else {
                this.btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_im1);
            }

            this.updateAsrScoreIcon(0, (IconGroup)null);
            this.updateGifScreenshotBackground();
            this.updatePointFeedbackButton();
            // If the scene has no star colour of its own, it takes the story's colour and writes
            // it into the scene through the presenter. Otherwise it shows the scene's own colour
            // and changes nothing.
            if(!this.scene.isStarsColour()) {
                this.updateColourButton(this.story.getStarsColour());
                this.presenter.setSceneBorder(this.story, this.scene, this.story.getStarsColour());
            } else {
                this.updateColourButton(this.scene.getStarsColour());
            }

            // Same inheritance as the colour. A story jurisdiction of 1 gives the scene count 1,
            // and any other story value gives 2.
            if(!this.scene.isStarsJurisdiction()) {
                if(this.story.getStarsJurisdiction() == 1) {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    this.presenter.setSceneCount(this.story, this.scene, 1);
                } else {
                    this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    this.presenter.setSceneCount(this.story, this.scene, 2);
                }
            } else if(this.scene.getStarsJurisdiction() == 1) {
                this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            } else {
                this.btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            }

            // Drag-related buttons reflect the scene's flags. For the numeric ones, 0 means off
            // and any other value means on.
            this.setDragIconBackground(this.btnDragIconType, this.scene);
            this.updateDragSortButton();
            if(this.scene.getMouseScoringMethod() == 0) {
                this.btnDefaultRating.setBackgroundResource(R.drawable.default_rating_n_im);
            } else {
                this.btnDefaultRating.setBackgroundResource(R.drawable.default_rating_y_im);
            }

            if(this.scene.getDragSubmitStatus() == 0) {
                this.btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_n_im);
            } else {
                this.btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_y_im);
            }

            if(this.scene.getThingRotationAngle() == 1) {
                this.btnThingRotationAngle.setSelected(true);
            } else {
                this.btnThingRotationAngle.setSelected(false);
            }

            if(this.scene.getDragVerticalStatus() == 0) {
                this.btnMaskingVerticalControls.setSelected(false);
            } else {
                this.btnMaskingVerticalControls.setSelected(true);
            }

            this.btnRightListen.setSelected(this.scene.getRightListenStatus());
            this.btnDragMask.setSelected(this.scene.getMaskClickStatus());
            this.btnVideoBulbReset.setSelected(this.scene.getVideoBulbReset());
            // Only types 0, 1 and 2 set a background. Any other value leaves the layout's default.
            if(this.scene.getQuestionMakingType() == 0) {
                this.btnQuestionMakingType.setBackgroundResource(R.drawable.fly_question_making_type_im);
            } else if(this.scene.getQuestionMakingType() == 1) {
                this.btnQuestionMakingType.setBackgroundResource(R.drawable.asr_question_making_type_im);
            } else if(this.scene.getQuestionMakingType() == 2) {
                this.btnQuestionMakingType.setBackgroundResource(R.drawable.fly_asr_question_making_type_im);
            }
        }
        this.guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
        this.guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap, so it shows the scene as it is at that moment.
                CompleteConditionPopup5 popup = new CompleteConditionPopup5(FlyGophersChildSceneActivity.this,scene);
                popup.show();
            }
        });
        this.guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
        this.guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address goes to the web view through the "webUrl" extra.
                Intent intent = new Intent(FlyGophersChildSceneActivity.this, MyWebViewActivity.class);
                intent.putExtra("webUrl","https://docs.example/doc/scene-guide");
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btn_change_background_for_background)
    public void changBackground() {
        // The empty branches ignore the tap while an icon popup is open or the brush tool is
        // active.
        if(this.isIconPopupShowing()) {
        } else if(this.isBrushToolSelected()) {
        } else {
            this.showPictureTypeDialog(5);
        }
    }

    @OnClick(11346)
    public void changMustClickOrderStatus() {
        // This is logged before the change, so it shows the old value. The presenter receives the
        // opposite of the current order flag, so each tap toggles it.
        LogUtils.log("修改必点顺序状态-----" + this.scene.isMustClickOrder());
        this.presenter.setSceneAutoplay(this.story, this.scene, !this.scene.isMustClickOrder());
    }

    @OnClick(R.id.btn_change_order_status_for_background)
    public void changOrderStatus() {
        if(this.isBrushToolSelected()) {
        } else if(this.isIconPopupShowing()) {
        } else {
            // This always passes false; it never toggles.
            this.presenter.setSceneFocus(this.story, this.scene, Boolean.valueOf(false));
        }
    }

    boolean checkIconMode;
    @OnClick(R.id.btn_change_check_icon_type_for_background)
    public void changeCheckIconType(View view) {
        if(this.isBrushToolSelected()) {
        } else if(this.isIconPopupShowing()) {
        } else {
            // Two-tap flow. The first tap clears any earlier group selection and disables the
            // other background buttons. The second tap needs at least one selected group before
            // the V/X slot picker opens.
            if(!checkIconMode) {
                // 进入勾叉选择模式
                btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type_pressed);
                checkIconMode = true;
                groupAdapter.setEditMode(true);
                groupAdapter.setPointSelectMode(true);
                groupAdapter.getSelectedGroups().clear();
                setBackgroundButtonsClickable(false);
            } else {
                List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
                if(selectedGroups.size() == 0) {
                    ToastUtils.show(this, "至少选择一个Icon");
                    return;
                }
                // 显示分组选择对话框用于改变勾叉等级
                OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The normal button background comes back only once an option is chosen.
                        btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type);
                        presenter.setGroupColumns(story, scene, selectedGroups, options1);
                    }
                });
                builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                OptionsPickerView pickerView = builder.build();
                pickerView.s(false);
                pickerView.D(groupSlotNames, null, null);
                pickerView.v();
            }
        }
    }

    @OnClick(R.id.btn_change_click_view_tip_type_for_background)
    public void changeClickViewTipType() {
        if(this.isBrushToolSelected()) {
        } else if(this.isIconPopupShowing()) {
        } else {
            // The button's selected state is the mode flag. The first tap enters click-select
            // mode; the next tap applies the change to the selection. With an empty selection,
            // this handler stays in the mode and only toasts, unlike changeClickViewType, which
            // leaves it.
            if(btnChangeClickViewTipTypeForBackgroundClick.isSelected()) {
                if(groupAdapter.getSelectedPositions().size() <= 0) {
                    ToastUtils.show(this, "至少选择一个Icon");
                    return;
                }

                List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
                boolean hasCheckIcon = false;
                // The break exits only the inner loop, so the rest of the groups are still
                // scanned. Once hasCheckIcon is true, it stays true. A single RightIcon or
                // ErrorIcon in any selected group is enough to set it.
                for (int i = 0; i < selectedPositions.size(); i++) {
                    IconGroup selectedGroup = iconGroupAt(selectedPositions.get(i));
                    for (int j = 0; j < selectedGroup.getIcons().size(); j++) {
                        if(((Icon) selectedGroup.getIcons().get(j)).getIconType().equals(IconType.ErrorIcon)
                                || ((Icon) selectedGroup.getIcons().get(j)).getIconType().equals(IconType.RightIcon)) {
                            hasCheckIcon = true;
                            break;
                        }
                    }
                }
                // 显示点咭提示类型弹框
                DialogSceneClickType dialogSceneClickType = new DialogSceneClickType(this,hasCheckIcon);
                dialogSceneClickType.showDialog(new SceneClickConfirmListener(this,dialogSceneClickType,selectedPositions));

            }else {
                if(groupAdapter != null) {
                    // Video playback is released before the list redraws in select mode. The
                    // right-order state is reset along with the selection.
                    Jzvd.releaseAllVideos();
                    groupAdapter.setClickSelectMode(true);
                    groupAdapter.clearSelection();
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickViewTipTypeForBackgroundClick.setSelected(true);
                }

            }
        }
    }

    @OnClick(R.id.btn_change_click_view_type_for_background)
    public void changeClickViewType() {
        if(this.isBrushToolSelected()) {
        } else if(this.isIconPopupShowing()) {
        } else {
            // Second tap: with no selection, the mode is exited and the button deselected, so the
            // next tap starts over.
            if(btnChangeClickViewTypeForBackground.isSelected()) {
                if(groupAdapter.getSelectedPositions().size() <= 0) {
                    ToastUtils.show(this, "至少选择一个Icon");
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickViewTypeForBackground.setSelected(false);
                    return;
                }
                OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The chosen type is found by looking up the displayed name, so each name
                        // in clickTypeOptions must be unique. The colour dialog only queues the
                        // frame inlay. setGroupClickMode below runs straight away without waiting
                        // for a colour.
                        if(ClickViewType.getType(clickTypeOptions.get(options1)) == ClickViewType.FRAME) {
                            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
                            DialogInlayStyleColorPicker dialog = new DialogInlayStyleColorPicker(
                                    FlyGophersChildSceneActivity.this,
                                    SharePreferenceUtils.ColorStyleConfigType.CLICK);
                            dialog.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                                @Override
                                public void onColorConfirmed(int originalR, int originalG, int originalB) {
                                    // This runs when the colour is confirmed, using the groups
                                    // selected at pick time. The inlay goes on the first icon of
                                    // each group only.
                                    for (IconGroup group : selectedGroups) {
                                        Icon icon = firstIconOf(group);
                                        presenter.applyIconInlay(icon, InlayStyleEnum.FRAME, originalR, originalG, originalB);
                                    }
                                }
                            });
                        }

                        presenter.setGroupClickMode(story, scene,groupAdapter.getSelectedGroups(), ClickViewType.getType(clickTypeOptions.get(options1)));
                    }
                });
                builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                OptionsPickerView pickerView = builder.build();
                pickerView.s(false);
                pickerView.D(clickTypeOptions, null, null);
                pickerView.v();
            } else {
                if(groupAdapter != null) {
                    Jzvd.releaseAllVideos();
                    // Entering click-select turns point-select off, because the two modes share
                    // the adapter.
                    groupAdapter.setPointSelectMode(false);
                    groupAdapter.setClickSelectMode(true);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickViewTypeForBackground.setSelected(true);
                }

            }
        }
    }
}
