/*
 * Serves as the type argument of the MvpView that BalanceScenePresenter extends, and itself
 * extends LifecycleListener. Every method returns void. Most take the Story and the
 * BalanceChildScene first, followed by the group, icon, text, number, point list or enum to show
 * or set. A few act on an Icon alone, and showSceneTag puts a scene id before the Story. Each
 * value arrives as a plain argument, so an implementation gets everything it renders from the call
 * itself rather than from state declared here.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.lifecycle.LifecycleListener;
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
 *
 *   平衡场景
 *
 * */
public interface BalanceSceneView extends LifecycleListener {

    void showChildSceneOptions(Story story, BalanceChildScene balanceChildScene, List<String> audioFilePaths);

    void showIconTip(Story story, BalanceChildScene BalanceChildScene, IconGroup elementGroup, Icon currentElement, String audioFilePath);

    void showChildSceneImage(Story story, BalanceChildScene balanceChildScene, Image imageFile);

    void showGroupOrder(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, int elementOrder);

    void showCornerType(Story story, BalanceChildScene balanceChildScene, FourCornersType cornerType);

    /**
     * The click tips arrive as one ClickTips object, together with the group and icon they belong
     * to.
     */
    void showClickTips(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, Icon currentElement, ClickTips firstTimeText);

    void showIconText(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, Icon currentElement, String audioText);

    void showSceneRepeat(Story story, BalanceChildScene balanceChildScene, int repeatTimes);

    /* 图标是否生效 */
    void setIconVisible(Icon currentElement, boolean enabled);

    /**
     * maxError and maxScore are both int and are separated only by the speckSymbolPath String.
     * Swapping them still compiles, so callers must keep the declared order.
     */
    void showIconGroupDetail(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, Icon currentElement, String ttsText, int maxError, String speckSymbolPath, int maxScore);

    /**
     * This area call shares its shape with showMatchArea, showPathArea, showDragArea,
     * showFillArea, showClickArea, showAnswerArea, showTipArea, the touch, drop and check areas,
     * and both image-response calls: Story, scene, String, ArrayList<Point>. The points must be a
     * concrete ArrayList, so a List of another kind has to be copied into one first.
     */
    void showIconPath(Story story, BalanceChildScene balanceChildScene, String speckSymbol, ArrayList<Point> clickAreaPoint);

    void showChildSceneHint(Story story, BalanceChildScene balanceChildScene, String hintAudioFilePath);

    /**
     * ttsScore and maxScore are adjacent ints, so passing them in reverse order compiles without
     * any error.
     */
    void showChildSceneSize(Story story, BalanceChildScene balanceChildScene, int ttsScore, int maxScore);

    void showGroupsByClickView(Story story, BalanceChildScene balanceChildScene, List<IconGroup> elementGroups, ClickViewType visibleElement);

    void showAnswerBlock(Story story, BalanceChildScene balanceChildScene, String audioTitle, boolean isMulti, int repeatTimes);

    void refreshChildScene(Story story, BalanceChildScene childScene);

    void showIconGroup(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup);

    void showGroupList(Story story, BalanceChildScene balanceChildScene, List<IconGroup> elementGroups);


    void showGroupTitle(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, String iconName);

    /**
     * addIconToScene, addElementToGroup and updateElement share the parameter run group, Icon,
     * String, ElementType, int. The trailing int (iconOrder or index) has no bound in the
     * signature.
     */
    void addIconToScene(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, Icon currentElement, String nextQuestionAudioFilePath, ElementType elementType, int iconOrder);

    /**
     * Uses the same run as addIconToScene, minus the trailing int.
     */
    void removeIconFromGroup(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, Icon removeIconGroup, String childSceneHint, ElementType elementType);

    void setChildSceneEnabled(Story story, BalanceChildScene balanceChildScene, boolean isEnabled);

    void addElementToGroup(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, Icon groupIcon, String deleteText, ElementType elementType, int index);

