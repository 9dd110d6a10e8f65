// Stand-in for com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator: makes the header of
// a SmartRefreshLayout that has none of its own.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
