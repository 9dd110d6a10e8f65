/*
 * Shows a right-anchored dialog that reads a non-zero whole number of grid cells from a text box
 * and passes it to a GridNumListener. The caller invokes showDialog with a listener, which stores
 * it and shows the window. Showing the dialog the first time runs onCreate, which inflates the
 * layout and binds the views, and only then attaches the click and touch handlers. setGridNum
 * writes into the bound text box, so it works only after the dialog has been created.
 */
package com.telritra.android.maker.widget.make;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;

public class DialogSelectGridNum extends Dialog {

    @BindView(R2.id.et_dialog_grid_num)
    EditText etDialogGridNum;
    @BindView(R2.id.tv_dialog_save)
    TextView tvDialogSave;
    @BindView(R2.id.tv_dialog_time_cancel)
    TextView tvDialogTimeCancel;

    /**
     * Set by showDialog; while it is null, Save validates the input but neither reports it nor
     * closes the dialog.
     */
    private GridNumListener listener;

    public DialogSelectGridNum(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    private void bindListeners() {
        tvDialogSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected before parsing, so parseInt never receives an empty
                // string.
                if (etDialogGridNum.getText().toString().isEmpty()) {
                    ToastUtils.show(getContext(), "请输入格子数量");
                    return;
                }
                // Leading zeros parse away: "007" gives 7, while "0" or "00" gives 0 and is
                // rejected by the next check.
                int num = Integer.parseInt(etDialogGridNum.getText().toString());
                if (Integer.parseInt(etDialogGridNum.getText().toString()) == 0) {
                    ToastUtils.show(getContext(), "格子数量不能为0");
                    return;
                }
                // Dismissal happens only after the listener has received the value, so Save closes
                // the dialog only when a listener is set.
                if (listener != null) {
                    listener.onSelected(num);
                    dismiss();
                }
            }
        });
        tvDialogTimeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Returns false so the EditText still handles the touch itself (focus, cursor placement);
        // the handler only makes the cursor visible again.
        etDialogGridNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etDialogGridNum.setCursorVisible(true);
                }
                return false;
            }
        });
    }

    /**
     * Zero leaves the box unchanged: setGridNum(0) keeps whatever is there, while setGridNum(12)
     * shows "12".
     */
    public void setGridNum(int gridNum) {
        if (gridNum != 0) {
            etDialogGridNum.setText(gridNum + "");
        }
    }

    public void showDialog(GridNumListener listener) {
        this.listener = listener;
        Window dialogWindow = getWindow();
        // A fresh LayoutParams replaces the window's attributes, giving right gravity and full
        // width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.RIGHT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // Neither the back key nor a tap outside closes the dialog; only its buttons do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_set_grid_num, null);
        setContentView(view);
        // Binding must run before bindListeners, because the @BindView fields stay null until
        // then.
        ButterKnife.bind(this, view);
        bindListeners();
    }

    public interface GridNumListener {
        void onSelected(int gridNum);
    }
}
