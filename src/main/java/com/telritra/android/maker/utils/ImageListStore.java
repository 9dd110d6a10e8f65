/*
 * Keeps one lazily created, process-wide store of three image lists (steady, dynamic, auxiliary),
 * chosen by type 1, 2 or 3. Each list is held in memory and backed by the session's cache store
 * under its own key. A read falls back to the cache store whenever the in-memory list is null or
 * empty, and a write updates both.
 */
package com.telritra.android.maker.utils;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Image;

import java.util.ArrayList;
import java.util.List;

public class ImageListStore {

    private static ImageListStore instance;

    private ArrayList<Image> steadyImages = null;
    private ArrayList<Image> dynamicImages = null;
    private ArrayList<Image> auxiliaryImages = null;

    /**
     * Double-checked creation under the class lock, so concurrent first calls share one instance.
     */
    public static ImageListStore getInstance() {
        if (instance == null) {
            synchronized (ImageListStore.class) {
                if (instance == null) {
                    instance = new ImageListStore();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the singleton; the next getInstance builds a fresh one whose lists reload from the
     * cache store on first read.
     */
    public static void clearInstance() {
        instance = null;
    }

    private ImageListStore() {

    }

    // type: 1 steady, 2 dynamic, 3 auxiliary
    public List<Image> getImages(int type) {
        if (1 == type) {
            // An empty list counts as not loaded, so it is read again from the cache store on
            // every call.
            if (steadyImages == null || steadyImages.size() == 0) {
                steadyImages = (ArrayList<Image>) SessionManager.getInstance().getCacheDirs().getCacheStore().getObject("KEY_ELEMENT_STEADY");
            }
            return steadyImages;
        } else if (2 == type) {
            if (dynamicImages == null || dynamicImages.size() == 0) {
                dynamicImages = (ArrayList<Image>) SessionManager.getInstance().getCacheDirs().getCacheStore().getObject("KEY_ELEMENT_DYNAMIC");
            }
            return dynamicImages;
        } else if (3 == type) {
            if (auxiliaryImages == null || auxiliaryImages.size() == 0) {
                auxiliaryImages = (ArrayList<Image>) SessionManager.getInstance().getCacheDirs().getCacheStore().getObject("KEY_ELEMENT_AUXILIARY");
            }
            return auxiliaryImages;
        }
        // Any other type returns null.
        return null;
    }

    /**
     * The given list is kept by reference and persisted; other type values are ignored.
     */
    public void setImages(int type, ArrayList<Image> images) {
        if (1 == type) {
            steadyImages = images;
            SessionManager.getInstance().getCacheDirs().getCacheStore().putObject("KEY_ELEMENT_STEADY", images);
        } else if (2 == type) {
            dynamicImages = images;
            SessionManager.getInstance().getCacheDirs().getCacheStore().putObject("KEY_ELEMENT_DYNAMIC", images);
        } else if (3 == type) {
            auxiliaryImages = images;
            SessionManager.getInstance().getCacheDirs().getCacheStore().putObject("KEY_ELEMENT_AUXILIARY", images);
        }
    }
}
