package com.telritra.android.maker.module.contract.main;

import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

/**
 * 话题布置界面具体逻辑
 */
public interface TopicAssignPresenter extends MvpView<TopicAssignView> {

    /* 已经布置班级 */
    void loadAssignedTopics();

    /* 布置班级头像 */
    void showStudentList(List<User> students);

}
