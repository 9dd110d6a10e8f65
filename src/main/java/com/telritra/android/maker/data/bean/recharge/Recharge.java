/*
 * A recharge rule as plain public fields that mirror RechargeOrder's recharge_rule_* fields one
 * for one.
 */
package com.telritra.android.maker.data.bean.recharge;

import java.io.Serializable;

/**
 * A coin recharge rule (/app/recharge/query-rule).
 */
public class Recharge implements Serializable {
    public int id;
    public int version;
    public float price;
    public int coin_type;
    public int coin_amount;
    public int show_give_coin_type;
    public int show_give_coin_amount;
    public int is_first;
}
