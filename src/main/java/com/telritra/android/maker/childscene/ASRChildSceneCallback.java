/*
 * Declares the editing operations for an ASRChildScene, with each change passed as its own call
 * rather than as one bulk update. Most methods take the owning Story and the scene first, then the
 * item they touch (an IconGroup, an Icon, a named point list or an element ID), then the new
 * value. A few take only an Icon, and setSceneKey puts its key before the Story. The interface
 * extends LifecycleListener, so an implementation must also meet that listener's contract. Three
 * default methods near the end map other names onto abstract operations, so an implementation
 * supplies only the abstract ones.
 */
package com.telritra.android.maker.childscene;

import android.content.Context;
import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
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

public interface ASRChildSceneCallback extends LifecycleListener {
    void setSceneName(Story story, ASRChildScene scene, String name);

    void setScoreType(Story story, ASRChildScene scene, ScoreType scoreType, String name);

    void setSceneDuration(Story story, ASRChildScene scene, int duration);

    void setSceneImage(Story story, ASRChildScene scene, Image image);

    void setGroupLabel(Story story, ASRChildScene scene, IconGroup group, String text);

    void setSceneCorners(Story story, ASRChildScene scene, FourCornersType corners);

    void setIconCorners(Story story, ASRChildScene scene, Icon icon, String name, FourCornersType corners);

    /**
     * Several point-list setters share this shape: a name picks the list and the ArrayList<Point>
     * holds its points. They are setPointsHint, setPointsAnswer, setTextPoints, setPointsLabel,
     * setPointsOrder, bindPointList, updatePointList, setPointsTarget and setPointsImage.
     */
    void setPointsHint(Story story, ASRChildScene scene, String name, ArrayList<Point> hintList);

    void setSceneLevel(Story story, ASRChildScene scene, int level);

    /**
     * Takes the whole group list in one call, together with one ClickViewType, rather than one
     * group at a time.
     */
    void setGroupListView(Story story, ASRChildScene scene, List<IconGroup> groups, ClickViewType viewType);

    void setPointsAnswer(Story story, ASRChildScene scene, String name, ArrayList<Point> answer);

    void setTextPoints(Story story, ASRChildScene scene, String name, ArrayList<Point> points);

    void setGroupCount(Story story, ASRChildScene scene, IconGroup group, int count);

    void setSceneColor(Story story, ASRChildScene scene, int color);

    /**
     * Takes only the Icon, with no Story or scene, so the call says nothing about which scene
     * holds the icon. setInlayStyle and setIconEnabled have the same shape.
     */
    void setIconIndex(Icon icon, int index);

    void setIconInGroup(Story story, ASRChildScene scene, IconGroup group, Icon icon);

    void setPageType(Story story, ASRChildScene scene, PageType pageType);

    /**
     * active is a boxed Boolean, so a caller can pass null as well as true or false.
     * setGroupVisible uses the same type, while setSceneVisible, setSceneEnabled and
     * setIconEnabled use primitive boolean.
     */
    void setGroupFlag(Story story, ASRChildScene scene, IconGroup group, Boolean active);

    void setSceneTitle(Story story, ASRChildScene scene, String caption);

    void setSceneVisible(Story story, ASRChildScene scene, boolean active);

    void setIconTips(Story story, ASRChildScene scene, IconGroup group, Icon icon, ClickTips clickTips);

    void setIconFrameType(Story story, ASRChildScene scene, Icon icon, FrameType frameType);

    /**
     * The element setters find an element inside an icon by its group, icon and elementID, plus
     * its ElementType. setElementAt and setElementIndex have identical parameter lists, so only
     * the method name tells them apart at a call site.
     */
    void setElementType(Story story, ASRChildScene scene, IconGroup group, Icon icon, String elementID, ElementType textElementType);

    void setNextQuestionType(Story story, ASRChildScene scene, NextQuestionType questionType);

    void setIconVideoType(Story story, ASRChildScene scene, Icon icon, PlayVideoType playVideoType);

    void setCurtainType(Story story, ASRChildScene scene, CurtainType curtainType);

    void setIconAudio(Story story, ASRChildScene scene, Icon icon, String audio);

