package com.telritra.android.maker.module.contract.main;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.data.bean.network.StudentClass;

/**
 * Callbacks for class create, delete and update results. showClassUpdated passes both the old and
 * new class id because an update can change the id.
 */
public interface ClassManageView extends LifecycleListener {

    /**
     * 展示创建的班级号
     * @param classid
     * @param name
     */
    void showClassJoined(String classid, String name);

    /**
     * 展示删除的班级号
     * @param classid
     */
    void showClassDeleted(String classid);

    /**
     * 展示班级修改结果
     * @param oldClassId 原来的classId
     * @param newClassId 修改后的classId
     * @param updatedClass 详细信息
     */
    void showClassUpdated(String oldClassId, String newClassId, StudentClass updatedClass);
}
