/*
 * Sends four recharge-related requests: each builds a JSON body, either the given order or a map
 * holding only the cached user's id, sends it through the TopicApi or UserApi service, and on code
 * 0 hands the caller the whole response wrapper, not just its data. Other replies and network
 * failures reach the same callback's onError with the best code and message available. Calls are
 * not kept after sending.
 */
package com.telritra.android.maker.data.repository.member;

import com.google.gson.Gson;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.api.TopicApi;
import com.telritra.android.maker.api.UserApi;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.bean.recharge.Alipay;
import com.telritra.android.maker.data.bean.recharge.MemberOrder;
import com.telritra.android.maker.data.bean.recharge.MemberRechargeRule;
import com.telritra.android.maker.data.bean.recharge.Payment;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.zack.libs.httpclient.ErrorBodyParser;
import com.zack.libs.httpclient.HttpClient;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.ListResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Member recharge requests: the rules, the payment channels, the current user, and the order
 * (whose payment the server reports).
 */
public class MemberRepositoryImpl {

    private final TopicApi topicApi = HttpClient.getInstance().create(TopicApi.class);
    private final UserApi userApi = HttpClient.getInstance().create(UserApi.class);

    public void payOrder(MemberOrder memberOrder, ResultCallback<DataResponse<Alipay>> callback) {
        // The order object itself is serialised as the body, so its fields become the JSON keys.
        enqueue(topicApi.createMemberOrder(json(memberOrder)), callback);
    }

    public void getCurrentUser(ResultCallback<DataResponse<User>> callback) {
        enqueue(userApi.queryUserInfo(json(userBody())), callback);
    }

    public void getRechargeRules(ResultCallback<DataResponse<MemberRechargeRule>> callback) {
        enqueue(topicApi.queryMemberRechargeRule(json(userBody())), callback);
    }

    public void getPaymentMethods(ResultCallback<ListResponse<Payment>> callback) {
        enqueue(topicApi.queryPaymentType(json(userBody())), callback);
    }

    private Map<String, Object> userBody() {
        Map<String, Object> body = new HashMap<>();
        // Needs a cached user, because getUser() is dereferenced without a null check.
        body.put("user_id", SessionManager.getInstance().getTempUserCache().getUser().id);
        return body;
    }

    /**
     * Takes any object, so both the maps and the order bean go through Gson.
     */
    private RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
    }

    private <T extends BaseResponse> void enqueue(Call<T> call, final ResultCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null && response.body().code == 0) {
                    callback.onSuccess(response.body());
                } else {
                    // A 2xx reply with a non-zero code uses its own body; a non-2xx reply has its
                    // error body parsed. If neither gives a body, the HTTP status code and message
                    // are used.
                    BaseResponse result = response.isSuccessful() ? response.body() : ErrorBodyParser.parse(response);
                    callback.onError(result != null ? result.code : response.code(), result != null ? result.message : response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network and parsing failures are turned into a code and text by NetErrorUtils.
                callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
            }
        });
    }
}
