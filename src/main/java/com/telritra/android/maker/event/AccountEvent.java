package com.telritra.android.maker.event;

import com.telritra.android.maker.data.bean.recharge.Account;

import java.util.List;

/**
 * Posted on the EventBus with the user's coin accounts after they were loaded again.
 */
public class AccountEvent {
    public final List<Account> accounts;

    public AccountEvent(List<Account> accounts) {
        this.accounts = accounts;
    }
}
