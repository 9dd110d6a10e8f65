/*
 * Presenter for the child-scene editor that sits between the editor view and a shared editing
 * model. Each edit method forwards its arguments to one model operation and passes an anonymous
 * callback. On success, the callback checks that the view is still active, then hands it either
 * the model's result or the caller's own scene or icon object. On error, the access-token handler
 * gets the first chance, and a toast shows the code and message only when that handler declines.
 * The presenter keeps no per-scene state. The story, scene, group and icon objects it receives are
 * shared with the model and view, which is why several callbacks read the caller's scene after
 * success. updateSceneBackground alone bypasses the model and saves through the session's temp
 * data source.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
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
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.balance.SceneEditModelFactory;
import com.telritra.android.maker.data.editor.ASRSceneOperations;
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the child-scene callback interface so the view can route every edit here. It holds
 * only the model, the view and a context, so one instance serves whatever scene objects the view
 * passes in.
 */
public class SceneEditPresenter implements ASRChildSceneCallback {
    /**
     * The editing model, fixed at construction. Each edit method calls exactly one operation on it
     * and reacts to that operation's callback. The only exceptions are updateSceneBackground, the
     * lifecycle hooks, and the two point-list methods that delegate to setPointsImage.
     */
    private final ASRSceneOperations sceneModel;

    /**
     * Editor view. It receives the redraw calls and supplies the isActive check that guards the
     * callbacks. That check is needed because the model answers through a callback, possibly after
     * the view has stopped being active.
     */
    private final ASRChildScenePresenter sceneView;

    /**
     * Used only for token-error handling and toasts. It is the context given at construction, not
     * the one updateSceneBackground receives as a parameter.
     */
    private Context context;

    /**
     * Order matters here: the view is bound to this presenter first, and the model is fetched
     * second.
     */
    public SceneEditPresenter(Context context, ASRChildScenePresenter sceneView) {
        this.context = context;
        this.sceneView = sceneView;
        // sceneModel has not been assigned yet while showData runs. If the view called an edit
        // method from inside showData, that method would dereference a null model and throw a
        // NullPointerException.
        sceneView.showData(this);
        // The model comes from a static factory call, not from a constructor argument, so callers
        // of this constructor cannot supply a different model.
        sceneModel = SceneEditModelFactory.getInstance();
    }

