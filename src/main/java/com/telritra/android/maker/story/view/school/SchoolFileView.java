/*
 * Declares void view callbacks that pass Strings, or a SchoolFileBean list together with an int
 * code.
 */
package com.telritra.android.maker.story.view.school;

import com.telritra.android.maker.data.bean.network.SchoolFileBean;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

public interface SchoolFileView extends MvpView<Object> {

    void showFileMessage(String dialogMessage);

    void showFileUrl(String fileUrl);

    void showSchoolFiles(List<SchoolFileBean> storyBeans, int code);

    /**
     * 另外一个隐藏加载框
     */
    void hideLoading2();
}
