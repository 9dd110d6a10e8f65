/*
 * A full-screen, transparent dialog offers three radio choices, stored as -1, 1 or 0, and
 * preselects the value passed in. It reports the current choice to a listener when OK is pressed,
 * and Cancel just closes it. A nonzero orientation rotates the content by -90 degrees, and on
 * Android 7.0 and later the mouse pointer follows the stored mouseStyleIndex preference.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class RouletteVoiceDialog2 extends Dialog implements View.OnClickListener {

    private Context context;
    private RadioGroup radioGroup;
    private RadioButton       reverseButton;
    private RadioButton       forwardButton;
    private RadioButton stopButton;
    private int selectedValue = 0;  // 默认选中的是停止 (1: checkbox2_id, 0: checkbox3_id, -1: checkbox1_id)
    private int orientation   = 0;  // 0: 不旋转; 其他: 旋转-90°

    private OnOptionSelectedListener listener;

    /**
     * Only -1, 0 and 1 preselect a button; any other value leaves all three unchecked until the
     * user picks one.
     */
    public RouletteVoiceDialog2(@NonNull Context context, int selectedValue, int orientation) {
        super(context);
        //设置全屏显示
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        this.context = context;
        this.selectedValue = selectedValue;
        this.orientation = orientation;

        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.roulette_voice_pop_layout_t5, null);
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(0x0000));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        bindViews(view);
        //设置鼠标样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 鼠标样式只支持在7.0或者以上设备
            int index;
            try {
                // A missing or non-numeric preference falls back to 0, which restores the default
                // pointer; other values are mapped by Constants.getMouseStyleIndex() to a drawable
                // with its hotspot at 10,10.
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            }catch (Exception e){
                index = 0;
            }
            if (index == 0){
                try {
                    window.getDecorView().setPointerIcon(null);
                }catch (Exception e){}
            }else {
                PointerIcon customPointerIcon = PointerIcon.create(BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(index)), 10, 10);
                window.getDecorView().setPointerIcon(customPointerIcon);
            }
        }
    }

    private void bindViews(View view) {
        reverseButton = view.findViewById(R.id.checkbox1_id);
        forwardButton = view.findViewById(R.id.checkbox2_id);
        stopButton = view.findViewById(R.id.checkbox3_id);
        radioGroup = view.findViewById(R.id.radio_group_id);
        LinearLayout linView = view.findViewById(R.id.lin_view_id);

        // Set before the change listener is attached, so the initial check fires no callback and
        // selectedValue already matches it.
        if (selectedValue == 0){
            stopButton.setChecked(true);
        }else if (selectedValue == 1){
            forwardButton.setChecked(true);
        }else if (selectedValue == -1){
            reverseButton.setChecked(true);
        }

        if (orientation == 0){
            linView.setRotation(0);
        }else {
            // Any nonzero orientation, not only one value, turns the layout by -90 degrees.
            linView.setRotation(-90);
        }

        // 设置单选按钮的点击事件
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button back to its value so OK reports the latest choice.
                if (checkedId == R.id.checkbox2_id) {
                    selectedValue = 1;
                } else if (checkedId == R.id.checkbox3_id) {
                    selectedValue = 0;
                } else if (checkedId == R.id.checkbox1_id) {
                    selectedValue = -1;
                }
            }
        });

        // 设置取消按钮的点击事件
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消按钮点击时的操作
                dismiss();
            }
        });

        // 设置确定按钮的点击事件
        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确定按钮点击时的操作
                if (listener != null) {
                    // Without a listener the OK button neither reports nor closes the dialog.
                    listener.onOptionSelected(selectedValue);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Must be set before OK is pressed for the dialog to report and close.
     */
    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int selectedValue);
    }

    /**
     * Reapplies match_parent size after super.onCreate so the dialog covers the whole window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

}
