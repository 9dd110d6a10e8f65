/*
 * Clears the secondView of the DragAnswerTask held by the given ScoreLevelRunnable, setting
 * resource id 0 so the view shows no image.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearWrongImageRunnable implements Runnable{
    final ScoreLevelRunnable runnable;
    ClearWrongImageRunnable(ScoreLevelRunnable runnable){
        this.runnable = runnable;
    }


    @Override
    public void run() {
        runnable.dragAnswerTask.listener.secondView.setImageResource(0);
    }
}
