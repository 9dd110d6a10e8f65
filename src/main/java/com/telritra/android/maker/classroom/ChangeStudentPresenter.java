/*
 * Sends the change-student dialog's queries through UserApi and hands the parsed lists to a
 * ClassMemberView. The class list goes to showClassList, and student lists go to showStudentList.
 * Each body is a map serialized to a JSON RequestBody. Every reply runs through ListCallback,
 * which ignores replies once the view is inactive and routes each failure either to the
 * access-token check or to a toast. The lifecycle callbacks are empty, so the presenter holds
 * nothing besides its context, view and service.
 */
package com.telritra.android.maker.classroom;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.maker.api.UserApi;
import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.module.contract.main.ClassManageView;
import com.telritra.android.maker.module.contract.main.ClassMemberView;
import com.telritra.android.maker.utils.NetErrorUtils;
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
 * Feeds the change-student dialog: the classes of the user and student (showClassJoined), and the
 * students of a class, asked with the user and student ids (showClassUpdated, teachers) or with
 * the class id alone (showClassDeleted).
 */
public class ChangeStudentPresenter implements ClassManageView {

    private final Context context;
    private final ClassMemberView view;
    private final UserApi api;

    /**
     * api is assigned before view.showData hands the presenter to the view, so the view can
     * already start a query from inside showData.
     */
    public ChangeStudentPresenter(Context context, ClassMemberView view) {
        this.context = context;
        this.view = view;
        this.api = HttpClient.getInstance().create(UserApi.class);
        view.showData(this);
    }

    @Override
    public void showClassJoined(String userId, String studentId) {
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", userId);
        body.put("student_id", studentId);
        // The call is asynchronous: the list reaches showClassList later, and only when the reply
        // passes the checks in ListCallback.
        api.queryClassList(json(body)).enqueue(new ListCallback<StudentClass>() {
            @Override
            void done(List<StudentClass> classes) {
                view.showClassList(classes);
            }
        });
    }

    @Override
    public void showClassUpdated(String userId, String studentId, StudentClass studentClass) {
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", userId);
        body.put("student_id", studentId);
        // Only the id is read from studentClass, so the rest of that object never reaches the
        // request.
        body.put("class_id", studentClass.id);
        queryStudents(body);
    }

    @Override
    public void showClassDeleted(String classId) {
        Map<String, Object> body = new HashMap<>();
        body.put("class_id", classId);
        queryStudents(body);
    }

    /**
     * Both student queries share this path and differ only in the keys of their bodies.
     */
    private void queryStudents(Map<String, Object> body) {
        api.queryUserList(json(body)).enqueue(new ListCallback<User>() {
            @Override
            void done(List<User> students) {
                view.showStudentList(students);
            }
        });
    }

    /**
     * Builds a new Gson for each call. For example, showClassDeleted("7") sends {"class_id":"7"}.
     */
    private RequestBody json(Map<String, Object> body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
    }

    /**
     * Inner rather than static, so each callback reads the presenter's view and context.
     * Subclasses only decide where a good list goes.
     */
    private abstract class ListCallback<T> implements Callback<ListResponse<T>> {
        abstract void done(List<T> data);

        @Override
        public void onResponse(Call<ListResponse<T>> call, Response<ListResponse<T>> response) {
            // A reply that arrives after the view has gone inactive is dropped, with no list and
            // no toast.
            if (!view.isActive()) {
                return;
            }
            // Success needs all three: an HTTP 2xx status, a body, and code 0 in that body. The
            // data list itself may still be null and is passed on unchanged.
            if (response.isSuccessful() && response.body() != null && response.body().code == 0) {
                done(response.body().data);
            } else {
                // With HTTP 200 and code 3, the body itself is the error, giving failed(3, body
                // message). With HTTP 500, the error body is parsed, and a null parse falls back
                // to the status and reason, e.g. failed(500, reason). A 200 with no body also
                // falls back, to failed(200, reason).
                BaseResponse result = response.isSuccessful() ? response.body() : ErrorBodyParser.parse(response);
                failed(result != null ? result.code : response.code(), result != null ? result.message : response.message());
            }
        }

        @Override
        public void onFailure(Call<ListResponse<T>> call, Throwable t) {
            // Transport or parse failures get their code and text from NetErrorUtils and then take
            // the same token check and toast.
            failed(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
        }

        private void failed(int code, String message) {
            // A code that handleAccessTokenError takes care of gets no toast.
            if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                ToastUtils.show(context, message);
            }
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
