/*
 * A dialog that confirms payment either for a recharge package or for a membership rule, letting
 * the user pick one of several payment methods. Callers supply the methods through showPayments,
 * then call showRecharge or showMemberRule, which fill in the title, value and price and show the
 * dialog. The content view is inflated lazily once and shared by those methods and onCreate. On
 * confirm, the first selected payment goes to the listener: onRechargePayment when a Recharge has
 * been set on this instance, otherwise onMemberPayment.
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
import java.util.Locale;

/**
 * 购买豆子 / 开通会员的支付弹窗
 */
public class RechargeDialog extends Dialog implements PaymentAdapter.OnPaymentSelectListener {
    private PaymentAdapter paymentAdapter;
    private View contentView;
    private List<Payment> payments;
    private PaymentListener listener;
    private TextView valueText;
    private TextView moneyText;
    private TextView titleText;
    private Context context;
    private Recharge recharge;
    /**
     * Once set, recharge and memberRule stay set. Because recharge is checked first on confirm, a
     * dialog that has shown a recharge keeps routing to onRechargePayment.
     */
    private MemberRechargeRule.MemberRechargeRuleListDTO memberRule;

    public RechargeDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    private void setupDialogBehavior(){
        setCancelable(true);
        // The back key closes the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Inflates the view only on the first call and stores the text views, so every later call
     * returns the same view.
     */
    private View createContentView(){
        if (contentView==null){
            contentView = getLayoutInflater().inflate(R.layout.dialog_bean_recharge, null);
            valueText = contentView.findViewById(R.id.dialog_bean_value_txt);
            moneyText = contentView.findViewById(R.id.dialog_bean_money_txt);
            titleText = contentView.findViewById(R.id.dialog_bean_recharge_title_txt);
            contentView.findViewById(R.id.dialog_bean_recharge_close_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            contentView.findViewById(R.id.dialog_bean_confirm_pay_txt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The payments list must have been set by showPayments before confirm is
                    // tapped. The first selected entry wins. If none is selected, or no listener
                    // is set, a toast asks the user to choose a payment type.
                    for (int i=0; i<payments.size(); i++){
                        if (payments.get(i).isSelect && listener != null){
                            if(recharge != null){
                                // Prints the chosen payment as JSON to standard output.
                                System.out.println("-1--------mRecharge-------"+new Gson().toJson(payments.get(i)));
                                listener.onRechargePayment(recharge, payments.get(i));
                                return;
                            }
                            System.out.println("-2--------mRecharge-------"+new Gson().toJson(payments.get(i)));
                            listener.onMemberPayment(memberRule, payments.get(i));
                            return;
                        }
                    }
                    ToastUtils.show(context,"请选择支付类型");
                }
            });
        }
        return contentView;
    }

    private void applyWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.CENTER;
        // The dialog takes one third of the screen width in pixels; a 1080-pixel-wide screen gives
        // 360. This is applied in onCreate and again after each show().
        params.width = getContext().getResources().getDisplayMetrics().widthPixels / 3;
        window.setAttributes(params);
    }

    @Override
    public void onPaymentSelected(Payment payment) {
        // After this loop every entry is unselected, so only the tapped payment below ends up
        // selected.
        for (int i=0; i<payments.size(); i++){
            if (i==0){
                payments.get(i).isSelect = true;
            }
            payments.get(i).isSelect = false;
        }
        payment.isSelect = true;
        paymentAdapter.notifyDataSetChanged();
    }

    public interface PaymentListener {
        void onRechargePayment(Recharge recharge, Payment payment);
        void onMemberPayment(MemberRechargeRule.MemberRechargeRuleListDTO memberRule, Payment payment);
    }

    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }

    /**
     * 支付类型
     */
    public void showPayments(List<Payment> payments){
        if (this.payments == null){
            this.payments = new ArrayList<>();
        }
        if (contentView == null){
            contentView = createContentView();
        }
        this.payments.clear();
        // Marks the first incoming payment as selected before copying, so confirm works without a
        // tap. An empty list throws here, and the caller's object is modified.
        payments.get(0).isSelect = true;
        this.payments.addAll(payments);
        // Each call builds a new adapter over the internal copy and registers this dialog as its
        // selection listener.
        paymentAdapter = new PaymentAdapter(this.payments);
        paymentAdapter.setOnPaymentSelectListener(this);
        RecyclerView paymentRadioButton = contentView.findViewById(R.id.dialog_payment_radio_group);
        paymentRadioButton.setLayoutManager(new LinearLayoutManager(context));
        paymentRadioButton.setAdapter(paymentAdapter);

        // 强制重绘 View
        contentView.postInvalidate();
    }

    /**
     * 显示开通会员
     *
     * @param memberRule
     */
    public void showMemberRule(MemberRechargeRule.MemberRechargeRuleListDTO memberRule){
        // This can run before onCreate. onCreate then passes the same cached view to
        // setContentView.
        if (contentView == null){
            contentView = createContentView();
        }
        this.memberRule = memberRule;
        titleText.setText("开通会员");
        String value = String.format(Locale.CHINESE,"%s",memberRule.getName());
        valueText.setText(value);
        String money = String.format(Locale.CHINESE,"￥%s",memberRule.getRealPrice());
        moneyText.setText(money);
        // The first show() triggers onCreate. applyWindowLayout then reapplies the centred,
        // one-third width.
        show();
        applyWindowLayout();
    }

    public void showRecharge(Recharge recharge){
        if (contentView == null){
            contentView = createContentView();
        }
        this.recharge = recharge;
        titleText.setText("购买豆子");
        // Shows the coin amount followed by the name of the coin type, for example "100" plus the
        // label for type 3.
        String value = String.format(Locale.CHINESE,"%s %s", recharge.coin_amount, coinTypeName(recharge.coin_type));
        valueText.setText(value);
        String money = String.format(Locale.CHINESE,"￥%s",recharge.price);
        moneyText.setText(money);
        show();
        applyWindowLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowLayout();
        setupDialogBehavior();
        setContentView(createContentView());
    }

    /**
     * 货币类型 (2:金券、3:银豆、4:银券，其余:金豆)
     * @param type
     * @return
     */
    private String coinTypeName(int type){
        // Type 0 and every unlisted code, such as 1, fall back to the same label as case 0.
        switch (type){
            case 0:
                return "金豆";
            case 2:
                return "金券";
            case 3:
                return "银豆";
            case 4:
                return "银券";
        }

        return "金豆";
    }
}
