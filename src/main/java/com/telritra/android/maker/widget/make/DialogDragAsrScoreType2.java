/*
 * Offers the same score-type and language picker as DialogDragAsrScoreType, but with four bound
 * radio buttons and a starting choice given by the caller. The constructor stores dialogType and
 * initialIndex. showWithListener stores the listener, sizes the window and shows it, and the first
 * show runs onCreate, which inflates, binds and calls initViews. initViews preselects the first
 * language, checks the radio button matching initialIndex and keeps selectedType in step through a
 * RadioGroup listener. Save reports selectedType and the code of the chosen language to
 * ScoreType2Listener.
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

public class DialogDragAsrScoreType2 extends Dialog {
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
    private int selectedType = 0;

    private TextSelectorAdapter adapter;
    private List<OptionUtils.OptionItem> languages;
    private boolean multiSelect = false;

    private ScoreType2Listener listener;
    private int dialogType;
    /**
     * Starting score type; it is read only when dialogType is 1.
     */
    private int initialIndex;

    public DialogDragAsrScoreType2(@NonNull Context context, int dialogType, int initialIndex) {
        super(context, R.style.MyDialogStyle);
        this.dialogType = dialogType;
        this.initialIndex = initialIndex;
    }

    private void initViews() {
        languages = OptionUtils.getLanguageOptions();
        // The first language is marked selected at once, so Save has an item to read even if the
        // list is never tapped.
        adapter = new TextSelectorAdapter(getContext(), languages, new ArrayList<>(), multiSelect, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvLanguageType.setLayoutManager(layoutManager);
        rvLanguageType.setAdapter(adapter);
        adapter.setItemSelected(0, true);


        // In dialogType 1 the buttons map out of order: ra4 is 0, ra1 is 1, ra3 is 2 and ra2 is 3.
        // The same table is used both to check the initial button and in the listener below.
        // Example: initialIndex 3 checks ra2 and sets selectedType to 3, and tapping ra1 later
        // sets it to 1.
        if (dialogType == 1) {
            if (initialIndex == 0) {
                ra4.setChecked(true);
            } else if (initialIndex == 1) {
                ra1.setChecked(true);
            } else if (initialIndex == 2) {
                ra3.setChecked(true);
            } else if (initialIndex == 3) {
                ra2.setChecked(true);
            }
            // An initialIndex outside 0 to 3 checks no button but still sets selectedType to 1,
            // the value for ra1. The value is assigned here because the listener is added after
            // setChecked and misses that first check.
            selectedType = (initialIndex >= 0 && initialIndex <= 3) ? initialIndex : 1;
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == R.id.ra1_id) {
                        selectedType = 1;
                    } else if (i == R.id.ra2_id) {
                        selectedType = 3;
                    } else if (i == R.id.ra3_id) {
                        selectedType = 2;
                    } else if (i == R.id.ra4_id) {
                        selectedType = 0;
                    }
                }
            });
        } else {
            // Any other dialogType ignores initialIndex: ra1 is shown and checked, and ra1 through
            // ra4 map to 0 through 3 in order.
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
                // Reads the first selected language and parses its key into a Language for its
                // code. Without a listener nothing is reported and the dialog stays open.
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
    public void showWithListener(ScoreType2Listener listener) {
        this.listener = listener;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // With back and outside taps disabled, Cancel or a Save with a listener set are the only
        // ways to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_drag_asr_score_type2, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        initViews();
    }

    public interface ScoreType2Listener {
        void onScoreTypeSelected(int type, String languageCode);
    }
}
