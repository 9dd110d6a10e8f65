/*
 * Plays an icon group while the fragment is not stopped, either at once or after a delay. The
 * delay applies only when the first icon is an inlay image with a DYNAMIC or STATIC replacement
 * image and the group has a curtain; then playIconGroup waits for the length of that icon's voice.
 * onGroupDone is called straight away on every path past the stop check.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.AudioUtils;

/**
 * Plays an icon group; an inlay image behind a curtain waits for the icon's voice first.
 */
class IconGroupPlayRunnable implements Runnable {
    final FragmentLearnStoryFive fragment;
    final IconGroup group;
    final FragmentLearnStoryFive.CompletionCallback callback;
    IconGroupPlayRunnable(FragmentLearnStoryFive fragment, IconGroup group, FragmentLearnStoryFive.CompletionCallback callback) {
        this.fragment = fragment;
        this.group = group;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (fragment.isStopped()) return;
        // Assumes the group holds at least one icon, and only the first one is inspected.
        Icon firstIcon = group.getIcons().get(0);
        if ((IconType.InlayImageIcon.equals(firstIcon.getIconType())
                && firstIcon.getReplacementImage() != null
                && firstIcon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC))
                || (IconType.InlayImageIcon.equals(firstIcon.getIconType())
                && firstIcon.getReplacementImage() != null
                && firstIcon.getReplacementImage().getElementType().equals(ElementType.STATIC))) {
            // The delay is the voice file's duration from AudioUtils, or 10 when the icon has no
            // voice.
            int duration = firstIcon.getVoice() == null ? 10
                    : AudioUtils.getFileDuration(firstIcon.getVoice().getSrcPath());
            // With a curtain, playback is posted for later while onGroupDone runs now, so here
            // onGroupDone comes before playIconGroup; in the other branches it comes after.
            if (group.getCurtain()) {
                fragment.postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment. playIconGroup(group, callback);
                    }
                }, duration);
                fragment. onGroupDone(group, callback);
            } else {
                fragment. playIconGroup(group, callback);
                fragment. onGroupDone(group, callback);
            }
        } else {
            fragment. playIconGroup(group, callback);
            fragment. onGroupDone(group, callback);
        }
    }
}
