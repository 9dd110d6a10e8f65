/*
 * Declares the callbacks a view must provide for a FlyGophersChildScene, on top of whatever
 * MvpView requires. Every method returns void, so each call hands data to the implementer and gets
 * nothing back. Most methods take the scene first, then the Icon, IconGroup, Voice, String, enum
 * or ints the call is about. A smaller set take only an Icon or IconGroup, and clearSelection and
 * onDeleteIcon take no arguments at all. The signatures impose no call order, so any sequencing
 * rests with callers and implementations.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.ui.mvp.MvpView;

import java.io.File;
import java.util.List;

/**
 * The type argument is FlyGophersChildSceneView, a different type from this interface, so any
 * MvpView member that uses its type parameter is typed on that class.
 */
public interface FlyGophersSceneView extends MvpView<FlyGophersChildSceneView> {
	void clearSceneA(FlyGophersChildScene scene);
	
	void addIconGroup(FlyGophersChildScene scene, IconGroup group);
	
	
	/**
	 * Receives the Icon alone; no scene comes with it, unlike the scene-first methods below.
	 */
	void onIcon(Icon icon);
	void hideSceneC5(FlyGophersChildScene scene);
	void updateIconC8(FlyGophersChildScene scene, Icon icon);
	void deleteIcon(FlyGophersChildScene scene, Icon icon);
	void bindIconVoice(FlyGophersChildScene scene, Icon icon, Voice voice);
	
	
	/**
	 * Receives a whole List<Icon> in one call, whereas addIcon and removeIcon each take a single
	 * Icon.
	 */
	void setIcons(FlyGophersChildScene scene, List<Icon> icons);
	void initScene(FlyGophersChildScene scene);
	void focusSceneFe(FlyGophersChildScene scene);
	
	
	void onIconB(Icon icon);
	void bindGroupVoice(FlyGophersChildScene scene, IconGroup group, Voice voice);
	void hideIconI8(FlyGophersChildScene scene, Icon icon);
	void bindSceneA2(FlyGophersChildScene scene);
	void bindSceneB2(FlyGophersChildScene scene);
	/**
	 * The parameter order is reversed here, with the groups before the scene, unlike every other
	 * scene-taking method. The types differ, so swapped arguments fail to compile rather than
	 * misbehave.
	 */
	void setIconGroups(List<IconGroup> groups, FlyGophersChildScene scene);
	void duplicateIconDc(FlyGophersChildScene scene, Icon icon);
	void selectIcon(FlyGophersChildScene scene, Icon icon);
	void groupIconsHc(FlyGophersChildScene scene, IconGroup group);
	void alignIconJc(FlyGophersChildScene scene, Icon icon);
	void layerIconJe(FlyGophersChildScene scene, Icon icon);
	
	
	void moveIconGroup(FlyGophersChildScene scene, IconGroup group);
	void enableIconEb(FlyGophersChildScene scene, Icon icon);
	void loadSceneG1(FlyGophersChildScene scene);
	void removeIconGroup(FlyGophersChildScene scene, IconGroup group);
	
	
	void disableIconEc(FlyGophersChildScene scene, Icon icon);
	void renameIconG2(FlyGophersChildScene scene, Icon icon);
	void scaleIconGe(FlyGophersChildScene scene, Icon icon);
	void saveSceneG5(FlyGophersChildScene scene);
	void undoSceneH0(FlyGophersChildScene scene);
	void lockIconGa(FlyGophersChildScene scene, Icon icon);
	void unlockIconGc(FlyGophersChildScene scene, Icon icon);
	void redoSceneHe(FlyGophersChildScene scene);
	void rotateIconHa(FlyGophersChildScene scene, Icon icon);
	void flipIconI4(FlyGophersChildScene scene, Icon icon);
	
	
	
	
	/**
	 * The enum argument can still be null, as any reference can, so an implementation that
	 * switches on it would throw NullPointerException for null.
	 */
	void setCornerType(FlyGophersChildScene scene, FourCornersType cornersType);
	void cropIconL0(FlyGophersChildScene scene, Icon icon);
	void copyIconL1(FlyGophersChildScene scene, Icon icon);
	
