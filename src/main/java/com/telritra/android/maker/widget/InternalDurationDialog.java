/*
 * Shows a full-screen prompt for one whole-number interval in seconds, prefilled with the value
 * passed in, and hands the parsed number to a registered listener. The constructor builds the
 * whole window before show(), so the content is ready as soon as the dialog appears. initViews
 * picks the title by type and wires the two buttons, and the constructor then applies a mouse
 * cursor read from the shared preferences. Callers must call setListener before the user presses
 * OK, because confirming with no listener does nothing and leaves the dialog open.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class InternalDurationDialog extends Dialog {

    private Context context;
    /**
     * Starting value for the edit box. initViews reads it only once to fill the field, and typing
     * does not update it.
     */
    private int duration;

    TextView titleText;
    TextView timeLabel;
    EditText valueEdit;
    private OnDurationSelectedListener listener;

    public InternalDurationDialog(@NonNull Context context, int duration, int type) {
        super(context);
        // Full-screen hides the status bar, and clearing the dim flag leaves the screen behind
        // undimmed while this transparent, full-size window covers it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.duration = duration;
        Window window = getWindow();
        //初始化界面
        View root = LayoutInflater.from(context).inflate(R.layout.pop_article_interal_duration_layout, null);
        window.setContentView(root);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initViews(root, type);
        // apply the cursor style chosen in the preferences
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            int mouseIndex = 0;
            try {
                // A missing or non-numeric preference makes Integer.valueOf throw, and the catch
                // then leaves the index at 0.
                mouseIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context,"mouseStyleIndex"));
            }catch (Exception e){
                // an unreadable preference keeps the default cursor
            }
            // Index 0 clears any custom pointer icon. Any other index is looked up in Constants
            // and decoded into a cursor whose hotspot sits 10 pixels in from the bitmap's top-left
            // corner.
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

    private void initViews(View root, int type){
        titleText = root.findViewById(R.id.tile_id);
        timeLabel = root.findViewById(R.id.text1_id);
        valueEdit = root.findViewById(R.id.edit_icon_id);

        // Type 1 chooses one title, and every other value, including 0 or negative numbers, falls
        // to the other title. The label text is the same either way.
        if(type == 1){
            titleText.setText("同组内物件出现间隔时长(S)");
            timeLabel.setText("时间");
        }else{
            titleText.setText("物件组出现间隔时长(S)");
            timeLabel.setText("时间");
        }

        // Concatenating with an empty string turns the int into its decimal text, so 30 becomes
        // "30".
        valueEdit.setText(duration + "");


        root.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        root.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the press is ignored and the dialog stays open.
                if(listener != null){
                    if(TextUtils.isEmpty(valueEdit.getText().toString())){
                        Toast.makeText(context, "时间数据不可以为空", Toast.LENGTH_LONG).show();
                    }else{
                        // Integer.valueOf accepts signed whole numbers only: "15" gives 15 and
                        // "-3" gives -3, while "1.5" or "15s" throws. That shows the check-input
                        // toast and keeps the dialog open for correction. An exception thrown by
                        // the listener itself lands in the same catch, and dismiss is then
                        // skipped.
                        try {
                            listener.onDurationConfirmed(Integer.valueOf(valueEdit.getText().toString()));
                            dismiss();
                        }catch (Exception e){
                            Toast.makeText(context, "请检查输入的时间数据", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });
    }

    public interface OnDurationSelectedListener {
        void onDurationConfirmed(int duration);
    }

    /**
     * Restates the full-width, full-height size after the base class creates the dialog, matching
     * what the constructor set.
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

    public void setListener(OnDurationSelectedListener listener) {
        this.listener = listener;
    }
}
