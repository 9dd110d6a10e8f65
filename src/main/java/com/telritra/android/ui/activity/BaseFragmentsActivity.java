/*
 * Adds back-press interception to BaseActivity. A back press goes first to the head of an
 * interceptor list, and only if that interceptor does not consume it does it reach
 * handleBackPress, whose default is empty.
 */
package com.telritra.android.ui.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentsActivity extends BaseActivity {

    private List<BackPressInterceptor> backPressInterceptors;

    @Override
    public void onBackPressed() {
        // Only the first interceptor is asked. super.onBackPressed is never called, so unless
        // handleBackPress does something, back leaves the activity open.
        if (backPressInterceptors != null && backPressInterceptors.size() > 0) {
            BackPressInterceptor i = backPressInterceptors.get(0);
            if (i.intercept()) {
                return;
            }
        }
        handleBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The list is created before super.onCreate so it exists while the subclass init hooks
        // run.
        backPressInterceptors = new ArrayList<>();
        super.onCreate(savedInstanceState);
    }

    /**
     * 当onBackPressed时 会调用该方法
     */
    protected void handleBackPress() {

    }


    public interface BackPressInterceptor {
        /**
         * 返回false，向下传递BackPress事件
         * 返回true，不向下传递并消耗掉BackPress
         * @return boolean
         */
        boolean intercept();
    }
}
