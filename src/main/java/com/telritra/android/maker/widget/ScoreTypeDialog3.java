/*
 * Shows a full-screen choice of three score types, kept as the codes -1, 0 and 1, and hands the
 * chosen code to a listener when OK is pressed. The constructor inflates the layout into the
 * window, and bindViews checks the radio button for the starting code, rotates the content for the
 * given orientation and wires the group and buttons. The mouse cursor is then applied from the
 * preferences. The radio group listener keeps selectedType current, and OK reads it.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class ScoreTypeDialog3 extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Score code: -1 for the first radio button, 0 for the second and 1 for the third. It starts
     * as the constructor argument and is what OK reports.
     */
    private int selectedType = 0;
    /**
     * 0 means upright; any other value turns the content a quarter turn.
     */
    private int orientation = 0;

    private RadioButton scoreRadio1;
    private RadioButton scoreRadio2;
    private RadioButton scoreRadio3;
    private RadioGroup radioGroup;

    private OnScoreTypeSelectedListener listener;

    public ScoreTypeDialog3(@NonNull Context context, int selectedType, int orientation) {
        super(context);
        // Full-screen hides the status bar, and clearing the dim flag leaves the screen behind
        // undimmed under this transparent window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.selectedType = selectedType;
        this.orientation = orientation;
        Window window = getWindow();
        //初始化界面
        View root = LayoutInflater.from(context).inflate(R.layout.piano_score_type_pop_layout, null);
        window.setContentView(root);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //绑定控件
        bindViews(root);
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
            // Index 0 clears any custom pointer. Other indexes pick a bitmap from Constants, used
            // as a cursor with its hotspot 10 pixels in from the top-left corner.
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

    private void bindViews(View root){
        scoreRadio1 = root.findViewById(R.id.checkbox1_id);
        scoreRadio2 = root.findViewById(R.id.checkbox2_id);
        scoreRadio3 = root.findViewById(R.id.checkbox3_id);
        radioGroup = root.findViewById(R.id.radio_group_id);
        LinearLayout linear = root.findViewById(R.id.lin_view_id);
        // Any code other than -1, 0 or 1 leaves all three radios unchecked. selectedType keeps
        // that value, and OK reports it unchanged unless the user picks an option.
        if(selectedType == 0){
            scoreRadio2.setChecked(true);
        }else if(selectedType == 1){
            scoreRadio3.setChecked(true);
        }else if(selectedType == -1){
            scoreRadio1.setChecked(true);
        }


        // setRotation(-90) turns the content 90 degrees counterclockwise about the view's pivot,
        // which defaults to its centre.
        if(orientation == 0){
            linear.setRotation(0);
        }else{
            linear.setRotation(-90);
        }

        // The checks made above do not reach this listener, because it is attached afterwards.
        // From here on, each user pick overwrites selectedType.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.checkbox2_id){
                    selectedType = 0;
                }else if(checkedId == R.id.checkbox3_id){
                    selectedType = 1;
                }else if(checkedId == R.id.checkbox1_id){
                    selectedType = -1;
                }
            }
        });

        root.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        root.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener OK does nothing and the dialog stays open.
                if(listener != null){
                    listener.onScoreTypeSelected(selectedType);
                    dismiss();
                }
            }
        });
    }

    public void setListener(OnScoreTypeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnScoreTypeSelectedListener {
        void onScoreTypeSelected(int scoreType);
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

    @Override
    public void onClick(View v) {

    }
}
