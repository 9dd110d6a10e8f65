/*
 * Handles a tap on a story icon. With rating on in the guide bar, it only plays the group's or the
 * icon's voice. Otherwise it cancels pending 4661 and 4662 messages and reveals the group's other
 * icons through the fragment. It then counts the tap, plays the voice, shows a frame or spot
 * marker with an optional running number, and swaps in a replacement image. Finally it schedules
 * both messages on the shared handler again, either at once or from GifLoadCompleteListener after
 * a GIF loads.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.maker.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

class IconClickListener2 implements View.OnClickListener {
    final View spotView;
    final TextView spotNumberText;
    final FragmentLearnStoryFive fragment;
    final ImageView imageView;
    final Icon icon;
    final IconGroup group;
    final View circleView;
    /**
     * Shared with GifLoadCompleteListener, which posts the same two message codes once a GIF has
     * loaded.
     */
    final Handler handler;
    final TextView numberText;
    final PercentRelativeLayout numberLayout;
    /**
     * Chooses between a one-shot GIF, timed by its frames, and a plain image load followed by the
     * fixed delay.
     */
    final boolean useGif;
    /**
     * Lower bound in ms for the GIF-derived wait before message 4662.
     */
    final int minDelay;
    /**
     * Wait in ms before message 4662 when no GIF is used.
     */
    final int delay;

    IconClickListener2(FragmentLearnStoryFive fragment, IconGroup group, Icon icon, Handler handler, PercentRelativeLayout numberLayout, TextView numberText,
                       View circleView, View spotView, TextView spotNumberText, boolean useGif, int minDelay, ImageView imageView, int delay){
        this.fragment=fragment;
        this.group=group;
        this.icon=icon;
        this.handler=handler;
        this.numberLayout = numberLayout;
        this.numberText=numberText;
        this.circleView=circleView;
        this.spotView=spotView;
        this.spotNumberText=spotNumberText;
        this.useGif=useGif;
        this.minDelay=minDelay;
        this.imageView=imageView;
        this.delay=delay;
    }

    @Override
    public void onClick(View v) {
        Resource resource = group.getVoice();//是2个以上就播放群组语音 ;
        if (fragment.guideBar.getDragSiteRatingStart().isSelected()) {//点评开启 就播放提示语音
            // The group voice plays only when the group holds at least two icons and its voice
            // path is non-empty. Otherwise the icon's own voice plays if it has a path; if not,
            // nothing plays. The player is stopped before each new clip.
            if (group.getIcons() != null && group.getIcons().size() > 1 && resource != null && resource.getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(resource.getSrcPath(), null, true);
            } else if(icon.getVoice()!=null && icon.getVoice().getSrcPath().length()>0){
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
            }
        } else {
            try {
                // Removing both codes first makes a quick second tap restart the timing instead of
                // letting the earlier tap's messages fire.
                handler.removeMessages(4661);
                handler.removeMessages(4662);
            } catch (Exception ignored) {
            }

            String isClicked = "";
            try {
                // A view without a tag throws here, and the catch leaves isClicked empty, so a
                // first tap takes the else branch.
                isClicked = v.getTag().toString();
            } catch (Exception ignored2) {
            }
            //已点击过（tag 不为空）时记录该群组，并处理同组其他图标；否则只处理同组其他图标
            if (isClicked != null && isClicked.length() > 0) {
                // Index 0 is skipped. markIconClicked runs once with the group id before the
                // remaining icons are added. The two branches differ only in
                // that call and the boolean passed to playIconInGroup.
                if (group.getIcons() != null && group.getIcons().size() > 1) {
                    Voice voice = group.getVoice();
                    fragment.markIconClicked(group.getId());
                    for (int i = 0; i < group.getIcons().size(); i++) {
                        if (i != 0) {//排除0下标
                            fragment.dispatchIconShow(group.getIcons().get(i), false, voice, group, true, 6);
                        }
                    }
                }
            } else {
                // First tap: the same reveal of icons from index 1 on, passing false and without
                // marking the group. A group with 0 or 1 icons reveals nothing.
                if (group.getIcons() != null && group.getIcons().size() > 1) {
                    Voice voice = group.getVoice();
                    for (int i = 0; i < group.getIcons().size(); i++) {
                        if (i != 0) {//排除0下标
                            fragment.dispatchIconShow(group.getIcons().get(i), false, voice, group, false, 6);
                        }
                    }
                }
            }
            // Runs on every tap, repeats included, so clickCount counts taps rather than icons;
            // the third tap anywhere shows 3 as its number.
            fragment.clickCount++;
            fragment.clickedIds.add(group.getId());
            //是一个以上就播放群组语音，不是就播放本图标语音
            if (group.getIcons() != null && group.getIcons().size() > 1 && resource != null && resource.getSrcPath().length() > 0) {//是二个以上就播放群组语音 ;
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(resource.getSrcPath(), null, true);
            } else if(icon.getVoice()!=null && icon.getVoice().getSrcPath().length()>0){
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
            }
            // FRAME shows a number badge and a green circle frame, and the current scene's piano
            // serial number flag decides whether the badge shows clickCount. If childScene is
            // neither scene type, the badge is left as it was.
            if (icon.getClickViewType()!=null && icon.getClickViewType().equals(ClickViewType.FRAME)) {
                if(fragment.childScene instanceof HamsterChildScene){
                    if(fragment.hamsterScene!=null && fragment.hamsterScene.isPianoSerialNumber()){
                        numberLayout.setVisibility(View.VISIBLE);
                        numberText.setVisibility(View.VISIBLE);
                        numberText.setText(fragment.clickCount+"");
                    }else{
                        numberLayout.setVisibility(View.GONE);
                        numberText.setVisibility(View.GONE);
                    }
                }else if(fragment.childScene instanceof FlyGophersChildScene){
                    if(fragment.flyGophersChildScene!=null && fragment.flyGophersChildScene.isPianoSerialNumber()){
                        numberLayout.setVisibility(View.VISIBLE);
                        numberText.setVisibility(View.VISIBLE);
                        numberText.setText(fragment.clickCount+"");
                    }else{
                        numberLayout.setVisibility(View.GONE);
                        numberText.setVisibility(View.GONE);
                    }
                }

                circleView.setVisibility(View.VISIBLE);
                circleView.setBackgroundResource(R.drawable.circular_box_green_0);
                // mutate() gives this view its own drawable state, so the stroke and alpha changes
                // do not reach other users of the same resource.
                GradientDrawable gradientDrawable = (GradientDrawable) circleView.getBackground().mutate();
                IconStyle iconStyle = icon.getIconStyle();
                // A colour of 0 keeps the resource's green stroke, and an alpha of 0 leaves alpha
                // unchanged instead of hiding the frame.
                if (iconStyle.getColor() != 0) {//自定义默认绿色边框
                    gradientDrawable.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                }
                if(iconStyle.getAlpha()!=0){//透明度 0 - 255
                    gradientDrawable.setAlpha(iconStyle.getAlpha());
                }
            } else if (icon.getClickViewType()!=null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
                if(fragment.childScene instanceof HamsterChildScene){
                    if(fragment.hamsterScene!=null && fragment.hamsterScene.isPianoSerialNumber()){
                        spotView.setVisibility(View.VISIBLE);
                        spotNumberText.setVisibility(View.VISIBLE);
                        spotNumberText.setText(fragment.clickCount+"");
                    }else{
                        spotView.setVisibility(View.VISIBLE);
                        spotNumberText.setVisibility(View.GONE);
                    }
                }else if(fragment.childScene instanceof FlyGophersChildScene){
                    if(fragment.flyGophersChildScene!=null && fragment.flyGophersChildScene.isPianoSerialNumber()){
                        spotView.setVisibility(View.VISIBLE);
                        spotNumberText.setVisibility(View.VISIBLE);
                        spotNumberText.setText(fragment.clickCount+"");
                    }else{
                        spotView.setVisibility(View.VISIBLE);
                        spotNumberText.setVisibility(View.GONE);
                    }
                }
            } else {
                if(fragment.childScene instanceof HamsterChildScene){
                    if(fragment.hamsterScene!=null && fragment.hamsterScene.isPianoSerialNumber()){
                        spotView.setVisibility(View.VISIBLE);
                        spotNumberText.setVisibility(View.VISIBLE);
                        spotNumberText.setText(fragment.clickCount+"");
                    }else{
                        spotView.setVisibility(View.VISIBLE);
                        spotNumberText.setVisibility(View.GONE);
                    }
                }else if(fragment.childScene instanceof FlyGophersChildScene){
                    if(fragment.flyGophersChildScene!=null && fragment.flyGophersChildScene.isPianoSerialNumber()){
                        spotView.setVisibility(View.VISIBLE);
                        spotNumberText.setVisibility(View.VISIBLE);
                        spotNumberText.setText(fragment.clickCount+"");
                    }else{
                        spotView.setVisibility(View.VISIBLE);
                        spotNumberText.setVisibility(View.GONE);
                    }
                }
            }

            try {
                if(useGif){
                    // The GIF skips memory and disk caching, and its messages come from
                    // GifLoadCompleteListener. A null replacement image throws into the empty
                    // catch, so no messages are scheduled.
                    RequestBuilder<GifDrawable> builder = Glide.with(fragment.getContext()).asGif();
                    builder.load(icon.getReplacementImage().getSrcPath().toString());
                    builder.listener(new GifLoadCompleteListener(this));
                    builder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
                }else{
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                        Glide.with(fragment.getContext()).load(icon.getReplacementImage().getSrcPath().toString()).into(imageView); //设置替换图
                    }
                    // Without a GIF, both messages are posted right away, whether or not a
                    // replacement image was loaded.
                    handler.sendEmptyMessageDelayed(4661, 600);
                    handler.sendEmptyMessageDelayed(4662, delay);
                }
            } catch (Exception e) {
            }

            // Errors in the image step are caught above, so the tag is still set when loading
            // fails.
            v.setTag("1");//这里设置 tag 1 是因为点击图片的时候，判断图片是第一次点击还是多次
        }
    }
}
