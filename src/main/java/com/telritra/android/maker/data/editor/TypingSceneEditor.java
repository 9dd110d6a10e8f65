/*
 * Declares the editing operations for a typing child scene of a story, and every one returns void,
 * so results reach the caller only through the callback passed last. Most calls take the owning
 * Story and the TypingChildScene, then the new value. Setters that change the scene as a whole
 * deliver the updated TypingChildScene, while element and icon operations mostly deliver the
 * affected Icon, and renameIconGroup delivers the IconGroup. Point-list operations name their
 * target by a string identifier rather than an Icon object. A few icon-only methods take neither
 * story nor scene.
 */
package com.telritra.android.maker.data.editor;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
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
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;

import java.util.ArrayList;
import java.util.List;

public interface TypingSceneEditor {

    /**
     * Takes the scene to load alongside its story and hands the loaded TypingChildScene to the
     * callback; the caller sees the loaded scene only there.
     */
    void loadTypingScene(Story story, TypingChildScene scene, ResultCallback<TypingChildScene> callback);

    void setTypingName(Story story, TypingChildScene scene, String name, ResultCallback<TypingChildScene> callback);

    void setTypingScoreType(Story story, TypingChildScene scene, TypingScoreType typingScoreType, ResultCallback<TypingChildScene> callback);

    void setTypingTimes(Story story, TypingChildScene scene, int times, ResultCallback<TypingChildScene> callback);

    void setTypingAnswer(Story story, TypingChildScene scene, String answer, ResultCallback<TypingChildScene> callback);

    void setTypingOrder(Story story, TypingChildScene scene, int order, ResultCallback<TypingChildScene> callback);

    void setTypingDelay(Story story, TypingChildScene scene, int delay, ResultCallback<TypingChildScene> callback);

    void setTypingLevel(Story story, TypingChildScene scene, int level, ResultCallback<TypingChildScene> callback);

    /**
     * The whole group list is passed in one call together with a ClickViewType, and the callback
     * receives the scene rather than any single group.
     */
    void setClickViewGroups(Story story, TypingChildScene scene, List<IconGroup> groupList, ClickViewType clickViewType, ResultCallback<TypingChildScene> callback);

    void setNextQuestionType(Story story, TypingChildScene scene, NextQuestionType nextQuestionType, ResultCallback<TypingChildScene> callback);

