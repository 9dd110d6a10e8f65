/*
 * Dialog for choosing the paint color and brush size of a DrawViewPage, then writing the choice
 * back to it when the user confirms. A color can come from three places: the holo color wheel (set
 * up only when isActive is true), a hex text field, or a 5 by 9 grid of preset swatches. The size
 * comes from a SnailBar whose changes are passed through a Handler that resizes and rounds the
 * preview. Two shared pieces of state drive the confirm button: the colorChanged and sizeChanged
 * flags, and whether hexInput or colorValueText is currently visible, which picks the color
 * source. Subclasses receive the result through onColorSelected, which runs just before the dialog
 * dismisses itself.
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
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;

import java.util.regex.Pattern;

/**
 * Subclasses only have to implement onColorSelected; all view wiring happens in the constructor.
 */
public abstract class ColorPickerDialog2 extends Dialog {

    /**
     * While this field is visible, confirm reads its text, not the wheel color; while
     * colorValueText is visible, the reverse holds.
     */
    private EditText hexInput;
    /**
     * Stays null unless the constructor ran setupColorPicker, which is why applyPresetColor checks
     * it.
     */
    private ColorPicker colorPicker;
    private View previewView;
    /**
     * Floating label over the size bar; its bitmap is recycled in the dismiss wrapper.
     */
    private ProgressTextView seekText;
    private SnailBar sizeBar;
    private LinearLayout sizeSection, pickerSection;
    private TextView sizeText;
    /**
     * Assigned only in setupColorPicker; it is tinted live while a hex value is typed.
     */
    private TextView paintText;
    private TextView colorValueText;
    /**
     * Both flags are set only by user action: colorChanged by the wheel listener, sizeChanged by a
     * drag on the size bar.
     */
    private boolean colorChanged = false, sizeChanged = false;
    /**
     * True only for draw type 0; the preview height is then a third of the bar progress.
     */
    private boolean sizeScaled = false;
    private final DrawViewPage drawPage;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ColorPickerDialog2(@NonNull Context context, DrawViewPage drawPage, boolean isActive) {
        super(context, R.style.CustomDialog);
        this.drawPage = drawPage;
        Window window = this.getWindow();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null);
        // The content view is set on the window here, so the Dialog.findViewById calls in
        // setupColorPicker can find the inflated views.
        window.setContentView(dialogView);
        // Color 0 is fully transparent, so only the inflated layout draws a background.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // initViews must run first: setupColorPicker calls showHexColor and its listener touches
        // colorValueText, hexInput and previewView, all assigned in initViews.
        initViews(dialogView);
        if (isActive) {
            setupColorPicker();
        }
        // This runs after setupColorPicker, so for draw types 4 and 5 it hides pickerSection again
        // even though setupColorPicker made the same view visible.
        if (drawPage.getDRAW_TYPE() == 4 || drawPage.getDRAW_TYPE() == 5) {
            previewView.setBackgroundColor(Color.parseColor("#000000"));
            sizeSection.setVisibility(View.GONE);
            pickerSection.setVisibility(View.GONE);
        } else {
            previewView.setBackgroundColor(drawPage.getCurrentPaintColor());
            sizeSection.setVisibility(View.VISIBLE);
            pickerSection.setVisibility(View.VISIBLE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initViews(View dialogView) {
        if (drawPage.getDRAW_TYPE() == 0) {
            sizeScaled = true;
        } else {
            sizeScaled = false;
        }
        ImageView confirmButton = dialogView.findViewById(R.id.dialog_color_picker_bt_sure);
        colorValueText = dialogView.findViewById(R.id.tv_color_value);
        previewView = dialogView.findViewById(R.id.preview_id);
        seekText = dialogView.findViewById(R.id.dialog_color_picker_seek_text);
        sizeText = dialogView.findViewById(R.id.number_text_id);
        sizeSection = dialogView.findViewById(R.id.lin_layout1_id);
        pickerSection = dialogView.findViewById(R.id.linearLayout);
        hexInput = dialogView.findViewById(R.id.et_color);
        sizeBar = dialogView.findViewById(R.id.dialog_color_picker_seek_bar);
        // setOnClickListener marks the view clickable even with a null listener, so taps on it are
        // consumed there and not passed on to the views around it.
        dialogView.findViewById(R.id.lin_id).setOnClickListener(null);
        dialogView.findViewById(R.id.re_lin_id).setOnClickListener(v -> dismiss());
        sizeBar.setCustomerBackground(R.drawable.dialog_setting_seek_bg);
        sizeBar.setCusPadding(20);
        sizeBar.setCustomerThumb(R.drawable.dialog_setting_seek_thum);
        // Tapping the shown hex value switches to edit mode, which also makes the confirm button
        // take its color from the typed text.
        colorValueText.setOnClickListener(v -> {
            colorValueText.setVisibility(View.GONE);
            hexInput.setVisibility(View.VISIBLE);
            showKeyboardFor(hexInput);
        });
        // Resizes the preview and rounds its corners to match the chosen size
        Handler sizeHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // 289 is the only message code this handler acts on; the size bar listener sends
                // it.
                if (msg.what == 289) {
                    final int progress;
                    // A progress of 0 is raised to 1, so the preview never gets zero height.
                    if (sizeBar.getProgress() > 0) {
                        progress = sizeBar.getProgress();
                    } else {
                        progress = 1;
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) previewView.getLayoutParams();
                    if (sizeScaled) {
                        // Example: progress 10 gives a height of 3 and the label "3"; progress 2
                        // gives 0, which is clamped to 1.
                        int adjustedProgress = progress / 3;
                        if (adjustedProgress >= 1) {
                            layoutParams.height = adjustedProgress;
                            sizeText.setText("" + adjustedProgress);
                        } else {
                            layoutParams.height = 1;
                            sizeText.setText("1");
                        }
                    } else {
                        layoutParams.height = progress;
                        sizeText.setText("" + progress);
                    }
                    previewView.setLayoutParams(layoutParams);
                    // The radius uses half the clamped progress, not the scaled height; progress
                    // 30 in scaled mode gives height 10 and radius 15.
                    int cornerRadius = progress;
                    try {
                        cornerRadius = progress / 2;
                    } catch (Exception e) {
                    }
                    final int radius = cornerRadius;
                    previewView.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                        }
                    });
                    // Clipping to the outline is what makes the rounded rectangle visible on the
                    // preview.
                    previewView.setClipToOutline(true);
                }
            }
        };
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user mark the size as changed; the setProgress call below
                // updates the preview but leaves sizeChanged false, so confirm will not write the
                // size back.
                if (fromUser) {
                    sizeChanged = true;
                    seekText.setVisibility(View.VISIBLE);
                }
                seekText.updateProgress(progress, "" + progress);
                // The resize is queued as a message and runs later on the handler's looper, not
                // inside this callback.
                sizeHandler.sendEmptyMessage(289);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekText.setVisibility(View.GONE);
            }
        });
        // The listener is already attached, so this may trigger one handler pass. The sizing below
        // repeats that logic directly, so the preview is correct even when setProgress does not
        // change the value and no callback fires.
        sizeBar.setProgress(drawPage.getCurrentPaintSize());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) previewView.getLayoutParams();
        if (sizeScaled) {
            if (drawPage.getCurrentPaintSize() / 3 >= 1) {
                layoutParams.height = drawPage.getCurrentPaintSize() / 3;
            } else {
                layoutParams.height = 1;
            }
        } else {
            layoutParams.height = drawPage.getCurrentPaintSize();
        }
        previewView.setLayoutParams(layoutParams);
        // Unlike the handler, this uses the unclamped paint size, so a size of 0 gives radius 0.
        // Paint size 9 with draw type 0 gives height 3 and radius 4.
        int cornerRadius = drawPage.getCurrentPaintSize();
        try {
            cornerRadius = drawPage.getCurrentPaintSize() / 2;
        } catch (Exception e) {
        }
        final int radius = cornerRadius;
        previewView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        previewView.setClipToOutline(true);
        confirmButton.setOnClickListener(v -> {
            // Hex mode: the size is written only when the typed color is valid. Empty or invalid
            // text shows a toast, but onColorSelected and dismiss below still run.
            if (hexInput.getVisibility() == View.VISIBLE) {
                if (hexInput.getText().toString() != null && hexInput.getText().toString().length() > 0) {
                    // The field holds digits only, so "#" is added before validating.
                    String hexValue = "#" + hexInput.getText().toString();
                    if (isValidHex(hexValue)) {
                        // Color.parseColor accepts #RRGGBB and #AARRGGBB but not the three-digit
                        // form, so short values are expanded first.
                        drawPage.updatePaintColor(Color.parseColor(expandHex(hexValue)));
                        if (sizeChanged) {
                            drawPage.updatePaintSize(sizeBar.getProgress());
                        }
                    } else {
                        ToastUtils.show(getContext(), "请输入正确的色值");
                    }
                } else {
                    ToastUtils.show(getContext(), "请先输入色值");
                }
            } else {
                // colorChanged becomes true only through the wheel listener, so colorPicker is
                // never null here.
                if (colorChanged) {
                    drawPage.updatePaintColor(colorPicker.getColor());
                }
                if (sizeChanged) {
                    drawPage.updatePaintSize(sizeBar.getProgress());
                }
            }
            // The flag passed reflects wheel changes only; a color applied from the hex field does
            // not set it.
            onColorSelected(colorChanged);
            dismiss();
        });
        hexInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("输入过程中执行该方法", "文字变化");
                // Each keystroke re-checks the whole text; partial values such as "#ab" fail
                // isValidHex and leave the tint unchanged. "f0a" becomes "#ff00aa".
                try {
                    String hexValue = "#" + hexInput.getText().toString();
                    if (isValidHex(hexValue)) {
                        paintText.setTextColor(Color.parseColor(expandHex(hexValue)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("输入结束执行该方法", "输入结束");
            }
        });
        hexInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done hides the keyboard and returns true to consume the action. Other actions
                // return false, so the editor's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        // Forty-five swatches, 5 rows of 9, each passing its six-digit value without a leading
        // "#".
        dialogView.findViewById(R.id.view_1_1_id).setOnClickListener(v -> applyPresetColor("FFFFFF"));
        dialogView.findViewById(R.id.view_1_2_id).setOnClickListener(v -> applyPresetColor("000000"));
        dialogView.findViewById(R.id.view_1_3_id).setOnClickListener(v -> applyPresetColor("FC0D1B"));
        dialogView.findViewById(R.id.view_1_4_id).setOnClickListener(v -> applyPresetColor("FC7722"));
        dialogView.findViewById(R.id.view_1_5_id).setOnClickListener(v -> applyPresetColor("FDD730"));
        dialogView.findViewById(R.id.view_1_6_id).setOnClickListener(v -> applyPresetColor("D4AE50"));
        dialogView.findViewById(R.id.view_1_7_id).setOnClickListener(v -> applyPresetColor("42D8EE"));
        dialogView.findViewById(R.id.view_1_8_id).setOnClickListener(v -> applyPresetColor("51A9EB"));
        dialogView.findViewById(R.id.view_1_9_id).setOnClickListener(v -> applyPresetColor("9473E3"));
        dialogView.findViewById(R.id.view_2_1_id).setOnClickListener(v -> applyPresetColor("F2F2F3"));
        dialogView.findViewById(R.id.view_2_2_id).setOnClickListener(v -> applyPresetColor("CCCCCC"));
        dialogView.findViewById(R.id.view_2_3_id).setOnClickListener(v -> applyPresetColor("F1F2EF"));
        dialogView.findViewById(R.id.view_2_4_id).setOnClickListener(v -> applyPresetColor("FEF5E8"));
        dialogView.findViewById(R.id.view_2_5_id).setOnClickListener(v -> applyPresetColor("FEFBDB"));
        dialogView.findViewById(R.id.view_2_6_id).setOnClickListener(v -> applyPresetColor("EDF6E9"));
        dialogView.findViewById(R.id.view_2_7_id).setOnClickListener(v -> applyPresetColor("E6F9F9"));
        dialogView.findViewById(R.id.view_2_8_id).setOnClickListener(v -> applyPresetColor("EAF4FB"));
        dialogView.findViewById(R.id.view_2_9_id).setOnClickListener(v -> applyPresetColor("EFECF5"));
        dialogView.findViewById(R.id.view_3_1_id).setOnClickListener(v -> applyPresetColor("D6D7D8"));
        dialogView.findViewById(R.id.view_3_2_id).setOnClickListener(v -> applyPresetColor("A4A4A4"));
        dialogView.findViewById(R.id.view_3_3_id).setOnClickListener(v -> applyPresetColor("F9D4D0"));
        dialogView.findViewById(R.id.view_3_4_id).setOnClickListener(v -> applyPresetColor("FDD6BA"));
        dialogView.findViewById(R.id.view_3_5_id).setOnClickListener(v -> applyPresetColor("F8EBAA"));
        dialogView.findViewById(R.id.view_3_6_id).setOnClickListener(v -> applyPresetColor("D4E9D6"));
        dialogView.findViewById(R.id.view_3_7_id).setOnClickListener(v -> applyPresetColor("C7E5EA"));
        dialogView.findViewById(R.id.view_3_8_id).setOnClickListener(v -> applyPresetColor("CCDFEF"));
        dialogView.findViewById(R.id.view_3_9_id).setOnClickListener(v -> applyPresetColor("D9D5E8"));
        dialogView.findViewById(R.id.view_4_1_id).setOnClickListener(v -> applyPresetColor("7B7F82"));
        dialogView.findViewById(R.id.view_4_2_id).setOnClickListener(v -> applyPresetColor("494949"));
        dialogView.findViewById(R.id.view_4_3_id).setOnClickListener(v -> applyPresetColor("EC7A78"));
        dialogView.findViewById(R.id.view_4_4_id).setOnClickListener(v -> applyPresetColor("F8A477"));
        dialogView.findViewById(R.id.view_4_5_id).setOnClickListener(v -> applyPresetColor("E4B136"));
        dialogView.findViewById(R.id.view_4_6_id).setOnClickListener(v -> applyPresetColor("98BF93"));
        dialogView.findViewById(R.id.view_4_7_id).setOnClickListener(v -> applyPresetColor("7BC5CB"));
        dialogView.findViewById(R.id.view_4_8_id).setOnClickListener(v -> applyPresetColor("71AAD5"));
        dialogView.findViewById(R.id.view_4_9_id).setOnClickListener(v -> applyPresetColor("9B8FBF"));
        dialogView.findViewById(R.id.view_5_1_id).setOnClickListener(v -> applyPresetColor("41464A"));
        dialogView.findViewById(R.id.view_5_2_id).setOnClickListener(v -> applyPresetColor("323232"));
        dialogView.findViewById(R.id.view_5_3_id).setOnClickListener(v -> applyPresetColor("BB1C24"));
        dialogView.findViewById(R.id.view_5_4_id).setOnClickListener(v -> applyPresetColor("B6551F"));
        dialogView.findViewById(R.id.view_5_5_id).setOnClickListener(v -> applyPresetColor("AC711F"));
        dialogView.findViewById(R.id.view_5_6_id).setOnClickListener(v -> applyPresetColor("207033"));
        dialogView.findViewById(R.id.view_5_7_id).setOnClickListener(v -> applyPresetColor("227990"));
        dialogView.findViewById(R.id.view_5_8_id).setOnClickListener(v -> applyPresetColor("1B4599"));
        dialogView.findViewById(R.id.view_5_9_id).setOnClickListener(v -> applyPresetColor("501F75"));
    }

    /**
     * Dialog.findViewById searches the window content set in the constructor, so this must run
     * after setContentView.
     */
    private void setupColorPicker() {
        LinearLayout paintSection = findViewById(R.id.linearLayout);
        paintSection.setVisibility(View.VISIBLE);
        paintText = findViewById(R.id.dialog_color_paint_tv);
        colorPicker = findViewById(R.id.dialog_color_paint_picker);
        SVBar svBar = findViewById(R.id.dialog_color_paint_svbar);
        SaturationBar saturationBar = findViewById(R.id.dialog_color_paint_saturationbar);
        // Linking the bars makes them adjust the wheel's selected color.
        colorPicker.addSVBar(svBar);
        colorPicker.addSaturationBar(saturationBar);
        colorPicker.setColor(drawPage.getCurrentPaintColor());
        paintText.setTextColor(drawPage.getCurrentPaintColor());
        showHexColor(drawPage.getCurrentPaintColor());
        // Any wheel change returns the dialog to label mode, so confirm then applies the wheel
        // color rather than the hex text.
        colorPicker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                showHexColor(color);
                paintText.setTextColor(color);
                previewView.setBackgroundColor(color);
                colorValueText.setVisibility(View.VISIBLE);
                hexInput.setVisibility(View.GONE);
                colorChanged = true;
            }
        });
        colorPicker.setShowOldCenterColor(false);
    }

    /**
     * Requires a leading "#" and exactly 3 or 6 hex digits in either case. "#12345" and
     * eight-digit values with alpha are rejected.
     */
    public static boolean isValidHex(String hexString) {
        String regex = "^#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$";
        return Pattern.matches(regex, hexString);
    }

    /**
     * Length 4 means "#" plus three digits; each digit is doubled, so "#abc" becomes "#aabbcc".
     * Any other length is returned unchanged, so callers validate first.
     */
    private static String expandHex(String hexString) {
        if (hexString.length() != 4) {
            return hexString;
        }
        StringBuilder expanded = new StringBuilder("#");
        for (int i = 1; i < 4; i++) {
            char c = hexString.charAt(i);
            expanded.append(c).append(c);
        }
        return expanded.toString();
    }

    private void applyPresetColor(String hexColor) {
        // Taps are ignored unless the draw type is 0 to 3. For types 4 and 5 the picker section is
        // hidden anyway.
        if (drawPage.getDRAW_TYPE() == 0 || drawPage.getDRAW_TYPE() == 1 || drawPage.getDRAW_TYPE() == 2 || drawPage.getDRAW_TYPE() == 3) {
            colorValueText.setVisibility(View.GONE);
            hexInput.setVisibility(View.VISIBLE);
            // Setting the text fires the text watcher, which tints paintText, and leaves the
            // dialog in hex mode so confirm applies this swatch.
            hexInput.setText(hexColor);
            previewView.setBackgroundColor(Color.parseColor("#" + hexColor));
            // Null when the dialog was built with isActive false.
            if (colorPicker != null) {
                colorPicker.setColor(Color.parseColor("#" + hexColor));
            }
        }
    }

    private void showHexColor(int color) {
        // Integer.toHexString gives ARGB digits with no "#" and no leading zeros: 0xFFFF0000 shows
        // as "ffff0000", and 0x0000FF00 as "ff00".
        String hexColor = Integer.toHexString(color);
        colorValueText.setText(hexColor);
    }

    /**
     * Called on every confirm tap after any paint updates, just before dismiss. The argument is
     * the wheel change flag.
     */
    public abstract void onColorSelected(boolean isColorChanged);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the full-screen window below, a tap on the dim area outside the dialog's
        // views cancels it.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // The registered listener is wrapped so this cleanup runs when the dialog is dismissed.
        super.setOnDismissListener(dialog -> {
            // The bitmap is recycled and nulled, so a second dismiss skips this step. The cleanup
            // exists only once a caller has registered a listener through this method, even a null
            // one.
            if (seekText.bitmap != null && !seekText.bitmap.isRecycled()) {
                seekText.bitmap.recycle();
                seekText.bitmap = null;
            }
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        });
    }

    public void showKeyboardFor(final EditText editText) {
        // The 50 ms delay lets the visibility change made just before this call take effect before
        // focus and the keyboard are requested.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 0);
                }
            }
        }, 50);
    }
}
