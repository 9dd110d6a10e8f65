/*
 * Shows a full-screen, undimmed panel that lists seven light bulb closing times from a
 * DragChildScene and reports which of the seven rows the user taps. The content view is inflated
 * and bound in the constructor, so the labels show the scene's values as they are when the dialog
 * is constructed. A row tap only calls the listener and leaves the dialog open; the cancel and OK
 * buttons both just dismiss it. On Android 7.0 and above, the constructor also sets the window's
 * mouse pointer icon from a style index stored in shared preferences.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class LightBulbTimeDialog extends Dialog {
    private Context context;
    /**
     * May be null. Each row click checks it when the click happens, so setListener can be called
     * at any time before the user taps.
     */
    private LightBulbTimeDialog.TimeSelectListener listener;
    private TextView timeText1, timeText2, timeText3, timeText4, timeText5, timeText6, timeText7;
    /**
     * Source of the seven closing-time values, read once in bindViews.
     */
    private DragChildScene scene;
    public LightBulbTimeDialog(@NonNull Context context, DragChildScene scene) {
        super(context);
        // The full-screen flag hides the status bar, and clearing the dim flag keeps whatever lies
        // behind the dialog at full brightness. The transparent background and MATCH_PARENT layout
        // let the inflated view alone define what is visible.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.scene = scene;
        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.drag_light_bulb_closing_time_pop_layout, null);
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        bindViews(view);
            // PointerIcon and View.setPointerIcon exist only from API level 24, hence the version
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int index = 0;
                // A missing or non-numeric stored value makes Integer.valueOf throw; the exception
                // is caught and index stays 0.
                try {
                    index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
                } catch (Exception e) {
                }
                // Index 0 passes null, which restores the default pointer. Any other index loads
                // the bitmap resource that Constants.getMouseStyleIndex() holds for that index,
                // with the hotspot 10 pixels right of and below its top-left corner. For example,
                // a stored "2" selects the entry at index 2.
                if (index == 0) {
                    try {
                        window.getDecorView().setPointerIcon(null);
                    } catch (Exception e) {
                    }
                } else {
                    PointerIcon icon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(index)), 10, 10);
                    window.getDecorView().setPointerIcon(icon);
                }
            }
    }

    private void bindViews(View view) {
        ImageView img1 = view.findViewById(R.id.im1_id);
        ImageView img2 = view.findViewById(R.id.im2_id);
        ImageView img3 = view.findViewById(R.id.im3_id);
        ImageView img4 = view.findViewById(R.id.im4_id);
        ImageView img5 = view.findViewById(R.id.im5_id);
        ImageView img6 = view.findViewById(R.id.im6_id);
        ImageView img7 = view.findViewById(R.id.im7_id);
        timeText1 = view.findViewById(R.id.text_time1_id);
        timeText2 = view.findViewById(R.id.text_time2_id);
        timeText3 = view.findViewById(R.id.text_time3_id);
        timeText4 = view.findViewById(R.id.text_time4_id);
        timeText5 = view.findViewById(R.id.text_time5_id);
        timeText6 = view.findViewById(R.id.text_time6_id);
        timeText7 = view.findViewById(R.id.text_time7_id);
        // Each label shows its time as a number when the time is above zero; zero or a negative
        // value shows the infinity sign. For example, 30 shows "30" and 0 shows the sign.
        if(scene.getLightBulbClosingTime1() > 0){
            timeText1.setText(scene.getLightBulbClosingTime1() + "");
        }else{
            timeText1.setText("\u221e");
        }
        if(scene.getLightBulbClosingTime2() > 0){
            timeText2.setText(scene.getLightBulbClosingTime2() + "");
        }else{
            timeText2.setText("\u221e");
        }
        if(scene.getLightBulbClosingTime3() > 0){
            timeText3.setText(scene.getLightBulbClosingTime3() + "");
        }else{
            timeText3.setText("\u221e");
        }
        if(scene.getLightBulbClosingTime4() > 0){
            timeText4.setText(scene.getLightBulbClosingTime4() + "");
        }else{
            timeText4.setText("\u221e");
        }
        if(scene.getLightBulbClosingTime5() > 0){
            timeText5.setText(scene.getLightBulbClosingTime5() + "");
        }else{
            timeText5.setText("\u221e");
        }
        if(scene.getLightBulbClosingTime6() > 0){
            timeText6.setText(scene.getLightBulbClosingTime6() + "");
        }else{
            timeText6.setText("\u221e");
        }
        if(scene.getLightBulbClosingTime7() > 0){
            timeText7.setText(scene.getLightBulbClosingTime7() + "");
        }else{
            timeText7.setText("\u221e");
        }

        // Cancel and OK behave the same: neither reads a selection nor calls the listener.
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Each row passes its position, 1 to 7, to the listener rather than the time shown on that
        // row. The label texts are not changed here after a tap.
        view.findViewById(R.id.lin1_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onTimeSelected(1);
                }
            }
        });
        view.findViewById(R.id.lin2_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onTimeSelected(2);
                }
            }
        });
        view.findViewById(R.id.lin3_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onTimeSelected(3);
                }
            }
        });
        view.findViewById(R.id.lin4_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onTimeSelected(4);
                }
            }
        });
        view.findViewById(R.id.lin5_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onTimeSelected(5);
                }
            }
        });
        view.findViewById(R.id.lin6_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onTimeSelected(6);
                }
            }
        });
        view.findViewById(R.id.lin7_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onTimeSelected(7);
                }
            }
        });
    }

    public void setListener(LightBulbTimeDialog.TimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies MATCH_PARENT width and height to the window attributes again once the dialog is
        // created, matching the size set in the constructor.
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Receives the tapped row number, from 1 for the first row to 7 for the last.
     */
    public interface TimeSelectListener{
        void onTimeSelected(int time);
    }

}
