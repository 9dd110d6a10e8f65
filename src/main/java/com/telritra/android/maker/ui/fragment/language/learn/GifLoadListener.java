/*
 * Glide listener for a clicked icon's replacement GIF. Once the GIF is ready it plays it once and
 * schedules the two handler messages that IconClickListener schedules itself for non-GIF images.
 * The second message is timed by the GIF's total frame duration.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.maker.widget.ReflectUtils;

class GifLoadListener
   implements RequestListener<GifDrawable>
{
   final IconClickListener iconClickListener;

   GifLoadListener(IconClickListener iconClickListener){
      this.iconClickListener = iconClickListener;
   }

   @Override
   public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
      // On failure nothing is scheduled, and returning false lets Glide handle the error as usual.
      return false;
   }

   @Override
   public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource)
   {
      try{

         resource.setLoopCount(1);
         int delay = 0;

         //通过反射取出gif每一帧的时长并累加
         Drawable.ConstantState constantState = resource.getConstantState();
         if(null != constantState){
            Object frameLoader = ReflectUtils.getFieldValue(constantState, "frameLoader");
            if(null != frameLoader){
               Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
               if(null != gifDecoder){
                  if(gifDecoder instanceof GifDecoder){
                     for(int i = 0; i < resource.getFrameCount(); i++){
                        delay = delay + ((GifDecoder) gifDecoder).getDelay(i);
                     }
                  }
               }
            }
         }

         resource.setLoopCount(1);
         // The delay never falls below the listener's minimum; e.g. frames of 80, 80 and 90 give
         // 250, which is raised to 400 if the minimum is 400.
         if(delay <= iconClickListener.minDelay){
            delay = iconClickListener.minDelay;
         }

         iconClickListener.handler.sendEmptyMessageDelayed(4661, 600);
         iconClickListener.handler.sendEmptyMessageDelayed(4662, delay);

      }catch (Exception e){
         e.printStackTrace();
      }

      // Returning false lets Glide put the drawable into the image view.
      return false;
   }
}
