/*
 * Declares the operations and notifications a view offers for editing a HamsterChildScene. They
 * cover the scene as a whole, its IconGroup entries and individual Icon entries, and attach Voice
 * beans at scene, group and icon level. Most members take the scene as their first argument, so
 * each call names the scene it concerns; sortGroups and showSortedGroups put the group list first
 * instead. Notifications such as onIconAdded, onGroupChanged or onInlayStyleChanged pass only an
 * Icon or IconGroup, and onPickImage and deleteIconGroup2 pass nothing. For those calls, any scene
 * context has to come from the implementation's own state. The interface declares no default
 * methods.
 */
package com.telritra.android.maker.childscene;

import java.io.File;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

/**
 * The type argument is HamsterSceneView, a different type from this interface despite the similar
 * name.
 */
public interface HamsterSceneView2 extends MvpView<HamsterSceneView> {

    void showSceneOptions(HamsterChildScene hamsterChildScene);

    /**
     * Only the scene is passed, so unlike setSceneTitle the call carries no new title text.
     */
    void renameScene(HamsterChildScene hamsterChildScene);

    void copyScene(HamsterChildScene hamsterChildScene);

    void backToScenes(HamsterChildScene hamsterChildScene);

    void addIcons(HamsterChildScene hamsterChildScene, List<Icon> icons);

    /**
     * The IconGroup picks the group within the scene. The Voice is the same bean type that
     * setIconVoice and setSceneVoice take at icon and scene level.
     */
    void setGroupVoice(HamsterChildScene hamsterChildScene, IconGroup iconGroup, Voice selectedVoice);

    void deleteScene(HamsterChildScene hamsterChildScene);

    void setSceneTitle(HamsterChildScene hamsterChildScene, String title);

