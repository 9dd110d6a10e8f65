/*
 * Shows a centered, non-cancelable dialog with a seek bar for text spacing and a label that
 * mirrors the bar's progress. onCreate inflates the layout, binds the views and starts the bar at
 * 0. The confirm button sends the bar's current progress to the callback stored by
 * showWithCallback, then closes the dialog. setSizeValue moves the bar and label together and
 * needs the views already bound.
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
 * 字体间隙选择对话框
 */
public class DialogFontIntervalSize extends Dialog {
    public interface IntervalSizeCallback {
        void onSizeSelected ( int size );
    }

    @BindView(R2.id.dialog_alpha_seek_bar_font)
    SnailBar sbFontSize;
    @BindView(R2.id.btn_sure)
    ImageView btnSure;
    @BindView(R2.id.text_size_id)
    TextView textSize;

    /**
     * Null until showWithCallback runs; while it is null, confirming only closes the dialog.
     */
    private IntervalSizeCallback callback;

    public DialogFontIntervalSize(@NonNull Context context){
        super(context);
    }

    private void initSeekBar () {
        sbFontSize.setCustomerBackground(R.drawable.seek_bar_inlay_style_bg);
        sbFontSize.setCustomerThumb(R.drawable.seek_bar_inlay_style_thum);
        // The bar and label both start at 0 on each creation, so any other value has to be set
        // after the dialog has been created.
        sbFontSize.setProgress(0);
        textSize.setText("0");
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

    /**
     * Writes to bound views, so it works only after onCreate, that is after showWithCallback has
     * shown the dialog; before then the fields are null.
     */
    public void setSizeValue(int value){
        sbFontSize.setProgress(value);
        textSize.setText("" + value);
    }
    public void showWithCallback ( IntervalSizeCallback sizeCallback ) {
        this.callback = sizeCallback;

        Window dialogWindow = getWindow();
        // A fresh LayoutParams replaces all of the window's attributes, so only the centering and
        // full width set here differ from the defaults.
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
            // Sends the raw progress, for example 12 when the label reads "12".
            callback.onSizeSelected(sbFontSize.getProgress());
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View rootView = View.inflate(getContext(), R.layout.dialog_font_interval_size, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        //初始化显示
        initSeekBar();
        super.onCreate(savedInstanceState);
    }

}
