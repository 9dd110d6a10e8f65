/*
 * Routes every edit of an upload child scene to the temp data source held by the session
 * singleton, as the one shared UploadSceneEditor. Each scene method runs three steps in a fixed
 * order: the data source changes the scene object, saveUploadChildScene writes the whole scene
 * under keys read from the Story, then the callback fires on the same thread. The data source is
 * fetched from SessionManager at every step rather than cached, so a replaced source is used from
 * the next call on. Nothing is caught, so a throwing step skips the rest and the callback never
 * runs.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.HideGradeIconType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import java.util.ArrayList;
import java.util.List;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.editor.UploadSceneEditor;

/**
 * Edits a UploadChildScene through the session's temp data source. Each scene change is saved under the
 * story's subject id, scene group id and UUID before the callback is called on the calling thread.
 */
public class SceneDataManager implements UploadSceneEditor {
    /**
     * Shared editor, created by the first getInstance call and returned by every later one; it
     * keeps no other state, so each result depends only on the session's data source at call time.
     */
    private static SceneDataManager instance;

    /**
     * Private so that getInstance is the only way to obtain an editor.
     */
    private SceneDataManager() {
    }

    public static SceneDataManager getInstance() {
        // Creates the instance only when none exists yet; every later call skips this branch and
        // returns the stored object.
        if (instance == null) {
            instance = new SceneDataManager();
        }
        return instance;
    }

