/*
 * Declares the edits a scene editor can request on one child scene of a story; it has no
 * implementation or state of its own. Almost every method takes the Story and the
 * FlyGophersChildScene first, then the values to apply. The callback's type says what comes back:
 * the whole scene, a single Icon, a single IconGroup, or, for insertResourceIcons alone, a List of
 * Icons. setIconLevel, setIconSelected and setIconInlayStyle take only an Icon. setGroupChecked
 * and one setGroupVisible overload answer through a SceneResultCallback instead.
 */
package com.telritra.android.maker.data.editor;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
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
 * Editing operations on a child scene; each reports its outcome through the callback passed last.
 */
public interface SceneRepository {
    /**
     * The ruler lists arrive as raw ArrayLists, so the compiler does not check their element type.
     * setSceneRulerLines, setPointLists and setPathSets share this exact signature.
     */
    void setSceneRulers(Story story, FlyGophersChildScene flyGopherScene, List<ArrayList> ruler, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes a list of groups plus one int resource id. applySceneGroupsResource has identical
     * parameter types, so only the method name picks between them.
     */
    void hideSceneGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int resID, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * The type is a bare int with no enum to bound it, and the result is the whole scene rather
     * than the group.
     */
    void setGroupType(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int type, ResultCallback<FlyGophersChildScene> result);

    /**
     * Takes a template type string and a list of points and reports one Icon; dozens of insert and
     * add methods share this shape.
     */
    void insertReadingIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Carries a native path, an int number path, a template type and a template id, and answers
     * with an Icon rather than the scene.
     */
    void applyIconPaths(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String nativePath, int numPath, String temType, int temID, ResultCallback<Icon> iResultCallback);

    /**
     * Uses the NextQuestionType enum, so only its declared constants can be passed.
     */
    void setNextQuestionType(Story story, FlyGophersChildScene flyGopherScene, NextQuestionType nextQuestionType, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same parameter types as insertStoryIconImage, applyStoryIconResource and
     * applyStoryIconOption: an Icon, a type string and a position.
     */
    void showStoryIconImage(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String type, int pos, ResultCallback<Icon> iResultCallback);

    /**
     * Template type plus points in, one Icon out.
     */
    void insertReplaceImageIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Locates its target by scene id, group id and icon position instead of by object, alongside
     * the file path.
     */
    void replaceSceneIconAudio(Story story, FlyGophersChildScene flyGopherScene, int sceneID, int iconGroupID, String filePath, int iconPos, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * The change concerns one Icon, but the callback receives the scene.
     */
    void setIconPlayVideoType(Story story, FlyGophersChildScene flyGopherScene, Icon icon, PlayVideoType playVideoType, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Has the same signature as showStoryIconImage, so callers must choose by name.
     */
    void insertStoryIconImage(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String type, int pos, ResultCallback<Icon> iResultCallback);

    /**
     * Takes no value beyond the Icon, and the result is an Icon.
     */
    void refreshIconTips(Story story, FlyGophersChildScene flyGopherScene, Icon icon, ResultCallback<Icon> iResultCallback);

    /**
     * Takes an audio path where most insert methods take a template type; the point list follows
     * as in the others.
     */
    void insertAudioIcon(Story story, FlyGophersChildScene flyGopherScene, String audioPath, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Besides the file path it takes an int audio id, and the result is an Icon.
     */
    void addStoryIconAudio(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String filePath, int currentAudioID, ResultCallback<Icon> iResultCallback);

    /**
     * Takes a group and an Icon together but answers with the scene.
     */
    void applyStoryIcon(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Applies one ClickViewType to a list of groups and answers with the scene.
     * setGroupClickViewType takes a single IconGroup with the same enum and answers with an
     * IconGroup.
     */
    void setGroupsClickViewType(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroupList, ClickViewType clickViewType, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes six separate int ids in a fixed order: background, ok, cancel, wire left, wire right,
     * wire line. Swapping any two of them still compiles.
     */
    void setGroupWireIcons(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int backgroundId, int okId, int cancelId, int wireLeftId, int wireRightId, int wireLineId, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * hideOnPlay is an int, not a boolean, so the compiler accepts any value.
     */
    void setInlayIconElement(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, ElementType elementType, int hideOnPlay, ResultCallback<Icon> iResultCallback);

    /**
     * Takes an Image bean rather than a path string, unlike applySceneImage.
     */
    void setSceneImage(Story story, FlyGophersChildScene flyGopherScene, Image image, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * The timeline comes as a list of Integers, a float end time and an int page; only the end
     * time can be fractional.
     */
    void setGroupTimeline(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, List<Integer> list, float endTime, int page, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes the Icon object and also scene, group and icon ids, plus a path and a corner type, and
     * answers with the scene.
     */
    void updateElementVoiceAndImage(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, FourCornersType triangleCorner, int sceneID, int iconGroupID, int iconID, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same types as showStoryIconImage: an Icon, a type string and a position.
     */
    void applyStoryIconResource(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String temType, int pos, ResultCallback<Icon> iResultCallback);

    /**
     * Template type and points in, one Icon out, as with insertReadingIcon.
     */
    void insertGroupIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * A scene-wide choice from the DragScoreType enum.
     */
    void setDragScoreType(Story story, FlyGophersChildScene flyGopherScene, DragScoreType dragScoreType, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same parameter shape as the other insert methods that take a template type and points.
     */
    void insertDrawAreaIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Takes the same Image bean as setSceneImage, but for one Icon; it still answers with the
     * scene.
     */
    void setIconImage(Story story, FlyGophersChildScene flyGopherScene, Icon icon, Image image, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes a ready Icon and no position. addIconToScene adds an int position to the same inputs.
     */
    void appendSceneIcon(Story story, FlyGophersChildScene flyGopherScene, Icon icon, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Unlike its neighbours, a String flag comes before the Story. Because it is a String and not
     * a boolean, it accepts any text.
     */
    void applySceneToStory(String isSaveStorage, Story story, FlyGophersChildScene flyGopherScene, String bG, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Combines two enums, ClickCheckTimes and IconTipsTimes, with an isSubmit flag in a single
     * call.
     */
    void setCheckIconTimes(Story story, FlyGophersChildScene flyGopherScene, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean isSubmit, ResultCallback<Icon> iResultCallback);

    /**
     * Same parameter types as saveSceneBackground and applySceneResource: one string, answered
     * with the scene.
     */
    void applySceneImage(Story story, FlyGophersChildScene flyGopherScene, String bG, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes the Icon plus a scene id and a group id as plain ints.
     */
    void moveSceneIcon(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int sceneID, int iconGroupID, ResultCallback<Icon> iResultCallback);

    /**
     * Has the same signature as classifySceneGroup; the int classify has no enum to bound it.
     */
    void setGroupClassify(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int classify, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Gives the group a list of resource strings and answers with the scene.
     */
    void setGroupResourceList(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, List<String> list, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same signature as setGroupClassify.
     */
    void classifySceneGroup(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int classify, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * hideOnPlay is an int here too, matching setInlayIconElement.
     */
    void setSceneGroupHidden(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int hideOnPlay, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes an image path in the slot that other insert methods use for a template type.
     */
    void insertNonogramIcon(Story story, FlyGophersChildScene flyGopherScene, String imgPath, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Answers with the IconGroup rather than the scene.
     */
    void setGroupPicture(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String picPath, ResultCallback<IconGroup> iResultCallback);

    /**
     * Template type and points in, an Icon out.
     */
    void insertShapeIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Applies a template type to one Icon and answers with the whole scene.
     */
    void applyIconTemplate(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String temType, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes the group object and also a scene id.
     */
    void deleteIconGroup(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int sceneID, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same parameters as swapGroupIcon: group, Icon, then int to before int start, an order that
     * is easy to invert.
     */
    void moveGroupIcon(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int to, int start, ResultCallback<IconGroup> iResultCallback);

    /**
     * A primitive change flag on a group, answered with the scene.
     */
    void setGroupChanged(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean isChange, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same types as setGroupChanged and setGroupSelected; the boolean is named only b.
     */
    void setSceneGroupFlag(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean b, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Corner edit for one Icon with a path. setGroupFourCorners and setSceneFourCorners take the
     * same FourCornersType at group and scene level.
     */
    void setIconFourCorners(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, FourCornersType triangleCorner, ResultCallback<Icon> iResultCallback);

    /**
     * One native path, answered with the scene; applySceneMedia has the same signature.
     */
    void applySceneResource(Story story, FlyGophersChildScene flyGopherScene, String nativePath, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes a primitive boolean, so null cannot reach it, unlike the Boolean of
     * setStorySceneSelected.
     */
    void setSceneSelected(Story story, FlyGophersChildScene flyGopherScene, boolean isSelected, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same signature as applySceneResource.
     */
    void applySceneMedia(Story story, FlyGophersChildScene flyGopherScene, String nativePath, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertClickableIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * The same inputs as appendSceneIcon, plus an int position.
     */
    void addIconToScene(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int pos, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes a list of strings together with the group and the Icon, and answers with an Icon.
     */
    void applyGroupIconList(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, List<String> bGList, ResultCallback<Icon> iResultCallback);

    /**
     * Same shape as the other template-and-points inserts.
     */
    void insertSingleIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Takes an int scene id in addition to the scene object.
     */
    void setSceneBlankIndex(Story story, FlyGophersChildScene flyGopherScene, int sceneID, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same signature as applySceneImage.
     */
    void saveSceneBackground(Story story, FlyGophersChildScene flyGopherScene, String bG, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A primitive selection flag on one group, answered with the scene.
     */
    void setGroupSelected(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean isSelected, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Adds an int position to the usual template-and-points inputs, like insertMenuImageIcon and
     * insertIndexedIcon.
     */
    void insertRepeatTipIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, int pos, ResultCallback<Icon> iResultCallback);

    /**
     * Takes a ClickTips bean for one Icon and reports an Icon.
     */
    void setIconClickTips(Story story, FlyGophersChildScene flyGopherScene, Icon icon, ClickTips clickTips, ResultCallback<Icon> iResultCallback);

    /**
     * The type is a boxed Integer, so null is a legal argument here.
     */
    void setSceneType(Story story, FlyGophersChildScene flyGopherScene, Integer type, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Group-level corner edit with a picture path, answered with the scene.
     */
    void setGroupFourCorners(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String picPath, FourCornersType triangleCorner, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Scene-level corner type with no path; setSceneCornerResource adds a path to it.
     */
    void setSceneFourCorners(Story story, FlyGophersChildScene flyGopherScene, FourCornersType quadrangularCorner, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes a list of groups and no position; insertSceneGroups adds an int position.
     */
    void setSceneGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> sceneImageList, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes an audio path for one Icon and answers with an Icon.
     */
    void setIconAudio(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String audioPath, ResultCallback<Icon> iResultCallback);

    /**
     * Same signature as setGroupPaths. The native path and the flip-movie value are both Strings,
     * so swapping them still compiles.
     */
    void setSceneGroupPaths(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String nativePath, String flipMovie, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * The target is an int and the answer is an IconGroup. setIconTarget instead takes a String
     * target and an icon id.
     */
    void setGroupIconTarget(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int to, ResultCallback<IconGroup> iResultCallback);

    /**
     * Takes an int scene id alongside the scene object.
     */
    void setSceneId(Story story, FlyGophersChildScene flyGopherScene, int sceneID, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes a scene id and a primitive open flag.
     */
    void setSceneOpen(Story story, FlyGophersChildScene flyGopherScene, int sceneID, boolean isOpen, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertAnimatedIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Same signature as setSceneGroupPaths.
     */
    void setGroupPaths(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String nativePath, String flipMovie, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * The position is a plain int; no type bounds its range.
     */
    void setIconSlot(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int postion, ResultCallback<Icon> iResultCallback);

    /**
     * Same template-and-points shape.
     */
    void insertButtonIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Same inputs as setGroupSubject and assignGroupSubject, but it answers with an IconGroup
     * instead of the scene.
     */
    void bindGroupSubject(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Integer subjectId, ResultCallback<IconGroup> iResultCallback);

    /**
     * Takes an Image bean, a selection flag and an int z value, and none of the points the other
     * inserts take.
     */
    void insertImageResourceIcon(Story story, FlyGophersChildScene flyGopherScene, Image image, boolean isSelected, int viewZ, ResultCallback<Icon> iResultCallback);

    /**
     * Has no point list; an animation flag and a position take its place.
     */
    void insertTemplateIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, boolean isAnimation, int pos, ResultCallback<Icon> iResultCallback);

    /**
     * The only method that answers with a List of Icons; its input is a list of strings.
     */
    void insertResourceIcons(Story story, FlyGophersChildScene flyGopherScene, List<String> bGList, ResultCallback<List<Icon>> iResultCallback);

    /**
     * Takes a native path where most inserts take a template type.
     */
    void insertMediaIcon(Story story, FlyGophersChildScene flyGopherScene, String nativePath, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Takes just the group and answers with an IconGroup.
     */
    void attachSceneGroup(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, ResultCallback<IconGroup> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertScoreImageIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * The target is a String here, unlike the int target of setGroupIconTarget, with an int icon
     * id beside it.
     */
    void setIconTarget(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String to, int iconID, ResultCallback<Icon> iResultCallback);

    /**
     * The same inputs as setSceneGroups, plus an int position.
     */
    void insertSceneGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> sceneImageList, int postion, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * isGene is a boxed Boolean, so it may be null; the list of strings follows it.
     */
    void setSceneResourceList(Story story, FlyGophersChildScene flyGopherScene, Boolean isGene, List<String> bGList, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same signature as assignGroupSubject. The subject id is a boxed Integer, so it accepts null.
     */
    void setGroupSubject(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Integer subjectId, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Adds an int moving type to the path-and-points inputs.
     */
    void insertMovingIcon(Story story, FlyGophersChildScene flyGopherScene, String nativePath, ArrayList<Point> rulerMovingPointLists, int movingType, ResultCallback<Icon> iResultCallback);

    /**
     * Locates its target by scene and group ids, and adds a video link string and an int task id.
     */
    void setSceneVideoLink(Story story, FlyGophersChildScene flyGopherScene, int sceneID, int iconGroupID, String videoLink, int taskID, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertTextIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Same template-and-points shape.
     */
    void insertOverlayIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Same template-and-points shape.
     */
    void insertPassIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * The boxed Boolean counterpart of setSceneSelected, so null is accepted.
     */
    void setStorySceneSelected(Story story, FlyGophersChildScene flyGopherScene, Boolean isSelected, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Template type, points and an int position.
     */
    void insertMenuImageIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, int pos, ResultCallback<Icon> iResultCallback);

    /**
     * Takes a group id and a switch value, both ints, in that order.
     */
    void setSceneRandom(Story story, FlyGophersChildScene flyGopherScene, int iconGroupID, int swithOnRnd, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Overloaded: this form takes a type string and a position, and the later form takes a
     * boolean. The compiler picks by argument types.
     */
    void setSceneHighlight(Story story, FlyGophersChildScene flyGopherScene, String temType, int pos, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertExitIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Same template-and-points shape.
     */
    void insertTrackIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * A single int position applied at scene level.
     */
    void setSceneBackgroundIndex(Story story, FlyGophersChildScene flyGopherScene, int pos, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertLetterIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Same parameter types and order as moveGroupIcon, so only the name separates them.
     */
    void swapGroupIcon(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int to, int start, ResultCallback<IconGroup> iResultCallback);

    /**
     * A primitive cut flag for the whole scene.
     */
    void setSceneCut(Story story, FlyGophersChildScene flyGopherScene, boolean isCut, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same template-and-points shape.
     */
    void insertFixedMoveIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * The page is a plain int.
     */
    void setScenePage(Story story, FlyGophersChildScene flyGopherScene, int page, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A FrameType for one Icon, answered with the scene.
     */
    void setIconFrameType(Story story, FlyGophersChildScene flyGopherScene, Icon icon, FrameType frameType, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Locates the group by id rather than by object, with the target position as an int.
     */
    void moveSceneGroup(Story story, FlyGophersChildScene flyGopherScene, int iconGroupID, int postionTo, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * isEdit is an int, not a boolean, so any value compiles.
     */
    void setIconEditPath(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, int isEdit, ResultCallback<Icon> iResultCallback);

    /**
     * A type string, an ElementType and a position for one Icon.
     */
    void setIconElement(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String type, ElementType elementType, int pos, ResultCallback<Icon> iResultCallback);

    /**
     * Same types as applyGroupIconResource and applyGroupIconSetting, so only the name separates
     * the three.
     */
    void applyGroupIconOption(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String temType, int pos, ResultCallback<IconGroup> iResultCallback);

    /**
     * Same signature as applyGroupIconOption.
     */
    void applyGroupIconResource(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String temType, int pos, ResultCallback<IconGroup> iResultCallback);

    /**
     * Takes only a target position for the scene.
     */
    void moveSceneTo(Story story, FlyGophersChildScene flyGopherScene, int postionTo, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Locates the Icon by int id inside the given group.
     */
    void replaceSceneGroupIcon(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int iconID, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A list of groups plus a page index p, answered with the scene.
     */
    void applyGroupsPage(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> sceneImageList, int p, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Two ints, a background id and then a click count; only their order tells them apart.
     */
    void setSceneClickCount(Story story, FlyGophersChildScene flyGopherScene, int currentBGID, int clickNum, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Takes no value beyond the story and the scene.
     */
    void clearChildScene(Story story, FlyGophersChildScene flyGopherScene, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A primitive shown flag for the scene.
     */
    void setSceneShown(Story story, FlyGophersChildScene flyGopherScene, boolean isShow, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same signature as setGroupSubject.
     */
    void assignGroupSubject(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Integer subjectId, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same signature as hideSceneGroups.
     */
    void applySceneGroupsResource(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int resID, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A template type for the whole scene, with no points.
     */
    void applySceneOption(Story story, FlyGophersChildScene flyGopherScene, String temType, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A position for one Icon, answered with the scene, whereas setIconSlot answers with an Icon.
     */
    void setIconPosition(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int pos, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertNumberIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * An inlay style enum followed by color, alpha and stroke width as three ints.
     * setIconInlayStyle takes the same four values for a lone Icon.
     */
    void setSceneInlayStyle(Story story, FlyGophersChildScene flyGopherScene, InlayStyleEnum style, int color, int alpha, int strokeWidth, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * The scene index is a plain int.
     */
    void setSceneIndex(Story story, FlyGophersChildScene flyGopherScene, int sceneIndex, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A list of groups plus a page index.
     */
    void mergeSceneGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> mergeSceneImage, int pageIndex, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A group and an Icon with a position, answered with the scene. setGroupIconIndex takes the
     * same inputs and answers with an IconGroup.
     */
    void setIconOrder(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int pos, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A ClickViewType for a single group, answered with an IconGroup.
     */
    void setGroupClickViewType(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, ClickViewType clickViewType, ResultCallback<IconGroup> iResultCallback);

    /**
     * Same inputs as setIconOrder, but the result is an IconGroup.
     */
    void setGroupIconIndex(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int pos, ResultCallback<IconGroup> iResultCallback);

    /**
     * The limit is a plain int.
     */
    void setSceneLimit(Story story, FlyGophersChildScene flyGopherScene, int limit, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A path and an ElementType, without the position that setTipIconElement adds.
     */
    void setResponseIconElement(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, ElementType elementType, ResultCallback<Icon> iResultCallback);

    /**
     * The mode is a plain int with no enum.
     */
    void setSceneMode(Story story, FlyGophersChildScene flyGopherScene, int mode, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertImageIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Same template-and-points shape.
     */
    void insertVideoIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * A primitive enabled flag.
     */
    void setSceneEnabled(Story story, FlyGophersChildScene flyGopherScene, boolean isEnabled, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * The boxed Boolean form, so null is accepted.
     */
    void setStorySceneEnabled(Story story, FlyGophersChildScene flyGopherScene, Boolean isEnabled, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Start and end ints, in that order.
     */
    void setGroupRange(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int start, int end, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A position for one group, answered with an IconGroup.
     */
    void placeSceneGroup(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int pos, ResultCallback<IconGroup> iResultCallback);

    /**
     * A list of groups with one int position.
     */
    void reorderSceneGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int pos, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same signature as showStoryIconImage.
     */
    void applyStoryIconOption(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String type, int pos, ResultCallback<Icon> iResultCallback);

    /**
     * A path, an ElementType and a position for one Icon.
     */
    void setTipIconElement(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, ElementType elementType, int pos, ResultCallback<Icon> iResultCallback);

    /**
     * Takes two parallel lists, ints and strings; nothing in the types keeps their lengths equal.
     */
    void setSceneResourceMap(Story story, FlyGophersChildScene flyGopherScene, List<Integer> ids, List<String> bGList, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A path with a corner type, at scene level.
     */
    void setSceneCornerResource(Story story, FlyGophersChildScene flyGopherScene, String nativePath, FourCornersType quadrangularCorner, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A primitive change flag for the scene.
     */
    void setSceneChanged(Story story, FlyGophersChildScene flyGopherScene, boolean isChange, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A primitive active flag.
     */
    void setSceneActive(Story story, FlyGophersChildScene flyGopherScene, boolean isActive, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same signature as setSceneRulers.
     */
    void setSceneRulerLines(Story story, FlyGophersChildScene flyGopherScene, List<ArrayList> ruler, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertAnswerIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Same template-and-points shape.
     */
    void insertHintIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * The count of times is a plain int.
     */
    void setSceneTimes(Story story, FlyGophersChildScene flyGopherScene, int times, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertSubmitIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Acts on the Icon alone, with no story or scene passed.
     */
    void setIconLevel(Icon icon, int level, ResultCallback<Icon> iResultCallback);

    /**
     * Also takes the Icon alone, with a primitive flag.
     */
    void setIconSelected(Icon icon, boolean isSelected, ResultCallback<Icon> iResultCallback);

    /**
     * Same template-and-points shape.
     */
    void insertDragIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * The third Icon-only method, with the same style, color, alpha and stroke order as
     * setSceneInlayStyle.
     */
    void setIconInlayStyle(Icon icon, InlayStyleEnum style, int color, int alpha, int strokeWidth, ResultCallback<Icon> iResultCallback);

    /**
     * The position comes before the path here, the reverse of the order in applySceneIconResource.
     */
    void setSceneIconPath(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int pos, String nativePath, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * The level is a plain int for the scene.
     */
    void setSceneLevel(Story story, FlyGophersChildScene flyGopherScene, int level, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * The score is a plain int for the scene.
     */
    void setSceneScore(Story story, FlyGophersChildScene flyGopherScene, int score, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertMarkIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Same template-and-points shape.
     */
    void insertPictureIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * A list of groups plus an int position.
     */
    void groupSceneGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int pos, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertLabelIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Template type, points and an int position.
     */
    void insertIndexedIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, int pos, ResultCallback<Icon> iResultCallback);

    /**
     * Same template-and-points shape.
     */
    void insertPlaceholderIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Overloaded with the later setGroupVisible; the compiler picks between the two by the
     * callback's declared type.
     */
    void setGroupVisible(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean isVisible, ResultCallback<IconGroup> iResultCallback);

    /**
     * The duration is a plain int, and the type does not fix its unit.
     */
    void setSceneDuration(Story story, FlyGophersChildScene flyGopherScene, int duration, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Same signature as applyGroupIconOption.
     */
    void applyGroupIconSetting(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String temType, int pos, ResultCallback<IconGroup> iResultCallback);

    /**
     * Template type and points in, one Icon out.
     */
    void insertWordIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);

    /**
     * Takes a template type and points like the inserts, but answers with the scene, not an Icon.
     */
    void setSceneRegion(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * Reports through a SceneResultCallback rather than a ResultCallback.
     */
    void setGroupChecked(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean isChecked, SceneResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * A list of groups with from and to ints.
     */
    void moveGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int from, int to, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * The path comes before the position, the reverse of setSceneIconPath.
     */
    void applySceneIconResource(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, int pos, ResultCallback<Icon> iResultCallback);

    /**
     * A primitive voice-submit flag.
     */
    void setSceneVoiceSubmit(Story story, FlyGophersChildScene flyGopherScene, boolean isVoiceSubmit, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * The style is a plain int here, unlike the enum in setSceneInlayStyle.
     */
    void setSceneStyle(Story story, FlyGophersChildScene flyGopherScene, int style, ResultCallback<FlyGophersChildScene> iResultCallback);

    /**
     * One string for the scene, the same types as setSceneTip, setSceneSubtitle, setSceneLabel and
     * setSceneText.
     */
    void setSceneFooter(Story story, FlyGophersChildScene flyGopherScene, String string2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A boxed Integer, so null is accepted.
     */
    void setSceneTotal(Story story, FlyGophersChildScene flyGopherScene, Integer integer2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A boxed Boolean, so null is accepted.
     */
    void setSceneFocus(Story story, FlyGophersChildScene flyGopherScene, Boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Same parameter types as updateElementInScene and setElementImage: an Icon, a string, an
     * ElementType and an int.
     */
    void addElementToScene(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, ElementType elementType4, int int5, ResultCallback<Icon> iResultCallback);
    /**
     * Two ints in a fixed order; the types do not tell them apart.
     */
    void setSceneOffset(Story story, FlyGophersChildScene flyGopherScene, int int2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * One string for the scene.
     */
    void setSceneTip(Story story, FlyGophersChildScene flyGopherScene, String string2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A primitive flag for the scene.
     */
    void setSceneVisibleFlag(Story story, FlyGophersChildScene flyGopherScene, boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A primitive locked flag.
     */
    void setSceneLocked(Story story, FlyGophersChildScene flyGopherScene, boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A single plain int for the scene.
     */
    void setSceneStage(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Ends with int, int, String, int, the same tail as setSceneTimer.
     */
    void setSceneSpacing(Story story, FlyGophersChildScene flyGopherScene, int int2, int int3, String string4, int int5, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * One string for the scene.
     */
    void setSceneSubtitle(Story story, FlyGophersChildScene flyGopherScene, String string2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A primitive muted flag.
     */
    void setSceneMuted(Story story, FlyGophersChildScene flyGopherScene, boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Two ints, the same shape as setSceneOffset and setSceneRange.
     */
    void setSceneBounds(Story story, FlyGophersChildScene flyGopherScene, int int2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A primitive flag for the scene.
     */
    void setSceneSolid(Story story, FlyGophersChildScene flyGopherScene, boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A single plain int.
     */
    void setSceneBorder(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Same signature as setSceneSpacing.
     */
    void setSceneTimer(Story story, FlyGophersChildScene flyGopherScene, int int2, int int3, String string4, int int5, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A single plain int for the angle.
     */
    void setSceneAngle(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A single plain int for the depth.
     */
    void setSceneDepth(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A single plain int for the count.
     */
    void setSceneCount(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A scene-level rotation int, unlike setIconRotation, which acts on an Icon.
     */
    void setSceneRotation(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A single plain int for retries.
     */
    void setSceneRetry(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A primitive interactive flag.
     */
    void setSceneInteractive(Story story, FlyGophersChildScene flyGopherScene, boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A primitive autoplay flag.
     */
    void setSceneAutoplay(Story story, FlyGophersChildScene flyGopherScene, boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Two ints in order, as in setSceneBounds.
     */
    void setSceneRange(Story story, FlyGophersChildScene flyGopherScene, int int2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A single plain int for the timeout.
     */
    void setSceneTimeout(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A boxed Boolean, so null is accepted.
     */
    void setSceneCompleted(Story story, FlyGophersChildScene flyGopherScene, Boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * One string for the scene.
     */
    void setSceneLabel(Story story, FlyGophersChildScene flyGopherScene, String string2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A boxed Integer on a group, answered with the scene; setGroupCount has the same signature.
     */
    void setGroupTotal(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Integer integer3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A primitive flag on one group, answered with the scene.
     */
    void setGroupMarker(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean boolean3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Icon, string and int: the shape shared by setIconSound, setIconDescription, setIconFont,
     * setIconCount, setIconTextSize, setIconAnimation and setIconTag.
     */
    void setIconCaption(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback);
    /**
     * Same types as setIconCaption.
     */
    void setIconSound(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback);
    /**
     * Same types as setIconCaption.
     */
    void setIconDescription(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback);
    /**
     * A string with no int, answered with an Icon.
     */
    void setIconName(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, ResultCallback<Icon> iResultCallback);
    /**
     * Same types as setIconCaption.
     */
    void setIconFont(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback);
    /**
     * The count arrives together with a string, not as a lone number.
     */
    void setIconCount(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback);
    /**
     * Same types as setIconCaption.
     */
    void setIconTextSize(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback);
    /**
     * The rotation answers with an Icon, while setIconScale and setIconHeight answer with the
     * scene.
     */
    void setIconRotation(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int int3, ResultCallback<Icon> iResultCallback);
    /**
     * A string on one Icon, answered with the scene.
     */
    void setIconHint(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * An int on one Icon, answered with the scene.
     */
    void setIconScale(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Same types as setIconCaption.
     */
    void setIconAnimation(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback);
    /**
     * Same types as setIconCaption.
     */
    void setIconTag(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback);
    /**
     * An int on one Icon, answered with the scene.
     */
    void setIconHeight(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Same signature as addElementToScene.
     */
    void updateElementInScene(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, ElementType elementType4, int int5, ResultCallback<Icon> iResultCallback);
    /**
     * A list of groups with one int, the shape also of setGroupRepeat, setGroupSpeed,
     * setGroupRows, setGroupColumns, setGroupWidth and setGroupStep.
     */
    void setGroupDensity(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A group, an Icon and an int, answered with an IconGroup.
     */
    void setGroupIconSlot(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int int4, ResultCallback<IconGroup> iResultCallback);
    /**
     * A group, an Icon, a string and an int; setGroupIconLabel and setGroupIconSound share these
     * types.
     */
    void setGroupIconText(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String string4, int int5, ResultCallback<IconGroup> iResultCallback);
    /**
     * A primitive flag on one group, answered with the scene.
     */
    void setGroupHighlight(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean boolean3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Two strings in a row, easy to swap; setGroupHeaderText has the same signature.
     */
    void setGroupSubtitle(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String string3, String string4, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Same signature as setGroupSubtitle.
     */
    void setGroupHeaderText(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String string3, String string4, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A single int on one group, answered with the scene.
     */
    void setGroupAlign(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A primitive active flag on one group.
     */
    void setGroupActive(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean boolean3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A single int on one group.
     */
    void setGroupPriority(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A list of groups with one int.
     */
    void setGroupRepeat(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A single int on one group.
     */
    void setGroupOffset(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A list of groups with one int.
     */
    void setGroupSpeed(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A boxed Integer on one group, answered with the scene.
     */
    void setGroupCount(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Integer integer3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A boxed Integer answered with an IconGroup rather than the scene.
     */
    void setGroupMax(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Integer integer3, ResultCallback<IconGroup> iResultCallback);
    /**
     * A list of groups with one int.
     */
    void setGroupRows(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A list of groups with one int, the same types as setGroupRows.
     */
    void setGroupColumns(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A single int on one group.
     */
    void setGroupSize(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A list of groups with one int.
     */
    void setGroupWidth(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A primitive flag answered with an IconGroup.
     */
    void setGroupMuted(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean boolean3, ResultCallback<IconGroup> iResultCallback);
    /**
     * An int answered with an IconGroup.
     */
    void setGroupMargin(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<IconGroup> iResultCallback);
    /**
     * A single int on one group, answered with the scene.
     */
    void setGroupDelay(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A single int on one group, answered with the scene.
     */
    void setGroupSelection(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A list of groups with one int.
     */
    void setGroupStep(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A string and points in, one Icon out.
     */
    void addSelectIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addSnapTargetIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addCurveIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addPathIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addCheckIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addPivotIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * A string, points and a trailing int.
     */
    void addZoneIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, int int4, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addGridIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Raw ArrayList elements, the same signature as setSceneRulers.
     */
    void setPointLists(Story story, FlyGophersChildScene flyGopherScene, List<ArrayList> list2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Same signature as setPointLists.
     */
    void setPathSets(Story story, FlyGophersChildScene flyGopherScene, List<ArrayList> list2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A string and points in, one Icon out.
     */
    void addTargetIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addBorderIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addOutlineIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addWayIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addEndIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addHitIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * A string, points and a trailing int.
     */
    void addOptionPointIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, int int4, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addMissIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addFillIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addMarkerIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addHandleIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addSelectionIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Takes a string and points like the add methods, but answers with the scene.
     */
    void addRoutePoints(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addSnapIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * A string, points and a trailing int.
     */
    void addWarnIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, int int4, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addTrailIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addCornerIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addBoundaryIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addGuideIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * One string for the scene.
     */
    void setSceneText(Story story, FlyGophersChildScene flyGopherScene, String string2, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addAnchorIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * A group, an Icon and two ints; setGroupIconPosition shares these types.
     */
    void setGroupIconRange(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int int4, int int5, ResultCallback<IconGroup> iResultCallback);
    /**
     * Same types as setGroupIconRange.
     */
    void setGroupIconPosition(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int int4, int int5, ResultCallback<IconGroup> iResultCallback);
    /**
     * Same types as setGroupIconText.
     */
    void setGroupIconLabel(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String string4, int int5, ResultCallback<IconGroup> iResultCallback);
    /**
     * A string and points in, one Icon out.
     */
    void addBoundIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Same types as setGroupIconText.
     */
    void setGroupIconSound(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String string4, int int5, ResultCallback<IconGroup> iResultCallback);
    /**
     * Same signature as addElementToScene.
     */
    void setElementImage(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, ElementType elementType4, int int5, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addTipIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * Takes the Icon only, answered with the scene, the same inputs as appendSceneIcon.
     */
    void applyIcon(Story story, FlyGophersChildScene flyGopherScene, Icon icon, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A string, points and a trailing int.
     */
    void addLevelIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, int int4, ResultCallback<Icon> iResultCallback);
    /**
     * Same string-and-points shape.
     */
    void addFrameIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback);
    /**
     * The boolean overload of setSceneHighlight.
     */
    void setSceneHighlight(Story story, FlyGophersChildScene flyGopherScene, boolean isSelected, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * The SceneResultCallback overload of setGroupVisible, with otherwise identical inputs.
     */
    void setGroupVisible(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean isChecked, SceneResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Same shape as insertReadingIcon.
     */
    void addRegionIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback);
    /**
     * A primitive flag for the scene.
     */
    void setQuestionRespond(Story story, FlyGophersChildScene flyGopherScene, boolean questionRespond, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A group and an Icon with no position, answered with the scene.
     */
    void removeGroupIcon(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * shadeDrawArea is an int, not a boolean.
     */
    void setGroupShadeDrawArea(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int shadeDrawArea, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * The anchor x and y arrive as Strings, not numbers, so any text compiles.
     */
    void saveAnchorPosition(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String x, String y, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * A plain int named seconds, answered with the scene.
     */
    void setGroupAsrVoiceDuration(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int seconds, ResultCallback<FlyGophersChildScene> iResultCallback);
    /**
     * Same types as setGroupAsrVoiceDuration.
     */
    void setGroupIntragroupTimeInterval(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int seconds, ResultCallback<FlyGophersChildScene> iResultCallback);
}
