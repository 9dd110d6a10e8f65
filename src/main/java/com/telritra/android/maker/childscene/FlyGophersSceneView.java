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
 * Every method returns void, so nothing comes back to callers through return values. MvpView is
 * bound with FlyGophersChildSceneView as its type argument, not with this interface. Adding a
 * method here breaks every implementation unless it is given a default body.
 */
public interface FlyGophersSceneView extends MvpView<FlyGophersChildSceneView> {
	void clearSceneA(FlyGophersChildScene s);
	
	void addIconGroup(FlyGophersChildScene s, IconGroup t);
	
	
	/**
	 * onIconA, onIconB and the onIcon* callbacks further down take only an Icon, so
	 * implementations must track which scene it belongs to themselves.
	 */
	void onIcon(Icon i);
	void hideSceneC5(FlyGophersChildScene s);
	/**
	 * Most methods below share the shape (scene, Icon) or (scene, IconGroup). The compiler cannot
	 * catch a call to the wrong one, so pick by name.
	 */
	void updateIconC8(FlyGophersChildScene s, Icon i);
	void deleteIcon(FlyGophersChildScene s, Icon i);
	void bindIconVoice(FlyGophersChildScene s, Icon i, Voice v);
	
	
	/**
	 * The whole list is passed in one call. Whether it replaces or adds to existing icons is up to
	 * the implementation.
	 */
	void setIcons(FlyGophersChildScene s, List<Icon> i);
	void initScene(FlyGophersChildScene s);
	void focusSceneFe(FlyGophersChildScene s);
	
	
	void onIconB(Icon i);
	void bindGroupVoice(FlyGophersChildScene s, IconGroup g, Voice v);
	void hideIconI8(FlyGophersChildScene s, Icon i);
	void bindSceneA2(FlyGophersChildScene s);
	void bindSceneB2(FlyGophersChildScene s);
	/**
	 * The argument order is reversed here: the list comes first and the scene second, unlike
	 * setIcons.
	 */
	void setIconGroups(List<IconGroup> i, FlyGophersChildScene fgCs);
	void duplicateIconDc(FlyGophersChildScene s, Icon i);
	void selectIcon(FlyGophersChildScene s, Icon i);
	void groupIconsHc(FlyGophersChildScene s, IconGroup g);
	void alignIconJc(FlyGophersChildScene s, Icon i);
	void layerIconJe(FlyGophersChildScene s, Icon i);
	
	
	void moveIconGroup(FlyGophersChildScene s, IconGroup g);
	void enableIconEb(FlyGophersChildScene s, Icon i);
	void loadSceneG1(FlyGophersChildScene s);
	void removeIconGroup(FlyGophersChildScene s, IconGroup g);
	
	
	void disableIconEc(FlyGophersChildScene s, Icon i);
	void renameIconG2(FlyGophersChildScene s, Icon i);
	void scaleIconGe(FlyGophersChildScene s, Icon i);
	void saveSceneG5(FlyGophersChildScene s);
	void undoSceneH0(FlyGophersChildScene s);
	void lockIconGa(FlyGophersChildScene s, Icon i);
	void unlockIconGc(FlyGophersChildScene s, Icon i);
	void redoSceneHe(FlyGophersChildScene s);
	void rotateIconHa(FlyGophersChildScene s, Icon i);
	void flipIconI4(FlyGophersChildScene s, Icon i);
	
	
	
	
	/**
	 * FourCornersType is an enum, so only its declared constants or null can be passed.
	 */
	void setCornerType(FlyGophersChildScene s, FourCornersType t);
	void cropIconL0(FlyGophersChildScene s, Icon i);
	void copyIconL1(FlyGophersChildScene s, Icon i);
	
