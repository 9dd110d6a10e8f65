package com.telritra.android.maker.ui.fragment.language.learn;

import com.bumptech.glide.Glide;

/**
 * Task that re-enables the icon view and loads the icon's source into it
 * with Glide. Errors are ignored.
 */
class ImageLoadTask implements Runnable {

    /** The owning retry task reference. */
    final ImageRetryTask retryTask;

    /**
     * @param retryTask the owning retry task
     */
    ImageLoadTask(ImageRetryTask retryTask) {
        this.retryTask = retryTask;
    }

    @Override
    public void run() {
        // Any failure, such as a null context, is swallowed, leaving the view enabled without the
        // image.
        try {
            retryTask.listener.imageView.setEnabled(true);
            Glide.with(retryTask.listener.outer.getContext())
                    .load(retryTask.listener.icon.getSrcPath())
                    .into(retryTask.listener.imageView);
        } catch (Exception ignored) {
        }
    }
}
