/*
 * Routes every edit made on a balance child scene's edit screen to one shared scene-element
 * editor, then reports the outcome back to the screen. Each edit method passes the story, the
 * child scene and the new values to a single editor call, together with a callback. On success,
 * that callback forwards the editor's result, or the objects passed in, to one method on the view.
 * On failure, it first lets NetErrorUtils handle an access-token error and otherwise toasts the
 * code and text. Most callbacks do nothing unless view.isActive() is true, so results that arrive
 * after the screen stops being active are dropped. A later group of methods sets fields on the
 * scene directly, saves it through saveScene, and shares the sceneSaved, sceneReset and iconAdded
 * callback factories and the showError helper.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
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
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.data.balance.BalanceChildSceneEditor;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.editor.SceneElementEditor;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BalanceSceneView but holds a BalanceScenePresenter as the object it reports to. No
 * method returns a value: every edit is asynchronous from this class's point of view, and its
 * outcome reaches the screen only through the callback passed to the editor.
 */
public class SceneEditPresenter2 implements BalanceSceneView {

    /**
     * Receives the success results, and isActive() gates almost every callback. Callbacks are
     * built before the editor finishes, so they read this field at the moment they fire, not when
     * the edit was requested.
     */
    private final BalanceScenePresenter view;
    /**
     * Fetched once from BalanceChildSceneEditor.getInstance() and never reassigned. Every edit,
     * save and refresh in this class goes through this one editor instance.
     */
    private final SceneElementEditor repository;
    /**
     * Used only as the argument to NetErrorUtils.handleAccessTokenError and ToastUtils.show. It is
     * kept for the whole lifetime of this object.
     */
    private Context context;

    /**
     * Registers this object with the view through showData(this) before the repository field is
     * assigned. If showData called back into an edit method synchronously, that method would find
     * repository still null. Keep this order in mind when changing the constructor.
     */
    public SceneEditPresenter2(Context context, BalanceScenePresenter view) {
        this.view = view;
        this.context = context;
        view.showData(this);
        repository = BalanceChildSceneEditor.getInstance();
    }

