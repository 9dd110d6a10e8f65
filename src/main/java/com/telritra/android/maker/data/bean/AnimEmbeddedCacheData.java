package com.telritra.android.maker.data.bean;

/**
 * One cached entry of AnimEmbeddedCacheDatas: the icon group id and the number last tapped for it.
 */
public class AnimEmbeddedCacheData {
    public String id;
    public int number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
