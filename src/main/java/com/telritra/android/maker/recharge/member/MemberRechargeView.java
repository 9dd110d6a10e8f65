/*
 * Callbacks a member-recharge presenter uses to push payment methods, the recharge rule, the
 * current user and text messages to its screen, on top of the generic MvpView contract.
 */
package com.telritra.android.maker.recharge.member;

import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.bean.recharge.MemberRechargeRule;
import com.telritra.android.maker.data.bean.recharge.Payment;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

public interface MemberRechargeView extends MvpView<Object> {
    void showPayments(List<Payment> payments);
    void showRechargeRule(MemberRechargeRule rechargeRule);
    void showMessage(String msg);

    void showUser(User user);
}
