/*
 * Grid of chapters for one game, five per row, used as a picker. The game id comes from the
 * arguments in initLayout and is sent with the logged-in user's id to the presenter for each page.
 * A tap turns the chosen chapter into an onChapterSelected call on the listener set by
 * setSelectListener, such as FragmentSaveSportScore.
 */
package com.telritra.android.maker.ui.fragment.sport;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.sport.SportsChapterSelectAdapter;
import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.view.game.sport.ChapterListView;
import com.telritra.android.maker.view.game.GameView;
import com.telritra.android.maker.ui.fragment.base.BasePresenterListFragment;

public class FragmentSelectChaptersList extends BasePresenterListFragment<GameChapter,GameView> implements ChapterListView, ItemClickListener<GameChapter>{
    /**
     * Receives the picked chapter; while it is null, taps are ignored.
     */
    private FragmentSelectHome.OnSelectListener selectListener;
    /**
     * Read from the arguments in initLayout and attached to every selection.
     */
    private int gameId;

    public static FragmentSelectChaptersList newInstance(int gameId) {
        Bundle args = new Bundle();
        FragmentSelectChaptersList fragment = new FragmentSelectChaptersList();
        args.putInt("KEY_GAME_ID", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position, GameChapter item) {
        if (null != selectListener) {
            // Only the id of this Game is set; FragmentSaveSportScore.onChapterSelected reads
            // nothing else from it.
            Game game = new Game();
            game.id = gameId;
            selectListener.onChapterSelected(game, item);
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, int position, GameChapter item) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    public void setSelectListener(FragmentSelectHome.OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void onRootClick() {

    }

    @Override
    protected BaseAdapter createAdapter() {
        // Passing this as listener routes item taps to onItemClick.
        return new SportsChapterSelectAdapter(getActivity(), null, this);
    }

    @Override
    protected void loadData(int page) {
        // Requests the given page of chapters for gameId; the third argument is passed as null.
        presenter.showGameList(gameId, SessionManager.getInstance().getTempUserCache().getUser().id, null, page);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Five chapter cells per row.
        return new GridLayoutManager(getActivity(), 5);
    }

    @Override
    protected void initLayout(View view) {
        // Defaults to 0 when the argument is missing, unlike the -1 used for no game in
        // FragmentSaveSportScore.
        gameId = getArguments().getInt("KEY_GAME_ID", 0);
        setListBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
    }

    @Override
    public void hideLoading() {

    }
}
