/*
 * Applies edits for a typing child scene to the session's temporary data source and reports each
 * outcome through a callback. Most methods follow one fixed sequence: change the scene, icon or
 * group through the temp data source, save the whole child scene under the story's subject id,
 * scene group id and UUID, then call the callback with the edited object. Some methods check the
 * icon's type first and skip the whole sequence when it does not match. A few icon-level setters
 * only change the icon and do not save. One binding method also writes the scene back into the
 * story's matching icon groups and saves the story.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.editor.TypingSceneEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Single shared editor with no fields besides the instance, so every call works only on the
 * objects passed in and on the session's temp data source.
 */
public class TypingSceneEditorImpl implements TypingSceneEditor {


    /**
     * The instance is created on the first call and the same object is returned on every later
     * call.
     */
    public static TypingSceneEditorImpl getInstance() {
        if (instance == null) {
            instance = new TypingSceneEditorImpl();
        }
        return instance;
    }

    /**
     * Holds the lazily created editor; stays null until getInstance runs for the first time.
     */
    private static TypingSceneEditorImpl instance;

    /**
     * Private so getInstance is the only way to obtain an editor.
     */
    private TypingSceneEditorImpl() {
    }

    /**
     * Click tips are attached only to check, right or error icons. For any other icon type nothing
     * is changed or saved, and the callback is never called, so a caller waiting on it gets no
     * result.
     */
    @Override
    public void addIconClickTips(final Story story, final TypingChildScene typingChildScene, Icon icon, final ClickTips clickTips, final ResultCallback<Icon> callback) {
        // A null icon type throws NullPointerException here, because equals is called on the value
        // returned by getIconType.
        if(icon.getIconType().equals(IconType.CheckIcon)||icon.getIconType().equals(IconType.RightIcon)||icon.getIconType().equals(IconType.ErrorIcon)){
            SessionManager.getInstance().getTempDataSource().addClickTips(icon, clickTips);
            // Saves the whole child scene, not only the icon, keyed by the story's subject id,
            // scene group id and UUID, so the icon change only persists as part of its scene.
            SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
            callback.onSuccess(icon);
        }

    }

