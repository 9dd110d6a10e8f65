/*
 * Lets the user pick a scoring method and, for method 3, edit seven integer scores with an
 * on-screen keypad, reporting the outcome through ScoreListener. The dialog starts on the method
 * layout. OK with method 1 or 2 reports that method and closes, while method 3 swaps in the
 * on-site scoring layout. There, digit and plus keys build an expression in inputText, and its sum
 * is recomputed into resultText after each key. Tapping a score row sets selectedLine, and the
 * confirm key copies the sum into that row. The final OK parses all seven rows and reports method
 * 3 with the scores.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

/**
 * 操作积分的dialog
 */
public class ScoreHandleDialog2 extends Dialog implements View.OnClickListener {

    /**
     * Digit keys 0 to 9; in onClick each one appends its digit to inputText.
     */
    private TextView number0Text;
    private TextView number1Text;
    private TextView number2Text;
    private TextView number3Text;
    private TextView number4Text;
    private TextView number5Text;
    private TextView number6Text;
    private TextView number7Text;
    private TextView number8Text;
    private TextView number9Text;
    private TextView addButton;
    private TextView acButton;
    private TextView andButton;

    /**
     * Value texts of the score rows; they hold confirmed sums and are parsed back to ints by the
     * scoring OK button.
     */
    private TextView scoreText1;
    private TextView scoreText2;
    private TextView scoreText3;
    private TextView scoreText4;
    private TextView scoreText5;
    private TextView scoreText6;
    private TextView scoreText7;

    /**
     * Tappable row containers; a tap makes the row the target of the confirm key.
     */
    private LinearLayout scoreLine1Layout;
    private LinearLayout scoreLine2Layout;
    private LinearLayout scoreLine3Layout;
    private LinearLayout scoreLine4Layout;
    private LinearLayout scoreLine5Layout;
    private LinearLayout scoreLine6Layout;
    private LinearLayout scoreLine7Layout;

    /**
     * Per-row markers; onClick shows at most one, for the tapped row, and the confirm key hides
     * all of them.
     */
    private ImageView focusImage1;
    private ImageView focusImage2;
    private ImageView focusImage3;
    private ImageView focusImage4;
    private ImageView focusImage5;
    private ImageView focusImage6;
    private ImageView focusImage7;

    /**
     * The row the confirm key writes into. It stays 1 until a score row is tapped and is not reset
     * after a write.
     */
    private int selectedLine = 1;
    /**
     * The method reported by the select OK button, 1, 2 or 3. It stays 1 until the radio group
     * reports a change.
     */
    private int selectedMethod = 1;

    private int initialScore1 = 0;
    private int initialScore2 = 0;
    private int initialScore3 = 0;
    private int initialScore4 = 0;
    private int initialScore5 = 0;
    private int initialScore6 = 0;
    private int initialScore7 = 0;
    private Context context;

    /**
     * Holds the current sum of inputText as decimal text. The confirm key copies this text into
     * the selected row rather than computing a fresh sum.
     */
    private TextView resultText;
    /**
     * The expression typed so far: digits separated by single plus signs.
     */
    private TextView inputText;

    /**
     * The method layout and the scoring layout. Select OK with method 3 hides the first and shows
     * the second, and nothing in this class switches them back.
     */
    private LinearLayout selectMethodLayout;
    private LinearLayout onSiteScoringLayout;


    /**
     * 当发生点击的时候，进行回调，使用一个接口的方式进行
     */
    private ScoreListener listener;

    /**
     * Callbacks fired by the two OK buttons. While no listener is set, nothing is reported and
     * neither OK button closes the dialog.
     */
    public interface ScoreListener {
        /**
         * 确认积分的时候触发的事件
         */
        void onScoresConfirmed(int score1, int score2, int score3, int score4, int score5, int score6, int score7);

        /**
         * 选择的对应的模式，3是现场模式
         *
         * @param method 模式
         */
        void onMethodSelected(int method);
    }

