/*
 * Shows a list of answer strings in a vertical RecyclerView inside a centred, full-width dialog.
 * The RecyclerView is bound only in onCreate, which runs when the dialog is first shown. So
 * showTypingDialog must come before setAnswers, or rvTypingAnswer is still null when setAnswers
 * uses it.
 */
package com.telritra.android.maker.widget.language;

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

import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.child.TypingAnswerAdapter;

import java.util.List;

/**
 *打提示词时的答案
 */
public class DialogTypingAnswer extends Dialog {
    @BindView(R2.id.rv_typing_answer)
    RecyclerView rvTypingAnswer;
    private TypingAnswerAdapter adapter;
    private List<String> answers;
    public DialogTypingAnswer(@NonNull Context context) {
        super(context);
    }

    /**
     * Builds a new adapter and layout manager on each call, so a second call replaces the whole
     * list rather than adding to it.
     */
    public void setAnswers(List<String> answers){
        this.answers = answers;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new TypingAnswerAdapter(getContext(), this.answers);
        rvTypingAnswer.setLayoutManager(linearLayoutManager);
        rvTypingAnswer.setAdapter(adapter);
    }




    /**
     * Back-press cancelling is turned off, while a touch outside the window is set to close the
     * dialog.
     */
    public void showTypingDialog() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);

        setCancelable(false);
        setCanceledOnTouchOutside(true);



        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View contentView = View.inflate(getContext(), R.layout.dialog_typing_answer, null);
        setContentView(contentView);
        ButterKnife.bind(this,contentView);
        super.onCreate(savedInstanceState);
    }

}
