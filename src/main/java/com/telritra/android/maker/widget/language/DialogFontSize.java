/*
 * Shows a centered, non-cancelable dialog with a font-size seek bar, a label that mirrors its
 * progress, and a confirm button. onCreate inflates the layout, binds the views and sets both the
 * bar and the label to 35. Confirming passes the bar's progress to the callback registered by
 * showWithCallback, then closes the dialog. No setter is offered, so each creation starts at 35.
 */
package com.telritra.android.maker.widget.language;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.widget.SnailBar;

/**
 * 字体大小选择对话框
 */
public class DialogFontSize extends Dialog {
    public interface FontSizeCallback {
        void onSizeSelected ( int size );
    }

    @BindView(R2.id.dialog_alpha_seek_bar_font)
    SnailBar sbFontSize;
    @BindView(R2.id.btn_sure)
    ImageView btnSure;
    @BindView(R2.id.text_size_id)
    TextView textSize;
    /**
     * Set by showWithCallback; while it is null, confirming only dismisses the dialog.
     */
    private FontSizeCallback callback;

    public DialogFontSize(@NonNull Context context){
        super(context);
    }

    private void initSeekBar () {
        sbFontSize.setCustomerBackground(R.drawable.seek_bar_inlay_style_bg);
        sbFontSize.setCustomerThumb(R.drawable.seek_bar_inlay_style_thum);
        // The bar and the label are given the same starting value separately, so changing one
        // literal means changing the other as well.
        sbFontSize.setProgress(35);
        textSize.setText("35");
        sbFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Keeps the label equal to each progress value the bar reports.
                textSize.setText(""+ progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void showWithCallback ( FontSizeCallback sizeCallback ) {
        this.callback = sizeCallback;

        Window dialogWindow = getWindow();
        // New LayoutParams discard the window's existing attributes, leaving centering and full
        // width as the only values set.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    @OnClick(R2.id.btn_sure)
    public void onClickSure(){
        if (callback != null) {
            // Reports the integer progress as it is, for example 35 if the bar was never moved.
            callback.onSizeSelected(sbFontSize.getProgress());
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View rootView = View.inflate(getContext(), R.layout.dialog_font_size, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        //初始化显示
        initSeekBar();
        super.onCreate(savedInstanceState);
    }

}
