/*
 * Turns each click-scene edit from the view into one save on a ClickSceneOperations repository and
 * sends the outcome back to the view. Nearly every method passes its arguments straight to the
 * repository call of the same name, together with an anonymous ResultCallback. On success that
 * callback calls one view method, and only while view.isActive() is true. On error it lets
 * NetErrorUtils try the code first and shows a toast only if that returns false. The presenter
 * holds only the context, view and repository references and no editing state of its own; the
 * scene, group and icon objects passed in carry the data.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.google.gson.Gson;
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
import com.telritra.android.maker.childscene.ClickChildSceneCallback;
import com.telritra.android.maker.childscene.ClickChildScenePresenter;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.editor.ClickSceneOperations;
import com.telritra.android.maker.data.balance.RepositoryProvider;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method overrides ClickChildSceneCallback, so the view reaches the presenter only
 * through that interface. Each method does its follow-up work inside the callback it hands to the
 * repository, not after the repository call returns.
 */
public class ElementEditorPresenter implements ClickChildSceneCallback {

    /**
     * Target for every successful result. Each success callback checks view.isActive() before
     * calling any view method, so a result that arrives once the view is inactive is dropped
     * without an update.
     */
    private final ClickChildScenePresenter view;
    /**
     * Used only on the error paths, for the access-token check and the toast. It is not final, but
     * nothing in this class reassigns it after the constructor.
     */
    private Context context;
    /**
     * Performs every save. Apart from setClickVideoType and setClickFrameType, which first write
     * into the icon's video part, the presenter never changes the model objects itself; it only
     * reads them back in a few success callbacks.
     */
    private final ClickSceneOperations repository;

    /**
     * repository is assigned only after view.showData(this) returns. The edit methods all
     * dereference repository, so none of them may be invoked from inside showData.
     */
    public ElementEditorPresenter(Context context, ClickChildScenePresenter view) {
        this.view = view;
        this.context = context;
        // register this presenter with the view
        view.showData(this);
        repository = RepositoryProvider.getInstance();
    }