    /**
     * isEnabled is a boxed Boolean, as are the flags of setGroupFlag, showChildSceneFlag and
     * setChildSceneLocked, so null can be passed. An implementation that unboxes the value without
     * checking it throws NullPointerException.
     */
    void setGroupEnabled(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, Boolean isEnabled);

    void setGroupFlag(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, Boolean isFlagged);

    void showChildSceneRepeat(Story story, BalanceChildScene balanceChildScene, int maxStoryRepeatTimes);


    void removeIcon(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, Icon curRemoveElementGroup);

    void showMatchArea(Story story, BalanceChildScene balanceChildScene, String speckSymbolPath, ArrayList<Point> clickAreaPoint);

    void showChildSceneNote(Story story, BalanceChildScene balanceChildScene, String speckMagicToken);

    void showChildSceneLimit(Story story, BalanceChildScene balanceChildScene, int maxChildSceneDuration);

    void showImageOption(Story story, BalanceChildScene balanceChildScene, Image speckImage, boolean isRoundPicture, int adjustDza);

    void showGroupCorner(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, String audioFilePath, FourCornersType cornerDescList);

    void showChildSceneFlag(Story story, BalanceChildScene balanceChildScene, Boolean flag);

    void showAnswerGroups(Story story, BalanceChildScene balanceChildScene, List<IconGroup> elementGroups, AnswerType answerType);

    void showPathArea(Story story, BalanceChildScene balanceChildScene, String speckMagicToken, ArrayList<Point> showMapPoint);

    void showDragArea(Story story, BalanceChildScene balanceChildScene, String speckSymbolPath, ArrayList<Point> clickAreaPoint);

    void moveIconToGroup(Story story, BalanceChildScene balanceChildScene, IconGroup updateIconGroup, Icon moveIconGroup);

    void showNextQuestionType(Story story, BalanceChildScene balanceChildScene, NextQuestionType nextQuestionType);

    void showIconFrame(Story story, BalanceChildScene balanceChildScene, Icon currentElement, FrameType state);

    void showFillArea(Story story, BalanceChildScene balanceChildScene, String speckSymbolPath, ArrayList<Point> clickAreaPoint);

    void showChildSceneVolume(Story story, BalanceChildScene balanceChildScene, int elementVolume);

    void showIconName(Story story, BalanceChildScene balanceChildScene, Icon currentElement, String speck);

    /**
     * Two int arguments follow the scene. Because they share a type, a swapped call is not caught
     * by the compiler.
     */
    void showChildSceneGrid(Story story, BalanceChildScene balanceChildScene, int childScene, int delayTime);

    void showIconImage(Story story, BalanceChildScene balanceChildScene, Icon currentElement, Image speckImage);

    void setChildSceneLocked(Story story, BalanceChildScene balanceChildScene, Boolean isLocked);

    void showGroupCount(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, int elementNum);

    void updateElement(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, Icon currentElement, String deleteText, ElementType elementType, int index);

    /* 子场景描述 */
    void showSceneTag(String sceneId, Story story, BalanceChildScene balanceChildScene, String magicToken);

    void showGroupSize(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, int sceneScore);

    void showChildSceneScore(Story story, BalanceChildScene balanceChildScene, int score);

    void showChildSceneCount(Story story, BalanceChildScene balanceChildScene, int count);

    void showChildSceneDelay(Story story, BalanceChildScene balanceChildScene, int delayTime);

    void showClickArea(Story story, BalanceChildScene balanceChildScene, String speckSymbolPath, ArrayList<Point> clickAreaPoint);

    void showAnswerArea(Story story, BalanceChildScene balanceChildScene, String speckSymbolPath, ArrayList<Point> answerAreaPoint);

    void showTipArea(Story story, BalanceChildScene balanceChildScene, String speckSymbolPath, ArrayList<Point> tipAreaPoint);

