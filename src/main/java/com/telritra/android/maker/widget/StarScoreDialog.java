/*
 * Shows a dialog for editing a star count of one of seven star kinds, and passes an integer score
 * or a cancel to a ScoreListener. The kind and starting count come from the constructor, but the
 * views exist only after onCreate, which runs when displayDialog calls show. The listener is
 * therefore stored before any button can be tapped.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritra.android.maker.R;

public class StarScoreDialog extends Dialog {
    /**
     * Star kind, 1 to 7; any other value is drawn the same as kind 1.
     */
    private int               starType;
    /**
     * Starting value written into the score field when the views are built.
     */
    private int               starCount;
    View cancelButton, confirmButton;
    private ScoreListener listener;

    private EditText scoreEdit;
    private TextView titleText;
    private ImageView iconImage;
    public StarScoreDialog(Context context, int starType,int starCount) {
        super(context, R.style.MyDialogStyle);
        this.starCount = starCount;
        this.starType = starType;
    }

    /**
     * Each kind sets its own icon and title. Every branch writes the count into the field the same
     * way, so the starting text does not depend on the kind.
     */
    private void updateStarView(int style, int star){
        if(style == 1){
            iconImage.setImageResource(R.drawable.icon_scene_list_statistics_blue);
            titleText.setText("做事星星");
            scoreEdit.setText(star + "");
        }else if(style == 2){
            iconImage.setImageResource(R.drawable.icon_scene_list_statistics_yellow);
            titleText.setText("零花钱星星");
            scoreEdit.setText(star + "");
        }else if(style == 3){
            iconImage.setImageResource(R.drawable.icon_scene_list_statistics_red);
            titleText.setText("红包星星");
            scoreEdit.setText(star + "");
        }else if(style == 4){
            iconImage.setImageResource(R.drawable.icon_scene_list_statistics_violet);
            titleText.setText("学习星星");
            scoreEdit.setText(star + "");
        }else if(style == 5){
            iconImage.setImageResource(R.drawable.dialog_questions_colour_im2);
            titleText.setText("消费星星");
            scoreEdit.setText(star + "");
        }else if(style == 6){
            iconImage.setImageResource(R.drawable.dialog_questions_colour_im6);
            titleText.setText("素养星星");
            scoreEdit.setText(star + "");

        }else if(style == 7){
            iconImage.setImageResource(R.drawable.dialog_questions_colour_im3);
            titleText.setText("善举星星");
            scoreEdit.setText(star + "");
        } else {
            iconImage.setImageResource(R.drawable.icon_scene_list_statistics_blue);
            titleText.setText("做事星星");
            scoreEdit.setText(star + "");
        }
    }


    /**
     * Shows the dialog so that a tap outside closes it.
     */
    public void showWithListener(ScoreListener listener) {
        displayDialog(listener, true);
    }

    public void displayDialog(ScoreListener dialogListener, boolean canceledOnTouchOutside) {
        this.listener = dialogListener;
        Window window = this.getWindow();

        // A fresh LayoutParams replaces the window's attributes, so only centred gravity and the
        // defaults of a new LayoutParams apply.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // Must be set before show so the outside-touch rule is in place when the dialog appears.
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hamster_set_score_for_set2);
        cancelButton = findViewById(R.id.btn_cancel1);
        confirmButton = findViewById(R.id.btn_sure);
        scoreEdit = findViewById(R.id.edit_id);
        iconImage = findViewById(R.id.im_id);
        titleText = findViewById(R.id.title_id);
        updateStarView(starType,starCount);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The field must contain an integer; empty or non-numeric text is ignored.
                    // Confirm does not dismiss, so closing is up to the listener.
                    int score;
                    try {
                        score = Integer.valueOf(scoreEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    listener.onConfirm(score);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog first, then tells the listener.
                StarScoreDialog.this.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }


    /**
     * onConfirm gets the integer parsed from the field. onCancel runs only from the cancel button,
     * not when a touch outside closes the dialog.
     */
    public interface ScoreListener {
        void onConfirm(int score);
        void onCancel();
    }

}
