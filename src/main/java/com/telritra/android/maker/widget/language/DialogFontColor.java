/*
 * Shows a centered, non-cancelable dialog in which a holo color wheel, a saturation/value bar and
 * a saturation bar pick a text color, with a hex field that follows the wheel as it moves.
 * onCreate inflates the layout, binds the views and runs initPicker, so the bound fields stay null
 * until showWithCallback first shows the dialog. The confirm button reads the hex field, not the
 * wheel, and checks it with isValidHexColor. It then turns it into an int through
 * Color.parseColor, hands that int to the stored callback and closes the dialog. A text view
 * resets both the wheel and the field to a fixed grey.
 */
package com.telritra.android.maker.widget.language;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;

import java.util.regex.Pattern;

/**
 * 字色选择对话框
 */
public class DialogFontColor extends Dialog {

    @BindView(R2.id.svbar_color_paint)
    SVBar svbColorPaint;
    @BindView(R2.id.saturationbar_color_paint)
    SaturationBar sbColorPaint;
    @BindView(R2.id.color_paint_picker_font)
    ColorPicker mPaintPicker;
    @BindView(R2.id.btn_sure)
    ImageView btnSure;
    @BindView(R2.id.tv_color_value)
    TextView tvColorValue;
    @BindView(R2.id.mr_text_id)
    TextView mrText;
    @BindView(R2.id.et_color_id)
    EditText etColor;
    /**
     * Set only by showWithCallback; while it is null the confirm button just closes the dialog.
     */
    private ColorCallback listener;
    /**
     * Receives the opaque ARGB int parsed from the hex field when the confirm button is pressed.
     */
    public interface ColorCallback {
        void onColorSelected ( int color );
    }

    public DialogFontColor(@NonNull Context context) {
        super(context);
    }

    private void initPicker () {
        // Masking with 0xFFFFFF drops the alpha byte, so a picker color of 0xFF3366CC formats as
        // "#3366CC", and a transparent color formats the same as its opaque twin.
        String strColor = String.format("#%06X", (0xFFFFFF & mPaintPicker.getColor()));
        tvColorValue.setText(strColor);
        mPaintPicker.addSVBar(svbColorPaint);
        mPaintPicker.addSaturationBar(sbColorPaint);
        // Parsing the six-digit string back gives an opaque color, so the wheel is reset to the
        // alpha-free value the label shows.
        int red = Color.parseColor(strColor);
        // The edit field holds the digits without the leading '#', which onClickSure adds back
        // before validating.
        etColor.setText(strColor.substring(1,strColor.length()));
        mPaintPicker.setColor(red);
        mPaintPicker.setShowOldCenterColor(false);
        mPaintPicker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                // Every wheel or bar movement rewrites both the label and the edit field, so any
                // typed text is replaced as soon as the wheel moves.
                String strColor = String.format("#%06X", (0xFFFFFF & color));
                tvColorValue.setText(strColor);
                etColor.setText(strColor.substring(1,strColor.length()));
            }
        });

        mrText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                // Both the wheel and the field are set, so a confirm right after this click
                // returns the grey 0x666666.
                int red = Color.parseColor("#666666");
                mPaintPicker.setColor(red);
                etColor.setText("666666");
            }
        });
    }

    /**
     * True only for a '#' followed by exactly six or exactly three hex digits in either case, with
     * no alpha digits and no spaces; "#1a2B3c" and "#abc" match, while "#FF1a2B3c" and "1a2B3c" do
     * not.
     */
    public static boolean isValidHexColor(String colorValue) {
        return Pattern.matches("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$", colorValue);
    }

    /**
     * 居中显示对话框，使用回调
     */
    public void showWithCallback ( ColorCallback backColorCallback ) {
        this.listener = backColorCallback;

        Window dialogWindow = getWindow();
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
        // With no callback registered, the input is not checked at all and the dialog simply
        // closes.
        if (listener != null) {
            if (!TextUtils.isEmpty(etColor.getText().toString())){
                try {
                    // Typed text "abc" becomes "#abc", passes the pattern, and is widened below to
                    // "#aabbcc".
                    String colorString = "#" + etColor.getText().toString();
                    if (isValidHexColor(colorString)){
                        // A three-digit value passes the pattern, so it is expanded to six digits
                        // before Color.parseColor, which only takes the longer form.
                        if (colorString.length() == 4) {
                            colorString = "#" + colorString.charAt(1) + colorString.charAt(1)
                                    + colorString.charAt(2) + colorString.charAt(2)
                                    + colorString.charAt(3) + colorString.charAt(3);
                        }
                        int color = Color.parseColor(colorString);
                        listener.onColorSelected(color);
                    }else{
                        ToastUtils.show(getContext(),"请输入正确的色值");
                    }
                }catch (Exception e){
                    ToastUtils.show(getContext(),"请输入正确的色值");
                }
            }else{
                ToastUtils.show(getContext(),"色值不可以为空");
            }
        }
        // Runs on every path, so the dialog closes after a valid pick and also after an error
        // toast.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be bound before initPicker, which reads each bound field.
        View rootView = View.inflate(getContext(), R.layout.dialog_font_color, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        //初始化取色器
        initPicker();
        super.onCreate(savedInstanceState);
    }

}
