package com.telritra.android.maker.ui.activity.make;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

public class AsrChildSceneActivity extends BasePresenterActivity<ASRChildSceneCallback>
        implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, ASRChildScenePresenter,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener, View.OnLongClickListener {
    @BindView(R2.id.jzPlayer)
    JzvdStd jzPlayer;
    @BindView(R2.id.iconGroupFunContainer)
    View iconGroupFunContainer;
    @BindView(R2.id.functionContainerForBackground)
    View functionContainerForBackground;
    @BindView(R2.id.btn_changeNextQuestionTypeForBackground)
    View btnChangeNextQuestionTypeForBackground;
    @BindView(R2.id.btn_mustClickOrderForBackground)
    View btnMustClickOrderForBackground;
    @BindView(R2.id.btn_dim_img_for_background)
    CheckBox btnDimImgForBackground;
    @BindView(R2.id.functionContainerForShotImage)
    View functionContainerForShotImage;
    @BindView(R2.id.btn_dim_image_for_shot_image_asr)
    CheckBox btnDimImageForShotImage;
    @BindView(R2.id.btn_icon_mask_for_shot_image)
    View btnIconMaskForShotImage;
    @BindView(R2.id.functionContainerForAbstractIcon)
    View functionContainerForAbstractIcon;
    @BindView(R2.id.functionContainForTipsIcon)
    View functionContainForTipsIcon;
    @BindView(R2.id.btn_add_tips_for_abstract_icon)
    View btnAddTipsForAbstractIcon;
    @BindView(R2.id.functionContainerForCheckIcon)
    View functionContainerForCheckIcon;
    @BindView(R2.id.functionContainerForIconGroup)
    View functionContainerForIconGroup;
    @BindView(R2.id.btn_set_asr_times_for_background)
    View btnSetAsrTimesForBackground;
    @BindView(R2.id.functionContainerForInlayImage)
    View functionContainerForInlayImage;
    @BindView(R2.id.functionContainerForAsrContent)
    View functionContainerForAsrContent;
    @BindView(R2.id.functionContainerForVideo)
    View functionContainerForVideo;
    @BindView(R2.id.functionContainerForImageResponse)
    View functionContainerForImageResponse;
    @BindView(R2.id.functionContainerForImageResponseError)
    View functionContainerForImageResponseError;
    @BindView(R2.id.btn_set_timer_for_icon_group)
    CheckBox btnSetTimerForIconGroup;
    @BindView(R2.id.function_left_container_for_background)
    View functionLeftContainerForBackground;
    @BindView(R2.id.function_left_container_for_shot_image)
    View functionLeftContainerForShotImage;
    @BindView(R2.id.function_left_container_for_inlay_image)
    View functionLeftContainerForInlayImage;
    @BindView(R2.id.functionLeftContainerForVideo)
    View functionLeftContainerForVideo;
    @BindView(R2.id.functionLeftContainerForImageResponse)
    View functionLeftContainerForImageResponse;
    @BindView(R2.id.function_left_container_for_tips_icon)
    View functionLeftContainerForTipsIcon;
    @BindView(R2.id.function_left_container_for_abstract_icon_image)
    View functionLeftContainerForAbstractIconImage;
    @BindView(R2.id.function_left_container_for_icon_group)
    View functionLeftContainerForIconGroup;
    @BindView(R2.id.selectRectangleImage)
    SelectRectangleImg selectRectangleImage;
    @BindView(R2.id.blurImageView)
    MosaicView blurImageView;
    @BindView(R2.id.text)
    TextView text;

    ASRChildScene asrChildScene;
    Story story;

    AudioPlayer editor;
    ChildStoryGroupAdapter groupAdapter;
    private float scaleRatio;
    private int dimButtonIndex;
    private View blurTipsView;
    private int elementType;
    private int elementType2;
    private PicturePickUtils picturePicker;
    private String lastPath;
    int currentIconIndex = 0;
    private File pendingImageFile = null;
    private ArrayList<String> contentPaths = new ArrayList<>();
    private ArrayList<String> extraOptions = new ArrayList<>();

    private List<RectIcon> rectIcons = new ArrayList<>();

    public static void start2(Context context) {
        // No extras are put on the intent, so the activity starts without scene data from the
        // caller.
        Intent intent = new Intent(context, AsrChildSceneActivity.class);

        context.startActivity(intent);
    }

    private void showIconGroupControls(IconGroup iconGroup) {
        // This only runs for groups with more than one icon; otherwise every container keeps its
        // current visibility. Each other panel is hidden so that only the icon-group panels
        // remain.
        if (hasMultipleIcons(iconGroup)) {
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForAsrContent.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);

            functionContainerForIconGroup.setVisibility(View.VISIBLE);
            functionContainForTipsIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            iconGroupFunContainer.setVisibility(View.GONE);
            functionContainerForImageResponseError.setVisibility(View.GONE);

            functionLeftContainerForBackground.setVisibility(View.GONE);
            functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
            functionLeftContainerForImageResponse.setVisibility(View.GONE);
            functionLeftContainerForShotImage.setVisibility(View.GONE);
            functionLeftContainerForVideo.setVisibility(View.GONE);
            functionLeftContainerForInlayImage.setVisibility(View.GONE);
            functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
            // The tip button and timer checkbox are refreshed from the group at currentIconIndex,
            // not necessarily from the argument.
            updateTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(currentIconIndex));
            refreshTimerState(btnSetTimerForIconGroup);
        }
    }

    private void addRectIcon(Icon icon) {
        // The list is recreated if it has been set to null, so later adds still work.
        if (rectIcons == null) {
            rectIcons = new ArrayList<>();
        }

        RectIcon rectIcon = icon.getRectIcon();
        // 换算成本地的rectIcon
        int x = (int) (icon.getX() * scaleRatio);
        int y = (int) (icon.getY() * scaleRatio);
        int x1 = (int) (icon.getX1() * scaleRatio);
        int y1 = (int) (icon.getY1() * scaleRatio);

        // Answer type and order are copied from the icon's own RectIcon, so that must not be null.
        // The same new instance goes into both rectIcons and the selection view's list.
        RectIcon rectIcon1 = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
        rectIcons.add(rectIcon1);

        selectRectangleImage.getRectList().add(rectIcon1);
    }

    private void pickImage(int childSceneElement) {
        // The element type is kept in a field because the dialog callback reads it later. A second
        // pickImage call before a choice is made overwrites it.
        elementType = childSceneElement;
        DialogSelectPictureType dialog = new DialogSelectPictureType(this);
        dialog.showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType pictureSelectType) {
                // The picker is created on first use and then reused for every later pick.
                if (picturePicker == null)
                    picturePicker = new PicturePickUtils(SessionManager.getInstance().getStorage());
                if (pictureSelectType == PictureSelectType.GALLERY) {
                    // Type 5 opens the gallery with a 2080:1000 crop ratio (about 2.08:1). Type 4
                    // uses a square 350:350 crop. Any other type opens the gallery without a crop.
                    if (elementType == 5) {
                        // 锁定
                        picturePicker.openGalleryWithAspectRatio(AsrChildSceneActivity.this, 2080, 1000);
                    } else if (elementType == 4) {
                        picturePicker.openGalleryWithAspectRatio(AsrChildSceneActivity.this, 350, 350);
                    } else {
                        picturePicker.openSingleImageGallery(AsrChildSceneActivity.this);
                    }
                } else {
                    picturePicker.openFilePickerForImages(AsrChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void setBackgroundMaskState(boolean shouldBlur) {
        if (shouldBlur)
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);

        else
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
    }

    final void addTips2(int iconIndex, String tips) {
        // The blur index stands for the scene itself, so tips go to the scene. Every other index
        // maps to an icon group. Both paths save at once.
        if (isBlurGroup(iconIndex)) {
            // 添加到图片上的提示
            LogUtils.logValue("开始添加图景提示", tips);
            SessionManager.getInstance().getSceneEditor().addSceneTips(asrChildScene, tips);
            autoSaveScene();
        } else {
            // Icon组的提示
            LogUtils.logValue("开始添加Icon组提示", tips);
            IconGroup iconGroup = getGroupAt(iconIndex);
            SessionManager.getInstance().getSceneEditor().addGroupTips(iconGroup, tips);
            autoSaveScene();
        }

        // The tip view is only refreshed when it exists, so this works before it has been created.
        if (blurTipsView != null) {
            updateTipsBackground(blurTipsView, getTipVoice(iconIndex));
        }
    }

    private void pickImageForShot(int elementType2) {
        this.elementType2 = elementType2;
        DialogSelectPictureType dialog = new DialogSelectPictureType(this);
        dialog.showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType pictureSelectType) {
                if (picturePicker == null) {
                    picturePicker = new PicturePickUtils(SessionManager.getInstance().getStorage());
                }
                if (pictureSelectType == PictureSelectType.GALLERY) {
                    picturePicker.openVideoGallery(AsrChildSceneActivity.this);
                } else {
                    picturePicker.openFilePickerForVideos(AsrChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void setInlayStyleBackground(View targetView, InlayStyleEnum inlayStyle) {
        if (inlayStyle == InlayStyleEnum.NO) {
            targetView.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            targetView.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    private void applyContentToGroup(IconGroup group, String content, ElementType type, int correctState) {
        Icon icon = firstIcon(group);
        presenter.setElementIndex(story, asrChildScene, group, icon, content, type, correctState);
    }

    private void playSceneSentence(ASRChildScene content) {
        // A scene with no sentence plays nothing. Otherwise the sentence path is passed to the
        // player with no completion listener.
        if (content.getSentence() != null)
            loadImage(content.getSentence().getSrcPath(), null);
        // 播放
    }

    private void refreshCurrentGroup(int groupIndex) {
        // In edit mode only the group editor is shown; per-group controls and dim checkbox states
        // are not touched.
        if (groupAdapter.isEditMode()) {
            // 编辑模式
            showIconGroupEditor();
            return;
        }
        if (isBlurGroup(groupIndex)) {
            showBackgroundEditor(asrChildScene.getBackground());
            // The dim checkbox matching the kind of page shown, background or icon group, is
            // enabled again.
            setDimCheckState(R.id.btn_dim_image_for_background_asr, true);
        } else {
            showGroupState(getGroupAt(groupIndex));
            setDimCheckState(R.id.btn_dim_image_for_shot_image_asr, true);
        }
    }

    private void applyContentToGroupOrdered(IconGroup group, String content, ElementType type,
                                            int topMargin) {
        Icon icon = firstIcon(group);
        presenter.setElementAt(story, asrChildScene, group, icon, content, type, topMargin);
    }

    private void refreshPage(int groupIndex) {
        // Any playing video is released first, so it does not keep running after the page switches
        // to another group.
        Jzvd.releaseAllVideos();
        updateText(groupIndex);
        refreshSelection(groupIndex);
        refreshCurrentGroup(groupIndex);
    }

    private void applyElementToGroup(IconGroup group, String content, ElementType type) {
        Icon icon = firstIcon(group);
        presenter.setElementType(story, asrChildScene, group, icon, content, type);
    }

    private void playOrShowIcon(int groupIndex) {
        if (isBlurGroup(groupIndex)) {
            // 播放图景的语音，显示图景的界面
            playSceneSentence(asrChildScene);
            return;
        }
        dispatchIconGroupClick(getGroupAt(groupIndex));
    }

    private void refreshSelection(int groupIndex) {
        if (isBlurGroup(groupIndex)) {
            // 聚焦这个
            applyBackgroundBlur(asrChildScene.getBackground());
            return;
        }
        IconGroup clickedGroup = getGroupAt(groupIndex);
        if (isSingleIcon(clickedGroup)) {
            focusIcon(clickedGroup);
        } else {
            showIconsGroup(clickedGroup);
        }
    }

    private void applyElementToGroupSized(IconGroup group, String content, ElementType type,
                                          int referenceIndex) {
        Icon icon = firstIcon(group);
        presenter.setElementCount(story, asrChildScene, group, icon, content, type, referenceIndex);
    }

    private void updateText(int groupIndex) {
        text.setText(getItemName(groupIndex));
    }

    private void setAsrTimesBackground(int pos) {
        // pos is 1-based: pos 1 selects drawable index 0, and pos 0 falls outside the array.
        btnSetAsrTimesForBackground.setBackgroundResource(StarDrawables.asrTimesDrawables[pos - 1]);
    }

    /**
     * 是否只有一个 CheckIcon 组
     */
    private boolean hasSingleCheckIcon(List<IconGroup> iconGroups) {
        int count = 0;
        // Only the first icon of each group is checked, so an empty group throws. The result is
        // true for exactly one match; zero or several return false.
        for (IconGroup group : iconGroups) {
            if (group.getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                count++;
            }
        }
        if (count == 1)
            return true;
        return false;
    }

    private void setVideoSource(String videoPath) {
        jzPlayer.setUp(videoPath, "");
    }

    private void setColorBackground(View targetView, int color) {
        // A color of -1 shows the same drawable as 0. Values at or above the table length leave
        // the background unchanged.
        if (color == -1) {
            targetView.setBackgroundResource(StarDrawables.colorDrawables[0]);
        } else if (color < StarDrawables.colorDrawables.length) {
            targetView.setBackgroundResource(StarDrawables.colorDrawables[color]);
        }
    }

    private void loadImage(String imgPath, AudioPlayer.PlayCompleteListener mPlayerCompleteListener) {
        editor.play(imgPath, mPlayerCompleteListener, true);
    }

    private void showMergeGroupsDialog(ChildScene scene, List<IconGroup> newData) {
        new android.app.AlertDialog.Builder(AsrChildSceneActivity.this,
                android.app.AlertDialog.THEME_HOLO_LIGHT)
                    .setMessage("合并操作会导致提示灯泡数据被删除，是否要合并为一组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logValue("合并分组 - 原数据", scene.getIconGroups());
                        LogUtils.logValue("合并分组", newData);

                        // Merging rewrites the scene's groups in place. The result is saved before
                        // the adapter is rebuilt from scene.getIconGroups().
                        SessionManager.getInstance().getSceneEditor().mergeIconGroups(scene, newData);

                        LogUtils.logValue("合并结果", scene.getIconGroups());
                        autoSaveScene();
                        // The selection is cleared before the list is replaced, so no selection
                        // stays tied to positions in the pre-merge list.
                        groupAdapter.clearSelection();
                        // Score indexes are reassigned on the merged list, and the right order is
                        // reset, before the full redraw.
                        List<IconGroup> items = assignScoreIndexes(scene.getIconGroups());
                        groupAdapter.setData(items);
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true).create().show();
    }

    /**
     * 弹出保存模糊操作的 dialog
     * @param refresh 选择完毕是否要刷一下界面
     */
    private void showSaveBlurDialog(boolean refresh, ActionCallback action) {
        // dimButtonIndex holds a view id, not a position, so setDimCheckState re-enables whichever
        // dim checkbox started the blur.
        setDimCheckState(dimButtonIndex, true);
        // When there is nothing to save (no mosaic view, c() false, or no blur bitmap), the dim
        // checks are reset and action.onReady runs at once without showing a dialog.
        if (blurImageView == null || !blurImageView.c() || blurImageView.getBlurBitmap() == null) {
            // 如果没有模糊操作，直接退出模糊
            resetDimChecks();
            if (refresh) {
                refreshPage(currentIconIndex);
            }
            action.onReady();
            return;
        }
        // The dialog is cancelable. Dismissing it with back or an outside tap runs neither button
        // handler, so no reset, refresh or action.onReady happens.
        new android.app.AlertDialog.Builder(AsrChildSceneActivity.this,
                android.app.AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要保存模糊操作？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bitmap bitmap = blurImageView.getBlurBitmap();
                        SimpleDateFormat sdf =
                                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                        String datePrefix = sdf.format(new Date());
                        // The name has only second resolution ("JPEG_" + yyyyMMdd_HHmmss +
                        // "_dim.png"), so two saves within the same second write to the same path
                        // and the later one replaces the earlier.
                        final String filePath =
                                SessionManager.getInstance().getStorage().getImageDir() + File.separator + "JPEG_"
                                        + datePrefix + "_dim" + ".png";

                        FileUtils.saveBitmap(bitmap, filePath);
                        LogUtils.logValue("保存了模糊图片", "保存的对象为---" + blurImageView.c() + "你好--" + blurImageView.getBlurBitmap());
                        // The saved path is handed over 100 ms later, and the mosaic view is
                        // closed 200 ms after that. The "yes" path never calls action.onReady or
                        // refreshPage.
                        postTaskDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onBlurSaved(filePath);
                                postTaskDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 关闭图片视图
                                        if (blurImageView != null) {
                                            blurImageView.setBlurMode(false);
                                            blurImageView.setVisibility(View.GONE);
                                            resetDimChecks();
                                        }
                                    }
                                }, 200);
                            }
                        }, 100);

                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.log("点击退出模糊");
                resetDimChecks();
                blurImageView.setVisibility(View.GONE);
                blurImageView.setBlurMode(false);
                if (refresh) {
                    refreshPage(currentIconIndex);
                }
                action.onReady();
            }
        }).setCancelable(true).create().show();
    }

    final void deleteVoiceTips(int iconIndex, Voice voice) {
        // Same split as adding tips: the blur index edits scene tips, any other index edits the
        // group's tips, and each change is saved immediately.
        if (isBlurGroup(iconIndex)) {
            // 删除图片上的提示
            LogUtils.logValue("开始删除图景提示", voice);
            SessionManager.getInstance().getSceneEditor().deleteSceneTips(asrChildScene, voice);
            autoSaveScene();
            // 清除图景的提示
        } else {
            // Icon组的提示
            LogUtils.logValue("开始添加Icon组提示", voice);
            IconGroup iconGroup = getGroupAt(iconIndex);
            SessionManager.getInstance().getSceneEditor().deleteGroupTips(iconGroup, voice);
            autoSaveScene();
        }

        if (blurTipsView != null) {
            updateTipsBackground(blurTipsView, getTipVoice(iconIndex));
        }

    }

    final void deleteVoiceAt(int iconIndex) {
        LogUtils.log("开始删除语音");
        // The voice resource is looked up before any reference is cleared. Once setSentence or
        // setVoice is set to null, the file path can no longer be reached.
        Resource resource = getSentenceVoice(iconIndex);
        if (resource != null) {
            if (!TextUtils.isEmpty(resource.getSrcPath())) {
                LogUtils.log("开始删除语音文件：" + resource.getSrcPath());
                FileUtils.deleteFile(resource.getSrcPath());
            }
        }


        // The audio file is deleted first. The reference is then cleared on the scene, the single
        // icon, or the whole group, depending on what the index points to.
        if (isBlurGroup(iconIndex)) {
            LogUtils.logValue("删除图景语音引用", asrChildScene);
            asrChildScene.setSentence(null);
            // 删除整个图景的语音引用
        } else {
            IconGroup iconGroup = getGroupAt(iconIndex);
            if (isSingleIcon(iconGroup)) {
                // 图标的语音
                Icon icon = firstIcon(iconGroup);
                LogUtils.logValue("删除Icon语音引用", icon);
                icon.setVoice(null);
            } else {
                LogUtils.logValue("删除IconGroup语音引用", iconGroup);
                // 删除语音的引用
                iconGroup.setVoice(null);
            }
        }
        groupAdapter.notifyItemChanged(iconIndex);
    }

    private void refreshMustClickOrder() {
        btnMustClickOrderForBackground.setSelected(asrChildScene.isMustClickOrder());
    }

    private void resetDimChecks() {
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    private void setNextQuestionTypeBackground(NextQuestionType nextQuestionType) {
        btnChangeNextQuestionTypeForBackground
                .setBackgroundResource(StarDrawables.nextQuestionTypeDrawables[nextQuestionType.getValue()]);
    }

    /**
     * Despite its name, groupIndex is compared against view ids. Any id other than the two dim
     * checkboxes is ignored.
     */
    private void setDimCheckState(int groupIndex, boolean state) {
        if (groupIndex == R.id.btn_dim_image_for_shot_image_asr) {
            btnDimImageForShotImage.setEnabled(state);
            return;
        }
        if (groupIndex == R.id.btn_dim_image_for_background_asr) {
            btnDimImgForBackground.setEnabled(state);
        }

    }

    private void autoSaveScene() {
        SessionManager.getInstance().getSceneEditor().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), asrChildScene);
        LogUtils.log("退出编辑界面自动保存状态--成功");
    }

    private void loadGifIcon(GifImageView gifIconImageView, Icon icon, GifLoadCallback gifLoadCallback) {
        String uri;
        // Abstract icons get their path from element type and key; all others use their own source
        // path.
        if (icon.isAbsIcon()) {
            uri = AdapterDefaults.getAbstractIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            uri = icon.getSrcPath();
        }

        RequestBuilder<GifDrawable> requestBuilder = Glide.with(this).asGif();
        requestBuilder.listener(new RequestListener<GifDrawable>() {
            // Returning true tells Glide the listener has set the image itself, so Glide does not
            // also set the drawable on the view.
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // First-frame mode shows a static bitmap. Otherwise the GIF loops
                // icon.getLoopCount() times and is started before it is set.
                if (icon.isShowFirstFrameOnly()) {
                    // 仅显示首帧
                    Bitmap first = resource.getFirstFrame();
                    gifIconImageView.setImageBitmap(first);
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    gifIconImageView.setImageDrawable(resource);
                }

                return true;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }
        });

        requestBuilder.load(uri);

        requestBuilder.into(gifIconImageView);

    }

    private void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    private void showSelectTimesPicker() {
        OptionsPickerBuilder builder =
                new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The picked row is used as an index into contentPaths, and its text is
                        // parsed as an int. A non-numeric entry throws NumberFormatException here.
                        presenter.setSceneOrder(story, asrChildScene,
                                Integer.parseInt(contentPaths.get(options1)));

                    }
                });
        // The picker is attached to the activity's content view rather than the whole window.
        builder.setDecorView(
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView<String> pickerView = builder.build();
        pickerView.s(false);
        pickerView.D(contentPaths, null, null);
        pickerView.v();
    }

    public interface ActionCallback {
        void onReady();
    }

    private interface GifLoadCallback {
    }
}
