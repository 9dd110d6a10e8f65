package com.telritra.android.maker.childscene;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

/**
 * 拖拽类题Presenter层
 */

public interface DragChildPresenter extends MvpView<DragChildView> {

    /**
     * Takes the new FourCornersType directly, whereas editFourCorners takes only the scene.
     */
    void editFourCornersType(DragChildScene childSceneId, FourCornersType value);

    void editThirdRotation(DragChildScene childSceneId);

    void editRepeatCount(DragChildScene dragChildScene);

    /**
     * storyId is the DragChildScene object itself, not an id. This applies to every storyId and
     * childSceneId parameter in this interface.
     */
    void editWaitingTime(DragChildScene storyId, int waitingTime, int errorPer);

    void selectBackgroundImage(DragChildScene storyId);

    void editSpeed(DragChildScene storyId);

    void editPauseRange(DragChildScene storyId);

    /**
     * repeatUrl is an IconGroup, not a String. repeatTime is passed alongside it.
     */
    void editGroupRepeatTime(DragChildScene storyId, IconGroup repeatUrl, int repeatTime);

    void selectBackgroundVideo(DragChildScene storyId);

    void previewGroup(DragChildScene childSceneId, IconGroup iconGroup);

    /**
     * The maximum comes first and the minimum second, the same order as onPauseRangeChanged on the
     * view.
     */
    void setPauseRange(DragChildScene storyId, int maxPause, int minPause);

    /**
     * Sets an explicit value, whereas toggleCheckWrong flips the current one.
     */
    void setCheckWrong(DragChildScene storyId, boolean checkWrong);

    void editNextQuestionType(DragChildScene storyId);

    void editGroupClickViewType(DragChildScene storyId, IconGroup present);

    void editWordShow(DragChildScene storyId);

    void editIconDelay(DragChildScene dragChildScene, Icon icon);

    void editIconFrameType(DragChildScene storyId, Icon icon);

    /**
     * Takes the icon alone, with no child scene. deleteIconText, deleteIconVoice, deleteIconVideo,
     * deleteIconAnimation and deleteGroupImage follow the same shape. deleteIcon is the form that
     * also takes the scene.
     */
    void deleteIconImage(Icon icon);

    void selectGroupBorder(DragChildScene storyId, IconGroup present);

    /**
     * The list comes before the scene here, the reverse of the scene-first order used by every
     * other method in this interface.
     */
    void sortIconGroups(List<IconGroup> iconGroups, DragChildScene dragChildScene);

    void selectIconText(DragChildScene storyId, Icon icon);

    void editIconRotation(DragChildScene storyId, Icon icon);

    void editDragScoreType(DragChildScene storyId);

    void selectGroupVoice(DragChildScene storyId, IconGroup icon);

    void deleteIcon(DragChildScene storyId, Icon icon);

    void editGroupScore(DragChildScene storyId, IconGroup night);

    void editIconDuration(DragChildScene storyId, Icon icon);

    void selectGroupImage(DragChildScene storyId, IconGroup bg);

    void editIconTipsTimes(DragChildScene storyId, Icon icon);

    void selectRewardAnimation(DragChildScene storyId);

    void selectBackgroundMusic(DragChildScene storyId);

    void editGridSize(DragChildScene dragChildScene);

    void selectGroupBackground(DragChildScene storyId, IconGroup present);

    void toggleTimer(DragChildScene storyId);

    void selectRightVoice(DragChildScene storyId);

    void editGroupDelay(DragChildScene storyId, IconGroup icon);

    void editIconColor(DragChildScene storyId, Icon image);

    void addTextArea(DragChildScene storyId);

    void selectGroupRightVoice(DragChildScene dragChildScene, IconGroup iconGroup);

    void editScore(DragChildScene dragChildScene);

    void addLineArea(DragChildScene storyId);

    void toggleRandomOrder(DragChildScene storyId);

    void editVoiceList(DragChildScene storyId);

    void editGroupDuration(DragChildScene storyId, IconGroup icon);

    void previewIcon(DragChildScene storyId, Icon icon);

    void selectWrongAnimation(DragChildScene storyId);

    void deleteIconText(Icon icon);

    void editIconElementType(DragChildScene storyId, Icon icon);

    void deleteIconVoice(Icon icon);

