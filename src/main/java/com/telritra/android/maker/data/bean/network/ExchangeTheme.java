package com.telritra.android.maker.data.bean.network;

import java.io.Serializable;

/**
 * The server's answer to a theme bought with stars (cash gift exchange).
 */
public class ExchangeTheme implements Serializable {
}
