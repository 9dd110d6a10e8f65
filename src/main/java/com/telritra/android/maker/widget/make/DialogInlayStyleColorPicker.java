/*
 * Lets the user choose a color, an opacity percentage and a stroke width for one style
 * configuration, saves them per ColorStyleConfigType in SharePreferenceUtils, and returns them to
 * a listener. The hue wheel, the saturation and value bars, two SnailBar sliders and three text
 * fields mirror one another: wheel changes write a hex string into etColor, and slider moves write
 * their progress into the opacity and stroke fields. setupViews restores stored values for the
 * config type and treats zero as not stored. onClickSure checks the text fields, falls back to the
 * picker or slider when a field is empty, squares the opacity into alphaValue, saves the raw
 * percentage and notifies the listener.
 */
package com.telritra.android.maker.widget.make;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SeekBar;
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
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.SnailBar;

import java.util.regex.Pattern;

public class DialogInlayStyleColorPicker extends Dialog {
    @BindView(R2.id.svbar_color_paint)SVBar svbColorPaint;
    @BindView(R2.id.saturationbar_color_paint)SaturationBar sbColorPaint;
    @BindView(R2.id.et_color)EditText etColor;
    @BindView(R2.id.et_alpha)EditText etAlpha;
    @BindView(R2.id.et_stroke)EditText etStroke;
    @BindView(R2.id.dialog_alpha_seek_bar_inlay_style)SnailBar sbAlpha;
    @BindView(R2.id.btn_sure_dialog_inlay_style)View btnSure;
    @BindView(R2.id.color_paint_picker_inlay_style)ColorPicker mPaintPicker;
    @BindView(R2.id.dialog_stroke_seek_bar_inlay_style)SnailBar sbStroke;
    @BindView(R2.id.default_data_id)TextView defaultDataView;
    private OnColorConfirmedListener callback;
    /**
     * Opacity handed to the listener: a percentage p becomes p*p/100, truncated, so 50 gives 25,
     * 10 gives 1 and 100 gives 100.
     */
    private int alphaValue;
    /**
     * Upper bound for a typed opacity in onClickSure.
     */
    private int maxAlpha = 100;
    private int strokeWidth;
    /**
     * Lower bound for a typed stroke width in onClickSure.
     */
    private int minStrokeWidth = 2;
    /**
     * Set when the opacity slider moves. onClickSure recomputes alphaValue when this is true or
     * the typed opacity differs from the slider.
     */
    private boolean alphaChanged =false;
    /**
     * Chooses which stored color, opacity and stroke set this dialog reads in setupViews and
     * writes in onClickSure.
     */
    private SharePreferenceUtils.ColorStyleConfigType styleConfigType;

    public DialogInlayStyleColorPicker(@NonNull Context context, SharePreferenceUtils.ColorStyleConfigType styleConfigType) {
        super(context);
        this.styleConfigType = styleConfigType;
    }

