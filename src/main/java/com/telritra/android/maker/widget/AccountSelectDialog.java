/*
 * Builds a vertical list of account check boxes, two order-option boxes and a confirm button in
 * code, and turns the choice into purchase requests. setAccounts may run before or after onCreate:
 * before, fillAccounts finds no container and returns, and onCreate fills it later; after, the
 * boxes are rebuilt at once. The checked accounts live in selectedAccounts, which the boxes'
 * listeners edit in place and getSelectedAccounts returns. Confirm refuses an empty selection,
 * dismisses, and only then calls the listener.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.local.BuyBean;
import com.telritra.android.maker.data.bean.recharge.Account;
import com.telritra.android.maker.data.bean.recharge.TopicPrice;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the coin accounts to pay a theme with and the two order options; confirm hands the
 * options and one BuyBean per topic price (its coin type) to the listener.
 */
public class AccountSelectDialog extends Dialog {

    private AccountSelectListener listener;
    private List<Account> accounts = new ArrayList<>();
    private List<TopicPrice> topicPrices = new ArrayList<>();
    /**
     * Final, so the list handed out by getSelectedAccounts is the same list the check boxes edit;
     * membership tests use Account's equals.
     */
    private final List<Account> selectedAccounts = new ArrayList<>();
    private LinearLayout accountList;

    public AccountSelectDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public void setListener(AccountSelectListener listener) {
        this.listener = listener;
    }

    public void setAccounts(List<Account> accounts) {
        // A new account list drops every earlier choice, since the old selection may name accounts
        // that are no longer shown.
        this.accounts = accounts == null ? new ArrayList<Account>() : accounts;
        selectedAccounts.clear();
        fillAccounts();
    }

    public void setTopicPrices(List<TopicPrice> topicPrices) {
        this.topicPrices = topicPrices == null ? new ArrayList<TopicPrice>() : topicPrices;
    }

    public List<Account> getSelectedAccounts() {
        return selectedAccounts;
    }

    /**
     * Rows are labelled by position starting at one, so the third account in the list reads as
     * account 3.
     */
    private void fillAccounts() {
        if (accountList == null) return;
        accountList.removeAllViews();
        for (int i = 0; i < accounts.size(); i++) {
            final Account account = accounts.get(i);
            CheckBox box = new CheckBox(getContext());
            box.setText("账户" + (i + 1));
            // The checked state is set before the listener is attached, so restoring a box does
            // not add its account a second time.
            box.setChecked(selectedAccounts.contains(account));
            box.setOnCheckedChangeListener((v, checked) -> {
                if (checked) {
                    selectedAccounts.add(account);
                } else {
                    selectedAccounts.remove(account);
                }
            });
            accountList.addView(box);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        accountList = new LinearLayout(getContext());
        accountList.setOrientation(LinearLayout.VERTICAL);
        content.addView(accountList);
        final CheckBox first = new CheckBox(getContext());
        first.setText("本周");
        final CheckBox second = new CheckBox(getContext());
        second.setText("长期");
        content.addView(first);
        content.addView(second);
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no account checked, a toast asks for one and the dialog stays open.
                if (selectedAccounts.isEmpty()) {
                    ToastUtils.show(getContext(), "请选择账户");
                    return;
                }
                List<BuyBean> buys = new ArrayList<>();
                for (TopicPrice price : topicPrices) {
                    BuyBean buy = new BuyBean();
                    // The order type depends only on the second box: checked gives 2 and unchecked
                    // gives 1, whatever the first box shows. Each price yields one BuyBean, so
                    // three topic prices give three beans and an empty price list gives an empty
                    // list.
                    buy.orderType = second.isChecked() ? 2 : 1;
                    buy.coinType = price.coin_price_type_id;
                    buys.add(buy);
                }
                dismiss();
                if (listener != null) {
                    listener.onBuyConfirm(first.isChecked(), second.isChecked(), buys);
                }
            }
        });
        content.addView(confirm);
        setContentView(content);
        fillAccounts();
    }

    public interface AccountSelectListener {
        void onBuyConfirm(boolean firstChecked, boolean secondChecked, List<BuyBean> buys);
    }
}
