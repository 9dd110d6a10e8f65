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
     * Most methods here take a String first and the Story second. The parameter names do not
     * follow the types, so go by position and type when calling or implementing.
     */
    void showIconVoice(String id, Story dataSet, Icon icon, String emphasis, int marginLeft);

    void showIconFrame(String movementId, Story dataSet, Icon icon, String list, int page, int paddingRight);

    void showGroupTitle(String id, Story dataSet, IconGroup group, String easeType);

    void showPageText(String pageId, Story dataSet, String text);

    void showPageImage(String imgUrl, Story dataSet, String imgUrl1);

    /**
     * The String is named dataSet and the Story is named id here. The types, not the names, set
     * the order.
     */
    void setNextQuestionType(String dataSet, Story id, NextQuestionType easeType);

    /**
     * Points must be passed as an ArrayList, not any List. A plain List has to be copied into an
     * ArrayList before the call.
     */
    void showAnswerPoints(String id, Story dataSet, String easing, ArrayList<Point> buttonsLayout);

    void showHotPoints(String easing, Story dataSet, String dataSet1, ArrayList<Point> index);

    void updateIconAudio(String duration, Story dataSet, Icon icon, String displayMode, int sensorInfo);

    void showPageTitle(String dataSet, Story easing, String dataSet1);

    void showPageIndex(String normalVariationArrow, Story easing, int reverseVariationArrow);

    void showIconElement(String dataSet, Story easing, IconGroup group, Icon icon, String colSpan, ElementType reverseVariationArrow);

    void showGroupIcon(String id, Story easing, IconGroup group, Icon icon, int reverseDirection);

    void showIconGroupText(String id, Story date, IconGroup group, Icon icon, String dataSet1, int dataSet2);

    void setPageBackground(String rightQuestion, Story easing, int animSpeed);

    void setPageTransition(String colSpan, Story easing, int fromLimit);

    void setPageLocked(String dataSet, Story dataSet1, String colSpan, boolean easing, int easing1);

    void selectIconInGroup(String colSpan, Story dataSet, IconGroup group, Icon icon);

    /**
     * Takes only the Icon, with no Story or group. An implementation has nothing to act on beyond
     * the icon itself.
     */
    void setIconOrder(Icon icon, int reachedEnd);

    /**
     * The flag is a boxed Boolean, so null can arrive. Unboxing it without a check throws
     * NullPointerException.
     */
    void setGroupVisible(String colSpan, Story id, IconGroup group, Boolean number);

    void showIconDuration(String dataSet, Story dataSet1, Icon icon, String included, int easing1, int date);

    /**
     * Same shape as setGroupVisible, but the flag is a primitive boolean and cannot be null.
     */
    void setGroupEnabled(String groupList, Story id, IconGroup group, boolean number);

    void showIconLabel(String dataSet, Story id, Icon icon, String time);

    void showIconGroupStyle(String screenSize, Story animStyle, IconGroup group, Icon icon, String name, int seq);

    void setIconImage(String textData, Story dataSet, Icon icon, Image position);

    void setIconFrame(String dataSet, Story easing, Icon icon, FrameType segmentStartTimes);

    void setCurtainType(String dataSet, Story easing, CurtainType segmentColors);

    void showClickTips(String dataSet1, Story animStyle, IconGroup group, Icon icon, ClickTips maxValue);

    void showIconCaption(String dataSet, Story movementId, Icon icon, String dataSet1);

    void showPageNote(String dataSet, Story dataSet1, String timerTextForIconGroup);

    void showPageRegions(String textData, Story date, String dataSet1, ArrayList<Point> index);

    void showElementDetail(String dataSet1, Story date, IconGroup group, Icon icon, String info, ElementType baseMedia, int lineHeight);

    /**
     * Groups come as a List here, while the point methods require an ArrayList.
     */
    void showGroupList(String callback, Story callback1, List<IconGroup> callback2, int callback3);

    void showPageHotspots(String textData, Story id, String icon, ArrayList<Point> icon1);

    void showPageCount(String dataSet1, Story callback, int callback1);

    void showGroupCount(String callback, Story callback1, IconGroup callback2, int callback3);

    void showIconGroupValue(String textData, Story date, IconGroup group, Icon icon, String callback1, int callback2);

    void showIconHint(String dataSet, Story dataSet1, Icon icon, String maxValue);

    void showPointsOverlay(String dataSet, Story dataSet1, String dataSet2, ArrayList<Point> dataSet3);

    void setIconGroupLevel(String dataSet, Story id, IconGroup group, Icon icon, int easing1);

    void showElementPosition(String easing, Story dataSet1, IconGroup group, Icon icon, String callback1, ElementType callback2, int callback3);

    /**
     * Boxed Boolean again, so a null flag has to be handled before unboxing.
     */
    void setGroupFlag(String id, Story callback, IconGroup callback1, Boolean callback2);

    void setPageType(String colSpan, Story callback, PageType callback1);

    void showSelectPoints(String textData, Story id, String easing1, ArrayList<Point> lastItemId);

    /**
     * ScoreType comes third, before a trailing String, unlike the enum setters that end with the
     * enum.
     */
    void setScoreType(String direction, Story dataSet1, ScoreType callback, String callback1);

    void showGroupName(String icon, Story chapter, IconGroup chapter1, String maxValue);

    void setPageSize(String colSpan, Story dataSet1, int icon, int dataSet3);

    void setIconSpeed(String timerTextForIconGroup, Story id, Icon icon, int maxValue);

    void showIconUrl(String imagePath, Story title, Icon icon, String icon1, int horizontalPadding);

    void showPageSubtitle(String dataSet, Story easing, String dataSet1);

    void showDrawPoints(String textData, Story date, String icon1, ArrayList<Point> icon2);

    void showIconLink(String icon, Story movementId, Icon icon1, String buttonText);

    void showClickGroups(String timerTextForIconGroup, Story date, List<IconGroup> icon1, ClickViewType maxValue);

    /**
     * ClickCheckTimes, IconTipsTimes and the boolean all arrive in one call, so they are applied
     * together.
     */
    void setClickCheck(String easing, Story textData, IconGroup icon, Icon icon1, ClickCheckTimes buttonText, IconTipsTimes rightMargin, boolean direction);

    void showPageMessage(String dataSet, Story dataSet1, String bottomMargin);

    void showTrackPoints(String rightAnswer, Story movementId, String stayUpTips, ArrayList<Point> visibilitySp);

    /**
     * Takes only an Icon and no Story. The three trailing ints arrive in the order seq, maxValue,
     * value.
     */
    void applyInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth);

    void setPageVisible(String dataSet, Story easing, boolean dataSet1);

    void showMarkPoints(String dataSet, Story date, String commentedTips, ArrayList<Point> oldPassword);

    /**
     * Icon-only call with a primitive boolean, so no Story context and no null flag.
     */
    void setIconEnabled(Icon icon, boolean lightIntValue);

    void showIconSound(String timerTextForIconGroup, Story id, Icon icon, String icon1, int oldBillKey);

    void setIconSize(String icon, Story icon1, Icon icon2, int button, int defaultLimit);

    /**
     * Icon-only call. The int is the only other input.
     */
    void setIconIndex(Icon icon, int info);

    void showDragPoints(String textData, Story movementId, String mediaFile, ArrayList<Point> maxValue);

    /**
     * offset and limit are boxed Integer, so either may be null. Unboxing without a check throws
     * NullPointerException.
     */
    void setGroupRange(String rightAnswer, Story easing1, IconGroup group, Integer offset, Integer limit);

    /**
     * After the icon, the arguments alternate String, int, String, int. Swapping a pair still
     * compiles, so order must be kept by hand.
     */
    void showIconGroupDetail(String id, Story dataSet1, IconGroup group, Icon icon, String tolerance, int mediaHeight, String dataSet, int dataSet2);

    void showIconAnimation(String rowImage, Story callback, Icon callback1, String callback2, int callback3);

    void showLinePoints(String colSpan, Story dataSet1, String icon1, ArrayList<Point> stayUpTips);

    void showGroupIconSlot(String timerTextForIconGroup, Story chapter, IconGroup chapter1, Icon icon);

    void showIconTiming(String timeData, Story dataSet, Icon icon, String icon1, int buttonText);

    void showPageHeader(String callback, Story callback1, String callback2);

    /**
     * Takes an Image rather than an Icon, followed by a boolean and an int.
     */
    void showImageOptions(String id, Story callback, Image callback1, boolean callback2, int callback3);

    void showClickViewType(String easing1, Story chapter, IconGroup chapter1, ClickViewType maxValue);

    void setGroupMode(String colSpan, Story dataSet1, IconGroup icon, boolean dataSet3);

    void showIconMedia(String timerTextForIconGroup, Story date, Icon icon, String horizontalPadding, int topMargin);

    void showPageFooter(String callback, Story callback1, String callback2);

    void showPageLabel(String b, Story type, String medalView);

    void showIconHelp(String icon, Story warningText, Icon icon1, String dataSet2, int dateSet);

    void showIconRef(String dataSet, Story date, Icon icon, String bundle);

    void showPageLink(String timerTextForIconGroup, Story id, String stayUpMargin);

    /**
     * The icon list comes before the IconGroup, which is the last argument.
     */
    void showIconList(String textData, Story date, List<Icon> icon1, IconGroup maxValue);

    /**
     * Same argument shape as showElementPosition: group, icon, String, ElementType, int.
     */
    void setTimerButtonForIconGroup(String textData, Story easing, IconGroup group, Icon icon, String callback1, ElementType callback2, int callback3);

    void showPageArea(String dataSet, Story date, String icon1, ArrayList<Point> stayUpTips);

    void showPagePoints(String icon, Story chapter, String defaultHeaders, ArrayList<Point> icon1);

    void showGroupItems(String dataSet, Story dataSet1, List<IconGroup> dateSet);

    void showPageNumber(String dataSet, Story dataSet1, int dataSet2);

    void showPageTag(String originalTranslation, Story title, String duration);

    void setPageEnabled(String dataSet, Story dataSet1, boolean dataSet3);

    /**
     * Carries no payload beyond the String and the Story.
     */
    void refreshPage(String dataSet, Story date);

    void showPageCaption(String primaryMedia, Story title, String callback1);

    void playIconVideo(String dataSet, Story easing1, Icon icon, PlayVideoType dataSet2);

    void setPageSpan(String dataSet, Story callback, int callback1, int callback2);

    void showPageDescription(String primaryMedia, Story warningText, String maxValue);

    void showPageName(String maxValue, Story title, String secondaryMedia);

    /**
     * The int named i is the last argument, after the Story named story.
     */
    void showPageIndexCount(String mediaUrl, Story story, int i);

}
