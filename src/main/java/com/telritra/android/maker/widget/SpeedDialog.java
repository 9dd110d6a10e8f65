/*
 * Presents a full-screen, transparent dialog for choosing one of seven playback speeds and reports
 * the choice to a listener. The constructor builds the content and binds the views at once, so the
 * selection state is ready before the dialog is shown. selectedIndex is shared by three parts: the
 * item click handlers, updateSelection, which marks exactly one item as selected, and the confirm
 * handler, which turns the index into a speed. On API 24 and above the constructor also sets a
 * mouse pointer icon chosen by a stored preference.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class SpeedDialog extends Dialog {
    private Context context;

    private TextView speedItem1;
    private TextView speedItem2;
    private TextView speedItem3;
    private TextView speedItem4;
    private TextView speedItem5;
    private TextView speedItem6;
    private TextView speedItem7;

    /**
     * Zero-based position of the chosen item, from 0 to 6; updateSelection resets any other value
     * to 2.
     */
    private int selectedIndex;

    /**
     * Receives the speed on confirm; while it is null, confirming does nothing.
     */
    private OnSpeedSelectListener onSpeedSelectListener;

    /**
     * selectedIndex is taken as given here; an out-of-range value is replaced with 2 when
     * bindViews calls updateSelection. Full-screen mode and no dimming are set on the window
     * before its content.
     */
    public SpeedDialog(@NonNull Context context, int selectedIndex) {
        super(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.selectedIndex = selectedIndex;
        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.hamster_thing_speed_pop_layout_t5, null);
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        bindViews(view);

        // PointerIcon needs API 24. The stored mouseStyleIndex string is parsed as an int; if it
        // is missing or not a number, the exception is swallowed and index stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int index = 0;
            try {
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            } catch (Exception e) {
            }
            // Index 0 keeps the system's default pointer. Any other index picks a bitmap resource
            // from Constants.getMouseStyleIndex(), with its hotspot 10 pixels right of and below
            // the top-left corner.
            if (index == 0) {
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {
                }
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(index));
                PointerIcon pointerIcon = PointerIcon.create(bitmap, 10, 10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    private void bindViews(View view) {
        speedItem1 = view.findViewById(R.id.view1_id);
        speedItem2 = view.findViewById(R.id.view2_id);
        speedItem3 = view.findViewById(R.id.view3_id);
        speedItem4 = view.findViewById(R.id.view4_id);
        speedItem5 = view.findViewById(R.id.view5_id);
        speedItem6 = view.findViewById(R.id.view6_id);
        speedItem7 = view.findViewById(R.id.view7_id);

        // Called before the listeners are attached, so the starting index, corrected if it was out
        // of range, shows as soon as the views exist.
        updateSelection();

        // Each item's listener stores its own zero-based position and refreshes the highlight;
        // nothing is reported until the confirm button is pressed.
        speedItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 0;
                updateSelection();
            }
        });

        speedItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 1;
                updateSelection();
            }
        });

        speedItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 2;
                updateSelection();
            }
        });

        speedItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 3;
                updateSelection();
            }
        });

        speedItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 4;
                updateSelection();
            }
        });

        speedItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 5;
                updateSelection();
            }
        });

        speedItem7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 6;
                updateSelection();
            }
        });

        // Closes the dialog without calling the listener.
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Maps the index to a speed of 0.5 plus 0.25 per step, e.g. index 3 gives 1.25 and index 6
        // gives 2. This handler does not dismiss the dialog.
        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSpeedSelectListener != null) {
                    if (selectedIndex == 0){
                        onSpeedSelectListener.onSpeedSelect(0.5f);
                    }else if (selectedIndex == 1){
                        onSpeedSelectListener.onSpeedSelect(0.75f);
                    }else if (selectedIndex == 2){
                        onSpeedSelectListener.onSpeedSelect(1f);
                    }else if (selectedIndex == 3){
                        onSpeedSelectListener.onSpeedSelect(1.25f);
                    }else if (selectedIndex == 4){
                        onSpeedSelectListener.onSpeedSelect(1.5f);
                    }else if (selectedIndex == 5){
                        onSpeedSelectListener.onSpeedSelect(1.75f);
                    }else if (selectedIndex == 6){
                        onSpeedSelectListener.onSpeedSelect(2f);
                    }
                }
            }
        });
    }

    public void setOnSpeedSelectListener(OnSpeedSelectListener onSpeedSelectListener) {
        this.onSpeedSelectListener = onSpeedSelectListener;
    }

    /**
     * Sets the selected state on exactly one of the seven items and clears it on the rest. An
     * index outside 0 to 6, such as -1 or 7, is rewritten to 2, so confirming afterwards reports a
     * speed of 1.
     */
    public void updateSelection() {
        if (selectedIndex == 0) {
            speedItem1.setSelected(true);
            speedItem2.setSelected(false);
            speedItem3.setSelected(false);
            speedItem4.setSelected(false);
            speedItem5.setSelected(false);
            speedItem6.setSelected(false);
            speedItem7.setSelected(false);
        } else if (selectedIndex == 1) {
            speedItem1.setSelected(false);
            speedItem2.setSelected(true);
            speedItem3.setSelected(false);
            speedItem4.setSelected(false);
            speedItem5.setSelected(false);
            speedItem6.setSelected(false);
            speedItem7.setSelected(false);
        } else if (selectedIndex == 2) {
            speedItem1.setSelected(false);
            speedItem2.setSelected(false);
            speedItem3.setSelected(true);
            speedItem4.setSelected(false);
            speedItem5.setSelected(false);
            speedItem6.setSelected(false);
            speedItem7.setSelected(false);
        } else if (selectedIndex == 3) {
            speedItem1.setSelected(false);
            speedItem2.setSelected(false);
            speedItem3.setSelected(false);
            speedItem4.setSelected(true);
            speedItem5.setSelected(false);
            speedItem6.setSelected(false);
            speedItem7.setSelected(false);
        } else if (selectedIndex == 4) {
            speedItem1.setSelected(false);
            speedItem2.setSelected(false);
            speedItem3.setSelected(false);
            speedItem4.setSelected(false);
            speedItem5.setSelected(true);
            speedItem6.setSelected(false);
            speedItem7.setSelected(false);
        } else if (selectedIndex == 5) {
            speedItem1.setSelected(false);
            speedItem2.setSelected(false);
            speedItem3.setSelected(false);
            speedItem4.setSelected(false);
            speedItem5.setSelected(false);
            speedItem6.setSelected(true);
            speedItem7.setSelected(false);
        } else if (selectedIndex == 6) {
            speedItem1.setSelected(false);
            speedItem2.setSelected(false);
            speedItem3.setSelected(false);
            speedItem4.setSelected(false);
            speedItem5.setSelected(false);
            speedItem6.setSelected(false);
            speedItem7.setSelected(true);
        } else {
            selectedIndex = 2;
            speedItem1.setSelected(false);
            speedItem2.setSelected(false);
            speedItem3.setSelected(true);
            speedItem4.setSelected(false);
            speedItem5.setSelected(false);
            speedItem6.setSelected(false);
            speedItem7.setSelected(false);
        }
    }

    /**
     * Reapplies match-parent width and height to the window attributes once the dialog is created,
     * alongside the setLayout call in the constructor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Receives the chosen speed as a multiplier between 0.5 and 2.
     */
    public interface OnSpeedSelectListener {
        void onSpeedSelect(float speed);
    }
}
