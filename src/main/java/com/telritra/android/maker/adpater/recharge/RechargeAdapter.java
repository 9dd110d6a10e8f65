/*
 * Presents each Recharge package as a centred, full-width TextView with coins on the first line
 * and price on the second. A tapped package goes to the listener if one is set. The list is held
 * as given and only read.
 */
package com.telritra.android.maker.adpater.recharge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.maker.data.bean.recharge.Recharge;

import java.util.List;
import java.util.Locale;

/**
 * The recharge packages: coin amount (and the coins given on top) and price per cell; a tap hands
 * the package to the RechargeItemListener.
 */
public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {

    private final List<Recharge> recharges;
    private RechargeItemListener listener;

    public RechargeAdapter(List<Recharge> recharges) {
        this.recharges = recharges;
    }

    public void setListener(RechargeItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Recharge recharge = recharges.get(position);
        // A fixed locale keeps the number format the same whatever the device language.
        String value = String.format(Locale.CHINESE, "%d", recharge.coin_amount);
        // A bonus of zero or less is left off. Example: coin_amount 60 with show_give_coin_amount
        // 6 and price 6 reads "60 +6" then "￥6"; with a bonus of 0 it reads "60" then "￥6".
        if (recharge.show_give_coin_amount > 0) {
            value += String.format(Locale.CHINESE, " +%d", recharge.show_give_coin_amount);
        }
        // The price goes through %s, so it prints in its own string form, with no rounding or
        // decimals added here.
        holder.text.setText(value + String.format(Locale.CHINESE, "\n￥%s", recharge.price));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener is called are ignored.
                if (listener != null) {
                    listener.onRechargeItem(recharge);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return recharges == null ? 0 : recharges.size();
    }

    public interface RechargeItemListener {
        void onRechargeItem(Recharge item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
