package com.telritra.android.maker.data.bean;

import java.io.Serializable;

/**
 * An image of the server's image list (HomeApi.getImages); the editors place it by its key.
 */
public class Image implements Serializable {

    public String key;
}
