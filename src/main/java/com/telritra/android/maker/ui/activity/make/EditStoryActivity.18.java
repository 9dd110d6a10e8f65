package com.telritra.android.maker.ui.activity.make;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.local.CopyChildScene;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.core.TopicTypeManager;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.AmountPayPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Editor for one Story of a SceneGroup. Its data arrives through the sticky OPEN_STORY_EDITOR
 * event. Child-scene update events swap the matching icon group's child scene and redraw the
 * views.
 */
public class EditStoryActivity extends BasePresenterActivity<StoryEditView>
        implements ElementsGroupAdapter.GroupClickListener, StoryActionView,
        FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupCheckListener,
        ElementsGroupAdapter.GroupLongPressListener, View.OnClickListener, View.OnLongClickListener,
        ElementsGroupAdapter.PositionClickListener {

    private static final int REQUEST_PERMISSION_RECORD_AUDIO           = 0x87;
    private static final int PERMISSION_ACTION_CREATE_VOICE            = 1;
    private static final int PERMISSION_ACTION_ICON_VOICE_THEN_DRAW    = 2;

    @BindView(R.id.edit_layout)
    RelativeLayout editLayout;

    @BindView(R.id.btn_progress_bar_embedded_icon)
    View btnProgressBarEmbeddedIcon;

    @BindView(R.id.btn_change_click_times_for_background)
    View btnChangeClickTimesForBackground;

    @BindView(R.id.guide_bar)
    GuideBar guideBar;

    @BindView(R.id.styleno_for_embedded_icon)
    View stylenoForEmbeddedIcon;

    ElementsGroupAdapter         elementsAdapter;
    ItemTouchHelper              itemTouchHelper;
    CreateElementVoiceDialogWithImport childSceneVoiceDialog;
    DialogSelectTimeOut          timeOutDialog;
    AudioPlayer                  audioPlayer;
    SceneGroup                   sceneGroup;
    Story                        story;

    private int pendingAction;

    private int     selectedIndex;
    private String  currentAudioPath;
    private String  blurSavePath;
    private int     containerWidth;
    private int     containerHeight;

    private ArrayList<String> pendingIds;
    private ArrayList<String> pendingPaths;
    private ArrayList<String> optionLabels;
    private ArrayList<String> subOptionLabels;
    int checkedIconIndex;

    private List<String> tipTitles;
    private List<RectIcon> rectIcons;
    private List<RectIcon> rectIcons2;

    private CreateElementVoiceDialogWithImport iconVoiceDialog;
    private CreateElementVoiceDialogWithImport backgroundVoiceDialog;

    private boolean drawModeEnabled;

    private ArrayList<String> audioPaths;
    private ArrayList<String> audioPaths2;

    private int editStatus;
    private int clickPosition;
    private int savedPosition;
    private PicturePickUtils picturePickUtils;

    private PopupWindow popupWindow;
    private PopupWindow optionsPopupWindow;

    private AmountPayPopupWindow amountPayDialog;

    /**
     * The button stays disabled until the popup is dismissed, so a second popup cannot open over
     * the first. Both save and cancel dismiss, which re-enables the button through the dismiss
     * listener.
     */
    @OnClick(R.id.btn_amount_pay_data)
    public void setAmountPayData(View view) {
        view.setEnabled(false);
        List<Icon> icons = new ArrayList<>();
        // Adapter data is read at selectedIndex - 1, so selectedIndex must be at least 1 when this
        // runs.
        IconGroup group = (IconGroup) elementsAdapter.getData().get(selectedIndex - 1);
        if (group.getIconPays() != null && group.getIconPays().size() > 0) {
            icons = group.getIconPays();
        } else {
            // With no saved pay icons, four are seeded with item counts 0 to 3, all sharing the
            // first icon's image. The group needs at least one icon.
            for (int i = 0; i < 4; i++) {
                Icon icon = new Icon();
                icon.setBackgroundMask(false);
                icon.setNumberOfItems(i);
                icon.setDragFlopAnswer(false);
                icon.setSrcPath(group.getIcons().get(0).getSrcPath());
                icons.add(icon);
            }
        }

        // The popup is created once and reused; its data and listener are replaced on every open.
        if (amountPayDialog == null) {
            amountPayDialog = new AmountPayPopupWindow(this);
        }
        System.out.println(icons.size()+"--2--------older.im------------"+new Gson().toJson(group.getIconPays()));
        amountPayDialog.setData(icons,getSupportFragmentManager(),this,audioPlayer);
        amountPayDialog.setListener(new AmountPayPopupWindow.PayItemListener() {
            @Override
            public void onItemsSaved(List<Icon> iconPays) {
                amountPayDialog.dismiss();
                System.out.println("-------------getIconPays--------"+new Gson().toJson(iconPays));
                presenter.showIconList(sceneGroup.getResourceFormatVersion(), story,iconPays,group);
                ToastUtils.show(EditStoryActivity.this, "保存");
            }

            @Override
            public void onCancel() {
                amountPayDialog.dismiss();
                ToastUtils.show(EditStoryActivity.this, "取消");
            }
        });
        amountPayDialog.showAtCenter();
        amountPayDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setEnabled(true);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the record-audio request is handled here; other request codes go to super.
        // grantResults is empty when the request was interrupted, which counts as denied.
        if (requestCode == REQUEST_PERMISSION_RECORD_AUDIO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // pendingAction selects what resumes after the grant.
                if (pendingAction == PERMISSION_ACTION_CREATE_VOICE) {
                    showVoiceDialog(selectedIndex);
                } else if (pendingAction == PERMISSION_ACTION_ICON_VOICE_THEN_DRAW) {
                    // The icon-voice path resumes only when no icon is checked (checkedIconIndex
                    // == -1). Otherwise a grant does nothing further.
                    if (checkedIconIndex == -1) {
                        showIconVoiceDialog(selectedIndex, null);
                    }
                }
            } else {
                ToastUtils.show(this, "请允许该权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnCheckedChanged({R.id.switch_one, R.id.switch_two, R.id.switch_three})
    public void onUseInPalaceStatusChanged(CompoundButton buttonView, boolean isChecked) {
        if (isOperationLocked()) {
            return;
        }
        // While blur is applied or the topic is not draw mode, the switch keeps its new checked
        // state but the icon is left unchanged.
        if (isBlurApplied(selectedIndex) || !isDrawModeEnabled()) {
            return;
        }
        // All three switches write the same flag on the first icon of the selected group; which
        // switch fired is not consulted.
        Icon icon = getFirstIcon(getIconGroupAt(selectedIndex));
        icon.setUseInPalace(isChecked);
        refreshAdapter();
    }

    @Override
    public void onElementImagePicked(Image image, boolean useGifFile, int position) {
        audioPlayer.stop();
        LogUtils.logObject("开始创建抽象元素" + (useGifFile ? "gif" : "png"), image);
        presenter.showImageOptions(sceneGroup.getResourceFormatVersion(), story, image, useGifFile, position);
    }

    @OnClick(R.id.btn_paste_child_for_background)
    public void pasteChildSceneForBackground() {
        if (isOperationLocked()) {
            return;
        }
        // The copied child scene is read from SharePreferenceUtils, not from this screen's state.
        // Null means nothing has been copied.
        CopyChildScene childScene = SharePreferenceUtils.getInstance().getCopyChildScene();
        if(childScene == null){
            ToastUtils.show(this, "请先复制子题");
            return;
        }
        String subjectId = childScene.getSubjectId();
        String sceneGroupId = childScene.getSceneGroupId();
        String storyId = childScene.getStoryId();
        List<IconGroup> iconGroups = childScene.getIconGroups();
        // The clone completes asynchronously. On success the screen updates only through the
        // STORY_CHANGED event it also receives; a failure is only logged.
        SessionManager.getInstance().getTempRepository().cloneChildScene(subjectId, sceneGroupId, storyId, iconGroups, sceneGroup, story, new ResultCallback<Story>() {
            @Override public void onFailure(int code, String message) {
                LogUtils.log("克隆失败-----"+code+"--message--"+message);
            }

            @Override public void onSuccess(Story story) {
                LogUtils.log("克隆成功-----"+story.getIconGroups().size());
                EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_CHANGED, story));
            }
        });
    }

    @OnClick(R.id.btn_paste_for_background)
    public void pasteIconForBackground() {
        if (isOperationLocked()) {
            return;
        }
        CopyIcon icon = SharePreferenceUtils.getInstance().getCopyIcon();
        if(icon == null){
            ToastUtils.show(this, "请先复制Icon");
            return;
        }
        List<IconGroup> iconGroups = icon.getIconGroups();
        // The copied groups are appended to the story, then the adapter list is rebuilt.
        // Selections and the order counter are reset because item positions shift.
        story.addIconGroups(iconGroups);
        refreshAdapter();

        List<IconGroup> tempStoryList = filterGroups(collectGroups(story.getIconGroups()));
        elementsAdapter.setData(tempStoryList);
        elementsAdapter.clearSelections();
        elementsAdapter.resetOrderCounter();
        elementsAdapter.notifyDataSetChanged();
        ToastUtils.show(this, "粘贴完成");
    }

    @Override
    public void onIconImagePicked(Image image) {
        audioPlayer.stop();
        // Only a positive selectedIndex counts as a selection; otherwise the picked image is
        // dropped after the audio stops.
        if (selectedIndex > 0) {
            IconGroup iconGroup = getIconGroupAt(selectedIndex);
            Icon icon = getFirstIcon(iconGroup);
            presenter.setIconImage(sceneGroup.getResourceFormatVersion(), story, icon, image);
        }
    }


    @Override
    public void onIconPaysSet(Story story, IconGroup group) {
        ToastUtils.show(this, "支付数据设置成功");

    }

    @Override
    public void onGroupIconSlotRequested() {
        // Same selection rule as for picked icon images: nothing is requested without a positive
        // selectedIndex.
        if (selectedIndex > 0) {
            IconGroup iconGroup = getIconGroupAt(selectedIndex);
            Icon icon = getFirstIcon(iconGroup);
            presenter.showGroupIconSlot(sceneGroup.getResourceFormatVersion(), story, iconGroup, icon);
        }
    }

    @Override
    public void onEmbeddedIconStyleSet(IconGroup group) {
        Icon icon = group.getIcons().get(0);
        setClickViewTypeBackground(stylenoForEmbeddedIcon, icon);
        elementsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTimeOutSet(Story story) {
        // The story is replaced before the button refresh so that the refresh reads the new
        // timeout. timeOutDialog must already exist.
        this.story = story;
        updateInputTimeoutButton();
        timeOutDialog.dismiss();
    }

    @OnClick(R.id.btn_asr_time)
    public void setAsrTime() {
        if (isOperationLocked()) {
            return;
        }
        // The interval picker opens only when question response is on or the try count is not
        // exactly 1.
        if (story.isQuestionRespond() || story.getMaxTryTimes() != 1) {
            showIntervalPicker();
        } else {
            ToastUtils.show(this, "请先修改题馈状态！");
        }
    }

    @OnClick({
            R.id.btn_click_top_left,  R.id.btn_click_top_right,
            R.id.btn_click_mid_left,  R.id.btn_click_mid_right,
            R.id.btn_click_bot_left,  R.id.btn_click_bot_right
    })
    public void setButtonClickLimitTimes(View view) {
        if (isOperationLocked()) {
            return;
        }
        showClickTimesLimitPicker(view);
    }

    /**
     * Two-step toggle. The first press (button not selected) enters look-only multi-select mode.
     * The second press, with at least one selection, opens the click-times picker. Both picker
     * callbacks below return to normal mode and unselect the button.
     */
    @OnClick(R.id.btn_change_click_times_for_background)
    public void setClickTimesForBackground(View view) {
        if (isOperationLocked()) {
            return;
        } else if (btnChangeClickTimesForBackground.isSelected()) {
            // With no icon selected, the button stays selected and the list stays in look-only
            // mode.
            if (elementsAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    // Selections are read when the picker is confirmed, not when it opened.
                    List<Integer> selectedPositions = elementsAdapter.getSelectedPositions();
                    for (int i = 0;i<selectedPositions.size();i++) {
                        IconGroup iconGroup = getIconGroupAt(selectedPositions.get(i));
                        for (int j = 0;j<iconGroup.getIcons().size();j++){
                            // Only CheckIcon icons in each selected group get the new limits;
                            // groups without one are left unchanged.
                            if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon)) {
                                presenter.setClickCheck(sceneGroup.getResourceFormatVersion(),
                                        story,
                                        iconGroup,
                                        iconGroup.getIcons().get(j),
                                        ClickCheckTimes.getType(audioPaths.get(options1)),
                                        IconTipsTimes.getType(audioPaths2.get(options2)),
                                        true);
                            }
                        }
                    }
                    elementsAdapter.setLookOnlyMode(false);
                    elementsAdapter.resetOrderCounter();
                    elementsAdapter.notifyDataSetChanged();
                    btnChangeClickTimesForBackground.setSelected(false);
                }
            });
            // The picker is attached to the window's content view.
            builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = builder.build();
            pickerView.C(new OptionsPickerView.a_2() {
                @Override public void a() {
                    elementsAdapter.setLookOnlyMode(false);
                    elementsAdapter.resetOrderCounter();
                    elementsAdapter.notifyDataSetChanged();
                    btnChangeClickTimesForBackground.setSelected(false);
                }
            });
            pickerView.s(false);
            pickerView.B(audioPaths, audioPaths2, null);
            pickerView.v();
        } else {
            if (elementsAdapter != null) {
                // Stops any video playing in item views before the list switches to selection
                // mode.
                Jzvd.releaseAllVideos();
                elementsAdapter.setLookOnlyMode(true);
                elementsAdapter.clearSelections();
                elementsAdapter.resetOrderCounter();
                elementsAdapter.notifyDataSetChanged();
                btnChangeClickTimesForBackground.setSelected(true);
            }
        }
    }

    @Override
    public void onProgressBarIconSet(Story story, IconGroup iconGroup) {
        this.story = story;
        Icon icon = iconGroup.getIcons().get(0);
        setProgressBarBackground(btnProgressBarEmbeddedIcon, icon);
    }

    @Override
    public void onDragChildSceneCreated(DragChildScene dragChildScene, Story story) {
        this.story = story;
        // Pending state is cleared before the adapter is rebound to the new story.
        clearPendingState();
        elementsAdapter.setStory(this.story);

        List<IconGroup> tempStoryList = filterGroups(collectGroups(this.story.getIconGroups()));
        elementsAdapter.setData(tempStoryList);

        // The new drag child scene is opened using ids from the scene group, the updated story and
        // the created scene.
        createDragChildScene(sceneGroup.getResourceFormatVersion(),
                sceneGroup.getSubjectId(),
                this.story.getSceneGroupId(),
                this.story.getUUID(),
                dragChildScene.getUUID());
        refreshAdapter();
    }
    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so no click is delivered after it.
        selectDrawTool(view, true);
        return true;
    }
    /**
     * Sticky subscription: EventBus replays the latest sticky BaseEvent on register, so an
     * OPEN_STORY_EDITOR posted before this screen starts still reaches it. EventBus keeps one
     * sticky event per event class.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // REFRESH_EDITOR is checked on its own, outside the else-if chain below, so it is matched
        // independently of that chain.
        if (EventCodes.REFRESH_EDITOR == event.eId) {
            refreshEditViews();
            refreshAdapter();
        }
        if (EventCodes.CHILD_SCENE_ADDED == event.eId || EventCodes.CHILD_SCENE_REMOVED == event.eId
                || EventCodes.CHILD_SCENE_CHANGED == event.eId) {
            refreshEditViews();
            refreshAdapter();
        } else if (EventCodes.ASR_CHILD_SCENE_UPDATED == event.eId) {
            ASRChildScene asrChildScene = (ASRChildScene) event.data;
            LogUtils.logObject("截图Icon", "ASR型子题更新-----" + asrChildScene.getCompleteStatus());
            int index = -1;
            // Each update event finds the group whose id equals the child scene's UUID and
            // replaces only the first match. With no match the story is left as is, but the views
            // are still refreshed.
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(asrChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setAsrChildScene(asrChildScene);
            }
            refreshEditViews();
            refreshAdapter();
        } else if (EventCodes.CLICK_CHILD_SCENE_UPDATED == event.eId) {
            ClickChildScene clickChildScene = (ClickChildScene) event.data;
            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(clickChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setClickChildScene(clickChildScene);
            }
            refreshEditViews();
            refreshAdapter();
            System.out.println();

        } else if (EventCodes.DRAG_CHILD_SCENE_UPDATED == event.eId) {
            DragChildScene dragChildScene = (DragChildScene) event.data;
            LogUtils.log("更新拖拽型子题----------" + dragChildScene.getCompleteStatus());

            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(dragChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setDragChildScene(dragChildScene);
            }
            refreshEditViews();
            refreshAdapter();
        } else if (EventCodes.FLY_GOPHERS_CHILD_SCENE_UPDATED == event.eId) {
            FlyGophersChildScene flyGophersChildScene = (FlyGophersChildScene) event.data;
            LogUtils.log("更新飞地鼠子题----------" + flyGophersChildScene.getCompleteStatus());

            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(flyGophersChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setFlyGophersChildScene(flyGophersChildScene);
            }
            refreshEditViews();
            refreshAdapter();
        } else if (EventCodes.HAMSTER_CHILD_SCENE_UPDATED == event.eId) {
            HamsterChildScene hamsterChildScene = (HamsterChildScene) event.data;
            LogUtils.log("更新打地鼠子题----------" + hamsterChildScene.getCompleteStatus());
            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(hamsterChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setHamsterChildScene(hamsterChildScene);
            }
            refreshEditViews();
            refreshAdapter();
        } else if (EventCodes.BALANCE_CHILD_SCENE_UPDATED == event.eId) {
            BalanceChildScene balanceChildScene = (BalanceChildScene) event.data;
            LogUtils.log("更平衡型子题----------" + balanceChildScene.getCompleteStatus());
            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(balanceChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setBalanceChildScene(balanceChildScene);
            }
            refreshEditViews();
            refreshAdapter();
        } else if (EventCodes.UPLOAD_CHILD_SCENE_UPDATED == event.eId) {
            UploadChildScene uploadChildScene = (UploadChildScene) event.data;
            LogUtils.log("更新上传型子题----------" + uploadChildScene.getCompleteStatus());

            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(uploadChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setUploadChildScene(uploadChildScene);
            }
            refreshEditViews();
            refreshAdapter();
        } else if (EventCodes.DRAW_CHILD_SCENE_UPDATED == event.eId) {
            DrawChildScene drawChildScene = (DrawChildScene) event.data;
            LogUtils.log("更新写画型子题----------" + drawChildScene.getCompleteStatus());
            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(drawChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setDrawChildScene(drawChildScene);
            }
            refreshEditViews();
            refreshAdapter();
        } else if (EventCodes.TYPING_CHILD_SCENE_UPDATED == event.eId) {
            TypingChildScene typingChildScene = (TypingChildScene) event.data;
            LogUtils.log("更新打字型子题----------" + typingChildScene.getCompleteStatus());
            int index = -1;
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getId().equals(typingChildScene.getUUID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                story.getIconGroups().get(index).setTypingChildScene(typingChildScene);
            }
            refreshEditViews();
            refreshAdapter();
        } else if (EventCodes.OPEN_STORY_EDITOR == event.eId) {
            sceneGroup = (SceneGroup) event.data;
            story = (Story) event.data2;
            currentAudioPath = (String) event.data3;
            // Pending state from a previously opened story is dropped before the new one is set
            // up.
            clearPendingState();
            // The topic type must be a numeric string; Integer.parseInt throws
            // NumberFormatException otherwise.
            drawModeEnabled = TopicTypeManager.getInstance().isDrawModeTopic(Integer.parseInt(sceneGroup.getTopicType()));
            // Width and height stay zero until the first layout pass. The listener removes itself,
            // so measuring and saving the blur run once per OPEN_STORY_EDITOR event.
            editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    // Before Jelly Bean only the older removal method exists on ViewTreeObserver.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else if (editLayout.getViewTreeObserver() != null) {
                        editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    containerWidth = editLayout.getWidth();
                    containerHeight = editLayout.getHeight();
                    // The background blur is saved only once the container size is known.
                    saveBackgroundBlur(story.getBackground());
                }
            });
            // The center title is the passed string, ": " and the story name, e.g. "A: B".
            guideBar.setOnCenterTitle(currentAudioPath + ": " + story.getName());
        } else if (event.eId == EventCodes.STORY_CHANGED) {
            // The story is replaced even when the adapter is not built yet. The adapter list is
            // rebuilt only if the adapter exists, and refreshAdapter is not called here.
            story = (Story) event.data;
            if (elementsAdapter != null) {
                List<IconGroup> tempStoryList = filterGroups(collectGroups(story.getIconGroups()));
                elementsAdapter.setData(tempStoryList);
            }
        } else if (event.eId == EventCodes.VOICE_LIST_CHANGED) {
            // Each voice dialog is created on demand, so only the ones already opened are
            // refreshed.
            if (iconVoiceDialog != null) {
                iconVoiceDialog.refresh();
            }
            if (backgroundVoiceDialog != null) {
                backgroundVoiceDialog.refresh();
            }
            if (childSceneVoiceDialog != null) {
                childSceneVoiceDialog.refresh();
            }
        }
    }
}
