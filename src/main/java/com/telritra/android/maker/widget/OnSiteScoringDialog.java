/*
 * Shows a full-screen arithmetic puzzle and lets the user type an answer on an on-screen digit
 * pad, with close, OK and hint buttons. Each constructor inflates the same layout, finds the
 * views, attaches the button handlers and then calls generateQuestion. generateQuestion picks two
 * random digits and an operation and combines the result with the current hour. It stores the
 * worked formula in expression and returns the number the user must enter. OK passes the entered
 * text to the registered OnSiteScoringListener only when it matches that number exactly. On API 24
 * and above, the mouse pointer over the window follows a stored preference.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.utils.SharePreferenceUtils;

import java.util.Calendar;
import java.util.Random;

/**
 * Callers create it, register a listener with setListener, then show it; the dialog itself never
 * dismisses, so close and confirm must do that if needed.
 */
public class OnSiteScoringDialog extends Dialog {
    EditText answerInput;
    TextView questionView;
    private Context context;
    /**
     * Decimal text of the number returned by generateQuestion, set once per dialog; no new puzzle
     * is drawn until a new dialog is built.
     */
    private String expectedAnswer = "";
    private OnSiteScoringListener listener;
    /**
     * The hint text: an operation character, the reduced formula and its answer, for example the
     * multiplication character followed by 1*1-3=2.
     */
    private String expression;
    private View divider;
    /**
     * Both operands are drawn from 0 to 9 on each generateQuestion call and are shown in
     * questionView.
     */
    private int firstOperand;
    private int secondOperand;