    void editAnswerRoulette(DragChildScene storyId);

    void editIconSize(DragChildScene storyId, Icon icon);

    void editGroupTimeLimit(DragChildScene storyId, IconGroup loadImage);

    void selectIconFrame(DragChildScene storyId, Icon icon);

    void addDropArea(DragChildScene storyId);

    void copyIcon(DragChildScene storyId, Icon icon);

    void deleteIconVideo(Icon icon);

    void editTimeLimit(DragChildScene childSceneId);

    void selectStemText(DragChildScene storyId);

    void editGroupIcons(DragChildScene childSceneId, IconGroup iconGroup);

    void selectIconPlayVideoType(DragChildScene storyId, Icon image);

    void editFrameNumbers(DragChildScene storyId);

    void addPolygonArea(DragChildScene dragChildScene);

    void toggleIconVisible(DragChildScene storyId, Icon icon);

    void editDelay(DragChildScene storyId);

    void toggleIconLock(DragChildScene dragChildScene, Icon icon);

    /**
     * text is passed in by the caller, unlike most edit* methods here, which take only the scene
     * and the icon.
     */
    void editIconUrl(DragChildScene dragChildScene, Icon icon, String text);

    void selectMaskImage(DragChildScene dragChildScene);

    void selectGroupTipsVoice(DragChildScene dragChildScene, IconGroup leftGroup);

    void editTextList(DragChildScene dragChildScene);

    void editDuration(DragChildScene storyId);

    void editIconSpeed(DragChildScene dragChildScene, Icon icon);

    void moveIconDown(DragChildScene dragChildScene, Icon icon);

    void toggleGroupEnabled(DragChildScene dragChildScene, IconGroup correct);

    void selectIconVoice(DragChildScene childSceneId, Icon icon);

    void selectGroupWrongVoice(DragChildScene childSceneId, IconGroup page);

    void editGroupText(DragChildScene childSceneId, IconGroup wrongPer);

    void replaceIcon(DragChildScene childSceneId, Icon endImg);

    void toggleSwitchButton(DragChildScene childSceneId);

    void resetChildScene(DragChildScene childSceneId);

    void addGroupIcon(DragChildScene childSceneId, IconGroup iconGroup);

    void toggleShowScore(DragChildScene childSceneId);

    void editFourCorners(DragChildScene childSceneId);

    void selectGroupFrame(DragChildScene childSceneId, IconGroup rotationTime);

    void editGroupOrder(DragChildScene childSceneId, IconGroup questionTime);

    void clearAreas(DragChildScene childSceneId);

    void selectIconBorder(DragChildScene childSceneId, Icon icon);

    void copyGroup(DragChildScene childSceneId, IconGroup longPress);

    void editIconGroups(DragChildScene childSceneId, List<IconGroup> iconGroups);

    /**
     * Sets swap to an explicit value. There is no toggle counterpart in this interface.
     */
    void setSwapEnabled(DragChildScene childSceneId, boolean swap);

    void editGroupStem(DragChildScene childSceneId, IconGroup type);

    void moveIconUp(DragChildScene childSceneId, Icon icon);

    void selectIconCorner(DragChildScene childSceneId, Icon toBind);

    void toggleCheckWrong(DragChildScene childSceneId);

    void previewChildScene(DragChildScene childSceneId);

    void editIconCheckTimes(DragChildScene childSceneId, Icon toBind);

    void editIconPosition(DragChildScene childSceneId, Icon toBind);

    void addTrackPoints(DragChildScene childSceneId);

    void selectTipsVoice(DragChildScene childSceneId);

    void clearAnswers(DragChildScene childSceneId);

    void selectStemVoice(DragChildScene childSceneId);

    void deleteGroup(DragChildScene childSceneId, IconGroup toBind);

    void editGroupCorner(DragChildScene childSceneId, IconGroup initialerrorPer);

    void editRoundCount(DragChildScene childSceneId);

    void selectIconClickTips(DragChildScene childSceneId, Icon magicCorrectType);

    void saveChildScene(DragChildScene childSceneId);

    /**
     * The recorded Voice is handed in by the caller. The select*Voice methods take no Voice
     * parameter. recordGroupVoice and recordStemVoice follow the same pattern.
     */
    void recordIconVoice(DragChildScene childSceneId, Icon toBind, Voice voice);

