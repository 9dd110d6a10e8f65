package com.telritra.android.maker.devtools;

import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF library's view helper without its native decoder, which the JVM host cannot load (its
 * GifInfoHandle throws on class load): a GifImageView's GIF resource becomes a GifDrawable
 * (ShadowGifDrawable); another resource or a URI is not taken as a GIF, so the view shows it as a
 * plain ImageView does (as the library does for a file it cannot decode).
 * Registered in robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        // a GIF resource becomes the GIF drawable (ShadowGifDrawable); any other is shown plainly
        try (java.io.InputStream in = view.getResources().openRawResource(resId)) {
            byte[] head = new byte[4];
            if (in.read(head) == 4 && "GIF8".equals(new String(head, java.nio.charset.StandardCharsets.US_ASCII))) {
                if (isSrc) {
                    view.setImageDrawable(new pl.droidsonroids.gif.GifDrawable(view.getResources(), resId));
                } else {
                    view.setBackground(new pl.droidsonroids.gif.GifDrawable(view.getResources(), resId));
                }
                return true;
            }
        } catch (java.io.IOException | android.content.res.Resources.NotFoundException e) {
            // not a raw resource: shown plainly
        }
        return false;
    }

    @Implementation
    protected static boolean setGifImageUri(ImageView view, Uri uri) {
        return false;
    }
}
