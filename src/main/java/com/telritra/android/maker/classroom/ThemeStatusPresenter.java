/*
 * Presents the theme pavilion through ThemeView and a TopicRemoteDataSource. requestThemes fills a
 * local list of themes page by page. The like methods read that list to choose the value they
 * send: 0 when the flag is already set, 1 otherwise. Most callbacks return early once the view is
 * inactive. Error toasts in the status and exchange callbacks are still shown when the view is
 * inactive. downloadTheme never checks isActive. onDestroy2 releases the data source.
 */
package com.telritra.android.maker.classroom;

import android.content.Context;

import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.network.ExchangeTheme;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;
import com.telritra.android.maker.data.bean.network.Week;
import com.telritra.android.maker.data.remote.TopicRemoteDataSource;
import com.telritra.android.maker.module.contract.main.ThemePresenter;
import com.telritra.android.maker.module.contract.main.ThemeView;
import com.telritra.android.util.ToastUtils;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.RequestError;

import java.util.ArrayList;
import java.util.List;

/**
 * Theme pavilion list: loads a week's themes page by page, and sends a theme's like (parent,
 * student, teacher), finish, star exchange, download and the batch delete. Results go to ThemeView.
 * It keeps the loaded themes, so a status click at a position toggles that theme's current flag.
 */
public class ThemeStatusPresenter implements ThemePresenter {

    private final Context context;
    private final ThemeView view;
    private final TopicRemoteDataSource source = new TopicRemoteDataSource();
    /**
     * Holds every theme loaded since the last first page, in load order. Positions in it match the
     * positions the view was given through showItems.
     */
    private final List<Theme> themes = new ArrayList<>();

    public ThemeStatusPresenter(Context context, ThemeView view) {
        this.context = context;
        this.view = view;
    }

    public void requestThemes(String sourceId, String userId, SchoolPavilionBean.TopicTypeBean topicType, Week week, final int page) {
        // The week and the topic type id pick the themes, and page is kept final so the callback
        // can tell a first page from a later one.
        source.fetchThemesByWeek(sourceId, userId, topicType.getId(), week, page, new ResultCallback<List<Theme>>() {
            @Override
            public void onError(int resultCode, String message) {
                // Any error, on any page, shows the empty state after the toast.
                if (!view.isActive()) return;
                view.hideLoading();
                ToastUtils.show(context, resultCode, message);
                view.showEmpty();
            }

            @Override
            public void onSuccess(List<Theme> data) {
                if (!view.isActive()) return;
                // Page 1 starts the list over. Later pages append, so loading pages 1 and 2 of 10
                // themes each leaves 20 entries.
                if (page == 1) {
                    themes.clear();
                }
                // A null page adds nothing but is still passed to showItems.
                if (data != null) {
                    themes.addAll(data);
                }
                view.hideLoading();
                view.showItems(page, data);
                // The empty-themes state is shown only for an empty first page. An empty page 3
                // just ends the list.
                if (page == 1 && (data == null || data.isEmpty())) {
                    view.showEmptyThemes();
                }
            }
        });
    }

    /**
     * 家长点赞
     */
    public void likeTheme(final TopicSelectedStatus status, int position) {
        Theme theme = themeAt(position, status);
        // Sends 0 when the cached theme already has the parent flag set, and 1 otherwise,
        // including when the theme is not in the loaded list.
        source.updateTopicStatus(status, theme != null && theme.isParentLove() ? 0 : 1, new StatusCallback(status) {
            @Override
            void onResult(boolean success) {
                view.setThemeCollected(status.getId(), success);
            }
        });
    }

    /**
     * 学生点赞
     */
    public void loveTheme(final TopicSelectedStatus status, int position) {
        Theme theme = themeAt(position, status);
        // Same choice of 0 or 1, made from the student flag.
        source.deleteTopicStatus(status, theme != null && theme.isStudentLove() ? 0 : 1, new StatusCallback(status) {
            @Override
            void onResult(boolean success) {
                view.setThemeDownloaded(status.getId(), success);
            }
        });
    }

    /**
     * 老师点赞
     */
    public void starTheme(final TopicSelectedStatus status, int position) {
        Theme theme = themeAt(position, status);
        // Same choice of 0 or 1, made from the teacher flag.
        source.bindTopicStatus(status, theme != null && theme.isTeacherLove() ? 0 : 1, new StatusCallback(status) {
            @Override
            void onResult(boolean success) {
                view.setThemeSelected(status.getId(), success);
            }
        });
    }

