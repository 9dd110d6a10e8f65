/*
 * Wraps a list of AnimEmbeddedCacheData items in one public data field, with a getter and a setter
 * that read and replace it.
 */
package com.telritra.android.maker.data.bean;

import java.util.List;

public class AnimEmbeddedCacheDatas {
    public List<AnimEmbeddedCacheData> data;

    public List<AnimEmbeddedCacheData> getData() {
        return data;
    }

    public void setData(List<AnimEmbeddedCacheData> data) {
        this.data = data;
    }
}
