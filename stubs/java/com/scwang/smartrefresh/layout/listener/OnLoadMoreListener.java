// Stand-in for com.scwang.smartrefresh.layout.listener.OnLoadMoreListener: a pull-up load started.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
