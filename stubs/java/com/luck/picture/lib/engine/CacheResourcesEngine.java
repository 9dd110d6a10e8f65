// Stand-in for com.luck.picture.lib.engine.CacheResourcesEngine (PictureSelector 2.6.x): the
// cached file of a URL.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CacheResourcesEngine {
    String onCachePath(Context context, String url);
}
