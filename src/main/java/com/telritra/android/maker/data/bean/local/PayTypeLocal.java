package com.telritra.android.maker.data.bean.local;

import java.util.List;

/**
 * The content of res/raw/pay_type.json: {"payTypeList": [{payTypeId, payTypeName}]}.
 */
public class PayTypeLocal {
    private List<PayType> payTypeList;

    public List<PayType> getPayTypeList() {
        return payTypeList;
    }
}
