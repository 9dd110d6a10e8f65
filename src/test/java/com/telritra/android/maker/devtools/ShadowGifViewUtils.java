package com.telritra.android.maker.devtools;

import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF library's view helper without its native decoder, which the JVM host cannot load (its
 * GifInfoHandle throws on class load): a GifImageView's resource or URI is not taken as a GIF, so
 * the view shows it as a plain ImageView does (as the library does for a file it cannot decode).
 * Registered in robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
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
