/*
 * Declares the editing operations on one scene of a Story. Every method is void and hands its
 * result to a callback instead of returning it. Most calls take the Story, the BalanceChildScene
 * being changed, then the target Icon or IconGroup and the new value. The callback type shows what
 * comes back: the whole BalanceChildScene, a single Icon, an IconGroup, or a List of Icon. Unlike
 * the data sources beside it, the interface does not extend Releasable.
 */
package com.telritra.android.maker.data.editor;

import com.telritra.android.bean.BalanceChildScene;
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
 * 场景元素编辑操作，修改后的场景、图标或图标组通过回调返回。
 */
public interface SceneElementEditor {
    /**
     * Takes the full IconGroup list for the scene and delivers the updated BalanceChildScene.
     * setIconGroups below takes the same arguments plus a ClickViewType.
     */
    void setIconGroupList(Story story, BalanceChildScene sceneGroup, List<IconGroup> group, ResultCallback<BalanceChildScene> callback);

    void setIconGroups(Story story, BalanceChildScene sceneGroup, List<IconGroup> group, ClickViewType gameId, ResultCallback<BalanceChildScene> callback);

    void setSceneIndex(Story story, BalanceChildScene sceneGroup,
                       int gameId, ResultCallback<BalanceChildScene> callback);

    void replaceIconImage(Story story, BalanceChildScene sceneGroup, Icon icon, Image coverImage, ResultCallback<BalanceChildScene> callback);

    void setIconText(Story story, BalanceChildScene sceneGroup, Icon icon, String type, ResultCallback<BalanceChildScene> callback);

    /**
     * One of the few edits that takes only the Icon, with no Story or scene, and delivers that
     * Icon. setIconInlayStyle and setIconVisible have the same shape.
     */
    void setIconPosition(Icon icon, int distortion, ResultCallback<Icon> callback);

    /**
     * The only method whose callback delivers a List of Icon; its input is a List of String named
     * trackId.
     */
    void setIconList(Story story, BalanceChildScene sceneGroup, List<String> trackId, ResultCallback<List<Icon>> callback);

    void setIconCorners(Story story, BalanceChildScene sceneGroup, Icon icon, String sceneId, FourCornersType cornerType, ResultCallback<Icon> callback);

