/*
 * Re-enables the image view of IconClickListener3 and reloads its icon's source path via Glide
 * with the outer context; exceptions are caught and discarded silently.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ImageReloadTask4 implements Runnable {
    final IconClickListener3 listener2;
    ImageReloadTask4(IconClickListener3 iconClickListener3) {
        this.listener2 = iconClickListener3;
    }
    @Override
    public void run() {
        try {
            listener2.imageView.setEnabled(true);
            com.bumptech.glide.Glide.with(listener2.outer.getContext())
                    .load(listener2.icon.getSrcPath())
                    .into(listener2.imageView);
        } catch (Exception e) {
        }

    }
}
