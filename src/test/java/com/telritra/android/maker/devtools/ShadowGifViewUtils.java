package com.telritra.android.maker.devtools;

import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's GifImageView: android-gif-drawable's decoder is a native library built for Android
 * devices only, which the JVM cannot load; here a GifImageView shows its resource or URI as a plain
 * ImageView does (the library's own fallback when a resource is no GIF). Registered for every run
 * in robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils")
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }

    @Implementation
    protected static boolean setGifImageUri(ImageView view, Uri uri) {
        return false;
    }
}
