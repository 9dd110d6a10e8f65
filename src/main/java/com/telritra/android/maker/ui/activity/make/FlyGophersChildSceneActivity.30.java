package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.d.f;
import com.google.gson.Gson;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.mvp.scene.make.FlyGophersChildScenePresenter;
import com.telritra.android.maker.mvp.scene.make.IFlyGophersChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.AngleSnapper;
import com.telritra.android.maker.widget.AnswerPopupWindow;
import com.telritra.android.maker.widget.AssociatedObjectPopup;
import com.telritra.android.maker.widget.DragAnimationPopup;
import com.telritra.android.maker.widget.DragVoiceDurationDialog;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Edits a fly-gophers child scene. In the group list, position 0 is the background and positions
 * from 1 up are icon groups. Changes go through the presenter, whose callbacks hand back the
 * updated scene, and the activity swaps its own reference for it.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildScenePresenter> implements View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, IFlyGophersChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    private MyDragImageView dragImageView;

    FlyGophersChildScene scene;

    Story story;

    ChildStoryGroupAdapter groupAdapter;


    @BindView(8188)
    EditText angleEditText;

    @BindView(8470)
    View btnChangeClickViewTypeForBackground;

    @BindView(9074)
    View btnMustAnchorPositionBackgroundClick;


    @BindView(8536)
    CheckBox btnDimImageForShotImage;

    @BindView(8531)
    CheckBox btnDimImgForBackground;


    @BindView(8462)
    View btnChangeClickTimesForBackground;

    @BindView(8421)
    View btnAsrVoiceSeconds;

    @BindView(9303)
    View btnChildAnimation;

    //选中Iocn位置，0是背景
    private int selectedGroupIndex = 0;

    private File tempFile = null;

    private int pendingIndex2 = 0;

    private PopupWindow iconPopup;
    private PopupWindow countDownPopup;
    AssociatedObjectPopup associateObjectPopup;
    private PopupWindow iconPopup2;
    private DragAnimationPopup childAnimationPopup;

    DialogSceneClickTips sceneClickTipsDialog;

    private PopupWindow dragPopup;

    private ArrayList<String> clickCountOptions = new ArrayList<>();
    private ArrayList<String> optionTexts = new ArrayList<>();
    private ArrayList<String> checkTimesOptions = new ArrayList<>();
    private ArrayList<String> answerTexts = new ArrayList<>();

    private List<IconGroup> dragThingGroups = new ArrayList<>();
    private boolean editingLocked;
    private boolean captureLocked;
    private boolean isEditing;
    private AnswerPopupWindow answerDialog;
    boolean isAnchorMode;

    private String generatedId;

    @Override
    public void onIconAdded(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        // Index 0 is the background, so the group count is also the position of the last group.
        // For example, with three groups the selection becomes 3.
        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(scene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> data = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(data);
        // Runs the normal click path so the selected group's state and detail view match the new
        // selection.
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
        showIconDetail(icon);
    }


    private boolean busy;

    /**
     * Both coordinates must be non-empty. The same X and Y text goes unparsed to the presenter for
     * every selected group.
     */
    public void showAnchorPositionPopup(Context context, View view, List<IconGroup> groups) {
        View root = LayoutInflater.from(context).inflate(R.layout.pop_anchor_position_layout, null);
        EditText editX = root.findViewById(R.id.edit_x_id);
        EditText editY = root.findViewById(R.id.edit_y_id);
        root.findViewById(R.id.de_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnMustAnchorPositionBackgroundClick.setSelected(false);
                dragPopup.dismiss();
                groupAdapter.setEditMode(false);
            }
        });
        root.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(editX.getText())) {
                    Toast.makeText(context, "X坐标还没有填", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(editY.getText())) {
                    Toast.makeText(context, "Y坐标还没有填", Toast.LENGTH_LONG).show();
                    return;
                }


                dragPopup.dismiss();
                btnMustAnchorPositionBackgroundClick.setSelected(false);
                groupAdapter.setEditMode(false);


                for (IconGroup group : groups) {
                    presenter.saveAnchorPosition(story, scene, group, editX.getText().toString(), editY.getText().toString());
                }

                Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();

            }
        });


        dragPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        dragPopup.setAnimationStyle(android.R.style.Animation_InputMethod);
        dragPopup.setClippingEnabled(false);
        dragPopup.setFocusable(true);
        dragPopup.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // platform versions.
        dragPopup.setBackgroundDrawable(new BitmapDrawable());
        // The soft keyboard pans the popup instead of resizing it, and it may show for the
        // coordinate fields.
        dragPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dragPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        dragPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onIconGroupUpdated(FlyGophersChildScene scene, IconGroup changedGroup) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        groupAdapter.setData(this.scene.getIconGroups());
        // The selected index is kept, so the same position stays highlighted after the group data
        // changes.
        updateGroupSelection(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();
        refreshIconSelection(changedGroup);
    }


    /**
     * A reset leaves animation-select mode, drops the list selection and deselects the background
     * click-type button before the list is reloaded.
     */
    @Override
    public void onSceneReset(FlyGophersChildScene FlyGophersChildScene) {

        this.scene = FlyGophersChildScene;

        groupAdapter.setAnimationSelectMode(false);
        groupAdapter.clearSelection();

        btnChangeClickViewTypeForBackground.setSelected(false);


        List<IconGroup> groups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
    }

    @Override
    public void onSceneUpdated(FlyGophersChildScene scene) {
        this.scene = scene;
    }


    /**
     * Clears the group when it has more than one icon, or when its single icon has a non-empty
     * voice source. Otherwise it only deselects the button. The group is expected to hold at least
     * one icon.
     */
    @OnClick(9637)
    public void remakdeleteAll(View v) {
        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
        if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 1) {
            presenter.clearGroup(story, scene, iconGroup);
        } else {
            if (iconGroup.getIcons().get(0).getVoice() != null && iconGroup.getIcons().get(0).getVoice().getSrcPath() != null && iconGroup.getIcons().get(0).getVoice().getSrcPath().length() > 0) {
                presenter.clearGroup(story, scene, iconGroup);
            } else {

                v.setSelected(false);

            }
        }
    }


    public void onBlurImageSelected(String path) {
        if (isIndexZero(selectedGroupIndex)) {
            LogUtils.log("模糊完毕，开始保存背景模糊图");

            scene.getBackground().setSrcPath(path);

            groupAdapter.setChildScene(scene);
            groupAdapter.refreshSessionKey();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();

            // Every saved blur gets a fresh id, for the background and for an icon alike.
            generatedId = IdUtils.newId();

            showBackground(scene.getBackground());

            saveScene();


        } else {
            // The element number in this log is zero-based with the background left out. Selection
            // 3 logs element 2.
            LogUtils.log("模糊完毕，开始保存元素" + (selectedGroupIndex - 1) + "模糊图");

            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
            Icon icon = firstIconOf(iconGroup);
            icon.setSrcPath(path);

            groupAdapter.setChildScene(scene);
            groupAdapter.refreshSessionKey();
            List<IconGroup> groups = numberAnswerGroups(scene.getIconGroups());
            groupAdapter.setData(groups);

            generatedId = IdUtils.newId();
            showGroupIcons(iconGroup);

            saveScene();

        }
        // Both dim checkboxes are turned back on whichever target was blurred.
        setDimButtonEnabled(btnDimImageForShotImage.getId(), true);
        setDimButtonEnabled(btnDimImgForBackground.getId(), true);
    }


    /**
     * An empty value is rejected. So is a multi-digit value with a leading zero: "05" is refused,
     * while "0" and "5" are accepted.
     */
    public void showCountDownPopup(View viewById, int time) {
        View root = LayoutInflater.from(this).inflate(R.layout.pop_count_down_layout, null);
        EditText editCount = root.findViewById(R.id.edit_icon_id);
        editCount.setText(time + "");
        root.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownPopup.dismiss();
            }
        });
        root.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(TextUtils.isEmpty(editCount.getText().toString())){
                    Toast.makeText(FlyGophersChildSceneActivity.this, "答题倒计时还没有设置", Toast.LENGTH_LONG).show();
                }else if(editCount.getText().toString().startsWith("0") && editCount.getText().toString().length() > 1){
                    Toast.makeText(FlyGophersChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(FlyGophersChildSceneActivity.this, "答题倒计时是：" + editCount.getText().toString(), Toast.LENGTH_LONG).show();
                    presenter.setAnswerCountDown(story, scene, Integer.valueOf(editCount.getText().toString()));
                    countDownPopup.dismiss();
                }
            }
        });
        countDownPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        countDownPopup.setClippingEnabled(false);
        countDownPopup.setFocusable(true);
        countDownPopup.setOutsideTouchable(true);
        countDownPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!countDownPopup.isShowing()) {
            countDownPopup.showAtLocation(viewById, Gravity.CENTER, 0, 0);
        }
    }


    /**
     * At a group position, only the first icon of the selected group is removed. At the background
     * position, the whole scene is reset.
     */
    @Override
    public void onDeleteIcon() {

        if (selectedGroupIndex > 0) {

            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
            Icon icon = firstIconOf(iconGroup);

            presenter.removeGroupIconAt(story, scene, iconGroup, icon);

        } else {
            presenter.resetScene(story, scene);
        }


    }


    /**
     * Returns silently while an icon popup is showing or while capture or editing is locked.
     */
    @OnClick(9074)
    public void setAnchorPosition() {
        if (isIconPopupShowing()) return;

        if (captureLocked) {
            return;
        }

        if (editingLocked) {

            return;
        }


        // Edit mode and the selected button are set before the selection is checked. On both toast
        // paths they stay on, and only the popup's OK or cancel buttons turn them off.
        groupAdapter.setEditMode(true);
        btnMustAnchorPositionBackgroundClick.setSelected(true);
        List<IconGroup> groups = groupAdapter.getSelectedGroups();

        if (groups != null && groups.size() > 0) {
            // Only drag-thing icons can take an anchor position.
            if (allDragThingIcons(groups)) {
                showAnchorPositionPopup(this, btnMustAnchorPositionBackgroundClick, groups);
            } else {
                Toast.makeText(this, "只有物件才可以设置锚点", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "请选择需要修改的Iocn", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * If the text does not parse, the value stays 0 and the snap starts from 0. A
     * thingRotationAngle of 1 selects 5-degree steps; any other value selects 15-degree steps.
     */
    @OnClick(8189)
    public void setAngleSave(View view){
        if(TextUtils.isEmpty(angleEditText.getText().toString())){
            ToastUtils.show(this,"旋转角度还没有设置");
        }else{
            double value = 0;
            try {
                value = Double.valueOf(angleEditText.getText().toString());
            }catch (Exception e){
            }

            double angle = 0;
            if(scene.getThingRotationAngle() == 1){
                angle = AngleSnapper.snapTo5Degrees(value);
            }else{
                angle = AngleSnapper.snapTo15Degrees(value);
            }

            // The field shows the integer part of the snapped angle, and the view receives it as a
            // float.
            angleEditText.setText((int)angle + "");
            dragImageView.setRotation((float)angle);
            dragImageView.setRotationAngle((float)angle);
            dragImageView.invalidate();

        }
    }


    @OnClick(8450)
    public void setAnswerSettingControlData(View view) {
        // Ignores the click while the answer dialog is already open.
        if (answerDialog != null && answerDialog.isShowing()) return;

        view.setSelected(true);
        showAnswerSelectDialog(view);
    }


    @OnClick(8421)
    public void setAsrVoiceSeconds(View view) {


        // The button's selected state works as a re-entry guard. It is cleared in the dismiss
        // listener, so it is released however the dialog closes.
        if (btnAsrVoiceSeconds.isSelected()) return;

        btnAsrVoiceSeconds.setSelected(true);

        final IconGroup iconGroup = iconGroupAt(selectedGroupIndex);

        // The dialog opens with the current duration from the group's first icon.
        DragVoiceDurationDialog dialog = new DragVoiceDurationDialog(this, iconGroup.getIcons().get(0).getAsrVoiceDuration());

        dialog.setDurationListener(new DragVoiceDurationDialog.OnDurationConfirmedListener() {
            @Override
            public void onConfirm(int seconds) {

                presenter.setAsrVoiceDuration(story, scene, iconGroup, seconds);

            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnAsrVoiceSeconds.setSelected(false);
            }
        });
        dialog.show();

    }


    /**
     * The popup receives every group in the list plus the groups already linked to the selected
     * one.
     */
    @OnClick(8223)
    public void setAssociateObjectControl(final View view) {
        final IconGroup iconGroup = iconGroupAt(selectedGroupIndex);



        associateObjectPopup = new AssociatedObjectPopup(this, groupAdapter.getData(),iconGroup.getAssociatedFlyGophersPit());
        associateObjectPopup.setListener(new AssociatedObjectPopup.SaveListener() {
            @Override
            public void onSave(List<IconGroup> data) {

                // Every chosen group's id is collected in order. An empty choice saves an empty
                // list.
                List<String> s = new ArrayList<>();
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        s.add(data.get(i).getId());
                    }
                }
                presenter.setAssociatedGroups(story, scene, iconGroup, s);
                associateObjectPopup.dismiss();
            }
        });
        associateObjectPopup.showAtCenter();
        // Dismissing leaves answer mode and deselects the button, whether or not anything was
        // saved.
        associateObjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
                groupAdapter.setAnswerMode(false);
            }
        });
        view.setSelected(true);
        groupAdapter.setAnswerMode(true);



    }


    /**
     * Six buttons share this handler, and the picker is tied to the view that was clicked.
     */
    @OnClick({9247, 9257, 9242, 9252, 9267, 9262})
    public void setButtonClickLimitTimes(final View view) {

        if (isIconPopupShowing()) return;

        if (isBrushToolSelected()) return;

        showTimesLimitPicker(view);


    }


    /**
     * Works in two presses like the click-times button. The first press enters animation-select
     * mode. The second opens the animation popup, and the chosen animation is applied to every
     * selected group.
     */
    @OnClick(9303)
    public void setChildAnimation() {

        if (isIconPopupShowing()) return;

        if (!btnChildAnimation.isSelected()) {
            if (groupAdapter != null) {


                Jzvd.releaseAllVideos();


                groupAdapter.setAnimationSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();

                btnChildAnimation.setSelected(true);


            }
        } else {
            // The popup is created once and reused. Its listeners are set again on every open.
            if (childAnimationPopup == null) {
                childAnimationPopup = new DragAnimationPopup(this);
            }
            childAnimationPopup.setSelectionListener(new DragAnimationPopup.SelectionListener() {
                @Override
                public void onSelected(int selectedPosition) {
                    List<Integer> selectedPositions = groupAdapter.getSelectedPositions();


                    ToastUtils.show(FlyGophersChildSceneActivity.this, new Gson().toJson(selectedPositions) + "---" + selectedPosition);


                    for (int i = 0; i < selectedPositions.size(); i++) {
                        IconGroup iconGroup = iconGroupAt(selectedPositions.get(i));
                        presenter.setChildAnimation(story, scene, iconGroup, selectedPosition);
                    }


                }
            });
            childAnimationPopup.show();
            // Closing the popup always leaves select mode, clears the selection and deselects the
            // button, whether or not an animation was picked.
            childAnimationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    groupAdapter.setAnimationSelectMode(false);
                    groupAdapter.clearSelection();
                    groupAdapter.resetRightOrder();
                    groupAdapter.notifyDataSetChanged();

                    btnChildAnimation.setSelected(false);
                }
            });
        }


    }


    @OnClick(8495)
    public void setClearGraphicFeed() {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("清除物件的图馈，是否确定？").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The selected group is read when the user confirms, not when the dialog opens.
                // The graphic feed is cleared from its first icon only.
                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);

                Icon icon = firstIconOf(iconGroup);
                presenter.clearGraphicFeed(story, scene, iconGroup, icon);
                dialog.dismiss();

            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        }).setCancelable(true).create().show();
    }



    /**
     * Works in two presses. The first press enters click-select mode with an empty selection. The
     * second press, if at least one group is chosen, opens a two-column picker: click-check times
     * first, then tip times.
     */
    @OnClick(8462)
    public void setClickTimesForBackground(View view) {

        if (isIconPopupShowing()) return;


        if (btnChangeClickTimesForBackground.isSelected()) {



            if (groupAdapter.getSelectedPositions().size() > 0) {

                com.bigkoo.pickerview.b.a_2 optionsPickerBuilder = new com.bigkoo.pickerview.b.a_2(this, new f() {
                    @Override
                    public void a(int options1, int options2, int options3, View v) {


                        LogUtils.log("选中了----------" + new Gson().toJson(ClickCheckTimes.getType((String) checkTimesOptions.get(options1))) + "  -------  " + new Gson().toJson(IconTipsTimes.getType((String) answerTexts.get(options2))));

                        List<Integer> selectedPositions = groupAdapter.getSelectedPositions();

                        for (int i = 0; i < selectedPositions.size(); i++) {
                            IconGroup iconGroup = iconGroupAt(selectedPositions.get(i));
                            // The rule goes only to CheckIcon icons. Other icons in the same
                            // selected group keep their settings.
                            for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                                //判断是根据Icon类型来设置的
                                if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon)) {
                                    presenter.setIconClickRule(story, scene, iconGroup, iconGroup.getIcons().get(j), ClickCheckTimes.getType((String) checkTimesOptions.get(options1)), IconTipsTimes.getType((String) answerTexts.get(options2)), true);
                                }
                            }
                        }

                        // The selection callback and the callback registered on the picker below
                        // both leave click-select mode and deselect the button, so the mode ends
                        // on either path.
                        groupAdapter.setClickSelectMode(false);
                        groupAdapter.notifyDataSetChanged();

                        btnChangeClickTimesForBackground.setSelected(false);
                    }
                });
                ViewGroup app_content_container = getWindow().getDecorView().findViewById(android.R.id.content);
                optionsPickerBuilder.b(app_content_container);

                com.bigkoo.pickerview.g.b_2 pvOptions = optionsPickerBuilder.a();
                pvOptions.C(new com.bigkoo.pickerview.g.b_2.a_2() {
                    @Override
                    public void a() {

                        groupAdapter.setClickSelectMode(false);
                        groupAdapter.notifyDataSetChanged();

                        btnChangeClickTimesForBackground.setSelected(false);
                    }
                });

                pvOptions.s(false);
                pvOptions.B(checkTimesOptions, answerTexts, null);
                pvOptions.v();

            } else {
                ToastUtils.show(this, "至少选择一个Icon");
            }

        } else {
            if (groupAdapter != null) {


                // Playing videos are released before the list switches into selection mode.
                Jzvd.releaseAllVideos();


                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickTimesForBackground.setSelected(true);
            }
        }

    }


}
