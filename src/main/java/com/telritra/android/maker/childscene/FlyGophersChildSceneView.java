/*
 * Declares what the FlyGophers child-scene editor screen must be able to show or record. That
 * includes named point lists, scene-wide settings, icon-group settings, per-icon settings, and the
 * image path and corner points that come from screenshot crops. Most methods take the Story and
 * the FlyGophersChildScene as their first two arguments so each call names the scene it changes. A
 * few icon-only methods take just the Icon, and showSceneNotice puts its name first. Several names
 * are overloaded with different parameter lists (setGroupGeometry, setSceneFlagged,
 * setGroupIconText), so the argument types and count decide which one a caller reaches. The
 * interface extends LifecycleListener, so implementations also take on that interface's methods.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.lifecycle.LifecycleListener;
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

public interface FlyGophersChildSceneView extends LifecycleListener {
    /**
     * The show…Points methods pair a String name with a concrete ArrayList of Point. A caller
     * holding any other List implementation must copy it into an ArrayList first.
     */
    void showMatchPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showCheckPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showTextPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showLinePoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showHitPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showTrailPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showTargetPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showAnswerPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showMissPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showSelectPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showEndPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showDragPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showPivotPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showTrackPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showSnapTargets(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showAreaPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showFillPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showPathPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showCornerPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showHandlePoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showGuidePoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showLabel(Story selectedStory, FlyGophersChildScene scene, String name);
    void showBoundPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showWayPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showRoutePoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    /**
     * This and a few later point methods add a trailing int index after the list. The versions
     * without it take the list alone, so the two shapes are not interchangeable.
     */
    void showCurvePoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points, int index);
    void showHighlightPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points, int index);
    void showSelectionPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showTargetRegions(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points, int index);
    void showZonePoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points, int index);
    void showSegmentPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points, int index);
    /**
     * pointSets is a List of raw ArrayList, so the compiler checks neither what each inner list
     * holds nor that it contains Point. An implementation has to cast the elements it reads.
     */
    void showPathSets(Story selectedStory, FlyGophersChildScene scene, List<ArrayList> pointSets);
    void showPointLists(Story selectedStory, FlyGophersChildScene scene, List<ArrayList> pointSets);
    /**
     * The options arrive as a List of String with no other value attached.
     */
    void showOptionList(Story selectedStory, FlyGophersChildScene scene, List<String> optionList);
    void setGroupActive(Story selectedStory, FlyGophersChildScene scene, IconGroup iconGroup, boolean active);
    /**
     * Offset is given as two separate ints, posX and posY.
     */
    void setSceneOffset(Story selectedStory, FlyGophersChildScene scene, int posX, int posY);
    void setSceneCaptionSize(Story selectedStory, FlyGophersChildScene scene, String text, int duration);
    void setSceneCount(Story selectedStory, FlyGophersChildScene scene, int count);
    void setSceneIndex(Story selectedStory, FlyGophersChildScene scene, int count);
    void setSceneTimeout(Story selectedStory, FlyGophersChildScene scene, int delay);
    /**
     * One call carries four values together: an int value, a width, a color as a String, and an
     * int alpha.
     */
    void setSceneTimer(Story selectedStory, FlyGophersChildScene scene, int value, int width, String color, int alpha);
    void setSceneAngle(Story selectedStory, FlyGophersChildScene scene, int angle);
    void setSceneRotation(Story selectedStory, FlyGophersChildScene scene, int duration);
    void setSceneStyle(Story selectedStory, FlyGophersChildScene scene, int duration);
    void setSceneSolid(Story selectedStory, FlyGophersChildScene scene, boolean mode);
    /**
     * Color is a String and the corner shape a FourCornersType. The same pair recurs in
     * setGroupCorner and setIconCorner.
     */
    void setSceneCorner(Story selectedStory, FlyGophersChildScene scene, String color, FourCornersType cornerStyle);
    void setSceneBounds(Story selectedStory, FlyGophersChildScene scene, int width, int height);
    /**
     * The methods that take a List of IconGroup apply one value to all listed groups in a single
     * call. The ones taking one IconGroup address a single group.
     */
    void setGroupSpeed(Story selectedStory, FlyGophersChildScene scene, List<IconGroup> iconGroupList, int speed);
    void saveGroup(Story selectedStory, FlyGophersChildScene scene, IconGroup group);
    void setGroupWidth(Story selectedStory, FlyGophersChildScene scene, List<IconGroup> iconGroupList, int width);
    /**
     * flag is a boxed Boolean, so null can be passed, and unboxing it unchecked in an
     * implementation would throw NullPointerException.
     */
    void setGroupMarker(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Boolean flag);
    void setGroupLayout(Story selectedStory, FlyGophersChildScene scene, List<IconGroup> iconGroupList, int rows, int columns);
    void renameGroup(Story selectedStory, FlyGophersChildScene scene, IconGroup group, String color);
    /**
     * The two move methods share identical parameter types and differ only in name and in what the
     * group parameter is called. The compiler therefore will not catch a call sent to the wrong
     * one.
     */
    void moveIconToGroup(Story selectedStory, FlyGophersChildScene scene, Icon icon, IconGroup fromGroup, int count, int duration);
    void moveIconBetweenGroups(Story selectedStory, FlyGophersChildScene scene, Icon icon, IconGroup targetGroup, int count, int duration);
    void setGroupHighlight(Story selectedStory, FlyGophersChildScene scene, IconGroup group, boolean active);
    void applyInlay(Story selectedStory, FlyGophersChildScene scene, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth);
    void selectGroupIcon(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Icon icon);
    void setGroupMuted(Story selectedStory, FlyGophersChildScene scene, IconGroup group, boolean muted);
    void setGroupDelay(Story selectedStory, FlyGophersChildScene scene, IconGroup group, int delay);
    void removeGroupIconAt(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Icon icon);
    void setGroupMargin(Story selectedStory, FlyGophersChildScene scene, IconGroup group, int spacing);
    /**
     * First of two setGroupIconText overloads. The other takes only a path String after the scene,
     * and Java picks between them by the argument list.
     */
    void setGroupIconText(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Icon icon, String text, int step);
    void setGroupIconHint(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Icon icon, String text, int step);
    void setGroupIconIndex(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Icon icon, int count);
    void setGroupIconOrder(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Icon icon, int order);
    void setGroupIconSlot(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Icon icon, int level);
    void setGroupList(Story selectedStory, FlyGophersChildScene scene, List<IconGroup> iconGroups);
    /**
     * Weights come as a List of Integer, together with a float range and an int rotate.
     */
    void setGroupWeights(Story selectedStory, FlyGophersChildScene scene, IconGroup group, List<Integer> list, float range, int rotate);
    /**
     * First setGroupGeometry overload, with five ints after the group. The second overload further
     * down takes six, so adding or dropping one int switches overloads instead of failing to
     * compile.
     */
    void setGroupGeometry(Story selectedStory, FlyGophersChildScene scene, IconGroup group, int slotIndex, int width, int height, int borderWidth, int borderHeight);
    /**
     * Applies one ClickViewType to a whole list of groups. setGroupView below does the same for a
     * single group.
     */
    void setGroupsView(Story selectedStory, FlyGophersChildScene scene, List<IconGroup> iconGroupList, ClickViewType clickViewType);
    void setGroupCorner(Story selectedStory, FlyGophersChildScene scene, IconGroup group, String color, FourCornersType cornerStyle);
    void removeGroupIcon(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Icon icon);
    /**
     * count is a boxed Integer, so null is possible, and unboxing it unchecked would throw
     * NullPointerException. setGroupTotal and setGroupMax take Integer the same way.
     */
    void setGroupCount(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Integer count);
    void setGroupAlign(Story selectedStory, FlyGophersChildScene scene, IconGroup group, int step);
    void setGroupDensity(Story selectedStory, FlyGophersChildScene scene, List<IconGroup> iconGroupList, int depth);
    void setGroupHeaderText(Story selectedStory, FlyGophersChildScene scene, IconGroup group, String text, String color);
    void setGroupSubtitle(Story selectedStory, FlyGophersChildScene scene, IconGroup group, String text, String color);
    /**
     * Like setGroupRepeat, setGroupRows and setGroupColumns, this takes a List of groups and one
     * int applied across them.
     */
    void setGroupStep(Story selectedStory, FlyGophersChildScene scene, List<IconGroup> iconGroupList, int count);
    void setGroupRepeat(Story selectedStory, FlyGophersChildScene scene, List<IconGroup> iconGroupList, int duration);
    void setGroupSize(Story selectedStory, FlyGophersChildScene scene, IconGroup group, int level);
    void setGroupOffset(Story selectedStory, FlyGophersChildScene scene, IconGroup group, int order);
    void setGroupBounds(Story selectedStory, FlyGophersChildScene scene, IconGroup group, int posX, int posY);
    void setGroupRows(Story selectedStory, FlyGophersChildScene scene, List<IconGroup> iconGroupList, int level);
    void setGroupColumns(Story selectedStory, FlyGophersChildScene scene, List<IconGroup> iconGroupList, int level);
    void setGroupView(Story selectedStory, FlyGophersChildScene scene, IconGroup group, ClickViewType clickViewType);
    void setGroupTotal(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Integer total);
    void setGroupSelection(Story selectedStory, FlyGophersChildScene scene, IconGroup group, int level);
    void setGroupVisible(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Boolean flag);
    void setGroupPriority(Story selectedStory, FlyGophersChildScene scene, IconGroup group, int level);
    void setGroupMax(Story selectedStory, FlyGophersChildScene scene, IconGroup group, Integer count);
    void setGroupOptions(Story selectedStory, FlyGophersChildScene scene, IconGroup group, List<String> optionList);
    /**
     * Same leading arguments as addElementToScene, but with no int order at the end.
     */
    void replaceElementImage(Story selectedStory, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, String name, ElementType elementType);
    void setIconName(Story selectedStory, FlyGophersChildScene scene, Icon icon, String name);
    void setIconHeight(Story selectedStory, FlyGophersChildScene scene, Icon icon, int height);
    void setIconSound(Story selectedStory, FlyGophersChildScene scene, Icon icon, String audioName, int level);
    void setIconCorner(Story selectedStory, FlyGophersChildScene scene, Icon icon, String color, FourCornersType cornerStyle);
    void setIconSize(Story selectedStory, FlyGophersChildScene scene, Icon icon, int posX, int posY);
    void setIconPicture(Story selectedStory, FlyGophersChildScene scene, Icon icon, Image image);
    /**
     * Icon-only methods such as this one take no Story or scene, so the Icon is the only context
     * an implementation receives.
     */
    void setIconWeight(Icon icon, int duration);
    void applyIconInlay(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth);
    void setIconLayer(Icon icon, int index);
    /**
     * Same shape as DrawChildSceneView.setClickCheckRule, but for this scene type; the trailing
     * boolean is named delay.
     */
    void setIconClickRule(Story selectedStory, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean delay);
    void setIconGroupLabel(Story selectedStory, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, String text, int index);
    void setIconCount(Story selectedStory, FlyGophersChildScene scene, Icon icon, String text, int index);
    void setIconDescription(Story selectedStory, FlyGophersChildScene scene, Icon icon, String text, int duration);
    void setIconAnimation(Story selectedStory, FlyGophersChildScene scene, Icon icon, String text, int duration);
    /**
     * The inlay style arrives here as an int id, whereas applyIconInlay takes an InlayStyleEnum.
     * Callers must supply the matching form for each method.
     */
    void setIconBorder(Story selectedStory, FlyGophersChildScene scene, Icon icon, String color, FourCornersType cornerStyle, int borderWidth, int alpha, int inlayStyleId);
    void setIconFrame(Story selectedStory, FlyGophersChildScene scene, Icon icon, FrameType frameType);
    void setIconVideo(Story selectedStory, FlyGophersChildScene scene, Icon icon, PlayVideoType playVideoType);
    /**
     * setClickTips at the bottom of this interface has exactly the same parameter types as this
     * method.
     */
    void setIconTips(Story selectedStory, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, ClickTips clickTips);
    void setIconRotation(Story selectedStory, FlyGophersChildScene scene, Icon icon, int angle);
    void setIconFont(Story selectedStory, FlyGophersChildScene scene, Icon icon, String color, int duration);
    void setIconHint(Story selectedStory, FlyGophersChildScene scene, Icon icon, String text);
    void setIconTag(Story selectedStory, FlyGophersChildScene scene, Icon icon, String name, int duration);
    void setIconOpacity(Story selectedStory, FlyGophersChildScene scene, Icon icon, String color, int alpha);
    void setIconTextSize(Story selectedStory, FlyGophersChildScene scene, Icon icon, String color, int borderWidth);
    void setIconScale(Story selectedStory, FlyGophersChildScene scene, Icon icon, int ratio);
    /**
     * Mirrors DrawChildSceneView.setIconTipsRule argument for argument, differing only in the
     * scene type.
     */
    void setIconTipsRule(Story selectedStory, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, String soundName, int tipsDelay, String tipsMessage, int duration);
    void setIconCaption(Story selectedStory, FlyGophersChildScene scene, Icon icon, String text, int index);
    /**
     * Links an icon inside a group to a List of String options.
     */
    void setIconLink(Story selectedStory, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, List<String> optionList);
    /**
     * Takes only the Icon and a primitive boolean, unlike the scene-level setSceneEnabled, which
     * needs the Story and scene.
     */
    void setIconEnabled(Icon icon, boolean enabled);
    void setSceneLevel(Story selectedStory, FlyGophersChildScene scene, int level);
    void setSceneNotified(Story selectedStory, FlyGophersChildScene scene, boolean hint);
    void setSceneDepth(Story selectedStory, FlyGophersChildScene scene, int level);
    /**
     * total is a boxed Integer and may be null, so an implementation must check before unboxing.
     */
    void setSceneTotal(Story selectedStory, FlyGophersChildScene scene, Integer total);
    void setSceneRetry(Story selectedStory, FlyGophersChildScene scene, int delay);
    void setSceneScore(Story selectedStory, FlyGophersChildScene scene, int score);
    void setSceneSpacing(Story selectedStory, FlyGophersChildScene scene, int width, int duration, String color, int borderThickness);
    void setSceneEnabled(Story selectedStory, FlyGophersChildScene scene, boolean enabled);
    void setSceneBorder(Story selectedStory, FlyGophersChildScene scene, int thickness);
    void setSceneMuted(Story selectedStory, FlyGophersChildScene scene, boolean enabled);
    /**
     * A range given as two ints, start and end, in that order.
     */
    void setSceneRange(Story selectedStory, FlyGophersChildScene scene, int start, int end);
    void setSceneBackgroundIndex(Story selectedStory, FlyGophersChildScene scene, int index);
    void setSceneStage(Story selectedStory, FlyGophersChildScene scene, int index);
    void setSceneAutoplay(Story selectedStory, FlyGophersChildScene scene, boolean enabled);
    /**
     * An int value travels together with a needHint boolean.
     */
    void setSceneLayoutMode(Story selectedStory, FlyGophersChildScene scene, int value, boolean needHint);
    void setSceneInteractive(Story selectedStory, FlyGophersChildScene scene, boolean enabled);
    void setSceneLocked(Story selectedStory, FlyGophersChildScene scene, boolean enabled);
    /**
     * value is a boxed Boolean, so three states are possible: true, false and null.
     */
    void setSceneCompleted(Story selectedStory, FlyGophersChildScene scene, Boolean value);
    /**
     * First setSceneFlagged overload, keyed by a String with a boolean and an int. The second
     * takes an IconGroup and an Integer, so the argument types decide which one runs.
     */
    void setSceneFlagged(Story selectedStory, FlyGophersChildScene scene, String key, boolean value, int duration);
    /**
     * Same parameter shape as DrawChildSceneView.setImageState: an image, a playAni flag and an
     * int duration.
     */
    void addImageElement(Story selectedStory, FlyGophersChildScene scene, Image image, boolean playAni, int duration);
    void setPointPaths(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showPolygonPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showOutlinePoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showStartPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showBorderPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showOriginPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showAnchorPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    void showMarkPoints(Story selectedStory, FlyGophersChildScene scene, String name, ArrayList<Point> points);
    /**
     * These three methods share one parameter list, so only the method name separates adding,
     * updating and setting an element image.
     */
    void addElementToScene(Story selectedStory, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, String name, ElementType elementType, int order);
    void updateElementInScene(Story selectedStory, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, String name, ElementType elementType, int order);
    void setElementImage(Story selectedStory, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, String name, ElementType elementType, int order);
    void setNextQuestionType(Story selectedStory, FlyGophersChildScene scene, NextQuestionType type);
    /**
     * Two separate lists, one of Integer and one of String, are passed side by side.
     */
    void setSequenceOrder(Story selectedStory, FlyGophersChildScene scene, List<Integer> count, List<String> step);
    void setSceneTip(Story selectedStory, FlyGophersChildScene scene, String text);
    void setSceneCaption(Story selectedStory, FlyGophersChildScene scene, String text);
    void setSceneFooter(Story selectedStory, FlyGophersChildScene scene, String text);
    void setSceneTitle(Story selectedStory, FlyGophersChildScene scene, String text);
    /**
     * The String name comes before the Story here, unlike the setters around it.
     */
    void showSceneNotice(String name, Story selectedStory, FlyGophersChildScene scene, String note);
    /**
     * Takes only the Story and the scene, with no further argument.
     */
    void deleteSceneContent(Story selectedStory, FlyGophersChildScene scene);
    void setDragScoreType(Story selectedStory, FlyGophersChildScene scene, DragScoreType scoreType);
    void setSceneCornerStyle(Story selectedStory, FlyGophersChildScene scene, FourCornersType cornerStyle);
    void setSceneBackground(Story selectedStory, FlyGophersChildScene scene, Image image);
    void setSceneOptions(Story selectedStory, FlyGophersChildScene scene, Boolean flag, List<String> optionList);
    void setSceneFocus(Story selectedStory, FlyGophersChildScene scene, Boolean flag);
    void showSceneFooter(Story story, FlyGophersChildScene flyGophersChildScene, String newSceneFooter);
    void showSceneTip(Story story, FlyGophersChildScene existingFlyGophersChildScene, String newGuidance);
    /**
     * setSceneVisibleFlag and setSceneHighlight take primitive booleans, so unlike the
     * Boolean-taking setters they cannot receive null.
     */
    void setSceneVisibleFlag(Story story, FlyGophersChildScene flyGophersChildScene, boolean isVisible);
    void showSceneSubtitle(Story story, FlyGophersChildScene flyGophersChildScene, String newSceneHeader);
    void setSceneHighlight(Story story, FlyGophersChildScene flyGophersChildScene, boolean isHighLight);
    void showSceneLabel(Story story, FlyGophersChildScene flyGophersChildScene, String newSceneTitle);
    /**
     * Second setGroupGeometry overload, with six ints after the group against five in the first.
     */
    void setGroupGeometry(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, int type, int group, int position, int q1, int q2, int q3);
    void showGridPoints(Story story, FlyGophersChildScene currentChildScene, String emptyCellOffset, ArrayList<Point> emptyCellPoints);
    void showRegionPoints(Story story, FlyGophersChildScene currentChildScene, String separatorSymbol, ArrayList<Point> defaultPoints);
    /**
     * Unlike the neighbouring question-point methods, this adds an int answerType. showWarnPoints
     * and showLevelPoints add their own trailing int in the same way.
     */
    void showOptionPoints(Story story, FlyGophersChildScene sceneBaseByID, String questionText, ArrayList<Point> optionPoints, int answerType);
    void showShapePoints(Story story, FlyGophersChildScene sceneBaseByID, String questionText, ArrayList<Point> fillPoints);
    void showMarkerPoints(Story story, FlyGophersChildScene sceneBaseByID, String questionText, ArrayList<Point> subquestionPoints);
    void showSnapPoints(Story story, FlyGophersChildScene sceneBaseByID, String questionText, ArrayList<Point> subquestionPoints);
    void showWarnPoints(Story story, FlyGophersChildScene sceneBaseByID, String questionText, ArrayList<Point> subquestionPoints, int alertType);
    void showSnapPointsOnBoundary(Story story, FlyGophersChildScene sceneBaseByID, String questionText, ArrayList<Point> subquestionPoints);
    /**
     * Abstract here, whereas DrawChildSceneView gives its setSceneText a default body. Every
     * implementation of this interface must supply one.
     */
    void setSceneText(Story story, FlyGophersChildScene sceneBaseByID, String questionText);
    /**
     * Icon comes before IconGroup in this method and the next. In setGroupIconLabel and most other
     * group-icon methods the group comes first.
     */
    void setGroupIconRange(Story story, FlyGophersChildScene flyGophersChildScene, Icon icon, IconGroup iconGroup, int start, int end);
    void setGroupIconPosition(Story story, FlyGophersChildScene flyGophersChildScene, Icon icon, IconGroup iconGroup, int x, int y);
    void setGroupIconLabel(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup, Icon icon, String label, int labelType);
    void setGroupIcon(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup, Icon icon);
    void setGroupIconSound(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup, Icon icon, String sound, int soundType);
    /**
     * Passes only the group and the icon, with no extra values.
     */
    void addIconTips(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup group, Icon icon);
    void showTipPoints(Story story, FlyGophersChildScene flyGophersChildScene, String questionText, ArrayList<Point> tipPoints);
    void applyIcon(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup group, Icon icon);
    void showLevelPoints(Story story, FlyGophersChildScene flyGophersChildScene, String questionText, ArrayList<Point> levelPoints, int level);
    void showFramePoints(Story story, FlyGophersChildScene flyGophersChildScene, String questionText, ArrayList<Point> framePoints);

    /**
     * Click limits are plain ints, one scene-wide and one for a single IconGroup.
     */
    void setBackgroundClickLimit(Story story, FlyGophersChildScene scene, int limit);
    void setIconGroupClickLimit(Story story, FlyGophersChildScene scene, IconGroup iconGroup, int limit);
    void saveSelectedOption(Story story, FlyGophersChildScene scene, int option);
    /**
     * countDown is a boxed Integer and may be null.
     */
    void setAnswerCountDown(Story story, FlyGophersChildScene scene, Integer countDown);
    /**
     * Same parameter types as addElementToScene, updateElementInScene and setElementImage.
     */
    void addIconToScene(Story story, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, String name, ElementType elementType, int order);
    /**
     * The image is given by path, with an isGif flag and the int index of a group rather than an
     * IconGroup object.
     */
    void createExternalImage(Story story, FlyGophersChildScene scene, String path, boolean isGif, int iconGroupIndex);
    void setSceneLabel(Story story, FlyGophersChildScene scene, String path);
    void setIconGroupText(Story story, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, String path, int mode);
    /**
     * Seconds arrive as a primitive int here, but as a boxed Integer in the IconGroup overload of
     * setSceneFlagged.
     */
    void setAsrVoiceDuration(Story story, FlyGophersChildScene scene, IconGroup iconGroup, int seconds);
    void setChildAnimation(Story story, FlyGophersChildScene scene, IconGroup iconGroup, int animation);
    void clearGraphicFeed(Story story, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon);
    void setSceneFlagged(Story story, FlyGophersChildScene scene, IconGroup iconGroup, Integer seconds);
    /**
     * Second setGroupIconText overload, which takes only a String after the scene.
     */
    void setGroupIconText(Story story, FlyGophersChildScene scene, String path);
    void setQuestionRespond(Story story, FlyGophersChildScene scene, boolean questionRespond);
    /**
     * Receives the icon and group objects along with their two positions. Icon comes before group
     * and groupIndex before iconIndex, so swapping the two ints would still compile.
     */
    void deleteIcon(Story story, FlyGophersChildScene scene, Icon icon, IconGroup iconGroup, int groupIndex, int iconIndex);
    void setGroupShadeDrawArea(Story story, FlyGophersChildScene scene, IconGroup iconGroup, int shadeDrawArea);
    /**
     * The anchor coordinates arrive as Strings, unlike the int x and y of setGroupIconPosition.
     */
    void saveAnchorPosition(Story story, FlyGophersChildScene scene, IconGroup iconGroup, String x, String y);
    void setChildSceneName(Story story, FlyGophersChildScene scene, String text);
    /**
     * Crop results from CropScreenshotRunnable: the saved crop image at path and its two corner
     * points, one method per screenshot button.
     */
    void addShotIconForBackgroundClick(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    /**
     * These crop-result methods all share the path and points shape up to addDrawArea. Only the
     * method name tells the results apart, so routing a crop to the wrong one compiles cleanly.
     */
    void addCheckIconForBackgroundClick(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addPitPositionForBackgroundDrag(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void editReplacedUrlForScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addMp3Screenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addPhotoScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addDragCompoundScreenshotIcon(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addAsrShowContent(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addAnimationScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorOkScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorCancelScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addPianoSubmitScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addPianoCancelScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    /**
     * Lettered variants A through J have identical signatures, so the letter in the name is the
     * only thing that distinguishes them.
     */
    void addSelectorAttributeScreenshotA(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorAttributeScreenshotB(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorAttributeScreenshotC(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorAttributeScreenshotD(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorAttributeScreenshotE(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorAttributeScreenshotF(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorAttributeScreenshotG(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorAttributeScreenshotH(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorAttributeScreenshotI(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorAttributeScreenshotJ(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorObjectScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectorPitScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addSelectionChildSceneScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addEmbeddedScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addArouseDrawArea(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    void addDrawArea(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points);
    /**
     * The last five crop-result methods add an int index after the points; the other crop-result
     * methods have no such value.
     */
    void addPianoScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points, int index);
    void addClickSubmitScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points, int index);
    void addPianoSubmitGroupScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points, int index);
    void addDragScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points, int index);
    void addManualScoringScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points, int index);
    /**
     * Identical parameter types to setIconTips, so the two names cannot be told apart by their
     * arguments.
     */
    void setClickTips(Story story, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, ClickTips clickTips);
}
