/*
 * Declares the editing operations for a ClickChildScene of a story, covering scene settings, icons
 * located by name and point lists, icon groups, and answer options. Every method is void and
 * returns its outcome through a callback typed with the ClickChildScene, an Icon or an IconGroup.
 * The updated object is read from the callback, and the signatures permit completion after the
 * call returns. Many signatures mirror ASRSceneOperations with the scene type swapped, but
 * parameter order and callback types do not always match, so code moving between the two
 * interfaces must be checked call by call.
 */
package com.telritra.android.maker.data.editor;

import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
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
 * The callback types decide what a caller gets back: scene-level changes return the
 * ClickChildScene, while point and element setters mostly return the Icon.
 */
public interface ClickSceneOperations {
    void setClickSceneSize(Story story, ClickChildScene scene, int sceneWidth, int sceneHeight, ResultCallback<ClickChildScene> callback);
    void resetClickScene(Story story, ClickChildScene scene, ResultCallback<ClickChildScene> callback);
    void setClickTitle(Story story, ClickChildScene scene, String title, ResultCallback<ClickChildScene> callback);
    /**
     * Like setSceneMedia in the ASR interface, a String precedes the Story and another follows the
     * scene; since both are String, swapping them is not caught by the compiler.
     */
    void setClickSceneKey(String imageOrSound, Story story, ClickChildScene scene, String path, ResultCallback<ClickChildScene> callback);
    void setClickCorners(Story story, ClickChildScene scene, FourCornersType type, ResultCallback<ClickChildScene> callback);
    void setClickLevel(Story story, ClickChildScene scene, int level, ResultCallback<ClickChildScene> callback);
    void setClickCaption(Story story, ClickChildScene scene, String caption, ResultCallback<ClickChildScene> callback);
    void setClickImage(Story story, ClickChildScene scene, Image image, ResultCallback<ClickChildScene> callback);
    void setClickVisible(Story story, ClickChildScene scene, boolean visible, ResultCallback<ClickChildScene> callback);
    void setClickHint(Story story, ClickChildScene scene, String hint, ResultCallback<ClickChildScene> callback);
    void setClickSceneIndex(Story story, ClickChildScene scene, int index, ResultCallback<ClickChildScene> callback);
    /**
     * The single int is named order in the signature, so the parameter name alone gives no unit
     * for the value.
     */
    void setClickDuration(Story story, ClickChildScene scene, int order, ResultCallback<ClickChildScene> callback);

