/*
 * Builds its message and two buttons in code when the dialog is first created, with no layout
 * file. Both buttons dismiss the dialog first; the recharge button then starts RechargeActivity
 * from the dialog's context.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.activity.RechargeActivity;

/**
 * Tells the user the coin balance is not enough to buy the theme; the recharge button opens the
 * recharge screen.
 */
public class RechargeHintDialog extends Dialog {

    public RechargeHintDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs on the first show(), so the views exist only from then on.
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView message = new TextView(getContext());
        message.setText("余额不足，请先充值");
        content.addView(message);
        // The buttons sit side by side, since a LinearLayout defaults to horizontal.
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button recharge = new Button(getContext());
        recharge.setText("去充值");
        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the recharge screen opens, so the dialog does not stay over the
                // new screen.
                dismiss();
                getContext().startActivity(new Intent(getContext(), RechargeActivity.class));
            }
        });
        buttons.addView(cancel);
        buttons.addView(recharge);
        content.addView(buttons);
        setContentView(content);
    }
}
