/*
 * Shows a dialog of nineteen numbered checkboxes plus one custom checkbox with a text field, and
 * reports the chosen type codes and their combined strings to a callback. Callers construct it
 * with an IconGroup, then call showWithListener, which stores the callback before showing. On
 * first show, onCreate inflates the layout and bindViews pre-checks boxes from the saved codes of
 * the group's first icon. On confirm, the codes of the checked boxes and the strings each one
 * contributes are gathered in checkbox order and passed to the listener. Code 99 stands for the
 * custom entry, whose text is split on "#".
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.Arrays;

public class RouletteDataTypeDialog extends Dialog {
    private Context context;
    CheckBox typeCheckBox1;
    CheckBox typeCheckBox2;
    CheckBox typeCheckBox3;
    CheckBox typeCheckBox4;
    CheckBox typeCheckBox5;
    CheckBox typeCheckBox6;
    CheckBox typeCheckBox7;
    CheckBox typeCheckBox8;
    CheckBox typeCheckBox9;
    CheckBox typeCheckBox10;
    CheckBox typeCheckBox11;
    CheckBox typeCheckBox12;
    CheckBox typeCheckBox13;
    CheckBox typeCheckBox14;
    CheckBox typeCheckBox15;
    CheckBox typeCheckBox16;
    CheckBox typeCheckBox17;
    CheckBox typeCheckBox18;
    CheckBox typeCheckBox19;
    public CheckBox customTypeCheckBox;
    EditText customDataEdit;
    /**
     * Saved codes read from the first icon, expected in 1–19 or 99. Stays null when that lookup
     * throws. The confirm handler builds its own local list of the same name, so this field is
     * never updated.
     */
    private ArrayList<Integer> selectedTypes;
    /**
     * Keeps "" when the lookup throws; otherwise holds the icon's saved custom text, which seeds
     * the edit field.
     */
    private String customData = "";
    /**
     * Set only by showWithListener. While it is null, the OK button does nothing and the dialog
     * stays open.
     */
    private OnDataTypeSelectedListener listener;
    private IconGroup iconGroup;

    /**
     * Stores the context for toasts and keeps the group; nothing is read from it until bindViews
     * runs inside onCreate.
     */
    public RouletteDataTypeDialog(@NonNull Context context, IconGroup iconGroup) {
        super(context);
        this.context = context;
        this.iconGroup = iconGroup;
    }

    /**
     * Wires every view from the inflated layout, restores the previous selection, and installs the
     * cancel and OK handlers. Must run after the layout is set as content.
     */
    private void bindViews(View view) {
        // Any exception here, such as an icon list that is null or empty, is swallowed. The dialog
        // then opens with nothing checked and the edit field shows the initial customData.
        try {
            selectedTypes = iconGroup.getIcons().get(0).getRouletteFontData();
            customData = iconGroup.getIcons().get(0).getRouletteFontCustomData();
        } catch (Exception e) {}
        customTypeCheckBox = view.findViewById(R.id.checkbox_selector_info_id);
        customDataEdit = view.findViewById(R.id.edit_id);
        // Concatenation with "" turns a null custom value into the text "null" instead of
        // throwing.
        customDataEdit.setText(""+customData);
        typeCheckBox1 = view.findViewById(R.id.checkbox1_id);
        typeCheckBox2 = view.findViewById(R.id.checkbox2_id);
        typeCheckBox3 = view.findViewById(R.id.checkbox3_id);
        typeCheckBox4 = view.findViewById(R.id.checkbox4_id);
        typeCheckBox5 = view.findViewById(R.id.checkbox5_id);

        typeCheckBox6 = view.findViewById(R.id.checkbox6_id);
        typeCheckBox7 = view.findViewById(R.id.checkbox7_id);
        typeCheckBox8 = view.findViewById(R.id.checkbox8_id);
        typeCheckBox9 = view.findViewById(R.id.checkbox9_id);
        typeCheckBox10 = view.findViewById(R.id.checkbox10_id);

        typeCheckBox11 = view.findViewById(R.id.checkbox11_id);
        typeCheckBox12 = view.findViewById(R.id.checkbox12_id);
        typeCheckBox13 = view.findViewById(R.id.checkbox13_id);
        typeCheckBox14 = view.findViewById(R.id.checkbox14_id);
        typeCheckBox15 = view.findViewById(R.id.checkbox15_id);

        typeCheckBox16 = view.findViewById(R.id.checkbox16_id);
        typeCheckBox17 = view.findViewById(R.id.checkbox17_id);
        typeCheckBox18 = view.findViewById(R.id.checkbox18_id);
        typeCheckBox19 = view.findViewById(R.id.checkbox19_id);
        // Each saved code checks its matching box. For example, [2, 5, 99] checks box 2, box 5 and
        // the custom box. Codes outside 1–19 and 99 are ignored, and repeated codes just re-check
        // the same box.
        if (selectedTypes != null && selectedTypes.size() > 0) {
            for (int i = 0; i < selectedTypes.size(); i++) {
                if (selectedTypes.get(i) == 1) {
                    typeCheckBox1.setChecked(true);
                } else if (selectedTypes.get(i) == 2) {
                    typeCheckBox2.setChecked(true);
                } else if (selectedTypes.get(i) == 3) {
                    typeCheckBox3.setChecked(true);
                } else if (selectedTypes.get(i) == 4) {
                    typeCheckBox4.setChecked(true);
                } else if (selectedTypes.get(i) == 5) {
                    typeCheckBox5.setChecked(true);
                } else if (selectedTypes.get(i) == 6) {
                    typeCheckBox6.setChecked(true);
                } else if (selectedTypes.get(i) == 7) {
                    typeCheckBox7.setChecked(true);
                } else if (selectedTypes.get(i) == 8) {
                    typeCheckBox8.setChecked(true);
                } else if (selectedTypes.get(i) == 9) {
                    typeCheckBox9.setChecked(true);
                } else if (selectedTypes.get(i) == 10) {
                    typeCheckBox10.setChecked(true);
                } else if (selectedTypes.get(i) == 11) {
                    typeCheckBox11.setChecked(true);
                } else if (selectedTypes.get(i) == 12) {
                    typeCheckBox12.setChecked(true);
                } else if (selectedTypes.get(i) == 13) {
                    typeCheckBox13.setChecked(true);
                } else if (selectedTypes.get(i) == 14) {
                    typeCheckBox14.setChecked(true);
                } else if (selectedTypes.get(i) == 15) {
                    typeCheckBox15.setChecked(true);
                } else if (selectedTypes.get(i) == 16) {
                    typeCheckBox16.setChecked(true);
                } else if (selectedTypes.get(i) == 17) {
                    typeCheckBox17.setChecked(true);
                } else if (selectedTypes.get(i) == 18) {
                    typeCheckBox18.setChecked(true);
                } else if (selectedTypes.get(i) == 19) {
                    typeCheckBox19.setChecked(true);
                } else if (selectedTypes.get(i) == 99) {
                    customTypeCheckBox.setChecked(true);
                }
            }
        }
        // Closes without calling the listener, so the caller's saved selection is left as it was.
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Checked with empty text aborts the whole confirm before anything is
                    // collected. A toast is shown and the dialog stays open.
                    if (customTypeCheckBox.isChecked() && TextUtils.isEmpty(customDataEdit.getText().toString())) {
                        Toast.makeText(context, "自定义数据还没有设置", Toast.LENGTH_LONG).show();
                        return ;
                    }
                    // Fresh lists on every press, so a rejected or repeated press never carries
                    // over earlier results.
                    ArrayList<Integer> selectedTypes = new ArrayList<>();
                    ArrayList<String> list = new ArrayList<>();
                    selectedTypes.clear();
                    list.clear();
                    // Boxes are tested in ascending order, so codes come out sorted and each set's
                    // strings are appended in that same order. The texts array is therefore the
                    // concatenation of every checked set.
                    if (typeCheckBox1.isChecked()) {
                        selectedTypes.add(1);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas1()));
                    }
                    if (typeCheckBox2.isChecked()) {
                        selectedTypes.add(2);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas2()));
                    }
                    if (typeCheckBox3.isChecked()) {
                        selectedTypes.add(3);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas3()));
                    }
                    if (typeCheckBox4.isChecked()) {
                        selectedTypes.add(4);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas4()));
                    }
                    if (typeCheckBox5.isChecked()) {
                        selectedTypes.add(5);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas5()));
                    }
                    if (typeCheckBox6.isChecked()) {
                        selectedTypes.add(6);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas6()));
                    }
                    if (typeCheckBox7.isChecked()) {
                        selectedTypes.add(7);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas7()));
                    }
                    if (typeCheckBox8.isChecked()) {
                        selectedTypes.add(8);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas8()));
                    }
                    if (typeCheckBox9.isChecked()) {
                        selectedTypes.add(9);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas9()));
                    }
                    if (typeCheckBox10.isChecked()) {
                        selectedTypes.add(10);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas10()));
                    }
                    if (typeCheckBox11.isChecked()) {
                        selectedTypes.add(11);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas11()));
                    }
                    if (typeCheckBox12.isChecked()) {
                        selectedTypes.add(12);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas12()));
                    }
                    if (typeCheckBox13.isChecked()) {
                        selectedTypes.add(13);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas13()));
                    }
                    if (typeCheckBox14.isChecked()) {
                        selectedTypes.add(14);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas14()));
                    }
                    if (typeCheckBox15.isChecked()) {
                        selectedTypes.add(15);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas15()));
                    }
                    if (typeCheckBox16.isChecked()) {
                        selectedTypes.add(16);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas16()));
                    }
                    if (typeCheckBox17.isChecked()) {
                        selectedTypes.add(17);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas17()));
                    }
                    if (typeCheckBox18.isChecked()) {
                        selectedTypes.add(18);
                        list.addAll(Arrays.asList(Constants.getRouletteDatas18()));
                    }
                    // Box 19 contributes exactly one empty string rather than a data array, so it
                    // still adds one entry to texts.
                    if (typeCheckBox19.isChecked()) {
                        selectedTypes.add(19);
                        list.add("");
                    }
                    // Added last, so code 99 and its strings always follow the numbered sets.
                    // String.split drops trailing empty pieces, so "a#b#" yields two entries,
                    // while "#a" yields "" and "a".
                    if (customTypeCheckBox.isChecked()) {
                        selectedTypes.add(99);
                        list.addAll(Arrays.asList(customDataEdit.getText().toString().split("#")));
                    }
                    // With nothing checked, a toast is shown and the dialog stays open. Example:
                    // box 1 plus custom text "x#y" gives codes [1, 99] and texts equal to set 1's
                    // strings followed by "x" and "y". The raw edit text is passed as the third
                    // argument even when the custom box is unchecked.
                    if (selectedTypes.size() > 0) {
                        String[] strings = list.toArray(new String[0]);
                        listener.onDataTypeSelected(selectedTypes, strings, customDataEdit.getText().toString());
                        dismiss();
                    } else {
                        Toast.makeText(context, "轮盘数据还没有设置", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Must be used instead of a plain show, because it is the only place the listener is assigned.
     * The window's attributes are replaced with fresh LayoutParams that are centered and full
     * width. Back presses and outside touches are disabled, so only Cancel or a successful OK
     * closes the dialog.
     */
    public void showWithListener(OnDataTypeSelectedListener listener) {
        this.listener = listener;
        Window win = this.getWindow();
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.gravity = Gravity.CENTER;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(wmlp);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.show();
    }

    /**
     * Dialog calls this once per instance, on first show. Views are bound before super.onCreate,
     * and showing the same instance again keeps the current checkbox states instead of re-reading
     * the icon.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.roulette_data_type_pop_layout, null);
        this.setContentView(view);
        bindViews(view);
        super.onCreate(savedInstanceState);
    }

    /**
     * Receives codes in ascending order with 99 last, the combined strings in the same order, and
     * the raw custom text exactly as typed.
     */
    public interface OnDataTypeSelectedListener {
        void onDataTypeSelected(ArrayList<Integer> selectedTypes, String[] texts, String customData);
    }
}
