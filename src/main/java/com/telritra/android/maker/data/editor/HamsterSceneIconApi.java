/*
 * Declares the editing contract for a story's child scene and the icons and icon groups inside it,
 * with no logic of its own. Nearly every operation is addressed by a Story plus a
 * HamsterChildScene, followed by the specific target (an Icon, an IconGroup, a list of groups, a
 * name, an index or a list of points) and then the new values. Every method returns void and takes
 * a callback as its last parameter, so outcomes reach the caller only through that object. The
 * callback's type argument fixes what kind of object can be delivered: an Icon, an IconGroup, the
 * whole HamsterChildScene or, for one method, a list of icons.
 */
package com.telritra.android.maker.data.editor;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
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

/**
 * No method here has a default body, so an implementing class must supply all of them. Many
 * methods share exactly the same parameter list and callback type. The compiler therefore cannot
 * catch a caller who invokes the wrong sibling, and only the method name selects the behaviour.
 */
public interface HamsterSceneIconApi {
    /**
     * Takes an Image, a boolean and an int next to the scene, with no single Icon, and delivers an
     * Icon. The contract gives no meaning or range for the flag and the int, so callers and the
     * implementation must agree on them.
     */
    void applyImageToIcons(Story story, HamsterChildScene hamsterChildScene, Image image, boolean flag, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    /**
     * Takes the target Icon, a text, an ElementType and an int, and delivers an Icon.
     * setIconElementStyle and setIconElementLayout have exactly this parameter list, and
     * setIconElement has it minus the int. A mistaken call among these four still compiles.
     */
    void setIconElementText(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, ElementType elementType, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    /**
     * Starts from an Icon but its callback is typed for a HamsterChildScene, so the caller
     * receives a scene object, not the Icon it passed in.
     */
    void fetchIconScene(Story story, HamsterChildScene hamsterChildScene, Icon icon, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * Accepts several IconGroup objects plus one int and reports a single HamsterChildScene for
     * all of them. An empty list is legal as far as the types go.
     */
    void loadIconGroupScenes(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, int value, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void fetchSceneByName(Story story, HamsterChildScene hamsterChildScene, String text, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * This is the first of many methods with the shape (Story, HamsterChildScene, String,
     * ArrayList<Point>, ResultCallback<Icon>). The points must be passed as a concrete ArrayList
     * rather than any List. Because these signatures match exactly, overload checking gives no
     * protection against calling a sibling by mistake.
     */
    void findIconByPoints(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void renameIconLabel(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void renameIconTitle(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setIconDescription(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setIconOrder(Story story, HamsterChildScene hamsterChildScene, Icon icon, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void refreshIcon(Story story, HamsterChildScene hamsterChildScene, Icon icon, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void queryIconsInArea(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    /**
     * The inner lists are raw ArrayList, so the compiler does not check what they hold. The caller
     * and the implementation must agree on the element type, or a cast inside the implementation
     * fails at run time.
     */
    void batchSaveSceneLayouts(Story story, HamsterChildScene hamsterChildScene, List<ArrayList> lists, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void renameIconGroup(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, String text, com.telritra.android.callback.ResultCallback<IconGroup> resultCallback);

    void updateScenePoints(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * moveIconToGroup takes the same group, icon and int without the text. Both deliver the
     * IconGroup rather than the moved Icon.
     */
    void moveIconInGroup(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<IconGroup> resultCallback);

    void uploadSceneImage(Story story, HamsterChildScene hamsterChildScene, Image image, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void searchIconsByPoints(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    /**
     * Shares the shape (Story, HamsterChildScene, int, ResultCallback<HamsterChildScene>) with
     * removeSceneAt, removeSceneByPosition, deleteSceneById, removeSceneById, removeSceneIndex,
     * the load-by-int methods and the update-by-int methods further down. The int has no declared
     * range, so any bounds check belongs to the implementation.
     */
    void deleteSceneByIndex(Story story, HamsterChildScene hamsterChildScene, int index, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * Has the longest target list in this interface: an IconGroup, an Icon, then two text/int
     * pairs in the order text, value, secondText, secondValue. Both pairs have the same types, so
     * swapping them compiles silently; callers must keep the declared order.
     */
    void copyIconWithLabels(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon icon, String text, int value, String secondText, int secondValue, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void resetIconLabel(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void resolveIconPoints(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setIconElementStyle(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, ElementType elementType, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void attachIconToGroup(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon icon, String text, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * FourCornersType is applied here with only the scene as target. setGroupCornerStyle adds an
     * IconGroup and a text, setTextCorners adds only a text, and setIconCorners adds an Icon and a
     * text. Only setIconCorners delivers an Icon; the other three deliver the scene.
     */
    void applyCornerStyle(Story story, HamsterChildScene hamsterChildScene, FourCornersType fourCornersType, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * The two ints are adjacent and of the same type, so reversing them is not a compile error.
     */
    void resizeSceneBounds(Story story, HamsterChildScene hamsterChildScene, int value, int secondValue, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * Takes a whole list of groups and delivers the scene. setGroupClickMode takes one IconGroup
     * with the same ClickViewType and delivers that IconGroup instead.
     */
    void setGroupClickView(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, ClickViewType clickViewType, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void lookupIconByPoint(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    /**
     * Both range values are boxed Integer, so null is a possible argument here, unlike the int
     * pairs elsewhere. An implementation that unboxes them must handle that case or it throws
     * NullPointerException.
     */
    void setGroupRange(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Integer value, Integer secondValue, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setIconClickTips(Story story, HamsterChildScene hamsterChildScene, Icon icon, ClickTips clickTips, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void findPointIcons(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    /**
     * The Boolean is boxed and may be null. It travels with a list of strings and applies at scene
     * level, since no Icon or IconGroup is passed.
     */
    void setAnswerFlags(Story story, HamsterChildScene hamsterChildScene, Boolean flag, List<String> texts, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void updateIconHint(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void queryPointHints(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    /**
     * This is the only method that combines ClickCheckTimes with IconTipsTimes. It also takes a
     * trailing boolean, and it delivers the Icon rather than the scene.
     */
    void setCheckIconTimes(Story story, HamsterChildScene hamsterChildScene, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean flag, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setGroupTimes(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int value, int secondValue, com.telritra.android.callback.ResultCallback<IconGroup> resultCallback);

    void removeSceneAt(Story story, HamsterChildScene hamsterChildScene, int index, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void matchPointIcons(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setGroupAnswerType(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, AnswerType answerType, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void checkPointAnswers(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void saveIconPoints(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    /**
     * This is the only method whose callback carries a List<Icon>, so results for all the given
     * names arrive together in one delivery instead of one Icon at a time.
     */
    void loadIconsByNames(Story story, HamsterChildScene hamsterChildScene, List<String> names, com.telritra.android.callback.ResultCallback<List<Icon>> resultCallback);

    /**
     * Unlike its neighbours, this method takes a String before the Story and another String after
     * the scene. Positional calls written by analogy with the other methods will not compile,
     * which protects against that mix-up.
     */
    void publishSceneTo(String text, Story story, HamsterChildScene hamsterChildScene, String secondText, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void scanPointIcons(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setGroupCornerStyle(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, String text, FourCornersType fourCornersType, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setIconVideoType(Story story, HamsterChildScene hamsterChildScene, Icon icon, PlayVideoType playVideoType, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * Both indices are plain ints with no enforced order or range. Passing them reversed still
     * type-checks, and any range check is left to the implementation.
     */
    void swapSceneIndices(Story story, HamsterChildScene hamsterChildScene, int index, int secondIndex, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setGroupClickMode(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, ClickViewType clickViewType, com.telritra.android.callback.ResultCallback<IconGroup> resultCallback);

    /**
     * setGroupIndexValue has an identical parameter list and callback type, so the two cannot be
     * told apart by types alone.
     */
    void setGroupIndex(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int index, com.telritra.android.callback.ResultCallback<IconGroup> resultCallback);

    /**
     * Takes a list of groups and two ints. As with the other two-int methods, argument order is
     * the caller's responsibility.
     */
    void reorderGroups(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, int value, int secondValue, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void removeSceneByPosition(Story story, HamsterChildScene hamsterChildScene, int position, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void loadAllScenes(Story story, HamsterChildScene hamsterChildScene, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * This is one of three methods, with setIconVisible and setIconInlayStyle, that take no Story
     * or HamsterChildScene. The Icon alone is the target, so the implementation has no scene
     * argument to work from.
     */
    void setIconLevel(Icon icon, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setIconNameInScene(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void saveIconName(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setIconVisible(Icon icon, boolean visible, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    /**
     * Delivers the IconGroup. setGroupDisplay takes the same group and boolean but delivers the
     * HamsterChildScene, so a caller switching between them must also change its callback type.
     */
    void setGroupVisible(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, boolean visible, com.telritra.android.callback.ResultCallback<IconGroup> resultCallback);

    void setSceneFlag(Story story, HamsterChildScene hamsterChildScene, boolean flag, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * color, alpha and strokeWidth are three adjacent ints with no declared ranges. Passing them
     * in the wrong order compiles without complaint.
     */
    void setIconInlayStyle(Icon icon, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void loadSceneByKey(Story story, HamsterChildScene hamsterChildScene, String key, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void deleteSceneByKey(Story story, HamsterChildScene hamsterChildScene, String key, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setIconFrame(Story story, HamsterChildScene hamsterChildScene, Icon icon, FrameType frameType, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void getPointIcons(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    /**
     * Receives no Icon argument, only a text, a boolean and an int at scene level, yet its
     * callback is typed for an Icon.
     */
    void setSceneFieldFlag(Story story, HamsterChildScene hamsterChildScene, String text, boolean flag, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setSceneEnabled(Story story, HamsterChildScene hamsterChildScene, boolean enabled, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setSceneVersion(Story story, HamsterChildScene hamsterChildScene, int version, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setNextQuestionMode(Story story, HamsterChildScene hamsterChildScene, NextQuestionType nextQuestionType, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setGroupEnabled(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, boolean enabled, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setGroupSequence(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int value, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * Applies one int to a list of groups. setGroupLevel takes a single IconGroup with the same
     * int, and both deliver the scene.
     */
    void setGroupsLevel(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, int value, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void updateGroupIconLabel(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<IconGroup> resultCallback);

    void getPointGroup(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    /**
     * setGroupFlagAsync has the same arguments but a SceneResultCallback, and setGroupState takes
     * a boxed Boolean that may be null.
     */
    void setGroupFlag(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, boolean flag, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void moveIconToGroup(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon icon, int value, com.telritra.android.callback.ResultCallback<IconGroup> resultCallback);

    void loadSceneTitle(Story story, HamsterChildScene hamsterChildScene, String text, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void findPointLabels(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void updatePointLabels(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void collectPointIcons(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void loadGroupsFor(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setIconGroupName(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon icon, String text, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setGroupLevel(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int value, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setSceneActive(Story story, HamsterChildScene hamsterChildScene, boolean active, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * This method is overloaded by a later buildPointMap that takes a boolean and an int in place
     * of the point list. The two differ in parameter count, so a call never becomes ambiguous,
     * even with null arguments.
     */
    void buildPointMap(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setSceneLocked(Story story, HamsterChildScene hamsterChildScene, boolean locked, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void fetchPointLabels(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void linkPointIcons(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void deleteSceneById(Story story, HamsterChildScene hamsterChildScene, int id, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * The parameters are int, int, String, int. The String between the ints prevents some swaps,
     * but value and secondValue can still be exchanged unnoticed.
     */
    void configureSceneSlot(Story story, HamsterChildScene hamsterChildScene, int value, int secondValue, String text, int thirdValue, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void loadSceneAt(Story story, HamsterChildScene hamsterChildScene, int index, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void deleteGroupScenes(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setIconElement(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, ElementType elementType, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void mapPointIcons(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setGroupIconIndex(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon icon, int index, com.telritra.android.callback.ResultCallback<IconGroup> resultCallback);

    /**
     * The types do not link the two lists' lengths. Any pairing between the integers and the
     * strings is defined only by the implementation.
     */
    void setSceneOrders(Story story, HamsterChildScene hamsterChildScene, List<Integer> values, List<String> texts, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * Binds an Image to a specific Icon and delivers the scene. uploadSceneImage takes an Image
     * with no Icon and also delivers the scene.
     */
    void bindIconImage(Story story, HamsterChildScene hamsterChildScene, Icon icon, Image image, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setSceneToggle(Story story, HamsterChildScene hamsterChildScene, int value, boolean flag, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void bindGroupIcon(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon icon, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void loadSceneById(Story story, HamsterChildScene hamsterChildScene, int id, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void removeSceneById(Story story, HamsterChildScene hamsterChildScene, int id, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * This is the only method that reports through SceneResultCallback instead of ResultCallback.
     * A caller cannot pass a ResultCallback here unless that type is compatible.
     */
    void setGroupFlagAsync(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, boolean flag, com.telritra.android.callback.SceneResultCallback<HamsterChildScene> sceneResultCallback);

    void loadSceneIndex(Story story, HamsterChildScene hamsterChildScene, int index, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setTextCorners(Story story, HamsterChildScene hamsterChildScene, String text, FourCornersType fourCornersType, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void loadSceneName(Story story, HamsterChildScene hamsterChildScene, String text, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void retrievePointIcons(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setIconCorners(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, FourCornersType fourCornersType, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setIconCaption(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * This method combines a nullable Boolean with a list of raw ArrayList values. Neither the
     * null case nor the element type is checked by the compiler.
     */
    void saveSceneFlagsList(Story story, HamsterChildScene hamsterChildScene, Boolean flag, List<ArrayList> lists, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void resolvePointLabels(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void findPointsByLabel(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setIconTitle(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void locatePointIcons(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void listPointIcons(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void removeSceneIndex(Story story, HamsterChildScene hamsterChildScene, int index, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void loadSceneIndexAt(Story story, HamsterChildScene hamsterChildScene, int index, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setGroupDisplay(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, boolean flag, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void countPointIcons(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void queryPointScenes(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setIconAnchor(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setGroupPosition(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int position, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void setIconElementLayout(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, ElementType elementType, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);

    void setGroupOrder(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int value, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    void bindIconGroupLabel(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<IconGroup> resultCallback);

    void setGroupIndexValue(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int index, com.telritra.android.callback.ResultCallback<IconGroup> resultCallback);

    void loadSceneCount(Story story, HamsterChildScene hamsterChildScene, int count, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);

    /**
     * From here on, the declarations lack blank lines. Up to savePointIcon they repeat the same
     * text-and-points shape, so their only differences are their names.
     */
    void publishSceneItem(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void drawPointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void placePointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void createPointElement(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void createInlayImageElement(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void trackPointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void tracePointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void buildPointElement(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void markPointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void pinPointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void outlinePointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void attachPointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void recordPointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void savePointIcon(Story story, HamsterChildScene hamsterChildScene, String text, ArrayList<Point> points, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    /**
     * updateSceneText, applySceneText and storeSceneText that follow take only a text at scene
     * level and share one signature. This method adds an Icon but still delivers the scene.
     */
    void updateIconText(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);
    void updateSceneText(Story story, HamsterChildScene hamsterChildScene, String text, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);
    void applySceneText(Story story, HamsterChildScene hamsterChildScene, String text, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);
    void storeSceneText(Story story, HamsterChildScene hamsterChildScene, String text, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);
    /**
     * updateSceneSetting and setAsrClickTimes have exactly this signature, so an int meant for one
     * is accepted by the others.
     */
    void updateSceneIndex(Story story, HamsterChildScene hamsterChildScene, int index, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);
    void updateSceneSetting(Story story, HamsterChildScene hamsterChildScene, int index, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);
    void setAsrClickTimes(Story story, HamsterChildScene hamsterChildScene, int index, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);
    void setGroupValue(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, int value, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);
    void setGroupsValue(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, int value, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);
    void updateIconCaption(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    void updateIconInfo(Story story, HamsterChildScene hamsterChildScene, Icon icon, String text, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    /**
     * Takes a boxed Boolean, which may be null, whereas setGroupFlag and setGroupDisplay take a
     * primitive boolean for the same group.
     */
    void setGroupState(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Boolean flag, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);
    /**
     * This overload of buildPointMap has six parameters, compared with five for the point-list
     * version. Its boolean and int replace the ArrayList<Point>, and it still delivers an Icon.
     */
    void buildPointMap(Story story, HamsterChildScene hamsterChildScene, String text, boolean flag, int value, com.telritra.android.callback.ResultCallback<Icon> resultCallback);
    /**
     * Has the smallest scene-level parameter list here: only the Story, the scene and the
     * callback.
     */
    void saveScene(Story story, HamsterChildScene hamsterChildScene, com.telritra.android.callback.ResultCallback<HamsterChildScene> resultCallback);
}
