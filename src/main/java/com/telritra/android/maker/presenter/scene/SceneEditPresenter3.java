/*
 * Forwards each scene-editing action to an IconDataSource and routes the asynchronous outcome back
 * to a DrawChildScenePresenter. Every action method follows the same path. It calls one repository
 * method with a fresh anonymous callback. On success it calls a single handle method on the view.
 * On error it lets NetErrorUtils deal with access-token codes and otherwise shows a toast. Every
 * success handler, and most error handlers, first check view.isActive(), so results that arrive
 * after the view has gone inactive change nothing on screen. The object keeps no per-scene state:
 * the Story, scene, group and icon objects come from the caller and are passed straight through.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.childscene.DrawChildScenePresenter;
import com.telritra.android.maker.childscene.DrawChildSceneView;
import com.telritra.android.maker.data.balance.SceneRepositoryFactory;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.editor.IconDataSource;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the DrawChildSceneView callbacks. One instance registers itself with the view in the
 * constructor and then receives the edit requests coming from that side.
 */
public class SceneEditPresenter3 implements DrawChildSceneView {

    /**
     * Taken once from SceneRepositoryFactory.getInstance() and used by every action method. Each
     * call gets its own callback, so calls in flight do not share state here.
     */
    private final IconDataSource repository;
    /**
     * Its isActive() gates every success-path UI update, and its handle methods receive the saved
     * results.
     */
    private final DrawChildScenePresenter view;
    /**
     * Used only on the error path: for the access-token check and for the toast.
     */
    private Context context;

    public SceneEditPresenter3(Context context, DrawChildScenePresenter view) {
        this.view = view;
        this.context = context;
        // showData(this) hands this object to the view before the repository field is assigned.
        // Nothing may call an action method from inside showData, or it would reach a null
        // repository.
        view.showData(this);
        repository = SceneRepositoryFactory.getInstance();
    }

