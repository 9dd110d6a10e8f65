/*
 * Keeps the school's file list in memory, loads it lazily from JSON in the shared DiskCache, and
 * picks entries by their integer type. The lookups and updateFile all go through getFiles, so the
 * first of them reads the disk. saveFiles replaces both the in-memory copy and the stored JSON.
 * The theme type is held only in memory and starts at 0.
 */
package com.telritra.android.maker;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telritra.android.enums.IndexThemeType;
import com.telritra.android.maker.data.bean.network.SchoolFileBean;
import com.telritra.android.util.FileUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * School files are cached in memory and under the DiskCache key "vgo_school_file". Type 1 marks
 * the primary file (the school logo) and type 2 the secondary.
 */
public class SchoolFileCache {
    public static int TYPE_PRIMARY = 1;
    public static int TYPE_SECONDARY = 2;

    private List<SchoolFileBean> files;
    private CacheDirs cacheDirs;
    private int themeType;

    public SchoolFileCache(CacheDirs cacheDirs) {
        this.cacheDirs = cacheDirs;
        this.files = null;
        this.themeType = 0;
    }

    public IndexThemeType getThemeType() {
        return IndexThemeType.valueOf(themeType);
    }

    /**
     * Returns the first entry whose type is TYPE_PRIMARY, or null when no list is cached or no
     * entry matches.
     */
    public SchoolFileBean getPrimaryFile() {
        if (getFiles() == null) {
            return null;
        }
        for (SchoolFileBean fileBean : getFiles()) {
            if (fileBean.getType() == TYPE_PRIMARY) {
                return fileBean;
            }
        }
        return null;
    }

    public List<SchoolFileBean> getFiles() {
        // A missing or empty entry returns null without caching anything, so each call reads the
        // disk again until saveFiles stores a list.
        if (files == null) {
            String json = cacheDirs.getCacheStore().getAsString("vgo_school_file");

            if (TextUtils.isEmpty(json)) {
                return null;
            }
            else {
                files = parseFileList(cacheDirs.getCacheStore().getAsString("vgo_school_file"),
                        SchoolFileBean.class);
            }
        }
        return files;
    }

    /**
     * Same search as getPrimaryFile, here for TYPE_SECONDARY.
     */
    public SchoolFileBean getSecondaryFile() {
        if (getFiles() == null) {
            return null;
        }
        for (SchoolFileBean fileBean : getFiles()) {
            if (fileBean.getType() == TYPE_SECONDARY) {
                return fileBean;
            }
        }
        return null;
    }

    /**
     * Builds a runtime List<clazz> type so that Gson can create elements of clazz despite erasure;
     * null json yields null.
     */
    public static <T> List<T> parseFileList(String json, final Class clazz) {
        ParameterizedType type = new ListParameterizedType(clazz);
        return new Gson().fromJson(json, type);
    }

    /**
     * Matches cached entries by filePath and returns true only if a matching entry's localPath
     * exists on disk; a null target or no list gives false.
     */
    public boolean hasLocalFile(SchoolFileBean targetFileBean) {
        if (getFiles() == null) {
            return false;
        }
        if (targetFileBean == null) {
            return false;
        }
        for (SchoolFileBean fileBean : getFiles()) {
            if (fileBean.getFilePath().equals(targetFileBean.getFilePath())) {
                if (FileUtils.fileExists(fileBean.getLocalPath())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces every cached entry that has the same type, then saves the whole list, e.g. types
     * [1, 2] with a new type-2 bean replace index 1. When no type matches, nothing is added, but
     * the list is still saved.
     */
    public void updateFile(SchoolFileBean newFileBean) {
        if (getFiles() == null) {
            return;
        }
        if (newFileBean == null) {
            return;
        }
        List<SchoolFileBean> __files = getFiles();
        for (int i = 0; i < __files.size(); i++) {
            if (__files.get(i).getType() == newFileBean.getType()) {
                __files.set(i, newFileBean);
            }
        }
        saveFiles(__files);
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public void saveFiles(List<SchoolFileBean> files) {
        this.files = files;
        if (files == null) {
            cacheDirs.getCacheStore().remove("vgo_school_file");
        } else {
            cacheDirs.getCacheStore().putString("vgo_school_file",
                    new Gson().toJson(this.files));
        }
    }

    /**
     * Minimal ParameterizedType for List<elementType>; the owner is null because List is a
     * top-level type.
     */
    private static class ListParameterizedType implements ParameterizedType {
        Class elementType;

        public ListParameterizedType(Class elementType) {
            this.elementType = elementType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{this.elementType};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

    /**
     * Removes only the stored JSON; the in-memory files field is left as it is.
     */
    public void clearFiles() {
        cacheDirs.getCacheStore().remove("vgo_school_file");
    }
}
