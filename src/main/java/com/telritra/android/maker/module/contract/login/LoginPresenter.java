/*
 * Declares void callbacks, typed through MvpView to LoginView, that take codes, ids, flags and
 * network beans such as Token, User and Permission lists.
 */
package com.telritra.android.maker.module.contract.login;

import com.telritra.android.maker.data.bean.network.Permission;
import com.telritra.android.maker.data.bean.network.SchoolFileBean;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

/**
 *
 *   登陆界面 逻辑
 *
 * */
public interface LoginPresenter extends MvpView<LoginView>{
    void requestSmsCode(String phoneCode);
    void onAccountChecked(String schoolId);
    void onRememberChanged(boolean schoolId);
    void onLogout();
    void showSchoolFiles(List<SchoolFileBean> schoolFiles, int openCrashReport);

    /**
     * Both User arguments share a type, so principal and currentSchool must be passed in the
     * declared order; a swapped call compiles.
     */
    void onLoginSuccess(Token body, User principal, User currentSchool);

    void showPermissions(List<Permission> permissionList);
}
