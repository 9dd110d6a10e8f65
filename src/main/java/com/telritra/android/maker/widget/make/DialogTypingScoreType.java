/*
 * Shows a centered dialog that lists typing-score options in a vertical RecyclerView and reports
 * the chosen one as a TypingScoreType. onCreate inflates and binds the layout, then initViews
 * fetches the options, attaches a TextSelectorAdapter and wires Cancel and Save. selectByName can
 * preselect an option by its text once the options and adapter exist. Save maps the first selected
 * option back to the enum and passes it to the ScoreTypeListener stored by showDialog.
 */
package com.telritra.android.maker.widget.make;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.TextSelectorAdapter;
import com.telritra.android.maker.utils.OptionUtils;
import com.telritra.android.maker.utils.OptionUtils.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class DialogTypingScoreType extends Dialog {

    @BindView(R2.id.tv_score_type_cancel)
    View btnCancel;
    @BindView(R2.id.tv_score_type_save)
    View btnSave;
    @BindView(R2.id.rv_score_type)
    RecyclerView rvScoreType;

    private TextSelectorAdapter adapter;

    private ScoreTypeListener listener;
    private List<OptionItem> options;

    public DialogTypingScoreType(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    private void initViews() {
        // The same list backs both the adapter and the index search in selectByName, so their
        // positions line up.
        options = OptionUtils.getTypingScoreOptions();

        adapter = new TextSelectorAdapter(getContext(), options, new ArrayList<>(), false, null);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvScoreType.setLayoutManager(manager);
        rvScoreType.setAdapter(adapter);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation runs even without a listener, so an empty selection always produces
                // the toast.
                List<OptionItem> selectedItem = adapter.getSelectedItems();
                if (selectedItem == null || selectedItem.size() == 0) {
                    ToastUtils.show(getContext(), "请选择评分方式");
                    return;
                }
                // Only the first selected item is used; whatever textOf returns for its text is
                // passed to the listener.
                TypingScoreType scoreType = TypingScoreType.textOf(selectedItem.get(0).getText());
                if (listener != null) {
                    listener.onSelected(scoreType);
                    dismiss();
                }
            }
        });
    }

    /**
     * Finds the first option whose text equals type and selects that position; for options "A",
     * "B", "C" and type "C", index reaches 2. A null or empty type does nothing, and the method
     * needs options to be set, which happens in onCreate.
     */
    public void selectByName(String type) {
        if (!TextUtils.isEmpty(type)) {
            int index = 0;
            for (OptionItem optionItem : options) {
                // The adapter is checked on each match, so with no adapter the loop runs to the
                // end without selecting anything.
                if (optionItem.getText().equals(type) && adapter != null) {
                    adapter.setItemSelected(index, true);
                    break;
                }
                index++;
            }
        }
    }

    public void showDialog(ScoreTypeListener listener) {
        this.listener = listener;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setCancelable(false);
        // The back key and outside taps are disabled; Cancel and a successful Save are the only
        // ways to close the dialog.
        setCanceledOnTouchOutside(false);
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_typing_score_type, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // initViews depends on the fields that bind has just filled.
        initViews();
    }

    public interface ScoreTypeListener {
        void onSelected(TypingScoreType type);
    }
}
