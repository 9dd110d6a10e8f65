package com.telritra.android.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A key-value store kept as one file per key in a folder: strings as text, objects serialized.
 * Each folder has one store.
 */
public class DiskCache {

    private static final Map<String, DiskCache> stores = new HashMap<>();

    private final File dir;

    private DiskCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized DiskCache get(File dir) {
        DiskCache cache = stores.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new DiskCache(dir);
            stores.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    /**
     * The file that holds the key's value (it may not exist yet).
     */
    public String getFilePath(String key) {
        return new File(dir, String.valueOf(key.hashCode())).getAbsolutePath();
    }

    public void putString(String key, String value) {
        FileUtils.writeText(getFilePath(key), value);
    }

    /**
     * Null when the key has no value.
     */
    public String getAsString(String key) {
        File f = new File(getFilePath(key));
        return f.exists() ? FileUtils.readText(f) : null;
    }

    public String getString(String key) {
        return getAsString(key);
    }

    public void putObject(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getFilePath(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null when the key has no value or it cannot be read back.
     */
    public Object getObject(String key) {
        File f = new File(getFilePath(key));
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean remove(String key) {
        return new File(getFilePath(key)).delete();
    }
}
