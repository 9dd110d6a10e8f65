package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.AnswerPopupWindow2;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Editor screen for a hamster child scene. Button handlers check the current brush and popup
 * state, then pass story and scene changes to the presenter.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {


    @BindView(9032)
    View btnGridViewForBackground;
    Story story;
    HamsterChildScene scene;
    ChildStoryGroupAdapter groupAdapter;
    private String currentSceneId;
    private int pendingIndex;


    //选择要操作的是哪个IconGroup
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    @BindView(10324)
    GridView gridView;
    @BindView(9028)
    View btnGoldenFlash;//金闪光动画
    @BindView(9115)
    View btnPianoAnswers;
    @BindView(9060)
    View btnMakeQuestionsColour;
    @BindView(9061)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(9492)
    CropImageView cropImageView;
    int currentMode = 0;
    private ArrayList<String> answerOptions = new ArrayList<>();
    private ArrayList<String> scoreOptions = new ArrayList<>();//星星倍数
    //视频播放方式
    private ArrayList<String> playVideoTypeNames = new ArrayList<>();
    //框选类型
    private ArrayList<String> frameTypeNames = new ArrayList<>();
    //点击视图类型
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private List<RectIcon> rectIcons = new ArrayList<>();
    /**
     * Rows for the golden flash index picker; the picked row index is what gets stored.
     */
    private ArrayList<String> digitOptions = new ArrayList<>();
    private PopupWindow imagePopup;
    private PopupWindow clickPopup;
    AnswerPopupWindow2 drawPageDialog = null;
    private PopupWindow asrVoicePopup;
    private PopupWindow countDownPopup;
    private PopupWindow dwellTimePopup;
    private DialogNextQuestionType dialogNextQuestionType;
    private int lastPosition;
    private int lastOffset;


    /**
     * 设置框选类型
     */
    @OnClick(9284)
    public void setFrameTypeForVideo() {
        if (isAnyBrushToolSelected()) {
            return;
        }

        if (isIconPopupShowing()) {
            return;
        }
        OptionsPickerBuilder optionsPV = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The group and its first icon are looked up when an option is picked, so they
                // follow selectedGroupIndex at that moment, not at the time of the click.
                IconGroup group = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(group);
                presenter.setFrameType(story, scene, icon, FrameType.getType(frameTypeNames.get(options1)));
            }
        });
        // The picker is attached to the activity's content view.
        optionsPV.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = optionsPV.build();
        pvOptions.s(false);
        pvOptions.D(frameTypeNames, null, null);
        pvOptions.v();
    }

    private StarsColourPopup colourPicker;

    @OnClick(9028)
    public void setGoldenFlash(View view) {
        // The golden flash works in two clicks. The first click enters click-select mode and marks
        // the button selected. The second click checks the chosen groups and opens the index
        // picker.
        if (btnGoldenFlash.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() > 0) {
                List<IconGroup> list = groupAdapter.getSelectedGroups();
                int i = 0;
                for (int k = 0; k < list.size(); k++) {
                    IconGroup group = list.get(k);
                    // Every selected group must have at least one icon, and its first icon must be
                    // a DragAnimationIcon. The counter equals the list size only when all of them
                    // pass.
                    if (group.getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                        i++;
                    }
                }
                if (i == list.size()) {
                    btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
                    OptionsPickerBuilder optionsPV = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // The selected groups are read again when an option is picked, and the
                            // picked row index is passed as the golden flash index.
                            presenter.setGoldenFlashIndex(story, scene, groupAdapter.getSelectedGroups(), options1);
                        }
                    });
                    optionsPV.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                    OptionsPickerView pvOptions = optionsPV.build();
                    pvOptions.s(false);
                    pvOptions.D(digitOptions, null, null);
                    pvOptions.v();
                    pvOptions.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(Object o) {
                            // Closing the picker, failing the icon check, or having nothing
                            // selected all leave click-select mode, clear the selection and
                            // restore the unselected button image.
                            groupAdapter.setClickSelectMode(false);
                            groupAdapter.clearSelection();
                            groupAdapter.notifyDataSetChanged();
                            btnGoldenFlash.setSelected(false);
                            btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                        }
                    });
                } else {
                    ToastUtils.showToast(this, "\u7b2c\u4e00\u4e2a\u5fc5\u987b\u662f\u63d0\u793a\u9ec4\u91d1\u95ea\u5149icon");
                    groupAdapter.setClickSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.notifyDataSetChanged();
                    btnGoldenFlash.setSelected(false);
                    btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
                }
            } else {
                ToastUtils.showToast(this, "\u81f3\u5c11\u9009\u62e9\u4e00\u4e2aIcon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnGoldenFlash.setSelected(false);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_n_im);
            }
        } else {
            if (groupAdapter != null) {
                // All Jzvd videos are released before the adapter switches to click-select mode.
                cn.jzvd.Jzvd.releaseAllVideos();
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();

                btnGoldenFlash.setSelected(true);
                btnGoldenFlash.setBackgroundResource(R.drawable.golden_flash_y_im);
            }
        }
    }

    /**
     * 设置背景网格
     */
    @OnClick(9032)
    public void setGridViewForBackground() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        // Turning the grid off hides the lines on both the grid and the crop view. The grid is
        // redrawn only if it is visible. Turning it on goes through the grid size dialog.
        if (btnGridViewForBackground.isSelected()) {
            btnGridViewForBackground.setSelected(false);
            gridView.setShowLine(false);
            cropImageView.setShowLine(false);
            if (gridView.getVisibility() == View.VISIBLE) {
                gridView.invalidate();
            }
        } else {
            showGridNumDialog();
        }
    }

    /**
     * 设置icon动画
     */
    @OnClick(9035)
    public void setHamsterObjectAnimation(View view) {
        // The first click only starts selection and resets the right order. The animation popup
        // opens on a later click, and only if groups are selected; otherwise selection starts
        // over.
        if (view.isSelected()) {
            if (groupAdapter.getSelectedGroups() != null && groupAdapter.getSelectedGroups().size() > 0) {
                showAnimationPopup(view, groupAdapter.getSelectedGroups());
            } else {
                view.setSelected(true);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
            }
        } else {
            view.setSelected(true);
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 切换图标的背景蒙板
     */
    @OnClick(9040)
    public void setIconMaskForShowImage() {
        IconGroup group = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(group);
        presenter.setBackgroundMask(icon, !icon.isBackgroundMask());
    }

    /**
     * 设置嵌入样式
     */
    @OnClick({9014, 9019})
    public void setInlayStyle() {
        IconGroup group = getIconGroup(selectedGroupIndex);
        // The icon is captured when the button is clicked, so changing selectedGroupIndex later
        // does not change which icon the dialog edits.
        Icon icon = getFirstIcon(group);


        DialogInlayStyle dialogInlayStyle = new DialogInlayStyle(this);

        dialogInlayStyle.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onInlayStyleSelected(InlayStyleEnum style) {
                // Only FRAME asks for a colour, and nothing changes until a colour is confirmed.
                // Any other style resets to NO with a zero colour.
                if (style == InlayStyleEnum.FRAME) {
                    // 选择颜色
                    DialogInlayStyleColorPicker colorPicker = new DialogInlayStyleColorPicker(HamsterChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
                    colorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int r1, int g1, int b1) {
                            presenter.setIconInlayStyle(icon, InlayStyleEnum.FRAME, r1, g1, b1);
                        }
                    });
                } else {
                    presenter.setIconInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });
        // The dialog's current style is preselected after the callback is attached.
        dialogInlayStyle.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    /**
     * 切换组内动画
     */
    @OnClick(9053)
    public void setInlineAnimationState() {
        IconGroup group = getIconGroup(selectedGroupIndex);
        Icon icon = group.getIcons().get(0);
        // The first icon's inline animation state is unboxed for the negation, so it must not be
        // null.
        Boolean state = icon.getInlineAnimationState();
        presenter.setInlineAnimationState(story, scene, group, !state);
    }

    /**
     * 设置题目颜色
     */
    @OnClick(9060)
    public void setMakeQuestionsColour(View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (colourPicker == null) {
            colourPicker = new StarsColourPopup(this);
        }
        // The button stays disabled while the colour popup is open and is enabled again only from
        // its dismiss listener. This stops a second popup from being opened on top.
        view.setEnabled(false);
        colourPicker.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int type) {
                // Colour types 1 to 7 map to drawables out of numeric order; for example, type 3
                // uses im4 and type 5 uses im2. Any other type keeps the current image but is
                // still sent to the presenter.
                if (type == 1) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (type == 2) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (type == 3) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (type == 4) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (type == 5) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (type == 6) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (type == 7) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                presenter.setQuestionsColour(story, scene, type);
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

    /**
     * 切换星星管辖
     */
    @OnClick(9061)
    public void setMakeQuestionsJurisdiction(View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        // Jurisdiction 1 switches to 2, and any other value switches to 1. The button image is set
        // before the presenter call.
        if (scene.getStarsJurisdiction() == 1) {
            //显示N图
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);

            presenter.setStarsJurisdiction(story, scene, 2);
        } else {
            //显示Y图
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            presenter.setStarsJurisdiction(story, scene, 1);
        }
    }

    /**
     * 设置答案
     */
    @OnClick(9115)
    public void setPianoAnswers(View view) {
        // A second click is ignored while the answer popup is already showing.
        if (drawPageDialog != null && drawPageDialog.isShowing()) {
            return;
        }
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (scene.getHamsterDataAnswers() != null && scene.getHamsterDataAnswers().size() > 0) {
            for (int i = 0; i < scene.getHamsterDataAnswers().size(); i++) {
                String dui = "";
                // Each answer list is joined in order with no separator, so ["1", "3", "2"]
                // becomes "132".
                for (int j = 0; j < scene.getHamsterDataAnswers().get(i).size(); j++) {
                    dui = dui + (scene.getHamsterDataAnswers().get(i).get(j));
                }
                stringArrayList.add(dui);
            }
        }

        // 当前场景的图标组已在共享答案中时不可编辑
        boolean enable = true;
        // currentSceneId is read as a 1-based position, so the icon group checked for shared
        // answers is story.getIconGroups().get(position - 1); for "3" that is the group at index
        // 2.
        int position = Integer.valueOf(currentSceneId);
        if (currentSceneId != null && currentSceneId.length() > 0) {
            if (story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
                enable = true;
                // Editing is disabled when any shared-answer entry value contains that group's id.
                // A single match is enough, and later entries cannot turn it back on.
                for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                    if (entry.getValue().contains(story.getIconGroups().get(position - 1).getId())) {
                        enable = false;
                    }
                }
            } else {
                enable = true;
            }
        }
        // The answer popup is built only once, so the enable flag and the answer list it receives
        // come from the first opening. Later clicks reuse it and only replace the listeners.
        if (drawPageDialog == null) {
            drawPageDialog = new AnswerPopupWindow2(this, scene.getIconGroups(), scene.getHamsterDataAnswers(), enable);
        }
        drawPageDialog.setConfirmListener(new AnswerPopupWindow2.ConfirmListener() {
            @Override
            public void onConfirm(List<ArrayList> answers, Boolean isConfirm) {
                if (isConfirm) {
                    // An empty confirmed list is not saved; clearing is the only path that passes
                    // null answers to the presenter.
                    if (answers.size() > 0) {
                        presenter.setHamsterDataAnswers(story, scene, answers);
                    }
                }
                if (drawPageDialog != null) {
                    drawPageDialog.dismiss();
                }
            }
        });
        drawPageDialog.setClearListener(new AnswerPopupWindow2.ClearListener() {
            @Override
            public void onClear() {
                presenter.setHamsterDataAnswers(story, scene, null);
                if (drawPageDialog != null) {
                    drawPageDialog.dismiss();
                }
            }
        });
        drawPageDialog.showAtCenter();
        //答题窗口消失
        drawPageDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
                groupAdapter.setAnswerMode(false);
            }
        });
        // Answer mode is turned on after the popup is shown and turned off again by its dismiss
        // listener, together with the button's selected state.
        groupAdapter.setAnswerMode(true);
        btnPianoAnswers.setSelected(true);
    }

    /**
     * 切换钢琴序号显示
     */
    @OnClick(9125)
    public void setPianoSerialNumber(View view) {
        presenter.setPianoFlag(story, scene, 1, !scene.isPianoSerialNumber());
    }

    /**
     * 设置题型
     */
    @OnClick(9137)
    public void setQuestionMakingType(View view) {
        // The question type dialog is not opened while the ASR voice popup is showing.
        if (asrVoicePopup != null && asrVoicePopup.isShowing()) {
            return;
        }
        showQuestionTypeDialog(view, scene.getQuestionMakingType());
    }

    /**
     * 设置最大作答次数
     */
    @OnClick(9292)
    public void setMaxTryTime() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }

        // When the respond feature is off and the maximum is already 1, the picker is blocked and
        // a toast is shown instead.
        if (!scene.isQuestionRespond()) {
            if (scene.getMaxTryTimes() == 1) {
                ToastUtils.showToast(this, "\u8bf7\u5148\u4fee\u6539\u9898\u9988\u72b6\u6001\uff01");
                return;
            }
        }
        showAnswerPicker();
    }

    /**
     * 设置下一题类型
     */
    @OnClick(8475)
    public void setNextQuestionType() {
        if (isIconPopupShowing()) {
            return;
        }
        // A new next-question dialog is created on every click, preselected with the scene's
        // current type text.
        dialogNextQuestionType = new DialogNextQuestionType(this);
        dialogNextQuestionType.setOnTypeSelectedListener(type -> updateNextQuestionType(type));
        dialogNextQuestionType.showWithSelected(scene.getNextQuestionType().getText());
    }

    /**
     * 星星倍率
     */
    @OnClick(9306)
    public void setStarsMultiple() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        OptionsPickerBuilder optionsPV = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Every score option must be an integer string, because parseInt throws on
                // anything else.
                int xx = Integer.parseInt(scoreOptions.get(options1));
                presenter.setStarsMultiple(story, scene, xx);
            }
        });
        optionsPV.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = optionsPV.build();
        pvOptions.s(false);
        pvOptions.D(scoreOptions, null, null);
        pvOptions.v();
    }

    /**
     * 切换拖拽提交状态
     */
    @OnClick(9362)
    public void setSubmitStatus(View view) {
        // Drag submit status 0 becomes 1, and any other value becomes 0.
        if (scene.getDragSubmitStatus() == 0) {
            presenter.setDragSubmitStatus(story, scene, 1);
        } else {
            presenter.setDragSubmitStatus(story, scene, 0);
        }
    }
    /**
     * 设置信息输入/输出时间
     */
    @OnClick({9295, 9289})
    public void setTimeOutForBackground(View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        //判断是否已经显示了弹窗
        if (isIconPopupShowing()) {
            return;
        }
        // The two time buttons share this handler. The input button passes type 1, and every other
        // id is treated as output with type 2.
        if (view.getId() == R.id.btn_set_input_timeout_for_background_click) {
            showTimeOutDialog("\u4fe1\u606f\u8f93\u5165\u65f6\u95f4", scene.getInputTimeType(), scene.getInputTime(), 1);
        } else {
            showTimeOutDialog("\u4fe1\u606f\u8f93\u51fa\u65f6\u95f4", scene.getOutputTimeType(), scene.getOutputTime(), 2);
        }
    }


    /**
     * 切换图标组倒计时
     */
    @OnClick({9341, 9311, 9331, 9326, 9346, 9321, 9336, 9316})
    public void setTimerForIconGroup(View view) {
        if (isIconPopupShowing()) {
            return;
        }
        // Turning the timer on disables the clicked button before the presenter call. Turning it
        // off does not enable the button here.
        if (getIconGroup(selectedGroupIndex).getTimer()) {
            presenter.setGroupTimer(story, scene, getIconGroup(selectedGroupIndex), false);
        } else {
            setViewEnabled(view, false);
            presenter.setGroupTimer(story, scene, getIconGroup(selectedGroupIndex), true);
        }
    }


    /**
     * 分数设置
     */
    @OnClick(9167)
    public void setScoresIndicationStatus(View view) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        showFlyScorePopup(view, scene.getFlyScroeType());
    }


    /**
     * 设置视频播放方式
     */
    @OnClick(9300)
    public void setVideoPlayType() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            return;
        }
        OptionsPickerBuilder optionsPV = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The target icon is resolved when an option is picked, not when the button is
                // clicked.
                IconGroup group = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(group);
                presenter.setVideoPlayType(story, scene, icon, PlayVideoType.getType(playVideoTypeNames.get(options1)));
            }
        });
        optionsPV.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = optionsPV.build();
        pvOptions.s(false);
        pvOptions.D(playVideoTypeNames, null, null);
        pvOptions.v();
    }


    /*
     * 设置点击视图类型
     */
    @OnClick(9011)
    public void setNoEmbeddedIconStyle(View btn) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        OptionsPickerBuilder optionsPV = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For FRAME, the inlay colour is applied only after it is confirmed. The click
                // view type is saved at once, whether or not a colour is confirmed.
                if (ClickViewType.getType(clickViewTypeNames.get(options1)) == ClickViewType.FRAME) {
                    // 设置边框
                    DialogInlayStyleColorPicker colorPicker = new DialogInlayStyleColorPicker(HamsterChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK);
                    colorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int r1, int g1, int b1) {
                            presenter.setIconInlayStyle(icon, InlayStyleEnum.FRAME, r1, g1, b1);
                        }
                    });
                }
                presenter.setClickViewType(story, scene, iconGroup, ClickViewType.getType(clickViewTypeNames.get(options1)));
            }
        });
        optionsPV.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pvOptions = optionsPV.build();
        pvOptions.s(false);
        pvOptions.D(clickViewTypeNames, null, null);
        pvOptions.v();
    }

    /*
     * 切换图标进度条
     */
    @OnClick(9135)
    public void setProgressBarEmbeddedIconStyle(View view) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        final Icon icon = getFirstIcon(iconGroup);
        // Progress bar 1 becomes 0, and any other value becomes 1.
        if (icon.getIsProgressBar() == 1) {
            presenter.setProgressBar(story, scene, iconGroup, icon, 0);
        } else {
            presenter.setProgressBar(story, scene, iconGroup, icon, 1);
        }
    }


    /**
     * 切换图标圆角
     */
    @OnClick(11642)
    public void setRightAngleEmbeddedIconStyle(View view) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        // Only radius_0 switches to radius_20; every other radius switches back to radius_0.
        if (icon.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setCornerRadius(icon, CornerRadius.radius_20);
        } else {
            presenter.setCornerRadius(icon, CornerRadius.radius_0);
        }
    }




}
