package com.telritra.android.maker;

/**
 * The name FaceLoginActivity (Kotlin) reaches the session's public caches by: the public
 * CacheDirs and the school files of SessionManager.
 */
public class DataManager {

    private static final DataManager instance = new DataManager();

    public static DataManager getInstance() {
        return instance;
    }

    public CacheDirs getPublicCacheManager() {
        return SessionManager.getInstance().getCacheDirs();
    }

    public SchoolFileCache getSchoolFileManager() {
        return SessionManager.getInstance().getSchoolFileCache();
    }
}
