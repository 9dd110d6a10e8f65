package com.telritra.android.maker.data.bean;

/**
 * One entry of AnimEmbeddedCacheDatas: how many times the icon group with this id was played.
 */
public class AnimEmbeddedCacheData {
    private String id;
    private int number;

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
