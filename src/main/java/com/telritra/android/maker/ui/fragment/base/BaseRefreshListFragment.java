/*
 * Base for a paged list screen in which a SmartRefreshLayout wraps a RecyclerView, subclasses
 * supply the layout manager and adapter, and subclasses fetch data in loadPage. Pages are
 * requested from pull-to-refresh, from reaching the bottom while scrolling, and from a staleness
 * check run after the view is created or on reload. All three paths share the page, loading and
 * lastRefreshTime fields, so a pending request blocks new ones and a reload is skipped within ten
 * minutes of the last one.
 */
package com.telritra.android.maker.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.fragment.BaseFragment;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.NetworkUtils;
import com.telritra.android.util.ToastUtils;

public abstract class BaseRefreshListFragment extends BaseFragment<LifecycleListener> {
    @BindView(R2.id.list_layout)
    RelativeLayout listLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R2.id.layout_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.empty_view)
    View emptyView;
    @BindView(R2.id.bad_view)
    View badView;
    private View placeholderView;

    protected BaseAdapter adapter;
    /**
     * Page number passed to loadPage: it is reset to 1 on each full reload and raised by one on
     * each bottom-of-list load, so after two scroll loads it is 3.
     */
    private int page = 1;
    /**
     * While set, the scroll listener and refreshIfStale start nothing; initViews and onReload
     * clear it.
     */
    protected boolean loading = false;
    protected boolean loadOnCreate = true;
    /**
     * Milliseconds of the last loadPage call; 0 means no load yet, so the next staleness check
     * passes its age test.
     */
    private long lastRefreshTime = 0;

    BaseRefreshListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_fragment_refresh_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        prepareData();
    }

    protected abstract void prepareListeners();

    @Override
    protected void initEvents() {
        prepareListeners();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page and loading are set only when this task runs, 2000 ms after the pull, so
                // scroll events inside that window are not blocked.
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.show(getActivity(), false, null);
                        page = 1;
                        loading = true;
                        lastRefreshTime = System.currentTimeMillis();
                        loadPage(page);
                    }
                }, 2000);
            }
        });
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Direction 1 asks about scrolling down, so b is true when the list cannot move
                // further down.
                boolean b = !ViewCompat.canScrollVertically(recyclerView, 1);
                LogUtils.logDebug("canScrollVertically = " + b);
                // Reached the bottom of the list: load the next page
                if (b && !loading) {
                    // Set before the 500 ms delay, so further scroll-state changes during it
                    // cannot queue another page.
                    loading = true;
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page++;
                            LogUtils.logDebug("onScrollStateChanged" + page);
                            lastRefreshTime = System.currentTimeMillis();
                            loadPage(page);
                        }
                    }, 500);
                }
            }
        });
    }

    protected abstract void prepareData();

    protected abstract void prepareRecycler();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets paging for each new view; refresh and load-more stay disabled until
        // refreshIfStale enables refresh.
        lastRefreshTime = 0;
        page = 1;
        loading = false;
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        loadOnCreate = true;
        emptyView.setVisibility(View.GONE);
        badView.setVisibility(View.GONE);
        prepareRecycler();
        mRecycleView.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        mRecycleView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The first check waits 400 ms here, then 400 ms and 1500 ms inside refreshIfStale, so the
        // first page is requested at least 2300 ms later.
        if (loadOnCreate) {
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshIfStale();
                }
            }, 400);
        }
        return view;
    }

    protected abstract BaseAdapter createAdapter();

    @OnClick(R2.id.button_reload)
    public void onReload() {
        // Offline, the tap only shows a toast and changes no view.
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.show(getActivity(), getString(R.string.bad_network));
            return;
        }
        if (isDetached() || refreshLayout == null) {
            return;
        }
        // Cleared because refreshIfStale returns at once while loading is set; refreshData(true)
        // then zeroes lastRefreshTime.
        loading = false;
        refreshLayout.setEnableRefresh(false);
        LoadingDialog.dismiss();

        refreshLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }
        badView.setVisibility(View.GONE);
        refreshData(true);
    }

    public void refreshIfStale() {
        // Checked now and again after 400 ms, since the fragment may detach or another load may
        // start during the delay.
        if (loading || isDetached() || refreshLayout == null) {
            return;
        }
        postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                long deltaTime = now - lastRefreshTime;
                // Reload only when the last load is older than ten minutes
                if (!isDetached() && !loading && deltaTime > 10 * 60 * 1000L && refreshLayout != null) {
                    refreshLayout.setEnableRefresh(true);
                    LoadingDialog.dismiss();
                    // Set before the 1500 ms wait, so scrolling and repeated calls are blocked
                    // until loadPage runs.
                    loading = true;
                    page = 1;
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDetached() && mRecycleView != null) {
                                lastRefreshTime = System.currentTimeMillis();
                                loadPage(page);
                            }
                        }
                    }, 1500);
                }
            }
        }, 400);
    }

    public void refreshData(boolean force) {
        // Without force, the call reloads only when the data is over ten minutes old; the loading
        // and detach checks apply either way.
        if (force) {
            lastRefreshTime = 0;
        }
        refreshIfStale();
    }

    protected abstract void loadPage(int page);
}
