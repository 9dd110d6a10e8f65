/*
 * Shows the games for one key in a five-column grid and reports a tapped game to the listener set
 * by its host. initLayout reads the key from the arguments. Each loadData asks the presenter by
 * passing the logged-in user's id along with that key.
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
import com.telritra.android.maker.adpater.sport.SportsSelectAdapter;
import com.telritra.android.maker.childscene.GameUploadPresenter;
import com.telritra.android.maker.childscene.GameUploadView;
import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.maker.ui.fragment.base.BasePresenterListFragment;

public class FragmentSelectSportList extends BasePresenterListFragment<Game, GameUploadView>
        implements GameUploadPresenter, ItemClickListener<Game> {

    /**
     * Read from "KEY_STRING" in initLayout; FragmentSelectHome passes the selected student's id as
     * this string.
     */
    private String gameTypeKey;
    private FragmentSelectHome.OnSelectListener selectListener;

    public static FragmentSelectSportList newInstance(String gameTypeKey) {
        Bundle args = new Bundle();
        FragmentSelectSportList fragment = new FragmentSelectSportList();
        args.putString("KEY_STRING", gameTypeKey);
        fragment.setArguments(args);
        return fragment;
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
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    protected BaseAdapter createAdapter() {
        // The adapter starts with no data, and this fragment is its click listener, so taps arrive
        // in onItemClick with the Game.
        return new SportsSelectAdapter(getActivity(), null, this);
    }

    @Override
    protected void loadData(int requestCode) {

        // The user id becomes a string by concatenation, and requestCode is passed through
        // unchanged.
        presenter.uploadGame("" + SessionManager.getInstance().getTempUserCache().getUser().id, gameTypeKey, requestCode);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Five columns that scroll vertically.
        return new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false);
    }

    @Override
    protected void initLayout(View view) {

        gameTypeKey = getArguments().getString("KEY_STRING");

        setListBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position, Game game) {
        // With no listener set, the tap is ignored; closing the dialog is left to the host's
        // listener.
        if(null != selectListener) {
            selectListener.onGameSelected(game);
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, int position, Game game) {
        return false;
    }

    public void setSelectListener(FragmentSelectHome.OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
