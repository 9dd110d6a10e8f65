package com.telritra.android.maker.data.course;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.api.Releasable;
import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;
import com.telritra.android.maker.data.bean.network.User;

import java.util.List;

/**
 * Queries classes and users and saves topic selections. Every method hands its result to a
 * callback and returns nothing. Many filters, such as key, status, role and min, are plain
 * Strings, so this interface does not check their format.
 */
public interface StudentSource extends Releasable {
    /**
     * 获取班级课时内容
     *
     * @param callback 所有的班级课时
     */
    void fetchStudentClasses(ResultCallback<List<StudentClass>> callback);

    /**
     * 分页获取 (学生/老师)
     *
     *
     * @param key 类型 (学生/老师)
     * @param page 页数
     * @param callback 所有的人
     */
    void fetchUsersByPage(String key, int page, ResultCallback<List<User>> callback);

    /**
     * 获取班级学生
     *
     * @param key 查询条件
     * @param withRelation 关联查询
     * @param callback 学生列表
     */
    void fetchStudents(String key, boolean withRelation, ResultCallback<List<User>> callback);

    /**
     * 获取老师
     *
     * @param startPosition 开始位置
     * @param callback 老师列表
     */
    void fetchTeachers(String startPosition, ResultCallback<List<User>> callback);

    /**
     * 保存展示列表
     */
    void saveTopicSelection(String startPosition, List<TopicSelectedStatus> sourceTarget,
                            List<String> endPosition, String min, int type,
                            String isForce, String call, ResultCallback<Boolean> callback);


    /**
     * 搜索用户
     * @param search 搜索关键字
     * @param status 用户状态
     * @param role 用户角色
     * @param callback 回调接口
     */
    void searchUsers(String search, String status, String role,
                     ResultCallback<List<User>> callback);
}
