/*
 * Requests one page of game statistics from GameRemoteDataSource for an id, a date and an optional
 * user. Replies are ignored once the view is inactive. Access-token errors are handled by
 * NetErrorUtils, and other errors toast and hide the empty state.
 */
package com.telritra.android.maker.presenter.sport;

import android.content.Context;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.network.GameStatistcs;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.story.game.GameRemoteDataSource;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.maker.view.game.ClassScheduleView;
import com.telritra.android.maker.view.game.sport.ScoreStatisticsView;
import com.telritra.android.util.ToastUtils;

import java.util.Date;
import java.util.List;

/**
 * Loads the game results of one student on one day into the statistics list, as the page asked
 * for. It hands itself to its view on creation.
 */
public class StatisticsPresenter implements ClassScheduleView {

    private final Context context;
    private final ScoreStatisticsView view;
    private final GameRemoteDataSource dataSource;

    public StatisticsPresenter(Context context, ScoreStatisticsView view) {
        this.context = context;
        this.view = view;
        this.dataSource = new GameRemoteDataSource();
        view.showData(this);
    }

    @Override
    public void showSchedule(String id, Date date, User user, final int page) {
        // A null user sends a null user id instead of failing. page is final so the anonymous
        // callbacks can report which page the items belong to.
        dataSource.loadStatistics(id, date, user == null ? null : user.id, page, new ResultCallback<List<GameStatistcs>>() {
            @Override
            public void onSuccess(List<GameStatistcs> list) {
                if (view.isActive()) {
                    view.hideLoading();
                    view.showItems(page, list);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    view.hideLoading();
                    // A true result means NetErrorUtils dealt with the code, so no toast or
                    // empty-state change follows.
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                        view.hideEmpty();
                    }
                }
            }
        });
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy2() {
        // Frees the data source when the screen is torn down.
        dataSource.release();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
