/*
 * Forwards each scene-editing request from the editor to the session's temp data source, then
 * hands the result to a callback. SessionManager supplies the temp data source afresh on every
 * call, so this singleton keeps no editing state of its own. Most methods follow the same three
 * steps: apply one change to the scene, store the whole scene keyed by the story, then report
 * success synchronously. The create methods pass on the Icon the data source builds, while
 * saveIconIndex, saveIconHidden and saveIconInlayStyle change only the icon and store no scene.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import java.util.ArrayList;
import java.util.List;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.editor.IconDataSource;

/**
 * Edits a DrawChildScene through the session's temp data source. Each scene change is saved under the
 * story's subject id, scene group id and UUID before the callback is called on the calling thread.
 */
public class SceneRepositoryFactory implements IconDataSource {
    /**
     * Shared instance, assigned on the first getInstance call and not reset or replaced anywhere
     * in this class afterward.
     */
    private static SceneRepositoryFactory instance;

    /**
     * Private, so getInstance is the only way to obtain an instance; the class has no instance
     * fields, so all edits live in the temp data source.
     */
    private SceneRepositoryFactory() {
    }

    /**
     * Creates the instance lazily on first use; later calls return that same object.
     */
    public static SceneRepositoryFactory getInstance() {
        if (instance == null) {
            instance = new SceneRepositoryFactory();
        }
        return instance;
    }

    /**
     * The group change is applied before story is read, so a null story would leave the scene
     * changed in memory but not stored, and the callback would not run.
     */
    @Override
    public void saveGroupVoice(Story story, DrawChildScene scene, IconGroup group, String type, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveGroupVoice(scene, group, type);
        // Storing after the mutation is what puts the change into the saved scene; swapping these
        // two steps would store the scene as it was before the edit.
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        // Runs on the caller's thread before this method returns and passes back the same scene
        // reference the caller supplied, not a reloaded copy.
        callback.onSuccess(scene);
    }

