/*
 * Shows a full-width, centred dialog of eight colour swatches and reports the tapped swatch's
 * position, 0 to 7, to a callback. onCreate inflates the layout on first show and wires every
 * swatch to one shared click listener. showWithListener stores the callback, replaces the window
 * attributes and then shows the dialog, so the callback has to be passed through that call. A
 * cancel view closes the dialog without reporting anything.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telritra.android.maker.R;

public class FontColourDialog extends Dialog {
    private OnColourSelectedListener colourListener;
    /**
     * Position of the last tapped swatch, starting at 0. It is written before the callback check,
     * so it changes even when no callback is set.
     */
    public int selectedIndex = 0;

    private void bindClickListeners(View view) {
        // One listener serves all eight swatches and picks the index by matching the clicked
        // view's id, so a tap on im_id3 stores 3. When no callback is set, the index is still
        // stored but the dialog stays open, because dismiss sits inside the null check.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.im_id0) {
                    selectedIndex = 0;
                    if (colourListener != null) {
                        colourListener.onColourSelected(selectedIndex);
                        dismiss();
                    }
                } else if (view.getId() == R.id.im_id1) {
                    selectedIndex = 1;
                    if (colourListener != null) {
                        colourListener.onColourSelected(selectedIndex);
                        dismiss();
                    }
                } else if (view.getId() == R.id.im_id2) {
                    selectedIndex = 2;
                    if (colourListener != null) {
                        colourListener.onColourSelected(selectedIndex);
                        dismiss();
                    }
                } else if (view.getId() == R.id.im_id3) {
                    selectedIndex = 3;
                    if (colourListener != null) {
                        colourListener.onColourSelected(selectedIndex);
                        dismiss();
                    }
                } else if (view.getId() == R.id.im_id4) {
                    selectedIndex = 4;
                    if (colourListener != null) {
                        colourListener.onColourSelected(selectedIndex);
                        dismiss();
                    }
                } else if (view.getId() == R.id.im_id5) {
                    selectedIndex = 5;
                    if (colourListener != null) {
                        colourListener.onColourSelected(selectedIndex);
                        dismiss();
                    }
                } else if (view.getId() == R.id.im_id6) {
                    selectedIndex = 6;
                    if (colourListener != null) {
                        colourListener.onColourSelected(selectedIndex);
                        dismiss();
                    }
                } else if (view.getId() == R.id.im_id7) {
                    selectedIndex = 7;
                    if (colourListener != null) {
                        colourListener.onColourSelected(selectedIndex);
                        dismiss();
                    }
                }
            }
        };

        view.findViewById(R.id.im_id0).setOnClickListener(listener);
        view.findViewById(R.id.im_id1).setOnClickListener(listener);
        view.findViewById(R.id.im_id2).setOnClickListener(listener);
        view.findViewById(R.id.im_id3).setOnClickListener(listener);
        view.findViewById(R.id.im_id4).setOnClickListener(listener);
        view.findViewById(R.id.im_id5).setOnClickListener(listener);
        view.findViewById(R.id.im_id6).setOnClickListener(listener);
        view.findViewById(R.id.im_id7).setOnClickListener(listener);

        // Cancel dismisses without changing selectedIndex or calling the callback.
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated here rather than in the constructor, so bindClickListeners can
        // only find the swatch ids once the dialog is first shown.
        View layout = View.inflate(getContext(), R.layout.drag_font_colour_pop_layout, null);
        setContentView(layout);
        bindClickListeners(layout);
        super.onCreate(savedInstanceState);
    }

    public void showWithListener(OnColourSelectedListener listener) {
        colourListener = listener;
        Window window = getWindow();
        // A fresh LayoutParams replaces the window's attributes instead of editing them. Only
        // centre gravity and full width come from this call, and every other attribute takes the
        // default of a new LayoutParams object.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Back presses and outside touches cannot close the dialog, so it closes only through a
        // swatch tap with a callback set, or through cancel.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    public FontColourDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Receives 0 to 7, matching im_id0 to im_id7 in order.
     */
    public interface OnColourSelectedListener {
        void onColourSelected(int index);
    }
}
