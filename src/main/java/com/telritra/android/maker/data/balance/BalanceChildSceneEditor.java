/*
 * Applies authoring edits to a BalanceChildScene by handing each change to the session's temporary
 * data source, then writing the whole scene back and reporting through the supplied callback.
 * Every method fetches the data source through SessionManager on each call, so the editor keeps no
 * state beyond its singleton instance. The usual sequence is update, save, then callback, so the
 * callback fires only after the save call has returned. Some methods act only for certain icon
 * types and otherwise do nothing. Three update an icon without saving, moveSceneChild also saves
 * the story, and saveScene saves without any update.
 */
package com.telritra.android.maker.data.balance;

import com.google.gson.Gson;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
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
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.editor.SceneElementEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-scene fields, so the single instance can serve any number of scenes: the story,
 * scene and callback all arrive as arguments on each call.
 */
public class BalanceChildSceneEditor implements SceneElementEditor {

    /**
     * Null until the first getInstance call creates it; it is never reset afterwards.
     */
    private static BalanceChildSceneEditor instance = null;

    /**
     * Private, so getInstance is the only way to obtain an editor.
     */
    private BalanceChildSceneEditor() {
    }

    /**
     * Creates the instance on first use and returns that same object on every later call.
     */
    public static BalanceChildSceneEditor getInstance() {
        if (null == instance) {
            instance = new BalanceChildSceneEditor();
        }
        return instance;
    }

    /**
     * Reorders an icon group and returns the containing scene, not the group, to the callback.
     */
    @Override
    public void setIconGroupOrder(Story story, BalanceChildScene scene, IconGroup iconGroup, int order, ResultCallback<BalanceChildScene> callback) {
        // The update runs before the save, so the saved scene already contains the new gravity.
        SessionManager.getInstance().getTempDataSource().updateIconGroupOrder(iconGroup, order);
        // The save key comes from the story, not from the scene: subject id, scene group id and
        // the story's UUID, in that order. The same three-part key is used by every saving method
        // in this class.
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        // Runs only after the save call has returned, so a caller reacting to onSuccess sees the
        // scene as it was saved. The same object passed in is handed back.
        callback.onSuccess(scene);

    }

    /**
     * This is the only method here that reports through a SceneResultCallback. After the save,
     * checkScene runs on the same scene, and its result goes to onResult with the scene. The
     * caller therefore gets the check for the state just written.
     */
    @Override
    public void setIconGroupVisible(Story story, BalanceChildScene scene, IconGroup iconGroup, boolean visible, SceneResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupVisible(iconGroup, visible);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        // checkScene is called after saveBalanceChildScene, so it evaluates the scene including
        // the visibility change.
        callback.onResult(scene, SessionManager.getInstance().getTempDataSource().checkScene(scene));

    }

    /**
     * Passes followPath to updateIconText as the icon's text. Unlike the icon-type-guarded methods
     * below, this runs for any icon type.
     */
    @Override
    public void setIconText(Story story, BalanceChildScene scene, Icon icon, String followPath, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconText(icon, followPath);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The PlayVideoType value goes to updateIconVideo. The scene, not the icon, is returned to the
     * callback.
     */
    @Override
    public void setIconVideo(Story story, BalanceChildScene scene, Icon icon, PlayVideoType followPath, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconVideo(icon, followPath);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);

    }

