/*
 * Shows a full-screen, undimmed dialog with six radio options for a score type and, on OK, passes
 * the chosen index to an OnTypeSelectedListener. The constructor stores the starting index and
 * orientation, binds the views and sets the mouse pointer from a saved preference. bindViews
 * checks the option for the starting index, then tracks later picks in selectedIndex, which OK
 * reports before closing.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class ScoreTypeDialog4 extends Dialog  implements View.OnClickListener {

    private RadioGroup optionGroup;
    private RadioButton option1, option2, option3, option4, option5, option6;
    //-1 表示未选择，0-4 对应第二到第六个选项
    private int selectedIndex = -1;
    private OnTypeSelectedListener listener;
    /**
     * 0 keeps the options panel upright, and any other value turns it a quarter turn.
     */
    private int orientation = 0;
    private Context context;
    public ScoreTypeDialog4(@NonNull Context context, int selectedIndex, int orientation) {
        super(context);
        // The full-screen flag hides the status bar, and clearing the dim flag keeps the screen
        // behind the dialog undimmed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        // Stored before bindViews, which reads both this value and orientation.
        this.selectedIndex = selectedIndex;
        this.orientation = orientation;
        Window window = getWindow();
        View root = LayoutInflater.from(context).inflate(R.layout.fly_asr_score_type_pop_layout, null);
        window.setContentView(root);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        bindViews(root);
        // PointerIcon needs API 24. A preference that is missing or not a number leaves index at
        // 0, which restores the default pointer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int index = 0;
            try {
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex"));
            }catch (Exception e){
            }
            if(index == 0){
                try {
                    window.getDecorView().setPointerIcon(null);
                }catch (Exception e){
                }

            }else {
                // Other indexes load a bitmap through Constants.getMouseStyleIndex(), with the
                // hotspot at (10, 10).
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(index)), 10, 10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }

    }

    private void bindViews(View root) {
        option1 = root.findViewById(R.id.checkbox1_id ) ;
        option2 = root.findViewById(R.id.checkbox2_id) ;
        option3 = root.findViewById(R.id.checkbox3_id) ;
        option4 = root.findViewById(R.id.checkbox4_id) ;
        option5 = root.findViewById(R.id.checkbox5_id) ;
        option6 = root.findViewById(R.id.checkbox6_id) ;
        optionGroup = root.findViewById(R.id.radio_group_id);
        LinearLayout linearLayout = root.findViewById(R.id.lin_view_id);
        if( orientation == 0){
            linearLayout.setRotation(0f);
        }else{
            // A rotation of -90 degrees turns the panel counter-clockwise for the other
            // orientation.
            linearLayout.setRotation(-90f);
        }
        // This runs before the checked-change listener is attached, so selectedIndex keeps the
        // value passed in. Values outside 0 to 4, such as -1 or 7, check the first option.
        if (selectedIndex == 0) {
            option2.setChecked(true);
        } else if (selectedIndex == 1) {
            option3.setChecked(true);
        }else if (selectedIndex == 2) {
            option4.setChecked(true);
        }else if (selectedIndex == 3) {
            option5.setChecked(true);
        } else if (selectedIndex == 4) {
            option6.setChecked(true);
        }else {
            option1.setChecked(true);
        }
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button back to an index: the first option gives -1 and the
                // second to sixth give 0 to 4. Any other id leaves selectedIndex unchanged.
                if (checkedId == R.id.checkbox1_id) {
                    selectedIndex = -1;
                } else if (checkedId == R.id.checkbox2_id) {
                    selectedIndex = 0;
                } else if (checkedId == R.id.checkbox3_id) {
                    selectedIndex = 1;
                }else if (checkedId == R.id.checkbox4_id) {
                    selectedIndex = 2;
                }else if (checkedId == R.id.checkbox5_id) {
                    selectedIndex = 3;
                } else if (checkedId == R.id.checkbox6_id) {
                    selectedIndex = 4;
                }
            }
        });
        root.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without a callback.
                dismiss();
            }
        });
        root.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, OK does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onTypeSelected(selectedIndex);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectedListener {
        /**
         * Receives selectedIndex as OK finds it: the constructor's value until the user picks an
         * option, then -1 to 4.
         */
        void onTypeSelected(int type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reapplies full-screen width and height when the dialog is first created.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
