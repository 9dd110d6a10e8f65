package com.telritra.android.maker.data.bean.local;

import com.telritra.android.bean.Resource;

import java.io.Serializable;

/**
 * One cell of the learn grid: the cover picture shown in it (null shows an empty cell).
 */
public class Card implements Serializable {
    public Resource icon;
}
