/*
 * Waits for layout passes until a background image has a nonzero size. It then gives the drawing
 * view that exact size, centred in its parent, makes the view visible and brings it above its
 * siblings. On child pages the child background's size is tried first and the main background's
 * second; other pages use only the child background.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

// Sizes the drawing layer to the background once the background has been laid out.
class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final DrawButtonListener drawListener;

        LayoutReadyListener(DrawButtonListener drawListener) {
            this.drawListener = drawListener;
        }

        @Override
        public void onGlobalLayout() {
            // Any exception still leaves the drawing view visible, only without new layout params.
            try {
                int height = this.drawListener.fragment.ivChildBackground.getHeight();
                int width = this.drawListener.fragment.ivChildBackground.getWidth();
                if (this.drawListener.fragment.isChildPage()) {
                    // The listener is removed only once a usable size is found, so it runs again
                    // on each global layout until then; a 0x0 result changes nothing for that
                    // pass.
                    if (height > 0 && width > 0) {
                        this.drawListener.fragment.ivChildBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        this.drawListener.fragment.ivChildBackground.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        this.drawListener.fragment.drawViewPage.setLayoutParams(layoutParams);
                        this.drawListener.fragment.drawViewPage.setVisibility(View.VISIBLE);
                        this.drawListener.fragment.drawViewPage.bringToFront();
                    } else {
                        // Child-page fallback: for example, with the child background still 0x0
                        // and the main background 1080x720, the drawing view becomes 1080x720;
                        // removal still targets the child background's observer, where this
                        // listener was registered.
                        height = this.drawListener.fragment.ivBackground.getHeight();
                        width = this.drawListener.fragment.ivBackground.getWidth();
                        if (height > 0 && width > 0) {
                            this.drawListener.fragment.ivChildBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            this.drawListener.fragment.ivChildBackground.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            this.drawListener.fragment.drawViewPage.setLayoutParams(layoutParams);
                            this.drawListener.fragment.drawViewPage.setVisibility(View.VISIBLE);
                            this.drawListener.fragment.drawViewPage.bringToFront();
                        }
                    }
                } else {
                    // Non-child pages have no fallback, so a child background that never gets a
                    // size keeps this listener attached.
                    if (height > 0 && width > 0) {
                        this.drawListener.fragment.ivChildBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        this.drawListener.fragment.ivChildBackground.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        this.drawListener.fragment.drawViewPage.setLayoutParams(layoutParams);
                        this.drawListener.fragment.drawViewPage.setVisibility(View.VISIBLE);
                        this.drawListener.fragment.drawViewPage.bringToFront();
                    }
                }

            } catch (Exception e) {
                this.drawListener.fragment.drawViewPage.setVisibility(View.VISIBLE);
            }
        }
    }
