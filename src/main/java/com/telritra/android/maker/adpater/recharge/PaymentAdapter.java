/*
 * Shows each Payment as a full-width RadioButton labelled by payment_type and checked from its
 * isSelect flag, and passes taps to an optional listener. The adapter never writes isSelect. The
 * caller decides which channel is selected, updates the flags and notifies the adapter.
 */
package com.telritra.android.maker.adpater.recharge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.maker.data.bean.recharge.Payment;

import java.util.List;

/**
 * The payment channels as radio buttons, the selected one (Payment.isSelect) checked. Channel 11
 * is WeChat Pay and the others pay through Alipay, as the recharge screen treats them.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

    private final List<Payment> payments;
    private OnPaymentSelectListener listener;

    public PaymentAdapter(List<Payment> payments) {
        this.payments = payments;
    }

    public void setOnPaymentSelectListener(OnPaymentSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RadioButton button = new RadioButton(parent.getContext());
        button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(button);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Payment payment = payments.get(position);
        holder.button.setText(payment.payment_type == 11 ? "微信支付" : "支付宝支付");
        // Set on every bind because holders are recycled. A RadioButton checks itself when tapped,
        // so it is the caller's flag update and redraw that clear the previously checked one.
        holder.button.setChecked(payment.isSelect);
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap only changes the button's own check state.
                if (listener != null) {
                    listener.onPaymentSelected(payment);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return payments == null ? 0 : payments.size();
    }

    public interface OnPaymentSelectListener {
        void onPaymentSelected(Payment payment);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton button;

        ViewHolder(RadioButton button) {
            super(button);
            this.button = button;
        }
    }
}
