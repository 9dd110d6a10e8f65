/*
 * Applies a saved typing snapshot on the UI thread. It records the file path on the fragment,
 * clears the previous typing result and items, reloads the score type and hides the typing panel.
 * Only for request code 10004 does it mark the current item OK and finish typing.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.enums.ItemStatus;

class TypingImageApplyTask implements Runnable {
    final TypingImageSaver saver;
    final String imagePath;

    TypingImageApplyTask(TypingImageSaver saver, String imagePath) {
        this.saver = saver;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        saver.fragment.recordFilePath = imagePath;
        saver.fragment.typingResult = null;
        saver.fragment.typingItems.clear();
        // If reading the score type throws, the fragment keeps its previous typingScoreType.
        try {
            saver.fragment.typingScoreType = saver.fragment.typingChildScene.getTypingScoreType();
        } catch (Exception ignored) {
        }
        saver.fragment.hideTypingPanel(saver.fragment.clTypingTools);
        // Any other request code stops after storing the path and hiding the panel.
        if (saver.requestCode == 10004) {
            saver.fragment.getItemHolder(saver.fragment.currentIndex).setStatus(ItemStatus.OK);
            saver.fragment.onTypingFinished();
        }
    }
}
