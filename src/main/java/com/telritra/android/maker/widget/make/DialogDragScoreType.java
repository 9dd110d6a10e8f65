/*
 * Shows a centered dialog listing drag-question scoring options as a single-choice list, and
 * reports the chosen option to a listener as a DragScoreType. Back presses and outside taps do not
 * close it. The views and bindings exist only after onCreate, which runs on the first show()
 * inside showWithCallback; setupViews then loads the options and builds the adapter.
 * selectScoreType uses both the option list and the adapter, so it belongs after that point. Save
 * turns the first selected item's text into the enum through DragScoreType.textOf and dismisses
 * only when a listener is set; cancel just dismisses.
 */
package com.telritra.android.maker.widget.make;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.TextSelectorAdapter;
import com.telritra.android.maker.utils.OptionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拖拽题评分方式
 */
public class DialogDragScoreType extends Dialog {
    /**
     * Filled by ButterKnife.bind in onCreate, and null before then.
     */
    @BindView(R2.id.tv_score_type_cancel) View btnCancel;
    @BindView(R2.id.tv_score_type_save) View btnSave;
    @BindView(R2.id.rv_score_type) RecyclerView rvScoreType;
    private OnScoreTypeSelectedListener callback;
    /**
     * Loaded in setupViews; adapter rows follow this list's order, which is why selectScoreType
     * can use the loop position as the row index.
     */
    private List<OptionUtils.OptionItem> scoreTypes;
    private TextSelectorAdapter adapter;

    /**
     * Applies the app dialog style; layout and listeners are deferred to onCreate.
     */
    public DialogDragScoreType(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    private void setupViews() {
        scoreTypes = OptionUtils.getDragScoreOptions();

        System.out.println("-----scoreTypes------" + new Gson().toJson(scoreTypes));
        // The false argument makes the adapter single-choice, and it starts with an empty
        // selection list.
        adapter = new TextSelectorAdapter(getContext(), scoreTypes, new ArrayList<>(),
                false, null);

        LinearLayoutManager mRvQuestionItemLayoutMgr = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        rvScoreType.setLayoutManager(mRvQuestionItemLayoutMgr);
        rvScoreType.setAdapter(adapter);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<OptionUtils.OptionItem> selectedItems = adapter.getSelectedItems();
                // With nothing selected, a toast prompts the user and the dialog stays open.
                if( selectedItems == null || selectedItems.size() == 0 ){
                    ToastUtils.show(getContext(), "请选择评分方式");
                    return;
                }
                String textSelected = selectedItems.get(0).getText();
                DragScoreType scoreType = DragScoreType.textOf(textSelected);
                // Without a listener the save tap has no effect and the dialog stays open.
                if(callback != null){
                    callback.onScoreTypeSelected(scoreType);
                    dismiss();
                }
            }
        });
    }

    /**
     * Selects the first option whose text equals scoreType exactly, then returns. Null or empty
     * input, or no match, leaves the selection as it was. scoreTypes is null until setupViews, so
     * this needs onCreate to have run. Example: with options [A, B, C] and "B", row 1 is selected.
     */
    public void selectScoreType(String scoreType){
        if(!TextUtils.isEmpty(scoreType)){
            int index = 0;
            for(OptionUtils.OptionItem optionItem: scoreTypes){
                if(optionItem.getText().equals(scoreType)){
                    if(adapter != null){
                        adapter.setItemSelected(index, true);
                        return;
                    }
                }
                index ++;
            }
        }
    }

    /**
     * Stores the listener, then replaces the window attributes with fresh centered, full-width
     * ones before show() triggers onCreate.
     */
    public void showWithCallback(OnScoreTypeSelectedListener callback){
        this.callback = callback;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root view's layout params come from setContentView.
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.dialog_typing_score_type, null);
        setContentView(view);
        // Binding has to come before setupViews, which reads every bound view.
        ButterKnife.bind(this, view);
        setupViews();
    }

    /**
     * Receives the enum for the saved option; it is called before the dialog dismisses.
     */
    public interface OnScoreTypeSelectedListener{
        void onScoreTypeSelected(DragScoreType scoreType);
    }
}
