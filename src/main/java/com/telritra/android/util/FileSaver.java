package com.telritra.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a picture into a folder of the shared storage, where the gallery finds it.
 */
public class FileSaver {

    private static File fileOf(String fileName, String dirName) {
        return new File(new File(Environment.getExternalStorageDirectory(), dirName), fileName);
    }

    /**
     * False when the bitmap could not be compressed into the file.
     */
    public static boolean saveBitmap(Bitmap bitmap, String fileName, String dirName) throws IOException {
        File file = fileOf(fileName, dirName);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void notifyGallery(Context context, String fileName, String dirName) {
        FileUtils2.scanMediaFile(context, fileOf(fileName, dirName).getAbsolutePath());
    }
}
