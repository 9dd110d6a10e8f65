/*
 * Builds a full-screen dialog for choosing a text colour, kept as hex digits without '#'. The
 * constructor first wires views and listeners in bindViews. initPicker then reads the starting
 * colour from the first icon of the IconGroup, in the slot chosen by textColorIndex, and loads it
 * into the holocolorpicker wheel, the hex field and the preview texts. Three inputs share that
 * field and those previews: the wheel's change listener, typing in the EditText, and the preset
 * swatch grid through applyColor. A seek bar resizes and rounds the preview view through a Handler
 * message, and the confirm button validates the field and passes the hex string to the
 * ColorSelectListener before dismissing.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;

import java.util.regex.Pattern;

/**
 * View fields are assigned once in bindViews or initPicker and are then read by the anonymous
 * listeners. currentColor holds only the starting value and is not updated as the user picks.
 */
public class ColorPickerDialog extends Dialog {

    /**
     * When true, the seek value is divided by three before it becomes the preview height, with a
     * floor of 1. It starts false, so by default the height equals the seek value.
     */
    private boolean compactPreview = false;
    private ProgressTextView progressText;
    private TextView colorValueText;
    private View previewView;
    private TextView numberText;
    private SnailBar snailBar;
    private ColorPicker colorPicker;
    private TextView paintText;
    /**
     * Starting colour as hex digits without '#', read from the icon slot picked by textColorIndex.
     * It stays empty when the index is outside 1 to 9.
     */
    private String currentColor;
    /**
     * Selects which of the nine text colour slots of the first icon seeds the picker, from 1 to 9.
     */
    private int textColorIndex=1;
    private IconGroup iconGroup;
    private EditText colorEdit;
    private TextView closeText;


