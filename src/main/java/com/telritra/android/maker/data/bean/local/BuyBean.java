package com.telritra.android.maker.data.bean.local;

import java.io.Serializable;

/**
 * One item of a topic purchase: the order type and the coin type it is paid with.
 */
public class BuyBean implements Serializable {
    public int orderType;
    public int coinType;
}
