// Stand-in for com.zack.libs.httpclient.http.FileDownloader: downloads a URL (absolute, or
// relative to HttpClient's base URL) to a file with HttpClient's OkHttp client on a background
// thread, and reports progress to the listener on the main thread: (bytes, total, false) while
// reading, then (total, total, true) once the file is complete. A failed download is logged and
// the partial file removed; no done call follows.
package com.zack.libs.httpclient.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zack.libs.httpclient.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileDownloader {

    /** Download options; the callers pass the defaults. */
    public static class Config {
    }

    /** Download options under the other name the callers use. */
    public static class Options extends Config {
    }

    public static void download(final String url, final String path, final DownloadListener listener, Config config) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                try {
                    HttpUrl target = HttpUrl.parse(url);
                    if (target == null) {
                        target = HttpUrl.get(HttpClient.getInstance().getBaseUrl()).resolve(url);
                    }
                    Request request = new Request.Builder().url(target).build();
                    try (Response response = HttpClient.getInstance().getOkHttpClient().newCall(request).execute()) {
                        ResponseBody body = response.body();
                        if (!response.isSuccessful() || body == null) {
                            throw new java.io.IOException("HTTP " + response.code() + " for " + url);
                        }
                        if (file.getParentFile() != null) {
                            file.getParentFile().mkdirs();
                        }
                        final long total = body.contentLength();
                        long read = 0;
                        long lastReport = 0;
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                read += n;
                                // Progress is reported only when the total is known, at most every 64 KB.
                                if (total > 0 && read - lastReport >= 65536) {
                                    lastReport = read;
                                    post(main, listener, read, total, false);
                                }
                            }
                        }
                        post(main, listener, read, read, true);
                    }
                } catch (Exception e) {
                    Log.e("FileDownloader", "download failed: " + url, e);
                    file.delete();
                }
            }
        }).start();
    }

    private static void post(Handler main, final DownloadListener listener, final long read, final long total, final boolean done) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(read, total, done);
            }
        });
    }
}