    public OnSiteScoringDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Full-screen with no dimming behind, so together with the transparent background below
        // only the layout's own content is visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Window window = getWindow();
        // The view is inflated with no parent because the window is sized to MATCH_PARENT
        // explicitly afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_on_site_scoring, null);
        window.setContentView(view);
        // Attaches the ten digit keys to onClickNumber; the returned unbinder is not kept.
        ButterKnife.bind(this, view);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // These three views must be assigned before generateQuestion runs, because it writes text
        // and colours into all of them.
        divider = view.findViewById(R.id.xian_id);
        answerInput = view.findViewById(R.id.et_answer);
        questionView = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.on_site_scoring_close_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.close();
                        }
                    }
                }
        );

        view.findViewById(R.id.ok_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty input shows a toast and stops here, whether or not a listener
                        // is set.
                        if (TextUtils.isEmpty(answerInput.getText().toString())) {
                            Toast.makeText(context, "请输入答案", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // With no listener registered, a non-empty answer, right or wrong,
                        // produces no feedback at all.
                        if (null != listener) {
                            // Plain string equality, so a leading zero such as "057" fails against
                            // an expected "57".
                            if (expectedAnswer.equals(answerInput.getText().toString())) {
                                listener.confirm();
                            } else {
                                Toast.makeText(context, "答案错误", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
        );
        view.findViewById(R.id.daan_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reveals the whole formula including the answer.
                        Toast.makeText(context, expression + "", Toast.LENGTH_LONG).show();
                    }
                }
        );
        // Runs after the click handlers are attached, but no click can arrive before the
        // constructor returns, so expectedAnswer is always set when OK is pressed.
        expectedAnswer = generateQuestion() + "";
        // PointerIcon and setPointerIcon exist only from API 24, so older devices keep the default
        // pointer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int mouseStyleIndex = 0;
            try {
                // A missing or non-numeric preference throws here and leaves the index at 0, the
                // default-pointer case.
                mouseStyleIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex"));
            } catch (Exception e) {

            }
            // Index 0 means no custom pointer: passing null restores the system default icon.
            if (mouseStyleIndex == 0) {
                System.out.println("-2-------setMouseStyle-------");
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {
                }
            } else {
                // Any other index picks a drawable resource from the list
                // Constants.getMouseStyleIndex() returns, with the hotspot 10 pixels in from the
                // bitmap's top-left corner.
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(mouseStyleIndex)), 10f, 10f);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }


    /**
     * Same as the single-argument constructor, but isHorizontal also controls the rotation of the
     * content layout.
     */
    public OnSiteScoringDialog(@NonNull Context context, int isHorizontal) {
        super(context);
        this.context = context;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_on_site_scoring, null);
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);
        divider = view.findViewById(R.id.xian_id);
        answerInput = view.findViewById(R.id.et_answer);
        questionView = view.findViewById(R.id.tv_content);
        LinearLayout linearLayout = view.findViewById(R.id.lin_view_id);
        // 0 leaves the content upright; any other value turns it 90 degrees counter-clockwise.
        if (isHorizontal == 0) {
            linearLayout.setRotation(0);
        } else {
            linearLayout.setRotation(-90);
        }
        view.findViewById(R.id.on_site_scoring_close_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.close();
                        }
                    }
                }
        );

        view.findViewById(R.id.ok_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(answerInput.getText().toString())) {
                            Toast.makeText(context, "请输入答案", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (null != listener) {
                            if (expectedAnswer.equals(answerInput.getText().toString())) {
                                listener.confirm();
                            } else {
                                Toast.makeText(context, "答案错误", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
        );
        view.findViewById(R.id.daan_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, expression + "", Toast.LENGTH_LONG).show();
                    }
                }
        );
        expectedAnswer = generateQuestion() + "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int mouseStyleIndex = 0;
            try {
                mouseStyleIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex"));
            } catch (Exception e) {
            }
            if (mouseStyleIndex == 0) {
                System.out.println("-2-------setMouseStyle-------");
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {
                }
            } else {
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(mouseStyleIndex)), 10f, 10f);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    // Builds a puzzle from two random digits and the current hour; returns the expected answer.
    private int generateQuestion() {

        int num_cal = 0;
        Random random = new Random();
        // 0 to 3 selects addition, subtraction, multiplication or division, and each case has its
        // own text and divider colour.
        int symbol = new Random().nextInt(4);
        firstOperand = random.nextInt(10);
        secondOperand = random.nextInt(10);

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String num_exp = "";
        // Each operand is shown with a leading zero, for example 7 and 8 display as "0708".
        questionView.setText("0" + firstOperand + "0" + secondOperand);
        if (symbol == 0) {
            questionView.setTextColor(Color.rgb(247, 175, 186));
            divider.setBackgroundColor(Color.rgb(247, 175, 186));
            answerInput.setTextColor(Color.rgb(247, 175, 186));
            // Sums range from 0 to 18, so only this case and multiplication, with products up to
            // 81, can reach the two-digit branch.
            int t = firstOperand + secondOperand;

            t = Math.abs(t);
            // A two-digit result is reduced to the absolute difference of its digits, for example
            // 56 gives |5-6| = 1.
            if (t >= 10) {
                String a1 = t + "";
                int aa = Integer.valueOf(a1.substring(0, 1));
                int bb = Integer.valueOf(a1.substring(1, 2));
                int tt = 0;
                if (aa > bb) {
                    tt = aa - bb;
                } else {
                    tt = bb - aa;
                }
                int square = tt * tt;
                // Hours 13 to 23 map to 1 to 11, and hours 0 to 12 stay as they are, so t9 is
                // always in 0..12.
                int t9 = hour;
                if (t9 > 12) {
                    t9 = hour - 12;
                }
                // An even t9 is added to the square and an odd one is subtracted. For example,
                // 3+4=7 at hour 8 gives 49+8 = 57; 7*8=56 at hour 15 gives |1-3| = 2.
                if (t9 % 2 == 0) {
                    num_cal = square + t9;
                    num_cal = Math.abs(num_cal);
                    num_exp = "加" + tt + "*" + tt + "+" + t9 + "=";
                } else {
                    num_cal = square - t9;
                    // The absolute value keeps the answer non-negative, so the digit pad, which
                    // has no minus key, can always enter it.
                    num_cal = Math.abs(num_cal);
                    num_exp = "加" + tt + "*" + tt + "-" + t9 + "=";
                }

            } else {
                int square = t * t;
                int t9 = hour;
                if (t9 > 12) {
                    t9 = hour - 12;
                }
                if (t9 % 2 == 0) {
                    num_cal = square + t9;
                    num_cal = Math.abs(num_cal);
                    num_exp = "加" + t + "*" + t + "+" + t9 + "=";
                } else {
                    num_cal = square - t9;
                    num_cal = Math.abs(num_cal);
                    num_exp = "加" + t + "*" + t + "-" + t9 + "=";
                }
            }
            System.out.println(firstOperand + "uu" + secondOperand + "--加-------------------t" + t);
        } else if (symbol == 1) {
            questionView.setTextColor(Color.rgb(188, 237, 207));
            answerInput.setTextColor(Color.rgb(188, 237, 207));
            divider.setBackgroundColor(Color.rgb(188, 237, 207));
            // The absolute difference of two digits is at most 9, so this case always takes the
            // single-digit branch.
            int t = firstOperand - secondOperand;
            t = Math.abs(t);
            if (t >= 10) {
                String a1 = t + "";
                int aa = Integer.valueOf(a1.substring(0, 1));
                int bb = Integer.valueOf(a1.substring(1, 2));
                int tt = 0;
                if (aa > bb) {
                    tt = aa - bb;
                } else {
                    tt = bb - aa;
                }
                int square = tt * tt;
                int t9 = hour;
                if (t9 > 12) {
                    t9 = hour - 12;
                }
                if (t9 % 2 == 0) {
                    num_cal = square + t9;
                    num_cal = Math.abs(num_cal);
                    num_exp = "减" + tt + "*" + tt + "+" + t9 + "=";
                } else {
                    num_cal = square - t9;
                    num_cal = Math.abs(num_cal);
                    num_exp = "减" + tt + "*" + tt + "-" + (t9) + "=";
                }
            } else {
                int square = t * t;
                int t9 = hour;
                if (t9 > 12) {
                    t9 = hour - 12;
                }
                if (t9 % 2 == 0) {
                    num_cal = square + t9;
                    num_cal = Math.abs(num_cal);
                    num_exp = "减" + t + "*" + t + "+" + t9 + "=";
                } else {
                    num_cal = square - t9;
                    num_cal = Math.abs(num_cal);
                    num_exp = "减" + t + "*" + t + "-" + t9 + "=";
                }

            }
            System.out.println(firstOperand + "uu" + secondOperand + "--减-------------------t" + t);
        } else if (symbol == 2) {
            questionView.setTextColor(Color.rgb(251, 222, 144));
            answerInput.setTextColor(Color.rgb(251, 222, 144));
            divider.setBackgroundColor(Color.rgb(251, 222, 144));
            int t = firstOperand * secondOperand;
            t = Math.abs(t);
            if (t >= 10) {
                String a1 = t + "";
                int aa = Integer.valueOf(a1.substring(0, 1));
                int bb = Integer.valueOf(a1.substring(1, 2));
                int tt = 0;
                if (aa > bb) {
                    tt = aa - bb;
                } else {
                    tt = bb - aa;
                }
                int square = tt * tt;
                int t9 = hour;
                if (t9 > 12) {
                    t9 = hour - 12;
                }
                if (t9 % 2 == 0) {
                    num_cal = square + t9;
                    num_cal = Math.abs(num_cal);
                    num_exp = "乘" + tt + "*" + tt + "+" + t9 + "=";
                } else {
                    num_cal = square - t9;
                    num_cal = Math.abs(num_cal);
                    num_exp = "乘" + tt + "*" + tt + "-" + t9 + "=";
                }
            } else {
                int square = t * t;
                int t9 = hour;
                if (t9 > 12) {
                    t9 = hour - 12;
                }
                if (t9 % 2 == 0) {
                    num_cal = square + t9;
                    num_cal = Math.abs(num_cal);
                    num_exp = "乘" + t + "*" + t + "+" + t9 + "=";
                } else {
                    num_cal = square - t9;
                    num_cal = Math.abs(num_cal);
                    num_exp = "乘" + t + "*" + t + "-" + t9 + "=";
                }
            }
            System.out.println(firstOperand + "uu" + secondOperand + "--乘-------------------t" + t);
        } else if (symbol == 3) {
            questionView.setTextColor(Color.rgb(191, 201, 253));
            answerInput.setTextColor(Color.rgb(191, 201, 253));
            divider.setBackgroundColor(Color.rgb(191, 201, 253));
            int t = 0;
            try {
                // Integer division truncates, for example 7/2 gives 3. A zero divisor throws, and
                // the exception is swallowed, leaving t at 0, so the answer is just t9.
                t = firstOperand / secondOperand;
            } catch (Exception e) {
            }
            t = Math.abs(t);
            if (t >= 10) {
                String a1 = t + "";
                int aa = Integer.valueOf(a1.substring(0, 1));
                int bb = Integer.valueOf(a1.substring(1, 2));
                int tt = 0;
                if (aa > bb) {
                    tt = aa - bb;
                } else {
                    tt = bb - aa;
                }
                int square = tt * tt;
                int t9 = hour;
                if (t9 > 12) {
                    t9 = hour - 12;
                }
                if (t9 % 2 == 0) {
                    num_exp = "除" + tt + "*" + tt + "+" + t9 + "=";
                    num_cal = square + t9;
                    num_cal = Math.abs(num_cal);

                } else {
                    num_exp = "除" + tt + "*" + tt + "-" + t9 + "=";
                    num_cal = square - t9;
                    num_cal = Math.abs(num_cal);
                }
            } else {
                int square = t * t;
                int t9 = hour;
                if (t9 > 12) {
                    t9 = hour - 12;
                }
                if (t9 % 2 == 0) {
                    num_exp = "除" + t + "*" + t + "+" + t9 + "=";
                    num_cal = square + t9;
                    num_cal = Math.abs(num_cal);

                } else {
                    num_exp = "除" + t + "*" + t + "-" + t9 + "=";
                    num_cal = square - t9;
                    num_cal = Math.abs(num_cal);
                }
            }
        }
        // The hint string is the selected formula followed by its computed answer.
        expression = num_exp + num_cal;
        num_cal = Math.abs(num_cal);
        return num_cal;
    }

    /**
     * Replaces any earlier listener; pass null to make close and OK do nothing.
     */
    public void setListener(OnSiteScoringListener listener) {
        this.listener = listener;
    }

    /**
     * close is called by the close button; confirm is called only when OK is pressed with a
     * correct answer.
     */
    public interface OnSiteScoringListener {
        void close();

        void confirm();
    }

    @OnClick({R2.id.tv_number_0, R2.id.tv_number_1, R2.id.tv_number_2, R2.id.tv_number_3, R2.id.tv_number_4, R2
            .id.tv_number_5, R2.id.tv_number_6, R2.id.tv_number_7, R2.id.tv_number_8, R2.id.tv_number_9})
    public void onClickNumber(TextView textView) {
        // Appends the pressed key's text to the current input, so digits build up left to right;
        // the caret is moved to the end so the next digit lands after it.
        String answerStr = answerInput.getText().toString() + textView.getText().toString();
        answerInput.setText(answerStr);
        answerInput.setSelection(answerStr.length());
    }
}
