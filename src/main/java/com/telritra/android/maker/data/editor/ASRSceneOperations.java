/*
 * Declares the editing operations for an ASR child scene of a story, grouped by the in-code
 * headings into page, icon, icon-group and scene settings. Every method is void and hands its
 * outcome to a callback. The signatures therefore allow the work to finish after the call returns,
 * and callers should read the updated object from the callback. Most methods take the owning Story
 * together with the ASRChildScene, so an implementation has both the scene and its story to work
 * with. The callback's type parameter shows what comes back: the whole scene, a single Icon or an
 * IconGroup.
 */
package com.telritra.android.maker.data.editor;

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

/**
 * The interface does not say whether the object given to a callback is the same instance that was
 * passed in, so a caller that needs the edited scene or icon should continue from the callback's
 * argument.
 */
public interface ASRSceneOperations {
    // Page
    void deleteSceneElements(Story story, ASRChildScene scene, ResultCallback<ASRChildScene> callback);
    void setSceneTitle(Story story, ASRChildScene scene, String title, ResultCallback<ASRChildScene> callback);
    /**
     * Unlike the other page setters, this takes a String before the Story as well as the String
     * path after the scene; both are plain Strings, so swapping them compiles silently.
     */
    void setSceneMedia(String imageOrSound, Story story, ASRChildScene scene, String path, ResultCallback<ASRChildScene> callback);
    /**
     * The interface sets no bounds on width or height, so handling of zero or negative sizes
     * belongs to each implementation.
     */
    void setSceneSize(Story story, ASRChildScene scene, int width, int height, ResultCallback<ASRChildScene> callback);
    /**
     * Takes a media String alongside the FourCornersType, whereas setSceneCornerStyle further down
     * takes the corner type without that String.
     */
    void setSceneCorners(Story story, ASRChildScene scene, String titleMedia, FourCornersType type, ResultCallback<ASRChildScene> callback);
    void setSceneLevel(Story story, ASRChildScene scene, int level, ResultCallback<ASRChildScene> callback);
    void setSceneCaption(Story story, ASRChildScene scene, String caption, ResultCallback<ASRChildScene> callback);
    void setScenePageType(Story story, ASRChildScene scene, PageType sceneType, ResultCallback<ASRChildScene> callback);
    void setSceneImage(Story story, ASRChildScene scene, Image image, ResultCallback<ASRChildScene> callback);
    void setSceneIndex(Story story, ASRChildScene scene, int index, ResultCallback<ASRChildScene> callback);
    void setSceneFlag(Story story, ASRChildScene scene, boolean flag, ResultCallback<ASRChildScene> callback);

