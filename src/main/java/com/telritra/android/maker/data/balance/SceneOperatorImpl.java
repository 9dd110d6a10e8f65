/*
 * Applies editor changes to one drag child scene and writes that scene back under the owning
 * story's subject id, scene group id and UUID. Nearly every method takes the same path: a setter
 * or factory on SessionManager's temp data source changes the scene, a group or an icon, then
 * saveDragChildScene (or persistDragChildScene in some methods) writes the scene, then the
 * callback is called directly. No scene data is kept here; all state lives in the arguments and in
 * the data source. The overridden DragChildSceneOps methods near the end mostly forward to the
 * update and add methods under other names, and a few create icons through factory overloads of
 * their own.
 */
package com.telritra.android.maker.data.balance;

import com.google.gson.Gson;
import com.telritra.android.bean.AnswerRouletteDatas;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.editor.DragChildSceneOps;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the editor-side entry point for changing a drag child scene. Each operation changes the
 * scene, or an icon or group in it, through the session's temp data source. It then writes the
 * scene under the owning story's subject id, scene group id and UUID, and only after that passes
 * the result to the callback. Only onSuccess, or onResult for updateGroupOpen, is ever called.
 * Exceptions from the data source reach the caller directly.
 */
public class SceneOperatorImpl implements DragChildSceneOps {

    /**
     * Private, so getInstance is the only way to get an object; since the class holds no scene
     * data, sharing one object passes no per-scene state between callers.
     */
    private SceneOperatorImpl() {
    }

    /**
     * The shared object, null until the first getInstance call; nothing in this class sets it back
     * to null.
     */
    private static SceneOperatorImpl instance;

    /**
     * Lazy creation: the first call finds instance null and builds it, and every later call
     * returns that same object without building another.
     */
    public static SceneOperatorImpl getInstance() {
        if (instance == null) {
            instance = new SceneOperatorImpl();
        }
        return instance;
    }

    /**
     * Sets the background key on the scene through setBackground, saves the scene, prints the key,
     * then returns the scene. Because the print comes after the save, a printed line means the
     * save call returned without throwing. The interface method setSceneAudio reaches this method.
     */
    public void updateBackground(Story sourceStory, DragChildScene dragChildScene, String backgroundKey, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setBackground(dragChildScene, backgroundKey);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        // Gson serialises a String as a quoted JSON string, so a key bg_01 prints as "bg_01" with
        // quotes, and a null key prints the bare word null. A new Gson object is built on each
        // call.
        System.out.println("----------保存的背景---------"+new Gson().toJson(backgroundKey));
        callback.onSuccess(dragChildScene);
    }

