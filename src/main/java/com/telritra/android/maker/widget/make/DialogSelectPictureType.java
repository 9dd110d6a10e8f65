/*
 * Shows a centered dialog that lists picture-selection options in a vertical RecyclerView and
 * reports the choice as a PictureSelectType. onCreate inflates and binds the layout, then
 * initViews fetches the options, attaches a TextSelectorAdapter and wires both buttons. Confirm
 * maps the text of the first selected option back to the enum and passes it to the
 * PictureTypeListener stored by showDialog. Cancel closes the dialog and also reports the
 * cancellation to that listener.
 */
package com.telritra.android.maker.widget.make;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.TextSelectorAdapter;
import com.telritra.android.maker.utils.OptionUtils;
import com.telritra.android.maker.utils.OptionUtils.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectPictureType extends Dialog {

    @BindView(R2.id.tv_select_picture_cancel)
    View btnCancel;
    @BindView(R2.id.tv_select_picture_sure)
    View btnSure;
    @BindView(R2.id.rv_select_picture_type)
    RecyclerView rvSelectType;

    private TextSelectorAdapter adapter;

    /**
     * Set by showDialog; it receives both the selected type and the cancel event.
     */
    private PictureTypeListener listener;
    private List<OptionItem> options;

    public DialogSelectPictureType(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    private void initViews() {
        // The options are fetched again on every onCreate; the adapter starts with an empty list
        // of preselected items.
        options = OptionUtils.getPictureSelectOptions();

        adapter = new TextSelectorAdapter(getContext(), options, new ArrayList<>(), false, null);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvSelectType.setLayoutManager(manager);
        rvSelectType.setAdapter(adapter);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then calls onCancel, so the listener runs while the dialog
                // is already closing; with no listener the dialog simply closes.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, confirm does nothing and the dialog stays open.
                if (listener != null) {
                    List<OptionItem> selectedItem = adapter.getSelectedItems();
                    // A null or empty selection shows a toast and keeps the dialog open.
                    if (selectedItem == null || selectedItem.size() == 0) {
                        ToastUtils.show(getContext(), "数据有误");
                        return;
                    }
                    // Only the first selected item is used; textOf maps its text to the enum, and
                    // a null result shows a toast instead of closing.
                    PictureSelectType type = PictureSelectType.textOf(selectedItem.get(0).getText());
                    if (type != null) {
                        listener.onSelected(type);
                        dismiss();
                    } else {
                        ToastUtils.show(getContext(), "选取的类型有误！");
                    }
                }
            }
        });
    }

    public void showDialog(PictureTypeListener listener) {
        this.listener = listener;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // The back key and outside taps are disabled, so only the two buttons end the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_select_picture_type, null);
        setContentView(view);
        // Binding has to happen before initViews, which reads every bound field.
        ButterKnife.bind(this, view);
        initViews();
    }

    public interface PictureTypeListener {

        void onSelected(PictureSelectType type);

        void onCancel();
    }
}
