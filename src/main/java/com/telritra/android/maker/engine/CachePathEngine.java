/*
 * Answers the picture selector's request for the local cache path of a remote image by asking
 * GlideFileLoader for the cached file. It hands out one shared instance.
 */
package com.telritra.android.maker.engine;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.telritra.android.maker.utils.GlideFileLoader;

import java.io.File;

/**
 * 描述：本地图片缓存文件查找引擎
 *
 */
public class CachePathEngine implements CacheResourcesEngine {

    private static CachePathEngine instance;

    private CachePathEngine() {
    }

    public static CachePathEngine getInstance() {
        if (instance == null) {
            // The second null check, made under the lock, stops two threads that both saw null
            // from each creating an instance.
            synchronized (CachePathEngine.class) {
                if (instance == null) {
                    instance = new CachePathEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        File cacheFile = GlideFileLoader.getCachedFile(context, url);
        // A cache miss returns the empty string, not null.
        String cachePath = "";
        if (null != cacheFile) {
            cachePath = cacheFile.getAbsolutePath();
        }
        return cachePath;
    }
}
