/*
 * Declares fine-grained edits for a TypingChildScene within a Story. They cover texts and labels,
 * icon images, frames, voices and videos, IconGroup layout and enablement, answer and element
 * entries, point-list shapes, and click or timing limits. TypingChildSceneView uses this interface
 * as its MvpView type argument. Most members take the Story and scene as their first two
 * arguments. setTypingLabel puts a label string before them, commitBackgroundDrawing puts an
 * Android Context first, and setInlayStyle, setIconLevel and setIconEnabled take only an Icon. The
 * default methods are aliases that forward their arguments unchanged to abstract members, so
 * overriding a target also changes what its alias does.
 */
package com.telritra.android.maker.childscene;

import android.content.Context;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.lifecycle.LifecycleListener;

import java.util.ArrayList;
import java.util.List;

public interface TypingSceneView extends LifecycleListener {

    void setIconImage(Story story, TypingChildScene typingScene, Icon icon, Image image);

    void setTypingTitle(Story story, TypingChildScene typingScene, String content);

    void setClickView(Story story, TypingChildScene typingScene, List<IconGroup> group, ClickViewType clickViewType);

    void setGroupIndex(Story story, TypingChildScene typingScene, IconGroup group, int index);

    void setTypingName(Story story, TypingChildScene typingScene, String name);

    void setTypingText(Story story, TypingChildScene typingScene, String text);

    void setGroupIconTarget(Story story, TypingChildScene typingScene, IconGroup group, Icon icon);

    /**
     * changeTypingElement, addTypingElement and updateTypingElement share this exact parameter
     * list ending in an int index. setTypingElement has the same list without the index.
     */
    void changeTypingElement(Story story, TypingChildScene typingScene, IconGroup group, Icon icon, String text, ElementType elementType, int index);

    void setScoreType(Story story, TypingChildScene typingScene, TypingScoreType typingScoreType);

    void resetTyping(Story story, TypingChildScene typingScene);

    void setIconVideo(Story story, TypingChildScene typingScene, Icon icon, PlayVideoType result);

    /**
     * The group parameter is declared final, which in an abstract method binds no implementation
     * and changes nothing for callers.
     */
    void setClickTips(Story story, TypingChildScene typingScene, final IconGroup group, Icon icon, ClickTips result);

    /**
     * One of seven members sharing a String content plus ArrayList<Point> shape, with
     * setTypingBorder, setTypingShape, setTypingPoints, setTypingPath, setTypingRegion and
     * setTypingCurve. Only the name tells them apart.
     */
    void setTypingArea(Story story, TypingChildScene typingScene, String content, ArrayList<Point> points);

    void setGroupLabel(Story story, TypingChildScene typingScene, IconGroup group, String label);

    void setTypingElement(Story story, TypingChildScene typingScene, IconGroup group, Icon icon, String text, ElementType elementType);

    void setTypingLimit(Story story, TypingChildScene typingScene, int limit);

    void setTypingLocked(Story story, TypingChildScene typingScene, boolean enabled);

    void setTypingVisible(Story story, TypingChildScene typingScene, boolean visible);

    /**
     * These width and height slots also receive setTimeOutForTypeOne's mode and timeOut.
     */
    void setTypingBounds(Story story, TypingChildScene typingScene, int width, int height);

    void bindTypingIcon(Story story, TypingChildScene typingScene, IconGroup iconGroup, Icon groupIcon);

    /**
     * The trailing int is named state_id here and state_view in setTypingImageOption; in both it
     * follows a selected flag.
     */
    void setTypingOption(Story story, TypingChildScene typingScene, String content, boolean selected, int state_id);

    void setTypingBorder(Story story, TypingChildScene typingScene, String content, ArrayList<Point> points);

    void setTypingShape(Story story, TypingChildScene typingScene, String content, ArrayList<Point> points);

    void setTypingPoints(Story story, TypingChildScene typingScene, String content, ArrayList<Point> points);

    void setNextQuestion(Story story, TypingChildScene typingScene, NextQuestionType result);

    void setTypingIndex(Story story, TypingChildScene typingScene, int index);

    void removeTypingAt(Story story, TypingChildScene typingScene, int index);

    /**
     * The label string comes before the Story, unlike the other setters, and a second string
     * follows the scene.
     */
    void setTypingLabel(String label, Story story, TypingChildScene typingScene, String text);

    void addTypingElement(Story story, TypingChildScene typingScene, IconGroup iconGroup, Icon icon, String text, ElementType elementType, int index);

