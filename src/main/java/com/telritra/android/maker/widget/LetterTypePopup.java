/*
 * Shows a transparent popup the size of the default display with two choices, and reports type 1
 * or 2 to a listener set with setListener. The constructor inflates and binds the views and casts
 * the context to Activity, as showAtCenter also does, so the context must be an Activity.
 * showAtCenter anchors the popup to the activity window's decor view. Tapping the surrounding
 * container closes the popup with no report.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.telritra.android.maker.R;

public class LetterTypePopup extends PopupWindow implements PopupWindow.OnDismissListener {
    private ImageView firstImage;
    private LinearLayout container;
    private OnLetterTypeSelectedListener listener;
    private Context context;
    private ImageView secondImage;

    private void bindClickListeners(View view) {
        // im1_id reports type 1 and im2_id reports type 2. If no listener is set, tapping either
        // image does nothing and the popup stays open.
        this.firstImage = view.findViewById(R.id.im1_id);
        this.secondImage = view.findViewById(R.id.im2_id);
        this.container = view.findViewById(R.id.lin_id);
        this.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLetterTypeSelected(1);
                    dismiss();
                }
            }
        });
        this.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLetterTypeSelected(2);
                    dismiss();
                }
            }
        });
        this.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public LetterTypePopup(@NonNull Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_letters_type_layout, null);
        // Height and width come from the Activity's default display, so the popup covers the whole
        // screen and its container catches taps outside the two images.
        setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight());
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());
        setContentView(view);
        setFocusable(false);
        // Colour 0 is fully transparent, so the content behind shows through the popup's empty
        // area.
        setBackgroundDrawable(new ColorDrawable(0));
        bindClickListeners(view);
    }

    public void setListener(OnLetterTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
    }

    public void showAtCenter() {
        Window window = ((Activity) this.context).getWindow();
        // The offset of -50 raises the popup 50 px above the window centre.
        showAtLocation(window.getDecorView(), Gravity.CENTER, 0, -50);
    }

    public interface OnLetterTypeSelectedListener {
        void onLetterTypeSelected(int type);
    }
}
