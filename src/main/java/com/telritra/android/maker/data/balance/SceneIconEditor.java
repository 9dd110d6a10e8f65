/*
 * Turns editor requests on a hamster child scene into calls on the session's temp data source,
 * then saves the scene and reports back. Nearly every method follows the same three steps: one or
 * two edit calls on SessionManager.getInstance().getTempDataSource(), then saveHamsterChildScene
 * keyed by the story's subject id, scene group id and UUID, then a direct resultCallback call on
 * the caller's thread. Seven methods first check the icon's type and do nothing at all for other
 * types, and three skip the save. A block of short methods at the end forwards to the core ones.
 * The only state is the lazily made singleton; the story, scene, groups and icons all belong to
 * the caller.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.HamsterChildScene;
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
import com.telritra.android.maker.data.editor.HamsterSceneIconApi;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies edits to a hamster child scene and saves the scene to the temp data source after each change.
 */
public class SceneIconEditor implements HamsterSceneIconApi {
    /**
     * The one shared editor, created by the first getInstance call and kept in this static field
     * from then on; the class holds no other state, so every caller works through the same
     * stateless object.
     */
    private static SceneIconEditor instance;

    /**
     * Private so the only way to obtain an editor is through getInstance.
     */
    private SceneIconEditor() {
    }

    /**
     * Returns the shared editor, creating it on first use; every later call returns that same
     * object, so callers may keep the reference or fetch it again each time.
     */
    public static SceneIconEditor getInstance() {
        if (instance == null) {
            instance = new SceneIconEditor();
        }
        return instance;
    }

    /**
     * Only img.key reaches the temp data source, so img must not be null and its other fields are
     * not read here. The callback gets the Icon the temp data source returns, not an object passed
     * in. The save sits between the edit and onSuccess, so a listener that reloads the scene sees
     * the change; if either call throws, the callback never runs and the exception reaches the
     * caller.
     */
    @Override
    public void applyImageToIcons(Story story, HamsterChildScene hamsterChildScene, Image img, boolean flag_modify, int tag, ResultCallback<Icon> resultCallback) {
        Icon modifiedIcon = SessionManager.getInstance().getTempDataSource().applyImageToIcons(hamsterChildScene, img.key, flag_modify, tag);
        // The scene is stored under ids taken from the story, not from the scene, so the story
        // passed in has to be the one the scene belongs to for the save to land under the right
        // key. Every saving method here uses this same key.
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(modifiedIcon);
    }

