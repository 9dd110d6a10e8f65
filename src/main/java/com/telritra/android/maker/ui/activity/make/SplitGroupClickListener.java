/*
 * Handles the confirm button of the split-group dialog for one icon group of a story. If the first
 * icon is click-to-see and the second icon's group is a child scene, it loads that child scene
 * through the session's temp data source, picking the load method and callback by the child
 * group's item type. Any other group is split in the story. Either way, the activity's adapters
 * are then refreshed from the story's groups.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.util.LogUtils;

import java.util.List;

/**
 * The child-scene callbacks read these fields back so they can update the same group once loading
 * ends.
 */
class SplitGroupClickListener implements DialogInterface.OnClickListener {
    final EditStoryActivity activity;
    final Story story;
    final IconGroup group;

    SplitGroupClickListener(EditStoryActivity activity, Story story, IconGroup group) {
        this.activity = activity;
        this.story = story;
        this.group = group;
    }

    /**
     * The which argument is never read, so any button wired to this listener runs the same split.
     */
    @Override
    public void onClick(DialogInterface d, int which) {
        // The story's groups are logged before and after the change, so the two debug entries can
        // be compared.
        LogUtils.logDebug("拆分分组 - 原数据", story.getIconGroups());
        LogUtils.logDebug("拆分分组", group);
        // Click-to-see groups reload the child scene of their second icon; other groups are split directly
        if (group.getIcons() != null && group.getIcons().get(0).getIconType().equals(IconType.ClickToSee)) {
            // Each branch repeats the size and null checks before comparing item types. With fewer
            // than two icons, or an item type not listed, no branch runs and the group is neither
            // loaded nor split, but the refresh below still runs. A non-null icon list must hold
            // at least one icon, because index 0 is read unconditionally.
            if (group.getIcons().size() >= 2  && group.getIcons().get(1).getIconGroup() != null
                    && group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.ASRChildScene)) {
                // Every load call takes the same five arguments: the scene group's resource format
                // version and subject id, the story's scene group id and UUID, and the second
                // icon's group id. The calls differ only in method and callback type.
                SessionManager.getInstance().getTempDataSource().loadAsrChildScene(activity.sceneGroup.getResourceFormatVersion(), activity.sceneGroup.getSubjectId(), activity.story.getSceneGroupId(),
                        activity.story.getUUID(), group.getIcons().get(1).getIconIconGroupId() ,new AsrChildSceneCallback(this));
            } else if (group.getIcons().size() >= 2  && group.getIcons().get(1).getIconGroup() != null
                    && group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.ClickChildScene)) {
                SessionManager.getInstance().getTempDataSource().loadClickChildScene(activity.sceneGroup.getResourceFormatVersion(), activity.sceneGroup.getSubjectId(), activity.story.getSceneGroupId(),
                        activity.story.getUUID(), group.getIcons().get(1).getIconIconGroupId(), new ClickChildSceneCallback(this));
            } else if (group.getIcons().size() >= 2  && group.getIcons().get(1).getIconGroup() != null
                    && group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.DrawChildScene)) {
                SessionManager.getInstance().getTempDataSource().loadDrawChildScene(activity.sceneGroup.getResourceFormatVersion(), activity.sceneGroup.getSubjectId(), activity.story.getSceneGroupId(),
                        activity.story.getUUID(), group.getIcons().get(1).getIconIconGroupId(), new DrawChildSceneCallback(this));
            } else if (group.getIcons().size() >= 2  && group.getIcons().get(1).getIconGroup() != null
                    && group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.DragChildScene)) {
                SessionManager.getInstance().getTempDataSource().loadDragChildScene(activity.sceneGroup.getResourceFormatVersion(), activity.sceneGroup.getSubjectId(), activity.story.getSceneGroupId(),
                        activity.story.getUUID(), group.getIcons().get(1).getIconIconGroupId(), new DragChildSceneCallback(this));
            } else if (group.getIcons().size() >= 2  && group.getIcons().get(1).getIconGroup() != null
                    && group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.UploadChildScene)) {
                SessionManager.getInstance().getTempDataSource().loadUploadChildScene(activity.sceneGroup.getResourceFormatVersion(), activity.sceneGroup.getSubjectId(), activity.story.getSceneGroupId(),
                        activity.story.getUUID(), group.getIcons().get(1).getIconIconGroupId(), new UploadChildSceneCallback(this));
            } else if (group.getIcons().size() >= 2  && group.getIcons().get(1).getIconGroup() != null
                    && group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.TypingChildScene)) {
                SessionManager.getInstance().getTempDataSource().loadTypingChildScene(activity.sceneGroup.getResourceFormatVersion(), activity.sceneGroup.getSubjectId(), activity.story.getSceneGroupId(),
                        activity.story.getUUID(), group.getIcons().get(1).getIconIconGroupId(), new TypingChildSceneCallback(this));
            } else if (group.getIcons().size() >= 2  && group.getIcons().get(1).getIconGroup() != null
                    && group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.BalanceChildScene)) {
                SessionManager.getInstance().getTempDataSource().loadBalanceChildScene(activity.sceneGroup.getResourceFormatVersion(), activity.sceneGroup.getSubjectId(), activity.story.getSceneGroupId(),
                        activity.story.getUUID(), group.getIcons().get(1).getIconIconGroupId(), new BalanceChildSceneCallback(this));
            } else if (group.getIcons().size() >= 2  && group.getIcons().get(1).getIconGroup() != null
                    && group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.HamsterChildScene)) {
                SessionManager.getInstance().getTempDataSource().loadHamsterChildScene(activity.sceneGroup.getResourceFormatVersion(), activity.sceneGroup.getSubjectId(), activity.story.getSceneGroupId(),
                        activity.story.getUUID(), group.getIcons().get(1).getIconIconGroupId(), new HamsterChildSceneCallback(this));
            } else if (group.getIcons().size() >= 2  && group.getIcons().get(1).getIconGroup() != null
                    && group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.FlyGophersChildScene)) {
                // SceneLoadCallback writes the loaded scene onto the second icon's group and
                // rebuilds the element list itself.
                SessionManager.getInstance().getTempDataSource().loadFlyGophersChildScene(activity.sceneGroup.getResourceFormatVersion(), activity.sceneGroup.getSubjectId(), activity.story.getSceneGroupId(),
                        activity.story.getUUID(), group.getIcons().get(1).getIconIconGroupId(), new SceneLoadCallback(this));
            }
        } else {
            // Groups that are not click-to-see, including those with a null icon list, are split
            // in place on the story.
            SessionManager.getInstance().getTempDataSource().splitIconGroup(story, group);
        }
        LogUtils.logDebug("拆分结果", story.getIconGroups());
        // This refresh runs as soon as the load call returns, whether or not its callback has
        // fired yet.
        activity.refreshAdapter();

        // Groups are collected and then filtered before the adapter receives them, and reload
        // comes before notifyDataSetChanged, the same order the scene callback uses.
        List<IconGroup> collectGroup = activity.collectGroups(story.getIconGroups());
        List<IconGroup> filterGroup = activity.filterGroups(collectGroup);
        activity.elementsAdapter.setData(filterGroup);
        activity.elementsAdapter.reload();
        activity.elementsAdapter.notifyDataSetChanged();
    }
}
