/*
 * Screen contract for recharging topics: a presenter feeds it lists of orders, payment methods,
 * accounts, prices and recharges, and reports a free order, its absence or an error message.
 */
package com.telritra.android.maker.recharge.topic;

import com.telritra.android.maker.data.bean.network.TopicFreeOrder;
import com.telritra.android.maker.data.bean.recharge.Account;
import com.telritra.android.maker.data.bean.recharge.Payment;
import com.telritra.android.maker.data.bean.recharge.Recharge;
import com.telritra.android.maker.data.bean.recharge.TopicOrder;
import com.telritra.android.maker.data.bean.recharge.TopicPrice;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

public interface TopicRechargeView extends MvpView<Object> {
    void showTopicOrders(List<TopicOrder> topicOrders);
    void showPaymentList(List<Payment> paymentList);
    void showAccounts(List<Account> accountList);
    void showTopicPrices(List<TopicPrice> topicPrices);
    void showRecharges(List<Recharge> topicRecharges);
    void onFreeOrderEmpty();
    void showFreeOrder(TopicFreeOrder topicFreeOrder);
    void showFreeOrderError(String errorMsg);

    /**
     * Delivers the account list together with the isTempDeposit flag, so the view gets both in one
     * call instead of through showAccounts.
     */
    void showAccountsWithFlag(boolean isTempDeposit, List<Account> accountList);
}
