/*
 * Declares the editing operations for a ClickChildScene, and every method name carries a Click
 * prefix. Most methods take the Story and the scene first, then the group, icon, named point list
 * or element they touch, then the new value. setClickInlayStyle, setClickIconIndex and
 * setClickIconEnabled take only an Icon, and setClickSceneKey puts its key before the Story. It
 * extends LifecycleListener. Unlike the ASR callback, it has no default methods and no Context
 * parameter, so an implementation must provide every method.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.ClickTips;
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

public interface ClickChildSceneCallback extends LifecycleListener {

    void setClickDuration(Story story, ClickChildScene scene, int duration);

    /**
     * Pairs a boxed Boolean flag, which can be null, with a list of strings in one call.
     */
    void setClickOptions(Story story, ClickChildScene scene, Boolean alignSpy, List<String> alignSpys);

    void setClickOffset(Story story, ClickChildScene scene, int x, int y);

    void setClickTips(Story story, ClickChildScene scene, IconGroup group, Icon icon, ClickTips clickTips);

    void setClickInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth);

    /**
     * The point-list setters share this shape: a name picks the list and the ArrayList<Point>
     * holds its points. This covers label, points, answer, hint and the two target variants.
     */
    void setClickPointsLabel(Story story, ClickChildScene scene, String name, ArrayList<Point> points);

    void setClickIconLabel(Story story, ClickChildScene scene, Icon icon, String name);

    void setClickRepeat(Story story, ClickChildScene scene, int repeat);

    void setClickImageOptions(Story story, ClickChildScene scene, Image image, boolean dropShadow, int blurRadius);

    void bindClickIcon(Story story, ClickChildScene scene, IconGroup group, Icon icon);

    /**
     * setClickElementOrder, setClickElement and setClickElementSlot have identical parameter
     * lists, so only the name separates them. setClickElementType takes the same key but no
     * position.
     */
    void setClickElementOrder(Story story, ClickChildScene scene, IconGroup group, Icon icon, String elementID, ElementType textElementType, int position);

    void setClickGroupActive(Story story, ClickChildScene scene, IconGroup group, Boolean active);

    void setClickPoints(Story story, ClickChildScene scene, String name, ArrayList<Point> points);

    /**
     * setClickFlag and setClickActive take the same Story, scene and boxed Boolean, so a caller
     * must choose by name. setClickGroupActive and setClickGroupVisible pair the same way at group
     * level.
     */
    void setClickFlag(Story story, ClickChildScene scene, Boolean active);

    void setClickSceneSize(Story story, ClickChildScene scene, int width, int height);

    void setClickSceneIndex(Story story, ClickChildScene scene, int order);

    void setClickHint(Story story, ClickChildScene scene, String hintText);

    /**
     * Takes the whole group list with one AnswerType in a single call; setClickViewType does the
     * same with a ClickViewType.
     */
    void setClickAnswerType(Story story, ClickChildScene scene, List<IconGroup> groups, AnswerType answerType);

    void setClickAnswerPoints(Story story, ClickChildScene scene, String name, ArrayList<Point> answer);

    void setClickGroupList(Story story, ClickChildScene scene, List<IconGroup> groups);

    void setClickGroupCorners(Story story, ClickChildScene scene, IconGroup group, String name, FourCornersType corners);

    void setClickLevel(Story story, ClickChildScene scene, int level);

    void setClickGroupVisible(Story story, ClickChildScene scene, IconGroup group, Boolean active);

    void setClickTitle(Story story, ClickChildScene scene, String caption);

    void setClickViewType(Story story, ClickChildScene scene, List<IconGroup> groups, ClickViewType viewType);

    void resetClickScene(Story story, ClickChildScene scene);

    void setClickNextQuestion(Story story, ClickChildScene scene, NextQuestionType questionType);

    void setClickVisible(Story story, ClickChildScene scene, boolean active);

    void setClickCheckTimes(Story story, ClickChildScene scene, IconGroup group, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean playSpeech);

    void setClickElement(Story story, ClickChildScene scene, IconGroup group, Icon icon, String elementID, ElementType textElementType, int position);

    void setClickImage(Story story, ClickChildScene scene, Image image);

    void setClickEnabled(Story story, ClickChildScene scene, boolean active);

    /**
     * Takes a boxed flag and a List whose entries are themselves ArrayLists.
     */
    void setClickMatrix(Story story, ClickChildScene scene, Boolean active, List<ArrayList> matrix);

    /**
     * Finds the element by group, icon, elementID and elementPosition, and carries content and
     * count in the same call.
     */
    void updateClickIconText(Story story, ClickChildScene scene, IconGroup group, Icon icon, String elementID, int elementPosition, String content, int count);

    void setClickHintPoints(Story story, ClickChildScene scene, String name, ArrayList<Point> answer);

    void setClickCaption(Story story, ClickChildScene scene, String caption);

    /**
     * Carries the same content, autoResize and fontSize trio as the six-argument setSceneText of
     * the ASR callback.
     */
    void setClickTextOptions(Story story, ClickChildScene scene, String content, boolean autoResize, int fontSize);

    void setClickVideoType(Story story, ClickChildScene scene, Icon icon, PlayVideoType playVideoType);

    void setClickFrameType(Story story, ClickChildScene scene, Icon icon, FrameType frameType);

    void setClickElementType(Story story, ClickChildScene scene, IconGroup group, Icon icon, String elementID, ElementType textElementType);

    void setClickPointsTarget(Story story, ClickChildScene scene, String name, ArrayList<Point> target);

    void setClickSceneName(Story story, ClickChildScene scene, String name);

    void setClickElementSlot(Story story, ClickChildScene scene, IconGroup group, Icon icon, String elementID, ElementType textElementType, int position);

    void setClickIconIndex(Icon icon, int index);

    /**
     * The key comes before story here, unlike the other setters where Story leads.
     */
    void setClickSceneKey(String key, Story story, ClickChildScene scene, String value);

    void setClickActive(Story story, ClickChildScene scene, Boolean active);

    void setClickGroupText(Story story, ClickChildScene scene, IconGroup group, String name);

    void setClickIconEnabled(Icon icon, boolean active);

    void setClickColor(Story story, ClickChildScene scene, int color);

    void setClickGroupCount(Story story, ClickChildScene scene, IconGroup group, int count);

    void setClickIconLayer(Story story, ClickChildScene scene, Icon icon, int layer);

    void setClickCorners(Story story, ClickChildScene scene, FourCornersType corners);

    /**
     * Same parameter list as setClickPointsTarget, so only the method name tells the two apart at
     * a call site.
     */
    void setClickTargetPoints(Story story, ClickChildScene scene, String name, ArrayList<Point> target);

    /**
     * Same parameter list as setClickIconLabel, so a call site must pick between them by name.
     */
    void setClickIconName(Story story, ClickChildScene scene, Icon icon, String name);

    void setClickIconInGroup(Story story, ClickChildScene scene, IconGroup group, Icon icon);

    void setClickIconCorners(Story story, ClickChildScene scene, Icon icon, String name, FourCornersType corners);

    void setClickTextCorners(Story story, ClickChildScene scene, String name, FourCornersType corners);

    void setClickIconImage(Story story, ClickChildScene scene, Icon icon, Image image);
}
