/*
 * Declares the account operations a client uses: logging in for a Token, then using that Token to
 * fetch the current user, their permissions, classes and school data. Every method reports through
 * a ResultCallback instead of returning a value. Because it extends Releasable, holders are also
 * expected to call release.
 */
package com.telritra.android.maker.data.api;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.network.PermissionBean;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.SchoolResourceBean;
import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;

import java.util.List;

public interface UserApi extends Releasable {

  void login(String account, String password, String tenantName, ResultCallback<Token> resultCallback);

  /**
   * Takes the same account fields as login plus an anonymous account string, and yields a Token
   * the same way.
   */
  void loginWithCode(String account, String password, String tenantName, String anonymousAccount, ResultCallback<Token> resultCallback);

  void fetchUsersByName(String userName, ResultCallback<List<User>> resultCallback);

  void fetchUsersByFlag(boolean student, ResultCallback<List<User>> resultCallback);

  /**
   * The methods from here through fetchSchoolPavilions each take the Token that login delivers, so
   * they need a completed login first.
   */
  void fetchPermissions(Token token, ResultCallback<PermissionBean> callback);

  void fetchCurrentUser(Token token, ResultCallback<User> callback);

  void fetchStudentClasses(Token token, ResultCallback<List<StudentClass>> callback);

  void fetchSchoolResource(Token token, ResultCallback<SchoolResourceBean> callback);

  void fetchSchoolPavilions(Token token, ResultCallback<List<SchoolPavilionBean>> callback);

  /**
   * The answer comes back as a boxed Boolean inside the callback rather than as a return value.
   */
  void checkUserExists(String accountName, ResultCallback<Boolean> callback);
}
