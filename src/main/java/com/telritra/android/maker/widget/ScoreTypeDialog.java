/*
 * Presents four radio options for a score type and reports the choice as -1, 0, 1 or 2 to a
 * listener. The constructor takes the initial choice and an orientation, builds a full-screen
 * transparent window, inflates and binds the views, then applies the preferred mouse pointer. The
 * radio group's change listener keeps the selected field in step with the checked button. The OK
 * view passes that field to the listener.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class ScoreTypeDialog extends Dialog implements View.OnClickListener {
    private OnScoreTypeSelectedListener listener;
    private Context context;
    private RadioButton option1;
    private RadioButton option2;
    private RadioButton option3;
    private RadioButton option4;
    /**
     * Option code: -1 for the first radio button, and 0, 1 and 2 for the second, third and fourth.
     */
    private int selected = -1;
    private RadioGroup optionGroup;
    /**
     * 0 shows the options upright, and any other value rotates their container.
     */
    private int orientation;

    public ScoreTypeDialog(@NonNull Context context, int selected, int orientation) {
        super(context);
        // The dialog is full-screen and undimmed behind.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.selected = selected;
        this.orientation = orientation;
        Window window = getWindow();
        View layout = LayoutInflater.from(context).inflate(R.layout.drag_typing_score_type_pop_layout, null);
        window.setContentView(layout);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Views are bound in the constructor, so the initial check and rotation are in place
        // before the dialog is first shown.
        bindViews(layout);
        // Apply the user's chosen mouse pointer style
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A missing or non-numeric preference falls back to 0, which clears the pointer icon.
            // Other values pick a drawable from Constants.getMouseStyleIndex with a (10, 10)
            // hotspot, as in the reset dialog.
            int styleIndex;
            try {
                styleIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            } catch (Exception e) {
                styleIndex = 0;
            }
            if (styleIndex == 0) {
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {
                }
            } else {
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(styleIndex)), 10.0f, 10.0f);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    private void bindViews(View view) {
        this.option1 = view.findViewById(R.id.checkbox1_id);
        this.option2 = view.findViewById(R.id.checkbox2_id);
        this.option3 = view.findViewById(R.id.checkbox3_id);
        this.option4 = view.findViewById(R.id.checkbox4_id);
        this.optionGroup = view.findViewById(R.id.radio_group_id);
        LinearLayout container = view.findViewById(R.id.lin_view_id);
        // Codes 0, 1 and 2 check the second, third and fourth buttons, while -1 and any other
        // value check the first. The group listener is attached only afterwards, so these initial
        // checks leave selected at the passed value until the user picks something else.
        if (this.selected == 0) {
            this.option2.setChecked(true);
        } else if (this.selected == 1) {
            this.option3.setChecked(true);
        } else if (this.selected == 2) {
            this.option4.setChecked(true);
        } else {
            this.option1.setChecked(true);
        }
        if (this.orientation == 0) {
            container.setRotation(0.0f);
        } else {
            // -90 degrees turns the container a quarter turn counter-clockwise about its pivot.
            container.setRotation(-90.0f);
        }
        // Maps the checked id back to the same codes used for the initial check, so the value sent
        // on OK follows the user's last pick.
        this.optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.checkbox1_id) {
                    selected = -1;
                } else if (checkedId == R.id.checkbox2_id) {
                    selected = 0;
                } else if (checkedId == R.id.checkbox3_id) {
                    selected = 1;
                } else if (checkedId == R.id.checkbox4_id) {
                    selected = 2;
                }
            }
        });
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, OK leaves the dialog open and reports nothing, while
                // cancel always closes it without reporting.
                if (listener != null) {
                    listener.onScoreTypeSelected(selected);
                    dismiss();
                }
            }
        });
    }

    public void setListener(OnScoreTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets full width and height again after base creation, the same size the constructor passed
     * to setLayout.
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

    @Override
    public void onClick(View view) {
    }

    public interface OnScoreTypeSelectedListener {
        void onScoreTypeSelected(int option);
    }
}