	void pauseSceneM2(FlyGophersChildScene s);
	void previewIconM8(FlyGophersChildScene s, Icon i);
	void exportSceneMd(FlyGophersChildScene s);
	void clearSelectionNa(FlyGophersChildScene s);
	void selectGroupN4(FlyGophersChildScene s, IconGroup g);
	void showSceneB9(FlyGophersChildScene s);

	
	void splitGroupP3(FlyGophersChildScene s, IconGroup g);
	void pinIcon(FlyGophersChildScene s, Icon i);
	void reloadScene(FlyGophersChildScene s);
	void zoomScene(FlyGophersChildScene s);
	void collapseGroup(FlyGophersChildScene s, IconGroup g);
	/**
	 * The title arrives in a String parameter named i, not t as elsewhere.
	 */
	void setSceneTitleZ7(FlyGophersChildScene s, String i);
	void resetView(FlyGophersChildScene s);
	void expandGroup(FlyGophersChildScene s, IconGroup g);
	void resetScene(FlyGophersChildScene s);
	void removeIcon(FlyGophersChildScene s, Icon i);
	void setVoice(FlyGophersChildScene s, Voice v);
	void refreshSceneR1(FlyGophersChildScene s);
	void reverseScene(FlyGophersChildScene s);
	void replaceIcon(FlyGophersChildScene s, Icon i);
	void startEditS(FlyGophersChildScene s);
	/**
	 * A primitive boolean, so callers cannot pass null here.
	 */
	void setSceneFlag(FlyGophersChildScene s, boolean t);
	void stopEdit(FlyGophersChildScene s);
	void showGridS5(FlyGophersChildScene s);
	void sortGroup(FlyGophersChildScene s, IconGroup g);
	void selectAllIcons(FlyGophersChildScene s, Icon i);
	void toggleScene(FlyGophersChildScene s);
	void tidyScene(FlyGophersChildScene s);
	void setIconTextU0(FlyGophersChildScene s, Icon i, String t);
	void undoEditU2(FlyGophersChildScene s);
	void validateSceneV2(FlyGophersChildScene s);
	void mergeGroup(FlyGophersChildScene s, IconGroup g);
	
	
	
	
	
	void refreshScene(FlyGophersChildScene s);
	void showScene(FlyGophersChildScene s);
	void updateIconGroup(FlyGophersChildScene s, IconGroup g);
	void notifySceneChanged(FlyGophersChildScene s);
	void updateIcon(FlyGophersChildScene s, Icon i);
	void openSceneO0(FlyGophersChildScene s);
	void addIcon(FlyGophersChildScene s, Icon i);
	void applyScene(FlyGophersChildScene s);
	void bindScene(FlyGophersChildScene s);
	/**
	 * These four callbacks carry no scene argument, the same as onIconA and onIconB.
	 */
	void onIconChanged(Icon i);
	void onIconSelected(Icon i);
	void onIconRemoved(Icon i);
	void onIconGroupChanged(IconGroup g);
	
	void viewScene(FlyGophersChildScene s);

	void verifyScene(FlyGophersChildScene s);
	void widenGroup(FlyGophersChildScene s, IconGroup g);
	
	void exitScene(FlyGophersChildScene s);

	void expandIconX1(FlyGophersChildScene s, Icon i);
	void shrinkIcon(FlyGophersChildScene s, Icon i);
	void hoverIcon(FlyGophersChildScene s, Icon i);
	void yieldIconY0(FlyGophersChildScene s, Icon i);
	void yankGroupY7(FlyGophersChildScene s, IconGroup g);
	void yawIconYa(FlyGophersChildScene s, Icon i);
	void zeroSceneZ8(FlyGophersChildScene s);
	
	void backSceneBa(FlyGophersChildScene s);

	void resizeIconB1(FlyGophersChildScene s, Icon i);
	
	void closeViewC2(FlyGophersChildScene s);
	void tintIconC3(FlyGophersChildScene s, Icon i);
	
	void beginSceneD0(FlyGophersChildScene s);
	void endSceneD1(FlyGophersChildScene s);
	void toggleGridD7(FlyGophersChildScene s);
	void toggleSnapD8(FlyGophersChildScene s);
	
	void editIconE1(FlyGophersChildScene s, Icon i);
	
	void flushSceneF0(FlyGophersChildScene s);

	
	void formatSceneF8(FlyGophersChildScene s);
	void fadeIconFb(FlyGophersChildScene s, Icon i);
	void fillIconFc(FlyGophersChildScene s, Icon i);

	void glowIcon(FlyGophersChildScene s, Icon i);
	void grayIcon(FlyGophersChildScene s, Icon i);
	
	void hideViewH5(FlyGophersChildScene s);
	void indexSceneI7(FlyGophersChildScene s);
	void installSceneI9(FlyGophersChildScene s);

	
	void joinIconJ1(FlyGophersChildScene s, Icon i);
	void jumpSceneJ6(FlyGophersChildScene s);
	void justifyIconJ7(FlyGophersChildScene s, Icon i);
	void jitterIconJa(FlyGophersChildScene s, Icon i);
	void jumpViewJd(FlyGophersChildScene s);
	
