package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ScoreTypeDialog2;

/** 选择分数类型后的回调 */
class SceneScoreSelectListener implements ScoreTypeDialog2.OnScoreTypeSelectListener{
    final SceneScoringDialogListener sceneListener;

    SceneScoreSelectListener(SceneScoringDialogListener listener) {
        this.sceneListener = listener;
    }

    @Override
    public void onSelect(int selectedPosition) {
        // Stored before applying so the next confirm in SceneScoringDialogListener presets the
        // picker with this type.
        sceneListener.handler.fragment.selectedScoreType = selectedPosition;
        // get selected score type
        sceneListener.handler.fragment.applyScoreSelection(selectedPosition);
    }
}
