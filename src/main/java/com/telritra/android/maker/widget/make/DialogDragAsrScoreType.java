/*
 * Lets the user pick a score type from radio buttons and a language from a list, then reports both
 * to a ScoreTypeListener. showWithListener stores the listener, makes the window centered and full
 * width, and shows the dialog. The first show runs onCreate, which inflates the layout, binds the
 * views and calls initViews. initViews builds the language list, preselects its first entry and
 * installs a radio mapping chosen by dialogType. The radio listener writes selectedType and Save
 * reads it.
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

public class DialogDragAsrScoreType extends Dialog {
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
    /**
     * The number reported as the score type. Its meaning depends on which radio mapping initViews
     * installed.
     */
    private int selectedType = 0;

    private TextSelectorAdapter adapter;
    private List<OptionUtils.OptionItem> languages;
    private boolean multiSelect = false;

    private ScoreTypeListener listener;
    /**
     * Only the value 1 is handled specially; any other value gives the four-option layout with ra1
     * shown.
     */
    private int dialogType;

    public DialogDragAsrScoreType(@NonNull Context context, int dialogType) {
        super(context, R.style.MyDialogStyle);
        this.dialogType = dialogType;
    }

    private void initViews() {
        languages = OptionUtils.getLanguageOptions();
        // The adapter gets an empty starting selection and multiSelect false. Marking item 0
        // selected right after gives Save an item to read if the user never taps the list.
        adapter = new TextSelectorAdapter(getContext(), languages, new ArrayList<>(), multiSelect, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvLanguageType.setLayoutManager(layoutManager);
        rvLanguageType.setAdapter(adapter);
        adapter.setItemSelected(0, true);

        // With dialogType 1, ra1 is hidden and the codes shift down by one: ra2 gives 0, ra3 gives
        // 1 and ra4 gives 2. selectedType is set to 1 by hand because the listener is registered
        // after setChecked and does not see that first check.
        if (dialogType == 1) {
            ra1.setVisibility(View.GONE);
            ra3.setChecked(true);
            selectedType = 1;
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == R.id.ra2_id) {
                        selectedType = 0;
                    } else if (i == R.id.ra3_id) {
                        selectedType = 1;
                    } else if (i == R.id.ra4_id) {
                        selectedType = 2;
                    }
                }
            });
        } else {
            // Otherwise ra1 is shown and checked, and ra1 through ra4 map to 0 through 3. For
            // example, tapping ra3 sets selectedType to 2.
            ra1.setVisibility(View.VISIBLE);
            ra1.setChecked(true);
            selectedType = 0;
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
                    }
                }
            });
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the first selected language, parses its key into a Language and sends that
                // code with selectedType. Without a listener the click does nothing and the dialog
                // stays open.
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
    public void showWithListener(ScoreTypeListener listener) {
        this.listener = listener;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Back key and outside taps are both disabled, so only Cancel, or a Save with a listener
        // set, closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_drag_asr_score_type, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        initViews();
    }

    public interface ScoreTypeListener {
        void onScoreTypeSelected(int type, String languageCode);
    }
}
