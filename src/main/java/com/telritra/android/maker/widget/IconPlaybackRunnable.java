/*
 * Carries out the delayed part of an icon tap. It finds the embedded data for the icon's group,
 * schedules each replacement element's video or image, plays the group or icon voice, highlights
 * the icon with a frame or spot, and re-adds the group's other icons through the dialog. The
 * tapped view's tag selects the mode: "0" stops after the replacement scheduling; null, empty or
 * "10" runs the main branch; any other number is decremented onto the icon views before the same
 * steps. Message 1571 is queued on the shared handler near the end of the expected sound. One try
 * block wraps everything, so any exception ends the run silently.
 */
package com.telritra.android.maker.widget;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;

import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.EmbeddedIconBDataDB;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.util.AudioUtils;

class IconPlaybackRunnable implements Runnable {

    final IconClickListener listener;

    final View view;

    IconPlaybackRunnable(IconClickListener iconClickListener, View view) {
        this.listener = iconClickListener;
        this.view = view;
    }

    @Override
    public void run() {
        EmbeddedIconBDataDB embeddedDBData;
        try {
            EmbeddedIconBDataDB embeddedIconBDataDB;
            int replacementDuration = 0;
            int duration;
            // A linear scan matches each entry's icon group id against this group's id. It has no
            // break, so with duplicate ids the last match wins, and a null or empty list leaves
            // null.
            if (this.listener.dialog.embeddedDataList == null || this.listener.dialog.embeddedDataList.size() <= 0) {
                embeddedDBData = null;
            } else {
                embeddedDBData = null;
                for (int i = 0; i < this.listener.dialog.embeddedDataList.size(); i++) {
                    if (this.listener.dialog.embeddedDataList.get(i).getIconGroupId().equals(this.listener.group.getId())) {
                        embeddedDBData = this.listener.dialog.embeddedDataList.get(i);
                    }
                }
            }
            embeddedIconBDataDB = embeddedDBData;
            if (embeddedIconBDataDB != null) {
                // A positive duration disables the icon views and player for that many
                // milliseconds, and ResetViewsRunnable re-enables them afterwards. The same value
                // later acts as a floor on the sound wait.
                if (embeddedIconBDataDB.getDuration() > 0) {
                    duration = embeddedIconBDataDB.getDuration();
                    this.listener.imageView.setEnabled(false);
                    this.listener.secondImageView.setEnabled(false);
                    this.listener.lottieView.setEnabled(false);
                    this.listener.videoPlayer.setEnabled(false);
                    this.listener.frameLayout.setEnabled(false);
                    new Handler().postDelayed(new ResetViewsRunnable(this), (long) embeddedIconBDataDB.getDuration());
                } else {
                    duration = 0;
                }
                // Each replacement element is handled by its video play status. Status 1 plays the
                // replacement video now and swaps back to the player after the video's length plus
                // the interval. Status 2 resets the video and starts it looping after the
                // interval. Any other status shows the replacement image after the interval.
                for (int i = 0; i < embeddedIconBDataDB.getDatas().size(); i++) {
                    if (embeddedIconBDataDB.getDatas().get(i).getVideoPlayStatus() == 1) {
                        embeddedIconBDataDB.getDatas().get(i).getPlayer().setVisibility(View.GONE);
                        embeddedIconBDataDB.getDatas().get(i).getVideoPlayer().setVisibility(View.VISIBLE);
                        embeddedIconBDataDB.getDatas().get(i).getVideoPlayer().playVideo(PlayVideoType.RIGHT_NOW);
                        embeddedIconBDataDB.getDatas().get(i).getVideoPlayer().setUp(embeddedIconBDataDB.getDatas().get(i).getIcon().getReplacementImage().getSrcPath(), "");
                        replacementDuration = RawResourceUtils.getVideoDuration(embeddedIconBDataDB.getDatas().get(i).getIcon().getReplacementImage().getSrcPath());
                        // intervalDuration is scaled by 1000 to milliseconds. For example, a 4000
                        // ms video with interval 2 gives 4000 + 2000 = 6000 ms before
                        // ShowPlayerRunnable runs.
                        replacementDuration += embeddedIconBDataDB.getDatas().get(i).getIcon().getIntervalDuration() * 1000;
                        new Handler().postDelayed(new ShowPlayerRunnable(this, embeddedIconBDataDB.getDatas().get(i).getPlayer(), embeddedIconBDataDB.getDatas().get(i).getVideoPlayer()), (long) replacementDuration);
                    } else if (embeddedIconBDataDB.getDatas().get(i).getVideoPlayStatus() == 2) {
                        embeddedIconBDataDB.getDatas().get(i).getPlayer().setVisibility(View.GONE);
                        embeddedIconBDataDB.getDatas().get(i).getVideoPlayer().setVisibility(View.GONE);
                        embeddedIconBDataDB.getDatas().get(i).getVideoPlayer().reset();
                        replacementDuration = embeddedIconBDataDB.getDatas().get(i).getIcon().getIntervalDuration() * 1000;
                        new Handler().postDelayed(new PlayVideoRunnable(this, embeddedIconBDataDB.getDatas().get(i).getPlayer(), embeddedIconBDataDB.getDatas().get(i).getVideoPlayer(), embeddedIconBDataDB.getDatas().get(i).getIcon().getReplacementImage().getSrcPath()), (long) replacementDuration);
                    } else {
                        embeddedIconBDataDB.getDatas().get(i).getPlayer().setVisibility(View.GONE);
                        embeddedIconBDataDB.getDatas().get(i).getVideoPlayer().setVisibility(View.GONE);
                        replacementDuration = embeddedIconBDataDB.getDatas().get(i).getIcon().getIntervalDuration() * 1000;
                        new Handler().postDelayed(new ShowImageRunnable(this, embeddedIconBDataDB.getDatas().get(i).getPlayer(), embeddedIconBDataDB.getDatas().get(i).getVideoPlayer(), embeddedIconBDataDB.getDatas().get(i).getIcon().getReplacementImage().getSrcPath()), (long) replacementDuration);
                    }
                }
            } else {
                duration = 0;
            }
            // Tag "0" ends the run here. The replacement runnables already posted still fire, and
            // they hide their views when they see this tag.
            if (this.view.getTag() != null && this.view.getTag().toString().equals("0")) {
                return;
            }
            int songDuration;
            // A null, empty or "10" tag takes this branch, which returns at its end, so the code
            // after it handles only other numeric tags.
            if (this.view.getTag() == null || this.view.getTag().toString().length() <= 0 || this.view.getTag().toString().equals("10")) {
                try {
                    // Pending 1557 and 1571 messages are cancelled and the group's earlier views
                    // removed before new ones are queued. Failures here are ignored so that
                    // playback still proceeds.
                    this.listener.handler.removeMessages(1557);
                    this.listener.handler.removeMessages(1571);
                    this.listener.dialog.removeGroupViews(this.listener.group.getId());
                } catch (Exception e) {
                }
                // The wait is the sound length: the group voice if its path is non-empty, else the
                // icon voice, else 1000 ms. When duration exceeds 500 ms, the larger of the two
                // values is used. For example, duration 3000 with a 2000 ms voice gives 3000,
                // while duration 400 is ignored and gives 2000.
                if (duration > 500) {
                    if (this.listener.group.getVoice() == null || this.listener.group.getVoice().getSrcPath().length() <= 0) {
                        if (this.listener.icon.getVoice() != null) {
                            replacementDuration = AudioUtils.getFileDuration(this.listener.icon.getVoice().getSrcPath());
                        } else {
                            replacementDuration = 1000;
                        }
                    } else if (this.listener.group.getVoice() != null) {
                        replacementDuration = AudioUtils.getFileDuration(this.listener.group.getVoice().getSrcPath());
                    } else {
                        replacementDuration = 1000;
                    }
                    if (duration > replacementDuration) {
                        songDuration = duration;
                    } else {
                        songDuration = replacementDuration;
                    }
                } else if (this.listener.group.getVoice() == null || this.listener.group.getVoice().getSrcPath().length() <= 0) {
                    if (this.listener.icon.getVoice() != null) {
                        songDuration = AudioUtils.getFileDuration(this.listener.icon.getVoice().getSrcPath());
                    } else {
                        songDuration = 1000;
                    }
                } else if (this.listener.group.getVoice() != null) {
                    songDuration = AudioUtils.getFileDuration(this.listener.group.getVoice().getSrcPath());
                } else {
                    songDuration = 1000;
                }
                // The group voice takes precedence over the icon voice, and the player is stopped
                // before the new file starts. When both voices are null nothing plays, and the
                // wait stays at 1000 ms.
                if (this.listener.group.getVoice() != null && this.listener.group.getVoice().getSrcPath().length() > 0) {
                    this.listener.dialog.soundPlayer.stop();
                    this.listener.dialog.soundPlayer.playFile(this.listener.group.getVoice().getSrcPath(), null, true);
                } else if (this.listener.icon.getVoice() != null && this.listener.icon.getVoice().getSrcPath().length() > 0) {
                    this.listener.dialog.soundPlayer.stop();
                    this.listener.dialog.soundPlayer.playFile(this.listener.icon.getVoice().getSrcPath(), null, true);
                }
                // The static image replaces the Lottie and second image views as the tapped look.
                this.listener.lottieView.setVisibility(View.GONE);
                this.listener.secondImageView.setVisibility(View.GONE);
                this.listener.imageView.setVisibility(View.VISIBLE);
                // FRAME draws a green circular box whose stroke and alpha come from the icon
                // style, and a zero color or alpha keeps the drawable's own value. mutate() gives
                // this view its own drawable state, so the changes do not spread to other users of
                // the resource.
                if (this.listener.icon.getClickViewType() != null && this.listener.icon.getClickViewType().equals(ClickViewType.FRAME)) {
                    this.listener.frameView.setVisibility(View.VISIBLE);
                    this.listener.frameView.setBackgroundResource(R.drawable.circular_box_green_0);
                    GradientDrawable gradientDrawable = (GradientDrawable) this.listener.frameView.getBackground().mutate();
                    IconStyle iconStyle = this.listener.icon.getIconStyle();
                    if (iconStyle.getColor() != 0) {
                        gradientDrawable.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                    }
                    if (iconStyle.getAlpha() != 0) {
                        gradientDrawable.setAlpha(iconStyle.getAlpha());
                    }
                } else if (this.listener.icon.getClickViewType() != null && this.listener.icon.getClickViewType().equals(ClickViewType.SPOT)) {
                    this.listener.spotView.setVisibility(View.VISIBLE);
                }
                // Replacement views are cleared first. Index 0 of the group's icons is skipped, so
                // only the other icons are re-added, each with the group voice.
                this.listener.dialog.removeReplacementViews();
                Voice groupVoice = this.listener.group.getVoice();
                for (int j = 0; j < this.listener.group.getIcons().size(); j++) {
                    if (j != 0) {
                        this.listener.dialog.addIconByType(this.listener.group.getIcons().get(j), false, groupVoice, this.listener.group);
                    }
                }
                // Message 1571 is queued 2 ms before the wait ends; for example, a 3000 ms wait
                // sends it at 2998 ms.
                this.listener.handler.sendEmptyMessageDelayed(1571, (long) (songDuration - 2));
                return;
            }
            try {
                // This handles a numeric tag other than "0" and "10". It cancels the pending
                // messages and removes the group's views as above, then counts the tag down.
                this.listener.handler.removeMessages(1557);
                this.listener.handler.removeMessages(1571);
                this.listener.dialog.removeGroupViews(this.listener.group.getId());
            } catch (Exception e2) {
            }
            // The tag holds a counter that is decremented and passed on to the icon views
            int keypressTimes = Integer.valueOf(this.view.getTag().toString()).intValue() - 1;
            // For example, tag "3" becomes "2" on all three icon views. A non-numeric tag throws
            // NumberFormatException, which the outer catch swallows.
            this.listener.imageView.setTag("" + keypressTimes);
            this.listener.secondImageView.setTag("" + keypressTimes);
            this.listener.lottieView.setTag("" + keypressTimes);
            int songDuration2;
            // Uses the same wait rule as the main branch: the sound length, raised to duration
            // when duration is over 500 ms and larger.
            if (duration > 500) {
                if (this.listener.group.getVoice() == null || this.listener.group.getVoice().getSrcPath().length() <= 0) {
                    if (this.listener.icon.getVoice() != null) {
                        songDuration2 = AudioUtils.getFileDuration(this.listener.icon.getVoice().getSrcPath());
                    } else {
                        songDuration2 = 1000;
                    }
                } else if (this.listener.group.getVoice() != null) {
                    songDuration2 = AudioUtils.getFileDuration(this.listener.group.getVoice().getSrcPath());
                } else {
                    songDuration2 = 1000;
                }
                if (duration > songDuration2) {
                    songDuration2 = duration;
                }
            } else if (this.listener.group.getVoice() == null || this.listener.group.getVoice().getSrcPath().length() <= 0) {
                if (this.listener.icon.getVoice() != null) {
                    songDuration2 = AudioUtils.getFileDuration(this.listener.icon.getVoice().getSrcPath());
                } else {
                    songDuration2 = 1000;
                }
            } else if (this.listener.group.getVoice() != null) {
                songDuration2 = AudioUtils.getFileDuration(this.listener.group.getVoice().getSrcPath());
            } else {
                songDuration2 = 1000;
            }
            // The remaining steps repeat the main branch: play the voice, show the image, apply
            // the frame or spot, re-add the other icons, then queue 1571 at the wait minus 2 ms.
            if (this.listener.group.getVoice() != null && this.listener.group.getVoice().getSrcPath().length() > 0) {
                this.listener.dialog.soundPlayer.stop();
                this.listener.dialog.soundPlayer.playFile(this.listener.group.getVoice().getSrcPath(), null, true);
            } else if (this.listener.icon.getVoice() != null && this.listener.icon.getVoice().getSrcPath().length() > 0) {
                this.listener.dialog.soundPlayer.stop();
                this.listener.dialog.soundPlayer.playFile(this.listener.icon.getVoice().getSrcPath(), null, true);
            }
            this.listener.lottieView.setVisibility(View.GONE);
            this.listener.secondImageView.setVisibility(View.GONE);
            this.listener.imageView.setVisibility(View.VISIBLE);
            if (this.listener.icon.getClickViewType() != null && this.listener.icon.getClickViewType().equals(ClickViewType.FRAME)) {
                this.listener.frameView.setVisibility(View.VISIBLE);
                this.listener.frameView.setBackgroundResource(R.drawable.circular_box_green_0);
                GradientDrawable gradientDrawable2 = (GradientDrawable) this.listener.frameView.getBackground().mutate();
                IconStyle iconStyle2 = this.listener.icon.getIconStyle();
                if (iconStyle2.getColor() != 0) {
                    gradientDrawable2.setStroke(iconStyle2.getStrokeWidth(), iconStyle2.getColor());
                }
                if (iconStyle2.getAlpha() != 0) {
                    gradientDrawable2.setAlpha(iconStyle2.getAlpha());
                }
            } else if (this.listener.icon.getClickViewType() != null && this.listener.icon.getClickViewType().equals(ClickViewType.SPOT)) {
                this.listener.spotView.setVisibility(View.VISIBLE);
            }
            this.listener.dialog.removeReplacementViews();
            Voice voice2 = this.listener.group.getVoice();
            for (int l = 0; l < this.listener.group.getIcons().size(); l++) {
                if (l != 0) {
                    this.listener.dialog.addIconByType(this.listener.group.getIcons().get(l), false, voice2, this.listener.group);
                }
            }
            this.listener.handler.sendEmptyMessageDelayed(1571, (long) (songDuration2 - 2));
        } catch (Exception e3) {
        }
    }
}
