/*
 * Shows a centred payment dialog, one third of the screen wide, with a list of payment methods and
 * a confirm button. setPayments fills the list and inflates the content early if needed. The
 * adapter reports taps back through onPaymentSelected, which leaves only the tapped entry
 * selected. On confirm, the first selected payment goes to the PaymentCallback: through
 * onRechargePay when a Recharge is held, and through onMemberRechargePay otherwise.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.recharge.PaymentAdapter;
import com.telritra.android.maker.data.bean.recharge.MemberRechargeRule;
import com.telritra.android.maker.data.bean.recharge.Payment;
import com.telritra.android.maker.data.bean.recharge.Recharge;

import java.util.ArrayList;
import java.util.List;

public class RechargeDialog2 extends Dialog implements PaymentAdapter.OnPaymentSelectListener {

    private Context context;
    private RechargeDialog2.PaymentCallback callback;
    private Recharge recharge;
    private MemberRechargeRule.MemberRechargeRuleListDTO memberRechargeRule;
    private List<Payment> payments;
    private PaymentAdapter paymentAdapter;
    private View rootView;


    public RechargeDialog2(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    public interface PaymentCallback {
        void onRechargePay(Recharge recharge, Payment payment);

        void onMemberRechargePay(MemberRechargeRule.MemberRechargeRuleListDTO Recharge, Payment payment);
    }

    private void setDialogProperties() {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Inflates the layout once and caches it in rootView, so setPayments can run before the dialog
     * is shown and onCreate then reuses the same view and its list.
     */
    private View createContentView() {
        if (rootView == null) {
            rootView = getLayoutInflater().inflate(R.layout.dialog_bean_recharge, null);
            TextView dialogBeanValueTxt = rootView.findViewById(R.id.dialog_bean_value_txt);
            TextView dialogBeanMoneyTxt = rootView.findViewById(R.id.dialog_bean_money_txt);
            TextView dialogBeanRechargeTitleTxt = rootView.findViewById(R.id.dialog_bean_recharge_title_txt);

            rootView.findViewById(R.id.dialog_bean_recharge_close_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Requires setPayments to have run, since payments is read here. Only the first entry
            // with isSelect set is sent on; the toast asking the user to choose a payment type
            // appears whenever the loop ends without a callback call.
            rootView.findViewById(R.id.dialog_bean_confirm_pay_txt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < payments.size(); i++) {
                        if (payments.get(i).isSelect) {
                            if (callback != null) {
                                if (recharge != null) {
                                    System.out.println("-1--------mRecharge-------" + new Gson().toJson(payments.get(i)));
                                    callback.onRechargePay(recharge, payments.get(i));
                                } else {
                                    System.out.println("-2--------mRecharge-------" + new Gson().toJson(payments.get(i)));
                                    callback.onMemberRechargePay(memberRechargeRule, payments.get(i));
                                }
                                return;
                            }
                        }
                    }
                    ToastUtils.show(context, "请选择支付类型");
                }
            });
        }
        return rootView;
    }

    private void setWindowLayout() {
        // Applied in onCreate before the content is set. The width uses integer division, e.g. a
        // 1080-pixel-wide screen gives a 360-pixel dialog.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels / 3; // 设置弹窗的宽度为屏幕宽度的三分之一
        window.setAttributes(lp);
    }

    /**
     * Called by the adapter when an entry is tapped. After the loop every flag is false; then only
     * the tapped payment is set, and the whole list is redrawn.
     */
    @Override
    public void onPaymentSelected(Payment selectedPayment) {
        for (int i = 0; i < payments.size(); i++) {
            if (i == 0) {
                payments.get(i).isSelect = true;
            }
            payments.get(i).isSelect = false;
        }
        selectedPayment.isSelect = true;
        paymentAdapter.notifyDataSetChanged();
    }

    // 设置回调
    public void setCallback(PaymentCallback callback) {
        this.callback = callback;
    }

    /**
     * The incoming list must be non-empty, because its first entry is marked selected as the
     * default choice, directly on the caller's object. The contents are copied into the dialog's
     * own list, and a new adapter is attached on each call.
     */
    public void setPayments(List<Payment> payments) {
        if (this.payments == null) {
            this.payments = new ArrayList<>();
        }

        if (rootView == null) {
            rootView = createContentView();
        }
        this.payments.clear();
        payments.get(0).isSelect = true;
        this.payments.addAll(payments);

        paymentAdapter = new PaymentAdapter(this.payments);
        paymentAdapter.setOnPaymentSelectListener(this);
        RecyclerView recyclerView = rootView.findViewById(R.id.dialog_payment_radio_group);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(paymentAdapter);

        rootView.postInvalidate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowLayout();
        setDialogProperties();
        setContentView(createContentView());
    }

}
