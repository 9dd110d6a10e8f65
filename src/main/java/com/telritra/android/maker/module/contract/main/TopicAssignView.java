/*
 * Extends LifecycleListener with two void display calls. One takes a single StudentClass; the
 * other takes a topic id, TopicSelectedStatus and User lists, an image URL, an int resource id and
 * two names.
 */
package com.telritra.android.maker.module.contract.main;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;
import com.telritra.android.maker.data.bean.network.User;

import java.util.List;

public interface TopicAssignView extends LifecycleListener{

    /* 展示当前取消或者选定的班级 */
    void showAssignedClass(StudentClass studentClass);

    /* 刷新布置看板 */
    void showTopicAssignment(String topicId, List<TopicSelectedStatus> assignedClass, List<User> studentAvatars, String imageUrl, int imageResId, String topicName, String userName);
}