    /**
     * color, alpha and strokeWidth are three positional ints, so swapping any two compiles
     * silently; no Story or scene is passed.
     */
    void setInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth);

    void setTypingImageOption(Story story, TypingChildScene typingScene, Image image, boolean selected, int state_view);

    void setIconText(Story story, TypingChildScene typingScene, Icon icon, String text);

    void setIconFrame(Story story, TypingChildScene typingScene, Icon icon, FrameType iconFrame);

    void setTypingPath(Story story, TypingChildScene typingScene, String content, ArrayList<Point> points);

    void setIconCaption(Story story, TypingChildScene typingScene, Icon icon, String text);

    void setGroups(Story story, TypingChildScene typingScene, List<IconGroup> groups);

    void setTypingCount(Story story, TypingChildScene typingScene, int count);

    void setTypingImage(Story story, TypingChildScene typingScene, Image image);

    void setIconDelay(Story story, TypingChildScene typingScene, Icon icon, int time);

    void setIconTip(Story story, TypingChildScene typingScene, Icon icon, String text);

    void setTypingHint(Story story, TypingChildScene typingScene, String content);

    /**
     * Takes a boxed Boolean, as does setGroupEnabled, so null is a possible argument, unlike the
     * primitive boolean of setTypingVisible.
     */
    void setGroupVisible(Story story, TypingChildScene typingScene, IconGroup iconGroup, Boolean visible);

    void addTypingAnswer(Story story, TypingChildScene typingScene, IconGroup iconGroup, Icon icon, String text, int index, String intent_name, int style);

    void setTypingNote(Story story, TypingChildScene typingScene, String content);

    void setTypingSize(Story story, TypingChildScene typingScene, int width, int height);

    void setGroupEnabled(Story story, TypingChildScene typingScene, IconGroup iconGroup, Boolean enabled);

    void setIconLevel(Icon icon, int level);

    void setIconEnabled(Icon icon, boolean enabled);

    void setCheckTimes(Story story, TypingChildScene typingScene, IconGroup group, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean enabled);

    void updateTypingElement(Story story, TypingChildScene typingScene, IconGroup group, Icon icon, String text, ElementType elementType, int index);

    void setGroupText(Story story, TypingChildScene typingScene, IconGroup group, String text);

    void setTypingOrder(Story story, TypingChildScene typingScene, int state);

    void setTypingRegion(Story story, TypingChildScene typingScene, String content, ArrayList<Point> points);

    void setTypingCurve(Story story, TypingChildScene typingScene, String content, ArrayList<Point> points);

    // The editor screen's names for the operations above.
    default void changeIconElement(Story story, TypingChildScene typingScene, IconGroup group, Icon icon, String text, ElementType elementType, int index) {
        // Forwards every argument in the same order, so the result is whatever the implementation
        // of changeTypingElement does.
        changeTypingElement(story, typingScene, group, icon, text, elementType, index);
    }

    default void addIconElement(Story story, TypingChildScene typingScene, IconGroup group, Icon icon, String text, ElementType elementType, int index) {
        addTypingElement(story, typingScene, group, icon, text, elementType, index);
    }

    default void insertIconElement(Story story, TypingChildScene typingScene, IconGroup group, Icon icon, String text, ElementType elementType, int index) {
        // insertIconElement lands on updateTypingElement, not addTypingElement, so changing
        // updateTypingElement also changes inserts made through this alias.
        updateTypingElement(story, typingScene, group, icon, text, elementType, index);
    }

    default void setClickTimesLimitForScene(Story story, TypingChildScene typingScene, int limit) {
        // The limit goes straight into setTypingLimit without a range check, so zero or negative
        // values reach the implementation as given.
        setTypingLimit(story, typingScene, limit);
    }

    default void setTimeOutForTypeOne(Story story, TypingChildScene typingScene, int mode, int timeOut) {
        // mode becomes setTypingBounds' width and timeOut its height. For example,
        // setTimeOutForTypeOne(story, scene, 1, 30) arrives as width 1, height 30.
        setTypingBounds(story, typingScene, mode, timeOut);
    }

    default void setTimeOutForOtherType(Story story, TypingChildScene typingScene, int mode, int timeOut) {
        // Same mapping onto setTypingSize: mode lands in width and timeOut in height.
        setTypingSize(story, typingScene, mode, timeOut);
    }

    default void setSceneText(Story story, TypingChildScene typingScene, String text) {
        // Routes to setTypingName, not setTypingText.
        setTypingName(story, typingScene, text);
    }

    default void setIconGroupText(Story story, TypingChildScene typingScene, IconGroup group, String text) {
        setGroupText(story, typingScene, group, text);
    }

    default void setMustClickOrder(Story story, TypingChildScene typingScene, boolean mustClickOrder) {
        // The order flag reaches setTypingLocked as its enabled argument unchanged.
        setTypingLocked(story, typingScene, mustClickOrder);
    }

    default void createCroppedIcon(Story story, TypingChildScene typingScene, String path, ArrayList<Point> points) {
        // path becomes setTypingArea's content string, with points passed unchanged.
        // createTipsIcon and createImageResponse below do the same into setTypingPoints and
        // setTypingPath.
        setTypingArea(story, typingScene, path, points);
    }

    default void createTipsIcon(Story story, TypingChildScene typingScene, String path, ArrayList<Point> points) {
        setTypingPoints(story, typingScene, path, points);
    }

    default void createImageResponse(Story story, TypingChildScene typingScene, String path, ArrayList<Point> points) {
        setTypingPath(story, typingScene, path, points);
    }

    /**
     * Voices here are given as String paths rather than Voice beans, at scene, icon and group
     * level.
     */
    void setSceneVoice(Story story, TypingChildScene typingScene, String path);

    void setIconVoice(Story story, TypingChildScene typingScene, Icon icon, String path);

    void setIconGroupVoice(Story story, TypingChildScene typingScene, IconGroup group, String path);

    /**
     * The only member taking an Android Context, placed before the Story.
     */
    void commitBackgroundDrawing(Context context, Story story, TypingChildScene typingScene, String path);
}
