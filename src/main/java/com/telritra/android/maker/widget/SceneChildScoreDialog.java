/*
 * Shows a list of score details in a four-column grid through SceneChildAdapter, with an
 * empty-state layout when there are none; the class is marked deprecated. The adapter is built in
 * the constructor around the details list, so setDetails can be called before the dialog is first
 * shown. The adapter's manual-score events are passed on to the ScoreChangeListener, and its
 * answer clicks open a CheckAnswerDialog. Confirm and cancel both just dismiss, so scores reach
 * the listener only as they change.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.child.SceneChildAdapter;
import com.telritra.android.maker.adpater.recharge.RechargeDecoration;
import com.telritra.android.maker.data.bean.Score;

import java.util.ArrayList;
import java.util.List;

/**
 * 子题积分
 */
@Deprecated
public class SceneChildScoreDialog extends Dialog implements SceneChildAdapter.ScoreListener,
        SceneChildAdapter.AnswerListener {

    public interface ScoreChangeListener {

        void onScoreChanged(int index, String name, Score.Detail detail);

    }

    public static String noSelectionId = "-1";

    /**
     * This list is changed in place and never reassigned; this same instance is handed to the
     * adapter in the constructor.
     */
    private List<Score.Detail> details = new ArrayList<>();

    private LinearLayout emptyLayout;
    private RecyclerView recyclerView;

    private ScoreChangeListener listener;

    private SceneChildAdapter adapter;

    public SceneChildScoreDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);

        adapter = new SceneChildAdapter(context, details);
        adapter.setScoreListener(this);
        // The lambda only forwards to onClickAnswer, the same as passing this.
        adapter.setAnswerListener((clickChildScene, userData) -> onClickAnswer(clickChildScene, userData));
    }

    @Override
    public void onClickAnswer(ClickChildScene clickChildScene, List<String> userData) {
        // show() runs first, so the new dialog's onCreate has run before setupScene is called.
        CheckAnswerDialog dialog = new CheckAnswerDialog(getContext());
        dialog.show();
        dialog.setupScene(clickChildScene.getBackground().getSrcPath(), userData, clickChildScene);
    }

    @Override
    protected void onCreate(Bundle buddle) {
        super.onCreate(buddle);
        setContentView(R.layout.dialog_scene_child_score);

        emptyLayout = findViewById(R.id.emptyLayout);

        recyclerView = findViewById(R.id.recyclerView);
        // The span count of 4 must match the 4 given to RechargeDecoration, whose spacing comes
        // from the M40 dimension.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new RechargeDecoration(4, (int) getContext().getResources()
                .getDimension(R.dimen.M40)));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.confirm).setOnClickListener(view -> onConfirmClicked(view));
        findViewById(R.id.cancel).setOnClickListener(view -> onCancelClicked(view));
    }

    public void setScoreChangeListener(ScoreChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument just empties the grid; the adapter is refreshed either way.
     */
    public void setDetails(List<Score.Detail> details) {
        this.details.clear();
        if (details != null)
            this.details.addAll(details);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onManualScore(int index, String name, Score.Detail detail) {
        if (listener != null)
            listener.onScoreChanged(index, name, detail);
    }

    @Override
    public void show() {
        // super.show() must come first: on the first show it runs onCreate, which looks up
        // recyclerView and emptyLayout, and both are still null before that.
        super.show();
        if (details.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Confirm does nothing more than cancel; changes have already been reported through
     * onManualScore.
     */
    private void onConfirmClicked(View view) {
        dismiss();
    }

}
