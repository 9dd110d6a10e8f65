/*
 * A TopicRechargeView where every callback has an empty body, so calls made on it draw nothing and
 * return at once, and it reports itself as inactive.
 */
package com.telritra.android.maker.recharge.topic;

import com.telritra.android.maker.data.bean.network.TopicFreeOrder;
import com.telritra.android.maker.data.bean.recharge.Account;
import com.telritra.android.maker.data.bean.recharge.Payment;
import com.telritra.android.maker.data.bean.recharge.Recharge;
import com.telritra.android.maker.data.bean.recharge.TopicOrder;
import com.telritra.android.maker.data.bean.recharge.TopicPrice;

import android.content.DialogInterface;

import java.util.List;

public class TopicRechargeEmptyView implements TopicRechargeView {
    @Override
    public void showTopicOrders(List<TopicOrder> topicOrders) {

    }

    @Override
    public void showFreeOrderError(String errorMsg) {

    }

    @Override
    public void onFreeOrderEmpty() {

    }

    @Override
    public void showPaymentList(List<Payment> paymentList) {

    }

    @Override
    public void showAccounts(List<Account> accountList) {

    }

    @Override
    public void showTopicPrices(List<TopicPrice> topicPrices) {

    }

    @Override
    public void showRecharges(List<Recharge> topicRecharges) {

    }

    @Override
    public void showFreeOrder(TopicFreeOrder freeOrder) {

    }

    @Override
    public void showAccountsWithFlag(boolean isTempDeposit, List<Account> accountList) {}

    @Override
    public boolean isActive() {
        // A presenter that tests isActive before calling back would see false and skip its calls;
        // the other methods do nothing anyway.
        return false;
    }

    /**
     * The cancel listener is neither stored nor called, so no cancel callback ever fires through
     * this view.
     */
    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showData(Object data) {
    }
}