    void editChildSceneText(DragChildScene childSceneId, String toBind);

    void editTipsTimes(DragChildScene childSceneId);

    void editIcons(DragChildScene childSceneId, List<Icon> background);

    void selectBorderImage(DragChildScene childSceneId);

    void editFrameImages(DragChildScene childSceneId);

    void toggleShowAnswer(DragChildScene childSceneId);

    void selectGroupAnimation(DragChildScene childSceneId, IconGroup disappearResult);

    void editAnimationPoints(DragChildScene childSceneId);

    void selectRightAnimation(DragChildScene childSceneId);

    void toggleLoop(DragChildScene childSceneId);

    void selectGroupVideo(DragChildScene childSceneId, IconGroup questionMode);

    /**
     * The new url is passed in directly, unlike the select* methods for groups, which take only
     * the scene and the group.
     */
    void editGroupUrl(DragChildScene childSceneId, IconGroup iconGroup, String url);

    void editGroupSpeed(DragChildScene childSceneId, IconGroup miss);

    void deleteIconAnimation(Icon icon);

    void selectIconImage(DragChildScene dragChildScene, Icon icon);

    void selectAnswerVoice(DragChildScene dragChildScene);

    void selectIconVideo(DragChildScene dragChildScene, Icon icon);

    void recordGroupVoice(DragChildScene dragChildScene, IconGroup iconGroup, Voice voice);

    void selectWrongVoice(DragChildScene dragChildScene);

    void selectIconAnimation(DragChildScene dragChildScene, Icon icon);

    void selectEndVoice(DragChildScene dragChildScene);

    void selectFrameImage(DragChildScene dragChildScene);

    void selectCenterImage(DragChildScene dragChildScene);

    void selectIconRightVoice(DragChildScene dragChildScene, Icon icon);

    void addIconGroup(DragChildScene dragChildScene);

    void addAnswerGroup(DragChildScene dragChildScene);

    void selectIconWrongVoice(DragChildScene dragChildScene, Icon icon);

    void selectIconTipsVoice(DragChildScene dragChildScene, Icon icon);

    void addHotArea(DragChildScene dragChildScene);

    void editGroupPosition(DragChildScene dragChildScene, IconGroup iconGroup);

    void addRectangleArea(DragChildScene dragChildScene);

    void addCircleArea(DragChildScene dragChildScene);

    void editGroupSize(DragChildScene dragChildScene, IconGroup iconGroup);

    void selectIconInlayStyle(DragChildScene dragChildScene, Icon icon);

    void clearTrackPoints(DragChildScene dragChildScene);

    void editCountdown(DragChildScene dragChildScene);

    void editGroupRepeat(DragChildScene dragChildScene, IconGroup iconGroup);

    void deleteGroupImage(IconGroup iconGroup);

    void editIconFrameRange(DragChildScene dragChildScene, Icon icon);

    void editIconRepeat(DragChildScene dragChildScene, Icon icon);

    void editClickViewType(DragChildScene dragChildScene);

    void editInlayStyle(DragChildScene dragChildScene);

    void editIconLayer(DragChildScene dragChildScene, Icon icon);

    /**
     * The target index is supplied by the caller, while moveIconUp and moveIconDown take only the
     * icon.
     */
    void editIconIndex(DragChildScene dragChildScene, Icon icon, int index);

    void editIconAlpha(DragChildScene dragChildScene, Icon icon);

    void editAnswerOrder(DragChildScene dragChildScene);

    void editCheckTimes(DragChildScene dragChildScene);

    void editLevel(DragChildScene dragChildScene);

    void editIconScore(DragChildScene dragChildScene, Icon icon);

    void toggleAutoPlay(DragChildScene dragChildScene);

    void editGroupOutput(DragChildScene dragChildScene, IconGroup iconGroup);

    void toggleSound(DragChildScene dragChildScene);

    void toggleDrag(DragChildScene dragChildScene);

    void toggleShowHint(DragChildScene dragChildScene);

    void editHeartCount(DragChildScene dragChildScene);

    void editVideoList(DragChildScene dragChildScene);

    void recordStemVoice(DragChildScene dragChildScene, Voice voice);


}
