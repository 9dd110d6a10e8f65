/*
 * MVP view for game chapters, typed with GameEditView, that is told to show the chapter list, one
 * chapter's details, its owner, and when a chapter has been saved.
 */
package com.telritra.android.maker.view.game;

import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.ui.mvp.MvpView;

public interface GameChapterView extends MvpView<GameEditView> {
    void showChapterList();
    void showChapterDetail(GameChapter gameChapter);
    void showChapterOwner(User user);
    void onChapterSaved();
}
