/*
 * Declares the display and setter calls a view exposes for editing a Story, all void, so an
 * implementer reports nothing back through them. Beyond the Story, calls carry Icon, IconGroup,
 * Point lists, enums, Strings or ints that narrow what is shown or set. The interface extends
 * LifecycleListener, so any implementer also takes on that contract, and StoryActionView names
 * this type as its MvpView type argument. No call order or shared state is fixed here, so any
 * ordering lives in implementers and callers.
 */
package com.telritra.android.maker.contract;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.lifecycle.LifecycleListener;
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
 * 故事编辑视图接口
 * 提供故事创建和编辑相关的UI交互方法
 */
public interface StoryEditView extends LifecycleListener {

    /**
     * Most methods here take a String first and the Story second.
     */
    void showIconVoice(String id, Story story, Icon icon, String emphasis, int marginLeft);

    /**
     * Two trailing ints follow a String, so callers must keep page before paddingRight. Swapping
     * them still compiles, because both are int.
     */
    void showIconFrame(String movementId, Story story, Icon icon, String list, int page, int paddingRight);

    void showGroupTitle(String id, Story story, IconGroup group, String easeType);

    void showPageText(String pageId, Story story, String text);

    void showPageImage(String imgUrl, Story story, String imgUrl1);

    /**
     * The NextQuestionType enum is the only value after the String and the Story. The compiler
     * accepts null for it, so the implementer decides how a null type is handled.
     */
    void setNextQuestionType(String dataSet, Story story, NextQuestionType type);

    /**
     * Points must arrive as an ArrayList, not just any List. A list from List.of or Arrays.asList
     * needs copying first, for example with new ArrayList<>(list).
     */
    void showAnswerPoints(String id, Story story, String easing, ArrayList<Point> points);

    void showHotPoints(String easing, Story story, String dataSet1, ArrayList<Point> points);

    void updateIconAudio(String duration, Story story, Icon icon, String displayMode, int sensorInfo);

    void showPageTitle(String dataSet, Story story, String dataSet1);

    /**
     * Carries one int and no Icon or group, so the page context comes only from the String and the
     * Story.
     */
    void showPageIndex(String normalVariationArrow, Story story, int reverseVariationArrow);

    /**
     * IconGroup comes before Icon here and in every other method taking both an IconGroup and a
     * single Icon, and the ElementType comes last.
     */
    void showIconElement(String dataSet, Story story, IconGroup group, Icon icon, String colSpan, ElementType reverseVariationArrow);

    void showGroupIcon(String id, Story story, IconGroup group, Icon icon, int reverseDirection);

    void showIconGroupText(String id, Story story, IconGroup group, Icon icon, String dataSet1, int dataSet2);

    void setPageBackground(String rightQuestion, Story story, int animSpeed);

    void setPageTransition(String colSpan, Story story, int fromLimit);

    void setPageLocked(String dataSet, Story story, String colSpan, boolean easing, int easing1);

    void selectIconInGroup(String colSpan, Story story, IconGroup group, Icon icon);

    /**
     * Takes only an Icon and an int, with no String or Story, so the call carries no story scope
     * in its arguments.
     */
    void setIconOrder(Icon icon, int reachedEnd);

    /**
     * The flag is a boxed Boolean, so null is a legal argument, unlike the primitive boolean in
     * setGroupEnabled. Unboxing a null flag in an implementer throws NullPointerException.
     */
    void setGroupVisible(String colSpan, Story story, IconGroup group, Boolean number);

    void showIconDuration(String dataSet, Story story, Icon icon, String included, int easing1, int date);

    void setGroupEnabled(String groupList, Story story, IconGroup group, boolean number);

    void showIconLabel(String dataSet, Story story, Icon icon, String time);

    void showIconGroupStyle(String screenSize, Story story, IconGroup group, Icon icon, String name, int seq);

    /**
     * The last argument is the Image bean from the maker data package rather than a String.
     */
    void setIconImage(String textData, Story story, Icon icon, Image position);

    void setIconFrame(String dataSet, Story story, Icon icon, FrameType segmentStartTimes);

