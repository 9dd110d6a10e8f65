/*
 * Declares fine-grained edits for an UploadChildScene within a Story. They cover captions, names,
 * hints and notes, icon images, frames and speech, IconGroup labels, visibility and attempts,
 * answer and element entries, point-list regions, and tip rules. UploadChildSceneView uses this
 * interface as its MvpView type argument. Most members take the Story and scene first;
 * setUploadImagePath puts a label string before them, and setUploadLevel, setUploadIconEnabled and
 * one setUploadInlay overload take an Icon instead. setUploadOrder and setUploadInlay are
 * overloaded, so argument types decide which one a call reaches.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.HideGradeIconType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.lifecycle.LifecycleListener;

import java.util.ArrayList;
import java.util.List;

public interface UploadSceneView extends LifecycleListener {

    void setUploadIconImage(Story story, UploadChildScene uploadScene, Icon icon, Image image);

    void setUploadCaption(Story story, UploadChildScene uploadScene, String content);

    /**
     * A String option and boolean item are followed by state_id. setUploadImageOption uses the
     * same slots for an Image, a selected flag and state_view.
     */
    void setUploadOption(Story story, UploadChildScene uploadScene, String option, boolean item, int state_id);

    /**
     * The label string precedes the Story, and a boolean append ends the list.
     */
    void setUploadImagePath(String label, Story story, UploadChildScene uploadScene, String textContent, boolean append);

    void setUploadLevel(Icon icon, int level);

    void addUploadImage(Story story, UploadChildScene uploadScene, Image image);

    /**
     * One of six members taking a String plus ArrayList<Point>, with setUploadPoints,
     * setUploadPath, setUploadInlay, setUploadBounds and setUploadRegion. Only the name separates
     * them.
     */
    void setUploadArea(Story story, UploadChildScene scene, String path, ArrayList<Point> points);

    void setUploadIndex(Story story, UploadChildScene uploadScene, int index);

    /**
     * Boxed Boolean, as in setUploadGroupEnabled, setUploadGroupEnable and removeUploadGroup, so
     * null can be passed, unlike primitive-boolean members such as setUploadVisible.
     */
    void setUploadGroupVisible(Story story, UploadChildScene uploadScene, IconGroup group, Boolean visible);

    void setUploadIconCaption(Story story, UploadChildScene uploadScene, Icon icon, String caption);

    void setUploadHint(Story story, UploadChildScene uploadScene, String hint);

    void setUploadIconTips(Story story, UploadChildScene uploadScene, IconGroup iconGroup, Icon icon, ClickTips result);

    void setUploadIconText(Story story, UploadChildScene uploadScene, Icon icon, String text);

    void removeUploadAt(Story story, UploadChildScene uploadScene, int index);

    void setUploadGroupIcon(Story story, UploadChildScene uploadScene, IconGroup group, Icon icon);

    void addUploadElementAt(Story story, UploadChildScene uploadScene, IconGroup group, Icon icon, String title, ElementType elementType, int index);

    void setUploadIconSpeech(Story story, UploadChildScene uploadScene, Icon icon, PlayVideoType result);

    /**
     * Overloaded with the List<IconGroup> form below: an int argument picks this one, a group list
     * the other.
     */
    void setUploadOrder(Story story, UploadChildScene uploadScene, int order);

    void setUploadPoints(Story story, UploadChildScene uploadScene, String path, ArrayList<Point> points);

    void setUploadGroupEnabled(Story story, UploadChildScene uploadScene, IconGroup group, Boolean enabled);

    void selectUploadAt(Story story, UploadChildScene uploadScene, int position);

    /**
     * w and h are positional ints, and setUploadPosition has the same shape, so only the method
     * name distinguishes size from position.
     */
    void setUploadSize(Story story, UploadChildScene uploadScene, int w, int h);

    void setUploadGrade(Story story, UploadChildScene uploadScene, HideGradeIconType result);

    void insertUploadElement(Story story, UploadChildScene uploadScene, IconGroup group, Icon icon, String title, ElementType elementType, int index);

    void setUploadNote(Story story, UploadChildScene uploadScene, String note);

    void addUploadAnswer(Story story, UploadChildScene uploadScene, IconGroup group, Icon icon, String answerLabel, int index, String intentSub, int state_id);

    /**
     * Check and tip counts arrive as ClickCheckTimes and IconTipsTimes values, followed by a
     * boolean named foreganswer.
     */
    void setUploadTipsRule(Story story, UploadChildScene uploadScene, IconGroup group, Icon icon, ClickCheckTimes result, IconTipsTimes times, boolean foreganswer);

    void setUploadVisible(Story story, UploadChildScene uploadScene, boolean visible);

    void setUploadOrder(Story story, UploadChildScene uploadScene, List<IconGroup> group);

    /**
     * This overload takes an Icon, a style and three positional ints for color, alpha and
     * strokeWidth. The other setUploadInlay takes the Story, scene, a path and points.
     */
    void setUploadInlay(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth);

    void setUploadGroupLabel(Story story, UploadChildScene uploadScene, IconGroup group, String label);

    void setUploadIconEnabled(Icon icon, boolean enabled);

    void setUploadFrame(Story story, UploadChildScene uploadScene, Icon icon, FrameType result);

    void setUploadEnable(Story story, UploadChildScene uploadScene, boolean locked);

    void setUploadImageOption(Story story, UploadChildScene uploadScene, Image image, boolean selected, int state_view);

    void setUploadIconRepeat(Story story, UploadChildScene uploadScene, Icon icon, int time);

    void setUploadTitle(Story story, UploadChildScene uploadScene, String title);

    void addUploadElement(Story story, UploadChildScene uploadScene, IconGroup group, Icon icon, String title, ElementType elementType);

    void setUploadPath(Story story, UploadChildScene uploadScene, String path, ArrayList<Point> points);

    void setUploadPosition(Story story, UploadChildScene uploadScene, int w, int h);

    void setUploadIconTip(Story story, UploadChildScene uploadScene, Icon icon, String tip);

    void setUploadName(Story story, UploadChildScene uploadScene, String name);

    void replaceUploadElement(Story story, UploadChildScene uploadScene, IconGroup group, Icon icon, String title, ElementType elementType, int index);

    void resetUpload(Story story, UploadChildScene uploadScene);

    void setUploadInlay(Story story, UploadChildScene uploadScene, String path, ArrayList<Point> points);

    void confirmUpload(Story story, UploadChildScene uploadScene, List<IconGroup> group, ClickViewType result);

    void bindUploadIcon(Story story, UploadChildScene uploadScene, IconGroup group, Icon icon);

    void setUploadGroupAttempts(Story story, UploadChildScene uploadScene, IconGroup group, int index);

    void setUploadGroupText(Story story, UploadChildScene uploadScene, IconGroup iconGroup, String text);

    void setUploadAnswer(Story story, UploadChildScene scene, String answer);
    void setUploadIconLabel(Story story, UploadChildScene scene, Icon icon, String name);
    void setUploadGroupEnable(Story story, UploadChildScene scene, IconGroup group, Boolean attempt);
    void setUploadCount(Story story, UploadChildScene scene, int count);
    void setUploadTransitionDuration(Story story, UploadChildScene scene, int duration);
    void setUploadCapture(Story story, UploadChildScene scene, String capture);
    void renameUploadIcon(Story story, UploadChildScene scene, Icon oldIcon, String message);
    void removeUploadGroup(Story story, UploadChildScene scene, IconGroup group, Boolean recycled);
    void setUploadBounds(Story story, UploadChildScene scene, String label, ArrayList<Point> path);
    void setUploadIconName(Story story, UploadChildScene scene, Icon icon, String name);
    void renameUploadGroupTitle(Story story, UploadChildScene scene, IconGroup group, String title);
    void setUploadAttempts(Story story, UploadChildScene scene, int attempts);
    void setUploadLabel(Story story, UploadChildScene scene, String label);
    void setUploadRegion(Story story, UploadChildScene scene, String label, ArrayList<Point> points);
    /**
     * Takes the Story first, unlike UploadChildSceneView.renameUploadGroup; renameUploadGroupTitle
     * has the same parameter types.
     */
    void renameUploadGroup(Story story, UploadChildScene scene, IconGroup group, String label);

    // The editor screen's name for renaming the scene.
    default void updateSceneName(Story story, UploadChildScene uploadScene, String name) {
        // The only default member here. It passes its arguments through unchanged, so overriding
        // setUploadName also alters this alias.
        setUploadName(story, uploadScene, name);
    }
}
