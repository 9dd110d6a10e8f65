/*
 * Lets the user pick a language and a score type from two lists built with multiSelect off.
 * setupViews fills both lists from OptionUtils and wires the buttons, and cancel simply dismisses.
 * Save checks that both lists have a selection, converts the language option's key to a Language
 * and the score option's text to a ScoreType, and refuses the EVALUATION and CANTONESE pair. It
 * then hands the score type and language code to the listener and closes. selectItems can
 * preselect both lists once the dialog has been created.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritra.android.bean.Language;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.TextSelectorAdapter;
import com.telritra.android.maker.utils.OptionUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogScoreType extends Dialog {

    @BindView(R.id.rv_score_type)
    RecyclerView rvScoreType;
    @BindView(R.id.rv_language_type)
    RecyclerView rvLanguageType;
    @BindView(R.id.tv_score_type_cancel)
    View btnCancel;
    @BindView(R.id.tv_score_type_save)
    View btnSave;

    //评分选项，多选模式
    private boolean multiSelect = false;
    private TextSelectorAdapter languageAdapter;
    private TextSelectorAdapter scoreTypeAdapter;
    /**
     * Assigned only in setupViews, so they stay null until the dialog's onCreate has run.
     */
    private List<OptionUtils.OptionItem> languages;
    private List<OptionUtils.OptionItem> scoreTypes;

    private ScoreTypeListener listener;

    public DialogScoreType(@NonNull Context context) {
        // Uses the MyDialogStyle theme; showDialog later adjusts that theme's window attributes.
        super(context, R.style.MyDialogStyle);
    }

    private void setupViews() {
        languages = OptionUtils.getLanguageOptions();

        languageAdapter = new TextSelectorAdapter(getContext(), languages, new ArrayList<>(), multiSelect, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvLanguageType.setLayoutManager(layoutManager);
        rvLanguageType.setAdapter(languageAdapter);

        scoreTypes = OptionUtils.getScoreOptions();
        scoreTypeAdapter = new TextSelectorAdapter(getContext(), scoreTypes, new ArrayList<>(), multiSelect, null);
        LinearLayoutManager gradeLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvScoreType.setLayoutManager(gradeLayoutManager);
        rvScoreType.setAdapter(scoreTypeAdapter);


        // Button listeners are set here, after binding, rather than through ButterKnife.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first selected item of each list is read below.
                List<OptionUtils.OptionItem> selectLanguage = languageAdapter.getSelectedItems();
                List<OptionUtils.OptionItem> selectScoreTypel = scoreTypeAdapter.getSelectedItems();

                if (selectLanguage == null || selectLanguage.size() == 0) {
                    ToastUtils.show(getContext(), "请选择语言");
                    return;
                }

                if (selectScoreTypel == null || selectScoreTypel.size() == 0) {
                    ToastUtils.show(getContext(), "请选择评分方式");
                    return;
                }
                // The language comes from the option's key and the score type from the option's
                // text. For example, an option whose text maps to EVALUATION, paired with one
                // whose key parses to CANTONESE, hits the toast below and reports nothing.
                Language language = Language.parse(selectLanguage.get(0).getKey());
                ScoreType scoreType = ScoreType.textOf(selectScoreTypel.get(0).getText());
                if (scoreType.equals(ScoreType.EVALUATION) && language.equals(Language.CANTONESE)) {
                    ToastUtils.show(getContext(), "ASR评测暂不支持粤语！");
                    return;
                }
                // Without a listener nothing is reported and the dialog stays open. With one, the
                // listener gets the language code and the dialog closes.
                if (null != listener) {
                    LogUtils.log("选择的评分类型--" + scoreType.getText());
                    LogUtils.log("选择的评分类型--" + language.getText());
                    listener.onScoreTypeSelected(scoreType, language.getCode());
                    dismiss();
                }
            }
        });
    }

    /**
     * Selects, by list index, each language whose key equals language and each score type whose
     * text equals selectScoreText. Where nothing matches, that list's selection is left as is.
     * Call this only after the first show, since languages and scoreTypes are assigned during
     * onCreate.
     */
    public void selectItems(String selectScoreText, String language) {
        int index = 0;
        for (OptionUtils.OptionItem item : languages) {
            if (item.getKey().equals(language)) {
                if (null != languageAdapter) {
                    languageAdapter.setItemSelected(index, true);
                }
            }
            index++;
        }

        index = 0;
        for (OptionUtils.OptionItem item : scoreTypes) {
            if (item.getText().equals(selectScoreText)) {
                if (null != scoreTypeAdapter) {
                    scoreTypeAdapter.setItemSelected(index, true);
                }
            }
            index++;
        }
    }


    /**
     * Edits the window's current attributes, so the theme's settings stay and only gravity and
     * width change, to centred and full width. The back key and outside taps cannot dismiss it.
     */
    public void showDialog(ScoreTypeListener listener) {
        this.listener = listener;
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }


    /**
     * Receives the ScoreType and the Language's code rather than the Language itself.
     */
    public interface ScoreTypeListener {
        void onScoreTypeSelected(ScoreType scoreType, String language);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_score_type, null);
        setContentView(view);
        // Binding must come before setupViews, which sets listeners on the bound buttons.
        ButterKnife.bind(this, view);
        setupViews();
    }
}