    /**
     * Saves the scene's index through saveSceneOrder. On success the view's handleSceneClose gets
     * the scene returned by the repository, not the argument.
     */
    @Override
    public void showSceneOrder(Story story, final DrawChildScene drawChildScene, int index) {
        repository.saveSceneOrder(story, drawChildScene, index, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                // Error path. The UI is touched only while the view is still active.
                if (view.isActive()) {
                    // A true result means handleAccessTokenError has dealt with this code itself,
                    // so the toast is skipped. Any other code is shown together with the server
                    // message.
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleSceneClose(result);
                }
            }
        });
    }

    /**
     * Sends the icon, path, element type and content id to repository.addElementToGroup. The group
     * is never sent to the repository; it only tells handleGroupOpen which group to refresh once
     * the save succeeds.
     */
    @Override
    public void addElementToGroup(Story story, final DrawChildScene scene, final IconGroup group, final Icon icon, String icon_path, ElementType elementType, int content_id) {
        repository.addElementToGroup(story, scene, icon, icon_path, elementType, content_id, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    // Reads the caller's icon, captured as final, for the log text and logs the
                    // returned Icon next to it. The view gets the caller's scene and group, not
                    // the result.
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.handleGroupOpen(scene, group);
                }
            }
        });
    }

    /**
     * Works like addElementToGroup but updates the element at the given position through
     * updateElementInGroup. On success it calls handleGroupSelect with the caller's scene and
     * group.
     */
    @Override
    public void updateElementInGroup(Story story, final DrawChildScene scene, final IconGroup group, final Icon icon, String icon_path, ElementType elementType, int position) {
        repository.updateElementInGroup(story, scene, icon, icon_path, elementType, position, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.handleGroupSelect(scene, group);
                }
            }
        });
    }

    /**
     * Saves the page title through saveSceneTitle. On success handleSceneRename gets both the
     * returned scene and the page_title string the caller supplied, captured as final.
     */
    @Override
    public void showSceneTitle(Story story, final DrawChildScene scene, final String page_title) {
        repository.saveSceneTitle(story, scene, page_title, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (NetErrorUtils.handleAccessTokenError(context, code))
                    return;
                ToastUtils.show(context, code, message);
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleSceneRename(result, page_title);
                }
            }
        });
    }

    /**
     * Saves the icon's play-video type. On success handleIconUpdate gets the returned scene with
     * the caller's icon.
     */
    @Override
    public void setIconVideoType(Story story, final DrawChildScene scene, final Icon icon, PlayVideoType playVideoType) {
        // The type is written onto the icon's video part before the save starts, so the repository
        // call and the later handler both see the new value. If getVideoIcon() returns null, this
        // throws a NullPointerException before any save starts.
        icon.getVideoIcon().setPlayVideoType(playVideoType);
        repository.saveIconVideoType(story, scene, icon, playVideoType, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleIconUpdate(result, icon);
                }
            }
        });
    }

    /**
     * Same shape as setIconVideoType, but for the frame type. The local icon is updated first,
     * then saveIconFrameType runs, and on success the view's handleIconAdd gets the returned scene
     * and the caller's icon.
     */
    @Override
    public void setIconFrameType(Story story, final DrawChildScene scene, final Icon icon, FrameType frameType) {
        icon.getVideoIcon().setFrameType(frameType);
        repository.saveIconFrameType(story, scene, icon, frameType, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleIconAdd(result, icon);
                }
            }
        });
    }

    /**
     * Passes width and height to saveSceneSize exactly as given. This method does no range checks.
     * On success handleSceneRefresh redraws from the returned scene.
     */
    @Override
    public void setSceneSize(Story story, final DrawChildScene scene, int page_width, int page_height) {
        repository.saveSceneSize(story, scene, page_width, page_height, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleSceneRefresh(result);
                }
            }
        });
    }

    /**
     * Like addElementToGroup, but with no content id; it goes through repository.addIconToGroup.
     * On success it calls handleGroupClear with the caller's scene and group.
     */
    @Override
    public void addIconToGroup(Story story, final DrawChildScene scene, final IconGroup group, final Icon icon, String icon_path, ElementType elementType) {

        repository.addIconToGroup(story, scene, icon, icon_path, elementType, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }

            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.handleGroupClear(scene, group);
                }
            }
        });
    }

    /**
     * Only the scene and the icon reach repository.removeIcon; the group argument is not used. On
     * success handleSceneReset gets the returned scene.
     */
    @Override
    public void removeIconFromGroup(Story story, final DrawChildScene scene, IconGroup group, Icon icon) {
        repository.removeIcon(story, scene, icon, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (NetErrorUtils.handleAccessTokenError(context, code))
                    return;
                ToastUtils.show(context, code, message);
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleSceneReset(result);
                }
            }
        });
    }

    /**
     * Passes the vertical alignment before the horizontal one, the same order as this method's
     * parameters. On success the view's handleSceneCopy gets the returned scene.
     */
    @Override
    public void moveScenePosition(Story story, final DrawChildScene scene, int align_vertical, int align_horizontal) {
        repository.saveScenePosition(story, scene, align_vertical, align_horizontal, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleSceneCopy(result);
                }
            }
        });
    }

    /**
     * Saves the click-check count, the tip count and the auto-orientation flag for one icon. The
     * group is accepted but not forwarded. On success the view gets no call; only a debug line is
     * written.
     */
    @Override
    public void setClickCheckRule(Story story, final DrawChildScene scene, final IconGroup group, final Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean autoOrientation) {
        repository.saveClickCheckRule(story, scene, icon, clickCheckTimes, iconTipsTimes, autoOrientation, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】点击次数和图景提示次数成功，本地返回", result);
                }
            }
        });
    }

    /**
     * Saves a ClickTips value for the icon through saveIconClickTips. As with setClickCheckRule,
     * success only writes a debug line and the view is not called.
     */
    @Override
    public void setIconClickTips(Story story, final DrawChildScene scene, final IconGroup group, final Icon icon, ClickTips clickTips) {
        repository.saveIconClickTips(story, scene, icon, clickTips, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {

                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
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
     * The only tip-related call here that passes the group to the repository, together with the
     * name, id, content and direction. On success handleIconMove gets the caller's scene and the
     * returned icon.
     */
    @Override
    public void setIconTipsRule(Story story, final DrawChildScene scene, final IconGroup group, final Icon icon, String name, int id, String content, int direction) {
        repository.saveIconTipsRule(story, scene, group, icon, name, id, content, direction, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.handleIconMove(scene, result);
                }
            }
        });
    }

    /**
     * Creates an inlay icon from a name and a list of points through createInlayIcon. The points
     * list is passed on without being checked or copied here.
     */
    @Override
    public void showPointPath(Story story, final DrawChildScene scene, String name, ArrayList<Point> points) {
        repository.createInlayIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", result);
                    // Picks the scene's last icon group for handleGroupRemove, so it expects the
                    // group of the newly created icon to sit at the end of getIconGroups(). With
                    // three groups this reads index 2. With an empty list it calls get(-1), which
                    // throws IndexOutOfBoundsException inside the callback.
                    view.handleGroupRemove(scene, scene.getIconGroups().get(scene.getIconGroups().size() - 1));
                }
            }
        });
    }

    /**
     * qaId comes first and is forwarded unchanged to saveSceneNote along with the note text. On
     * success the returned scene goes to handleSceneExport.
     */
    @Override
    public void showSceneNote(String qaId, Story story, final DrawChildScene scene, String note) {
        repository.saveSceneNote(qaId, story, scene, note, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleSceneExport(result);
                }
            }
        });
    }

    /**
     * Uses saveGroupHidden with a SceneResultCallback, which has a single onResult and no error
     * method. So this path has no token handling and no toast. The isHide flag comes from the
     * repository's result, not from the enable argument, and goes to handleSceneToggle as is.
     */
    @Override
    public void setIconEnabled(Story story, final DrawChildScene scene, IconGroup group, Boolean enable) {
        repository.saveGroupHidden(story, scene, group, enable, new SceneResultCallback<DrawChildScene>() {
            @Override
            public void onResult(DrawChildScene result, boolean isHide) {
                if (view.isActive()) {
                    view.handleSceneToggle(result, isHide);
                }
            }
        });
    }

    /**
     * Saves the page name through saveSceneName. On success handleScenePreview gets the returned
     * scene.
     */
    @Override
    public void showSceneName(Story story, final DrawChildScene scene, String page_name) {
        repository.saveSceneName(story, scene, page_name, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleScenePreview(result);
                }
            }
        });
    }

    /**
     * Creates an abstract icon from a path, a queue_gif flag and a position through
     * createAbstractIcon. On success it applies the same last-group selection as showPointPath.
     */
    @Override
    public void setSceneFlag(Story story, final DrawChildScene scene, String icon_path, boolean queue_gif, int position) {
        repository.createAbstractIcon(story, scene, icon_path, queue_gif, position, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建抽象元素成功，本地返回", result);
                    // Same last-group rule as above: for example, with five groups, index 4 is
                    // passed to handleGroupRemove.
                    view.handleGroupRemove(scene, scene.getIconGroups().get(scene.getIconGroups().size() - 1));
                }
            }
        });
    }

    /**
     * Creates a plain icon from a name and a point list through createIcon. On success it selects
     * the last icon group for handleGroupRemove, exactly as the other create paths do.
     */
    @Override
    public void setPointPath(Story story, final DrawChildScene scene, String name, ArrayList<Point> points) {
        repository.createIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建新元素成功,本地返回", result);
                    view.handleGroupRemove(scene, scene.getIconGroups().get(scene.getIconGroups().size() - 1));
                }
            }
        });
    }

    /**
     * Forwards stay_time to saveSceneDelay without checking it. On success handleSceneLoad gets
     * the returned scene.
     */
    @Override
    public void setSceneDelay(Story story, final DrawChildScene scene, int stay_time) {
        repository.saveSceneDelay(story, scene, stay_time, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleSceneLoad(result);
                }
            }
        });
    }

    /**
     * Saves the background string through saveSceneBackground. On success handleSceneReset redraws
     * from the returned scene.
     */
    @Override
    public void showSceneBackground(Story story, final DrawChildScene scene, String background) {
        repository.saveSceneBackground(story, scene, background, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {

                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleSceneReset(result);
                }
            }
        });
    }

    /**
     * Saves the icon's text through saveIconContent.
     */
    @Override
    public void setIconText(Story story, final DrawChildScene scene, Icon icon, String icon_text) {
        repository.saveIconContent(story, scene, icon, icon_text, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    // Unlike most success handlers, this one passes the caller's scene rather than
                    // the returned result to handleSceneReset, so the view redraws from the object
                    // it already holds.
                    view.handleSceneReset(scene);
                }
            }
        });
    }

    /**
     * Forwards the hint text to saveSceneHint. On success handleSceneUndo gets the returned scene.
     */
    @Override
    public void showSceneHint(Story story, final DrawChildScene scene, String icon_text) {
        repository.saveSceneHint(story, scene, icon_text, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleSceneUndo(result);
                }
            }
        });
    }

    /**
     * Despite the method name, the integer is sent to saveAsrMaxTry. On success it logs and calls
     * handleSceneOpen, the same handler that setGroupIndex uses.
     */
    @Override
    public void setSceneDuration(Story story, final DrawChildScene scene, int asr_max_try) {
        repository.saveAsrMaxTry(story, scene, asr_max_try, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("更改ASR点击次数成功，本地返回", result);
                    view.handleSceneOpen(result);
                }
            }
        });
    }

    /**
     * Forwards the go_next flag to saveSceneLoop. On success handleSceneSubmit gets the returned
     * scene.
     */
    @Override
    public void setSceneLoop(Story story, final DrawChildScene scene, boolean go_next) {
        repository.saveSceneLoop(story, scene, go_next, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleSceneSubmit(result);
                }
            }
        });
    }

    /**
     * The over flag goes to saveSceneOver. On success it logs and calls handleSceneStop with the
     * returned scene.
     */
    @Override
    public void setSceneVisible(Story story, final DrawChildScene scene, boolean over) {
        repository.saveSceneOver(story, scene, over, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()){
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()){
                    LogUtils.logDebug("更改弃题状态成功，本地返回", result);
                    view.handleSceneStop(result);
                }
            }
        });
    }

    /**
     * Only the scene and the icon reach saveIconTips; the group is not forwarded. On success only
     * a debug line is written and the view is not called.
     */
    @Override
    public void selectIconInGroup(Story story, final DrawChildScene scene, IconGroup group, final Icon icon) {
        repository.saveIconTips(story, scene, icon, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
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
     * Takes no story or scene. The inlay style, colour, alpha and stroke width are passed to
     * saveIconInlayStyle as raw values with no range checks here.
     */
    @Override
    public void applyIconInlayStyle(final Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        repository.saveIconInlayStyle(icon, inlayStyle, color, alpha, strokeWidth, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    // The captured caller's icon, not the returned result, is handed to
                    // handleIconClick.
                    view.handleIconClick(icon);
                }
            }
        });
    }

    /**
     * Sends the original group list and the click view type to saveGroupClickView. On success
     * handleSceneBack gets the returned scene.
     */
    @Override
    public void setGroupClickView(Story story, final DrawChildScene scene, List<IconGroup> originIconGroupList, ClickViewType clickViewType) {
        repository.saveGroupClickView(story, scene, originIconGroupList, clickViewType, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleSceneBack(result);
                }
            }
        });
    }

    /**
     * Adds an auxiliary element built from an Image to the given icon through addAuxiliaryIcon. On
     * success handleSceneReset gets the returned scene.
     */
    @Override
    public void setIconImage(Story story, final DrawChildScene scene, final Icon icon, Image image) {
        repository.addAuxiliaryIcon(story, scene, icon, image, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    // Builds a new Gson on each success and serialises every icon group just for a
                    // debug line, so the cost grows with the size of the scene.
                    LogUtils.logDebug("外部引入辅助元素","添加完结果----" + new Gson().toJson(result.getIconGroups()));
                    LogUtils.logDebug("添加【" + icon.getName() + "】元素的辅助元素成功，本地返回", result);
                    view.handleSceneReset(result);
                }
            }
        });

    }

    /**
     * Forwards the boolean to saveIconHidden. On success the caller's icon, not the result, goes
     * to handleIconDrag.
     */
    @Override
    public void setIconHidden(final Icon icon, boolean drawable) {
        repository.saveIconHidden(icon, drawable, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.handleIconDrag(icon);
                }
            }
        });
    }

    /**
     * Saves the icon's index through saveIconIndex. On success handleIconDrop gets the caller's
     * icon.
     */
    @Override
    public void setIconIndex(final Icon icon, int index) {
        repository.saveIconIndex(icon, index, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.handleIconDrop(icon);
                }
            }
        });
    }

    /**
     * Forwards the group and its zIndex to saveGroupIndex. On success handleSceneOpen gets the
     * returned scene.
     */
    @Override
    public void setGroupIndex(Story story, final DrawChildScene scene, IconGroup group, int zIndex) {
        repository.saveGroupIndex(story, scene, group, zIndex, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.handleSceneOpen(result);
                }
            }
        });
    }

    /**
     * Adds an auxiliary image to the scene itself, with no target icon, through addAuxiliaryImage.
     * On success it logs the JSON of the groups and resets the view from the returned scene.
     */
    @Override
    public void showSceneImage(Story story, final DrawChildScene scene, final Image image) {

        repository.addAuxiliaryImage(story, scene, image, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("外部引入辅助元素","添加完结果----" + new Gson().toJson(result.getIconGroups()));
                    view.handleSceneReset(result);
                }
            }
        });
    }

    /**
     * Saves the icon's zIndex through saveIconOrder. On success handleIconRemove gets the caller's
     * scene and the returned icon.
     */
    @Override
    public void setIconOrder(Story story, final DrawChildScene scene, final Icon icon, int zIndex) {
        repository.saveIconOrder(story, scene, icon, zIndex, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.handleIconRemove(scene, result);
                }
            }
        });
    }

    /**
     * The text argument is saved through saveGroupVoice, not through a name-saving call.
     */
    @Override
    public void setGroupName(Story story, final DrawChildScene scene, final IconGroup group, final String icon_text) {
        repository.saveGroupVoice(story, scene, group, icon_text, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    // The voice is read from the caller's group object after the save, not from
                    // the returned scene. The handler therefore sees whatever that group object
                    // holds when the callback runs.
                    view.handleGroupVoice(scene, group, group.getVoice());
                }
            }
        });
    }

    /**
     * Creates an icon from a point list through createPointIcon. On success handleIconSelect gets
     * the caller's scene and the returned icon.
     */
    @Override
    public void showPointList(Story story, final DrawChildScene scene, String name, ArrayList<Point> points) {
        repository.createPointIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.handleIconSelect(scene, result);
                }
            }
        });
    }

    /**
     * Saves the text through saveIconVoice. Unlike setGroupName, the voice passed to
     * handleIconVoice is read from the returned icon.
     */
    @Override
    public void setIconAudio(Story story, final DrawChildScene scene, final Icon icon, String icon_text) {
        repository.saveIconVoice(story, scene, icon, icon_text, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    view.handleIconVoice(scene, result, result.getVoice());
                }
            }
        });
    }

    /**
     * The callback is typed on IconGroup. On success handleGroupRename gets the returned group and
     * the text the caller supplied.
     */
    @Override
    public void setGroupTitle(Story story, final DrawChildScene scene, final IconGroup group, final String group_text) {
        repository.saveGroupText(story, scene, group, group_text, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String message) {

                if (NetErrorUtils.handleAccessTokenError(context, code))
                    return;
                ToastUtils.show(context, code, message);
            }

            @Override
            public void onSuccess(IconGroup result) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", result);
                    view.handleGroupRename(scene, result, group_text);
                }
            }
        });
    }

    /**
     * Saves the label text for the icon through saveIconLabel.
     */
    @Override
    public void setIconLabel(Story story, final DrawChildScene scene, final Icon icon, String labelText) {
        repository.saveIconLabel(story, scene, icon, labelText, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()){
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", result);
                    // labelText is not declared final but is read inside the anonymous class. That
                    // compiles only while the variable stays effectively final, so reassigning it
                    // in this method would break the build.
                    view.handleIconContent(scene, icon, labelText);
                }
            }
        });
    }

    /**
     * Creates an abstract icon from an Image, a select flag and a position. On success it selects
     * the last icon group the same way as showPointPath, with the same empty-list exception.
     */
    @Override
    public void setImageState(Story story, final DrawChildScene scene, final Image image, boolean select, int position) {
        repository.createAbstractIconFromImage(story, scene, image, select, position, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()){
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()){
                    LogUtils.logDebug("创建抽象元素成功，本地返回", result);
                    view.handleGroupRemove(scene, scene.getIconGroups().get(scene.getIconGroups().size() - 1));
                }
            }
        });
    }

    /**
     * Forwards the visible flag to saveSceneEnabled. On success handleSceneDelete gets the
     * returned scene.
     */
    @Override
    public void setSceneEnabled(Story story, final DrawChildScene scene, boolean visible) {
        repository.saveSceneEnabled(story, scene, visible, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()){
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()){
                    view.handleSceneDelete(result);
                }
            }
        });
    }

    /**
     * Also takes a group and a Boolean, but unlike setIconEnabled it calls saveGroupEnabled with
     * an ordinary ResultCallback, so errors are handled here. On success it calls
     * handleSceneSwitch.
     */
    @Override
    public void setGroupEnabled(Story story, final DrawChildScene scene, IconGroup group, Boolean enable) {
        repository.saveGroupEnabled(story, scene, group, enable, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()){
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()){
                    view.handleSceneSwitch(result);
                }
            }
        });
    }

    /**
     * Creates a tips icon from a point list through createTipsIcon. On success handleIconDelete
     * gets the caller's scene and the returned icon.
     */
    @Override
    public void showPointRange(Story story, final DrawChildScene scene, String name, ArrayList<Point> points) {
        repository.createTipsIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()){
                    LogUtils.logDebug("创建提示Icon成功,本地返回", result);
                    view.handleIconDelete(scene, result);
                }
            }
        });
    }

    /**
     * Saves the voice path through saveSceneVoice.
     */
    @Override
    public void showSceneMessage(Story story, final DrawChildScene scene, String path) {
        repository.saveSceneVoice(story, scene, path, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()){
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    // The handler gets the caller's scene and its getSentence() value, not the
                    // returned result.
                    view.handleSceneVoice(scene, scene.getSentence());
                }
            }
        });
    }

    /**
     * The four lifecycle hooks are empty. Nothing is set up or released, and callbacks still
     * pending stay gated only by view.isActive().
     */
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
     * Calls deleteSceneIcons for the scene. On success it logs the remaining groups as JSON and
     * resets the view from the returned scene.
     */
    @Override
    public void refreshScene(Story story, final DrawChildScene scene) {
        repository.deleteSceneIcons(story, scene, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (NetErrorUtils.handleAccessTokenError(context, code))
                    return;
                ToastUtils.show(context, code, message);
            }

            @Override
            public void onSuccess(final DrawChildScene result) {
                if (view.isActive()){
                    LogUtils.logDebug("删除","删除成功---" + new Gson().toJson(result.getIconGroups()));
                    view.handleSceneReset(result);
                }
            }
        });
    }

    /**
     * Saves the order given by the caller's list through saveGroupOrder.
     */
    @Override
    public void showGroupList(Story story, final DrawChildScene scene, final List<IconGroup> clickGroupList) {
        repository.saveGroupOrder(story, scene, clickGroupList, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()){
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()){
                    LogUtils.logDebug("改变元素顺序成功，本地返回", result);
                    // The view gets the group list taken from the returned scene along with that
                    // scene, so the redraw uses the saved order, not the caller's list.
                    view.handleGroupList(result.getIconGroups(), result);
                }
            }
        });
    }

    /**
     * focus_zoom is forwarded to saveFocusZoom. On success handleSceneSave gets the returned
     * scene.
     */
    @Override
    public void setSceneProgress(Story story, final DrawChildScene scene, final int focus_zoom) {

        repository.saveFocusZoom(story, scene, focus_zoom, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()){
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()){
                    view.handleSceneSave(result);
                }
            }
        });
    }

    /**
     * The ask_over flag goes to saveAskOver. On success handleSceneStart gets the returned scene.
     */
    @Override
    public void setSceneSound(Story story, final DrawChildScene scene, boolean ask_over) {
        repository.saveAskOver(story, scene, ask_over, new ResultCallback<DrawChildScene>() {
            @Override
            public void onError(int code, String message) {

                if (view.isActive()){
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()){
                    view.handleSceneStart(result);
                }
            }
        });
    }


    /**
     * Same argument set as addElementToGroup, but it calls repository.addGroupElement and on
     * success calls handleGroupAdd.
     */
    @Override
    public void addGroupElement(Story story, final DrawChildScene scene, IconGroup group, Icon icon, String icon_path, ElementType elementType, int content_id) {
        repository.addGroupElement(story, scene, icon, icon_path, elementType, content_id, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()){
                    if (NetErrorUtils.handleAccessTokenError(context, code))
                        return;
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()){
                    // Here group and icon are not declared final yet are used inside the callback,
                    // so they must stay effectively final within this method.
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.handleGroupAdd(scene, group);
                }
            }
        });
    }


}
