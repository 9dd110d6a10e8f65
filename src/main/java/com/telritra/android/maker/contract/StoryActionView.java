/*
 * Declares the void callbacks that hand Story, Icon, IconGroup, Voice and child-scene beans to a
 * view, so results move only inward as arguments and nothing comes back. The interface fixes
 * StoryEditView as the type argument of MvpView. No call order or shared state is set at this
 * level, so any sequencing lives in the implementer and its callers. None of the methods has a
 * default body, so a non-abstract implementer must supply every one.
 */
package com.telritra.android.maker.contract;

import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

/**
 * 故事动作视图接口
 * 提供故事播放和动作相关的MVP视图接口
 */
public interface StoryActionView extends MvpView<StoryEditView> {

    void onStoryLoaded(Story story);

    void onIconAttached(Story story, Icon icon);

    void onStoryReset(Story story);

    void onIconRemoved(Story story, Icon icon);

    void onIconSelected(Story story, Icon icon);

    /**
     * Unlike most callbacks here, the collection comes first and the Story second.
     */
    void onGroupsLoaded(List<IconGroup> groups, Story story);

    void onStorySaved(Story story);

    void onStoryPublished(Story story);

    void onGroupAdded(Story story, IconGroup group);

    void onIconAdded(Story story, Icon icon);

    void onIconMoved(Story story, Icon icon);

    void onStoryCleared(Story story);

    /**
     * Each SceneReady callback puts its child-scene bean before the Story. Each of the nine
     * child-scene types has its own method rather than sharing one parameter type.
     */
    void onBalanceSceneReady(BalanceChildScene scene, Story story);

    void onStoryClosed(Story story);

    void onAsrSceneReady(ASRChildScene scene, Story story);

    /**
     * The name arrives as a separate String, third after the Story and the group.
     */
    void onGroupNamed(Story story, IconGroup group, String name);

    void onIconChanged(Story story, Icon icon);

    void onStoryExported(Story story);

    void onGroupChanged(Story story, IconGroup group);

    void onStoryValidated(Story story);

    void onIconHidden(Story story, Icon icon);

    void onIconShown(Story story, Icon icon);

    void onIconLocked(Story story, Icon icon);

    void onStoryUnlocked(Story story);

    void onStoryRefreshed(Story story);

    void onGroupRemoved(Story story, IconGroup group);

    void onStoryShared(Story story);

    void onStoryTitled(Story story);

    void onFlyGophersSceneReady(FlyGophersChildScene scene, Story story);

    void onGroupReordered(Story story, IconGroup group);

    void onStoryDeleted(Story story);

    void onGroupMoved(Story story, IconGroup group);

    /**
     * The new name is the second argument, after the Story, matching the order in
     * onStoryVoiceChanged.
     */
    void onStoryRenamed(Story story, String name);

    void onStoryOpened(Story story);

    void onStoryCopied(Story story);

    /**
     * This callback has no Story argument. onIconDoubleTapped, onIconDragged and onIconDeleted
     * also take only the Icon, and onGroupSaved only the group, so an implementer needing the
     * Story must get it from its own state.
     */
    void onIconTapped(Icon icon);

    void onGroupSelected(Story story, IconGroup group);

    void onIconDoubleTapped(Icon icon);

    void onIconResized(Story story, Icon icon);

    void onStoryScrolled(Story story);

    void onIconDragged(Icon icon);

    /**
     * Voice comes last, after the Story and the group; onIconVoiceChanged and onIconAudioReplaced
     * use the same order with an Icon.
     */
    void onGroupVoiceChanged(Story story, IconGroup group, Voice voice);

    void onStoryPaused(Story story);

    /**
     * The text is its own String, third after the Story and the Icon.
     */
    void onIconTextChanged(Story story, Icon icon, String text);

    void onStoryResumed(Story story);

    void onStoryStarted(Story story);

    void onIconDeleted(Icon icon);

    void onClickSceneReady(ClickChildScene scene, Story story);

    void onTypingSceneReady(TypingChildScene scene, Story story);

    void onDrawSceneReady(DrawChildScene scene, Story story);

    void onUploadSceneReady(UploadChildScene scene, Story story);

    void onIconRotated(Story story, Icon icon);

    void onIconVoiceChanged(Story story, Icon icon, Voice voice);

    void onGroupColored(Story story, IconGroup group);

    void onIconStyled(Story story, Icon icon);

    void onStoryBackgroundChanged(Story story);

    void onIconFlipped(Story story, Icon icon);

    void onStoryEdited(Story story);

    void onIconScaled(Story story, Icon icon);

    void onGroupScaled(Story story, IconGroup group);

    void onIconAligned(Story story, Icon icon);

    void onDragSceneReady(DragChildScene scene, Story story);

    void onGroupHighlighted(Story story, IconGroup group);

    void onGroupCollapsed(Story story, IconGroup group);

    void onGroupSaved(IconGroup group);

    void onStoryCommitted(Story story);

    void onStoryVoiceChanged(Story story, Voice voice);

    void onIconAnimated(Story story, Icon icon);

    void onIconBorderChanged(Story story, Icon icon);

    void onStoryReloaded(Story story);

    void onStoryHistoryChanged(Story story);

    void onIconPositioned(Story story, Icon icon);

    void onStoryFinished(Story story);

    void onGroupExpanded(Story story, IconGroup group);

    void onIconAudioReplaced(Story story, Icon icon, Voice voice);

    void onHamsterSceneReady(HamsterChildScene scene, Story story);

    void onGroupDeleted(Story story, IconGroup group);

    void onIconLinked(Story story, Icon icon);

    void onIconUnlinked(Story story, Icon icon);

}
