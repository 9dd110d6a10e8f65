/*
 * Posts the token's user id and access token as JSON to the permission query and returns only the
 * PermissionBean from a code-0 reply. Any other reply becomes an error with the server's code and
 * message: they are read from the body on a 2xx reply and from the parsed error body otherwise,
 * falling back to the HTTP status. Network failures are mapped by NetErrorUtils.
 */
package com.telritra.android.maker.data.story;

import com.google.gson.Gson;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.api.UserApi;
import com.telritra.android.maker.data.bean.network.PermissionBean;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.zack.libs.httpclient.ErrorBodyParser;
import com.zack.libs.httpclient.HttpClient;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.DataResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the permissions of the logged-in user.
 */
public class PermissionRepository {

    private final UserApi api = HttpClient.getInstance().create(UserApi.class);

    public void getPermissions(Token token, final ResultCallback<PermissionBean> callback) {
        Map<String, Object> body = new HashMap<>();
        // The token must not be null; both of its fields are read here.
        body.put("user_id", token.id);
        body.put("access_token", token.accessToken);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        api.queryPermission(requestBody).enqueue(new Callback<DataResponse<PermissionBean>>() {
            @Override
            public void onResponse(Call<DataResponse<PermissionBean>> call, Response<DataResponse<PermissionBean>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().code == 0) {
                    // Only the data field is passed on, with no null check.
                    callback.onSuccess(response.body().data);
                } else {
                    BaseResponse result = response.isSuccessful() ? response.body() : ErrorBodyParser.parse(response);
                    callback.onError(result != null ? result.code : response.code(), result != null ? result.message : response.message());
                }
            }

            @Override
            public void onFailure(Call<DataResponse<PermissionBean>> call, Throwable t) {
                callback.onError(NetErrorUtils.getErrorCode(t), NetErrorUtils.getErrorMessage(t));
            }
        });
    }
}
