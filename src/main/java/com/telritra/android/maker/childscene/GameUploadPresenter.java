/*
 * Declares nothing itself; its whole contract comes from MvpListView typed on Game and
 * GameUploadView.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.ui.mvp.MvpListView;

public interface GameUploadPresenter extends MvpListView<Game, GameUploadView> {
}
