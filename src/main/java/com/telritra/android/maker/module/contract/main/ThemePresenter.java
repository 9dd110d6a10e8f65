package com.telritra.android.maker.module.contract.main;

import com.telritra.android.lifecycle.LifecycleListener;

/**
 * 主题列表的处理者（主题状态、删除、购买）
 */
public interface ThemePresenter extends LifecycleListener {
}
