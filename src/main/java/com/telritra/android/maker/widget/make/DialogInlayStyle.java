/*
 * Offers inlay style options in a centered, non-cancelable dialog and passes the chosen one back
 * as an InlayStyleEnum. Views are bound and the adapter is built in onCreate, which runs on the
 * first show() in showWithCallback, so selectStyle needs the dialog to have been shown.
 * ButterKnife click bindings send the cancel button to cancel() and the save button to sure().
 * sure maps the first selected item's text to the enum through getForText.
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
import butterknife.OnClick;

import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.TextSelectorAdapter;
import com.telritra.android.maker.utils.OptionUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogInlayStyle extends Dialog {
    @BindView(11839)View btnCancel;
    @BindView(11441)RecyclerView rvInlayStyle;
    @BindView(12039)View btnSave;

    private TextSelectorAdapter adapter;
    /**
     * Kept in the same order as the adapter rows, because selectStyle uses positions in this list.
     */
    private List<OptionUtils.OptionItem> options;

    private OnInlayStyleSelectedListener callback;

    public DialogInlayStyle(@NonNull Context context) {
        // Uses the platform default dialog theme, while the other dialogs here pass a custom
        // style.
        super(context);

    }

    private void setupViews() {
        options = OptionUtils.getInlayStyleOptions();
        adapter = new TextSelectorAdapter(getContext(), options, new ArrayList<>(),
                false, null);

        LinearLayoutManager mRvQuestionItemLayoutMgr = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        rvInlayStyle.setLayoutManager(mRvQuestionItemLayoutMgr);
        rvInlayStyle.setAdapter(adapter);
    }

    /**
     * Selects every option whose text matches style's text, not just the first. style must be
     * non-null, and options must already be loaded by onCreate.
     */
    public void selectStyle(InlayStyleEnum style){
        int index = 0;
        for(OptionUtils.OptionItem item: options){
            if(item.getText().equals(style.getText())) {
                if (adapter != null) {
                    adapter.setItemSelected(index, true);
                }
            }
            index ++;
        }

    }

    public void showWithCallback(OnInlayStyleSelectedListener callback){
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

    /**
     * Overriding Dialog.cancel makes both the cancel button and any other caller of cancel()
     * simply dismiss.
     */
    @OnClick(11839)
    @Override
    public void cancel() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Here the layout is set and bound before super.onCreate runs, the reverse of
        // DialogDragScoreType.
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.dialog_inlay_style, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setupViews();
        super.onCreate(savedInstanceState);
    }

    @OnClick(12039)
    public void sure(){
        // With no listener or no selection, the tap is ignored and the dialog stays open.
        if(callback != null){
            List<OptionUtils.OptionItem> selectedItems = adapter.getSelectedItems();
            if (selectedItems == null || selectedItems.isEmpty()) {
                return;
            }
            InlayStyleEnum style = InlayStyleEnum.getForText(selectedItems.get(0).getText());
            callback.onStyleSelected(style);
            dismiss();
        }
    }

    /**
     * Called with the enum for the first selected option, just before the dialog dismisses.
     */
    public interface OnInlayStyleSelectedListener{
        void onStyleSelected(InlayStyleEnum style);
    }
}
