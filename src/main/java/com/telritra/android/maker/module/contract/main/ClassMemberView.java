package com.telritra.android.maker.module.contract.main;

import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

/**
 * 班级和成员展示界面
 */
public interface ClassMemberView extends MvpView<ClassManageView> {

    /**
     * 展示班级列表
     * @param studentClassList
     */
    void showClassList(List<StudentClass> studentClassList);

    /**
     * 展示学生列表
     * @param students
     */
    void showStudentList(List<User> students);
}
