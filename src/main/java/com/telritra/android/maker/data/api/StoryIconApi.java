/*
 * Declares the editing operations a story maker can perform on a Story and its pages, icons, icon
 * groups, shapes and child scenes. Every method returns void and hands its outcome to the final
 * ResultCallback argument, so callers read results only inside that callback. The callback's type
 * argument shows what comes back: the whole Story, a single Icon, an IconGroup, or a specific
 * child-scene type. Most methods also take a path string and the Story being edited. The Icon-only
 * setters near the middle take neither, and receive just the Icon and the new value.
 */
package com.telritra.android.maker.data.api;

import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.ElementType;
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
 * Callers should continue from the object passed to the callback rather than from the arguments
 * they sent in. The contract gives no other way to learn the outcome or to tell whether a change
 * was applied.
 */
public interface StoryIconApi {
  /**
   * The int index selects which page of the story is removed. The result is the whole Story, so
   * callers get the updated page list in one object.
   */
  void deleteStoryPage(String path, Story story, int index, ResultCallback<Story> callback);

  /**
   * Uses the same index convention as deleteStoryPage, and the result is likewise the full Story.
   */
  void insertStoryPage(String path, Story story, int index, ResultCallback<Story> callback);

  /**
   * Takes two positions, the current page position first and the target position second. Swapping
   * them moves the page in the opposite direction.
   */
  void moveStoryPage(String path, Story story, int from, int to, ResultCallback<Story> callback);

  void setPageTitle(String path, Story story, String title, ResultCallback<Story> callback);

