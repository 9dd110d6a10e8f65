/*
 * Lifecycle-aware callbacks for games: a list request with sort order, direction, period and page,
 * and the details of one game.
 */
package com.telritra.android.maker.view.game;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.data.bean.network.Game;

public interface GameView extends LifecycleListener {
    void showGameList(int orderBy, String desc, String period, int page);
    void showGameDetail(Game game, String chapterId, String studentId, int taskType);
}