    /**
     * Follows the common order: change the scene, then save, then call back. The callback
     * therefore runs only after the save call has returned.
     */
    @Override
    public void setTypingEnabled(Story story, TypingChildScene typingChildScene, boolean enabled, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingEnabled(typingChildScene, enabled);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Only the first two points are read, as two x/y corners passed in order (first x, first y,
     * second x, second y). Any extra points are ignored. A list with fewer than two points throws
     * IndexOutOfBoundsException before anything is created or saved.
     */
    @Override
    public void createIconWithPoints(Story story, TypingChildScene typingChildScene, String iconName, ArrayList<Point> points, final ResultCallback<Icon> callback) {
        // The icon comes from the data source. Here the callback receives the new icon, not the
        // scene.
        Icon icon= SessionManager.getInstance().getTempDataSource().createTypingIcon(typingChildScene, iconName, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(icon);
    }

    /**
     * The count is passed through without any range check in this method.
     */
    @Override
    public void setTypingCount(Story story, TypingChildScene typingChildScene, int iconCount, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingCount(typingChildScene,iconCount);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Same change-save-callback sequence. The tips count goes to setTypingTimes unchanged.
     */
    @Override
    public void setTypingTimes(Story story, TypingChildScene typingChildScene, int tipsTimes, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingTimes(typingChildScene, tipsTimes);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Accepts only inlay image, tips and check icons. For example, a RightIcon or an
     * ImageResponseIcon is skipped silently, with no save and no callback.
     */
    @Override
    public void addElementIcon(Story story, TypingChildScene typingChildScene,Icon icon, String title, ElementType elementType, int order, final ResultCallback<Icon> callback) {
        // This type set is the same one insertElement checks, but it differs from the set in
        // addNamedElementIcon and addElementAt.
        if(icon.getIconType().equals(IconType.InlayImageIcon)||icon.getIconType().equals(IconType.TipsIcon)||icon.getIconType().equals(IconType.CheckIcon)){
            SessionManager.getInstance().getTempDataSource().addElement(icon, title, elementType, order);
            SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
            callback.onSuccess(icon);
        }
    }

    /**
     * Updates the scene title and saves. The callback returns the same scene object that was
     * passed in.
     */
    @Override
    public void setTypingTitle(Story story, TypingChildScene typingChildScene, String title, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingTitle(typingChildScene,title);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Updates the hint through the data source, then saves the scene.
     */
    @Override
    public void setTypingHint(Story story, TypingChildScene typingChildScene, String hint, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingHint(typingChildScene, hint);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Named elements are added only to image-response and error-image-response icons. Unlike
     * addElementIcon, no order is passed, and any other icon type gets no save and no callback.
     */
    @Override
    public void addNamedElementIcon(Story story, TypingChildScene typingChildScene,Icon icon, String title, ElementType elementType, final ResultCallback<Icon> callback) {
        if(icon.getIconType().equals(IconType.ImageResponseIcon)||icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
            SessionManager.getInstance().getTempDataSource().addNamedElement(icon, title, elementType);
            SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), typingChildScene);
            callback.onSuccess(icon);
        }
    }

    /**
     * Runs for any icon type. The text change is saved as part of the containing scene.
     */
    @Override
    public void updateIconText(Story story, TypingChildScene typingChildScene,Icon icon, String text, final ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconText(icon, text);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(icon);

    }

    /**
     * Same as updateIconText, but the value goes to setIconLabel instead of setIconText.
     */
    @Override
    public void updateIconLabel(Story story, TypingChildScene typingChildScene,Icon icon, String text, final ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconLabel(icon, text);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Width and spacing are passed together in one data-source call and are not checked here.
     */
    @Override
    public void setTypingSize(Story story, TypingChildScene typingChildScene, int typingWidth, int spacing, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingSize(typingChildScene, typingWidth, spacing);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * The only edit that does not go through the temp data source. The list is assigned straight
     * onto the scene object before the scene is saved.
     */
    @Override
    public void setIconGroups(Story story, TypingChildScene typingChildScene, List<IconGroup> iconGroups, final ResultCallback<TypingChildScene> callback) {
        typingChildScene.setIconGroups(iconGroups);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }
    /**
     * Changes the icon's frame, but the callback receives the scene and not the icon.
     */
    @Override
    public void setIconFrame(Story story, TypingChildScene typingChildScene,Icon icon,FrameType frameType, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconFrame(icon, frameType);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Renames the group through the data source. The group must belong to the scene that is saved
     * next, because only that scene is written.
     */
    @Override
    public void renameIconGroup(Story story, TypingChildScene typingChildScene,IconGroup iconGroup, String newName, final ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().renameIconGroup(iconGroup, newName);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(iconGroup);


    }

    /**
     * Sets the scene's order value, then saves and returns the scene.
     */
    @Override
    public void setTypingOrder(Story story, TypingChildScene typingChildScene, int order, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingOrder(typingChildScene, order);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Applies one click view type to every group in the list with a single data-source call. The
     * scene is saved once afterwards, not once per group.
     */
    @Override
    public void setClickViewGroups(Story story, TypingChildScene typingChildScene, List<IconGroup> iconGroups, ClickViewType clickViewType, final ResultCallback<TypingChildScene> callback) {
        // The groups are passed without the scene, so they are expected to be groups of this scene
        // for the save to capture the change.
        SessionManager.getInstance().getTempDataSource().setClickViewType(iconGroups, clickViewType);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Uses the same type guard as addIconClickTips, so click tips can be removed only from the
     * kinds of icons that can carry them. Any other type gets no callback.
     */
    @Override
    public void removeIconClickTips(Story story,TypingChildScene typingChildScene, Icon icon, final ResultCallback<Icon> callback) {
        if(icon.getIconType().equals(IconType.CheckIcon)||icon.getIconType().equals(IconType.RightIcon)||icon.getIconType().equals(IconType.ErrorIcon)) {
            SessionManager.getInstance().getTempDataSource().removeClickTips(icon);
            SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), typingChildScene);
            callback.onSuccess(icon);
        }
    }

    /**
     * Stores the answer string unchanged, then saves and returns the scene.
     */
    @Override
    public void setTypingAnswer(Story story, TypingChildScene typingChildScene, String answer, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingAnswer(typingChildScene, answer);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);

    }

    /**
     * Changes the group's index, then saves the scene.
     */
    @Override
    public void setIconGroupIndex(Story story, TypingChildScene typingChildScene, IconGroup iconGroup, int index, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconGroupIndex(iconGroup, index);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Only the image's key is stored on the scene. A null image throws NullPointerException before
     * any change is made.
     */
    @Override
    public void setTypingImage(Story story, TypingChildScene typingChildScene, Image image, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingImage(typingChildScene,image.key);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Builds a path icon from the first two points, read the same way as in createIconWithPoints.
     * The callback receives the new icon.
     */
    @Override
    public void setIconPath(Story story, TypingChildScene typingChildScene,String tips, ArrayList<Point> points, final ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createPathIcon(typingChildScene, tips, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Sets the level value with no bounds check here, then saves.
     */
    @Override
    public void setTypingLevel(Story story, TypingChildScene typingChildScene, int level, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingLevel(typingChildScene, level);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Removes the icon from the scene through the data source before saving. The callback gets the
     * updated scene, because the icon is no longer part of it.
     */
    @Override
    public void removeIcon(Story story, TypingChildScene typingChildScene, Icon icon, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().removeIcon(typingChildScene,icon);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);

        callback.onSuccess(typingChildScene);

    }
    /**
     * Changes the group's title through setGroupTitle, which is a different data-source call from
     * the one renameIconGroup uses.
     */
    @Override
    public void renameGroupTitle(Story story,TypingChildScene typingChildScene,IconGroup iconGroup,String title,final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setGroupTitle(iconGroup,title);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);

        callback.onSuccess(typingChildScene);
    }

    /**
     * Minimum and maximum are forwarded as given. This method does not check that iconMin is no
     * greater than iconMax.
     */
    @Override
    public void setTypingRange(Story story, TypingChildScene typingChildScene, int iconMin, int iconMax, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingRange(typingChildScene,iconMin,iconMax);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);

        callback.onSuccess(typingChildScene);
    }

    /**
     * Takes no story or scene, so it cannot save. The slot is changed only through the data
     * source, and the callback runs right after.
     */
    @Override
    public void setIconSlot(Icon icon, int slot, final ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconSlot(icon, slot);
        callback.onSuccess(icon);
    }

    /**
     * Also reads only points 0 and 1. Unlike the icon-creating methods, it changes the scene
     * itself and returns the scene rather than a new icon.
     */
    @Override
    public void setTypingPath(Story story, TypingChildScene typingChildScene, String textMask, ArrayList<Point> points, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingPath(typingChildScene, textMask, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Like setIconSlot, there is no save here. Visibility is changed through the data source and
     * then the callback is called.
     */
    @Override
    public void setIconVisible(Icon icon, boolean visible, final ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconVisible(icon, visible);
        callback.onSuccess(icon);
    }

    /**
     * Tip rules are applied only to CheckIcon. Any other type is skipped with no save and no
     * callback, which is a narrower guard than the click-tips methods use.
     */
    @Override
    public void setIconTipsRule(Story story, TypingChildScene typingChildScene,Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean enable, final ResultCallback<Icon> callback) {
        if(icon.getIconType().equals(IconType.CheckIcon)) {
            SessionManager.getInstance().getTempDataSource().setIconTipsRule(icon, clickCheckTimes, iconTipsTimes, enable);
            SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), typingChildScene);
            callback.onSuccess(icon);
        }
    }

    /**
     * Has no story or scene parameters. The inlay style, colour, alpha and stroke width are handed
     * to the data source in one call.
     */
    @Override
    public void setIconInlayStyle(Icon icon, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth, final ResultCallback<Icon> callback) {
        // Nothing is saved here either. The colour, alpha and stroke width are passed on unchanged, with no range
        // check in this method.
        SessionManager.getInstance().getTempDataSource().setIconInlayStyle(icon, inlayStyleEnum, color, alpha, strokeWidth);
        callback.onSuccess(icon);
    }

    /**
     * Accepts image-response, check, error-image-response and typing icons. The y value is passed
     * as the position argument of the data source's insertElement, the same argument the
     * insertElement method below fills with an index.
     */
    @Override
    public void addElementAt(Story story, TypingChildScene typingChildScene,Icon icon, String resourceName, ElementType elementType, int y, final ResultCallback<Icon> callback) {
        // For example, a TipsIcon passed here is skipped, while the same icon passed to
        // insertElement is accepted.
        if(icon.getIconType().equals(IconType.ImageResponseIcon)||icon.getIconType().equals(IconType.CheckIcon)||icon.getIconType().equals(IconType.ErrorImageResponseIcon)||icon.getIconType().equals(IconType.TypingIcon)){
            SessionManager.getInstance().getTempDataSource().insertElement(icon, resourceName, elementType, y);
            SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
            callback.onSuccess(icon);
        }

    }

    /**
     * Creates a typing-points icon from the resource key and the first two points, saves the
     * scene, then returns the icon.
     */
    @Override
    public void addTypingPoints(Story story, TypingChildScene typingChildScene, String resourceKey, ArrayList<Point> points, final ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createTypingPointsIcon(typingChildScene, resourceKey, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Uses the same type set as addElementIcon, but puts the element at a given index through
     * insertElement instead of calling addElement with an order.
     */
    @Override
    public void insertElement(Story story, TypingChildScene typingChildScene,Icon icon, String resourceKey, ElementType elementType, int index, final ResultCallback<Icon> callback) {
        if(icon.getIconType().equals(IconType.InlayImageIcon)||icon.getIconType().equals(IconType.TipsIcon)||icon.getIconType().equals(IconType.CheckIcon)){
            SessionManager.getInstance().getTempDataSource().insertElement(icon, resourceKey, elementType, index);
            SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
            callback.onSuccess(icon);
        }

    }

    /**
     * Creates an area icon titled with the given text from the first two points. Fewer than two
     * points throws before anything is saved.
     */
    @Override
    public void setTypingAreaPoints(Story story, TypingChildScene typingChildScene, String title, ArrayList<Point> points, final ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createTypingAreaIcon(typingChildScene, title, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Creates a flag icon from a text or key, a finish flag and an index. No points are read.
     */
    @Override
    public void setTypingFlag(Story story, TypingChildScene typingChildScene, String iconTextOrKey, boolean isFinish, int index, final ResultCallback<Icon> callback) {
        Icon icon=SessionManager.getInstance().getTempDataSource().createFlagIcon(typingChildScene, iconTextOrKey, isFinish, index);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(icon);

    }

    /**
     * Sets the score type on the scene, saves, and returns the scene.
     */
    @Override
    public void setTypingScoreType(Story story, TypingChildScene typingChildScene, TypingScoreType typingScoreType, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingScoreType(typingChildScene, typingScoreType);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Despite the setter-style name, this creates an image-response icon from the resource key and
     * the first two points, and the callback receives that new icon.
     */
    @Override
    public void setTypingPoints(Story story, TypingChildScene typingChildScene, String resourceKey, ArrayList<Point> points, final ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createImageResponseIcon(typingChildScene, resourceKey, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Sets the icon's video type, but the callback receives the scene.
     */
    @Override
    public void setIconVideoType(Story story, TypingChildScene typingChildScene,Icon icon, PlayVideoType videoType, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconVideoType(icon, videoType);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Creates a bounds icon from the colour string and the first two points. The colour string is
     * passed as is, without parsing here.
     */
    @Override
    public void setTypingBounds(Story story, TypingChildScene typingChildScene, String mColorString, ArrayList<Point> points, final ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createBoundsIcon(typingChildScene, mColorString, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(icon);
    }

    /**
     * The only method that also writes the story. projectId is used only for saveStory, and the
     * scene is saved first under the usual story key.
     */
    @Override
    public void setTypingBinding(String projectId, Story story, TypingChildScene typingChildScene, String binding, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingBinding(typingChildScene,binding);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        // Checks every icon group of the story. A group matches when its id equals the child
        // scene's UUID.
        for (IconGroup iconGroup:story.getIconGroups()){
            // equals is called on the group id, so a group with a null id throws
            // NullPointerException here.
            if(iconGroup.getId().equals(typingChildScene.getUUID())) {
                iconGroup.setTypingChildScene(typingChildScene);
                // The story is saved inside the loop once for each matching group. With two
                // matching groups, saveStory runs twice. With none, the story is not saved at all.
                SessionManager.getInstance().getTempDataSource().saveStory(projectId, story);
            }
        }
        // The callback runs after the loop whether or not any group matched.
        callback.onSuccess(typingChildScene);
    }

    /**
     * Asks the data source to refresh the scene, then saves the refreshed scene before returning
     * it. Loading therefore also writes the scene.
     */
    @Override
    public void loadTypingScene(Story story, TypingChildScene typingChildScene, final ResultCallback<TypingChildScene> callback) {

        SessionManager.getInstance().getTempDataSource().refreshTypingScene(typingChildScene);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * The boolean is forwarded to setTypingVisible, followed by the usual save and callback.
     */
    @Override
    public void setTypingVisible(Story story, TypingChildScene typingChildScene, boolean iconTipsVisible, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingVisible(typingChildScene, iconTipsVisible);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Creates an image icon from the image's key, its visibility and its index. The new icon is
     * what the callback receives.
     */
    @Override
    public void setIconImage(Story story, TypingChildScene typingChildScene,Image image, boolean visible, int index,  final ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createImageIcon(typingChildScene, image.key, visible, index);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Sets the group's flag through a call that receives both the scene and the group.
     */
    @Override
    public void setIconGroupFlag(Story story, TypingChildScene typingChildScene,IconGroup iconGroup, boolean isGroupFinishedTime, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconGroupFlag(typingChildScene, iconGroup, isGroupFinishedTime);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Sets the icon's order and returns the icon, not the scene.
     */
    @Override
    public void setIconOrder(Story story, TypingChildScene typingChildScene,Icon icon, int order, final ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().setIconOrder(icon, order);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(icon);
    }

    /**
     * Sets the scene name, then saves and returns the scene.
     */
    @Override
    public void setTypingName(Story story, TypingChildScene typingChildScene, String name, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingName(typingChildScene, name);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Stores the caption text through setTypingCaption, then saves the scene.
     */
    @Override
    public void setTypingCaption(Story story, TypingChildScene typingChildScene, String mDesc, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingCaption(typingChildScene, mDesc);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * Stores only the image key as the icon background. A null image throws before anything is
     * changed.
     */
    @Override
    public void setIconBackground(Story story, TypingChildScene typingChildScene,Icon icon, Image image, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconBackground(icon, image.key);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);

    }

    /**
     * Sets how the next question is chosen, then saves the scene.
     */
    @Override
    public void setNextQuestionType(Story story, TypingChildScene typingChildScene, NextQuestionType nextQuestionType, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setNextQuestionType(typingChildScene,nextQuestionType);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);

    }

    /**
     * Renames the icon through setIconName, then saves the scene.
     */
    @Override
    public void setIconName(Story story, TypingChildScene typingChildScene,Icon icon, String name, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconName(icon,name);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        // The scene is returned here, not the renamed icon.
        callback.onSuccess(typingChildScene);

    }

    /**
     * Uses SceneResultCallback instead of ResultCallback. onResult receives the scene together
     * with the linked data that the data source reports for it.
     */
    @Override
    public void setIconGroupEnabled(Story story, TypingChildScene typingChildScene,IconGroup iconGroup, boolean isClick, final SceneResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setIconGroupEnabled(iconGroup,isClick);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        // getLinkedData is called only after the save, so the linked data is worked out from the
        // scene after the enabled flag has changed.
        callback.onResult(typingChildScene, SessionManager.getInstance().getTempDataSource().getLinkedData(typingChildScene));  //联动
    }

    /**
     * The delay value is forwarded without a unit or range check in this method.
     */
    @Override
    public void setTypingDelay(Story story, TypingChildScene typingChildScene, int delay, final ResultCallback<TypingChildScene> callback) {
        SessionManager.getInstance().getTempDataSource().setTypingDelay(typingChildScene,delay);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(typingChildScene);
    }

    /**
     * The entry values are applied only to currentIcon. The callback returns that same icon after
     * the scene is saved.
     */
    @Override
    public void addIconGroupEntry(Story story,TypingChildScene typingChildScene, IconGroup excisionGroup, Icon currentIcon, String iconName, int iconWidth, String iconText, int finishedTime, final ResultCallback<Icon> callback) {
        // Name, width, text and finished time are set together in one setIconEntry call.
        SessionManager.getInstance().getTempDataSource().setIconEntry(currentIcon,iconName,iconWidth,iconText,finishedTime);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(),story.getSceneGroupId(),story.getUUID(),typingChildScene);
        callback.onSuccess(currentIcon);
    }

}
