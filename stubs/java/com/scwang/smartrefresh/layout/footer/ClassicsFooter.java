// Stand-in for com.scwang.smartrefresh.layout.footer.ClassicsFooter: the classic pull-up footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Has no arrow and no no-more-data text, unlike the library's classic footer, which has both.
 */
public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        onStateChanged(SmartRefreshLayout.STATE_PULL);
    }

    @Override
    protected String text(int state) {
        switch (state) {
            case SmartRefreshLayout.STATE_RELEASE:
                return "释放立即加载";
            case SmartRefreshLayout.STATE_WORKING:
                return "正在加载...";
            case SmartRefreshLayout.STATE_FINISH:
                return "加载完成";
            default:
                return "上拉加载更多";
        }
    }
}
