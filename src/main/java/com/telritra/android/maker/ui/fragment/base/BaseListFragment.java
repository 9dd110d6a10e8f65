/*
 * Base for paged list screens that switch between a list, an empty view and an error view and
 * reload data at most once every ten minutes unless forced. Subclasses supply the adapter, layout
 * manager, click handling and loadData(page); initViews wires these up and resets paging state
 * each time the view is built. The page, loading and lastRefreshTime fields tie the steps
 * together. refreshIfStale sets loading before calling loadData, and only the three show methods
 * or onReload clear it, so a subclass must call one of them after each load or later stale
 * refreshes are skipped. Pull to refresh and load more start disabled and are switched on through
 * the setters.
 */
package com.telritra.android.maker.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.LoadingDialogs;
import com.telritra.android.maker.widget.recylerview.XRecyclerView;
import com.telritra.android.ui.fragment.BaseFragment;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.NetworkUtils;
import com.telritra.android.util.ToastUtils;

public abstract class BaseListFragment extends BaseFragment<LifecycleListener> {
    @BindView(R2.id.light_bg_listfragment)
    ImageView backgroundIcon;
    @BindView(R2.id.emptyView)
    View emptyView;

    @BindView(R2.id.badView)
    View badView;

    /**
     * Optional view shown in place of emptyView when present; each state change also hides or
     * shows it.
     */
    private View extraView;
    protected BaseAdapter adapter;
    @BindView(R2.id.mListLayout)
    RelativeLayout listLayout;

    @BindView(R2.id.recycleView)
    protected XRecyclerView mRecycleView;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page number; load more increments it and pull to refresh resets it to 1.
     */
    protected int page = 1;
    protected boolean loading = false;
    /**
     * Read in onCreateView to decide whether to schedule the first load; initViews sets it back to
     * true.
     */
    protected boolean autoLoad = true;
    /**
     * Zero means the data counts as stale, so the next check always loads.
     */
    private long lastRefreshTime = 0;
    private boolean emptyEnabled = true;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    BaseListFragment() {}

    /**
     * Forcing zeroes the timestamp, which makes the ten-minute test in refreshIfStale pass.
     */
    public void refresh(boolean force) {
        if (force) {
            lastRefreshTime = 0;
        }

        refreshIfStale();
    }

    public void setListBackgroundColor(int resBgColor) {
        if (listLayout != null) {
            listLayout.setBackgroundColor(resBgColor);
        }
    }

    /**
     * Also closes both loading dialogs, so calling it after a load ends the spinner started by
     * pull to refresh or load more.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enabled);
        }
        LoadingDialog.dismiss();
        LoadingDialogs.dismissLoading();
    }

    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enabled);
        }
        LoadingDialog.dismiss();
        LoadingDialogs.dismissLoading();
    }

    /**
     * When disabled, showEmptyView only clears loading and leaves the current views as they are.
     */
    public void setEmptyEnabled(boolean enabled) {
        emptyEnabled = enabled;
    }

    public void showBadView() {
        if (!isDetached() && mRecycleView != null) {
            loading = false;
            mRecycleView.setVisibility(View.GONE);

            emptyView.setVisibility(View.GONE);

            if (extraView != null) {
                extraView.setVisibility(View.GONE);
            }

            badView.setVisibility(View.VISIBLE);
        }
    }

