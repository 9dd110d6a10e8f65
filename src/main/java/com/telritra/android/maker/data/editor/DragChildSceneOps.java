/*
 * Declares the editing operations for a drag-type child scene, its icon groups and its icons, with
 * no behaviour of its own. Nearly every method takes the owning Story and the DragChildScene
 * first, then a target (an IconGroup, an Icon, a group list or point data) and its new values, and
 * ends with a callback. Each method returns void, so a caller gets a result only through that
 * callback, which is typed as the scene, a group, an icon or a list of icons. Six methods take an
 * Icon with no Story or scene, and two use SceneResultCallback in place of ResultCallback.
 */
package com.telritra.android.maker.data.editor;

import com.telritra.android.bean.AnswerRouletteDatas;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.DragScoreType;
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
 * All behaviour sits in implementations, and callers depend only on these signatures. Changing a
 * parameter list or a callback type argument here therefore breaks every implementation and every
 * call site at compile time. Many methods share identical parameter types, so the compiler does
 * not flag a call to the wrong sibling.
 */
public interface DragChildSceneOps {
    /**
     * setSceneIconGroupText takes exactly the same arguments, but its callback receives the whole
     * DragChildScene rather than this IconGroup. A caller moving between the two must change the
     * callback's type argument as well as the method name.
     */
    void setIconGroupText(Story story, DragChildScene scene, IconGroup iconGroup, String text, int code, ResultCallback<IconGroup> callback);
    /**
     * setIconLabel and setIconCaption have exactly this parameter list and callback type. Choosing
     * the wrong one of the three still compiles.
     */
    void setIconText(Story story, DragChildScene scene, Icon icon, String text, int code, ResultCallback<Icon> callback);
    /**
     * The callback receives the whole scene, not the group that was passed in. updateGroupEnabled
     * has the same shape.
     */
    void setIconGroupEnabled(Story story, DragChildScene scene, IconGroup iconGroup, boolean flag, ResultCallback<DragChildScene> callback);
    /**
     * setSceneIconGroupValue takes the same arguments and differs only in handing the scene,
     * rather than the group, to its callback.
     */
    void setIconGroupValue(Story story, DragChildScene scene, IconGroup iconGroup, int code, ResultCallback<IconGroup> callback);
    /**
     * Points must be a concrete ArrayList, as in every add method here that takes points. A plain
     * List built elsewhere has to be copied into an ArrayList before the call. The callback is
     * typed to a single Icon.
     */
    void addPolygonIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    /**
     * reorderIconGroups, sortIconGroups, arrangeIconGroups, saveIconGroups, applyIconGroups,
     * setIconGroupItems and the int form of replaceIconGroups share this exact parameter list of
     * group list, int and scene callback. Only the method name tells the implementation which
     * operation is meant.
     */
    void updateIconGroups(Story story, DragChildScene scene, List<IconGroup> iconGroups, int code, ResultCallback<DragChildScene> callback);
    void setSceneIconGroupValue(Story story, DragChildScene scene, IconGroup iconGroup, int code, ResultCallback<DragChildScene> callback);
    /**
     * This boolean-to-scene shape is shared by many methods, among them setSceneEnabled,
     * setSceneVisible, setSceneLocked, setSceneLoop, setSceneAutoPlay, setSceneShuffle,
     * setSceneRepeat, setSceneTimed and setSceneMuted.
     */
    void setSceneFlag(Story story, DragChildScene scene, boolean flag, ResultCallback<DragChildScene> callback);
    void addRegionIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    /**
     * Overloaded by the removeIconGroup that takes a List<IconGroup> and a removeIndex. Java picks
     * between them at compile time from the static type of the third argument.
     */
    void removeIconGroup(Story story, DragChildScene scene, IconGroup iconGroup, int code, ResultCallback<DragChildScene> callback);
    /**
     * The ids and the tips arrive as two separate lists. Nothing in the signature ties their sizes
     * together, so any pairing by position is left to the implementation.
     */
    void setRightIdsAndErrorTips(Story story, DragChildScene scene, List<Integer> righIds, List<String> errorTips, ResultCallback<DragChildScene> callback);
    /**
     * replaceIconElement and addIconElement take the identical parameters and the same Icon
     * callback.
     */
    void setIconElement(Story story, DragChildScene scene, Icon icon, String text, ElementType elementType, int code, ResultCallback<Icon> callback);
    void setNextQuestionType(Story story, DragChildScene scene, NextQuestionType nextQuestionType, ResultCallback<DragChildScene> callback);
    /**
     * One of many scene setters that take a single int and return the scene, alongside
     * setSceneMode, setSceneStyle, setSceneLevel, setSceneScore, setSceneDuration, setSceneCount,
     * setSceneIndex, setSceneLayout, setSceneType and setSceneState.
     */
    void setSceneValue(Story story, DragChildScene scene, int code, ResultCallback<DragChildScene> callback);
    /**
     * updateIconFrameType has this same shape. Both hand the scene, not the icon, to the callback.
     */
    void setIconFrameType(Story story, DragChildScene scene, Icon icon, FrameType frameType, ResultCallback<DragChildScene> callback);
    void addAreaIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    /**
     * Both the containing IconGroup and the Icon are passed, together with a separate String id.
     * The callback receives the group.
     */
    void setGroupIconElement(Story story, DragChildScene scene, IconGroup icongroup, Icon icon, String iconId, ElementType elementType, int code, ResultCallback<IconGroup> callback);
    /**
     * The bound arguments come in the order maxNumber and then minNumber. Because both are int,
     * passing them in min-then-max order compiles without complaint.
     */
    void addIconWithNumberRange(Story story, DragChildScene scene, String text, ArrayList<Point> points, int maxNumber, int minNumber, ResultCallback<Icon> callback);
    /**
     * key and val are both int, so a swapped pair compiles.
     */
    void setIconGroupEntry(Story story, DragChildScene scene, IconGroup iconGroup, int key, int val, ResultCallback<DragChildScene> callback);
    /**
     * Six positional ints come in a fixed order: upper x, upper y, bottom x, bottom y, then
     * rightFlag and partnerFlag. A transposed argument still compiles.
     */
    void setSceneTagBounds(Story story, DragChildScene scene, int tagUpX, int tagUpY, int tagBottomX, int tagBottomY, int rightFlag, int partnerFlag, ResultCallback<DragChildScene> callback);
    void setIconGroups(Story story, DragChildScene scene, List<IconGroup> iconGroups, ResultCallback<DragChildScene> callback);
    void reorderIconGroups(Story story, DragChildScene scene, List<IconGroup> iconGroups, int code, ResultCallback<DragChildScene> callback);
    void setIconGroupSelected(Story story, DragChildScene scene, IconGroup iconGroup, boolean flag, ResultCallback<DragChildScene> callback);
    void sortIconGroups(Story story, DragChildScene scene, List<IconGroup> iconGroups, int code, ResultCallback<DragChildScene> callback);
    /**
     * Takes a String alongside the FourCornersType. setSceneFourCornersType takes only the enum.
     */
    void setSceneFourCorners(Story story, DragChildScene scene, String text, FourCornersType multiStage, ResultCallback<DragChildScene> callback);
    void setIconClickTips(Story story, DragChildScene scene, Icon icon, ClickTips clickTips, ResultCallback<Icon> callback);
    /**
     * switchId comes before switchType. Both are int, so their order is not checked.
     */
    void setIconGroupsSwitch(Story story, DragChildScene scene, List<IconGroup> iconGroups, int switchId, int switchType, ResultCallback<DragChildScene> callback);
    void setSceneSwitchId(Story story, DragChildScene scene, int switchId, ResultCallback<DragChildScene> callback);
    void setSceneIconValue(Story story, DragChildScene scene, Icon icon, int code, ResultCallback<DragChildScene> callback);
    void setDragScoreType(Story story, DragChildScene scene, DragScoreType dragScoreType, ResultCallback<DragChildScene> callback);
    /**
     * Unlike almost every other method here, the String filemd5 comes before the Story.
     * updateScenePath is the only other method with a leading String.
     */
    void setSceneIconFile(String filemd5, Story story, DragChildScene scene, String iconId, ResultCallback<DragChildScene> callback);
    void setGroupIconStartTime(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, int startTime, ResultCallback<IconGroup> callback);
    void setSceneIconGroupText(Story story, DragChildScene scene, IconGroup iconGroup, String text, int code, ResultCallback<DragChildScene> callback);
    /**
     * setSceneModeAndType, setSceneTypeAndValue and setSceneOptionPair all take code and then type
     * as two ints. Their order matters and is not checked by the compiler.
     */
    void setSceneMode(Story story, DragChildScene scene, int code, ResultCallback<DragChildScene> callback);
    void setIconElementType(Story story, DragChildScene scene, Icon icon, String text, ElementType elementType, ResultCallback<Icon> callback);
    void setSceneModeAndType(Story story, DragChildScene scene, int code, int type, ResultCallback<DragChildScene> callback);
    void setIconValue(Story story, DragChildScene scene, Icon icon, int code, ResultCallback<Icon> callback);
    void arrangeIconGroups(Story story, DragChildScene scene, List<IconGroup> iconGroups, int code, ResultCallback<DragChildScene> callback);
    void setSceneAudio(Story story, DragChildScene scene, String audioId, ResultCallback<DragChildScene> callback);
    /**
     * An image icon is added from an Image bean plus a flag and a code, with no point list, unlike
     * the point-based add methods.
     */
    void addImageIcon(Story story, DragChildScene scene, Image img, boolean flag, int code, ResultCallback<Icon> callback);
    void addPathIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setSceneValueEnabled(Story story, DragChildScene scene, int code, boolean flag, ResultCallback<DragChildScene> callback);
    void setIconType(Story story, DragChildScene scene, Icon icon, int code, ResultCallback<Icon> callback);
    void setIconGroupsType(Story story, DragChildScene scene, List<IconGroup> iconGroups, int type, ResultCallback<DragChildScene> callback);
    void setSceneStyle(Story story, DragChildScene scene, int code, ResultCallback<DragChildScene> callback);
    void setSceneLevel(Story story, DragChildScene scene, int code, ResultCallback<DragChildScene> callback);
    void setSceneFieldSwitch(Story story, DragChildScene scene, int code, int fieldSwitch, ResultCallback<DragChildScene> callback);
    void addOutlineIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setSceneRepeatTimes(Story story, DragChildScene scene, int isOpen, int times, ResultCallback<DragChildScene> callback);
    void addIconAtLocation(Story story, DragChildScene scene, String text, ArrayList<Point> points, int locationId, ResultCallback<Icon> callback);
    void addIconWithStatus(Story story, DragChildScene scene, String text, ArrayList<Point> points, int status, ResultCallback<Icon> callback);
    void setIconFile(Story story, DragChildScene scene, Icon icon, String filemd5, int code, ResultCallback<Icon> callback);
    void setIconPlayVideoType(Story story, DragChildScene scene, Icon icon, PlayVideoType type, ResultCallback<DragChildScene> callback);
    void replaceIconElement(Story story, DragChildScene scene, Icon icon, String text, ElementType elementType, int code, ResultCallback<Icon> callback);
    /**
     * The inner lists are raw ArrayList, so the signature fixes no element type. Callers and the
     * implementation must agree on what each inner list holds, and any mismatch shows up only at
     * run time.
     */
    void setSceneAnswerGroups(Story story, DragChildScene scene, boolean isThreeAll, List<ArrayList> iconGroups, int rightFlag, ResultCallback<DragChildScene> callback);
    void setSceneScore(Story story, DragChildScene scene, int code, ResultCallback<DragChildScene> callback);
    void addContourIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setIconFileMd5(Story story, DragChildScene scene, Icon icon, String filemd5, ResultCallback<Icon> callback);
    /**
     * Colour, alpha and strokeWidth follow this same order in setIconInlayStyle,
     * updateSceneInlayStyle and changeIconStyleForInlay. All three are int, so keeping that order
     * is the caller's job.
     */
    void setSceneInlayStyle(Story story, DragChildScene scene, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth, ResultCallback<DragChildScene> callback);
    void setSceneTypeAndValue(Story story, DragChildScene scene, int code, int type, ResultCallback<DragChildScene> callback);
    /**
     * setSceneOptionValue has this identical boolean-then-int parameter list.
     */
    void setSceneFlagValue(Story story, DragChildScene scene, boolean flag, int code, ResultCallback<DragChildScene> callback);
    /**
     * Takes a Y value and a code, both int, then isLeft. The callback receives the scene.
     */
    void setIconGroupOffset(Story story, DragChildScene scene, IconGroup iconGroup, int Y, int code, boolean isLeft, ResultCallback<DragChildScene> callback);
    void setIconGroupLocation(Story story, DragChildScene scene, IconGroup iconGroup, int locationType, ResultCallback<DragChildScene> callback);
    void setIconLabel(Story story, DragChildScene scene, Icon icon, String text, int code, ResultCallback<Icon> callback);
    void setSceneEnabled(Story story, DragChildScene scene, boolean flag, ResultCallback<DragChildScene> callback);
    void replaceIconGroups(Story story, DragChildScene scene, List<IconGroup> iconGroups, int code, ResultCallback<DragChildScene> callback);
    void addAreaIconWithValue(Story story, DragChildScene scene, String text, ArrayList<Point> points, int code, ResultCallback<Icon> callback);
    void addShapeIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setSceneDuration(Story story, DragChildScene scene, int code, ResultCallback<DragChildScene> callback);
    void setIconGroupLink(Story story, DragChildScene scene, IconGroup iconGroup, String iconId, String linkName, ResultCallback<DragChildScene> callback);
    /**
     * Ten ints (code through show) are followed by ten String ids (iconId, then iconId1 to
     * iconId9). Everything is positional, so a shifted or swapped argument within either run
     * compiles silently. The callback receives the group.
     */
    void setIconGroupStoryLinks(Story story, DragChildScene scene, IconGroup group, int code, int nextStoryId, int complete1, int complete2, int unfollow1, int unfollow2, int follow1, int follow2, int gotoStoryId, int show,
                     String iconId, String iconId1, String iconId2, String iconId3, String iconId4, String iconId5,
                     String iconId6, String iconId7, String iconId8, String iconId9, ResultCallback<IconGroup> callback);
    void refreshIconGroup(Story story, DragChildScene scene, IconGroup iconGroup, ResultCallback<IconGroup> callback);
    void setSceneGroupIcon(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, int code, ResultCallback<DragChildScene> callback);
    void setIconFourCorners(Story story, DragChildScene scene, Icon icon, String text, FourCornersType multiStage, ResultCallback<Icon> callback);
    void setSceneIconType(Story story, DragChildScene scene, Icon icon, int code, ResultCallback<DragChildScene> callback);
    /**
     * Ids go in as a List<String> and a List<Icon> comes back through the callback. addIcons has
     * the same shape.
     */
    void loadIcons(Story story, DragChildScene scene, List<String> iconIds, ResultCallback<List<Icon>> callback);
    void addZoneIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setSceneText(Story story, DragChildScene scene, String text, ResultCallback<DragChildScene> callback);
    /**
     * No Story or scene is supplied, so an implementation has only the icon itself to work with.
     * setIconFlag, updateIconVolume and updateIconRight share this icon-only form.
     */
    void setIconCode(Icon icon, int code, ResultCallback<Icon> callback);
    void saveIconGroups(Story story, DragChildScene scene, List<IconGroup> iconGroups, int code, ResultCallback<DragChildScene> callback);
    /**
     * Takes a List of tips plus a rightFlag. setSceneErrorTipsEnabled takes a boxed Boolean and
     * the list, but no rightFlag.
     */
    void setSceneErrorTips(Story story, DragChildScene scene, boolean flag, List<String> errorTips, int rightFlag, ResultCallback<DragChildScene> callback);
    /**
     * setGroupIconFile and setGroupIconId take exactly this parameter list (group, icon, String
     * id, int startTime) with an IconGroup callback. The compiler cannot tell them apart by
     * argument.
     */
    void setGroupIconText(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, String iconId, int startTime, ResultCallback<IconGroup> callback);
    void setIconFlag(Icon icon, boolean flag, ResultCallback<Icon> callback);
    /**
     * Four bound ints in left, top, right, bottom order are followed by card_gravity and
     * exit_edge_style. All six are positional ints.
     */
    void setSceneWallBounds(Story story, DragChildScene scene, int wall_left, int wall_top, int wall_right, int wall_bottom, int card_gravity, int exit_edge_style, ResultCallback<DragChildScene> callback);
    void addPathIconWithValue(Story story, DragChildScene scene, String text, ArrayList<Point> points, int code, ResultCallback<Icon> callback);
    void setGroupIconFile(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, String iconId, int startTime, ResultCallback<IconGroup> callback);
    /**
     * No story or scene is passed.
     */
    void setIconInlayStyle(Icon icon, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback);
    /**
     * Takes a SceneResultCallback rather than the ResultCallback used by almost every other
     * method, so the caller must supply that type. updateGroupOpen is the only other method with
     * this callback.
     */
    void setIconGroupShown(Story story, DragChildScene scene, IconGroup iconGroup, boolean isShow, SceneResultCallback<DragChildScene> callback);
    /**
     * Takes two location ints, locationId and then ALocationId. Their order is not type-checked.
     */
    void addIconWithLocations(Story story, DragChildScene scene, String text, ArrayList<Point> points, int locationId, int ALocationId, ResultCallback<Icon> callback);
    void addMaskIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setSceneTitle(Story story, DragChildScene scene, String text, ResultCallback<DragChildScene> callback);
    /**
     * Rotation is passed as a String, not a number, and showTimes as an int. The callback receives
     * an Icon even though a group is also passed.
     */
    void setGroupIconRotation(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, String iconId, int startTime, String rotation, int showTimes, ResultCallback<Icon> callback);
    /**
     * Takes a boxed Boolean, so the type admits null. What null means is left to the
     * implementation, as with setSceneToggle.
     */
    void setSceneSwitch(Story story, DragChildScene scene, Boolean flag, ResultCallback<DragChildScene> callback);
    void addOutlineIconWithValue(Story story, DragChildScene scene, String text, ArrayList<Point> points, int code, ResultCallback<Icon> callback);
    void applyIconGroups(Story story, DragChildScene scene, List<IconGroup> iconGroups, int code, ResultCallback<DragChildScene> callback);
    void setSceneIconId(Story story, DragChildScene scene, Icon icon, String iconId, ResultCallback<DragChildScene> callback);
    void setSceneVisible(Story story, DragChildScene scene, boolean flag, ResultCallback<DragChildScene> callback);
    void setSceneCount(Story story, DragChildScene scene, int code, ResultCallback<DragChildScene> callback);
    /**
     * code1 and code2 are both int and positional.
     */
    void setIconValues(Story story, DragChildScene scene, Icon icon, int code1, int code2, ResultCallback<Icon> callback);
    void moveIconGroup(Story story, DragChildScene scene, IconGroup icongroup, int code, ResultCallback<DragChildScene> callback);
    void addCutoutIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setSceneTips(Story story, DragChildScene scene, String text, ResultCallback<DragChildScene> callback);
    void setIconGroupName(Story story, DragChildScene scene, IconGroup iconGroup, String text, ResultCallback<IconGroup> callback);
    /**
     * Takes a list of String ids for a single icon within a group. The callback receives the Icon.
     */
    void setGroupIconIds(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, List<String> iconId, ResultCallback<Icon> callback);
    void setIconGroupFourCorners(Story story, DragChildScene scene, IconGroup iconGroup, String text, FourCornersType multiStage, ResultCallback<DragChildScene> callback);
    void setIconGroupType(Story story, DragChildScene scene, IconGroup iconGroup, int code, ResultCallback<IconGroup> callback);
    /**
     * A list of Integer ids, an array of Strings and a single error String are passed separately.
     * Nothing in the signature requires the list and the array to be the same length;
     * updateGroupWindows has the same form.
     */
    void setIconGroupAnswers(Story story, DragChildScene scene, IconGroup iconGroup, ArrayList<Integer> iconId, String[] text, String errTips, ResultCallback<DragChildScene> callback);
    void selectIconGroup(Story story, DragChildScene scene, IconGroup iconGroup, int code, ResultCallback<DragChildScene> callback);
    void setIconCaption(Story story, DragChildScene scene, Icon icon, String text, int code, ResultCallback<Icon> callback);
    void setGroupIconFlag(Story story, DragChildScene scene, IconGroup icongroup, Icon icon, boolean flag, ResultCallback<Icon> callback);
    /**
     * Like setSceneErrorTips but with a boxed Boolean, which the type lets be null, and no
     * rightFlag.
     */
    void setSceneErrorTipsEnabled(Story story, DragChildScene scene, Boolean flag, List<String> errorTips, ResultCallback<DragChildScene> callback);
    void setSceneLocked(Story story, DragChildScene scene, boolean flag, ResultCallback<DragChildScene> callback);
    void linkIconToGroup(Story story, DragChildScene scene, Icon icon, String iconId, IconGroup group, int code, ResultCallback<DragChildScene> callback);
    void setIconGroupParam(Story story, DragChildScene scene, IconGroup iconGroup, int locationType, String paramValue, ResultCallback<IconGroup> callback);
    void setGroupIconId(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, String iconId, int startTime, ResultCallback<IconGroup> callback);
    void setIconGroupLocationType(Story story, DragChildScene scene, IconGroup iconGroup, int code, ResultCallback<IconGroup> callback);
    /**
     * Adds an icon from text with a flag and a code, and no point list.
     */
    void addTextIcon(Story story, DragChildScene scene, String text, boolean flag, int code, ResultCallback<Icon> callback);
    void addTraceIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setSceneIndex(Story story, DragChildScene scene, int code, ResultCallback<DragChildScene> callback);
    void setSceneToggle(Story story, DragChildScene scene, Boolean flag, ResultCallback<DragChildScene> callback);
    void setSceneLoop(Story story, DragChildScene scene, boolean flag, ResultCallback<DragChildScene> callback);
    void updateSceneIconGroup(Story story, DragChildScene scene, IconGroup iconGroup, int code, ResultCallback<DragChildScene> callback);
    void setIconGroupClickViewType(Story story, DragChildScene scene, IconGroup iconGroup, ClickViewType clickViewType, ResultCallback<IconGroup> callback);
    void addRegionIconAtLocation(Story story, DragChildScene scene, String text, ArrayList<Point> points, int location, ResultCallback<Icon> callback);
    void setSceneAutoPlay(Story story, DragChildScene scene, boolean flag, ResultCallback<DragChildScene> callback);
    void setIconResource(Story story, DragChildScene scene, Icon icon, String filemd5, int code, ResultCallback<Icon> callback);
    void setSceneShuffle(Story story, DragChildScene scene, boolean flag, ResultCallback<DragChildScene> callback);
    void setSceneImage(Story story, DragChildScene scene, Image img, ResultCallback<DragChildScene> callback);
    /**
     * Takes an icon id String and an int subject type, but no Icon object. The callback receives
     * the scene.
     */
    void setSceneSubjectType(Story story, DragChildScene scene, String iconId, int subjectType, ResultCallback<DragChildScene> callback);
    void setIconGroupHidden(Story story, DragChildScene scene, IconGroup icongroup, boolean isHide, ResultCallback<IconGroup> callback);
    void setIconIndex(Story story, DragChildScene scene, Icon icon, int code, ResultCallback<Icon> callback);
    void refreshIcon(Story story, DragChildScene scene, Icon icon, ResultCallback<Icon> callback);
    void setGroupIconTiming(Story story, DragChildScene scene, IconGroup icongroup, Icon icon, int startTime, int code, ResultCallback<IconGroup> callback);
    void setSceneLayout(Story story, DragChildScene scene, int code, ResultCallback<DragChildScene> callback);
    void setIconGroupItems(Story story, DragChildScene scene, List<IconGroup> itemDatas, int code, ResultCallback<DragChildScene> callback);
    /**
     * updateGroupsClickViewType has this same list-plus-ClickViewType shape and also hands the
     * scene to its callback.
     */
    void setIconGroupsClickViewType(Story story, DragChildScene scene, List<IconGroup> itemDatas, ClickViewType min, ResultCallback<DragChildScene> callback);
    void addBoundaryIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setSceneIcon(Story story, DragChildScene scene, String iconId, ResultCallback<DragChildScene> callback);
    void addSelectionIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    /**
     * updateCheckTimes takes the same ClickCheckTimes, IconTipsTimes and boolean, and also hands
     * the Icon back.
     */
    void setIconCheckTimes(Story story, DragChildScene scene, Icon icon, ClickCheckTimes checkTime, IconTipsTimes video_show, boolean flag, ResultCallback<Icon> callback);
    void setSceneFourCornersType(Story story, DragChildScene scene, FourCornersType multiStage, ResultCallback<DragChildScene> callback);
    void setIconGroupPosition(Story story, DragChildScene scene, IconGroup icongroup, int code, ResultCallback<DragChildScene> callback);
    /**
     * startTime precedes endTime. Both are int along with locationType, so their relative order is
     * unchecked.
     */
    void setSceneIconFourCorners(Story story, DragChildScene scene, Icon icon, String iconId, FourCornersType multiStage, int locationType, int startTime, int endTime, ResultCallback<DragChildScene> callback);
    void addZoneIconAtLocation(Story story, DragChildScene scene, String text, ArrayList<Point> points, int location, ResultCallback<Icon> callback);
    void addShapeIconAtLocation(Story story, DragChildScene scene, String text, ArrayList<Point> points, int location, ResultCallback<Icon> callback);
    /**
     * Takes DragIconData entries and an int index. updateDragIconData has the same shape, and
     * neither signature bounds the index against the list size.
     */
    void setDragIcons(Story story, DragChildScene scene, List<DragIconData> icons, int correctIndex, ResultCallback<DragChildScene> callback);
    void setIconGroupAnimationLink(Story story, DragChildScene scene, IconGroup icongroup, String animationName, String linkName, ResultCallback<DragChildScene> callback);
    /**
     * updateAnswerRoulette takes the same list, with its int named duration rather than code.
     */
    void setAnswerRoulette(Story story, DragChildScene scene, List<AnswerRouletteDatas> datas, int code, ResultCallback<DragChildScene> callback);
    /**
     * Also uses raw inner ArrayList elements, so the element type is an agreement between caller
     * and implementation, not something the compiler checks.
     */
    void setSceneAnswerLists(Story story, DragChildScene scene, List<ArrayList> iconGroups, int code, ResultCallback<DragChildScene> callback);
    /**
     * The leading String is named iconId here, where most sibling add methods take text or path.
     * Two ints follow, fieldSwitch and then locationId.
     */
    void addIconWithFieldSwitch(Story story, DragChildScene scene, String iconId, ArrayList<Point> points, int fieldSwitch, int locationId, ResultCallback<Icon> callback);
    void addClipIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setSceneIconImage(Story story, DragChildScene scene, Icon icon, Image img, ResultCallback<DragChildScene> callback);
    /**
     * key, val1 and val2 are three positional ints.
     */
    void setIconGroupValues(Story story, DragChildScene scene, IconGroup iconGroup, int key, int val1, int val2, ResultCallback<IconGroup> callback);
    void setSceneRepeat(Story story, DragChildScene scene, boolean flag, ResultCallback<DragChildScene> callback);
    void setSceneTimed(Story story, DragChildScene scene, boolean flag, ResultCallback<DragChildScene> callback);
    void setSceneOptionPair(Story story, DragChildScene scene, int code, int type, ResultCallback<DragChildScene> callback);
    void setIconGroupIconId(Story story, DragChildScene scene, IconGroup icongroup, int locationType, String iconId, ResultCallback<IconGroup> callback);
    /**
     * startTime precedes endTime, both int.
     */
    void setGroupIconTimeRange(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, int startTime, int endTime, ResultCallback<IconGroup> callback);
    void setIconGroupOrder(Story story, DragChildScene scene, IconGroup iconGroup, int locationType, ResultCallback<IconGroup> callback);
    /**
     * code precedes backgroundType, both int.
     */
    void addIconWithBackgroundType(Story story, DragChildScene scene, String text, ArrayList<Point> points, int code, int backgroundType, ResultCallback<Icon> callback);
    void setSceneType(Story story, DragChildScene scene, int code, ResultCallback<DragChildScene> callback);
    void setSceneMuted(Story story, DragChildScene scene, boolean flag, ResultCallback<DragChildScene> callback);
    void setIconGroupIndex(Story story, DragChildScene scene, IconGroup iconGroup, int code, ResultCallback<IconGroup> callback);
    /**
     * Takes nothing beyond the story, the scene and the callback. resetScene and clearScene have
     * the identical signature.
     */
    void refreshScene(Story story, DragChildScene scene, ResultCallback<DragChildScene> callback);
    void setScriptPriority(Story story, DragChildScene scene, List<Integer> scriptPriority, ResultCallback<DragChildScene> callback);
    void updateScenePoints(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<DragChildScene> callback);
    void removeIcon(Story story, DragChildScene scene, Icon icon, ResultCallback<DragChildScene> callback);
    void addFigureIcon(Story story, DragChildScene scene, String text, ArrayList<Point> points, ResultCallback<Icon> callback);
    /**
     * The point list is named sound and the leading String iconId. The types match those of the
     * other point-based add methods.
     */
    void addSketchIcon(Story story, DragChildScene scene, String iconId, ArrayList<Point> sound, ResultCallback<Icon> callback);
    void addIconWithWaitTime(Story story, DragChildScene scene, String text, ArrayList<Point> points, int timeWait, ResultCallback<Icon> callback);
    /**
     * Takes a boxed Integer, so null passes the type check; updateGroupMax does the same.
     */
    void setIconGroupNumber(Story story, DragChildScene scene, IconGroup iconGroup, Integer code, ResultCallback<IconGroup> callback);
    /**
     * errorTips here is a single String, not the List<String> taken by setRightIdsAndErrorTips.
     */
    void setQuestionSettings(Story story, DragChildScene scene, int questionType, int maxErrorNumber, String errorTips, int selectNumber, ResultCallback<DragChildScene> callback);
    void setIconGroupCurrentCards(Story story, DragChildScene scene, IconGroup iconGroup, int currentCards, ResultCallback<IconGroup> callback);
    void resetScene(Story story, DragChildScene scene, ResultCallback<DragChildScene> callback);
    void setGroupIconValue(Story story, DragChildScene scene, IconGroup icongroup, Icon icon, int code, ResultCallback<IconGroup> callback);
    void addIconElement(Story story, DragChildScene scene, Icon icon, String text, ElementType elementType, int code, ResultCallback<Icon> callback);
    void addContourIconWithValue(Story story, DragChildScene scene, String text, ArrayList<Point> points, int code, ResultCallback<Icon> callback);
    void setIconTextLocation(Story story, DragChildScene scene, Icon icon, int code, int txtLocation, ResultCallback<Icon> callback);
    void setSceneOptionValue(Story story, DragChildScene scene, boolean flag, int code, ResultCallback<DragChildScene> callback);
    void setSceneState(Story story, DragChildScene scene, int code, ResultCallback<DragChildScene> callback);
    /**
     * Identifies the background by a String key. updateBackgroundImage takes an Image bean
     * instead.
     */
    void updateBackground(Story sourceStory, DragChildScene dragChildScene, String backgroundKey, ResultCallback<DragChildScene> callback);
    void updatePictureGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> onlyIconGroup, int pictureGroupIndex, ResultCallback<DragChildScene> callback);
    /**
     * Both x and y are passed, as positional ints. The callback receives the Icon.
     */
    void updateIconX(Story sourceStory, DragChildScene dragChildScene, Icon dragChildSceneIcon, int x, int y, ResultCallback<Icon> callback);
    void updateGroupColumns(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int columns, ResultCallback<DragChildScene> callback);
    void updateGroupKey(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String key, ResultCallback<IconGroup> callback);
    void updateGroupWindows(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, ArrayList<Integer> windows, String[] windowsStrings, String windowEffects, ResultCallback<DragChildScene> callback);
    /**
     * A boxed Boolean comes before the text list. Because the type is boxed, null is accepted at
     * compile time.
     */
    void updateTipsTexts(Story sourceStory, DragChildScene dragChildScene, Boolean touchAllShowTips, List<String> texts, ResultCallback<DragChildScene> callback);
    void updateGroupIconKey(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String key, int index, ResultCallback<IconGroup> callback);
    void updateSceneTimes(Story sourceStory, DragChildScene dragChildScene, int i, ResultCallback<DragChildScene> callback);
    void updateGroupClickViewType(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, ClickViewType clickViewType, ResultCallback<IconGroup> callback);
    void updateBgmEnabled(Story sourceStory, DragChildScene dragChildScene, boolean bgm, ResultCallback<DragChildScene> callback);
    void updateIconState(Story sourceStory, DragChildScene dragChildScene, Icon dragChildSceneIcon, int i, ResultCallback<Icon> callback);
    void updateGroupsPicture(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> onlyIconGroup, int pictureGroupIndex, ResultCallback<DragChildScene> callback);
    void addDragSubmitIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    /**
     * The path, corner type, volume, startTime and switch_time all go in one call. The callback
     * receives the scene rather than the icon.
     */
    void updateElementVoiceAndImage(Story sourceStory, DragChildScene dragChildScene, Icon dragChildSceneIcon, String path, FourCornersType cornerType, int volume, int startTime, int switch_time, ResultCallback<DragChildScene> callback);
    void updateGroupImage(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String path, String key, ResultCallback<DragChildScene> callback);
    void addBonusPointsIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void updateOneBoxOneStroke(Story sourceStory, DragChildScene dragChildScene, boolean oneBoxOneStroke, ResultCallback<DragChildScene> callback);
    void updateGroupRow(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int j, ResultCallback<IconGroup> callback);
    void updateGroupColumn(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int finalJ, ResultCallback<IconGroup> callback);
    void updateGroupMax(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Integer max, ResultCallback<IconGroup> callback);
    void updateGroupIconLocal(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, int isLocal, ResultCallback<IconGroup> callback);
    void updateIconVolumeAndTime(Story sourceStory, DragChildScene dragChildScene, Icon dragChildSceneIcon, int volume, int switch_time, ResultCallback<Icon> callback);
    void updateGroupAudio(Story sourceStory, DragChildScene dragChildScene, IconGroup onlyIconGroup, String path, int volume, ResultCallback<IconGroup> callback);
    /**
     * moveGroup, updateGroupIndex, insertGroup and updateGroupOrder each take a group and an int
     * index. moveGroup and updateGroupOrder hand back the group, while updateGroupIndex and
     * insertGroup hand back the scene.
     */
    void moveGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup onlyIconGroup, int index, ResultCallback<IconGroup> callback);
    void updateGroupIndex(Story sourceStory, DragChildScene dragChildScene, IconGroup onlyIconGroup, int index, ResultCallback<DragChildScene> callback);
    void insertGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int index, ResultCallback<DragChildScene> callback);
    void updateNextQuestionType(Story sourceStory, DragChildScene dragChildScene, NextQuestionType nextQuestionType, ResultCallback<DragChildScene> callback);
    void addErrorIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    /**
     * updateGroupHighlightTips adds a trailing boolean to this same parameter list.
     * updateHighlightIcon drops valueCornerType.
     */
    void updateGroupHighlight(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, int heightLighIcon, int valueCornerType, ResultCallback<DragChildScene> callback);
    void applyIconGroupsLayout(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> onlyIconGroup, int i, ResultCallback<DragChildScene> callback);
    void updateSceneCorner(Story sourceStory, DragChildScene dragChildScene, String key, FourCornersType cornerType, ResultCallback<DragChildScene> callback);
    /**
     * The group is chosen by int index alone, with no IconGroup argument; removeGroup works the
     * same way. No signature here bounds the index.
     */
    void selectGroup(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback);
    /**
     * A String value leads the parameter list ahead of the Story, as in setSceneIconFile.
     */
    void updateScenePath(String value, Story sourceStory, DragChildScene dragChildScene, String path, ResultCallback<DragChildScene> callback);
    void updateAnswersPath(Story sourceStory, DragChildScene dragChildScene, String path, ResultCallback<DragChildScene> callback);
    void updateSceneLevel(Story sourceStory, DragChildScene dragChildScene, int i, ResultCallback<DragChildScene> callback);
    void updateIconBackgroundSound(Story sourceStory, DragChildScene dragChildScene, Icon icon, String backgroundKey, int volume, ResultCallback<Icon> callback);
    void addCheckIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void updateTouchAllShowTips(Story sourceStory, DragChildScene dragChildScene, boolean touchAllShowTips, ResultCallback<DragChildScene> callback);
    void updateVolumesAndTexts(Story sourceStory, DragChildScene dragChildScene, List<Integer> volumes, List<String> texts, ResultCallback<DragChildScene> callback);
    void removeGroup(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback);
    void updateGroupIconElement(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, Icon dragIcon, String path, ElementType elementType, int switch_time, ResultCallback<IconGroup> callback);
    /**
     * updateLayerBounds has the same six-int layout (an id-like int, left, top, width, height,
     * layerType) and also hands the scene to the callback.
     */
    void updateIconBounds(Story sourceStory, DragChildScene dragChildScene, int iconBh, int left, int top, int Width, int Height, int layerType, ResultCallback<DragChildScene> callback);
    void updateGroupShowTips(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean touchAllShowTips, ResultCallback<DragChildScene> callback);
    void updateClickTips(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, ClickTips clickTips, ResultCallback<Icon> callback);
    void updateIconFixWidth(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, int fixWidth, ResultCallback<DragChildScene> callback);
    void updateGroupIconPosition(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, int y, ResultCallback<IconGroup> callback);
    void updateGroupEnabled(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean enabled, ResultCallback<DragChildScene> callback);
    void addRightIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void updateHintElement(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, ElementType elementType, int switch_time, ResultCallback<Icon> callback);
    void updateIconFrameType(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, FrameType frameType, ResultCallback<DragChildScene> callback);
    /**
     * Width and height follow the points as two ints. addPianoSubmitIcon uses the same layout.
     */
    void addDragPianoIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int width, int height, ResultCallback<Icon> callback);
    /**
     * Overloads the replaceIconGroups that also takes an int code. Omitting the int selects this
     * form.
     */
    void replaceIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, ResultCallback<DragChildScene> callback);
    void copyIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback);
    /**
     * Two ints, index and mode, follow the group list in that order.
     */
    void syncIconGroupsWithMode(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, int mode, ResultCallback<DragChildScene> callback);
    void updateDragScoreType(Story sourceStory, DragChildScene dragChildScene, DragScoreType dragScoreType, ResultCallback<DragChildScene> callback);
    void updateGroupResource(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String key, int index, ResultCallback<DragChildScene> callback);
    void updateFeedbackElement(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, ElementType elementType, ResultCallback<Icon> callback);
    /**
     * updateFingerReadWrite has the identical parameter list (fingerRead, then fingerWrite) and
     * callback type.
     */
    void updateFingerSettings(Story sourceStory, DragChildScene dragChildScene, int fingerRead, int fingerWrite, ResultCallback<DragChildScene> callback);
    void updateIconOffPlay(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, int isOffPlay, ResultCallback<Icon> callback);
    /**
     * Overloads the removeIconGroup that takes a single IconGroup. This form takes the whole list
     * and an int index into it.
     */
    void removeIconGroup(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int removeIndex, ResultCallback<DragChildScene> callback);
    void updateSceneLine(Story sourceStory, DragChildScene dragChildScene, String line, ResultCallback<DragChildScene> callback);
    void addTipsIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void updatePianoCount(Story sourceStory, DragChildScene dragChildScene, int pianoCount, boolean isAllTimes, ResultCallback<DragChildScene> callback);
    void updateIconMode(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, int type, ResultCallback<Icon> callback);
    void mergeIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback);
    void updateSceneMode(Story sourceStory, DragChildScene dragChildScene, int i, ResultCallback<DragChildScene> callback);
    void updateCurrentIndex(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback);
    /**
     * updateIndexLayer takes the same index and layer ints, and updateLayerByNumber takes an int
     * named bh in place of index. All three hand the scene back.
     */
    void updateIconLayer(Story sourceStory, DragChildScene dragChildScene, int index, int layer, ResultCallback<DragChildScene> callback);
    void addImageResponseIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void updateLayerByNumber(Story sourceStory, DragChildScene dragChildScene, int bh, int layer, ResultCallback<DragChildScene> callback);
    /**
     * Like the other add methods with a trailing layer int, this appends layer after the points
     * and returns the new Icon through the callback.
     */
    void addInlayImageIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback);
    void addReplacedShotIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback);
    void updateStoryIconSound(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, int volume, ResultCallback<Icon> callback);
    void updatePlayVideoType(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, PlayVideoType playVideoType, ResultCallback<DragChildScene> callback);
    void updateIconElement(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, ElementType elementType, int switch_time, ResultCallback<Icon> callback);
    /**
     * The shuffle lists are raw ArrayList, and a boolean and a maxTimes int come with them.
     * updateShuffleList takes the same lists and maxTimes without the boolean.
     */
    void updateShuffles(Story sourceStory, DragChildScene dragChildScene, boolean isAllUsedIndex, List<ArrayList> shuffles, int maxTimes, ResultCallback<DragChildScene> callback);
    void updateStartIndex(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback);
    void addDragClickErrorIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void updateIconLocalKey(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String isLocalForIcon, ResultCallback<Icon> callback);
    void updateSceneInlayStyle(Story sourceStory, DragChildScene dragChildScene, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth, ResultCallback<DragChildScene> callback);
    void updateFingerReadWrite(Story sourceStory, DragChildScene dragChildScene, int fingerRead, int fingerWrite, ResultCallback<DragChildScene> callback);
    /**
     * updateAreaAtIndex has this identical boolean-plus-index signature.
     */
    void updateActiveArea(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, int index, ResultCallback<DragChildScene> callback);
    void updateGroupHighlightTips(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, int heightLighIcon, int valueCornerType, boolean touchAllShowTips, ResultCallback<DragChildScene> callback);
    void updateGroupType(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int i, ResultCallback<DragChildScene> callback);
    void updateIconText(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String textBui, int volume, ResultCallback<Icon> callback);
    void updateShowAllTips(Story sourceStory, DragChildScene dragChildScene, boolean touchAllShowTips, ResultCallback<DragChildScene> callback);
    void syncIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback);
    void addDrawAreaIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback);
    void addErrorImageResponseIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void updateRoundIndex(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback);
    void updateGroupResultSort(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String valueResult, String keyToIconSort, ResultCallback<DragChildScene> callback);
    /**
     * Fourteen positional ints (left, top, four numbered left/top pairs from 0 to 3, maxRadius,
     * minRadius, width, step) are followed by ten String urls numbered 0 to 9. A shifted argument
     * within either run compiles.
     */
    void updateInlayLayout(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int left, int top, int left0, int top0, int left1, int top1, int left2, int top2, int left3, int top3, int maxRadius, int minRadius, int width, int step, String inlayImageUrl0, String inlayImageUrl1, String inlayImageUrl2, String inlayImageUrl3, String inlayImageUrl4, String inlayImageUrl5, String inlayImageUrl6, String inlayImageUrl7, String inlayImageUrl8, String inlayImageUrl9, ResultCallback<IconGroup> callback);
    void detachIconGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, ResultCallback<IconGroup> callback);
    void updateIconIndex(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, int index, ResultCallback<DragChildScene> callback);
    void updateIconCorner(Story sourceStory, DragChildScene dragChildScene, Icon icon, String valueResult, FourCornersType cornerType, ResultCallback<Icon> callback);
    void updateSceneIconLocal(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, int isLocalForIcon, ResultCallback<DragChildScene> callback);
    void addIcons(Story sourceStory, DragChildScene dragChildScene, List<String> iconData, ResultCallback<List<Icon>> callback);
    void addClickSubmitIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void updateLineText(Story sourceStory, DragChildScene dragChildScene, String line, ResultCallback<DragChildScene> callback);
    /**
     * Operates on the icon alone, with no Story or scene.
     */
    void updateIconVolume(Icon dragIcon, int volume, ResultCallback<Icon> callback);
    void splitIconGroups(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index, ResultCallback<DragChildScene> callback);
    /**
     * Takes a boolean, a list of Strings and a trailing int position. The callback receives the
     * scene.
     */
    void updateWindowList(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, List<String> dragIconWindowsList, int positonss, ResultCallback<DragChildScene> callback);
    void updateGroupIconResult(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String valueResult, int i, ResultCallback<IconGroup> callback);
    /**
     * No story or scene is passed, so only the Icon is available to the implementation.
     */
    void updateIconRight(Icon dragIcon, boolean rightOrFalse, ResultCallback<Icon> callback);
    void updateLayerBounds(Story sourceStory, DragChildScene dragChildScene, int bh, int left, int top, int width, int height, int layerType, ResultCallback<DragChildScene> callback);
    void addArouseDrawAreaIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback);
    void updateGroupIconValue(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String valueResult, int i, ResultCallback<IconGroup> callback);
    void changeIconStyleForInlay(Icon dragIcon, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback);
    void updateGroupOpen(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean isOpen, SceneResultCallback<DragChildScene> callback);
    void addPianoSubmitIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int width, int height, ResultCallback<Icon> callback);
    void addWebViewImageIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    /**
     * Arguments alternate String, int, String, int (jsonString, startTime, jsonString1,
     * switch_time), so a swapped pair of the same type compiles. The callback receives the Icon
     * even though the group is also passed.
     */
    void updateIconMedia(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String jsonString, int startTime, String jsonString1, int switch_time, ResultCallback<Icon> callback);
    void updateStorySceneFlag(Story sourceStory, DragChildScene dragChildScene, Boolean activeArea2, ResultCallback<DragChildScene> callback);
    void addDragEmbeddedIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback);
    void updateIconHitInOut(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String hitInOut, ResultCallback<DragChildScene> callback);
    void updateSceneActive(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, ResultCallback<DragChildScene> callback);
    void updateTestIndex(Story sourceStory, DragChildScene dragChildScene, int index, ResultCallback<DragChildScene> callback);
    void addDragTypingIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void updateSceneTitle(Story sourceStory, DragChildScene dragChildScene, String line, ResultCallback<DragChildScene> callback);
    /**
     * Takes both a group and an Icon with a List<String>. The callback receives the Icon.
     */
    void updateBottomIcons(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon iconS, List<String> bottomIcons, ResultCallback<Icon> callback);
    void updateGroupCorner(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String valueResult, FourCornersType cornerType, ResultCallback<DragChildScene> callback);
    void updateGroupLocal(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int isLocalForIcon, ResultCallback<IconGroup> callback);
    void updateGroupSelectIndex(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int index, ResultCallback<DragChildScene> callback);
    void updateStoryIconLocal(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String isLocalForIcon, int i, ResultCallback<Icon> callback);
    void updateIconActive(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, boolean activeArea2, ResultCallback<Icon> callback);
    void updateAreaActive(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, ResultCallback<DragChildScene> callback);
    /**
     * The previous icon is identified by a String, oldIcon, while the new one is an Icon object.
     */
    void updateGroupIconReplacement(Story sourceStory, DragChildScene dragChildScene, Icon icon, String oldIcon, IconGroup group, int isLocalForAllBox, ResultCallback<DragChildScene> callback);
    /**
     * An int stroke count and a String are passed together. The callback receives the group.
     */
    void updateGroupStrokes(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int oldStrokNum, String jsonString, ResultCallback<IconGroup> callback);
    void updateGroupOrder(Story sourceStory, DragChildScene dragChildScene, IconGroup onlyIconGroup, int index, ResultCallback<IconGroup> callback);
    /**
     * Overloads the point-based addPathIcon. This form takes a boolean and an int index instead of
     * a point list.
     */
    void addPathIcon(Story sourceStory, DragChildScene dragChildScene, String path, boolean activeArea2, int index, ResultCallback<Icon> callback);
    void addDragWriteIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void updateStorySceneSwitch(Story sourceStory, DragChildScene dragChildScene, Boolean activeArea2, ResultCallback<DragChildScene> callback);
    void updateTouchTipsEnabled(Story sourceStory, DragChildScene dragChildScene, boolean touchAllShowTips, ResultCallback<DragChildScene> callback);
    void updateHighlightIcon(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, int heightLighIcon, ResultCallback<DragChildScene> callback);
    void addDragAsrIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback);
    void updateShowTipsEnabled(Story sourceStory, DragChildScene dragChildScene, boolean touchAllShowTips, ResultCallback<DragChildScene> callback);
    void updateStoryIconAudio(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, int volume, ResultCallback<Icon> callback);
    /**
     * Takes an Image bean, where updateBackground takes a String key.
     */
    void updateBackgroundImage(Story sourceStory, DragChildScene dragChildScene, Image background, ResultCallback<DragChildScene> callback);
    void updateNextScene(Story sourceStory, DragChildScene dragChildScene, String line, int nextSceneSort, ResultCallback<DragChildScene> callback);
    void updateGroupExpanded(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean isOpen, ResultCallback<IconGroup> callback);
    void clearClickTips(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, ResultCallback<Icon> callback);
    /**
     * The columns and forIf ints are positional. Both a group and an icon are passed, and the
     * group comes back.
     */
    void updateGroupGrid(Story sourceStory, DragChildScene dragChildScene, IconGroup iconGroup, Icon dragIcon, int columns, int forIf, ResultCallback<IconGroup> callback);
    void updateNextButton(Story sourceStory, DragChildScene dragChildScene, int isNextBtn, ResultCallback<DragChildScene> callback);
    void updateGroupsClickViewType(Story sourceStory, DragChildScene dragChildScene, List<IconGroup> iconGroups, ClickViewType clickViewType, ResultCallback<DragChildScene> callback);
    void addDragAnimationIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void updateSceneName(Story sourceStory, DragChildScene dragChildScene, String name, ResultCallback<DragChildScene> callback);
    void updateCheckTimes(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean isSelect, ResultCallback<Icon> callback);
    void updateSceneCornerType(Story sourceStory, DragChildScene dragChildScene, FourCornersType fourCornersType, ResultCallback<DragChildScene> callback);
    void updateGroupShowPiano(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int isShowPiano, ResultCallback<DragChildScene> callback);
    void addPianoGraphFeedbackIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer,ResultCallback<Icon> callback);
    void addDragMp3LinkageMapIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback);
    void updateDragIconData(Story sourceStory, DragChildScene dragChildScene, List<DragIconData> mAllDragChildData, int loactionIndex, ResultCallback<DragChildScene> callback);
    void updateAnswerRoulette(Story sourceStory, DragChildScene dragChildScene, List<AnswerRouletteDatas> answerRouletteDatas, int duration, ResultCallback<DragChildScene> callback);
    void updateShuffleList(Story sourceStory, DragChildScene dragChildScene, List<ArrayList> shuffles, int maxTimes, ResultCallback<DragChildScene> callback);
    /**
     * layer precedes column, both int. addGridIcon has the same layout.
     */
    void addSubmitRouletteIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, int column, ResultCallback<Icon> callback);
    void updateIconImage(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, Image image, ResultCallback<DragChildScene> callback);
    /**
     * Three positional ints, fromColumns, fromArray and toIndex, locate the move within the group.
     */
    void moveGroupIcon(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int fromColumns, int fromArray, int toIndex, ResultCallback<IconGroup> callback);
    void updateSecondAreaActive(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, ResultCallback<DragChildScene> callback);
    void updateIndexLayer(Story sourceStory, DragChildScene dragChildScene, int index, int layer, ResultCallback<DragChildScene> callback);
    void updateGroupIconPath(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int index, String path, ResultCallback<IconGroup> callback);
    void updateGroupHighlightType(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon iconS, int heightLighIcon, int typeKey, ResultCallback<IconGroup> callback);
    void addGridIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, int column, ResultCallback<Icon> callback);
    void updateTotalQuestionCount(Story sourceStory, DragChildScene dragChildScene, int totalTestQuestionCount, ResultCallback<DragChildScene> callback);
    void updateVoiceTips(Story sourceStory, DragChildScene dragChildScene, boolean voiceTips, ResultCallback<DragChildScene> callback);
    void updateMediaModels(Story sourceStory, DragChildScene dragChildScene, List<Integer> mediaModelList, ResultCallback<DragChildScene> callback);
    void updateSceneArea(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<DragChildScene> callback);
    void addDragManualScoringIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void addDragClickRightIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, ResultCallback<Icon> callback);
    void addClickGraphFeedbackIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points,int layer, ResultCallback<Icon> callback);
    /**
     * bh, layer and isLocal are ints with a String key between layer and isLocal. The callback
     * receives the scene.
     */
    void updateLayerImage(Story sourceStory, DragChildScene dragChildScene, int bh, int layer, String key, int isLocal, ResultCallback<DragChildScene> callback);
    /**
     * Splits a single group at an int index and hands back an IconGroup. splitIconGroups works on
     * a list and hands back the scene.
     */
    void splitGroup(Story sourceStory, DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int splitIndex, ResultCallback<IconGroup> callback);
    void clearScene(Story sourceStory, DragChildScene dragChildScene, ResultCallback<DragChildScene> callback);
    void updateTipsElement(Story sourceStory, DragChildScene dragChildScene, Icon dragIcon, String path, ElementType elementType, int switch_time, ResultCallback<Icon> callback);
    void addGraphFeedbackRouletteIcon(Story sourceStory, DragChildScene dragChildScene, String path, ArrayList<Point> points, int layer, ResultCallback<Icon> callback);
    void updateAreaAtIndex(Story sourceStory, DragChildScene dragChildScene, boolean activeArea2, int index, ResultCallback<DragChildScene> callback);
    /**
     * One of several single-int scene updates, alongside updateSceneLevel, updateSceneMode and
     * updateSceneTimes. All of them hand the scene to the callback.
     */
    void updateSceneIndex(Story sourceStory, DragChildScene dragChildScene, int i, ResultCallback<DragChildScene> callback);
}
