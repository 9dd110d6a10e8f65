package com.telritra.android.maker.data.bean.recharge;

import java.io.Serializable;

/**
 * A coin recharge order (/app/recharge/create-order): the chosen recharge rule as it is now and the
 * payment channel.
 */
public class RechargeOrder implements Serializable {
    public int recharge_rule_id;
    public int recharge_rule_version;
    public float recharge_rule_price;
    public int recharge_rule_coin_type;
    public int recharge_rule_coin_amount;
    public int recharge_rule_show_give_coin_type;
    public int recharge_rule_show_give_coin_amount;
    public int recharge_rule_is_first;
    public int payment_channel_id;
}
