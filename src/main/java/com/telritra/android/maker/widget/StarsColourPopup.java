/*
 * Full-screen popup of seven colour buttons and a close button. A colour tap reports a colour code
 * to the ColourSelectListener and then dismisses the popup. The popup is itself the click handler
 * for all eight buttons.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.telritra.android.maker.R;

public class StarsColourPopup   extends PopupWindow implements  View.OnClickListener,  PopupWindow.OnDismissListener{

    public interface ColourSelectListener{
        void onColourSelected(int selectedColour);
    }
    private ColourSelectListener listener;
    private Context context;
    
    public StarsColourPopup(@NonNull Context context) {
        super(context);
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_stars_colour_layout, null);
        setHeight(((Activity) this.context).getWindowManager()
                .getDefaultDisplay().getHeight());
        setWidth(((Activity) this.context).getWindowManager()
                .getDefaultDisplay().getWidth());
        setContentView(v);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindClicks(v);
    }

    private void bindClicks(View v) {
        v.findViewById(R.id.im0_id).setOnClickListener(this);
        v.findViewById(R.id.im1_id).setOnClickListener(this);
        v.findViewById(R.id.im2_id).setOnClickListener(this);
        v.findViewById(R.id.im3_id).setOnClickListener(this);
        v.findViewById(R.id.im4_id).setOnClickListener(this);
        v.findViewById(R.id.im5_id).setOnClickListener(this);
        v.findViewById(R.id.im6_id).setOnClickListener(this);
        v.findViewById(R.id.de_id).setOnClickListener(this);

    }

    /**
     * Must be set before any colour button is tapped, because onClick calls the listener without a
     * null check.
     */
    public void setListener(ColourSelectListener listener){
        this.listener = listener;
    }

    /**
     * Centred on the Activity's decor view, 50 pixels up.
     */
    public void show() {
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View v) {
        // Codes do not follow button order: im0 to im6 give 1, 2, 5, 7, 3, 4 and 6, so each code
        // from 1 to 7 comes from exactly one button. Example: tapping im3 reports 7 and closes the
        // popup. de_id closes without reporting anything.
        int id = v.getId();
        if(id == R.id.im0_id){
            listener.onColourSelected(1);
            dismiss();
        }else if(id == R.id.im1_id){
            listener.onColourSelected(2);
            dismiss();
        } else if(id == R.id.im2_id){
            listener.onColourSelected(5);
            dismiss();
        } else if(id == R.id.im3_id){
            listener.onColourSelected(7);
            dismiss();
        } else if(id == R.id.im4_id){
            listener.onColourSelected(3);
            dismiss();
        } else if(id == R.id.im5_id){
            listener.onColourSelected(4);
            dismiss();
        } else if(id == R.id.im6_id){
            listener.onColourSelected(6);
            dismiss();
        } else if(id == R.id.de_id){
            dismiss();
        }
    }
}
