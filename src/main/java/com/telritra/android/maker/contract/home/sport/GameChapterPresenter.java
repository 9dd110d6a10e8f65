package com.telritra.android.maker.contract.home.sport;

import com.telritra.android.maker.view.game.GameView;

/**
 * The handler a game's chapter grid loads its chapters through (showGameDetail).
 */
public interface GameChapterPresenter extends GameView {
}
