package com.telritra.android.maker.data.bean.recharge;

import java.io.Serializable;

/**
 * A payment channel (/app/payment/query-payment-type). isSelect is local: the one picked.
 */
public class Payment implements Serializable {
    public int id;
    public int payment_type;
    public transient boolean isSelect;
}
