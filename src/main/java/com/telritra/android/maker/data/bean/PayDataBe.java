/*
 * Holds a price, a payment_channel_id and a topic_id as boxed values, each public and also
 * reachable through accessors.
 */
package com.telritra.android.maker.data.bean;

public class PayDataBe {

    /**
     * All three fields default to null, so unboxing a getter result into a float or int throws
     * NullPointerException until that field is set.
     */
    public Float price;
    public Integer payment_channel_id;
    public Integer topic_id = null;

    public Integer getPayment_channel_id() {
        return payment_channel_id;
    }

    public Float getPrice() {
        return price;
    }

    public Integer getTopic_id() {
        return topic_id;
    }

    public void setPayment_channel_id(Integer payment_channel_id) {
        this.payment_channel_id = payment_channel_id;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setTopic_id(Integer topic_id) {
        this.topic_id = topic_id;
    }


}