	void pauseSceneM2(FlyGophersChildScene scene);
	void previewIconM8(FlyGophersChildScene scene, Icon icon);
	void exportSceneMd(FlyGophersChildScene scene);
	void clearSelectionNa(FlyGophersChildScene scene);
	void selectGroupN4(FlyGophersChildScene scene, IconGroup group);
	void showSceneB9(FlyGophersChildScene scene);

	
	void splitGroupP3(FlyGophersChildScene scene, IconGroup group);
	void pinIcon(FlyGophersChildScene scene, Icon icon);
	void reloadScene(FlyGophersChildScene scene);
	void zoomScene(FlyGophersChildScene scene);
	void collapseGroup(FlyGophersChildScene scene, IconGroup group);
	/**
	 * The String title is a reference and may arrive as null or empty; the signature does not rule
	 * either out.
	 */
	void setSceneTitleZ7(FlyGophersChildScene scene, String title);
	void resetView(FlyGophersChildScene scene);
	void expandGroup(FlyGophersChildScene scene, IconGroup group);
	void resetScene(FlyGophersChildScene scene);
	void removeIcon(FlyGophersChildScene scene, Icon icon);
	void setVoice(FlyGophersChildScene scene, Voice voice);
	void refreshSceneR1(FlyGophersChildScene scene);
	void reverseScene(FlyGophersChildScene scene);
	void replaceIcon(FlyGophersChildScene scene, Icon icon);
	void startEditS(FlyGophersChildScene scene);
	/**
	 * A primitive boolean, so unlike the boxed flags in HamsterSceneView this one can never be
	 * null.
	 */
	void setSceneFlag(FlyGophersChildScene scene, boolean t);
	void stopEdit(FlyGophersChildScene scene);
	void showGridS5(FlyGophersChildScene scene);
	void sortGroup(FlyGophersChildScene scene, IconGroup group);
	/**
	 * Despite the plural in its name, this takes one scene and one Icon, not a collection.
	 */
	void selectAllIcons(FlyGophersChildScene scene, Icon icon);
	void toggleScene(FlyGophersChildScene scene);
	void tidyScene(FlyGophersChildScene scene);
	void setIconTextU0(FlyGophersChildScene scene, Icon icon, String text);
	void undoEditU2(FlyGophersChildScene scene);
	void validateSceneV2(FlyGophersChildScene scene);
	void mergeGroup(FlyGophersChildScene scene, IconGroup group);
	
	
	
	
	
	void refreshScene(FlyGophersChildScene scene);
	void showScene(FlyGophersChildScene scene);
	void updateIconGroup(FlyGophersChildScene scene, IconGroup group);
	void notifySceneChanged(FlyGophersChildScene scene);
	void updateIcon(FlyGophersChildScene scene, Icon icon);
	void openSceneO0(FlyGophersChildScene scene);
	void addIcon(FlyGophersChildScene scene, Icon icon);
	void applyScene(FlyGophersChildScene scene);
	void bindScene(FlyGophersChildScene scene);
	/**
	 * One of several Icon-only or IconGroup-only notifications. onIconChanged is overloaded
	 * further down with a scene-first form, and Java picks between the two by argument count.
	 */
	void onIconChanged(Icon icon);
	void onIconSelected(Icon icon);
	void onIconRemoved(Icon icon);
	void onIconGroupChanged(IconGroup group);
	
	void viewScene(FlyGophersChildScene scene);

	void verifyScene(FlyGophersChildScene scene);
	void widenGroup(FlyGophersChildScene scene, IconGroup group);
	
	void exitScene(FlyGophersChildScene scene);

	void expandIconX1(FlyGophersChildScene scene, Icon icon);
	void shrinkIcon(FlyGophersChildScene scene, Icon icon);
	void hoverIcon(FlyGophersChildScene scene, Icon icon);
	void yieldIconY0(FlyGophersChildScene scene, Icon icon);
	void yankGroupY7(FlyGophersChildScene scene, IconGroup group);
	void yawIconYa(FlyGophersChildScene scene, Icon icon);
	void zeroSceneZ8(FlyGophersChildScene scene);
	
	void backSceneBa(FlyGophersChildScene scene);

	void resizeIconB1(FlyGophersChildScene scene, Icon icon);
	
	void closeViewC2(FlyGophersChildScene scene);
	void tintIconC3(FlyGophersChildScene scene, Icon icon);
	
	void beginSceneD0(FlyGophersChildScene scene);
	void endSceneD1(FlyGophersChildScene scene);
	void toggleGridD7(FlyGophersChildScene scene);
	void toggleSnapD8(FlyGophersChildScene scene);
	
	void editIconE1(FlyGophersChildScene scene, Icon icon);
	
	void flushSceneF0(FlyGophersChildScene scene);

	
	void formatSceneF8(FlyGophersChildScene scene);
	void fadeIconFb(FlyGophersChildScene scene, Icon icon);
	void fillIconFc(FlyGophersChildScene scene, Icon icon);

	void glowIcon(FlyGophersChildScene scene, Icon icon);
	void grayIcon(FlyGophersChildScene scene, Icon icon);
	
