package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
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
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.ui.fragment.base.IconGroupHelper;
import com.telritra.android.maker.widget.PianoAnswerGroupDialog;
import com.telritra.android.maker.widget.PianoSerialNumberDialog;
import com.telritra.android.maker.widget.IconGroupPopup2;
import com.telritra.android.maker.widget.SortStatusDialog;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.LightBulbDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing the piano, background and star settings of one drag child scene. Each handler
 * here only collects a choice and hands it to the presenter along with the current story and
 * scene.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView>
        implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {


    @BindView(R2.id.btn_piano_answers)
    View btnPianoAnswers;//钢琴答案
    @BindView(R2.id.btn_piano_change)
    View btnPianoChange;//钢琴置换
    @BindView(R2.id.btn_piano_graph_feedback_change)
    View btnPianoGraphFeedbackChange;//钢琴相关图案反馈
    @BindView(R2.id.btn_piano_serial_number)
    View btnPianoSerialNumber;//钢琴序号
    @BindView(R2.id.btn_piano_submit_change)
    View btnPianoSubmitChange;//钢琴提交按钮
    @BindView(R2.id.btn_play_piano_type_for_background_click)
    View btnPlayPianoTypeForBackgroundClick;

    @BindView(R2.id.btn_pop_background)
    View btnPopBackground;

    DragChildScene dragChildScene;
    Story story;
    ChildStoryGroupAdapter groupAdapter;

    private PopupWindow drawPopup;

    private int selectedOption;
    private boolean isChanged;
    private View currentView;

    /**
     * This starts at 0, so handlers that read the selected group use the first group until the
     * index changes.
     */
    private int selectedGroupIndex = 0;


    private File tempFile = null;
    private PopupWindow popupWindow2;


    private int counter = 0;

    private ArrayList<String> choiceIds = new ArrayList<>();
    private ArrayList<String> pendingPaths = new ArrayList<>();
    private ArrayList<String> submitOptions2 = new ArrayList<>();
    private ArrayList<String> feedbackOptions = new ArrayList<>();
    private ArrayList<String> manualRouletteOptions = new ArrayList<>();
    private ArrayList<String> pianoOptionsC = new ArrayList<>();

    private SortStatusDialog pianoDialog;
    private PianoSerialNumberDialog sceneWidget;
    /**
     * This is kept between taps so the same answer dialog is reused.
     */
    PianoAnswerGroupDialog bottomSceneWidget;
    private int dragPianoGroupId;
    /**
     * This is replaced each time an answer index is chosen. The dismiss listener at 206 reads its
     * latest value.
     */
    IconGroupPopup2 dragPianoPopup;
    private List<IconGroup> iconGroups;

    private int backgroundIndex;


    @OnClick(R2.id.btn_piano_answers)
    public void setPianoAnswers(View view) {
        // The dialog is built once and reused. refreshSelection reloads the scene on every open,
        // and the listeners below replace those from earlier opens.
        if (bottomSceneWidget == null) {
            bottomSceneWidget = new PianoAnswerGroupDialog(this, dragChildScene);
        }
        if (bottomSceneWidget != null && bottomSceneWidget.isShowing()) {
            return;
        }
        bottomSceneWidget.refreshSelection(dragChildScene);
        bottomSceneWidget.setAnswerListener(new PianoAnswerGroupDialog.AnswerGroupListener() {
            @Override
            public void onAnswerSelected(int answerIndex) {
                // Every answer index from 6 up shares dragPianoGroupId 6, while the popup below
                // still gets that index's own list. For example, answerIndex 9 gives id 6 but uses
                // getFreeModeRightItemIdList9.
                if (answerIndex >= 6) {
                    dragPianoGroupId = 6;
                } else {
                    dragPianoGroupId = answerIndex;
                }
                // Indexes 1 to 15 each open their own right-item list. Any other index, including
                // 0, falls back to the first list.
                if (answerIndex == 1) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList());

                } else if (answerIndex == 2) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList2());
                } else if (answerIndex == 3) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList3());
                } else if (answerIndex == 4) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList4());
                } else if (answerIndex == 5) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList5());
                } else if (answerIndex == 6) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList6());
                } else if (answerIndex == 7) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList7());
                } else if (answerIndex == 8) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList8());
                } else if (answerIndex == 9) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList9());
                } else if (answerIndex == 10) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList10());
                } else if (answerIndex == 11) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList11());
                } else if (answerIndex == 12) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList12());
                } else if (answerIndex == 13) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList13());
                } else if (answerIndex == 14) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList14());
                } else if (answerIndex == 15) {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList15());
                } else {
                    dragPianoPopup = new IconGroupPopup2(DragChildSceneActivity.this,
                            groupAdapter.getData(), dragChildScene.getFreeModeRightItemIdList());
                }
                dragPianoPopup.setSaveCallback(new IconGroupPopup2.SaveCallback() {
                    @Override
                    public void save(List<IconGroup> iconGroups) {
                        if (dragPianoPopup != null) {
                            dragPianoPopup.dismiss();
                        }
                        groupAdapter.setAnswerMode(false);
                        btnPlayPianoTypeForBackgroundClick.setSelected(false);
                        List<String> ablist = new ArrayList<>();
                        // An empty selection is still saved, with false and an empty list, so
                        // clearing all answers also reaches the presenter. Ids are sent in the
                        // order the popup returns the groups.
                        if (iconGroups.size() > 0) {
                            for (IconGroup group : iconGroups) {
                                ablist.add(group.getId());
                            }
                            presenter.saveFreeModeRightItems(story, dragChildScene, true, ablist, answerIndex);

                        } else {
                            presenter.saveFreeModeRightItems(story, dragChildScene, false, ablist, answerIndex);

                        }


                    }


                });
                // The popup is shown before the answer dialog is dismissed. That way the dialog's
                // dismiss listener sees the popup showing and keeps the answers button selected.
                dragPianoPopup.show();
                groupAdapter.setAnswerMode(true);
                bottomSceneWidget.dismiss();
                // The answer dialog comes back whenever the popup closes, whether after a save or
                // a cancel, so the user returns to the answer list.
                dragPianoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        bottomSceneWidget.show();
                    }
                });
            }
        });
        bottomSceneWidget.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The button is cleared only when neither the dialog nor the popup is on screen.
                if (dragPianoPopup == null || !dragPianoPopup.isShowing()) {
                    btnPianoAnswers.setSelected(false);
                }
            }
        });
        bottomSceneWidget.show();
        btnPianoAnswers.setSelected(true);
    }

    @OnClick(R2.id.btn_piano_change)
    public void setPianoChange() {
        // This is a two-tap flow. The first tap enters point-select mode with an empty selection.
        // The second tap checks the selection and opens the picker.
        if (!btnPianoChange.isSelected()) {
            btnPianoChange.setSelected(true);
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            groupAdapter.getSelectedGroups().clear();
        } else {
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
            // If nothing was picked, the second tap leaves select mode and resets the button, so
            // the next tap starts over.
            if (selectedGroups.size() == 0) {
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                groupAdapter.setPointSelectMode(false);
                btnPianoChange.setSelected(false);
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }

            if (selectedGroups != null && selectedGroups.size() > 0) {
                for (int i = 0; i < selectedGroups.size(); i++) {
                    // Each selected group must hold at least one icon, and only its first icon's
                    // type is checked. One group of another type rejects the whole selection, and
                    // the button stays selected.
                    if (!selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon)) {
                        ToastUtils.show(this, "只能设置钢琴Icon");
                        return;
                    }
                }
            }

            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3, View v) {
                    // The button is deselected only when an option is picked. Closing the picker
                    // without choosing leaves it selected.
                    btnPianoChange.setSelected(false);
                    presenter.changePianoGroup(story, dragChildScene, selectedGroups, option1);
                }
            });
            // The picker is placed in the activity's content view so it overlays this screen.
            pickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pvOptions = pickerBuilder
                    .build();
            pvOptions.s(false);
            pvOptions.D(manualRouletteOptions, null, null);
            pvOptions.v();

        }
    }


    @OnClick(R2.id.btn_piano_graph_feedback_change)
    public void setPianoGraphFeedbackChange() {

        // This uses the same two-tap flow as the piano change button, but it accepts exactly one
        // graph feedback group.
        if (!btnPianoGraphFeedbackChange.isSelected()) {
            btnPianoGraphFeedbackChange.setSelected(true);
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            groupAdapter.getSelectedGroups().clear();
        } else {
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
            if (selectedGroups == null || selectedGroups.size() <= 0) {
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                groupAdapter.setPointSelectMode(false);
                btnPianoGraphFeedbackChange.setSelected(false);
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }


            // This also rejects more than one group. The button stays selected so the selection
            // can be reduced and the button tapped again.
            if (selectedGroups == null || selectedGroups.size() != 1) {
                ToastUtils.show(this, "只能修改单个钢琴图馈");
                return;
            }


            if (!selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.PianoGraphFeedbackIcon)) {
                ToastUtils.show(this, "只能钢琴图馈");
                return;
            }


            //钢琴图馈
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3, View v) {
                    // Picker positions start at 0, but icons store their group starting at 1, so
                    // picking the first entry (option1 0) is checked against group 1. The
                    // presenter still receives the raw option1.
                    int i1 = option1 + 1;
                    boolean b2 = false;

                    // The chosen group must not already be used by another piano graph feedback icon
                    if (IconGroupHelper.filterGroupsByIconType(dragChildScene.getIconGroups(), IconType.PianoGraphFeedbackIcon) != null && IconGroupHelper.filterGroupsByIconType(dragChildScene.getIconGroups(),
                            IconType.PianoGraphFeedbackIcon).size() > 0) {
                        // Once any existing icon matches, b2 stays true. Scanning to the end gives
                        // the same result as stopping at the first match.
                        for (int i = 0; i < IconGroupHelper.filterGroupsByIconType(dragChildScene.getIconGroups(), IconType.PianoGraphFeedbackIcon).size(); i++) {
                            if (i1 == IconGroupHelper.filterGroupsByIconType(dragChildScene.getIconGroups(), IconType.PianoGraphFeedbackIcon).get(i).getIcons().get(0).getDragClickIconGroup()) {
                                b2 = true;
                            }
                        }
                    }
                    // A group number already held by a graph feedback icon is refused. The button
                    // then stays selected so another option can be tried.
                    if (!b2) {
                        btnPianoGraphFeedbackChange.setSelected(false);
                        presenter.changeDragClickIconGroup(story, dragChildScene, selectedGroups, option1);
                    } else {
                        ToastUtils.show((DragChildSceneActivity.this), "设置失败，设置的分组已存在");
                    }
                }
            });
            pickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pvOptions = pickerBuilder
                    .build();
            pvOptions.s(false);
            pvOptions.D(feedbackOptions, null, null);
            pvOptions.v();
        }
    }


    @OnClick(R2.id.btn_piano_serial_number)
    public void setPianoSerialNumber(View v) {
        // Taps are ignored while the serial-number dialog is open, so a second copy is not stacked
        // on top.
        if (sceneWidget != null && sceneWidget.isShowing()) {
            return;
        }
        btnPianoSerialNumber.setSelected(true);
        if (pianoDialog == null) {
            sceneWidget = new PianoSerialNumberDialog(this, dragChildScene);
        }
        sceneWidget.setScene(dragChildScene);
        sceneWidget.setListener(new PianoSerialNumberDialog.OnSerialNumberSelectedListener() {
            @Override
            public void onSerialNumberChanged(int index, boolean isAdd) {
                // Each add or remove is sent to the presenter at once with its index. No batch is
                // kept here.
                presenter.changePianoSerialNumber(story, dragChildScene, index, isAdd);
            }
        });
        sceneWidget.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The button reflects the dialog: it is selected on open and cleared on dismiss.
                btnPianoSerialNumber.setSelected(false);
            }
        });
        sceneWidget.show();
    }


    @OnClick(R2.id.btn_piano_submit_change)
    public void setPianoSubmitChange() {

        // This uses the same two-tap flow, but it accepts exactly one piano submit group.
        if (!btnPianoSubmitChange.isSelected()) {
            btnPianoSubmitChange.setSelected(true);
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            groupAdapter.getSelectedGroups().clear();
        } else {
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
            if (selectedGroups == null || selectedGroups.size() <= 0) {
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                groupAdapter.setPointSelectMode(false);
                btnPianoSubmitChange.setSelected(false);
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }


            if (selectedGroups == null || selectedGroups.size() != 1) {
                ToastUtils.show(this, "只能修改单个钢琴提交按钮");
                return;
            }


            if (!selectedGroups.get(0).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon)) {
                ToastUtils.show(this, "只能修改钢琴提交按钮");
                return;
            }


            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3, View v) {
                    // Picker positions start at 0, but icons store their group starting at 1, so
                    // option1 0 is checked against group 1. The presenter still receives the raw
                    // option1.
                    int i1 = option1 + 1;
                    boolean b2 = false;
                    // The chosen group must not already be used by another piano submit icon
                    if (IconGroupHelper.getPianoSubmitGroups(dragChildScene.getIconGroups()) != null && IconGroupHelper.getPianoSubmitGroups(dragChildScene.getIconGroups()).size() > 0) {
                        for (int i = 0; i < IconGroupHelper.getPianoSubmitGroups(dragChildScene.getIconGroups()).size(); i++) {
                            if (i1 == IconGroupHelper.getPianoSubmitGroups(dragChildScene.getIconGroups()).get(i).getIcons().get(0).getDragClickIconGroup()) {
                                b2 = true;
                            }
                        }
                    }
                    // A group number already held by a submit icon is refused. The button then
                    // stays selected for another try.
                    if (!b2) {
                        btnPianoSubmitChange.setSelected(false);
                        presenter.changeDragClickIconGroup(story, dragChildScene, selectedGroups, option1);
                    } else {
                        ToastUtils.show((DragChildSceneActivity.this), "设置失败，设置的分组已存在");
                    }
                }
            });
            pickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pvOptions = pickerBuilder
                    .build();
            pvOptions.s(false);
            pvOptions.D(submitOptions2, null, null);
            pvOptions.v();

        }
    }


    @OnClick({R2.id.btn_pop_background})
    public void setPopBackgroundView(View v) {
        // Taps are ignored while isPopupShowing reports an open popup.
        if (isPopupShowing()) {
            return;
        }
        btnPopBackground.setSelected(true);
        // A new dialog is built on every tap, unlike the reused piano widgets.
        LightBulbDialog bulbDialog = new LightBulbDialog(this, dragChildScene);
        bulbDialog.setOnBulbSelectListener(new LightBulbDialog.OnBulbSelectListener() {
            @Override
            public void onBulbSelected(int index) {

                // The chosen bulb index is kept in a field because the picture dialog opened next
                // runs after this callback returns.
                backgroundIndex = index;
                showPictureTypeDialog(15);
            }
        });

        bulbDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnPopBackground.setSelected(false);
            }
        });
        bulbDialog.show();
    }


    @OnClick(R2.id.btn_progress_bar_embedded_icon_style)
    public void setProgressBarEmbeddedIconStyle(View v) {
        // It acts on the group at selectedGroupIndex as it is when tapped, and reads only that
        // group's first icon.
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        // This toggles the style: 1 becomes 0, and any other value becomes 1.
        if (icon.getIsProgressBar() == 1) {
            presenter.changeProgressBarStyle(story, dragChildScene, iconGroup, icon, 0);
        } else {
            presenter.changeProgressBarStyle(story, dragChildScene, iconGroup, icon, 1);

        }
    }


    private StarsColourPopup colourDialog;


    @OnClick({R2.id.btn_questions_red, R2.id.btn_questions_colour, R2.id.btn_questions_orange, R2.id.btn_questions_orange_yellow, R2.id.btn_questions_green, R2.id.btn_questions_blue, R2.id.btn_questions_purple, R2.id.btn_questions_pink, R2.id.btn_questions_gray
    })
    public void setQuestionsColour(View v) {
        // One popup serves all colour buttons. Its listener is replaced on each tap, so only the
        // latest tap's handler runs.
        if (colourDialog == null) {
            colourDialog = new StarsColourPopup(this);
        }
        // The tapped button stays disabled until the popup closes, which blocks repeat taps on the
        // same button.
        v.setEnabled(false);
        colourDialog.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int index) {
                // The group is looked up when a colour is chosen, not when the button was tapped.
                IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
                presenter.changeStarsColour(story, dragChildScene, iconGroup, index);
            }
        });
        colourDialog.show();
        colourDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setEnabled(true);
            }
        });
    }

    @OnClick({R2.id.btn_questions_jurisdiction_white_questions, R2.id.btn_questions_jurisdiction_red, R2.id.btn_questions_jurisdiction_orange_yellow, R2.id.btn_questions_jurisdiction_yellow, R2.id.btn_questions_jurisdiction_green, R2.id.btn_questions_jurisdiction_blue, R2.id.btn_questions_jurisdiction_purple,
            R2.id.btn_questions_jurisdiction_pink})
    public void setQuestionsJurisdiction(View v) {
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        // This toggles jurisdiction: 1 becomes 2, and any other value becomes 1. All jurisdiction
        // buttons share this handler, so which one was tapped does not change the result.
        if (icon.getStarsJurisdiction() == 1) {
            presenter.changeStarsJurisdiction(story, dragChildScene, iconGroup, 2);

        } else {
            presenter.changeStarsJurisdiction(story, dragChildScene, iconGroup, 1);

        }
    }

}
