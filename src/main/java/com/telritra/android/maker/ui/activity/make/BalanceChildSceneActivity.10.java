package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.AnswerPopup;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 平衡题子场景创建/编辑界面
 */
public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceScenePresenter> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener
        ,BalanceSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Request codes passed to startSelect, or kept in currentPosition, to tell pending selections
     * apart.
     */
    private final static int REQUEST_BACKGROUND=5;
    private final static int REQUEST_VOICE = 1;
    private final static int REQUEST_ORDER=4;

    @BindView(10335)
    GuideBar guideBar;

    BalanceChildScene balanceChildScene;
    Story story;
    AudioPlayer loadingDialog;
    private int currentPosition;
    private PopupWindow popupWindow;
    ChildStoryGroupAdapter groupAdapter;
    @BindView(10548)
    ImageView imageView;
     // 定位第几组
    private int groupIndex = 0, mode;
    //缩放比例
    private float scale;
    private File tempFile = null;
    int clickCount = 0;

    @BindView(8470)
    View btnChangeClickViewTypeForBackground;
    @BindView(8465)
    View btnChangeClickViewTipTypeForBackgroundClick;
    @BindView(8461)
    View btnChangeCheckIconTypeForBackground;
    @BindView(8842)
    View btnEditVoiceForBackground;
    private ArrayList<String> clickViewTipNames = new ArrayList<>();
    private ArrayList<String> choiceLabels = new ArrayList<>();
    private ArrayList<String> answerTypeNames = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> clickCheckLabels = new ArrayList<>();

    //切换图片
    @OnClick(8457)
    public void changBackground(){
        if (isEditBlocked()) return;
        if (isActionBlocked()) return;
        startSelect(REQUEST_BACKGROUND);
    }

    private AnswerPopup groupNumberDialog = null;

    /**
     * True between the first press of the check-icon button (start selecting) and the second press
     * (pick the answer type).
     */
    boolean checkIconMode = false;
    /**
     * 修改必点顺序状态
     */
    @OnClick(11346)
    public void changMustClickOrderStatus(){
        LogUtils.d("修改必点顺序状态-----" + balanceChildScene.isMustClickOrder());
        presenter.setMustClickOrder(story,balanceChildScene,!balanceChildScene.isMustClickOrder());

    }
    /**
     * 修改题目顺序状态
     */
    @OnClick(8481)
    public void changOrderStatus() {
        if (isActionBlocked()) return;
        if (isEditBlocked()) return;
        presenter.updateOrderStatus(story,balanceChildScene,false);
    }
    /**
     * 修改题目顺序状态
     */
    @OnClick(8482)
    public void changOrderStatusY() {
        if (isActionBlocked()) return;
        if (isEditBlocked()) return;
        // The order state is reset only when ordering is switched on.
        resetOrderState();
        presenter.updateOrderStatus(story,balanceChildScene,true);
    }

    @OnClick(8461)
    public void changeCheckIconType(View view) {
        if (isActionBlocked()) return;
        if (isEditBlocked()) return;
        if (!checkIconMode) {
            btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type_pressed);
            checkIconMode = true;
            groupAdapter.setEditMode(true);
            groupAdapter.setPointSelectMode(true);
            // Box selection must count icons again from nothing, so earlier selections are dropped
            // on entering check mode.
            groupAdapter.getSelectedGroups().clear(); // 框选要重新计入选中的Icon
            showEditPanel(false);
        } else {
            // On the second press the chosen answer type goes to these groups. An empty selection
            // keeps check mode on and only shows a toast.
            List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();  // 选中的Icon
            if (selectedGroups.size() == 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }

            final OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3, View optionView) {
                    LogUtils.d("选择了类型-----" + AnswerType.getType(answerTypeNames.get(option1)));
                    AnswerType answerType = AnswerType.getType(answerTypeNames.get(option1));
                    btnChangeCheckIconTypeForBackground.setBackgroundResource(R.drawable.btn_change_check_icon_type);
                    presenter.updateAnswerType(story,balanceChildScene, selectedGroups, answerType);
                    // 选中项在自由组装的右图片列表中时，清空该列表并关闭自由组装
                    if(balanceChildScene.isRightIconFreeComposeMode()){
                        List<String> freeModeRightItemIdList = balanceChildScene.getFreeModeRightItemIdList();
                        // With free-compose mode on but an empty right list, nothing needs
                        // clearing and the answer-type update above stands.
                        if(freeModeRightItemIdList.size() == 0){
                            return;
                        }
                        for(IconGroup group : selectedGroups){
                            for(String id : freeModeRightItemIdList){
                                if(group.getId().equals(id)){
                                    ArrayList<String> freeModeRightItemIdListNew = new ArrayList<>();
                                    balanceChildScene.setFreeModeRightItemIdList(freeModeRightItemIdListNew);
                                    balanceChildScene.setRightIconFreeComposeMode(false);
                                    presenter.updateFreeComposeMode(story, balanceChildScene,
                                            false, freeModeRightItemIdListNew);
                                    return;
                                }
                            }
                        }
                    }
                }
            });
            pickerBuilder.setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = pickerBuilder.build();
            pickerView.s(false);
            pickerView.D(answerTypeNames, null, null);
            pickerView.v();
        }
    }
    @OnClick(8465)
    public void changeClickViewTipType() {
        if (isActionBlocked()) return;
        if (isEditBlocked()) return;
        // The button's selected state marks the second press. The first press enters click-select
        // mode, and the second press opens the dialog for the chosen positions.
        if (btnChangeClickViewTipTypeForBackgroundClick.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            List<Integer> list = groupAdapter.getSelectedPositions();
            // 是否包含对号或错号
            boolean hasErrorOrRight = false;
            // The break only leaves the inner loop. The flag ends up true if any icon in any
            // selected group is an ErrorIcon or a RightIcon.
            for(int i = 0;i<list.size();i++){
                IconGroup group = getIconGroup(list.get(i));
                for(int j = 0;j<group.getIcons().size();j++){
                    if(group.getIcons().get(j).getIconType().equals(IconType.ErrorIcon)
                            ||group.getIcons().get(j).getIconType().equals(IconType.RightIcon)){
                        hasErrorOrRight = true;
                        break;
                    }
                }
            }

            DialogSceneClickType dialog = new DialogSceneClickType(this, hasErrorOrRight);
            dialog.showDialog(new SceneClickTypeListener(this, dialog, list));
        } else {
            if (groupAdapter != null) {
                // Playing videos are released before the list switches into selection mode.
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                // Right-order marks are reset whenever a new tip-type selection starts.
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged(); //刷新转态
                btnChangeClickViewTipTypeForBackgroundClick.setSelected(true);
            }
        }
    }
    @OnClick(8470)
    public void changeClickViewType() {
        if (isActionBlocked()) return;
        if (isEditBlocked()) return;
        if (btnChangeClickViewTypeForBackground.isSelected()) {
            // With no selection, the second press leaves select mode and unselects the button, so
            // the next press starts selecting from scratch.
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged(); //刷新转态
                btnChangeClickViewTypeForBackground.setSelected(false);
                return;
            }
            final OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3, View v) {
                    // For FRAME, the colour is applied per icon only once the picker confirms. The
                    // click-type update below runs right away, without waiting for the colour.
                    if (ClickViewType.getType(clickViewTypeNames.get(option1)) == ClickViewType.FRAME) {
                        // 如果选中的是描边
                        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();  // 选中的Icon
                        new DialogInlayStyleColorPicker(BalanceChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.CLICK).showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                            @Override
                            public void onColorConfirmed(int color, int red, int green) {
                                for (IconGroup ig : selectedGroups) {
                                    Icon icon = getIcon(ig);
                                    presenter.updateInlayStyle(icon, InlayStyleEnum.FRAME, color, red, green);
                                }
                            }
                        });
                    }
                    // This reads the adapter's selection again, after the FRAME branch started the
                    // colour dialog.
                    presenter.updateClickViewType(story,balanceChildScene, groupAdapter.getSelectedGroups(), ClickViewType.getType(clickViewTypeNames.get(option1)));
                }
            });
            pickerBuilder.setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = pickerBuilder.build();
            pickerView.s(false);
            pickerView.D(clickViewTypeNames, null, null);
            pickerView.v();
        } else {
            if (groupAdapter != null) {
                Jzvd.releaseAllVideos();
                // Leaves the point selection used by the check-icon button, so only click
                // selection is active.
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged(); //刷新转态
                btnChangeClickViewTypeForBackground.setSelected(true);
            }
        }
    }
    @OnCheckedChanged(8345)
    public void changeRespondImage(CompoundButton compoundButton, boolean b) {
        if (isActionBlocked()) return;
        if(isEditBlocked()){
            // Restores the previous check state so the switch does not show a change that was
            // never applied.
            compoundButton.setChecked(!b);
            return;
        }
        if (!b) {
            // The confirmation appears only when the try limit is not already 1. "否" sets the
            // response back on. Cancelling the dialog calls neither branch.
            if( balanceChildScene.getMaxTryTimes().intValue() !=1 ) {//本身不是1
                new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("不馈题目答题次数将设为1，是否确定？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                presenter.updateRespondImage(story,balanceChildScene, false);
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.updateRespondImage(story,balanceChildScene, true);
                                    dialog.dismiss();
                                }
                        }).setCancelable(true).create().show();
            }else {
                presenter.updateRespondImage(story,balanceChildScene, false);
            }
        } else {
            presenter.updateRespondImage(story,balanceChildScene, true);
        }
    }
    @OnClick({8561, 8556, 8558, 8569, 8552, 8543, 8573, 8539})
    public void downloadImage(View v) {
        if (isActionBlocked()) return;
        if (isEditBlocked()) return;
        // Without storage permission this only starts the request and returns. The user has to tap
        // download again.
        if (!PermissionChecker.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }
        // Downloads always use the group at groupIndex, not the selected positions.
        String groupId = getIconGroup(groupIndex).getId();
        // The name comes from the scene name and the group id, so saving the same group again
        // writes to the same DCIM file.
        String fileName = String.format("%s_%s.png", BalanceChildScene.name, groupId);
        String fliePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + fileName;
        try {
            Icon icon = getIcon(getIconGroup(groupIndex));
            Bitmap bitmap3 = null;
            // These four buttons save whatever the image view is showing now. The others decode
            // the icon's source file.
            if (v.getId() == R.id.btn_download_image_for_inlay_image_click
                    || v.getId() == R.id.btn_download_image_for_image_response_click
                    || v.getId() == R.id.btn_download_image_for_tips_icon_click
                    || v.getId() == R.id.btn_download_image_for_image_response_error) {
                Drawable drawable = imageView.getDrawable();
                bitmap3 = DrawableUtils.toBitmap(drawable);
            } else {
                String filePath = icon.getSrcPath();
                Bitmap bitmap = FileUtils2.getBitmap(filePath);
                bitmap3 = bitmap;
            }
            // The saved size is the icon's rectangle times the current scale, e.g. x=100, x1=300
            // and scale 1.5 give 300 px. A zero or negative size makes createScaledBitmap throw,
            // which ends in the failure toast.
            int rectWidth = Math.round((icon.getX1() - icon.getX()) * scale);
            int rectHeight = Math.round((icon.getY1() - icon.getY()) * scale);
            Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap3, rectWidth, rectHeight, true);
            FileUtils.saveBitmap(bitmap2, fliePath);

            FileUtils2.notifyGallery(this, fliePath);
            ToastUtils.show(this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(this, "图片保存失败!");
            e.printStackTrace();
        }
    }
    /**
     * 复制选中Icon
     */
    @OnClick(8511)
    public void copyIcon() {
        if (isActionBlocked()) return;
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        }
        List<IconGroup> selectedIcons = this.groupAdapter.getSelectedGroups();
        // Copying is allowed only when every selected item is an icon. The copy is kept in shared
        // preferences so another question can paste it.
        if (isAllIcon(selectedIcons)) {
            CopyIcon copyIcon = new CopyIcon(selectedIcons);
            LogUtils.d("复制的Icon数据-----"+new Gson().toJson(copyIcon));
            SharePreferenceUtils.getInstance().setCopyIcon(copyIcon);
            ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");
            // After a copy in edit mode, the selection is cleared, edit mode ends, and the view
            // returns to group 0.
            if (groupAdapter != null && groupAdapter.isEditMode()) {
                groupAdapter.getSelectedGroups().clear(); // 清空选中的Icon
                groupAdapter.getSelectedPositions().clear(); //清空选中的position
                groupIndex = 0;
                groupAdapter.setSelectedPosition(0);
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                guideBar.setOnRightText("");
                refreshView();
                selectGroup(groupIndex);
            }
        } else {
            ToastUtils.show(this, "请检查选中项是否全部为Icon");
        }
    }
    @Override
    public void onChildSceneUpdated(BalanceChildScene childScene) {
        // Only the scene reference is replaced. The adapter keeps showing its current data.
        this.balanceChildScene = childScene;
    }
    /**
     * 删除选中的Icon
     */
    @OnClick(8526)
    public void deleteIconGroup() {
        if (isActionBlocked()) {
            return;
        }
        if (isEditBlocked()) return;
        List<IconGroup> groups = groupAdapter.getSelectedGroups();
        if (groups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
        } else {
            deleteIconGroups(balanceChildScene, groups);
        }
    }

    @Override
    public void onClickCheckTimesUpdated(Icon icon) {
        LogUtils.d("更新次数点击查看------"+icon.getClickCheckTimes());
        // The click-check count affects the right-order display, so the order is reset and the
        // list redrawn.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    @OnClick(8299)
    public void editAbstractIcon() {
        if (isEditBlocked()) return;
        if (isActionBlocked()) return;
        // Stops playback before the editor dialog opens.
        loadingDialog.stop();
        LogUtils.d("点击编辑抽象元素");
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                commitEdit();
                FragmentDialogSelectIcon dialog = FragmentDialogSelectIcon.newInstance();
                dialog.setData("抽象元素", AdapterDefaults.getAbstractIcons(), BalanceChildSceneActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }
    @OnClick({8321, 8306, 8316, 8326, 8311})
    public void editAuxIcon() {
        if (isActionBlocked()) return;
        if (isEditBlocked()) return;
        loadingDialog.stop();
        LogUtils.d("点击编辑辅助元素");
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                commitEdit();
                FragmentDialogSelectAssistantIcon dialog = FragmentDialogSelectAssistantIcon.newInstance();
                dialog.setData(AdapterDefaults.getAssistantIcons(), BalanceChildSceneActivity.this);
                dialog.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }
    @Override
    public void onIconGroupUpdated(BalanceChildScene childScene, IconGroup group) {
        this.balanceChildScene = childScene;
        groupAdapter.setChildScene(childScene);
        groupAdapter.setData(balanceChildScene.getIconGroups());
        // The adapter gets the full, unfiltered group list before the current group is redrawn.
        refreshGroup(groupIndex);
        groupAdapter.notifyDataSetChanged();
    }
    @OnClick({8350, 8333})
    public void editCut(View v) {
        if (isActionBlocked()) return;
        if (isEditBlocked()) return;
        loadingDialog.stop();
        LogUtils.d("点击编辑裁剪");
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                // Decodes the full background file. The result is null if the file cannot be read.
                Bitmap bitmap = BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath());
                startCut(bitmap,v.getId());
            }
        });

    }
    @OnClick({11729, 8823, 8796, 8817, 8812, 8814, 8807, 8820, 8804, 8803, 8828})
    public void editText() {
        if (isEditBlocked()) return;
        if (isActionBlocked()) return;
        loadingDialog.stop();
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                commitEdit();
                if (!isGroupIndexInvalid(groupIndex)) {
                    IconGroup group = getIconGroup(groupIndex);
                    if (group.getIcons().size() == 1) {
                        Icon icon = getIcon(group);
                            if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon)) {

                            } else if (icon.getIconType().equals(IconType.ReplacedShotIcon)) {

                            }
                    }
                }
                showTextEditor(groupIndex);

            }
        });
    }
    @OnClick({8842, 8876, 8833, 8866, 8861, 8863, 8856, 8873, 8853, 8845, 8987, 8982, 8879})
    public void editVoice(View view) {
        if (isEditBlocked()) return;
        if (isActionBlocked()) return;
        loadingDialog.stop();
        confirmThen(true, new ReadyCallback() {
            @Override
            public void onReady() {
                commitEdit();
                if (!isGroupIndexInvalid(groupIndex)) {
                    IconGroup group = getIconGroup(groupIndex);
                    if (group.getIcons().size() == 1) {
                        Icon icon = getIcon(group);
                            if (icon.getIconType().equals(IconType.InlayImageIcon)
                                    || icon.getIconType().equals(IconType.ImageResponseIcon)
                                    || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                                // A replaceable single icon must already have a replacement image
                                // with a non-empty path before its voice can be edited.
                                if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                    ToastUtils.show(BalanceChildSceneActivity.this, "尚未完成替换");
                                    return;
                                }
                            }

                    }
                }
                if (PermissionUtils.hasPermission(BalanceChildSceneActivity.this)) {
                    // Only the background voice button opens the background-sound editor. Every
                    // other bound button edits the voice of the group at groupIndex.
                    if(view == btnEditVoiceForBackground){
                        showVoiceEditor(groupIndex,true);// 背景音
                    }else{
                        showVoiceEditor(groupIndex,false); //音频编辑
                    }
                } else {
                    // Records the voice editor as the action waiting on the permission request.
                    currentPosition = REQUEST_VOICE;
                    PermissionUtils.requestPermission(BalanceChildSceneActivity.this);
                }
            }
        });
    }

    @Override
    public void onIconUpdated(BalanceChildScene childScene, Icon icon) {
        // Only the scene reference is replaced. The adapter is not refreshed here.
        this.balanceChildScene = childScene;
    }
    @Override
    public void onRequestOrder() {
        startSelect(REQUEST_ORDER);
    }
    @Override
    public void onVoiceUpdated(BalanceChildScene childScene, IconGroup imageResponseGroup, Voice defautlVoice) {
        this.balanceChildScene = childScene;
        groupAdapter.setChildScene(childScene);
        // Unlike onIconGroupUpdated, the adapter receives the filtered group list here.
        List<IconGroup> groupList = filterIconGroups(childScene.getIconGroups());
        groupAdapter.setData(groupList);
    }
    /**
     * Runs the follow-up action once confirmThen allows it.
     */
    public interface ReadyCallback {
        void onReady();
    }

}
