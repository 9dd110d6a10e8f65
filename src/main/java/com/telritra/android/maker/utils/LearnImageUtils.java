package com.telritra.android.maker.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.util.AppExecutors;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks a picture the learner or maker picked before it is used in a story.
 */
public class LearnImageUtils {

    /**
     * Decodes the picture scaled down to about width x height (BitmapUtils2.decodeSampledBitmap),
     * writes it as a JPEG into the temp images folder on the disk executor, and posts
     * BaseEvent(eventId, path of the copy) with EventBus; the path is "" when that fails.
     */
    public static void compress(Context context, final String path, final int width, final int height, final int eventId) {
        AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                String result = "";
                try {
                    Bitmap bitmap = new BitmapUtils2().decodeSampledBitmap(path, width, height);
                    if (bitmap != null) {
                        File out = new File(SessionManager.getInstance().getTempCacheDirs().getImagesDir(),
                                "compress_" + System.currentTimeMillis() + ".jpg");
                        FileOutputStream stream = new FileOutputStream(out);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                        stream.flush();
                        stream.close();
                        result = out.getPath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new BaseEvent(eventId, result));
            }
        });
    }
}
