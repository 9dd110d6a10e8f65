/*
 * Shows a centered, non-cancelable dialog with a size seek bar, a label that mirrors its progress,
 * and a confirm button. onCreate inflates the layout, binds the views and starts both the bar and
 * the label at 20. setSizeValue and setMinValue then adjust the bar, and confirming passes its
 * progress to the callback stored by showWithCallback before closing. Unlike the sibling dialogs,
 * it edits the window's existing layout attributes rather than replacing them.
 */
package com.telritra.android.maker.widget.language;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.widget.SnailBar;

/**
 * 尺寸选择控件
 */
public class DialogFontsSize extends Dialog {
    public interface FontsSizeCallback {
        void onSizeSelected ( int size );
    }

    @BindView(R2.id.dialog_alpha_seek_bar_font)
    SnailBar sbFontSize;
    @BindView(R2.id.btn_sure)
    ImageView btnSure;
    @BindView(R2.id.text_size_id)
    TextView textSize;

    private FontsSizeCallback callback;

    public DialogFontsSize(@NonNull Context context){
        super(context);
    }

    private void initSeekBar () {
        sbFontSize.setCustomerBackground(R.drawable.seek_bar_inlay_style_bg);
        sbFontSize.setCustomerThumb(R.drawable.seek_bar_inlay_style_thum);
        // Both start at 20 on each creation, so setSizeValue has to run after this to show another
        // value.
        sbFontSize.setProgress(20);
        textSize.setText("20");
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
     * The Integer argument is unboxed for setProgress, so a null value throws; the views must also
     * be bound, so call this after the dialog is shown.
     */
    public void setSizeValue(Integer value) {
        sbFontSize.setProgress(value);
        textSize.setText("" + value);
    }
    /**
     * setMin exists on seek bars only from API level 26, hence the annotation; before onCreate
     * binds the bar, the call is skipped without effect.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setMinValue(int value) {
        if(sbFontSize != null){
            sbFontSize.setMin(value);
        }
    }

    public void showWithCallback ( FontsSizeCallback sizeCallback ) {
        this.callback = sizeCallback;

        Window dialogWindow = getWindow();
        // Reusing the window's own attributes keeps whatever the window already holds and changes
        // only gravity and width.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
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
            // Sends the raw progress; once setMinValue has set a minimum, the seek bar keeps the
            // progress at or above it.
            callback.onSizeSelected(sbFontSize.getProgress());
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View rootView = View.inflate(getContext(), R.layout.dialog_fonts_size, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        //初始化显示
        initSeekBar();
        super.onCreate(savedInstanceState);
    }

}