	void hideViewH5(FlyGophersChildScene scene);
	void indexSceneI7(FlyGophersChildScene scene);
	void installSceneI9(FlyGophersChildScene scene);

	
	void joinIconJ1(FlyGophersChildScene scene, Icon icon);
	void jumpSceneJ6(FlyGophersChildScene scene);
	void justifyIconJ7(FlyGophersChildScene scene, Icon icon);
	void jitterIconJa(FlyGophersChildScene scene, Icon icon);
	void jumpViewJd(FlyGophersChildScene scene);
	
	void keepSceneK4(FlyGophersChildScene scene);

	
	void lineGroupL1(FlyGophersChildScene scene, IconGroup group);
	void labelIconL5(FlyGophersChildScene scene, Icon icon);
	void loopIconL8(FlyGophersChildScene scene, Icon icon);
	void levelIconLe(FlyGophersChildScene scene, Icon icon);
	
	void markSceneM4(FlyGophersChildScene scene);
	void measureSceneM8(FlyGophersChildScene scene);
	
	void nudgeIconN5(FlyGophersChildScene scene, Icon icon);
	
	void openViewO4(FlyGophersChildScene scene);
	
	/**
	 * Same parameter shape as onGroupRenamed further down, with scene, IconGroup and a String
	 * name.
	 */
	void renameGroupP4(FlyGophersChildScene scene, IconGroup group, String name);
	void pressIconP8(FlyGophersChildScene scene, Icon icon);
	
	void queueSceneQ3(FlyGophersChildScene scene);
	void quietIconQ5(FlyGophersChildScene scene, Icon icon);
	
	void rotateGroupR1(FlyGophersChildScene scene, IconGroup group);
	void renderSceneR4(FlyGophersChildScene scene);
	void rebuildSceneRe(FlyGophersChildScene scene);
	void traceSceneTb(FlyGophersChildScene scene);
	void trimSceneTc(FlyGophersChildScene scene);
	void testVoiceTe(FlyGophersChildScene scene, Voice voice);
	
	void updateSceneU1(FlyGophersChildScene scene);
	void uploadIconU6(FlyGophersChildScene scene, Icon icon);
	void unloadSceneU9(FlyGophersChildScene scene);
	void underlineIconUa(FlyGophersChildScene scene, Icon icon);
	void validateViewV7(FlyGophersChildScene scene);
	
	void wrapGroupW2(FlyGophersChildScene scene, IconGroup group);
	void wipeSceneW4(FlyGophersChildScene scene);
	void startSceneO1(FlyGophersChildScene scene);
	void stopSceneO5(FlyGophersChildScene scene);
	void resumeSceneOb(FlyGophersChildScene scene);
	void finishSceneOe(FlyGophersChildScene scene);


	

	/**
	 * The two ints share a type, so a call with x and y swapped still compiles. The signature
	 * gives no unit or range for them.
	 */
	void setSceneSize(FlyGophersChildScene scene, int x, int y);