    void setInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth);

    void setGroupList(Story story, ASRChildScene scene, List<IconGroup> groups);

    /**
     * This six-argument form carries content with its auto-resize flag and font size. The
     * three-argument setSceneText default below does not forward here; it forwards to
     * setSceneHint.
     */
    void setSceneText(Story story, ASRChildScene scene, String content, boolean autoResize, int fontSize);

    void setIconLabel(Story story, ASRChildScene scene, Icon icon, String name);

    void setTextCorners(Story story, ASRChildScene scene, String name, FourCornersType corners);

    /**
     * The key comes before story here, unlike the other scene setters where Story leads, so keep
     * the arguments in this order when calling it.
     */
    void setSceneKey(String key, Story story, ASRChildScene scene, String value);

    void setGroupVisible(Story story, ASRChildScene scene, IconGroup group, Boolean active);

    void deleteSceneElements(Story story, ASRChildScene scene);

    void setIconEnabled(Icon icon, boolean active);

    void setPointsLabel(Story story, ASRChildScene scene, String name, ArrayList<Point> answer);

    void setIconLayer(Story story, ASRChildScene scene, Icon icon, int layer);

    void setElementAt(Story story, ASRChildScene scene, IconGroup group, Icon icon, String elementID, ElementType textElementType, int position);

    void setPointsOrder(Story story, ASRChildScene scene, String name, ArrayList<Point> order);

    /**
     * Finds its target by group, icon, elementID and elementPosition, then passes content and
     * count in the same call.
     */
    void updateIconResources(Story story, ASRChildScene scene, IconGroup group, Icon icon, String elementID, int elementPosition, String content, int count);

    /**
     * Bundles the check count, the tip count and the speech flag into one call for a given group
     * and icon.
     */
    void setCheckTimes(Story story, ASRChildScene scene, IconGroup group, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean playSpeech);

    void setSceneCaption(Story story, ASRChildScene scene, String caption);

    void setIconImage(Story story, ASRChildScene scene, Icon icon, Image image);

    void setImageOptions(Story story, ASRChildScene scene, Image image, boolean dropShadow, int blurRadius);

    void setSceneHint(Story story, ASRChildScene scene, String hintText);

    void setSceneSize(Story story, ASRChildScene scene, int width, int height);

    void setSceneEnabled(Story story, ASRChildScene scene, boolean active);

    void setSceneRepeat(Story story, ASRChildScene scene, int repeat);

    void bindPointList(Story story, ASRChildScene scene, String name, ArrayList<Point> points);

    void updatePointList(Story story, ASRChildScene scene, String name, ArrayList<Point> points);

    void setElementCount(Story story, ASRChildScene scene, IconGroup group, Icon icon, String elementID, ElementType elementType, int count);

    void setSceneOffset(Story story, ASRChildScene scene, int x, int y);

    void setElementIndex(Story story, ASRChildScene scene, IconGroup group, Icon icon, String elementID, ElementType elementType, int position);

    void setGroupCorners(Story story, ASRChildScene scene, IconGroup group, String name, FourCornersType corners);

    void setSceneOrder(Story story, ASRChildScene scene, int order);

    void setIconValue(Story story, ASRChildScene scene, IconGroup group, Icon icon);
    /**
     * setPointsTarget and setPointsImage have identical parameters. createCroppedIcon below routes
     * to setPointsTarget, not setPointsImage.
     */
    void setPointsTarget(Story story, ASRChildScene scene, String areaName, ArrayList<Point> points);
    void setPointsImage(Story story, ASRChildScene scene, String areaName, ArrayList<Point> points);

    // The editor screen's names for the operations above.
    default void setSceneText(Story story, ASRChildScene scene, String text) {
        // Forwards to setSceneHint, not to the six-argument setSceneText, so unless an
        // implementation overrides this default, it receives this text as a hint.
        setSceneHint(story, scene, text);
    }

    default void setIconText(Story story, ASRChildScene scene, Icon icon, String text) {
        // Passes the text through unchanged as the audio argument of setIconAudio.
        setIconAudio(story, scene, icon, text);
    }

    default void createCroppedIcon(Story story, ASRChildScene scene, String path, ArrayList<Point> points) {
        // Passes path as the areaName of setPointsTarget, along with the same points list
        // reference.
        setPointsTarget(story, scene, path, points);
    }

    /**
     * The only operation in this interface that takes an Android Context, alongside the story, the
     * scene and a path.
     */
    void updateSceneBackground(Context context, Story story, ASRChildScene scene, String path);
}
