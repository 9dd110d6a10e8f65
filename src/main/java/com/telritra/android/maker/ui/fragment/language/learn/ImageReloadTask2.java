/*
 * Re-enables the IconClickListener3 image view, then loads the icon's source path into it with
 * Glide and the outer context; any exception is caught and ignored.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.bumptech.glide.Glide;

class ImageReloadTask2 implements Runnable {
    final IconClickListener3 listener2;
    ImageReloadTask2(IconClickListener3 iconClickListener3) {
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
