package com.telritra.android.maker.ui.activity.make;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.ConditionCheckPopup;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for one HamsterChildScene inside a Story. The presenter is handed the current
 * story and scene on every change and reports results back through the HamsterSceneView2
 * callbacks, which may replace the scene reference.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R2.id.btn_make_questions_jurisdiction_icon)   //解题权限
            View btnMakeQuestionsJurisdictionIcon;
    @BindView(R2.id.btn_scores_indication_status)   //得分提示状态
            View btnScoresIndicationStatus;
    @BindView(R2.id.btn_set_corner_radius_for_tips_icon)    //【提示图标】设置圆角
            View btnSetCornerRadiusForTipsIcon;
    @BindView(R2.id.btn_set_corner_radius_for_inlay_image)  //【嵌入图】设置圆角
            View btnSetCornerRadiusForInlayImage;
    @BindView(R2.id.lin_view)
    GuideBar guideBar;
    @BindView(R2.id.btn_edit_replaced_image)
    View btnEditDragChangeIcon;
    @BindView(9125)
    View btnPianoSerialNumber;
    @BindView(9137)
    View btnQuestionMakingType;
    @BindView(9362)
    View btnSubmitLockStatus;

    HamsterChildScene scene;
    Story story;
    ChildStoryGroupAdapter groupAdapter;

    private PopupWindow countPopup, confirmPopup;
    private PopupWindow countDownPopup;
    private PopupWindow clickPopup, asrVoicePopup;
    private View anchorViewA;
    private boolean embeddedAllowed;
    private String currentSceneId;
    /**
     * Index into the group list used by every per-group action; reset to the first group on init.
     */
    private int selectedGroupIndex = 0;
    private int cachedPosition;
    private int cachedState;
    private File tempFile = null;
    int editState = 0;
    private ArrayList<String> answerOptions = new ArrayList<>();
    private ArrayList<String> cachedNames = new ArrayList<>();
    private ArrayList<String> itemCountOptions = new ArrayList<>();
    private ArrayList<String> scoreOptions = new ArrayList<>();
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> playVideoTypeNames = new ArrayList<>();
    private ArrayList<String> frameTypeNames = new ArrayList<>();
    private ArrayList<String> answerTypeNames = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> cachedUrls = new ArrayList<>();
    private ArrayList<String> audioPaths = new ArrayList<>();
    private ArrayList<String> backgroundTipLabels = new ArrayList<>();
    private ArrayList<String> digitOptions = new ArrayList<>();

    @BindView(R2.id.btn_change_check_icon_type_for_background)
    View btnChangeCheckIconTypeForBackground;

    /**
     * True while the check-icon type button is collecting a group selection.
     */
    boolean changingCheckIconType = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Everything in this block needs a non-null scene. The guide bar setup below runs either
        // way, and the condition popup then receives whatever scene is current at click time.
        if (scene != null) {
            // Null when the extra is absent.
            currentSceneId = getIntent().getStringExtra("sceneGroupIndex");
            selectedGroupIndex = 0;
            setupGroupList();
            for (int i = 1; i <= 5; i++) {
                answerOptions.add(i + "");
            }
            // i = 0 is the "∞" entry in every list. i = 10 adds only to backgroundTipLabels. This
            // gives audioPaths and itemCountOptions 10 entries (∞, 1..9) and backgroundTipLabels
            // 11. Label index k ≥ 1 shows k - 1, e.g. index 1 → "图景提示0", index 10 → "图景提示9".
            for (int i = 0; i <= 10; i++) {
                if (i == 0) {
                    audioPaths.add("点击查看∞");
                    backgroundTipLabels.add("图景提示∞");
                    itemCountOptions.add("∞");
                } else if (i == 10) {
                    backgroundTipLabels.add("图景提示" + (i - 1));
                } else {
                    audioPaths.add("点击查看" + i);
                    backgroundTipLabels.add("图景提示" + (i - 1));
                    itemCountOptions.add(i + "");
                }
            }
            // cachedNames holds ∞, 1..5 (6 entries) and cachedUrls holds 5, so cachedNames index i
            // pairs with cachedUrls index i - 1.
            for (int i = 0; i <= 5; i++) {
                if (i == 0) {
                    cachedNames.add("∞");
                } else {
                    cachedNames.add(i + "");
                    cachedUrls.add(ClickViewTipType.getClickViewTypeName(i - 1));
                }
            }
            // CurtainType names are taken from 1..3, while ClickViewType and AnswerType start at
            // 0. Picker position 0 is CurtainType 1 but AnswerType 0.
            for (int i = 1; i <= 3; i++) {
                curtainTypeNames.add(CurtainType.getCurtainTypeName(i));
                clickViewTypeNames.add(ClickViewType.getClickViewTypeName(i - 1));
                answerTypeNames.add(AnswerType.getAnswerTypeName(i - 1));
            }
            for (int i = 1; i <= 2; i++) {
                playVideoTypeNames.add(PlayVideoType.getPlayVideoTypeName(i));
                frameTypeNames.add(FrameType.getFrameTypeName(i));
            }
            for (int i = 1; i <= 20; i++) {
                scoreOptions.add(i + "");
            }
            // Unlike the other lists, "∞" is the last entry here, at index 10 after the digits
            // 0..9.
            digitOptions.clear();
            digitOptions.add("0");
            digitOptions.add("1");
            digitOptions.add("2");
            digitOptions.add("3");
            digitOptions.add("4");
            digitOptions.add("5");
            digitOptions.add("6");
            digitOptions.add("7");
            digitOptions.add("8");
            digitOptions.add("9");
            digitOptions.add("∞");
            showPanelForPosition(selectedGroupIndex);
            groupAdapter.setSelectedPosition(selectedGroupIndex);
            refreshRectIcons();
            //飞星颜色
            if (!scene.isStarsColour()) {
                updateQuestionsColour(story.getStarsColour());
                presenter.setDelayS2(story, scene, (story.getStarsColour()));
            } else {
                updateQuestionsColour(scene.getStarsColour());
            }
            // Inheriting from the story stores 1 when the story value is 1 and 2 for anything
            // else. A scene's own value shows the "y" icon only for 1.
            if (!scene.isStarsJurisdiction()) {
                if (story.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                    presenter.setCountU5(story, scene, 1);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                    presenter.setCountU5(story, scene, 2);
                }
            } else {
                if (scene.getStarsJurisdiction() == 1) {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
                } else {
                    btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
                }
            }
            if (scene.isPianoSerialNumber()) {
                btnPianoSerialNumber.setSelected(true);
            } else {
                btnPianoSerialNumber.setSelected(false);
            }
            //提交锁定
            if (scene.getDragSubmitStatus() == 0) {
                btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_n_im);
            } else {
                btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_y_im);
            }
            // Only 0, 1 and 2 are handled; any other value leaves the button background as it was.
            if (scene.getQuestionMakingType() == 0) {
                btnQuestionMakingType.setBackgroundResource(R.drawable.hamster_question_making_type_im);
            } else if (scene.getQuestionMakingType() == 1) {
                btnQuestionMakingType.setBackgroundResource(R.drawable.asr_question_making_type_im);
            } else if (scene.getQuestionMakingType() == 2) {
                btnQuestionMakingType.setBackgroundResource(R.drawable.hamster_asr_question_making_type_im);
            }
            //飞星指示状态
            if (scene.getFlyScroeType() == 1) {
                btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_y_im);
            } else if (scene.getFlyScroeType() == 2) {
                btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_n_im);
            } else {
                btnScoresIndicationStatus.setBackgroundResource(R.drawable.scores_indication_status_im1);
            }
        }
        guideBar.getCompleteConditionLinView().setVisibility(View.VISIBLE);
        guideBar.getCompleteConditionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConditionCheckPopup(HamsterChildSceneActivity.this, scene).showPopup();
            }
        });
        guideBar.getCompleteDocumentLinView().setVisibility(View.VISIBLE);
        guideBar.getCompleteDocumentLinView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HamsterChildSceneActivity.this, MyWebViewActivity.class);
                intent.putExtra("webUrl", "https://docs.example/doc/scene-guide");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onIconRemoved(Icon icon) {
        setIconMaskStyle(icon.isBackgroundMask());
    }

    @Override
    public void copyIconStyle(HamsterChildScene scene1, Icon icon) {
        // Only the scene is passed on; the icon is not used here.
        this.setScene3(scene1);
    }

    @Override
    public void setSceneEnabled(HamsterChildScene scene1, boolean enabled) {
        this.scene = scene1;
        embeddedAllowed = enabled;
    }
    @Override
    public void setIconVoice(HamsterChildScene scene1, Icon theIcon, Voice voice) {
        this.scene = scene1;
        groupAdapter.setChildScene(scene1);
        // The adapter is rebuilt from scene1's groups after filtering by numberJudgedGroups.
        List<IconGroup> dataList = numberJudgedGroups(scene1.getIconGroups());
        groupAdapter.setData(dataList);
    }

    @Override
    public void hideGrid(HamsterChildScene scene1) {
        ToastUtils.show(this, "倒计时设置成功");
    }

    @Override
    public void toggleSound(HamsterChildScene scene1) {
        this.scene = scene1;
        setStarsBackgroundRes(scene1.getStarMultiple());
    }

    @Override
    public void onIconChanged(Icon icon) {
        // Only inlay image and tips icons have a corner-radius button to refresh; other icon types
        // are ignored.
        switch (icon.getIconType()) {
            case InlayImageIcon: //【嵌入图】设置圆角
                setCornerRadiusBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                break;
            case TipsIcon://【提示图标】设置圆角
                setCornerRadiusBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                break;
            default:
                break;
        }
    }

    // ========== 用户动作 ==========

    @OnClick({8360, 8390, 8355, 8380, 8375, 8395, 8385, 8365})
    public void addTips(View view) {
        // Ignored while an icon popup is open. The tapped view is kept in anchorViewA before the
        // voice dialog opens.
        if (isIconPopupShowing()) return;
        anchorViewA = view;
        showVoiceImportDialog(selectedGroupIndex, getTipVoice(selectedGroupIndex));
    }

    @OnClick({8737, 8739})
    public void addImageResponseImage() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        // The number tells the picker which slot the pick fills. The same number means different
        // things for showPicturePicker and showBackgroundPicturePicker.
        tempFile = null;
        showPicturePicker(2);
    }

    @OnClick({8777, 8779})
    public void addImageResponseVideo() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        tempFile = null;
        showBackgroundPicturePicker(2);
    }

    @OnClick(R2.id.btn_edit_inlay_video_for_inlay_image_stop)
    public void addImageResponseVideoEmbedded() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) return;
        tempFile = null;
        showBackgroundPicturePicker(22);
    }

    @OnClick({R2.id.btn_edit_replaced_video_for_inlay_image_click, R2.id.btn_edit_replaced_video_for_check_icon, R2.id.btn_edit_replaced_video_for_right_icon, R2.id.btn_edit_replaced_video_for_error_icon})
    public void addInlayVideo(View view) {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        tempFile = null;
        // Runtime ids are compared against R; the R2 constants serve the annotations. Right and
        // error icons share picker code 10, and an unmatched id opens nothing.
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image_click) {
            showBackgroundPicturePicker(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            showBackgroundPicturePicker(9);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_right_icon
                || view.getId() == R.id.btn_edit_replaced_video_for_error_icon) {
            showBackgroundPicturePicker(10);
        }
    }

    @OnClick(R2.id.btn_add_picture_to_tips_icon)
    public void addPictureToTipsIcon() {
        if (isAnyBrushToolSelected())
            return;
        tempFile = null;
        showPicturePicker(7);
    }

    @OnClick(R2.id.btn_add_video_to_tips_icon)
    public void addVideoToTipsIcon() {
        if (isAnyBrushToolSelected())
            return;
        tempFile = null;
        showBackgroundPicturePicker(8);
    }

    //添加播放视频
    @OnClick(R2.id.btn_edit_video_player)
    public void addVideo() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        // A failure while opening the picker is logged so the click does not crash the screen.
        // Unlike the other pickers, tempFile is not reset here.
        try {
            showBackgroundPicturePicker(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //添加播放视频结束

    @OnClick(8457)
    public void changBackground() {
        if (isIconPopupShowing()) return;
        if (isAnyBrushToolSelected())
            return;
        showPicturePicker(5);
    }

    @OnClick(R2.id.btn_operation_sequence_icon)
    public void changOrderStatus() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        presenter.setSceneStateU2(story, scene, false);
    }


    @OnClick(R2.id.btn_operation_sequence_y_icon)
    public void changOrderStatusY() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        // The answer dialog is opened before the order flag is sent as true.
        showAnswerDialog();
        presenter.setSceneStateU2(story, scene, true);
    }


    @OnClick(R2.id.btn_must_point_sequence_icon)
    public void changMustClickOrderStatus() {
        LogUtils.print("修改必点顺序状态-----" + scene.isMustClickOrder());

        // Sends the negation of the current flag; the scene itself is not changed here.
        presenter.setSceneFlagYd(story, scene, !scene.isMustClickOrder());

    }


    @OnClick(R2.id.btn_input_number_of_keys_selected)
    public void addNumberOfItems(View anchor) {
        // Ignores repeat taps while the count popup is open. The anchor is marked selected before
        // the popup shows.
        if (countPopup != null && countPopup.isShowing())
            return;
        anchor.setSelected(true);
        IconGroup group = getIconGroup(selectedGroupIndex);
        showObjectCountPopup(anchor, group, group.getNumberOfItems());
    }


    @OnClick(R2.id.btn_set_upper_limit_of_key_selected)
    public void addObjectOpperLimit(View anchor) {
        // Same repeat-tap guard, using confirmPopup.
        if (confirmPopup != null && confirmPopup.isShowing())
            return;
        anchor.setSelected(true);
        showUpperLimitPopup(anchor, scene.getObjectUpperLimit());
    }

    @OnClick(R2.id.btn_replace_image)
    public void addReplaceImage() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        tempFile = null;
        showPicturePicker(1);
    }

    @OnClick(R2.id.btn_edit_replaced_image)
    public void btnEditDragChangeIcon() {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing()) return;
        btnEditDragChangeIcon.setSelected(true);
        tempFile = null;
        showPicturePicker(6);
    }

    @OnClick(R2.id.btn_replace_url)
    public void addReplaceURl() {
        if (isAnyBrushToolSelected())
            return;

        IconGroup group = getIconGroup(selectedGroupIndex);

        String url = "";
        String time = "0";
        int state = 0;
        // Prefills from the group's first icon only when it has a non-empty URL, otherwise "",
        // state 0 and time "0". The group must hold at least one icon or get(0) throws.
        if (group.getIcons().get(0).getInlayImageIconURL() != null && group.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            url = group.getIcons().get(0).getInlayImageIconURL();
            time = group.getIcons().get(0).getInlayImageIconTime();
            state = group.getIcons().get(0).getInlayImageIconState();
        }
        UrlInputPopupWindow popupWindow = new UrlInputPopupWindow(this, url, state, time);
        popupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int videoTypes) {
                // The group is looked up again on confirm using the index at that moment, so a
                // selection change while the popup is open edits the newly selected group.
                IconGroup group = getIconGroup(selectedGroupIndex);
                Icon icon = group.getIcons().get(0);
                presenter.setIconFullU4(story, scene, group, icon, url, state, time, videoTypes);
                popupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    /**
     * Same prefill and the same presenter call as addReplaceURl; only the button differs.
     */
    @OnClick(R2.id.btn_replace_web_type_2)
    public void addWebReplaceURl() {
        if (isAnyBrushToolSelected())
            return;

        IconGroup group = getIconGroup(selectedGroupIndex);

        String url = "";
        String time = "0";
        int state = 0;
        if (group.getIcons().get(0).getInlayImageIconURL() != null && group.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            url = group.getIcons().get(0).getInlayImageIconURL();
            time = group.getIcons().get(0).getInlayImageIconTime();
            state = group.getIcons().get(0).getInlayImageIconState();
        }

        UrlInputPopupWindow popupWindow = new UrlInputPopupWindow(this, url, state, time);
        popupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int videoTypes) {
                IconGroup group = getIconGroup(selectedGroupIndex);
                Icon icon = group.getIcons().get(0);
                presenter.setIconFullU4(story, scene, group, icon, url, state, time, videoTypes);
                popupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    @OnClick(R2.id.btn_change_check_icon_type_for_background)
    public void changeCheckIconType(View view) {
        if (isAnyBrushToolSelected())
            return;
        if (isIconPopupShowing())
            return;
        // Two-tap flow. The first tap enters point-select mode with an empty selection and
        // disables the background buttons. The next tap opens the type picker for the groups
        // picked meanwhile.
        if (!changingCheckIconType) {
            btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type_pressed);
            changingCheckIconType = true;
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            groupAdapter.getSelectedGroups().clear();
            setBackgroundButtonsClickable(false);
        } else {
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
            // With nothing selected the screen stays in selection mode and only a toast is shown.
            if (selectedGroups.size() == 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes answerTypeNames, which maps picker position p to AnswerType
                    // name p. The name is then turned back into the enum, so names must stay
                    // unique.
                    LogUtils.print("选择了类型-----" + AnswerType.getType(answerTypeNames.get(options1)));
                    AnswerType type = AnswerType.getType(answerTypeNames.get(options1));
                    btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type);
                    // The new type is sent before the free-mode check, so it is applied even when
                    // that check returns early.
                    presenter.setAnswerTypeAf(story, scene, selectedGroups, type);
                    if (scene.isRightIconFreeComposeMode()) {
                        List<String> freeModeRightItemIdList = scene.getFreeModeRightItemIdList();
                        // Nothing else to undo when no group is recorded as a free-mode right
                        // item.
                        if (freeModeRightItemIdList.size() == 0) return;
                        // A selected group that was a free-mode right item ends the free compose mode
                        for (IconGroup iconGroup : selectedGroups) {
                            for (String id : freeModeRightItemIdList) {
                                if (iconGroup.getId().equals(id)) {
                                    List<String> rightItemIdList = new ArrayList<>();
                                    scene.setFreeModeRightItemIdList(rightItemIdList);
                                    scene.setRightIconFreeComposeMode(false);
                                    presenter.setStringsCc(story, scene, false, rightItemIdList);

                                    return;
                                }
                            }
                        }
                    }

                }
            });
            // Attaches the picker to the activity content view rather than the window root.
            pickerBuilder.setDecorView(getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = pickerBuilder.build();
            pickerView.s(false);
            pickerView.setPicker(answerTypeNames, null, null);
            pickerView.show();


        }
    }

}