  /**
   * Identifies the target by an id string rather than an object, and passes its geometry as an
   * ArrayList of Point. The callback returns the single affected Icon, not the Story.
   */
  void savePointsForPage(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  void updatePageOrder(String path, Story story, int order, ResultCallback<Story> callback);

  void renamePage(String path, Story story, String name, ResultCallback<Story> callback);

  void renameIcon(String path, Story story, Icon icon, String name, ResultCallback<Story> callback);

  /**
   * Has the same shape as savePointsForPage: an id string, a point list and an Icon result.
   */
  void saveIconGroupPoints(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  void removeIcon(String path, Story story, Icon icon, ResultCallback<Story> callback);

  void refreshIcon(String path, Story story, Icon icon, ResultCallback<Icon> callback);

  void setIconClickTips(String path, Story story, Icon icon, ClickTips clickTips, ResultCallback<Icon> callback);

  /**
   * Sets three things in one call: a click check count, an icon tips count (both as enums) and an
   * enabled flag. Callers that want to change only one must still supply the other two.
   */
  void setIconCheckTimes(String path, Story story, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean enabled, ResultCallback<Icon> callback);

  /**
   * Passes a string value together with two ints. The order of first and second matters to whoever
   * handles them.
   */
  void setIconRotation(String path, Story story, Icon icon, String value, int first, int second, ResultCallback<Icon> callback);

  void setIconScale(String path, Story story, Icon icon, String value, int index, ResultCallback<Icon> callback);

  /**
   * The only icon setter that takes both an IconGroup and an Icon, with two separate value and
   * index pairs. The second pair travels in the same call as the first.
   */
  void setIconSequence(String path, Story story, IconGroup iconGroup, Icon icon, String value, int index, String secondValue, int secondIndex, ResultCallback<Icon> callback);

  void setIconLabel(String path, Story story, Icon icon, String label, int index, ResultCallback<Icon> callback);

  void setIconTag(String path, Story story, Icon icon, String tag, int index, ResultCallback<Icon> callback);

  void setIconOffset(String path, Story story, Icon icon, String value, int offset, ResultCallback<Icon> callback);

  void setIconLink(String path, Story story, Icon icon, String link, int index, ResultCallback<Icon> callback);

  /**
   * Although it changes one icon, the callback returns the whole Story rather than the Icon.
   */
  void setIconStatus(String path, Story story, Icon icon, String status, ResultCallback<Story> callback);

  void setIconTextStyle(String path, Story story, Icon icon, String value, int index, ResultCallback<Icon> callback);

  /**
   * These element setters pair a string value with an ElementType. All but the style variant also
   * take an index.
   */
  void setIconElementKind(String path, Story story, Icon icon, String value, ElementType elementType, int index, ResultCallback<Icon> callback);

  void setIconElementType(String path, Story story, Icon icon, String value, ElementType elementType, int index, ResultCallback<Icon> callback);

  void setIconElementAlt(String path, Story story, Icon icon, String value, ElementType elementType, int index, ResultCallback<Icon> callback);

  /**
   * Unlike the three element setters above, takes no index.
   */
  void setIconElementStyle(String path, Story story, Icon icon, String value, ElementType elementType, ResultCallback<Icon> callback);

  void setScoreType(String path, Story story, ScoreType scoreType, String value, ResultCallback<Story> callback);

  /**
   * The three setters starting here act on an Icon alone, with no path or Story. Any story-level
   * state therefore has to be found from the Icon itself.
   */
  void setIconPosition(Icon icon, int position, ResultCallback<Icon> callback);

  void setIconIndex(Icon icon, int index, ResultCallback<Icon> callback);

  void setIconVisible(Icon icon, boolean visible, ResultCallback<Icon> callback);

  void setIconImageStory(String path, Story story, Icon icon, Image image, ResultCallback<Story> callback);

  /**
   * Takes no Icon argument, so the target appears to be chosen by the Image and the index, yet the
   * result is still an Icon.
   */
  void setIconImage(String path, Story story, Image image, boolean enabled, int index, ResultCallback<Icon> callback);

  void setIconFlag(String path, Story story, Icon icon, String flag, ResultCallback<Icon> callback);

  void setIconCount(String path, Story story, Icon icon, String value, int count, ResultCallback<Icon> callback);

  void addIconWithText(String path, Story story, Icon icon, String text, int index, ResultCallback<Icon> callback);

  /**
   * Takes a single int frame, and the result is the full Story rather than the icon.
   */
  void setIconFrame(String path, Story story, Icon icon, int frame, ResultCallback<Story> callback);

  void setIconBounds(String path, Story story, Icon icon, int first, int second, ResultCallback<Icon> callback);

  void setIconSize(String path, Story story, Icon icon, String value, int width, int height, ResultCallback<Icon> callback);

  /**
   * Despite its name, returns a Story through the callback and needs an Icon plus a string value
   * to do so.
   */
  void findIconStory(String path, Story story, Icon icon, String value, ResultCallback<Story> callback);

  void updateIconInStory(String path, Story story, Icon icon, String value, ResultCallback<Story> callback);

  void setStoryTitle(String path, Story story, String title, ResultCallback<Story> callback);

  void renameStory(String path, Story story, String name, ResultCallback<Story> callback);

  void setStoryText(String path, Story story, String text, ResultCallback<Story> callback);

  void setStoryEnabled(String path, Story story, boolean enabled, ResultCallback<Story> callback);

  void setStoryFlag(String path, Story story, boolean flag, ResultCallback<Story> callback);

  void setCurtainType(String path, Story story, CurtainType curtainType, ResultCallback<Story> callback);

  /**
   * The point savers from here through saveAreaPoints share one signature: path, Story, an id
   * string, an ArrayList of Point and an Icon callback. They differ only in the method called.
   */
  void savePolygonPoints(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  void savePolylinePoints(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  void saveShapePoints(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  void saveFramePoints(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  void saveRectPoints(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  void saveBoundaryPoints(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  void saveIconPoints(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  void savePointsForIcon(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  void saveCirclePoints(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  void saveAreaPoints(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  /**
   * Changes an icon's video play type, but the result is the whole Story.
   */
  void setPlayVideoType(String path, Story story, Icon icon, PlayVideoType playVideoType, ResultCallback<Story> callback);

  /**
   * Another setter without path or Story. The color, alpha and stroke width are plain ints whose
   * ranges this signature does not fix.
   */
  void setInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback);

  void setNextQuestionType(String path, Story story, NextQuestionType nextQuestionType, ResultCallback<Story> callback);

  void setPageType(String path, Story story, PageType pageType, ResultCallback<Story> callback);

  void setPageIndex(String path, Story story, int index, ResultCallback<Story> callback);

  void setStoryPageLimit(String path, Story story, int limit, ResultCallback<Story> callback);

  void setPageGrid(String path, Story story, int rows, int columns, ResultCallback<Story> callback);

  void setStoryPageNumber(String path, Story story, int number, ResultCallback<Story> callback);

  void setFrameType(String path, Story story, Icon icon, FrameType frameType, ResultCallback<Story> callback);

  /**
   * Acts on a list of icon groups at once, with a single index shared by all of them.
   */
  void setIconGroupIcons(String path, Story story, List<IconGroup> iconGroups, int index, ResultCallback<Story> callback);

  void setIconGroupViewType(String path, Story story, List<IconGroup> iconGroups, ClickViewType clickViewType, ResultCallback<Story> callback);

  void addIconGroupIcon(String path, Story story, IconGroup iconGroup, Icon icon, int index, ResultCallback<IconGroup> callback);

  void moveIconToGroup(String path, Story story, IconGroup iconGroup, Icon icon, int index, ResultCallback<IconGroup> callback);

  void setIconGroupLock(String path, Story story, IconGroup iconGroup, boolean locked, ResultCallback<Story> callback);

  /**
   * Visibility is a boxed Boolean, so null can be passed, unlike the primitive flags on
   * neighbouring group setters.
   */
  void setIconGroupVisible(String path, Story story, IconGroup iconGroup, Boolean visible, ResultCallback<Story> callback);

  void setIconGroupSequence(String path, Story story, IconGroup iconGroup, Icon icon, String value, int index, ResultCallback<Icon> callback);

  void setIconGroupIndex(String path, Story story, IconGroup iconGroup, int index, ResultCallback<Story> callback);

  void setIconGroupList(String path, Story story, List<IconGroup> iconGroups, ResultCallback<Story> callback);

  /**
   * The from and to positions are boxed Integer values and may be null. The result is the
   * reordered IconGroup rather than the Story.
   */
  void setIconGroupOrder(String path, Story story, IconGroup iconGroup, Integer from, Integer to, ResultCallback<IconGroup> callback);

  void setIconGroupName(String path, Story story, IconGroup iconGroup, String name, ResultCallback<IconGroup> callback);

  /**
   * Identifies the group to delete by its id string rather than by an IconGroup object, and
   * returns the Story.
   */
  void deleteIconGroup(String path, Story story, String id, ResultCallback<Story> callback);

  void renameIconGroup(String path, Story story, IconGroup iconGroup, String name, ResultCallback<Story> callback);

  void setIconGroupFlag(String path, Story story, IconGroup iconGroup, boolean flag, ResultCallback<IconGroup> callback);

  void setIconGroupEnabled(String path, Story story, IconGroup iconGroup, boolean enabled, ResultCallback<IconGroup> callback);

  void setIconGroupSequenceNames(String path, Story story, IconGroup iconGroup, Icon icon, String value, int index, ResultCallback<Icon> callback);

  void setIconGroupIconText(String path, Story story, IconGroup iconGroup, Icon icon, String text, int index, ResultCallback<Icon> callback);

  void setClickViewType(String path, Story story, IconGroup iconGroup, ClickViewType clickViewType, ResultCallback<IconGroup> callback);

  /**
   * Takes the icons list before the group it belongs to, which is the reverse of the
   * group-then-icon order used by addIconGroupIcon.
   */
  void setIconGroupMembers(String path, Story story, List<Icon> icons, IconGroup iconGroup, ResultCallback<IconGroup> callback);

  void setIconTip(String path, Story story, Icon icon, String tip, ResultCallback<Icon> callback);

  /**
   * The add-child methods take an id string and return, through the callback, the specific
   * child-scene type named in the method.
   */
  void addDrawChild(String path, Story story, String id, ResultCallback<DrawChildScene> callback);

  void addHamsterChild(String path, Story story, String id, ResultCallback<HamsterChildScene> callback);

  /**
   * Sits among the child-scene methods but has the point-saver shape and returns an Icon rather
   * than a HamsterChildScene.
   */
  void saveHamsterPoints(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  void addUploadChild(String path, Story story, String id, ResultCallback<UploadChildScene> callback);

  void addClickChild(String path, Story story, String id, ResultCallback<ClickChildScene> callback);

  void addDragChild(String path, Story story, String id, ResultCallback<DragChildScene> callback);

  void addFlyGophersChild(String path, Story story, String id, ResultCallback<FlyGophersChildScene> callback);

  void addAsrChild(String path, Story story, String id, ResultCallback<ASRChildScene> callback);

  void addBalanceChild(String path, Story story, String id, ResultCallback<BalanceChildScene> callback);

  /**
   * Identifies the icon by id string rather than Icon object, together with a required flag and an
   * index.
   */
  void setIconRequire(String path, Story story, String id, boolean required, int index, ResultCallback<Icon> callback);

  void addTypingChild(String path, Story story, String id, ResultCallback<TypingChildScene> callback);

  /**
   * Shares its name prefix with addTypingChild but takes a point list and returns an Icon, like
   * the point savers.
   */
  void addTypingScene(String path, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback);

  /**
   * The only method whose sole inputs are path and Story.
   */
  void loadStory(String path, Story story, ResultCallback<Story> callback);
}
