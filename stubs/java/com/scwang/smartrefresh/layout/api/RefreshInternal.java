// Part of the com.scwang.smartrefresh 1.x stand-in: what SmartRefreshLayout needs of a header or
// footer - its view, the theme colours (background, accent) and the refresh state to show
// (SmartRefreshLayout.STATE_*).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    void setPrimaryColors(int... colors);

    void onStateChanged(int state);
}
