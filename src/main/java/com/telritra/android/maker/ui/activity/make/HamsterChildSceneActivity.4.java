package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bigkoo.pickerview.d.f;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import org.greenrobot.eventbus.c_2;

public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements
        ChildStoryGroupAdapter.OnGroupClickListener, HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(R2.id.thingIconImageFrame)
    FrameLayout thingIconImageFrame;
    @BindView(R2.id.textContainer)
    View textContainer;
    @BindView(R2.id.functionContainer)
    RelativeLayout functionContainer;
    @BindView(R2.id.functionContainerForBackground)
    View functionContainerForBackground;
    @BindView(R2.id.functionContainerForInlayImage)
    View functionContainerForInlayImage;
    @BindView(R2.id.functionContainerForShotImage)
    View functionContainerForShotImage;
    @BindView(R2.id.functionContainerForThpingIcon)
    View functionContainerForThpingIcon;
    @BindView(R2.id.functionContainerForAttributeIcon)
    View functionContainerForAttributeIcon;
    @BindView(R2.id.activityScrollLayout)
    View activityScrollLayout;
    @BindView(R2.id.activityGopherIconLayout)
    View activityGopherIconLayout;
    @BindView(R2.id.functionContainerForImageResponseError)
    View functionContainerForImageResponseError;
    @BindView(R2.id.functionContainerForAbstractIcon)
    View functionContainerForAbstractIcon;
    @BindView(R2.id.functionContainerForVideo)
    View functionContainerForVideo;
    @BindView(R2.id.functionContainerForCheckIcon)
    View functionContainerForCheckIcon;
    @BindView(R2.id.functionContainerForImageResponse)
    View functionContainerForImageResponse;
    @BindView(R2.id.functionContainerForIconGroup)
    View functionContainerForIconGroup;
    @BindView(R2.id.iconGroupFunContainer)
    View iconGroupFunContainer;
    @BindView(R2.id.btn_add_inlay_icon_for_background)
    View btnAddInlayIconForBackground;
    @BindView(R2.id.functionContainerForRightIcon)
    View functionContainerForRightIcon;
    @BindView(R2.id.functionContainerForDragIcon)
    View functionContainerForDragIcon;
    @BindView(R2.id.btn_abandon_question_for_background)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(R2.id.btn_add_question_respond_for_background)
    CheckBox btnAddQuestionRespondForBackground;
    @BindView(R2.id.btn_set_timer_for_icon_group)
    CheckBox btnSetTimerForIconGroup;
    @BindView(R2.id.functionContainerForAsrIcon)
    View functionContainerForAsrIcon;
    @BindView(R2.id.functionContainDragIconerIn)
    View functionContainerDragEmbeddedIcon;
    @BindView(R2.id.btn_set_max_try_times_for_background)
    View btnSetMaxTryTimesForBackground;
    @BindView(R2.id.btn_set_input_timeout_for_background)
    View btnSetInputTimeoutForBackground;
    @BindView(R2.id.btn_set_output_timeout_for_background)
    View btnSetOutputTimeoutForBackground;
    @BindView(R2.id.btn_change_background)
    View btnChangeBackground;
    @BindView(R2.id.btn_edit_voice_for_background)
    View btnEditVoiceForBackground;
    @BindView(R2.id.btn_dim_image_for_background)
    CheckBox btnDimImgForBackground;
    @BindView(R2.id.btn_edit_image_response_for_background)
    View btnEditImageResponseForBackground;
    @BindView(R2.id.btn_add_shot_icon_for_background)
    View btnAddShotIconForBackground;
    @BindView(R2.id.btn_add_check_icon_for_background_click)
    View btnAddCheckIconForBackgroundClick;
    @BindView(R2.id.btn_add_tips_for_icon_group)
    View btnAddTipsForIconGroup;
    @BindView(R2.id.btn_add_tips_for_background)
    View btnAddTipsForBackground;
    @BindView(R2.id.btn_change_order_status_for_background)
    View btnChangeOrderStatusForBackground;
    @BindView(R2.id.btn_set_click_times_limit_for_background)
    View btnSetClickTimesLimitForBackground;
    @BindView(R2.id.btn_set_stars_multiple_for_background)
    View btnSetStarsMultipleForBackground;
    @BindView(R2.id.selectBalanceImg)
    SelectBalanceImg selectRectangleImage;
    @BindView(R2.id.btn_add_video_for_background)
    View btnAddVideoForBackground;
    @BindView(R2.id.btn_add_abstract_for_background)
    View btnAddAbstractForBackground;
    @BindView(R2.id.btn_change_check_icon_type_for_background)
    View btnChangeCheckIconTypeForBackground;
    @BindView(R2.id.btn_add_assistant_for_background_click)
    View btnAddAssistantForBackgroundClick;
    @BindView(R2.id.btn_add_right_shot_image_for_background)
    View btnAddRightShotImageForBackground;
    @BindView(R2.id.btn_change_click_view_type_for_background)
    View btnChangeClickViewTypeForBackground;
    @BindView(R2.id.blurImageView)
    MosaicView blurImageView;
    @BindView(R2.id.btn_dim_image_for_shot_image)
    CheckBox btnDimImageForShotImage;
    @BindView(R2.id.btn_icon_mask_for_shot_image)
    View btnIconMaskForShotImage;
    @BindView(R2.id.graphicIndicator)
    DrawViewPage drawViewPage;
    private int selectedGroupIndex = 0;
    int currentPosition = 0;
    private int pendingIndex;
    AudioPlayer loadingDialog;
    @BindView(R2.id.functionContainerForErrorIcon)
    View functionContainerForErrorIcon;
    @BindView(R2.id.functionLeftContainerForBackground)
    View functionLeftContainerForBackground;
    @BindView(R2.id.functionLeftContainerForAbstractIconImage)
    View functionLeftContainerForAbstractIconImage;
    @BindView(R2.id.functionLeftContainerForShotImage)
    View functionLeftContainerForShotImage;
    @BindView(R2.id.functionLeftContainerForIconGroup)
    View functionLeftContainerForIconGroup;
    @BindView(R2.id.functionLeftContainerForImageResponse)
    View functionLeftContainerForImageResponse;
    @BindView(R2.id.functionLeftContainerForInlayImage)
    View functionLeftContainerForInlayImage;
    @BindView(R2.id.functionLeftContainerForVideo)
    View functionLeftContainerForVideo;
    @BindView(R2.id.functionLeftContainerForRightIcon)
    View functionLeftContainerForRightIcon;
    @BindView(R2.id.functionLeftContainerForErrorIcon)
    View functionLeftContainerForErrorIcon;
    @BindView(R2.id.jz_player)
    JzvdStd jzPlayer;
    @BindView(R2.id.functionContainerForTipsIcon)
    View functionContainForTipsIcon;
    @BindView(R2.id.functionLeftContainerForTipsIcon)
    View functionLeftContainerForTipsIcon;
    HamsterChildScene scene;
    private View anchorViewA;
    private int addType;
    private int lastDimButtonId;
    private int functionContainerHeight;
    private PopupWindow countDownPopup;
    ChildStoryGroupAdapter groupAdapter;
    Story story;
    private int editStep;
    private ArrayList<String> cachedNames = new ArrayList<>();
    private ArrayList<String> itemCountOptions = new ArrayList<>();

    public interface PrepareCallback{
        void onDone();
    }
    /**
     * Restores the dim button before anything else, so it is re-enabled on every exit path,
     * including a cancelled dialog. callback.onDone() runs only on the "否" path or when there is
     * no blur result to save. Choosing "是" or cancelling the dialog never calls it and never
     * rebuilds the panel.
     */
    private void exitImageEditMode(final boolean running, final PrepareCallback callback){
        setDimButtonEnabled(lastDimButtonId, true);

        if (blurImageView != null && blurImageView.isBlurMode() &&
                blurImageView.getBlurBitmap() != null){
                new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage("是否要保存模糊操作？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LogUtils.log("点击保存编辑模糊");
                                    Bitmap bitmap = blurImageView.getBlurBitmap();
                                    // The timestamp has one-second resolution, so two blur saves
                                    // within the same second produce the same file name and the
                                    // second overwrites the first.
                                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                                    final String imageFileName = "JPEG_" + timeStamp + "_dim.png";
                                    final String file = SessionManager.getInstance().getTempCacheDirs().getImageDir() +
                                            File.separator + imageFileName;
                                    // The bitmap is written to the temp image dir before
                                    // saveBlurImage is scheduled, so saveBlurImage receives a path
                                    // whose file already exists.
                                    FileUtils.saveBitmap(bitmap, file);
                                    // Steps are staggered: saveBlurImage runs about 100 ms after
                                    // the tap, and blur mode is switched off about 200 ms after
                                    // that. The blur view stays visible until the whole sequence
                                    // finishes.
                                    postTaskDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            saveBlurImage(file);

                                            // 延迟关闭模糊模式
                                            postTaskDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // These runnables fire later, so the view reference
                                                    // is checked again before use.
                                                    if (blurImageView != null){
                                                        blurImageView.setBlurMode(false);
                                                        blurImageView.setVisibility(View.GONE);
                                                        uncheckDimButtons();
                                                    }

                                                }
                                            }, 200);
                                        }
                                    }, 100);

                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LogUtils.log("点击退出模糊");
                                uncheckDimButtons();
                                LogUtils.logValue("模糊", "点击了否-----");
                                blurImageView.setVisibility(View.GONE);
                                blurImageView.setBlurMode(false);

                                // Rebuilds the panel for the selected item only when the caller
                                // passes running = true. Otherwise the panel is left as it is.
                                if (running){
                                    showPanelForPosition(selectedGroupIndex);
                                }
                                callback.onDone();
                            }
                        })
                        .setCancelable(true)
                        .create()
                        .show();
        }else {
            uncheckDimButtons();
            if (running){
                showPanelForPosition(selectedGroupIndex);
            }
            callback.onDone();
        }
    }
    /**
     * 单个Icon与多个Icon的组显示不同的面板
     */
    private void updateGroupPanel(IconGroup iconGroup) {
        if (hasSingleIcon(iconGroup)) {
            showIconGroupLayout(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            showIconGroupPanel(iconGroup);
        }
    }
    private void showIconGroupPanel(IconGroup group){
        if (hasMultipleIcons(group)){
           // hasMultipleIcons guarantees the list is not empty, so index 0 exists. Only the type
           // of the first icon decides the layout for the whole group.
           if (getFirstIcon(group).getIconType().equals(IconType.DragThingIcon)){
            // Drag-thing groups show only the scroll layout. Every other container, including both
            // icon-group panels, is hidden.
            selectRectangleImage.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForRightIcon.setVisibility(View.GONE);
            functionContainerForThpingIcon.setVisibility(View.GONE);
            functionContainerForAttributeIcon.setVisibility(View.GONE);
            activityGopherIconLayout.setVisibility(View.GONE);
            activityScrollLayout.setVisibility(View.VISIBLE);
            thingIconImageFrame.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility( View.GONE);
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.GONE);
            functionContainerForErrorIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainForTipsIcon.setVisibility(View.GONE);
            functionContainerForImageResponseError.setVisibility(View.GONE);
            iconGroupFunContainer.setVisibility(View.GONE);
            jzPlayer.setVisibility(View.GONE);
            //IconGroup左边工具
            functionLeftContainerForBackground.setVisibility(View.GONE);
            functionLeftContainerForShotImage.setVisibility(View.GONE);
            functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
            functionLeftContainerForImageResponse.setVisibility(View.GONE);
            functionLeftContainerForInlayImage.setVisibility(View.GONE);
            functionLeftContainerForVideo.setVisibility(View.GONE);
            functionLeftContainerForRightIcon.setVisibility(View.GONE);
            functionLeftContainerForErrorIcon.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.GONE);
            functionLeftContainerForTipsIcon.setVisibility(View.GONE);

           }else {
            //IconGroup共同功能
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);
            functionContainerForThpingIcon.setVisibility( View.GONE);
            functionContainerForAttributeIcon.setVisibility( View.GONE);
            activityGopherIconLayout.setVisibility( View.GONE);
            activityScrollLayout.setVisibility( View.GONE);
            functionContainerForAbstractIcon.setVisibility( View.GONE);
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.VISIBLE);
            iconGroupFunContainer.setVisibility(View.GONE);
            //IconGroup左边工具
            functionLeftContainerForBackground.setVisibility(View.GONE);
            functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.GONE);
            functionLeftContainerForImageResponse.setVisibility(View.GONE);
            functionLeftContainerForShotImage.setVisibility(View.GONE);
            functionLeftContainerForVideo.setVisibility(View.GONE);
            functionLeftContainerForInlayImage.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility( View.VISIBLE );
            functionLeftContainerForRightIcon.setVisibility( View.GONE );
            functionLeftContainerForErrorIcon.setVisibility( View.GONE );
            jzPlayer.setVisibility( View.GONE );
            // Tip state is read from selectedGroupIndex, not from the group argument, so callers
            // must pass the currently selected group.
            setVoiceTipsBackground(btnAddTipsForIconGroup, getTipVoice(selectedGroupIndex));
            syncTimerState(btnSetTimerForIconGroup);
        }
        }
    }
    private void setVideoPath(final String videoPath) {
        jzPlayer.setUp(videoPath, "");
    }
    // 设置背景功能按钮的可点击状态
    private void setBackgroundButtonsClickable(boolean clickable) {
        btnEditVoiceForBackground.setClickable(clickable);
        btnAddAbstractForBackground.setClickable(clickable);
        btnAddShotIconForBackground.setClickable(clickable);
        btnAddInlayIconForBackground.setClickable(clickable);
        btnSetMaxTryTimesForBackground.setClickable(clickable);
        btnSetInputTimeoutForBackground.setClickable(clickable);
        btnEditImageResponseForBackground.setClickable(clickable);
        btnSetOutputTimeoutForBackground.setClickable(clickable);
        btnChangeBackground.setClickable(clickable);
        btnDimImgForBackground.setClickable(clickable);
        btnAbandonQuestionForBackground.setClickable(clickable);
        btnSetClickTimesLimitForBackground.setClickable(clickable);
        btnSetStarsMultipleForBackground.setClickable(clickable);
        btnAddVideoForBackground.setClickable(clickable);
        btnAddRightShotImageForBackground.setClickable(clickable);
        btnAddQuestionRespondForBackground.setClickable(clickable);
        btnAddTipsForBackground.setClickable(clickable);
        btnChangeOrderStatusForBackground.setClickable(clickable);
        btnChangeClickViewTypeForBackground.setClickable(clickable);
        btnChangeCheckIconTypeForBackground.setClickable(true);
        btnAddCheckIconForBackgroundClick.setClickable(clickable);
        btnAddAssistantForBackgroundClick.setClickable(clickable);
        textContainer.setClickable(clickable);
    }

    private void loadResourceAsync(String srcPath, final AudioPlayer.PlayCompleteListener listener){
        loadingDialog.play(srcPath, listener, true);
    }

    /**
     * Compares against the *_click ids, not the ids of the bound views. Any other id changes
     * nothing.
     */
    private void setDimButtonEnabled(int btnId, boolean enabled){
        if (btnId == R.id.btn_dim_image_for_shot_image_click){
            btnDimImageForShotImage.setEnabled(enabled);
        }else if (btnId == R.id.btn_dim_image_for_background_click){
            btnDimImgForBackground.setEnabled(enabled);
        }
    }

    /**
     * The background index updates the scene tips, and any other index updates that group's tips.
     * Both branches persist the scene before the anchor view is redrawn.
     */
    final void saveVoice(int position, Voice voice) {

        if (isBackgroundIndex(position)) {
            LogUtils.logValue("开始删除图景提示", voice);
            SessionManager.getInstance().getTempDataSource().updateSceneTips(scene, voice);
            saveScene();
        } else {
            LogUtils.logValue("开始添加Icon组提示", voice);
            IconGroup iconGroup = getIconGroup(position);
            SessionManager.getInstance().getTempDataSource().updateIconGroupTips(iconGroup, voice);
            saveScene();
        }
        // Reads the field once, so the null check and the call use the same view.
        View anchorViewA = this.anchorViewA;
        if (anchorViewA != null){
            // Redraws using the voice now stored for the position, which reflects the update just
            // made.
            setVoiceTipsBackground(anchorViewA, getTipVoice(position));
        }
        c_2.c().j(new BaseEvent(EventCodes.UPDATE_HAMSTER_CHILD_SCENE, scene));
    }

    private void setIconMaskStyle(boolean withoutMask){
        if (withoutMask){
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        }else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    private void setViewEnabled(View view, boolean enabled){
        view.setEnabled(enabled);
    }

    /**
     * The audio file is deleted before the reference is cleared, while its path can still be read.
     * This method only changes in-memory objects and does not call saveScene.
     */
    final void deleteVoice(int position) {
        LogUtils.log("开始删除语音");
        Resource voiceResource = getSentenceOrGroupVoice(position);
        // 删除音频文件
        if (voiceResource != null && !TextUtils.isEmpty(voiceResource.getSrcPath())) {
            LogUtils.log("开始删除语音文件：" + voiceResource.getSrcPath());
            FileUtils.deleteFile(voiceResource.getSrcPath());
        }
        // A single-icon group keeps its voice on the icon, and a multi-icon group keeps it on the
        // group. Clearing the wrong holder would leave the reference in place.
        if (isBackgroundIndex(position)) {
            LogUtils.logValue("删除图景语音引用", scene);
            scene.setSentence(null);
        } else {
            IconGroup iconGroup = getIconGroup(position);
            if (hasSingleIcon(iconGroup)) {
                Icon icon = getFirstIcon(iconGroup);
                LogUtils.logValue("删除Icon语音引用", icon);
                icon.setVoice(null);
            } else {
                LogUtils.logValue("删除IconGroup语音引用", iconGroup);
                iconGroup.setVoice(null);
            }
        }

        // The right-answer order is reset before the list is redrawn, so the adapter shows the new
        // order.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private void setClickViewBackground(View view, Icon icon){
        // getClickViewType() must not return null, because equals is called on it. Any type other
        // than FRAME or SPOT falls through to the no-style drawable.
        if (icon.getClickViewType().equals(ClickViewType.FRAME)){
            view.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }else if (icon.getClickViewType().equals(ClickViewType.SPOT)){
            view.setBackgroundResource(R.drawable.btn_change_click_view_type_for_background_normal);
        }else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_no);
        }
    }

    /**
     * decodeFile returns null when the path cannot be decoded, so srcPath must point to a readable
     * image.
     */
    private Bitmap loadBitmapFromFile(String srcPath){
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inPreferredConfig = Bitmap.Config.ARGB_8888;
        final Bitmap bitmap = BitmapFactory.decodeFile(srcPath, option);
        Bitmap newBitmap = drawViewPage.scaleBitmap(bitmap);

        return newBitmap;
    }

    /**
     * 复位Dim按钮的选中状态
     */
    private void uncheckDimButtons(){
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    private void setInlayStyleBackground(View view, InlayStyleEnum iconStyle){
        // Only NO gets the plain drawable. Every other style shows the frame drawable.
        if (iconStyle == InlayStyleEnum.NO){
            view.setBackgroundResource(R.drawable.btn_inlay_style_no);
        }else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    private Bitmap prepareBitmap(Bitmap srcBitmap){
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap newBitmap = drawViewPage.scaleBitmap(srcBitmap);

        return newBitmap;
    }

    private void saveScene() {
        SessionManager.getInstance().getTempDataSource()
                .saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(), story
                        .getUUID(), scene);
    }

    private void refreshFunctionPanel(int clickItemIndex){
        // Edit mode hides every container, whatever item was clicked.
        if (groupAdapter.isEditMode()){
            hideAllContainers();
        }else if (isBackgroundIndex(clickItemIndex)){
            showBackgroundLayout(scene.getBackground());
        }else {
            IconGroup iconGroup = getIconGroup(clickItemIndex);
            updateGroupPanel(iconGroup);
        }
    }

    /**
     * Requires a non-empty icon list. An empty group throws IndexOutOfBoundsException.
     */
    final Icon getFirstIcon(IconGroup iconGroup) {
        return iconGroup.getIcons().get(0);
    }

    /**
     * Opens a picker for a click-count limit. Index 0 means no limit and is stored as -1. Every
     * other entry must parse as an integer.
     */
    private void showTimesPicker(final View anchorView){
        com.bigkoo.pickerview.b.a_2 optionsPickerBuilder = new com.bigkoo.pickerview.b.a_2(this, new f() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                int clickTimes;

                //-1表示无限制
                if (options1 == 0){
                    clickTimes = -1;
                }else {
                    // The tips-icon button reads from itemCountOptions and every other anchor
                    // reads from cachedNames. This must match the list loaded into the picker
                    // further down, or the chosen index maps to the wrong label.
                    if (anchorView.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click){
                        clickTimes = Integer.parseInt(itemCountOptions.get(options1));
                    }else {
                        clickTimes = Integer.parseInt(cachedNames.get(options1));
                    }
                }
                // Only the background click-limit button changes the scene limit. Every other
                // anchor, including the tips-icon button, sets the limit on the selected group.
                if (anchorView.getId() == R.id.btn_set_click_times_limit_for_background_click){
                    presenter.setBackgroundClickTimesLimit(story, scene, clickTimes);
                }else {
                    presenter.setIconGroupClickTimesLimit(story, scene, getIconGroup(selectedGroupIndex), clickTimes);
                }
                setBackgroundByIndex(anchorView, clickTimes);
            }
        });
        optionsPickerBuilder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

        com.bigkoo.pickerview.g.b_2 optionsPickerView = optionsPickerBuilder.a();
        optionsPickerView.s(false);

        // Same list choice as in the selection callback above. Both places must change together.
        if (anchorView.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click){
            optionsPickerView.D(itemCountOptions, null, null);
        }else {
            optionsPickerView.D(cachedNames, null, null);
        }
        optionsPickerView.v();
    }

    /**
     * Releases any video left playing by the previous item before the new one is shown.
     */
    private void showPanelForPosition(int index){
        // 释放正在播放的视频
        Jzvd.releaseAllVideos();

        // Order matters: sentence text first, then the selection highlight, then the function
        // panel for the same index.
        showSentenceText( index );
        // 刷新当前选中项
        refreshSelectedIcon( index );
        // 刷新功能栏
        refreshFunctionPanel( index );
    }

    /**
     * Global layout can fire before the container is measured, so height is recorded only once it
     * is positive. Until then functionContainerHeight stays 0.
     */
    private void recordFunctionContainerHeight(){
        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                if (functionContainer.getHeight() > 0){
                    functionContainerHeight = functionContainer.getHeight();
                    functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }


}