    /**
     * 记录题目是否完成; the view gets the finish state that was saved.
     */
    public void finishTheme(final int finish, final TopicSelectedStatus status) {
        // The finish value is sent as given. The view hears nothing when the request fails.
        source.reorderTopicStatus(finish, status, new StatusCallback(status) {
            @Override
            void onResult(boolean success) {
                // finish 1 shows as true, and any other saved value, such as 0, shows as false.
                if (success) {
                    view.setThemeLiked(status.getId(), finish == 1);
                }
            }
        });
    }

    /**
     * 星星兑换题目; the amounts go in the order the exchange request takes them.
     */
    public void buyWithStars(TopicSelectedStatus status, int blue, int yellow, int red, int violet, int orange, int cyan, int green) {
        // The seven amounts are passed on as received. The result is shown only while the view is
        // active, but the error toast appears either way.
        source.exchangeTheme(status, blue, yellow, red, violet, orange, cyan, green, new ResultCallback<ExchangeTheme>() {
            @Override
            public void onError(int resultCode, String message) {
                ToastUtils.show(context, resultCode, message);
            }

            @Override
            public void onSuccess(ExchangeTheme data) {
                if (view.isActive()) {
                    view.showExchangeResult(data);
                }
            }
        });
    }

    public void deleteThemes(List<Integer> studentTopicIds) {
        // On success the list is refreshed from the view, so removed themes drop out without any
        // local removal.
        source.batchUpdateThemeOrder(studentTopicIds, new ResultCallback<BaseResponse>() {
            @Override
            public void onError(int resultCode, String message) {
                if (!view.isActive()) return;
                view.hideLoading();
                // The code and message are wrapped in a RequestError, the form showRequestError
                // takes.
                view.showRequestError(error(resultCode, message));
            }

            @Override
            public void onSuccess(BaseResponse data) {
                if (!view.isActive()) return;
                view.hideLoading();
                view.refreshThemes();
            }
        });
    }

    /**
     * The loading dialog opens before the request and is closed on both success and error.
     */
    public void downloadTheme(Theme theme, boolean simplified) {
        view.showLoading("下载中", null);
        // Progress updates are ignored, so the dialog shows only its fixed text until the download
        // ends.
        source.toggleTheme(theme, simplified, new ProgressCallback<Theme>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int resultCode, String message) {
                view.hideLoading();
                ToastUtils.show(context, resultCode, message);
            }

            @Override
            public void onSuccess(Theme data) {
                view.hideLoading();
                ToastUtils.show(context, "下载完成");
            }
        });
    }

    /**
     * Tries the given position first and uses it only if the ids match there. A stale position,
     * such as 3 after the list has changed, falls through to a scan of every loaded theme.
     */
    private Theme themeAt(int position, TopicSelectedStatus status) {
        if (position >= 0 && position < themes.size() && themes.get(position).id.equals(status.getId())) {
            return themes.get(position);
        }
        for (Theme theme : themes) {
            if (theme.id.equals(status.getId())) {
                return theme;
            }
        }
        // null means the theme was never loaded, and the like methods then send 1.
        return null;
    }

    private static RequestError error(int code, String message) {
        RequestError error = new RequestError();
        error.code = code;
        error.message = message;
        return error;
    }

    /**
     * Shared reply handling for the status requests: success reports true and failure reports
     * false to the subclass, in both cases only while the view is active.
     */
    private abstract class StatusCallback implements ResultCallback<BaseResponse> {
        private final TopicSelectedStatus status;

        StatusCallback(TopicSelectedStatus status) {
            this.status = status;
        }

        abstract void onResult(boolean success);

        @Override
        public void onError(int resultCode, String message) {
            ToastUtils.show(context, resultCode, message);
            // The toast is shown even when the view is inactive. Only the view update is skipped.
            if (view.isActive()) onResult(false);
        }

        @Override
        public void onSuccess(BaseResponse data) {
            if (view.isActive()) onResult(true);
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy2() {
        // Releasing the source here ends its use with this presenter, so no request should be
        // started after onDestroy2.
        source.release();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
