package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.ColorPickerDialog;
import com.telritra.android.maker.widget.DragThingEditDialog;
import com.telritra.android.maker.widget.RouletteDataTypeDialog;
import com.telritra.android.maker.widget.RouletteScreenshotDialog;
import com.telritra.android.maker.widget.RouletteVoiceDialog;
import com.telritra.android.maker.widget.make.DialogDragScoreType;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Editor screen for one DragChildScene inside a Story. Handlers read the group at
 * selectedGroupIndex, collect a value from a toggle, dialog or picker, and pass it to the
 * presenter together with story and dragChildScene. The handlers shown here write no model field
 * directly.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    private PopupWindow popupWindow;
    private PopupWindow drawPopup;
    private DragThingEditDialog dragThingDialog;
    @BindView(R.id.btnResettingRouletteScreenshot)
    View btnResettingRouletteScreenshot;
    private int drawOffsetX;
    DragChildScene dragChildScene;
    Story story;
    @BindView(R.id.rouletteFontZoomText)
    TextView rouletteFontZoomText;
    private int tapCount;
    private boolean modified;
    /**
     * Every group-level handler acts on this index. It starts at 0, so the first group is edited
     * until the index changes.
     */
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    private int counter = 0;
    private ArrayList<String> backgroundClickLimitOptions = new ArrayList<>();
    private ArrayList<String> pendingPaths = new ArrayList<>();
    private ArrayList<String> choiceIds = new ArrayList<>();
    private ArrayList<String> copiedPaths = new ArrayList<>();
    private ArrayList<String> fontZoomOptions = new ArrayList<>();
    private ArrayList<String> imagePathList = new ArrayList<>();
    private ArrayList<String> pianoSubmitScoringOptions = new ArrayList<>();//钢琴提交拖拽评分选项
    private ArrayList<String> effectNameList = new ArrayList<>();
    private int layerIndex = 1;
    private int pickType;
    private String lastTapTag;
    RouletteScreenshotDialog scenePanel;


    @OnClick({R.id.drag_right_key0, R.id.drag_right_key1, R.id.drag_right_key2, R.id.drag_right_key3, R.id.drag_right_key4, R.id.drag_right_key5, R.id.drag_right_key6, R.id.drag_right_key7, R.id.drag_right_key8, R.id.drag_right_key9, R.id.drag_right_key10, R.id.drag_right_key11, R.id.drag_right_key12, R.id.drag_right_key13, R.id.drag_right_key14, R.id.drag_right_key15, R.id.drag_right_key16, R.id.drag_right_key17, R.id.drag_right_key18, R.id.drag_right_key19, R.id.drag_right_key20, R.id.drag_right_key21, R.id.drag_right_key22, R.id.drag_right_key23, R.id.drag_right_key24, R.id.drag_right_key25, R.id.drag_right_key26, R.id.drag_right_key27, R.id.drag_right_key28,
            R.id.drag_right_key29, R.id.drag_right_key30, R.id.drag_right_key31, R.id.drag_right_key32, R.id.drag_right_key33, R.id.drag_right_key34, R.id.drag_right_key35, R.id.drag_right_key36, R.id.drag_right_key37, R.id.drag_right_key38, R.id.drag_right_key39, R.id.drag_right_key40, R.id.drag_right_key41, R.id.drag_right_key42, R.id.drag_right_key43, R.id.drag_right_key44,
            R.id.drag_right_key45, R.id.drag_right_key46, R.id.drag_right_key47, R.id.drag_right_key48, R.id.drag_right_key49, R.id.drag_right_key50, R.id.drag_right_key51, R.id.drag_right_key52, R.id.drag_right_key53, R.id.drag_right_key54, R.id.drag_right_key55, R.id.drag_right_key56, R.id.drag_right_key57, R.id.drag_right_key58, R.id.drag_right_key59, R.id.drag_right_key60,
            R.id.drag_right_key61, R.id.drag_right_key62, R.id.drag_right_key63, R.id.drag_right_key64, R.id.drag_right_key65, R.id.drag_right_key66, R.id.drag_right_key67, R.id.drag_right_key68, R.id.drag_right_key69, R.id.drag_right_key70, R.id.drag_right_key71, R.id.drag_right_key72, R.id.drag_right_key73, R.id.drag_right_key74, R.id.drag_right_key75, R.id.drag_right_key76,
            R.id.drag_right_key77, R.id.drag_right_key78, R.id.drag_right_key79, R.id.drag_right_key80, R.id.drag_right_key81, R.id.drag_right_key82, R.id.drag_right_key83, R.id.drag_right_key84, R.id.drag_right_key85, R.id.drag_right_key86, R.id.drag_right_key87, R.id.drag_right_key88, R.id.drag_right_key89, R.id.drag_right_key90, R.id.drag_right_key91, R.id.drag_right_key92,
            R.id.drag_right_key93, R.id.drag_right_key94, R.id.drag_right_key95, R.id.drag_right_key96, R.id.drag_right_key97, R.id.drag_right_key98, R.id.drag_right_key99})
    public void setRemakeAnswer(View view) {
        // Key drag_right_keyN maps to answer N, from 0 through 99. An id outside the list leaves
        // answer at 0, the same as key0.
        int answer = 0;
        if (view.getId() == R.id.drag_right_key0) {
            answer = 0;
        } else if (view.getId() == R.id.drag_right_key1) {
            answer = 1;
        } else if (view.getId() == R.id.drag_right_key2) {
            answer = 2;
        } else if (view.getId() == R.id.drag_right_key3) {
            answer = 3;
        } else if (view.getId() == R.id.drag_right_key4) {
            answer = 4;
        } else if (view.getId() == R.id.drag_right_key5) {
            answer = 5;
        } else if (view.getId() == R.id.drag_right_key6) {
            answer = 6;
        } else if (view.getId() == R.id.drag_right_key7) {
            answer = 7;
        } else if (view.getId() == R.id.drag_right_key8) {
            answer = 8;
        } else if (view.getId() == R.id.drag_right_key9) {
            answer = 9;
        } else if (view.getId() == R.id.drag_right_key10) {
            answer = 10;
        } else if (view.getId() == R.id.drag_right_key11) {
            answer = 11;
        } else if (view.getId() == R.id.drag_right_key12) {
            answer = 12;
        } else if (view.getId() == R.id.drag_right_key13) {
            answer = 13;
        } else if (view.getId() == R.id.drag_right_key14) {
            answer = 14;
        } else if (view.getId() == R.id.drag_right_key15) {
            answer = 15;
        } else if (view.getId() == R.id.drag_right_key16) {
            answer = 16;
        } else if (view.getId() == R.id.drag_right_key17) {
            answer = 17;
        } else if (view.getId() == R.id.drag_right_key18) {
            answer = 18;
        } else if (view.getId() == R.id.drag_right_key19) {
            answer = 19;
        } else if (view.getId() == R.id.drag_right_key20) {
            answer = 20;
        } else if (view.getId() == R.id.drag_right_key21) {
            answer = 21;
        } else if (view.getId() == R.id.drag_right_key22) {
            answer = 22;
        } else if (view.getId() == R.id.drag_right_key23) {
            answer = 23;
        } else if (view.getId() == R.id.drag_right_key24) {
            answer = 24;
        } else if (view.getId() == R.id.drag_right_key25) {
            answer = 25;
        } else if (view.getId() == R.id.drag_right_key26) {
            answer = 26;
        } else if (view.getId() == R.id.drag_right_key27) {
            answer = 27;
        } else if (view.getId() == R.id.drag_right_key28) {
            answer = 28;
        } else if (view.getId() == R.id.drag_right_key29) {
            answer = 29;
        } else if (view.getId() == R.id.drag_right_key30) {
            answer = 30;
        } else if (view.getId() == R.id.drag_right_key31) {
            answer = 31;
        } else if (view.getId() == R.id.drag_right_key32) {
            answer = 32;
        } else if (view.getId() == R.id.drag_right_key33) {
            answer = 33;
        } else if (view.getId() == R.id.drag_right_key34) {
            answer = 34;
        } else if (view.getId() == R.id.drag_right_key35) {
            answer = 35;
        } else if (view.getId() == R.id.drag_right_key36) {
            answer = 36;
        } else if (view.getId() == R.id.drag_right_key37) {
            answer = 37;
        } else if (view.getId() == R.id.drag_right_key38) {
            answer = 38;
        } else if (view.getId() == R.id.drag_right_key39) {
            answer = 39;
        } else if (view.getId() == R.id.drag_right_key40) {
            answer = 40;
        } else if (view.getId() == R.id.drag_right_key41) {
            answer = 41;
        } else if (view.getId() == R.id.drag_right_key42) {
            answer = 42;
        } else if (view.getId() == R.id.drag_right_key43) {
            answer = 43;
        } else if (view.getId() == R.id.drag_right_key44) {
            answer = 44;
        } else if (view.getId() == R.id.drag_right_key45) {
            answer = 45;
        } else if (view.getId() == R.id.drag_right_key46) {
            answer = 46;
        } else if (view.getId() == R.id.drag_right_key47) {
            answer = 47;
        } else if (view.getId() == R.id.drag_right_key48) {
            answer = 48;
        } else if (view.getId() == R.id.drag_right_key49) {
            answer = 49;
        } else if (view.getId() == R.id.drag_right_key50) {
            answer = 50;
        } else if (view.getId() == R.id.drag_right_key51) {
            answer = 51;
        } else if (view.getId() == R.id.drag_right_key52) {
            answer = 52;
        } else if (view.getId() == R.id.drag_right_key53) {
            answer = 53;
        } else if (view.getId() == R.id.drag_right_key54) {
            answer = 54;
        } else if (view.getId() == R.id.drag_right_key55) {
            answer = 55;
        } else if (view.getId() == R.id.drag_right_key56) {
            answer = 56;
        } else if (view.getId() == R.id.drag_right_key57) {
            answer = 57;
        } else if (view.getId() == R.id.drag_right_key58) {
            answer = 58;
        } else if (view.getId() == R.id.drag_right_key59) {
            answer = 59;
        } else if (view.getId() == R.id.drag_right_key60) {
            answer = 60;
        } else if (view.getId() == R.id.drag_right_key61) {
            answer = 61;
        } else if (view.getId() == R.id.drag_right_key62) {
            answer = 62;
        } else if (view.getId() == R.id.drag_right_key63) {
            answer = 63;
        } else if (view.getId() == R.id.drag_right_key64) {
            answer = 64;
        } else if (view.getId() == R.id.drag_right_key65) {
            answer = 65;
        } else if (view.getId() == R.id.drag_right_key66) {
            answer = 66;
        } else if (view.getId() == R.id.drag_right_key67) {
            answer = 67;
        } else if (view.getId() == R.id.drag_right_key68) {
            answer = 68;
        } else if (view.getId() == R.id.drag_right_key69) {
            answer = 69;
        } else if (view.getId() == R.id.drag_right_key70) {
            answer = 70;
        } else if (view.getId() == R.id.drag_right_key71) {
            answer = 71;
        } else if (view.getId() == R.id.drag_right_key72) {
            answer = 72;
        } else if (view.getId() == R.id.drag_right_key73) {
            answer = 73;
        } else if (view.getId() == R.id.drag_right_key74) {
            answer = 74;
        } else if (view.getId() == R.id.drag_right_key75) {
            answer = 75;
        } else if (view.getId() == R.id.drag_right_key76) {
            answer = 76;
        } else if (view.getId() == R.id.drag_right_key77) {
            answer = 77;
        } else if (view.getId() == R.id.drag_right_key78) {
            answer = 78;
        } else if (view.getId() == R.id.drag_right_key79) {
            answer = 79;
        } else if (view.getId() == R.id.drag_right_key80) {
            answer = 80;
        } else if (view.getId() == R.id.drag_right_key81) {
            answer = 81;
        } else if (view.getId() == R.id.drag_right_key82) {
            answer = 82;
        } else if (view.getId() == R.id.drag_right_key83) {
            answer = 83;
        } else if (view.getId() == R.id.drag_right_key84) {
            answer = 84;
        } else if (view.getId() == R.id.drag_right_key85) {
            answer = 85;
        } else if (view.getId() == R.id.drag_right_key86) {
            answer = 86;
        } else if (view.getId() == R.id.drag_right_key87) {
            answer = 87;
        } else if (view.getId() == R.id.drag_right_key88) {
            answer = 88;
        } else if (view.getId() == R.id.drag_right_key89) {
            answer = 89;
        } else if (view.getId() == R.id.drag_right_key90) {
            answer = 90;
        } else if (view.getId() == R.id.drag_right_key91) {
            answer = 91;
        } else if (view.getId() == R.id.drag_right_key92) {
            answer = 92;
        } else if (view.getId() == R.id.drag_right_key93) {
            answer = 93;
        } else if (view.getId() == R.id.drag_right_key94) {
            answer = 94;
        } else if (view.getId() == R.id.drag_right_key95) {
            answer = 95;
        } else if (view.getId() == R.id.drag_right_key96) {
            answer = 96;
        } else if (view.getId() == R.id.drag_right_key97) {
            answer = 97;
        } else if (view.getId() == R.id.drag_right_key98) {
            answer = 98;
        } else if (view.getId() == R.id.drag_right_key99) {
            answer = 99;
        }
        //判断组中计数器不能大于icon的个数
        IconGroup group = getIconGroup(selectedGroupIndex);
        // The answer is an index into the group's icons, so key N needs at least N+1 icons. With 5
        // icons, keys 0 to 4 pass, while key 5 shows the toast and returns without updating
        // anything.
        if (group.getIcons() == null || group.getIcons().size() <= answer) {
            Toast.makeText(DragChildSceneActivity.this, "请先设置" + group.getIcons().size() + "选项的翻牌图片", Toast.LENGTH_LONG).show();
            return;
        }
        Icon item = group.getIcons().get(answer);
        // The chosen icon and its index are both passed, along with the group index.
        DragChildSceneActivity.this.presenter.updateRemakeAnswer(story, dragChildScene, item, group, selectedGroupIndex, answer);
    }

    /**
     * The dialog is created once and then reused on later clicks.
     */
    @OnClick(R.id.btnResettingRouletteScreenshot)
    public void setResettingRouletteScreenshot(View view) {
        // The button stays highlighted while the dialog is open, and the dismiss listener below
        // clears it.
        btnResettingRouletteScreenshot.setSelected(true);
        if (scenePanel == null) {
            scenePanel = new RouletteScreenshotDialog(this, dragChildScene);
        }

        scenePanel.setListener(new RouletteScreenshotDialog.OnTurntableResetListener() {
            @Override
            public void onResetToggled(boolean enabled, int turnCount) {
                ((DragChildView) presenter).updateResettingRouletteScreenshot(story, dragChildScene, enabled, turnCount);
            }
        });

        scenePanel.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnResettingRouletteScreenshot.setSelected(false);
            }
        });

        // Reloads the dialog from the current dragChildScene before each show, because a reused
        // instance would otherwise show what it held at creation.
        scenePanel.updateSelection(dragChildScene);
        scenePanel.show();
    }


    /**
     * This is a two-state toggle. radius_0 becomes radius_20, and any other radius becomes
     * radius_0, not only radius_20. Only the first icon's radius is read and updated.
     */
    @OnClick(R.id.rightAngleEmbeddedIconStyle)
    public void setRightAngleEmbeddedIconStyle(View view) {
        Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
        if (icon.getCornerRadius() == CornerRadius.radius_0) {
            DragChildSceneActivity.this.presenter.updateCornerRadius(icon, CornerRadius.radius_20);
        } else {
            DragChildSceneActivity.this.presenter.updateCornerRadius(icon, CornerRadius.radius_0);
        }
    }

    @OnClick(R.id.rightListenStatus)
    public void setRightListenStatus(View view) {
        // The new value is always the inverse of the scene's current flag.
        if (dragChildScene.getRightListenStatus()) {
            DragChildSceneActivity.this.presenter.updateRightListenStatus(story, dragChildScene, false);
        } else {
            DragChildSceneActivity.this.presenter.updateRightListenStatus(story, dragChildScene, true);
        }
    }


    @OnClick(R.id.rouletteFontConvertVoice)
    public void setRouletteFontConvertVoice(final View view) {
        // The button is highlighted while the dialog is open, and the dismiss listener clears it.
        view.setSelected(true);
        // The group is captured as a final local at click time. The callback therefore updates
        // that group even if the selection changes while the dialog is open.
        final IconGroup group = getIconGroup(selectedGroupIndex);
        RouletteVoiceDialog dialog = new RouletteVoiceDialog(this, group);
        dialog.showDialog(new RouletteVoiceDialog.OnVoiceParamsSelectedListener() {
            @Override
            public void onVoiceParamsSelected(int volume, int speed, boolean reverse) {
                ((DragChildView) presenter).updateRouletteFontConvertVoice(story, dragChildScene, group, volume, speed, reverse);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                view.setSelected(false);
            }
        });
    }


    @OnClick(R.id.rouletteFontData)
    public void setRouletteFontData(View view) {
        view.setSelected(true);
        final IconGroup group = getIconGroup(selectedGroupIndex);
        RouletteDataTypeDialog dialog = new RouletteDataTypeDialog(DragChildSceneActivity.this, group);
        dialog.showWithListener(new RouletteDataTypeDialog.OnDataTypeSelectedListener() {
            @Override
            public void onDataTypeSelected(ArrayList<Integer> selectedDataType, String[] dataTypeString, String keys) {

                ((DragChildView) presenter).updateRouletteFontData(story, dragChildScene, group, selectedDataType, dataTypeString, keys);
            }
        });

        // 设置对话框关闭时的回调
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                view.setSelected(false);
            }
        });
    }


    @OnClick(R.id.rouletteFontNumeral)
    public void setRouletteFontNumeral(View view) {
        final IconGroup group = getIconGroup(selectedGroupIndex);
        // This group-level value is read from the first icon. The group needs at least one icon,
        // or get(0) throws IndexOutOfBoundsException.
        Icon icon = group.getIcons().get(0);
        view.setSelected(true);
        // The picked index itself is stored as the numeral, so entry k of effectNameList means
        // value k. setSelectOptions below uses the stored value unchanged as the index to
        // preselect.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ((DragChildView) presenter).updateRouletteFontNumeral(story, dragChildScene, group, options1);
            }
        });
        // The picker attaches to this window's content view.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.s(false);
        pickerView.D(effectNameList, null, null);
        pickerView.setTitleText("转盘显示数量设置");
        pickerView.setSelectOptions(icon.getRouletteFontNumeral());
        pickerView.show();
        // The dismiss listener is registered after show. It only clears the highlight set above,
        // so it runs when the picker closes.
        pickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                view.setSelected(false);
            }

        });
    }

    /**
     * Zoom is stored 1-based, while picker indices are 0-based. Picking index 0 stores 1, and a
     * stored zoom of 3 preselects index 2.
     */
    @OnClick(R.id.rouletteFontZoom)
    public void setRouletteFontZoom(View view) {
        final IconGroup group = getIconGroup(selectedGroupIndex);
        Icon icon = group.getIcons().get(0);
        view.setSelected(true);

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ((DragChildView) presenter).updateRouletteFontZoom(story, dragChildScene, group, options1 + 1);
                // The label shows the entry at the picked index. For example, picking index 2
                // stores 3 and shows fontZoomOptions.get(2).
                rouletteFontZoomText.setText("" + fontZoomOptions.get(options1));
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.s(false);
        pickerView.D(fontZoomOptions, null, null);
        pickerView.setTitleText("字体比例缩放设置");
        pickerView.setSelectOptions(icon.getRouletteFontZoom() - 1);
        pickerView.show();
        pickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                view.setSelected(false);
            }

        });
    }


    @OnClick(R.id.rouletteGrouping)
    public void setRouletteGrouping(View view) {
        view.setSelected(true);
        final IconGroup group = getIconGroup(selectedGroupIndex);
        // A new edit dialog is built on each click and replaces the reference held in
        // dragThingDialog.
        dragThingDialog = new DragThingEditDialog(DragChildSceneActivity.this, group, getSupportFragmentManager());
        dragThingDialog.setGroupingListener(new DragThingEditDialog.OnGroupingListener() {

            @Override
            public void onColorClick(int i, IconGroup iconGroup) {
                // The color update goes through the group captured at click time, with i as the
                // entry index.
                ColorPickerDialog dialog = new ColorPickerDialog(DragChildSceneActivity.this, i, iconGroup);
                dialog.setColorSelectListener(new ColorPickerDialog.ColorSelectListener() {
                    @Override
                    public void onColorSelected(String colorString) {
                        ((DragChildView) DragChildSceneActivity.this.presenter).updateRouletteGroupColor(story, dragChildScene, group, colorString, i);
                    }

                });
                dialog.show();
            }

            // The ten index and label pairs are passed through to the presenter in the same
            // positional order.
            @Override
            public void onGroupsChanged(int firstindex, int secondIndex, int thirdIndex, int fourthIndex, int fifthIndex, int sixIndex, int sevenIndex, int eightIndex, int nineIndex, int tenIndex,
                           String first, String second, String third, String fourth, String fifth, String six, String seven, String eight, String nine, String ten) {
                ((DragChildView) presenter).updateRouletteGroups(story, dragChildScene, group, firstindex, secondIndex, thirdIndex, fourthIndex, fifthIndex, sixIndex, sevenIndex, eightIndex, nineIndex, tenIndex,
                        first, second, third, fourth, fifth, six, seven, eight, nine, ten);
            }

            @Override
            public void onLabelChanged(int labelIndex, String labelId, IconGroup group) {
                ((DragChildView) presenter).updateRouletteGroupLabel(story, dragChildScene, labelIndex, group, labelId);
            }

            @Override
            public void onIdChanged(int i, IconGroup iconGroup, String id) {
                ((DragChildView) presenter).updateRouletteGroupId(story, dragChildScene, i, id, iconGroup);
            }

            @Override
            public void onPictureClick(int i, IconGroup iconGroup) {
                // These are fields, not locals. Clearing tempFile and setting layerIndex before
                // the picker opens means a later step reading them sees this entry and no file
                // from an earlier pick.
                tempFile = null;
                layerIndex = i;
                showPictureTypeDialog(16);
            }
        });

        dragThingDialog.showAnim();

        dragThingDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    @OnClick(R.id.rouletteGroupingCylceEnable)
    public void setRouletteGroupingCylceEnable(View view) {
        IconGroup group = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(group);
        // The flag is read from the first icon and inverted. Both the group and that icon are
        // sent.
        DragChildSceneActivity.this.presenter.updateRouletteGroupingCylceEnable(story, dragChildScene, group, icon, !icon.isRouletteGroupingCylceEnable());
    }

    @OnClick(R.id.scoreType)
    public void setScoreType() {
        // The handler is ignored while any brush tool is selected, so a tap during drawing opens
        // no dialog.
        if (isAnyBrushToolSelected()) {
            return;
        }
        DialogDragScoreType scoreTypeDialog = new DialogDragScoreType(this);
        scoreTypeDialog.showWithCallback(new DialogDragScoreType.OnScoreTypeSelectedListener() {
            @Override
            public void onScoreTypeSelected(DragScoreType type) {
                ((DragChildView) presenter).updateDragScoreType(story, dragChildScene, type);
            }
        });
        // The current type is preselected by its text after the callback has been attached.
        scoreTypeDialog.selectScoreType(dragChildScene.getDragScoreType().getText());
    }

    @OnClick(R.id.shadeDrawArea)
    public void setShadeDrawArea(View view) {
        IconGroup group = getIconGroup(selectedGroupIndex);
        // This group-level value is read from the first icon, so the group must not be empty.
        Icon icon = group.getIcons().get(0);
        // 0 becomes 1, and any nonzero value becomes 0.
        if (icon.getShadeDrawArea() == 0) {
            DragChildSceneActivity.this.presenter.updateShadeDrawArea(story, dragChildScene, group, 1);
        } else {
            DragChildSceneActivity.this.presenter.updateShadeDrawArea(story, dragChildScene, group, 0);
        }
    }


    @OnClick(R.id.starsMultiple)
    public void setStarsMultiple() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        // The handler is also blocked while a popup is showing, so pickers do not stack on top of
        // it.
        if (isPopupShowing()) {
            return;
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(DragChildSceneActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Entries of copiedPaths are parsed as int, so each must be a decimal integer
                // string. Otherwise parseInt throws NumberFormatException inside the callback. No
                // option is preselected, so the picker opens at its default position.
                int starsMultiple = Integer.parseInt(copiedPaths.get(options1));

                ((DragChildView) presenter).updateStarsMultiple(story, dragChildScene, starsMultiple);
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.s(false);
        pickerView.D(copiedPaths, null, null);
        pickerView.show();
    }

    /**
     * Four buttons share this handler, and the clicked view is not inspected. Each of them edits
     * the same scoring method on the selected group.
     */
    @OnClick({R.id.superChipNumeral, R.id.scoreRight, R.id.answerRight, R.id.fillGivenLabelNumEligible})
    public void setSubmitScoringMethod(final View view) {
        final IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        final Icon icon = iconGroup.getIcons().get(0);
        OptionsPickerBuilder builder = new OptionsPickerBuilder(DragChildSceneActivity.this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ((DragChildView) presenter).updateSubmitScoringMethod(story, dragChildScene, iconGroup, options1);
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.s(false);
        // The option list depends on the first icon's type. PianoSubmitIcon uses
        // pianoSubmitScoringOptions, and any other type uses imagePathList.
        if (icon.getIconType().equals(IconType.PianoSubmitIcon)) {
            pickerView.D(pianoSubmitScoringOptions, null, null);
        } else {
            pickerView.D(imagePathList, null, null);
        }
        pickerView.setTitleText("评分方式");
        // The picked index is stored as is and preselected from getScoringMethod. It must
        // therefore be a valid position in whichever list is shown.
        pickerView.setSelectOptions(icon.getScoringMethod());
        pickerView.show();
    }
}
