/*
 * Shows a full-screen dialog where the user picks one of five radio options and, on OK, passes a
 * numeric code to a ScoreTypeListener. The constructor stores the incoming code and the
 * orientation, inflates the layout, and calls bindViews, which checks the button for that code and
 * wires the buttons. The constructor then sets the mouse pointer icon from a stored preference.
 * The codes map this way: 0 is option5, 1 is option4, 2 is option2, 3 is option3, and any other
 * value is option1, which reports -1. The radio-group listener and the OK handler share the code
 * through selectedIndex.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class AsrScoreTypeDialog extends Dialog implements View.OnClickListener {


    private ScoreTypeListener listener;
    private RadioButton option1, option2, option3, option4, option5;
    private RadioGroup optionGroup;

    /**
     * Starts as the code passed to the constructor, then follows the checked radio button; -1 goes
     * with option1.
     */
    private int selectedIndex = -1;
    private Context context;
    /**
     * 0 keeps the option layout upright; any other value rotates it by -90 degrees in bindViews.
     */
    private int orientation = 0;


    public AsrScoreTypeDialog(@NonNull Context context, int value, int orientation) {
        super(context);
        // Makes the window full screen and stops it from dimming the screen behind the dialog.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        selectedIndex = value;
        this.orientation = orientation;
        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.drag_asr_score_type_pop_layout, null);
        window.setContentView(view);
        // A colour of 0 is fully transparent, so only the inflated layout draws anything.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Must run after selectedIndex and orientation are assigned, because bindViews reads both.
        bindViews(view);

        // 按设置的鼠标样式设置指针图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // PointerIcon exists only from API 24. The index stays 0 if the preference is missing
            // or not a number, because Integer.valueOf throws and the catch ignores it.
            int index = 0;
            try {
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            } catch (Exception e) {

            }
            if (index == 0) {
                try {
                    // A null icon restores the default pointer.
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e1) {
                }
            } else {
                // A nonzero index is looked up in Constants.getMouseStyleIndex() to get a drawable
                // resource. Its bitmap becomes the pointer, with the hotspot 10 pixels in from the
                // bitmap's top-left corner.
                Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(index));
                PointerIcon pointerIcon = PointerIcon.create(bitmap, 10, 10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }

    }

    private void bindViews(View view) {
        option1 = view.findViewById(R.id.checkbox1_id);
        option2 = view.findViewById(R.id.checkbox2_id);
        option3 = view.findViewById(R.id.checkbox3_id);
        option4 = view.findViewById(R.id.checkbox4_id);
        option5 = view.findViewById(R.id.checkbox5_id);
        optionGroup = view.findViewById(R.id.radio_group_id);
        LinearLayout linearLayout = view.findViewById(R.id.lin_view_id);

        if (orientation == 0) {
            linearLayout.setRotation(0);
        } else {
            linearLayout.setRotation(-90);
        }

        // Turns the code into a checked button. For example, 1 checks option4, 2 checks option2,
        // and -1 or 7 checks option1.
        if (selectedIndex == 0) {
            option5.setChecked(true);
        } else if (selectedIndex == 1) {
            option4.setChecked(true);
        } else if (selectedIndex == 2) {
            option2.setChecked(true);
        } else if (selectedIndex == 3) {
            option3.setChecked(true);
        } else {
            option1.setChecked(true);

        }


        // Reverses the mapping above, so a code comes back unchanged. For example, checking
        // option4 sets 1 and checking option1 sets -1.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.checkbox1_id) {
                    selectedIndex = -1;

                } else if (checkedId == R.id.checkbox2_id) {
                    selectedIndex = 2;

                } else if (checkedId == R.id.checkbox3_id) {
                    selectedIndex = 3;

                } else if (checkedId == R.id.checkbox4_id) {
                    selectedIndex = 1;

                } else if (checkedId == R.id.checkbox5_id) {
                    selectedIndex = 0;
                }

            }
        });
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, OK does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onScoreTypeSelected(selectedIndex);
                    dismiss();
                }
            }
        });
    }

    public void setListener(ScoreTypeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Sets MATCH_PARENT again once the dialog is created, so the window fills the screen in
        // both directions.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Receives the code of the option checked at the moment OK is pressed.
     */
    public interface ScoreTypeListener {
        void onScoreTypeSelected(int selectedIndex);
    }

}
