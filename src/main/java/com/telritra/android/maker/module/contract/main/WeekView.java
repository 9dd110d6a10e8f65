package com.telritra.android.maker.module.contract.main;

import com.telritra.android.maker.data.bean.network.Week;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

/**
 * 周计划列表接口
 */
public interface WeekView extends MvpView<WeekPresenter> {

    /**
     * 显示计划列表
     * @param weeks
     * @param pageCount
     */
    void showWeekList(List<Week> weeks, int pageCount);
}