    void showChildSceneBackground(Story story, BalanceChildScene balanceChildScene, String audioFilePath);

    void showChildSceneTitle(Story story, BalanceChildScene balanceChildScene, String title);

    void setChildSceneSelected(Story story, BalanceChildScene balanceChildScene, boolean isVisible);

    void showIconLabel(Story story, BalanceChildScene balanceChildScene, Icon currentElement, String audioFilePath);

    void showCornerText(Story story, BalanceChildScene balanceChildScene, String audioFilePath, FourCornersType cornerType);

    void showIconTexts(Story story, BalanceChildScene balanceChildScene, Boolean enabled, List<String> texts);

    void showIconCorner(Story story, BalanceChildScene balanceChildScene, Icon currentElement, String audioFilePath, FourCornersType cornerType);

    /**
     * applyIconInlayStyle and updateInlayStyle declare the same parameter list. color, alpha and
     * strokeWidth are plain ints with no range fixed here, and their order must be kept because
     * the compiler cannot tell them apart.
     */
    void applyIconInlayStyle(Icon currentElement, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth);

    /**
     * setIconLayer is overloaded. This form takes just the Icon and an int, while the later form
     * adds the Story and the scene before them, and Java picks between the two by argument count
     * and types.
     */
    void setIconLayer(Icon currentElement, int index);

    /**
     * The click-check policy combines two enums, ClickCheckTimes and IconTipsTimes, with a plain
     * boolean, all scoped to one group and one icon.
     */
    void showClickCheckPolicy(Story story, BalanceChildScene balanceChildScene, IconGroup elementGroup, Icon currentElement, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean enabled);

    /**
     * The outer List holds raw ArrayList elements, as in saveDataAnswers. The element type of each
     * inner list is therefore unchecked at compile time, and an implementation must cast whatever
     * it reads from them.
     */
    void showPointLists(Story story, BalanceChildScene balanceChildScene, Boolean enabled, List<ArrayList> areaList);

    void setIconIndex(Story story, BalanceChildScene balanceChildScene, Icon currentElement, int score);

    void playIconVideo(Story story, BalanceChildScene balanceChildScene, Icon currentElement, PlayVideoType playVideoType);

    /**
     * showChildSceneIndex and showChildSceneOrder take identical parameters, Story, scene and one
     * int, so only the method name separates the two calls.
     */
    void showChildSceneIndex(Story story, BalanceChildScene childScene, int index);
    void showChildSceneOrder(Story story, BalanceChildScene childScene, int index);
    void showChildSceneDuration(Story story, BalanceChildScene childScene, int duration);
    void showTouchArea(Story story, BalanceChildScene sceneBean, String hintText, ArrayList<Point> points);
    void showDropArea(Story story, BalanceChildScene sceneBean, String name, ArrayList<Point> points);
    void showCheckArea(Story story, BalanceChildScene sceneBean, String selectBottomSheetText, ArrayList<Point> points);
    /**
     * confirmed is a boxed Boolean that may be null, and answers uses the same raw inner ArrayList
     * type as showPointLists.
     */
    void saveDataAnswers(Story story, BalanceChildScene sceneBean, Boolean confirmed, List<ArrayList> answers);
    void setIconLayer(Story story, BalanceChildScene sceneBean, Icon icon, int layer);
    void updateInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth);
    void setClickTimes(Story story, BalanceChildScene sceneBean, int clickTimes);
    void setMustClickOrder(Story story, BalanceChildScene sceneBean, boolean mustClickOrder);
    void updateOrderStatus(Story story, BalanceChildScene sceneBean, boolean order);
    void updateRespondImage(Story story, BalanceChildScene sceneBean, boolean respond);
    void createImageResponse(Story story, BalanceChildScene sceneBean, String path, ArrayList<Point> points);
    void createErrorImageResponse(Story story, BalanceChildScene sceneBean, String path, ArrayList<Point> points);
}
