/*
 * Lifecycle-aware callbacks for editing a game: report its custom URL and status, push every play
 * setting in one call, and confirm a save.
 */
package com.telritra.android.maker.view.game;

import com.telritra.android.lifecycle.LifecycleListener;

public interface GameEditView extends LifecycleListener {
    void showGameStatus(String custom_url, int status);
    void showGameSettings(String chapterId, String subjectId, int patternId, int durationForTime, int limitType,
                          int maxTimes, int unitPlayType, int wordCount, boolean showMobileKeyboard);
    void showGameSaved(String custom_url, String custom_type);
}
