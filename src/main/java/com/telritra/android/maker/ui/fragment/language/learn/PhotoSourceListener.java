/*
 * Receives the source chosen in the photo popup for the long-pressed slot and opens the matching
 * camera or gallery on the fragment. Image choices carry the icon's crop ratio; video choices
 * never do.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.luck.picture.lib.config.PictureMimeType;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.PhotoSelectPopup;

class PhotoSourceListener
   implements PhotoSelectPopup.PhotoSelectListener
{
   final DragIconLongClickListener longClickListener;

   PhotoSourceListener(DragIconLongClickListener longClickListener){
      this.longClickListener = longClickListener;
   }

   @Override
   public void onVideoSelected()
   {
      // Same camera call, with code 258 and no crop, as photo type 2 in the long-click listener.
      PicturePickUtils.openVideoCamera(longClickListener.fragment, 0, 0, 258);
   }

   @Override
   public void onImageSelected()
   {
      String cropScaleW = longClickListener.icon.getCropScaleW();
      String cropScaleH = longClickListener.icon.getCropScaleH();

      int scaleW = 0;
      // Crop parsing matches the long-click listener: a value that is null, not a number or not
      // positive makes both sides 0, so no ratio is applied.
      try{ scaleW = Integer.valueOf(cropScaleW); }catch (Exception e){ }
      int scaleH = 0;
      try{ scaleH = Integer.valueOf(cropScaleH); }catch (Exception e){ }

      if(scaleW > 0 && scaleH > 0){
         PicturePickUtils.openVideoCamera(longClickListener.fragment, scaleW, scaleH, 257);
      }else {
         PicturePickUtils.openVideoCamera(longClickListener.fragment, 0, 0, 257);
      }
   }

   @Override
   public void onImageFilesSelected()
   {
      String cropScaleW = longClickListener.icon.getCropScaleW();
      String cropScaleH = longClickListener.icon.getCropScaleH();

      int scaleW = 0;
      try{ scaleW = Integer.valueOf(cropScaleW); }catch (Exception e){ }
      int scaleH = 0;
      try{ scaleH = Integer.valueOf(cropScaleH); }catch (Exception e){ }

      if(scaleW > 0 && scaleH > 0){
         // Opens the gallery for images only, with the same both-positive ratio rule as the camera
         // path.
         PicturePickUtils.openFragmentGalleryWithAspect(longClickListener.fragment, 1, PictureMimeType.ofImage(), scaleW, scaleH);
      }else {
         PicturePickUtils.openFragmentGalleryWithAspect(longClickListener.fragment, 1, PictureMimeType.ofImage(), 0, 0);
      }
   }

   @Override
   public void onVideoFilesSelected()
   {
      PicturePickUtils.openGalleryByType(longClickListener.fragment, 1, PictureMimeType.ofVideo());
   }
}
