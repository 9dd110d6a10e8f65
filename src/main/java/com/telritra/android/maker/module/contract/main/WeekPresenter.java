package com.telritra.android.maker.module.contract.main;

import com.telritra.android.lifecycle.LifecycleListener;

/**
 * 周计划列表的处理者
 */
public interface WeekPresenter extends LifecycleListener {
}