    void setIconInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback);

    /**
     * Shares one shape with setIconRegion, setIconPath, setIconTrack, setIconArea, addIconPoints
     * and setIconZone. Each takes a String and an ArrayList of Point, has no Icon argument, and
     * delivers an Icon. setScenePoints takes the same inputs but delivers the scene.
     */
    void setIconPoints(Story story, BalanceChildScene sceneGroup, String soundFile, ArrayList<Point> text, ResultCallback<Icon> callback);

    void setIconElementSimple(Story story, BalanceChildScene sceneGroup, Icon icon, String targetPosition, ElementType type, ResultCallback<Icon> callback);

    void setIconTips(Story story, BalanceChildScene sceneGroup, Icon icon, ClickTips record, ResultCallback<Icon> callback);

    void setIconTextElement(Story story, BalanceChildScene sceneGroup, Icon icon, String id, ElementType courseId, int groupId, ResultCallback<Icon> callback);


    /**
     * Boolean is boxed here, so null passes the type check, unlike the primitive boolean in
     * setSceneTransition below.
     */
    void setAnswerFlags(Story story, BalanceChildScene sceneGroup, Boolean event, List<String> studentAudioFile, ResultCallback<BalanceChildScene> callback);

    void setSceneTransition(Story story, BalanceChildScene sceneGroup, boolean event, ResultCallback<BalanceChildScene> callback);

    void setSceneLayout(Story story, BalanceChildScene sceneGroup, int totalPrice, ResultCallback<BalanceChildScene> callback);

    void setSceneName(Story story, BalanceChildScene sceneGroup, String gameId, ResultCallback<BalanceChildScene> callback);


    void setIconRegion(Story story, BalanceChildScene sceneGroup, String gameId, ArrayList<Point> message, ResultCallback<Icon> callback);

    void setIconPath(Story story, BalanceChildScene sceneGroup, String icon, ArrayList<Point> track, ResultCallback<Icon> callback);


    void setIconTrack(Story story, BalanceChildScene sceneGroup, String icon, ArrayList<Point> track, ResultCallback<Icon> callback);

    /**
     * 设置场景组延迟
     *
     * @param story 故事
     * @param sceneGroup 场景组
     * @param gameId 数值
     * @param callback 回调接口
     */
    void setSceneDelay(Story story, BalanceChildScene sceneGroup, int gameId, ResultCallback<BalanceChildScene> callback);


    void setIconIndex(Story story, BalanceChildScene sceneGroup, Icon icon, int audioName, ResultCallback<Icon> callback);

    /**
     * Takes no value beyond the Story and the scene and delivers the scene, the same shape as
     * saveScene.
     */
    void refreshScene(Story story, BalanceChildScene sceneGroup, ResultCallback<BalanceChildScene> callback);

    /**
     * The argument order differs from its neighbours: a String comes first, then the Story and the
     * BalanceChildScene. The callback is named targetIcon, yet it delivers a BalanceChildScene.
     */
    void moveSceneChild(String story, Story sceneGroup, BalanceChildScene scene, String gameId, ResultCallback<BalanceChildScene> targetIcon);

    void setSceneBounds(Story story, BalanceChildScene sceneGroup, int courseId, int targetGroupId, ResultCallback<BalanceChildScene> callback);

    void setSceneRepeat(Story story, BalanceChildScene sceneGroup, int replay,
                            ResultCallback<BalanceChildScene> callback);

    /**
     * 设置下一个问题类型
     *
     * @param story 故事
     * @param sceneGroup 场景组
     * @param actionType 动作类型
     * @param callback 回调接口
     */
    void setNextQuestionType(Story story, BalanceChildScene sceneGroup, NextQuestionType actionType, ResultCallback<BalanceChildScene> callback);

    void setScenePoints(Story story, BalanceChildScene sceneGroup, String gameId, ArrayList<Point> element, ResultCallback<BalanceChildScene> callback);

    void setSceneMessage(Story story, BalanceChildScene sceneGroup, String speaker, ResultCallback<BalanceChildScene> callback);

    void setSceneDuration(Story story, BalanceChildScene sceneGroup, int gameId, ResultCallback<BalanceChildScene> callback);

    void setIconGroupOrder(Story story, BalanceChildScene sceneGroup, IconGroup element, int group, ResultCallback<BalanceChildScene> callback);

    void setIconArea(Story story, BalanceChildScene sceneGroup, String top, ArrayList<Point> group, ResultCallback<Icon> callback);

    void setSceneCount(Story story, BalanceChildScene sceneGroup, int gameId, ResultCallback<BalanceChildScene> callback);

    /**
     * Here the scene parameter is named sceneGroup2 and the callback is named event2. Position,
     * not name, decides what is passed.
     */
    void setSceneVisible(Story story, BalanceChildScene sceneGroup2, boolean alignMode, ResultCallback<BalanceChildScene> event2);

    void setSceneTitle(Story story, BalanceChildScene sceneGroup, String mediaId, ResultCallback<BalanceChildScene> callback);

    void setSceneOption(Story story, BalanceChildScene sceneGroup, String level, ResultCallback<BalanceChildScene> callback);

    /**
     * The only method whose callback delivers an IconGroup; its String argument is named
     * sceneGroup.
     */
    void renameIconGroup(Story story, BalanceChildScene scene, IconGroup group, String sceneGroup, ResultCallback<IconGroup> time);

    void setIconGroupCount(Story story, BalanceChildScene scene, IconGroup group, int sceneGroup, ResultCallback<BalanceChildScene> types);

    void setIconGroupSequence(Story story, BalanceChildScene scene, IconGroup game, Icon icon, String group, ResultCallback<BalanceChildScene> callback);

    void setIconGroupTarget(Story story, BalanceChildScene sceneGroup, IconGroup group, Icon icon, String pinyin, ResultCallback<BalanceChildScene> callback);

    /**
     * Two parameters carry the name callback: callback is a String input, and callback2 is the
     * ResultCallback that delivers the Icon. Keep them apart when calling or implementing this
     * method.
     */
    void setIconGroupEntry(Story story, BalanceChildScene scene, IconGroup sceneGroup, Icon icon, String gameColor, int istemplate, String callback, int strategy, ResultCallback<Icon> callback2);


    void setIconGroupEnabled(Story story, BalanceChildScene scene, IconGroup game, boolean sceneGroup, ResultCallback<BalanceChildScene> enabled);

    void setIconGroupMembers(Story story, BalanceChildScene sceneGroup, IconGroup group, ResultCallback<BalanceChildScene> target);

    void setIconGroupAnswers(Story story, BalanceChildScene scene, List<IconGroup> bean, AnswerType enabled, ResultCallback<BalanceChildScene> target);


    /**
     * Despite their names, story is a boolean and sceneGroup is the ResultCallback that delivers
     * the Icon. This call takes no Story or scene.
     */
    void setIconVisible(Icon icon, boolean story, ResultCallback<Icon> sceneGroup);

    void setIconGroupIndex(Story story, BalanceChildScene scene, IconGroup course, int courseId, ResultCallback<BalanceChildScene> group);

    /**
     * Here systemAudio is the Story and story is an Image. The result is the whole scene, not an
     * Icon.
     */
    void setIconImage(Story systemAudio, BalanceChildScene scene, Image story, ResultCallback<BalanceChildScene> callback);

    /**
     * As in setIconLabel, an int parameter is named callback, and the result arrives on callback2.
     */
    void setIconImageFlags(Story story, BalanceChildScene scene, Image group, boolean systemAudio, int callback, ResultCallback<Icon> callback2);

    void setIconImageElement(Story story, BalanceChildScene scene, Icon icon, String sound, ElementType gameColor, int bean, ResultCallback<Icon> callback);

    void setIconLabel(Story story, BalanceChildScene scene, String targetGroupId, boolean group, int callback, ResultCallback<Icon> callback2);


    /**
     * Takes an Icon but delivers the whole scene, through a callback named audioName.
     */
    void setIconVideo(Story story, BalanceChildScene oldScene, Icon icon, PlayVideoType sceneGroup, ResultCallback<BalanceChildScene> audioName);

    void setSceneCorners(Story story, BalanceChildScene scene, String lbName, FourCornersType face, ResultCallback<BalanceChildScene> callback);

    void setFourCorners(Story story, BalanceChildScene scene, FourCornersType temp, ResultCallback<BalanceChildScene> item);

    void setIconFrameType(Story story, BalanceChildScene sceneGroup, Icon icon, FrameType id, ResultCallback<BalanceChildScene> name);

    void setSceneOrder(Story story, BalanceChildScene scene, int shade, ResultCallback<BalanceChildScene> data);

    /**
     * The int named callback is an input; data2 is the ResultCallback that delivers the scene.
     */
    void setSceneGrid(Story story, BalanceChildScene scene, int index, int callback, ResultCallback<BalanceChildScene> data2);

    void setSceneFlag(Story story, BalanceChildScene scene, boolean delay, ResultCallback<BalanceChildScene> data);

    /**
     * The only method that takes a SceneResultCallback instead of a ResultCallback, so callers
     * must supply that type.
     */
    void setIconGroupVisible(Story story, BalanceChildScene sceneGroup, IconGroup group, boolean enabled, SceneResultCallback<BalanceChildScene> callback);

    void copyIcon(Story story, BalanceChildScene sceneGroup, Icon icon, ResultCallback<Icon> callback);

    /**
     * Takes a boxed Boolean and a List of ArrayList whose element type is not given, and delivers
     * the scene.
     */
    void setSelectable(Story story, BalanceChildScene sceneGroup, Boolean enabled, List<ArrayList> lists, ResultCallback<BalanceChildScene> callback);

    void renameIcon(Story story, BalanceChildScene sceneGroup, Icon icon, String text, ResultCallback<Icon> callback);

    void setIconCheckRules(Story story, BalanceChildScene sceneGroup, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean enabled, ResultCallback<Icon> callback);

    /**
     * Takes an Icon but delivers the whole scene, like replaceIconImage and setIconText.
     */
    void resetIcon(Story story, BalanceChildScene sceneGroup, Icon icon, ResultCallback<BalanceChildScene> callback);

    void setIconGroupCorners(Story story, BalanceChildScene sceneGroup, IconGroup group, String text, FourCornersType cornerType, ResultCallback<BalanceChildScene> callback);

    void setSceneEnabled(Story story, BalanceChildScene sceneGroup, boolean enabled, ResultCallback<BalanceChildScene> callback);

    void addIconPoints(Story story, BalanceChildScene sceneGroup, String text, ArrayList<Point> points, ResultCallback<Icon> callback);

    void setIconZone(Story story, BalanceChildScene sceneGroup, String text, ArrayList<Point> points, ResultCallback<Icon> callback);

    void setIconVideoElement(Story story, BalanceChildScene sceneGroup, Icon icon, String text, ElementType type, int index, ResultCallback<Icon> callback);

    /**
     * The last operation; it takes only the Story and the scene and delivers the scene, like
     * refreshScene.
     */
    void saveScene(Story story, BalanceChildScene scene, ResultCallback<BalanceChildScene> callback);
}
