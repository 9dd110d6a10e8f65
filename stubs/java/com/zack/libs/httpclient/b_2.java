// Stand-in for com.zack.libs.httpclient.b_2, the one-letter name of the client entry that
// HomeActivity calls as b_2.b().a(Api.class): b() is the instance, a(Class) a Retrofit create on
// the one HttpClient.
package com.zack.libs.httpclient;

public final class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public static b_2 b() {
        return INSTANCE;
    }

    public <T> T a(Class<T> service) {
        return HttpClient.getInstance().create(service);
    }
}
