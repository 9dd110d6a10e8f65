// Stand-in for com.scwang.smartrefresh.layout.header.ClassicsHeader: the classic pull-down header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Has no arrow and no last-update time line, unlike the library's classic header, which shows
 * both.
 */
public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        onStateChanged(SmartRefreshLayout.STATE_PULL);
    }

    @Override
    protected String text(int state) {
        switch (state) {
            case SmartRefreshLayout.STATE_RELEASE:
                return "释放立即刷新";
            case SmartRefreshLayout.STATE_WORKING:
                return "正在刷新...";
            case SmartRefreshLayout.STATE_FINISH:
                return "刷新完成";
            default:
                return "下拉可以刷新";
        }
    }
}
