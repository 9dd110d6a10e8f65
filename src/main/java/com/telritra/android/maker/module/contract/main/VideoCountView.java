/*
 * Typed through MvpView to VideoCountPresenter from the classroom package; its one void method
 * takes a VideoCountBean.
 */
package com.telritra.android.maker.module.contract.main;

import com.telritra.android.maker.classroom.VideoCountPresenter;
import com.telritra.android.maker.data.bean.network.VideoCountBean;
import com.telritra.android.ui.mvp.MvpView;

/**
 * 视频次数接口
 */
public interface VideoCountView extends MvpView<VideoCountPresenter> {

    void showVideoCount(VideoCountBean videoCountBean);
}