    // add element icon
    void addElementIcon(Story story, TypingChildScene scene, Icon elementIcon, String label, ElementType elementType, int index, ResultCallback<Icon> callback);
    /**
     * Same parameters as addElementIcon except the index, so the caller does not pick a position
     * here; the new element comes back as an Icon.
     */
    void addNamedElementIcon(Story story, TypingChildScene scene, Icon elementIcon, String label, ElementType elementType, ResultCallback<Icon> callback);
    void setIconName(Story story, TypingChildScene scene, Icon icon, String name, ResultCallback<TypingChildScene> callback);
    void updateIconText(Story story, TypingChildScene scene, Icon icon, String name, ResultCallback<Icon> callback);
    void updateIconLabel(Story story, TypingChildScene scene, Icon icon, String label, ResultCallback<Icon> callback);
    /**
     * Takes only the icon and the slot, with no story or scene, so the call carries no scene
     * context; the callback receives the Icon.
     */
    void setIconSlot(Icon icon, int slot, ResultCallback<Icon> callback);
    void setIconBackground(Story story, TypingChildScene scene, Icon icon, Image image, ResultCallback<TypingChildScene> callback);
    void setTypingImage(Story story, TypingChildScene scene, Image image, ResultCallback<TypingChildScene> callback);
    /**
     * The element is named by a string identifier and the points come as an ArrayList.
     * addTypingPoints and setTypingPoints share this signature, so only the method name tells them
     * apart.
     */
    void addTypingPoints(Story story, TypingChildScene scene, String elementIdentifier, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setTypingPoints(Story story, TypingChildScene scene, String elementIdentifier, ArrayList<Point> points, ResultCallback<Icon> callback);
    /**
     * Has the same parameters as setIconPath below, but reports the whole TypingChildScene instead
     * of the Icon.
     */
    void setTypingPath(Story story, TypingChildScene scene, String iconIdentifier, ArrayList<Point> points, ResultCallback<TypingChildScene> callback);
    void setIconPath(Story story, TypingChildScene scene, String iconIdentifier, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setTypingTitle(Story story, TypingChildScene scene, String title, ResultCallback<TypingChildScene> callback);
    void setTypingHint(Story story, TypingChildScene scene, String hint, ResultCallback<TypingChildScene> callback);
    void setTypingCaption(Story story, TypingChildScene scene, String caption, ResultCallback<TypingChildScene> callback);
    void setTypingSize(Story story, TypingChildScene scene, int width, int height, ResultCallback<TypingChildScene> callback);
    void setTypingVisible(Story story, TypingChildScene scene, boolean visible, ResultCallback<TypingChildScene> callback);
    void setTypingEnabled(Story story, TypingChildScene scene, boolean enabled, ResultCallback<TypingChildScene> callback);
    /**
     * Targets a flag by name rather than by Icon and carries a boolean plus a count, yet reports
     * an Icon to the callback.
     */
    void setTypingFlag(Story story, TypingChildScene scene, String flagName, boolean isDoneClearText, int count, ResultCallback<Icon> callback);
    void setTypingBounds(Story story, TypingChildScene scene, String elementIdentifier, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setTypingAreaPoints(Story story, TypingChildScene scene, String elementIdentifier, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setTypingCount(Story story, TypingChildScene scene, int count, ResultCallback<TypingChildScene> callback);
    /**
     * min and max arrive as two separate ints, so nothing in the signature ties them together or
     * enforces their order.
     */
    void setTypingRange(Story story, TypingChildScene scene, int min, int max, ResultCallback<TypingChildScene> callback);
    /**
     * The only method here that takes a userId, and it comes before the story, unlike the
     * story-first order everywhere else.
     */
    void setTypingBinding(String userId, Story story, TypingChildScene scene, String binding, ResultCallback<TypingChildScene> callback);

    // scene icons
    void removeIconClickTips(Story story, TypingChildScene scene, Icon icon, ResultCallback<Icon> callback);
    void removeIcon(Story story, TypingChildScene scene, Icon icon, ResultCallback<TypingChildScene> callback);
    /**
     * Like setIconSlot, this acts on the icon alone with no story or scene.
     */
    void setIconVisible(Icon icon, boolean visible, ResultCallback<Icon> callback);
    /**
     * Takes an Image with an isInventory flag and a count but no Icon argument, yet reports an
     * Icon to the callback.
     */
    void setIconImage(Story story, TypingChildScene scene, Image image, boolean isInventory, int count, ResultCallback<Icon> callback);
    void setIconVideoType(Story story, TypingChildScene scene, Icon icon, PlayVideoType playVideoType, ResultCallback<TypingChildScene> callback);
    /**
     * Carries a prefix, a name and two ints, index and aaIndex; the signature does not relate the
     * two indices.
     */
    void addIconGroupEntry(Story story, TypingChildScene scene, IconGroup group, Icon icon, String prefix, int index, String name, int aaIndex, ResultCallback<Icon> callback);
    void setIconOrder(Story story, TypingChildScene scene, Icon icon, int order, ResultCallback<Icon> callback);
    void addIconClickTips(Story story, TypingChildScene scene, Icon icon, ClickTips clickTips, ResultCallback<Icon> callback);
    void renameIconGroup(Story story, TypingChildScene scene, IconGroup iconGroup, String name, ResultCallback<IconGroup> callback);
    void renameGroupTitle(Story story, TypingChildScene scene, IconGroup group, String name, ResultCallback<TypingChildScene> callback);
    void setIconGroups(Story story, TypingChildScene scene, List<IconGroup> groups, ResultCallback<TypingChildScene> callback);
    /**
     * The only method in this interface that reports through SceneResultCallback rather than
     * ResultCallback, so callers must supply that callback type.
     */
    void setIconGroupEnabled(Story story, TypingChildScene scene, IconGroup group, boolean enabled, SceneResultCallback<TypingChildScene> callback);
    void setIconGroupFlag(Story story, TypingChildScene scene, IconGroup group, boolean isDoneClearInput, ResultCallback<TypingChildScene> callback);
    void setIconGroupIndex(Story story, TypingChildScene scene, IconGroup group, int index, ResultCallback<TypingChildScene> callback);
    /**
     * Builds an icon from an identifier and a point list instead of an existing Icon object, and
     * returns the resulting Icon.
     */
    void createIconWithPoints(Story story, TypingChildScene scene, String elementIdentifier, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setIconTipsRule(Story story, TypingChildScene scene, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean isOmit, ResultCallback<Icon> callback);
    void setIconFrame(Story story, TypingChildScene scene, Icon icon, FrameType frameType, ResultCallback<TypingChildScene> callback);

    /**
     * insertElement and addElementAt share the exact signature of addElementIcon, so only the
     * method name selects which operation runs.
     */
    void insertElement(Story story, TypingChildScene scene, Icon icon, String label, ElementType elementType, int  index, ResultCallback<Icon> callback);
    void addElementAt(Story story, TypingChildScene scene, Icon icon, String label, ElementType elementType, int  index, ResultCallback<Icon> callback);
    /**
     * Colour, alpha and stroke width are raw ints with no story or scene; the signature fixes no
     * range for any of them.
     */
    void setIconInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback);
}