    /**
     * setPictureGroups receives the scene, the group list and the index. updateGroupsPicture takes
     * the same arguments but calls setGroupsPicture, which is not given the scene, so the two are
     * not interchangeable. arrangeIconGroups forwards here and applyIconGroups forwards to the
     * other one.
     */
    public void updatePictureGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> onlyIconGroup, int pictureGroupIndex, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setPictureGroups(dragChildScene, onlyIconGroup, pictureGroupIndex);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setIconX receives the scene, the icon and x. The scene is then written with
     * persistDragChildScene rather than saveDragChildScene, and the callback gets the icon, not
     * the scene. setIconValues forwards here.
     */
    public void updateIconX(Story sourceStory, DragChildScene dragChildScene, Icon dragChildSceneIcon, int x, int y, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconX(dragChildScene, dragChildSceneIcon, x);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIcon);
    }

    /**
     * setGroupColumns is given only the group and the column count, never the scene. Nothing here
     * copies the group back into the scene before the save, so the group passed should be the
     * object held in this scene's own groups if the change is to be part of what
     * saveDragChildScene writes. The callback gets the scene. setIconGroupLocation forwards here.
     */
    public void updateGroupColumns(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int columns, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupColumns(dragChildSceneIconGroup, columns);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the group's key, saves the scene, and returns the group itself rather than the scene.
     * As with the other group setters, the setter is given only the group. setIconGroupName
     * forwards here.
     */
    public void updateGroupKey(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String key, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupKey(dragChildSceneIconGroup, key);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Hands the windows list, the windowsStrings array and the windowEffects string to
     * setGroupWindows exactly as passed, with both the scene and the group. The scene is saved
     * after the setter returns and is what the callback gets. setIconGroupAnswers forwards here.
     */
    public void updateGroupWindows(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup,
                  ArrayList<Integer> windows, String[] windowsStrings, String windowEffects, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupWindows(dragChildScene, dragChildSceneIconGroup,windows,windowsStrings,windowEffects);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * touchAllShowTips is a boxed Boolean, so a null value can reach setTipsTexts; this method
     * does not check it or the texts list. The scene is saved after the setter and returned.
     * setSceneErrorTipsEnabled forwards here.
     */
    public void updateTipsTexts(Story sourceStory, DragChildScene dragChildScene, Boolean touchAllShowTips, List<String> texts, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTipsTexts(dragChildScene, touchAllShowTips,texts);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the group, the icon, the key and the index to setGroupIconKey in that order, saves
     * the scene, and returns the group. setGroupIconFile forwards here.
     */
    public void updateGroupIconKey(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String key, int index, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupIconKey(dragChildSceneIconGroup, dragChildSceneIcon, key, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Sets the scene's times value from i, saves, and returns the scene. The interface method
     * setSceneLevel forwards here, not to updateSceneLevel.
     */
    public void updateSceneTimes(Story sourceStory, DragChildScene dragChildScene, int i, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneTimes(dragChildScene, i);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Changes the click view type of a single group; the setter is given only that group.
     * updateGroupsClickViewType handles a list of groups and also places them into the scene's own
     * list. setIconGroupClickViewType forwards here.
     */
    public void updateGroupClickViewType(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, ClickViewType clickViewType, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupClickViewType(dragChildSceneIconGroup, clickViewType);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Sets the background music flag on the scene, saves, returns the scene. setSceneEnabled
     * forwards here.
     */
    public void updateBgmEnabled(Story sourceStory, DragChildScene dragChildScene, boolean bgm, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setBgmEnabled(dragChildScene, bgm);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setIconState receives only the icon and i; the scene is then saved and the icon, not the
     * scene, goes to the callback. setIconValue forwards here.
     */
    public void updateIconState(Story sourceStory, DragChildScene dragChildScene, Icon dragChildSceneIcon, int i, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconState(dragChildSceneIcon, i);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIcon);
    }

    /**
     * setGroupsPicture receives only the group list and the index, not the scene; see
     * updatePictureGroups for the variant that also gets the scene. applyIconGroups forwards here.
     */
    public void updateGroupsPicture(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> onlyIconGroup, int pictureGroupIndex, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupsPicture(onlyIconGroup, pictureGroupIndex);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Creates a drag submit icon from the first two points, saves the scene, and hands the new
     * icon to the callback. Points beyond the second are not read. With fewer than two points,
     * ArrayList.get throws IndexOutOfBoundsException before the factory runs, so nothing is
     * created, nothing is saved and the callback is never called. Every add method that takes
     * points below reads them the same way.
     */
    public void addDragSubmitIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // The two points are flattened in order: points [(10,20),(110,80)] become the arguments
        // 10, 20, 110, 80 after the path.
        Icon icon = SessionManager.getInstance().getTempDataSource().createDragSubmitIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * setElementVoice receives the scene, path, volume, startTime and switch_time. The same volume
     * number is then reused as a one-based group number for the debug print below. The scene is
     * saved before the print, so the print shows the saved state. setSceneIconFourCorners forwards
     * here.
     */
    public void updateElementVoiceAndImage(Story sourceStory, DragChildScene dragChildScene, Icon dragChildSceneIcon, String path, FourCornersType cornerType, int volume, int startTime, int switch_time, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setElementVoice(dragChildScene, path, volume, startTime,switch_time);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        // This log line reads icon group number volume - 1, so it is printed only when volume is
        // from 1 to the number of groups in the scene.
        if (volume >= 1 && volume <= dragChildScene.getIconGroups().size()) {
            // For example, with three groups and volume 2 this prints the icons of the group at
            // list index 1, the second group; volume 0 or 4 prints nothing. The icons are
            // serialised with a new Gson object.
            System.out.println("--0--------updateElementVoiceAndIm--------"+ new Gson().toJson(dragChildScene.getIconGroups().get(volume - 1).getIcons()));
        }
        // The callback runs after the save whether or not the print ran.
        callback.onSuccess(dragChildScene);
    }

    /**
     * Hands path and key to setGroupImage for the group only, saves the scene, and returns the
     * scene rather than the group. setIconGroupAnimationLink forwards here.
     */
    public void updateGroupImage(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String path, String key, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupImage(dragChildSceneIconGroup, path,key);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Creates a bonus points icon from the first two points, saves, and returns the icon.
     * addIconWithWaitTime uses an overload of the same factory that takes a starsColour value
     * after the coordinates.
     */
    public void addBonusPointsIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createBonusPointsIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Sets the one box one stroke flag on the scene, saves, returns the scene. setSceneFlag
     * forwards here.
     */
    public void updateOneBoxOneStroke(Story sourceStory, DragChildScene dragChildScene, boolean oneBoxOneStroke, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setOneBoxOneStroke(dragChildScene, oneBoxOneStroke);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setGroupRow receives the group and j; the scene is saved and the group is returned.
     * setIconGroupValue forwards here.
     */
    public void updateGroupRow(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int j, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupRow(dragChildSceneIconGroup, j);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Distinct from updateGroupColumns: this calls setGroupColumn (singular) and returns the
     * group, while that one calls setGroupColumns and returns the scene. setIconGroupOrder
     * forwards here.
     */
    public void updateGroupColumn(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int finalJ, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupColumn(dragChildSceneIconGroup, finalJ);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Removes the icon from the scene through the data source, saves, and returns the scene so the
     * caller sees it after the removal.
     */
    @Override
    public void removeIcon(Story sourceStory, DragChildScene dragChildScene, Icon icon, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().removeIcon(dragChildScene,icon);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * max is a boxed Integer, so null can reach setGroupMax; no check is made here. The group is
     * returned. setIconGroupNumber forwards here.
     */
    public void updateGroupMax(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Integer max, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupMax(dragChildSceneIconGroup,max);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Passes the group, the icon and the isLocal int to setGroupIconLocal, saves, returns the
     * group. setGroupIconStartTime forwards here.
     */
    public void updateGroupIconLocal(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, int isLocal, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupIconLocal(dragChildSceneIconGroup, dragChildSceneIcon, isLocal);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * setIconVolumeAndTime receives the scene, the icon, volume and switch_time; the scene is
     * written with persistDragChildScene, and the icon is returned. setIconTextLocation forwards
     * here.
     */
    public void updateIconVolumeAndTime(Story sourceStory, DragChildScene dragChildScene, Icon dragChildSceneIcon, int volume, int switch_time, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconVolumeAndTime(dragChildScene,dragChildSceneIcon, volume,switch_time);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIcon);
    }

    /**
     * setGroupAudio receives only the group and the path. The scene is saved and the group
     * returned. setIconGroupText forwards here.
     */
    public void updateGroupAudio(Story sourceStory, DragChildScene dragChildScene, IconGroup onlyIconGroup, String path, int volume, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupAudio(onlyIconGroup, path);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(onlyIconGroup);
    }

    /**
     * moveGroupTo is given the scene, the group and the target index, so the move acts on the
     * scene's group list. The callback gets the moved group. updateGroupIndex and updateGroupOrder
     * set an index value on the group instead and do not give the setter the scene.
     * setIconGroupCurrentCards forwards here.
     */
    public void moveGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup onlyIconGroup, int index, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().moveGroupTo(dragChildScene, onlyIconGroup, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(onlyIconGroup);
    }

    /**
     * setGroupIndex receives only the group and index, and the scene is written with
     * persistDragChildScene. The callback gets the scene. setIconGroupPosition forwards here.
     */
    public void updateGroupIndex(Story sourceStory, DragChildScene dragChildScene, IconGroup onlyIconGroup, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupIndex(onlyIconGroup, index);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Inserts the group into the scene at index through insertGroupAt, saves, and returns the
     * scene. The interface method selectIconGroup forwards here.
     */
    public void insertGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().insertGroupAt(dragChildScene, dragChildSceneIconGroup, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the next question type on the scene, saves, returns the scene. setNextQuestionType
     * forwards here.
     */
    public void updateNextQuestionType(Story sourceStory, DragChildScene dragChildScene, NextQuestionType nextQuestionType, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setNextQuestionType(dragChildScene,nextQuestionType);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Creates an error icon from the first two points, saves, and returns the new icon.
     */
    public void addErrorIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon =SessionManager.getInstance().getTempDataSource().createErrorIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Passes heightLighIcon and valueCornerType to setGroupHighlight for the group only.
     * updateGroupHighlightTips adds a tips flag, updateHighlightIcon also gives its setter the
     * scene, and updateGroupHighlightType uses a type key. setIconGroupEntry forwards here.
     */
    public void updateGroupHighlight(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, int heightLighIcon, int valueCornerType, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupHighlight(iconGroup, heightLighIcon, valueCornerType);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * applyGroupsLayout receives the scene, the group list and i; the scene is saved and returned.
     * setIconGroupItems forwards here.
     */
    public void applyIconGroupsLayout(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> onlyIconGroup, int i, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().applyGroupsLayout(dragChildScene, onlyIconGroup, i);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Two setters run before the save: the corner type first, then the key, so the written scene
     * holds both. If setSceneCornerKey throws, the corner type is already set on the scene object
     * but nothing has been saved. updateSceneCornerType sets only the corner type.
     * setSceneFourCorners forwards here.
     */
    public void updateSceneCorner(Story sourceStory, DragChildScene dragChildScene, String key, FourCornersType cornerType, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneCorner(dragChildScene,cornerType);
        SessionManager.getInstance().getTempDataSource().setSceneCornerKey(dragChildScene,key);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Selects the group at index through selectGroupAt, saves, and returns the scene. The
     * interface method setSceneIndex forwards here, not to updateSceneIndex.
     */
    public void selectGroup(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().selectGroupAt(dragChildScene, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the scene path, saves the scene, then also places the scene into the story and saves
     * the story under value. value is used only for that story save. setSceneIconFile forwards
     * here.
     */
    public void updateScenePath(String value, Story sourceStory, DragChildScene dragChildScene, String path, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setScenePath(dragChildScene, path);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        // Attach the updated scene to its owning group in the story and save the story
        for(IconGroup iconGroup: sourceStory.getIconGroups()){
            // A story group matches when its id equals the scene's UUID; a group whose id is null
            // throws NullPointerException from equals. Each match sets the scene on that group and
            // saves the whole story once, so with group ids g1 and g2 and scene UUID g2, only g2
            // gets the scene and the story is saved once. With no match the story is neither
            // changed nor saved.
            if(iconGroup.getId().equals(dragChildScene.getUUID())){
                iconGroup.setDragChildScene(dragChildScene);
                SessionManager.getInstance().getTempDataSource().saveStory(value, sourceStory);
            }
        }
        // The callback runs only after the scene save and any story saves.
        callback.onSuccess(dragChildScene);
    }

    /**
     * Uses the same setScenePath as updateScenePath but saves only the scene; the story's groups
     * are not touched or saved.
     */
    public void updateAnswersPath(Story sourceStory, DragChildScene dragChildScene, String path, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setScenePath(dragChildScene, path);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the scene level from i, saves, returns the scene. The interface method setSceneSwitchId
     * forwards here; setSceneLevel does not.
     */
    public void updateSceneLevel(Story sourceStory, DragChildScene dragChildScene, int i, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneLevel(dragChildScene, i);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setIconBackgroundSound receives the scene, the icon, the key and the volume; the scene is
     * written with persistDragChildScene and the icon is returned. setIconCaption forwards here.
     */
    public void updateIconBackgroundSound(Story sourceStory, DragChildScene dragChildScene, Icon icon, String backgroundKey, int volume, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconBackgroundSound(dragChildScene,icon, backgroundKey, volume);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Creates a check icon from the first two points, saves, and returns it. addAreaIcon forwards
     * here.
     */
    public void addCheckIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createCheckIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * One of four separate boolean tips setters on the scene, along with setShowAllTips,
     * setTouchTipsEnabled and setShowTipsEnabled; each method calls its own setter.
     * setSceneVisible forwards here.
     */
    public void updateTouchAllShowTips(Story sourceStory, DragChildScene dragChildScene, boolean touchAllShowTips, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTouchAllShowTips(dragChildScene,touchAllShowTips);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Both lists go to setVolumesAndTexts as passed, and the scene is written with
     * persistDragChildScene. setRightIdsAndErrorTips forwards here.
     */
    public void updateVolumesAndTexts(Story sourceStory, DragChildScene dragChildScene, List<Integer> volumes, List<String> texts, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setVolumesAndTexts(dragChildScene, volumes,texts);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Removes the scene's group at index through removeGroupAt, saves, and returns the scene. The
     * interface method setSceneCount forwards here, so calling it removes a group.
     */
    public void removeGroup(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().removeGroupAt(dragChildScene, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setStoryIconElement receives the story, the icon, the path, the element type and
     * switch_time, not the scene or the group. The scene is then saved, and the callback gets the
     * group as passed. setGroupIconElement forwards here.
     */
    public void updateGroupIconElement(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, Icon dragIcon, String path, ElementType elementType, int switch_time, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setStoryIconElement(sourceStory, dragIcon, path, elementType,switch_time);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(iconGroup);
    }

    /**
     * The six ints go to setIconBounds in the order iconBh, left, top, Width, Height, layerType.
     * updateLayerBounds has the same shape but calls setLayerBounds. setSceneTagBounds forwards
     * here.
     */
    public void updateIconBounds(Story sourceStory, DragChildScene dragChildScene, int iconBh, int left, int top, int Width, int Height, int layerType, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconBounds(dragChildScene, iconBh,left,top,Width,Height,layerType);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the show-tips flag on the group only, saves the scene, and returns the scene.
     * setIconGroupSelected forwards here.
     */
    public void updateGroupShowTips(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean touchAllShowTips, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupShowTips(dragChildSceneIconGroup, touchAllShowTips);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Applies the click tips only to CheckIcon, RightIcon, DragAnimationIcon and ErrorIcon icons.
     * For any other type nothing is changed, nothing is saved and the callback is never called, so
     * a caller waiting on it gets no answer. setIconClickTips forwards here.
     */
    public void updateClickTips(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, ClickTips clickTips, ResultCallback<Icon> callback) {
        // For example, a TipsIcon fails every test and the method returns silently. If getIconType
        // returns null, calling equals on it throws NullPointerException.
        if (dragIcon.getIconType().equals(IconType.CheckIcon)
                || dragIcon.getIconType().equals(IconType.RightIcon)
                || dragIcon.getIconType().equals(IconType.DragAnimationIcon)
                || dragIcon.getIconType().equals(IconType.ErrorIcon)) {
            SessionManager.getInstance().getTempDataSource().setClickTips(dragIcon, clickTips);
            SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
            callback.onSuccess(dragIcon);
        }
    }

    /**
     * Sets the fixed width on the icon only, saves the scene, and returns the scene.
     * setSceneIconType forwards here.
     */
    public void updateIconFixWidth(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, int fixWidth, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconFixWidth(dragIcon, fixWidth);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the group, the icon and y to setGroupIconPosition, saves, and returns the group.
     * setGroupIconValue forwards here.
     */
    public void updateGroupIconPosition(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, int y, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupIconPosition(dragChildSceneIconGroup,dragChildSceneIcon,y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * setGroupEnabled receives both the scene and the group, so it can act on the scene as well as
     * the group. The scene is returned. setIconGroupEnabled forwards here.
     */
    public void updateGroupEnabled(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean enabled, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupEnabled(dragChildScene, dragChildSceneIconGroup, enabled);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Calls reorderGroups with the scene, the list and index, saves, and returns the scene. The
     * interface method reorderIconGroups does not reach this; it goes to copyIconGroups.
     */
    @Override
    public void setIconGroupsType(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().reorderGroups(dragChildScene, iconGroups, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Creates a right icon from the first two points, saves, and returns it.
     */
    public void addRightIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createRightIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Accepts InlayImageIcon, ReplacedShotIcon, TipsIcon and CheckIcon and then calls the same
     * setIconElement as updateIconElement, which accepts a different list; CheckIcon is in both.
     * For any other type nothing happens and the callback is not called. addIconElement forwards
     * here.
     */
    public void updateHintElement(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, ElementType elementType, int switch_time, ResultCallback<Icon> callback) {
        if (dragIcon.getIconType().equals(IconType.InlayImageIcon)
                || dragIcon.getIconType().equals(IconType.ReplacedShotIcon)
                || dragIcon.getIconType().equals(IconType.TipsIcon)
                || dragIcon.getIconType().equals(IconType.CheckIcon)) {
            SessionManager.getInstance().getTempDataSource().setIconElement(dragIcon, path, elementType, switch_time);
            SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
            callback.onSuccess(dragIcon);
        }
    }

    /**
     * Sets the frame type on the icon, saves, and returns the scene. setIconFrameType forwards
     * here.
     */
    public void updateIconFrameType(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, FrameType frameType, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconFrameType(dragIcon, frameType);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the two points and then width and height to createDragPianoIcon.
     * addShapeIconAtLocation calls a shorter overload that takes one int after the coordinates
     * instead.
     */
    public void addDragPianoIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int width, int height, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createDragPianoIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y,width,height);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Puts the given list on the scene directly with setIconGroups, without any data source
     * setter, then saves. The interface method setIconGroups forwards here; the four-argument
     * replaceIconGroups goes to mergeIconGroups.
     */
    public void replaceIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, ResultCallback<DragChildScene> callback) {
        dragChildScene.setIconGroups(iconGroups);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Calls copyGroups with the scene, the list and index, saves, and returns the scene. The
     * interface method reorderIconGroups forwards here.
     */
    public void copyIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().copyGroups(dragChildScene, iconGroups, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    public void syncIconGroupsWithMode(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, int mode, ResultCallback<DragChildScene> callback) {
        // Only modes 1 and 2 are applied to the scene
        if (mode == 1 || mode == 2) {
            // The order matters: the mode is set before syncIconGroups runs. For example, mode 2
            // sets the finger mode and then syncs; mode 0 or 3 skips the setter and only syncs and
            // saves.
            SessionManager.getInstance().getTempDataSource().setFingerMode(dragChildScene, mode);
        }
        SessionManager.getInstance().getTempDataSource().syncIconGroups(dragChildScene, iconGroups, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the score type on the scene, writes with persistDragChildScene, returns the scene.
     * setDragScoreType forwards here.
     */
    public void updateDragScoreType(Story sourceStory, DragChildScene dragChildScene, DragScoreType dragScoreType, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setDragScoreType(dragChildScene, dragScoreType);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the key and index to setGroupResource for the group, saves, returns the scene.
     * setSceneIconGroupText forwards here.
     */
    public void updateGroupResource(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String key, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupResource(dragChildSceneIconGroup, key, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Accepts ImageResponseIcon, ErrorImageResponseIcon, PianoGraphFeedbackIcon,
     * ClickGraphFeedbackIcon and GraphFeedbackRouletteIcon, and calls setFeedbackElement, which
     * takes no switch time. Other types cause no change, no save and no callback.
     * setIconElementType forwards here.
     */
    public void updateFeedbackElement(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, ElementType elementType, ResultCallback<Icon> callback) {
        if (dragIcon.getIconType().equals(IconType.ImageResponseIcon)
                || dragIcon.getIconType().equals(IconType.ErrorImageResponseIcon)
                || dragIcon.getIconType().equals(IconType.PianoGraphFeedbackIcon)
                || dragIcon.getIconType().equals(IconType.ClickGraphFeedbackIcon)
                || dragIcon.getIconType().equals(IconType.GraphFeedbackRouletteIcon)) {
            SessionManager.getInstance().getTempDataSource().setFeedbackElement(dragIcon, path, elementType);
            SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
            callback.onSuccess(dragIcon);
        }
    }

    /**
     * Same arguments as updateFingerReadWrite but a different setter, setFingerSettings.
     * setSceneOptionPair forwards here.
     */
    public void updateFingerSettings(Story sourceStory, DragChildScene dragChildScene, int fingerRead, int fingerWrite, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setFingerSettings(dragChildScene, fingerRead, fingerWrite);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the isOffPlay int to setIconOffPlay, saves, returns the icon. The interface method
     * setIconIndex forwards here.
     */
    public void updateIconOffPlay(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, int isOffPlay, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconOffPlay(dragIcon, isOffPlay);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragIcon);
    }

    /**
     * Calls removeGroupFromList with the scene, the list and removeIndex. This overload takes a
     * list; the other removeIconGroup takes a single group and sets a highlight instead.
     * saveIconGroups forwards here.
     */
    public void removeIconGroup(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int removeIndex, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().removeGroupFromList(dragChildScene,iconGroups, removeIndex);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the scene's line text through setSceneLine. updateLineText calls a different setter,
     * setLineText. setSceneText forwards here.
     */
    public void updateSceneLine(Story sourceStory, DragChildScene dragChildScene, String line, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneLine(dragChildScene,line);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Reads backImage.key before creating anything, so a null backImage throws
     * NullPointerException with nothing created or saved. falg and layer go to createImageIcon
     * unchanged.
     */
    @Override
    public void addImageIcon(Story sourceStory, DragChildScene dragChildScene, Image backImage, boolean falg, int layer, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createImageIcon(dragChildScene,backImage.key, falg,layer);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Creates a tips icon from the first two points, saves, and returns it. addZoneIcon forwards
     * here.
     */
    public void addTipsIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createTipsIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * The argument order flips: this method takes pianoCount then isAllTimes, but setPianoCount
     * receives isAllTimes first. Keep that order if the call is changed. setSceneValueEnabled
     * forwards here.
     */
    public void updatePianoCount(Story sourceStory, DragChildScene dragChildScene, int pianoCount, boolean isAllTimes, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setPianoCount(dragChildScene, isAllTimes,pianoCount);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the int type to setIconMode, saves, returns the icon. The interface method
     * setIconType forwards here.
     */
    public void updateIconMode(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, int type, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconMode(dragIcon, type);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragIcon);
    }

    /**
     * Calls mergeGroups with the scene, the list and index, saves, returns the scene. The
     * four-argument replaceIconGroups forwards here.
     */
    public void mergeIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().mergeGroups(dragChildScene,iconGroups,index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the scene mode from i, saves, returns the scene. setSceneMode forwards here.
     */
    public void updateSceneMode(Story sourceStory, DragChildScene dragChildScene, int i, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneMode(dragChildScene,i);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the scene's current index, saves, returns the scene. setSceneDuration forwards here.
     */
    public void updateCurrentIndex(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setCurrentIndex(dragChildScene, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setIconLayer receives the scene, index and layer, and the scene is written with
     * persistDragChildScene. updateIndexLayer takes the same arguments, calls setIndexLayer and
     * uses saveDragChildScene. setSceneFieldSwitch forwards here.
     */
    public void updateIconLayer(Story sourceStory, DragChildScene dragChildScene, int index, int layer, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconLayer(dragChildScene, index,layer);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Creates an image response icon from the first two points, saves, and returns it. addMaskIcon
     * forwards here.
     */
    public void addImageResponseIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon =SessionManager.getInstance().getTempDataSource().createImageResponseIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Passes bh and layer to setLayerByNumber, saves, returns the scene. setSceneTypeAndValue
     * forwards here.
     */
    public void updateLayerByNumber(Story sourceStory, DragChildScene dragChildScene, int bh, int layer, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setLayerByNumber(dragChildScene, bh,layer);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the two points and layer to createInlayImageIcon. addContourIcon forwards here with
     * layer 0.
     */
    public void addInlayImageIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createInlayImageIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y,layer);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Creates a replaced shot icon from the two points and layer, saves, and returns it.
     */
    public void addReplacedShotIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createReplacedShotIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y,layer);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * setStoryIconSound receives the story, not the scene; the scene is then written with
     * persistDragChildScene and the icon is returned. updateStoryIconAudio has the same shape with
     * setStoryIconAudio. The interface method setIconText forwards here.
     */
    public void updateStoryIconSound(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, int volume, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setStoryIconSound(sourceStory, dragIcon, path, volume);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragIcon);
    }

    /**
     * Sets the video play type on the icon, saves, returns the scene. setIconPlayVideoType
     * forwards here.
     */
    public void updatePlayVideoType(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, PlayVideoType playVideoType, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setPlayVideoType(dragIcon, playVideoType);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Picks one of two setters by icon type: the long list goes to setIconElement, Mp3Icon goes to
     * setMp3Element, and any other type, for example TipsIcon or InlayImageIcon, causes no change,
     * no save and no callback. replaceIconElement forwards here.
     */
    public void updateIconElement(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, ElementType elementType, int switch_time, ResultCallback<Icon> callback) {
        if (dragIcon.getIconType().equals(IconType.ImageResponseIcon)
                || dragIcon.getIconType().equals(IconType.RightIcon)
                || dragIcon.getIconType().equals(IconType.ErrorIcon)
                || dragIcon.getIconType().equals(IconType.CheckIcon)
                || dragIcon.getIconType().equals(IconType.DragPianoIcon)
                || dragIcon.getIconType().equals(IconType.PianoSubmitIcon)
                || dragIcon.getIconType().equals(IconType.BonusPointsIcon)
                || dragIcon.getIconType().equals(IconType.PianoGraphFeedbackIcon)
                || dragIcon.getIconType().equals(IconType.ClickGraphFeedbackIcon)
                || dragIcon.getIconType().equals(IconType.SubmitRouletteIcon)
                || dragIcon.getIconType().equals(IconType.ClickSubmitIcon)
                || dragIcon.getIconType().equals(IconType.DragSubmitIcon)
                || dragIcon.getIconType().equals(IconType.DragAnimationIcon)
                || dragIcon.getIconType().equals(IconType.DragManualScoringIcon)
                || dragIcon.getIconType().equals(IconType.DragTypingIcon)
                || dragIcon.getIconType().equals(IconType.DragMp3LinkageMapIcon)
                || dragIcon.getIconType().equals(IconType.GraphFeedbackRouletteIcon)
                || dragIcon.getIconType().equals(IconType.DragWriteIcon)
                || dragIcon.getIconType().equals(IconType.DragClickErrorIcon)
                || dragIcon.getIconType().equals(IconType.DragClickRightIcon)
                || dragIcon.getIconType().equals(IconType.WebViewImageIcon)
                || dragIcon.getIconType().equals(IconType.DragEmbeddedIconB)
                || dragIcon.getIconType().equals(IconType.DragIcon)
                || dragIcon.getIconType().equals(IconType.DrawAreaIcon)
                || dragIcon.getIconType().equals(IconType.ArouseDrawAreaIcon)
                || dragIcon.getIconType().equals(IconType.DragASRIcon)
                || dragIcon.getIconType().equals(IconType.SubmitRouletteIcon)
                || dragIcon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
            SessionManager.getInstance().getTempDataSource().setIconElement(dragIcon, path, elementType, switch_time);
            SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
            callback.onSuccess(dragIcon);
        }else if (dragIcon.getIconType().equals(IconType.Mp3Icon)) {
            // Mp3 icons use their own element setter
            SessionManager.getInstance().getTempDataSource().setMp3Element(dragIcon, path, elementType, switch_time);
            SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
            callback.onSuccess(dragIcon);
        }
    }

    /**
     * Passes isAllUsedIndex, the shuffle lists and maxTimes to setShuffles. updateShuffleList has
     * no isAllUsedIndex and calls setShuffleList. setSceneAnswerGroups forwards here.
     */
    public void updateShuffles(Story sourceStory, DragChildScene dragChildScene, boolean isAllUsedIndex, List<ArrayList> shuffles, int maxTimes, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setShuffles(dragChildScene, isAllUsedIndex,shuffles,maxTimes);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the scene's start index, saves, returns the scene. setSceneLayout forwards here.
     */
    public void updateStartIndex(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setStartIndex(dragChildScene, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Creates a drag click error icon from the first two points, saves, and returns it.
     */
    public void addDragClickErrorIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createDragClickErrorIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Passes the string to setIconLocalKey for the icon, saves, returns the icon. setIconFileMd5
     * forwards here.
     */
    public void updateIconLocalKey(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String isLocalForIcon, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconLocalKey(dragIcon, isLocalForIcon);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragIcon);
    }

    /**
     * Applies the inlay style, colour, alpha and stroke width to the scene and saves.
     * changeIconStyleForInlay applies the same values to one icon and saves nothing.
     * setSceneInlayStyle forwards here.
     */
    public void updateSceneInlayStyle(Story sourceStory, DragChildScene dragChildScene, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneInlayStyle(dragChildScene, inlayStyleEnum,color, alpha,strokeWidth);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Same arguments as updateFingerSettings, different setter, setFingerReadWrite.
     * setSceneModeAndType forwards here.
     */
    public void updateFingerReadWrite(Story sourceStory, DragChildScene dragChildScene, int fingerRead, int fingerWrite, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setFingerReadWrite(dragChildScene, fingerRead,fingerWrite);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the flag and index to setActiveArea. updateAreaAtIndex has the same shape with
     * setAreaAtIndex. setSceneFlagValue forwards here.
     */
    public void updateActiveArea(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setActiveArea(dragChildScene,activeArea2,index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Like updateGroupHighlight, with a tips flag added to the setter's arguments.
     * setIconGroupOffset forwards here.
     */
    public void updateGroupHighlightTips(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, int heightLighIcon, int valueCornerType, boolean touchAllShowTips, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupHighlightTips(iconGroup, heightLighIcon, valueCornerType,touchAllShowTips);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes i to setGroupType for the group, saves, returns the scene. The interface method
     * moveIconGroup forwards here, so calling it sets this value instead of moving anything.
     */
    public void updateGroupType(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int i, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupType(dragChildSceneIconGroup, i);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setIconText receives the scene, the icon, the text and the volume; the scene is written with
     * persistDragChildScene and the icon is returned. The interface method setIconFile forwards
     * here.
     */
    public void updateIconText(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String textBui, int volume, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconText(dragChildScene,dragIcon, textBui, volume);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragIcon);
    }

    /**
     * Calls setShowAllTips on the scene, saves, returns the scene. setSceneMuted forwards here.
     */
    public void updateShowAllTips(Story sourceStory, DragChildScene dragChildScene, boolean touchAllShowTips, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setShowAllTips(dragChildScene,touchAllShowTips);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * The same syncIconGroups call as syncIconGroupsWithMode, without any finger mode step. The
     * interface method updateIconGroups forwards here.
     */
    public void syncIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().syncIconGroups(dragChildScene,iconGroups,index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Creates a draw area icon from the first two points, saves, and returns it.
     */
    public void addDrawAreaIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createDrawAreaIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Creates an error image response icon from the first two points, saves, and returns it.
     * addTraceIcon forwards here.
     */
    public void addErrorImageResponseIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createErrorImageResponseIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Sets the scene's round index, saves, returns the scene. setSceneScore forwards here.
     */
    public void updateRoundIndex(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setRoundIndex(dragChildScene, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the scene, the group and both strings to setGroupResultSort, writes with
     * persistDragChildScene, returns the scene. setIconGroupLink forwards here.
     */
    public void updateGroupResultSort(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String valueResult, String keyToIconSort, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupResultSort( dragChildScene,dragChildSceneIconGroup, valueResult, keyToIconSort);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * All 26 values go to setInlayLayout in the order they are received, after the group;
     * reordering parameters here without changing the setter would move values into the wrong
     * slots. The scene is saved and the group returned.
     */
    @Override
    public void updateInlayLayout(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int left, int top, int left0, int top0, int left1, int top1, int left2, int top2, int left3, int top3, int maxRadius, int minRadius, int width, int step, String inlayImageUrl0, String inlayImageUrl1, String inlayImageUrl2, String inlayImageUrl3, String inlayImageUrl4, String inlayImageUrl5, String inlayImageUrl6, String inlayImageUrl7, String inlayImageUrl8, String inlayImageUrl9, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setInlayLayout( dragChildSceneIconGroup,left, top, left0, top0, left1, top1, left2, top2, left3, top3, maxRadius, minRadius, width, step, inlayImageUrl0, inlayImageUrl1, inlayImageUrl2, inlayImageUrl3, inlayImageUrl4, inlayImageUrl5, inlayImageUrl6, inlayImageUrl7, inlayImageUrl8, inlayImageUrl9);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Calls detachGroup with the scene and the group, writes the scene with persistDragChildScene,
     * and returns the detached group. The interface method refreshIconGroup forwards here.
     */
    public void detachIconGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().detachGroup(dragChildScene,dragChildSceneIconGroup);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * setIconIndex receives only the icon and index; the group argument is not passed on. The
     * scene is saved and returned. setSceneGroupIcon forwards here.
     */
    public void updateIconIndex(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconIndex(dragChildSceneIcon,index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the icon's corner type, then its corner key, then saves, so the written scene holds
     * both. setIconFourCorners forwards here.
     */
    public void updateIconCorner(Story sourceStory, DragChildScene dragChildScene, Icon icon, String valueResult, FourCornersType cornerType, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconCorner(icon,cornerType);
        SessionManager.getInstance().getTempDataSource().setIconCornerKey(icon,valueResult);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Passes the scene, the icon and the int to setSceneIconLocal, saves, returns the scene.
     * setSceneIconValue forwards here.
     */
    public void updateSceneIconLocal(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, int isLocalForIcon, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneIconLocal(dragChildScene,dragIcon,isLocalForIcon);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * createIcons builds a list of icons from the strings and the whole list goes to the callback
     * after one save. loadIcons forwards here.
     */
    public void addIcons(Story sourceStory, DragChildScene dragChildScene, List<String> iconData, ResultCallback<List<Icon>> callback) {
        List<Icon> icons = SessionManager.getInstance().getTempDataSource().createIcons(dragChildScene, iconData);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icons);
    }

    /**
     * Creates a click submit icon from the first two points. addIconWithStatus calls an overload
     * that also takes a dragClickIconGroup int.
     */
    public void addClickSubmitIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createClickSubmitIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Calls setLineText; updateSceneLine uses setSceneLine instead. setSceneIcon forwards here.
     */
    public void updateLineText(Story sourceStory, DragChildScene dragChildScene, String line, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setLineText(dragChildScene,line);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Takes no story or scene and calls no save: the volume is set on the icon through the data
     * source and the icon is returned at once. setIconCode forwards here.
     */
    public void updateIconVolume(Icon dragIcon, int volume, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconVolume(dragIcon, volume);
        callback.onSuccess(dragIcon);
    }

    /**
     * Calls splitGroups with the scene, the list and index, saves, returns the scene.
     * sortIconGroups forwards here.
     */
    public void splitIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().splitGroups(dragChildScene, iconGroups,index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * The argument order changes: this method takes the flag first, but setWindowList receives the
     * list, then the flag, then positonss. setSceneErrorTips forwards here.
     */
    public void updateWindowList(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, List<String> dragIconWindowsList, int positonss, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setWindowList(dragChildScene,dragIconWindowsList,activeArea2,positonss);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the group, the icon, the string and i to setGroupIconResult. updateGroupIconValue has
     * the same shape with setGroupIconValue. setGroupIconId forwards here.
     */
    public void updateGroupIconResult(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String valueResult, int i, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupIconResult(dragChildSceneIconGroup, dragChildSceneIcon,valueResult,i);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Like updateIconVolume, this takes no scene and calls no save; the flag is set and the icon
     * returned. setIconFlag forwards here.
     */
    public void updateIconRight(Icon dragIcon, boolean rightOrFalse, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconRight(dragIcon,rightOrFalse);
        callback.onSuccess(dragIcon);
    }

    /**
     * Same argument shape as updateIconBounds, but calls setLayerBounds. setSceneWallBounds
     * forwards here.
     */
    public void updateLayerBounds(Story sourceStory, DragChildScene dragChildScene, int bh, int left, int top, int width, int height, int layerType, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setLayerBounds(dragChildScene, bh,left,top,width,height,layerType);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Creates an arouse draw area icon from the first two points. addIconWithBackgroundType calls
     * a factory overload that adds starsColour and index.
     */
    public void addArouseDrawAreaIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createArouseDrawAreaIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Passes the group, the icon, the string and i to setGroupIconValue, saves, returns the group.
     * setGroupIconText forwards here.
     */
    public void updateGroupIconValue(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String valueResult, int i, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupIconValue(dragChildSceneIconGroup, dragChildSceneIcon,valueResult,i);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Prints the colour, sets the style on the icon, and returns it; no scene is given and nothing
     * is saved. setIconInlayStyle forwards here.
     */
    public void changeIconStyleForInlay(Icon dragIcon, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback) {
        // The colour prints as a signed decimal int, so an ARGB value 0xFF0000FF prints as
        // -16776961.
        System.out.println("---------changeIconStyleForInlay------------"+color);
        SessionManager.getInstance().getTempDataSource().setIconInlayStyle(dragIcon, inlayStyleEnum,color,alpha,strokeWidth);
        callback.onSuccess(dragIcon);
    }

    /**
     * The only method here that calls onResult instead of onSuccess. The status is read with
     * getSceneStatus after the open flag is set and the scene saved, so it reflects the new state.
     * setIconGroupShown forwards here.
     */
    public void updateGroupOpen(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean isOpen, SceneResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupOpen(dragChildSceneIconGroup, isOpen);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onResult(dragChildScene, SessionManager.getInstance().getTempDataSource().getSceneStatus(dragChildScene));
    }

    /**
     * Passes the two points and then width and height to createPianoSubmitIcon.
     * addRegionIconAtLocation calls the shorter overload with one int after the coordinates.
     */
    public void addPianoSubmitIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int width, int height, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createPianoSubmitIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y,width,height);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Creates a web view image icon from the first two points, saves, and returns it.
     * addSketchIcon forwards here.
     */
    public void addWebViewImageIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createWebViewImageIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * setIconMedia receives the icon, the first string, startTime, the second string and
     * switch_time in that order. The scene is written with persistDragChildScene and the icon is
     * returned. setGroupIconRotation forwards here.
     */
    public void updateIconMedia(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String jsonString, int startTime, String jsonString1, int switch_time, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconMedia(dragChildSceneIcon, jsonString,startTime,jsonString1,switch_time);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIcon);
    }

    /**
     * setStorySceneFlag receives the story, the scene and a boxed Boolean, which may be null. The
     * scene is written with persistDragChildScene. updateStorySceneSwitch has the same shape with
     * setStorySceneSwitch. setSceneToggle forwards here.
     */
    public void updateStorySceneFlag(Story sourceStory, DragChildScene dragChildScene, Boolean activeArea2, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setStorySceneFlag(sourceStory,dragChildScene,activeArea2);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the two points and layer to createDragEmbeddedIcon. The points version of addPathIcon
     * forwards here with layer 0.
     */
    public void addDragEmbeddedIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createDragEmbeddedIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y,layer);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Passes the string to setIconHitInOut for the icon, saves, returns the scene. setSceneIconId
     * forwards here.
     */
    public void updateIconHitInOut(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String hitInOut, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconHitInOut(dragIcon, hitInOut);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the scene's active flag, saves, returns the scene. setSceneLocked forwards here.
     */
    public void updateSceneActive(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneActive(dragChildScene,activeArea2);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the test index on the scene and writes with persistDragChildScene. setSceneStyle
     * forwards here.
     */
    public void updateTestIndex(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTestIndex(dragChildScene,index);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Creates a drag typing icon from the first two points, saves, and returns it. addPolygonIcon
     * forwards here.
     */
    public void addDragTypingIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createDragTypingIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Sets the scene title, saves, returns the scene. setSceneTitle forwards here.
     */
    public void updateSceneTitle(Story sourceStory, DragChildScene dragChildScene, String line, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneTitle(dragChildScene,line);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setBottomIcons receives the scene, the group, the icon and the list; the callback gets the
     * icon passed as iconS. setGroupIconIds forwards here.
     */
    public void updateBottomIcons(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon iconS, List<String> bottomIcons, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setBottomIcons(dragChildScene,dragChildSceneIconGroup, iconS, bottomIcons);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(iconS);
    }

    /**
     * Sets the group's corner type, then its corner key, then saves, and returns the scene rather
     * than the group. setIconGroupFourCorners forwards here.
     */
    public void updateGroupCorner(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String valueResult, FourCornersType cornerType, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupCorner(dragChildSceneIconGroup,cornerType);
        SessionManager.getInstance().getTempDataSource().setGroupCornerKey(dragChildSceneIconGroup,valueResult);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the int to setGroupLocal for the group, writes with persistDragChildScene, returns
     * the group. setIconGroupIndex forwards here.
     */
    public void updateGroupLocal(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int isLocalForIcon, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupLocal(dragChildSceneIconGroup,isLocalForIcon);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Sets the group's select index, saves, returns the scene. setSceneIconGroupValue forwards
     * here.
     */
    public void updateGroupSelectIndex(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupSelectIndex(dragChildSceneIconGroup,index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setStoryIconLocal receives the story, the icon, the string and i; the scene is written with
     * persistDragChildScene and the icon returned. setIconResource forwards here.
     */
    public void updateStoryIconLocal(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String isLocalForIcon, int i, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setStoryIconLocal(sourceStory,dragIcon, isLocalForIcon,i);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragIcon);
    }

    /**
     * Sets the active flag on the icon only, saves, returns the icon. setGroupIconFlag forwards
     * here.
     */
    public void updateIconActive(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, boolean activeArea2, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconActive(dragChildSceneIcon,activeArea2);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIcon);
    }

    /**
     * Sets the scene's area active flag, saves, returns the scene. setSceneAutoPlay forwards here.
     */
    public void updateAreaActive(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setAreaActive(dragChildScene,activeArea2);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * The group arrives in the parameter named iconS and goes first to replaceGroupIcon, followed
     * by the oldIcon string and isLocalForAllBox. The scene is returned. linkIconToGroup forwards
     * here.
     */
    public void updateGroupIconReplacement(Story sourceStory, DragChildScene dragChildScene, Icon drage, String oldIcon, IconGroup iconS, int isLocalForAllBox, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().replaceGroupIcon(iconS, oldIcon, isLocalForAllBox);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the old stroke number and the string to setGroupStrokes for the group, saves, returns
     * the group. setIconGroupIconId forwards here.
     */
    public void updateGroupStrokes(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int oldStrokNum, String jsonString, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupStrokes(dragChildSceneIconGroup, oldStrokNum,jsonString);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * setGroupOrder receives only the group and index; compare moveGroup, which moves the group
     * within the scene. The interface method setIconGroupType forwards here.
     */
    public void updateGroupOrder(Story sourceStory, DragChildScene dragChildScene, IconGroup onlyIconGroup, int index, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupOrder(onlyIconGroup,index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(onlyIconGroup);
    }

    /**
     * Takes no points: createPathIcon receives the scene, path, flag and index. Java picks this
     * overload over the points version by argument types, as addTextIcon does when it calls it.
     */
    public void addPathIcon(Story sourceStory, DragChildScene dragChildScene, String path, boolean activeArea2, int index, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createPathIcon(dragChildScene, path,activeArea2,index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Creates a drag write icon from the first two points. addAreaIconWithValue calls a factory
     * overload that adds starsColour.
     */
    public void addDragWriteIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createDragWriteIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(),  dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Same shape as updateStorySceneFlag, with setStorySceneSwitch; writes with
     * persistDragChildScene. setSceneSwitch forwards here.
     */
    public void updateStorySceneSwitch(Story sourceStory, DragChildScene dragChildScene, Boolean activeArea2, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setStorySceneSwitch(sourceStory,dragChildScene,activeArea2);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Calls setTouchTipsEnabled on the scene, saves, returns the scene. setSceneTimed forwards
     * here.
     */
    public void updateTouchTipsEnabled(Story sourceStory, DragChildScene dragChildScene, boolean touchAllShowTips, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTouchTipsEnabled(dragChildScene,touchAllShowTips);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setHighlightIcon receives the scene, the group and the int. The interface method
     * removeIconGroup with a single group forwards here, so it sets this value and removes no
     * group.
     */
    public void updateHighlightIcon(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, int heightLighIcon, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setHighlightIcon(dragChildScene,iconGroup, heightLighIcon);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Creates a drag ASR icon from the first two points, saves, and returns it. addClipIcon
     * forwards here with layer 0.
     */
    public void addDragAsrIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createDragAsrIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Calls setShowTipsEnabled on the scene, saves, returns the scene. setSceneRepeat forwards
     * here.
     */
    public void updateShowTipsEnabled(Story sourceStory, DragChildScene dragChildScene, boolean touchAllShowTips, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setShowTipsEnabled(dragChildScene,touchAllShowTips);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setStoryIconAudio receives the story, the icon, the path and the volume; writes with
     * persistDragChildScene. setIconLabel forwards here.
     */
    public void updateStoryIconAudio(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, int volume, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setStoryIconAudio(sourceStory, dragIcon, path, volume);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragIcon);
    }

    /**
     * Reads background.key, so a null Image throws NullPointerException before anything changes;
     * setBackgroundImage is a different setter from the one updateBackground uses. setSceneImage
     * forwards here.
     */
    public void updateBackgroundImage(Story sourceStory, DragChildScene dragChildScene, Image background, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setBackgroundImage(dragChildScene,background.key);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the line and the sort number to setNextScene, saves, returns the scene.
     * setSceneSubjectType forwards here.
     */
    public void updateNextScene(Story sourceStory, DragChildScene dragChildScene, String line, int nextSceneSort, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setNextScene(dragChildScene,line,nextSceneSort);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * A plain ResultCallback version next to updateGroupOpen: it calls setGroupExpanded and
     * returns the group with no status. setIconGroupHidden forwards here with isOpen unchanged.
     */
    public void updateGroupExpanded(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean isOpen, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupExpanded(dragChildSceneIconGroup, isOpen);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Same four types as updateClickTips: CheckIcon, RightIcon, DragAnimationIcon and ErrorIcon.
     * Other types cause no change, no save and no callback. refreshIcon forwards here.
     */
    public void clearClickTips(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, ResultCallback<Icon> callback) {
        if (dragIcon.getIconType().equals(IconType.CheckIcon)
                || dragIcon.getIconType().equals(IconType.RightIcon)
                || dragIcon.getIconType().equals(IconType.DragAnimationIcon)
                || dragIcon.getIconType().equals(IconType.ErrorIcon)
                ) {
            SessionManager.getInstance().getTempDataSource().clearIconClickTips(dragIcon);
            SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
            callback.onSuccess(dragIcon);
        }
    }

    /**
     * setGroupGrid receives the group, columns and forIf; the scene is written with
     * persistDragChildScene and the group returned. setGroupIconTiming forwards here.
     */
    public void updateGroupGrid(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, Icon dragIcon, int columns, int forIf, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupGrid(iconGroup, columns,forIf);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(iconGroup);
    }

    /**
     * Passes the int to setNextButton on the scene, saves, returns the scene. setSceneType
     * forwards here.
     */
    public void updateNextButton(Story sourceStory, DragChildScene dragChildScene, int isNextBtn, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setNextButton(dragChildScene,isNextBtn);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the click view type on the given groups, then puts those group objects into the scene's
     * own list in place of the scene groups with the same id. setIconGroupsClickViewType forwards
     * here.
     */
    public void updateGroupsClickViewType(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, ClickViewType clickViewType, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupsClickViewType(iconGroups,clickViewType);
        List<IconGroup> sceneGroups = dragChildScene.getIconGroups();
        // Each scene slot is checked against every passed group, so the cost is scene groups times
        // passed groups, and if two passed groups share an id the later one ends in the slot. For
        // example, scene groups [A, B, C] and a passed B2 with B's id leave the list as [A, B2,
        // C]; passed groups with no matching id are not added.
        for(int i = 0; i < sceneGroups.size(); i++){
            for(IconGroup onlyIconGroup:iconGroups){
                // A scene group whose id is null throws NullPointerException from equals here.
                if(sceneGroups.get(i).getId().equals(onlyIconGroup.getId())){
                    sceneGroups.set(i, onlyIconGroup);
                }
            }
        }
        // The save follows the replacement so the written scene holds the replaced groups.
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Creates a drag animation icon from the first two points, saves, and returns it.
     * addFigureIcon forwards here.
     */
    public void addDragAnimationIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createDragAnimationIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Sets the scene name, saves, returns the scene. setSceneTips forwards here.
     */
    public void updateSceneName(Story sourceStory, DragChildScene dragChildScene, String name, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneName(dragChildScene, name);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Only a CheckIcon is changed; any other type causes no change, no save and no callback.
     * setIconCheckTimes forwards here.
     */
    public void updateCheckTimes(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean isSelect, ResultCallback<Icon> callback) {
        if (dragIcon.getIconType().equals(IconType.CheckIcon)) {
            SessionManager.getInstance().getTempDataSource().setCheckTimes(dragIcon,clickCheckTimes,iconTipsTimes,isSelect);
            SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
            callback.onSuccess(dragIcon);
        }
    }

    /**
     * Sets only the scene's corner type; the corner key is left as it was, unlike
     * updateSceneCorner. setSceneFourCornersType forwards here.
     */
    public void updateSceneCornerType(Story sourceStory, DragChildScene dragChildScene, FourCornersType fourCornersType, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneCorner(dragChildScene, fourCornersType);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setGroupShowPiano receives the scene, the group and the int; the scene is saved and
     * returned. updateSceneIconGroup forwards here.
     */
    public void updateGroupShowPiano(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int isShowPiano, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupShowPiano(dragChildScene, dragChildSceneIconGroup,isShowPiano);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the two points and layer to createPianoGraphFeedbackIcon, saves, returns the icon.
     * addZoneIconAtLocation forwards here.
     */
    public void addPianoGraphFeedbackIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer,ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createPianoGraphFeedbackIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y,layer);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Creates a drag MP3 linkage map icon from the first two points, saves, and returns it.
     * addCutoutIcon forwards here.
     */
    public void addDragMp3LinkageMapIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createDragMp3LinkageMapIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Passes the data list and loactionIndex to setDragIconData, saves, returns the scene.
     * setDragIcons forwards here.
     */
    public void updateDragIconData(Story sourceStory, DragChildScene dragChildScene, List<DragIconData> mAllDragChildData, int loactionIndex, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setDragIconData(dragChildScene, mAllDragChildData,loactionIndex);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the roulette data and duration to setAnswerRoulette, saves, returns the scene.
     * setAnswerRoulette on the interface forwards here.
     */
    public void updateAnswerRoulette(Story sourceStory, DragChildScene dragChildScene, List<AnswerRouletteDatas> answerRouletteDatas, int duration, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setAnswerRoulette(dragChildScene, answerRouletteDatas,duration);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Like updateShuffles without the isAllUsedIndex flag. setSceneAnswerLists forwards here.
     */
    public void updateShuffleList(Story sourceStory, DragChildScene dragChildScene, List<ArrayList> shuffles, int maxTimes, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setShuffleList(dragChildScene, shuffles,maxTimes);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the two points, layer and column to createSubmitRouletteIcon. addIconWithNumberRange
     * forwards here.
     */
    public void addSubmitRouletteIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, int column, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createSubmitRouletteIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y,layer,column);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Reads image.key, so a null Image throws before any change. The scene is returned.
     * setSceneIconImage forwards here.
     */
    public void updateIconImage(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, Image image, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconImage(dragIcon,image.key);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * The three ints go to the data source's moveGroupIcon in the order fromColumns, fromArray,
     * toIndex. setIconGroupValues forwards here.
     */
    public void moveGroupIcon(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int fromColumns, int fromArray, int toIndex, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().moveGroupIcon(dragChildSceneIconGroup,fromColumns, fromArray, toIndex);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Sets the scene's second area flag, saves, returns the scene. setSceneLoop forwards here.
     */
    public void updateSecondAreaActive(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSecondAreaActive(dragChildScene,activeArea2);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Same arguments as updateIconLayer but calls setIndexLayer and uses saveDragChildScene.
     * setSceneRepeatTimes forwards here.
     */
    public void updateIndexLayer(Story sourceStory, DragChildScene dragChildScene, int index, int layer, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIndexLayer(dragChildScene, index,layer);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * setGroupIconPath receives index before path, the reverse of this method's parameter order.
     * setIconGroupParam forwards here.
     */
    public void updateGroupIconPath(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int index, String path, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupIconPath(dragChildSceneIconGroup,index, path);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * setGroupHighlightType receives the group, heightLighIcon and typeKey; the scene is written
     * with persistDragChildScene. setGroupIconTimeRange forwards here.
     */
    public void updateGroupHighlightType(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon iconS, int heightLighIcon, int typeKey, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupHighlightType(dragChildSceneIconGroup, heightLighIcon,typeKey);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Passes the two points, layer and column to createGridIcon. addIconWithFieldSwitch forwards
     * here.
     */
    public void addGridIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, int column, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createGridIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y,layer,column);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Sets the total question count on the scene and writes with persistDragChildScene.
     * setSceneValue forwards here.
     */
    public void updateTotalQuestionCount(Story sourceStory, DragChildScene dragChildScene, int totalTestQuestionCount, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTotalQuestionCount(dragChildScene,totalTestQuestionCount);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    public void updateVoiceTips(Story sourceStory, DragChildScene dragChildScene, boolean voiceTips, ResultCallback<DragChildScene> callback) {
        // Any exception thrown by the setter, the save or the callback is passed on to the caller.
        try{
            SessionManager.getInstance().getTempDataSource().setVoiceTips(dragChildScene, voiceTips);
            SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
            callback.onSuccess(dragChildScene);
        } catch (Exception e) {
            // Rethrowing e unchanged keeps its type and stack trace. setSceneShuffle forwards to
            // this method.
            throw e;
        }
    }

    /**
     * Calls the data source's resetScene, saves, returns the scene. clearScene calls a different
     * data source method.
     */
    @Override
    public void resetScene(Story sourceStory, DragChildScene dragChildScene, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().resetScene(dragChildScene);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Passes the int list to setMediaModels, saves, returns the scene. setScriptPriority forwards
     * here.
     */
    public void updateMediaModels(Story sourceStory, DragChildScene dragChildScene, List<Integer> mediaModelList, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setMediaModels(dragChildScene,mediaModelList);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Reads the first two points the same way as the add methods but sets an area on the scene
     * instead of creating an icon. Fewer than two points throws before any change.
     * updateScenePoints forwards here.
     */
    public void updateSceneArea(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneArea(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Creates a drag manual scoring icon from the first two points. addContourIconWithValue calls
     * a factory overload that adds starsColour.
     */
    public void addDragManualScoringIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createDragManualScoringIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Creates a drag icon from the first two points, saves, and returns it. addOutlineIcon
     * forwards here.
     */
    public void addDragIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createDragIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Creates a drag click right icon from the first two points, saves, and returns it.
     */
    public void addDragClickRightIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createDragClickRightIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Passes the two points and layer to createClickGraphFeedbackIcon. addPathIconWithValue
     * forwards here.
     */
    public void addClickGraphFeedbackIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points,int layer, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createClickGraphFeedbackIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y,layer);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * setLayerImage receives the scene, bh, layer, key and isLocal; the scene is written with
     * persistDragChildScene. setQuestionSettings forwards here.
     */
    public void updateLayerImage(Story sourceStory, DragChildScene dragChildScene, int bh, int layer, String key, int isLocal, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setLayerImage(dragChildScene, bh,layer,key,isLocal);
        SessionManager.getInstance().getTempDataSource().persistDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Calls splitGroupAt with the group and splitIndex, saves, returns the group.
     * setIconGroupLocationType forwards here.
     */
    public void splitGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int splitIndex, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().splitGroupAt(dragChildSceneIconGroup,splitIndex);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildSceneIconGroup);
    }

    /**
     * Calls the data source's clearScene, saves, returns the scene. refreshScene forwards here.
     */
    public void clearScene(Story sourceStory, DragChildScene dragChildScene, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().clearScene(dragChildScene);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Accepts InlayImageIcon, TipsIcon, CheckIcon, PianoGraphFeedbackIcon, ClickGraphFeedbackIcon,
     * RightIcon and ErrorIcon and calls setTipsElement; other types cause no change and no
     * callback. The interface method setIconElement forwards here, not to the data source's
     * setIconElement.
     */
    public void updateTipsElement(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, ElementType elementType, int switch_time, ResultCallback<Icon> callback) {
        if(dragIcon.getIconType().equals(IconType.InlayImageIcon)
                || dragIcon.getIconType().equals(IconType.TipsIcon)
                || dragIcon.getIconType().equals(IconType.CheckIcon)
                || dragIcon.getIconType().equals(IconType.PianoGraphFeedbackIcon)
                || dragIcon.getIconType().equals(IconType.ClickGraphFeedbackIcon)
                || dragIcon.getIconType().equals(IconType.RightIcon)
                || dragIcon.getIconType().equals(IconType.ErrorIcon)
        ) {
            SessionManager.getInstance().getTempDataSource().setTipsElement(dragIcon, path, elementType, switch_time);
            SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
            callback.onSuccess(dragIcon);
        }
    }

    /**
     * Passes the two points and layer to createGraphFeedbackRouletteIcon. addIconAtLocation
     * forwards here.
     */
    public void addGraphFeedbackRouletteIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback) {
        Icon icon =  SessionManager.getInstance().getTempDataSource().createGraphFeedbackRouletteIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y,layer);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Same shape as updateActiveArea, with setAreaAtIndex. setSceneOptionValue forwards here.
     */
    public void updateAreaAtIndex(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, int index, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setAreaAtIndex(dragChildScene,activeArea2,index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    /**
     * Sets the scene index from i, saves, returns the scene. setSceneState forwards here;
     * setSceneIndex does not.
     */
    public void updateSceneIndex(Story sourceStory, DragChildScene dragChildScene, int i, ResultCallback<DragChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneIndex(dragChildScene,i);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(dragChildScene);
    }

    // DragChildSceneOps names, delegating to the implementations above; a crop's icon whose kind has
    // none there (or none taking the stars colour or slot its button hands over) is made here.
    @Override
    public void addAreaIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Creates the icon through addCheckIcon, so the same two-point rule and the CheckIcon
        // factory apply.
        addCheckIcon(sourceStory, dragChildScene, path, points, callback);
    }

    @Override
    public void addAreaIconWithValue(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int starsColour, ResultCallback<Icon> callback) {
        // The factory overload takes starsColour after the four coordinates; otherwise this
        // follows addDragWriteIcon.
        Icon icon = SessionManager.getInstance().getTempDataSource().createDragWriteIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y, starsColour);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addBoundaryIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // createMp3Icon is called nowhere else in this class; the icon is built from the first two
        // points.
        Icon icon = SessionManager.getInstance().getTempDataSource().createMp3Icon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addClipIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Passes layer 0 to addDragAsrIcon.
        addDragAsrIcon(sourceStory, dragChildScene, path, points, 0, callback);
    }

    @Override
    public void addContourIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Passes layer 0 to addInlayImageIcon.
        addInlayImageIcon(sourceStory, dragChildScene, path, points, 0, callback);
    }

    @Override
    public void addContourIconWithValue(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int starsColour, ResultCallback<Icon> callback) {
        // The factory overload takes starsColour after the four coordinates; otherwise this
        // follows addDragManualScoringIcon.
        Icon icon = SessionManager.getInstance().getTempDataSource().createDragManualScoringIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y, starsColour);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addCutoutIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Passes layer 0 to addDragMp3LinkageMapIcon.
        addDragMp3LinkageMapIcon(sourceStory, dragChildScene, path, points, 0, callback);
    }

    @Override
    public void addFigureIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Creates the icon through addDragAnimationIcon.
        addDragAnimationIcon(sourceStory, dragChildScene, path, points, callback);
    }

    @Override
    public void addIconAtLocation(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback) {
        // Forwards layer unchanged to addGraphFeedbackRouletteIcon.
        addGraphFeedbackRouletteIcon(sourceStory, dragChildScene, path, points, layer, callback);
    }

    @Override
    public void addIconElement(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, ElementType elementType, int switch_time, ResultCallback<Icon> callback) {
        // Goes through updateHintElement, so only InlayImageIcon, ReplacedShotIcon, TipsIcon and
        // CheckIcon icons change; any other type gets no callback.
        updateHintElement(sourceStory, dragChildScene, dragIcon, path, elementType, switch_time, callback);
    }

    @Override
    public void addIconWithBackgroundType(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int starsColour, int index, ResultCallback<Icon> callback) {
        // The factory overload takes starsColour and then index after the four coordinates.
        Icon icon = SessionManager.getInstance().getTempDataSource().createArouseDrawAreaIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y, starsColour, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addIconWithFieldSwitch(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, int column, ResultCallback<Icon> callback) {
        // Forwards layer and column to addGridIcon.
        addGridIcon(sourceStory, dragChildScene, path, points, layer, column, callback);
    }

    @Override
    public void addIconWithLocations(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int starsColour, int index, ResultCallback<Icon> callback) {
        // The factory overload takes starsColour and then index after the coordinates;
        // addDragSubmitIcon uses the shorter overload.
        Icon icon = SessionManager.getInstance().getTempDataSource().createDragSubmitIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y, starsColour, index);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addIconWithNumberRange(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, int column, ResultCallback<Icon> callback) {
        // Forwards layer and column to addSubmitRouletteIcon.
        addSubmitRouletteIcon(sourceStory, dragChildScene, path, points, layer, column, callback);
    }

    @Override
    public void addIconWithStatus(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int dragClickIconGroup, ResultCallback<Icon> callback) {
        // The factory overload takes dragClickIconGroup after the coordinates; addClickSubmitIcon
        // uses the shorter one.
        Icon icon = SessionManager.getInstance().getTempDataSource().createClickSubmitIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y, dragClickIconGroup);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addIconWithWaitTime(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int starsColour, ResultCallback<Icon> callback) {
        // The factory overload takes starsColour after the coordinates; addBonusPointsIcon uses
        // the shorter one.
        Icon icon = SessionManager.getInstance().getTempDataSource().createBonusPointsIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y, starsColour);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addMaskIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Creates the icon through addImageResponseIcon.
        addImageResponseIcon(sourceStory, dragChildScene, path, points, callback);
    }

    @Override
    public void addOutlineIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Creates the icon through addDragIcon.
        addDragIcon(sourceStory, dragChildScene, path, points, callback);
    }

    @Override
    public void addOutlineIconWithValue(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int starsColour, ResultCallback<Icon> callback) {
        // createRouletteIcon is called nowhere else in this class; starsColour follows the four
        // coordinates.
        Icon icon = SessionManager.getInstance().getTempDataSource().createRouletteIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y, starsColour);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addPathIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // This overload takes points and passes layer 0 to addDragEmbeddedIcon; the other
        // addPathIcon, with a flag and an index, calls createPathIcon instead.
        addDragEmbeddedIcon(sourceStory, dragChildScene, path, points, 0, callback);
    }

    @Override
    public void addPathIconWithValue(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback) {
        // Forwards layer to addClickGraphFeedbackIcon.
        addClickGraphFeedbackIcon(sourceStory, dragChildScene, path, points, layer, callback);
    }

    @Override
    public void addPolygonIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Creates the icon through addDragTypingIcon.
        addDragTypingIcon(sourceStory, dragChildScene, path, points, callback);
    }

    @Override
    public void addRegionIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // createPhotoIcon is called nowhere else in this class; the icon is built from the first
        // two points.
        Icon icon = SessionManager.getInstance().getTempDataSource().createPhotoIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addRegionIconAtLocation(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int dragClickIconGroup, ResultCallback<Icon> callback) {
        // The shorter createPianoSubmitIcon overload, with dragClickIconGroup after the
        // coordinates instead of width and height.
        Icon icon = SessionManager.getInstance().getTempDataSource().createPianoSubmitIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y, dragClickIconGroup);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addSelectionIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // createDragEmbeddedIconB is a different factory from the createDragEmbeddedIcon that
        // addDragEmbeddedIcon uses, and it takes no layer.
        Icon icon = SessionManager.getInstance().getTempDataSource().createDragEmbeddedIconB(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addShapeIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // createShotIcon is called nowhere else in this class; the icon is built from the first
        // two points.
        Icon icon = SessionManager.getInstance().getTempDataSource().createShotIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addShapeIconAtLocation(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int dragClickIconGroup, ResultCallback<Icon> callback) {
        // The shorter createDragPianoIcon overload, with dragClickIconGroup after the coordinates
        // instead of width and height.
        Icon icon = SessionManager.getInstance().getTempDataSource().createDragPianoIcon(dragChildScene, path, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y, dragClickIconGroup);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(sourceStory.getSubjectId(), sourceStory.getSceneGroupId(), sourceStory.getUUID(), dragChildScene);
        callback.onSuccess(icon);
    }

    @Override
    public void addSketchIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Creates the icon through addWebViewImageIcon.
        addWebViewImageIcon(sourceStory, dragChildScene, path, points, callback);
    }

    @Override
    public void addTextIcon(Story sourceStory, DragChildScene dragChildScene, String path, boolean activeArea2, int index, ResultCallback<Icon> callback) {
        // The boolean and int arguments make Java pick the addPathIcon that calls createPathIcon,
        // not the points overload.
        addPathIcon(sourceStory, dragChildScene, path, activeArea2, index, callback);
    }

    @Override
    public void addTraceIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Creates the icon through addErrorImageResponseIcon.
        addErrorImageResponseIcon(sourceStory, dragChildScene, path, points, callback);
    }

    @Override
    public void addZoneIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Creates the icon through addTipsIcon.
        addTipsIcon(sourceStory, dragChildScene, path, points, callback);
    }

    @Override
    public void addZoneIconAtLocation(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback) {
        // Forwards layer to addPianoGraphFeedbackIcon.
        addPianoGraphFeedbackIcon(sourceStory, dragChildScene, path, points, layer, callback);
    }

    @Override
    public void applyIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> onlyIconGroup, int pictureGroupIndex, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupsPicture, whose setter is not given the scene; arrangeIconGroups goes
        // to the variant that is.
        updateGroupsPicture(sourceStory, dragChildScene, onlyIconGroup, pictureGroupIndex, callback);
    }

    @Override
    public void arrangeIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> onlyIconGroup, int pictureGroupIndex, ResultCallback<DragChildScene> callback) {
        // Goes to updatePictureGroups, whose setter receives the scene as well as the list and
        // index.
        updatePictureGroups(sourceStory, dragChildScene, onlyIconGroup, pictureGroupIndex, callback);
    }

    @Override
    public void linkIconToGroup(Story sourceStory, DragChildScene dragChildScene, Icon drage, String oldIcon, IconGroup iconS, int isLocalForAllBox, ResultCallback<DragChildScene> callback) {
        // Forwards every argument to updateGroupIconReplacement, where the group in iconS goes
        // first to replaceGroupIcon.
        updateGroupIconReplacement(sourceStory, dragChildScene, drage, oldIcon, iconS, isLocalForAllBox, callback);
    }

    @Override
    public void loadIcons(Story sourceStory, DragChildScene dragChildScene, List<String> iconData, ResultCallback<List<Icon>> callback) {
        // Builds the icons through addIcons and returns the whole list.
        addIcons(sourceStory, dragChildScene, iconData, callback);
    }

    @Override
    public void moveIconGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int i, ResultCallback<DragChildScene> callback) {
        // Forwards i to updateGroupType, which sets the value with setGroupType; no group is
        // moved.
        updateGroupType(sourceStory, dragChildScene, dragChildSceneIconGroup, i, callback);
    }

    @Override
    public void refreshIcon(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, ResultCallback<Icon> callback) {
        // Goes to clearClickTips, so only the four click-tip icon types are changed and other
        // types get no callback.
        clearClickTips(sourceStory, dragChildScene, dragIcon, callback);
    }

    @Override
    public void refreshIconGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, ResultCallback<IconGroup> callback) {
        // Goes to detachIconGroup, which detaches the group from the scene and writes with
        // persistDragChildScene.
        detachIconGroup(sourceStory, dragChildScene, dragChildSceneIconGroup, callback);
    }

    @Override
    public void refreshScene(Story sourceStory, DragChildScene dragChildScene, ResultCallback<DragChildScene> callback) {
        // Goes to clearScene, not resetScene.
        clearScene(sourceStory, dragChildScene, callback);
    }

    @Override
    public void removeIconGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, int heightLighIcon, ResultCallback<DragChildScene> callback) {
        // This single-group overload goes to updateHighlightIcon and removes nothing; the list
        // overload of removeIconGroup calls removeGroupFromList.
        updateHighlightIcon(sourceStory, dragChildScene, iconGroup, heightLighIcon, callback);
    }

    @Override
    public void reorderIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback) {
        // Goes to copyIconGroups, which calls copyGroups; reorderGroups is reached only through
        // setIconGroupsType.
        copyIconGroups(sourceStory, dragChildScene, iconGroups, index, callback);
    }

    @Override
    public void replaceIconElement(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, ElementType elementType, int switch_time, ResultCallback<Icon> callback) {
        // Goes to updateIconElement, so the icon type picks setIconElement, setMp3Element, or no
        // change.
        updateIconElement(sourceStory, dragChildScene, dragIcon, path, elementType, switch_time, callback);
    }

    @Override
    public void replaceIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback) {
        // This four-argument overload goes to mergeIconGroups; the three-argument
        // replaceIconGroups sets the list directly.
        mergeIconGroups(sourceStory, dragChildScene, iconGroups, index, callback);
    }

    @Override
    public void saveIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int removeIndex, ResultCallback<DragChildScene> callback) {
        // Goes to the list overload of removeIconGroup, which removes the group at removeIndex.
        removeIconGroup(sourceStory, dragChildScene, iconGroups, removeIndex, callback);
    }

    @Override
    public void selectIconGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int index, ResultCallback<DragChildScene> callback) {
        // Goes to insertGroup, which inserts the group at index; selection by index is done by
        // selectGroup.
        insertGroup(sourceStory, dragChildScene, dragChildSceneIconGroup, index, callback);
    }

    @Override
    public void setAnswerRoulette(Story sourceStory, DragChildScene dragChildScene, List<AnswerRouletteDatas> answerRouletteDatas, int duration, ResultCallback<DragChildScene> callback) {
        // Goes to updateAnswerRoulette.
        updateAnswerRoulette(sourceStory, dragChildScene, answerRouletteDatas, duration, callback);
    }

    @Override
    public void setDragIcons(Story sourceStory, DragChildScene dragChildScene, List<DragIconData> mAllDragChildData, int loactionIndex, ResultCallback<DragChildScene> callback) {
        // Goes to updateDragIconData.
        updateDragIconData(sourceStory, dragChildScene, mAllDragChildData, loactionIndex, callback);
    }

    @Override
    public void setDragScoreType(Story sourceStory, DragChildScene dragChildScene, DragScoreType dragScoreType, ResultCallback<DragChildScene> callback) {
        // Goes to updateDragScoreType, which writes with persistDragChildScene.
        updateDragScoreType(sourceStory, dragChildScene, dragScoreType, callback);
    }

    @Override
    public void setGroupIconElement(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, Icon dragIcon, String path, ElementType elementType, int switch_time, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupIconElement, whose setter receives the story rather than the scene or
        // group.
        updateGroupIconElement(sourceStory, dragChildScene, iconGroup, dragIcon, path, elementType, switch_time, callback);
    }

    @Override
    public void setGroupIconFile(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String key, int index, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupIconKey with the key and index unchanged.
        updateGroupIconKey(sourceStory, dragChildScene, dragChildSceneIconGroup, dragChildSceneIcon, key, index, callback);
    }

    @Override
    public void setGroupIconFlag(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, boolean activeArea2, ResultCallback<Icon> callback) {
        // Goes to updateIconActive, which sets the flag on the icon.
        updateIconActive(sourceStory, dragChildScene, dragChildSceneIconGroup, dragChildSceneIcon, activeArea2, callback);
    }

    @Override
    public void setGroupIconId(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String valueResult, int i, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupIconResult.
        updateGroupIconResult(sourceStory, dragChildScene, dragChildSceneIconGroup, dragChildSceneIcon, valueResult, i, callback);
    }

    @Override
    public void setGroupIconIds(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon iconS, List<String> bottomIcons, ResultCallback<Icon> callback) {
        // Goes to updateBottomIcons; the callback gets the icon passed as iconS.
        updateBottomIcons(sourceStory, dragChildScene, dragChildSceneIconGroup, iconS, bottomIcons, callback);
    }

    @Override
    public void setGroupIconRotation(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String jsonString, int startTime, String jsonString1, int switch_time, ResultCallback<Icon> callback) {
        // Goes to updateIconMedia, which writes with persistDragChildScene.
        updateIconMedia(sourceStory, dragChildScene, dragChildSceneIconGroup, dragChildSceneIcon, jsonString, startTime, jsonString1, switch_time, callback);
    }

    @Override
    public void setGroupIconStartTime(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, int isLocal, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupIconLocal with isLocal unchanged.
        updateGroupIconLocal(sourceStory, dragChildScene, dragChildSceneIconGroup, dragChildSceneIcon, isLocal, callback);
    }

    @Override
    public void setGroupIconText(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String valueResult, int i, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupIconValue.
        updateGroupIconValue(sourceStory, dragChildScene, dragChildSceneIconGroup, dragChildSceneIcon, valueResult, i, callback);
    }

    @Override
    public void setGroupIconTimeRange(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon iconS, int heightLighIcon, int typeKey, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupHighlightType, which writes with persistDragChildScene.
        updateGroupHighlightType(sourceStory, dragChildScene, dragChildSceneIconGroup, iconS, heightLighIcon, typeKey, callback);
    }

    @Override
    public void setGroupIconTiming(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, Icon dragIcon, int columns, int forIf, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupGrid with columns and forIf unchanged.
        updateGroupGrid(sourceStory, dragChildScene, iconGroup, dragIcon, columns, forIf, callback);
    }

    @Override
    public void setGroupIconValue(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, int y, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupIconPosition with y unchanged.
        updateGroupIconPosition(sourceStory, dragChildScene, dragChildSceneIconGroup, dragChildSceneIcon, y, callback);
    }

    @Override
    public void setIconCaption(Story sourceStory, DragChildScene dragChildScene, Icon icon, String backgroundKey, int volume, ResultCallback<Icon> callback) {
        // Goes to updateIconBackgroundSound.
        updateIconBackgroundSound(sourceStory, dragChildScene, icon, backgroundKey, volume, callback);
    }

    @Override
    public void setIconCheckTimes(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean isSelect, ResultCallback<Icon> callback) {
        // Goes to updateCheckTimes, so only CheckIcon icons change and others get no callback.
        updateCheckTimes(sourceStory, dragChildScene, dragIcon, clickCheckTimes, iconTipsTimes, isSelect, callback);
    }

    @Override
    public void setIconClickTips(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, ClickTips clickTips, ResultCallback<Icon> callback) {
        // Goes to updateClickTips, with its four-type filter.
        updateClickTips(sourceStory, dragChildScene, dragIcon, clickTips, callback);
    }

    @Override
    public void setIconCode(Icon dragIcon, int volume, ResultCallback<Icon> callback) {
        // Goes to updateIconVolume, which calls no save.
        updateIconVolume(dragIcon, volume, callback);
    }

    @Override
    public void setIconElement(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, ElementType elementType, int switch_time, ResultCallback<Icon> callback) {
        // Goes to updateTipsElement and its seven-type filter.
        updateTipsElement(sourceStory, dragChildScene, dragIcon, path, elementType, switch_time, callback);
    }

    @Override
    public void setIconElementType(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, ElementType elementType, ResultCallback<Icon> callback) {
        // Goes to updateFeedbackElement and its five-type filter.
        updateFeedbackElement(sourceStory, dragChildScene, dragIcon, path, elementType, callback);
    }

    @Override
    public void setIconFile(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String textBui, int volume, ResultCallback<Icon> callback) {
        // Goes to updateIconText, which writes with persistDragChildScene.
        updateIconText(sourceStory, dragChildScene, dragIcon, textBui, volume, callback);
    }

    @Override
    public void setIconFileMd5(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String isLocalForIcon, ResultCallback<Icon> callback) {
        // Goes to updateIconLocalKey.
        updateIconLocalKey(sourceStory, dragChildScene, dragIcon, isLocalForIcon, callback);
    }

    @Override
    public void setIconFlag(Icon dragIcon, boolean rightOrFalse, ResultCallback<Icon> callback) {
        // Goes to updateIconRight, which calls no save.
        updateIconRight(dragIcon, rightOrFalse, callback);
    }

    @Override
    public void setIconFourCorners(Story sourceStory, DragChildScene dragChildScene, Icon icon, String valueResult, FourCornersType cornerType, ResultCallback<Icon> callback) {
        // Goes to updateIconCorner, which sets the corner type and then the key.
        updateIconCorner(sourceStory, dragChildScene, icon, valueResult, cornerType, callback);
    }

    @Override
    public void setIconFrameType(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, FrameType frameType, ResultCallback<DragChildScene> callback) {
        // Goes to updateIconFrameType.
        updateIconFrameType(sourceStory, dragChildScene, dragIcon, frameType, callback);
    }

    @Override
    public void setIconGroupAnimationLink(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String path, String key, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupImage with path and key unchanged.
        updateGroupImage(sourceStory, dragChildScene, dragChildSceneIconGroup, path, key, callback);
    }

    @Override
    public void setIconGroupAnswers(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup,
                  ArrayList<Integer> windows, String[] windowsStrings, String windowEffects, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupWindows with all three window values unchanged.
        updateGroupWindows(sourceStory, dragChildScene, dragChildSceneIconGroup, windows, windowsStrings, windowEffects, callback);
    }

    @Override
    public void setIconGroupClickViewType(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, ClickViewType clickViewType, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupClickViewType for one group.
        updateGroupClickViewType(sourceStory, dragChildScene, dragChildSceneIconGroup, clickViewType, callback);
    }

    @Override
    public void setIconGroupCurrentCards(Story sourceStory, DragChildScene dragChildScene, IconGroup onlyIconGroup, int index, ResultCallback<IconGroup> callback) {
        // Goes to moveGroup, which moves the group within the scene to index.
        moveGroup(sourceStory, dragChildScene, onlyIconGroup, index, callback);
    }

    @Override
    public void setIconGroupEnabled(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean enabled, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupEnabled.
        updateGroupEnabled(sourceStory, dragChildScene, dragChildSceneIconGroup, enabled, callback);
    }

    @Override
    public void setIconGroupEntry(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, int heightLighIcon, int valueCornerType, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupHighlight.
        updateGroupHighlight(sourceStory, dragChildScene, iconGroup, heightLighIcon, valueCornerType, callback);
    }

    @Override
    public void setIconGroupFourCorners(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String valueResult, FourCornersType cornerType, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupCorner, which sets the corner type and then the key.
        updateGroupCorner(sourceStory, dragChildScene, dragChildSceneIconGroup, valueResult, cornerType, callback);
    }

    @Override
    public void setIconGroupHidden(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean isOpen, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupExpanded with isOpen passed as is, not inverted.
        updateGroupExpanded(sourceStory, dragChildScene, dragChildSceneIconGroup, isOpen, callback);
    }

    @Override
    public void setIconGroupIconId(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int oldStrokNum, String jsonString, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupStrokes.
        updateGroupStrokes(sourceStory, dragChildScene, dragChildSceneIconGroup, oldStrokNum, jsonString, callback);
    }

    @Override
    public void setIconGroupIndex(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int isLocalForIcon, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupLocal, which writes with persistDragChildScene.
        updateGroupLocal(sourceStory, dragChildScene, dragChildSceneIconGroup, isLocalForIcon, callback);
    }

    @Override
    public void setIconGroupItems(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> onlyIconGroup, int i, ResultCallback<DragChildScene> callback) {
        // Goes to applyIconGroupsLayout.
        applyIconGroupsLayout(sourceStory, dragChildScene, onlyIconGroup, i, callback);
    }

    @Override
    public void setIconGroupLink(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String valueResult, String keyToIconSort, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupResultSort, which writes with persistDragChildScene.
        updateGroupResultSort(sourceStory, dragChildScene, dragChildSceneIconGroup, valueResult, keyToIconSort, callback);
    }

    @Override
    public void setIconGroupLocation(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int columns, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupColumns (plural), which returns the scene.
        updateGroupColumns(sourceStory, dragChildScene, dragChildSceneIconGroup, columns, callback);
    }

    @Override
    public void setIconGroupLocationType(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int splitIndex, ResultCallback<IconGroup> callback) {
        // Goes to splitGroup, which splits the group at splitIndex.
        splitGroup(sourceStory, dragChildScene, dragChildSceneIconGroup, splitIndex, callback);
    }

    @Override
    public void setIconGroupName(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String key, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupKey.
        updateGroupKey(sourceStory, dragChildScene, dragChildSceneIconGroup, key, callback);
    }

    @Override
    public void setIconGroupNumber(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Integer max, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupMax; a null max passes through.
        updateGroupMax(sourceStory, dragChildScene, dragChildSceneIconGroup, max, callback);
    }

    @Override
    public void setIconGroupOffset(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, int heightLighIcon, int valueCornerType, boolean touchAllShowTips, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupHighlightTips.
        updateGroupHighlightTips(sourceStory, dragChildScene, iconGroup, heightLighIcon, valueCornerType, touchAllShowTips, callback);
    }

    @Override
    public void setIconGroupOrder(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int finalJ, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupColumn (singular), which returns the group.
        updateGroupColumn(sourceStory, dragChildScene, dragChildSceneIconGroup, finalJ, callback);
    }

    @Override
    public void setIconGroupParam(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int index, String path, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupIconPath, where index is passed before path.
        updateGroupIconPath(sourceStory, dragChildScene, dragChildSceneIconGroup, index, path, callback);
    }

    @Override
    public void setIconGroupPosition(Story sourceStory, DragChildScene dragChildScene, IconGroup onlyIconGroup, int index, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupIndex, which writes with persistDragChildScene.
        updateGroupIndex(sourceStory, dragChildScene, onlyIconGroup, index, callback);
    }

    @Override
    public void setIconGroupSelected(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean touchAllShowTips, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupShowTips.
        updateGroupShowTips(sourceStory, dragChildScene, dragChildSceneIconGroup, touchAllShowTips, callback);
    }

    @Override
    public void setIconGroupShown(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean isOpen, SceneResultCallback<DragChildScene> callback) {
        // Goes to updateGroupOpen, so the callback gets onResult with the scene status.
        updateGroupOpen(sourceStory, dragChildScene, dragChildSceneIconGroup, isOpen, callback);
    }

    @Override
    public void setIconGroupText(Story sourceStory, DragChildScene dragChildScene, IconGroup onlyIconGroup, String path, int volume, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupAudio.
        updateGroupAudio(sourceStory, dragChildScene, onlyIconGroup, path, volume, callback);
    }

    @Override
    public void setIconGroupType(Story sourceStory, DragChildScene dragChildScene, IconGroup onlyIconGroup, int index, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupOrder.
        updateGroupOrder(sourceStory, dragChildScene, onlyIconGroup, index, callback);
    }

    @Override
    public void setIconGroupValue(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int j, ResultCallback<IconGroup> callback) {
        // Goes to updateGroupRow.
        updateGroupRow(sourceStory, dragChildScene, dragChildSceneIconGroup, j, callback);
    }

    @Override
    public void setIconGroupValues(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int fromColumns, int fromArray, int toIndex, ResultCallback<IconGroup> callback) {
        // Goes to moveGroupIcon with the three ints unchanged.
        moveGroupIcon(sourceStory, dragChildScene, dragChildSceneIconGroup, fromColumns, fromArray, toIndex, callback);
    }

    @Override
    public void setIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, ResultCallback<DragChildScene> callback) {
        // Goes to the three-argument replaceIconGroups, which puts the list on the scene directly.
        replaceIconGroups(sourceStory, dragChildScene, iconGroups, callback);
    }

    @Override
    public void setIconGroupsClickViewType(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, ClickViewType clickViewType, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupsClickViewType, which also places the groups into the scene's list by
        // id.
        updateGroupsClickViewType(sourceStory, dragChildScene, iconGroups, clickViewType, callback);
    }

    @Override
    public void setIconGroupsSwitch(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, int mode, ResultCallback<DragChildScene> callback) {
        // Goes to syncIconGroupsWithMode, where only modes 1 and 2 set the finger mode.
        syncIconGroupsWithMode(sourceStory, dragChildScene, iconGroups, index, mode, callback);
    }

    @Override
    public void setIconIndex(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, int isOffPlay, ResultCallback<Icon> callback) {
        // Goes to updateIconOffPlay.
        updateIconOffPlay(sourceStory, dragChildScene, dragIcon, isOffPlay, callback);
    }

    @Override
    public void setIconInlayStyle(Icon dragIcon, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback) {
        // Goes to changeIconStyleForInlay, which prints the colour and calls no save.
        changeIconStyleForInlay(dragIcon, inlayStyleEnum, color, alpha, strokeWidth, callback);
    }

    @Override
    public void setIconLabel(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, int volume, ResultCallback<Icon> callback) {
        // Goes to updateStoryIconAudio.
        updateStoryIconAudio(sourceStory, dragChildScene, dragIcon, path, volume, callback);
    }

    @Override
    public void setIconPlayVideoType(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, PlayVideoType playVideoType, ResultCallback<DragChildScene> callback) {
        // Goes to updatePlayVideoType.
        updatePlayVideoType(sourceStory, dragChildScene, dragIcon, playVideoType, callback);
    }

    @Override
    public void setIconResource(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String isLocalForIcon, int i, ResultCallback<Icon> callback) {
        // Goes to updateStoryIconLocal.
        updateStoryIconLocal(sourceStory, dragChildScene, dragIcon, isLocalForIcon, i, callback);
    }

    @Override
    public void setIconText(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, int volume, ResultCallback<Icon> callback) {
        // Goes to updateStoryIconSound; setIconFile is the one that reaches updateIconText.
        updateStoryIconSound(sourceStory, dragChildScene, dragIcon, path, volume, callback);
    }

    @Override
    public void setIconTextLocation(Story sourceStory, DragChildScene dragChildScene, Icon dragChildSceneIcon, int volume, int switch_time, ResultCallback<Icon> callback) {
        // Goes to updateIconVolumeAndTime.
        updateIconVolumeAndTime(sourceStory, dragChildScene, dragChildSceneIcon, volume, switch_time, callback);
    }

    @Override
    public void setIconType(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, int type, ResultCallback<Icon> callback) {
        // Goes to updateIconMode.
        updateIconMode(sourceStory, dragChildScene, dragIcon, type, callback);
    }

    @Override
    public void setIconValue(Story sourceStory, DragChildScene dragChildScene, Icon dragChildSceneIcon, int i, ResultCallback<Icon> callback) {
        // Goes to updateIconState.
        updateIconState(sourceStory, dragChildScene, dragChildSceneIcon, i, callback);
    }

    @Override
    public void setIconValues(Story sourceStory, DragChildScene dragChildScene, Icon dragChildSceneIcon, int x, int y, ResultCallback<Icon> callback) {
        // Goes to updateIconX.
        updateIconX(sourceStory, dragChildScene, dragChildSceneIcon, x, y, callback);
    }

    @Override
    public void setNextQuestionType(Story sourceStory, DragChildScene dragChildScene, NextQuestionType nextQuestionType, ResultCallback<DragChildScene> callback) {
        // Goes to updateNextQuestionType.
        updateNextQuestionType(sourceStory, dragChildScene, nextQuestionType, callback);
    }

    @Override
    public void setQuestionSettings(Story sourceStory, DragChildScene dragChildScene, int bh, int layer, String key, int isLocal, ResultCallback<DragChildScene> callback) {
        // Goes to updateLayerImage, which writes with persistDragChildScene.
        updateLayerImage(sourceStory, dragChildScene, bh, layer, key, isLocal, callback);
    }

    @Override
    public void setRightIdsAndErrorTips(Story sourceStory, DragChildScene dragChildScene, List<Integer> volumes, List<String> texts, ResultCallback<DragChildScene> callback) {
        // Goes to updateVolumesAndTexts.
        updateVolumesAndTexts(sourceStory, dragChildScene, volumes, texts, callback);
    }

    @Override
    public void setSceneAnswerGroups(Story sourceStory, DragChildScene dragChildScene, boolean isAllUsedIndex, List<ArrayList> shuffles, int maxTimes, ResultCallback<DragChildScene> callback) {
        // Goes to updateShuffles.
        updateShuffles(sourceStory, dragChildScene, isAllUsedIndex, shuffles, maxTimes, callback);
    }

    @Override
    public void setSceneAnswerLists(Story sourceStory, DragChildScene dragChildScene, List<ArrayList> shuffles, int maxTimes, ResultCallback<DragChildScene> callback) {
        // Goes to updateShuffleList.
        updateShuffleList(sourceStory, dragChildScene, shuffles, maxTimes, callback);
    }

    @Override
    public void setSceneAudio(Story sourceStory, DragChildScene dragChildScene, String backgroundKey, ResultCallback<DragChildScene> callback) {
        // Goes to updateBackground, which also prints the key.
        updateBackground(sourceStory, dragChildScene, backgroundKey, callback);
    }

    @Override
    public void setSceneAutoPlay(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, ResultCallback<DragChildScene> callback) {
        // Goes to updateAreaActive.
        updateAreaActive(sourceStory, dragChildScene, activeArea2, callback);
    }

    @Override
    public void setSceneCount(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback) {
        // Goes to removeGroup, so the group at index is removed from the scene.
        removeGroup(sourceStory, dragChildScene, index, callback);
    }

    @Override
    public void setSceneDuration(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback) {
        // Goes to updateCurrentIndex.
        updateCurrentIndex(sourceStory, dragChildScene, index, callback);
    }

    @Override
    public void setSceneEnabled(Story sourceStory, DragChildScene dragChildScene, boolean bgm, ResultCallback<DragChildScene> callback) {
        // Goes to updateBgmEnabled.
        updateBgmEnabled(sourceStory, dragChildScene, bgm, callback);
    }

    @Override
    public void setSceneErrorTips(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, List<String> dragIconWindowsList, int positonss, ResultCallback<DragChildScene> callback) {
        // Goes to updateWindowList, which reorders the arguments for setWindowList.
        updateWindowList(sourceStory, dragChildScene, activeArea2, dragIconWindowsList, positonss, callback);
    }

    @Override
    public void setSceneErrorTipsEnabled(Story sourceStory, DragChildScene dragChildScene, Boolean touchAllShowTips, List<String> texts, ResultCallback<DragChildScene> callback) {
        // Goes to updateTipsTexts.
        updateTipsTexts(sourceStory, dragChildScene, touchAllShowTips, texts, callback);
    }

    @Override
    public void setSceneFieldSwitch(Story sourceStory, DragChildScene dragChildScene, int index, int layer, ResultCallback<DragChildScene> callback) {
        // Goes to updateIconLayer, which writes with persistDragChildScene.
        updateIconLayer(sourceStory, dragChildScene, index, layer, callback);
    }

    @Override
    public void setSceneFlag(Story sourceStory, DragChildScene dragChildScene, boolean oneBoxOneStroke, ResultCallback<DragChildScene> callback) {
        // Goes to updateOneBoxOneStroke.
        updateOneBoxOneStroke(sourceStory, dragChildScene, oneBoxOneStroke, callback);
    }

    @Override
    public void setSceneFlagValue(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, int index, ResultCallback<DragChildScene> callback) {
        // Goes to updateActiveArea.
        updateActiveArea(sourceStory, dragChildScene, activeArea2, index, callback);
    }

    @Override
    public void setSceneFourCorners(Story sourceStory, DragChildScene dragChildScene, String key, FourCornersType cornerType, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneCorner, which sets both the corner type and the key.
        updateSceneCorner(sourceStory, dragChildScene, key, cornerType, callback);
    }

    @Override
    public void setSceneFourCornersType(Story sourceStory, DragChildScene dragChildScene, FourCornersType fourCornersType, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneCornerType, which leaves the key unchanged.
        updateSceneCornerType(sourceStory, dragChildScene, fourCornersType, callback);
    }

    @Override
    public void setSceneGroupIcon(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, int index, ResultCallback<DragChildScene> callback) {
        // Goes to updateIconIndex.
        updateIconIndex(sourceStory, dragChildScene, dragChildSceneIconGroup, dragChildSceneIcon, index, callback);
    }

    @Override
    public void setSceneIcon(Story sourceStory, DragChildScene dragChildScene, String line, ResultCallback<DragChildScene> callback) {
        // Goes to updateLineText.
        updateLineText(sourceStory, dragChildScene, line, callback);
    }

    @Override
    public void setSceneIconFile(String value, Story sourceStory, DragChildScene dragChildScene, String path, ResultCallback<DragChildScene> callback) {
        // Goes to updateScenePath, which may also save the story under value.
        updateScenePath(value, sourceStory, dragChildScene, path, callback);
    }

    @Override
    public void setSceneIconFourCorners(Story sourceStory, DragChildScene dragChildScene, Icon dragChildSceneIcon, String path, FourCornersType cornerType, int volume, int startTime, int switch_time, ResultCallback<DragChildScene> callback) {
        // Goes to updateElementVoiceAndImage, including its debug print.
        updateElementVoiceAndImage(sourceStory, dragChildScene, dragChildSceneIcon, path, cornerType, volume, startTime, switch_time, callback);
    }

    @Override
    public void setSceneIconGroupText(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String key, int index, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupResource.
        updateGroupResource(sourceStory, dragChildScene, dragChildSceneIconGroup, key, index, callback);
    }

    @Override
    public void setSceneIconGroupValue(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int index, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupSelectIndex.
        updateGroupSelectIndex(sourceStory, dragChildScene, dragChildSceneIconGroup, index, callback);
    }

    @Override
    public void setSceneIconId(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String hitInOut, ResultCallback<DragChildScene> callback) {
        // Goes to updateIconHitInOut.
        updateIconHitInOut(sourceStory, dragChildScene, dragIcon, hitInOut, callback);
    }

    @Override
    public void setSceneIconImage(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, Image image, ResultCallback<DragChildScene> callback) {
        // Goes to updateIconImage; a null image throws.
        updateIconImage(sourceStory, dragChildScene, dragIcon, image, callback);
    }

    @Override
    public void setSceneIconType(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, int fixWidth, ResultCallback<DragChildScene> callback) {
        // Goes to updateIconFixWidth.
        updateIconFixWidth(sourceStory, dragChildScene, dragIcon, fixWidth, callback);
    }

    @Override
    public void setSceneIconValue(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, int isLocalForIcon, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneIconLocal.
        updateSceneIconLocal(sourceStory, dragChildScene, dragIcon, isLocalForIcon, callback);
    }

    @Override
    public void setSceneImage(Story sourceStory, DragChildScene dragChildScene, Image background, ResultCallback<DragChildScene> callback) {
        // Goes to updateBackgroundImage; a null background throws.
        updateBackgroundImage(sourceStory, dragChildScene, background, callback);
    }

    @Override
    public void setSceneIndex(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback) {
        // Goes to selectGroup; updateSceneIndex is reached through setSceneState.
        selectGroup(sourceStory, dragChildScene, index, callback);
    }

    @Override
    public void setSceneInlayStyle(Story sourceStory, DragChildScene dragChildScene, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneInlayStyle.
        updateSceneInlayStyle(sourceStory, dragChildScene, inlayStyleEnum, color, alpha, strokeWidth, callback);
    }

    @Override
    public void setSceneLayout(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback) {
        // Goes to updateStartIndex.
        updateStartIndex(sourceStory, dragChildScene, index, callback);
    }

    @Override
    public void setSceneLevel(Story sourceStory, DragChildScene dragChildScene, int i, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneTimes; updateSceneLevel is reached through setSceneSwitchId.
        updateSceneTimes(sourceStory, dragChildScene, i, callback);
    }

    @Override
    public void setSceneLocked(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneActive.
        updateSceneActive(sourceStory, dragChildScene, activeArea2, callback);
    }

    @Override
    public void setSceneLoop(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, ResultCallback<DragChildScene> callback) {
        // Goes to updateSecondAreaActive.
        updateSecondAreaActive(sourceStory, dragChildScene, activeArea2, callback);
    }

    @Override
    public void setSceneMode(Story sourceStory, DragChildScene dragChildScene, int i, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneMode.
        updateSceneMode(sourceStory, dragChildScene, i, callback);
    }

    @Override
    public void setSceneModeAndType(Story sourceStory, DragChildScene dragChildScene, int fingerRead, int fingerWrite, ResultCallback<DragChildScene> callback) {
        // Goes to updateFingerReadWrite.
        updateFingerReadWrite(sourceStory, dragChildScene, fingerRead, fingerWrite, callback);
    }

    @Override
    public void setSceneMuted(Story sourceStory, DragChildScene dragChildScene, boolean touchAllShowTips, ResultCallback<DragChildScene> callback) {
        // Goes to updateShowAllTips.
        updateShowAllTips(sourceStory, dragChildScene, touchAllShowTips, callback);
    }

    @Override
    public void setSceneOptionPair(Story sourceStory, DragChildScene dragChildScene, int fingerRead, int fingerWrite, ResultCallback<DragChildScene> callback) {
        // Goes to updateFingerSettings.
        updateFingerSettings(sourceStory, dragChildScene, fingerRead, fingerWrite, callback);
    }

    @Override
    public void setSceneOptionValue(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, int index, ResultCallback<DragChildScene> callback) {
        // Goes to updateAreaAtIndex.
        updateAreaAtIndex(sourceStory, dragChildScene, activeArea2, index, callback);
    }

    @Override
    public void setSceneRepeat(Story sourceStory, DragChildScene dragChildScene, boolean touchAllShowTips, ResultCallback<DragChildScene> callback) {
        // Goes to updateShowTipsEnabled.
        updateShowTipsEnabled(sourceStory, dragChildScene, touchAllShowTips, callback);
    }

    @Override
    public void setSceneRepeatTimes(Story sourceStory, DragChildScene dragChildScene, int index, int layer, ResultCallback<DragChildScene> callback) {
        // Goes to updateIndexLayer.
        updateIndexLayer(sourceStory, dragChildScene, index, layer, callback);
    }

    @Override
    public void setSceneScore(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback) {
        // Goes to updateRoundIndex.
        updateRoundIndex(sourceStory, dragChildScene, index, callback);
    }

    @Override
    public void setSceneShuffle(Story sourceStory, DragChildScene dragChildScene, boolean voiceTips, ResultCallback<DragChildScene> callback) {
        // Goes to updateVoiceTips.
        updateVoiceTips(sourceStory, dragChildScene, voiceTips, callback);
    }

    @Override
    public void setSceneState(Story sourceStory, DragChildScene dragChildScene, int i, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneIndex.
        updateSceneIndex(sourceStory, dragChildScene, i, callback);
    }

    @Override
    public void setSceneStyle(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback) {
        // Goes to updateTestIndex, which writes with persistDragChildScene.
        updateTestIndex(sourceStory, dragChildScene, index, callback);
    }

    @Override
    public void setSceneSubjectType(Story sourceStory, DragChildScene dragChildScene, String line, int nextSceneSort, ResultCallback<DragChildScene> callback) {
        // Goes to updateNextScene.
        updateNextScene(sourceStory, dragChildScene, line, nextSceneSort, callback);
    }

    @Override
    public void setSceneSwitch(Story sourceStory, DragChildScene dragChildScene, Boolean activeArea2, ResultCallback<DragChildScene> callback) {
        // Goes to updateStorySceneSwitch.
        updateStorySceneSwitch(sourceStory, dragChildScene, activeArea2, callback);
    }

    @Override
    public void setSceneSwitchId(Story sourceStory, DragChildScene dragChildScene, int i, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneLevel.
        updateSceneLevel(sourceStory, dragChildScene, i, callback);
    }

    @Override
    public void setSceneTagBounds(Story sourceStory, DragChildScene dragChildScene, int iconBh, int left, int top, int Width, int Height, int layerType, ResultCallback<DragChildScene> callback) {
        // Goes to updateIconBounds with the six ints in the same order.
        updateIconBounds(sourceStory, dragChildScene, iconBh, left, top, Width, Height, layerType, callback);
    }

    @Override
    public void setSceneText(Story sourceStory, DragChildScene dragChildScene, String line, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneLine.
        updateSceneLine(sourceStory, dragChildScene, line, callback);
    }

    @Override
    public void setSceneTimed(Story sourceStory, DragChildScene dragChildScene, boolean touchAllShowTips, ResultCallback<DragChildScene> callback) {
        // Goes to updateTouchTipsEnabled.
        updateTouchTipsEnabled(sourceStory, dragChildScene, touchAllShowTips, callback);
    }

    @Override
    public void setSceneTips(Story sourceStory, DragChildScene dragChildScene, String name, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneName.
        updateSceneName(sourceStory, dragChildScene, name, callback);
    }

    @Override
    public void setSceneTitle(Story sourceStory, DragChildScene dragChildScene, String line, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneTitle.
        updateSceneTitle(sourceStory, dragChildScene, line, callback);
    }

    @Override
    public void setSceneToggle(Story sourceStory, DragChildScene dragChildScene, Boolean activeArea2, ResultCallback<DragChildScene> callback) {
        // Goes to updateStorySceneFlag.
        updateStorySceneFlag(sourceStory, dragChildScene, activeArea2, callback);
    }

    @Override
    public void setSceneType(Story sourceStory, DragChildScene dragChildScene, int isNextBtn, ResultCallback<DragChildScene> callback) {
        // Goes to updateNextButton.
        updateNextButton(sourceStory, dragChildScene, isNextBtn, callback);
    }

    @Override
    public void setSceneTypeAndValue(Story sourceStory, DragChildScene dragChildScene, int bh, int layer, ResultCallback<DragChildScene> callback) {
        // Goes to updateLayerByNumber.
        updateLayerByNumber(sourceStory, dragChildScene, bh, layer, callback);
    }

    @Override
    public void setSceneValue(Story sourceStory, DragChildScene dragChildScene, int totalTestQuestionCount, ResultCallback<DragChildScene> callback) {
        // Goes to updateTotalQuestionCount, which writes with persistDragChildScene.
        updateTotalQuestionCount(sourceStory, dragChildScene, totalTestQuestionCount, callback);
    }

    @Override
    public void setSceneValueEnabled(Story sourceStory, DragChildScene dragChildScene, int pianoCount, boolean isAllTimes, ResultCallback<DragChildScene> callback) {
        // Goes to updatePianoCount, which swaps the argument order for its setter.
        updatePianoCount(sourceStory, dragChildScene, pianoCount, isAllTimes, callback);
    }

    @Override
    public void setSceneVisible(Story sourceStory, DragChildScene dragChildScene, boolean touchAllShowTips, ResultCallback<DragChildScene> callback) {
        // Goes to updateTouchAllShowTips.
        updateTouchAllShowTips(sourceStory, dragChildScene, touchAllShowTips, callback);
    }

    @Override
    public void setSceneWallBounds(Story sourceStory, DragChildScene dragChildScene, int bh, int left, int top, int width, int height, int layerType, ResultCallback<DragChildScene> callback) {
        // Goes to updateLayerBounds.
        updateLayerBounds(sourceStory, dragChildScene, bh, left, top, width, height, layerType, callback);
    }

    @Override
    public void setScriptPriority(Story sourceStory, DragChildScene dragChildScene, List<Integer> mediaModelList, ResultCallback<DragChildScene> callback) {
        // Goes to updateMediaModels.
        updateMediaModels(sourceStory, dragChildScene, mediaModelList, callback);
    }

    @Override
    public void sortIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback) {
        // Goes to splitIconGroups.
        splitIconGroups(sourceStory, dragChildScene, iconGroups, index, callback);
    }

    @Override
    public void updateIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback) {
        // Goes to syncIconGroups, which sets no finger mode.
        syncIconGroups(sourceStory, dragChildScene, iconGroups, index, callback);
    }

    @Override
    public void updateSceneIconGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int isShowPiano, ResultCallback<DragChildScene> callback) {
        // Goes to updateGroupShowPiano.
        updateGroupShowPiano(sourceStory, dragChildScene, dragChildSceneIconGroup, isShowPiano, callback);
    }

    @Override
    public void updateScenePoints(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<DragChildScene> callback) {
        // Goes to updateSceneArea, which needs at least two points.
        updateSceneArea(sourceStory, dragChildScene, path, points, callback);
    }

    /**
     * Roulette grouping of the group's icons (DragThingEditDialog): the number of groups, the size
     * of groups 1 to 9 and the ten group titles, stored on every icon of the group.
     */
    @Override
    public void setIconGroupStoryLinks(Story story, DragChildScene scene, IconGroup icon, int code, int nextStoryId, int complete1, int complete2, int unfollow1, int unfollow2, int follow1, int follow2, int gotoStoryId, int show,
                     String iconId, String iconId1, String iconId2, String iconId3, String iconId4, String iconId5,
                     String iconId6, String iconId7, String iconId8, String iconId9, ResultCallback<IconGroup> callback) {
        // Values are mapped by position, not by parameter name: code becomes the grouping number,
        // nextStoryId through show fill groupings 1 to 9 in order, and iconId through iconId9 fill
        // the title and titles 1 to 9. Every icon in the group gets the same values, set directly
        // on the icon objects without a data source setter. A group with no icons changes nothing,
        // but the scene is still saved and the callback still runs.
        for (Icon item : icon.getIcons()) {
            item.setRouletteGroupingNumber(code);
            item.setRouletteGrouping1(nextStoryId);
            item.setRouletteGrouping2(complete1);
            item.setRouletteGrouping3(complete2);
            item.setRouletteGrouping4(unfollow1);
            item.setRouletteGrouping5(unfollow2);
            item.setRouletteGrouping6(follow1);
            item.setRouletteGrouping7(follow2);
            item.setRouletteGrouping8(gotoStoryId);
            item.setRouletteGrouping9(show);
            item.setRouletteGroupingTitle(iconId);
            item.setRouletteGroupingTitle1(iconId1);
            item.setRouletteGroupingTitle2(iconId2);
            item.setRouletteGroupingTitle3(iconId3);
            item.setRouletteGroupingTitle4(iconId4);
            item.setRouletteGroupingTitle5(iconId5);
            item.setRouletteGroupingTitle6(iconId6);
            item.setRouletteGroupingTitle7(iconId7);
            item.setRouletteGroupingTitle8(iconId8);
            item.setRouletteGroupingTitle9(iconId9);
        }
        // The scene is saved only after the loop, so it is written once with every icon already
        // updated.
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        // The callback gets the group passed in, here named icon, not a single icon.
        callback.onSuccess(icon);
    }
}