    /**
     * Sends the index to the editor's setSceneLayout. On success the view gets
     * onChildSceneCompleted with the scene the editor returned, which is the same view method
     * showGroupOrder ends in.
     */
    @Override
    public void showChildSceneIndex(Story story, BalanceChildScene childScene, int index) {
        repository.setSceneLayout(story, childScene, index, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("更改ASR点击次数成功，本地返回", result);
                    view.onChildSceneCompleted(result);
                }
            }
        });
    }

    /**
     * Saves the text and corner type with setSceneCorners. On success the view gets onVoiceBound
     * with the childScene that was passed in and its sentence, not the returned result. The
     * sentence is read when the callback fires, so it reflects whatever the editor left on that
     * object.
     */
    @Override
    public void showCornerText(Story story, BalanceChildScene childScene, String text, FourCornersType cornersType) {
        repository.setSceneCorners(story, childScene, text, cornersType, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    view.onVoiceBound(childScene, childScene.getSentence());
                }
            }
        });
    }

    /**
     * Writes an image element for the icon through setIconImageElement. The group is not sent to
     * the editor; it is only handed back to the view's onGroupClicked on success. The outer icon
     * is captured so its name can go into the debug log.
     */
    @Override
    public void addElementToGroup(Story story, BalanceChildScene childScene, IconGroup group, Icon icon, String elementName, ElementType elementType, int type) {
        repository.setIconImageElement(story, childScene, icon, elementName, elementType,type, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.onGroupClicked(childScene, group);
                }
            }
        });
    }

    /**
     * Renames the scene through setSceneName. On success the view receives both the returned scene
     * and the exact title string the user entered, which is why title is captured as final.
     */
    @Override
    public void showChildSceneTitle(Story story, BalanceChildScene childScene, final String title) {
        repository.setSceneName(story, childScene, title, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneTitleChanged(result, title);
                }
            }

            // Errors from setSceneName go through the token check and toast; there is no view
            // callback, so a failed rename leaves the screen as it was.
            @Override
            public void onError(int code, String errorText) {
                showError(code, errorText);
            }
        });
    }

    /**
     * Stores the group list and click-view type through setIconGroups. On success the view's
     * onChildSceneLocked receives the scene returned by the editor.
     */
    @Override
    public void showGroupsByClickView(Story story, BalanceChildScene childScene, List<IconGroup> groups, ClickViewType clickViewType) {
        repository.setIconGroups(story, childScene, groups,clickViewType, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneLocked(result);
                }
            }
        });
    }

    /**
     * Passes mixWidth and minHeight to setSceneBounds exactly as given. Nothing here checks their
     * range, so zero or negative sizes reach the editor unchanged. On success the view's
     * onChildSceneHidden is called with the returned scene.
     */
    @Override
    public void showChildSceneSize(Story story, BalanceChildScene childScene, int mixWidth, int minHeight) {
        repository.setSceneBounds(story, childScene, mixWidth, minHeight, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneHidden(result);
                }
            }
        });
    }

    /**
     * Sets the icon's text through setIconText. Success ends in onChildSceneNoted, the same view
     * method used by showChildSceneNote, showIconImage, showChildSceneImage, refreshChildScene and
     * moveIconToGroup.
     */
    @Override
    public void showIconLabel(Story story, BalanceChildScene childScene, Icon icon, String iconText) {
        repository.setIconText(story, childScene, icon, iconText, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneNoted(result);
                }
            }
        });
    }

    /**
     * Writes the frame type onto the icon's video icon before asking the editor to save it. If the
     * save fails, the in-memory icon keeps the new frame type. A null getVideoIcon() would throw
     * here, before the editor is ever called.
     */
    @Override
    public void showIconFrame(Story story, BalanceChildScene childScene, Icon icon, FrameType frameType) {
        // Must run before setIconFrameType, so the icon the editor receives already carries the
        // new frame type.
        icon.getVideoIcon().setFrameType(frameType);
        repository.setIconFrameType(story, childScene, icon,frameType, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onIconFlipped(result, icon);
                }
            }
        });
    }

    /**
     * Stores the next-question type with setNextQuestionType. On success the view's
     * onChildSceneCleared gets the returned scene.
     */
    @Override
    public void showNextQuestionType(Story story, BalanceChildScene childScene, NextQuestionType nextQuestionType) {
        repository.setNextQuestionType(story, childScene, nextQuestionType, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneCleared(result);
                }
            }
        });
    }

    /**
     * Saves the group's members through setIconGroupMembers. On success the view's onGroupMoved
     * gets the returned scene and the iconGroup that was passed in, which is why it is captured as
     * final.
     */
    @Override
    public void showIconGroup(Story story, BalanceChildScene childScene, final IconGroup iconGroup) {
        repository.setIconGroupMembers(story, childScene, iconGroup, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onGroupMoved(result, iconGroup);
                }
            }
        });
    }

    /**
     * Passes the boxed Boolean and the string list to setAnswerFlags unchanged, so a null flag
     * reaches the editor as null. On success the view's onChildSceneSwitched is called.
     */
    @Override
    public void showIconTexts(Story story, BalanceChildScene childScene, Boolean bool, List<String> datas) {
        repository.setAnswerFlags(story, childScene, bool, datas, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneSwitched(result);
                }
            }
        });
    }

    /**
     * Sends the new index to setSceneIndex. On success the view's onChildSceneUnlocked receives
     * the returned scene.
     */
    @Override
    public void showChildSceneOrder(Story story, BalanceChildScene childScene, int index) {
        repository.setSceneIndex(story, childScene, index, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneUnlocked(result);
                }
            }
        });
    }

    /**
     * Passes both margin strings to moveSceneChild without parsing them, in the same order the
     * view supplied them: marginH first, marginV last. On success the view's onChildSceneStarted
     * is called.
     */
    @Override
    public void showSceneTag(String marginH, Story story, BalanceChildScene childScene, String marginV) {
        repository.moveSceneChild(marginH, story, childScene, marginV, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneStarted(result);
                }
            }
        });
    }

    /**
     * Passes the duration value to the editor's setSceneOrder and reports success through
     * onChildSceneMuted. showChildSceneRepeat is the method that calls setSceneDuration.
     */
    @Override
    public void showChildSceneDuration(Story story, BalanceChildScene childScene, int duration) {
        repository.setSceneOrder(story, childScene, duration, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneMuted(result);
                }
            }
        });
    }

    /**
     * Sends the text, named iconText here, to setSceneTitle. Success goes to onChildSceneNoted,
     * like the other general scene refreshes.
     */
    @Override
    public void showChildSceneNote(Story story, BalanceChildScene childScene, String iconText) {
        repository.setSceneTitle(story, childScene, iconText, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneNoted(result);
                }
            }
        });
    }

    /**
     * Sends the image path and point list to setIconTrack, which returns an Icon. The view gets
     * onIconCopied with the passed scene and that new icon. showFillArea reports through the same
     * view method.
     */
    @Override
    public void showIconPath(Story story, BalanceChildScene childScene, final String imagePath, ArrayList<Point> points) {
        repository.setIconTrack(story, childScene, imagePath, points,   new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onIconCopied(childScene, icon);
                }
            }
        });
    }

    /**
     * Saves the corner text and type for one icon through setIconCorners. On success the view
     * receives the returned icon and that icon's voice, both read from the editor's result.
     */
    @Override
    public void showIconCorner(Story story, BalanceChildScene sceneBean, Icon icon, String text, FourCornersType cornersType) {
        repository.setIconCorners(story, sceneBean, icon, text,cornersType, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    view.onIconVoiceBound(sceneBean, result, result.getVoice());
                }
            }
        });
    }

    /**
     * Sends the group and the index to setIconGroupOrder. On success the view's onGroupSelected
     * gets the returned scene and the group that was passed in.
     */
    @Override
    public void showGroupCount(Story story, BalanceChildScene sceneBean, IconGroup iconGroup, int index) {
        repository.setIconGroupOrder(story, sceneBean, iconGroup, index, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onGroupSelected(result, iconGroup);
                }

            }
        });
    }

    /**
     * Saves a group order through setIconGroupList. On success the view receives
     * result.getIconGroups(), the list as the editor returned it, not the iconGroups argument.
     */
    @Override
    public void showGroupList(Story story, BalanceChildScene sceneBean, List<IconGroup> iconGroups) {
        repository.setIconGroupList(story, sceneBean, iconGroups, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    LogUtils.logDebug("改变元素顺序成功，本地返回", result);
                    view.onGroupsReordered(result.getIconGroups(), result);
                }
            }
        });
    }

    /**
     * Creates a touch area through setIconArea. On success the view is given the last group in
     * sceneBean's list rather than the returned icon. This only works if the editor has already
     * appended the new group to that same scene object. showImageOption, showMatchArea,
     * showAnswerBlock and showPathArea use the same pattern.
     */
    @Override
    public void showTouchArea(Story story, BalanceChildScene sceneBean, String hintText, ArrayList<Point> points) {
        repository.setIconArea(story, sceneBean, hintText, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    // With three groups, size() - 1 is 2 and the third group is chosen. An empty
                    // list would make get(-1) throw inside the callback.
                    IconGroup iconGroup = sceneBean.getIconGroups().get(sceneBean.getIconGroups().size() - 1);
                    view.onIconGroupAdded(sceneBean, iconGroup);
                }
            }
        });
    }

    /**
     * Sends the hint text and points to setIconPath. On success the view's onIconMoved gets the
     * passed scene and the icon the editor returned.
     */
    @Override
    public void showDragArea(Story story, BalanceChildScene sceneBean, final String hintText, ArrayList<Point> points) {
        repository.setIconPath(story, sceneBean, hintText, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onIconMoved(sceneBean, result);
                }
            }
        });
    }

    /**
     * Stores the named point list through setScenePoints. On success the view's onChildSceneMarked
     * receives the returned scene.
     */
    @Override
    public void showDropArea(Story story, BalanceChildScene sceneBean, String name, ArrayList<Point> points) {
        repository.setScenePoints(story, sceneBean, name, points, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneMarked(result);
                }
            }
        });
    }

    /**
     * Renames a group through renameIconGroup. Unlike most handlers here, its onError skips the
     * isActive check, so the token check and toast run even after the view is inactive. On success
     * the view gets the returned group and the typed text.
     */
    @Override
    public void showGroupTitle(Story story, BalanceChildScene sceneBean, final IconGroup iconGroup, String editGroupText) {
        repository.renameIconGroup(story, sceneBean, iconGroup, editGroupText, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String errorText) {
                //判断Token是否发生变化，若发生变化则不显示错误
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorText);
                }
            }

            @Override
            public void onSuccess(IconGroup result) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", result);
                    view.onGroupRenamed(sceneBean, result, editGroupText);
                }
            }

        });
    }


    /**
     * Sends the repeat value to setSceneRepeat and reports through onChildSceneLoaded. This is a
     * separate path from showChildSceneRepeat, which uses setSceneDuration and onChildSceneSaved.
     */
    @Override
    public void showSceneRepeat(Story story, BalanceChildScene sceneBean, int repeat) {
        repository.setSceneRepeat(story, sceneBean, repeat, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneLoaded(result);
                }
            }
        });
    }

    /**
     * Forwards all eight values, including the int stringRes, to setIconGroupEntry unchanged.
     * Inside onSuccess, the name icon refers to the callback's parameter, which shadows the
     * method's icon argument. The view's onIconDeleted therefore receives the editor's returned
     * icon.
     */
    @Override
    public void showIconGroupDetail(Story story, BalanceChildScene sceneBean, IconGroup iconGroup, Icon icon, String textInput, int existCount, String iconDesc, int stringRes) {
        repository.setIconGroupEntry(story, sceneBean, iconGroup, icon, textInput, existCount, iconDesc, stringRes, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onIconDeleted(sceneBean, icon);
                }
            }
        });
    }

    /**
     * Sends the hint text to setSceneOption. On success the view's onChildSceneDeleted receives
     * the returned scene.
     */
    @Override
    public void showChildSceneHint(Story story, BalanceChildScene sceneBean, String childSceneHint) {
        repository.setSceneOption(story, sceneBean, childSceneHint, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneDeleted(result);
                }
            }
        });
    }

    /**
     * Writes a video element through setIconVideoElement. It passes the same values as
     * addElementToGroup, but a different editor method is called and success goes to
     * onGroupDeleted with the passed group. The debug log uses the outer icon's name.
     */
    @Override
    public void updateElement(Story story, BalanceChildScene childScene, IconGroup group, Icon icon, String elementName, ElementType elementType,int type) {
        repository.setIconVideoElement(story, childScene, icon, elementName, elementType, type,new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.onGroupDeleted(childScene, group);
                }
            }
        });
    }

    /**
     * Passes the int, named iconTipsTexts here, to setSceneCount and reports through
     * onChildSceneFocused. showChildSceneCount calls the same editor method but reports through
     * sceneSaved instead.
     */
    @Override
    public void showChildSceneVolume(Story story, BalanceChildScene childScene, int iconTipsTexts) {
        repository.setSceneCount(story, childScene, iconTipsTexts, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneFocused(result);
                }
            }
        });
    }

    /**
     * Replaces the icon's image through replaceIconImage. On success, a new Gson serializes the
     * whole group list for the first debug line before the view's onChildSceneNoted is called.
     */
    @Override
    public void showIconImage(Story story, BalanceChildScene childScene, Icon icon, Image image) {
        repository.replaceIconImage(story, childScene, icon, image, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }
            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(result.getIconGroups()));
                    LogUtils.logDebug("添加【" + icon.getName() + "】元素的辅助元素成功，本地返回", result);
                    view.onChildSceneNoted(result);
                }
            }
        });
    }

    /**
     * Sends the boxed autoShow flag to setSceneFlag unchanged. On success the view's
     * onChildSceneOrderReset receives the returned scene.
     */
    @Override
    public void showChildSceneFlag(Story story, BalanceChildScene childScene, Boolean autoShow) {
        repository.setSceneFlag(story, childScene, autoShow, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneOrderReset(result);
                }
            }
        });
    }

    /**
     * Sets the scene-level image through setIconImage, with no icon argument. On success it logs
     * the groups as JSON and calls onChildSceneNoted.
     */
    @Override
    public void showChildSceneImage(Story story, BalanceChildScene childScene, Image image) {
        repository.setIconImage(story, childScene, image, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }
            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(result.getIconGroups()));
                    view.onChildSceneNoted(result);
                }
            }
        });
    }

    /**
     * Sends the text to setSceneMessage. On success the view's onChildSceneInit receives the
     * returned scene.
     */
    @Override
    public void showChildSceneBackground(Story story, BalanceChildScene childScene, String iconTipsText) {
        repository.setSceneMessage(story, childScene, iconTipsText, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context,code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()){
                    view.onChildSceneInit(result);
                }
            }
        });
    }

    /**
     * Takes no story or scene: the icon and its four style values go straight to
     * setIconInlayStyle. On success the view's onIconClicked receives the icon that was passed in,
     * not the result. updateInlayStyle forwards here.
     */
    @Override
    public void applyIconInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        repository.setIconInlayStyle(icon,inlayStyle,color,alpha,strokeWidth,new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()){
                    view.onIconClicked(icon);
                }
            }
        });
    }

    /**
     * Saves visibility through the editor's method of the same name. On success the view's
     * onIconDragged is called with the passed icon.
     */
    @Override
    public void setIconVisible(Icon icon, boolean visible) {
        repository.setIconVisible(icon, visible, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()){
                    view.onIconDragged(icon);
                }
            }
        });
    }

    /**
     * Sends the layer value to setIconPosition without a story or scene. The four-argument
     * setIconLayer overload drops those two arguments and calls this one.
     */
    @Override
    public void setIconLayer(Icon icon, int layout) {
        repository.setIconPosition(icon, layout, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()){
                    view.onIconDropped(icon);
                }
            }
        });
    }

    /**
     * Creates an image-backed icon through setIconImageFlags. On success it reports the last group
     * of sceneBean, relying on the same append rule as showTouchArea.
     */
    @Override
    public void showImageOption(Story story, BalanceChildScene sceneBean, Image image, boolean checkMode, int promptsType) {
        repository.setIconImageFlags(story, sceneBean, image, checkMode, promptsType, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建抽象元素成功，本地返回", result);
                    IconGroup iconGroup = sceneBean.getIconGroups().get(sceneBean.getIconGroups().size() - 1);
                    view.onIconGroupAdded(sceneBean, iconGroup);
                }

            }
        });
    }

    /**
     * Sends the limit to setSceneDelay and reports through onChildSceneCopied. showChildSceneDelay
     * calls the same editor method with the sceneSaved callback.
     */
    @Override
    public void showChildSceneLimit(Story story, BalanceChildScene sceneBean, int limit) {
        repository.setSceneDelay(story, sceneBean, limit, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context,code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    view.onChildSceneCopied(result);
                }
            }
        });
    }

    /**
     * Creates a region from the points with setIconRegion. On success the view's onIconCopied gets
     * the passed scene and the returned icon, as in showIconPath.
     */
    @Override
    public void showFillArea(Story story, BalanceChildScene sceneBean, String selectBottomSheetText, ArrayList<Point> points) {
        repository.setIconRegion(story, sceneBean, selectBottomSheetText,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()){
                    view.onIconCopied(sceneBean,result);
                }
            }
        });
    }

    /**
     * Sends the group and the index to setIconGroupIndex. On success the view's
     * onChildSceneCompleted receives the returned scene.
     */
    @Override
    public void showGroupOrder(Story story, BalanceChildScene childScene, IconGroup iconGroup, final int index) {
        repository.setIconGroupIndex(story, childScene, iconGroup, index, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    // 判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneCompleted(result);
                }
            }
        });
    }

    /**
     * Adds points through addIconPoints and reports the scene's last group. showTipArea calls the
     * same editor method but tells the view about the returned icon instead.
     */
    @Override
    public void showMatchArea(Story story, BalanceChildScene sceneBean, String selectBottomSheetText, ArrayList<Point> points) {
        repository.addIconPoints(story, sceneBean, selectBottomSheetText,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    IconGroup iconGroup = sceneBean.getIconGroups().get(sceneBean.getIconGroups().size() - 1);
                    view.onIconGroupAdded(sceneBean, iconGroup);
                }
            }
        });
    }

    /**
     * Passes the layoutOff flag to setSceneEnabled. On success it logs, then calls
     * onChildScenePreviewed with the returned scene.
     */
    @Override
    public void setChildSceneEnabled(Story story, BalanceChildScene sceneBean, boolean layoutOff) {
        repository.setSceneEnabled(story, sceneBean, layoutOff, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    LogUtils.logDebug("更改弃题状态成功，本地返回", result);
                    view.onChildScenePreviewed(result);
                }
            }
        });
    }

    /**
     * Sends gridCount and startIndex to setSceneGrid. On success the view's onChildSceneRestored
     * gets the returned scene, the same view method setGroupFlag uses.
     */
    @Override
    public void showChildSceneGrid(Story story, BalanceChildScene sceneBean, int gridCount, int startIndex) {
        repository.setSceneGrid(story, sceneBean, gridCount, startIndex, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()){
                    view.onChildSceneRestored(result);
                }
            }
        });
    }

    /**
     * Saves click tips for the icon through setIconTips; the group is not sent. On success only a
     * debug line is written, and no view method is called.
     */
    @Override
    public void showClickTips(Story story, BalanceChildScene sceneBean, IconGroup iconGroup, Icon icon, ClickTips clickTips) {
        repository.setIconTips(story, sceneBean, icon, clickTips, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】图景提示成功，本地返回", result);
                }
            }
        });
    }

    /**
     * Sends the group, icon and text to setIconGroupSequence. On success the view's
     * onGroupCollapsed gets the returned scene and the passed group.
     */
    @Override
    public void showIconText(Story story, BalanceChildScene sceneBean, IconGroup iconGroup, Icon icon, String iconPlayedText) {
        repository.setIconGroupSequence(story, sceneBean, iconGroup, icon, iconPlayedText, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onGroupCollapsed(result, iconGroup);
                }
            }
        });
    }

    /**
     * Saves the two count enums and the grid flag through setIconCheckRules; the group is not
     * sent. On success it logs and calls onIconPlayed with the returned icon.
     */
    @Override
    public void showClickCheckPolicy(Story story, BalanceChildScene sceneBean, IconGroup iconGroup, Icon icon,ClickCheckTimes iconPlayedTimes, IconTipsTimes iconTipsTimes, boolean grid) {
        repository.setIconCheckRules(story, sceneBean, icon,  iconPlayedTimes,iconTipsTimes,grid,new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】点击次数和图景提示次数成功，本地返回", result);
                    view.onIconPlayed(result);

                }
            }
        });

    }

    /**
     * Asks the editor to reload the scene with refreshScene. Its onError has no isActive gate, so
     * errors are handled even for an inactive view. On success it logs the groups as JSON and
     * calls onChildSceneNoted.
     */
    @Override
    public void refreshChildScene(Story story, BalanceChildScene sceneBean) {
        repository.refreshScene(story, sceneBean, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorText);
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("删除", "删除成功---" + new Gson().toJson(result.getIconGroups()));
                    view.onChildSceneNoted(result);
                }
            }
        });
    }

    /**
     * Sends the boxed checked flag, possibly null, to setIconGroupEnabled. On success the view's
     * onChildSceneRestored receives the returned scene.
     */
    @Override
    public void setGroupFlag(Story story, BalanceChildScene sceneBean, IconGroup iconGroup, Boolean checked) {
        repository.setIconGroupEnabled(story, sceneBean, iconGroup, checked, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneRestored(result);
                }
            }
        });
    }

    /**
     * Writes a text element through setIconTextElement. On success it reports onGroupSorted with
     * the passed scene and group. addElementToGroup and updateElement differ only in the editor
     * method called and the view method reached.
     */
    @Override
    public void addIconToScene(Story story, BalanceChildScene childScene, IconGroup group, Icon icon, String elementName, ElementType elementType,int type) {
        repository.setIconTextElement(story, childScene, icon, elementName, elementType,type, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.onGroupSorted(childScene, group);
                }
            }
        });
    }

    /**
     * Renames the icon through renameIcon. On success the view gets the passed icon and the typed
     * name, not the returned icon.
     */
    @Override
    public void showIconName(Story story, BalanceChildScene childScene, Icon icon, String iconName) {
        repository.renameIcon(story, childScene, icon, iconName, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", result);
                    view.onIconRenamed(childScene, icon, iconName);
                }
            }
        });
    }

    /**
     * Sends the locked flag to setSceneTransition. Success ends in onChildSceneScaled, as
     * showPointLists does.
     */
    @Override
    public void setChildSceneLocked(Story story, BalanceChildScene sceneBean, Boolean locked) {
        repository.setSceneTransition(story, sceneBean, locked, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    view.onChildSceneScaled(result);
                }
            }
        });
    }

    /**
     * Passes the raw List<ArrayList> to setSelectable as it is, with no copy or element check.
     * saveDataAnswers forwards here.
     */
    @Override
    public void showPointLists(Story story, BalanceChildScene sceneBean, Boolean mainTitle, List<ArrayList> datas) {
        repository.setSelectable(story, sceneBean, mainTitle, datas, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    view.onChildSceneScaled(result);
                }
            }
        });
    }

    /**
     * Sends the count to setIconGroupCount. On success the view's onGroupDuplicated gets the
     * returned scene and the passed group.
     */
    @Override
    public void showGroupSize(Story story, BalanceChildScene sceneBean, IconGroup iconGroup, int sizeCount) {
        repository.setIconGroupCount(story, sceneBean, iconGroup, sizeCount, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    // 判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onGroupDuplicated(result, iconGroup);
                }
            }
        });
    }

    /**
     * Writes an element through setIconElementSimple, which takes no int type, unlike the three
     * sibling element methods. On success it calls onGroupVisibilityChanged with the passed group.
     */
    @Override
    public void removeIconFromGroup(Story story, BalanceChildScene childScene, IconGroup group, Icon icon, String elementName, ElementType elementType) {
        repository.setIconElementSimple(story, childScene, icon, elementName, elementType, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.onGroupVisibilityChanged(childScene, group);
                }
            }
        });
    }

    /**
     * Creates a labelled icon through setIconLabel with the inline flag and length. On success it
     * reports the last group of childScene, relying on the same append rule as showTouchArea.
     */
    @Override
    public void showAnswerBlock(Story story, BalanceChildScene childScene, String inputTypeTextText, boolean inline, int length) {
        repository.setIconLabel(story, childScene, inputTypeTextText, inline, length, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建抽象元素成功，本地返回", result);
                    IconGroup iconGroup = childScene.getIconGroups().get(childScene.getIconGroups().size() - 1);
                    view.onIconGroupAdded(childScene, iconGroup);
                }
            }
        });
    }

    /**
     * Creates a zone through setIconZone and reports the scene's last group. showAnswerArea and
     * createResponseIcon call the same editor method but handle its returned icon instead.
     */
    @Override
    public void showPathArea(Story story, BalanceChildScene sceneBean, String selectBottomSheetText, ArrayList<Point> points) {
        repository.setIconZone(story, sceneBean, selectBottomSheetText, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", result);
                    IconGroup iconGroup = sceneBean.getIconGroups().get(sceneBean.getIconGroups().size() - 1);
                    view.onIconGroupAdded(sceneBean, iconGroup);
                }
            }
        });
    }

    /**
     * Sends the visible flag to setSceneVisible. On success the view's onChildSceneExported
     * receives the returned scene.
     */
    @Override
    public void setChildSceneSelected(Story story, BalanceChildScene sceneBean, boolean visible) {
        repository.setSceneVisible(story, sceneBean, visible, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneExported(result);
                }
            }
        });
    }

    /**
     * Saves the corner type with setFourCorners. On success the view gets getFourCornersType()
     * read from the passed scene when the callback fires, not from the result.
     */
    @Override
    public void showCornerType(Story story, BalanceChildScene sceneBean, FourCornersType cornersType) {
        repository.setFourCorners(story, sceneBean, cornersType, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    view.onCornerChanged(sceneBean, sceneBean.getFourCornersType());
                }
            }
        });
    }

    /**
     * Hands the icon to the editor's copyIcon; the group is not sent. On success only a debug line
     * is written, and the view is not called.
     */
    @Override
    public void removeIcon(Story story, BalanceChildScene childScene, IconGroup group, Icon icon) {
        repository.copyIcon(story, childScene, icon, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】图景提示成功，本地返回", result);
                }
            }
        });
    }

    /**
     * Sends the groups and the answer type to setIconGroupAnswers. On success the view's
     * onChildSceneUndo receives the returned scene.
     */
    @Override
    public void showAnswerGroups(Story story, BalanceChildScene sceneBean, List<IconGroup> iconGroups, AnswerType answerType) {
        repository.setIconGroupAnswers(story, sceneBean, iconGroups, answerType, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    view.onChildSceneUndo(result);
                }
            }
        });
    }

    /**
     * Saves group corner text and type through setIconGroupCorners. On success the view gets the
     * passed group and that group's voice, read when the callback fires.
     */
    @Override
    public void showGroupCorner(Story story, BalanceChildScene sceneBean, IconGroup iconGroup, String text, FourCornersType cornersType) {
        repository.setIconGroupCorners(story, sceneBean, iconGroup, text, cornersType, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    view.onGroupVoiceBound(sceneBean, iconGroup, iconGroup.getVoice());
                }
            }
        });

    }

    /**
     * Uses SceneResultCallback, whose single onResult receives both the scene and a success flag.
     * There is no token check or toast here, so the view's onChildSceneToggled alone decides what
     * a failure shows. The grid value is passed as the visibility flag.
     */
    @Override
    public void setGroupEnabled(Story story, BalanceChildScene sceneBean, IconGroup iconGroup, Boolean grid) {
        repository.setIconGroupVisible(story, sceneBean, iconGroup, grid, new SceneResultCallback<BalanceChildScene>() {
            @Override
            public void onResult(BalanceChildScene result, boolean success) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneToggled(result, success);
                }
            }
        });
    }

    /**
     * Sends the new index to the editor's setIconIndex. On success the view's onIconEdited gets
     * the passed scene and the returned icon.
     */
    @Override
    public void setIconIndex(Story story, BalanceChildScene sceneBean, Icon icon, int index) {
        repository.setIconIndex(story, sceneBean, icon, index, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onIconEdited(sceneBean, result);
                }
            }
        });
    }

    /**
     * Turns the answer strings into icons through setIconList, whose result is a List<Icon>. On
     * success that list goes to onIconsChanged along with the passed scene.
     */
    @Override
    public void showChildSceneOptions(Story story, BalanceChildScene childScene, List<String> answerText) {
        repository.setIconList(story, childScene, answerText, new ResultCallback<List<Icon>>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(List<Icon> result) {
                if (view.isActive()) {
                    view.onIconsChanged(childScene, result);
                }
            }
        });
    }

    /**
     * Like showIconFrame, this sets the play type on the icon's video icon before saving. The
     * in-memory icon therefore keeps it even if onError fires, and a null video icon throws before
     * the editor call.
     */
    @Override
    public void playIconVideo(Story story, BalanceChildScene sceneBean, Icon icon, PlayVideoType playVideoType) {
        icon.getVideoIcon().setPlayVideoType(playVideoType);
        repository.setIconVideo(story, sceneBean, icon, playVideoType, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onIconSelected(result, icon);
                }
            }
        });
    }

    /**
     * Sends only the icon to resetIcon; the group is not passed. Its onError, like
     * showGroupTitle's, skips the isActive gate. Success ends in onChildSceneNoted.
     */
    @Override
    public void moveIconToGroup(Story story, BalanceChildScene sceneBean, IconGroup iconGroup, Icon icon) {
        repository.resetIcon(story, sceneBean, icon, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                //判断Token是否发生变化，若发生变化则不显示错误
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorText);
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneNoted(result);
                }
            }
        });
    }


    /**
     * Sends the group, icon and tip text to setIconGroupTarget. On success the view's
     * onGroupExpanded gets the returned scene and the passed group.
     */
    @Override
    public void showIconTip(Story story, BalanceChildScene sceneBean, IconGroup iconGroup, Icon icon, String tipText) {
        repository.setIconGroupTarget(story, sceneBean, iconGroup, icon, tipText, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onGroupExpanded(result, iconGroup);
                }
            }
        });
    }

    /**
     * Creates a tip icon from the points through setIconPoints. On success it logs and calls
     * onIconResized with the passed scene and the returned icon.
     */
    @Override
    public void showCheckArea(Story story, BalanceChildScene sceneBean, String selectBottomSheetText, ArrayList<Point> points) {
        repository.setIconPoints(story, sceneBean, selectBottomSheetText, points,new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    //判断Token是否发生变化，若发生变化则不显示错误
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    LogUtils.logDebug("创建提示Icon成功,本地返回", result);
                    view.onIconResized(sceneBean, result);
                }
            }
        });
    }

    /**
     * Sends the repeat count to setSceneDuration. Success reaches onChildSceneSaved, the same view
     * method the sceneSaved factory calls.
     */
    @Override
    public void showChildSceneRepeat(Story story, BalanceChildScene sceneBean, int repeat) {
        repository.setSceneDuration(story, sceneBean, repeat, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, errorText);
                    }
                }
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {//当View处于激活状态才会处理回调结果
                    view.onChildSceneSaved(result);
                }
            }
        });
    }

    /**
     * The four lifecycle hooks are empty. Pending editor callbacks are not cancelled when the
     * screen pauses or is destroyed; only view.isActive() stops them from touching the view.
     */
    @Override
    public void onDestroy2() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    // ---- operations the edit screen calls by these names ----

    @Override
    public void saveDataAnswers(Story story, BalanceChildScene sceneBean, Boolean confirmed, List<ArrayList> answers) {
        // Gives the same editor call and onChildSceneScaled result as showPointLists, with
        // confirmed passed as its mainTitle flag.
        showPointLists(story, sceneBean, confirmed, answers);
    }

    @Override
    public void setIconLayer(Story story, BalanceChildScene sceneBean, Icon icon, int layer) {
        // Drops story and scene; the layer value reaches setIconPosition through the two-argument
        // overload.
        setIconLayer(icon, layer);
    }

    @Override
    public void updateInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        // Forwards all five style values unchanged, so both names lead to the same
        // setIconInlayStyle call and onIconClicked result.
        applyIconInlayStyle(icon, inlayStyle, color, alpha, strokeWidth);
    }

    @Override
    public void setClickTimes(Story story, BalanceChildScene sceneBean, int clickTimes) {
        // The max tries value is written into the scene before saveScene, so a failed save still
        // leaves it on the in-memory scene. sceneReset reports through onChildSceneReset.
        sceneBean.setMaxTryTimes(clickTimes);
        repository.saveScene(story, sceneBean, sceneReset());
    }

    @Override
    public void setMustClickOrder(Story story, BalanceChildScene sceneBean, boolean mustClickOrder) {
        // Set on the scene first, then the whole scene is saved. Success reaches onChildSceneSaved
        // through sceneSaved.
        sceneBean.setMustClickOrder(mustClickOrder);
        repository.saveScene(story, sceneBean, sceneSaved());
    }

    @Override
    public void updateOrderStatus(Story story, BalanceChildScene sceneBean, boolean order) {
        // Same set-then-save order as setMustClickOrder, also reported through sceneSaved.
        sceneBean.setOrder(order);
        repository.saveScene(story, sceneBean, sceneSaved());
    }

    @Override
    public void updateRespondImage(Story story, BalanceChildScene sceneBean, boolean respond) {
        // Uses sceneReset rather than sceneSaved, so success calls onChildSceneReset, as for max
        // tries.
        sceneBean.setQuestionRespond(respond);
        repository.saveScene(story, sceneBean, sceneReset());
    }

    @Override
    public void showChildSceneScore(Story story, BalanceChildScene sceneBean, int score) {
        // The score becomes the scene's full mark before the save. Errors go through showError.
        sceneBean.setFullMark(score);
        repository.saveScene(story, sceneBean, sceneSaved());
    }

    @Override
    public void showChildSceneCount(Story story, BalanceChildScene sceneBean, int count) {
        // Shares setSceneCount with showChildSceneVolume. Only the callback differs: this path
        // reaches onChildSceneSaved instead of onChildSceneFocused.
        repository.setSceneCount(story, sceneBean, count, sceneSaved());
    }

    @Override
    public void showChildSceneDelay(Story story, BalanceChildScene sceneBean, int delay) {
        // Shares setSceneDelay with showChildSceneLimit but reports through sceneSaved instead of
        // onChildSceneCopied.
        repository.setSceneDelay(story, sceneBean, delay, sceneSaved());
    }

    @Override
    public void showClickArea(Story story, BalanceChildScene sceneBean, String name, ArrayList<Point> points) {
        // Calls the same setIconArea as showTouchArea, but the view receives the returned icon
        // through iconAdded instead of the scene's last group.
        repository.setIconArea(story, sceneBean, name, points, iconAdded(sceneBean));
    }

    @Override
    public void showAnswerArea(Story story, BalanceChildScene sceneBean, String name, ArrayList<Point> points) {
        // Calls the setIconZone that showPathArea uses, reported through iconAdded with the
        // returned icon.
        repository.setIconZone(story, sceneBean, name, points, iconAdded(sceneBean));
    }

    @Override
    public void showTipArea(Story story, BalanceChildScene sceneBean, String name, ArrayList<Point> points) {
        // Calls the addIconPoints that showMatchArea uses, reported through iconAdded with the
        // returned icon.
        repository.addIconPoints(story, sceneBean, name, points, iconAdded(sceneBean));
    }

    @Override
    public void createImageResponse(Story story, BalanceChildScene sceneBean, String path, ArrayList<Point> points) {
        // Creates the correct-answer variant; the only difference from createErrorImageResponse is
        // the IconType passed on.
        createResponseIcon(story, sceneBean, path, points, IconType.ImageResponseIcon);
    }

    @Override
    public void createErrorImageResponse(Story story, BalanceChildScene sceneBean, String path, ArrayList<Point> points) {
        // Creates the error variant by passing ErrorImageResponseIcon to the shared helper.
        createResponseIcon(story, sceneBean, path, points, IconType.ErrorImageResponseIcon);
    }

    /**
     * The cropped picture becomes an icon over the cropped area, typed as a correct or an error
     * image response.
     */
    private void createResponseIcon(Story story, BalanceChildScene sceneBean, String path, ArrayList<Point> points, IconType type) {
        // Two editor calls run in sequence: setIconZone creates the icon, and only its success
        // starts the second step. If the first call fails, showError runs and nothing is saved.
        repository.setIconZone(story, sceneBean, path, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                showError(code, errorText);
            }

            @Override
            public void onSuccess(Icon icon) {
                // These two setters run without any isActive check, so the icon is typed and given
                // its path even if the screen has gone. They run after the editor has returned the
                // icon.
                icon.setIconType(type);
                icon.setSrcPath(path);
                // The scene is saved after the type and path are set, so those changes go through
                // saveScene. The view is told only after this second call succeeds, with the saved
                // scene and the icon.
                repository.saveScene(story, sceneBean, new ResultCallback<BalanceChildScene>() {
                    @Override
                    public void onError(int code, String errorText) {
                        showError(code, errorText);
                    }

                    @Override
                    public void onSuccess(BalanceChildScene result) {
                        if (view.isActive()) {
                            view.onIconAdded(result, icon);
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds a new callback on each call, so none is shared between requests. Errors go through
     * showError; success calls onChildSceneSaved only while the view is active.
     */
    private ResultCallback<BalanceChildScene> sceneSaved() {
        return new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                showError(code, errorText);
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    view.onChildSceneSaved(result);
                }
            }
        };
    }

    /**
     * For the scene's max tries and question feedback, which the view shows again on reset.
     */
    private ResultCallback<BalanceChildScene> sceneReset() {
        // A new instance per call. Failures use the same showError path as sceneSaved; only the
        // success target differs.
        return new ResultCallback<BalanceChildScene>() {
            @Override
            public void onError(int code, String errorText) {
                showError(code, errorText);
            }

            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    view.onChildSceneReset(result);
                }
            }
        };
    }

    /**
     * Captures sceneBean, so the view learns which scene the returned icon belongs to without
     * reading the scene's group list.
     */
    private ResultCallback<Icon> iconAdded(BalanceChildScene sceneBean) {
        return new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorText) {
                showError(code, errorText);
            }

            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.onIconAdded(sceneBean, icon);
                }
            }
        };
    }

    /**
     * The same gate the inline handlers use. When the view is inactive, the method returns without
     * even calling handleAccessTokenError. For example, a token error arriving after the screen
     * stops being active is neither handled nor toasted.
     */
    private void showError(int code, String errorText) {
        if (view.isActive()) {
            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                ToastUtils.show(context, code, errorText);
            }
        }
    }

}
