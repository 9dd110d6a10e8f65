/*
 * Turns each editing action on a hamster child scene into a request to the scene-icon data source,
 * then routes the answer back to the screen. Most operations pass their arguments straight to one
 * dataSource method with an anonymous ResultCallback. On success that callback hands the returned
 * scene, group or icon, or sometimes the caller's own object, to one HamsterSceneView2 method; on
 * failure it lets NetErrorUtils claim access-token errors before showing a toast. Nearly every
 * callback first asks view.isActive(), so a screen that has gone away receives nothing. The later
 * operations instead edit the scene, group or icon objects directly and persist them through the
 * private save helpers, while createTypedIcon chains a point lookup and a save.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.bean.Voice;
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
import com.telritra.android.util.ToastUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.data.balance.SceneIconEditor;
import com.telritra.android.maker.data.editor.HamsterSceneIconApi;
import com.telritra.android.maker.utils.NetErrorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 给予HamsterScene 核心方法对UI层进行统一封装实现
 */
public class HamsterScenePresenter implements HamsterSceneView {

    /**
     * Target of every screen update made here; its isActive() answer gates almost every callback
     * body, so results that arrive after the screen is gone are dropped instead of touching a
     * detached view.
     */
    private final HamsterSceneView2 view;


    /**
     * 子场景数据请求源
     */
    private final HamsterSceneIconApi dataSource;
    /**
     * Used only in failure paths, as the argument to NetErrorUtils.handleAccessTokenError and
     * ToastUtils.show; it is the context given to the constructor, not one fetched from the view
     * at call time.
     */
    private Context context;

    /**
     * Order matters here: the view receives this presenter through showData before dataSource is
     * assigned, so the view must not call any operation from inside showData, or it would reach a
     * null data source. dataSource comes from SceneIconEditor.getInstance() and is never
     * reassigned afterwards.
     */
    public HamsterScenePresenter(Context mContext,HamsterSceneView2 view) {
        this.view = view;
        this.context = mContext;
        view.showData(this);
        dataSource = SceneIconEditor.getInstance();
    }

    /**
     * The lifecycle hooks are empty: the presenter registers no listeners and cancels no requests
     * when the screen is destroyed, so late callbacks are filtered only by the view.isActive()
     * checks inside each callback.
     */
    @Override
    public void onDestroy2() {

    }

    /**
     * Nothing to prepare on create, because the constructor has already wired the view and fetched
     * the data source.
     */
    @Override
    public void onCreate() {

    }

    /**
     * No work on resume; requests sent while paused are not resent, and their callbacks still run
     * through the same isActive() gate.
     */
    @Override
    public void onResume() {

    }

    /**
     * No work on pause; in-flight requests keep running and report back only if the view still
     * says it is active.
     */
    @Override
    public void onPause() {

    }

