/*
 * Shows a full-screen, undimmed dialog for one of seven closing-time slots on a DragChildScene,
 * where the user chooses between a preset option and a custom number. The constructor binds the
 * views and sets the mouse pointer, then preloads the two checkboxes and the input from the
 * scene's time for the given type. OK passes a time and the type to an OnTimeSelectedListener: 0
 * for the preset, or the typed whole number for custom. The click handlers keep the two checkboxes
 * mutually exclusive.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class TimerSettingDialog extends Dialog {

    private CheckBox presetCheckBox, customCheckBox;
    private EditText timeInput;
    private OnTimeSelectedListener listener;
    private int type = 0;//1-7
    /**
     * Read only in the constructor, so it must be non-null when type is 1 to 7.
     */
    private DragChildScene scene;
    private int orientation = 0;
    private LinearLayout container;
    private Context context;
    /**
     * The type picks which getter, getLightBulbClosingTime1 to getLightBulbClosingTime7, seeds the
     * dialog, and it is echoed back to the listener on OK.
     */
    public TimerSettingDialog(@NonNull Context context, int type, DragChildScene scene, int orientation) {
        super(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The full-screen flag hides the status bar, and clearing the dim flag leaves the screen
        // behind undimmed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.type = type;
        this.scene = scene;
        this.orientation = orientation;
        Window window = getWindow();
        View root = LayoutInflater.from(context).inflate(R.layout.set_light_bulb_closing_time_pop_layout, null);
        window.setContentView(root);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        bindViews(root);
        // PointerIcon needs API 24. A missing or non-numeric preference leaves index at 0, which
        // restores the default pointer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int index = 0;
            try {
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex"));
            }catch (Exception e){
            }
            if(index == 0){
                try {
                    window.getDecorView().setPointerIcon(null);
                }catch (Exception e){
                }

            }else {
                // Any other index loads a bitmap through Constants.getMouseStyleIndex(), with the
                // hotspot 10 pixels in from the top-left.
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(index)), 10, 10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
        // A stored time above 0 means a custom time, so custom is checked and the input shows the
        // value. For example, type 3 with getLightBulbClosingTime3() returning 15 fills the input
        // with "15". Zero or less checks the preset. A type outside 1 to 7 leaves both boxes as
        // inflated.
        if(this.type == 1){
            if(scene.getLightBulbClosingTime1() > 0){
                //选中自定义，并且设置输入框的值
                presetCheckBox.setChecked(false);
                customCheckBox.setChecked(true);
                timeInput.setText("" + scene.getLightBulbClosingTime1());
            }else{
                //未设置时间
                presetCheckBox.setChecked(true);
                customCheckBox.setChecked(false);
            }
        }else if(this.type == 2){
            if(scene.getLightBulbClosingTime2() > 0){
                presetCheckBox.setChecked(false);
                customCheckBox.setChecked(true);
                timeInput.setText("" + scene.getLightBulbClosingTime2());
            }else{
                presetCheckBox.setChecked(true);
                customCheckBox.setChecked(false);
            }
        }else if(this.type == 3){
            if(scene.getLightBulbClosingTime3() > 0){
                presetCheckBox.setChecked(false);
                customCheckBox.setChecked(true);
                timeInput.setText("" + scene.getLightBulbClosingTime3());
            }else{
                presetCheckBox.setChecked(true);
                customCheckBox.setChecked(false);
            }
        }else if(this.type == 4){
            if(scene.getLightBulbClosingTime4() > 0){
                presetCheckBox.setChecked(false);
                customCheckBox.setChecked(true);
                timeInput.setText("" + scene.getLightBulbClosingTime4());
            }else{
                presetCheckBox.setChecked(true);
                customCheckBox.setChecked(false);
            }
        }else if(this.type == 5){
            if(scene.getLightBulbClosingTime5() > 0){
                presetCheckBox.setChecked(false);
                customCheckBox.setChecked(true);
                timeInput.setText("" + scene.getLightBulbClosingTime5());
            }else{
                presetCheckBox.setChecked(true);
                customCheckBox.setChecked(false);
            }
        }else if(this.type == 6){
            if(scene.getLightBulbClosingTime6() > 0){
                presetCheckBox.setChecked(false);
                customCheckBox.setChecked(true);
                timeInput.setText("" + scene.getLightBulbClosingTime6());
            }else{
                presetCheckBox.setChecked(true);
                customCheckBox.setChecked(false);
            }
        }else if(this.type == 7){
            if(scene.getLightBulbClosingTime7() > 0){
                presetCheckBox.setChecked(false);
                customCheckBox.setChecked(true);
                timeInput.setText("" + scene.getLightBulbClosingTime7());
            }else{
                presetCheckBox.setChecked(true);
                customCheckBox.setChecked(false);
            }
        }
    }

    private void bindViews(View root) {
        presetCheckBox = root.findViewById(R.id.ra1_id);
        customCheckBox = root.findViewById(R.id.ra2_id);
        timeInput = root.findViewById(R.id.edit_id);
        container = root.findViewById(R.id.lin_view_id);
        // 0 keeps the panel upright, and any other orientation rotates it -90 degrees.
        if( orientation == 0){
            container.setRotation(0f);
        }else{
            container.setRotation(-90f);
        }
        root.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reacts only when a listener is set: it reports onCancel and closes.
                // Otherwise the dialog stays open.
                if (listener != null) {
                    listener.onCancel();
                    dismiss();
                }
            }
        });

        presetCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click has already toggled the box, so forcing it back to checked keeps one
                // box on even when the checked one is clicked again. The other box is cleared.
                presetCheckBox.setChecked(true);
                customCheckBox.setChecked(false);
            }
        });
        customCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presetCheckBox.setChecked(false);
                customCheckBox.setChecked(true);
            }
        });

        root.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // 0 stands for the preset choice, which matches the constructor treating 0 or
                    // less as no custom time.
                    if(presetCheckBox.isChecked() && !customCheckBox.isChecked()){
                        listener.onTimeSelected(0, type);
                        dismiss();
                    }else if(!presetCheckBox.isChecked() && customCheckBox.isChecked()){
                        // An empty input shows a toast and keeps the dialog open.
                        if(TextUtils.isEmpty(timeInput.getText().toString())){
                            Toast.makeText(context, "\u8bf7\u8f93\u5165\u79d2\u6570", Toast.LENGTH_LONG).show();
                        }else {
                            try {
                                // Integer.valueOf accepts only a whole number in int range.
                                // Anything else, such as "1.5" or a value that is too large, is
                                // caught and shown as a toast, and the dialog stays open.
                                listener.onTimeSelected(Integer.valueOf(timeInput.getText().toString()), type);
                                dismiss();
                            }catch (Exception e){
                                Toast.makeText(context,"\u8bf7\u8f93\u6709\u6548\u7684\u79d2\u6570", Toast.LENGTH_LONG).show();
                            }

                        }
                    }else{
                        // Reached when the boxes are both checked or both cleared.
                        Toast.makeText(context, "\u8bf7\u9009\u62e9\u5012\u8ba1\u65f6\u7684\u7c7b\u578b", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Without a listener, neither OK nor Cancel does anything.
     */
    public void setListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTimeSelectedListener {
        /**
         * time is 0 for the preset or the entered value for custom, and type is the constructor's
         * slot number.
         */
        void onTimeSelected(int time, int type);
        void onCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reapplies full-screen width and height when the dialog is first created.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
