/*
 * Applies single edits to an ASR child scene, its icons and its icon groups by passing each change
 * to the session's temp data source and then reporting through a callback. The caller hands in the
 * scene, icon and group objects, and the data source changes them in place. Most operations then
 * call saveAsrChildScene with the story's subject id, scene group id and UUID, so the stored copy
 * reflects the edit. setIconValue, setIconVisible and setIconInlay take no story or scene and call
 * no save here. Each callback runs synchronously before the method returns, and no failure
 * callback is ever called.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import java.util.ArrayList;
import java.util.List;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.editor.ASRSceneOperations;

/**
 * Edits a ASRChildScene through the session's temp data source. Each scene change is saved under the
 * story's subject id, scene group id and UUID before the callback is called on the calling thread.
 */
public class SceneEditModelFactory implements ASRSceneOperations {
    /**
     * The one shared instance, created by getInstance on first use. The class holds no other
     * state, so every operation depends only on its arguments and on what SessionManager returns
     * at the moment of the call.
     */
    private static SceneEditModelFactory instance;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private SceneEditModelFactory() {
    }

    /**
     * Returns the shared instance. The first call creates it, and every later call returns that
     * same object.
     */
    public static SceneEditModelFactory getInstance() {
        if (instance == null) {
            instance = new SceneEditModelFactory();
        }
        return instance;
    }

    /**
     * Removes the scene's elements, then saves. The order matters because the save writes the
     * scene as it stands after the deletion; swapping the two calls would store the old elements.
     * If story is null, the deletion has already been applied in memory when getSubjectId throws,
     * so nothing is saved and the callback is skipped.
     */
    @Override
    public void deleteSceneElements(Story story, ASRChildScene scene, ResultCallback<ASRChildScene> callback) {
        // The data source is fetched from SessionManager on every call rather than kept in a
        // field, so each step uses whatever the session returns at that moment.
        SessionManager.getInstance().getTempDataSource().deleteSceneElements(scene);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        // Runs only after the save returns, so the listener gets the same scene object that was
        // just stored. An exception from either earlier call skips it.
        callback.onSuccess(scene);
    }

