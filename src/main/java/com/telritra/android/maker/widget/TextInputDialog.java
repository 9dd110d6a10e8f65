/*
 * Collects a text answer in a dialog, optionally prefilled. It hands the text to a listener only
 * when the user confirms a non-empty value that differs from the preset. showWithListener stores
 * the listener, sets the window layout and shows the dialog; onCreate then fills the input and
 * wires the buttons.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;

/**
 * 创建字填空题dialog
 *
 */
public class TextInputDialog extends Dialog {

    private TextInputListener listener;

    /**
     * Read only in onCreate, which runs on the first show. To appear in the input, it must be set
     * before the dialog is first shown.
     */
    private String presetText;

    private EditText inputView;

    public TextInputDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public void setPresetText(String presetText) {
        this.presetText = presetText;
    }

    /**
     * 显示Dialog
     */
    public void showWithListener(TextInputListener listener, boolean canceledOnTouchOutSide) {
        this.listener = listener;

        Window win = this.getWindow();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);

        // The flag controls both the back key and outside touches.
        this.setCancelable(canceledOnTouchOutSide);
        this.setCanceledOnTouchOutside(canceledOnTouchOutSide);
        this.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_text);
        inputView = findViewById(R.id.et_content);
        if (!TextUtils.isEmpty(presetText)) {
            inputView.setText(presetText);
        }
        findViewById(R.id.btn_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty input shows a prompt and keeps the dialog open.
                if (TextUtils.isEmpty(inputView.getText())) {
                    ToastUtils.show(getContext(), "请输入文字答案");
                } else {
                    // The dialog closes before the comparison, so an unchanged answer closes it
                    // without a callback. With preset "cat", confirming "cat" returns early, while
                    // "dog" calls onTextConfirmed("dog"). With no preset, any non-empty text is
                    // passed on.
                    dismiss();
                    if (!TextUtils.isEmpty(presetText) && inputView.getText().toString().equals(presetText)) {
                        return;
                    }
                    if (listener != null) {
                        listener.onTextConfirmed(inputView.getText().toString());
                    }
                }
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface TextInputListener {
        void onTextConfirmed(String text);
    }
}
