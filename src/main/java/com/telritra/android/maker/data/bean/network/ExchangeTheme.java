package com.telritra.android.maker.data.bean.network;

import java.io.Serializable;

/**
 * The answer to a cash-gift theme exchange.
 */
public class ExchangeTheme implements Serializable {
}
