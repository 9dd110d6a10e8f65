/*
 * Shows a rating dialog with three stars. Tapping star N sets the score to N and lights stars 1 to
 * N. Confirm shows a toast while the score is 0; otherwise it closes the dialog and then gives the
 * score to a ScoreListener. The views are found in onCreate, so they exist only once the dialog is
 * shown, and showWithListener stores the listener and sets up the window before calling show.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telritra.android.maker.R;
import com.telritra.android.util.ToastUtils;

public class StarScoreDialog2 extends Dialog {

    View cancelButton;
    View confirmButton;
    ImageView star1,star2,star3;
    private ScoreListener listener;

    /**
     * Starts at 0 and is never reset, so a dialog instance shown again keeps the last chosen
     * score.
     */
    int score = 0;
    public StarScoreDialog2(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * Sets all three stars to grey first, then lights the first num stars. Any num outside 1 to 3,
     * such as 0, leaves all three grey.
     */
    private void updateStars(int num) {
        star1.setBackgroundResource(R.drawable.icon_star_gray);
        star2.setBackgroundResource(R.drawable.icon_star_gray);
        star3.setBackgroundResource(R.drawable.icon_star_gray);

        if(1 == num){
            star1.setBackgroundResource(R.drawable.icon_star_yellow);
        } else if(2 == num){
            star1.setBackgroundResource(R.drawable.icon_star_yellow);
            star2.setBackgroundResource(R.drawable.icon_star_yellow);
        } else if (num == 3){
            star1.setBackgroundResource(R.drawable.icon_star_yellow);
            star2.setBackgroundResource(R.drawable.icon_star_yellow);
            star3.setBackgroundResource(R.drawable.icon_star_yellow);
        }
    }

    public void showWithListener(ScoreListener listener) {
        // Tapping outside closes the dialog by default.
        showWithListener(listener, true);
    }

    public void showWithListener(ScoreListener listener, boolean cancelable) {
        this.listener = listener;
        Window window = this.getWindow();
        // Replaces the window's attributes with a fresh default set with centre gravity, rather
        // than changing the existing ones.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // Decides only whether a tap outside the dialog cancels it.
        this.setCanceledOnTouchOutside(cancelable);
        this.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_score_for_t3_or_t6);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_sure);
        star1 = findViewById(R.id.iv_star1);
        star2 = findViewById(R.id.iv_star2);
        star3 = findViewById(R.id.iv_star3);
        // Draws the stars for the current score, which may be kept from an earlier showing.
        updateStars(score);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shown code only sets score to values from 0 to 3, so confirming without
                // tapping a star asks for a rating.
                if(score < 1){
                    ToastUtils.show(v.getContext(), "请评分");
                }else {
                    // The dialog closes before the listener runs, so the callback sees it already
                    // dismissed.
                    StarScoreDialog2.this.dismiss();
                    if (listener != null){
                        listener.onScoreSelected(score);
                    }
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without a callback; the score stays as it is.
                StarScoreDialog2.this.dismiss();
            }
        });
        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each star sets a fixed score: star1 gives 1, star2 gives 2, star3 gives 3.
                // Tapping star2 after star3 lowers the score to 2.
                score = 1;
                updateStars(score);
            }
        });
        star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                score = 2;
                updateStars(score);
            }
        });
        star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                score = 3;
                updateStars(score);
            }
        });
    }

    /**
     * Receives the score from 1 to 3 when confirm is pressed.
     */
    public interface ScoreListener {
        void onScoreSelected(int score);
    }

}
