package com.telritra.android.maker.data.bean.recharge;

import java.io.Serializable;

/**
 * A member recharge order sent to /app/member-recharge-rule/create-member-order.
 */
public class MemberOrder implements Serializable {
}
