/*
 * Declares the view-side operations for a drag-type child scene. They build icons (create…),
 * change scene, group and icon settings (update…), and replace, move or delete elements. Most take
 * the Story and the DragChildScene first, then the IconGroup and/or Icon, then the values. A few
 * take an Icon alone, and updateSerialNumber puts a String before the Story. Every method returns
 * void. The interface extends LifecycleListener, so an implementation also takes on that type's
 * members.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.bean.AnswerRouletteDatas;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconData;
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

/**
 * 拖拽类题视图层
 */
public interface DragChildView extends LifecycleListener {


    /**
     * Two plain ints follow the scene. Their order (maxPause, then minPause) is not checked by the
     * compiler.
     */
    void updateScoreRange(Story story, DragChildScene dragChildScene, int maxPause, int minPause);

    /**
     * Mixes an int and a boolean after the scene, so their positions are fixed by type.
     */
    void updateItemDisabled(Story story, DragChildScene dragChildScene, int maxPause, boolean lock);

    /**
     * The boolean comes before the int here, the reverse of updateItemDisabled's int then boolean.
     */
    void updateCondition(Story story, DragChildScene dragChildScene, boolean minPause, int value);

    void updateDisplayIndex(Story story, DragChildScene dragChildScene, int level);

    /**
     * Takes a String and a FourCornersType for the given group. updateIconVoice and
     * updateSceneVoice end with the same String/FourCornersType pair.
     */
    void updateIconGroupVoice(Story story, DragChildScene dragChildScene, IconGroup iconGroup, String text, FourCornersType value);

    /**
     * Built from a text String and a list of Points, the same shape as most create methods, which
     * take a url String instead.
     */
    void createTimerIcon(Story story, DragChildScene dragChildScene, String text, ArrayList<Point> points);

    void updateBackgroundImage(Story story, DragChildScene dragChildScene, String url);

    /**
     * The final pits' capture is kept as the scene's answer picture; its background stays.
     */
    void saveFinalPitImage(Story story, DragChildScene dragChildScene, String path);

    /**
     * Takes only the Story and scene, with no values.
     */
    void refreshScene(Story story, DragChildScene dragChildScene);

    /**
     * Like the other create methods, it takes a url and an ArrayList of Point and returns nothing.
     */
    void createEmbeddedImageIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    /**
     * start and end are same-typed ints, so passing them reversed compiles.
     */
    void updateValueRange(Story story, DragChildScene dragChildScene, int start, int end);

    void updateNumber(Story story, DragChildScene dragChildScene, int repeatCount);