    public void showEmptyView() {
        if (!isDetached() && mRecycleView != null) {
            loading = false;
            if (!isDetached() && mRecycleView != null && badView != null && emptyEnabled) {
                mRecycleView.setVisibility(View.GONE);
                badView.setVisibility(View.GONE);

                // With an extra view present it takes the empty view's place.
                if (extraView != null) {
                    extraView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void showListView() {
        if (!isDetached() && mRecycleView != null) {
            loading = false;
            // Visibilities are changed only when they differ from the target.
            if (mRecycleView.getVisibility() != View.VISIBLE) {
                mRecycleView.setVisibility(View.VISIBLE);
            }
            if (View.GONE != emptyView.getVisibility()) {
                emptyView.setVisibility(View.GONE);
            }
            if (extraView != null) {
                if (View.GONE != extraView.getVisibility()) {
                    extraView.setVisibility(View.GONE);
                }
            }

            if (View.GONE != badView.getVisibility()) {
                badView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Taps on any background part of the screen go to onRootClick, as do single taps on the list
     * set up in initViews.
     */
    @OnClick({R2.id.emptyView, R2.id.badView, R2.id.light_bg_listfragment, R2.id.recycleView, R2.id.mListLayout, R2.id.refreshLayout})
    public void clickRootView() {
        onRootClick();
    }

    protected abstract void onRootClick();

    protected abstract BaseAdapter createAdapter();

    /**
     * Load Data Here
     *
     * @param page
     */
    protected abstract void loadData(int page);

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected abstract void initData();

    protected abstract void setupListeners();

    protected abstract void initLayout(View view);

    @Override
    protected int getLayoutId() {
        return R.layout.base_fragment_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initData();
    }

    @Override
    protected void initEvents() {
        setupListeners();
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset because the same fragment instance can build its view again.
        lastRefreshTime = 0;
        page = 1;
        loading = false;
        autoLoad = true;

        emptyView.setVisibility(View.GONE);
        badView.setVisibility(View.GONE);

        // Receives the parent container, not the inflated layout.
        initLayout(container);

        mRecycleView.setLayoutManager(createLayoutManager());

        adapter = createAdapter();
        mRecycleView.setItemAnimator(null);
        mRecycleView.setAdapter(adapter);

        mRecycleView.setOnOneClickListener(new XRecyclerView.OnOneClickListener() {
            @Override
            public void onOneClick() {
                onRootClick();
            }
        });
        //不使用smartRefresh内置下拉刷新
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // A pull always restarts at page 1 and calls loadData directly, without the staleness
        // check or the loading flag.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                LoadingDialog.show(getActivity(), false, null);

                page = 1;
                loadData(1);

                refreshLayout.setEnableRefresh(true);
                refresh.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                LoadingDialog.show(getActivity(), false, null);

                // Incremented before loading, so from page 1 the next request is page 2.
                page++;

                LogUtils.logDebug("加载更多" + page);

                loadData(page);
                refresh.finishLoadMore();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (autoLoad) {
            // Waits 400 ms, and refreshIfStale waits another 200 ms, so the first load runs about
            // 600 ms after the view is created.
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshIfStale();
                }
            }, 400);

        }

        return view;
    }

    @OnClick({R2.id.mHold})
    public void onReload() {
        // Without a connection only a toast is shown; with one, the list is made visible again and
        // a forced refresh starts.
        if (NetworkUtils.isConnected(getActivity())) {
            if (!isDetached() && mRecycleView != null) {
                loading = false;
                mRecycleView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);

                if (extraView != null) {
                    extraView.setVisibility(View.GONE);
                }

                badView.setVisibility(View.GONE);
                refresh(true);
            }
        } else {
            ToastUtils.show(getActivity(), getString(R.string.bad_network));
        }
    }

    public ImageView getBackgroundIcon() {
        if (backgroundIcon != null) {
            return backgroundIcon;
        }

        return null;
    }

    public RelativeLayout getListLayout() {
        return listLayout;
    }

    public void refreshIfStale() {
        // Checked once when posting and again when the task runs, since the fragment can detach or
        // start loading during the 200 ms wait.
        if (!loading && !isDetached() && mRecycleView != null) {
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loading || isDetached() || mRecycleView == null) {
                        return;
                    }
                    long now = System.currentTimeMillis();
                    long duration = now - lastRefreshTime;
                    if (isDetached()) {
                        return;
                    }
                    if (loading) {
                        return;
                    }
                    //超过10分钟执行一次刷新
                    if (duration > 1000 * 60 * 10) {
                        // need to refresh
                        loading = true;
                        lastRefreshTime = System.currentTimeMillis();
                        // Reloads the current page rather than page 1, so after load more the last
                        // fetched page is requested again.
                        loadData(page);
                        LogUtils.logDebug("刷新数据---");
                    }
                }
            }, 200);

        }
    }
}