    /**
     * Sends the enabled flag for this child scene through dataSource.setSceneFlag and gives the
     * scene it returns to view.saveScene. setRespondImage lands here too, so its respond flag
     * travels as enabled; the private saveScene helper ends in the same view method.
     */
    @Override
    public void setSceneEnabledT5(Story story, HamsterChildScene hamsterChildScene, boolean enabled) {
        dataSource.setSceneFlag(story, hamsterChildScene, enabled, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                // A result that arrives after the screen has gone is dropped here, before the
                // debug log, so neither logging nor the view call runs for a closed screen.
                if (view.isActive()) {
                    LogUtils.logDebug("更改弃题状态成功，本地返回", hamsterChildScene);
                    view.saveScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    // When NetErrorUtils reports the code as an access-token error it has taken
                    // over the failure, and returning at once keeps a second, generic toast from
                    // appearing. This same two-step error handling repeats in almost every
                    // callback below.
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Publishes the scene with the audio scene name and audio text through publishSceneTo; on
     * success the returned scene goes to view.pauseScene, and the caller's scene object is not
     * passed to the view.
     */
    @Override
    public void setStoryTextIa(String audioScene, Story story, HamsterChildScene hamsterChildScene, String audioText) {

        dataSource.publishSceneTo(audioScene, story, hamsterChildScene, audioText, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.pauseScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes top, below, title and width to configureSceneSlot. On success view.resizeScene gets
     * the returned scene plus the width and below values the caller sent, not values read back
     * from that scene, so the view sizes itself from the request.
     */
    @Override
    public void setRegionJ7(Story story, HamsterChildScene hamsterChildScene, int top, int below, String title, int width) {

        dataSource.configureSceneSlot(story, hamsterChildScene, top, below, title, width, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    // The width and below used here are the captured method arguments; top and
                    // title are sent to the data source but never reach the view.
                    view.resizeScene(hamsterChildScene, width, below);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Asks loadIconsByNames for icons matching the given strings; the callback carries only the
     * list, so view.addIcons pairs it with the caller's scene object.
     */
    @Override
    public void setStringsH3(Story story, HamsterChildScene hamsterChildScene, List<String> strings) {

        dataSource.loadIconsByNames(story, hamsterChildScene, strings, new ResultCallback<List<Icon>>() {
            @Override
            public void onSuccess(List<Icon> icons) {
                if (view.isActive()) {
                    view.addIcons(hamsterChildScene, icons);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Copies an icon inside the given group with a new title and an attached title, each with its
     * own index, through copyIconWithLabels. The callback parameter named icon shadows the
     * argument, so view.setIconAlpha receives the icon the data source returns, not the one the
     * caller passed.
     */
    @Override
    public void setIconFullU4(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup,
                              Icon icon, String newTitle, int newTitleIndex,String attachTitle, int attachTitleIndex) {

        dataSource.copyIconWithLabels(story, hamsterChildScene, iconGroup, icon, newTitle, newTitleIndex,  attachTitle,  attachTitleIndex, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.setIconAlpha(hamsterChildScene,icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Builds a point map from key, flag and size through buildPointMap. The returned icon is only
     * logged; the menu shown afterwards is for a group taken from the caller's scene object, not
     * from anything the callback receives.
     */
    @Override
    public void setIconEf(Story story, HamsterChildScene scene, String key, boolean flag, int size) {
        dataSource.buildPointMap(story, scene, key, flag, size, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建抽象元素成功，本地返回", icon);
                    // the newly created element sits in the last group
                    IconGroup iconG = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                    // The group is read at index size minus one of the caller's scene, for example
                    // index 2 when it holds three groups, so the list must hold at least one group
                    // when the callback runs.
                    view.showGroupMenu(scene, iconG);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the audio scene name and the point list to queryPointHints; the icon it returns is
     * handed to view.setIconHidden together with the caller's scene.
     */
    @Override
    public void setPointsA7(Story story, HamsterChildScene hamsterChildScene, String audioScene, ArrayList<Point> points) {
        dataSource.queryPointHints(story, hamsterChildScene, audioScene, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.setIconHidden(hamsterChildScene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes offset and enabled to setSceneToggle, and on success gives the returned scene to
     * view.renameScene; the offset itself is not passed to the view.
     */
    @Override
    public void setIndexFlagN(Story story, HamsterChildScene hamsterChildScene, int offset, boolean enabled) {
        dataSource.setSceneToggle(story, hamsterChildScene, offset, enabled, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.renameScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes top and below to resizeSceneBounds and refreshes the view with the returned scene.
     * setGroupStateX0 and the saveAndRefresh helper end in the same view.refreshScene call.
     */
    @Override
    public void setRangeR3(Story story, HamsterChildScene hamsterChildScene, int top, int below) {

        dataSource.resizeSceneBounds(story, hamsterChildScene, top, below, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.refreshScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the points to getPointIcons and rotates the returned icon in the view. setPointsU5
     * ends in the same view.setIconRotation call but asks listPointIcons instead.
     */
    @Override
    public void setPointsB1(Story story, HamsterChildScene hamsterChildScene, String audioScene, ArrayList<Point> points) {
        dataSource.getPointIcons(story, hamsterChildScene, audioScene, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.setIconRotation(hamsterChildScene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the points to saveIconPoints; the returned icon opens its menu through
     * view.showIconMenu, paired with the caller's scene.
     */
    @Override
    public void setPointsBe(Story story, HamsterChildScene hamsterChildScene, String audioScene, ArrayList<Point> points) {
        dataSource.saveIconPoints(story, hamsterChildScene, audioScene, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.showIconMenu(hamsterChildScene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the points to matchPointIcons and aligns the returned icon through view.alignIcon; the
     * final modifier on the callback parameter has no effect at run time.
     */
    @Override
    public void setPointsC(Story story, HamsterChildScene hamsterChildScene, String audioScene, ArrayList<Point> points) {
        dataSource.matchPointIcons(story, hamsterChildScene, audioScene, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon icon) {
                if (view.isActive()) {
                    view.alignIcon(hamsterChildScene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes the group and flag to setGroupFlag; the scene that comes back goes to view.addScene,
     * while the group itself is not passed to the view.
     */
    @Override
    public void setGroupFlagC1(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, boolean enabled) {
        dataSource.setGroupFlag(story, hamsterChildScene, iconGroup, enabled, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.addScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Works on the icon alone, with no story or scene, through setIconLevel. The callback names
     * its value result and ignores it: view.onIconChanged receives the icon object the caller
     * passed. setIconLevelD uses the same data call but reports through view.onIconMoved, and
     * setCornerRadius reports through onIconChanged without any request.
     */
    @Override
    public void setIconIndexC(Icon icon, int index) {
        dataSource.setIconLevel(icon, index, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon result) {
                if (view.isActive()) {
                    view.onIconChanged(icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }


    /**
     * Uploads the image into the scene through uploadSceneImage and exports the returned scene.
     * setIconImageR9, setTextSg, setIconTextA2, setGroupIconOa and deleteElementsNd also end in
     * view.exportScene.
     */
    @Override
    public void setImagePc(Story story, HamsterChildScene hamsterChildScene, Image image) {
        dataSource.uploadSceneImage(story, hamsterChildScene, image, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    // A new Gson serializes every group of the returned scene on each success,
                    // purely for the debug log; the view receives the scene object itself.
                    LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(hamsterChildScene.getIconGroups()));
                    view.exportScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the points to fetchPointLabels; the returned icon goes to view.sendIconBack with the
     * caller's scene.
     */
    @Override
    public void setPointsRb(Story story, HamsterChildScene scene, String audioScene, ArrayList<Point> points) {
        dataSource.fetchPointLabels(story, scene, audioScene, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.sendIconBack(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes the Boolean flag and the string list to setAnswerFlags and shows the grid for the
     * returned scene; setIndexAd ends in the opposite view.hideGrid call.
     */
    @Override
    public void setStringsCc(Story story, HamsterChildScene hamsterChildScene, Boolean flag, List<String> strings) {
        dataSource.setAnswerFlags(story, hamsterChildScene, flag, strings, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.showGrid(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes index and up to swapSceneIndices; on success view.showTips gets only the returned
     * scene, not the two indices.
     */
    @Override
    public void setSizeF8(Story story, HamsterChildScene scene, int index, int up) {
        dataSource.swapSceneIndices(story, scene, index, up, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.showTips(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Binds a label, given by key and index, to the child icon within the parent group through
     * bindIconGroupLabel. The callback parameter shadows nothing here, and view.lockGroup receives
     * the group the data source returns rather than parent.
     */
    @Override
    public void setIconDetailD4(Story story, HamsterChildScene hamsterChildScene, IconGroup parent,
                                Icon child, String key, int index) {

        dataSource.bindIconGroupLabel(story, hamsterChildScene, parent, child, key, index, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(final IconGroup iconGroup) {
                if (view.isActive()) {
                    view.lockGroup(hamsterChildScene, iconGroup);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the index to loadSceneIndexAt and hides the grid for the returned scene. setDelayS2
     * calls the similarly named loadSceneIndex and ends in view.showProperties instead.
     */
    @Override
    public void setIndexAd(Story story, HamsterChildScene hamsterChildScene, int index) {
        dataSource.loadSceneIndexAt(story, hamsterChildScene, index, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.hideGrid(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the points to searchIconsByPoints and brings the returned icon to the front through
     * view.bringIconFront.
     */
    @Override
    public void setPointsRd(Story story, HamsterChildScene scene, String audioScene, ArrayList<Point> points) {
        dataSource.searchIconsByPoints(story, scene, audioScene, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.bringIconFront(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Applies one click view type to a list of groups through setGroupClickView and validates the
     * returned scene; setGroupViewQe handles a single group and reports through
     * view.onGroupChanged.
     */
    @Override
    public void setViewTypePa(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> groups, ClickViewType
            type) {
        dataSource.setGroupClickView(story, hamsterChildScene, groups, type, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.validateScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes the flag to dataSource.setGroupEnabled and opens the returned scene in the view.
     * setGroupTimer lands here, so its timer flag travels as enabled; note that setGroupEnabledQ
     * calls setGroupVisible instead.
     */
    @Override
    public void setGroupVisibleE0(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, boolean enabled) {
        dataSource.setGroupEnabled(story, hamsterChildScene, iconGroup, enabled, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.openScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Applies the corner type to the scene through applyCornerStyle. The result is only logged;
     * the view is updated from the caller's scene object.
     */
    @Override
    public void setCornerTypeAa(Story story, HamsterChildScene scene, FourCornersType type) {

        dataSource.applyCornerStyle(story, scene, type, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(final HamsterChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    // The type shown is read from the caller's scene when the callback runs, not
                    // taken from the type argument or from result, so the view reflects whatever
                    // that object holds at that moment.
                    view.setCornerType(scene, scene.getFourCornersType());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the child icon's key, element type and style to setIconElementText; the parent group
     * is not sent to the data source and is used only to tell view.deleteGroup which group to act
     * on. setIconEffect delegates here.
     */
    @Override
    public void setElementSe(Story story, HamsterChildScene scene, IconGroup parent,
                             Icon child, String key, ElementType type, int style) {
        dataSource.setIconElementText(story, scene, child, key, type, style, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + child.getName() + "】嵌入式元素的替换图片成功，本地返回", icon);
                    view.deleteGroup(scene, parent);

                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });

    }


    /**
     * Passes times to loadSceneById and updates the view with the returned scene.
     */
    @Override
    public void setCountFa(Story story, HamsterChildScene scene, int times) {
        dataSource.loadSceneById(story, scene, times, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.updateScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the points to updatePointLabels; the returned icon goes to view.duplicateIcon with the
     * caller's scene.
     */
    @Override
    public void setPointsE7(Story story, HamsterChildScene scene, String audioScene, ArrayList<Point> points) {
        dataSource.updatePointLabels(story, scene, audioScene, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.duplicateIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Like setElementSe but without a style argument: setIconElement receives child, key and type,
     * and on success the parent group is shown through view.showGroupDetail.
     */
    @Override
    public void setElementO8(Story story, HamsterChildScene scene, IconGroup parent, Icon child, String key, ElementType type) {
        dataSource.setIconElement(story, scene, child, key, type, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + child.getName() + "】嵌入式元素的替换图片成功，本地返回", icon);
                    view.showGroupDetail(scene, parent);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes times to removeSceneById; the scene returned on success goes to view.copyScene.
     */
    @Override
    public void setLevelK9(Story story, HamsterChildScene scene, int times) {
        dataSource.removeSceneById(story, scene, times, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.copyScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes the flag to dataSource.setGroupVisible; the group it returns, named icon in the
     * callback, is moved through view.moveGroup with the caller's scene.
     */
    @Override
    public void setGroupEnabledQ(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, boolean enabled) {
        dataSource.setGroupVisible(story, hamsterChildScene, iconGroup, enabled, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup icon) {
                if (view.isActive()) {
                    view.moveGroup(hamsterChildScene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Removes the group's scenes through deleteGroupScenes. The callback parameter scene shadows
     * the argument, so view.renameGroup gets the returned scene paired with the caller's
     * iconGroup.
     */
    @Override
    public void setGroupNc(Story story, HamsterChildScene scene, IconGroup iconGroup) {
        dataSource.deleteGroupScenes(story, scene, iconGroup, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene scene) {
                if (view.isActive()) {
                    view.renameGroup(scene, iconGroup);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });

    }

    /**
     * Saves the alphaRange flag and the raw list of lists through saveSceneFlagsList and shows the
     * scene options for the returned scene; setSceneStateU2 ends in the same view call.
     */
    @Override
    public void setListsW6(Story story, HamsterChildScene hamsterChildScene, Boolean alphaRange, List<ArrayList> directionType) {

        dataSource.saveSceneFlagsList(story, hamsterChildScene, alphaRange, directionType, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.showSceneOptions(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });

    }


    /**
     * Moves the icon inside the group by key and style through moveIconInGroup; the shadowing
     * callback parameter means view.expandGroup receives the returned group, not the argument.
     */
    @Override
    public void setIconStyleEc(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Icon icon, String key, int style) {
        dataSource.moveIconInGroup(story, hamsterChildScene, iconGroup, icon, key, style, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(final IconGroup iconGroup) {
                if (view.isActive()) {
                    view.expandGroup(hamsterChildScene, iconGroup);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });

    }

    /**
     * Applies one answer type to every group in the list through setGroupAnswerType, then locks
     * the returned scene in the view.
     */
    @Override
    public void setAnswerTypeAf(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, AnswerType answerType) {
        dataSource.setGroupAnswerType(story, hamsterChildScene, iconGroups, answerType, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.lockScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Sends the question text and the correct value for the icon to setIconAnchor. The callback
     * parameter shadows the icon argument, so view.setIconSize gets the icon the data source
     * returns.
     */
    @Override
    public void setIconAnswerIg(Story story, HamsterChildScene scene, Icon icon, String question, int correct) {
        dataSource.setIconAnchor(story, scene, icon, question, correct, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon icon) {
                if (view.isActive()) {
                    view.setIconSize(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends key, type and style for the child icon to setIconElementStyle; only the view call uses
     * the parent group, through view.setGroupSpeed. setIconElement delegates here.
     */
    @Override
    public void setElementL5(Story story, HamsterChildScene scene, IconGroup parent,
                             Icon child, String key, ElementType type, int style) {
        dataSource.setIconElementStyle(story, scene, child, key, type, style, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + child.getName() + "】嵌入式元素的替换图片成功，本地返回", icon);
                    view.setGroupSpeed(scene, parent);
                }

            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Applies the corner type to the group by key through setGroupCornerStyle. The result is only
     * logged; the voice passed to the view is read from the caller's group when the callback runs.
     */
    @Override
    public void setGroupCornerJ0(Story story, HamsterChildScene scene, IconGroup iconGroup, String key, FourCornersType type) {

        dataSource.setGroupCornerStyle(story, scene, iconGroup, key, type, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(final HamsterChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    view.setGroupVoice(scene, iconGroup, iconGroup.getVoice());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Names the group via the icon and key through setIconGroupName. The shadowing callback
     * parameter means view.splitGroup gets the returned scene, paired with the caller's group.
     */
    @Override
    public void setIconLabelVb(Story story, HamsterChildScene scene, IconGroup iconG, Icon icon, String key) {
        dataSource.setIconGroupName(story, scene, iconG, icon, key, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(final HamsterChildScene scene) {
                if (view.isActive()) {
                    view.splitGroup(scene, iconG);

                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }

        });
    }


    /**
     * Attaches the icon to the group under alias through attachIconToGroup; view.setGroupIcon
     * receives the returned scene and the caller's group, while the icon itself is not passed on.
     */
    @Override
    public void setIconTagM1(Story story, HamsterChildScene scene, IconGroup iconG, final Icon ic, String alias) {
        dataSource.attachIconToGroup(story, scene, iconG, ic, alias, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(final HamsterChildScene scene) {
                if (view.isActive()) {
                    view.setGroupIcon(scene, iconG);

                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }

        });
    }


    /**
     * Binds the icon to the group through bindGroupIcon; view.changeIconImage receives the
     * returned scene and the caller's icon, the same view call that saveIconImage makes.
     */
    @Override
    public void setGroupIconWa(Story story, HamsterChildScene scene, IconGroup iconG, Icon icon) {
        dataSource.bindGroupIcon(story, scene, iconG, icon, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(final HamsterChildScene scene) {
                if (view.isActive()) {
                    view.changeIconImage(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });

    }

    /**
     * Passes the boxed index to setGroupIndexValue; the shadowing callback parameter means
     * view.collapseGroup receives the returned group with the caller's scene.
     */
    @Override
    public void setGroupIndexK0(Story story, HamsterChildScene scene, IconGroup iconGroup, Integer index) {
        dataSource.setGroupIndexValue(story, scene, iconGroup, index, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(final IconGroup iconGroup) {
                if (view.isActive()) {
                    view.collapseGroup(scene, iconGroup);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Unlike most point operations, updateScenePoints answers with a scene rather than an icon;
     * the shadowing parameter means view.playScene receives that returned scene.
     */
    @Override
    public void setPointsF(Story story, HamsterChildScene scene, String audioScene, ArrayList<Point> points) {
        dataSource.updateScenePoints(story, scene, audioScene, points, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(final HamsterChildScene scene) {
                if (view.isActive()) {
                    view.playScene(scene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }


    /**
     * Reorders the listed groups from idx for count positions through reorderGroups and confirms
     * the returned scene in the view. setGroupRange delegates here with index as idx.
     */
    @Override
    public void setGroupRangeN3(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, int idx, int count) {
        dataSource.reorderGroups(story, hamsterChildScene, iconGroups, idx, count, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene scene) {
                if (view.isActive()) {
                    view.confirmScene(scene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Applies the image with the cornerRadius flag and stroke width through applyImageToIcons. The
     * returned icon is only logged; the menu is opened for a group taken from the caller's scene.
     */
    @Override
    public void setImageFlagK4(Story story, HamsterChildScene hamsterChildScene, Image image, boolean cornerRadius, int strokeWidth) {
        dataSource.applyImageToIcons(story, hamsterChildScene, image, cornerRadius, strokeWidth, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建抽象元素成功，本地返回", icon);
                    // As in setIconEf, this reads index size minus one of the caller's scene, so
                    // that scene must hold at least one group when the callback runs.
                    IconGroup iconG = hamsterChildScene.getIconGroups().get(hamsterChildScene.getIconGroups().size() - 1);
                    view.showGroupMenu(hamsterChildScene,iconG);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Uses the other callback shape, SceneResultCallback, whose single onResult receives a scene
     * and a flag. There is no failure branch here, so no token handling or toast runs, and
     * view.setSceneEnabled shows the flag the data source reports rather than the selected
     * argument.
     */
    @Override
    public void setGroupStatePf(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Boolean selected) {
        dataSource.setGroupFlagAsync(story, hamsterChildScene, iconGroup, selected, new SceneResultCallback<HamsterChildScene>() {
            @Override
            public void onResult(HamsterChildScene scene, boolean enabled) {
                if (view.isActive()) {
                    view.setSceneEnabled(scene, enabled);
                }
            }
        });
    }


    /**
     * Sends randomOrder to dataSource.setSceneEnabled and resets the view with the returned scene;
     * setSceneEnabledT5 uses setSceneFlag instead.
     */
    @Override
    public void setSceneFlagYd(Story story, HamsterChildScene hamsterChildScene, boolean randomOrder) {
        dataSource.setSceneEnabled(story, hamsterChildScene, randomOrder, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.resetScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Same setIconLevel call as setIconIndexC, with the ignored result and the caller's icon
     * passed on, but the view hears about it through onIconMoved instead of onIconChanged.
     */
    @Override
    public void setIconLevelD(Icon icon, int level) {
        dataSource.setIconLevel(icon, level, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon result) {
                if (view.isActive()) {
                    view.onIconMoved(icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Sends the points to locatePointIcons and rotates the returned icon through view.rotateIcon.
     */
    @Override
    public void setPointsSf(Story story, HamsterChildScene scene, String audioScene, ArrayList<Point> points) {
        dataSource.locatePointIcons(story, scene, audioScene, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon icon) {
                if (view.isActive()) {
                    view.rotateIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }



    /**
     * Passes offset to dataSource.setGroupOrder; view.showGroupOptions gets the returned scene and
     * the caller's group. The view method named setGroupOrder is reached from setGroupCountCd
     * instead.
     */
    @Override
    public void setGroupWidthWg(Story story, HamsterChildScene scene, IconGroup iconGroup, int offset) {
        dataSource.setGroupOrder(story, scene, iconGroup, offset, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(final HamsterChildScene scene) {
                if (view.isActive()) {
                    view.showGroupOptions(scene, iconGroup);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Looks the scene up by attr through fetchSceneByName and exports the returned scene.
     * setBackgroundText delegates here, so the background text travels as attr.
     */
    @Override
    public void setTextSg(Story story, HamsterChildScene hamsterChildScene, String attr) {
        dataSource.fetchSceneByName(story, hamsterChildScene, attr, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.exportScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }


    /**
     * Sends the points to resolveIconPoints and places the returned icon through
     * view.setIconPosition.
     */
    @Override
    public void setPointsV5(Story story, HamsterChildScene scene, String audioScene, ArrayList<Point> points) {
        dataSource.resolveIconPoints(story, scene, audioScene, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon icon) {
                if (view.isActive()) {
                    view.setIconPosition(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes the boxed order to dataSource.setGroupIndex; the shadowing callback parameter means
     * view.setGroupOrder receives the returned group.
     */
    @Override
    public void setGroupCountCd(Story story, HamsterChildScene scene, IconGroup iconGroup, Integer order) {
        dataSource.setGroupIndex(story, scene, iconGroup, order, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(final IconGroup iconGroup) {
                if (view.isActive()) {
                    view.setGroupOrder(scene, iconGroup);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the boxed version to setSceneVersion and takes the view back to its scenes with the
     * returned scene. setQuestionMakingType boxes its int type into this argument.
     */
    @Override
    public void setCountX(Story story, HamsterChildScene hamsterChildScene, Integer version) {
        dataSource.setSceneVersion(story, hamsterChildScene, version, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.backToScenes(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Renames the icon's label by key and index through renameIconLabel; view.setIconSound
     * receives the returned icon because the callback parameter shadows the argument.
     */
    @Override
    public void setIconValueVf(Story story, HamsterChildScene scene, Icon icon, String key, int index) {
        dataSource.renameIconLabel(story, scene, icon, key, index, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon icon) {
                if (view.isActive()) {
                    view.setIconSound(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Passes seqNum to loadSceneCount and shows the returned scene. setAppearUpperLimit delegates
     * here after unboxing its Integer.
     */
    @Override
    public void setOrderJ9(Story story, HamsterChildScene scene, int seqNum) {


        dataSource.loadSceneCount(story, scene, seqNum, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.showScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Renames the icon's title at titleIndex through renameIconTitle; view.deleteIcon receives the
     * returned icon, not the caller's.
     */
    @Override
    public void setIconTextH4(Story story, HamsterChildScene scene, Icon icon, String newTitle, int titleIndex) {
        dataSource.renameIconTitle(story, scene, icon, newTitle, titleIndex, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon icon) {
                if (view.isActive()) {
                    view.deleteIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Passes type to removeSceneByPosition; the shadowing callback parameter means view.showHelp
     * receives the returned scene.
     */
    @Override
    public void setCountU5(Story story, HamsterChildScene scene, int type) {
        dataSource.removeSceneByPosition(story, scene, type, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(final HamsterChildScene scene) {
                if (view.isActive()) {
                    view.showHelp(scene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }


    /**
     * Stores voiceTitleInfo on the icon through setIconDescription. The result is only logged;
     * view.setIconText receives the caller's icon and the text the caller sent.
     */
    @Override
    public void setIconNameU1(Story story, HamsterChildScene scene, Icon icon, String voiceTitleInfo) {
        dataSource.setIconDescription(story, scene, icon, voiceTitleInfo, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", result);

                    view.setIconText(scene, icon, voiceTitleInfo);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });

    }

    /**
     * Sends the Boolean isSet to setSceneActive; view.showSceneOptions receives the returned
     * scene, as in setListsW6.
     */
    @Override
    public void setSceneStateU2(Story story, HamsterChildScene scene, Boolean isSet) {
        dataSource.setSceneActive(story, scene, isSet, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(final HamsterChildScene scene) {
                if (view.isActive()) {
                    view.showSceneOptions(scene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });

    }

    /**
     * Refreshes the icon through refreshIcon and only logs the result, so success changes nothing
     * on screen; the group argument is not used in the request, and failures still go through
     * token handling and the toast.
     */
    @Override
    public void setGroupIconSc(Story story, HamsterChildScene scene, IconGroup iconG, Icon icon) {
        dataSource.refreshIcon(story, scene, icon, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】图景提示成功，本地返回", result);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Renames the group through renameIconGroup; view.setGroupName gets the returned group with
     * the newTitle the caller sent.
     */
    @Override
    public void setGroupTextY3(Story story, HamsterChildScene scene, IconGroup iconG, String newTitle) {

        dataSource.renameIconGroup(story, scene, iconG, newTitle, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup icon) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", icon);
                    view.setGroupName(scene, icon, newTitle);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // This failure path runs the token check and the toast without first asking
                // view.isActive(), unlike the shared showError helper.
                if (NetErrorUtils.handleAccessTokenError(context, code)) {
                    return;
                }
                ToastUtils.show(context, code, msg);

            }
        });
    }

    /**
     * Same view call as setPointsB1, view.setIconRotation, but the icon comes from listPointIcons.
     */
    @Override
    public void setPointsU5(Story story, HamsterChildScene hamsterChildScene, String audioScene, ArrayList<Point> points) {
        dataSource.listPointIcons(story, hamsterChildScene, audioScene, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.setIconRotation(hamsterChildScene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Fetches the scene for the icon through fetchIconScene and exports it; the group is not sent,
     * and the failure path skips the view.isActive() check.
     */
    @Override
    public void setGroupIconOa(Story story, HamsterChildScene scene, IconGroup iconG, Icon ic) {
        dataSource.fetchIconScene(story, scene, ic, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(final HamsterChildScene scene) {
                if (view.isActive()) {
                    view.exportScene(scene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (NetErrorUtils.handleAccessTokenError(context, code)) {
                    return;
                }
                ToastUtils.show(context, code, msg);

            }
        });
    }

    /**
     * Passes picId to setGroupLevel; the scene returned on success goes to view.clearScene.
     */
    @Override
    public void setGroupLevelK8(Story story, HamsterChildScene hamsterChildScene, IconGroup iconG, int picId) {
        dataSource.setGroupLevel(story, hamsterChildScene, iconG, picId, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.clearScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }


    /**
     * Applies v to every group in the list through setGroupsLevel and hands the returned scene to
     * view.cancelScene.
     */
    @Override
    public void setGroupsQ0(Story story, HamsterChildScene hamsterChildScene, List<IconGroup> iconGroups, int v) {
        dataSource.setGroupsLevel(story, hamsterChildScene, iconGroups, v, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.cancelScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sets the child icon's order within the parent group through setGroupIconIndex;
     * view.hideGroup receives the group the data source returns.
     */
    @Override
    public void setIconOrderG4(Story story, HamsterChildScene hamsterChildScene, IconGroup parent, Icon child, int order) {
        dataSource.setGroupIconIndex(story, hamsterChildScene, parent, child, order, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup iconGroup) {
                if (view.isActive()) {
                    view.hideGroup(hamsterChildScene, iconGroup);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes seq to setIconOrder; the shadowing callback parameter means view.setIconSpeed
     * receives the returned icon.
     */
    @Override
    public void setIconPositionQc(Story story, HamsterChildScene hamsterChildScene, Icon icon, int seq) {
        dataSource.setIconOrder(story, hamsterChildScene, icon, seq, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.setIconSpeed(hamsterChildScene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }


    /**
     * Third of the element setters: key, type and style go to setIconElementLayout, and the parent
     * group reaches only view.setGroupColor. setIconImage delegates here.
     */
    @Override
    public void setElementY0(Story story, HamsterChildScene scene, IconGroup parent, Icon child, String key, ElementType type, int style) {


        dataSource.setIconElementLayout(story, scene, child, key, type, style, new ResultCallback<Icon>() {

            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + child.getName() + "】嵌入式元素的替换图片成功，本地返回", icon);

                    view.setGroupColor(scene, parent);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sets one group's click view type through setGroupClickMode; view.onGroupChanged receives
     * only the returned group, with no scene.
     */
    @Override
    public void setGroupViewQe(Story story, HamsterChildScene scene, IconGroup iconGroup, ClickViewType v) {
        dataSource.setGroupClickMode(story, scene, iconGroup, v, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(final IconGroup iconGroup) {
                if (view.isActive()) {
                    view.onGroupChanged(iconGroup);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to mapPointIcons and links the returned icon through
     * view.setIconLink.
     */
    @Override
    public void setPointsL7(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.mapPointIcons(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon icon) {
                if (view.isActive()) {
                    view.setIconLink(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the scene name to loadSceneName; only the success path checks view.isActive() inline,
     * while failures go through showError.
     */
    @Override
    public void setTextL8(Story story, HamsterChildScene scene, String sceneName) {
        dataSource.loadSceneName(story, scene, sceneName, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    // The title shown is the sceneName argument, not a value taken from the returned
                    // scene.
                    view.setSceneTitle(hamsterChildScene, sceneName);
                }
            }

            // Failures of loadSceneName get the usual access-token handling and error toast.
            @Override
            public void onError(int code, String msg) {
                // showError asks view.isActive() first, so a closed screen gets neither the token
                // handling nor the toast.
                showError(code, msg);
            }
        });
    }

    /**
     * Updates the icon's label within the group by name and i through updateGroupIconLabel;
     * view.setGroupLayout receives the returned group.
     */
    @Override
    public void setIconRuleW2(Story story, HamsterChildScene scene, IconGroup iconG, Icon ic, String name, int i) {
        dataSource.updateGroupIconLabel(story, scene, iconG, ic, name, i, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(final IconGroup iconGroup) {
                if (view.isActive()) {
                    view.setGroupLayout(scene, iconGroup);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Passes count to deleteSceneById and hands the returned scene to view.toggleSound.
     */
    @Override
    public void setWidthXa(Story story, HamsterChildScene scene, int count) {
        dataSource.deleteSceneById(story, scene, count, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.toggleSound(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Sets the icon's title and number through setIconTitle and selects the returned icon in the
     * view.
     */
    @Override
    public void setIconHintT0(Story story, HamsterChildScene scene, Icon ic, String title, int number) {
        dataSource.setIconTitle(story, scene, ic, title, number, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon icon) {
                if (view.isActive()) {
                    view.selectIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Sends the Boolean lock to setSceneLocked; the shadowing callback parameter means
     * view.reloadScene receives the returned scene.
     */
    @Override
    public void setSceneLockedWD(Story story, HamsterChildScene scene, Boolean lock) {
        dataSource.setSceneLocked(story, scene, lock, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(final HamsterChildScene scene) {
                if (view.isActive()) {
                    view.reloadScene(scene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Binds the image to the icon through bindIconImage; on success it writes two debug logs, one
     * serializing every returned group with Gson, then exports the returned scene.
     */
    @Override
    public void setIconImageR9(Story story, HamsterChildScene scene, Icon ic, Image image) {
        dataSource.bindIconImage(story, scene, ic, image, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(hamsterChildScene.getIconGroups()));
                    LogUtils.logDebug("添加【" + ic.getName() + "】元素的辅助元素成功，本地返回", hamsterChildScene);
                    view.exportScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to publishSceneItem and shows the returned icon as a tip icon.
     * createTipsIcon delegates here.
     */
    @Override
    public void setPointsM1(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.publishSceneItem(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建提示Icon成功,本地返回", icon);
                    view.showTipIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to scanPointIcons and selects the returned icon's tip through
     * view.selectIconTip.
     */
    @Override
    public void setPointsM2(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {

        dataSource.scanPointIcons(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon icon) {
                if (view.isActive()) {
                    view.selectIconTip(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes v for the group to setGroupSequence and previews the returned scene, the same view
     * call setAsrTimesH6 makes.
     */
    @Override
    public void setGroupWeightM8(Story story, HamsterChildScene scene, IconGroup icongroup, int v) {
        dataSource.setGroupSequence(story, scene, icongroup, v, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene scene) {
                if (view.isActive()) {
                    view.previewScene(scene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }


    /**
     * Moves the icon into the group at position i through moveIconToGroup; view.ungroupIcons
     * receives the returned group.
     */
    @Override
    public void setIconWeightMd(Story story, HamsterChildScene scene, IconGroup iconG, Icon ic, int i) {
        dataSource.moveIconToGroup(story, scene, iconG, ic, i, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(final IconGroup iconGroup) {
                if (view.isActive()) {
                    view.ungroupIcons(scene, iconGroup);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Passes tmpOffset to removeSceneAt and hands the returned scene to view.stopScene.
     */
    @Override
    public void setRankA9(Story story, HamsterChildScene hamsterChildScene, int tmpOffset) {
        dataSource.removeSceneAt(story, hamsterChildScene, tmpOffset, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.stopScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the boxed min and max for the group to setGroupTimes and merges the returned group in
     * the view.
     */
    @Override
    public void setGroupRangeO7(Story story, HamsterChildScene scene, IconGroup iconGroup, Integer min, Integer max) {
        dataSource.setGroupTimes(story, scene, iconGroup, min, max, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup ig) {
                if (view.isActive()) {
                    view.mergeGroup(scene, ig);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the voice text and wrongType for the icon to setIconNameInScene, then reports one of
     * the caller's icon's two click voices with the returned scene.
     */
    @Override
    public void setIconCountP9(Story story, HamsterChildScene scene, Icon icon, String clickToCorrectVoice,
                               int wrongType) {
        dataSource.setIconNameInScene(story, scene, icon, clickToCorrectVoice, wrongType, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene scene) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", scene);
                    // wrongType 1 selects the icon's correct-click voice; any other value, for
                    // example 0 or 2, selects the error-click voice. Both are read from the
                    // caller's icon when the callback runs.
                    if (wrongType == 1) {
                        view.setSceneVoice(scene, icon.getClickToSeeCorrectVoice());

                    } else {
                        view.setSceneVoice(scene, icon.getClickToSeeErrorVoice());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Sends the click check times, tip times and the boy-and-girl flag for the icon to
     * setCheckIconTimes; the group is not sent, and view.onIconSelected receives the returned
     * icon.
     */
    @Override
    public void setTipsP4(Story story, HamsterChildScene scene, IconGroup group, Icon ic, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes,
                          boolean isBoyAndGirl) {
        dataSource.setCheckIconTimes(story, scene, ic, clickCheckTimes, iconTipsTimes, isBoyAndGirl, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + ic.getName() + "】点击次数和图景提示次数成功，本地返回", icon);
                    view.onIconSelected(icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });
    }

    /**
     * Passes index to loadSceneIndex and shows the properties of the returned scene.
     */
    @Override
    public void setDelayS2(Story story, HamsterChildScene hamsterChildScene, int index) {
        dataSource.loadSceneIndex(story, hamsterChildScene, index, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.showProperties(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the group's boxed top and below to setGroupRange and opens the returned scene for
     * editing.
     */
    @Override
    public void setGroupBoundsS6(Story story, HamsterChildScene hamsterChildScene, IconGroup iconGroup, Integer top, Integer below) {
        dataSource.setGroupRange(story, hamsterChildScene, iconGroup, top, below, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.editScene(hamsterChildScene);

                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the hint text num and i for the icon to updateIconHint; view.onIconHintUpdated
     * receives the returned icon.
     */
    @Override
    public void setIconSizeXe(Story story, HamsterChildScene scene, Icon icon, String num, int i) {
        dataSource.updateIconHint(story, scene, icon, num, i, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(final Icon icon) {
                if (view.isActive()) {
                    view.onIconHintUpdated(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }

            }
        });


    }

    /**
     * Sends the icon's text to updateIconText and exports the returned scene.
     */
    @Override
    public void setIconTextA2(Story story, HamsterChildScene scene, Icon icon, String text) {
        dataSource.updateIconText(story, scene, icon, text, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.exportScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Saves the raw list of lists through batchSaveSceneLayouts and reports the returned scene.
     * setHamsterDataAnswers delegates here, so its answers travel as these lists.
     */
    @Override
    public void setListsA5(Story story, HamsterChildScene scene, List<ArrayList> lists) {
        dataSource.batchSaveSceneLayouts(story, scene, lists, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.onSceneListsSaved(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Applies the corner type to the icon by key through setIconCorners. Unlike setGroupCornerJ0,
     * the voice passed to the view comes from the returned icon, not the caller's.
     */
    @Override
    public void setIconCornerDf(Story story, HamsterChildScene scene, Icon icon, String key, FourCornersType type) {
        dataSource.setIconCorners(story, scene, icon, key, type, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    view.setIconVoice(scene, result, result.getVoice());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Writes the play type onto the icon's video icon before the request, so getVideoIcon() must
     * be non-null and the in-memory icon holds the new type whichever callback runs.
     */
    @Override
    public void setPlayVideoTypeH(Story story, HamsterChildScene scene, Icon icon, PlayVideoType type) {
        icon.getVideoIcon().setPlayVideoType(type);
        dataSource.setIconVideoType(story, scene, icon, type, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    // The view gets the returned scene but the caller's icon, which already
                    // carries the type written above.
                    view.onVideoPlayTypeChanged(hamsterChildScene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the group list to loadGroupsFor; the view is given the returned scene's own group list
     * first and the scene second, so it shows the order the data source produced.
     */
    @Override
    public void setGroupOrderJc(Story story, HamsterChildScene scene, List<IconGroup> groups) {
        dataSource.loadGroupsFor(story, scene, groups, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    LogUtils.logDebug("改变元素顺序成功，本地返回", hamsterChildScene);
                    view.showSortedGroups(hamsterChildScene.getIconGroups(), hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the scene text to updateSceneText. setTextGa and setTextPc take the same arguments but
     * call applySceneText and storeSceneText, each with its own view callback.
     */
    @Override
    public void setTextLb(Story story, HamsterChildScene scene, String text) {
        dataSource.updateSceneText(story, scene, text, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.onSceneTextUpdated(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the tips for the icon to setIconClickTips and only logs the result; the group is not
     * sent. setClickTips delegates here, and clearClickTips removes tips locally instead.
     */
    @Override
    public void setClickTipsLd(Story story, HamsterChildScene scene, IconGroup group, Icon icon, ClickTips tips) {
        dataSource.setIconClickTips(story, scene, icon, tips, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】图景提示成功，本地返回", result);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to drawPointIcon and shows the returned icon through
     * view.showDrawnIcon.
     */
    @Override
    public void setPointsN1(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.drawPointIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.showDrawnIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Calls loadAllScenes and exports the returned scene after logging its groups as JSON; its
     * failure path does not ask view.isActive() before the token check and toast.
     */
    @Override
    public void deleteElementsNd(Story story, HamsterChildScene scene) {
        dataSource.loadAllScenes(story, scene, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    LogUtils.logDebug("删除", "删除成功---" + new Gson().toJson(hamsterChildScene.getIconGroups()));
                    view.exportScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (NetErrorUtils.handleAccessTokenError(context, code)) {
                    return;
                }
                ToastUtils.show(context, code, msg);
            }
        });
    }

    /**
     * Passes index to updateSceneIndex and reports the returned scene through
     * view.onSceneIndexUpdated.
     */
    @Override
    public void setIndexQd(Story story, HamsterChildScene scene, int index) {
        dataSource.updateSceneIndex(story, scene, index, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.onSceneIndexUpdated(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the index list and label list together to setSceneOrders; the view is told through
     * onSceneLabelsSet with the returned scene.
     */
    @Override
    public void setListsRa(Story story, HamsterChildScene scene, List<Integer> indexes, List<String> labels) {
        dataSource.setSceneOrders(story, scene, indexes, labels, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.onSceneLabelsSet(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes value for the group to setGroupValue; view.onGroupValueSet gets the returned scene
     * and the caller's group.
     */
    @Override
    public void setGroupValueRf(Story story, HamsterChildScene scene, IconGroup iconGroup, int value) {
        dataSource.setGroupValue(story, scene, iconGroup, value, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.onGroupValueSet(hamsterChildScene, iconGroup);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to placePointIcon and shows the returned icon through
     * view.showPlacedIcon.
     */
    @Override
    public void setPointsS(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.placePointIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.showPlacedIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * As in setPlayVideoTypeH, the frame type is written onto the icon's video icon before the
     * request, so getVideoIcon() must be non-null; the view then gets the returned scene and the
     * caller's icon.
     */
    @Override
    public void setFrameTypeSa(Story story, HamsterChildScene scene, Icon icon, FrameType type) {
        icon.getVideoIcon().setFrameType(type);
        dataSource.setIconFrame(story, scene, icon, type, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.onVideoFrameTypeChanged(hamsterChildScene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Applies value to every group in the list through setGroupsValue and reports the returned
     * scene.
     */
    @Override
    public void setGroupsTf(Story story, HamsterChildScene scene, List<IconGroup> iconGroups, int value) {
        dataSource.setGroupsValue(story, scene, iconGroups, value, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.onGroupsValueSet(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Creates an element from the points through createPointElement without logging, then opens
     * the menu for a group taken from the caller's scene.
     */
    @Override
    public void setPointsUf(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.createPointElement(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    // Index size minus one of the caller's scene, e.g. index 4 of five groups, so
                    // that list must not be empty when the callback runs.
                    IconGroup iconG = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                    view.showGroupMenu(scene, iconG);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Creates an inlay image element from the points through createInlayImageElement, logs it, and
     * opens the menu of the caller's scene's last group. createInlayImageIcon delegates here.
     */
    @Override
    public void setPointsV2(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.createInlayImageElement(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", icon);
                    IconGroup iconG = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                    view.showGroupMenu(scene, iconG);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to trackPointIcon and shows the returned icon.
     * setBalanceHorizontalBackground delegates here instead of using createTypedIcon.
     */
    @Override
    public void setPointsW0(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.trackPointIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.showTrackedIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to tracePointIcon and shows the returned icon.
     * setBalanceFullScreen delegates here.
     */
    @Override
    public void setPointsW1(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.tracePointIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.showTracedIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Builds an element from the points through buildPointElement and, like setPointsUf, opens the
     * menu of the caller's scene's last group.
     */
    @Override
    public void setPointsZ6(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.buildPointElement(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    IconGroup iconG = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                    view.showGroupMenu(scene, iconG);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Works on the icon alone: style, color, alpha and stroke width go to setIconInlayStyle, and
     * view.onInlayStyleChanged receives the caller's icon while the result is ignored.
     * setInlayStyle delegates here.
     */
    @Override
    public void setInlayStyleA(Icon icon, InlayStyleEnum style, int color, int alpha, int strokeWidth) {
        dataSource.setIconInlayStyle(icon, style, color, alpha, strokeWidth, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onInlayStyleChanged(icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the flag to setIconVisible and reports the caller's icon through
     * view.onIconFlagChanged, ignoring the returned one.
     */
    @Override
    public void setIconFlagB(Icon icon, boolean flag) {
        dataSource.setIconVisible(icon, flag, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconFlagChanged(icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends key and index for the icon to updateIconCaption and reports the returned icon.
     * setIconValueVf and setIconValueNe take the same arguments but call other data methods.
     */
    @Override
    public void setIconValueDf(Story story, HamsterChildScene scene, Icon icon, String key, int index) {
        dataSource.updateIconCaption(story, scene, icon, key, index, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconCaptionUpdated(scene, result);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the next-question type to setNextQuestionMode and reports the returned scene.
     * setNextQuestionType delegates here.
     */
    @Override
    public void setNextQuestionTypeG0(Story story, HamsterChildScene scene, NextQuestionType type) {
        dataSource.setNextQuestionMode(story, scene, type, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.onNextQuestionTypeChanged(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to markPointIcon and shows the returned icon through
     * view.showMarkedIcon.
     */
    @Override
    public void setPointsG1(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.markPointIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.showMarkedIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to pinPointIcon and shows the returned icon through
     * view.showPinnedIcon.
     */
    @Override
    public void setPointsG6(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.pinPointIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.showPinnedIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the scene text to applySceneText and reports the returned scene through
     * view.onSceneTextApplied.
     */
    @Override
    public void setTextGa(Story story, HamsterChildScene scene, String text) {
        dataSource.applySceneText(story, scene, text, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.onSceneTextApplied(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes the ASR click count to setAsrClickTimes, logs the returned scene and previews it, as
     * setGroupWeightM8 does.
     */
    @Override
    public void setAsrTimesH6(Story story, HamsterChildScene scene, int times) {
        dataSource.setAsrClickTimes(story, scene, times, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    LogUtils.logDebug("更改ASR点击次数成功，本地返回", hamsterChildScene);
                    view.previewScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to outlinePointIcon and shows the returned icon through
     * view.showOutlinedIcon.
     */
    @Override
    public void setPointsId(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.outlinePointIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.showOutlinedIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends key and index for the icon to updateIconInfo and reports the returned icon through
     * view.onIconInfoUpdated.
     */
    @Override
    public void setIconValueNe(Story story, HamsterChildScene scene, Icon icon, String key, int index) {
        dataSource.updateIconInfo(story, scene, icon, key, index, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconInfoUpdated(scene, result);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to attachPointIcon and shows the returned icon through
     * view.showAttachedIcon.
     */
    @Override
    public void setPointsO2(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.attachPointIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.showAttachedIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Applies the corner type to the scene text by key through setTextCorners. The result is only
     * logged; the sentence shown is read from the caller's scene when the callback runs.
     */
    @Override
    public void setSentenceO7(Story story, HamsterChildScene scene, String key, FourCornersType type) {
        dataSource.setTextCorners(story, scene, key, type, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    view.setSceneSentence(scene, scene.getSentence());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the scene text to storeSceneText and reports the returned scene through
     * view.onSceneTextStored.
     */
    @Override
    public void setTextPc(Story story, HamsterChildScene scene, String text) {
        dataSource.storeSceneText(story, scene, text, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.onSceneTextStored(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to collectPointIcons and shows the returned icon through
     * view.showCollectedIcon.
     */
    @Override
    public void setPointsQf(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.collectPointIcons(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.showCollectedIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Passes index to updateSceneSetting and reports the returned scene through
     * view.onSceneSettingUpdated.
     */
    @Override
    public void setIndexSb(Story story, HamsterChildScene scene, int index) {
        dataSource.updateSceneSetting(story, scene, index, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.onSceneSettingUpdated(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the group's Boolean state to setGroupState and refreshes the view with the returned
     * scene.
     */
    @Override
    public void setGroupStateX0(Story story, HamsterChildScene scene, IconGroup iconGroup, Boolean state) {
        dataSource.setGroupState(story, scene, iconGroup, state, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.refreshScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to recordPointIcon and shows the returned icon through
     * view.showRecordedIcon.
     */
    @Override
    public void setPointsXc(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.recordPointIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.showRecordedIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    /**
     * Sends the name and points to savePointIcon and shows the returned icon through
     * view.showSavedIcon.
     */
    @Override
    public void setPointsZd(Story story, HamsterChildScene scene, String name, ArrayList<Point> points) {
        dataSource.savePointIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                if (view.isActive()) {
                    view.showSavedIcon(scene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view.isActive()) {
                    if (NetErrorUtils.handleAccessTokenError(context, code)) {
                        return;
                    }
                    ToastUtils.show(context, code, msg);
                }
            }
        });
    }

    // ---- operations the edit screen calls by these names ----

    @Override
    public void setIconElement(Story story, HamsterChildScene scene, IconGroup group, Icon icon, String value, ElementType type, int index) {
        // The screen's value and index become setElementL5's key and style; the group reaches only
        // view.setGroupSpeed, never the data source.
        setElementL5(story, scene, group, icon, value, type, index);
    }

    /**
     * An icon effect goes through setElementSe, so it is stored by setIconElementText and ends in
     * view.deleteGroup on the given group.
     */
    @Override
    public void setIconEffect(Story story, HamsterChildScene scene, IconGroup group, Icon icon, String value, ElementType type, int index) {
        setElementSe(story, scene, group, icon, value, type, index);
    }

    /**
     * An icon image goes through setElementY0, stored by setIconElementLayout, and ends in
     * view.setGroupColor on the given group.
     */
    @Override
    public void setIconImage(Story story, HamsterChildScene scene, IconGroup group, Icon icon, String value, ElementType type, int index) {
        setElementY0(story, scene, group, icon, value, type, index);
    }

    /**
     * The background text becomes setTextSg's attr, so it is sent to fetchSceneByName and the
     * returned scene is exported.
     */
    @Override
    public void setBackgroundText(Story story, HamsterChildScene scene, String text) {
        setTextSg(story, scene, text);
    }

    /**
     * Forwards unchanged to setNextQuestionTypeG0.
     */
    @Override
    public void setNextQuestionType(Story story, HamsterChildScene scene, NextQuestionType type) {
        setNextQuestionTypeG0(story, scene, type);
    }

    /**
     * The Integer limit is unboxed into setOrderJ9's int seqNum, so limit must be non-null or a
     * NullPointerException is thrown before any request starts.
     */
    @Override
    public void setAppearUpperLimit(Story story, HamsterChildScene scene, Integer limit) {
        setOrderJ9(story, scene, limit);
    }

    /**
     * The respond flag becomes setSceneEnabledT5's enabled, so it is sent through setSceneFlag and
     * the returned scene goes to view.saveScene.
     */
    @Override
    public void setRespondImage(Story story, HamsterChildScene scene, boolean respond) {
        setSceneEnabledT5(story, scene, respond);
    }

    /**
     * The int type is boxed into setCountX's Integer version and sent through setSceneVersion.
     */
    @Override
    public void setQuestionMakingType(Story story, HamsterChildScene scene, int type) {
        setCountX(story, scene, type);
    }

    /**
     * The answer lists become setListsA5's lists and are saved through batchSaveSceneLayouts.
     */
    @Override
    public void setHamsterDataAnswers(Story story, HamsterChildScene scene, List<ArrayList> answers) {
        setListsA5(story, scene, answers);
    }

    /**
     * The timer flag becomes setGroupVisibleE0's enabled, so it is sent through
     * dataSource.setGroupEnabled and ends in view.openScene.
     */
    @Override
    public void setGroupTimer(Story story, HamsterChildScene scene, IconGroup iconGroup, boolean timer) {
        setGroupVisibleE0(story, scene, iconGroup, timer);
    }

    /**
     * Forwards to setPointsV2, so the path is the name given to createInlayImageElement.
     */
    @Override
    public void createInlayImageIcon(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) {
        setPointsV2(story, scene, path, points);
    }

    /**
     * Forwards to setPointsM1, so the path is the name given to publishSceneItem.
     */
    @Override
    public void createTipsIcon(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) {
        setPointsM1(story, scene, path, points);
    }

    /**
     * Like the other typed creators below, this differs from its siblings only in the IconType
     * that createTypedIcon stamps on the found icon.
     */
    @Override
    public void createImageResponse(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) {
        createTypedIcon(story, scene, path, points, IconType.ImageResponseIcon);
    }

    /**
     * Typed creation with ErrorImageResponseIcon; path and points are used exactly as in
     * createImageResponse.
     */
    @Override
    public void createErrorImageResponse(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) {
        createTypedIcon(story, scene, path, points, IconType.ErrorImageResponseIcon);
    }

    /**
     * Typed creation with LineTypeIcon.
     */
    @Override
    public void setLinePoints(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) {
        createTypedIcon(story, scene, path, points, IconType.LineTypeIcon);
    }

    /**
     * Typed creation with DrawAreaIcon.
     */
    @Override
    public void setAreaPoints(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) {
        createTypedIcon(story, scene, path, points, IconType.DrawAreaIcon);
    }

    /**
     * The limit is written onto the caller's scene before the request, so the in-memory scene
     * keeps it whether or not the save succeeds; the saveScene helper then reports through
     * view.saveScene. Most setters down to setTipVoice follow this edit-then-save pattern.
     */
    @Override
    public void setBackgroundClickTimesLimit(Story story, HamsterChildScene scene, int clickTimes) {
        scene.setMaxIconClickTimes(clickTimes);
        saveScene(story, scene);
    }

    /**
     * Stores the limit on the group itself, then saves the whole scene that contains it.
     */
    @Override
    public void setIconGroupClickTimesLimit(Story story, HamsterChildScene scene, IconGroup iconGroup, int clickTimes) {
        iconGroup.setClickTimes(clickTimes);
        saveScene(story, scene);
    }

    /**
     * Both input fields are set before saving; saveAndRefresh reports through view.refreshScene
     * rather than view.saveScene.
     */
    @Override
    public void setTimeOut(Story story, HamsterChildScene scene, int type, int time) {
        scene.setInputTimeType(type);
        scene.setInputTime(time);
        saveAndRefresh(story, scene);
    }

    /**
     * Mirror of setTimeOut for the output type and time, also saved through saveAndRefresh.
     */
    @Override
    public void setTimeOutRange(Story story, HamsterChildScene scene, int type, int time) {
        scene.setOutputTimeType(type);
        scene.setOutputTime(time);
        saveAndRefresh(story, scene);
    }

    /**
     * The path is written onto the scene's existing background object, so getBackground() must be
     * non-null; the Context parameter shadows the field and the scene is saved afterwards.
     */
    @Override
    public void replaceBackground(Context context, Story story, HamsterChildScene scene, String path) {
        scene.getBackground().setSrcPath(path);
        saveScene(story, scene);
    }

    /**
     * Stores the type through setFlyScroeType, then saves the scene.
     */
    @Override
    public void setFlyScoreType(Story story, HamsterChildScene scene, int type) {
        scene.setFlyScroeType(type);
        saveScene(story, scene);
    }

    /**
     * Each group in the list gets the same drag child animation; an empty list changes nothing but
     * the scene is still saved.
     */
    @Override
    public void setGroupsAnimation(Story story, HamsterChildScene scene, List<IconGroup> iconGroups, int animationType) {
        for (IconGroup iconGroup : iconGroups) {
            iconGroup.setDragChildAnimation(animationType);
        }
        saveScene(story, scene);
    }

    /**
     * The boxed count is stored as the group's number of items before the scene is saved.
     */
    @Override
    public void setGroupAppearCount(Story story, HamsterChildScene scene, IconGroup iconGroup, Integer count) {
        iconGroup.setNumberOfItems(count);
        saveScene(story, scene);
    }

    /**
     * Sets the flag on every icon of the one group; icons in other groups keep their own value.
     */
    @Override
    public void setThirdPartyApiEnabled(Story story, HamsterChildScene scene, IconGroup iconGroup, boolean enabled) {
        for (Icon icon : iconGroup.getIcons()) {
            icon.setEnableThirdPartyApi(enabled);
        }
        saveScene(story, scene);
    }

    /**
     * The score is stored as the scene's full mark.
     */
    @Override
    public void setBalanceScore(Story story, HamsterChildScene scene, Integer score) {
        scene.setFullMark(score);
        saveScene(story, scene);
    }

    /**
     * Stores the countdown on the scene, then saves it.
     */
    @Override
    public void setCountDown(Story story, HamsterChildScene scene, Integer countDown) {
        scene.setCountDown(countDown);
        saveScene(story, scene);
    }

    /**
     * Every icon in the group receives the same gravity value.
     */
    @Override
    public void setGroupGravity(Story story, HamsterChildScene scene, IconGroup iconGroup, Integer gravity) {
        for (Icon icon : iconGroup.getIcons()) {
            icon.setBallGravity(gravity);
        }
        saveScene(story, scene);
    }

    /**
     * Both durations are set on the group before the single save.
     */
    @Override
    public void setGroupDuration(Story story, HamsterChildScene scene, IconGroup iconGroup, Integer occurrence, Integer disappear) {
        iconGroup.setDurationOfOccurrence(occurrence);
        iconGroup.setDurationOfDisappear(disappear);
        saveScene(story, scene);
    }

    /**
     * A new ReplacementImage built by imageOf becomes the icon's replacement image; only the icon
     * is changed, not the group.
     */
    @Override
    public void setAreaBackground(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, String path) {
        icon.setReplacementImage(imageOf(path));
        saveScene(story, scene);
    }

    /**
     * Same as setAreaBackground, but the new image is stored as the icon's object ball image.
     */
    @Override
    public void setAreaImage(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, String path) {
        icon.setObjectBallImage(imageOf(path));
        saveScene(story, scene);
    }

    /**
     * Stores path as the icon's inlay image URL and mode as its GIF mode, then saves. The image
     * and video variants below write the same URL and differ only in which mode setter receives
     * mode.
     */
    @Override
    public void createEmbeddedGifIcon(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, String path, int mode) {
        icon.setInlayImageIconURL(path);
        icon.setEmbeddedModeGifType(mode);
        saveScene(story, scene);
    }

    /**
     * Same URL write as the GIF variant; mode goes to setEmbeddedModeImType.
     */
    @Override
    public void createEmbeddedImageIcon(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, String path, int mode) {
        icon.setInlayImageIconURL(path);
        icon.setEmbeddedModeImType(mode);
        saveScene(story, scene);
    }

    /**
     * Same URL write as the GIF variant; mode goes to setEmbeddedModeVideoType.
     */
    @Override
    public void createEmbeddedVideoIcon(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, String path, int mode) {
        icon.setInlayImageIconURL(path);
        icon.setEmbeddedModeVideoType(mode);
        saveScene(story, scene);
    }

    /**
     * Stores the sound effects flag on the group, then saves the scene.
     */
    @Override
    public void setGroupSoundEffects(Story story, HamsterChildScene scene, IconGroup iconGroup, boolean soundEffects) {
        iconGroup.setSoundEffects(soundEffects);
        saveScene(story, scene);
    }

    /**
     * Like setIconIndexC, this takes only the icon; the view refreshes the icon's radius button.
     */
    @Override
    public void setCornerRadius(Icon icon, int radius) {
        // No request is made: only the in-memory icon changes, and the view is told at once, and
        // only if it is active.
        icon.setCornerRadius(radius);
        if (view.isActive()) {
            view.onIconChanged(icon);
        }
    }

    /**
     * Nested loops set the same index on every icon of every listed group; two groups of three
     * icons give six icons updated, followed by one save.
     */
    @Override
    public void setGoldenFlashIndex(Story story, HamsterChildScene scene, List<IconGroup> iconGroups, int index) {
        for (IconGroup iconGroup : iconGroups) {
            for (Icon icon : iconGroup.getIcons()) {
                icon.setGoldenFlash(index);
            }
        }
        saveScene(story, scene);
    }

    /**
     * Sets the state on every icon of the single group, then saves.
     */
    @Override
    public void setInlineAnimationState(Story story, HamsterChildScene scene, IconGroup iconGroup, boolean state) {
        for (Icon icon : iconGroup.getIcons()) {
            icon.setInlineAnimationState(state);
        }
        saveScene(story, scene);
    }

    /**
     * The colour is stored through setStarsColour on the scene.
     */
    @Override
    public void setQuestionsColour(Story story, HamsterChildScene scene, int colour) {
        scene.setStarsColour(colour);
        saveScene(story, scene);
    }

    /**
     * Stores the jurisdiction value on the scene, then saves.
     */
    @Override
    public void setStarsJurisdiction(Story story, HamsterChildScene scene, int jurisdiction) {
        scene.setStarsJurisdiction(jurisdiction);
        saveScene(story, scene);
    }

    /**
     * The multiple is stored through setStarMultiple on the scene.
     */
    @Override
    public void setStarsMultiple(Story story, HamsterChildScene scene, int multiple) {
        scene.setStarMultiple(multiple);
        saveScene(story, scene);
    }

    /**
     * Stores the drag submit status on the scene, then saves.
     */
    @Override
    public void setDragSubmitStatus(Story story, HamsterChildScene scene, int status) {
        scene.setDragSubmitStatus(status);
        saveScene(story, scene);
    }

    /**
     * Only the icon changes, through setIsProgressBar; the group argument is not touched.
     */
    @Override
    public void setProgressBar(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, int progressBar) {
        icon.setIsProgressBar(progressBar);
        saveScene(story, scene);
    }

    /**
     * voiceOf wraps the path in a new Voice that replaces the scene's tip voice.
     */
    @Override
    public void setTipVoice(Story story, HamsterChildScene scene, String voicePath) {
        scene.setTipVoice(voiceOf(voicePath));
        saveScene(story, scene);
    }

    /**
     * Kind 1 is the voice played for a correct click, any other kind the one for a wrong click, as
     * setIconCountP9 reports them.
     */
    @Override
    public void setIconVoice(Story story, HamsterChildScene scene, Icon icon, String voicePath, int voiceKind) {
        // One Voice object is built here, stored on the icon below, and later passed to the view,
        // so both hold the same instance.
        Voice voice = voiceOf(voicePath);
        if (voiceKind == 1) {
            icon.setClickToSeeCorrectVoice(voice);
        } else {
            icon.setClickToSeeErrorVoice(voice);
        }
        // Unlike the shared saveScene helper, this save reports through view.setSceneVoice with
        // the returned scene and the voice built above.
        dataSource.saveScene(story, scene, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.setSceneVoice(hamsterChildScene, voice);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showError(code, msg);
            }
        });
    }

    /**
     * The fly ASR correct picture picked on the edit screen, with its display mode.
     */
    @Override
    public void setIconCodeNe(Story story, HamsterChildScene scene, Icon icon, String path, int mode) {
        // Image and mode are both written before the save; saveIconImage then reports through
        // view.changeIconImage.
        icon.setClickToSeePointFeedVideo(imageOf(path));
        icon.setPointFeedIndexType(mode);
        saveIconImage(story, scene, icon);
    }

    /**
     * The graphic feed picture picked on the edit screen, with its display mode.
     */
    @Override
    public void setIconDelayDf(Story story, HamsterChildScene scene, Icon icon, String path, int mode) {
        // Writes the same point feed index type field as setIconCodeNe, so whichever of the two
        // runs last decides its value.
        icon.setGraphicFeedReplacement4(imageOf(path));
        icon.setPointFeedIndexType(mode);
        saveIconImage(story, scene, icon);
    }

    /**
     * Saves the whole scene after an icon image change and shows the caller's icon through
     * view.changeIconImage with the returned scene; failures go through showError.
     */
    private void saveIconImage(Story story, HamsterChildScene scene, Icon icon) {
        dataSource.saveScene(story, scene, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.changeIconImage(hamsterChildScene, icon);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showError(code, msg);
            }
        });
    }

    /**
     * Local counterpart of setClickTipsLd: the tips are set to null and the tips flag cleared,
     * then the scene is saved without a dedicated click-tips request.
     */
    @Override
    public void clearClickTips(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon) {
        icon.setClickTips(null);
        icon.setHasTipsAndCheckTimes(false);
        saveScene(story, scene);
    }

    /**
     * Two chained requests: findIconByPoints locates an icon for the points, which is typed and
     * saved with the scene, after which the menu of the returned scene's last group is opened. A
     * failure at either step goes through showError, and a failed lookup means nothing is saved.
     */
    private void createTypedIcon(Story story, HamsterChildScene scene, String path, ArrayList<Point> points, IconType type) {
        dataSource.findIconByPoints(story, scene, path, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon icon) {
                // These edits and the save below run without checking view.isActive(), so the
                // scene is saved even if the screen has closed; only the final menu step is gated.
                icon.setIconType(type);
                icon.setSrcPath(path);
                // The editor frames the selected crop with the icon's rectangle (its selection view draws by answer type).
                icon.setRectIcon(new RectIcon(icon.getX(), icon.getY(), icon.getX1(), icon.getY1(), AnswerType.CHECK, 0));
                // The scene passed in, now holding the typed icon, is saved through the same
                // dataSource.saveScene call the helpers use.
                dataSource.saveScene(story, scene, new ResultCallback<HamsterChildScene>() {
                    @Override
                    public void onSuccess(HamsterChildScene hamsterChildScene) {
                        if (view.isActive()) {
                            // Unlike setIconEf and its siblings, the last group here is read from
                            // the returned scene; with three groups it is index 2, so that list
                            // must not be empty.
                            IconGroup iconG = hamsterChildScene.getIconGroups().get(hamsterChildScene.getIconGroups().size() - 1);
                            view.showGroupMenu(hamsterChildScene, iconG);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showError(code, msg);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                // A failed lookup stops here; the icon is never typed and the scene is not saved.
                showError(code, msg);
            }
        });
    }

    /**
     * Shared save for the edit-then-save setters: persists the scene through dataSource.saveScene
     * and reports the returned scene through view.saveScene, with failures going to showError.
     */
    private void saveScene(Story story, HamsterChildScene scene) {
        dataSource.saveScene(story, scene, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.saveScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showError(code, msg);
            }
        });
    }

    /**
     * Same save as saveScene, but success goes to view.refreshScene; only the two time-out setters
     * use it.
     */
    private void saveAndRefresh(Story story, HamsterChildScene scene) {
        dataSource.saveScene(story, scene, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene hamsterChildScene) {
                if (view.isActive()) {
                    view.refreshScene(hamsterChildScene);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showError(code, msg);
            }
        });
    }

    /**
     * Failure handling for the helpers and a few callbacks: nothing runs unless the view is
     * active, an access-token error handled by NetErrorUtils stops before the toast, and anything
     * else is shown with its code and message.
     */
    private void showError(int code, String msg) {
        if (view.isActive()) {
            if (NetErrorUtils.handleAccessTokenError(context, code)) {
                return;
            }
            ToastUtils.show(context, code, msg);
        }
    }

    /**
     * Builds a new ReplacementImage each call with only its source path set, so icons never share
     * an image object through this helper.
     */
    private static ReplacementImage imageOf(String path) {
        ReplacementImage image = new ReplacementImage();
        image.setSrcPath(path);
        return image;
    }

    /**
     * Builds a new Voice with only its source path set; setIconVoice relies on getting a fresh
     * object to store and report.
     */
    private static Voice voiceOf(String path) {
        Voice voice = new Voice();
        voice.setSrcPath(path);
        return voice;
    }

    /**
     * Like the screenshot selectors below, this one-line method only picks the IconType that
     * createTypedIcon stamps on the found icon.
     */
    @Override
    public void setShotIconForBackgroundClick(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.ShotIcon); }
    /**
     * Typed creation with CheckIcon.
     */
    @Override
    public void setCheckIconForBackgroundClick(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.CheckIcon); }
    /**
     * Attribute screenshots A through J are identical apart from the IconType constant, from
     * AttributeScreenshotA to AttributeScreenshotJ.
     */
    @Override
    public void setSelectorAttributeScreenshotA(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.AttributeScreenshotA); }
    /**
     * Typed creation with AttributeScreenshotB.
     */
    @Override
    public void setSelectorAttributeScreenshotB(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.AttributeScreenshotB); }
    /**
     * Typed creation with AttributeScreenshotC.
     */
    @Override
    public void setSelectorAttributeScreenshotC(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.AttributeScreenshotC); }
    /**
     * Typed creation with AttributeScreenshotD.
     */
    @Override
    public void setSelectorAttributeScreenshotD(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.AttributeScreenshotD); }
    /**
     * Typed creation with AttributeScreenshotE.
     */
    @Override
    public void setSelectorAttributeScreenshotE(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.AttributeScreenshotE); }
    /**
     * Typed creation with AttributeScreenshotF.
     */
    @Override
    public void setSelectorAttributeScreenshotF(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.AttributeScreenshotF); }
    /**
     * Typed creation with AttributeScreenshotG.
     */
    @Override
    public void setSelectorAttributeScreenshotG(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.AttributeScreenshotG); }
    /**
     * Typed creation with AttributeScreenshotH.
     */
    @Override
    public void setSelectorAttributeScreenshotH(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.AttributeScreenshotH); }
    /**
     * Typed creation with AttributeScreenshotI.
     */
    @Override
    public void setSelectorAttributeScreenshotI(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.AttributeScreenshotI); }
    /**
     * Typed creation with AttributeScreenshotJ.
     */
    @Override
    public void setSelectorAttributeScreenshotJ(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.AttributeScreenshotJ); }
    /**
     * The pit position is a typed icon of type GopherPit.
     */
    @Override
    public void setPitPositionForBackgroundDrag(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.GopherPit); }
    /**
     * The screenshot object is a typed icon of type Gopher.
     */
    @Override
    public void setSelectorScreenshotObject(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.Gopher); }
    /**
     * Typed creation with OkIcon.
     */
    @Override
    public void setSelectorOk(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.OkIcon); }
    /**
     * Typed creation with CancelIcon.
     */
    @Override
    public void setSelectorCancel(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.CancelIcon); }
    /**
     * Typed creation with HamsterSubmitPianoIcon.
     */
    @Override
    public void setPianoSubmit(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.HamsterSubmitPianoIcon); }
    /**
     * Typed creation with HamsterCancelPianoIcon.
     */
    @Override
    public void setPianoCancel(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.HamsterCancelPianoIcon); }
    /**
     * Typed creation with HamsterPianoIcon.
     */
    @Override
    public void setPianoScreenshot(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.HamsterPianoIcon); }
    /**
     * Typed creation with DragASRIcon.
     */
    @Override
    public void setDragAsrShowContent(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.DragASRIcon); }
    /**
     * Typed creation with DragAnimationIcon.
     */
    @Override
    public void setAnimationScreenshotBackground(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.DragAnimationIcon); }
    /**
     * Not a typed creation: this goes through setPointsW0 and trackPointIcon, so it ends in
     * view.showTrackedIcon rather than a group menu.
     */
    @Override
    public void setBalanceHorizontalBackground(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { setPointsW0(story, scene, path, points); }
    /**
     * Not a typed creation either: setPointsW1 sends the points to tracePointIcon and ends in
     * view.showTracedIcon.
     */
    @Override
    public void setBalanceFullScreen(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { setPointsW1(story, scene, path, points); }
    /**
     * Typed creation with DragEmbeddedIcon.
     */
    @Override
    public void setEmbeddedScreenshotBackground(Story story, HamsterChildScene scene, String path, ArrayList<Point> points) { createTypedIcon(story, scene, path, points, IconType.DragEmbeddedIcon); }
    /**
     * Forwards to setClickTipsLd, so the tips are sent through setIconClickTips and the result is
     * only logged.
     */
    @Override
    public void setClickTips(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, ClickTips clickTips) { setClickTipsLd(story, scene, iconGroup, icon, clickTips); }
    /**
     * Forwards to setGroupRangeN3 with index as idx, ending in view.confirmScene.
     */
    @Override
    public void setGroupRange(Story story, HamsterChildScene scene, List<IconGroup> iconGroups, int index, int count) { setGroupRangeN3(story, scene, iconGroups, index, count); }
    /**
     * Forwards to setInlayStyleA, an icon-only request that reports the caller's icon.
     */
    @Override
    public void setInlayStyle(Icon icon, InlayStyleEnum style, int color, int alpha, int strokeWidth) { setInlayStyleA(icon, style, color, alpha, strokeWidth); }
}