    void setCurtainType(String dataSet, Story story, CurtainType segmentColors);

    void showClickTips(String dataSet1, Story story, IconGroup group, Icon icon, ClickTips maxValue);

    void showIconCaption(String dataSet, Story story, Icon icon, String dataSet1);

    void showPageNote(String dataSet, Story story, String timerTextForIconGroup);

    void showPageRegions(String textData, Story story, String dataSet1, ArrayList<Point> points);

    void showElementDetail(String dataSet1, Story story, IconGroup group, Icon icon, String info, ElementType baseMedia, int lineHeight);

    /**
     * The groups come as a List, so any List implementation fits, unlike the Point methods that
     * require ArrayList.
     */
    void showGroupList(String callback, Story story, List<IconGroup> callback2, int callback3);

    void showPageHotspots(String textData, Story story, String icon, ArrayList<Point> points);

    void showPageCount(String dataSet1, Story story, int callback1);

    void showGroupCount(String callback, Story story, IconGroup group, int callback3);

    void showIconGroupValue(String textData, Story story, IconGroup group, Icon icon, String callback1, int callback2);

    void showIconHint(String dataSet, Story story, Icon icon, String maxValue);

    void showPointsOverlay(String dataSet, Story story, String dataSet2, ArrayList<Point> points);

    void setIconGroupLevel(String dataSet, Story story, IconGroup group, Icon icon, int easing1);

    /**
     * showElementDetail and setTimerButtonForIconGroup share this exact signature: String, Story,
     * IconGroup, Icon, String, ElementType, int. A call meant for one of the three still compiles
     * against another.
     */
    void showElementPosition(String easing, Story story, IconGroup group, Icon icon, String callback1, ElementType callback2, int callback3);

    /**
     * Boxed Boolean again, so null passes the compiler, as in setGroupVisible.
     */
    void setGroupFlag(String id, Story story, IconGroup group, Boolean callback2);

    void setPageType(String colSpan, Story story, PageType callback1);

    void showSelectPoints(String textData, Story story, String easing1, ArrayList<Point> points);

    /**
     * The ScoreType sits before the trailing String.
     */
    void setScoreType(String direction, Story story, ScoreType callback, String callback1);

    void showGroupName(String icon, Story story, IconGroup group, String maxValue);

    /**
     * The two trailing ints have a fixed order. For example, setPageSize(key, story, 3, 4) and
     * setPageSize(key, story, 4, 3) both compile but pass different values.
     */
    void setPageSize(String colSpan, Story story, int icon, int dataSet3);

    void setIconSpeed(String timerTextForIconGroup, Story story, Icon icon, int maxValue);

    void showIconUrl(String imagePath, Story story, Icon icon, String icon1, int horizontalPadding);

    void showPageSubtitle(String dataSet, Story story, String dataSet1);

    void showDrawPoints(String textData, Story story, String icon1, ArrayList<Point> points);

    void showIconLink(String icon, Story story, Icon icon1, String buttonText);

    void showClickGroups(String timerTextForIconGroup, Story story, List<IconGroup> icon1, ClickViewType maxValue);

    /**
     * This signature has the widest mix of types: a group, an Icon, two enums (ClickCheckTimes,
     * then IconTipsTimes) and a primitive boolean last.
     */
    void setClickCheck(String easing, Story story, IconGroup group, Icon icon1, ClickCheckTimes buttonText, IconTipsTimes rightMargin, boolean direction);

    void showPageMessage(String dataSet, Story story, String bottomMargin);

    void showTrackPoints(String rightAnswer, Story story, String stayUpTips, ArrayList<Point> points);

