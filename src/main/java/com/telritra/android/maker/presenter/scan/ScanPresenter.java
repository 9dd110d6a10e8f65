/*
 * Implements the two lookup callbacks of GameEditView with GameRemoteDataSource: a scanned game id
 * loads a chapter, and a scanned student id loads that student. Each lookup shows the loading
 * indicator first and hides it on both reply paths. Success shows the result, and any error goes
 * through failed, which toasts and returns the view to its chapter list. The data source is
 * released in onDestroy2.
 */
package com.telritra.android.maker.presenter.scan;

import android.content.Context;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.story.game.GameRemoteDataSource;
import com.telritra.android.maker.view.game.GameChapterView;
import com.telritra.android.maker.view.game.GameEditView;
import com.telritra.android.util.ToastUtils;

/**
 * Looks up what a scanned QR names: a game chapter (showGameSaved) or a student
 * (showGameStatus). A failed lookup toasts and lets the view scan again.
 */
public class ScanPresenter implements GameEditView {

    private final Context context;
    private final GameChapterView view;
    /**
     * Created per presenter and released in onDestroy2.
     */
    private final GameRemoteDataSource dataSource;

    public ScanPresenter(Context context, GameChapterView view) {
        this.context = context;
        this.view = view;
        this.dataSource = new GameRemoteDataSource();
    }

    /**
     * Loads the chapter with the scanned game id.
     */
    @Override
    public void showGameSaved(String userId, String gameId) {
        view.showLoading(null, null);
        // gameId arrives as text and is parsed here, so non-numeric text such as "12a" throws
        // NumberFormatException before any request is sent.
        dataSource.loadChapter(userId, Integer.parseInt(gameId), new ResultCallback<GameChapter>() {
            @Override
            public void onSuccess(GameChapter chapter) {
                view.hideLoading();
                view.showChapterDetail(chapter);
            }

            @Override
            public void onError(int code, String message) {
                failed(message);
            }
        });
    }

    /**
     * Loads the student with the scanned id.
     */
    @Override
    public void showGameStatus(String userId, int studentId) {
        view.showLoading(null, null);
        // The student id is sent as its decimal text, so 42 becomes "42".
        dataSource.login(userId, String.valueOf(studentId), new ResultCallback<User>() {
            @Override
            public void onSuccess(User student) {
                view.hideLoading();
                view.showChapterOwner(student);
            }

            @Override
            public void onError(int code, String message) {
                failed(message);
            }
        });
    }

    private void failed(String message) {
        // Shared by both lookups. There is no access-token check here, so the message of every
        // error code is toasted.
        view.hideLoading();
        ToastUtils.show(context, message);
        view.showChapterList();
    }

    /**
     * Left empty; this presenter handles no score settings.
     */
    @Override
    public void showGameSettings(String chapterId, String subjectId, int patternId, int durationForTime, int limitType,
                                 int maxTimes, int unitPlayType, int wordCount, boolean showMobileKeyboard) {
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
