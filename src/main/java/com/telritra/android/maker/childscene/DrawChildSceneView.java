/*
 * Declares what the drawing child-scene editor screen must be able to show. That includes scene
 * text and images, named point lists, icon groups, per-icon settings, and scene flags and timings.
 * Most methods take the Story and the DrawChildScene first, so each call names the scene it
 * changes. applyIconInlayStyle, setIconIndex and setIconHidden take only the Icon, and
 * showSceneNote puts its name before the Story. The interface extends LifecycleListener, so
 * implementations also take on that interface's methods. The single default method, setSceneText,
 * forwards to showSceneBackground, so overriding showSceneBackground changes what setSceneText
 * does as well.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;

import java.util.ArrayList;
import java.util.List;

public interface DrawChildSceneView extends LifecycleListener {
    /**
     * setSceneText at the bottom of this interface forwards its path here unchanged, so both calls
     * end in one implementation.
     */
    void showSceneBackground(Story selectedStory, DrawChildScene scene, String name);
    void showSceneTitle(Story selectedStory, DrawChildScene scene, String name);
    void showSceneMessage(Story selectedStory, DrawChildScene scene, String name);
    /**
     * Argument order differs from its neighbours: the String name comes before the Story and the
     * scene.
     */
    void showSceneNote(String name, Story selectedStory, DrawChildScene scene, String note);
    void showSceneName(Story selectedStory, DrawChildScene scene, String name);
    void showSceneOrder(Story selectedStory, DrawChildScene scene, int order);
    void showSceneImage(Story selectedStory, DrawChildScene scene, Image image);
    void showSceneHint(Story selectedStory, DrawChildScene scene, String hint);
    /**
     * Point lists must be concrete ArrayList instances; a caller holding another List type has to
     * copy it into one first.
     */
    void showPointPath(Story selectedStory, DrawChildScene scene, String name, ArrayList<Point> points);
    void showPointRange(Story selectedStory, DrawChildScene scene, String name, ArrayList<Point> points);
    /**
     * These three methods have identical parameter lists, so the compiler cannot catch a call sent
     * to the wrong one.
     */
    void addElementToGroup(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, Icon icon, String name, ElementType elementType, int order);
    void updateElementInGroup(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, Icon icon, String name, ElementType elementType, int order);
    void addGroupElement(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, Icon icon, String name, ElementType elementType, int order);
    /**
     * Unlike the three methods above, this one carries no int order.
     */
    void addIconToGroup(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, Icon icon, String name, ElementType elementType);
    void removeIconFromGroup(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, Icon icon);
    void selectIconInGroup(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, Icon icon);
    /**
     * flag is a boxed Boolean, so null can be passed, and an implementation that unboxes it
     * unchecked would throw NullPointerException.
     */
    void setGroupEnabled(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, Boolean flag);
    void setGroupName(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, String name);
    void setGroupTitle(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, String title);
    /**
     * This method receives an IconGroup and no Icon, despite its name.
     */
    void setIconEnabled(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, Boolean flag);
    void setIconImage(Story selectedStory, DrawChildScene scene, Icon icon, Image image);
    void setIconText(Story selectedStory, DrawChildScene scene, Icon icon, String text);
    /**
     * Takes the whole group list and one ClickViewType, so a single value is applied across all of
     * them in one call.
     */
    void setGroupClickView(Story selectedStory, DrawChildScene scene, List<IconGroup> iconGroupList, ClickViewType clickViewType);
    void setSceneSize(Story selectedStory, DrawChildScene scene, int ratio, int length);
    void setIconVideoType(Story selectedStory, DrawChildScene scene, Icon icon, PlayVideoType playVideoType);
    void setIconFrameType(Story selectedStory, DrawChildScene scene, Icon icon, FrameType frameType);
    void moveScenePosition(Story selectedStory, DrawChildScene scene, int x, int y);
    /**
     * Carries three rules at once: a ClickCheckTimes, an IconTipsTimes and a boolean.
     */
    void setClickCheckRule(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean defaultTipNextstep);
    /**
     * Tip settings arrive together: a sound name, an int delay, a message and an int duration.
     */
    void setIconTipsRule(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, Icon icon, String soundName, int tipsDelay, String tipsMessage, int duration);
    void setIconClickTips(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, Icon icon, ClickTips clickTips);
    /**
     * The scene parameter here is named editingScene, but its type is the same DrawChildScene the
     * other methods take.
     */
    void refreshScene(Story selectedStory, DrawChildScene editingScene);
    void setSceneEnabled(Story selectedStory, DrawChildScene editingScene, boolean enabled);
    /**
     * Icon-only method: it has no Story or scene, and the inlay style, color, alpha and stroke
     * width all come as arguments.
     */
    void applyIconInlayStyle(Icon icon, InlayStyleEnum style, int color, int alpha, int strokeWidth);
    void showGroupList(Story selectedStory, DrawChildScene scene, List<IconGroup> iconGroupList);
    void setSceneVisible(Story selectedStory, DrawChildScene scene, boolean visible);
    void setSceneLoop(Story selectedStory, DrawChildScene scene, boolean needLoop);
    void setSceneSound(Story selectedStory, DrawChildScene scene, boolean enabled);
    void setSceneDelay(Story selectedStory, DrawChildScene scene, int value);
    /**
     * A String key is paired with a boolean value and an int count.
     */
    void setSceneFlag(Story selectedStory, DrawChildScene scene, String key, boolean value, int count);
    void setSceneProgress(Story selectedStory, DrawChildScene scene, int value);
    void setSceneDuration(Story selectedStory, DrawChildScene scene, int value);
    /**
     * setPointPath and showPointList share the same parameter types and differ only by name.
     */
    void setPointPath(Story selectedStory, DrawChildScene scene, String key, ArrayList<Point> value);
    void showPointList(Story selectedStory, DrawChildScene scene, String key, ArrayList<Point> value);
    void setIconAudio(Story selectedStory, DrawChildScene scene, Icon icon, String audioId);
    void setIconLabel(Story selectedStory, DrawChildScene scene, Icon icon, String name);
    /**
     * Like setIconHidden below, this takes only the Icon and no Story or scene.
     */
    void setIconIndex(Icon icon, int count);
    void setIconOrder(Story selectedStory, DrawChildScene scene, Icon icon, int order);
    void setIconHidden(Icon icon, boolean selected);
    /**
     * The image comes with a playAni flag and an int duration.
     */
    void setImageState(Story selectedStory, DrawChildScene scene, Image image, boolean playAni, int duration);
    void setGroupIndex(Story selectedStory, DrawChildScene scene, IconGroup iconGroup, int count);

    // The editor screen's name for the scene's text picture.
    default void setSceneText(Story story, DrawChildScene scene, String path) {
        // Passes all three arguments straight through, so this default adds no behaviour of its
        // own unless an implementer overrides it.
        showSceneBackground(story, scene, path);
    }
}
