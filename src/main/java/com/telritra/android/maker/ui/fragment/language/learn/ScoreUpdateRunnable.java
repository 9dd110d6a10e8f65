package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

// Hides the score animation, updates the star image and stores the picked score for the chosen star.
class ScoreUpdateRunnable implements Runnable {
    /**
     * The listener is the only path to the fragment and the star image; every field read and write
     * in run goes through it.
     */
    final ScoreSeekBarListener listener;
    /**
     * Along with value and the drag vertical status, this picks which star drawable is shown, and
     * it is stored as the star's index.
     */
    final int index;
    /**
     * This is the picked score. It is stored as the star's score, and only values above zero mark
     * the star as scored.
     */
    final int value;

    ScoreUpdateRunnable(ScoreSeekBarListener listener, int index, int value) {
        this.listener = listener;
        this.index = index;
        this.value = value;
    }

    /**
     * Hiding the animation and swapping the image happen on every run. The score is stored only
     * when starIndex is 1 to 10; any other starIndex changes no score, index or flag.
     */
    @Override
    public void run() {
        listener.starListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // The drawable depends on index, value and the drag vertical status, so the same score can
        // show a different image when the vertical status differs.
        listener.starListener.iconView.setImageResource(DragAnimPaths.getScoreDrawableId(
                index, value, listener.starListener.fragment.dragSettings.getDragVerticalStatus()));
        if (listener.starListener.position == 1) {
            // The star's previous score is passed before it is overwritten below. Moving the
            // assignment above this call would pass the new value twice, e.g. 2 and 2 instead of
            // the old 0 and the new 2.
            DragAnimPaths.playScoreAnimation(listener.starListener.fragment.blockClickBoxesDialog, listener.starListener.fragment.audioPlayer,
                    listener.starListener.fragment.getActivity(), listener.starListener.fragment.colorScoreText,
                    listener.starListener.fragment.colorScore0, listener.starListener.fragment.colorScoreN,
                    listener.starListener.fragment.colorScoreB, listener.starListener.fragment.colorScoreType,
                    listener.starListener.fragment.star1Score, value);
            // Index and score are written together so both always describe the same pick.
            listener.starListener.fragment.star1Index = index;
            listener.starListener.fragment.star1Score = value;
            // The scored flag is only ever set to true here. Picking 0 after a positive score sets
            // the score to 0 but leaves the flag true.
            if (value > 0) listener.starListener.fragment.star1Scored = true;
        } else if (listener.starListener.position == 2) {
            // The branches for stars 2 to 10 repeat the star 1 steps on their own numbered fields.
            // A change to one branch has to be made in all ten to keep the stars consistent.
            DragAnimPaths.playScoreAnimation(listener.starListener.fragment.blockClickBoxesDialog, listener.starListener.fragment.audioPlayer,
                    listener.starListener.fragment.getActivity(), listener.starListener.fragment.colorScoreText,
                    listener.starListener.fragment.colorScore0, listener.starListener.fragment.colorScoreN,
                    listener.starListener.fragment.colorScoreB, listener.starListener.fragment.colorScoreType,
                    listener.starListener.fragment.star2Score, value);
            listener.starListener.fragment.star2Index = index;
            listener.starListener.fragment.star2Score = value;
            if (value > 0) listener.starListener.fragment.star2Scored = true;
        } else if (listener.starListener.position == 3) {
            DragAnimPaths.playScoreAnimation(listener.starListener.fragment.blockClickBoxesDialog, listener.starListener.fragment.audioPlayer,
                    listener.starListener.fragment.getActivity(), listener.starListener.fragment.colorScoreText,
                    listener.starListener.fragment.colorScore0, listener.starListener.fragment.colorScoreN,
                    listener.starListener.fragment.colorScoreB, listener.starListener.fragment.colorScoreType,
                    listener.starListener.fragment.star3Score, value);
            listener.starListener.fragment.star3Index = index;
            listener.starListener.fragment.star3Score = value;
            if (value > 0) listener.starListener.fragment.star3Scored = true;
        } else if (listener.starListener.position == 4) {
            DragAnimPaths.playScoreAnimation(listener.starListener.fragment.blockClickBoxesDialog, listener.starListener.fragment.audioPlayer,
                    listener.starListener.fragment.getActivity(), listener.starListener.fragment.colorScoreText,
                    listener.starListener.fragment.colorScore0, listener.starListener.fragment.colorScoreN,
                    listener.starListener.fragment.colorScoreB, listener.starListener.fragment.colorScoreType,
                    listener.starListener.fragment.star4Score, value);
            listener.starListener.fragment.star4Index = index;
            listener.starListener.fragment.star4Score = value;
            if (value > 0) listener.starListener.fragment.star4Scored = true;
        } else if (listener.starListener.position == 5) {
            DragAnimPaths.playScoreAnimation(listener.starListener.fragment.blockClickBoxesDialog, listener.starListener.fragment.audioPlayer,
                    listener.starListener.fragment.getActivity(), listener.starListener.fragment.colorScoreText,
                    listener.starListener.fragment.colorScore0, listener.starListener.fragment.colorScoreN,
                    listener.starListener.fragment.colorScoreB, listener.starListener.fragment.colorScoreType,
                    listener.starListener.fragment.star5Score, value);
            listener.starListener.fragment.star5Index = index;
            listener.starListener.fragment.star5Score = value;
            if (value > 0) listener.starListener.fragment.star5Scored = true;
        } else if (listener.starListener.position == 6) {
            DragAnimPaths.playScoreAnimation(listener.starListener.fragment.blockClickBoxesDialog, listener.starListener.fragment.audioPlayer,
                    listener.starListener.fragment.getActivity(), listener.starListener.fragment.colorScoreText,
                    listener.starListener.fragment.colorScore0, listener.starListener.fragment.colorScoreN,
                    listener.starListener.fragment.colorScoreB, listener.starListener.fragment.colorScoreType,
                    listener.starListener.fragment.star6Score, value);
            listener.starListener.fragment.star6Index = index;
            listener.starListener.fragment.star6Score = value;
            if (value > 0) listener.starListener.fragment.star6Scored = true;
        } else if (listener.starListener.position == 7) {
            DragAnimPaths.playScoreAnimation(listener.starListener.fragment.blockClickBoxesDialog, listener.starListener.fragment.audioPlayer,
                    listener.starListener.fragment.getActivity(), listener.starListener.fragment.colorScoreText,
                    listener.starListener.fragment.colorScore0, listener.starListener.fragment.colorScoreN,
                    listener.starListener.fragment.colorScoreB, listener.starListener.fragment.colorScoreType,
                    listener.starListener.fragment.star7Score, value);
            listener.starListener.fragment.star7Index = index;
            listener.starListener.fragment.star7Score = value;
            if (value > 0) listener.starListener.fragment.star7Scored = true;
        } else if (listener.starListener.position == 8) {
            DragAnimPaths.playScoreAnimation(listener.starListener.fragment.blockClickBoxesDialog, listener.starListener.fragment.audioPlayer,
                    listener.starListener.fragment.getActivity(), listener.starListener.fragment.colorScoreText,
                    listener.starListener.fragment.colorScore0, listener.starListener.fragment.colorScoreN,
                    listener.starListener.fragment.colorScoreB, listener.starListener.fragment.colorScoreType,
                    listener.starListener.fragment.star8Score, value);
            listener.starListener.fragment.star8Index = index;
            listener.starListener.fragment.star8Score = value;
            if (value > 0) listener.starListener.fragment.star8Scored = true;
        } else if (listener.starListener.position == 9) {
            DragAnimPaths.playScoreAnimation(listener.starListener.fragment.blockClickBoxesDialog, listener.starListener.fragment.audioPlayer,
                    listener.starListener.fragment.getActivity(), listener.starListener.fragment.colorScoreText,
                    listener.starListener.fragment.colorScore0, listener.starListener.fragment.colorScoreN,
                    listener.starListener.fragment.colorScoreB, listener.starListener.fragment.colorScoreType,
                    listener.starListener.fragment.star9Score, value);
            listener.starListener.fragment.star9Index = index;
            listener.starListener.fragment.star9Score = value;
            if (value > 0) listener.starListener.fragment.star9Scored = true;
        } else if (listener.starListener.position == 10) {
            DragAnimPaths.playScoreAnimation(listener.starListener.fragment.blockClickBoxesDialog, listener.starListener.fragment.audioPlayer,
                    listener.starListener.fragment.getActivity(), listener.starListener.fragment.colorScoreText,
                    listener.starListener.fragment.colorScore0, listener.starListener.fragment.colorScoreN,
                    listener.starListener.fragment.colorScoreB, listener.starListener.fragment.colorScoreType,
                    listener.starListener.fragment.star10Score, value);
            listener.starListener.fragment.star10Index = index;
            listener.starListener.fragment.star10Score = value;
            if (value > 0) listener.starListener.fragment.star10Scored = true;
        }
    }
}