    /**
     * Acts only when the icon's type is one of the 35 types tested below. For any other type
     * nothing is edited, nothing is saved and resultCallback is never called, so a caller waiting
     * on the callback gets no answer. getIconType() must not return null, since equals is called
     * on its result.
     */
    @Override
    public void setIconElementText(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, ElementType elementType, int tag, ResultCallback<Icon> resultCallback) {
        // A plain OR of equals checks, tested left to right and stopping at the first match;
        // supporting another type means adding a clause here. InlayImageIcon, TipsIcon and
        // ReplacedShotIcon are not in this list; setIconElementLayout sends those through this
        // same temp data source call.
        if (icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.DragPianoIcon) || icon.getIconType().equals(IconType.PianoSubmitIcon) || icon.getIconType().equals(IconType.ClickSubmitIcon) || icon.getIconType().equals(IconType.DragSubmitIcon) || icon.getIconType().equals(IconType.DragAnimationIcon) || icon.getIconType().equals(IconType.DragManualScoringIcon) || icon.getIconType().equals(IconType.DragTypingIcon) || icon.getIconType().equals(IconType.DragClickErrorIcon) || icon.getIconType().equals(IconType.DragClickRightIcon) || icon.getIconType().equals(IconType.WebViewImageIcon) || icon.getIconType().equals(IconType.DragIcon) || icon.getIconType().equals(IconType.OkIcon) || icon.getIconType().equals(IconType.CancelIcon) || icon.getIconType().equals(IconType.HamsterSubmitPianoIcon) || icon.getIconType().equals(IconType.HamsterCancelPianoIcon) || icon.getIconType().equals(IconType.DrawAreaIcon) || icon.getIconType().equals(IconType.ArouseDrawAreaIcon) || icon.getIconType().equals(IconType.DragASRIcon) || icon.getIconType().equals(IconType.Gopher) || icon.getIconType().equals(IconType.HamsterPianoIcon) || icon.getIconType().equals(IconType.AttributeScreenshotA) || icon.getIconType().equals(IconType.AttributeScreenshotB) || icon.getIconType().equals(IconType.AttributeScreenshotC) || icon.getIconType().equals(IconType.AttributeScreenshotD) || icon.getIconType().equals(IconType.AttributeScreenshotE) || icon.getIconType().equals(IconType.AttributeScreenshotF) || icon.getIconType().equals(IconType.AttributeScreenshotG) || icon.getIconType().equals(IconType.AttributeScreenshotH) || icon.getIconType().equals(IconType.AttributeScreenshotI) || icon.getIconType().equals(IconType.AttributeScreenshotJ) || icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
            // tag is handed on unchanged as the last argument; setIconElementLayout reuses this
            // call with its layout value in the same slot.
            SessionManager.getInstance().getTempDataSource().setIconElementText(icon, text, elementType, tag);
            SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
            // The callback receives the same icon object that was passed in, not one fetched back
            // from the data source.
            resultCallback.onSuccess(icon);
        }
    }

    /**
     * Both the scene and the icon go to the temp data source, but the callback answers with the
     * scene, so the caller reads any result from the scene object it already holds.
     */
    @Override
    public void fetchIconScene(Story story, HamsterChildScene hamsterChildScene, Icon icon, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().fetchIconScene(hamsterChildScene, icon);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * The temp data source gets only the group list and sceneNo, not the scene; the save that
     * follows records whatever state the scene object has at that moment. setGroupsValue forwards
     * here.
     */
    @Override
    public void loadIconGroupScenes(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> allKindIconGroups, int sceneNo, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().loadIconGroupScenes(allKindIconGroups, sceneNo);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * iconTitle is the only key handed over with the scene; the callback receives that same scene
     * instance after the save.
     */
    @Override
    public void fetchSceneByName(Story story, HamsterChildScene hamsterChildScene, String iconTitle, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().fetchSceneByName(hamsterChildScene, iconTitle);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Reads only the first two entries of points, as (x1, y1) and (x2, y2): for points [(10, 20),
     * (110, 220)] the call gets 10, 20, 110, 220. A list with fewer than two entries throws
     * IndexOutOfBoundsException before anything is saved, and entries after the second are
     * ignored. The first string is an icon UUID. drawPointIcon forwards here.
     */
    @Override
    public void findIconByPoints(Story story, HamsterChildScene hamsterChildScene, String iconUUID, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().findIconByPoints(hamsterChildScene, iconUUID, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * currentLabel and the int oldLabel go through in that order; the scene is not handed to the
     * edit, only saved after it. resetIconLabel has the same shape but reaches a different temp
     * data source call.
     */
    @Override
    public void renameIconLabel(Story story, HamsterChildScene hamsterChildScene, Icon item, String currentLabel, int oldLabel, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().renameIconLabel(item, currentLabel, oldLabel);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(item);
    }

    /**
     * Unlike renameIconLabel, this passes the scene too, ahead of the icon, sceneTitle and the int
     * oldTitle; the callback answers with the icon.
     */
    @Override
    public void renameIconTitle(Story story, HamsterChildScene hamsterChildScene, Icon item, String sceneTitle, int oldTitle, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().renameIconTitle(hamsterChildScene, item, sceneTitle, oldTitle);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(item);
    }

    /**
     * No check is made on text here, so a null or empty string is handed to the temp data source
     * as it is; the answer is the icon.
     */
    @Override
    public void setIconDescription(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconDescription(icon, text);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * index is passed through with no range check in this method; the callback gets the icon after
     * the scene is saved.
     */
    @Override
    public void setIconOrder(Story story, HamsterChildScene hamsterChildScene, Icon icon, int index, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconOrder(icon, index);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Only CheckIcon, RightIcon and ErrorIcon are refreshed; any other type returns with no edit,
     * no save and no callback.
     */
    @Override
    public void refreshIcon(Story story, HamsterChildScene hamsterChildScene, Icon icon, ResultCallback<Icon> resultCallback) {
        if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.ErrorIcon)) {
            SessionManager.getInstance().getTempDataSource().refreshIcon(icon);
            SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
            resultCallback.onSuccess(icon);
        }
    }

    /**
     * One Icon comes back, held in a variable named icons, and that single Icon is what the
     * callback receives. The label and the first two points go through as label, x1, y1, x2, y2,
     * so the list needs at least two entries. outlinePointIcon forwards here.
     */
    @Override
    public void queryIconsInArea(Story story, HamsterChildScene hamsterChildScene, String currentLabel, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icons = SessionManager.getInstance().getTempDataSource().queryIconsInArea(hamsterChildScene, currentLabel, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icons);
    }

    /**
     * sceneInfos is a list of raw ArrayLists passed through untouched; no element type is checked
     * here, so the temp data source sees whatever the caller put in them.
     */
    @Override
    public void batchSaveSceneLayouts(Story story, HamsterChildScene hamsterChildScene, List<ArrayList> sceneInfos, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().batchSaveSceneLayouts(hamsterChildScene, sceneInfos);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * The group is renamed through the temp data source and the callback answers with that group,
     * though the whole scene is what gets saved.
     */
    @Override
    public void renameIconGroup(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, String currentLabel, ResultCallback<IconGroup> resultCallback) {
        SessionManager.getInstance().getTempDataSource().renameIconGroup(iconGroup, currentLabel);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(iconGroup);
    }

    /**
     * Nothing comes back from the edit; the callback gets the scene. Only points 0 and 1 are read,
     * so a longer list is reduced to its first two entries, and a shorter one throws before the
     * save.
     */
    @Override
    public void updateScenePoints(Story story, HamsterChildScene hamsterChildScene, String iconName, ArrayList<Point> points, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().updateScenePoints(hamsterChildScene, iconName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * targetGroup, icon, currentLabel and index go through in that order, and the callback answers
     * with targetGroup rather than the scene.
     */
    @Override
    public void moveIconInGroup(Story story, HamsterChildScene hamsterChildScene, IconGroup targetGroup, Icon icon, String currentLabel, int index, ResultCallback<IconGroup> resultCallback) {
        SessionManager.getInstance().getTempDataSource().moveIconInGroup(targetGroup, icon, currentLabel, index);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(targetGroup);
    }

    /**
     * Only image.key reaches the temp data source; a null image throws before any edit.
     * bindIconImage is the icon-level counterpart, applying a key to one icon instead of the
     * scene.
     */
    @Override
    public void uploadSceneImage(Story story, HamsterChildScene hamsterChildScene, Image image, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().uploadSceneImage(hamsterChildScene, image.key);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Same two-corner handling as findIconByPoints, with an icon UUID as the key, but it reaches
     * searchIconsByPoints on the temp data source; the callback gets the returned Icon.
     */
    @Override
    public void searchIconsByPoints(Story story, HamsterChildScene hamsterChildScene, String iconUUID, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().searchIconsByPoints(hamsterChildScene, iconUUID, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * position is passed unchecked. updateSceneIndex forwards here, so a request named as an index
     * update ends in this call.
     */
    @Override
    public void deleteSceneByIndex(Story story, HamsterChildScene hamsterChildScene, int position, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().deleteSceneByIndex(hamsterChildScene, position);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Two label pairs go through in order, currentLabel with oldLabel and then currentLabel2 with
     * oldLabel2; the callback gets newItemCopy, the icon passed in.
     */
    @Override
    public void copyIconWithLabels(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon newItemCopy, String currentLabel, int oldLabel, String currentLabel2, int oldLabel2, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().copyIconWithLabels(newItemCopy, currentLabel, oldLabel, currentLabel2, oldLabel2);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(newItemCopy);
    }

    /**
     * Same arguments as renameIconLabel but a different temp data source call. updateIconCaption
     * forwards here, passing its text and int straight into currentLabel and oldLabel.
     */
    @Override
    public void resetIconLabel(Story story, HamsterChildScene hamsterChildScene, Icon item, String currentLabel, int oldLabel, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().resetIconLabel(item, currentLabel, oldLabel);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(item);
    }

    /**
     * Keyed by sceneName rather than a UUID; points follow the usual rule, first two entries only
     * as two corners, and the returned Icon is what the callback sees.
     */
    @Override
    public void resolveIconPoints(Story story, HamsterChildScene hamsterChildScene, String sceneName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().resolveIconPoints(hamsterChildScene, sceneName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Applies only to InlayImageIcon, TipsIcon, CheckIcon, RightIcon and ErrorIcon; any other type
     * is skipped with no save and no callback. style is passed last, after text and elementType.
     */
    @Override
    public void setIconElementStyle(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, ElementType elementType, int style, ResultCallback<Icon> resultCallback) {
        if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.TipsIcon) || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.ErrorIcon)) {
            SessionManager.getInstance().getTempDataSource().setIconElementStyle(icon, text, elementType, style);
            SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
            resultCallback.onSuccess(icon);
        }
    }

    /**
     * The edit receives the group, the icon and sceneName; the callback answers with the scene,
     * not the group.
     */
    @Override
    public void attachIconToGroup(Story story, HamsterChildScene hamsterChildScene, IconGroup targetGroup, Icon icon, String sceneName, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().attachIconToGroup(targetGroup, icon, sceneName);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Sets the corner type on the scene as a whole; setTextCorners makes this same call and then
     * adds corner text before its save.
     */
    @Override
    public void applyCornerStyle(Story story, HamsterChildScene hamsterChildScene, FourCornersType corners, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().applyCornerStyle(hamsterChildScene, corners);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * width and height go through unchecked, so zero or negative values are not rejected in this
     * method.
     */
    @Override
    public void resizeSceneBounds(Story story, HamsterChildScene hamsterChildScene, int width, int height, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().resizeSceneBounds(hamsterChildScene, width, height);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Three steps whose order matters: the temp data source sets the click view on the assistant
     * groups, then each scene group whose id equals an assistant's id is replaced by that
     * assistant object, and only then is the scene saved, so the saved scene holds the updated
     * groups. Example: scene groups with ids [a, b, c] and one assistant b2 with id b give [a, b2,
     * c]. Assistants whose id matches no scene group are not added.
     */
    @Override
    public void setGroupClickView(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> assistants, ClickViewType clickViewType, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupClickView(assistants, clickViewType);
        // The scene's own list is changed in place through set, so it must accept set or an
        // UnsupportedOperationException is thrown; its size never changes, which keeps the index
        // loop valid.
        List<IconGroup> sceneGroups = hamsterChildScene.getIconGroups();
        for (int i = 0; i < sceneGroups.size(); i++) {
            for (IconGroup addIconGroup : assistants) {
                // getId() on each scene group must not be null, since equals is called on it. The
                // inner loop keeps going after a match, so if two assistants share an id the later
                // one is left in place.
                if (sceneGroups.get(i).getId().equals(addIconGroup.getId())) {
                    sceneGroups.set(i, addIconGroup);
                }
            }
        }
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Keyed by iconName, with the first two points as corners; a single Icon comes back in a
     * variable named icons. trackPointIcon forwards here.
     */
    @Override
    public void lookupIconByPoint(Story story, HamsterChildScene hamsterChildScene, String iconName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icons = SessionManager.getInstance().getTempDataSource().lookupIconByPoint(hamsterChildScene, iconName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icons);
    }

    /**
     * min and max are boxed Integers handed on as they are, so null reaches the temp data source
     * rather than being rejected here. setGroupTimes, by contrast, takes primitive ints and
     * answers with the group instead of the scene.
     */
    @Override
    public void setGroupRange(Story story, HamsterChildScene hamsterChildScene, IconGroup target, Integer min, Integer max, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupRange(target, min, max);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Accepted types are CheckIcon, RightIcon, DragAnimationIcon and ErrorIcon; any other icon
     * gets no edit, no save and no callback.
     */
    @Override
    public void setIconClickTips(Story story, HamsterChildScene hamsterChildScene, Icon icon, ClickTips clickTips, ResultCallback<Icon> resultCallback) {
        if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.DragAnimationIcon) || icon.getIconType().equals(IconType.ErrorIcon)) {
            SessionManager.getInstance().getTempDataSource().setIconClickTips(icon, clickTips);
            SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
            resultCallback.onSuccess(icon);
        }
    }

    /**
     * Keyed by sceneName with the usual two-corner point rule; placePointIcon forwards here, and
     * the callback gets the Icon the temp data source returns.
     */
    @Override
    public void findPointIcons(Story story, HamsterChildScene hamsterChildScene, String sceneName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().findPointIcons(hamsterChildScene, sceneName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * flag_modify is a boxed Boolean and list a list of strings; both go to the temp data source
     * together with the scene, and the saved scene is what the callback receives.
     */
    @Override
    public void setAnswerFlags(Story story, HamsterChildScene hamsterChildScene, Boolean flag_modify, List<String> list, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setAnswerFlags(hamsterChildScene, flag_modify, list);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * The scene goes to the edit along with the icon, the hint text and hintIndex; the callback
     * answers with the icon.
     */
    @Override
    public void updateIconHint(Story story, HamsterChildScene hamsterChildScene, Icon icon, String curHint, int hintIndex, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().updateIconHint(hamsterChildScene, icon, curHint, hintIndex);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Keyed by iconName; the first two points become x1, y1, x2, y2 and the returned Icon is
     * passed on after the save.
     */
    @Override
    public void queryPointHints(Story story, HamsterChildScene hamsterChildScene, String iconName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().queryPointHints(hamsterChildScene, iconName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * The narrowest gate in the class: only CheckIcon is accepted. Both enums and showText go
     * through in one call; for any other type nothing is saved and the callback is not called.
     */
    @Override
    public void setCheckIconTimes(Story story, HamsterChildScene hamsterChildScene, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean showText, ResultCallback<Icon> resultCallback) {
        if (icon.getIconType().equals(IconType.CheckIcon)) {
            SessionManager.getInstance().getTempDataSource().setCheckIconTimes(icon, clickCheckTimes, iconTipsTimes, showText);
            SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
            resultCallback.onSuccess(icon);
        }
    }

    /**
     * Unlike setGroupRange, min and max are primitive ints, so they can never be null, and the
     * callback gets the group rather than the scene.
     */
    @Override
    public void setGroupTimes(Story story, HamsterChildScene hamsterChildScene, IconGroup target, int min, int max, ResultCallback<IconGroup> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupTimes(target, min, max);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(target);
    }

    /**
     * index is not checked against anything in this method; the scene is saved after the call and
     * returned.
     */
    @Override
    public void removeSceneAt(Story story, HamsterChildScene hamsterChildScene, int index, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().removeSceneAt(hamsterChildScene, index);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Keyed by sceneName; two corners from the first two points, the returned Icon forwarded after
     * the save.
     */
    @Override
    public void matchPointIcons(Story story, HamsterChildScene hamsterChildScene, String sceneName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().matchPointIcons(hamsterChildScene, sceneName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * The scene, the groups to change and the answer type go in one call; unlike
     * setGroupClickView, the list is not merged back into the scene's groups here.
     */
    @Override
    public void setGroupAnswerType(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> modify_assistants, AnswerType answerType, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupAnswerType(hamsterChildScene, modify_assistants, answerType);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Keyed by an icon UUID with the usual two corners. savePointIcon forwards here, so a request
     * named as a save ends in this call.
     */
    @Override
    public void checkPointAnswers(Story story, HamsterChildScene hamsterChildScene, String iconUUID, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().checkPointAnswers(hamsterChildScene, iconUUID, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Keyed by sceneName; the returned Icon, not any object the caller holds, is what the callback
     * receives.
     */
    @Override
    public void saveIconPoints(Story story, HamsterChildScene hamsterChildScene, String sceneName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().saveIconPoints(hamsterChildScene, sceneName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * The only method here whose callback carries a List<Icon>; the list from the temp data source
     * is passed on as it is, after the scene is saved.
     */
    @Override
    public void loadIconsByNames(Story story, HamsterChildScene hamsterChildScene, List<String> iconNames, ResultCallback<List<Icon>> resultCallback) {
        List<Icon> icon = SessionManager.getInstance().getTempDataSource().loadIconsByNames(hamsterChildScene, iconNames);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Two kinds of save happen: first the child scene, after its modify group uuid is set, then
     * the whole story under publishTo. The story is saved once for each story group whose id
     * equals the scene's UUID, after that group is pointed at this scene; with no match the story
     * is not saved at all, with two matches it is saved twice. The callback runs in every case.
     * publishTo is the first parameter here, ahead of story, unlike every other method.
     */
    @Override
    public void publishSceneTo(String publishTo, Story story, HamsterChildScene hamsterChildScene, String modify_group_uuid, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setModifyGroupUuid(hamsterChildScene, modify_group_uuid);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        for (IconGroup iconGroup : story.getIconGroups()) {
            // getId() on each story group must not be null, since equals is called on it; the
            // scene's UUID is the value matched against.
            if (iconGroup.getId().equals(hamsterChildScene.getUUID())) {
                iconGroup.setHamsterChildScene(hamsterChildScene);
                SessionManager.getInstance().getTempDataSource().saveStory(publishTo, story);
            }
        }
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Keyed by scene_uuid; the first two points become the corners and anything after them is
     * ignored.
     */
    @Override
    public void scanPointIcons(Story story, HamsterChildScene hamsterChildScene, String scene_uuid, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().scanPointIcons(hamsterChildScene, scene_uuid, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Sets the corner type before the corner text, both on assistant_group; icon_array is a String
     * handed on as that text. The callback answers with the scene.
     */
    @Override
    public void setGroupCornerStyle(Story story, HamsterChildScene hamsterChildScene, IconGroup assistant_group, String icon_array, FourCornersType fourCornersType, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupCornerType(assistant_group, fourCornersType);
        SessionManager.getInstance().getTempDataSource().setGroupCornerText(assistant_group, icon_array);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * The video type is set on the icon, but the callback answers with the scene after saving it.
     */
    @Override
    public void setIconVideoType(Story story, HamsterChildScene hamsterChildScene, Icon icon, PlayVideoType playVideoType, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconVideoType(icon, playVideoType);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * modifySceneNo then currentSceneNo are passed in that order; if both are equal the call still
     * goes through and the scene is still saved.
     */
    @Override
    public void swapSceneIndices(Story story, HamsterChildScene hamsterChildScene, int modifySceneNo, int currentSceneNo, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().swapSceneIndices(hamsterChildScene, modifySceneNo, currentSceneNo);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * The ClickViewType parameter is named parse. It applies to one group, while setGroupClickView
     * works on a list and merges the results back into the scene.
     */
    @Override
    public void setGroupClickMode(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, ClickViewType parse, ResultCallback<IconGroup> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupClickMode(iconGroup, parse);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(iconGroup);
    }

    /**
     * id is an int passed as the group's index value; the callback gets the group.
     */
    @Override
    public void setGroupIndex(Story story, HamsterChildScene hamsterChildScene, IconGroup target, int id, ResultCallback<IconGroup> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupIndex(target, id);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(target);
    }

    /**
     * ag and bg are passed in that order with iconGroups; the scene is not handed to the edit,
     * only saved afterwards.
     */
    @Override
    public void reorderGroups(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, int ag, int bg, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().reorderGroups(iconGroups, ag, bg);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * position is passed unchecked; removeSceneAt and removeSceneIndex take the same kind of int
     * but reach different temp data source calls.
     */
    @Override
    public void removeSceneByPosition(Story story, HamsterChildScene hamsterChildScene, int position, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().removeSceneByPosition(hamsterChildScene, position);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Only the scene goes to the edit; the same scene is saved and returned.
     */
    @Override
    public void loadAllScenes(Story story, HamsterChildScene hamsterChildScene, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().loadAllScenes(hamsterChildScene);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * No saveHamsterChildScene follows, unlike most methods here, and no story or scene is even
     * passed in; a later save, such as saveScene, is what writes the scene. The callback gets the
     * icon.
     */
    @Override
    public void setIconLevel(Icon item, int position, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconLevel(item, position);
        resultCallback.onSuccess(item);
    }

    /**
     * hamsterIconName is an int, passed after sceneName together with the scene and the icon; the
     * callback answers with the scene.
     */
    @Override
    public void setIconNameInScene(Story story, HamsterChildScene hamsterChildScene, Icon item, String sceneName, int hamsterIconName, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconNameInScene(hamsterChildScene, item, sceneName, hamsterIconName);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * The story, not the scene, goes to the edit with the icon, sceneName and newItemName; the
     * scene is still saved afterwards. updateIconInfo forwards here.
     */
    @Override
    public void saveIconName(Story story, HamsterChildScene hamsterChildScene, Icon newItemCopy, String sceneName, int newItemName, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().saveIconName(story, newItemCopy, sceneName, newItemName);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(newItemCopy);
    }

    /**
     * Like setIconLevel this skips the save and takes no story or scene, so it has no key to save
     * under; flag_active goes straight through.
     */
    @Override
    public void setIconVisible(Icon icon, boolean flag_active, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconVisible(icon, flag_active);
        resultCallback.onSuccess(icon);
    }

    /**
     * flag_select goes to the edit on one group; the callback answers with that group after the
     * scene is saved.
     */
    @Override
    public void setGroupVisible(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, boolean flag_select, ResultCallback<IconGroup> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupVisible(iconGroup, flag_select);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(iconGroup);
    }

    /**
     * setSceneFlag, setSceneEnabled, setSceneActive and setSceneLocked share this shape, each
     * passing its boolean to a different temp data source call of the same name.
     */
    @Override
    public void setSceneFlag(Story story, HamsterChildScene hamsterChildScene, boolean flag, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneFlag(hamsterChildScene, flag);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Like setIconLevel, this does not save the scene. The colour, alpha and stroke width go
     * straight to the temp data source.
     */
    @Override
    public void setIconInlayStyle(Icon item, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconInlayStyle(item, inlayStyle, color, alpha, strokeWidth);
        resultCallback.onSuccess(item);
    }

    /**
     * sceneName goes to loadSceneByKey with the scene. applySceneText forwards here.
     */
    @Override
    public void loadSceneByKey(Story story, HamsterChildScene hamsterChildScene, String sceneName, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().loadSceneByKey(hamsterChildScene, sceneName);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * name selects what is deleted. storeSceneText forwards here, so a request named as a store
     * runs this deletion by name.
     */
    @Override
    public void deleteSceneByKey(Story story, HamsterChildScene hamsterChildScene, String name, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().deleteSceneByKey(hamsterChildScene, name);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * The frame type is set on the icon, but the callback answers with the scene.
     */
    @Override
    public void setIconFrame(Story story, HamsterChildScene hamsterChildScene, Icon item, FrameType frameType, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconFrame(item, frameType);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Keyed by sceneName with the usual two corners; the Icon returned by the temp data source is
     * what the callback receives.
     */
    @Override
    public void getPointIcons(Story story, HamsterChildScene hamsterChildScene, String sceneName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().getPointIcons(hamsterChildScene, sceneName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Takes no points: sceneName, flag_modify and sceneNo go through and an Icon comes back. The
     * buildPointMap overload with a boolean and an int forwards here.
     */
    @Override
    public void setSceneFieldFlag(Story story, HamsterChildScene hamsterChildScene, String sceneName, boolean flag_modify, int sceneNo, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().setSceneFieldFlag(hamsterChildScene, sceneName, flag_modify, sceneNo);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * flag goes to setSceneEnabled on the temp data source; choose among the scene flag methods by
     * the call they make, since their parameters are the same.
     */
    @Override
    public void setSceneEnabled(Story story, HamsterChildScene hamsterChildScene, boolean flag, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneEnabled(hamsterChildScene, flag);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * repair_version is handed over unchecked and the scene saved with it.
     */
    @Override
    public void setSceneVersion(Story story, HamsterChildScene hamsterChildScene, int repair_version, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneVersion(hamsterChildScene, repair_version);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * The enum value goes straight through with the scene; the saved scene is returned.
     */
    @Override
    public void setNextQuestionMode(Story story, HamsterChildScene hamsterChildScene, NextQuestionType nextQuestionType, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setNextQuestionMode(hamsterChildScene, nextQuestionType);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Works on a single group, but the callback answers with the scene.
     */
    @Override
    public void setGroupEnabled(Story story, HamsterChildScene hamsterChildScene, IconGroup target, boolean flag, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupEnabled(target, flag);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * sceneNo is the int passed for the group; the scene is not handed to the edit, and the
     * callback answers with the scene.
     */
    @Override
    public void setGroupSequence(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int sceneNo, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupSequence(iconGroup, sceneNo);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Passes the scene together with the list and sceneNo, unlike loadIconGroupScenes, which
     * passes the list alone.
     */
    @Override
    public void setGroupsLevel(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> assistants, int sceneNo, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupsLevel(hamsterChildScene, assistants, sceneNo);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * iconGroup, icon, curIconName and index go through in that order; the callback gets the
     * group.
     */
    @Override
    public void updateGroupIconLabel(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon icon, String curIconName, int index, ResultCallback<IconGroup> resultCallback) {
        SessionManager.getInstance().getTempDataSource().updateGroupIconLabel(iconGroup, icon, curIconName, index);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(iconGroup);
    }

    /**
     * Keyed by uuid with the usual two corners; pinPointIcon forwards here.
     */
    @Override
    public void getPointGroup(Story story, HamsterChildScene hamsterChildScene, String uuid, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().getPointGroup(hamsterChildScene, uuid, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * flag goes to setGroupFlag for one group. setGroupFlagAsync, despite the similar name, calls
     * setGroupSwitch instead.
     */
    @Override
    public void setGroupFlag(Story story, HamsterChildScene hamsterChildScene, IconGroup target, boolean flag, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupFlag(target, flag);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Like moveIconInGroup but with no label; index is passed unchecked and the callback answers
     * with iconGroup.
     */
    @Override
    public void moveIconToGroup(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon item, int index, ResultCallback<IconGroup> resultCallback) {
        SessionManager.getInstance().getTempDataSource().moveIconToGroup(iconGroup, item, index);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(iconGroup);
    }

    /**
     * sceneTitle goes through with the scene. updateSceneText forwards here.
     */
    @Override
    public void loadSceneTitle(Story story, HamsterChildScene hamsterChildScene, String sceneTitle, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().loadSceneTitle(hamsterChildScene, sceneTitle);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Keyed by sceneName with the usual two corners. markPointIcon forwards here.
     */
    @Override
    public void findPointLabels(Story story, HamsterChildScene hamsterChildScene, String sceneName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().findPointLabels(hamsterChildScene, sceneName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Keyed by sceneName; the first two points become x1, y1, x2, y2 and the returned Icon is
     * passed on.
     */
    @Override
    public void updatePointLabels(Story story, HamsterChildScene hamsterChildScene, String sceneName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().updatePointLabels(hamsterChildScene, sceneName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Keyed by uuid; only the first two points are read and the returned Icon goes to the
     * callback.
     */
    @Override
    public void collectPointIcons(Story story, HamsterChildScene hamsterChildScene, String uuid, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().collectPointIcons(hamsterChildScene, uuid, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * The only method here that changes the scene without a temp data source edit call: the
     * scene's group list is replaced with iconGroups through its setter, then saved.
     */
    @Override
    public void loadGroupsFor(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, ResultCallback<HamsterChildScene> resultCallback) {
        hamsterChildScene.setIconGroups(iconGroups);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * The group, icon and newItemName go to the edit; the callback answers with the scene.
     */
    @Override
    public void setIconGroupName(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon icon, String newItemName, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconGroupName(iconGroup, icon, newItemName);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Single-group counterpart of setGroupsLevel; the scene is not handed to the edit, only saved.
     */
    @Override
    public void setGroupLevel(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int sceneNo, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupLevel(iconGroup, sceneNo);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * flag goes to setSceneActive; same shape as the other scene flag methods but a different
     * call.
     */
    @Override
    public void setSceneActive(Story story, HamsterChildScene hamsterChildScene, boolean flag, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneActive(hamsterChildScene, flag);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Keyed by uuid with two corners; buildPointElement forwards here. The other buildPointMap
     * overload, taking a boolean and an int, does not come here but goes to setSceneFieldFlag.
     */
    @Override
    public void buildPointMap(Story story, HamsterChildScene hamsterChildScene, String uuid, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().buildPointMap(hamsterChildScene, uuid, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * flag_locked goes to setSceneLocked with the scene, then the scene is saved and returned.
     */
    @Override
    public void setSceneLocked(Story story, HamsterChildScene hamsterChildScene, boolean flag_locked, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneLocked(hamsterChildScene, flag_locked);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Keyed by sceneName; the first two points give the two corners and the Icon result is passed
     * on.
     */
    @Override
    public void fetchPointLabels(Story story, HamsterChildScene hamsterChildScene, String sceneName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().fetchPointLabels(hamsterChildScene, sceneName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Keyed by sceneName. attachPointIcon forwards here.
     */
    @Override
    public void linkPointIcons(Story story, HamsterChildScene hamsterChildScene, String sceneName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().linkPointIcons(hamsterChildScene, sceneName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * sceneNo is an int key; removeSceneById takes the same argument but calls a different temp
     * data source method.
     */
    @Override
    public void deleteSceneById(Story story, HamsterChildScene hamsterChildScene, int sceneNo, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().deleteSceneById(hamsterChildScene, sceneNo);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Four values go through in order groupId, sceneNo, sceneName, slotIndex; three of them are
     * ints, so a swapped pair would not be caught by the compiler.
     */
    @Override
    public void configureSceneSlot(Story story, HamsterChildScene hamsterChildScene, int groupId, int sceneNo, String sceneName, int slotIndex, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().configureSceneSlot(hamsterChildScene, groupId, sceneNo, sceneName, slotIndex);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * index is passed unchecked. setAsrClickTimes forwards here.
     */
    @Override
    public void loadSceneAt(Story story, HamsterChildScene hamsterChildScene, int index, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().loadSceneAt(hamsterChildScene, index);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Only the group reaches the edit call; the scene is saved afterwards and returned.
     */
    @Override
    public void deleteGroupScenes(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().deleteGroupScenes(iconGroup);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Only ImageResponseIcon and ErrorImageResponseIcon pass; other types get no save and no
     * callback. This call carries no tag, unlike setIconElementText, which accepts both types as
     * well.
     */
    @Override
    public void setIconElement(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, ElementType elementType, ResultCallback<Icon> resultCallback) {
        if (icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
            SessionManager.getInstance().getTempDataSource().setIconElement(icon, text, elementType);
            SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
            resultCallback.onSuccess(icon);
        }
    }

    /**
     * Keyed by uuid; two corners from the first two points, result forwarded after the save.
     */
    @Override
    public void mapPointIcons(Story story, HamsterChildScene hamsterChildScene, String uuid, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().mapPointIcons(hamsterChildScene, uuid, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * modify_group, modifiedIcon and index go through in that order; the callback answers with
     * modify_group.
     */
    @Override
    public void setGroupIconIndex(Story story, HamsterChildScene hamsterChildScene, IconGroup modify_group, Icon modifiedIcon, int index, ResultCallback<IconGroup> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupIconIndex(modify_group, modifiedIcon, index);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(modify_group);
    }

    /**
     * sceneNos and sceneUUIDs are passed as two separate lists; nothing here checks that their
     * lengths match or that neither is null.
     */
    @Override
    public void setSceneOrders(Story story, HamsterChildScene hamsterChildScene, List<Integer> sceneNos, List<String> sceneUUIDs, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneOrders(hamsterChildScene, sceneNos, sceneUUIDs);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Only image.key is used, so image must not be null; the callback answers with the scene, not
     * the icon.
     */
    @Override
    public void bindIconImage(Story story, HamsterChildScene hamsterChildScene, Icon icon, Image image, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().bindIconImage(icon, image.key);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * The temp data source call takes flag before newItemAudio, the reverse of this method's
     * parameter order, so the two are swapped on the way through.
     */
    @Override
    public void setSceneToggle(Story story, HamsterChildScene hamsterChildScene, int newItemAudio, boolean flag, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneToggle(hamsterChildScene, flag, newItemAudio);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * The edit receives the story and the icon; the scene is then saved and returned.
     */
    @Override
    public void bindGroupIcon(Story story, HamsterChildScene hamsterChildScene, IconGroup parent, Icon icon, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().bindGroupIcon(story, icon);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * sceneNo is passed as an int key with the scene.
     */
    @Override
    public void loadSceneById(Story story, HamsterChildScene hamsterChildScene, int sceneNo, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().loadSceneById(hamsterChildScene, sceneNo);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Same argument as deleteSceneById but a different temp data source call.
     */
    @Override
    public void removeSceneById(Story story, HamsterChildScene hamsterChildScene, int sceneNo, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().removeSceneById(hamsterChildScene, sceneNo);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Calls setGroupSwitch on the temp data source, not setGroupFlag, so it is a different edit
     * from setGroupFlag even with the same parameters.
     */
    @Override
    public void setGroupFlagAsync(Story story, HamsterChildScene hamsterChildScene, IconGroup target, boolean flag, SceneResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupSwitch(target, flag);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        // Unlike the other methods, this one reports through SceneResultCallback.onResult, and the
        // status is read after the save, so it reflects the switched flag.
        resultCallback.onResult(hamsterChildScene, SessionManager.getInstance().getTempDataSource().getSceneStatus(hamsterChildScene));
    }

    /**
     * loadSceneIndexAt has the same arguments but calls a different temp data source method.
     */
    @Override
    public void loadSceneIndex(Story story, HamsterChildScene hamsterChildScene, int index, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().loadSceneIndex(hamsterChildScene, index);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Two edits before one save: the corner type first, through the same applyCornerStyle call the
     * scene-wide method uses, then the corner text, which is the uuid string.
     */
    @Override
    public void setTextCorners(Story story, HamsterChildScene hamsterChildScene, String uuid, FourCornersType corners, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().applyCornerStyle(hamsterChildScene, corners);
        SessionManager.getInstance().getTempDataSource().setSceneCornerText(hamsterChildScene, uuid);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * sceneName goes through with the scene; the saved scene is returned.
     */
    @Override
    public void loadSceneName(Story story, HamsterChildScene hamsterChildScene, String sceneName, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().loadSceneName(hamsterChildScene, sceneName);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Keyed by uuid. tracePointIcon forwards here.
     */
    @Override
    public void retrievePointIcons(Story story, HamsterChildScene hamsterChildScene, String uuid, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().retrievePointIcons(hamsterChildScene, uuid, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Corner type then corner text on one icon, the icon-level twin of setGroupCornerStyle; the
     * callback answers with the icon.
     */
    @Override
    public void setIconCorners(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, FourCornersType corners, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconCornerType(icon, corners);
        SessionManager.getInstance().getTempDataSource().setIconCornerText(icon, text);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * The icon and sceneName go to the edit, but the callback answers with the scene.
     * updateIconText forwards here.
     */
    @Override
    public void setIconCaption(Story story, HamsterChildScene hamsterChildScene, Icon item, String sceneName, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconCaption(item, sceneName);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Like batchSaveSceneLayouts but with a boxed flag_modify ahead of the raw list of ArrayLists.
     */
    @Override
    public void saveSceneFlagsList(Story story, HamsterChildScene hamsterChildScene, Boolean flag_modify, List<ArrayList> sceneInfos, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().saveSceneFlagsList(hamsterChildScene, flag_modify, sceneInfos);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Keyed by sceneName. createPointElement forwards here.
     */
    @Override
    public void resolvePointLabels(Story story, HamsterChildScene hamsterChildScene, String sceneName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().resolvePointLabels(hamsterChildScene, sceneName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Keyed by text. createInlayImageElement forwards here.
     */
    @Override
    public void findPointsByLabel(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().findPointsByLabel(hamsterChildScene, text, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * The int named i is passed after sceneTitle, along with the scene and the icon; the callback
     * answers with the icon.
     */
    @Override
    public void setIconTitle(Story story, HamsterChildScene hamsterChildScene, Icon item, String sceneTitle, int i, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconTitle(hamsterChildScene, item, sceneTitle, i);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(item);
    }

    /**
     * Keyed by sceneName; the first two points become the corners and the Icon result goes to the
     * callback.
     */
    @Override
    public void locatePointIcons(Story story, HamsterChildScene hamsterChildScene, String sceneName, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().locatePointIcons(hamsterChildScene, sceneName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Keyed by modifyGroupUuid with the usual two corners.
     */
    @Override
    public void listPointIcons(Story story, HamsterChildScene hamsterChildScene, String modifyGroupUuid, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().listPointIcons(hamsterChildScene, modifyGroupUuid, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * position is passed unchecked. updateSceneSetting forwards here.
     */
    @Override
    public void removeSceneIndex(Story story, HamsterChildScene hamsterChildScene, int position, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().removeSceneIndex(hamsterChildScene, position);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Same arguments as loadSceneIndex but a different temp data source call.
     */
    @Override
    public void loadSceneIndexAt(Story story, HamsterChildScene hamsterChildScene, int index, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().loadSceneIndexAt(hamsterChildScene, index);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * The scene, the group and flag all go to the edit. setGroupState forwards here, unboxing its
     * Boolean on the way.
     */
    @Override
    public void setGroupDisplay(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, boolean flag, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupDisplay(hamsterChildScene, iconGroup, flag);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Keyed by uuid. recordPointIcon forwards here.
     */
    @Override
    public void countPointIcons(Story story, HamsterChildScene hamsterChildScene, String uuid, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().countPointIcons(hamsterChildScene, uuid, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Keyed by uuid. publishSceneItem forwards here; that path never reaches publishSceneTo and
     * never saves the story.
     */
    @Override
    public void queryPointScenes(Story story, HamsterChildScene hamsterChildScene, String uuid, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().queryPointScenes(hamsterChildScene, uuid, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * Passes the story, not the scene, to the edit along with the icon, sceneName and the int
     * hamsterIconName.
     */
    @Override
    public void setIconAnchor(Story story, HamsterChildScene hamsterChildScene, Icon icon, String sceneName, int hamsterIconName, ResultCallback<Icon> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconAnchor(story, icon, sceneName, hamsterIconName);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(icon);
    }

    /**
     * The int is named modifyGroupUuid; setGroupValue forwards here.
     */
    @Override
    public void setGroupPosition(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int modifyGroupUuid, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupPosition(iconGroup, modifyGroupUuid);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * Accepts InlayImageIcon, ReplacedShotIcon, TipsIcon and CheckIcon and silently skips other
     * types. It makes the same setIconElementText call as setIconElementText does, with layout in
     * the tag slot; CheckIcon passes both gates.
     */
    @Override
    public void setIconElementLayout(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, ElementType elementType, int layout, ResultCallback<Icon> resultCallback) {
        if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon) || icon.getIconType().equals(IconType.TipsIcon) || icon.getIconType().equals(IconType.CheckIcon)) {
            SessionManager.getInstance().getTempDataSource().setIconElementText(icon, text, elementType, layout);
            SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
            resultCallback.onSuccess(icon);
        }
    }

    /**
     * group_sequence goes through unchecked; the callback answers with the scene.
     */
    @Override
    public void setGroupOrder(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int group_sequence, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupOrder(iconGroup, group_sequence);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    /**
     * item, icon, iconPath and the int i go through in that order; the callback answers with the
     * group item.
     */
    @Override
    public void bindIconGroupLabel(Story story, HamsterChildScene hamsterChildScene, IconGroup item, Icon icon, String iconPath, int i, ResultCallback<IconGroup> resultCallback) {
        SessionManager.getInstance().getTempDataSource().bindIconGroupLabel(item, icon, iconPath, i);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(item);
    }

    /**
     * The int i is passed as the group's value; the callback gets the group.
     */
    @Override
    public void setGroupIndexValue(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int i, ResultCallback<IconGroup> resultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupIndexValue(iconGroup, i);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(iconGroup);
    }

    /**
     * sceneNo goes through with the scene; the saved scene is returned.
     */
    @Override
    public void loadSceneCount(Story story, HamsterChildScene hamsterChildScene, int sceneNo, ResultCallback<HamsterChildScene> resultCallback) {
        SessionManager.getInstance().getTempDataSource().loadSceneCount(hamsterChildScene, sceneNo);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

    // The presenter's names for the operations above; each one is the operation it calls.

    @Override
    public void publishSceneItem(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        // Every saved value and the Icon result come from queryPointScenes; the story is not saved
        // here.
        queryPointScenes(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void drawPointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        // points needs at least two entries, as in findIconByPoints; text is used there as an icon
        // UUID.
        findIconByPoints(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void placePointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        findPointIcons(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void createPointElement(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        resolvePointLabels(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void createInlayImageElement(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        findPointsByLabel(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void trackPointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        lookupIconByPoint(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void tracePointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        retrievePointIcons(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void buildPointElement(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        buildPointMap(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void markPointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        findPointLabels(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void pinPointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        getPointGroup(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void outlinePointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        queryIconsInArea(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void attachPointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        linkPointIcons(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void recordPointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        countPointIcons(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void savePointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, ResultCallback<Icon> resultCallback) {
        // The save named here is the usual scene save that follows checkPointAnswers; no other
        // write happens.
        checkPointAnswers(story, hamsterChildScene, text, points, resultCallback);
    }

    @Override
    public void updateIconText(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, ResultCallback<HamsterChildScene> resultCallback) {
        setIconCaption(story, hamsterChildScene, icon, text, resultCallback);
    }

    @Override
    public void updateSceneText(Story story, HamsterChildScene hamsterChildScene, String text, ResultCallback<HamsterChildScene> resultCallback) {
        loadSceneTitle(story, hamsterChildScene, text, resultCallback);
    }

    @Override
    public void applySceneText(Story story, HamsterChildScene hamsterChildScene, String text, ResultCallback<HamsterChildScene> resultCallback) {
        loadSceneByKey(story, hamsterChildScene, text, resultCallback);
    }

    @Override
    public void storeSceneText(Story story, HamsterChildScene hamsterChildScene, String text, ResultCallback<HamsterChildScene> resultCallback) {
        // Ends in deleteSceneByKey, so text names what is deleted.
        deleteSceneByKey(story, hamsterChildScene, text, resultCallback);
    }

    @Override
    public void updateSceneIndex(Story story, HamsterChildScene hamsterChildScene, int index, ResultCallback<HamsterChildScene> resultCallback) {
        // Ends in deleteSceneByIndex, so index selects what is deleted.
        deleteSceneByIndex(story, hamsterChildScene, index, resultCallback);
    }

    @Override
    public void updateSceneSetting(Story story, HamsterChildScene hamsterChildScene, int index, ResultCallback<HamsterChildScene> resultCallback) {
        removeSceneIndex(story, hamsterChildScene, index, resultCallback);
    }

    @Override
    public void setAsrClickTimes(Story story, HamsterChildScene hamsterChildScene, int index, ResultCallback<HamsterChildScene> resultCallback) {
        // index is passed to loadSceneAt unchanged.
        loadSceneAt(story, hamsterChildScene, index, resultCallback);
    }

    @Override
    public void setGroupValue(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int value, ResultCallback<HamsterChildScene> resultCallback) {
        setGroupPosition(story, hamsterChildScene, iconGroup, value, resultCallback);
    }

    @Override
    public void setGroupsValue(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, int value, ResultCallback<HamsterChildScene> resultCallback) {
        loadIconGroupScenes(story, hamsterChildScene, iconGroups, value, resultCallback);
    }

    @Override
    public void updateIconCaption(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, int value, ResultCallback<Icon> resultCallback) {
        resetIconLabel(story, hamsterChildScene, icon, text, value, resultCallback);
    }

    @Override
    public void updateIconInfo(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, int value, ResultCallback<Icon> resultCallback) {
        saveIconName(story, hamsterChildScene, icon, text, value, resultCallback);
    }

    @Override
    public void setGroupState(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Boolean flag, ResultCallback<HamsterChildScene> resultCallback) {
        // flag is unboxed when passed on, so a null Boolean throws NullPointerException before any
        // edit or save.
        setGroupDisplay(story, hamsterChildScene, iconGroup, flag, resultCallback);
    }

    @Override
    public void buildPointMap(Story story, HamsterChildScene hamsterChildScene, String text, boolean flag, int value, ResultCallback<Icon> resultCallback) {
        // An overload of the point-based buildPointMap; Java picks this one by its boolean and int
        // parameters, and it ends in setSceneFieldFlag.
        setSceneFieldFlag(story, hamsterChildScene, text, flag, value, resultCallback);
    }

    /**
     * Saves the scene as it stands, for edits the presenter has already made on the scene, its
     * groups or icons.
     */
    @Override
    public void saveScene(Story story, HamsterChildScene hamsterChildScene, ResultCallback<HamsterChildScene> resultCallback) {
        // The callback runs only after the save returns; if the save throws, it never runs.
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), hamsterChildScene);
        resultCallback.onSuccess(hamsterChildScene);
    }

}
