/*
 * Connects a theme screen to the remote theme API: it creates, copies, deletes, searches,
 * downloads and uploads themes, and turns each asynchronous callback into calls on
 * ThemeDetailView. Most requests take the user id from the session's temporary user cache, so a
 * user must be stored there before they run. Most error paths share one pattern: check that the
 * view is active, hide the loading indicator, let NetErrorUtils handle access-token codes, and
 * show a toast for any other code. Download progress updates shared static loading dialogs on the
 * main thread. The repository is released when onDestroy2 runs.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.childscene.LoadingView;
import com.telritra.android.maker.childscene.ThemeDetailView;
import com.telritra.android.maker.data.balance.ThemeRemoteRepository;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.VideoFile;
import com.telritra.android.maker.data.editor.ThemeApi;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.LoadingDialogs;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.NetworkUtils;
import com.telritra.android.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

public class ThemePresenter2 implements LoadingView {

    private final ThemeDetailView view;

    private final ThemeApi repository;
    private Context context;

    public ThemePresenter2(Context context, ThemeDetailView view) {
        this.view = view;
        this.context = context;
        // The presenter is passed to the view before repository is assigned on the next line, so
        // the view must not start a request from inside showData.
        this.view.showData(this);
        repository = new ThemeRemoteRepository();
    }


    public void createTheme(final Theme theme) {
        LogUtils.log("创建克隆主题请求：" + theme.title);
        // The count attached to the result is looked up with the original theme's format version
        // and id, not those of the returned theme. The result then goes to onThemeSelected without
        // an isActive check.
        repository.updateTheme(SessionManager.getInstance().getTempUserCache().getUser().id, theme, new ResultCallback<Theme>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (view.isActive()) {
                    view.hideLoading();
                    // The toast is shown only when handleAccessTokenError returns false, so a
                    // token error gets no toast here.
                    if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                        ToastUtils.show(context, errorCode, errorMsg);
                    }
                }
            }

            @Override
            public void onSuccess(Theme value) {
                LogUtils.logDebug("主题创建请求成功", value);
                value.count =
                        SessionManager.getInstance().getTempRepository().getCount(theme.getResFormatVersion(), theme.id);
                view.onThemeSelected(value);
            }
        });
    }

    public void createThemeCopy(final Theme theme) {
        LogUtils.log("创建克隆主题请求：" + theme.title);
        // Same flow as createTheme but through renameTheme, and the result goes to showThemeDetail
        // instead of onThemeSelected.
        repository.renameTheme(SessionManager.getInstance().getTempUserCache().getUser().id, theme, new ResultCallback<Theme>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (view.isActive()) {
                    view.hideLoading();
                    if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                        ToastUtils.show(context, errorCode, errorMsg);
                    }
                }
            }

            @Override
            public void onSuccess(Theme value) {
                LogUtils.logDebug("主题创建请求成功", value);
                value.count =
                        SessionManager.getInstance().getTempRepository().getCount(theme.getResFormatVersion(), theme.id);
                view.showThemeDetail(value);
            }
        });
    }


    public void deleteTheme(final int pos, final Theme theme) {
        // The loading indicator goes up before the request and is hidden on both paths, but only
        // while the view is still active.
        view.showLoading(context.getString(R.string.toast_wait_delete), null);
        repository.updateThemeFlag(SessionManager.getInstance().getTempUserCache().getUser().id, theme, new ResultCallback<Boolean>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (view.isActive()) {
                    view.hideLoading();
                    if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                        ToastUtils.show(context, errorCode, errorMsg);
                    }
                }
            }

            @Override
            public void onSuccess(Boolean value) {
                if (view.isActive()) {
                    view.hideLoading();
                    // The view is given the theme object the caller passed in, together with its
                    // original position, not a theme from the server.
                    view.insertTheme(pos, theme);
                    ToastUtils.show(context, context.getString(R.string.toast_delete_success));
                }
            }
        });
    }

    public void downloadTheme(final String oppUserId, final String themeFormatVersion, final String themeUrl, final String creatorName) {
        // With no connection the method shows a bad-network toast and starts no request and no
        // loading view.
        if (NetworkUtils.isConnected(context)) {
            view.showLoading("正在下载", null);
            LogUtils.log("开始下载主题:" + themeFormatVersion);
            repository.reportThemeError(oppUserId, themeFormatVersion, themeUrl, creatorName, new ProgressCallback<Object>() {

                @Override
                public void onError(int errorCode, String errorMsg) {
                    view.hideLoading();
                    LogUtils.log("下载主题失败" + errorMsg);
                    ToastUtils.show(context, errorCode, errorMsg);
                }

                @Override
                public void onProgress(final int progress) {
                    LogUtils.logDebug("下载进度" + progress);
                    // The Runnable is posted to the Android main thread because the dialog is a UI
                    // element and must be changed on that thread. For example, a progress of 40
                    // shows "正在下载 40%" and moves the progress bar to 40.
                    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogs.setMessage("正在下载 " + progress + "%");
                            LoadingDialog.setProgress(progress);
                        }
                    });
                }

                @Override
                public void onSuccess(Object value) {
                    // The download callbacks do not check isActive; success passes creatorName to
                    // showThemeError before the loading view is hidden.
                    view.showThemeError(creatorName);
                    view.hideLoading();
                    ToastUtils.show(context, "下载成功");
                    LogUtils.logDebug("下载主题成功", value);
                }
            });
        } else {
            ToastUtils.show(context, context.getString(R.string.bad_network));
        }
    }


    public void loadThemes(int start, final int length, String keyword, String themeFormatVersion, String tag) {
        LogUtils.logDebug("加载","加载的数据-----"+start+"-------"+length);
        // start and length select the page. length is captured and passed to showItems on success
        // so the view knows the requested page size.
        repository.searchThemes(SessionManager.getInstance().getTempUserCache().getUser().id, start, length, keyword, themeFormatVersion, tag, new ResultCallback<List<Theme>>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (view.isActive()) {
                    view.hideLoading();
                    if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                        // This check runs only after token handling declines the code. Code -100
                        // is treated as "no data" and shows the empty state; any other code shows
                        // a toast and hides the empty state.
                        if (errorCode == -100) {
                            //  无数据，显示为空
                            view.showEmpty();
                        } else {
                            ToastUtils.show(context, errorCode, errorMsg);
                            view.hideEmpty();
                        }
                    }
                }
            }

            @Override
            public void onSuccess(List<Theme> value) {
                if (view.isActive()) {
                    view.showItems(length, value);
                }
                // hideLoading sits outside the isActive check, so it runs even when the view is
                // inactive and the items are not shown.
                view.hideLoading();
            }
        });
    }


    // 查询主题，把第一条结果（没有则为 null）交给 index 位置
    public void loadThemeDetail(int start, String keyword, final int index) {
        // The error handling matches loadThemes, including treating -100 as the empty state.
        repository.listThemesByPage(start, keyword, new ResultCallback<List<Theme>>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (view.isActive()) {
                    view.hideLoading();
                    if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                        if (errorCode == -100) {
                            //  无数据，显示为空
                            view.showEmpty();
                        } else {
                            ToastUtils.show(context, errorCode, errorMsg);
                            view.hideEmpty();
                        }
                    }
                }
            }

            @Override
            public void onSuccess(List<Theme> value) {
                if (view.isActive()) {
                    if (value.size() > 0) {
                        view.updateThemeOrder(value.get(0), index);
                    } else {
                        view.updateThemeOrder(null, index);
                    }
                }
                // As in loadThemes, hiding the loading view does not depend on the view being
                // active.
                view.hideLoading();
            }
        });
    }

    // 下载新主题
    public void downloadThemeAndApply(final String oppUserId, final String themeFormatVersion, final String themeUrl, final String creatorName, final int index) {
        if (NetworkUtils.isConnected(context)) {
            // Unlike downloadTheme, this shows and dismisses the static LoadingDialogs directly
            // instead of going through the view. It starts at 0% and is updated only by the text
            // of each progress message.
            LoadingDialogs.showLoading(context, "正在下载0%", false, null);
            LogUtils.log("开始下载主题:" + themeFormatVersion);
            repository.reportThemeError(oppUserId, themeFormatVersion, themeUrl, creatorName, new ProgressCallback<Object>() {

                @Override
                public void onError(int errorCode, String errorMsg) {
                    LoadingDialogs.dismissLoading();
                    LogUtils.log("下载主题失败" + errorMsg);
                    ToastUtils.show(context, errorCode, errorMsg);
                }

                @Override
                public void onProgress(final int progress) {
                    LogUtils.logDebug("下载进度" + progress);
                    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogs.setMessage("正在下载 " + progress + "%");
                        }
                    });
                }

                @Override
                public void onSuccess(Object value) {
                    // The theme at index is selected before the dialog is dismissed, so the
                    // selection happens while the dialog is still on screen.
                    view.selectThemeAt(index);
                    LoadingDialogs.dismissLoading();
                    ToastUtils.show(context, "下载成功");
                    LogUtils.logDebug("下载主题成功", value);
                }
            });
        } else {
            ToastUtils.show(context, context.getString(R.string.bad_network));
        }
    }

    public void uploadFile(File file) {
        // On failure the loading view is hidden without an isActive check. On success the uploaded
        // file record goes to showThemeFile.
        repository.uploadThemeFile(file, new ResultCallback<MFile>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                view.hideLoading();
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(MFile value) {
                view.showThemeFile(value);
            }
        });
    }

    /**
     * theme and layer are not sent with the upload; they are captured and passed back unchanged
     * with the returned fid.
     */
    public void uploadFileAndBind(File file, final int theme, final int layer) {
        repository.uploadThemeFile(file, new ResultCallback<MFile>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                view.hideLoading();
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(MFile value) {
                view.updateThemeProgress(value.fid, theme, layer);
            }
        });
    }

    public void uploadTheme(final int pos, final Theme theme) {
        view.showLoading(context.getString(R.string.toast_wait_commit), null);

        // onProgress sets LoadingDialog's progress directly from the callback. On success the item
        // at pos is replaced with the theme returned by the server, not the one sent.
        repository.saveThemeWithProgress(SessionManager.getInstance().getTempUserCache().getUser().id, theme, new ProgressCallback<Theme>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.log("upload error : " + errorMsg);
                if (view.isActive()) {
                    view.hideLoading();
                    if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                        ToastUtils.show(context, errorCode, errorMsg);
                    }
                }
            }

            @Override
            public void onSuccess(Theme value) {
                if (view.isActive()) {
                    view.hideLoading();
                    view.replaceTheme(pos, value);
                    LogUtils.logDebug("上传成功 status = " + value.status);
                    ToastUtils.show(context, context.getString(R.string.toast_upload_success));
                }
            }

            @Override
            public void onProgress(int progress) {
                LogUtils.logDebug("正在上传 = " + progress);
                LoadingDialog.setProgress(progress);
            }
        });
    }

    public void uploadVideo(File file, final int theme, final int layer, int duration) {
        // duration goes to the video upload request. As in uploadFileAndBind, theme and layer are
        // passed back unchanged with the returned fid.
        repository.uploadVideoFile(file, duration, new ResultCallback<VideoFile>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                view.hideLoading();
                if (!NetErrorUtils.handleAccessTokenError(context, errorCode)) {
                    ToastUtils.show(context, errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(VideoFile value) {
                view.showDownloadProgress(value.fid, theme, layer);
            }
        });
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy2() {
        // Of the lifecycle hooks, only this one does any work: it releases the repository when the
        // view is destroyed.
        repository.release();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
