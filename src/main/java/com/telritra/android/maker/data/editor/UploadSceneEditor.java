/*
 * Declares the editing operations for an upload child scene of a story, in the same shape as the
 * typing editor: each method returns void and answers through the callback passed last. Most calls
 * take the Story and the UploadChildScene plus a value. Scene-wide setters deliver the
 * UploadChildScene, element and icon operations mostly deliver an Icon, and renameUploadGroup
 * delivers the IconGroup. Point-list setters name their target by a string. setIconSlot,
 * setIconActive and setIconInlayLayout take the Icon alone.
 */
package com.telritra.android.maker.data.editor;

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

public interface UploadSceneEditor {

    /**
     * Hands the loaded UploadChildScene to the callback; because the method returns nothing, the
     * caller sees the loaded scene only through the callback.
     */
    void loadUploadScene(Story story, UploadChildScene scene, ResultCallback<UploadChildScene> callback);

    void setUploadName(Story story, UploadChildScene scene, String name, ResultCallback<UploadChildScene> callback);
    void setUploadCapture(Story story, UploadChildScene scene, String caption, ResultCallback<UploadChildScene> callback);
    void setUploadCount(Story story, UploadChildScene scene, int count, ResultCallback<UploadChildScene> callback);
    /**
     * Its int argument is named times rather than index, and nothing in the signature bounds it.
     */
    void setUploadIndex(Story story, UploadChildScene scene, int times, ResultCallback<UploadChildScene> callback);
    void setUploadVisible(Story story, UploadChildScene scene, boolean visible, ResultCallback<UploadChildScene> callback);
    void setUploadEnabled(Story story, UploadChildScene scene, boolean enabled, ResultCallback<UploadChildScene> callback);
    /**
     * Position arrives as a min and max pair of ints, and the signature enforces no ordering
     * between them.
     */
    void setUploadPosition(Story story, UploadChildScene scene, int min, int max, ResultCallback<UploadChildScene> callback);
    void setUploadSize(Story story, UploadChildScene scene, int width, int height, ResultCallback<UploadChildScene> callback);
    void setUploadTitle(Story story, UploadChildScene scene, String title, ResultCallback<UploadChildScene> callback);
    void setUploadLabel(Story story, UploadChildScene scene, String hint, ResultCallback<UploadChildScene> callback);
    void setUploadAnswer(Story story, UploadChildScene scene, String answer, ResultCallback<UploadChildScene> callback);
    /**
     * Order is given as a list of IconGroup rather than a number, so the caller passes the groups
     * themselves.
     */
    void setUploadOrder(Story story, UploadChildScene scene, List<IconGroup> groups, ResultCallback<UploadChildScene> callback);
    /**
     * Takes the group list together with a ClickViewType, mirroring the typing editor's click view
     * group setter.
     */
    void setUploadGroups(Story story, UploadChildScene scene, List<IconGroup> groups, ClickViewType clickViewType, ResultCallback<UploadChildScene> callback);
    void setUploadTransition(Story story, UploadChildScene scene, int level, ResultCallback<UploadChildScene> callback);
    void setUploadIconGroups(Story story, UploadChildScene scene, List<IconGroup> groups, ResultCallback<UploadChildScene> callback);
    void addUploadImage(Story story, UploadChildScene scene, Image image, ResultCallback<UploadChildScene> callback);
    /**
     * Unlike addUploadImage above, this targets one Icon, yet the callback still receives the
     * scene rather than the Icon.
     */
    void setUploadIconImage(Story story, UploadChildScene scene, Icon icon, Image image, ResultCallback<UploadChildScene> callback);
    void setUploadHideGrade(Story story, UploadChildScene scene, HideGradeIconType hideGradeIconType, ResultCallback<UploadChildScene> callback);