    @Override
    public void loadUploadScene(Story story, UploadChildScene scene, ResultCallback<UploadChildScene> callback) {
        // The data source works on the scene in place, and that same object is saved next, so
        // whatever it loaded is written straight back under the story's keys.
        SessionManager.getInstance().getTempDataSource().loadUploadScene(scene);
        // The keys are read from the Story at save time: subject id, scene group id and UUID, in
        // that order; the same scene saved with another story lands under that story's keys
        // instead.
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        // The callback receives the very scene object that was passed in, now carrying the loaded
        // and saved state.
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadName(Story story, UploadChildScene scene, String name, ResultCallback<UploadChildScene> callback) {
        // The name string goes to the data source unchanged; there is no empty or null check here,
        // so any such value is handled, or not, by the data source.
        SessionManager.getInstance().getTempDataSource().setUploadName(scene, name);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadCapture(Story story, UploadChildScene scene, String caption, ResultCallback<UploadChildScene> callback) {
        // The caption argument is handed to setUploadCapture as is, then the whole scene is saved,
        // not just the changed text.
        SessionManager.getInstance().getTempDataSource().setUploadCapture(scene, caption);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadCount(Story story, UploadChildScene scene, int count, ResultCallback<UploadChildScene> callback) {
        // count is passed without a range check here, so zero or a negative number reaches the
        // data source unchanged.
        SessionManager.getInstance().getTempDataSource().setUploadCount(scene, count);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadIndex(Story story, UploadChildScene scene, int times, ResultCallback<UploadChildScene> callback) {
        // The parameter named times is what the data source receives as the index value.
        SessionManager.getInstance().getTempDataSource().setUploadIndex(scene, times);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadVisible(Story story, UploadChildScene scene, boolean visible, ResultCallback<UploadChildScene> callback) {
        // Visibility and, below, enabled state follow the same mutate, save, notify order; the
        // callback sees the scene only after the save has returned.
        SessionManager.getInstance().getTempDataSource().setUploadVisible(scene, visible);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadEnabled(Story story, UploadChildScene scene, boolean enabled, ResultCallback<UploadChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setUploadEnabled(scene, enabled);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadPosition(Story story, UploadChildScene scene, int min, int max, ResultCallback<UploadChildScene> callback) {
        // min and max are passed in that order with no check that min is not above max; for
        // example min 10 and max 5 reach the data source exactly so.
        SessionManager.getInstance().getTempDataSource().setUploadPosition(scene, min, max);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadSize(Story story, UploadChildScene scene, int width, int height, ResultCallback<UploadChildScene> callback) {
        // width and height are likewise unchecked here, so a 0 by 0 size is passed through and
        // saved if the data source accepts it.
        SessionManager.getInstance().getTempDataSource().setUploadSize(scene, width, height);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadTitle(Story story, UploadChildScene scene, String title, ResultCallback<UploadChildScene> callback) {
        // The title is applied to the scene itself, unlike renameUploadGroupTitle further down,
        // which targets one group in it.
        SessionManager.getInstance().getTempDataSource().setUploadTitle(scene, title);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadLabel(Story story, UploadChildScene scene, String hint, ResultCallback<UploadChildScene> callback) {
        // The parameter named hint is what the data source receives as the label.
        SessionManager.getInstance().getTempDataSource().setUploadLabel(scene, hint);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadAnswer(Story story, UploadChildScene scene, String answer, ResultCallback<UploadChildScene> callback) {
        // The answer string goes through unchanged; any comparison or normalising is left to the
        // data source.
        SessionManager.getInstance().getTempDataSource().setUploadAnswer(scene, answer);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadOrder(Story story, UploadChildScene scene, List<IconGroup> groups, ResultCallback<UploadChildScene> callback) {
        // groups reaches setUploadOrder with no empty or null check here, so an empty list is
        // passed on and the scene is still saved afterwards.
        SessionManager.getInstance().getTempDataSource().setUploadOrder(scene, groups);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadGroups(Story story, UploadChildScene scene, List<IconGroup> groups, ClickViewType clickViewType, ResultCallback<UploadChildScene> callback) {
        // The click view type travels in the same call as the groups, so the data source gets both
        // before the single save that follows.
        SessionManager.getInstance().getTempDataSource().setUploadGroups(scene, groups, clickViewType);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadTransition(Story story, UploadChildScene scene, int level, ResultCallback<UploadChildScene> callback) {
        // level is passed through unchanged and unchecked.
        SessionManager.getInstance().getTempDataSource().setUploadTransition(scene, level);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadIconGroups(Story story, UploadChildScene scene, List<IconGroup> groups, ResultCallback<UploadChildScene> callback) {
        // Takes the same kind of list as setUploadOrder but goes to setUploadIconGroups; the two
        // calls must not be swapped when wiring actions to them.
        SessionManager.getInstance().getTempDataSource().setUploadIconGroups(scene, groups);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void addUploadImage(Story story, UploadChildScene scene, Image image, ResultCallback<UploadChildScene> callback) {
        // Each added image triggers a full save of the scene, so adding ten images one by one
        // means ten saves.
        SessionManager.getInstance().getTempDataSource().addUploadImage(scene, image);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadIconImage(Story story, UploadChildScene scene, Icon icon, Image image, ResultCallback<UploadChildScene> callback) {
        // Icon and image are handed over together in one call, and the scene is saved once after
        // both are applied.
        SessionManager.getInstance().getTempDataSource().setUploadIconImage(scene, icon, image);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadHideGrade(Story story, UploadChildScene scene, HideGradeIconType hideGradeIconType, ResultCallback<UploadChildScene> callback) {
        // The hide grade type is passed as is; a null enum is not checked here.
        SessionManager.getInstance().getTempDataSource().setUploadHideGrade(scene, hideGradeIconType);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void addUploadElement(Story story, UploadChildScene scene, Icon elementIcon, String label, ElementType elementType, ResultCallback<Icon> callback) {
        // The data source adds the element to the scene; after the save, the callback gets the
        // elementIcon argument rather than the scene.
        SessionManager.getInstance().getTempDataSource().addUploadElement(scene, elementIcon, label, elementType);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(elementIcon);
    }

    @Override
    public void setUploadIconName(Story story, UploadChildScene scene, Icon icon, String name, ResultCallback<UploadChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setUploadIconName(scene, icon, name);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadFlag(Story story, UploadChildScene scene, String flagName, boolean flag, int count, ResultCallback<Icon> callback) {
        // Here the Icon comes back from the data source instead of from the arguments; it is
        // passed to the callback with no null check, so a null return reaches onSuccess as null.
        Icon result = SessionManager.getInstance().getTempDataSource().setUploadFlag(scene, flagName, flag, count);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    @Override
    public void setUploadPoints(Story story, UploadChildScene scene, String labelName, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Same pattern as setUploadFlag: labelName picks the target, points are passed as is, and
        // the callback gets whatever Icon the data source returns.
        Icon result = SessionManager.getInstance().getTempDataSource().setUploadPoints(scene, labelName, points);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    @Override
    public void setUploadAreaPoints(Story story, UploadChildScene scene, String labelName, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Area points follow the same route as setUploadPoints but reach a separate data-source
        // method, so the two results are stored apart.
        Icon result = SessionManager.getInstance().getTempDataSource().setUploadAreaPoints(scene, labelName, points);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    @Override
    public void setUploadBounds(Story story, UploadChildScene scene, String labelName, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Bounds are set from a point list too; an empty list is not rejected here and is passed
        // on unchanged.
        Icon result = SessionManager.getInstance().getTempDataSource().setUploadBounds(scene, labelName, points);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    @Override
    public void setUploadRegion(Story story, UploadChildScene scene, String iconName, ArrayList<Point> points, ResultCallback<Icon> callback) {
        // Unlike the three point methods above, the target is named by iconName; the returned Icon
        // again goes to the callback unchecked.
        Icon result = SessionManager.getInstance().getTempDataSource().setUploadRegion(scene, iconName, points);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    @Override
    public void setUploadImageFlag(Story story, UploadChildScene scene, Image image, boolean isGrid, int count, ResultCallback<Icon> callback) {
        // isGrid and count go with the image in a single call, and the Icon the data source
        // returns is what the callback receives.
        Icon result = SessionManager.getInstance().getTempDataSource().setUploadImageFlag(scene, image, isGrid, count);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(result);
    }

    @Override
    public void setUploadVideoType(Story story, UploadChildScene scene, Icon icon, PlayVideoType playVideoType, ResultCallback<UploadChildScene> callback) {
        // The video play type is set per icon, while the callback reports the whole scene.
        SessionManager.getInstance().getTempDataSource().setUploadVideoType(scene, icon, playVideoType);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void addUploadGroupEntry(Story story, UploadChildScene scene, IconGroup group, Icon icon, String prefix, int index, String name, int count, ResultCallback<Icon> callback) {
        // All seven edit values pass through in their declared order, group first and count last;
        // the callback then gets the icon argument, not a value from the data source.
        SessionManager.getInstance().getTempDataSource().addUploadGroupEntry(scene, group, icon, prefix, index, name, count);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setUploadIconRepeat(Story story, UploadChildScene scene, Icon icon, int index, ResultCallback<Icon> callback) {
        // index is passed unchecked, so a negative value reaches the data source as is.
        SessionManager.getInstance().getTempDataSource().setUploadIconRepeat(scene, icon, index);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setUploadIconTips(Story story, UploadChildScene scene, Icon icon, ClickTips clickTips, ResultCallback<Icon> callback) {
        // The click tips object is handed over whole; the callback gets the icon that was passed
        // in.
        SessionManager.getInstance().getTempDataSource().setUploadIconTips(scene, icon, clickTips);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void renameUploadGroup(Story story, UploadChildScene scene, IconGroup iconGroup, String name, ResultCallback<IconGroup> callback) {
        // After the save the callback receives the same IconGroup that was passed in, so callers
        // read the new name through that object if the data source set it there.
        SessionManager.getInstance().getTempDataSource().renameUploadGroup(scene, iconGroup, name);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(iconGroup);
    }

    @Override
    public void renameUploadGroupTitle(Story story, UploadChildScene scene, IconGroup group, String name, ResultCallback<UploadChildScene> callback) {
        // Renames the group's title and reports the whole scene, where renameUploadGroup reports
        // the group.
        SessionManager.getInstance().getTempDataSource().renameUploadGroupTitle(scene, group, name);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadGroupEnabled(Story story, UploadChildScene scene, IconGroup group, boolean enabled, SceneResultCallback<UploadChildScene> callback) {
        // The second onResult argument is the constant true, so this path never reports failure; a
        // throwing step ends the call before the callback runs.
        SessionManager.getInstance().getTempDataSource().setUploadGroupEnabled(scene, group, enabled);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onResult(scene, true);
    }

    @Override
    public void setUploadGroupState(Story story, UploadChildScene scene, IconGroup group, boolean isDone, SceneResultCallback<UploadChildScene> callback) {
        // Same as setUploadGroupEnabled: isDone is passed on and the callback always gets true
        // after the save.
        SessionManager.getInstance().getTempDataSource().setUploadGroupState(scene, group, isDone);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onResult(scene, true);
    }

    @Override
    public void setUploadGroupClicks(Story story, UploadChildScene scene, IconGroup group, int index, ResultCallback<UploadChildScene> callback) {
        // index here is the click setting of one group, while setUploadClicks below sets a value
        // for the whole scene.
        SessionManager.getInstance().getTempDataSource().setUploadGroupClicks(scene, group, index);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setUploadFrame(Story story, UploadChildScene scene, Icon icon, FrameType frameType, ResultCallback<UploadChildScene> callback) {
        // frameType is applied to one icon, then the whole scene is saved and returned.
        SessionManager.getInstance().getTempDataSource().setUploadFrame(scene, icon, frameType);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void renameUploadIcon(Story story, UploadChildScene scene, Icon icon, String name, ResultCallback<Icon> callback) {
        // Renames one icon and returns that icon, unlike setUploadIconName, which returns the
        // scene.
        SessionManager.getInstance().getTempDataSource().renameUploadIcon(scene, icon, name);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setUploadIconLabel(Story story, UploadChildScene scene, Icon icon, String label, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setUploadIconLabel(scene, icon, label);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void refreshUploadIcon(Story story, UploadChildScene scene, Icon icon, ResultCallback<UploadChildScene> callback) {
        // The refresh is followed by a save so the refreshed icon state is stored with the scene.
        SessionManager.getInstance().getTempDataSource().refreshUploadIcon(scene, icon);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void updateUploadIcon(Story story, UploadChildScene scene, Icon icon, ResultCallback<Icon> callback) {
        // The given icon is written into the scene through updateUploadIcon, then the scene is
        // saved and the callback gets the same icon back.
        SessionManager.getInstance().getTempDataSource().updateUploadIcon(scene, icon);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setIconSlot(Icon icon, int slot, ResultCallback<Icon> callback) {
        // There is no Story, scene or save here, so the slot change is only what the data source
        // does to the icon; nothing is written under any story keys by this call.
        SessionManager.getInstance().getTempDataSource().setIconSlot(icon, slot);
        callback.onSuccess(icon);
    }

    @Override
    public void setIconActive(Icon icon, boolean isCurrent, ResultCallback<Icon> callback) {
        // Like setIconSlot, this only asks the data source to change the icon and saves nothing;
        // isCurrent is passed on as the active flag.
        SessionManager.getInstance().getTempDataSource().setIconActive(icon, isCurrent);
        callback.onSuccess(icon);
    }

    @Override
    public void setUploadTipsRule(Story story, UploadChildScene scene, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean isOmit, ResultCallback<Icon> callback) {
        // The three rule values go together in one call, so a half-applied rule is never saved by
        // this method.
        SessionManager.getInstance().getTempDataSource().setUploadTipsRule(scene, icon, clickCheckTimes, iconTipsTimes, isOmit);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setUploadImagePath(String userId, Story story, UploadChildScene scene, String binding, ResultCallback<UploadChildScene> callback) {
        // userId reaches only the data source; the save keys still come from the story alone, so
        // two users editing one story write under the same keys.
        SessionManager.getInstance().getTempDataSource().setUploadImagePath(userId, scene, binding);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void setIconInlayLayout(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback) {
        // color, alpha and strokeWidth are passed with no range check here and, as with
        // setIconSlot, nothing is saved.
        SessionManager.getInstance().getTempDataSource().setIconInlayLayout(icon, inlayStyle, color, alpha, strokeWidth);
        callback.onSuccess(icon);
    }

    @Override
    public void insertUploadElement(Story story, UploadChildScene scene, Icon icon, String label, ElementType elementType, int index, ResultCallback<Icon> callback) {
        // Insert, add-at and replace take identical arguments but reach three separate data-source
        // methods; index is passed unchecked, so an out-of-range value reaches the data source as
        // is.
        SessionManager.getInstance().getTempDataSource().insertUploadElement(scene, icon, label, elementType, index);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void addUploadElementAt(Story story, UploadChildScene scene, Icon icon, String label, ElementType elementType, int index, ResultCallback<Icon> callback) {
        // Same arguments as insertUploadElement, routed to addUploadElementAt; the callback again
        // gets the icon argument.
        SessionManager.getInstance().getTempDataSource().addUploadElementAt(scene, icon, label, elementType, index);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void replaceUploadElement(Story story, UploadChildScene scene, Icon icon, String label, ElementType elementType, int index, ResultCallback<Icon> callback) {
        // Replaces the element at index through the data source, then saves; the returned icon is
        // the argument, not the one replaced.
        SessionManager.getInstance().getTempDataSource().replaceUploadElement(scene, icon, label, elementType, index);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(icon);
    }

    @Override
    public void setUploadClicks(Story story, UploadChildScene scene, int value, ResultCallback<UploadChildScene> callback) {
        // value is passed through unchecked and applies to the whole scene.
        SessionManager.getInstance().getTempDataSource().setUploadClicks(scene, value);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }

    @Override
    public void removeUploadGroup(Story story, UploadChildScene scene, IconGroup group, Boolean flag, ResultCallback<UploadChildScene> callback) {
        // flag is a boxed Boolean passed as is, so null reaches the data source without being
        // unboxed here.
        SessionManager.getInstance().getTempDataSource().removeUploadGroup(scene, group, flag);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        callback.onSuccess(scene);
    }
}