    /**
     * Requires API 21 because bindViews uses ViewOutlineProvider and setClipToOutline. bindViews
     * must run before initPicker, since initPicker writes to colorEdit, closeText and
     * colorValueText, which bindViews assigns. iconGroup must be non-null and hold at least one
     * icon, because initPicker reads index 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ColorPickerDialog(@NonNull Context context,int textColorIndex,IconGroup iconGroup) {
        super(context, R.style.CustomDialog);
        this.textColorIndex = textColorIndex;
        this.iconGroup = iconGroup;
        Window window = getWindow();
        // Inflating with a null parent drops the root's layout params, so the window size is set
        // explicitly two lines below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_my_color_picker, null);
        window.setContentView(contentView);
        // A transparent window background leaves the inflated layout to draw everything visible in
        // the dialog.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        bindViews(contentView);
        initPicker();
    }

    private  void initPicker(){
        LinearLayout linearlayout1 = findViewById(R.id.linearLayout);
        linearlayout1.setVisibility(View.VISIBLE);
        paintText = findViewById(R.id.dialog_color_paint_tv);
        colorPicker = findViewById(R.id.dialog_color_paint_picker);
        SVBar svBar = findViewById(R.id.dialog_color_paint_svbar);
        SaturationBar saturationBar = findViewById(R.id.dialog_color_paint_saturationbar);
        // Linking the bars makes the wheel and both bars drive one shared colour value.
        colorPicker.addSVBar(svBar);
        colorPicker.addSaturationBar(saturationBar);
        // Reset so that an index outside 1 to 9 falls through to the default grey below.
        currentColor="";
        // Only the first icon is read. Indexes 1 to 9 map in order to the nine getTextColour
        // slots.
        if (textColorIndex == 1){
            currentColor = iconGroup.getIcons().get(0).getTextColour1();
        }else if (textColorIndex == 2){
            currentColor = iconGroup.getIcons().get(0).getTextColour2();
        }else if(textColorIndex == 3){
            currentColor = iconGroup.getIcons().get(0).getTextColour3();
        }else if(textColorIndex == 4){
            currentColor = iconGroup.getIcons().get(0).getTextColour4();
        }else if (textColorIndex == 5){
            currentColor = iconGroup.getIcons().get(0).getTextColour5();
        }else if (textColorIndex == 6){
            currentColor = iconGroup.getIcons().get(0).getTextColour6();
        }else if(textColorIndex == 7){
            currentColor = iconGroup.getIcons().get(0).getTextColour7();
        }else if(textColorIndex == 8){
            currentColor = iconGroup.getIcons().get(0).getTextColour8();
        }else if (textColorIndex == 9){
            currentColor = iconGroup.getIcons().get(0).getTextColour9();
        }


        colorEdit.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty covers both a null and an empty slot value, so either case shows the
        // default 444444, written to the field in the same no-'#' form as stored values.
        if (TextUtils.isEmpty(currentColor)){
            colorPicker.setColor(Color.parseColor("#444444"));
            paintText.setTextColor(Color.parseColor("#444444"));
            closeText.setTextColor(Color.parseColor("#444444"));
            colorEdit.setText("444444");
            showHexValue(Color.parseColor("#444444"));
        }else{
            // Stored values must be six or eight hex digits without '#'. Anything else makes
            // Color.parseColor throw IllegalArgumentException while the dialog is being
            // constructed.
            colorPicker.setColor(Color.parseColor("#"+currentColor));
            paintText.setTextColor(Color.parseColor("#"+currentColor));
            closeText.setTextColor(Color.parseColor("#"+currentColor));
            colorEdit.setText(currentColor+"");
            showHexValue(Color.parseColor("#"+currentColor));
        }



        // The listener is attached only after the initial setColor calls, so those calls are not
        // routed through it and the field and labels above are filled in by hand.
        colorPicker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int paramInt) {
                showHexValue(paramInt);
                // paintText, closeText and the preview follow every wheel change. The hex label is
                // refreshed through showHexValue.
                paintText.setTextColor(paramInt);
                closeText.setTextColor(paramInt);
                previewView.setBackgroundColor(paramInt);
                colorEdit.setVisibility(View.VISIBLE);
                // Integer.toHexString gives the ARGB value in lowercase without leading zeros,
                // e.g. opaque 0xFF1B4599 gives "ff1b4599".
                String hex = Integer.toHexString(paramInt);
                System.out.println(paramInt +"-------------str--------------" + hex+"-----"+Integer.toHexString(paramInt));
                // An opaque colour has eight digits starting with ff, and those two alpha digits
                // are dropped so the field holds the six-digit form: "ff1b4599" becomes "1b4599".
                // Any other value is written unchanged, and an eight-digit value then fails
                // isValidColor when confirmed.
                if((Integer.toHexString(paramInt).length() ==8&& Integer.toHexString(paramInt).startsWith("ff"))||(Integer.toHexString(paramInt).length() ==8&& Integer.toHexString(paramInt).startsWith("FF")))
                {
                    colorEdit.setText(Integer.toHexString(paramInt).substring(2,Integer.toHexString(paramInt).length()));
                }
                else
                {
                    colorEdit.setText(hex);
                }
            }
        });
        // The picker's centre shows only the current colour, without the old-colour half.
        colorPicker.setShowOldCenterColor(false);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void bindViews(View view) {
        ImageView sureButton = view.findViewById(R.id.dialog_color_picker_bt_sure);
        colorValueText = view.findViewById(R.id.tv_color_value);
        previewView=view.findViewById(R.id.preview_id);
        progressText=view.findViewById(R.id.dialog_color_picker_seek_text);
        numberText=view.findViewById(R.id.number_text_id);
        LinearLayout lineLayout1=view.findViewById(R.id.lin_layout1_id);
        LinearLayout linearLayout1 = view.findViewById(R.id.linearLayout);
        closeText = view.findViewById(R.id.close_text_id);

        colorEdit = view.findViewById(R.id.et_color);
        snailBar = view.findViewById(R.id.dialog_color_picker_seek_bar);
        View lineralLayout2=view.findViewById(R.id.lin_id);
        // Passing null still makes the view clickable, so taps landing on this panel are consumed
        // by it instead of falling through to a view behind it.
        lineralLayout2.setOnClickListener(null);
        View reLin_id=view.findViewById(R.id.re_lin_id);
        // Taps on this area close the dialog without calling the ColorSelectListener.
        reLin_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        snailBar.setCustomerBackground(R.drawable.dialog_setting_seek_bg);
        snailBar.setCusPadding(20);
        snailBar.setCustomerThumb(R.drawable.dialog_setting_seek_thum);
        // Tapping the read-only hex label swaps it for the editable field and raises the keyboard.
        colorValueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorValueText.setVisibility(View.GONE);
                colorEdit.setVisibility(View.VISIBLE);
                showKeyboard(colorEdit);

            }
        });

        // Created with the no-argument constructor, this Handler runs on the looper of the thread
        // that builds the dialog. Each resize requested by the seek bar is therefore applied on a
        // later pass of that loop rather than inside the seek callback.
        Handler handler=new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Only the code sent from onProgressChanged is handled; any other message is
                // ignored.
                if(msg.what==289){
                    // A seek value of 0 is raised to 1, so the preview never collapses to zero
                    // height.
                    int progress=1;
                    if(snailBar.getProgress()>0){
                         progress=snailBar.getProgress();
                    }
                    LinearLayout.LayoutParams linearParams=(LinearLayout.LayoutParams) previewView.getLayoutParams();
                    // Compact mode scales the value down by three with a floor of 1: a value of 7
                    // gives height 2, and a value of 2 gives 0, which is raised to 1. numberText
                    // always shows the height actually applied.
                    if(compactPreview){
                        int w=progress/3;
                        if(w>=1){
                            linearParams.height=w;
                            numberText.setText(""+w);
                        }else{
                            linearParams.height=1;
                            numberText.setText("1");
                        }

                    }else{
                        // Otherwise the seek value is used directly as the height in pixels, e.g.
                        // 40 gives a 40-pixel preview.
                        linearParams.height=progress;
                        numberText.setText(""+progress);
                    }


                    previewView.setLayoutParams(linearParams);

                    // The corner radius is half the seek value. Outside compact mode that equals
                    // half the height, so the preview gets fully rounded ends: value 40 gives
                    // height 40 and radius 20.
                    int radius=0;
                    try {
                        radius=progress/2;

                    }catch (Exception e){}

                    // A fresh provider is installed on each message because the anonymous class
                    // captures the radius as a final copy. setClipToOutline then makes the
                    // preview's drawing follow the new shape.
                    final int radiusFinal=radius;
                    previewView.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusFinal);
                        }
                    });
                    previewView.setClipToOutline(true);


                }

            };
        };

        //设置拖拽监听器
        snailBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //结束拖动时做实现的方法
                progressText.setVisibility(View.GONE);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //开始拖动时做实现的方法


            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //拖动过程中时做实现的方法
                 progressText.setVisibility(View.VISIBLE);
                // Every change, whether from touch or from code, updates the label and queues a
                // resize message, so the preview tracks the bar while it is dragged.
                progressText.updateProgress(progress,progress+"");

                handler.sendEmptyMessage(289);

            }
        });

        // 设置预览图
        previewView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0);
            }
        });
        previewView.setClipToOutline(true);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field holds hex digits without '#'. The '#' is added only for validation,
                // and the listener receives the text as typed, three digits expanded to six.
                if (colorEdit.getText().toString() != null && colorEdit.getText().toString().length() > 0) {
                    if (isValidColor("#" + colorEdit.getText().toString())) {
                        String color = colorEdit.getText().toString();
                        // Color.parseColor only takes the six-digit form the colour is read back in.
                        if (color.length() == 3) {
                            // Each digit is doubled, e.g. "a3f" becomes "aa33ff".
                            color = "" + color.charAt(0) + color.charAt(0) + color.charAt(1) + color.charAt(1)
                                    + color.charAt(2) + color.charAt(2);
                        }

                        // Without a registered listener the choice is dropped, and the dialog
                        // still closes.
                        if (colorSelectListener != null) {
                            colorSelectListener.onColorSelected(color);
                        }
                        dismiss();
                    } else {
                        ToastUtils.show(getContext(), "请输入正确的色值");
                    }

                } else {
                    ToastUtils.show(getContext(), "请先输入色值");
                }
            }
        });

        colorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入过程中执行该方法", "文字变化");

                try {
                    String colorValue = "#"+colorEdit.getText().toString();
                    if (isValidColor(colorValue)) {
                        closeText.setTextColor(Color.parseColor(colorValue));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("输入结束执行该方法", "输入结束");
            }
        });

        colorEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the Done action by hiding the keyboard and returning true, which skips
                // the editor's default handling for it. Other actions return false and proceed
                // normally.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    return true;
                }
                return false;
            }
        });
        // 色块
        view.findViewById(R.id.view_1_1_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("FFFFFF");
            }
        });

        view.findViewById(R.id.view_1_2_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("000000");
            }
        });

        view.findViewById(R.id.view_1_3_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("FC0D1B");
            }
        });

        view.findViewById(R.id.view_1_4_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("FC7722");
            }
        });

        view.findViewById(R.id.view_1_5_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("FDD730");
            }
        });

        view.findViewById(R.id.view_1_6_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("D4AE50");
            }
        });
        view.findViewById(R.id.view_1_7_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("42D8EE");
            }
        });

        view.findViewById(R.id.view_1_8_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("51A9EB");
            }
        });

        view.findViewById(R.id.view_1_9_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("9473E3");
            }
        });

        view.findViewById(R.id.view_2_1_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("F2F2F3");
            }
        });

        view.findViewById(R.id.view_2_2_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("CCCCCC");
            }
        });
        view.findViewById(R.id.view_2_3_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("F1F2EF");
            }
        });
        view.findViewById(R.id.view_2_4_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("FEF5E8");
            }
        });
        view.findViewById(R.id.view_2_5_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("FEFBDB");
            }
        });
        view.findViewById(R.id.view_2_6_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("EDF6E9");
            }
        });
        view.findViewById(R.id.view_2_7_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("E6F9F9");
            }
        });
        view.findViewById(R.id.view_2_8_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("EAF4FB");
            }
        });
        view.findViewById(R.id.view_2_9_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("EFECF5");
            }
        });

        view.findViewById(R.id.view_3_1_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("D6D7D8");
            }
        });

        view.findViewById(R.id.view_3_2_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("A4A4A4");
            }
        });
        view.findViewById(R.id.view_3_3_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("F9D4D0");
            }
        });
        view.findViewById(R.id.view_3_4_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("FDD6BA");
            }
        });
        view.findViewById(R.id.view_3_5_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("F8EBAA");
            }
        });
        view.findViewById(R.id.view_3_6_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("D4E9D6");
            }
        });
        view.findViewById(R.id.view_3_7_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("C7E5EA");
            }
        });
        view.findViewById(R.id.view_3_8_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("CCDFEF");
            }
        });
        view.findViewById(R.id.view_3_9_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("D9D5E8");
            }
        });

        view.findViewById(R.id.view_4_1_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("7B7F82");
            }
        });
        view.findViewById(R.id.view_4_2_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("494949");
            }
        });
        view.findViewById(R.id.view_4_3_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("EC7A78");
            }
        });
        view.findViewById(R.id.view_4_4_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("F8A477");
            }
        });
        view.findViewById(R.id.view_4_5_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("E4B136");
            }
        });
        view.findViewById(R.id.view_4_6_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("98BF93");
            }
        });
        view.findViewById(R.id.view_4_7_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("7BC5CB");
            }
        });
        view.findViewById(R.id.view_4_8_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("71AAD5");
            }
        });
        view.findViewById(R.id.view_4_9_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("9B8FBF");
            }
        });

        view.findViewById(R.id.view_5_1_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("41464A");
            }
        });
        view.findViewById(R.id.view_5_2_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("323232");
            }
        });
        view.findViewById(R.id.view_5_3_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("BB1C24");
            }
        });
        view.findViewById(R.id.view_5_4_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("B6551F");
            }
        });
        view.findViewById(R.id.view_5_5_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("AC711F");
            }
        });
        view.findViewById(R.id.view_5_6_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("207033");
            }
        });
        view.findViewById(R.id.view_5_7_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("227990");
            }
        });
        view.findViewById(R.id.view_5_8_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("1B4599");
            }
        });
        view.findViewById(R.id.view_5_9_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyColor("501F75");
            }
        });
    }

    /**
     * Accepts '#' followed by exactly six or three hex digits, in either case. "#1B4599" and
     * "#abc" pass, while "#ff1b4599" (with alpha) and "1B4599" (without '#') fail. Callers add the
     * '#' to the field text before checking.
     */
    public static boolean isValidColor(String color){
        return   Pattern.matches("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$",color);
    }

