/*
 * Lists recharge packages in a four-column grid and takes the user from choosing a package to
 * paying for it. onCreate builds the presenter and the payment dialog. initViews then asks for
 * payment channels, and initData sets up the grid and asks for accounts and packages; the
 * presenter answers through the TopicRechargeView callbacks. Tapping a package shows it in the
 * dialog, and the dialog's choice of channel comes back to onRechargePayment, which either starts
 * a WeChat request or builds an order for the presenter. The string returned through
 * showFreeOrderError goes to AlipayManager with payHandler, and the result comes back to
 * handlePayResult, which on success closes the dialog and reloads accounts, broadcast on EventBus.
 */
package com.telritra.android.maker.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telritra.android.maker.MyApplication;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.recharge.RechargeAdapter;
import com.telritra.android.maker.adpater.recharge.RechargeDecoration;
import com.telritra.android.maker.alipay.AlipayAuthResult;
import com.telritra.android.maker.alipay.AlipayManager;
import com.telritra.android.maker.alipay.AlipayPayResult;
import com.telritra.android.maker.data.bean.network.TopicFreeOrder;
import com.telritra.android.maker.data.bean.recharge.Account;
import com.telritra.android.maker.data.bean.recharge.MemberRechargeRule;
import com.telritra.android.maker.data.bean.recharge.Payment;
import com.telritra.android.maker.data.bean.recharge.Recharge;
import com.telritra.android.maker.data.bean.recharge.RechargeOrder;
import com.telritra.android.maker.data.bean.recharge.TopicOrder;
import com.telritra.android.maker.data.bean.recharge.TopicPrice;
import com.telritra.android.maker.event.AccountEvent;
import com.telritra.android.maker.presenter.RechargePresenter;
import com.telritra.android.maker.recharge.topic.TopicRechargeView;
import com.telritra.android.maker.widget.LoadingDialogs;
import com.telritra.android.maker.widget.RechargeDialog;
import com.telritra.android.maker.wxapi.WxPayHelper;
import com.telritra.android.maker.wxapi.WxPayRequest;
import com.telritra.android.ui.fragment.BaseFragment;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FragmentRechargeList extends BaseFragment<RechargePresenter>
        implements TopicRechargeView, RechargeAdapter.RechargeItemListener,
        RechargeDialog.PaymentListener {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Defaults to 1 but is replaced by the "type" argument when arguments exist, where getInt
     * gives 0 if the key is missing. Sent as a string both when asking for payment channels and
     * for packages.
     */
    private int rechargeType = 1;
    private RechargePresenter presenter;
    private List<Recharge> rechargeList;
    private RechargeAdapter rechargeAdapter;
    /**
     * Created once in onCreate, so the null checks elsewhere only matter before that point.
     */
    private RechargeDialog paymentDialog;//支付对话框

    /**
     * Handler(Callback) binds to the looper of the thread that creates the fragment, so results
     * posted to it run handlePayResult on that thread.
     */
    private Handler payHandler = new Handler(message -> handlePayResult(message));

    /**
     * what 1 carries a payment result map and what 2 an authorization result map; arrow cases do
     * not fall through. Returning false lets the Handler also run its own handleMessage, which
     * does nothing for a plain Handler.
     */
    private boolean handlePayResult(Message msg) {
        switch (msg.what) {
            case 1 -> {
                AlipayPayResult payResult = new AlipayPayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only the status string "9000" counts as a successful payment; any other status
                // shows the failure toast with the whole result appended.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show(MyApplication.getInstance().getApplicationContext(), "支付成功");

                    if (paymentDialog != null) {
                        paymentDialog.dismiss();
                    }
                    //刷新账户余额
                    presenter.requestAccounts();
                } else {
                    ToastUtils.show(MyApplication.getInstance().getApplicationContext(), "支付失败：" + payResult);
                }
            }
            case 2 -> {
                AlipayAuthResult authResult = new AlipayAuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();

                // 判断resultStatus 为9000且result_code
                // 为200则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    ToastUtils.show(MyApplication.getInstance().getApplicationContext(), "授权成功");
                } else {
                    // 其他状态值则为授权失败
                    ToastUtils.show(MyApplication.getInstance().getApplicationContext(), "授权失败");
                }
            }
        }

        return false;
    }


    /**
     * Stores the package type under "type" for initViews to read.
     */
    public static FragmentRechargeList newInstance(int rechargeType) {
        FragmentRechargeList fragment = new FragmentRechargeList();
        Bundle args = new Bundle();
        args.putInt("type", rechargeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showPaymentList(List<Payment> list) {
        if (paymentDialog != null) {
            paymentDialog.showPayments(list);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter keeps this same list, so showRecharges refills it in place rather than
        // replacing it.
        rechargeList = new ArrayList<>();
        rechargeAdapter = new RechargeAdapter(rechargeList);
        rechargeAdapter.setListener(this);
        mRecyclerView.addItemDecoration(new RechargeDecoration(4));
        // Four columns, matching the overview's grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.setAdapter(rechargeAdapter);

        //初始化请求账户数据
        presenter.requestAccounts();
        //初始化充值套餐数据
        presenter.requestRecharges(String.valueOf(rechargeType));
        System.out.println("-------查询类型---------" + rechargeType);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the default type 1 stays.
        if (getArguments() != null) {
            rechargeType = getArguments().getInt("type");
        }
        //获取支付渠道列表
        presenter.requestPayments(String.valueOf(rechargeType));
    }

    /**
     * Accounts are not drawn here; they are posted as an AccountEvent so that subscribers
     * elsewhere update balances, including after a successful payment.
     */
    @Override
    public void showAccounts(List<Account> accounts) {
        //更新账户
        EventBus.getDefault().post(new AccountEvent(accounts));
    }

    @Override
    public void showAccountsWithFlag(boolean flag, List<Account> accounts) {

    }

    @Override
    public void showRecharges(List<Recharge> recharges) {
        // Clearing then refilling the shared list and notifying makes the grid show exactly the
        // latest packages.
        rechargeList.clear();
        rechargeList.addAll(recharges);
        rechargeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTopicOrders(List<TopicOrder> orders) {

    }

    @Override
    public void showTopicPrices(List<TopicPrice> topicPrices) {

    }

    @Override
    public void onRechargeItem(Recharge item) {
        // Selecting a package only pushes it into the dialog; payment starts when the dialog
        // reports a channel.
        if (paymentDialog != null) {
            System.out.println("---------onRechargeItem----------" + new Gson().toJson(item));
            paymentDialog.showRecharge(item);
        }
    }

    @Override
    public void onMemberPayment(MemberRechargeRule.MemberRechargeRuleListDTO ruleListDTO, Payment payment) {

    }

    @Override
    public void onRechargePayment(Recharge recharge, Payment payment) {
        // Reads the cached user's type: type 2 ends the flow silently and type 1 only shows a
        // message telling the user to ask a parent to buy; other types go on to pay.
        int type = SessionManager.getInstance().getTempUserCache().getUser().type;
        if (type == 2) {
            return;
        }
        if (type == 1) {
            AlipayManager.showMessage(getActivity(), "请联系家长沟通购买");
            return;
        }


        int paymentType = payment.payment_type;
        // payment_type 11 takes the WeChat path through WxPayHelper; every other channel builds a
        // recharge order.
        if (paymentType == 11) {
            //微信支付
            WxPayRequest request = new WxPayRequest();
            WxPayHelper.sendPayRequest(request);
        } else {
            // The order copies the chosen package's rule id, version, price, coin and gift fields
            // plus the channel id, so it describes the package shown in the dialog.
            RechargeOrder rechargeOrder = new RechargeOrder();
            rechargeOrder.recharge_rule_id = recharge.id;
            rechargeOrder.recharge_rule_version = recharge.version;
            rechargeOrder.recharge_rule_price = recharge.price;
            rechargeOrder.recharge_rule_coin_type = recharge.coin_type;
            rechargeOrder.recharge_rule_coin_amount = recharge.coin_amount;
            rechargeOrder.recharge_rule_show_give_coin_type = recharge.show_give_coin_type;
            rechargeOrder.recharge_rule_show_give_coin_amount = recharge.show_give_coin_amount;
            rechargeOrder.recharge_rule_is_first = recharge.is_first;
            rechargeOrder.payment_channel_id = payment.id;

            presenter.createRechargeOrder(rechargeOrder);
        }
    }

    @Override
    public void showFreeOrder(TopicFreeOrder freeOrder) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews and initData both call the presenter, so it is built here; the dialog gets
        // this fragment as its listener so channel choices reach onRechargePayment.
        presenter = new RechargePresenter(getContext(), this);
        paymentDialog = new RechargeDialog(getContext());
        paymentDialog.setListener(this);
    }

    @Override
    public void onFreeOrderEmpty() {

    }

    @Override
    public boolean isActive() {
        // Active means the fragment's view has not been destroyed.
        return !isViewDestroyed();
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
        // The loading dialog is cancelable, and cancelling runs the listener passed in.
        LoadingDialogs.showLoading(getActivity(), msg, true, cancelListener);
    }

    @Override
    public void hideLoading() {
        LoadingDialogs.dismissLoading();
    }

    @Override
    public void showData(Object data) {
    }

    @Override
    public void showFreeOrderError(String error) {
        if (error == null) {
            //发起充值失败
            return;
        }
        System.out.println("------onRechargeOrder------" + error);
        // A non-null string is handed to AlipayManager.pay together with payHandler, which later
        // receives the outcome in handlePayResult.
        AlipayManager.pay(getActivity(), payHandler, error);
    }
}
