/*
 * Presenter for editing one child scene of a story. The constructor registers it with the given
 * view and takes a repository from SceneEditor.getInstance(). Each editing method makes one
 * repository call and passes an anonymous callback. On success, most callbacks check
 * view.isActive() and then give the view a view-specific method call. That call carries either the
 * object the repository returned or the scene, icon or group the caller passed in. On error, most
 * callbacks let NetErrorUtils.handleAccessTokenError deal with the code first and show a toast
 * only when it returns false. Many of the later interface methods hold no logic of their own and
 * forward to an earlier method of this class, sometimes with renamed or reordered arguments.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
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
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.balance.SceneEditor;
import com.telritra.android.maker.data.editor.SceneRepository;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChildScenePresenterImpl implements FlyGophersChildSceneView {
    /**
     * Target of every result this presenter produces; the callbacks ask its isActive() before
     * calling into it, so results that arrive while it reports inactive are dropped.
     */
    private final FlyGophersSceneView view;
    /**
     * Backend that performs the scene, group and icon edits; the methods here only build arguments
     * and callbacks for it and never change scene data themselves, apart from the two video-icon
     * setters that write to the icon first.
     */
    private final SceneRepository repository;
    /**
     * Used only for access-token error handling and toasts in the error callbacks; it is not
     * final, unlike the other two fields, but nothing in this class reassigns it after
     * construction.
     */
    private Context context;

    /**
     * Order of the steps: store view and context, hand this presenter to the view, and only then
     * obtain the repository.
     */
    public ChildScenePresenterImpl(Context context, FlyGophersSceneView view) {
        this.view = view;
        this.context = context;
        // The repository field is still null at this point, so any presenter method that the view
        // calls synchronously from inside showData would reach a null repository; callers must not
        // trigger edits from showData itself.
        this.view.showData(this);
        // SceneEditor.getInstance() is assigned to the SceneRepository interface type, so only
        // that interface's methods are reachable here and the concrete editor can change without
        // touching this class.
        repository = SceneEditor.getInstance();
    }

    /**
     * Writes a new footer text through repository.setSceneFooter. On success the view receives the
     * scene object the caller passed in, not the newFlyGophersScene value handed to onSuccess, so
     * showScene sees the caller's object as it stands after the repository call. setSceneFooter
     * further down forwards here unchanged.
     */
    @Override
    public void showSceneFooter(Story story, FlyGophersChildScene flyGophersChildScene, String newSceneFooter) {
        repository.setSceneFooter(story, flyGophersChildScene, newSceneFooter,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        // The isActive() guard means a success that arrives while the view reports
                        // inactive neither logs nor updates anything; the edit itself has already
                        // gone through the repository.
                        if (view.isActive()) {
                            view.showScene(flyGophersChildScene);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            // A true return from handleAccessTokenError ends the error path
                            // silently; a false return falls through to ToastUtils.show with the
                            // raw code and message. The same two-step handling is repeated in the
                            // error callbacks below.
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the new score to repository.setSceneScore. On success the returned scene is logged at
     * debug level and passed to view.updateSceneU1, the same view method setGroupDelay ends in, so
     * the view cannot tell from the call which of the two edits finished.
     */
    @Override
    public void setSceneScore(Story story, FlyGophersChildScene flyGophersChildScene, int newScore) {
        repository.setSceneScore(story, flyGophersChildScene, newScore, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    // The log call runs before the view update, so the debug output shows the
                    // returned scene even if updateSceneU1 later throws.
                    LogUtils.logDebug("更改ASR点击次数成功，本地返回", newFlyGophersChildScene);
                    view.updateSceneU1(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Takes the total as a boxed Integer and passes it unchanged, so a null from the caller
     * reaches repository.setSceneTotal as null. The success path rebinds the view through
     * bindScene with the scene the repository returned.
     */
    @Override
    public void setSceneTotal(Story story, FlyGophersChildScene flyGophersChildScene, Integer newTotal) {
        repository.setSceneTotal(story, flyGophersChildScene, newTotal, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.bindScene(newFlyGophersScene);
                }
            }
        });
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy2() {

    }

    /**
     * Passes the Boolean isHang flag as an object, so null is forwarded as is. On success the
     * view's reverseScene gets the returned scene rather than the argument.
     */
    @Override
    public void setSceneFocus(Story story, FlyGophersChildScene flyGophersChildScene, Boolean isHang) {
        repository.setSceneFocus(story, flyGophersChildScene, isHang, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.reverseScene(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * The iconGroup parameter is not sent to the repository; only the scene, element, zone, zone
     * code and order are. iconGroup is kept for the success path, where it is handed to
     * view.collapseGroup together with the scene passed in, after the element's name is logged.
     */
    @Override
    public void addElementToScene(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup, Icon element, String zone, ElementType zoneCode, int newOrder) {
        repository.addElementToScene(story, flyGophersChildScene, element, zone, zoneCode, newOrder, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon newElement) {
                if (view.isActive()) {
                    // element.getName() is read when onSuccess runs, so the log shows the name as
                    // it stands after the repository call, not at the moment addElementToScene was
                    // invoked.
                    LogUtils.logDebug("添加【" + element.getName() + "】嵌入式元素的替换图片成功，本地返回", newElement);
                    view.collapseGroup(flyGophersChildScene, iconGroup);
                }
            }
        });
    }

    /**
     * Sets inlay style, color, alpha and stroke width on a single icon without any story or scene
     * argument. On success onIconInlayChanged receives the image that was passed in, not the
     * newImage handed back by setIconInlayStyle. applyInlay further down is the scene-level
     * counterpart.
     */
    @Override
    public void applyIconInlay(Icon image, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        repository.setIconInlayStyle(image, inlayStyle, color, alpha, strokeWidth, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon newImage) {
                if (view.isActive()) {
                    view.onIconInlayChanged(image);
                }
            }
        });
    }

    /**
     * Moves the scene by offsetX and offsetY through repository.setSceneOffset and hands the
     * returned scene to closeSceneNb, the same view method that setIconBorder ends in.
     */
    @Override
    public void setSceneOffset(Story story, FlyGophersChildScene flyGophersChildScene, int offsetX, int offsetY) {
        repository.setSceneOffset(story, flyGophersChildScene, offsetX, offsetY, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.closeSceneNb(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Stores newGuidance through repository.setSceneTip. On success the view gets both the
     * returned scene and the guidance string captured from the argument, so setSceneTitleZ7
     * receives the requested text even if the returned scene holds it elsewhere. setSceneTip
     * further down forwards here.
     */
    @Override
    public void showSceneTip(Story story, FlyGophersChildScene existingFlyGophersChildScene, String newGuidance) {
        repository.setSceneTip(story, existingFlyGophersChildScene, newGuidance, new ResultCallback<FlyGophersChildScene>() {

            // The parameters are named i and s here, but they carry the same error code and
            // message as in the other callbacks.
            @Override
            public void onError(int i, String s) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, i)) {
                        ToastUtils.show(context, i, s);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.setSceneTitleZ7(newFlyGophersChildScene, newGuidance);
                }
            }
        });
    }

    /**
     * Forwards the visibility flag through repository.setSceneVisibleFlag. Like showSceneFooter,
     * the success path hands the caller's scene object, not the returned one, to toggleGridD7.
     */
    @Override
    public void setSceneVisibleFlag(Story story, FlyGophersChildScene flyGophersChildScene, boolean isVisible) {
        repository.setSceneVisibleFlag(story, flyGophersChildScene, isVisible, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.toggleGridD7(flyGophersChildScene);
                }
            }
        });
    }

    /**
     * Locks or unlocks the scene through repository.setSceneLocked; the returned scene goes to
     * loadSceneG1 when the view is active.
     */
    @Override
    public void setSceneLocked(Story story, FlyGophersChildScene flyGophersChildScene, boolean locked) {
        repository.setSceneLocked(story, flyGophersChildScene, locked, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.loadSceneG1(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Sends the image to repository.setSceneImage, not to a method named after backgrounds. On
     * success the returned scene's icon groups are logged as JSON before flushSceneF0 redraws it.
     */
    @Override
    public void setSceneBackground(Story story, FlyGophersChildScene flyGophersChildScene, Image newHelpImage) {
        repository.setSceneImage(story, flyGophersChildScene, newHelpImage, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    // Gson serialization of the whole icon group list runs as soon as this line
                    // executes, before logDebug is entered, so its cost is paid on every success
                    // whatever LogUtils does with debug output.
                    LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(newFlyGophersChildScene.getIconGroups()));
                    view.flushSceneF0(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Sends newStars through repository.setSceneLevel and passes the returned scene to jumpViewJd.
     */
    @Override
    public void setSceneLevel(Story story, FlyGophersChildScene flyGophersChildScene, int newStars) {
        repository.setSceneLevel(story, flyGophersChildScene, newStars, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.jumpViewJd(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Stores roundAngle through repository.setSceneFourCorners. The success path ignores
     * newFlyGophersChildScene and calls setCornerType with the argument scene, named resp here,
     * and with resp.getFourCornersType() read at that moment. The view therefore sees whatever
     * corner type the caller's object holds after the repository call, which need not be
     * roundAngle if the repository wrote only to a returned copy.
     */
    @Override
    public void setSceneCornerStyle(Story story, FlyGophersChildScene resp, FourCornersType roundAngle) {
        repository.setSceneFourCorners(story, resp, roundAngle, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", newFlyGophersChildScene);
                    view.setCornerType(resp, resp.getFourCornersType());
                }
            }
        });
    }

    /**
     * Sends the order value through repository.setSceneStage; startEditS receives the returned
     * scene.
     */
    @Override
    public void setSceneStage(Story story, FlyGophersChildScene flyGophersChildScene, int order) {
        repository.setSceneStage(story, flyGophersChildScene, order, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.startEditS(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * The old order arrives as a list of Integer and the new order as a list of String, and both
     * are passed unchanged to repository.setSceneResourceMap. No conversion between the two
     * element types happens here. On success toggleSnapD8 gets the returned scene.
     */
    @Override
    public void setSequenceOrder(Story story, FlyGophersChildScene flyGophersChildScene, List<Integer> oldOrder, List<String> newOrder) {
        repository.setSceneResourceMap(story, flyGophersChildScene, oldOrder, newOrder, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.toggleSnapD8(newFlyGophersScene);
                }
            }
        });
    }

    /**
     * All four spacing values go to repository.setSceneSpacing in the signature's order. The view
     * call on success takes only the paddings and swaps them to vertical first: with newHPadding 8
     * and newVPadding 4, setSceneSize receives (scene, 4, 8). newHeight and newSize reach only the
     * repository.
     */
    @Override
    public void setSceneSpacing(Story story, FlyGophersChildScene flyGophersChildScene, int newHeight, int newHPadding, String newSize, int newVPadding) {
        repository.setSceneSpacing(story, flyGophersChildScene, newHeight, newHPadding, newSize, newVPadding,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.setSceneSize(newFlyGophersScene, newVPadding, newHPadding);
                        }
                    }
                });
    }

    /**
     * Sends the new index through repository.setSceneIndex and passes the returned scene to
     * formatSceneF8.
     */
    @Override
    public void setSceneIndex(Story story, FlyGophersChildScene flyGophersChildScene, int newIndex) {
        repository.setSceneIndex(story, flyGophersChildScene, newIndex, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.formatSceneF8(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * The parameter is named newSceneHeader, but the value goes to repository.setSceneSubtitle. On
     * success the returned scene is redrawn through flushSceneF0, the same refresh several icon
     * and scene edits use. setSceneCaption further down forwards here.
     */
    @Override
    public void showSceneSubtitle(Story story, FlyGophersChildScene flyGophersChildScene, String newSceneHeader) {
        repository.setSceneSubtitle(story, flyGophersChildScene, newSceneHeader, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.flushSceneF0(newFlyGophersScene);
                }
            }
        });
    }

    /**
     * Forwards the muted flag through repository.setSceneMuted; only the success branch below
     * touches the view.
     */
    @Override
    public void setSceneMuted(Story story, FlyGophersChildScene flyGophersChildScene, boolean muted) {
        repository.setSceneMuted(story, flyGophersChildScene, muted, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    // Passes the original scene argument to openSceneO0, not the returned one.
                    view.openSceneO0(flyGophersChildScene);
                }
            }
        });
    }

    /**
     * Creates an icon through repository.insertTemplateIcon from a string, a key flag and a level.
     * The returned Icon is only logged; the view is told about the newest group instead.
     * createExternalImage forwards here, passing its isGif flag as isKey and its group index as
     * newLevel. The two-argument-type overload near the end of the class handles the IconGroup
     * plus Integer form.
     */
    @Override
    public void setSceneFlagged(Story story, FlyGophersChildScene flyGophersChildScene, String newCoreElement, boolean isKey, int newLevel) {
        repository.insertTemplateIcon(story, flyGophersChildScene, newCoreElement, isKey, newLevel,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon newElement) {
                        if (view.isActive()) {
                            LogUtils.logDebug("创建抽象元素成功，本地返回", newElement);
                            // The group handed to splitGroupP3 is whatever sits last in the
                            // caller's scene group list when onSuccess runs; with three groups it
                            // is index 2. On an empty list get(-1) throws
                            // IndexOutOfBoundsException inside the callback.
                            IconGroup newGroup = flyGophersChildScene.getIconGroups().get(flyGophersChildScene.getIconGroups().size() - 1);
                            view.splitGroupP3(flyGophersChildScene, newGroup);
                        }
                    }
                });
    }

    /**
     * Sends the new x and y through repository.setSceneBounds; validateSceneV2 receives the
     * returned scene.
     */
    @Override
    public void setSceneBounds(Story story, FlyGophersChildScene flyGophersChildScene, int newX, int newY) {
        repository.setSceneBounds(story, flyGophersChildScene, newX, newY, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.validateSceneV2(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * The old footer string comes first in this signature and is also first in the call to
     * repository.applySceneToStory, followed by story, scene and the new footer. The returned
     * scene goes to trimSceneTc.
     */
    @Override
    public void showSceneNotice(String oldSceneFooter, Story story, FlyGophersChildScene flyGophersChildScene, String newSceneFooter) {
        repository.applySceneToStory(oldSceneFooter, story, flyGophersChildScene, newSceneFooter, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.trimSceneTc(newFlyGophersScene);
                }
            }
        });
    }

    /**
     * Forwards the fixed flag through repository.setSceneSolid; reloadScene receives the returned
     * scene.
     */
    @Override
    public void setSceneSolid(Story story, FlyGophersChildScene flyGophersChildScene, boolean fixed) {
        repository.setSceneSolid(story, flyGophersChildScene, fixed, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.reloadScene(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Sends the new weight through repository.setSceneBorder; initScene receives the returned
     * scene.
     */
    @Override
    public void setSceneBorder(Story story, FlyGophersChildScene flyGophersChildScene, int newWeight) {
        repository.setSceneBorder(story, flyGophersChildScene, newWeight, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.initScene(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * All four values go to repository.setSceneTimer in the signature's order, but the view is
     * updated through setSceneSize with newM then newX. For newY 1, newX 2, newSet "a" and newM 3
     * the view call is setSceneSize(scene, 3, 2). setSceneSpacing shares this view method.
     */
    @Override
    public void setSceneTimer(Story story, FlyGophersChildScene flyGophersChildScene, int newY, int newX, String newSet, int newM) {
        repository.setSceneTimer(story, flyGophersChildScene, newY, newX, newSet, newM, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.setSceneSize(newFlyGophersScene, newM, newX);
                }
            }
        });
    }

    /**
     * Calls the String-and-int overload of repository.setSceneHighlight, not a caption-specific
     * method. Java picks that overload from the argument types, so it differs from the boolean
     * overload used by setSceneHighlight below. On success startSceneO1 gets the returned scene.
     */
    @Override
    public void setSceneCaptionSize(Story story, FlyGophersChildScene flyGophersChildScene, String newFooterStatement, int newFontScale) {
        repository.setSceneHighlight(story, flyGophersChildScene, newFooterStatement, newFontScale, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.startSceneO1(newFlyGophersScene);
                }
            }
        });
    }

    /**
     * Sends the angle through repository.setSceneAngle; the success callback names the returned
     * scene resp and passes it to zoomScene.
     */
    @Override
    public void setSceneAngle(Story story, FlyGophersChildScene flyGophersChildScene, int newAngle) {
        repository.setSceneAngle(story, flyGophersChildScene, newAngle, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene resp) {
                if (view.isActive()) {
                    view.zoomScene(resp);
                }
            }
        });
    }

    /**
     * Sends the depth through repository.setSceneDepth; clearSelectionNa receives the returned
     * scene.
     */
    @Override
    public void setSceneDepth(Story story, FlyGophersChildScene flyGophersChildScene, int newDepth) {
        repository.setSceneDepth(story, flyGophersChildScene, newDepth, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.clearSelectionNa(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Sends the item count through repository.setSceneCount. On success keepSceneK4 gets the
     * returned scene, the same view method that saveSelectedOption ends in.
     */
    @Override
    public void setSceneCount(Story story, FlyGophersChildScene flyGophersChildScene, int newItemCount) {
        repository.setSceneCount(story, flyGophersChildScene, newItemCount, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.keepSceneK4(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Uses the boolean overload of repository.setSceneHighlight. On success the returned scene is
     * logged at debug level and passed to viewScene.
     */
    @Override
    public void setSceneHighlight(Story story, FlyGophersChildScene flyGophersChildScene, boolean isHighLight) {
        repository.setSceneHighlight(story, flyGophersChildScene, isHighLight, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    LogUtils.logDebug("更改弃题状态成功，本地返回", newFlyGophersChildScene);
                    view.viewScene(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Sends the rotation through repository.setSceneRotation; playSceneJ2 receives the returned
     * scene.
     */
    @Override
    public void setSceneRotation(Story story, FlyGophersChildScene flyGophersChildScene, int newRotate) {
        repository.setSceneRotation(story, flyGophersChildScene, newRotate, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.playSceneJ2(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Stores the string and corner type through repository.setSceneCornerResource. The returned
     * scene, resp, is only logged. setVoice gets the caller's scene and its getSentence() read
     * when onSuccess runs, so a sentence the repository wrote only to a returned copy would not
     * reach the view.
     */
    @Override
    public void setSceneCorner(Story story, FlyGophersChildScene flyGophersChildScene, String newRoundedNess, FourCornersType cornerWave) {
        repository.setSceneCornerResource(story, flyGophersChildScene, newRoundedNess, cornerWave, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene resp) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", resp);
                    view.setVoice(flyGophersChildScene, flyGophersChildScene.getSentence());
                }
            }
        });
    }

    /**
     * Sends the retry count through repository.setSceneRetry; measureSceneM8 receives the returned
     * scene. setBackgroundClickLimit forwards its limit here.
     */
    @Override
    public void setSceneRetry(Story story, FlyGophersChildScene flyGophersChildScene, int newRetryAttempts) {
        repository.setSceneRetry(story, flyGophersChildScene, newRetryAttempts, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.measureSceneM8(newFlyGophersScene);
                }
            }
        });
    }

    /**
     * Forwards the interactive flag through repository.setSceneInteractive; traceSceneTb gets the
     * returned scene. setSceneEnabled forwards here unchanged.
     */
    @Override
    public void setSceneInteractive(Story story, FlyGophersChildScene flyGophersChildScene, boolean interactive) {
        repository.setSceneInteractive(story, flyGophersChildScene, interactive, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.traceSceneTb(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Forwards the autoplay flag through repository.setSceneAutoplay; exitScene receives the
     * returned scene.
     */
    @Override
    public void setSceneAutoplay(Story story, FlyGophersChildScene flyGophersChildScene, boolean autoPlay) {
        repository.setSceneAutoplay(story, flyGophersChildScene, autoPlay, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.exitScene(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Height is passed before width, matching repository.setSceneRange's argument order as called
     * here. The returned scene goes to toggleScene, which setGroupMarker also ends in.
     */
    @Override
    public void setSceneRange(Story story, FlyGophersChildScene flyGophersChildScene, int newHeight, int newWidth) {
        repository.setSceneRange(story, flyGophersChildScene, newHeight, newWidth, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.toggleScene(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Sends the timeout through repository.setSceneTimeout. As with showSceneFooter, resumeSceneOb
     * is given the caller's scene object rather than the returned one.
     */
    @Override
    public void setSceneTimeout(Story story, FlyGophersChildScene flyGophersChildScene, int newTimeoutMs) {
        repository.setSceneTimeout(story, flyGophersChildScene, newTimeoutMs, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.resumeSceneOb(flyGophersChildScene);
                }
            }
        });
    }

    /**
     * Takes a Boolean, so a null from a direct caller reaches repository.setSceneCompleted
     * unchanged. setSceneNotified forwards a primitive boolean that is autoboxed, so that path
     * never supplies null. beginSceneD0 gets the returned scene.
     */
    @Override
    public void setSceneCompleted(Story story, FlyGophersChildScene flyGophersChildScene, Boolean finished) {
        repository.setSceneCompleted(story, flyGophersChildScene, finished, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.beginSceneD0(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * The layout mode and enabled flag go to repository.setSceneOpen, not to a method named after
     * layout; showSceneMode receives the returned scene.
     */
    @Override
    public void setSceneLayoutMode(Story story, FlyGophersChildScene flyGophersChildScene, int layoutMode, boolean enabled) {
        repository.setSceneOpen(story, flyGophersChildScene, layoutMode, enabled, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.showSceneMode(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * The scene parameter is named newFlyGophersScene but is the scene to edit. The background id
     * goes to repository.setSceneBackgroundIndex, and the returned scene, resp, goes to
     * hideSceneC5.
     */
    @Override
    public void setSceneBackgroundIndex(Story story, FlyGophersChildScene newFlyGophersScene, int newBgId) {
        repository.setSceneBackgroundIndex(story, newFlyGophersScene, newBgId, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene resp) {
                if (view.isActive()) {
                    view.hideSceneC5(resp);
                }
            }
        });
    }

    /**
     * Stores a title through repository.setSceneLabel and passes the returned scene to
     * wipeSceneW4. showLabel, setSceneTitle, setSceneLabel and the three-argument setGroupIconText
     * all forward here. setChildSceneName reaches it in two hops through setSceneTitle.
     */
    @Override
    public void showSceneLabel(Story story, FlyGophersChildScene flyGophersChildScene, String newSceneTitle) {
        repository.setSceneLabel(story, flyGophersChildScene, newSceneTitle, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.wipeSceneW4(newFlyGophersScene);
                }
            }
        });
    }

    /**
     * Passes the criteria string list unchanged to repository.setGroupResourceList for one group;
     * saveSceneG5 receives the returned scene.
     */
    @Override
    public void setGroupOptions(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup group, List<String> newCheckCriteria) {
        repository.setGroupResourceList(story, flyGophersChildScene, group, newCheckCriteria, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.saveSceneG5(newFlyGophersScene);
                }
            }
        });
    }

    /**
     * Takes a boxed Integer for the group total and forwards it as is. setIconGroupClickLimit
     * supplies an autoboxed int, so it never passes null. tidyScene receives the returned scene.
     */
    @Override
    public void setGroupTotal(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup group, Integer totalItems) {
        repository.setGroupTotal(story, flyGophersChildScene, group, totalItems, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.tidyScene(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Sets the click view type of a single group. This repository call reports an IconGroup rather
     * than a scene, and that group goes to onGroupViewChanged. setGroupsView further down applies
     * one view type to a list of groups and reports a scene instead.
     */
    @Override
    public void setGroupView(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup group, ClickViewType sceneType) {
        repository.setGroupClickViewType(story, flyGophersChildScene, group, sceneType, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup resp) {
                if (view.isActive()) {
                    view.onGroupViewChanged(resp);
                }
            }
        });
    }

    /**
     * Passes the Boolean visibility through repository.setGroupMarker. On success toggleScene
     * receives the returned scene, the same view update as setSceneRange.
     */
    @Override
    public void setGroupMarker(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup group, Boolean newVisible) {
        repository.setGroupMarker(story, flyGophersChildScene, group, newVisible, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.toggleScene(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Stores the caption and title level through repository.setIconCaption. On success
     * selectAllIcons gets the caller's scene together with the icon the repository returned.
     */
    @Override
    public void setIconCaption(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, String newCaption, int newTitleLevel) {
        repository.setIconCaption(story, flyGophersChildScene, targetIcon, newCaption, newTitleLevel, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon newIcon) {
                if (view.isActive()) {
                    view.selectAllIcons(flyGophersChildScene, newIcon);
                }
            }
        });
    }

    /**
     * The icon to edit arrives as newAudio and is passed with oldSubject and newLinkMode to
     * repository.setIconSound. previewIconM8 receives the caller's scene and the returned icon.
     */
    @Override
    public void setIconSound(Story story, FlyGophersChildScene flyGophersChildScene, Icon newAudio, String oldSubject, int newLinkMode) {
        repository.setIconSound(story, flyGophersChildScene, newAudio, oldSubject, newLinkMode, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon newElement) {
                if (view.isActive()) {
                    view.previewIconM8(flyGophersChildScene, newElement);
                }
            }
        });
    }

    /**
     * Stores the description and tip index through repository.setIconDescription; jitterIconJa
     * gets the caller's scene and the returned icon.
     */
    @Override
    public void setIconDescription(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, String description, int tipIndex) {
        repository.setIconDescription(story, flyGophersChildScene, targetIcon, description, tipIndex, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.jitterIconJa(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * After repository.setIconName succeeds, the returned icon is only logged. setIconTextU0
     * receives the original targetIcon and the newText string captured from the arguments, so the
     * view shows the requested text rather than reading it back from the result.
     */
    @Override
    public void setIconName(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, String newText) {
        repository.setIconName(story, flyGophersChildScene, targetIcon, newText, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", resp);
                    view.setIconTextU0(flyGophersChildScene, targetIcon, newText);
                }
            }
        });
    }

    /**
     * Sends font family and style through repository.setIconFont; copyIconL1 gets the caller's
     * scene and the returned icon.
     */
    @Override
    public void setIconFont(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, String newFontFamily, int newFontStyle) {
        repository.setIconFont(story, flyGophersChildScene, targetIcon, newFontFamily, newFontStyle, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.copyIconL1(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Sends the items string and count through repository.setIconCount; nudgeIconN5 gets the
     * caller's scene and the returned icon.
     */
    @Override
    public void setIconCount(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, String items, int itemCount) {
        repository.setIconCount(story, flyGophersChildScene, targetIcon, items, itemCount, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.nudgeIconN5(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Calls repository.setIconFourCorners with the type string and corner type. On success the
     * returned icon is logged, and bindIconVoice is given that returned icon together with its
     * getVoice() value.
     */
    @Override
    public void setIconCorner(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, String newIconType, FourCornersType roundAngle) {
        repository.setIconFourCorners(story, flyGophersChildScene, targetIcon, newIconType, roundAngle, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon newElement) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", newElement);
                    view.bindIconVoice(flyGophersChildScene, newElement, newElement.getVoice());
                }
            }
        });
    }

    /**
     * The frame type is written to the icon's video part locally before the repository is called.
     * On success disableIconEc receives the returned scene and the original targetIcon.
     */
    @Override
    public void setIconFrame(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, FrameType sound) {
        // Because this assignment happens first, the icon keeps the new frame type even when the
        // repository call later reports an error; nothing here restores the previous value.
        targetIcon.getVideoIcon().setFrameType(sound);
        repository.setIconFrameType(story, flyGophersChildScene, targetIcon, sound, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.disableIconEc(newFlyGophersChildScene, targetIcon);
                }
            }
        });
    }

    /**
     * Sends font and size through repository.setIconTextSize. fadeIconFb receives the original
     * targetIcon rather than the returned one; setIconSize ends in the same view call.
     */
    @Override
    public void setIconTextSize(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, String newFont, int newSize) {
        repository.setIconTextSize(story, flyGophersChildScene, targetIcon, newFont, newSize, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.fadeIconFb(flyGophersChildScene, targetIcon);
                }
            }
        });
    }

    /**
     * The int parameter named tag is the rotation value passed to repository.setIconRotation;
     * yieldIconY0 gets the caller's scene and the returned icon.
     */
    @Override
    public void setIconRotation(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, int tag) {
        repository.setIconRotation(story, flyGophersChildScene, targetIcon, tag, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.yieldIconY0(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Creates an icon from an Image through repository.insertImageResourceIcon. On success, as in
     * setSceneFlagged, the returned icon is only logged. splitGroupP3 receives the last group of
     * the caller's scene, which throws IndexOutOfBoundsException if that list is empty.
     */
    @Override
    public void addImageElement(Story story, FlyGophersChildScene flyGophersChildScene, Image image, boolean isKey, int newLevel) {
        repository.insertImageResourceIcon(story, flyGophersChildScene, image, isKey, newLevel, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建抽象元素成功，本地返回", resp);
                    IconGroup newGroup = flyGophersChildScene.getIconGroups().get(flyGophersChildScene.getIconGroups().size() - 1);
                    view.splitGroupP3(flyGophersChildScene, newGroup);
                }
            }
        });
    }

    /**
     * Attaches newImage to targetIcon through repository.setIconImage. On success it writes two
     * debug logs, the groups as JSON and then the icon name with the scene, before flushSceneF0
     * redraws the returned scene.
     */
    @Override
    public void setIconPicture(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, Image newImage) {
        repository.setIconImage(story, flyGophersChildScene, targetIcon, newImage, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(newFlyGophersScene.getIconGroups()));
                    LogUtils.logDebug("添加【" + targetIcon.getName() + "】元素的辅助元素成功，本地返回", newFlyGophersScene);
                    view.flushSceneF0(newFlyGophersScene);
                }
            }
        });
    }

    /**
     * Stores the URL through repository.setIconHint; the returned scene is redrawn with
     * flushSceneF0.
     */
    @Override
    public void setIconHint(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, String newUrl) {
        repository.setIconHint(story, flyGophersChildScene, targetIcon, newUrl, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.flushSceneF0(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Needs no story or scene, only the icon and an int, which goes to repository.setIconLevel.
     * setIconLayer below makes the identical repository call and differs only in notifying
     * onIconLayerChanged instead. Both hand the view the original targetIcon.
     */
    @Override
    public void setIconWeight(Icon targetIcon, int itemType) {
        repository.setIconLevel(targetIcon, itemType, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.onIconWeightChanged(targetIcon);
                }
            }
        });
    }

    /**
     * Same repository.setIconLevel call as setIconWeight; only the view callback differs, so
     * either entry point changes the same stored level.
     */
    @Override
    public void setIconLayer(Icon targetIcon, int initialWeight) {
        repository.setIconLevel(targetIcon, initialWeight, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.onIconLayerChanged(targetIcon);
                }
            }
        });
    }

    /**
     * Stores the click tips through repository.setIconClickTips. The success path only logs the
     * icon name and result; no view method is called, so the screen is not refreshed by this
     * method. setClickTips forwards here unchanged.
     */
    @Override
    public void setIconTips(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup group, Icon icon, ClickTips clickTips) {
        repository.setIconClickTips(story, flyGophersChildScene, icon, clickTips, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】图景提示成功，本地返回", resp);
                }
            }
        });
    }

    /**
     * Passes the click-times and summary-times strings with their visibility ints to
     * repository.applyIconPaths, in signature order. layerIconJe receives the caller's scene and
     * the returned icon.
     */
    @Override
    public void setIconTipsRule(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup group, Icon icon, String clickTimes, int tipsVisible, String summaryTimes, int summaryVisible) {
        repository.applyIconPaths(story, flyGophersChildScene, group, icon, clickTimes, tipsVisible, summaryTimes, summaryVisible, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.layerIconJe(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * The boolean named inviteColor is the value passed to repository.setIconSelected.
     * onIconEnabledChanged receives the original targetIcon.
     */
    @Override
    public void setIconEnabled(Icon targetIcon, boolean inviteColor) {
        repository.setIconSelected(targetIcon, inviteColor, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.onIconEnabledChanged(targetIcon);
                }
            }
        });
    }

    /**
     * Sends the click check times, tip times and click-to-find flag through
     * repository.setCheckIconTimes, which takes the icon but no group. On success the icon name is
     * logged and the returned icon goes to onIconClickRuleChanged.
     */
    @Override
    public void setIconClickRule(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup group, Icon icon, ClickCheckTimes clickTimes, IconTipsTimes clickCount, boolean clickToFind) {
        repository.setCheckIconTimes(story, flyGophersChildScene, icon, clickTimes, clickCount, clickToFind,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            LogUtils.logDebug("添加【" + icon.getName() + "】点击次数和图景提示次数成功，本地返回", resp);
                            view.onIconClickRuleChanged(resp);
                        }
                    }
                });
    }

    /**
     * Scene-level form of applyIconInlay: the same style, color, alpha and stroke width go to
     * repository.setSceneInlayStyle together with the story and scene. finishSceneOe receives the
     * returned scene.
     */
    @Override
    public void applyInlay(Story story, FlyGophersChildScene flyGophersChildScene, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        repository.setSceneInlayStyle(story, flyGophersChildScene, inlayStyle, color, alpha, strokeWidth,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.finishSceneOe(newFlyGophersChildScene);
                        }
                    }
                });
    }

    /**
     * Like setIconFrame, writes the play type to the icon's video part before the repository call,
     * so the local change remains if the call fails. On success alignIconJc gets the returned
     * scene and the original targetIcon.
     */
    @Override
    public void setIconVideo(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, PlayVideoType sceneType) {
        targetIcon.getVideoIcon().setPlayVideoType(sceneType);
        repository.setIconPlayVideoType(story, flyGophersChildScene, targetIcon, sceneType, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.alignIconJc(newFlyGophersChildScene, targetIcon);
                }
            }
        });
    }

    /**
     * The repository method setSceneIconPath takes opacity before the string, so the two are
     * swapped relative to this signature. On success the voice passed to testVoiceTe is picked
     * from the requested opacity, not from the result.
     */
    @Override
    public void setIconOpacity(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, String newWhiteboard, int opacity) {
        repository.setSceneIconPath(story, flyGophersChildScene, targetIcon, opacity, newWhiteboard, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    // Only an opacity of exactly 1 selects the correct-answer voice; 0, 2 or any
                    // other value selects the error voice, for example opacity 0 leads to
                    // getClickToSeeErrorVoice().
                    if (opacity == 1) {
                        view.testVoiceTe(newFlyGophersChildScene, targetIcon.getClickToSeeCorrectVoice());
                    } else {
                        view.testVoiceTe(newFlyGophersChildScene, targetIcon.getClickToSeeErrorVoice());
                    }
                }
            }
        });
    }

    /**
     * Sends the scale through repository.setIconScale; showGridS5 receives the returned scene.
     */
    @Override
    public void setIconScale(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, int newScale) {
        repository.setIconScale(story, flyGophersChildScene, targetIcon, newScale, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.showGridS5(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Sends animation style and duration through repository.setIconAnimation; unlockIconGc gets
     * the caller's scene and the returned icon.
     */
    @Override
    public void setIconAnimation(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, String animationStyle, int animationDuration) {
        repository.setIconAnimation(story, flyGophersChildScene, targetIcon, animationStyle, animationDuration, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.unlockIconGc(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Every argument after the icon is passed in order to repository.updateElementVoiceAndImage.
     * On success closeSceneNb receives the returned scene, the same view update as setSceneOffset.
     */
    @Override
    public void setIconBorder(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, String pixels, FourCornersType outlineThickness, int color, int outlineColor, int lineHeight) {
        repository.updateElementVoiceAndImage(story, flyGophersChildScene, targetIcon, pixels, outlineThickness, color, outlineColor, lineHeight,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.closeSceneNb(newFlyGophersChildScene);
                        }
                    }
                });
    }

    /**
     * Passes the group, icon and string list to repository.applyGroupIconList; editIconE1 gets the
     * caller's scene and the returned icon.
     */
    @Override
    public void setIconLink(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup group, Icon targetIcon, List<String> newCategory) {
        repository.applyGroupIconList(story, flyGophersChildScene, group, targetIcon, newCategory, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.editIconE1(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Sends tag and weight through repository.setIconTag; hoverIcon gets the caller's scene and
     * the returned icon.
     */
    @Override
    public void setIconTag(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, String newTag, int newWeight) {
        repository.setIconTag(story, flyGophersChildScene, targetIcon, newTag, newWeight, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.hoverIcon(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * The int named iconType is the value given to repository.setIconHeight; stopSceneO5 receives
     * the returned scene.
     */
    @Override
    public void setIconHeight(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, int iconType) {
        repository.setIconHeight(story, flyGophersChildScene, targetIcon, iconType, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.stopSceneO5(newFlyGophersScene);
                }
            }
        });
    }

    /**
     * The new name goes to repository.setGroupPicture. This error path does not check
     * view.isActive(), so the token handling and toast run even while the view reports inactive;
     * the success path keeps the guard and passes the requested newName to onGroupRenamed.
     */
    @Override
    public void renameGroup(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, String newName) {
        repository.setGroupPicture(story, targetChildScene, iconGroup, newName, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String message) {
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(IconGroup newTargetGroup) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", newTargetGroup);
                    view.onGroupRenamed(targetChildScene, newTargetGroup, newName);
                }
            }
        });
    }

    /**
     * iconGroup is held back from repository.updateElementInScene and used only on success, when
     * mergeGroup receives it with the caller's scene after the icon name is logged.
     */
    @Override
    public void updateElementInScene(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup, Icon icon, String updateList, ElementType elementType, int targetOrder) {
        repository.updateElementInScene(story, flyGophersChildScene, icon, updateList, elementType,
                targetOrder, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon newIcon) {
                        if (view.isActive()) {
                            LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", newIcon);
                            view.mergeGroup(flyGophersChildScene, iconGroup);
                        }
                    }
                });
    }

    /**
     * The int i is the new order passed to repository.setIconOrder with the group and icon;
     * unloadSceneU9 gets the returned scene.
     */
    @Override
    public void setGroupIconOrder(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, Icon icon, int i) {
        repository.setIconOrder(story, targetChildScene, iconGroup, icon, i, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.unloadSceneU9(newFlyGophersScene);
                }
            }
        });
    }

    /**
     * Applies one density value to a list of groups through repository.setGroupDensity;
     * zeroSceneZ8 receives the returned scene.
     */
    @Override
    public void setGroupDensity(Story story, FlyGophersChildScene targetChildScene, List<IconGroup> group, int density) {
        repository.setGroupDensity(story, targetChildScene, group, density, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.zeroSceneZ8(newFlyGophersScene);
                }
            }
        });
    }

    /**
     * Uses a SceneResultCallback whose single onResult carries the scene and a hasFinished flag.
     * This method has no error callback, so no access-token handling or toast happens here.
     * setSceneFlag gets both values when the view is active.
     */
    @Override
    public void setGroupVisible(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, Boolean visible) {
        repository.setGroupVisible(story, targetChildScene, iconGroup, visible, new SceneResultCallback<FlyGophersChildScene>() {
            @Override
            public void onResult(FlyGophersChildScene resultChildScene, boolean hasFinished) {
                if (view.isActive()) {
                    view.setSceneFlag(resultChildScene, hasFinished);
                }
            }
        });
    }

    /**
     * Stores the string and corner type through repository.setGroupFourCorners. The returned scene
     * is only logged. bindGroupVoice receives the caller's scene and group and the group's
     * getVoice() value read when onSuccess runs.
     */
    @Override
    public void setGroupCorner(
            Story story,
            FlyGophersChildScene targetChildScene,
            IconGroup iconGroup,
            String i,
            FourCornersType cornersType) {
        repository.setGroupFourCorners(story, targetChildScene, iconGroup, i, cornersType, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene resp) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", resp);
                    view.bindGroupVoice(targetChildScene, iconGroup, iconGroup.getVoice());
                }
            }
        });
    }

    /**
     * The int i is the slot passed to repository.setGroupIconSlot. That call reports an IconGroup,
     * which expandGroup receives with the caller's scene.
     */
    @Override
    public void setGroupIconSlot(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, Icon icon, int i) {
        repository.setGroupIconSlot(story, targetChildScene, iconGroup, icon, i, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup resp) {
                if (view.isActive()) {
                    view.expandGroup(targetChildScene, resp);
                }
            }
        });
    }

    /**
     * Six-argument form that sends the string and int to repository.setGroupIconText and passes
     * the returned group to addIconGroup. setIconGroupLabel and setIconGroupText forward here. The
     * three-argument setGroupIconText further down goes to showSceneLabel instead.
     */
    @Override
    public void setGroupIconText(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, Icon icon, String i, int j) {
        repository.setGroupIconText(story, targetChildScene, iconGroup, icon, i, j, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup resp) {
                if (view.isActive()) {
                    view.addIconGroup(targetChildScene, resp);
                }
            }
        });
    }

    /**
     * Despite its name, newFlyGophersChildScene in the success callback is the IconGroup returned
     * by repository.setGroupIconIndex; selectGroupN4 receives it with the caller's scene.
     */
    @Override
    public void setGroupIconIndex(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, Icon icon, int i) {
        repository.setGroupIconIndex(story, targetChildScene, iconGroup, icon, i, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.selectGroupN4(targetChildScene, newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Passes the group list, arrange scheme and value to repository.moveGroups; markSceneM4
     * receives the returned scene.
     */
    @Override
    public void setGroupLayout(Story story, FlyGophersChildScene targetChildScene, List<IconGroup> group, int arrangeScheme, int arrangeValue) {
        repository.moveGroups(story, targetChildScene, group, arrangeScheme, arrangeValue, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                if (view.isActive()) {
                    view.markSceneM4(newFlyGophersScene);
                }
            }
        });
    }

    /**
     * Forwards all six ints in order to repository.setGroupWireIcons; resetGeometry gets the
     * returned scene. The eight-argument overload near the end reaches this one with q3 fixed at
     * 0.
     */
    @Override
    public void setGroupGeometry(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, int type, int group, int position, int q1,
                                 int q2, int q3) {
        repository.setGroupWireIcons(story, targetChildScene, iconGroup, type, group, position, q1, q2, q3,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.resetGeometry(newFlyGophersScene);
                        }
                    }
                });
    }

    /**
     * Forwards the show mode through repository.setGroupHighlight; verifyScene receives the
     * returned scene.
     */
    @Override
    public void setGroupHighlight(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, boolean showMode) {
        repository.setGroupHighlight(
                story, targetChildScene, iconGroup, showMode, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.verifyScene(newFlyGophersScene);
                        }
                    }
                });
    }

    /**
     * Sends both title strings to repository.setGroupSubtitle and passes the returned scene to
     * rebuildSceneRe. setGroupHeaderText below takes the same parameters but calls a different
     * repository method and view update.
     */
    @Override
    public void setGroupSubtitle(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, String groupTitle, String subTitle) {
        repository.setGroupSubtitle(
                story, targetChildScene, iconGroup, groupTitle, subTitle, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.rebuildSceneRe(newFlyGophersScene);
                        }
                    }
                });
    }

    /**
     * Same parameter list as setGroupSubtitle, sent to repository.setGroupHeaderText instead;
     * clearSceneA receives the returned scene.
     */
    @Override
    public void setGroupHeaderText(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, String groupTitle, String subTitle) {
        repository.setGroupHeaderText(
                story, targetChildScene, iconGroup, groupTitle, subTitle, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.clearSceneA(newFlyGophersScene);
                        }
                    }
                });
    }

    /**
     * The int i is the alignment passed to repository.setGroupAlign; openViewO4 receives the
     * returned scene.
     */
    @Override
    public void setGroupAlign(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, int i) {
        repository.setGroupAlign(
                story, targetChildScene, iconGroup, i, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.openViewO4(newFlyGophersScene);
                        }
                    }
                });
    }

    /**
     * Forwards the show flag through repository.setGroupActive; refreshScene receives the returned
     * scene.
     */
    @Override
    public void setGroupActive(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, boolean show) {
        repository.setGroupActive(
                story, targetChildScene, iconGroup, show, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.refreshScene(newFlyGophersScene);
                        }
                    }
                });
    }

    /**
     * Overlap and drop threshold go to repository.setGroupRange, not a method named after bounds;
     * closeViewC2 receives the returned scene.
     */
    @Override
    public void setGroupBounds(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, int overlap, int dropThreshold) {
        repository.setGroupRange(
                story, targetChildScene, iconGroup, overlap, dropThreshold, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.closeViewC2(newFlyGophersScene);
                        }
                    }
                });
    }

    /**
     * Replaces the scene's group list through repository.setSceneGroups. On success the returned
     * scene is logged, and setIconGroups receives that scene's getIconGroups() list followed by
     * the scene itself.
     */
    @Override
    public void setGroupList(Story story, FlyGophersChildScene targetChildScene, List<IconGroup> targetIconGroup) {
        repository.setSceneGroups(
                story, targetChildScene, targetIconGroup, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newTargetChildScene) {
                        if (view.isActive()) {
                            LogUtils.logDebug("改变元素顺序成功，本地返回", newTargetChildScene);
                            view.setIconGroups(newTargetChildScene.getIconGroups(), newTargetChildScene);
                        }
                    }
                });
    }

    /**
     * The int named cancelAction is the value passed to repository.setGroupPriority;
     * validateViewV7 receives the returned scene.
     */
    @Override
    public void setGroupPriority(Story story, FlyGophersChildScene targetChildScene, IconGroup iconGroup, int cancelAction) {
        repository.setGroupPriority(
                story, targetChildScene, iconGroup, cancelAction, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.validateViewV7(newFlyGophersScene);
                        }
                    }
                });
    }

    /**
     * Applies one repeat value to a group list through repository.setGroupRepeat; hideViewH5
     * receives the returned scene.
     */
    @Override
    public void setGroupRepeat(Story story, FlyGophersChildScene targetChildScene, List<IconGroup> targetIconGroup, int i) {
        repository.setGroupRepeat(
                story, targetChildScene, targetIconGroup, i, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene resp) {
                        if (view.isActive()) {
                            view.hideViewH5(resp);
                        }
                    }
                });
    }

    /**
     * restartAction is the value passed to repository.setGroupOffset; indexSceneI7 receives the
     * returned scene. setChildAnimation forwards its animation value here.
     */
    @Override
    public void setGroupOffset(Story story, FlyGophersChildScene currentChildScene, IconGroup iconGroup, int restartAction) {
        repository.setGroupOffset(
                story, currentChildScene, iconGroup, restartAction, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene resp) {
                        if (view.isActive()) {
                            view.indexSceneI7(resp);
                        }
                    }
                });
    }

    /**
     * Applies one speed value to a group list through repository.setGroupSpeed; resetScene
     * receives the returned scene.
     */
    @Override
    public void setGroupSpeed(Story story, FlyGophersChildScene currentChildScene, List<IconGroup> targetIconGroup, int i) {
        repository.setGroupSpeed(
                story, currentChildScene, targetIconGroup, i, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene resp) {
                        if (view.isActive()) {
                            view.resetScene(resp);
                        }
                    }
                });
    }

    /**
     * Takes a boxed Integer and forwards it unchanged, null included, to repository.setGroupCount;
     * lockScene receives the returned scene.
     */
    @Override
    public void setGroupCount(Story story, FlyGophersChildScene currentChildScene, IconGroup iconGroup, Integer i) {
        repository.setGroupCount(
                story, currentChildScene, iconGroup, i, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.lockScene(newFlyGophersChildScene);
                        }
                    }
                });
    }

    /**
     * Boxed Integer forwarded to repository.setGroupMax, which reports an IconGroup;
     * deselectGroupN6 gets the caller's scene and that group.
     */
    @Override
    public void setGroupMax(Story story, FlyGophersChildScene currentChildScene, IconGroup iconGroup, Integer i) {
        repository.setGroupMax(
                story, currentChildScene, iconGroup, i, new ResultCallback<IconGroup>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(IconGroup resp) {
                        if (view.isActive()) {
                            view.deselectGroupN6(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Applies one row count to a group list through repository.setGroupRows; queueSceneQ3 receives
     * the returned scene.
     */
    @Override
    public void setGroupRows(Story story, FlyGophersChildScene currentChildScene, List<IconGroup> targetIconGroup, int i) {
        repository.setGroupRows(
                story, currentChildScene, targetIconGroup, i, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene resp) {
                        if (view.isActive()) {
                            view.queueSceneQ3(resp);
                        }
                    }
                });
    }

    /**
     * Applies one column count to a group list through repository.setGroupColumns. The returned
     * scene goes to endSceneD1, which setGroupStep also uses.
     */
    @Override
    public void setGroupColumns(Story story, FlyGophersChildScene currentChildScene, List<IconGroup> targetIconGroup, int i) {
        repository.setGroupColumns(
                story, currentChildScene, targetIconGroup, i, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.endSceneD1(newFlyGophersScene);
                        }
                    }
                });
    }

    /**
     * currentDisplay is the size value passed to repository.setGroupSize; backSceneBa receives the
     * returned scene.
     */
    @Override
    public void setGroupSize(Story story, FlyGophersChildScene currentChildScene, IconGroup iconGroup, int currentDisplay) {
        repository.setGroupSize(
                story, currentChildScene, iconGroup, currentDisplay, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.backSceneBa(newFlyGophersScene);
                        }
                    }
                });
    }

    /**
     * Applies one width to a group list through repository.setGroupWidth; resetView receives the
     * returned scene.
     */
    @Override
    public void setGroupWidth(Story story, FlyGophersChildScene currentChildScene, List<IconGroup> targetIconGroup, int i) {
        repository.setGroupWidth(
                story, currentChildScene, targetIconGroup, i, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.resetView(newFlyGophersChildScene);
                        }
                    }
                });
    }

    /**
     * The boolean named distribution is the value given to repository.setGroupMuted, which reports
     * an IconGroup; sortGroup gets the caller's scene and that group.
     */
    @Override
    public void setGroupMuted(Story story, FlyGophersChildScene currentChildScene, IconGroup iconGroup, boolean distribution) {
        repository.setGroupMuted(
                story, currentChildScene, iconGroup, distribution, new ResultCallback<IconGroup>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(IconGroup resp) {
                        if (view.isActive()) {
                            view.sortGroup(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Sends the margin through repository.setGroupMargin, which reports an IconGroup; wrapGroupW2
     * gets the caller's scene and that group.
     */
    @Override
    public void setGroupMargin(Story story, FlyGophersChildScene currentChildScene, IconGroup iconGroup, int i) {
        repository.setGroupMargin(
                story, currentChildScene, iconGroup, i, new ResultCallback<IconGroup>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(IconGroup resp) {
                        if (view.isActive()) {
                            view.wrapGroupW2(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Sends noticeDelay through repository.setGroupDelay. The returned scene goes to
     * updateSceneU1, the view method setSceneScore also uses.
     */
    @Override
    public void setGroupDelay(Story story, FlyGophersChildScene currentChildScene, IconGroup iconGroup, int noticeDelay) {
        repository.setGroupDelay(
                story, currentChildScene, iconGroup, noticeDelay, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.updateSceneU1(newFlyGophersScene);
                        }
                    }
                });
    }

    /**
     * The group is named versionGroup here. currentSelectData goes to
     * repository.setGroupSelection, and exportSceneMd receives the returned scene.
     */
    @Override
    public void setGroupSelection(Story story, FlyGophersChildScene currentChildScene, IconGroup versionGroup, int currentSelectData) {
        repository.setGroupSelection(
                story, currentChildScene, versionGroup, currentSelectData, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene resp) {
                        if (view.isActive()) {
                            view.exportSceneMd(resp);
                        }
                    }
                });
    }

    /**
     * Applies one step value to a group list through repository.setGroupStep. It ends in the same
     * endSceneD1 update as setGroupColumns, so the view is refreshed identically after either
     * edit.
     */
    @Override
    public void setGroupStep(Story story, FlyGophersChildScene currentChildScene, List<IconGroup> targetIconGroup, int i) {
        repository.setGroupStep(
                story, currentChildScene, targetIconGroup, i, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.endSceneD1(newFlyGophersScene);
                        }
                    }
                });
    }

    /**
     * The integer list, float and int are sent to repository.setGroupTimeline in signature order,
     * whatever their parameter names suggest. undoSceneH0 receives the returned scene.
     */
    @Override
    public void setGroupWeights(
            Story story,
            FlyGophersChildScene currentChildScene,
            IconGroup iconGroup,
            List<Integer> i,
            float adjustedBrightness,
            int pausedDuration) {
        repository.setGroupTimeline(story, currentChildScene, iconGroup, i, adjustedBrightness, pausedDuration,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersScene) {
                        if (view.isActive()) {
                            view.undoSceneH0(newFlyGophersScene);
                        }
                    }
                });
    }


    /**
     * Adds an icon built from the string and point list through repository.addSelectIcon;
     * pressIconP8 gets the caller's scene and the returned icon. addShotIconForBackgroundClick
     * forwards here.
     */
    @Override
    public void showSelectPoints(Story story, FlyGophersChildScene currentChildScene, String currentTimeout, ArrayList<Point> newOffsetPoints) {
        repository.addSelectIcon(
                story, currentChildScene, currentTimeout, newOffsetPoints, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.pressIconP8(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addSnapTargetIcon; yawIconYa gets the caller's scene and the
     * returned icon. showMatchPoints and addPitPositionForBackgroundDrag both forward here.
     */
    @Override
    public void showSnapTargets(Story story, FlyGophersChildScene currentChildScene, String currentRule, ArrayList<Point> newPoint) {
        repository.addSnapTargetIcon(
                story, currentChildScene, currentRule, newPoint, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.yawIconYa(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.insertDragIcon. On success the returned icon is ignored and
     * splitGroupP3 receives the last group of the caller's scene; an empty group list makes
     * get(-1) throw.
     */
    @Override
    public void showDragPoints(Story story, FlyGophersChildScene currentChildScene, String lastEntry, ArrayList<Point> newHomePoints) {
        repository.insertDragIcon(
                story, currentChildScene, lastEntry, newHomePoints, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            IconGroup newGroup = currentChildScene.getIconGroups().get(currentChildScene.getIconGroups().size() - 1);
                            view.splitGroupP3(currentChildScene, newGroup);
                        }
                    }
                });
    }

    /**
     * Passes the string and points to repository.addCurveIcon; uploadIconU6 gets the caller's
     * scene and the returned icon. showSegmentPoints and addDragScreenshot forward here with their
     * extra int.
     */
    @Override
    public void showCurvePoints(
            Story story,
            FlyGophersChildScene currentChildScene,
            String userComments,
            ArrayList<Point> preferredTimes,
            final int errorMargin) {
        repository.addCurveIcon(
                story, currentChildScene, userComments, preferredTimes,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.uploadIconU6(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addPathIcon. Like showDragPoints, success hands splitGroupP3
     * the caller's last group rather than the returned icon. showLinePoints and
     * addEmbeddedScreenshot forward here.
     */
    @Override
    public void showPathPoints(Story story, FlyGophersChildScene currentChildScene, String dynamicOffset, ArrayList<Point> computedPoints) {
        repository.addPathIcon(
                story, currentChildScene, dynamicOffset, computedPoints, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            IconGroup newGroup = currentChildScene.getIconGroups().get(currentChildScene.getIconGroups().size() - 1);
                            view.splitGroupP3(currentChildScene, newGroup);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addCheckIcon; glowIcon gets the caller's scene and the
     * returned icon. addCheckIconForBackgroundClick forwards here.
     */
    @Override
    public void showCheckPoints(Story story, FlyGophersChildScene currentChildScene, String relativeOffset, ArrayList<Point> globalPoints) {
        repository.addCheckIcon(
                story, currentChildScene, relativeOffset, globalPoints, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.glowIcon(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addPivotIcon; enableIconEb gets the caller's scene and the
     * returned icon. showOriginPoints and addSelectorObjectScreenshot forward here.
     */
    @Override
    public void showPivotPoints(Story story, FlyGophersChildScene currentChildScene, String policyType, ArrayList<Point> pointList) {
        repository.addPivotIcon(
                story, currentChildScene, policyType, pointList, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.enableIconEb(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.insertTrackIcon; renameIconG2 gets the caller's scene and
     * the returned icon. addMp3Screenshot forwards here.
     */
    @Override
    public void showTrackPoints(Story story, FlyGophersChildScene currentChildScene, String nodeId, ArrayList<Point> newNodes) {
        repository.insertTrackIcon(
                story, currentChildScene, nodeId, newNodes, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.renameIconG2(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * The extra int notifyOnError goes to repository.addZoneIcon after the points. scaleIconGe
     * gets the caller's scene and the returned icon. showTargetRegions and
     * addClickSubmitScreenshot forward their index here.
     */
    @Override
    public void showZonePoints(Story story, FlyGophersChildScene currentChildScene, String sumRestriction, ArrayList<Point> newBoundaries, int notifyOnError) {
        repository.addZoneIcon(
                story, currentChildScene, sumRestriction, newBoundaries, notifyOnError,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.scaleIconGe(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addGridIcon; joinIconJ1 gets the caller's scene and the
     * returned icon. addDragCompoundScreenshotIcon forwards here.
     */
    @Override
    public void showGridPoints(Story story, FlyGophersChildScene currentChildScene, String emptyCellOffset, ArrayList<Point> emptyCellPoints) {
        repository.addGridIcon(
                story, currentChildScene, emptyCellOffset, emptyCellPoints, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.joinIconJ1(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Takes a list of raw ArrayList values, so the element type of each inner list is not checked
     * by the compiler here. The list goes to repository.setPointLists, and undoEditU2 receives the
     * returned scene.
     */
    @Override
    public void showPointLists(Story story, FlyGophersChildScene oldChildScene, List<ArrayList> newPointLists) {
        repository.setPointLists(
                story, oldChildScene, newPointLists, new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene resp) {
                        if (view.isActive()) {
                            view.undoEditU2(resp);
                        }
                    }
                });
    }

    /**
     * Same raw list shape as showPointLists, sent to repository.setPathSets; focusSceneFe receives
     * the returned scene.
     */
    @Override
    public void showPathSets(Story story, FlyGophersChildScene oldChildScene, List<ArrayList> newPathSets) {
        repository.setPathSets(story, oldChildScene, newPathSets,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.focusSceneFe(newFlyGophersChildScene);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addTargetIcon; loopIconL8 gets the caller's scene and the
     * returned icon. addSelectorOkScreenshot forwards here.
     */
    @Override
    public void showTargetPoints(Story story, FlyGophersChildScene currentChildScene, String currentOffset, ArrayList<Point> newOffsets) {
        repository.addTargetIcon(
                story, currentChildScene, currentOffset, newOffsets, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.loopIconL8(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addBorderIcon; replaceIcon gets the caller's scene and the
     * returned icon. addSelectorAttributeScreenshotA forwards here.
     */
    @Override
    public void showBorderPoints(Story story, FlyGophersChildScene currentChildScene, String rawOffset, ArrayList<Point> parsedOffsets) {
        repository.addBorderIcon(
                story, currentChildScene, rawOffset, parsedOffsets, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.replaceIcon(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addOutlineIcon; grayIcon gets the caller's scene and the
     * returned icon. addPianoCancelScreenshot forwards here.
     */
    @Override
    public void showOutlinePoints(Story story, FlyGophersChildScene currentChildScene, String transformRule, ArrayList<Point> newPoints) {
        repository.addOutlineIcon(
                story, currentChildScene, transformRule, newPoints, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.grayIcon(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addWayIcon; the view's selectIcon gets the caller's scene
     * and the returned icon. setPointPaths and addAnimationScreenshot forward here.
     */
    @Override
    public void showWayPoints(Story story, FlyGophersChildScene currentChildScene, String backPath, ArrayList<Point> midPoints) {
        repository.addWayIcon(story, currentChildScene, backPath, midPoints,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.selectIcon(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addRegionIcon; cropIconL0 gets the caller's scene and the
     * returned icon. addArouseDrawArea forwards here.
     */
    @Override
    public void showRegionPoints(Story story, FlyGophersChildScene currentChildScene, String separatorSymbol, ArrayList<Point> defaultPoints) {
        repository.addRegionIcon(story, currentChildScene, separatorSymbol,
                defaultPoints, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.cropIconL0(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addEndIcon. The view's own deleteIcon method is called on
     * success, not this presenter's deleteIcon, so no repository removal follows.
     * addSelectorCancelScreenshot forwards here.
     */
    @Override
    public void showEndPoints(Story story, FlyGophersChildScene currentChildScene, String targetUser, ArrayList<Point> usersToCheck) {
        repository.addEndIcon(
                story, currentChildScene, targetUser, usersToCheck, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.deleteIcon(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addHitIcon; updateIcon gets the caller's scene and the
     * returned icon. addSelectorAttributeScreenshotB forwards here.
     */
    @Override
    public void showHitPoints(Story story, FlyGophersChildScene currentChildScene, String labelColumn, ArrayList<Point> rowIndices) {
        repository.addHitIcon(story, currentChildScene, labelColumn, rowIndices,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.updateIcon(currentChildScene, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.insertHintIcon. On success it logs the returned icon and
     * then, like showDragPoints, gives splitGroupP3 the last group of the caller's scene, throwing
     * if that list is empty.
     */
    @Override
    public void showAreaPoints(Story story, FlyGophersChildScene currentChildScene, String targetAreaName, ArrayList<Point> newAreaPoints) {
        repository.insertHintIcon(
                story, currentChildScene, targetAreaName, newAreaPoints, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", resp);
                            IconGroup newGroup = currentChildScene.getIconGroups().get(currentChildScene.getIconGroups().size() - 1);
                            view.splitGroupP3(currentChildScene, newGroup);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.insertAnswerIcon; resizeIconB1 gets the caller's scene and
     * the returned icon. addSelectorAttributeScreenshotC forwards here.
     */
    @Override
    public void showAnswerPoints(Story story, FlyGophersChildScene sceneBaseByID, String questionText, ArrayList<Point> subquestionPoints) {
        repository.insertAnswerIcon(story, sceneBaseByID, questionText, subquestionPoints,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.resizeIconB1(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * The answerType int goes to repository.addOptionPointIcon after the points. shrinkIcon gets
     * the caller's scene and the returned icon. showHighlightPoints and addPianoScreenshot forward
     * their index here.
     */
    @Override
    public void showOptionPoints(Story story, FlyGophersChildScene sceneBaseByID,
                                 String questionText,
                                 ArrayList<Point> optionPoints, int answerType) {
        repository.addOptionPointIcon(story, sceneBaseByID, questionText, optionPoints,
                answerType, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.shrinkIcon(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addMissIcon; hideIconI8 gets the caller's scene and the
     * returned icon. editReplacedUrlForScreenshot forwards here.
     */
    @Override
    public void showMissPoints(Story story, FlyGophersChildScene sceneBaseByID,
                               String questionText, ArrayList<Point> subquestionPoints) {
        repository.addMissIcon(story, sceneBaseByID, questionText, subquestionPoints,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.hideIconI8(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addFillIcon; labelIconL5 gets the caller's scene and the
     * returned icon. addPhotoScreenshot forwards here.
     */
    @Override
    public void showFillPoints(Story story, FlyGophersChildScene sceneBaseByID,
                               String questionText, ArrayList<Point> answerPoints) {
        repository.addFillIcon(story, sceneBaseByID, questionText,
                answerPoints, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.labelIconL5(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.insertShapeIcon; levelIconLe gets the caller's scene and the
     * returned icon. showPolygonPoints and addSelectorAttributeScreenshotD forward here.
     */
    @Override
    public void showShapePoints(Story story, FlyGophersChildScene sceneBaseByID,
                                String questionText, ArrayList<Point> fillPoints) {
        repository.insertShapeIcon(story, sceneBaseByID, questionText, fillPoints,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.levelIconLe(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addMarkerIcon; fillIconFc gets the caller's scene and the
     * returned icon. showMarkPoints and addSelectorPitScreenshot forward here.
     */
    @Override
    public void showMarkerPoints(Story story, FlyGophersChildScene sceneBaseByID,
                                 String questionText, ArrayList<Point> subquestionPoints) {
        repository.addMarkerIcon(story, sceneBaseByID, questionText, subquestionPoints,
            new ResultCallback<Icon>() {
                @Override
                public void onError(int code, String message) {
                    if (view.isActive()) {
                        if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, message);
                        }
                    }
                }

                @Override
                public void onSuccess(Icon resp) {
                    if (view.isActive()) {
                        view.fillIconFc(sceneBaseByID, resp);
                    }
                }
            });
    }

    /**
     * Adds an icon through repository.addHandleIcon; tintIconC3 gets the caller's scene and the
     * returned icon. addPianoSubmitScreenshot forwards here.
     */
    @Override
    public void showHandlePoints(Story story, FlyGophersChildScene sceneBaseByID,
                                 String questionText,
                                 ArrayList<Point> subquestionPoints) {
        repository.addHandleIcon(story, sceneBaseByID, questionText, subquestionPoints,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.tintIconC3(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addSelectionIcon. On success the returned icon is ignored
     * and splitGroupP3 gets the last group of the caller's scene, as in showDragPoints.
     * addSelectionChildSceneScreenshot forwards here.
     */
    @Override
    public void showSelectionPoints(Story story, FlyGophersChildScene sceneBaseByID,
                                    String questionText, ArrayList<Point> subquestionPoints) {
        repository.addSelectionIcon(story, sceneBaseByID, questionText,
                subquestionPoints, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            IconGroup newGroup = sceneBaseByID.getIconGroups().get(sceneBaseByID.getIconGroups().size() - 1);
                            view.splitGroupP3(sceneBaseByID, newGroup);
                        }
                    }
                });
    }

    /**
     * Unlike the other point methods, repository.addRoutePoints reports a scene rather than an
     * icon. That scene goes to pauseSceneM2.
     */
    @Override
    public void showRoutePoints(Story story, FlyGophersChildScene sceneBaseByID,
                                String questionText, ArrayList<Point> subquestionPoints) {
        repository.addRoutePoints(story, sceneBaseByID, questionText, subquestionPoints,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene resp) {
                        if (view.isActive()) {
                            view.pauseSceneM2(resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addSnapIcon; flipIconI4 gets the caller's scene and the
     * returned icon. addSelectorAttributeScreenshotJ forwards here.
     */
    @Override
    public void showSnapPoints(Story story, FlyGophersChildScene sceneBaseByID,
                               String questionText, ArrayList<Point> subquestionPoints) {
        repository.addSnapIcon(story, sceneBaseByID, questionText, subquestionPoints,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.flipIconI4(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * Creates several icons at once from the string list through repository.insertResourceIcons.
     * The callback's result is a List of Icon, which setIcons receives with the caller's scene.
     */
    @Override
    public void showOptionList(Story story, FlyGophersChildScene sceneBaseByID,
                               List<String> answerCount) {
        repository.insertResourceIcons(story, sceneBaseByID, answerCount,
                new ResultCallback<List<Icon>>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<Icon> resp) {
                        if (view.isActive()) {
                            view.setIcons(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * The alertType int goes to repository.addWarnIcon after the points. underlineIconUa gets the
     * caller's scene and the returned icon. addPianoSubmitGroupScreenshot forwards its index here.
     */
    @Override
    public void showWarnPoints(Story story, FlyGophersChildScene sceneBaseByID,
                               String questionText,
                               ArrayList<Point> subquestionPoints,
                               int alertType) {
        repository.addWarnIcon(story, sceneBaseByID, questionText,
                subquestionPoints, alertType, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.underlineIconUa(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * The string, named imageUrl here, and the points go to repository.addTrailIcon; expandIconX1
     * gets the caller's scene and the returned icon. showStartPoints and
     * addSelectorAttributeScreenshotI forward here.
     */
    @Override
    public void showTrailPoints(Story story, FlyGophersChildScene sceneBaseByID,
                                String imageUrl,
                                ArrayList<Point> fillPoints) {
        repository.addTrailIcon(story, sceneBaseByID, imageUrl,
                fillPoints, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.expandIconX1(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addCornerIcon; showCornerIcon gets the caller's scene and
     * the returned icon. addSelectorAttributeScreenshotE forwards here.
     */
    @Override
    public void showCornerPoints(Story story, FlyGophersChildScene sceneBaseByID,
                                 String questionText, ArrayList<Point> answerPoints) {
        repository.addCornerIcon(story, sceneBaseByID, questionText,
                answerPoints, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.showCornerIcon(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * Calls repository.addBoundaryIcon; justifyIconJ7 gets the caller's scene and the returned
     * icon. addSelectorAttributeScreenshotF forwards here.
     */
    @Override
    public void showSnapPointsOnBoundary(Story story, FlyGophersChildScene sceneBaseByID,
                                         String questionText, ArrayList<Point> subquestionPoints) {
        repository.addBoundaryIcon(story, sceneBaseByID, questionText, subquestionPoints,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.justifyIconJ7(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addGuideIcon; the view's moveIcon gets the caller's scene
     * and the returned icon. addSelectorAttributeScreenshotG forwards here.
     */
    @Override
    public void showGuidePoints(Story story, FlyGophersChildScene sceneBaseByID,
                                String questionText,
                                ArrayList<Point> subquestionPoints) {
        repository.addGuideIcon(story, sceneBaseByID, questionText, subquestionPoints,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.moveIcon(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * Stores the question text through repository.setSceneText; jumpSceneJ6 receives the returned
     * scene.
     */
    @Override
    public void setSceneText(Story story, FlyGophersChildScene sceneBaseByID, String questionText) {
        repository.setSceneText(story, sceneBaseByID, questionText,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene resp) {
                        if (view.isActive()) {
                            view.jumpSceneJ6(resp);
                        }
                    }
                });
    }

    /**
     * Adds an icon through repository.addAnchorIcon; onAnchorIconAdded gets the caller's scene and
     * the returned icon. showTextPoints and addAsrShowContent forward here.
     */
    @Override
    public void showAnchorPoints(Story story, FlyGophersChildScene sceneBaseByID, String questionText, ArrayList<Point> anchorPoints) {
        repository.addAnchorIcon(story, sceneBaseByID, questionText, anchorPoints,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Icon resp) {
                        if (view.isActive()) {
                            view.onAnchorIconAdded(sceneBaseByID, resp);
                        }
                    }
                });
    }

    /**
     * Sends a Boolean flag and a string list to repository.setSceneResourceList; onSceneOptionsSet
     * receives the returned scene.
     */
    @Override
    public void setSceneOptions(Story story, FlyGophersChildScene flyGophersChildScene, Boolean enabled, List<String> options) {
        repository.setSceneResourceList(story, flyGophersChildScene, enabled, options, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.onSceneOptionsSet(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Clears the scene through repository.clearChildScene. Like renameGroup, its error path skips
     * the isActive() check, so the toast can appear while the view is inactive. On success the
     * returned scene's groups are serialized with Gson for the log before flushSceneF0 redraws.
     */
    @Override
    public void deleteSceneContent(Story story, FlyGophersChildScene flyGophersChildScene) {
        repository.clearChildScene(story, flyGophersChildScene, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    LogUtils.logDebug("删除", "删除成功---" + new Gson().toJson(newFlyGophersChildScene.getIconGroups()));
                    view.flushSceneF0(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Applies one click view type to a list of groups through repository.setGroupsClickViewType
     * and reports a whole scene, unlike the single-group setGroupView; onGroupsViewSet receives
     * it.
     */
    @Override
    public void setGroupsView(Story story, FlyGophersChildScene flyGophersChildScene, List<IconGroup> groups, ClickViewType viewType) {
        repository.setGroupsClickViewType(story, flyGophersChildScene, groups, viewType, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.onGroupsViewSet(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Width and height go to repository.moveSceneIcon, not a method named after size. On success
     * fadeIconFb gets the original targetIcon, the same view call as setIconTextSize.
     */
    @Override
    public void setIconSize(Story story, FlyGophersChildScene flyGophersChildScene, Icon targetIcon, int width, int height) {
        repository.moveSceneIcon(story, flyGophersChildScene, targetIcon, width, height, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.fadeIconFb(flyGophersChildScene, targetIcon);
                }
            }
        });
    }

    /**
     * The signature takes the icon before the group, but repository.setGroupIconRange receives the
     * group first. onGroupIconRangeSet gets the caller's scene and the returned group.
     * moveIconBetweenGroups forwards here, with count as start and duration as end.
     */
    @Override
    public void setGroupIconRange(Story story, FlyGophersChildScene flyGophersChildScene, Icon icon, IconGroup iconGroup, int start, int end) {
        repository.setGroupIconRange(story, flyGophersChildScene, iconGroup, icon, start, end, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup resp) {
                if (view.isActive()) {
                    view.onGroupIconRangeSet(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Same icon-then-group signature as setGroupIconRange, reordered to group-then-icon for
     * repository.setGroupIconPosition. moveIconToGroup forwards here with count as x and duration
     * as y. onGroupIconPositionSet gets the returned group.
     */
    @Override
    public void setGroupIconPosition(Story story, FlyGophersChildScene flyGophersChildScene, Icon icon, IconGroup iconGroup, int x, int y) {
        repository.setGroupIconPosition(story, flyGophersChildScene, iconGroup, icon, x, y, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup resp) {
                if (view.isActive()) {
                    view.onGroupIconPositionSet(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Stores the enum through repository.setNextQuestionType; onNextQuestionTypeSet receives the
     * returned scene.
     */
    @Override
    public void setNextQuestionType(Story story, FlyGophersChildScene flyGophersChildScene, NextQuestionType nextQuestionType) {
        repository.setNextQuestionType(story, flyGophersChildScene, nextQuestionType, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.onNextQuestionTypeSet(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Sends label and label type through repository.setGroupIconLabel, which reports an IconGroup;
     * onGroupIconLabelSet gets the caller's scene and that group.
     */
    @Override
    public void setGroupIconLabel(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup, Icon icon, String label, int labelType) {
        repository.setGroupIconLabel(story, flyGophersChildScene, iconGroup, icon, label, labelType, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup resp) {
                if (view.isActive()) {
                    view.onGroupIconLabelSet(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Adds an icon through repository.addBoundIcon; onBoundIconAdded gets the caller's scene and
     * the returned icon.
     */
    @Override
    public void showBoundPoints(Story story, FlyGophersChildScene flyGophersChildScene, String questionText, ArrayList<Point> boundPoints) {
        repository.addBoundIcon(story, flyGophersChildScene, questionText, boundPoints, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.onBoundIconAdded(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Calls repository.applyStoryIcon with group and icon. On success onGroupIconSet receives the
     * returned scene and the original icon. selectGroupIcon forwards here.
     */
    @Override
    public void setGroupIcon(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup, Icon icon) {
        repository.applyStoryIcon(story, flyGophersChildScene, iconGroup, icon, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.onGroupIconSet(newFlyGophersChildScene, icon);
                }
            }
        });
    }

    /**
     * Sends the sound string and type through repository.setGroupIconSound; onGroupIconSoundSet
     * gets the returned group. setGroupIconHint forwards its text and index here as sound and
     * soundType.
     */
    @Override
    public void setGroupIconSound(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup, Icon icon, String sound, int soundType) {
        repository.setGroupIconSound(story, flyGophersChildScene, iconGroup, icon, sound, soundType, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup resp) {
                if (view.isActive()) {
                    view.onGroupIconSoundSet(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Calls repository.refreshIconTips with only the story, scene and icon. The success path only
     * logs the icon name and result and calls no view method. clearGraphicFeed forwards here.
     */
    @Override
    public void addIconTips(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup group, Icon icon) {
        repository.refreshIconTips(story, flyGophersChildScene, icon, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】图景提示成功，本地返回", resp);
                }
            }
        });
    }

    /**
     * Calls repository.setResponseIconElement with the element, image string and type. On success
     * the name is logged and onElementImageReplaced gets the caller's scene and group; the
     * returned icon is not passed on.
     */
    @Override
    public void replaceElementImage(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup, Icon element, String image, ElementType elementType) {
        repository.setResponseIconElement(story, flyGophersChildScene, element, image, elementType, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon newElement) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + element.getName() + "】嵌入式元素的替换图片成功，本地返回", newElement);
                    view.onElementImageReplaced(flyGophersChildScene, iconGroup);
                }
            }
        });
    }

    /**
     * Same shape as replaceElementImage plus an order, sent to repository.setElementImage.
     * onElementImageSet gets the caller's scene and group. addIconToScene forwards here.
     */
    @Override
    public void setElementImage(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup, Icon element, String image, ElementType elementType, int order) {
        repository.setElementImage(story, flyGophersChildScene, element, image, elementType, order, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon newElement) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + element.getName() + "】嵌入式元素的替换图片成功，本地返回", newElement);
                    view.onElementImageSet(flyGophersChildScene, iconGroup);
                }
            }
        });
    }

    /**
     * Sends the style int through repository.setSceneStyle; onSceneStyleSet receives the returned
     * scene.
     */
    @Override
    public void setSceneStyle(Story story, FlyGophersChildScene flyGophersChildScene, int style) {
        repository.setSceneStyle(story, flyGophersChildScene, style, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.onSceneStyleSet(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Adds an icon through repository.addTipIcon. The result is logged and passed to
     * onTipIconAdded with the caller's scene. addDrawArea forwards here.
     */
    @Override
    public void showTipPoints(Story story, FlyGophersChildScene flyGophersChildScene, String questionText, ArrayList<Point> tipPoints) {
        repository.addTipIcon(story, flyGophersChildScene, questionText, tipPoints, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建提示Icon成功,本地返回", resp);
                    view.onTipIconAdded(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Only the icon, not the group, is sent to repository.applyIcon. As with renameGroup and
     * deleteSceneContent, the error path runs without the isActive() check; success redraws the
     * returned scene with flushSceneF0.
     */
    @Override
    public void applyIcon(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup group, Icon icon) {
        repository.applyIcon(story, flyGophersChildScene, icon, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.flushSceneF0(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * The level int goes to repository.addLevelIcon after the points; onLevelIconAdded gets the
     * caller's scene and the returned icon. addManualScoringScreenshot forwards its index here.
     */
    @Override
    public void showLevelPoints(Story story, FlyGophersChildScene flyGophersChildScene, String questionText, ArrayList<Point> levelPoints, int level) {
        repository.addLevelIcon(story, flyGophersChildScene, questionText, levelPoints, level, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.onLevelIconAdded(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Attaches the group through repository.attachSceneGroup; onGroupSaved gets the caller's scene
     * and the returned group.
     */
    @Override
    public void saveGroup(Story story, FlyGophersChildScene flyGophersChildScene, IconGroup iconGroup) {
        repository.attachSceneGroup(story, flyGophersChildScene, iconGroup, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup resp) {
                if (view.isActive()) {
                    view.onGroupSaved(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Adds an icon through repository.addFrameIcon; onFrameIconAdded gets the caller's scene and
     * the returned icon. addSelectorAttributeScreenshotH forwards here.
     */
    @Override
    public void showFramePoints(Story story, FlyGophersChildScene flyGophersChildScene, String questionText, ArrayList<Point> framePoints) {
        repository.addFrameIcon(story, flyGophersChildScene, questionText, framePoints, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Icon resp) {
                if (view.isActive()) {
                    view.onFrameIconAdded(flyGophersChildScene, resp);
                }
            }
        });
    }

    /**
     * Stores the enum through repository.setDragScoreType; onDragScoreTypeSet receives the
     * returned scene.
     */
    @Override
    public void setDragScoreType(Story story, FlyGophersChildScene flyGophersChildScene, DragScoreType dragScoreType) {
        repository.setDragScoreType(story, flyGophersChildScene, dragScoreType, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.onDragScoreTypeSet(newFlyGophersChildScene);
                }
            }
        });
    }

    /**
     * Forwards to showSnapTargets, so the icon comes from repository.addSnapTargetIcon.
     */
    @Override
    public void showMatchPoints(Story story, FlyGophersChildScene scene, String name, ArrayList<Point> points) { showSnapTargets(story, scene, name, points); }
    /**
     * Forwards to showAnchorPoints, so the icon comes from repository.addAnchorIcon.
     */
    @Override
    public void showTextPoints(Story story, FlyGophersChildScene scene, String name, ArrayList<Point> points) { showAnchorPoints(story, scene, name, points); }
    /**
     * Forwards to showPathPoints, so success refreshes the scene's last group rather than the new
     * icon.
     */
    @Override
    public void showLinePoints(Story story, FlyGophersChildScene scene, String name, ArrayList<Point> points) { showPathPoints(story, scene, name, points); }
    /**
     * Forwards to showWayPoints; the name string and points pass through unchanged.
     */
    @Override
    public void setPointPaths(Story story, FlyGophersChildScene scene, String name, ArrayList<Point> points) { showWayPoints(story, scene, name, points); }
    /**
     * Forwards to showShapePoints, so the icon comes from repository.insertShapeIcon.
     */
    @Override
    public void showPolygonPoints(Story story, FlyGophersChildScene scene, String name, ArrayList<Point> points) { showShapePoints(story, scene, name, points); }
    /**
     * Forwards to showTrailPoints, where the name is passed in the imageUrl position.
     */
    @Override
    public void showStartPoints(Story story, FlyGophersChildScene scene, String name, ArrayList<Point> points) { showTrailPoints(story, scene, name, points); }
    /**
     * Forwards to showPivotPoints, so the icon comes from repository.addPivotIcon.
     */
    @Override
    public void showOriginPoints(Story story, FlyGophersChildScene scene, String name, ArrayList<Point> points) { showPivotPoints(story, scene, name, points); }
    /**
     * Forwards to showMarkerPoints, so the icon comes from repository.addMarkerIcon.
     */
    @Override
    public void showMarkPoints(Story story, FlyGophersChildScene scene, String name, ArrayList<Point> points) { showMarkerPoints(story, scene, name, points); }
    /**
     * Forwards to showSceneLabel, which stores the name as the scene title.
     */
    @Override
    public void showLabel(Story story, FlyGophersChildScene scene, String name) { showSceneLabel(story, scene, name); }
    /**
     * Forwards to showSceneTip; the text becomes the guidance string also handed to the view on
     * success.
     */
    @Override
    public void setSceneTip(Story story, FlyGophersChildScene scene, String text) { showSceneTip(story, scene, text); }
    /**
     * Forwards to showSceneSubtitle, so the text is stored through repository.setSceneSubtitle.
     */
    @Override
    public void setSceneCaption(Story story, FlyGophersChildScene scene, String text) { showSceneSubtitle(story, scene, text); }
    /**
     * Forwards to showSceneFooter, which on success shows the caller's scene object rather than
     * the returned one.
     */
    @Override
    public void setSceneFooter(Story story, FlyGophersChildScene scene, String text) { showSceneFooter(story, scene, text); }
    /**
     * Forwards to showSceneLabel; setChildSceneName comes through here as well.
     */
    @Override
    public void setSceneTitle(Story story, FlyGophersChildScene scene, String text) { showSceneLabel(story, scene, text); }
    /**
     * Forwards to showOptionPoints, where index becomes answerType.
     */
    @Override
    public void showHighlightPoints(Story story, FlyGophersChildScene scene, String name, ArrayList<Point> points, int index) { showOptionPoints(story, scene, name, points, index); }
    /**
     * Forwards to showZonePoints, where index becomes notifyOnError.
     */
    @Override
    public void showTargetRegions(Story story, FlyGophersChildScene scene, String name, ArrayList<Point> points, int index) { showZonePoints(story, scene, name, points, index); }
    /**
     * Forwards to showCurvePoints with index as its final int.
     */
    @Override
    public void showSegmentPoints(Story story, FlyGophersChildScene scene, String name, ArrayList<Point> points, int index) { showCurvePoints(story, scene, name, points, index); }
    /**
     * Forwards to setGroupIconPosition, where count becomes x and duration becomes y; the group
     * named fromGroup is the group edited.
     */
    @Override
    public void moveIconToGroup(Story story, FlyGophersChildScene scene, Icon icon, IconGroup fromGroup, int count, int duration) { setGroupIconPosition(story, scene, icon, fromGroup, count, duration); }
    /**
     * Forwards to setGroupIconRange, where count becomes start and duration becomes end, again for
     * the group named fromGroup.
     */
    @Override
    public void moveIconBetweenGroups(Story story, FlyGophersChildScene scene, Icon icon, IconGroup fromGroup, int count, int duration) { setGroupIconRange(story, scene, icon, fromGroup, count, duration); }
    /**
     * Forwards to setGroupIcon with the group item and icon unchanged.
     */
    @Override
    public void selectGroupIcon(Story story, FlyGophersChildScene scene, IconGroup item, Icon icon) { setGroupIcon(story, scene, item, icon); }
    /**
     * Forwards to setGroupIconSound, where text becomes the sound and index the sound type.
     */
    @Override
    public void setGroupIconHint(Story story, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, String text, int index) { setGroupIconSound(story, scene, iconGroup, icon, text, index); }
    /**
     * Forwards to the six-argument setGroupIconText with text and index unchanged.
     */
    @Override
    public void setIconGroupLabel(Story story, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, String text, int index) { setGroupIconText(story, scene, iconGroup, icon, text, index); }
    /**
     * Forwards to setSceneCompleted; the primitive hint is autoboxed, so it is never null there.
     */
    @Override
    public void setSceneNotified(Story story, FlyGophersChildScene scene, boolean hint) { setSceneCompleted(story, scene, hint); }
    /**
     * Forwards to setSceneInteractive with the same flag.
     */
    @Override
    public void setSceneEnabled(Story story, FlyGophersChildScene scene, boolean enabled) { setSceneInteractive(story, scene, enabled); }
    /**
     * Forwards to setSceneRetry, so the limit is stored as the retry count.
     */
    @Override
    public void setBackgroundClickLimit(Story story, FlyGophersChildScene scene, int limit) { setSceneRetry(story, scene, limit); }
    /**
     * Forwards to setGroupTotal; the int limit is autoboxed to the Integer total.
     */
    @Override
    public void setIconGroupClickLimit(Story story, FlyGophersChildScene scene, IconGroup iconGroup, int limit) { setGroupTotal(story, scene, iconGroup, limit); }
    /**
     * Calls repository.setSceneTimes with the picked option. On success keepSceneK4 gets the
     * returned scene, the same update as setSceneCount.
     */
    @Override
    public void saveSelectedOption(Story story, FlyGophersChildScene scene, int option) {
        // the max tries picked
        repository.setSceneTimes(story, scene, option, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                if (view.isActive()) {
                    view.keepSceneK4(newFlyGophersChildScene);
                }
            }
        });
    }
    /**
     * Boxed Integer countDown goes unchanged to repository.setSceneDuration; showScene receives
     * the returned scene.
     */
    @Override
    public void setAnswerCountDown(Story story, FlyGophersChildScene scene, Integer countDown) {
        repository.setSceneDuration(story, scene, countDown,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.showScene(newFlyGophersChildScene);
                        }
                    }
                });
    }
    /**
     * Forwards to setElementImage; the name string is passed as the image and the order is kept.
     */
    @Override
    public void addIconToScene(Story story, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, String name, ElementType elementType, int order) { setElementImage(story, scene, iconGroup, icon, name, elementType, order); }
    /**
     * Forwards to the String form of setSceneFlagged: path becomes newCoreElement, isGif becomes
     * isKey and iconGroupIndex becomes newLevel.
     */
    @Override
    public void createExternalImage(Story story, FlyGophersChildScene scene, String path, boolean isGif, int iconGroupIndex) { setSceneFlagged(story, scene, path, isGif, iconGroupIndex); }
    /**
     * Forwards to showSceneLabel, so the path string is stored as the scene title.
     */
    @Override
    public void setSceneLabel(Story story, FlyGophersChildScene scene, String path) { showSceneLabel(story, scene, path); }
    /**
     * Forwards to the six-argument setGroupIconText with path as the text and mode as the int.
     */
    @Override
    public void setIconGroupText(Story story, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, String path, int mode) { setGroupIconText(story, scene, iconGroup, icon, path, mode); }
    /**
     * Sends the seconds for one group through repository.setGroupAsrVoiceDuration; showScene
     * receives the returned scene.
     */
    @Override
    public void setAsrVoiceDuration(Story story, FlyGophersChildScene scene, IconGroup iconGroup, int seconds) {
        repository.setGroupAsrVoiceDuration(story, scene, iconGroup, seconds,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }
                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.showScene(newFlyGophersChildScene);
                        }
                    }
                });
    }
    /**
     * Forwards to setGroupOffset, so the animation value is stored as restartAction.
     */
    @Override
    public void setChildAnimation(Story story, FlyGophersChildScene scene, IconGroup iconGroup, int animation) { setGroupOffset(story, scene, iconGroup, animation); }
    /**
     * Forwards to addIconTips, which refreshes the icon's tips and updates no view.
     */
    @Override
    public void clearGraphicFeed(Story story, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon) { addIconTips(story, scene, iconGroup, icon); }
    /**
     * Overload of setSceneFlagged chosen when the fourth argument is an IconGroup and the fifth an
     * Integer. It sends the seconds to repository.setGroupIntragroupTimeInterval, and showScene
     * receives the returned scene. A call with a String, boolean and int resolves to the other
     * overload instead.
     */
    @Override
    public void setSceneFlagged(Story story, FlyGophersChildScene scene, IconGroup iconGroup, Integer seconds) {
        repository.setGroupIntragroupTimeInterval(story, scene, iconGroup, seconds,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }
                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.showScene(newFlyGophersChildScene);
                        }
                    }
                });
    }
    /**
     * Three-argument overload that ignores groups entirely and forwards the path to
     * showSceneLabel, unlike the six-argument setGroupIconText.
     */
    @Override
    public void setGroupIconText(Story story, FlyGophersChildScene scene, String path) { showSceneLabel(story, scene, path); }
    /**
     * Fills the ninth argument with 0 and forwards by position. slotIndex, width, height,
     * borderWidth and borderHeight become type, group, position, q1 and q2. For slotIndex 1, width
     * 2, height 3, borderWidth 4 and borderHeight 5, setGroupWireIcons receives 1, 2, 3, 4, 5, 0.
     */
    @Override
    public void setGroupGeometry(Story story, FlyGophersChildScene scene, IconGroup item, int slotIndex, int width, int height, int borderWidth, int borderHeight) { setGroupGeometry(story, scene, item, slotIndex, width, height, borderWidth, borderHeight, 0); }

    /**
     * Forwards the flag through repository.setQuestionRespond; showScene receives the returned
     * scene.
     */
    @Override
    public void setQuestionRespond(Story story, FlyGophersChildScene scene, boolean questionRespond) {
        repository.setQuestionRespond(story, scene, questionRespond,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }
                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.showScene(newFlyGophersChildScene);
                        }
                    }
                });
    }

    /**
     * Calls repository.removeGroupIcon with the group before the icon, the reverse of this
     * signature's icon-then-group order. On success showScene gets the returned scene.
     * removeGroupIconAt makes the same repository call with the same callback body.
     */
    @Override
    public void deleteIcon(Story story, FlyGophersChildScene scene, Icon icon, IconGroup iconGroup, int groupIndex, int iconIndex) {
        repository.removeGroupIcon(story, scene, iconGroup, icon,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }
                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.showScene(newFlyGophersChildScene);
                        }
                    }
                });
    }

    /**
     * Same removal as deleteIcon, reached without the two index arguments; showScene gets the
     * returned scene.
     */
    @Override
    public void removeGroupIconAt(Story story, FlyGophersChildScene scene, IconGroup item, Icon icon) {
        repository.removeGroupIcon(story, scene, item, icon,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }
                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.showScene(newFlyGophersChildScene);
                        }
                    }
                });
    }

    /**
     * Forwards to removeGroupIconAt with arguments unchanged.
     */
    @Override
    public void removeGroupIcon(Story story, FlyGophersChildScene scene, IconGroup item, Icon icon) {
        removeGroupIconAt(story, scene, item, icon);
    }

    /**
     * Sends the shade draw area for one group through repository.setGroupShadeDrawArea; showScene
     * receives the returned scene.
     */
    @Override
    public void setGroupShadeDrawArea(Story story, FlyGophersChildScene scene, IconGroup iconGroup, int shadeDrawArea) {
        repository.setGroupShadeDrawArea(story, scene, iconGroup, shadeDrawArea,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }
                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.showScene(newFlyGophersChildScene);
                        }
                    }
                });
    }

    /**
     * x and y arrive as strings and are forwarded without parsing to
     * repository.saveAnchorPosition; showScene receives the returned scene.
     */
    @Override
    public void saveAnchorPosition(Story story, FlyGophersChildScene scene, IconGroup iconGroup, String x, String y) {
        repository.saveAnchorPosition(story, scene, iconGroup, x, y,
                new ResultCallback<FlyGophersChildScene>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                                ToastUtils.show(context, code, message);
                            }
                        }
                    }
                    @Override
                    public void onSuccess(FlyGophersChildScene newFlyGophersChildScene) {
                        if (view.isActive()) {
                            view.showScene(newFlyGophersChildScene);
                        }
                    }
                });
    }

    /**
     * Forwards to setSceneTitle, which in turn calls showSceneLabel, so the name is stored through
     * repository.setSceneLabel.
     */
    @Override
    public void setChildSceneName(Story story, FlyGophersChildScene scene, String text) { setSceneTitle(story, scene, text); }
    /**
     * Forwards to showSelectPoints, so the icon comes from repository.addSelectIcon.
     */
    @Override
    public void addShotIconForBackgroundClick(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showSelectPoints(story, scene, path, points); }
    /**
     * Forwards to showCheckPoints, so the icon comes from repository.addCheckIcon.
     */
    @Override
    public void addCheckIconForBackgroundClick(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showCheckPoints(story, scene, path, points); }
    /**
     * Forwards to showSnapTargets, the same target as showMatchPoints.
     */
    @Override
    public void addPitPositionForBackgroundDrag(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showSnapTargets(story, scene, path, points); }
    /**
     * Forwards to showMissPoints, so the icon comes from repository.addMissIcon.
     */
    @Override
    public void editReplacedUrlForScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showMissPoints(story, scene, path, points); }
    /**
     * Forwards to showTrackPoints, so the icon comes from repository.insertTrackIcon.
     */
    @Override
    public void addMp3Screenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showTrackPoints(story, scene, path, points); }
    /**
     * Forwards to showFillPoints, so the icon comes from repository.addFillIcon.
     */
    @Override
    public void addPhotoScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showFillPoints(story, scene, path, points); }
    /**
     * Forwards to showGridPoints, so the icon comes from repository.addGridIcon.
     */
    @Override
    public void addDragCompoundScreenshotIcon(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showGridPoints(story, scene, path, points); }
    /**
     * Forwards to showAnchorPoints, the same target as showTextPoints.
     */
    @Override
    public void addAsrShowContent(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showAnchorPoints(story, scene, path, points); }
    /**
     * Forwards to showWayPoints, the same target as setPointPaths.
     */
    @Override
    public void addAnimationScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showWayPoints(story, scene, path, points); }
    /**
     * Forwards to showTargetPoints, so the icon comes from repository.addTargetIcon.
     */
    @Override
    public void addSelectorOkScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showTargetPoints(story, scene, path, points); }
    /**
     * Forwards to showEndPoints, whose success calls the view's deleteIcon, not the presenter's.
     */
    @Override
    public void addSelectorCancelScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showEndPoints(story, scene, path, points); }
    /**
     * Forwards to showHandlePoints, so the icon comes from repository.addHandleIcon.
     */
    @Override
    public void addPianoSubmitScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showHandlePoints(story, scene, path, points); }
    /**
     * Forwards to showOutlinePoints, so the icon comes from repository.addOutlineIcon.
     */
    @Override
    public void addPianoCancelScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showOutlinePoints(story, scene, path, points); }
    /**
     * Forwards to showBorderPoints, so the icon comes from repository.addBorderIcon.
     */
    @Override
    public void addSelectorAttributeScreenshotA(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showBorderPoints(story, scene, path, points); }
    /**
     * Forwards to showHitPoints, so the icon comes from repository.addHitIcon.
     */
    @Override
    public void addSelectorAttributeScreenshotB(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showHitPoints(story, scene, path, points); }
    /**
     * Forwards to showAnswerPoints, so the icon comes from repository.insertAnswerIcon.
     */
    @Override
    public void addSelectorAttributeScreenshotC(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showAnswerPoints(story, scene, path, points); }
    /**
     * Forwards to showShapePoints, the same target as showPolygonPoints.
     */
    @Override
    public void addSelectorAttributeScreenshotD(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showShapePoints(story, scene, path, points); }
    /**
     * Forwards to showCornerPoints, so the icon comes from repository.addCornerIcon.
     */
    @Override
    public void addSelectorAttributeScreenshotE(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showCornerPoints(story, scene, path, points); }
    /**
     * Forwards to showSnapPointsOnBoundary, so the icon comes from repository.addBoundaryIcon.
     */
    @Override
    public void addSelectorAttributeScreenshotF(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showSnapPointsOnBoundary(story, scene, path, points); }
    /**
     * Forwards to showGuidePoints, so the icon comes from repository.addGuideIcon.
     */
    @Override
    public void addSelectorAttributeScreenshotG(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showGuidePoints(story, scene, path, points); }
    /**
     * Forwards to showFramePoints, so the icon comes from repository.addFrameIcon.
     */
    @Override
    public void addSelectorAttributeScreenshotH(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showFramePoints(story, scene, path, points); }
    /**
     * Forwards to showTrailPoints, the same target as showStartPoints.
     */
    @Override
    public void addSelectorAttributeScreenshotI(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showTrailPoints(story, scene, path, points); }
    /**
     * Forwards to showSnapPoints, so the icon comes from repository.addSnapIcon.
     */
    @Override
    public void addSelectorAttributeScreenshotJ(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showSnapPoints(story, scene, path, points); }
    /**
     * Forwards to showPivotPoints, the same target as showOriginPoints.
     */
    @Override
    public void addSelectorObjectScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showPivotPoints(story, scene, path, points); }
    /**
     * Forwards to showMarkerPoints, the same target as showMarkPoints.
     */
    @Override
    public void addSelectorPitScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showMarkerPoints(story, scene, path, points); }
    /**
     * Forwards to showSelectionPoints, whose success refreshes the scene's last group.
     */
    @Override
    public void addSelectionChildSceneScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showSelectionPoints(story, scene, path, points); }
    /**
     * Forwards to showPathPoints, whose success refreshes the scene's last group.
     */
    @Override
    public void addEmbeddedScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showPathPoints(story, scene, path, points); }
    /**
     * Forwards to showRegionPoints, so the icon comes from repository.addRegionIcon.
     */
    @Override
    public void addArouseDrawArea(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showRegionPoints(story, scene, path, points); }
    /**
     * Forwards to showTipPoints, so the icon comes from repository.addTipIcon.
     */
    @Override
    public void addDrawArea(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points) { showTipPoints(story, scene, path, points); }
    /**
     * Forwards to showOptionPoints, where index becomes answerType.
     */
    @Override
    public void addPianoScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points, int index) { showOptionPoints(story, scene, path, points, index); }
    /**
     * Forwards to showZonePoints, where index becomes notifyOnError.
     */
    @Override
    public void addClickSubmitScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points, int index) { showZonePoints(story, scene, path, points, index); }
    /**
     * Forwards to showWarnPoints, where index becomes alertType.
     */
    @Override
    public void addPianoSubmitGroupScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points, int index) { showWarnPoints(story, scene, path, points, index); }
    /**
     * Forwards to showCurvePoints with index as its final int.
     */
    @Override
    public void addDragScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points, int index) { showCurvePoints(story, scene, path, points, index); }
    /**
     * Forwards to showLevelPoints, where index becomes the level.
     */
    @Override
    public void addManualScoringScreenshot(Story story, FlyGophersChildScene scene, String path, ArrayList<Point> points, int index) { showLevelPoints(story, scene, path, points, index); }
    /**
     * Forwards to setIconTips, which stores the tips and only logs on success.
     */
    @Override
    public void setClickTips(Story story, FlyGophersChildScene scene, IconGroup iconGroup, Icon icon, ClickTips clickTips) { setIconTips(story, scene, iconGroup, icon, clickTips); }
}
