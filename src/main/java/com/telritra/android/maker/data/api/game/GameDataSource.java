/*
 * Declares the contract for the game backend, covering login, loading one chapter, submitting a
 * chapter score and querying statistics. Each method returns void and hands its result to the
 * supplied ResultCallback instead. Because the interface extends Releasable, every implementation
 * must also meet that interface's contract.
 */
package com.telritra.android.maker.data.api.game;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.api.Releasable;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.data.bean.network.GameStatistcs;
import com.telritra.android.maker.data.bean.network.User;

import java.util.Date;
import java.util.List;

public interface GameDataSource extends Releasable{

    void login(String srcId, String passowrd, ResultCallback<User> callback);
    void loadChapter(String gameId, int chapter, ResultCallback<GameChapter> callback);

    void submitScore(String gameId, String uid, int chapter, int currentScore,
                     int stars, int step, int rightCount, int wrongCount,
                     boolean isFinished, ResultCallback<Boolean> callback);

    void loadStatistics(String studentId, Date date,
                        String queryTypeStr, int startNum,
                        ResultCallback<List<GameStatistcs>> callback);
}