    /**
     * Saves a new name for a group. Unlike most methods here, its onError does not check
     * view.isActive(), so the access-token handling and the toast run even after the view has gone
     * inactive; setClickIconInGroup and resetClickScene share this.
     */
    @Override
    public void setClickGroupText(Story story, ClickChildScene clickChildScene, IconGroup iconGroup, String name) {
        repository.setClickGroupName(story, clickChildScene, iconGroup, name, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String toast) {
                // handleAccessTokenError returning true means the code was dealt with there, and
                // the toast is skipped. For any other code, ToastUtils receives both the code and
                // the server text. Every onError in this class follows this pattern.
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, toast);
                }
            }

            @Override
            public void onSuccess(IconGroup result) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", result);
                    // The view gets the text that was requested, name, not a value read back from
                    // result.
                    view.bindClickGroupText(clickChildScene, result, name);
                }
            }
        });
    }

    /**
     * Changes how a video icon plays. On success, removeClickIcon receives the returned scene and
     * the icon passed in, not an icon read back from result.
     */
    @Override
    public void setClickVideoType(Story story, ClickChildScene clickChildScene, Icon icon, PlayVideoType type) {
        // The type is written into the icon before the save starts, so the in-memory icon holds
        // the new type even when the save fails and only onError runs. getVideoIcon() must be
        // non-null, or this throws before the repository is called.
        icon.getVideoIcon().setPlayVideoType(type);
        repository.setClickVideoType(story, clickChildScene, icon, type, new ResultCallback<ClickChildScene>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    view.removeClickIcon(result, icon);
                }
            }
        });
    }

    /**
     * Saves an image onto an icon. On success the whole returned scene goes to refreshClickScene,
     * so the view is rebuilt from result rather than from the clickChildScene argument.
     */
    @Override
    public void setClickIconImage(Story story, ClickChildScene clickChildScene, Icon icon, Image image) {
        repository.setClickIconImage(story, clickChildScene, icon, image, new ResultCallback<ClickChildScene>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    // A new Gson instance serializes every group of result on each success, so the
                    // cost of this log grows with the number of groups and icons in the scene.
                    LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(result.getIconGroups()));
                    LogUtils.logDebug("添加【" + icon.getName() + "】元素的辅助元素成功，本地返回", result);
                    view.refreshClickScene(result);
                }
            }
        });
    }

    /**
     * Sends a point list for the icon identified only by its id string. The repository answers
     * with an Icon, and resizeClickIcon pairs that returned icon with the clickChildScene argument
     * rather than with a scene from the repository.
     */
    @Override
    public void setClickPoints(Story story, ClickChildScene clickChildScene, String iconId, ArrayList<Point> points) {
        repository.setClickPoints(story, clickChildScene, iconId, points, new ResultCallback<Icon>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.resizeClickIcon(clickChildScene, result);
                }
            }
        });
    }

    /**
     * Saves the scene title. The returned scene goes to openClickScene; the title string itself is
     * not passed to the view.
     */
    @Override
    public void setClickTitle(Story story, ClickChildScene clickChildScene, String title) {
        repository.setClickTitle(story, clickChildScene, title, new ResultCallback<ClickChildScene>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    view.openClickScene(result);
                }
            }
        });
    }

    /**
     * Saves an element's name, type and integer status on one icon. iconGroup is not sent to the
     * repository; it is used only to tell the view which group to select once the save succeeds.
     */
    @Override
    public void setClickElement(Story story, ClickChildScene clickChildScene, IconGroup iconGroup, Icon icon, String name, ElementType elementType, int status) {
        repository.setClickElement(story, clickChildScene, icon, name, elementType, status, new ResultCallback<Icon>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.selectClickGroup(clickChildScene, iconGroup);
                }
            }
        });
    }


    /**
     * Saves the scene's hint text. On success renameClickScene receives result and the hint string
     * exactly as it was sent.
     */
    @Override
    public void setClickHint(Story story, ClickChildScene clickChildScene, String hint) {
        // A failed save is reported like the other edits in this class. The view
        // is simply not renamed.
        repository.setClickHint(story, clickChildScene, hint, new ResultCallback<ClickChildScene>() {

            // errors are reported while the view is active
            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    view.renameClickScene(result, hint);
                }
            }
        });
    }

    /**
     * Saves the slot count linkNum for an element. As in setClickElement, iconGroup stays out of
     * the repository call and only names the group passed to removeClickGroup.
     */
    @Override
    public void setClickElementSlot(Story story, ClickChildScene clickChildScene, IconGroup iconGroup, Icon icon, String name, ElementType elementType, int linkNum) {
        repository.setClickElementSlot(story, clickChildScene, icon, name, elementType, linkNum, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.removeClickGroup(clickChildScene, iconGroup);
                }
            }
        });
    }

    /**
     * Saves the element's position index. The repository gets the icon, name, type and index; the
     * view then collapses the iconGroup argument. The returned Icon is only logged.
     */
    @Override
    public void setClickElementOrder(Story story, ClickChildScene clickChildScene, IconGroup iconGroup, Icon icon, String name, ElementType elementType, int index) {
        repository.setClickElementOrder(story, clickChildScene, icon, name,
                elementType, index, new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, message);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                            view.collapseClickGroup(clickChildScene, iconGroup);
                        }
                    }
                });
    }

    /**
     * Moves or adds the icon within a group. Only the icon goes to the repository, so the
     * placement follows from the icon and scene, not from iconGroup, which is not used at all
     * here. Errors skip the isActive check, as in setClickGroupText.
     */
    @Override
    public void setClickIconInGroup(Story story, ClickChildScene clickChildScene, IconGroup iconGroup, Icon icon) {
        repository.setClickIconInGroup(story, clickChildScene, icon, new ResultCallback<ClickChildScene>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    view.refreshClickScene(result);
                }
            }
        });
    }

    /**
     * Saves an integer named tryTimes through setClickSceneIndex, passing it through unchecked.
     * The returned scene goes to releaseClickScene.
     */
    @Override
    public void setClickSceneIndex(Story story, ClickChildScene clickChildScene, int tryTimes) {
        repository.setClickSceneIndex(story, clickChildScene, tryTimes, new ResultCallback<ClickChildScene>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    view.releaseClickScene(result);
                }
            }
        });
    }

    /**
     * Saves the scene name. The view is refreshed from the returned scene, the same
     * refreshClickScene path used by setClickIconImage, setClickIconInGroup, setClickIconName,
     * resetClickScene and setClickImage.
     */
    @Override
    public void setClickSceneName(Story story, ClickChildScene clickChildScene, String sceneName) {
        repository.setClickSceneName(story, clickChildScene, sceneName, new ResultCallback<ClickChildScene>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    view.refreshClickScene(result);
                }
            }
        });
    }

    /**
     * Saves label text for one icon. The returned Icon is only logged; the view update uses the
     * inputs instead.
     */
    @Override
    public void setClickIconLabel(Story story, ClickChildScene clickChildScene, Icon icon, String text) {
        repository.setClickIconLabel(story, clickChildScene, icon, text, new ResultCallback<Icon>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", result);
                    // The view receives the original icon and the requested text, not result.
                    view.changeClickIconText(clickChildScene, icon, text);
                }
            }
        });

    }

    /**
     * Saves the four-corners setting for the scene. The view receives the type read from the
     * clickChildScene argument after the save, not the corners argument or a value from result, so
     * it shows whatever that object holds when the callback runs.
     */
    @Override
    public void setClickCorners(Story story, ClickChildScene clickChildScene, FourCornersType corners) {
        repository.setClickCorners(story, clickChildScene, corners, new ResultCallback<ClickChildScene>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    view.changeClickCorners(clickChildScene, clickChildScene.getFourCornersType());
                }
            }
        });
    }

    /**
     * Saves which next-question type the scene uses. The returned scene goes to
     * validateClickScene.
     */
    @Override
    public void setClickNextQuestion(Story story, ClickChildScene clickChildScene, NextQuestionType nextQuestionType) {
        repository.setClickNextQuestion(story, clickChildScene, nextQuestionType, new ResultCallback<ClickChildScene>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    view.validateClickScene(result);
                }
            }
        });
    }


    /**
     * Saves an integer duration with no range check here. result is not used: duplicateClickScene
     * receives the clickChildScene argument.
     */
    @Override
    public void setClickDuration(Story story, ClickChildScene clickChildScene, int duration) {
        repository.setClickDuration(story, clickChildScene, duration, new ResultCallback<ClickChildScene>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    view.duplicateClickScene(clickChildScene);
                }
            }
        });
    }

    /**
     * Saves the enabled flag. After a debug log of result, the returned scene goes to
     * reloadClickScene.
     */
    @Override
    public void setClickEnabled(Story story, ClickChildScene clickChildScene, boolean enabled) {
        repository.setClickEnabled(story, clickChildScene, enabled, new ResultCallback<ClickChildScene>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("更改弃题状态成功，本地返回", result);
                    view.reloadClickScene(result);
                }
            }
        });

    }

    /**
     * Saves a new element type and name on one icon. iconGroup is kept out of the repository call
     * and only chooses the group that expandClickGroup receives.
     */
    @Override
    public void setClickElementType(Story story, ClickChildScene clickChildScene, IconGroup iconGroup, Icon icon, String name, ElementType elementType) {
        repository.setClickElementType(story, clickChildScene, icon, name, elementType, new ResultCallback<Icon>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.expandClickGroup(clickChildScene, iconGroup);
                }
            }
        });

    }

    /**
     * Saves a full group list for the scene. Only the scene that comes back is used on success, so
     * any change the repository makes to the order is what the view shows.
     */
    @Override
    public void setClickGroupList(Story story, ClickChildScene clickChildScene, List<IconGroup> groups) {
        repository.setClickGroupList(story, clickChildScene, groups,
                new ResultCallback<ClickChildScene>() {

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("改变元素顺序成功，本地返回", result);
                            // The new group order is taken from result, after the repository has
                            // applied groups.
                            view.sortClickGroups(result.getIconGroups(), result);
                        }
                    }

                }
        );
    }

    /**
     * Saves named target points. The repository answers with the whole scene, which goes to
     * startClickScene.
     */
    @Override
    public void setClickPointsTarget(Story story, ClickChildScene clickChildScene, String name, ArrayList<Point> points) {
        repository.setClickPointsTarget(story, clickChildScene, name, points,
                new ResultCallback<ClickChildScene>() {

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.startClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves text styling for an icon: text, size, colour string and interval go to the repository
     * as given, with no checks here. Unlike setClickElement, iconGroup is passed to the
     * repository. scaleClickIcon gets the icon the repository returns.
     */
    @Override
    public void updateClickIconText(Story story, ClickChildScene clickChildScene, IconGroup iconGroup, Icon icon, String name, final int textSize, String textColor, int interval) {
        repository.updateClickIconText(story, clickChildScene, iconGroup, icon, name, textSize, textColor, interval, new ResultCallback<Icon>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.scaleClickIcon(clickChildScene, result);
                }
            }

        });

    }

    /**
     * Saves an integer click count for one group. The returned scene goes to undoClickScene, the
     * same view method that setClickLevel uses.
     */
    @Override
    public void setClickGroupCount(Story story, ClickChildScene clickChildScene, IconGroup iconGroup, int clickTimes) {
        repository.setClickGroupCount(story, clickChildScene, iconGroup, clickTimes,
                new ResultCallback<ClickChildScene>() {

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.undoClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves a boxed Boolean flag; a null argument is passed through to the repository unchanged.
     * The returned scene goes to clearClickScene.
     */
    @Override
    public void setClickFlag(Story story, ClickChildScene clickChildScene, Boolean questionRespond) {
        repository.setClickFlag(story, clickChildScene, questionRespond,
                new ResultCallback<ClickChildScene>() {

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.clearClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves a new icon name. The returned scene goes to refreshClickScene, so the view redraws the
     * scene rather than only the renamed icon.
     */
    @Override
    public void setClickIconName(Story story, ClickChildScene clickChildScene, Icon icon, String name) {
        repository.setClickIconName(story, clickChildScene, icon, name,
                new ResultCallback<ClickChildScene>() {

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.refreshClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves inlay style, colour, alpha and stroke width for one icon. No story or scene is
     * involved. On success result is ignored and deleteClickIcon receives the icon argument.
     */
    @Override
    public void setClickInlayStyle(Icon icon, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth) {
        this.repository.setClickInlayStyle(icon, inlayStyleEnum, color, alpha, strokeWidth, new ResultCallback<Icon>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.deleteClickIcon(icon);
                }
            }
        });
    }

    /**
     * Saves a voice path and corners type for one group. The view is given the voice read from the
     * iconGroup argument, not from result, so it reflects whatever that object holds once the
     * repository has finished.
     */
    @Override
    public void setClickGroupCorners(Story story, ClickChildScene clickChildScene, IconGroup iconGroup, String voicePath, FourCornersType fourCornersType) {
        repository.setClickGroupCorners(story, clickChildScene, iconGroup, voicePath, fourCornersType, new ResultCallback<ClickChildScene>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    view.attachClickGroupVoice(clickChildScene, iconGroup, iconGroup.getVoice());
                }
            }
        });
    }

    /**
     * Resets the scene through the repository. As in setClickGroupText, onError skips the isActive
     * check. On success the group list of result is serialized for the log and the whole scene
     * goes to refreshClickScene.
     */
    @Override
    public void resetClickScene(Story story, ClickChildScene clickChildScene) {
        repository.resetClickScene(story, clickChildScene, new ResultCallback<ClickChildScene>() {

            @Override
            public void onError(int code, String errorMessage) {
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, errorMessage);
                }
            }

            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("删除", "删除成功---" + new Gson().toJson(result.getIconGroups()));
                    view.refreshClickScene(result);
                }
            }
        });
    }

    /**
     * Creates an element from an image with mask and item-count options. The repository returns
     * the new Icon, but the view is handed the last group of the clickChildScene argument: with 4
     * groups it reads index 3. With an empty group list the index is 0 - 1 = -1.
     */
    @Override
    public void setClickImageOptions(Story story, ClickChildScene clickChildScene, Image image, boolean backgroundMask, int numberOfItems) {
        repository.setClickImageOptions(story, clickChildScene, image, backgroundMask, numberOfItems,
                new ResultCallback<Icon>() {

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("创建抽象元素成功，本地返回", result);
                            // the newly created element sits in the last group
                            IconGroup iconGroup = clickChildScene.getIconGroups().get(clickChildScene.getIconGroups().size() - 1);
                            view.addClickGroup(clickChildScene, iconGroup);
                        }
                    }
                }
        );
    }

    /**
     * Saves a visibility flag for one icon without any story or scene. On success result is
     * ignored and copyClickIcon receives the icon argument.
     */
    @Override
    public void setClickIconEnabled(Icon icon, boolean visible) {
        repository.setClickIconEnabled(icon, visible,
                new ResultCallback<Icon>() {

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            view.copyClickIcon(icon);
                        }
                    }
                }
        );

    }

    /**
     * Saves an integer index type for one icon. On success result is not used; moveClickIcon
     * receives the icon argument.
     */
    @Override
    public void setClickIconIndex(Icon icon, int feedIndexType) {
        repository.setClickIconIndex(icon, feedIndexType,
                new ResultCallback<Icon>() {

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            view.moveClickIcon(icon);
                        }
                    }
                }
        );
    }

    /**
     * Saves an order flag and a raw list of answer lists. The lists are passed through untyped and
     * unchecked. The returned scene goes to onClickSceneExited, the same view call that
     * setClickActive uses.
     */
    @Override
    public void setClickMatrix(Story story, ClickChildScene clickChildScene, Boolean order, List<ArrayList> dataAnswers) {
        repository.setClickMatrix(story, clickChildScene, order, dataAnswers,
                new ResultCallback<ClickChildScene>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.onClickSceneExited(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves an integer layer type for one icon. setClickIconVisible receives the clickChildScene
     * argument and the icon the repository returns.
     */
    @Override
    public void setClickIconLayer(Story story, ClickChildScene clickChildScene, Icon icon, int groupIconType) {
        repository.setClickIconLayer(story, clickChildScene, icon, groupIconType,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            view.setClickIconVisible(clickChildScene, result);
                        }
                    }
                }
        );
    }

    /**
     * Saves an input time and an output time as plain integers. The returned scene goes to
     * pauseClickScene.
     */
    @Override
    public void setClickSceneSize(Story story, ClickChildScene clickChildScene, int inputTime, int outputTime) {
        repository.setClickSceneSize(story, clickChildScene, inputTime, outputTime,
                new ResultCallback<ClickChildScene>() {

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.pauseClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves tip settings for one icon. iconGroup is not used at all. A success only writes a debug
     * log; no view method is called, so the view is not updated by this edit.
     */
    @Override
    public void setClickTips(Story story, ClickChildScene clickChildScene, IconGroup iconGroup, Icon icon, ClickTips clickTips) {
        repository.setClickTips(story, clickChildScene, icon, clickTips,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("添加【" + icon.getName() + "】图景提示成功，本地返回", result);
                        }
                    }
                }
        );
    }

    /**
     * Saves a boxed Boolean for a group; null is passed through. The returned scene goes to
     * playClickScene, as in setClickOffset.
     */
    @Override
    public void setClickGroupVisible(Story story, ClickChildScene clickChildScene, IconGroup iconGroup, Boolean curtain) {
        repository.setClickGroupVisible(story, clickChildScene, iconGroup, curtain,
                new ResultCallback<ClickChildScene>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.playClickScene(result);
                        }
                    }
                }
        );
    }

    @Override
    public void setClickGroupActive(Story story, ClickChildScene clickChildScene, IconGroup iconGroup,
                                    Boolean timer) {
        // SceneResultCallback has only onResult, so this edit gets no toast and no access-token
        // handling. The flag goes to the view unchanged.
        repository.setClickGroupActive(story, clickChildScene, iconGroup, timer,
                new SceneResultCallback<ClickChildScene>() {
                    // This single callback carries both outcomes. The view is still called only
                    // while active, so a result delivered after the view has gone inactive is
                    // lost.
                    @Override
                    public void onResult(ClickChildScene result, boolean flag) {
                        if (view.isActive()) {
                            view.toggleClickScene(result, flag);
                        }
                    }
                }
        );
    }

    /**
     * Saves an image for the scene. The group list of result is logged with a fresh Gson instance,
     * then the whole scene goes to refreshClickScene.
     */
    @Override
    public void setClickImage(Story story, ClickChildScene clickChildScene, Image iconData) {
        repository.setClickImage(story, clickChildScene, iconData,
                new ResultCallback<ClickChildScene>() {


                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(result.getIconGroups()));
                            view.refreshClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves a group list together with a view type. The returned scene goes to applyClickViewType,
     * so the view works from the repository's scene, not from list.
     */
    @Override
    public void setClickViewType(Story story, ClickChildScene clickChildScene,
                                 List<IconGroup> list, ClickViewType viewType) {
        repository.setClickViewType(story, clickChildScene, list, viewType,
                new ResultCallback<ClickChildScene>() {


                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.applyClickViewType(result);
                        }
                    }
                }
        );
    }

    /**
     * Binds an icon in the repository. iconGroup is not used. Success only writes a debug log, and
     * no view method runs.
     */
    @Override
    public void bindClickIcon(Story story, ClickChildScene clickChildScene, IconGroup iconGroup, Icon icon) {
        repository.bindClickIcon(story, clickChildScene, icon,
                new ResultCallback<Icon>() {

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("添加【" + icon.getName() + "】图景提示成功，本地返回", result);
                        }
                    }
                }
        );
    }

    /**
     * Saves named answer points. As in setClickImageOptions, the returned Icon is ignored, and
     * addClickGroup receives the last group of the clickChildScene argument, read at size() - 1
     * when the callback runs.
     */
    @Override
    public void setClickAnswerPoints(Story story, ClickChildScene clickChildScene, String name, ArrayList<Point> points) {
        repository.setClickAnswerPoints(story, clickChildScene, name, points,
                new ResultCallback<Icon>() {

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            IconGroup iconGroup = clickChildScene.getIconGroups().get(clickChildScene.getIconGroups().size() - 1);
                            view.addClickGroup(clickChildScene, iconGroup);
                        }
                    }
                }
        );
    }

    /**
     * Saves a voice path and corners type for the scene text. The view receives the sentence read
     * from the clickChildScene argument, not a value from result.
     */
    @Override
    public void setClickTextCorners(Story story, ClickChildScene clickChildScene, String voicePath, FourCornersType corners) {
        repository.setClickTextCorners(story, clickChildScene, voicePath, corners,
                new ResultCallback<ClickChildScene>() {

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                            view.attachClickVoice(clickChildScene, clickChildScene.getSentence());
                        }
                    }
                }
        );
    }

    /**
     * Saves a caption type string. The returned scene goes to refreshClickCaption.
     */
    @Override
    public void setClickCaption(Story story, ClickChildScene clickChildScene, String type) {
        repository.setClickCaption(story, clickChildScene, type,
                new ResultCallback<ClickChildScene>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.refreshClickCaption(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves an integer, named boolean1 here, passing it through without conversion. After a debug
     * log the returned scene goes to undoClickScene, the same view method as setClickGroupCount.
     */
    @Override
    public void setClickLevel(Story story, ClickChildScene clickChildScene, int boolean1) {
        repository.setClickLevel(story, clickChildScene, boolean1,
                new ResultCallback<ClickChildScene>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("更改ASR点击次数成功，本地返回", result);
                            view.undoClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves named target points and gets back an Icon. focusClickIcon pairs that returned icon
     * with the clickChildScene argument.
     */
    @Override
    public void setClickTargetPoints(Story story, ClickChildScene clickChildScene, String name, ArrayList<Point> points) {
        repository.setClickTargetPoints(story, clickChildScene, name, points,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("创建提示Icon成功,本地返回", result);
                            view.focusClickIcon(clickChildScene, result);
                        }
                    }
                }
        );
    }

    /**
     * Saves an integer, named cacheName, through setClickRepeat with no check. The returned scene
     * goes to loadClickScene.
     */
    @Override
    public void setClickRepeat(Story story, ClickChildScene clickChildScene, int cacheName) {
        repository.setClickRepeat(story, clickChildScene, cacheName,
                new ResultCallback<ClickChildScene>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.loadClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves a boxed mode flag and a list of item id strings; both go to the repository as given.
     * The returned scene goes to closeClickScene.
     */
    @Override
    public void setClickOptions(Story story, ClickChildScene clickChildScene, Boolean freeComposeMode, List<String> rightItemIds) {
        repository.setClickOptions(story, clickChildScene, freeComposeMode, rightItemIds,
                new ResultCallback<ClickChildScene>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.closeClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves two integer time types. The returned scene goes to playClickScene, as in
     * setClickGroupVisible.
     */
    @Override
    public void setClickOffset(Story story, ClickChildScene clickChildScene, int inputTimeType, int outputTimeType) {
        repository.setClickOffset(story, clickChildScene, inputTimeType, outputTimeType,
                new ResultCallback<ClickChildScene>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.playClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves a boxed Boolean for click order. The returned scene goes to onClickSceneExited, as in
     * setClickMatrix.
     */
    @Override
    public void setClickActive(Story story, ClickChildScene clickChildScene, Boolean mustClickOrder) {
        repository.setClickActive(story, clickChildScene, mustClickOrder,
                new ResultCallback<ClickChildScene>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.onClickSceneExited(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves an integer colour. result is not used; resetClickSceneState receives the
     * clickChildScene argument.
     */
    @Override
    public void setClickColor(Story story, ClickChildScene clickChildScene, int starsColour) {
        repository.setClickColor(story, clickChildScene, starsColour,
                new ResultCallback<ClickChildScene>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.resetClickSceneState(clickChildScene);
                        }
                    }
                }
        );
    }

    /**
     * Saves named hint points. On success addClickGroup gets the last group of the clickChildScene
     * argument; with 2 groups that is index 1.
     */
    @Override
    public void setClickHintPoints(Story story, ClickChildScene clickChildScene, String name, ArrayList<Point> points) {
        repository.setClickHintPoints(story, clickChildScene, name, points,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            IconGroup iconGroup = clickChildScene.getIconGroups().get(clickChildScene.getIconGroups().size() - 1);
                            view.addClickGroup(clickChildScene, iconGroup);
                        }
                    }
                }
        );
    }

    /**
     * Creates an element from a source path with mask and item-count options. The returned Icon is
     * only logged; the view receives the last group of the clickChildScene argument, as in
     * setClickImageOptions.
     */
    @Override
    public void setClickTextOptions(Story story, ClickChildScene clickChildScene, String srcPath, boolean backgroundMask, int numberOfItems) {
        repository.setClickTextOptions(story, clickChildScene, srcPath, backgroundMask, numberOfItems,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("创建抽象元素成功，本地返回", result);
                            IconGroup iconGroup = clickChildScene.getIconGroups().get(clickChildScene.getIconGroups().size() - 1);
                            view.addClickGroup(clickChildScene, iconGroup);
                        }
                    }
                }
        );
    }

    /**
     * Saves a check-times value, a tips-times value and a boolean for one icon. iconGroup is not
     * sent to the repository and not used on success. rotateClickIcon receives the returned icon.
     */
    @Override
    public void setClickCheckTimes(Story story, ClickChildScene clickChildScene,
                                              IconGroup iconGroup, Icon icon,
                                              ClickCheckTimes clickCheckTimes,
                                              IconTipsTimes iconTipsTimes, boolean s) {
        repository.setClickCheckTimes(story, clickChildScene, icon, clickCheckTimes, iconTipsTimes, s,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("添加【" + icon.getName() + "】点击次数和图景提示次数成功，本地返回", result);
                            view.rotateClickIcon(result);
                        }
                    }
                }
        );
    }

    /**
     * Writes the frame type into the icon's video part before saving, so the in-memory icon
     * changes even if the save fails; getVideoIcon() must be non-null. On success addClickIcon
     * gets result and the iconData argument.
     */
    @Override
    public void setClickFrameType(Story story, ClickChildScene clickChildScene, Icon iconData, FrameType frameType) {
        iconData.getVideoIcon().setFrameType(frameType);
        repository.setClickFrameType(story, clickChildScene, iconData, frameType,
                new ResultCallback<ClickChildScene>() {


                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.addClickIcon(result, iconData);
                        }
                    }
                }
        );
    }

    /**
     * Saves a voice path and corners type for one icon. Unlike the group and text variants, the
     * voice given to bindClickIconVoice is read from the Icon the repository returns, not from the
     * icon argument.
     */
    @Override
    public void setClickIconCorners(Story story, ClickChildScene clickChildScene, Icon icon, String voicePath, FourCornersType type) {
        repository.setClickIconCorners(story, clickChildScene, icon, voicePath, type,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(final Icon result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                            view.bindClickIconVoice(clickChildScene, result, result.getVoice());

                        }
                    }
                }
        );
    }

    /**
     * Saves a visibility flag for the scene. The returned scene goes to previewClickScene.
     */
    @Override
    public void setClickVisible(Story story, ClickChildScene clickChildScene, boolean visible) {
        repository.setClickVisible(story, clickChildScene, visible,
                new ResultCallback<ClickChildScene>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.previewClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * The only edit that takes a suite id as its first argument; suite id, story, scene and
     * activity id go to the repository in that order. The returned scene goes to stopClickScene.
     */
    @Override
    public void setClickSceneKey(String suiteId, Story story, ClickChildScene clickChildScene, String activityId) {
        repository.setClickSceneKey(suiteId, story, clickChildScene, activityId,
                new ResultCallback<ClickChildScene>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.stopClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * Saves named label points. After a debug log, addClickGroup gets the last group of the
     * clickChildScene argument, read at size() - 1.
     */
    @Override
    public void setClickPointsLabel(Story story, ClickChildScene clickChildScene, String name, ArrayList<Point> points) {
        repository.setClickPointsLabel(story, clickChildScene, name, points,
                new ResultCallback<Icon>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(Icon result) {
                        if (view.isActive()) {
                            LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", result);
                            IconGroup iconGroup = clickChildScene.getIconGroups().get(clickChildScene.getIconGroups().size() - 1);
                            view.addClickGroup(clickChildScene, iconGroup);
                        }
                    }
                }
        );
    }

    /**
     * Saves a group list with an answer type. The returned scene goes to unlockClickScene.
     */
    @Override
    public void setClickAnswerType(Story story, ClickChildScene clickChildScene, List<IconGroup> groups, AnswerType answerType) {
        repository.setClickAnswerType(story, clickChildScene, groups, answerType,
                new ResultCallback<ClickChildScene>() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(ClickChildScene result) {
                        if (view.isActive()) {
                            view.unlockClickScene(result);
                        }
                    }
                }
        );
    }

    /**
     * Does nothing; the presenter needs no setup beyond its constructor.
     */
    @Override
    public void onCreate() {

    }

    /**
     * Does nothing. Saves started earlier keep running, and their callbacks rely on
     * view.isActive() alone to decide whether to update the view.
     */
    @Override
    public void onResume() {

    }

    /**
     * Does nothing; saves already in flight are not paused or cancelled here.
     */
    @Override
    public void onPause() {

    }

    /**
     * Does nothing. The view, context and repository references stay held by this presenter and by
     * any callbacks still pending.
     */
    @Override
    public void onDestroy2() {

    }
}
