// Stand-in for com.luck.picture.lib.PictureSelector (PictureSelector 2.6.x API shape): opens the
// system's picker (gallery: the content picker for images, videos or both; camera: the capture
// intent) for a result from an activity or a fragment, and reads the result from the returned
// intent: each picked item becomes a LocalMedia with a readable file (a copy in the app's cache
// when the picker hands out content), cropped (centre crop to the aspect ratio, scaled to the
// crop size) and compressed (JPEG) when the selection asked for that.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The application context and the selection last started, read back by obtainMultipleResult. */
    static Context appContext;
    static PictureSelectionModel lastSelection;

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = (activity != null ? activity : fragment.requireContext()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /**
     * The library only reads back the list its own screens stored in the intent. This stub instead
     * copies, drops oversized, crops and compresses each picked item here, on the calling thread,
     * so the call does file and bitmap work. It applies the options of the selection started last
     * (lastSelection), not necessarily the one that produced this intent. With no selection, items
     * come back uncropped and uncompressed.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel selection = lastSelection;
        if (data == null || appContext == null) {
            return result;
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        try {
            Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && thumbnail instanceof Bitmap) {
                // a camera capture without an output file answers with a bitmap
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                save((Bitmap) thumbnail, file, 100);
                uris.add(Uri.fromFile(file));
            }
            for (Uri uri : uris) {
                File file = readable(uri, dir);
                if (selection != null && selection.maxFileSizeMb > 0 && file.length() > selection.maxFileSizeMb * 1024 * 1024) {
                    continue;
                }
                String mimeType = appContext.getContentResolver().getType(uri);
                if (mimeType == null) {
                    mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            android.webkit.MimeTypeMap.getFileExtensionFromUrl(file.getName()).toLowerCase());
                }
                boolean image = mimeType != null && mimeType.startsWith("image/") && !mimeType.equals("image/gif");
                String cutPath = image && selection != null && selection.crop ? crop(file, dir, selection) : null;
                String compressPath = null;
                if (image && selection != null && selection.compress) {
                    File source = new File(cutPath != null ? cutPath : file.getPath());
                    compressPath = source.length() <= selection.minimumCompressKb * 1024L ? source.getPath()
                            : compress(source, dir, selection.compressQuality);
                }
                result.add(new LocalMedia(uri.toString(), file.getPath(), mimeType, cutPath, compressPath));
            }
        } catch (IOException e) {
            android.util.Log.e("PictureSelector", "cannot read the picked media", e);
        }
        return result;
    }

    /** The file behind a URI: a file: URI's own file, else a copy of the content in dir. */
    private static File readable(Uri uri, File dir) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = uri.getLastPathSegment();
        try (Cursor cursor = appContext.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // the last path segment names the copy
        }
        File file = new File(dir, System.currentTimeMillis() + "_" + new File(name == null ? "media" : name).getName());
        try (InputStream in = appContext.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no content at " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private static String crop(File file, File dir, PictureSelectionModel selection) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (selection.aspectX > 0 && selection.aspectY > 0) {
            if ((long) width * selection.aspectY > (long) height * selection.aspectX) {
                width = height * selection.aspectX / selection.aspectY;
            } else {
                height = width * selection.aspectY / selection.aspectX;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        if (selection.cropWidth > 0 && selection.cropHeight > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, selection.cropWidth, selection.cropHeight, true);
        }
        File out = new File(dir, "CROP_" + System.currentTimeMillis() + ".jpg");
        save(cropped, out, selection.cutOutQuality);
        return out.getPath();
    }

    private static String compress(File file, File dir, int quality) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return null;
        }
        File out = new File(dir, "COMPRESS_" + System.currentTimeMillis() + ".jpg");
        save(bitmap, out, quality);
        return out.getPath();
    }

    private static void save(Bitmap bitmap, File file, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
