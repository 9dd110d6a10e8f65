// Stand-in for com.zack.libs.httpclient.FlyGopherUtils: another entry to the one HttpClient, whose create()
// the callers use.
package com.zack.libs.httpclient;

public final class FlyGopherUtils {

    private FlyGopherUtils() {
    }

    public static HttpClient getInstance() {
        return HttpClient.getInstance();
    }
}
