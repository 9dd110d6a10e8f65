package com.telritra.android.maker.data.bean.local;

/**
 * One pay type of a theme, as listed in res/raw/pay_type.json.
 */
public class PayType {
    private int payTypeId;
    private String payTypeName;

    public int getPayTypeId() {
        return payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName;
    }
}
