package com.telritra.android.maker.data.bean.recharge;

import java.io.Serializable;

/**
 * A price of a topic (/app/topic/query-topic-price).
 */
public class TopicPrice implements Serializable {
    public int coin_price_type_id;
}
