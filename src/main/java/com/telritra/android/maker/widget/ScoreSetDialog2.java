/*
 * Shows a dialog with seven score fields, one of them pre-filled, and passes all seven back as
 * ints. The constructor only stores which field to fill and the value. onCreate binds the views,
 * fills that field and wires the buttons. showCenteredWithCancel sets the listener, then centres
 * and shows the dialog. Sure passes the scores without closing the dialog; cancel closes it first
 * and then calls onCancel.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.activity.language.ChildSceneScoreActivity;

public class ScoreSetDialog2 extends Dialog {
    public interface ScoreSetListener {
        void onCancel();
        /**
         * Gets the seven parsed scores, with extraId as the last argument.
         */
        void onScoresSet(int score1, int score2, int score3, int score4, int score5, int score6, int score7, String ToLong);
    }

    View cancelButton;
    View sureButton;

    private EditText score1Edit;
    private EditText score2Edit;
    private EditText score3Edit;
    private EditText score4Edit;
    private EditText score5Edit;
    private EditText score6Edit;
    private EditText score7Edit;
    private ScoreSetDialog2.ScoreSetListener listener;

    private int initialScore;
    private int editIndex;

    String extraId;

    public ScoreSetDialog2(Context context, int editIndex_, int score) {
        super(context, R.style.MyDialogStyle);
        ChildSceneScoreActivity.SceneType sceneType = ChildSceneScoreActivity.SceneType.UNKNOWN;
        initialScore = score;
        editIndex = editIndex_;
    }

    /**
     * Indexes 1 to 7 pick the matching field, and any other index, such as 0, falls back to field
     * 1. The fields are null until onCreate binds them.
     */
    private void setScoreText(int index, int score) {
        if (index == 1) {
            score1Edit.setText(score+"");
        }else if (index == 2) {
            score2Edit.setText(score+"");
        }else if (index == 3) {
            score3Edit.setText(score+"");
        }else if (index == 4) {
            score4Edit.setText(score+"");
        }else if (index == 5) {
            score5Edit.setText(score+"");
        }else if (index == 6) {
           score6Edit.setText(score+"");
        }else if (index == 7) {
            score7Edit.setText(score+"");
        }else{
            score1Edit.setText(score+"");
        }
    }


    public void showCentered(ScoreSetDialog2.ScoreSetListener listener_) {
        showCenteredWithCancel(listener_, true);
    }

    /**
     * The listener is stored before show. A fresh LayoutParams replaces the window attributes,
     * with only the gravity set to centre. cancelOutside decides whether a tap outside cancels the
     * dialog.
     */
    public void showCenteredWithCancel(ScoreSetDialog2.ScoreSetListener listener_, boolean cancelOutside) {
        listener = listener_;

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);

        setCanceledOnTouchOutside(cancelOutside);

        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hamster_set_score_for_set);
        cancelButton = findViewById(R.id.btn_cancel1);
        sureButton = findViewById(R.id.btn_sure);
        score1Edit = findViewById(R.id.edit1_id);
        score2Edit = findViewById(R.id.edit2_id);
        score3Edit = findViewById(R.id.edit3_id);
        score4Edit = findViewById(R.id.edit4_id);
        score5Edit = findViewById(R.id.edit5_id);
        score6Edit = findViewById(R.id.edit6_id);
        score7Edit = findViewById(R.id.edit7_id);

        // Runs after the fields are bound, so setScoreText can write into them.
        setScoreText(editIndex, initialScore);

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // An empty field counts as "0". Non-numeric text makes Integer.valueOf below
                    // throw NumberFormatException.
                    String score1Str = true == TextUtils.isEmpty(score1Edit.getText().toString())?"0":score1Edit.getText().toString();
                    String score2Str = true == TextUtils.isEmpty(score2Edit.getText().toString())?"0":score2Edit.getText().toString();
                    String score3Str = true == TextUtils.isEmpty(score3Edit.getText().toString())?"0":score3Edit.getText().toString();
                    String score4Str = true == TextUtils.isEmpty(score4Edit.getText().toString())?"0":score4Edit.getText().toString();
                    String score5Str = true == TextUtils.isEmpty(score5Edit.getText().toString())?"0":score5Edit.getText().toString();
                    String score6Str = true == TextUtils.isEmpty(score6Edit.getText().toString())?"0":score6Edit.getText().toString();
                    String score7Str = true == TextUtils.isEmpty(score7Edit.getText().toString())?"0":score7Edit.getText().toString();

                    // The dialog stays open, so closing it is left to the listener.
                    listener.onScoresSet(Integer.valueOf(score1Str), Integer.valueOf(score2Str),
                            Integer.valueOf(score3Str), Integer.valueOf(score4Str),
                            Integer.valueOf(score5Str), Integer.valueOf(score6Str),
                            Integer.valueOf(score7Str), extraId);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onCancel runs.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }
}
