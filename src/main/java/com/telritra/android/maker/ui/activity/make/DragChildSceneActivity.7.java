package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;

/**
 * Editor screen for a DragChildScene. Most of the code here switches the bound function containers
 * between VISIBLE and GONE, depending on which icon group is selected. Callers must run on API 21
 * or later, as the annotation declares.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.iv_function_classify)
    ImageView imageView;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R.id.iv_function_split)
    SelectRectangleImg selectRectangleImage;

    @BindView(R.id.draw_view_page)
    DrawViewPage drawViewPage;
    @BindView(R.id.btn_brush_tool_for_errorIcon)
    View btnBrushToolForErrorIcon;
    @BindView(R.id.btn_brush_tool_for_rightIcon)
    View btnBrushToolForRightIcon;
    @BindView(R.id.btn_brush_tool_for_check_icon)
    View btnBrushToolForCheckIcon;
    @BindView(R.id.btn_brush_tool_for_image_response)
    View btnBrushToolForImageResponse;
    @BindView(R.id.btn_brush_tool_for_image_response_error)
    View btnBrushToolForImageResponseError;
    @BindView(R.id.btn_brush_tool_for_inlay_image)
    View btnBrushToolForInlayImage;
    @BindView(R.id.btn_brush_tool_icon_background)
    View btnBrushToolForBackground;
    @BindView(R.id.cl_draw_tools)
    ConstraintLayout clDrawTools;

    @BindView(R.id.iv_drag_thing_icon_url)
    FrameLayout dragThingIconImageFrame;
    @BindView(R.id.iv_mp3_icon)
    FrameLayout mp3FrameLayout;
    @BindView(R.id.video)
    JzvdStd jzPlayer;
    @BindView(R.id.iv_blur_image)
    MosaicView blurImageView;

    @BindView(R.id.btn_add_tips_icon)
    View btnAddTipsForIconGroup;
    @BindView(R.id.tv_function_separate_icon_timer)
    CheckBox btnSetTimerForIconGroup;

    @BindView(R.id.rl_drag_whatever_write)
    RelativeLayout writeView;
    @BindView(R.id.drag_things_horizontal_list)
    RecyclerView mRecycleView;
    @BindView(R.id.iv_blur)
    GridView gridView;
    @BindView(R.id.iv_function_mask_transparent)
    View btnIconMaskForShotImage;
    @BindView(R.id.fun_container_tips_icon)
    View functionContainForTipsIcon;
    @BindView(R.id.draw_things_layout)
    View dragThingScrollLayout;

    @BindView(R.id.fun_container_background)
    View functionContainerForBackground; // 背景图功能控件
    @BindView(R.id.function_container_shot_icon)
    View functionContainerForShotImage; // 拍摄图片
    @BindView(R.id.fun_container_drag_things_icon)
    View functionContainerForDragThingIcon; // 拖拽物品图片
    @BindView(R.id.fun_container_abstract_image)
    View functionContainerForAbstractIcon; // 抽象图
    @BindView(R.id.fun_container_inlay_image)
    View functionContainerForInlayImage; // 嵌入图
    @BindView(R.id.fun_container_video)
    View functionContainerForVideo;
    @BindView(R.id.fun_container_image_for_answer)
    View functionContainerForImageResponse;
    @BindView(R.id.fun_container_icon_group)
    View functionContainerForIconGroup;
    @BindView(R.id.fun_container_error_icon)
    View functionContainerForErrorIcon;
    @BindView(R.id.fun_container_iconRight_icon)
    View functionContainerForRightIcon;
    @BindView(R.id.fun_container_image_for_wrong_answer)
    View functionContainerForImageResponseError;
    @BindView(R.id.fun_container_icon_left_include)
    View iconGroupFunContainer;
    @BindView(R.id.function_container_dragPiano_icon)
    View functionContainerDragPianoIcon;
    @BindView(R.id.function_container_piano_submit_info)
    View functionContainerPianoSubmitInfo;
    @BindView(R.id.function_container_drag_submit_info)
    View functionContainerDragSubmitInfo;
    @BindView(R.id.function_container_click_submit_info)
    View functionContainerClickSubmitInfo;
    @BindView(R.id.function_container_drag_icon)
    View functionContainerForDragIcon;
    @BindView(R.id.function_container_photo_drag_icon)
    View functionContainerPhotoDragIcon;
    @BindView(R.id.function_container_web_view_icon)
    View functionContainerForWebIcon;
    @BindView(R.id.function_container_thping_icon)
    View functionContainerForThpingIcon;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(R.id.fun_container_mp3_icon)
    View functionContainerForMp3Icon;
    @BindView(R.id.fun_container_typing_icon)
    View functionContainerForTypingIcon;
    @BindView(R.id.function_container_asr_icon)
    View functionContainerForAsrIcon;
    @BindView(R.id.fun_container_manual_scoring)
    View functionContainerForManualScoring;
    @BindView(R.id.fun_container_bonus_points)
    View functionContainerForBonusPoints;
    @BindView(R.id.fun_container_drag_write)
    View functionContainerDragWrite;
    @BindView(R.id.function_container_arouse_draw_area)
    View functionContainerForArouseDrawArea;
    @BindView(R.id.function_container_art_input_canvas)
    View functionContainerForDrawArea;//艺术绘画输入
    @BindView(R.id.function_container_drag_blocking_expression_recovery)
    View functionContainerDragMp3LinkageMap;
    @BindView(R.id.function_container_drag_embedded_icon)
    View functionContainerDragEmbeddedIcon;
    @BindView(R.id.function_container_drag_embedded_icon_b)
    View functionContainerDragEmbeddedIconB;
    @BindView(R.id.function_container_roulette_icon)
    View functionContainerRouletteIcon; // 轮盘类的功能按钮
    @BindView(R.id.function_container_drag_piano_graph_feedback_icon)
    View functionContainerDragPianoGraphFeedbackIcon;

    @BindView(R.id.function_container_background_left_include)
    View functionLeftContainerForBackground; //背景图
    @BindView(R.id.function_container_shot_icon_left_include)
    View functionLeftContainerForShotImage; // 拍摄图片
    @BindView(R.id.fun_container_abstract_image_left_include)
    View functionLeftContainerForAbstractIconImage; // 抽象图
    @BindView(R.id.fun_container_icon_group_left_include)
    View functionLeftContainerForIconGroup; // 左边的分组控制
    @BindView(R.id.fun_container_image_for_answer_left_include)
    View functionLeftContainerForImageResponse; // 答题信息背景
    @BindView(R.id.fun_container_inlay_image_left_include)
    View functionLeftContainerForInlayImage; // 嵌入图
    @BindView(R.id.fun_container_video_left_include)
    View functionLeftContainerForVideo; // 视频
    @BindView(R.id.fun_container_iconRight_icon_left_include)
    View functionLeftContainerForRightIcon; // 勾
    @BindView(R.id.fun_container_error_icon_left_include)
    View functionLeftContainerForErrorIcon; // 叉
    @BindView(R.id.fun_container_tips_icon_left_include)
    View functionLeftContainerForTipsIcon; // 提示

    private View iconAnchorView;
    DragChildScene dragChildScene;
    /**
     * Index of the current icon group. The tips button in the multi-icon branch of
     * showIconGroupFunctions reads its state from this index, not from the group passed in.
     */
    private int selectedGroupIndex = 0;

    /**
     * Does nothing unless the view is VISIBLE, so the canvas clear and brush reset below never run
     * for a panel that is already hidden.
     */
    private void slideOutAndHideDrawTools(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            Animation slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            // Overrides any duration in the XML animation, so every reset in onAnimationEnd lands
            // about 300 ms after the call, not right away.
            slideOut.setDuration(300); // 动画持续时间，单位为毫秒

            slideOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                // All cleanup is deferred to here, so code that runs right after
                // slideOutAndHideDrawTools still sees the old canvas and selected brushes.
                @Override
                public void onAnimationEnd(Animation animation) {
                    drawViewPage.clearCanvas();

                    // INVISIBLE, not GONE, so the tool panel keeps its layout space after sliding
                    // out.
                    view.setVisibility(View.INVISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    // This runs after the caller has returned. A GONE set earlier by the caller
                    // (as in showBackgroundFunctionOnly) ends up as INVISIBLE once the animation
                    // finishes.
                    drawViewPage.setVisibility(View.INVISIBLE);
                    drawViewPage.destroyDrawingCache();
                    // Every brush target button is deselected, so no brush mode stays armed when
                    // the draw tools come back.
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
            view.startAnimation(slideOut);
        }
    }


    /**
     * Maps alignment states 0..8 to im1..im9 in order, so state 4 gives im5. Any other value
     * leaves the current background as it is.
     */
    private void setAlignmentIconBackground(Icon icon,View childBackground){
        if(icon.getAlignmentState() == 0){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im1);
        }else if(icon.getAlignmentState() == 1){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im2);
        }else if(icon.getAlignmentState() == 2){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im3);
        }else if(icon.getAlignmentState() == 3){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im4);
        }else if(icon.getAlignmentState() == 4){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im5);
        }else if(icon.getAlignmentState() == 5){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im6);
        }else if(icon.getAlignmentState() == 6){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im7);
        }else if(icon.getAlignmentState() == 7){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im8);
        }else if(icon.getAlignmentState() == 8){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im9);
        }
    }

    /**
     * Single groups get their own visibility rules and multi groups the function panel. A group
     * that is neither changes nothing on screen.
     */
    private void refreshIconGroupLayout(IconGroup iconGroup) {
        if (isSingleIconGroup(iconGroup)) {
            applyIconGroupVisibility(iconGroup);
        } else if (isMultiIconGroup(iconGroup)) {
            showIconGroupFunctions(iconGroup);
        }
    }

    /**
     * Shows only the background container and hides every other function container. The draw tools
     * panel slides out instead of hiding at once.
     */
    private void showBackgroundFunctionOnly() {
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForDragThingIcon.setVisibility(View.GONE);
        dragThingScrollLayout.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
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
        functionContainerForBonusPoints.setVisibility(View.GONE);
        functionContainerDragWrite.setVisibility(View.GONE);
        functionContainerForArouseDrawArea.setVisibility(View.GONE);
        functionContainerForDrawArea.setVisibility(View.GONE);
        functionContainerDragMp3LinkageMap.setVisibility(View.GONE);
        // The mp3 preview frame is hidden with the containers, so no audio preview stays visible
        // in background mode.
        mp3FrameLayout.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
        functionContainerRouletteIcon.setVisibility(View.GONE);
        functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
        // Hidden at once here, though the slide-out below later sets it to INVISIBLE when the
        // animation ends.
        drawViewPage.setVisibility(View.GONE);
        slideOutAndHideDrawTools(clDrawTools);
    }

    /**
     * Same nine states as setAlignmentIconBackground, but states 1 to 4 are reordered. State 1
     * gives im4, 2 gives im2, 3 gives im5, 4 gives im3. States 0 and 5..8 match the other method.
     * Values outside 0..8 leave the background unchanged.
     */
    private void setAlignmentIconBackgroundAlt(Icon icon,View childBackground){
        if(icon.getAlignmentState() == 0){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im1);
        }else if(icon.getAlignmentState() == 1){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im4);
        }else if(icon.getAlignmentState() == 2){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im2);
        }else if(icon.getAlignmentState() == 3){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im5);
        }else if(icon.getAlignmentState() == 4){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im3);
        }else if(icon.getAlignmentState() == 5){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im6);
        }else if(icon.getAlignmentState() == 6){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im7);
        }else if(icon.getAlignmentState() == 7){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im8);
        }else if(icon.getAlignmentState() == 8){
            childBackground.setBackgroundResource(R.drawable.alignment_state_y_im9);
        }
    }

    /**
     * Re-checks isMultiIconGroup so it can also be called directly. A group that fails the check
     * leaves every view untouched.
     */
    private void showIconGroupFunctions(IconGroup iconGroup) {
        if (isMultiIconGroup(iconGroup)) {
            // The type of the first icon decides the whole layout, so the group must hold at least
            // one icon. An empty list throws on get(0).
            if (iconGroup.getIcons().get(0).getIconType().equals(IconType.DragThingIcon)) {
                //隐藏其他的功能按钮，显示可拖动物品的功能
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

                // The drag-thing container and its scroll list are shown, but the single
                // drag-thing image frame is hidden, because a multi group is edited through the
                // list.
                functionContainerForDragThingIcon.setVisibility(View.VISIBLE);
                dragThingScrollLayout.setVisibility(View.VISIBLE);
                dragThingIconImageFrame.setVisibility(View.GONE);

                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
                functionContainerRouletteIcon.setVisibility(View.GONE);
                functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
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
                // The video player is hidden in both branches, so playback from an earlier
                // selection does not stay on screen.
                jzPlayer.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForBonusPoints.setVisibility(View.GONE);
                functionContainerDragWrite.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionContainerDragMp3LinkageMap.setVisibility(View.GONE);

                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE); // 抽象图
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                // The write area is hidden only for drag-thing groups. The other branch keeps its
                // current visibility.
                writeView.setVisibility(View.GONE);

                // Called after every visibility change, so selection markers are drawn against the
                // final layout.
                refreshSelectionState(iconGroup);
            } else {
                // Containers not listed in this branch (right, error, check, mp3, typing and
                // others) keep whatever visibility they had before.
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
                functionContainerRouletteIcon.setVisibility(View.GONE);
                functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);

                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                // The icon group container is the only right-side function container this branch
                // makes visible.
                functionContainerForIconGroup.setVisibility(View.VISIBLE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                // Set to GONE here and back to VISIBLE below. Only the final value takes effect,
                // so this group's left container ends up shown.
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForBonusPoints.setVisibility(View.GONE);
                functionContainerDragWrite.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionContainerDragMp3LinkageMap.setVisibility(View.GONE);

                functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);
                // Refreshes the tips and timer buttons after the layout change. The tips state is
                // looked up with selectedGroupIndex.
                updateTipsButton(btnAddTipsForIconGroup, getTipsVoice(selectedGroupIndex));
                updateTimerButton(btnSetTimerForIconGroup);
            }
        }
    }

    /**
     * Each view is null-checked, so this is harmless if views are not bound yet. INVISIBLE keeps
     * their layout space, so the surrounding layout does not shift.
     */
    private void hideImageViews() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Acts like a radio group. Every view in allViews is deselected first, then the target is
     * selected. The target may also be in allViews. If allViews is empty, only the target is
     * selected.
     */
    private void selectOnlyView(View targetView, View... allViews) {
        for (View view : allViews) {
            if (view.isSelected()) {
                view.setSelected(false);
            }
        }
        targetView.setSelected(true);
    }

    /**
     * An index that passes isZero means the tips belong to the whole scene. Any other index is
     * treated as an icon group index and looked up with getIconGroup. Both paths save the scene
     * right after adding the tips.
     */
    final void addTipsForIconItem(int index, String tips) {
        if (isZero(index)) {
            LogUtils.log("开始添加图景提示", tips);
            SessionManager.getInstance().getTempDataSource().addSceneTips(dragChildScene, tips);
            saveScene();
        } else {
            LogUtils.log("开始添加Icon组提示", tips);
            IconGroup iconGroup = getIconGroup(index);
            SessionManager.getInstance().getTempDataSource().addIconGroupTips(iconGroup, tips);
            saveScene();
        }
        // The anchor button is refreshed only when one has been set. It is refreshed after the
        // save, so getTipsVoice already sees the new tips.
        if (iconAnchorView != null) {
            updateTipsButton(iconAnchorView, getTipsVoice(index));
        }
    }

    /**
     * Flips the selected state. Selected listeners and drawable state lists see the new value at
     * once.
     */
    private void toggleSelected(View view) {
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            view.setSelected(true);
        }
    }

    /**
     * true shows the "without background" drawable on the mask button, false shows the "with
     * background" one.
     */
    private void setShotIconBackground(boolean isNoBackground) {
        if (isNoBackground) {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }


}