    /**
     * Returns the ClickChildScene, unlike setIconName in the ASR interface, which returns the
     * Icon.
     */
    void setClickIconName(Story story, ClickChildScene scene, Icon icon, String name, ResultCallback<ClickChildScene> callback);
    /**
     * These point setters find the icon by String name and a list of points, with the Icon coming
     * back through the callback; setClickOffset among them instead takes two ints and returns the
     * scene.
     */
    void setClickPoints(Story story, ClickChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setClickAnswerPoints(Story story, ClickChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setClickTargetPoints(Story story, ClickChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setClickOffset(Story story, ClickChildScene scene, int width, int height, ResultCallback<ClickChildScene> callback);
    void setClickHintPoints(Story story, ClickChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback);

    void setClickIconLayer(Story story, ClickChildScene scene, Icon icon, int order, ResultCallback<Icon> callback);
    /**
     * Frame type, icon image and video type changes report the whole scene, not the icon.
     */
    void setClickFrameType(Story story, ClickChildScene scene, Icon icon, FrameType type, ResultCallback<ClickChildScene> callback);
    void setClickIconImage(Story story, ClickChildScene scene, Icon icon, Image image, ResultCallback<ClickChildScene> callback);
    void setClickVideoType(Story story, ClickChildScene scene, Icon icon, PlayVideoType value, ResultCallback<ClickChildScene> callback);
    void setClickSceneName(Story story, ClickChildScene scene, String label, ResultCallback<ClickChildScene> callback);
    void setClickTextCorners(Story story, ClickChildScene scene, String name, FourCornersType type, ResultCallback<ClickChildScene> callback);
    void setClickIconCorners(Story story, ClickChildScene scene, Icon icon, String name, FourCornersType type, ResultCallback<Icon> callback);
    /**
     * setClickElement, setClickElementSlot and setClickElementOrder each add an int index to this
     * parameter list and are identical in shape, so only the chosen method name separates them.
     */
    void setClickElementType(Story story, ClickChildScene scene, Icon icon, String name, ElementType value, ResultCallback<Icon> callback);
    void setClickElement(Story story, ClickChildScene scene, Icon icon, String name, ElementType value, int index, ResultCallback<Icon> callback);
    void setClickElementSlot(Story story, ClickChildScene scene, Icon icon, String name, ElementType value, int index, ResultCallback<Icon> callback);
    void setClickElementOrder(Story story, ClickChildScene scene, Icon icon, String name, ElementType value, int index, ResultCallback<Icon> callback);
    /**
     * Neither this nor setClickIconIndex takes a story or scene; the boolean is named visible even
     * though the method name says enabled.
     */
    void setClickIconEnabled(Icon icon, boolean visible, ResultCallback<Icon> callback);
    void setClickIconIndex(Icon icon, int value, ResultCallback<Icon> callback);

    /**
     * Takes one group and an int named toIndex, while setClickGroupList below receives the full
     * IconGroup list.
     */
    void setClickGroupCount(Story story, ClickChildScene scene, IconGroup group, int toIndex, ResultCallback<ClickChildScene> callback);
    void setClickGroupList(Story story, ClickChildScene scene, List<IconGroup> iconGroupList, ResultCallback<ClickChildScene> callback);
    void setClickGroupVisible(Story story, ClickChildScene scene, IconGroup group, boolean visible, ResultCallback<ClickChildScene> callback);

    /**
     * The only group method whose callback returns the IconGroup itself; the others return the
     * scene.
     */
    void setClickGroupName(Story story, ClickChildScene scene, IconGroup group, String name, ResultCallback<IconGroup> callback);
    void setClickAnswerType(Story story, ClickChildScene scene, List<IconGroup> groupList, AnswerType answer, ResultCallback<ClickChildScene> callback);
    /**
     * noCheck is a boxed Boolean, so null is a possible argument, and flagList is a List of raw
     * ArrayList, so the element type inside each inner list is not checked at compile time.
     */
    void setClickMatrix(Story story, ClickChildScene scene, Boolean noCheck, List<ArrayList> flagList, ResultCallback<ClickChildScene> callback);
    void setClickGroupCorners(Story story, ClickChildScene scene, IconGroup group, String dragIconName, FourCornersType type, ResultCallback<ClickChildScene> callback);
    /**
     * Takes the group list before the ClickViewType, the reverse of setSceneClickView in the ASR
     * interface.
     */
    void setClickViewType(Story story, ClickChildScene scene, List<IconGroup> groups, ClickViewType type, ResultCallback<ClickChildScene> callback);
    /**
     * Reports through a SceneResultCallback, as setGroupVisible does in the ASR interface, rather
     * than a ResultCallback.
     */
    void setClickGroupActive(Story story, ClickChildScene scene, IconGroup group, boolean flag, SceneResultCallback<ClickChildScene> callback);
    void updateClickIconText(Story story, ClickChildScene scene, IconGroup group, Icon icon, String name, int index, String type, int position, ResultCallback<Icon> callback);

    /**
     * Returns the scene, while the neighbouring setClickPointsLabel and the earlier point setters
     * return the Icon.
     */
    void setClickPointsTarget(Story story, ClickChildScene scene, String name, ArrayList<Point> points, ResultCallback<ClickChildScene> callback);
    void setClickPointsLabel(Story story, ClickChildScene scene, String name, ArrayList<Point> points, ResultCallback<Icon> callback);
    void setClickEnabled(Story story, ClickChildScene scene, boolean enabled, ResultCallback<ClickChildScene> callback);
    /**
     * options is a boxed Boolean and so may be null at the call site; the option texts are passed
     * as a List of String.
     */
    void setClickOptions(Story story, ClickChildScene scene, Boolean options, List<String> optionList, ResultCallback<ClickChildScene> callback);
    void setClickIconText(Story story, ClickChildScene scene, Icon icon, String content, ResultCallback<ClickChildScene> callback);
    void setClickInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback);
    void setClickRepeat(Story story, ClickChildScene scene, int steps, ResultCallback<ClickChildScene> callback);
    void setClickNextQuestion(Story story, ClickChildScene scene, NextQuestionType type, ResultCallback<ClickChildScene> callback);
    void setClickFlag(Story story, ClickChildScene scene, boolean destroy, ResultCallback<ClickChildScene> callback);
    /**
     * Names no Icon; the target is given by the String key and int group, matching setIconFlag in
     * the ASR interface.
     */
    void setClickTextOptions(Story story, ClickChildScene scene, String key, boolean value, int group, ResultCallback<Icon> callback);
    void setClickActive(Story story, ClickChildScene scene, boolean active, ResultCallback<ClickChildScene> callback);
    /**
     * The single int is named delay in the signature.
     */
    void setClickColor(Story story, ClickChildScene scene, int delay, ResultCallback<ClickChildScene> callback);
    void setClickCheckTimes(Story story, ClickChildScene scene, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean enable, ResultCallback<Icon> callback);
    /**
     * This and bindClickIcon take the same arguments but differ in what comes back: the scene
     * here, the Icon there.
     */
    void setClickIconInGroup(Story story, ClickChildScene scene, Icon icon, ResultCallback<ClickChildScene> callback);
    void bindClickIcon(Story story, ClickChildScene scene, Icon icon, ResultCallback<Icon> callback);
    void setClickTips(Story story, ClickChildScene scene, Icon icon, ClickTips tips, ResultCallback<Icon> callback);
    /**
     * Has the same parameters as setClickImage, and both return the scene.
     */
    void setClickImageAsset(Story story, ClickChildScene scene, Image image, ResultCallback<ClickChildScene> callback);
    void setClickIconLabel(Story story, ClickChildScene scene, Icon icon, String text, ResultCallback<Icon> callback);
    /**
     * Mirrors setIconImage in the ASR interface: an Image, a boolean and an int, with no Icon
     * passed in and an Icon returned.
     */
    void setClickImageOptions(Story story, ClickChildScene scene, Image image, boolean flag, int value, ResultCallback<Icon> callback);
}
