/*
 * Lets the user choose one of five score types and a language, starting from a score type given by
 * the caller, and reports both to a ScoreType3Listener. The constructor stores initialIndex.
 * showWithListener stores the listener, makes the window centered and full width, and shows it.
 * The first show runs onCreate, which inflates, binds and calls initViews. The radio listener
 * rewrites selectedType on each check, and Save reads it.
 */
package com.telritra.android.maker.widget.make;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritra.android.bean.Language;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.TextSelectorAdapter;
import com.telritra.android.maker.utils.OptionUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogDragAsrScoreType3 extends Dialog {
    @BindView(R2.id.tv_score_type_cancel)
    View btnCancel;
    @BindView(R2.id.tv_score_type_save)
    View btnSave;
    @BindView(R2.id.rv_language_type)
    RecyclerView rvLanguageType;
    @BindView(R2.id.radio_group_id)
    RadioGroup radioGroup;
    @BindView(R2.id.ra1_id)
    RadioButton ra1;
    @BindView(R2.id.ra2_id)
    RadioButton ra2;
    @BindView(R2.id.ra3_id)
    RadioButton ra3;
    @BindView(R2.id.ra4_id)
    RadioButton ra4;
    @BindView(R2.id.ra5_id)
    RadioButton ra5;
    private int selectedType = 0;

    private TextSelectorAdapter adapter;
    private List<OptionUtils.OptionItem> languages;
    private boolean multiSelect = false;

    private ScoreType3Listener listener;
    /**
     * Starting score type; the values 0 through 4 select ra1 through ra5.
     */
    private int initialIndex;

    public DialogDragAsrScoreType3(@NonNull Context context, int initialIndex) {
        super(context, R.style.MyDialogStyle);
        this.initialIndex = initialIndex;
    }

    private void initViews() {
        languages = OptionUtils.getLanguageOptions();
        adapter = new TextSelectorAdapter(getContext(), languages, new ArrayList<>(), multiSelect, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvLanguageType.setLayoutManager(layoutManager);
        rvLanguageType.setAdapter(adapter);
        // Item 0 is marked selected so Save has a language to read even if the list is never
        // touched.
        adapter.setItemSelected(0, true);

        // Buttons map in order, from ra1 as 0 up to ra5 as 4, both here and in the listener.
        // Example: initialIndex 2 checks ra3, and a later tap on ra5 sets selectedType to 4.
        if (initialIndex == 0) {
            ra1.setChecked(true);
        } else if (initialIndex == 1) {
            ra2.setChecked(true);
        } else if (initialIndex == 2) {
            ra3.setChecked(true);
        } else if (initialIndex == 3) {
            ra4.setChecked(true);
        } else if (initialIndex == 4) {
            ra5.setChecked(true);
        }
        // The value is assigned without a range check. An initialIndex such as 7 or -1 checks no
        // button, yet Save reports that value until the user picks one. It is set here because the
        // listener is added only afterwards and misses the initial setChecked.
        selectedType = initialIndex;
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.ra1_id) {
                    selectedType = 0;
                } else if (i == R.id.ra2_id) {
                    selectedType = 1;
                } else if (i == R.id.ra3_id) {
                    selectedType = 2;
                } else if (i == R.id.ra4_id) {
                    selectedType = 3;
                } else if (i == R.id.ra5_id) {
                    selectedType = 4;
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends selectedType with the code of the first selected language. With no
                // listener set, the click neither reports nor closes the dialog.
                OptionUtils.OptionItem languageItem = adapter.getSelectedItems().get(0);
                Language language = Language.parse(languageItem.getKey());
                if (listener != null) {
                    listener.onScoreTypeSelected(selectedType, language.getCode());
                    dismiss();
                }
            }
        });
    }


    // 绑定监听并展示
    public void showWithListener(ScoreType3Listener listener) {
        this.listener = listener;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Back key and outside taps are disabled, so the dialog closes only through Cancel or a
        // Save with a listener set.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_drag_asr_score_type3, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        initViews();
    }

    public interface ScoreType3Listener {
        void onScoreTypeSelected(int type, String languageCode);
    }
}
