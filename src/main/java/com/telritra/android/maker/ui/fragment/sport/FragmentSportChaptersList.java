/*
 * Shows one game's chapters in a five-column grid inside a host fragment. Each loadData asks the
 * presenter using the game, the logged-in user's id and the selected student's id. The logged-in
 * user's type decides the student mode, which is passed to the adapter and checked on taps. A
 * non-student tap opens the score screen in the host's place. QR requests open a dialog that is
 * dismissed on destroy if still showing.
 */
package com.telritra.android.maker.ui.fragment.sport;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.sport.SportsChapterAdapter;
import com.telritra.android.maker.contract.home.sport.GameChapterPresenter;
import com.telritra.android.maker.view.game.GameChapterView;
import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.presenter.sport.SavePresenter;
import com.telritra.android.maker.ui.fragment.base.BasePresenterListFragment;
import com.telritra.android.maker.widget.GameQrDialog;

@Deprecated
public class FragmentSportChaptersList extends BasePresenterListFragment<GameChapter, GameChapterPresenter>
        implements ItemClickListener<GameChapter>, SportsChapterAdapter.OnChapterQrListener {

    private Game game;
    /**
     * Set in createAdapter to whether the logged-in user's type is 1; onItemClick reads it, and
     * rows exist only after the adapter is made.
     */
    private boolean isStudent;

    /**
     * Holds the latest QR dialog; each onShowChapterQr overwrites it, and onDestroy closes it.
     */
    GameQrDialog chapterDialog;

    public static FragmentSportChaptersList newInstance(Game game) {
        Bundle args = new Bundle();
        FragmentSportChaptersList fragment = new FragmentSportChaptersList();
        args.putSerializable("KEY_OBJECT", game);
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
    public void onDestroy() {

        super.onDestroy();
        // Only a dialog that is still showing is dismissed and cleared; otherwise the reference is
        // kept.
        if(null != chapterDialog && chapterDialog.isShowing()) {
            chapterDialog.dismiss();
            chapterDialog = null;
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    protected BaseAdapter createAdapter() {

        // This fragment serves as both the item click listener and the QR listener.
        isStudent = 1 == SessionManager.getInstance().getTempUserCache().getUser().type;
        return new SportsChapterAdapter(getActivity(), isStudent, null, this, this);
    }

    @Override
    protected void loadData(int requestCode) {

        // The session's selected student must be non-null; its id goes with the logged-in user's
        // id.
        presenter.showGameDetail(game, SessionManager.getInstance().getTempUserCache().getUser().id, SessionManager.getInstance().getTempUserCache().getSelectedStudent().id, requestCode);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false);
    }

    @Override
    protected void initLayout(View view) {

        game = (Game) getArguments().getSerializable("KEY_OBJECT");
        setListBackgroundColor(getResources().getColor(R.color.white));
        // The empty view is turned off, so an empty reply leaves a blank grid.
        setEmptyEnabled(false);
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position, GameChapter gameChapter) {

        // For a student, a tap does nothing.
        if(!isStudent) {
            FragmentSaveSportScore fragment = FragmentSaveSportScore.newInstance(game.id, gameChapter);
            SavePresenter presenter = new SavePresenter(getActivity(), fragment);
            // the score screen takes the chapter screen's place, as the games list hands on to it
            Fragment host = getParentFragment();
            // This needs a parent fragment whose view sits in a ViewGroup with an id. The replace
            // runs in the parent's own manager, so addToBackStack(null) lets back restore it.
            host.getParentFragmentManager().beginTransaction()
                    .replace(((ViewGroup) host.getView().getParent()).getId(), fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, int position, GameChapter gameChapter) {
        return false;
    }

    @Override
    public void onShowChapterQr(GameChapter gameChapter) {
        // A new dialog is made on every request, replacing the stored reference.
        chapterDialog = new GameQrDialog(getActivity());
        chapterDialog.setData(game, gameChapter);
        chapterDialog.showDialog(true);
    }

}
