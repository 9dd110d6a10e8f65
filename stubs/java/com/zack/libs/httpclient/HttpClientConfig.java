// Stand-in for com.zack.libs.httpclient.HttpClientConfig: settings handed to HttpClient. When
// enabled, HttpClient passes every response body through convert(); a convert failure is reported
// to the listener and the body is read unchanged.
package com.zack.libs.httpclient;

import android.content.Context;

public abstract class HttpClientConfig {

    public interface Listener {
        void onConvertError(Exception e);
    }

    private final Context context;
    private boolean enabled;
    private Listener listener;

    public HttpClientConfig(Context context) {
        this.context = context;
    }

    public abstract String convert(String resource) throws Exception;

    public Context getContext() {
        return context;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
