/*
 * Shows a full-screen dialog that first asks for a scoring method and, for the third method,
 * switches to an on-site panel where seven scores are entered with a keypad. The method panel
 * reports choices 1 and 2 to the listener at once, while choice 3 swaps methodLayout for
 * onSiteLayout. On that panel the user taps one of seven score rows to select it, types digits and
 * '+' into expressionText, sees the running sum in resultText, and copies that sum into the
 * selected row with the confirm key. The final OK button parses all seven rows and reports method
 * 3 followed by the scores.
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

public class ScoreHandleDialog extends Dialog implements View.OnClickListener {

    /**
     * Initial values of the seven score rows, written into the row texts by bindViews.
     */
    private int initScore1 = 0;
    private int initScore2 = 0;
    private int initScore3 = 0;
    private int initScore4 = 0;
    private int initScore5 = 0;
    private int initScore6 = 0;
    private int initScore7 = 0;


    private TextView digitButton1,digitButton2,digitButton3,digitButton4,digitButton5,digitButton6,digitButton7,digitButton8,digitButton9,digitButton0,addButton,confirmButton,clearButton;


    /**
     * expressionText holds the keys typed so far; resultText shows computeSum of them and is the
     * value the confirm key copies into a row.
     */
    private TextView expressionText,resultText;

    private ImageView scoreFocus1,scoreFocus2,scoreFocus3,scoreFocus4,scoreFocus5,scoreFocus6,scoreFocus7;
    private TextView scoreText1,scoreText2,scoreText3,scoreText4,scoreText5,scoreText6,scoreText7;

    private LinearLayout scoreLin1,scoreLin2,scoreLin3,scoreLin4,scoreLin5,scoreLin6,scoreLin7;

    /**
     * Panels swapped by the select button when method 3 is chosen: methodLayout is hidden and
     * onSiteLayout is shown.
     */
    private LinearLayout methodLayout,onSiteLayout;

    private Context context;

    private RadioGroup modeGroup;

    /**
     * Row, 1 to 7, that the confirm key writes to. It starts at 1 and is kept after a confirm, so
     * later confirms go to the same row until another row is tapped.
     */
    private int selectedScore = 1;
    /**
     * Method reported by the select button; it stays 1 until the radio group reports a change to
     * another button.
     */
    private int selectedMethod = 1;

    private ScoreListener scoreListener;

    /**
     * onMethodSelected receives 1, 2 or 3; on the on-site path it is called with 3 just before
     * onScoresConfirmed.
     */
    public interface ScoreListener{
        public void onMethodSelected(int method);
        public void onScoresConfirmed(int score1, int score2, int score3, int score4, int score5, int score6, int score7);
    }

    // Sums the '+'-separated numbers typed so far
    private int computeSum(){

        // String.split takes a regex, so the '+' is escaped; trailing empty parts are dropped by
        // split, so "12+5+" sums 12 and 5 to 17. A part that fails to parse, such as one beyond
        // int range, counts as 0. Without a '+' the whole text is parsed, so an empty expression
        // gives 0.
        String inStr = expressionText.getText().toString();
        String [] strs = inStr.split("\\+");
        int sumValue = 0;
        if(inStr.contains("+")){
            if(strs!=null&&strs.length>0){
                for(int i=0;i<strs.length;i++){
                    int value = 0;
                    try{
                        value = Integer.valueOf(strs[i]);
                    }catch (Exception e){
                    }
                    sumValue = sumValue+value;
                }
            }
        }else{
            try{
                sumValue = Integer.valueOf(expressionText.getText().toString());
            }catch (Exception e){
            }
        }
        return sumValue;
    }

    public ScoreHandleDialog(@NonNull Context context,int score1,int score2,int score3,int score4,int score5,int score6,int score7) {
        super(context);

        initScore1 = 0;
        initScore2 = 0;
        initScore3 = 0;
        initScore4 = 0;
        initScore5 = 0;
        initScore6 = 0;
        initScore7 = 0;

        // Full-screen flags are set on the window before the content view is attached below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//去除半透明背景
        this.context = context;
        initScore1 = 0;
        initScore2 = 0;
        initScore3 = 0;
        initScore4 = 0;
        initScore5 = 0;
        initScore6 = 0;
        initScore7 = 0;

        // The scores must be stored before bindViews runs, since it fills the row texts from these
        // fields.
        initScore1 = score1;
        initScore2 = score2;
        initScore3 = score3;
        initScore4 = score4;
        initScore5 = score5;
        initScore6 = score6;
        initScore7 = score7;
        Window window = getWindow();
        LayoutInflater factory = LayoutInflater.from(context);
        View popView = factory.inflate(R.layout.drag_score_handle_pop_layout,null);
        window.setContentView(popView);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Match-parent layout and a transparent background drawable let the content cover the
        // whole window in place of the default window background.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        bindViews(popView);
        // On API 24 and later, applies the pointer style saved as a string under
        // "mouseStyleIndex": a missing or non-numeric value gives 0, which clears the custom icon,
        // and any other index selects a drawable from Constants.getMouseStyleIndex() with its
        // hotspot at 10,10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            int styleIndex = 0;
            try{
                styleIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context,"mouseStyleIndex"));
            }catch (Exception e){
            }
            if(styleIndex==0){
                try{
                    window.getDecorView().setPointerIcon(null);
                }catch (Exception e){
                }
            }else{
                Bitmap bitmap= BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(styleIndex));
                PointerIcon pi = PointerIcon.create(bitmap, 10, 10);
                window.getDecorView().setPointerIcon(pi);
            }
        }
    }

    private void bindViews(View view){
        digitButton0 = view.findViewById(R.id.number_text0_id);
        digitButton1 = view.findViewById(R.id.number_text1_id);
        digitButton2 = view.findViewById(R.id.number_text2_id);
        digitButton3 = view.findViewById(R.id.number_text3_id);
        digitButton4 = view.findViewById(R.id.number_text4_id);
        digitButton5 = view.findViewById(R.id.number_text5_id);
        digitButton6 = view.findViewById(R.id.number_text6_id);
        digitButton7 = view.findViewById(R.id.number_text7_id);
        digitButton8 = view.findViewById(R.id.number_text8_id);
        digitButton9 = view.findViewById(R.id.number_text9_id);

        digitButton0.setOnClickListener(this);
        digitButton1.setOnClickListener(this);
        digitButton2.setOnClickListener(this);
        digitButton3.setOnClickListener(this);
        digitButton4.setOnClickListener(this);
        digitButton5.setOnClickListener(this);
        digitButton6.setOnClickListener(this);
        digitButton7.setOnClickListener(this);
        digitButton8.setOnClickListener(this);
        digitButton9.setOnClickListener(this);

        RadioButton radioButton1 = view.findViewById(R.id.checkbox1_id);
        RadioButton radioButton2 = view.findViewById(R.id.checkbox2_id);
        RadioButton radioButton3 = view.findViewById(R.id.checkbox3_id);

        modeGroup = view.findViewById(R.id.radio_group_id);
        // Maps the checked button to method 1, 2 or 3; any other id leaves the previous value.
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.checkbox1_id) {
                    selectedMethod = 1;
                } else if (checkedId == R.id.checkbox2_id) {
                    selectedMethod = 2;
                } else if (checkedId == R.id.checkbox3_id) {
                    selectedMethod = 3;
                }
            }
        });


        // The add, confirm and clear keys share onClick with the digits; the delete key has no
        // field and is matched by its id there.
        addButton = view.findViewById(R.id.number_text_add_id);
        addButton.setOnClickListener(this);
        confirmButton = view.findViewById(R.id.number_text_and_id);
        confirmButton.setOnClickListener(this);
        clearButton = view.findViewById(R.id.number_text_ac_id);
        clearButton.setOnClickListener(this);
        view.findViewById(R.id.number_text_dele_id).setOnClickListener(this);

        scoreFocus1 = view.findViewById(R.id.score_focus1_id);
        scoreFocus2 = view.findViewById(R.id.score_focus2_id);
        scoreFocus3 = view.findViewById(R.id.score_focus3_id);
        scoreFocus4 = view.findViewById(R.id.score_focus4_id);
        scoreFocus5 = view.findViewById(R.id.score_focus5_id);
        scoreFocus6 = view.findViewById(R.id.score_focus6_id);
        scoreFocus7 = view.findViewById(R.id.score_focus7_id);

        scoreText1 = view.findViewById(R.id.score_text1_id);
        scoreText2 = view.findViewById(R.id.score_text2_id);
        scoreText3 = view.findViewById(R.id.score_text3_id);
        scoreText4 = view.findViewById(R.id.score_text4_id);
        scoreText5 = view.findViewById(R.id.score_text5_id);
        scoreText6 = view.findViewById(R.id.score_text6_id);
        scoreText7 = view.findViewById(R.id.score_text7_id);

        scoreText1.setText(initScore1+"");
        scoreText2.setText(initScore2+"");
        scoreText3.setText(initScore3+"");
        scoreText4.setText(initScore4+"");
        scoreText5.setText(initScore5+"");
        scoreText6.setText(initScore6+"");
        scoreText7.setText(initScore7+"");

        scoreLin1 = view.findViewById(R.id.score_text_lin1_id);
        scoreLin2 = view.findViewById(R.id.score_text_lin2_id);
        scoreLin3 = view.findViewById(R.id.score_text_lin3_id);
        scoreLin4 = view.findViewById(R.id.score_text_lin4_id);
        scoreLin5 = view.findViewById(R.id.score_text_lin5_id);
        scoreLin6 = view.findViewById(R.id.score_text_lin6_id);
        scoreLin7 = view.findViewById(R.id.score_text_lin7_id);

        scoreLin1.setOnClickListener(this);
        scoreLin2.setOnClickListener(this);
        scoreLin3.setOnClickListener(this);
        scoreLin4.setOnClickListener(this);
        scoreLin5.setOnClickListener(this);
        scoreLin6.setOnClickListener(this);
        scoreLin7.setOnClickListener(this);

        methodLayout = view.findViewById(R.id.select_scoring_method_id);
        onSiteLayout = view.findViewById(R.id.on_site_scoring_lin_id);

        expressionText = view.findViewById(R.id.text_id);
        resultText = view.findViewById(R.id.cost_effective_id);

        // Every row marker shows the same cursor image; onClick only toggles which one is visible.
        Glide.with(context).load(R.drawable.drag_cursor_im).into(scoreFocus1);//加载图片
        Glide.with(context).load(R.drawable.drag_cursor_im).into(scoreFocus2);//加载图片
        Glide.with(context).load(R.drawable.drag_cursor_im).into(scoreFocus3);//加载图片
        Glide.with(context).load(R.drawable.drag_cursor_im).into(scoreFocus4);//加载图片
        Glide.with(context).load(R.drawable.drag_cursor_im).into(scoreFocus5);//加载图片
        Glide.with(context).load(R.drawable.drag_cursor_im).into(scoreFocus6);//加载图片
        Glide.with(context).load(R.drawable.drag_cursor_im).into(scoreFocus7);//加载图片

        // Both cancel buttons close the dialog without calling the listener.
        view.findViewById(R.id.cancel1_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Final OK reads each row's text, and anything non-numeric counts as 0. The listener gets
        // method 3 and then the seven scores, and the dialog closes; with no listener set nothing
        // is reported and the dialog stays open.
        view.findViewById(R.id.score_ok1_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int score1 = 0;
                try{
                    score1 = Integer.valueOf(scoreText1.getText().toString());
                }catch (Exception e){
                }
                int score2 = 0;
                try{
                    score2 = Integer.valueOf(scoreText2.getText().toString());
                }catch (Exception e){
                }
                int score3 = 0;
                try{
                    score3 = Integer.valueOf(scoreText3.getText().toString());
                }catch (Exception e){
                }
                int score4 = 0;
                try{
                    score4 = Integer.valueOf(scoreText4.getText().toString());
                }catch (Exception e){
                }
                int score5 = 0;
                try{
                    score5 = Integer.valueOf(scoreText5.getText().toString());
                }catch (Exception e){
                }
                int score6 = 0;
                try{
                    score6 = Integer.valueOf(scoreText6.getText().toString());
                }catch (Exception e){
                }
                int score7 = 0;
                try{
                    score7 = Integer.valueOf(scoreText7.getText().toString());
                }catch (Exception e){
                }
                if(scoreListener!=null){
                    scoreListener.onMethodSelected(3);
                    scoreListener.onScoresConfirmed(score1,score2,score3,score4,score5,score6,score7);
                    dismiss();
                }
            }
        });

        // Method OK does nothing without a listener. Method 3 keeps the dialog open and swaps to
        // the on-site panel instead of reporting; 1 or 2 is reported and the dialog closes.
        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(scoreListener!=null){
                    if(selectedMethod==3){
                        methodLayout.setVisibility(View.GONE);
                        onSiteLayout.setVisibility(View.VISIBLE);
                    }else{
                        scoreListener.onMethodSelected(selectedMethod);
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Empties the expression and sets the sum to "0", the value computeSum returns for an empty
     * expression.
     */
    private void clearInput(){
        expressionText.setText("");
        resultText.setText("0");
    }

    private void deleteLastChar(){
        // Removes one trailing character and does nothing on an empty expression; for "12+5" it
        // leaves "12+", which onClick then sums to 12.
        String oldStr = expressionText.getText().toString();
        if(oldStr!=null&&oldStr.length()>0){
            String newStr = oldStr.substring(0,oldStr.length()-1);
            expressionText.setText(newStr+"");
        }
    }

    private void appendInput(String input){
        // A '+' is dropped when the expression is empty or already ends in '+', so no empty part
        // can come before or between numbers. Digits are always appended, so leading zeros such as
        // "007" stay and parse as 7.
        if(input!=null&&input.equals("+")){
            String oldStr = expressionText.getText().toString();
            if(oldStr!=null&&oldStr.length()>0){
                try{
                    String lastStr = oldStr.substring(oldStr.length()-1,oldStr.length());
                    if(lastStr!=null&&lastStr.equals("+")){
                    }else{
                        expressionText.setText(expressionText.getText()+input);
                    }
                }catch (Exception e){
                }
            }
        }else{
            expressionText.setText(expressionText.getText()+input);
        }
    }

    public void setScoreListener(ScoreListener scoreListener) {
        this.scoreListener = scoreListener;
    }


    @Override
    public void onClick(View v) {
        // Each digit key appends its digit and recomputes the sum at once, so resultText follows
        // the expression after every key.
        if(v.getId()==R.id.number_text0_id){
            appendInput("0");
            resultText.setText(computeSum()+"");
        }else if(v.getId()==R.id.number_text1_id){
            appendInput("1");
            resultText.setText(computeSum()+"");
        }else if(v.getId()==R.id.number_text2_id){
            appendInput("2");
            resultText.setText(computeSum()+"");
        }else if(v.getId()==R.id.number_text3_id){
            appendInput("3");
            resultText.setText(computeSum()+"");
        }else if(v.getId()==R.id.number_text4_id){
            appendInput("4");
            resultText.setText(computeSum()+"");
        }else if(v.getId()==R.id.number_text5_id){
            appendInput("5");
            resultText.setText(computeSum()+"");
        }else if(v.getId()==R.id.number_text6_id){
            appendInput("6");
            resultText.setText(computeSum()+"");
        }else if(v.getId()==R.id.number_text7_id){
            appendInput("7");
            resultText.setText(computeSum()+"");
        }else if(v.getId()==R.id.number_text8_id){
            appendInput("8");
            resultText.setText(computeSum()+"");
        }else if(v.getId()==R.id.number_text9_id){
            appendInput("9");
            resultText.setText(computeSum()+"");
        }else if(v.getId()==R.id.score_text_lin1_id){
            scoreFocus1.setVisibility(View.VISIBLE);
            scoreFocus2.setVisibility(View.GONE);
            scoreFocus3.setVisibility(View.GONE);
            scoreFocus4.setVisibility(View.GONE);
            scoreFocus5.setVisibility(View.GONE);
            scoreFocus6.setVisibility(View.GONE);
            scoreFocus7.setVisibility(View.GONE);
            selectedScore = 1;
        }else if(v.getId()==R.id.score_text_lin2_id){
            scoreFocus1.setVisibility(View.GONE);
            scoreFocus2.setVisibility(View.VISIBLE);
            scoreFocus3.setVisibility(View.GONE);
            scoreFocus4.setVisibility(View.GONE);
            scoreFocus5.setVisibility(View.GONE);
            scoreFocus6.setVisibility(View.GONE);
            scoreFocus7.setVisibility(View.GONE);
            selectedScore = 2;
        }else if(v.getId()==R.id.score_text_lin3_id){
            scoreFocus1.setVisibility(View.GONE);
            scoreFocus2.setVisibility(View.GONE);
            scoreFocus3.setVisibility(View.VISIBLE);
            scoreFocus4.setVisibility(View.GONE);
            scoreFocus5.setVisibility(View.GONE);
            scoreFocus6.setVisibility(View.GONE);
            scoreFocus7.setVisibility(View.GONE);
            selectedScore = 3;
        }else if(v.getId()==R.id.score_text_lin4_id){
            scoreFocus1.setVisibility(View.GONE);
            scoreFocus2.setVisibility(View.GONE);
            scoreFocus3.setVisibility(View.GONE);
            scoreFocus4.setVisibility(View.VISIBLE);
            scoreFocus5.setVisibility(View.GONE);
            scoreFocus6.setVisibility(View.GONE);
            scoreFocus7.setVisibility(View.GONE);
            selectedScore = 4;
        }else if(v.getId()==R.id.score_text_lin5_id){
            scoreFocus1.setVisibility(View.GONE);
            scoreFocus2.setVisibility(View.GONE);
            scoreFocus3.setVisibility(View.GONE);
            scoreFocus4.setVisibility(View.GONE);
            scoreFocus5.setVisibility(View.VISIBLE);
            scoreFocus6.setVisibility(View.GONE);
            scoreFocus7.setVisibility(View.GONE);
            selectedScore = 5;
        }else if(v.getId()==R.id.score_text_lin6_id){
            scoreFocus1.setVisibility(View.GONE);
            scoreFocus2.setVisibility(View.GONE);
            scoreFocus3.setVisibility(View.GONE);
            scoreFocus4.setVisibility(View.GONE);
            scoreFocus5.setVisibility(View.GONE);
            scoreFocus6.setVisibility(View.VISIBLE);
            scoreFocus7.setVisibility(View.GONE);
            selectedScore = 6;
        }else if(v.getId()==R.id.score_text_lin7_id){
            scoreFocus1.setVisibility(View.GONE);
            scoreFocus2.setVisibility(View.GONE);
            scoreFocus3.setVisibility(View.GONE);
            scoreFocus4.setVisibility(View.GONE);
            scoreFocus5.setVisibility(View.GONE);
            scoreFocus6.setVisibility(View.GONE);
            scoreFocus7.setVisibility(View.VISIBLE);
            selectedScore = 7;
        }else if(v.getId()==R.id.number_text_add_id){
            appendInput("+");
            resultText.setText(computeSum()+"");
        }else if(v.getId()==R.id.number_text_ac_id){
            clearInput();
        }else if(v.getId()==R.id.number_text_dele_id){
            deleteLastChar();
            resultText.setText(computeSum()+"");
        }else if(v.getId()==R.id.number_text_and_id){
            if(selectedScore==1){
                scoreText1.setText(resultText.getText().toString());
            }else if(selectedScore==2){
                scoreText2.setText(resultText.getText().toString());
            }else if(selectedScore==3){
                scoreText3.setText(resultText.getText().toString());
            }else if(selectedScore==4){
                scoreText4.setText(resultText.getText().toString());
            }else if(selectedScore==5){
                scoreText5.setText(resultText.getText().toString());
            }else if(selectedScore==6){
                scoreText6.setText(resultText.getText().toString());
            }else if(selectedScore==7){
                scoreText7.setText(resultText.getText().toString());
            }
            scoreFocus1.setVisibility(View.GONE);
            scoreFocus2.setVisibility(View.GONE);
            scoreFocus3.setVisibility(View.GONE);
            scoreFocus4.setVisibility(View.GONE);
            scoreFocus5.setVisibility(View.GONE);
            scoreFocus6.setVisibility(View.GONE);
            scoreFocus7.setVisibility(View.GONE);
        }
    }


    /**
     * Re-applies match-parent size after creation so the dialog keeps filling the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

}
