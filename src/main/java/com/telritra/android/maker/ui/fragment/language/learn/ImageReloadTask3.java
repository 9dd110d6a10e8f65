/*
 * Turns the clicked icon's image view back on and has Glide load icon.getSrcPath() into it using
 * the outer context, swallowing any exception raised on the way.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.bumptech.glide.Glide;

class ImageReloadTask3 implements Runnable {
    final IconClickListener3 listener2;
    ImageReloadTask3(IconClickListener3 iconClickListener3) {
        this.listener2 = iconClickListener3;
    }
    @Override
    public void run() {
        try {
            listener2.imageView.setEnabled(true);
            Glide.with(listener2.outer.getContext())
                    .load(listener2.icon.getSrcPath())
                    .into(listener2.imageView);
        } catch (Exception e) {
        }
    }
}
