/*
 * Applies each edit of a click scene through the temp data source that SessionManager returns, and
 * then reports through the given callback within the same call. Methods that take a story follow
 * the order edit, save, report. If the data source throws at either step, the exception ends the
 * method, so neither the save nor the callback happens. The four methods with no story parameter
 * save nothing. Callbacks receive either the scene, the icon or group that was passed in, or an
 * Icon that the data source returns, depending on the method.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import java.util.ArrayList;
import java.util.List;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.editor.ClickSceneOperations;

/**
 * Edits a ClickChildScene through the session's temp data source. Each scene change is saved under the
 * story's subject id, scene group id and UUID before the callback is called on the calling thread.
 */
public class RepositoryProvider implements ClickSceneOperations {
    /**
     * Shared instance, built by the first getInstance call and returned by every later one. The
     * class keeps no other state, so every edit goes straight to the session's data source.
     */
    private static RepositoryProvider instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private RepositoryProvider() {
    }

    public static RepositoryProvider getInstance() {
        // The instance is built on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new RepositoryProvider();
        }
        return instance;
    }

    @Override
    public void setClickSceneSize(Story story, ClickChildScene scene, int sceneWidth, int sceneHeight, ResultCallback<ClickChildScene> callback) {
        // getTempDataSource is asked again for each step, so both the edit and the save go to
        // whichever source the session holds at that moment. The resize comes first, so the save
        // writes the resized scene.
        SessionManager.getInstance().getTempDataSource().setClickSceneSize(scene, sceneWidth, sceneHeight);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void resetClickScene(Story story, ClickChildScene scene, ResultCallback<ClickChildScene> callback) {
        // The reset runs before the save, so the stored copy is the reset one. The callback gets
        // the same scene object it was given.
        SessionManager.getInstance().getTempDataSource().resetClickScene(scene);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickTitle(Story story, ClickChildScene scene, String title, ResultCallback<ClickChildScene> callback) {
        // The title goes through unchanged. An empty or null title is not filtered out here.
        SessionManager.getInstance().getTempDataSource().setClickTitle(scene, title);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickSceneKey(String imageOrSound, Story story, ClickChildScene scene, String path, ResultCallback<ClickChildScene> callback) {
        // imageOrSound is passed through unchecked as the first argument, so which part of the
        // scene the path is set on is up to the data source.
        SessionManager.getInstance().getTempDataSource().setClickSceneKey(imageOrSound, scene, path);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickCorners(Story story, ClickChildScene scene, FourCornersType type, ResultCallback<ClickChildScene> callback) {
        // The corner type is applied to the scene as a whole. Per-text, per-icon and per-group
        // corners have their own methods further down.
        SessionManager.getInstance().getTempDataSource().setClickCorners(scene, type);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickLevel(Story story, ClickChildScene scene, int level, ResultCallback<ClickChildScene> callback) {
        // The level is an int passed on with no range check here.
        SessionManager.getInstance().getTempDataSource().setClickLevel(scene, level);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickCaption(Story story, ClickChildScene scene, String caption, ResultCallback<ClickChildScene> callback) {
        // The caption goes through as given and is saved with the rest of the scene.
        SessionManager.getInstance().getTempDataSource().setClickCaption(scene, caption);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickImage(Story story, ClickChildScene scene, Image image, ResultCallback<ClickChildScene> callback) {
        // The Image is handed to the data source as the caller holds it. The callback reports the
        // scene, not the image.
        SessionManager.getInstance().getTempDataSource().setClickImage(scene, image);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickVisible(Story story, ClickChildScene scene, boolean visible, ResultCallback<ClickChildScene> callback) {
        // The visible flag is saved at once, so flipping it twice saves the scene twice.
        SessionManager.getInstance().getTempDataSource().setClickVisible(scene, visible);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickHint(Story story, ClickChildScene scene, String hint, ResultCallback<ClickChildScene> callback) {
        // The hint text is passed as given, and the scene reaches the callback after the save.
        SessionManager.getInstance().getTempDataSource().setClickHint(scene, hint);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickSceneIndex(Story story, ClickChildScene scene, int index, ResultCallback<ClickChildScene> callback) {
        // The index is not checked against any list size here.
        SessionManager.getInstance().getTempDataSource().setClickSceneIndex(scene, index);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickDuration(Story story, ClickChildScene scene, int order, ResultCallback<ClickChildScene> callback) {
        // The value arrives named order and is handed on unchanged as the duration argument.
        SessionManager.getInstance().getTempDataSource().setClickDuration(scene, order);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickIconName(Story story, ClickChildScene scene, Icon icon, String name, ResultCallback<ClickChildScene> callback) {
        // The icon and its new name go to the data source, but the callback gets the scene, not
        // the renamed icon.
        SessionManager.getInstance().getTempDataSource().setClickIconName(scene, icon, name);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickPoints(Story story, ClickChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Unlike the scene setters, this one passes the callback the Icon that setClickPoints
        // returns, after the scene holding it has been saved.
        Icon result = SessionManager.getInstance().getTempDataSource().setClickPoints(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    @Override
    public void setClickAnswerPoints(Story story, ClickChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Answer points follow the same path: the data source picks the Icon by name, and that
        // returned Icon is what the callback sees.
        Icon result = SessionManager.getInstance().getTempDataSource().setClickAnswerPoints(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    @Override
    public void setClickTargetPoints(Story story, ClickChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Target points also report the Icon returned by the data source. setClickPointsTarget
        // further down reports the scene instead.
        Icon result = SessionManager.getInstance().getTempDataSource().setClickTargetPoints(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    @Override
    public void setClickOffset(Story story, ClickChildScene scene, int width, int height, ResultCallback<ClickChildScene> callback) {
        // width and height go to setClickOffset in that order, with no check on sign or size.
        SessionManager.getInstance().getTempDataSource().setClickOffset(scene, width, height);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickHintPoints(Story story, ClickChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Hint points report the returned Icon too. A null result from the data source would reach
        // onSuccess as null.
        Icon result = SessionManager.getInstance().getTempDataSource().setClickHintPoints(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    @Override
    public void setClickIconLayer(Story story, ClickChildScene scene, Icon icon, int order, ResultCallback<Icon> callback) {
        // The callback gets the icon argument itself, not a value read back from the data source.
        SessionManager.getInstance().getTempDataSource().setClickIconLayer(scene, icon, order);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickFrameType(Story story, ClickChildScene scene, Icon icon, FrameType type, ResultCallback<ClickChildScene> callback) {
        // The frame type is set on one icon, but what is saved and reported is the whole scene.
        SessionManager.getInstance().getTempDataSource().setClickFrameType(scene, icon, type);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickIconImage(Story story, ClickChildScene scene, Icon icon, Image image, ResultCallback<ClickChildScene> callback) {
        // Both the icon and the Image go to the data source, and the callback sees the scene.
        SessionManager.getInstance().getTempDataSource().setClickIconImage(scene, icon, image);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickVideoType(Story story, ClickChildScene scene, Icon icon, PlayVideoType value, ResultCallback<ClickChildScene> callback) {
        // The play type is stored per icon, and the enclosing scene is what gets saved.
        SessionManager.getInstance().getTempDataSource().setClickVideoType(scene, icon, value);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickSceneName(Story story, ClickChildScene scene, String label, ResultCallback<ClickChildScene> callback) {
        // label is handed on as the scene name.
        SessionManager.getInstance().getTempDataSource().setClickSceneName(scene, label);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickTextCorners(Story story, ClickChildScene scene, String name, FourCornersType type, ResultCallback<ClickChildScene> callback) {
        // The text is picked by name, and the corners apply to that text only.
        SessionManager.getInstance().getTempDataSource().setClickTextCorners(scene, name, type);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickIconCorners(Story story, ClickChildScene scene, Icon icon, String name, FourCornersType type, ResultCallback<Icon> callback) {
        // The icon corner method reports the icon argument after the save, so the caller gets back
        // the same reference it passed in.
        SessionManager.getInstance().getTempDataSource().setClickIconCorners(scene, icon, name, type);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickElementType(Story story, ClickChildScene scene, Icon icon, String name, ElementType value, ResultCallback<Icon> callback) {
        // The element type is set on the named part of this icon. The icon passed in comes back.
        SessionManager.getInstance().getTempDataSource().setClickElementType(scene, icon, name, value);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickElement(Story story, ClickChildScene scene, Icon icon, String name, ElementType value, int index, ResultCallback<Icon> callback) {
        // index is passed beside the element type. It is not validated before the call.
        SessionManager.getInstance().getTempDataSource().setClickElement(scene, icon, name, value, index);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickElementSlot(Story story, ClickChildScene scene, Icon icon, String name, ElementType value, int index, ResultCallback<Icon> callback) {
        // Same arguments as setClickElement, handed on in the same order to the slot setter.
        SessionManager.getInstance().getTempDataSource().setClickElementSlot(scene, icon, name, value, index);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickElementOrder(Story story, ClickChildScene scene, Icon icon, String name, ElementType value, int index, ResultCallback<Icon> callback) {
        // The order setter also takes name, type and index in that order and returns the given
        // icon.
        SessionManager.getInstance().getTempDataSource().setClickElementOrder(scene, icon, name, value, index);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickIconEnabled(Icon icon, boolean visible, ResultCallback<Icon> callback) {
        // No story or scene is given, so no save happens here. The flag named visible is passed as
        // the enabled value.
        SessionManager.getInstance().getTempDataSource().setClickIconEnabled(icon, visible);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickIconIndex(Icon icon, int value, ResultCallback<Icon> callback) {
        // Also saves nothing, and the value is passed on unchecked.
        SessionManager.getInstance().getTempDataSource().setClickIconIndex(icon, value);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickGroupCount(Story story, ClickChildScene scene, IconGroup group, int toIndex, ResultCallback<ClickChildScene> callback) {
        // toIndex is passed with the group. The callback reports the scene after the save.
        SessionManager.getInstance().getTempDataSource().setClickGroupCount(scene, group, toIndex);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickGroupList(Story story, ClickChildScene scene, List<IconGroup> iconGroupList, ResultCallback<ClickChildScene> callback) {
        // The whole group list is handed over in one call and saved as part of the scene.
        SessionManager.getInstance().getTempDataSource().setClickGroupList(scene, iconGroupList);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickGroupVisible(Story story, ClickChildScene scene, IconGroup group, boolean visible, ResultCallback<ClickChildScene> callback) {
        // Visibility is set per group. The scene, not the group, reaches the callback.
        SessionManager.getInstance().getTempDataSource().setClickGroupVisible(scene, group, visible);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickGroupName(Story story, ClickChildScene scene, IconGroup group, String name, ResultCallback<IconGroup> callback) {
        // The callback gets the group argument itself after the rename is saved.
        SessionManager.getInstance().getTempDataSource().setClickGroupName(scene, group, name);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(group);
    }

    @Override
    public void setClickAnswerType(Story story, ClickChildScene scene, List<IconGroup> groupList, AnswerType answer, ResultCallback<ClickChildScene> callback) {
        // The answer type applies to the listed groups, and the scene is reported.
        SessionManager.getInstance().getTempDataSource().setClickAnswerType(scene, groupList, answer);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickMatrix(Story story, ClickChildScene scene, Boolean noCheck, List<ArrayList> flagList, ResultCallback<ClickChildScene> callback) {
        // noCheck is a boxed Boolean and flagList holds raw ArrayLists, and both pass through
        // untouched. A null noCheck reaches the data source as null.
        SessionManager.getInstance().getTempDataSource().setClickMatrix(scene, noCheck, flagList);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickGroupCorners(Story story, ClickChildScene scene, IconGroup group, String dragIconName, FourCornersType type, ResultCallback<ClickChildScene> callback) {
        // The drag icon name selects what inside the group gets the corner type.
        SessionManager.getInstance().getTempDataSource().setClickGroupCorners(scene, group, dragIconName, type);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickViewType(Story story, ClickChildScene scene, List<IconGroup> groups, ClickViewType type, ResultCallback<ClickChildScene> callback) {
        // One view type is applied to every group in the list.
        SessionManager.getInstance().getTempDataSource().setClickViewType(scene, groups, type);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickGroupActive(Story story, ClickChildScene scene, IconGroup group, boolean flag, SceneResultCallback<ClickChildScene> callback) {
        // Reports through onResult with true fixed. A failure in the data source throws instead,
        // so false is never sent from here.
        SessionManager.getInstance().getTempDataSource().setClickGroupActive(scene, group, flag);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onResult(scene, true);
    }

    @Override
    public void updateClickIconText(Story story, ClickChildScene scene, IconGroup group, Icon icon, String name, int index, String type, int position, ResultCallback<Icon> callback) {
        // All seven values go to the data source in the order received. The icon argument is what
        // the callback sees.
        SessionManager.getInstance().getTempDataSource().updateClickIconText(scene, group, icon, name, index, type, position);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickPointsTarget(Story story, ClickChildScene scene, String name, ArrayList<Point> points, ResultCallback<ClickChildScene> callback) {
        // Reports the scene, while setClickTargetPoints reports an Icon.
        SessionManager.getInstance().getTempDataSource().setClickPointsTarget(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickPointsLabel(Story story, ClickChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // The label points report the Icon that setClickPointsLabel returns.
        Icon result = SessionManager.getInstance().getTempDataSource().setClickPointsLabel(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    @Override
    public void setClickEnabled(Story story, ClickChildScene scene, boolean enabled, ResultCallback<ClickChildScene> callback) {
        // The enabled flag applies to the scene, unlike setClickIconEnabled, which saves nothing.
        SessionManager.getInstance().getTempDataSource().setClickEnabled(scene, enabled);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickOptions(Story story, ClickChildScene scene, Boolean options, List<String> optionList, ResultCallback<ClickChildScene> callback) {
        // options is a boxed Boolean, so null can reach the data source alongside the list.
        SessionManager.getInstance().getTempDataSource().setClickOptions(scene, options, optionList);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickIconText(Story story, ClickChildScene scene, Icon icon, String content, ResultCallback<ClickChildScene> callback) {
        // The content is set on the icon, and the scene is saved and reported.
        SessionManager.getInstance().getTempDataSource().setClickIconText(scene, icon, content);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback) {
        // No story is given, so this style change is not followed by a save. color, alpha and
        // strokeWidth pass through unchecked.
        SessionManager.getInstance().getTempDataSource().setClickInlayStyle(icon, inlayStyle, color, alpha, strokeWidth);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickRepeat(Story story, ClickChildScene scene, int steps, ResultCallback<ClickChildScene> callback) {
        // The step count goes through as an int and is saved with the scene.
        SessionManager.getInstance().getTempDataSource().setClickRepeat(scene, steps);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickNextQuestion(Story story, ClickChildScene scene, NextQuestionType type, ResultCallback<ClickChildScene> callback) {
        // The next-question type is saved with the scene before the callback.
        SessionManager.getInstance().getTempDataSource().setClickNextQuestion(scene, type);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickFlag(Story story, ClickChildScene scene, boolean destroy, ResultCallback<ClickChildScene> callback) {
        // The flag named destroy is passed on as the scene flag.
        SessionManager.getInstance().getTempDataSource().setClickFlag(scene, destroy);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickTextOptions(Story story, ClickChildScene scene, String key, boolean value, int group, ResultCallback<Icon> callback) {
        // key, value and group select and set one text option. The Icon that the data source
        // returns is reported.
        Icon result = SessionManager.getInstance().getTempDataSource().setClickTextOptions(scene, key, value, group);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    @Override
    public void setClickActive(Story story, ClickChildScene scene, boolean active, ResultCallback<ClickChildScene> callback) {
        // Sets the active flag on the scene itself. Groups use setClickGroupActive.
        SessionManager.getInstance().getTempDataSource().setClickActive(scene, active);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickColor(Story story, ClickChildScene scene, int delay, ResultCallback<ClickChildScene> callback) {
        // The value named delay is handed to setClickColor unchanged.
        SessionManager.getInstance().getTempDataSource().setClickColor(scene, delay);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickCheckTimes(Story story, ClickChildScene scene, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean enable, ResultCallback<Icon> callback) {
        // Both counts and the enable flag go on in one call, and the icon argument comes back.
        SessionManager.getInstance().getTempDataSource().setClickCheckTimes(scene, icon, checkTimes, tipsTimes, enable);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickIconInGroup(Story story, ClickChildScene scene, Icon icon, ResultCallback<ClickChildScene> callback) {
        // The scene, not the icon, is what the callback gets after the save.
        SessionManager.getInstance().getTempDataSource().setClickIconInGroup(scene, icon);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void bindClickIcon(Story story, ClickChildScene scene, Icon icon, ResultCallback<Icon> callback) {
        // The bind is saved before the given icon is handed back.
        SessionManager.getInstance().getTempDataSource().bindClickIcon(scene, icon);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickTips(Story story, ClickChildScene scene, Icon icon, ClickTips tips, ResultCallback<Icon> callback) {
        // The ClickTips object is passed as the caller built it.
        SessionManager.getInstance().getTempDataSource().setClickTips(scene, icon, tips);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickImageAsset(Story story, ClickChildScene scene, Image image, ResultCallback<ClickChildScene> callback) {
        // This Image setter reports the scene, whereas setClickImageOptions reports an Icon.
        SessionManager.getInstance().getTempDataSource().setClickImageAsset(scene, image);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setClickIconLabel(Story story, ClickChildScene scene, Icon icon, String text, ResultCallback<Icon> callback) {
        // The label text is saved with the scene, and the icon argument returns.
        SessionManager.getInstance().getTempDataSource().setClickIconLabel(scene, icon, text);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setClickImageOptions(Story story, ClickChildScene scene, Image image, boolean flag, int value, ResultCallback<Icon> callback) {
        // flag and value go with the image, and the Icon that the data source returns is what the
        // callback receives.
        Icon result = SessionManager.getInstance().getTempDataSource().setClickImageOptions(scene, image, flag, value);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }
}
