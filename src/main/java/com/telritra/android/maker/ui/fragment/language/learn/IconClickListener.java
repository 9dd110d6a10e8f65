/*
 * Handles a tap on a story icon. In voice-only mode or rating mode the tap only plays a sound.
 * Otherwise it cancels pending messages 4661 and 4662, shows the group's other icons through the
 * fragment, counts the click and plays a sound. It then draws a frame or spot marker, swaps in the
 * replacement image and reschedules both messages, either at once or from GifLoadListener once a
 * GIF is ready. The view's tag marks an icon as clicked, so a later tap rebuilds the group instead
 * of adding it again.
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
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.maker.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

class IconClickListener
      implements View.OnClickListener
{
    final FragmentLearnStoryFive fragment;
    final IconGroup group;
    final Icon icon;
    final Handler handler;
    final PercentRelativeLayout percentLayout;
    final TextView numberText;
    final View frameView;
    final View spotView;
    final TextView spotText;
    final boolean isGif;
    /**
     * Lower bound for the GIF-based delay computed in GifLoadListener.
     */
    final int minDelay;
    final ImageView imageView;
    /**
     * Delay for the second message when the replacement is not a GIF.
     */
    final int delay;

    IconClickListener(FragmentLearnStoryFive fragment,
                      IconGroup group,
                      Icon icon,
                      Handler handler,
                      PercentRelativeLayout percentLayout,
                      TextView numberText,
                      View frameView,
                      View spotView,
                      TextView spotText,
                      boolean isGif,
                      int minDelay,
                      ImageView imageView,
                      int delay){
        this.fragment = fragment;
        this.group = group;
        this.icon = icon;
        this.handler = handler;
        this.percentLayout = percentLayout;
        this.numberText = numberText;
        this.frameView = frameView;
        this.spotView = spotView;
        this.spotText = spotText;
        this.isGif = isGif;
        this.minDelay = minDelay;
        this.imageView = imageView;
        this.delay = delay;
    }

    @Override
    public void onClick(View v)
    {
        fragment.resetTouchState();
        fragment.resetPlayState();

        //实现播放点击声音
        Resource replacementVoice = group.getVoice();
        if(fragment.voiceOnlyMode)
        {
            if(null != group.getIcons() && group.getIcons().size() > 1
                    && null != replacementVoice && replacementVoice.getSrcPath().length() > 0)
            {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(replacementVoice.getSrcPath(), null, true);
            }else if(null != icon.getVoice() && icon.getVoice().getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
            }
            // Voice-only mode returns before any click counting, icon display or image change.
            return;
        }

        if(fragment.guideBar.getDragSiteRatingStart().isSelected()){
            if(null != group.getIcons() && group.getIcons().size() > 1
                    && null != replacementVoice && replacementVoice.getSrcPath().length() > 0)
            {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(replacementVoice.getSrcPath(), null, true);
            }else if(null != icon.getVoice() && icon.getVoice().getSrcPath().length() > 0) {
                fragment.audioPlayer.stop();
                fragment.audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
            }

            // Rating mode also ends after the sound, so rating taps never change the counter or
            // the tag.
            return;

        }else {

            //先删除动画定时器 再判断是否一次性显示
            try{
                // Pending messages from an earlier tap are dropped so both timers restart from
                // this tap.
                handler.removeMessages(4661);
                handler.removeMessages(4662);
            }catch (Exception e){ }
            String tag;
            try{
                // A view without a tag throws here and counts as never clicked.
                tag = v.getTag().toString();
            }catch (Exception e){
                tag = "";
            }
            // The tag is set to "1" at the end of every full tap, so this branch runs from the
            // second tap on.
            if (tag != null && tag.length() > 0)
            {
                //已点击过: 先清除组内图标再重新添加
                if(null != group.getIcons() && group.getIcons().size() > 1){
                    Voice replacementVoiceBackups = group.getVoice();
                    // Existing group icons are removed before they are shown again, so repeat taps
                    // do not stack duplicates. Index 0 is skipped in both loops, and the only
                    // argument that differs between the loops is true here and false on the first
                    // tap.
                    fragment.removeGroupIcons(group.getId());
                    for(int i = 0; i < group.getIcons().size(); i++){
                        if(i != 0){
                            fragment.dispatchIconShow(group.getIcons().get(i), false, replacementVoiceBackups, group, true, 7);
                        }
                    }
                }
            }else {
                if(null != group.getIcons() && group.getIcons().size() > 1){
                    Voice replacementVoiceBackups = group.getVoice();
                    for(int i = 0; i < group.getIcons().size(); i++){
                        if(i != 0){
                            fragment.dispatchIconShow(group.getIcons().get(i), false, replacementVoiceBackups, group, false, 7);
                        }
                    }
                }
            }
        }

        // The counter lives on the fragment, so the numbers shown below keep rising across icons;
        // e.g. the third counted tap shows "3".
        fragment.clickCount = fragment.clickCount + 1;

        fragment.clickedGroupIds.add(group.getId());

        if(null != group.getIcons() && group.getIcons().size() > 1 && null != replacementVoice && replacementVoice.getSrcPath().length() > 0){

            fragment.audioPlayer.stop();
            fragment.audioPlayer.playFile(replacementVoice.getSrcPath(), null, true);

        }else if(null != icon.getVoice() && icon.getVoice().getSrcPath().length() > 0) {

            fragment.audioPlayer.stop();
            fragment.audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
        }

        // FRAME shows the frame and, when isPianoSerialNumber6 holds, the counter badge. SPOT
        // always shows the spot, and shows its number only under the same flag. Any other type
        // hides the spot views.
        if(null != icon.getClickViewType() && icon.getClickViewType().equals(ClickViewType.FRAME))
        {
            if(null != fragment.dragScene && fragment.dragScene.isPianoSerialNumber6()){
                percentLayout.setVisibility(View.VISIBLE);
                numberText.setVisibility(View.VISIBLE);
                numberText.setText(fragment.clickCount + "");
            }else {
                percentLayout.setVisibility(View.GONE);
                numberText.setVisibility(View.GONE);
            }

            frameView.setVisibility(View.VISIBLE);
            frameView.setBackgroundResource(R.drawable.circular_box_green_0);
            // mutate() gives this view its own drawable state, so the stroke and alpha below do
            // not change other views using the same resource.
            GradientDrawable extraClickGradientDrawable = (GradientDrawable) frameView.getBackground().mutate();

            IconStyle iconStyle = icon.getIconStyle();
            // A zero colour or alpha in the style keeps the drawable's default.
            if(iconStyle.getColor() != 0){
                extraClickGradientDrawable.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
            }
            if(iconStyle.getAlpha() != 0){
                extraClickGradientDrawable.setAlpha(iconStyle.getAlpha());
            }

        }else if(null != icon.getClickViewType() && icon.getClickViewType().equals(ClickViewType.SPOT)){
            if(null != fragment.dragScene && fragment.dragScene.isPianoSerialNumber6()){
                spotView.setVisibility(View.VISIBLE);
                spotText.setVisibility(View.VISIBLE);
                spotText.setText(fragment.clickCount + "");
            }else {
                spotView.setVisibility(View.VISIBLE);
                spotText.setVisibility(View.GONE);
            }
        }else {
            spotView.setVisibility(View.GONE);
            spotText.setVisibility(View.GONE);
        }

        //显示gif
        try{
            if(isGif)
            {
                //显示gif
                RequestBuilder<GifDrawable> gifBuilder = Glide.with(fragment.getContext()).asGif();
                gifBuilder.load(icon.getReplacementImage().getSrcPath().toString());
                gifBuilder.listener(new GifLoadListener(this));
                // With both caches off, each tap reloads the GIF and starts it from the first
                // frame; the listener schedules the messages only after the GIF is ready.
                gifBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);//禁用掉Glide的缓存功能,防止图片一成不变

            }else {

                if(null != icon.getReplacementImage() && icon.getReplacementImage().getSrcPath().length() > 0){
                    Glide.with(fragment.getContext()).load(icon.getReplacementImage().getSrcPath().toString()).into(imageView);
                }
                // Without a GIF the messages are scheduled immediately, even when there is no
                // replacement image.
                handler.sendEmptyMessageDelayed(4661, 600);
                handler.sendEmptyMessageDelayed(4662, delay);

            }
        }catch (Exception e){ }

        // The view is marked as clicked last, even after a failed image load.
        v.setTag("1");
    }
}
