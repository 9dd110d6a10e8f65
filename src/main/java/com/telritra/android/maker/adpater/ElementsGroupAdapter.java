/*
 * Shows a story in a RecyclerView: adapter position 0 is the story background, and each later
 * position p shows groups.get(p - 1). getItemViewType gives 0 for the background, -1 for a
 * child-scene group and otherwise the group's icon count, and onCreateViewHolder uses that value
 * to inflate the matching cell layout. onBindViewHolder sets badges, flags and order numbers on
 * each cell from icon and child-scene data, and loads images through Glide, with uuid as the cache
 * signature for the background and child-scene thumbnails. Two selection models share the class.
 * Outside edit mode, selectedPosition marks one row and taps go to the listeners. In edit mode,
 * taps toggle rows in selections, which getSelectedPositions and getSelectedGroups read back, and
 * clickOnlyMode or lookOnlyMode limit which cells a tap may toggle.
 */
package com.telritra.android.maker.adpater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CompleteStatusEnum;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holders of three classes come out of onCreateViewHolder, so onBindViewHolder casts each holder
 * by the view type it computes again for the same position.
 */
public class ElementsGroupAdapter extends BaseAdapter<IconGroup, RecyclerView.ViewHolder> {

    /**
     * 每个IconGroup的Cell视图布局，依次为所有子节点大小为1、2……8的布局
     */
    public static final int[] itemLayouts = {
            R.layout.item_edit_icon_group_1,
            R.layout.item_edit_icon_group_2,
            R.layout.item_edit_icon_group_3,
            R.layout.item_edit_icon_group_4,
            R.layout.item_edit_icon_group_5,
            R.layout.item_edit_icon_group_6,
            R.layout.item_edit_icon_group_7,
            R.layout.item_edit_icon_group_8
    };

    /**
     * 用于显示检验次数图标
     */
    private static final int[] checkTimesIcons = {
            R.mipmap.click_check_times_limitless,
            R.mipmap.click_check_times_1,
            R.mipmap.click_check_times_2,
            R.mipmap.click_check_times_3,
            R.mipmap.click_check_times_4,
            R.mipmap.click_check_times_5,
            R.mipmap.click_check_times_6,
            R.mipmap.click_check_times_7,
            R.mipmap.click_check_times_8,
            R.mipmap.click_check_times_9

    };

    /**
     * Used for every Glide request and toast the adapter issues.
     */
    private Context context;
    /**
     * Backing list, offset by one from adapter positions because position 0 is the background.
     * setData stores the caller's list reference, and moveGroup swaps entries inside it, so the
     * caller sees the reordering.
     */
    private List<IconGroup> groups;
    /**
     * IconGroup选中的位置（单项）
     */
    private int selectedPosition = 0;

    /**
     * IconGroup选中的位置（多项）
     */
    private SparseBooleanArray selections;

    /**
     * Set only through setItemLongClickListener. While it is null, long presses on group rows
     * return false, so they neither enter edit mode nor reach any listener.
     */
    private ItemLongClickListener itemLongClickListener;

    /**
     * Notified when the background or an icon cell is tapped outside edit mode and the row is not
     * already selectedPosition. The adapter does not move selectedPosition itself.
     */
    private PositionClickListener positionListener;

    /**
     * Notified when a child-scene row is tapped outside edit mode. After the call the adapter
     * resets orderCounter and redraws every row.
     */
    private GroupClickListener groupClickListener;

    /**
     * Called right after a first long press has switched the adapter into edit mode.
     */
    private GroupLongPressListener longPressListener;

    /**
     * Receives edit-mode taps on child-scene rows, with the group and its id.
     */
    private GroupCheckListener checkListener;

    /**
     * Chooses the selection model on every bind: false uses the single selectedPosition, true uses
     * the multi-row selections map. setClickOnlyMode and setLookOnlyMode also write this flag.
     */
    private boolean editMode = false;
    /**
     * While true, edit-mode taps toggle only click-type icons, and long presses on icon cells are
     * refused.
     */
    private boolean clickOnlyMode = false;
    /**
     * While true, edit-mode taps toggle only CheckIcon cells, and selected icon rows get a red
     * outline instead of the usual mask.
     */
    private boolean lookOnlyMode = false;

    /**
     * Source of the background row's image and voice sign, and of the shared-answer id list that
     * numbers ordered click child scenes.
     */
    private Story story;

    /**
     * Glide signature for background and child-scene thumbnails. A new value gives those loads new
     * cache keys, so the same path is fetched again instead of coming from the cache.
     */
    private String uuid;
    /**
     * Number of a CheckIcon cell whose group has no index, counted afresh for each such cell.
     */
    private int orderCounter = 0;

    /**
     * When true, selected rows in edit mode get the icon_group_edit_selected mask. Set without a
     * redraw, so it takes effect on the next bind.
     */
    private boolean highlightSelected = false;

    /**
     * The item long-click listener is not taken here and must be set through
     * setItemLongClickListener before long presses have any effect.
     */
    public ElementsGroupAdapter(Context context, Story story,
                                List<IconGroup> groups, int selectedPosition,
                                PositionClickListener positionListener,
                                GroupLongPressListener longPressListener,
                                GroupClickListener groupClickListener,
                                GroupCheckListener checkListener) {
        this.context = context;
        this.groups = groups;
        this.story = story;
        this.positionListener = positionListener;
        this.selectedPosition = selectedPosition;
        this.checkListener = checkListener;
        this.longPressListener = longPressListener;
        this.selections = new SparseBooleanArray();
        this.groupClickListener = groupClickListener;
        orderCounter = 0;
        // A fresh id with dashes stripped, so each adapter instance starts with its own Glide
        // cache keys.
        uuid = IdUtils.newId().replace("-", "");
    }

