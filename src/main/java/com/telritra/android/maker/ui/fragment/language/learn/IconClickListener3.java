/*
 * Handles a click on an icon view during a learning round. It plays the icon's voice, shows the
 * icon's replacement image, and checks the pending answers against the scene's expected answers.
 * It then updates the score text, the star total and the right or wrong feedback audio and images,
 * and resets the round state. All state it reads and changes lives on the enclosing
 * FragmentLearnStoryFive. The fixed mode picks one of four paths: 0 and any unlisted value work on
 * baseFragmentCallback, hamsterScene and selectedItems, while 2 and 3 work on pit layout records
 * from flyGopherPitDatas and flyGophersSelectedDatas. Each path runs its duplicate guard before it
 * disables imageView, and it disables imageView before it loads or scores anything.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDB;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * One instance is bound to one view and one icon, and all five fields are final, so the same mode,
 * delay and icon apply to every click on that view. Everything else the click needs comes from the
 * fragment's fields at the moment of the click, not from values captured at construction.
 */
class IconClickListener3 implements View.OnClickListener {
    /**
     * Milliseconds with two uses: any value above zero makes the click play the icon's own voice
     * first, and it is the postDelayed wait for the reload task on the non-GIF path. Modes 2 and 3
     * raise that wait to at least 1000 ms; mode 0 and the final branch use it unchanged.
     */
    final int delay;
    /**
     * Selects the branch in onClick: 0, 2 and 3 each have their own block, and every other value,
     * such as 1 or -1, falls through to the final else block.
     */
    final int mode;
    /**
     * Supplies the voice path played on click and the replacement image path that is loaded into
     * imageView and checked for its MIME type.
     */
    final Icon icon;
    /**
     * The clicked view that receives the replacement image; it is disabled once the duplicate
     * guard passes, so further taps are ignored while feedback runs.
     */
    final GifImageView imageView;
    /**
     * Enclosing fragment whose fields hold the round state this listener reads and rewrites:
     * pendingAnswers, pendingIds, selectedIconGroup, correctCount, audioPlayer and the score
     * views.
     */
    final FragmentLearnStoryFive outer;
    /**
     * Stores the arguments as given, with the parameter i becoming mode; nothing is checked here,
     * so a null icon or fragment only shows up when a click reads it.
     */
    IconClickListener3(FragmentLearnStoryFive Fragment, int i, GifImageView imageView, int delay, Icon icon) {
        this.outer = Fragment;
        this.mode = i;
        this.imageView = imageView;
        this.delay = delay;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        // Reset to an empty string in each branch before the lookup, so a failed lookup leaves it
        // empty and sends the load down the non-GIF path.
        String mimeType;
        // non-zero when a feedback image was loaded into the clicked view
        int showFeedback = 1;
        // Shared by the feedback-delay calculations below; it starts at 0, so a duration lookup
        // that throws leaves 0 and the delay falls back to 1200 ms.
        int duration = 0;
        // Mode 0 needs a selected icon group and a callback view, and it scores only when
        // pendingAnswers holds at least one entry.
        if (mode == 0) {
            // These early returns happen before imageView is disabled, so the view stays clickable
            // when no group is selected or no callback view exists.
            if (outer.selectedIconGroup == null) return;
            if (outer.baseFragmentCallback == null) return;
            // For question-making type 2 or 0, a view already accepted in selectedItems under this
            // callback's tag and description turns the click into a no-op. && binds tighter than
            // ||, so each side carries its own null check. An exception in the check is swallowed,
            // and handling continues as if the check returned false.
            if (outer.hamsterScene != null && outer.hamsterScene.getQuestionMakingType() == 2 || outer.hamsterScene != null && outer.hamsterScene.getQuestionMakingType() == 0) {
                try {
                    boolean isHamsterStatus = DragAnimPaths.hasQualifiedItem(outer.selectedItems, outer.baseFragmentCallback.getImageView().getTag().toString(), outer.baseFragmentCallback.getDescription());
                    System.out.println("-1-------------isHamsterStatus---------------" + isHamsterStatus);
                    if (isHamsterStatus) return;
                } catch (Exception e) {
                }
            }
            // Disabled before loading and scoring; within this method mode 0 enables it again only
            // in the final else, when nothing is pending.
            imageView.setEnabled(false);
            // A delay of zero or less skips the icon's voice. stop() comes first so the new clip
            // cuts off whatever the shared player was playing.
            if (delay > 0) {
                outer.audioPlayer.stop();
                outer.audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
            }
            // If the icon has no replacement image, the exception leaves file null. file.getPath()
            // then throws inside the next try, mimeType stays empty, and the plain load path is
            // chosen.
            File file = null;
            try {
                file = new File(icon.getReplacementImage().getSrcPath());
            }catch (Exception e){ }
            mimeType = "";
            try {
                String path = file.getPath();
                mimeType = outer.picturePickUtils.getImageMimeType(path);
            }catch (Exception e){ }
            // Only an exact "image/gif" result takes the GIF path, which attaches a request
            // listener built around this click listener. Every other type, including the empty
            // fallback, uses the default Glide request and schedules ImageReloadTask1 on the view.
            if (mimeType.equals("image/gif")) {
                // asGif() types the request as GifDrawable, so the attached listener is called
                // with the decoded GIF resource instead of a generic drawable.
                RequestBuilder<GifDrawable> requestBuilder = Glide.with(outer.getActivity()).asGif();
                requestBuilder.load(icon.getReplacementImage().getSrcPath());
                requestBuilder.listener(new ImageRetryTask(this));
                requestBuilder.into(imageView);
            } else {
                try {
                    Glide.with(outer.getActivity()).load(icon.getReplacementImage().getSrcPath()).into(imageView);
                }catch (Exception e){}
                // In mode 0 the task is posted with the raw delay, so a delay of 0 runs it on the
                // view's queue without waiting; modes 2 and 3 clamp the wait to 1000 ms instead.
                imageView.postDelayed(new ImageReloadTask1(this), delay);
            }
            // With null or empty pendingAnswers there is nothing to score: the click only shows
            // the replacement image and then re-enables imageView in the final else.
            if (outer.pendingAnswers != null && outer.pendingAnswers.size() > 0) {
                // The helper's boolean chooses between the right-answer path (correctCount rises,
                // count view "1", star animation) and the wrong-answer path (count view "0", no
                // star change).
                if (DragAnimPaths.matchesConcatenatedString(outer.hamsterScene.getDataAnswers(), outer.pendingAnswers)) {
                    // correctCount must rise before tvStarNumber is set further down, because the
                    // displayed total is computed from it.
                    outer.correctCount++;
                    // Finds the selectedItems entry by the callback view's tag string and
                    // description; getTag().toString() requires a non-null tag, otherwise this
                    // line throws out of onClick.
                    DragAnimPaths.activateMatchingItem(outer.selectedItems, outer.baseFragmentCallback.getImageView().getTag().toString(), outer.baseFragmentCallback.getDescription());
                    // The count view and the root view are both made visible so the "1" shows even
                    // if the root was hidden before.
                    outer.baseFragmentCallback.getCountView().setText("1");
                    outer.baseFragmentCallback.getCountView().setVisibility(View.VISIBLE);
                    outer.baseFragmentCallback.getRootView().setVisibility(View.VISIBLE);

                    //判断是不是有效的算分模式
                    if (outer.hamsterScene != null && outer.hamsterScene.getFlyScroeType() == 1) {
                        // Score type 1 shows the score container and type 2 hides it. Any other
                        // type, including a null hamsterScene, hides the container and instead
                        // flashes a score drawable on the thumbnail view.
                        outer.baseFragmentCallback.getContainer().setVisibility(View.VISIBLE);
                    } else if (outer.hamsterScene != null && outer.hamsterScene.getFlyScroeType() == 2) {
                        outer.baseFragmentCallback.getContainer().setVisibility(View.GONE);
                    } else {
                        outer.baseFragmentCallback.getContainer().setVisibility(View.GONE);
                        // The third argument to getScoreDrawable is 1 on the right-answer paths
                        // and 0 on the wrong-answer paths; the first argument is 1 on every call
                        // in this method.
                        outer.baseFragmentCallback.getThumbnailView().setImageResource(FlyGopherUtils.getScoreDrawable(1, outer.childScene.getStarsColour(), 1));
                        outer.baseFragmentCallback.getThumbnailView().setVisibility(View.VISIBLE);
                        // Held in a final local so the anonymous listener can hide the same
                        // thumbnail view when the fade ends.
                        final ImageView feedbackImage = outer.baseFragmentCallback.getThumbnailView();
                        // Fades from full to 30% alpha over 800 ms. Without fillAfter the view
                        // returns to full alpha when the animation ends, so onAnimationEnd hides
                        // it rather than leaving it fully visible.
                        Animation animation = new AlphaAnimation(1f, 0.3f);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) { }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                try {
                                    // Runs on the UI thread when the 800 ms fade finishes; any
                                    // exception from hiding is swallowed so it cannot escape the
                                    // animation callback.
                                    feedbackImage.setVisibility(View.GONE);
                                }catch (Exception e){}
                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        animation.setDuration(800);
                        outer.baseFragmentCallback.getThumbnailView().startAnimation(animation);
                    }

                    // hasRightItem chooses between two audio and image sets, both read from icon 0
                    // of the callback's icon group: the right voice with the point-feed video, or
                    // the correct-answer voice with the answer image.
                    boolean hasRight = DragAnimPaths.hasRightItem(outer.selectedItems, outer.baseFragmentCallback.getImageView().getTag().toString(), outer.baseFragmentCallback.getDescription());
                    if (hasRight) {
                        // Falls back to the bundled audio_add_to_stastatics clip when the group
                        // has no icons list or icon 0 has no right voice. An empty list would
                        // throw on get(0), because only null is checked.
                        if (outer.baseFragmentCallback != null && outer.baseFragmentCallback.getIconGroup().getIcons() != null && outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrRightVoice() != null) {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playFile(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrRightVoice().getSrcPath(), null, true);
                        } else {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playResource(R.raw.audio_add_to_stastatics, 1.0F, null, false);
                        }

                        // The feedback entry is loaded into the callback's image view, replacing
                        // its content. If the entry is missing, showFeedback drops to 0, and the
                        // cleanup below passes "" instead of "999".
                        if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedVideo() != null) {
                            ImageView iconView = outer.baseFragmentCallback.getImageView();
                            Glide.with(outer.getContext()).load(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getSrcPath()).into(iconView);
                            // Only a loop count of exactly 1 schedules message 272 on the
                            // callback's handler. The wait is timed to the right voice clip, not
                            // to the video.
                            if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getLoopCount() == 1) {
                                try {
                                    duration = AudioUtils.getFileDuration(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrRightVoice().getSrcPath());
                                }catch (Exception e){}

                                // Waits for the clip's length when it exceeds 1000 ms, otherwise
                                // 1200 ms. Example: a 2500 ms clip gives a 2500 ms delay, while an
                                // 800 ms clip, an exactly 1000 ms clip or a failed lookup that
                                // leaves 0 all give 1200 ms.
                                if (duration > 1000) {
                                    outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, duration);
                                }else{
                                    outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200L);
                                }
                            }
                        } else {
                            showFeedback = 0;
                        }
                    } else {
                        // Correct-answer voice, with the same fallback clip as the right-voice
                        // branch when icon 0 has none.
                        if (outer.baseFragmentCallback != null && outer.baseFragmentCallback.getIconGroup().getIcons() != null && outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeCorrectVoice() != null) {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playFile(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath(), null, true);
                        } else {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playResource(R.raw.audio_add_to_stastatics, 1.0F, null, false);
                        }

                        // The answer image replaces the callback view's content. Its delay follows
                        // the correct-answer voice, so when that voice is missing the lookup
                        // throws, duration stays 0, and the wait is 1200 ms.
                        if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeImAnswer() != null) {
                            ImageView iconView = outer.baseFragmentCallback.getImageView();
                            Glide.with(outer.getContext()).load(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeImAnswer().getSrcPath()).into(iconView);
                            if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeImAnswer().getLoopCount() == 1) {
                                try {
                                    duration = AudioUtils.getFileDuration(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath());
                                }catch (Exception e){}

                                // Same threshold as the right-voice path: for example, a 1001 ms
                                // clip waits 1001 ms and a 999 ms clip waits 1200 ms.
                                if (duration > 1000) {
                                    outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, duration);
                                }else{
                                    outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200L);
                                }
                            }
                        } else {
                            showFeedback = 0;
                        }
                    }
                    // Passes the scene's star multiplier to the animation. The completion callback
                    // is empty, so nothing waits for the animation to finish and the cleanup below
                    // runs at once.
                    outer.playGainStarAnimation(outer.childScene.getStarMultiple(), new FragmentLearnStoryFive.CompletionCallback() {
                        @Override
                        public void onComplete() { }
                    });
                    // The displayed total is multiplier × correctCount, recomputed from scratch.
                    // Example: multiplier 2 on the third correct answer shows "6". The "" + turns
                    // the int into text.
                    outer.tvStarNumber.setText("" + (outer.childScene.getStarMultiple() * outer.correctCount));
                    // Round cleanup runs inside one try: an exception in any step skips every
                    // later step. For example, if hideAllPitViews throws, pendingAnswers is not
                    // cleared and pendingIds is not filtered.
                    try {
                        FlyGopherUtils.hideAllPitViews(outer.selectedItems);
                        if (showFeedback != 0) {
                            // showFeedback decides which marker string resetReplacementImages
                            // receives: "999" while it is non-zero, "" otherwise.
                            FlyGopherUtils.resetReplacementImages(outer.selectedItems, "999", outer.getContext());
                        } else {
                            FlyGopherUtils.resetReplacementImages(outer.selectedItems, "", outer.getContext());
                        }
                        FlyGopherUtils.resetPitViews(outer.pitViews, outer.getActivity());
                        // Mode 0 clears pendingAnswers and rebuilds pendingIds. Mode 3 and the
                        // final branch do the reverse: they filter pendingAnswers and clear
                        // pendingIds.
                        outer.pendingAnswers.clear();
                        // pendingIds is replaced by a new list built from the current ids, their
                        // joined string and the gopher groups taken from the child scene's icon
                        // groups, so other holders of the old list reference keep the unfiltered
                        // list.
                        List<IconGroup> list = DragAnimPaths.getGopherGroups(outer.childScene.getIconGroups());
                        String concatenatedResult = DragAnimPaths.joinStrings(outer.pendingIds);
                        List<String> filteredList = DragAnimPaths.filterIdsNotContained(outer.pendingIds, concatenatedResult, list);
                        outer.pendingIds = filteredList;
                    }catch (Exception e){}
                }else{
                    if (outer.baseFragmentCallback == null) return;
                    // Wrong-answer path: markMatchingItem updates this view's selectedItems entry
                    // and the count view shows "0"; correctCount, the star total and the star
                    // animation are left alone.
                    DragAnimPaths.markMatchingItem(outer.selectedItems, outer.baseFragmentCallback.getImageView().getTag().toString(), outer.baseFragmentCallback.getDescription());
                    outer.baseFragmentCallback.getCountView().setText("0");
                    outer.baseFragmentCallback.getCountView().setVisibility(View.VISIBLE);
                    outer.baseFragmentCallback.getRootView().setVisibility(View.VISIBLE);

                    //判断是不是有效的算分模式
                    if (outer.hamsterScene != null && outer.hamsterScene.getFlyScroeType() == 1) {
                        outer.baseFragmentCallback.getContainer().setVisibility(View.VISIBLE);
                    } else if (outer.hamsterScene != null && outer.hamsterScene.getFlyScroeType() == 2) {
                        outer.baseFragmentCallback.getContainer().setVisibility(View.GONE);
                    } else {
                        outer.baseFragmentCallback.getContainer().setVisibility(View.GONE);
                        // The third argument 0 selects the wrong-answer variant of the score
                        // drawable, mirroring the 1 used on the right-answer path.
                        outer.baseFragmentCallback.getThumbnailView().setImageResource(FlyGopherUtils.getScoreDrawable(1, outer.childScene.getStarsColour(), 0));
                        outer.baseFragmentCallback.getThumbnailView().setVisibility(View.VISIBLE);
                        final ImageView feedbackImage = outer.baseFragmentCallback.getThumbnailView();
                        Animation animation = new AlphaAnimation(1f, 0.3f);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) { }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                try {
                                    feedbackImage.setVisibility(View.GONE);
                                }catch (Exception e){}
                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        animation.setDuration(800);
                        outer.baseFragmentCallback.getThumbnailView().startAnimation(animation);
                    }

                    // hasCompletedItem chooses between the point-feed image with the
                    // FlyAsrErrorVoice and the error image with ClickToSeeErrorVoice. On the first
                    // branch showFeedback is set explicitly, because that branch checks its image
                    // before any audio plays.
                    boolean hasRight = DragAnimPaths.hasCompletedItem(outer.selectedItems, outer.baseFragmentCallback.getImageView().getTag().toString(), outer.baseFragmentCallback.getDescription());
                    if (hasRight) {
                        if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedIm() != null) {
                            ImageView iconView = outer.baseFragmentCallback.getImageView();
                            Glide.with(outer.getContext()).load(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedIm().getSrcPath()).into(iconView);
                            if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedIm().getLoopCount() == 1) {
                                int size;
                                try {
                                    // size gets its own fallback of 0 in the catch, so a missing
                                    // error voice gives the 1200 ms wait.
                                    size = AudioUtils.getFileDuration(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrErrorVoice().getSrcPath());
                                }catch (Exception e){
                                    size = 0;
                                }
                                if (size > 1000) {
                                    outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, size);
                                }else{
                                    outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200L);
                                }
                            }
                            showFeedback = 1;
                        } else {
                            showFeedback = 0;
                        }
                        // Error voice from icon 0 if present; otherwise the bundled
                        // hamster_error_mp3 clip plays once the player is stopped.
                        if (outer.baseFragmentCallback != null && outer.baseFragmentCallback.getIconGroup().getIcons() != null && outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrErrorVoice() != null) {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playFile(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrErrorVoice().getSrcPath(), null, true);
                        } else {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playResource(R.raw.hamster_error_mp3, 1.0F, null, false);
                        }
                    } else {
                        if (outer.baseFragmentCallback != null && outer.baseFragmentCallback.getIconGroup().getIcons() != null && outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeErrorVoice() != null) {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playFile(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeErrorVoice().getSrcPath(), null, true);
                        } else {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playResource(R.raw.hamster_error_mp3, 1.0F, null, false);
                        }
                        if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeImError() != null) {
                            ImageView iconView = outer.baseFragmentCallback.getImageView();
                            Glide.with(outer.getContext()).load(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeImError().getSrcPath()).into(iconView);
                            if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeImError().getLoopCount() == 1) {
                                try {
                                    duration = AudioUtils.getFileDuration(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeErrorVoice().getSrcPath());
                                }catch (Exception e){}

                                if (duration > 1000) {
                                    outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, duration);
                                }else{
                                    outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200L);
                                }
                            }
                        } else {
                            showFeedback = 0;
                        }
                    }
                    // Same cleanup as the right-answer path, also inside one try, but no star
                    // animation or total update comes before it.
                    try {
                        FlyGopherUtils.hideAllPitViews(outer.selectedItems);
                        if (showFeedback != 0) {
                            FlyGopherUtils.resetReplacementImages(outer.selectedItems, "999", outer.getContext());
                        } else {
                            FlyGopherUtils.resetReplacementImages(outer.selectedItems, "", outer.getContext());
                        }
                        FlyGopherUtils.resetPitViews(outer.pitViews, outer.getActivity());
                        outer.pendingAnswers.clear();
                        List<IconGroup> list = DragAnimPaths.getGopherGroups(outer.childScene.getIconGroups());
                        String concatenatedResult = DragAnimPaths.joinStrings(outer.pendingIds);
                        List<String> filteredList = DragAnimPaths.filterIdsNotContained(outer.pendingIds, concatenatedResult, list);
                        outer.pendingIds = filteredList;
                    }catch (Exception e){}
                }
            } else {
                // Nothing was pending to score, so imageView is re-enabled straight after the
                // replacement image is requested.
                imageView.setEnabled(true);
            }
        } else if (mode == 2) {
            // Mode 2 returns before disabling anything when no icon group is selected. From here
            // on it works on pit layout records found in flyGopherPitDatas, and its scene checks
            // read flyGophersChildScene instead of hamsterScene.
            if (outer.selectedIconGroup == null) return;
            // For question-making type 2 or 0, the click is ignored when no pit is selected or
            // when the selected pit's uuid is already recorded in flyGophersSelectedDatas. An
            // exception in the lookup skips the guard, and handling goes on.
            if (outer.flyGophersChildScene != null && outer.flyGophersChildScene.getQuestionMakingType() == 2 || outer.flyGophersChildScene != null && outer.flyGophersChildScene.getQuestionMakingType() == 0) {
                try {
                    FlyGopherLayoutViewsDb isqualifiedclickview = DragAnimPaths.findSelectedLayoutView(outer.flyGopherPitDatas);
                    if (isqualifiedclickview == null) return;
                    boolean isHamsterStatus = DragAnimPaths.hasFlyGophersSelectedDb(outer.flyGophersSelectedDatas, isqualifiedclickview.getUuid());
                    if (isHamsterStatus) return;
                } catch (Exception e) { }
            }
            // Disabled after the guard; mode 2 re-enables it on every path that returns from its
            // scoring block and in the nothing-pending else.
            imageView.setEnabled(false);
            if (delay > 0) {
                outer.audioPlayer.stop();
                outer.audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
            }

            File file = null;
            try {
                file = new File(icon.getReplacementImage().getSrcPath());
            }catch (Exception e){}
            mimeType = "";
            try {
                String path = file.getPath();
                mimeType = outer.picturePickUtils.getImageMimeType(path);
            }catch (Exception e){}

            if (mimeType.equals("image/gif")) {
                RequestBuilder<GifDrawable> requestBuilder = Glide.with(outer.getActivity()).asGif();
                requestBuilder.load(icon.getReplacementImage().getSrcPath());
                requestBuilder.listener(new GifLoadListener1(this));
                requestBuilder.into(imageView);
            }else{
                // Unlike mode 0, the reload wait has a floor of 1000 ms. Example: delay 600 waits
                // 1000 ms, delay 1500 waits 1500 ms, and delay 0 (no voice played) still waits
                // 1000 ms.
                int gif_show_time = delay;
                if (gif_show_time < 1000) gif_show_time = 1000;
                try {
                    Glide.with(outer.getActivity()).load(icon.getReplacementImage().getSrcPath()).into(imageView);
                }catch (Exception e){}
                imageView.postDelayed(new ImageReloadTask2(this), gif_show_time);
            }

            // Record for this click's pit. It is filled in only after a pit is found, then merged
            // into flyGophersSelectedDatas with third argument 1 on a match and 3 on a miss.
            FlyGophersSelectedDB selectDb = new FlyGophersSelectedDB();
            if (outer.pendingAnswers != null && outer.pendingAnswers.size() > 0) {
                // Mode 2 compares the child scene's fly-gopher answers with pendingAnswers, the
                // same pairing of list and helper that mode 0 uses.
                if (DragAnimPaths.matchesConcatenatedString(outer.flyGophersChildScene.getDataFlyGophersAnswers(), outer.pendingAnswers)) {
                    // The selected pit is looked up again after the answer check. If there is
                    // none, imageView is re-enabled and the method returns before scoring or
                    // resetting, so pendingAnswers and selectedIconGroup stay as they are.
                    FlyGopherLayoutViewsDb isqualifiedclickview = DragAnimPaths.findSelectedLayoutView(outer.flyGopherPitDatas);
                    if (isqualifiedclickview == null) {
                        imageView.setEnabled(true);
                        return;
                    }
                    // Raised before tvStarNumber is set below, which multiplies by it.
                    outer.correctCount++;
                    if (null != outer.selectedIconGroup) {
                        // Copies the pit index, layout index, fragment groupIndex and pit uuid
                        // into the record; the same record is later passed to
                        // hasMatchingFlyAsrSelection.
                        selectDb.setWhichGroup(outer.selectedIconGroup.getWhichFlyGopherPit());
                        selectDb.setIndexInt(outer.selectedIconGroup.getFlyGopherLayoutViewsDbsIndex());
                        selectDb.setGroupIndex(outer.groupIndex);
                        selectDb.setUuid(isqualifiedclickview.getUuid());
                        DragAnimPaths.updateFlyGophersSelectedList(outer.flyGophersSelectedDatas, selectDb, 1);
                    }

                    // Same star animation call as mode 0, with an empty completion callback, so
                    // the code below does not wait for it.
                    outer.playGainStarAnimation(outer.childScene.getStarMultiple(), new FragmentLearnStoryFive.CompletionCallback() {
                        @Override
                        public void onComplete() { }
                    });
                    // Score text and its visibility are set on the pit record's own views, not on
                    // a callback view.
                    isqualifiedclickview.getFlyGopherScoreIm().setText("1");

                    //判断是不是有效的算分模式
                    if (outer.flyGophersChildScene != null && outer.flyGophersChildScene.getFlyScroeType() == 1) {
                        // Same score-type rule as mode 0, but it reads flyGophersChildScene and
                        // drives the pit's score layout and graph feedback image.
                        isqualifiedclickview.getFlyAsrGopherScoreLin().setVisibility(View.VISIBLE);
                    } else if (outer.flyGophersChildScene != null && outer.flyGophersChildScene.getFlyScroeType() == 2) {
                        isqualifiedclickview.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                    } else {
                        isqualifiedclickview.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                        isqualifiedclickview.getGraphFeedbackIm().setImageResource(FlyGopherUtils.getScoreDrawable(1, outer.childScene.getStarsColour(), 1));
                        isqualifiedclickview.getGraphFeedbackIm().setVisibility(View.VISIBLE);
                        // The listener captures isqualifiedclickview, which is effectively final,
                        // and asks it for the feedback view again when the fade ends.
                        Animation animation = new AlphaAnimation(1f, 0.3f);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) { }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Hides the pit's feedback image after the 800 ms fade; unlike
                                // mode 0, no try surrounds this call.
                                isqualifiedclickview.getGraphFeedbackIm().setVisibility(View.GONE);
                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) { }
                        });
                        animation.setDuration(800);
                        isqualifiedclickview.getGraphFeedbackIm().startAnimation(animation);
                    }

                    // The score text and add-score views become visible on both the match and the
                    // miss path of modes 2 and 3.
                    isqualifiedclickview.getFlyGopherScoreIm().setVisibility(View.VISIBLE);
                    isqualifiedclickview.getFlyAddScoreIm().setVisibility(View.VISIBLE);
                    outer.tvStarNumber.setText("" + (outer.childScene.getStarMultiple() * outer.correctCount));

                    // Checked against the record just merged. The result picks the right voice or
                    // the correct-answer voice from selectedIconGroup's icon 0, while the feedback
                    // images come from the pit's own icon group.
                    boolean b = DragAnimPaths.hasMatchingFlyAsrSelection(outer.flyGophersSelectedDatas, selectDb);
                    if (b) {
                        if (outer.selectedIconGroup != null && outer.selectedIconGroup.getIcons() != null && outer.selectedIconGroup.getIcons().get(0).getFlyAsrRightVoice() != null) {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playFile(outer.selectedIconGroup.getIcons().get(0).getFlyAsrRightVoice().getSrcPath(), null, true);
                        } else {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playResource(R.raw.audio_add_to_stastatics, 1.0F, null, false);
                        }

                        // A missing feedback entry here does not touch showFeedback; mode 2 never
                        // reads that variable.
                        if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedVideo() != null) {
                            ImageView iconView = isqualifiedclickview.getFlyGopher();
                            Glide.with(outer.getContext()).load(isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getSrcPath()).into(iconView);
                            if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getLoopCount() == 1) {
                                try {
                                    duration = AudioUtils.getFileDuration(outer.selectedIconGroup.getIcons().get(0).getFlyAsrRightVoice().getSrcPath());
                                }catch (Exception e){}

                                if (duration > 1000) {
                                    // In modes 2 and 3, message 272 goes to the pit record's
                                    // handler rather than to the callback view's handler.
                                    isqualifiedclickview.handler.sendEmptyMessageDelayed(272, duration);
                                }else{
                                    isqualifiedclickview.handler.sendEmptyMessageDelayed(272, 1200L);
                                }
                            }
                        }

                    } else {
                        if (outer.selectedIconGroup != null && outer.selectedIconGroup.getIcons() != null && outer.selectedIconGroup.getIcons().get(0).getClickToSeeCorrectVoice() != null) {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playFile(outer.selectedIconGroup.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath(), null, true);
                        } else {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playResource(R.raw.audio_add_to_stastatics, 1.0F, null, false);
                        }

                        if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImAnswer() != null) {
                            ImageView iconView = isqualifiedclickview.getFlyGopher();
                            Glide.with(outer.getContext()).load(isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImAnswer().getSrcPath()).into(iconView);
                            if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImAnswer().getLoopCount() == 1) {
                                try {
                                    duration = AudioUtils.getFileDuration(outer.selectedIconGroup.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath());
                                }catch (Exception e){}

                                if (duration > 1000) {
                                    isqualifiedclickview.handler.sendEmptyMessageDelayed(272, duration);
                                }else{
                                    isqualifiedclickview.handler.sendEmptyMessageDelayed(272, 1200L);
                                }
                            }
                        }
                    }
                    // These resets run without a try, in this order: pit selection, pit views,
                    // pendingAnswers, then pendingIds. Nulling selectedIconGroup afterwards makes
                    // the next click return at the top of the mode until a group is selected
                    // again.
                    DragAnimPaths.resetFlyGopherSelection(outer.flyGopherPitDatas);
                    FlyGopherUtils.resetPitViews(outer.pitViews, outer.getActivity());
                    outer.pendingAnswers.clear();
                    List<IconGroup> list = DragAnimPaths.getGopherGroups(outer.childScene.getIconGroups());
                    String concatenatedResult = DragAnimPaths.joinStrings(outer.pendingIds);
                    List<String> filteredList = DragAnimPaths.filterIdsNotContained(outer.pendingIds, concatenatedResult, list);
                    outer.pendingIds = filteredList;
                    outer.selectedIconGroup = null;
                    // Re-enabled only after every reset has run, so a throw in any reset step
                    // leaves the view disabled.
                    imageView.setEnabled(true);
                } else {
                    // Miss path: the pit is looked up first; with none selected the view is
                    // re-enabled and nothing is recorded or reset.
                    FlyGopherLayoutViewsDb isqualifiedclickview = DragAnimPaths.findSelectedLayoutView(outer.flyGopherPitDatas);
                    if (isqualifiedclickview == null) {
                        imageView.setEnabled(true);
                        return;
                    }
                    // Score text "0" marks the miss on the pit, and correctCount and the star
                    // total are left unchanged.
                    isqualifiedclickview.getFlyGopherScoreIm().setText("0");

                    //判断是不是有效的算分模式
                    if (outer.flyGophersChildScene != null && outer.flyGophersChildScene.getFlyScroeType() == 1) {
                        isqualifiedclickview.getFlyAsrGopherScoreLin().setVisibility(View.VISIBLE);
                    } else if (outer.flyGophersChildScene != null && outer.flyGophersChildScene.getFlyScroeType() == 2) {
                        isqualifiedclickview.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                    } else {
                        isqualifiedclickview.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                        isqualifiedclickview.getGraphFeedbackIm().setImageResource(FlyGopherUtils.getScoreDrawable(1, outer.childScene.getStarsColour(), 0));
                        isqualifiedclickview.getGraphFeedbackIm().setVisibility(View.VISIBLE);
                        Animation animation = new AlphaAnimation(1f, 0.3f);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) { }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                isqualifiedclickview.getGraphFeedbackIm().setVisibility(View.GONE);
                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });animation.setDuration(800);
                        isqualifiedclickview.getGraphFeedbackIm().startAnimation(animation);
                    }
                    isqualifiedclickview.getFlyGopherScoreIm().setVisibility(View.VISIBLE);
                    isqualifiedclickview.getFlyAddScoreIm().setVisibility(View.VISIBLE);

                    // Only the matching path sets groupIndex on the record; this path leaves it
                    // unset. outer.selectedIconGroup is dereferenced without a check here, relying on
                    // the return at the top of mode 2.
                    selectDb.setWhichGroup(outer.selectedIconGroup.getWhichFlyGopherPit());
                    selectDb.setIndexInt(outer.selectedIconGroup.getFlyGopherLayoutViewsDbsIndex());
                    selectDb.setUuid(isqualifiedclickview.getUuid());
                    // The third argument 3 on the miss path, against 1 on the match path, is the
                    // only value this method uses to tell the two kinds of record apart when
                    // merging.
                    DragAnimPaths.updateFlyGophersSelectedList(outer.flyGophersSelectedDatas, selectDb, 3);

                    // FlyGopherUtils.hasMatchingFlyGopherSelected picks the error set: the
                    // point-feed image with FlyAsrErrorVoice, or the error image with
                    // ClickToSeeErrorVoice.
                    boolean b = FlyGopherUtils.hasMatchingFlyGopherSelected(outer.flyGophersSelectedDatas, selectDb);
                    if (b) {
                        if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedIm() != null) {
                            ImageView iconView = isqualifiedclickview.getFlyGopher();
                            Glide.with(outer.getContext()).load(isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedIm().getSrcPath()).into(iconView);
                            if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedIm().getLoopCount() == 1) {
                                int size;
                                try {
                                    // Falls back to 0 when the error voice is missing, which gives
                                    // the 1200 ms wait.
                                    size = AudioUtils.getFileDuration(outer.selectedIconGroup.getIcons().get(0).getFlyAsrErrorVoice().getSrcPath());
                                }catch(Exception e){
                                    size = 0;
                                }
                                if (size > 1000) {
                                    isqualifiedclickview.handler.sendEmptyMessageDelayed(272, size);
                                }else {
                                    isqualifiedclickview.handler.sendEmptyMessageDelayed(272, 1200L);
                                }
                            }
                        }
                        // This voice plays after the point-feed image is requested; stop() cuts
                        // off the icon voice played at the start of the click.
                        if (outer.selectedIconGroup != null && outer.selectedIconGroup.getIcons() != null && outer.selectedIconGroup.getIcons().get(0).getFlyAsrErrorVoice() != null) {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playFile(outer.selectedIconGroup.getIcons().get(0).getFlyAsrErrorVoice().getSrcPath(), null, true);
                        } else {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playResource(R.raw.hamster_error_mp3, 1.0F, null, false);
                        }
                    } else {
                        if (outer.selectedIconGroup != null && outer.selectedIconGroup.getIcons() != null && outer.selectedIconGroup.getIcons().get(0).getClickToSeeErrorVoice() != null) {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playFile(outer.selectedIconGroup.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath(), null, true);
                        } else {
                            outer.audioPlayer.stop();
                            outer.audioPlayer.playResource(R.raw.hamster_error_mp3, 1.0F, null, false);
                        }
                        if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImError() != null) {
                            ImageView iconView = isqualifiedclickview.getFlyGopher();
                            Glide.with(outer.getContext()).load(isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImError().getSrcPath()).into(iconView);
                            if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImError().getLoopCount() == 1) {
                                try {
                                    duration = AudioUtils.getFileDuration(outer.selectedIconGroup.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath());
                                }catch (Exception e){}

                                if (duration > 1000) {
                                    isqualifiedclickview.handler.sendEmptyMessageDelayed(272, duration);
                                }else {
                                    isqualifiedclickview.handler.sendEmptyMessageDelayed(272, 1200L);
                                }
                            }
                        }
                    }
                    // Same resets as the match path, except that selectedIconGroup is nulled
                    // before pendingIds is filtered instead of after.
                    DragAnimPaths.resetFlyGopherSelection(outer.flyGopherPitDatas);
                    FlyGopherUtils.resetPitViews(outer.pitViews, outer.getActivity());
                    outer.pendingAnswers.clear();
                    outer.selectedIconGroup = null;
                    List<IconGroup> list = DragAnimPaths.getGopherGroups(outer.childScene.getIconGroups());
                    String concatenatedResult = DragAnimPaths.joinStrings(outer.pendingIds);
                    List<String> filteredList = DragAnimPaths.filterIdsNotContained(outer.pendingIds, concatenatedResult, list);
                    outer.pendingIds = filteredList;
                    imageView.setEnabled(true);
                }
            } else {
                // With nothing pending, the replacement image is shown and the view is re-enabled
                // without scoring.
                imageView.setEnabled(true);
            }
        } else if (mode == 3) {
            // Mode 3 shares mode 2's selected-group check and pit guard. It scores against the
            // hamster answers using pendingIds and does not first check whether anything is
            // pending.
            if (outer.selectedIconGroup == null) return;
            if (outer.flyGophersChildScene != null && outer.flyGophersChildScene.getQuestionMakingType() == 2 || outer.flyGophersChildScene != null && outer.flyGophersChildScene.getQuestionMakingType() == 0) {
                try {
                    FlyGopherLayoutViewsDb isqualifiedclickview = DragAnimPaths.findSelectedLayoutView(outer.flyGopherPitDatas);
                    if (isqualifiedclickview == null) return;
                    boolean isHamsterStatus = DragAnimPaths.hasFlyGophersSelectedDb(outer.flyGophersSelectedDatas, isqualifiedclickview.getUuid());
                    if (isHamsterStatus) return;
                } catch (Exception e) { }
            }
            imageView.setEnabled(false);
            if (delay > 0) {
                outer.audioPlayer.stop();
                outer.audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
            }

            File file = null;
            try {
                file = new File(icon.getReplacementImage().getSrcPath());
            }catch (Exception e){}
            mimeType = "";
            try {
                String path = file.getPath();
                mimeType = outer.picturePickUtils.getImageMimeType(path);
            }catch (Exception e){}

            if (mimeType.equals("image/gif")) {
                RequestBuilder<GifDrawable> requestBuilder = Glide.with(outer.getActivity()).asGif();
                requestBuilder.load(icon.getReplacementImage().getSrcPath());
                requestBuilder.listener(new GifReadyTaskB(this));
                requestBuilder.into(imageView);
            }else{
                // Same 1000 ms floor as mode 2: delay 300 waits 1000 ms, delay 2000 waits 2000 ms.
                int gif_show_time = delay;
                if (gif_show_time < 1000) gif_show_time = 1000;
                try {
                    Glide.with(outer.getActivity()).load(icon.getReplacementImage().getSrcPath()).into(imageView);
                }catch (Exception e){}
                imageView.postDelayed(new ImageReloadTask3(this), gif_show_time);
            }

            FlyGophersSelectedDB selectDb = new FlyGophersSelectedDB();
            // matchesConcatenatedAnswer compares the child scene's hamster answers with
            // pendingIds. Unlike modes 0 and 2, an empty or unchanged list still reaches this
            // check.
            if (DragAnimPaths.matchesConcatenatedAnswer(outer.flyGophersChildScene.getHamsterDataAnswers(), outer.pendingIds)) {
                FlyGopherLayoutViewsDb isqualifiedclickview = DragAnimPaths.findSelectedLayoutView(outer.flyGopherPitDatas);
                if (isqualifiedclickview == null) {
                    imageView.setEnabled(true);
                    return;
                }
                outer.correctCount++;
                // Among all paths only mode 3 also calls addStarScore with the multiplier, besides
                // raising correctCount and playing the star animation.
                outer.addStarScore(outer.childScene.getStarMultiple());
                if (null != outer.selectedIconGroup) {
                    selectDb.setWhichGroup(outer.selectedIconGroup.getWhichFlyGopherPit());
                    selectDb.setIndexInt(outer.selectedIconGroup.getFlyGopherLayoutViewsDbsIndex());
                    selectDb.setGroupIndex(outer.groupIndex);
                    selectDb.setUuid(isqualifiedclickview.getUuid());
                    DragAnimPaths.updateFlyGophersSelectedList(outer.flyGophersSelectedDatas, selectDb, 1);
                }
                outer.playGainStarAnimation(outer.childScene.getStarMultiple(), new FragmentLearnStoryFive.CompletionCallback() {
                    @Override
                    public void onComplete() { }
                });

                outer.tvStarNumber.setText("" + (outer.childScene.getStarMultiple() * outer.correctCount));
                isqualifiedclickview.getFlyGopherScoreIm().setText("1");

                //判断是不是有效的算分模式
                if (outer.flyGophersChildScene != null && outer.flyGophersChildScene.getFlyScroeType() == 1) {
                    isqualifiedclickview.getFlyAsrGopherScoreLin().setVisibility(View.VISIBLE);
                } else if (outer.flyGophersChildScene != null && outer.flyGophersChildScene.getFlyScroeType() == 2) {
                    isqualifiedclickview.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                } else {
                    isqualifiedclickview.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                    isqualifiedclickview.getGraphFeedbackIm().setImageResource(FlyGopherUtils.getScoreDrawable(1, outer.childScene.getStarsColour(), 1));
                    isqualifiedclickview.getGraphFeedbackIm().setVisibility(View.VISIBLE);
                    Animation animation = new AlphaAnimation(1f, 0.3f);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) { }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isqualifiedclickview.getGraphFeedbackIm().setVisibility(View.GONE);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    animation.setDuration(800);
                    isqualifiedclickview.getGraphFeedbackIm().startAnimation(animation);
                }

                isqualifiedclickview.getFlyGopherScoreIm().setVisibility(View.VISIBLE);
                isqualifiedclickview.getFlyAddScoreIm().setVisibility(View.VISIBLE);
                // The answer image is loaded before the selection check. On the right-voice path a
                // point-feed video, if present, replaces it in the same view; on the other path
                // the answer image is loaded again.
                if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImAnswer() != null) {
                    ImageView iconView = isqualifiedclickview.getFlyGopher();
                    Glide.with(outer.getContext()).load(isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImAnswer().getSrcPath()).into(iconView);
                }

                // Same check as mode 2's match path, run against the record just merged with
                // argument 1.
                boolean b = DragAnimPaths.hasMatchingFlyAsrSelection(outer.flyGophersSelectedDatas, selectDb);

                if (b) {
                    if (outer.selectedIconGroup != null && outer.selectedIconGroup.getIcons() != null && outer.selectedIconGroup.getIcons().get(0).getFlyAsrRightVoice() != null) {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playFile(outer.selectedIconGroup.getIcons().get(0).getFlyAsrRightVoice().getSrcPath(), null, true);
                    } else {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playResource(R.raw.audio_add_to_stastatics, 1.0F, null, false);
                    }

                    if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedVideo() != null) {
                        ImageView iconView = isqualifiedclickview.getFlyGopher();
                        Glide.with(outer.getContext()).load(isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getSrcPath()).into(iconView);
                        if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getLoopCount() == 1) {
                            try {
                                duration = AudioUtils.getFileDuration(outer.selectedIconGroup.getIcons().get(0).getFlyAsrRightVoice().getSrcPath());
                            }catch (Exception e){}

                            if (duration > 1000) {
                                isqualifiedclickview.handler.sendEmptyMessageDelayed(272, duration);
                            }else {
                                isqualifiedclickview.handler.sendEmptyMessageDelayed(272, 1200L);
                            }
                        }
                    }
                } else {
                    if (outer.selectedIconGroup != null && outer.selectedIconGroup.getIcons() != null && outer.selectedIconGroup.getIcons().get(0).getClickToSeeCorrectVoice() != null) {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playFile(outer.selectedIconGroup.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath(), null, true);
                    } else {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playResource(R.raw.audio_add_to_stastatics, 1.0F, null, false);
                    }

                    if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImAnswer() != null) {
                        ImageView iconView = isqualifiedclickview.getFlyGopher();
                        Glide.with(outer.getContext()).load(isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImAnswer().getSrcPath()).into(iconView);
                        if (isqualifiedclickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImAnswer().getLoopCount() == 1) {
                            try {
                                duration = AudioUtils.getFileDuration(outer.selectedIconGroup.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath());
                            }catch (Exception e){}

                            if (duration > 1000) {
                                isqualifiedclickview.handler.sendEmptyMessageDelayed(272, duration);
                            }else {
                                isqualifiedclickview.handler.sendEmptyMessageDelayed(272, 1200L);
                            }
                        }
                    }
                }

                // Mode 3 filters pendingAnswers, not pendingIds. It then calls clearRound, clears
                // pendingIds and nulls selectedIconGroup, with no try around these steps.
                DragAnimPaths.resetFlyGopherSelection(outer.flyGopherPitDatas);
                List<IconGroup> list = DragAnimPaths.getGopherGroups(outer.childScene.getIconGroups());
                String concatenatedResult = DragAnimPaths.joinStrings(outer.pendingAnswers);
                List<String> filteredList = DragAnimPaths.filterIdsNotContained(outer.pendingAnswers, concatenatedResult, list);
                outer.pendingAnswers = filteredList;
                // clearRound runs after pendingAnswers has been replaced with the filtered list
                // and before pendingIds is cleared.
                outer.clearRound();
                outer.pendingIds.clear();
                outer.selectedIconGroup = null;
            } else {
                // Miss path of mode 3: with no selected pit it re-enables the view and returns
                // without recording the miss or resetting anything.
                FlyGopherLayoutViewsDb isqualifiedClickview = DragAnimPaths.findSelectedLayoutView(outer.flyGopherPitDatas);
                if (isqualifiedClickview == null) {
                    imageView.setEnabled(true);
                    return;
                }
                isqualifiedClickview.getFlyGopherScoreIm().setText("0");

                //判断是不是有效的算分模式
                if (outer.flyGophersChildScene != null && outer.flyGophersChildScene.getFlyScroeType() == 1) {
                    isqualifiedClickview.getFlyAsrGopherScoreLin().setVisibility(View.VISIBLE);
                } else if (outer.flyGophersChildScene != null && outer.flyGophersChildScene.getFlyScroeType() == 2) {
                    isqualifiedClickview.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                } else {
                    isqualifiedClickview.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                    isqualifiedClickview.getGraphFeedbackIm().setImageResource(FlyGopherUtils.getScoreDrawable(1, outer.childScene.getStarsColour(), 0));
                    isqualifiedClickview.getGraphFeedbackIm().setVisibility(View.VISIBLE);
                    Animation animation = new AlphaAnimation(1f, 0.3f);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) { }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isqualifiedClickview.getGraphFeedbackIm().setVisibility(View.GONE);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) { }
                    });
                    animation.setDuration(800);
                    isqualifiedClickview.getGraphFeedbackIm().startAnimation(animation);
                }
                isqualifiedClickview.getFlyGopherScoreIm().setVisibility(View.VISIBLE);
                isqualifiedClickview.getFlyAddScoreIm().setVisibility(View.VISIBLE);

                // As on mode 2's miss path, groupIndex is left unset. selectedIconGroup is read
                // directly, relying on the return at the top of mode 3.
                selectDb.setWhichGroup(outer.selectedIconGroup.getWhichFlyGopherPit());
                selectDb.setIndexInt(outer.selectedIconGroup.getFlyGopherLayoutViewsDbsIndex());
                selectDb.setUuid(isqualifiedClickview.getUuid());
                DragAnimPaths.updateFlyGophersSelectedList(outer.flyGophersSelectedDatas, selectDb, 3);

                // The result picks the same two error sets as mode 2's miss path, with delays
                // following FlyAsrErrorVoice or ClickToSeeErrorVoice.
                boolean b = FlyGopherUtils.hasMatchingFlyGopherSelected(outer.flyGophersSelectedDatas, selectDb);

                if (b) {
                    if (isqualifiedClickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedIm() != null) {
                        ImageView iconView = isqualifiedClickview.getFlyGopher();
                        Glide.with(outer.getContext()).load(isqualifiedClickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedIm().getSrcPath()).into(iconView);
                        if (isqualifiedClickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedIm().getLoopCount() == 1) {
                            int size;
                            try {
                                size = AudioUtils.getFileDuration(outer.selectedIconGroup.getIcons().get(0).getFlyAsrErrorVoice().getSrcPath());
                            }catch(Exception e){
                                size = 0;
                            }
                            if (size > 1000) {
                                isqualifiedClickview.handler.sendEmptyMessageDelayed(272, size);
                            }else {
                                isqualifiedClickview.handler.sendEmptyMessageDelayed(272, 1200L);
                            }
                        }
                    }
                    if (outer.selectedIconGroup != null && outer.selectedIconGroup.getIcons() != null && outer.selectedIconGroup.getIcons().get(0).getFlyAsrErrorVoice() != null) {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playFile(outer.selectedIconGroup.getIcons().get(0).getFlyAsrErrorVoice().getSrcPath(), null, true);
                    } else {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playResource(R.raw.hamster_error_mp3, 1.0F, null, false);
                    }
                } else {
                    if (outer.selectedIconGroup != null && outer.selectedIconGroup.getIcons() != null && outer.selectedIconGroup.getIcons().get(0).getClickToSeeErrorVoice() != null) {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playFile(outer.selectedIconGroup.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath(), null, true);
                    } else {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playResource(R.raw.hamster_error_mp3, 1.0F, null, false);
                    }
                    if (isqualifiedClickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImError() != null) {
                        ImageView iconView = isqualifiedClickview.getFlyGopher();
                        Glide.with(outer.getContext()).load(isqualifiedClickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImError().getSrcPath()).into(iconView);
                        if (isqualifiedClickview.getFlyGopherIconGroup().getIcons().get(0).getClickToSeeImError().getLoopCount() == 1) {
                            try {
                                duration = AudioUtils.getFileDuration(outer.selectedIconGroup.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath());
                            }catch (Exception e){}

                            if (duration > 1000) {
                                isqualifiedClickview.handler.sendEmptyMessageDelayed(272, duration);
                            }else {
                                isqualifiedClickview.handler.sendEmptyMessageDelayed(272, 1200L);
                            }
                        }
                    }
                }
                // Same reset order as mode 3's match path; both the match and the miss path end
                // with selectedIconGroup null.
                DragAnimPaths.resetFlyGopherSelection(outer.flyGopherPitDatas);
                List<IconGroup> list = DragAnimPaths.getGopherGroups(outer.childScene.getIconGroups());
                String concatenatedResult = DragAnimPaths.joinStrings(outer.pendingAnswers);
                List<String> filteredList = DragAnimPaths.filterIdsNotContained(outer.pendingAnswers, concatenatedResult, list);
                outer.pendingAnswers = filteredList;
                outer.clearRound();
                outer.pendingIds.clear();
                outer.selectedIconGroup = null;
            }
        } else {
            // Every mode other than 0, 2 and 3 lands here. Like mode 0 it works on the callback
            // view and selectedItems, but it needs no selected icon group, and it scores against
            // hamster answers and pendingIds without looking at pendingAnswers first.
            if (outer.baseFragmentCallback == null) return;
            if (outer.hamsterScene != null && outer.hamsterScene.getQuestionMakingType() == 2 || outer.hamsterScene != null && outer.hamsterScene.getQuestionMakingType() == 0) {
                try {
                    boolean isHamsterStatus = DragAnimPaths.hasQualifiedItem(outer.selectedItems, outer.baseFragmentCallback.getImageView().getTag().toString(), outer.baseFragmentCallback.getDescription());
                    if (isHamsterStatus) return;
                } catch (Exception e) {
                }
            }
            imageView.setEnabled(false);
            if (delay > 0) {
                outer.audioPlayer.stop();
                outer.audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
            }
            File file = null;
            try {
                file = new File(icon.getReplacementImage().getSrcPath());
            }catch (Exception e){}
            mimeType = "";
            try {
                String path = file.getPath();
                mimeType = outer.picturePickUtils.getImageMimeType(path);
            }catch (Exception e){}

            if (mimeType.equals("image/gif")) {
                RequestBuilder<GifDrawable> requestBuilder = Glide.with(outer.getActivity()).asGif();
                requestBuilder.load(icon.getReplacementImage().getSrcPath());
                requestBuilder.listener(new GifLoadListener3(this));
                requestBuilder.into(imageView);
            } else {
                try {
                    Glide.with(outer.getActivity()).load(icon.getReplacementImage().getSrcPath()).into(imageView);
                }catch (Exception e){}
                // Posted with the raw delay, as in mode 0; a delay of 0 or less runs
                // ImageReloadTask4 without waiting.
                imageView.postDelayed(new ImageReloadTask4(this), delay);
            }

            // hamsterScene's hamster answers are compared with pendingIds, and the comparison runs
            // even when pendingIds is empty.
            if (DragAnimPaths.matchesConcatenatedAnswer(outer.hamsterScene.getHamsterDataAnswers(), outer.pendingIds)) {
                outer.correctCount++;
                DragAnimPaths.activateMatchingItem(outer.selectedItems, outer.baseFragmentCallback.getImageView().getTag().toString(), outer.baseFragmentCallback.getDescription());
                outer.baseFragmentCallback.getCountView().setText("1");
                outer.baseFragmentCallback.getCountView().setVisibility(View.VISIBLE);
                outer.baseFragmentCallback.getRootView().setVisibility(View.VISIBLE);

                //判断是不是有效的算分模式
                if (outer.hamsterScene != null && outer.hamsterScene.getFlyScroeType() == 1) {
                    outer.baseFragmentCallback.getContainer().setVisibility(View.VISIBLE);
                } else if (outer.hamsterScene != null && outer.hamsterScene.getFlyScroeType() == 2) {
                    outer.baseFragmentCallback.getContainer().setVisibility(View.GONE);
                } else {
                    outer.baseFragmentCallback.getContainer().setVisibility(View.GONE);
                    outer.baseFragmentCallback.getThumbnailView().setImageResource(FlyGopherUtils.getScoreDrawable(1, outer.childScene.getStarsColour(), 1));
                    outer.baseFragmentCallback.getThumbnailView().setVisibility(View.VISIBLE);
                    final ImageView feedbackImage = outer.baseFragmentCallback.getThumbnailView();
                    Animation animation = new AlphaAnimation(1f, 0.3f);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) { }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            try {
                                feedbackImage.setVisibility(View.GONE);
                            }catch (Exception e){}
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) { }
                    });
                    animation.setDuration(800);
                    outer.baseFragmentCallback.getThumbnailView().startAnimation(animation);
                }

                // Same right or correct voice and image choice as mode 0, read from icon 0 of the
                // callback's icon group.
                boolean hasRight = DragAnimPaths.hasRightItem(outer.selectedItems, outer.baseFragmentCallback.getImageView().getTag().toString(), outer.baseFragmentCallback.getDescription());
                if (hasRight) {
                    if (outer.baseFragmentCallback != null && outer.baseFragmentCallback.getIconGroup().getIcons() != null && outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrRightVoice() != null) {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playFile(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrRightVoice().getSrcPath(), null, true);
                    } else {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playResource(R.raw.audio_add_to_stastatics, 1.0F, null, false);
                    }

                    if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedVideo() != null) {
                        ImageView iconView = outer.baseFragmentCallback.getImageView();
                        Glide.with(outer.getContext()).load(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getSrcPath()).into(iconView);
                        if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getLoopCount() == 1) {
                            try {
                                duration = AudioUtils.getFileDuration(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrRightVoice().getSrcPath());
                            }catch (Exception e){}

                            if (duration > 1000) {
                                outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, duration);
                            }else {
                                outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200L);
                            }
                        }
                    } else {
                        showFeedback = 0;
                    }
                } else {
                    if (outer.baseFragmentCallback != null && outer.baseFragmentCallback.getIconGroup().getIcons() != null && outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeCorrectVoice() != null) {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playFile(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath(), null, true);
                    } else {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playResource(R.raw.audio_add_to_stastatics, 1.0F, null, false);
                    }

                    if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeImAnswer() != null) {
                        ImageView iconView = outer.baseFragmentCallback.getImageView();
                        Glide.with(outer.getContext()).load(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeImAnswer().getSrcPath()).into(iconView);
                        if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeImAnswer().getLoopCount() == 1) {
                            try {
                                duration = AudioUtils.getFileDuration(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath());
                            }catch (Exception e){}

                            if (duration > 1000) {
                                outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, duration);
                            }else {
                                outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200L);
                            }
                        }
                    } else {
                        showFeedback = 0;
                    }
                }
                // The star animation and the total update follow the feedback audio, so the star
                // sound does not wait for the feedback clip.
                outer.playGainStarAnimation(outer.childScene.getStarMultiple(), new FragmentLearnStoryFive.CompletionCallback() {
                    @Override
                    public void onComplete() { }
                });
                outer.tvStarNumber.setText("" + (outer.childScene.getStarMultiple() * outer.correctCount));
                // Unlike mode 0, this cleanup does not reset the pit views. It filters
                // pendingAnswers, calls clearRound and clears pendingIds, all inside one try, so a
                // failure skips the remaining steps.
                try {
                    FlyGopherUtils.hideAllPitViews(outer.selectedItems);
                    if (showFeedback != 0) {
                        FlyGopherUtils.resetReplacementImages(outer.selectedItems, "999", outer.getContext());
                    } else {
                        FlyGopherUtils.resetReplacementImages(outer.selectedItems, "", outer.getContext());
                    }
                    List<IconGroup> list = DragAnimPaths.getGopherGroups(outer.childScene.getIconGroups());
                    String concatenatedResult = DragAnimPaths.joinStrings(outer.pendingAnswers);
                    List<String> filteredList = DragAnimPaths.filterIdsNotContained(outer.pendingAnswers, concatenatedResult, list);
                    outer.pendingAnswers = filteredList;
                    outer.clearRound();
                    outer.pendingIds.clear();
                }catch (Exception e){}
            } else {
                // Wrong-answer path: markMatchingItem records the miss for this view's entry, and
                // correctCount and the stars stay as they were.
                DragAnimPaths.markMatchingItem(outer.selectedItems, outer.baseFragmentCallback.getImageView().getTag().toString(), outer.baseFragmentCallback.getDescription());
                outer.baseFragmentCallback.getCountView().setText("0");
                outer.baseFragmentCallback.getCountView().setVisibility(View.VISIBLE);
                outer.baseFragmentCallback.getRootView().setVisibility(View.VISIBLE);

                //判断是不是有效的算分模式
                if (outer.hamsterScene != null && outer.hamsterScene.getFlyScroeType() == 1) {
                    outer.baseFragmentCallback.getContainer().setVisibility(View.VISIBLE);
                } else if (outer.hamsterScene != null && outer.hamsterScene.getFlyScroeType() == 2) {
                    outer.baseFragmentCallback.getContainer().setVisibility(View.GONE);
                } else {
                    outer.baseFragmentCallback.getContainer().setVisibility(View.GONE);
                    outer.baseFragmentCallback.getThumbnailView().setImageResource(FlyGopherUtils.getScoreDrawable(1, outer.childScene.getStarsColour(), 0));
                    outer.baseFragmentCallback.getThumbnailView().setVisibility(View.VISIBLE);
                    final ImageView feedbackImage = outer.baseFragmentCallback.getThumbnailView();
                    Animation animation = new AlphaAnimation(1f, 0.3f);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) { }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            try {
                                feedbackImage.setVisibility(View.GONE);
                            } catch (Exception e) { }
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) { }
                    });
                    animation.setDuration(800);
                    outer.baseFragmentCallback.getThumbnailView().startAnimation(animation);
                }

                // hasCompletedItem chooses between the point-feed image with FlyAsrErrorVoice and
                // the error image with ClickToSeeErrorVoice, as in mode 0's wrong path.
                boolean hasRight = DragAnimPaths.hasCompletedItem(outer.selectedItems, outer.baseFragmentCallback.getImageView().getTag().toString(), outer.baseFragmentCallback.getDescription());
                if (hasRight) {
                    if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedIm() != null) {
                        ImageView iconView = outer.baseFragmentCallback.getImageView();
                        Glide.with(outer.getContext()).load(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedIm().getSrcPath()).into(iconView);
                        if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedIm().getLoopCount() == 1) {
                            int size;
                            try {
                                size = AudioUtils.getFileDuration(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrErrorVoice().getSrcPath());
                            }catch (Exception e){
                                size = 0;
                            }
                            if (size > 1000) {
                                outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, size);
                            }else {
                                outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200L);
                            }
                        }
                        // Set explicitly because the point-feed image was requested; showFeedback
                        // starts at 1, but this branch states it directly.
                        showFeedback = 1;
                    } else {
                        showFeedback = 0;
                    }

                    if (outer.baseFragmentCallback != null && outer.baseFragmentCallback.getIconGroup().getIcons() != null && outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrErrorVoice() != null) {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playFile(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrErrorVoice().getSrcPath(), null, true);
                    } else {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playResource(R.raw.hamster_error_mp3, 1.0F, null, false);
                    }
                } else {
                    if (outer.baseFragmentCallback != null && outer.baseFragmentCallback.getIconGroup().getIcons() != null && outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeErrorVoice() != null) {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playFile(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeErrorVoice().getSrcPath(), null, true);
                    } else {
                        outer.audioPlayer.stop();
                        outer.audioPlayer.playResource(R.raw.hamster_error_mp3, 1.0F, null, false);
                    }
                    if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeImError() != null) {
                        ImageView iconView = outer.baseFragmentCallback.getImageView();
                        Glide.with(outer.getContext()).load(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeImError().getSrcPath()).into(iconView);
                        if (outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeImError().getLoopCount() == 1) {
                            try {
                                duration = AudioUtils.getFileDuration(outer.baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeeErrorVoice().getSrcPath());
                            }catch (Exception e){}

                            if (duration > 1000) {
                                outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, duration);
                            }else {
                                outer.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200L);
                            }
                        }
                    } else {
                        showFeedback = 0;
                    }
                }

                // showFeedback reaches this point as 1 unless a feedback image was missing, and it
                // picks "999" or "" for resetReplacementImages.
                try {
                    FlyGopherUtils.hideAllPitViews(outer.selectedItems);
                    if (showFeedback != 0) {
                        FlyGopherUtils.resetReplacementImages(outer.selectedItems, "999", outer.getContext());
                    } else {
                        FlyGopherUtils.resetReplacementImages(outer.selectedItems, "", outer.getContext());
                    }

                    List<IconGroup> list = DragAnimPaths.getGopherGroups(outer.childScene.getIconGroups());
                    String concatenatedResult = DragAnimPaths.joinStrings(outer.pendingAnswers);
                    List<String> filteredList = DragAnimPaths.filterIdsNotContained(outer.pendingAnswers, concatenatedResult, list);
                    outer.pendingAnswers = filteredList;
                    // clearRound runs after pendingAnswers has been reassigned and before
                    // pendingIds is cleared, the same order as in mode 3.
                    outer.clearRound();
                    outer.pendingIds.clear();
                }catch (Exception e){}
            }
        }
    }
}
