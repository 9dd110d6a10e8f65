package com.telritra.android.maker.ui.activity.make;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;

/**
 * Requires API 21 or later. The activity serves as its own touch, click and long-click listener,
 * receives the group-adapter and icon-selection callbacks, and implements DragChildPresenter
 * itself.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.imageView_embedding)
    ImageView imageViewEmbedding;
    @BindView(R.id.select_rectangle_image)
    SelectRectangleImg selectRectangleImage;
    @BindView(R.id.jz_player)
    JzvdStd jzPlayer;
    @BindView(R.id.mShadowLayout)
    ShadowLayout mShadowLayout;
    @BindView(R.id.draw_view_page)
    DrawViewPage drawViewPage;
    @BindView(R.id.drag_thing_scroll_layout)
    View dragThingScrollLayout;
    @BindView(R.id.write_view)
    RelativeLayout writeView;
    @BindView(R.id.mp3_frame_layout)
    FrameLayout mp3FrameLayout;

    // 背景场景
    @BindView(R.id.function_container_for_background)
    View functionContainerForBackground;
    // 拍照场景
    @BindView(R.id.function_container_for_shot_image)
    View functionContainerForShotImage;
    // 抽象Icon场景
    @BindView(R.id.function_container_for_abstract_icon)
    View functionContainerForAbstractIcon;
    // 嵌入场景
    @BindView(R.id.function_container_for_inlay_image)
    View functionContainerForInlayImage;
    // 视频场景
    @BindView(R.id.function_container_for_video)
    View functionContainerForVideo;
    // 看图应答场景
    @BindView(R.id.function_container_for_image_response)
    View functionContainerForImageResponse;
    // 「图标组」展示
    @BindView(R.id.function_container_for_icon_group)
    View functionContainerForIconGroup;
    // 「图标组」操作功能
    @BindView(R.id.icon_group_fun_container)
    View iconGroupFunContainer;
    // 正确答案Icon
    @BindView(R.id.function_container_for_right_icon)
    View functionContainerForRightIcon;
    // 钢琴键拖拽
    @BindView(R.id.function_container_drag_piano_icon)
    View functionContainerDragPianoIcon;
    // 钢琴键提交信息
    @BindView(R.id.function_container_piano_submit_info)
    View functionContainerPianoSubmitInfo;
    // 拖拽
    @BindView(R.id.function_container_drag_submit_info)
    View functionContainerDragSubmitInfo;
    // 点击
    @BindView(R.id.function_container_click_submit_info)
    View functionContainerClickSubmitInfo;
    @BindView(R.id.function_container_drag_icon)
    View functionContainerForDragIcon;
    @BindView(R.id.function_container_photo_drag_icon)
    View functionContainerPhotoDragIcon;
    @BindView(R.id.function_container_for_web_icon)
    View functionContainerForWebIcon;
    @BindView(R.id.function_container_for_error_icon)
    View functionContainerForErrorIcon;
    @BindView(R.id.function_container_for_check_icon)
    View functionContainerForCheckIcon;
    @BindView(R.id.function_container_for_mp3_icon)
    View functionContainerForMp3Icon;
    @BindView(R.id.function_container_for_typing_icon)
    View functionContainerForTypingIcon;
    @BindView(R.id.function_container_for_tts_icon)
    View functionContainerForThpingIcon;
    @BindView(R.id.function_container_for_asr_icon)
    View functionContainerForAsrIcon;
    @BindView(R.id.function_container_for_manual_scoring)
    View functionContainerForManualScoring;
    @BindView(R.id.function_container_for_bonus_points)
    View functionContainerForBonusPoints;
    @BindView(R.id.function_container_drag_write)
    View functionContainerDragWrite;
    @BindView(R.id.function_container_for_image_response_error)
    View functionContainerForImageResponseError;
    @BindView(R.id.function_container_for_arouse_draw_area)
    View functionContainerForArouseDrawArea;
    @BindView(R.id.function_container_for_draw_area)
    View functionContainerForDrawArea;
    @BindView(R.id.function_container_drag_thing_icon)
    View functionContainerForDragThingIcon;
    @BindView(R.id.function_container_drag_mp3_linkage_map)
    View functionContainerDragMp3LinkageMap;
    @BindView(R.id.bt_abandon_question_for_background)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(R.id.bt_add_question_respond_for_background)
    CheckBox btnAddQuestionRespondForBackground;
    @BindView(R.id.bt_add_tips_for_background)
    View btnAddTipsForBackground;
    @BindView(R.id.function_container_for_tips_icon)
    View functionContainForTipsIcon;
    @BindView(R.id.function_container_drag_embedded_icon)
    View functionContainerDragEmbeddedIcon;
    @BindView(R.id.function_container_drag_embedded_icon_b)
    View functionContainerDragEmbeddedIconB;
    @BindView(R.id.function_container_roulette_icon)
    View functionContainerRouletteIcon;
    @BindView(R.id.function_container_drag_piano_graph_feedback_icon)
    View functionContainerDragPianoGraphFeedbackIcon;


    // 背景场景
    @BindView(R.id.function_left_container_for_background)
    View functionLeftContainerForBackground;
    @BindView(R.id.function_left_container_for_abstract_icon_image)
    View functionLeftContainerForAbstractIconImage;
    @BindView(R.id.function_left_container_for_image_response)
    View functionLeftContainerForImageResponse;
    @BindView(R.id.function_left_container_for_shot_image)
    View functionLeftContainerForShotImage;
    @BindView(R.id.function_left_container_for_video)
    View functionLeftContainerForVideo;
    @BindView(R.id.function_left_container_for_inlay_image)
    View functionLeftContainerForInlayImage;
    // 正确答案 Icon
    @BindView(R.id.function_left_container_for_right_icon)
    View functionLeftContainerForRightIcon;
    @BindView(R.id.function_left_container_for_error_icon)
    View functionLeftContainerForErrorIcon;
    @BindView(R.id.function_left_container_for_icon_group)
    View functionLeftContainerForIconGroup;
    // 提示灯泡
    @BindView(R.id.function_left_container_for_tips_icon)
    View functionLeftContainerForTipsIcon;
    /**
     * 当前Scene信息
     */
    DragChildScene dragChildScene;
    /**
     * 选择图标组index
     */
    private int selectedGroupIndex = 0;

    /**
     * 展示背景场景
     *
     * @param background bean
     */
    private void showBackgroundScene(Background background) {
        // 顶部容器：只显示背景相关的
        functionContainerForBackground.setVisibility(View.VISIBLE);
        // Every scene container other than the background one is hidden here. A container added to
        // the layout must also be set to GONE in this list, or it stays visible over the
        // background scene.
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerDragPianoIcon.setVisibility(View.GONE);
        functionContainerPianoSubmitInfo.setVisibility(View.GONE);
        // 拖拽容器
        functionContainerDragSubmitInfo.setVisibility(View.GONE);
        // 点击容器
        functionContainerClickSubmitInfo.setVisibility(View.GONE);
        // 图片拖拽
        functionContainerForDragIcon.setVisibility(View.GONE);
        // 照片拖拽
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
        mp3FrameLayout.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForThpingIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        functionContainerForDragThingIcon.setVisibility(View.GONE);
        dragThingScrollLayout.setVisibility(View.GONE);
        // 图标拖拽
        functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
        // 图标拖拽B
        functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
        // 轮盘图标
        functionContainerRouletteIcon.setVisibility(View.GONE);
        // 钢琴键拖拽（带曲谱反馈）
        functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);

        // 底部左侧容器：只显示背景相关的
        functionLeftContainerForBackground.setVisibility(View.VISIBLE);
        // The bottom-left containers follow the same rule: only the background one stays visible,
        // and any new left container must be hidden here too.
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForRightIcon.setVisibility(View.GONE);
        functionLeftContainerForErrorIcon.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        // The writing area is hidden as well, so a view left open by another scene does not remain
        // on screen.
        writeView.setVisibility(View.GONE);

        // 允许被放弃题目
        btnAbandonQuestionForBackground.setChecked(dragChildScene.isAbandon());

        // 分数类型
        setScoreTypeBackground(dragChildScene.getDragScoreType().getValue());

        // 背景场景提示语音
        updateTipsButton(btnAddTipsForBackground, getTipsVoice(selectedGroupIndex));

        // This calls getTipsVoice a second time with the same index, only for the log.
        LogUtils.d("背景提示", "提示录音文件-----" + getTipsVoice(selectedGroupIndex));

        updateInputTimeoutButton();
        updateOutputTimeoutButton();

        updateOrderState();

        setStarsBackground(dragChildScene.getStarMultiple());

        // 题目应答
        btnAddQuestionRespondForBackground.setChecked(dragChildScene.isQuestionRespond());

        // 最大尝试次数
        if (dragChildScene.getMaxTryTimes() != null) {
            // This runs only when a value is set. With null, the max-try control keeps whatever
            // state it already showed.
            setMaxTryTimesBackground(dragChildScene.getMaxTryTimes());
        }
        // 下一题类型
        updateNextQuestionTypeButton(dragChildScene.getNextQuestionType());
        // The remaining update calls read from the scene and need no arguments. They refresh the
        // background controls from dragChildScene.
        updateMustClickOrderButton();
    }

    /**
     * 是否已存在提示灯泡Icon（存在时弹出提示）
     */
    private boolean hasTipsIcon() {
        // This returns on the first TipsIcon found in any group, so at most one toast is shown. It
        // returns false when there are no groups or no icons.
        for (IconGroup iconGroup : dragChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                // Every icon must have a non-null type, because equals is called on it.
                if (icon.getIconType().equals(IconType.TipsIcon)) {
                    // Finding a match also shows a toast, so callers should call this only when
                    // the user tries to add another tips icon.
                    ToastUtils.show(this, "只能创建一个提示灯泡Icon");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据图片大小，设置场景的宽高
     *
     * @param sourceBitmap    主图片
     * @param embeddingBitmap 嵌入图片
     */
    private void setSceneBitmaps(Bitmap sourceBitmap, Bitmap embeddingBitmap) {
        showImageViews();
        // Any exception, including one from a null source bitmap, is swallowed. Views already
        // changed before the failure keep their new state.
        try {
            // computeFitSize returns {width, height, padding} for the scene, fitted from the
            // source bitmap's pixel size.
            int[] fitSize = computeFitSize(sourceBitmap.getWidth(), sourceBitmap.getHeight());
            int fitScaledWidth = fitSize[0];
            int fitScaledHeight = fitSize[1];
            int fitScaledPadding = fitSize[2];

            // 按图片尺寸加两侧边距设置阴影布局大小
            RelativeLayout.LayoutParams shadowParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
            // The shadow layout is the fitted image plus padding on both sides. For example, a
            // fitted size of 800x450 with padding 20 gives 840x490.
            shadowParams.width = fitScaledWidth + fitScaledPadding * 2;
            shadowParams.height = fitScaledHeight + fitScaledPadding * 2;
            // Image mode: hide the rectangle selector and show the plain image view.
            selectRectangleImage.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);

            imageView.setImageBitmap(sourceBitmap);

            // 设置嵌入图
            imageViewEmbedding.setVisibility(View.VISIBLE);

            // A null embedding bitmap clears the overlay image, while the overlay view stays
            // visible.
            imageViewEmbedding.setImageBitmap(embeddingBitmap);
            // The drawing layer uses the same size as the shadow layout and is centered, so
            // strokes line up with the image it covers.
            RelativeLayout.LayoutParams drawViewLayoutParams = new RelativeLayout.LayoutParams(shadowParams.width, shadowParams.height);
            drawViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            drawViewPage.setLayoutParams(drawViewLayoutParams);
            // The video player is hidden because this scene shows still images.
            jzPlayer.setVisibility(View.GONE);

            mShadowLayout.setVisibility(View.VISIBLE);
            // shadowParams was changed in place above. Setting it again here makes the new size
            // take effect at the next layout pass.
            mShadowLayout.setLayoutParams(shadowParams);
        } catch (Exception e) {
            // ignore;
        }
    }
}
