package com.telritra.android.maker.ui.activity.make;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.make.DialogDragScoreType;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    private PopupWindow iconPopup;
    private PopupWindow iconPopup2;
    private PopupWindow dragPopup;
    private PopupWindow menuPopup;
    PopupWindow popupWindow;
    @BindView(R.id.btn_piano_submit_change)
    View btnPianoSubmitChange;
    private StarsColourPopup colourPicker;
    FlyGophersChildScene scene;
    Story story;
    ChildStoryGroupAdapter groupAdapter;
    private boolean busy;
    /**
     * Index of the group that all per-group actions edit. It starts at the first group.
     */
    private int selectedGroupIndex = 0;
    private int pendingIndex2 = 0;
    /**
     * Row texts for the star-level picker. Each entry is parsed as an int when chosen.
     */
    private ArrayList<String> countOptions = new ArrayList<>();
    /**
     * Row texts for the piano submit group-number picker. Row i stands for group i + 1.
     */
    private ArrayList<String> groupNames = new ArrayList<>();
    /**
     * Scoring modes offered to icons that are not piano submit buttons.
     */
    private ArrayList<String> scoreModesWithAll = new ArrayList<>();
    /**
     * Scoring modes offered to piano submit buttons.
     */
    private ArrayList<String> machineScoreModes = new ArrayList<>();
    private long lastEventTime;
    private boolean eventConsumed;

    @OnClick(R.id.btn_piano_submit_change)
    public void setPianoSubmitChange() {
        // This button toggles. The first press enters point-select edit mode and clears any
        // earlier selection. The second press checks what was picked. Exactly one group whose
        // first icon is a PianoSubmitIcon opens the group-number picker. One non-piano group or
        // several groups only show a toast and stay in edit mode. An empty selection leaves edit
        // mode completely.
        if (!this.btnPianoSubmitChange.isSelected()) {
            this.btnPianoSubmitChange.setSelected(true);
            this.groupAdapter.setEditMode(true);
            this.groupAdapter.setPointSelectMode(true);
            this.groupAdapter.getSelectedGroups().clear();
        } else {
            List<IconGroup> selectedGroups = this.groupAdapter.getSelectedGroups();
            if (null != selectedGroups && selectedGroups.size() > 0) {
                if (null != selectedGroups && selectedGroups.size() == 1) {
                    if (((Icon) ((IconGroup) selectedGroups.get(0)).getIcons().get(0)).getIconType().equals(IconType.PianoSubmitIcon)) {
                        OptionsPickerBuilder opBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // options1 is the zero-based picker row, so the first row means
                                // group 1. The duplicate check below compares this 1-based number
                                // against each piano submit icon's getDragClickIconGroup(), but
                                // setGroupSpeed still receives the raw options1.
                                int group = options1 + 1;
                                boolean isHavePiano = false;
                                // the chosen group number must not already belong to another piano submit button
                                if (DragAnimPaths.getPianoSubmitGroups(FlyGophersChildSceneActivity.this.scene.getIconGroups()) != null && DragAnimPaths.getPianoSubmitGroups(FlyGophersChildSceneActivity.this.scene.getIconGroups()).size() > 0) {
                                    // There is no early exit: any one existing piano submit group
                                    // carrying the same number marks the choice as taken.
                                    for (int i = 0; i < DragAnimPaths.getPianoSubmitGroups(FlyGophersChildSceneActivity.this.scene.getIconGroups()).size(); i++) {
                                        if (group == ((Icon) ((IconGroup) DragAnimPaths.getPianoSubmitGroups(FlyGophersChildSceneActivity.this.scene.getIconGroups()).get(i)).getIcons().get(0)).getDragClickIconGroup()) {
                                            isHavePiano = true;
                                        }
                                    }
                                }
                                // The button is deselected only when the number is free. On a
                                // clash the toast is shown and the button stays selected, so the
                                // user can open the picker again without redoing the selection.
                                if (!isHavePiano) {
                                    FlyGophersChildSceneActivity.this.btnPianoSubmitChange.setSelected(false);
                                    ((FlyGophersChildSceneView) FlyGophersChildSceneActivity.this.presenter).setGroupSpeed(FlyGophersChildSceneActivity.this.story, FlyGophersChildSceneActivity.this.scene, selectedGroups, options1);
                                    return;
                                }
                                ToastUtils.show(FlyGophersChildSceneActivity.this, "设置失败，设置的分组已存在");
                            }
                        });
                        // The picker is attached to the activity's content view rather than its
                        // own window. The same is done for the other pickers here.
                        opBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                        OptionsPickerView picker = opBuilder.build();
                        picker.s(false);
                        // A single column is used, so options2 and options3 in the callback carry
                        // no meaning.
                        picker.setPicker(FlyGophersChildSceneActivity.this.groupNames, null, null);
                        picker.show();
                    } else {
                        // A single selected group whose first icon is not a piano submit button is
                        // rejected, and edit mode is kept.
                        ToastUtils.show(this, "只能修改钢琴提交按钮");
                    }
                } else {
                    // Several groups are selected. Only one piano submit button can be renumbered
                    // at a time.
                    ToastUtils.show(this, "只能修改单个钢琴提交按钮");
                }
            } else {
                // With nothing selected, the second press also turns off highlighting and resets
                // the button, so the next press starts a fresh selection.
                this.groupAdapter.setEditMode(false);
                this.groupAdapter.setHighlightAll(false);
                this.groupAdapter.setPointSelectMode(false);
                this.btnPianoSubmitChange.setSelected(false);
                ToastUtils.show(this, "至少选择一个Icon");
            }
        }
    }

    @OnClick({R.id.drag_right_key0, R.id.drag_right_key1, R.id.drag_right_key2, R.id.drag_right_key3, R.id.drag_right_key4, R.id.drag_right_key5, R.id.drag_right_key6, R.id.drag_right_key7, R.id.drag_right_key8, R.id.drag_right_key9, R.id.drag_right_key10, R.id.drag_right_key11, R.id.drag_right_key12, R.id.drag_right_key13, R.id.drag_right_key14, R.id.drag_right_key15, R.id.drag_right_key16, R.id.drag_right_key17, R.id.drag_right_key18, R.id.drag_right_key19, R.id.drag_right_key20, R.id.drag_right_key21, R.id.drag_right_key22, R.id.drag_right_key23, R.id.drag_right_key24, R.id.drag_right_key25, R.id.drag_right_key26, R.id.drag_right_key27, R.id.drag_right_key28, R.id.drag_right_key29, R.id.drag_right_key30, R.id.drag_right_key31, R.id.drag_right_key32, R.id.drag_right_key33, R.id.drag_right_key34, R.id.drag_right_key35, R.id.drag_right_key36, R.id.drag_right_key37, R.id.drag_right_key38, R.id.drag_right_key39, R.id.drag_right_key40, R.id.drag_right_key41, R.id.drag_right_key42, R.id.drag_right_key43, R.id.drag_right_key44, R.id.drag_right_key45, R.id.drag_right_key46, R.id.drag_right_key47, R.id.drag_right_key48, R.id.drag_right_key49, R.id.drag_right_key50, R.id.drag_right_key51, R.id.drag_right_key52, R.id.drag_right_key53, R.id.drag_right_key54, R.id.drag_right_key55, R.id.drag_right_key56, R.id.drag_right_key57, R.id.drag_right_key58, R.id.drag_right_key59, R.id.drag_right_key60, R.id.drag_right_key61, R.id.drag_right_key62, R.id.drag_right_key63, R.id.drag_right_key64, R.id.drag_right_key65, R.id.drag_right_key66, R.id.drag_right_key67, R.id.drag_right_key68, R.id.drag_right_key69, R.id.drag_right_key70, R.id.drag_right_key71, R.id.drag_right_key72, R.id.drag_right_key73, R.id.drag_right_key74, R.id.drag_right_key75, R.id.drag_right_key76, R.id.drag_right_key77, R.id.drag_right_key78, R.id.drag_right_key79, R.id.drag_right_key80, R.id.drag_right_key81, R.id.drag_right_key82, R.id.drag_right_key83, R.id.drag_right_key84, R.id.drag_right_key85, R.id.drag_right_key86, R.id.drag_right_key87, R.id.drag_right_key88, R.id.drag_right_key89, R.id.drag_right_key90, R.id.drag_right_key91, R.id.drag_right_key92, R.id.drag_right_key93, R.id.drag_right_key94, R.id.drag_right_key95, R.id.drag_right_key96, R.id.drag_right_key97, R.id.drag_right_key98, R.id.drag_right_key99})
    public void setRemakeAnswer(View v) {
        // Maps drag_right_keyN to N, for N from 0 to 99. An id outside this list leaves rightIndex
        // at 0.
        int rightIndex = 0;
        if (v.getId() == R.id.drag_right_key0) {
            rightIndex = 0;
        } else if (v.getId() == R.id.drag_right_key1) {
            rightIndex = 1;
        } else if (v.getId() == R.id.drag_right_key2) {
            rightIndex = 2;
        } else if (v.getId() == R.id.drag_right_key3) {
            rightIndex = 3;
        } else if (v.getId() == R.id.drag_right_key4) {
            rightIndex = 4;
        } else if (v.getId() == R.id.drag_right_key5) {
            rightIndex = 5;
        } else if (v.getId() == R.id.drag_right_key6) {
            rightIndex = 6;
        } else if (v.getId() == R.id.drag_right_key7) {
            rightIndex = 7;
        } else if (v.getId() == R.id.drag_right_key8) {
            rightIndex = 8;
        } else if (v.getId() == R.id.drag_right_key9) {
            rightIndex = 9;
        } else if (v.getId() == R.id.drag_right_key10) {
            rightIndex = 10;
        } else if (v.getId() == R.id.drag_right_key11) {
            rightIndex = 11;
        } else if (v.getId() == R.id.drag_right_key12) {
            rightIndex = 12;
        } else if (v.getId() == R.id.drag_right_key13) {
            rightIndex = 13;
        } else if (v.getId() == R.id.drag_right_key14) {
            rightIndex = 14;
        } else if (v.getId() == R.id.drag_right_key15) {
            rightIndex = 15;
        } else if (v.getId() == R.id.drag_right_key16) {
            rightIndex = 16;
        } else if (v.getId() == R.id.drag_right_key17) {
            rightIndex = 17;
        } else if (v.getId() == R.id.drag_right_key18) {
            rightIndex = 18;
        } else if (v.getId() == R.id.drag_right_key19) {
            rightIndex = 19;
        } else if (v.getId() == R.id.drag_right_key20) {
            rightIndex = 20;
        } else if (v.getId() == R.id.drag_right_key21) {
            rightIndex = 21;
        } else if (v.getId() == R.id.drag_right_key22) {
            rightIndex = 22;
        } else if (v.getId() == R.id.drag_right_key23) {
            rightIndex = 23;
        } else if (v.getId() == R.id.drag_right_key24) {
            rightIndex = 24;
        } else if (v.getId() == R.id.drag_right_key25) {
            rightIndex = 25;
        } else if (v.getId() == R.id.drag_right_key26) {
            rightIndex = 26;
        } else if (v.getId() == R.id.drag_right_key27) {
            rightIndex = 27;
        } else if (v.getId() == R.id.drag_right_key28) {
            rightIndex = 28;
        } else if (v.getId() == R.id.drag_right_key29) {
            rightIndex = 29;
        } else if (v.getId() == R.id.drag_right_key30) {
            rightIndex = 30;
        } else if (v.getId() == R.id.drag_right_key31) {
            rightIndex = 31;
        } else if (v.getId() == R.id.drag_right_key32) {
            rightIndex = 32;
        } else if (v.getId() == R.id.drag_right_key33) {
            rightIndex = 33;
        } else if (v.getId() == R.id.drag_right_key34) {
            rightIndex = 34;
        } else if (v.getId() == R.id.drag_right_key35) {
            rightIndex = 35;
        } else if (v.getId() == R.id.drag_right_key36) {
            rightIndex = 36;
        } else if (v.getId() == R.id.drag_right_key37) {
            rightIndex = 37;
        } else if (v.getId() == R.id.drag_right_key38) {
            rightIndex = 38;
        } else if (v.getId() == R.id.drag_right_key39) {
            rightIndex = 39;
        } else if (v.getId() == R.id.drag_right_key40) {
            rightIndex = 40;
        } else if (v.getId() == R.id.drag_right_key41) {
            rightIndex = 41;
        } else if (v.getId() == R.id.drag_right_key42) {
            rightIndex = 42;
        } else if (v.getId() == R.id.drag_right_key43) {
            rightIndex = 43;
        } else if (v.getId() == R.id.drag_right_key44) {
            rightIndex = 44;
        } else if (v.getId() == R.id.drag_right_key45) {
            rightIndex = 45;
        } else if (v.getId() == R.id.drag_right_key46) {
            rightIndex = 46;
        } else if (v.getId() == R.id.drag_right_key47) {
            rightIndex = 47;
        } else if (v.getId() == R.id.drag_right_key48) {
            rightIndex = 48;
        } else if (v.getId() == R.id.drag_right_key49) {
            rightIndex = 49;
        } else if (v.getId() == R.id.drag_right_key50) {
            rightIndex = 50;
        } else if (v.getId() == R.id.drag_right_key51) {
            rightIndex = 51;
        } else if (v.getId() == R.id.drag_right_key52) {
            rightIndex = 52;
        } else if (v.getId() == R.id.drag_right_key53) {
            rightIndex = 53;
        } else if (v.getId() == R.id.drag_right_key54) {
            rightIndex = 54;
        } else if (v.getId() == R.id.drag_right_key55) {
            rightIndex = 55;
        } else if (v.getId() == R.id.drag_right_key56) {
            rightIndex = 56;
        } else if (v.getId() == R.id.drag_right_key57) {
            rightIndex = 57;
        } else if (v.getId() == R.id.drag_right_key58) {
            rightIndex = 58;
        } else if (v.getId() == R.id.drag_right_key59) {
            rightIndex = 59;
        } else if (v.getId() == R.id.drag_right_key60) {
            rightIndex = 60;
        } else if (v.getId() == R.id.drag_right_key61) {
            rightIndex = 61;
        } else if (v.getId() == R.id.drag_right_key62) {
            rightIndex = 62;
        } else if (v.getId() == R.id.drag_right_key63) {
            rightIndex = 63;
        } else if (v.getId() == R.id.drag_right_key64) {
            rightIndex = 64;
        } else if (v.getId() == R.id.drag_right_key65) {
            rightIndex = 65;
        } else if (v.getId() == R.id.drag_right_key66) {
            rightIndex = 66;
        } else if (v.getId() == R.id.drag_right_key67) {
            rightIndex = 67;
        } else if (v.getId() == R.id.drag_right_key68) {
            rightIndex = 68;
        } else if (v.getId() == R.id.drag_right_key69) {
            rightIndex = 69;
        } else if (v.getId() == R.id.drag_right_key70) {
            rightIndex = 70;
        } else if (v.getId() == R.id.drag_right_key71) {
            rightIndex = 71;
        } else if (v.getId() == R.id.drag_right_key72) {
            rightIndex = 72;
        } else if (v.getId() == R.id.drag_right_key73) {
            rightIndex = 73;
        } else if (v.getId() == R.id.drag_right_key74) {
            rightIndex = 74;
        } else if (v.getId() == R.id.drag_right_key75) {
            rightIndex = 75;
        } else if (v.getId() == R.id.drag_right_key76) {
            rightIndex = 76;
        } else if (v.getId() == R.id.drag_right_key77) {
            rightIndex = 77;
        } else if (v.getId() == R.id.drag_right_key78) {
            rightIndex = 78;
        } else if (v.getId() == R.id.drag_right_key79) {
            rightIndex = 79;
        } else if (v.getId() == R.id.drag_right_key80) {
            rightIndex = 80;
        } else if (v.getId() == R.id.drag_right_key81) {
            rightIndex = 81;
        } else if (v.getId() == R.id.drag_right_key82) {
            rightIndex = 82;
        } else if (v.getId() == R.id.drag_right_key83) {
            rightIndex = 83;
        } else if (v.getId() == R.id.drag_right_key84) {
            rightIndex = 84;
        } else if (v.getId() == R.id.drag_right_key85) {
            rightIndex = 85;
        } else if (v.getId() == R.id.drag_right_key86) {
            rightIndex = 86;
        } else if (v.getId() == R.id.drag_right_key87) {
            rightIndex = 87;
        } else if (v.getId() == R.id.drag_right_key88) {
            rightIndex = 88;
        } else if (v.getId() == R.id.drag_right_key89) {
            rightIndex = 89;
        } else if (v.getId() == R.id.drag_right_key90) {
            rightIndex = 90;
        } else if (v.getId() == R.id.drag_right_key91) {
            rightIndex = 91;
        } else if (v.getId() == R.id.drag_right_key92) {
            rightIndex = 92;
        } else if (v.getId() == R.id.drag_right_key93) {
            rightIndex = 93;
        } else if (v.getId() == R.id.drag_right_key94) {
            rightIndex = 94;
        } else if (v.getId() == R.id.drag_right_key95) {
            rightIndex = 95;
        } else if (v.getId() == R.id.drag_right_key96) {
            rightIndex = 96;
        } else if (v.getId() == R.id.drag_right_key97) {
            rightIndex = 97;
        } else if (v.getId() == R.id.drag_right_key98) {
            rightIndex = 98;
        } else if (v.getId() == R.id.drag_right_key99) {
            rightIndex = 99;
        }
        // Every per-group handler in this class acts on the group at selectedGroupIndex.
        IconGroup group = iconGroupAt(this.selectedGroupIndex);
        // The key index must address an existing icon in the selected group. For example, key 5 on
        // a group with 3 icons falls through to the toast, which reports the current count of 3.
        if (group.getIcons() != null && group.getIcons().size() > rightIndex) {
            Icon bean = (Icon) group.getIcons().get(rightIndex);
            this.presenter.moveIconToGroup(this.story, this.scene, bean, group, this.selectedGroupIndex, rightIndex);
        } else {
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(this, "请先设置" + group.getIcons().size() + "选项的翻牌图片", 1).show();
        }
    }

    @OnClick(9135)
    public void setProgressBarEmbeddedIconStyle(View view) {
        IconGroup iconGroup = iconGroupAt(this.selectedGroupIndex);
        Icon icon = firstIconOf(iconGroup);
        // A stored 1 is switched to 0, and any other value is switched to 1.
        if (icon.getIsProgressBar() == 1) {
            this.presenter.setGroupIconSlot(this.story, this.scene, iconGroup, icon, 0);
        } else {
            this.presenter.setGroupIconSlot(this.story, this.scene, iconGroup, icon, 1);
        }
    }

    @OnClick(11642)
    public void setRightAngleEmbeddedIconStyle(View view) {
        IconGroup iconGroup = iconGroupAt(this.selectedGroupIndex);
        Icon icon = firstIconOf(iconGroup);
        // Toggles between square and rounded corners. radius_0 becomes radius_20, and every other
        // radius returns to radius_0.
        if (icon.getCornerRadius() == CornerRadius.radius_0) {
            this.presenter.setIconWeight(icon, CornerRadius.radius_20);
        } else {
            this.presenter.setIconWeight(icon, CornerRadius.radius_0);
        }
    }

    @OnClick(9160)
    public void setRightListenStatus(View view) {
        // The presenter receives the inverse of the scene's current right-listen flag.
        if (this.scene.getRightListenStatus()) {
            this.presenter.setSceneSolid(this.story, this.scene, false);
        } else {
            this.presenter.setSceneSolid(this.story, this.scene, true);
        }
    }

    @OnClick(9167)
    public void setScoresIndicationStatus(View view) {
        // Ignored while the brush tool is selected, so a tap while drawing does not open the
        // popup.
        if (isBrushToolSelected()) {
            return;
        }
        showScoreTypePopup(view, this.scene.getFlyScroeType());
    }

    @OnClick(9406)
    public void setScoreType() {
        if (isBrushToolSelected()) {
            return;
        }
        DialogDragScoreType dialogDragScoreType = new DialogDragScoreType(this);
        dialogDragScoreType.showWithCallback(new DialogDragScoreType.OnScoreTypeSelectedListener() {
            @Override
            public void onScoreTypeSelected(DragScoreType type) {
                ((FlyGophersChildSceneView) FlyGophersChildSceneActivity.this.presenter).setSceneScoreType(FlyGophersChildSceneActivity.this.story, FlyGophersChildSceneActivity.this.scene, type);
            }
        });
        // Runs after the dialog is shown, to highlight the scene's current score type by its text.
        dialogDragScoreType.selectScoreType(this.scene.getDragScoreType().getText());
    }

    @OnClick(9349)
    public void setShadeDrawArea(View view) {
        IconGroup iconGroup = iconGroupAt(this.selectedGroupIndex);
        // Only the first icon's value is read, and the new value is applied to the whole group. 0
        // becomes 1, and anything else becomes 0.
        if (((Icon) iconGroup.getIcons().get(0)).getShadeDrawArea() == 0) {
            this.presenter.setGroupShadeDrawArea(this.story, this.scene, iconGroup, 1);
        } else {
            this.presenter.setGroupShadeDrawArea(this.story, this.scene, iconGroup, 0);
        }
    }

    @OnClick(9362)
    public void setSubmitStatus(View view) {
        // 0 becomes 1, and any other status becomes 0.
        if (this.scene.getDragSubmitStatus() == 0) {
            this.presenter.setSceneBackgroundIndex(this.story, this.scene, 1);
        } else {
            this.presenter.setSceneBackgroundIndex(this.story, this.scene, 0);
        }
    }

    /**
     * Four different buttons share this handler. They all edit the selected group's first icon.
     */
    @OnClick({11098, 9968, 12085, 9537})
    public void setSubmitScoringMethod(View view) {
        final IconGroup iconGroup = iconGroupAt(this.selectedGroupIndex);
        final Icon icon = (Icon) iconGroup.getIcons().get(0);
        // iconGroup and icon are captured when the picker opens. If selectedGroupIndex changes
        // while the picker is up, the choice still goes to the group that was current at open
        // time.
        OptionsPickerBuilder opBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                FlyGophersChildSceneActivity.this.presenter.setGroupSelection(FlyGophersChildSceneActivity.this.story, FlyGophersChildSceneActivity.this.scene, iconGroup, options1);
            }
        });
        opBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView picker = opBuilder.build();
        picker.s(false);
        // Piano submit icons are offered machineScoreModes and all other icons scoreModesWithAll.
        // setSelectOptions below uses getScoringMethod() as a row index into whichever list is
        // shown, so that value must stay in range for both lists.
        if (icon.getIconType().equals(IconType.PianoSubmitIcon)) {
            picker.setPicker(this.machineScoreModes, null, null);
        } else {
            picker.setPicker(this.scoreModesWithAll, null, null);
        }
        picker.setTitleText("评分方式");
        picker.setSelectOptions(icon.getScoringMethod());
        picker.show();
    }

    @OnClick(9306)
    public void setStarsMultiple() {
        if (isBrushToolSelected()) {
            return;
        }
        // Not opened while the icon popup is showing, so two pickers never stack.
        if (isIconPopupShowing()) {
            return;
        }
        OptionsPickerBuilder opBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker returns a row index, and the level is that row's text parsed as an
                // integer. Every countOptions entry must therefore be a decimal number, or
                // parseInt throws.
                int number = Integer.parseInt((String) FlyGophersChildSceneActivity.this.countOptions.get(options1));
                ((FlyGophersChildSceneView) FlyGophersChildSceneActivity.this.presenter).setSceneLevel(FlyGophersChildSceneActivity.this.story, FlyGophersChildSceneActivity.this.scene, number);
            }
        });
        opBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView picker = opBuilder.build();
        picker.s(false);
        picker.setPicker(this.countOptions, null, null);
        picker.show();
    }

    @OnClick({10927, 9966, 9535, 11096, 9859, 8209, 11092, 12082})
    public void setQuestionsColour(final View v) {
        // The colour popup is created once and reused. Its listeners are replaced on every open,
        // so callbacks always refer to the view that opened it this time.
        if (this.colourPicker == null) {
            this.colourPicker = new StarsColourPopup(this);
        }
        // The trigger stays disabled while the popup is open, so it cannot be opened twice. Only
        // the dismiss listener below re-enables it.
        v.setEnabled(false);
        this.colourPicker.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(final int colour) {
                // Unlike the scoring picker, the target group is looked up when a colour is
                // chosen. This uses selectedGroupIndex at that moment, not when the popup opened.
                IconGroup iconGroup = FlyGophersChildSceneActivity.this.iconGroupAt(FlyGophersChildSceneActivity.this.selectedGroupIndex);
                ((FlyGophersChildSceneView) FlyGophersChildSceneActivity.this.presenter).setGroupPriority(FlyGophersChildSceneActivity.this.story, FlyGophersChildSceneActivity.this.scene, iconGroup, colour);
            }
        });
        this.colourPicker.show();
        // This is set on every open, replacing the previous listener, so the view that opened the
        // popup this time is the one re-enabled.
        this.colourPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setEnabled(true);
            }
        });
    }

    @OnClick({8220, 9967, 9536, 11093, 11097, 9860, 8210, 12083})
    public void setQuestionsJurisdiction(View v) {
        IconGroup iconGroup = iconGroupAt(this.selectedGroupIndex);
        Icon icon = firstIconOf(iconGroup);
        // A value of 1 becomes 2, and any other value becomes 1.
        if (icon.getStarsJurisdiction() == 1) {
            this.presenter.setGroupAlign(this.story, this.scene, iconGroup, 2);
        } else {
            this.presenter.setGroupAlign(this.story, this.scene, iconGroup, 1);
        }
    }

    @OnClick(9137)
    public void setQuestionMakingType(View v) {
        PopupWindow popupWindow2 = this.iconPopup2;
        // Not opened while the second icon popup is showing, so two popups do not stack.
        if (popupWindow2 != null && popupWindow2.isShowing()) {
            return;
        }
        showQuestionTypePopup(v, this.scene.getQuestionMakingType());
    }

}
