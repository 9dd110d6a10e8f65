/*
 * Forwards each edit that the upload child-scene screen makes to an UploadSceneEditor data source,
 * and routes the result back to an UploadChildSceneView. Nearly every operation has the same
 * shape. It calls one dataSource method with the scene arguments plus an anonymous ResultCallback.
 * On success it calls one view method. On failure it lets NetErrorUtils handle access-token codes
 * before falling back to a toast. Every UI update is guarded by view.isActive(), so results that
 * arrive after the screen is gone never touch the view. A block of alias methods near the end maps
 * the view's alternate names onto these operations, and setUploadNote alone saves through the
 * session's temporary data source instead of the editor.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.callback.SceneResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.HideGradeIconType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.childscene.UploadChildSceneView;
import com.telritra.android.maker.childscene.UploadSceneView;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.balance.SceneDataManager;
import com.telritra.android.maker.data.editor.UploadSceneEditor;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UploadSceneView, the type the view receives through showData, so the view drives
 * editing by calling these methods on the instance handed to it.
 */
public class ElementEditPresenterImpl implements UploadSceneView {
    /**
     * Obtained from SceneDataManager.getInstance() and held through the UploadSceneEditor type.
     * Every operation except setUploadNote persists through it, and the presenter reads results
     * only from the callbacks, never from a return value.
     */
    private final UploadSceneEditor dataSource;
    /**
     * The screen being edited. Each success branch asks isActive() before any UI call, so
     * callbacks that arrive late are dropped rather than applied to a closed screen.
     */
    private final UploadChildSceneView view;
    /**
     * Used only for access-token error handling and toasts. It is not final, but nothing in this
     * class reassigns it after construction.
     */
    private Context context;

    /**
     * The presenter registers itself with the view before the data source is fetched, so
     * dataSource is still null while showData runs. The view must not call any editing operation
     * from inside showData, or that call would throw a NullPointerException on dataSource.
     */
    public ElementEditPresenterImpl(Context context, UploadChildSceneView view) {
        this.view = view;
        this.context = context;
        this.view.showData(this);
        this.dataSource = SceneDataManager.getInstance();
    }

    /**
     * The four lifecycle hooks are deliberately empty. The presenter keeps nothing beyond its
     * three fields, and stale results are filtered by the isActive() checks instead of by
     * unregistering callbacks.
     */
    @Override
    public void onDestroy2() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onCreate() {

    }