    /**
     * Same change-save-notify sequence as the other scene setters. The title string reaches the
     * data source unchanged, with no empty or null check here.
     */
    @Override
    public void setSceneTitle(Story story, ASRChildScene scene, String title, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneTitle(scene, title);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * imageOrSound is passed through unchanged alongside the path, and the data source decides how
     * to apply them. This method checks neither string.
     */
    @Override
    public void setSceneMedia(String imageOrSound, Story story, ASRChildScene scene, String path, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneMedia(imageOrSound, scene, path);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * width and height go to the data source as given, with no range check here. Zero or negative
     * values are saved if the data source accepts them.
     */
    @Override
    public void setSceneSize(Story story, ASRChildScene scene, int width, int height, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneSize(scene, width, height);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Scene-level corner setting. It reports the scene, whereas setIconCorners reports the icon.
     */
    @Override
    public void setSceneCorners(Story story, ASRChildScene scene, String titleMedia, FourCornersType type, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneCorners(scene, titleMedia, type);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The level is forwarded as a plain int, and its allowed range is not enforced here.
     */
    @Override
    public void setSceneLevel(Story story, ASRChildScene scene, int level, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneLevel(scene, level);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setSceneCaption(Story story, ASRChildScene scene, String caption, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneCaption(scene, caption);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Changes the page type through the data source, then saves under the story's three keys
     * before calling back with the scene.
     */
    @Override
    public void setScenePageType(Story story, ASRChildScene scene, PageType sceneType, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setScenePageType(scene, sceneType);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The Image object is handed to the data source as a reference, and this method does not copy
     * it.
     */
    @Override
    public void setSceneImage(Story story, ASRChildScene scene, Image image, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneImage(scene, image);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The index goes to the data source unchanged. Any reordering of sibling scenes that it
     * implies is left to that call, and this method saves only this scene.
     */
    @Override
    public void setSceneIndex(Story story, ASRChildScene scene, int index, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneIndex(scene, index);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Stores the boolean flag on the scene, then saves and reports the scene.
     */
    @Override
    public void setSceneFlag(Story story, ASRChildScene scene, boolean flag, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneFlag(scene, flag);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Calls back with the icon argument rather than the scene. The data source receives both scene
     * and icon, and the save stores the whole scene.
     */
    @Override
    public void clearIconClickTips(Story story, ASRChildScene scene, Icon icon, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().clearIconClickTips(scene, icon);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Renames the given icon, saves the scene that holds it, and reports the icon object that was
     * passed in.
     */
    @Override
    public void setIconName(Story story, ASRChildScene scene, Icon icon, String name, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconName(scene, icon, name);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * The icon is named rather than passed in, so the callback receives whatever Icon the data
     * source returns, possibly a different object from any the caller holds. That value goes to
     * onSuccess unchanged, and the save happens before it either way.
     */
    @Override
    public void setIconArea(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().setIconArea(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * Same name-and-points shape as setIconArea. The points list is handed over as a reference and
     * is not copied here.
     */
    @Override
    public void setIconPosition(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().setIconPosition(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * Same pattern as setIconArea, with the callback value taken from the data source's return.
     */
    @Override
    public void setIconRegion(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().setIconRegion(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * Same pattern as setIconArea. The save always runs, whether or not the data source found an
     * icon under that name.
     */
    @Override
    public void setIconBounds(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().setIconBounds(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * Takes no story or scene, so no save follows here. The icon passed in is reported after the
     * data source updates it.
     */
    @Override
    public void setIconValue(Icon icon, int value, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconValue(icon, value);
        callback.onSuccess(icon);
    }

    /**
     * Like setIconValue, this changes only the icon and saves nothing here.
     */
    @Override
    public void setIconVisible(Icon icon, boolean visible, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconVisible(icon, visible);
        callback.onSuccess(icon);
    }

    /**
     * Icon-level counterpart of setScenePath. It reports the Icon returned by the data source
     * rather than the scene.
     */
    @Override
    public void setIconPath(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().setIconPath(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * Same name-and-points pattern as setIconArea, reporting the data source's returned Icon.
     */
    @Override
    public void setIconImageArea(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().setIconImageArea(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * Changes an icon but reports the scene rather than the icon, unlike setIconName or
     * setIconOrder.
     */
    @Override
    public void setIconPicture(Story story, ASRChildScene scene, Icon icon, Image image, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconPicture(scene, icon, image);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * No icon is passed in. The data source produces the icon from the image, imageChecked and
     * count, and that returned icon is what the callback receives after the save.
     */
    @Override
    public void setIconImage(Story story, ASRChildScene scene, Image image, boolean imageChecked, int count, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().setIconImage(scene, image, imageChecked, count);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * The PlayVideoType value is forwarded as is. The callback receives the scene, not the icon.
     */
    @Override
    public void setIconVideo(Story story, ASRChildScene scene, Icon icon, PlayVideoType videoOrSound, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconVideo(scene, icon, videoOrSound);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * color, alpha and strokeWidth go to the data source without validation. Like setIconValue, no
     * scene save follows, and the callback gets the same icon object.
     */
    @Override
    public void setIconInlay(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconInlay(icon, inlayStyle, color, alpha, strokeWidth);
        callback.onSuccess(icon);
    }

    /**
     * Sets the icon's label and reports the scene.
     */
    @Override
    public void setIconLabel(Story story, ASRChildScene scene, Icon icon, String label, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconLabel(scene, icon, label);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Reports the icon, whereas setSceneCorners, which takes the same titleMedia and type
     * arguments, reports the scene.
     */
    @Override
    public void setIconCorners(Story story, ASRChildScene scene, Icon icon, String titleMedia, FourCornersType type, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconCorners(scene, icon, titleMedia, type);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Sets the frame type on the icon and reports the scene.
     */
    @Override
    public void setIconFrame(Story story, ASRChildScene scene, Icon icon, FrameType frameType, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconFrame(scene, icon, frameType);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The order value is passed on unchanged. Its range and any effect on other icons are decided
     * by the data source.
     */
    @Override
    public void setIconOrder(Story story, ASRChildScene scene, Icon icon, int order, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconOrder(scene, icon, order);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Both the icon object and a name are handed over together. Which of them the data source uses
     * to locate the target is up to that call.
     */
    @Override
    public void setIconElementType(Story story, ASRChildScene scene, Icon icon, String name, ElementType elementType, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconElementType(scene, icon, name, elementType);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Adds the forwarded name, element type and index to the icon through setIconElement. No
     * bounds check on index is done here.
     */
    @Override
    public void setIconElement(Story story, ASRChildScene scene, Icon icon, String name, ElementType elementType, int index, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconElement(scene, icon, name, elementType, index);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * replaceIconElement and replaceIconElementAt take the same arguments and differ only in which
     * data-source method receives them.
     */
    @Override
    public void replaceIconElement(Story story, ASRChildScene scene, Icon icon, String name, ElementType elementType, int index, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().replaceIconElement(scene, icon, name, elementType, index);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Forwards to the data source's position-based replace, then saves the scene and reports the
     * original icon object.
     */
    @Override
    public void replaceIconElementAt(Story story, ASRChildScene scene, Icon icon, String name, ElementType elementType, int index, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().replaceIconElementAt(scene, icon, name, elementType, index);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * No icon is passed in. The key, value and group identify the change, and the icon the data
     * source returns is what gets reported.
     */
    @Override
    public void setIconFlag(Story story, ASRChildScene scene, String key, boolean value, int group, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().setIconFlag(scene, key, value, group);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * The ClickTips object is forwarded by reference. clearIconClickTips is the matching call that
     * removes it.
     */
    @Override
    public void setIconClickTips(Story story, ASRChildScene scene, Icon icon, ClickTips tips, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconClickTips(scene, icon, tips);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * checkTimes, tipsTimes and enable are forwarded together in one call, so they are saved as
     * one change.
     */
    @Override
    public void setIconClickCheck(Story story, ASRChildScene scene, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean enable, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconClickCheck(scene, icon, checkTimes, tipsTimes, enable);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * The group list is passed on as a reference and is not copied here. Changes the caller makes
     * to it later may reach the scene, depending on the data source.
     */
    @Override
    public void setSceneClickView(Story story, ASRChildScene scene, ClickViewType type, List<IconGroup> groups, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneClickView(scene, type, groups);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Replaces the scene's icon groups with the given list through the data source, then saves and
     * reports the scene.
     */
    @Override
    public void setSceneIconGroups(Story story, ASRChildScene scene, List<IconGroup> groups, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneIconGroups(scene, groups);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Attaches the icon to the scene and saves. The callback reports the scene the icon was added
     * to.
     */
    @Override
    public void attachIconToScene(Story story, ASRChildScene scene, Icon icon, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().attachIconToScene(scene, icon);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Moves the group to the given index within the scene through the data source. Only this scene
     * is saved.
     */
    @Override
    public void setGroupIndex(Story story, ASRChildScene scene, IconGroup group, int index, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupIndex(scene, group, index);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Reports the group object rather than the scene, although the scene is what gets saved.
     */
    @Override
    public void renameIconGroup(Story story, ASRChildScene scene, IconGroup group, String name, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().renameIconGroup(scene, group, name);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(group);
    }

    /**
     * Sets the group's enabled state, saves, and reports the scene.
     */
    @Override
    public void setGroupEnabled(Story story, ASRChildScene scene, IconGroup group, boolean enabled, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupEnabled(scene, group, enabled);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Uses SceneResultCallback instead of ResultCallback and always passes true as the second
     * argument, whatever the value of enabled. The enabled parameter is the visibility value
     * handed to the data source.
     */
    @Override
    public void setGroupVisible(Story story, ASRChildScene scene, IconGroup group, boolean enabled, SceneResultCallback<ASRChildScene> callBack) {
        SessionManager.getInstance().getTempDataSource().setGroupVisible(scene, group, enabled);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callBack.onResult(scene, true);
    }

    /**
     * The drag icon is given by name together with a corner type. Both go to the data source
     * without checking.
     */
    @Override
    public void setGroupVoice(Story story, ASRChildScene scene, IconGroup group, String dragIconName, FourCornersType type, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupVoice(scene, group, dragIconName, type);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * All seven values after story are forwarded in order, including the type string, which is
     * passed as is. The callback receives the icon argument.
     */
    @Override
    public void updateIconResources(Story story, ASRChildScene scene, IconGroup group, Icon icon, String name, int index, String type, int position, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconResources(scene, group, icon, name, index, type, position);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Scene-level counterpart of setIconPath. It takes the same name and points but reports the
     * scene rather than a looked-up icon.
     */
    @Override
    public void setScenePath(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setScenePath(scene, name, points);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Sets the curtain type on the scene, saves, and reports the scene.
     */
    @Override
    public void setSceneCurtain(Story story, ASRChildScene scene, CurtainType type, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneCurtain(scene, type);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The hint text is stored as given, with no empty or null check here.
     */
    @Override
    public void setSceneHint(Story story, ASRChildScene scene, String text, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneHint(scene, text);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * x and y are forwarded as plain ints, and no range check happens here.
     */
    @Override
    public void setSceneBounds(Story story, ASRChildScene scene, int x, int y, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneBounds(scene, x, y);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Sets the score type together with a name in one data-source call, then saves and reports the
     * scene.
     */
    @Override
    public void setSceneScore(Story story, ASRChildScene scene, ScoreType type, String name, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneScore(scene, type, name);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Sets how the scene moves to the next question, saves, and reports the scene.
     */
    @Override
    public void setSceneNextQuestion(Story story, ASRChildScene scene, NextQuestionType type, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneNextQuestion(scene, type);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The step count is forwarded unchanged. Zero or negative values are not rejected here.
     */
    @Override
    public void setSceneStep(Story story, ASRChildScene scene, int step, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneStep(scene, step);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Time is passed as an int, and its unit is not fixed by this code.
     */
    @Override
    public void setSceneTime(Story story, ASRChildScene scene, int time, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneTime(scene, time);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Sets the scene's enabled flag. The callback then reports the same scene object.
     */
    @Override
    public void setSceneEnabled(Story story, ASRChildScene scene, boolean enabled, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneEnabled(scene, enabled);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Uses the data source's updateSceneTitle instead of setSceneTitle, with the same save and
     * callback sequence.
     */
    @Override
    public void updateSceneTitle(Story story, ASRChildScene scene, String name, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().updateSceneTitle(scene, name);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Takes only a corner type, without the titleMedia that setSceneCorners also takes.
     */
    @Override
    public void setSceneCornerStyle(Story story, ASRChildScene scene, FourCornersType type, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneCornerStyle(scene, type);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * playTime is forwarded as given. As with every scene setter here, the save must follow the
     * change so the stored scene includes the new duration.
     */
    @Override
    public void setSceneDuration(Story story, ASRChildScene scene, int playTime, ResultCallback<ASRChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setSceneDuration(scene, playTime);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }
}
