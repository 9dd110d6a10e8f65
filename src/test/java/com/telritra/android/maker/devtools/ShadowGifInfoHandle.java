package com.telritra.android.maker.devtools;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF library's native decoder handle, which the JVM host cannot load (its class load loads
 * the native library): made from a resource's descriptor, it opens nothing. Only GifDrawable's
 * stand-in (ShadowGifDrawable) holds one, and reads nothing from it. Registered in
 * robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(android.content.res.AssetFileDescriptor afd) {
    }
}
