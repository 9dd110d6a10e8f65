/*
 * Posts the user, student and class ids as a JSON body to UserApi.queryUserList and shows the
 * returned users at the requested page. Success needs HTTP 2xx, a body and business code 0.
 * Anything else is reduced to a code and message, taken from the body, the parsed error body or
 * the HTTP status, and passed to failed. The call is not kept, and onDestroy2 does nothing, so a
 * request in flight runs to its end.
 */
package com.telritra.android.maker.presenter.sport;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.maker.api.UserApi;
import com.telritra.android.maker.contract.home.sport.StudentClassPresenter;
import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.maker.view.game.StudentClassView;
import com.telritra.android.util.ToastUtils;
import com.zack.libs.httpclient.ErrorBodyParser;
import com.zack.libs.httpclient.HttpClient;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.ListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the students of one class for the login user and hands them to the list as the page
 * asked for. It hands itself to its view on creation.
 */
public class StudentListPresenter implements StudentClassView {

    private final Context context;
    private final StudentClassPresenter view;
    private final UserApi api;

    public StudentListPresenter(Context context, StudentClassPresenter view) {
        this.context = context;
        this.view = view;
        this.api = HttpClient.getInstance().create(UserApi.class);
        view.showData(this);
    }

    @Override
    public void showStudentClass(String userId, String studentId, StudentClass studentClass, final int page) {
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", userId);
        body.put("student_id", studentId);
        // A null class gives a null value, which Gson leaves out of the JSON by default, so the
        // request then has no class_id key.
        body.put("class_id", studentClass == null ? null : studentClass.id);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        // The Call is not stored, so the isActive checks below are the only thing that keeps late
        // replies away from the view.
        api.queryUserList(requestBody).enqueue(new Callback<ListResponse<User>>() {
            @Override
            public void onResponse(Call<ListResponse<User>> call, Response<ListResponse<User>> response) {
                // Checked before anything else, so a reply for an inactive screen has no effect,
                // not even hiding the loading indicator.
                if (!view.isActive()) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null && response.body().code == 0) {
                    // students may be null when the body carries no data; it is passed to
                    // showItems as is.
                    List<User> students = response.body().data;
                    view.hideLoading();
                    view.showItems(page, students);
                } else {
                    // A non-2xx reply carries its code and message in the error body. If that
                    // cannot be parsed, the HTTP status is used, for example 404 with its reason
                    // phrase.
                    BaseResponse result = response.isSuccessful() ? response.body() : ErrorBodyParser.parse(response);
                    failed(result != null ? result.code : response.code(), result != null ? result.message : response.message());
                }
            }

            @Override
            public void onFailure(Call<ListResponse<User>> call, Throwable t) {
                if (view.isActive()) {
                    failed(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
                }
            }
        });
    }

    /**
     * Loading is always hidden. The toast and hideEmpty happen only when NetErrorUtils did not
     * treat the code as an access-token error.
     */
    private void failed(int code, String message) {
        view.hideLoading();
        if (!NetErrorUtils.handleAccessTokenError(context, code)) {
            ToastUtils.show(context, code, message);
            view.hideEmpty();
        }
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