    /**
     * sceneId is handed to saveSceneTitle unchanged; nothing here checks it for null or empty
     * before the scene is stored.
     */
    @Override
    public void saveSceneTitle(Story story, DrawChildScene scene, String sceneId, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveSceneTitle(scene, sceneId);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The locked flag is forwarded to saveSceneLoop without a check; true and false both lead to a
     * store and a success callback.
     */
    @Override
    public void saveSceneLoop(Story story, DrawChildScene scene, boolean locked, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveSceneLoop(scene, locked);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The visible flag goes to saveSceneOver as given, then the scene is stored and returned.
     */
    @Override
    public void saveSceneOver(Story story, DrawChildScene scene, boolean visible, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveSceneOver(scene, visible);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Width and height are forwarded without any range check, so zero or negative sizes are
     * accepted at this layer and then stored with the scene.
     */
    @Override
    public void saveSceneSize(Story story, DrawChildScene scene, int width, int height, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveSceneSize(scene, width, height);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * An icon-level edit still stores the whole scene afterward, but hands the icon, not the
     * scene, to the callback.
     */
    @Override
    public void saveIconVoice(Story story, DrawChildScene scene, Icon icon, String name, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().saveIconVoice(scene, icon, name);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Same pattern as saveIconVoice: the label type is applied to the icon within the scene, the
     * scene is stored, and the icon is reported.
     */
    @Override
    public void saveIconLabel(Story story, DrawChildScene scene, Icon icon, String type, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().saveIconLabel(scene, icon, type);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * The int named width is forwarded to saveIconOrder as is, then the scene is stored and the
     * icon reported.
     */
    @Override
    public void saveIconOrder(Story story, DrawChildScene scene, Icon icon, int width, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().saveIconOrder(scene, icon, width);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * The scene is stored after the icon is created, so the saved scene includes what the data
     * source added; nothing here checks the returned Icon before passing it to the callback.
     */
    @Override
    public void createInlayIcon(Story story, DrawChildScene scene, String type, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Kept in a local so the created Icon can still be reported after the scene has been
        // stored.
        Icon result = SessionManager.getInstance().getTempDataSource().createInlayIcon(scene, type, points);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * The id value goes to saveSceneDelay unchanged; the scene is then stored and returned.
     */
    @Override
    public void saveSceneDelay(Story story, DrawChildScene scene, int id, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveSceneDelay(scene, id);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The order value is forwarded without bounds checking, so any int reaches the data source.
     */
    @Override
    public void saveSceneOrder(Story story, DrawChildScene scene, int order, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveSceneOrder(scene, order);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Applies the visible flag through saveAskOver, then stores and returns the scene.
     */
    @Override
    public void saveAskOver(Story story, DrawChildScene scene, boolean visible, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveAskOver(scene, visible);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Same flow as createInlayIcon, but through createIcon: build from type and points, store the
     * scene, report the new Icon.
     */
    @Override
    public void createIcon(Story story, DrawChildScene scene, String type, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().createIcon(scene, type, points);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * Same flow through createPointIcon; the points list is passed as the caller's own ArrayList
     * reference.
     */
    @Override
    public void createPointIcon(Story story, DrawChildScene scene, String type, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().createPointIcon(scene, type, points);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * Same flow through createTipsIcon; the callback receives the Icon the data source returned.
     */
    @Override
    public void createTipsIcon(Story story, DrawChildScene scene, String type, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().createTipsIcon(scene, type, points);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * The enabled flag is applied and the scene stored whether it is true or false.
     */
    @Override
    public void saveSceneEnabled(Story story, DrawChildScene scene, boolean enabled, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveSceneEnabled(scene, enabled);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Edits an icon but, unlike saveIconVoice and saveIconLabel, reports the scene rather than the
     * icon to the callback.
     */
    @Override
    public void saveIconContent(Story story, DrawChildScene scene, Icon icon, String type, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveIconContent(scene, icon, type);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Whatever the data source does when the icon is absent from the scene, this method still
     * stores the scene and calls onSuccess if no exception is thrown.
     */
    @Override
    public void removeIcon(Story story, DrawChildScene scene, Icon icon, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().removeIcon(scene, icon);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Adds the image through the data source, then stores and returns the scene.
     */
    @Override
    public void addAuxiliaryImage(Story story, DrawChildScene scene, Image image, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().addAuxiliaryImage(scene, image);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The name is forwarded unchecked; an empty or null name is passed through to saveSceneName as
     * is.
     */
    @Override
    public void saveSceneName(Story story, DrawChildScene scene, String name, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveSceneName(scene, name);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The only method using SceneResultCallback; it reports through onResult with a fixed true
     * flag, so a caller never receives false from this method.
     */
    @Override
    public void saveGroupHidden(Story story, DrawChildScene scene, IconGroup group, boolean enabled, SceneResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveGroupHidden(scene, group, enabled);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onResult(scene, true);
    }

    /**
     * Applies the ClickTips object to the icon, stores the scene, and reports the icon.
     */
    @Override
    public void saveIconClickTips(Story story, DrawChildScene scene, Icon icon, ClickTips tips, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().saveIconClickTips(scene, icon, tips);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * One ClickViewType is applied to the whole group list in a single data-source call followed
     * by one store, so a list of three groups costs one save, not three.
     */
    @Override
    public void saveGroupClickView(Story story, DrawChildScene scene, List<IconGroup> groups, ClickViewType type, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveGroupClickView(scene, groups, type);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Reports the group rather than the scene or an icon, the only method whose callback is typed
     * on IconGroup.
     */
    @Override
    public void saveGroupText(Story story, DrawChildScene scene, IconGroup group, String type, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().saveGroupText(scene, group, type);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(group);
    }

    /**
     * The flag named visible is forwarded to saveGroupEnabled as given, then the scene is stored
     * and returned.
     */
    @Override
    public void saveGroupEnabled(Story story, DrawChildScene scene, IconGroup group, boolean visible, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveGroupEnabled(scene, group, visible);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The int named times is forwarded to saveGroupIndex unchanged; no range check is done before
     * storing.
     */
    @Override
    public void saveGroupIndex(Story story, DrawChildScene scene, IconGroup group, int times, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveGroupIndex(scene, group, times);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The id value is forwarded to saveAsrMaxTry as given, then the scene is stored and returned.
     */
    @Override
    public void saveAsrMaxTry(Story story, DrawChildScene scene, int id, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveAsrMaxTry(scene, id);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The id value is forwarded to saveFocusZoom as given, then the scene is stored and returned.
     */
    @Override
    public void saveFocusZoom(Story story, DrawChildScene scene, int id, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveFocusZoom(scene, id);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Takes no story or scene, so only the temp data source sees the index change; no
     * saveDrawChildScene call follows, unlike the scene-based methods.
     */
    @Override
    public void saveIconIndex(Icon icon, int index, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().saveIconIndex(icon, index);
        callback.onSuccess(icon);
    }

    /**
     * Passes group, icon, type, id, name and delta in the caller's order after the scene; story is
     * used only to build the storage key.
     */
    @Override
    public void saveIconTipsRule(Story story, DrawChildScene scene, IconGroup group, Icon icon, String type, int id, String name, int delta, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().saveIconTipsRule(scene, group, icon, type, id, name, delta);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * The background type is applied through saveSceneBackground, then the scene is stored and
     * returned.
     */
    @Override
    public void saveSceneBackground(Story story, DrawChildScene scene, String type, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveSceneBackground(scene, type);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The icon and its bg image go to the data source together, then the scene is stored and
     * returned to the callback.
     */
    @Override
    public void addAuxiliaryIcon(Story story, DrawChildScene scene, Icon icon, Image bg, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().addAuxiliaryIcon(scene, icon, bg);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Adds the icon as an element of the given ElementType with the given id, stores the scene,
     * and reports the icon.
     */
    @Override
    public void addElementToGroup(Story story, DrawChildScene scene, Icon icon, String type, ElementType elementType, int id, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().addElementToGroup(scene, icon, type, elementType, id);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Same as addElementToGroup but without the int id, and routed to addIconToGroup.
     */
    @Override
    public void addIconToGroup(Story story, DrawChildScene scene, Icon icon, String type, ElementType elementType, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().addIconToGroup(scene, icon, type, elementType);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Calling this on a scene that already has no icons still stores the scene and reports success
     * at this layer.
     */
    @Override
    public void deleteSceneIcons(Story story, DrawChildScene scene, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().deleteSceneIcons(scene);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Shares its parameter list with addElementToGroup and addGroupElement; only the data-source
     * method called differs.
     */
    @Override
    public void updateElementInGroup(Story story, DrawChildScene scene, Icon icon, String type, ElementType elementType, int id, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateElementInGroup(scene, icon, type, elementType, id);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Routed to addGroupElement with the same arguments addElementToGroup would take, then stores
     * the scene and reports the icon.
     */
    @Override
    public void addGroupElement(Story story, DrawChildScene scene, Icon icon, String type, ElementType elementType, int id, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().addGroupElement(scene, icon, type, elementType, id);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * Applies the FrameType to the icon but reports the scene to the callback.
     */
    @Override
    public void saveIconFrameType(Story story, DrawChildScene scene, Icon icon, FrameType type, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveIconFrameType(scene, icon, type);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Like saveIconIndex, this changes only the icon through the data source and stores no scene.
     */
    @Override
    public void saveIconHidden(Icon icon, boolean hidden, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().saveIconHidden(icon, hidden);
        callback.onSuccess(icon);
    }

    /**
     * The save flag is passed to the data source only; this method stores the scene whether save
     * is true or false.
     */
    @Override
    public void createAbstractIcon(Story story, DrawChildScene scene, String sound, boolean save, int id, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().createAbstractIcon(scene, sound, save, id);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * The two values are forwarded in the order given; swapping them at the call site would swap
     * them in the stored scene.
     */
    @Override
    public void saveScenePosition(Story story, DrawChildScene scene, int value1, int value2, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveScenePosition(scene, value1, value2);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Same flow as createAbstractIcon with an Image in place of the sound string; the scene is
     * stored regardless of the save flag.
     */
    @Override
    public void createAbstractIconFromImage(Story story, DrawChildScene scene, Image image, boolean save, int id, ResultCallback<Icon> callback) {
        Icon result = SessionManager.getInstance().getTempDataSource().createAbstractIconFromImage(scene, image, save, id);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    /**
     * Color, alpha and strokeWidth pass through as plain ints with no range check here, and like
     * saveIconIndex no scene is stored.
     */
    @Override
    public void saveIconInlayStyle(Icon icon, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().saveIconInlayStyle(icon, inlayStyleEnum, color, alpha, strokeWidth);
        callback.onSuccess(icon);
    }

    /**
     * Both enums and the enabled flag go to the data source together; whether enabled is true or
     * false, the scene is stored and the icon reported.
     */
    @Override
    public void saveClickCheckRule(Story story, DrawChildScene scene, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean enabled, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().saveClickCheckRule(scene, icon, clickCheckTimes, iconTipsTimes, enabled);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * The hint type is applied through saveSceneHint, then the scene is stored and returned.
     */
    @Override
    public void saveSceneHint(Story story, DrawChildScene scene, String type, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveSceneHint(scene, type);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Applies the PlayVideoType to the icon but reports the scene, matching saveIconFrameType.
     */
    @Override
    public void saveIconVideoType(Story story, DrawChildScene scene, Icon icon, PlayVideoType playVideoType, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveIconVideoType(scene, icon, playVideoType);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The groups list is handed over in the caller's order; an empty list still causes a store and
     * a success callback.
     */
    @Override
    public void saveGroupOrder(Story story, DrawChildScene scene, List<IconGroup> groups, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveGroupOrder(scene, groups);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * The sound string is forwarded unchecked to saveSceneVoice, then the scene is stored and
     * returned.
     */
    @Override
    public void saveSceneVoice(Story story, DrawChildScene scene, String sound, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveSceneVoice(scene, sound);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    /**
     * Applies tips to the icon with no extra data, stores the scene, and reports the icon.
     */
    @Override
    public void saveIconTips(Story story, DrawChildScene scene, Icon icon, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().saveIconTips(scene, icon);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    /**
     * The only method whose first parameter is not a Story or Icon; the extra string s is passed
     * first to saveSceneNote, ahead of the scene.
     */
    @Override
    public void saveSceneNote(String s, Story story, DrawChildScene scene, String type, ResultCallback<DrawChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().saveSceneNote(s, scene, type);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }
}