	void keepSceneK4(FlyGophersChildScene s);

	
	void lineGroupL1(FlyGophersChildScene s, IconGroup g);
	void labelIconL5(FlyGophersChildScene s, Icon i);
	void loopIconL8(FlyGophersChildScene s, Icon i);
	void levelIconLe(FlyGophersChildScene s, Icon i);
	
	void markSceneM4(FlyGophersChildScene s);
	void measureSceneM8(FlyGophersChildScene s);
	
	void nudgeIconN5(FlyGophersChildScene s, Icon i);
	
	void openViewO4(FlyGophersChildScene s);
	
	void renameGroupP4(FlyGophersChildScene s, IconGroup g, String t);
	void pressIconP8(FlyGophersChildScene s, Icon i);
	
	void queueSceneQ3(FlyGophersChildScene s);
	void quietIconQ5(FlyGophersChildScene s, Icon i);
	
	void rotateGroupR1(FlyGophersChildScene s, IconGroup g);
	void renderSceneR4(FlyGophersChildScene s);
	void rebuildSceneRe(FlyGophersChildScene s);
	void traceSceneTb(FlyGophersChildScene s);
	void trimSceneTc(FlyGophersChildScene s);
	void testVoiceTe(FlyGophersChildScene s, Voice v);
	
	void updateSceneU1(FlyGophersChildScene s);
	void uploadIconU6(FlyGophersChildScene s, Icon i);
	void unloadSceneU9(FlyGophersChildScene s);
	void underlineIconUa(FlyGophersChildScene s, Icon i);
	void validateViewV7(FlyGophersChildScene s);
	
	void wrapGroupW2(FlyGophersChildScene s, IconGroup g);
	void wipeSceneW4(FlyGophersChildScene s);
	void startSceneO1(FlyGophersChildScene s);
	void stopSceneO5(FlyGophersChildScene s);
	void resumeSceneOb(FlyGophersChildScene s);
	void finishSceneOe(FlyGophersChildScene s);


	

	/**
	 * The two ints are positional, with x first and y second. Swapping them still compiles.
	 */
	void setSceneSize(FlyGophersChildScene s, int x, int y);

    void onDragIconPositionsChanged(FlyGophersChildScene scene);
    void showPianoSerialNumber(FlyGophersChildScene scene);
    void showSubmitLockStatus(FlyGophersChildScene scene);
    void deselectGroupN6(FlyGophersChildScene scene, IconGroup group);
    void attachIconNc(FlyGophersChildScene scene, Icon icon);
    void closeSceneNb(FlyGophersChildScene scene);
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
    void onIconTextChanged(FlyGophersChildScene scene, Icon icon, String content);
    void onSceneTextChanged(FlyGophersChildScene scene, String content);
    void onPianoAnswersCleared(FlyGophersChildScene scene);
    void onExternalImageCreated(File file, boolean isGif, int iconGroupIndex);
    void onBackgroundMaskChanged(Icon icon);
    void onIconGroupAdded(FlyGophersChildScene scene, Icon icon);
    void onSceneUpdated(FlyGophersChildScene childScene);
    void onSceneChanged(FlyGophersChildScene childScene);
    void onCornerRadiusChanged(Icon icon);
    void onSceneRefreshed(FlyGophersChildScene childScene);
    void onSceneReloaded(FlyGophersChildScene childScene, Icon icon);
    void onQuestionRespondUpdated(FlyGophersChildScene scene);
    void onIconGroupsUpdated(FlyGophersChildScene scene);
    void onBackgroundUpdated(FlyGophersChildScene scene);
    void onBackgroundMusicUpdated(FlyGophersChildScene scene);
    void onIconUpdated(Icon icon);
    void onSceneUpdated(FlyGophersChildScene childScene, Icon icon);
    void onCornerRadiusUpdated(Icon icon);
    void clearSelection();
    void onMouseScoringMethodUpdated(FlyGophersChildScene scene);
    void onIconUpdated(FlyGophersChildScene scene, Icon icon);
    void onGroupSelected(IconGroup group);
    void onGroupRenamed(FlyGophersChildScene scene, IconGroup iconGroup, String name);
    void onSceneReset(FlyGophersChildScene scene);
    void onIconAdded(FlyGophersChildScene scene, Icon icon);
    void onIconGroupUpdated(FlyGophersChildScene scene, IconGroup changedGroup);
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
