/*
 * Fetches one page of game chapters from GameRemoteRepository, either by game id through
 * searchGameChapters or by Game object through loadGameChapters, and delivers both through the
 * same ChaptersCallback. The callback carries the page number, so the list view places the items
 * at the page that was requested. It does nothing once the view is no longer active. The
 * repository is released in onDestroy2.
 */
package com.telritra.android.maker.presenter.sport;

import android.content.Context;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.contract.home.sport.GameChapterPresenter;
import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.data.editor.NetworkGameDataSource;
import com.telritra.android.maker.data.remote.editor.GameRemoteRepository;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.ui.mvp.MvpListView;
import com.telritra.android.util.ToastUtils;

import java.util.List;

/**
 * Loads the chapters of one game into a chapter grid, as the page asked for. It hands itself to
 * its view on creation.
 */
public class ScanPresenter implements GameChapterPresenter {

    private final Context context;
    private final MvpListView<GameChapter, ? super ScanPresenter> view;
    /**
     * Typed as the data-source interface; the remote repository built in the constructor is the
     * implementation used.
     */
    private final NetworkGameDataSource repository;

    public ScanPresenter(Context context, MvpListView<GameChapter, ? super ScanPresenter> view) {
        this.context = context;
        this.view = view;
        this.repository = new GameRemoteRepository();
        view.showData(this);
    }

    /**
     * The chapters of the game with this id, for the user.
     */
    @Override
    public void showGameList(int gameId, String userId, String studentId, int page) {
        // The game id is sent as its decimal text, so 7 becomes "7".
        repository.searchGameChapters(String.valueOf(gameId), userId, studentId, page, new ChaptersCallback(page));
    }

    /**
     * The chapters of the game, for the user and the student.
     */
    @Override
    public void showGameDetail(Game game, String userId, String studentId, int page) {
        repository.loadGameChapters(game, userId, studentId, page, new ChaptersCallback(page));
    }

    /**
     * Each request gets its own callback holding its page, so overlapping requests for pages 1 and
     * 2 each report the right page.
     */
    private class ChaptersCallback implements ResultCallback<List<GameChapter>> {
        private final int page;

        ChaptersCallback(int page) {
            this.page = page;
        }

        @Override
        public void onSuccess(List<GameChapter> chapters) {
            // Replies that arrive after the view has gone inactive are dropped, on both the
            // success and error paths.
            if (view.isActive()) {
                view.hideLoading();
                view.showItems(page, chapters);
            }
        }

        @Override
        public void onError(int code, String message) {
            if (view.isActive()) {
                view.hideLoading();
                // An access-token error is left to NetErrorUtils; only other errors toast and hide
                // the empty placeholder.
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, message);
                    view.hideEmpty();
                }
            }
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy2() {
        // Frees the repository when the screen is torn down.
        repository.release();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
