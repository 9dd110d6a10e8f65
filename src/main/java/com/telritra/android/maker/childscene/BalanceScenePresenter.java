/*
 * Declares callbacks that each receive a BalanceChildScene, or an Icon alone, and it names
 * BalanceSceneView as its MvpView type argument. Every method returns void, so an implementation
 * can act only through side effects and never hands a value back to the caller. Most methods take
 * the scene first and then the IconGroup, Icon, Voice, String, List or enum the event concerns. A
 * few take only an Icon, take no argument at all, or take a File. The interface fixes no order in
 * which these calls must arrive.
 */
package com.telritra.android.maker.childscene;

import java.io.File;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

/**
 *
 *    平衡场景操作
 *
 * */
public interface BalanceScenePresenter extends MvpView<BalanceSceneView> {

    /* 子场景被打开 */
    void onChildSceneFocused(BalanceChildScene balanceChildScene);

    /**
     * Group events pass the scene first and the IconGroup second. The same pair recurs in the
     * delete, select, copy, move, enable, flag, order and corner variants below, and an
     * implementation must supply each one as a separate method.
     */
    void onIconGroupAdded(BalanceChildScene balanceChildScene, IconGroup elementGroup);

    void onChildSceneCopied(BalanceChildScene balanceChildScene);

    void onChildSceneDeleted(BalanceChildScene balanceChildScene);

    /**
     * The enabled state arrives as a separate boolean beside the scene, so an implementation
     * receives it without having to read it from the scene object.
     */
    void onChildSceneToggled(BalanceChildScene balanceChildScene, boolean isEnabled);

    /**
     * Takes only the Icon and no scene. An implementation that needs the owning scene must already
     * hold it in its own state, for example from an earlier onChildSceneFocused call.
     */
    void onIconClicked(Icon currentElement);

    void onChildSceneCompleted(BalanceChildScene balanceChildScene);

    void onChildSceneSaved(BalanceChildScene balanceChildScene);

    void onChildSceneReset(BalanceChildScene balanceChildScene);

    void onChildSceneClosed(BalanceChildScene balanceChildScene);

    void onChildScenePreview(BalanceChildScene balanceChildScene);

    void onChildSceneRefresh(BalanceChildScene balanceChildScene);

    void onChildSceneImageRequested(BalanceChildScene balanceChildScene);

    void onChildSceneAudioRequested(BalanceChildScene balanceChildScene);

    void onChildSceneHintRequested(BalanceChildScene balanceChildScene);

    void onChildSceneNoteRequested(BalanceChildScene balanceChildScene);

    void onChildSceneRepeatRequested(BalanceChildScene balanceChildScene);

    void onChildSceneLimitRequested(BalanceChildScene balanceChildScene);

    void onChildSceneVolumeRequested(BalanceChildScene balanceChildScene);

    void onChildSceneGridRequested(BalanceChildScene balanceChildScene);

    void onChildSceneAreaRequested(BalanceChildScene balanceChildScene);

    void onChildSceneOptionsRequested(BalanceChildScene balanceChildScene);

    void onChildSceneCornerRequested(BalanceChildScene balanceChildScene);

    void onChildSceneLockRequested(BalanceChildScene balanceChildScene);

    void onNextQuestionTypeRequested(BalanceChildScene balanceChildScene);

    void onIconGroupDeleted(BalanceChildScene balanceChildScene, IconGroup elementGroup);

    void onIconGroupSelected(BalanceChildScene balanceChildScene, IconGroup elementGroup);

    void onIconGroupCopied(BalanceChildScene balanceChildScene, IconGroup elementGroup);

    void onIconGroupMovedUp(BalanceChildScene balanceChildScene, IconGroup elementGroup);

    void onIconGroupMovedDown(BalanceChildScene balanceChildScene, IconGroup elementGroup);

    void onIconGroupEnabledChanged(BalanceChildScene balanceChildScene, IconGroup elementGroup);

    void onIconGroupFlagChanged(BalanceChildScene balanceChildScene, IconGroup elementGroup);

    void onIconGroupOrderRequested(BalanceChildScene balanceChildScene, IconGroup elementGroup);

    void onIconGroupCornerRequested(BalanceChildScene balanceChildScene, IconGroup elementGroup);

    /**
     * The name arrives as a separate String argument. The signature does not rule out null or
     * empty text, so the implementation decides how to treat those cases.
     */
    void onIconRenamed(BalanceChildScene balanceChildScene, Icon currentElement, String name);

    /**
     * The argument order is the reverse of the other group methods: the list comes first and the
     * scene second. Because the two parameters have different types, a swapped call fails to
     * compile instead of silently passing the wrong value.
     */
    void onGroupsReordered(List<IconGroup> elementGroups, BalanceChildScene balanceChildScene);

    void onIconAdded(BalanceChildScene balanceChildScene, Icon currentElement);

    void onIconDeleted(BalanceChildScene balanceChildScene, Icon currentElement);

    void onIconSelected(BalanceChildScene balanceChildScene, Icon currentElement);

