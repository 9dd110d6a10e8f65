/*
 * Maps one base directory to a fixed set of named subdirectories (images, pick, report, video,
 * voice, copyTheme and cache) and creates each one on demand. The constructor creates the base
 * directory. Each get...Dir call creates its subdirectory and returns the path as a string.
 * getCacheStore opens one DiskCache over the cache subdirectory on first use and reuses it for the
 * object's lifetime.
 */
package com.telritra.android.maker;

import android.content.Context;
import android.text.TextUtils;

import com.telritra.android.util.DiskCache;
import com.telritra.android.util.LogUtils;

import java.io.File;

public class CacheDirs {

    /**
     * Subdirectory names shared by every CacheDirs instance; the fields are static and not final,
     * so reassigning one changes the paths that all instances build afterwards.
     */
    public static class CacheDirNames {
        public static String appDirName = "appdata";
        public static String imagesDirName = "images";
        public static String pickDirName = "pick";
        public static String cacheDirName = "cache";
        public static String voiceDirName = "voice";
        public static String videoDirName = "video";
        public static String reportDirName = "report";
        public static String copyThemeDirName = "copyTheme";
    }

    private DiskCache cacheStore;
    private File copyThemeFile;
    private File imagesFile;
    private File reportFile;
    private File pickFile;
    private File cacheFile;
    private File videoFile;
    private File voiceFile;

    private String basePath;

    /**
     * Creates the base directory when basePath is non-empty and returns basePath unchanged; with a
     * null or empty path nothing is logged or created, and the mkdirs result is not checked.
     */
    private String ensureBaseDir() {
        if (!TextUtils.isEmpty(basePath)) {
            LogUtils.log("cache dir: " + basePath);
            File dir = new File(basePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return basePath;
    }

    public CacheDirs(Context context, String dirName) {
        basePath = dirName;

        imagesFile = null;
        pickFile = null;
        cacheFile = null;
        copyThemeFile = null;
        cacheStore = null;

        ensureBaseDir();
    }

    /**
     * Built on the first call only: creates <base>/cache if needed, then opens the DiskCache
     * there, and later calls return that same store; PermissionCache and SchoolFileCache persist
     * their JSON through it.
     */
    public DiskCache getCacheStore() {
        if (cacheStore == null) {
            cacheFile = new File(basePath, CacheDirNames.cacheDirName);
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }
            cacheStore = DiskCache.get(cacheFile);
        }
        return cacheStore;
    }

    /**
     * 获取主题拷贝路径目录
     */
    public String getCopyThemeDir() {
        // Each call rebuilds the File, creates the base (parent) directory and the subdirectory if
        // absent, and returns the joined path, e.g. basePath "/sd/c/public" gives
        // "/sd/c/public/copyTheme"; the other get...Dir methods below follow the same steps with
        // their own names.
        copyThemeFile = new File(basePath, CacheDirNames.copyThemeDirName);
        copyThemeFile.getParentFile().mkdirs();
        if (!copyThemeFile.exists()) {
            copyThemeFile.mkdirs();
        }
        return basePath + File.separator + CacheDirNames.copyThemeDirName;
    }

    /**
     * 图片路径目录
     */
    public String getImagesDir() {
        imagesFile = new File(basePath, CacheDirNames.imagesDirName);
        imagesFile.getParentFile().mkdirs();
        if (!imagesFile.exists()) {
            imagesFile.mkdirs();
        }
        return basePath + File.separator + CacheDirNames.imagesDirName;
    }

    public String getPickDir() {
        pickFile = new File(basePath, CacheDirNames.pickDirName);
        pickFile.getParentFile().mkdirs();
        if (!pickFile.exists()) {
            pickFile.mkdirs();
        }
        return basePath + File.separator + CacheDirNames.pickDirName;
    }

    /**
     * 报告目录
     */
    public String getReportDir() {
        reportFile = new File(basePath, CacheDirNames.reportDirName);
        reportFile.getParentFile().mkdirs();
        if (!reportFile.exists()) {
            reportFile.mkdirs();
        }
        return basePath + File.separator + CacheDirNames.reportDirName;
    }

    /**
     * 视频目录
     */
    public String getVideoDir() {
        videoFile = new File(basePath, CacheDirNames.videoDirName);
        videoFile.getParentFile().mkdirs();
        if (!videoFile.exists()) {
            videoFile.mkdirs();
        }

        return basePath + File.separator + CacheDirNames.videoDirName;
    }

    /**
     * 声音目录
     */
    public String getVoiceDir() {
        voiceFile = new File(basePath, CacheDirNames.voiceDirName);
        voiceFile.getParentFile().mkdirs();
        if (!voiceFile.exists()) {
            voiceFile.mkdirs();
        }

        return basePath + File.separator + CacheDirNames.voiceDirName;
    }
}
