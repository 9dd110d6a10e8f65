/*
 * Builds a three-row dialog in code, with the policy link, agree and decline, and shows it from
 * the constructor, so creating it is enough to display it. The listener is set afterwards through
 * setOnPrivacyListener, which still works because it is read only when agree is clicked. Agreeing
 * records consent before the dialog closes and the listener runs; declining records nothing and
 * finishes the activity.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.utils.AppConfig;
import com.telritra.android.maker.utils.SharePreferenceUtils;

/**
 * First-use privacy dialog; it shows itself when built. Agreeing stores agree_privacy and calls
 * the listener; declining closes the screen. The policy text opens the privacy page.
 */
public class DialogPrivacy extends Dialog {

    /**
     * Null until setOnPrivacyListener is called; agree then skips the callback but still stores
     * consent.
     */
    private OnPrivacyListener listener;

    public DialogPrivacy(final Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView policy = new TextView(activity);
        policy.setText("用户协议与隐私政策");
        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the policy page leaves the dialog up, so the user comes back to the same
                // choice.
                MyWebViewActivity.launch(activity, "用户协议与隐私政策", AppConfig.getInstance().getPrivacyAgreementUrl());
            }
        });
        Button agree = new Button(activity);
        agree.setText("同意");
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferenceUtils.getInstance().setPrivacyAgreed(true);
                dismiss();
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
        Button disagree = new Button(activity);
        disagree.setText("不同意");
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        });
        content.addView(policy);
        content.addView(agree);
        content.addView(disagree);
        setContentView(content);
        show();
    }

    public void setOnPrivacyListener(OnPrivacyListener listener) {
        this.listener = listener;
    }

    public interface OnPrivacyListener {
        void onAgree();
    }
}
