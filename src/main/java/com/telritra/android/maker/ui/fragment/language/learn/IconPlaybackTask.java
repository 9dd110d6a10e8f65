/*
 * Runs after the tap delay to replay a group's embedded media and record the tap. It finds the
 * fragment's embedded entry for the tapped icon's group, disables the icon views for that entry's
 * duration, and schedules each embedded item by its play status. Then it branches on the tapped
 * view's tag. A tag of "0" ends the work. A numeric tag other than "10" stores the tag minus one
 * for the group in a JSON preference and retags the views. Any other tag, or null, skips that
 * storing. Apart from "0", both branches play the group or icon voice, show the frame or spot,
 * dispatch the group's other icons and post message 1571.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.AnimEmbeddedCacheData;
import com.telritra.android.maker.data.bean.AnimEmbeddedCacheDatas;
import com.telritra.android.maker.data.bean.EmbeddedIconBDataDB;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.util.AudioUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the tapped view and the listener that created it; all fragment, view and group state
 * is reached through parent.
 */
class IconPlaybackTask implements Runnable {
    final View view;
    final IconClickListener7 parent;

    IconPlaybackTask(IconClickListener7 parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            // Stays 0 unless the group's embedded entry has a positive duration; later it can
            // lengthen the delay of message 1571.
            int videoDuration = 0;
            EmbeddedIconBDataDB item = null;
            if (parent.fragment.embeddedDataList != null && parent.fragment.embeddedDataList.size() > 0) {
                // The loop has no break, so if several entries share the group id, the last one
                // wins.
                for (int j = 0; j < parent.fragment.embeddedDataList.size(); j++) {
                    if (parent.fragment.embeddedDataList.get(j).getIconGroupId().equals(parent.group.getId())) {
                        item = parent.fragment.embeddedDataList.get(j);
                        String id = parent.fragment.embeddedDataList.get(j).getIconGroupId();
                    }
                }
            }
            if (item != null) {
                if (item.getDuration() > 0) {
                    videoDuration = item.getDuration();
                    parent.firstImage.setEnabled(false);
                    parent.secondImage.setEnabled(false);
                    parent.lottieView.setEnabled(false);
                    parent.videoPlayer.setEnabled(false);
                    parent.layout.setEnabled(false);
                    // Posted after the same number of milliseconds for which the views were just
                    // disabled.
                    parent.fragment.postTaskDelayed(new DelayedEnableRunnable(this), item.getDuration());
                }
                for (int j = 0; j < item.getDatas().size(); j++) {
                    // Status 1 plays the replacement video now; status 2 waits and then hands off
                    // a video; any other status waits and then hands off an image.
                    if (item.getDatas().get(j).getVideoPlayStatus() == 1) {
                        int duration = 0;
                        duration = RawResourceUtils.getVideoDuration(item.getDatas().get(j).getIcon().getReplacementImage().getSrcPath());
                        // The delay covers the video plus the icon's interval in seconds; a 4000
                        // ms video with an interval of 2 gives 6000 ms.
                        duration += item.getDatas().get(j).getIcon().getIntervalDuration() * 1000;
                        final ImageView playView = item.getDatas().get(j).getPlayer();
                        final LearnStoryVideoPlayer videoPlayer = item.getDatas().get(j).getVideoPlayer();
                        videoPlayer.reset();
                        playView.setVisibility(View.GONE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        // This is a static Jzvd setting, so it applies to every player, and it is
                        // set before this one starts.
                        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
                        videoPlayer.playVideo(PlayVideoType.RIGHT_NOW);
                        videoPlayer.setUp(item.getDatas().get(j).getIcon().getReplacementImage().getSrcPath(), "");
                        parent.fragment.postTaskDelayed(new ShowVideoRunnable(this, playView, videoPlayer), duration);
                    } else if (item.getDatas().get(j).getVideoPlayStatus() == 2) {
                        item.getDatas().get(j).getPlayer().setVisibility(View.GONE);
                        item.getDatas().get(j).getVideoPlayer().setVisibility(View.GONE);
                        item.getDatas().get(j).getVideoPlayer().reset();
                        // Only the interval is waited here; an interval of 3 gives a 3000 ms delay
                        // before PlayVideoRunnable gets the path.
                        int duration = item.getDatas().get(j).getIcon().getIntervalDuration() * 1000;
                        final ImageView playView = item.getDatas().get(j).getPlayer();
                        final LearnStoryVideoPlayer videoPlayer = item.getDatas().get(j).getVideoPlayer();
                        final String path = item.getDatas().get(j).getIcon().getReplacementImage().getSrcPath();
                        parent.fragment.postTaskDelayed(new PlayVideoRunnable(this, playView, videoPlayer, path), duration);
                    } else {
                        item.getDatas().get(j).getPlayer().setVisibility(View.GONE);
                        item.getDatas().get(j).getVideoPlayer().setVisibility(View.GONE);
                        int duration = 0;
                        duration = item.getDatas().get(j).getIcon().getIntervalDuration() * 1000;
                        final ImageView playView = item.getDatas().get(j).getPlayer();
                        final LearnStoryVideoPlayer videoPlayer = item.getDatas().get(j).getVideoPlayer();
                        final String path = item.getDatas().get(j).getIcon().getReplacementImage().getSrcPath();
                        parent.fragment.postTaskDelayed(new LoadImageRunnable(this, playView, videoPlayer, path), duration);
                    }
                }
            }
            // Compared as strings, so only a tag whose text is exactly "0" takes this branch.
            if (view.getTag() != null && view.getTag().toString().equals("0")) {
                System.out.println("--------v.getTag()--------1-");
            } else if (view.getTag() != null && view.getTag().toString().length() > 0 && !view.getTag().toString().equals("10")) {
                try {
                    // Pending 1557 and 1571 messages are dropped before 1571 is posted again
                    // below, so an earlier scheduled one does not also fire. A failure here is
                    // ignored.
                    parent.handler.removeMessages(1557);
                    parent.handler.removeMessages(1571);
                    parent.fragment.resetGroupState(parent.group.getId());
                } catch (Exception ignored) {
                }
                // For example, tag "3" gives 2. A non-numeric tag throws here, and the outer catch
                // ends run before anything is saved or played.
                int number = Integer.valueOf(view.getTag().toString()) - 1;
                // Store the tapped number for this icon group in the preference cache
                AnimEmbeddedCacheDatas cacheDatas = new AnimEmbeddedCacheDatas();
                // The whole list of per-group numbers is kept as one JSON string under the
                // fragment's embeddedCacheKey.
                String result = SharePreferenceUtils.getStringFromContext(parent.fragment.getActivity(), parent.fragment.embeddedCacheKey);
                if (result != null && result.length() > 0) {
                    cacheDatas = new Gson().fromJson(result, AnimEmbeddedCacheDatas.class);
                    if (cacheDatas != null && cacheDatas.getData() != null && cacheDatas.getData().size() > 0) {
                        boolean hasFind = false;
                        int index = 0;
                        // As with the embedded list, no break means the last entry with this group
                        // id is the one updated.
                        for (int j = 0; j < cacheDatas.getData().size(); j++) {
                            if (cacheDatas.getData().get(j).getId().equals(parent.group.getId())) {
                                hasFind = true;
                                index = j;
                            }
                        }
                        if (hasFind) {
                            cacheDatas.getData().get(index).setNumber(number);
                        } else {
                            AnimEmbeddedCacheData data = new AnimEmbeddedCacheData();
                            data.setId(parent.group.getId());
                            data.setNumber(number);
                            cacheDatas.getData().add(data);
                        }
                    } else {
                        AnimEmbeddedCacheData data = new AnimEmbeddedCacheData();
                        data.setId(parent.group.getId());
                        data.setNumber(number);
                        if (cacheDatas.getData() != null && cacheDatas.getData().size() > 0) {
                            cacheDatas.getData().add(data);
                        } else {
                            List<AnimEmbeddedCacheData> list = new ArrayList<>();
                            list.add(data);
                            cacheDatas.setData(list);
                        }
                    }
                } else {
                    // Nothing stored yet: cacheDatas is still the fresh object, so the entry
                    // starts a new list.
                    AnimEmbeddedCacheData data = new AnimEmbeddedCacheData();
                    data.setId(parent.group.getId());
                    data.setNumber(number);
                    if (cacheDatas.getData() != null && cacheDatas.getData().size() > 0) {
                        cacheDatas.getData().add(data);
                    } else {
                        List<AnimEmbeddedCacheData> list = new ArrayList<>();
                        list.add(data);
                        cacheDatas.setData(list);
                    }
                }
                // The full list is serialised and written back, replacing the previous value.
                String json = new Gson().toJson(cacheDatas);
                SharePreferenceUtils.saveValue(parent.fragment.getActivity(), parent.fragment.embeddedCacheKey, json);
                // The views take the new number as their tag. If the tapped view is among them,
                // its next tap computes one less. For example, tag "1" stores 0 and leaves "0", so
                // the following tap takes the first branch.
                parent.firstImage.setTag("" + number);
                parent.secondImage.setTag("" + number);
                parent.lottieView.setTag("" + number);
                parent.videoPlayer.setTag("" + number);
                parent.layout.setTag("" + number);
                parent.tagView.setTag("" + number);
                parent.fragment.refreshIconViews();
                // 1000 ms is used when neither the group nor the icon has a voice.
                int mediaDuration = 1000;
                // A video longer than 500 ms wins over a shorter voice; for example, video 3000
                // and voice 2000 give 3000. Video 400 and voice 2000 give 2000.
                if (videoDuration > 500) {
                    if (parent.group.getVoice() != null && parent.group.getVoice().getSrcPath().length() > 0) {
                        if (parent.group.getVoice() != null) {
                            mediaDuration = AudioUtils.getFileDuration(parent.group.getVoice().getSrcPath());
                        }
                    } else if (parent.icon.getVoice() != null) {
                        mediaDuration = AudioUtils.getFileDuration(parent.icon.getVoice().getSrcPath());
                    }
                    if (videoDuration > mediaDuration) {
                        mediaDuration = videoDuration;
                    }
                } else {
                    if (parent.group.getVoice() != null && parent.group.getVoice().getSrcPath().length() > 0) {
                        if (parent.group.getVoice() != null) {
                            mediaDuration = AudioUtils.getFileDuration(parent.group.getVoice().getSrcPath());
                        }
                    } else if (parent.icon.getVoice() != null) {
                        mediaDuration = AudioUtils.getFileDuration(parent.icon.getVoice().getSrcPath());
                    }
                }
                // The group's voice takes precedence over the icon's. Any playing audio is stopped
                // before the new file starts.
                if (parent.group.getVoice() != null && parent.group.getVoice().getSrcPath().length() > 0) {
                    parent.fragment.audioPlayer.stop();
                    parent.fragment.audioPlayer.playFile(parent.group.getVoice().getSrcPath(), null, true);
                } else if (parent.icon.getVoice() != null && parent.icon.getVoice().getSrcPath().length() > 0) {
                    parent.fragment.audioPlayer.stop();
                    parent.fragment.audioPlayer.playFile(parent.icon.getVoice().getSrcPath(), null, true);
                }
                // Only the first image stays visible, replacing the second image, the animation
                // and the video layout.
                parent.secondImage.setVisibility(View.GONE);
                parent.lottieView.setVisibility(View.GONE);
                parent.layout.setVisibility(View.GONE);
                parent.firstImage.setVisibility(View.VISIBLE);
                if (parent.icon.getClickViewType() != null && parent.icon.getClickViewType().equals(ClickViewType.FRAME)) {
                    parent.frameView.setVisibility(View.VISIBLE);
                    parent.frameView.setBackgroundResource(R.drawable.circular_box_green_0);
                    // mutate() gives this view its own drawable state, so the stroke and alpha
                    // changes do not reach other users of the same resource. The cast needs the
                    // resource to be a GradientDrawable.
                    GradientDrawable myGrad = (GradientDrawable) parent.frameView.getBackground().mutate();
                    IconStyle style = parent.icon.getIconStyle();
                    // A colour or alpha of 0 leaves the resource's own stroke or alpha unchanged.
                    if (style.getColor() != 0) {
                        myGrad.setStroke(style.getStrokeWidth(), style.getColor());
                    }
                    if (style.getAlpha() != 0) {
                        myGrad.setAlpha(style.getAlpha());
                    }
                } else if (parent.icon.getClickViewType() != null && parent.icon.getClickViewType().equals(ClickViewType.SPOT)) {
                    parent.spotView.setVisibility(View.VISIBLE);
                }
                Voice voice = parent.group.getVoice();
                // Index 0 is skipped; each other icon of the group is dispatched with the group's
                // voice.
                for (int j = 0; j < parent.group.getIcons().size(); j++) {
                    if (j != 0) {
                        parent.fragment.dispatchIcon(parent.group.getIcons().get(j), false, voice, parent.group, false);
                    }
                }
                // For example, a mediaDuration of 1000 posts message 1571 after 999 ms.
                parent.handler.sendEmptyMessageDelayed(1571, mediaDuration - 1);
            } else {
                // Taken for a null or empty tag, or "10"; the same playback runs, but nothing is
                // stored and no view is retagged.
                try {
                    parent.handler.removeMessages(1557);
                    parent.handler.removeMessages(1571);
                    parent.fragment.resetGroupState(parent.group.getId());
                } catch (Exception ignored) {
                }
                System.out.println("--------v.getTag()--------3-");
                // Same duration rule as the stored branch: 1000 by default, voice length
                // otherwise, and a video longer than 500 ms that outlasts the voice wins.
                int mediaDuration = 1000;
                if (videoDuration > 500) {
                    if (parent.group.getVoice() != null && parent.group.getVoice().getSrcPath().length() > 0) {
                        if (parent.group.getVoice() != null) {
                            mediaDuration = AudioUtils.getFileDuration(parent.group.getVoice().getSrcPath());
                        }
                    } else if (parent.icon.getVoice() != null) {
                        mediaDuration = AudioUtils.getFileDuration(parent.icon.getVoice().getSrcPath());
                    }
                    if (videoDuration > mediaDuration) {
                        mediaDuration = videoDuration;
                    }
                } else {
                    if (parent.group.getVoice() != null && parent.group.getVoice().getSrcPath().length() > 0) {
                        if (parent.group.getVoice() != null) {
                            mediaDuration = AudioUtils.getFileDuration(parent.group.getVoice().getSrcPath());
                        }
                    } else if (parent.icon.getVoice() != null) {
                        mediaDuration = AudioUtils.getFileDuration(parent.icon.getVoice().getSrcPath());
                    }
                }
                // The views are refreshed here without any retagging, since this branch stores
                // nothing.
                parent.fragment.refreshIconViews();
                if (parent.group.getVoice() != null && parent.group.getVoice().getSrcPath().length() > 0) {
                    parent.fragment.audioPlayer.stop();
                    parent.fragment.audioPlayer.playFile(parent.group.getVoice().getSrcPath(), null, true);
                } else {
                    // The icon's voice is not null-checked on this path, so a failure is ignored
                    // and the visibility changes below still run.
                    try {
                        parent.fragment.audioPlayer.stop();
                        parent.fragment.audioPlayer.playFile(parent.icon.getVoice().getSrcPath(), null, true);
                    } catch (Exception ignored) {
                    }
                }
                parent.secondImage.setVisibility(View.GONE);
                parent.lottieView.setVisibility(View.GONE);
                parent.layout.setVisibility(View.GONE);
                parent.firstImage.setVisibility(View.VISIBLE);
                if (parent.icon.getClickViewType() != null && parent.icon.getClickViewType().equals(ClickViewType.FRAME)) {
                    parent.frameView.setVisibility(View.VISIBLE);
                    parent.frameView.setBackgroundResource(R.drawable.circular_box_green_0);
                    GradientDrawable myGrad = (GradientDrawable) parent.frameView.getBackground().mutate();
                    IconStyle style = parent.icon.getIconStyle();
                    if (style.getColor() != 0) {
                        myGrad.setStroke(style.getStrokeWidth(), style.getColor());
                    }
                    if (style.getAlpha() != 0) {
                        myGrad.setAlpha(style.getAlpha());
                    }
                } else if (parent.icon.getClickViewType() != null && parent.icon.getClickViewType().equals(ClickViewType.SPOT)) {
                    parent.spotView.setVisibility(View.VISIBLE);
                }
                Voice voice = parent.group.getVoice();
                for (int j = 0; j < parent.group.getIcons().size(); j++) {
                    if (j != 0) {
                        parent.fragment.dispatchIcon(parent.group.getIcons().get(j), false, voice, parent.group, false);
                    }
                }
                // As in the stored branch, the message fires 1 ms before the computed media length
                // ends.
                parent.handler.sendEmptyMessageDelayed(1571, mediaDuration - 1);
            }
        } catch (Exception ignored) {
        }
    }
}
