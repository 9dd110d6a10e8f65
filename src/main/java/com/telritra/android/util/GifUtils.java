package com.telritra.android.util;

import android.content.Context;
import android.graphics.Movie;

import java.io.InputStream;

/**
 * The play length of a gif among the assets.
 */
public class GifUtils {

    /**
     * In milliseconds; 0 when the gif cannot be read.
     */
    public static long getAssetDuration(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            Movie movie = Movie.decodeStream(in);
            return movie == null ? 0 : movie.duration();
        } catch (Exception e) {
            return 0;
        }
    }
}
