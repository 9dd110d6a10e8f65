package com.telritra.android.maker.data.bean.recharge;

import java.io.Serializable;

/**
 * An order for a topic (/app/topic/create-order).
 */
public class TopicOrder implements Serializable {
}
