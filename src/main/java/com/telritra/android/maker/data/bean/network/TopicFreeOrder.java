package com.telritra.android.maker.data.bean.network;

import java.io.Serializable;

/**
 * A free topic order.
 */
public class TopicFreeOrder implements Serializable {
    public int topic_id;
}
