/*
 * Looks up games for a topic, subject and scene type through a GameRemoteRepository made in the
 * constructor, and hands the outcome to the GameUploadPresenter it was built with. The constructor
 * registers this object with that view through showData before the repository exists. A success
 * passes the list on together with the requested scene type. An error that is not an access-token
 * error becomes either an empty state for code -100 or a toast followed by hideEmpty. Callbacks
 * are ignored once the view is inactive, and onDestroy2 releases the repository.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.editor.NetworkGameDataSource;
import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.maker.data.remote.editor.GameRemoteRepository;
import com.telritra.android.maker.childscene.GameUploadPresenter;
import com.telritra.android.maker.childscene.GameUploadView;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.ToastUtils;

import java.util.List;

public class GamePresenter implements GameUploadView {
    private final GameUploadPresenter view;
    private Context context;
    private final NetworkGameDataSource repository;

    public GamePresenter(Context appContext, GameUploadPresenter view) {
        this.view = view;
        this.context = appContext;
        view.showData(this);
        repository = new GameRemoteRepository();
    }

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
    public void uploadGame(String topicId, String subjectId, int gameSceneType) {
        repository.searchGames(topicId, subjectId, gameSceneType, new ResultCallback<List<Game>>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        // -100 is reported to the view as an empty result
                        if (code == -100) {
                            view.showEmpty();
                        } else {
                            ToastUtils.show(context, code, message);
                            // After a toast, any empty state from an earlier -100 result is taken
                            // down again.
                            view.hideEmpty();
                        }
                    }
                }
            }

            @Override
            public void onSuccess(List<Game> games) {
                if (view.isActive()) {
                    // gameSceneType is the value captured from this request, so the view knows
                    // which scene type the list belongs to.
                    view.showItems(gameSceneType, games);
                }
            }
        });
    }

    @Override
    public void onDestroy2() {
        repository.release();
    }

}
