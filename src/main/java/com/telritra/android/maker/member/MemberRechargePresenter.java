/*
 * Connects a recharge screen to the member repository: each public load or pay method starts one
 * asynchronous request and passes the result to the view. Failures show the message as a toast,
 * and most of them also send the view a null or empty value. Successful user, rule and payment
 * results reach the view only while it reports itself active. A loaded user is also stored in the
 * session's temporary user cache, so later code can read it without another request. The lifecycle
 * hooks do nothing.
 */
package com.telritra.android.maker.member;

import com.telritra.android.maker.SessionManager;

import android.content.Context;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.bean.recharge.Alipay;
import com.telritra.android.maker.data.bean.recharge.MemberOrder;
import com.telritra.android.maker.data.bean.recharge.MemberRechargeRule;
import com.telritra.android.maker.data.bean.recharge.Payment;
import com.telritra.android.maker.data.repository.member.MemberRepositoryImpl;
import com.telritra.android.maker.recharge.member.MemberRechargeView;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.ListResponse;

import java.util.ArrayList;

public class MemberRechargePresenter implements LifecycleListener {


    /**
     * Created in the constructor, so each presenter makes its own repository; it is never replaced
     * or released.
     */
    private MemberRepositoryImpl repository;
    private MemberRechargeView view;
    private Context context;

    public MemberRechargePresenter(Context context, MemberRechargeView view) {
        this.context = context;
        this.view = view;
        repository = new MemberRepositoryImpl();
    }


    /**
     * 下单请求
     */
    public void payMemberOrder(MemberOrder memberOrder) {
        // On success the view receives the order string from the Alipay payload; on failure it
        // receives null after the toast, so showMessage must accept null.
        repository.payOrder(memberOrder, new ResultCallback<DataResponse<Alipay>>() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.show(context, message);
                view.showMessage(null);
            }

            @Override
            public void onSuccess(DataResponse<Alipay> alipayResponse) {
                String body = alipayResponse.data.alipay_app_order_string;
                view.showMessage(body);
            }
        });
    }


    public void loadCurrentUser() {
        repository.getCurrentUser(new ResultCallback<DataResponse<User>>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
               ToastUtils.show(context, errorMsg);
                view.showPayments(new ArrayList<Payment>());
            }

            @Override
            public void onSuccess(DataResponse<User> value) {
                // The session cache is written only inside this check, so a reply that arrives
                // after the view goes inactive is dropped entirely: it is neither cached nor
                // shown.
                if (view.isActive()) {
                    SessionManager.getInstance().getTempUserCache().setUser(value.data);
                    view.showUser(value.data);
                }
            }
        });
    }

    public void loadRechargeRules() {
        repository.getRechargeRules(new ResultCallback<DataResponse<MemberRechargeRule>>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // This error path uses the toast overload that also takes the error code, and it
                // sends nothing to the view.
                ToastUtils.show(context, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(DataResponse<MemberRechargeRule> value) {
                LogUtils.log("会员充值规则请求成功------"+String.valueOf(value.data));
                if (view.isActive()) {
                    view.showRechargeRule(value.data);
                }
            }
        });
    }

    public void loadPaymentMethods() {
        repository.getPaymentMethods(new ResultCallback<ListResponse<Payment>>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.show(context, errorMsg);
                // Sending an empty list on failure means the view always gets a payment list, even
                // when the request fails.
                view.showPayments(new ArrayList<Payment>());
            }

            @Override
            public void onSuccess(ListResponse<Payment> value) {
                // The success path is skipped once the view is inactive, but the error path above
                // still calls showPayments without that check.
                if (view.isActive())
                    view.showPayments(value.data);
            }
        });
    }


    /**
     * All four hooks are empty, so leaving the screen does not cancel requests that are already
     * running; their callbacks still check isActive before most view updates.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy2() {

    }
}