    // Icon
    void clearIconClickTips(Story story, ASRChildScene scene, Icon icon, ResultCallback<Icon> callback);
    void setIconName(Story story, ASRChildScene scene, Icon icon, String name, ResultCallback<Icon> callback);
    /**
     * This setter and the others down to setIconImageArea find the icon by its String name and a
     * list of points instead of an Icon reference, so the affected Icon is only available through
     * the callback.
     */
    void setIconArea(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setIconPosition(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setIconRegion(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback);

    void setIconBounds(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback);

    /**
     * This and setIconVisible take neither Story nor scene, so they act on the given Icon alone
     * with no scene context supplied.
     */
    void setIconValue(Icon icon, int value, ResultCallback<Icon> callback);
    void setIconVisible(Icon icon, boolean visible, ResultCallback<Icon> callback);

    void setIconPath(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setIconImageArea(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback);

    /**
     * Returns the whole scene through its callback, whereas setIconImage below takes no Icon at
     * all, adds a boolean and a count, and returns an Icon.
     */
    void setIconPicture(Story story, ASRChildScene scene, Icon icon, Image image, ResultCallback<ASRChildScene> callback);
    void setIconImage(Story story, ASRChildScene scene, Image image,
                      boolean imageChecked, int count, ResultCallback<Icon> callback);

    void setIconVideo(Story story, ASRChildScene scene, Icon icon, PlayVideoType videoOrSound, ResultCallback<ASRChildScene> callback);
    /**
     * Colour, alpha and stroke width are raw ints with no unit or range given in the signature;
     * like setIconValue, it carries no story or scene.
     */
    void setIconInlay(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback);
    void setIconLabel(Story story, ASRChildScene scene, Icon icon, String label, ResultCallback<ASRChildScene> callback);
    void setIconCorners(Story story, ASRChildScene scene, Icon icon, String titleMedia, FourCornersType type, ResultCallback<Icon> callback);
    /**
     * Frame, video and label changes report back the scene rather than the icon, so a caller
     * wanting the updated Icon has to find it in the returned scene.
     */
    void setIconFrame(Story story, ASRChildScene scene, Icon icon, FrameType frameType, ResultCallback<ASRChildScene> callback);
    void setIconOrder(Story story, ASRChildScene scene, Icon icon, int order, ResultCallback<Icon> callback);
    void setIconElementType(Story story, ASRChildScene scene, Icon icon, String name, ElementType elementType, ResultCallback<Icon> callback);
    /**
     * This, replaceIconElement and replaceIconElementAt all add an int index to
     * setIconElementType's parameter list and are identical in shape, so a call routed to the
     * wrong one still compiles and only the method name separates them.
     */
    void setIconElement(Story story, ASRChildScene scene, Icon icon, String name, ElementType elementType, int index, ResultCallback<Icon> callback);
    void replaceIconElement(Story story, ASRChildScene scene, Icon icon, String name, ElementType elementType, int index, ResultCallback<Icon> callback);
    void replaceIconElementAt(Story story, ASRChildScene scene, Icon icon, String name, ElementType elementType, int index, ResultCallback<Icon> callback);
    /**
     * Takes no Icon or name; the target is described only by the String key and the int group
     * passed with the boolean.
     */
    void setIconFlag(Story story, ASRChildScene scene, String key, boolean value, int group, ResultCallback<Icon> callback);
    void setIconClickTips(Story story, ASRChildScene scene, Icon icon, ClickTips tips, ResultCallback<Icon> callback);
    void setIconClickCheck(Story story, ASRChildScene scene, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean enable, ResultCallback<Icon> callback);

    // group and icon
    void setSceneClickView(Story story, ASRChildScene scene, ClickViewType type, List<IconGroup> groups, ResultCallback<ASRChildScene> callback);
    /**
     * Receives a whole List of IconGroup, so callers pass the complete group list rather than one
     * group at a time.
     */
    void setSceneIconGroups(Story story, ASRChildScene scene, List<IconGroup> groups, ResultCallback<ASRChildScene> callback);
    void attachIconToScene(Story story, ASRChildScene scene, Icon icon, ResultCallback<ASRChildScene> callback);

    // group
    void setGroupIndex(Story story, ASRChildScene scene, IconGroup group, int index, ResultCallback<ASRChildScene> callback);
    void renameIconGroup(Story story, ASRChildScene scene, IconGroup group, String name, ResultCallback<IconGroup> callback);
    void setGroupEnabled(Story story, ASRChildScene scene, IconGroup group, boolean enabled, ResultCallback<ASRChildScene> callback);
    /**
     * The only method here that reports through a SceneResultCallback instead of a ResultCallback;
     * its boolean is named enabled like setGroupEnabled's, and apart from the method name the two
     * differ only in that callback type.
     */
    void setGroupVisible(Story story, ASRChildScene scene, IconGroup group, boolean enabled, SceneResultCallback<ASRChildScene> callBack);
    void setGroupVoice(Story story, ASRChildScene scene, IconGroup group, String dragIconName, FourCornersType type, ResultCallback<ASRChildScene> callback);
    /**
     * Carries both an IconGroup and an Icon plus two plain ints, index and position, and a String
     * type; keeping the two ints in the right order is up to the caller, since the compiler cannot
     * tell them apart.
     */
    void updateIconResources(Story story, ASRChildScene scene, IconGroup group, Icon icon, String name, int index, String type, int position, ResultCallback<Icon> callback);

    // scene
    void setScenePath(Story story, ASRChildScene scene, String name, ArrayList<Point> points, ResultCallback<ASRChildScene> callback);
    void setSceneCurtain(Story story, ASRChildScene scene, CurtainType type, ResultCallback<ASRChildScene> callback);
    void setSceneHint(Story story, ASRChildScene scene, String text, ResultCallback<ASRChildScene> callback);
    /**
     * x and y are plain ints with no range in the signature.
     */
    void setSceneBounds(Story story, ASRChildScene scene, int x, int y, ResultCallback<ASRChildScene> callback);
    void setSceneScore(Story story, ASRChildScene scene, ScoreType type, String name, ResultCallback<ASRChildScene> callback);
    void setSceneNextQuestion(Story story, ASRChildScene scene, NextQuestionType type, ResultCallback<ASRChildScene> callback);
    void setSceneStep(Story story, ASRChildScene scene, int step, ResultCallback<ASRChildScene> callback);
    void setSceneTime(Story story, ASRChildScene scene, int time, ResultCallback<ASRChildScene> callback);
    void setSceneEnabled(Story story, ASRChildScene scene, boolean enabled, ResultCallback<ASRChildScene> callback);
    /**
     * Has the same parameter types as setSceneTitle, so the two are interchangeable at compile
     * time and differ only by name.
     */
    void updateSceneTitle(Story story, ASRChildScene scene, String name, ResultCallback<ASRChildScene> callback);
    void setSceneCornerStyle(Story story, ASRChildScene scene, FourCornersType type, ResultCallback<ASRChildScene> callback);
    void setSceneDuration(Story story, ASRChildScene scene, int playTime, ResultCallback<ASRChildScene> callback);
}