    void onDragIconPositionsChanged(FlyGophersChildScene scene);
    void showPianoSerialNumber(FlyGophersChildScene scene);
    void showSubmitLockStatus(FlyGophersChildScene scene);
    void deselectGroupN6(FlyGophersChildScene scene, IconGroup group);
    void attachIconNc(FlyGophersChildScene scene, Icon icon);
    void closeSceneNb(FlyGophersChildScene scene);
    /**
     * Overload of the Icon-only onIconChanged; implementers must supply both bodies, and a caller
     * holding the scene chooses this one by passing it.
     */
    void onIconChanged(FlyGophersChildScene scene, Icon icon);
    void setFlyAsrErrorImage(FlyGophersChildScene scene, Icon icon);
    void updateThingRotationAngle(FlyGophersChildScene scene);
    void playSceneJ2(FlyGophersChildScene scene);
    void moveIcon(FlyGophersChildScene scene, Icon icon);
    void onQuestionMakingTypeChanged(FlyGophersChildScene scene);
    void onNoAnswerTypingChanged(FlyGophersChildScene scene);
    void onGroupsChanged(FlyGophersChildScene scene);
    void loadSceneForIcon(FlyGophersChildScene scene, Icon icon);
    void reloadSceneForIcon(FlyGophersChildScene scene, Icon icon);
    void onInputTimeoutChanged(FlyGophersChildScene scene);
    /**
     * The String content is passed alongside the Icon, so the implementer gets the new text
     * directly rather than having to read it back from the Icon.
     */
    void onIconTextChanged(FlyGophersChildScene scene, Icon icon, String content);
    void onSceneTextChanged(FlyGophersChildScene scene, String content);
    void onPianoAnswersCleared(FlyGophersChildScene scene);
    /**
     * The only method taking no scene and no Icon or IconGroup object. The group arrives as an int
     * named iconGroupIndex, and isGif tells the implementer how to treat the File.
     */
    void onExternalImageCreated(File file, boolean isGif, int iconGroupIndex);
    void onBackgroundMaskChanged(Icon icon);
    void onIconGroupAdded(FlyGophersChildScene scene, Icon icon);
    /**
     * Overloaded with the scene-and-Icon form further down; both must be implemented, and the
     * argument count decides which one runs.
     */
    void onSceneUpdated(FlyGophersChildScene childScene);
    void onSceneChanged(FlyGophersChildScene childScene);
    void onCornerRadiusChanged(Icon icon);
    void onSceneRefreshed(FlyGophersChildScene childScene);
    void onSceneReloaded(FlyGophersChildScene childScene, Icon icon);
    void onQuestionRespondUpdated(FlyGophersChildScene scene);
    void onIconGroupsUpdated(FlyGophersChildScene scene);
    void onBackgroundUpdated(FlyGophersChildScene scene);
    void onBackgroundMusicUpdated(FlyGophersChildScene scene);
    /**
     * Overloaded with the scene-first onIconUpdated below; a call passing only an Icon reaches
     * this one.
     */
    void onIconUpdated(Icon icon);
    void onSceneUpdated(FlyGophersChildScene childScene, Icon icon);
    void onCornerRadiusUpdated(Icon icon);
    /**
     * Takes no arguments, unlike clearSelectionNa, which takes a scene.
     */
    void clearSelection();
    void onMouseScoringMethodUpdated(FlyGophersChildScene scene);
    void onIconUpdated(FlyGophersChildScene scene, Icon icon);
    void onGroupSelected(IconGroup group);
    /**
     * The group and its new name come as separate arguments, so the String may differ from
     * whatever the IconGroup itself holds at call time.
     */
    void onGroupRenamed(FlyGophersChildScene scene, IconGroup iconGroup, String name);
    void onSceneReset(FlyGophersChildScene scene);
    void onIconAdded(FlyGophersChildScene scene, Icon icon);
    void onIconGroupUpdated(FlyGophersChildScene scene, IconGroup changedGroup);
    /**
     * Takes no arguments, so no scene or Icon identifies what the call is about.
     */
    void onDeleteIcon();
    void onIconSceneUpdated(FlyGophersChildScene scene, Icon icon);
    void onIconInlayChanged(Icon icon);
    void showSceneMode(FlyGophersChildScene scene);
    void onGroupViewChanged(IconGroup iconGroup);
    void onIconWeightChanged(Icon icon);
    void onIconLayerChanged(Icon icon);
    void onIconEnabledChanged(Icon icon);
    void onIconClickRuleChanged(Icon icon);
    void resetGeometry(FlyGophersChildScene scene);
    void lockScene(FlyGophersChildScene scene);
    void showCornerIcon(FlyGophersChildScene scene, Icon icon);
    void onAnchorIconAdded(FlyGophersChildScene scene, Icon icon);
    void onSceneOptionsSet(FlyGophersChildScene scene);
    void onGroupsViewSet(FlyGophersChildScene scene);
    /**
     * This method and the next few all share the scene-and-IconGroup shape; a call to the wrong
     * one compiles, because Java tells them apart only by name.
     */
    void onGroupIconRangeSet(FlyGophersChildScene scene, IconGroup iconGroup);
    void onGroupIconPositionSet(FlyGophersChildScene scene, IconGroup iconGroup);
    void onNextQuestionTypeSet(FlyGophersChildScene scene);
    void onGroupIconLabelSet(FlyGophersChildScene scene, IconGroup iconGroup);
    void onBoundIconAdded(FlyGophersChildScene scene, Icon icon);
    void onGroupIconSet(FlyGophersChildScene scene, Icon icon);
    void onGroupIconSoundSet(FlyGophersChildScene scene, IconGroup iconGroup);
    void onElementImageReplaced(FlyGophersChildScene scene, IconGroup iconGroup);
    void onElementImageSet(FlyGophersChildScene scene, IconGroup iconGroup);
    void onSceneStyleSet(FlyGophersChildScene scene);
    void onTipIconAdded(FlyGophersChildScene scene, Icon icon);
    void onLevelIconAdded(FlyGophersChildScene scene, Icon icon);
    void onGroupSaved(FlyGophersChildScene scene, IconGroup iconGroup);
    void onFrameIconAdded(FlyGophersChildScene scene, Icon icon);
    void onDragScoreTypeSet(FlyGophersChildScene scene);
}
