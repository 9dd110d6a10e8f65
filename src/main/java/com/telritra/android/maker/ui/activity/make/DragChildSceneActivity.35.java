package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.DragGroupResetDialog;
import com.telritra.android.maker.widget.DragGroupAnswerDialog;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.EmbeddedPopFrequencyDialog;
import com.telritra.android.maker.widget.ResetPopupDialog;
import com.telritra.android.maker.widget.LightBulbSortDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拖拽子场景
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter> implements View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        DragChildView, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener,View.OnClickListener, View.OnLongClickListener {

    @BindView(10335)
    GuideBar guideBar;
    @BindView(10298)
    View generateView;
    @BindView(8995)
    View btnEmbeddedPosition;
    AudioPlayer loadingDialog;
    ChildStoryGroupAdapter groupAdapter;
    DragChildScene dragChildScene;
    Story story;
    @BindView(9025)
    View btnFrozenState;
    @BindView(8994)
    View btnEmbeddedPopFrequency;
    @BindView(8597)
    View btnDragSort;
    private DragGroupResetDialog animationSelector;

    private PopupWindow popupWindow, popupWindow2;
    private PopupWindow drawPopup;
    /**
     * Index 0 is the state restored together with showBackgroundFunctionOnly(). Scene group j is
     * shown at adapter position j + 1.
     */
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    private StarsColourPopup colourDialog;
    private int counter = 0;
    private int pickType;
    private boolean dragEnabled;
    /**
     * The picker lists below pass the picked index to the presenter, not the label. Reordering a
     * list changes which value gets stored.
     */
    private ArrayList<String> choiceIds = new ArrayList<>(),
            backgroundClickLimitOptions = new ArrayList<String>(),
            pendingPaths = new ArrayList<>(),iconPaths = new ArrayList<>(),
            frameTypeNames = new ArrayList(),
            animationOptions = new ArrayList(),
            submitOptions2 = new ArrayList(), feedbackOptions = new ArrayList(),
            fontsLibsNames = new ArrayList(), manualRouletteOptions = new ArrayList(),
            alignmentOptions = new ArrayList(),
            pianoOptionsC = new ArrayList(), clickViewTypeNames = new ArrayList(),
            positionNames = new ArrayList(),
            frozenStateNames = new ArrayList(),
            frequencyOptions = new ArrayList();
    private Handler handler2;
    private ResetPopupDialog resetPopupDialog;

    @OnClick(8588)
    public void setDragIconStyle(View view) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is used both to look up the label here and as the raw index sent to
                // setClickViewType, so clickViewTypeNames must stay in the order the presenter
                // expects.
                if (ClickViewType.getType(clickViewTypeNames.get(options1)) == ClickViewType.FRAME){
                    DialogInlayStyleColorPicker dialogInlayStyleColorPicker = new DialogInlayStyleColorPicker
                            (DragChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK);
                    dialogInlayStyleColorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int color, int alpha, int line) {
                            // The frame style is stored only if the colour is confirmed.
                            presenter.setClickFrameStyle(story,dragChildScene,InlayStyleEnum.FRAME,color,alpha,line);
                        }
                    });
                }
                // This runs for every choice, including FRAME, and it runs at once. The view type
                // is saved even if the colour picker is then cancelled.
                presenter.setClickViewType(story,dragChildScene,options1);

            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.a();
        pvOptions.s(false);
        pvOptions.setPicker(clickViewTypeNames, null, null);
        pvOptions.v();

    }

    @OnClick(8591)
    public void setDragMultigroupAnswer(final View target) {
        // The button stays highlighted while the reset dialog is open and is cleared in onDismiss
        // below.
        target.setSelected(true);
        animationSelector = new DragGroupResetDialog(this,dragChildScene);
        animationSelector.show();
        animationSelector.setResetListener(new DragGroupResetDialog.OnResetSelectedListener() {
            @Override
            public void onResetSelected(int groupIndex, int animIndex) {
                // The group and animation indices picked in the reset dialog are passed straight
                // to the answer dialog.
                DragGroupAnswerDialog dialog = new DragGroupAnswerDialog(DragChildSceneActivity.this, dragChildScene,groupIndex, animIndex,loadingDialog);
                dialog.show();
                dialog.setAnswerCallback(new DragGroupAnswerDialog.AnswerCallback() {
                    @Override
                    public void onAnswerSaved(List<DragIconData> iconData, int answerId) {
                        presenter.saveDragAnswer(story, dragChildScene, iconData, answerId);
                    }


                    @Override
                    public void onSelectionChanged(String iconId) {
                        // The fixed id resets everything to position 0. That means the
                        // background-only function bar, no edit mode, no highlight, and an empty
                        // right-hand guide text.
                        if (iconId.equals("1234")) {
                            selectedGroupIndex = 0;
                            groupAdapter.setSelectedPosition(selectedGroupIndex);
                            groupAdapter.setEditMode(false);
                            groupAdapter.setHighlightAll(false);
                            groupAdapter.refreshAll(dragChildScene.isOrder());
                            guideBar.setOnRightText("");
                            showBackgroundFunctionOnly();
                            refreshSceneTarget(selectedGroupIndex);
                        } else {
                            List<IconGroup> groups = dragChildScene.getIconGroups();
                            if (groups != null && groups.size() > 0) {
                                // Only the first icon of each group is compared. Scene group j
                                // maps to adapter position j + 1, so a match at j = 2 selects
                                // position 3.
                                for (int j = 0; j < groups.size(); j++) {
                                    IconGroup iconGroup = groups.get(j);
                                    if (iconGroup.getIcons().get(0).getId().equals(iconId)){
                                        groupAdapter.setSelectedPosition(j+1);
                                        onGroupClick(groups.get(j),j+1);
                                        break;
                                    }
                                }

                            }
                        }
                    }

                });
            }
        });
        animationSelector.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                target.setSelected(false);

            }
        });
    }

    @OnClick(8593)
    public void setDragRotateFunctionCondition(View v) {
        // This flips the current flag through the presenter. The activity never writes the flag on
        // the scene itself.
        if (dragChildScene.isDragRotateFunction()) {
            presenter.setDragRotateFunction(story, dragChildScene, false);
        } else {
            presenter.setDragRotateFunction(story, dragChildScene, true);
        }
    }
    @OnClick(8594)
    public void setDragRotateScoreCondition(View v) {
        if (dragChildScene.isDragRotateScore()) {
            presenter.setDragRotateScore(story, dragChildScene, false);
        } else {
            presenter.setDragRotateScore(story, dragChildScene, true);
        }
    }

    @OnClick(8597)
    public void setDragSortView(View view) {
        try {
            // There are seven bulb slots. A slot counts once if either its main or its extra group
            // list is non-empty. Example: slots 1 and 3 filled gives 2, so the dialog opens. Slot
            // 1 alone gives 1, which shows the toast.
            int mDragElementSize = 0; //可拖拽元素数量
            List<IconGroup> p1 = DragAnimPaths.getFirstBulbGroups(dragChildScene.getIconGroups());
            List<IconGroup> q1 = DragAnimPaths.getSecondBulbGroups(dragChildScene.getIconGroups());
            List<IconGroup> r1 = DragAnimPaths.getThirdBulbGroups(dragChildScene.getIconGroups());
            List<IconGroup> s1 = DragAnimPaths.getFourthBulbGroups(dragChildScene.getIconGroups());
            List<IconGroup> t1 = DragAnimPaths.getFifthBulbGroups(dragChildScene.getIconGroups());
            List<IconGroup> u1 = DragAnimPaths.getSixthBulbGroups(dragChildScene.getIconGroups());
            List<IconGroup> v1 = DragAnimPaths.getSeventhBulbGroups(dragChildScene.getIconGroups());
            List<IconGroup> p2 = DragAnimPaths.getFirstBulbExtraGroups(dragChildScene.getIconGroups());
            List<IconGroup> q2 = DragAnimPaths.getSecondBulbExtraGroups(dragChildScene.getIconGroups());
            List<IconGroup> r2 = DragAnimPaths.getThirdBulbExtraGroups(dragChildScene.getIconGroups());
            List<IconGroup> s2 = DragAnimPaths.getFourthBulbExtraGroups(dragChildScene.getIconGroups());
            List<IconGroup> t2 = DragAnimPaths.getFifthBulbExtraGroups(dragChildScene.getIconGroups());
            List<IconGroup> u2 = DragAnimPaths.getSixthBulbExtraGroups(dragChildScene.getIconGroups());
            List<IconGroup> v2 = DragAnimPaths.getSeventhBulbExtraGroups(dragChildScene.getIconGroups());
            if (p1 != null && p1.size() > 0 || p2 != null && p2.size() > 0) {
                mDragElementSize++;
            }
            if (q1 != null && q1.size() > 0 || q2 != null && q2.size() > 0) {
                mDragElementSize++;
            }
            if (r1 != null && r1.size() > 0 || r2 != null && r2.size() > 0) {
                mDragElementSize++;
            }
            if (s1 != null && s1.size() > 0 || s2 != null && s2.size() > 0) {
                mDragElementSize++;
            }
            if (t1 != null && t1.size() > 0 || t2 != null && t2.size() > 0) {
                mDragElementSize++;
            }
            if (u1 != null && u1.size() > 0 || u2 != null && u2.size() > 0) {
                mDragElementSize++;
            }
            if (v1 != null && v1.size() > 0 || v2 != null && v2.size() > 0) {
                mDragElementSize++;
            }
            // Sorting needs at least two bulbs to order.
            if (mDragElementSize >= 2) {
                btnDragSort.setSelected(true);
                LightBulbSortDialog dialog = new LightBulbSortDialog(DragChildSceneActivity.this, dragChildScene);
                dialog.setSortListener(new LightBulbSortDialog.OnSortConfirmListener() {
                    @Override
                    public void onSortConfirmed(final List<Integer> groups) {
                        presenter.setDragSortOrder(story,dragChildScene,groups);
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Refreshes the sort button once the dialog closes, whether or not the
                        // order was confirmed.
                        updateDragSortButton();
                    }
                });
                dialog.show();
            } else {
                Toast.makeText(DragChildSceneActivity.this, "没有足够的灯泡可进行排序", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){}
    }


    @OnClick(8598)
    public void setDragWriteDownload(final View target) {
        // The work is posted to handler2 with a 10 ms delay instead of being done inline. handler2
        // must be assigned before this button can be clicked.
        handler2.sendEmptyMessageDelayed(0x111,10);
    }

    @OnClick(9024)
    public void setDragWriteInlayStyle(final View target) {
        // The icon is captured when the button is clicked, so a later change of selection does not
        // affect which icon is styled.
        Icon icon = getFirstIcon(getGroupAt(selectedGroupIndex));
        DialogInlayStyle dialogInlayStyle = new DialogInlayStyle(DragChildSceneActivity.this);
        dialogInlayStyle.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum style) {
                if (style == InlayStyleEnum.FRAME){
                    DialogInlayStyleColorPicker dialogInlayStyleColorPicker = null;
                    // The same handler serves two buttons. The typing-icon button uses the TYPING
                    // colour config, and every other button uses INLAY.
                    if (target.getId() == R.id.btn_frame_or_no_for_typing_icon){
                        dialogInlayStyleColorPicker = new DialogInlayStyleColorPicker
                                (DragChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.TYPING);
                    }else {
                        dialogInlayStyleColorPicker = new DialogInlayStyleColorPicker
                                (DragChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
                    }
                    dialogInlayStyleColorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int color, int alpha, int line) {
                            presenter.setInlayStyle(icon,InlayStyleEnum.FRAME,color,alpha,line);
                        }
                    });
                }else {
                    // Choosing no frame clears colour, alpha and line width to 0.
                    presenter.setInlayStyle(icon,InlayStyleEnum.NO,0,0,0);
                }
            }
        });
        dialogInlayStyle.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    /**
     * Two buttons share this handler. The selected flag stops a second popup while one is open.
     */
    @OnClick({8992, 8993})
    public void setEmbeddedDurationOfOccurrence(View view) {
        IconGroup group = getGroupAt(selectedGroupIndex);
        if (view.isSelected()) {
            return;
        }
        view.setSelected(true);
        // The popup is seeded from the first icon's vanish and end animations only.
        showWaitForPopup(DragChildSceneActivity.this, view, group,
                group.getIcons().get(0).getVanishAnimation(),group.getIcons().get(0).getEndAnimation());
    }

    @OnClick(8994)
    public void setEmbeddedPopFrequency(final View target) {
        // Ignores the click while the target is marked selected.
        if (target.isSelected()) {
            return;
        }
        // The button shows the active background while the dialog is open. onDismiss restores the
        // other one.
        btnEmbeddedPopFrequency.setBackgroundResource(R.drawable.embedded_position_true_im);
        final EmbeddedPopFrequencyDialog dialog = new EmbeddedPopFrequencyDialog(DragChildSceneActivity.this, dragChildScene);
        dialog.setFrequencySelectedListener(new EmbeddedPopFrequencyDialog.FrequencySelectedListener() {
            @Override
            public void onSelected(final int index) {
                final OptionsPickerBuilder builder = new OptionsPickerBuilder(DragChildSceneActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // index is the entry chosen in the frequency dialog. options1 is the
                        // frequency picked for that entry.
                        presenter.setEmbeddedPopFrequency(story,dragChildScene,options1,index);
                    }
                });
                builder.setDecorView((ViewGroup) getWindow().getDecorView()
                        .findViewById(android.R.id.content));
                OptionsPickerView pvOptions = builder.a();
                pvOptions.s(false);
                pvOptions.setPicker(frequencyOptions, null, null);
                pvOptions.v();
                pvOptions.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                    }
                });
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnEmbeddedPopFrequency.setBackgroundResource(R.drawable.embedded_position_indexmax_im);
            }
        });
        dialog.show();

    }

    @OnClick(8995)
    public void setEmbeddedPositionView(View view) {
        // This is a two-tap mode. The first tap turns on multi-select in the adapter. The second
        // tap checks the selection and opens the position picker.
        if (!btnEmbeddedPosition.isSelected()) {
            // The button only becomes selected when the adapter exists, so the else branch can use
            // groupAdapter without a null check.
            if (groupAdapter != null) {
                Jzvd.releaseAllVideos();
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnEmbeddedPosition.setSelected(true);
            }
        } else {
            // An empty selection leaves select mode and resets the button without changing
            // anything.
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(DragChildSceneActivity.this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnEmbeddedPosition.setSelected(false);
                return;
            }
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
            boolean type = false;
            for (int i = 0; i < selectedGroups.size(); i++) {
                // Each selected group's first icon must be an embedded, animation or write icon.
                // One icon of any other type rejects the whole selection.
                if (!selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragEmbeddedIcon)
                        && !selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)
                        && !selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragWriteIcon)) {
                    type = true;
                }
            }

            if (type) {
                ToastUtils.show(DragChildSceneActivity.this, "只能修改点嵌、黄金闪光、生成图片Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnEmbeddedPosition.setSelected(false);
                return;
            }

            final OptionsPickerBuilder builder = new OptionsPickerBuilder(DragChildSceneActivity.this, new
                    OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The selection is read again when the pick is confirmed. It is not
                            // the list checked above.
                            presenter.setEmbeddedPosition(story,dragChildScene,groupAdapter.getSelectedGroups(),options1);
                        }
                    });

            builder.setDecorView((ViewGroup) getWindow().getDecorView()
                    .findViewById(android.R.id.content));
            OptionsPickerView pvOptions = builder.a();
            pvOptions.s(false);
            pvOptions.setPicker(positionNames, null, null);
            pvOptions.v();
            pvOptions.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    // The button is reset on every dismiss, whether or not a position was picked.
                    btnEmbeddedPosition.setSelected(false);
                }
            });
        }
    }

    @OnClick(10074)
    public void setEmbeddingAppearDuration(final View target) {
        // Prevents opening a second interval popup while one is showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        target.setSelected(true);
        IconGroup group = getGroupAt(selectedGroupIndex);
        // The popup starts from the first icon's current interval duration.
        showIntervalPopup(target, group.getIcons().get(0).getIntervalDuration());
    }

    /**
     * Both buttons pass the pick to setFontsLibsState.
     */
    @OnClick({10206, 11421})
    public void setFontsLibsState(final View target) {
        final IconGroup group = getGroupAt(selectedGroupIndex);
        final Icon icon = getFirstIcon(group);
        final OptionsPickerBuilder builder = new OptionsPickerBuilder(DragChildSceneActivity.this, new
                OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        presenter.setFontsLibsState(story, dragChildScene, group, options1);
                    }
                });
        builder.setDecorView((ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.a();
        pvOptions.s(false);
        pvOptions.F("选择字体样式");
        pvOptions.setPicker(fontsLibsNames, null, null);
        // The roulette button reads the icon's font state, and the other button reads its
        // alignment state.
        if (target.getId() == R.id.roulette_fonts_libs_id) {
            pvOptions.E(icon.getFontsLibsState());
        } else {
            pvOptions.E(icon.getAlignmentState());
        }
        pvOptions.v();
        target.setSelected(true);
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                target.setSelected(false);
            }
        });
    }
    @OnClick(9284)
    public void setFrameTypeForVideo() {
        // Does nothing while a brush tool is active or another popup is showing.
        if (isAnyBrushToolSelected()){
            return;
        }
        if (isPopupShowing()){
            return;
        }
        final OptionsPickerBuilder builder = new OptionsPickerBuilder(DragChildSceneActivity.this, new
                OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The group is looked up when the pick is confirmed, so it follows the
                        // selection at that moment and not at the time of the click.
                        IconGroup group = getGroupAt(selectedGroupIndex);
                        Icon icon = getFirstIcon(group);
                        // The chosen label is mapped back to a FrameType, so frameTypeNames
                        // entries must be names FrameType.getType recognises.
                        presenter.setVideoFrameType(story,dragChildScene,icon, FrameType.getType(frameTypeNames.get(options1)));
                    }
                });

        builder.setDecorView((ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content));
        OptionsPickerView pvOptions = builder.a();
        pvOptions.s(false);
        pvOptions.setPicker(frameTypeNames, null, null);
        pvOptions.v();
    }
    @OnClick(9025)
    public void setFrozenStateView(View view) {
        // This uses the same two-tap select-then-apply flow as the embedded-position button.
        if (!btnFrozenState.isSelected()) {
            if (groupAdapter != null) {
                Jzvd.releaseAllVideos();
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnFrozenState.setSelected(true);
            }

        } else {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(DragChildSceneActivity.this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnFrozenState.setSelected(false);
                return;
            }
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
            // Counts the selected groups whose first icon is a thing icon. Example: 3 selected
            // with 2 things gives 2 != 3, so the selection is rejected.
            int type = 0;
            if (selectedGroups != null && selectedGroups.size() > 0) {
                for (int i = 0; i < selectedGroups.size(); i++) {
                    if (selectedGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon)) {
                        type++;
                    }
                }
            }

            if (type != selectedGroups.size()) {
                ToastUtils.show(DragChildSceneActivity.this, "只能设置物件的冻结状态");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnFrozenState.setSelected(false);
                return;
            }

            final OptionsPickerBuilder builder = new OptionsPickerBuilder(DragChildSceneActivity.this, new
                    OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The selection is read again when the pick is confirmed.
                            presenter.setFrozenState(story,dragChildScene,groupAdapter.getSelectedGroups(), options1);
                        }
                    });

            builder.setDecorView((ViewGroup) getWindow().getDecorView()
                    .findViewById(android.R.id.content));
            OptionsPickerView pvOptions = builder.a();
            pvOptions.s(false);
            pvOptions.setPicker(frozenStateNames, null, null);
            pvOptions.v();
            pvOptions.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    btnFrozenState.setSelected(false);
                }
            });
        }
    }

    @OnClick(10298)
    public void setGenerateView(final View mGenerateView) {
        // The button is marked selected before the delayed 0x222 message is handled by handler2.
        generateView.setSelected(true);
        handler2.sendEmptyMessageDelayed(0x222,10);
    }

}
