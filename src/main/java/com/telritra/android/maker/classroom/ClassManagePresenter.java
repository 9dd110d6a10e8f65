/*
 * Sends a teacher's topic assignment and a class's teacher lookup to a StudentSource made in the
 * constructor, and reports each asynchronous result back to the TopicAssignPresenter it was built
 * with. The constructor registers this object through showData before the repository field is set,
 * so nothing reached from inside that call may use the repository. Each callback first checks
 * isActive, so results that arrive after the view is gone are dropped. A failure hides loading,
 * lets NetErrorUtils handle access-token codes, and otherwise shows a toast. onDestroy2 releases
 * the repository and belongs last in the lifecycle.
 */
package com.telritra.android.maker.classroom;

import android.content.Context;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.data.course.StudentSource;
import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.remote.student.StudentRemoteSource;
import com.telritra.android.maker.module.contract.main.TopicAssignPresenter;
import com.telritra.android.maker.module.contract.main.TopicAssignView;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.ToastUtils;

import java.util.List;

/*
* 负责教师分配主题到班级
* */

public class ClassManagePresenter implements TopicAssignView {
    private final TopicAssignPresenter view;
    private Context context;
    private final StudentSource repository;

    public ClassManagePresenter(Context context, TopicAssignPresenter view) {
        this.view = view;
        this.context = context;
        view.showData(this);
        repository = new StudentRemoteSource();

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void showTopicAssignment(String medalId, List<TopicSelectedStatus> topicStatuses, List<User> users, String startDate, int timeCycle, String endDate, String assignName) {
        // Only ids go to the server; AdapterDefaults.userIds turns the chosen users into that
        // list.
        List<String> userIds = AdapterDefaults.userIds(users);

        repository.saveTopicSelection(medalId, topicStatuses, userIds, startDate, timeCycle, endDate, assignName, new ResultCallback<Boolean>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    view.hideLoading();
                    // A true return means handleAccessTokenError dealt with the code itself, so
                    // the toast is shown only for other errors.
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                if (view.isActive()) {
                    view.hideLoading();
                    // The Boolean result is not read; any success makes the view reload its
                    // assigned topics so it shows what was saved.
                    view.loadAssignedTopics();
                }
            }
        });
    }

    @Override
    public void showAssignedClass(StudentClass studentClass) {
        repository.fetchTeachers(studentClass.id, new ResultCallback<List<User>>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    view.hideLoading();
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(List<User> users) {
                if (view.isActive()) {
                    view.hideLoading();
                    // fetchTeachers is asked by class id only, so each returned user is stamped
                    // with that class's id and name before display. A null list skips the stamping
                    // and still goes to fillDefaults and showStudentList as it is.
                    if (users != null) {
                        for (User user : users) {
                            user.classId = studentClass.id;
                            user.className = studentClass.name;
                        }
                    }
                    AdapterDefaults.fillDefaults(users);
                    view.showStudentList(users);
                }
            }
        });
    }

    @Override
    public void onDestroy2() {
        repository.release();
    }

}
