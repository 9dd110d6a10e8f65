// Stand-in for com.zack.libs.httpclient.RetrofitClient: another entry to the one HttpClient, whose create()
// the callers use.
package com.zack.libs.httpclient;

public final class RetrofitClient {

    private RetrofitClient() {
    }

    public static HttpClient getInstance() {
        return HttpClient.getInstance();
    }
}
