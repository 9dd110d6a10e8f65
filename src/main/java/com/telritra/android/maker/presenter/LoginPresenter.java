package com.telritra.android.maker.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.api.UserApi;
import com.telritra.android.maker.data.bean.network.PermissionBean;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.SchoolResourceBean;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.module.contract.login.LoginView;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.ToastUtils;
import com.zack.libs.httpclient.ErrorBodyParser;
import com.zack.libs.httpclient.HttpClient;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.ListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login presenter of the parent, teacher and student screens and their scan screens. It sends the
 * SMS code, logs in (phone with password or code, or a scanned/built-in account), then loads the
 * user, the selected student (a student is its own; a parent's first child; a teacher's first student of the classes), permissions,
 * pavilions and school files, handing each to the view. The view's callbacks are named in
 * module/contract/login: onRememberChanged(true/false) = SMS code sent or not, onAccountChecked =
 * login failed.
 */
public class LoginPresenter implements LoginView {

    private final Context context;
    private final com.telritra.android.maker.module.contract.login.LoginPresenter view;
    protected final UserApi api;

    public LoginPresenter(Context context, com.telritra.android.maker.module.contract.login.LoginPresenter view) {
        this.context = context;
        this.view = view;
        this.api = HttpClient.getInstance().create(UserApi.class);
    }

    /**
     * Sends an SMS code to the phone.
     */
    @Override
    public void showLoginError(String phone) {
        Map<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        enqueue(api.sendSmsCode(json(body)), new Step<BaseResponse>() {
            @Override
            public void done(BaseResponse result) {
                view.onRememberChanged(true);
            }

            @Override
            public void failed(int code, String message) {
                ToastUtils.show(context, message);
                view.onRememberChanged(false);
            }
        });
    }

    /**
     * Logs in with a scanned or built-in account, its password and code.
     */
    @Override
    public void showPasswordReset(String account, String password, String code) {
        login(null, account, password, code);
    }

    /**
     * Logs in as the given role (2 teacher, 3 parent) with phone and password or SMS code.
     */
    @Override
    public void showLoginResult(int roleId, String phone, String password, String code) {
        login(roleId, phone, password, code);
    }

    private void login(Integer roleId, String account, String password, String code) {
        view.showLoading(null, null);
        Map<String, Object> body = new HashMap<>();
        body.put("account", account);
        body.put("password", password);
        body.put("code", code);
        body.put("role_id", roleId);
        enqueue(api.login(json(body)), new Step<DataResponse<Token>>() {
            @Override
            public void done(DataResponse<Token> result) {
                onTokenReceived(result.data);
            }
        });
    }

    /**
     * Goes on from a token (a fresh login, or the cached one of an earlier login).
     */
    @Override
    public void onTokenReceived(final Token token) {
        enqueue(api.queryUserInfo(json(tokenBody(token))), new Step<DataResponse<User>>() {
            @Override
            public void done(DataResponse<User> result) {
                final User user = result.data;
                if (user.type == User.ROLE_STUDENT) {
                    loggedIn(token, user, user);
                } else if (user.type == User.ROLE_PARENT) {
                    enqueue(api.queryChildrenList(json(tokenBody(token))), new Step<ListResponse<User>>() {
                        @Override
                        public void done(ListResponse<User> children) {
                            loggedIn(token, user, children.data == null || children.data.isEmpty() ? null : children.data.get(0));
                        }
                    });
                } else {
                    // a teacher starts with the first student of the classes
                    enqueue(api.queryUserList(json(tokenBody(token))), new Step<ListResponse<User>>() {
                        @Override
                        public void done(ListResponse<User> students) {
                            loggedIn(token, user, students.data == null || students.data.isEmpty() ? null : students.data.get(0));
                        }
                    });
                }
            }
        });
    }

    private void loggedIn(final Token token, User user, User student) {
        view.onLoginSuccess(token, user, student);
        enqueue(api.queryPermission(json(tokenBody(token))), new Step<DataResponse<PermissionBean>>() {
            @Override
            public void done(DataResponse<PermissionBean> permissions) {
                view.showPermissions(permissions.data.getPermissions());
                enqueue(api.querySchoolPavilion(json(tokenBody(token))), new Step<ListResponse<SchoolPavilionBean>>() {
                    @Override
                    public void done(ListResponse<SchoolPavilionBean> pavilions) {
                        SessionManager.getInstance().getTempUserCache().setPavilions(pavilions.data == null ? new ArrayList<SchoolPavilionBean>() : pavilions.data);
                        enqueue(api.querySchoolResource(json(tokenBody(token))), new Step<DataResponse<SchoolResourceBean>>() {
                            @Override
                            public void done(DataResponse<SchoolResourceBean> resource) {
                                List<com.telritra.android.maker.data.bean.network.SchoolFileBean> files = resource.data.getFiles();
                                view.showSchoolFiles(files == null ? new ArrayList<com.telritra.android.maker.data.bean.network.SchoolFileBean>() : files,
                                        resource.data.getThemeType());
                            }
                        });
                    }
                });
            }
        });
    }

    private Map<String, Object> tokenBody(Token token) {
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", token.id);
        body.put("access_token", token.accessToken);
        return body;
    }

    protected RequestBody json(Map<String, Object> body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
    }

    /**
     * A request step: done on an answer with code 0; otherwise (by default) the login fails.
     */
    protected abstract class Step<T extends BaseResponse> {
        protected abstract void done(T result);

        protected void failed(int code, String message) {
            // the token dialog needs the screen: the student's login screen gives its application context
            if (!NetErrorUtils.handleAccessTokenError(view instanceof Context ? (Context) view : context, code)) {
                ToastUtils.show(context, message);
            }
            view.onAccountChecked(message);
            view.hideLoading();
        }
    }

    protected <T extends BaseResponse> void enqueue(Call<T> call, final Step<T> step) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null && response.body().code == 0) {
                    step.done(response.body());
                } else {
                    BaseResponse result = response.isSuccessful() ? response.body() : ErrorBodyParser.parse(response);
                    step.failed(result != null ? result.code : response.code(), result != null ? result.message : response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                step.failed(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
            }
        });
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy2() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
