package com.telritra.android.maker.view.game.sport;

import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.view.game.GameView;
import com.telritra.android.ui.mvp.MvpListView;

/**
 * List contract of one game's chapters, with GameView as the handler that loads them.
 */
public interface ChapterListView extends MvpListView<GameChapter, GameView> {
}