    public void setHighlightSelected(boolean b) {
        this.highlightSelected = b;
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Replaces the story without a redraw, so the background row shows the new story only after a
     * later notify or reload.
     */
    public void setStory(Story story) {
        this.story = story;
    }

    /**
     * Takes an adapter position, where 0 is the background and group rows start at 1. No redraw is
     * requested.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Replaces the whole multi-selection with the given adapter positions, so duplicates collapse
     * into one entry. No redraw is requested.
     */
    public void setSelections(List<Integer> ss) {
        this.selections.clear();
        for (int i = 0; i < ss.size(); i++) {
            selections.put(ss.get(i), true);
        }
    }

    /**
     * Zeroes the counter for un-indexed CheckIcon cells. A bind that needs the counter recomputes
     * it from the start of the list anyway.
     */
    public void resetOrderCounter() {
        orderCounter = 0;
    }

    /**
     * Turns edit mode on or off together with the restriction. Unlike setEditMode(false),
     * switching it off leaves selections in place and does not request a redraw.
     */
    public void setClickOnlyMode(boolean clickOnlyMode) {
        this.editMode = clickOnlyMode;
        this.clickOnlyMode = clickOnlyMode;
    }

    /**
     * Null or empty input is ignored. If no list exists yet, a new one is created, so addData
     * works on a fresh adapter.
     */
    @Override
    public void addData(List<IconGroup> list) {
        if (list != null && list.size() > 0) {
            if (groups == null) {
                groups = new ArrayList<>();
            }
            groups.addAll(list);
            orderCounter = 0;
            notifyDataSetChanged();
        }
    }

    /**
     * A null list is accepted. getItemCount then reports 1, and only the background row is shown.
     */
    @Override
    public void setData(List<IconGroup> list) {
        this.groups = list;
        orderCounter = 0;
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so any change the caller makes shows up at the next notify.
     */
    public List<IconGroup> getData() {
        return groups;
    }

    /**
     * View type 0 inflates the background layout, -1 inflates the one-cell layout for child
     * scenes, and any other n inflates itemLayouts[n - 1]. For example, a group of 4 icons gets
     * item_edit_icon_group_4.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_background, null);
            return new BackgroundViewHolder(view);
        } else if (-1 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayouts[0], null);
            return new ChildSceneViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayouts[viewType - 1], null);
            return new IconGroupViewHolder(view);
        }
    }

    /**
     * Binds one of three row kinds, chosen by view type. Holders are recycled, so each branch
     * first resets the views it may show and then turns on only those the current data needs.
     * Listeners are created on every bind and capture position, so they act on the position the
     * row had at bind time.
     */
    @SuppressLint({"NewApi", "RecyclerView"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int viewType = getItemViewType(position);
        LogUtils.logDebug("onBindViewHolder", "viewType----" + selectedPosition + "---" + position);
        System.out.println(position + "--------onBindViewHolder------" + viewType);

        if (viewType == 0) {
            BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
            // Stays empty when the story has no background or the background has an empty source
            // path.
            String path = "";
            if (story.getBackground() != null && !TextUtils.isEmpty(story.getBackground().getSrcPath())) {
                path = story.getBackground().getSrcPath();
            }

            // Caches both the source and the transformed image on disk. Because the key includes
            // uuid, the same path is served from cache until reload() changes uuid.
            Glide.with(context)
                    .load(path)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .signature(new ObjectKey(uuid))
                    .into(backgroundViewHolder.thumbnail);
            backgroundViewHolder.voiceSign.setVisibility(story.getSentence() != null ? View.VISIBLE : View.INVISIBLE);
            // The background is highlighted only in single-select mode. It can never be picked in
            // edit mode.
            backgroundViewHolder.maskView.setVisibility(!editMode && selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
            // Outside edit mode, a tap on an unselected background passes a null group to the
            // listener. In edit mode the tap only shows a toast, so the background can never enter
            // selections.
            backgroundViewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!editMode) {
                        if (selectedPosition != position) {
                            if (positionListener != null) {
                                positionListener.onPositionClicked(null, position);
                            }
                        }
                    } else {
                        ToastUtils.show(context, "主图不能编辑");
                    }
                }
            });

        } else if (-1 == viewType) {
            // Child scenes use the one-cell layout, and only the first cell holder is filled.
            final IconGroup iconGroup = groups.get(position - 1);
            ChildSceneViewHolder voiceViewHolder = (ChildSceneViewHolder) holder;
            IconCellHolder rightIcon = voiceViewHolder.cellHolders.get(0);
            //先全部隐藏四角视图设置
            hideCellMarkers(rightIcon);
            // Hidden by default; only ordered click child scenes show this text.
            rightIcon.multipleAnswersText.setVisibility(View.GONE);
            String path = "";
            // Each child-scene kind reads its background path and completion status from its own
            // accessor. The flag is activated unless the scene reports NOT_COMPLETE, so a null
            // scene counts as complete.
            if (iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
                if (iconGroup.getAsrChildScene() != null && !TextUtils.isEmpty(iconGroup.getAsrChildScene().getBackground().getSrcPath())) {
                    path = iconGroup.getAsrChildScene().getBackground().getSrcPath();
                }

                ChildScene childScene = iconGroup.getAsrChildScene();
                if (childScene != null && childScene.getCompleteStatus().equals(CompleteStatusEnum.NOT_COMPLETE)) {
                    rightIcon.replacementFlag.setActivated(false);
                } else {
                    rightIcon.replacementFlag.setActivated(true);
                }

                // Exactly one corner shows the marker, picked by the scene's corner type. The
                // other corners were already hidden by hideCellMarkers, and a null corner type
                // leaves all four hidden.
                int positionIconID = R.mipmap.asr_position_icon;
                if (childScene != null && childScene.getFourCornersType() != null) {
                    switch (childScene.getFourCornersType()) {
                        case POSITION_ONE: {
                            showWithBackground(rightIcon.cornerOne, positionIconID);
                            break;
                        }
                        case POSITION_TWO: {
                            showWithBackground(rightIcon.cornerTwo, positionIconID);
                            break;
                        }
                        case POSITION_THREE: {
                            showWithBackground(rightIcon.cornerThree, positionIconID);
                            break;
                        }
                        case POSITION_FOUR: {
                            showWithBackground(rightIcon.cornerFour, positionIconID);
                            break;
                        }
                    }
                }

                // Child-scene rows never show tip badges, so these views are cleared in case a
                // recycled cell showed them.
                rightIcon.tipIcon.setVisibility(View.GONE);
                rightIcon.tipText.setVisibility(View.GONE);
            } else if (iconGroup.getItemType().equals(ItemType.DragChildScene)) {
                if (iconGroup.getDragChildScene() != null && !TextUtils.isEmpty(iconGroup.getDragChildScene().getBackground().getSrcPath())) {
                    path = iconGroup.getDragChildScene().getBackground().getSrcPath();
                }

                ChildScene childScene = iconGroup.getDragChildScene();
                if (childScene != null && childScene.getCompleteStatus().equals(CompleteStatusEnum.NOT_COMPLETE)) {
                    rightIcon.replacementFlag.setActivated(false);
                } else {
                    rightIcon.replacementFlag.setActivated(true);
                }

                int positionIconID = R.mipmap.asr_position_icon;
                if (childScene != null && childScene.getFourCornersType() != null) {
                    switch (childScene.getFourCornersType()) {
                        case POSITION_ONE: {
                            showWithBackground(rightIcon.cornerOne, positionIconID);
                            break;
                        }
                        case POSITION_TWO: {
                            showWithBackground(rightIcon.cornerTwo, positionIconID);
                            break;
                        }
                        case POSITION_THREE: {
                            showWithBackground(rightIcon.cornerThree, positionIconID);
                            break;
                        }
                        case POSITION_FOUR: {
                            showWithBackground(rightIcon.cornerFour, positionIconID);
                            break;
                        }
                    }
                }

                rightIcon.tipIcon.setVisibility(View.GONE);
                rightIcon.tipText.setVisibility(View.GONE);
            } else if (iconGroup.getItemType().equals(ItemType.BalanceChildScene)) {
                if (iconGroup.getBalanceChildScene() != null && !TextUtils.isEmpty(iconGroup.getBalanceChildScene().getBackground().getSrcPath())) {
                    path = iconGroup.getBalanceChildScene().getBackground().getSrcPath();
                }

                ChildScene childScene = iconGroup.getBalanceChildScene();
                if (childScene != null && childScene.getCompleteStatus().equals(CompleteStatusEnum.NOT_COMPLETE)) {
                    rightIcon.replacementFlag.setActivated(false);
                } else {
                    rightIcon.replacementFlag.setActivated(true);
                }

                int positionIconID = R.mipmap.asr_position_icon;
                if (childScene != null && childScene.getFourCornersType() != null) {
                    switch (childScene.getFourCornersType()) {
                        case POSITION_ONE: {
                            showWithBackground(rightIcon.cornerOne, positionIconID);
                            break;
                        }
                        case POSITION_TWO: {
                            showWithBackground(rightIcon.cornerTwo, positionIconID);
                            break;
                        }
                        case POSITION_THREE: {
                            showWithBackground(rightIcon.cornerThree, positionIconID);
                            break;
                        }
                        case POSITION_FOUR: {
                            showWithBackground(rightIcon.cornerFour, positionIconID);
                            break;
                        }
                    }
                }

                rightIcon.tipIcon.setVisibility(View.GONE);
                rightIcon.tipText.setVisibility(View.GONE);
            } else if (iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
                // Ordered click scenes show the 1-based number of the share-answers entry that
                // mentions this group's id. Each match overwrites j, so the last matching entry
                // wins. For example, entries ["a,b", "c,x"] with id "x" give j = 1 and show "2".
                // Matching is by substring.
                if (iconGroup.getClickChildScene().isOrder()) {
                    rightIcon.multipleAnswersText.setVisibility(View.VISIBLE);

                    if (story.getShareAnswersId() != null && story.getShareAnswersId().size() > 0) {
                        boolean flag = true;
                        int j = 0;
                        for (int i = 0; i < story.getShareAnswersId().size(); i++) {
                            String idStr = story.getShareAnswersId().get(i);
                            if (idStr.contains(iconGroup.getId())) {
                                flag = false;
                                j = i;
                            }
                        }
                        if (!flag) {
                            rightIcon.multipleAnswersText.setText(j + 1 + "");
                        } else {
                            rightIcon.multipleAnswersText.setText("");
                        }
                    } else {
                        rightIcon.multipleAnswersText.setText("");
                    }
                } else {
                    rightIcon.multipleAnswersText.setVisibility(View.GONE);
                }

                new Gson();
                if (iconGroup.getClickChildScene() != null && !TextUtils.isEmpty(iconGroup.getClickChildScene().getBackground().getSrcPath())) {
                    path = iconGroup.getClickChildScene().getBackground().getSrcPath();
                }

                ChildScene childScene = iconGroup.getClickChildScene();
                if (childScene.getCompleteStatus().equals(CompleteStatusEnum.NOT_COMPLETE)) {
                    rightIcon.replacementFlag.setActivated(false);
                } else {
                    rightIcon.replacementFlag.setActivated(true);
                }

                // Click child scenes use a different corner marker image from the other scene
                // kinds.
                int positionIconID = R.mipmap.click_position_icon;
                switch (childScene.getFourCornersType()) {
                    case POSITION_ONE: {
                        showWithBackground(rightIcon.cornerOne, positionIconID);
                        break;
                    }
                    case POSITION_TWO: {
                        showWithBackground(rightIcon.cornerTwo, positionIconID);
                        break;
                    }
                    case POSITION_THREE: {
                        showWithBackground(rightIcon.cornerThree, positionIconID);
                        break;
                    }
                    case POSITION_FOUR: {
                        showWithBackground(rightIcon.cornerFour, positionIconID);
                        break;
                    }
                }

                rightIcon.tipIcon.setVisibility(View.GONE);
                rightIcon.tipText.setVisibility(View.GONE);
            } else if (iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
                if (iconGroup.getUploadChildScene() != null && !TextUtils.isEmpty(iconGroup.getUploadChildScene().getBackground().getSrcPath())) {
                    path = iconGroup.getUploadChildScene().getBackground().getSrcPath();
                }

                if (iconGroup.getUploadChildScene().getCompleteStatus().equals(CompleteStatusEnum.NOT_COMPLETE)) {
                    rightIcon.replacementFlag.setActivated(false);
                } else {
                    rightIcon.replacementFlag.setActivated(true);
                }

                rightIcon.tipIcon.setVisibility(View.GONE);
                rightIcon.tipText.setVisibility(View.GONE);
            } else if (iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
                if (iconGroup.getDrawChildScene() != null && !TextUtils.isEmpty(iconGroup.getDrawChildScene().getBackground().getSrcPath())) {
                    path = iconGroup.getDrawChildScene().getBackground().getSrcPath();
                }

                if (iconGroup.getDrawChildScene().getCompleteStatus().equals(CompleteStatusEnum.NOT_COMPLETE)) {
                    rightIcon.replacementFlag.setActivated(false);
                } else {
                    rightIcon.replacementFlag.setActivated(true);
                }

                rightIcon.tipIcon.setVisibility(View.GONE);
                rightIcon.tipText.setVisibility(View.GONE);
            } else if (iconGroup.getItemType().equals(ItemType.TypingChildScene)) {
                if (iconGroup.getTypingChildScene() != null && !TextUtils.isEmpty(iconGroup.getTypingChildScene().getBackground().getSrcPath())) {
                    path = iconGroup.getTypingChildScene().getBackground().getSrcPath();
                }

                if (iconGroup.getTypingChildScene().getCompleteStatus().equals(CompleteStatusEnum.NOT_COMPLETE)) {
                    rightIcon.replacementFlag.setActivated(false);
                } else {
                    rightIcon.replacementFlag.setActivated(true);
                }

                rightIcon.tipIcon.setVisibility(View.GONE);
                rightIcon.tipText.setVisibility(View.GONE);
            } else if (iconGroup.getItemType().equals(ItemType.HamsterChildScene)) {
                if (iconGroup.getHamsterChildScene() != null && !TextUtils.isEmpty(iconGroup.getHamsterChildScene().getBackground().getSrcPath())) {
                    path = iconGroup.getHamsterChildScene().getBackground().getSrcPath();
                }

                ChildScene childScene = iconGroup.getHamsterChildScene();
                if (childScene != null && childScene.getCompleteStatus() != null && childScene.getCompleteStatus().equals(CompleteStatusEnum.NOT_COMPLETE)) {
                    rightIcon.replacementFlag.setActivated(false);
                } else {
                    rightIcon.replacementFlag.setActivated(true);
                }

                rightIcon.tipIcon.setVisibility(View.GONE);
                rightIcon.tipText.setVisibility(View.GONE);
            } else if (iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)) {
                if (iconGroup.getFlyGophersChildScene() != null && !TextUtils.isEmpty(iconGroup.getFlyGophersChildScene().getBackground().getSrcPath())) {
                    path = iconGroup.getFlyGophersChildScene().getBackground().getSrcPath();
                }

                ChildScene childScene = iconGroup.getFlyGophersChildScene();
                if (childScene != null && childScene.getCompleteStatus() != null && childScene.getCompleteStatus().equals(CompleteStatusEnum.NOT_COMPLETE)) {
                    rightIcon.replacementFlag.setActivated(false);
                } else {
                    rightIcon.replacementFlag.setActivated(true);
                }

                rightIcon.tipIcon.setVisibility(View.GONE);
                rightIcon.tipText.setVisibility(View.GONE);
                System.out.println(path + "-------------flyGophersChildScene------------" + new Gson().toJson(childScene));
            }

            // Falls back to the empty path when the item type matched no branch or the scene had
            // no background path.
            Glide.with(context)
                    .load(path)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .signature(new ObjectKey(uuid))
                    .into(voiceViewHolder.thumbnail);

            // Same mask rule as icon rows: single-select highlights selectedPosition, and edit
            // mode highlights every row whose selections entry is true.
            if (!editMode) {
                if (selectedPosition == position) {
                    voiceViewHolder.maskView.setVisibility(View.VISIBLE);
                    voiceViewHolder.maskView.setBackgroundResource(R.drawable.icon_group_edit_selected);
                } else {
                    voiceViewHolder.maskView.setVisibility(View.GONE);
                }
            } else {
                if (isSelected(position)) {
                    voiceViewHolder.maskView.setVisibility(View.VISIBLE);
                    voiceViewHolder.maskView.setBackgroundResource(R.drawable.icon_group_edit_selected);
                } else {
                    voiceViewHolder.maskView.setVisibility(View.GONE);
                }
                if (highlightSelected && isSelected(position)) {
                    voiceViewHolder.maskView.setBackgroundResource(R.drawable.icon_group_edit_selected);
                }
            }

            // In edit mode, toggling a child scene notifies checkListener only when the row is not
            // selectedPosition. Because the toggle happens first, the flag passed is the state
            // before the tap: a first tap stores true and passes false.
            voiceViewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!editMode) {
                        if (selectedPosition != position) {
                            if (groupClickListener != null) {
                                groupClickListener.onGroupClicked(iconGroup, position);
                                // Reset before the full redraw, like every other path that calls
                                // notifyDataSetChanged.
                                orderCounter = 0;
                                notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (clickOnlyMode) {
                            ToastUtils.show(context, "只能选择点击型Icon");
                        } else if (lookOnlyMode) {
                            ToastUtils.show(context, "只能选择点看型Icon");
                        } else {
                            selections.put(position, !isSelected(position));
                            if (selectedPosition != position) {
                                if (checkListener != null) {
                                    checkListener.onGroupCheckChanged(iconGroup, iconGroup.getId(), !isSelected(position));
                                }
                            }
                            orderCounter = 0;
                            notifyDataSetChanged();
                        }
                    }
                }
            });

            // Every group row has a position of at least 1, so the position check always passes
            // here. A first long press switches to edit mode and tells longPressListener. Later
            // ones go to itemLongClickListener together with the holder. Returning true consumes
            // the gesture, so no click follows it.
            voiceViewHolder.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLongClickListener != null && position > 0) {
                        if (!editMode) {
                            LogUtils.logDebug("进入元素编辑模式");
                            setEditMode(true);
                            longPressListener.onGroupLongPressed(iconGroup, position);
                        } else {
                            itemLongClickListener.onItemLongClicked(position, iconGroup, voiceViewHolder);
                        }
                        return true;
                    }
                    return false;
                }
            });
        } else {
            // Icon-group row, whose cell count equals the number of icons in the group.
            final IconGroup iconGroup = groups.get(position - 1);
            IconGroupViewHolder iconGroupViewHolder = (IconGroupViewHolder) holder;
            boolean hasVoice = false;
            boolean hasVideo = false;
            // The voice sign reflects the group's own voice when the group has several icons, and
            // the single icon's voice when it has one. The check-times and video badges are set
            // only for one-icon groups.
            if (iconGroup.getIcons().size() > 1) {
                hasVoice = iconGroup.getVoice() != null;
            } else if (iconGroup.getIcons().size() == 1) {
                Icon icon = iconGroup.getIcons().get(0);
                if (icon != null && icon.getVoice() != null) {
                    hasVoice = true;
                }

                iconGroupViewHolder.clickTimesView.setVisibility(View.GONE);
                if (icon.getIconType().equals(IconType.VideoIcon)) {
                    if (hasVoice) {
                        iconGroupViewHolder.videoSignView.setBackgroundResource(R.drawable.list_icon_play_video_voice);
                    } else {
                        iconGroupViewHolder.videoSignView.setBackgroundResource(R.drawable.list_icon_play_video);
                    }
                    hasVideo = true;
                } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                    iconGroupViewHolder.clickTimesView.setVisibility(View.VISIBLE);
                    if (icon.getClickCheckTimes().equals(ClickCheckTimes.CHECK_TIMES_LIMITLESS)) {
                        iconGroupViewHolder.clickTimesView.setBackgroundResource(checkTimesIcons[0]);
                    } else {
                        int m = ClickCheckTimes.getValue(icon.getClickCheckTimes());
                        iconGroupViewHolder.clickTimesView.setBackgroundResource(checkTimesIcons[m]);
                    }
                }
            }

            //显示针对整个IconGroup的声音指示标记
            iconGroupViewHolder.voiceSign.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
            // hasVideo is true only for a one-icon group whose icon is a VideoIcon.
            iconGroupViewHolder.videoSignView.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
            //在编辑模式，启动多项选择模式
            if (!editMode) {
                if (selectedPosition == position) {
                    iconGroupViewHolder.maskView.setVisibility(View.VISIBLE);
                    iconGroupViewHolder.maskView.setBackgroundResource(R.drawable.icon_group_edit_selected);
                } else {
                    iconGroupViewHolder.maskView.setVisibility(View.GONE);
                }
            } else {
                if (isSelected(position)) {
                    iconGroupViewHolder.maskView.setVisibility(View.VISIBLE);
                    // In look-only mode a selected row is marked with a red outline instead of the
                    // usual selected mask.
                    if (lookOnlyMode) {
                        iconGroupViewHolder.maskView.setBackgroundResource(R.drawable.circular_box_red_line_40);
                    } else {
                        iconGroupViewHolder.maskView.setBackgroundResource(R.drawable.icon_group_edit_selected);
                    }
                } else {
                    iconGroupViewHolder.maskView.setVisibility(View.GONE);
                }
                if (highlightSelected && isSelected(position)) {
                    iconGroupViewHolder.maskView.setBackgroundResource(R.drawable.icon_group_edit_selected);
                }
            }

            // Cell count comes from the inflated layout, which was chosen by the group's icon
            // count, so cell i shows icon i.
            int cellCount = iconGroupViewHolder.cellHolders.size();
            for (int i = 0; i < cellCount; i++) {
                final Icon icon = iconGroup.getIcons().get(i);
                IconCellHolder iconCellHolder = iconGroupViewHolder.cellHolders.get(i);
                //先全部隐藏四角视图设置
                hideCellMarkers(iconCellHolder);
                // Hidden on every bind; only a non-abstract DragAnimationIcon turns it back on
                // below.
                iconCellHolder.playbackModeIcon.setVisibility(View.GONE);

                // These types show the replacement flag, and their right-side badges are cleared
                // first. Non-abstract icons may restore the badges further down.
                if (icon.getIconType().equals(IconType.InlayImageIcon)
                        || icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.ReplacedShotIcon)
                        || icon.getIconType().equals(IconType.CheckIcon)
                        || icon.getIconType().equals(IconType.Mp3Icon)
                        || icon.getIconType().equals(IconType.ClickToSee)
                        || icon.getIconType().equals(IconType.AlipayPaymentIcon)
                        || icon.getIconType().equals(IconType.ClickToSeeAnswer)
                        || icon.getIconType().equals(IconType.TipsIcon)
                        || icon.getIconType().equals(IconType.DragEmbeddedIcon)
                        || icon.getIconType().equals(IconType.DragAnimationIcon)
                        || icon.getIconType().equals(IconType.AsrContentIcon)
                        || icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                    iconCellHolder.replacementFlag.setVisibility(View.VISIBLE);
                    iconCellHolder.rightIcon.setBackground(null);
                    iconCellHolder.rightOrderLayout.setVisibility(View.GONE);
                    iconCellHolder.rightIcon.setVisibility(View.GONE);
                    iconCellHolder.frameTypeIcon.setVisibility(View.GONE);
                    iconCellHolder.pointTypeIcon.setVisibility(View.GONE);

                    // Three flag states: a video replacement sets selected, any other replacement
                    // with a path sets activated, and no replacement clears both.
                    if (icon.getReplacementImage() != null && !TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                        if (icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                            iconCellHolder.replacementFlag.setActivated(false);
                            iconCellHolder.replacementFlag.setSelected(true);
                        } else {
                            iconCellHolder.replacementFlag.setSelected(false);
                            iconCellHolder.replacementFlag.setActivated(true);
                        }
                    } else {
                        iconCellHolder.replacementFlag.setSelected(false);
                        iconCellHolder.replacementFlag.setActivated(false);
                    }
                } else {
                    // INVISIBLE rather than GONE, so the flag keeps its space in the cell layout.
                    iconCellHolder.replacementFlag.setVisibility(View.INVISIBLE);
                }

                // Cleared on every bind so a recycled cell cannot show another icon's assist
                // image. It is shown again only when the icon has an assist icon.
                iconCellHolder.auxImage.setImageDrawable(null);
                iconCellHolder.auxImage.setVisibility(View.INVISIBLE);

                // Abstract icons load a path built by AdapterDefaults from their element type and
                // key. They skip the badge and tip block that follows, which runs only for
                // non-abstract icons.
                if (icon.isAbsIcon()) {
                    Glide.with(context)
                            .load(AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(iconCellHolder.thumbnail);
                    // A local assist icon loads straight from its source path, while any other
                    // assist icon uses the same keyed path lookup as abstract icons.
                    if (icon.getAssistIcon() != null) {
                        iconCellHolder.auxImage.setVisibility(View.VISIBLE);
                        if (icon.getAssistIcon().isLocal()) {
                            Glide.with(context)
                                    .load(icon.getAssistIcon().getSrcPath())
                                    .into(iconCellHolder.auxImage);
                        } else {
                            Glide.with(context)
                                    .load(AdapterDefaults.getAbsIconPath(icon.getAssistIcon().getElementType(), icon.getAssistIcon().getIconKey()))
                                    .into(iconCellHolder.auxImage);
                        }
                    }
                } else {
                    String path;
                    // When a replacement image with a non-empty path is present, it is shown
                    // instead of the icon's own source.
                    if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                        path = icon.getSrcPath();
                    } else {
                        path = icon.getReplacementImage().getSrcPath();
                    }
                    // Skips Glide's memory cache, so every bind requests the image again instead
                    // of reusing a decoded copy in memory.
                    Glide.with(context)
                            .load(path)
                            .skipMemoryCache(true)
                            .into(iconCellHolder.thumbnail);
                    // Only these types get the assist image and the right-side badge logic. Any
                    // other non-abstract type keeps the badge views as set earlier in this bind or
                    // by the holder's previous use.
                    if (icon.getIconType().equals(IconType.ShotIcon)
                            || icon.getIconType().equals(IconType.InlayImageIcon)
                            || icon.getIconType().equals(IconType.AsrContentIcon)
                            || icon.getIconType().equals(IconType.AbstractIcon)
                            || icon.getIconType().equals(IconType.ExAbstractIcon)
                            || icon.getIconType().equals(IconType.VideoIcon)
                            || icon.getIconType().equals(IconType.ClickToSee)
                            || icon.getIconType().equals(IconType.Mp3Icon)
                            || icon.getIconType().equals(IconType.AlipayPaymentIcon)
                            || icon.getIconType().equals(IconType.ClickToSeeAnswer)
                            || icon.getIconType().equals(IconType.ClickToSeeTypeSubtheme)
                            || icon.getIconType().equals(IconType.DragEmbeddedIcon)
                            || icon.getIconType().equals(IconType.DragAnimationIcon)
                            || icon.getIconType().equals(IconType.CheckIcon)) {
                        if (icon.getAssistIcon() != null) {
                            iconCellHolder.auxImage.setVisibility(View.VISIBLE);
                            if (icon.getAssistIcon().isLocal()) {
                                Glide.with(context)
                                        .load(icon.getAssistIcon().getSrcPath())
                                        .into(iconCellHolder.auxImage);
                            } else {
                                Glide.with(context)
                                        .load(AdapterDefaults.getAbsIconPath(icon.getAssistIcon().getElementType(), icon.getAssistIcon().getIconKey()))
                                        .into(iconCellHolder.auxImage);
                            }
                        }

                        // CheckIcon cells show the check badge, a frame or spot marker chosen by
                        // click view type, and an order number.
                        if (icon.getIconType().equals(IconType.CheckIcon)) {
                            iconCellHolder.rightOrderLayout.setVisibility(View.GONE);
                            iconCellHolder.rightIcon.setVisibility(View.VISIBLE);
                            iconCellHolder.rightIcon.setBackgroundResource(R.drawable.icon_for_check_icon);

                            if (icon.getClickViewType().equals(ClickViewType.FRAME)) {
                                iconCellHolder.frameTypeIcon.setVisibility(View.VISIBLE);
                                iconCellHolder.pointTypeIcon.setVisibility(View.GONE);
                            } else if (icon.getClickViewType().equals(ClickViewType.SPOT)) {
                                iconCellHolder.frameTypeIcon.setVisibility(View.GONE);
                                iconCellHolder.pointTypeIcon.setVisibility(View.VISIBLE);
                            } else {
                                iconCellHolder.frameTypeIcon.setVisibility(View.GONE);
                                iconCellHolder.pointTypeIcon.setVisibility(View.GONE);
                            }

                            iconCellHolder.rightOrderLayout.setVisibility(View.VISIBLE);
                            // A positive group index is shown as is. Otherwise the number is
                            // computed from the list by the scan below.
                            if (iconGroup.getIndex() > 0) {
                                iconCellHolder.rightOrderText.setText(iconGroup.getIndex() + "");
                            } else {
                                // Groups without their own index are numbered by the cell's place
                                // among such CheckIcon cells from the top of the list, so two of
                                // them show 1 and 2 however often and in whatever order they bind.
                                orderCounter = 0;
                                // Scans groups before this one in full, and this group only up to
                                // cell i, counting non-child-scene groups with index of 0 or less
                                // whose cells are non-abstract CheckIcons. For example, with A
                                // (index 0, one CheckIcon), B (index 2, CheckIcon) and C (index 0,
                                // [ShotIcon, CheckIcon]), C's second cell at position 3 counts A's
                                // check and its own and shows 2, while B is skipped. The field is
                                // overwritten, so earlier resets do not change the result.
                                for (int g = 0; g < position; g++) {
                                    for (int k = 0; k < groups.get(g).getIcons().size() && (g < position - 1 || k <= i); k++) {
                                        Icon other = groups.get(g).getIcons().get(k);
                                        if (!groups.get(g).isChildScene() && groups.get(g).getIndex() <= 0 && !other.isAbsIcon() && other.getIconType().equals(IconType.CheckIcon)) {
                                            orderCounter++;
                                        }
                                    }
                                }
                                iconCellHolder.rightOrderText.setText(orderCounter + "");
                            }

                        } else if (icon.getIconType().equals(IconType.ClickToSee)) {
                            // Click-to-see cells get their area marker, and the frame or spot
                            // marker follows the click view type as for CheckIcon.
                            iconCellHolder.rightOrderLayout.setVisibility(View.GONE);
                            iconCellHolder.rightIcon.setVisibility(View.VISIBLE);
                            System.out.println("--------是点看型Iocn----------");
                            iconCellHolder.rightIcon.setBackgroundResource(R.drawable.click_the_area_marker_im);

                            if (icon.getClickViewType().equals(ClickViewType.FRAME)) {
                                iconCellHolder.frameTypeIcon.setVisibility(View.VISIBLE);
                                iconCellHolder.pointTypeIcon.setVisibility(View.GONE);
                            } else if (icon.getClickViewType().equals(ClickViewType.SPOT)) {
                                iconCellHolder.frameTypeIcon.setVisibility(View.GONE);
                                iconCellHolder.pointTypeIcon.setVisibility(View.VISIBLE);
                            } else {
                                iconCellHolder.frameTypeIcon.setVisibility(View.GONE);
                                iconCellHolder.pointTypeIcon.setVisibility(View.GONE);
                            }

                        } else if (icon.getIconType().equals(IconType.ClickToSeeTypeSubtheme)) {
                            // Subtheme click-to-see cells show no right-side badge at all.
                            iconCellHolder.rightOrderLayout.setVisibility(View.GONE);
                            iconCellHolder.rightIcon.setVisibility(View.GONE);
                        } else if (icon.getIconType().equals(IconType.Mp3Icon)) {
                            iconCellHolder.rightOrderLayout.setVisibility(View.GONE);
                            iconCellHolder.rightIcon.setVisibility(View.VISIBLE);
                            iconCellHolder.rightIcon.setBackgroundResource(R.drawable.audio_b_im);
                        } else if (icon.getIconType().equals(IconType.ClickToSeeAnswer)) {
                            iconCellHolder.rightOrderLayout.setVisibility(View.GONE);
                            iconCellHolder.rightIcon.setVisibility(View.VISIBLE);
                            iconCellHolder.rightIcon.setBackgroundResource(R.drawable.click_to_see_answer_icon_im);
                        } else if (icon.getIconType().equals(IconType.AlipayPaymentIcon)) {
                            iconCellHolder.rightOrderLayout.setVisibility(View.GONE);
                            iconCellHolder.rightIcon.setVisibility(View.VISIBLE);
                            iconCellHolder.rightIcon.setBackgroundResource(R.drawable.pay_icon_im);

                            if (icon.getClickViewType().equals(ClickViewType.FRAME)) {
                                iconCellHolder.frameTypeIcon.setVisibility(View.VISIBLE);
                                iconCellHolder.pointTypeIcon.setVisibility(View.GONE);
                            } else if (icon.getClickViewType().equals(ClickViewType.SPOT)) {
                                iconCellHolder.frameTypeIcon.setVisibility(View.GONE);
                                iconCellHolder.pointTypeIcon.setVisibility(View.VISIBLE);
                            } else {
                                iconCellHolder.frameTypeIcon.setVisibility(View.GONE);
                                iconCellHolder.pointTypeIcon.setVisibility(View.GONE);
                            }

                        } else if (icon.getIconType().equals(IconType.DragAnimationIcon)) {
                            iconCellHolder.rightIcon.setVisibility(View.VISIBLE);
                            iconCellHolder.rightIcon.setBackgroundResource(R.drawable.gold_flash_icon_im);

                            iconCellHolder.replacementFlagTwo.setVisibility(View.VISIBLE);
                            if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                                iconCellHolder.replacementFlagTwo.setActivated(true);
                            } else {
                                iconCellHolder.replacementFlagTwo.setActivated(false);
                            }

                            iconCellHolder.playbackModeIcon.setVisibility(View.VISIBLE);
                            setGoldenFlashImage(iconCellHolder.playbackModeIcon, icon.getGoldenFlash());
                        } else if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                            iconCellHolder.rightIcon.setVisibility(View.VISIBLE);
                            iconCellHolder.rightIcon.setBackgroundResource(R.drawable.drag_embedded_icon_sign);

                            if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)) {
                                iconCellHolder.frameTypeIcon.setVisibility(View.VISIBLE);
                                iconCellHolder.pointTypeIcon.setVisibility(View.GONE);
                            } else if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
                                iconCellHolder.frameTypeIcon.setVisibility(View.GONE);
                                iconCellHolder.pointTypeIcon.setVisibility(View.VISIBLE);
                            } else {
                                iconCellHolder.frameTypeIcon.setVisibility(View.GONE);
                                iconCellHolder.pointTypeIcon.setVisibility(View.GONE);
                            }
                        } else {
                            // Remaining listed types, such as ShotIcon or VideoIcon, clear every
                            // right-side badge.
                            iconCellHolder.rightIcon.setBackground(null);
                            iconCellHolder.rightOrderLayout.setVisibility(View.GONE);
                            iconCellHolder.rightIcon.setVisibility(View.GONE);
                            iconCellHolder.frameTypeIcon.setVisibility(View.GONE);
                            iconCellHolder.pointTypeIcon.setVisibility(View.GONE);
                        }

                        // Tip badges are considered only for these click-type icons. Any other
                        // icon, or one without a tips template, has both tip views hidden.
                        if (icon.getIconType().equals(IconType.RightIcon)
                                || icon.getIconType().equals(IconType.CheckIcon)
                                || icon.getIconType().equals(IconType.ErrorIcon)
                                || icon.getIconType().equals(IconType.DragAnimationIcon)
                                || icon.getIconType().equals(IconType.AlipayPaymentIcon)
                                || icon.getIconType().equals(IconType.ClickToSee)) {
                            if (icon.getClickTips() != null && icon.getClickTips().getTipsBean() != null) {
                                SceneClickTips.TipsBean tipsTemplate = icon.getClickTips().getTipsBean();
                                if (tipsTemplate == null) {
                                    // Not reached, since the enclosing check already requires a
                                    // tips template.
                                    return;
                                }

                                // Stays 0 unless the lookup below succeeds.
                                int resId = 0;
                                try {
                                    // 按名称反射查找提示小图标的资源ID
                                    Field field = R.drawable.class.getField(tipsTemplate.getResSmallIcon());
                                    // R.drawable fields are static, so the argument to getInt is
                                    // ignored. A name with no matching field throws and is
                                    // caught below, which hides the tip icon and its text.
                                    resId = field.getInt(field.getName());
                                    iconCellHolder.tipIcon.setVisibility(View.VISIBLE);
                                    iconCellHolder.tipIcon.setImageResource(resId);

                                    // Only CheckIcon shows tip text: "∞" for limitless checks,
                                    // otherwise the numeric value of the icon's tips-times enum.
                                    if (icon.getIconType().equals(IconType.CheckIcon)) {
                                        iconCellHolder.tipText.setVisibility(View.VISIBLE);
                                        if (icon.getClickCheckTimes().equals(ClickCheckTimes.CHECK_TIMES_LIMITLESS)) {
                                            iconCellHolder.tipText.setText("∞");
                                        } else {
                                            iconCellHolder.tipText.setText(String.valueOf(IconTipsTimes.getValue(icon.getIconTipsTimes())));
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure, including a small-icon name with no matching
                                    // drawable, hides both tip views.
                                    iconCellHolder.tipIcon.setVisibility(View.GONE);
                                    iconCellHolder.tipText.setVisibility(View.GONE);
                                }
                            } else {
                                iconCellHolder.tipIcon.setVisibility(View.GONE);
                                iconCellHolder.tipText.setVisibility(View.GONE);
                            }
                        } else {
                            iconCellHolder.tipIcon.setVisibility(View.GONE);
                            iconCellHolder.tipText.setVisibility(View.GONE);
                        }
                    }
                }

                // 四角视图 显示当前屏幕播放暂停icon展示或不显示
                if (icon.getClickTips() != null && icon.getClickTips().getScenePlayType() != null && icon.getClickTips().getScenePlayType().equals(ScenePlayType.AllowInterruptions)) {
                    // Shown only when the tips' play type is AllowInterruptions; a null tips
                    // object or play type hides it.
                    iconCellHolder.interruptIcon.setVisibility(View.VISIBLE);
                } else {
                    iconCellHolder.interruptIcon.setVisibility(View.GONE);
                }

                // For ClickToSee, the second flag follows the answer type. Type 0 checks the text
                // answer, 1 the image answer and 2 the video answer, and the flag is lit only when
                // that answer is non-empty. Every other case hides the flag, except a non-abstract
                // DragAnimationIcon, whose flag was set above.
                if (icon.getIconType().equals(IconType.ClickToSee) && icon.getClickToSeeAnswerType() == 0) {
                    iconCellHolder.replacementFlagTwo.setVisibility(View.VISIBLE);
                    if (icon.getClickToSeeTextAnswer() != null && icon.getClickToSeeTextAnswer().length() > 0) {
                        iconCellHolder.replacementFlagTwo.setActivated(true);
                    } else {
                        iconCellHolder.replacementFlagTwo.setActivated(false);
                    }
                } else if (icon.getIconType().equals(IconType.ClickToSee) && icon.getClickToSeeAnswerType() == 1) {
                    iconCellHolder.replacementFlagTwo.setVisibility(View.VISIBLE);
                    if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getSrcPath() != null && icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                        iconCellHolder.replacementFlagTwo.setActivated(true);
                    } else {
                        iconCellHolder.replacementFlagTwo.setActivated(false);
                    }
                } else if (icon.getIconType().equals(IconType.ClickToSee) && icon.getClickToSeeAnswerType() == 2) {
                    iconCellHolder.replacementFlagTwo.setVisibility(View.VISIBLE);
                    if (icon.getClickToSeeCorrecVideoAnswer() != null && icon.getClickToSeeCorrecVideoAnswer().getSrcPath() != null && icon.getClickToSeeCorrecVideoAnswer().getSrcPath().length() > 0) {
                        iconCellHolder.replacementFlagTwo.setActivated(true);
                    } else {
                        iconCellHolder.replacementFlagTwo.setActivated(false);
                    }
                } else if (icon.isAbsIcon() || !icon.getIconType().equals(IconType.DragAnimationIcon)) {
                    iconCellHolder.replacementFlagTwo.setVisibility(View.GONE);
                }

                // For click-to-see icons, the point-feed setting overrides the replacement flag's
                // activation set earlier. Type 0 tests the feed image path, type 1 the feed video
                // path, and any other type leaves the earlier state.
                if (icon.getIconType().equals(IconType.ClickToSee) && icon.getClickToSeePointFeedType() == 0) {
                    System.out.println("-------------getClickToSeePointFeedType----------" + new Gson().toJson(icon.getClickToSeePointFeedIm()));
                    if (icon.getClickToSeePointFeedIm() != null && icon.getClickToSeePointFeedIm().getSrcPath() != null && icon.getClickToSeePointFeedIm().getSrcPath().length() > 0) {
                        iconCellHolder.replacementFlag.setActivated(true);
                    } else {
                        iconCellHolder.replacementFlag.setActivated(false);
                    }
                } else if (icon.getIconType().equals(IconType.ClickToSee) && icon.getClickToSeePointFeedType() == 1) {
                    if (icon.getClickToSeePointFeedVideo() != null && icon.getClickToSeePointFeedVideo().getSrcPath() != null && icon.getClickToSeePointFeedVideo().getSrcPath().length() > 0) {
                        iconCellHolder.replacementFlag.setActivated(true);
                    } else {
                        iconCellHolder.replacementFlag.setActivated(false);
                    }
                }

                // A click-to-see icon shows an image-error badge for error feed type 1 with a
                // non-empty error image, or a video-error badge for type 2 with a non-empty error
                // video. Every other case hides the badge.
                if (icon.getIconType().equals(IconType.ClickToSee) && icon.getClickToSeeImError() != null && icon.getClickToSeeImError().getSrcPath().length() > 0 && icon.getClickToSeeErrorFeedType() == 1) {
                    iconCellHolder.errorIcon.setVisibility(View.VISIBLE);
                    iconCellHolder.errorIcon.setImageResource(R.drawable.im_error_n_im);
                } else if (icon.getIconType().equals(IconType.ClickToSee) && icon.getClickToSeeVideoError() != null && icon.getClickToSeeVideoError().getSrcPath().length() > 0 && icon.getClickToSeeErrorFeedType() == 2) {
                    iconCellHolder.errorIcon.setVisibility(View.VISIBLE);
                    iconCellHolder.errorIcon.setImageResource(R.drawable.video_error_n_im);
                } else {
                    iconCellHolder.errorIcon.setVisibility(View.GONE);
                }

                // Selections are keyed by row position, so a tap on any cell toggles the whole
                // group. Each accepted toggle resets orderCounter and redraws every row.
                iconCellHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!editMode) {
                            if (selectedPosition != position) {
                                if (positionListener != null) {
                                    positionListener.onPositionClicked(iconGroup, position);
                                }
                            }
                        } else {
                            // In click-only mode a row can be toggled only through one of these
                            // click-type cells; any other cell shows a toast and changes nothing.
                            if (clickOnlyMode) {
                                if (icon.getIconType().equals(IconType.CheckIcon)
                                        || icon.getIconType().equals(IconType.ErrorIcon)
                                        || icon.getIconType().equals(IconType.RightIcon)
                                        || icon.getIconType().equals(IconType.Mp3Icon)
                                        || icon.getIconType().equals(IconType.AlipayPaymentIcon)
                                        || icon.getIconType().equals(IconType.DragAnimationIcon)
                                        || icon.getIconType().equals(IconType.ClickToSee)) {
                                    selections.put(position, !isSelected(position));
                                    orderCounter = 0;
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtils.show(context, "只能选择点击型Icon");
                                }
                            } else if (lookOnlyMode) {
                                // In look-only mode only a CheckIcon cell toggles the row.
                                if (icon.getIconType().equals(IconType.CheckIcon)) {
                                    selections.put(position, !isSelected(position));
                                    orderCounter = 0;
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtils.show(context, "只能选择点看型Icon");
                                }
                            } else {
                                selections.put(position, !isSelected(position));
                                orderCounter = 0;
                                notifyDataSetChanged();
                            }
                        }

                    }
                });

                // Long presses are refused in click-only and look-only modes, so those modes
                // cannot hand a press to itemLongClickListener. Otherwise the rule matches the
                // child-scene rows: the first press enters edit mode, and later ones go to
                // itemLongClickListener.
                iconCellHolder.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (clickOnlyMode || lookOnlyMode) {
                            return false;
                        }

                        if (itemLongClickListener != null && position > 0) {
                            if (!editMode) {
                                LogUtils.logDebug("进入元素编辑模式");
                                setEditMode(true);
                                longPressListener.onGroupLongPressed(iconGroup, position);
                            } else {
                                itemLongClickListener.onItemLongClicked(position, iconGroup, iconGroupViewHolder);
                            }
                            return true;
                        }
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Indices 0 to 10 each map to their own frame image. Any other value leaves the view's current
     * image unchanged.
     */
    private void setGoldenFlashImage(ImageView imageView, int index) {
        if (index == 0) {
            imageView.setImageResource(R.drawable.golden_flash_imdex0_im);
        } else if (index == 1) {
            imageView.setImageResource(R.drawable.golden_flash_imdex1_im);
        } else if (index == 2) {
            imageView.setImageResource(R.drawable.golden_flash_imdex2_im);
        } else if (index == 3) {
            imageView.setImageResource(R.drawable.golden_flash_imdex3_im);
        } else if (index == 4) {
            imageView.setImageResource(R.drawable.golden_flash_imdex4_im);
        } else if (index == 5) {
            imageView.setImageResource(R.drawable.golden_flash_imdex5_im);
        } else if (index == 6) {
            imageView.setImageResource(R.drawable.golden_flash_imdex6_im);
        } else if (index == 7) {
            imageView.setImageResource(R.drawable.golden_flash_imdex7_im);
        } else if (index == 8) {
            imageView.setImageResource(R.drawable.golden_flash_imdex8_im);
        } else if (index == 9) {
            imageView.setImageResource(R.drawable.golden_flash_imdex9_im);
        } else if (index == 10) {
            imageView.setImageResource(R.drawable.golden_flash_imdex10_im);
        }
    }

    /**
     * Shows a view and sets its background in one step; used for the single visible corner marker.
     */
    private void showWithBackground(View view, int resId) {
        view.setVisibility(View.VISIBLE);
        view.setBackgroundResource(resId);
    }

    /**
     * Only VISIBLE views are switched to GONE, so a view that is already INVISIBLE stays
     * INVISIBLE.
     */
    private void hideViews(View... views) {
        for (View view : views) {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Item ids are positions, so after moveGroup the same group reports a different id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 隐藏所有四角视图设置
     */
    private void hideCellMarkers(IconCellHolder iconCellHolder) {
        // Resets only the four corner markers. The other cell views are reset by the bind code
        // itself.
        hideViews(iconCellHolder.cornerOne, iconCellHolder.cornerTwo,
                iconCellHolder.cornerThree, iconCellHolder.cornerFour);
    }

    @Override
    public int getItemCount() {
        // One extra row for the background, so an adapter with no group list still shows that row.
        return groups != null ? groups.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a group of 3 icons returns 3, and a child-scene group returns -1 whatever
        // its icon list holds.
        if (position == 0) {
            return 0;
        } else {
            if (groups.get(position - 1).isChildScene()) {
                // 子场景使用独立的视图类型
                return -1;
            }

            return groups.get(position - 1).getIcons().size();
        }
    }

    /**
     * Changing uuid gives the background and child-scene thumbnails new Glide cache keys, so they
     * load again. Icon thumbnails use no signature and are not affected.
     */
    public void reload() {
        uuid = IdUtils.newId().replace("-", "");
        orderCounter = 0;
        notifyDataSetChanged();
    }

    /**
     * Positions missing from the map count as unselected.
     */
    private boolean isSelected(int position) {
        Boolean selected = selections.get(position);
        if (selected != null && selected) {
            return true;
        }
        return false;
    }

    /**
     * Groups come back in ascending position order. Each position p maps to groups.get(p - 1), and
     * positions past the end of the list are dropped.
     */
    public List<IconGroup> getSelectedGroups() {
        List<IconGroup> group = new ArrayList<>();
        List<Integer> positions = getSelectedPositions();
        for (int i = 0; i < positions.size(); i++) {
            int p = positions.get(i);
            if (p < groups.size() + 1) {
                group.add(groups.get(p - 1));
            }
        }

        return group;
    }

    /**
     * Toggling off stores false rather than removing the key, so false entries are skipped. The
     * rest are sorted ascending; subtracting in the comparator is fine because positions are small
     * non-negative numbers.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < selections.size(); i++) {
            int key = selections.keyAt(i);
            boolean val = selections.get(key);
            if (val) {
                result.add(key);
            }
        }

        Collections.sort(result, new Comparator<Integer>() {
            @Override
            public int compare(Integer lhs, Integer rhs) {
                return lhs - rhs;
            }
        });
        return result;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Leaving edit mode clears every selection, while entering it keeps the existing ones. Either
     * way every row is redrawn.
     */
    public void setEditMode(boolean b) {
        editMode = b;
        if (!b) {
            LogUtils.logDebug("退出元素编辑模式");
            clearSelections();
        }
        orderCounter = 0;
        notifyDataSetChanged();
    }

    public void clearSelections() {
        selections.clear();
    }

    /**
     * from and to are adapter positions, so the list indices are one lower. Selection flags and
     * selectedPosition swap along with the groups. For a gap over one, move(2, 5) shifts the old
     * rows 3 to 5 up by one, and the second move(4, 2) carries the old row 5 back to 2, which
     * matches the swap.
     */
    public void moveGroup(int from, int to) {
        Collections.swap(groups, from - 1, to - 1);
        boolean fromSelected = isSelected(from);
        selections.put(from, isSelected(to));
        selections.put(to, fromSelected);
        if (selectedPosition == from) {
            selectedPosition = to;
        } else if (selectedPosition == to) {
            selectedPosition = from;
        }
        notifyItemMoved(from, to);
        if (Math.abs(to - from) > 1) {
            notifyItemMoved(from < to ? to - 1 : to + 1, from);
        }
    }

    /**
     * Mirrors setClickOnlyMode: edit mode follows the flag, selections are kept and no redraw is
     * requested.
     */
    public void setLookOnlyMode(boolean b) {
        this.editMode = b;
        this.lookOnlyMode = b;
    }

    /**
     * Views of one icon cell, each found by id inside that cell's root view.
     */
    private static class IconCellHolder {
        private ImageView thumbnail;
        private ImageView auxImage;
        private View replacementFlag;
        private View replacementFlagTwo;
        private TextView multipleAnswersText;
        private ImageView rightIcon;
        private ImageView tipIcon;
        private ImageView cornerOne, cornerTwo, cornerThree, cornerFour;
        private ImageView errorIcon;
        private RelativeLayout rightOrderLayout;
        private TextView rightOrderText;
        private TextView tipText;
        private ImageView playbackModeIcon;
        private ImageView frameTypeIcon;
        private ImageView interruptIcon;
        private ImageView pointTypeIcon;

        private IconCellHolder(View itemView) {
            this.thumbnail = itemView.findViewById(R.id.iv_thumb);
            this.auxImage = itemView.findViewById(R.id.iv_aux);
            this.replacementFlag = itemView.findViewById(R.id.v_replacement_image_flag);
            this.replacementFlagTwo = itemView.findViewById(R.id.v_replacement_image_flag1);
            this.multipleAnswersText = itemView.findViewById(R.id.is_multiple_answers_id);
            this.rightIcon = itemView.findViewById(R.id.iv_right_icon);
            this.tipIcon = itemView.findViewById(R.id.iv_tip_icon);
            this.cornerOne = itemView.findViewById(R.id.iv_four_corners_icon_position_one);
            this.cornerTwo = itemView.findViewById(R.id.iv_four_corners_icon_position_two);
            this.cornerThree = itemView.findViewById(R.id.iv_four_corners_icon_position_three);
            this.cornerFour = itemView.findViewById(R.id.iv_four_corners_icon_position_four);
            this.errorIcon = itemView.findViewById(R.id.iv_error_im_id);
            this.rightOrderLayout = itemView.findViewById(R.id.rl_right_order);
            this.rightOrderText = itemView.findViewById(R.id.tv_right_order);
            this.tipText = itemView.findViewById(R.id.text_tip_icon);
            this.playbackModeIcon = itemView.findViewById(R.id.playback_mode_im_id);
            this.frameTypeIcon = itemView.findViewById(R.id.iv_type_frame);
            this.interruptIcon = itemView.findViewById(R.id.iv_four_interrupt);
            this.pointTypeIcon = itemView.findViewById(R.id.iv_type_point);
        }
    }

    /**
     * The group is null when the tapped row is the background.
     */
    public interface PositionClickListener {
        void onPositionClicked(IconGroup group, int position);
    }

    /**
     * Called only for child-scene rows, outside edit mode, when the tapped row is not already
     * selectedPosition.
     */
    public interface GroupClickListener {
        void onGroupClicked(IconGroup group, int position);
    }

    public interface GroupLongPressListener {
        void onGroupLongPressed(IconGroup group, int position);
    }

    /**
     * Called from edit-mode taps on child-scene rows that are not selectedPosition.
     */
    public interface GroupCheckListener {
        void onGroupCheckChanged(IconGroup group, String groupId, boolean checked);
    }

    /**
     * Receives the bound holder as well, for long presses made while edit mode is already on.
     */
    public interface ItemLongClickListener {
        void onItemLongClicked(int position, IconGroup group, RecyclerView.ViewHolder holder);
    }

    /**
     * Cell holders wrap the container's children in layout order, at most itemLayouts.length of
     * them, so index i matches icon i of the group.
     */
    public static class IconGroupViewHolder extends RecyclerView.ViewHolder {
        private View voiceSign;
        private View clickTimesView;
        private View maskView;
        private List<IconCellHolder> cellHolders;
        private View videoSignView;

        public IconGroupViewHolder(View itemView) {
            super(itemView);
            voiceSign = itemView.findViewById(R.id.v_voice_sign);
            clickTimesView = itemView.findViewById(R.id.v_click_times);
            maskView = itemView.findViewById(R.id.v_mask);
            ViewGroup container = itemView.findViewById(R.id.container);
            videoSignView = itemView.findViewById(R.id.v_video_sign);
            cellHolders = new ArrayList<>();
            int count = container.getChildCount();
            if (count > itemLayouts.length) {
                count = itemLayouts.length;
            }
            for (int i = 0; i < count; i++) {
                cellHolders.add(new IconCellHolder(container.getChildAt(i)));
            }
        }
    }

    /**
     * Built like the icon-group holder, but binding fills only its first cell and uses a single
     * thumbnail and mask for the whole row.
     */
    public static class ChildSceneViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private View maskView;
        private View voiceSign;
        private List<IconCellHolder> cellHolders;

        public ChildSceneViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumb);
            maskView = itemView.findViewById(R.id.v_mask);
            voiceSign = itemView.findViewById(R.id.v_voice_sign);
            ViewGroup container = itemView.findViewById(R.id.container);
            cellHolders = new ArrayList<>();
            int count = container.getChildCount();
            if (count > itemLayouts.length) {
                count = itemLayouts.length;
            }
            for (int i = 0; i < count; i++) {
                cellHolders.add(new IconCellHolder(container.getChildAt(i)));
            }
        }
    }

    /**
     * Holds the story background thumbnail, the selection mask and the voice sign; always used at
     * position 0.
     */
    public static class BackgroundViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private View maskView;
        private View voiceSign;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumb);
            maskView = itemView.findViewById(R.id.v_mask);
            voiceSign = itemView.findViewById(R.id.v_voice_sign);
        }
    }
}