    void moveGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void showGroupDetail(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void hideGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void lockGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void selectIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void deleteIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void expandGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    /**
     * The list comes before the scene here, the reverse of most members. The two types differ, so
     * a swapped call fails to compile rather than misbehaving.
     */
    void sortGroups(List<IconGroup> iconGroups, HamsterChildScene hamsterChildScene);

    void previewIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void setIconText(HamsterChildScene hamsterChildScene, Icon icon, String text);

    void rotateIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void saveScene(HamsterChildScene hamsterChildScene);

    void undoScene(HamsterChildScene hamsterChildScene);

    void redoScene(HamsterChildScene hamsterChildScene);

    /**
     * The corner choice arrives as a FourCornersType value rather than an int, so callers are
     * limited to that enum's constants or null.
     */
    void setCornerType(HamsterChildScene hamsterChildScene, FourCornersType cornerType);

    void playScene(HamsterChildScene hamsterChildScene);

    void stopScene(HamsterChildScene hamsterChildScene);

    void duplicateIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void clearScene(HamsterChildScene hamsterChildScene);

    void resizeIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void exportScene(HamsterChildScene hamsterChildScene);

    void importScene(HamsterChildScene hamsterChildScene);

    void alignIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void refreshScene(HamsterChildScene hamsterChildScene);

    void closeScene(HamsterChildScene hamsterChildScene);

    void openScene(HamsterChildScene hamsterChildScene);

    void setSceneVoice(HamsterChildScene hamsterChildScene, Voice voice);

    void showHelp(HamsterChildScene hamsterChildScene);

    /**
     * The voice is identified by the Voice object itself, not by an index.
     */
    void removeVoice(HamsterChildScene hamsterChildScene, Voice voice);

    void flipIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void lockScene(HamsterChildScene hamsterChildScene);

    void moveIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void mergeGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void bringIconFront(HamsterChildScene hamsterChildScene, Icon icon);

    void sendIconBack(HamsterChildScene hamsterChildScene, Icon icon);

    /**
     * Carries only the icon, with no scene argument. The same holds for onIconRemoved,
     * onIconChanged, onIconSelected and onIconMoved, so an implementation that needs the owning
     * scene must track it itself.
     */
    void onIconAdded(Icon icon);

    void splitGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void editIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void showGrid(HamsterChildScene hamsterChildScene);

    void hideGrid(HamsterChildScene hamsterChildScene);

    void onIconRemoved(Icon icon);

    void copyIconStyle(HamsterChildScene hamsterChildScene, Icon icon);

    void setIconVoice(HamsterChildScene hamsterChildScene, Icon icon, Voice selectedVoice);

    void toggleSound(HamsterChildScene hamsterChildScene);

    void onIconChanged(Icon icon);

    /**
     * One boolean covers both directions, whereas lockScene takes no flag at all.
     */
    void setSceneEnabled(HamsterChildScene hamsterChildScene, boolean enabled);

    void showProperties(HamsterChildScene hamsterChildScene);

    void dragIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void ungroupIcons(HamsterChildScene hamsterChildScene, IconGroup group);

    void onIconSelected(Icon icon);

    void renameGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void changeIconImage(HamsterChildScene hamsterChildScene, Icon icon);

    void showIconMenu(HamsterChildScene hamsterChildScene, Icon icon);

    void groupIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void confirmScene(HamsterChildScene hamsterChildScene);

    void onIconMoved(Icon icon);

    void setIconFrame(HamsterChildScene hamsterChildScene, Icon icon);

    /**
     * Width and height are plain ints taken by position, so a call that swaps them compiles
     * without complaint; width must come first.
     */
    void resizeScene(HamsterChildScene hamsterChildScene, int width, int height);
    /**
     * position and type are both ints, and type is an int code rather than an enum, so the
     * compiler does not check their order; position comes first.
     */
    void onAsrIconTypeChanged(HamsterChildScene hamsterChildScene, int position, int type);

    void selectIconTip(HamsterChildScene hamsterChildScene, Icon icon);

    void cutIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void pasteIcon(HamsterChildScene hamsterChildScene, Icon icon);

    /**
     * Group counterpart of the Icon-only notifications: the changed IconGroup arrives without its
     * scene.
     */
    void onGroupChanged(IconGroup group);

    void setGroupTitle(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void highlightIcon(HamsterChildScene hamsterChildScene, Icon icon);

    void finishScene(HamsterChildScene hamsterChildScene);

    void reloadScene(HamsterChildScene hamsterChildScene);

    void collapseGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void deleteGroup(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void setIconLocked(HamsterChildScene hamsterChildScene, Icon icon);

    void backgroundScene(HamsterChildScene hamsterChildScene);

    void setIconHidden(HamsterChildScene hamsterChildScene, Icon icon);

    void updateScene(HamsterChildScene hamsterChildScene);

    void setIconSize(HamsterChildScene hamsterChildScene, Icon icon);

    void previewScene(HamsterChildScene hamsterChildScene);

    void restoreScene(HamsterChildScene hamsterChildScene);

    void setIconRotation(HamsterChildScene hamsterChildScene, Icon icon);

    void setGroupColor(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void showScene(HamsterChildScene hamsterChildScene);

    void setGroupOrder(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void setIconPosition(HamsterChildScene hamsterChildScene, Icon icon);

    void validateScene(HamsterChildScene hamsterChildScene);

    void setIconSound(HamsterChildScene hamsterChildScene, Icon icon);

    void showGroupMenu(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void cancelScene(HamsterChildScene hamsterChildScene);

    void loadScene(HamsterChildScene hamsterChildScene);

    void setIconTag(HamsterChildScene hamsterChildScene, Icon icon);

    void setIconAnimation(HamsterChildScene hamsterChildScene, Icon icon);

    void resetScene(HamsterChildScene hamsterChildScene);

    void showTips(HamsterChildScene hamsterChildScene);

    /**
     * Unlike renameGroup and setGroupTitle, which pass only the scene and group, this member
     * carries the new name string.
     */
    void setGroupName(HamsterChildScene hamsterChildScene, IconGroup group, String name);

    void setIconLabel(HamsterChildScene hamsterChildScene, Icon icon);

    void setIconLink(HamsterChildScene hamsterChildScene, Icon icon);

    void setIconAlpha(HamsterChildScene hamsterChildScene, Icon icon);

    void setIconBorder(HamsterChildScene hamsterChildScene, Icon icon);

    void setGroupIcon(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void setGroupLayout(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void addScene(HamsterChildScene hamsterChildScene);

    void showGroupOptions(HamsterChildScene hamsterChildScene, IconGroup iconGroup);

    void editScene(HamsterChildScene hamsterChildScene);

    void setIconSpeed(HamsterChildScene hamsterChildScene, Icon icon);

    void pauseScene(HamsterChildScene hamsterChildScene);

    void setGroupSpeed(HamsterChildScene hamsterChildScene, IconGroup iconGroup);
    /**
     * Receives a File, a boolean named isGif and an int index, with no scene.
     * TypingChildSceneView.onOuterAbstractCreated and UploadChildSceneView.onExternalImageCreated
     * share this parameter shape.
     */
    void onFileSelected(File file, boolean isGif, int index);
    void onIconCornerRadiusChanged(Icon icon);
    /**
     * Takes no arguments, so the call carries neither a scene nor an icon, and any target must
     * already be known to the implementation.
     */
    void onPickImage();
    void onSceneIconAdded(HamsterChildScene scene, Icon icon);
    void onSceneIconUpdated(HamsterChildScene scene, Icon icon);
    void onSceneIconReplaced(HamsterChildScene scene, Icon icon);
    void onSceneIconRemoved(HamsterChildScene scene, Icon icon);
    /**
     * No arguments are passed, so the affected group cannot be read from the call itself.
     */
    void deleteIconGroup2();
    void onSceneChanged(HamsterChildScene scene);
    void showTipIcon(HamsterChildScene scene, Icon icon);
    void onIconHintUpdated(HamsterChildScene scene, Icon icon);
    void onSceneListsSaved(HamsterChildScene scene);
    void onVideoPlayTypeChanged(HamsterChildScene scene, Icon icon);
    /**
     * Same order as sortGroups: the group list first, then the scene.
     */
    void showSortedGroups(List<IconGroup> listIconGroup, HamsterChildScene scene);
    void onSceneTextUpdated(HamsterChildScene scene);
    void showDrawnIcon(HamsterChildScene scene, Icon icon);
    void onSceneIndexUpdated(HamsterChildScene scene);
    void onSceneLabelsSet(HamsterChildScene scene);
    void onGroupValueSet(HamsterChildScene scene, IconGroup iconGroup);
    void showPlacedIcon(HamsterChildScene scene, Icon icon);
    void onVideoFrameTypeChanged(HamsterChildScene scene, Icon icon);
    void onGroupsValueSet(HamsterChildScene scene);
    void showTrackedIcon(HamsterChildScene scene, Icon icon);
    void showTracedIcon(HamsterChildScene scene, Icon icon);
    /**
     * Icon-only, like onIconFlagChanged below; no scene is supplied.
     */
    void onInlayStyleChanged(Icon icon);
    void onIconFlagChanged(Icon icon);
    void onIconCaptionUpdated(HamsterChildScene scene, Icon icon);
    void onNextQuestionTypeChanged(HamsterChildScene scene);
    void showMarkedIcon(HamsterChildScene scene, Icon icon);
    void showPinnedIcon(HamsterChildScene scene, Icon icon);
    void onSceneTextApplied(HamsterChildScene scene);
    void showOutlinedIcon(HamsterChildScene scene, Icon icon);
    void onIconInfoUpdated(HamsterChildScene scene, Icon icon);
    void showAttachedIcon(HamsterChildScene scene, Icon icon);
    /**
     * Takes the same scene-and-Voice pair as setSceneVoice, so at call sites only the name tells
     * the two apart.
     */
    void setSceneSentence(HamsterChildScene scene, Voice voice);
    void onSceneTextStored(HamsterChildScene scene);
    void showCollectedIcon(HamsterChildScene scene, Icon icon);
    void onSceneSettingUpdated(HamsterChildScene scene);
    void showRecordedIcon(HamsterChildScene scene, Icon icon);
    void showSavedIcon(HamsterChildScene scene, Icon icon);
}
