/*
 * List screen showing score statistics for one date and one user, a page at a time. newInstance
 * puts the date and user into the arguments; initLayout reads them back into fields; loadData
 * passes them with the logged-in user's id and the page number to the presenter.
 */
package com.telritra.android.maker.ui.fragment.sport;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.sport.SportStaticsAdapter;
import com.telritra.android.maker.data.bean.network.GameStatistcs;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.view.game.ClassScheduleView;
import com.telritra.android.maker.view.game.sport.ScoreStatisticsView;
import com.telritra.android.maker.ui.fragment.base.BasePresenterListFragment;

import java.util.Date;

// 数据统计
public class FragmentScoreStatisticsList extends BasePresenterListFragment<GameStatistcs, ClassScheduleView> implements ScoreStatisticsView {
    /**
     * Filters for the request; both are filled from the arguments in initLayout.
     */
    private Date date;
    private User user;

    public static FragmentScoreStatisticsList newInstance(Date date, User user) {
        Bundle args = new Bundle();
        FragmentScoreStatisticsList fragment = new FragmentScoreStatisticsList();
        args.putSerializable("KEY_OBJECT", user);
        args.putSerializable("KEY_TIME", date);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If called before initLayout, this value is replaced by the one in the arguments.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // The adapter starts with no data and no item listener, so taps on rows do nothing here.
        return new SportStaticsAdapter(getActivity(), null, null);
    }

    @Override
    protected void loadData(int page) {
        // The page number comes from the base list fragment; date and user must already be read in
        // initLayout.
        presenter.showSchedule(SessionManager.getInstance().getTempUserCache().getUser().id, date, user, page);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void initLayout(View view) {
        // Keys match the ones written in newInstance.
        date = (Date) getArguments().getSerializable("KEY_TIME");
        user = (User) getArguments().getSerializable("KEY_OBJECT");

        mRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
    }

    @Override
    public void hideLoading() {

    }
}
