/*
 * Extends LifecycleListener and declares void display calls that take strings, ints and a Token.
 * The four arguments of showLoginResult and the three Strings of showPasswordReset must keep their
 * declared order.
 */
package com.telritra.android.maker.module.contract.login;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.data.bean.network.Token;

/**
 *
 *   登陆界面 ui逻辑
 *
 * */
public interface LoginView extends LifecycleListener{
    void showLoginError(String errorMsg);
    void showPasswordReset(String emailAddress, String newPassword, String authCode);
    void showLoginResult(int anonymousLoginState, String schoolName, String roleName, String schoolUrl);
    void onTokenReceived(Token token);
}
