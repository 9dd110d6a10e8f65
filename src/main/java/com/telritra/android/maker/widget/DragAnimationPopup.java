/*
 * Shows a full-screen popup with five mutually exclusive option rows drawn as custom radio
 * buttons, and hands the chosen row's index to a caller. The constructor inflates the layout and
 * sizes the window to the display. initViews wires the click handling and marks the first row
 * selected. onClick then tracks the choice in selectedIndex and redraws the radio images. OK
 * reports the index to the SelectionListener and closes the popup, while Cancel closes it without
 * reporting.
 */
package com.telritra.android.maker.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.telritra.android.maker.R;

public class DragAnimationPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener{
    private Context context;
    private ImageView radioImage1, radioImage2, radioImage3, radioImage4, radioImage5;
    private LinearLayout option1Layout, option2Layout, option3Layout, option4Layout, option5Layout;
    private SelectionListener selectionListener;
    /**
     * Holds the zero-based row choice, 0 to 4 in row order. It starts at 0 to match the first row
     * that initViews draws as selected, so pressing OK without tapping a row reports 0.
     */
    private int selectedIndex = 0;

    public DragAnimationPopup(@NonNull Context context) {
        super(context);
        this.context = context;
        @SuppressLint("InflateParams") View mPopup = LayoutInflater.from(context).inflate(R.layout.dialog_drag_animation_layout, null);
        // Width and height come from the Activity's default display, so the popup covers the whole
        // screen. The cast means the Context passed in must be an Activity, or construction throws
        // ClassCastException.
        setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight());
        setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());

        setContentView(mPopup);

        // Without focus the popup does not take key input, so key events such as Back stay with
        // the underlying window.
        setFocusable(false);
        // A fully transparent background, so only what the inflated layout draws is visible over
        // the screen.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        initViews(mPopup);
    }

    private void initViews(View view) {
        view.findViewById(R.id.cancel_id).setOnClickListener(this);
        view.findViewById(R.id.ok_id).setOnClickListener(this);

        ImageView im1_id = view.findViewById(R.id.im1_id);
        radioImage1 = im1_id;
        ImageView im2_id = view.findViewById(R.id.im2_id);
        radioImage2 = im2_id;
        ImageView im3_id = view.findViewById(R.id.im3_id);
        radioImage3 = im3_id;
        ImageView im4_id = view.findViewById(R.id.im4_id);
        radioImage4 = im4_id;
        ImageView im5_id = view.findViewById(R.id.im5_id);
        radioImage5 = im5_id;

        LinearLayout lin1_id = view.findViewById(R.id.lin1_id);
        option1Layout = lin1_id;
        LinearLayout lin2_id = view.findViewById(R.id.lin2_id);
        option2Layout = lin2_id;
        LinearLayout lin3_id = view.findViewById(R.id.lin3_id);
        option3Layout = lin3_id;
        LinearLayout lin4_id = view.findViewById(R.id.lin4_id);
        option4Layout = lin4_id;
        LinearLayout lin5_id = view.findViewById(R.id.lin5_id);
        option5Layout = lin5_id;
        lin1_id.setOnClickListener(this);
        lin2_id.setOnClickListener(this);
        lin3_id.setOnClickListener(this);
        lin4_id.setOnClickListener(this);
        lin5_id.setOnClickListener(this);

        // These starting images must agree with the initial selectedIndex of 0. If one changes
        // without the other, the row shown as selected differs from the index OK reports.
        im1_id.setImageResource(R.drawable.radio_selected);
        im2_id.setImageResource(R.drawable.radio_normal);
        im3_id.setImageResource(R.drawable.radio_normal);
        im4_id.setImageResource(R.drawable.radio_normal);
        im5_id.setImageResource(R.drawable.radio_normal);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Anchors to the Activity's decor view, centred, and shifts the popup 50 pixels up. A listener
     * should be set before the user can press OK, because onClick calls it without a check.
     */
    public void show() {
        showAtLocation(((Activity) this.context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_id) {
            dismiss();

        } else if (v.getId() == R.id.ok_id) {
            // The listener is called before dismiss, so it runs while the popup is still showing.
            selectionListener.onSelected(selectedIndex);
            dismiss();

        } else if (v.getId() == R.id.lin1_id) {
            // Each row branch sets the index and then rewrites all five images, so exactly one row
            // shows as selected. For example, tapping the third row sets 2, and only radioImage3
            // gets radio_selected.
            selectedIndex = 0;

            radioImage1.setImageResource(R.drawable.radio_selected);
            radioImage2.setImageResource(R.drawable.radio_normal);
            radioImage3.setImageResource(R.drawable.radio_normal);
            radioImage4.setImageResource(R.drawable.radio_normal);
            radioImage5.setImageResource(R.drawable.radio_normal);

        } else if (v.getId() == R.id.lin2_id) {
            selectedIndex = 1;

            radioImage1.setImageResource(R.drawable.radio_normal);
            radioImage2.setImageResource(R.drawable.radio_selected);
            radioImage3.setImageResource(R.drawable.radio_normal);
            radioImage4.setImageResource(R.drawable.radio_normal);
            radioImage5.setImageResource(R.drawable.radio_normal);

        } else if (v.getId() == R.id.lin3_id) {
            selectedIndex = 2;

            radioImage1.setImageResource(R.drawable.radio_normal);
            radioImage2.setImageResource(R.drawable.radio_normal);
            radioImage3.setImageResource(R.drawable.radio_selected);
            radioImage4.setImageResource(R.drawable.radio_normal);
            radioImage5.setImageResource(R.drawable.radio_normal);

        } else if (v.getId() == R.id.lin4_id) {
            selectedIndex = 3;

            radioImage1.setImageResource(R.drawable.radio_normal);
            radioImage2.setImageResource(R.drawable.radio_normal);
            radioImage3.setImageResource(R.drawable.radio_normal);
            radioImage4.setImageResource(R.drawable.radio_selected);
            radioImage5.setImageResource(R.drawable.radio_normal);

        } else if (v.getId() == R.id.lin5_id) {
            selectedIndex = 4;

            radioImage1.setImageResource(R.drawable.radio_normal);
            radioImage2.setImageResource(R.drawable.radio_normal);
            radioImage3.setImageResource(R.drawable.radio_normal);
            radioImage4.setImageResource(R.drawable.radio_normal);
            radioImage5.setImageResource(R.drawable.radio_selected);

        }
    }

    /**
     * Does nothing. selectedIndex and the images are not reset, so showing the same instance again
     * keeps the last highlighted row.
     */
    @Override
    public void onDismiss() {

    }

    /**
     * Receives the zero-based index of the row chosen when OK is pressed, from 0 for the first row
     * to 4 for the fifth.
     */
    public interface SelectionListener {
        void onSelected(int index);
    }
}
