package com.telritra.android.maker.data.bean.network;

import java.io.Serializable;

/**
 * A free topic order (/app/topic/create-order-for-free): the topic, its price type, the student
 * and the school week it is for.
 */
public class OrderForFree implements Serializable {
    public int topic_id;
    public int price_type;
    public int student_id;
    public Week week;
}