    /**
     * The duration is passed through unchecked; zero or negative values are left to
     * updateSceneDuration.
     */
    @Override
    public void setSceneDuration(Story story, BalanceChildScene scene, int duration, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneDuration(scene, duration);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Only the first two points are read, as the x and y of a start point and an end point. For
     * points [(10,20),(30,40),(50,60)] the call is createPathIcon(scene, name, 10, 20, 30, 40),
     * and the third point is ignored. A list with fewer than two entries throws
     * IndexOutOfBoundsException before anything is created or saved. The callback receives the new
     * icon, not the scene.
     */
    @Override
    public void setIconPath(Story story, BalanceChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // The icon is created against the scene before the save, so the save includes whatever
        // createPathIcon added to it.
        Icon icon = SessionManager.getInstance().getTempDataSource().createPathIcon(scene, name, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * layoutType is an int passed through unchanged; which values are valid is up to
     * updateSceneLayout.
     */
    @Override
    public void setSceneLayout(Story story, BalanceChildScene scene, int layoutType, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneLayout(scene, layoutType);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);

    }

    /**
     * Despite the method name, only image.key reaches the data source, and it goes to the
     * scene-level updateSceneImage rather than to an icon; replaceIconImage is the icon-level
     * counterpart.
     */
    @Override
    public void setIconImage(Story story, BalanceChildScene scene, Image image, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneImage(scene, image.key);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Only CheckIcon, RightIcon and ErrorIcon lose their click tips. For any other type nothing is saved
     * and the callback is never called. A caller waiting on it for those types will wait forever.
     */
    @Override
    public void copyIcon(Story story, BalanceChildScene scene, Icon icon, ResultCallback<Icon> callback) {
        // The three type comparisons use equals on the icon's type, so a null getIconType would
        // throw NullPointerException here before any change or save.
        if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.RightIcon) ||
                icon.getIconType().equals(IconType.ErrorIcon)) {

            // The click tips are removed before the save, so the saved scene no longer holds them.
            SessionManager.getInstance().getTempDataSource().removeClickTips(icon);

            SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
            callback.onSuccess(icon);
        }
    }

    /**
     * First applies checkWay to every supplied group through the data source. It then swaps each
     * scene group for the supplied group with the same id, so the scene holds the supplied objects
     * rather than its old ones.
     */
    @Override
    public void setIconGroups(Story story, BalanceChildScene scene, List<IconGroup> iconGroups, ClickViewType checkWay, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupsClickViewType(iconGroups, checkWay);
        // This works on the list returned by getIconGroups itself, and groups.set changes that
        // list in place.
        List<IconGroup> groups = scene.getIconGroups();
        // Matching is by id, and no entries are added or removed. Scene groups [A, B, C] with
        // supplied [B', D'] become [A, B', C]; D' has no match and is dropped. If two supplied
        // groups share an id, the later one wins, because the inner loop keeps overwriting the
        // same slot.
        for (int i = 0; i < groups.size(); i++) {
            for (IconGroup iconGroup : iconGroups) {
                // getId is called on the scene's group first, so a scene group with a null id
                // throws NullPointerException.
                if (groups.get(i).getId().equals(iconGroup.getId())) {
                    groups.set(i, iconGroup);
                }
            }
        }
        // Sets back the list that was just edited. This keeps the scene consistent even if
        // getIconGroups returned a copy.
        scene.setIconGroups(groups);

        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void replaceIconImage(Story story, BalanceChildScene scene, Icon icon, Image image, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconImage(icon, image.key);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Passes both the flag and the raw list of lists to updateSceneSelectable, then saves the
     * scene.
     */
    @Override
    public void setSelectable(Story story, BalanceChildScene scene, Boolean selectable, List<ArrayList> changeOrderStatu, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneSelectable(scene, selectable, changeOrderStatu);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
        // After the callback has already been called, the list is serialised with Gson and printed
        // to standard output. A Gson failure here happens after the caller has been told of
        // success.
        Gson gson = new Gson();
        System.out.println("--------changeOrderStatu----78---" + gson.toJson(changeOrderStatu));
    }

    /**
     * Applies only to ImageResponseIcon, RightIcon, ErrorIcon, CheckIcon and
     * ErrorImageResponseIcon. For any other type nothing is updated or saved and the callback is
     * not called. The text, element type and limit all go to updateIconElement, which
     * setIconVideoElement also uses but for a different set of types.
     */
    @Override
    public void setIconTextElement(Story story, BalanceChildScene scene, Icon icon, String text, ElementType textElementType, int limit, ResultCallback<Icon> callback) {

        if (icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.RightIcon) ||
                icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.CheckIcon) ||
                icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {

            SessionManager.getInstance().getTempDataSource().updateIconElement(icon, text, textElementType, limit);

            SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
            callback.onSuccess(icon);
        }
    }

    @Override
    public void setSceneOrder(Story story, BalanceChildScene scene, int order, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneOrder(scene, order);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The drag flag and the list of rule flag strings go to updateSceneAnswerFlags together.
     * Neither is checked for null here.
     */
    @Override
    public void setAnswerFlags(Story story, BalanceChildScene scene, Boolean enableDrag, List<String> iconRuleFlag, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneAnswerFlags(scene, enableDrag, iconRuleFlag);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Replaces the scene's group list wholesale with the given list, without going through the
     * data source, and then saves. Groups missing from the new list are gone from the saved scene.
     * Compare setIconGroups, which only swaps groups with matching ids.
     */
    @Override
    public void setIconGroupList(Story story, BalanceChildScene scene, List<IconGroup> iconGroups, ResultCallback<BalanceChildScene> callback) {
        scene.setIconGroups(iconGroups);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The callback gets the icon, not the scene, even though the whole scene is saved.
     */
    @Override
    public void renameIcon(Story story, BalanceChildScene scene, Icon icon, String name, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconName(icon, name);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Sets a boolean flag on the scene through updateSceneFlag and saves.
     */
    @Override
    public void setSceneFlag(Story story, BalanceChildScene scene, boolean flag, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneFlag(scene, flag);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Acts only when the icon is a CheckIcon. For any other type the times, play times and enabled
     * flag are discarded, nothing is saved, and the callback is not called.
     */
    @Override
    public void setIconCheckRules(Story story, BalanceChildScene scene, Icon icon, ClickCheckTimes times, IconTipsTimes playTimes, boolean enabled, ResultCallback<Icon> callback) {
        if (icon.getIconType().equals(IconType.CheckIcon)) {

            SessionManager.getInstance().getTempDataSource().updateIconCheckRules(icon, times, playTimes, enabled);

            SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
            callback.onSuccess(icon);
        }
    }

    /**
     * Acts only for CheckIcon, RightIcon and ErrorIcon, the same three types copyIcon accepts.
     * Other types are ignored without saving or calling back.
     */
    @Override
    public void setIconTips(Story story, BalanceChildScene scene, Icon icon, ClickTips followPath, ResultCallback<Icon> callback) {

        if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.RightIcon) ||
                icon.getIconType().equals(IconType.ErrorIcon)) {

            SessionManager.getInstance().getTempDataSource().updateIconTips(icon, followPath);

            SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
            callback.onSuccess(icon);
        }
    }

    /**
     * Sets only the corner type. setSceneCorners also records the scene's voice.
     */
    @Override
    public void setFourCorners(Story story, BalanceChildScene scene, FourCornersType fourCornersType, ResultCallback<BalanceChildScene> callback) {
        // Only updateSceneFourCorners is called here. setSceneCorners calls the same update and
        // then also updateSceneCornerId with its id argument.
        SessionManager.getInstance().getTempDataSource().updateSceneFourCorners(scene, fourCornersType);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);

    }

    /**
     * Toggles the scene's enabled state through updateSceneEnabled and saves.
     */
    @Override
    public void setSceneEnabled(Story story, BalanceChildScene scene, boolean enabled, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneEnabled(scene, enabled);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The group is renamed through the data source, and the renamed group itself is returned to
     * the callback.
     */
    @Override
    public void renameIconGroup(Story story, BalanceChildScene scene, IconGroup iconGroup, String name, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupName(iconGroup, name);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(iconGroup);
    }

    /**
     * The count is passed through to updateSceneCount without range checks.
     */
    @Override
    public void setSceneCount(Story story, BalanceChildScene scene, int count, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneCount(scene, count);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Updates the icon's index; the callback gets the icon.
     */
    @Override
    public void setIconIndex(Story story, BalanceChildScene scene, Icon icon, int index, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconIndex(icon, index);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * The title goes to updateSceneTitle and the scene is then saved.
     */
    @Override
    public void setSceneTitle(Story story, BalanceChildScene scene, String title, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneTitle(scene, title);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * There is no story parameter and no save. The position change reaches the data source only,
     * and it is written with the scene when some later saving call runs, such as saveScene.
     */
    @Override
    public void setIconPosition(Icon icon, int position, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconPosition(icon, position);
        callback.onSuccess(icon);
    }

    /**
     * Creates icons for the given names in one data source call, saves once, and returns the
     * created icons. An empty name list still triggers a save.
     */
    @Override
    public void setIconList(Story story, BalanceChildScene scene, List<String> names, ResultCallback<List<Icon>> callback) {
        List<Icon> icons = SessionManager.getInstance().getTempDataSource().createIcons(scene, names);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icons);
    }

    /**
     * Like setIconPosition, this has no save step, so visibility is only updated through the data
     * source.
     */
    @Override
    public void setIconVisible(Icon icon, boolean visible, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconVisible(icon, visible);
        callback.onSuccess(icon);
    }

    /**
     * The corner type is applied before the corner id, and both are applied before the single
     * save, so the saved scene carries both changes.
     */
    @Override
    public void setSceneCorners(Story story, BalanceChildScene scene, String id, FourCornersType fourCornersType, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneFourCorners(scene, fourCornersType);
        SessionManager.getInstance().getTempDataSource().updateSceneCornerId(scene, id);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Inlay style, color, alpha and stroke width are passed as given, with no save afterwards;
     * persisting them needs a later saving call.
     */
    @Override
    public void setIconInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconInlayStyle(icon, inlayStyle, color, alpha, strokeWidth);
        callback.onSuccess(icon);
    }

    /**
     * Unlike setIconGroupVisible, the scene is passed to the data source along with the group, and
     * the result goes to a plain ResultCallback with no scene check.
     */
    @Override
    public void setIconGroupEnabled(Story story, BalanceChildScene scene, IconGroup iconGroup, boolean enable, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupEnabled(scene, iconGroup, enable);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Follows the same two-point rule as setIconPath: points 0 and 1 become the coordinates passed
     * to addPointsIcon, and fewer than two points throws before any save.
     */
    @Override
    public void addIconPoints(Story story, BalanceChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().addPointsIcon(scene, name, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Similar to setIconGroupOrder, but it goes through updateIconGroupIndex; the scene is
     * returned.
     */
    @Override
    public void setIconGroupIndex(Story story, BalanceChildScene scene, IconGroup iconGroup, int order, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupIndex(iconGroup, order);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);

    }

    /**
     * The transition flag goes to updateSceneTransition before the save.
     */
    @Override
    public void setSceneTransition(Story story, BalanceChildScene scene, boolean transition, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneTransition(scene, transition);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Builds a new icon from image.key plus the flag and group size, saves the scene, and returns
     * the new icon rather than the scene.
     */
    @Override
    public void setIconImageFlags(Story story, BalanceChildScene scene, Image image, boolean flag, int groupSize, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createImageIcon(scene, image.key, flag, groupSize);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Same pattern as setIconImageFlags, but the icon is built from a label string through
     * createLabelIcon.
     */
    @Override
    public void setIconLabel(Story story, BalanceChildScene scene, String label, boolean flag, int groupSize, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createLabelIcon(scene, label, flag, groupSize);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Renames the scene through updateSceneName and saves it.
     */
    @Override
    public void setSceneName(Story story, BalanceChildScene scene, String name, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneName(scene, name);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Sets scene visibility and saves. Unlike setIconGroupVisible, no check result is reported.
     */
    @Override
    public void setSceneVisible(Story story, BalanceChildScene scene, boolean visible, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneVisible(scene, visible);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Same two-point rule as setIconPath, creating a track icon through createTrackIcon.
     */
    @Override
    public void setIconTrack(Story story, BalanceChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createTrackIcon(scene, name, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Uses the first two points like the icon-creating methods, but updates the scene itself
     * through updateScenePoints. The callback therefore gets the scene, not a new icon.
     */
    @Override
    public void setScenePoints(Story story, BalanceChildScene scene, String name, ArrayList<Point> points, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateScenePoints(scene, name, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The message string is passed unchanged to updateSceneMessage.
     */
    @Override
    public void setSceneMessage(Story story, BalanceChildScene scene, String s, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneMessage(scene, s);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The only method that also saves the story. The scene is updated with the group id and saved
     * first. The story's icon groups are then searched for one whose id equals the scene's UUID;
     * that group gets the scene attached, and the story is saved with the given action.
     */
    @Override
    public void moveSceneChild(String action, Story story, BalanceChildScene scene, String iconGroupId, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneChild(scene, iconGroupId);

        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);

        // story.getIconGroups is iterated directly. If no group id matches the scene's UUID, the
        // story is not saved at all. If several match, saveStory runs once for each match.
        for (IconGroup iconGroup : story.getIconGroups()) {
            if (iconGroup.getId().equals(scene.getUUID())) {
                iconGroup.setBalanceChildScene(scene);
                SessionManager.getInstance().getTempDataSource().saveStory(action, story);
            }
        }
        // Called whether or not any story group matched, so success does not mean the story was
        // saved.
        callback.onSuccess(scene);
    }

    /**
     * Row and column go to updateSceneGrid together in one call.
     */
    @Override
    public void setSceneGrid(Story story, BalanceChildScene scene, int row, int column, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneGrid(scene, row, column);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The repeat count is passed through to updateSceneRepeat.
     */
    @Override
    public void setSceneRepeat(Story story, BalanceChildScene scene, int repeat, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneRepeat(scene, repeat);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Width and height go to updateSceneBounds as given, without checks.
     */
    @Override
    public void setSceneBounds(Story story, BalanceChildScene scene, int width, int height, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneBounds(scene, width, height);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Same two-point rule as setIconPath, using createPointsIcon. addIconPoints uses addPointsIcon
     * with the same arguments.
     */
    @Override
    public void setIconPoints(Story story, BalanceChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createPointsIcon(scene, name, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * No new value is passed; updateIconGroupMembers receives only the group, and then the scene
     * is saved.
     */
    @Override
    public void setIconGroupMembers(Story story, BalanceChildScene scene, IconGroup iconGroup, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupMembers(iconGroup);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The next-question type goes to updateNextQuestionType before the save.
     */
    @Override
    public void setNextQuestionType(Story story, BalanceChildScene scene, NextQuestionType nextQuestionType, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateNextQuestionType(scene, nextQuestionType);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The option id is stored through updateSceneOption.
     */
    @Override
    public void setSceneOption(Story story, BalanceChildScene scene, String optionId, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneOption(scene, optionId);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Applies only to InlayImageIcon, TipsIcon, CheckIcon, RightIcon and ErrorIcon, and uses
     * updateIconImageElement. Other types are ignored, with no save and no callback.
     */
    @Override
    public void setIconImageElement(Story story, BalanceChildScene scene, Icon icon, String text, ElementType textElementType, int limit,
                                    ResultCallback<Icon> callback) {
        if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.TipsIcon) ||
                icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.RightIcon) ||
                icon.getIconType().equals(IconType.ErrorIcon)) {
            SessionManager.getInstance().getTempDataSource().updateIconImageElement(icon, text, textElementType, limit);

            SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
            callback.onSuccess(icon);
        }
    }

    /**
     * The answer groups and answer type are applied to the scene in one call before saving.
     */
    @Override
    public void setIconGroupAnswers(Story story, BalanceChildScene scene, List<IconGroup> answers, AnswerType answerType, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupAnswers(scene, answers, answerType);

        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Same two-point rule as setIconPath, creating an area icon.
     */
    @Override
    public void setIconArea(Story story, BalanceChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createAreaIcon(scene, name, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);

    }

    /**
     * Applies only to ImageResponseIcon and ErrorImageResponseIcon. It takes no limit and calls
     * updateResponseIconElement. Other types produce no save and no callback.
     */
    @Override
    public void setIconElementSimple(Story story, BalanceChildScene scene, Icon icon, String value, ElementType textElementType, ResultCallback<Icon> callback) {
        if (icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
            SessionManager.getInstance().getTempDataSource().updateResponseIconElement(icon, value, textElementType);

            SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
            callback.onSuccess(icon);
        }
    }

    /**
     * Sets the scene's index and saves; setSceneOrder goes through updateSceneOrder instead.
     */
    @Override
    public void setSceneIndex(Story story, BalanceChildScene scene, int index, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneIndex(scene, index);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Same two-point rule as setIconPath, with the list named point; the result is a zone icon.
     */
    @Override
    public void setIconZone(Story story, BalanceChildScene scene, String name, ArrayList<Point> point, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createZoneIcon(scene, name, point.get(0).x, point.get(0).y, point.get(1).x, point.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * The scene and the icon both go to resetSceneIcon, and the whole scene is then saved and
     * returned.
     */
    @Override
    public void resetIcon(Story story, BalanceChildScene scene, Icon icon, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().resetSceneIcon(scene, icon);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Applies only to InlayImageIcon, ReplacedShotIcon, TipsIcon and CheckIcon, through the same
     * updateIconElement as setIconTextElement. RightIcon and ErrorIcon are not in this set, so
     * they are ignored here.
     */
    @Override
    public void setIconVideoElement(Story story, BalanceChildScene scene, Icon icon, String text, ElementType textElementType, int limit,
                                    ResultCallback<Icon> callback) {
        if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon) ||
                icon.getIconType().equals(IconType.TipsIcon) || icon.getIconType().equals(IconType.CheckIcon)) {
            SessionManager.getInstance().getTempDataSource().updateIconElement(icon, text, textElementType, limit);

            SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
            callback.onSuccess(icon);
        }
    }

    /**
     * The group, the icon and the value string all go to updateIconGroupSequence in one call.
     */
    @Override
    public void setIconGroupSequence(Story story, BalanceChildScene scene, IconGroup iconGroup, Icon icon, String value, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupSequence(iconGroup, icon, value);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Like setIconGroupSequence, but the string is passed as an id to updateIconGroupTarget.
     */
    @Override
    public void setIconGroupTarget(Story story, BalanceChildScene scene, IconGroup iconGroup, Icon icon, String id, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupTarget(iconGroup, icon, id);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The delay goes to updateSceneDelay before the save.
     */
    @Override
    public void setSceneDelay(Story story, BalanceChildScene scene, int delay, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneDelay(scene, delay);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);

        callback.onSuccess(scene);
    }

    /**
     * Sets the icon's frame type but returns the scene to the callback.
     */
    @Override
    public void setIconFrameType(Story story, BalanceChildScene scene, Icon icon, FrameType frameType, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconFrameType(icon, frameType);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);

        callback.onSuccess(scene);
    }

    /**
     * Only the icon and the scalar values reach updateIconGroupEntry. The callback gets the icon.
     */
    @Override
    public void setIconGroupEntry(Story story, BalanceChildScene scene, IconGroup iconGroup, Icon icon, String id, int groupOrder, String dragSource, int delay, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupEntry(icon, id, groupOrder, dragSource, delay);

        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * The scene argument is named key. It is reloaded through the data source and then saved, so
     * the saved state is whatever reloadScene leaves in that object.
     */
    @Override
    public void refreshScene(Story story, BalanceChildScene key, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().reloadScene(key);

        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), key);
        callback.onSuccess(key);
    }

    /**
     * The group count goes to updateIconGroupCount and the scene is saved.
     */
    @Override
    public void setIconGroupCount(Story story, BalanceChildScene scene, IconGroup iconGroup, int count, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupCount(iconGroup, count);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Same two-point rule as setIconPath; here the string argument is named region and goes to
     * createRegionIcon.
     */
    @Override
    public void setIconRegion(Story story, BalanceChildScene scene, String region, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createRegionIcon(scene, region, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * The corner type is applied first, then the corner position, then the scene is saved once,
     * mirroring setSceneCorners at icon level.
     */
    @Override
    public void setIconCorners(Story story, BalanceChildScene scene, Icon icon, String position, FourCornersType fourCornersType, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconFourCorners(icon, fourCornersType);
        SessionManager.getInstance().getTempDataSource().updateIconCornerPosition(icon, position);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * The group-level counterpart of setIconCorners: type, then position, then one save, returning
     * the scene.
     */
    @Override
    public void setIconGroupCorners(Story story, BalanceChildScene scene, IconGroup iconGroup, String position, FourCornersType fourCornersType, ResultCallback<BalanceChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupFourCorners(iconGroup, fourCornersType);
        SessionManager.getInstance().getTempDataSource().updateIconGroupCornerPosition(iconGroup, position);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Saves the scene as it stands, for edits the presenter has already made on the scene, its
     * groups or icons.
     */
    @Override
    public void saveScene(Story story, BalanceChildScene scene, ResultCallback<BalanceChildScene> callback) {
        // Saves the scene without any data source update, so it writes exactly the current state
        // of the scene object.
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }
}