    // add element icon
    void addUploadElement(Story story, UploadChildScene scene, Icon elementIcon, String label, ElementType elementType, ResultCallback<Icon> callback);
    void setUploadIconName(Story story, UploadChildScene scene, Icon icon, String name, ResultCallback<UploadChildScene> callback);
    void setUploadFlag(Story story, UploadChildScene scene, String flagName, boolean flag, int count, ResultCallback<Icon> callback);
    /**
     * This and the next three setters name their target by a string (labelName, or iconName for
     * the region), take an ArrayList of points, and report the affected Icon.
     */
    void setUploadPoints(Story story, UploadChildScene scene, String labelName, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setUploadAreaPoints(Story story, UploadChildScene scene, String labelName, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setUploadBounds(Story story, UploadChildScene scene, String labelName, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setUploadRegion(Story story, UploadChildScene scene, String iconName, ArrayList<Point> points, ResultCallback<Icon> callback);

    // scene icons
    void setUploadImageFlag(Story story, UploadChildScene scene, Image image, boolean isGrid, int count, ResultCallback<Icon> callback);
    void setUploadVideoType(Story story, UploadChildScene scene, Icon icon, PlayVideoType playVideoType, ResultCallback<UploadChildScene> callback);
    /**
     * Carries two ints, index and count, beside prefix and name; only the parameter names
     * distinguish them.
     */
    void addUploadGroupEntry(Story story, UploadChildScene scene, IconGroup group, Icon icon, String prefix, int index, String name, int count, ResultCallback<Icon> callback);
    void setUploadIconRepeat(Story story, UploadChildScene scene, Icon icon, int index, ResultCallback<Icon> callback);
    void setUploadIconTips(Story story, UploadChildScene scene, Icon icon, ClickTips clickTips, ResultCallback<Icon> callback);
    void renameUploadGroup(Story story, UploadChildScene scene, IconGroup iconGroup, String name, ResultCallback<IconGroup> callback);
    void renameUploadGroupTitle(Story story, UploadChildScene scene, IconGroup group, String name, ResultCallback<UploadChildScene> callback);
    /**
     * Both the enabled setter and setUploadGroupState report through SceneResultCallback.
     */
    void setUploadGroupEnabled(Story story, UploadChildScene scene, IconGroup group, boolean enabled, SceneResultCallback<UploadChildScene> callback);
    void setUploadGroupState(Story story, UploadChildScene scene, IconGroup group, boolean isDone, SceneResultCallback<UploadChildScene> callback);
    void setUploadGroupClicks(Story story, UploadChildScene scene, IconGroup group, int index, ResultCallback<UploadChildScene> callback);
    void setUploadFrame(Story story, UploadChildScene scene, Icon icon, FrameType frameType, ResultCallback<UploadChildScene> callback);
    void renameUploadIcon(Story story, UploadChildScene scene, Icon icon, String name, ResultCallback<Icon> callback);
    void setUploadIconLabel(Story story, UploadChildScene scene, Icon icon, String label, ResultCallback<Icon> callback);
    /**
     * refreshUploadIcon and updateUploadIcon take the same inputs and differ only in what the
     * callback gets: the scene here, the Icon below.
     */
    void refreshUploadIcon(Story story, UploadChildScene scene, Icon icon, ResultCallback<UploadChildScene> callback);
    void updateUploadIcon(Story story, UploadChildScene scene, Icon icon, ResultCallback<Icon> callback);
    /**
     * setIconSlot and setIconActive act on the Icon alone, with no story or scene, so they can be
     * called without a loaded scene in hand.
     */
    void setIconSlot(Icon icon, int slot, ResultCallback<Icon> callback);
    void setIconActive(Icon icon, boolean isCurrent, ResultCallback<Icon> callback);
    void setUploadTipsRule(Story story, UploadChildScene scene, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean isOmit, ResultCallback<Icon> callback);
    /**
     * The only upload method that takes a userId, placed before the story; the value to set is
     * passed in a parameter named binding.
     */
    void setUploadImagePath(String userId, Story story, UploadChildScene scene, String binding, ResultCallback<UploadChildScene> callback);
    void setIconInlayLayout(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback);
    /**
     * insertUploadElement, addUploadElementAt and replaceUploadElement share one signature, so the
     * method name alone picks the operation.
     */
    void insertUploadElement(Story story, UploadChildScene scene, Icon icon, String label, ElementType elementType, int  index, ResultCallback<Icon> callback);
    void addUploadElementAt(Story story, UploadChildScene scene, Icon icon, String label, ElementType elementType, int  index, ResultCallback<Icon> callback);
    void replaceUploadElement(Story story, UploadChildScene scene, Icon icon, String label, ElementType elementType, int  index, ResultCallback<Icon> callback);
    void setUploadClicks(Story story, UploadChildScene scene, int value, ResultCallback<UploadChildScene> callback);
    /**
     * The flag is a boxed Boolean, so unlike the primitive flags elsewhere it may be null; the
     * callback receives the scene, not the group.
     */
    void removeUploadGroup(Story story, UploadChildScene scene, IconGroup group, Boolean flag, ResultCallback<UploadChildScene> callback);
}
