package com.telritra.android.maker.ui.activity.make;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.JzvdStd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.AnswerRouletteDatas;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R$id;
import com.telritra.android.maker.R$layout;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.ui.fragment.base.FontSizeHelper;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.AngleSnapper;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.AnswerRouletteDialog;
import com.telritra.android.maker.widget.AnswerRouletteDialog2;
import com.telritra.android.maker.widget.DragVoiceDurationDialog;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.DragAnimationPopup;
import com.telritra.android.maker.widget.ResetPopupDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Editor screen for one drag child scene. The presenter reports every change back with a new scene
 * object, and each callback below replaces dragChildScene with it so later edits start from the
 * latest copy.
 */
@RequiresApi(api = 21)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements View.OnTouchListener, ChildStoryGroupAdapter.OnGroupClickListener, DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {
    Story story;
    DragChildScene dragChildScene;
    private MyDragImageView dragImageView;

    @BindView(11577)
    ShadowLayout mShadowLayout;
    @BindView(10679)
    JzvdStd jzPlayer;
    @BindView(11545)
    TextView selectorFontSizeText;
    @BindView(8188)
    EditText angleEditText;
    @BindView(8419)
    View btnAnswerRouletteScreenshot;
    @BindView(8421)
    View btnAsrVoiceSeconds;
    @BindView(9828)
    View displayTypeEmbeddedIcon;
    @BindView(8995)
    View btnEmbeddedPosition;
    @BindView(8470)
    View btnChangeClickViewTypeForBackground;//背景切换点击方式

    @BindView(9074)
    View btnMustAnchorPositionBackgroundClick;//必须设置锚点
    @BindView(9970)
    FrameLayout dragThingIconImageFrame;
    /**
     * 0 stands for the background and any larger value for an icon group. onImageSelected and
     * onIconActionRequested branch on "> 0", and after a group is added the index is set to
     * getIconGroups().size() so the newest group becomes selected.
     */
    private int selectedGroupIndex = 0;
    private PopupWindow drawPopup;
    private boolean dragEnabled;
    private DragAnimationPopup animationPopup;

    ChildStoryGroupAdapter groupAdapter;
    private ArrayList<String> choiceIds = new ArrayList<>();
    private ArrayList<String> backgroundClickLimitOptions = new ArrayList<>();
    private ArrayList<String> pendingPaths = new ArrayList<>();
    private ArrayList<String> alignmentOptions = new ArrayList<>();
    private ArrayList<String> imagePathList = new ArrayList<>();
    private ArrayList<String> fractionOptions = new ArrayList<>();
    private ArrayList<String> effectNameList = new ArrayList<>();


    private int counter = 0;
    AudioPlayer audioPlayer;

    private List<IconGroup> dragIconGroups = new ArrayList<>();
    private List<DragIconImageData> dragIconImageDataList;


    private boolean isBusy;
    private boolean finalPitSet;
    private int bottomOffset;
    private int rightOffset;
    private int adjustedHeight;
    private int adjustedWidth;
    private int drawMode;
    private int containerWidth;
    private int containerHeight;
    private DialogSelectTimeOut timeOutDialog;
    private ResetPopupDialog pickerDialog;//重做弹框
    private int interval;
    AnswerRouletteDialog2 answerRoulettePopup;


    /**
     * Pastes the icon groups saved by the copy action into this scene. Pit groups (DragIcon) are
     * refused. Dragged-thing groups (DragThingIcon) also rebuild the pits and the drag image data.
     */
    @OnClick(9096)
    public void pasteIconForBackground() {
        if (isAnyBrushToolSelected()) {
            return;
        }
        CopyIcon copyIcon = SharePreferenceUtils.getInstance().getCopyIcon();
        if (copyIcon == null) {
            ToastUtils.show(this, "请先复制Icon");
            return;
        }
        List<IconGroup> iconGroups = copyIcon.getIconGroups();
        List<String> drIds = new ArrayList<>();
        List<Icon> iconList = new ArrayList<>();
        boolean isAddDrIcon = false;
        boolean isAddDrIconRepeat = false;
        // Each copied group is judged by its first icon only, so every group here is expected to
        // hold at least one icon.
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon)) {
                    ToastUtils.show(this, "坑位不可以复制");
                    return;
                }
                if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon)) {
                    drIds.add(iconGroups.get(i).getIcons().get(0).getId());
                    isAddDrIcon = true;
                }
            }
        }
        // Checks whether any copied dragged-thing id is already the first icon id of a group in
        // the scene. The flag covers the whole paste, so one match changes every copied
        // dragged-thing group below.
        if (isAddDrIcon) {
            for (int i = 0; i < dragChildScene.getIconGroups().size(); i++) {
                for (int t = 0; t < drIds.size(); t++) {
                    if (dragChildScene.getIconGroups().get(i).getIcons() != null && dragChildScene.getIconGroups().get(i).getIcons().size() > 0) {
                        if (dragChildScene.getIconGroups().get(i).getIcons().get(0).getId().equals(drIds.get(t))) {
                            isAddDrIconRepeat = true;
                        }
                    }
                }
            }
        }
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                // Appends "1" so pasted ids differ from their sources; for example group "g7"
                // becomes "g71". Dragged-thing icons keep their id unless they are replaced below.
                iconGroups.get(i).setId(iconGroups.get(i).getId() + "1");
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0) {
                    for (int k = 0; k < iconGroups.get(i).getIcons().size(); k++) {
                        if (!iconGroups.get(i).getIcons().get(k).getIconType().equals(IconType.DragThingIcon)) {
                            iconGroups.get(i).getIcons().get(k).setId(iconGroups.get(i).getIcons().get(k).getId() + "1");
                            //不是物件 icon 可以直接复制  id换成当前累加
                        } else {
                            //如果是物件 有去重判断
                            if (isAddDrIconRepeat && k == 0) {
                                //重复添加 物件 图标为跟随图标
                                Icon dragThingIcon = new Icon();
                                dragThingIcon.setIconType(IconType.DragThingIcon);
                                dragThingIcon.setX(iconGroups.get(i).getIcons().get(0).getX());
                                dragThingIcon.setY(iconGroups.get(i).getIcons().get(0).getY());
                                dragThingIcon.setX1(iconGroups.get(i).getIcons().get(0).getX1());
                                dragThingIcon.setY1(iconGroups.get(i).getIcons().get(0).getY1());
                                dragThingIcon.setRectIcon(iconGroups.get(i).getIcons().get(0).getRectIcon());
                                dragThingIcon.setSrcPath(iconGroups.get(i).getIcons().get(0).getSrcPath());
                                dragThingIcon.setGroupIconType(0);
                                dragThingIcon.setFrozenState(iconGroups.get(i).getIcons().get(0).getFrozenState());
                                dragThingIcon.setDragChildAnimation(iconGroups.get(i).getIcons().get(0).getDragChildAnimation());
                                dragThingIcon.setVoice(iconGroups.get(i).getIcons().get(0).getVoice());
                                //点击类型 设置为无声音
                                dragThingIcon.setClickViewType(ClickViewType.NO);
                                iconGroups.get(i).getIcons().set(0, dragThingIcon);
                            }
                        }
                    }
                }
            }
        }
        // The scene must be saved and the rect icons redrawn before the pits and drag images are
        // rebuilt below, because those read the updated groups.
        dragChildScene.addIconGroups(iconGroups);
        saveScene();
        refreshRectIcons();
        if (isAddDrIcon) {
            // Offsets are recomputed only after layout has given the container and frame a size;
            // otherwise the last values are kept. Example: container height 1000 and frame bottom
            // 900 give bottomOffset 100 and adjustedHeight 800.
            if (containerHeight > 0 && dragThingIconImageFrame.getBottom() > 0) {
                bottomOffset = containerHeight - dragThingIconImageFrame.getBottom();
                rightOffset = containerWidth - dragThingIconImageFrame.getRight();
                adjustedHeight = dragThingIconImageFrame.getBottom() - bottomOffset;
                adjustedWidth = dragThingIconImageFrame.getRight() - rightOffset;
            }
            rebuildDragPits();
            dragIconImageDataList = buildDragIconImages();
            dragChildScene.setDragIconImageData(dragIconImageDataList);
            for (IconGroup iconGroup : dragChildScene.getIconGroups()) {
                if (getFirstIcon(iconGroup).getIconType().equals(IconType.DragThingIcon)) {
                    dragIconGroups.add(iconGroup);
                }
            }
            // Drag image entries are matched to groups by source file path. Every entry with the
            // same path gets the same point, and a later group with that path overwrites an
            // earlier one.
            for (int i = 0; i < dragIconGroups.size(); i++) {
                if (dragIconImageDataList != null && dragIconImageDataList.size() > 0) {
                    for (int k = 0; k < dragIconImageDataList.size(); k++) {
                        if (dragIconGroups.get(i).getIcons().get(0).getSrcPath().equals(dragIconImageDataList.get(k).getSrcFilePath())) {
                            dragIconImageDataList.get(k).setPointX(dragIconGroups.get(i).getIcons().get(0).getDragPositionX());
                            dragIconImageDataList.get(k).setPointY(dragIconGroups.get(i).getIcons().get(0).getDragPositionY());
                        }
                    }
                }
            }
            // Saved again because the points were written after the first save.
            dragChildScene.setDragIconImageData(dragIconImageDataList);
            saveScene();

        }
        // The list is rebuilt with no selection so it shows the pasted groups in their new order.
        List<IconGroup> showGroups = getShowGroups(dragChildScene.getIconGroups());
        groupAdapter.setData(showGroups);
        groupAdapter.clearSelection();
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();

        ToastUtils.show(this, "粘贴完成");
    }

    @Override
    public void updateFontSize(DragChildScene dragChildScene, IconGroup group, int size) {
        this.dragChildScene = dragChildScene;
        selectorFontSizeText.setText(FontSizeHelper.getFontSize(size) + "");
    }

    @Override
    public void showEmbeddedIcon(DragChildScene dragChildScene, IconGroup iconGroup) {
        this.dragChildScene = dragChildScene;
        Icon icon = iconGroup.getIcons().get(0);
        applyDisplayTypeBackground(displayTypeEmbeddedIcon, icon);

    }

    @Override
    public void refreshIconGroups(DragChildScene dragChildScene, Icon icon) {
        this.dragChildScene = dragChildScene;
        // size() is used as the index of the newest group, because index 0 is the background.
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(dragChildScene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> showGroups = getShowGroups(dragChildScene.getIconGroups());
        groupAdapter.setData(showGroups);


        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        onGroupClick(iconGroup, selectedGroupIndex);

    }


    /**
     * Opens a full-screen popup for the appear and disappear animation times of one group. If both
     * stored times are 0 or less, both fields start at 100. If either time is set, both are shown
     * as stored.
     */
    public void showWaitForPopup(Context context, View anchorView, IconGroup iconGroup, int firstTime, int durationTime) {
        View root = LayoutInflater.from(context).inflate(R$layout.pop_wait_for_layout, null);
        EditText edit1_id = (EditText) root.findViewById(R$id.edit1_id);
        EditText edit2_id = (EditText) root.findViewById(R$id.edit2_id);
        if (firstTime > 0 || durationTime > 0) {
            edit1_id.setText(firstTime + "");
            edit2_id.setText(durationTime + "");
        } else {
            edit1_id.setText(100 + "");
            edit2_id.setText(100 + "");

        }


        View sureClick = root.findViewById(R$id.ok_id);
        sureClick.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             if (TextUtils.isEmpty(edit1_id.getText().toString())) {
                                                 Toast.makeText(DragChildSceneActivity.this, "出现动画不可以为空", Toast.LENGTH_LONG).show();
                                                 return;
                                             }
                                             if (TextUtils.isEmpty(edit2_id.getText().toString())) {
                                                 Toast.makeText(DragChildSceneActivity.this, "消失动画不可以为空", Toast.LENGTH_LONG).show();
                                                 return;
                                             }
                                             // Both fields have been checked as non-empty here;
                                             // the text is parsed as whole numbers.
                                             presenter.setAnimationTimes(story, dragChildScene, iconGroup, Integer.valueOf(edit1_id.getText().toString()), Integer.valueOf(edit2_id.getText().toString()));
                                             drawPopup.dismiss();
                                             anchorView.setSelected(false);
                                         }
                                     }


        );


        View selectItem = root.findViewById(R$id.de_id);

        selectItem.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              drawPopup.dismiss();
                                              anchorView.setSelected(false);
                                          }
                                      }


        );
        // The popup is kept in drawPopup so both buttons can dismiss it. Each button also clears
        // the anchor's selected state.
        drawPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        //设置动画
        drawPopup.setAnimationStyle(android.R.style.Animation_InputMethod);
        drawPopup.setClippingEnabled(false);
        //设置可获取焦点
        drawPopup.setFocusable(true);
        //设置外层可点击
        drawPopup.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup dismiss it.
        drawPopup.setBackgroundDrawable(new BitmapDrawable());
        // 32 is SOFT_INPUT_ADJUST_PAN: the window pans to keep the focused field visible above the
        // keyboard.
        drawPopup.setSoftInputMode(32);
        drawPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        drawPopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);


    }


    @Override
    public void onImageSelected(Image image) {
        audioPlayer.stop();
        // With a group selected the image replaces that group's first icon; with the background
        // selected it is added as a new icon.
        if (selectedGroupIndex > 0) {
            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
            presenter.replaceIconImage(story, dragChildScene, getFirstIcon(iconGroup), image);

        } else {
            presenter.addImageIcon(story, dragChildScene, image);
        }

    }

    @Override
    public void onSceneUpdated3(DragChildScene childScene) {
        dragChildScene = childScene;
    }

    @Override
    public void onSceneReset(DragChildScene childScene, Icon icon) {
        dragChildScene = childScene;
        selectedGroupIndex = dragChildScene.getIconGroups().size();

        groupAdapter.setChildScene(dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> showGroups = getShowGroups(dragChildScene.getIconGroups());
        groupAdapter.setData(showGroups);
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        onGroupClick(iconGroup, selectedGroupIndex);
    }

    @Override
    public void onIconGroupsUpdated(List<IconGroup> iconGroupList, DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
        List<IconGroup> showGroups = getShowGroups(iconGroupList);
        groupAdapter.setData(showGroups);
    }

    @Override
    public void onSceneCleared(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        btnChangeClickViewTypeForBackground.setSelected(false);
        List<IconGroup> showGroups = getShowGroups(dragChildScene.getIconGroups());
        groupAdapter.setData(showGroups);
        btnEmbeddedPosition.setSelected(false);
        updateDragSortButton();
    }

    @Override
    public void onBackgroundChanged(DragChildScene childScene) {
        dragChildScene = childScene;
        showBackground(dragChildScene.getBackground());
        groupAdapter.setChildScene(dragChildScene);
        List<IconGroup> showGroups = getShowGroups(dragChildScene.getIconGroups());
        groupAdapter.setData(showGroups);

        EventBus.getDefault().j(new BaseEvent(EventCodes.BACKGROUND_CHANGED, dragChildScene.getBackground()));
    }

    /**
     * Clears a group only when it has something to clear: more than one icon, or a first icon with
     * a non-empty voice path. Otherwise the button is just deselected.
     */
    @OnClick(9637)
    public void remakdeleteAll(View view) {
        //清空所有组里图标
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 1) {
            //如果Icons内大于1则有嵌套可以删除
            presenter.clearGroupIcons(story, dragChildScene, iconGroup);
        } else if (iconGroup.getIcons().get(0).getVoice() != null && iconGroup.getIcons().get(0).getVoice().getSrcPath() != null && iconGroup.getIcons().get(0).getVoice().getSrcPath().length() > 0) {
            //或者声音不为空
            presenter.clearGroupIcons(story, dragChildScene, iconGroup);
        } else {
            view.setSelected(false);
        }

    }

    @OnClick(9154)
    public void resetPopupView() {


        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isPopupShowing()) {
            return;
        }
        // The dialog is built once with the scene current at that time. The listener is reset on
        // every open so it passes the current dragChildScene.
        if (pickerDialog == null) {
            pickerDialog = new ResetPopupDialog(this, dragChildScene);
        }
        pickerDialog.setListener(new ResetPopupDialog.OnResetSelectListener() {
            @Override
            public void onSelect(int mode, boolean value) {
                // The dialog's flag is inverted before it reaches resetScene.
                presenter.resetScene(story, dragChildScene, !value, mode);
            }
        });
        pickerDialog.show();

    }

    @Override
    public void onIconActionRequested() {
        // Same rule as onImageSelected: index 0 acts on the whole scene, higher indexes on the
        // selected group.
        if (selectedGroupIndex > 0) {
            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
            Icon copyIcon = getFirstIcon(iconGroup);
            presenter.handleIconAction(story, dragChildScene, iconGroup, copyIcon);

        } else {
            presenter.handleSceneAction(story, dragChildScene);
        }

    }

    @Override
    public void onIconSelected(DragChildScene childScene, Icon icon) {
        this.dragChildScene = childScene;
    }

    @Override
    public void onTimeOutDismissed(DragChildScene childScene) {
        this.dragChildScene = childScene;
        updateOutputTimeoutButton();
        // Expects timeOutDialog to be showing, because this callback answers that dialog.
        timeOutDialog.dismiss();
    }

    @Override
    public void onSceneAttached2(DragChildScene childScene) {
        this.dragChildScene = childScene;
    }

    @Override
    public void onVideoAdded(DragChildScene childScene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加视频成功");


        initVideoPlayer(getFirstIcon(iconGroup).getReplacementImage().getSrcPath());

        // INVISIBLE keeps the layout's space, so the player takes the same place on screen.
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshStoryGroups();
    }

    @Override
    public void onFontStyleSet(DragChildScene childScene, IconGroup iconGroup) {
        this.dragChildScene = childScene;

        // Write icons reopen their editor after a font style change; other icons only show a
        // toast.
        if (iconGroup.getIcons().get(0).getIconType().equals(IconType.DragWriteIcon)) {
            Icon copyIcon = iconGroup.getIcons().get(0);
            showWriteItem(copyIcon, 0);
        } else {
            ToastUtils.show(this, "字体库样式设置成功");
        }

    }

    @Override
    public void onSceneIconsChanged(DragChildScene childScene) {
        this.dragChildScene = childScene;
        groupAdapter.setChildScene(dragChildScene);
        List<IconGroup> showGroups = getShowGroups(dragChildScene.getIconGroups());
        groupAdapter.setData(showGroups);

    }


    @Override
    public void onEmbeddedStateChanged(DragChildScene childScene) {
        this.dragChildScene = childScene;
        updateKeyboardControlBackground();
    }


    @OnClick(8415)

    public void setAlignmentState(View view) {
        final IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index of the chosen entry in alignmentOptions and is stored as
                // the alignment state. The picker opens on the icon's current state, used as an
                // index into the same list.
                presenter.setAlignmentState(story, dragChildScene, iconGroup, options1);
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pw = builder.build();
        pw.s(false);
        pw.setTitleText("文本对齐方式设置");
        pw.D(alignmentOptions, null, null);
        pw.E(icon.getAlignmentState());
        pw.v();
        // The button stays selected after the picker closes; nothing in this method clears it.
        view.setSelected(true);

    }


    /**
     * Anchor points can be set only on dragged-thing groups, and not while a brush tool is active,
     * the final pit is set, or the screen is busy.
     */
    @OnClick(9074)
    public void setAnchorPosition() {

        if (isAnyBrushToolSelected()) {
            return;
        }
        if (finalPitSet) {
            return;
        }
        if (isBusy) {
            return;
        }

        // Edit mode and the button's selected state are turned on before the selection is checked,
        // so both remain on when the method returns early.
        groupAdapter.setEditMode(true);
        btnMustAnchorPositionBackgroundClick.setSelected(true);
        List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();
        if (iconGroups == null || iconGroups.size() <= 0) {
            Toast.makeText(this, "请选择需要修改的Iocn", Toast.LENGTH_LONG).show();
            return;
        }

        if (!isAllDragThingIcons(iconGroups)) {
            Toast.makeText(this, "只有物件才可以设置锚点", Toast.LENGTH_LONG).show();
            return;
        }
        showAnchorPositionPopup(this, btnMustAnchorPositionBackgroundClick, iconGroups);
    }


    @OnClick(8189)
    public void setAngleSave(View view) {
        if (TextUtils.isEmpty(angleEditText.getText().toString())) {
            ToastUtils.show(this, "旋转角度还没有设置");
            return;
        }
        double angleValue = 0;

        // Text that does not parse leaves the angle at 0 rather than keeping the old rotation.
        try {
            angleValue = Double.valueOf(angleEditText.getText().toString());
        } catch (Exception e) {
        }
        double realAngle;
        // A rotation setting of 1 snaps to 5° steps; any other value snaps to 15° steps.
        if (dragChildScene.getThingRotationAngle() == 1) {
            realAngle = AngleSnapper.snapTo5Degrees(angleValue);
        } else {
            realAngle = AngleSnapper.snapTo15Degrees(angleValue);
        }
        // The cast truncates toward zero, so a fractional snapped angle is shown rounded down
        // while the view is rotated by the exact value.
        int snappedAngle = (int) realAngle;
        angleEditText.setText(snappedAngle + "");
        dragImageView.setRotation((float) realAngle);
        dragImageView.setRotationAngle((float) realAngle);
        dragImageView.invalidate();


    }

    @OnClick(8419)
    public void setAnswerRouletteScreenshot(View view) {

        btnAnswerRouletteScreenshot.setSelected(true);
        // The count dialog is created once and keeps the scene it was built with. Its listeners
        // are set again on every open so they use the current scene.
        if (answerRoulettePopup == null) {
            answerRoulettePopup = new AnswerRouletteDialog2(this, dragChildScene);
        }
        answerRoulettePopup.setOnAnswerCountListener(new AnswerRouletteDialog2.OnAnswerCountListener() {
            @Override
            public void onCountSelected(int answerCount) {
                int editCount = answerCount;
                // More than 5 answers are edited as 6 slots, while the real count is still passed.
                // Example: a count of 8 gives editCount 6 and answerCount 8.
                if (answerCount > 5) {
                    editCount = 6;
                }
                final AnswerRouletteDialog editDialog = new AnswerRouletteDialog(DragChildSceneActivity.this, dragChildScene, editCount, answerCount);
                editDialog.setListener(new AnswerRouletteDialog.RouletteListener() {
                    @Override
                    public void onConfirm(List<AnswerRouletteDatas> list, int clickCount) {
                        presenter.setAnswerRouletteDatas(story, dragChildScene, list, clickCount);
                    }

                    @Override
                    public void onCancel() {
                        // After a cancel the count dialog re-reads the answer states from the
                        // scene, which has not been changed.
                        answerRoulettePopup.refreshAnswerStates(dragChildScene);
                    }
                });


                editDialog.show();
            }
        });
        answerRoulettePopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnAnswerRouletteScreenshot.setSelected(false);
            }
        });
        answerRoulettePopup.refreshAnswerStates(dragChildScene);
        answerRoulettePopup.show();
    }


    @OnClick(8421)
    public void setAsrVoiceSeconds(View view) {
        // The button's selected state acts as a guard against opening a second dialog. It is
        // cleared only when the dialog is dismissed.
        if (btnAsrVoiceSeconds.isSelected()) {
            return;
        }
        btnAsrVoiceSeconds.setSelected(true);
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        // The dialog starts from the first icon's stored duration. The group is captured now, so
        // confirming applies to it even if the selection changes before then.
        final DragVoiceDurationDialog recordPopup = new DragVoiceDurationDialog(this, iconGroup.getIcons().get(0).getAsrVoiceDuration());
        recordPopup.setDurationListener(new DragVoiceDurationDialog.OnDurationConfirmedListener() {
            @Override
            public void onConfirm(int time) {
                presenter.setAsrVoiceDuration(story, dragChildScene, iconGroup, time);
            }
        });
        recordPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnAsrVoiceSeconds.setSelected(false);
            }
        });
        recordPopup.show();


    }


}
