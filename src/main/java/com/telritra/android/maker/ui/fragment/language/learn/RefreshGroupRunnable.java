/*
 * Defers a refresh of one icon group: when run, it asks the fragment reached through the next-step
 * listener to refresh the group given at construction.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.bean.IconGroup;

class RefreshGroupRunnable implements Runnable {
    final NextStepClickListener nextStepListener;
    final IconGroup group;

    RefreshGroupRunnable(NextStepClickListener outer, IconGroup group) {
        this.nextStepListener = outer;
        this.group = group;
    }

    @Override
    public void run() {
        nextStepListener.fragment.refreshGroup(group);

    }
}
