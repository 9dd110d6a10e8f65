package com.telritra.android.maker.presenter.sport;

import android.content.Context;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.story.game.GameRemoteDataSource;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.maker.view.game.GameChapterView;
import com.telritra.android.util.ToastUtils;

/**
 * The score entry's presenter: saves a hand-entered game result (showGameSettings) and, as the
 * scan presenter, looks up scanned chapters and students. It hands itself to its view on creation.
 */
public class SavePresenter extends com.telritra.android.maker.presenter.scan.ScanPresenter {

    private final Context context;
    private final GameChapterView view;
    private final GameRemoteDataSource dataSource;

    public SavePresenter(Context context, GameChapterView view) {
        super(context, view);
        this.context = context;
        this.view = view;
        this.dataSource = new GameRemoteDataSource();
        view.showData(this);
    }

    /**
     * Saves the result of the student's play of the game chapter.
     */
    @Override
    public void showGameSettings(String userId, String studentId, int gameId, int chapterId, int total,
                                 int right, int time, int error, boolean isPass) {
        view.showLoading(null, null);
        dataSource.submitScore(userId, studentId, gameId, chapterId, total, right, time, error, isPass, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean saved) {
                view.hideLoading();
                view.onChapterSaved();
            }

            @Override
            public void onError(int code, String message) {
                view.hideLoading();
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, message);
                }
            }
        });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        dataSource.release();
    }
}