    /**
     * Adds an int type after the points.
     */
    void createRoundedImageIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int type);

    /**
     * The boolean is named enabled even though the method is named Disable. An implementation acts
     * on the value passed, not on the method name.
     */
    void updateIconGroupDisable(Story story, DragChildScene dragChildScene, IconGroup iconGroup, boolean enabled);

    /**
     * Adds two ints, rx and ry, after the points.
     */
    void createPowerIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int rx, int ry);

    void createSequenceIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int borderWidth);

    void updateIconGroupTopicId(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int value);

    /**
     * Shares its parameter shape (group, Icon, String, ElementType, int) with
     * updateGroupIconElement, updateEmbeddedOfficialImage and updateEmbeddedHintVoice. Calls to
     * any of them look alike at the call site.
     */
    void updateEmbeddedImage(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, String url, ElementType elementType, int index);

    void updateIconImageId(Story story, DragChildScene dragChildScene, Icon icon, String value);

    /**
     * Interleaves String and int: url, start, name, end. Swapping url with name, or start with
     * end, compiles, so the declared order must be kept.
     */
    void replaceIconInGroup(Story story, DragChildScene dragChildScene, IconGroup bodyIconGroup, Icon icon, String url, int start, String name, int end);

    /**
     * Two ints, then a String, then an int. The positions of type, direction and repeat are not
     * checked by the compiler.
     */
    void replaceItem(Story story, DragChildScene dragChildScene, int type, int direction, String name, int repeat);

    /**
     * Takes ids and texts as two separate lists. Nothing in the signature requires them to have
     * the same length.
     */
    void updateQuestions(Story story, DragChildScene dragChildScene, List<Integer> ids, List<String> texts);

    /**
     * Takes one int for the group next to the scene.
     */
    void updateIconGroupTopic(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int top);

    /**
     * Takes nine frame ints, a corner int and ten url Strings, all by position. A shifted argument
     * within either run still compiles, so callers must match this exact order.
     */
    void updateIconGroupTextStyle(Story story, DragChildScene dragChildScene, IconGroup group, int frame1, int frame2, int frame3, int frame4, int frame5, int frame6, int frame7, int frame8, int frame9, int corner, String url1, String url2, String url3, String url4, String url5, String url6, String url7, String url8, String url9, String url10);

    /**
     * Icon-only: no Story or scene. The boolean is the only value.
     */
    void updateIconTrack(Icon icon, boolean visible);

    /**
     * Mixes a url, a FourCornersType and three ints (frame1, frame2, corner), which must be passed
     * in this order.
     */
    void updateIconSpeech(Story story, DragChildScene dragChildScene, Icon icon, String url, FourCornersType value, int frame1, int frame2, int corner);

    /**
     * Attaches an Image to a given Icon. importAuxiliaryImage takes an Image without an Icon.
     */
    void addAuxiliaryImage(Story story, DragChildScene dragChildScene, Icon icon, Image image);

    /**
     * Plural, scene-wide form. deleteIcon names the specific group and Icon.
     */
    void deleteIcons(Story story, DragChildScene dragChildScene);

    void updateDisabled(Story story, DragChildScene dragChildScene, boolean value);

    /**
     * Passes a url String for the scene.
     */
    void updatePicture(Story story, DragChildScene dragChildScene, String url);

    /**
     * Takes two Strings, url then name, which can be swapped without a compile error.
     */
    void updateIconGroupVoiceUrl(Story story, DragChildScene dragChildScene, IconGroup bodyIconGroup, String url, String name);

    void updateIconBorderRadius(Story story, DragChildScene dragChildScene, Icon icon, String text, int borderWidth);

    /**
     * Takes the group and one int.
     */
    void updateIconGroupHintNum(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int order);

    /**
     * Unusual order: the IconGroup comes last, after the int type and the String.
     */
    void updateIconGroupType(Story story, DragChildScene dragChildScene, int type, String objUrl, IconGroup iconGroup);

    /**
     * Passes a ClickTips object with both the group and the Icon.
     */
    void updateClickTips(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, ClickTips clickTips);

    /**
     * Takes a String and an int for the given group and Icon.
     */
    void updateGroupIconOfficialImage(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, String text, int borderWidth);

    /**
     * Same parameter shape as updateEmbeddedImage.
     */
    void updateGroupIconElement(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, String url, ElementType elementType, int index);

    /**
     * Same shape as updateEmbeddedImage, with the trailing int named startTime.
     */
    void updateEmbeddedOfficialImage(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, String value, ElementType elementType, int startTime);

    /**
     * Takes one String for the group.
     */
    void updateIconGroupText(Story story, DragChildScene dragChildScene, IconGroup group, String stemOutput);

    /**
     * A create method from url and points with no extra values.
     */
    void createArrowIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    /**
     * Takes a single boolean for the scene.
     */
    void updateInconsistent(Story story, DragChildScene dragChildScene, boolean enabled);

    void createFrameIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    /**
     * Here the int type comes before the IconGroup, and the trailing value is a String.
     */
    void updateIconGroupValue(Story story, DragChildScene dragChildScene, int type, IconGroup iconGroup, String repeat);

    /**
     * Takes one int for the scene.
     */
    void updateModeIndex(Story story, DragChildScene dragChildScene, int mode);

    /**
     * The Icon comes before the IconGroup, the reverse of updateGroupIconElement. Two ints follow.
     */
    void moveGroupIcon(Story story, DragChildScene dragChildScene, Icon icon, IconGroup iconGroup, int borderWidth, int color);

    /**
     * Takes one int for the scene.
     */
    void updateLayoutIndex(Story story, DragChildScene dragChildScene, int limit);

    /**
     * Adds an int after the points.
     */
    void createSentenceIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int borderWidth);

    /**
     * Takes the scene and one int.
     */
    void clearItem(Story story, DragChildScene dragChildScene, int borderWidth);

    /**
     * Adds an int after the points.
     */
    void createDiceIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int borderWidth);

    /**
     * Takes a list of groups and an int index. Whether the index must fall within the list is not
     * stated here.
     */
    void updateIconGroupsPosition(Story story, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index);

    /**
     * Takes a String and an int for the scene.
     */
    void updateSentenceLimit(Story story, DragChildScene dragChildScene, String url, int index);

    /**
     * Takes two ints and then a boolean for the group.
     */
    void updateIconGroupLimit(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int limit, int value, boolean timeLimitIcon);

    /**
     * The only method whose first parameter is not the Story or an Icon: a String type comes
     * first.
     */
    void updateSerialNumber(String type, Story story, DragChildScene dragChildScene, String url);

    /**
     * Takes a String and an int for the Icon.
     */
    void updateIconLead(Story story, DragChildScene dragChildScene, Icon icon, String text, int value);

    /**
     * Built from a name String rather than a url.
     */
    void createShapeIcon(Story story, DragChildScene dragChildScene, String name, ArrayList<Point> points);

    /**
     * Boxed Boolean, so null can be passed. An implementation that unboxes it without a check
     * throws NullPointerException.
     */
    void updateCorrectDisplayed(Story story, DragChildScene dragChildScene, Boolean checkWrong);

    /**
     * List form, taking a ClickViewType for several groups. updateIconGroupClickViewType handles
     * one group.
     */
    void updateClickViewType(Story story, DragChildScene dragChildScene, List<IconGroup> iconGroups, ClickViewType type);

    /**
     * Takes a String and an int for the group.
     */
    void updateIconGroupSentence(Story story, DragChildScene dragChildScene, IconGroup iconGroup, String value, int index);

    /**
     * Takes a String and an int for the Icon.
     */
    void updateIconLimit(Story story, DragChildScene dragChildScene, Icon icon, String value, int top);

    /**
     * Takes the group and an int index.
     */
    void updateIconGroupIndex(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int index);

    /**
     * Takes one int for the scene.
     */
    void updateSelectedIndex(Story story, DragChildScene dragChildScene, int count);

    /**
     * Built from text rather than a url, plus an int after the points.
     */
    void createScrollingTextIcon(Story story, DragChildScene dragChildScene, String text, ArrayList<Point> points, int borderWidth);

    /**
     * Takes frame numbers as an ArrayList of Integer, texts as a String array and a single file
     * String.
     */
    void updateIconGroupBorder(Story story, DragChildScene dragChildScene, IconGroup iconGroup, ArrayList<Integer> frameNum, String[] texts, String file);

    /**
     * The Icon comes before the IconGroup. Two ints, x then y, close the list.
     */
    void updateGroupIconRange(Story story, DragChildScene dragChildScene, Icon icon, IconGroup iconGroup, int x, int y);

    /**
     * Adds two ints after the points.
     */
    void createImageApplyIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int value, int index);

    /**
     * Takes a boolean and an int for the scene.
     */
    void updateShuffle(Story story, DragChildScene dragChildScene, boolean validThirdRotationAnimation, int duration);

    /**
     * Takes a url String for the scene.
     */
    void updateCornerRadius(Story story, DragChildScene dragChildScene, String url);

    /**
     * Passes a FrameType enum for the Icon.
     */
    void updateVideoFrameType(Story story, DragChildScene dragChildScene, Icon icon, FrameType value);

    /**
     * Takes a group list and an int. updateIconGroupsStyle has the same shape.
     */
    void updateIconGroupsLayout(Story story, DragChildScene scene, List<IconGroup> iconGroups, int number);

    /**
     * Takes a group list and an int.
     */
    void updateIconGroupsStyle(Story story, DragChildScene scene, List<IconGroup> iconGroups, int text);

    /**
     * Takes a String and an ArrayList of Point.
     */
    void updateSentencePosition(Story story, DragChildScene scene, String voiceUrl, ArrayList<Point> value);

    /**
     * Takes one String for the scene.
     */
    void updateThemeColor(Story story, DragChildScene scene, String text);

    /**
     * Takes an int for the Icon.
     */
    void updateIconStyle(Story story, DragChildScene dragChildScene, Icon icon, int value);

    /**
     * Takes only the FourCornersType value.
     */
    void updateFourCornersType(Story story, DragChildScene dragChildScene, FourCornersType fourCornersType);

    /**
     * A create method from url and points with no extra values.
     */
    void createLineIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    /**
     * Boxed Boolean: null is accepted, and unboxing it throws NullPointerException.
     */
    void updateIconGroupEnabled(Story story, DragChildScene dragChildScene, IconGroup bodyIconGroup, Boolean timeLimitOrNo);

    /**
     * Takes one int for the group.
     */
    void updateIconGroupBase(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int wrongPositionOutput);

    /**
     * Passes two enums, ClickCheckTimes and IconTipsTimes, and a boolean for both the group and
     * the Icon.
     */
    void updateIconCheckTimes(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean isTimeLimit);

    /**
     * Takes one int for the group.
     */
    void updateIconGroupTermNum(Story story, DragChildScene scene, IconGroup group, int speed);

    /**
     * Same parameter shape as updateEmbeddedImage.
     */
    void updateEmbeddedHintVoice(Story story, DragChildScene scene, IconGroup bodyIconGroup, Icon icon, String url, ElementType elementType, int frameAns);

    /**
     * Boxed Boolean: null is accepted, and unboxing it throws NullPointerException.
     */
    void updateShowCollision(Story story, DragChildScene scene, Boolean checkWrong);

    /**
     * Takes one boolean for the scene.
     */
    void updateHidden(Story story, DragChildScene scene, boolean value);

    /**
     * Takes one int for the scene.
     */
    void updateShowMethod(Story story, DragChildScene scene, int value);

    /**
     * Takes a group list and an int total.
     */
    void updateIconGroupsHintTimes(Story story, DragChildScene scene, List<IconGroup> list, int timeTotalCount);

    /**
     * Boxed Boolean for one group. updateIconGroupDisable takes a primitive boolean instead, which
     * cannot be null.
     */
    void updateIconGroupDisabled(Story story, DragChildScene scene, IconGroup iconGroup, Boolean isCrossJudgeAnimation);

    /**
     * Takes a list of Strings. The presenter's onOptionIconsLoaded receives Icons instead.
     */
    void loadOptionIcons(Story story, DragChildScene scene, List<String> voiceUrls);

    /**
     * Takes one boolean for the scene.
     */
    void updateReadFollow(Story story, DragChildScene scene, boolean value);

    /**
     * Takes one int for the group.
     */
    void updateIconGroupLowerLimit(Story story, DragChildScene scene, IconGroup iconGroup, int num);

    /**
     * Takes the group, the Icon and one int.
     */
    void updateGroupIconCount(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, int picRotate);

    /**
     * Takes one int for the group.
     */
    void updateIconGroupMinCount(Story story, DragChildScene scene, IconGroup iconGroup, int count);

    /**
     * Takes a url and an int for the Icon inside the group.
     */
    void replaceGroupIcon(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, String url, int accidentTimes);

    /**
     * Takes a url and an ElementType, with no trailing int, unlike updateEmbeddedImage.
     */
    void replaceEmbeddedImage(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, String url, ElementType eleType);

    /**
     * Takes one group and a ClickViewType. updateClickViewType takes a list of groups.
     */
    void updateIconGroupClickViewType(Story story, DragChildScene scene, IconGroup iconGroup, ClickViewType clickViewType);

    /**
     * Takes a boxed Boolean that may be null, plus a list of Strings.
     */
    void updateHideBottom(Story story, DragChildScene scene, Boolean wordShow, List<String> stringList);

    /**
     * Takes one String for the scene.
     */
    void updateSceneSentence(Story story, DragChildScene scene, String url);

    /**
     * Icon-level inlay style, with no story or scene. The scene-level form is onInlayStyleChanged.
     */
    void updateIconInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth);

    /**
     * Takes a list of AnswerRouletteDatas and an int.
     */
    void updateAnswerRoulette(Story story, DragChildScene dragChildScene, List<AnswerRouletteDatas> answerRouletteDatasList, int time);

    /**
     * Takes the group and one int.
     */
    void updateAlignType(Story story, DragChildScene scene, IconGroup iconGroup, int confirmButtonOutput);

    /**
     * Takes one int for the scene.
     */
    void updateBackgroundIndex(Story story, DragChildScene dragChildScene, int heart);

    /**
     * Takes the group, the Icon and one int.
     */
    void updateEffectSprite(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, int frameNum);

    /**
     * Takes one boolean for the scene.
     */
    void updateNotVideo(Story story, DragChildScene scene, boolean switchButton);

    /**
     * Takes a group list and an int index.
     */
    void updateIconGroupsIndex(Story story, DragChildScene childScene, List<IconGroup> videoList, int index);

    /**
     * Built from text and points, plus two ints, xPointCount then yPointCount.
     */
    void createSpeedIcon(Story story, DragChildScene childScene, String text,   ArrayList<Point> rectangle, int xPointCount, int yPointCount);

    /**
     * Icon-only, with no Story or scene, and one int value.
     */
    void updateIconCorrectTimes(Icon icon, int value);

    /**
     * A create method from url and points with no extra values.
     */
    void createScoreIcon(Story story, DragChildScene scene, String url, ArrayList<Point> points);

    /**
     * Two ints, startFrameNum then endFrameNum, which must be passed in that order.
     */
    void updateIconAreas(Story story, DragChildScene scene, Icon icon, int startFrameNum, int endFrameNum);

    /**
     * Imports an Image at scene level with no target Icon. addAuxiliaryImage names an Icon.
     */
    void importAuxiliaryImage(Story story, DragChildScene scene, Image icon);

    /**
     * Takes two ints, start and end, which can be swapped without a compile error.
     */
    void moveIcon(Story story, DragChildScene scene, int start, int end);

    /**
     * Takes one int for the scene.
     */
    void updateStyleIndex(Story story, DragChildScene scene, int speed);

    /**
     * Takes a boolean for the Icon inside the group.
     */
    void updateIconDisappear(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon, boolean value);

    /**
     * Takes two ints for the group.
     */
    void updateIconGroupRange(Story story, DragChildScene scene, IconGroup iconGroup, int idClipGetter, int idClipSetter);

    /**
     * Adds an int after the points.
     */
    void createProgressIcon(Story story, DragChildScene scene, String url, ArrayList<Point> points, int borderWidth);

    /**
     * Built from a name String rather than a url, plus an int width.
     */
    void createRoundedRectIcon(Story story, DragChildScene scene,  String name, ArrayList<Point> points, int width);

    /**
     * Takes a url and an int for the Icon.
     */
    void updateIconOfficialImage(Story story, DragChildScene scene,  Icon icon, String url, int index);

    /**
     * Scene-level form taking the same style, color, alpha and strokeWidth values as
     * updateIconInlayStyle.
     */
    void updateInlayStyle(Story story, DragChildScene scene, InlayStyleEnum style, int color, int alpha, int strokeWidth);

    /**
     * Scene-scoped. updateIconClickTimes takes the Icon alone.
     */
    void updateIconClickCount(Story story, DragChildScene scene, Icon icon, int value);

    /**
     * Passes a list of Strings for the Icon inside the group.
     */
    void updateIconOptions(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, List<String> aniNameAndUrl);

    /**
     * Takes a group list and an int.
     */
    void updateIconGroupsCorrectTimes(Story story, DragChildScene dragChildScene, List<IconGroup> frameImages, int frameNum);

    /**
     * Same trailing String and FourCornersType pair as updateIconVoice, with no Icon argument.
     */
    void updateSceneVoice(Story story, DragChildScene dragChildScene, String value, FourCornersType fourCornersType);

    /**
     * Boxed Integer, so null can be passed. Unboxing it throws NullPointerException.
     */
    void updateIconGroupFontSize(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Integer displayMethod);

    /**
     * Takes one int for the group.
     */
    void updateIconGroupHint(Story story, DragChildScene scene, IconGroup iconGroup, int num);

    /**
     * Two ints, row then col, which must be passed in that order.
     */
    void moveIconGroup(Story story, DragChildScene dragChildScene, int row, int col);

    /**
     * Takes two ints for the scene.
     */
    void moveItem(Story story, DragChildScene dragChildScene, int pool, int idleLight);

    /**
     * Built from a name String. createHotspotAreaIcon takes a url instead.
     */
    void createHotspotIcon(Story story, DragChildScene dragChildScene, String name, ArrayList<Point> points);

    /**
     * Takes a boolean, a raw List of ArrayList and an int. updatePickUpInfo uses the same raw list
     * type.
     */
    void updateSkillCards(Story story, DragChildScene dragChildScene, boolean value, List<ArrayList> animPoint, int index);

    /**
     * Takes one int for the scene.
     */
    void updateClickType(Story story, DragChildScene dragChildScene, int leftCorner);

    /**
     * Takes a group list and an int index.
     */
    void updateIconGroupsSelection(Story story, DragChildScene scene, List<IconGroup> iconGroups, int index);

    /**
     * Takes a list of Integers for the scene.
     */
    void updateSelectedIds(Story story, DragChildScene scene, List<Integer> frameNumList);

    /**
     * Takes only the group and the Icon, with no values.
     */
    void updateIconTips(Story story, DragChildScene scene, IconGroup iconGroup, Icon icon);

    /**
     * Built from text and points.
     */
    void createStarIcon(Story story, DragChildScene childScene , String text, ArrayList<Point> rectangle);

    /**
     * Takes a url and an int for the Icon.
     */
    void updateIconVoiceReading(Story story, DragChildScene childScene, Icon icon, String url, int time);

    /**
     * Takes a primitive boolean for one group.
     */
    void updateIconGroupDisplayed(Story story, DragChildScene childScene, IconGroup group, boolean negOrGive);

    /**
     * Takes a group list and an int.
     */
    void updateIconGroupsClickTimes(Story story, DragChildScene childScene, List<IconGroup> frameImages, int frameNum);

    /**
     * Single-group form. refreshScene covers the whole scene.
     */
    void refreshIconGroup(Story story, DragChildScene childScene, IconGroup iconGroup);

    /**
     * Three ints in a row (id, start, end), so their order is enforced only by position.
     */
    void updateIconGroupLead(Story story, DragChildScene childScene, IconGroup iconGroup, int id, int start, int end);

    /**
     * Takes a raw List of ArrayList and an int, the same as updateSkillCards.
     */
    void updatePickUpInfo(Story story, DragChildScene childScene, List<ArrayList> value, int index);

    /**
     * Takes a url, a boolean and an int, with no Points, unlike most create methods.
     */
    void createAbstractIcon(Story story, DragChildScene dragChildScene, String url, boolean enabled, int index);

    /**
     * Takes one int for the Icon.
     */
    void updateIconTimes(Story story, DragChildScene dragChildScene, Icon icon, int clickCheckTimesNum);

    /**
     * Adds an int index after the points.
     */
    void createSpeechIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int index);

    /**
     * Takes a name String and an int for the Icon inside the group.
     */
    void replaceGroupIconImage(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, String name, int index);

    /**
     * Adds an int index after the points.
     */
    void createClockIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int index);

    /**
     * Takes a PlayVideoType enum for the Icon.
     */
    void updatePlayVideoType(Story story, DragChildScene dragChildScene, Icon icon, PlayVideoType playVideoType);

    /**
     * Takes a group list and an int index.
     */
    void updateIconGroupsAmount(Story story, DragChildScene dragChildScene, List<IconGroup> frameImages, int index);

    /**
     * Takes a list of DragIconData and an int index.
     */
    void updateDragIcons(Story story, DragChildScene dragChildScene, List<DragIconData> dragIconData, int index);

    /**
     * Takes two ints, x then y, for the Icon.
     */
    void updateIconHint(Story story, DragChildScene dragChildScene, Icon icon, int x, int y);

    /**
     * Order is Icon, String, IconGroup, int: the group sits between the value and the trailing
     * int.
     */
    void updateIconGroupImage(Story story, DragChildScene dragChildScene, Icon icon, String value, IconGroup group, int angleDuration);

    /**
     * Single-icon form that names both the group and the Icon. deleteIcons takes only the scene.
     */
    void deleteIcon(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon);

    /**
     * Takes one String for the Icon.
     */
    void updateIconText(Story story, DragChildScene scene, Icon icon, String text);

    /**
     * A create method from url and points with no extra values.
     */
    void createValueIcon(Story story, DragChildScene scene, String url, ArrayList<Point> points);

    /**
     * Takes an Image instead of a url, plus a boolean and an int, with no Points.
     */
    void createAbstractImageIcon(Story story, DragChildScene scene, Image image, boolean enabled, int index);

    /**
     * A create method from url and points with no extra values.
     */
    void createHintIcon(Story story, DragChildScene scene, String url, ArrayList<Point> points);

    /**
     * Takes a NextQuestionType enum for the scene.
     */
    void updateNextQuestionType(Story story, DragChildScene dragChildScene, NextQuestionType nextQuestionType);

    /**
     * Takes one int for the group.
     */
    void updateIconGroupClickCount(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int delay);

    /**
     * Takes one boolean for the scene.
     */
    void updateAbandon(Story story, DragChildScene dragChildScene, boolean autoPlay);

    /**
     * A create method from url and points with no extra values.
     */
    void createCounterIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    /**
     * Takes one boolean for the scene.
     */
    void updateExternalScreenAdaption(Story story, DragChildScene dragChildScene, boolean showHint);

    /**
     * A create method from url and points with no extra values.
     */
    void createMaskIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    /**
     * Six ints in the order left, top, right, bottom, width, height. A misordered call still
     * compiles.
     */
    void updateMargins(Story story, DragChildScene dragChildScene, int left, int top, int right, int bottom, int width, int height);

    /**
     * A create method from url and points with no extra values.
     */
    void createSwitchIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    /**
     * Takes one boolean for the scene.
     */
    void updateDisplay(Story story, DragChildScene dragChildScene, boolean showAnswer);

    /**
     * A create method from url and points with no extra values.
     */
    void createSubtitleIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    /**
     * Takes a group list and two ints, start then end.
     */
    void updateSides(Story story, DragChildScene dragChildScene, List<IconGroup> iconGroups, int start, int end);

    /**
     * Takes a boolean, a list of Strings and an int.
     */
    void updateRandomOptions(Story story, DragChildScene dragChildScene, boolean enabled, List<String> texts, int index);

    /**
     * Icon-only, with no Story or scene. updateIconClickCount is the scene-scoped form.
     */
    void updateIconClickTimes(Icon icon, int value);

    /**
     * Takes one boolean for the scene.
     */
    void updateBlind(Story story, DragChildScene dragChildScene, boolean loop);

    /**
     * Adds two ints, x then y, after the points.
     */
    void createPauseIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int x, int y);

    /**
     * Takes the group, the Icon and one int.
     */
    void updateGroupIconShowArea(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, int index);

    /**
     * Takes the Icon and one int, with no group.
     */
    void updateIconShowArea(Story story, DragChildScene dragChildScene, Icon icon, int repeat);

    /**
     * Takes one boolean for the scene.
     */
    void updateAllowEmpty(Story story, DragChildScene dragChildScene, boolean enabled);

    /**
     * Takes one int for the Icon.
     */
    void updateIconIndex(Story story, DragChildScene dragChildScene, Icon icon, int layer);

    /**
     * Takes one int for the group.
     */
    void updateIconGroupClickTimes(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int duration);

    /**
     * Takes a group list with no index.
     */
    void updateIconGroupsOrder(Story story, DragChildScene dragChildScene, List<IconGroup> iconGroups);

    /**
     * Six ints in the order x, y, width, height, offsetX, offsetY. The compiler cannot catch a
     * swap between them.
     */
    void updateSpacing(Story story, DragChildScene dragChildScene, int x, int y, int width, int height, int offsetX, int offsetY);

    /**
     * Same trailing String and FourCornersType pair as updateSceneVoice, with the Icon added.
     */
    void updateIconVoice(Story story, DragChildScene dragChildScene, Icon icon, String value, FourCornersType fourCornersType);

    /**
     * Takes one int for the scene.
     */
    void updateAsrClickTimes(Story story, DragChildScene dragChildScene, int delay);

    /**
     * Takes a String and an int for the group.
     */
    void updateIconGroupTitle(Story story, DragChildScene dragChildScene, IconGroup iconGroup, String url, int index);

    /**
     * Takes one int for the scene.
     */
    void resetItem(Story story, DragChildScene dragChildScene, int countdown);

    /**
     * Takes a DragScoreType enum for the scene.
     */
    void updateDragScoreType(Story story, DragChildScene dragChildScene, DragScoreType dragScoreType);

    /**
     * Takes two Strings, text then url, which can be swapped without a compile error.
     */
    void updateItemColor(Story story, DragChildScene dragChildScene, IconGroup iconGroup, String text, String url);

    /**
     * Takes one int for the group.
     */
    void updateIconGroupMin(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int score);

    /**
     * Built from a url. createHotspotIcon takes a name instead.
     */
    void createHotspotAreaIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    /**
     * Adds an int index after the points.
     */
    void createMarqueeIcon(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int index);

}
