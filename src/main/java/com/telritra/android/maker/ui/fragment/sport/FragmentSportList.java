/*
 * Asks the presenter for games using the logged-in user's id and the selected student's id, both
 * taken from SessionManager. The games are shown through SportsSelectAdapter in a grid. A tap
 * swaps the parent fragment's container content for FragmentSportChapters. The loading-indicator
 * and init hooks are empty, so only the list itself reacts to loading.
 */
package com.telritra.android.maker.ui.fragment.sport;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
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

/**
 * Five-column grid of the current student's games inside FragmentSport. A tap opens the game's
 * chapter screen in FragmentSport's place; back returns to the games.
 */
public class FragmentSportList extends BasePresenterListFragment<Game, GameUploadView>
        implements GameUploadPresenter, ItemClickListener<Game> {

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
        return new SportsSelectAdapter(getActivity(), null, this);
    }

    @Override
    protected void loadData(int requestCode) {
        // Both ids become strings by concatenation with "". requestCode is passed through
        // unchanged.
        presenter.uploadGame("" + SessionManager.getInstance().getTempUserCache().getUser().id,
                "" + SessionManager.getInstance().getTempUserCache().getSelectedStudent().id, requestCode);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Five columns, scrolling vertically, not reversed.
        return new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false);
    }

    @Override
    protected void initLayout(View view) {
        setListBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Does nothing, so no loading dialog appears and cancelListener is never used.
     */
    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position, Game game) {
        Fragment host = getParentFragment();
        // The parent of the host's view must be a ViewGroup, because that ViewGroup's id names the
        // container to replace. Without a host, its view, or such a parent, the tap is ignored.
        if (host == null || host.getView() == null || !(host.getView().getParent() instanceof ViewGroup)) {
            return;
        }
        // Goes through the host's own parent manager, so the host itself is replaced, not one of
        // its children. addToBackStack(null) lets back pop this transaction and bring the list
        // back.
        host.getParentFragmentManager().beginTransaction()
                .replace(((ViewGroup) host.getView().getParent()).getId(), FragmentSportChapters.newInstance(game))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, int position, Game game) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }
}