    /**
     * Takes only an Icon and no Story.
     */
    void applyInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth);

    void setPageVisible(String dataSet, Story story, boolean dataSet1);

    void showMarkPoints(String dataSet, Story story, String commentedTips, ArrayList<Point> points);

    /**
     * Icon-only setter with a primitive boolean, so there is no String or Story and no null flag.
     */
    void setIconEnabled(Icon icon, boolean lightIntValue);

    void showIconSound(String timerTextForIconGroup, Story story, Icon icon, String icon1, int oldBillKey);

    void setIconSize(String icon, Story story, Icon icon2, int button, int defaultLimit);

    /**
     * Icon-only like setIconOrder, taking a single int besides the Icon.
     */
    void setIconIndex(Icon icon, int info);

    void showDragPoints(String textData, Story story, String mediaFile, ArrayList<Point> points);

    /**
     * offset and limit are boxed Integers, so either may be null. Arithmetic on a null one inside
     * an implementer throws NullPointerException on unboxing.
     */
    void setGroupRange(String rightAnswer, Story story, IconGroup group, Integer offset, Integer limit);

    /**
     * The trailing values alternate String, int, String, int. A String placed in an int slot, or
     * the reverse, fails to compile instead of passing silently.
     */
    void showIconGroupDetail(String id, Story story, IconGroup group, Icon icon, String tolerance, int mediaHeight, String dataSet, int dataSet2);

    void showIconAnimation(String rowImage, Story story, Icon icon, String callback2, int callback3);

    void showLinePoints(String colSpan, Story story, String icon1, ArrayList<Point> points);

    void showGroupIconSlot(String timerTextForIconGroup, Story story, IconGroup group, Icon icon);

    void showIconTiming(String timeData, Story story, Icon icon, String icon1, int buttonText);

    void showPageHeader(String callback, Story story, String callback2);

    /**
     * Works on an Image bean plus a boolean and an int, with no Icon or group.
     */
    void showImageOptions(String id, Story story, Image callback1, boolean callback2, int callback3);

    void showClickViewType(String easing1, Story story, IconGroup group, ClickViewType maxValue);

    void setGroupMode(String colSpan, Story story, IconGroup group, boolean dataSet3);

    void showIconMedia(String timerTextForIconGroup, Story story, Icon icon, String horizontalPadding, int topMargin);

    void showPageFooter(String callback, Story story, String callback2);

    void showPageLabel(String b, Story story, String medalView);

    void showIconHelp(String icon, Story story, Icon icon1, String dataSet2, int dateSet);

    void showIconRef(String dataSet, Story story, Icon icon, String bundle);

    void showPageLink(String timerTextForIconGroup, Story story, String stayUpMargin);

    /**
     * The IconGroup comes last here, after a List of Icons, the reverse of the group-then-icon
     * order used elsewhere.
     */
    void showIconList(String textData, Story story, List<Icon> icon1, IconGroup group);

    void setTimerButtonForIconGroup(String textData, Story story, IconGroup group, Icon icon, String callback1, ElementType callback2, int callback3);

    void showPageArea(String dataSet, Story story, String icon1, ArrayList<Point> points);

    void showPagePoints(String icon, Story story, String defaultHeaders, ArrayList<Point> points);

    /**
     * Takes a List of groups and nothing after it, unlike showGroupList, which adds an int.
     */
    void showGroupItems(String dataSet, Story story, List<IconGroup> dateSet);

    void showPageNumber(String dataSet, Story story, int dataSet2);

    void showPageTag(String originalTranslation, Story story, String duration);

    void setPageEnabled(String dataSet, Story story, boolean dataSet3);

    /**
     * Takes only the String and the Story, with nothing narrowing which part is refreshed.
     */
    void refreshPage(String dataSet, Story story);

    void showPageCaption(String primaryMedia, Story story, String callback1);

    /**
     * The PlayVideoType enum comes after the Icon as the last argument.
     */
    void playIconVideo(String dataSet, Story story, Icon icon, PlayVideoType dataSet2);

    /**
     * The two ints have a fixed order that the compiler cannot check, since both share one type.
     */
    void setPageSpan(String dataSet, Story story, int callback1, int callback2);

    void showPageDescription(String primaryMedia, Story story, String maxValue);

    void showPageName(String maxValue, Story story, String secondaryMedia);

    /**
     * A single int follows the String and the Story, as in showPageCount and showPageNumber.
     */
    void showPageIndexCount(String mediaUrl, Story story, int i);

}
