/*
 * from takes the text after the last dot, lower-cases it, and returns the first constant that
 * lists that extension, or UNKNOWN. The is* checks only test the MIME prefix of that result.
 */
package com.telritra.android.maker.utils;

import java.util.Locale;

/**
 * Tells a file's kind and MIME type from its extension.
 */
public class FileTypeUtils {

    public enum FileType {
        JPG("image/jpeg", "jpg", "jpeg"), PNG("image/png", "png"), GIF("image/gif", "gif"),
        BMP("image/bmp", "bmp"), WEBP("image/webp", "webp"),
        MP4("video/mp4", "mp4"), THREE_GP("video/3gpp", "3gp"), AVI("video/x-msvideo", "avi"),
        MKV("video/x-matroska", "mkv"), MOV("video/quicktime", "mov"), FLV("video/x-flv", "flv"),
        MP3("audio/mpeg", "mp3"), WAV("audio/x-wav", "wav"), AAC("audio/aac", "aac"),
        M4A("audio/mp4", "m4a"), AMR("audio/amr", "amr"),
        /**
         * UNKNOWN lists no extensions, so the loop never picks it. Its MIME type starts with
         * neither image/ nor video/.
         */
        UNKNOWN("application/octet-stream");

        private final String mimeType;
        private final String[] extensions;

        FileType(String mimeType, String... extensions) {
            this.mimeType = mimeType;
            this.extensions = extensions;
        }

        public String getMimeType() {
            return mimeType;
        }
    }

    public static FileType from(String path) {
        if (path != null && path.lastIndexOf('.') >= 0) {
            // Example: "/sdcard/Clip.MP4" gives "mp4", which is MP4. "a.b/c" gives "b/c" and a
            // trailing dot gives "", and both end as UNKNOWN. Locale.ROOT keeps lower-casing free
            // of locale rules.
            String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            for (FileType type : FileType.values()) {
                for (String e : type.extensions) {
                    if (e.equals(extension)) {
                        return type;
                    }
                }
            }
        }
        return FileType.UNKNOWN;
    }

    public static boolean isImageFile(String path) {
        // JPG matches both "jpg" and "jpeg". A null path or a path without a dot gives false.
        return from(path).mimeType.startsWith("image/");
    }

    public static boolean isImage(String path) {
        return isImageFile(path);
    }

    public static boolean isVideoFile(String path) {
        return from(path).mimeType.startsWith("video/");
    }

    public static boolean isVideo(String path) {
        return isVideoFile(path);
    }
}
