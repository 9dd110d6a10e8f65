/*
 * Lifecycle-aware callback that receives a student class with its id, name and member count.
 */
package com.telritra.android.maker.view.game;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.data.bean.network.StudentClass;

public interface StudentClassView extends LifecycleListener {
    void showStudentClass(String classId, String className, StudentClass studentClass, int memberSize);
}
