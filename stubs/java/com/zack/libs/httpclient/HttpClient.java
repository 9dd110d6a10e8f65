// Stand-in for com.zack.libs.httpclient.HttpClient: a thin client over the served Retrofit 2.9,
// OkHttp 3.14 and Gson. MyApplication.initHttpClient calls init, setBaseUrl, setConfig and then
// build(timeout, loggingInterceptor); callers then create their Retrofit API interfaces, which
// call the configured base URL. setToken (from SessionManager2.setToken) puts the login token in
// the header "token" of every later request. Answers reach the callers' callbacks on the main
// thread, as Retrofit delivers them on a device.
package com.zack.libs.httpclient;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {

    private static HttpClient instance;

    private String baseUrl;
    private HttpClientConfig config;
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private volatile String token;

    public static synchronized void init() {
        if (instance == null) {
            instance = new HttpClient();
        }
    }

    public static synchronized HttpClient getInstance() {
        init();
        return instance;
    }

    public void setBaseUrl(String baseUrl) {
        // Retrofit needs a base URL that ends with "/".
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        retrofit = null;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setConfig(HttpClientConfig config) {
        this.config = config;
    }

    /**
     * Builds the OkHttp client with the given connect/read/write timeout in seconds. The
     * interceptor (may be null) is added as a network logger. When the config is enabled, each
     * response body is passed through its convert() before Gson reads it.
     */
    public void build(int timeoutSeconds, Interceptor interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                : chain.request().newBuilder().header("token", token).build()));
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                HttpClientConfig c = config;
                if (c == null || !c.isEnabled() || response.body() == null) {
                    return response;
                }
                ResponseBody body = response.body();
                MediaType type = body.contentType();
                String text = body.string();
                try {
                    text = c.convert(text);
                } catch (Exception e) {
                    if (c.getListener() != null) {
                        c.getListener().onConvertError(e);
                    }
                }
                return response.newBuilder().body(ResponseBody.create(type, text == null ? "" : text)).build();
            }
        });
        okHttpClient = builder.build();
        retrofit = null;
    }

    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            build(30, null);
        }
        return okHttpClient;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttpClient())
                    // as Retrofit does on a device: answers are delivered on the main thread
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create(app.common.json.util.GsonProvider.getGson()))
                    .build();
        }
        return retrofit.create(service);
    }
}
