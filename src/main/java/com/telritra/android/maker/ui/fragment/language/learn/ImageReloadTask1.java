/*
 * Re-enables the clicked image view held by IconClickListener3 and reloads icon.getSrcPath() into
 * it through Glide, using the outer object's context; exceptions from either step are swallowed.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.bumptech.glide.Glide;

class ImageReloadTask1 implements Runnable {
    final IconClickListener3 listener2;
    ImageReloadTask1(IconClickListener3 iconClickListener3) {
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
