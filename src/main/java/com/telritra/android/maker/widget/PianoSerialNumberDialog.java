/*
 * Shows a full-screen panel of six toggle buttons that mirror six boolean serial-number flags of a
 * DragChildScene, and reports each toggle to a listener. The constructor inflates the layout
 * straight into the window and binds the buttons. It then calls setScene to copy the scene's flags
 * onto the buttons' selected state, and finally applies the mouse cursor from the preferences. A
 * press does not change the scene: it selects the button with the negation of the scene's flag and
 * passes that value on with the button number, 1 to 6. The listener is therefore the one that must
 * write the change back. OK and Cancel both only close the dialog.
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
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class PianoSerialNumberDialog extends Dialog {

    private Context context;

    /**
     * Source of truth for the toggles. Each click reads its flag from here rather than from the
     * button, so the shown state follows this object.
     */
    private DragChildScene scene;

    private View pianoSerialButton1;
    private View pianoSerialButton2;
    private View pianoSerialButton3;
    private View pianoSerialButton4;
    private View pianoSerialButton5;
    private View pianoSerialButton6;

    private OnSerialNumberSelectedListener listener;

    public PianoSerialNumberDialog(@NonNull Context context, DragChildScene scene) {
        super(context);
        // Full-screen hides the status bar, and clearing the dim flag keeps the screen behind
        // undimmed under this transparent, full-size window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.scene = scene;
        Window window = getWindow();
        //初始化界面
        View root = LayoutInflater.from(context).inflate(R.layout.drag_piano_serial_number_pop_layout1, null);
        window.setContentView(root);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //绑定控件
        bindViews(root);
        // Must run after bindViews, since it sets the selected state on the button fields that
        // bindViews assigns.
        setScene(scene);
        // apply the cursor style chosen in the preferences
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            int mouseIndex = 0;
            try {
                // A missing or non-numeric preference makes Integer.valueOf throw, and the index
                // stays 0.
                mouseIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context,"mouseStyleIndex"));
            }catch (Exception e){
                // an unreadable preference keeps the default cursor
            }
            // Index 0 clears any custom pointer. Other indexes are looked up in Constants and
            // decoded into a cursor whose hotspot is 10 pixels in from the top-left corner.
            if (mouseIndex == 0){
                try {
                    window.getDecorView().setPointerIcon(null);
                }catch (Exception e){
                }
            }else{
                PointerIcon cursor = PointerIcon.create(BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(mouseIndex)), 10, 10);
                window.getDecorView().setPointerIcon(cursor);
            }
        }
    }

    private void bindViews(View root) {
        pianoSerialButton1 = root.findViewById(R.id.btn_piano_serial_number1);

        pianoSerialButton2 = root.findViewById(R.id.btn_piano_serial_number2);

        pianoSerialButton3 = root.findViewById(R.id.btn_piano_serial_number3);

        pianoSerialButton4 = root.findViewById(R.id.btn_piano_serial_number4);

        pianoSerialButton5 = root.findViewById(R.id.btn_piano_serial_number5);

        pianoSerialButton6 = root.findViewById(R.id.btn_piano_serial_number6);

        root.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // OK only dismisses. Each choice was already reported to the listener when its button was
        // pressed, so there is nothing left to commit here.
        root.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        pianoSerialButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the inverse of the scene's flag, not of the button's own state.
                // For example, with isPianoSerialNumber() false, a press selects the button and
                // reports (1, true). If the listener does not then set the flag to true, a second
                // press computes true again and reports (1, true) once more. With no listener the
                // press has no effect at all.
                if(listener != null) {
                    pianoSerialButton1.setSelected(!scene.isPianoSerialNumber());
                    listener.onSerialNumberChanged(1, !scene.isPianoSerialNumber());
                }
            }
        });

        pianoSerialButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as button 1, applied to the second flag with index 2. Buttons 3 to 6
                // repeat it with their own flag and index.
                if(listener != null){
                    pianoSerialButton2.setSelected(!scene.isPianoSerialNumber2());
                    listener.onSerialNumberChanged(2, !scene.isPianoSerialNumber2());
                }
            }
        });

        pianoSerialButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    pianoSerialButton3.setSelected(!scene.isPianoSerialNumber3());
                    listener.onSerialNumberChanged(3, !scene.isPianoSerialNumber3());
                }
            }
        });

        pianoSerialButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    pianoSerialButton4.setSelected(!scene.isPianoSerialNumber4());
                    listener.onSerialNumberChanged(4, !scene.isPianoSerialNumber4());
                }
            }
        });

        pianoSerialButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    pianoSerialButton5.setSelected(!scene.isPianoSerialNumber5());
                    listener.onSerialNumberChanged(5, !scene.isPianoSerialNumber5());
                }
            }
        });

        pianoSerialButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    pianoSerialButton6.setSelected(!scene.isPianoSerialNumber6());
                    listener.onSerialNumberChanged(6, !scene.isPianoSerialNumber6());
                }
            }
        });

    }

    /**
     * May be set at any time before the user presses a button. Presses made while it is null are
     * dropped without changing the button.
     */
    public void setListener(OnSerialNumberSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replacing the scene re-syncs all six buttons from it, so calling this after the flags change
     * refreshes the panel. A null scene is stored but leaves the buttons showing their previous
     * state.
     */
    public void setScene(DragChildScene scene) {
        this.scene = scene;
        if(scene != null){
            pianoSerialButton1.setSelected(scene.isPianoSerialNumber());
            pianoSerialButton2.setSelected(this.scene.isPianoSerialNumber2());
            pianoSerialButton3.setSelected(this.scene.isPianoSerialNumber3());
            pianoSerialButton4.setSelected(this.scene.isPianoSerialNumber4());
            pianoSerialButton5.setSelected(this.scene.isPianoSerialNumber5());
            pianoSerialButton6.setSelected(this.scene.isPianoSerialNumber6());
        }
    }

    public interface OnSerialNumberSelectedListener {
        /**
         * buttonIndex runs from 1 to 6, and selected is the value the button now shows.
         */
        void onSerialNumberChanged(int buttonIndex, boolean selected);
    }

    /**
     * Restates the full-screen size after the base class has created the dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }

}
