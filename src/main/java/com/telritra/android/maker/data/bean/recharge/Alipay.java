package com.telritra.android.maker.data.bean.recharge;

import java.io.Serializable;

/**
 * An order created for payment: the order string handed to the pay app.
 */
public class Alipay implements Serializable {
    public String alipay_app_order_string;
}
