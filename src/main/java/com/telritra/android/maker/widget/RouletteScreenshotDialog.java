/*
 * Full-screen, transparent dialog whose six buttons mirror a DragChildScene's six turntable reset
 * values, a value of exactly 1 showing as selected. A tap changes neither the scene nor the
 * button: it sends the requested new state and the button index 1 to 6 to
 * OnTurntableResetListener, and the button only changes when updateSelection is called with a
 * scene holding the new value. The constructor binds views before updateSelection and then sets
 * the pointer icon from a stored preference; cancel and ok both just dismiss.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class RouletteScreenshotDialog extends Dialog {

    /**
     * Numbered to match getTurntableReset1 to getTurntableReset6 and the index passed to the
     * listener.
     */
    private View resetButton1;
    private View resetButton2;
    private View resetButton3;
    private View resetButton4;
    private View resetButton5;
    private View resetButton6;



    private Context context;
    /**
     * Scene last given to the constructor or updateSelection; click handlers read it at tap time,
     * so they see the latest update.
     */
    private DragChildScene scene;

    /**
     * isPressed is the opposite of the scene's current value for that index: true whenever the
     * value is not 1.
     */
    public interface OnTurntableResetListener {
        void onResetToggled(boolean isPressed, int index);
    }



    private OnTurntableResetListener listener;

    public void setListener(OnTurntableResetListener listener) {
        this.listener = listener;
    }

    public RouletteScreenshotDialog(@NonNull Context context, DragChildScene scene) {
        super(context);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.scene = scene;
        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.resetting_roulette_screenshot_pop_layout,null);
        window.setContentView(view);
        // 设置背景为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置宽高填满父容器
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        bindViews(view);
        // Must follow bindViews, which finds the buttons this call selects.
        updateSelection(scene);

        // PointerIcon needs API 24; a missing or non-numeric mouseStyleIndex preference leaves
        // index 0 and clears the pointer icon, any other index takes a resource id from
        // Constants.getMouseStyleIndex() with hotspot (10, 10).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            //设置光标样式
            int index = 0;
            try {
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex"));
            } catch (Exception e) {}
            if (index == 0) {
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {}
            } else {
                PointerIcon customCursor = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(),Constants.getMouseStyleIndex().get(index)), 10f, 10f);
                window.getDecorView().setPointerIcon(customCursor);
            }
        }
    }



    private void bindViews(View view) {
        resetButton1 = view.findViewById(R.id.btn_piano_answers1);
        resetButton2 = view.findViewById(R.id.btn_piano_answers2);
        resetButton3 = view.findViewById(R.id.btn_piano_answers3);
        resetButton4 = view.findViewById(R.id.btn_piano_answers4);
        resetButton5 = view.findViewById(R.id.btn_piano_answers5);
        resetButton6 = view.findViewById(R.id.btn_piano_answers6);


        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Ok only dismisses; each toggle was already reported at its own tap, so nothing is sent
        // on confirm.
        view.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // Example: if getTurntableReset1 returns 1 the listener gets (false, 1); for 0 or any
        // other value it gets (true, 1). Without a listener the tap does nothing.
        resetButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    boolean isReset = (scene.getTurntableReset1() != 1);
                    listener.onResetToggled(isReset,1);
                }
            }
        });

        resetButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    boolean isReset = (scene.getTurntableReset2() != 1);
                    listener.onResetToggled(isReset,2);
                }
            }
        });

        resetButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    boolean isReset = (scene.getTurntableReset3() != 1);
                    listener.onResetToggled(isReset,3);
                }
            }
        });

        resetButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    boolean isReset = (scene.getTurntableReset4() != 1);
                    listener.onResetToggled(isReset,4);
                }
            }
        });

        resetButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    boolean isReset = (scene.getTurntableReset5() != 1);
                    listener.onResetToggled(isReset,5);
                }
            }
        });

        resetButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    boolean isReset = (scene.getTurntableReset6() != 1);
                    listener.onResetToggled(isReset,6);
                }
            }
        });
    }



    /**
     * Stores the scene for later clicks, then selects each button whose value is exactly 1 and
     * deselects the rest, so a value such as 2 shows as not selected. A null scene is stored but
     * leaves the buttons unchanged.
     */
    public void updateSelection(DragChildScene scene) {
        this.scene = scene;

        // 根据 scene 的值更新按钮状态
        if (scene != null) {
            if (scene.getTurntableReset1() == 1) {
                resetButton1.setSelected(true);
            } else {
                resetButton1.setSelected(false);
            }

            if (this.scene.getTurntableReset2() == 1) {
                resetButton2.setSelected(true);
            } else {
                resetButton2.setSelected(false);
            }

            if (this.scene.getTurntableReset3() == 1) {
                resetButton3.setSelected(true);
            } else {
                resetButton3.setSelected(false);
            }

            if (this.scene.getTurntableReset4() == 1) {
                resetButton4.setSelected(true);
            } else {
                resetButton4.setSelected(false);
            }

            if (this.scene.getTurntableReset5() == 1) {
                resetButton5.setSelected(true);
            } else {
                resetButton5.setSelected(false);
            }

            if (this.scene.getTurntableReset6() == 1) {
                resetButton6.setSelected(true);
            } else {
                resetButton6.setSelected(false);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reapplies MATCH_PARENT width and height at creation, matching setLayout in the
        // constructor.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }



}
