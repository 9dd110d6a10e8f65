package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.json.gson.GsonProvider;
import com.google.gson.Gson;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Scene editor screen for a HamsterChildScene. It acts as the view for its presenter and also
 * handles group clicks and selection, icon picks from the icon dialog, and plain and long clicks
 * on its own views.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    private int selectedGroupIndex = 0;
    HamsterChildScene scene;
    /**
     * These three lists are filled in parallel by loadClickTips. The same position in each refers
     * to the same tip category, so any change must add or remove at that position in all three.
     */
    List<String> tipNames = new ArrayList<>();
    List<Integer> consecutiveIndexes = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipBeanGroups = new ArrayList<>();
    @BindView(R2.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R2.id.draw_view_page)
    DrawViewPage drawViewPage;
    @BindView(R2.id.btn_brush_tool_for_background)
    View btnBrushToolForBackground;
    @BindView(R2.id.btn_brush_tool_for_inlay_image)
    View btnBrushToolForInlayImage;
    @BindView(R2.id.btn_brush_tool_for_image_response_error)
    View btnBrushToolForImageResponseError;
    @BindView(R2.id.btn_brush_tool_for_image_response)
    View btnBrushToolForImageResponse;
    @BindView(R2.id.btn_brush_tool_for_error_icon)
    View btnBrushToolForErrorIcon;
    @BindView(R2.id.btn_brush_tool_for_check_icon)
    View btnBrushToolForCheckIcon;
    @BindView(R2.id.btn_brush_tool_for_right_icon)
    View btnBrushToolForRightIcon;
    @BindView(R2.id.btn_set_output_timeout_for_background)
    View btnSetOutputTimeoutForBackground;
    @BindView(R2.id.select_rectangle_image)
    SelectBalanceImg selectRectangleImage;
    @BindView(R2.id.btn_change_order_status_for_background)
    View btnChangeOrderStatusForBackground;
    @BindView(R2.id.btn_change_order_status_for_background_y)
    View btnChangeOrderStatusForBackgroundY;
    @BindView(R2.id.btn_make_questions_colour)
    View btnMakeQuestionsColour;
    @BindView(R2.id.rl_brush_tool_for_background)
    RelativeLayout rlBrushToolForBackground;
    @BindView(R2.id.cl_draw_tools)
    ConstraintLayout clDrawTools;
    @BindView(R2.id.btn_tool_clean)
    ImageView btnToolClean;
    @BindView(R2.id.btn_tool_exit_draw)
    ImageView btnToolExitDraw;
    @BindView(R2.id.blur_image_view)
    MosaicView blurImageView;
    @BindView(R2.id.crop_image_view)
    CropImageView cropImageView;
    @BindView(R2.id.gif_image_view)
    GifImageView gifImageView;
    @BindView(R2.id.image_view)
    ImageView imageView;
    @BindView(R2.id.icons_shower)
    LinearLayout iconsShower;
    @BindView(R2.id.activity_scroll_layout)
    View activityScrollLayout;
    @BindView(R2.id.function_container_for_icon_group)
    View functionContainerForIconGroup;
    @BindView(R2.id.function_container_for_background)
    View functionContainerForBackground;
    @BindView(R2.id.function_container_for_shot_image)
    View functionContainerForShotImage;
    @BindView(R2.id.function_container_for_inlay_image)
    View functionContainerForInlayImage;
    @BindView(R2.id.function_container_for_video)
    View functionContainerForVideo;
    @BindView(R2.id.function_container_for_ay_icon)
    View functionContainerForAbstractIcon;
    @BindView(R2.id.btn_set_play_type_for_video)
    View btnSetPlayTypeForVideo;
    @BindView(R2.id.grid_view)
    GridView gridView;
    @BindView(R2.id.inlay_image_content_frame)
    FrameLayout thingIconImageFrame;
    @BindView(R2.id.function_container_for_image_response)
    View functionContainerForImageResponse;
    @BindView(R2.id.function_container_for_image_response_error)
    View functionContainerForImageResponseError;
    @BindView(R2.id.function_container_for_error_icon)
    View functionContainerForErrorIcon;
    @BindView(R2.id.function_container_for_right_icon)
    View functionContainerForRightIcon;
    @BindView(R2.id.function_container_for_check_icon)
    View functionContainerForCheckIcon;
    @BindView(R2.id.icon_group_fun_container)
    View iconGroupFunContainer;
    @BindView(R2.id.function_contain_for_tips_icon)
    View functionContainForTipsIcon;
    @BindView(R2.id.function_container_drag_embedded_text_icon)
    View functionContainerDragEmbeddedIcon;
    @BindView(R2.id.function_container_drag_icon)
    View functionContainerForDragIcon;
    @BindView(R2.id.function_container_for_asr_icon)
    View functionContainerForAsrIcon;
    private SceneClickTips sceneClickTips;
    private int pendingIndex;
    private boolean drawing;

    /**
     * The two order buttons work as a pair. Exactly one of them gets its "_w" drawable depending
     * on scene.isOrder(), and selectRectangleImage is kept in step with the same flag.
     */
    private void refreshOrderStatus() {
        if (scene.isOrder()) {
            btnChangeOrderStatusForBackgroundY.setBackgroundResource(R.drawable.btn_has_order_w);
            btnChangeOrderStatusForBackground.setBackgroundResource(R.drawable.btn_no_order);
        } else {
            btnChangeOrderStatusForBackgroundY.setBackgroundResource(R.drawable.btn_has_order);
            btnChangeOrderStatusForBackground.setBackgroundResource(R.drawable.btn_no_order_w);
        }
        selectRectangleImage.setOrder(scene.isOrder());
    }

    /**
     * A null icon counts as not ready. A ShotIcon needs both a non-empty name and a voice before
     * this returns true.
     */
    private boolean isShotIconReady(Icon icon) {
        return icon != null && icon.getIconType().equals(IconType.ShotIcon)
                && !TextUtils.isEmpty(icon.getName()) && icon.getVoice() != null;
    }

    /**
     * The index-to-drawable mapping is not in order. For example, 3 shows im4 and 5 shows im2.
     * Index 1 and any value outside 1..7 both fall back to im0.
     */
    private void updateQuestionsColour(int index) {
        if (index == 1) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (index == 2) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (index == 3) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (index == 4) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (index == 5) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (index == 6) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (index == 7) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }
    }

    /**
     * getValue() is treated as 1-based, so value 1 uses element 0 of the array. A value of 0, or
     * one larger than the array length, throws ArrayIndexOutOfBoundsException.
     */
    private void updatePlayTypeBackground(PlayVideoType type) {
        this.btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playVideoTypeDrawables[type.getValue() - 1]);
    }

    /**
     * Only one TipsIcon is allowed per scene. This stops at the first one found and shows the
     * toast itself, so callers only need to check the result.
     */
    private boolean checkTipsIconExists() {
        for (IconGroup group : scene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.TipsIcon)) {
                    ToastUtils.show(this, "只能创建一个提示灯泡Icon");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only output time types 2 and 3 show the pressed drawable. Every other value, including 0,
     * shows the normal one.
     */
    private void updateOutputTimeoutBackground() {
        if (scene.getOutputTimeType() == 2 || scene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }

    /**
     * This does nothing unless the target is currently VISIBLE. For a hidden target the brush
     * buttons and the draw page are not reset either.
     */
    private void hideWithSlideOut(final View target) {
        if (target.getVisibility() == View.VISIBLE) {
            // The 300 ms set below overrides any duration given in the animation resource.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {

                }

                // The reset runs only when the animation ends, not when it starts. Until then the
                // draw page stays visible and the brush buttons keep their selected state.
                public void onAnimationEnd(Animation animation) {
                    drawViewPage.k();
                    target.setVisibility(View.INVISIBLE);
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

                public void onAnimationRepeat(Animation animation) {

                }
            });
            target.startAnimation(animation);
        }
    }

    /**
     * An empty group is neither single nor multiple, so hasSingleIcon and hasMultipleIcons can
     * both be false.
     */
    private boolean hasSingleIcon(IconGroup group) {
        return 1 == group.getIcons().size();
    }

    /**
     * Shows only the background panel. Any new function container must also be hidden here, or it
     * stays on screen next to the background tools.
     */
    private void showBackgroundFunction() {
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        activityScrollLayout.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        functionContainerForDragIcon.setVisibility(View.GONE);
        functionContainerForAsrIcon.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
    }

    private boolean hasMultipleIcons(IconGroup group) {
        return 1 < group.getIcons().size();
    }

    /**
     * Each view is null-checked, so this call is harmless before view binding has run.
     */
    private void hideMainViews() {
        if (imageView != null) imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null) cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null) blurImageView.setVisibility(View.INVISIBLE);
        if (gridView != null) gridView.setVisibility(View.INVISIBLE);
    }

    /**
     * The first icon is read only when the group holds exactly one icon. An empty group returns
     * false without touching getFirstIcon.
     */
    private boolean isSingleSpecialIcon(IconGroup group) {
        boolean yes = hasSingleIcon(group);
        if (yes) {
            Icon icon = getFirstIcon(group);
            return icon.getIconType().equals(IconType.InlayImageIcon)
                    || icon.getIconType().equals(IconType.ImageResponseIcon)
                    || icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                    || icon.getIconType().equals(IconType.ReplacedShotIcon)
                    || icon.getIconType().equals(IconType.RightIcon)
                    || icon.getIconType().equals(IconType.ErrorIcon)
                    || icon.getIconType().equals(IconType.CheckIcon)
                    || icon.getIconType().equals(IconType.TipsIcon);
        }
        return false;
    }

    private boolean isDrawing() {
        return drawing;
    }

    /**
     * The parsed tips are cached after the first call and reused for later types. CLICK fills six
     * categories; every other type fills seven of the "must" categories.
     */
    final void loadClickTips(SceneClickType type) {
        String json = RawResourceUtils.readRaw(this, R.raw.click_tips);
        Gson gson = GsonProvider.getGson();

        if (this.sceneClickTips == null) {
            this.sceneClickTips = gson.fromJson(json, SceneClickTips.class);
        }
        // The lists are cleared first so that switching type replaces the entries instead of
        // adding to them.
        this.tipNames.clear();
        this.consecutiveIndexes.clear();
        this.tipBeanGroups.clear();
        if (type == SceneClickType.CLICK) {
            this.tipNames.add(sceneClickTips.getColor().getName());
            this.tipNames.add(sceneClickTips.getNumber().getName());
            this.tipNames.add(sceneClickTips.getLetter().getName());
            this.tipNames.add(sceneClickTips.getBasics().getName());
            this.tipNames.add(sceneClickTips.getIcon().getName());
            this.tipNames.add(sceneClickTips.getFlickerColor().getName());
            this.consecutiveIndexes.add(sceneClickTips.getColor().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getNumber().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getLetter().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getBasics().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getIcon().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getFlickerColor().getRow());
            this.tipBeanGroups.add(sceneClickTips.getColor().getTips());
            this.tipBeanGroups.add(sceneClickTips.getNumber().getTips());
            this.tipBeanGroups.add(sceneClickTips.getLetter().getTips());
            this.tipBeanGroups.add(sceneClickTips.getBasics().getTips());
            this.tipBeanGroups.add(sceneClickTips.getIcon().getTips());
            this.tipBeanGroups.add(sceneClickTips.getFlickerColor().getTips());
        } else {
            // In this branch tipBeanGroups is filled before the other two lists. The category
            // order is still the same across all three.
            this.tipBeanGroups.add(sceneClickTips.getMustColor().getTips());
            this.tipBeanGroups.add(sceneClickTips.getMustNumber().getTips());
            this.tipBeanGroups.add(sceneClickTips.getMustLetter().getTips());
            this.tipBeanGroups.add(sceneClickTips.getMustBasics().getTips());
            this.tipBeanGroups.add(sceneClickTips.getMustIcon().getTips());
            this.tipBeanGroups.add(sceneClickTips.getMustDialogue().getTips());
            this.tipBeanGroups.add(sceneClickTips.getMustOrder().getTips());
            this.tipNames.add(sceneClickTips.getMustColor().getName());
            this.tipNames.add(sceneClickTips.getMustNumber().getName());
            this.tipNames.add(sceneClickTips.getMustLetter().getName());
            this.tipNames.add(sceneClickTips.getMustBasics().getName());
            this.tipNames.add(sceneClickTips.getMustIcon().getName());
            this.tipNames.add(sceneClickTips.getMustDialogue().getName());
            this.tipNames.add(sceneClickTips.getMustOrder().getName());
            this.consecutiveIndexes.add(sceneClickTips.getMustColor().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getMustNumber().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getMustLetter().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getMustBasics().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getMustIcon().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getMustDialogue().getRow());
            this.consecutiveIndexes.add(sceneClickTips.getMustOrder().getRow());
        }
    }

    /**
     * The popup is neither focusable nor closed by outside touches, so it goes away only through
     * one of its two buttons.
     */
    private void showConfirmDialog(String msg, View clickedView) {
        ConfirmPopupWindow popup = new ConfirmPopupWindow(this);
        popup.setContent(msg);
        popup.showCancelButton();
        popup.setFocusable(false);
        popup.setOutsideTouchable(false);
        popup.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                popup.dismiss();
            }

            @Override
            public void onConfirm() {
                // The views are compared by identity. A view that matches none of these branches
                // only dismisses the popup.
                if (clickedView == btnToolClean) {
                    drawViewPage.k();
                } else if (clickedView == btnToolExitDraw ||
                        clickedView == rlBrushToolForBackground) {
                    // Leaving draw mode on an icon group reloads that group's first icon image.
                    // The background index reloads nothing here.
                    if (!isBackgroundIndex(selectedGroupIndex)) {
                        IconGroup group = getIconGroup(selectedGroupIndex);
                        Icon icon = getFirstIcon(group);
                        // Drag embedded and drag piano icons show their replacement image when it
                        // has a non-empty path, and fall back to their own source image otherwise.
                        if (icon.getIconType().equals(IconType.DragEmbeddedIcon)
                                || icon.getIconType().equals(IconType.DragPianoIcon)) {
                            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                Bitmap bitmap = BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath());
                                showBitmapByMode(bitmap, 0);
                            } else {
                                Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                                showBitmapByMode(bitmap, 0);
                            }
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                            showBitmapByMode(bitmap, 0);
                        }
                    }
                    // This runs for the background case as well, so the draw tools always slide
                    // out on exit.
                    hideWithSlideOut(clDrawTools);
                }
                // The popup is dismissed after every confirm, whichever branch ran.
                popup.dismiss();
            }
        });
        popup.showDimmed();
    }

    /**
     * Only the value 1 shows the "y" image. Any other value, including 0, shows the "n" image.
     */
    private void setProgressBarBackground(View target, Icon icon) {
        if (icon.getIsProgressBar() == 1) {
            target.setBackgroundResource(R.drawable.progress_bar_y_im);
        } else {
            target.setBackgroundResource(R.drawable.progress_bar_n_im);
        }
    }

    /**
     * The icon overlays and the GIF are hidden before the background image is shown. Otherwise
     * they would remain drawn on top of it.
     */
    private void showBackground(Background background) {
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        thingIconImageFrame.setVisibility(View.GONE);
        // BitmapFactory.decodeFile returns null when the file cannot be decoded. That result goes
        // on to both showBitmapByMode and measureBitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(background.getSrcPath());
        showBitmapByMode(bitmap, 0);
        measureBitmap(bitmap);
    }
}
