/*
 * Declares network lookups for games and their chapters, each reporting a List through a callback
 * rather than a return value; extending Releasable adds that interface's members to every
 * implementation.
 */
package com.telritra.android.maker.data.editor;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.api.Releasable;
import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.maker.data.bean.network.GameChapter;

import java.util.List;

public interface NetworkGameDataSource extends Releasable {
    void searchGames(String keyword, String accountId, int page, ResultCallback<List<Game>> callback);
    void loadGameChapters(Game game, String keyword, String chapterName, int chapter, ResultCallback<List<GameChapter>> callback);
    void searchGameChapters(String keyword, String chapterName, String chapter, int chapter2, ResultCallback<List<GameChapter>> callback);
}
