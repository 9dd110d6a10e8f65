/*
 * Synchronously downloads url through Glide's download-only request and returns the cached File,
 * or null after printing the stack trace if any step throws.
 */
package com.telritra.android.maker.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;

public class GlideFileLoader {
    /**
     * 下载并获取已下载文件, 同步
     */
    public static File getCachedFile(Context context, String url) {
        File file = null;
        try {
            RequestBuilder<File> requestBuilder;
            requestBuilder = Glide.with(context)
                    .downloadOnly(); //获取文件的Future模式
            requestBuilder.load(url);

            // get() blocks the calling thread until the download finishes or fails.
            file = requestBuilder.submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
