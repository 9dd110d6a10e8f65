package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.io.FileInputStream;

/**
 * Editor screen for one FlyGophers child scene. The views are bound by ButterKnife, and these
 * methods switch which function panels are visible and size the preview frame to a bitmap.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(8126)
    View activityFlyGopherIconLayout;
    @BindView(8370)
    View btnAddTipsForIconGroup;
    @BindView(8432)
    View btnBrushToolForBackground;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8439)
    View btnBrushToolForErrorIcon;
    @BindView(8442)
    View btnBrushToolForImageResponse;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(8446)
    View btnBrushToolForInlayImage;
    @BindView(8449)
    View btnBrushToolForRightIcon;
    @BindView(9026)
    View btnGifScreenshotBackground;
    @BindView(9040)
    View btnIconMaskForShotImage;
    @BindView(9321)
    CheckBox btnSetTimerForIconGroup;
    @BindView(9513)
    ConstraintLayout clDrawTools;
    @BindView(10295)
    View dragFlyGophersIconLayout;
    @BindView(9970)
    FrameLayout dragThingIconImageFrame;
    @BindView(9972)
    View dragThingScrollLayout;
    @BindView(9978)
    DrawViewPage drawViewPage;
    @BindView(10279)
    View functionContainForTipsIcon;
    @BindView(10220)
    View functionContainerClickSubmitInfo;
    @BindView(10223)
    View functionContainerDragEmbeddedIcon;
    @BindView(10227)
    View functionContainerDragPianoIcon;
    @BindView(10228)
    View functionContainerDragSubmitInfo;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    @BindView(10218)
    View functionContainerForArouseDrawArea;
    @BindView(10239)
    View functionContainerForAsrIcon;
    @BindView(10240)
    View functionContainerForAttribute;
    @BindView(10243)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10250)
    View functionContainerForDragIcon;
    @BindView(10251)
    View functionContainerForDragThingIcon;
    @BindView(10231)
    View functionContainerForDrawArea;
    @BindView(10253)
    View functionContainerForErrorIcon;
    @BindView(10256)
    View functionContainerForIconGroup;
    @BindView(10261)
    View functionContainerForImageResponse;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10266)
    View functionContainerForInlayImage;
    @BindView(10225)
    View functionContainerForManualScoring;
    @BindView(10269)
    View functionContainerForMp3Icon;
    @BindView(10270)
    View functionContainerForRightIcon;
    @BindView(10273)
    View functionContainerForShotImage;
    @BindView(10276)
    View functionContainerForThpingIcon;
    @BindView(10282)
    View functionContainerForTypingIcon;
    @BindView(10285)
    View functionContainerForVideo;
    @BindView(10288)
    View functionContainerForWebIcon;
    @BindView(10289)
    View functionContainerPhotoDragIcon;
    @BindView(10291)
    View functionContainerPianoSubmitInfo;
    @BindView(10722)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10727)
    View functionLeftContainerForBackground;
    @BindView(10732)
    View functionLeftContainerForErrorIcon;
    @BindView(10737)
    View functionLeftContainerForIconGroup;
    @BindView(10742)
    View functionLeftContainerForImageResponse;
    @BindView(10747)
    View functionLeftContainerForInlayImage;
    @BindView(10752)
    View functionLeftContainerForRightIcon;
    @BindView(10757)
    View functionLeftContainerForShotImage;
    @BindView(10762)
    View functionLeftContainerForTipsIcon;
    @BindView(10767)
    View functionLeftContainerForVideo;
    /**
     * The scans and mode 2 dereference scene, so it must be set before any of them runs.
     */
    FlyGophersChildScene scene;
    @BindView(10384)
    View iconGroupFunContainer;
    @BindView(10548)
    ImageView imageView;
    @BindView(10551)
    ImageView imageViewEmbedding;
    @BindView(10679)
    JzvdStd jzPlayer;
    @BindView(10997)
    RecyclerView mRecycleView;
    @BindView(11577)
    ShadowLayout mShadowLayout;
    @BindView(10959)
    FrameLayout mp3FrameLayout;
    @BindView(11522)
    SelectRectangleImg selectRectangleImage;
    /**
     * Starts at the first group. The tips background of the icon-group panel is read through it.
     */
    private int selectedGroupIndex = 0;

    /**
     * Scans every icon of every group and stops at the first ErrorImageResponseIcon. With no
     * groups or no icons it returns false.
     */
    private boolean hasErrorImageResponseIcon() {
        for (IconGroup group : scene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showBitmapForMode(Bitmap bitmap, int mode) {
        showImageView();
        try {
            int[] size = calculateFitSize(bitmap.getWidth(), bitmap.getHeight());
            int targetWidth = size[0];
            int targetHeight = size[1];
            int padding = size[2];
            // This cast holds only while mShadowLayout sits directly in a RelativeLayout. The
            // width and height written below go into that same object.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            layoutParams.width = targetWidth + (padding * 2);
            layoutParams.height = targetHeight + (padding * 2);
            switch (mode) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                    break;
                case 1:
                    // Mode 1 refreshes the answer rectangles before showing selectRectangleImage.
                    // Modes 3 and 4 call refreshRectIcons instead. All three show the bitmap in
                    // selectRectangleImage and hide imageView, while mode 0 does the reverse.
                    updateAnswerRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bitmap);
                    break;
                case 2:
                    // size the frame by the scene background instead of the given bitmap
                    String path = scene.getBackground() != null && !TextUtils.isEmpty(scene.getBackground().getSrcPath()) ? scene.getBackground().getSrcPath() : "";
                    FileInputStream fileInputStream = new FileInputStream(path);
                    Bitmap bitmap2 = BitmapFactory.decodeStream(fileInputStream);
                    int[] resizeSize = calculateFitSize(bitmap2.getWidth(), bitmap2.getHeight());
                    // The frame size from the given bitmap is replaced here by the background's
                    // fit, so the bitmap argument only decides the size when this step fails.
                    targetWidth = resizeSize[0];
                    targetHeight = resizeSize[1];
                    int resizePadding = resizeSize[2];
                    layoutParams.width = targetWidth + (resizePadding * 2);
                    layoutParams.height = targetHeight + (resizePadding * 2);
                    updateAnswerRects();
                    collectDragPits();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    dragThingIconImageFrame.setVisibility(View.VISIBLE);
                    break;
                case 3:
                case 4:
                    refreshRectIcons();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bitmap);
                    break;
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(params);
            jzPlayer.setVisibility(View.GONE);
            mShadowLayout.setVisibility(View.VISIBLE);
            // The params were changed in place. Setting them back makes the new size take effect.
            // drawViewPage gets its own copy of the same size and is centred, so the drawing layer
            // covers exactly the shadow frame.
            mShadowLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }
    }

    private void refreshGroupPanel(IconGroup group) {
        // When neither check holds, no panel is changed.
        if (hasSingleIcon(group)) {
            updateIconLayout(group);
        } else if (hasMultipleIcons(group)) {
            showMultiIconGroupPanel(group);
        }
    }

    /**
     * Same scan as above, for ImageResponseIcon.
     */
    private boolean hasImageResponseIcon() {
        for (IconGroup group : scene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sizes the frame from the main bitmap only. The embedding bitmap is drawn in its own view on
     * top and does not affect the size.
     */
    private void showBitmapWithEmbedding(Bitmap bitmap, Bitmap embeddingBitmap) {
        showImageView();
        try {
            int[] size = calculateFitSize(bitmap.getWidth(), bitmap.getHeight());
            int targetWidth = size[0];
            int targetHeight = size[1];
            int padding = size[2];
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            layoutParams.width = targetWidth + (padding * 2);
            layoutParams.height = targetHeight + (padding * 2);
            selectRectangleImage.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
            // imageViewEmbedding is made visible here. Nothing in this method hides it again for
            // later plain images.
            imageViewEmbedding.setVisibility(View.VISIBLE);
            imageViewEmbedding.setImageBitmap(embeddingBitmap);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(params);
            jzPlayer.setVisibility(View.GONE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }
    }

    private void showMultiIconGroupPanel(IconGroup group) {
        // This check is repeated here so a direct call with a group that does not have several
        // icons changes nothing.
        if (hasMultipleIcons(group)) {
            // The type of the first icon decides the panel for the whole group. A group led by a
            // DragThingIcon gets the drag-thing picker, and every other multi-icon group gets the
            // icon-group panels.
            if (group.getIcons().get(0).getIconType().equals(IconType.DragThingIcon)) {
                selectRectangleImage.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.VISIBLE);
                dragThingScrollLayout.setVisibility(View.VISIBLE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                refreshIconSelection(group);
            } else {
                // Unlike the drag-thing branch, this one leaves mp3FrameLayout, the tips and error
                // containers and several left containers untouched. They keep whatever visibility
                // they had.
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.VISIBLE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                // This view was set GONE a few lines above. This later call wins, so the left
                // icon-group panel ends up visible. Keep this line after the GONE call if the list
                // is reordered.
                functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
                // The tips background follows the voice of selectedGroupIndex, not of the group
                // passed in, so the two must refer to the same group.
                updateTipsBackground(btnAddTipsForIconGroup, getTipVoice(selectedGroupIndex));
                syncTimerCheck(btnSetTimerForIconGroup);
            }
        }
    }

    /**
     * A null icon gives false. A shot icon counts as complete only with a non-empty name and a
     * voice.
     */
    private boolean isShotIconComplete(Icon icon) {
        return icon != null && icon.getIconType().equals(IconType.ShotIcon) && !TextUtils.isEmpty(icon.getName())
                && icon.getVoice() != null;
    }

    /**
     * The others are cleared first and toSelect is set last. Even if toSelect is also passed among
     * others, it ends up selected.
     */
    private void selectExclusively(View toSelect, View... others) {
        for (View other : others) {
            if (other.isSelected()) {
                other.setSelected(false);
            }
        }
        toSelect.setSelected(true);
    }

    /**
     * Returns true and shows a toast as soon as any TipsIcon exists, which enforces one tips icon
     * per scene. Calling it only to test has the side effect of the toast.
     */
    private boolean hasTipsIconWithWarning() {
        for (IconGroup group : scene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.TipsIcon)) {
                    ToastUtils.show(FlyGophersChildSceneActivity.this, "只能创建一个提示灯泡Icon");
                    return true;
                }
            }
        }
        return false;
    }

    private void toggleSelected(View v) {
        if (v.isSelected()) {
            v.setSelected(false);
        } else {
            v.setSelected(true);
        }
    }

    /**
     * true selects the "without background" drawable and false the "with background" one.
     */
    private void setShotIconMaskBackground(boolean hasMask) {
        if (hasMask) {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    private void slideOutDrawView(final View v) {
        // Nothing happens when the view is not visible, including none of the reset steps below.
        if (v.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(FlyGophersChildSceneActivity.this, R.anim.slide_out_bottom);
            // 300 ms overrides whatever duration the animation resource declares.
            animation.setDuration(300L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The cleanup runs when the slide ends, so the drawing stays on screen while
                    // it moves out. The animation itself does not change visibility, so the view
                    // is hidden here. All brush tool buttons are deselected so none stays marked
                    // active once the tools are gone.
                    drawViewPage.resetDrawing();
                    v.setVisibility(View.INVISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    drawViewPage.setVisibility(View.INVISIBLE);
                    drawViewPage.destroyDrawingCache();
                    btnBrushToolForBackground.setSelected(false);
                    btnBrushToolForInlayImage.setSelected(false);
                    btnBrushToolForImageResponse.setSelected(false);
                    btnBrushToolForCheckIcon.setSelected(false);
                    btnBrushToolForErrorIcon.setSelected(false);
                    btnBrushToolForRightIcon.setSelected(false);
                    btnBrushToolForImageResponseError.setSelected(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animation);
        }
    }

    private void updateGifScreenshotBackground() {
        try {
            // The _y drawable marks a scene with isCorrectAnimation set, and the _n drawable marks
            // one without it.
            if (scene.isCorrectAnimation()) {
                btnGifScreenshotBackground.setBackgroundResource(R.drawable.gif_screenshot_y_im);
            } else {
                btnGifScreenshotBackground.setBackgroundResource(R.drawable.gif_screenshot_n_im);
            }
        } catch (Exception e) {
        }
    }

    private void setDragIconBackground(View dragIcon, FlyGophersChildScene scene) {
        // 0 is frame and 1 is spot. Any other value, including negatives, falls back to the
        // no-drag drawable.
        if (scene.getDragIconType() == 0) {
            dragIcon.setBackgroundResource(R.drawable.drag_icon_frame_im);
        } else if (scene.getDragIconType() == 1) {
            dragIcon.setBackgroundResource(R.drawable.drag_icon_spot_im);
        } else {
            dragIcon.setBackgroundResource(R.drawable.drag_icon_no_im);
        }
    }

    /**
     * Shows only the right-hand background panel and hides every other right-hand function
     * container. The left containers keep their current visibility.
     */
    private void showBackgroundPanel() {
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForDragThingIcon.setVisibility(View.GONE);
        dragFlyGophersIconLayout.setVisibility(View.GONE);
        dragThingScrollLayout.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAttribute.setVisibility(View.GONE);
        activityFlyGopherIconLayout.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerDragPianoIcon.setVisibility(View.GONE);
        functionContainerPianoSubmitInfo.setVisibility(View.GONE);
        functionContainerDragSubmitInfo.setVisibility(View.GONE);
        functionContainerClickSubmitInfo.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerPhotoDragIcon.setVisibility(View.GONE);
        functionContainerForWebIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainerForMp3Icon.setVisibility(View.GONE);
        functionContainerForTypingIcon.setVisibility(View.GONE);
        functionContainerForAsrIcon.setVisibility(View.GONE);
        functionContainerForManualScoring.setVisibility(View.GONE);
        functionContainerForArouseDrawArea.setVisibility(View.GONE);
        functionContainerForDrawArea.setVisibility(View.GONE);
        mp3FrameLayout.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        // drawViewPage is GONE right away, then becomes INVISIBLE when the slide-out ends, so
        // during the slide it takes no layout space.
        drawViewPage.setVisibility(View.GONE);
        // This runs last, after the background panel is already shown, so the tools slide out over
        // the new panel.
        slideOutDrawView(clDrawTools);
    }
}