    /**
     * Sends the new name through the model's setSceneTitle and, on success, passes the returned
     * scene to the view's pauseScene. Compare setSceneTitle further down, which uses the model's
     * updateSceneTitle instead.
     */
    @Override
    public void setSceneName(Story story, ASRChildScene scene, String name) {
        sceneModel.setSceneTitle(story, scene, name, new ResultCallback<ASRChildScene>() {
            // Runs when the model reports the edit as done. The result is the scene the model
            // hands back, which may or may not be the same object as the scene argument.
            @Override
            public void onSuccess(ASRChildScene result) {
                // The callback can arrive after the view has become inactive, for example when the
                // editor screen has closed. Returning here drops the result rather than drawing
                // into an inactive view. The same guard opens most callbacks below.
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.pauseScene(result);
            }

            // Error path: receives a numeric code and a message from the model.
            @Override
            public void onError(int error, String errorMsg) {
                // An inactive view gets no token handling and no toast, so a late failure after
                // the screen has gone stays silent.
                if (!sceneView.isActive()) {
                    return;
                }
                // A true result means the token handler dealt with this code itself. Only when it
                // returns false does the generic toast show the code and message, so a token
                // failure does not also produce a toast.
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes the count to the model's setGroupIndex for the given group. On success the view's
     * previewScene receives the returned scene, the same view call that setSceneOrder makes.
     */
    @Override
    public void setGroupCount(Story story, ASRChildScene scene, IconGroup group, int count) {
        sceneModel.setGroupIndex(story, scene, group, count, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                // Hands over the model's result, not the scene argument, so the view draws
                // whatever scene object the model returned.
                sceneView.previewScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes the x and y offsets to the model's setSceneBounds as separate ints in that order. On
     * success the returned scene goes to releaseScene.
     */
    @Override
    public void setSceneOffset(Story story, ASRChildScene scene, int x, int y) {
        sceneModel.setSceneBounds(story, scene, x, y, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.releaseScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes the colour value to the model's setSceneDuration. On success the returned scene goes
     * to closeScene. Match behaviour by the model call shown, not by the method name.
     */
    @Override
    public void setSceneColor(Story story, ASRChildScene scene, int color) {
        sceneModel.setSceneDuration(story, scene, color, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.closeScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes the boxed Boolean flag unchanged to the model's setGroupVisible, so a null flag
     * reaches the model as null. This callback type has a single onResult with a fromUser flag and
     * no error method, so this path never shows a toast.
     */
    @Override
    public void setGroupFlag(Story story, ASRChildScene scene, IconGroup group, Boolean flag) {
        sceneModel.setGroupVisible(story, scene, group, flag, new SceneResultCallback<ASRChildScene>() {
            @Override
            public void onResult(ASRChildScene result, boolean fromUser) {
                if (!sceneView.isActive()) {
                    return;
                }
                // fromUser is forwarded unchanged, so the view can tell the origin of the result
                // as reported by the model.
                sceneView.toggleSceneVisibility(result, fromUser);
            }
        });
    }

    /**
     * Renames the group through the model's renameIconGroup, which answers with an IconGroup
     * rather than a scene. The view is then given the scene argument, the returned group and the
     * original text.
     */
    @Override
    public void setGroupLabel(Story story, ASRChildScene scene, IconGroup group, String text) {
        sceneModel.renameIconGroup(story, scene, group, text, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", result);
                // The text passed here is the caller's input, not a value read back from the
                // returned group.
                sceneView.bindGroupText(scene, result, text);
            }

            @Override
            public void onError(int error, String errorMsg) {
                // This error path has no isActive check, so the token handler and the toast run
                // even after the view has gone inactive. The same holds for setSceneHint,
                // setIconInGroup and deleteSceneElements.
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes zIndex to the model's setSceneStep and, on success, gives the returned scene to
     * resetScene.
     */
    @Override
    public void setSceneLevel(Story story, ASRChildScene scene, int zIndex) {
        sceneModel.setSceneStep(story, scene, zIndex, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("更改ASR点击次数成功，本地返回", result);
                sceneView.resetScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes the repeat value to the model's setSceneTime.
     */
    @Override
    public void setSceneRepeat(Story story, ASRChildScene scene, int repeat) {
        sceneModel.setSceneTime(story, scene, repeat, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                // Hands the caller's scene object to reloadScene instead of result. The view
                // therefore sees the state of that shared object as it stands once the model has
                // finished.
                sceneView.reloadScene(scene);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sets the page type through the model's setScenePageType. On success the returned scene goes
     * to the view's duplicateScene.
     */
    @Override
    public void setPageType(Story story, ASRChildScene scene, PageType pageType) {
        sceneModel.setScenePageType(story, scene, pageType, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.duplicateScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * The only scene edit that takes a question id. It is passed first, ahead of story and scene,
     * to the model's setSceneMedia along with the config string. On success the returned scene
     * goes to lockScene.
     */
    @Override
    public void setSceneKey(String questionId, Story story, ASRChildScene scene, String config) {
        sceneModel.setSceneMedia(questionId, story, scene, config, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.lockScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes enterVisible to the model's setSceneFlag and reports success through onSceneEntered.
     * Note the crossing: this method calls setSceneFlag, while setSceneVisible below calls the
     * model's setSceneEnabled.
     */
    @Override
    public void setSceneEnabled(Story story, ASRChildScene scene, boolean enterVisible) {
        sceneModel.setSceneFlag(story, scene, enterVisible, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.onSceneEntered(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes order to the model's setSceneLevel. setSceneLevel in this presenter calls a different
     * model method, setSceneStep, so trace each method by the model call it makes.
     */
    @Override
    public void setSceneOrder(Story story, ASRChildScene scene, int order) {
        sceneModel.setSceneLevel(story, scene, order, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("更改ASR点击次数成功，本地返回", result);
                sceneView.previewScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Calls the model's setIconFlag with the text, the capture flag and the orientation. The model
     * answers with an Icon, but the success path ignores it and reports a group read from the
     * scene instead.
     */
    @Override
    public void setSceneText(Story story, ASRChildScene scene, String text, boolean isCapture, int orientation) {
        sceneModel.setIconFlag(story, scene, text, isCapture, orientation, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("创建抽象元素成功，本地返回", result);
                // Takes the last group of the caller's scene, on the assumption that the model
                // appended the new group to that same list. For example, with three groups, size()
                // - 1 is 2 and the third group is reported. An empty list makes get(-1) throw
                // IndexOutOfBoundsException.
                IconGroup tempGroup = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                sceneView.onIconGroupCreated(scene, tempGroup);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes width and height to the model's setSceneSize. On success the returned scene goes to
     * the view's clearScene.
     */
    @Override
    public void setSceneSize(Story story, ASRChildScene scene, int width, int height) {
        sceneModel.setSceneSize(story, scene, width, height, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.clearScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sends the score type and the score, which stays a String here, to the model's setSceneScore.
     * On success the returned scene goes to onSceneExited.
     */
    @Override
    public void setScoreType(Story story, ASRChildScene scene, ScoreType checkType, String score) {
        sceneModel.setSceneScore(story, scene, checkType, score, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.onSceneExited(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sends the area name and the point list to the model's setScenePath and, on success, gives
     * the returned scene to undoScene. Unlike the other point-list methods, this callback carries
     * a scene, not an icon.
     */
    @Override
    public void setPointsLabel(Story story, ASRChildScene scene, String areaName, ArrayList<Point> points) {
        sceneModel.setScenePath(story, scene, areaName, points, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.undoScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Calls the model's setSceneEnabled. Its sibling setSceneEnabled in this presenter calls
     * setSceneFlag, so the two names cross over between presenter and model. On success the
     * returned scene goes to validateScene.
     */
    @Override
    public void setSceneVisible(Story story, ASRChildScene scene, boolean enter_visible) {
        sceneModel.setSceneEnabled(story, scene, enter_visible, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("更改弃题状态成功，本地返回", result);
                sceneView.validateScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sets the curtain style through the model's setSceneCurtain. On success the returned scene
     * goes to unlockScene, the same view call that setGroupVisible makes.
     */
    @Override
    public void setCurtainType(Story story, ASRChildScene scene, CurtainType style) {
        sceneModel.setSceneCurtain(story, scene, style, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.unlockScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Adds the image to the scene through the model's setSceneImage. On success the returned scene
     * is logged and then played in the view.
     */
    @Override
    public void setSceneImage(Story story, ASRChildScene scene, Image image) {
        sceneModel.setSceneImage(story, scene, image, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                // The JSON string is built before logDebug is called, so the whole group list is
                // serialised on every success, whatever the logger then does with it.
                LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(result.getIconGroups()));
                sceneView.playScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sets the hint text through the model's setSceneHint. On success the view's renameScene gets
     * the returned scene together with the caller's original text.
     */
    @Override
    public void setSceneHint(Story story, ASRChildScene scene, String text) {
        sceneModel.setSceneHint(story, scene, text, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.renameScene(result, text);
            }

            @Override
            public void onError(int error, String errorMsg) {
                // No isActive check on this error path, so the toast can appear after the view has
                // become inactive.
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Stores the next-question behaviour through the model's setSceneNextQuestion. On success the
     * returned scene goes to loadScene.
     */
    @Override
    public void setNextQuestionType(Story story, ASRChildScene scene, NextQuestionType jumpToType) {
        sceneModel.setSceneNextQuestion(story, scene, jumpToType, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.loadScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sets the caption through the model's setSceneCaption. On success the view's playScene
     * receives the returned scene, as several image and icon edits below also do.
     */
    @Override
    public void setSceneCaption(Story story, ASRChildScene scene, String text) {
        sceneModel.setSceneCaption(story, scene, text, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.playScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes the seconds value to the model's setSceneIndex.
     */
    @Override
    public void setSceneDuration(Story story, ASRChildScene scene, int second) {
        sceneModel.setSceneIndex(story, scene, second, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                // As in setSceneRepeat, the caller's scene is passed to the view rather than
                // result.
                sceneView.openScene(scene);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Stores the corner style through the model's setSceneCornerStyle.
     */
    @Override
    public void setSceneCorners(Story story, ASRChildScene scene, FourCornersType type) {
        sceneModel.setSceneCornerStyle(story, scene, type, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("添加图景四角控件成功，本地返回", result);
                // The corner type is read back from the caller's scene rather than taken from the
                // type parameter. The view therefore gets whatever that shared scene holds after
                // the model call, not necessarily the value passed in.
                sceneView.changeCorners(scene, scene.getFourCornersType());
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sets an icon label through the model's setIconLabel.
     */
    @Override
    public void setIconLabel(Story story, ASRChildScene scene, Icon icon, String label) {
        sceneModel.setIconLabel(story, scene, icon, label, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                // Both the log and the view call use the caller's scene, not result, so the JSON
                // and the replay reflect that shared object.
                LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(scene.getIconGroups()));
                sceneView.playScene(scene);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sets the title through the model's updateSceneTitle, a different model call from the
     * setSceneTitle used by setSceneName. On success the returned scene goes to
     * onSceneTitleChanged.
     */
    @Override
    public void setSceneTitle(Story story, ASRChildScene scene, String title) {
        sceneModel.updateSceneTitle(story, scene, title, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.onSceneTitleChanged(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Attaches an image to the icon through the model's setIconPicture. On success it logs twice
     * and plays the returned scene.
     */
    @Override
    public void setIconImage(Story story, ASRChildScene scene, Icon icon, Image image) {
        sceneModel.setIconPicture(story, scene, icon, image, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(result.getIconGroups()));
                // icon.getName() is evaluated only here, at success time, so a null icon fails
                // inside the callback rather than when the edit is requested.
                LogUtils.logDebug("添加【" + icon.getName() + "】元素的辅助元素成功，本地返回", result);
                sceneView.playScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes the config string to the model's setIconName.
     */
    @Override
    public void setIconAudio(Story story, ASRChildScene scene, Icon icon, String config) {
        sceneModel.setIconName(story, scene, icon, config, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", result);
                // The view's changeIconText receives the caller's icon and config rather than the
                // returned Icon, so what it shows is the text that was requested.
                sceneView.changeIconText(scene, icon, config);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Stores click tips on the icon through the model's setIconClickTips. The group parameter is
     * not passed to the model. Success only writes a debug line and asks the view for no redraw,
     * so any on-screen change must come from the caller.
     */
    @Override
    public void setIconTips(Story story, ASRChildScene scene, IconGroup group, Icon icon, ClickTips clickTips) {
        sceneModel.setIconClickTips(story, scene, icon, clickTips, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("添加【" + icon.getName() + "】图景提示成功，本地返回", result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /****
     * 设置Icon图片的背景框样式
     */
    @Override
    public void setIconFrameType(Story story, ASRChildScene scene, Icon icon, FrameType frame) {
        // The frame type is set on the icon's video part before the model is called. The icon
        // therefore carries the new value at once, and keeps it if the model later reports an
        // error. getVideoIcon() must return non-null, or this throws before the model is reached.
        icon.getVideoIcon().setFrameType(frame);
        sceneModel.setIconFrame(story, scene, icon, frame, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                // The view's scaleIcon receives the returned scene together with the caller's
                // icon, which already holds the new frame type.
                sceneView.scaleIcon(result, icon);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /****
     * 设置Icon视频的播放方式
     */
    @Override
    public void setIconVideoType(Story story, ASRChildScene scene, Icon icon, PlayVideoType type) {
        // As with the frame type, the play mode is written into the icon's video part first. A
        // model error leaves that local value in place, and getVideoIcon() must be non-null.
        icon.getVideoIcon().setPlayVideoType(type);
        sceneModel.setIconVideo(story, scene, icon, type, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                // The view's resizeIcon receives the returned scene and the caller's icon, which
                // already carries the new play type.
                sceneView.resizeIcon(result, icon);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Replaces an embedded element at index through the model's replaceIconElement, passing config
     * and type. The group is not sent to the model; it is used only for the view's addGroup on
     * success.
     */
    @Override
    public void setElementIndex(Story story, ASRChildScene scene, IconGroup group, Icon icon, String config, ElementType type, int index) {
        sceneModel.replaceIconElement(story, scene, icon, config, type, index, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                sceneView.addGroup(scene, group);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Same argument shape as setElementIndex but calls the model's replaceIconElementAt, with the
     * text as the config string and toBeIndex as the position. On success the group goes to
     * expandGroup.
     */
    @Override
    public void setElementCount(Story story, ASRChildScene scene, IconGroup group, Icon icon, String text, ElementType config, int toBeIndex) {
        sceneModel.replaceIconElementAt(story, scene, icon, text, config, toBeIndex, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                sceneView.expandGroup(scene, group);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sets an element type and text on the icon through the model's setIconElementType, with no
     * index. On success the group goes to clearGroup. It shares the success log text of the two
     * methods above but differs in the view call.
     */
    @Override
    public void setElementType(Story story, ASRChildScene scene, IconGroup group, Icon icon, String text, ElementType config) {
        sceneModel.setIconElementType(story, scene, icon, text, config, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                sceneView.clearGroup(scene, group);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes layer to the model's setIconOrder. On success the view's rotateIcon receives the
     * scene argument and the Icon returned by the model.
     */
    @Override
    public void setIconLayer(Story story, ASRChildScene scene, Icon icon, int layer) {
        sceneModel.setIconOrder(story, scene, icon, layer, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.rotateIcon(scene, result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Forwards both text and value pairs to the model's updateIconResources in the order received,
     * first pair then second. On success the returned Icon is refreshed in the view under the
     * caller's scene.
     */
    @Override
    public void updateIconResources(Story story, ASRChildScene scene, IconGroup group, Icon icon, String firstText, int firstValue, String secondText, int secondValue) {
        sceneModel.updateIconResources(story, scene, group, icon, firstText, firstValue, secondText, secondValue, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.refreshIcon(scene, result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Icon-only edit with no story or scene: passes index1 to the model's setIconValue and, on
     * success, gives the caller's icon, not the result, to copyIcon2.
     */
    @Override
    public void setIconIndex(Icon icon, int index1) {
        sceneModel.setIconValue(icon, index1, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.copyIcon2(icon);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sends the inlay style, colour, alpha and stroke width to the model's setIconInlay in that
     * order. On success the view's focusIcon receives the caller's icon.
     */
    @Override
    public void setInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        sceneModel.setIconInlay(icon, inlayStyle, color, alpha, strokeWidth, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.focusIcon(icon);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sets an element at position at through the model's setIconElement, with keyword and type. On
     * success the group, which the model never receives, goes to selectGroup.
     */
    @Override
    public void setElementAt(Story story, ASRChildScene scene, IconGroup group, Icon icon, String keyword, ElementType type, int at) {
        sceneModel.setIconElement(story, scene, icon, keyword, type, at, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                sceneView.selectGroup(scene, group);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes flag to the model's setIconVisible. The success path calls the view's deleteIcon with
     * the caller's icon whether flag is true or false.
     */
    @Override
    public void setIconEnabled(Icon icon, boolean flag) {
        sceneModel.setIconVisible(icon, flag, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.deleteIcon(icon);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sends the text and corner type to the model's setGroupVoice for this group.
     */
    @Override
    public void setGroupCorners(Story story, ASRChildScene scene, IconGroup group, String text, FourCornersType type) {
        sceneModel.setGroupVoice(story, scene, group, text, type, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                // The voice comes from the caller's group object after the model call, not from
                // the returned scene. The view therefore sees whatever the model stored on that
                // shared group.
                sceneView.attachGroupVoice(scene, group, group.getVoice());
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sends the file name and corner type to the model's setIconCorners. Unlike setGroupCorners,
     * the view is given the returned Icon and that Icon's voice, not the caller's object.
     */
    @Override
    public void setIconCorners(Story story, ASRChildScene scene, Icon icon, String fileName, FourCornersType type) {
        sceneModel.setIconCorners(story, scene, icon, fileName, type, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                sceneView.onIconVoiceChanged(scene, result, result.getVoice());
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Calls the model's attachIconToScene with only story, scene and icon, so the group parameter
     * does not reach the model. On success it logs and plays the returned scene.
     */
    @Override
    public void setIconInGroup(Story story, ASRChildScene scene, IconGroup group, Icon icon) {
        sceneModel.attachIconToScene(story, scene, icon, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("删除", "删除成功---" + new Gson().toJson(result.getIconGroups()));
                sceneView.playScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                // No isActive check on this error path, so the toast appears even for an inactive
                // view.
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Removes elements through the model's deleteSceneElements. On success it logs the remaining
     * groups of the returned scene and plays it.
     */
    @Override
    public void deleteSceneElements(Story story, ASRChildScene scene) {
        sceneModel.deleteSceneElements(story, scene, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("删除", "删除成功---" + new Gson().toJson(result.getIconGroups()));
                sceneView.playScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                // As in setIconInGroup, errors are toasted without checking whether the view is
                // still active.
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sends the area name and points to the model's setIconPath. The returned Icon is only logged;
     * the view is told about the last group in the caller's scene.
     */
    @Override
    public void setPointsTarget(Story story, ASRChildScene scene, String areaName, ArrayList<Point> points) {
        sceneModel.setIconPath(story, scene, areaName, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", result);
                // Same last-group rule as setSceneText: the model is expected to have appended a
                // group to this list, and an empty list throws IndexOutOfBoundsException.
                IconGroup tempGroup = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                sceneView.onIconGroupCreated(scene, tempGroup);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Same flow as setPointsTarget but through the model's setIconArea. The view again receives
     * the scene's last group, not the returned Icon.
     */
    @Override
    public void setPointsOrder(Story story, ASRChildScene scene, String areaName, ArrayList<Point> points) {
        sceneModel.setIconArea(story, scene, areaName, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", result);
                // Relies on the appended group being last; a list that is empty at this point
                // throws.
                IconGroup tempGroup = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                sceneView.onIconGroupCreated(scene, tempGroup);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Creates through the model's setIconImageArea and reports the scene's last group.
     * bindPointList and updatePointList both route here, so their success paths behave exactly
     * like this one.
     */
    @Override
    public void setPointsImage(Story story, ASRChildScene scene, String areaName, ArrayList<Point> points) {
        sceneModel.setIconImageArea(story, scene, areaName, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", result);
                // With two groups, size() - 1 is 1 and the second group is handed to
                // onIconGroupCreated. With none, get(-1) throws.
                IconGroup tempGroup = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                sceneView.onIconGroupCreated(scene, tempGroup);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Same shape as the other point-list creators, calling the model's setIconBounds, and the view
     * is given the last group of the caller's scene.
     */
    @Override
    public void setPointsAnswer(Story story, ASRChildScene scene, String areaName, ArrayList<Point> points) {
        sceneModel.setIconBounds(story, scene, areaName, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("创建新元素成功,本地返回", result);
                // Depends on the new group being appended last to the caller's scene; an empty
                // list throws IndexOutOfBoundsException.
                IconGroup tempGroup = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                sceneView.onIconGroupCreated(scene, tempGroup);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes the area name and points to the model's setIconPosition. On success the returned Icon
     * goes to the view's removeIcon together with the scene argument.
     */
    @Override
    public void setPointsHint(Story story, ASRChildScene scene, String areaName, ArrayList<Point> points) {
        sceneModel.setIconPosition(story, scene, areaName, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("创建提示Icon成功,本地返回", result);
                sceneView.removeIcon(scene, result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sends path and points to the model's setIconRegion. On success the view's moveIcon gets the
     * scene argument and the returned Icon.
     */
    @Override
    public void setTextPoints(Story story, ASRChildScene scene, String path, ArrayList<Point> points) {
        sceneModel.setIconRegion(story, scene, path, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.moveIcon(scene, result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sends path and corner type to the model's setSceneCorners. The view then gets the sentence
     * read from the caller's scene, not from the returned scene.
     */
    @Override
    public void setTextCorners(Story story, ASRChildScene scene, String path, FourCornersType type) {
        sceneModel.setSceneCorners(story, scene, path, type, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                sceneView.attachVoice(scene, scene.getSentence());
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Passes the boxed flag to the model's setGroupEnabled, unchanged and possibly null. On
     * success the returned scene goes to unlockScene, as in setCurtainType.
     */
    @Override
    public void setGroupVisible(Story story, ASRChildScene scene, IconGroup group, Boolean subjectSketchFlag) {
        sceneModel.setGroupEnabled(story, scene, group, subjectSketchFlag, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.unlockScene(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Clears the icon's click tips through the model's clearIconClickTips. The group is not sent.
     * Success only logs the returned Icon's tips as JSON through LogUtils.log, not logDebug, and
     * the view gets no redraw call.
     */
    @Override
    public void setIconValue(Story story, ASRChildScene scene, IconGroup group, Icon icon) {
        sceneModel.clearIconClickTips(story, scene, icon, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.log("清除成功---------" + new Gson().toJson(result.getClickTips()));
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Creates an icon from the image through the model's setIconImage, with flag and value. The
     * success path then reports the scene's last group, so it shares setSceneText's assumption
     * that a group was appended and its failure on an empty list.
     */
    @Override
    public void setImageOptions(Story story, ASRChildScene scene, Image image, boolean flag, int value) {
        sceneModel.setIconImage(story, scene, image, flag, value, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("创建抽象元素成功，本地返回", result);
                IconGroup tempGroup = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                sceneView.onIconGroupCreated(scene, tempGroup);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Stores the click-check mode, the tip count and the burst flag through the model's
     * setIconClickCheck. The group parameter is not passed on. Success only logs, so the view is
     * not refreshed from here.
     */
    @Override
    public void setCheckTimes(Story story, ASRChildScene scene, IconGroup group, Icon icon, ClickCheckTimes clickFlag, IconTipsTimes clickCount, boolean showBurst) {
        sceneModel.setIconClickCheck(story, scene, icon, clickFlag, clickCount, showBurst, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("添加【" + icon.getName() + "】点击次数和图景提示次数成功，本地返回", result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Despite its name, showBurst is the group list. It is passed after viewType, reversing this
     * method's parameter order to match the model's setSceneClickView. On success the returned
     * scene goes to refreshPreview.
     */
    @Override
    public void setGroupListView(Story story, ASRChildScene scene, List<IconGroup> showBurst, ClickViewType viewType) {
        sceneModel.setSceneClickView(story, scene, viewType, showBurst, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                sceneView.refreshPreview(result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Sends the reordered list to the model's setSceneIconGroups. On success the view gets the
     * returned scene's own group list, not updateList, so it sorts by the order the model stored.
     */
    @Override
    public void setGroupList(Story story, ASRChildScene scene, List<IconGroup> updateList) {
        sceneModel.setSceneIconGroups(story, scene, updateList, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (!sceneView.isActive()) {
                    return;
                }
                LogUtils.logDebug("改变元素顺序成功，本地返回", result);
                sceneView.sortGroups(result.getIconGroups(), result);
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (!sceneView.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, error)) {
                    ToastUtils.show(context, error, errorMsg);
                }
            }
        });
    }

    /**
     * Lifecycle hooks do no work. Staleness after the view goes away is handled instead by the
     * isActive checks inside the callbacks.
     */
    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy2() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Delegates to setPointsImage, so binding a point list creates through the model's
     * setIconImageArea and reports the scene's last group.
     */
    @Override
    public void bindPointList(Story story, ASRChildScene scene, String name, ArrayList<Point> points) {
        setPointsImage(story, scene, name, points);
    }

    /**
     * Routes to the same setPointsImage path as bindPointList, so an update also goes through the
     * model's setIconImageArea and the last-group report, with no separate update call.
     */
    @Override
    public void updatePointList(Story story, ASRChildScene scene, String name, ArrayList<Point> points) {
        setPointsImage(story, scene, name, points);
    }

    /**
     * The drawn picture at path becomes the scene background; saving copies it into the scene's
     * folder, so the caller may delete path afterwards.
     */
    @Override
    public void updateSceneBackground(Context context, Story story, ASRChildScene scene, String path) {
        // A fresh Background with only its source path set replaces whatever background object the
        // scene had before; no earlier fields are carried over.
        Background background = new Background();
        background.setSrcPath(path);
        scene.setBackground(background);
        // Unlike the other edits, this saves synchronously through the session's temp data source,
        // keyed by the story's subject id, scene-group id and UUID. There is no callback and no
        // error branch, so any exception thrown by saveAsrChildScene propagates to the caller.
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        // The save runs whether or not the view is active; only the preview refresh is skipped for
        // an inactive view, and it uses the caller's scene object.
        if (sceneView.isActive()) {
            sceneView.refreshPreview(scene);
        }
    }
}
