package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.presenter.StoryEditPresenterImpl;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements ElementsGroupAdapter.PositionClickListener,
        StoryActionView, FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener,
        ElementsGroupAdapter.GroupClickListener, View.OnClickListener, View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {

    Story story;
    SceneGroup sceneGroup;

    @BindView(R.id.btn_share_answers_background)
    View btnShareAnswersBackground;
    @BindView(R.id.btn_sort_control_icon)
    View btnSortControlIcon;
    @BindView(R.id.grid_view)
    GridView gridView;
    private List<RectIcon> rectIcons;

    AudioPlayer audioPlayer;
    private interface EditStoryMarker {}
    /**
     * Carries the two crop corners and the image path once a crop is confirmed.
     */
    private interface CropCallback {
        void onCropConfirmed(Point leftTop, Point rightBottom, String imagePath);
    }

    @BindView(R.id.elements_groups_recycleview)
    RecyclerView mRecycleView;
    ElementsGroupAdapter elementsAdapter;
    @BindView(R.id.mp3_framlayout)
    FrameLayout mp3FrameLayout;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;

    /**
     * Adapter position of the group being edited. After positioning or deletion it is set one past
     * the last group.
     */
    private int selectedIndex;
    private ArrayList<String> pendingIds;
    private PopupWindow popupWindow;
    private PopupWindow colorPopup;
    private ArrayList<String> asrPaths;
    private ArrayList<String> checkedIds;

    private float scale;
    private int editStatus;

    private String generatedId;

    /**
     * Toggles the share-answers drawing mode. Turning it off tries to merge the selected
     * sub-question labels into one shared answer and record it on the story.
     */
    @OnClick(R.id.btn_share_answers_background)
    public void showShareAnswersBackground() {
        isDrawing = !isDrawing;
        btnShareAnswersBackground.setSelected(isDrawing);
        if (isDrawing) {
            elementsAdapter.setEditMode(true);
        } else {
            elementsAdapter.setEditMode(false);
            elementsAdapter.setHighlightSelected(false);
            // Leftover clickTipValues block the whole link step. The toast fires and the method
            // drops straight to the clearing below.
            if (clickTipValues != null && clickTipValues.size() > 0) {
                Toast.makeText(EditStoryActivity.this, "子题关联失败", Toast.LENGTH_LONG).show();
            } else {
                //合成一个答案
                String checkAnswer = "";
                List<String> sharesAnswers = new ArrayList<>();
                Map<String, String> sharesData = new LinkedHashMap<>();

                if (story.getShareAnswersId() != null && story.getShareAnswersId().size() > 0) {
                    sharesAnswers = story.getShareAnswersId();
                }
                if (story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
                    sharesData = story.getShareAnswersDatas();
                }
                //检查子题是否已经和其他子题关联
                if (sharesAnswers != null && sharesAnswers.size() > 0) {
                    for (int i = 0; i < sharesAnswers.size(); i++) {
                        if (clickTipLabels != null && clickTipLabels.size() > 0) {
                            for (int j = 0; j < clickTipLabels.size(); j++) {
                                // Matching is by substring, not equality: with an existing shared
                                // id "AB", a selected label "B" counts as already linked and sets
                                // conflictFlag to 1.
                                if (sharesAnswers.get(i).contains(clickTipLabels.get(j))) {
                                    conflictFlag = 1;
                                }
                            }
                        } else {
                            Toast.makeText(EditStoryActivity.this, "您没有选中需要共享的子题", Toast.LENGTH_LONG).show();
                        }
                    }

                } else {
                    if (clickTipLabels != null && clickTipLabels.size() > 0) {
                        conflictFlag = 0;
                    } else {
                        Toast.makeText(EditStoryActivity.this, "您没有选中需要共享的子题", Toast.LENGTH_LONG).show();
                    }
                }

                if (conflictFlag == 1) {
                    Toast.makeText(EditStoryActivity.this, "您选中的子题已经和其他子题关联", Toast.LENGTH_LONG).show();
                } else {
                    // Labels are joined in the order they sit in clickTipLabels with no separator,
                    // e.g. "A" then "C" gives "AC". That string is both the new shared id and the
                    // key source for buildAnswerMap.
                    for (int i = 0; i < clickTipLabels.size(); i++) {
                        checkAnswer += clickTipLabels.get(i);
                    }

                    //增加数据到sharesData中
                    if (buildAnswerMap(checkAnswer) != null && buildAnswerMap(checkAnswer).size() > 0) {
                        for (Map.Entry<String, String> entry : buildAnswerMap(checkAnswer).entrySet()) {
                            // Entries from buildAnswerMap overwrite any existing entry with the
                            // same key in sharesData.
                            sharesData.put(entry.getKey(), entry.getValue());
                        }
                    }
                    //根据分组groupAnswers，检查多个分组选中的选项是否一样
                    int flag = 1;
                    List<String> ansList = new ArrayList<>();
                    Gson gson = new Gson();

                    String ans;

                    if (groupAnswers.size() > 0) {
                        for (Map.Entry<IconGroup, String> entry : groupAnswers.entrySet()) {
                            ans = "";
                            if (entry.getKey().getClickChildScene().getDataAnswers() != null && entry.getKey().getClickChildScene().getDataAnswers().size() > 0) {
                                for (int i = 0; i < entry.getKey().getClickChildScene().getDataAnswers().size(); i++) {
                                    if (entry.getKey().getClickChildScene().getDataAnswers().get(i) != null && entry.getKey().getClickChildScene().getDataAnswers().get(i).size() > 0) {
                                        for (int j = 0; j < entry.getKey().getClickChildScene().getDataAnswers().get(i).size(); j++) {
                                            // Each pass overwrites ans, so only the last item of
                                            // the last non-empty answer list survives. With
                                            // checkAnswer "AC" and that item "2", ans becomes
                                            // "AC2".
                                            ans = checkAnswer + entry.getKey().getClickChildScene().getDataAnswers().get(i).get(j).toString();
                                        }
                                    }
                                }
                            }
                            // A group without data answers still adds an entry, the empty string,
                            // so it fails the comparison below against any group that has answers.
                            ansList.add(ans);
                        }
                    }

                    // The comparison is against the first entry only. An empty list leaves flag at
                    // 1 and counts as consistent.
                    if (ansList.size() > 0) {
                        for (int i = 0; i < ansList.size(); i++) {
                            if (!ansList.get(0).equals(ansList.get(i))) {
                                flag = 0;
                            }
                        }
                    }

                    if (flag == 0) {
                        Toast.makeText(EditStoryActivity.this, "子题关联失败，答案不一致", Toast.LENGTH_LONG).show();
                    } else {
                        if (clickTipLabels != null && clickTipLabels.size() > 0) {
                            // Nothing is written to the story unless at least one label was
                            // selected. The same map goes to both the share data and the test
                            // share data.
                            sharesAnswers.add(checkAnswer);
                            story.setShareAnswersId(sharesAnswers);
                            story.setShareAnswersDatas(sharesData);
                            story.setIsTestShareAnswersDatas(sharesData);
                            Toast.makeText(EditStoryActivity.this, "子题关联成功", Toast.LENGTH_LONG).show();
                        }
                    }

                    System.out.println(gson.toJson(ansList) + "---------------------" + gson.toJson(clickTipLabels)
                            + "-------------选择的共享答案------------" + gson.toJson(buildAnswerMap(checkAnswer)));
                    elementsAdapter.notifyDataSetChanged();
                }
            }
            // The selections are cleared on every exit from drawing mode, whether the link
            // succeeded, conflicted or failed.
            clickTipValues.clear();
            clickTipLabels.clear();
            groupAnswers.clear();
        }
    }

    /**
     * True while share-answers selection is active. It is switched by showShareAnswersBackground.
     */
    private boolean isDrawing;

    private List<String> clickTipLabels;
    private List<String> clickTipValues;

    /**
     * Keyed by IconGroup. Each group contributes one comparison string when the shared answer is
     * checked.
     */
    private Map<IconGroup, String> groupAnswers;
    /**
     * 1 means a selected label already appears in a stored shared id. It is only set to 0 when the
     * story has no shared ids, so in other cases it keeps its value from earlier calls.
     */
    private int conflictFlag;

    /**
     * Full-screen popup for the text password that unlocks an icon's answer. It is shown again
     * filled in when one already exists.
     */
    public void showMapFeedMenu(final View view, final Icon icon) {
        final View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_text_password_feed, null);

        final EditText editText = (EditText) contentView.findViewById(R.id.my_edit_text_id);
        //先回显当前密码
        if (icon != null && icon.getClickToSeeTextAnswer() != null && icon.getClickToSeeTextAnswer().length() > 0) {
            editText.setText(icon.getClickToSeeTextAnswer());
        }
        //取消按钮
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectorSorrectMapFeed.setSelected(false);
                colorPopup.dismiss();
            }
        });
        //确定按钮单击
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty password is rejected and the popup stays open.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    Toast.makeText(EditStoryActivity.this, "请先填写正确密码", Toast.LENGTH_LONG).show();
                } else {
                    presenter.showIconHelp(sceneGroup.getResourceFormatVersion(), story, icon, editText.getText().toString(), 0);
                    selectorSorrectMapFeed.setSelected(false);
                    colorPopup.dismiss();
                }
            }
        });
        colorPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        colorPopup.setAnimationStyle(android.R.style.Animation_InputMethod);
        colorPopup.setClippingEnabled(false);//弹框不遮挡状态栏
        colorPopup.setFocusable(true);// 设置PopupWindow可获得焦点
        colorPopup.setOutsideTouchable(true);// 设置PopupWindow外部可触摸
        colorPopup.setBackgroundDrawable(new BitmapDrawable());// 必须设置，否则无法响应外部点击事件
        colorPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // colorPopup was just created, so this is always true here.
        if (!colorPopup.isShowing()) {

            colorPopup.showAtLocation(view,
                    Gravity.CENTER, 0, 0);
        }
    }

    @BindView(R.id.selector_sorrect_map_feed)
    View selectorSorrectMapFeed;
    @BindView(R.id.btn_inline_animation_state)
    View btnInlineAnimationState;

    @OnClick(R.id.btn_split_icon_group)
    public void splitIconGroup() {
        if (isOperationLocked()) {
            return;
        }
        List<IconGroup> selectedGroups = elementsAdapter.getSelectedGroups();
        int size = selectedGroups.size();
        if (size == 0) {
            ToastUtils.show(this, "请选择需要拆分的项");
        } else if (size > 1) {
            ToastUtils.show(this, "只能选择一个项进行拆分");
        } else {
            IconGroup iconGroup = selectedGroups.get(0);
            if (iconGroup.getIcons().size() == 1) {
                ToastUtils.show(this, "该项已经不能再拆分了");
            } else {
                showSplitGroupConfirm(story, iconGroup);
            }
        }
    }

    @OnClick(R.id.btn_take_photo_for_chang_background)
    public void takePhotoForChangBackground() {
        if (isOperationLocked()) {
            return;
        }
        try {
            // Set before the camera opens. It stays 3 even if takePhoto throws, since the catch
            // does not reset it.
            editStatus = 3;
            PicturePickUtils.takePhoto(this, 2080, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Edit popup for a group's appear and disappear animation values, passed to the presenter as
     * integers.
     */
    public void showDurationPopup(Context context, final View view, final IconGroup iconGroup,
                                  final int appearTime, final int disappearTime) {
        // 一个自定义的布局，作为显示的内容
        final View contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_wait_for_layout, null);

        final EditText editTextLeft = (EditText) contentView.findViewById(R.id.edit1_id);
        final EditText editTextRight = (EditText) contentView.findViewById(R.id.edit2_id);

        // Both fields fall back to 100 only when neither value is positive. If just one is
        // positive, both are shown as given.
        if (appearTime <= 0 && disappearTime <= 0) {
            editTextLeft.setText("" + 100);
            editTextRight.setText("" + 100);
        } else {
            editTextLeft.setText("" + appearTime);
            editTextRight.setText("" + disappearTime);
        }

        //确定按钮单击
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(editTextLeft.getText().toString())) {
                    Toast.makeText(EditStoryActivity.this, "出现动画不可以为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(editTextRight.getText().toString())) {
                    Toast.makeText(EditStoryActivity.this, "消失动画不可以为空", Toast.LENGTH_LONG).show();
                    return;
                }

                // Only emptiness is checked above. The text must also be a decimal integer for
                // Integer.valueOf.
                presenter.setGroupRange(sceneGroup.getResourceFormatVersion(), story, iconGroup, Integer.valueOf(editTextLeft.getText().toString()), Integer.valueOf(editTextRight.getText().toString()));
                popupWindow.dismiss();
                btnEmbeddedDurationOfOccurrence.setSelected(false);
            }
        });

        //取消：
        contentView.findViewById(R.id.de_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                btnEmbeddedDurationOfOccurrence.setSelected(false);
            }
        });
        popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setClippingEnabled(false);//弹框不遮挡状态栏
        popupWindow.setFocusable(true);// 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);// 设置PopupWindow外部可触摸
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 必须设置，否则无法响应外部点击事件
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Lets the soft keyboard come up for the two number fields.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.showAtLocation(view,
                Gravity.CENTER, 0, 0);
    }

    @BindView(R.id.btn_embedded_duration_of_occurrence)
    View btnEmbeddedDurationOfOccurrence;

    @Override
    public void onIconPositioned(Story story, Icon icon) {
        this.story = story;
        clearPendingState();
        List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
        // The index is one past the last filtered group, so with 4 groups the selection moves to
        // position 4.
        selectedIndex = groups.size();
        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(selectedIndex);

        elementsAdapter.setData(groups);
        IconGroup iconGroup = getIconGroupAt(selectedIndex);
        selectGroup(iconGroup, selectedIndex);
    }

    @Override
    public void onStoryVoiceChanged(Story story, Voice voice) {
        this.story = story;
        clearPendingState();
        elementsAdapter.setStory(this.story);
        List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
        elementsAdapter.setData(groups);
    }

    @Override
    public void onIconAudioReplaced(Story story, Icon icon, Voice voice) {
        LogUtils.d("updateElementVoice---" + new Gson().toJson(icon));
        this.story = story;
        clearPendingState();
        elementsAdapter.setStory(this.story);
        List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
        elementsAdapter.setData(groups);
    }

    @Override
    public void onHamsterSceneReady(HamsterChildScene hamsterChildScene, Story updatedStory) {
        this.story = updatedStory;
        clearPendingState();
        elementsAdapter.setStory(this.story);
        elementsAdapter.setData(filterGroups(collectGroups(this.story.getIconGroups())));
        String subjectId = sceneGroup.getSubjectId();
        String SceneGroupId = this.story.getSceneGroupId();
        String formatVersion = sceneGroup.getResourceFormatVersion();
        String storyId = this.story.getUUID();
        String id = hamsterChildScene.getUUID();
        createHamsterChildScene(formatVersion, subjectId, SceneGroupId, storyId, id);
        refreshAdapter();
    }

    @Override
    public void onGroupDeleted(Story story, IconGroup deletedGroup) {
        this.story = story;
        clearPendingState();
        List<IconGroup> groups = filterGroups(collectGroups(story.getIconGroups()));
        elementsAdapter.setData(groups);
        // As after positioning, the selection moves to one past the last group. The adapter gets
        // the new data before the position is set.
        selectedIndex = groups.size();

        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(selectedIndex);
        // The deleted group itself is passed on as the selection target, not the group now at that
        // index.
        selectGroup(deletedGroup, selectedIndex);
    }

    @Override
    public void onIconBorderChanged(Story story, Icon icon) {
        this.story = story;
        // Unlike the other refresh callbacks, pending selections are kept and selectedIndex is
        // left as it was.
        List<IconGroup> groups = filterGroups(collectGroups(story.getIconGroups()));
        elementsAdapter.setData(groups);
        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(selectedIndex);
        refreshSelection();
    }

    @Override
    public void onGroupExpanded(Story story, IconGroup iconGroup) {
        this.story = story;
        // The group must hold at least one icon, and the state must be non-null, since setSelected
        // takes a primitive boolean.
        Boolean inlineAnimation = iconGroup.getIcons().get(0).getInlineAnimationState();
        btnInlineAnimationState.setSelected(inlineAnimation);
    }

    @Override
    public void onIconLinked(Story story, Icon icon) {
        this.story = story;
    }

    @Override
    public void onIconUnlinked(Story story, Icon icon) {
        this.story = story;
        refreshItemAt(selectedIndex);
        refreshStoryInfo();
        // Rects are not redrawn after unlinking a ClickToSeeAnswer icon.
        if (!icon.getIconType().equals(IconType.ClickToSeeAnswer)) {
            showClickableRects();
        }
    }

    @Override
    public void onStoryHistoryChanged(Story story) {
        this.story = story;
    }

    @Override
    public void onStoryUpdated(Story story) {
        this.story = story;
    }

    @Override
    public void onStoryReloaded(Story story) {
        this.story = story;
        updateMustClickOrderState();
    }

    @Override
    public void onIconAnimated(Story story, Icon icon) {
        refreshItemAt(selectedIndex);
        addMp3Icon(icon);
        mp3FrameLayout.setVisibility(View.VISIBLE);
        refreshStoryInfo();
        showClickableRects();
    }

    @Override
    public void onGroupCheckChanged(IconGroup iconGroup, String groupCheck, boolean checked) {
        // Only click child scenes take part in answer linking. Check changes on other item types
        // are ignored.
        if (iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
            if (clickTipValues != null && clickTipValues.size() > 0) {
                // Ordered scenes keep their selection in ids and paths instead of clickTipValues,
                // so order can be kept.
                if (iconGroup.getClickChildScene().isOrder()) {
                    toggleSelectedId(iconGroup, groupCheck, checked);
                    updateGroupPaths(iconGroup, groupCheck, checked);

                } else {
                    // For unordered scenes clickTipValues holds the unchecked options. Checking
                    // removes every stored value that contains groupCheck as a substring, and
                    // unchecking adds it.
                    if (checked) {
                        for (int k = 0; k < clickTipValues.size(); k++) {
                            if (clickTipValues.get(k).contains(groupCheck)) {
                                //移除所有包含groupCheck的子串
                                List<String> values = clickTipValues;
                                removeContaining(values, groupCheck);
                                clickTipValues = values;
                            }
                        }
                    } else {
                        clickTipValues.add(groupCheck);
                    }

                }
            } else {
                if (iconGroup.getClickChildScene().isOrder()) {
                    toggleSelectedId(iconGroup, groupCheck, checked);
                    updateGroupPaths(iconGroup, groupCheck, checked);
                } else {
                    if (!checked) {
                        clickTipValues.add(groupCheck);
                    }
                }
            }
        }
    }

    @Override
    public void onPositionClicked(IconGroup iconGroup, int position) {
        selectedIndex = position;
        elementsAdapter.setSelectedPosition(position);
        resetElementsAdapter(position, selectedIndex);
        if (iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String SceneGroupId = story.getSceneGroupId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            requestAsrChildScene(formatVersion, subjectId, SceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            requestClickChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            createUploadChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            createDrawChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.TypingChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            createTypingChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.DragChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            createDragChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.BalanceChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            requestBalanceChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.HamsterChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            createHamsterChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else if (iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)) {
            String sceneGroupId = story.getSceneGroupId();
            String formatVersion = sceneGroup.getResourceFormatVersion();
            String subjectId = sceneGroup.getSubjectId();
            String storyId = story.getUUID();
            String id = iconGroup.getId();
            createFlyGophersChildScene(formatVersion, subjectId, sceneGroupId, storyId, id);
        } else {
            ToastUtils.show(this, "跳转异常");
        }

    }

    /**
     * Rebuilds the clickable areas of all non child-scene groups in story order. Both views get
     * lists with matching indexes.
     */
    public void refreshRectIcons() {
        rectIcons.clear();
        List<Rect> rectList = new ArrayList<>();
        for (IconGroup iconGroup : story.getIconGroups()) {

            if (!iconGroup.isChildScene()) {
                // Each non child-scene group must yield a first icon, or the coordinate reads
                // below fail.
                Icon icon = getFirstIcon(iconGroup);
                // Story coordinates are scaled to view pixels, and the int cast drops the
                // fraction. With scale 0.5, x 301 becomes 150.
                int left = (int) (icon.getX() * scale);
                int top = (int) (icon.getY() * scale);
                int right = (int) (icon.getX1() * scale);
                int bottom = (int) (icon.getY1() * scale);
                RectIcon rectIcon = new RectIcon(left, top, right, bottom);
                rectIcons.add(rectIcon);
                rectList.add(new Rect(left, top, right, bottom));
            }
        }

        cropImageView.setRectList(rectList);
        gridView.setRectList(rectIcons);
    }

    @Override
    protected void initialize(Bundle bundle) {
        presenter = new StoryEditPresenterImpl(this, this);
        // EventBus throws if the same subscriber registers twice. The check keeps a re-run of
        // initialize from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The mouse style is only applied on API 24 and later.
        if (Build.VERSION.SDK_INT >= 24) {
            Constants.setMouseStyle(this);
        }
        // Any exception silently skips every later step in this block, including the sort button
        // state that reads story.
        try {
            audioPlayer = new AudioPlayer(this);
            initFunctionContainerLayout();
            generatedId = IdUtils.generateId();
            getIntent().getIntExtra("KEY_INT", 1);
            SessionManager.getInstance().getSession().refresh();
            ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
            btnSortControlIcon.setSelected(story.isMustClickOrder());
        } catch (Exception e) {}
    }

    private boolean isZero(int value) {
        return value == 0;
    }

    public interface BlurFinishCallback {
        void onFinish();
    }
}
