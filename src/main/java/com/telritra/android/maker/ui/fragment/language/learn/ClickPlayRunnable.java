/*
 * Deferred step that IconGroupCompleteCallback posts 600 ms later for a multi-icon group whose
 * static replacement image is shown once. It removes the group from the click board, clears the
 * board's playing state and restarts tips, then unlocks clicks.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.bean.Icon;
import com.telritra.android.enums.ScenePlayModeType;

class ClickPlayRunnable implements Runnable {
    final IconGroupCompleteCallback callback;
    final Icon icon;

    ClickPlayRunnable(IconGroupCompleteCallback callback, Icon icon) {
        this.callback = callback;
        this.icon = icon;
    }

    @Override
    public void run() {
        if (callback.fragment.clickBoard != null) {
            callback.fragment.clickBoard.removeIcon(callback.group);
            callback.fragment.clickBoard.setPlayingVoice(false);
            // A ClickPlay mode on the icon's own tips plays those tips; any other or missing mode
            // falls back to replaying the board's tips.
            if (icon.getClickTips() != null && icon.getClickTips().getScenePlayModeType() != null) {
                if (icon.getClickTips().getScenePlayModeType().equals(ScenePlayModeType.ClickPlay)) {
                    callback.fragment.playClickTips(icon);
                } else {
                    callback.fragment.clickBoard.replayTips();
                }
            } else {
                callback.fragment.clickBoard.replayTips();
            }
        }
        // Runs even when no board exists, so clicks are unlocked in both cases.
        callback.fragment.canClick = true;
        if (callback.fragment.clickPlayMode) {
            callback.fragment.tipsState = "";
        }
    }
}