    private void setupViews() {
        sbAlpha.setCustomerBackground(R.drawable.seek_bar_inlay_style_bg);
        sbAlpha.setCustomerThumb(R.drawable.seek_bar_inlay_style_thum);
        sbStroke.setCustomerBackground(R.drawable.seek_bar_inlay_style_bg);
        sbStroke.setCustomerThumb(R.drawable.seek_bar_stroke_thum);

        // Attaching the bars lets them adjust the wheel's color and follow it.
        mPaintPicker.addSVBar(svbColorPaint);
        mPaintPicker.addSaturationBar(sbColorPaint);
        mPaintPicker.setColor(getContext().getResources().getColor(R.color.white));
        mPaintPicker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                // Masks off the top byte and formats six upper-case hex digits, so 0xFF1A2B3C
                // becomes "#1A2B3C"; dropping the '#' leaves etColor holding "1A2B3C".
                @SuppressLint("DefaultLocale") String hex = String.format("#%06X", 0xFFFFFF & color);
                hex = hex.substring(1);
                etColor.setText(hex);
            }
        });
        mPaintPicker.setShowOldCenterColor(false);

        sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also set by progress changes that setAlpha makes, so restored and default values
                // count as changed too.
                alphaChanged = true;
                etAlpha.setText(progress+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbStroke.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                etStroke.setText(progress+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Stroke defaults to 2; the stored values below override the defaults only when they are
        // non-zero.
        strokeWidth = 2;
        sbStroke.setProgress(2);

        // A stored value of 0 counts as absent and is not restored.
        if(SharePreferenceUtils.getInstance().getColor(styleConfigType) != 0)
            setPickerColor(SharePreferenceUtils.getInstance().getColor(styleConfigType));
        if(SharePreferenceUtils.getInstance().getAlpha(styleConfigType) != 0) {
            int alpha = SharePreferenceUtils.getInstance().getAlpha(styleConfigType);
            setAlpha(alpha);
        }
        if(SharePreferenceUtils.getInstance().getStroke(styleConfigType) != 0){
            setStrokeWidth(SharePreferenceUtils.getInstance().getStroke(styleConfigType));
        }

        defaultDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the controls with mid gray, opacity 0 and stroke 4; nothing is saved until
                // the user confirms.
                setPickerColor(Color.rgb(144, 144, 144));
                setAlpha(0);
                setStrokeWidth(4);
            }
        });
    }

    /**
     * Accepts '#' followed by exactly 3 or 6 hex digits in either case: "#abc" and "#A1B2C3" pass,
     * while "abc" and "#abcd" fail.
     */
    public static boolean isValidHexColor(String hexColor) {
        String regex = "^#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$";
        return Pattern.matches(regex, hexColor);
    }

    /**
     * Has no effect before onCreate has bound the picker.
     */
    public void setPickerColor(int color){
        if(mPaintPicker != null){
            mPaintPicker.setColor(color);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setAlpha(int alphaVale){
        if(sbAlpha != null){
            etAlpha.setText(alphaVale +"");
            sbAlpha.setProgress(alphaVale);
            alphaValue = (int)(((double)alphaVale)*(((double)alphaVale)/100.0));
        }
    }

    @SuppressLint("SetTextI18n")
    public void setStrokeWidth(int strokeWidth){
        if(sbStroke != null){
            this.strokeWidth = strokeWidth;
            sbStroke.setProgress(strokeWidth);
            etStroke.setText(strokeWidth+"");
        }
    }

    /**
     * Same window setup as the other dialogs: centered, full width, and not closed by back or an
     * outside tap.
     */
    public void showWithCallback(OnColorConfirmedListener callback){
        this.callback = callback;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    @OnClick(R2.id.btn_sure_dialog_inlay_style)
    public void onClickSure(){
        // etColor holds the digits without '#', so one is added before validation.
        String color = "#"+etColor.getText().toString();
        int alphaProcess;
        if(!TextUtils.isEmpty(etAlpha.getText().toString())){
            // Integer.valueOf throws NumberFormatException on non-numeric text.
            alphaProcess = Integer.valueOf(etAlpha.getText().toString());
            // Out-of-range input shows a toast and keeps the dialog open without saving anything.
            if(alphaProcess < 0 || alphaProcess > maxAlpha){
                ToastUtils.show(getContext(), "请输入0~100的不透明度");
                return;
            }
        }else{
            // An empty opacity field falls back to the slider and forces alphaValue to be
            // recomputed.
            alphaProcess = sbAlpha.getProgress();
            alphaChanged = true;
        }
        int resultColor;
        if(!TextUtils.isEmpty(etColor.getText().toString())) {
            if (!isValidHexColor(color)) {
                ToastUtils.show(getContext(), "请输入正确的色值");
                return;
            }
            // Doubles each shorthand digit so Color.parseColor accepts it: "#abc" becomes
            // "#aabbcc".
            if (color.length() == 4) {
                color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2)
                        + color.charAt(3) + color.charAt(3);
            }
            resultColor = Color.parseColor(color);
        }else{
            // An empty color field takes the wheel's current color instead.
            resultColor = mPaintPicker.getColor();
        }
        // When the slider never moved and the typed value matches it, alphaValue keeps what
        // setAlpha last computed.
        if(alphaChanged || alphaProcess != sbAlpha.getProgress()) {
            alphaValue = (int) (((double) alphaProcess) * (((double) alphaProcess) / 100.0));
        }

        // An empty stroke field keeps the last strokeWidth, from setStrokeWidth or the default 2;
        // slider moves only update the text field, not this value.
        if(!TextUtils.isEmpty(etStroke.getText().toString())) {
            strokeWidth = Integer.valueOf(etStroke.getText().toString());
            if(strokeWidth < minStrokeWidth){
                ToastUtils.show(getContext(), "描边最小值为2px");
                return;
            }
        }
        // Values are saved only when a listener is set. Storage keeps the raw percentage while the
        // listener gets the squared value: a typed 40 stores 40 and passes 16.
        if(callback != null) {
            SharePreferenceUtils.getInstance().setColor(styleConfigType, resultColor);
            SharePreferenceUtils.getInstance().setAlpha(styleConfigType, alphaProcess);
            SharePreferenceUtils.getInstance().setStroke(styleConfigType, strokeWidth);
            callback.onColorConfirmed(resultColor, alphaValue, strokeWidth);
        }
        // Once validation passes, the dialog dismisses even when no listener is set.
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and bound before setupViews, and before super.onCreate.
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.dialog_inlay_style_color_picker, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setupViews();
        super.onCreate(savedInstanceState);
    }

    /**
     * alpha is the squared opacity computed in onClickSure, not the raw percentage that gets
     * stored.
     */
    public interface OnColorConfirmedListener{
        void onColorConfirmed(int trueColor, int alpha, int strokeWidth);
    }
}