    private RadioGroup methodGroup;

    /**
     * Inflation and listener setup happen here rather than in onCreate, so the views exist as soon
     * as the object is built. The window flags come first and the pointer setup comes last.
     */
    public ScoreHandleDialog2(@NonNull Context context, int initialScore1, int initialScore2, int initialScore3, int initialScore4, int initialScore5, int initialScore6, int initialScore7) {
        super(context);
        // 全屏显示，背景不变暗
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.initialScore1 = 0;
        this.initialScore2 = 0;
        this.initialScore3 = 0;
        this.initialScore4 = 0;
        this.initialScore5 = 0;
        this.initialScore6 = 0;
        this.initialScore7 = 0;
        // The values are stored before bindViews runs below, because bindViews prints them into
        // the score rows.
        this.initialScore1 = initialScore1;
        this.initialScore2 = initialScore2;
        this.initialScore3 = initialScore3;
        this.initialScore4 = initialScore4;
        this.initialScore5 = initialScore5;
        this.initialScore6 = initialScore6;
        this.initialScore7 = initialScore7;
        Window window = getWindow();
        View popView = LayoutInflater.from(context).inflate(R.layout.drag_score_handle_vertical_pop_layout, null);
        window.setContentView(popView);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fills the screen; onCreate applies the same size again when the dialog is first created.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 初始化控件
        bindViews(popView);
        // 安卓7.0及以上设置下鼠标，其它安卓版本暂时不设置了
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The pointer style index is read from preferences as a string. A missing or
            // non-numeric value leaves it at 0.
            int index = 0;
            try {
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex"));
            } catch (Exception e) {
            }
            // Index 0 passes a null pointer icon, which the platform treats as the default
            // pointer. Any other index picks a bitmap resource from
            // Constants.getMouseStyleIndex(), with its hotspot 10 pixels right of and below the
            // top-left corner.
            if (index == 0) {
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {
                }
            } else {
                PointerIcon customIcon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(),
                        Constants.getMouseStyleIndex().get(index)), 10, 10);
                window.getDecorView().setPointerIcon(customIcon);
            }
        }
    }

    /**
     * 计算输入算式中各数字之和
     */
    private int calculateSum() {
        // Example: "12+3+" splits into "12" and "3", because split drops trailing empty strings,
        // so the sum is 15.
        String src = inputText.getText().toString();
        String[] split = src.split("\\+");
        int number = 0;
        // 当前包括了加号
        if (src.contains("+")) {
            if (split != null && split.length > 0) {
                int aNumber = 0;
                for (int i = 0; i < split.length; i++) {
                    try {
                        // A piece that is not a valid int, such as a value past Integer.MAX_VALUE,
                        // counts as 0, and the other pieces still add up.
                        aNumber = Integer.valueOf(split[i]);
                    } catch (Exception e) {
                        aNumber = 0;
                    }
                    number += aNumber;
                }
            }
        } else {
            // Without a plus, the whole input is parsed; empty input fails to parse and gives 0.
            try {
                number = Integer.valueOf(inputText.getText().toString());
            } catch (Exception e) {
                number = 0;
            }
        }

        return number;
    }

    private void bindViews(View popView) {
        number0Text = popView.findViewById(R.id.number_text0_id);
        LinearLayout linView = popView.findViewById(R.id.lin_view_id);
        number1Text = popView.findViewById(R.id.number_text1_id);
        number2Text = popView.findViewById(R.id.number_text2_id);
        number3Text = popView.findViewById(R.id.number_text3_id);
        number4Text = popView.findViewById(R.id.number_text4_id);
        number5Text = popView.findViewById(R.id.number_text5_id);
        number6Text = popView.findViewById(R.id.number_text6_id);
        number7Text = popView.findViewById(R.id.number_text7_id);
        number8Text = popView.findViewById(R.id.number_text8_id);
        number9Text = popView.findViewById(R.id.number_text9_id);
        number0Text.setOnClickListener(this);
        number1Text.setOnClickListener(this);
        number2Text.setOnClickListener(this);
        number3Text.setOnClickListener(this);
        number4Text.setOnClickListener(this);
        number5Text.setOnClickListener(this);
        number6Text.setOnClickListener(this);
        number7Text.setOnClickListener(this);
        number8Text.setOnClickListener(this);
        number9Text.setOnClickListener(this);
        // Rotates this container a quarter turn counterclockwise, so its children appear sideways
        // on screen.
        linView.setRotation(-90f);
        RadioButton radioButton1 = popView.findViewById(R.id.checkbox1_id);
        RadioButton radioButton2 = popView.findViewById(R.id.checkbox2_id);
        RadioButton radioButton3 = popView.findViewById(R.id.checkbox3_id);
        methodGroup = popView.findViewById(R.id.radio_group_id);
        // Any other checked id, such as -1 when the group is cleared, leaves selectedMethod
        // unchanged.
        methodGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.checkbox1_id) {
                    selectedMethod = 1;
                } else if (i == R.id.checkbox2_id) {
                    selectedMethod = 2;
                } else if (i == R.id.checkbox3_id) {
                    selectedMethod = 3;
                }
            }
        });
        addButton = popView.findViewById(R.id.number_text_add_id);
        addButton.setOnClickListener(this);
        // 确认键，将结果写入选中的积分行
        andButton = popView.findViewById(R.id.number_text_and_id);
        andButton.setOnClickListener(this);
        acButton = popView.findViewById(R.id.number_text_ac_id);
        acButton.setOnClickListener(this);
        popView.findViewById(R.id.number_text_dele_id).setOnClickListener(this);
        focusImage1 = popView.findViewById(R.id.score_focus1_id);
        focusImage2 = popView.findViewById(R.id.score_focus2_id);
        focusImage3 = popView.findViewById(R.id.score_focus3_id);
        focusImage4 = popView.findViewById(R.id.score_focus4_id);
        focusImage5 = popView.findViewById(R.id.score_focus5_id);
        focusImage6 = popView.findViewById(R.id.score_focus6_id);
        focusImage7 = popView.findViewById(R.id.score_focus7_id);
        scoreText1 = popView.findViewById(R.id.score_text1_id);
        scoreText2 = popView.findViewById(R.id.score_text2_id);
        scoreText3 = popView.findViewById(R.id.score_text3_id);
        scoreText4 = popView.findViewById(R.id.score_text4_id);
        scoreText5 = popView.findViewById(R.id.score_text5_id);
        scoreText6 = popView.findViewById(R.id.score_text6_id);
        scoreText7 = popView.findViewById(R.id.score_text7_id);

        scoreText1.setText("" + initialScore1);
        scoreText2.setText("" + initialScore2);
        scoreText3.setText("" + initialScore3);
        scoreText4.setText("" + initialScore4);
        scoreText5.setText("" + initialScore5);
        scoreText6.setText("" + initialScore6);
        scoreText7.setText("" + initialScore7);
        scoreLine1Layout = popView.findViewById(R.id.score_text_lin1_id);
        scoreLine2Layout = popView.findViewById(R.id.score_text_lin2_id);
        scoreLine3Layout = popView.findViewById(R.id.score_text_lin3_id);
        scoreLine4Layout = popView.findViewById(R.id.score_text_lin4_id);
        scoreLine5Layout = popView.findViewById(R.id.score_text_lin5_id);
        scoreLine6Layout = popView.findViewById(R.id.score_text_lin6_id);
        scoreLine7Layout = popView.findViewById(R.id.score_text_lin7_id);
        scoreLine1Layout.setOnClickListener(this);
        scoreLine2Layout.setOnClickListener(this);
        scoreLine3Layout.setOnClickListener(this);
        scoreLine4Layout.setOnClickListener(this);
        scoreLine5Layout.setOnClickListener(this);
        scoreLine6Layout.setOnClickListener(this);
        scoreLine7Layout.setOnClickListener(this);
        selectMethodLayout = popView.findViewById(R.id.select_scoring_method_id);
        onSiteScoringLayout = popView.findViewById(R.id.on_site_scoring_lin_id);
        inputText = popView.findViewById(R.id.text_id);
        // 计算结果的显示
        resultText = popView.findViewById(R.id.cost_effective_id);

        // Every row's focus marker gets the same cursor drawable; onClick controls which marker is
        // visible.
        Glide.with(context).load(R.drawable.drag_cursor_im).into(focusImage1);
        Glide.with(context).load(R.drawable.drag_cursor_im).into(focusImage2);
        Glide.with(context).load(R.drawable.drag_cursor_im).into(focusImage3);
        Glide.with(context).load(R.drawable.drag_cursor_im).into(focusImage4);
        Glide.with(context).load(R.drawable.drag_cursor_im).into(focusImage5);
        Glide.with(context).load(R.drawable.drag_cursor_im).into(focusImage6);
        Glide.with(context).load(R.drawable.drag_cursor_im).into(focusImage7);

        // Both cancel buttons close the dialog without calling the listener.
        popView.findViewById(R.id.cancel1_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        popView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        popView.findViewById(R.id.score_ok1_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 选择了具体操作后的确定事件
                int score1 = 0;
                // Each row is parsed on its own, so text that is not a valid int gives 0 for that
                // row only.
                try {
                    score1 = Integer.valueOf(scoreText1.getText().toString());
                } catch (Exception e) {
                }
                int score2 = 0;
                try {
                    score2 = Integer.valueOf(scoreText2.getText().toString());
                } catch (Exception e) {
                }
                int score3 = 0;
                try {
                    score3 = Integer.valueOf(scoreText3.getText().toString());
                } catch (Exception e) {
                }
                int score4 = 0;
                try {
                    score4 = Integer.valueOf(scoreText4.getText().toString());
                } catch (Exception e) {
                }
                int score5 = 0;
                try {
                    score5 = Integer.valueOf(scoreText5.getText().toString());
                } catch (Exception e) {
                }
                int score6 = 0;
                try {
                    score6 = Integer.valueOf(scoreText6.getText().toString());
                } catch (Exception e) {
                }
                int score7 = 0;
                try {
                    score7 = Integer.valueOf(scoreText7.getText().toString());
                } catch (Exception e) {
                }
                // onMethodSelected(3) is called before onScoresConfirmed. With no listener, the
                // parsed scores are dropped and the dialog stays open.
                if (listener != null) {
                    listener.onMethodSelected(3);
                    listener.onScoresConfirmed(score1, score2, score3, score4, score5, score6, score7);
                    dismiss();
                }
            }
        });
        /**
         * 这个是选择选取模式的时候的点击事件
         */
        popView.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Method 3 only swaps the method layout for the scoring layout and reports
                    // nothing yet; the report comes later from the scoring OK button.
                    if (selectedMethod == 3) {
                        selectMethodLayout.setVisibility(View.GONE);
                        onSiteScoringLayout.setVisibility(View.VISIBLE);
                    } else {
                        // 选取的1和2模式，回传后关闭弹窗
                        listener.onMethodSelected(selectedMethod);
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * 清理输入
     */
    private void clearInput() {
        // Sets the result to "0" directly, which is also what calculateSum returns for empty
        // input.
        inputText.setText("");
        resultText.setText("0"); // 重置结果
    }

    /**
     * 删除最后一个字符
     */
    private void deleteLastChar() {
        String src = inputText.getText().toString();
        // Removes one character, digit or plus. "12+" becomes "12", and "12+3" becomes "12+",
        // whose trailing plus calculateSum ignores.
        if (src != null && src.length() > 0) {
            src = src.substring(0, src.length() - 1);
            inputText.setText("" + src);
        }
    }

    /**
     * 输入符号后的添加功能....,
     */
    private void appendInput(String symbol) {
        // 触发追加事件 加号
        if (symbol != null && symbol.equals("+")) {
            String src = inputText.getText().toString();
            // A plus is added only after non-empty input that does not already end in a plus, so
            // the expression never starts with "+" or contains "++".
            if (src != null && src.length() > 0) {
                // 取出最后一位
                try {
                    String last = src.substring(src.length() - 1, src.length());
                    if (last != null && last.equals("+")) {
                        // 不做任何处理.
                    } else {
                        // 向后面拼接
                        inputText.setText(inputText.getText() + symbol);
                    }
                } catch (Exception e) {
                }
            }
        } else {
            // Digits are always appended, and leading zeros stay in the text; "007" still sums to
            // 7.
            inputText.setText(inputText.getText() + symbol);
        }
    }

    /**
     * Must be set before the user presses either OK button, because neither does anything useful
     * without it.
     */
    public void setScoreListener(ScoreListener listener) {
        this.listener = listener;
    }


    /**
     * Routes every key and row tap registered in bindViews by view id; clicks from any other view
     * fall through unhandled.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.number_text0_id) {
            appendInput("0");
            // Each digit key appends and then recomputes the sum, which keeps resultText in step
            // with inputText.
            resultText.setText("" + calculateSum());

        } else if (view.getId() == R.id.number_text1_id) {
            appendInput("1");
            resultText.setText("" + calculateSum());
        } else if (view.getId() == R.id.number_text2_id) {
            appendInput("2");
            resultText.setText("" + calculateSum());

        } else if (view.getId() == R.id.number_text3_id) {
            appendInput("3");
            resultText.setText("" + calculateSum());

        } else if (view.getId() == R.id.number_text4_id) {
            appendInput("4");
            resultText.setText("" + calculateSum());

        } else if (view.getId() == R.id.number_text5_id) {
            appendInput("5");
            resultText.setText("" + calculateSum());

        } else if (view.getId() == R.id.number_text6_id) {
            appendInput("6");
            resultText.setText("" + calculateSum());

        } else if (view.getId() == R.id.number_text7_id) {

            appendInput("7");
            resultText.setText("" + calculateSum());
        } else if (view.getId() == R.id.number_text8_id) {
            appendInput("8");
            resultText.setText("" + calculateSum());
        } else if (view.getId() == R.id.number_text9_id) {
            appendInput("9");
            resultText.setText("" + calculateSum());
        }
        /**
         * 具体选择了积分的
         */
        else if (view.getId() == R.id.score_text_lin1_id) {
            // 选择了第一行
            focusImage1.setVisibility(View.VISIBLE);
            focusImage2.setVisibility(View.GONE);
            focusImage3.setVisibility(View.GONE);
            focusImage4.setVisibility(View.GONE);
            focusImage5.setVisibility(View.GONE);
            focusImage6.setVisibility(View.GONE);
            focusImage7.setVisibility(View.GONE);
            // Selecting a row moves only the focus marker and the target of the confirm key; the
            // row's text is unchanged.
            selectedLine = 1;
        } else if (view.getId() == R.id.score_text_lin2_id) {
            focusImage1.setVisibility(View.GONE);
            focusImage2.setVisibility(View.VISIBLE);
            focusImage3.setVisibility(View.GONE);
            focusImage4.setVisibility(View.GONE);
            focusImage5.setVisibility(View.GONE);
            focusImage6.setVisibility(View.GONE);
            focusImage7.setVisibility(View.GONE);
            selectedLine = 2;
        } else if (view.getId() == R.id.score_text_lin3_id) {
            focusImage1.setVisibility(View.GONE);
            focusImage2.setVisibility(View.GONE);
            focusImage3.setVisibility(View.VISIBLE);
            focusImage4.setVisibility(View.GONE);
            focusImage5.setVisibility(View.GONE);
            focusImage6.setVisibility(View.GONE);
            focusImage7.setVisibility(View.GONE);
            selectedLine = 3;
        } else if (view.getId() == R.id.score_text_lin4_id) {
            focusImage1.setVisibility(View.GONE);
            focusImage2.setVisibility(View.GONE);
            focusImage3.setVisibility(View.GONE);
            focusImage4.setVisibility(View.VISIBLE);
            focusImage5.setVisibility(View.GONE);
            focusImage6.setVisibility(View.GONE);
            focusImage7.setVisibility(View.GONE);
            selectedLine = 4;
        } else if (view.getId() == R.id.score_text_lin5_id) {
            focusImage1.setVisibility(View.GONE);
            focusImage2.setVisibility(View.GONE);
            focusImage3.setVisibility(View.GONE);
            focusImage4.setVisibility(View.GONE);
            focusImage5.setVisibility(View.VISIBLE);
            focusImage6.setVisibility(View.GONE);
            focusImage7.setVisibility(View.GONE);
            selectedLine = 5;
        } else if (view.getId() == R.id.score_text_lin6_id) {
            focusImage1.setVisibility(View.GONE);
            focusImage2.setVisibility(View.GONE);
            focusImage3.setVisibility(View.GONE);
            focusImage4.setVisibility(View.GONE);
            focusImage5.setVisibility(View.GONE);
            focusImage6.setVisibility(View.VISIBLE);
            focusImage7.setVisibility(View.GONE);
            selectedLine = 6;
        } else if (view.getId() == R.id.score_text_lin7_id) {
            focusImage1.setVisibility(View.GONE);
            focusImage2.setVisibility(View.GONE);
            focusImage3.setVisibility(View.GONE);
            focusImage4.setVisibility(View.GONE);
            focusImage5.setVisibility(View.GONE);
            focusImage6.setVisibility(View.GONE);
            focusImage7.setVisibility(View.VISIBLE);
            selectedLine = 7;
        }
        /**
         * 运算数字事件
         */
        else if (view.getId() == R.id.number_text_add_id) {
            // 当前意味着增加了数据
            appendInput("+");
            // appendInput may ignore the plus, but the sum is recomputed either way.
            resultText.setText("" + calculateSum());
        } else if (view.getId() == R.id.number_text_ac_id) {
            // Clears the expression and the result; the score rows keep their values.
            clearInput();
        } else if (view.getId() == R.id.number_text_dele_id) {
            deleteLastChar();
            resultText.setText("" + calculateSum());
        } else if (view.getId() == R.id.number_text_and_id) {

            // Copies the displayed sum as text into the selected row. inputText is not cleared, so
            // further keys keep extending the same expression.
            if (selectedLine == 1) {
                // 直接将文本内容赋值过去
                scoreText1.setText(resultText.getText().toString());
            } else if (selectedLine == 2) {
                scoreText2.setText(resultText.getText().toString());
            } else if (selectedLine == 3) {
                scoreText3.setText(resultText.getText().toString());
            } else if (selectedLine == 4) {
                scoreText4.setText(resultText.getText().toString());
            } else if (selectedLine == 5) {
                scoreText5.setText(resultText.getText().toString());
            } else if (selectedLine == 6) {
                scoreText6.setText(resultText.getText().toString());
            } else if (selectedLine == 7) {
                scoreText7.setText(resultText.getText().toString());
            }
            // All focus markers are hidden, but selectedLine keeps its value, so a second confirm
            // writes to the same row again.
            focusImage1.setVisibility(View.GONE);
            focusImage2.setVisibility(View.GONE);
            focusImage3.setVisibility(View.GONE);
            focusImage4.setVisibility(View.GONE);
            focusImage5.setVisibility(View.GONE);
            focusImage6.setVisibility(View.GONE);
            focusImage7.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Runs when the dialog is first created, after the constructor, and sets the full-screen
        // size again through the window attributes.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
