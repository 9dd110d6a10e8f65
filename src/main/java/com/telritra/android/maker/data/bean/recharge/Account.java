package com.telritra.android.maker.data.bean.recharge;

import java.io.Serializable;

/**
 * A coin account of the user (/app/user/query-user-account-coin).
 */
public class Account implements Serializable {
}
