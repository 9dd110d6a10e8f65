/*
 * Asks the user for a resource-package address and passes it to a caller-supplied
 * UrlInputListener. showWithListener stores the listener and shows the dialog. The first show runs
 * onCreate, which inflates the layout and lets ButterKnife bind etUrl and the sure click handler.
 */
package com.telritra.android.maker.widget.make;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;

public class DialogCopyTheme extends Dialog {

    @BindView(R2.id.et_url)
    EditText etUrl;

    private UrlInputListener listener;


    public DialogCopyTheme(@NonNull Context context) {
        super(context);
    }

    @OnClick(R2.id.tv_dialog_sure)
    public void sure(View view) {
        // Only an empty field is rejected; text made of spaces passes this check and is reported
        // as typed.
        if (TextUtils.isEmpty(etUrl.getText().toString())) {
            ToastUtils.show(getContext(), "请先输入资源包地址");
            return;
        }

        // With no listener set, a non-empty entry is not reported and the dialog stays open.
        if (listener != null) {
            listener.onUrlEntered(etUrl.getText().toString());

            dismiss();
        }
    }

    public void showWithListener(UrlInputListener listener) {
        this.listener = listener;

        setCancelable(false);
        // Order matters: the platform's setCanceledOnTouchOutside(true) turns cancelable back on,
        // so back and outside taps still close the dialog without reporting.
        setCanceledOnTouchOutside(true);

        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_copy_theme, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        init();
    }

    private void init() {

    }

    public interface UrlInputListener {
        void onUrlEntered(String url);
    }
}
