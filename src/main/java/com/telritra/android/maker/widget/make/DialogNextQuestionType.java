/*
 * Shows the next-question options in a centered, non-cancelable dialog and returns the chosen one
 * as a NextQuestionType. The first show() inside showWithCallback triggers onCreate, which
 * inflates the layout, binds the views and calls setupViews. setupViews loads the options, builds
 * a single-choice adapter and wires the save and cancel buttons. selectByText marks the rows whose
 * text matches and needs the options loaded first. Save turns the first selected item's text into
 * the enum with NextQuestionType.textOf, hands it to the listener and dismisses.
 */
package com.telritra.android.maker.widget.make;

import android.annotation.SuppressLint;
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

import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.TextSelectorAdapter;
import com.telritra.android.maker.utils.OptionUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogNextQuestionType extends Dialog {
    @BindView(11974)
    View btnSave;
    @BindView(11973)
    View btnCancel;
    @BindView(11447)
    RecyclerView rvNextQuestionType;
    private OnNextQuestionTypeSelectedListener callback;
    private List<OptionUtils.OptionItem> options;
    private TextSelectorAdapter adapter;
    /**
     * Passed to the adapter in setupViews; false means single choice, and nothing in this class
     * changes it.
     */
    private boolean multiSelect = false;

    public DialogNextQuestionType(@NonNull Context context) {
        // Same custom style as DialogDragScoreType.
        super(context, R.style.MyDialogStyle);
    }

    private void setupViews() {
        // Row positions follow this list's order, which selectByText relies on.
        options = OptionUtils.getNextQuestionOptions();
        adapter = new TextSelectorAdapter(getContext(), options, new ArrayList<>(),
                multiSelect, null);

        LinearLayoutManager mRvQuestionItemLayoutMgr = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        rvNextQuestionType.setLayoutManager(mRvQuestionItemLayoutMgr);
        rvNextQuestionType.setAdapter(adapter);

        // Cancel only dismisses; the listener is not told.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads only the first selected item and does nothing when none is selected. The
                // save path expects a callback to have been set through showWithCallback.
                List<OptionUtils.OptionItem> selectedItems = adapter.getSelectedItems();
                if (selectedItems == null || selectedItems.isEmpty()) {
                    return;
                }
                String textSelected = selectedItems.get(0).getText();

                NextQuestionType questionType = NextQuestionType.textOf(textSelected);
                callback.onTypeSelected(questionType);
                dismiss();
            }
        });
    }

    /**
     * Selects every option whose text is exactly equal. Example: with options [X, Y] and "Y", row
     * 1 is selected. options is null until onCreate has run setupViews.
     */
    public void selectByText(String text) {
        int index = 0;
        for (OptionUtils.OptionItem item : options) {
            if (item.getText().equals(text)) {
                if (adapter != null) {
                    adapter.setItemSelected(index, true);
                }
            }
            index++;
        }
    }

    /**
     * The listener is stored first so save can reach it, and the window attributes are replaced
     * before show() triggers onCreate.
     */
    public void showWithCallback(OnNextQuestionTypeSelectedListener callback) {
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
        // Here super.onCreate runs before the layout is inflated.
        super.onCreate(savedInstanceState);
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.dialog_next_question_type, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setupViews();
    }

    /**
     * Receives the enum for the first selected row, before the dialog dismisses.
     */
    public interface OnNextQuestionTypeSelectedListener {
        void onTypeSelected(NextQuestionType questionType);
    }
}
