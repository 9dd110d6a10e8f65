/*
 * Lets the user toggle six reset flags for a scene and returns them as 0 or 1 values through a
 * confirm callback. The constructor builds a full-screen transparent window, inflates the layout
 * and calls setupViews, then applies the mouse pointer style stored in shared preferences.
 * setupViews picks the click-type or piano-type drawable, title and stored flags from the
 * DragChildScene according to mode, and wires the buttons. Taps only flip each button's selected
 * state, and nothing is written back to the scene. The six states are read only when OK is
 * pressed.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class ResetDialog extends Dialog {
    private Context context;
    private OnResetConfirmListener confirmListener;
    private View resetButton1;
    private View resetButton2;
    private View resetButton3;
    private View resetButton4;
    private View resetButton5;
    private View resetButton6;
    /**
     * Source of the initial flags. It is only read here.
     */
    private DragChildScene scene;
    /**
     * 1 selects the click-type settings, and any other value selects the piano-type settings.
     */
    private int mode;

    public interface OnResetConfirmListener {
        void onResetConfirmed(int reset1, int reset2, int reset3, int reset4, int reset5, int reset6);
    }

    public ResetDialog(@NonNull Context context, DragChildScene scene, int mode) {
        super(context);
        // The dialog hides the status bar and leaves the content behind it undimmed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.scene = scene;
        this.mode = mode;

        // Content is set on the window in the constructor, before onCreate, so the views are found
        // and bound as soon as the dialog is built.
        Window window = getWindow();
        View layout = LayoutInflater.from(context).inflate(R.layout.drag_multigroup_reset_pop_layout, null);
        window.setContentView(layout);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The transparent background and MATCH_PARENT in both directions let the inflated layout
        // cover the whole screen with no frame of its own.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setupViews(layout);
        // Apply the user's chosen mouse pointer style
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // PointerIcon and setPointerIcon exist only from API 24 (N), so older devices keep the
            // default pointer.
            int styleIndex;
            // A missing or non-numeric stored value makes Integer.valueOf throw, and the catch
            // falls back to 0.
            try {
                styleIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            } catch (Exception e) {
                styleIndex = 0;
            }
            // Index 0 clears any custom icon. An exception from that call is swallowed, so the
            // dialog still opens.
            if (styleIndex == 0) {
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {
                }
            } else {
                // Any other index is passed to Constants.getMouseStyleIndex().get to obtain a
                // drawable resource id. That drawable is decoded to a bitmap and used as the icon
                // with its hotspot at (10, 10) pixels, so a stored "2" uses the resource returned
                // by get(2).
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(styleIndex)), 10.0f, 10.0f);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    private void setupViews(View view) {
        this.resetButton1 = view.findViewById(R.id.btn_reset1);
        this.resetButton2 = view.findViewById(R.id.btn_reset2);
        this.resetButton3 = view.findViewById(R.id.btn_reset3);
        this.resetButton4 = view.findViewById(R.id.btn_reset4);
        this.resetButton5 = view.findViewById(R.id.btn_reset5);
        this.resetButton6 = view.findViewById(R.id.btn_reset6);
        TextView textView = view.findViewById(R.id.tile_id);
        // Mode 1 uses the click-reset selector and the getClickResetStatr1 to 6 values. A button
        // starts selected only when its value is exactly 1, so 0 or any other number starts it
        // unselected.
        if (this.mode == 1) {
            textView.setText("点击提交型子任务重置设置");
            this.resetButton1.setBackgroundResource(R.drawable.selector_multigroup_click_reset);
            this.resetButton2.setBackgroundResource(R.drawable.selector_multigroup_click_reset);
            this.resetButton3.setBackgroundResource(R.drawable.selector_multigroup_click_reset);
            this.resetButton4.setBackgroundResource(R.drawable.selector_multigroup_click_reset);
            this.resetButton5.setBackgroundResource(R.drawable.selector_multigroup_click_reset);
            this.resetButton6.setBackgroundResource(R.drawable.selector_multigroup_click_reset);
            if (this.scene.getClickResetStatr1() == 1) {
                this.resetButton1.setSelected(true);
            } else {
                this.resetButton1.setSelected(false);
            }
            if (this.scene.getClickResetStatr2() == 1) {
                this.resetButton2.setSelected(true);
            } else {
                this.resetButton2.setSelected(false);
            }
            if (this.scene.getClickResetStatr3() == 1) {
                this.resetButton3.setSelected(true);
            } else {
                this.resetButton3.setSelected(false);
            }
            if (this.scene.getClickResetStatr4() == 1) {
                this.resetButton4.setSelected(true);
            } else {
                this.resetButton4.setSelected(false);
            }
            if (this.scene.getClickResetStatr5() == 1) {
                this.resetButton5.setSelected(true);
            } else {
                this.resetButton5.setSelected(false);
            }
            if (this.scene.getClickResetStatr6() == 1) {
                this.resetButton6.setSelected(true);
            } else {
                this.resetButton6.setSelected(false);
            }
        } else {
            // Every mode other than 1, including 0 and negative values, uses the piano-reset
            // selector and the getPianoResetStatr1 to 6 values, with the same rule that only 1
            // means selected.
            this.resetButton1.setBackgroundResource(R.drawable.selector_multigroup_piano_reset);
            this.resetButton2.setBackgroundResource(R.drawable.selector_multigroup_piano_reset);
            this.resetButton3.setBackgroundResource(R.drawable.selector_multigroup_piano_reset);
            this.resetButton4.setBackgroundResource(R.drawable.selector_multigroup_piano_reset);
            this.resetButton5.setBackgroundResource(R.drawable.selector_multigroup_piano_reset);
            this.resetButton6.setBackgroundResource(R.drawable.selector_multigroup_piano_reset);
            textView.setText("弹钢琴型子任务重置设置");
            if (this.scene.getPianoResetStatr1() == 1) {
                this.resetButton1.setSelected(true);
            } else {
                this.resetButton1.setSelected(false);
            }
            if (this.scene.getPianoResetStatr2() == 1) {
                this.resetButton2.setSelected(true);
            } else {
                this.resetButton2.setSelected(false);
            }
            if (this.scene.getPianoResetStatr3() == 1) {
                this.resetButton3.setSelected(true);
            } else {
                this.resetButton3.setSelected(false);
            }
            if (this.scene.getPianoResetStatr4() == 1) {
                this.resetButton4.setSelected(true);
            } else {
                this.resetButton4.setSelected(false);
            }
            if (this.scene.getPianoResetStatr5() == 1) {
                this.resetButton5.setSelected(true);
            } else {
                this.resetButton5.setSelected(false);
            }
            if (this.scene.getPianoResetStatr6() == 1) {
                this.resetButton6.setSelected(true);
            } else {
                this.resetButton6.setSelected(false);
            }
        }
        // Cancel closes without calling the listener, so any toggles made are discarded.
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button states map in order to 1 when selected and 0 when not, so buttons 1 and 4
                // selected gives (1, 0, 0, 1, 0, 0). With no listener set, OK neither reports nor
                // closes the dialog.
                if (confirmListener != null) {
                    confirmListener.onResetConfirmed(
                        resetButton1.isSelected() ? 1 : 0,
                        resetButton2.isSelected() ? 1 : 0,
                        resetButton3.isSelected() ? 1 : 0,
                        resetButton4.isSelected() ? 1 : 0,
                        resetButton5.isSelected() ? 1 : 0,
                        resetButton6.isSelected() ? 1 : 0
                    );
                    dismiss();
                }
            }
        });
        // Each button flips only its own selected state, which the selector background displays
        // and the OK handler reads later.
        this.resetButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton1.setSelected(!resetButton1.isSelected());
            }
        });
        this.resetButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton2.setSelected(!resetButton2.isSelected());
            }
        });
        this.resetButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton3.setSelected(!resetButton3.isSelected());
            }
        });
        this.resetButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton4.setSelected(!resetButton4.isSelected());
            }
        });
        this.resetButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton5.setSelected(!resetButton5.isSelected());
            }
        });
        this.resetButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton6.setSelected(!resetButton6.isSelected());
            }
        });
    }

    /**
     * The OK handler reads this field at click time, so it can be set at any point before OK is
     * pressed.
     */
    public void setConfirmListener(OnResetConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Re-applies full width and height after base creation, matching the setLayout call in the
     * constructor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
