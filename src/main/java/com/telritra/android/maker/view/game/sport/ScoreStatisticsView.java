package com.telritra.android.maker.view.game.sport;

import com.telritra.android.maker.data.bean.network.GameStatistcs;
import com.telritra.android.maker.view.game.ClassScheduleView;
import com.telritra.android.ui.mvp.MvpListView;

/**
 * List contract of the game score statistics, with ClassScheduleView as the handler that loads
 * them.
 */
public interface ScoreStatisticsView extends MvpListView<GameStatistcs, ClassScheduleView> {
}