    /**
     * Used by every swatch. It hides the read-only hex label, puts the value in the field, colours
     * closeText and the preview, then moves the wheel to the same colour. color must be six hex
     * digits without '#'. Setting the field text also fires the TextWatcher, which colours
     * closeText again from the same value.
     */
    private void applyColor(String color) {
        colorValueText.setVisibility(View.GONE);
        colorEdit.setVisibility(View.VISIBLE);
        colorEdit.setText(color);
        closeText.setTextColor(Color.parseColor("#"+ color));
        previewView.setBackgroundColor(Color.parseColor("#" + color));
        colorPicker.setColor(Color.parseColor("#" + color));
    }

    /**
     * Shows the full ARGB value including alpha, so the label differs from the field's six-digit
     * form: 0xFF444444 appears as "ff444444".
     */
    private void showHexValue(int paramInt) {
        String hex = Integer.toHexString(paramInt);
        colorValueText.setText(hex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度设置为全屏
        p.height =ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);
    }

    /**
     * Receives the confirmed hex string. It is null until setColorSelectListener is called, and
     * only the confirm button reads it.
     */
    private ColorSelectListener colorSelectListener;

    public void setColorSelectListener(ColorSelectListener colorSelectListener) {
        this.colorSelectListener = colorSelectListener;
    }

    public interface ColorSelectListener {
        void onColorSelected(String color);
    }


    /**
     * Defers focus and showSoftInput by 50 ms so they run on a later pass of the UI thread, after
     * the caller's visibility change. If no InputMethodManager is returned, the keyboard request
     * is skipped.
     */
    public void showKeyboard( final EditText editText) {
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, 0);
                }
            }
        }, 50);
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // The registered listener is wrapped so this cleanup runs when the dialog is dismissed.
        super.setOnDismissListener(dialog -> {
            // The cleanup is installed only when this method is called, and a null listener still
            // installs it because the wrapper checks for null. The bitmap is recycled at most
            // once, since it is checked with isRecycled and then set to null.
            if (progressText.bitmap != null && !progressText.bitmap.isRecycled()) {
                progressText.bitmap.recycle();
                progressText.bitmap = null;
            }
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        });
    }
}
