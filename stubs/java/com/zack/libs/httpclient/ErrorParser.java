// Stand-in for com.zack.libs.httpclient.ErrorParser: reads the JSON error body of a non-2xx
// Retrofit response (code and message) with Gson. The callers keep the result as BaseResponse,
// BaseResult or ErrorBody; ErrorBody is the most derived of the three, so it fits each of them.
// Returns null when there is no readable body.
package com.zack.libs.httpclient;

import com.zack.libs.httpclient.data.ErrorBody;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class ErrorParser {

    public static ErrorBody parse(Response<?> response) {
        ResponseBody body = response == null ? null : response.errorBody();
        if (body == null) {
            return null;
        }
        try {
            return app.common.json.util.GsonProvider.getGson().fromJson(body.string(), ErrorBody.class);
        } catch (Exception e) {
            return null;
        }
    }
}
