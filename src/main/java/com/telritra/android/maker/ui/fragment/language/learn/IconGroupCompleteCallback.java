package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ScenePlayModeType;

/**
 * Runs when a group's voice finishes. Depending on the icon type, its replacement image and its
 * loop count, it removes the icon, fades it or keeps it pending, and re-enables taps.
 */
class IconGroupCompleteCallback implements FragmentLearnStoryFive.CompletionCallback {
    final IconGroup group;
    final boolean[] doneFlag;
    final FragmentLearnStoryFive fragment;

    IconGroupCompleteCallback(FragmentLearnStoryFive fragment, boolean[] doneFlag, IconGroup group) {
        this.fragment = fragment;
        this.doneFlag = doneFlag;
        this.group = group;
    }

    @Override
    public void onComplete() {
        try {
            if (fragment.clickPlayMode) {
                fragment.clickBoard.setPlayingVoice(false);
            }
        } catch (Exception ignored) {
        }
        // This is a one-element array so the caller sees the flag. It is set before any branching,
        // so it holds even if a later step throws.
        doneFlag[0] = true;
        fragment.voiceFinished = true;

        Icon firstIcon = group.getIcons().get(0);
        if (group.getIcons().size() == 1) {
            if (!firstIcon.getIconType().equals(IconType.CheckIcon) && !fragment.isCheckMode()) {
                if (fragment.clickBoard != null) {
                    fragment.clickBoard.setPlayingVoice(false);
                    if (!fragment.suppressTips) {
                        fragment.canClick = true;
                        fragment.clickBoard.replayTips();
                    }
                }
            } else if (firstIcon.getReplacementImage() == null) {
                if (fragment.clickBoard != null) {
                    fragment.clickBoard.fadeOutIcon(group);
                    if (!fragment.suppressTips) {
                        fragment.canClick = true;
                        fragment.clickBoard.replayTips();
                    }
                }
            } else if (firstIcon.getLoopCount() == 1 && firstIcon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)) {
                if (fragment.animationDone) {
                    fragment.clickBoard.fadeOutIcon(group);
                    if (!fragment.suppressTips) {
                        fragment.canClick = true;
                        fragment.clickBoard.replayTips();
                    }
                }
            } else if (firstIcon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)
                    && firstIcon.isShowFirstFrameOnly()) {
                fragment.clickBoard.fadeOutIcon(group);
                if (!fragment.suppressTips) {
                    fragment.canClick = true;
                    fragment.clickBoard.replayTips();
                }
            } else if (firstIcon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                // A static image with loop count 1 is removed at once. Any other loop count keeps
                // the icon on the board and marks it pending.
                if (firstIcon.getLoopCount() == 1) {
                    if (fragment.clickBoard != null) {
                        fragment.clickBoard.removeIcon(group);
                        fragment.clickBoard.setPlayingVoice(false);
                        if (!fragment.suppressTips) {
                            fragment.canClick = true;
                            if (firstIcon.getClickTips() != null && firstIcon.getClickTips().getScenePlayModeType() != null) {
                                if (firstIcon.getClickTips().getScenePlayModeType().equals(ScenePlayModeType.ClickPlay)) {
                                    fragment.playClickTips(firstIcon);
                                } else {
                                    fragment.clickBoard.replayTips();
                                }
                            } else {
                                fragment.clickBoard.replayTips();
                            }
                            fragment.tipsState = "1";
                        }
                    }
                } else {
                    if (fragment.clickBoard != null) {
                        fragment.iconPending = true;
                        fragment.clickBoard.setPlayingVoice(false);
                        if (!fragment.suppressTips) {
                            fragment.canClick = true;
                            if (firstIcon.getClickTips() != null && firstIcon.getClickTips().getScenePlayModeType() != null) {
                                if (firstIcon.getClickTips().getScenePlayModeType().equals(ScenePlayModeType.ClickPlay)) {
                                    fragment.playClickTips(firstIcon);
                                } else {
                                    fragment.clickBoard.replayTips();
                                }
                            } else {
                                fragment.clickBoard.replayTips();
                            }
                        }
                    }
                }
            } else {
                fragment.iconPending = true;
                try {
                    fragment.clickBoard.setPlayingVoice(false);
                } catch (Exception e1) {
                }
            }
        } else {
            // This is the same element as firstIcon.
            Icon firstIcon2 = group.getIcons().get(0);
            if (!firstIcon2.getIconType().equals(IconType.CheckIcon) && !fragment.isCheckMode()) {
                if (fragment.clickBoard != null) {
                    fragment.clickBoard.setPlayingVoice(false);
                    fragment.clickBoard.replayTips();
                }
                fragment.canClick = true;
            } else if (firstIcon2.getReplacementImage() != null) {
                if (firstIcon2.getReplacementImage().getElementType() == ElementType.STATIC && firstIcon.getLoopCount() == 1) {
                    // The 600 ms delay keeps the replacement visible briefly before removal.
                    fragment.runDelayed(new ClickPlayRunnable(this, firstIcon), 600);
                } else if (firstIcon2.getReplacementImage().getElementType() == ElementType.STATIC && firstIcon.getLoopCount() == -1) {
                    if (fragment.clickBoard != null) {
                        fragment.clickBoard.setPlayingVoice(false);
                        fragment.clickBoard.replayTips();
                    }
                    fragment.iconPending = true;
                    fragment.canClick = true;
                } else if (firstIcon2.getReplacementImage().getElementType() == ElementType.DYNAMIC) {
                    if (fragment.clickBoard != null) {
                        // The voice still counts as playing while the animation runs. Taps are not
                        // re-enabled in this branch.
                        fragment.clickBoard.setPlayingVoice(!fragment.animationDone);
                    }
                    if (firstIcon2.getLoopCount() == 0) {
                        fragment.iconPending = true;
                    }
                }
            } else {
                if (fragment.clickBoard != null) {
                    fragment.clickBoard.removeIcon(group);
                    fragment.clickBoard.setPlayingVoice(false);
                    if (firstIcon.getClickTips() != null && firstIcon.getClickTips().getScenePlayModeType() != null) {
                        if (firstIcon.getClickTips().getScenePlayModeType().equals(ScenePlayModeType.ClickPlay)) {
                            fragment.playClickTips(firstIcon);
                        } else {
                            fragment.clickBoard.replayTips();
                        }
                    } else {
                        fragment.clickBoard.replayTips();
                    }
                }
                fragment.canClick = true;
                fragment.tipsState = "1";
            }
        }

        // Runs after every branch. The scene finishes only on the first list, when no groups are
        // pending and autoFinish is set.
        if (fragment.firstListActive && fragment.getPendingGroups(fragment.currentScene.getIconGroups()).size() == 0 && fragment.autoFinish) {
            fragment.finishScene();
        }
    }
}