    /**
     * Saves the answer text for the scene. On success, the scene returned by the data source, not
     * the upload argument, is passed to showUploadPreview.
     */
    @Override
    public void setUploadAnswer(Story story, UploadChildScene upload, String answer) {
        dataSource.setUploadAnswer(story, upload, answer, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                // Error handling repeated in most callbacks below. An inactive view drops the
                // error outright. Otherwise handleAccessTokenError runs first, and only when it
                // returns false are the code and message shown as a toast, so a code it handles
                // produces no toast.
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.showUploadPreview(data);
                }
            }
        });
    }

    /**
     * Creates an element from a caption and a point path. The Icon returned by the data source is
     * only logged. The view is told to select the last group of upload's own list, which relies on
     * the data source having appended the new element's group to that same list object.
     */
    @Override
    public void setUploadPath(Story story, UploadChildScene upload, String caption, ArrayList<Point> paths) {
        dataSource.setUploadAreaPoints(story, upload, caption, paths, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建新元素成功,本地返回", data);
                    // With groups [A, B, C], size() is 3 and get(2) picks C. An empty list turns
                    // this into get(-1), which throws IndexOutOfBoundsException inside the
                    // callback.
                    IconGroup pop = upload.getIconGroups().get(upload.getIconGroups().size() - 1);
                    view.selectUploadGroup(upload, pop);
                }
            }
        });
    }

    /**
     * Stores a name for the scene. The success branch reads the sentence from the upload argument
     * rather than from the returned data, so the view shows whatever voice that object holds once
     * the data source has finished.
     */
    @Override
    public void setUploadName(Story story, UploadChildScene upload, String name) {
        dataSource.setUploadName(story, upload, name, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", data);
                    view.setUploadVoice(upload, upload.getSentence());
                }
            }
        });
    }

    /**
     * Sets the label text of one icon. The view is refreshed with the Icon returned by the data
     * source and that Icon's voice, not with the icon passed in.
     */
    @Override
    public void setUploadIconLabel(Story story, UploadChildScene upload, Icon zz, String name) {
        dataSource.setUploadIconLabel(story, upload, zz, name, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", data);
                    view.setUploadIconVoice(upload, data, data.getVoice());
                }
            }
        });
    }

    /**
     * Uses SceneResultCallback, whose single onResult carries the scene and an enabled flag, so
     * this operation has no separate error branch. The view receives the flag reported by the data
     * source rather than the requested attempt value. attempt is a boxed Boolean passed on
     * unchanged, null included.
     */
    @Override
    public void setUploadGroupEnable(Story story, UploadChildScene upload, IconGroup group, Boolean attempt) {
        dataSource.setUploadGroupEnabled(story, upload, group, attempt, new SceneResultCallback<UploadChildScene>() {
            @Override
            public void onResult(UploadChildScene data, boolean enabled) {
                if (view.isActive()) {
                    view.updateGroupEnabled(data, enabled);
                }
            }
        });
    }

    /**
     * Saves the count, and success hides the preview for the returned scene. The alias
     * removeUploadAt also ends here.
     */
    @Override
    public void setUploadCount(Story story, UploadChildScene upload, int count) {
        dataSource.setUploadCount(story, upload, count, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.hideUploadPreview(data);
                }
            }
        });
    }

    /**
     * Saves the icon's repeat value. Success passes onIconUpdated the Icon returned by the data
     * source together with the upload argument.
     */
    @Override
    public void setUploadIconRepeat(Story story, UploadChildScene upload, Icon oldIcon, int repeat) {
        dataSource.setUploadIconRepeat(story, upload, oldIcon, repeat, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon entry) {
                if (view.isActive()) {
                    view.onIconUpdated(upload, entry);
                }
            }
        });
    }

    /**
     * The group argument is not sent on; only the icon is sent to refreshUploadIcon. Success
     * clears the view using the returned scene.
     */
    @Override
    public void bindUploadIcon(Story story, UploadChildScene upload, IconGroup group, Icon removed) {
        dataSource.refreshUploadIcon(story, upload, removed, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                // This error branch has no isActive() check, so token handling and the toast run
                // even after the screen has closed.
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }

            }

            @Override
            public void onSuccess(UploadChildScene result) {
                if (view.isActive()) {
                    view.clearUpload(result);
                }
            }
        });
    }

    /**
     * All eight values pass to addUploadGroupEntry unchanged. The presenter checks neither
     * startSlot nor grade, so any range rules live in the data source. On success the returned
     * Icon, not removedIcon, is handed to removeUploadIcon.
     */
    @Override
    public void addUploadAnswer(Story story, UploadChildScene upload, IconGroup group, Icon removedIcon, String splitText, int startSlot, String content, int grade) {
        dataSource.addUploadGroupEntry(story, upload, group, removedIcon, splitText, startSlot, content, grade, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon textIcon2) {
                if (view.isActive()) {
                    view.removeUploadIcon(upload, textIcon2);
                }
            }
        });
    }

    @Override
    public void setUploadFrame(Story story, UploadChildScene upload, Icon oldicon, FrameType frameType) {
        // The frame type is written onto the icon's video icon before the save starts. The
        // in-memory icon therefore keeps the new type even if the save fails, and getVideoIcon()
        // must not be null here.
        oldicon.getVideoIcon().setFrameType(frameType);
        dataSource.setUploadFrame(story, upload, oldicon, frameType, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    // Selects the original icon object together with the returned scene. It relies
                    // on the earlier in-place change for the icon's new frame type.
                    view.selectUploadIcon(data, oldicon);
                }
            }
        });
    }

    /**
     * Sends the visibility flag to the data source, and success closes the upload in the view
     * using the returned scene.
     */
    @Override
    public void setUploadVisible(Story story, UploadChildScene upload, boolean visible) {
        dataSource.setUploadVisible(story, upload, visible, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.closeUpload(data);
                }
            }
        });
    }

    /**
     * Saves the index, and success reports the returned scene to onUploadIndexChanged. The
     * presenter does no range checking on index.
     */
    @Override
    public void setUploadIndex(Story story, UploadChildScene upload, int index) {
        dataSource.setUploadIndex(story, upload, index, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.onUploadIndexChanged(data);
                }
            }
        });
    }

    /**
     * The duration is saved through setUploadTransition. The int overload of setUploadOrder also
     * lands here, so setUploadOrder(story, scene, 3) saves a transition value of 3.
     */
    @Override
    public void setUploadTransitionDuration(Story story, UploadChildScene upload, int duration) {
        dataSource.setUploadTransition(story, upload, duration, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.onUploadTransitionChanged(data);
                }
            }
        });
    }

    /**
     * The options flag and resize value pass through to setUploadImageFlag. On success the same
     * last-group rule as setUploadPath applies: the returned Icon is only logged, and the newest
     * group in upload's list is selected.
     */
    @Override
    public void setUploadImageOption(Story story, UploadChildScene upload, Image image, boolean options, int resize) {
        dataSource.setUploadImageFlag(story, upload, image, options, resize, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建抽象元素成功，本地返回", data);
                    IconGroup pop = upload.getIconGroups().get(upload.getIconGroups().size() - 1);
                    view.selectUploadGroup(upload, pop);
                }
            }
        });
    }

    /**
     * Saves the hide-grade type through setUploadHideGrade, then reloads the returned scene in the
     * view with loadUpload.
     */
    @Override
    public void setUploadGrade(Story story, UploadChildScene upload, HideGradeIconType gradeType) {
        dataSource.setUploadHideGrade(story, upload, gradeType, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.loadUpload(data);
                }
            }
        });
    }

    /**
     * The group argument is not used. The parameter names do not match their types: the
     * ClickCheckTimes value is named rule and the IconTipsTimes value is named clickCheckTimes.
     * All three values go through by position in that order.
     */
    @Override
    public void setUploadTipsRule(Story story, UploadChildScene upload, IconGroup group, Icon oldIcon, ClickCheckTimes rule, IconTipsTimes clickCheckTimes, boolean clickTipsTimes) {
        dataSource.setUploadTipsRule(story, upload, oldIcon, rule, clickCheckTimes, clickTipsTimes, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            // Success only logs, and the view is not refreshed, so the screen keeps showing what
            // it had before the call.
            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + oldIcon.getName() + "】点击次数和图景提示次数成功，本地返回", data);
                }
            }
        });
    }

    /**
     * Adds an image to the scene, and success clears the view using the returned scene.
     */
    @Override
    public void addUploadImage(Story story, UploadChildScene upload, Image image) {
        dataSource.addUploadImage(story, upload, image, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    // The JSON string is built before logDebug is called, so every success with an
                    // active view serializes all icon groups, whatever the log level.
                    LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(data.getIconGroups()));
                    view.clearUpload(data);
                }
            }
        });
    }

    /**
     * Passes x and layerX through unchanged. Success reports the returned scene to
     * onUploadSizeChanged.
     */
    @Override
    public void setUploadSize(Story story, UploadChildScene upload, int x, int layerX) {
        dataSource.setUploadSize(story, upload, x, layerX, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.onUploadSizeChanged(data);
                }
            }
        });
    }

    /**
     * The source icon, text, type and index go to the data source, but the group does not. The
     * group is used only to tell the view which group to add once the save succeeds.
     */
    @Override
    public void addUploadElementAt(Story story, UploadChildScene upload, IconGroup group, Icon source, String text, ElementType elementType, int index) {
        dataSource.addUploadElementAt(story, upload, source, text, elementType, index, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + source.getName() + "】嵌入式元素的替换图片成功，本地返回", data);
                    view.addUploadGroup(upload, group);
                }
            }
        });
    }

    /**
     * temporaryFile is not sent to the data source. It only decides whether the file at binding is
     * deleted after a successful save. tag is passed through without being read here.
     */
    @Override
    public void setUploadImagePath(String tag, Story story, UploadChildScene upload, String binding, boolean temporaryFile) {
        dataSource.setUploadImagePath(tag, story, upload, binding, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.showUploadImage(data);
                }
                // Runs outside the isActive() check, so the file is deleted even if the screen has
                // closed. On error the file is left on disk.
                if (temporaryFile) {
                    LogUtils.log("删除图片---" + binding);
                    FileUtils.deleteFile(binding);
                }
            }
        });
    }

    /**
     * This overload takes an Icon and style values. The Story-based setUploadInlay further down is
     * an alias of setUploadPoints and shares only the name. Success reports the icon argument, not
     * the returned one, to onUploadIconAdded.
     */
    @Override
    public void setUploadInlay(Icon icon, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth) {
        dataSource.setIconInlayLayout(icon, inlayStyleEnum, color, alpha, strokeWidth, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    view.onUploadIconAdded(icon);
                }
            }
        });
    }

    /**
     * The flag is sent to setIconActive. Whichever value is passed, success calls
     * onUploadIconRemoved with the icon argument.
     */
    @Override
    public void setUploadIconEnabled(Icon icon, boolean enabled) {
        dataSource.setIconActive(icon, enabled, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    view.onUploadIconRemoved(icon);
                }
            }
        });
    }

    /**
     * The name, options flag and resize value go to setUploadFlag. Success follows the last-group
     * rule: the returned Icon is logged, and the final entry of upload's group list is selected.
     */
    @Override
    public void setUploadOption(Story story, UploadChildScene upload, String name, boolean options, int resize) {
        dataSource.setUploadFlag(story, upload, name, options, resize, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建抽象元素成功，本地返回", data);
                    IconGroup pop = upload.getIconGroups().get(upload.getIconGroups().size() - 1);
                    view.selectUploadGroup(upload, pop);
                }
            }
        });
    }

    /**
     * The level is saved through setIconSlot. Success reports the original icon object to the
     * view, not the Icon the callback returns.
     */
    @Override
    public void setUploadLevel(Icon oldIcon, int level) {
        dataSource.setIconSlot(oldIcon, level, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    view.onUploadIconChanged(oldIcon);
                }
            }
        });
    }

    /**
     * Errors here skip the isActive() check, as in bindUploadIcon. Success passes the requested
     * capture string, not one read back, to setUploadHeader. The alias setUploadCaption reaches
     * this method.
     */
    @Override
    public void setUploadCapture(Story story, UploadChildScene upload, String capture) {
        dataSource.setUploadCapture(story, upload, capture, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.setUploadHeader(data, capture);
                }
            }
        });
    }

    /**
     * Attaches an image to one icon. Success logs the groups as JSON, built on every active-view
     * success as in addUploadImage, then clears the view using the returned scene.
     */
    @Override
    public void setUploadIconImage(Story story, UploadChildScene upload, Icon icon, Image src) {
        dataSource.setUploadIconImage(story, upload, icon, src, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(data.getIconGroups()));
                    LogUtils.logDebug("添加【" + icon.getName() + "】元素的辅助元素成功，本地返回", data);
                    view.clearUpload(data);
                }
            }
        });
    }

    /**
     * Success shows the requested message on the original icon rather than text read back from the
     * returned Icon. The alias setUploadIconCaption also ends here.
     */
    @Override
    public void renameUploadIcon(Story story, UploadChildScene upload, Icon oldIcon, String message) {
        dataSource.renameUploadIcon(story, upload, oldIcon, message, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", data);
                    view.setUploadIconText(upload, oldIcon, message);
                }
            }
        });
    }

    /**
     * The parameter names index and autoPlay hold the Story and the scene. They are passed
     * straight to the data source, and success refreshes the view with the returned scene.
     */
    @Override
    public void setUploadTitle(Story index, UploadChildScene autoPlay, String title) {
        dataSource.setUploadTitle(index, autoPlay, title, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene result) {
                if (view.isActive()) {
                    view.refreshUpload(result);
                }
            }
        });
    }

    /**
     * recycled is a boxed Boolean handed on unchanged, so null reaches the data source as null.
     * Success calls cancelUpload with the returned scene. setUploadGroupVisible forwards its
     * visible flag into this parameter.
     */
    @Override
    public void removeUploadGroup(Story story, UploadChildScene upload, IconGroup group, Boolean recycled) {
        dataSource.removeUploadGroup(story, upload, group, recycled, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.cancelUpload(data);
                }
            }
        });
    }

    /**
     * The Icon parameter named group is what updateUploadIcon receives, and parent is not used.
     * Success only logs, with no view update.
     */
    @Override
    public void setUploadGroupIcon(Story story, UploadChildScene upload, IconGroup parent, Icon group) {
        dataSource.updateUploadIcon(story, upload, group, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon entry) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + group.getName() + "】图景提示成功，本地返回", entry);
                }
            }
        });
    }

    /**
     * Sends x and y through unchanged, and success reports the returned scene to
     * onUploadPositionChanged.
     */
    @Override
    public void setUploadPosition(Story story, UploadChildScene upload, int x, int y) {
        dataSource.setUploadPosition(story, upload, x, y, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.onUploadPositionChanged(data);
                }
            }
        });
    }

    /**
     * Reloads the scene through loadUploadScene. Errors skip the isActive() check. Success logs
     * the groups as JSON and clears the view with the reloaded scene.
     */
    @Override
    public void resetUpload(Story story, UploadChildScene upload) {
        dataSource.loadUploadScene(story, upload, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    LogUtils.logDebug("删除", "删除成功---" + new Gson().toJson(data.getIconGroups()));
                    view.clearUpload(data);
                }
            }
        });
    }

    /**
     * The group argument is not used; only the icon and its ClickTips are saved. Success logs and
     * leaves the view untouched.
     */
    @Override
    public void setUploadIconTips(Story story, UploadChildScene upload, IconGroup group, Icon oldIcon, ClickTips tips) {
        dataSource.setUploadIconTips(story, upload, oldIcon, tips, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + oldIcon.getName() + "】图景提示成功，本地返回", data);
                }
            }
        });
    }

    /**
     * Unlike setUploadPath, the returned Icon itself goes to the view as a tip icon, so no list
     * indexing happens here. The alias setUploadArea reaches this method.
     */
    @Override
    public void setUploadBounds(Story story, UploadChildScene upload, String label, ArrayList<Point> path) {
        dataSource.setUploadBounds(story, upload, label, path, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建提示Icon成功,本地返回", data);
                    view.addUploadTipIcon(upload, data);
                }
            }
        });
    }

    /**
     * The chosen groups and click view type are saved through setUploadGroups. Success hands the
     * returned scene to the view's confirmUpload.
     */
    @Override
    public void confirmUpload(Story story, UploadChildScene upload, List<IconGroup> confirm, ClickViewType type) {
        dataSource.setUploadGroups(story, upload, confirm, type, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.confirmUpload(data);
                }
            }
        });
    }

    /**
     * Success clears the view using the upload argument, not the returned data. The alias
     * setUploadIconTip also lands here.
     */
    @Override
    public void setUploadIconName(Story story, UploadChildScene upload, Icon zz, String name) {
        dataSource.setUploadIconName(story, upload, zz, name, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.clearUpload(upload);
                }
            }
        });
    }

    /**
     * Same shape as addUploadElementAt. The group stays out of the data-source call and is passed
     * only to insertUploadGroup on success.
     */
    @Override
    public void insertUploadElement(Story story, UploadChildScene upload, IconGroup group, Icon source, String text, ElementType elementType, int index) {
        dataSource.insertUploadElement(story, upload, source, text, elementType, index, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + source.getName() + "】嵌入式元素的替换图片成功，本地返回", data);
                    view.insertUploadGroup(upload, group);
                }
            }
        });
    }

    /**
     * After the save, the voice shown is read from the group argument, so the view gets whatever
     * voice that object holds at that moment. The alias setUploadGroupText ends here.
     */
    @Override
    public void renameUploadGroupTitle(Story story, UploadChildScene upload, IconGroup group, String title) {
        dataSource.renameUploadGroupTitle(story, upload, group, title, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", data);
                    view.onVoiceChanged(upload, group, group.getVoice());
                }
            }
        });
    }

    /**
     * Same shape as addUploadElementAt. Only the view call replaceUploadGroup uses the group.
     */
    @Override
    public void replaceUploadElement(Story story, UploadChildScene upload, IconGroup group, Icon source, String text, ElementType elementType, int index) {
        dataSource.replaceUploadElement(story, upload, source, text, elementType, index, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + source.getName() + "】嵌入式元素的替换图片成功，本地返回", data);
                    view.replaceUploadGroup(upload, group);
                }
            }
        });
    }

    /**
     * Attempts are saved through setUploadClicks, and success opens the returned scene.
     * selectUploadAt forwards its position here, so a position of 4 is saved as 4 attempts.
     */
    @Override
    public void setUploadAttempts(Story story, UploadChildScene upload, int attempts) {
        dataSource.setUploadClicks(story, upload, attempts, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    LogUtils.logDebug("更改ASR点击次数成功，本地返回", data);
                    view.openUpload(data);
                }
            }
        });
    }

    /**
     * Saves the label, and success clears the view with the returned scene. setUploadHint is an
     * alias of this method.
     */
    @Override
    public void setUploadLabel(Story story, UploadChildScene upload, String label) {
        dataSource.setUploadLabel(story, upload, label, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.clearUpload(data);
                }
            }
        });
    }

    /**
     * Saves the title and point path through setUploadPoints. Success uses the last-group rule:
     * with groups [A, B], B is selected. The Story-based setUploadInlay forwards here.
     */
    @Override
    public void setUploadPoints(Story story, UploadChildScene upload, String title, ArrayList<Point> zz) {
        dataSource.setUploadPoints(story, upload, title, zz, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", data);
                    IconGroup pop = upload.getIconGroups().get(upload.getIconGroups().size() - 1);
                    view.selectUploadGroup(upload, pop);
                }
            }
        });
    }

    @Override
    public void setUploadIconSpeech(Story story, UploadChildScene upload, Icon oldicon, PlayVideoType playVideoType) {
        // As in setUploadFrame, the play type is written onto the icon's video icon before saving.
        // The local icon keeps the change even if the save fails, and getVideoIcon() must not be
        // null.
        oldicon.getVideoIcon().setPlayVideoType(playVideoType);
        dataSource.setUploadVideoType(story, upload, oldicon, playVideoType, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    // Passes the returned scene together with the original icon object, relying on
                    // the in-place change above.
                    view.resizeUploadIcon(data, oldicon);
                }
            }
        });
    }

    /**
     * The returned Icon is shown directly as a region together with the upload argument, without
     * looking up a group.
     */
    @Override
    public void setUploadRegion(Story story, UploadChildScene upload, String label, ArrayList<Point> points) {
        dataSource.setUploadRegion(story, upload, label, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    view.showUploadRegion(upload, data);
                }
            }
        });
    }

    /**
     * Sends the enable flag through setUploadEnabled, and success passes the returned scene to
     * saveUpload.
     */
    @Override
    public void setUploadEnable(Story story, UploadChildScene upload, boolean enable) {
        dataSource.setUploadEnabled(story, upload, enable, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    LogUtils.logDebug("更改弃题状态成功，本地返回", data);
                    view.saveUpload(data);
                }
            }
        });
    }

    /**
     * Group attempts go through setUploadGroupClicks. Success calls the same openUpload as
     * setUploadAttempts, so the view cannot tell the two apart from the callback alone.
     */
    @Override
    public void setUploadGroupAttempts(Story story, UploadChildScene upload, IconGroup group, int attempts) {
        dataSource.setUploadGroupClicks(story, upload, group, attempts, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    view.openUpload(data);
                }
            }
        });
    }

    /**
     * This is the List overload. Success passes sortUploadGroups both the returned scene's group
     * list and the scene itself, so the view sees the order the data source stored.
     */
    @Override
    public void setUploadOrder(Story story, UploadChildScene upload, List<IconGroup> iconGroup) {
        dataSource.setUploadOrder(story, upload, iconGroup, new ResultCallback<UploadChildScene>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(UploadChildScene data) {
                if (view.isActive()) {
                    LogUtils.logDebug("改变元素顺序成功，本地返回", data);
                    view.sortUploadGroups(data.getIconGroups(), data);
                }
            }
        });
    }

    /**
     * Same shape as addUploadElementAt without an index. The group is used only in
     * updateUploadGroup on success.
     */
    @Override
    public void addUploadElement(Story story, UploadChildScene upload, IconGroup group, Icon oldIcon, String text, ElementType oldElementType) {
        dataSource.addUploadElement(story, upload, oldIcon, text, oldElementType, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!view.isActive()) {
                    return;
                }
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(Icon data) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + oldIcon.getName() + "】嵌入式元素的替换图片成功，本地返回", data);
                    view.updateUploadGroup(upload, group);
                }
            }
        });
    }

    /**
     * This is the only callback typed to IconGroup. Errors skip the isActive() check. Success
     * passes the returned group and the requested label to the view.
     */
    @Override
    public void renameUploadGroup(Story story, UploadChildScene upload, IconGroup group, String label) {
        dataSource.renameUploadGroup(story, upload, group, label, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int errorCode, String error) {
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, error);
                }
            }

            @Override
            public void onSuccess(IconGroup data) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", data);
                    view.renameUploadGroup(upload, data, label);
                }
            }
        });
    }

    // The editor screen's names for the operations above.
    @Override
    public void setUploadCaption(Story story, UploadChildScene uploadScene, String content) {
        // Ends in setUploadCapture, so success sets the header to this content, and errors are
        // shown even when the view is inactive.
        setUploadCapture(story, uploadScene, content);
    }

    @Override
    public void setUploadHint(Story story, UploadChildScene uploadScene, String hint) {
        // The hint becomes the scene label, and success clears the view with the returned scene.
        setUploadLabel(story, uploadScene, hint);
    }

    @Override
    public void setUploadArea(Story story, UploadChildScene uploadScene, String path, ArrayList<Point> points) {
        // The string named path becomes the label argument of setUploadBounds, and success adds
        // the returned Icon as a tip icon.
        setUploadBounds(story, uploadScene, path, points);
    }

    @Override
    public void setUploadInlay(Story story, UploadChildScene uploadScene, String path, ArrayList<Point> points) {
        // Ends in setUploadPoints and its last-group selection. It is unrelated to the Icon-based
        // setUploadInlay overload above apart from the shared name.
        setUploadPoints(story, uploadScene, path, points);
    }

    @Override
    public void setUploadGroupVisible(Story story, UploadChildScene uploadScene, IconGroup group, Boolean visible) {
        // For example, setUploadGroupVisible(story, scene, group, true) calls removeUploadGroup
        // with recycled set to true, and then cancelUpload on success.
        removeUploadGroup(story, uploadScene, group, visible);
    }

    @Override
    public void setUploadGroupEnabled(Story story, UploadChildScene uploadScene, IconGroup group, Boolean enabled) {
        // Forwards to setUploadGroupEnable, so the result arrives through SceneResultCallback with
        // no error branch.
        setUploadGroupEnable(story, uploadScene, group, enabled);
    }

    @Override
    public void setUploadIconCaption(Story story, UploadChildScene uploadScene, Icon icon, String caption) {
        // The caption becomes the message of renameUploadIcon, and the view shows that same
        // string.
        renameUploadIcon(story, uploadScene, icon, caption);
    }

    @Override
    public void setUploadIconText(Story story, UploadChildScene uploadScene, Icon icon, String text) {
        // The text goes through setUploadIconLabel, so the view receives the returned Icon and its
        // voice.
        setUploadIconLabel(story, uploadScene, icon, text);
    }

    @Override
    public void setUploadIconTip(Story story, UploadChildScene uploadScene, Icon icon, String tip) {
        // The tip is saved as the icon name through setUploadIconName, and success clears the view
        // with the upload argument.
        setUploadIconName(story, uploadScene, icon, tip);
    }

    @Override
    public void setUploadGroupLabel(Story story, UploadChildScene uploadScene, IconGroup group, String label) {
        // The label goes through renameUploadGroup, whose errors are reported even when the view
        // is inactive.
        renameUploadGroup(story, uploadScene, group, label);
    }

    @Override
    public void setUploadGroupText(Story story, UploadChildScene uploadScene, IconGroup iconGroup, String text) {
        // The text goes through renameUploadGroupTitle, and success shows the group's voice.
        renameUploadGroupTitle(story, uploadScene, iconGroup, text);
    }

    @Override
    public void removeUploadAt(Story story, UploadChildScene uploadScene, int index) {
        // The index is forwarded as a count. For example, removeUploadAt(story, scene, 2) calls
        // setUploadCount with 2, and success hides the preview.
        setUploadCount(story, uploadScene, index);
    }

    @Override
    public void setUploadOrder(Story story, UploadChildScene uploadScene, int order) {
        // The int overload, chosen over the List overload by argument type, forwards the order
        // value as a transition duration.
        setUploadTransitionDuration(story, uploadScene, order);
    }

    @Override
    public void selectUploadAt(Story story, UploadChildScene uploadScene, int position) {
        // The position is forwarded as an attempt count to setUploadAttempts, so success opens the
        // returned scene.
        setUploadAttempts(story, uploadScene, position);
    }

    /**
     * The scene's own voice (sentence); saving copies the file into the scene's folder.
     */
    @Override
    public void setUploadNote(Story story, UploadChildScene uploadScene, String note) {
        // A fresh Voice is built with only its source path set. Any earlier sentence on the scene
        // is replaced rather than edited.
        Voice voice = new Voice();
        voice.setSrcPath(note);
        uploadScene.setSentence(voice);
        // Saves through the session's temporary data source, keyed by the story's subject id,
        // scene group id and UUID. The editor data source is bypassed and no callback is involved,
        // so this path has no access-token handling and no toast.
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), uploadScene);
        // The view is updated once the save call returns, using the local Voice rather than
        // anything read back from storage.
        if (view.isActive()) {
            view.setUploadVoice(uploadScene, voice);
        }
    }
}