    void onIconMoved(BalanceChildScene balanceChildScene, Icon currentElement);

    void onIconImageRequested(BalanceChildScene balanceChildScene, Icon currentElement);

    void onIconFrameRequested(BalanceChildScene balanceChildScene, Icon currentElement);

    void onIconNameRequested(BalanceChildScene balanceChildScene, Icon currentElement);

    /**
     * The corner is passed as a FourCornersType value, so the set of accepted corners is exactly
     * the constants of that enum.
     */
    void onCornerChanged(BalanceChildScene balanceChildScene, FourCornersType cornerType);

    void onVoiceBound(BalanceChildScene balanceChildScene, Voice voice);

    void onGroupRenamed(BalanceChildScene balanceChildScene, IconGroup elementGroup, String title);

    void onChildSceneHintChanged(BalanceChildScene balanceChildScene, String hint);
    void onChildSceneTitleChanged(BalanceChildScene balanceChildScene, String title);

    /**
     * Receives the whole List of icons in one call rather than one event per Icon. An empty list
     * is a legal argument as far as the signature is concerned.
     */
    void onIconsChanged(BalanceChildScene balanceChildScene, List<Icon> icons);

    /**
     * Like the drag, drop, play and click-count callbacks further down, this takes only the Icon,
     * so any scene context has to come from the implementation's own state.
     */
    void onIconLongClicked(Icon currentElement);

    void onIconDragStarted(Icon currentElement);

    void onIconDragEnded(Icon currentElement);

    /**
     * Voice events come in four forms: scene only (onVoiceBound), group (onVoiceUpdated,
     * onGroupVoiceBound) and icon (onIconVoiceBound). In every form the Voice is the last
     * argument.
     */
    void onVoiceUpdated(BalanceChildScene balanceChildScene, IconGroup elementGroup, Voice voice);

    void onIconVoiceBound(BalanceChildScene balanceChildScene, Icon currentElement, Voice voice);

    void onChildSceneHidden(BalanceChildScene scene);
    void onChildSceneLoaded(BalanceChildScene scene);
    void onChildSceneCleared(BalanceChildScene scene);
    void onIconCopied(BalanceChildScene scene, Icon clickedIcon);
    void onIconDragged(Icon icon);
    /**
     * Takes a File, an isGif flag and a plain int type. The signature gives no enum or range for
     * type, so callers and implementations must agree on its values.
     */
    void onImageFileCreated(File file, boolean isGif, int type);
    void onChildSceneStarted(BalanceChildScene scene);
    void onGroupDeleted(BalanceChildScene scene, IconGroup iconGroup);
    void onIconDropped(Icon icon);
    void onChildSceneExported(BalanceChildScene exportedChildScene);
    void onChildSceneMarked(BalanceChildScene scene);
    void onChildSceneUndo(BalanceChildScene scene);
    void onGroupSelected(BalanceChildScene scene, IconGroup iconGroup);
    void onIconResized(BalanceChildScene scene, Icon icon);
    void onChildSceneUpdated(BalanceChildScene childScene);
    void onClickCheckTimesUpdated(Icon icon);
    void onIconGroupUpdated(BalanceChildScene childScene, IconGroup group);
    void onIconUpdated(BalanceChildScene childScene, Icon icon);
    /**
     * Takes no arguments, as onNoImageSelected also does, so any scene or group it acts on must
     * already be held by the implementation.
     */
    void onRequestOrder();
    void onGroupCollapsed(BalanceChildScene balanceChildScene, IconGroup curGroup);
    void onIconFlipped(BalanceChildScene balanceChildScene, Icon flippedIcon);
    void onChildSceneInit(BalanceChildScene balanceChildScene);
    void onChildSceneRestored(BalanceChildScene balanceChildScene);
    void onChildSceneLocked(BalanceChildScene balanceChildScene);
    void onChildSceneMuted(BalanceChildScene balanceChildScene);
    void onGroupMoved(BalanceChildScene balanceChildScene, IconGroup curGroup);
    void onChildSceneNoted(BalanceChildScene balanceChildScene);
    void onNoImageSelected();
    void onChildSceneScaled(BalanceChildScene childScene);
    void onGroupDuplicated(BalanceChildScene childScene, IconGroup group);
    void onGroupSorted(BalanceChildScene childScene, IconGroup group);
    void onChildSceneUnlocked(BalanceChildScene childScene);
    void onGroupClicked(BalanceChildScene childScene, IconGroup group);
    void onGroupVisibilityChanged(BalanceChildScene childScene, IconGroup group);
    void onChildSceneSwitched(BalanceChildScene childScene);
    void onChildSceneOrderReset(BalanceChildScene scene);
    void onChildScenePreviewed(BalanceChildScene scene);
    void onIconPlayed(Icon icon);
    void onGroupVoiceBound(BalanceChildScene scene, IconGroup iconGroup, Voice voice);
    void onIconEdited(BalanceChildScene scene, Icon icon);
    void onGroupExpanded(BalanceChildScene scene, IconGroup iconGroup);
}
